package org.jalvovia.cas.state.offline.view.investigation;
import java.awt.Container;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class CrimeDetailsAccuseSuspectDetails extends JDialog implements FIRInterface {

	private JPanel crimeDetailsAccussedPanel;
	private JPanel crimeDetailAccusedPhysicalDescriptionPanel;
	private JPanel accAgeAssessmentPanel;
	private JTabbedPane crimeDetailsAccusedPane;
	private Container con;
	private JLabel lblAccusedOtherInfoOccupationOtherDetail;
	private JTextField txtAccusedOtherInfoOccupationOtherDetail;
	ViewUtils view = new ViewUtils();
	private List eduOcc;

	private JComboBox crimeAccussedOtherInfoIDTypeCmbBox;
	private JComboBox crimeAccussedOtherInfoEducationCmbBox;
	private JComboBox crimeAccussedOtherInfoNationalCmbBox;
	private JComboBox crimeAccussedOtherInfoReligionCmbBox;
	private JComboBox crimeAccussedOtherInfoSCSTPBCCmbBox;
	private JComboBox crimeAccussedOtherInfoIncomeCmbBox;
	private JComboBox crimeAccussedOtherInfoOccupationCmbBox;
	private JComboBox crimeDetailAccusedPersonalInfoGenderComboBox;
	private JComboBox crimeDetailAccusedPersonalInfoMaritalComboBox;
	private JComboBox ageAssesmentCombo;
	private JComboBox langDialectCombo;

	private JComboBox crimeDetailAccusedPersonalInfoRelationNameCombo;
	private JComboBox categoryCombo;
	private JTextField crimeAccussedOtherInfoIDNoTextField;
	private JTextField accentTextField;
	private JTextField crimeDetailAccusedPersonalInfoFirstTextField;
	private JTextField crimeDetailAccusedPersonalInfoUIDTextField;
	private JTextField crimeDetailAccusedPersonalInfoMiddleTextField;
	private JTextField crimeDetailAccusedPersonalInfoLastTextField;
	private JTextField crimeDetailAccusedPersonalInfoAlaisTextField;
	private JTextField crimeDetailAccusedPersonalInfoRelatonNameTextField;
	private JTextField crimeDetailAccusedPersonalInfoEmailIdTextField;
	private JTextField ageUploadDocTextField;
	private JTextField ageUploadDocDescTextField;
	private JTextField crimeAccussedOtherInfoPassportPlaceTextField;
	private JTextField crimeDetailAccusedOfficerIdTextField;
	private JTextField crimeDetailAccusedPersonalInfoLandlineTextField1;
	private JTextField crimeDetailAccusedPersonalInfoLandlineTextField2;
	private JTextField crimeDetailAccusedPersonalInfoLandlineTextField3;
	private JTextField crimeDetailAccusedPersonalInfoMobileTextField1;
	private JTextField crimeDetailAccusedPersonalInfoMobileTextField2;
	private JTextField crimeAccussedOtherInfoPassportPlaceDateTextField;
	private JTextField nprTextfield;
	private JRadioButton medicalExamReqYesButton;
	private JRadioButton medicalExamReqNoButton;
	private JRadioButton juvenileYesRadioBtn;
	private JRadioButton juvenileNoRadioBtn;
	private JTable crimeDetailsAccussedOtherTable;
	private JTable multipleMobileTable;
	private DefaultTableModel crimeDetailsAccussedOtherTableModel;
	private DefaultTableModel multipleMobileModel;
	public DefaultTableModel suspectTableModel;
	private JButton crimeAccuseSuspectSave;
	private JButton crimeAccuseSuspectClose;
	private JButton crimeDetailsDataeTxtButton3;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private CrimeDetailsPhysicalDescription phicalDescription = new CrimeDetailsPhysicalDescription();
	private JTextArea validationArea;

	JLabel crimeAccussedOtherInfoIDNoLabel;

	private JLabel crimeAccussedOtherInfoPassportPlaceDateLabel;
	private JLabel crimeAccussedOtherInfoPassportPlaceLabel;
	private JLabel isAccJuvenileLabel;
	private JLabel ageAssesmntLabel;
	private JLabel uploadDocLabel;
	private JLabel uploadDocDescLabel;
	private JLabel nprLabel;

	private Map<String, String> langDialectMap;

	public String accusedSerialNo;

	/**
	 * Starts empty rather than null, so string calls on it are safe before a value is set. The
	 * same applies to passportDate.
	 */
	public String passportPlace = "";

	public String passportDate = "";

	public boolean firstCRIMEflag;

	private JLabel crimeAccussedOtherInfoNationalLabel;

	private Map<String, String> accPersonalInfoMaritalStatusMap;
	private Map<String, String> personalInfoIDMap;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private Map<String, String> accPersonalInfoRelationTypeMap;
	private Map<String, String> accPersonalInfoAgeAssesmentMap;
	private Map<String, String> accusedreligionMap;
	private Map<String, String> accusedIncomegroupMap;
	private Map<String, String> accusedOccupationMap;
	private Map<String, String> accusedCategoryMap;
	private Map<String, String> accusedEducationMap;
	private Map<String, String> accusednationalMap;
	private Map<String, String> accusedIdmap;
	private Map<String, String> categoryMap;
	private JButton crimeAccussedOtherInfoAddButton;

	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Being final, this must be assigned exactly once in every constructor and cannot be replaced
	 * afterwards.
	 */
	public final CrimeDetailsDto crimeDetailsDto;

	public boolean isAccusedKnown;

	public boolean isKnownRadioBtnClk;

	/**
	 * Static, so one bundle is shared by every instance of this dialog. It stays null until
	 * something assigns it.
	 */
	public static ResourceBundle resourceBundle;

	private boolean isEditbuttonClicked;

	/**
	 * A radio button added to this group deselects the others in it. This keeps the medical-exam
	 * yes and no choices mutually exclusive.
	 */
	private ButtonGroup medicalBtnGrp = new ButtonGroup();

	private ButtonGroup juvenileBtnGrp = new ButtonGroup();

	private CrimeDetailsForm crimeForm;
	/**
	 * Field initializers run in source order, so this call needs jalvoviaGenericUtilityBo to be
	 * declared above it. Moving that field below this line would make the call run on null during
	 * construction.
	 */
	public final Map<String, String> countryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems();
	/**
	 * Fixed at 20 slots, all null at first. The array never grows, so index 20 or higher throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String[] landLineNum = new String[20];
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private IndexedFocusTraversalPolicy policy;
	private AgePanel agePanel;
	private String databaseDate;
	/**
	 * Stays null until a file is set, so code reading it must allow for null. The same applies to
	 * accAgeFileDirectory.
	 */
	private File accAgeFile = null;
	private File accAgeFileDirectory = null;
	private Date currentDate;
	/**
	 * Starts as an empty list, never null, so it can be iterated before any entry is added.
	 */
	private List<AccusedDetailsDto> accusedSuspectList = new ArrayList<AccusedDetailsDto>();
	/**
	 * Pattern gives a two-digit day and month and a four-digit year, separated by slashes.
	 * SimpleDateFormat is not thread-safe, so keep each dialog's use of this instance on one
	 * thread.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	private AddressInformationPanelNew accusedSuspectAddressPanel;
	private AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;
}
