/*
 * Builds a Swing internal frame that records a lost-property report on three tabs: property
 * details, complainant details and enquiry officer details. The constructor lays out the frame,
 * then calls createComplainantTab, propertyOfInterestYesClicked and createEnquiryOfficer in that
 * order, and finally registers a focus order over components those calls create. Choosing a
 * category in propInfoYesJCB makes one category builder fill its panel with fields and a new
 * upload table, which replaces the shared seizureFileUploadTable fields. Submit checks the
 * property tab and the category, copies the form into the LostPropertyBaseDto given to the
 * constructor, and commonValidationsOfTwoTab checks the other two tabs and calls the save method
 * matching the category flag it finds set. Files picked in an upload table are held in two lists
 * indexed by table row, and saveFileDetailsData turns them into FileUploadDto entries.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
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
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bean.CategoryID;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.EachRowEditor;
import org.jalvovia.cas.state.offline.view.utils.EachRowRenderer;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Set;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import java.text.ParseException;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.JComboBoxRenderer;
import javax.swing.ScrollPaneConstants;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyDetails;
import org.jalvovia.cas.state.offline.dto.lostProperty.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIElectrical;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.bo.lostProperty.LostPropertyBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.EnquiryOfficerDetail;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import java.util.ListIterator;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;

/**
 * Internal frame for registering lost property, with tabs for property,
 * complainant and enquiry officer details.
 */
public class RegistrationLostProperty extends JInternalFrame implements ActionListener,FIRInterface, JALVOVIAFrame {
/**
 * logger instance.
 */
private JalvoviaLogger logger = JalvoviaLogger.getInstance();
/**
 * height of the window.
 */
private int height = 0;
/**
 * width of the window.
 */
private int width = 0;
/**
 * Initializing pincode as 0.
 */
int pincode = 0;

/**
 * GD date and time text that getGDDateForValidGDNumber returns for the number in GDNoTextField.
 * The Go handler shows its date part through getDateForDisplaywithOutTime and its characters 11 to
 * 15 as the time, so a non-null value needs at least 16 characters. A null result clears the
 * number, date and time fields instead.
 */
private String lpGdDateTime;
/**
 * Instance of Resource bundle is created for properties bundle.
 */
static	ResourceBundle resourceBundal;
/**
 * Instance of Resource bundle is created for properties bundle.
 */
static	ResourceBundle resourceBundalfromfir;

/*resource keys of the main tabs*/
private String[] panelAll ={ "",					                        
	"FIR_Property_Details",
	"FIR_Complainant_Details",
	"FIR_Enquiry_Officer_Details"};


/**
 * Resource keys for the complainant sub-tabs, read by index. Slot 0 is blank and never used.
 * createComplainantPersonalInfo turns slot 1 into the first sub-tab and
 * createComplainantAddressInfo turns slot 2 into the second, so personal information sits at
 * position 0 and address at position 1. Those are the positions commonValidationsOfTwoTab selects
 * when a check fails. Slot 3 never becomes a tab.
 */
private String[] complainantSubTabPanelNames = {"",
	"FIR_PERSONALINFORMATION",
	"FIR_ADDRESS",
	"FIR_OTHERINFORMATION"};

/**
 * Resource keys for the officer tab. createEnquiryOfficer builds rows 1 to 3 (officer name, rank
 * and expected completion date) in its first loop and row 4 (remarks) in its second. Slot 0 is
 * blank. The label and text field arrays take their length, five, from this array, so adding a key
 * here also widens them.
 */
private String[] enquiryOfficer = {"",
	"Name_of_EO",
	"Rank",
	"Expected_Date_to_Complete_the_Enquiry",
	"Lost_Remarks"};

/**Array names of complainant's Personal information*/
private String[] compPersonalInfoLabelNames = {"FIR_UID",
	"FIR_FIRSTNAME", "FIR_MIDDLENAME",
	"FIR_LASTNAME", "FIR_GENDER", "FIR_AGE",
	"FIR_OCCUPATION","FIR_RELATIONTYPE",
	"FIR_RELATIVENAME","FIR_Clear"
};

/**
 * Keys for the address sub-tab buttons. The loop in createComplainantAddressInfo starts at 1, so
 * only compAddressButton[1] is built. That is the Clear button that empties the address panel, and
 * the constructor also places it in the focus order.
 */
private String[] comPersonButton ={"",
	"FIR_Clear"};

/**
 * Tab of Complainant Details.
 */
public JTabbedPane complainantLPTabPane;

/**
 * JtabbedPane.
 */
public static JTabbedPane lpRegistrationJTabPane;

/**
 * JPanels which holds all Tabs.
 */
private JPanel[] lpRegistrationTabJpanel;
/**
 * Sub-tab panels of the complainant tab, one slot per entry of complainantSubTabPanelNames. Slot 1
 * holds every personal information component and is the panel shown in the first sub-tab. Slot 2
 * is created, but the second sub-tab shows complainantAddressPanel itself rather than this panel.
 */
private JPanel[] complainantTabPanel;

/**
 * JPanels which holds Property Info.
 */
private JPanel propInfoJPanel;
/**
 * JPanel which holds Complainant Information/personal information.
 */
private JPanel compPersonalInfoPanel;
/**
 * JPanel which holds the officer info.
 */
private JPanel officerPanel;
/**
 * Labels which holds title.
 */
private JLabel FIRregistrationTitleLabel;

private JLabel GdNoLabel;
/**
 * Label indicating mandatory fields.
 */
private JLabel lpIndicateMandatoryLabel;

private JLabel propertyMissingLabel;

private JLabel propInfoYesDescLabel;

private  JLabel[] compPersonalInfoLabels;

private  JLabel[] officerLabels;

JTextField personallInfoMobileTextField2;

/**
 * Place from which the property went missing. It takes alphabetic key presses through
 * allowAlphabaticOnKeyPress and carries a LimitedDocument of 100. validateCommon requires it to be
 * non-empty, and every Submit branch copies its text unchanged into LostPropertyDetails as the
 * place of missing.
 */
JTextField descJTxtFld;

JTextField UploadTextField;

JTextField personalInfoLandLine1TextField;

JTextField personalInfoLandLine2TextField;
/**
 * JText area for remarks.
 */
private JTextArea RemarksTextArea;

private JButton[] compAddressButton;
/**
 * Button for calender image.
 */
private JButton calImgBtn;

private JButton enquiryOfficerClear;

private JButton personalInfoClearButton;

public static JButton colorbuttonstatustep1;
public static JButton colorbuttonstatustep2;
public static JButton colorbuttonstatustep3;
public static JButton colorbuttonstatustep4;
/**
 * JTextField For Officer Information.
 */

private JTextField[] officerTextField;

/**
 * JTextField For Complainant Personal Information.
 */

private JTextField[] compPersonalInfoTextField;


/**
 * ComboBox To Get Name Of The EO Combo.
 */
private JComboBox EOCombo;
/**
 * ComboBox To Get Name Of The Nomenclature.
 */
private JComboBox nomenClatureCombo;
/**
 * ComboBox To Get Name Of The Material.
 */
private JComboBox materialCombo;
/**
 * ComboBox To Get Name Of The nature of cultural Property.
 */
private JComboBox culturalTypeCombo;
/**
 * ComboBox To Get Name Of The Special Feature of cultural Property.
 */
private JComboBox specialFeatureCombo;
/**
 * ComboBox To Get Name Of The EO rank Combo.
 */
private JComboBox RankCombo;
/**
 * ComboBox To Get Name Of The  OCCUPATION for other info combo.
 */
private JComboBox otherInfoOccupationCombo;
/**
 * ComboBox To Get the relation type for Complainant Details.
 */
private JComboBox compPersonalInfoRelationTypeCombo;
/**
 * ComboBox To Get Name of gender Combo for Complainant Details.
 */
private JComboBox compPersonalInfoGenderCombo;
/**
 * ComboBox To get Id Processing.
 */
private JComboBox propertyIdTypeComboBox;
/**
 * ComboBox To get Weight Measurement For Cultural property.
 */
private JComboBox weightComboBox;

/**
 * ComboBox To get Id Processing For Electrical Property.
 */

private JComboBox idTypeCombo;

private JComboBox culturalAgeCombo;


/**
 * Calendar image read once from the classpath resource /image/i_cal.gif through the default
 * Toolkit. Both date buttons use it: calImgBtn on the officer tab and calImgBtn1 beside the
 * missing-date field.
 */
private Image calenderIcon= Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif")); 

/**
 * Nothing in this class assigns this field, so every upload Add handler inserts its value, null,
 * into both file lists at the new row's index. A row therefore has a null entry until a file is
 * browsed for it, and saveFileDetailsData skips rows whose entry is still null.
 */
File file=null;

public static int row = 0 ;
public static int row1 = 0 ;
public static int colorcount = 0 ;


boolean flag = true;
boolean flag1 = true;
boolean flag2 = true;

int x = 0;


int month = java.util.Calendar.getInstance().get(Calendar.MONTH);
int year = java.util.Calendar.getInstance().get(Calendar.YEAR);
JFrame Jf;
Collections collSort;

Map occuranceStateMap;
Map countryMap;
Map perCountryMap;

Map culturalTypeMap;
Map nomenMap;
Map materialMap;
Map specialMap;
Map OccuranceDistrictMap;
Map OccurancePoliceStationMap;
Map RankMap;
Map permanenetStateMap;
Map permanentDistrictMap;
Map permanentPSMap;
Map propertyIdMap;
Map cultWeightMeasurementMap;
//Electrical Property
Map electricalIdTypeMap;

/**Map For Relation Type*/
Map<String,String> personalInfoRelationTypeMap;
/**Map For Gender Type*/
Map<String,String> personalInfoGenderMap;
/**Map For Marital Status Type*/
Map<String,String> personalInfoMaritalStatusMap;
/**Map For Nationality Type*/
Map<String,String> personalInfoNationalityMap;
/**Map For IDS Type*/
Map<String,String> personalInfoIDMap;
/**Map For Religion Type*/
Map<String,String> personalInfoReligionMap;
/**Map For Category Type*/
Map<String,String> personalInfoCategoryMap;
/**Map For EO Type*/
Map<String,String> EOMap;

/**Map For CASTE TRIBE Type*/
Map personalInfoCasteTribeMap;
/**Map For Education Type*/
Map personalInfoEducationMap;

/**
 * Map from category key to category name, loaded in propertyOfInterestYesClicked. Its values,
 * sorted, fill propInfoYesJCB. The category listener and Submit both turn the selected name back
 * into its key, and that key picks the panel to build and the save branch. The code here handles
 * keys 10, 11, 13, 17, 8 and 0.
 */
Map propertyPOICategoriesMap;
/**Map For Income Type*/
Map personalInfoIncomeMap;
/**Map For Occupation Type*/
Map personalInfoOccupationMap;

Map fileSubTypeMap;
/**
 * Full file sub type map, reloaded by every category builder. saveFileDetailsData uses it to turn
 * the text in a row's column 4 back into the integer sub type code stored in FileUploadDto.
 */
Map fileSubTypeMapFull;

/**
 * Loader for combo contents and GD lookups, used by several builders. Some listeners and builders
 * create their own local JalvoviaGenericUtilityBo instead of this one.
 */
JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();


FirBaseDto firBaseDto;
/**
 * Report being assembled, passed in through the constructor. Submit fills its property,
 * complainant and officer parts, and LostPropertyBo saves it. The upload Add handlers append one
 * null per new row to its file upload list, saveFileDetailsData rebuilds that list, and
 * deleteFileFromTable trims it.
 */
LostPropertyBaseDto lostPropertyBaseDto;

/**Validation*/
JALVOVIAOfflineValidation JALVOVIAValidation;

/**Table Model for Complainant Other Details*/
DefaultTableModel compOtherInfoTableModel = new DefaultTableModel();

Date sqltDate;

Date sqlfDate;
Date sqlInformationfromPsDate;

/**
 * One-line red strip at y 540 under the tabs. It is not editable and starts with the Alert_Message
 * text. It is passed to every LimitedDocument and key-press validator in the form, and to the
 * address panel.
 */
JTextArea messageArea=new JTextArea();

private String gdNum;

/**
 * Ten category panels, created in the constructor and added to propInfoJPanel. The category
 * listener uses slots 0 to 5, in the order cultural, document, electrical, jewellery, other, and
 * coin or currency. updateCategoryJPanel shows one slot and hides the other nine; slots 6 to 9 are
 * never shown.
 */
private JPanel[] selectCategoryJPanel;

private JLabel propInfoYesCatLabel;

private JLabel categoryHeaderJLabel;

/**
 * Property category combo. Its first item is the JALVOVIA_SELECT_COMBO placeholder, followed by
 * the category names in sorted order. Its item listener builds the matching category panel,
 * validateCommon requires a real selection, and Submit maps the selection to the category key that
 * chooses the save branch.
 */
private JComboBox propInfoYesJCB;

private JComboBox jewelryJCB;

private JComboBox docCombo;

private JComboBox jeweleryWeightMeasurementCombo;

/**
 * GD number field. It is not editable and carries a LimitedDocument of 3, so the user fills it
 * only through SearchGDDialog, which receives this field together with the date and time fields.
 * validateCommon requires it to be non-empty, but the number saved is fullGDNumber, not this text.
 */
public JTextField GDNoTextField;

/**
 * Date and time the property went missing. It is not editable, so only the calImgBtn1 date picker
 * fills it. validateCommon requires it and checks it with matchFromCurrentDate, and each Submit
 * branch parses it with getSqlDateTime.
 */
public JTextField  dateTimePropertyMissingTextField;

/**
 * GD date display, not editable. SearchGDDialog or the hidden Go handler fills it, the property
 * Clear button empties it, and validateCommon requires it to be non-empty.
 */
public JTextField lpDateTextField;

/**
 * GD time display, not editable. The Go handler writes five characters of the GD date-time into
 * it, and the property Clear button empties it.
 */
public JTextField lpTimeTextField;

public JTextField districtTextField;

public JTextField policeStationTextField;

public JTextField yearTextField;



private JScrollPane automobileJScrollPane;

private JScrollPane culPropJScrollPane;

public JButton calImgBtn1;

public JButton lpGdGoButton;

public 	JButton gdSearchButton;

public JButton Submit;

public JButton propertyDetailClearButton;

public JButton addButtonForMobileNumber;

private ImageIcon calImg;

private ButtonGroup btnGroup;

private JPanel propCategoryJPanel;

private JComboBox comboBox1=new JComboBox();

/**
 * Editor combo of the upload table's file type column, index 3. Each category builder creates a
 * new one along with its table. The item listeners read this field, not a captured value, so they
 * always act on the combo built last.
 */
JComboBox cmbFileType = null;
String keyOfSelectedItemType;
String keyOfSelectedItemMake;

Map propertyAutoMobileTypeMap;

Map propertyAutoMobileMakeMap;

Map propertyAutoMobileFuelMap;

Map propertyAutoMobileUtilityeMap;

Map propertyAutoMobileColorMap;

Map propertyAutoMobileClassificationMap;

Map propertyAutoMobileModelMap;

Map propertyAutoMobileColoreMap;

Map propertyAutoMobileStateMap;

Map propertyAutoMobileDistrictMap;

Map propertyAutoMobileLicenseMap;

Map propertyAutoMobileLICListMap;

Map jewelryTypeMap;

Map docMap;

/**
 * Jewellery weight unit map loaded by jewelrySelected. Submit maps the chosen unit text back to
 * its integer id through it.
 */
Map quantityMeasurementMap;
Map otherTypeItemMap;
/**
 * Minor categories for the selected major category of other property. The major combo's listener
 * reloads it on every change, and Submit maps the minor selection back to its key through it.
 */
Map minorCategoryMap;

JComboBox othertypecombo;
JComboBox minorCategoryCombo;


private List setToolTipsList;

String categoryValue;

JALVOVIAValidation validate = new JALVOVIAValidation();

String cat;

/**
 * Holds the key of the selected property category. The category listener writes it on each change
 * before choosing a branch.
 */
CategoryID categoryClass = new CategoryID();

/**
 * Second handle on the same FIRProperties bundle as resourceBundal; the constructor loads both
 * with the same name and locale. The category builders read most label keys through this one, and
 * the JALVOVIA_SELECT placeholder of some combos comes from it too.
 */
private ResourceBundle rbJLabel;

public static List mlcUploadFileDirList;

JLabel mlcUploadBlankLabel;
JLabel propInfoJLabel;

JScrollPane pane;
/**
 * Static list shared by every instance of this frame. The category listener clears it after each
 * category panel is built.
 */
public static List lpFileList=new ArrayList();

EachRowRenderer  rowRenderer;
EachRowEditor    rowEditor;
/**
 * One focus order for the whole frame. The constructor adds the complainant, officer and property
 * components. Each category builder appends its own components on every call and sets the policy
 * on the frame again. AddressInformationPanelNew receives this same instance.
 */
IndexedFocusTraversalPolicy policy=new IndexedFocusTraversalPolicy();


/**
 * Upload table of the category panel built last; its model is on the next line. Every category
 * builder assigns new instances to both fields. Submit, validateFileDesc, saveFileDetailsData,
 * deleteFileFromTable and the Add handlers of earlier panels therefore all act on the current
 * category's table.
 */
JTable seizureFileUploadTable;
DefaultTableModel seizureFileUploadTableModel;

/**
 * Map from file type id to name, taken from getFileType and reloaded by every category builder.
 * The file type listeners map the combo text back to its key through it, and saveFileDetailsData
 * does the same for column 3.
 */
private Map<String,String> fileMap;

/**
 * Files picked for upload rows, looked up by row index. saveFileDetailsData reads entry i for
 * table row i and skips nulls, and deleteFileFromTable removes the selected row's entry. The
 * getter hands out this same list, not a copy.
 */
private List crimeDetailsOtherDetailsUploadFileList=new ArrayList();

/**
 * Directory the file chooser was showing when each file was picked, held at the same index as its
 * file in the list above. The Add handlers insert the null file value here as well, so both lists
 * grow by one for each added row.
 */
private List crimeDetailsOtherDetailsUploadFileDirList=new ArrayList();

/**
 * Special feature text area. culturalPropertySelected hides it and its scroll pane, and puts
 * specialFeatureCombo in the same place.
 */
public JTextArea culPropTextArea;

public JTextArea jewelryJTextArea;

public JTextArea otherPropertyJTextArea;

/**
 * Document number field on the document panel; it is a JTextField despite its name. It carries a
 * LimitedDocument of 20. When it is non-empty its text becomes the document number; otherwise
 * Submit stores an empty string.
 */
JTextField documentTextArea;

JTextField idNumberTextField;

/**
 * Cultural property text fields. Slot 0 is the type, 1 estimated value, 2 material, 3
 * nomenclature, 4 height, 5 weight, 6 age, 7 ASI certificate, 8 insurance certificate and 9
 * insurance company. Slots 0, 2 and 3 are hidden behind combos, and slots 10 to 13 are never
 * created.
 */
JTextField[] culPropTxtFld;

JTextField[] documentTxtFld;

/**
 * Electrical item text fields. Slot 0 is a hidden property ID field under idTypeCombo, 1 is the
 * quantity, 2 the make and 3 the estimated value. The array has nine slots, but the builder
 * creates only these four.
 */
JTextField[] electricalTxtFld;

/**
 * Jewellery text fields: slot 0 quantity, 1 weight and 2 estimated value. The array has seven
 * slots, and the builder creates the first three.
 */
JTextField[] jewelryTxtFld;

JTextField[] otherPropertyJTxtFld;

/**
 * Coin and currency fields. coinCurrency creates only slot 0, the estimated value, which Submit
 * stores as "0" when it is empty.
 */
JTextField[] coinCashTxtField;

JRadioButton culPropRadBtnYes;

JRadioButton culPropRadBtnNo;

/**
 * Validator shared by the builders and checks in this class. createComplainantPersonalInfo
 * declares a local instance of the same class that shadows this field.
 */
JALVOVIAOfflineValidation cctnsofflineValidation=new JALVOVIAOfflineValidation();

/**
 * Scratch list reused for every combo tooltip renderer. Each builder overwrites it with the values
 * of the map it has just loaded and hands it to a new ComboBoxToolTip.
 */
List personalInfoRelationArrayList;


JTextField gdNumberText;

/**
 * Breadth of cultural property. Breadth and depth are two 50-wide fields beside the height field
 * (slot 4). Each takes digits only with a LimitedDocument of 8, and Submit stores 0 when one is
 * empty.
 */
JTextField breadthTextfield;

JTextField depthTextfield;

private SearchGDDialog searchGDDialog ;

/**
 * Full GD number chosen in SearchGDDialog. It is set only when the dialog is not closed with its
 * close button, and Submit copies it into LostPropertyDetails only when it is non-null.
 */
public String fullGDNumber=null;
/**
 * GD date-time from the same dialog. Submit stores it on the lost property DTO only when it is
 * non-null.
 */
public String fullGdDateTime = null;

private JTextField mobileNumTextField1;

private JTextField mobileNumTextField2;

JLabel mobilenumber;

/**
 * Mobile numbers added for the complainant. Each row holds a serial number, the text "country
 * code-number" and a delete button; only column 2 is editable. commonValidationsOfTwoTab turns
 * every row into a DTO and splits row 0 into its two parts.
 */
DefaultTableModel multipleMobileModel;

private JTable multipleMobileTable;

/**
 * Lower-cased OS name. Bounds that differ by platform are set only when it contains "windows" or
 * "linux". On any other system neither branch runs, and those components keep the zero bounds they
 * were created with.
 */
String os = System.getProperty("os.name").toLowerCase();

/**
 * Complainant address sub-tab. commonValidationsOfTwoTab calls validateAdressPanelInformation on
 * it and reads its AddressInformationDto, and the address Clear button empties it.
 */
private AddressInformationPanelNew complainantAddressPanel;

List<TableModelDto> idList=new ArrayList<TableModelDto>();

/**
 * Age panel built over compPersonalInfoTextField[5]. The personal Clear button resets it, and
 * commonValidationsOfTwoTab lets it fill the age part of the complainant's personal DTO.
 */
private AgePanel agePanel;

private JFrame parent;

public static List lpContentFileList;	

JLabel lbl;
JLabel lbl1;
JLabel lbl2;
JLabel lbl5;
JLabel lblRel;
JLabel lblH;
JLabel lblS;
JLabel lblC;
	
public JTextArea getMessageArea() {
	return messageArea;
}

public void setMessageArea(JTextArea messageArea) {
	this.messageArea = messageArea;
}

Container con = null;

/**
* Connection.
*/
Connection conn;

int categoryID;

JScrollPane electicalIdScrollPane;

/**
 * Default Table Model, only the fourth column is editable.
 */ 
private DefaultTableModel electricalIdTypeTableModel=new DefaultTableModel() {
	public boolean isCellEditable(int row, int column){  
		boolean cellEditable=false;
		// Column 3 holds the delete button. The serial, ID type and ID number columns are filled
		// only by the electrical Add handler, which checks the values before it adds a row.
		if( column==3)
    	 {
    		 
    		 cellEditable=true;  
    	 }
      return  cellEditable;  
  }
  };
  /**
   * ID table of the electrical panel. Table and model are created once per frame, so rows added
   * under the electrical category remain when that category is chosen again. The electrical Clear
   * button and the delete column remove them.
   */
  JTable electricalIdTable=new JTable(electricalIdTypeTableModel);

public RegistrationLostProperty() {
	
}

/**
 * Builds the frame for the given report DTO, and the order of steps matters. Submit is created
 * before createComplainantTab, whose address step adds the submit listener to it. GDNoTextField
 * and dateTimePropertyMissingTextField are created before propertyOfInterestYesClicked places
 * them. The focus order at the end refers to components that all three builders create. A
 * SQLException from a builder stops construction and reaches the caller.
 */
public RegistrationLostProperty(final LostPropertyBaseDto lostPropertyBaseDto) throws SQLException{
	this.setResizable(false);
	logger.log(6,"RegistrationLostProperty(final LostPropertyBaseDto lostPropertyBaseDto)");
	this.lostPropertyBaseDto = lostPropertyBaseDto;
	// Screen size. width and height later size the officer panel and the complainant tabs; the
	// frame's own content uses fixed coordinates.
	Dimension d =Toolkit.getDefaultToolkit().getScreenSize();
	width=(int)d.getWidth();
	height=(int)d.getHeight();
	// The bundle name is properties.FIRProperties_ followed by the logged-in user's locale, and
	// the same locale is passed to getBundle. resourceBundal is static, so every instance reads
	// the bundle of the frame built last.
	String propFileName = "properties.FIRProperties_"+CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
	resourceBundal = ResourceBundle.getBundle(propFileName,CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
	rbJLabel=ResourceBundle.getBundle(propFileName,CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
	con = this.getContentPane();
	// Null layout: every component below is placed with setBounds. JInternalFrame forwards
	// setLayout to its content pane while root pane checking is on, and it is on once construction
	// of the superclass finishes.
	setLayout(null);
	setTitle(resourceBundal.getString("LOP"));
	con.setVisible(true);
	
	//Title of the FIR Internal Frame
	this.FIRregistrationTitleLabel = new JLabel(resourceBundal.getString("FIR_Registration_of_Lost_Property"));
	FIRregistrationTitleLabel.setBounds(25, 7, 300, 30);
	FIRregistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
	con.add(FIRregistrationTitleLabel);
	
	//Separating line for title
	JSeparator firLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
	firLineSeperator.setBackground(Color.decode("#364b94"));
	firLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
	firLineSeperator.setBounds(25, 33, 1007, 3);
	con.add(firLineSeperator);
	
	messageArea.setForeground(Color.RED.brighter());
	messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
	// The message strip spans the same 1007-pixel width as the title separator and sits below the
	// Submit and Close buttons, which are at y 505.
	messageArea.setBounds(25, 540, 1007, 20);
	messageArea.setText(resourceBundal.getString("Alert_Message"));
	messageArea.setEditable(false);
	con.add(messageArea);	
	
	//Submit button
	Submit= new JButton(resourceBundal.getString("Lost_Prop_Submit"));	
	Submit.setBounds(815, 505, 100, 25);
	Submit.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	// buttonBackGround and buttonForeGround are not declared in this class, so they come from one
	// of the implemented interfaces. The same holds for buttonBorder, foreGround, callenderButton
	// and tableHeaderBackGroungColor used below.
	Submit.setBackground(buttonBackGround);
	Submit.setForeground(buttonForeGround);	
	con.add(Submit);
	
	
	//Close button to close the internal frame
	JButton Close= new JButton(resourceBundal.getString("FIR_Close"));	
	Close.setBounds(920, 505, 100, 25);
	Close.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	Close.setBackground(buttonBackGround);
	Close.setForeground(buttonForeGround);	
	con.add(Close);
	//Listener to close the frame on press.
	Close.addActionListener(new ActionListener(){			
		@Override
		public void actionPerformed(ActionEvent arg0) {
			logger.log(6,"Inside Close");
			// Close passes this frame to ViewUtils.closeJInternalFrame through closeJInternalFrame
			// and ignores the returned value.
			closeJInternalFrame();
			
		}
		
	});

	
	/*Indicate Mandatory Fields*/
	lpIndicateMandatoryLabel = new JLabel();
	lpIndicateMandatoryLabel.setText(resourceBundal.getString("Lost_IndicatesMandatoryFields"));
	lpIndicateMandatoryLabel.setForeground(Color.red);
	lpIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	lpIndicateMandatoryLabel.setBounds(943, 19, 500, 15);	
	con.add(lpIndicateMandatoryLabel);
	
	//Main Tabs
	lpRegistrationJTabPane =new JTabbedPane();
	// UIManager.put changes a global default, so every BasicTabbedPaneUI installed afterwards, in
	// this frame or anywhere else, picks up this selected-tab colour. It has to come before setUI
	// to reach this pane.
	UIManager.put("TabbedPane.selected",Color.decode("#f3b446"));
	lpRegistrationJTabPane.setUI(new BasicTabbedPaneUI());
	JalvoviaFormatUtils.getTabbedFormat();
	
	lpRegistrationJTabPane.setBounds(25, 42, 1007, 455);
	con.add(lpRegistrationJTabPane);
	// Four slots for four keys, with slot 0 unused. Panels 1, 2 and 3 land at tab positions 0, 1
	// and 2, the indexes the validators later pass to setSelectedIndex: 0 property, 1 complainant,
	// 2 officer.
	lpRegistrationTabJpanel = new JPanel[panelAll.length];
		for(int i =1;i<panelAll.length;i++){
			lpRegistrationTabJpanel[i] = new JPanel();
			lpRegistrationTabJpanel[i].setLayout(null);
			lpRegistrationTabJpanel[i].setBackground(Color.white);
			lpRegistrationJTabPane.addTab(resourceBundal.getString(panelAll[i]),lpRegistrationTabJpanel[i]);
		}
		
	
		// These two property fields are created here, before the property tab exists.
		// propertyOfInterestYesClicked only places and configures them, and the focus order at the
		// end refers to them.
		GDNoTextField = new JTextField();
		
	dateTimePropertyMissingTextField=new JTextField();

	this.lostPropertyBaseDto =lostPropertyBaseDto;
	
	//JPanel for Property Info

	propInfoJPanel = new JPanel();
	// Preferred height 950 is taller than the 430-pixel scroll pane built in
	// propertyOfInterestYesClicked, so the property tab scrolls vertically. The same size is set
	// again there.
	propInfoJPanel.setPreferredSize(new Dimension(840, 950));
	propInfoJPanel.setBackground(Color.white);
	propInfoJPanel.setLayout(null);

	propCategoryJPanel=new JPanel();
	propCategoryJPanel.setPreferredSize(new Dimension(800, 1000));
	// All ten category panels are added to propInfoJPanel now. Container.add first removes a
	// component from its current parent, so the re-add in updateCategoryJPanel moves a panel
	// rather than duplicating it.
	selectCategoryJPanel = new JPanel[10];
	
	for(int i=0;i<10;i++){
		selectCategoryJPanel[i] = new JPanel();
		propInfoJPanel.add(selectCategoryJPanel[i]);
	}

	//Panel for Complainant Details
	createComplainantTab(lostPropertyBaseDto);

	//PanelforPropertyOfInterest
		
	propertyOfInterestYesClicked();
	//JPanel for Enquiry Officer
	createEnquiryOfficer(lostPropertyBaseDto);
	
	//Focus traversal order for the complainant tab
	policy.addIndexedComponent(compPersonalInfoTextField[1]);
	policy.addIndexedComponent(compPersonalInfoTextField[2]);
	policy.addIndexedComponent(compPersonalInfoTextField[3]);
	policy.addIndexedComponent(compPersonalInfoGenderCombo);
	// Hands the shared policy to the age panel between the gender combo and the occupation combo,
	// so the age panel is handled at that point of the complainant order.
	agePanel.setAgePanelCommonPolicy(policy);
	policy.addIndexedComponent(otherInfoOccupationCombo);
	policy.addIndexedComponent(compPersonalInfoRelationTypeCombo);
	policy.addIndexedComponent(compPersonalInfoTextField[8]);
	policy.addIndexedComponent(mobileNumTextField1);
	policy.addIndexedComponent(mobileNumTextField2);
	policy.addIndexedComponent(addButtonForMobileNumber);
	policy.addIndexedComponent(personalInfoClearButton);
	// Submit and Close end each tab's group of components and are appended again after the
	// address, officer and property groups below.
	policy.addIndexedComponent(Submit);
	policy.addIndexedComponent(Close);
	
	// The address sub-tab adds only its Clear button here. The address fields come from
	// AddressInformationPanelNew, which received the same policy when createComplainantAddressInfo
	// built it.
	policy.addIndexedComponent(compAddressButton[1]);
	policy.addIndexedComponent(Submit);
	policy.addIndexedComponent(Close);
	
	//Focus traversal order for the enquiry officer tab
	policy.addIndexedComponent(EOCombo);
	policy.addIndexedComponent(RankCombo);
	policy.addIndexedComponent(officerTextField[3]);
	policy.addIndexedComponent(RemarksTextArea);
	policy.addIndexedComponent(enquiryOfficerClear);
	policy.addIndexedComponent(Submit);
	policy.addIndexedComponent(Close);
	
	//Focus traversal order for the property tab
	policy.addIndexedComponent(GDNoTextField);
	policy.addIndexedComponent(dateTimePropertyMissingTextField);
	policy.addIndexedComponent(propInfoYesJCB);
	policy.addIndexedComponent(descJTxtFld);
	
	policy.addIndexedComponent(Submit);
	policy.addIndexedComponent(Close);
	
	// Installs the policy once every group is in it. Each category builder calls
	// setFocusTraversalPolicy again after it appends components.
	setFocusTraversalPolicy(policy);
	
}

@Override
public void actionPerformed(ActionEvent e) {
	// Only lpGdGoButton registers this frame as a listener, and its work is done in the separate
	// anonymous listener on the same button, so this handler does nothing visible.
	System.out.print("");
}


	/**
	 * Builds the enquiry officer tab inside lpRegistrationTabJpanel[3]. The first loop runs for i
	 * = 1, 2 and 3 and places row i at y = 23 * i, so the officer name is at 23, the rank at 46
	 * and the expected date at 69. The name and rank text fields are hidden under combos at the
	 * same bounds.
	 */
	public void createEnquiryOfficer(final LostPropertyBaseDto lostPropertyBaseDto) throws SQLException {
		logger.log(6, "createEnquiryOfficer(final LostPropertyBaseDto lostPropertyBaseDto)");
		lpRegistrationTabJpanel[3].setLayout(null);
		officerLabels = new JLabel[enquiryOfficer.length];
		officerTextField = new JTextField[enquiryOfficer.length];
		officerPanel = new JPanel();
		officerPanel.setBackground(Color.WHITE);
		lpRegistrationTabJpanel[3].add(officerPanel);
		officerPanel.setLayout(null);
		// The panel is as wide as the screen measured in the constructor and 430 high, the height
		// of the tab area.
		officerPanel.setBounds(0, 5, width, 430);

		for (int i = 1; i < 4; i++) {// EO name, rank, expected date
			officerLabels[i] = new JLabel(resourceBundal.getString(enquiryOfficer[i]));
			officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			officerTextField[i] = new JTextField();
			officerTextField[i].setBounds(250, 23 * i, 160, 20);
			officerLabels[i].setBackground(Color.white);
			officerLabels[i].setBounds(10, 23 * i, 250, 20);
			// Row 1 is rebuilt as an HTML label with a red star marking it mandatory;
			// commonValidationsOfTwoTab enforces it through isComboSelected on EOCombo. Rows 2 and
			// 3 are rebuilt without a star.
			if (i == 1) {
				// mandatory field marker
				officerLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(enquiryOfficer[i])
						+ "<font color='red'> *</font></body></html>");
				officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				officerTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				officerLabels[i].setBounds(10, 23 * i, 200, 20);
			}
			if (i == 2) {
				officerLabels[i] = new JLabel(resourceBundal.getString(enquiryOfficer[i]));
				officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				officerTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				officerLabels[i].setBounds(10, 23 * i, 200, 20);
			}
			if (i == 3) {
				officerLabels[i] = new JLabel(resourceBundal.getString(enquiryOfficer[i]));
				officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				officerTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				officerLabels[i].setBounds(10, 23 * i, 240, 20);
				// The expected date can be filled only through the calendar button, which checks
				// the picked date before keeping it.
				officerTextField[3].setEditable(false);
			}
			if (i == 1) {
				EOCombo = new JComboBox<>();
				EOCombo.setBackground(Color.white);
				EOCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				// Officer names come from loadEONameWithoutRankComboItem and follow the map's
				// iteration order after the placeholder. Submit later maps the selected name back
				// to its key through EOMap.
				EOMap = jalvoviaGenericUtilityBo.loadEONameWithoutRankComboItem(CCTNSAPP.getLoggedInUserDto());
				Set setMap = EOMap.entrySet();
				Iterator its = setMap.iterator();
				while (its.hasNext()) {
					Map.Entry entry = (Map.Entry) its.next();
					EOCombo.addItem(entry.getValue());
				}
				// The tooltip renderer gets the same officer names that were just added as items.
				personalInfoRelationArrayList = new ArrayList<>(EOMap.values());
				EOCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
				EOCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				EOCombo.setBounds(250, 23 * i, 160, 20);
				// hide() is the deprecated form of setVisible(false). The text field stays in the
				// panel but invisible, and the combo at the same bounds takes its place.
				officerTextField[i].hide();
			}
			if (i == 2) {
				RankCombo = new JComboBox<>();
				RankCombo.setBackground(Color.white);
				RankCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				RankCombo.setBounds(250, 23 * i, 160, 20);
				officerTextField[i].hide();
			}

			// reload the rank combo for the selected enquiry officer
			EOCombo.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent ie) {
					logger.log(6, "itemStateChanged(ItemEvent ie)");
					// A null selection skips the reload.
					if (EOCombo.getSelectedItem() != null) {
						String EOValue = EOCombo.getSelectedItem().toString();
						ViewUtils view = new ViewUtils();
						String EOCode = view.getKeyForValue(EOMap, EOValue);
						JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
						// RankMap comes from loadRankCombo for the key that getKeyForValue returns
						// for the chosen officer name. RankCombo is then emptied and refilled from
						// it with no placeholder entry, and its tooltips are replaced.
						RankMap = jalvoviaGenericUtilityBo.loadRankCombo(EOCode, CCTNSAPP.getLoggedInUserDto());
						RankCombo.removeAllItems();
						for (Object values : RankMap.values()) {
							RankCombo.addItem(values);
						}
						personalInfoRelationArrayList = new ArrayList<>(RankMap.values());
						RankCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
					}
				}
			});

			// The calendar button sits at x 410, just right of the date field that ends at 250 +
			// 160, on the row-3 line at y 69.
			calImgBtn = new JButton(new ImageIcon(calenderIcon));
			calImgBtn.setBounds(410, 69, 20, 20);
			calImgBtn.setBackground(Color.white);
			calImgBtn.setBorder(buttonBorder);
			calImgBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			officerPanel.add(calImgBtn);

			// the expected completion date must not lie before the current date
			calImgBtn.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(6, "Inside calImgBtn");
					officerTextField[3].setText(new DatePickerCalendar(230, 290).getPickedDate());
					// The reference date is the DTO's current date formatted as dd/MM/yyyy and
					// parsed back with getSqlDate, which drops any time of day before the
					// comparison.
					String date1 = new SimpleDateFormat("dd/MM/yyyy").format(lostPropertyBaseDto.getCurrentDate());
					java.util.Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
					// An empty pick is left as it is. A non-empty date that isFutureOrCurrentDate
					// rejects is cleared; that method receives the field label for its message.
					if (!officerTextField[3].getText().trim().isEmpty()
							&& !new JALVOVIAOfflineValidation().isFutureOrCurrentDate(
									JalvoviaFormatUtils.getSqlDate(officerTextField[3].getText()), currentDate,
									resourceBundal.getString("Expected_Date_to_Complete_the_Enquiry"))) {
						officerTextField[3].setText(null);
					}
				}
			});
			officerPanel.add(officerLabels[i]);
			officerPanel.add(officerTextField[i]);
		}
		// The combos are added after the loop at the bounds the loop gave them.
		officerPanel.add(EOCombo);
		officerPanel.add(RankCombo);
		officerPanel.add(calImgBtn);

		int k = 1;
		String os = System.getProperty("os.name").toLowerCase();
		// Runs once, for j = 4, the remarks row. k starts at 1, so the label sits at (500, 23) and
		// the scroll pane at y 23.
		for (int j = 4; j < 5; j++) {// remarks
			officerLabels[j] = new JLabel(resourceBundal.getString(enquiryOfficer[j]));
			officerLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			RemarksTextArea = new JTextArea(5, 10);
			RemarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			JScrollPane remarkScrollPane = new JScrollPane(RemarksTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			// The remarks box is 30 pixels further right on Linux than on Windows. On other
			// systems it gets no bounds.
			if (os.indexOf("windows") != -1) {
				remarkScrollPane.setBounds(660, 23 * k, 160, 80);
			} else if (os.indexOf("linux") != -1) {
				remarkScrollPane.setBounds(690, 23 * k, 160, 80);
			}
			RemarksTextArea.setEditable(true);
			RemarksTextArea.setLineWrap(true);
			RemarksTextArea.setWrapStyleWord(true);
			// Remarks get a LimitedDocument of 400. The character filter below is attached after
			// the document is replaced, and commonValidationsOfTwoTab requires at least 10
			// characters through minLengthValidationTextArea.
			RemarksTextArea.setDocument(new LimitedDocument(400, messageArea));
			officerLabels[j].setBackground(Color.white);
			officerLabels[j].setBounds(500, 23 * k, 250, 20);
			k++;
			officerPanel.add(officerLabels[j]);
			officerPanel.add(remarkScrollPane);
		}
		cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(RemarksTextArea,
				resourceBundal.getString("Lost_Remarks"), messageArea);

		enquiryOfficerClear = new JButton(resourceBundal.getString("Lost_Prop_Clear"));
		enquiryOfficerClear.setBounds(890, 380, 100, 25);
		enquiryOfficerClear.setBackground(callenderButton);
		enquiryOfficerClear.setForeground(foreGround);
		enquiryOfficerClear.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		officerPanel.add(enquiryOfficerClear);
		enquiryOfficerClear.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "Inside enquiryOfficerClear");
				// clearFormToBlank returns the user's choice. 0 is the value of
				// JOptionPane.YES_OPTION, so the fields are reset only on Yes.
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_Enquiry_Officer_Details"));
				if (choice == 0) {
					// Setting the placeholder fires EOCombo's item listener when the selection
					// changes, and that listener reloads RankCombo for the entry before the next
					// line runs.
					EOCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					RankCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					officerTextField[3].setText("");
					RemarksTextArea.setText("");
				}
			}
		});
	}

    /**
     * Builds the property details tab: GD number with its date and time, the missing date with its
     * picker, the logged-in user's district, police station and year, the place field, a Clear
     * button, and the category combo whose listener builds the category panels. It needs
     * propInfoJPanel, propCategoryJPanel, the ten category panels and the GD and missing-date
     * fields from the constructor.
     */
    public void propertyOfInterestYesClicked() throws SQLException {
        logger.log(6, "propertyOfInterestYesClicked()");

        lpRegistrationTabJpanel[1].setLayout(null);
        lpRegistrationTabJpanel[1].add(propInfoJPanel);

        propInfoJPanel.setLayout(null);
        propInfoJPanel.setVisible(true);
        propInfoJPanel.setPreferredSize(new Dimension(840, 950));
        // Creating this scroll pane makes propInfoJPanel its viewport view, which removes the
        // panel from the tab panel it was just added to. The tab panel ends up holding the 1000 by
        // 430 scroll pane, and the 950-high panel scrolls inside it.
        JScrollPane propInfoScrollPane = new JScrollPane(propInfoJPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        propInfoScrollPane.setBounds(0, 5, 1000, 430);
        lpRegistrationTabJpanel[1].add(propInfoScrollPane);

        propInfoJPanel.add(propCategoryJPanel);
        propCategoryJPanel.setBackground(Color.white);
        propCategoryJPanel.setLayout(null);
        propCategoryJPanel.setVisible(true);

        // Category label on the right half of the first line at x 450; the red star marks it as
        // required, and validateCommon enforces that.
        propInfoYesCatLabel = new JLabel("<html><body>" + resourceBundal.getString("Lost_PropertyCategory") + "<font color='red'> *</font></body></html>");
        propInfoJPanel.add(propInfoYesCatLabel);
        propInfoYesCatLabel.setBounds(450, 5, 200, 20);
        propInfoYesCatLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        propInfoYesJCB = new JComboBox();
        propInfoYesJCB.setBackground(Color.white);
        propInfoJPanel.add(propInfoYesJCB);
        propInfoYesJCB.setBounds(730, 5, 200, 20);
        propInfoYesJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        GdNoLabel = new JLabel("<html><body>" + resourceBundal.getString("General_GD_No") + "<font color='red'> *</font></body></html>");
        propInfoJPanel.add(GdNoLabel);
        GdNoLabel.setBounds(5, 5, 200, 20);
        GdNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        propInfoJPanel.add(GDNoTextField);
        GDNoTextField.setBounds(200, 5, 35, 20);
        GDNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // A LimitedDocument of 3 together with setEditable(false): the GD text arrives only from
        // code, through SearchGDDialog or the Go handler.
        GDNoTextField.setDocument(new LimitedDocument(3, messageArea));
        GDNoTextField.setEditable(false);

        lpDateTextField = new JTextField();
        // On Linux the date field starts three pixels further left and is six pixels wider. Other
        // systems get no bounds.
        if (os.indexOf("windows") != -1) {
            lpDateTextField.setBounds(240, 5, 70, 20);
        } else if (os.indexOf("linux") != -1) {
            lpDateTextField.setBounds(237, 5, 76, 20);
        }
        lpDateTextField.setEditable(false);
        propInfoJPanel.add(lpDateTextField);

        lpTimeTextField = new JTextField();
        lpTimeTextField.setBounds(315, 5, 50, 20);
        lpTimeTextField.setEditable(false);
        propInfoJPanel.add(lpTimeTextField);

        lpGdGoButton = new JButton(resourceBundal.getString("LP_Go"));
        lpGdGoButton.setBounds(370, 5, 50, 20);
        lpGdGoButton.setBackground(Color.white);
        lpGdGoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propInfoJPanel.add(lpGdGoButton);
        lpGdGoButton.addActionListener(this);
        // The Go button is hidden. gdSearchButton sits at the same x, 370, and is the visible way
        // to fill the GD fields.
        lpGdGoButton.setVisible(false);

        String os = System.getProperty("os.name").toLowerCase();
        // Search button with the image from CommonUIControls. It is 20 wide on Windows and 30 on
        // Linux, and its action opens SearchGDDialog.
        gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
        if (os.indexOf("windows") != -1) {
            gdSearchButton.setBounds(370, 5, 20, 20);
        } else if (os.indexOf("linux") != -1) {
            gdSearchButton.setBounds(370, 5, 30, 20);
        }

        gdSearchButton.setBorderPainted(false);
        gdSearchButton.setBackground(Color.white);
        gdSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propInfoJPanel.add(gdSearchButton);

        propertyMissingLabel = new JLabel("<html><body>" + resourceBundal.getString("Lost_DateTimeofPropertyMissing") + "<font color='red'> *</font></body></html>");
        propInfoJPanel.add(propertyMissingLabel);
        propertyMissingLabel.setBounds(5, 27, 200, 20);
        propertyMissingLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


        propInfoJPanel.add(dateTimePropertyMissingTextField);
        dateTimePropertyMissingTextField.setBounds(200, 27, 150, 20);
        dateTimePropertyMissingTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateTimePropertyMissingTextField.setEditable(false);

        JLabel districtLabel = new JLabel(resourceBundal.getString("FIR_District"));
        propInfoJPanel.add(districtLabel);
        districtLabel.setBounds(5, 50, 200, 20);
        districtLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        districtTextField = new JTextField();

        propInfoJPanel.add(districtTextField);
        districtTextField.setBounds(200, 50, 150, 20);
        districtTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        districtTextField.setEditable(false);

        JLabel policeStationLabel = new JLabel(resourceBundal.getString("FIR_PoliceStation"));
       // policeStationLabel
        propInfoJPanel.add(policeStationLabel);
        policeStationLabel.setBounds(5, 70, 200, 20);
        policeStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        policeStationTextField = new JTextField();

        propInfoJPanel.add(policeStationTextField);
        policeStationTextField.setBounds(200, 70, 150, 20);
        policeStationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        policeStationTextField.setEditable(false);

        JLabel yearLabel = new JLabel(resourceBundal.getString("Year"));
        propInfoJPanel.add(yearLabel);
        yearLabel.setBounds(450, 55, 200, 20);
        yearLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        yearTextField = new JTextField();

        propInfoJPanel.add(yearTextField);
        yearTextField.setBounds(730, 55, 200, 20);
        yearTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        yearTextField.setEditable(false);

        List<StateDto> stateList = new ArrayList<StateDto>();
        List<DistrictDto> districtList = new ArrayList<DistrictDto>();
        // Both lookups run for the logged-in user; only the district list is used below.
        stateList = jalvoviaGenericUtilityBo.getLoggedInUserStateName(CCTNSAPP.getLoggedInUserDto());
        districtList = jalvoviaGenericUtilityBo.getLoggedInUserDistrictName(CCTNSAPP.getLoggedInUserDto());


            // Only the first district is shown. An empty list leaves the district field blank.
            if(districtList.size()>0){
                districtTextField.setText(districtList.get(0).getDistrictName().toString());

                districtTextField.setToolTipText(districtList.get(0).getDistrictName().toString());
            }

        // The police station name comes from the logged-in user DTO and is shown read-only.
        policeStationTextField.setText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());

        // The year comes from the DTO's date through getYear, not from the system clock.
        yearTextField.setText(JalvoviaFormatUtils.getYear(lostPropertyBaseDto.getDate()));

        calImg = new ImageIcon(calenderIcon);
        calImgBtn1 = new JButton(calImg);
        propInfoJPanel.add(calImgBtn1);
        calImgBtn1.setBounds(350, 27, 20, 20);
        calImgBtn1.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside calImgBtn1");
                // The picked text is checked against the date that getDateFromDatabase returns.
                // The field is cleared when checkIsFutureDate returns true. A ParseException is
                // logged and leaves isOk false, so the text is kept.
                dateTimePropertyMissingTextField.setText(new DatePickerCalendar(200, 290, true).getPickedDate());
                String currentDate = new SimpleDateFormat("dd/MM/yyyy").format(lostPropertyBaseDto.getCurrentDate());
                if (!(dateTimePropertyMissingTextField.getText().trim().isEmpty())) {
                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    boolean isOk = false;
                    try {
                        isOk = cctnsofflineValidation.checkIsFutureDate(dateTimePropertyMissingTextField.getText(), sqlDate, resourceBundal.getString("Lost_DateTimeofPropertyMissing"));
                    } catch (ParseException ex) {
                        Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (isOk == true) {
                        dateTimePropertyMissingTextField.setText(null);
                    }
                }
            }
        });

        // Place label; the red star marks it required, and validateCommon enforces it with
        // validateEmpty on descJTxtFld.
        propInfoYesDescLabel = new JLabel("<html><body>" + resourceBundal.getString("Lost_PlacefromwherePropertyisReportedmissing") + "<font color='red'> *</font></body></html>");
        propInfoJPanel.add(propInfoYesDescLabel);
        propInfoYesDescLabel.setBounds(450, 30, 300, 20);
        propInfoYesDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        descJTxtFld = new JTextField();

        propInfoJPanel.add(descJTxtFld);
        descJTxtFld.setBounds(730, 30, 200, 20);
        descJTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        //Button Clear
        propertyDetailClearButton = new JButton(resourceBundal.getString("Lost_Prop_Clear"));
        propertyDetailClearButton.setBounds(875, 85, 100, 25);
        propertyDetailClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        propertyDetailClearButton.setBackground(buttonBackGround);
        propertyDetailClearButton.setForeground(buttonForeGround);
        propInfoJPanel.add(propertyDetailClearButton);

        propertyDetailClearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                // The property Clear asks first and resets only on YES_OPTION. It empties the GD,
                // date, time, missing-date and place fields and returns the category combo to
                // index 0, which goes through the category listener like a user choice.
                // fullGDNumber and fullGdDateTime keep their values.
                int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_Property_Details"));
                if (vv == javax.swing.JOptionPane.YES_OPTION) {

                    GDNoTextField.setText(null);
                    dateTimePropertyMissingTextField.setText(null);
                    propInfoYesJCB.setSelectedIndex(0);
                    descJTxtFld.setText(null);
                    lpDateTextField.setText(null);
                    lpTimeTextField.setText(null);

                }
            }
        });

        // Digit-only key filter on the GD field. The field is not editable, so the number still
        // arrives from the dialog.
        cctnsofflineValidation.allowNumericOnKeyPress(GDNoTextField, resourceBundal.getString("GD_Number"), messageArea);

        cctnsofflineValidation.allowAlphabaticOnKeyPress(descJTxtFld, resourceBundal.getString("Lost_PlacefromwherePropertyisReportedmissing"), messageArea);
        // The place field gets its alphabetic key filter first and then a LimitedDocument of 100.
        descJTxtFld.setDocument(new LimitedDocument(100, messageArea));
        //------------------------------End  Property Information for LP registration form---------------------------------------------------//

        JalvoviaGenericUtilityBo JalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // The placeholder goes first, so index 0 means no category, the state the property Clear
        // button returns to.
        propInfoYesJCB.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        propertyPOICategoriesMap = JalvoviaGenericUtilityBo.loadPOICategoriesComboItemLost(CCTNSAPP.getLoggedInUserDto());
        personalInfoRelationArrayList = new ArrayList();
        // Index 0 is skipped, so the tooltip list holds the six texts for the keys Lost_Cash,
        // Lost_CULTURALPROPERTY, Lost_DOCUMENTSANDVALUABLESECURITIES,
        // Lost_ELECTRICALANDELECTRONICGOODS, Lost_JEWELLERY and Lost_OTHERS, in that fixed order.
        String[] propertyTooltip = {"", resourceBundal.getString("Lost_Cash"), resourceBundal.getString("Lost_CULTURALPROPERTY"), resourceBundal.getString("Lost_DOCUMENTSANDVALUABLESECURITIES"), resourceBundal.getString("Lost_ELECTRICALANDELECTRONICGOODS"), resourceBundal.getString("Lost_JEWELLERY"), resourceBundal.getString("Lost_OTHERS")};
        for (int i = 1; i < propertyTooltip.length; i++) {
            personalInfoRelationArrayList.add(propertyTooltip[i]);
        }
        propInfoYesJCB.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
        List categoryVlaueMap = new ArrayList(propertyPOICategoriesMap.values());
        // TreeSet sorts the category names in natural String order and drops duplicates: names
        // {"B", "A", "B"} would give the items A, B after the placeholder.
        TreeSet sortedCategoriesTreeSet = new TreeSet(categoryVlaueMap);
        Object[] sortedCategoriesArray = sortedCategoriesTreeSet.toArray();
        for (int i = 0; i < sortedCategoriesArray.length; i++) {
            propInfoYesJCB.addItem(sortedCategoriesArray[i]);
        }

        // The listener is attached after the combo is filled, so adding the placeholder and the
        // categories, which selects the first item, does not build a panel.
        propInfoYesJCB.addItemListener(new ItemListener() {

            private String categoryValue;

            public void itemStateChanged(ItemEvent e) {
                logger.log(6, "itemStateChanged(ItemEvent e)");
                // Reassigns the field to the event source, which is the same combo.
                propInfoYesJCB = (JComboBox) e.getSource();
                String category = (String) propInfoYesJCB.getSelectedItem();
                ViewUtils view = new ViewUtils();
                // The key lookup uses the selected text in upper case, so only map values equal to
                // that upper-cased text can match. Integer.valueOf needs the returned key to be
                // numeric.
                int key = Integer.valueOf(view.getKeyForValue(propertyPOICategoriesMap, propInfoYesJCB.getSelectedItem().toString().toUpperCase()));
                categoryClass.setCategoryValue((view.getKeyForValue(propertyPOICategoriesMap, propInfoYesJCB.getSelectedItem().toString().toUpperCase())));
                categoryValue = categoryClass.getCategoryValue();
                // Each key leads to one panel slot and one builder: 10 to slot 0 cultural, 11 to
                // slot 1 document, 13 to slot 2 electrical, 17 to slot 3 jewellery, 0 to slot 4
                // other and 8 to slot 5 currency. Every branch shows its slot, writes the header,
                // builds the form and then clears lpFileList.
                if (key == 10) {
                    updateCategoryJPanel(0);
                    addHeader(category, selectCategoryJPanel[0]);
                    try {
                        // A SQLException from the cultural loaders is caught here and logged
                        // through both loggers. lpFileList is then not cleared.
                        culturalPropertySelected(selectCategoryJPanel[0], lostPropertyBaseDto, propInfoYesJCB, policy);
                        lpFileList.clear();
                    } catch (SQLException ex) {
                        logger.log(7, ex);
                        Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if (key == 11) {
                    updateCategoryJPanel(1);
                    addHeader(category, selectCategoryJPanel[1]);
                    documentSelected(selectCategoryJPanel[1], lostPropertyBaseDto, propInfoYesJCB, policy);
                    lpFileList.clear();
                } else if (key == 13) { // electricalElectronicalSelected
                    updateCategoryJPanel(2);
                    addHeader(category, selectCategoryJPanel[2]);
                    electricalElectronicalSelected(selectCategoryJPanel[2], lostPropertyBaseDto, propInfoYesJCB, policy);
                    lpFileList.clear();
                } else if (key == 17) { // jewelrySelected
                    updateCategoryJPanel(3);
                    addHeader(category, selectCategoryJPanel[3]);
                    jewelrySelected(selectCategoryJPanel[3], lostPropertyBaseDto, propInfoYesJCB, policy);
                    lpFileList.clear();
                } else if (key == 0 && !category.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) { // otherPropertySelected
                    updateCategoryJPanel(4);
                    addHeader(category, selectCategoryJPanel[4]);
                    otherPropertySelected(selectCategoryJPanel[4], lostPropertyBaseDto, propInfoYesJCB, policy);
                    lpFileList.clear();
                } else if (key == 8) { //coinCurrency
                    updateCategoryJPanel(5);
                    addHeader(category, selectCategoryJPanel[5]);
                    coinCurrency(selectCategoryJPanel[5], lostPropertyBaseDto, propInfoYesJCB);
                    lpFileList.clear();
                } else {
                    // Any other key hides slots 0 to 5 without rebuilding anything.
                    for (int i = 0; i < 6; i++) {
                        selectCategoryJPanel[i].setVisible(false);
                    }
                }
            }
        });

        // Action listener for Go button in Property Information Panel
        lpGdGoButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // The Go handler needs a non-empty GD number. getGDDateForValidGDNumber receives
                // the error bundle and the frame title along with it.
                if (cctnsofflineValidation.validateEmpty(GDNoTextField, resourceBundal.getString("GD_Number"))) {
                    lpGdDateTime = jalvoviaGenericUtilityBo.getGDDateForValidGDNumber(GDNoTextField.getText(), "-1", CCTNSAPP.getInstance().getErrorResourceBundle(), resourceBundal.getString("FIR_Registration_of_Lost_Property"));
                    if (lpGdDateTime != null) {
                        lpDateTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(lpGdDateTime));
                        // Characters 11 to 15 of the returned text, five in all, become the time.
                        // The date part is formatted by getDateForDisplaywithOutTime.
                        lpTimeTextField.setText(lpGdDateTime.substring(11, 16));
                    } else {
                        // A null result clears the number and both display fields.
                        GDNoTextField.setText(null);
                        lpDateTextField.setText(null);
                        lpTimeTextField.setText(null);
                    }
                }
            }
        });

        gdSearchButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                // The dialog receives the GD number, date and time fields. Once its constructor
                // returns, fullGDNumber and fullGdDateTime take its values unless
                // isIsClosedBtnClked reports the close button, in which case they keep their
                // earlier values.
                if (e.getSource() == gdSearchButton) {
                    searchGDDialog = new SearchGDDialog(resourceBundal, "15", GDNoTextField, lpDateTextField, lpTimeTextField);
                    if (!searchGDDialog.isIsClosedBtnClked()) {
                        fullGDNumber = searchGDDialog.getFullGDNumber();
                        fullGdDateTime = searchGDDialog.getGdDateTime();
                    }
                }
            }
        });
    }

	/**
	 * Text field used as the editor of the description column through DefaultCellEditor. As a
	 * renderer it returns itself with whatever text it holds and ignores the cell value, which is
	 * why the builders give column 5 a DefaultTableCellRenderer for display.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

		public FileDescTextBoxRenderer(Color bgColor, Font labelFont,int maxLength) {
			setOpaque(true);
			setFocusable(true);
			setFont(labelFont);
			setBackground(bgColor);
			// LimitedDocument of maxLength, which is 100 in every use, the same bound
			// validateFileDesc checks on Submit.
			setDocument(new LimitedDocument(maxLength));
		}
		
		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			
			// Same component for every cell, whatever its value, row or selection state.
			return this;
			
		}
	}
	/**
	 * Paints every cell of the browse column as the same button. The button never receives the
	 * click itself: each table's mouse listener opens the file chooser when column 2 is the
	 * selected column.
	 */
	private class FileButtonRenderer extends JButton implements TableCellRenderer {
		
		public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font buttonFont) {
			super(buttonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);		
			setBorder(buttonBorder);
			// The font always comes from CCTNSAPP's button font preferences.
			setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}
		
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			return this;
		}
	}
	/**
	 * Shows selectCategoryJPanel[index] at (0, 80), 1200 by 700, with a null layout, and hides the
	 * other nine; index must be 0 to 9. For index 2 the electrical panel becomes visible and slots
	 * 0, 1 and 3 to 9 are hidden.
	 */
	public void updateCategoryJPanel(int index) {
		
		for(int i = 0; i < 10; i++) {
				
				if(i == index) {
					selectCategoryJPanel[index].setBounds(0, 80, 1200, 700);
					selectCategoryJPanel[index].setBackground(Color.white);
					propInfoJPanel.add(selectCategoryJPanel[index]);
					selectCategoryJPanel[index].setVisible(true);
					selectCategoryJPanel[index].setLayout(null);
				} else {
					selectCategoryJPanel[i].setVisible(false);
				}
		}
	}
	/**
	 * Empties the panel, then writes the category name as a blue header at (5, 5) with a separator
	 * at y 30. The category listener ignores the ItemEvent state, and Swing sends a DESELECTED and
	 * a SELECTED event per change, both reading the new selection. Without this removeAll, the
	 * second build would stack on the first.
	 */
	public void addHeader(String category,JPanel panel) 
	{	
		panel.removeAll();
		categoryHeaderJLabel = new JLabel(category);
		panel.add(categoryHeaderJLabel);
		categoryHeaderJLabel.setBounds(5, 5, 300, 20);
		categoryHeaderJLabel.setForeground(Color.blue);
		
		JSeparator categorySeparator = new JSeparator();
		categorySeparator.setBounds(0, 30, 1200, 10);
		panel.add(categorySeparator);
		categorySeparator.setForeground(Color.blue);
	}
	public void culturalPropertySelected(JPanel culPropJPanel,final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB, final IndexedFocusTraversalPolicy policy) throws SQLException {
		logger.log(6, "culturalPropertySelected(JPanel culPropJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
		// Only index 3 of these keys is used: the button loop below starts at 3 and stops before
		// the last entry.
		final String[] plusMinusStr = new String[] {"+","-","Save","FIR_Clear","Close"} ;
		// Fourteen slots. Rows 1 to 7 fill slots 0 to 6 and rows 11 to 13 fill slots 7 to 9; slots
		// 10 to 13 stay null.
		culPropTxtFld = new JTextField[14];
		// Label keys by row. The blank entries at 0 and 8 fall outside the loop's ranges, and row
		// 9, special feature, is built after the loop.
		final String culPropLabelStr[] = new String[] {"", "Invest_Type_of_Property", "Lost_Prop_Estimated_value", "Invest_Material_Used",
				"Invest_Nomenclature", "Invest_Height_Breadth_Depth_in(cm-mm)", "Invest_Weight_in_KgGm", "Invest_Age_AD_BC", "", "Invest_Special_Feature","Invest_Photograph_Collected",
				"Invest_ASI_Certificate_No","Insurance_certificate_No","Invest_Name_of_Insurance_Company"};
		JLabel[] culPropJLabel = new JLabel[culPropLabelStr.length];
		JButton[] culPropJButton = new JButton[5];
		JCheckBox[] culPropCheckBox = new JCheckBox[2];
		JButton[] culPropBrowseBtn = new JButton[2];
		culPropJPanel.setVisible(true);
		// Rows 1 to 7 form the left column, with labels at y = 30 * i + 5 and fields at y = 30 * i
		// + 10: type at 40, estimated value at 70, and so on down to age at 220.
		for (int i = 0; i < culPropLabelStr.length; i++) {
			if(i>0 && i < 8)
			{ 
				// Row 1, the type of property, is the only starred row on the left.
				// culturalPropValidate enforces it through culturalTypeCombo.
				if (i == 1) {
					culPropJLabel[i] = new JLabel("<html><body>"
							+ rbJLabel
									.getString(culPropLabelStr[i])
							+ "<font color='red'> *</font></body></html>");
					culPropJPanel.add(culPropJLabel[i]);
					culPropJLabel[i].setBounds(5, 30 * i + 5, 200, 20);
					culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
				} else {
					culPropJLabel[i] = new JLabel(rbJLabel
							.getString(culPropLabelStr[i]));
					culPropJPanel.add(culPropJLabel[i]);
					culPropJLabel[i].setBounds(5, 30 * i + 5, 200, 20);
					culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
				}
				if(i == 2)
				{
					// The estimated value label is widened to 250 to fit its text.
					culPropJLabel[i].setBounds(5, 30 * i + 5, 250, 20);
				}	
			}
			// Rows 10 to 13 form the right column, with labels at x 450 and y = 30 * (i - 9) + 30:
			// photograph at 60, then the certificates and the insurer at 90, 120 and 150.
			if( i >= 10 && i <= 13){
				
				if (i == 10) {
					culPropJLabel[i] = new JLabel("<html><body>"
							+ rbJLabel
									.getString(culPropLabelStr[i])
							+ "<font color='red'> *</font></body></html>");
					culPropJPanel.add(culPropJLabel[i]);
					// The photograph label is starred; culturalPropValidate requires one of the
					// two radio buttons.
					culPropJLabel[i].setBounds(450, 30 * (i - 9)
							+ 30, 200, 40);
					culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
				} else {
					culPropJLabel[i] = new JLabel(rbJLabel
							.getString(culPropLabelStr[i]));
					culPropJPanel.add(culPropJLabel[i]);
					culPropJLabel[i].setBounds(450, 30 * (i - 9)
							+ 30, 200, 40);
					culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
					if (i >= 11 && i <= 13) {
						// Rows 11 to 13 map to slots i - 4, that is 7, 8 and 9, at x 660 and y =
						// 30 * (i - 8) + 10: 100, 130 and 160.
						culPropTxtFld[(i - 4)] = new JTextField();
						culPropJPanel.add(culPropTxtFld[(i - 4)]);
						culPropTxtFld[(i - 4)].setBounds(660, 30 * (i - 8)
								+ 10, 150, 20);
						culPropTxtFld[(i - 4)].setFont(CCTNSAPP
								.getFontPreferences().getLabelFont());
					}
				}
			}
			if(i>0 && i < 8)
			{
				// Rows 1 to 7 map to slots i - 1 at x 250. Rows 5 to 7 are then narrowed to make
				// room beside them.
				culPropTxtFld[i-1] = new JTextField();
				culPropJPanel.add(culPropTxtFld[i-1]);
				culPropTxtFld[i-1].setBounds(250, 30*i+10, 150, 20);
				culPropTxtFld[i-1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Row 5 splits into three 50-wide fields at y 160: height in slot 4 at x 250,
				// breadth at 300 and depth at 350.
				if(i==5)
				{
					culPropTxtFld[i-1].setBounds(250, 30*i+10, 50, 20);
					breadthTextfield = new JTextField();
					breadthTextfield.setBounds(300, 30*i+10, 50, 20);
					breadthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					culPropJPanel.add(breadthTextfield);
					
					depthTextfield = new JTextField();
					depthTextfield.setBounds(350, 30*i+10, 50, 20);
					depthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					culPropJPanel.add(depthTextfield);
				}
				// Weight (row 6) and age (row 7) shrink to 74 wide so their unit combos fit at x
				// 326 on the same lines, 190 and 220.
				if(i==6){
					culPropTxtFld[i-1].setBounds(250, 30*i+10, 74, 20);
					culPropTxtFld[i-1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					culPropJPanel.add(culPropTxtFld[i -1]);
				}
				if(i==7){
					culPropTxtFld[i-1].setBounds(250, 30*i+10, 74, 20);
					culPropTxtFld[i-1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					culPropJPanel.add(culPropTxtFld[i-1]);
				}
			}
		}
	weightComboBox = new JComboBox<Object>();

	weightComboBox.setBounds(326, 190, 74, 20);
	weightComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	weightComboBox.setBackground(Color.WHITE);
	culPropJPanel.add(weightComboBox);
	// This combo's placeholder is the rbJLabel JALVOVIA_SELECT text, and Submit tests for that
	// text before it maps the unit. The age combo uses the same placeholder.
	weightComboBox.addItem(rbJLabel.getString("JALVOVIA_SELECT"));
	// Weight units come from the BO loader, and Submit maps the chosen unit back to an integer id
	// through cultWeightMeasurementMap.
	cultWeightMeasurementMap = new JalvoviaGenericUtilityBo().loadculturalWeightMeasureProperty(CCTNSAPP.getLoggedInUserDto());
	for (Object value : cultWeightMeasurementMap.values())
		weightComboBox.addItem(value);
	personalInfoRelationArrayList = new ArrayList(cultWeightMeasurementMap.values());
	weightComboBox.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

	culturalAgeCombo = new JComboBox<Object>();

	culturalAgeCombo.setBounds(326, 220, 74, 20);
	culturalAgeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	culturalAgeCombo.setBackground(Color.WHITE);
	culPropJPanel.add(culturalAgeCombo);
	culturalAgeCombo.addItem(rbJLabel.getString("JALVOVIA_SELECT"));
	// AD and BC are fixed items from the bundle. Submit stores the selected text itself, not a
	// key.
	culturalAgeCombo.addItem(rbJLabel.getString("FIR_AD"));
	culturalAgeCombo.addItem(rbJLabel.getString("FIR_BC"));
	// Special feature label at (450, 30), above the photograph row; specialFeatureCombo fills its
	// line.
	culPropJLabel[9] = new JLabel(rbJLabel.getString(culPropLabelStr[9]));
	culPropJPanel.add(culPropJLabel[9]);
	culPropJLabel[9].setBounds(450, 30, 200, 40);
	culPropJLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	// This text area and its scroll pane are hidden a few lines below and replaced by
	// specialFeatureCombo in the same position.
	culPropTextArea = new JTextArea();
	culPropJScrollPane = new JScrollPane(culPropTextArea,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	culPropJPanel.add(culPropJScrollPane);
	culPropJScrollPane.setBounds(660, 40, 200, 60);
	culPropJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());     

	// Photograph collected, Yes and No. The ButtonGroup below keeps at most one of them selected,
	// and culturalPropValidate requires one.
	culPropRadBtnYes = new JRadioButton(resourceBundal.getString("Lost_Yes"));
	culPropJPanel.add(culPropRadBtnYes);
	culPropRadBtnYes.setBounds(660, 73, 50, 20);
	culPropRadBtnYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	culPropRadBtnNo = new JRadioButton(resourceBundal.getString("Lost_No"));
	culPropJPanel.add(culPropRadBtnNo);
	culPropRadBtnNo.setBounds(720, 73, 50, 20);
	culPropRadBtnNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	btnGroup = new ButtonGroup();
	btnGroup.add(culPropRadBtnYes);
	btnGroup.add(culPropRadBtnNo);
	
	// Material combo over the hidden slot 2, at (250, 100). Submit maps its text back through
	// materialMap.
	materialCombo = new JComboBox<Object>();
	materialCombo.setBackground(Color.white);
	culPropTxtFld[2].hide();
	culPropJPanel.add(materialCombo);
	materialCombo.setBounds(250, 100, 150, 20);
	materialCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
	materialCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	materialMap = jalvoviaGenericUtilityDao.materialCulturalProperty(CCTNSAPP.getLoggedInUserDto());
	for (Object values : materialMap.values()) {
		materialCombo.addItem(values);
	}
	personalInfoRelationArrayList = new ArrayList(materialMap.values());
	materialCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

	// Type combo over the hidden slot 0, at (250, 40), on the starred row. culturalPropValidate
	// requires a real selection.
	culturalTypeCombo = new JComboBox<Object>();
	culturalTypeCombo.setBackground(Color.white);
	culPropTxtFld[0].hide();
	culPropJPanel.add(culturalTypeCombo);
	culturalTypeCombo.setBounds(250, 40, 150, 20);
	culturalTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	culturalTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	CCTNSAPP.getInstance();
	culturalTypeMap = jalvoviaGenericUtilityDao.culturalPropertyName(CCTNSAPP.getLoggedInUserDto());
	for (Object values : culturalTypeMap.values()) {
		culturalTypeCombo.addItem(values);
	}
	personalInfoRelationArrayList = new ArrayList(culturalTypeMap.values());
	culturalTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

	// Nomenclature combo over the hidden slot 3, at (250, 130). Submit maps its text back through
	// nomenMap.
	nomenClatureCombo = new JComboBox<Object>();
	nomenClatureCombo.setBackground(Color.white);
	culPropTxtFld[3].hide();
	culPropJPanel.add(nomenClatureCombo);
	nomenClatureCombo.setBounds(250, 130, 150, 20);
	nomenClatureCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	nomenClatureCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	CCTNSAPP.getInstance();
	nomenMap = jalvoviaGenericUtilityDao.nomenClatureCulturalProperty(CCTNSAPP.getLoggedInUserDto());
	for (Object values : nomenMap.values()) {
		nomenClatureCombo.addItem(values);
	}
	personalInfoRelationArrayList = new ArrayList(nomenMap.values());
	nomenClatureCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

	specialFeatureCombo = new JComboBox<Object>();
	specialFeatureCombo.setBackground(Color.white);
	culPropTextArea.hide();
	culPropJScrollPane.hide();
	culPropJPanel.add(specialFeatureCombo);
	specialFeatureCombo.setBounds(660, 40, 150, 20);
	specialFeatureCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	specialFeatureCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	CCTNSAPP.getInstance();
	specialMap = jalvoviaGenericUtilityDao.specialFeature(CCTNSAPP.getLoggedInUserDto());
	for (Object values : specialMap.values()) {
		specialFeatureCombo.addItem(values);
	}
	personalInfoRelationArrayList = new ArrayList(specialMap.values());
	specialFeatureCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

	int temp1 = 0;
	int temp2 = 0;
	// The loop runs once, for i = 3, and the else branch places that Clear button at (850, 250).
	for (int i = 3; i < plusMinusStr.length - 1; i++) {
		if (i >= 0 && i <= 1) {
			culPropJButton[i] = new JButton(rbJLabel.getString(plusMinusStr[i]));
			culPropJPanel.add(culPropJButton[i]);
			culPropJButton[i].setBounds(750 + temp1,
						240, 60, 25);
			culPropJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			culPropJButton[i].setBackground(callenderButton);
			culPropJButton[i].setForeground(foreGround);
			temp1 += 65;
		} else {
			culPropJButton[i] = new JButton(rbJLabel.getString(plusMinusStr[i]));
			culPropJPanel.add(culPropJButton[i]);
			culPropJButton[i].setBounds(850 + temp2,				    
					250, 80, 25);
			culPropJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			culPropJButton[i].setBackground(callenderButton);
			culPropJButton[i].setForeground(foreGround);
			temp2 += 85;
		}
	}
	
	// Upload Add button at (850, 303), above the right end of the upload table.
	JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));		
	otherDetailsUploadPlusButton.setActionCommand("addRow");
	otherDetailsUploadPlusButton.setBorder(buttonBorder);
	otherDetailsUploadPlusButton.setBackground(buttonBackGround);
	otherDetailsUploadPlusButton.setForeground(foreGround);
	otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	otherDetailsUploadPlusButton.setBounds(850, 303, 50, 25);
	
	culPropJPanel.add(otherDetailsUploadPlusButton);
	
	otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(final ActionEvent e) {
			
			// Adds one upload row. The delete column's renderer and editor are reattached, null is
			// inserted into both file lists at the current row count, and a row whose serial is
			// that count plus one is added. With two rows, the list entries go to index 2 and the
			// new row shows 3. Focus then moves to calImgBtn1, and null is appended to the DTO's
			// upload list.
			seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
			seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, RegistrationLostProperty.this));
			getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);				
			getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
		    seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount()+1});
		    calImgBtn1.requestFocus();
			lostPropertyBaseDto.getFileUploadDtoList().add(null);
		}
	});
	JTableHeader header = null;
	TableColumn fileTypeColumn = null;
	TableColumn descColumn = null;
	TableColumn btnBrowseColumn = null;	
	JTextField txtFileDesc = null;
	JButton btnFileBrowse = null;
	
	// Upload label at (50, 280), just above the table at y 306.
	JLabel coinFileUpload = new JLabel(resourceBundal.getString("FIR_Upload_Documents"));
	coinFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	coinFileUpload.setBackground(Color.white);
	coinFileUpload.setBounds(50, 280, 150, 20);
	culPropJPanel.add(coinFileUpload);
	
	 // Columns 2 to 6 (browse, type, sub type, description, delete) are editable. The serial and
	 // file name columns are written only by code.
	 seizureFileUploadTableModel = new DefaultTableModel() {
		@Override
	      public boolean isCellEditable(int row, int column) {
	    	  boolean temp=false;
	        if(column == 2 || column == 3 || column ==4 || column == 5 || column == 6) {
	          temp=true;
	        }
	        else
	        {
	          temp=false;
	        }
	        return temp;
	  	 }
		};
	// Alternate shading: cells of even rows (0, 2, 4 and so on) that are not selected get the
	// fixed shade, and odd rows and selected cells are white.
	seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {
		//adding background color alternatively to table.
		
		public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
			
			Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
			
			if(Index_row % 2 == 0 && !this.isCellSelected(Index_row, Index_col)) {
				comp.setBackground(Color.decode("#B0C4DE"));
			} 
			else {
				comp.setBackground(Color.white);
			}
			return comp;
		}
	};
	// Base height 20. The spacing step below adds 4 + 3, giving rows 27 pixels high.
	seizureFileUploadTable.setRowHeight(20);
	seizureFileUploadTable.setFocusable(false);
	seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	header = seizureFileUploadTable.getTableHeader();
	header.setForeground(Color.white);
	header.setForeground(Color.WHITE);
	header.setTable(seizureFileUploadTable);		
	header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());		
	header.setBackground(tableHeaderBackGroungColor);
	header.setResizingAllowed(false);
	header.setReorderingAllowed(false);
	header.setPreferredSize(new Dimension(700, 22));
	// Seven columns by index: 0 serial, 1 file name, 2 browse, 3 file type, 4 sub type, 5
	// description, 6 delete. Every handler, as well as validateFileDesc and saveFileDetailsData,
	// addresses them by these indexes.
	seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
	seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
	seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
	seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
	seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
	seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
	seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
	
	// Preferred widths 30 + 120 + 150 + 100 + 100 + 200 + 50 add up to 750, close to the 746-pixel
	// scroll pane.
	seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
	seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
	seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
	seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
	seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
	seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
	seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);
	// With this JTable client property set, an edit in progress is stopped when focus leaves the
	// table, so typed text reaches the model before Submit reads it.
	seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", true);

	//BROWSE BUTTON					
	btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround, buttonForeGround,
			                            buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
	// Column 2 shows the shared browse button in every row.
	btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
	btnBrowseColumn.setCellRenderer(((FileButtonRenderer)btnFileBrowse));

	//Load File Type
	fileMap = new JalvoviaGenericUtilityDao().getFileType();
	// One slot more than the map. Slot 0 holds the placeholder and the map's values follow in
	// iteration order, so a map of six types gives seven entries.
	String[] fileTypeArray = new String[fileMap.size() + 1];
	int j = 1;
	fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
	for (String hbd: fileMap.values()) {
		fileTypeArray[j] = hbd;
		j++;
	}
	// The type combo is built straight from that array, so the placeholder is its first and
	// selected item.
	cmbFileType = new JComboBox<Object>(fileTypeArray);
	cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	cmbFileType.setOpaque(true);
	cmbFileType.setBackground(Color.white);

			// The renderer shows column 3 from the same array. The editor is the combo, so picking
			// a type fires the combo's item listener below.
			seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
			seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
			seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());
			
			seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
				
				@Override
				public void mouseMoved(MouseEvent e) {
					
					// Tooltips follow the mouse. Columns 0 to 5 show the cell text split by
					// splitToolTip at 55, and the delete column shows none. The tooltip font
					// default in UIManager is set again on every move.
					Point p = e.getPoint();
					int row = seizureFileUploadTable.rowAtPoint(p);
					int column = seizureFileUploadTable.columnAtPoint(p);
					
					if(column < 6) 
					{
						seizureFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)), 55));
						UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());  
					}
					else 
					{
						seizureFileUploadTable.setToolTipText("");
					}
				}
			});


			seizureFileUploadTable.addMouseListener(new MouseAdapter() {

				@Override
				public void mouseClicked(MouseEvent e) {
			
					// A single click in the type column focuses the table, selects that cell and
					// makes the type combo non-editable, so only listed types can be chosen.
					if(e.getClickCount() == 1 && seizureFileUploadTable.getSelectedColumn() == 3) {

						//set focus on cell and make the combobox non-editable
						seizureFileUploadTable.requestFocus();
						seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
						cmbFileType.setEditable(false);
					}
				}
			});

			// The combo is built from an array whose slot 0 is the placeholder, so it has a
			// selected item and this listener is always registered.
			if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
				cmbFileType.addItemListener(new ItemListener() {
					
					@Override
					public void itemStateChanged(ItemEvent e) {
						
						if(cmbFileType != null && cmbFileType.getSelectedItem() != null ) {
							final String val = cmbFileType.getSelectedItem().toString();
							// The chosen text is mapped back to its type key, and Integer.valueOf
							// needs that key to be numeric. Keys 1 to 6 each run the same reset
							// below; any other key leaves the row alone.
							final int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
							
							if(key == 1) {
								
								// Resets the edited row's sub type (column 4) to the placeholder.
								// On any row after the first, the reset always happens through one
								// branch or the other. On row 0 it happens only when the stored
								// type is non-null and differs, ignoring case, from the chosen
								// text. With editingRow at -1 nothing changes.
								if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) + "")) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
								else if(seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
							}
							if(key == 2) {
								
								if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) + "")) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
								else if(seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
							}
							if(key == 3) {
								
								if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) + "")) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
								else if(seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
							}
							if(key == 4) {
								
								if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) + "")) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
								else if(seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
							}
							if(key == 5) {
								
								if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) + "")) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
								else if(seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
							}
							if(key == 6) {
								
								if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) + "")) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
								else if(seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
							}
						}
					}
				});
			}

			//File Sub Type
			fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
	
			// Description	
			txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
			txtFileDesc.setOpaque(true);
			// The description column edits through the FileDescTextBoxRenderer instance and
			// displays through a plain DefaultTableCellRenderer.
			descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
			descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
			descColumn.setCellRenderer(new DefaultTableCellRenderer());
	
			// Delete Button Column
			seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
			// Delete column: DeleteButtonEditorUpdated receives this table, its model and this
			// frame. The Add handler attaches a fresh pair again before each new row.
			seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, RegistrationLostProperty.this));
	
			// Upload table viewport at (50, 306), 746 by 185, scrolling vertically only.
			JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			otherDetailsUploadTableScrollPane.setBounds(50, 306, 746, 185);			
			culPropJPanel.add(otherDetailsUploadTableScrollPane);

			int gapWidthh = 4;
			int gapHeightt = 4;
			seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));			
			// Four pixels between cells in both directions; the row height grows from 20 to 27.
			seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt+3);
			seizureFileUploadTable.setCellSelectionEnabled(true);
			seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
			seizureFileUploadTable.requestFocus();
			
			seizureFileUploadTable.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(final MouseEvent e) {
					JTable docTable =(JTable)e.getSource();
					// A single click with column 2 selected opens a file chooser with the
					// application window as parent. Only an approved file that validateFile
					// accepts is used.
					if(e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {								
						File selectedPfile= null;
						File selectedDirectory = null;										
																			
						final JFileChooser fileChooser = new JFileChooser();
						// The chooser's approve button reads "Select"; retVal tells whether the
						// user approved.
						int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
						fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
						
						if(retVal == JFileChooser.APPROVE_OPTION && new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
							selectedPfile= fileChooser.getSelectedFile();
							selectedDirectory = fileChooser.getCurrentDirectory();
							if (selectedPfile.getPath() != null ) {
								// The file name goes into column 1 of the selected row, the column
								// validateFileDesc checks first.
								docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);									
								// The body acts only on the pass where i equals the selected row.
								// Each approved choice therefore replaces the entry held in
								// each list at that row index.
								for(int i=0;i<=docTable.getSelectedRow();i++) {
									if(i == docTable.getSelectedRow()){
										getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
										getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
									}
								}										
							}
						}
					}
				}
			});
			seizureFileUploadTable.addKeyListener(new KeyAdapter(){

				@Override
				public void keyTyped(KeyEvent evt) {
					if (seizureFileUploadTable.getSelectedColumn() == 3) {
						String text = (String) seizureFileUploadTable.getValueAt(seizureFileUploadTable.getSelectedRow(), 3);
						if (text.length() > 10) {
							JOptionPane.showConfirmDialog(null, "helloooooooooooo");

						}

					}
				}
			});
			
			// Key filters: digits for value, height, breadth, depth and age; digits and a dot for
			// weight; letters, digits and some punctuation for the certificate and insurer fields.
			cctnsofflineValidation.allowNumericOnKeyPress(culPropTxtFld[1],rbJLabel.getString("Invest_Estimated_Value(inRs)"),messageArea);
			
			cctnsofflineValidation.allowNumericOnKeyPress(culPropTxtFld[4],rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"),messageArea);
			cctnsofflineValidation.allowNumericOnKeyPress(breadthTextfield,rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"),messageArea);
			cctnsofflineValidation.allowNumericOnKeyPress(depthTextfield,rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"),messageArea);
			// Weight also accepts a dot; culturalPropValidate checks its dot format with
			// validateCheckDot on Submit.
			cctnsofflineValidation.allowNumericDigitDotOnly(culPropTxtFld[5], rbJLabel.getString("Invest_Weight_in_KgGm"), messageArea);
			cctnsofflineValidation.allowNumericOnKeyPress(culPropTxtFld[6], rbJLabel.getString("Invest_Age_AD_BC"), messageArea);
			cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(culPropTxtFld[7], rbJLabel.getString("Invest_ASI_Certificate_No"), messageArea);
			cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(culPropTxtFld[8], rbJLabel.getString("Insurance_certificate_No"), messageArea);
			cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(culPropTxtFld[9], rbJLabel.getString("Invest_Name_of_Insurance_Company"), messageArea);

			// LimitedDocument sizes by slot: value 15; height, breadth, depth and weight 8; age 4;
			// ASI certificate 20; insurance certificate 30; insurer 100. Each one replaces the
			// document after its key filter was attached.
			culPropTxtFld[1].setDocument(new LimitedDocument(15, messageArea));
			culPropTxtFld[4].setDocument(new LimitedDocument(8, messageArea));
			breadthTextfield.setDocument(new LimitedDocument(8, messageArea));
			depthTextfield.setDocument(new LimitedDocument(8, messageArea));
			culPropTxtFld[5].setDocument(new LimitedDocument(8, messageArea));
			culPropTxtFld[6].setDocument(new LimitedDocument(4, messageArea));
			culPropTxtFld[7].setDocument(new LimitedDocument(20, messageArea));
			culPropTxtFld[8].setDocument(new LimitedDocument(30, messageArea));
			culPropTxtFld[9].setDocument(new LimitedDocument(100, messageArea));

	// Cultural Clear: after a Yes, it resets every combo to index 0, empties the text fields and
	// removes all upload rows.
	culPropJButton[3].addActionListener(new ActionListener() {

	@Override
	public void actionPerformed(ActionEvent e) {

		logger.log(6,"Inside culPropJButton[3]");
		int vv;
		vv = ViewUtils.clearFormToBlank((resourceBundal.getString("Invest_Cultural_Property")));
		if (vv == 0) {
		culPropTextArea.setText("");
		culturalTypeCombo.setSelectedIndex(0);
		materialCombo.setSelectedIndex(0);
		specialFeatureCombo.setSelectedIndex(0);
		nomenClatureCombo.setSelectedIndex(0);
		weightComboBox.setSelectedIndex(0);
		culturalAgeCombo.setSelectedIndex(0);
		culPropTxtFld[0].setText(null);
		culPropTxtFld[1].setText(null);
		culPropTxtFld[2].setText(null);
		culPropTxtFld[3].setText(null);
		culPropTxtFld[4].setText(null);
		breadthTextfield.setText(null);
		depthTextfield.setText(null);
		culPropTxtFld[5].setText(null);
		culPropTxtFld[6].setText(null);
		culPropTxtFld[7].setText(null);
		culPropTxtFld[8].setText(null);
		culPropTxtFld[9].setText(null);
		
		// Clears the model's row vector directly, which fires no table model event; updateUI is
		// what makes the table repaint without the rows.
		seizureFileUploadTableModel.getDataVector().clear();
		seizureFileUploadTable.updateUI();
		}

		}
		});
	   	
	//focus traversal order
	policy.addIndexedComponent(culturalTypeCombo);
	// The cultural focus order follows the form from top to bottom, left column first and then the
	// right column.
	policy.addIndexedComponent(culPropTxtFld[1]);
	policy.addIndexedComponent(materialCombo);
	policy.addIndexedComponent(nomenClatureCombo);
	policy.addIndexedComponent(culPropTxtFld[4]);
	policy.addIndexedComponent(breadthTextfield);
	policy.addIndexedComponent(depthTextfield);
	policy.addIndexedComponent(culPropTxtFld[5]);
	policy.addIndexedComponent(weightComboBox);
	policy.addIndexedComponent(culPropTxtFld[6]);
	policy.addIndexedComponent(culturalAgeCombo);
	policy.addIndexedComponent(specialFeatureCombo);
	policy.addIndexedComponent(culPropRadBtnYes);
	policy.addIndexedComponent(culPropRadBtnNo);
	policy.addIndexedComponent(culPropTxtFld[7]);
	policy.addIndexedComponent(culPropTxtFld[8]);
	policy.addIndexedComponent(culPropTxtFld[9]);
	policy.addIndexedComponent(culPropTxtFld[10]);
	// Installs the grown policy again so the appended cultural components take part in focus
	// traversal.
	setFocusTraversalPolicy(policy);

	}

    /**
     * Builds the document form on the given panel: a required document type combo, the document
     * number, the estimated value, an upload table and a Clear button, and appends them to the
     * focus policy. A SQLException while loading document types is only logged.
     */
    public void documentSelected(final JPanel documentJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB, IndexedFocusTraversalPolicy policy) {
        logger.log(6, "documentSelected(JPanel documentJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
        final String jlabelString[] = {"", "Invest_Type_of_Document", "Invest_Document_No_Property_identification(ifany)", "Lost_Prop_Estimated_value", ""};
        final String btnString[] = {"+", "-", "Save", "FIR_Clear", "Close"};
        JLabel documentJLabel[] = new JLabel[jlabelString.length];
        // Seven slots. Only slot 0 (hidden, under docCombo) and slot 1 (estimated value) are
        // created.
        documentTxtFld = new JTextField[(jlabelString.length + 2)];
        JButton documentBtn[] = new JButton[5];
        documentJPanel.setVisible(true);
        // The loop stops before the last key, so i runs from 0 to 3. It creates labels for type
        // (starred) at y 30, number at 60 and estimated value at 90.
        for (int i = 0; i < (jlabelString.length - 1); i++) {
            if (i > 0 && i <= 2) {
                if (i == 1) {
                    documentJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'>" + " *" + "</font>" + "</body></html>");
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, 30 * i, 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, 30 * i, 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }
            if (i == 3 || i == 4) {
                if (i == 3) {
                    documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, (30 * i), 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, (30 * i) + 50, 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }

        }
        // Upload Add button at (850, 184). Its handler works as in the cultural form, on whichever
        // upload table the fields hold when it is clicked.
        final JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
        otherDetailsUploadPlusButton.setActionCommand("addRow");
        otherDetailsUploadPlusButton.setBorder(buttonBorder);
        otherDetailsUploadPlusButton.setBackground(buttonBackGround);
        otherDetailsUploadPlusButton.setForeground(foreGround);
        otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherDetailsUploadPlusButton.setBounds(850, 184, 50, 25);
        documentJPanel.add(otherDetailsUploadPlusButton);
        otherDetailsUploadPlusButton.addActionListener(new ActionListener() {

            public void actionPerformed(final ActionEvent e) {
                // Reattaches the delete column, inserts null into both lists at the row count,
                // adds a row numbered count + 1 and appends null to the DTO list.
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, RegistrationLostProperty.this));
                getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
                getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
                seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1});
                calImgBtn1.requestFocus();
                lostPropertyBaseDto.getFileUploadDtoList().add(null);
            }
        });

        JTableHeader header = null;
        TableColumn fileTypeColumn = null;
        TableColumn descColumn = null;
        TableColumn btnBrowseColumn = null;
        JTextField txtFileDesc = null;
        JButton btnFileBrowse = null;

        final JLabel docFileUpload = new JLabel(resourceBundal.getString("FIR_Upload_Documents"));
        docFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        docFileUpload.setBackground(Color.white);
        docFileUpload.setBounds(50, 190, 150, 20);
        documentJPanel.add(docFileUpload);
        // New model and table for this panel. They replace the ones the previous category set, so
        // Add handlers of earlier panels now reach this table too.
        seizureFileUploadTableModel = new DefaultTableModel() {

            public boolean isCellEditable(final int row, final int column) {
                if (column != 2 && column != 3 && column != 4 && column != 5 && column != 6) {
                    return false;
                }
                return true;
            }
        };
        // Same alternate shading as the cultural table: unselected even rows get the fixed shade,
        // everything else is white.
        seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {

            public Component prepareRenderer(final TableCellRenderer renderer, final int Index_row, final int Index_col) {
                final Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if (Index_row % 2 == 0 && (!isCellSelected(Index_row, Index_col))) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        seizureFileUploadTable.setRowHeight(20);
        seizureFileUploadTable.setFocusable(false);
        seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        header = seizureFileUploadTable.getTableHeader();
        header.setForeground(Color.white);
        header.setForeground(Color.WHITE);
        header.setTable(seizureFileUploadTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(700, 22));
        // The seven columns are added in the same order as in every builder, so the indexes 0 to 6
        // used by the shared methods still hold.
        this.seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
        this.seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
        this.seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
        this.seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
        this.seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        this.seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
        this.seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
        seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
        seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
        seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
        seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);
        // Edits stop when focus leaves the table, so typed descriptions reach the model before
        // Submit reads them.
        seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
        btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
        btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);
        // File types are reloaded into the shared fileMap, with the placeholder at slot 0 of the
        // array, as in the cultural form.
        fileMap = new JalvoviaGenericUtilityDao().getFileType();
        final String[] fileTypeArray = new String[fileMap.size() + 1];
        int j = 1;
        fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (final String hbd : fileMap.values()) {
            fileTypeArray[j] = hbd;
            j++;
        }
        cmbFileType = new JComboBox<String>(fileTypeArray);
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(Color.white);
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
        seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());
        // Tooltip handling as in the cultural table: cell text for columns 0 to 5, none for the
        // delete column.
        seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {

            public void mouseMoved(final MouseEvent e) {
                final Point p = e.getPoint();
                final int row = seizureFileUploadTable.rowAtPoint(p);
                final int column = seizureFileUploadTable.columnAtPoint(p);
                if (column < 6) {
                    seizureFileUploadTable.setToolTipText((MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)), 55)));
                    UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
                } else {
                    seizureFileUploadTable.setToolTipText("");
                }
            }
        });
        // Clicking the type column focuses that cell and keeps the type combo non-editable.
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {

            public void mouseClicked(final MouseEvent e) {
                if (e.getClickCount() == 1 && seizureFileUploadTable.getSelectedColumn() == 3) {
                    seizureFileUploadTable.requestFocus();
                    seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
                    cmbFileType.setEditable(false);
                }
            }
        });
        // Same sub type reset as in the cultural form, keyed by file types 1 to 6.
        if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
            cmbFileType.addItemListener(new ItemListener() {

                public void itemStateChanged(final ItemEvent e) {
                    if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
                        String val = cmbFileType.getSelectedItem().toString();
                        int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
                        if (key == 1) {
                            if ((seizureFileUploadTable.getEditingRow() >= 0) && seizureFileUploadTable.getValueAt((seizureFileUploadTable.getEditingRow()), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 2) {
                            if ((seizureFileUploadTable.getEditingRow() >= 0) && seizureFileUploadTable.getValueAt((seizureFileUploadTable.getEditingRow()), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 3) {
                            if ((seizureFileUploadTable.getEditingRow() >= 0) && seizureFileUploadTable.getValueAt((seizureFileUploadTable.getEditingRow()), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 4) {
                            if ((seizureFileUploadTable.getEditingRow() >= 0) && seizureFileUploadTable.getValueAt((seizureFileUploadTable.getEditingRow()), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 5) {
                            if ((seizureFileUploadTable.getEditingRow() >= 0) && seizureFileUploadTable.getValueAt((seizureFileUploadTable.getEditingRow()), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 6) {
                            if ((seizureFileUploadTable.getEditingRow() >= 0) && seizureFileUploadTable.getValueAt((seizureFileUploadTable.getEditingRow()), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                    }
                }
            });
        }
        // Sub type map for saveFileDetailsData, reloaded with this panel.
        fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

        txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
        txtFileDesc.setOpaque(true);
        descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
        descColumn.setCellEditor((new DefaultCellEditor(txtFileDesc)));
        descColumn.setCellRenderer(new DefaultTableCellRenderer());
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        // Passes this frame to the delete editor, the same object the handlers reach as
        // RegistrationLostProperty.this.
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, this));

        final JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // Upload table at (50, 208), 746 by 185.
        otherDetailsUploadTableScrollPane.setBounds(50, 208, 746, 185);
        documentJPanel.add(otherDetailsUploadTableScrollPane);
        // set space between cells
        final int gapWidthh = 4;
        final int gapHeightt = 4;
        seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
        // Row height 20 + 4 + 3 = 27, matching the other upload tables.
        seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);
        seizureFileUploadTable.setCellSelectionEnabled(true);
        seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
        seizureFileUploadTable.requestFocus();
        // Browse handler. List.add(index, element) inserts the file and its directory at the
        // selected row index and moves any entries at or after it up by one; picking a file for
        // row 0 when a list holds [null] gives [file, null].
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(final MouseEvent e) {
                final JTable docTable = (JTable) e.getSource();
                if (e.getClickCount() == 1) {
                    if (docTable.getSelectedColumn() == 2) {
                        File selectedPfile = null;
                        File selectedDirectory = null;
                        final JFileChooser fileChooser = new JFileChooser();
                        final int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            if (new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
                                selectedPfile = fileChooser.getSelectedFile();
                                selectedDirectory = fileChooser.getCurrentDirectory();
                                if (selectedPfile.getPath() != null) {
                                    docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                                    for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                                        if (i == docTable.getSelectedRow()) {
                                            getCrimeDetailsOtherDetailsUploadFileList().add(docTable.getSelectedRow(), selectedPfile);
                                            getCrimeDetailsOtherDetailsUploadFileDirList().add(docTable.getSelectedRow(), selectedDirectory);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // The hidden slot 0 sits under docCombo at (350, 40). Submit stores the document type key,
        // or an empty string for the placeholder.
        documentTxtFld[0] = new JTextField();
        docCombo = new JComboBox();
        docCombo.setBackground(Color.white);
        documentTxtFld[0].hide();
        documentJPanel.add(docCombo);
        docCombo.setBounds(350, 40, 150, 20);
        docCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        docCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // A SQLException is only logged, and docMap then keeps the value it had before this call.
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            docMap = dao.loadDocumentType(CCTNSAPP.getInstance().getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
        }

        for (Object values : docMap.values()) {
            docCombo.addItem(values);
        }
        personalInfoRelationArrayList = new ArrayList<Object>(docMap.values());
        docCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
        // Document number field at (350, 70); Submit stores its text, or an empty string.
        documentTextArea = new JTextField();
        documentJPanel.add(documentTextArea);
        documentTextArea.setBounds(350, 70, 150, 20);
        documentTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        documentTxtFld[1] = new JTextField();

        documentJPanel.add(documentTxtFld[1]);
        documentTxtFld[1].setBounds(350, 105, 150, 20);
        documentTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The document number takes letters, digits and some punctuation with a LimitedDocument of
        // 20. The value takes digits only with a LimitedDocument of 15. Slot 0 gets a
        // LimitedDocument of 8 although it stays hidden.
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(documentTextArea,resourceBundal.getString("Invest_Document_No_Property_identification(ifany)"),messageArea);
        cctnsofflineValidation.allowNumericOnKeyPress(documentTxtFld[1],resourceBundal.getString("Invest_Lost_Value"),messageArea);
        documentTextArea.setDocument(new LimitedDocument(20,messageArea));
        documentTxtFld[0].setDocument(new LimitedDocument(8,messageArea));
        documentTxtFld[1].setDocument(new LimitedDocument(15,messageArea));
        int temp = 0;
        int temp1 = 0;
        // Runs once, for i = 3. That index passes i != 0 && i != 1, so the Clear button goes to
        // (850, 154).
        for (int i = 3; i < 4; i++) {
            documentBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            if (i != 0 && i != 1) {
                documentJPanel.add(documentBtn[i]);
                documentBtn[i].setBounds(850 + (temp1), 154, 80, 25);
                documentBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                documentBtn[i].setBackground(callenderButton);
                documentBtn[i].setForeground(foreGround);
                temp1 = temp1 + 85;
            } else {
                documentJPanel.add(documentBtn[i]);
                documentBtn[i].setBounds(750 + temp, 180, 60, 25);
                documentBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                documentBtn[i].setBackground(callenderButton);
                documentBtn[i].setForeground(foreGround);
                temp = temp + 65;
            }
        }
        documentBtn[3].addActionListener(new ActionListener() {

            public void actionPerformed(final ActionEvent e) {
                logger.log(6, "Inside documentBtn[3]");
                int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("Invest_Document"));
                if (vv == JOptionPane.YES_OPTION) {
                    documentTextArea.setText("");
                                // The loop bound is 5 - 3 = 2, so slots 0 and 1 are cleared.
                                for (int i = 0; i <(jlabelString.length - 3); i++) {
                           documentTxtFld[i].setText(null);
                        }
                                docCombo.setSelectedIndex(0);
                        if (seizureFileUploadTableModel.getRowCount() > 0) {
                            int len = seizureFileUploadTableModel.getRowCount();
                            // Rows are removed from the last index down so each remaining index
                            // stays valid: three rows are removed at 2, 1 and 0.
                            for (int i = len;i>0;i--) {
                                  seizureFileUploadTableModel.removeRow(i-1);
                          }
                     }
                }
            }
        });
        policy.addIndexedComponent(docCombo);
        policy.addIndexedComponent(documentTextArea);
        policy.addIndexedComponent(documentTxtFld[1]);
        policy.addIndexedComponent(documentBtn[0]);
        policy.addIndexedComponent(documentBtn[1]);
        policy.addIndexedComponent(documentBtn[2]);
        setFocusTraversalPolicy(policy);
    }

    /**
     * Builds the electrical and electronic item section on the given panel: the property ID type
     * combo, the ID type table, the item fields, the file upload table and the Clear button. Its
     * components are appended to policy. rbJLabel and resourceBundal must be assigned before this
     * runs. The ID table columns are added only on the first call, because that model is created
     * once per frame.
     */
    public void electricalElectronicalSelected(JPanel electricalJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB, IndexedFocusTraversalPolicy policy) {
        logger.log(6, "electricalElectronicalSelected(JPanel electricalJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
        String jlabelString[] =
                {"", "Invest_Item_Name", "Missing_Per_ID", "Invest_Quantity", "Invest_Upload_Document",
            "Invest_Make_Electricals", "Lost_Prop_Estimated_value", "PropertyIDType"
        };
        String[] btnString = {"+", "-", "Save", "FIR_Clear", "Close"};

        JLabel jlabel[] = new JLabel[jlabelString.length];
        JButton[] electricalBtn = new JButton[5];
        // Nine slots, four used, filled in the order the loop meets rows. i = 1 gives slot 0 at
        // (250, 70), later hidden under idTypeCombo; i = 3 gives slot 1, quantity, at (700, 40); i
        // = 5 gives slot 2, make, at (700, 70); i = 6 gives slot 3, estimated value, at (700,
        // 100).
        electricalTxtFld = new JTextField[9];
        electricalJPanel.setVisible(true);
        int t = 0;
        for (int i = 0; i < jlabelString.length; i++) {
            // Rows 1 and 2 are the left labels: item name, starred, at y 30, and ID type at y 60.
            if (i > 0 && i < 3) {
                if (i == 1) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    if (i == 4) {
                        jlabel[i].setVisible(false);
                    }
                }
            }

            // Rows 3, 5 and 6 form the right column at x 470 or 468. Quantity and make are
            // starred, and validateElectrical requires both.
            if (i == 3 || i == 5 || i == 6) {
                electricalTxtFld[t] = new JTextField();
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(700, 30 * (i - 3) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                if (i == 6) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(468, 28 * (i - 3), 250, 50);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else if (i == 3) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    electricalTxtFld[t].setBounds(700, 40, 150, 20);
                } else {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30 * (i - 3), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                ++t;
            }
            if (i >= 1 && i <= 1) {
                electricalTxtFld[t] = new JTextField();
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                ++t;
            }
        }
        // Combo on the starred item-name row, at (200, 40). validateElectrical requires a real
        // selection, and Submit stores its key or an empty string.
        propertyIdTypeComboBox = new JComboBox();
        propertyIdTypeComboBox.setBackground(Color.white);
        electricalJPanel.add(propertyIdTypeComboBox);
        propertyIdTypeComboBox.setBounds(200, 40, 150, 20);
        propertyIdTypeComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyIdTypeComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            propertyIdMap = dao.propertyIdTypeCombo(CCTNSAPP.getInstance().getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : propertyIdMap.values()) {
            propertyIdTypeComboBox.addItem(values);
        }
        personalInfoRelationArrayList = new ArrayList(propertyIdMap.values());
        propertyIdTypeComboBox.setRenderer(
                new ComboBoxToolTip(personalInfoRelationArrayList, 1));

        // ID number row at y 100, digits only with a LimitedDocument of 25. It feeds the ID table
        // through the Add button beside it.
        JLabel idNumber = new JLabel(rbJLabel.getString("Missing_Per_IDNO"));
        idNumber.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idNumber.setBounds(5, 90, 200, 40);
        electricalJPanel.add(idNumber);

        idNumberTextField = new JTextField();
        idNumberTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idNumberTextField.setBounds(200, 100, 150, 20);
        electricalJPanel.add(idNumberTextField);
        idNumberTextField.setDocument(new LimitedDocument(25, messageArea));
        cctnsofflineValidation.allowNumericOnKeyPress(idNumberTextField, rbJLabel.getString("Missing_Per_IDNO"), messageArea);

        JButton AddButton = new JButton(rbJLabel.getString("MLC_Add"));
        AddButton.setBounds(355, 100, 50, 20);
        AddButton.setBackground(buttonBackGround);
        AddButton.setForeground(foreGround);
        AddButton.setBorder(buttonBorder);
        AddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        electricalJPanel.add(AddButton);

        JLabel electFileUpload = new JLabel(resourceBundal.getString("FIR_Upload_Documents"));
        electFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        electFileUpload.setBackground(Color.white);
        electFileUpload.setBounds(50, 282, 150, 20);
        electricalJPanel.add(electFileUpload);

        if (electricalIdTypeTableModel.getColumnCount() == 0) {
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("AbondonedProperty_S.No"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("FIR_IDType"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("Missing_Per_IDNO"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("FIR_Delete"));
        }

        // Auto resize is off, so the preferred widths 50 + 135 + 100 + 65 = 350 fill the 350-wide
        // scroll pane exactly.
        electricalIdTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        electricalIdTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        electricalIdTable.getColumnModel().getColumn(1).setPreferredWidth(135);
        electricalIdTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        electricalIdTable.getColumnModel().getColumn(3).setPreferredWidth(65);
        electricalIdTable.setRowHeight(20);
        electricalIdTable.setSelectionBackground(Color.WHITE);

        JTableHeader anHeader = electricalIdTable.getTableHeader();
        electricalIdTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(350, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        electricalIdTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        electicalIdScrollPane = new JScrollPane(electricalIdTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        // ID table at (10, 130), 350 by 150, below the ID number row.
        electicalIdScrollPane.setBounds(10, 130, 350, 150);
        electricalJPanel.add(electicalIdScrollPane);
        // delete button column of the ID table

        electricalIdTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
        electricalIdTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), electricalIdTable, electricalIdTypeTableModel));
        // Adds one ID row. An item other than the placeholder must be chosen and the ID number
        // must be non-empty. A type that isTableModelAlreadyContainsFirstElement reports as
        // present is refused with a message.
        AddButton.addActionListener(new ActionListener() {
            Vector existingRows;

            @Override
            public void actionPerformed(ActionEvent e) {
                /* PersonId type combo box validation */
                if ((idTypeCombo.getSelectedItem()) != null
                        && (((String) idTypeCombo.getSelectedItem()) == null ? CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO") != null : !((String) idTypeCombo.getSelectedItem()).equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                    /* PersonId type No validation */
                    if (!idNumberTextField.getText().isEmpty()) {
                        // Reached only when an item other than the placeholder is selected: the
                        // outer null test means the ternary always takes its equals arm.
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(electricalIdTypeTableModel, idTypeCombo.getSelectedItem().toString());
                        if (!isDataPresent && !idNumberTextField.getText().isEmpty()) {
                            // The serial is the row count plus one, so with two rows the new row
                            // shows 3. The delete renderer and editor are reattached, then the
                            // combo and the number field are reset for the next entry.
                            electricalIdTypeTableModel.addRow(new Object[]{electricalIdTable.getRowCount() + 1, (String) idTypeCombo.getSelectedItem(), idNumberTextField.getText()});
                            electricalIdTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                            electricalIdTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), electricalIdTable, electricalIdTypeTableModel));
                            idTypeCombo.setSelectedIndex(0);
                            idNumberTextField.setText("");
                        } else {
                            JOptionPane.showMessageDialog(parent, rbJLabel.getString("Msg_Please_select_a_different_ID_Type"), "", JOptionPane.ERROR_MESSAGE);
                        }
                    } else {
                        JOptionPane.showMessageDialog(parent, rbJLabel.getString("Msg_Please_enter_No._for_the_selected_Id"), "", JOptionPane.ERROR_MESSAGE);
                        idNumberTextField.requestFocus();
                    }
                } else {
                    JOptionPane.showMessageDialog(parent, rbJLabel.getString("Msg_Please_Choose_Id_Type"), "", JOptionPane.ERROR_MESSAGE);
                    idTypeCombo.requestFocus();
                }
            }
        });
        // idTypeCombo is created after the Add listener above. That listener reads the field only
        // when clicked, by which time it holds this combo.
        idTypeCombo = new JComboBox();
        idTypeCombo.setBackground(Color.white);
        // The hidden slot 0 lies under this combo's line; Submit reads its text as the property
        // ID.
        electricalTxtFld[0].hide();
        electricalJPanel.add(idTypeCombo);
        idTypeCombo.setBounds(200, 70, 150, 20);
        idTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            electricalIdTypeMap = dao.loadElectricalIDTypeComobo(CCTNSAPP.getInstance().getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : electricalIdTypeMap.values()) {
            idTypeCombo.addItem(values);
        }
        java.util.List idTypeArray = new ArrayList(electricalIdTypeMap.values());
        // Tooltip renderer for the ID type names just added.
        idTypeCombo.setRenderer(new ComboBoxToolTip(idTypeArray, 1));

        // Upload Add button at (850, 265).
        JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
        otherDetailsUploadPlusButton.setActionCommand("addRow");
        otherDetailsUploadPlusButton.setBorder(buttonBorder);
        otherDetailsUploadPlusButton.setBackground(buttonBackGround);
        otherDetailsUploadPlusButton.setForeground(foreGround);
        otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherDetailsUploadPlusButton.setBounds(850, 265, 50, 25);
        electricalJPanel.add(otherDetailsUploadPlusButton);

        otherDetailsUploadPlusButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Same row-adding steps as the other Add handlers, against whatever table and
                // model the fields hold at click time.
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, RegistrationLostProperty.this));

                getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
                getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
                seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1});
                calImgBtn1.requestFocus();
                lostPropertyBaseDto.getFileUploadDtoList().add(null);
            }
        });

        JTableHeader header = null;
        TableColumn fileTypeColumn = null;
        TableColumn descColumn = null;
        TableColumn btnBrowseColumn = null;
        JTextField txtFileDesc = null;
        JButton btnFileBrowse = null;

        // Model for this panel's upload table; columns 2 to 6 are editable, as in the other
        // builders.
        seizureFileUploadTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                if (column == 2 || column == 3 || column == 4 || column == 5 || column == 6) {
                    return true;
                }
                return false;
            }
        };

        // New table with the same alternate shading as the others.
        seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(java.awt.Color.white);
                }
                return comp;
            }
        };

        seizureFileUploadTable.setRowHeight(20);
        seizureFileUploadTable.setFocusable(false);
        seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        header = seizureFileUploadTable.getTableHeader();
        header.setForeground(Color.white);
        header.setForeground(Color.WHITE);
        header.setTable(seizureFileUploadTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(700, 22));

        // Same seven columns, so indexes 0 to 6 mean the same here.
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));

        seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
        seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
        seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
        seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);

        // Edits stop when focus leaves the table.
        seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", java.lang.Boolean.TRUE);
        btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"),
                buttonBackGround, buttonForeGround,
                buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());

        btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
        btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

        // File types reloaded, with the placeholder at slot 0 and the names after it.
        fileMap = new JalvoviaGenericUtilityDao().getFileType();
        String fileTypeArray[] = new String[fileMap.size() + 1];
        int j=1;
        fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String hbd : fileMap.values()) {
            fileTypeArray[j] = hbd;
            j++;
        }
        cmbFileType = new JComboBox(fileTypeArray);
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(Color.white);

        seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));

        seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());
        // Tooltips for columns 0 to 5, none for the delete column.
        seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = seizureFileUploadTable.rowAtPoint(p);
                int column = seizureFileUploadTable.columnAtPoint(p);

                if (column < 6) { // no tooltip for the delete column
                    seizureFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)), 55));
                    UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
                } else {
                    seizureFileUploadTable.setToolTipText("");
                }
            }
        });

        // Clicking the type column focuses that cell and keeps the combo non-editable.
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1) {
                    if (seizureFileUploadTable.getSelectedColumn() == 3) {
                        seizureFileUploadTable.requestFocus();
                        seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
                        cmbFileType.setEditable(false);
                    }
                }
            }
        });

        // Same sub type reset as the other builders for file types 1 to 6.
        if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
            cmbFileType.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
                        String val = cmbFileType.getSelectedItem().toString();
                        int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
                        if (key == 1) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 2) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) { 
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 3) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 4) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 5) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 6) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }

                    }
                }
            });

        }

        // Sub type map reloaded for saveFileDetailsData.
        fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
        txtFileDesc.setOpaque(true);
        descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
        descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        descColumn.setCellRenderer(new DefaultTableCellRenderer());

        seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, this));

        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // Upload table at (50, 300), under the ID table.
        otherDetailsUploadTableScrollPane.setBounds(50, 300, 746, 185);
        electricalJPanel.add(otherDetailsUploadTableScrollPane);

        int gapWidthh = 4;
        int gapHeightt =4;
        seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
        // Row height 20 + 4 + 3 = 27.
        seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);

        seizureFileUploadTable.setCellSelectionEnabled(true);
        seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
        seizureFileUploadTable.requestFocus();

        // Browse handler: inserts the file and its directory at the selected row index through
        // List.add, moving later entries up by one.
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JTable docTable = (JTable) e.getSource();
                if (e.getClickCount() == 1) {
                    if (docTable.getSelectedColumn() == 2) {

                        File selectedPfile = null;
                        File selectedDirectory = null;
                        JFileChooser fileChooser = new JFileChooser();
                        int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

                        if (retVal == JFileChooser.APPROVE_OPTION && new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {

                            selectedPfile = fileChooser.getSelectedFile();
                            selectedDirectory = fileChooser.getCurrentDirectory();

                            if (selectedPfile.getPath() != null) {
                                //Set Found Value to Table
                                docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                                //Add To List
                                for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                                    if (i == docTable.getSelectedRow()) {
                                       getCrimeDetailsOtherDetailsUploadFileList().add(docTable.getSelectedRow(), selectedPfile);
                                       getCrimeDetailsOtherDetailsUploadFileDirList().add(docTable.getSelectedRow(), selectedDirectory);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // Slot 0 takes digits (LimitedDocument 30), quantity digits (8), make letters, digits and
        // punctuation (50), and estimated value digits (15).
        cctnsofflineValidation.allowNumericOnKeyPress(electricalTxtFld[0], resourceBundal.getString("Invest_Property_ID(ifany)"), messageArea);
        cctnsofflineValidation.allowNumericOnKeyPress(electricalTxtFld[1], resourceBundal.getString("Invest_Quantity"), messageArea);
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(electricalTxtFld[2], resourceBundal.getString("Invest_Make_Electricals"), messageArea);
        cctnsofflineValidation.allowNumericOnKeyPress(electricalTxtFld[3], resourceBundal.getString("LOC_Estimated"), messageArea);
        electricalTxtFld[0].setDocument(new LimitedDocument(30, messageArea));
        electricalTxtFld[1].setDocument(new LimitedDocument(8, messageArea));
        electricalTxtFld[2].setDocument(new LimitedDocument(50, messageArea));
        electricalTxtFld[3].setDocument(new LimitedDocument(15, messageArea));
        int temp = 0, temp1 = 0;
        // Runs once, for i = 3, placing the Clear button at (850, 135).
        for (int i = 3; i < 4; i++) {

            electricalBtn[i] = new JButton(rbJLabel.getString(btnString[i]));

            if (i != 0 && i != 1) {
                electricalJPanel.add(electricalBtn[i]);
                electricalBtn[i].setBounds(850 + temp1, 135, 80, 25);
                electricalBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                electricalBtn[i].setBackground(callenderButton);
                electricalBtn[i].setForeground(foreGround);
                temp1 += 85;
            } else {
                electricalJPanel.add(electricalBtn[i]);
                electricalBtn[i].setBounds(750 + temp, 120, 60, 25);
                electricalBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                electricalBtn[i].setBackground(callenderButton);
                electricalBtn[i].setForeground(foreGround);
                temp += 65;
            }
        }

        electricalBtn[3].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside electricalBtn[3]");
                int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("Invest_Electrical_Electronic_Item"));
                if (vv == 0) {
                    // Electrical Clear resets both combos and the ID number, empties the ID
                    // table's row vector and refreshes it with updateUI, clears slots 0 to 3, and
                    // removes upload rows from the last one down.
                    propertyIdTypeComboBox.setSelectedIndex(0);
                    idTypeCombo.setSelectedIndex(0);
                    idNumberTextField.setText(null);
                    electricalIdTypeTableModel.getDataVector().removeAllElements();
                    electricalIdTable.updateUI();
                    for (int i = 0; i < 4; i++) {
                        electricalTxtFld[i].setText(null);
                    }
                    if (seizureFileUploadTableModel.getRowCount() > 0) {
                        int len = seizureFileUploadTableModel.getRowCount();
                        for (int i = len; i > 0; --i) {
                            seizureFileUploadTableModel.removeRow(i - 1);
                        }
                    }
                }
            }
        });
        // Electrical focus order, appended to the shared policy and installed again.
        policy.addIndexedComponent(propertyIdTypeComboBox);
        policy.addIndexedComponent(idTypeCombo);
        policy.addIndexedComponent(idNumberTextField);
        policy.addIndexedComponent(AddButton);
        policy.addIndexedComponent(electricalTxtFld[0]);
        policy.addIndexedComponent(electricalTxtFld[1]);
        policy.addIndexedComponent(electricalTxtFld[2]);
        policy.addIndexedComponent(electricalTxtFld[3]);
        policy.addIndexedComponent(electricalBtn[2]);
        policy.addIndexedComponent(electricalBtn[3]);
        policy.addIndexedComponent(electricalBtn[4]);
        setFocusTraversalPolicy(policy);
    }

    /**
     * Builds the jewellery form: quantity, required type, weight with unit, estimated value,
     * required description, an upload table and a Clear button. A SQLException in the outer try
     * skips the rest of the build and is logged, and the focus lines after the try still run.
     */
    public void jewelrySelected(JPanel jewelryJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB, IndexedFocusTraversalPolicy policy)
    {
       logger.log(6, "jewelrySelected(JPanel jewelryJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
        try {
            String[] jlabelString =
            {"",
                "Invest_Quantity",//1
                "Invest_Type_of_Jewelry",//2
                "Invest_Weight(gms)",//3
                "Invest_Upload_Document",
                "Lost_Prop_Estimated_value",//5
                "Invest_Description"//6
            };
            String[] btnString =
            {
                "+", //0
                "-", //1
                "Save", //2
                "FIR_Clear", //3
                "Close"//4
            };
            JLabel[] jlabel = new JLabel[jlabelString.length];
            // Seven slots, three used: slot 0 quantity at (250, 40), slot 1 weight at (250, 100)
            // and 75 wide, slot 2 estimated value at (700, 40).
            jewelryTxtFld = new JTextField[7];
            int t = 0;
            JButton[] jewelryJBtn =  new JButton[5];
            JCheckBox[] jewelryCheckBox = new JCheckBox[2];
            JButton[] jewelryBrowseBtn =  new JButton[2];
            jewelryJPanel.setVisible(true);
            for (int i = 0;
                    i < jlabelString.length;
                    i++) {
                // Rows 1 to 3 are the left labels at y = 30 * i: quantity at 30, type at 60
                // (starred) and weight at 90.
                if (i > 0 && i < 4) {
                    if (i == 2) {
                        jlabel[i] = new JLabel("<html><body>"+rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                        jewelryJPanel.add(jlabel[i]);
                        jlabel[i].setBounds(5, 30 * i, 200, 40);
                        jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    } else {
                        jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                        jewelryJPanel.add(jlabel[i]);
                        jlabel[i].setBounds(5, 30 * i, 200, 40);
                        jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    }
                }
                // Rows 5 and 6 are the right labels at x 450: estimated value at y 30 and the
                // starred description at 60.
                if (i == 5) {
                    jlabel[i] = new JLabel("<html><body>"+rbJLabel.getString(jlabelString[i]));
                    jewelryJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(450, 30 * (i - 4), 250, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                if (i == 6) {
                    jlabel[i] = new JLabel("<html><body>"+rbJLabel.getString(jlabelString[i])+ "<font color='red'> *</font></body></html>");
                    jewelryJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(450, 30 * (i - 4), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // Row 0 has no label but gets slot 0. Row 2 gets slot 1 one line lower, next to
                // the weight label at y 90.
                if (i == 0) {
                    jewelryTxtFld[t] = new JTextField();
                    jewelryJPanel.add(jewelryTxtFld[t]);
                    jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                    jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    t++;
                }
                if (i == 2) {
                    jewelryTxtFld[t] = new JTextField();
                    jewelryJPanel.add(jewelryTxtFld[t]);
                    jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 75, 20);
                    jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    t++;
                }
            }
            // Jewellery type combo at (250, 70), beside the starred type label;
            // validateJewelryData requires a real selection.
            jewelryJCB = new JComboBox();
            jewelryJCB.setBackground(Color.white);
            jewelryJPanel.add(jewelryJCB);
            jewelryJCB.setBounds(250, 70, 150, 20);
            jewelryJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
            jewelryJCB.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            jewelryTypeMap = jalvoviaGenericUtilityBo.loadJewelry(CCTNSAPP.getLoggedInUserDto());
            for (Object values : jewelryTypeMap.values()) {
                jewelryJCB.addItem(values);
            }
            personalInfoRelationArrayList = new ArrayList(jewelryTypeMap.values());
            jewelryJCB.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
            // Weight unit combo at (330, 100), beside the weight field. Its placeholder is the
            // common JALVOVIA_SELECT_COMBO text.
            jeweleryWeightMeasurementCombo= new JComboBox();
            jeweleryWeightMeasurementCombo.setBackground(Color.white);
            jewelryJPanel.add(jeweleryWeightMeasurementCombo);
            jeweleryWeightMeasurementCombo.setBounds(330, 100, 80, 20);
            jeweleryWeightMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            jeweleryWeightMeasurementCombo.setVisible( true );
            jeweleryWeightMeasurementCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            // A SQLException from the unit loader is only logged, and quantityMeasurementMap keeps
            // its earlier value.
            try {
                quantityMeasurementMap=new JalvoviaGenericUtilityBo().loadJewelryQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto());
            } catch (SQLException ex) {
                Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
            }
            for(Object values: quantityMeasurementMap.values())
            {
                jeweleryWeightMeasurementCombo.addItem(values);
            }
            List personalInfoRelationArrayList1 = new ArrayList(quantityMeasurementMap.values());
            jeweleryWeightMeasurementCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList1, 1));
            jewelryTxtFld[2] = new JTextField();
            jewelryJPanel.add(jewelryTxtFld[2]);
            jewelryTxtFld[2].setBounds(700, 40, 150, 20);
            jewelryTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            jewelryJTextArea = new JTextArea();
            // Description area at (700, 70), 200 by 60.
            automobileJScrollPane = new JScrollPane(jewelryJTextArea, 22, 30);
            jewelryJPanel.add(automobileJScrollPane);
            automobileJScrollPane.setBounds(700, 70, 200, 60);
            automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Quantity takes digits, weight digits and a dot, and the estimated value digits.
            cctnsofflineValidation.allowNumericOnKeyPress(jewelryTxtFld[0], resourceBundal.getString("Invest_Quantity"), messageArea);
            cctnsofflineValidation.allowNumericDigitDotOnly(jewelryTxtFld[1], resourceBundal.getString("Invest_Weight(gms)"), messageArea);
            cctnsofflineValidation.allowNumericOnKeyPress(jewelryTxtFld[2], resourceBundal.getString("AbondonedProperty_value"), messageArea);
            cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(jewelryJTextArea, resourceBundal.getString("FIR_Description"), messageArea);
            // The description takes letters, digits and punctuation with a LimitedDocument of 500,
            // and minLengthValidationTextArea is attached with 10. validateJewelryData repeats the
            // 10-character check on Submit.
            jewelryJTextArea.setDocument(new LimitedDocument(500, messageArea));
            cctnsofflineValidation.minLengthValidationTextArea(10, null, jewelryJTextArea);
            jewelryTxtFld[0].setDocument(new LimitedDocument(8, messageArea));
            jewelryTxtFld[1].setDocument(new LimitedDocument(8, messageArea));
            jewelryTxtFld[2].setDocument(new LimitedDocument(15, messageArea));
            int temp = 0, temp1 = 0;
            // Runs once, for i = 3, so the else branch places the Clear button at (850, 150).
            for (int i = 3;
                    i < 4;
                    i++) {
                if (i >= 0 && i <= 1) {
                    jewelryJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
                    jewelryJPanel.add(jewelryJBtn[i]);
                    jewelryJBtn[i].setBounds(750 + temp, 133, 60, 25);
                    jewelryJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                    jewelryJBtn[i].setBackground(callenderButton);
                    jewelryJBtn[i].setForeground(foreGround);
                    temp = temp + 65;
                } else {
                    jewelryJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
                    jewelryJPanel.add(jewelryJBtn[i]);
                    jewelryJBtn[i].setBounds(850 + temp1, 150, 80, 25);
                    jewelryJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                    jewelryJBtn[i].setBackground(callenderButton);
                    jewelryJBtn[i].setForeground(foreGround);
                    temp1 = temp1 + 85;
                }
            }
            // Upload Add button at (850, 180).
            JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
            otherDetailsUploadPlusButton.setActionCommand("addRow");
            otherDetailsUploadPlusButton.setBorder(buttonBorder);
            otherDetailsUploadPlusButton.setBackground(buttonBackGround);
            otherDetailsUploadPlusButton.setForeground(foreGround);
            otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            otherDetailsUploadPlusButton.setBounds(850, 180, 50, 25);
            jewelryJPanel.add(otherDetailsUploadPlusButton);
            otherDetailsUploadPlusButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Same row-adding steps as the other Add handlers.
                    seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                    seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, RegistrationLostProperty.this));
                    getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
                    getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
                    seizureFileUploadTableModel.addRow(new Object[]
                            {
                                seizureFileUploadTableModel.getRowCount() + 1
                            });
                    calImgBtn1.requestFocus();
                    lostPropertyBaseDto.getFileUploadDtoList().add(null);
                }
            });
            JTableHeader header = null;
            TableColumn fileTypeColumn = null;
            TableColumn descColumn = null;
            TableColumn btnBrowseColumn = null;
            JTextField txtFileDesc = null;
            JButton btnFileBrowse = null;
            // Columns 2 to 6 are editable, the same rule as the other upload models.
            seizureFileUploadTableModel = new DefaultTableModel() {

                @Override
                public boolean isCellEditable(int row, int column) {
                    return (column == 2 || column == 3 || column == 4 || column == 5||column == 6);
                }
            };
            JLabel jewelleryFileUpload=new JLabel(resourceBundal.getString("FIR_Upload_Documents"));
            jewelleryFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            jewelleryFileUpload.setBackground(Color.white);
            jewelleryFileUpload.setBounds(50, 182, 150, 20);
            jewelryJPanel.add(jewelleryFileUpload);
            // New upload table for this panel, replacing the previous category's table in the
            // shared field.
            seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {

                @Override
                public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                    Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                    //even rows that are not selected get a shaded background
                    if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                        comp.setBackground(Color.decode("#B0C4DE"));
                    } else {
                        comp.setBackground(Color.white);
                    }
                    return comp;
                }
            };
            seizureFileUploadTable.setRowHeight(20);
            seizureFileUploadTable.setFocusable(false);
            seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            header = seizureFileUploadTable.getTableHeader();
            header.setForeground(Color.white);
            header.setForeground(Color.WHITE);
            header.setTable(seizureFileUploadTable);
            header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            header.setBackground(tableHeaderBackGroungColor);
            header.setResizingAllowed(false);
            header.setReorderingAllowed(false);
            header.setPreferredSize(new Dimension(700, 22));
            // Same seven columns, so the shared methods can use indexes 0 to 6.
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
            seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
            seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
            seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
            seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
            seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
            seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
            seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);
            // Edits stop when focus leaves the table.
            seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
            btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
            btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
            btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);
            // File types reloaded, with the placeholder at slot 0.
            fileMap = new JalvoviaGenericUtilityDao().getFileType();
            String[] fileTypeArray = new String[fileMap.size() + 1];
            int j = 1;
            fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
            for (String hbd : fileMap.values()) {
                fileTypeArray[j] = hbd;
                j++;
            }
            cmbFileType = new JComboBox(fileTypeArray);
            cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            cmbFileType.setOpaque(true);
            cmbFileType.setBackground(Color.white);
            seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
            seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
            seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());
            //Mouse Listener For Tooltip
            seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {

                @Override
                public void mouseMoved(MouseEvent e) {
                    //Automatic Tooltip showing
                    Point p = e.getPoint();
                    int row = seizureFileUploadTable.rowAtPoint(p);
                    int column = seizureFileUploadTable.columnAtPoint(p);
                    if (column < 6) {
                        seizureFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)), 55));
                        UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
                    } else {
                        seizureFileUploadTable.setToolTipText("");
                    }
                }
            });
            // Clicking the type column focuses that cell and keeps the combo non-editable.
            seizureFileUploadTable.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseClicked(MouseEvent e) {
                    if (e.getClickCount() == 1) {
                        int columnIndex = seizureFileUploadTable.getSelectedColumn();
                        if (columnIndex == 3) {
                            seizureFileUploadTable.requestFocus();
                            seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
                            cmbFileType.setEditable(false);
                        }
                    }
                }
            });
            // Same sub type reset for file types 1 to 6.
            if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
                cmbFileType.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
                            String val = cmbFileType.getSelectedItem().toString();
                            int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
                            if (key == 1) {
                                if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !(val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                }
                            }
                            if (key == 2) {
                                if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !(val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                }
                            }
                            if (key == 3) {
                                if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !(val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                }
                            }
                            if (key == 4) {
                                if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !(val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                }
                            }
                            if (key == 5) {
                                if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !(val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                }
                            }
                            if (key == 6) {
                                if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !(val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                }
                               
                            }
                        }
                       
                    }
                });
            }
            
            // Sub type map reloaded for saveFileDetailsData.
            fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
            txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
            txtFileDesc.setOpaque(true);
            descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
            descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
            descColumn.setCellRenderer(new DefaultTableCellRenderer());
            seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
            seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, this));
            JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, 20, 31);
            // Upload table at (50, 205), 746 by 185.
            otherDetailsUploadTableScrollPane.setBounds(50, 205, 746, 185);
            jewelryJPanel.add(otherDetailsUploadTableScrollPane);
            int gapWidthh = 4;
            int gapHeightt = 4;
            seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
            // Row height 20 + 4 + 3 = 27.
            seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);
            seizureFileUploadTable.setCellSelectionEnabled(true);
            seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
            seizureFileUploadTable.requestFocus();

            seizureFileUploadTable.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseClicked(MouseEvent e) {
                    JTable docTable = ((JTable) e.getSource());
                    if (e.getClickCount() == 1) {
                        if (docTable.getSelectedColumn() == 2) {
                            File selectedPfile = null;
                            File selectedDirectory = null;
                            JFileChooser fileChooser = new JFileChooser();
                            int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                            fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                            if (retVal==JFileChooser.APPROVE_OPTION) {
                                if (new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
                                    selectedPfile = fileChooser.getSelectedFile();
                                    selectedDirectory = fileChooser.getCurrentDirectory();
                                    if (selectedPfile.getPath() != null) {
                                        docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                                        // Browse handler: the file and directory are inserted at
                                        // the selected row index through List.add, moving later
                                        // entries up by one.
                                        for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                                            if (i == docTable.getSelectedRow()) {
                                                getCrimeDetailsOtherDetailsUploadFileList().add(docTable.getSelectedRow(), selectedPfile);
                                                getCrimeDetailsOtherDetailsUploadFileDirList().add(docTable.getSelectedRow(), selectedDirectory);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });

            // Jewellery Clear: after a Yes, it resets the type combo, empties the description and
            // the three fields, and clears the upload rows through the data vector.
            jewelryJBtn[3].addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(6,"Inside jewelryJBtn[3]");
                    int vv= ViewUtils.clearFormToBlank(resourceBundal.getString("Invest_Jewelery"));
                    if (vv == 0)
                    {
                        jewelryJCB.setSelectedIndex(0);
                        jewelryJTextArea.setText("");
                        jewelryTxtFld[0].setText("");
                        jewelryTxtFld[1].setText("");
                        jewelryTxtFld[2].setText("");
                        seizureFileUploadTableModel.getDataVector().clear();
                        seizureFileUploadTable.updateUI();
                    }
                }
            });
          
        } catch (SQLException ex) {
           // The SQLException is logged at level 7 and the build stops at the point where it was
           // thrown.
           logger.log(7,ex);
        }
        // Jewellery focus order, appended to the shared policy and installed again.
        policy.addIndexedComponent(jewelryTxtFld[0]);
        policy.addIndexedComponent(jewelryJCB);
        policy.addIndexedComponent(jewelryTxtFld[1]);
        policy.addIndexedComponent(jewelryTxtFld[2]);
        policy.addIndexedComponent(jewelryJTextArea);
        policy.addIndexedComponent(jewelryTxtFld[3]);
        setFocusTraversalPolicy(policy);
    }

    // Other Property Starts
    public void otherPropertySelected(final JPanel otherPropertyJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB, IndexedFocusTraversalPolicy policy) {
        // Builds the other-property form: major and minor category combos, estimated value,
        // description, an upload table and a Clear button. Choosing a major category reloads the
        // minor combo from otherTypeMinorCategory.
        logger.log(6, "otherPropertySelected(JPanel otherPropertyJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
        String[] jlabelString = {"Major_Category", "Minor_Category", "Lost_Prop_Estimated_value", "Invest_Description","Invest_Upload_Document"};
        String[] btnString = {"+", "-", "Save", "FIR_Clear", "Close"};
        final JLabel[] jlabel = new JLabel[jlabelString.length];
        otherPropertyJTxtFld = new JTextField[6];
        final JButton otherPropertyJBtn[] = new JButton[btnString.length];
        otherPropertyJPanel.setVisible(true);

        // Label
        for (int i = 0; i < jlabelString.length; i++) {
            // Rows 0 to 3 are labels at y = 30 * (i + 1): major at 30, minor at 60, value at 90
            // and description at 120. Every one except the value is starred. Row 4 gets no label.
            if (i == 0 || i == 1 || i == 2 || i == 3) {
                if (i == 0 || i == 1 || i == 3) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *" + "</font></body></html>");
                    otherPropertyJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * (i + 1), 210, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    otherPropertyJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * (i + 1), 250, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                }
            }
        }
        
        // Upload Add button at (850, 140).
        JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
        otherDetailsUploadPlusButton.setActionCommand("addRow");
        otherDetailsUploadPlusButton.setBorder(buttonBorder);
        otherDetailsUploadPlusButton.setBackground(buttonBackGround);
        otherDetailsUploadPlusButton.setForeground(foreGround);
        otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherDetailsUploadPlusButton.setBounds(850, 140, 50, 25);
        otherPropertyJPanel.add(otherDetailsUploadPlusButton);
        
        otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Same row-adding steps as the other Add handlers.
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel,RegistrationLostProperty.this));
                getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
                getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
                seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1});
                calImgBtn1.requestFocus();
                lostPropertyBaseDto.getFileUploadDtoList().add(null);
            }
        });
        
        JTableHeader header = null;
        TableColumn fileTypeColumn = null;
        TableColumn descColumn = null;
        TableColumn btnBrowseColumn = null;
        JTextField txtFileDesc = null;
        JButton btnFileBrowse = null;

        // Table Model
        this.seizureFileUploadTableModel = new javax.swing.table.DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                // Columns 2 to 6 are editable, the same rule as in the other builders.
                return column == 2 || column ==3 || column==4 || column==5 || column==6;
            }
        };

        // Upload File Label
        JLabel othersFileUpload = new JLabel(resourceBundal.getString("FIR_Upload_Documents"));
        othersFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        othersFileUpload.setBackground(Color.white);
        othersFileUpload.setBounds(50, 200, 150, 20);
        otherPropertyJPanel.add(othersFileUpload);

        // Upload table
        seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {
            // Same alternate shading: unselected even rows shaded, the rest white.
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, selected or not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);

                }
                return comp;
            }
        };

        seizureFileUploadTable.setRowHeight(20);
        seizureFileUploadTable.setFocusable(false);
        seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        header = seizureFileUploadTable.getTableHeader();
        header.setForeground(Color.white);
        header.setForeground(java.awt.Color.WHITE);
        header.setTable(seizureFileUploadTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(700, 22));

        // Same seven columns in the same order.
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
        seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
        seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
        seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
        seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);

        // Commit cell edits when the table loses focus
        seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        // Browse Button
        btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
        btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);

        btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

        // File type combo
        fileMap = new JalvoviaGenericUtilityDao().getFileType();
        // Same role as fileTypeArray in the other builders: placeholder at slot 0, then the file
        // type names.
        String[] orderTypeArray = new String[fileMap.size() + 1];
        int count = 1;
        orderTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String value : fileMap.values()) {
            orderTypeArray[count] = value;
            count++;
        }

        cmbFileType = new JComboBox(orderTypeArray);
        
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(java.awt.Color.white);

        // Column 3 renders from the array and edits through the new combo.
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(orderTypeArray));
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
		
        seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());
		
        // Tooltips for columns 0 to 5, none for the delete column.
        seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = seizureFileUploadTable.rowAtPoint(p);
                int column = seizureFileUploadTable.columnAtPoint(p);
                if (column < 6) {
                    seizureFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)), 55));
                    UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
                } else {
                    seizureFileUploadTable.setToolTipText("");
                }
            }
        });
        
        // Clicking the type column focuses that cell and keeps the combo non-editable.
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1 && seizureFileUploadTable.getSelectedColumn() == 3) {
                    seizureFileUploadTable.requestFocus();
                    seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
                    cmbFileType.setEditable(false);
                }
            }
        });
		
		// Reset the file sub type of the edited row when its file type changes
		if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
		cmbFileType.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
					int key;
					String val = cmbFileType.getSelectedItem().toString();
					key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));

					// This is an else-if chain, but the keys 1 to 6 exclude each other, so it
					// resets the sub type under the same conditions as the separate ifs in the
					// other builders.
					if (key == 1) {
						if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						} else if (seizureFileUploadTable.getEditingRow() > 0) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						}
					} else if (key == 2) {
						if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						} else if (seizureFileUploadTable.getEditingRow() > 0) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						}
					} else if (key == 3) {
						if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						} else if (seizureFileUploadTable.getEditingRow() > 0) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						}
					} else if (key == 4) {
						if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						} else if (seizureFileUploadTable.getEditingRow() > 0) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						}
					} else if (key == 5) {
						if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						} else if (seizureFileUploadTable.getEditingRow() > 0) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						}
					} else if (key == 6) {
						if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						} else if (seizureFileUploadTable.getEditingRow() > 0) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						}
					}
				}
			}
			});
		}
		
        // Sub type map reloaded for saveFileDetailsData.
        this.fileSubTypeMapFull = this.jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        
        // Text Box
        txtFileDesc = new FileDescTextBoxRenderer(java.awt.Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
        txtFileDesc.setOpaque(true);
        descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
        descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        descColumn.setCellRenderer(new DefaultTableCellRenderer());

        seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel,this));

        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // Upload table at (50, 222), 746 by 185.
        otherDetailsUploadTableScrollPane.setBounds(50, 222, 746, 185);
        otherPropertyJPanel.add(otherDetailsUploadTableScrollPane);

        int gapWidthh = 4;
        int gapHeightt = 4;
        seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
        // Row height 20 + 4 + 3 = 27.
        seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);
        seizureFileUploadTable.setCellSelectionEnabled(true);
        seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
        seizureFileUploadTable.requestFocus();

        // Listener for Browse Button
        seizureFileUploadTable.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent e) {

                // Browse handler. A cancelled chooser, or a file that validateFile rejects,
                // returns early; otherwise the file and directory are inserted at the selected row
                // index as in the other builders.
                JTable docTable = (JTable) e.getSource();
                if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {
                    File selectedPfile = null;
                    File selectedDirectory = null;
                    JFileChooser fileChooser = new JFileChooser();
                    int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        //Validation class for file upload
                        JALVOVIAOfflineValidation valid = new JALVOVIAOfflineValidation();
                        if (!valid.validateFile(fileChooser.getSelectedFile())) {
                            return;
                        }
                        selectedPfile = fileChooser.getSelectedFile();
                        selectedDirectory = fileChooser.getCurrentDirectory();
                    } else {
                        return;
                    }

                    if (selectedPfile.getPath() != null) {
                        docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                        for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                            if (i == docTable.getSelectedRow()) {
                                getCrimeDetailsOtherDetailsUploadFileList().add(docTable.getSelectedRow(), selectedPfile);
                                getCrimeDetailsOtherDetailsUploadFileDirList().add(docTable.getSelectedRow(), selectedDirectory);
                            }
                        }
                    }
                }
            }
        });

        // Other Type combo box
        othertypecombo = new JComboBox();
        otherPropertyJPanel.add(othertypecombo);
        othertypecombo.setBounds(270, 40, 150, 20);
        othertypecombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        othertypecombo.setBackground(java.awt.Color.WHITE);
        othertypecombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // A SQLException is only logged, and otherTypeItemMap keeps its earlier value.
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            CCTNSAPP.getInstance();
            otherTypeItemMap = dao.otherTypePropertyName(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : otherTypeItemMap.values()) {
            othertypecombo.addItem(values);
        }

        // The tooltips come from the major map's values through getValuesOfMap.
        othertypecombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(otherTypeItemMap), 1));

        minorCategoryCombo = new JComboBox();
        otherPropertyJPanel.add(minorCategoryCombo);
        minorCategoryCombo.setBounds(270, 70, 150, 20);
        minorCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        minorCategoryCombo.setBackground(java.awt.Color.WHITE);
        minorCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // OnChange-----Minor Category---//
        othertypecombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // A null selection skips the reload. Otherwise the minor categories for the chosen
                // major's key are reloaded from otherTypeMinorCategory, placeholder first, and
                // their tooltips replaced.
                if (othertypecombo.getSelectedItem() != null) {
                    String majorValue = othertypecombo.getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    String majorCode = view.getKeyForValue(otherTypeItemMap, majorValue);
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    minorCategoryMap = jalvoviaGenericUtilityBo.otherTypeMinorCategory(CCTNSAPP.getLoggedInUserDto(), majorCode);
                    minorCategoryCombo.removeAllItems();
                    minorCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object values : minorCategoryMap.values()) {
                        minorCategoryCombo.addItem(values);
                    }
                    // Tooltips for the minor category items
                    setToolTipsList = new ArrayList(minorCategoryMap.values());
                    minorCategoryCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                }
            }

        });

        // Estimated value at (270, 100), digits only, with a LimitedDocument of 15.
        otherPropertyJTxtFld[0] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[0]);
        otherPropertyJTxtFld[0].setBounds(270, 100, 150, 20);
        otherPropertyJTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Description
        otherPropertyJTextArea = new JTextArea();
        automobileJScrollPane = new JScrollPane(otherPropertyJTextArea, 22, 30);
        otherPropertyJPanel.add(automobileJScrollPane);
        // Description area at (270, 130), 150 by 50. It takes letters, digits and punctuation with
        // a LimitedDocument of 200 and needs at least 10 characters for validateOtherData.
        automobileJScrollPane.setBounds(270, 130, 150, 50);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        // Estimated Value
        cctnsofflineValidation.allowNumericOnKeyPress(otherPropertyJTxtFld[0], resourceBundal.getString("FIR_EstimatedValue"), messageArea);
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(otherPropertyJTextArea, rbJLabel.getString("Invest_Description"), messageArea);
        cctnsofflineValidation.minLengthValidationTextArea(10, null, otherPropertyJTextArea);
        otherPropertyJTextArea.setDocument(new LimitedDocument(200, messageArea));
        cctnsofflineValidation.minLengthValidationTextArea(10, null, otherPropertyJTextArea);
        otherPropertyJTxtFld[0].setDocument(new LimitedDocument(15, messageArea));
        // Button Create
        int temp = 0, temp1 = 0;
        // Runs once, for i = 3, so the Clear button goes to (850, 110).
        for (int i = 3; i < 4; i++) {
            if (i >= 0 && i <= 1) {
                otherPropertyJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
                otherPropertyJPanel.add(otherPropertyJBtn[i]);
                otherPropertyJBtn[i].setBounds(750 + temp, 180, 60, 25);
                otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                otherPropertyJBtn[i].setBackground(callenderButton);
                otherPropertyJBtn[i].setForeground(foreGround);
                temp += 65;
            } else {
                otherPropertyJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
                otherPropertyJPanel.add(otherPropertyJBtn[i]);
                otherPropertyJBtn[i].setBounds(850 + temp1, 110, 80, 25);
                otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                otherPropertyJBtn[i].setBackground(callenderButton);
                otherPropertyJBtn[i].setForeground(foreGround);
                temp1 += 85;
            }

        }

        // Action Performed for Clear button
        otherPropertyJBtn[3].addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                logger.log(6, "Inside otherPropertyJBtn[3]");
                int clearResult = ViewUtils.clearFormToBlank(resourceBundal.getString("Invest_Other_Property"));
                if (clearResult == 0) {
                    othertypecombo.setSelectedIndex(0);
                    minorCategoryCombo.setSelectedIndex(0);
                    otherPropertyJTextArea.setText("");
                    otherPropertyJTxtFld[0].setText("");
                    seizureFileUploadTableModel.getDataVector().clear();
                    seizureFileUploadTable.updateUI();
                }
            }
        });

        // Other-property focus order, appended to the shared policy and installed again.
        policy.addIndexedComponent(otherPropertyJTxtFld[0]);
        policy.addIndexedComponent(otherPropertyJTextArea);
        setFocusTraversalPolicy(policy);
    }

			    			/**
			    			 * Builds the coin and currency form: one estimated value field and an
			    			 * upload table. The label loop creates only row 1, the estimated value
			    			 * label at y 30.
			    			 */
			    			@SuppressWarnings("deprecation")
				public void coinCurrency(JPanel otherPropertyJPanel,final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB){
				logger.log(6, "otherPropertySelected(JPanel otherPropertyJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
				String[] jlabelString = new String[]{"", "Lost_Prop_Estimated_value", "Invest_Description", "Invest_Upload_Document"};
				String[] btnString = new String[]{ "+",  "-",  "Save", "FIR_Clear", "Close"};
				JLabel []jlabel;
				jlabel = new JLabel[jlabelString.length];
				coinCashTxtField = new JTextField[6];
				JButton [] otherPropertyJBtn = new JButton[5];

				otherPropertyJPanel.setVisible(true);
				for (int i = 1; i < jlabelString.length; i++) {
					if(i==1){
						if (i == 1) {
							jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
							otherPropertyJPanel.add(jlabel[i]);
							jlabel[i].setBounds(5, 30 * i, 250, 40);
							jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						}else{
							jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
							otherPropertyJPanel.add(jlabel[i]);
							jlabel[i].setBounds(5, 30 * i, 200, 40);
							jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						}
					}
            	}
            														
				// Upload Add button at (850, 80), above the table at y 122.
				JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
				otherDetailsUploadPlusButton.setActionCommand("addRow");
				otherDetailsUploadPlusButton.setBorder(buttonBorder);
				otherDetailsUploadPlusButton.setBackground(buttonBackGround);
				otherDetailsUploadPlusButton.setForeground(foreGround);
				otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				otherDetailsUploadPlusButton.setBounds(850, 80, 50, 25);
				otherPropertyJPanel.add(otherDetailsUploadPlusButton);
				JLabel coinFileUpload = new JLabel(resourceBundal.getString("FIR_Upload_Documents"));
				coinFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				coinFileUpload.setBackground(Color.white);
				coinFileUpload.setBounds(50, 100, 150, 20);
				otherPropertyJPanel.add(coinFileUpload);
				otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
	                  public void actionPerformed(ActionEvent e){
                        
	                	  	// Same row-adding steps as the other Add handlers.
	                	  	seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(
	                	  			new DeleteButtonRendererUpdated());
	                	  	seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(
	                	  			new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, RegistrationLostProperty.this));
	                	   
	                	  	getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
	                	  	
	            			getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
	            			seizureFileUploadTableModel.addRow (new Object [] {seizureFileUploadTableModel.getRowCount() + 1});
						
	            			calImgBtn1.requestFocus();
	                	
	            			lostPropertyBaseDto.getFileUploadDtoList().add(null);
	                	  	}
	                	} );
				JTableHeader header = null;
				TableColumn fileTypeColumn = null;
				TableColumn descColumn = null;
				TableColumn btnBrowseColumn = null;
				JTextField txtFileDesc = null;
				JButton btnFileBrowse = null;
				
		// Columns 2 to 6 are editable, as in the other upload models.
		seizureFileUploadTableModel = new DefaultTableModel()
		{
			public boolean isCellEditable(int row, int column)
			{
				if (column == 2 || column == 3 ||column==4 || column == 5 || column == 6)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
		};
		// Same alternate shading for this panel's table.
		seizureFileUploadTable = new JTable(seizureFileUploadTableModel) 
		{
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) 
			{
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) 
				{
					comp.setBackground(Color.decode("#B0C4DE"));
				}
				else 
				{
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};
		
		seizureFileUploadTable.setRowHeight(20);
		seizureFileUploadTable.setFocusable(false);
		seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		header = seizureFileUploadTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(seizureFileUploadTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(700, 22));
		
		// Same seven columns, so indexes 0 to 6 mean the same here.
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
		seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
		seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
		seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
		seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
		seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);
		
		//put the client property so that cell editing stops when the table loses focus
		seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		//renderrer for browse
		btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround, buttonForeGround, buttonBorder, 
				CCTNSAPP.getFontPreferences().getButtonFont());
		
		btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
		btnBrowseColumn.setCellRenderer((FileButtonRenderer)(btnFileBrowse));
        
        // File types reloaded, with the placeholder at slot 0 of the array.
        fileMap = new JalvoviaGenericUtilityDao().getFileType();
        String[] fileTypeArray = new String[fileMap.size()+1];
		int j = 1;
		fileTypeArray[0]   = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String hbd : fileMap.values()) {
			fileTypeArray[j] = hbd;
			j++;
		}
        
        cmbFileType = new JComboBox(fileTypeArray);
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(Color.white);
        
        // Column 3 renders from the array and edits through the new combo.
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer( new JComboBoxRenderer(fileTypeArray));
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
        
        seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());
        
        seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = seizureFileUploadTable.rowAtPoint(p);
				int column = seizureFileUploadTable.columnAtPoint(p);
				if( column < 6 ) {        
					seizureFileUploadTable.setToolTipText(
						MultiLineTooltips.splitToolTip
						(String.valueOf(seizureFileUploadTable.getValueAt(row, column)),55 ));
		            UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
				}else {
		        	// there is no tooltip text here
					seizureFileUploadTable.setToolTipText("");
				}
			}
		});
		
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {
			
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1){
					if(seizureFileUploadTable.getSelectedColumn() == 3){
						seizureFileUploadTable.requestFocus();
						seizureFileUploadTable.changeSelection(
								seizureFileUploadTable.getSelectedRow(),3,false,false);
						cmbFileType.setEditable(false);
					}
				}
			}
		});
        
	        
        
        // reset the file sub type of the edited row when its file type changes
        if(cmbFileType!=null && cmbFileType.getSelectedItem()!=null){
		        cmbFileType.addItemListener(new ItemListener() {
					
					public void itemStateChanged(ItemEvent e) {
					     int k=0;	
					     if(cmbFileType!=null && cmbFileType.getSelectedItem()!=null){
					    	 String val ="";
						     val    =	cmbFileType.getSelectedItem().toString();
						     k=Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
						     if(k==1){
						    	if(seizureFileUploadTable.getEditingRow()>=0 &&
					    				(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3)!=null) && 
						    			!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(
						    					seizureFileUploadTable.getEditingRow(),3).toString())){
						    		 seizureFileUploadTable.setValueAt(
						    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), 
						    				 seizureFileUploadTable.getEditingRow(), 4);
						    	}else if(seizureFileUploadTable.getEditingRow()>0){
						    		 seizureFileUploadTable.setValueAt(
						    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), 
						    				 seizureFileUploadTable.getEditingRow(), 4);
						    	}
						     }
						     if(k==2){
						    	if(seizureFileUploadTable.getEditingRow()>=0 &&
					    				(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3)!=null) && 
						    			!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(
						    					seizureFileUploadTable.getEditingRow(),3).toString())){
						    		 seizureFileUploadTable.setValueAt(
						    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), 
						    				 seizureFileUploadTable.getEditingRow(), 4);
						    	}else if(seizureFileUploadTable.getEditingRow()>0){
						    		 seizureFileUploadTable.setValueAt(
						    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), 
						    				 seizureFileUploadTable.getEditingRow(), 4);
						    	}
						     }
						     if(k==3){
							     if(seizureFileUploadTable.getEditingRow()>=0 &&
						    				(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3)!=null) && 
							    			!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(
							    					seizureFileUploadTable.getEditingRow(),3).toString())){
							    		 seizureFileUploadTable.setValueAt(
							    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), 
							    				 seizureFileUploadTable.getEditingRow(), 4);
							    	}else if(seizureFileUploadTable.getEditingRow()>0){
							    		 seizureFileUploadTable.setValueAt(
							    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), 
							    				 seizureFileUploadTable.getEditingRow(), 4);
							    	}
							     }
						     if(k==4){
							    if(seizureFileUploadTable.getEditingRow()>=0 &&
						    				(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3)!=null) && 
							    			!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(
							    					seizureFileUploadTable.getEditingRow(),3).toString())){
							    		 seizureFileUploadTable.setValueAt(
							    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
							    				 seizureFileUploadTable.getEditingRow(), 4);
							    	}else if(seizureFileUploadTable.getEditingRow()>0){
							    		 seizureFileUploadTable.setValueAt(
							    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),  
							    				 seizureFileUploadTable.getEditingRow(), 4);
							    	}
							     }
						     if(k==5){
							     if(seizureFileUploadTable.getEditingRow()>=0 &&
						    				(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3)!=null) && 
							    			!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(
							    					seizureFileUploadTable.getEditingRow(),3).toString())){
							    		 seizureFileUploadTable.setValueAt(
							    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), 
							    				 seizureFileUploadTable.getEditingRow(), 4);
							    	}else if(seizureFileUploadTable.getEditingRow()>0){
							    		 seizureFileUploadTable.setValueAt(
							    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), 
							    				 seizureFileUploadTable.getEditingRow(), 4);
							    	}
							     }
						     if(k==6){
							     if(seizureFileUploadTable.getEditingRow()>=0 &&
						    				(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3)!=null) && 
							    			!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(
							    					seizureFileUploadTable.getEditingRow(),3).toString())){
							    		 seizureFileUploadTable.setValueAt(
							    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), 
							    				 seizureFileUploadTable.getEditingRow(), 4);
							    	}else if(seizureFileUploadTable.getEditingRow()>0){
							    		 seizureFileUploadTable.setValueAt(
							    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), 
							    				 seizureFileUploadTable.getEditingRow(), 4);
							    	}
							    }
						     }//end of outer if
					}
					
				});
		        
        }    //end of cmbFileType.addItemListener			 
       
		fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		
		// seizure set description renderer with length of 100 that can be entered
		txtFileDesc = new FileDescTextBoxRenderer(Color.white,CCTNSAPP.getFontPreferences().getLabelFont(),100);
		txtFileDesc.setOpaque(true);
		// set it to the column at index 5
		descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);				 		
		descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
		// in cell it should be normal renderer so that the text typed is seen rather than blank.
		descColumn.setCellRenderer(new DefaultTableCellRenderer());
		
		seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(
				new DeleteButtonRendererUpdated());
		seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, RegistrationLostProperty.this));
				
		
		JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		otherDetailsUploadTableScrollPane.setBounds(50, 122, 746, 185);

		otherPropertyJPanel.add(otherDetailsUploadTableScrollPane);
		int gapWidthh = 4;
		int gapHeightt = 4;
		seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
		//Customize the height 
		seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);
		
		seizureFileUploadTable.setCellSelectionEnabled(true);
		seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 
				seizureFileUploadTable.getSelectedColumn(), false, false);
		seizureFileUploadTable.requestFocus();
		/*File Upload Button   in Other Detail*/
        seizureFileUploadTable.addMouseListener(new MouseAdapter(){
            public void mouseClicked(MouseEvent e) {

            	final JTable docTable = (JTable) e.getSource();
			 if(e.getClickCount()==1){
				 if(docTable.getSelectedColumn() ==2){
							docTable.getSelectedRow();
					        File selectedPfile = null;
					        File selectedDirectory = null;
						JFileChooser fileChooser = new JFileChooser( );
						int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
						fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
						if(retVal==JFileChooser.APPROVE_OPTION && (new JALVOVIAOfflineValidation()).validateFile(fileChooser.getSelectedFile())){
							 selectedPfile = fileChooser.getSelectedFile();
							 selectedDirectory = fileChooser.getCurrentDirectory();
							if (selectedPfile.getPath() != null) {
								docTable.setValueAt(selectedPfile.getName(),docTable.getSelectedRow(), 1);

								for(int i=0;i<=docTable.getSelectedRow();i++){
									if ( i == docTable.getSelectedRow()){
										getCrimeDetailsOtherDetailsUploadFileList().add(docTable.getSelectedRow(), selectedPfile);
                                       
										getCrimeDetailsOtherDetailsUploadFileDirList().add(docTable.getSelectedRow(), selectedDirectory);
										File f	= (File)getCrimeDetailsOtherDetailsUploadFileList().get(docTable.getSelectedRow());

										docTable.getModel().setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);


									}}}
						}
					}}}}
				);
		coinCashTxtField[0] = new JTextField();//for Estimated value
		otherPropertyJPanel.add(coinCashTxtField[0]);
		coinCashTxtField[0].setBounds(250, 40, 150, 20);
		coinCashTxtField[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cctnsofflineValidation.allowNumericOnKeyPress(coinCashTxtField[0], rbJLabel.getString("Invest_Cash_Value"), messageArea);
           coinCashTxtField[0].setDocument(new LimitedDocument(15,messageArea));
			int temp = 0;
		int temp1 = 0;

		for (int i = 3; i < 4; i++) {
			if (i >= 0 && i <= 1) {
				otherPropertyJBtn[i] = new JButton( rbJLabel.getString(btnString[i]));
				otherPropertyJPanel.add(otherPropertyJBtn[i]);
				otherPropertyJBtn[i].setBounds(750+ temp, 180, 60, 25);
				otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				otherPropertyJBtn[i].setBackground(callenderButton);
				otherPropertyJBtn[i].setForeground(foreGround);
				temp = temp + 65;
			}
		}
}

	// Builds the complainant tab with its personal and address sub-tabs.
	public void createComplainantTab(LostPropertyBaseDto lostPropertyBaseDto) {
		this.logger.log(6, "createComplainantTab(LostPropertyBaseDto lostPropertyBaseDto)" );
		lpRegistrationTabJpanel[2].setLayout(null);
		complainantLPTabPane = new JTabbedPane();
		complainantLPTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		complainantLPTabPane.setBounds(1, 2, this.width, 520);
		lpRegistrationTabJpanel[2].add(complainantLPTabPane);
		complainantTabPanel = new JPanel[this.complainantSubTabPanelNames.length];
    	createComplainantPersonalInfo(lostPropertyBaseDto);
    	createComplainantAddressInfo(lostPropertyBaseDto);
		
	}

	/*---------------------------------------------------- complaintant -----------------------------------------------------------------------------------------*/
	public void createComplainantPersonalInfo(final LostPropertyBaseDto lostPropertyBaseDto){
		logger.log(6,"createComplainantPersonalInfo(final LostPropertyBaseDto lostPropertyBaseDto)");

        compPersonalInfoLabels            = new JLabel[compPersonalInfoLabelNames.length];
		compPersonalInfoTextField         = new JTextField[compPersonalInfoLabelNames.length];
		compPersonalInfoPanel    		  = new JPanel();
		compPersonalInfoPanel.setLayout(null);
        compPersonalInfoPanel.setBounds(0, 5, width, 430);
       JalvoviaFormatUtils.getTabbedFormat();
		for(int t=1;t<2;t++){
				complainantTabPanel[t] = new JPanel();
				complainantTabPanel[t].setBackground(Color.white);
				complainantTabPanel[t].setLayout(null);
				complainantLPTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]),complainantTabPanel[t]);
		}
		for(int i=0;i<5;i++){
            compPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(
					compPersonalInfoLabelNames[i]));
			compPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[i] = new JTextField();
			compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[i].setBounds(200, 23*(i+1), 150, 20);
			compPersonalInfoLabels[i].setBackground(Color.white);
			compPersonalInfoLabels[i].setBounds(15, 23*(i+1), 150, 20);
			if (i == 1 || i == 3) {
				compPersonalInfoLabels[i].setText("<html><body>"+ resourceBundal.getString(compPersonalInfoLabelNames[i])+ "<font color='red'> *</font></body></html>");
			}
            if (i == 4) {
				compPersonalInfoLabels[i].setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
				compPersonalInfoGenderCombo = new JComboBox<Object>();
                compPersonalInfoGenderCombo.setBackground(Color.white);
                compPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				personalInfoGenderMap=jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
                for (Iterator iterator = personalInfoGenderMap.values().iterator(); iterator.hasNext();) 
                {
                    String value = (String) iterator.next();
                    compPersonalInfoGenderCombo.addItem(value);
                }
                personalInfoRelationArrayList = new ArrayList<Object>(personalInfoGenderMap.values());
                compPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
                compPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                compPersonalInfoGenderCombo.setBounds(200, 23*(i+1), 150, 20);
                compPersonalInfoTextField[i].hide();

            }
			complainantTabPanel[1].add(compPersonalInfoLabels[i]);
			complainantTabPanel[1].add(compPersonalInfoTextField[i]);
		}
		personalInfoClearButton                = new JButton(resourceBundal.getString(compPersonalInfoLabelNames[9]));//"CLEAR"
		personalInfoClearButton.setBounds(825,365,100,25);
		personalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		personalInfoClearButton.setBackground(buttonBackGround);
		personalInfoClearButton.setForeground(buttonForeGround);
		complainantTabPanel[1].add(personalInfoClearButton);


        complainantTabPanel[1].add(compPersonalInfoGenderCombo);
        complainantTabPanel[1].setBounds(2, 2, width, height);
        personallInfoMobileTextField2 	= new JTextField();
    	personalInfoLandLine1TextField      		= new JTextField();
    	personalInfoLandLine2TextField      		= new JTextField();

        int k=1;
        for(int j=5;j<9;j++){
			compPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[j]));
			compPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[j] = new JTextField();
			compPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoLabels[j].setBackground(Color.white);
			compPersonalInfoLabels[j].setBounds(400, 23*(k-1), 250, 20);

			if (j == 5) {
            	compPersonalInfoLabels[j].setVisible(false);
            	compPersonalInfoTextField[j].setVisible(false);
            }
            if (j == 6) {
            	otherInfoOccupationCombo = new JComboBox<Object>();
                otherInfoOccupationCombo.setBackground(Color.white);
                otherInfoOccupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
            	personalInfoOccupationMap=jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Iterator iterator = personalInfoOccupationMap.values().iterator(); iterator.hasNext();) 
                {
                    Object value = iterator.next();
                    otherInfoOccupationCombo.addItem(value);
                }
                personalInfoRelationArrayList = new ArrayList<Object>(personalInfoOccupationMap.values());
                otherInfoOccupationCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
                otherInfoOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherInfoOccupationCombo.setBounds(550, 23*(k-1), 150, 20);
                compPersonalInfoTextField[6].hide();
            }
		   if (j == 7) {
            	compPersonalInfoLabels[j].setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[j]) + "<font color='red'> *</font></body></html>");
            	compPersonalInfoRelationTypeCombo = new JComboBox<Object>();
				 compPersonalInfoRelationTypeCombo.setBackground(Color.white);
				compPersonalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				personalInfoRelationTypeMap=jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				 for (Iterator iterator = personalInfoRelationTypeMap.values().iterator(); iterator.hasNext();) 
                {
                    String value = (String) iterator.next();
                    compPersonalInfoRelationTypeCombo.addItem(value);
                }

				personalInfoRelationArrayList = new ArrayList<Object>(personalInfoRelationTypeMap.values());
				compPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
				compPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoRelationTypeCombo.setBounds(550, 23*(k-1), 150, 20);
            	compPersonalInfoTextField[7].hide();
            }
		     if (j == 8) {
				 compPersonalInfoLabels[j].setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[j]) + "<font color='red'> *</font></body></html>");
			 }
			compPersonalInfoTextField[j].setBounds(550, 23*(k-1), 150, 20);
			k++;
			complainantTabPanel[1].add(compPersonalInfoLabels[j]);
			complainantTabPanel[1].add(compPersonalInfoTextField[j]);
		}
		agePanel = new AgePanel(193, 150, compPersonalInfoTextField[5], false);
		agePanel.setBounds(6,138,385,115);
		complainantTabPanel[1].add(compPersonalInfoRelationTypeCombo);
		complainantTabPanel[1].add(otherInfoOccupationCombo);
				complainantTabPanel[1].add(agePanel);

				mobilenumber=new JLabel(resourceBundal.getString("FIR_MOBILENO"));//"Mobile Number"
				mobilenumber.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mobilenumber.setBackground(Color.white);
            	mobilenumber.setBounds(400,92, 250, 20);
				complainantTabPanel[1].add(mobilenumber);


		   mobileNumTextField1  	= new JTextField();
		    mobileNumTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mobileNumTextField1.setBounds(550,92, 50, 20);
            complainantTabPanel[1].add(mobileNumTextField1);

            mobileNumTextField2  = new JTextField();
            mobileNumTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mobileNumTextField2.setBounds(602,92, 150, 20);
            complainantTabPanel[1].add(mobileNumTextField2);

            addButtonForMobileNumber = new JButton(resourceBundal.getString("Lost_Add"));
    		addButtonForMobileNumber.setBounds(757,92, 60, 20);
    		addButtonForMobileNumber.setBackground(buttonBackGround);
            addButtonForMobileNumber.setForeground(foreGround);
            addButtonForMobileNumber.setBorder(buttonBorder);
            addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
    		complainantTabPanel[1].add(addButtonForMobileNumber);

    		// Only the delete column is editable
    		multipleMobileModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(6,"isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 2) {

					cellEditable = true;
				}
					return cellEditable;

				}
			};
			multipleMobileModel.addColumn(resourceBundal.getString("FIR_S.No."));
			multipleMobileModel.addColumn(resourceBundal.getString("FIR_MOBILENO"));
			multipleMobileModel.addColumn(resourceBundal.getString("Missing_Per_Delete"));

			multipleMobileTable = new JTable(multipleMobileModel);

			multipleMobileTable.setFocusable(false);
			JTableHeader anHeader = multipleMobileTable.getTableHeader();
			multipleMobileTable.getTableHeader().setReorderingAllowed(false);

			anHeader.setPreferredSize(new Dimension(450, 22));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground(Color.decode("#2b6ac1"));
			//Setting Font for Table Content
			multipleMobileTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());


			//Preferred Width is created table header based

			multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
			multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
			multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(50);


			JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			mobileNumLangScrollPane.setBounds(400,115,430,135);

			complainantTabPanel[1].add(mobileNumLangScrollPane);

            JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
			cctnsofflineValidation.allowNumericOnKeyPress(compPersonalInfoTextField[0], resourceBundal.getString("FIR_UID"), messageArea);
			cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[1],
					resourceBundal.getString("Lost_FirstName"), messageArea);
			cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[2],
					resourceBundal.getString("Lost_MiddleName"), messageArea);
			cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[3],
					resourceBundal.getString("Lost_LastName"), messageArea);
            cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[8],
					resourceBundal.getString("FIR_Relative_Name"), messageArea);
			cctnsofflineValidation.allowNumericOnKeyPress(mobileNumTextField1, resourceBundal.getString("FIR_Mobile_Country_Code"), messageArea);

			cctnsofflineValidation.allowNumericOnKeyPress(mobileNumTextField2, resourceBundal.getString("FIR_MOBILENO"), messageArea);

			compPersonalInfoTextField[0].setDocument(new LimitedDocument(12, messageArea));
			compPersonalInfoTextField[1].setDocument(new LimitedDocument(30,messageArea));
			compPersonalInfoTextField[2].setDocument(new LimitedDocument(30, messageArea));
			compPersonalInfoTextField[3].setDocument(new LimitedDocument(30, messageArea));
			mobileNumTextField1.setDocument(new LimitedDocument(3, messageArea));
		    mobileNumTextField2.setDocument(new LimitedDocument(10, messageArea));

			cctnsofflineValidation.minLengthValidation(12, null, compPersonalInfoTextField[0]);
			cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[1]);
			cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[2]);
			cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[3]);
			compPersonalInfoTextField[8].setDocument(new LimitedDocument(30, messageArea));
			cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[8]);

			JPanel generalOccBorderPanel = new JPanel();
			TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
			leftGDBorder.setTitleJustification(TitledBorder.LEFT);
			generalOccBorderPanel.setBackground(Color.white.brighter());
			generalOccBorderPanel.setBorder(leftGDBorder);
			generalOccBorderPanel.setBounds(5, 12, 985, 300);
			generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			complainantTabPanel[1].add(generalOccBorderPanel);


		/*Personal Information Button Event Listener Start*/
		personalInfoClearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				logger.log(6,"personalInfoClearButton");
				int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_PERSONALINFORMATION"));
				if (vv == 0) {
					compPersonalInfoGenderCombo.setSelectedIndex(0);
					multipleMobileModel.getDataVector().clear();
					multipleMobileTable.updateUI();
					for(int i=1;i<5;i++){
						compPersonalInfoTextField[i].setText("");
					}
					compPersonalInfoGenderCombo.setSelectedIndex(0);
					for (int j=5;j<9;j++) {
						compPersonalInfoTextField[j].setText("");
						if(j==7)
						{
						compPersonalInfoRelationTypeCombo.setSelectedIndex(0);
						}
					}
					agePanel.clearAndEnableAllFields();
				}
			}
		});

			//multiple number button listener
        	addButtonForMobileNumber.addActionListener(new ActionListener()
		   {
			public void actionPerformed(ActionEvent e)
			{
			logger.log(6,"Inside mpDetailsAddButton()");

    	   if((mobileNumTextField1.getText().isEmpty()) && (mobileNumTextField2.getText().isEmpty()))
            {
    		   JOptionPane.showMessageDialog(null,resourceBundal.getString("Lost_FirstAddMobileNumber"));
    		   mobileNumTextField1.requestFocus();
    		   return;

            }
			   if(cctnsofflineValidation.isValidFirstDigit(mobileNumTextField1, resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("FIR_Mobile_Country_Code"))
					   && (cctnsofflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_Complainant_Details")+": "+
               			   resourceBundal.getString("FIR_Mobile_Country_Code"), mobileNumTextField1))&& cctnsofflineValidation.isValidFirstDigit(mobileNumTextField2, resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("FIR_MOBILENO"))
            		&& (cctnsofflineValidation.minLengthValidation(10, resourceBundal.getString("FIR_Complainant_Details")+": "+
            			   resourceBundal.getString("FIR_MOBILENO"), mobileNumTextField2))
            		&& cctnsofflineValidation.isValidMobileNumber(mobileNumTextField1,mobileNumTextField2)){
                 boolean present=false;
            		for(int i=0; i<multipleMobileTable.getRowCount(); i++)
            		{
            			if((mobileNumTextField1.getText().toString()+"-"+mobileNumTextField2.getText().toString()).equals(multipleMobileTable.getValueAt(i,1)))
            			{
            				present=true;
            				break;
            			}

            		}



            		if(present)
            		{
            			JOptionPane.showMessageDialog(null,resourceBundal.getString("MobileNumberAlreadyexists"));
            			mobileNumTextField1.setText("");
                        mobileNumTextField2.setText("");
                        mobileNumTextField1.requestFocus();
            			return;
            		}

                    multipleMobileModel.addRow(new Object[]{multipleMobileTable.getRowCount()+1,mobileNumTextField1.getText()+"-"+mobileNumTextField2.getText()});
                multipleMobileTable.getColumn(resourceBundal.getString("Missing_pers_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());

            multipleMobileTable.getColumnModel().getColumn(2)
					.setCellEditor(
							new DeleteButtonEditorUpdated(
									new JCheckBox(),multipleMobileTable,multipleMobileModel));



            mobileNumTextField1.setText("");
            mobileNumTextField2.setText("");
           }

        }
        });
	}

	public void createComplainantAddressInfo(final LostPropertyBaseDto lostPropertyBaseDto) {
		logger.log(6, "createComplainantAddressInfo(final LostPropertyBaseDto lostPropertyBaseDto)");
		complainantAddressPanel = new AddressInformationPanelNew(false, messageArea, policy, false);
		int t;
		for (t = 2; t < 3; t++) {
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.WHITE);
			complainantTabPanel[t].setLayout(null);
			complainantLPTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]),
					complainantAddressPanel);
		}

		compAddressButton = new JButton[comPersonButton.length];
		for (int i = 1; i < comPersonButton.length; i++) {
			compAddressButton[i] = new JButton(resourceBundal.getString(comPersonButton[i]));
			compAddressButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			compAddressButton[i].setBackground(buttonBackGround);
			compAddressButton[i].setForeground(buttonForeGround);
			if (i == 1) {
				compAddressButton[i].setBounds(830, 365, 100, 25);

			}

			complainantAddressPanel.add(compAddressButton[i]);
		}
		complainantTabPanel[2].setLayout(null);

		System.getProperty("os.name").toLowerCase();

		compAddressButton[1].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				logger.log(6, "compAddressButton[3]");
				int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("Address_Info"));
				if (vv == 0) {
					complainantAddressPanel.clearAddressInformationPanel();
				}
			}

		});
		// Submit
		Submit.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				logger.log(6, "Inside Submit");

				JALVOVIAValidation = new JALVOVIAOfflineValidation();
				if (validateCommon()) {
					String seletedProperty = propInfoYesJCB.getSelectedItem().toString();
					String propertyKey = new ViewUtils().getKeyForValue(propertyPOICategoriesMap, seletedProperty);
					// Cultural
					if (propertyKey.equalsIgnoreCase("10")) {
						LostPropertyDetails lostPropertyDetails = new LostPropertyDetails();

						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyDetails.setDateOfMissing(JalvoviaFormatUtils.getSqlDateTime(dateTimePropertyMissingTextField.getText()));
						String aa = propInfoYesJCB.getSelectedItem().toString();
						String propertyCategory = new ViewUtils().getKeyForValue(propertyPOICategoriesMap, aa);
						lostPropertyDetails.setPropertyCategory(propertyCategory);
						String missing = descJTxtFld.getText();
						lostPropertyDetails.setPlaceFromWherePropertyMissing(missing);
						lostPropertyBaseDto.getLostPropertyDto().setLostPropertyDetails(lostPropertyDetails);
						if (fullGdDateTime != null) {
							lostPropertyBaseDto.getLostPropertyDto().setGdDateTime(fullGdDateTime);
						}
						String lostPropertyNumber = null;
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);
						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);

						if (culturalPropValidate() && validateFileDesc(seizureFileUploadTable)) {
							CulturalPropertyDto pOICulturalPropertyDto = new CulturalPropertyDto();
							pOICulturalPropertyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
							if (!culturalTypeCombo.getSelectedItem().toString()
									.contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
								String cul = culturalTypeCombo.getSelectedItem().toString();
								String cultural = new ViewUtils().getKeyForValue(culturalTypeMap, cul);
								pOICulturalPropertyDto.setCulturalPropertyTypeId(Integer.parseInt((cultural)));
							}
							if (!culPropTxtFld[1].getText().isEmpty() && culPropTxtFld[1].getText() != null) {

								pOICulturalPropertyDto.setCulturalPropertyEstimatedValue(culPropTxtFld[1].getText());
							} else {

								pOICulturalPropertyDto.setCulturalPropertyEstimatedValue("0");

							}

							if (!materialCombo.getSelectedItem().toString()
									.contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

								String m = materialCombo.getSelectedItem().toString();
								String mat = new ViewUtils().getKeyForValue(materialMap, m);
								pOICulturalPropertyDto.setCulturalPropertyMaterialUsed(Integer.parseInt(mat));
							}

							if (!nomenClatureCombo.getSelectedItem().toString()
									.contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

								String n = nomenClatureCombo.getSelectedItem().toString();
								String nomen = new ViewUtils().getKeyForValue(nomenMap, n);
								pOICulturalPropertyDto.setCulturalPropertyNomenclature(Integer.parseInt(nomen));
							}

							// Height
							if (!culPropTxtFld[4].getText().isEmpty()) {
								pOICulturalPropertyDto
										.setCulPropHeightBreadthDepth(Integer.parseInt(culPropTxtFld[4].getText()));
							}
							// Breadth
							if (breadthTextfield.getText() != null && !"".equals(breadthTextfield.getText())) {
								pOICulturalPropertyDto
										.setBreadth(Integer.valueOf(breadthTextfield.getText()));
							}else {
								pOICulturalPropertyDto.setBreadth(0);
								breadthTextfield.setText("");
							}
							// Depth
							if (depthTextfield.getText() != null && !"".equals(depthTextfield.getText())) {
								pOICulturalPropertyDto
										.setDepth(Integer.valueOf(depthTextfield.getText()));
							}else {
								pOICulturalPropertyDto.setDepth(0);
								depthTextfield.setText("");
							}
							// Weight

							if (!culPropTxtFld[5].getText().isEmpty() && culPropTxtFld[5].getText() != null) {
								pOICulturalPropertyDto.setCulturalPropertyWeight(culPropTxtFld[5].getText());
							}
							// This combo is compared with the rbJLabel bundle's JALVOVIA_SELECT text,
							// not the common JALVOVIA_SELECT_COMBO property used for the other
							// combos.
							if(!weightComboBox.getSelectedItem().toString().contains(rbJLabel.getString("JALVOVIA_SELECT"))){
							String weightvalue = weightComboBox.getSelectedItem().toString();
							String weightId = new ViewUtils().getKeyForValue(cultWeightMeasurementMap, weightvalue);
							pOICulturalPropertyDto.setWeightUnit(Integer.parseInt(weightId));	
							pOICulturalPropertyDto.setWeightUnits(weightvalue);
							}
							// AD/BC

							if (!culPropTxtFld[6].getText().isEmpty()) {
								pOICulturalPropertyDto
										.setCulturalPropertyAgeAdBc(Integer.parseInt(culPropTxtFld[6].getText()));
							}
							if(!culturalAgeCombo.getSelectedItem().toString().contains(rbJLabel.getString("JALVOVIA_SELECT"))){
							pOICulturalPropertyDto.setAgeADBCunit(culturalAgeCombo.getSelectedItem().toString());	
							}
							
							// Special Feature
							if (!specialFeatureCombo.getSelectedItem().toString()
									.contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
								String sp = specialFeatureCombo.getSelectedItem().toString();
								String special = new ViewUtils().getKeyForValue(specialMap, sp);
								pOICulturalPropertyDto.setCulturalPropertySpecialFeature(Integer.parseInt(special));
							}
							if (culPropRadBtnYes.isSelected()) {
								pOICulturalPropertyDto.setCulPropIsPhotgraphedCollected('Y');
							}

							if (culPropRadBtnNo.isSelected()) {
								pOICulturalPropertyDto.setCulPropIsPhotgraphedCollected('N');
							}

							if (!culPropTxtFld[7].getText().isEmpty()) {
								pOICulturalPropertyDto.setCulPropASICertificateNo(culPropTxtFld[7].getText());
							}

							if (!culPropTxtFld[8].getText().isEmpty()) {
								pOICulturalPropertyDto.setCulPropInsuranceCertificateNo(culPropTxtFld[8].getText());
							}
							if (!culPropTxtFld[9].getText().isEmpty()) {
								pOICulturalPropertyDto.setCulpropInsuranceCompanyName(culPropTxtFld[9].getText());
							}else {
								pOICulturalPropertyDto.setCulpropInsuranceCompanyName("");

							}

							lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList().clear();
							saveFileDetailsData();
							lostPropertyBaseDto.getPropertyOfINterestDto().setpOICulturalPropertyDto(pOICulturalPropertyDto);
							lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto()
									.setIsCulturalPropertySavedBtnClicked(true);

							commonValidationsOfTwoTab();
						} // Cultural close
					}// 10 close
					else if (propertyKey.equalsIgnoreCase("11")) {
						LostPropertyDetails lostPropertyDetails = new LostPropertyDetails();

						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyDetails.setDateOfMissing(JalvoviaFormatUtils.getSqlDateTime(dateTimePropertyMissingTextField.getText()));
						String aa = propInfoYesJCB.getSelectedItem().toString();
						String propertyCategory = new ViewUtils().getKeyForValue(propertyPOICategoriesMap, aa);
						lostPropertyDetails.setPropertyCategory(propertyCategory);
						String missing = descJTxtFld.getText();
						lostPropertyDetails.setPlaceFromWherePropertyMissing(missing);
						lostPropertyBaseDto.getLostPropertyDto().setLostPropertyDetails(lostPropertyDetails);
						if (fullGdDateTime != null) {
							lostPropertyBaseDto.getLostPropertyDto().setGdDateTime(fullGdDateTime);
						}
						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);

						if (validateDocument() && validateFileDesc(seizureFileUploadTable)) {
							POIDocumentDto pOIDocumentDto = new POIDocumentDto();
							pOIDocumentDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());

							if (!docCombo.getSelectedItem().toString()
									.contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
								pOIDocumentDto.setDocumentType(
										new ViewUtils().getKeyForValue(docMap, docCombo.getSelectedItem().toString()));
							} else {
								pOIDocumentDto.setDocumentType("");
							}
							if (!documentTextArea.getText().isEmpty()) {
								pOIDocumentDto.setDocumentNo(documentTextArea.getText());
							} else {
								pOIDocumentDto.setDocumentNo("");
							}
							if (!documentTxtFld[1].getText().isEmpty() && documentTxtFld[1].getText() != null) {
								pOIDocumentDto.setDocumentEstimatedValue(documentTxtFld[1].getText());
							}
							lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList().clear();
							saveFileDetailsData();
							lostPropertyBaseDto.getPropertyOfINterestDto().setPOIDocumentDto(pOIDocumentDto);
							lostPropertyBaseDto.getPropertyOfINterestDto().getpOIDocumentDto()
									.setIsDocumentSavedBtnClicked(true);
							commonValidationsOfTwoTab();
						}
					} // 11 close
					else if (propertyKey.equalsIgnoreCase("13")) {

						LostPropertyDetails lostPropertyDetails = new LostPropertyDetails();
						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyDetails.setDateOfMissing(JalvoviaFormatUtils.getSqlDateTime(dateTimePropertyMissingTextField.getText()));
						String aa = propInfoYesJCB.getSelectedItem().toString();
						String propertyCategory = new ViewUtils().getKeyForValue(propertyPOICategoriesMap, aa);
						lostPropertyDetails.setPropertyCategory(propertyCategory);
						String missing = descJTxtFld.getText();
						lostPropertyDetails.setPlaceFromWherePropertyMissing(missing);
						lostPropertyBaseDto.getLostPropertyDto().setLostPropertyDetails(lostPropertyDetails);
						if (fullGdDateTime != null) {
							lostPropertyBaseDto.getLostPropertyDto().setGdDateTime(fullGdDateTime);
						}
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);
						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);
						if (validateElectrical() && validateFileDesc(seizureFileUploadTable)) {

							POIElectrical pOIElectrical = new POIElectrical();
							pOIElectrical.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
							if (!electricalTxtFld[0].getText().isEmpty()) {
								pOIElectrical.setElectricalPropertyId(electricalTxtFld[0].getText());
							} else {
								pOIElectrical.setElectricalPropertyId("");
							}
							if (!electricalTxtFld[1].getText().isEmpty()) {
								pOIElectrical.setElectricalQuantity(Integer.valueOf(electricalTxtFld[1].getText()));
							}
							if (!electricalTxtFld[2].getText().isEmpty()) {
								pOIElectrical.setElectricalMake(electricalTxtFld[2].getText());
							} else {
								pOIElectrical.setElectricalMake("");
							}

							if (!electricalTxtFld[3].getText().isEmpty() && electricalTxtFld[3].getText() != null) {
								pOIElectrical.setElectricalEstimatedValues(electricalTxtFld[3].getText());
							}

							if (!propertyIdTypeComboBox.getSelectedItem().toString()
									.contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

								pOIElectrical.setPropertyIdType(new ViewUtils().getKeyForValue(propertyIdMap,
										propertyIdTypeComboBox.getSelectedItem().toString()));
							} else {
								pOIElectrical.setPropertyIdType("");

							}

							if (electricalIdTable.getRowCount() > 0) {
								pOIElectrical.setIdTypeList(new ViewUtils().createTableModelDtoListForIDType(
										electricalIdTypeTableModel.getDataVector(), electricalIdTypeMap));
							}

							lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList().clear();
							saveFileDetailsData();
							lostPropertyBaseDto.getPropertyOfINterestDto().setPOIElectricalDto(pOIElectrical);
							lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical()
									.setIsElectricalSavedBtnClicked(true);
							commonValidationsOfTwoTab();
						}

					}// 13 Close

					else if (propertyKey.equalsIgnoreCase("17")) {
						LostPropertyDetails lostPropertyDetails = new LostPropertyDetails();
						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyDetails.setDateOfMissing(JalvoviaFormatUtils.getSqlDateTime(dateTimePropertyMissingTextField.getText()));
						String aa = propInfoYesJCB.getSelectedItem().toString();
						String propertyCategory = new ViewUtils().getKeyForValue(propertyPOICategoriesMap, aa);
						lostPropertyDetails.setPropertyCategory(propertyCategory);
						
						String missing = descJTxtFld.getText();
						lostPropertyDetails.setPlaceFromWherePropertyMissing(missing);
						lostPropertyBaseDto.getLostPropertyDto().setLostPropertyDetails(lostPropertyDetails);
						if (fullGdDateTime != null) {
							lostPropertyBaseDto.getLostPropertyDto().setGdDateTime(fullGdDateTime);
						}
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);
						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);

						if (validateJewelryData() && validateFileDesc(seizureFileUploadTable)) {

							POIJewelryDto pOIJewelryDto = new POIJewelryDto();
							pOIJewelryDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
							String jewelry = jewelryJCB.getSelectedItem().toString();
							String jelType = new ViewUtils().getKeyForValue(jewelryTypeMap, jewelry);
							pOIJewelryDto.setJewelryType(jelType);

							if(!jeweleryWeightMeasurementCombo.getSelectedItem().toString().contains(rbJLabel.getString("JALVOVIA_SELECT"))){
								String quantityValue = jeweleryWeightMeasurementCombo.getSelectedItem().toString();
								String quantityId = new ViewUtils().getKeyForValue(quantityMeasurementMap, quantityValue);
								pOIJewelryDto.setQuantityUnit(Integer.parseInt(quantityId));
								pOIJewelryDto.setQuantityUnits(quantityValue);
								}
							
							if (!jewelryTxtFld[0].getText().isEmpty()) {
								pOIJewelryDto.setJewelryQuantity(Integer.valueOf(jewelryTxtFld[0].getText()));
							}
							if (!jewelryTxtFld[1].getText().isEmpty() && jewelryTxtFld[1].getText() != null) {
								pOIJewelryDto.setJewelryWeight(jewelryTxtFld[1].getText());
							}
							if (!jewelryTxtFld[2].getText().isEmpty() && jewelryTxtFld[2].getText() != null) {
								pOIJewelryDto.setJewelryEstimatedValue(jewelryTxtFld[2].getText());
							}
							if (!jewelryJTextArea.getText().isEmpty()) {
								pOIJewelryDto.setJewelryDescription(jewelryJTextArea.getText());
							} else {
								pOIJewelryDto.setJewelryDescription("");
							}
							lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList().clear();
							saveFileDetailsData();
							lostPropertyBaseDto.getPropertyOfINterestDto().setPOIJewelryDto(pOIJewelryDto);
							lostPropertyBaseDto.getPropertyOfINterestDto().getpOIJewelryDto()
									.setIsJewelrySavedBtnClicked(true);

							commonValidationsOfTwoTab();
						}
					}// 17 Close

					else if (propertyKey.equalsIgnoreCase("8")) {
						LostPropertyDetails lostPropertyDetails = new LostPropertyDetails();

						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyDetails.setDateOfMissing(JalvoviaFormatUtils.getSqlDateTime(dateTimePropertyMissingTextField.getText()));
						String aa = propInfoYesJCB.getSelectedItem().toString();
						String propertyCategory = new ViewUtils().getKeyForValue(propertyPOICategoriesMap, aa);
						lostPropertyDetails.setPropertyCategory(propertyCategory);
						String missing = descJTxtFld.getText();
						lostPropertyDetails.setPlaceFromWherePropertyMissing(missing);
						lostPropertyBaseDto.getLostPropertyDto().setLostPropertyDetails(lostPropertyDetails);
						if (fullGdDateTime != null) {
							lostPropertyBaseDto.getLostPropertyDto().setGdDateTime(fullGdDateTime);
						}
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);
						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);

						if (validateCoinCurrency() && validateFileDesc(seizureFileUploadTable)) {

							new ViewUtils();
							POICurrencyDto pOICurrencyDto = new POICurrencyDto();
							pOICurrencyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());

							if (!coinCashTxtField[0].getText().isEmpty() && coinCashTxtField[0].getText() != null) {
								pOICurrencyDto.setCurrencyEstimatedValue(coinCashTxtField[0].getText());
							} else {

								pOICurrencyDto.setCurrencyEstimatedValue("0");

							}
							lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList().clear();
							saveFileDetailsData();
							lostPropertyBaseDto.getPropertyOfINterestDto().setPOICurrencyDto(pOICurrencyDto);
							lostPropertyBaseDto.getPropertyOfINterestDto().getpOICurrencyDto()
									.setIsCurrencySavedBtnClicked(true);

							commonValidationsOfTwoTab();
						}
					} // 8 Close
					else if (propertyKey.equalsIgnoreCase("0")) {
						LostPropertyDetails lostPropertyDetails = new LostPropertyDetails();

						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyDetails.setDateOfMissing(JalvoviaFormatUtils.getSqlDateTime(dateTimePropertyMissingTextField.getText()));
						String aa = propInfoYesJCB.getSelectedItem().toString();
						String propertyCategory = new ViewUtils().getKeyForValue(propertyPOICategoriesMap, aa);
						lostPropertyDetails.setPropertyCategory(propertyCategory);
						String missing = descJTxtFld.getText();
						lostPropertyDetails.setPlaceFromWherePropertyMissing(missing);
						lostPropertyBaseDto.getLostPropertyDto().setLostPropertyDetails(lostPropertyDetails);
						if (fullGdDateTime != null) {
							lostPropertyBaseDto.getLostPropertyDto().setGdDateTime(fullGdDateTime);
						}
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);
						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);

						if (validateOtherData() && validateFileDesc(seizureFileUploadTable)) {

							new ViewUtils();
							POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
							pOIOtherPropertyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
							othertypecombo.getSelectedItem();
							String otherPropKey = new ViewUtils().getKeyForValue(otherTypeItemMap,
									othertypecombo.getSelectedItem().toString());
							pOIOtherPropertyDto.setOtherType(otherPropKey);
							String minorCategoryKey = new ViewUtils().getKeyForValue(minorCategoryMap,
									minorCategoryCombo.getSelectedItem().toString());
							pOIOtherPropertyDto.setOtherMinorCategory(minorCategoryKey);
							if (!otherPropertyJTxtFld[0].getText().isEmpty() && otherPropertyJTxtFld[0].getText() != null) {
								pOIOtherPropertyDto.setOtherPropertyEstimatedValue(otherPropertyJTxtFld[0].getText());
							}

							if (!otherPropertyJTextArea.getText().isEmpty()) {
								pOIOtherPropertyDto.setOtherPropertyDescription(otherPropertyJTextArea.getText());
							} else {
								pOIOtherPropertyDto.setOtherPropertyDescription("");
							}
							lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList().clear();
							saveFileDetailsData();
							lostPropertyBaseDto.getPropertyOfINterestDto().setPOIOtherPropertyDto(pOIOtherPropertyDto);
							lostPropertyBaseDto.getPropertyOfINterestDto().getpOIOtherPropertyDto()
									.setIsOtherPropertySavedBtnClicked(true);

							commonValidationsOfTwoTab();
						}
					} // 0 Close
				}
			}
		});


	}

    public void sameAsPermanentAddressNO() {
        logger.log(6, "sameAsPermanentAddressNO");
    }
    public boolean commonValidationsOfTwoTab() {
        /**
         * This method is used to check validations of two tabs.
         */
        logger.log(6, "commonValidationsOfTwoTab.....This is validation method");
        boolean flag = false;


        if (!cctnsofflineValidation.minLengthValidation(12, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_UID"), compPersonalInfoTextField[0])) {

            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!JALVOVIAValidation.validateEmpty(compPersonalInfoTextField[1], resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("Lost_FirstName"))) {

            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!JALVOVIAValidation.validateEmpty(compPersonalInfoTextField[3], resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("Lost_LastName"))) {

            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("Lost_FirstName"), compPersonalInfoTextField[1])) {

            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("Lost_MiddleName"), compPersonalInfoTextField[2])) {

            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("Lost_LastName"), compPersonalInfoTextField[3])) {

            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!cctnsofflineValidation.isValidFirstDigit(compPersonalInfoTextField[0], resourceBundal.getString("FIR_Complainant_Details") + " " + resourceBundal.getString("FIR_UID"))) {

            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(1);
            flag = false;
        } else if (!JALVOVIAValidation.isComboSelected(compPersonalInfoGenderCombo, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("LOC_Gender"))) {

            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!JALVOVIAValidation.isComboSelected(compPersonalInfoRelationTypeCombo, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_Relation_Type"))) {

            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!JALVOVIAValidation.validateEmpty(compPersonalInfoTextField[8], resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_Relative_Name"))) {

            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);

            flag = false;
        } else if (!cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_Relative_Name"), compPersonalInfoTextField[8])) {
            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);

            flag = false;
        } else if (!cctnsofflineValidation.isValidFirstDigit(mobileNumTextField1, resourceBundal.getString("FIR_Complainant_Details") + " : " + resourceBundal.getString("FIR_MOBILENO"))) {
            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);

            flag = false;
        } else if (!cctnsofflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_MOBILENO"), mobileNumTextField1)) {
            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!cctnsofflineValidation.isValidFirstDigit(mobileNumTextField2, resourceBundal.getString("FIR_Complainant_Details") + " : " + resourceBundal.getString("FIR_MOBILENO"))) {
            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);

            flag = false;
        } else if (!cctnsofflineValidation.minLengthValidation(10, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_MOBILENO"), mobileNumTextField2)) {
            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!cctnsofflineValidation.isValidMobileNumber(mobileNumTextField1, mobileNumTextField2)) {
            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!complainantAddressPanel.validateAdressPanelInformation()) {
            lpRegistrationJTabPane.setSelectedIndex(1);

            complainantLPTabPane.setSelectedIndex(1);

            flag = false;
        } else if (!cctnsofflineValidation.isComboSelected(EOCombo, resourceBundal.getString("FIR_Enquiry_Officer_Details") + ": " + resourceBundal.getString("Name_of_EO"))) {

            lpRegistrationJTabPane.setSelectedIndex(2);
            flag = false;
        } else if (!cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("GD_Remarks"), RemarksTextArea)) {
            lpRegistrationJTabPane.setSelectedIndex(2);
            flag = false;
        } else {
            try {
                CoreInfoDto coreInfoDtoComplaint = new CoreInfoDto();
                coreInfoDtoComplaint.getPersonalInoDto().setUID(compPersonalInfoTextField[0].getText());
                coreInfoDtoComplaint.getPersonalInoDto().setFirstName(compPersonalInfoTextField[1].getText());
                coreInfoDtoComplaint.getPersonalInoDto().setMiddleName(compPersonalInfoTextField[2].getText());
                coreInfoDtoComplaint.getPersonalInoDto().setLastName(compPersonalInfoTextField[3].getText());
                String gender = compPersonalInfoGenderCombo.getSelectedItem().toString();
                String sex = new ViewUtils().getKeyForValue(personalInfoGenderMap, gender);
                coreInfoDtoComplaint.getPersonalInoDto().setGender(sex);

                agePanel.setPersonalAgePanelDto(coreInfoDtoComplaint.getPersonalInoDto());

                if (!otherInfoOccupationCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    String occupation = otherInfoOccupationCombo.getSelectedItem().toString();
                    String occup = new ViewUtils().getKeyForValue(personalInfoOccupationMap, occupation);
                    coreInfoDtoComplaint.getPersonalInoDto().setOccupation(occup);
                }
                if (!compPersonalInfoRelationTypeCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

                    String aaf = compPersonalInfoRelationTypeCombo.getSelectedItem().toString();
                    String relType = new ViewUtils().getKeyForValue(personalInfoRelationTypeMap, aaf);
                    coreInfoDtoComplaint.getPersonalInoDto().setRelationType(relType);
                } else {
                    coreInfoDtoComplaint.getPersonalInoDto().setRelationType("");
                }
                coreInfoDtoComplaint.getPersonalInoDto().setRelativeName(compPersonalInfoTextField[8].getText());

                //Mapping Configurable Mobile Details
                coreInfoDtoComplaint.getPersonalInoDto().setMobileNumberTableModelDtoList(new ViewUtils().createTableModelDtoListForMobileNumbers(multipleMobileModel.getDataVector()));
                if (multipleMobileModel.getRowCount() > 0) {
                    String mob = multipleMobileModel.getValueAt(0, 1).toString();
                    String mobArray[] = mob.split("-");
                    if (mobArray.length == 2) {
                        coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerfirst(mobArray[0]);
                        coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerSecond(mobArray[1]);
                    } else if (mobArray.length == 1) {
                        coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerfirst(mobArray[0]);
                        coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerSecond("");
                    }

                } else {
                    coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerfirst("");
                    coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerSecond("");
                }

                lostPropertyBaseDto.getComplainantDto().setCoreInfoDto(coreInfoDtoComplaint);
                //Set Person Type Code
                lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(22);
                lostPropertyBaseDto.getComplainantDto().setIsObjectPopulated(true);

                new ViewUtils();
                AddressInformationDto addr = complainantAddressPanel.getAddressInformationDto();

                lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().setAddressInformationDto(addr);
                lostPropertyBaseDto.getComplainantDto().setIsObjectPopulated(true);

                EnquiryOfficerDetail enquiryOfficerDetail = new EnquiryOfficerDetail();
                String aas = EOCombo.getSelectedItem().toString();
                String Enquiry = new ViewUtils().getKeyForValue(EOMap, aas);
                enquiryOfficerDetail.setNameOfEO(Enquiry);
                enquiryOfficerDetail.setExpectedDateToCompleteEnquiry(JalvoviaFormatUtils.getSqlDate(officerTextField[3].getText()));
                enquiryOfficerDetail.setRemarks(RemarksTextArea.getText());
                lostPropertyBaseDto.getEnquiryOfficerDto().setEnquiryOfficerDetail(enquiryOfficerDetail);
                lostPropertyBaseDto.getEnquiryOfficerDto().setIsObjectPopulated(true);



                if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated() && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated() && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated() && lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().isIsCulturalPropertySavedBtnClicked()) {
                    flag = new LostPropertyBo().saveLostPropertyRegCul(lostPropertyBaseDto);
                    if (flag) {
                        // The number shown is the last four digits of the registration number,
                        // followed by " / " and JalvoviaFormatUtils.YEAR.
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully"), resourceBundal.getString("FIR_Lost_Property"), JOptionPane.INFORMATION_MESSAGE);
                        int vv = 1;
                    } else {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
                    }

                    flag = true;
                    lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
                    CCTNSAPP.getInstance().showLostProperty();

                } else if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated() && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated()
                        && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated()
                        && lostPropertyBaseDto.getPropertyOfINterestDto().getpOIDocumentDto().isIsDocumentSavedBtnClicked()) {
                    flag = new LostPropertyBo().saveLostPropertyRegDocu(lostPropertyBaseDto);
                    if (flag) {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully"), resourceBundal.getString("FIR_Lost_Property"), JOptionPane.INFORMATION_MESSAGE);

                        int vv = 1;
                    } else {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
                    }

                    flag = true;
                    lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
                    CCTNSAPP.getInstance().showLostProperty();

                } else if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated() && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated()
                        && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated()
                        && lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical().isIsElectricalSavedBtnClicked()) {
                    flag = new LostPropertyBo().saveLostPropertyRegEle(lostPropertyBaseDto);
                    if (flag) {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully"), resourceBundal.getString("FIR_Lost_Property"), JOptionPane.INFORMATION_MESSAGE);
                        int vv = 1;
                    } else {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
                    }


                    flag = true;
                    lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
                    CCTNSAPP.getInstance().showLostProperty();

                } else if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated() && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated() && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated() && lostPropertyBaseDto.getPropertyOfINterestDto().getpOICurrencyDto().isIsCurrencySavedBtnClicked()) {
                    flag = new LostPropertyBo().saveLostPropertyRegCurrency(lostPropertyBaseDto);
                    if (flag) {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully"), resourceBundal.getString("FIR_Lost_Property"), JOptionPane.INFORMATION_MESSAGE);
                        int vv = 1;
                    } else {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
                    }

                    flag = true;
                    lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
                    CCTNSAPP.getInstance().showLostProperty();

                } else if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated() && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated() && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated() && lostPropertyBaseDto.getPropertyOfINterestDto().getpOIJewelryDto().isIsJewelrySavedBtnClicked()) {
                    flag = new LostPropertyBo().saveLostPropertyRegJew(lostPropertyBaseDto);
                    if (flag) {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully"), resourceBundal.getString("FIR_Lost_Property"), JOptionPane.INFORMATION_MESSAGE);
                        int vv = 1;
                    } else {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
                    }

                    flag = true;
                    lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
                    CCTNSAPP.getInstance().showLostProperty();

                } else if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated() && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated() && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated() && lostPropertyBaseDto.getPropertyOfINterestDto().getpOIOtherPropertyDto().isIsOtherPropertySavedBtnClicked()) {
                    flag = new LostPropertyBo().saveLostPropertyRegOther(lostPropertyBaseDto);
                    if (flag) {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully"), resourceBundal.getString("FIR_Lost_Property"), JOptionPane.INFORMATION_MESSAGE);
                        int vv = 1;

                    } else {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
                    }
                    flag = true;
                    lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
                    CCTNSAPP.getInstance().showLostProperty();
                    CCTNSAPP.getInstance().forceLogoutUser();
                } else {

                    JOptionPane.showMessageDialog(Jf, resourceBundal.getString("LOC_Message_Mandatory"));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
        return flag;
    }

    public boolean culturalPropValidate() {
        logger.log(6, "culturalPropValidate.....validation method");
        boolean valid = true;

        if (!(cctnsofflineValidation.isComboSelected(culturalTypeCombo, resourceBundal.getString("FIR_Property_Details")+": "+resourceBundal.getString("Invest_Type_of_Property")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;

        } else if (!(cctnsofflineValidation.isValidFirstDigit(culPropTxtFld[1], rbJLabel.getString("Invest_Estimated_Value(inRs)")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!cctnsofflineValidation.validateCheckDot(culPropTxtFld[5])) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;

        } else if (!validWeightCheckCultural()) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!validateCulturalAge()) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;

        } else if (!(cctnsofflineValidation.isRadioButtonSelected(culPropRadBtnYes,culPropRadBtnNo, resourceBundal.getString("Invest_Photograph_Collected")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!cctnsofflineValidation.minLengthValidation(2, rbJLabel.getString("Invest_Name_of_Insurance_Company"), culPropTxtFld[9])) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        }
        return valid;
    }
    /**
     * Weight and its unit must be given together. A typed weight with no unit, or a unit with no
     * weight, fails with a matching message. A null selection or the JALVOVIA_SELECT_COMBO
     * placeholder both count as no unit. When both are empty the check passes.
     */
    public boolean validWeightCheckCultural() {
        boolean valid = true;

        if ((culPropTxtFld[5].getText() != null && !"".equalsIgnoreCase(culPropTxtFld[5].getText()))
                && (weightComboBox.getSelectedItem() == null
                || weightComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
            JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("MSGS_Weight_Unit"));
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if ((weightComboBox.getSelectedItem() != null
                && !weightComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))
                && (culPropTxtFld[5].getText() == null || "".equalsIgnoreCase(culPropTxtFld[5].getText()))) {
            JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("MSG_Weight"));
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        }
        return valid;
    }
    public boolean validateCulturalAge() {
        boolean valid = true;

        if ((culPropTxtFld[6].getText() != null && !"".equalsIgnoreCase(culPropTxtFld[6].getText()))
                && (culturalAgeCombo.getSelectedItem() == null
                || culturalAgeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
            JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("MSGS_AGE_AD_BC"));
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            culturalAgeCombo.requestFocus();
            valid = false;
        } else if ((culturalAgeCombo.getSelectedItem() != null
                && !culturalAgeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))
                && (culPropTxtFld[6].getText() == null || "".equalsIgnoreCase(culPropTxtFld[6].getText()))) {
            JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("MSGS_AGE"));
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            culPropTxtFld[6].requestFocus();
            valid = false;
        }
        return valid;
    }
    public boolean validateCommon() {
        logger.log(6, "validateCommon.....validation method");
        boolean valid = true;
        if (!cctnsofflineValidation.validateEmpty(GDNoTextField,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_GD_Number"))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            gdSearchButton.requestFocus();
            valid = false;
        } else if (!cctnsofflineValidation.validateEmpty(lpDateTextField,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_GD_Date"))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!cctnsofflineValidation.validateEmpty(dateTimePropertyMissingTextField, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Date_Missing"))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            calImgBtn1.requestFocus();
            valid = false;
        } else {
            try {
                if (!new JALVOVIAValidation().matchFromCurrentDate(dateTimePropertyMissingTextField.getText())) {
                    JOptionPane.showMessageDialog(null,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Select_Date"));
                    RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
                    valid = false;
                } else if (!(cctnsofflineValidation.isComboSelected(propInfoYesJCB,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("FIR_PropertyCategory")))) {
                    RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
                    valid = false;
                } else if (!cctnsofflineValidation.validateEmpty(descJTxtFld, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Missing"))) {
                    RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
                    valid = false;
                }
            } catch (ParseException ex) {
                Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return valid;
    }
    public boolean validateDocument() {
        logger.log(6, "validateDocument().....validation method");
        boolean valid = true;
        if (!(cctnsofflineValidation.isComboSelected(docCombo,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Type_of_Document")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        }
        return valid;
    }
    public boolean validateElectrical() {
        logger.log(6, "validateElectrical().....validation method");
        boolean valid = true;
        if (!(cctnsofflineValidation.isComboSelected(propertyIdTypeComboBox,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Item_Name")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!(cctnsofflineValidation.validateEmpty(electricalTxtFld[1],resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Quantity")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!(cctnsofflineValidation.validateEmpty(electricalTxtFld[2],resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Make_Electricals")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        }
        return valid;
    }
    public boolean validCheckElectricalId(JTable electricalIdTable) {
        int zero = 0;
        boolean valid = true;
        if (zero == electricalIdTable.getRowCount()) {
            valid = false;
            JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("Please_Select_Id_Type"), resourceBundal.getString("Error"), JOptionPane.ERROR_MESSAGE);

        }
        return valid;

    }
    public boolean validateJewelryData() {
        logger.log(6, "validateJewelryData().....validation method");
        boolean valid = true;
        if (!(cctnsofflineValidation.isComboSelected(jewelryJCB,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Jewelery")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!cctnsofflineValidation.validateEmptyArea(jewelryJTextArea,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("FIR_Description"))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("FIR_Description"),jewelryJTextArea)) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!validWeightCheck()) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        }
        return valid;
    }
    /**
     * Pairing rule for jewellery: a weight in jewelryTxtFld[1] needs a measurement unit, and a
     * unit needs a weight. Null and the JALVOVIA_SELECT_COMBO placeholder both count as no unit.
     */
    public boolean validWeightCheck() {
        boolean valid = true;

        if ((jewelryTxtFld[1].getText() != null && !"".equalsIgnoreCase(jewelryTxtFld[1].getText()))
                && (jeweleryWeightMeasurementCombo.getSelectedItem() == null
                || jeweleryWeightMeasurementCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
            JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("MSGS_Weight_Unit"));
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if ((jeweleryWeightMeasurementCombo.getSelectedItem() != null
                && !jeweleryWeightMeasurementCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))
                && (jewelryTxtFld[1].getText() == null || "".equalsIgnoreCase(jewelryTxtFld[1].getText()))) {
            JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("MSG_Weight"));
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        }
        return valid;
    }
    /* ==========Other Property Validations  start ==================== */
    public boolean validateOtherData() {
        logger.log(6, "validateOtherData().....validation method");
        boolean valid = true;
        if (!(cctnsofflineValidation.isComboSelected(othertypecombo, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Major_Category")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!(cctnsofflineValidation.isComboSelected(minorCategoryCombo, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Minor_Category")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!cctnsofflineValidation.validateEmptyArea(otherPropertyJTextArea,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Description"))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!cctnsofflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Description"),otherPropertyJTextArea)) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        }
        return valid;
    }
    public String getGdNum() {
        return gdNum;
    }
    public void setGdNum(String gdNum) {
        this.gdNum = gdNum;
    }
    public int closeJInternalFrame() {
        logger.log(6, "close(boolean flage)");
        int vv = ViewUtils.closeJInternalFrame(this, resourceBundal.getString("FIR_Lost_Property"));
        return vv;
    }
    @Override
    public boolean close(boolean flage) {
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }
    public LostPropertyBaseDto saveFileDetailsData() {
        lostPropertyBaseDto.getFileUploadDtoList().clear();
        for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
            FileUploadDto fileUploadDto;
            File file;
            File fileDir;
            try {
                file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);

                if (file != null) {
                    fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                    if (seizureFileUploadTable.getValueAt(i, 3) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(
                                Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (seizureFileUploadTable.getValueAt(i, 4) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(
                                Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    lostPropertyBaseDto.getFileUploadDtoList().add(fileUploadDto);
                }
            } catch (Exception ex) {
                logger.log(6, ex);
            }
        }
        return lostPropertyBaseDto;
    }
    public boolean validateFileDesc(JTable fileTable) {
        boolean valid = true;
        for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
            String fileName = (String) seizureFileUploadTable.getValueAt(i, 1);
            String fileType = (String) seizureFileUploadTable.getValueAt(i, 3);
            String fileSubType = (String) seizureFileUploadTable.getValueAt(i, 4);
            String fileDescription = (String) seizureFileUploadTable.getValueAt(i, 5);
            if (fileName == null || "".equalsIgnoreCase(fileName)) {
                valid = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Message") + " " + ++i);
                break;
            } else if (fileType == null || "".equals(fileType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
                valid = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;
            } else if (fileSubType == null || "".equals(fileSubType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
                valid = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Sub_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;
            } else if (fileDescription == null || "".equals(fileDescription)) {
                valid = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Blank") + " " + ++i);
                break;
            } else if (fileDescription != null && fileDescription.length() > 100) {
                valid = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Maxlength") + " " + ++i);
                break;
            }
        }
        return valid;
    }
    public boolean validateCoinCurrency() {
        logger.log(6, "culturalPropValidate.....validation method");
        boolean valid = true;

        // coinCashTxtField[0]
        if (!(cctnsofflineValidation.isValidFirstDigit(coinCashTxtField[0], rbJLabel.getString("Invest_Cash_Value")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;

        }
        return valid;
    }
    public List getCrimeDetailsOtherDetailsUploadFileList() {
        return crimeDetailsOtherDetailsUploadFileList;
    }
    public void setCrimeDetailsOtherDetailsUploadFileList(List crimeDetailsOtherDetailsUploadFileList) {
        this.crimeDetailsOtherDetailsUploadFileList = crimeDetailsOtherDetailsUploadFileList;
    }
    public List getCrimeDetailsOtherDetailsUploadFileDirList() {
        return crimeDetailsOtherDetailsUploadFileDirList;
    }
    public void setCrimeDetailsOtherDetailsUploadFileDirList(List crimeDetailsOtherDetailsUploadFileDirList) {
        this.crimeDetailsOtherDetailsUploadFileDirList = crimeDetailsOtherDetailsUploadFileDirList;
    }

    // Removes the selected uploaded file from the table lists and from the DTO's upload list.
    public void deleteFileFromTable() {
        int selectedRow = seizureFileUploadTable.getSelectedRow();
        crimeDetailsOtherDetailsUploadFileList.remove(selectedRow);
        crimeDetailsOtherDetailsUploadFileDirList.remove(selectedRow);
        if (lostPropertyBaseDto.getFileUploadDtoList().size() > 0) {
            ListIterator listIterator = lostPropertyBaseDto.getFileUploadDtoList().listIterator();
            for (int i = 0; i <= selectedRow; i++) {
                listIterator.next();
            }
            listIterator.remove();
        }
    }
    public void printForm() {
        try {
            String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
            String lost_reg_num = lostPropertyBaseDto.getLostPropertyRegNum();
            String name = CCTNSAPP.getLoggedInUserDto().getPsStaffName();
            new CallIIFReports().printLostPropertyReport(lost_reg_num, languageCode, name);

        } catch (Exception jrex) {
            logger.log(3, jrex);
        }

    }
}
