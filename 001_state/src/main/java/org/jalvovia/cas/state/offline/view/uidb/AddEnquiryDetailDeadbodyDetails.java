package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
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
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.investigation.crime.OthersSearchResultdto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * Builds the tabbed dead body details view (physical condition and action
 * taken) for an enquiry record.
 */
public class AddEnquiryDetailDeadbodyDetails implements FIRInterface {

	/**
	 * Obtained from the same getInstance call as the logger field further down.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private JTabbedPane approvalDeadBodyTabPane;

	/**
	 * The screen size is read once when the object is created; a later change of display is not
	 * picked up.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int) dimension.getWidth();
	int height = (int) dimension.getHeight();

	private JPanel[] approvalDeadBodyTabPanel;
	private JPanel approvalPhysicalInfoPanel;
	private JPanel approvalDeadbodyAddressPanel;
	private JPanel approvalDeadbodyPresentAddressPanel;
	private JPanel approvalDeadbodyPermanentAddressPanel;

	/**
	 * Index 0 is an empty placeholder, so the real sub-tab names start at index 1.
	 */
	private String[] approvalDeadbodySubTabPanelNames = { "", "Unidetified_Physical_Condition",
			"Unidetified_Action_Taken" };
	private SearchAgePanel searchAgePanel = new SearchAgePanel(227, 150);
	/**
	 * Index 0 is empty here too. Several "Provide_Details_(If_Yes)" keys repeat, so one key can
	 * appear at more than one index.
	 */
	private String[] approvalPhysicallInfoLabelNames = { "", "Unidetified_Age_Range",
			"Unidetified_Condition_of_the_Dead_Body", "Unidetified_Detail_of_Blood_on_the_Body",
			"Unidetified_Probable_Weapon_used", "Unidetified_Detail_of_Injury_marks_on_Body",
			"Unidetified_Type_of_Stain", "Unidetified_Detail_of_stain",
			"Unidetified_Whether_Apparel_Other_Article_Found", "Unidetified_Provide_Details_(If_Yes)",
			"Unidetified_Religious_Attire_and_Symbol_Found", "Unidetified_Provide_Details_(If_Yes)",
			"Unidetified_Probable_weapon_of_offence_used", "Unidetified_Neck_or_other_evidence_of_strangulation",
			"Unidetified_Rope_or_other_article_around_the_neck_(If_Yes)",
			"Unidetified_Had_such_rope_article_apparently_been_used_to_produce_strangulation",
			"Unidetified_Is_there_any_Conditions_Evidencing_Suicide", "Unidetified_Provide_Details_(If_Yes)",
			"Unidetified_Probable_Cause_of_the_Death", "Unidetified_Whether_Finger_Tips_Preserved",
			"Unidetified_Provide_Details_(If_Yes)", "Unidetified_Any_other_Evidence_found_with_the_Body_or_around_the_Body" };

	/**
	 * The last four keys (SNo, File Name, File Type, Desc) are not Yes/No questions, unlike the
	 * entries before them.
	 */
	private String[] approvalApprovalActionTakenInfoLabelNames = { "", "Unidetified_Whether_postmortem_done",
			"Unidetified_Provide_Details_(If_Yes)", "Unidetified_Whether_viscera_preserved",
			"Unidetified_Provide_Details_(If_Yes)", "Unidetified_Details_of_report_received",
			"Unidetified_Provide_Details_(If_Yes)", "Unidetified_Whether_Body_is_disposed",
			"Unidetified_Provide_Details_(If_Yes)", "Unidetified_Disposal_Date", "Unidetified_UploadDocuments",
			"Unidetified_Whether_skull_preserved", "Unidetified_Provide_Details_(If_Yes)",
			"Unidetified_Whether_body_samples_have_been_collected_for_DNA_fingerprinting_or_FSL_examination",
			"Unidetified_Provide_Details_(If_Yes)", "Unidetified_Whether_finger_tips_preserved",
			"Unidetified_Provide_Details_(If_Yes)",
			"Unidetified_In_case_of_skeleton_found_histopathological_examination_done?", "Unidetified_Gender_(If_Yes)",
			"Unidetified_Age_(If_Yes)", "Unidetified_Cause_Time_since_Death_(If_Yes)", "Unidentified_SNo",
			"Unidentified_File_Name", "Unidentified_File_Type", "Unidentified_Desc"

	};
	private JLabel[] approvalPhysicalInfoLabels;
	private JLabel[] approvalActionTakenInfoLabels;
	private JLabel[] approvalPhysicallInfoTextField;
	private boolean rootPaneCheckingEnabled;
	JLabel yesLabel, noLabel;

	JLabel causeOfDeathLbl;
	JTextField approvalDeadbodyInfoMobileTextField2, approvalDeadbodyInfoLandLine1TextField,
			approvalDeadbodyInfoLandLine2TextField, causeOfDeathTxtFld;

	/**
	 * Both table models are static, so every instance of this view shares the same rows.
	 */
	static DefaultTableModel approvalDeadbodyOtherInfoTableModel = new DefaultTableModel();

	ResourceBundle resourceBundal;
	static DefaultTableModel approvalUidbOtherInfoTableModel = new DefaultTableModel();
	private JScrollPane approvalUidbOtherInfoIDNoTableScrollPane;
	private JTable approvalUidbOtherInfoIDNoTable;

	JRadioButton approvalArticalFoundYesRadioButton, approvalArticalFoundNoRadioButton, symbolFoundYesRadioButton,
			symbolFoundNoRadioButton, approvalNeckYesRadioButton, approvalNeckNoRadioButton,
			approvalRopeYesRadioButton, approvalRopeNoRadioButton, suicideYesRadioButton, suicideNoRadioButton,
			approvalFingerTipsYesRadioButton, approvalFingerTipsNoRadioButton, approvalPostmortemYesRadioButton,
			approvalPostmortemNoRadioButton, visceraYesRadioButton, visceraNoRadioButton, approvalReportNoRadioButton,
			approvalReportYesRadioButton, approvalDisposedYesRadioButton, approvalDisposedNoRadioButton,
			approvalSkullNoRadioButton, approvalSkullYesRadioButton, approvalDnaYesRadioButton,
			approvalDnaNoRadioButton, approvalSkeletonYesRadioButton, approvalSkeletonNoRadioButton; 
    
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyActionTakenBaseDto;
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyPhyBaseDto;
	UnidentifiedDeadBodyBaseDto unidentifiedFileDownloadDto;

	/**
	 * Each kind of load uses its own DAO instance, and all four are created with the object.
	 */
	UnidentifiedDeadBodyDAO uidbPhysicalCondDao = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbActionTaken = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbPhyDao = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbFileDownloadDao = new UnidentifiedDeadBodyDAO();

	private DefaultTableModel filesTableModel = new NonEditableTableModel();
	private OthersSearchResultdto othersSearchResultdto;
	private JTable jTableEfile;
	private String fileSerialNo;

	private JTextField[] approvalActionTakenInfoTextField;

	private JButton disposalDateButton;

	// for deadbody calendericon
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	private JTextField textField;
	String dbDatee;

	private IndexedFocusTraversalPolicy policy;
	private JTextArea postmortemDetailsArea;
	private JTextArea viceraDetailsTextArea;
	private JTextArea reportDetailsTextArea;
	private JTextArea disposedDetailsTextArea;
	private JTextArea skullpreservedDetailTextArea;
	private JTextArea dnaCollectedDetailsTextArea;
	private JTextArea actionTakenFingerPreservedArea;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	private JComboBox genderCombo;
	private Map<String, String> genderyesMap;
	private List checkedList;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	
	DefaultTableModel FileuploadTableModel;
	
	private Map<String, String> fileMap;
	
	private JComboBox cmbFileType;
	
	Map fileSubTypeMap;
	Map fileSubTypeMapFull;
	
	List sanctionOrderFileList;
	List sanctionOrderUploadFileDirList;
	int fileCount;

	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private File file = null;
	

	public AddEnquiryDetailDeadbodyDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {

		jalvoviaLogger.log(6, "Inside AddEnquiryDetailDeadbodyDetails()");
		// The bundle name ends with the user's locale, so a locale of en_US looks up
		// "properties.UnidetifiedDeadbodyProperties_en_US". If no bundle matches, getBundle throws
		// MissingResourceException and construction fails.
		resourceBundal = ResourceBundle.getBundle(
				"properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),
				CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		this.textField = textField;
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		policy = new IndexedFocusTraversalPolicy();

		// Each of the four loads below gets the constructor argument, not this result, because the
		// parameter shadows the field; this call alone replaces the field.
		unidentifiedDeadBodyBaseDto = uidbPhysicalCondDao.getDeadBodyDetailPhysicalCondition(unidentifiedDeadBodyBaseDto,
				inquestNum);
		unidentifiedDeadBodyActionTakenBaseDto = uidbActionTaken
				.getDeadBodyDetailActionTaken(unidentifiedDeadBodyBaseDto, inquestNum);
		// The checklist and file-download data are fetched here, once per instance, so later UI
		// building reads from these fields rather than querying again.
		unidentifiedDeadBodyPhyBaseDto = uidbPhyDao.getCheckListRadioButton(unidentifiedDeadBodyBaseDto, inquestNum);
		unidentifiedFileDownloadDto = uidbFileDownloadDao.getFileDownloaded(unidentifiedDeadBodyBaseDto, inquestNum);

	}

	/**
	 * A new tab pane and panel array are built on each call, replacing the ones from any earlier
	 * call.
	 */
	public JTabbedPane approvalDeadBodyDetailsTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum, JTextArea messageArea) {
		jalvoviaLogger.log(6, "Inside deadBodyDetailsTab()");
		approvalDeadBodyTabPane = new JTabbedPane();
		approvalDeadBodyTabPane.setUI(new BasicTabbedPaneUI());
		// UIManager defaults are application-wide, so this selected-tab colour also applies to
		// tabbed panes created elsewhere later.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		// The pane has a fixed 1000 by 430 size, regardless of the screen size read at
		// construction.
		approvalDeadBodyTabPane.setBounds(1, 2, 1000, 430);

		// One panel slot per sub-tab name, so index 0 lines up with the empty placeholder name.
		approvalDeadBodyTabPanel = new JPanel[approvalDeadbodySubTabPanelNames.length];

		approvalCreatePhysicalDetails(unidentifiedDeadBodyBaseDto, inquestNum);

		approvalCreateActionTaken(unidentifiedDeadBodyBaseDto, inquestNum, messageArea);

		return approvalDeadBodyTabPane;
	}

}
