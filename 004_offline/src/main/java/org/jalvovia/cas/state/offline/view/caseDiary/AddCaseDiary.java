package org.jalvovia.cas.state.offline.view.caseDiary;

import java.awt.Color;
import java.awt.Container;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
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
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.caseDiary.CaseDiaryBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonFileUpload;
import org.jalvovia.cas.state.offline.date.utils.prevention.DatePrevention;
import org.jalvovia.cas.state.offline.dto.caseDiary.CaseDiaryBaseDto;
import org.jalvovia.cas.state.offline.dto.caseDiary.MajorTaskPerformedDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;

/**
 * Case diary entry window. Sets up the frame, its validation area, and the
 * witness and case diary detail panels.
 */
public class AddCaseDiary extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	JTabbedPane caseDiaryTab = new JTabbedPane();
	/**
	 * This is static, so each new AddCaseDiary overwrites it with its own content pane. It refers
	 * only to the most recently constructed frame.
	 */
	static Container con = null;
	static Locale locale = new Locale("en");
	private ResourceBundle resourceBundle;

	JalvoviaLogger logger = JalvoviaLogger.getInstance(AddCaseDiary.class.getName());

	String invActionTakenStr = "Invest_Action_Taken";
	String dateOfPrepStr = "Invest_Date_of_Preparing_the_Case_Dairy";
	String deleteStr = "Invest_Delete";
	String invDescriptionStr = "Invest_Description";
	String errorMsgStr = "Invest_Error_message_Dialog";
	String invEndTimeStr = "Invest_Investigation_End_Time";
	String invRemarksStr = "Invest_Remarks";

	String invIfOtherspleasespecify = "If_Others_Please_Specify";

	/**
	 * Index 0 of each key array holds an empty entry, so the keys in use start at index 1.
	 */
	private String panelAll[] = { "", "Invest_General_Information", "Invest_Major_Task_Performed",
			"Invest_Evidence_Details", invActionTakenStr };

	private String caseDiaryGeneralInfoFields[] = { "", dateOfPrepStr, "Invest_Investigation_Start_Time",
			invEndTimeStr, "Invest_Placed_Visited", "Invest_Investigation_Brief" };

	private String caseDiaryMajorTaskPerformedFields[] = { "", "Invest_Major_Task_Performed",
			invIfOtherspleasespecify, "Invest_Description_major" };

	private String caseDiaryEvidenceDetailsFields[] = { "", "Invest_Evidence_Type", "Invest_Property_Recovered_Detail",
			"Invest_Evidence_Details", "Invest_Collected_on", "Invest_Collected_at", "Invest_Collected_by" };

	private String caseDiaryActionTakenFields[] = { "", invActionTakenStr, "Invest_Description_Action",
			"Invest_UploadDocument(s)", "Invest_(Maximum_file_size_limit-150kb)", "Invest_Other_Information_on_Investigation",
			"Invest_Date_of_Action", invRemarksStr };

	private JLabel caseDiaryGeneralInfoLabels[];
	private JLabel caseDiaryMajorTaskPerformedLabels[];
	private JLabel caseDiaryEvidenceDetailsLabels[];
	private JLabel caseDiaryActionTakenLabels[];

	private JTextField caseDiaryGeneralInfoTexts[];
	private JTextField caseDiaryEvidenceDetailsTexts[];
	private JTextField caseDiaryActionTakenTexts[];

	/**
	 * These are static and shared by every instance. Nothing here initializes them, so they are
	 * null until assigned.
	 */
	public static List ActionTakenUploadFileList;
	public static List ActionTakenUploadFileDirList;

	private JTextArea caseDiaryValidationArea;
	private JTextArea placedVisitedTextArea;
	private JTextArea actionTakenRemarksTextArea;
	private JTextArea InvestigationBriefTextArea;
	private JTextArea dateOfActionRemarksTextArea;
	private JTextArea evedenceDetailsPropRecoveredDescriptionTextArea;
	private JTextArea evedenceDetailsTextArea;
	private JTextArea majorTaskDescriptionTextArea;
	private JTextArea otherInvestTextArea;

	private JButton caseDiarySubmitButton;
	private JButton caseDiaryCloseButton;
	private JButton caseDiaryPreviewButton;
	private JButton caseDiaryPrintButton;
	private JButton genInfoPrepCaseDiaryCalander;
	private JButton genInfoInvestStartCaseDiaryCalander;
	private JButton genInfoInvestEndCaseDiaryCalander;
	private JButton evidenceCollectedOnCalander;
	private JButton actionTakenDateOfActionCalander;
	private JButton majorTaskPerformedClearButton;
	private JButton majorTaskPerformedAddButton;
	private JButton evidenceDetailsAddButton;
	private JButton evidenceDetailsClearButton;
	private JButton actionTakenUploadPlusButton;
	private JButton generalInfoClearButton;
	private JButton actionTakenClearButton;

	private JSeparator footerLine;

	FileUploadDto singleFileUploadDto;

	private JLabel footerLabel;
	private JLabel actionTakenOther;
	JScrollPane actionTakenScrollPane;

	private JPanel caseDiaryPanel;
	private JPanel caseDiaryDetailsPanel;
	private JPanel selectCaseDiaryPanel;

	CommonFileUpload singleFileUpload;

	private String fileSerialNo;

	Vector dataToInsert;

	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
	CaseDiaryBaseDto caseDiaryBaseDto = new CaseDiaryBaseDto();

	CaseDiaryBo caseDiaryBo = new CaseDiaryBo();

	private File file = null;

	private DefaultTableModel majorTaskPerformedtableModel;

	private DefaultTableModel evidenceDetailsTableModel;
	private DefaultTableModel caseDiarytableModel;
	private DefaultTableModel actionTakenUploadTableModel;

	private JComboBox actionTakenCombo;
	private JComboBox orignalMajorTaskPerformedTaskdetailsCombo;
	private JComboBox evidenceDeatailsEvedenceTypeCombo;
	private JTextField actionTakenOtherField;

	List<CaseDiaryBaseDto> caseDiaryBaseDtoList = new ArrayList<>();

	private JTable CaseDiaryTable;
	private JTable ActionTakenFileUploadTable;
	private JTable evidenceDetailsTable;
	private JTable majorTaskPerformedtable;

	Map<String, String> majorTaskDetailsMap;
	Map<String, String> actionTakenMap;
	Map<String, String> evidenceTypeMap;

	private ButtonGroup typeOfCaseDiaryRadioBtnGrp;
	private JRadioButton typeOfCaseDiaryRadioBtn[];

	String lastStartTime = "";
	String lastCaseDiaryNo = "";
	String currentTime = "";
	String displayDate = "";
	String displayTime = "";
	String investStr = "Invest_Clear";

	private boolean crimeDetailFormAlreadyPresent = false;
	private boolean witnessInGrid = false;
	
	boolean present = false;

	char a;

	int rowCount = 0;

	String selectComboStr = "JALVOVIA_SELECT_COMBO";
	
	String caseDiaryOriginal;
	String obj;
	private JTextField majorTaskIfOtherTextField;
	private JTextField fileDescriptionField;
	JScrollPane majorTaskDescriptionScrollPane;
	private WitnessStatmentPanel witnessStatmentPanel;
	private JTextArea validationArea;
	private JPanel witnessDetailsPanel;
	private ArrayList<MajorTaskPerformedDto> majorTaskPerformedDtos = new ArrayList<>();
	/**
	 * Field initializers run before the constructor body, so the logged-in user and its locale
	 * must already be set when this frame is created. The locale is used both in the bundle name
	 * and as the lookup locale.
	 */
	private String propFileName = "properties.FIRProperties_"
			+ CCTNSAPP.getLoggedInUserDto().getLocale();
	private ResourceBundle firResourceBundle = ResourceBundle.getBundle(
			propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

	private JLabel remainingCharLabel;
	private JLabel remainingCharLabelremarks;
	private String uniqueCode;
	private Object parentWindow;
	private boolean parentWindowFound;
	private DatePrevention checkDateUtils = new DatePrevention();
	private CCTNSAPP cCTNSAPP = CCTNSAPP.getInstance();

	/**
	 * Creates the case diary frame, builds its panels and sets its bounds.
	 */
	public AddCaseDiary(CaseDiaryBaseDto caseDiaryBaseDto,	String caseDiaryOriginal , JTextArea validationArea) {
		
		
		// The caller's validation area is kept separately from caseDiaryValidationArea, which this
		// frame creates and positions itself.
		this.validationArea = validationArea;
		setBackground(Color.white);
		this.caseDiaryBaseDto = caseDiaryBaseDto;

		// The cast fails with a ClassCastException unless the look and feel supplies a
		// BasicInternalFrameUI. Removing the north pane drops the title bar; with no border and no
		// resizing, the frame stays at its fixed 1050 by 593 bounds.
		BasicInternalFrameUI bi = (BasicInternalFrameUI) getUI();
		this.setBorder(null);
		bi.setNorthPane(null);
		this.setResizable(false);
		this.setBounds(0, 116, 1050, 593);
		con = this.getContentPane();
		// With root pane checking enabled, JInternalFrame forwards this to the content pane.
		// Children are then placed only by their own setBounds calls.
		this.setLayout(null);

		con.setVisible(true);
		this.setLayout(null);

		this.caseDiaryOriginal = caseDiaryOriginal;
	    // The prefix, police station id, database date and time, and user name are joined with no
	    // separators. The parts therefore cannot be split back out, and the database is queried on
	    // every construction.
	    uniqueCode = "87"+ CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId() + JalvoviaFormatUtils.getDateAndTimeFromDatabase() +CCTNSAPP.getLoggedInUserDto().getUserName();
		resourceBundle = ResourceBundle.getBundle("properties.CaseDiaryProperties",
				CCTNSAPP.getLoggedInUserDto().getLocale());
	 
		caseDiaryValidationArea = new JTextArea();
		// The area sits at y 510 inside the 593-pixel-high frame. It opens with the user alert
		// text and is read-only.
		caseDiaryValidationArea.setBounds(0, 510, 1000, 30);
		caseDiaryValidationArea.setBackground(Color.white);
		caseDiaryValidationArea.setForeground(Color.RED.brighter());
		caseDiaryValidationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		caseDiaryValidationArea
				.setText(resourceBundle.getString("Invest_User_Alert"));
		caseDiaryValidationArea.setEditable(false);

		// The witness panel gets this frame's validation area, so it must be built after that area
		// exists. Its messages then appear in the same box.
		witnessStatmentPanel = new WitnessStatmentPanel(
				resourceBundle, caseDiaryValidationArea);
		witnessDetailsPanel = witnessStatmentPanel.createWitnessPanel();

		createCaseDiaryDetailsPanel(caseDiaryBaseDto);

		// Keeps the first five characters, so "14:35:20" becomes "14:35". A string shorter than
		// five characters throws StringIndexOutOfBoundsException.
		currentTime = JalvoviaFormatUtils.CurrentTimeHrsFormat().substring(0, 5);

		// Calling equals on the literals keeps this test null-safe for caseDiaryOriginal.
		if ("N".equals(caseDiaryOriginal) || "Y".equals(caseDiaryOriginal)) {

			// typeOfCaseDiaryRadioBtn has no initializer, so this must stay after the panels are
			// built above. Any value other than "N" or "Y", including null, leaves the first
			// button enabled.
			typeOfCaseDiaryRadioBtn[0].setEnabled(false);

		}

	}

}
