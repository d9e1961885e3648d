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

/**
 * Read-only view of one accused's arrest or surrender record. It opens inside an
 * ArrestMemoAddNewAccused frame with its title bar removed. Only Close and Print stay visible.
 */
public class ViewArrestSurrenderEntrySection extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	private ArrestMemoAddNewAccused accusedFrame;
	private JTabbedPane accusedInfoTabPane;
	private ArrayList<Component> personalFields;
	private ArrayList<Component> addressFields;
	private ArrayList<Component> physicalInfoFields;
	private AccusedSuspectIDto accusedSuspectIDto;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	public List<TFirActSection> tActSections = new ArrayList<TFirActSection>();

	JTable majorMinorTable, educationalTable;
	private DefaultTableModel educationalTableModel, arrestSurrenderedDetailesTableModel;
	private DefaultTableModel accusedTableModel, majorMinorHeadTableModel;
	List<ActSectionDto> majorMinorList = new ArrayList<ActSectionDto>();
	private JTable actSectionTable, accusedTable;
	List<ActSectionDto> lstActSectionList = new ArrayList<ActSectionDto>();
	private ArrestMemoDto arrestMemoDto;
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
	 * Static, so every open instance shares these bundles, and each new frame reloads them for all
	 * of them.
	 */
	private static ResourceBundle resBundle, resourceBundal;
	/**
	 * Static default. It is overwritten from the logged-in user in each constructor and keeps its
	 * last value if that lookup throws.
	 */
	private static Locale locale = new Locale("hi");

	public static final String BTN_BACK_CLR = "#cacfd2";
	public static final String BTN_FORE_CLR = "#13376c";
	public static final String TAB_PN_HDR_CLR = "#f3b446";
	private static final String TBL_HDR_BACKCOLOR = "#2b6ac1";
	private static final String TIME_PATTERN_DISP = "HH:MM";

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

	private String firNumber;

	/**
	 * Stays empty, with firNumber left null, when the accused is neither a kalandra case nor
	 * flagged "F".
	 */
	private String firOrNcr = "";
	private List<FileUploadDto> uploadedFileInfo;
	private JTabbedPane[] tabPaneArray;

	private Container con;

	private JButton btnTextArrayTab3By2[];
	private JButton btnTextArrayTab4[];

	private static final String INVEST_CLEAR = "Invest_Clear";
	private static final String INVEST_NO = "Invest_No";
	private static final String INVEST_SELECT = "Invest_Select";
	private static final String INVEST_YES = "Invest_Yes";
	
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

	private ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();

	private ArrestSurrenderDetailsDto arrestSurrenderDetailsDto;

	/**
	 * Field initialisers run before the constructor body, so a logged-in user must already exist
	 * when this frame is created.
	 */
	private int langCode = CCTNSAPP.getLoggedInUserDto().getLanguageId();

	private List<ArrestSurrenderDetailsWitnessDto> witnessList;

	public AddressInformationPanelNew intimationAddressPanel;

	private JTextArea validationArea;
	private static Color backColorPanel = Color.WHITE;

	/**
	 * Every witness cell is read-only, which matches the view-only purpose of this frame.
	 */
	private DefaultTableModel witnessDtlsTableModel = new DefaultTableModel() {
		@Override
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	};

	/**
	 * Both arguments must be non-null. accusedSuspectIDto is dereferenced at once, and
	 * accusedFrame is called further down.
	 */
	public ViewArrestSurrenderEntrySection(AccusedSuspectIDto accusedSuspectIDto, ArrestMemoAddNewAccused accusedFrame)

	{
		this.accusedSuspectIDto = accusedSuspectIDto;

		// Kalandra is checked first. A record with "kal" uses the petty case number and marks it
		// "N" even if its FIR/NCR flag is "F". A null kalandra value just fails the match.
		if ("kal".equalsIgnoreCase(accusedSuspectIDto.getKalandra())) {
			firNumber = accusedSuspectIDto.getPettyCaseNum();
			firOrNcr = "N";
		} else if ("F".equalsIgnoreCase(accusedSuspectIDto.getStrFirOrNcr())) {
			firNumber = accusedSuspectIDto.getStrFirNcrRegnNo();
			firOrNcr = "F";
		}
		// Captured here and used after initComponents to drop the internal frame's north pane
		// (title bar).
		BasicInternalFrameUI bi = (BasicInternalFrameUI) this.getUI();

		// If reading the user's locale fails, the exception is ignored and the bundles below load
		// with the previous static locale.
		try {
			locale = CCTNSAPP.getLoggedInUserDto().getLocale();

		} catch (Exception e) {
			e.getMessage();
		}
		// These UIManager keys are global. Every combo box created afterwards anywhere in the
		// application gets these disabled colours, not just the ones in this frame.
		UIManager.put("ComboBox.disabledForeground", Color.DARK_GRAY);
		UIManager.put("ComboBox.disabledBackground", searchFieldColr);
		relationType = new JalvoviaGenericUtilityDao().loadRelationTypeComboItemsForArrest(CCTNSAPP.getLoggedInUserDto());

		// Both bundles are loaded before initComponents and the init calls below.
		resBundle = ResourceBundle.getBundle("properties.ArrestSurrendered", locale);
		// The bundle name is built from the locale's string form, so a locale of en_IN loads
		// "properties.FIRProperties_en_IN".
		resourceBundal = ResourceBundle.getBundle("properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		initComponents();
		// Assigned only after initComponents, so that call still sees a null accusedFrame field.
		this.accusedFrame = accusedFrame;
		this.setBorder(null);
		bi.setNorthPane(null);
		this.setResizable(false);

		// Fixed placement 116 pixels below the parent's top edge, with a 1050 x 530 size. The
		// frame is not resizable, so this size is final.
		this.setBounds(0, 116, 1050, 530);
		this.setBackground(Color.white);

		this.con = this.getContentPane();

		this.con.setVisible(true);

		// initControlArrays must run before the hiding loop below. A null button array there would
		// throw a NullPointerException.
		initControlArrays();
		initDocTable();
		initEducationQualificationTable();
		initMasterLists();
		initUI();
		// setComboBoxDataSources runs after initMasterLists and initUI, which come first in this
		// sequence.
		setComboBoxDataSources(); 
		initWitnessTable();

		// View only: hide all action buttons except close and print
		JButton[][] allBtnsArrayHide = { btnTextArrayTab3By2, btnTextArrayTab4,
				btnTextArrayTab3By1, btnTextArrayOuterFrame, btnTextArrayTab2, btnTextArrayTab1, };

		// Hides every button in all six arrays, including clear, add, submit and date-picker
		// buttons.
		for (JButton[] btnArr : allBtnsArrayHide) {

			for (JButton btn : btnArr) {

				btn.setVisible(false);

			}

		}
		// Set after the loop so Close and Print end up visible even if one of the hidden arrays
		// contains them.
		btnClose.setVisible(true);
		btnPrint.setVisible(true);
		initNewComponents();
		// Removes the delete column from the parent frame's table, since records cannot be removed
		// from this view.
		accusedFrame.removeDeleteColumn();
		// Fields are filled only after every component and combo source above exists.
		setComponentValues(accusedSuspectIDto);
		// The JCL apprehension tab applies only to accused under 18
		if(accusedSuspectIDto.getAccusedDetailsDto().getPersonalInfoDto()!=null)
		{
			// An age of 0 is handled like an adult, so the JCL tab is removed. Only ages 1 to 17
			// keep it. When personal info is null, the tab always stays.
			if(accusedSuspectIDto.getAccusedDetailsDto().getPersonalInfoDto().getAge()>= 18 || accusedSuspectIDto.getAccusedDetailsDto().getPersonalInfoDto().getAge()==0)
			{
				pnlApprehensionOfJcl.setVisible(false);
				// Assumes the JCL apprehension tab sits at index 4. With fewer than five tabs this
				// throws IndexOutOfBoundsException.
				arrestSurrenderEntryTab.removeTabAt(4);
			}
		}
		
	}

}
