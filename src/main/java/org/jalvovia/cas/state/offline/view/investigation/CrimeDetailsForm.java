/*
 * Builds and runs a Swing internal frame for entering the crime details of an investigation
 * against an FIR or an NCR. The frame has a registration header, an acts and sections table, and
 * six tabs: place of occurrence, modus operandi, accused, victim, witness and property. The
 * constructor places every component with absolute bounds and fills the reference combos from the
 * DAOs. sendFirNcrNum must be called afterwards, because it fills the tables the constructor
 * created with the stored places, files, modus rows, accused, victims, witnesses and crime links.
 * The load, add, edit and delete handlers keep the tables, the row-indexed arrays and lists, and
 * the shared CrimeDetailsDto in step. On Save a fixed chain of validators runs, then the table
 * contents are copied into the DTO and handed to CrimeDetailsBo.
 */
package org.jalvovia.cas.state.offline.view.investigation;
import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.investigation.crime.CrimeDetailsBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.AccusedDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AccusedLookUpPanel;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsDao;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsFirSearchDao;
import org.jalvovia.cas.state.offline.date.utils.prevention.DatePrevention;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.investigation.CrimeLinkingDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ModusMethodDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ModusSearchResultdto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimInformationDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.awt.Dimension;
import java.sql.SQLException;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.ScrollPaneConstants;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.PrintPopupDialog;
import org.jalvovia.cas.state.offline.view.fir.Login;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ListIterator;
import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import org.jalvovia.cas.state.offline.dto.investigation.crime.PlaceOccurranceDto;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.EditButtonRenderer;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.TableCellLongTextRenderer;
import org.jalvovia.cas.state.offline.dao.investigation.CrimeDetailDao;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsSearchDao;
import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseMotionAdapter;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CharacterAssumedDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ConveColorDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ConveTypeDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.MotiveCrimeDto;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.JComboBoxRenderer;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import java.util.Iterator;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ConveyanceDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeHeadDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeMajorHeadDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeMinorHeadDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.FeatureDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.LanguageDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Silences the raw-type and unchecked warnings caused by the raw List, Map, Vector and JComboBox
 * fields and by the casts in the loading loops. The class is the screen and also the holder of the
 * shared state. Child dialogs such as the victim and accused dialogs are constructed with a
 * reference to it through CrimeDetailsForm.this or detailsForm.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CrimeDetailsForm extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame {

    // Shared logger instance. Every catch block in this class logs its exception here and then
    // carries on without rethrowing, so a failure is visible only in the log and in whatever part
    // of the screen was left unfilled.
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    // The one DTO the whole form reads from and writes into. It is the object the constructor
    // receives. It is passed to the child dialogs and DAO calls, collects the table contents on
    // Save, and is reset by resetCrimeObj on close and after a successful save.
    private CrimeDetailsDto crimeDetailsDto;
    // Property tab component, created in propertyDetailTab at the end of the constructor. Save
    // calls its isPropertyOfInterestSelected as the last validation, and the seizure link handlers
    // add or remove linked properties through it.
    public org.jalvovia.cas.state.offline.view.investigation.PropertyDetails propertyDetails;
    private java.awt.Container crimeDetailsContainer;
    // One panel per tab, indexed in the order of RegistrationUnidifiedPersonTabHeader: 0 place of
    // occurrence, 1 modus operandi, 2 accused, 3 victim, 4 witness, 5 property. Each builder
    // method adds its components to its fixed index, so the indices here and the tab order must
    // agree.
    private javax.swing.JPanel[] crimeDetailsFormSubPanel;
    private javax.swing.JPanel  crimeDetailsAccussedPanel;
    private javax.swing.JPanel mlcLinkingPanel;
    private javax.swing.JLabel crimeDetailsUnIdentifiedInfoJLabel;

    private javax.swing.JLabel accuseSuspecTypeLbl;
    private javax.swing.JLabel[] crimeDetailsVictimLabels;
    private javax.swing.JLabel[] crimeDetailsVictimRghtLabels;
    private javax.swing.JLabel accuseSuspectKnownLbl;
    private javax.swing.JLabel accuseSuspectUnknownLbl;
    private javax.swing.JLabel crimeDetailsRegistrationUnidentifiedPersonLabel;

    private javax.swing.JLabel[] crimeDetailsPersonDescLabels;
    private javax.swing.JLabel registrationType;
    private javax.swing.JLabel registrationMLCType;

    // Models behind the form's tables. The add paths number a new row as getRowCount() + 1, so
    // column 0 of each table holds a 1-based serial that matches the row's position only while
    // rows are appended in order.
    private DefaultTableModel actsSectionTableModel, linkCrimeTableModel, crimeDetailsPlaceOfOccurenceUploadTableModel, crimeDetailsModusTableModel, crimeDetailsVictimTableModel,crimeDetailsAccusedTableModel, occurrenceTableModel;

    // Add buttons indexed like crimeDetailsPersonDescFields. Only indices 0, 1, 3, 7, 10, 11 and
    // 12 get a button; the other slots stay null, so code that walks this array must skip them.
    private javax.swing.JButton[] addButton;

    private JTableHeader anHeader1;
    private JButton crimeDetailsCloseButton;
    private JButton crimeDetailsAddNewButton;
    private JButton crimeDetailsSubmitButton;

    // Starts as null. The upload handlers insert this value into both upload file lists as the
    // entry for a row that has no locally chosen file yet.
    private java.io.File file = null;

    private JScrollPane crimeDetailsOccTableScrollPane, crimeLinkScrollPane,
            crimeDetailsModusTableScrollPane, crimeDetailsVictimTableScrollPane;


    // Localized text for every label, column header and message. The modus table also stores
    // localized labels in its type column, so the row matching in setModusOperandiData works only
    // when rows are added and read with the same bundle.
    private ResourceBundle resourceBundle = null;
    private JComboBox comboBox1 = new JComboBox<>();
    private JComboBox linkCombo;

    // Shared file-type editor for column 3 of the upload table. Its item listener resets the sub
    // type of the row being edited whenever the type changes.
    JComboBox cmbFileType = null;
    Map fileSubTypeMap, fileSubTypeMapFull;
    // Checked first when Save is pressed; a false result from get() logs the user out instead of
    // saving anything.
    DatePrevention checkDateUtils = new DatePrevention();
    CCTNSAPP cCTNSAPP = CCTNSAPP.getInstance();

    // Tab titles in tab order. The validators open a tab by the position defined here, so
    // reordering this array changes which tab each failure brings forward.
    private String[] RegistrationUnidifiedPersonTabHeader = {"Crime_Place_of_Occurence", "Crime_Modus_Operandi",
            "Crime_Accused_Suspect_Details", "Crime_Victim_Details", "Crime_Witness_Details", "Crime_Property_Details"};
    // Label keys for the modus operandi tab. The index carries meaning throughout the class: 0
    // methods, 1 motive, 2 conveyance heading, 3 type, 4 colour, 5 number, 6 crime head heading, 7
    // major head, 8 minor head, 9 details (hidden), 10 character assumed, 11 language, 12 special
    // features. The localized value at the heading index becomes the type column of each modus
    // table row.
    private String[] crimeDetailsPersonDescFields = {"Crime_Methods", "Crime_MotiveofCrime", "Crime_Conveyance(s)used",
            "Crime_Type", "Crime_Color", "Crime_Number", "Crime_Head", "Crime_MajorHead", "Crime_MinorHead",
            "Crime_Details", "Crime_CharacterAssumed", "Crime_Language/Dialect(s)", "Crime_SpecialFeature(s)"};
    // Victim summary labels. Index 0 titles the surrounding border, and indices 1 to 5 are the
    // deceased, seriously hurt, simply hurt, non-injured and unknown-condition counters.
    private String[] crimeDetailsVictimField = {"Crime_NumberofVictims", "Crime_Deceased", "Crime_SeriouslyHurt",
            "Crime_SimpleHurt", "Crime_non-injuredVictims", "Crime_ConditionUn-Known"};
    // Road accident counterparts. Index 0 is not turned into a field, and indices 1 to 4 line up
    // with physical condition codes 1 to 4.
    private String[] crimeDetailsRghtVictimField = {"Crime_NumberofVictims", "Crime_DeceasedintheRoadAccident",
            "Crime_SeriouslyhurtintheRoadAccident", "Crime_SimplehurtintheRoadAccident",
            "Crime_Non-injuredVictimsintheRoadAccident"};
    // Header keys for the acts and sections table; the constructor adds only the first three as
    // columns.
    private String[] tablecolumnname = {"Crime_S.No.", "Crime_Acts", "Crime_Section", "Crime_Delete"};
    private String[] tablecolumnnameModus = {"Crime_S.No.", "Crime_Type", "Crime_Description", "Crime_Delete"};
    private String[] tablecolumnnameVictim = {"Crime_S.No.", "Crime_Victim_Details", "Crime_Edit", "Crime_Delete"};

    private JTextField crimeDetailsModusOperandiText;
    public javax.swing.JTextField[] crimeDetailsVictimText;
    private JTextField[] crimeDetailsVictimRghtText;
    // Witness rows collected for this crime. loadWitnessDetails hands this list to the DTO, and
    // Save sets it on the DTO again just before saving.
    private List<WitnessInfoDto> finalWitnessList = new ArrayList<WitnessInfoDto>();
    private List<WitnessInfoDto> selectedWitnessList = new ArrayList<WitnessInfoDto>();
    // Accused records in the same order as the accused table rows. The edit editor reads the entry
    // at the selected row index, so every path that adds or removes an accused row must change
    // this list in step.
    public List<AccusedDetailsDto> finalAccusedList = new ArrayList<AccusedDetailsDto>();
    // Victim summaries in victim table row order. EditButtonEditorVictim reads the entry at the
    // selected row to fill the edit dialog.
    private List<VictimSummeryDto> finalVictimList = new ArrayList<VictimSummeryDto>();
    private List<PropertyOfInterestDto> finalPropertyList = new ArrayList<PropertyOfInterestDto>();
    // Stored upload records for this crime, reloaded from CrimeDetailsBo. The upload model's
    // editability check replaces this list on every call.
    private List<FileUploadDto> fileList = new ArrayList<FileUploadDto>();


    private int propertSelectedRow;
    // Application-wide message area shared with the input validators, which report key-press
    // violations into it while this form is open.
    private JTextArea validationArea;
    private List toolTipList;
    private List modusMethodToolTipList;
    private List motiveToolTipList;
    private List dialectToolTipList;
    private List featureToolTipList;
    private List characterToolTipList;
    private List conveyanceTypeToolTipList;
    private List conveyanceColorToolTipList;


    // Files chosen per upload row, kept index-aligned with the upload table rows and with the
    // DTO's file upload list. A null entry means no new file has been chosen for that row.
    private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
    // Second list for the same rows. saveFileDetailsData passes its entry on as the record's
    // current directory; Browse stores the chosen file itself here as well.
    private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();
    private Object modusMethodName;
    private Map<String, String> fileMap;
    // Property key whose value is the placeholder first item of every combo. Comparisons against
    // that value detect that nothing has been selected.
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    // Physical condition code set through setCondition. updateVictimTextBoxes subtracts one from
    // that code's counter when it runs in edit mode; the empty default matches no code, so nothing
    // is subtracted.
    private String condition = "";
    // FIR number or NCR number, chosen in the constructor. Every load method uses it as the search
    // key.
    private String selecFirNcr;
    // Link type key, "1" to "4", taken from the link combo's selected index and passed to the
    // search dialog.
    private String likingModuleKey;
    private Image editIcon = Toolkit.getDefaultToolkit()
            .getImage(this.getClass().getResource("/image/edit.png"));
    private JComboBox[] crimeDetailsPersonDescCombo;
    // Lower-cased OS name. A name containing "windows" or "linux" selects a different main panel
    // width and property tab title.
    String os = System.getProperty("os.name").toLowerCase();
    private JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
    private CrimeDetailsFirSearchDao crimeDetailsFirSearchDao = new CrimeDetailsFirSearchDao();
    public JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    // Running victim counters shown in the summary fields. updateVictimTextBoxes reloads these
    // five from their text fields before it adjusts them.
    private int seriouslyHurtValue;
    private int simpleHurtValue;
    private int nonInjuredValue;
    private int deceasedValue;
    private int condUnknown;
    // Road accident counters. Unlike the general counters they are not read back from their text
    // fields; their values live only in these fields between calls.
    private int seriouslyHurtValueRA;
    private int simpleHurtValueRA;
    private int nonInjuredValueRA;
    private int deceasedValueRA;
    // Used in the constructor to read the FIR category flags; Save creates its own instance for
    // the save call.
    private CrimeDetailsBo crimeDetailsBo = new CrimeDetailsBo();
    // Set through setIsRoadAccident. updateVictimTextBoxes decrements a road accident counter for
    // the previous condition only when this is true and the call is an edit.
    private boolean isRoadAccident;
    // Accused table row last opened for editing, set by EditButtonEditor through setSelectedRow.
    public int selectedRowAccused;
    private int selectedRowVictim;
    // Tab pane holding the six sub panels. Validators call setSelectedIndex on it to bring forward
    // the tab whose check failed.
    public JTabbedPane crimeDetailsRegistrationUnidentifiedPersonTabbedPane;
    private JTable actsSectionTable;
    private JTable crimeDetailsAccusedTable;
    private JTable linkCrimeTable;
    private JTable crimeDetailsVictimTable;
    private JTable crimeDetailsPlaceOfOccurenceFileUploadTable;
    private JTable crimeDetailsModusTable;
    private JTable occurrenceTable;
    private JTableHeader tableHeader;
    private JTableHeader crimeDetailsAccussedheader;

    public List<AccusedDetailsDto> getFinalAccusedList() {
        return finalAccusedList;
    }

    public void setFinalAccusedList(List<AccusedDetailsDto> finalAccusedList) {
        this.finalAccusedList = finalAccusedList;
    }

    public int getSelectedRow() {
        return selectedRowAccused;
    }

    public void setSelectedRow(int selectedRow) {
        selectedRowAccused = selectedRow;
    }

    // The known and unknown radio buttons share this group, so at most one is selected; Add New
    // reads which one is.
    private ButtonGroup accuseSuspectKnownUnKnown = new ButtonGroup();
    private JRadioButton accuseSuspectKnownBtn;
    private JRadioButton accuseSuspectUnknownBtn;
    private JButton addNewAccusedButton;
    private JButton linkSearchBtn;

    private CrimeDetailsFirSearchDao crimeFirSearch = new CrimeDetailsFirSearchDao();
    private CrimeDetailsDao crimeDetailsDao = new CrimeDetailsDao();
    // Builds and holds the witness tab. Save calls its two witness validators and
    // setSelectedWitness, and the link handlers add or remove witnesses through it.
    private CrimeDetailsWitness crimeDetailsWitness;
    // Alias of this for use inside anonymous listeners, where this would mean the listener object.
    final CrimeDetailsForm detailsForm = this;

    // Accused serial numbers by accused table row, written at the row index just before each row
    // is added. The edit editor passes the entry for the selected row to the edit dialog. The
    // array holds 1000 rows.
    private String[] accusedSerialNo = new String[1000];
    // Victim person codes by victim table row, filled the same way as accusedSerialNo and used to
    // fetch each victim's full details.
    public String[] personcodesVictim = new String[1000];
    Vector existingRows;
    // Most recent link search dialogs; a new one is created on every Search click.
    SearchCrimeLinkDialog searchCrimeLinkDialog;
    SearchCrimeLinkSeizureDialog searchCrimeLinkSeizureDialog;
    public List<AccusedDetailsDto> accusedInfoList = new ArrayList<AccusedDetailsDto>();
    private List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();
    // Links loaded from storage for this FIR or NCR; handed to the DTO only when non-empty.
    private List<CrimeLinkingDto> mlcCrimeLinkedListList = new ArrayList<CrimeLinkingDto>();
    private List<AccusedDetailsDto> accList = new ArrayList<AccusedDetailsDto>();
    private ButtonGroup mlcCrimeLinkingButtonGroup;
    // Properties already saved for the crime. DeletePOIButtonEdit treats table rows below its size
    // as saved and refuses to delete them.
    private List<PropertyOfInterestDto> regProprerties;
    // Pending properties, one map per table row after the saved ones, each map's first value being
    // the property DTO. setPropertyData moves them into the DTO and empties this list.
    private List<Map<String, Object>> unSavePropertyHistory = new LinkedList<Map<String, Object>>();
    // Modus methods returned for the last selected major head.
    public List<ModusMethodDto> modList;
    // Last non-empty method list. setModusOperandiData looks up method codes here, so a method row
    // added under an earlier major head is still matched when the latest head returned no methods.
    public List<ModusMethodDto> moddList;
    // Reference lists loaded once while the modus tab is built. setModusOperandiData maps the
    // English names stored in table rows back to their codes through these lists.
    public List crimeList;
    public List minorList;
    public List dialectList;
    public List featureList;
    public List characterList;
    public List convetypeList;
    public List convecolorList;
    public List majorList;
    // Accused and victim records as returned by the search DAOs in the load methods.
    public List accusedSuspectList;
    public List victimDetailsList;
    private ViewUtils viewUtils = new ViewUtils();
    // Passed unchanged to every accused dialog; nothing in this class changes it.
    public boolean firstCrimeFlag = false;
    // Major head code to description, filtered by this registration's acts and sections. An empty
    // map means no head applies, and the crime head row then stops being required.
    private Map<String, String> majormap;
    // Minor heads of one major head; reloaded whenever a major head is chosen or a head row is
    // looked up.
    private Map<String, String> minormap;
    public Set<Integer> regPropertyNonEditIndex = new HashSet<Integer>();
    private JPanel mainPanel;
    // Registration flags from the constructor. isFIRSelected chooses between the FIR and NCR
    // searches in the load methods.
    private boolean isFIRSelected;
    private boolean isNCRSelected;
    // True only for an FIR; handed to every PlaceOfOccurrence dialog.
    private boolean isFIR;
    // Focus order for the modus tab controls. It is filled in crimeDetailsModusOperandi and
    // installed on the frame at the end of the constructor.
    private IndexedFocusTraversalPolicy policy;
    // Stored modus data for this registration, read once by loadModusOperandi.
    private ModusSearchResultdto modusSearchResultdto;

    // Court order labels, added to the screen only in the NCR branch of the constructor.
    private JLabel cout_order_no = new JLabel();
    private JLabel cout_order_date = new JLabel();
    private JLabel jText_cout_order_no = new JLabel();
    private JLabel jText_cout_order_date = new JLabel();
    private JLabel firNCRNoLbl = new JLabel();
    private JLabel jText_firNcrNo = new JLabel();
    private JLabel firNcrDateLbl = new JLabel();
    private JLabel jText_fir_ncr_date = new JLabel();
    private JLabel psLbl = new JLabel();
    private JLabel jText_ps = new JLabel();

    // FIR category controls, created only in the FIR branch. Save reads them only when
    // isFIRSelected is true, so for an NCR they stay null without being touched.
    private JLabel firCategoryLabel;
    private JCheckBox heinousCheckBox;
    private JCheckBox sensitiveCheckBox;
    // Passed with the DTO to saveCrimeDetailsData on Save.
    protected AccusedDetailsDto accusedDetailsDto1 = new AccusedDetailsDto();
    private AccusedLookUpPanel accusedLookUpPanel;
    private List<AccusedDto> selectedCrimeAccusedList = new ArrayList<AccusedDto>();
    // Replaced in CrimeDetailsAccuseSuspectDetails. It is hidden when the unknown radio button is
    // chosen and shown again for known.
    private JButton addFromExistingButton = new JButton();
    // Built once per form and stored on the DTO when Save is confirmed.
    private String uniqueCode;

    // "Others" detail for character assumed; shown only while the character combo holds the
    // "Others" entry.
    private JLabel other_detail_lbl;
    private JTextField other_detail_txt;
    private int key;
    ViewUtils view = new ViewUtils();
    private String[] chassumedOtherDetail;
    // "Others" detail texts already present in the modus table. They are compared
    // case-insensitively to refuse a duplicate, and the modus Clear button empties the list.
    List<String> otheDataList = new ArrayList<String>();
    // Result of the last duplicate check for an "Others" detail; true lets the row be added.
    private boolean otherDetailsFlag = true;
    // Refreshed from the DAO each time a victim dialog opens, and passed to that dialog.
    private boolean isKidnappingAbduction = false;

    // Fills every table after construction. It loads acts and sections, then the crime head rows
    // ahead of the stored modus rows so heads appear first, then accused, victims, witnesses,
    // places and files, and links. The victim and accused delete editors are installed last, each
    // given its table, model and backing list.
    public void sendFirNcrNum() {

        // Clearing the data vector does not fire model events, so updateUI makes the table repaint
        // empty before the rows are added again.
        actsSectionTableModel.getDataVector().clear();
        actsSectionTable.updateUI();
        java.util.List<TableModelDto> actSectionList = crimeDetailsDto.getActsAndSectionTableList();
        for (TableModelDto tableModelDto : actSectionList) {
            // The serial is the table's row count plus one, so the first act gets 1 and numbering
            // follows the list order.
            this.actsSectionTableModel.addRow(new Object[]{actsSectionTable.getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});
        }


        addMajorMinorToTable();
        loadAccusedSuspect(isFIRSelected);
        loadVictimDetails(isFIRSelected);
        loadWitnessDetails(isFIRSelected, resourceBundle);


        loadOccPlaceAndShownBy(isFIRSelected);
        loadModusOperandi();
        loadCrimeLinkingDetails(isFIRSelected);



        // Column 3 of the victim table is its delete button. The editor is given finalVictimList
        // and the type "V".
        crimeDetailsVictimTable.getColumnModel().getColumn(3).setCellEditor(
                new DeleteButtonEditorUpdated(new JCheckBox(), this.crimeDetailsVictimTable,this.crimeDetailsVictimTableModel, finalVictimList, "V"));

        // Accused delete button in column 4, given the list from getFinalAccusedList and the type
        // "A". Unlike the victim editor it also receives the DTO right after creation.
        DeleteButtonEditorUpdated accusedDeleteButtonEditorUpdated= new DeleteButtonEditorUpdated(new JCheckBox(), this.crimeDetailsAccusedTable,this.crimeDetailsAccusedTableModel, getFinalAccusedList(), "A");
        crimeDetailsAccusedTable.getColumnModel().getColumn(4).setCellEditor(
                accusedDeleteButtonEditorUpdated);
        accusedDeleteButtonEditorUpdated.setAccusedCrimeDetailsDto(this.crimeDetailsDto);


    }



    // Drops every act and section entry whose third column holds the given seizure number, then
    // rebuilds the acts table. A null number matches nothing, but the table is still rebuilt.
    public void deleteSeizureActandSection(String seizureNum) {
        List<Integer> intList = new ArrayList<>();
        int num = 0;
        // The first pass only records matching positions, so the list is not changed while it is
        // being iterated. Example: matches at 1 and 3 are removed as remove(1) and then remove(3 -
        // 1), which is remove(2) on the shortened list.
        for (TableModelDto tableModelDto : crimeDetailsDto.getActsAndSectionTableList()) {
            if (seizureNum != null && seizureNum.equals(tableModelDto.getColumnThreeName())) {
                intList.add(num);
            }
            num = num + 1;
        }

        // every earlier removal shifts the remaining indices down by one
        for (int i = 0; i < intList.size(); i++) {
            crimeDetailsDto.getActsAndSectionTableList().remove(intList.get(i) - i);
        }
        addActandSections();
    }

    /**
     * Constructor to set the GUI for Crime Details Form, Model
     */
    public CrimeDetailsForm(boolean statusFir, boolean statusNcr, CrimeDetailsDto crimeDetailsDTO, ResourceBundle resourceBundles) throws SQLException {
        // If both flags are false, neither header branch below runs, and the number and date
        // labels stay empty.
        this.isFIRSelected = statusFir;
        this.isNCRSelected = statusNcr;
        this.resourceBundle = resourceBundles;
        // Stored as given; crimeDetailsDTO and crimeDetailsDto refer to the same object from here
        // on. The NCR branch relies on this when it reads the court order values through the
        // parameter.
        this.crimeDetailsDto = crimeDetailsDTO;
        crimeDetailsWitness = new CrimeDetailsWitness();
        modusMethodToolTipList = new ArrayList();
        motiveToolTipList = new ArrayList();
        dialectToolTipList = new ArrayList();
        featureToolTipList = new ArrayList();
        characterToolTipList = new ArrayList();
        conveyanceTypeToolTipList = new ArrayList();
        conveyanceColorToolTipList = new ArrayList();
        moddList = new ArrayList<ModusMethodDto>();
        // Identifier for this entry session: a fixed prefix, the police station id, the database
        // date and time, and the user name, joined without separators. Save puts it on the DTO
        // before saving.
        uniqueCode = "87" + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId() + JalvoviaFormatUtils.getDateAndTimeFromDatabase() + CCTNSAPP.getLoggedInUserDto().getUserName();
        // The shared validation area is made visible so the validators can report into it while
        // this form is open.
        validationArea = CCTNSAPP.getInstance().getValidationArea();
        validationArea.setVisible(true);
        policy = new IndexedFocusTraversalPolicy();
        crimeDetailsContainer = getContentPane();
        // Null layout: every component below is placed with explicit bounds.
        crimeDetailsContainer.setLayout(null);

        /**
         * FIR/NCR header details
         */

        firNCRNoLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNcrDateLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        jText_firNcrNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jText_fir_ncr_date.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        jText_firNcrNo.setOpaque(true);
        jText_fir_ncr_date.setOpaque(true);

        jText_firNcrNo.setBackground(searchFieldColr);
        jText_fir_ncr_date.setBackground(searchFieldColr);

        crimeDetailsContainer.add(firNCRNoLbl);
        crimeDetailsContainer.add(firNcrDateLbl);
        crimeDetailsContainer.add(jText_firNcrNo);
        crimeDetailsContainer.add(jText_fir_ncr_date);

        firNCRNoLbl.setBounds(new java.awt.Rectangle(10, 23, 100, 20));
        firNcrDateLbl.setBounds(new java.awt.Rectangle(10, 46, 100, 20));

        jText_firNcrNo.setBounds(new java.awt.Rectangle(120, 23, 100, 20));
        jText_fir_ncr_date.setBounds(new java.awt.Rectangle(120, 46, 100, 20));


        psLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jText_ps.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        psLbl.setText(resourceBundles.getString("Crime_PoliceStation"));
        psLbl.setBounds(new java.awt.Rectangle(650, 23, 100, 20));

        jText_ps.setBounds(new java.awt.Rectangle(760, 23, 160, 20));
        jText_ps.setOpaque(true);
        jText_ps.setBackground(searchFieldColr);

        crimeDetailsContainer.add(jText_ps);
        crimeDetailsContainer.add(psLbl);


        // FIR branch. It sets the number and date labels and the police station, and adds the
        // heinous and sensitive check boxes preset from the stored category flags.
        if (isFIRSelected) {
            selecFirNcr = crimeDetailsDto.getFirNumber();
            firNcrDateLbl.setText(resourceBundle.getString("Crime_FIR_Date"));
            firNCRNoLbl.setText(resourceBundle.getString("Crime_FIR_No"));
            // Shows the value JALVOVIAUtil.getLastNDigit returns for the FIR number and 4, then a
            // slash and the registration year.
            jText_firNcrNo.setText(JALVOVIAUtil.getLastNDigit(selecFirNcr, 4) + " /" + crimeDetailsDto.getFirRegYear());
            jText_fir_ncr_date.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(crimeDetailsDto.getFirRegDateWithTime()));
            jText_ps.setText(crimeDetailsDto.getPoliceStation());
            firCategoryLabel = new JLabel(resourceBundle.getString("Crime_Fir_Category"));
            firCategoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            firCategoryLabel.setBounds(new java.awt.Rectangle(650, 46, 100, 20));
            crimeDetailsContainer.add(firCategoryLabel);
            heinousCheckBox = new JCheckBox(resourceBundle.getString("Crime_Fir_Heinous"));
            heinousCheckBox.setBounds(760, 46, 80, 20);
            heinousCheckBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            heinousCheckBox.setBackground(java.awt.Color.white);
            crimeDetailsContainer.add(heinousCheckBox);
            sensitiveCheckBox = new JCheckBox(resourceBundle.getString("Crime_Fir_Sensitive"));
            sensitiveCheckBox.setBounds(840, 46, 80, 20);
            sensitiveCheckBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            sensitiveCheckBox.setBackground(java.awt.Color.white);
            crimeDetailsContainer.add(sensitiveCheckBox);
            // Element 0 is the heinous flag and element 1 the sensitive flag. A box is ticked only
            // when its flag is "Y", in any case.
            String[] categoryDetails = crimeDetailsBo.getFirCategoryDetails(crimeDetailsDto.getFirNumber(), true);
            if (categoryDetails[0] != null && "Y".equalsIgnoreCase(categoryDetails[0])) {
                heinousCheckBox.setSelected(true);
            }
            if (categoryDetails[1] != null && "Y".equalsIgnoreCase(categoryDetails[1])) {
                sensitiveCheckBox.setSelected(true);
            }
            // Passed on to the PlaceOfOccurrence dialogs; it stays false for an NCR.
            isFIR = true;
        } else if (isNCRSelected) {
            firNCRNoLbl.setText(resourceBundle.getString("Crime_NCR_No"));
            firNcrDateLbl.setText(resourceBundle.getString("Crime_NCR_Date"));


            cout_order_no.setText(resourceBundle.getString("INVST_ORDER_NO"));
            cout_order_no.setBounds(new java.awt.Rectangle(330, 23, 100, 20));
            cout_order_no.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


            cout_order_date.setText(resourceBundle.getString("INVST_ORDER_DATE"));
            cout_order_date.setBounds(new java.awt.Rectangle(330, 46, 100, 20));
            cout_order_date.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            jText_cout_order_no.setBounds(new java.awt.Rectangle(440, 23, 100, 20));
            jText_cout_order_no.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            jText_cout_order_no.setOpaque(true);
            jText_cout_order_no.setBackground(searchFieldColr);


            jText_cout_order_date.setBounds(new java.awt.Rectangle(440, 46, 100, 20));
            jText_cout_order_date.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            jText_cout_order_date.setOpaque(true);
            jText_cout_order_date.setBackground(searchFieldColr);

            crimeDetailsContainer.add(cout_order_no);
            crimeDetailsContainer.add(cout_order_date);
            crimeDetailsContainer.add(jText_cout_order_no);
            crimeDetailsContainer.add(jText_cout_order_date);

            selecFirNcr = crimeDetailsDto.getNcrNumber();
            // Fills the court order number and date on the DTO, which the next lines read, so it
            // must run before them.
            crimeDetailsFirSearchDao.getCourtDetailsForNCR(crimeDetailsDto);
            jText_firNcrNo.setText(JALVOVIAUtil.getLastNDigit(selecFirNcr, 4) + "/ " + crimeDetailsDTO.getNcrRegYear());
            jText_cout_order_no.setText(crimeDetailsDTO.getCourtOrderNo());
            // The tooltip repeats the order number for values wider than the 100 pixel label.
            jText_cout_order_no.setToolTipText(jText_cout_order_no.getText());
            jText_cout_order_date.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(crimeDetailsDTO.getCourtOrderDate()));

            // The NCR date is read from the same date-with-time property used for an FIR.
            jText_fir_ncr_date.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(crimeDetailsDto.getFirRegDateWithTime()));
            jText_ps.setText(crimeDetailsDto.getPoliceStation());
        }

        /**
         * Acts and sections table, buttons and the main panel
         */
        try {
            // Everything from here to the end of the constructor runs inside one try. Any
            // exception is logged, and the constructor returns with whatever part of the screen
            // was built. This call first loads the acts and sections list into the DTO, which the
            // acts table and the major head filter both read later.
            crimeDetailsFirSearchDao.getSearchActSection(crimeDetailsDto, CCTNSAPP.getLoggedInUserDto());

            mainPanel = new javax.swing.JPanel();// main form Panel
            // The panel width depends on the OS name; on a system whose name contains neither
            // word, no bounds are set here.
            if (os.indexOf("windows") != -1){    // size depends on operating system
                mainPanel.setBounds(0, 170, 1020, 335);
            }else if (os.indexOf("linux") != -1){
                mainPanel.setBounds(0, 170, 1040, 335);
            }
            mainPanel.setBackground(java.awt.Color.WHITE);
            mainPanel.setLayout(null);

            crimeDetailsRegistrationUnidentifiedPersonLabel = new javax.swing.JLabel(resourceBundle.getString("Crime_Details"));
            crimeDetailsRegistrationUnidentifiedPersonLabel.setBounds(5, 1, 200, 20);
            crimeDetailsRegistrationUnidentifiedPersonLabel.setForeground(java.awt.Color.decode("#2a5eba"));
            crimeDetailsContainer.add(crimeDetailsRegistrationUnidentifiedPersonLabel);
            crimeDetailsUnIdentifiedInfoJLabel = new javax.swing.JLabel(resourceBundle.getString("INVST_Crime_Details_Mandatory"));
            crimeDetailsContainer.add(crimeDetailsUnIdentifiedInfoJLabel);
            crimeDetailsUnIdentifiedInfoJLabel.setForeground(java.awt.Color.red);
            crimeDetailsUnIdentifiedInfoJLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            crimeDetailsUnIdentifiedInfoJLabel.setBounds(890, 5, 500, 15);
            JSeparator crimeDetailsSeparator = new javax.swing.JSeparator(javax.swing.JSeparator.HORIZONTAL);
            crimeDetailsSeparator.setBackground(java.awt.Color.decode("#364b94"));
            crimeDetailsSeparator.setBorder(new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.RAISED));
            crimeDetailsSeparator.setBounds(5, 18, 1007, 3);
            crimeDetailsContainer.add(crimeDetailsSeparator);
            JButton crimeDetailPreviewButton = new JButton(resourceBundle.getString("Crime_Preview_button"));
            crimeDetailPreviewButton.setBounds(765, 500, 80, 25);
            crimeDetailPreviewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            crimeDetailPreviewButton.setBackground(buttonBackGround);
            crimeDetailPreviewButton.setForeground(foreGround);

            // acts and sections table
            actsSectionTableModel = new DefaultTableModel() {

                @Override
                public boolean isCellEditable(int row, int column) {
                    boolean cellEditable = false;
                    if (column == 6) {
                        cellEditable = true;
                    }
                    return cellEditable;
                }
            };

            // The acts table shows serial, act and section. The preferred widths 100 + 400 + 500
            // add up to the 1000 pixel scroll pane width, and AUTO_RESIZE_OFF keeps them.
            actsSectionTable = new JTable(actsSectionTableModel);
            actsSectionTableModel.addColumn(resourceBundle.getString(tablecolumnname[0]));
            actsSectionTableModel.addColumn(resourceBundle.getString(tablecolumnname[1]));
            actsSectionTableModel.addColumn(resourceBundle.getString(tablecolumnname[2]));
            tableHeader = actsSectionTable.getTableHeader();
            tableHeader.setPreferredSize(new Dimension(1020, 20));
            tableHeader.setForeground(java.awt.Color.WHITE);
            tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            tableHeader.setBackground(java.awt.Color.decode("#2b6ac1"));
            actsSectionTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
            actsSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            actsSectionTable.getColumnModel().getColumn(0).setPreferredWidth(100);
            actsSectionTable.getColumnModel().getColumn(1).setPreferredWidth(400);
            actsSectionTable.getColumnModel().getColumn(2).setPreferredWidth(500);
            actsSectionTable.getTableHeader().setReorderingAllowed(false);
            crimeDetailsOccTableScrollPane = new JScrollPane(actsSectionTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            crimeDetailsOccTableScrollPane.setBounds(6, 85, 1000, 100);
            crimeDetailsContainer.add(crimeDetailsOccTableScrollPane);

            crimeDetailsContainer.add(mainPanel);
            mainPanel.add(crimeDetailPreviewButton);
            crimeDetailsSubmitButton = new javax.swing.JButton(resourceBundle.getString("Crime_Save"));
            crimeDetailsSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            crimeDetailsSubmitButton.setBackground(buttonBackGround);
            crimeDetailsSubmitButton.setForeground(foreGround);
            crimeDetailsSubmitButton.setBounds(847, 510, 80, 25);
            crimeDetailsCloseButton = new javax.swing.JButton(resourceBundle.getString("Crime_Close"));
            crimeDetailsCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            crimeDetailsCloseButton.setBackground(java.awt.Color.decode("#cacfd2"));
            crimeDetailsCloseButton.setForeground(java.awt.Color.decode("#133763"));
            crimeDetailsCloseButton.setBounds(930, 510, 75, 25);
            crimeDetailsContainer.add(crimeDetailsSubmitButton);
            crimeDetailsContainer.add(crimeDetailsCloseButton);
            // Close asks for confirmation. Only Yes calls close(true), which disposes the frame,
            // resets the DTO and clears the application frame.
            crimeDetailsCloseButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent ae) {
                    int choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Crime_Confirm_Close"), resourceBundle.getString("Crime_Details"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("Crime_yes"),
                            resourceBundle.getString("Crime_No")}, resourceBundle.getString("Option"));
                    if (choice == JOptionPane.YES_OPTION) {
                        close(true);
                    }
                }
            });

            // Link type combo, built here because crimeDetailsPlaceOfOccurance adds it to the
            // linking panel later. Its index order matters to the search listener: 0 placeholder,
            // 1 MLC, 2 seizure, 3 UAP, 4 arrest.
            linkCombo = new JComboBox();
            linkCombo.setBounds(230, 23, 100, 20);
            linkCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            linkCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            linkCombo.setBackground(java.awt.Color.WHITE);
            linkCombo.addItem(resourceBundle.getString("MLC_Link"));
            linkCombo.addItem(resourceBundle.getString("link_Seizure"));
            linkCombo.addItem(resourceBundle.getString("link_UAP"));
            linkCombo.addItem(resourceBundle.getString("link_Arrest"));
            linkSearchBtn = new JButton(resourceBundle.getString("INVST_Search"));
            linkSearchBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            linkSearchBtn.setBorder(buttonBorder);
            linkSearchBtn.setBackground(buttonBackGround);
            linkSearchBtn.setForeground(foreGround);
            linkSearchBtn.setBounds(360, 23, 80, 25);
            linkSearchBtn.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Search runs only when a real link type is selected. The index picks the
                    // dialog: MLC uses SearchCrimeLinkDialog, and the other three use
                    // SearchCrimeLinkSeizureDialog with their key. The link table is made visible
                    // even before any row is added.
                    if (linkCombo.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(linkCombo.getSelectedItem().toString())) {
                        if (linkCombo.getSelectedIndex() == 1) {
                            likingModuleKey = "1";
                            searchCrimeLinkDialog = new SearchCrimeLinkDialog(detailsForm, crimeDetailsDto, resourceBundle, likingModuleKey, linkCrimeTableModel, linkCrimeTable);
                            crimeLinkScrollPane.setVisible(true);
                        }
                        if (linkCombo.getSelectedIndex() == 2) {
                            likingModuleKey = "2";
                            searchCrimeLinkSeizureDialog = new SearchCrimeLinkSeizureDialog(detailsForm, crimeDetailsDto, linkCrimeTableModel, linkCrimeTable, likingModuleKey);
                            crimeLinkScrollPane.setVisible(true);
                        }
                        if (linkCombo.getSelectedIndex() == 3) {
                            likingModuleKey = "3";
                            searchCrimeLinkSeizureDialog = new SearchCrimeLinkSeizureDialog(detailsForm, crimeDetailsDto, linkCrimeTableModel, linkCrimeTable, likingModuleKey);
                            crimeLinkScrollPane.setVisible(true);

                        }
                        if (linkCombo.getSelectedIndex() == 4) {
                            likingModuleKey = "4";
                            searchCrimeLinkSeizureDialog = new SearchCrimeLinkSeizureDialog(detailsForm, crimeDetailsDto, linkCrimeTableModel, linkCrimeTable, likingModuleKey);
                            crimeLinkScrollPane.setVisible(true);
                        }
                    } else {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Select_Registration_Type"), resourceBundle.getString("Crime_Details"), JOptionPane.ERROR_MESSAGE);
                    }
                }
            });
            // Going back to the placeholder hides the link table, but only while it has no rows.
            linkCombo.addItemListener(new java.awt.event.ItemListener() {
                @Override
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    if (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(linkCombo.getSelectedItem().toString()) && linkCrimeTableModel.getRowCount() < 1) {
                        crimeLinkScrollPane.setVisible(false);

                    }
                }
            });


            // Save runs in stages: a system date check, the validation chain, copying the table
            // data into the DTO, a confirmation, and then the save call.
            crimeDetailsSubmitButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent ae) {
                    // When DatePrevention reports a bad system date, the user is logged out, both
                    // frames are disposed, the login screen is shown with cleared fields, and the
                    // connection is closed before the message appears. Nothing is saved.
                    boolean dateFlag = checkDateUtils.get();
                    if (!dateFlag) {
                        CCTNSAPP.getInstance().forceLogoutUser();
                        new GenericRegistrationBo().updateUsersLoggedOutDetails(CCTNSAPP.getLoggedInUserDto());
                        dispose();
                        cCTNSAPP.dispose();
                        Login log = Login.getLoginInstance();
                        log.setVisible(true);
                        log.getLoginUserNameText().setText("");
                        log.getLoginPasswordText().setText("");
                        JalvoviaBaseDao.closeConnection(JalvoviaBaseDao.getNonTransactionConnection());
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("backdate_system_msg"), "Error!", javax.swing.JOptionPane.ERROR_MESSAGE);
                        return;

                    }
                    // The validators run left to right, and && stops at the first failure. Each
                    // shows its own message and opens its tab. The order is place of occurrence,
                    // uploads, crime head, accused addresses, victim conditions, witness count,
                    // witness details, then property.
                    if (validatePlaceOfOcc() && validateFileUpload() && validateModusOperandi() && validateAccusedMissingDetails(crimeDetailsDto)
                            && validateVictimMissingDetails(crimeDetailsDto) && crimeDetailsWitness.validateWitnessNo(isFIRSelected) && crimeDetailsWitness.validateMissingWitnessDetails() && propertyDetails.isPropertyOfInterestSelected(crimeDetailsDto,crimeDetailsRegistrationUnidentifiedPersonTabbedPane)) {
                        // Only an FIR has the category check boxes to copy.
                        if (isFIRSelected) {
                            if (heinousCheckBox.isSelected()) {
                                crimeDetailsDto.setFirHeinous(true);
                            } else {
                                crimeDetailsDto.setFirHeinous(false);
                            }
                            if (sensitiveCheckBox.isSelected()) {
                                crimeDetailsDto.setFirSensitive(true);
                            } else {
                                crimeDetailsDto.setFirSensitive(false);
                            }
                        }

                        // Upload rows, witnesses and modus rows are all copied into the DTO before
                        // the confirmation, so answering No still leaves the DTO updated.
                        saveFileDetailsData(crimeDetailsDto);
                        crimeDetailsDto.setWitnessInfoDtoList(finalWitnessList);
                        crimeDetailsWitness.setSelectedWitness();
                        setModusOperandiData(getCrimeDetailsDto());
                        int save = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Crime_details_save_data"), " ", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("Crime_yes"),
                                resourceBundle.getString("Crime_No")}, resourceBundle.getString("Option"));
                        if (save == JOptionPane.YES_OPTION) {
                            // A fresh business object for this save; the field with the same name
                            // is not used here.
                            CrimeDetailsBo crimeDetailsBo = new CrimeDetailsBo();

                            crimeDetailsDto.setUniCode(uniqueCode);
                            if (crimeDetailsBo.saveCrimeDetailsData(isFIRSelected, isNCRSelected, crimeDetailsDto, accusedDetailsDto1, resourceBundle)) {
                                boolean propertyPresent = crimeDetailsDto.isPropertyCount();
                                // Number of digits shown from the crime detail serial: 3 for an
                                // FIR and 2 for an NCR, passed to getLastNDigit.
                                int i = 3;
                                if (isNCRSelected) {
                                    i = 2;
                                }
                                // Both branches show the same success prompt. For an FIR, Yes
                                // prints the crime details report; for an NCR, Yes opens
                                // PrintPopupDialog.
                                int choice = 1;
                                if (!isNCRSelected) {
                                    choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Crime_Details_No") + " " + JALVOVIAUtil.getLastNDigit(crimeDetailsDto.getCrimeDetailSrno(), i) + " " + resourceBundle.getString("registered_successfully_print"), resourceBundle.getString("Crime_Details"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("Crime_yes"), resourceBundle.getString("Crime_No")}, resourceBundle.getString("Option"));
                                    if (choice == JOptionPane.YES_OPTION) {
                                        printForm(propertyPresent);

                                    }
                                } else {
                                    choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Crime_Details_No") + " " + JALVOVIAUtil.getLastNDigit(crimeDetailsDto.getCrimeDetailSrno(), i) + " " + resourceBundle.getString("registered_successfully_print"), resourceBundle.getString("Crime_Details"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("Crime_yes"), resourceBundle.getString("Crime_No")}, resourceBundle.getString("Option"));
                                    if (choice == JOptionPane.YES_OPTION) {
                                        new PrintPopupDialog();

                                    }
                                }
                                // After a successful save, the DTO is reset and the user is
                                // force-logged out. closeSave then opens a fresh add screen, and
                                // the upload lists are emptied.
                                crimeDetailsDto.resetCrimeObj(crimeDetailsDto);
                                CCTNSAPP.getInstance().forceLogoutUser();
                                closeSave();
                                crimeDetailsOtherDetailsUploadFileList.clear();
                                crimeDetailsOtherDetailsUploadFileDirList.clear();
                                crimeDetailsDto.getFileUploadDtoList().clear();
                            } else {
                                // A failed save keeps the form open with its data, so the user can
                                // try again.
                                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("please_retry"), resourceBundle.getString("Crime_Details"), JOptionPane.ERROR_MESSAGE);
                            }
                        }
                    }
                }
            });

            crimeDetailsRegistrationUnidentifiedPersonTabbedPane = new JTabbedPane();
            JalvoviaFormatUtils.getTabbedFormat();
            // A plain BasicTabbedPaneUI replaces the look-and-feel UI for this tab pane.
            crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setUI(new BasicTabbedPaneUI());
            crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setBounds(5, 25, 1000, 310);
            crimeDetailsFormSubPanel = new javax.swing.JPanel[RegistrationUnidifiedPersonTabHeader.length];
            // Tabs 0 and 1 are taller than the 310 visible pixels (480 preferred), so they are
            // wrapped in scroll panes with an always-visible vertical bar. The other tabs are
            // added directly.
            for (int i = 0; i < RegistrationUnidifiedPersonTabHeader.length; i++) {
                if (i != 0 && i!=1) {
                    crimeDetailsFormSubPanel[i] = new javax.swing.JPanel();
                    crimeDetailsFormSubPanel[i].setLayout(null);
                    crimeDetailsFormSubPanel[i].setBackground(java.awt.Color.white);
                    crimeDetailsRegistrationUnidentifiedPersonTabbedPane.addTab(resourceBundle.getString(RegistrationUnidifiedPersonTabHeader[i]), crimeDetailsFormSubPanel[i]);
                    // Adding panel 5 a second time makes JTabbedPane drop the tab it was already
                    // in, so the property tab ends up titled by OS. On other systems the title
                    // from the header array stays.
                    if(i==5){
                        if (os.indexOf("windows") != -1){    // tab title depends on operating system
                            crimeDetailsRegistrationUnidentifiedPersonTabbedPane.addTab(resourceBundle.getString("Crime_Property_Details"), crimeDetailsFormSubPanel[i]);
                        }else if(os.indexOf("linux") != -1){
                            crimeDetailsRegistrationUnidentifiedPersonTabbedPane.addTab(resourceBundle.getString("Crime_Propety"), crimeDetailsFormSubPanel[i]);
                        }
                    }

                } else {
                    crimeDetailsFormSubPanel[i] = new javax.swing.JPanel();
                    crimeDetailsFormSubPanel[i].setLayout(null);
                    crimeDetailsFormSubPanel[i].setBackground(java.awt.Color.white);
                    crimeDetailsFormSubPanel[i].setPreferredSize(new java.awt.Dimension(1010, 480));

                    JScrollPane modusScrollPane = new JScrollPane(crimeDetailsFormSubPanel[i], ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
                    modusScrollPane.setBounds(0, 0, 1010, 310);
                    crimeDetailsRegistrationUnidentifiedPersonTabbedPane.addTab(resourceBundle.getString(RegistrationUnidifiedPersonTabHeader[i]), modusScrollPane);
                }
            }
            // The builders fill the panels in tab order. The place of occurrence builder needs
            // linkCombo and linkSearchBtn from above, and the property tab is built last.
            crimeDetailsPlaceOfOccurance();
            crimeDetailsModusOperandi();
            crimeDetailsVictim();
            crimeDetailsFormSubPanel[2].add(CrimeDetailsAccuseSuspectDetails(resourceBundle));
            // The witness panel is built the same way for an FIR and an NCR; with neither flag
            // set, the witness tab stays empty.
            if (isFIRSelected) {
                crimeDetailsFormSubPanel[4].add(crimeDetailsWitness.createWitnessPopup(isFIRSelected, crimeDetailsDto, resourceBundle, this));
            } else if (isNCRSelected) {
                crimeDetailsFormSubPanel[4].add(crimeDetailsWitness.createWitnessPopup(isFIRSelected, crimeDetailsDto, resourceBundle, this));
            }

            mainPanel.add(crimeDetailsRegistrationUnidentifiedPersonTabbedPane);
            propertyDetailTab(statusFir,statusNcr);
            // Installs the focus order collected while the modus tab was built.
            this.setFocusTraversalPolicy(policy);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
    }

	/**
	 * Initializes the property details tab.
	 *
	 * It adds property details components in the crime details screen.
	 */
	private void propertyDetailTab(boolean statusFir, boolean statusNcr) {
		logger.log(JalvoviaLogger.INFO, "Inside propertyDetailTab()");
		crimeDetailsFormSubPanel[5].setLayout(null);
		// PropertyDetails gets the same DTO and registration flags, and its panel fills tab 5.
		propertyDetails = new PropertyDetails(statusFir, statusNcr,
				crimeDetailsDto);
		crimeDetailsFormSubPanel[5].add(propertyDetails.propertyDetails());
	}
	/**
	 * Place of Occurrence Tab
	 */
	private void crimeDetailsPlaceOfOccurance() {
		// Builds tab 0. It holds the place of occurrence table with edit and delete columns, the
		// document upload table, and the linking panel with its table, combo and search button.
		logger.log(JalvoviaLogger.INFO, "Inside crimeDetailsPlaceOfOccurance() ");

		// Non-editable model: edit and delete are handled by the mouse listener below on columns 3
		// and 4, not by cell editors.
		occurrenceTableModel = new NonEditableTableModel();
		occurrenceTable = new JTable(occurrenceTableModel);
		occurrenceTable.getTableHeader().setReorderingAllowed(false);

		occurrenceTableModel.addColumn(resourceBundle
				.getString("Crime_S_No"));
		occurrenceTableModel.addColumn(resourceBundle
				.getString("Crime_Type_of_Place_Of_Occ"));
		occurrenceTableModel.addColumn(resourceBundle
				.getString("Crime_Shown_By"));
		occurrenceTableModel.addColumn(resourceBundle
				.getString("Crime_Edit"));
		occurrenceTableModel.addColumn(resourceBundle
				.getString("Crime_Delete"));

		// Set the table header style
		JTableHeader occurrenceTableHeader = occurrenceTable.getTableHeader();
		occurrenceTableHeader.setPreferredSize(new Dimension(850, 20));
		occurrenceTableHeader.setForeground(Color.WHITE);
		occurrenceTableHeader.setFont(CCTNSAPP.getFontPreferences()
				.getTableHeaderFont());
		occurrenceTableHeader.setBackground(tableHeaderBackGroungColor);

		occurrenceTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		occurrenceTable.getColumnModel().getColumn(0).setPreferredWidth(40);
		occurrenceTable.getColumnModel().getColumn(1).setPreferredWidth(400);
		occurrenceTable.getColumnModel().getColumn(2).setPreferredWidth(300);
		occurrenceTable.getColumnModel().getColumn(3).setPreferredWidth(50);
		occurrenceTable.getColumnModel().getColumn(4).setPreferredWidth(50);

		// Column 1 holds the major and minor place joined by a newline, so it needs the multi-line
		// renderer.
		occurrenceTable.getColumnModel().getColumn(1)
				.setCellRenderer(new TableCellLongTextRenderer());
		occurrenceTable.getColumnModel().getColumn(3)
				.setCellRenderer(new EditButtonRenderer());
		occurrenceTable.getColumnModel().getColumn(4)
				.setCellRenderer(new DeleteButtonRendererUpdated());

		JScrollPane occurrenceTableScrollPane = new JScrollPane(occurrenceTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		occurrenceTableScrollPane.setBounds(10, 10, 860, 150);
		crimeDetailsFormSubPanel[0].add(occurrenceTableScrollPane);

		// Place of Occurrence Add Button
		JButton addMoreBtn = new JButton(
				resourceBundle.getString("Place_Occ")); // ADD button
		addMoreBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addMoreBtn.setBorder(buttonBorder);
		addMoreBtn.setBackground(buttonBackGround);
		addMoreBtn.setForeground(foreGround);
		addMoreBtn.setBounds(890, 23, 80, 25);
		crimeDetailsFormSubPanel[0].add(addMoreBtn);
		// Add opens PlaceOfOccurrence in add mode (false, row 0), handing it this table and model.
		addMoreBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new PlaceOfOccurrence(resourceBundle, false, 0, crimeDetailsDto,
						isFIR, occurrenceTableModel, occurrenceTable);
			}
		});

		// Document Upload Panel
		crimeDetailsOtherDetailsUploadFileList = new ArrayList();
		crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();
		// File type code to name. It is loaded again in initDocTable for the type combo, and
		// saveFileDetailsData maps type names back to codes through it.
		fileMap = new JalvoviaGenericUtilityDao().getFileTypeForProperties();

		// Plus Button For Add
		JButton otherDetailsUploadPlusButton = new JButton(
				resourceBundle.getString("Crime_Add")); // ADD button
		otherDetailsUploadPlusButton.setActionCommand("addRow");
		otherDetailsUploadPlusButton.setBorder(buttonBorder);
		otherDetailsUploadPlusButton.setBackground(buttonBackGround);
		otherDetailsUploadPlusButton.setForeground(foreGround);
		otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		otherDetailsUploadPlusButton.setBounds(890, 184, 80, 25);
		crimeDetailsFormSubPanel[0].add(otherDetailsUploadPlusButton);

		// Label of Document Upload to group
		JLabel _lblOtherDetails = new JLabel(
				"<html><body>"
						+ resourceBundle
								.getString("Upload_Site_map_and_other_documents")
						+ "</body></html>");
		_lblOtherDetails.setBounds(12, 184, 160, 30);
		_lblOtherDetails.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailsFormSubPanel[0].add(_lblOtherDetails);

		// ---mlcLinking------
		mlcLinkingPanel = new JPanel();
		// Linking panel below the upload table; it hosts the link combo and search button created
		// in the constructor.
		TitledBorder firLinkingBorder = BorderFactory
				.createTitledBorder(resourceBundle
						.getString("Crime_MLCLinking"));
		firLinkingBorder.setTitleJustification(TitledBorder.LEFT);

		mlcLinkingPanel.setLayout(null);
		mlcLinkingPanel.setBackground(Color.white);
		mlcLinkingPanel.setBorder(firLinkingBorder);
		mlcLinkingPanel.setBounds(5, 285, 972, 190);
		mlcLinkingPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		crimeDetailsFormSubPanel[0].add(mlcLinkingPanel);

		// ----------------------------------------- Link Crime details
		registrationType = new JLabel(
				resourceBundle.getString("Link_Crime_Detail"));
		registrationType
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		registrationType.setBounds(10, 23, 200, 20);
		mlcLinkingPanel.add(registrationType);
		mlcLinkingPanel.add(linkCombo);

		mlcLinkingPanel.add(linkSearchBtn);

		// ------Registration as MLC
		registrationMLCType = new JLabel();
		registrationMLCType
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		registrationMLCType.setText(resourceBundle.getString("MLC_Link"));
		registrationMLCType.setBounds(167, 46, 120, 20);
		registrationMLCType.setOpaque(true);
		mlcLinkingPanel.add(registrationMLCType);
		registrationMLCType.setVisible(false);

		linkCrimeTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				// only column 7 is editable
				boolean cellEditable = false;
				if (column == 7) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// Repaints after every model change, so added and removed link rows show at once.
		linkCrimeTable = new JTable(linkCrimeTableModel) {
			@Override
			public void tableChanged(TableModelEvent tblMdlEvtTmp) {
				super.tableChanged(tblMdlEvtTmp);
				repaint();
			}
		};
		linkCrimeTable.setFocusable(false);
		linkCrimeTableModel.addColumn(resourceBundle.getString("Crime_S_No"));
		linkCrimeTableModel.addColumn(resourceBundle.getString("Crime_RegistrationType"));
		linkCrimeTableModel.addColumn(resourceBundle.getString("Crime_RegistrationNo"));
		linkCrimeTableModel.addColumn(resourceBundle.getString("INVST_Date_Registration"));
		linkCrimeTableModel.addColumn(resourceBundle.getString("Delink"));

		linkCrimeTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		linkCrimeTable.getColumnModel().getColumn(1).setPreferredWidth(100);
		linkCrimeTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		linkCrimeTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		linkCrimeTable.getColumnModel().getColumn(4).setPreferredWidth(50);

		linkCrimeTable.getColumnModel().getColumn(4)
				.setCellRenderer(new DeleteButtonRendererUpdated());

		if (crimeDetailsDto.getCrimeLinkingDtoList() != null
				&& crimeDetailsDto.getCrimeLinkingDtoList().isEmpty()) {
		}

		anHeader1 = linkCrimeTable.getTableHeader();
		linkCrimeTable.getTableHeader().setReorderingAllowed(false);
		anHeader1.setPreferredSize(new Dimension(550, 22));
		anHeader1.setForeground(Color.WHITE);
		anHeader1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader1.setBackground(Color.decode("#2b6ac1"));
		linkCrimeTable.getTableHeader().setReorderingAllowed(false);
		linkCrimeTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		// Add Scroll to Linking table
		crimeLinkScrollPane = new JScrollPane(linkCrimeTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		crimeLinkScrollPane.setBounds(20, 92, 550, 80);
		mlcLinkingPanel.add(crimeLinkScrollPane);
		crimeLinkScrollPane.setVisible(false);
		// ---------------------------------------------------
		linkCrimeTable.addMouseListener(new MouseAdapter() {
			// A click in the Delink column removes a link, and the type in column 1 picks the
			// path. An MLC link is refused while its accused is arrested; otherwise it is removed
			// with its accused and victims. An arrest link removes its accused. Any other type
			// removes its properties, witnesses and acts. Every removal asks first, with No as the
			// default answer.
			public void mouseClicked(MouseEvent e) {
				JTable table = (JTable) e.getSource();
				if (table.getSelectedColumn() == 4) {
					String regType = "";
					if (table.getValueAt(table.getSelectedRow(), 1) != null
							&& !"".equals(table.getValueAt(table
									.getSelectedRow(), 1))) {
						regType = table.getValueAt(table.getSelectedRow(), 1)
								.toString();
					}
					if (!"".equals(regType)
							&& regType.equals(resourceBundle
									.getString("MLC_Link"))) {

						// The selected table row is used as the index into the DTO's link list, so
						// the table and the list must stay in the same order.
						CrimeLinkingDto crimeLinkingDto = crimeDetailsDto
								.getCrimeLinkingDtoList().get(
										linkCrimeTable.getSelectedRow());
						boolean isArrested = isAccusedArrested(crimeLinkingDto
								.getRegNum());

						if (isArrested) {
							JOptionPane.showMessageDialog(CCTNSAPP
									.getInstance(), resourceBundle
									.getString("CRIME_LINK_MSG6"),
									resourceBundle.getString("Crime_MLCLinking"),
									JOptionPane.ERROR_MESSAGE);

						} else {

							String clearYes = resourceBundle.getString("Yes");
							String clearNo = resourceBundle.getString("No");
							int choice = JOptionPane.showOptionDialog(null,
									resourceBundle.getString("CRIME_LINK_MSG2"),
									resourceBundle
											.getString("Crime_MLCLinking"),
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE, null,
									new String[] { clearYes, clearNo },
									clearNo);
							if (choice == JOptionPane.YES_OPTION) {

								deleteAllMLCLinkngData();
								if (crimeDetailsDto.getCrimeLinkingDtoList()
										.size() == 1) {
								}
							}

						}
					} else if (!"".equals(regType)
							&& regType.equals(resourceBundle
									.getString("link_Arrest"))) {
						String clearYes = resourceBundle.getString("Yes");
						String clearNo = resourceBundle.getString("No");
						int choice = JOptionPane.showOptionDialog(null,
								resourceBundle.getString("CRIME_LINK_MSG2"),
								resourceBundle.getString("Crime_MLCLinking"),
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null,
								new String[] { clearYes, clearNo }, clearNo);
						if (choice == JOptionPane.YES_OPTION) {
							deleteLinkedArrestData(table.getSelectedRow());
						}

					} else {
						String clearYes = resourceBundle.getString("Yes");
						String clearNo = resourceBundle.getString("No");
						int choice = JOptionPane.showOptionDialog(null,
								resourceBundle.getString("CRIME_LINK_MSG2"),
								resourceBundle.getString("Crime_MLCLinking"),
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null,
								new String[] { clearYes, clearNo }, clearNo);
						if (choice == JOptionPane.YES_OPTION) {
							deleteLinkSeizureData(table.getSelectedRow());

						}
					}

				}
			}

		});

		// Creates the upload table, which must exist before the listener below is attached to it.
		initDocTable();

		// A single click on column 2 opens a file chooser. A file is accepted only when the dialog
		// is approved and validateFile passes; otherwise the row is left unchanged.
		crimeDetailsPlaceOfOccurenceFileUploadTable
				.addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						JTable docTable = (JTable) e.getSource();
						if (e.getClickCount() == 1
								&& docTable.getSelectedColumn() == 2) {

							File selectedPfile = null;
							JFileChooser fileChooser = new JFileChooser();
							int retVal = fileChooser.showDialog(rootPane,
									"Select");
							fileChooser.setFileSelectionMode(
									JFileChooser.FILES_ONLY);

							if (retVal == JFileChooser.APPROVE_OPTION){
								if (new JALVOVIAOfflineValidation()
										.validateFile(fileChooser
												.getSelectedFile())) {
									selectedPfile = fileChooser
											.getSelectedFile();
								} else {
									return;
								}
								}
							else
								return;

							if (selectedPfile != null && selectedPfile.getPath() != null
									&& selectedPfile.exists()) {

								// The file name goes into column 1, which validateFileUpload later
								// requires to be filled.
								docTable.setValueAt(selectedPfile.getName(),
										docTable.getSelectedRow(), 1);

								// Only the selected row is acted on; the loop reaches it once.
								for (int i = 0; i <= docTable.getSelectedRow(); i++) {
									if (i == docTable.getSelectedRow()) {
										try {

											// The chosen file replaces the row's entry in both
											// upload lists, and the DTO's stored record at that
											// row is set to null, so saveFileDetailsData builds a
											// new record for it.
											crimeDetailsOtherDetailsUploadFileList
													.set(
															docTable
																	.getSelectedRow(),
															selectedPfile);
											if (null != crimeDetailsDto
													.getFileUploadDtoList()
													&& crimeDetailsDto
															.getFileUploadDtoList()
															.size() > 0) {
												crimeDetailsDto
														.getFileUploadDtoList()
														.set(
																docTable
																		.getSelectedRow(), null);
											}

											crimeDetailsOtherDetailsUploadFileDirList
													.set(
															docTable
																	.getSelectedRow(),
															selectedPfile);
										} catch (Exception ex) {
											logger.log(JalvoviaLogger.INFO, ex);
										}

									}
								}
							}
						}
					}
				});

		// Adding a row gives the delete column a fresh renderer and editor, then grows the two
		// upload lists and the DTO list by one each, so all three stay index-aligned with the
		// table. Example: with 2 rows, both lists get an entry at index 2, the new row shows
		// serial 3, and the DTO list grows from 2 to 3.
		otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel()
						.getColumn(6).setCellRenderer(
								new DeleteButtonRendererUpdated());
				crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel()
						.getColumn(6).setCellEditor(
								new DeleteButtonEditorUpdated(
										new JCheckBox(),
										crimeDetailsPlaceOfOccurenceFileUploadTable,
										crimeDetailsPlaceOfOccurenceUploadTableModel));

				// Insertion happens at the current row count before addRow, so the new entry lands
				// at the index the new row will take.
				crimeDetailsOtherDetailsUploadFileList.add(
						crimeDetailsPlaceOfOccurenceFileUploadTable
								.getRowCount(), file);
				crimeDetailsOtherDetailsUploadFileDirList.add(
						crimeDetailsPlaceOfOccurenceFileUploadTable
								.getRowCount(), file);
				crimeDetailsPlaceOfOccurenceFileUploadTable.requestFocus();
				crimeDetailsPlaceOfOccurenceFileUploadTable
						.changeSelection(
								crimeDetailsPlaceOfOccurenceFileUploadTable
										.getSelectedRow(), 3, false, false);
				cmbFileType.setEditable(false);
				crimeDetailsPlaceOfOccurenceUploadTableModel
						.addRow(new Object[] {
								(crimeDetailsPlaceOfOccurenceUploadTableModel
										.getRowCount() + 1) });

				addMoreBtn.requestFocus();
				crimeDetailsDto.getFileUploadDtoList().add(null);// add
				// empty
				// entry
				// to
				// FileUploadDtoList

			}
		});

		// Column 3 reopens the place in PlaceOfOccurrence edit mode for that row; column 4 deletes
		// it after confirmation.
		occurrenceTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside occurrenceTable.addMouseListener(new MouseAdapter() )");
				JTable table = (JTable) e.getSource();
				if (e.getClickCount() == 1
						&& table.getSelectedColumn() == 3) {
					int row = table.getSelectedRow();

					new PlaceOfOccurrence(resourceBundle, true, row,
							crimeDetailsDto, isFIR, occurrenceTableModel,
							occurrenceTable);
				} else if (e.getClickCount() == 1
						&& table.getSelectedColumn() == 4) {
					int reply = ViewUtils.DeleteFormToBlank(resourceBundle.getString("Crime_Place_of_Occurence"));
					if (reply == JOptionPane.YES_OPTION) {
					List<PlaceOccurranceDto> placeList = crimeDetailsDto
							.getPlaceOfOccuranceList();
					// Calling next() j + 1 times leaves the iterator on element j, which remove()
					// then drops. For j = 2 it takes three steps and removes the third place.
					ListIterator listIterator = placeList.listIterator();
					int j = table.getSelectedRow();
					// move the iterator onto the selected entry
					for (int i = 0; i <= j; i++) {
						listIterator.next();
					}
					listIterator.remove();

					// The DTO entry is removed before the table row, while getSelectedRow still
					// names the deleted row.
					if (table.getSelectedRow() > -1) {

						occurrenceTableModel.removeRow(table.getSelectedRow());
						// renumber the serial number column
						int jo = 1;
						// Renumbers column 0 from top to bottom: with 3 rows left, i = 3, 2, 1
						// writes 1, 2, 3 into rows 0, 1, 2.
						for (int i = table.getRowCount(); i > 0; i--) {
							table.setValueAt(jo, table.getRowCount() - i, 0);
							jo++;
						}
					}
				}
				}
			}
		});

	}

    /*
     * Loads the places of occurrence and the uploaded files into their tables
     */
    public void loadOccPlaceAndShownBy(boolean firButtonStatus) {
        // Loads the stored places and uploaded files. The DAO fills the place list on the DTO.
        // Each place becomes a row with major and minor place and the shown-by name. isFIRSelected
        // chooses the content labels for untyped files.
        new CrimeDetailsSearchDao().getOccurencePlaceBy(crimeDetailsDto, CCTNSAPP.getLoggedInUserDto());
        fileList = new CrimeDetailsBo().getCrimeDetailFiles(crimeDetailsDto, crimeDetailsDto.getLoggedInUserDto());
        List<PlaceOccurranceDto> placeOfOccList = crimeDetailsDto.getPlaceOfOccuranceList();
        for (PlaceOccurranceDto placeOccurranceDto : placeOfOccList) {
            // A non-empty from date is reformatted in place by getShowSQlDateTime1 before display.
            if ((placeOccurranceDto.getFromDt() != null) && (!placeOccurranceDto.getFromDt().equals(""))) {
                placeOccurranceDto.setFromDt(JalvoviaFormatUtils.getShowSQlDateTime1(placeOccurranceDto.getFromDt()));
            }

            occurrenceTableModel.addRow(new Object[]{(occurrenceTableModel.getRowCount() + 1),
                resourceBundle.getString("Place_Occ_major") + ": "
                + placeOccurranceDto.getMajorPlaceOfOcc() + "\n"
                + resourceBundle.getString("Place_Occ_minor") + ": "
                + placeOccurranceDto.getMinorPlaceOfOcc(),
                placeOccurranceDto.getShownByDto().getGeneralDTOObj().getFirstName() + " "
                + placeOccurranceDto.getShownByDto().getGeneralDTOObj().getMidName() + " "
                + placeOccurranceDto.getShownByDto().getGeneralDTOObj().getLastName()
            });
        }
          // Each stored file adds a null entry to both upload lists at the new row's index, then a
          // table row, and then its record to the DTO list, which keeps the three aligned. With a
          // null file entry, saveFileDetailsData only refreshes the record, and only if it holds a
          // blob.
          for (FileUploadDto fileUploadDto : fileList) {
            crimeDetailsOtherDetailsUploadFileList.add(crimeDetailsPlaceOfOccurenceUploadTableModel.getRowCount(), file);
            crimeDetailsOtherDetailsUploadFileDirList.add((crimeDetailsPlaceOfOccurenceUploadTableModel.getRowCount()), null);
            // A record with neither type nor sub type is shown as the FIR or NCR content file,
            // with localized labels in the type and sub type columns.
            if ((fileUploadDto.getFileType() == null) && (fileUploadDto.getSubFileType() == null)) {
                if (isFIRSelected) {
                    crimeDetailsPlaceOfOccurenceUploadTableModel.addRow(new Object[]{crimeDetailsPlaceOfOccurenceUploadTableModel.getRowCount() + 1, fileUploadDto.getFileName(), "", resourceBundle.getString("FIR_FIR"), resourceBundle.getString("FIR_Content_s"), fileUploadDto.getFileUploadedDescription()});
                } else {
                    crimeDetailsPlaceOfOccurenceUploadTableModel.addRow(new Object[]{crimeDetailsPlaceOfOccurenceUploadTableModel.getRowCount() + 1, fileUploadDto.getFileName(), "", resourceBundle.getString("INVST_NCR"), resourceBundle.getString("NCR_Content_s"), fileUploadDto.getFileUploadedDescription()});
                }
            } else {
                crimeDetailsPlaceOfOccurenceUploadTableModel.addRow(new Object[]{crimeDetailsPlaceOfOccurenceUploadTableModel.getRowCount() + 1, fileUploadDto.getFileName(), "", fileUploadDto.getFileType(), fileUploadDto.getSubFileType(), fileUploadDto.getFileUploadedDescription()});
            }
            crimeDetailsDto.getFileUploadDtoList().add(fileUploadDto);
        }
    }
    // Removes one MLC link and everything it brought in: victims and accused whose link case
    // number and case type match, the link itself, and its table row. It then renumbers the rows
    // and hides the table when it is empty. A link loaded from storage is recorded in the delink
    // list before it is removed.
    public void deleteAllMLCLinkngData() {
        logger.log(JalvoviaLogger.INFO, "Inside deleteAllFirLinkngData() ");

        CrimeLinkingDto crimeLinkingDto = crimeDetailsDto.getCrimeLinkingDtoList().get(linkCrimeTable.getSelectedRow());
        List<VictimSummeryDto> devleteVictimInfoList = new ArrayList<VictimSummeryDto>();
        //Delete Victim Details from summary
        for (VictimSummeryDto victimInformationDto : detailsForm.getFinalVictimList()) {
            if (crimeLinkingDto.getRegNum().equals(victimInformationDto.getLinkToOtherCaseNum()) && crimeLinkingDto.getOtherCaseTypeCD().equals(victimInformationDto.getLinkToOtherCaseTypeCD())) {
                devleteVictimInfoList.add(victimInformationDto);
            }
        }
        // The victim table is rebuilt from the remaining list rather than by removing single rows.
        detailsForm.getFinalVictimList().removeAll(devleteVictimInfoList);
        detailsForm.addVictimToTableAfterDeletion(detailsForm.getFinalVictimList());
        List<AccusedDetailsDto> devleteAccusedDetailsDtoList = new ArrayList<AccusedDetailsDto>();
        //Delete Accused Details from Summary
        for (AccusedDetailsDto accusedDetailsDto : crimeDetailsDto.getAccusedDetailsDtoList()) {
            if (crimeLinkingDto.getRegNum().equals(accusedDetailsDto.getLinkToOtherCaseNum()) && crimeLinkingDto.getOtherCaseTypeCD().equals(accusedDetailsDto.getLinkToOtherCaseTypeCD())) {
                accusedDetailsDto.getRegistrationNumber();
                devleteAccusedDetailsDtoList.add(accusedDetailsDto);
            }
        }
        crimeDetailsDto.getAccusedDetailsDtoList().removeAll(devleteAccusedDetailsDtoList);
        detailsForm.addAccusedToTableAfterDeletion(crimeDetailsDto.getAccusedDetailsDtoList());
        if (!crimeDetailsDto.getCrimeLinkingDtoList().isEmpty()) {
            if (crimeLinkingDto.isIsFromDB() && resourceBundle.getString("MLC_Link").equals(crimeLinkingDto.getRegistrationType())) {
                // Recorded before the removal, while the selected row still points at this link.
                crimeDetailsDto.getCrimeDelinkDtoList().add(crimeDetailsDto.getCrimeLinkingDtoList().get(linkCrimeTable.getSelectedRow()));
            }
            crimeDetailsDto.getCrimeLinkingDtoList().remove(linkCrimeTable.getSelectedRow());
        }
        // The table row is removed after the DTO entry, because both removals use the same
        // selected row index.
        int row1 = linkCrimeTable.getSelectedRow();
        linkCrimeTableModel.removeRow(row1);
        int j = 1;
        // Renumbers the serials 1 to n after the removal.
        for (int i = 0; i <= linkCrimeTable.getRowCount() - 1; i++) {
            linkCrimeTable.setValueAt(j, i, 0);
            j++;
        }

        if (linkCrimeTable.getRowCount() == 0) {
            crimeLinkScrollPane.setVisible(false);
        }
    }
    // Delegates to CrimeDetailDao.checkAccusedArrested with the DTO and the MLC registration
    // number. The Delink handler refuses to delink when this returns true.
    public boolean isAccusedArrested(String mlc_reg_num) {
        logger.log(JalvoviaLogger.INFO, "Inside isAccusedArrested() ");
        CrimeLinkingDto crimeLinkingDto = crimeDetailsDto.getCrimeLinkingDtoList().get(linkCrimeTable.getSelectedRow());
        return new CrimeDetailDao().checkAccusedArrested(crimeDetailsDto, mlc_reg_num);
    }

    // Builds tab 1: a column of labelled combos with Add buttons on the left, the modus table on
    // the right, and a Clear button. The combo items are loaded from the DAOs at the end; a
    // SQLException is logged and leaves the tab partly filled.
    private void crimeDetailsModusOperandi() {
        try {
            JButton modusClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
            modusClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            modusClearButton.setBackground(buttonBackGround);
            modusClearButton.setForeground(foreGround);
            modusClearButton.setBounds(840, 250, 100, 20);
            crimeDetailsFormSubPanel[1].add(modusClearButton);

            crimeDetailsModusOperandiText = new JTextField();
            // Only the delete column is editable.
            crimeDetailsModusTableModel = new DefaultTableModel() {
                public boolean isCellEditable(int rowIndex, int columnIndex) {
                    boolean isCellEditable = false;
                    if (columnIndex == 3) {
                        isCellEditable = true;
                    }
                    return isCellEditable;
                }
            };
            // Even rows (0, 2, ...) are shaded light blue unless selected; odd rows stay white.
            crimeDetailsModusTable = new JTable(crimeDetailsModusTableModel) {
                public Component prepareRenderer(TableCellRenderer renderer, int Index_row,
                        int Index_col) {
                    Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                    if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                        comp.setBackground(Color.decode("#B0C4DE"));
                    } else {
                        comp.setBackground(Color.white);
                    }
                    return comp;

                }
            };
            crimeDetailsModusTable.getTableHeader().setReorderingAllowed(false);
            crimeDetailsModusTableModel.addColumn(resourceBundle.getString(tablecolumnnameModus[0]));
            crimeDetailsModusTableModel.addColumn(resourceBundle.getString(tablecolumnnameModus[1]));
            crimeDetailsModusTableModel.addColumn(resourceBundle.getString(tablecolumnnameModus[2]));
            crimeDetailsModusTableModel.addColumn(resourceBundle.getString(tablecolumnnameModus[3]));
            tableHeader = crimeDetailsModusTable.getTableHeader();
            tableHeader.setPreferredSize(new Dimension(1000, 20));
            tableHeader.setForeground(Color.WHITE);
            tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            tableHeader.setBackground(tableHeaderBackGroungColor);
            crimeDetailsModusTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
            crimeDetailsModusTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            crimeDetailsModusTable.getColumnModel().getColumn(0).setPreferredWidth(50);
            crimeDetailsModusTable.getColumnModel().getColumn(1).setPreferredWidth(100);
            crimeDetailsModusTable.getColumnModel().getColumn(2).setPreferredWidth(200);
            crimeDetailsModusTable.getColumnModel().getColumn(3).setPreferredWidth(50);
            crimeDetailsModusTableScrollPane = new JScrollPane(crimeDetailsModusTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            crimeDetailsModusTableScrollPane.setBounds(550, 35, 400, 170);
            crimeDetailsFormSubPanel[1].add(crimeDetailsModusTableScrollPane);
            // Sets the cell under the pointer as the tooltip, so long descriptions can be read in
            // full.
            crimeDetailsModusTable.addMouseMotionListener(new MouseMotionAdapter() {
                public void mouseMoved(MouseEvent e) {
                    Point p = e.getPoint();
                    int row = crimeDetailsModusTable.rowAtPoint(p);
                    int column = crimeDetailsModusTable.columnAtPoint(p);
                    crimeDetailsModusTable.setToolTipText(String.valueOf(crimeDetailsModusTable.getValueAt(row, column)));
                }
            });

            crimeDetailsPersonDescCombo = new JComboBox[crimeDetailsPersonDescFields.length];
            crimeDetailsPersonDescLabels = new JLabel[crimeDetailsPersonDescFields.length];
            addButton = new JButton[crimeDetailsPersonDescFields.length];
            // Builds one row per field index at y = 23 * index, except methods (index 0), which is
            // moved to y 207 below the heads. Index 5 is the number text field instead of a combo.
            // Indices 2 and 6 are bold headings whose combos are hidden, and index 9 is hidden
            // entirely.
            for (int i = 0; i < 13; i++) {
                if (i != 5) {
                    final int cnt = i;
                    final ResourceBundle rb = resourceBundle;
                    crimeDetailsPersonDescLabels[i] = new JLabel(resourceBundle.getString(crimeDetailsPersonDescFields[i]));

                    crimeDetailsPersonDescLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    crimeDetailsPersonDescLabels[i].setBackground(Color.white);
                    crimeDetailsPersonDescLabels[i].setBounds(10, 23 * i, 250, 20);
                    crimeDetailsPersonDescCombo[i] = new JComboBox();
                    crimeDetailsPersonDescCombo[i].setBounds(200, 23 * i, 150, 20);
                    crimeDetailsPersonDescCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    crimeDetailsPersonDescCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    crimeDetailsPersonDescCombo[i].setBackground(Color.WHITE);
                    if (i == 2 || i == 6) {
                        crimeDetailsPersonDescLabels[i].setFont(new Font(null, Font.BOLD, 11));
                    }
                    // Index 0 gets a new label and combo, replacing the ones created just above,
                    // placed at y 207.
                    if (i == 0) {
                        crimeDetailsPersonDescLabels[i] = new JLabel(resourceBundle.getString(crimeDetailsPersonDescFields[i]));

                        crimeDetailsPersonDescLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        crimeDetailsPersonDescLabels[i].setBackground(Color.white);
                        crimeDetailsPersonDescLabels[i].setBounds(10, 207, 250, 20);
                        crimeDetailsPersonDescCombo[i] = new JComboBox();
                        crimeDetailsPersonDescCombo[i].setBounds(200, 207, 150, 20);
                        crimeDetailsPersonDescCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        crimeDetailsPersonDescCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        crimeDetailsPersonDescCombo[i].setBackground(Color.WHITE);
                    }

                    // Only these indices get an Add button; the button for index 0 also sits at y
                    // 207.
                    if (i == 0 || i == 1 || i == 3 || i == 7
                            || i == 10 || i == 11 || i == 12) {
                        if (i != 0) {
                            addButton[i] = new JButton(resourceBundle.getString("Crime_Add"));
                            addButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                            addButton[i].setBackground(buttonBackGround);
                            addButton[i].setForeground(foreGround);
                            addButton[i].setBounds(435, 23 * i, 100, 20);
                            crimeDetailsFormSubPanel[1].add(addButton[i]);
                        }
                        if (i == 0) {
                            addButton[i] = new JButton(resourceBundle.getString("Crime_Add"));
                            addButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                            addButton[i].setBackground(buttonBackGround);
                            addButton[i].setForeground(foreGround);
                            addButton[i].setBounds(435, 207, 100, 20);
                            crimeDetailsFormSubPanel[1].add(addButton[i]);
                        }
                        final int j = i;
                        addButton[i].addActionListener(new ActionListener() {
                            @Override
                            public void actionPerformed(ActionEvent e) {
                                // Add rejects the placeholder, builds the row it would insert,
                                // refuses a duplicate that isTableModelAlreadyContainsData finds
                                // among the existing rows, and then adds the row by field index.
                                existingRows = crimeDetailsModusTableModel.getDataVector();
                                if (crimeDetailsPersonDescCombo[j].getSelectedItem().toString() == null
                                        || "".equals(crimeDetailsPersonDescCombo[j].getSelectedItem().toString())
                                        || CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
                                                .equals(crimeDetailsPersonDescCombo[j].getSelectedItem().toString())) {

                                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Crime_Modues_Add_Message1")
                                            + " " + rb.getString(crimeDetailsPersonDescFields[j])
                                            + " " + resourceBundle.getString("Crime_Modues_Add_Message3"), "",
                                            JOptionPane.INFORMATION_MESSAGE);
                                } else {
                                    Vector dataToInsert = null;

                                    // A conveyance needs a colour. Its description joins the type
                                    // label, "--", the type, the colour label, "--", the colour,
                                    // the number label, "--" and the number. A placeholder type
                                    // becomes an empty string.
                                    if (cnt == 3) {
                                        if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
                                                .equals(crimeDetailsPersonDescCombo[4].getSelectedItem().toString())) {

                                            dataToInsert = new ViewUtils().convertToVector(new Object[]{rb.getString(crimeDetailsPersonDescFields[2]),

                                                rb.getString(crimeDetailsPersonDescFields[3]) + "--" + (crimeDetailsPersonDescCombo[3] 
                                                    .getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties()
                                                            .getProperty(JALVOVIA_SELECT_COMBO)) ? ""
                                                                    : crimeDetailsPersonDescCombo[3].getSelectedItem().toString()) + rb.getString(crimeDetailsPersonDescFields[4]) + "--" + (crimeDetailsPersonDescCombo[4]
                                                .getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) ? ""
                                                : crimeDetailsPersonDescCombo[4].getSelectedItem().toString()) + rb.getString(crimeDetailsPersonDescFields[5]) + "--" + crimeDetailsModusOperandiText.getText()});
                                        } else {
                                            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Crime_Modues_Add_Message"), "",
                                                    JOptionPane.INFORMATION_MESSAGE);
                                        }
                                    } else if (cnt == 7) {
                                        dataToInsert = new ViewUtils().convertToVector(new Object[]{rb.getString(crimeDetailsPersonDescFields[6]),
                                            rb.getString(crimeDetailsPersonDescFields[7]) + "--" + crimeDetailsPersonDescCombo[7]
                                                .getSelectedItem().toString() + "--" + rb.getString(
                                                        crimeDetailsPersonDescFields[8]) + "--" + crimeDetailsPersonDescCombo[8]
                                            .getSelectedItem().toString()
                                        });
                                    } else {
                                        // For the other fields, the duplicate check compares the
                                        // label text and the selected value.
                                        dataToInsert = new ViewUtils().convertToVector(new Object[]{crimeDetailsPersonDescLabels[j].getText(),
                                            crimeDetailsPersonDescCombo[j].getSelectedItem().toString()});
                                    }

                                    boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);

                                    if (isDataPresent == false) {
                                        if (cnt == 3) {
                                            if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
                                                    .equals(crimeDetailsPersonDescCombo[4].getSelectedItem().toString())) {
                                                crimeDetailsModusTableModel.addRow(new Object[]{crimeDetailsModusTableModel.getRowCount() + 1,
                                                    rb.getString(crimeDetailsPersonDescFields[2]),
                                                    rb.getString(crimeDetailsPersonDescFields[3]) + "--" + (crimeDetailsPersonDescCombo[3].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) ? ""
                                                            : crimeDetailsPersonDescCombo[3].getSelectedItem().toString()) + rb.getString(crimeDetailsPersonDescFields[4]) + "--" + (crimeDetailsPersonDescCombo[4].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) ? ""
                                                            : crimeDetailsPersonDescCombo[4].getSelectedItem().toString()) + rb.getString(crimeDetailsPersonDescFields[5]) + "--" + crimeDetailsModusOperandiText.getText()});
                                                // The delete renderer and editor are installed on
                                                // column 3 again after each add, with this form
                                                // passed to the editor.
                                                crimeDetailsModusTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
                                                crimeDetailsModusTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), crimeDetailsModusTable, crimeDetailsModusTableModel, CrimeDetailsForm.this));
                                                // After the conveyance row is added, the type,
                                                // colour and number inputs are reset.
                                                crimeDetailsPersonDescCombo[j].setSelectedIndex(0);
                                                crimeDetailsPersonDescCombo[4].setSelectedIndex(0);
                                                crimeDetailsModusOperandiText.setText("");
                                            }
                                        } else if (cnt == 10) {

                                            // "Others" character: the detail text is required. A
                                            // detail already in otheDataList, in any case, is
                                            // refused. Otherwise the detail is recorded there and
                                            // the row's description becomes the "Others" entry,
                                            // "--" and the detail.
                                            if (crimeDetailsPersonDescCombo[10].getSelectedItem().equals(resourceBundle.getString("Crime_Others"))) {
                                                if (other_detail_txt.getText() != null && !"".equals(other_detail_txt.getText())) {
                                                    otherDetailsFlag = true;
                                                    for (String othersValue : otheDataList) {
                                                        if (othersValue != null && !othersValue.isEmpty()) {
                                                            if (othersValue.equalsIgnoreCase(other_detail_txt.getText())) {
                                                                crimeDetailsPersonDescCombo[j].setSelectedIndex(0);
                                                                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Crime_Modues_Add_Message2"), "",
                                                                        JOptionPane.INFORMATION_MESSAGE);
                                                                otherDetailsFlag = false;
                                                            }
                                                        }
                                                    }
                                                    if (otherDetailsFlag) {
                                                        otheDataList.add(other_detail_txt.getText());
                                                        crimeDetailsModusTableModel.addRow(new Object[]{crimeDetailsModusTable.getRowCount() + 1,
                                                            rb.getString(crimeDetailsPersonDescFields[cnt]),
                                                            crimeDetailsPersonDescCombo[j].getSelectedItem().toString() + "--" + other_detail_txt.getText()});
                                                        crimeDetailsModusTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
                                                        crimeDetailsModusTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), crimeDetailsModusTable, crimeDetailsModusTableModel, CrimeDetailsForm.this));
                                                        crimeDetailsPersonDescCombo[j].setSelectedIndex(0);
                                                    }
                                                } else {
                                                    // An empty detail opens the modus tab and focuses
                                                    // the detail field.
                                                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " " + resourceBundle.getString("Crime_OthersOccupationDetailsLabel"), resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                                                    other_detail_txt.requestFocus();
                                                    crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(1);
                                                }

                                            } else {
                                                crimeDetailsModusTableModel.addRow(new Object[]{crimeDetailsModusTable.getRowCount() + 1,
                                                    rb.getString(crimeDetailsPersonDescFields[cnt]), crimeDetailsPersonDescCombo[j].getSelectedItem().toString()});
                                                crimeDetailsModusTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
                                                crimeDetailsModusTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), crimeDetailsModusTable, crimeDetailsModusTableModel, CrimeDetailsForm.this));
                                                crimeDetailsPersonDescCombo[j].setSelectedIndex(0);
                                            }

                                        } else if (cnt == 7) {
                                            // Crime head: a minor head must be selected. If both
                                            // major and minor hold the "does not exist" entry, the
                                            // row is refused.
                                            if (jalvoviaOfflineValidation.isComboSelected(crimeDetailsPersonDescCombo[8], rb
                                                    .getString(crimeDetailsPersonDescFields[8]))) {

                                                if (resourceBundle.getString("Crime_Doesnt_Exist").equalsIgnoreCase(crimeDetailsPersonDescCombo[7].getSelectedItem().toString()) && resourceBundle.getString("Crime_Doesnt_Exist").equalsIgnoreCase(crimeDetailsPersonDescCombo[8].getSelectedItem().toString())) {
                                                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Crime_Doesnt_Exist_Add_Message"), "",
                                                            JOptionPane.INFORMATION_MESSAGE);
                                                    crimeDetailsPersonDescCombo[j].setSelectedIndex(0);

                                                } else {

                                                    crimeDetailsModusTableModel.addRow(
                                                            new Object[]{crimeDetailsModusTableModel.getRowCount() + 1,
                                                                rb.getString(crimeDetailsPersonDescFields[6]),
                                                                rb.getString(crimeDetailsPersonDescFields[7]) + "--" + crimeDetailsPersonDescCombo[7].getSelectedItem().toString() + "--" + rb.getString(crimeDetailsPersonDescFields[8]) + "--" + crimeDetailsPersonDescCombo[8].getSelectedItem().toString()});
                                                    crimeDetailsModusTable
                                                            .getColumnModel().getColumn(3).setCellRenderer(
                                                                    new DeleteButtonRendererUpdated());
                                                    crimeDetailsModusTable.getColumnModel().getColumn(3).setCellEditor(
                                                            new DeleteButtonEditorUpdated(new JCheckBox(), crimeDetailsModusTable,
                                                                    crimeDetailsModusTableModel, CrimeDetailsForm.this));
                                                    crimeDetailsPersonDescCombo[j].setSelectedIndex(0);
                                                }

                                            }

                                        } else {
                                            crimeDetailsModusTableModel.addRow(new Object[]{crimeDetailsModusTable.getRowCount() + 1,
                                                rb.getString(crimeDetailsPersonDescFields[cnt]), crimeDetailsPersonDescCombo[j].getSelectedItem().toString()});
                                            crimeDetailsModusTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
                                            crimeDetailsModusTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), crimeDetailsModusTable, crimeDetailsModusTableModel, CrimeDetailsForm.this));
                                            crimeDetailsPersonDescCombo[j].setSelectedIndex(0);
                                        }

                                    } else {
                                        crimeDetailsPersonDescCombo[j].setSelectedIndex(0);
                                        JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Crime_Modues_Add_Message2"), "",
                                                JOptionPane.INFORMATION_MESSAGE);
                                    }

                                }
                            }
                        });
                    }
                } else {
                    // Index 5 is the conveyance number: a text field capped by LimitedDocument(20)
                    // and limited to alphanumeric key presses. It replaces the text field created
                    // at the start of the method; the listeners read the field when they run, so
                    // they use this one.
                    crimeDetailsPersonDescLabels[i] = new JLabel(resourceBundle.getString(crimeDetailsPersonDescFields[i]));

                    crimeDetailsPersonDescLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    crimeDetailsPersonDescLabels[i].setBackground(Color.white);
                    crimeDetailsPersonDescLabels[i].setBounds(10, 23 * i, 240, 20);
                    crimeDetailsModusOperandiText = new JTextField();
                    crimeDetailsModusOperandiText.setBounds(200, 23 * i, 150, 20);
                    crimeDetailsModusOperandiText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    crimeDetailsModusOperandiText.setBackground(Color.WHITE);
                    crimeDetailsFormSubPanel[1].add(crimeDetailsModusOperandiText);

                    crimeDetailsModusOperandiText.setDocument(new LimitedDocument(20, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(crimeDetailsModusOperandiText, resourceBundle.getString("Crime_Modus_Operandi"), validationArea);
                }
                // Index 5 has no combo, so only its label is added.
                if (i != 5) {
                    crimeDetailsFormSubPanel[1].add(crimeDetailsPersonDescCombo[i]);
                }
                crimeDetailsFormSubPanel[1].add(crimeDetailsPersonDescLabels[i]);

                // Headings 2 and 6 show only their label.
                if (i == 2 || i == 6) {
                    crimeDetailsPersonDescCombo[i].setVisible(false);
                }
                // Places the conveyance and head rows again. The major and minor labels get a red
                // asterisk marking them as required.
                if (i == 3 || i == 4 || i == 5 || i == 7 || i == 8) {
                    crimeDetailsPersonDescLabels[i].setBounds(10, 23 * i, 240, 20);
                    if (i != 5) {
                        crimeDetailsPersonDescCombo[i].setBounds(200, 23 * i, 150, 20);
                    } else {
                        crimeDetailsModusOperandiText.setBounds(200, 23 * i, 150, 20);
                    }
                    if (i == 7 || i == 8) {
                        crimeDetailsPersonDescLabels[i].setText("<html><body>" + resourceBundle.getString(crimeDetailsPersonDescFields[i]) + "<font color='red'> *</font></body></html>");
                    }
                }
                if (i == 9) {
                    crimeDetailsPersonDescLabels[i].setVisible(false);
                    crimeDetailsPersonDescCombo[i].setVisible(false);
                }
            }
            // other detail label and text for other occupation
            other_detail_lbl = new JLabel("<html><body>" + resourceBundle.getString("Crime_OthersOccupationDetailsLabel")
                    + "<font color='red'> *</font></body></html>");
            other_detail_lbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            other_detail_lbl.setBackground(Color.white);
            crimeDetailsFormSubPanel[1].add(other_detail_lbl);
            other_detail_lbl.setVisible(false);
            other_detail_txt = new JTextField();
            other_detail_txt.setVisible(false);
            // The "Others" detail row sits at y 253, hidden until "Others" is chosen.
            other_detail_lbl.setBounds(10, 253, 250, 20);
            other_detail_txt.setBounds(200, 253, 150, 20);
            crimeDetailsFormSubPanel[1].add(other_detail_txt);

            // Choosing "Others" shows the detail row at y 253 and moves the language and special
            // feature rows down one 23 pixel slot (253 to 276, 276 to 299). Any other choice hides
            // and clears the detail and moves those rows back up.
            crimeDetailsPersonDescCombo[10].addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (crimeDetailsPersonDescCombo[10].getSelectedItem().equals(resourceBundle.getString("Crime_Others"))) {

                        other_detail_lbl.setBounds(10, 253, 250, 20);
                        other_detail_lbl.setVisible(true);
                        other_detail_txt.setBounds(200, 253, 150, 20);
                        other_detail_txt.setVisible(true);
                        crimeDetailsPersonDescCombo[11].setBounds(200, 276, 150, 20);
                        crimeDetailsPersonDescCombo[12].setBounds(200, 299, 150, 20);
                        crimeDetailsPersonDescLabels[11].setBounds(10, 276, 250, 20);
                        crimeDetailsPersonDescLabels[12].setBounds(10, 299, 250, 20);

                        addButton[11].setBounds(435, 276, 100, 20);
                        addButton[12].setBounds(435, 299, 100, 20);
                    } else {

                        other_detail_lbl.setVisible(false);
                        other_detail_txt.setVisible(false);
                        other_detail_txt.setText("");
                        crimeDetailsPersonDescCombo[11].setBounds(200, 253, 150, 20);
                        crimeDetailsPersonDescCombo[12].setBounds(200, 276, 150, 20);
                        crimeDetailsPersonDescLabels[11].setBounds(10, 253, 250, 20);
                        crimeDetailsPersonDescLabels[12].setBounds(10, 276, 250, 20);

                        addButton[11].setBounds(435, 253, 100, 20);
                        addButton[12].setBounds(435, 276, 100, 20);

                    }

                }
            });

            // Tab order for the modus controls. Each combo is followed by its Add button;
            // conveyance type, colour and number come before their shared Add; the "Others" detail
            // comes before language.
            policy.addIndexedComponent(crimeDetailsPersonDescCombo[0]);
            policy.addIndexedComponent(addButton[0]);
            policy.addIndexedComponent(crimeDetailsPersonDescCombo[1]);
            policy.addIndexedComponent(addButton[1]);
            policy.addIndexedComponent(crimeDetailsPersonDescCombo[3]);
            policy.addIndexedComponent(crimeDetailsPersonDescCombo[4]);
            policy.addIndexedComponent(crimeDetailsModusOperandiText);
            policy.addIndexedComponent(addButton[3]);
            policy.addIndexedComponent(crimeDetailsPersonDescCombo[7]);
            policy.addIndexedComponent(crimeDetailsPersonDescCombo[8]);
            policy.addIndexedComponent(addButton[7]);
            policy.addIndexedComponent(crimeDetailsPersonDescCombo[10]);
            policy.addIndexedComponent(addButton[10]);
            policy.addIndexedComponent(other_detail_txt);
            policy.addIndexedComponent(crimeDetailsPersonDescCombo[11]);
            policy.addIndexedComponent(addButton[11]);
            policy.addIndexedComponent(crimeDetailsPersonDescCombo[12]);
            policy.addIndexedComponent(addButton[12]);

            // A fresh validation object replaces the field and installs the alphanumeric key check
            // on the number field again.
            jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
            jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(crimeDetailsModusOperandiText,
                    resourceBundle.getString("Crime_Modus_Operandi"), validationArea);

            // load the combo items from the database
            crimeDetailsDao = new CrimeDetailsDao();

            // Motives fill combo 1; the tooltip list holds the same names in the same order.
            crimeList = new ArrayList<>(
                    crimeDetailsDao.getMotiveCrime(CCTNSAPP.getLoggedInUserDto()));
            for (int crimeCount = 0; crimeCount < crimeList.size(); crimeCount++) {
                crimeDetailsPersonDescCombo[1].addItem(((MotiveCrimeDto) crimeList.get(crimeCount)).getCrime_motive_eng());
                motiveToolTipList.add(((MotiveCrimeDto) crimeList.get(crimeCount)).getCrime_motive_eng());
            }
            crimeDetailsPersonDescCombo[1].setRenderer(new ComboBoxToolTip(motiveToolTipList, 1));
            // Major heads are filtered by this registration's acts and sections. With none, the
            // only choice is "does not exist", and validateModusOperandi no longer requires a head
            // row.
            majormap = crimeDetailsDao.loadAllMajorHeadComboItems(CCTNSAPP.getLoggedInUserDto(),
                    crimeDetailsDto.getActsAndSectionTableList());
            for (Object values : majormap.values()) {
                crimeDetailsPersonDescCombo[7].addItem(values);
            }

            toolTipList = new ArrayList(majormap.values());
            if (majormap.isEmpty()) {
                crimeDetailsPersonDescCombo[7].addItem(resourceBundle.getString("Crime_Doesnt_Exist"));
                toolTipList.add(resourceBundle.getString("Crime_Doesnt_Exist"));
            }
            crimeDetailsPersonDescCombo[7].setRenderer(new ComboBoxToolTip(toolTipList, 1));
            // Choosing a major head loads its minor heads and modus methods. It then rebuilds the
            // minor (8) and method (0) combos with the placeholder first.
            crimeDetailsPersonDescCombo[7].addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (crimeDetailsPersonDescCombo[7].getSelectedItem() != null) {
                        String selectedMajorHead = crimeDetailsPersonDescCombo[7].getSelectedItem().toString();
                        ViewUtils view = new ViewUtils();
                        String majorMapCodeCode = view.getKeyForValue(majormap, selectedMajorHead);
                        minormap = jalvoviaGenericUtilityDao.loadMinorHeadComboItems(majorMapCodeCode, CCTNSAPP.getLoggedInUserDto());
                        modList = new ArrayList<ModusMethodDto>(crimeDetailsDao.getModusMethod(CCTNSAPP.getLoggedInUserDto(),
                                majorMapCodeCode));
                        // moddList keeps the previous methods when this head returned none.
                        if (modList != null && modList.size() > 0) {
                            moddList = modList;
                        }

                        crimeDetailsPersonDescCombo[0].removeAllItems();
                        crimeDetailsPersonDescCombo[8].removeAllItems();
                        crimeDetailsPersonDescCombo[8].addItem(
                                CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        crimeDetailsPersonDescCombo[0].addItem(
                                CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        for (Object values : minormap.values()) {
                            crimeDetailsPersonDescCombo[8].addItem(values);
                        }
                        toolTipList = new ArrayList(minormap.values());
                        // "Does not exist" is offered as a minor head only when no minor heads
                        // exist and the major head itself is "does not exist".
                        if (minormap.isEmpty() && resourceBundle.getString("Crime_Doesnt_Exist")
                                .equalsIgnoreCase(selectedMajorHead)) {
                            crimeDetailsPersonDescCombo[8].addItem(resourceBundle.getString("Crime_Doesnt_Exist"));
                            toolTipList.add(resourceBundle.getString("Crime_Doesnt_Exist"));
                        }
                        crimeDetailsPersonDescCombo[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));
                        for (int modCount = 0; modCount < moddList.size(); modCount++) {
                            crimeDetailsPersonDescCombo[0].addItem(moddList.get(modCount)
                                    .getModus_method_eng());
                            modusMethodName = moddList.get(modCount).getModus_method_eng();
                            modusMethodToolTipList.add(modusMethodName);
                        }
                        crimeDetailsPersonDescCombo[0].setRenderer(new ComboBoxToolTip(modusMethodToolTipList, 1));
                    }
                }
            });
            // Languages fill combo 11 from the map's values. setModusOperandiData takes the
            // position of a match in this list as the index into a newly loaded map's key set, so
            // both loads must iterate in the same order.
            dialectList = new ArrayList<>(
                    jalvoviaGenericUtilityDao.loadLanguageComboItems(CCTNSAPP.getLoggedInUserDto()).values());
            for (int dialectCount = 0; dialectCount < dialectList.size(); dialectCount++) {
                crimeDetailsPersonDescCombo[11].addItem(dialectList.get(dialectCount));
                dialectToolTipList.add(dialectList.get(dialectCount));
            }

            crimeDetailsPersonDescCombo[11].setRenderer(new ComboBoxToolTip(dialectToolTipList, 1));

            // Special features follow the same pattern and the same position-to-key rule as
            // languages.
            featureList = new ArrayList<>(
                    jalvoviaGenericUtilityDao.specialFeatureForCrime(CCTNSAPP.getLoggedInUserDto()).values());
            for (int featureCount = 0; featureCount < featureList.size(); featureCount++) {
                crimeDetailsPersonDescCombo[12].addItem(featureList.get(featureCount));
                featureToolTipList.add(featureList.get(featureCount));
            }

            crimeDetailsPersonDescCombo[12].setRenderer(new ComboBoxToolTip(featureToolTipList, 1));

            // Character types fill combo 10; their English names are matched back to codes on
            // save.
            characterList = new ArrayList<>(
                    crimeDetailsDao.getCharacterAssumed(CCTNSAPP.getLoggedInUserDto()));
            for (int characterCount = 0; characterCount < characterList.size(); characterCount++) {
                crimeDetailsPersonDescCombo[10].addItem(((CharacterAssumedDto) characterList.get(characterCount)).getCharacter_type_eng());
                characterToolTipList.add(((CharacterAssumedDto) characterList.get(characterCount)).getCharacter_type_eng());
            }

            crimeDetailsPersonDescCombo[10].setRenderer(new ComboBoxToolTip(characterToolTipList, 1));

            // Conveyance types and colours fill combos 3 and 4.
            convetypeList = new ArrayList<>(
                    crimeDetailsDao.getConveType(CCTNSAPP.getLoggedInUserDto()));
            for (int convetypeCount = 0; convetypeCount < convetypeList.size(); convetypeCount++) {
                crimeDetailsPersonDescCombo[3].addItem(((ConveTypeDto) convetypeList.get(convetypeCount)).getMv_type_eng());
                conveyanceTypeToolTipList.add(((ConveTypeDto) convetypeList.get(convetypeCount)).getMv_type_eng());
            }
            crimeDetailsPersonDescCombo[3].setRenderer(new ComboBoxToolTip(conveyanceTypeToolTipList, 1));

            convecolorList = new ArrayList<>(
                    crimeDetailsDao.getConveColor(CCTNSAPP.getLoggedInUserDto()));
            for (int convecolorCount = 0; convecolorCount < convecolorList.size(); convecolorCount++) {
                crimeDetailsPersonDescCombo[4].addItem(((ConveColorDto) convecolorList.get(convecolorCount)).getMv_color_eng());
                conveyanceColorToolTipList.add(((ConveColorDto) convecolorList.get(convecolorCount)).getMv_color_eng());
            }
            crimeDetailsPersonDescCombo[4].setRenderer(new ComboBoxToolTip(conveyanceColorToolTipList, 1));

            // Clear resets all the combos and the number field, empties the modus table and the
            // "Others" list, and then adds the crime head rows from the DTO's head list again.
            modusClearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Modus_Operandi"));
                    if (val == JOptionPane.YES_OPTION) {
                        crimeDetailsPersonDescCombo[0].setSelectedIndex(0);
                        crimeDetailsPersonDescCombo[1].setSelectedIndex(0);
                        crimeDetailsPersonDescCombo[3].setSelectedIndex(0);
                        crimeDetailsPersonDescCombo[4].setSelectedIndex(0);
                        crimeDetailsPersonDescCombo[7].setSelectedIndex(0);
                        crimeDetailsPersonDescCombo[8].setSelectedIndex(0);
                        crimeDetailsPersonDescCombo[10].setSelectedIndex(0);
                        crimeDetailsPersonDescCombo[11].setSelectedIndex(0);
                        crimeDetailsPersonDescCombo[12].setSelectedIndex(0);
                        crimeDetailsModusOperandiText.setText("");
                        crimeDetailsModusTableModel.getDataVector().clear();
                        otheDataList.clear();
                        crimeDetailsModusTable.updateUI();
                        addMajorMinorToTable();
                    }
                }

            });

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        }
    }

	// Builds tab 3: the victim table with edit and delete columns, an Add New button, and
	// read-only counter fields by physical condition, general counts on the left and road accident
	// counts on the right.
	private void crimeDetailsVictim() {
		// Victim Information

		crimeDetailsVictimTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				// The edit and delete columns are editable, so their button editors receive the
				// clicks.
				if (column == 3 || column == 2) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		crimeDetailsVictimTable = new JTable(crimeDetailsVictimTableModel);
		crimeDetailsVictimTable.getTableHeader().setReorderingAllowed(false);

		crimeDetailsVictimTableModel.addColumn(resourceBundle.getString(tablecolumnnameVictim[0]));
		crimeDetailsVictimTableModel.addColumn(resourceBundle.getString(tablecolumnnameVictim[1]));
		crimeDetailsVictimTableModel.addColumn(resourceBundle.getString(tablecolumnnameVictim[2]));
		crimeDetailsVictimTableModel.addColumn(resourceBundle.getString(tablecolumnnameVictim[3]));

		tableHeader = crimeDetailsVictimTable.getTableHeader();
		tableHeader.setPreferredSize(new Dimension(1000, 20)); // width: 1000 and height: 20
		tableHeader.setForeground(Color.WHITE);
		tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		tableHeader.setBackground(Color.decode("#2b6ac1"));

		crimeDetailsVictimTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		crimeDetailsVictimTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		crimeDetailsVictimTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		crimeDetailsVictimTable.getColumnModel().getColumn(1).setPreferredWidth(800);
		crimeDetailsVictimTable.getColumnModel().getColumn(2).setPreferredWidth(70);
		crimeDetailsVictimTable.getColumnModel().getColumn(3).setPreferredWidth(50);

		crimeDetailsVictimTableScrollPane = new JScrollPane(crimeDetailsVictimTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		crimeDetailsVictimTable.getColumnModel().getColumn(2).setCellRenderer(new EditButtonRenderer());
		crimeDetailsVictimTable.getColumnModel().getColumn(2).setCellEditor(new EditButtonEditorVictim(new JCheckBox(),
				crimeDetailsVictimTable, crimeDetailsVictimTableModel));

		crimeDetailsVictimTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());

		crimeDetailsVictimTableScrollPane.setBounds(10, 20, 970, 90); // (x, y, w, h)

		crimeDetailsFormSubPanel[3].add(crimeDetailsVictimTableScrollPane);

		crimeDetailsAddNewButton = new JButton(resourceBundle.getString("Crime_Add_New"));
		crimeDetailsAddNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		crimeDetailsAddNewButton.setBackground(buttonBackGround);
		crimeDetailsAddNewButton.setForeground(foreGround);
		crimeDetailsAddNewButton.setBounds(850, 120, 130, 25);// (x,y,w,h)
		crimeDetailsFormSubPanel[3].add(crimeDetailsAddNewButton);

		// Add New refreshes the kidnapping flag and then opens CrimeDetailsVictim in add mode.
		crimeDetailsAddNewButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				isKidnappingAbduction = crimeDetailsFirSearchDao
						.isKidnappingAbduction(crimeDetailsDto);
				CrimeDetailsVictim crimeDetailsVictim = new CrimeDetailsVictim(crimeDetailsVictimTableModel,
						resourceBundle, getCrimeDetailsDto(), CrimeDetailsForm.this, false, isKidnappingAbduction);
				crimeDetailsVictim.setVisible(true);

				crimeDetailsVictim.setBounds(100, 5, 1024, 600);
			}
		});

		// Victim Left side
		crimeDetailsVictimLabels = new JLabel[crimeDetailsVictimField.length];
		crimeDetailsVictimText = new JTextField[crimeDetailsVictimField.length];
		crimeDetailsVictimRghtLabels = new JLabel[crimeDetailsRghtVictimField.length];
		crimeDetailsVictimRghtText = new JTextField[crimeDetailsRghtVictimField.length];

		// Index 0 is the border title, so the fields start at 1. Rows sit at y = 139 + 23 * i:
		// index 1 at 162 up to index 5 at 254.
		for (int i = 1; i < 6; i++) {
			crimeDetailsVictimLabels[i] = new JLabel(resourceBundle.getString(crimeDetailsVictimField[i]));
			crimeDetailsVictimLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			crimeDetailsVictimText[i] = new JTextField();
			crimeDetailsVictimText[i].setEditable(false);
			crimeDetailsVictimLabels[i].setBackground(Color.white);

			crimeDetailsVictimLabels[i].setBounds(10, 139 + (23 * i), 240, 20);

			crimeDetailsVictimText[i].setBounds(220, 139 + (23 * i), 150, 20);

			crimeDetailsFormSubPanel[3].add(crimeDetailsVictimText[i]);
			crimeDetailsFormSubPanel[3].add(crimeDetailsVictimLabels[i]);
		}

		// Victim Right side
		for (int i = 1; i < 5; i++) {
			// Road accident counters 1 to 4 use the same rows, at x 500 and 790.
			crimeDetailsVictimRghtLabels[i] = new JLabel(resourceBundle.getString(crimeDetailsRghtVictimField[i]));
			crimeDetailsVictimRghtLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			crimeDetailsVictimRghtText[i] = new JTextField();
			crimeDetailsVictimRghtText[i].setEditable(false);
			crimeDetailsVictimRghtLabels[i].setBackground(Color.white);

			crimeDetailsVictimRghtLabels[i].setBounds(500, 139 + (23 * i), 240, 20);

			crimeDetailsVictimRghtText[i].setBounds(790, 139 + (23 * i), 150, 20);

			crimeDetailsFormSubPanel[3].add(crimeDetailsVictimRghtText[i]);
			crimeDetailsFormSubPanel[3].add(crimeDetailsVictimRghtLabels[i]);
		}

		// Border panel covering the counter rows. It is added after the fields, so Swing paints it
		// beneath them, because earlier-added children are painted on top.
		JPanel detailsOfPersonBorderPanel = new JPanel();
		detailsOfPersonBorderPanel.setLayout(null);
		TitledBorder personDetails = BorderFactory
				.createTitledBorder(resourceBundle.getString(crimeDetailsVictimField[0]));
		personDetails.setTitleJustification(TitledBorder.LEFT);
		detailsOfPersonBorderPanel.setBackground(Color.white.brighter());
		detailsOfPersonBorderPanel.setBorder(personDetails);
		detailsOfPersonBorderPanel.setBounds(3, 139, 970, 135);
		detailsOfPersonBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		detailsOfPersonBorderPanel.setVisible(true);
		crimeDetailsFormSubPanel[3].add(detailsOfPersonBorderPanel);
	}
	public List<VictimSummeryDto> getFinalVictimList() {
		return finalVictimList;
	}
	public void setFinalVictimList(List<VictimSummeryDto> finalVictimList) {
		this.finalVictimList = finalVictimList;
	}
	public int getSelectedRowVictim() {
		return selectedRowVictim;
	}
	public void setSelectedRowVictim(int selectedRowVictim) {
		this.selectedRowVictim = selectedRowVictim;
	}
	public CrimeDetailsDto getCrimeDetailsDto() {
		return crimeDetailsDto;
	}
	public List<WitnessInfoDto> getFinalWitnessList() {
		return finalWitnessList;
	}
	public List<PropertyOfInterestDto> getFinalPropertyList() {
		return finalPropertyList;
	}
	public void setFinalPropertyList(List<PropertyOfInterestDto> finalPropertyList) {
		this.finalPropertyList = finalPropertyList;
	}
	public int getPropertSelectedRow() {
		return propertSelectedRow;
	}
	public void setPropertSelectedRow(int propertSelectedRow) {
		this.propertSelectedRow = propertSelectedRow;
	}
	public List<AccusedDetailsDto> getAccList() {
		return accList;
	}
	public void setAccList(List<AccusedDetailsDto> accList) {
		this.accList = accList;
	}
	public List<AccusedDetailsDto> getAccusedInfoList() {
		return accusedInfoList;
	}
	public void setAccusedInfoList(List<AccusedDetailsDto> accusedInfoList) {
		this.accusedInfoList = accusedInfoList;
	}
	public List<VictimInformationDto> getVictimInfoList() {
		return victimInfoList;
	}
	public void setVictimInfoList(List<VictimInformationDto> victimInfoList) {
		this.victimInfoList = victimInfoList;
	}
	public List<WitnessInfoDto> getSelectedWitnessList() {
		return selectedWitnessList;
	}
	public void setSelectedWitnessList(List<WitnessInfoDto> selectedWitnessList) {
		this.selectedWitnessList = selectedWitnessList;
	}
	// Edit button in the victim table. A click records the row, refreshes the kidnapping flag,
	// creates CrimeDetailsVictim in edit mode filled from the summary at that row of
	// finalVictimList, and then ends editing. Ending editing makes JTable call getCellEditorValue,
	// which shows the dialog.
	public class EditButtonEditorVictim extends DefaultCellEditor {
		public JButton button = new JButton(new ImageIcon(editIcon));
		private boolean isPushed;
		private CrimeDetailsVictim crimeDetailsVictim;
		DefaultTableModel crimeDetailsVictimTableModel;

		public EditButtonEditorVictim(JCheckBox checkBox, JTable crimeDetailsVictimTable,
				DefaultTableModel crimeDetailsVictimTableModel) {
			super(checkBox);
			this.crimeDetailsVictimTableModel = crimeDetailsVictimTableModel;
			button.setOpaque(true);
			button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					setSelectedRowVictim(crimeDetailsVictimTable.getSelectedRow());
					isKidnappingAbduction = crimeDetailsFirSearchDao
							.isKidnappingAbduction(crimeDetailsDto);
					VictimSummeryDto victimSummeryDto = finalVictimList.get(getSelectedRowVictim());
					crimeDetailsVictim = new CrimeDetailsVictim(EditButtonEditorVictim.this.crimeDetailsVictimTableModel,
							resourceBundle, getCrimeDetailsDto(), CrimeDetailsForm.this, true, isKidnappingAbduction);
					crimeDetailsVictim.settingvalues(victimSummeryDto);
					fireEditingStopped();
				}
			});
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
				int column) {
			// isPushed marks that editing began in this cell, so the next getCellEditorValue shows
			// the dialog once and then clears the flag.
			isPushed = true;
			return button;
		}

		public Object getCellEditorValue() {
			if (isPushed) {
				try {
					crimeDetailsVictim.setVisible(true);
				} catch (Exception ex) {
					logger.log(JalvoviaLogger.ERROR, ex);
				}
			}
			isPushed = false;
			return button;
		}

		/**
		 * Clears the flag, so a cancelled or stopped edit does not show the dialog later.
		 */
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			try {
				super.fireEditingStopped();
			} catch (Exception ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}
	}

    // Builds tab 2: known and unknown radio buttons, the Add From Existing and Add New buttons,
    // and the accused table with edit and delete columns.
    private JPanel CrimeDetailsAccuseSuspectDetails(ResourceBundle resourceBundle) {
        crimeDetailsAccussedPanel = new JPanel();
        crimeDetailsAccussedPanel.setLayout(null);
        crimeDetailsAccussedPanel.setBounds(5, 5, 1024, 600);
        crimeDetailsAccussedPanel.setBackground(Color.white.brighter());
      
        accuseSuspecTypeLbl=new JLabel(resourceBundle.getString("Crime_Accuse_Type"));
        accuseSuspecTypeLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accuseSuspecTypeLbl.setBounds(20, 8, 150, 20);
        
        accuseSuspectKnownLbl = new JLabel(resourceBundle.getString("Crime_Accuse_Known"));
        accuseSuspectUnknownLbl = new JLabel(resourceBundle.getString("Crime_Accuse_Unknown_Seen"));
        accuseSuspectKnownLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accuseSuspectUnknownLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accuseSuspectKnownLbl.setBounds(260, 10, 60, 10);
        accuseSuspectUnknownLbl.setBounds(375, 10, 140, 10);
        
        accuseSuspectKnownBtn = new JRadioButton();
        accuseSuspectUnknownBtn = new JRadioButton();   
        accuseSuspectKnownBtn.setBounds(225, 8, 25, 20);
        accuseSuspectUnknownBtn.setBounds(340, 8, 25, 20);
        
        crimeDetailsAccussedPanel.add(accuseSuspecTypeLbl);
        crimeDetailsAccussedPanel.add(accuseSuspectUnknownBtn);
        crimeDetailsAccussedPanel.add(accuseSuspectKnownBtn);
        crimeDetailsAccussedPanel.add(accuseSuspectKnownLbl);
        crimeDetailsAccussedPanel.add(accuseSuspectUnknownLbl);

        accuseSuspectKnownUnKnown.add(accuseSuspectKnownBtn);
        accuseSuspectKnownUnKnown.add(accuseSuspectUnknownBtn);
        
        addFromExistingButton = new JButton(resourceBundle.getString("AddFromExisting"));
        addFromExistingButton.setBounds(667, 220, 100, 28);
        addFromExistingButton.setBackground(buttonBackGround);
        addFromExistingButton.setForeground(foreGround);
        addFromExistingButton.setBorder(buttonBorder);
        addFromExistingButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        
        crimeDetailsAccussedPanel.add(addFromExistingButton);

        // Add From Existing opens AccusedLookUpPanel and copies each selected accused into a new
        // AccusedDetailsDto; the copy step also adds the table row.
        addFromExistingButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                accusedLookUpPanel = new AccusedLookUpPanel();

                selectedCrimeAccusedList = accusedLookUpPanel.getFinalListOfSelectedAccused();

                if (selectedCrimeAccusedList.size() > 0 &&
                        selectedCrimeAccusedList != null &&
                        !selectedCrimeAccusedList.isEmpty()) {
                    for (int i = 0; i < selectedCrimeAccusedList.size(); i++) {
                        AccusedDto accusedSelectedDto = selectedCrimeAccusedList.get(i);

                        AccusedDetailsDto accusedDto = new AccusedDetailsDto();
                        saveAccusedDataFromExisting(accusedSelectedDto, accusedDto);

                    }
                }

            }
        });

        addNewAccusedButton = new JButton(resourceBundle.getString("Crime_Add_New"));
        addNewAccusedButton.setBounds(802, 220, 100, 28);
        addNewAccusedButton.setBackground(buttonBackGround);
        addNewAccusedButton.setForeground(foreGround);
        addNewAccusedButton.setBorder(buttonBorder);
        addNewAccusedButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeDetailsAccussedPanel.add(addNewAccusedButton);
        // Add New opens the accused dialog for a known (true) or unknown (false) accused. With
        // neither radio button chosen it only shows a message.
        addNewAccusedButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                if (accuseSuspectKnownBtn.isSelected()) {
                  CrimeDetailsAccuseSuspectDetails crimeDetailsAccusedDetails = new CrimeDetailsAccuseSuspectDetails(crimeDetailsAccusedTableModel,
                            true, getCrimeDetailsDto(), resourceBundle, false, null, firstCrimeFlag,
                            CrimeDetailsForm.this, accusedSuspectList);

                    crimeDetailsAccusedDetails.setVisible(true);
                    crimeDetailsAccusedDetails.setBounds(100, 50, 1024, 550);

                } else if (accuseSuspectUnknownBtn.isSelected()) {
                  CrimeDetailsAccuseSuspectDetails crimeDetailsAccusedDetails = new CrimeDetailsAccuseSuspectDetails(crimeDetailsAccusedTableModel,
                            false, getCrimeDetailsDto(), resourceBundle, false, null, firstCrimeFlag,
                            CrimeDetailsForm.this, accusedSuspectList);
                    crimeDetailsAccusedDetails.setVisible(true);
                    crimeDetailsAccusedDetails.setSize(new Dimension(1024, 600));
                } else {
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("crime_Accused_Select_RadioButton_Message"));
                }
            }


        });
            
        // The edit (3) and delete (4) columns are editable; the delete editor is installed in
        // sendFirNcrNum.
        crimeDetailsAccusedTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 3 || column == 4) {
                    cellEditable = true;
                }
                
                return cellEditable;
            }
        };
       
        crimeDetailsAccusedTable = new JTable(crimeDetailsAccusedTableModel);
        crimeDetailsAccusedTable.setFocusable(true);
        crimeDetailsAccusedTable.getTableHeader().setReorderingAllowed(false);
        crimeDetailsAccusedTableModel.addColumn(resourceBundle.getString("Crime_S.No."));
        crimeDetailsAccusedTableModel.addColumn(resourceBundle.getString("Crime_Accused_Details"));
        crimeDetailsAccusedTableModel.addColumn(resourceBundle.getString("Crime_Accused_Type"));
        crimeDetailsAccusedTableModel.addColumn(resourceBundle.getString("Crime_Edit"));
        crimeDetailsAccusedTableModel.addColumn(resourceBundle.getString("Crime_Delete"));
        crimeDetailsAccussedheader = crimeDetailsAccusedTable.getTableHeader();
        crimeDetailsAccussedheader.setBackground(Color.decode("#2b6ac1"));
        crimeDetailsAccussedheader.setForeground(Color.white);
        crimeDetailsAccussedheader.setPreferredSize(new Dimension(950, 22));
        crimeDetailsAccusedTable.getColumnModel().getColumn(0).setPreferredWidth(60);
        crimeDetailsAccusedTable.getColumnModel().getColumn(1).setPreferredWidth(600);
        crimeDetailsAccusedTable.getColumnModel().getColumn(2).setPreferredWidth(310);
        crimeDetailsAccusedTable.getColumnModel().getColumn(3).setPreferredWidth(50);
        crimeDetailsAccusedTable.getColumnModel().getColumn(4).setPreferredWidth(50);
        crimeDetailsAccussedheader.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailsAccusedTable.getColumnModel().getColumn(4).setCellRenderer(new DeleteButtonRendererUpdated());
        crimeDetailsAccusedTable.getColumnModel().getColumn(3).setCellRenderer(new EditButtonRenderer());
        crimeDetailsAccusedTable.getColumnModel().getColumn(3).setCellEditor(new EditButtonEditor(new JCheckBox(), crimeDetailsAccusedTable, crimeDetailsAccusedTableModel));
        crimeDetailsAccusedTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        crimeDetailsAccusedTable.setBounds(10, 10, 950, 200);
        
        JScrollPane crimeDetailsAccussedPane = new JScrollPane(crimeDetailsAccusedTable);
        crimeDetailsAccussedPanel.add(crimeDetailsAccussedPane);
        crimeDetailsAccussedPane.setBounds(5, 30, 900, 150);
       
        JButton crimeDetailsAccusedClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
        crimeDetailsAccusedClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeDetailsAccusedClearButton.setBackground(Color.decode("#cacfd2"));
        crimeDetailsAccusedClearButton.setForeground(Color.decode("#133763"));
        crimeDetailsAccusedClearButton.setBounds(650, 320, 75, 25);

        // Add From Existing is offered only for known accused.
        accuseSuspectKnownBtn.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                addFromExistingButton.setVisible(true);

            }
        });
        accuseSuspectUnknownBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                addFromExistingButton.setVisible(false);
            }
        });
        return crimeDetailsAccussedPanel;
    }
    // Edit button in the accused table. A click opens the edit dialog for that row, passing the
    // serial number from accusedSerialNo at the row. An interim-saved accused ("Y" in any case) is
    // not opened; a message is shown instead.
    public class EditButtonEditor extends DefaultCellEditor {
        public JButton button = new JButton(new ImageIcon(editIcon));
        DefaultTableModel model = new DefaultTableModel();
        private String accusedSerialno;
        

        private boolean isEditButtonClicked = false;
        
        public EditButtonEditor(JCheckBox checkBox, JTable crimeDetailsAccusedTable, DefaultTableModel crimeDetailsAccusedTableModel) {
            super(checkBox);
            button.setOpaque(true);
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    int i = crimeDetailsAccusedTable.getSelectedRow();
                    setSelectedRow(i);
                    // finalAccusedList must be in table order for this lookup to pick the clicked
                    // accused.
                    AccusedDetailsDto accusedDetailsDto = finalAccusedList.get(i);
                    if(accusedDetailsDto.getIsInterimSaved()!=null && accusedDetailsDto.getIsInterimSaved().equalsIgnoreCase("Y")){
                        JOptionPane.showMessageDialog(rootPane,resourceBundle.getString("CD_Accused_Edit_Msg"));
                    }else {
                        isEditButtonClicked = true;
                        accusedSerialno = accusedSerialNo[i];
                        CrimeDetailsAccuseSuspectDetails crimeDetailsAccuseSuspectDetails = new CrimeDetailsAccuseSuspectDetails(crimeDetailsAccusedTableModel,
                                true, getCrimeDetailsDto(), resourceBundle, isEditButtonClicked, accusedSerialno, firstCrimeFlag, CrimeDetailsForm.this, accusedSuspectList);

                        crimeDetailsAccuseSuspectDetails.settingvalues(finalAccusedList.get(i));

                        crimeDetailsAccuseSuspectDetails.setVisible(true);
                    }
                        // Editing ends in both cases, so the cell goes back to its renderer.
                        fireEditingStopped();
                }
            });
        }

        // Override the method that returns the component to display in the table cell
        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            return button;
        }

        // Override the method that returns the value to store in the table model
        @Override
        public Object getCellEditorValue() {
            return button;
        }

        @Override
        public boolean stopCellEditing() {
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            try {
                super.fireEditingStopped();
            } catch (Exception ex) {
                logger.log(JalvoviaLogger.ERROR, ex);
            }
        }


    }
    public final String getSelecFirNcr() {
        return selecFirNcr;
    }
    // Copies the fields of an existing accused into the new DTO, marks it known, adds its table
    // row and appends it to finalAccusedList, keeping the table and the list in step. No serial
    // number is stored in accusedSerialNo for this row.
    private void saveAccusedDataFromExisting(AccusedDto accusedSelectedDto, AccusedDetailsDto accusedDto) {
        logger.log(JalvoviaLogger.INFO, "Inside saveAccusedDataFromExisting()");
        accusedDto.setUid(accusedSelectedDto.getUid());
        accusedDto.getPersonalInfoDto().setFirstName(accusedSelectedDto.getPersonalInfoDto().getFirstName());
        accusedDto.getPersonalInfoDto().setMiddleName(accusedSelectedDto.getPersonalInfoDto().getMiddleName());
        accusedDto.getPersonalInfoDto().setLastName(accusedSelectedDto.getPersonalInfoDto().getLastName());
        accusedDto.getPersonalInfoDto().setAlias(accusedSelectedDto.getPersonalInfoDto().getAlias());
        accusedDto.getPersonalInfoDto().setGender(accusedSelectedDto.getPersonalInfoDto().getGender());
        accusedDto.getPersonalInfoDto().setMaritalStatus(accusedSelectedDto.getPersonalInfoDto().getMaritalStatus());
        accusedDto.getPersonalInfoDto().setDateOfBirth(accusedSelectedDto.getPersonalInfoDto().getDateOfBirth());
        accusedDto.getPersonalInfoDto().setYearOfBirth(accusedSelectedDto.getPersonalInfoDto().getYearOfBirth());
        accusedDto.getPersonalInfoDto().setAge(accusedSelectedDto.getPersonalInfoDto().getAge());
        accusedDto.getPersonalInfoDto().setAgeInMonths(accusedSelectedDto.getPersonalInfoDto().getAgeInMonths());
        accusedDto.getPersonalInfoDto().setAgeFrom(accusedSelectedDto.getPersonalInfoDto().getAgeFrom());
        accusedDto.getPersonalInfoDto().setAgeTo(accusedSelectedDto.getPersonalInfoDto().getAgeTo());
        accusedDto.getPersonalInfoDto().setRelationType(accusedSelectedDto.getPersonalInfoDto().getRelationTypeEng());
        accusedDto.getPersonalInfoDto().setCategory(accusedSelectedDto.getPersonalInfoDto().getCategory());
        accusedDto.getPersonalInfoDto().setRelativeName(accusedSelectedDto.getPersonalInfoDto().getRelativeName());
        accusedDto.setOfficerId(accusedSelectedDto.getOfficerId());
        accusedDto.getPersonalInfoDto().setMobileNumerOne(accusedSelectedDto.getPersonalInfoDto().getMobileNumerOne());
        accusedDto.getPersonalInfoDto().setMobileNumerTwo(accusedSelectedDto.getPersonalInfoDto().getMobileNumerTwo());
        accusedDto.getPersonalInfoDto().setLandlineNumber(accusedSelectedDto.getPersonalInfoDto().getLandlineNumber());
        accusedDto.getPersonalInfoDto().setMedicalExaminationRequired(accusedSelectedDto.getPersonalInfoDto().getMedicalExaminationRequired());
        accusedDto.getPersonalInfoDto().setAccusedIsJuvenile(accusedSelectedDto.getPersonalInfoDto().isAccusedIsJuvenile());
        accusedDto.getPersonalInfoDto().setAgeProofDocCode(accusedSelectedDto.getPersonalInfoDto().getAgeProofDocCode());
        accusedDto.getPersonalInfoDto().setFileUploadDto(accusedSelectedDto.getPersonalInfoDto().getFileUploadDto());
        accusedDto.getPersonalInfoDto().setMobileNumberTableModelDtoList(accusedSelectedDto.getPersonalInfoDto().getMobileNumberTableModelDtoList());
        accusedDto.getPersonalInfoDto().setEmailId(accusedSelectedDto.getPersonalInfoDto().getEmailId());
        accusedDto.getPersonalInfoDto().setFullName(accusedSelectedDto.getPersonalInfoDto().getFullName());
        accusedDto.getCoreInfoDtoList().getOtherInfoDto().setReligion(accusedSelectedDto.getOtherInfoDto().getReligion());
        accusedDto.getCoreInfoDtoList().getOtherInfoDto().setCategory(accusedSelectedDto.getOtherInfoDto().getCategory());
        accusedDto.getCoreInfoDtoList().getOtherInfoDto().setEducation(accusedSelectedDto.getOtherInfoDto().getEducation());
        accusedDto.getCoreInfoDtoList().getOtherInfoDto().setIncomeGroup(accusedSelectedDto.getOtherInfoDto().getIncomeGroup());
        accusedDto.getCoreInfoDtoList().getOtherInfoDto().setOccupation(accusedSelectedDto.getOtherInfoDto().getOccupation());
        accusedDto.getCoreInfoDtoList().getOtherInfoDto().setLangDialectName(accusedSelectedDto.getOtherInfoDto().getLangDialectName());
        accusedDto.getCoreInfoDtoList().getOtherInfoDto().setAccent(accusedSelectedDto.getOtherInfoDto().getAccent());
        accusedDto.getOtherInfoDto().setTableModelDtoList(accusedSelectedDto.getOtherInfoDto().getTableModelDtoList());
        accusedDto.getCoreInfoDtoList().getOtherInfoDto().setNationality(accusedSelectedDto.getOtherInfoDto().getNationality());
        accusedDto.setAccusedPhysicalInfomation(accusedSelectedDto.getAccusedPhysicalInfomation());
        accusedDto.setAddressInformationDto(accusedSelectedDto.getAddressInformationDto());
        accusedDto.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Known"));
        crimeDetailsAccusedTableModel.addRow(new Object[]{crimeDetailsAccusedTableModel.getRowCount() + 1, accusedDto.getPersonalInfoDto().getFullName(),
                accusedDto.getAccusedKnown()});
        finalAccusedList.add(accusedDto);
    }

    // Loads the stored accused for the FIR or NCR. For each one it records the serial at the new
    // row index, adds the row and counts unknown accused. It then fetches the full details by
    // serial and turns the known flag into the localized text.
    public void loadAccusedSuspect(boolean firButtonStatus) {
        accusedSuspectList = new ArrayList<Object>();
        if (firButtonStatus) {
            accusedSuspectList = crimeFirSearch.getSearchAccusedInfoById(selecFirNcr,
                    CCTNSAPP.getLoggedInUserDto(), true, resourceBundle);
        } else {
            accusedSuspectList = crimeFirSearch.getSearchAccusedInfoForNCR(selecFirNcr,
                    CCTNSAPP.getLoggedInUserDto(), false, resourceBundle);
        }
        int unKnownAccCount = 0;
        for (int cnt = 0; cnt < accusedSuspectList.size(); cnt++) {

            AccusedDetailsDto tai = (AccusedDetailsDto) accusedSuspectList.get(cnt);

            // The serial is stored at the row index before addRow, so it lines up with the row
            // being added.
            accusedSerialNo[crimeDetailsAccusedTableModel.getRowCount()] = tai
                    .getAccusedSerialNo();

            crimeDetailsAccusedTableModel.addRow(new Object[] {
                    crimeDetailsAccusedTableModel.getRowCount() + 1, tai.getFullName(),
                    tai.getAccusedKnown(), });

            // Unknown accused are counted by comparison with the localized unknown label; the
            // total goes to the DTO after the loop.
            if (resourceBundle.getString("Crime_Accuse_Unknown").equalsIgnoreCase(
                    tai.getAccusedKnown())) {
                unKnownAccCount++;
            }
            crimeDetailsAccusedTable.addMouseMotionListener(new MouseMotionAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) {

                    Point p = e.getPoint();
                    int row = crimeDetailsAccusedTable.rowAtPoint(p);
                    int column = crimeDetailsAccusedTable.columnAtPoint(p);
                    crimeDetailsAccusedTable.setToolTipText((String.valueOf(crimeDetailsAccusedTable
                            .getValueAt(row, column))));
                }
            });

            // Reads accusedSerialNo[cnt], which is the serial just written only when the table
            // started empty.
            tai = crimeFirSearch.getAccusedDetailsInfo(accusedSerialNo[cnt],
                    CCTNSAPP.getLoggedInUserDto());

            // "Known" in any case becomes the localized known label; any other value becomes the
            // localized unknown label.
            if (tai.getAccusedKnown().equalsIgnoreCase("Known")) {
                tai.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Known"));
            } else {
                tai.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Unknown"));
            }
            finalAccusedList.add(tai);
        }
        crimeDetailsDto.setUnKnwnAccCount(unKnownAccCount);
        // The DTO is given finalAccusedList, which the accused validation on Save reads through
        // the DTO.
        crimeDetailsDto.setAccusedDetailsDtoList(finalAccusedList);
    }
    // Loads the stored links. Both branches make the same call, with the flag passed on to the
    // DAO.
    public void loadCrimeLinkingDetails(boolean firButtonStatus) {
        if (firButtonStatus) {
            mlcCrimeLinkedListList = crimeFirSearch.getCrimeMLCLinkingDetail(selecFirNcr,
                    CCTNSAPP.getLoggedInUserDto(), firButtonStatus);
        } else {
            mlcCrimeLinkedListList = crimeFirSearch.getCrimeMLCLinkingDetail(selecFirNcr,
                    CCTNSAPP.getLoggedInUserDto(), firButtonStatus);
        }
        if ((mlcCrimeLinkedListList != null) && (mlcCrimeLinkedListList.size() > 0)) {
            crimeLinkScrollPane.setVisible(true);
            crimeDetailsDto.setCrimeLinkingDtoList(mlcCrimeLinkedListList);
            // Each stored link becomes one table row, in list order, so table rows and DTO list
            // entries share indices.
            for (CrimeLinkingDto crimeLinkingDto : mlcCrimeLinkedListList) {
                // Columns are the serial number, the registration type, and the
                // JALVOVIAUtil.getLastNDigit value for 4 joined to the registration date with a
                // hyphen, then the registration date again.
                linkCrimeTableModel.addRow(new Object[] {
                        linkCrimeTableModel.getRowCount() + 1, crimeLinkingDto.getRegistrationType(),
                        JALVOVIAUtil.getLastNDigit(crimeLinkingDto.getRegNum(), 4) + "-"
                                + crimeLinkingDto.getRegDate(), crimeLinkingDto.getRegDate() });
            }
        } else {
            crimeLinkScrollPane.setVisible(false);
        }
    }
    // Adds accused brought in by a link. Each is tagged with the linked case number and type, so
    // deleteAllMLCLinkngData can find and remove them. The unknown count continues from the value
    // already on the DTO.
    public void addAccusedToTable(List<AccusedDetailsDto> mlcAccusedList,
            String linkToOtherCaseNum, String linkToOtherCaseType) {
        int unKnownAccCount = 0;
        unKnownAccCount = crimeDetailsDto.getUnKnwnAccCount();
        for (int cnt = 0; cnt < mlcAccusedList.size(); cnt++) {

            AccusedDetailsDto tai = mlcAccusedList.get(cnt);
            accusedSerialNo[crimeDetailsAccusedTableModel.getRowCount()] = tai
                    .getAccusedSerialNum();

            crimeDetailsAccusedTableModel.addRow(new Object[] {
                    (crimeDetailsAccusedTableModel.getRowCount() + 1),
                    tai.getPersonalInfoDto().getFullName(), tai.getAccusedKnown(), });

            if (resourceBundle.getString("Crime_Accuse_Unknown").equalsIgnoreCase(
                    tai.getAccusedKnown())) {
                unKnownAccCount++;
                crimeDetailsDto.setUnKnwnAccCount(unKnownAccCount);
            }
            crimeDetailsAccusedTable.addMouseMotionListener(new MouseMotionAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) {

                    Point p = e.getPoint();
                    int row = crimeDetailsAccusedTable.rowAtPoint(p);
                    int column = crimeDetailsAccusedTable.columnAtPoint(p);
                    crimeDetailsAccusedTable.setToolTipText((String.valueOf(crimeDetailsAccusedTable
                            .getValueAt(row, column))));
                }
            });
            tai.setLinkToOtherCaseNum(linkToOtherCaseNum);
            tai.setLinkToOtherCaseTypeCD(linkToOtherCaseType);
            finalAccusedList.add(tai);
        }
        crimeDetailsDto.setUnKnwnAccCount(unKnownAccCount);
        crimeDetailsDto.setAccusedDetailsDtoList(finalAccusedList);
    }
    // Rebuilds the accused table from the given list. The known flag is normalised: the localized
    // unknown label or "N" become unknown, and anything else becomes known. The record's field is
    // rewritten to match.
    public void addAccusedToTableAfterDeletion(List<AccusedDetailsDto> mlcAccusedList) {
        crimeDetailsAccusedTableModel.getDataVector().removeAllElements();
        crimeDetailsAccusedTable.updateUI();

        for (int cnt = 0; cnt < mlcAccusedList.size(); cnt++) {

            AccusedDetailsDto tai = mlcAccusedList.get(cnt);
            accusedSerialNo[crimeDetailsAccusedTableModel.getRowCount()] = tai
                    .getAccusedSerialNum();
            if (tai.getAccusedKnown().equalsIgnoreCase(resourceBundle.getString("Crime_Accuse_Unknown"))
                    || tai.getAccusedKnown().equalsIgnoreCase("N")) {

                tai.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Unknown"));
                crimeDetailsAccusedTableModel.addRow(new Object[] {
                        crimeDetailsAccusedTableModel.getRowCount() + 1, tai.getPersonalInfoDto().getFullName(),
                        tai.getAccusedKnown() });
            } else {
                tai.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Known"));
                crimeDetailsAccusedTableModel.addRow(new Object[] {
                        crimeDetailsAccusedTableModel.getRowCount() + 1, tai.getPersonalInfoDto().getFullName(),
                        tai.getAccusedKnown() });
            }
            crimeDetailsAccusedTable.addMouseMotionListener(new MouseMotionAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) {

                    Point p = e.getPoint();
                    int row = crimeDetailsAccusedTable.rowAtPoint(p);
                    int column = crimeDetailsAccusedTable.columnAtPoint(p);
                    crimeDetailsAccusedTable.setToolTipText((String.valueOf(crimeDetailsAccusedTable
                            .getValueAt(row, column))));
                }
            });
        }
    }
    // Loads the stored victims. For an FIR an aggregate victim record is also fetched. When it
    // exists, its counts fill the first four summary fields after the loop; otherwise each victim
    // is added to the counters through updateVictimTextBoxes.
    public void loadVictimDetails(boolean firButtonStatus) {
        VictimSummeryDto victim = null;
        victimDetailsList = new ArrayList<Object>();
        victimDetailsList = crimeFirSearch.getSearchVictimInfoById(selecFirNcr,
                CCTNSAPP.getLoggedInUserDto(), firButtonStatus);

        if (firButtonStatus) {
            victim = crimeDetailsDao.getVictimInfo(crimeDetailsDto.getFirNumber(),
                    CCTNSAPP.getLoggedInUserDto());
        }
        for (int cnt = 0; cnt < victimDetailsList.size(); cnt++) {

            VictimSummeryDto vic = (VictimSummeryDto) victimDetailsList.get(cnt);

            // The person code is stored at the new row index and then used to fetch the victim's
            // full details.
            personcodesVictim[crimeDetailsVictimTableModel.getRowCount()] = vic
                    .getGeneralDtoObj().getPersonCode();

            crimeDetailsVictimTableModel.addRow(new Object[] {
                    crimeDetailsVictimTableModel.getRowCount() + 1,
                    vic.getGeneralDtoObj().getFirstName(), });

            vic = crimeFirSearch.getvictimdetailsgeneralEditInfo(personcodesVictim[cnt],
                    selecFirNcr, crimeDetailsDto.getLoggedInUserDto());
            vic.setIsVictimFromFIR(vic.getIsVictimFromFIR());
            vic.setDeleteFlag(vic.isDeleteFlag());
            getFinalVictimList().add(vic);
            if (victim == null) {
                updateVictimTextBoxes(vic, false);
            }
        }
        if (victim != null) {
            crimeDetailsVictimText[1].setText(victim.getDeceased());
            crimeDetailsVictimText[2].setText(victim.getSeriouslyHurt());
            crimeDetailsVictimText[3].setText(victim.getSimpleHurt());
            crimeDetailsVictimText[4].setText(victim.getNoninjurVictim());
        }
        crimeDetailsDto.setVictimsummerydtoList(finalVictimList);
    }
    // Adds victims brought in by a link. It stores their person codes by row, adds rows with their
    // full names, and marks each as not from the FIR. It does not add them to finalVictimList.
    public void addVictimToTable(List<VictimSummeryDto> mlcInjuredList) {
        for (int cnt = 0; cnt < mlcInjuredList.size(); cnt++) {

            VictimSummeryDto vic = mlcInjuredList.get(cnt);

            personcodesVictim[crimeDetailsVictimTableModel.getRowCount()] = vic
                    .getPersonalInfoDto().getPersonCode();

            crimeDetailsVictimTableModel.addRow(new Object[] {
                    crimeDetailsVictimTableModel.getRowCount() + 1, vic.getFullName(), });
            vic.setIsVictimFromFIR("N");

            vic.setDeleteFlag(vic.isDeleteFlag());
        }
    }
    // Rebuilds the victim table from the list, joining first, middle and last names with single
    // spaces.
    public void addVictimToTableAfterDeletion(List<VictimSummeryDto> mlcInjuredList) {
        crimeDetailsVictimTableModel.getDataVector().removeAllElements();
        crimeDetailsVictimTable.updateUI();

        for (int cnt = 0; cnt < mlcInjuredList.size(); cnt++) {

            VictimSummeryDto vic = mlcInjuredList.get(cnt);
            crimeDetailsVictimTableModel.addRow(new Object[] {
                    crimeDetailsVictimTableModel.getRowCount() + 1,
                    vic.getGeneralDtoObj().getFirstName() + 
                            " " + vic.getGeneralDtoObj().getMidName() + " "
                            + vic.getGeneralDtoObj().getLastName(), });

        }
    }
    // Loads the stored witnesses and passes each one to crimeDetailsWitness with a running index.
    // Both flags make the same DAO call.
    public void loadWitnessDetails(boolean firButtonStatus, ResourceBundle resourceBundle) {

        int count = 0;
        List<WitnessInfoDto> witnessinfos = new ArrayList<WitnessInfoDto>();
        if (firButtonStatus) {
            witnessinfos = crimeFirSearch.getWitnessDetails(selecFirNcr,
                    CCTNSAPP.getLoggedInUserDto(), firButtonStatus);
        } else {
            witnessinfos = crimeFirSearch.getWitnessDetails(selecFirNcr,
                    CCTNSAPP.getLoggedInUserDto(), firButtonStatus);
        }

        Iterator wit = witnessinfos.iterator();
        while (wit.hasNext()) {
            WitnessInfoDto witnessinfodto = (WitnessInfoDto) wit.next();
            // Names are joined with two spaces; replaceAll then removes the text "null" that
            // concatenating a null name part produces.
            String fullname = witnessinfodto.getGeneralDtoObj().getFirstName()
                    + "  " + witnessinfodto.getGeneralDtoObj().getMidName() + "  "
                    + witnessinfodto.getGeneralDtoObj().getLastName();

            fullname = fullname.replaceAll("null", "");
            String eviten = witnessinfodto.getStatementDtoObj().getEviTender();
            String witnessStatement = witnessinfodto.getStatementDtoObj()
                    .getWitnessStatement();
            String personcode = witnessinfodto.getGeneralDtoObj().getPersonCode();

            crimeDetailsWitness.settablevalues(fullname, eviten, resourceBundle, personcode,
                    witnessStatement, firButtonStatus, selecFirNcr, this, witnessinfodto
                            .getStatementDtoObj().getEvidTenderID(), count);

            count++;

        }
        // finalWitnessList is handed to the DTO as its witness list.
        crimeDetailsDto.setWitnessInfoDtoList(finalWitnessList);

    }

	// skipped without stopping the rest.
	public void setModusOperandiData(CrimeDetailsDto crimeDetailsDto) {
		// Rebuilds the DTO's motive, conveyance, head, method, character, language and feature
		// lists from the modus table. Column 1 picks the branch by localized label, and column 2
		// is split on "--". Names are matched case-insensitively against the loaded reference
		// lists, using the first match.
		String type = "";
		crimeDetailsDto.getMotiveCrimeList().clear();
		crimeDetailsDto.getConVeyanceList().clear();
		crimeDetailsDto.getCrimeHeadList().clear();
		crimeDetailsDto.getModusMethodList().clear();
		crimeDetailsDto.getChAssumList().clear();
		crimeDetailsDto.getLanguageList().clear();
		crimeDetailsDto.getFeatureList().clear();
		// Counts the "Crime_Others" character rows.
		int num = 0;
		for (int i = 0; i < crimeDetailsModusTableModel.getRowCount(); i++) {
			type = crimeDetailsModusTableModel.getValueAt(i, 1).toString();
			// The description column holds its parts joined by "--"
			String[] descDet = crimeDetailsModusTableModel.getValueAt(i, 2).toString().split("--");
			// Motive rows hold only the name, so descDet[0] is the whole description.
			if (type.equalsIgnoreCase(resourceBundle.getString(crimeDetailsPersonDescFields[1]))) {
				try {
				
					for (int crmcnt = 0; crmcnt < crimeList.size(); crmcnt++) {
						if (((MotiveCrimeDto) crimeList.get(crmcnt)).getCrime_motive_eng() != null
								&& (((MotiveCrimeDto) crimeList.get(crmcnt)).getCrime_motive_eng().equalsIgnoreCase(descDet[0]))) {
							MotiveCrimeDto motiveCrimeDto = new MotiveCrimeDto();
							motiveCrimeDto.setCrime_motive_cd(((MotiveCrimeDto) crimeList.get(crmcnt)).getCrime_motive_cd());
							motiveCrimeDto.setCrime_motive_eng(((MotiveCrimeDto) crimeList.get(crmcnt)).getCrime_motive_eng());
							crimeDetailsDto.getMotiveCrimeList().add(motiveCrimeDto);
							break;
						}
					}
				} catch (Exception e) {
								logger.log(JalvoviaLogger.ERROR, e);
				}
			} else if (type.equalsIgnoreCase(resourceBundle.getString(crimeDetailsPersonDescFields[2]))) {
				try {
					ConveyanceDto convDto = new ConveyanceDto();

					
					for (int cnvTypecnt = 0; cnvTypecnt < convetypeList.size(); cnvTypecnt++) {
						if (((ConveTypeDto) convetypeList.get(cnvTypecnt)).getMv_type_eng() != null
								&& (((ConveTypeDto) convetypeList.get(cnvTypecnt)).getMv_type_eng().equalsIgnoreCase(descDet[1].replace(resourceBundle.getString(crimeDetailsPersonDescFields[4]), "")))) {
							ConveTypeDto conveTypeDto = new ConveTypeDto();
							conveTypeDto.setMv_type_cd(((ConveTypeDto) convetypeList.get(cnvTypecnt)).getMv_type_cd());
							conveTypeDto.setMv_type_eng(((ConveTypeDto) convetypeList.get(cnvTypecnt)).getMv_type_eng());
							convDto.setConvTypeDto(conveTypeDto);
							break;
						}
					}
					

					for (int colorcnt = 0; colorcnt < convecolorList.size(); colorcnt++) {
						if (((ConveColorDto) convecolorList.get(colorcnt)).getMv_color_eng() != null
								&& (((ConveColorDto) convecolorList.get(colorcnt)).getMv_color_eng().equalsIgnoreCase(descDet[2].replace(resourceBundle.getString(crimeDetailsPersonDescFields[5]), "")))) {
							ConveColorDto conveColorDto = new ConveColorDto();
							conveColorDto.setMv_color_cd(((ConveColorDto) convecolorList.get(colorcnt)).getMv_color_cd());
							conveColorDto.setMv_color_eng(((ConveColorDto) convecolorList.get(colorcnt)).getMv_color_eng());
							convDto.setConvColorDto(conveColorDto);
							break;
						}
					}
					
					// An empty number leaves a trailing empty part, which split drops, so the
					// length is 3 and no number is set.
					if (descDet.length == 4) {
						convDto.setConvNo(descDet[3]);
					}
					crimeDetailsDto.getConVeyanceList().add(convDto);
				} catch (Exception e) {
								logger.log(JalvoviaLogger.ERROR, e);
				}
			} else if (type.equalsIgnoreCase(resourceBundle.getString(crimeDetailsPersonDescFields[6]))) {
				try {
					CrimeHeadDto crimeHeadDto = new CrimeHeadDto();
					CrimeMajorHeadDto majorHeadDto = new CrimeMajorHeadDto();
					CrimeMinorHeadDto minorHeadDto = new CrimeMinorHeadDto();
					majorHeadDto.setMajorCd(viewUtils.getKeyForValue(majormap, descDet[1]));
					majorHeadDto.setMajorDesc(descDet[1]);
					crimeHeadDto.setCrimeMajorHeadDto(majorHeadDto);
					minormap = new JalvoviaGenericUtilityBo().loadMinorHeadComboItems(majorHeadDto.getMajorCd(), CCTNSAPP.getLoggedInUserDto());
					if (descDet[2].trim().equalsIgnoreCase(resourceBundle.getString("Crime_MinorHead").trim())) {
						String key = new ViewUtils().getKeyForValue(minormap, descDet[3]);
						minorHeadDto.setMinorHeadCd(key);
						minorHeadDto.setMinorHeadDesc(descDet[3]);
						crimeHeadDto.setCrimeMinorHeadDto(minorHeadDto);
					}
					// The major head is marked as from the FIR when the DTO's head list holds the
					// same codes with isFromFIR "Y".
					for (TableModelDto tableModelDto : crimeDetailsDto
							.getMajorAndMinorHeadTableList()) {
						if (tableModelDto.getColumnOneKey().equals(
								majorHeadDto.getMajorCd())
								&& tableModelDto.getColumnTwoKey().equals(
										minorHeadDto.getMinorHeadCd())
								&& tableModelDto.getIsFromFIR()
										.equalsIgnoreCase("Y")) {
							majorHeadDto
									.setIsFromFIR(tableModelDto.getIsFromFIR());
						}
					}
					crimeDetailsDto.getCrimeHeadList().add(crimeHeadDto);
				} catch (Exception e) {
								logger.log(JalvoviaLogger.ERROR, e);
				}
			} else if (type.equalsIgnoreCase(resourceBundle.getString(crimeDetailsPersonDescFields[0]))) {
				try {
						
					for (int modcnt = 0; modcnt < moddList.size(); modcnt++) {
						if (moddList.get(modcnt).getModus_method_eng() != null
								&& moddList.get(modcnt).getModus_method_eng().equalsIgnoreCase(descDet[0])) {
							ModusMethodDto modDto = new ModusMethodDto();
							modDto.setModus_method_cd(moddList.get(modcnt).getModus_method_cd());
							modDto.setModus_method_eng(moddList.get(modcnt).getModus_method_eng());
							crimeDetailsDto.getModusMethodList().add(modDto);
							break;
						}
					}
				} catch (Exception e) {
								logger.log(JalvoviaLogger.ERROR, e);
				}
			} else if (type.equalsIgnoreCase(resourceBundle.getString(crimeDetailsPersonDescFields[10]))) {
				try {
					CharacterAssumedDto chAssumed = new CharacterAssumedDto();
			
					for (int chcnt = 0; chcnt < characterList.size(); chcnt++) {
						if (((CharacterAssumedDto) characterList.get(chcnt)).getCharacter_type_eng() != null
								&& (((CharacterAssumedDto) characterList.get(chcnt)).getCharacter_type_eng().equalsIgnoreCase(descDet[0]))) {
							chAssumed.setCharacter_type_cd(((CharacterAssumedDto) characterList.get(chcnt)).getCharacter_type_cd());
							chAssumed.setCharacter_type_eng(descDet[0]);
							// For "Others", the detail after the first "--" is kept; for example,
							// "Others--Doctor" gives "Doctor".
							if(((CharacterAssumedDto) characterList.get(chcnt)).getCharacter_type_eng().equals(resourceBundle.getString("Crime_Others"))) {
								// The other detail is the text after the first "--" in this
								// row's description.
								String chDesc = crimeDetailsModusTableModel.getValueAt(i, 2).toString();
								chAssumed.setChAssumedOtherDetail(chDesc.indexOf("--") >= 0 ? chDesc.substring(chDesc.indexOf("--") + 2) : null);
								num++;
							}
							crimeDetailsDto.getChAssumList().add(chAssumed);
							break;
						}
					}
				} catch (Exception e) {
								logger.log(JalvoviaLogger.ERROR, e);
				}
			} else if (type.equalsIgnoreCase(resourceBundle.getString(crimeDetailsPersonDescFields[11]))) {
				try {
					LanguageDto languageDto;
					Map dialectMap =  jalvoviaGenericUtilityDao.loadLanguageComboItems(CCTNSAPP.getLoggedInUserDto());
					for (int diacnt = 0; diacnt < dialectList.size(); diacnt++) {
						if (dialectList.get(diacnt) != null && dialectList.get(diacnt).toString().equalsIgnoreCase(descDet[0])) {
							languageDto = new LanguageDto();
							languageDto.setLanguageCd(dialectMap.keySet().toArray()[diacnt].toString());
							languageDto.setLanguageDesc(descDet[0]);
							crimeDetailsDto.getLanguageList().add(languageDto);
							break;
						}
					}
				} catch (Exception e) {
								logger.log(JalvoviaLogger.ERROR, e);
				}
			} else if (type.equalsIgnoreCase(resourceBundle.getString(crimeDetailsPersonDescFields[12]))) {
				try {
					FeatureDto featureDto;
					Map featureMap = null;
					// If the feature map cannot be loaded it stays null; the lookup below then
					// fails, and the row is logged and skipped.
					try {
						featureMap = jalvoviaGenericUtilityDao.specialFeatureForCrime(CCTNSAPP.getLoggedInUserDto());
					} catch (SQLException e) {
								logger.log(JalvoviaLogger.ERROR, e);
					}
					for (int featurecnt = 0; featurecnt < featureList.size(); featurecnt++) {
						if (featureList.get(featurecnt) != null
								&& featureList.get(featurecnt).toString().equalsIgnoreCase(descDet[0])) {
							featureDto = new FeatureDto();
							featureDto.setFeatureCd(featureMap.keySet().toArray()[featurecnt].toString());
							featureDto.setFeatureDesc(descDet[0]);
							crimeDetailsDto.getFeatureList().add(featureDto);
							break;
						}
					}
				} catch (Exception e) {
								logger.log(JalvoviaLogger.ERROR, e);
				}
			}
		}
	}
	// nothing.
	public void setPropertyData(CrimeDetailsDto crimeDetailsDto) {
		// Moves each pending property into its typed list on the DTO's property of interest
		// record, using the first value of each map, and then empties the pending list. With no
		// pending properties the DTO is left as it is.
		if (!unSavePropertyHistory.isEmpty()) {
				Object propRef = null;
			for (Map<String, Object> prop : unSavePropertyHistory) {
				Object[] propRefArray = prop.values().toArray();
				propRef = propRefArray[0];
				
				if (propRef != null) {
						PropertyOfInterestDto dto = crimeDetailsDto.getPropertyOfInterestDto();
						
						if (propRef instanceof POIFireArmsDto) {
							dto.getpOIFireArmsDtos().add(
									(POIFireArmsDto) propRef);
						}
						if (propRef instanceof AutomobileDto) {
							dto.getAutomobileDtos().add((AutomobileDto) propRef);
						}
						if (propRef instanceof CulturalPropertyDto) {
							dto.getCulturalPropertyDtos().add(
									(CulturalPropertyDto) propRef);
						}
						if (propRef instanceof POICurrencyDto) {
							dto.getpOICurrencyDtos().add((POICurrencyDto) propRef);
						}
						if (propRef instanceof POIDocumentDto) {
							dto.getpOIDocumentDtos().add((POIDocumentDto) propRef);
						}
						if (propRef instanceof POIDrugsDto) {
							dto.getpOIDrugsDtos().add((POIDrugsDto) propRef);
						}
						if (propRef instanceof POIElectrical) {
							dto.getpOIElectricals().add((POIElectrical) propRef);
						}
						if (propRef instanceof POIExplosivesDto) {
							dto.getpOIExplosivesDtos()
									.add((POIExplosivesDto) propRef);
						}
						if (propRef instanceof POIJewelryDto) {
							dto.getpOIJewelryDtos().add((POIJewelryDto) propRef);
						}
						if (propRef instanceof POIOtherPropertyDto) {
							dto.getpOIOtherPropertyDtos().add(
									(POIOtherPropertyDto) propRef);
						}
				}
			} 
			
			unSavePropertyHistory.clear();
		}
	}
	// After a seizure link is added, PropertyDetails gets the current DTO and adds the linked
	// properties, the witness tab adds the linked witnesses, and the acts table is rebuilt.
	public void addSeizureLinkData() {
		propertyDetails.crimeDetailsDto = crimeDetailsDto;
		propertyDetails.addSavedProperty();
	crimeDetailsWitness.addRowsForSeizureLink(crimeDetailsDto);
		addActandSections();
		
	}
	// After an arrest link only the witness rows need adding.
	public void addArrestLinkData() {
		crimeDetailsWitness.addRowsForSeizureLink(crimeDetailsDto);
	}
	// Rebuilds the acts table from the DTO, numbering the rows from 1.
	public void addActandSections() {
		actsSectionTableModel.getDataVector().clear();
		actsSectionTable.updateUI();
		List<TableModelDto> actSectionList = crimeDetailsDto
				.getActsAndSectionTableList();
		for (TableModelDto tableModelDto : actSectionList) {
			actsSectionTableModel.addRow(new Object[] {
					actsSectionTable.getRowCount()+1, tableModelDto.getColumnOneName(),
					tableModelDto.getColumnTwoName() });
		}
		
	}
	// removal partly applied.
	public void deleteLinkSeizureData(int j) {
		// Removes a seizure, UAP or other non-MLC link at row j. It removes the link's properties,
		// witnesses and acts, then the link itself, recording it for delinking, and finally its
		// table row.
		try{
		CrimeLinkingDto crimeLinkingDto = crimeDetailsDto.getCrimeLinkingDtoList().get(j);

		// Properties and witnesses are removed before the link leaves the list, because they are
		// found by the link's registration number.
		propertyDetails.DeletePropertyFromSeizureLink(crimeDetailsDto, crimeLinkingDto.getRegNum());
		crimeDetailsWitness.deleteLinkSeizureWitness(crimeDetailsDto, crimeLinkingDto.getRegNum());
		crimeDetailsDto.getCrimeLinkingDtoList().remove(crimeLinkingDto);
		deleteSeizureActandSection(crimeLinkingDto.getRegNum());
		crimeDetailsDto.getCrimeDelinkDtoList().add(crimeLinkingDto);
		linkCrimeTableModel.removeRow(j);
		linkCrimeTable.updateUI();
		}catch (Exception ex) {
			logger.log(JalvoviaLogger.INFO,"deleteLinkSeizureData method"+ex);
		}
	}
	// Removes an arrest link at row j. It removes the accused whose arrest or surrender serial
	// equals the link's registration number (in any case), then its witnesses, the link and its
	// table row.
	public void deleteLinkedArrestData(int j) {
		try{
		CrimeLinkingDto crimeLinkingDto = crimeDetailsDto.getCrimeLinkingDtoList().get(j);
		List<AccusedDetailsDto> deleteAccusedDetailsDtoList = new ArrayList<AccusedDetailsDto>();
		for (AccusedDetailsDto accusedDetailsDto : crimeDetailsDto.getAccusedDetailsDtoList()) {
			if(crimeLinkingDto.getRegNum().equalsIgnoreCase(accusedDetailsDto.getArrSurr_Sno()))
				deleteAccusedDetailsDtoList.add(accusedDetailsDto);
		}
		crimeDetailsDto.getAccusedDetailsDtoList().removeAll(deleteAccusedDetailsDtoList);
		addAccusedToTableAfterDeletion(crimeDetailsDto.getAccusedDetailsDtoList());
		finalAccusedList.size();
		crimeDetailsWitness.deleteLinkSeizureWitness(crimeDetailsDto, crimeLinkingDto.getRegNum());
		crimeDetailsDto.getCrimeLinkingDtoList().remove(crimeLinkingDto);
		crimeDetailsDto.getCrimeDelinkDtoList().add(crimeLinkingDto);
		linkCrimeTableModel.removeRow(j);
		linkCrimeTable.updateUI();
		}catch (Exception ex) {
			logger.log(JalvoviaLogger.INFO,"deleteLinkSeizureData method"+ex);
		}
	}
	// Disposes the frame and resets the shared DTO; clearFrame runs only when flage is true.
	@Override
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO,"close methodclose(boolean flage)");
		this.dispose();
		getCrimeDetailsDto().resetCrimeObj(getCrimeDetailsDto());
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;

	}
	// Disposes the frame and opens a fresh crime details add screen; the caller has already reset
	// the DTO.
	public void closeSave() {
		logger.log(JalvoviaLogger.INFO,"close methodclose(boolean flage)");
		this.dispose();
		
		CCTNSAPP.getInstance().showAddCrimeDetails();
	}
	// Returns true when validateEmpty accepts the field; the label names the field in
	// validateEmpty's message.
	public boolean validateAdd(javax.swing.JTextField jTextField,
			String strLabel) {			
		boolean boolFlag = true;
		if (!jalvoviaOfflineValidation.validateEmpty(jTextField,strLabel)) {
			boolFlag = false;
		}
		return boolFlag;
	}

    // Delete button editor for property rows; only rows not yet saved may be removed.
    public class DeletePOIButtonEdit extends DefaultCellEditor {

        /**
         * Delete icon shown while the cell is being edited. Clicking it ends editing, and the
         * removal runs in getCellEditorValue.
         */
        public JButton button = new JButton(new ImageIcon(Toolkit.getDefaultToolkit()
                .getImage(getClass().getResource("/image/delete.gif"))));
        private boolean isPushed;
        private DefaultTableModel dm;
        private JTable table;
        DefaultTableModel model = new DefaultTableModel();

        public DeletePOIButtonEdit(JCheckBox checkBox, JTable table, DefaultTableModel dm) {
            super(checkBox);
            this.table = table;
            this.dm = dm;
            button.setOpaque(true);
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    fireEditingStopped();
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                int column) {
            isPushed = true;
            return button;
        }

        @Override
        public Object getCellEditorValue() {
            if (isPushed) {
                {
                    try {

                        // Rows before regProprerties.size() are saved and are refused. A later row
                        // maps to unSavePropertyHistory by its offset: with 3 saved properties,
                        // row 4 removes history entry 1.
                        if (table.getSelectedRow() >= regProprerties.size()) {
                            int reply = JOptionPane.showConfirmDialog(null, "Are You Confirm to Delete this row", "",
                                    JOptionPane.YES_NO_OPTION);
                            int unSaveIndex = 0;
                            if (reply == JOptionPane.YES_OPTION) {
                                unSaveIndex = table.getSelectedRow() - regProprerties.size();
                                dm.removeRow(table.getSelectedRow());
                                unSavePropertyHistory.remove(unSaveIndex);
                            }
                        } else {
                            JOptionPane.showMessageDialog(rootPane,
                                    "Existing data are not allowed to delete", "", JOptionPane.ERROR_MESSAGE);
                        }
                    } catch (Exception ex) {
                    	logger.log(JalvoviaLogger.ERROR, ex);
                    }
                }
            }
            isPushed = false;
            return button;
        }

        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }

        protected void fireEditingStopped() {
            try {
                super.fireEditingStopped();
            } catch (Exception ex) {
            	logger.log(JalvoviaLogger.ERROR, ex);
            }
        }
    }
    // The modus table must contain a crime head row unless no major head applies. Example: if
    // majormap has entries and there is no head row, the result is false, a message is shown and
    // tab 1 opens; an empty majormap gives true.
    private boolean validateModusOperandi() {
        boolean majorminor = false;
        if (crimeDetailsModusTable.getRowCount() > 0) {
            majorminor = false;
            for (int i = 0; i < crimeDetailsModusTable.getRowCount(); i++) {

                String head = String.valueOf(crimeDetailsModusTable.getValueAt(i, 1));
                if (head.equals(resourceBundle.getString("Crime_Head"))) {
                    majorminor = true;
                }
            }
        }
        if (!majorminor && !majormap.isEmpty()) {
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("please_enter") + " "
                    + resourceBundle.getString("Crime_Modus_Operandi") + " : "
                    + resourceBundle.getString("Crime_MajorValidation"));
            crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(1);
        } else if (majormap.isEmpty()) {
            majorminor = true;
        }
        return majorminor;
    }
    // Checks each upload row in order. The first gap shows a message with the 1-based row number
    // (index 0 shows 1), opens tab 0 and returns false. Each row needs a name, a real type and sub
    // type, and a description of at most 100 characters. An empty table returns true.
    public boolean validateFileUpload() {
        boolean flag = true;
        String fileName;
        String fileType;
        String fileSubType;
        String fileDescription;
        for (int i = 0; i <= crimeDetailsPlaceOfOccurenceFileUploadTable.getRowCount() - 1; i++) {
            fileName = (String) crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 1);
            fileType = (String) crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 3);
            fileSubType = (String) crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 4);
            fileDescription = (String) crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 5);
            if (fileName == null || "".equalsIgnoreCase(fileName)) {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_Message") + " " + ++i, "",
                        JOptionPane.ERROR_MESSAGE);
                crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(0);
                flag = false;
                break;
            } else if (fileType == null || "".equals(fileType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
                flag = false;
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_File_Type_Blank") + " " + ++i, "",
                        JOptionPane.ERROR_MESSAGE);
                crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(0);
                break;
            } else if (fileSubType == null || "".equals(fileSubType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
                flag = false;
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_File_Sub_Type_Blank") + " " + ++i,
                        "", JOptionPane.ERROR_MESSAGE);
                crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(0);
                break;
            } else if (fileDescription == null || "".equals(fileDescription)) {
                flag = false;
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_FileDescription_Blank") + " " + ++i, "",
                        JOptionPane.ERROR_MESSAGE);
                crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(0);
                break;
            } else if (fileDescription != null && fileDescription.length() > 100) {
                flag = false;
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_FileDescription_Maxlength") + " " + ++i, "",
                        JOptionPane.ERROR_MESSAGE);
                crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(0);
                break;
            }

        }
        return flag;
    }
    // Decides whether the selected modus row may be deleted. Only a head row whose codes appear in
    // the DTO's head list with isFromFIR "Y" is refused, with a message; every other row is
    // deletable.
    public boolean isMajorMinorDeleteable() {
        boolean isDeletable = true;
        int row = crimeDetailsModusTable.getSelectedRow();
        String type = crimeDetailsModusTableModel.getValueAt(row, 1).toString();
        String[] descDet = crimeDetailsModusTableModel.getValueAt(row, 2).toString().split("--");
        if (type.equalsIgnoreCase(resourceBundle.getString(crimeDetailsPersonDescFields[6]))) {
            String majorCode = viewUtils.getKeyForValue(majormap, descDet[1]);
            minormap = new JalvoviaGenericUtilityBo().loadMinorHeadComboItems(majorCode, CCTNSAPP.getLoggedInUserDto());
            String minorCode = new ViewUtils().getKeyForValue(minormap, descDet[3]);
            for (TableModelDto tableModelDto : crimeDetailsDto.getMajorAndMinorHeadTableList()) {
                if (tableModelDto.getColumnOneKey().equals(majorCode) && tableModelDto.getColumnTwoKey().equals(minorCode)
                        && tableModelDto.getIsFromFIR().equalsIgnoreCase("Y")) {
                    isDeletable = false;
                    break;
                }
            }
            if (isDeletable == false) {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Crime_Major_Minor_Delete_Msg"));
            }
            return isDeletable;

        } else {
            return isDeletable;
        }
    }
    // Adds the stored modus rows in a fixed order: conveyances, methods, motives, characters,
    // languages, features. They use the same formats as the Add buttons, so setModusOperandiData
    // can parse them.
    private void loadModusOperandi() {
        modusSearchResultdto = new CrimeDetailsSearchDao().getModusOperendiDetailsByFir("", crimeDetailsDto, CCTNSAPP.getLoggedInUserDto());

        for (ModusSearchResultdto.Conveyance conveyanceDto : modusSearchResultdto.getConveyances()) {
            crimeDetailsModusTableModel.addRow(new Object[]{crimeDetailsModusTableModel.getRowCount() + 1,
                        resourceBundle.getString(crimeDetailsPersonDescFields[2]),
                        resourceBundle.getString(crimeDetailsPersonDescFields[3]) + "--" + conveyanceDto.getType()
                        + resourceBundle.getString(crimeDetailsPersonDescFields[4]) + "--"
                        + conveyanceDto.getColour() + resourceBundle.getString(crimeDetailsPersonDescFields[5]) + "--"
                        + conveyanceDto.getNumber()});
        }
        for (String method : modusSearchResultdto.getMethods()) {
            crimeDetailsModusTableModel.addRow(new Object[]{crimeDetailsModusTable.getRowCount() + 1, resourceBundle.getString(crimeDetailsPersonDescFields[0]), method});
            
        }
        for (String motive : modusSearchResultdto.getMotives()) {
            crimeDetailsModusTableModel.addRow(new Object[]{crimeDetailsModusTable.getRowCount() + 1, resourceBundle.getString(crimeDetailsPersonDescFields[1]), motive});
            
        }
       
        String detailValue = "";
        int row = 0;
       
        // Characters and their "Others" details are index-aligned lists. A non-empty detail is
        // appended as "--" plus the detail, and detailValue is reset so it does not carry over to
        // the next character.
        for (String character : modusSearchResultdto.getCharacters()) {
              if (modusSearchResultdto.getChAssumedOtherDetail().get(row) != null && !modusSearchResultdto.getChAssumedOtherDetail().get(row).isEmpty()) {
                detailValue = modusSearchResultdto.getChAssumedOtherDetail().get(row);
                
              }           
              if (detailValue != null && !detailValue.isEmpty()) {
                detailValue = "--" + detailValue;
                crimeDetailsModusTableModel.addRow(new Object[]{ crimeDetailsModusTable.getRowCount() + 1,resourceBundle.getString(crimeDetailsPersonDescFields[10]),character + detailValue });
                detailValue = "";
           } else {
                crimeDetailsModusTableModel.addRow(new Object[]{ crimeDetailsModusTable.getRowCount() + 1, resourceBundle.getString(crimeDetailsPersonDescFields[10]),character});
               }
            row++;
          }
        for (String language : modusSearchResultdto.getLanguages()) {
            crimeDetailsModusTableModel.addRow(new Object[]{crimeDetailsModusTable.getRowCount() + 1, resourceBundle.getString(crimeDetailsPersonDescFields[11]), language});
            
            
        }

        for (String splFeature : modusSearchResultdto.getSpacialFeatures()) {
            crimeDetailsModusTableModel.addRow(new Object[]{crimeDetailsModusTable.getRowCount() + 1, resourceBundle.getString(crimeDetailsPersonDescFields[12]), splFeature});          
        


        }
        // Every stored detail goes into otheDataList, so the user cannot add the same detail
        // again.
        for (String characterAssumedOtherDetails : modusSearchResultdto.getChAssumedOtherDetail()) {
             otheDataList.add(characterAssumedOtherDetails);
        }
     
    }
    // Adds one head row per entry of the DTO's major and minor head list, in the same format the
    // Add button builds.
    private void addMajorMinorToTable() {
        if (crimeDetailsDto.getMajorAndMinorHeadTableList().size() > 0) {
            for (TableModelDto tableModelDto : crimeDetailsDto.getMajorAndMinorHeadTableList()) {
                crimeDetailsModusTableModel.addRow(new Object[]{crimeDetailsModusTableModel.getRowCount() + 1, resourceBundle.getString(crimeDetailsPersonDescFields[6]),
                            resourceBundle.getString(crimeDetailsPersonDescFields[7]) + "--"
                            + tableModelDto.getColumnOneName() + "--" + resourceBundle.getString(crimeDetailsPersonDescFields[8]) + "--"
                            + tableModelDto.getColumnTwoName()});
                crimeDetailsModusTable.getColumnModel().getColumn(3).setCellRenderer(
                        new DeleteButtonRendererUpdated());
                crimeDetailsModusTable.getColumnModel().getColumn(3).setCellEditor(
                        new DeleteButtonEditorUpdated(new JCheckBox(), crimeDetailsModusTable, crimeDetailsModusTableModel, this));
            }
        }
    }
    // Prints the crime details report with the serial, FIR number, language id and whether
    // properties exist; a failure is only logged.
    public void printForm(boolean propertyPresent) {
        try {
            String crmNo = crimeDetailsDto.getCrimeDetailSrno();
            String firNum= crimeDetailsDto.getFirNumber();  
            String lang = CCTNSAPP.getLoggedInUserDto().getLanguageId()+ "";
            new CallIIFReports().printCrimeDetails(crmNo,firNum,lang,propertyPresent);
           	     
        } catch (Exception jrex) {
        	logger.log(JalvoviaLogger.ERROR, jrex);
        }
    }
    // Known accused ("Y" or the localized label) that are neither interim saved nor from the FIR
    // must have a village or town and a chosen country, state and district in both the permanent
    // and present address. The first failure shows its 1-based position, opens tab 2 and returns
    // false. An empty list returns true.
    public boolean validateAccusedMissingDetails(CrimeDetailsDto crimeDetailsDto) {
        List accusedList = crimeDetailsDto.getAccusedDetailsDtoList();
        boolean flag = false;
        if (!accusedList.isEmpty()) {
            Iterator itr = accusedList.iterator();
            int row = 1;
            while(itr.hasNext()) {
                AccusedDetailsDto accusedDetailsDto = (AccusedDetailsDto) itr.next();
                AddressInformationDto addr = accusedDetailsDto.getAddressInformationDto();
                if ((accusedDetailsDto.getAccusedKnown().equalsIgnoreCase("Y") || accusedDetailsDto.getAccusedKnown().equalsIgnoreCase(resourceBundle.getString("Crime_Accuse_Known")))
                        && !"Y".equalsIgnoreCase(accusedDetailsDto.getIsInterimSaved()) && !"Y".equalsIgnoreCase(accusedDetailsDto.getIsAccusedFromFIR())) {
                    if (addr.getPermanentAddressDto().getVillageTownCity() == null
                            || "".equals(addr.getPermanentAddressDto().getVillageTownCity())
                            || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(addr.getPermanentAddressDto().getCountryName())
                            || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(addr.getPermanentAddressDto().getStateName())
                            || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(addr.getPermanentAddressDto().getDistrict())
                            || addr.getPresentAddressDto().getVillageTownCity() == null
                            || "".equals(addr.getPresentAddressDto().getVillageTownCity())
                            || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(addr.getPresentAddressDto().getCountryName())
                            || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(addr.getPresentAddressDto().getStateName())
                            || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(addr.getPresentAddressDto().getDistrict())) {
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("Accused_validate_msg1") + " " + row + " "
                                + resourceBundle.getString("Accused_validate_msg2"), resourceBundle.getString("Crime_Prepare_Form"), JOptionPane.ERROR_MESSAGE);
                        crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(2);
                        flag = false;
                        return flag;
                    } else {
                        flag = true;
                    }

                } else {
                    flag = true;
                }
                row++;
            }

        } else {
            flag = true;
        }
        return flag;
    }
    // Every victim needs a physical condition; null or "0" fails, shows the 1-based position and
    // opens tab 3. An empty list returns true.
    public boolean validateVictimMissingDetails(CrimeDetailsDto crimeDetailsDto) {
        List<VictimSummeryDto> victimList = crimeDetailsDto.getVictimsummerydtoList();
        boolean flag = true;
        int count = 1;
        if (!victimList.isEmpty()) {
            Iterator itr = victimList.iterator();
            while (itr.hasNext()) {
                VictimSummeryDto victimSummeryDto = (VictimSummeryDto) itr.next();
                if (victimSummeryDto.getGeneralDtoObj().getPhysicalConditionCd() == null
                        || "0".equals(victimSummeryDto.getGeneralDtoObj().getPhysicalConditionCd())) {
                    flag = false;
                } 
                if (!flag) {
                    JOptionPane.showMessageDialog(this, resourceBundle.getString("Victim_validate_msg1") + " " + count + " "
                            + resourceBundle.getString("Victim_validate_msg2"), resourceBundle.getString("Crime_Prepare_Form"), JOptionPane.ERROR_MESSAGE);
                    crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(3);
                    return flag;
                }
                count++;
            }
        }
        return flag;
    }

	// browse column shows the same label.
	private class FileButtonRenderer extends JButton implements TableCellRenderer {

		/**
		 * Used only for rendering; clicks on the browse column are handled by the upload table's
		 * mouse listener.
		 */
		public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font fontbutton) {
			super(buttonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);
			setBorder(buttonBorder);
			setFont(fontbutton);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			return this;
		}
	}
	// LimitedDocument.
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

		/**
		 * Serves as the description column's editor with a limit of 100, the same limit
		 * validateFileUpload enforces.
		 */
		public FileDescTextBoxRenderer(Color bgColor, Font FontLabel, int maxLength) {
			setOpaque(true);
			setFocusable(true);
			setFont(FontLabel);
			setBackground(bgColor);
			setDocument(new LimitedDocument(maxLength));
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			return this;
		}
	}
	// Builds the upload table with serial, file name, browse, type, sub type, description and
	// delete columns. A shared type combo resets the row's sub type when its choice changes.
	private void initDocTable() {
		JTableHeader header = null;
		TableColumn fileTypeColumn = null;
		TableColumn descColumn = null;
		TableColumn btnBrowseColumn = null;
		JTextField txtFileDesc = null;

		JButton btnFileBrowse = null;
		crimeDetailsPlaceOfOccurenceUploadTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				// Browse, description and delete are always editable. Type and sub type are locked
				// for a row backed by a stored file without a type, and the file list is reloaded
				// on every call to decide this.
				if ((column == 2 || column == 5 || column == 6)) {
					return true;
				} else if (column == 3 || column == 4) {
					// file type and sub type stay locked for stored files that have no file type
					fileList = new CrimeDetailsBo().getCrimeDetailFiles(crimeDetailsDto, crimeDetailsDto.getLoggedInUserDto());
					if (fileList.size() > 0 && fileList.size() > row) {
						FileUploadDto fileUploaddto = fileList.get(row);
						if (fileUploaddto.getFileType() == null) {
							return false;
						} else {
							return true;
						}

					} else {
						return true;
					}

				}
				return false;
			}
		};
		crimeDetailsPlaceOfOccurenceFileUploadTable = new JTable(crimeDetailsPlaceOfOccurenceUploadTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

				// Same striping as the modus table.
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

		crimeDetailsPlaceOfOccurenceFileUploadTable.setRowHeight(20);
		crimeDetailsPlaceOfOccurenceFileUploadTable.setFocusable(false);
		crimeDetailsPlaceOfOccurenceFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		header = crimeDetailsPlaceOfOccurenceFileUploadTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(crimeDetailsPlaceOfOccurenceFileUploadTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(700, 22));

		crimeDetailsPlaceOfOccurenceUploadTableModel.addColumn(resourceBundle.getString("Crime_S.No."));
		crimeDetailsPlaceOfOccurenceUploadTableModel.addColumn(resourceBundle.getString("Crime_FileName"));
		crimeDetailsPlaceOfOccurenceUploadTableModel.addColumn(resourceBundle.getString("Crime_FileToBeUploaded"));
		crimeDetailsPlaceOfOccurenceUploadTableModel.addColumn(resourceBundle.getString("Crime_FileType"));
		crimeDetailsPlaceOfOccurenceUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileSubType"));
		crimeDetailsPlaceOfOccurenceUploadTableModel.addColumn(resourceBundle.getString("Crime_Description"));
		crimeDetailsPlaceOfOccurenceUploadTableModel.addColumn(resourceBundle.getString("Crime_Delete"));

		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(35);
		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(100);
		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(190);
		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);

		crimeDetailsPlaceOfOccurenceFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		crimeDetailsPlaceOfOccurenceFileUploadTable.setCellSelectionEnabled(true);
		crimeDetailsPlaceOfOccurenceFileUploadTable.changeSelection(crimeDetailsPlaceOfOccurenceFileUploadTable.getSelectedRow(), crimeDetailsPlaceOfOccurenceFileUploadTable.getSelectedColumn(), false, false);
		crimeDetailsPlaceOfOccurenceFileUploadTable.requestFocus();
		btnFileBrowse = new FileButtonRenderer(resourceBundle.getString("Crime_Browse"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
		btnBrowseColumn = crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(2);

		btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);
		fileMap = new JalvoviaGenericUtilityDao().getFileTypeForProperties();
		// One slot more than the map, for the placeholder at index 0.
		String[] fileTypeArray = new String[fileMap.size() + 1];

		int index = 1;
		fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		for (String fileTypeName : fileMap.values()) {
			fileTypeArray[index] = fileTypeName;
			index++;
		}

		cmbFileType = new JComboBox(fileTypeArray);

		cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmbFileType.setOpaque(true);
		cmbFileType.setBackground(Color.white);

		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));

		cmbFileType.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileMap), 1));

		crimeDetailsPlaceOfOccurenceFileUploadTable.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1 && crimeDetailsPlaceOfOccurenceFileUploadTable.getSelectedColumn() == 3) {
					crimeDetailsPlaceOfOccurenceFileUploadTable.requestFocus();
					crimeDetailsPlaceOfOccurenceFileUploadTable.changeSelection(crimeDetailsPlaceOfOccurenceFileUploadTable.getSelectedRow(), 3, false, false);
					cmbFileType.setEditable(false);
				}
			}
		});

		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor(new JComboBox()));

		// A combo built from a non-empty array starts with its first item selected, so this
		// listener is attached.
		if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
			cmbFileType.addItemListener(new ItemListener() {

				public void itemStateChanged(ItemEvent e) {

					if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {

						String obtainValue = cmbFileType.getSelectedItem().toString();

						// a changed file type resets the sub type of the edited row
						int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, obtainValue));
						if (key == 1) {
							if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() >= 0 && crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3) != null && !obtainValue.equalsIgnoreCase(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3).toString())) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							} else if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() > 0) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							}
						}
						if (key == 2) {
							if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() >= 0 && crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3) != null && !obtainValue.equalsIgnoreCase(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3).toString())) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							} else if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() > 0) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							}
						}
						if (key == 3) {
							if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() >= 0 && crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3) != null && !obtainValue.equalsIgnoreCase(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3).toString())) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							} else if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() > 0) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							}
						}
						if (key == 4) {
							if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() >= 0 && crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3) != null && !obtainValue.equalsIgnoreCase(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3).toString())) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							} else if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() > 0) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							}
						}
						if (key == 5) {
							if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() >= 0 && crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3) != null && !obtainValue.equalsIgnoreCase(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3).toString())) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							} else if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() > 0) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							}
						}
						if (key == 6) {
							if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() >= 0 && crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3) != null && !obtainValue.equalsIgnoreCase(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3).toString())) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							} else if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() > 0) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							}
						}
					}
				}
			});
		}

		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		// Sub type name to code, used when the upload rows are saved.
		fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

		txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
		txtFileDesc.setOpaque(true);

		descColumn = crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(5);
		descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
		descColumn.setCellRenderer(new DefaultTableCellRenderer());

		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), crimeDetailsPlaceOfOccurenceFileUploadTable, crimeDetailsPlaceOfOccurenceUploadTableModel));

		JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(crimeDetailsPlaceOfOccurenceFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		otherDetailsUploadTableScrollPane.setBounds(170, 184, 695, 90);

		crimeDetailsFormSubPanel[0].add(otherDetailsUploadTableScrollPane);
		// Uses 4 pixel spacing both ways, and the row height grows from 20 to 27 (20 + 4 + 3).
		int gapWidth = 4;
		int gapHeight = 4;
		crimeDetailsPlaceOfOccurenceFileUploadTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
		crimeDetailsPlaceOfOccurenceFileUploadTable.setRowHeight(crimeDetailsPlaceOfOccurenceFileUploadTable.getRowHeight() + gapHeight + 3);
	}

    // At least one place of occurrence is required; otherwise a message is shown and tab 0 opens.
    private boolean validatePlaceOfOcc() {
        boolean atOneRowAddedWithCompleteData = true;

        if (occurrenceTable.getRowCount() <= 0) {
            atOneRowAddedWithCompleteData = false;
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("please_add_at_least_one_OccPlace"),
                    resourceBundle.getString("Crime_Details"), JOptionPane.ERROR_MESSAGE);
            crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(0);
        }

        return atOneRowAddedWithCompleteData;
    }
    /**
     * This method saves file detials data to Dto.
     */
    private CrimeDetailsDto saveFileDetailsData(CrimeDetailsDto crimeDetailsDto) {
        logger.log(JalvoviaLogger.INFO, "saveFIRContentData(CrimeDetailsDto crimeDetailsDto)");

        // Copies each upload row into the DTO's file list at the same index.
        for (int i = 0; i <= crimeDetailsPlaceOfOccurenceFileUploadTable.getRowCount() - 1; i++) {
            try {
                File file = ((File) crimeDetailsOtherDetailsUploadFileList.get(i));
                File fileDir = ((File) crimeDetailsOtherDetailsUploadFileDirList.get(i));

                // A non-null file is a new upload whose new DTO is placed at index i. A null file
                // means a stored upload, whose existing DTO at index i is updated only if it holds a blob.
                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);

                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 3).toString());
                    // The type code is the fileMap key of the chosen type name; the sub type code
                    // comes from fileSubTypeMapFull.
                    if (crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 3) != null && !"".equals(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(new ViewUtils().getKeyForValue(fileMap, fileUploadDto.getFileType())));
                    }
                    fileUploadDto.setFileUploadedDescription(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 5).toString());
                    if (crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 4) != null && !"".equals(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull,
                                crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    // The record stores the file's canonical path as its URL.
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    crimeDetailsDto.getFileUploadDtoList().set(i, fileUploadDto);

                } else if (crimeDetailsDto.getFileUploadDtoList().get(i).getUploadedFileBlob() != null) {
                    FileUploadDto fileUploadDto = crimeDetailsDto.getFileUploadDtoList().get(i);
                    fileUploadDto.setFileName(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 3).toString());
                    if (crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 3) != null && !"".equals(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 4) != null && !"".equals(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setFileUploadedDescription(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 5).toString());
                }

            } catch (Exception ex) {
                logger.log(JalvoviaLogger.ERROR, ex);

            }
            // Set for every row processed, so an empty upload table leaves the flag unchanged.
            crimeDetailsDto.getFirContentsDto().setIsObjectPopulated(true);

        }

        return crimeDetailsDto;

    }
    // Adjusts the victim counters for one victim. Non-blank fields are read back into the
    // counters. The counter for the new condition code (1 to 5) goes up, plus the road accident
    // counter for codes 1 to 4 when the victim is a road accident. In edit mode the counter for
    // the previous condition goes down. Example: deceased shows 2 and a code 1 victim is added, so
    // it shows 3.
    public void updateVictimTextBoxes(VictimSummeryDto victiminfo, boolean isEdit) {
        javax.swing.JTextField[] phycalCondTextField = this.crimeDetailsVictimText;
        javax.swing.JTextField[] roadAccidentPhyTextField = this.crimeDetailsVictimRghtText;
        
        // A blank field keeps the counter's last value.
        if(!phycalCondTextField[1].getText().trim().equals(""))
            deceasedValue = Integer.valueOf(phycalCondTextField[1].getText());
        if(!phycalCondTextField[2].getText().trim().equals(""))
            seriouslyHurtValue = Integer.valueOf(phycalCondTextField[2].getText());
        if(!phycalCondTextField[3].getText().trim().equals(""))
             simpleHurtValue = Integer.valueOf(phycalCondTextField[3].getText());
        if(!phycalCondTextField[4].getText().trim().equals(""))
            nonInjuredValue = Integer.valueOf(phycalCondTextField[4].getText());
        if(!phycalCondTextField[5].getText().trim().equals(""))
            condUnknown = Integer.valueOf(phycalCondTextField[5].getText());
        
        String physicalCondCD = victiminfo.getGeneralDtoObj().getPhysicalConditionCd();
        
        if(physicalCondCD != null && physicalCondCD.equals("1")) {
            deceasedValue++;
        }
        else if(physicalCondCD != null && physicalCondCD.equals("2")) {
            seriouslyHurtValue++;
        }
        else if(physicalCondCD != null && physicalCondCD.equals("3")) {
            simpleHurtValue++;
        }
        else if(physicalCondCD != null && physicalCondCD.equals("4")) {
            nonInjuredValue++;
        }
        else if(physicalCondCD != null && physicalCondCD.equals("5")) {
            condUnknown++;
        }
        
        if(physicalCondCD != null && physicalCondCD.equals("1") && victiminfo.isRoadAccident() ) {
            deceasedValueRA++;
        }
        else if(physicalCondCD != null && physicalCondCD.equals("2") && victiminfo.isRoadAccident()) {
            seriouslyHurtValueRA++;
        }
        else if(physicalCondCD != null && physicalCondCD.equals("3") && victiminfo.isRoadAccident()) {
            simpleHurtValueRA++;
        }
        else if(physicalCondCD != null && physicalCondCD.equals("4") && victiminfo.isRoadAccident()) {
            nonInjuredValueRA++;
        }
        
        // Edit mode subtracts the previous condition. Moving a victim from code 2 to 3, with
        // seriously hurt showing 1 and simple hurt blank, leaves seriously hurt at 0 and simple
        // hurt at 1.
        if(condition != null && condition.equals("1") && isEdit) {
            deceasedValue--;
        }
        else if(condition != null && condition.equals("2") && isEdit) {
            seriouslyHurtValue--;
        }
        else if(condition != null && condition.equals("3") && isEdit) {
            simpleHurtValue--;
        }
        else if(condition != null && condition.equals("4") && isEdit) {
            nonInjuredValue--;
        }  
        else if(condition != null && condition.equals("5") && isEdit) {
            condUnknown--;
        }
        
        if(condition != null && condition.equals("1") && isRoadAccident && isEdit ) {
            deceasedValueRA--;
        }
        else if(condition != null && condition.equals("2") && isRoadAccident && isEdit) {
            seriouslyHurtValueRA--;
        }
        else if(condition != null && condition.equals("3") && isRoadAccident && isEdit) {
            simpleHurtValueRA--;
        }
        else if(condition != null && condition.equals("4") && isRoadAccident && isEdit) {
            nonInjuredValueRA--;
        }
        
        // A value below 1 is shown with every "0" removed from its text, so 0 appears as an empty
        // field.
        phycalCondTextField[1].setText(deceasedValue < 1 ? String.valueOf(deceasedValue).replace("0","") : String.valueOf(deceasedValue));
        phycalCondTextField[2].setText(seriouslyHurtValue < 1 ? String.valueOf(seriouslyHurtValue).replace("0","") : String.valueOf(seriouslyHurtValue));
        phycalCondTextField[3].setText(simpleHurtValue < 1 ? String.valueOf(simpleHurtValue).replace("0","") : String.valueOf(simpleHurtValue));
        phycalCondTextField[4].setText(nonInjuredValue < 1 ? String.valueOf(nonInjuredValue).replace("0","") : String.valueOf(nonInjuredValue));
        phycalCondTextField[5].setText(condUnknown < 1 ? String.valueOf(condUnknown).replace("0","") : String.valueOf(condUnknown));
        
        roadAccidentPhyTextField[1].setText(deceasedValueRA < 1 ? String.valueOf(deceasedValueRA).replace("0","") : String.valueOf(deceasedValueRA));
        roadAccidentPhyTextField[2].setText(seriouslyHurtValueRA < 1 ? String.valueOf(seriouslyHurtValueRA).replace("0","") : String.valueOf(seriouslyHurtValueRA));
        roadAccidentPhyTextField[3].setText(simpleHurtValueRA < 1 ? String.valueOf(simpleHurtValueRA).replace("0","") : String.valueOf(simpleHurtValueRA));
        roadAccidentPhyTextField[4].setText(nonInjuredValueRA < 1 ? String.valueOf(nonInjuredValueRA).replace("0","") : String.valueOf(nonInjuredValueRA));
    }
    /**
     * @return the isRoadAccident
     */
    public boolean isIsRoadAccident() {
        return isRoadAccident;
    }
    /**
     * @param isRoadAccident the isRoadAccident to set
     */
    public void setIsRoadAccident(boolean isRoadAccident) {
        this.isRoadAccident = isRoadAccident;
    }
    /**
     * @return the condition
     */
    public String getCondition() {
        return condition;
    }
    /**
     * @param condition the condition to set
     */
    public void setCondition(String condition) {
        // Read by updateVictimTextBoxes in edit mode to choose which counter to decrease.
        this.condition = condition;
    }
}
