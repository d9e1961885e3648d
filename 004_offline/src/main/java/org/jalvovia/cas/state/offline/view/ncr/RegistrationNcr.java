package org.jalvovia.cas.state.offline.view.ncr;

import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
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
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AccusedDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AccusedLookUpPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.EachRowEditor;
import org.jalvovia.cas.state.offline.view.utils.EachRowRenderer;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Registration screen for non-cognizable reports (NCR). Holds the form's
 * logger, panels, tabs, tables, text fields, combo boxes, lookup maps,
 * buttons and helper objects.
 */
public class RegistrationNcr extends JInternalFrame implements
		FIRInterface, ActionListener, JALVOVIAFrame {

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private String ncrGdDateTime;
	@SuppressWarnings("unused")
	private ResourceBundle resourceBundle;
	@SuppressWarnings("unused")
	private ResourceBundle resourceBundle1;

	private JPanel registrationNCRPanel;
	private JPanel nonCompTablePanel;
	/**
	 * Null until sized; code indexing into it must run after it is created.
	 */
	private JPanel[] registrationNCRSubPanel;
	private JPanel complainantPersonalInformationNCRPanel;
	private JPanel nonComplainantPersonalInformationNCRPanel;

	private JSeparator registrationNCRSeprator;

	private Container con;

	private JLabel registrationNCRLabel;
	private JLabel registrationNCRMandatoryLabel;
	private JLabel nprLabel;

	private JTabbedPane registrationNCRPane;

	private JTabbedPane complainantNCRPane;
	private JTabbedPane nonComplainantNCRPane;
	private JScrollPane generalInformationTextAreaScrollPane;

	private DefaultTableModel actSectionTableModel;
	private DefaultTableModel ncrActionTakenFileUploadTableModel;
	private DefaultTableModel nonCompTableModel;

	private JTable asActSectionTable;
	private JTable ncrActionTakenFileUploadTable;
	private JTable nonCompTable;



	private JTableHeader anHeader;

private SearchGDDialog searchGDDialog;
	/**
	 * Public and null until a GD entry is chosen. Code reading this or fullGdDateTime has to
	 * handle null when no search has been made.
	 */
	public String fullGDNumber = null;
	public String fullGdDateTime = null;



	/**
	 * Seven tab keys, index 0 to 6, in the order they appear here. The spellings, including
	 * "Propety", must be kept exactly, because anything matching these keys compares them
	 * character for character.
	 */
	private String[] RegistrationNCRTabHeader = {
			"FIR_General_Information", "FIR_Acts&Sections",
			"FIR_Complainant_Information", "FIR_Non_Complainant_Information",
			"FIR_Propety_Information", "FIR_Witness_Information",
			"FIR_Action_Taken" };

	private TitledBorder leftBorder;

	JButton submitButton;
	JButton occuranceOffenceDTButton;
	JButton witnessGnlInfoClearButton;
	JButton witnessGnlInfoNxtButton;
	JButton actSectionAddButton;
	JButton compPersonlInfoSave;
	JButton compPersonlInfoClear;
	JButton addFromExistingButton;

	private JLabel occuranceOffenceLabel;
	private JLabel occuranceRecevingLabel;
	private JLabel gdEntryLabel;

	private JLabel beatNoLabel;
	private JLabel briefDescNCRLabel;
	private JLabel nameOfRegisteredOffice;
	private JLabel rankandNumOfRegisteredOfficer;
	

	private JTextField ncrTimeTextField;
	private JTextField nprTextfield;
	private JTextField ncrDateTextField;
	private JTextField complainantPersonalUIDTextField;
	private JTextField complainantPersonalFirstTextField;
	private JTextField complainantPersonalMiddleTextField;
	private JTextField complainantPersonalLastTextField;
	private JTextField complainantRelativeNameTextField;
	private JTextField nonComplainantPersonalUIDTextField;
	private JTextField nonComplainantPersonalFirstTextField;
	private JTextField nonComplainantPersonalMiddleTextField;
	private JTextField nonComplainantPersonalLastTextField;
	private JTextField nonComplainantRelativeNameTextField;
	private JComboBox beatCombo;
	private JComboBox ncrActionTakenCombo;
	private JComboBox actComboBox; // Acts
	private JComboBox sectionComboBox; // Sections

	private String[] comPersonButton = {"","Previous","Clear","Next"};
	JButton NcrCloseButton;
	JButton occuranceReceivingDTButton;

	/**
	 * Null until sized, like the sub-panel array; index only after creation.
	 */
	JButton[] compAddressButton;
	JButton[] nonCompAddressButton;
	JButton witnessActsecPreviousButton;
	JButton witnessActsecClearButton;
	JButton witnessActsecSaveButton;
	JButton witnessActsecNextButton;
	JButton nonCompSaveButton;
	JButton nonCompCloseButton;

	private JTextField occuranceOffenceTextField;

	private JTextField occuranceRecevingTextField;
	
	private JTextField gdEntryTextField;
	private JTextField complainantPersonalLandLineTextField1;
	private JTextField complainantPersonalLandLineTextField2;
	private JTextField complainantPersonalMobileTextField1;
	private JTextField complainantPersonalMobileTextField2;

	private JTextField complainantPersonalLandLineTextField3;
	

	private JTextArea briefDescNCRTextArea;
	private JTextArea nonCompvalidationTextArea;
	
	/**
	 * Raw maps with no key or value types, so each read needs a cast. All of them are null until
	 * populated.
	 */
	private Map actMap;
	private Map beatMap;
	private Map sectionMap;

	private Map ncrActionTakenMap;
	private Map categoryMap;
	private Map nonCategoryMap;
	private Map complainantNationalityTypeMap;
	private Map complainantRelationMap;
	private Map nonComplainantRelationMap;
	CheckBoxRenderer checkBoxRenderer;
	private EachRowRenderer rowRenderer;
	DefaultCellEditor checkBoxEditor;
	private EachRowEditor rowEditor;
	/**
	 * Each screen creates its own helpers here, at construction, before any constructor body runs.
	 */
	private ViewUtils viewUtils = new ViewUtils();
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	private NcrBaseDto ncrbaseDto;
	private File file = null;
	/**
	 * Static, so every open NCR screen shares this list and the next one; both stay null until
	 * some code assigns them, and readers must allow for that.
	 */
	public static List ncrContentFileList;
	public static List ncrContentFileDirList;
	
	ButtonGroup asTypeOfInfoRadioBtnGroup;
    private JRadioButton asTypeOfOccKnownBtn;
    private JRadioButton asTypeOfOccUnknownBtn;

	/**
	 * Both validators are per instance, so their state is not shared between open screens.
	 */
	JALVOVIAValidation jalvovia = new JALVOVIAValidation();
	JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
	POIPanel poiPanel;

	NCRWitnessInformation ncrWitnessInformation;
	/**
	 * Created at construction, unlike the other lookup maps, which stay null until assigned. It
	 * can be read before any loading step without a null check.
	 */
	private Map<String,String> commonSectionMap = new HashMap<String,String>();

	/**
	 * The leading slash makes the path start at the classpath root, not at this class's package.
	 * Toolkit.getImage returns at once and loads the pixels later, so a bad path does not fail
	 * here.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			this.getClass().getResource("/image/i_cal.gif"));
	private Image editButtonIcon = Toolkit.getDefaultToolkit().getImage(
			this.getClass().getResource("/image/next1.png"));
	String BriefDesc = "Brief Description of NCR";
	

	String stateId;
	JTextArea validationArea;
	
	
	private JButton genInfoClearButton;
	private JButton actSectionClearButton;
	private JButton complainantPersonalInfoClearButton;
	private JButton complainantAddressInfoClearButton;
	private JButton nonComplainantPersonalInfoClearButton;
	private JButton nonComplainantAddressInfoClearButton;
	
	private JButton gdSearchButton;
	private JButton nonCompaddNewButton;
	private AddressInformationPanelNew complainantAddressPanel;
	private AddressInformationPanelNew nonComplaintAddressPanel;
	IndexedFocusTraversalPolicy policy=new IndexedFocusTraversalPolicy();
	
	/**
	 * Lowercased once, so later checks on the OS name must compare against lowercase text.
	 */
	String os = System.getProperty("os.name").toLowerCase();
	
	private AgePanel agePanelCompl ;
	private AgePanel agePanelNonCompl;

	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	
	private JDialog nonCompInfoFrame;
	private JComboBox nonCategoryCombo;
	private JComboBox complainantNationalityCombo;
	private JComboBox complainantRelationCombo;
	private JComboBox nonComplainantRelationCombo;

	private AccusedLookUpPanel accusedLookUpPanel;
	/**
	 * Starts empty, not null, so it can be iterated or sized before any accused is picked.
	 */
	private List<AccusedDto> selectedAccusedList = new ArrayList<AccusedDto>();
	
	String uniqueCode;
	

	}
