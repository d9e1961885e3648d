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

/**
 * Internal frame for entering crime details across several tabs. Raw types are used throughout for
 * combo boxes, lists and maps, hence the suppressed warnings.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CrimeDetailsForm extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame {

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private CrimeDetailsDto crimeDetailsDto;
    public org.jalvovia.cas.state.offline.view.investigation.PropertyDetails propertyDetails;
    private java.awt.Container crimeDetailsContainer;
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

    private DefaultTableModel actsSectionTableModel, linkCrimeTableModel, crimeDetailsPlaceOfOccurenceUploadTableModel, crimeDetailsModusTableModel, crimeDetailsVictimTableModel,crimeDetailsAccusedTableModel, occurrenceTableModel;

    private javax.swing.JButton[] addButton;

    private JTableHeader anHeader1;
    private JButton crimeDetailsCloseButton;
    private JButton crimeDetailsAddNewButton;
    private JButton crimeDetailsSubmitButton;

    private java.io.File file = null;

    private JScrollPane crimeDetailsOccTableScrollPane, crimeLinkScrollPane,
            crimeDetailsModusTableScrollPane, crimeDetailsVictimTableScrollPane;


    private ResourceBundle resourceBundle = null;
    private JComboBox comboBox1 = new JComboBox<>();
    private JComboBox linkCombo;

    JComboBox cmbFileType = null;
    Map fileSubTypeMap, fileSubTypeMapFull;
    DatePrevention checkDateUtils = new DatePrevention();
    CCTNSAPP cCTNSAPP = CCTNSAPP.getInstance();

    private String[] RegistrationUnidifiedPersonTabHeader = {"Crime_Place_of_Occurence", "Crime_Modus_Operandi",
            "Crime_Accused_Suspect_Details", "Crime_Victim_Details", "Crime_Witness_Details", "Crime_Property_Details"};
    private String[] crimeDetailsPersonDescFields = {"Crime_Methods", "Crime_MotiveofCrime", "Crime_Conveyance(s)used",
            "Crime_Type", "Crime_Color", "Crime_Number", "Crime_Head", "Crime_MajorHead", "Crime_MinorHead",
            "Crime_Details", "Crime_CharacterAssumed", "Crime_Language/Dialect(s)", "Crime_SpecialFeature(s)"};
    // Six victim categories, including condition unknown. The road-accident set below has five and
    // no unknown category, matching the separate RA counters.
    private String[] crimeDetailsVictimField = {"Crime_NumberofVictims", "Crime_Deceased", "Crime_SeriouslyHurt",
            "Crime_SimpleHurt", "Crime_non-injuredVictims", "Crime_ConditionUn-Known"};
    private String[] crimeDetailsRghtVictimField = {"Crime_NumberofVictims", "Crime_DeceasedintheRoadAccident",
            "Crime_SeriouslyhurtintheRoadAccident", "Crime_SimplehurtintheRoadAccident",
            "Crime_Non-injuredVictimsintheRoadAccident"};
    // In all three table headers the Delete column sits at index 3, which the victim table's
    // editor setup depends on.
    private String[] tablecolumnname = {"Crime_S.No.", "Crime_Acts", "Crime_Section", "Crime_Delete"};
    private String[] tablecolumnnameModus = {"Crime_S.No.", "Crime_Type", "Crime_Description", "Crime_Delete"};
    private String[] tablecolumnnameVictim = {"Crime_S.No.", "Crime_Victim_Details", "Crime_Edit", "Crime_Delete"};

    private JTextField crimeDetailsModusOperandiText;
    public javax.swing.JTextField[] crimeDetailsVictimText;
    private JTextField[] crimeDetailsVictimRghtText;
    private List<WitnessInfoDto> finalWitnessList = new ArrayList<WitnessInfoDto>();
    private List<WitnessInfoDto> selectedWitnessList = new ArrayList<WitnessInfoDto>();
    public List<AccusedDetailsDto> finalAccusedList = new ArrayList<AccusedDetailsDto>();
    private List<VictimSummeryDto> finalVictimList = new ArrayList<VictimSummeryDto>();
    private List<PropertyOfInterestDto> finalPropertyList = new ArrayList<PropertyOfInterestDto>();
    private List<FileUploadDto> fileList = new ArrayList<FileUploadDto>();


    private int propertSelectedRow;
    private JTextArea validationArea;
    private List toolTipList;
    private List tt;
    private List list1;
    private List list2;
    private List list3;
    private List list4;
    private List list5;
    private List list6;


    private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
    private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();
    private Object obj;
    private Map<String, String> fileMap;
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private String condition = "";
    private String selecFirNcr;
    private String likingModuleKey;
    private Image editIcon = Toolkit.getDefaultToolkit()
            .getImage(this.getClass().getResource("/image/edit.png"));
    private JComboBox[] crimeDetailsPersonDescCombo;
    // Lower-cased once so later operating-system name checks are case-insensitive.
    String os = System.getProperty("os.name").toLowerCase();
    private JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
    private CrimeDetailsFirSearchDao crimeDetailsFirSearchDao = new CrimeDetailsFirSearchDao();
    public JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    private int seriouslyHurtValue;
    private int simpleHurtValue;
    private int nonInjuredValue;
    private int deceasedValue;
    private int condUnknown;
    private int seriouslyHurtValueRA;
    private int simpleHurtValueRA;
    private int nonInjuredValueRA;
    private int deceasedValueRA;
    private CrimeDetailsBo crimeDetailsBo = new CrimeDetailsBo();
    private boolean isRoadAccident;
    public int selectedRowAccused;
    private int selectedRowVictim;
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

    // Despite the generic name, this reads and writes the selected accused row, not the victim
    // row.
    public int getSelectedRow() {
        return selectedRowAccused;
    }

    public void setSelectedRow(int selectedRow) {
        selectedRowAccused = selectedRow;
    }

    private ButtonGroup accuseSuspectKnownUnKnown = new ButtonGroup();
    private JRadioButton accuseSuspectKnownBtn;
    private JRadioButton accuseSuspectUnknownBtn;
    private JButton addNewAccusedButton;
    private JButton linkSearchBtn;

    private CrimeDetailsFirSearchDao crimeFirSearch = new CrimeDetailsFirSearchDao();
    private CrimeDetailsDao crimeDetailsDao = new CrimeDetailsDao();
    private CrimeDetailsWitness crimeDetailsWitness;
    // A final alias of this form for use inside anonymous listeners, where this would refer to the
    // listener.
    final CrimeDetailsForm detailsForm = this;

    // Fixed capacity of 1000 entries; these arrays never grow, so any index past 999 throws.
    private String[] accusedSerialNo = new String[1000];
    public String[] personcodesVictim = new String[1000];
    Vector existingRows;
    SearchCrimeLinkDialog searchCrimeLinkDialog;
    SearchCrimeLinkSeizureDialog searchCrimeLinkSeizureDialog;
    public List<AccusedDetailsDto> accusedInfoList = new ArrayList<AccusedDetailsDto>();
    private List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();
    private List<CrimeLinkingDto> mlcCrimeLinkedListList = new ArrayList<CrimeLinkingDto>();
    private List<AccusedDetailsDto> accList = new ArrayList<AccusedDetailsDto>();
    private ButtonGroup mlcCrimeLinkingButtonGroup;
    private List<PropertyOfInterestDto> regProprerties;
    private List<Map<String, Object>> unSavePropertyHistory = new LinkedList<Map<String, Object>>();
    public List<ModusMethodDto> modList;
    public List<ModusMethodDto> moddList;
    public List crimeList;
    public List minorList;
    public List dialectList;
    public List featureList;
    public List characterList;
    public List convetypeList;
    public List convecolorList;
    public List majorList;
    public List accusedSuspectList;
    public List victimDetailsList;
    private ViewUtils viewUtils = new ViewUtils();
    public boolean firstCrimeFlag = false;
    private Map<String, String> majormap;
    private Map<String, String> minormap;
    public Set<Integer> regPropertyNonEditIndex = new HashSet<Integer>();
    private JPanel mainPanel;
    private boolean isFIRSelected;
    private boolean isNCRSelected;
    private boolean isFIR;
    private IndexedFocusTraversalPolicy policy;
    private ModusSearchResultdto modusSearchResultdto;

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

    private JLabel firCategoryLabel;
    private JCheckBox heinousCheckBox;
    private JCheckBox sensitiveCheckBox;
    protected AccusedDetailsDto accusedDetailsDto1 = new AccusedDetailsDto();
    private AccusedLookUpPanel accusedLookUpPanel;
    private List<AccusedDto> selectedCrimeAccusedList = new ArrayList<AccusedDto>();
    private JButton addFromExistingButton = new JButton();
    private String uniqueCode;

    private JLabel other_detail_lbl;
    private JTextField other_detail_txt;
    private int key;
    ViewUtils view = new ViewUtils();
    private String[] chassumedOtherDetail;
    List<String> otheDataList = new ArrayList<String>();
    private boolean otherDetailsFlag = true;
    private boolean isKidnappingAbduction = false;

    // Requires crimeDetailsDto to be set first; a null DTO or a null acts list fails here before
    // any section is loaded.
    public void sendFirNcrNum() {

        // Clearing the data vector directly sends no table model event, so updateUI repaints the
        // emptied table before rows are re-added.
        actsSectionTableModel.getDataVector().clear();
        actsSectionTable.updateUI();
        java.util.List<TableModelDto> actSectionList = crimeDetailsDto.getActsAndSectionTableList();
        for (TableModelDto tableModelDto : actSectionList) {
            // The serial number is read before addRow, so rows are numbered 1, 2, 3 in list order.
            this.actsSectionTableModel.addRow(new Object[]{actsSectionTable.getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});
        }


        // Each loader receives the same isFIRSelected flag, so all sections reflect the same FIR
        // or NCR choice.
        addMajorMinorToTable();
        loadAccusedSuspect(isFIRSelected);
        loadVictimDetails(isFIRSelected);
        loadWitnessDetails(isFIRSelected, resourceBundle);


        loadOccPlaceAndShownBy(isFIRSelected);
        loadModusOperandi();
        loadCrimeLinkingDetails(isFIRSelected);



        // Index 3 is the Delete column in the victim header. A new editor is installed on every
        // call, and it holds the finalVictimList object current at this moment.
        crimeDetailsVictimTable.getColumnModel().getColumn(3).setCellEditor(
                new DeleteButtonEditorUpdated(new JCheckBox(), this.crimeDetailsVictimTable,this.crimeDetailsVictimTableModel, finalVictimList, "V"));

        // The editor is given the list object returned now. If setFinalAccusedList later swaps in
        // a new list, this editor keeps the old one until sendFirNcrNum runs again.
        DeleteButtonEditorUpdated accusedDeleteButtonEditorUpdated= new DeleteButtonEditorUpdated(new JCheckBox(), this.crimeDetailsAccusedTable,this.crimeDetailsAccusedTableModel, getFinalAccusedList(), "A");
        crimeDetailsAccusedTable.getColumnModel().getColumn(4).setCellEditor(
                accusedDeleteButtonEditorUpdated);
        // The crime DTO is attached after construction because the constructor takes only the
        // table, model, list and the "A" tag.
        accusedDeleteButtonEditorUpdated.setAccusedCrimeDetailsDto(this.crimeDetailsDto);


    }



    // Removes every acts-and-sections entry whose third column equals seizureNum, mutating the
    // DTO's list in place. A null seizureNum removes nothing, but addActandSections still runs.
    public void deleteSeizureActandSection(String seizureNum) {
        List<Integer> intList = new ArrayList<>();
        int num = 0;
        for (TableModelDto tableModelDto : crimeDetailsDto.getActsAndSectionTableList()) {
            // Calling equals on seizureNum rather than on the column value means entries with a
            // null third column never match and never throw.
            if (seizureNum != null && seizureNum.equals(tableModelDto.getColumnThreeName())) {
                // Indices are collected in ascending order, which the index offset in the removal
                // loop below depends on.
                intList.add(num);
            }
            num = num + 1;
        }

        // every earlier removal shifts the remaining indices down by one
        for (int i = 0; i < intList.size(); i++) {
            // Worked example: matches at indices 1, 3 and 4 are removed as remove(1), remove(2),
            // remove(2). The argument is int arithmetic, so this calls remove(int index) and not
            // remove(Object).
            crimeDetailsDto.getActsAndSectionTableList().remove(intList.get(i) - i);
        }
        addActandSections();
    }
}
