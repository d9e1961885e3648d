/*
 * Collects one case diary entry for an FIR or NCR through a four-tab internal frame: general
 * information, major tasks performed, evidence details and action taken. The constructor prepares
 * the shared validation strip and the witness panel, then createCaseDiaryDetailsPanel lays out
 * every control with absolute bounds and wires listeners that check picked dates and times and
 * gather task and evidence rows into tables. Submit first passes a system-date check, then
 * saveCaseDiaryData runs validateAll, copies each tab into the CaseDiaryBaseDto through the
 * save*Tab methods and hands it to CaseDiaryBo. Major task rows are held twice, as table rows and
 * as MajorTaskPerformedDto objects in majorTaskPerformedDtos, and the dto list is what gets saved.
 * After a successful save the form offers printing, clears every tab and calls the main
 * application's showAddCaseDairy and forceLogoutUser.
 */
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
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Collections;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.view.fir.Login;
import org.jalvovia.cas.state.offline.view.utils.ButtonRenderer;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.CaseDiaryButtonEditor;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import java.util.Iterator;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;
import javax.swing.JViewport;
import org.jalvovia.cas.state.offline.dto.caseDiary.GeneralInformationDto;
import java.awt.Cursor;
import java.awt.Font;
import java.sql.Date;
import java.text.SimpleDateFormat;
import javax.swing.JDialog;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.dto.caseDiary.EvidenceDetailsDto;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;

/**
 * Case diary entry window. Sets up the frame, its validation area, and the
 * witness and case diary detail panels.
 */
public class AddCaseDiary extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	/**
	 * Holds the four section tabs. Tab index is one less than the panelAll index because panelAll
	 * starts with a blank slot, so index 0 is General Information, 1 is Major Task Performed, 2 is
	 * Evidence Details and 3 is Action Taken; the validators select these indexes to show the tab
	 * that failed.
	 */
	JTabbedPane caseDiaryTab = new JTabbedPane();
	/**
	 * Static, so every new AddCaseDiary replaces it with its own content pane; ButtonEditor adds
	 * its button to whichever pane was stored last, and createCaseDiaryDetailsPanel adds the whole
	 * form to it, so it must be set before that method runs.
	 */
	static Container con = null;
	static Locale locale = new Locale("en");
	/**
	 * Loaded in the constructor from CaseDiaryProperties for the logged-in user's locale. Labels,
	 * messages and several comparisons (such as the "Others" combo text and the Crime_Detail_Form
	 * check) go through it, so nothing reading it may run before the constructor assigns it.
	 */
	private ResourceBundle resourceBundle;

	JalvoviaLogger logger = JalvoviaLogger.getInstance(AddCaseDiary.class.getName());

	/**
	 * Resource keys kept in fields because each is used in more than one place, as label text, tab
	 * title or error dialog title, so the wording stays the same across them.
	 */
	String invActionTakenStr = "Invest_Action_Taken";
	String dateOfPrepStr = "Invest_Date_of_Preparing_the_Case_Dairy";
	String deleteStr = "Invest_Delete";
	String invDescriptionStr = "Invest_Description";
	String errorMsgStr = "Invest_Error_message_Dialog";
	String invEndTimeStr = "Invest_Investigation_End_Time";
	String invRemarksStr = "Invest_Remarks";

	String invIfOtherspleasespecify = "If_Others_Please_Specify";

	/**
	 * Slot 0 is an empty placeholder so tab panels and labels can be indexed from 1; the loop that
	 * builds the tabs starts at 1, which leaves caseDiaryTabPanel[0] unset.
	 */
	private String panelAll[] = { "", "Invest_General_Information", "Invest_Major_Task_Performed",
			"Invest_Evidence_Details", invActionTakenStr };

	/**
	 * Keys for the general information labels, indexed 1 to 5 to match caseDiaryGeneralInfoTexts;
	 * slots 1 to 3 are the preparation date, start time and end time that the validators and save
	 * method read by index.
	 */
	private String caseDiaryGeneralInfoFields[] = { "", dateOfPrepStr, "Invest_Investigation_Start_Time",
			invEndTimeStr, "Invest_Placed_Visited", "Invest_Investigation_Brief" };

	/**
	 * Keys for the major task labels; slot 2 is the "if others" label that stays hidden until the
	 * Others item is chosen, and slot 3 is the description label that the task combo moves around.
	 */
	private String caseDiaryMajorTaskPerformedFields[] = { "", "Invest_Major_Task_Performed",
			invIfOtherspleasespecify, "Invest_Description_major" };

	/**
	 * Slots 1 to 3 label the left column (type combo and two text areas) and slots 4 to 6 the
	 * right column text fields; the Add handler, clearEvidenceDetails and the validators read text
	 * fields 4 to 6 by these indexes.
	 */
	private String caseDiaryEvidenceDetailsFields[] = { "", "Invest_Evidence_Type", "Invest_Property_Recovered_Detail",
			"Invest_Evidence_Details", "Invest_Collected_on", "Invest_Collected_at", "Invest_Collected_by" };

	/**
	 * The layout loops cover slots 1 to 2 and 5 to 7 only, so slots 3 and 4 never get a label
	 * here; slot 6 is the date of action field read by validation and saveActionTakenTab.
	 */
	private String caseDiaryActionTakenFields[] = { "", invActionTakenStr, "Invest_Description_Action",
			"Invest_UploadDocument(s)", "Invest_(Maximum_file_size_limit-150kb)", "Invest_Other_Information_on_Investigation",
			"Invest_Date_of_Action", invRemarksStr };

	private JLabel caseDiaryGeneralInfoLabels[];
	private JLabel caseDiaryMajorTaskPerformedLabels[];
	private JLabel caseDiaryEvidenceDetailsLabels[];
	private JLabel caseDiaryActionTakenLabels[];

	/**
	 * Each array is sized from its key array, so slot 0 stays null and every loop and lookup
	 * indexes from 1.
	 */
	private JTextField caseDiaryGeneralInfoTexts[];
	private JTextField caseDiaryEvidenceDetailsTexts[];
	private JTextField caseDiaryActionTakenTexts[];

	/**
	 * Public and static, so every frame shares the same two lists. The upload Add button inserts
	 * an entry at the new row's index in each, and saveActionTakenTab reads entry i for table row
	 * i, so list positions must stay aligned with table rows.
	 */
	public static List ActionTakenUploadFileList;
	public static List ActionTakenUploadFileDirList;

	/**
	 * Red-bordered message strip handed to every LimitedDocument, every field validator and the
	 * witness panel built here; it starts with the user alert text and is overwritten by per-field
	 * messages.
	 */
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

	/**
	 * First file of singleFileUpload, captured at the start of addMajorTaskPerformed so the new
	 * row can show its file name.
	 */
	FileUploadDto singleFileUploadDto;

	private JLabel footerLabel;
	private JLabel actionTakenOther;
	JScrollPane actionTakenScrollPane;

	private JPanel caseDiaryPanel;
	private JPanel caseDiaryDetailsPanel;
	private JPanel selectCaseDiaryPanel;

	CommonFileUpload singleFileUpload;

	private String fileSerialNo;

	/**
	 * Values of the task being added, compared against existing table rows in
	 * addMajorTaskPerformed to reject duplicates.
	 */
	Vector dataToInsert;

	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
	/**
	 * Replaced by the constructor argument, but field initializers further down in the class run
	 * before the constructor body, so any of them that read this field see this freshly created
	 * instance.
	 */
	CaseDiaryBaseDto caseDiaryBaseDto = new CaseDiaryBaseDto();

	CaseDiaryBo caseDiaryBo = new CaseDiaryBo();

	/**
	 * Not reassigned anywhere in this class; the upload Add button puts its current value into
	 * both file lists as the entry for each new row.
	 */
	private File file = null;

	private DefaultTableModel majorTaskPerformedtableModel;

	private DefaultTableModel evidenceDetailsTableModel;
	private DefaultTableModel caseDiarytableModel;
	private DefaultTableModel actionTakenUploadTableModel;

	private JComboBox actionTakenCombo;
	private JComboBox orignalMajorTaskPerformedTaskdetailsCombo;
	private JComboBox evidenceDeatailsEvedenceTypeCombo;
	private JTextField actionTakenOtherField;

	/**
	 * Diaries loaded by populateCaseDiary or checkCaseDiary. populateCaseDiary adds table rows in
	 * the same order, so a clicked row index in CaseDiaryTable selects the matching dto.
	 */
	List<CaseDiaryBaseDto> caseDiaryBaseDtoList = new ArrayList<>();

	private JTable CaseDiaryTable;
	private JTable ActionTakenFileUploadTable;
	private JTable evidenceDetailsTable;
	private JTable majorTaskPerformedtable;

	/**
	 * Key-to-label maps loaded from JalvoviaGenericUtilityBo; the combos show the labels, and
	 * ViewUtils.getKeyForValue turns a shown label back into the key that is compared (for example
	 * "36" or "18") and saved.
	 */
	Map<String, String> majorTaskDetailsMap;
	Map<String, String> actionTakenMap;
	Map<String, String> evidenceTypeMap;

	private ButtonGroup typeOfCaseDiaryRadioBtnGrp;
	/**
	 * Two-slot array; slot 0 is read by clearGeneralInfo and disabled by the constructor for the
	 * "N" and "Y" values of caseDiaryOriginal.
	 */
	private JRadioButton typeOfCaseDiaryRadioBtn[];

	/**
	 * lastStartTime and lastCaseDiaryNo are filled when an existing diary row is clicked; a
	 * non-empty lastStartTime makes saveGeneralInfoTab reuse lastCaseDiaryNo as the diary number.
	 */
	String lastStartTime = "";
	String lastCaseDiaryNo = "";
	String currentTime = "";
	/**
	 * displayDate and displayTime are written as a side effect of checkCaseDiaryDate and
	 * checkCaseDiaryStartTime; the error messages built by the callers read displayDate
	 * afterwards, so the check must run before the message is built.
	 */
	String displayDate = "";
	String displayTime = "";
	String investStr = "Invest_Clear";

	/**
	 * crimeDetailFormAlreadyPresent is recomputed on each addMajorTaskPerformed call.
	 * witnessInGrid turns true in saveMajorTaskPerformedTab when any row's key is "36" and then
	 * picks the print dialog variant after saving; nothing in this class sets it back to false.
	 */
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
	/**
	 * The task rows that are actually saved. addMajorTaskPerformed appends one per accepted Add
	 * and the delete handler removes by row index, so its order must track majorTaskPerformedtable
	 * row for row.
	 */
	private ArrayList<MajorTaskPerformedDto> majorTaskPerformedDtos = new ArrayList<>();
	/**
	 * Resolved during field initialization from the logged-in user's locale, so a user must be
	 * logged in before this frame is built; firResourceBundle supplies the delete confirmation
	 * text.
	 */
	private String propFileName = "properties.FIRProperties_"
			+ CCTNSAPP.getLoggedInUserDto().getLocale();
	private ResourceBundle firResourceBundle = ResourceBundle.getBundle(
			propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

	private JLabel remainingCharLabel;
	private JLabel remainingCharLabelremarks;
	/**
	 * Built in the constructor and attached to the dto by saveCaseDiaryData.
	 */
	private String uniqueCode;
	/**
	 * Cached result of getParentAsWindow, used as the owner of every date picker;
	 * parentWindowFound is set by that method so the ancestor walk happens only on the first
	 * calendar click.
	 */
	private Object parentWindow;
	private boolean parentWindowFound;
	/**
	 * Its get() result decides, on each Submit click, whether the user is logged out instead of
	 * the diary being saved.
	 */
	private DatePrevention checkDateUtils = new DatePrevention();
	private CCTNSAPP cCTNSAPP = CCTNSAPP.getInstance();

	/**
	 * Creates the case diary frame, builds its panels and sets its bounds.
	 */
	public AddCaseDiary(CaseDiaryBaseDto caseDiaryBaseDto,	String caseDiaryOriginal , JTextArea validationArea) {
		
		
		this.validationArea = validationArea;
		setBackground(Color.white);
		this.caseDiaryBaseDto = caseDiaryBaseDto;

		// Removing the north pane drops the internal frame's title bar; with the border removed
		// and resizing off, the frame sits as a fixed 1050 by 593 block at y 116 inside its
		// desktop.
		BasicInternalFrameUI bi = (BasicInternalFrameUI) getUI();
		this.setBorder(null);
		bi.setNorthPane(null);
		this.setResizable(false);
		this.setBounds(0, 116, 1050, 593);
		// con must be assigned before createCaseDiaryDetailsPanel, which adds the whole form to
		// it.
		con = this.getContentPane();
		this.setLayout(null);

		con.setVisible(true);
		this.setLayout(null);

		this.caseDiaryOriginal = caseDiaryOriginal;
	    // Concatenation of a fixed prefix, the police station id, the database date and time and
	    // the user name; saveCaseDiaryData stores it on the dto through setUnicode.
	    uniqueCode = "87"+ CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId() + JalvoviaFormatUtils.getDateAndTimeFromDatabase() +CCTNSAPP.getLoggedInUserDto().getUserName();
		// Must load before any getString call below, including those made inside
		// createCaseDiaryDetailsPanel and the witness panel constructor.
		resourceBundle = ResourceBundle.getBundle("properties.CaseDiaryProperties",
				CCTNSAPP.getLoggedInUserDto().getLocale());
	 
		// Created before the panels because the witness panel, every LimitedDocument and every
		// field validator built later receive this same instance to report into.
		caseDiaryValidationArea = new JTextArea();
		caseDiaryValidationArea.setBounds(0, 510, 1000, 30);
		caseDiaryValidationArea.setBackground(Color.white);
		caseDiaryValidationArea.setForeground(Color.RED.brighter());
		caseDiaryValidationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		caseDiaryValidationArea
				.setText(resourceBundle.getString("Invest_User_Alert"));
		caseDiaryValidationArea.setEditable(false);

		// The witness panel is built first because createCaseDiaryDetailsPanel embeds
		// witnessDetailsPanel in the major task area and the task combo shows or hides it.
		witnessStatmentPanel = new WitnessStatmentPanel(
				resourceBundle, caseDiaryValidationArea);
		witnessDetailsPanel = witnessStatmentPanel.createWitnessPanel();

		createCaseDiaryDetailsPanel(caseDiaryBaseDto);

		currentTime = JalvoviaFormatUtils.CurrentTimeHrsFormat().substring(0, 5);

		// Runs after the panel is built because typeOfCaseDiaryRadioBtn is created there; for
		// either value the first radio button, which is already hidden, is disabled.
		if ("N".equals(caseDiaryOriginal) || "Y".equals(caseDiaryOriginal)) {

			typeOfCaseDiaryRadioBtn[0].setEnabled(false);

		}

	}


    /**
     * Builds the tabbed Case Diary Details form.
     *
     * @return the case diary details panel
     */
    public final JPanel createCaseDiaryDetailsPanel(final CaseDiaryBaseDto caseDiaryBaseDto) {
        // Every container in this method uses a null layout, so each control's position comes only
        // from its setBounds call; moving one control means adjusting its neighbours' bounds by
        // hand.
        caseDiaryDetailsPanel = new JPanel();
        caseDiaryDetailsPanel.setLayout(null);
        caseDiaryDetailsPanel.setBounds(20, 0, 1020, 650);
       
        caseDiaryDetailsPanel.setBackground(Color.white);
        con.add(caseDiaryDetailsPanel);
        // The validation strip is added to this panel at y 510, below the tab area and just above
        // the footer line at 570.
        caseDiaryDetailsPanel.add(caseDiaryValidationArea);
        JLabel caseDiaryDetailsLabel = new JLabel(resourceBundle.getString("Invest_Case_Diary_Details"));
        caseDiaryDetailsLabel.setBounds(10, 4, 400, 30);
        caseDiaryDetailsLabel.setForeground(titleColor);
        caseDiaryDetailsPanel.add(caseDiaryDetailsLabel);
        JLabel firNumberLabel = new JLabel(resourceBundle.getString("Invest_FIR_No."));
        firNumberLabel.setBounds(450, 10, 200, 20);
        firNumberLabel.setForeground(foreGround);
        caseDiaryDetailsPanel.add(firNumberLabel);
        
        JLabel firNumberValueLabel = new JLabel();
        // Language id 99 places the FIR number value 30 pixels further left than for other
        // languages, so it sits next to the label's text.
        if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99) {
            firNumberValueLabel.setBounds(500, 10, 150, 20);
        } else {
            firNumberValueLabel.setBounds(530, 10, 150, 20);
        }
        // Shows the value getLastFourDigit returns for the registration number from the dto passed
        // in.
        firNumberValueLabel.setText(JalvoviaFormatUtils.getLastFourDigit(caseDiaryBaseDto.getFirRegistrationNumber()));
        caseDiaryDetailsPanel.add(firNumberValueLabel);
        /*
         * Add Manadatory Fields text to the header
         */
         JLabel mlcIndicateMandatoryLabel = new JLabel();
        mlcIndicateMandatoryLabel.setText(resourceBundle.getString("Invest_Manadatory_Fields"));
        mlcIndicateMandatoryLabel.setForeground(Color.red);
        mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcIndicateMandatoryLabel.setBounds(870, 15, 500, 15);
        caseDiaryDetailsPanel.add(mlcIndicateMandatoryLabel);

        //Adding separator ...
        JSeparator headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(10, 30, 1007, 3);
        caseDiaryDetailsPanel.add(headerSeperator);
        footerLine = new JSeparator(JSeparator.HORIZONTAL);
        footerLine.setForeground(Color.decode("#cccccc"));
        footerLine.setBackground(Color.BLACK);
        footerLine.setBorder(new LineBorder(Color.decode("#35488e"),2,true));
        footerLine.setBounds(5, 570, 1007, 2);
        caseDiaryDetailsPanel.add(footerLine);

        footerLabel = new JLabel(resourceBundle.getString("Invest_Copyright"));
        footerLabel.setBounds(25, 574, 500, 15);
        footerLabel.setForeground(Color.decode("#6e6f6f"));
        caseDiaryDetailsPanel.add(footerLabel);
       //Label For Type of CaseDiary to be Added.....
        JLabel typeOfCaseDiaryLabel = new JLabel("<html><body>"+resourceBundle.getString("Invest_Type_of_Case_Diary_to_be_added")+" "+"<font color='red'> *</font></body></html>");
        typeOfCaseDiaryLabel.setBounds(10, 40, 250, 20);
        typeOfCaseDiaryLabel.setForeground(titleColor);
        typeOfCaseDiaryLabel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        caseDiaryDetailsPanel.add(typeOfCaseDiaryLabel);
        typeOfCaseDiaryLabel.setVisible(false);

        //Radio Button for Type of Case Diary......
        typeOfCaseDiaryRadioBtnGrp = new ButtonGroup();
        // Two options in one ButtonGroup, so at most one can be selected at a time.
        typeOfCaseDiaryRadioBtn = new JRadioButton[2];
        typeOfCaseDiaryRadioBtn[0] = new JRadioButton(resourceBundle.getString("Invest_Original"));
        typeOfCaseDiaryRadioBtn[0].setBackground(Color.white);
        typeOfCaseDiaryRadioBtn[0].setBounds(260, 40, 150, 20);
        typeOfCaseDiaryRadioBtn[0].setForeground(titleColor);
        caseDiaryDetailsPanel.add(typeOfCaseDiaryRadioBtn[0]);
        typeOfCaseDiaryRadioBtnGrp.add(typeOfCaseDiaryRadioBtn[0]);
        typeOfCaseDiaryRadioBtn[0].setVisible(false);
        typeOfCaseDiaryRadioBtn[1] = new JRadioButton(resourceBundle.getString("Invest_Supplementary"));
        typeOfCaseDiaryRadioBtn[1].setBackground(Color.white);
        typeOfCaseDiaryRadioBtn[1].setBounds(420, 40, 160, 20);
        typeOfCaseDiaryRadioBtn[1].setForeground(titleColor);
        caseDiaryDetailsPanel.add(typeOfCaseDiaryRadioBtn[1]);
        typeOfCaseDiaryRadioBtnGrp.add(typeOfCaseDiaryRadioBtn[1]);
        typeOfCaseDiaryRadioBtn[1].setVisible(false);

        /*Button for ---->    **Submit
         */
        caseDiarySubmitButton = new JButton(resourceBundle.getString("Invest_Submit"));
        caseDiarySubmitButton.setBounds(829, 480, 80, 25);
        caseDiarySubmitButton.setBackground(buttonBackGround);
        caseDiarySubmitButton.setForeground(foreGround);
        caseDiarySubmitButton.setBorder(buttonBorder);
        caseDiarySubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        caseDiaryDetailsPanel.add(caseDiarySubmitButton);
        // The Submit handler runs the date check on every click and only saves when it passes.
        caseDiarySubmitButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // When the check passes, saveCaseDiaryData receives the dto given to
                // createCaseDiaryDetailsPanel, which is the one the constructor passed in.
                boolean dateFlag = checkDateUtils.get();
                if(!dateFlag){
                    // System date check failed: force the user out and back to the login screen
                    CCTNSAPP.getInstance().forceLogoutUser();
                    // Logout order: mark the forced logout, record logout details, dispose this
                    // frame and the main window, show the login window with both fields emptied,
                    // close the non-transaction connection, and only then show the message.
                    new GenericRegistrationBo().updateUsersLoggedOutDetails(CCTNSAPP.getLoggedInUserDto());
                    dispose();
                    cCTNSAPP.dispose();
                    Login log = Login.getLoginInstance();
                    log.setVisible(true);
                    log.getLoginUserNameText().setText("");
                    log.getLoginPasswordText().setText("");
                    JalvoviaBaseDao.closeConnection(JalvoviaBaseDao.getNonTransactionConnection());
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("backdate_system_msg"), "Error!", JOptionPane.ERROR_MESSAGE);
                }else{
                   saveCaseDiaryData(caseDiaryBaseDto);
            }
            }
        });
         /*Button for ---->    **Preview
         */
        caseDiaryPreviewButton = new JButton(resourceBundle.getString("Invest_Preview"));
        // Preview and Print start hidden; the table-row click listener also keeps them hidden when
        // it reveals the entry form.
        caseDiaryPreviewButton.setBounds(739, 480, 80, 25);
        caseDiaryPreviewButton.setBackground(buttonBackGround);
        caseDiaryPreviewButton.setForeground(foreGround);
        caseDiaryPreviewButton.setBorder(buttonBorder);
        caseDiaryPreviewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        caseDiaryDetailsPanel.add(caseDiaryPreviewButton);
        caseDiaryPreviewButton.setVisible(false);
        caseDiaryPreviewButton.setEnabled(true);
        
        caseDiaryPreviewButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                
            }
        });
         /*Button for ---->    **Print
         */
        caseDiaryPrintButton = new JButton(resourceBundle.getString("Invest_Print"));
        // Print shares Submit's bounds and starts hidden, so only one of the two can be visible in
        // that spot.
        caseDiaryPrintButton.setBounds(829, 480, 80, 25);
        caseDiaryPrintButton.setBackground(buttonBackGround);
        caseDiaryPrintButton.setForeground(foreGround);
        caseDiaryPrintButton.setBorder(buttonBorder);
        caseDiaryPrintButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        caseDiaryDetailsPanel.add(caseDiaryPrintButton);
        caseDiaryPrintButton.setVisible(false);
         caseDiaryPrintButton.setEnabled(true);
        caseDiaryPrintButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
            }
        });
         /*Button for ---->    **Close
         */
        caseDiaryCloseButton = new JButton(resourceBundle.getString("Invest_Close"));
        caseDiaryCloseButton.setBounds(919, 480, 80, 25);
        caseDiaryCloseButton.setBackground(buttonBackGround);
        caseDiaryCloseButton.setForeground(foreGround);
        caseDiaryCloseButton.setBorder(buttonBorder);
        caseDiaryCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        caseDiaryDetailsPanel.add(caseDiaryCloseButton);
        caseDiaryCloseButton.addActionListener(new ActionListener() {
               @Override
            public void actionPerformed(ActionEvent e) {
                // Options are a Yes/No string array with No as default; index 0 is Yes, so only
                // Yes closes the frame. Closing the dialog itself returns -1 and leaves the form
                // open.
                int choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Invest_All_data_will_be_lost"), resourceBundle.getString("Invest_Case_Diary"),
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("FIR_Medical_Yes"), resourceBundle.getString("FIR_Medical_No")}, resourceBundle.getString("FIR_Medical_No"));
                if (choice == 0) {
                    close(true);
                }

            }
        });
       // Panel listing existing diaries; it shares caseDiaryPanel's bounds and starts hidden, and
       // a row click swaps it for the entry form.
       selectCaseDiaryPanel = new JPanel();
        selectCaseDiaryPanel.setLayout(null);
        selectCaseDiaryPanel.setBounds(10, 70, 1000, 405);
        selectCaseDiaryPanel.setBackground(Color.WHITE);
        selectCaseDiaryPanel.setVisible(true);
        caseDiaryDetailsPanel.add(selectCaseDiaryPanel);
        selectCaseDiaryPanel.setVisible(false);
        // Only column 1, the diary number link, reports itself editable; every other cell is
        // read-only.
        caseDiarytableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;

                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        //search result table
        CaseDiaryTable = new JTable(caseDiarytableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                /*  Coloring table alternate rows   */
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        caseDiarytableModel.addColumn(resourceBundle.getString("Invest_Sno"));
        caseDiarytableModel.addColumn(resourceBundle.getString("Invest_Case_Diary"));
        caseDiarytableModel.addColumn(resourceBundle.getString(dateOfPrepStr));
        caseDiarytableModel.addColumn(resourceBundle.getString("Invest_Type_of_Case_Diary"));
        CaseDiaryTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Column 1 is drawn as a link-style button by ButtonRendererCaseDiary; the lookup is by
        // header text, so the bundle string must match the one passed to addColumn above.
        CaseDiaryTable.getColumn(resourceBundle.getString("Invest_Case_Diary")).setCellRenderer(new ButtonRendererCaseDiary());
        JTableHeader selectCaseDiaryTableHeader = CaseDiaryTable.getTableHeader();
        selectCaseDiaryTableHeader.setPreferredSize(new Dimension(1000, 20));
        // Preferred widths 50, 200, 200 and 500 add up to 950 of the 1000-pixel header; reordering
        // and resizing are off so column positions stay fixed for the click handler.
        selectCaseDiaryTableHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        selectCaseDiaryTableHeader.getColumnModel().getColumn(1).setPreferredWidth(200);
        selectCaseDiaryTableHeader.getColumnModel().getColumn(2).setPreferredWidth(200);
        selectCaseDiaryTableHeader.getColumnModel().getColumn(3).setPreferredWidth(500);
        selectCaseDiaryTableHeader.setForeground(Color.WHITE);
        selectCaseDiaryTableHeader.setTable(CaseDiaryTable);
        selectCaseDiaryTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        selectCaseDiaryTableHeader.setBackground(tableHeaderBackGroungColor);
        selectCaseDiaryTableHeader.setReorderingAllowed(false);
        selectCaseDiaryTableHeader.setResizingAllowed(false);
        
        JScrollPane caseDiarySearchTableScrollPane = new JScrollPane(CaseDiaryTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        selectCaseDiaryPanel.add(caseDiarySearchTableScrollPane);
        caseDiarySearchTableScrollPane.setBounds(0, 0, 1000, 400);
        
        CaseDiaryTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A single click opens the entry form for the clicked diary: it hides the list,
                // shows the tabs and Submit, and records the previous diary number and end time.
                if (e.getClickCount() == 1) {
                    try {                     
                        // Picks the dto by selected row index, which relies on populateCaseDiary
                        // having filled caseDiaryBaseDtoList in the same order as the table rows.
                        CaseDiaryBaseDto caseDiaryBaseDto = caseDiaryBaseDtoList.get(CaseDiaryTable.getSelectedRow());
                        caseDiaryPanel.setVisible(true);
                        caseDiarySubmitButton.setVisible(true);
                         caseDiaryPreviewButton.setVisible(false);
                        caseDiaryPrintButton.setVisible(false);
                        selectCaseDiaryPanel.setVisible(false);
                        caseDiaryValidationArea.setVisible(true);
                        genInfoPrepCaseDiaryCalander.setEnabled(true);
                        // Keeps characters 11 to 15 of the stored end time; for text laid out as a
                        // ten-character date, a space and a time such as 14:07, this is the HH:mm
                        // part. Any exception, such as a too-short time or no selected row, is
                        // logged, and the steps already done stay done.
                        lastStartTime = (caseDiaryBaseDto.getGeneralInformationDto().getInvestigationEndTime()).substring(11,16);
                        lastCaseDiaryNo = caseDiaryBaseDto.getCaseDiaryNo();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        logger.log(JalvoviaLogger.ERROR, ex);
                    }
                }
            }
        });
        // Entry panel holding the tab pane; it starts visible and occupies the same area as the
        // diary list.
        caseDiaryPanel = new JPanel();
        caseDiaryPanel.setLayout(null);
        caseDiaryPanel.setBounds(10, 70, 1000, 405);
        caseDiaryPanel.setBackground(Color.WHITE);
        caseDiaryPanel.setVisible(true);
        caseDiaryDetailsPanel.add(caseDiaryPanel);
        //Supplementary case diary panel, kept hidden
        JPanel caseDiarySupplementaryPanel = new JPanel();
        caseDiarySupplementaryPanel.setLayout(null);
        caseDiarySupplementaryPanel.setBounds(10, 80, 1000, 600);
        caseDiarySupplementaryPanel.setBackground(Color.white);
        caseDiarySupplementaryPanel.setVisible(false);
        caseDiaryDetailsPanel.add(caseDiarySupplementaryPanel);
        // Changes the global UIManager default, so the selected-tab colour also applies to other
        // tabbed panes that install their UI after this line, not only this one.
        UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
        
        caseDiaryTab.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        caseDiaryTab.setBounds(0, 0, 1000, 400);
        caseDiaryPanel.add(caseDiaryTab);
        /*
         * Individual Panel added to the Tab
         */
        JPanel[] caseDiaryTabPanel = new JPanel[panelAll.length];
        for (int t = 1; t < panelAll.length; t++) {
            caseDiaryTabPanel[t] = new JPanel();
            caseDiaryTabPanel[t].setBackground(Color.white);
            caseDiaryTabPanel[t].setLayout(null);
            caseDiaryTab.addTab(resourceBundle.getString(panelAll[t]), caseDiaryTabPanel[t]);
        }
        /*
         * General Information Panel added to the Tab
         */
        caseDiaryGeneralInfoLabels = new JLabel[caseDiaryGeneralInfoFields.length];
        caseDiaryGeneralInfoTexts = new JTextField[caseDiaryGeneralInfoFields.length];
        placedVisitedTextArea = new JTextArea();
        placedVisitedTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        placedVisitedTextArea.setEditable(true);
        placedVisitedTextArea.setLineWrap(true);
        placedVisitedTextArea.setWrapStyleWord(true);
        // The 200-character cap on the document matches the 200 used by the remaining-characters
        // counter next to it.
        placedVisitedTextArea.setDocument(new LimitedDocument(200, caseDiaryValidationArea));
        JScrollPane placedVisitedScrollPane = new JScrollPane(placedVisitedTextArea, 20, 30);
        // Counter starts at the full 200 and is reset to 200 by clearGeneralInfo.
        remainingCharLabelremarks = new JLabel(CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining") + ": " + "200");
        remainingCharLabelremarks.setBounds(550, 120, 150, 15);
        remainingCharLabelremarks.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        remainingCharLabelremarks.setBackground(Color.white);
        placedVisitedTextArea.addKeyListener(new KeyAdapter() {
            // Updates the remaining character count for places visited
            @Override
            public void keyReleased(KeyEvent e) {
                // Recomputed on each key release as 200 minus the current length; with 35
                // characters typed it shows 165.
                remainingCharLabelremarks.setText(CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining") + ": " + (200 - placedVisitedTextArea.getText().length()));
               
            }
        });


        
         InvestigationBriefTextArea = new JTextArea();
        InvestigationBriefTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        InvestigationBriefTextArea.setEditable(true);
        InvestigationBriefTextArea.setLineWrap(true);
        InvestigationBriefTextArea.setWrapStyleWord(true);
        // The investigation brief accepts up to 7000 characters; it has no counter.
        InvestigationBriefTextArea.setDocument(new LimitedDocument(7000, caseDiaryValidationArea));
        JScrollPane InvestigationBriefScrollPane = new JScrollPane(InvestigationBriefTextArea, 20, 30);

        // Rows sit at y 23 times i: 23, 46, 69, 92 and 115 for i 1 to 5; the three calendar
        // buttons below use y 23, 46 and 69 to line up with fields 1 to 3.
        for (int i = 1; i < 6; i++) {
            caseDiaryGeneralInfoLabels[i] = new JLabel("<html><body>"+resourceBundle.getString(caseDiaryGeneralInfoFields[i])+" "+"<font color='red'> *</font></body></html>");
            caseDiaryGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            caseDiaryGeneralInfoLabels[i].setBackground(Color.white);
                caseDiaryGeneralInfoLabels[i].setBounds(10, 23 * i, 240, 20);
                caseDiaryGeneralInfoTexts[i] = new JTextField();
                caseDiaryGeneralInfoTexts[i].setBounds(250, 23 * i, 150, 20);
                // Slot 4's text field is hidden and the places-visited area takes its place at y
                // 92, 60 pixels tall, with the counter label at its right edge (250 plus 300 is
                // 550).
                if (i == 4) {
                    caseDiaryGeneralInfoTexts[i].hide();
                    placedVisitedScrollPane.setBounds(250, 23 * i, 300, 60);
                }
                // Slot 5 is rebuilt without the red asterisk, since the brief is optional in
                // validateGenInfoTabData, and moved to y 161 (23 times 7) so it clears the
                // 60-pixel places area above it.
                if (i == 5) {
                    caseDiaryGeneralInfoTexts[i].hide();
                    caseDiaryGeneralInfoLabels[i] = new JLabel(resourceBundle.getString(caseDiaryGeneralInfoFields[i]));
                    caseDiaryGeneralInfoLabels[i].setBounds(10, 23 * (i + 2), 240, 20);
                    caseDiaryGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    caseDiaryGeneralInfoLabels[i].setBackground(Color.white);
                    InvestigationBriefScrollPane.setBounds(250, 23 * (i + 2), 300, 60);
                }
            caseDiaryTabPanel[1].add(caseDiaryGeneralInfoLabels[i]);
            caseDiaryTabPanel[1].add(caseDiaryGeneralInfoTexts[i]);
            // The two scroll panes and the counter are re-added on every pass; Container.add first
            // removes a component from its current parent, so each still ends up in the panel
            // once.
            caseDiaryTabPanel[1].add(placedVisitedScrollPane);
            caseDiaryTabPanel[1].add(remainingCharLabelremarks);
            caseDiaryTabPanel[1].add(InvestigationBriefScrollPane);
        }
        // Date and both times are read-only, so the calendar buttons and the checks in their
        // listeners are the only way to fill them.
        caseDiaryGeneralInfoTexts[1].setEditable(false);
        caseDiaryGeneralInfoTexts[2].setEditable(false);
        caseDiaryGeneralInfoTexts[3].setEditable(false);
        // Each calendar button loads the same icon from the classpath; the three
        // general-information buttons sit at x 405, just right of the 150-pixel fields that start
        // at 250.
        genInfoPrepCaseDiaryCalander = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"))));
        genInfoPrepCaseDiaryCalander.setBounds(405, 23, 16, 17);
        genInfoPrepCaseDiaryCalander.setBackground(buttonBackGround);
        genInfoPrepCaseDiaryCalander.setForeground(foreGround);
        genInfoPrepCaseDiaryCalander.setBorder(buttonBorder);
        genInfoPrepCaseDiaryCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        caseDiaryTabPanel[1].add(genInfoPrepCaseDiaryCalander);
        genInfoInvestStartCaseDiaryCalander = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"))));
        genInfoInvestStartCaseDiaryCalander.setBounds(405, 46, 16, 17);
        genInfoInvestStartCaseDiaryCalander.setBackground(buttonBackGround);
        genInfoInvestStartCaseDiaryCalander.setForeground(foreGround);
        genInfoInvestStartCaseDiaryCalander.setBorder(buttonBorder);
        genInfoInvestStartCaseDiaryCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        caseDiaryTabPanel[1].add(genInfoInvestStartCaseDiaryCalander);
        genInfoInvestEndCaseDiaryCalander = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"))));
        genInfoInvestEndCaseDiaryCalander.setBounds(405, 69, 16, 17);
        genInfoInvestEndCaseDiaryCalander.setBackground(buttonBackGround);
        genInfoInvestEndCaseDiaryCalander.setForeground(foreGround);
        genInfoInvestEndCaseDiaryCalander.setBorder(buttonBorder);
        genInfoInvestEndCaseDiaryCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        caseDiaryTabPanel[1].add(genInfoInvestEndCaseDiaryCalander);
        /*
         * Calendar buttons for the general information panel;
         * each of the three fields gets its own Action Listener
         */
        genInfoPrepCaseDiaryCalander.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Finds the owning window once; later clicks reuse parentWindow because
                // parentWindowFound is then true.
                if(!parentWindowFound){
                    parentWindow = getParentAsWindow();
                }
                // The picker's text replaces the field; when it yields empty text, the checks
                // below are skipped and the field is left empty.
                caseDiaryGeneralInfoTexts[1].setText((new DatePickerCalendar((JFrame)parentWindow, "",590,210,false).getPickedDate()));
                if (!caseDiaryGeneralInfoTexts[1].getText().trim().isEmpty()) {
                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    boolean isOk = false;
                    boolean dateOk = false;
                    try {
                        // A true result from checkIsFutureDate clears the picked date. Exceptions
                        // are logged at DEBUG and leave the flag false, so the date is kept.
                        isOk = jalvoViaOfflineValidation.checkIsFutureDate(caseDiaryGeneralInfoTexts[1].getText(),sqlDate, resourceBundle.getString(dateOfPrepStr));
                    } catch (Exception ex) {
                        logger.log(JalvoviaLogger.DEBUG, ex);
                    }
                    try {
                        // With both FIR and NCR dates present, the NCR comparison runs second and
                        // its result replaces the FIR one.
                        if(caseDiaryBaseDto.getFirRegistrationDate() != null && !caseDiaryBaseDto.getFirRegistrationDate().isEmpty()){
                            dateOk = jalvoViaOfflineValidation.compareTwoDate(JalvoviaFormatUtils.getDateForDisplaywithOutTime(caseDiaryBaseDto.getFirRegistrationDate()),caseDiaryGeneralInfoTexts[1].getText(), resourceBundle.getString(dateOfPrepStr),resourceBundle.getString("FIR_Registration_Date"));
                        }
                        if(caseDiaryBaseDto.getNcrRegistrationDate() != null && !caseDiaryBaseDto.getNcrRegistrationDate().isEmpty()){
                            dateOk = jalvoViaOfflineValidation.compareTwoDate(JalvoviaFormatUtils.getDateForDisplaywithOutTime(caseDiaryBaseDto.getNcrRegistrationDate()),caseDiaryGeneralInfoTexts[1].getText(), resourceBundle.getString(dateOfPrepStr),resourceBundle.getString("NCR_Registration_Date"));
                        }
                    } catch (Exception ex) {
                        logger.log(JalvoviaLogger.DEBUG, ex);
                    }
                    // The future-date result clears the field but does not stop the code below, so
                    // the registration-day start-time check can still run on the cleared text when
                    // dateOk is false.
                    if(isOk){
                            caseDiaryGeneralInfoTexts[1].setText(null);
                        }
                    if(dateOk){  
                            caseDiaryGeneralInfoTexts[1].setText(null);
                    }
                    else{
                        
                     // Only when the picked day equals the registration day is the start time
                     // compared with the registration time. The second argument joins the
                     // registration day, a space and the start time, such as that day followed by
                     // 14:07, and a true result clears the start time.
                     try {
                         boolean timeOk = false;
                        if(caseDiaryBaseDto.getFirRegistrationDate() != null && !caseDiaryBaseDto.getFirRegistrationDate().isEmpty()){
                        if(JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getSqlDateinString(caseDiaryGeneralInfoTexts[1].getText())).equals(JalvoviaFormatUtils.getDateForDisplaywithOutTime(caseDiaryBaseDto.getFirRegistrationDate()))){
                            String fictisiousDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(caseDiaryBaseDto.getFirRegistrationDate());
                            timeOk = jalvoViaOfflineValidation.checkTimeRange(JalvoviaFormatUtils.getDateForDisplayInGD(caseDiaryBaseDto.getFirRegistrationDate()), (fictisiousDate+" "+caseDiaryGeneralInfoTexts[2].getText()), resourceBundle.getString("Start_Time"));
                        }
                        }
                        if(caseDiaryBaseDto.getNcrRegistrationDate() != null && !caseDiaryBaseDto.getNcrRegistrationDate().isEmpty()){
                        if(JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getSqlDateinString(caseDiaryGeneralInfoTexts[1].getText())).equals(JalvoviaFormatUtils.getDateForDisplaywithOutTime(caseDiaryBaseDto.getNcrRegistrationDate()))){
                            String fictisiousDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(caseDiaryBaseDto.getNcrRegistrationDate());
                            timeOk = jalvoViaOfflineValidation.checkTimeRange(JalvoviaFormatUtils.getDateForDisplayInGD(caseDiaryBaseDto.getNcrRegistrationDate()), (fictisiousDate+" "+caseDiaryGeneralInfoTexts[2].getText()), resourceBundle.getString("Start_Time"));
                        }
                        }
                        if (timeOk) {
                            caseDiaryGeneralInfoTexts[2].setText(null);
                        }
                    } catch (Exception ex) {
                        logger.log(JalvoviaLogger.DEBUG, ex);
                    }
                        
                    }
                }
            }
        });
        genInfoInvestStartCaseDiaryCalander.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if(!parentWindowFound){
                    parentWindow = getParentAsWindow();
                }
                // The picker fills the start time; the field stays read-only but focusable after
                // the pick.
                caseDiaryGeneralInfoTexts[2].setText((new DatePickerCalendar((JFrame)parentWindow, "",590,200,true,false).getPickedDate()));
                caseDiaryGeneralInfoTexts[2].setFocusable(true);
                caseDiaryGeneralInfoTexts[2].setEditable(false);
                if (!caseDiaryGeneralInfoTexts[2].getText().trim().isEmpty()) {
                    boolean dateOk = false;
                    boolean isOk = false;
                    try {
                        if(caseDiaryBaseDto.getFirRegistrationDate() != null && !caseDiaryBaseDto.getFirRegistrationDate().isEmpty()){
                        // Same-day rule as the preparation date listener: on the registration day
                        // a true result from the start-time check clears the start time.
                        if(JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getSqlDateinString(caseDiaryGeneralInfoTexts[1].getText())).equals(JalvoviaFormatUtils.getDateForDisplaywithOutTime(caseDiaryBaseDto.getFirRegistrationDate()))){
                            String fictisiousDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(caseDiaryBaseDto.getFirRegistrationDate());
                            dateOk = jalvoViaOfflineValidation.checkTimeRange(JalvoviaFormatUtils.getDateForDisplayInGD(caseDiaryBaseDto.getFirRegistrationDate()), (fictisiousDate+" "+caseDiaryGeneralInfoTexts[2].getText()), resourceBundle.getString("Start_Time"));
                        }
                        }
                        if(caseDiaryBaseDto.getNcrRegistrationDate() != null && !caseDiaryBaseDto.getNcrRegistrationDate().isEmpty()){
                        if(JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getSqlDateinString(caseDiaryGeneralInfoTexts[1].getText())).equals(JalvoviaFormatUtils.getDateForDisplaywithOutTime(caseDiaryBaseDto.getNcrRegistrationDate()))){
                            String fictisiousDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(caseDiaryBaseDto.getNcrRegistrationDate());
                            dateOk = jalvoViaOfflineValidation.checkTimeRange(JalvoviaFormatUtils.getDateForDisplayInGD(caseDiaryBaseDto.getNcrRegistrationDate()), (fictisiousDate+" "+caseDiaryGeneralInfoTexts[2].getText()), resourceBundle.getString("Start_Time"));
                        }
                        }
                    } catch (Exception ex) {
                        logger.log(JalvoviaLogger.DEBUG, ex);
                    }
                    if (dateOk) {
                        caseDiaryGeneralInfoTexts[2].setText(null);
                    } else {
                        // When an end time is already present, start and end are both joined to
                        // the registration day so only the times differ, and a true result clears
                        // the end time.
                        if (!caseDiaryGeneralInfoTexts[3].getText().trim().isEmpty()) {
                        try {
                                    if(caseDiaryBaseDto.getFirRegistrationDate() != null && !caseDiaryBaseDto.getFirRegistrationDate().isEmpty()){
                                        String fictisiousDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(caseDiaryBaseDto.getFirRegistrationDate());
                                        isOk = jalvoViaOfflineValidation.checkTimeRange(fictisiousDate+" "+caseDiaryGeneralInfoTexts[2].getText(), fictisiousDate+" "+caseDiaryGeneralInfoTexts[3].getText(), resourceBundle.getString("Invest_End_time_should_not_be_less_than_Start_time"));
                                    }
                                    if(caseDiaryBaseDto.getNcrRegistrationDate() != null && !caseDiaryBaseDto.getNcrRegistrationDate().isEmpty()){
                                        String fictisiousDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(caseDiaryBaseDto.getNcrRegistrationDate());
                                        isOk = jalvoViaOfflineValidation.checkTimeRange(fictisiousDate+" "+caseDiaryGeneralInfoTexts[2].getText(), fictisiousDate+" "+caseDiaryGeneralInfoTexts[3].getText(), resourceBundle.getString("Invest_End_time_should_not_be_less_than_Start_time"));
                                    }
                            
                            if (isOk) {
                                 caseDiaryGeneralInfoTexts[3].setText(null);
                            }
                        } catch (Exception ex) {
                            logger.log(JalvoviaLogger.DEBUG, ex);
                        }
                    }
                }
                }
            }
        });
        genInfoInvestEndCaseDiaryCalander.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if(!parentWindowFound){
                    parentWindow = getParentAsWindow();
                }
                caseDiaryGeneralInfoTexts[3].setText((new DatePickerCalendar((JFrame)parentWindow, "",590, 210,true,false).getPickedDate()));
                caseDiaryGeneralInfoTexts[3].setFocusable(true);
                caseDiaryGeneralInfoTexts[3].setEditable(false);
                // The end time is checked against the start only when both are filled; with no
                // start time yet the picked end time is kept unchecked.
                if (!caseDiaryGeneralInfoTexts[3].getText().trim().isEmpty() && !caseDiaryGeneralInfoTexts[2].getText().trim().isEmpty()) {
                                boolean isOk = false;
                            if (!caseDiaryGeneralInfoTexts[3].getText().trim().isEmpty()) {
                                try {
                                    if(caseDiaryBaseDto.getFirRegistrationDate() != null && !caseDiaryBaseDto.getFirRegistrationDate().isEmpty()){
                                        String fictisiousDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(caseDiaryBaseDto.getFirRegistrationDate());
                                        isOk = jalvoViaOfflineValidation.checkTimeRange(fictisiousDate+" "+caseDiaryGeneralInfoTexts[2].getText(), fictisiousDate+" "+caseDiaryGeneralInfoTexts[3].getText(), resourceBundle.getString("Invest_End_time_should_not_be_less_than_Start_time"));
                                    }
                                    if(caseDiaryBaseDto.getNcrRegistrationDate() != null && !caseDiaryBaseDto.getNcrRegistrationDate().isEmpty()){
                                        String fictisiousDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(caseDiaryBaseDto.getNcrRegistrationDate());
                                        isOk = jalvoViaOfflineValidation.checkTimeRange(fictisiousDate+" "+caseDiaryGeneralInfoTexts[2].getText(), fictisiousDate+" "+caseDiaryGeneralInfoTexts[3].getText(), resourceBundle.getString("Invest_End_time_should_not_be_less_than_Start_time"));
                                    }
                                    if(isOk){
                                        caseDiaryGeneralInfoTexts[3].setText(null);
                                    }
                                } catch (Exception ex) {
                                    logger.log(JalvoviaLogger.DEBUG, ex);
                                }
                            }
                }
            }
        });
        // Clear for the general information tab, placed at 906, 400; its confirm-then-clear
        // listener is attached further down.
        generalInfoClearButton = new JButton(resourceBundle.getString(investStr));
        generalInfoClearButton.setBounds(906, 400, 80, 25);
        generalInfoClearButton.setBackground(buttonBackGround);
        generalInfoClearButton.setForeground(foreGround);
        generalInfoClearButton.setBorder(buttonBorder);
        generalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        caseDiaryTabPanel[1].add(generalInfoClearButton);
        
        // Added after the fields, so it has the highest index in the panel and Swing paints it
        // beneath them; adding it first would cover the fields.
        JPanel generalInfoBorderPanel = new JPanel();
        generalInfoBorderPanel.setLayout(null);
        TitledBorder lgeneralInfo = BorderFactory.createTitledBorder("");
        lgeneralInfo.setTitleJustification(TitledBorder.LEFT);
        generalInfoBorderPanel.setBackground(Color.white.brighter());
        generalInfoBorderPanel.setBorder(lgeneralInfo);
        generalInfoBorderPanel.setBounds(5, 13, 987, 220);
        generalInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        generalInfoBorderPanel.setVisible(true);
        caseDiaryTabPanel[1].add(generalInfoBorderPanel);
        /**
         *
         * Major Task Peformed Panel Added to the Tab
         */
        JPanel majorTaskBorderPanel = new JPanel();
        majorTaskBorderPanel.setLayout(null);
        majorTaskBorderPanel.setBackground(Color.white.brighter());
         majorTaskBorderPanel.setPreferredSize(new Dimension(987, 600));
        // Scroll constants 20 and 31 mean vertical bar as needed and horizontal bar never. The
        // inner panel's preferred height of 600 lets the witness layout, which reaches y 545,
        // scroll inside the 180-pixel view.
        final JScrollPane majorTaskScrollPane = new JScrollPane(majorTaskBorderPanel, 20, 31);
         majorTaskScrollPane.setBounds(5, 13, 987,180);
        caseDiaryTabPanel[2].add(majorTaskScrollPane);
        
       // Scroll the major task panel back to the top when its tab is selected
          caseDiaryTab.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                    // Index 1 is the Major Task Performed tab; each time it is selected the task
                    // area scrolls back to the top.
                    if(caseDiaryTab.getSelectedIndex() == 1)
                    {
                         majorTaskScrollPane.getVerticalScrollBar().setValue(0);
                    }                
            }
        });
       // The witness panel sits inside the scrollable task area and stays hidden until the task
       // combo selects key "36".
       majorTaskBorderPanel.add(witnessDetailsPanel);
       witnessDetailsPanel.setVisible(false);
       // Restricts the characters allowed in both general information areas and reports rejects in
       // the validation strip.
       jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(placedVisitedTextArea, resourceBundle.getString("Invest_Places_Visited") , caseDiaryValidationArea);
       jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(InvestigationBriefTextArea, resourceBundle.getString("Invest_Investigation_Brief") , caseDiaryValidationArea);
        caseDiaryMajorTaskPerformedLabels = new JLabel[caseDiaryMajorTaskPerformedFields.length];
        // Label rows: slot 1 at y 10 next to the combo, slot 2 at y 36 and hidden, slot 3 at y 34
        // next to the description; the combo listener moves slots 2 and 3 afterwards.
        for (int i = 1; i<4; i++) {
            caseDiaryMajorTaskPerformedLabels[i] = new JLabel("<html><body>"+resourceBundle.getString(caseDiaryMajorTaskPerformedFields[i])+" "+"<font color='red'> *</font></body></html>");
            caseDiaryMajorTaskPerformedLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            caseDiaryMajorTaskPerformedLabels[i].setBackground(Color.white);
            caseDiaryMajorTaskPerformedLabels[i].setBounds(5, 10 * i, 240, 20);
            if (i == 2) {
                caseDiaryMajorTaskPerformedLabels[i].setBounds(5, 18 * i, 240, 20);
                caseDiaryMajorTaskPerformedLabels[i].setVisible(false);
            } if ( i == 3) {
                caseDiaryMajorTaskPerformedLabels[i].setBounds(5, 34, 240, 20);
            } 
            majorTaskBorderPanel.add(caseDiaryMajorTaskPerformedLabels[i]);
        }
        orignalMajorTaskPerformedTaskdetailsCombo = new JComboBox();
        orignalMajorTaskPerformedTaskdetailsCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(selectComboStr));
        orignalMajorTaskPerformedTaskdetailsCombo.setBackground(Color.white);
        orignalMajorTaskPerformedTaskdetailsCombo.setBounds(210, 10, 200, 20);
        orignalMajorTaskPerformedTaskdetailsCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        majorTaskBorderPanel.add(orignalMajorTaskPerformedTaskdetailsCombo);
        // Only non-empty labels are added, and toolTipList receives exactly the same labels in the
        // same order, so the tooltip renderer lines up with the combo items after the placeholder.
        majorTaskDetailsMap = jalvoviaGenericUtilityBo.loadMajorTaskDetailsCombo(CCTNSAPP.getLoggedInUserDto());
        List toolTipList = new ArrayList();
        for (String values : majorTaskDetailsMap.values()) {
            if(values != null && !values.isEmpty()){
                    orignalMajorTaskPerformedTaskdetailsCombo.addItem(values);
                    toolTipList.add(values);
                }
        }
        orignalMajorTaskPerformedTaskdetailsCombo.setRenderer(new ComboBoxToolTip(toolTipList,1));
        majorTaskIfOtherTextField = new JTextField();
        majorTaskIfOtherTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        majorTaskIfOtherTextField.setBounds(210, 44, 150, 20);
        majorTaskIfOtherTextField.setVisible(false);
        majorTaskBorderPanel.add(majorTaskIfOtherTextField);

        majorTaskDescriptionTextArea = new JTextArea();
        majorTaskDescriptionTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        majorTaskDescriptionTextArea.setEditable(true);
        majorTaskDescriptionTextArea.setLineWrap(true);
        majorTaskDescriptionTextArea.setWrapStyleWord(true);
        // Description cap of 10000 characters, which the key listener below warns about when
        // reached.
        majorTaskDescriptionTextArea.setDocument(new LimitedDocument(10000, caseDiaryValidationArea));
        majorTaskDescriptionScrollPane = new JScrollPane(majorTaskDescriptionTextArea, 20, 30);
        majorTaskDescriptionScrollPane.setBounds(210, 34, 300, 70);
        majorTaskBorderPanel.add(majorTaskDescriptionScrollPane);

        // Warns once the description reaches its character limit
        majorTaskDescriptionTextArea.addKeyListener(new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent e) {


                JLabel remainingCharLabel = new JLabel();
                // The JLabel only holds a string: with 10000 characters typed the text is "0 "
                // followed by the remaining-characters word, its first token is "0", and the
                // message dialog is shown.
                remainingCharLabel.setText(10000 - majorTaskDescriptionTextArea.getText().length() + " " + CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
                String[] splitremainingCharLabel = remainingCharLabel.getText().split(" ");
                if (splitremainingCharLabel[0].equalsIgnoreCase("0")) {
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("CaseDiary_Detail_Text_File_Allowed"));
                }
            }
        });

        // Upload area placed at 10, 110 inside the task panel; the task combo listener moves it
        // with setFileUploadBasePanelBounds.
        singleFileUpload = new CommonFileUpload(majorTaskBorderPanel, 10, 110, 975, 120, caseDiaryValidationArea);
        // changing dropdown values
        singleFileUpload.replaceFileSubTypeComboByValue(null, resourceBundle.getString("Invest_Case_Diary_Contents"));
        singleFileUpload.replaceFileTypeComboByValue(null, resourceBundle.getString("Invest_Case_Diary"));

        // limit to one file
        singleFileUpload.setMaxFileAllowed(1);

        // only text file to be uploaded
        singleFileUpload.allowTextFilesOnly();
        // designTable runs after the file type, subtype, one-file limit and text-only settings so
        // the table is built with them.
        singleFileUpload.designTable();

        // Every cell reports non-editable, so the delete column is handled by the mouse listener
        // on the table rather than by a cell editor.
        majorTaskPerformedtableModel = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;


                return cellEditable;
            }
            
        };
        majorTaskPerformedtable = new JTable(majorTaskPerformedtableModel) 
        {
            /*  Coloring table alternate rows   */
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        // Nine columns; index 8 is the delete column the mouse listener tests, and rows without
        // witness or file data simply leave the trailing cells empty.
        majorTaskPerformedtableModel.addColumn(resourceBundle.getString("Invest_Sno"));
        majorTaskPerformedtableModel.addColumn(resourceBundle.getString("Invest_Task_Details"));
        majorTaskPerformedtableModel.addColumn(resourceBundle.getString(invDescriptionStr));
        majorTaskPerformedtableModel.addColumn(resourceBundle.getString("Witness_Name"));
        majorTaskPerformedtableModel.addColumn(resourceBundle.getString("Witn_Relative_Name"));
        majorTaskPerformedtableModel.addColumn(resourceBundle.getString("Witness_address"));
        majorTaskPerformedtableModel.addColumn(resourceBundle.getString("Witness_Age"));
        majorTaskPerformedtableModel.addColumn(resourceBundle.getString("Invest_File_name"));
        majorTaskPerformedtableModel.addColumn(resourceBundle.getString(deleteStr));
        majorTaskPerformedtable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        final JTableHeader majorTaskPerformedTableHeader = majorTaskPerformedtable.getTableHeader();
        majorTaskPerformedTableHeader.setPreferredSize(new Dimension(1000, 20));
         
        majorTaskPerformedTableHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        majorTaskPerformedTableHeader.getColumnModel().getColumn(1).setPreferredWidth(140);
       majorTaskPerformedTableHeader.getColumnModel().getColumn(2).setPreferredWidth(180);
        majorTaskPerformedTableHeader.getColumnModel().getColumn(3).setPreferredWidth(130);
        majorTaskPerformedTableHeader.getColumnModel().getColumn(4).setPreferredWidth(100);
        majorTaskPerformedTableHeader.getColumnModel().getColumn(5).setPreferredWidth(180);
        majorTaskPerformedTableHeader.getColumnModel().getColumn(6).setPreferredWidth(50);
        majorTaskPerformedTableHeader.getColumnModel().getColumn(7).setPreferredWidth(80);
        majorTaskPerformedTableHeader.getColumnModel().getColumn(8).setPreferredWidth(50);
        majorTaskPerformedTableHeader.setForeground(Color.WHITE);
        majorTaskPerformedTableHeader.setTable(majorTaskPerformedtable);
        majorTaskPerformedTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        majorTaskPerformedTableHeader.setBackground(tableHeaderBackGroungColor);
        majorTaskPerformedTableHeader.setReorderingAllowed(false);
        majorTaskPerformedTableHeader.setResizingAllowed(false);
         JScrollPane majorTaskPerformedTableScrollPane = new JScrollPane(majorTaskPerformedtable, 20, 30);
         majorTaskPerformedTableScrollPane.setBounds(10, 207, 975, 150);
         caseDiaryTabPanel[2].add(majorTaskPerformedTableScrollPane);
        majorTaskPerformedClearButton = new JButton(resourceBundle.getString(investStr));
        majorTaskPerformedClearButton.setBounds(840, 34, 80, 25);
        majorTaskPerformedClearButton.setBackground(buttonBackGround);
        majorTaskPerformedClearButton.setForeground(foreGround);
        majorTaskPerformedClearButton.setBorder(buttonBorder);
        majorTaskPerformedClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        majorTaskBorderPanel.add(majorTaskPerformedClearButton);
       
        majorTaskPerformedAddButton = new JButton(resourceBundle.getString("Invest_Add"));
        majorTaskPerformedAddButton.setBounds(750, 34, 80, 25);
        majorTaskPerformedAddButton.setBackground(buttonBackGround);
        majorTaskPerformedAddButton.setForeground(foreGround);
        majorTaskPerformedAddButton.setBorder(buttonBorder);
        majorTaskPerformedAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        majorTaskBorderPanel.add(majorTaskPerformedAddButton);
        // Rearranges the major task fields for the selected task type
        orignalMajorTaskPerformedTaskdetailsCombo.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
               // Selecting any item empties the description first, then the branches place the
               // controls for the chosen task.
               majorTaskDescriptionTextArea.setText("");
                // Key "36" shows the witness panel and moves the description to y 326, the upload
                // area to 390 and the Add and Clear buttons to 520, below the witness fields,
                // inside the 600-high scrollable panel.
                if (new ViewUtils().getKeyForValue(majorTaskDetailsMap,orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem().toString()).equals("36")) {
                    witnessDetailsPanel.setVisible(true);
                    caseDiaryMajorTaskPerformedLabels[2].setVisible(false);
                    majorTaskIfOtherTextField.setVisible(false);
                    caseDiaryMajorTaskPerformedLabels[3].setBounds(5, 326, 240, 20);
                    majorTaskDescriptionScrollPane.setBounds(210, 326, 300, 70);
                     singleFileUpload.setFileUploadBasePanelBounds(10, 390, 975, 120);
                    majorTaskPerformedClearButton.setBounds(840, 520, 80, 25);                   
                    majorTaskPerformedAddButton.setBounds(750, 520, 80, 25);
                } else if (orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem().toString().trim().equalsIgnoreCase(resourceBundle.getString("Others").trim())) {
                  // The Others item shows the specify field and its label, and pushes the
                  // description to y 69, the upload area to 170 and the buttons to 138.
                  majorTaskIfOtherTextField.setVisible(true);
                  caseDiaryMajorTaskPerformedLabels[2].setVisible(true);
                  
                    majorTaskDescriptionScrollPane.setBounds(210, 69, 300, 70);
                    singleFileUpload.setFileUploadBasePanelBounds(10, 170, 975, 120);
                     caseDiaryMajorTaskPerformedLabels[3].setBounds(5, 69, 240, 20);
                     majorTaskPerformedClearButton.setBounds(840, 138, 80, 25);                   
                    majorTaskPerformedAddButton.setBounds(750, 138, 80, 25);
                    witnessDetailsPanel.setVisible(false);
                }else if (new ViewUtils().getKeyForValue(majorTaskDetailsMap,orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem().toString()).equals("61")) {
                    // Key "61" only shows the confirmation message; the controls keep the layout
                    // of the previous selection.
                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("SelectionConfirmMsg"), " ", JOptionPane.ERROR_MESSAGE);
                }else {
                    witnessDetailsPanel.setVisible(false);
                    majorTaskIfOtherTextField.setVisible(false);
                    caseDiaryMajorTaskPerformedLabels[2].setVisible(false);
                    
                    // Any other item hides the witness and specify controls and uses the compact
                    // layout: description at y 46, upload at 110, buttons at 34.
                    majorTaskDescriptionScrollPane.setBounds(210, 46, 300, 70);
                     singleFileUpload.setFileUploadBasePanelBounds(10, 110, 975, 120);
                      caseDiaryMajorTaskPerformedLabels[3].setBounds(5, 46, 240, 20);
                      majorTaskPerformedClearButton.setBounds(840, 34, 80, 25);                   
                      majorTaskPerformedAddButton.setBounds(750, 34, 80, 25);


                }
            }
        });

        majorTaskPerformedAddButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // The placeholder item cannot be added; any other label is turned back into its
                // key and passed to addMajorTaskPerformed.
                if (!orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(selectComboStr))) {
                    addMajorTaskPerformed(new ViewUtils().getKeyForValue(majorTaskDetailsMap, orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem().toString()));
                } else {
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Invest_Please_select_Task_Details"), resourceBundle.getString(errorMsgStr), JOptionPane.ERROR_MESSAGE);
                }
            }
        });
        // Border panel for the task table, added after the table's scroll pane so it is painted
        // beneath it.
        JPanel majorTaskTableBorderPanel = new JPanel();
        majorTaskTableBorderPanel.setLayout(null);
        TitledBorder majorTaskTable = BorderFactory.createTitledBorder("");
        majorTaskTable.setTitleJustification(TitledBorder.LEFT);
        majorTaskTableBorderPanel.setBackground(Color.white.brighter());
        majorTaskTableBorderPanel.setBorder(majorTaskTable);
        majorTaskTableBorderPanel.setBounds(5, 197, 987, 170);
        majorTaskTableBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        majorTaskTableBorderPanel.setVisible(true);
        caseDiaryTabPanel[2].add(majorTaskTableBorderPanel);
        /*************************END oF Major task Panel**************************************************/
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(majorTaskDescriptionTextArea, resourceBundle.getString("Invest_Description_major") , caseDiaryValidationArea);

        /**
         * Evidence Details
         * Set locations for displaying same as general information
         */
        caseDiaryEvidenceDetailsLabels = new JLabel[caseDiaryEvidenceDetailsFields.length];
        caseDiaryEvidenceDetailsTexts = new JTextField[caseDiaryEvidenceDetailsFields.length];
        evidenceDeatailsEvedenceTypeCombo = new JComboBox();
        evidenceDeatailsEvedenceTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(selectComboStr));
        evidenceDeatailsEvedenceTypeCombo.setBackground(Color.white);
        evidenceDeatailsEvedenceTypeCombo.setBounds(250, 23, 150, 20);
        evidenceDeatailsEvedenceTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        caseDiaryTabPanel[3].add(evidenceDeatailsEvedenceTypeCombo);
        evidenceTypeMap = jalvoviaGenericUtilityBo.loadCaseDiaryEvidenceTypeCombo(CCTNSAPP.getLoggedInUserDto());
        // Labels are sorted before being added, so combo order is alphabetical; saving looks keys
        // up by label, so the order does not matter there.
        List evidenceTypetoolTipList = new ArrayList(evidenceTypeMap.values());
        Collections.sort(evidenceTypetoolTipList);
        for(int e = 0; e < evidenceTypetoolTipList.size(); e++){
             evidenceDeatailsEvedenceTypeCombo.addItem(evidenceTypetoolTipList.get(e));
         }
        evidenceDeatailsEvedenceTypeCombo.setRenderer(new ComboBoxToolTip(evidenceTypetoolTipList,1));
        evedenceDetailsPropRecoveredDescriptionTextArea = new JTextArea();
        evedenceDetailsPropRecoveredDescriptionTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        evedenceDetailsPropRecoveredDescriptionTextArea.setEditable(true);
        evedenceDetailsPropRecoveredDescriptionTextArea.setLineWrap(true);
        evedenceDetailsPropRecoveredDescriptionTextArea.setWrapStyleWord(true);
        evedenceDetailsPropRecoveredDescriptionTextArea.setDocument(new LimitedDocument(400, caseDiaryValidationArea));
        JScrollPane evedenceDetailsPropRecoveredScrollPane = new JScrollPane(evedenceDetailsPropRecoveredDescriptionTextArea, 20, 30);
        evedenceDetailsPropRecoveredScrollPane.setBounds(250, 46, 300, 60);
        caseDiaryTabPanel[3].add(evedenceDetailsPropRecoveredScrollPane);
        evedenceDetailsTextArea = new JTextArea();
        evedenceDetailsTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        evedenceDetailsTextArea.setEditable(true);
        evedenceDetailsTextArea.setLineWrap(true);
        evedenceDetailsTextArea.setWrapStyleWord(true);
        evedenceDetailsTextArea.setDocument(new LimitedDocument(500, caseDiaryValidationArea));
        JScrollPane evedenceDetailsScrollPane = new JScrollPane(evedenceDetailsTextArea, 20, 30);
        evedenceDetailsScrollPane.setBounds(250, 115, 300, 60);
        caseDiaryTabPanel[3].add(evedenceDetailsScrollPane);

        for (int i = 1; i < 4; i++) {
           
            // Slot 1's label is built here and again inside the branch below with the same
            // settings; the branch also positions the evidence type combo at y 23.
            caseDiaryEvidenceDetailsLabels[i] = new JLabel(resourceBundle.getString(caseDiaryEvidenceDetailsFields[i]));
            caseDiaryEvidenceDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            caseDiaryEvidenceDetailsLabels[i].setBackground(Color.white);
            caseDiaryEvidenceDetailsLabels[i].setBounds(10, 23 * i, 240, 20);
            if(i==1){
                caseDiaryEvidenceDetailsLabels[i] = new JLabel(resourceBundle.getString(caseDiaryEvidenceDetailsFields[i]));
                caseDiaryEvidenceDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                caseDiaryEvidenceDetailsLabels[i].setBackground(Color.white);
                caseDiaryEvidenceDetailsLabels[i].setBounds(10, 23 * i, 240, 20);
                evidenceDeatailsEvedenceTypeCombo.setBounds(250, 23 * i, 150, 20);
                
            }
            // Slot 3 is moved to y 115 (23 times 5) to sit beside the evidence details area, below
            // the 60-pixel property-recovered area that starts at y 46.
            if(i==3){
                caseDiaryEvidenceDetailsLabels[i].setBounds(10, 23 * (i + 2), 240, 20);
                
            }
            caseDiaryTabPanel[3].add(caseDiaryEvidenceDetailsLabels[i]);
        }
        // Right column: j runs 1 to 3 alongside i 4 to 6, placing collected-on, collected-at and
        // collected-by at y 23, 46 and 69.
        for (int i = 4,j=1; i < 7; i++) {
            caseDiaryEvidenceDetailsLabels[i] = new JLabel(resourceBundle.getString(caseDiaryEvidenceDetailsFields[i]));
            caseDiaryEvidenceDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            caseDiaryEvidenceDetailsLabels[i].setBackground(Color.white);
            caseDiaryEvidenceDetailsLabels[i].setBounds(600, 23 * j, 150, 20);
            caseDiaryEvidenceDetailsTexts[i] = new JTextField();
            caseDiaryEvidenceDetailsTexts[i].setBounds(750, 23 * j, 150, 20);
            caseDiaryEvidenceDetailsTexts[i].setDocument(new LimitedDocument(100, caseDiaryValidationArea)); 
            // Slot 4 is rebuilt as a plain field; it becomes read-only just below and is filled
            // only by the calendar button beside it.
            if (i == 4) {
                caseDiaryEvidenceDetailsLabels[i] = new JLabel(resourceBundle.getString(caseDiaryEvidenceDetailsFields[i]));
                caseDiaryEvidenceDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                caseDiaryEvidenceDetailsLabels[i].setBackground(Color.white);
                caseDiaryEvidenceDetailsLabels[i].setBounds(600, 23 * j, 150, 20);
                caseDiaryEvidenceDetailsTexts[i] = new JTextField();
                caseDiaryEvidenceDetailsTexts[i].setBounds(750, 23 * j, 150, 20);
            }
            caseDiaryTabPanel[3].add(caseDiaryEvidenceDetailsLabels[i]);
            caseDiaryTabPanel[3].add(caseDiaryEvidenceDetailsTexts[i]);
            j++;
        }
        caseDiaryEvidenceDetailsTexts[4].setEditable(false);
        evidenceCollectedOnCalander = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"))));
        // Placed at x 905, y 23, just right of the collected-on field (750 plus 150).
        evidenceCollectedOnCalander.setBounds(905, 23, 16, 17);
        evidenceCollectedOnCalander.setBackground(buttonBackGround);
        evidenceCollectedOnCalander.setForeground(foreGround);
        evidenceCollectedOnCalander.setBorder(buttonBorder);
        evidenceCollectedOnCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        caseDiaryTabPanel[3].add(evidenceCollectedOnCalander);
        evidenceCollectedOnCalander.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if(!parentWindowFound){
                    parentWindow = getParentAsWindow();
                }
                // The picked date replaces the collected-on text with no check here; its checks
                // run when the evidence row is added.
                caseDiaryEvidenceDetailsTexts[4].setText((new DatePickerCalendar((JFrame)parentWindow, "", 590, 210).getPickedDate()));
                caseDiaryEvidenceDetailsTexts[4].setFocusable(true);
                caseDiaryEvidenceDetailsTexts[4].setEditable(false);

            }
        });
        /*Evidence Details Panel Table*/
        evidenceDetailsTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                // Column 7 must report editable so DeleteButtonEditorUpdated receives the click
                // that removes the row.
                if (column == 7) {
                    cellEditable = true;
                }
                return cellEditable;
            }
            
        };
        evidenceDetailsTable = new JTable(evidenceDetailsTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                /*  Coloring table alternate rows   */
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        evidenceDetailsTableModel.addColumn(resourceBundle.getString("Invest_Sno"));
        evidenceDetailsTableModel.addColumn(resourceBundle.getString("Invest_Evidence_Type"));
        evidenceDetailsTableModel.addColumn(resourceBundle.getString("Invest_Property_Recovered_Detail"));
        evidenceDetailsTableModel.addColumn(resourceBundle.getString("Invest_Evidence_Details"));
        evidenceDetailsTableModel.addColumn(resourceBundle.getString("Invest_Collected_on"));
        evidenceDetailsTableModel.addColumn(resourceBundle.getString("Invest_Collected_at"));
        evidenceDetailsTableModel.addColumn(resourceBundle.getString("Invest_Collected_by"));
        evidenceDetailsTableModel.addColumn(resourceBundle.getString(deleteStr));
        evidenceDetailsTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        final JTableHeader evidenceDetailsHeader = evidenceDetailsTable.getTableHeader();
        evidenceDetailsHeader.setPreferredSize(new Dimension(1000, 20));
        evidenceDetailsHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        evidenceDetailsHeader.getColumnModel().getColumn(1).setPreferredWidth(100);
        evidenceDetailsHeader.getColumnModel().getColumn(2).setPreferredWidth(180);
        evidenceDetailsHeader.getColumnModel().getColumn(3).setPreferredWidth(150);
        evidenceDetailsHeader.getColumnModel().getColumn(4).setPreferredWidth(150);
        evidenceDetailsHeader.getColumnModel().getColumn(5).setPreferredWidth(150);
        evidenceDetailsHeader.getColumnModel().getColumn(6).setPreferredWidth(150);
        evidenceDetailsHeader.getColumnModel().getColumn(7).setPreferredWidth(50);
        evidenceDetailsHeader.setForeground(Color.WHITE);
        // Header widths for the eight evidence columns; the reordering and resizing locks keep
        // column indexes fixed for the save method and the delete editor.
        evidenceDetailsHeader.setTable(majorTaskPerformedtable);
        evidenceDetailsHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        evidenceDetailsHeader.setBackground(tableHeaderBackGroungColor);
        evidenceDetailsHeader.setReorderingAllowed(false);
        evidenceDetailsHeader.setResizingAllowed(false);
        JScrollPane evidenceDetailsTableScrollPane = new JScrollPane(evidenceDetailsTable, 20, 30);
        evidenceDetailsTableScrollPane.setBounds(10, 207, 975, 150);
        caseDiaryTabPanel[3].add(evidenceDetailsTableScrollPane);
        evidenceDetailsAddButton = new JButton(resourceBundle.getString("Invest_Add"));
        evidenceDetailsAddButton.setBounds(815, 161, 80, 25);
        evidenceDetailsAddButton.setBackground(buttonBackGround);
        evidenceDetailsAddButton.setForeground(foreGround);
        evidenceDetailsAddButton.setBorder(buttonBorder);
        evidenceDetailsAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        caseDiaryTabPanel[3].add(evidenceDetailsAddButton);
        evidenceDetailsTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = evidenceDetailsTable.rowAtPoint(p);
                int column = evidenceDetailsTable.columnAtPoint(p);
                // Tooltips show the full cell text split over several lines for every column
                // except the delete column.
                if((column < 7)){
                    evidenceDetailsTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(evidenceDetailsTable.getValueAt(row, column))));
                }
            }
        });
        majorTaskPerformedtable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = majorTaskPerformedtable.rowAtPoint(p);
                int column = majorTaskPerformedtable.columnAtPoint(p);
                // Task table tooltips cover all nine columns, the delete column included.
                majorTaskPerformedtable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(majorTaskPerformedtable.getValueAt(row, column))));
            }
        });
        majorTaskPerformedtable.addMouseListener(new MouseAdapter(){
            @Override
            public void mouseClicked(MouseEvent e) {
                // Delete column: remove the row after confirmation
                int column = majorTaskPerformedtable.getSelectedColumn();
                // Index 8 is the delete column; the row is removed only after the Yes answer.
                if (column == 8) {
                    int reply = ViewUtils.DeleteFormToBlank(firResourceBundle.getString("Msg_Error_Dialog"));
                    if (reply == JOptionPane.YES_OPTION) {
                        // The dto is removed first, by the same row index, so
                        // majorTaskPerformedDtos stays aligned with the table rows.
                        majorTaskPerformedDtos.remove(majorTaskPerformedtable.getSelectedRow());
                        
                        // Renumbers S.No after removal: with 3 rows left, i goes 3, 2, 1 and rows
                        // 0, 1 and 2 get 1, 2 and 3.
                        int j = 1;
                        if (majorTaskPerformedtable.getSelectedRow() > -1) {
                            // remove selected row from the model
                            majorTaskPerformedtableModel.removeRow(majorTaskPerformedtable.getSelectedRow());
                            // renumber the S.No column
                            for (int i = majorTaskPerformedtable.getRowCount(); i > 0; i--) {
                                majorTaskPerformedtable.setValueAt(j, majorTaskPerformedtable.getRowCount() - i, 0);
                                j++;
                            }
                        }
                    }
                }
            }
        });
        evidenceDetailsAddButton.addActionListener(new ActionListener() {
           // The anonymous listener keeps its own existingRows and dataToInsert, separate from the
           // outer dataToInsert field used by the task tab.
           Vector existingRows,dataToInsert;
            public void actionPerformed(ActionEvent e) {
                boolean isDataPresent = false;
                existingRows = evidenceDetailsTableModel.getDataVector();
                // The candidate row holds the six input values in table column order without S.No,
                // so the duplicate check compares like with like.
                dataToInsert = new ViewUtils().convertToVector(new Object[]{(String)evidenceDeatailsEvedenceTypeCombo.getSelectedItem(),evedenceDetailsPropRecoveredDescriptionTextArea.getText(),evedenceDetailsTextArea.getText(),caseDiaryEvidenceDetailsTexts[4].getText(),caseDiaryEvidenceDetailsTexts[5].getText(),caseDiaryEvidenceDetailsTexts[6].getText()});
                isDataPresent = new ViewUtils().isTableModelAlreadyContainsRow(existingRows,dataToInsert);
                // The mandatory message appears only when every input is empty; filling any single
                // input moves on to validateEvidenceDetails and the duplicate check.
                if(evidenceDeatailsEvedenceTypeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(selectComboStr)) && evedenceDetailsPropRecoveredDescriptionTextArea.getText().isEmpty() && evedenceDetailsTextArea.getText().isEmpty() && caseDiaryEvidenceDetailsTexts[4].getText().isEmpty() && caseDiaryEvidenceDetailsTexts[5].getText().isEmpty() && caseDiaryEvidenceDetailsTexts[6].getText().isEmpty()){
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Invest_Please_select_all_Mandatory_Fields_of_Evidence_Details"), resourceBundle.getString(errorMsgStr), JOptionPane.ERROR_MESSAGE);
                }
                else{              
                    if (validateEvidenceDetails()) {
                        if (!isDataPresent) {
                            // S.No is the current row count plus one, and a placeholder evidence
                            // type is stored as an empty string.
                            evidenceDetailsTableModel.addRow(new Object[]{
                                        evidenceDetailsTableModel.getRowCount() + 1,
                                        evidenceDeatailsEvedenceTypeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(selectComboStr))?"":evidenceDeatailsEvedenceTypeCombo.getSelectedItem(),
                                        evedenceDetailsPropRecoveredDescriptionTextArea.getText(),
                                        evedenceDetailsTextArea.getText(),
                                        caseDiaryEvidenceDetailsTexts[4].getText(),
                                        caseDiaryEvidenceDetailsTexts[5].getText(),
                                        caseDiaryEvidenceDetailsTexts[6].getText()
                                       
                                    });
                            // Renderer and editor for the delete column are set again after each
                            // add; the editor gets this table and model so it can remove the row.
                            evidenceDetailsTable.getColumn(resourceBundle.getString(deleteStr)).setCellRenderer(new DeleteButtonRendererUpdated());
                            evidenceDetailsTable.getColumnModel().getColumn(7).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), evidenceDetailsTable, evidenceDetailsTableModel));
                            clearEvidenceDetails();
                        } else {
                            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Invest_Please_enter_different_Data_to_grid"), resourceBundle.getString(errorMsgStr), JOptionPane.ERROR_MESSAGE);
                        }
                    }
                } 

            }
        });
        evidenceDetailsClearButton = new JButton(resourceBundle.getString(investStr));
        evidenceDetailsClearButton.setBounds(905, 161, 80, 25);
        evidenceDetailsClearButton.setBackground(buttonBackGround);
        evidenceDetailsClearButton.setForeground(foreGround);
        evidenceDetailsClearButton.setBorder(buttonBorder);
        evidenceDetailsClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        caseDiaryTabPanel[3].add(evidenceDetailsClearButton);
        JPanel evidenceDetailsBorderPanel = new JPanel();
        evidenceDetailsBorderPanel.setLayout(null);
        TitledBorder evidenceDetails = BorderFactory.createTitledBorder("");
        evidenceDetails.setTitleJustification(TitledBorder.LEFT);
        evidenceDetailsBorderPanel.setBackground(Color.white.brighter());
        evidenceDetailsBorderPanel.setBorder(evidenceDetails);
        evidenceDetailsBorderPanel.setBounds(5, 13, 987, 180);
        evidenceDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        evidenceDetailsBorderPanel.setVisible(true);
        caseDiaryTabPanel[3].add(evidenceDetailsBorderPanel);
        JPanel evidenceTableBorderPanel = new JPanel();
        evidenceTableBorderPanel.setLayout(null);
        TitledBorder EvidenceDetailsTable = BorderFactory.createTitledBorder("");
        EvidenceDetailsTable.setTitleJustification(TitledBorder.LEFT);
        evidenceTableBorderPanel.setBackground(Color.white.brighter());
        evidenceTableBorderPanel.setBorder(EvidenceDetailsTable);
        evidenceTableBorderPanel.setBounds(5, 197, 987, 170);
        evidenceTableBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        evidenceTableBorderPanel.setVisible(true);
        caseDiaryTabPanel[3].add(evidenceTableBorderPanel);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(evedenceDetailsPropRecoveredDescriptionTextArea, resourceBundle.getString("Invest_Property_Recovered_Detail") , caseDiaryValidationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(evedenceDetailsTextArea, resourceBundle.getString("Invest_Evidence_Details") , caseDiaryValidationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(caseDiaryEvidenceDetailsTexts[5], resourceBundle.getString("Invest_Collected_at") , caseDiaryValidationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(caseDiaryEvidenceDetailsTexts[6], resourceBundle.getString("Invest_Collected_by") , caseDiaryValidationArea);
        /**
         *
         * Case Diary Action Taken Panel
         */
        caseDiaryActionTakenLabels = new JLabel[caseDiaryActionTakenFields.length];
        caseDiaryActionTakenTexts = new JTextField[caseDiaryActionTakenFields.length];
        actionTakenCombo = new JComboBox();
        // The placeholder is added before the listener is attached and the map is loaded
        // afterwards; since the placeholder is already selected, adding the sorted labels does not
        // change the selection, so the listener does not run while actionTakenMap is still null.
        actionTakenCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(selectComboStr));
        actionTakenCombo.setBackground(Color.white);
        actionTakenCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        caseDiaryTabPanel[4].add(actionTakenCombo);
        
         // "If others" label, hidden until the combo selects key 18, at the same y 46 as the field
         // beside it.
         actionTakenOther = new JLabel();
            actionTakenOther.setText("<html><body>" + resourceBundle.getString(invIfOtherspleasespecify) + " " + "<font color='red'> *</font></body></html>");
            actionTakenOther.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            actionTakenOther.setBounds(10, 46, 200, 20);
            actionTakenOther.setVisible(false);
            caseDiaryTabPanel[4].add(actionTakenOther);
        actionTakenOtherField = new JTextField();
        actionTakenOtherField.setBounds(250, 46, 120, 20);
        actionTakenOtherField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Starts hidden and read-only; only the key 18 branch makes it editable.
        actionTakenOtherField.setEditable(false);
        actionTakenOtherField.setVisible(false);
        actionTakenOtherField.setDocument(new LimitedDocument(500, caseDiaryValidationArea));
        caseDiaryTabPanel[4].add(actionTakenOtherField);
        
        // Shows the "if others" field for action key 18 and shifts the description below it
        actionTakenCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String act = actionTakenCombo.getSelectedItem().toString();
                int actionKey = Integer.parseInt(new ViewUtils().getKeyForValue(actionTakenMap,act));
                if(actionKey == 18){
                    
                            actionTakenOtherField.setEditable(true);
                            actionTakenOtherField.setVisible(true);
                            actionTakenOther.setVisible(true);
                            actionTakenScrollPane.setBounds(250, 69, 300, 60);
                            caseDiaryActionTakenLabels[2].setBounds(10, 69, 200, 20);
                        }
                else{
                        // Leaving key 18 also empties the field, so text typed earlier is not
                        // carried along; saveActionTakenTab reads it only for key 18 in any case.
                        actionTakenOtherField.setText(null);
                        actionTakenOtherField.setEditable(false);
                        actionTakenOtherField.setVisible(false);
                        actionTakenOther.setVisible(false);
                        actionTakenScrollPane.setBounds(250, 45, 300, 60);   
                        caseDiaryActionTakenLabels[2].setBounds(10, 46, 200, 20);
                }
            }
        });
        
        // Sorted labels are added after the placeholder; the tooltip renderer gets the same sorted
        // list so its items match the combo order.
        actionTakenMap = jalvoviaGenericUtilityBo.loadCaseDiaryActionTakenCombo(CCTNSAPP.getLoggedInUserDto());
        List actionTakenToolTipList = new ArrayList(actionTakenMap.values());
        Collections.sort(actionTakenToolTipList);
        for(int k = 0; k < actionTakenToolTipList.size(); k++){
             actionTakenCombo.addItem(actionTakenToolTipList.get(k));
         }
        actionTakenCombo.setRenderer(new ComboBoxToolTip(actionTakenToolTipList,1));
        actionTakenRemarksTextArea = new JTextArea();
        actionTakenRemarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actionTakenRemarksTextArea.setEditable(true);
        actionTakenRemarksTextArea.setLineWrap(true);
        actionTakenRemarksTextArea.setWrapStyleWord(true);
        // The action description allows 7000 characters; its scroll pane is the one the combo
        // listener moves between y 45 and 69.
        actionTakenRemarksTextArea.setDocument(new LimitedDocument(7000, caseDiaryValidationArea));
        actionTakenScrollPane = new JScrollPane(actionTakenRemarksTextArea, 20, 30);
        actionTakenScrollPane.setBounds(250, 45, 300, 60);
        caseDiaryTabPanel[4].add(actionTakenScrollPane);
          
        dateOfActionRemarksTextArea = new JTextArea();
        dateOfActionRemarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateOfActionRemarksTextArea.setEditable(true);
        dateOfActionRemarksTextArea.setLineWrap(true);
        dateOfActionRemarksTextArea.setWrapStyleWord(true);
        dateOfActionRemarksTextArea.setDocument(new LimitedDocument(400, caseDiaryValidationArea));
        JScrollPane dateOfActionRemarksScrollPane = new JScrollPane(dateOfActionRemarksTextArea, 20, 30);
        // Both remarks areas sit in the right column at x 780; the date-of-action remarks area is
        // moved again by the layout loop below.
        dateOfActionRemarksScrollPane.setBounds(780, 69, 200, 40);
        caseDiaryTabPanel[4].add(dateOfActionRemarksScrollPane);
        otherInvestTextArea = new JTextArea();
        otherInvestTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherInvestTextArea.setEditable(true);
        otherInvestTextArea.setLineWrap(true);
        otherInvestTextArea.setWrapStyleWord(true);
        otherInvestTextArea.setDocument(new LimitedDocument(500, caseDiaryValidationArea));
        JScrollPane otherInvestTextAreaScrollPane = new JScrollPane(otherInvestTextArea, 20, 30);
        otherInvestTextAreaScrollPane.setBounds(780, 23, 200, 40);
        caseDiaryTabPanel[4].add(otherInvestTextAreaScrollPane);
        // Left column labels at y 23 and 46; the combo sits beside slot 1 and slot 2 stays at 46
        // until the combo listener moves it.
        for (int i = 1; i < 3; i++) {
            caseDiaryActionTakenLabels[i] = new JLabel("<html><body>"+resourceBundle.getString(caseDiaryActionTakenFields[i])+" "+"<font color='red'> *</font></body></html>");
            caseDiaryActionTakenLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            caseDiaryActionTakenLabels[i].setBackground(Color.white);
            caseDiaryActionTakenLabels[i].setBounds(10, 23 * i, 200, 20);
            if (i == 1) {
                actionTakenCombo.setBounds(250, 23 * i, 150, 20);
            }
            if(i==2){
                caseDiaryActionTakenLabels[i].setBounds(10, 46, 200, 20);
            }
            
            caseDiaryTabPanel[4].add(caseDiaryActionTakenLabels[i]);
        }
        // k runs 1 to 3 alongside i 5 to 7. Slots 6 and 7 are pushed down 20 pixels: slot 6 lands
        // at y 66 (23 times 2 plus 20), matching the calendar button at 66, and slot 7 at 89.
        for (int i = 5,k=1; i < 8; i++) {
            caseDiaryActionTakenLabels[i] = new JLabel(resourceBundle.getString(caseDiaryActionTakenFields[i]));
            caseDiaryActionTakenLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            caseDiaryActionTakenLabels[i].setBackground(Color.white);
            
           
            // Label x position depends on the operating system
            String os = (System.getProperty("os.name")).toLowerCase();
            // Label x depends on the operating system, 600 on Windows and 580 on Linux; on any
            // other system the label keeps zero-size bounds and does not show.
            if (os.indexOf("windows") != -1) {
                caseDiaryActionTakenLabels[i].setBounds(600, 23 * k, 240, 20);
            } else if (os.indexOf("linux") != -1) {
                caseDiaryActionTakenLabels[i].setBounds(580, 23 * k, 240, 20);
            }
            caseDiaryActionTakenTexts[i] = new JTextField();            
            caseDiaryActionTakenTexts[i].setDocument(new LimitedDocument(200, caseDiaryValidationArea));
            caseDiaryActionTakenTexts[i].setBounds(780, 23 * k, 150, 20);
            // Slot 5's text field is hidden because the other-information area at y 23 takes that
            // space.
            if (i == 5) {
                 caseDiaryActionTakenTexts[i].hide();
            }
            if (i == 6) {
                // Slot 6 is rebuilt with a red asterisk, since the date of action is mandatory in
                // validateActionTakenTabData.
                caseDiaryActionTakenLabels[i] = new JLabel("<html><body>"+resourceBundle.getString(caseDiaryActionTakenFields[i])+" "+"<font color='red'> *</font></body></html>");
                caseDiaryActionTakenLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                caseDiaryActionTakenLabels[i].setBackground(Color.white);
                if (os.indexOf("windows") != -1) {
                    caseDiaryActionTakenLabels[i].setBounds(600, 23 * k+20, 240, 20);
                } else if (os.indexOf("linux") != -1) {
                    caseDiaryActionTakenLabels[i].setBounds(580, 23 * k+20, 240, 20);
                }
                caseDiaryActionTakenTexts[6].setBounds(780, 23*k+20, 150, 20);
                
            }
             if (i == 7) {
                if (os.indexOf("windows") != -1) {
                    caseDiaryActionTakenLabels[i].setBounds(600, 23 * k+20, 200, 20);
                } else if (os.indexOf("linux") != -1) {
                    caseDiaryActionTakenLabels[i].setBounds(580, 23 * k+20, 200, 20);
                }
                  dateOfActionRemarksScrollPane.setBounds(780, 23 * k+20, 200, 40);
                  // Slot 7's text field is hidden because the remarks area moved to y 89 replaces
                  // it.
                  caseDiaryActionTakenTexts[i].hide();
            }
            
            caseDiaryTabPanel[4].add(caseDiaryActionTakenLabels[i]);            
            caseDiaryTabPanel[4].add(caseDiaryActionTakenTexts[i]);
            k++;
        }
        // The date of action is read-only and filled only by the calendar button at 935, 66.
        caseDiaryActionTakenTexts[6].setEditable(false);
        
        actionTakenDateOfActionCalander = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"))));
        actionTakenDateOfActionCalander.setBounds(935, 66, 16, 17);
        actionTakenDateOfActionCalander.setBackground(buttonBackGround);
        actionTakenDateOfActionCalander.setForeground(foreGround);
        actionTakenDateOfActionCalander.setBorder(buttonBorder);
        actionTakenDateOfActionCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        caseDiaryTabPanel[4].add(actionTakenDateOfActionCalander);
        actionTakenDateOfActionCalander.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if(!parentWindowFound){
                    parentWindow = getParentAsWindow();
                }
                // The picked date replaces the field with no check here;
                // validateActionTakenTabData checks it against the FIR date and the current date.
                caseDiaryActionTakenTexts[6].setText((new DatePickerCalendar((JFrame)parentWindow, "", 590, 210).getPickedDate()));
                caseDiaryActionTakenTexts[6].setFocusable(true);
                caseDiaryActionTakenTexts[6].setEditable(false);
            }
        });
        /*
         * Upload File Details Panel added
         */

        JLabel actionTakenUploadBlankLabel = new JLabel("Select", JLabel.CENTER);
        actionTakenUploadBlankLabel.setText(resourceBundle.getString("Invest_Sno"));
        actionTakenUploadBlankLabel.setOpaque(rootPaneCheckingEnabled);
        actionTakenUploadBlankLabel.setBackground(tableHeaderBackGroungColor);
        actionTakenUploadBlankLabel.setBounds(165, 185, 50, 20);
        actionTakenUploadBlankLabel.setForeground(Color.WHITE);
        actionTakenUploadBlankLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actionTakenUploadBlankLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);
        JLabel actionTakenUploadFileLabel = new JLabel("File Name", JLabel.CENTER);
        actionTakenUploadFileLabel.setText(resourceBundle.getString("Invest_File_name"));
        actionTakenUploadFileLabel.setBounds(217, 185, 315, 20);
        actionTakenUploadFileLabel.setForeground(Color.WHITE);
        actionTakenUploadFileLabel.setOpaque(true);
        actionTakenUploadFileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actionTakenUploadFileLabel.setBackground(tableHeaderBackGroungColor);
        JLabel actionTakenUploadDescriptionLabel = new JLabel("Description", JLabel.CENTER);
        actionTakenUploadDescriptionLabel.setText(resourceBundle.getString(invDescriptionStr));
        actionTakenUploadDescriptionLabel.setForeground(Color.WHITE);
        actionTakenUploadDescriptionLabel.setBackground(tableHeaderBackGroungColor);
        actionTakenUploadDescriptionLabel.setBounds(534, 185, 292, 20);
        actionTakenUploadDescriptionLabel.setOpaque(true);        
        actionTakenUploadDescriptionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JLabel deleteLabel = new JLabel("Delete", JLabel.CENTER);
        deleteLabel.setText(resourceBundle.getString("Invest_Delete"));
        deleteLabel.setForeground(Color.WHITE);
        deleteLabel.setBackground(tableHeaderBackGroungColor);
        deleteLabel.setBounds(828, 185, 60, 20);
        deleteLabel.setOpaque(true);
        deleteLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        caseDiaryTabPanel[4].add(deleteLabel);
        caseDiaryTabPanel[4].add(actionTakenUploadBlankLabel);
        caseDiaryTabPanel[4].add(actionTakenUploadFileLabel);
        caseDiaryTabPanel[4].add(actionTakenUploadDescriptionLabel);
        
        actionTakenUploadPlusButton = new JButton(resourceBundle.getString("Invest_Add"));
        // The upload Add button's action command is set to "addRow".
        actionTakenUploadPlusButton.setActionCommand("addRow");
        actionTakenUploadPlusButton.setBorder(buttonBorder);
        actionTakenUploadPlusButton.setBackground(buttonBackGround);
        actionTakenUploadPlusButton.setForeground(foreGround);
        actionTakenUploadPlusButton.setBounds(900, 185, 50, 20);
        caseDiaryTabPanel[4].add(actionTakenUploadPlusButton);
        ActionTakenUploadFileList = new ArrayList();
        ActionTakenUploadFileDirList = new ArrayList();
        actionTakenUploadTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {                
                // Columns 2, 3 and 4 (Browse, description, delete) accept edits; S.No and file
                // name cannot be typed into.
                if (column == 4 || column == 2|| column == 3 ) {
                    return true;
                }
                return false;
            }
        };

        ActionTakenFileUploadTable = new JTable(actionTakenUploadTableModel);


        ActionTakenFileUploadTable.setFocusable(false);
        // Removing the header leaves the hand-drawn labels above as the only column titles.
        ActionTakenFileUploadTable.setTableHeader(null);
        actionTakenUploadTableModel.addColumn("1");
        actionTakenUploadTableModel.addColumn("2");
        actionTakenUploadTableModel.addColumn("3");
        actionTakenUploadTableModel.addColumn("4");
         actionTakenUploadTableModel.addColumn("5");
        // Auto-resize is off so the preferred widths below (50, 205, 112, 300, 55) are used
        // exactly and line up with the header labels.
        ActionTakenFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        ActionTakenFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        ActionTakenFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(205);
        ActionTakenFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(112);
        ActionTakenFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(300);
         ActionTakenFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(55);
        // Stops the active cell edit when the table loses focus, so description text typed just
        // before Submit is already in the model when validation and save read it.
        ActionTakenFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        ActionTakenFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        JScrollPane mlcUploadTableScrollPane = new JScrollPane(ActionTakenFileUploadTable, 20, 30);
        mlcUploadTableScrollPane.setBounds(165, 205, 726, 120);
        caseDiaryTabPanel[4].add(mlcUploadTableScrollPane);

        int gapWidth = 4;
        int gapHeight = 4;
        ActionTakenFileUploadTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
        // Row height is the default plus the 4-pixel vertical gap plus 3; with the standard
        // 16-pixel row it becomes 23.
        ActionTakenFileUploadTable.setRowHeight((ActionTakenFileUploadTable.getRowHeight() + gapHeight) + 3);

        fileDescriptionField = new JTextField();
        fileDescriptionField.setDocument(new LimitedDocument(100, caseDiaryValidationArea));
        // The description column edits through this field, capped at 100 characters;
        // validateActionTakenTabData checks the same 100 limit again on each row.
        ActionTakenFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(fileDescriptionField));
        // Clears the validation message when characters are deleted
        fileDescriptionField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // Backspace and Delete key chars clear the validation strip, so a length warning
                // disappears as soon as the user starts shortening the text.
                if(e.getKeyChar() == KeyEvent.VK_BACK_SPACE || e.getKeyChar() == KeyEvent.VK_DELETE) 
                {
                    caseDiaryValidationArea.setText("");
                }
            }
            
        });
        
        /**Describing Column Numbers Starts here
         * 0 --> S.No.
         * 1 --> File Name
         * 2 --> Browse Button
         * 3 --> Description Text
         * 4 --> Delete Button**/

        ActionTakenFileUploadTable.getColumnModel().getColumn(2).setCellRenderer(new ButtonRenderer(resourceBundle.getString("Browse")));
        // Column 2 shows a Browse button and edits through CaseDiaryButtonEditor, which receives
        // this table.
        ActionTakenFileUploadTable.getColumnModel().getColumn(2).setCellEditor(new CaseDiaryButtonEditor(new JCheckBox(),ActionTakenFileUploadTable));
        ActionTakenFileUploadTable.setCellSelectionEnabled(true);
        ActionTakenFileUploadTable.changeSelection(ActionTakenFileUploadTable.getSelectedRow(), ActionTakenFileUploadTable.getSelectedColumn(), false, false);
        ActionTakenFileUploadTable.requestFocus();
        
        
       
        actionTakenUploadPlusButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                    // Entries go in at the index the new row will take, before the row is added,
                    // so list position and row index stay the same.
                    ActionTakenUploadFileList.add(ActionTakenFileUploadTable.getRowCount(), file);
                    ActionTakenUploadFileDirList.add(ActionTakenFileUploadTable.getRowCount(), file);
                    // New rows carry only the S.No, which is the row count plus one, and empty
                    // file, button and description cells.
                    actionTakenUploadTableModel.addRow(new Object[]{
                                ActionTakenFileUploadTable.getRowCount() + 1,
                                "", "", ""
                            });
                    // The delete renderer and editor are set again after each add; the editor gets
                    // this table and model so it can remove the row.
                    ActionTakenFileUploadTable.getColumnModel().getColumn(4).setCellRenderer(new DeleteButtonRendererUpdated());
                    ActionTakenFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), ActionTakenFileUploadTable, actionTakenUploadTableModel));
                
            }
        });
        /**
         * *Create Final Tab Panels for Action Taken For all the elments are
         * placed
         */
        JPanel actionTakenBorderPanel = new JPanel();
        actionTakenBorderPanel.setLayout(null);
        TitledBorder actionTaken = BorderFactory.createTitledBorder("");
        actionTaken.setTitleJustification(TitledBorder.LEFT);
        actionTakenBorderPanel.setBackground(Color.white.brighter());
        actionTakenBorderPanel.setBorder(actionTaken);
        actionTakenBorderPanel.setBounds(5, 13, 987, 130);
        actionTakenBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        actionTakenBorderPanel.setVisible(true);
        caseDiaryTabPanel[4].add(actionTakenBorderPanel);
        JPanel actionTakenFileUploadBorderPanel = new JPanel();
        actionTakenFileUploadBorderPanel.setLayout(null);
        TitledBorder actionTakenUploadDocument = BorderFactory.createTitledBorder(resourceBundle.getString("Invest_Upload_Document(s)"));
        actionTakenUploadDocument.setTitleJustification(TitledBorder.LEFT);
        actionTakenFileUploadBorderPanel.setBackground(Color.white.brighter());
        actionTakenFileUploadBorderPanel.setBorder(actionTakenUploadDocument);
        actionTakenFileUploadBorderPanel.setBounds(5, 161, 987, 180);
        actionTakenFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        actionTakenFileUploadBorderPanel.setVisible(true);
        caseDiaryTabPanel[4].add(actionTakenFileUploadBorderPanel);
        // Clear for the Action Taken tab at 906, 345, below the upload area that ends at y 341.
        actionTakenClearButton = new JButton(resourceBundle.getString(investStr));
        actionTakenClearButton.setBounds(906, 345, 80, 25);
        actionTakenClearButton.setBackground(buttonBackGround);
        actionTakenClearButton.setForeground(foreGround);
        actionTakenClearButton.setBorder(buttonBorder);
        actionTakenClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        caseDiaryTabPanel[4].add(actionTakenClearButton);
        /**
         *
         * General Information Clear Button, MajorTask Performed , Evedence
         * Details clearance, Major Action TakenClearance
         */
        generalInfoClearButton.addActionListener(new ActionListener() {

            // Each Clear button asks first with No as the default and clears only on index 0, the
            // Yes option.
            public void actionPerformed(ActionEvent e) {
                int choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Invest_All_data_fields_would_be_reset"), resourceBundle.getString("Invest_General_Information"),
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("FIR_Medical_Yes"), resourceBundle.getString("FIR_Medical_No")}, resourceBundle.getString("FIR_Medical_No"));
                if (choice == 0) {
                    clearGeneralInfo();
                }
            }
        });
        majorTaskPerformedClearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                int choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Invest_All_data_fields_would_be_reset"), resourceBundle.getString("Invest_Major_Task_Performed"),
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("FIR_Medical_Yes"), resourceBundle.getString("FIR_Medical_No")}, resourceBundle.getString("FIR_Medical_No"));
                if (choice == 0) {
                    clearMajorTaskPerformed();
                }
            }
        });
        evidenceDetailsClearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                int choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Invest_All_data_fields_would_be_reset"), resourceBundle.getString("Invest_Evidence_Details"),
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("FIR_Medical_Yes"), resourceBundle.getString("FIR_Medical_No")}, resourceBundle.getString("FIR_Medical_No"));
                if (choice == 0) {
                    clearEvidenceDetails();
                }
            }
        });
        actionTakenClearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                int choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Invest_All_data_fields_would_be_reset"), resourceBundle.getString(invActionTakenStr),
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("FIR_Medical_Yes"), resourceBundle.getString("FIR_Medical_No")}, resourceBundle.getString("FIR_Medical_No"));
                if (choice == 0) {
                    clearActionTaken();
                }
            }
        }); 
        // Character filters for the three action-taken areas and the specify field, which accepts
        // letters only; rejects are reported in the validation strip.
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(actionTakenRemarksTextArea , resourceBundle.getString(invDescriptionStr) , caseDiaryValidationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(otherInvestTextArea , resourceBundle.getString("Invest_Other_Information_on_Investigation") , caseDiaryValidationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(dateOfActionRemarksTextArea , resourceBundle.getString("Invest_Remarks") , caseDiaryValidationArea);
        jalvoViaOfflineValidation.allowAlphabaticOnKeyPress(actionTakenOtherField, resourceBundle.getString(invIfOtherspleasespecify), caseDiaryValidationArea);
        // The same panel is also kept in caseDiaryDetailsPanel and already added to con, so
        // callers may ignore the return value.
        return caseDiaryDetailsPanel;
    }

    /**
     * Reloads the diary list for a case and rebuilds CaseDiaryTable so each row index matches its
     * dto in caseDiaryBaseDtoList.
     */
    public void populateCaseDiary(String firRegistrationNumber,String ncrRegistrationNo) {

        logger.log(JalvoviaLogger.INFO, "populateCaseDiary");

        // Rows are removed from the last index down, so each removal leaves the indexes still to
        // be removed unchanged.
        for (int i = caseDiarytableModel.getRowCount() - 1; i >= 0; i--) {
            caseDiarytableModel.removeRow(i);
        }

        caseDiaryBaseDtoList = new ArrayList<CaseDiaryBaseDto>();

        caseDiaryBaseDtoList.removeAll(caseDiaryBaseDtoList);



            // The NCR lookup is used when the FIR number is null or the literal text "null";
            // otherwise the FIR lookup runs.
            if(firRegistrationNumber==null || "null".equals(firRegistrationNumber))
            {
                caseDiaryBaseDtoList = caseDiaryBo.viewCaseDiaryByNcr(ncrRegistrationNo);
            }
            else
            {
                caseDiaryBaseDtoList = caseDiaryBo.viewCaseDiaryByFir(firRegistrationNumber);
            }



        GeneralInformationDto generalInformationDto;



        for (Iterator iterator = caseDiaryBaseDtoList.iterator(); iterator
                .hasNext();) {
            CaseDiaryBaseDto caseDiaryBaseDto = (CaseDiaryBaseDto) iterator.next();
            generalInformationDto = caseDiaryBaseDto
                    .getGeneralInformationDto();

            // Supplementary diaries show the supplementary label and their supplementary number in
            // column 1; all others show the original label and the diary number.
            String display = resourceBundle.getString("Invest_Original");
            if (caseDiaryBaseDto.isIsCaseDiarySupplementary()) {
            	display = resourceBundle.getString("Invest_Supplementary");
            }
            
                // S.No is the current row count plus one, and the preparation date is formatted
                // for display through getDateForDisplayInGD.
                caseDiarytableModel
                        .addRow(new Object[] {
                                caseDiarytableModel.getRowCount() + 1,

                                !caseDiaryBaseDto.isIsCaseDiarySupplementary() ? caseDiaryBaseDto.getCaseDiaryNo() : caseDiaryBaseDto.getCaseDiarySuppNo(),


                                JalvoviaFormatUtils.getDateForDisplayInGD(generalInformationDto
                                        .getDateOfPreparingCaseDiary()), display});

           

        }

    }
    /*
     * This method checks for the parent; and returns the parent if it is JDialog
     * or JFrame; if none is found right now, it traverses further up the UI
     * hierarchy to get any other possible parent / ancestor.
     */
    private Object getParentAsWindow() {
        // Climbs the parent chain until it reaches a JFrame or JDialog. It needs this frame to be
        // added inside such a window through the listed container types; a null parent or any
        // other type leaves parentObj unchanged, so the loop does not end.
        Object parentObj = this.getParent();
        while (true) {
            if (parentObj instanceof javax.swing.JDialog
                    || parentObj instanceof javax.swing.JFrame) {
                break;
            }
            if (parentObj instanceof javax.swing.JTabbedPane) {
                parentObj = ((JTabbedPane) parentObj).getParent();
            } else if (parentObj instanceof javax.swing.JPanel) {
                parentObj = ((JPanel) parentObj).getParent();
            } else if (parentObj instanceof javax.swing.JViewport) {
                parentObj = ((JViewport) parentObj).getParent();
            } else if (parentObj instanceof javax.swing.JScrollPane) {
                parentObj = ((JScrollPane) parentObj).getParent();
            } else if (parentObj instanceof javax.swing.JLayeredPane) {
                parentObj = ((JLayeredPane) parentObj).getParent();
            } else if (parentObj instanceof javax.swing.JRootPane) {
                parentObj = ((JRootPane) parentObj).getParent();
            } else if (parentObj instanceof javax.swing.JInternalFrame) {
                parentObj = ((JInternalFrame) parentObj).getParent();
            }
        }
        // Caching the flag means later calendar clicks reuse parentWindow instead of walking the
        // hierarchy again.
        parentWindowFound = true;
        return parentObj;
    }
    /**
     * Returns false when an existing diary for the case already has the preparation date currently
     * in the date field, true otherwise. It also reloads caseDiaryBaseDtoList and empties
     * CaseDiaryTable without refilling it.
     */
    public boolean checkCaseDiary(String firRegistrationNumber,String ncrRegistrationNo) {
        boolean checkCaseDiaryMsg = true;

        logger.log(JalvoviaLogger.INFO, "populateCaseDiary");

        for (int i = caseDiarytableModel.getRowCount() - 1; i >= 0; i--) {
            caseDiarytableModel.removeRow(i);
        }

        caseDiaryBaseDtoList = new ArrayList<CaseDiaryBaseDto>();

        caseDiaryBaseDtoList.removeAll(caseDiaryBaseDtoList);


            if(firRegistrationNumber==null || "null".equals(firRegistrationNumber))
            {
                caseDiaryBaseDtoList = caseDiaryBo.viewCaseDiaryByNcr(ncrRegistrationNo);
            }
            else
            {
                caseDiaryBaseDtoList = caseDiaryBo.viewCaseDiaryByFir(firRegistrationNumber);
            }

        for (Iterator iterator = caseDiaryBaseDtoList.iterator(); iterator
                .hasNext();) {
            CaseDiaryBaseDto caseDiaryBaseDto = (CaseDiaryBaseDto) iterator.next();
            // Each stored preparation date is formatted with getSQLToStringDate and compared with
            // the field text as plain strings, so both must use the same date layout to match.
            if(JalvoviaFormatUtils.getSQLToStringDate(caseDiaryBaseDto.getGeneralInformationDto().getDateOfPreparingCaseDiary()).equals(caseDiaryGeneralInfoTexts[1].getText()))
            {
            checkCaseDiaryMsg = false;
            }

        }
    return checkCaseDiaryMsg;

    }
    /**
     * Only the FIR registration date is checked; with a null or literal "null" FIR date, or an
     * empty field, the result is true and the NCR date argument is not read.
     */
    public boolean checkCaseDiaryDate(String firRegistrationDate,String ncrRegistrationDate,String  validatefield)
    {
        boolean checkCaseDiaryDate = true;

    if(firRegistrationDate!=null && !"null".equals(firRegistrationDate) ) {

        // Keeps the first ten characters, the date part, in displayDate for the caller's error
        // message.
        displayDate =firRegistrationDate.substring(0, 10);

        if((validatefield != null && !validatefield.isEmpty())) {
            // The field is parsed with getSqlDate and the registration date's date part with
            // getSQlDateFromString before comparing; the result is isDateGreaterComparison's
            // answer.
            checkCaseDiaryDate = jalvoViaValidation.isDateGreaterComparison(JalvoviaFormatUtils.getSqlDate(validatefield), JalvoviaFormatUtils.getSQlDateFromString(firRegistrationDate.substring(0, 10)));
        }
    }
     return checkCaseDiaryDate;
    }
    /**
     * Returns false only when the preparation date is the registration day and the start time is
     * earlier than the registration time.
     */
    public boolean checkCaseDiaryStartTime(String firRegistrationDate,String ncrRegistrationDate)
    {
        boolean checkCaseDiaryStartTime = true;

        if(firRegistrationDate!=null && !"null".equals(firRegistrationDate) ) {

            displayDate =firRegistrationDate.substring(0, 10);
            displayTime = firRegistrationDate.substring(11, 16);

            // getSqlDate(...).toString() gives yyyy-mm-dd, so the match needs the registration
            // text to begin with the date in that same layout.
            if(displayDate.equals(JalvoviaFormatUtils.getSqlDate(caseDiaryGeneralInfoTexts[1].getText()).toString()))
            {
                // Times are compared as text, which orders them correctly only when both are
                // zero-padded HH:mm: "09:30" sorts before "10:15", but "9:30" would sort after it.
                if (caseDiaryGeneralInfoTexts[2].getText().compareTo(displayTime) < 0) {
                    checkCaseDiaryStartTime = false;
                }
            }
        }
    else {
            // Without a usable FIR date the NCR date is cut the same way, characters 0 to 9 for
            // the date and 11 to 15 for the time.
            displayDate =ncrRegistrationDate.substring(0, 10);
            displayTime = ncrRegistrationDate.substring(11, 16);
        if(displayDate.equals(JalvoviaFormatUtils.getSqlDate(caseDiaryGeneralInfoTexts[1].getText()).toString()))
        {
            if (caseDiaryGeneralInfoTexts[2].getText().compareTo(displayTime) < 0) {
                checkCaseDiaryStartTime = false;
            }
          }
        }
        return checkCaseDiaryStartTime;
    }
     /* Method to clear Major task performed fields.
     */
    public void clearMajorTaskPerformed() {

        // Clear the major task detailed information
        orignalMajorTaskPerformedTaskdetailsCombo.setSelectedIndex(0);
        majorTaskDescriptionTextArea.setText("");
        majorTaskIfOtherTextField.setText("");

        // Also clears the witness inputs and the single-file upload table, so the next Add does
        // not pick up the previous file.
        witnessStatmentPanel.clearWitnessPanel();
        singleFileUpload.clearUploadTable();
    }
  /* Method to clear Evidence Detail  fields.
     */
    public void clearEvidenceDetails() {

        // Clear the evidence detail information
        evidenceDeatailsEvedenceTypeCombo.setSelectedIndex(0);
        evedenceDetailsPropRecoveredDescriptionTextArea.setText("");
        evedenceDetailsTextArea.setText("");

        // Empties collected-on, collected-at and collected-by and re-enables them.
        for (int i = 4; i < 7; i++) {
            caseDiaryEvidenceDetailsTexts[i].setText("");
            caseDiaryEvidenceDetailsTexts[i].setEnabled(true);
        }

    }
    /**
     * Method to clear the general information fields.
     */
    public void clearGeneralInfo() {
        // Clear the general information fields except the one which is
        // auto-populated

        for (int i = 1; i <= 3; i++) {
            // Empties the preparation date and both times and re-enables them; they stay
            // read-only, so the calendars remain the only way to refill them.
            caseDiaryGeneralInfoTexts[i].setText("");
            caseDiaryGeneralInfoTexts[i].setEnabled(true);
        }
        if(typeOfCaseDiaryRadioBtn[0].isSelected()){

            caseDiaryGeneralInfoTexts[1].setText("");
        }
        // Clear the text area
        placedVisitedTextArea.setText("");
        // Puts the counter back to 200 to match the emptied places-visited area.
        remainingCharLabelremarks.setText(CCTNSAPP.getCommonProperties()
                .getProperty("COMMON_characters_remaining")
                + ": " + "200");
        InvestigationBriefTextArea.setText("");
    }
    /**
     * Method to clear the action taken fields.
     */
    public void clearActionTaken() {
        actionTakenCombo.setSelectedIndex(0);
        actionTakenRemarksTextArea.setText("");
        actionTakenOtherField.setText("");

        for (int i = 5; i < 7; i++) {
            caseDiaryActionTakenTexts[i].setText("");
            caseDiaryActionTakenTexts[i].setEnabled(true);
        }

        dateOfActionRemarksTextArea.setText("");
        otherInvestTextArea.setText("");
        // Clearing the data vector directly fires no model event, so updateUI is called to make
        // the table repaint with no rows.
        actionTakenUploadTableModel.getDataVector().removeAllElements();
        ActionTakenFileUploadTable.removeAll();
        ActionTakenFileUploadTable.updateUI();

    }
    /**
     * Checks general information, then major tasks, then action taken, and stops at the first tab
     * that fails so only one tab's messages appear. Evidence rows are not checked here; each was
     * checked when it was added.
     */
    public boolean validateAll(JTabbedPane caseDiaryTab) {
        boolean validationSucess = true;

        // Validate General Information Tab
        if (!validateGenInfoTabData(caseDiaryTab)) {
            validationSucess = false;

        }
        // validate major task performed tab
        else if (!validateMajorTaskPerformedTabData(caseDiaryTab)) {
            validationSucess = false;
        }
        // validate action taken tab
      	else if (!validateActionTakenTabData(caseDiaryTab)) {
      		validationSucess = false;
      	}
        return validationSucess;
    }

	/**
	 * Saves only after validateAll passes. The four save*Tab calls copy the tabs into the dto,
	 * then the task list is replaced by majorTaskPerformedDtos, which carry the witness and file
	 * data gathered at Add time.
	 */
	public void saveCaseDiaryData(CaseDiaryBaseDto caseDiaryBaseDto){
		if (validateAll(caseDiaryTab)) {
			
			saveGeneralInfoTab(caseDiaryBaseDto);
			// Runs before the list replacement below because it sets witnessInGrid and the
			// withdrawn flag from the table rows; the list it builds is then overwritten.
			saveMajorTaskPerformedTab(caseDiaryBaseDto);
			saveEvidenceDetailsTab(caseDiaryBaseDto);
			saveActionTakenTab(caseDiaryBaseDto);
			caseDiaryBaseDto.setMajorTaskPerformedArrayList(majorTaskPerformedDtos);
			caseDiaryBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			caseDiaryBaseDto.setUnicode(uniqueCode);
			
			  // On failure the retry message is shown and the form keeps all entered data.
			  if(caseDiaryBo.saveCaseDiary(caseDiaryBaseDto)){
				  // offer to print the saved case diary
				  String registrationNum = "";
					
					// The confirmation text shows the FIR number's last four digits when an FIR
					// number is present, otherwise the NCR number's.
					if(caseDiaryBaseDto.getFirRegistrationNumber()!=null){
						registrationNum = JalvoviaFormatUtils.getLastFourDigit(caseDiaryBaseDto.getFirRegistrationNumber());
					}else{
						registrationNum =  JalvoviaFormatUtils.getLastFourDigit(caseDiaryBaseDto.getNcrRegistrationnumber());
					}
					String printMsg=" ";
					if(witnessInGrid)
						 printMsg=resourceBundle
								.getString("Witness_Print_msg");
					else
						 printMsg=resourceBundle
								.getString("Witness_Print_msg");
					
					// choice starts at 1 (No), so in the witness branch, where no Yes/No dialog is
					// shown, the later automatic print is skipped.
					int choice = 1;
					String caseDiaryNo="";
					// A null supplementary number means an original diary, whose message quotes
					// the diary number; the else branch quotes the supplementary number.
					if(caseDiaryBaseDto.getCaseDiarySuppNo()== null ){
						if(!witnessInGrid){
						choice = JOptionPane.showOptionDialog(
								CCTNSAPP.getInstance(),
								resourceBundle.getString("Case_diary_saved")+" "+resourceBundle.getString("Invest_Case_Diary_no") + " "
										+ registrationNum + " " + "/"
										+ " CD" + caseDiaryBaseDto.getCaseDiaryNo() + " " +printMsg,
										resourceBundle
										.getString("Invest_Case_Diary"),
										JOptionPane.YES_NO_OPTION,
										JOptionPane.QUESTION_MESSAGE,
										null,
										new String[] {
												resourceBundle
														.getString("FIR_Medical_Yes"),
												resourceBundle
														.getString("FIR_Medical_No") },
												resourceBundle
														.getString("FIR_Medical_Yes"));
						}
						else{
							// With witness rows present a custom modal dialog replaces the Yes/No
							// prompt and offers two report links. DO_NOTHING_ON_CLOSE means only
							// its Close button dismisses it, and setVisible blocks here until
							// then.
							final JDialog printDialog = new JDialog(
									CCTNSAPP.getInstance());
							printDialog.setBounds(400, 300, 600, 170);
							printDialog.setBackground(Color.WHITE);
							printDialog.setLayout(null);
							printDialog.setModal(true);
							printDialog
									.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
							printDialog.setResizable(false);
							printDialog.setTitle(resourceBundle
									.getString("Invest_Case_Diary"));

							// Label for success msg.
							JLabel successMsg = new JLabel(
									"<html><body>"+resourceBundle.getString("Case_diary_saved")
											+ " "
											+ resourceBundle
													.getString("Invest_Case_Diary_no")
											+ " " + registrationNum + " "
											+ "/ CD" + caseDiaryBaseDto.getCaseDiaryNo()+ " "+ printMsg
											+"</body></html>");
							successMsg.setBounds(15, 20, 590, 40);
							printDialog.add(successMsg);
							// Label for Print Case Diary Link
							JLabel RegisterCaseDiaryLink = new JLabel(
									"<html><body>"
											+ resourceBundle
													.getString("Registration_of_Case_Diary")
											+ "</body></html>");
							RegisterCaseDiaryLink.setBounds(100, 65, 220, 40);
							RegisterCaseDiaryLink.setFont(new Font(
									"Arial Unicode MS", Font.PLAIN, 11));
							RegisterCaseDiaryLink.setForeground(Color.blue);
							RegisterCaseDiaryLink.setOpaque(true);
							printDialog.add(RegisterCaseDiaryLink);

							RegisterCaseDiaryLink.setCursor(Cursor
									.getPredefinedCursor(Cursor.HAND_CURSOR));
							RegisterCaseDiaryLink.addMouseListener(new MouseAdapter() {

								@Override
								public void mouseClicked(MouseEvent e) {
									if (e.getClickCount() == 1) {
										try {
											String languageCode = String
													.valueOf(CCTNSAPP
															.getLoggedInUserDto()
															.getLanguageId());
											// The diary link prints through CallIIFReports using
											// the diary serial number and the user's language id
											// as text; failures are only logged.
											new CallIIFReports()
													.printCaseDiary(
															caseDiaryBaseDto
																	.getCaseDiarySerialNo(),
															languageCode);
										} catch (Exception jrex) {
											logger.log(
													JalvoviaLogger.ERROR,
													jrex);
										}
									}
								}
							});

							JLabel WitnessStatementLink = new JLabel(
									"<html><body>"
											+ resourceBundle
													.getString("Witness_Statement")
											+ "</body></html>");
							WitnessStatementLink.setBounds(340, 65, 200, 40);
							WitnessStatementLink.setFont(new Font(
									"Arial Unicode MS", Font.PLAIN, 11));
							WitnessStatementLink.setForeground(Color.blue);
							WitnessStatementLink.setOpaque(true);
							printDialog.add(WitnessStatementLink);
							
							WitnessStatementLink.setCursor(Cursor
									.getPredefinedCursor(Cursor.HAND_CURSOR));
							WitnessStatementLink.addMouseListener(new MouseAdapter() {

								@Override
								public void mouseClicked(MouseEvent e) {
									if (e.getClickCount() == 1) {
										try {
											String languageCode = CCTNSAPP
													.getLoggedInUserDto().getLanguageId()+"";
											// The witness statement link passes the serial number,
											// the FIR registration number, the language id and the
											// case diary contents label; failures are only logged.
											new CallIIFReports()
													.addPrintCaseDiarywitness(
															caseDiaryBaseDto
																	.getCaseDiarySerialNo(),
															null,
															caseDiaryBaseDto
																	.getFirRegistrationNumber(),
															languageCode,resourceBundle.getString("Invest_Case_Diary_Contents"));
										} catch (Exception jrex) {
											logger.log(
													JalvoviaLogger.ERROR,
													jrex);
										}
									}
								}
							});

							JButton exitBtn = new JButton(
									resourceBundle.getString("Invest_Close"));
							exitBtn.setBounds(260, 110, 80, 20);
							exitBtn.setBackground(buttonBackGround);
							exitBtn.setForeground(foreGround);
							exitBtn.setBorder(buttonBorder);
							exitBtn.setFont(CCTNSAPP.getFontPreferences()
									.getButtonFont());
							printDialog.add(exitBtn);
							exitBtn.addActionListener(new ActionListener() {

								@Override
								public void actionPerformed(ActionEvent e) {
									printDialog.dispose();
								}
							});

							printDialog.setVisible(true);
						}
						// The serial number, not the diary number, is what the automatic print
						// below uses.
						caseDiaryNo = caseDiaryBaseDto.getCaseDiarySerialNo();
					}
					else{
						 if(!witnessInGrid){
						  choice = JOptionPane.showOptionDialog(
							CCTNSAPP.getInstance(),
							resourceBundle.getString("Case_diary_saved")+" "+resourceBundle.getString("Invest_Case_Diary_has_been_saved_successfully_Supplementary") + " "
									+ registrationNum + " " + "/"
									+ " CD" + caseDiaryBaseDto.getCaseDiarySuppNo() + " " +printMsg,
									resourceBundle
									.getString("Invest_Case_Diary"),
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE,
									null,
									new String[] {
											resourceBundle
													.getString("FIR_Medical_Yes"),
											resourceBundle
													.getString("FIR_Medical_No") },
											resourceBundle
													.getString("FIR_Medical_Yes"));
						 }else{
						// Same dialog as the original-diary branch, but its message uses the
						// supplementary wording and number.
						final JDialog printDialog = new JDialog(
								CCTNSAPP.getInstance());
						printDialog.setBounds(400, 300, 600, 170);
						printDialog.setBackground(Color.WHITE);
						printDialog.setLayout(null);
						printDialog.setModal(true);
						printDialog
								.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
						printDialog.setResizable(false);
						printDialog.setTitle(resourceBundle
								.getString("Invest_Case_Diary"));

						// Label for success msg.
						JLabel successMsg = new JLabel(
								"<html><body>"+resourceBundle.getString("Case_diary_saved")
										+resourceBundle.getString("Invest_Case_Diary_has_been_saved_successfully_Supplementary")
										+ " " + registrationNum + " "
										+ "/ CD" + caseDiaryBaseDto.getCaseDiarySuppNo() + " " +printMsg
										+"</body></html>");
						successMsg.setBounds(15, 20, 590, 40);
						printDialog.add(successMsg);
						// Label for Print Case Diary Link
						JLabel RegisterCaseDiaryLink = new JLabel(
								"<html><body>"
										+ resourceBundle
												.getString("Registration_of_Case_Diary")
										+ "</body></html>");
						RegisterCaseDiaryLink.setBounds(100, 65, 220, 40);
						RegisterCaseDiaryLink.setFont(new Font(
								"Arial Unicode MS", Font.PLAIN, 11));
						RegisterCaseDiaryLink.setForeground(Color.blue);
						RegisterCaseDiaryLink.setOpaque(true);
						printDialog.add(RegisterCaseDiaryLink);

						RegisterCaseDiaryLink.setCursor(Cursor
								.getPredefinedCursor(Cursor.HAND_CURSOR));
						RegisterCaseDiaryLink.addMouseListener(new MouseAdapter() {

							@Override
							public void mouseClicked(MouseEvent e) {
								if (e.getClickCount() == 1) {
									try {
										String languageCode = String
												.valueOf(CCTNSAPP
														.getLoggedInUserDto()
														.getLanguageId());
										new CallIIFReports()
												.printCaseDiary(
														caseDiaryBaseDto
																.getCaseDiarySerialNo(),
														languageCode);
									} catch (Exception jrex) {
										logger.log(
												JalvoviaLogger.ERROR,
												jrex);
									}
								}
							}
						});

						JLabel WitnessStatementLink = new JLabel(
								"<html><body>"
										+ resourceBundle
												.getString("Witness_Statement")
										+ "</body></html>");
						WitnessStatementLink.setBounds(340, 65, 200, 40);
						WitnessStatementLink.setFont(new Font(
								"Arial Unicode MS", Font.PLAIN, 11));
						WitnessStatementLink.setForeground(Color.blue);
						WitnessStatementLink.setOpaque(true);
						printDialog.add(WitnessStatementLink);

						WitnessStatementLink.setCursor(Cursor
								.getPredefinedCursor(Cursor.HAND_CURSOR));
						WitnessStatementLink.addMouseListener(new MouseAdapter() {

							@Override
							public void mouseClicked(MouseEvent e) {
								if (e.getClickCount() == 1) {
									try {
										String languageCode = CCTNSAPP
												.getLoggedInUserDto().getLanguageId()+"";
										new CallIIFReports()
												.addPrintCaseDiarywitness(
														caseDiaryBaseDto
																.getCaseDiarySerialNo(),
														null,
														caseDiaryBaseDto
																.getFirRegistrationNumber(),
														languageCode,resourceBundle.getString("Invest_Case_Diary_Contents"));
									} catch (Exception jrex) {
										logger.log(
												JalvoviaLogger.ERROR,
												jrex);
									}
								}
							}
						});

						JButton exitBtn = new JButton(
								resourceBundle.getString("Invest_Close"));
						exitBtn.setBounds(260, 110, 80, 20);
						exitBtn.setBackground(buttonBackGround);
						exitBtn.setForeground(foreGround);
						exitBtn.setBorder(buttonBorder);
						exitBtn.setFont(CCTNSAPP.getFontPreferences()
								.getButtonFont());
						printDialog.add(exitBtn);
						exitBtn.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								printDialog.dispose();
							}
						});

						printDialog.setVisible(true);
					 }
						// Both branches use the serial number for printing, whatever number the
						// message showed.
						caseDiaryNo = caseDiaryBaseDto.getCaseDiarySerialNo();
					}
					// Prints automatically only when Yes was chosen in the plain Yes/No dialog;
					// the witness dialog prints through its own links instead.
					if (choice == 0 && !witnessInGrid) {
						try {
							String languageCode = String.valueOf(CCTNSAPP
									.getLoggedInUserDto().getLanguageId());
							new CallIIFReports().printCaseDiary(caseDiaryNo,languageCode);
						} catch (Exception jrex) {
							logger.log(JalvoviaLogger.ERROR, jrex);
						}
					}
				  	caseDiaryPanel.setVisible(true);
				  	// All four tabs are reset after a successful save, then the task and evidence
				  	// rows are removed.
				  	clearMajorTaskPerformed();
					clearEvidenceDetails();
					clearGeneralInfo();
					clearActionTaken();
					
					// clearing all rows of the tables
					majorTaskPerformedtableModel.getDataVector().removeAllElements();
					majorTaskPerformedtable.updateUI();
					
					evidenceDetailsTableModel.getDataVector().removeAllElements();
					evidenceDetailsTable.updateUI();
					
					actionTakenUploadTableModel.getDataVector().removeAllElements();
					ActionTakenFileUploadTable.updateUI();
					
					// The app's showAddCaseDairy is called first and forceLogoutUser second, as
					// the last steps after a successful save.
					CCTNSAPP.getInstance().showAddCaseDairy();
					CCTNSAPP.getInstance().forceLogoutUser();
				}else{
					JOptionPane.showMessageDialog(
							CCTNSAPP.getInstance(),
							resourceBundle.getString("please_retry"),
							resourceBundle.getString("Invest_Case_Diary"),
							JOptionPane.ERROR_MESSAGE);
					
				}
		  }	
	}
	/**
	 * Field initializers run before the constructor body, so this reads getCurrentDate() from the
	 * dto created at field initialization, not the one later passed to the constructor.
	 * currentDate is what the date-of-action and collected-on checks treat as today.
	 */
	final String currentDateText = new SimpleDateFormat("dd/MM/yyyy").format(caseDiaryBaseDto.getCurrentDate());
	Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
	public boolean validateGenInfoTabData(final JTabbedPane caseDiaryTab) {
		// Checks in order: preparation date, start time and end time present; time range; places
		// visited at least 10 characters; places visited not empty; then the brief, only when it
		// has text, at least 10 characters. The first failure selects tab 0 and ends the chain.
		boolean isGenInfoTabDataValidated = true;
		if (!jalvoViaOfflineValidation.validateEmpty(caseDiaryGeneralInfoTexts[1],
				resourceBundle.getString(dateOfPrepStr))) {
			caseDiaryTab.setSelectedIndex(0);
			isGenInfoTabDataValidated = false;
		} else if (!jalvoViaOfflineValidation.validateEmpty(
				caseDiaryGeneralInfoTexts[2],
				resourceBundle.getString("Invest_Investigation_Start_Time"))) {
			caseDiaryTab.setSelectedIndex(0);
			isGenInfoTabDataValidated = false;
		} else if (!jalvoViaOfflineValidation.validateEmpty(
				caseDiaryGeneralInfoTexts[3],
				resourceBundle.getString(invEndTimeStr))) {
			caseDiaryTab.setSelectedIndex(0);
			isGenInfoTabDataValidated = false;
		} else if (!checkTimeRange(caseDiaryGeneralInfoTexts[1],
				caseDiaryGeneralInfoTexts[2], caseDiaryGeneralInfoTexts[3])) {
			caseDiaryTab.setSelectedIndex(0);
			isGenInfoTabDataValidated = false;
		} else if (!jalvoViaOfflineValidation.minLengthValidationTextArea(10,
				resourceBundle.getString("Invest_Places_Visited"),
				placedVisitedTextArea)) {
			caseDiaryTab.setSelectedIndex(0);
			isGenInfoTabDataValidated = false;
		} else if (!jalvoViaOfflineValidation.validateEmptyArea(
				placedVisitedTextArea,
				resourceBundle.getString("Invest_Places_Visited"))) {
			caseDiaryTab.setSelectedIndex(0);
			isGenInfoTabDataValidated = false;
		} else if (!InvestigationBriefTextArea.getText().equals("")) {
			if (!jalvoViaOfflineValidation.minLengthValidationTextArea(10,
					resourceBundle.getString("Invest_Investigation_Brief"),
					InvestigationBriefTextArea)) {
				caseDiaryTab.setSelectedIndex(0);
				isGenInfoTabDataValidated = false;
			}
		}
		return isGenInfoTabDataValidated;
	}
	public boolean validateMajorTaskPerformedTabData(
			final JTabbedPane caseDiaryTab) {
		boolean isMajorTaskPerformedTabDataValidated = true;
		// Also stores the passed tab pane in the caseDiaryTab field.
		this.caseDiaryTab = caseDiaryTab;
		// At least one task row is required; with none, the message is shown and tab 1 is
		// selected.
		if (majorTaskPerformedtableModel.getRowCount() < 1) {
			JOptionPane
					.showMessageDialog(
							CCTNSAPP.getInstance(),
							resourceBundle
									.getString("Invest_Please_add_atleast_one_Task_Details_and_Description"),
							resourceBundle.getString(errorMsgStr),
							JOptionPane.ERROR_MESSAGE);
			caseDiaryTab.setSelectedIndex(1);
			isMajorTaskPerformedTabDataValidated = false;
		}
		return isMajorTaskPerformedTabDataValidated;
	}

	public boolean validateActionTakenTabData(JTabbedPane caseDiaryTab) {
		boolean isActionTakenTabDataValidated = true;
		// The key for the selected action is parsed before any check runs, and is used by the "if
		// others" check at the end of the chain.
		String act=actionTakenCombo.getSelectedItem().toString();
		int actionKey = Integer.parseInt(new ViewUtils().getKeyForValue(actionTakenMap, act));	
		// Chain order: action chosen, description present, date of action present, description at
		// least 10 characters, remarks at least 10 when given, date after the FIR date, date
		// against today, other information at least 10 when given, and the specify text for key
		// 18. The first failure selects tab 3.
		if (!jalvoViaOfflineValidation.isComboSelected(actionTakenCombo, resourceBundle.getString(invActionTakenStr))) {
			caseDiaryTab.setSelectedIndex(3);
			isActionTakenTabDataValidated = false;
		} else if (!jalvoViaOfflineValidation.validateEmptyArea(actionTakenRemarksTextArea, resourceBundle.getString("Invest_Action_Taken") + " : " + resourceBundle.getString(invDescriptionStr))) {
			caseDiaryTab.setSelectedIndex(3);
			isActionTakenTabDataValidated = false;
	    } else if (!jalvoViaOfflineValidation.isDateNull(caseDiaryActionTakenTexts[6], resourceBundle.getString("Invest_Date_of_Action"))) {
			caseDiaryTab.setSelectedIndex(3);
			isActionTakenTabDataValidated = false;

		} else if (!jalvoViaOfflineValidation.minLengthValidationTextArea(10, resourceBundle.getString("Invest_Action_Taken") + " : " + resourceBundle.getString(invDescriptionStr), actionTakenRemarksTextArea)) {
			caseDiaryTab.setSelectedIndex(3);
			isActionTakenTabDataValidated = false;

		} else if (!dateOfActionRemarksTextArea.getText().equals("") && !jalvoViaOfflineValidation.minLengthValidationTextArea(10, resourceBundle.getString("Invest_Action_Taken") + " : " + resourceBundle.getString("Invest_Remarks"), dateOfActionRemarksTextArea)) {
			caseDiaryTab.setSelectedIndex(3);
			isActionTakenTabDataValidated = false;
		} else if (!checkCaseDiaryDate(caseDiaryBaseDto.getFirRegistrationDate(), caseDiaryBaseDto.getNcrRegistrationDate(), caseDiaryActionTakenTexts[6].getText())) {
			// checkCaseDiaryDate has just set displayDate, so the message quotes the FIR date it
			// compared against.
			JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Invest_Date_Of_Action_should_be_greater_than") + " " + displayDate + " " + resourceBundle.getString("Invest_should_be_more"), resourceBundle.getString(errorMsgStr), JOptionPane.ERROR_MESSAGE);
			caseDiaryTab.setSelectedIndex(3);
			isActionTakenTabDataValidated = false;
		} else if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(caseDiaryActionTakenTexts[6].getText()), currentDate, resourceBundle.getString("Invest_Date_of_Action") + " ")) {
			caseDiaryTab.setSelectedIndex(3);
			isActionTakenTabDataValidated = false;
		} else if (!otherInvestTextArea.getText().equals("") && !jalvoViaOfflineValidation.minLengthValidationTextArea(10, resourceBundle.getString("Invest_Other_Information_on_Investigation"), otherInvestTextArea)) {
			caseDiaryTab.setSelectedIndex(3);
			isActionTakenTabDataValidated = false;
		}

		else if(actionKey==18 && !jalvoViaOfflineValidation.isEmptyTextField(actionTakenOtherField, resourceBundle.getString(invIfOtherspleasespecify))){
			caseDiaryTab.setSelectedIndex(3);
			isActionTakenTabDataValidated = false;		
		}
		// Runs even after an earlier failure; each description over 100 characters gets its own
		// message with the row number counted from 1, so a long description in the third row
		// reports 3.
		for (int i = 0; i <= ActionTakenFileUploadTable.getRowCount() - 1; i++) {
			String fileDescription = (String) ActionTakenFileUploadTable.getValueAt(i, 3);
			if (fileDescription != null && fileDescription.length() > 100) {
				isActionTakenTabDataValidated = false;
				JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_FileDescription_Maxlength") + " " + (i + 1));
			}
		}

		return isActionTakenTabDataValidated;
	}
	public boolean validateEvidenceDetailsTabData() {
		boolean isEvidenceDetailsTabDataValidated = true;
		if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(caseDiaryEvidenceDetailsTexts[4].getText()), currentDate, "Collected on")) {
			isEvidenceDetailsTabDataValidated = false;
		}
		return isEvidenceDetailsTabDataValidated;
	}
	/**
	 * Copies the three picked values and both areas into the dto's general information; the times
	 * are stored as the text shown in the fields.
	 */
	public CaseDiaryBaseDto saveGeneralInfoTab(CaseDiaryBaseDto caseDiaryBaseDto) {

		caseDiaryBaseDto.getGeneralInformationDto().setDateOfPreparingCaseDiary(caseDiaryGeneralInfoTexts[1].getText());
		caseDiaryBaseDto.getGeneralInformationDto().setInvestigationStartTime(caseDiaryGeneralInfoTexts[2].getText());
		caseDiaryBaseDto.getGeneralInformationDto().setInvestigationEndTime(caseDiaryGeneralInfoTexts[3].getText());
		caseDiaryBaseDto.getGeneralInformationDto().setPlacedVisited(placedVisitedTextArea.getText());
		if (InvestigationBriefTextArea.getText() != null) {
			caseDiaryBaseDto.getGeneralInformationDto().setInvestigationBrief(InvestigationBriefTextArea.getText());
		}
		// A non-empty lastStartTime, set by clicking an existing diary in the list, makes this
		// save reuse that diary's number.
		if (!"".equals(lastStartTime)) {
			caseDiaryBaseDto.setCaseDiaryNo(lastCaseDiaryNo);
		}
		return caseDiaryBaseDto;
	}
	public CaseDiaryBaseDto saveMajorTaskPerformedTab(CaseDiaryBaseDto caseDiaryBaseDto) {
		ArrayList<MajorTaskPerformedDto> majorTaskPerformedList = new ArrayList<MajorTaskPerformedDto>();
		// Rebuilds task dtos from the table cells: column 1 label to key, column 2 description.
		for (int i = 0; i < majorTaskPerformedtable.getRowCount(); i++) {
			MajorTaskPerformedDto majorTaskPerformedDto = new MajorTaskPerformedDto();
			String taskDetailsKey = new ViewUtils().getKeyForValue(majorTaskDetailsMap, "" + majorTaskPerformedtable.getValueAt(i, 1));
			// When the label lookup yields "0", the cell text is kept as other-task details
			// instead of a key.
			if ("0".equals(taskDetailsKey)) {
				majorTaskPerformedDto.setTaskOtherDetails("" + majorTaskPerformedtable.getValueAt(i, 1));
			} else {
				majorTaskPerformedDto.setTaskDetails(taskDetailsKey);
			}
			// Any row with key "36" sets witnessInGrid, and any row with key "61" sets the dto's
			// withdrawn flag; these side effects remain after saveCaseDiaryData replaces the list
			// built here.
			if ("36".equals(taskDetailsKey)) {
				witnessInGrid = true;
			}
			if ("61".equals(taskDetailsKey)) {
				caseDiaryBaseDto.setWithdrawnFromGovt(true);
			}

			majorTaskPerformedDto.setTaskDescription("" + majorTaskPerformedtable.getValueAt(i, 2));
			majorTaskPerformedList.add(majorTaskPerformedDto);
		}
		caseDiaryBaseDto.setMajorTaskPerformedArrayList(majorTaskPerformedList);
		return caseDiaryBaseDto;
	}
	public CaseDiaryBaseDto saveEvidenceDetailsTab(CaseDiaryBaseDto caseDiaryBaseDto) {
		ArrayList<EvidenceDetailsDto> evidenceDetailsList = new ArrayList<EvidenceDetailsDto>();
		for (int i = 0; i < evidenceDetailsTable.getRowCount(); i++) {
			EvidenceDetailsDto evidenceDetailsDto = new EvidenceDetailsDto();
			// Evidence type is saved as its key, looked up from the shown label; the other five
			// values are saved as shown, each turned to text by prefixing "".
			evidenceDetailsDto.setEvidenceType(new ViewUtils().getKeyForValue(evidenceTypeMap, "" + evidenceDetailsTable.getValueAt(i, 1)));
			evidenceDetailsDto.setCollectedOn("" + evidenceDetailsTable.getValueAt(i, 4));
			evidenceDetailsDto.setCollectedBy("" + evidenceDetailsTable.getValueAt(i, 6));
			evidenceDetailsDto.setCollectedAt("" + evidenceDetailsTable.getValueAt(i, 5));
			evidenceDetailsDto.setPropertyRecoveredDetail("" + evidenceDetailsTable.getValueAt(i, 2));
			evidenceDetailsDto.setEvidenceDetail("" + evidenceDetailsTable.getValueAt(i, 3));
			evidenceDetailsList.add(evidenceDetailsDto);
		}
		caseDiaryBaseDto.setEvidenceDetailsList(evidenceDetailsList);
		return caseDiaryBaseDto;
	}
	public CaseDiaryBaseDto saveActionTakenTab(CaseDiaryBaseDto caseDiaryBaseDto) {
		// The action key is looked up from the shown label; the specify text is attached only when
		// that key is "18".
		caseDiaryBaseDto.getActionTakenDto().setActionTaken(String.valueOf(new ViewUtils().getKeyForValue(actionTakenMap, actionTakenCombo.getSelectedItem().toString())));
		String actionTakenKey = String.valueOf(new ViewUtils().getKeyForValue(actionTakenMap, actionTakenCombo.getSelectedItem().toString()));
		if("18".equalsIgnoreCase(actionTakenKey)) {
			caseDiaryBaseDto.getActionTakenDto().setActionTakenOtherField(actionTakenOtherField.getText());
		}
		caseDiaryBaseDto.getActionTakenDto().setActionTakenRemarks(actionTakenRemarksTextArea.getText());
		if (otherInvestTextArea.getText() != null) {
			caseDiaryBaseDto.getActionTakenDto().setOtherInformationOnInvestigation(otherInvestTextArea.getText());
		}
		// The date of action is converted with getStringSqlDate before it is stored.
		caseDiaryBaseDto.getActionTakenDto().setDateOfAction(JalvoviaFormatUtils.getStringSqlDate(caseDiaryActionTakenTexts[6].getText()));
		if (dateOfActionRemarksTextArea.getText() != null) {
			caseDiaryBaseDto.getActionTakenDto().setRemarks(dateOfActionRemarksTextArea.getText());
		}
		// Row i uses entry i of the two static lists; rows whose file entry is still null get no
		// FileUploadDto, and an exception from a missing entry is printed and the loop goes on.
		for (int i = 0; i <= ActionTakenFileUploadTable.getRowCount() - 1; i++) {
			try {
				File file1 = (File) ActionTakenUploadFileList.get(i);
				File fileDir = (File) ActionTakenUploadFileDirList.get(i);
				if (file1 != null) {
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(file1);
					fileUploadDto.setFileCurrentDirectory(fileDir);
					fileUploadDto.setFileName((String) ActionTakenFileUploadTable.getValueAt(i, 1));
					fileUploadDto.setFileUploadedDescription((String) ActionTakenFileUploadTable.getValueAt(i, 3));
					// Every uploaded action-taken file gets the same type code 3 and subtype code
					// 5.
					fileUploadDto.setFileTypeCode(3);
					fileUploadDto.setFileSubTypeCode(5);
					caseDiaryBaseDto.getActionTakenDto().getFileUploadDtoList().add(fileUploadDto);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return caseDiaryBaseDto;
	}
	/**
	 * Run by the evidence Add button before the duplicate check. The property and evidence detail
	 * areas need at least 10 characters and collected-at and collected-by at least 2, but only
	 * when they have text; the collected-on date must pass the FIR date check and, when given, the
	 * check against today.
	 */
	public boolean validateEvidenceDetails() {
		boolean validateEvidenceDetails = true;
		if (!evedenceDetailsPropRecoveredDescriptionTextArea.getText().equals("") && !jalvoViaOfflineValidation.minLengthValidationTextArea(10, resourceBundle.getString("Invest_Property_Recovered_Detail"), evedenceDetailsPropRecoveredDescriptionTextArea)) {
			validateEvidenceDetails = false;
		} else if (!evedenceDetailsTextArea.getText().equals("") && !jalvoViaOfflineValidation.minLengthValidationTextArea(10, resourceBundle.getString("Invest_Evidence_Details"), evedenceDetailsTextArea)) {
			validateEvidenceDetails = false;
		}

		else if (!caseDiaryEvidenceDetailsTexts[5].getText().equals("") && !jalvoViaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Invest_Collected_at"), caseDiaryEvidenceDetailsTexts[5])) {
			validateEvidenceDetails = false;
		} else if (!caseDiaryEvidenceDetailsTexts[6].getText().equals("") && !jalvoViaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Invest_Collected_by"), caseDiaryEvidenceDetailsTexts[6])) {
			validateEvidenceDetails = false;
		}

		else if (!checkCaseDiaryDate(caseDiaryBaseDto.getFirRegistrationDate(), caseDiaryBaseDto.getNcrRegistrationDate(), caseDiaryEvidenceDetailsTexts[4].getText())) {
			JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Invest_Collected_on_should_be_greater_than") + " " + displayDate + " " + resourceBundle.getString("Invest_should_be_more"), resourceBundle.getString(errorMsgStr), JOptionPane.ERROR_MESSAGE);
			validateEvidenceDetails = false;
		} else if (!caseDiaryEvidenceDetailsTexts[4].getText().isEmpty() && !jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(caseDiaryEvidenceDetailsTexts[4].getText()), currentDate, resourceBundle.getString("Invest_Collected_on") + " ")) {
			validateEvidenceDetails = false;
		}
		return validateEvidenceDetails;
	}
	/**
	 * Renders a cell value as a link-style button; the table's prepareRenderer then sets the row
	 * background, overriding the one chosen here.
	 */
	class ButtonRendererCaseDiary extends JTableLinkButton implements TableCellRenderer {
		public ButtonRendererCaseDiary() {
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			// Selected cells take the table's selection colours; unselected cells only take its
			// foreground.
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			// A null value is shown as empty text instead of "null".
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}
	/**
	 * Cell editor built around a JTableLinkButton; its constructor adds the button to the static
	 * content pane con.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton firNoButton;
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			firNoButton = new JTableLinkButton(resourceBundle.getString("Invest_search"));
			con.add(firNoButton);
			firNoButton.setOpaque(true);
			firNoButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
				}
			});
		}

		@Override
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column) {

			if (isSelected) {
				firNoButton.setForeground(searchFirTable.getSelectionForeground());
				firNoButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				firNoButton.setForeground(searchFirTable.getForeground());
				firNoButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			firNoButton.setText(label);
			// isPushed is set when editing starts and cleared by getCellEditorValue and
			// stopCellEditing, so the message in getCellEditorValue shows at most once per edit.
			isPushed = true;
			return firNoButton;
		}

		@Override
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(firNoButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		@Override
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		@Override
		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}
	@Override
	public boolean close(boolean flage) {
		// Disposes the frame and returns true whatever flag is passed.
		dispose();
		return true;
	}

	/**
	 * Returns true only when the start time is before the end time and, for today or a later date,
	 * neither time is after the current time; each failure shows its own message.
	 */
	private boolean checkTimeRange(JTextField taskDateChooser, JTextField caseDiaryStartTime, JTextField caseDiaryEndTime) {
		boolean bool = false;
		String prepDateCaseDiary = taskDateChooser.getText();
		String startTime = caseDiaryStartTime.getText();
		String endTime = caseDiaryEndTime.getText();
		// isPastDate decides which rules apply: for a past preparation date only the
		// start-before-end rule is checked.
		if (isPastDate(prepDateCaseDiary)) {
			// Times are compared as text; a result of 0 or more, equal or later start, is
			// rejected, so 14:00 to 14:00 fails with TIME_MSG1.
			int i = startTime.compareTo(endTime);
			if (i >= 0) {
				bool = false;
				JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("TIME_MSG1"));
			} else {
				bool = true;
			}
		} else {
			// Characters 11 to 15 of the "dd/MM/yyyy HH:mm" text are the HH:mm part, for example
			// 17:45.
			String dateCurrent  = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(caseDiaryBaseDto.getCurrentDate());
			String curTime = dateCurrent.substring(11, 16);
			int i = startTime.compareTo(endTime);
			if (i >= 0) {
				bool = false;
				JOptionPane.showMessageDialog(rootPane,resourceBundle.getString("TIME_MSG1"));
			} else {
				bool = true;
				// on the current day neither time may lie in the future
				int k = startTime.compareTo(curTime);
				int l = endTime.compareTo(curTime);
				// With current time 17:45, a start of 18:00 fails with TIME_MSG2; a start of 09:00
				// with end 18:30 passes the start check and fails with TIME_MSG3.
				if (k>0) {					
					bool = false;
					JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("TIME_MSG2"));
				} else if (l> 0) {
					bool = false;					
					JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("TIME_MSG3"));
				}
			}
		}
		return bool;
	}
	private boolean isPastDate(String date) {
		boolean bool = false;		
		// Today is taken from the dto's current date formatted as dd/MM/yyyy and parsed back with
		// getSqlDate, so both sides use the same parser.
		String dateCurrent  = new SimpleDateFormat("dd/MM/yyyy").format(caseDiaryBaseDto.getCurrentDate());
		Date datecurrent = JalvoviaFormatUtils.getSqlDate(dateCurrent);
		bool = jalvoViaValidation.isPastDate(JalvoviaFormatUtils.getSqlDate(date),datecurrent);
		return bool;
		
	}
	/**
	 * Adds one task row and its MajorTaskPerformedDto, with rules chosen by key: "36" needs valid
	 * witness data, "19" needs the specify text, "1" may appear only once, and the rest need a
	 * description. The returned flag is false on every path; the work is done through the table
	 * model and majorTaskPerformedDtos.
	 */
	private boolean addMajorTaskPerformed(String code){
		logger.log(JalvoviaLogger.INFO ,"addMajorTaskPerformed(String code)");
		boolean isValidated = false;
		
		// Captures the uploaded file, when there is one, so row building below can read its name.
		if(!singleFileUpload.getFileUploadDtoList().isEmpty()) {			
			singleFileUploadDto = singleFileUpload.getFileUploadDtoList().get(0);
		}
		// Reset on every call and set again only in the key "1" branch, by scanning the table.
		crimeDetailFormAlreadyPresent = false;
		Vector existingRows = majorTaskPerformedtableModel.getDataVector();
		
		// The duplicate candidate includes the file name only when a file is uploaded, so the same
		// task and text with and without a file count as different rows.
		if(singleFileUpload.getFileUploadDtoList().size() > 0){
			this.dataToInsert = new ViewUtils().convertToVector(new Object[]{(String)orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem(), majorTaskDescriptionTextArea.getText(),singleFileUploadDto.getFileName()});
		}else{
			this.dataToInsert = new ViewUtils().convertToVector(new Object[]{(String)orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem(), majorTaskDescriptionTextArea.getText()});
		
		}
		boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
		
		// task with a witness statement
		if ("36".equals(code)) {
			
			// Witness rows require a valid witness panel, a description of at least 10 characters
			// and no witness already in majorTaskPerformedDtos; when any check fails nothing is
			// added.
			if(witnessStatmentPanel.validateWitness() && jalvoViaOfflineValidation.validateEmptyArea(majorTaskDescriptionTextArea,resourceBundle.getString(invDescriptionStr)) && jalvoViaOfflineValidation.minLengthValidationTextArea(10,resourceBundle.getString(invDescriptionStr), majorTaskDescriptionTextArea) && !witnessStatmentPanel.isWitnessInGrid(majorTaskPerformedDtos)) {
				
		      MajorTaskPerformedDto majorTaskPerformedDto = witnessStatmentPanel.saveWitnessData();
		     String taskDetailsKey = new ViewUtils().getKeyForValue(majorTaskDetailsMap, orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem().toString());
			
		      majorTaskPerformedDto.setTaskDetails(taskDetailsKey);
		      majorTaskPerformedDto.setTaskDescription(majorTaskDescriptionTextArea.getText());
		      
		      CoreInfoDto coreInfoDto = majorTaskPerformedDto.getWitnessDto();
		   
		      if(singleFileUpload.getFileUploadDtoList().size() > 0){
		    	  // Witness rows fill name, relative name, address and age from the witness dto,
		    	  // plus the file name when a file was uploaded.
		    	  majorTaskPerformedtableModel.addRow(new Object[] {majorTaskPerformedtableModel.getRowCount() + 1, orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem(),  majorTaskDescriptionTextArea.getText(), coreInfoDto.getPersonalInfoDto().getFullName(), coreInfoDto.getPersonalInfoDto().getRelativeName(), coreInfoDto.getPersonalInfoDto().getFullAddress(),Integer.valueOf(coreInfoDto.getPersonalInfoDto().getAge()), singleFileUploadDto.getFileName()});
		    	  majorTaskPerformedtable.getColumn(resourceBundle.getString(deleteStr)).setCellRenderer(new DeleteButtonRendererUpdated());
		    	  majorTaskPerformedDto.setFileUpload(singleFileUpload.getFileUploadDtoList().get(0));
		    		// clears the input
		            clearMajorTaskPerformed();
					
				}else{
					majorTaskPerformedtableModel.addRow(new Object[] {majorTaskPerformedtableModel.getRowCount() + 1, orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem(),  majorTaskDescriptionTextArea.getText(), coreInfoDto.getPersonalInfoDto().getFullName(), coreInfoDto.getPersonalInfoDto().getRelativeName(), coreInfoDto.getPersonalInfoDto().getFullAddress(),Integer.valueOf(coreInfoDto.getPersonalInfoDto().getAge())});
			    	  majorTaskPerformedtable.getColumn(resourceBundle.getString(deleteStr)).setCellRenderer(new DeleteButtonRendererUpdated());
			    	  majorTaskPerformedDto.setFileUpload(null);
			    		// clears the input
			            clearMajorTaskPerformed();
				}
		      // The dto is appended only after its table row, keeping list and table indexes
		      // aligned for the delete handler.
		      majorTaskPerformedDtos.add(majorTaskPerformedDto);
		
			}
		// other task, named in the "if others" text field
		}else if("19".equals(code)){
			if(jalvoViaOfflineValidation.validateEmptyArea(majorTaskDescriptionTextArea,resourceBundle.getString(invDescriptionStr)) && jalvoViaOfflineValidation.minLengthValidationTextArea(10,resourceBundle.getString(invDescriptionStr), majorTaskDescriptionTextArea) && jalvoViaOfflineValidation.validateEmpty(majorTaskIfOtherTextField,resourceBundle.getString("If_Others_Please_Specify")) ){
				Vector dataToinsertOther;
				boolean isDataPresentOther;
				if(singleFileUpload.getFileUploadDtoList().size() > 0){
					// For this branch the duplicate candidate uses the typed specify text, since
					// that text, not the combo label, goes into column 1.
					dataToinsertOther = new ViewUtils().convertToVector(new Object[]{majorTaskIfOtherTextField.getText(), majorTaskDescriptionTextArea.getText(), singleFileUpload.getFileUploadDtoList().get(0)});
					isDataPresentOther = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToinsertOther);
				if(!isDataPresentOther){
					// Other-task rows leave the four witness cells empty and put the file name in
					// column 7.
					majorTaskPerformedtableModel.addRow(new Object[] {majorTaskPerformedtableModel.getRowCount() + 1,majorTaskIfOtherTextField.getText(),majorTaskDescriptionTextArea.getText(),"","","","",singleFileUploadDto.getFileName()});
					majorTaskPerformedtable.getColumn(resourceBundle.getString(deleteStr)).setCellRenderer(new DeleteButtonRendererUpdated());
					MajorTaskPerformedDto majorTaskPerformedDto = new MajorTaskPerformedDto();
					 
					 String taskDetailsKey = new ViewUtils().getKeyForValue(majorTaskDetailsMap, orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem().toString());
					 majorTaskPerformedDto.setTaskDetails(taskDetailsKey);
					 majorTaskPerformedDto.setTaskOtherDetails(majorTaskIfOtherTextField.getText());
				      majorTaskPerformedDto.setTaskDescription(majorTaskDescriptionTextArea.getText());
				      majorTaskPerformedDto.setFileUpload(singleFileUpload.getFileUploadDtoList().get(0));
				      majorTaskPerformedDtos.add(majorTaskPerformedDto);
					clearMajorTaskPerformed();
				}
				else {
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Invest_Please_enter_different_Task_and_Description"), resourceBundle.getString(errorMsgStr), JOptionPane.ERROR_MESSAGE);
					}
				}else{
					dataToinsertOther = new ViewUtils().convertToVector(new Object[]{majorTaskIfOtherTextField.getText(), majorTaskDescriptionTextArea.getText()});
					isDataPresentOther = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToinsertOther);
					if(!isDataPresentOther){
						majorTaskPerformedtableModel.addRow(new Object[] {majorTaskPerformedtableModel.getRowCount() + 1,majorTaskIfOtherTextField.getText(),majorTaskDescriptionTextArea.getText()});
						majorTaskPerformedtable.getColumn(resourceBundle.getString(deleteStr)).setCellRenderer(new DeleteButtonRendererUpdated());
						
						MajorTaskPerformedDto majorTaskPerformedDto = new MajorTaskPerformedDto();
						 
						 String taskDetailsKey = new ViewUtils().getKeyForValue(majorTaskDetailsMap, orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem().toString());
						 majorTaskPerformedDto.setTaskDetails(taskDetailsKey);
						 majorTaskPerformedDto.setTaskOtherDetails(majorTaskIfOtherTextField.getText());
					      majorTaskPerformedDto.setTaskDescription(majorTaskDescriptionTextArea.getText());
					      majorTaskPerformedDto.setFileUpload(null);
					      majorTaskPerformedDtos.add(majorTaskPerformedDto);
					      
						clearMajorTaskPerformed();
					}
					else {
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Invest_Please_enter_different_Task_and_Description"), resourceBundle.getString(errorMsgStr), JOptionPane.ERROR_MESSAGE);
						}
				}
			}
		// the crime detail form may be added only once
		}else if("1".equals(code)){
			
			// Scans column 1 for the Crime_Detail_Form label; one match blocks adding it again.
			for(int i = 0; i < this.majorTaskPerformedtable.getRowCount(); i++){
	            
	      if(this.majorTaskPerformedtable.getValueAt(i, 1).toString().equalsIgnoreCase(resourceBundle.getString("Crime_Detail_Form"))){
	      crimeDetailFormAlreadyPresent = true;
	    	  break;
	      }
	  }
			if (crimeDetailFormAlreadyPresent) {
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Invest_Crime_Detail_Form"),
						resourceBundle.getString(errorMsgStr), JOptionPane.ERROR_MESSAGE);
			}else{
				// This branch has no duplicate or description check; the row is added with or
				// without description text.
				if (!singleFileUpload.getFileUploadDtoList().isEmpty()) {
					majorTaskPerformedtableModel.addRow(new Object[] {
							majorTaskPerformedtableModel.getRowCount() + 1,
							orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem(),
							majorTaskDescriptionTextArea.getText(), "", "", "", "",
							singleFileUploadDto.getFileName() });
					majorTaskPerformedtable.getColumn(resourceBundle.getString(deleteStr))
							.setCellRenderer(new DeleteButtonRendererUpdated());
					MajorTaskPerformedDto majorTaskPerformedDto = new MajorTaskPerformedDto();

					String taskDetailsKey = new ViewUtils().getKeyForValue(majorTaskDetailsMap,
							orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem().toString());
					majorTaskPerformedDto.setTaskDetails(taskDetailsKey);
					majorTaskPerformedDto.setTaskDescription(majorTaskDescriptionTextArea.getText());
					majorTaskPerformedDto.setFileUpload(singleFileUpload.getFileUploadDtoList().get(0));
					majorTaskPerformedDtos.add(majorTaskPerformedDto);

					// clears the input
					clearMajorTaskPerformed();
				} else {
					majorTaskPerformedtableModel.addRow(new Object[] {
							majorTaskPerformedtableModel.getRowCount() + 1,
							orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem(),
							majorTaskDescriptionTextArea.getText() });
					majorTaskPerformedtable.getColumn(resourceBundle.getString(deleteStr))
							.setCellRenderer(new DeleteButtonRendererUpdated());

					MajorTaskPerformedDto majorTaskPerformedDto = new MajorTaskPerformedDto();

					String taskDetailsKey = new ViewUtils().getKeyForValue(majorTaskDetailsMap,
							orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem().toString());
					majorTaskPerformedDto.setTaskDetails(taskDetailsKey);
					majorTaskPerformedDto.setTaskDescription(majorTaskDescriptionTextArea.getText());
					majorTaskPerformedDto.setFileUpload(null);
					majorTaskPerformedDtos.add(majorTaskPerformedDto);

					// clears the input
					clearMajorTaskPerformed();

				}
			}
		}
		else{
			// crimeDetailFormAlreadyPresent was reset to false at the top and is set only in the
			// key "1" branch, so this test passes here; the description checks and duplicate check
			// decide whether the row is added.
			if (!crimeDetailFormAlreadyPresent) {
				if (jalvoViaOfflineValidation.validateEmptyArea(majorTaskDescriptionTextArea,resourceBundle.getString(invDescriptionStr)) && jalvoViaOfflineValidation.minLengthValidationTextArea(10,resourceBundle.getString(invDescriptionStr), majorTaskDescriptionTextArea)) {
					if(!isDataPresent){
						// With a file uploaded, the row has empty witness cells and the file name
						// in column 7; otherwise it has only S.No, task label and description.
						if(singleFileUpload.getFileUploadDtoList().size() > 0){
							majorTaskPerformedtableModel.addRow(new Object[] {majorTaskPerformedtableModel.getRowCount() + 1, orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem(),  majorTaskDescriptionTextArea.getText(),"","","","",singleFileUploadDto.getFileName()});
							majorTaskPerformedtable.getColumn(resourceBundle.getString(deleteStr)).setCellRenderer(new DeleteButtonRendererUpdated());
							MajorTaskPerformedDto majorTaskPerformedDto = new MajorTaskPerformedDto();
							 
							 String taskDetailsKey = new ViewUtils().getKeyForValue(majorTaskDetailsMap, orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem().toString());
							 majorTaskPerformedDto.setTaskDetails(taskDetailsKey);
						      majorTaskPerformedDto.setTaskDescription(majorTaskDescriptionTextArea.getText());
						      majorTaskPerformedDto.setFileUpload(singleFileUpload.getFileUploadDtoList().get(0));
						      majorTaskPerformedDtos.add(majorTaskPerformedDto);
						      
							clearMajorTaskPerformed();
						}else{
							majorTaskPerformedtableModel.addRow(new Object[] {majorTaskPerformedtableModel.getRowCount() + 1, orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem(),  majorTaskDescriptionTextArea.getText()});
							majorTaskPerformedtable.getColumn(resourceBundle.getString(deleteStr)).setCellRenderer(new DeleteButtonRendererUpdated());
							 
							MajorTaskPerformedDto majorTaskPerformedDto = new MajorTaskPerformedDto();
							 
							 String taskDetailsKey = new ViewUtils().getKeyForValue(majorTaskDetailsMap, orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem().toString());
							 majorTaskPerformedDto.setTaskDetails(taskDetailsKey);
						      majorTaskPerformedDto.setTaskDescription(majorTaskDescriptionTextArea.getText());
						      majorTaskPerformedDto.setFileUpload(null);
						      majorTaskPerformedDtos.add(majorTaskPerformedDto);
						      
							clearMajorTaskPerformed();
						}
					}
					else {
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Invest_Please_enter_different_Task_and_Description"), resourceBundle.getString(errorMsgStr), JOptionPane.ERROR_MESSAGE);
						}	
				}}
		}
		return isValidated;
	}	
}
