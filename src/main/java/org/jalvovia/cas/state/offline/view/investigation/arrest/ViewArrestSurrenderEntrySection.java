/*
 * Shows one saved arrest or surrender record as a read-only internal frame. The constructor picks
 * the case number and case type from the accused entry, builds every tab, loads the lookup lists
 * and combo models, and then fills the controls from the record that setComponentValues fetches.
 * Tab one holds the act/section table and the arrest or surrender details; intimation, other
 * information, witness and, for accused under 18 with a non-zero age, JCL apprehension tabs
 * follow. initNewComponents moves the accused-detail tabs out of the parent accusedFrame into the
 * other-information tab and locks their fields. Each value list shares indexes with its combo
 * model, so a stored code is shown by finding its index in the value list; only Close and Print
 * stay usable.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import com.itextpdf.text.Font;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.bean.TFirActSection;
import org.jalvovia.cas.state.offline.bo.investigation.arrest.ArrestSurrenderBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dao.investigation.arrest.ArrestSurrenderDao;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsSearchDao;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ActSectionDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestMemoDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import javax.swing.DefaultComboBoxModel;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import javax.swing.GroupLayout;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicComboBoxUI;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Iterator;
import javax.swing.ImageIcon;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.Connection;
import javax.swing.JFrame;
import javax.swing.event.MouseInputListener;
import org.jalvovia.cas.state.offline.common.dto.PsDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class ViewArrestSurrenderEntrySection extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	/**
	 * Parent accused-detail frame; this view borrows its tab pane, age panel and description
	 * panels and locks them. The constructor dereferences it without a null check, so it must be
	 * supplied.
	 */
	private ArrestMemoAddNewAccused accusedFrame;
	/**
	 * Tab pane taken from accusedFrame; initNewComponents empties it as each of its panels moves
	 * into otherInfoTab.
	 */
	private JTabbedPane accusedInfoTabPane;
	/**
	 * Non-null components of the personal, address and physical tabs, collected by
	 * initNewComponents and handed to the matching lock method.
	 */
	private ArrayList<Component> personalFields;
	private ArrayList<Component> addressFields;
	private ArrayList<Component> physicalInfoFields;
	private AccusedSuspectIDto accusedSuspectIDto;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Act sections filled by loadArrsetDetailForPrint just before a report is printed.
	 */
	public List<TFirActSection> tActSections = new ArrayList<TFirActSection>();

	JTable majorMinorTable, educationalTable;
	/**
	 * Only educationalTableModel and arrestSurrenderedDetailesTableModel are filled in this view,
	 * with education rows and act/section rows respectively.
	 */
	private DefaultTableModel educationalTableModel, arrestSurrenderedDetailesTableModel;
	private DefaultTableModel accusedTableModel, majorMinorHeadTableModel;
	List<ActSectionDto> majorMinorList = new ArrayList<ActSectionDto>();
	private JTable actSectionTable, accusedTable;
	/**
	 * Replaced on each populateActSection call with the rows shown in the act-section table.
	 */
	List<ActSectionDto> lstActSectionList = new ArrayList<ActSectionDto>();
	private ArrestMemoDto arrestMemoDto;
	/**
	 * Relation lookup map loaded in the constructor; initMasterLists loads the same data again
	 * into relativeValueList and relativeLabelList.
	 */
	Map<String, String> relationType;
	Font blk_Norm_9H, blk_Bold_9H, blk_HBold_9H;
	JScrollPane majorMinorTableScrollPane1, mlcUploadTableScrollPane;
	JLabel majorMinorLabel;
	private JLabel lblLivingStatusOtherDetail = new JLabel();
	private JLabel txtlivingStatusOtherDetail;
	private JLabel otherOccupationDetailsLabel;
	private JLabel otherOccupationDetailsTxtfld;
	ArrestSurrenderDao arrestSurrenderDao = new ArrestSurrenderDao();
	private CrimeDetailsSearchDao crimeDetailsSearchDao = new CrimeDetailsSearchDao();
	private JTabbedPane arrestSurrenderEntryTab;
	private JButton btnAddDocTableRow;
	private JButton btnAddWitness;
	private JButton btnClearArrestSurrender;
	private JButton btnClearIntimation;
	private JButton btnClearOtherArrestInfo;
	private JButton btnClearOtherGenInfo;
	private JButton btnClose;
	private JButton btnDTPArrestDate;
	private JButton btnDTPIntimateDate;
	private JButton btnDTPIntimateDatePS;
	private ButtonGroup btnGrpArrestSurrender;
	private ButtonGroup btnGrpGenInfoFingerPrintTaken;
	private ButtonGroup btnGrpGenInfoMedExamDone;
	private ButtonGroup btnGrpInvDng;
	private ButtonGroup btnGrpInvGenArm;
	private ButtonGroup btnGrpInvKnownCrm;
	private ButtonGroup btnGrpInvLikeCommit;
	private ButtonGroup btnGrpInvLikeJump;
	private ButtonGroup btnGrpInvOppAcc;
	private ButtonGroup btnGrpInvPhotoTake;
	private ButtonGroup btnGrpInvPrevJump;
	private ButtonGroup btnGrpInvProcOff;
	private ButtonGroup btnGrpInvRecidivist;
	private ButtonGroup btnGrpInvWantOther;
	private JButton btnPreview;
	private JButton btnPrint;
	private JButton btnSubmit;
	private JComboBox cmbActionTaken;
	private JComboBox cmbArrestedBy;
	private JComboBox cmbBeatNo;
	private JComboBox cmbCourtType;
	private JComboBox cmbDistrict;
	private JComboBox cmbEduQual;
	private JComboBox cmbEvidenceType;
	private JComboBox cmbIncGrp;
	private JComboBox cmbIntimateRelation;
	private JComboBox cmbIntimationMode;
	private JComboBox cmbLivingStatus;
	private JComboBox cmbOccup;
	private JComboBox cmbPS;
	private JComboBox cmbSpecificDtlsJumpBail;
	private JComboBox cmbSpecificDtlsKnownCrime;
	private JComboBox cmbSpecificDtlsWantOther;
	private JComboBox cmbState;
	private JLabel lblActionTaken;
	private JLabel lblPlaceOfArrest;
	private JLabel lblAlphaNumericAccusedCode;
	private JLabel lblArrestDateTime;
	private JLabel lblArrestSurrender;
	private JLabel lblArrestedBy;
	private JLabel otherIfAnyArrestedBy;
	
	private JLabel lblBeatNo;
	private JLabel lblCourtName;
	private JLabel lblSpecificDetails;
	private JLabel lblCourtType;
	private JLabel lblDatePSIntimation;
	private JLabel lblDistrict;
	private JLabel lblEduQualifications;
	private JLabel lblEvidenceType;
	private JLabel lblFIRPettyCash;
	private JLabel lblFingerPrintTaken;

	private JLabel lblGDEntryNo;
	private JLabel lblGenArmed;
	private JLabel lblIncGrp;
	private JLabel lblInjuryCause;
	private JLabel lblIntimateDate;
	private JLabel lblIntimateGivenTo;
	private JLabel lblIntimateRelation;
	private JLabel lblIntimateRelativeName;
	private JLabel lblIntimationMode;
	private JLabel lblInvestDangerous;
	private JLabel lblKnowCriminalDtls;
	private JLabel lblKnownCriminal;
	private JLabel lblLikelyBailJump;
	private JLabel lblLivingStatus;
	private JLabel lblMagistrateName;
	private JLabel lblMedicalExamDone;
	private JLabel lblOccupation;
	private JLabel lblOpAccom;
	private JLabel lblPhotoTaken;
	private JLabel lblPoliceStn;
	private JLabel lblPoliceStnArrest;
	private JLabel lblPrevJumpBail;
	private JLabel lblProclaimedOffender;

	private JLabel lblRecidivist;
	private JLabel lblState;
	private JLabel lblUploadDocMsg;
	private JLabel lblWantOtherDtls;
	private JLabel lblWanteOtherCase;
	private JLabel lbljumpBailDtls;
	private JTabbedPane otherInfoTab;
	private JPanel pnlArrestPersonDtls;
	private JPanel pnlArrestSurrenderDtls;
	private JPanel pnlButtons;
	private JPanel pnlFooter;
	private JPanel pnlGeneralInfo;
	private JPanel pnlHeader;
	private JPanel pnlIntimationDetails;
	private JPanel pnlOtherInfo;
	private JPanel pnlWitnessInfo;
	private JPanel pnlApprehensionOfJcl;
	private JRadioButton rbArrested;
	private JRadioButton rbDangerousNo;
	private JRadioButton rbDangerousYes;
	private JRadioButton rbFingerPrintTakenNo;
	private JRadioButton rbFingerPrintTakenYes;
	private JRadioButton rbGenArmNo;
	private JRadioButton rbGenArmedYes;
	private JRadioButton rbKnowCriminalNo;
	private JRadioButton rbKnowCriminalYes;
	private JRadioButton rbLikeCommitNo;
	private JRadioButton rbLikeCommitYes;
	private JRadioButton rbLikeJumpNo;
	private JRadioButton rbLikeJumpYes;
	private JRadioButton rbMedExamNo;
	private JRadioButton rbMedExamYes;
	private JRadioButton rbOppAccompNo;
	private JRadioButton rbOppAccompYes;
	private JRadioButton rbPhotoTakenNo;
	private JRadioButton rbPhotoTakenYes;
	private JRadioButton rbPrevJumpNo;
	private JRadioButton rbPrevJumpYes;
	private JRadioButton rbProcOffNo;
	private JRadioButton rbProcOffYes;
	private ButtonGroup btnGrpPermissionOff;
	
	private JRadioButton rbPermisionOffNo;
	private JRadioButton rbPermisionOffYes;
	private JTextArea lblPermissionOff;
	private JRadioButton rbRecidivistNo;
	private JRadioButton rbRecidivistYes;
	private JRadioButton rbSurrendered;
	private JRadioButton rbWantOtherNo;
	private JRadioButton rbWantOtherYes;
	private JScrollPane scrollPaneWitnessTable;
	private JTextField txtAlphaAccusedNo;
	private JTextField txtPlaceOfArrest;
	private JTextField txtArrestDate;
	private JTextField txtArrestPS;
	private JTextField txtArrestTime;
	private JTextField txtCourtName;
	private JTextField txtSpecificDetails;
	private JTextField txtArrestedByOther;
	private JTextField txtDistrict;
	private JTextField txtFIRNo;
	private JTextField txtGDNo;
	private JTextField txtGDTime;
	
	private JTextField txtInjuryCause;
	private JTextField txtIntimateDate;
	private JTextField txtIntimateDatePS;
	private JTextField txtIntimateGivenTo;
	private JTextField txtIntimateRelativeName;
	private JTextField txtIntimateTime;
	private JTextField txtIntimateTimePS;
	private JTextArea txtLabelCommitCrime;
	private JTextArea txtLabelDocFileSizeLimit;
	private JTextField txtMagistrate;
	private JTextArea txtUserMessages;
	private JTextField txtPrevJumpBailDtls;
	private JTextField txtWantOtherDtls;
	private JTextField txtKnowCrimeDtls;
	private JLabel lblReasonOfApprehension;
	private JLabel  lblCustodyOfJcl;
	private JLabel lblName;
	private JLabel lblCopyGivenTo;
	private JLabel lblNameOfJcl;

	private JComboBox cmbApprehensionCustody;
	private JTextField txtReasonApprehTxtfld;
	private JTextField txtName;
	private JTextField CopyGivenToTxtfld;
	private  JTextField NameOfJclTxtfld;
	
	private JTable docUploadTable;
	private JTable witnessTable;
	/**
	 * Static, so every instance shares them; each constructor reloads both for the current user's
	 * locale before anything reads them.
	 */
	private static ResourceBundle resBundle, resourceBundal;
	/**
	 * Static default locale; the constructor overwrites it with the user's locale, and when that
	 * lookup throws it keeps whatever value it last held.
	 */
	private static Locale locale = new Locale("hi");

	/**
	 * Button colours; the styling loops in initUI use the same literal values.
	 */
	public static final String BTN_BACK_CLR = "#cacfd2";
	public static final String BTN_FORE_CLR = "#13376c";
	public static final String TAB_PN_HDR_CLR = "#f3b446";
	private static final String TBL_HDR_BACKCOLOR = "#2b6ac1";
	private static final String TIME_PATTERN_DISP = "HH:MM";

	/**
	 * Control groups built by initControlArrays; each name says which tab or section the group
	 * belongs to, and the constructor, initUI, the clear methods and displayFields loop over them.
	 */
	private JComboBox[] cmbArrayTab1;
	private JTextField[] txtArrayTab1;
	private JComponent[] surrenderControlsArrTab1;
	private JComponent[] allInputSectionControlsTab1;

	private JComponent[] arrestControlsArrTab1;

	private JButton[] btnTextArrayTab1;
	private JButton[] btnTextArrayTab2;
	private JButton[] btnTextArrayOuterFrame;
	private JButton[] btnDTPArrayTab1;
	private JButton[] btnDTPArrayTab2;

	private JLabel[] lblArrayTab1;
	private JRadioButton[] rbArrayTab1;

	private JLabel[] lblArrayTab2;
	private JTextField[] txtArrayTab2;

	private JComboBox[] cmbArrayTab2;

	private JPanel[] pnlArray;
	private JLabel[] lblArrayTab3By1;
	private JRadioButton[] rbArrayTab3By1;
	private ButtonGroup[] btnGrpArrayTab3By1;
	private JTextField[] txtArrayTab3By1;
	private JComboBox[] cmbArrayTab3By1;
	private JButton btnTextArrayTab3By1[];

	private JLabel[] lblArrayTab3By2;
	private JTextField[] txtArrayTab3By2;
	private JRadioButton[] rbArrayTab3By2;
	private JComboBox[] cmbArrayTab3By2;
	private ButtonGroup[] btnGrpArrayTab3By2;

	/**
	 * Number of the case being viewed: the petty case number for a "kal" entry, the registration
	 * number for an "F" entry, and null otherwise.
	 */
	private String firNumber;

	/**
	 * Case type: "N", "F", or empty when neither applies; populateActSection and
	 * setComponentValues branch on it.
	 */
	private String firOrNcr = "";
	/**
	 * Documents of the loaded record in table-row order; the Open File click handler indexes it by
	 * the selected row.
	 */
	private List<FileUploadDto> uploadedFileInfo;
	private JTabbedPane[] tabPaneArray;

	private Container con;

	private JButton btnTextArrayTab3By2[];
	private JButton btnTextArrayTab4[];

	/**
	 * Resource keys for the clear, no, select and yes texts.
	 */
	private static final String INVEST_CLEAR = "Invest_Clear";
	private static final String INVEST_NO = "Invest_No";
	private static final String INVEST_SELECT = "Invest_Select";
	private static final String INVEST_YES = "Invest_Yes";
	
	/**
	 * Parallel code and label lists: index i of a value list is the stored code of the entry at
	 * index i of the combo model built from the matching label list. Index 0 is always the prompt
	 * entry.
	 */
	private ArrayList<String> courtTypeValueList;
	private ArrayList<String> courtTypeLabelList;
	private ArrayList<String> actionTakenValueList;
	private ArrayList<String> actionTakenLabelList;
	private ArrayList<String> stateValueList;
	private ArrayList<String> stateLabelList;
	private ArrayList<String> districtValueList;

	private ArrayList<String> districtLabelList;
	
	private ArrayList<String> beatNoValueList;
	private ArrayList<String> beatNoLabelList;
	private ArrayList<String> psValueList;
	private ArrayList<String> psLabelList;
	private ArrayList<String> relativeValueList;
	private ArrayList<String> relativeLabelList;
	private ArrayList<String> modeIntimateValueList;
	private ArrayList<String> modeIntimateLabelList;
	private ArrayList<String> liveStatusValueList;
	private ArrayList<String> liveStatusLabelList;
	
	private ArrayList<String> eduQualValueList;
	private ArrayList<String> eduQualLabelList;
	private ArrayList<String> occupationValueList;
	private ArrayList<String> occupationLabelList;
	
	private ArrayList<String> evidenceTypeValueList;
	private ArrayList<String> evidenceTypeLabelList;
	private ArrayList<String> arrestByValueList;
	private ArrayList<String> arrestByLabelList;
	private ArrayList<String> incomeGrpValueList;
	private ArrayList<String> incomeGrpLabelList;
	private ArrayList<String> jumpBailValueList;
	private ArrayList<String> knownCrimeValueList;
	private ArrayList<String> wantOtherValueList;
	private ArrayList<String> jumpBailLabelList;
	private ArrayList<String> knownCrimeLabelList;
	private ArrayList<String> wantOtherLabelList;
	
	private ArrayList<String> fileTypeValueList;
	private ArrayList<String> fileTypeLabelList;
	private ArrayList<String> CustodyOfJclLabelList;
	private ArrayList<String> CustodyOfJclValueList;

	/**
	 * Business object that fetches the record, the act sections and the GD date-time.
	 */
	private ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();

	/**
	 * The record shown, set by setComponentValues and later handed to the print loader; it stays
	 * null when nothing was found.
	 */
	private ArrestSurrenderDetailsDto arrestSurrenderDetailsDto;

	/**
	 * Evaluated when the instance is created, before the constructor body runs, from the logged-in
	 * user; the lookup loaders in initMasterLists take it as the language.
	 */
	private int langCode = CCTNSAPP.getLoggedInUserDto().getLanguageId();

	/**
	 * Witnesses of the record, in the same order as the witness table rows; the click handler
	 * indexes it by row.
	 */
	private List<ArrestSurrenderDetailsWitnessDto> witnessList;

	/**
	 * Address panel on the intimation tab; setComponentValues gives it the present and permanent
	 * intimation addresses.
	 */
	public AddressInformationPanelNew intimationAddressPanel;

	private JTextArea validationArea;
	private static Color backColorPanel = Color.WHITE;

	/**
	 * Witness rows cannot be edited; a click on the serial column opens the detail dialog instead.
	 */
	private DefaultTableModel witnessDtlsTableModel = new DefaultTableModel() {
		@Override
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	};

	/**
	 * The order of the calls matters: the bundles must be loaded before initComponents reads
	 * labels from resBundle; initControlArrays needs the built components; initMasterLists must
	 * fill the lists before setComboBoxDataSources copies them; and initWitnessTable must create
	 * the witness columns before setComponentValues adds rows.
	 */
	public ViewArrestSurrenderEntrySection(AccusedSuspectIDto accusedSuspectIDto, ArrestMemoAddNewAccused accusedFrame)

	{
		this.accusedSuspectIDto = accusedSuspectIDto;

		// An entry whose getKalandra value is "kal", in any case, is shown by its petty case
		// number and marked "N". An entry of type "F" uses its registration number. Any other
		// entry leaves firNumber null and firOrNcr empty, so populateActSection finds no act
		// sections.
		if ("kal".equalsIgnoreCase(accusedSuspectIDto.getKalandra())) {
			firNumber = accusedSuspectIDto.getPettyCaseNum();
			firOrNcr = "N";
		} else if ("F".equalsIgnoreCase(accusedSuspectIDto.getStrFirOrNcr())) {
			firNumber = accusedSuspectIDto.getStrFirNcrRegnNo();
			firOrNcr = "F";
		}
		// The UI delegate is captured now so that its title bar can be removed with
		// setNorthPane(null) once the components exist.
		BasicInternalFrameUI bi = (BasicInternalFrameUI) this.getUI();

		try {
			locale = CCTNSAPP.getLoggedInUserDto().getLocale();

		} catch (Exception e) {
			e.getMessage();
		}
		// These keys are global look-and-feel defaults, so they affect every combo box whose UI is
		// installed after this point, not only the ones in this view.
		UIManager.put("ComboBox.disabledForeground", Color.DARK_GRAY);
		UIManager.put("ComboBox.disabledBackground", searchFieldColr);
		relationType = new JalvoviaGenericUtilityDao().loadRelationTypeComboItemsForArrest(CCTNSAPP.getLoggedInUserDto());

		// resBundle holds this screen's labels in the user's locale; resourceBundal is the FIR
		// property file named after the locale, and this view reads only the witness statement
		// heading from it.
		resBundle = ResourceBundle.getBundle("properties.ArrestSurrendered", locale);
		resourceBundal = ResourceBundle.getBundle("properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		initComponents();
		this.accusedFrame = accusedFrame;
		// With no border, no north pane and no resizing, the frame sits as a fixed panel at (0,
		// 116), sized 1050 by 530, inside its parent.
		this.setBorder(null);
		bi.setNorthPane(null);
		this.setResizable(false);

		this.setBounds(0, 116, 1050, 530);
		this.setBackground(Color.white);

		this.con = this.getContentPane();

		this.con.setVisible(true);

		initControlArrays();
		initDocTable();
		initEducationQualificationTable();
		initMasterLists();
		initUI();
		setComboBoxDataSources(); 
		initWitnessTable();

		// View only: hide all action buttons except close and print
		JButton[][] allBtnsArrayHide = { btnTextArrayTab3By2, btnTextArrayTab4,
				btnTextArrayTab3By1, btnTextArrayOuterFrame, btnTextArrayTab2, btnTextArrayTab1, };

		// Every button in the six groups is hidden; btnClose and btnPrint belong to the
		// outer-frame group, so they are shown again right after the loop.
		for (JButton[] btnArr : allBtnsArrayHide) {

			for (JButton btn : btnArr) {

				btn.setVisible(false);

			}

		}
		btnClose.setVisible(true);
		btnPrint.setVisible(true);
		// Moves and locks the accused-detail tabs borrowed from accusedFrame; removeDeleteColumn
		// is then called on accusedFrame directly.
		initNewComponents();
		accusedFrame.removeDeleteColumn();
		setComponentValues(accusedSuspectIDto);
		// The JCL apprehension tab applies only to accused under 18
		if(accusedSuspectIDto.getAccusedDetailsDto().getPersonalInfoDto()!=null)
		{
			// An age of 0 is treated like an adult age, so the apprehension tab stays only for
			// ages under 18 other than 0. Removing index 4 relies on that tab being the fifth tab
			// added in initComponents.
			if(accusedSuspectIDto.getAccusedDetailsDto().getPersonalInfoDto().getAge()>= 18 || accusedSuspectIDto.getAccusedDetailsDto().getPersonalInfoDto().getAge()==0)
			{
				pnlApprehensionOfJcl.setVisible(false);
				arrestSurrenderEntryTab.removeTabAt(4);
			}
		}
		
	}


    /**
     * Fetches the full record through arrestSurrenderBo and copies each value into the controls.
     * Everything runs in one try, so the first exception is logged and the rest of the form stays
     * as it was. Combos are set with indexOf on the matching value list; a code that is not found
     * gives -1, and JComboBox treats -1 as clearing the selection.
     */
    private void setComponentValues(AccusedSuspectIDto accusedSuspectIDto) {
        try
        {
       // kalandra records are looked up by their petty case number
       if("kal".equalsIgnoreCase(accusedSuspectIDto.getKalandra()))
       {
           arrestSurrenderDetailsDto = arrestSurrenderBo.getAllArrestSurrenderDetailsByFirForView(accusedSuspectIDto.getPettyCaseNum(), accusedSuspectIDto.getStrArrestSurrenderSlNo(), firOrNcr,accusedSuspectIDto);
       }else if("F".equalsIgnoreCase(firOrNcr)) {
            // Both remaining branches pass the registration number; only the firOrNcr value, "F"
            // or empty, differs between them.
            arrestSurrenderDetailsDto = arrestSurrenderBo.getAllArrestSurrenderDetailsByFirForView(accusedSuspectIDto.getStrFirNcrRegnNo(), accusedSuspectIDto.getStrArrestSurrenderSlNo(), firOrNcr,accusedSuspectIDto);
        } else {
            arrestSurrenderDetailsDto = arrestSurrenderBo.getAllArrestSurrenderDetailsByFirForView(accusedSuspectIDto.getStrFirNcrRegnNo(), accusedSuspectIDto.getStrArrestSurrenderSlNo(), firOrNcr,accusedSuspectIDto);
        } 
            
            // For a missing record nothing below runs, and the tab-one controls stay hidden from
            // initFormStateTab1.
            if(arrestSurrenderDetailsDto !=null){
                btnGrpArrestSurrender.clearSelection();
                // Only "A", in any case, selects Arrested; every other value is shown as a
                // surrender. In arrest mode action taken sits at y 245 and place of arrest at 275.
                // Surrender mode pushes action taken down to 305 to make room for the court rows.
                if (arrestSurrenderDetailsDto.getIsArrestedSurrender().equalsIgnoreCase("A")) {
                    rbArrested.setSelected(true);
                    displayFields("A");
                    // ########################## Layout in Arrest Mode #################################//
                     lblActionTaken.setBounds(lblActionTaken.getX(), 245, lblActionTaken.getWidth(), lblActionTaken.getHeight());
                     cmbActionTaken.setBounds(cmbActionTaken.getX(), 245, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
                     lblPlaceOfArrest.setBounds(lblPlaceOfArrest.getX(), 275, lblPlaceOfArrest.getWidth(), lblPlaceOfArrest.getHeight());
                     txtPlaceOfArrest.setBounds(txtPlaceOfArrest.getX(), 275, txtPlaceOfArrest.getWidth(), txtPlaceOfArrest.getHeight());
                     // The specific-details pair is placed under action taken only when a
                     // custody-action note exists; without a note it is hidden, although the
                     // Others check further down can show it again.
                     if(arrestSurrenderDetailsDto.getCustodyActionOther() !=null){
                     lblSpecificDetails.setBounds(lblSpecificDetails.getX(), 280, lblSpecificDetails.getWidth()+20, lblSpecificDetails.getHeight());
                     txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 280, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());
                     }else
                     {
                       lblSpecificDetails.setVisible(false);
                       txtSpecificDetails.setVisible(false);  
                     }
                    } else {
                    rbSurrendered.setSelected(true);
                    displayFields("S");
                    // The PS intimation date picker is hidden because nothing here can be edited.
                    // The court, magistrate and PS intimation values are filled only in this
                    // surrender branch.
                    btnDTPIntimateDatePS.setVisible(false);
                    // ###########################   Layout and court details in Surrender Mode #################//
                     lblActionTaken.setBounds(lblActionTaken.getX(), 305, lblActionTaken.getWidth(), lblActionTaken.getHeight());
                     cmbActionTaken.setBounds(cmbActionTaken.getX(), 305, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
                      if(arrestSurrenderDetailsDto.getCustodyActionOther() !=null){
                     lblSpecificDetails.setBounds(lblSpecificDetails.getX(), 335, lblSpecificDetails.getWidth()+20, lblSpecificDetails.getHeight());
                     txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 335, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());
                      }else{
                       lblSpecificDetails.setVisible(false);
                       txtSpecificDetails.setVisible(false);  
                      }
                      
                     // The court type is selected only when its code is in courtTypeValueList;
                     // index 0 of that list is the blank entry added by populateListsForBeatCourt.
                     if(courtTypeValueList.indexOf(arrestSurrenderDetailsDto.getSurrendInCourtCd())>-1)
                      cmbCourtType.setSelectedIndex(courtTypeValueList.indexOf(arrestSurrenderDetailsDto.getSurrendInCourtCd()));
                      txtCourtName.setText(arrestSurrenderDetailsDto.getSurrendInCourtName());
                      txtIntimateDatePS.setText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderDetailsDto.getSurrPsIntimateDt()));
                      txtMagistrate.setText(arrestSurrenderDetailsDto.getSurrendMagistrate());
                      txtMagistrate.setToolTipText(arrestSurrenderDetailsDto.getSurrendMagistrate());
                      txtMagistrate.setCaretPosition(0);
                      txtArrestPS.setText(arrestSurrenderDetailsDto.getArrestedByOthers());
                    }

                //################ FIR number #######################//
            if (firNumber != null && !"".equals(firNumber)) {
                // The FIR number is shortened with JALVOVIAUtil.getLastNDigit(…, 4) and joined to the
                // registration date with "/". It is skipped when firNumber is null or empty.
                txtFIRNo.setText(JALVOVIAUtil.getLastNDigit(firNumber, 4) + "/" + arrestSurrenderDetailsDto.getStrFirRegDate());
            }
                    
                //#########################   Arrest Date  ##################//
                    txtArrestDate.setText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderDetailsDto.getArrestSurrenderDt()));
                    // The picker is hidden so that the arrest date, already formatted for display,
                    // can only be read.
                    btnDTPArrestDate.setVisible(false);
                    
                  //#######################    Educational Qualification Data SET ###############//
                    List<TableModelDto> educationList = arrestSurrenderDetailsDto.getCoreInfoDto()
                            .getOtherInfoDto().getEducationTableModelDtoList();
                     // Each education entry becomes a row numbered from the current row count, so
                     // three entries show as 1, 2 and 3; the second column takes the entry's
                     // first-column name.
                     for(TableModelDto tableModelDto:educationList)
                     {
                            educationalTableModel.addRow(new Object[]{educationalTable.getRowCount() + 1, tableModelDto.getColumnOneName()});
                    }
                    // The GD entry is shown only for a non-empty number. The narrow field gets the
                    // last three digits, and the field beside it gets the date-time looked up from
                    // the full number, which is fetched once for the text and again for the
                    // tooltip.
                    if(arrestSurrenderDetailsDto.getGdNum()!=null && !arrestSurrenderDetailsDto.getGdNum().equals("")){
                        txtGDNo.setText(JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getGdNum(), 3));
                        txtGDTime.setText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderBo.getGDDateTime(arrestSurrenderDetailsDto.getGdNum())));
                        txtGDTime.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderBo.getGDDateTime(arrestSurrenderDetailsDto.getGdNum())));
                        txtGDTime.setCaretPosition(0);
                    }
                    txtAlphaAccusedNo.setText(arrestSurrenderDetailsDto.getArrestAlphanum());
                    txtAlphaAccusedNo.setToolTipText(arrestSurrenderDetailsDto.getArrestAlphanum());
                    // Moving the caret to 0 scrolls a long value back to its start in the narrow
                    // read-only field; the tooltip carries the full text.
                    txtAlphaAccusedNo.setCaretPosition(0);
                    txtPlaceOfArrest.setText(arrestSurrenderDetailsDto.getPlaceOfArrest());
                    txtPlaceOfArrest.setToolTipText(arrestSurrenderDetailsDto.getPlaceOfArrest());
                    txtPlaceOfArrest.setCaretPosition(0);
                    txtCourtName.setText(arrestSurrenderDetailsDto.getSurrendInCourtName());
                    txtCourtName.setToolTipText(arrestSurrenderDetailsDto.getSurrendInCourtName());
                    txtCourtName.setCaretPosition(0);
                    // A null custody note leaves the field empty, and its tooltip is set only for
                    // a non-null note.
                    txtSpecificDetails.setText(arrestSurrenderDetailsDto.getCustodyActionOther());
                    if(arrestSurrenderDetailsDto.getCustodyActionOther() !=null)
                    {
                      txtSpecificDetails.setToolTipText(arrestSurrenderDetailsDto.getCustodyActionOther());
                    }
                    txtSpecificDetails.setCaretPosition(0);
                    // Action taken is chosen by code. When the resulting label equals the
                    // localised Others text, the specific-details pair is shown, overriding the
                    // visibility set above. Place of arrest then drops to y 310 in arrest mode or
                    // 370 in surrender mode so that both rows fit.
                    cmbActionTaken.setSelectedIndex(actionTakenValueList.indexOf(arrestSurrenderDetailsDto.getArrestActionTakenCd()));
                        if(resBundle.getString("Invest_Others").equals(cmbActionTaken.getSelectedItem()))
                        {
                            lblSpecificDetails.setVisible(true);
                            txtSpecificDetails.setVisible(true);        
                        }
                        else
                        {
                            lblSpecificDetails.setVisible(false);
                            txtSpecificDetails.setVisible(false);       
                        }
                        if(lblSpecificDetails.isVisible()&& rbArrested.isSelected())
                        {
                            lblPlaceOfArrest.setBounds(10, 310, 106, 16);
                            txtPlaceOfArrest.setBounds(230, 310, 120, 20);
                        }
                        if(lblSpecificDetails.isVisible()&& rbSurrendered.isSelected())
                        {
                            lblPlaceOfArrest.setBounds(10, 370, 106, 16);
                            txtPlaceOfArrest.setBounds(230, 370, 120, 20);
                        }
                        // #################################  State, district, police station and beat of arrest/surrender ##################//
                        cmbState.setSelectedIndex(stateValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrStateCd()));
                        if (cmbState.getSelectedItem() != null) {
                            cmbState.setToolTipText(cmbState.getSelectedItem().toString());
                        }
                        // Both district lists are emptied first. If no state is selected they stay
                        // empty, so indexOf returns -1 and the district combo is cleared instead
                        // of pointing at an old entry.
                        districtLabelList.clear();
                        districtValueList.clear();
                            if (cmbState.getSelectedIndex() > 0) {
                                JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
                                try {
                                    // The district lookup is keyed by the state's label, not its
                                    // code: the entry of stateLabelList at the selected index is
                                    // passed in.
                                    Map<String, String> tempMap = genericBo.loadAutomobileDistricComboItemArrest(stateLabelList.get(cmbState.getSelectedIndex()));
                                    populateLists(tempMap, districtValueList, districtLabelList);
                                    cmbDistrict.setModel(new DefaultComboBoxModel(districtLabelList.toArray()));
                                     System.out.println("arrestSurrenderDetailsDto.getArrSurrDistrictCd() = "+arrestSurrenderDetailsDto.getArrSurrDistrictCd());
                                    cmbDistrict.setSelectedIndex(districtValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrDistrictCd()));
                                        cmbDistrict.setToolTipText(cmbDistrict.getSelectedItem().toString());
                                } catch (Exception ex) {
                                    logger.log(JalvoviaLogger.ERROR, ex);
                                }
                            } else {  cmbDistrict.setSelectedIndex(districtValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrDistrictCd())); }
                         //      @Police Station
                        psLabelList.clear();
                        // Police stations are rebuilt from the selected district's code in the
                        // same way, and beat numbers after them from the selected police station's
                        // code; with nothing selected above, each combo is cleared through indexOf
                        // returning -1.
                        psValueList.clear();
                            if (cmbDistrict.getSelectedIndex() > 0) {
                                try {
                                    JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
                                    Map<String, String> tempMap = genericBo.loadPSComboItems(districtValueList.get(cmbDistrict.getSelectedIndex()));
                                    populateLists(tempMap, psValueList, psLabelList);
                                       cmbPS.setModel(new DefaultComboBoxModel(psLabelList.toArray()));
                                       cmbPS.setSelectedIndex(psValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrPsCd()));
                                                cmbPS.setToolTipText(cmbPS.getSelectedItem().toString());
                                } catch (Exception ex) {
                                    logger.log(JalvoviaLogger.ERROR, ex);
                                }
                            } else {   cmbPS.setSelectedIndex(psValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrPsCd())); }
                      //      @BeatNo
                        beatNoLabelList.clear();
                        beatNoValueList.clear();
                            if (cmbPS.getSelectedIndex() > 0) {
                                try {
                                    JalvoviaGenericUtilityDao genericDao = new JalvoviaGenericUtilityDao();
                                    // Beat numbers come from the DAO, keyed by the police station
                                    // code at the selected index. The tooltip is set only when a
                                    // beat number is stored and a selection resulted.
                                    Map<String, String> tempMap = genericDao.loadBeatNoComboItemForArrestSurrender(psValueList.get(cmbPS.getSelectedIndex()));
                                    populateLists(tempMap, beatNoValueList, beatNoLabelList);
                                    cmbBeatNo.setModel(new DefaultComboBoxModel(beatNoLabelList.toArray()));
                                    cmbBeatNo.setSelectedIndex(beatNoValueList.indexOf(arrestSurrenderDetailsDto.getArrestBeatNumber()));
                                    if (arrestSurrenderDetailsDto.getArrestBeatNumber() != null && !arrestSurrenderDetailsDto.getArrestBeatNumber().isEmpty() && cmbBeatNo.getSelectedItem() != null) {
                                        cmbBeatNo.setToolTipText(cmbBeatNo.getSelectedItem().toString());
                                    }
                                } catch (Exception ex) {
                                    logger.log(JalvoviaLogger.ERROR, ex);
                                }
                            } else {  cmbBeatNo.setSelectedIndex(beatNoValueList.indexOf(arrestSurrenderDetailsDto.getArrestBeatNumber()));
                            }
                            // The court type tooltip is the stored court type text, set only when
                            // it is non-empty.
                            if(arrestSurrenderDetailsDto.getCourtType()!=null && !"".equals(arrestSurrenderDetailsDto.getCourtType())){
                                cmbCourtType.setToolTipText(arrestSurrenderDetailsDto.getCourtType());
                                }
                         cmbActionTaken.setToolTipText(arrestSurrenderDetailsDto.getArrestActionTakenName());
                         lblSpecificDetails.setToolTipText(arrestSurrenderDetailsDto.getCustodyActionOther());
                          // #################### Intimate Details Tab ##########################
                          txtIntimateDate.setText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderDetailsDto.getIntimateDt()));
                          txtIntimateDate.setCaretPosition(0);
                          btnDTPIntimateDate.setVisible(false);
                          txtIntimateGivenTo.setText(arrestSurrenderDetailsDto.getIntimationGivenTo());
                          txtIntimateGivenTo.setToolTipText(arrestSurrenderDetailsDto.getIntimationGivenTo());
                          txtIntimateGivenTo.setCaretPosition(0);
                          // Relation and intimation mode are chosen by code in their value lists;
                          // a code that is not found clears the combo.
                          cmbIntimateRelation.setSelectedIndex(relativeValueList.indexOf(arrestSurrenderDetailsDto.getIntimateRelTypeCd()));
                          txtIntimateRelativeName.setText(arrestSurrenderDetailsDto.getIntimateRelName());
                          txtIntimateRelativeName.setToolTipText(arrestSurrenderDetailsDto.getIntimateRelName());
                          txtIntimateRelativeName.setCaretPosition(0);
                          cmbIntimationMode.setSelectedIndex(modeIntimateValueList.indexOf(arrestSurrenderDetailsDto.getIntimateModeCd()));

                          // An address of type 1 fills the present slot and any other type fills
                          // the permanent slot. With several entries of one kind the last one
                          // wins; an empty list leaves both slots unset before the panel receives
                          // the DTO.
                          AddressInformationDto addressInformationDto = new AddressInformationDto();
                          for (AddressDto addressDto : arrestSurrenderDetailsDto.getIntimationAddressList()) {
                                if(addressDto.getAddressType()==1)
                                {
                                    addressInformationDto.setPresentAddressDto(addressDto);
                                }
                                else
                                {
                                  addressInformationDto.setPermanentAddressDto(addressDto);
                                }
                          }
                          intimationAddressPanel.setAddressInformationDto(addressInformationDto);
                          
                          // ############################## Medical Information Data Set ############################
                            txtInjuryCause.setText(arrestSurrenderDetailsDto.getInjuryDetails());
                            txtInjuryCause.setToolTipText(arrestSurrenderDetailsDto.getInjuryDetails());
                            txtInjuryCause.setCaretPosition(0);
                            // Only "Y", in any case, marks the medical examination as done; null
                            // or any other value selects No.
                            if("Y".equalsIgnoreCase(arrestSurrenderDetailsDto.getIsMedExamReq()))
                            {
                               rbMedExamYes.setSelected(true);
                            }
                            else
                            {
                                 rbMedExamNo.setSelected(true);
                            }
                             
                           cmbLivingStatus.setSelectedIndex(liveStatusValueList.indexOf(arrestSurrenderDetailsDto.getLivingStatus()));  
                           // shift the layout to make room for the optional "other" detail fields
                           if((arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().getOtherOccupationDetails()!=null )
                                   &&!("".equals(arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().getOtherOccupationDetails()))){
                              // Four layouts follow. With both an other-occupation note and a
                              // living-status note, a living-status row goes in at y 40 and every
                              // row below moves down 30: arrested by at 70, fingerprints at 135,
                              // occupation at 160, other occupation at 190 and income group at
                              // 220. The upload area moves down to y 250.
                              if((arrestSurrenderDetailsDto.getLivingstatusOtherDetail()!=null) && !("".equalsIgnoreCase(arrestSurrenderDetailsDto.getLivingstatusOtherDetail()))){
                                     lblUploadDocMsg.setBounds(20, 240, 131, 18);
                                    txtLabelDocFileSizeLimit.setBounds(20, 260, 130, 70);
                                    mlcUploadTableScrollPane.setBounds(180, 250, 700, 105);
                                    lblArrestedBy.setBounds(410, 70, 97, 18);
                                    cmbArrestedBy.setBounds(620, 70, 200, 22);
                                    otherIfAnyArrestedBy.setBounds(410, 96, 200, 30);
                                    txtArrestedByOther.setBounds(620, 100, 200, 22);
                                    lblFingerPrintTaken.setBounds(410, 135, 218, 18);
                                    rbFingerPrintTakenYes.setBounds(620, 130, 60, 23);
                                    rbFingerPrintTakenNo.setBounds(680, 130, 60, 23);
                                    lblOccupation.setBounds(410, 160, 107, 18);
                                    cmbOccup.setBounds(620, 160, 200, 22);
                                    lblIncGrp.setBounds(410, 220, 107, 18);
                                    cmbIncGrp.setBounds(620, 220, 200, 22);
                                    lblLivingStatusOtherDetail.setBounds(410, 40, 97, 18);
                                    lblLivingStatusOtherDetail.setVisible(true);
                                    txtlivingStatusOtherDetail.setBounds(620, 40, 200, 22);
                                    txtlivingStatusOtherDetail.setVisible(true);
                                    txtlivingStatusOtherDetail.setText(arrestSurrenderDetailsDto.getLivingstatusOtherDetail());
                                    txtlivingStatusOtherDetail.setToolTipText(arrestSurrenderDetailsDto.getLivingstatusOtherDetail());
                                    otherOccupationDetailsTxtfld.setBounds(620, 190, 200, 22);
                                    otherOccupationDetailsTxtfld.setText(arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().getOtherOccupationDetails());
                                    otherOccupationDetailsTxtfld.setToolTipText(arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().getOtherOccupationDetails());
                                    otherOccupationDetailsTxtfld.setVisible(true);
                                    otherOccupationDetailsLabel.setBounds(410, 190, 107, 18);
                                    otherOccupationDetailsLabel.setVisible(true);    
                               }else{
                                    // Only the occupation note: arrested by, fingerprints and
                                    // occupation keep their default rows, the other-occupation row
                                    // takes y 160, and income group moves down to 190.
                                    lblUploadDocMsg.setBounds(20, 240, 131, 18);
                                    txtLabelDocFileSizeLimit.setBounds(20, 260, 130, 70);
                                    mlcUploadTableScrollPane.setBounds(180, 250, 700, 105);
                                    lblArrestedBy.setBounds(410, 40, 97, 18);
                                    cmbArrestedBy.setBounds(700, 40, 200, 22);
                                    otherIfAnyArrestedBy.setBounds(410, 66, 200, 30);
                                    txtArrestedByOther.setBounds(620, 70, 200, 22);
                                    lblFingerPrintTaken.setBounds(410, 105, 218, 18);
                                    rbFingerPrintTakenYes.setBounds(620, 100, 60, 23);
                                    rbFingerPrintTakenNo.setBounds(680, 100, 60, 23);
                                    lblOccupation.setBounds(410, 130, 107, 18);
                                    cmbOccup.setBounds(620, 130, 200, 22);
                                    otherOccupationDetailsTxtfld.setBounds(620, 160, 200, 22);
                                    otherOccupationDetailsTxtfld.setText(arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().getOtherOccupationDetails());
                                    otherOccupationDetailsTxtfld.setToolTipText(arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().getOtherOccupationDetails());
                                    otherOccupationDetailsTxtfld.setVisible(true);
                                    otherOccupationDetailsLabel.setBounds(410, 160, 107, 18);
                                    otherOccupationDetailsLabel.setVisible(true);
                                    lblIncGrp.setBounds(410, 190, 107, 18);
                                    cmbIncGrp.setBounds(620, 190, 200, 22);
                               }
                                                            
                            }else if((arrestSurrenderDetailsDto.getLivingstatusOtherDetail()!=null)&& !("".equalsIgnoreCase(arrestSurrenderDetailsDto.getLivingstatusOtherDetail()))){
                                    // Only the living-status note: the living-status row takes y
                                    // 40, arrested by through occupation move down by 30, and
                                    // income group lands at 190 with no other-occupation row.
                                    lblUploadDocMsg.setBounds(20, 240, 131, 18);
                                    txtLabelDocFileSizeLimit.setBounds(20, 260, 130, 70);
                                    mlcUploadTableScrollPane.setBounds(180, 250, 700, 105);
                                    lblArrestedBy.setBounds(410, 70, 97, 18);
                                    cmbArrestedBy.setBounds(620, 70, 200, 22);
                                    otherIfAnyArrestedBy.setBounds(410, 96, 200, 30);
                                    txtArrestedByOther.setBounds(620, 100, 200, 22);
                                    lblFingerPrintTaken.setBounds(410, 135, 218, 18);
                                    rbFingerPrintTakenYes.setBounds(620, 130, 60, 23);
                                    rbFingerPrintTakenNo.setBounds(680, 130, 60, 23);
                                    lblOccupation.setBounds(410, 160, 107, 18);
                                    cmbOccup.setBounds(620, 160, 200, 22);
                                    lblIncGrp.setBounds(410, 190, 107, 18);
                                    cmbIncGrp.setBounds(620, 190, 200, 22);
                                    lblLivingStatusOtherDetail.setBounds(410, 40, 97, 18);
                                    lblLivingStatusOtherDetail.setVisible(true);
                                    txtlivingStatusOtherDetail.setBounds(620, 40, 200, 22);
                                    txtlivingStatusOtherDetail.setText(arrestSurrenderDetailsDto.getLivingstatusOtherDetail());
                                    txtlivingStatusOtherDetail.setToolTipText(arrestSurrenderDetailsDto.getLivingstatusOtherDetail());
                                    txtlivingStatusOtherDetail.setVisible(true);
                           }else{
                                    // Neither note: default rows, with income group at 160 and the
                                    // upload label, hint and table back up near y 195 to 220.
                                    lblUploadDocMsg.setBounds(20, 200, 131, 18);
                                    txtLabelDocFileSizeLimit.setBounds(20, 220, 130, 70);
                                    mlcUploadTableScrollPane.setBounds(180, 195, 700, 105);
                                    lblArrestedBy.setBounds(410, 40, 97, 18);
                                    cmbArrestedBy.setBounds(620, 40, 200, 22);
                                    otherIfAnyArrestedBy.setBounds(410, 66, 200, 30);
                                    txtArrestedByOther.setBounds(620, 70, 200, 22);
                                    lblFingerPrintTaken.setBounds(410, 105, 218, 18);
                                    rbFingerPrintTakenYes.setBounds(620, 100, 60, 23);
                                    rbFingerPrintTakenNo.setBounds(680, 100, 60, 23);
                                    lblOccupation.setBounds(410, 130, 107, 18);
                                    cmbOccup.setBounds(620, 130, 200, 22);
                                    lblIncGrp.setBounds(410, 160, 107, 18);
                                    cmbIncGrp.setBounds(620, 160, 200, 22);
                            }
                           
                           // Each apprehension field is filled, in upper case, only when the
                           // stored value is non-null and the field is still empty; otherwise the
                           // field is set to empty. A freshly built view starts with these fields
                           // empty, so a stored value is copied in.
                           if((arrestSurrenderDetailsDto.getReasonOfApprehension()!=null) && "".equalsIgnoreCase(txtReasonApprehTxtfld.getText())){                             
                              txtReasonApprehTxtfld.setText(arrestSurrenderDetailsDto.getReasonOfApprehension().toUpperCase());
                              txtReasonApprehTxtfld.setToolTipText(arrestSurrenderDetailsDto.getReasonOfApprehension().toUpperCase());
                              txtReasonApprehTxtfld.setCaretPosition(0);
                           }else{
                               txtReasonApprehTxtfld.setText("");
                            }
                            // A custody code of zero or less means none and clears the combo.
                            // Otherwise the number becomes a string, for example 3 becomes "3",
                            // and is looked up in CustodyOfJclValueList.
                            if ((arrestSurrenderDetailsDto.getCustodyOfJcl()<=0)) {
                                    cmbApprehensionCustody.setSelectedItem(null);
                               } else {
                                   cmbApprehensionCustody.setSelectedIndex(CustodyOfJclValueList.indexOf(String.valueOf(arrestSurrenderDetailsDto.getCustodyOfJcl())));
                                   cmbApprehensionCustody.setToolTipText(cmbApprehensionCustody.getSelectedItem().toString());
                                }
                            if((arrestSurrenderDetailsDto.getName()!=null)&&"".equalsIgnoreCase(txtName.getText())){
                                txtName.setText(arrestSurrenderDetailsDto.getName().toUpperCase());
                                txtName.setToolTipText(arrestSurrenderDetailsDto.getName().toUpperCase());
                                txtName.setCaretPosition(0);
                            }else{
                                txtName.setText("");
                            }
                            if((arrestSurrenderDetailsDto.getCopyGivenTo()!=null)&&"".equalsIgnoreCase(CopyGivenToTxtfld.getText())){
                                CopyGivenToTxtfld.setText(arrestSurrenderDetailsDto.getCopyGivenTo().toUpperCase());
                                CopyGivenToTxtfld.setToolTipText(arrestSurrenderDetailsDto.getCopyGivenTo().toUpperCase());
                            }else{
                                CopyGivenToTxtfld.setText("");
                            }
                            if((arrestSurrenderDetailsDto.getNameOfJcl()!=null)&&"".equalsIgnoreCase(NameOfJclTxtfld.getText())){
                                NameOfJclTxtfld.setText(arrestSurrenderDetailsDto.getNameOfJcl().toUpperCase());
                                NameOfJclTxtfld.setToolTipText(arrestSurrenderDetailsDto.getNameOfJcl().toUpperCase());
                                NameOfJclTxtfld.setCaretPosition(0);
                            }else{
                                NameOfJclTxtfld.setText("");
                            }
                            // These combos are set only by code lookup. The education combo is
                            // hidden, and the education table filled above shows the list instead.
                            cmbEduQual.setSelectedIndex(eduQualValueList.indexOf(arrestSurrenderDetailsDto.getEduQual()));
                            cmbOccup.setSelectedIndex(occupationValueList.indexOf(arrestSurrenderDetailsDto.getOccupation()));
                            cmbEvidenceType.setSelectedIndex(evidenceTypeValueList.indexOf(arrestSurrenderDetailsDto.getEvidenceType()));
                            cmbArrestedBy.setSelectedIndex(arrestByValueList.indexOf(arrestSurrenderDetailsDto.getArrestedByPisCd()));
                            txtArrestedByOther.setText(arrestSurrenderDetailsDto.getArrestedByOthers());
                            txtArrestedByOther.setToolTipText(arrestSurrenderDetailsDto.getArrestedByOthers());
                            txtArrestedByOther.setCaretPosition(0);
                            // A missing fingerprint flag is shown as No, the same as any value
                            // other than "Y".
                            if(arrestSurrenderDetailsDto.getIsFpTaken()!=null){
                                    if(arrestSurrenderDetailsDto.getIsFpTaken().equalsIgnoreCase("Y"))
                                    {
                                       rbFingerPrintTakenYes.setSelected(true);
                                    }
                                    else
                                    {
                                         rbFingerPrintTakenNo.setSelected(true);
                                    }
                            }else{
                                rbFingerPrintTakenNo.setSelected(true);
                            }
                            cmbIncGrp.setSelectedIndex(incomeGrpValueList.indexOf(arrestSurrenderDetailsDto.getIncomeGroup()));
                            if(cmbIncGrp.getSelectedItem()!=null){
                                cmbIncGrp.setToolTipText(cmbIncGrp.getSelectedItem().toString());
                            }
                            // The dangerous flag works the other way round from the rest: only "N"
                            // selects No, so null or any other value shows as Yes. The flags that
                            // follow show Yes only for "Y".
                            if("N".equalsIgnoreCase(arrestSurrenderDetailsDto.getIsDangerous()))
                            {
                               rbDangerousNo.setSelected(true);
                            } else{
                                rbDangerousYes.setSelected(true);
                              }
                            if("Y".equalsIgnoreCase(arrestSurrenderDetailsDto.getGenerallyArmed()))
                            {
                               rbGenArmedYes.setSelected(true);
                            }
                            else
                            {
                                 rbGenArmNo.setSelected(true);
                            }
                             
                            if("Y".equalsIgnoreCase(arrestSurrenderDetailsDto.getHasPrevJumpBail()))
                            {
                               rbPrevJumpYes.setSelected(true);
                            }
                            else
                            {
                                 rbPrevJumpNo.setSelected(true);
                            }
                            txtPrevJumpBailDtls.setText(arrestSurrenderDetailsDto.getPrevJumpBailDetails());
                            
                            if("Y".equalsIgnoreCase(arrestSurrenderDetailsDto.getOperatesWithAccomplish()))
                            {
                               rbOppAccompYes.setSelected(true);
                            }
                            else
                            {
                                 rbOppAccompNo.setSelected(true);
                            }

                            if("Y".equalsIgnoreCase(arrestSurrenderDetailsDto.getIsKnownCriminal()))
                            {
                               rbKnowCriminalYes.setSelected(true);
                            }
                            else
                            {
                                 rbKnowCriminalNo.setSelected(true);
                            }
                            txtKnowCrimeDtls.setText(arrestSurrenderDetailsDto.getKnownCriminalDetails());

                            if("Y".equalsIgnoreCase(arrestSurrenderDetailsDto.getIsRecidivist()))
                            {
                               rbRecidivistYes.setSelected(true);
                            }
                            else
                            {
                                 rbRecidivistNo.setSelected(true);
                            }

                            if("Y".equalsIgnoreCase(arrestSurrenderDetailsDto.getLikelyJumpsBail()))
                            {
                               rbLikeJumpYes.setSelected(true);
                            }
                            else
                            {
                                 rbLikeJumpNo.setSelected(true);
                            }
                           
                            if("Y".equalsIgnoreCase(arrestSurrenderDetailsDto.getAfterBailCommitsCrime()))
                            {
                               rbLikeCommitYes.setSelected(true);
                            }
                            else
                            {
                                 rbLikeCommitNo.setSelected(true);
                            }
                            // A missing photo flag is shown as No, the same as any value other
                            // than "Y".
                            if(arrestSurrenderDetailsDto.getIsPhotoTaken()!=null){
                                    if(arrestSurrenderDetailsDto.getIsPhotoTaken().equalsIgnoreCase("Y"))
                                    {
                                       rbPhotoTakenYes.setSelected(true);
                                    }
                                    else
                                    {
                                         rbPhotoTakenNo.setSelected(true);
                                    }
                            } else{
                                 rbPhotoTakenNo.setSelected(true);
                            }

                            if("Y".equalsIgnoreCase(arrestSurrenderDetailsDto.getWantedOtherCase()))
                            {
                               rbWantOtherYes.setSelected(true);                               
                            }
                            else
                            {
                                 rbWantOtherNo.setSelected(true);
                            }
                            txtWantOtherDtls.setText(arrestSurrenderDetailsDto.getWantedCaseDetails());
                            if("Y".equalsIgnoreCase(arrestSurrenderDetailsDto.getProclaimedOffender()))
                            {
                               rbProcOffYes.setSelected(true);
                            }
                            else
                            {
                                 rbProcOffNo.setSelected(true);
                            }
                            // The arrest-permission answer is read from getDummyColumn2; only "Y"
                            // selects Yes.
                            if("Y".equalsIgnoreCase(arrestSurrenderDetailsDto.getDummyColumn2()))
                            {
                               rbPermisionOffYes.setSelected(true);
                            }
                            else
                            {
                                 rbPermisionOffNo.setSelected(true);
                            }

                            //##################  AGE PANEL AND WITNESS DETAILS ############################//
                            witnessList = arrestSurrenderDetailsDto.getWitnessList();
                            // The age panel of accusedFrame is filled from the personal details
                            // stored with this record.
                            accusedFrame.agePanel.setEnabledAgePanelValues(arrestSurrenderDetailsDto.getAccusedDetailsDto().getPersonalInfoDto());
                            // Each witness becomes a row numbered by its position in witnessList
                            // plus one. The name is the trimmed first name, with the trimmed
                            // middle and last names appended after a single space when they are
                            // not blank; first "A ", middle "" and last " B" give "A B". The
                            // statement column holds toString of the witness statement.
                            if (witnessList != null) {
                                for (ArrestSurrenderDetailsWitnessDto witness : witnessList) {
                                    String fullName = witness.getPersonInfo().getStrFirstName().trim();
                                    if (witness.getPersonInfo().getStrMiddleName() != null) {
                                        fullName += "".equals(witness.getPersonInfo().getStrMiddleName().trim()) ? "" : " " + witness.getPersonInfo().getStrMiddleName().trim();
                                    }
                                    if (witness.getPersonInfo().getStrLastName() != null) {
                                        fullName += "".equals(witness.getPersonInfo().getStrLastName().trim()) ? "" : " " + witness.getPersonInfo().getStrLastName().trim();
                                    }
                                    String statement = witness.getWitnessStatement().toString();
                                    witnessDtlsTableModel.addRow(new Object[]{witnessList.indexOf(witness) + 1, fullName, statement});
                                    witnessTable.repaint();
                                }
                            }

                            //##################  UPLOADED DOCUMENTS ############################//
                            uploadedFileInfo = arrestSurrenderDetailsDto.getFileUploadDtoList();
                            // Each uploaded file becomes a row in list order, so row i of
                            // docUploadTable matches index i of uploadedFileInfo, which the click
                            // handler in initDocTable relies on. ButtonRenderer draws the JButton
                            // stored in column 2.
                            if (uploadedFileInfo != null) {
                                DefaultTableModel model = (DefaultTableModel) docUploadTable.getModel();
                                FileUploadDto dto = null;
                                for (int iLoop = 0; iLoop < uploadedFileInfo.size(); iLoop++) {
                                    dto = uploadedFileInfo.get(iLoop);
                                //  add row to table layout
                                    model.addRow(new Object[]{iLoop + 1, dto.getFileName(), new JButton("Open File"), dto.getFileType(), dto.getSubFileType(), dto.getFileUploadedDescription()});
                                }
                            }
            }
         }catch(Exception ex){
            // A failure anywhere above is only logged; the form keeps whatever was filled before
            // the exception.
            logger.log(JalvoviaLogger.ERROR, ex);
        }
    }

/**
 * Rehosts the accused-detail tabs in otherInfoTab. Each pass reads tab 0: wrapping its panel in a
 * new JScrollPane gives the panel a new parent, which takes that tab out of accusedInfoTabPane.
 * The count drops by one per pass and the loop ends when no tabs are left. The number of tabs
 * still present says which tab it is: 4 is personal, 3 is address, 2 is removed outright, and any
 * other count is treated as physical information.
 */
private void initNewComponents(){
	try{
		int iLoop = 0;
		if(accusedFrame!=null){
			accusedInfoTabPane = accusedFrame.getAccusedInfoTabPane();
		}
		if (accusedInfoTabPane != null){
			personalFields = new ArrayList<Component>();
			addressFields = new ArrayList<Component>();
			physicalInfoFields = new ArrayList<Component>();
			// iLoop is never advanced, so every pass works on whichever tab is now first.
			while (accusedInfoTabPane.getTabCount() > 0){
				int tabCount = accusedInfoTabPane.getTabCount();
				String tabTitle = accusedInfoTabPane.getTitleAt(iLoop);
				Component comp = accusedInfoTabPane.getComponent(iLoop);
				JPanel panel = (JPanel) comp;
				Component[] fields = panel.getComponents();
				// A GroupLayout with a single gap, 990 wide and layoutHeight tall, replaces the
				// panel's layout so the scroll pane has a size to scroll against: 450 for personal
				// and address, 600 for physical.
				GroupLayout panelLayout = new GroupLayout(panel);
				panel.setLayout(panelLayout);
				final JScrollPane scrPane;
				int layoutHeight;
				if (tabCount == 4){
					layoutHeight = 450;
					personalFields = buildCompList(fields);
				} else if (tabCount == 3){
					layoutHeight = 450;
					addressFields = buildCompList(fields);
				} else if (tabCount == 2){
					int layoutHeight1 = 320;
					//Remove the Modus Operandi tab
					accusedInfoTabPane.remove(iLoop);
					// The removed tab is not rehosted; continue skips the layout and listener
					// setup for it.
					continue;
				} else {//Otherwise it is the physical information
					layoutHeight = 600;
					physicalInfoFields = buildCompList(fields);
				}
				panelLayout.setHorizontalGroup(
						panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGap(0, 990, Short.MAX_VALUE)
						);
				panelLayout.setVerticalGroup(
						panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGap(0,layoutHeight, Short.MAX_VALUE)
						);

				scrPane = new JScrollPane(comp,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);


				otherInfoTab.addTab(tabTitle,scrPane);
				// Each pass adds another listener bound to its own scroll pane. Whenever sub-tab
				// index 2 is selected, that pane scrolls back to the top.
				otherInfoTab.addChangeListener(new ChangeListener(){

					public void stateChanged(ChangeEvent e) {
						if (otherInfoTab.getSelectedIndex()==2)  {
							scrPane.getVerticalScrollBar().setValue(0);
						}
					}
				});

				// Returning to main tab 2 while sub-tab 2 is already selected also scrolls back to
				// the top, because otherInfoTab fires no change event in that case.
				arrestSurrenderEntryTab.addChangeListener(new ChangeListener(){

					public void stateChanged(ChangeEvent e) {
						if(arrestSurrenderEntryTab.getSelectedIndex()==2 && otherInfoTab.getSelectedIndex()==2){
							scrPane.getVerticalScrollBar().setValue(0);

						}
					}
				});

			}
			// Each lock method reads fixed positions in its list. If a tab was not found, its list
			// stays empty, and the get(0) failure is logged by that method's own catch.
			lockPersonalTab(personalFields);
			lockAddressTab(addressFields);
			lockPhysicalTab(physicalInfoFields);
			lockClothesWornTab(accusedFrame.getPhysicalDescClothesWornPanel());
			lockIdentificationPanel(accusedFrame.getPhysicalDescIdentificationPanel());
			// Only the buttons on the clear-button panel of the physical description are hidden;
			// other child types are left alone.
			Component[] childCom=accusedFrame.getPhyDescPanelOfClrBtn().getComponents();
			for (int i = 0; i < childCom.length; i++) {
				if (childCom[i] instanceof JButton) {
					((JButton) childCom[i]).setVisible(false);
				}
			}
		}
	}catch (Exception e) {
		logger.log(JalvoviaLogger.ERROR, e);
	}

}
/**
 * To disable (lock) the Clothing fields in physical information tab of Accused Details in search screen
 *
 */
public void lockClothesWornTab(final JPanel clothsworn) {
	// Expects the first child of clothsworn to be a JPanel. Its direct combo boxes are disabled
	// and shaded with searchFieldColr, and its radio buttons are disabled; text fields and nested
	// panels are not touched. An empty panel makes com[0] throw, and the catch in
	// initNewComponents logs it.
	Component[] com;
	com=clothsworn.getComponents();
	JPanel jp=(JPanel)com[0];
	Component[] childCom=jp.getComponents();
	for (int a=0;a<childCom.length;a++)
	{
		if(childCom[a] instanceof JComboBox)
			{
				((JComboBox)childCom[a]).setEnabled(false);
				((JComboBox)childCom[a]).setBackground(searchFieldColr);
			}
		if(childCom[a] instanceof JRadioButton)
			{
				((JRadioButton)childCom[a]).setEnabled(false);
			}
	}
}
/**
 * To disable (lock) the  fields in Identification tab of Accused Details in search screen
 *
 */
public void lockIdentificationPanel(final JPanel identificationPanel) {
	// Walks only the direct children. Text areas inside a scroll pane's viewport become
	// non-editable but keep their colour. Direct combos, text areas and radio buttons are locked
	// as in the other lock methods, with the read-only shade, and scroll panes themselves are
	// disabled.
	Component[] jc;
	Component[] childCom=identificationPanel.getComponents();
	for (int a=0;a<childCom.length;a++)
	{
		if(childCom[a] instanceof JScrollPane)
			{
				jc=((JScrollPane)childCom[a]).getViewport().getComponents();
				for (int j=0;j<jc.length;j++ )
				{
					if(jc[j] instanceof JTextArea)
					{
						((JTextArea)jc[j]).setEditable(false);
					}
				}
			}
		if (childCom[a] instanceof JComboBox)
			{
				((JComboBox)childCom[a]).setEnabled(false);
				((JComboBox)childCom[a]).setBackground(searchFieldColr);
			}
		if(childCom[a] instanceof JTextArea){
		((JTextArea)childCom[a]).setEditable(false);
		((JTextArea)childCom[a]).setBackground(searchFieldColr);

		}
		if(childCom[a] instanceof JRadioButton){
			((JRadioButton)childCom[a]).setEnabled(false);
		}
		if(childCom[a] instanceof JScrollPane){
			((JScrollPane)childCom[a]).setEnabled(false);
		}
	}
}
/**
 * Function which returns the ArrayList of the non-null components
 *
 */
	public ArrayList<Component> buildCompList(Component[] comps){
		// Order is kept, so positions in the result are the positions of the non-null children;
		// lockAddressTab and lockPhysicalTab pick out fields by these positions.
		ArrayList<Component> retVal = new ArrayList<Component>();
		for (Component cmp:comps){
			if(cmp!=null){
				retVal.add(cmp);
			}
		}
		return retVal;
	}
	/**
	 * Function is used to making the fields disabled
	 *
	 */
	private void setReadOnly(Component cmp) {
		// A component that matches none of the checks is left unchanged. The checks are separate
		// ifs, but a component matches at most one of them because these Swing classes do not
		// extend one another.
		if(cmp instanceof JTextField) {
			((JTextField)cmp).setEditable(false);
			((JTextField)cmp).setBackground(searchFieldColr);
			((JTextField)cmp).setBorder(labelBorderFieldColr);
		}
		if (cmp instanceof JComboBox){
			((JComboBox)cmp).setEnabled(false);
			((JComboBox)cmp).setBackground(searchFieldColr);
			((JComboBox)cmp).setUI(new BasicComboBoxUI() {
				protected JButton createArrowButton() {
					JButton button = new JButton() {
						public int getWidth() { return 0; }
					};

					return button;
				}
			});
		}
		if(cmp instanceof JRadioButton) {
			((JRadioButton)cmp).setEnabled(false);
		}

		if(cmp instanceof JButton) {
			((JButton)cmp).setVisible(false);
		}
		// Asterisks become spaces instead of being removed, so a label such as "Name*" turns into
		// "Name " and keeps its width.
		if(cmp instanceof JLabel) {
			String labelText = ((JLabel)cmp).getText();
			((JLabel)cmp).setText(labelText.replace('*', ' '));
		}
	}
	/**
	 * To disable (lock) the fields in personal Information tab of Accused Details in search screen
	 *
	 */
	@SuppressWarnings("unchecked")
	public void lockPersonalTab(ArrayList<Component> fields) {
		try {
			// Only the first collected component is used; it must be a JPanel, and each of its
			// non-null children goes through setReadOnly. The age panel of accusedFrame is
			// disabled separately, with its date-of-birth and reset buttons hidden. A wrong type
			// or an empty list is logged by the catch.
			Component cmp= fields.get(0);
			JPanel panel = (JPanel)cmp;
			ArrayList<Component> fieldsInner = buildCompList(panel.getComponents());
			int iLoop = 0;
			for (iLoop=0; iLoop<fieldsInner.size();iLoop++){
				cmp=fieldsInner.get(iLoop);
				setReadOnly(cmp);
			}
			accusedFrame.agePanel.disableAllFields();
			accusedFrame.agePanel.dobCalButton.setVisible(false);
			accusedFrame.agePanel.resetButton.setVisible(false);
		}catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}

	}
	/**
	 * To disable (lock) the fields in address tab of Accused Details in search screen
	 *
	 */
	@SuppressWarnings("unchecked")
	public void lockAddressTab(ArrayList<Component> fields) {
		try {
			// Expects three entries: the present-address panel at 0, the permanent-address panel
			// at 1 and a button at 2, which is hidden. Every child of both panels then goes
			// through setReadOnly.
			AddressDto addressDto = null;
			Component cmp= fields.get(0);
			JPanel panel = (JPanel)cmp;
			((JButton)fields.get(2)).setVisible(false);
			ArrayList<Component> fieldsInner = buildCompList(panel.getComponents());
			int iLoop = 0;
			for (iLoop=0; iLoop<fieldsInner.size();iLoop++){
				cmp=fieldsInner.get(iLoop);
				// The radio button at position 14 of the present panel is selected and the
				// permanent panel is hidden, so the view shows one address section.
				if(cmp instanceof JRadioButton && iLoop==14){
					((JRadioButton)cmp).setSelected(true);
					(( JPanel) fields.get(1)).setVisible(false);
				}
				if(addressDto!=null){
					if(iLoop == 1){
						((JTextField) cmp).setText(addressDto.getHouseNumber());
					}

					if(iLoop == 3){
						((JTextField) cmp).setText(addressDto.getStreetName());
					}
					if(iLoop == 5){
						((JTextField) cmp).setText(addressDto.getColonyLocalityArea());
					}
					if(iLoop == 7){
						((JTextField) cmp).setText(addressDto.getVillageTownCity());
					}
					if(iLoop == 9){
						((JTextField) cmp).setText(addressDto.getTehsilBlockMandal());
					}
					if( iLoop == 31){

						if(addressDto.getPinCode()!=0)
						{
							((JTextField) cmp).setText(addressDto.getPinCode()+"");
						}
					}
					if( iLoop == 19){
						((JComboBox)cmp).addItem(addressDto.getCountryName());
						((JComboBox)cmp).setSelectedItem(addressDto.getCountryName());
					}

					if( iLoop == 23){
						((JComboBox)cmp).addItem(addressDto.getStateName());
						((JComboBox)cmp).setSelectedItem(addressDto.getStateName());
					}

					if( iLoop == 26){
						((JComboBox)cmp).addItem(addressDto.getDistrict());
						((JComboBox)cmp).setSelectedItem(addressDto.getDistrict());
					}

					if( iLoop == 29){
						((JComboBox)cmp).addItem(addressDto.getPoliceStation());
						((JComboBox)cmp).setSelectedItem(addressDto.getPoliceStation());
					}

					if(cmp instanceof JRadioButton && iLoop==14){
						if("Y".equals(addressDto.isIsPresentOrPermanentAddress()))
						{
							((JRadioButton)cmp).setSelected(true);
							(( JPanel) fields.get(1)).setVisible(false);
						}
						else
						{
							((JRadioButton)fieldsInner.get(15)).setSelected(true);
							(( JPanel) fields.get(1)).setVisible(true);
						}
					}
				}
				setReadOnly(cmp);
			}
			// The permanent panel is locked the same way, even though it has just been hidden.
			cmp= fields.get(1);
			panel = (JPanel)cmp;
			fieldsInner = buildCompList(panel.getComponents());
			for (iLoop=0; iLoop<fieldsInner.size();iLoop++){
				cmp=fieldsInner.get(iLoop);
				if(addressDto!=null){
					if(iLoop == 1){
						((JTextField) cmp).setText(addressDto.getHouseNumber());
					}

					if(iLoop == 3){
						((JTextField) cmp).setText(addressDto.getStreetName());
					}
					if(iLoop == 5){
						((JTextField) cmp).setText(addressDto.getColonyLocalityArea());
					}
					if(iLoop == 8){
						((JTextField) cmp).setText(addressDto.getVillageTownCity());
					}
					if(iLoop == 10){
						((JTextField) cmp).setText(addressDto.getTehsilBlockMandal());
					}
					if( iLoop == 31){
						if(addressDto.getPinCode()!=0)
						{
							((JTextField) cmp).setText(addressDto.getPinCode()+"");
						}
					}
					if( iLoop == 16){
						((JComboBox)cmp).addItem(addressDto.getCountryName());
						((JComboBox)cmp).setSelectedItem(addressDto.getCountryName());
					}

					if( iLoop == 20){
						((JComboBox)cmp).addItem(addressDto.getStateName());
						((JComboBox)cmp).setSelectedItem(addressDto.getStateName());
					}

					if( iLoop == 24){
						((JComboBox)cmp).addItem(addressDto.getDistrict());
						((JComboBox)cmp).setSelectedItem(addressDto.getDistrict());
					}

					if( iLoop == 27){
						((JComboBox)cmp).addItem(addressDto.getPoliceStation());
						((JComboBox)cmp).setSelectedItem(addressDto.getPoliceStation());
					}
				}
				setReadOnly(cmp);
			}
		}catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}

	}
	/**
	 * To disable (lock) the fields in physical Information tab of Accused Details in search screen
	 *
	 */
	@SuppressWarnings({ "unchecked", "deprecation" })
	public void lockPhysicalTab(ArrayList<Component> fields) {
		try {
			// Expects the main physical panel first and a JTabbedPane second; the positions below
			// count the non-null children in the order buildCompList keeps.
			Component cmp= fields.get(0);
			JPanel panel = (JPanel)cmp;

			cmp=fields.get(1);
			JTabbedPane tab=(JTabbedPane)cmp;
			ArrayList<Component> fieldsInner = buildCompList(panel.getComponents());
			int iLoop = 0;
			for (iLoop=0; iLoop<fieldsInner.size();iLoop++){
				cmp=fieldsInner.get(iLoop);
				//Hide some of the height and weight fields and move the remaining ones
				if(cmp instanceof JTextField && (iLoop == 6 || iLoop == 7 || iLoop == 13 || iLoop ==14) ){
					((JTextField) cmp).setVisible(false);
				}

				if(cmp instanceof JLabel && (iLoop == 3 || iLoop == 4 || iLoop == 10 || iLoop ==11) ){
					((JLabel) cmp).setVisible(false);
				}
				// The text fields at positions 8 and 15 move to x 150 on rows 70 and 110, and the
				// labels at positions 5 and 12 go to x 210 beside them, taking the place of the
				// hidden fields.
				if( cmp instanceof JTextField && iLoop==8){
					((JTextField) cmp).setBounds( 150, 70, 40, 25);
				}
				if( cmp instanceof JTextField && iLoop==15){
					((JTextField) cmp).setBounds( 150, 110, 40, 25);
				}
				if( cmp instanceof JLabel && iLoop==5){
					((JLabel) cmp).setBounds( 210, 70, 50, 20);
				}
				if( cmp instanceof JLabel && iLoop==12){
					((JLabel) cmp).setBounds( 210, 110, 50, 20);
				}
				setReadOnly(cmp);
			}
			// Each page of the inner tabbed pane is treated as a JPanel whose children are either
			// buttons, which are hidden, or JPanels whose own children are made read only. Any
			// other child type throws ClassCastException, which the catch logs, and the children
			// after it stay as they were.
			ArrayList<Component> fieldsTab = buildCompList(tab.getComponents());
			for (iLoop=0; iLoop<fieldsTab.size();iLoop++){
				cmp=fieldsTab.get(iLoop);
				panel = (JPanel)cmp;
				ArrayList<Component> fieldsTabPanel = buildCompList(panel.getComponents());
				for (int jLoop=0; jLoop<fieldsTabPanel.size();jLoop++){
					cmp=fieldsTabPanel.get(jLoop);
					if(cmp instanceof JButton) {
						((JButton)cmp).setVisible(false);
						continue;
					}
					panel = (JPanel)cmp;
					fieldsInner = buildCompList(panel.getComponents());
					for (int kLoop=0; kLoop<fieldsInner.size();kLoop++){
						cmp=fieldsInner.get(kLoop);
						setReadOnly(cmp);
					}
				}
			}
		}catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}

	}
	/**
	 * This method clears the input fields in Arrest Surrender Entry Tab 1
	 *
	 */
	private void clearInputTab1(){
		// Sets every tab-one combo to its first entry; an empty model would make
		// setSelectedIndex(0) throw IllegalArgumentException.
		for(JComboBox cmb : cmbArrayTab1){
			cmb.setSelectedIndex(0);
		}

		for(JTextField txt : txtArrayTab1){
			txt.setText("");
		}

		// District, police station and beat depend on the choice above them, so they go back to
		// the single Select entry instead of keeping an old list.
		cmbDistrict.setModel(new DefaultComboBoxModel<Object>(new Object[] {resBundle.getString("Invest_Select")}));
		cmbPS.setModel(new DefaultComboBoxModel<Object>(new Object[] {resBundle.getString("Invest_Select")}));
		cmbBeatNo.setModel(new DefaultComboBoxModel<Object>(new Object[] {resBundle.getString("Invest_Select")}));

		// Unlike setComponentValues, this shows only the last four digits of the number, with no
		// registration date.
		if ( firNumber != null && !"".equals(firNumber) ) {
			txtFIRNo.setText(JALVOVIAUtil.getLastNDigit(firNumber,4));
		}
		txtArrestDate.setEditable(true);
		txtArrestDate.setBackground(searchFieldColr);
		txtArrestDate.setBorder(labelBorderFieldColr);

		// The time fields go back to the HH:MM placeholder that the focus handlers clear and
		// restore.
		txtArrestTime.setText("HH:MM");
		txtIntimateDatePS.setEditable(true);

		txtIntimateTimePS.setText("HH:MM");


	}
	private void clearInputTab2(){
		// Resets the intimation combos and every field in txtArrayTab2, which also holds the four
		// apprehension text fields.
		for(JComboBox cmb : cmbArrayTab2){
			cmb.setSelectedIndex(0);
		}
		for(JTextField txt : txtArrayTab2){
			txt.setText("");
		}
		txtIntimateDate.setEditable(true);
		txtIntimateTime.setText("HH:MM");

	}
	private void clearInputTab3By1(){
		// Resets the general-information combos, which include the custody combo, together with
		// the injury field and the fingerprint and medical-examination choices.
		for(JComboBox cmb : cmbArrayTab3By1){
			cmb.setSelectedIndex(0);
		}
		for(JTextField txt : txtArrayTab3By1){
			txt.setText("");
		}

		for(ButtonGroup btnGrp : btnGrpArrayTab3By1){
			btnGrp.clearSelection();
		}
	}
	private void clearInputTab3By2(){
		// Only the combos and yes/no groups of this section are cleared; its detail text fields
		// keep their text.
		for(JComboBox cmb : cmbArrayTab3By2){
			cmb.setSelectedIndex(0);
		}
		for(ButtonGroup btnGrp : btnGrpArrayTab3By2){
			btnGrp.clearSelection();
		}
	}
	public void loadArrsetDetailForPrint(ArrestSurrenderDetailsDto dto) {
		// Gathers the print data into dto: act sections by its crime-detail serial into
		// tActSections, accused details by arrest serial and FIR number, and the IO details, which
		// getIODetails writes into dto. dto must not be null.
		tActSections = crimeDetailsSearchDao.getSearchActSectionByFir(dto.getCrmDetailSrno(), CCTNSAPP.getLoggedInUserDto());
		AccusedDetailsDto accusedDetailsDto = arrestSurrenderDao.getAccusedDetails(dto.getArrSurrSrno(), dto.getFirRegNum(),CCTNSAPP.getLoggedInUserDto());
		arrestSurrenderDao.getIODetails(dto.getFirRegNum(),CCTNSAPP.getLoggedInUserDto(), dto);
		dto.setAccusedPrintDetailDTO(accusedDetailsDto);
	}

    /**
     * Builds the tabs, panels, buttons and tables of the arrest and surrender view.
     */
    private void initComponents() {

        btnGrpArrestSurrender = new ButtonGroup();
        btnGrpGenInfoMedExamDone = new ButtonGroup();
        btnGrpGenInfoFingerPrintTaken = new ButtonGroup();
        btnGrpInvDng = new ButtonGroup();
        btnGrpInvPrevJump = new ButtonGroup();
        btnGrpInvGenArm = new ButtonGroup();
        btnGrpInvOppAcc = new ButtonGroup();
        btnGrpInvKnownCrm = new ButtonGroup();
        btnGrpInvRecidivist = new ButtonGroup();
        btnGrpInvLikeJump = new ButtonGroup();
        btnGrpInvLikeCommit = new ButtonGroup();
        btnGrpInvPhotoTake = new ButtonGroup();
        btnGrpInvWantOther = new ButtonGroup();
        btnGrpInvProcOff = new ButtonGroup();
        arrestSurrenderEntryTab = new JTabbedPane();
        pnlArrestSurrenderDtls = new JPanel();
        lblArrestSurrender = new JLabel();
        lblFIRPettyCash = new JLabel();
        lblArrestDateTime = new JLabel();
        lblGDEntryNo = new JLabel();
        lblAlphaNumericAccusedCode = new JLabel();
        lblCourtName = new JLabel();
        lblCourtType = new JLabel();
        lblActionTaken = new JLabel();
        lblPlaceOfArrest = new JLabel();
        lblSpecificDetails = new JLabel();
        lblState = new JLabel();
        lblDistrict = new JLabel();
        lblPoliceStnArrest = new JLabel();
        lblBeatNo = new JLabel();
        lblMagistrateName = new JLabel();
        lblPoliceStn = new JLabel();
        lblDatePSIntimation = new JLabel();
        rbArrested = new JRadioButton();
        txtAlphaAccusedNo = new JTextField();
        txtPlaceOfArrest = new JTextField();
        rbSurrendered = new JRadioButton();
        txtFIRNo = new JTextField();
        txtArrestDate = new JTextField();
        txtGDNo = new JTextField();
        txtGDTime = new JTextField();
        txtCourtName = new JTextField();
        txtSpecificDetails = new JTextField();
        txtArrestedByOther = new JTextField();
        cmbActionTaken = new JComboBox<>();
        cmbCourtType = new JComboBox<>();
        cmbState = new JComboBox<>();
        txtArrestPS = new JTextField();
        txtDistrict = new JTextField();
        cmbBeatNo = new JComboBox<>();
        txtMagistrate = new JTextField();
        txtIntimateDatePS = new JTextField();
        cmbPS = new JComboBox<>();
        btnDTPIntimateDatePS = new JButton();
        txtIntimateTimePS = new JTextField();
        btnClearArrestSurrender = new JButton();
        txtArrestTime = new JTextField();
        btnDTPArrestDate = new JButton();
        cmbDistrict = new JComboBox<>();

        //Intimation details section 
        pnlIntimationDetails = new JPanel();
        lblIntimateDate = new JLabel();
        lblIntimateGivenTo = new JLabel();
        lblIntimateRelation = new JLabel();
        lblIntimateRelativeName = new JLabel();
        lblIntimationMode = new JLabel();
        txtIntimateDate = new JTextField();
        txtIntimateTime = new JTextField();
        txtIntimateGivenTo = new JTextField();
        cmbIntimateRelation = new JComboBox<>();
        txtIntimateRelativeName = new JTextField();
        cmbIntimationMode = new JComboBox<>();
        btnDTPIntimateDate = new JButton();
        btnClearIntimation = new JButton();
        pnlOtherInfo = new JPanel();
        otherInfoTab = new JTabbedPane();
        pnlGeneralInfo = new JPanel();
        lblInjuryCause = new JLabel();
        lblMedicalExamDone = new JLabel();
        lblLivingStatus = new JLabel();
        lblEduQualifications = new JLabel();
        lblOccupation = new JLabel();
        txtInjuryCause = new JTextField();
        rbMedExamYes = new JRadioButton();
        rbMedExamNo = new JRadioButton();
        cmbLivingStatus = new JComboBox<>();
        cmbEduQual = new JComboBox<>();
        cmbOccup = new JComboBox<>();
        lblEvidenceType = new JLabel();
        lblArrestedBy = new JLabel();
        otherIfAnyArrestedBy = new JLabel();
        lblFingerPrintTaken = new JLabel();
        lblIncGrp = new JLabel();
        cmbEvidenceType = new JComboBox<>();
        cmbArrestedBy = new JComboBox<>();
        cmbIncGrp = new JComboBox<>();
        rbFingerPrintTakenYes = new JRadioButton();
        rbFingerPrintTakenNo = new JRadioButton();
        btnClearOtherGenInfo = new JButton();
        lblUploadDocMsg = new JLabel();
        txtLabelDocFileSizeLimit = new JTextArea();
        btnAddDocTableRow = new JButton();
        pnlArrestPersonDtls = new JPanel();
        lblInvestDangerous = new JLabel();
        lblPrevJumpBail = new JLabel();
        lbljumpBailDtls = new JLabel();
        lblGenArmed = new JLabel();
        lblOpAccom = new JLabel();
        lblKnownCriminal = new JLabel();
        lblKnowCriminalDtls = new JLabel();
        lblRecidivist = new JLabel();
        lblLikelyBailJump = new JLabel();
        lblPhotoTaken = new JLabel();
        lblWanteOtherCase = new JLabel();
        lblWantOtherDtls = new JLabel();
        lblProclaimedOffender = new JLabel();
        rbDangerousYes = new JRadioButton();
        rbDangerousNo = new JRadioButton();
        rbPrevJumpYes = new JRadioButton();
        rbPrevJumpNo = new JRadioButton();
        rbGenArmedYes = new JRadioButton();
        rbGenArmNo = new JRadioButton();
        rbOppAccompYes = new JRadioButton();
        rbOppAccompNo = new JRadioButton();
        rbKnowCriminalNo = new JRadioButton();
        rbKnowCriminalYes = new JRadioButton();
        cmbSpecificDtlsKnownCrime = new JComboBox<>();
        cmbSpecificDtlsWantOther = new JComboBox<>();
        rbRecidivistYes = new JRadioButton();
        rbRecidivistNo = new JRadioButton();
        rbLikeJumpYes = new JRadioButton();
        rbLikeJumpNo = new JRadioButton();
        cmbSpecificDtlsJumpBail = new JComboBox<>();
        rbLikeCommitYes = new JRadioButton();
        rbLikeCommitNo = new JRadioButton();
        rbPhotoTakenYes = new JRadioButton();
        rbPhotoTakenNo = new JRadioButton();
        rbWantOtherYes = new JRadioButton();
        rbWantOtherNo = new JRadioButton();
        rbProcOffNo = new JRadioButton();
        rbProcOffYes = new JRadioButton();
        txtLabelCommitCrime = new JTextArea();
        btnClearOtherArrestInfo = new JButton();
        pnlWitnessInfo = new JPanel();
        pnlApprehensionOfJcl = new JPanel();
        scrollPaneWitnessTable = new JScrollPane();
        btnAddWitness = new JButton();
        pnlHeader = new JPanel();
        pnlFooter = new JPanel();
        pnlButtons = new JPanel();
        btnClose = new JButton();
        btnSubmit = new JButton();
        btnPreview = new javax.swing.JButton();
        btnPrint = new JButton();
        txtKnowCrimeDtls = new JTextField();
        txtPrevJumpBailDtls = new JTextField();
        txtWantOtherDtls = new JTextField();
        lblReasonOfApprehension = new JLabel();
        lblCustodyOfJcl = new JLabel();
        lblName = new JLabel();
        lblCopyGivenTo = new JLabel();
        lblNameOfJcl = new JLabel();
        cmbApprehensionCustody = new JComboBox<>();
        txtReasonApprehTxtfld = new JTextField();
        txtName = new JTextField();
        CopyGivenToTxtfld = new JTextField();
        NameOfJclTxtfld = new JTextField();
        rbPermisionOffNo = new JRadioButton();
        rbPermisionOffYes = new JRadioButton();
        lblPermissionOff = new JTextArea();

        // The arrest-permission row is built before the rest of pnlArrestPersonDtls; the texts set
        // here are bundle keys that initUI later replaces with translated text.
        btnGrpPermissionOff = new ButtonGroup();
        btnGrpPermissionOff.add(rbPermisionOffNo);
        rbPermisionOffNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbPermisionOffNo);
        rbPermisionOffNo.setBounds(720, 220, 91, 23);
        btnGrpPermissionOff.add(rbPermisionOffYes);
        rbPermisionOffYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbPermisionOffYes);
        rbPermisionOffYes.setBounds(640, 220, 60, 23);
        lblPermissionOff.setColumns(40);
        lblPermissionOff.setEditable(false);
        lblPermissionOff.setLineWrap(true);
        lblPermissionOff.setRows(5);
        lblPermissionOff.setText("Invest_select_arrest_permission_taken");
        lblPermissionOff.setWrapStyleWord(true);
        lblPermissionOff.setBorder(null);
        lblPermissionOff.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblPermissionOff.setFocusable(false);
        pnlArrestPersonDtls.add(lblPermissionOff);
        lblPermissionOff.setBounds(30, 220, 600, 34);


        // With a null layout every child is placed by setBounds, and nothing resizes with the
        // frame.
        getContentPane().setLayout(null);

        pnlArrestSurrenderDtls.setLayout(null);
        IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
        // The intimation address panel is created early so it can be added to pnlIntimationDetails
        // below and filled by setComponentValues.
        intimationAddressPanel = new AddressInformationPanelNew(true, validationArea, policy, true);

        // vertical offset that keeps the fields below the act/section table at the top of the panel
        int t = 85;
        // Label texts here are resource keys. initUI replaces each with resBundle.getString of
        // that key, so a key missing from the bundle fails there and not here.
        lblArrestSurrender.setText("Invest_Arrest_Slash_Surrender");
        pnlArrestSurrenderDtls.add(lblArrestSurrender);
        lblArrestSurrender.setBounds(10, (11 + t), 152, 16);
        lblFIRPettyCash.setText("FIR_No/Petty_Case_No");
        pnlArrestSurrenderDtls.add(lblFIRPettyCash);
        lblFIRPettyCash.setBounds(10, (40 + t), 170, 16);
        lblArrestDateTime.setText("Invest_Arrest_Date_Slash_Time");
        pnlArrestSurrenderDtls.add(lblArrestDateTime);
        lblArrestDateTime.setBounds(10, (70 + t), 155, 16);
        lblGDEntryNo.setText("Invest_G.D_Entry_No.");
        pnlArrestSurrenderDtls.add(lblGDEntryNo);
        lblGDEntryNo.setBounds(10, (100 + t), 110, 16);
        lblAlphaNumericAccusedCode.setText("Invest_Alpha_Numeric_Code_of_Accused");
        pnlArrestSurrenderDtls.add(lblAlphaNumericAccusedCode);
        lblAlphaNumericAccusedCode.setBounds(10, (130 + t), 201, 16);
        lblCourtName.setText("Invest_Name_of_the_court");
        pnlArrestSurrenderDtls.add(lblCourtName);
        lblCourtName.setBounds(10, (160 + t), 133, 16);
        lblCourtType.setText("Invest_Type_of_court");
        pnlArrestSurrenderDtls.add(lblCourtType);
        lblCourtType.setBounds(10, (190 + t), 108, 16);
        lblActionTaken.setText("Invest_Action_Taken");
        pnlArrestSurrenderDtls.add(lblActionTaken);
        lblActionTaken.setBounds(10, (220 + t), 102, 16);
        lblPlaceOfArrest.setText("Invest_Place_Arrest");
        pnlArrestSurrenderDtls.add(lblPlaceOfArrest);
        lblPlaceOfArrest.setBounds(10, (250 + t), 106, 16);
        lblPlaceOfArrest.setVisible(true);
        pnlArrestSurrenderDtls.add(txtPlaceOfArrest);
        txtPlaceOfArrest.setBounds(230, (250 + t), 120, 20);
        txtPlaceOfArrest.setVisible(true);
        txtPlaceOfArrest.setEditable(false);
        lblSpecificDetails.setText("Invest_Select_Specific");
        pnlArrestSurrenderDtls.add(lblSpecificDetails);
        lblSpecificDetails.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lblSpecificDetails.setBounds(10, (250 + t), 115, 16);
        // The specific-details pair starts hidden; displayFields and setComponentValues decide
        // later whether it shows.
        lblSpecificDetails.hide();
        // txtSpecificDetails is created a second time here; this second instance is the one placed
        // on the panel and later grouped by initControlArrays.
        txtSpecificDetails = new JTextField();
        txtSpecificDetails.setBounds(230, (250 + t), 120, 20);
        pnlArrestSurrenderDtls.add(txtSpecificDetails);
        txtSpecificDetails.hide();
        txtArrestedByOther.setBounds(620, 70, 200, 22);
        pnlGeneralInfo.add(txtArrestedByOther);
        txtArrestedByOther.setEditable(false);

        lblState.setText("Invest_State_OpBrk_Place_of_Arrest_ClBrk");
        pnlArrestSurrenderDtls.add(lblState);
        lblState.setBounds(400, (40 + t), 218, 16);
        lblDistrict.setText("Invest_District_OpBrk_Place_of_Arrest_ClBrk");
        pnlArrestSurrenderDtls.add(lblDistrict);
        lblDistrict.setBounds(400, (70 + t), 218, 16);
        lblPoliceStnArrest.setText("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk");
        pnlArrestSurrenderDtls.add(lblPoliceStnArrest);
        lblPoliceStnArrest.setBounds(400, (100 + t), 258, 16);
        lblBeatNo.setText("Invest_Beat_No.");
        pnlArrestSurrenderDtls.add(lblBeatNo);
        lblBeatNo.setBounds(400, (130 + t), 82, 16);
        lblMagistrateName.setText("Invest_Name_of_the_Magistrate");
        pnlArrestSurrenderDtls.add(lblMagistrateName);
        lblMagistrateName.setBounds(400, (160 + t), 159, 16);
        lblPoliceStn.setText("Invest_Name_of_the_Police_Station");
        lblPoliceStn.setBounds(400, (190 + t), 175, 16);
        lblDatePSIntimation.setText("Invest_Date_Slash_Time_of_the_PS_Intimation");
        pnlArrestSurrenderDtls.add(lblDatePSIntimation);
        lblDatePSIntimation.setBounds(400, (190 + t), 229, 16);

        // Arrested and Surrendered share one ButtonGroup, so only one can be chosen; Arrested
        // starts selected until initFormStateTab1 clears the group.
        btnGrpArrestSurrender.add(rbArrested);
        rbArrested.setText("Invest_Arrested");
        rbArrested.setSelected(true);
        pnlArrestSurrenderDtls.add(rbArrested);
        rbArrested.setBounds(229, (11 + t), 105, 23);
        pnlArrestSurrenderDtls.add(txtAlphaAccusedNo);
        txtAlphaAccusedNo.setBounds(230, (130 + t), 120, 20);
        btnGrpArrestSurrender.add(rbSurrendered);
        rbSurrendered.setText("Invest_Surrendered");
        pnlArrestSurrenderDtls.add(rbSurrendered);
        rbSurrendered.setBounds(352, (11 + t), 123, 23);
        pnlArrestSurrenderDtls.add(txtFIRNo);
        txtFIRNo.setBounds(230, (40 + t), 120, 20);

        pnlArrestSurrenderDtls.add(txtArrestDate);
        txtArrestDate.setBounds(230, (70 + t), 120, 20);

        pnlArrestSurrenderDtls.add(txtGDNo);
        txtGDNo.setBounds(230, (100 + t), 25, 20);
        pnlArrestSurrenderDtls.add(txtGDTime);
        txtGDTime.setBounds(260, (100 + t), 90, 20);

        pnlArrestSurrenderDtls.add(txtCourtName);
        txtCourtName.setBounds(230, (160 + t), 120, 20);

        // cmbActionTaken is replaced by a fresh combo holding only the Select label;
        // setComboBoxDataSources later installs the real list.
        cmbActionTaken = new JComboBox<>();
        cmbActionTaken.addItem(resBundle.getString("Invest_Select"));
        pnlArrestSurrenderDtls.add(cmbActionTaken);
        cmbActionTaken.setBounds(230, (220 + t), 120, 22);

        pnlArrestSurrenderDtls.add(cmbCourtType);
        cmbCourtType.setBounds(230, (190 + t), 120, 22);

        // State, district and police station are chained by item listeners: a state choice loads
        // districts, a district loads police stations, and a police station loads beat numbers.
        // Each handler reads the value list at the selected index, so those lists must stay
        // aligned with the combo models.
        cmbState.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        cmbState.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbStateItemStateChanged(evt);
            }
        });

        pnlArrestSurrenderDtls.add(cmbState);
        cmbState.setBounds(650, (40 + t), 120, 22);

        txtArrestPS.setBounds(650, (190 + t), 120, 20);

        pnlArrestSurrenderDtls.add(txtDistrict);
        txtDistrict.setBounds(730, (40 + t), 120, 20);
        txtDistrict.setVisible(false);

        pnlArrestSurrenderDtls.add(txtMagistrate);
        txtMagistrate.setBounds(650, (160 + t), 120, 20);

        pnlArrestSurrenderDtls.add(txtIntimateDatePS);
        txtIntimateDatePS.setBounds(650, (190 + t), 120, 20);

        cmbPS.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        pnlArrestSurrenderDtls.add(cmbPS);
        cmbPS.setBounds(650, (100 + t), 120, 22);
        
        txtIntimateTimePS.setText("HH:MM");
        txtIntimateTimePS.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txtIntimateTimePSFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txtIntimateTimePSFocusLost(evt);
            }
        });
        pnlArrestSurrenderDtls.add(txtIntimateTimePS);
        txtIntimateTimePS.setBounds(670, (220 + t), 48, 20);

        btnClearArrestSurrender.setText("Invest_Clear");
        btnClearArrestSurrender.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnClearArrestSurrenderActionPerformed(evt);
            }
        });
        btnClearArrestSurrender.setBounds(660, 250, 60, 23);

        txtArrestTime.setText("HH:MM");
        txtArrestTime.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtArrestTimeFocusGained(evt);
            }

            public void focusLost(FocusEvent evt) {
                txtArrestTimeFocusLost(evt);
            }
        });
        pnlArrestSurrenderDtls.add(txtArrestTime);
        txtArrestTime.setBounds(300, (70 + t), 48, 20);

        btnDTPArrestDate.setText("jButton1");
        btnDTPArrestDate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDTPArrestDateActionPerformed(evt);
            }
        });
        pnlArrestSurrenderDtls.add(btnDTPArrestDate);
        btnDTPArrestDate.setBounds(360, (70 + t), 29, 23);

        cmbDistrict.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        cmbDistrict.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbDistrictItemStateChanged(evt);
            }
        });
        pnlArrestSurrenderDtls.add(cmbDistrict);
        cmbDistrict.setBounds(650, (70 + t), 120, 22);

        cmbBeatNo.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        // The beat-number loader is attached to cmbPS, because the police station choice decides
        // which beats are listed.
        cmbPS.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbPSItemStateChanged(evt);
            }
        });
        pnlArrestSurrenderDtls.add(cmbBeatNo);
        cmbBeatNo.setBounds(650, (130 + t), 120, 22);

        arrestSurrenderEntryTab.addTab("Invest_Arrest_Slash_Surrendered_Details", pnlArrestSurrenderDtls);
        arrestSurrenderEntryTab.setTitleAt(0, resBundle.getString("Invest_Arrest_Slash_Surrendered_Details"));
        pnlArrestSurrenderDtls.setPreferredSize(new Dimension(800, 800));
        // Wrapping the panel in this JScrollPane moves it out of the tab added just above, so that
        // tab is removed and the scroll pane added next becomes tab 0.
        JScrollPane ArrestSurrenderScrollPane = new JScrollPane(pnlArrestSurrenderDtls,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        ArrestSurrenderScrollPane.setBounds(20, 100, 810, 375);
        arrestSurrenderEntryTab.addTab(resBundle.getString("Invest_Arrest_Slash_Surrendered_Details"), ArrestSurrenderScrollPane);

        //Intimation details section
        pnlIntimationDetails.setLayout(null);

        lblIntimateDate.setText("Invest_Intimation_Date_Slash_Time");
        pnlIntimationDetails.add(lblIntimateDate);
        lblIntimateDate.setBounds(10, 10, 175, 16);

        lblIntimateGivenTo.setText("Name_Of_the_Relative_Intimated");
        pnlIntimationDetails.add(lblIntimateGivenTo);
        lblIntimateGivenTo.setBounds(10, 40, 175, 16);

        lblIntimateRelation.setText("Invest_Intimation_Relation");
        pnlIntimationDetails.add(lblIntimateRelation);
        lblIntimateRelation.setBounds(10, 70, 175, 16);

        lblIntimateRelativeName.setText("Invest_Intimation_Relative_Name");
        lblIntimateRelativeName.setVisible(false);
        pnlIntimationDetails.add(lblIntimateRelativeName);
        lblIntimateRelativeName.setBounds(10, 100, 175, 16);

        lblIntimationMode.setText("Invest_Intimation_Mode_of_Intimation");
        pnlIntimationDetails.add(lblIntimationMode);
        lblIntimationMode.setBounds(10, 100, 175, 16);

        txtIntimateDate.setPreferredSize(new Dimension(66, 20));
        pnlIntimationDetails.add(txtIntimateDate);
        txtIntimateDate.setBounds(250, 10, 150, 20);

        txtIntimateTime.setText("HH:MM");
        txtIntimateTime.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txtIntimateTimeFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txtIntimateTimeFocusLost(evt);
            }
        });
        pnlIntimationDetails.add(txtIntimateTime);
        txtIntimateTime.setBounds(330, 10, 48, 20);

        txtIntimateGivenTo.setPreferredSize(new Dimension(66, 20));
        pnlIntimationDetails.add(txtIntimateGivenTo);
        txtIntimateGivenTo.setBounds(250, 40, 150, 20);

        cmbIntimateRelation.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        pnlIntimationDetails.add(cmbIntimateRelation);
        cmbIntimateRelation.setBounds(250, 70, 150, 22);

        txtIntimateRelativeName.setPreferredSize(new Dimension(66, 20));
        txtIntimateRelativeName.setVisible(false);
        pnlIntimationDetails.add(txtIntimateRelativeName);
        txtIntimateRelativeName.setBounds(250, 100, 150, 20);

        cmbIntimationMode.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        pnlIntimationDetails.add(cmbIntimationMode);
        cmbIntimationMode.setBounds(250, 100, 150, 22);

        btnClearIntimation.setText("Invest_Clear");
        btnClearIntimation.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnClearIntimationActionPerformed(evt);
            }
        });
        pnlIntimationDetails.add(btnClearIntimation);
        btnClearIntimation.setBounds(320, 160, 60, 23);

        // The address panel sits below the intimation rows at y 135 and measures 950 by 400.
        intimationAddressPanel.setBounds(5, 135, 950, 400);
        pnlIntimationDetails.add(intimationAddressPanel);
        pnlIntimationDetails.setPreferredSize(new Dimension(800, 800));
        JScrollPane intimationScrollPane = new JScrollPane(pnlIntimationDetails,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        intimationScrollPane.setBounds(20, 100, 810, 375);

        // Tab indexes follow the order of these addTab calls: 0 arrest or surrender, 1 intimation,
        // 2 other information, 3 witnesses and 4 JCL apprehension. setTitleAt and the
        // constructor's removeTabAt(4) depend on this order.
        arrestSurrenderEntryTab.addTab("Invest_Intimation_Details", intimationScrollPane);
        arrestSurrenderEntryTab.setTitleAt(1, resBundle.getString("Invest_Intimation_Details"));
        //Other Information Section
        pnlOtherInfo.setLayout(new BoxLayout(pnlOtherInfo, BoxLayout.LINE_AXIS));
        pnlGeneralInfo.setLayout(null);

        lblInjuryCause.setText("Invest_Injuries_Cause_of_Injury_or_Physical_Condition");
        pnlGeneralInfo.add(lblInjuryCause);
        lblInjuryCause.setBounds(20, 10, 280, 16);
        lblMedicalExamDone.setText("Invest_Is_Medical_examination_done");
        pnlGeneralInfo.add(lblMedicalExamDone);
        lblMedicalExamDone.setBounds(20, 40, 181, 16);
        lblLivingStatus.setText("Invest_Living_Status");
        pnlGeneralInfo.add(lblLivingStatus);
        lblLivingStatus.setBounds(410, 10, 97, 16);
        lblEduQualifications.setText("Invest_Education_Qualifications");
        pnlGeneralInfo.add(lblEduQualifications);
        lblEduQualifications.setBounds(20, 75, 154, 16);
        lblOccupation.setText("Invest_Occupation");
        pnlGeneralInfo.add(lblOccupation);
        lblOccupation.setBounds(410, 130, 107, 16);

        pnlGeneralInfo.add(txtInjuryCause);

        // The injury field is placed by operating system, at x 260 on Windows and 290 on Linux; on
        // any other system no bounds are set for it here.
        String os = System.getProperty("os.name").toLowerCase();
        if (os.indexOf("windows") != -1) {
            txtInjuryCause.setBounds(260, 10, 120, 20);
        } else if (os.indexOf("linux") != -1) {
            txtInjuryCause.setBounds(290, 10, 120, 20);
        }

        btnGrpGenInfoMedExamDone.add(rbMedExamYes);
        rbMedExamYes.setText("Invest_Yes");
        pnlGeneralInfo.add(rbMedExamYes);
        rbMedExamYes.setBounds(260, 40, 60, 23);
        btnGrpGenInfoMedExamDone.add(rbMedExamNo);
        rbMedExamNo.setText("Invest_No");
        pnlGeneralInfo.add(rbMedExamNo);
        rbMedExamNo.setBounds(320, 40, 60, 23);

        cmbLivingStatus.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        pnlGeneralInfo.add(cmbLivingStatus);
        cmbLivingStatus.setBounds(620, 10, 200, 22);

        cmbEduQual.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        pnlGeneralInfo.add(cmbEduQual);
        cmbEduQual.setBounds(260, 100, 120, 22);
        cmbEduQual.setVisible(false);

        cmbOccup.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        pnlGeneralInfo.add(cmbOccup);
        cmbOccup.setBounds(620, 130, 200, 22);

        lblEvidenceType.setText("Invest_Type_of_Evidence_to_be_Tendered");
        lblEvidenceType.setBounds(410, 10, 212, 16);
        lblArrestedBy.setText("Invest_Arrested_by");
        pnlGeneralInfo.add(lblArrestedBy);
        lblArrestedBy.setBounds(410, 40, 97, 16);
        // This label is translated directly and wrapped in HTML. It is not in any label array, so
        // initUI does not translate it again.
        otherIfAnyArrestedBy.setText("<html><body>" + this.resBundle.getString("If_Other_P_Person_Magistrate_Please") + "<body/><html/>");
        otherIfAnyArrestedBy.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(otherIfAnyArrestedBy);
        otherIfAnyArrestedBy.setBounds(410, 66, 200, 30);
        lblFingerPrintTaken.setText("Invest_Finger_Prints_of_the_arrested_taken");
        pnlGeneralInfo.add(lblFingerPrintTaken);
        lblFingerPrintTaken.setBounds(410, 105, 218, 16);
        lblIncGrp.setText("Invest_Income_Group");
        pnlGeneralInfo.add(lblIncGrp);
        lblIncGrp.setBounds(410, 160, 107, 16);

        cmbEvidenceType.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        cmbEvidenceType.setBounds(620, 10, 120, 22);

        cmbArrestedBy.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        pnlGeneralInfo.add(cmbArrestedBy);
        cmbArrestedBy.setBounds(620, 40, 200, 22);

        cmbIncGrp.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        pnlGeneralInfo.add(cmbIncGrp);
        cmbIncGrp.setBounds(620, 160, 200, 22);

        btnGrpGenInfoFingerPrintTaken.add(rbFingerPrintTakenYes);
        rbFingerPrintTakenYes.setText("Invest_Yes");
        pnlGeneralInfo.add(rbFingerPrintTakenYes);
        rbFingerPrintTakenYes.setBounds(620, 100, 60, 23);
        btnGrpGenInfoFingerPrintTaken.add(rbFingerPrintTakenNo);
        rbFingerPrintTakenNo.setText("Invest_No");
        pnlGeneralInfo.add(rbFingerPrintTakenNo);
        rbFingerPrintTakenNo.setBounds(680, 100, 60, 23);

        btnClearOtherGenInfo.setText("Invest_Clear");
        btnClearOtherGenInfo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnClearOtherGenInfoActionPerformed(evt);
            }
        });
        pnlGeneralInfo.add(btnClearOtherGenInfo);
        btnClearOtherGenInfo.setBounds(680, 275, 60, 23);

        // Translated here for the same reason as the arrested-by hint: this label is not in any
        // label array that initUI translates.
        lblLivingStatusOtherDetail.setText(this.resBundle.getString("Living_Status_other_Detail"));
        lblLivingStatusOtherDetail.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblLivingStatusOtherDetail);
        lblLivingStatusOtherDetail.setBounds(410, 40, 97, 18);
        lblLivingStatusOtherDetail.setVisible(false);

        // Values of the optional other details are shown in opaque JLabels with the read-only
        // shade, and they stay hidden until setComponentValues finds a note.
        txtlivingStatusOtherDetail = new JLabel();
        txtlivingStatusOtherDetail.setBounds(700, 40, 200, 22);
        txtlivingStatusOtherDetail.setBackground(searchFieldColr);
        txtlivingStatusOtherDetail.setOpaque(true);
        txtlivingStatusOtherDetail.setVisible(false);
        pnlGeneralInfo.add(txtlivingStatusOtherDetail);

        otherOccupationDetailsLabel = new JLabel(this.resBundle.getString("Arrest_OthersOccupationDetailsLabel"));
        otherOccupationDetailsLabel.setBounds(490, 160, 107, 18);
        otherOccupationDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(otherOccupationDetailsLabel);
        otherOccupationDetailsLabel.setVisible(false);
        otherOccupationDetailsTxtfld = new JLabel();
        otherOccupationDetailsTxtfld.setBounds(700, 160, 200, 22);
        otherOccupationDetailsTxtfld.setOpaque(true);
        otherOccupationDetailsTxtfld.setBackground(searchFieldColr);
        pnlGeneralInfo.add(otherOccupationDetailsTxtfld);
        otherOccupationDetailsTxtfld.setVisible(false);

        lblUploadDocMsg.setText("Invest_UploadDocument(s)");
        pnlGeneralInfo.add(lblUploadDocMsg);
        lblUploadDocMsg.setBounds(20, 210, 131, 40);

        txtLabelDocFileSizeLimit.setColumns(20);
        txtLabelDocFileSizeLimit.setEditable(false);
        txtLabelDocFileSizeLimit.setLineWrap(true);
        txtLabelDocFileSizeLimit.setRows(5);
        txtLabelDocFileSizeLimit.setText("Invest_(Maximum_file_size_limit-150kb)");
        txtLabelDocFileSizeLimit.setWrapStyleWord(true);
        txtLabelDocFileSizeLimit.setBorder(null);
        txtLabelDocFileSizeLimit.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        txtLabelDocFileSizeLimit.setFocusable(false);
        pnlGeneralInfo.add(txtLabelDocFileSizeLimit);
        txtLabelDocFileSizeLimit.setBounds(20, 190, 172, 70);

        btnAddDocTableRow.setText("Invest_Doc_Add"); // NOI18N
        btnAddDocTableRow.setActionCommand("addRow");
        pnlGeneralInfo.add(btnAddDocTableRow);
        btnAddDocTableRow.setBounds(600, 275, 60, 23);

        pnlGeneralInfo.setPreferredSize(new Dimension(800, 800));
        JScrollPane pnlGeneralInfoScroll = new JScrollPane(pnlGeneralInfo,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        pnlGeneralInfoScroll.setBounds(20, 100, 810, 375);
        otherInfoTab.addTab("Invest_General_Information", pnlGeneralInfoScroll);
        otherInfoTab.setTitleAt(0, resBundle.getString("Invest_General_Information"));
        pnlArrestPersonDtls.setLayout(null);

        lblInvestDangerous.setText("Invest_Dangerous");
        pnlArrestPersonDtls.add(lblInvestDangerous);
        lblInvestDangerous.setBounds(30, 10, 170, 16);
        lblPrevJumpBail.setText("Invest_Previously_Jump_Bail");
        pnlArrestPersonDtls.add(lblPrevJumpBail);
        lblPrevJumpBail.setBounds(30, 40, 170, 16);
        lbljumpBailDtls.setText("Invest_Select_Specific_Details_If_Yes");
        pnlArrestPersonDtls.add(lbljumpBailDtls);
        lbljumpBailDtls.setBounds(30, 70, 170, 24);
        lblGenArmed.setText("Invest_Generally_Armed");
        pnlArrestPersonDtls.add(lblGenArmed);
        lblGenArmed.setBounds(30, 100, 175, 16);
        lblOpAccom.setText("Invest_Operate_Accomplices");
        pnlArrestPersonDtls.add(lblOpAccom);
        lblOpAccom.setBounds(30, 130, 170, 16);
        lblKnownCriminal.setText("Invest_Known_Criminal");
        pnlArrestPersonDtls.add(lblKnownCriminal);
        lblKnownCriminal.setBounds(30, 160, 170, 16);
        lblKnowCriminalDtls.setText("Invest_Select_Specific_Details_If_Yes");
        pnlArrestPersonDtls.add(lblKnowCriminalDtls);
        lblKnowCriminalDtls.setBounds(30, 190, 170, 24);
        lblRecidivist.setText("Invest_Recidivist");
        pnlArrestPersonDtls.add(lblRecidivist);
        lblRecidivist.setBounds(420, 10, 170, 16);
        lblLikelyBailJump.setText("Invest_Likely_Jump_Bail");
        pnlArrestPersonDtls.add(lblLikelyBailJump);
        lblLikelyBailJump.setBounds(420, 40, 180, 16);
        lblPhotoTaken.setText("Invest_Photograph_Taken");
        pnlArrestPersonDtls.add(lblPhotoTaken);
        lblPhotoTaken.setBounds(420, 130, 170, 16);
        lblWanteOtherCase.setText("Invest_Wanted_Other_Case");
        pnlArrestPersonDtls.add(lblWanteOtherCase);
        lblWanteOtherCase.setBounds(420, 160, 170, 16);
        lblWantOtherDtls.setText("Invest_Select_Specific_Details_If_Yes");
        pnlArrestPersonDtls.add(lblWantOtherDtls);
        lblWantOtherDtls.setBounds(420, 190, 170, 24);
        lblProclaimedOffender.setText("Invest_Proclaimed_Offender");
        pnlArrestPersonDtls.add(lblProclaimedOffender);
        lblProclaimedOffender.setBounds(30, 260, 170, 23);

        btnGrpInvDng.add(rbDangerousYes);
        rbDangerousYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbDangerousYes);
        rbDangerousYes.setBounds(220, 10, 79, 23);
        btnGrpInvDng.add(rbDangerousNo);
        rbDangerousNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbDangerousNo);
        rbDangerousNo.setBounds(300, 10, 75, 23);

        btnGrpInvPrevJump.add(rbPrevJumpYes);
        rbPrevJumpYes.setText("Invest_Yes");
        rbPrevJumpYes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rbPrevJumpYesActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbPrevJumpYes);
        rbPrevJumpYes.setBounds(220, 40, 79, 23);

        btnGrpInvPrevJump.add(rbPrevJumpNo);
        rbPrevJumpNo.setText("Invest_No");
        rbPrevJumpNo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rbPrevJumpYesActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbPrevJumpNo);
        rbPrevJumpNo.setBounds(300, 40, 75, 23);

        btnGrpInvGenArm.add(rbGenArmedYes);
        rbGenArmedYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbGenArmedYes);
        rbGenArmedYes.setBounds(220, 100, 79, 23);
        btnGrpInvGenArm.add(rbGenArmNo);
        rbGenArmNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbGenArmNo);
        rbGenArmNo.setBounds(300, 100, 75, 23);

        btnGrpInvOppAcc.add(rbOppAccompYes);
        rbOppAccompYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbOppAccompYes);
        rbOppAccompYes.setBounds(220, 130, 79, 23);
        btnGrpInvOppAcc.add(rbOppAccompNo);
        rbOppAccompNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbOppAccompNo);
        rbOppAccompNo.setBounds(300, 130, 75, 23);
        btnGrpInvKnownCrm.add(rbKnowCriminalNo);
        rbKnowCriminalNo.setText("Invest_No");
        rbKnowCriminalNo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rbKnowCriminalYesActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbKnowCriminalNo);
        rbKnowCriminalNo.setBounds(300, 160, 75, 23);
        btnGrpInvKnownCrm.add(rbKnowCriminalYes);
        rbKnowCriminalYes.setText("Invest_Yes");
        rbKnowCriminalYes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rbKnowCriminalYesActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbKnowCriminalYes);
        rbKnowCriminalYes.setBounds(220, 160, 79, 23);

        cmbSpecificDtlsKnownCrime.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        pnlArrestPersonDtls.add(cmbSpecificDtlsKnownCrime);
        cmbSpecificDtlsKnownCrime.setBounds(220, 190, 150, 22);
        cmbSpecificDtlsKnownCrime.setVisible(false);

        cmbSpecificDtlsWantOther.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        pnlArrestPersonDtls.add(cmbSpecificDtlsWantOther);
        cmbSpecificDtlsWantOther.setBounds(640, 190, 150, 22);
        cmbSpecificDtlsWantOther.setVisible(false);

        btnGrpInvRecidivist.add(rbRecidivistYes);
        rbRecidivistYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbRecidivistYes);
        rbRecidivistYes.setBounds(640, 10, 79, 23);
        btnGrpInvRecidivist.add(rbRecidivistNo);
        rbRecidivistNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbRecidivistNo);
        rbRecidivistNo.setBounds(720, 10, 75, 23);

        btnGrpInvLikeJump.add(rbLikeJumpYes);
        rbLikeJumpYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbLikeJumpYes);
        rbLikeJumpYes.setBounds(640, 40, 79, 23);
        btnGrpInvLikeJump.add(rbLikeJumpNo);
        rbLikeJumpNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbLikeJumpNo);
        rbLikeJumpNo.setBounds(720, 40, 75, 23);

        cmbSpecificDtlsJumpBail.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        pnlArrestPersonDtls.add(cmbSpecificDtlsJumpBail);
        cmbSpecificDtlsJumpBail.setBounds(220, 70, 150, 22);
        cmbSpecificDtlsJumpBail.setVisible(false);

        btnGrpInvLikeCommit.add(rbLikeCommitYes);
        rbLikeCommitYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbLikeCommitYes);
        rbLikeCommitYes.setBounds(640, 70, 79, 23);

        btnGrpInvLikeCommit.add(rbLikeCommitNo);
        rbLikeCommitNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbLikeCommitNo);
        rbLikeCommitNo.setBounds(720, 70, 75, 23);
        btnGrpInvPhotoTake.add(rbPhotoTakenYes);
        rbPhotoTakenYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbPhotoTakenYes);
        rbPhotoTakenYes.setBounds(640, 130, 79, 23);
        btnGrpInvPhotoTake.add(rbPhotoTakenNo);
        rbPhotoTakenNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbPhotoTakenNo);
        rbPhotoTakenNo.setBounds(720, 130, 75, 23);

        btnGrpInvWantOther.add(rbWantOtherYes);
        rbWantOtherYes.setText("Invest_Yes");
        rbWantOtherYes.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                rbWantOtherNoActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbWantOtherYes);
        rbWantOtherYes.setBounds(640, 160, 79, 23);
        btnGrpInvWantOther.add(rbWantOtherNo);
        rbWantOtherNo.setText("Invest_No");
        rbWantOtherNo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rbWantOtherNoActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbWantOtherNo);
        rbWantOtherNo.setBounds(720, 160, 75, 23);

        btnGrpInvProcOff.add(rbProcOffNo);
        rbProcOffNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbProcOffNo);
        rbProcOffNo.setBounds(300, 260, 91, 23);
        btnGrpInvProcOff.add(rbProcOffYes);
        rbProcOffYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbProcOffYes);
        rbProcOffYes.setBounds(220, 260, 60, 23);

        // Each details field is positioned twice; the second setBounds is the one that holds.
        pnlArrestPersonDtls.add(txtPrevJumpBailDtls);
        txtPrevJumpBailDtls.setBounds(100, 230, 59, 20);
        txtPrevJumpBailDtls.setBounds(220, 70, 150, 22);
        pnlArrestPersonDtls.add(txtKnowCrimeDtls);
        txtKnowCrimeDtls.setBounds(170, 230, 60, 20);
        txtKnowCrimeDtls.setBounds(220, 190, 150, 22);
        pnlArrestPersonDtls.add(txtWantOtherDtls);
        txtWantOtherDtls.setBounds(240, 230, 60, 20);
        txtWantOtherDtls.setBounds(640, 190, 150, 22);

        // A non-editable, non-focusable, borderless JTextArea serves as a label that wraps; the
        // key it holds is translated in initUI.
        txtLabelCommitCrime.setColumns(40);
        txtLabelCommitCrime.setEditable(false);
        txtLabelCommitCrime.setLineWrap(true);
        txtLabelCommitCrime.setRows(5);
        txtLabelCommitCrime.setText("Invest_Likely_Commit_Crime");
        txtLabelCommitCrime.setWrapStyleWord(true);
        txtLabelCommitCrime.setBorder(null);
        txtLabelCommitCrime.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        txtLabelCommitCrime.setFocusable(false);
        pnlArrestPersonDtls.add(txtLabelCommitCrime);
        txtLabelCommitCrime.setBounds(420, 70, 210, 50);

        btnClearOtherArrestInfo.setText("Invest_Clear");
        btnClearOtherArrestInfo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnClearOtherArrestInfoActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(btnClearOtherArrestInfo);
        btnClearOtherArrestInfo.setBounds(730, 250, 60, 23);

        otherInfoTab.addTab("Invest_Arrested_Person_Detail", pnlArrestPersonDtls);
        otherInfoTab.setTitleAt(1, resBundle.getString("Invest_Arrested_Person_Detail"));
        pnlOtherInfo.add(otherInfoTab);

        arrestSurrenderEntryTab.addTab("Invest_Other_Information", pnlOtherInfo);
        arrestSurrenderEntryTab.setTitleAt(2, resBundle.getString("Invest_Other_Information"));
        // Witness Information
        pnlWitnessInfo.setLayout(null);
        pnlWitnessInfo.add(scrollPaneWitnessTable);
        scrollPaneWitnessTable.setBounds(20, 20, 860, 210);

        btnAddWitness.setText("Invest_Add_New");
        btnAddWitness.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnAddWitnessActionPerformed(evt);
            }
        });
        pnlWitnessInfo.add(btnAddWitness);
        btnAddWitness.setBounds(820, 250, 60, 23);

        arrestSurrenderEntryTab.addTab("Invest_Witness_Information", pnlWitnessInfo);
        arrestSurrenderEntryTab.setTitleAt(3, resBundle.getString("Invest_Witness_Information"));
        // end witness information
        //Apprehension Of JCL
        pnlApprehensionOfJcl.setLayout(null);
        lblReasonOfApprehension.setText("Apprehension_Reason");
        lblReasonOfApprehension.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlApprehensionOfJcl.add(lblReasonOfApprehension);
        lblReasonOfApprehension.setBounds(10, 40, 250, 50);

        lblName.setText("Apprehension_name");
        lblName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlApprehensionOfJcl.add(lblName);
        lblName.setBounds(10, 100, 250, 50);
        lblName.setToolTipText(resBundle.getString("Apprehension_name"));

        lblNameOfJcl.setText("Apprehension_jcwoName");
        lblNameOfJcl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlApprehensionOfJcl.add(lblNameOfJcl);
        lblNameOfJcl.setBounds(10, 160, 205, 50);

        lblCustodyOfJcl.setText("Apprehension_CustodyOfJcl");
        lblCustodyOfJcl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lblCustodyOfJcl.setToolTipText(resBundle.getString("Apprehension_CustodyOfJcl"));
        pnlApprehensionOfJcl.add(lblCustodyOfJcl);
        lblCustodyOfJcl.setBounds(500, 40, 250, 50);

        lblCopyGivenTo.setText("Apprehension_copyGivenTo");
        lblCopyGivenTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lblCopyGivenTo.setToolTipText(resBundle.getString("Apprehension_copyGivenTo"));
        pnlApprehensionOfJcl.add(lblCopyGivenTo);
        lblCopyGivenTo.setBounds(500, 100, 250, 50);

        txtReasonApprehTxtfld.setPreferredSize(new Dimension(66, 20));
        pnlApprehensionOfJcl.add(txtReasonApprehTxtfld);
        txtReasonApprehTxtfld.setBounds(290, 40, 150, 25);

        txtName.setPreferredSize(new Dimension(66, 20));
        pnlApprehensionOfJcl.add(txtName);
        txtName.setBounds(290, 100, 150, 25);

        NameOfJclTxtfld.setPreferredSize(new Dimension(66, 20));
        pnlApprehensionOfJcl.add(NameOfJclTxtfld);
        NameOfJclTxtfld.setBounds(290, 160, 150, 25);

        // The custody combo starts with only the Select entry; setComboBoxDataSources replaces it
        // with the custody list.
        cmbApprehensionCustody.setModel(new javax.swing.DefaultComboBoxModel(new Object[]{resBundle.getString("Invest_Select")}));
        pnlApprehensionOfJcl.add(cmbApprehensionCustody);
        cmbApprehensionCustody.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbApprehensionCustody.setBounds(790, 40, 150, 25);

        CopyGivenToTxtfld.setPreferredSize(new Dimension(66, 20));
        pnlApprehensionOfJcl.add(CopyGivenToTxtfld);
        CopyGivenToTxtfld.setBounds(790, 100, 150, 25);

        arrestSurrenderEntryTab.addTab("Invest_Apprehension_JCL", pnlApprehensionOfJcl);
        arrestSurrenderEntryTab.setTitleAt(4, resBundle.getString("Invest_Apprehension_JCL"));

        //scroll bar for main tab
        arrestSurrenderEntryTab.setBounds(25, 135, 1000, 355);
        JPanel mainTabScrollPanel = new JPanel(null);
        mainTabScrollPanel.add(arrestSurrenderEntryTab);
        mainTabScrollPanel.setBackground(Color.white);
        mainTabScrollPanel.setPreferredSize(new Dimension(1100, 600));
        final JScrollPane mainTabScrollPane = new JScrollPane(mainTabScrollPanel,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        mainTabScrollPane.setBounds(25, 135, 1000, 355);

        // Adding the tab pane here moves it out of mainTabScrollPanel, because a Swing component
        // has only one parent.
        this.getContentPane().add(arrestSurrenderEntryTab);

        JLabel arrestSurrenderDetailsLabel = new JLabel(resBundle.getString("View_Details_Of_Arrest"));
        arrestSurrenderDetailsLabel.setBounds(25, 4, 400, 30);
        arrestSurrenderDetailsLabel.setForeground(titleColor);
        pnlHeader.add(arrestSurrenderDetailsLabel);

        JLabel arrestmemoNumberLabel = new JLabel(resBundle.getString("Invest_Data_Save_Success") + "");
        arrestmemoNumberLabel.setBounds(370, 4, 300, 30);
        pnlHeader.add(arrestmemoNumberLabel);

        JLabel arrestmemoRegNum = new JLabel();
        // The header shows the last four digits of the arrest serial, then " / " and
        // JalvoviaFormatUtils.YEAR. Its x position depends on the language: language id 6 sits
        // further left, and Linux places it 20 or 50 pixels to the right of the Windows position.
        arrestmemoRegNum.setText(JalvoviaFormatUtils.getLastFourDigit(accusedSuspectIDto.getStrArrestSurrenderSlNo()) + " / " + JalvoviaFormatUtils.YEAR);
        if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 6) {
            if (os.indexOf("windows") != -1) {
                arrestmemoRegNum.setBounds(500, 4, 400, 30);
            } else if (os.indexOf("linux") != -1) {
                arrestmemoRegNum.setBounds(520, 4, 400, 30);
            }
        } else {
            if (os.indexOf("windows") != -1 ) {
                arrestmemoRegNum.setBounds(570, 4, 400, 30);
            } else if (os.indexOf("linux") != -1) {
                arrestmemoRegNum.setBounds(620, 4, 400, 30);
            }
        }

        pnlHeader.add(arrestmemoRegNum);

        JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(25, 30, 1007, 3);
        pnlHeader.add(headerSeperator);

        pnlHeader.setLayout(null);
        this.getContentPane().add(pnlHeader);
        pnlHeader.setBounds(25, 0, 1010, 34);

        pnlButtons.setLayout(null);

        btnClose.setText("Invest_Close");
        btnClose.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnCloseActionPerformed(evt);
            }
        });
        pnlButtons.add(btnClose);
        btnClose.setBounds(948, 3, 60, 23);

        btnSubmit.setText("Invest_Submit");
        pnlButtons.add(btnSubmit);
        btnSubmit.setBounds(708, 3, 60, 23);

        btnPreview.setText("Invest_Preview");
        pnlButtons.add(btnPreview);
        btnPreview.setBounds(790, 3, 60, 23);
        
        // Index 0 is a select prompt, 1 the arrest memo and 2 the security report; the Print
        // handler branches on this index, so any new entry must be added in step with it.
        final JComboBox printComboBox = new JComboBox<>();
        printComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        printComboBox.addItem(resBundle.getString("Arrest_Memo"));
        printComboBox.addItem(resBundle.getString("CrPC_107_151_Security_Report"));
        printComboBox.setBounds(500, 5, 250, 20);
        pnlButtons.add(printComboBox);
        
        btnPrint.setText("Invest_Print");
        pnlButtons.add(btnPrint);
        btnPrint.setBounds(885, 3, 60, 23);
        

        btnPrint.setText("Invest_Print");
        pnlButtons.add(btnPrint);
        btnPrint.setBounds(885, 3, 60, 23);
        btnPrint.setVisible(true);
        
        btnPrint.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                // The print data is loaded into arrestSurrenderDetailsDto before the index is
                // checked, so this runs even when only the prompt message is shown.
                loadArrsetDetailForPrint(arrestSurrenderDetailsDto);
                try {
                    Integer Key = printComboBox.getSelectedIndex();                    
                    String langId = Integer.toString(accusedSuspectIDto.getLoggedInUserDto().getLanguageId());
                    String firNo = accusedSuspectIDto.getStrFirNcrRegnNo();    
             
                    // The arrest memo needs the FIR registration number and the security report
                    // needs the petty case number. If the required number is null or empty a
                    // message is shown and no report is requested; exceptions are printed to
                    // standard output only.
                    if (Key == 0){
                        JOptionPane.showMessageDialog(null, resBundle.getString("pdf_select_message"));
                    } else if (Key == 1) {
                        if (firNo == null || "".equals(firNo)) {
                           JOptionPane.showMessageDialog(null, resBundle.getString("Fir_Null"));
                        } else {

                            String arrestNo = accusedSuspectIDto.getStrArrestSurrenderSlNo() + "";
                            firNo = firNo + "";
                            new CallIIFReports().printArrestMemo(arrestNo, firNo, langId);
                        }
                    } else if (Key == 2) {
                        String pettyCaseNo = accusedSuspectIDto.getPettyCaseNum();
                        if (pettyCaseNo == null || "".equals(pettyCaseNo)) {
                           JOptionPane.showMessageDialog(null, resBundle.getString("Pettycase_Null"));
                        } else {
                        String arrestNo = accusedSuspectIDto.getStrArrestSurrenderSlNo() + "";
                        String pettyCaseNum = accusedSuspectIDto.getPettyCaseNum();
                        firNo = firNo + "";        
                        new CallIIFReports().printPeaceAfterArrestReport(arrestNo, pettyCaseNum, langId);
                        }
                    }
                } catch (Exception jrex) {
                    System.out.println("exception" + jrex);
                }
            }
        });
        this.getContentPane().add(pnlButtons);
        pnlButtons.setBounds(25, 490, 1010, 30);


        // No act-section cell can be edited.
        arrestSurrenderedDetailesTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                return cellEditable;
            }
        };
        actSectionTable = new JTable(arrestSurrenderedDetailesTableModel) {
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                // Rows 0, 2, 4 and so on are shaded with a fixed colour when not selected; odd
                // rows and selected cells are drawn white.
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
        arrestSurrenderedDetailesTableModel.addColumn(resBundle.getString("Sl_no"));
        arrestSurrenderedDetailesTableModel.addColumn(resBundle.getString("Act"));
        arrestSurrenderedDetailesTableModel.addColumn(resBundle.getString("Section"));
        // The header's column model is the table's own, so the later widths 50, 550 and 650
        // replace these.
        actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(9);
        actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(19);
        actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(29);
        actSectionTable.getTableHeader().setReorderingAllowed(false);
        JTableHeader anHeader = actSectionTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(1250, 20));
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(550);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(650);
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        anHeader.setTable(actSectionTable);
        actSectionTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        JScrollPane actSectionTableScrollPane = new JScrollPane(actSectionTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        actSectionTableScrollPane.setBounds(10, 15, 950, 70);
        pnlArrestSurrenderDtls.add(actSectionTableScrollPane);

//--------------------------Arrest Suddered Accused Table------------------------------------------------------------------------------------------------        

        populateActSection(arrestMemoDto);


        accusedTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                return cellEditable;
            }
        };
        accusedTable = new JTable(accusedTableModel) {
            @Override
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
        accusedTableModel.addColumn(resBundle.getString("Sl_no"));
        accusedTableModel.addColumn("");
        accusedTableModel.addColumn(resBundle.getString("Accused_Name"));
        accusedTableModel.addColumn(resBundle.getString("Police_Station"));

        accusedTable.getColumnModel().getColumn(0).setPreferredWidth(9);
        accusedTable.getColumnModel().getColumn(1).setPreferredWidth(9);
        accusedTable.getColumnModel().getColumn(2).setPreferredWidth(15);
        accusedTable.getColumnModel().getColumn(3).setPreferredWidth(24);
        accusedTable.getTableHeader().setReorderingAllowed(false);
        JTableHeader accusedHeader = accusedTable.getTableHeader();
        accusedHeader.setPreferredSize(new Dimension(1250, 20));
        accusedHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        accusedHeader.getColumnModel().getColumn(1).setPreferredWidth(150);
        accusedHeader.getColumnModel().getColumn(2).setPreferredWidth(490);
        accusedHeader.getColumnModel().getColumn(3).setPreferredWidth(560);
        accusedHeader.setForeground(Color.WHITE);
        accusedHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        accusedHeader.setBackground(tableHeaderBackGroungColor);
        accusedHeader.setTable(accusedTable);
        accusedTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // Column 1 holds a JRadioButton object per row, which RadioButtonRenderer draws.
        accusedTable.getColumnModel().getColumn(1).setCellRenderer(new RadioButtonRenderer());

        JScrollPane acccusedTableScrollPane = new JScrollPane(accusedTable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        acccusedTableScrollPane.setBounds(25, 45, 1000, 60);
        acccusedTableScrollPane.setVisible(true);
        this.getContentPane().add(acccusedTableScrollPane);

        if (accusedTableModel != null) {
            if (accusedTableModel.getRowCount() != 0) {
                // Rows are removed from the last index down so the earlier indexes stay valid
                // while removing.
                for (int i = accusedTableModel.getRowCount() - 1; i >= 0; i--) {
                    accusedTableModel.removeRow(i);
                }
            }

            // The table shows only the accused passed in, numbered 1, with name and police
            // station.
            if (accusedSuspectIDto != null) {
                accusedTableModel.addRow(new Object[]{accusedTableModel.getRowCount() + 1, new JRadioButton(),
                    accusedSuspectIDto.getStrAccusedSuspectName(),
                    accusedSuspectIDto.getStrPoliceStation()});
            }
        }

    }

    /**
     * The HH:MM placeholder, matched after trimming and ignoring case, is cleared when the field
     * gains focus so the user types into an empty field.
     */
    private void txtIntimateTimePSFocusGained(java.awt.event.FocusEvent evt) {
        if (evt.getSource().equals(txtIntimateTimePS)) {
            if (txtIntimateTimePS.getText().trim().equalsIgnoreCase("HH:MM")) {
                txtIntimateTimePS.setText("");
            }
        }
    }
    /**
     * Leaving the field blank, or with only spaces, restores the placeholder.
     */
    private void txtIntimateTimePSFocusLost(java.awt.event.FocusEvent evt) {
        if (evt.getSource().equals(txtIntimateTimePS)) {
            if (txtIntimateTimePS.getText().trim().equalsIgnoreCase("")) {
                txtIntimateTimePS.setText("HH:MM");
            }
        }
    }
    /**
     * Opens a DatePickerCalendar at the text field's coordinates and writes the picked date into
     * the field; the field becomes non-editable so the date comes only from the picker.
     */
    private void btnDTPArrestDateActionPerformed(java.awt.event.ActionEvent evt) {
        if (evt.getSource().equals(btnDTPArrestDate)) {
            txtArrestDate.setEditable(false);
            txtArrestDate.setText(new DatePickerCalendar(txtArrestDate.getX(),
                    txtArrestDate.getY(), true, true).getPickedDate());
        }
    }
    /**
     * After clearing, initFormStateTab1 hides every tab-one control until displayFields shows them
     * again.
     */
    private void btnClearArrestSurrenderActionPerformed(java.awt.event.ActionEvent evt) {
        if (evt.getSource().equals(btnClearArrestSurrender)) {
            clearInputTab1();
            initFormStateTab1();
        }
    }
    private void txtIntimateTimeFocusGained(java.awt.event.FocusEvent evt) {
        if (evt.getSource().equals(txtIntimateTime)) {
            if (txtIntimateTime.getText().trim().equalsIgnoreCase("HH:MM")) {
                txtIntimateTime.setText("");
            }
        }
    }
    private void txtIntimateTimeFocusLost(java.awt.event.FocusEvent evt) {
        if (evt.getSource().equals(txtIntimateTime)) {
            if (txtIntimateTime.getText().trim().equalsIgnoreCase("")) {
                txtIntimateTime.setText("HH:MM");
            }
        }
    }
    private void btnClearIntimationActionPerformed(java.awt.event.ActionEvent evt) {
        if (btnClearIntimation.equals(evt.getSource())) {
            clearInputTab2();
        }
    }
    private void btnClearOtherGenInfoActionPerformed(java.awt.event.ActionEvent evt) {
        if (btnClearOtherGenInfo.equals(evt.getSource())) {
            clearInputTab3By1();
        }
    }
    private void btnClearOtherArrestInfoActionPerformed(java.awt.event.ActionEvent evt) {
        if (btnClearOtherArrestInfo.equals(evt.getSource())) {
            clearInputTab3By2();
        }
    }
    /**
     * Either answer sets the jump-bail details combo back to its first entry, the Select prompt.
     */
    private void rbPrevJumpYesActionPerformed(java.awt.event.ActionEvent evt) {
        if (rbPrevJumpYes.equals(evt.getSource()) || rbPrevJumpNo.equals(evt.getSource())) {
            cmbSpecificDtlsJumpBail.setSelectedIndex(0);
        }
    }
    /**
     * Either answer sets the known-criminal details combo back to its Select entry.
     */
    private void rbKnowCriminalYesActionPerformed(java.awt.event.ActionEvent evt) {
        if (rbKnowCriminalYes.equals(evt.getSource()) || rbKnowCriminalNo.equals(evt.getSource())) {
            cmbSpecificDtlsKnownCrime.setSelectedIndex(0);
        }
    }
    /**
     * Either answer sets the wanted-in-other-case details combo back to its Select entry.
     */
    private void rbWantOtherNoActionPerformed(java.awt.event.ActionEvent evt) {
        if (rbWantOtherYes.equals(evt.getSource()) || rbWantOtherNo.equals(evt.getSource())) {
            cmbSpecificDtlsWantOther.setSelectedIndex(0);
        }
    }
    private void btnCloseActionPerformed(java.awt.event.ActionEvent evt) {
        if (evt.getSource().equals(this.btnClose)) {
            btnClose();
        }
    }
    private void txtArrestTimeFocusLost(java.awt.event.FocusEvent evt) {
        if (evt.getSource().equals(txtArrestTime)) {
            if (txtArrestTime.getText().trim().equalsIgnoreCase("")) {
                txtArrestTime.setText("HH:MM");
            }
        }
    }
    private void txtArrestTimeFocusGained(java.awt.event.FocusEvent evt) {
        if (evt.getSource().equals(txtArrestTime)) {
            if (txtArrestTime.getText().trim().equalsIgnoreCase("HH:MM")) {
                txtArrestTime.setText("");
            }
        }
    }
    /**
     * Rebuilds the district lists for the chosen state, keyed by the state label. Choosing index 0
     * empties the lists without replacing the model. The new model is installed and index 0
     * selected, which fires cmbDistrictItemStateChanged in turn. Only SQLException is caught here.
     */
    private void cmbStateItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getSource().equals(cmbState)) {
            districtLabelList.clear();
            districtValueList.clear();
            if (cmbState.getSelectedIndex() > 0) {
                JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
                try {
                    Map<String, String> tempMap = genericBo.loadAutomobileDistricComboItemArrest(stateLabelList.get(cmbState.getSelectedIndex()));
                    populateLists(tempMap, districtValueList, districtLabelList);
                    cmbDistrict.setModel(new DefaultComboBoxModel(districtLabelList.toArray()));
                    cmbDistrict.setSelectedIndex(0);
                } catch (SQLException ex) {
                    this.logger.log(JalvoviaLogger.ERROR, ex);
                }
            }
        }
    }
    /**
     * Loads police stations for the district code at the selected index, installs them and selects
     * the Select entry, which fires cmbPSItemStateChanged.
     */
    private void cmbDistrictItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getSource().equals(cmbDistrict)) {
            psLabelList.clear();
            psValueList.clear();
            if (cmbDistrict.getSelectedIndex() > 0) {
                JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
                Map<String, String> psMap = genericBo.loadPSComboItems(districtValueList.get(cmbDistrict.getSelectedIndex()));
                populateLists(psMap, psValueList, psLabelList);
                cmbPS.setModel(new DefaultComboBoxModel(psLabelList.toArray()));
                cmbPS.setSelectedIndex(0);
            }
        }
    }
    /**
     * Loads beat numbers for the police station code at the selected index and selects the Select
     * entry; index 0 only empties the lists.
     */
    private void cmbPSItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getSource().equals(cmbPS)) {
            beatNoLabelList.clear();
            beatNoValueList.clear();
            if (cmbPS.getSelectedIndex() > 0) {
                JalvoviaGenericUtilityDao genericDao = new JalvoviaGenericUtilityDao();
                Map<String, String> tempMap = genericDao.loadBeatNoComboItemForArrestSurrender(psValueList.get(cmbPS.getSelectedIndex()));
                populateLists(tempMap, beatNoValueList, beatNoLabelList);
                cmbBeatNo.setModel(new DefaultComboBoxModel(beatNoLabelList.toArray()));
                cmbBeatNo.setSelectedIndex(0);
            }
        }
    }
    private void btnAddWitnessActionPerformed(java.awt.event.ActionEvent evt) {
        if (evt.getSource().equals(btnAddWitness)) {
            return;
        }
    }
    /**
     * Empties the act-section table and refills it by case type: "F" looks up by arrest serial
     * number, "N" by the petty case number in firNumber, and any other firOrNcr leaves the table
     * empty. Rows are numbered from 1 in list order and show act and section codes.
     */
    public void populateActSection(ArrestMemoDto arrestMemoDto) {
        if (arrestSurrenderedDetailesTableModel != null && arrestSurrenderedDetailesTableModel.getRowCount() != 0) {
            for (int i = arrestSurrenderedDetailesTableModel.getRowCount() - 1; i >= 0; i--) {
                arrestSurrenderedDetailesTableModel.removeRow(i);
            }
        }
        lstActSectionList = new ArrayList<ActSectionDto>();
        if (firOrNcr.equals("F")) {
            lstActSectionList = arrestSurrenderBo.viewActSectionSearch(accusedSuspectIDto.getStrArrestSurrenderSlNo(),
                    CCTNSAPP.getLoggedInUserDto());
        } else if (firOrNcr.equals("N")) {
            lstActSectionList = arrestSurrenderBo.findActSectionForNcrSearch(firNumber, CCTNSAPP.getLoggedInUserDto());
        }

        if (lstActSectionList != null && lstActSectionList.size() > 0) {
            for (Iterator i = lstActSectionList.iterator(); i.hasNext();) {
                ActSectionDto actSectionDto = (ActSectionDto) i.next();
                arrestSurrenderedDetailesTableModel.addRow(new Object[]{arrestSurrenderedDetailesTableModel.getRowCount() + 1,
                    actSectionDto.getStrActCd(), actSectionDto.getStrSectionCd()});
            }
        }
    }
    /**
     * Disposes the frame; when flag is true the application's current frame is cleared as well.
     * Always returns true.
     */
    @Override
    public boolean close(boolean flag) {
        dispose();
        if (flag) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }
    /**
     * Asks for confirmation with localised Yes and No buttons, with No preselected. Yes is the
     * first option, so its index 0 equals JOptionPane.YES_OPTION; choosing No, or closing the
     * dialog, which returns -1, keeps the view open.
     */
    private boolean btnClose() {
        boolean retVal = false;
        int choice = JOptionPane.showOptionDialog(rootPane, resBundle.getString("Arrest_Want_Exit"),
                resBundle.getString("Arrest_Confirm_Close"),
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE, null,
                new String[]{resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No")},
                resBundle.getString("Invest_No"));
        if (choice == JOptionPane.YES_OPTION) {
            close(true);
            retVal = true;
        } else {
            retVal = false;
        }
        return retVal;
    }
    /**
     * Styles and localises every grouped control and leaves nothing editable. Texts in the label,
     * radio and button arrays are used as resource keys and replaced by their translations, so
     * this must run once, after initControlArrays; a second call would look up already translated
     * text and throw MissingResourceException.
     */
    private void initUI() {
        ArrayList<javax.swing.JComboBox> cmbBoxes = new ArrayList<javax.swing.JComboBox>();
        ArrayList<javax.swing.JTextField> txtFields = new ArrayList<javax.swing.JTextField>();
        ArrayList<javax.swing.JRadioButton> radioBtns = new ArrayList<javax.swing.JRadioButton>();
        for (javax.swing.JTabbedPane jTbPn : tabPaneArray) {
            // TabbedPane.selected is a global UIManager default, read when BasicTabbedPaneUI is
            // installed, so it is set before setUI on each pane.
            UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
            jTbPn.setUI(new BasicTabbedPaneUI());
            JalvoviaFormatUtils.getTabbedFormat();
        }

        // Every grouped panel gets the white panel colour and an empty titled border.
        for (javax.swing.JPanel panel : pnlArray) {
            panel.setBackground(backColorPanel);
            panel.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        }

        cmbBoxes.addAll(Arrays.asList(cmbArrayTab1));
        cmbBoxes.addAll(Arrays.asList(cmbArrayTab2));
        cmbBoxes.addAll(Arrays.asList(cmbArrayTab3By1));
        cmbBoxes.addAll(Arrays.asList(cmbArrayTab3By2));

        // Combos from all four groups get the label font and are disabled and not editable, so
        // they only show their selection.
        for (javax.swing.JComboBox cmb : cmbBoxes) {
            cmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            cmb.setEnabled(false);
            cmb.setEditable(false);
            // zero-width arrow button hides the drop-down arrow on read-only combos
            cmb.setUI(new javax.swing.plaf.basic.BasicComboBoxUI() {
                @Override
                protected JButton createArrowButton() {
                    return new JButton() {
                        @Override
                        public int getWidth() {
                            return 0;
                        }
                    };
                }
            });
        }

        txtFields.addAll(Arrays.asList(txtArrayTab1));
        txtFields.addAll(Arrays.asList(txtArrayTab2));
        txtFields.addAll(Arrays.asList(txtArrayTab3By1));
        txtFields.addAll(Arrays.asList(txtArrayTab3By2));

        // Text fields from all four groups become non-editable with the read-only shade and
        // border.
        for (javax.swing.JTextField txt : txtFields) {
            txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            txt.setEditable(false);
            txt.setBackground(searchFieldColr);
            txt.setBorder(labelBorderFieldColr);
        }

        txtLabelDocFileSizeLimit.setAutoscrolls(false);
        // Each text area used as a label is translated from the key it holds.
        txtLabelDocFileSizeLimit.setText(resBundle.getString(txtLabelDocFileSizeLimit.getText()));
        txtLabelDocFileSizeLimit.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        lblPermissionOff.setAutoscrolls(false);
        lblPermissionOff.setText(resBundle.getString(lblPermissionOff.getText()));
        lblPermissionOff.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lblPermissionOff.setBackground(java.awt.Color.white);

        txtLabelCommitCrime.setAutoscrolls(false);
        txtLabelCommitCrime.setText(resBundle.getString(txtLabelCommitCrime.getText()));
        txtLabelCommitCrime.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        txtLabelCommitCrime.setBackground(java.awt.Color.white);

        for (javax.swing.JLabel lbl : lblArrayTab1) {
            lbl.setText(resBundle.getString(lbl.getText()));
            lbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            lbl.setBackground(backColorPanel);
        }

        for (javax.swing.JLabel lbl : lblArrayTab2) {
            // Intimation and apprehension labels are wrapped in HTML before display.
            lbl.setText("<html><body>" + resBundle.getString(lbl.getText()) + "</body></html>");
            lbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            lbl.setBackground(backColorPanel);
        }

        for (javax.swing.JLabel lbl : lblArrayTab3By1) {
            lbl.setText(resBundle.getString(lbl.getText()));
            lbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            lbl.setBackground(backColorPanel);
        }

        for (javax.swing.JLabel lbl : lblArrayTab3By2) {
            lbl.setText("<html><body>" + resBundle.getString(lbl.getText()));
            lbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            lbl.setBackground(backColorPanel);
        }

        radioBtns.addAll(Arrays.asList(rbArrayTab1));
        radioBtns.addAll(Arrays.asList(rbArrayTab3By1));
        radioBtns.addAll(Arrays.asList(rbArrayTab3By2));

        // Radio buttons are translated and disabled, so they show the stored answer but cannot be
        // changed.
        for (javax.swing.JRadioButton rb : radioBtns) {
            rb.setText(resBundle.getString(rb.getText()));
            rb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            rb.setBackground(backColorPanel);
            rb.setEnabled(false);
        }

        // Buttons are translated and given the colours also held in BTN_BACK_CLR and BTN_FORE_CLR.
        for (javax.swing.JButton btn : btnTextArrayTab1) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        for (javax.swing.JButton btn : btnTextArrayTab2) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        for (javax.swing.JButton btn : btnTextArrayTab3By1) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        for (javax.swing.JButton btn : btnTextArrayTab3By2) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        for (javax.swing.JButton btn : btnTextArrayTab4) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        for (javax.swing.JButton btn : btnTextArrayOuterFrame) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        for (javax.swing.JButton btn : btnDTPArrayTab1) {
            btn = new JButton(new ImageIcon(java.awt.Toolkit.getDefaultToolkit().getImage(
                    getClass().getResource("/image/i_cal.gif"))));
            btn.setText("");
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        for (javax.swing.JButton btn : btnDTPArrayTab2) {
            btn = new JButton(new ImageIcon(java.awt.Toolkit.getDefaultToolkit().getImage(
                    getClass().getResource("/image/i_cal.gif"))));
            btn.setText("");
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        // initFormStateTab1 hides every tab-one control; they appear only when setComponentValues
        // calls displayFields, so a missing record leaves tab one blank. The time fields are then
        // hidden outright.
        initFormStateTab1();
        txtIntimateTime.setVisible(false);
        txtArrestTime.setVisible(false);
        txtIntimateTimePS.setVisible(false);
    }

        /**
         * Hides all tab-one input controls, puts action taken back at y 245, clears the
         * Arrested/Surrendered choice, and resets the district, police station and beat combos to
         * Select. The FIR number field is made read only and shows the last four digits of
         * firNumber when one exists.
         */
        private void initFormStateTab1() {
        for (javax.swing.JComponent control : allInputSectionControlsTab1) {
            control.setVisible(false);
        }
        lblActionTaken.setBounds(lblActionTaken.getX(), 245, lblActionTaken.getWidth(), lblActionTaken.getHeight());
        cmbActionTaken.setBounds(cmbActionTaken.getX(), 245, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());

        btnGrpArrestSurrender.clearSelection();

        cmbDistrict.setModel(new javax.swing.DefaultComboBoxModel(new Object[]{resBundle.getString("Invest_Select")}));
        cmbPS.setModel(new javax.swing.DefaultComboBoxModel(new Object[]{resBundle.getString("Invest_Select")}));
        cmbBeatNo.setModel(new javax.swing.DefaultComboBoxModel(new Object[]{resBundle.getString("Invest_Select")}));
        txtArrestTime.setText("HH:MM");
        txtIntimateTimePS.setText("HH:MM");
        txtIntimateTime.setText("HH:MM");

        txtFIRNo.setEditable(false);
        txtFIRNo.setBackground(searchFieldColr);
        txtFIRNo.setBorder(labelBorderFieldColr);
        if (firNumber != null && !"".equals(firNumber)) {
            txtFIRNo.setText(org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil.getLastNDigit(firNumber, 4));
        }
    }
    /**
     * Groups the components for bulk handling. The arrays hold the references current at this
     * moment, so this must run after initComponents; a component replaced later would be missed by
     * the loops that use these arrays.
     */
    private void initControlArrays() {
        btnTextArrayOuterFrame = new javax.swing.JButton[]{btnSubmit, btnClose, btnPrint, btnPreview};
        tabPaneArray = new javax.swing.JTabbedPane[]{arrestSurrenderEntryTab, otherInfoTab};
        allInputSectionControlsTab1 = new javax.swing.JComponent[]{btnDTPArrestDate, btnDTPIntimateDatePS, cmbActionTaken,
                cmbBeatNo, cmbCourtType, cmbPS, cmbState, cmbDistrict, lblActionTaken, lblAlphaNumericAccusedCode,
                lblPlaceOfArrest, lblArrestDateTime, lblSpecificDetails, lblBeatNo, lblCourtName, lblCourtType,
                lblDatePSIntimation, lblDistrict, lblFIRPettyCash, lblGDEntryNo, lblMagistrateName, lblPoliceStn,
                lblPoliceStnArrest, lblState, txtAlphaAccusedNo, txtPlaceOfArrest, txtArrestDate, txtArrestPS,
                txtArrestTime, txtCourtName, txtFIRNo, txtSpecificDetails, txtGDNo, txtGDTime, txtIntimateDatePS,
                txtMagistrate};
        cmbArrayTab1 = new javax.swing.JComboBox[]{cmbActionTaken, cmbBeatNo, cmbCourtType, cmbPS, cmbState, cmbDistrict};
        txtArrayTab1 = new javax.swing.JTextField[]{txtAlphaAccusedNo, txtPlaceOfArrest, txtArrestDate, txtArrestPS, txtArrestTime,
                txtCourtName, txtFIRNo, txtGDNo, txtGDTime, txtIntimateDatePS, txtIntimateTimePS, txtMagistrate,
                txtSpecificDetails};
        // Controls shown only in surrender mode; arrestControlsArrTab1 holds the controls shown in
        // both modes.
        surrenderControlsArrTab1 = new javax.swing.JComponent[]{btnDTPIntimateDatePS, lblCourtName, lblCourtType,
                lblDatePSIntimation, lblMagistrateName, lblPoliceStn, cmbCourtType, txtCourtName, txtIntimateDatePS,
                txtMagistrate, txtArrestPS};
        arrestControlsArrTab1 = new javax.swing.JComponent[]{btnDTPArrestDate, cmbActionTaken, cmbBeatNo, cmbState, cmbDistrict,
                cmbPS, lblActionTaken, lblAlphaNumericAccusedCode, lblPlaceOfArrest, lblArrestDateTime,
                lblArrestSurrender, lblBeatNo, lblDistrict, lblSpecificDetails, lblFIRPettyCash, lblGDEntryNo,
                lblPoliceStnArrest, lblState, txtAlphaAccusedNo, txtPlaceOfArrest, txtArrestDate, txtFIRNo, txtGDNo,
                txtGDTime, txtSpecificDetails};
        btnTextArrayTab1 = new javax.swing.JButton[]{btnClearArrestSurrender};
        btnDTPArrayTab1 = new javax.swing.JButton[]{btnDTPArrestDate, btnDTPIntimateDatePS};
        lblArrayTab1 = new javax.swing.JLabel[]{lblActionTaken, lblSpecificDetails, lblAlphaNumericAccusedCode, lblPlaceOfArrest,
                lblArrestDateTime, lblArrestSurrender, lblBeatNo, lblCourtName, lblCourtType, lblDatePSIntimation,
                lblDistrict, lblFIRPettyCash, lblGDEntryNo, lblMagistrateName, lblPoliceStn, lblPoliceStnArrest,
                lblState};
        rbArrayTab1 = new javax.swing.JRadioButton[]{rbArrested, rbSurrendered};
        // txtArrayTab2 also holds the apprehension fields, so they get the intimation-tab
        // treatment in initUI and clearInputTab2.
        txtArrayTab2 = new javax.swing.JTextField[]{txtIntimateDate, txtIntimateTime, txtIntimateGivenTo, txtIntimateRelativeName,
                txtReasonApprehTxtfld, txtName, CopyGivenToTxtfld, NameOfJclTxtfld};
        cmbArrayTab2 = new javax.swing.JComboBox[]{cmbIntimateRelation, cmbIntimationMode};
        lblArrayTab2 = new javax.swing.JLabel[]{lblIntimateDate, lblIntimateGivenTo, lblIntimateRelation, lblIntimateRelativeName,
                lblIntimationMode, lblCustodyOfJcl, lblReasonOfApprehension, lblName, lblCopyGivenTo, lblNameOfJcl};
        btnTextArrayTab2 = new javax.swing.JButton[]{btnClearIntimation};
        btnDTPArrayTab2 = new javax.swing.JButton[]{btnDTPIntimateDate};
        pnlArray = new javax.swing.JPanel[]{pnlArrestSurrenderDtls, pnlGeneralInfo, pnlFooter, pnlHeader, pnlIntimationDetails,
                pnlOtherInfo, pnlArrestPersonDtls, pnlButtons, pnlWitnessInfo, pnlApprehensionOfJcl};
        txtArrayTab3By1 = new javax.swing.JTextField[]{txtInjuryCause};
        lblArrayTab3By1 = new javax.swing.JLabel[]{lblArrestedBy, lblEduQualifications, lblEvidenceType, lblFingerPrintTaken,
                lblIncGrp, lblInjuryCause, lblLivingStatus, lblMedicalExamDone, lblOccupation, lblUploadDocMsg};
        cmbArrayTab3By1 = new javax.swing.JComboBox[]{cmbArrestedBy, cmbEduQual, cmbEvidenceType, cmbIncGrp, cmbLivingStatus,
                cmbOccup, cmbApprehensionCustody};
        rbArrayTab3By1 = new javax.swing.JRadioButton[]{rbFingerPrintTakenNo, rbFingerPrintTakenYes, rbMedExamNo, rbMedExamYes};
        btnGrpArrayTab3By1 = new javax.swing.ButtonGroup[]{btnGrpGenInfoFingerPrintTaken, btnGrpGenInfoMedExamDone};
        btnTextArrayTab3By1 = new javax.swing.JButton[]{btnClearOtherGenInfo, btnAddDocTableRow};
        lblArrayTab3By2 = new javax.swing.JLabel[]{lblInvestDangerous, lblPrevJumpBail, lbljumpBailDtls, lblGenArmed, lblOpAccom,
                lblKnownCriminal, lblKnowCriminalDtls, lblRecidivist, lblLikelyBailJump, lblPhotoTaken,
                lblWanteOtherCase, lblWantOtherDtls, lblProclaimedOffender};
        txtArrayTab3By2 = new javax.swing.JTextField[]{txtPrevJumpBailDtls, txtKnowCrimeDtls, txtWantOtherDtls};
        cmbArrayTab3By2 = new javax.swing.JComboBox[]{cmbSpecificDtlsKnownCrime, cmbSpecificDtlsWantOther, cmbSpecificDtlsJumpBail};
        btnGrpArrayTab3By2 = new javax.swing.ButtonGroup[]{btnGrpInvDng, btnGrpInvPrevJump, btnGrpInvGenArm, btnGrpInvOppAcc,
                btnGrpInvKnownCrm, btnGrpInvRecidivist, btnGrpInvLikeJump, btnGrpInvLikeCommit, btnGrpInvPhotoTake,
                btnGrpInvWantOther, btnGrpInvProcOff, btnGrpPermissionOff};
        rbArrayTab3By2 = new javax.swing.JRadioButton[]{rbDangerousYes, rbDangerousNo, rbPrevJumpYes, rbPrevJumpNo, rbGenArmedYes,
                rbGenArmNo, rbOppAccompYes, rbOppAccompNo, rbKnowCriminalNo, rbKnowCriminalYes, rbRecidivistYes,
                rbRecidivistNo, rbLikeJumpYes, rbLikeJumpNo, rbLikeCommitYes, rbLikeCommitNo, rbPhotoTakenYes,
                rbPhotoTakenNo, rbWantOtherYes, rbWantOtherNo, rbProcOffNo, rbProcOffYes, rbPermisionOffYes,
                rbPermisionOffNo};
        btnTextArrayTab3By2 = new javax.swing.JButton[]{btnClearOtherArrestInfo};
        btnTextArrayTab4 = new javax.swing.JButton[]{btnAddWitness};
    }
    /**
     * Builds the six-column uploaded-document table; only column 2, the Open File button, is
     * editable. setComponentValues adds the rows.
     */
    private void initDocTable() {
        DefaultTableModel docDetailsUploadTableModel = new DefaultTableModel() {

            @Override
	    public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 2) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		docUploadTable = new JTable(docDetailsUploadTableModel);
		docUploadTable.setFocusable(false);
		docDetailsUploadTableModel.addColumn(resBundle.getString("Invest_Doc_SNo"));
		docDetailsUploadTableModel.addColumn(resBundle.getString("Invest_Doc_File_Name"));
		docDetailsUploadTableModel.addColumn("");
		docDetailsUploadTableModel.addColumn(resBundle.getString("Invest_Doc_File_Type"));
		docDetailsUploadTableModel.addColumn(resBundle.getString("Invest_Doc_File_SubType"));
		docDetailsUploadTableModel.addColumn(resBundle.getString("Invest_Doc_Description"));
		docUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JTableHeader anHeader = docUploadTable.getTableHeader();
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(docUploadTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		anHeader.setReorderingAllowed(false);
		docUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		docUploadTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		docUploadTable.getColumnModel().getColumn(1).setPreferredWidth(200);
		docUploadTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		docUploadTable.getColumnModel().getColumn(3).setPreferredWidth(112);
		docUploadTable.getColumnModel().getColumn(4).setPreferredWidth(112);
		docUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
		mlcUploadTableScrollPane = new JScrollPane(docUploadTable, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		docUploadTable.getColumnModel().getColumn(2).setCellRenderer(new ButtonRenderer());
		docUploadTable.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				JTable docTable = (JTable) e.getSource();
				// A click on the button column writes the stored document to the temp directory and opens it
				if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {
					try {
						// The selected row indexes uploadedFileInfo directly, which holds because
						// rows were added in list order; files with no stored content are skipped.
						FileUploadDto dto = uploadedFileInfo.get(docUploadTable.getSelectedRow());
						if (dto.getUploadedFileBlob() != null) {
							File file = null;
							String filePath = null;
							filePath = JalvoviaFormatUtils.getTempDirectoryPath();
							file = new File(filePath);
							file.mkdirs();
							// The file's canonical path must lie inside the canonical temp
							// directory. A name such as "../x" resolves outside it, and the
							// IOException stops the write and is logged below.
							String baseDirPath = file.getCanonicalPath();
							filePath = filePath + File.separator + dto.getFileName();
							file = new File(filePath);
							if (!file.getCanonicalPath().startsWith(baseDirPath + File.separator)) {
								throw new java.io.IOException("Invalid document file name: " + dto.getFileName());
							}
							// JDBC Blob positions start at 1, so getBytes(1, length) reads the
							// whole content; the length is cast to int.
							org.apache.commons.io.FileUtils.writeByteArrayToFile(file, dto.getUploadedFileBlob().getBytes(1,
									(int) dto.getUploadedFileBlob().length()));
							JalvoviaFormatUtils.previewFile(filePath);
						}
					} catch (Exception ex) {
						logger.log(JalvoviaLogger.ERROR, ex);
					}
				}
			}
		});
		mlcUploadTableScrollPane.setBounds(200, 195, 750, 105);

		pnlGeneralInfo.add(mlcUploadTableScrollPane);

		// A 4-pixel gap between cells, with each row 7 pixels taller than the default, leaves room
		// for the button column.
		int gapWidth = 4;
		int gapHeight = 4;
		docUploadTable.setIntercellSpacing(new java.awt.Dimension(gapWidth, gapHeight));
		docUploadTable.setRowHeight(docUploadTable.getRowHeight() + gapHeight + 3);
		docUploadTable.repaint();
	}
	private void initEducationQualificationTable() {
		// Every call to isCellEditable writes an INFO log entry; the table has two columns, the
		// serial number and the qualification.
		educationalTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 2) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		educationalTableModel.addColumn(resBundle.getString("Invest_Doc_SNo"));
		educationalTableModel.addColumn(resBundle.getString("Invest_Education_Qualifications"));

		educationalTable = new JTable(educationalTableModel);
		educationalTable.setFocusable(false);
		JTableHeader educationalHeader;
		educationalHeader = educationalTable.getTableHeader();
		educationalTable.getTableHeader().setReorderingAllowed(false);

		educationalHeader.setPreferredSize(new java.awt.Dimension(450, 22));
		educationalHeader.setForeground(Color.WHITE);
		educationalHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		educationalHeader.setBackground(Color.decode("#2b6ac1"));
		educationalTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		educationalTable.getColumnModel().getColumn(1).setPreferredWidth(450);

		JScrollPane mpDetailsLangScrollPane = new JScrollPane(educationalTable, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mpDetailsLangScrollPane.setBounds(20, 100, 360, 75);

		pnlGeneralInfo.add(mpDetailsLangScrollPane);

	}

    /**
     * Fills every value/label pair once per view. After each fill, index 0 is the prompt entry and
     * index i of the value list is the code for index i of the label list, which is the rule every
     * indexOf lookup in setComponentValues relies on. States and police stations come as DTO lists
     * and get the same blank-code prompt added by hand; a null list leaves only the prompt.
     */
    private void initMasterLists() {

        // Initialize lists
        courtTypeValueList = new ArrayList<String>();
        courtTypeLabelList = new ArrayList<String>();
        actionTakenValueList = new ArrayList<String>();
        actionTakenLabelList = new ArrayList<String>();
        stateValueList = new ArrayList<String>();
        stateLabelList = new ArrayList<String>();
        districtValueList = new ArrayList<String>();
        districtLabelList = new ArrayList<String>();
        beatNoValueList = new ArrayList<String>();
        beatNoLabelList = new ArrayList<String>();
        psValueList = new ArrayList<String>();
        psLabelList = new ArrayList<String>();
        relativeValueList = new ArrayList<String>();
        relativeLabelList = new ArrayList<String>();
        modeIntimateValueList = new ArrayList<String>();
        modeIntimateLabelList = new ArrayList<String>();
        liveStatusValueList = new ArrayList<String>();
        liveStatusLabelList = new ArrayList<String>();
        eduQualValueList = new ArrayList<String>();
        eduQualLabelList = new ArrayList<String>();
        occupationValueList = new ArrayList<String>();
        occupationLabelList = new ArrayList<String>();
        evidenceTypeValueList = new ArrayList<String>();
        evidenceTypeLabelList = new ArrayList<String>();
        arrestByValueList = new ArrayList<String>();
        arrestByLabelList = new ArrayList<String>();
        incomeGrpValueList = new ArrayList<String>();
        incomeGrpLabelList = new ArrayList<String>();
        jumpBailValueList = new ArrayList<String>();
        jumpBailLabelList = new ArrayList<String>();
        knownCrimeValueList = new ArrayList<String>();
        knownCrimeLabelList = new ArrayList<String>();
        wantOtherValueList = new ArrayList<String>();
        wantOtherLabelList = new ArrayList<String>();
        fileTypeValueList = new ArrayList<String>();
        fileTypeLabelList = new ArrayList<String>();
        CustodyOfJclLabelList = new ArrayList<String>();
        CustodyOfJclValueList = new ArrayList<String>();

        // Load data from database
        JalvoviaGenericUtilityDao genericDao = new JalvoviaGenericUtilityDao();
        JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
        Map<String, String> tempMap = genericDao.loadFileTypeComboItemsForArrestSurrender(langCode);
        populateLists(tempMap, fileTypeValueList, fileTypeLabelList);
        tempMap = genericDao.loadmethodOfCourtNameComboItem(CCTNSAPP.getLoggedInUserDto());
        // Court types start with a blank label instead of Select, through
        // populateListsForBeatCourt.
        populateListsForBeatCourt(tempMap, courtTypeValueList, courtTypeLabelList);
        tempMap = genericDao.loadActionTakenComboItemForArrestSurrender(langCode);
        populateLists(tempMap, actionTakenValueList, actionTakenLabelList);

        ArrayList<StateDto> stateList = genericBo.loadStateList(CCTNSAPP.getLoggedInUserDto());
        stateValueList.add("");
        stateLabelList.add(resBundle.getString("Invest_Select"));
        if (stateList != null) {
            for (StateDto stateDto : stateList) {
                stateValueList.add(stateDto.getStateCd());
                stateLabelList.add(stateDto.getStateName());
            }
        }
        ArrayList<PsDto> psList = genericBo.loadPsList(CCTNSAPP.getLoggedInUserDto());
        psValueList.add("");
        psLabelList.add(resBundle.getString("Invest_Select"));
        if (psList != null) {
            for (PsDto psDto : psList) {
                psValueList.add(psDto.getPsCd());
                psLabelList.add(psDto.getPsName());
            }
        }
        tempMap = genericDao.loadRelationTypeComboItemsForArrest(CCTNSAPP.getLoggedInUserDto());
        populateLists(tempMap, relativeValueList, relativeLabelList);

        tempMap = genericDao.loadIntimationModeComboItemForArrestSurrender(langCode);
        populateLists(tempMap, modeIntimateValueList, modeIntimateLabelList);
        tempMap = genericDao.loadLivingStatusComboItemForArrestSurrender(langCode);
        populateLists(tempMap, liveStatusValueList, liveStatusLabelList);
        tempMap = genericBo.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());
        populateLists(tempMap, eduQualValueList, eduQualLabelList);
        tempMap = genericBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
        populateLists(tempMap, occupationValueList, occupationLabelList);

        tempMap = genericBo.loadEvidenceTenderComboItems(CCTNSAPP.getLoggedInUserDto());
        populateLists(tempMap, evidenceTypeValueList, evidenceTypeLabelList);
        tempMap = genericDao.loadArrestedByComboItemsForArrestSurrender(langCode, resBundle);
        populateLists(tempMap, arrestByValueList, arrestByLabelList);
        tempMap = genericBo.loadIncomeGroupComboItems(CCTNSAPP.getLoggedInUserDto());
        populateLists(tempMap, incomeGrpValueList, incomeGrpLabelList);

        tempMap = genericDao.loadJumpBailComboItemsForArrestSurrender(langCode);
        populateLists(tempMap, jumpBailValueList, jumpBailLabelList);
        tempMap = genericDao.loadKnownCriminalComboItemsForArrestSurrender(langCode);
        populateLists(tempMap, knownCrimeValueList, knownCrimeLabelList);
        tempMap = genericDao.loadWantedOtherComboItemsForArrestSurrender(langCode);
        populateLists(tempMap, wantOtherValueList, wantOtherLabelList);
        tempMap = genericDao.loadCustodyOfJclComboItemsForArrestSurrender(langCode);
        populateLists(tempMap, CustodyOfJclValueList, CustodyOfJclLabelList);
    }
    /**
     * Copies the label lists into new combo models. District, police station and beat start with
     * only the Select entry, because their lists depend on the choice above them.
     */
    private void setComboBoxDataSources() {

        cmbCourtType.setModel(new DefaultComboBoxModel(courtTypeLabelList.toArray()));
        cmbActionTaken.setModel(new DefaultComboBoxModel(actionTakenLabelList.toArray()));
        cmbState.setModel(new DefaultComboBoxModel(stateLabelList.toArray()));
        cmbBeatNo.setModel(new DefaultComboBoxModel(new Object[]{resBundle.getString("Invest_Select")}));
        cmbPS.setModel(new DefaultComboBoxModel(new Object[]{resBundle.getString("Invest_Select")}));
        cmbIntimateRelation.setModel(new DefaultComboBoxModel(relativeLabelList.toArray()));
        cmbIntimationMode.setModel(new DefaultComboBoxModel(modeIntimateLabelList.toArray()));
        cmbLivingStatus.setModel(new DefaultComboBoxModel(liveStatusLabelList.toArray()));
        cmbEduQual.setModel(new DefaultComboBoxModel(eduQualLabelList.toArray()));
        cmbOccup.setModel(new DefaultComboBoxModel(occupationLabelList.toArray()));
        cmbEvidenceType.setModel(new DefaultComboBoxModel(evidenceTypeLabelList.toArray()));
        cmbArrestedBy.setModel(new DefaultComboBoxModel(arrestByLabelList.toArray()));
        cmbIncGrp.setModel(new DefaultComboBoxModel(incomeGrpLabelList.toArray()));
        cmbDistrict.setModel(new DefaultComboBoxModel(new Object[]{resBundle.getString("Invest_Select")}));
        cmbSpecificDtlsJumpBail.setModel(new DefaultComboBoxModel(jumpBailLabelList.toArray()));
        cmbSpecificDtlsKnownCrime.setModel(new DefaultComboBoxModel(knownCrimeLabelList.toArray()));
        cmbSpecificDtlsWantOther.setModel(new DefaultComboBoxModel(wantOtherLabelList.toArray()));
        cmbApprehensionCustody.setModel(new DefaultComboBoxModel(CustodyOfJclLabelList.toArray()));
    }
    /**
     * Appends a blank code paired with the localised Select label, then every map entry in the
     * map's iteration order; for a map {"K1"="L1"} the lists become ["", "K1"] and [Select text,
     * "L1"]. The lists are appended to, not cleared, so callers that reload clear them first.
     */
    private void populateLists(Map<String, String> dataMap, ArrayList<String> valueList, ArrayList<String> labelList) {
        valueList.add("");
        labelList.add(resBundle.getString("Invest_Select"));
        for (String key : dataMap.keySet()) {
            valueList.add(key);
            labelList.add(dataMap.get(key));
        }
    }
    /**
     * Same as populateLists, but the first label is blank instead of Select.
     */
    private void populateListsForBeatCourt(Map<String, String> dataMap, ArrayList<String> valueList, ArrayList<String> labelList) {
        valueList.add("");
        labelList.add("");
        for (String key : dataMap.keySet()) {
            valueList.add(key);
            labelList.add(dataMap.get(key));
        }
    }
    /**
     * Creates the witness table with serial, name and statement columns and empties witnessList.
     * setComponentValues later replaces witnessList with the record's list and adds the rows, so
     * this must run first.
     */
    private void initWitnessTable() {

        witnessTable = new JTable(witnessDtlsTableModel);
        if (witnessList == null) {
            witnessList = new ArrayList<ArrestSurrenderDetailsWitnessDto>();
        }
        witnessList.clear();

        witnessTable.setFocusable(false);
        witnessDtlsTableModel.addColumn(resBundle.getString("Invest_SNo."));
        witnessDtlsTableModel.addColumn(resBundle.getString("Arrest_Witness_Name"));
        witnessDtlsTableModel.addColumn(resourceBundal.getString("Inv_witness_Statement"));
        JTableHeader header = witnessTable.getTableHeader();
        header.setBackground(Color.decode("#2b6ac1"));
        header.setForeground(Color.white);
        header.setPreferredSize(new Dimension(860, 22));
        witnessTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        witnessTable.getColumnModel().getColumn(1).setPreferredWidth(100);
        witnessTable.getColumnModel().getColumn(2).setPreferredWidth(710);
        scrollPaneWitnessTable.getViewport().add(witnessTable);
        witnessTable.getColumn(resBundle.getString("Invest_SNo.")).setCellRenderer(new ButtonRenderer1());
        // A single click in the serial column opens ViewAccusedInfoNew for that row's witness;
        // rowAtPoint picks the row under the pointer, and that row must index witnessList in the
        // order the rows were added.
        witnessTable.addMouseListener(new MouseInputListener() {
            public void mouseClicked(MouseEvent e) {
                try {

                    JTable table = witnessTable;
                    if (e.getClickCount() == 1 && table.getSelectedColumn() == 0) {
                        int selectedRow = table.rowAtPoint(e.getPoint());
                        ArrestSurrenderDetailsWitnessDto witness = witnessList.get(selectedRow);
                        JFrame parentWindow;
                        try {
                            // The owning JFrame is expected four parents up; if that cast fails,
                            // the next parent up is tried.
                            parentWindow = (JFrame) ViewArrestSurrenderEntrySection.this.getParent().getParent().getParent().getParent();
                        } catch (Exception ex) {
                            ex.hashCode();
                            parentWindow = (JFrame) ViewArrestSurrenderEntrySection.this.getParent().getParent().getParent().getParent().getParent();
                        }
                        // The static ViewAccusedInfoNew.loc is set to this view's locale before
                        // the dialog is built.
                        ViewAccusedInfoNew.loc = locale;
                        ViewAccusedInfoNew dialog = new ViewAccusedInfoNew(null, parentWindow, witness);
                        dialog.getMpRegistrationCloseButton().setText(resBundle.getString("Invest_Close"));
                        dialog.setBounds(75, 5, 1020, 600);
                        dialog.setTitle(resBundle.getString("Invest_Witness_Information_Title"));
                        dialog.setVisible(true);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    logger.log(JalvoviaLogger.ERROR, ex);
                }
            }

            // The remaining listener methods are required by MouseInputListener and do nothing.
            public void mousePressed(MouseEvent me) {
            }

            public void mouseReleased(MouseEvent me) {
            }

            public void mouseEntered(MouseEvent me) {
            }

            public void mouseExited(MouseEvent me) {
            }

            @Override
            public void mouseDragged(MouseEvent e) {
            }

            @Override
            public void mouseMoved(MouseEvent e) {
            }
        });
    }
    // Opens a JDBC connection to the local MySQL database
    public Connection connectDB() {
        // Returns null, after logging, when loading the driver or getting the connection throws;
        // the caller owns a returned connection.
        Connection jdbcConnection = null;
        try {
            Class.forName("com.mysql.jdbc.Driver");
            jdbcConnection = JalvoviaBaseDao.getNonTransactionConnection();
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        }
        return jdbcConnection;
    }
    /**
     * Switches tab one between modes. "A" hides the surrender-only controls and shows the shared
     * ones, "S" shows both sets, and any other value changes nothing. In both modes the
     * specific-details pair shows only when action taken reads the localised Others label, and the
     * clear button stays hidden.
     */
    public void displayFields(String type) {
        if (type.equals("A")) {
            for (JComponent control : surrenderControlsArrTab1) {
                control.setVisible(false);
            }
            for (JComponent control : arrestControlsArrTab1) {
                control.setVisible(true);
            }
            lblActionTaken.setBounds(lblActionTaken.getX(), 245, lblActionTaken.getWidth(), lblActionTaken.getHeight());
            cmbActionTaken.setBounds(cmbActionTaken.getX(), 245, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());

            // Adds 20 to the label's current width; setComponentValues adds another 20 when a
            // custody note exists, so the starting 115 becomes 155.
            lblSpecificDetails.setBounds(lblSpecificDetails.getX(), 280, lblSpecificDetails.getWidth() + 20, lblSpecificDetails.getHeight());
            txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 280, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());

            if (cmbActionTaken.getSelectedItem().equals(resBundle.getString("Invest_Others"))) {
                lblSpecificDetails.setVisible(true);
                txtSpecificDetails.setVisible(true);
            } else {
                lblSpecificDetails.setVisible(false);
                txtSpecificDetails.setVisible(false);
            }

            btnClearArrestSurrender.setVisible(false);
        } else if (type.equals("S")) {
            for (JComponent control : surrenderControlsArrTab1) {
                control.setVisible(true);
            }
            for (JComponent control : arrestControlsArrTab1) {
                control.setVisible(true);
            }
            // Surrender mode moves action taken to y 305 and specific details to 335, below the
            // court and magistrate rows.
            lblActionTaken.setBounds(lblActionTaken.getX(), 305, lblActionTaken.getWidth(), lblActionTaken.getHeight());
            cmbActionTaken.setBounds(cmbActionTaken.getX(), 305, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());

            lblSpecificDetails.setBounds(lblSpecificDetails.getX(), 335, lblSpecificDetails.getWidth() + 20, lblSpecificDetails.getHeight());
            txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 335, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());

            if (cmbActionTaken.getSelectedItem().equals(resBundle.getString("Invest_Others"))) {
                lblSpecificDetails.setVisible(true);
                txtSpecificDetails.setVisible(true);
            } else {
                lblSpecificDetails.setVisible(false);
                txtSpecificDetails.setVisible(false);
            }

            btnClearArrestSurrender.setVisible(false);
        }
    }
    /**
     * Draws the serial-number cell as a link-style JTableLinkButton whose text is the cell value,
     * or an empty string for null.
     */
    class ButtonRenderer1 extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer1() {
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            // An unselected cell gets the table's own colours back.
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
                setBackground(searchFirTable.getBackground());
            }
            setText((value == null) ? "" : value.toString());

            return this;
        }
    }
    /**
     * Ignores the value and returns a new Open File button for each cell drawn, so the JButton
     * objects stored in the rows are never shown themselves.
     */
    public class ButtonRenderer extends JButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            return new JButton("Open File");
        }
    }
    /**
     * Returns the JRadioButton stored in the cell itself, forced to selected; a null value returns
     * null, and a value that is not a radio button throws ClassCastException.
     */
    class RadioButtonRenderer implements TableCellRenderer, FIRInterface {

        @Override
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            if (value == null) {
                return null;
            }
            JRadioButton r = (JRadioButton) value;

            r.setSelected(true);
            r.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            return (Component) value;
        }
    }
}
