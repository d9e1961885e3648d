package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.common.view.SearchFirLinkDialog;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Acts and sections section of the FIR registration form.
 */
public class FIRActsSection implements ActionListener, ItemListener,FIRInterface {
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance(FIRActsSection.class.getName());
    /**
     * This counter is static and shared by all instances, not reset per form.
     */
    static int row = 0;
    /**
     * These lists and the maps below are created empty for each instance and are never shared
     * between forms.
     */
    private List<String> listOfMajorAddedInTable = new ArrayList<String>();
    private List<TableModelDto> listOfMajMinAddedInTable = new ArrayList<TableModelDto>();
    protected List<ActsAndSectionDto> actSecListAddedInPopup;
    protected List<ActsAndSectionDto> mainActSectionList;
    protected List<ActsAndSectionDto> actSectionList;
    int s;

    private JTable asActSectionTable;
    private JTable actSectionTable;
    private JTable popupActsSecTable;
    private JTable asMajorMinorTable;
    private JTable linkFirTable;
    private JTable sectionSearchTable;
    private JTable addActsSectionTable;
    private CommonJTable actSearchCommontable;
    private DefaultTableModel asActSectionTableModel;
    private DefaultTableModel actSectionTableModel;
    private DefaultTableModel asMajorMinorTableModel;
    private DefaultTableModel linkFirTableModel;
    private DefaultTableModel sectionSearchTableModel;
    private DefaultTableModel addActsSectionTableModel;
    private NonEditableTableModel popupActsSectTableModel;
    Map<String, String> asActsMap = new HashMap<String, String>();
    Map<String, String> asCommonMajorMap = new HashMap<String, String>();
    Map<String, String> asCommonMinorMap = new HashMap<String, String>();
    Map<String, Map<String, String>> asCommonSectionsMap = new HashMap<String, Map<String, String>>();
    Map<String, String> officerMap = new HashMap<String, String>();
    Map<String, String> sectionmap;
    /**
     * The leading slash resolves the path from the classpath root, not from this class's package.
     * The image is requested once per instance, when the instance is created.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    private JTextArea manualRegDateRemarksTxtArea;
    Map<String, String> firLinkedToMap;
    JTextField dateTextField;
    JTextField timeTextField;
    JTextField asComplaintTextField;
    JTextField registrationNoTextField;
    JTextField asActShortTextField;
    JTextField asActDescTextField;
    JTextField sectionShortTextField;
    JTextField sectionDescTextField;
    JTextField asGDNoTextField;
    JTextField otherOfficerIdTextField;
    /**
     * This field is static, so every instance shares one reference to the manual registration date
     * field. Whichever instance assigns it last wins.
     */
    public static JTextField manualFirRegDateTxtField;
    Map<String, String> asSectionsMap = new HashMap<String, String>();
    private JComboBox asSourceOfCompCombo;
    private JComboBox asActsCombo;
    private JComboBox asSectionCombo;
    private JComboBox asMinorHeadCombo;
    private JComboBox asMajorHeadCombo;
    private JComboBox registrationTypeCombo;
    private JCheckBox heinousCheckBox;
    private JCheckBox sensitiveCheckBox;
    Map<String, String> asSourceOfComplaintMap = new HashMap<String, String>();
    JRadioButton asTypeOfInfoOralRadioBtn;
    JRadioButton hurtCaseNoFIRLinkingRadioBtn;
    JRadioButton hurtCaseYesFIRLinkingRadioBtn;

    JRadioButton asTypeOfInfoWrittenRadioBtn;
    ButtonGroup buttonGroup;
    ButtonGroup buttonGroup1;
    ButtonGroup asTypeOfInfoRadioBtnGroup;
    ButtonGroup group1;
    ButtonGroup firHurtButonGrp;
    ButtonGroup firLinkingButtonGroup;

    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    JALVOVIAValidation jalvoviaValidation = new JALVOVIAValidation();

    private JButton complaintGoButton;
    private JButton complaintResetButton;
    private JButton gdSearchButton;
    private JButton asSaveButton;
    private JButton asNextButton;
    private JButton asClearButton;
    private JButton asAddActsSectionButton;
    private JButton popupAddButton;
    private JButton asAddMajorMinorButton;
    private JButton searchLinkButton;
    private JButton manualRegDateCalBtn;
    Vector existingRows;
    FirBaseDto firBaseDto;
    List firGDDetailsList;
    List majorMinerHeadList;
    /**
     * These public lists start empty rather than null, so callers can iterate them before anything
     * is added.
     */
    public List<FirLinkingDto> firLinkingDtoListFromInterimSave = new ArrayList<FirLinkingDto>();
    public List<ActsAndSectionDto> matchingActsList = new ArrayList<ActsAndSectionDto>();
    public List<ActsAndSectionDto> sectionListOnSelectedAct;
    public List<ActsAndSectionDto> sectionListToBeSaved;
    FIRNewRegistration fIRNewRegistration;
    FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
    private JLabel registrationType;
    private JLabel registrationNO;
    private JLabel otherOfficerIdLabel;
    /**
     * This key starts as null, unlike the selected-item keys, which start empty.
     */
    private String likingModuleKey = null;
    private JTableHeader anHeader1;
    JScrollPane firLinkScrollPane;
    JScrollPane sectionSearchTableScrollPane;
    JScrollPane actSectionAddTableScrollPane;
    private JTableHeader tableHeader;

    SearchFirLinkDialog searchFirLinkDialog;
    ActsAndSectionDto actsAndSectionsDto = new ActsAndSectionDto();
    ActsAndSectionDto actDto;

    private GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
    public String[] generalInfoFields1occ = {"FIR_PlaceofOccurrence", "FIR_HouseNo.*", "FIR_StreetName*",
            "FIR_Colony/Locality/Area *", "FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal",
            "FIR_State*", "FIR_District *", "FIR_OutsideLimitDetails", "FIR_District", "FIR_PoliceStation", "FIR_OrganizedCrime"};
    public String[] generalInfoFieldsocc = {"FIR_OccurrenceInformation", "FIR_OccurrenceFrom(date/time)", "FIR_OccurrenceTo(date/time)",
            "FIR_InformationReceivedatPS", "FIR_ReasonforDelay(IfAny)",
            "FIR_RegistrationbyPolice",
            "FIR_ReportingbyComplainant", "FIR_OccurrenceP.S.Details", "FIR_DirectionfromP.S*",
            "FIR_DistancefromP.S*", "FIR_PoliceStation", "FIR_BeatNo."};
    /**
     * The selected act and major-head keys start empty, not null.
     */
    String keyOfSelectedActItem = "";
    String keyOfSelectedMajorHeadItem = "";
    Map<String, String> majorHeadMap = new HashMap<String, String>();
    List<TableModelDto> majorHeadMinorHeadDtoList = new ArrayList<TableModelDto>();
    private Map majorMinorHeadMap = new HashMap();
    JTextArea messageArea = new JTextArea();
    Map<String, String> minorHeadMap = new HashMap<String, String>();
    String name;
    String address;
    String gdNumber;
    String source_of_complaint;
    String acts;
    String section;
    String major;
    String minor;
    String secShort;
    String secDescShort;
    ResourceBundle resourceBundle;
    private JTextArea validationArea;
    JTextField courtOredrNoTextField;
    JTextField nameOfCourtTextField;
    JComboBox typeOfCourtCombo;
    JComboBox nameOfCourtCombo;
    JComboBox officerIdComboBox;
    Map<String, String> typeOfCourtMap;
    Map<String, String> nameOfCourtMap;
    private ViewUtils viewUtils = new ViewUtils();
    JPanel courtPanel;
    JPanel actsSectionsBorderLabel;
    JPanel majorMinorBorderLabel;
    JPanel bigBorderPanel;
    JPanel officerPanel;
    JPanel firLinkingPanel;
    JPanel actsSearchBorderPanel;
    JPanel sectionSearchBorderPanel;
    JPanel othersDetailPanel;
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private String FIR_ActsSections = "FIR_Acts&Sections";
    private String selectedActId, selectedActName, selectedActDesc;
    GeneralDiaryDto generalDiaryDto = new GeneralDiaryDto();
    ActsAndSectionDto actsAndSectionDto;
    private SearchGDDialog searchGDDialog;
    public String fullGDNumber=null;
    public String fullGdDateTime=null;
    /**
     * The selected act row starts at 0, not at -1.
     */
    int actSelectedRow=0;
    FIRAccused fIRAccused;
    FIROccurrence fIROccurrence;
    VictimInfo victimInfo;
    FIRComplainant fIRComplainant;
    private JDialog ActAndSectionDialog;
    private JPanel popupActAndSectionPanel;
    private JButton popupSaveButton;
    private JButton popupCloseButton;
    private JButton actSearchButton;
    private JButton sectionSearchButton;
    private boolean isHeinousChckdByActSctn;
    private JLabel othersDetailLabel;
    private JTextField othersDetailTextfld;
    List<PropertyDto> checkList;
    private FIRActionTaken firActionTaken;

    public JTextField getAsGDNoTextField() {
        return asGDNoTextField;
    }

    public void setAsGDNoTextField(JTextField asGDNoTextField) {
        this.asGDNoTextField = asGDNoTextField;
    }

    public JTextField getDateTextField() {
        return dateTextField;
    }

    public void setDateTextField(JTextField dateTextField) {
        this.dateTextField = dateTextField;
    }

    public JTextField getTimeTextField() {
        return timeTextField;
    }

    public void setTimeTextField(JTextField timeTextField) {
        this.timeTextField = timeTextField;
    }

    /**
     * The constructor only stores the shared form parts and the validation area, sets string
     * defaults and loads the locale bundle. It creates none of the fields, combos, tables or
     * buttons declared above, so they stay null until assigned.
     */
    public FIRActsSection(FIRNewRegistration fIRNewRegistration, FirBaseDto firBaseDto, JTextArea validationArea, FIRAccused fIRAccused, FIROccurrence fIROccurrence, VictimInfo victimInfo, FIRComplainant fIRComplainant, List<PropertyDto> checkList, FIRActionTaken firActionTaken) {
        logger.log(6, "Inside  FIRActsSection(FIRNewRegistration fIRNewRegistration,FirBaseDto firBaseDto, JTextArea validationArea)");
        this.firBaseDto = firBaseDto;
        // These text fields start as empty strings rather than null. Concatenating or comparing
        // them is safe straight after construction. name, address, secShort and secDescShort get
        // no such default and stay null.
        gdNumber = "";
        source_of_complaint = "";
        acts = "";
        section = "";
        major = "";
        minor = "";
        this.fIRNewRegistration = fIRNewRegistration;
        // Each instance starts with its own empty actSectionList. mainActSectionList and
        // actSecListAddedInPopup are not set here, so they are null after construction.
        actSectionList = new ArrayList<ActsAndSectionDto>();
         // This panel is local to the constructor and is not stored in any field.
         JPanel panel_general = new JPanel();
        this.validationArea = validationArea;
        // The bundle base name already ends in the user's locale, so a locale such as en_US looks
        // for properties.FIRProperties_en_US. getBundle throws MissingResourceException when
        // nothing matches, and NullPointerException when the locale is null. firBaseDto and its
        // logged-in user must therefore be non-null before this line.
        String propFileName = "properties.FIRProperties_" + firBaseDto.getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto().getLocale());
        panel_general.setBackground(Color.WHITE);
        this.fIRAccused = fIRAccused;
        this.fIROccurrence = fIROccurrence;
        this.victimInfo = victimInfo;
        this.fIRComplainant = fIRComplainant;
        this.checkList = checkList;
        this.firActionTaken = firActionTaken;

    }

}
