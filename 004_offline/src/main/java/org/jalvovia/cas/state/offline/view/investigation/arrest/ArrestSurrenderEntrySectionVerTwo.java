package org.jalvovia.cas.state.offline.view.investigation.arrest;

import com.itextpdf.text.Font;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import org.jalvovia.cas.state.offline.bo.investigation.arrest.ArrestSurrenderBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dao.investigation.arrest.ArrestSurrenderDao;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ActSectionDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class ArrestSurrenderEntrySectionVerTwo extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * rowSelected is static, so every open instance of this frame shares one selected row. The
     * edit and delete handlers overwrite it before they use their own row.
     */
    public static int getRowSelected() {
        return rowSelected;
    }

    public static void setRowSelected(int aRowSelected) {
        rowSelected = aRowSelected;
    }

    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
    private javax.swing.table.DefaultTableModel educationalTableModel;
    private javax.swing.JTable educationalTable;
    private javax.swing.JButton educationalAddButton;
    private java.util.Map educationQualificationMap;

    Map<String, String> fileMap;
    Map fileSubTypeMap, fileSubTypeMapfull;
    Map arrestedByMap;
    JComboBox cmbFileType = null;

    /**
     * Public and static, so all instances and other classes share a single witness grid.
     */
    public static CommonJTable witnessTableGrid;

    private javax.swing.JComboBox comboBoxSubType = new JComboBox<String>();
    /**
     * Both upload lists start empty rather than null, so the getters can be called before any file
     * is added.
     */
    private java.util.List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
    private java.util.List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();
    private File file;
    java.util.Map<String, String> tempMapActionTaken = null;

    ArrestSurrenderDetail arrestSurrenderDetail;

    java.util.List checkFrontList = new ArrayList();
    private String uniqueCode;
    private boolean isArrestViaGDSelected;
    /**
     * Static, so only one tab pane reference is held across all instances of this frame.
     */
    public static javax.swing.JTabbedPane arrestSurrenderEntryTab;
    private javax.swing.JButton btnAddDocTableRow;
    private javax.swing.JButton btnAddWitness;
    private javax.swing.JButton btnClearArrestSurrender;
    private javax.swing.JButton btnClearIntimation;
    private javax.swing.JButton btnClearOtherArrestInfo;
    private javax.swing.JButton btnClearOtherGenInfo;
    private javax.swing.JButton btnClose;
    private javax.swing.JButton btnDTPArrestDate;
    private javax.swing.JButton btnDTPIntimateDate;
    private javax.swing.JButton btnDTPIntimateDatePS;
    private javax.swing.ButtonGroup btnGrpArrestSurrender;
    private javax.swing.ButtonGroup btnGrpGenInfoFingerPrintTaken;
    private javax.swing.ButtonGroup btnGrpGenInfoMedExamDone;
    private javax.swing.ButtonGroup btnGrpInvDng;
    private javax.swing.ButtonGroup btnGrpInvGenArm;
    private javax.swing.ButtonGroup btnGrpInvKnownCrm;
    private javax.swing.ButtonGroup btnGrpInvLikeCommit;
    private javax.swing.ButtonGroup btnGrpInvLikeJump;
    private javax.swing.ButtonGroup btnGrpInvOppAcc;
    private javax.swing.ButtonGroup btnGrpInvPhotoTake;
    private javax.swing.ButtonGroup btnGrpInvPrevJump;
    private javax.swing.ButtonGroup btnGrpInvProcOff;
    private javax.swing.ButtonGroup btnGrpInvRecidivist;
    private javax.swing.ButtonGroup btnGrpInvWantOther;
    private javax.swing.JButton btnPrint;


    private javax.swing.JButton btnSubmit;
    private javax.swing.JButton btnSave;
    // variable declaration
    private javax.swing.JComboBox cmbActionTaken;
    private javax.swing.JComboBox cmbArrestedBy;
    private javax.swing.JComboBox cmbBeatNo;
    private javax.swing.JComboBox cmbCourtType;
    private javax.swing.JComboBox cmbDistrict;
    private javax.swing.JComboBox cmbEduQual;
    private javax.swing.JComboBox cmbIncGrp;
    private javax.swing.JComboBox cmbIntimateRelation;
    private javax.swing.JComboBox cmbIntimationMode;
    private javax.swing.JComboBox cmbLivingStatus;
    private javax.swing.JComboBox cmbOccup;
    private javax.swing.JComboBox cmbPS;
    private javax.swing.JComboBox cmbSpecificDtlsJumpBail;
    private javax.swing.JComboBox cmbSpecificDtlsKnownCrime;
    private javax.swing.JComboBox cmbSpecificDtlsWantOther;
    private javax.swing.JComboBox cmbState;
    private javax.swing.JComboBox cmbApprehensionCustody;
    private javax.swing.JLabel lblActionTaken;
    private javax.swing.JLabel lblAlphaNumericAccusedCode;
    private javax.swing.JLabel lblArrestDateTime;
    private javax.swing.JLabel lblArrestSurrender;
    private javax.swing.JLabel lblArrestedBy;
    private javax.swing.JLabel otherIfAnyArrestedBy;
    private javax.swing.JLabel lblBeatNo;
    private javax.swing.JLabel lblCourtName;
    private javax.swing.JLabel lblCourtType;
    private javax.swing.JLabel lblDatePSIntimation;
    private javax.swing.JLabel lblDistrict;
    private javax.swing.JLabel lblEduQualifications;
    private javax.swing.JLabel lblFIRPettyCash;
    private javax.swing.JLabel lblFingerPrintTaken;
    private javax.swing.JLabel lblGDEntryNo;
    private javax.swing.JLabel lblGenArmed;
    private javax.swing.JLabel lblIncGrp;
    private javax.swing.JLabel lblInjuryCause;
    private javax.swing.JLabel lblIntimateDate;
    private javax.swing.JLabel lblIntimateGivenTo;
    private javax.swing.JLabel lblIntimateRelation;
    private javax.swing.JLabel lblIntimateRelativeName;
    private javax.swing.JLabel lblIntimationMode;
    private javax.swing.JLabel lblInvestDangerous;
    private javax.swing.JLabel lblKnowCriminalDtls;
    private javax.swing.JLabel lblKnownCriminal;
    private javax.swing.JLabel lblLikelyBailJump;
    private javax.swing.JLabel lblLivingStatus;
    private javax.swing.JLabel lblLivingStatusOtherDetail;
    private javax.swing.JLabel otherOccupationDetailsLabel;
    private javax.swing.JLabel lblMagistrateName;
    private javax.swing.JLabel lblMedicalExamDone;
    private javax.swing.JLabel lblMnd1;
    private javax.swing.JLabel lblMnd10;
    private javax.swing.JLabel lblMnd11;
    private javax.swing.JLabel lblMnd12;
    private javax.swing.JLabel lblMnd13;
    private javax.swing.JLabel lblMnd14;
    private javax.swing.JLabel lblMnd15;
    private javax.swing.JLabel lblMnd16;
    private javax.swing.JLabel lblMnd17;
    private javax.swing.JLabel lblMnd18;
    private javax.swing.JLabel lblMnd19;
    private javax.swing.JLabel lblMnd2;
    private javax.swing.JLabel lblMnd20;
    private javax.swing.JLabel lblMnd21;
    private javax.swing.JLabel lblMnd22;
    private javax.swing.JLabel lblMnd23;
    private javax.swing.JLabel lblMnd24;
    private javax.swing.JLabel lblMnd25;
    private javax.swing.JLabel lblMnd26;
    private javax.swing.JLabel lblMnd27;
    private javax.swing.JLabel lblMnd28;
    private javax.swing.JLabel lblMnd29;
    private javax.swing.JLabel lblMnd3;
    private javax.swing.JLabel lblMnd30;
    private javax.swing.JLabel lblMnd31;
    private javax.swing.JLabel lblMnd32;
    private javax.swing.JLabel lblMnd4;
    private javax.swing.JLabel lblMnd5;
    private javax.swing.JLabel lblMnd6;
    private javax.swing.JLabel lblMnd7;
    private javax.swing.JLabel lblMnd8;
    private javax.swing.JLabel lblMnd9;
    private javax.swing.JLabel lblMndState;
    private javax.swing.JLabel lblOccupation;
    private javax.swing.JLabel lblOpAccom;
    private javax.swing.JLabel lblPhotoTaken;
    private javax.swing.JLabel lblPoliceStn;
    private javax.swing.JLabel lblPoliceStnArrest;
    private javax.swing.JLabel lblPrevJumpBail;
    private javax.swing.JLabel lblProclaimedOffender;
    private javax.swing.JLabel lblReadOnlyName;
    private javax.swing.JLabel lblReadOnlyRelativeName;
    private javax.swing.JLabel lblReadOnlyRelativeType;
    private javax.swing.JLabel lblRecidivist;
    private javax.swing.JLabel lblSelectSpecificDetails;
    private javax.swing.JLabel lblState;
    private javax.swing.JLabel lblUploadDocMsg;
    private javax.swing.JLabel lblWantOtherDtls;
    private javax.swing.JLabel lblWanteOtherCase;
    private javax.swing.JLabel lbljumpBailDtls;
    private javax.swing.JLabel lblPlaceOfArrest;
    private javax.swing.JLabel lblReasonOfApprehension;
    private javax.swing.JLabel lblCustodyOfJcl;
    private javax.swing.JLabel lblName;
    private javax.swing.JLabel lblCopyGivenTo;
    private javax.swing.JLabel lblNameOfJcl;



    private javax.swing.JTabbedPane otherInfoTab;
    private javax.swing.JPanel pnlArrestPersonDtls;
    private javax.swing.JPanel pnlArrestSurrenderDtls;
    private javax.swing.JPanel pnlButtons;
    private javax.swing.JPanel pnlGeneralInfo;
    private javax.swing.JPanel pnlHeader;
    private javax.swing.JPanel pnlIntimationDetails;
    private javax.swing.JPanel pnlOtherInfo;
    private javax.swing.JPanel pnlReadOnlyHeader;
    private javax.swing.JPanel pnlWitnessInfo;
    private javax.swing.JPanel pnlApprehensionDetailsJuvenile;
    private javax.swing.JRadioButton rbArrested;
    private javax.swing.JRadioButton rbDangerousNo;
    private javax.swing.JRadioButton rbDangerousYes;
    private javax.swing.JRadioButton rbFingerPrintTakenNo;
    private javax.swing.JRadioButton rbFingerPrintTakenYes;
    private javax.swing.JRadioButton rbGenArmNo;
    private javax.swing.JRadioButton rbGenArmedYes;
    private javax.swing.JRadioButton rbKnowCriminalNo;
    private javax.swing.JRadioButton rbKnowCriminalYes;
    private javax.swing.JRadioButton rbLikeCommitNo;
    private javax.swing.JRadioButton rbLikeCommitYes;
    private javax.swing.JRadioButton rbLikeJumpNo;
    private javax.swing.JRadioButton rbLikeJumpYes;
    private javax.swing.JRadioButton rbMedExamNo;
    private javax.swing.JRadioButton rbMedExamYes;
    private javax.swing.JRadioButton rbOppAccompNo;
    private javax.swing.JRadioButton rbOppAccompYes;
    private javax.swing.JRadioButton rbPhotoTakenNo;
    private javax.swing.JRadioButton rbPhotoTakenYes;
    private javax.swing.JRadioButton rbPrevJumpNo;
    private javax.swing.JRadioButton rbPrevJumpYes;
    private javax.swing.JRadioButton rbProcOffNo;
    private javax.swing.JRadioButton rbProcOffYes;
    private javax.swing.JRadioButton rbRecidivistNo;
    private javax.swing.JRadioButton rbRecidivistYes;
    private javax.swing.JRadioButton rbSurrendered;
    private javax.swing.JRadioButton rbWantOtherNo;
    private javax.swing.JRadioButton rbWantOtherYes;
    private javax.swing.JTextField txtAlphaAccusedNo;
    private javax.swing.JTextField txtArrestDate;
    private javax.swing.JTextField txtArrestPS;
    private javax.swing.JTextField txtArrestTime;
    private javax.swing.JTextField txtCourtName;
    private javax.swing.JTextField txtDistrict;
    private javax.swing.JTextField txtFIRNo;
    private javax.swing.JTextField txtGDNo;
    private javax.swing.JTextField dateTextField;
    private javax.swing.JTextField timeTextField;
    private javax.swing.JTextField txtInjuryCause;
    private javax.swing.JTextField txtIntimateDate;
    private javax.swing.JTextField txtIntimateDatePS;
    private javax.swing.JTextField txtIntimateGivenTo;
    private javax.swing.JTextField txtIntimateRelativeName;
    private javax.swing.JTextField txtIntimateTime;
    private javax.swing.JTextField txtIntimateTimePS;
    private javax.swing.JTextField txtKnowCrimeDtls;
    private javax.swing.JTextArea txtLabelCommitCrime;
    private javax.swing.JTextArea txtLabelDocFileSizeLimit;
    private javax.swing.JTextField txtMagistrate;
    private javax.swing.JTextField txtPrevJumpBailDtls;
    private javax.swing.JTextField txtReadOnlyName;
    private javax.swing.JTextField txtReadOnlyRelativeName;
    private javax.swing.JTextField txtReadOnlyRelativeType;
    private javax.swing.JTextField txtPlaceOfArrest;
    private javax.swing.JTextField txtSpecificDetails;
    private javax.swing.JTextField txtWantOtherDtls;
    private javax.swing.JTextField txtArrestedByOther;
    private javax.swing.JTextField txtLivingStatusOtherDetail;
    private javax.swing.JTextField otherOccupationDetailsTxtfld;
    private javax.swing.JTextField txtReasonApprehTxtfld;
    private javax.swing.JTextField txtName;
    private javax.swing.JTextField CopyGivenToTxtfld;
    private javax.swing.JTextField NameOfJclTxtfld;



    private javax.swing.JTable docUploadTable;
    /**
     * Static and shared by all instances. It has no initializer here, so it must be set before the
     * edit or delete handlers read their title or message from it.
     */
    private static ResourceBundle resBundle;
    private static ResourceBundle resourceBundal;

    private IndexedFocusTraversalPolicy policy;

    public List getCrimeDetailsOtherDetailsUploadFileList() {
        return crimeDetailsOtherDetailsUploadFileList;
    }

    /**
     * Replaces the list reference instead of copying entries, so the caller's list becomes the one
     * this frame works on.
     */
    public void setCrimeDetailsOtherDetailsUploadFileList(List crimeDetailsOtherDetailsUploadFileList) {
        this.crimeDetailsOtherDetailsUploadFileList = crimeDetailsOtherDetailsUploadFileList;
    }

    public List getCrimeDetailsOtherDetailsUploadFileDirList() {
        return crimeDetailsOtherDetailsUploadFileDirList;
    }

    /**
     * Same as the setter above: the caller's list object is stored as it is.
     */
    public void setCrimeDetailsOtherDetailsUploadFileDirList(List crimeDetailsOtherDetailsUploadFileDirList) {
        this.crimeDetailsOtherDetailsUploadFileDirList = crimeDetailsOtherDetailsUploadFileDirList;
    }

    private javax.swing.JRadioButton rbPermisionOffNo;
    private javax.swing.JRadioButton rbPermisionOffYes;
    private javax.swing.JCheckBox cbVerified;

    /**
     * Edit handler for a witness row. It records the row as selected, takes that witness from the
     * details DTO and opens it in the witness dialog. resBundle must already be loaded because the
     * dialog title is read from it.
     */
    public void editButtonListenerMethod1(Integer row) {
        setRowSelected(row);
        ArrestSurrenderDetailsWitnessDto witness;
        // The witness list is re-read from the details DTO on every edit, so the row index from
        // the table must match the DTO's current witness order. A row outside that list throws
        // IndexOutOfBoundsException on the next line.
        witnessList = arrestSurrenderDetailsDto.getWitnessList();
        ArrestSurrenderDetailsWitnessDto witnessObject = witnessList.get(row);
        witness = witnessObject;

        // Climbs exactly five parents to reach the owning window. If this frame sits at a
        // different nesting depth, a null parent along the way throws NullPointerException, and a
        // fifth ancestor that is not a JFrame throws ClassCastException.
        JFrame parentWindow = (JFrame) this.getParent().getParent().getParent().getParent().getParent();
        parentWindow.setBackground(Color.WHITE);

        dialog = new AccusedInfoNew(parentWindow, true, witness, accusedSuspectIDto);
        // Set before setVisible so the dialog already carries the edit flag while it is on screen.
        dialog.isEdited = true;
        // Fixed bounds of 1020 by 600 pixels at (75, 5), whatever the screen size.
        dialog.setBounds(75, 5, 1020, 600);
        dialog.setTitle(resBundle.getString("Invest_Witness_Information_Title"));
        dialog.setVisible(true);
        dialog.setBackground(Color.WHITE);
    }

    /**
     * Delete handler for a witness row. The row is recorded as selected even when the deletion is
     * refused.
     */
    public void deleteButtonListenerMethod1(Integer row) {
        setRowSelected(row);
        // Unlike the edit handler, this reads witnessList as it currently stands and does not
        // re-read it from the DTO first.
        ArrestSurrenderDetailsWitnessDto witnessDto = witnessList.get(row);
        int evidence_cd = witnessDto.getPersonInfo().getEvidenceTypeID();
        // Witnesses whose evidence type ID is 23 or 24 are never removed here. Any other type goes
        // down the removal path, and these two only get the message.
        if (evidence_cd != 23 && evidence_cd != 24) {
            witnessList.remove(row);
            deleteFromDataArray();
        } else {
            // Raised on the static grid, so it affects whichever frame's table is held in
            // witnessTableGrid at that moment, not just this instance.
            witnessTableGrid.stopDeletion = true;
            javax.swing.JOptionPane.showMessageDialog(this.rootPane, resBundle.getString("Witness_Delete"), "", javax.swing.JOptionPane.INFORMATION_MESSAGE);
        }
    }

    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

    private javax.swing.JLabel lblVerifiedInformation;
    private javax.swing.ButtonGroup btnGrpPermissionOff;
    private javax.swing.JTextArea lblPermissionOff;

    /**
     * Colours are kept as hex RGB strings rather than Color objects.
     */
    public static final String BTN_BACK_CLR = "#cacfd2";
    public static final String BTN_FORE_CLR = "#13376c";
    public static final String TAB_PN_HDR_CLR = "#f3b446";
    private static final String TBL_HDR_BACKCOLOR = "#2b6ac1";

    // Begin Code of for the Validation**********
    private static final String TIME_PATTERN_DISP = "HH:MM";

    private static final int MAX_FILE_SIZE = 150000;
    /**
     * Look-up keys in the same style as those passed to resBundle.getString, not display text.
     */
    private static final String INVEST_VLD_TITLE = "Invest_Vld_Title";
    private static final String INVEST_USER_MESSAGES = "Invest_User_Messages";

    private static final String INVEST_CLEAR = "Invest_Clear";
    private static final String INVEST_NO = "Invest_No";
    private static final String INVEST_YES = "Invest_Yes";
    // End Code of for the Validation**********

    private javax.swing.JComboBox[] cmbArrayTab1;
    private javax.swing.JTextField[] txtArrayTab1;
    private javax.swing.JComponent[] surrenderControlsArrTab1;
    private javax.swing.JComponent[] allInputSectionControlsTab1;
    private javax.swing.JComponent[] arrestControlsArrTab1;
    private javax.swing.JButton[] btnTextArrayTab1;
    private javax.swing.JButton[] btnTextArrayTab2;
    private javax.swing.JButton[] btnTextArrayOuterFrame;
    private javax.swing.JButton[] btnDTPArrayTab1;
    private javax.swing.JButton[] btnDTPArrayTab2;
    private javax.swing.JRadioButton[] rbArrayTab1;
    private javax.swing.JTextField[] txtArrayTab2;
    private javax.swing.JComboBox[] cmbArrayTab2;
    private javax.swing.JPanel[] pnlArray;
    private javax.swing.JRadioButton[] rbArrayTab3By1;
    private javax.swing.ButtonGroup[] btnGrpArrayTab3By1;
    private javax.swing.JTextField[] txtArrayTab3By1;
    private javax.swing.JComboBox[] cmbArrayTab3By1;
    private javax.swing.JButton[] btnTextArrayTab3By1;
    private javax.swing.JTextField[] txtArrayTab3By2;
    private javax.swing.JRadioButton[] rbArrayTab3By2;
    private javax.swing.JComboBox[] cmbArrayTab3By2;
    private javax.swing.ButtonGroup[] btnGrpArrayTab3By2;

    private String firNumber;
    private String firOrNcr;
    private javax.swing.JScrollPane scrollPaneDocTable;
    private List<FileUploadDto> uploadedFileInfo;
    private JTabbedPane tabPaneArray[];
    private Container con;
    private javax.swing.JButton[] btnTextArrayTab3By2;
    private javax.swing.JButton[] btnTextArrayTab4;
    private javax.swing.JLabel[] lblArrayMnd;
    /**
     * This is a field initializer, so a logged-in user must already exist when the frame is
     * constructed. The language ID is read once and kept for the frame's lifetime.
     */
    private int langCode = CCTNSAPP.getLoggedInUserDto().getLanguageId();

    private java.util.ArrayList<String> courtTypeValueList;
    private java.util.ArrayList<String> courtTypeLabelList;
    private java.util.ArrayList<String> actionTakenValueList;
    private java.util.ArrayList<String> actionTakenLabelList;
    private java.util.ArrayList<String> stateValueList;
    private java.util.ArrayList<String> stateLabelList;
    private java.util.ArrayList<String> districtValueList;
    private java.util.ArrayList<String> districtLabelList;
    private java.util.ArrayList<String> beatNoValueList;
    private java.util.ArrayList<String> beatNoLabelList;
    private java.util.ArrayList<String> psValueList;
    private java.util.ArrayList<String> psLabelList;
    private java.util.ArrayList<String> relativeValueList;
    private java.util.ArrayList<String> relativeLabelList;
    private java.util.ArrayList<String> modeIntimateValueList;
    private java.util.ArrayList<String> modeIntimateLabelList;
    private java.util.ArrayList<String> liveStatusValueList;
    private java.util.ArrayList<String> liveStatusLabelList;
    private java.util.ArrayList<String> eduQualValueList;
    private java.util.ArrayList<String> eduQualLabelList;
    private java.util.ArrayList<String> occupationValueList;
    private java.util.ArrayList<String> occupationLabelList;
    private java.util.ArrayList<String> arrestByValueList;
    private java.util.ArrayList<String> arrestByLabelList;
    private java.util.ArrayList<String> incomeGrpValueList;
    private java.util.ArrayList<String> incomeGrpLabelList;
    private java.util.ArrayList<String> jumpBailValueList;
    private java.util.ArrayList<String> knownCrimeValueList;
    private java.util.ArrayList<String> wantOtherValueList;
    private java.util.ArrayList<String> jumpBailLabelList;
    private java.util.ArrayList<String> knownCrimeLabelList;
    private java.util.ArrayList<String> wantOtherLabelList;
    private java.util.ArrayList<String> CustodyOfJclLabelList;
    private java.util.ArrayList<String> CustodyOfJclValueList;
    /**
     * Starts as an empty list. The edit handler replaces it with whatever list the details DTO
     * returns, and the delete handler works on whichever list is held here at the time.
     */
    private List<ArrestSurrenderDetailsWitnessDto> witnessList = new ArrayList<ArrestSurrenderDetailsWitnessDto>();
    private javax.swing.JLabel[] lblArrayHeading;
    private javax.swing.JTextField[] txtArrayHeading;

    private java.util.ArrayList<String> fileTypeValueList;
    private java.util.ArrayList<String> fileTypeLabelList;
    private AccusedSuspectIDto accusedSuspectIDto;
    private DocTableModel docDetailsUploadTableModel;
    private ArrestMemoAddNewAccused arrestMemoAddNewAccused;
    private javax.swing.JTabbedPane accusedInfoTabPane;
    private javax.swing.JRadioButton[] rbArrayAllNos;
    private javax.swing.JRadioButton[] rbArrayAllYes;
    private Boolean firSelected;
    private ArrayList<Component> personalFields;
    private ArrayList<Component> physicalInfoFields;

    /**
     * Each frame creates its own utility, validation, business and DAO objects, so nothing in them
     * is shared between open frames.
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    JTextArea messageArea = new JTextArea();
    JTextArea validationArea;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Arrest Business Logic Object
     */
    ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();

    /**
     * One logger shared by the whole class, named after it.
     */
    static JalvoviaLogger logger = JalvoviaLogger.getInstance(ArrestSurrenderEntrySectionVerTwo.class.getName());
    ArrestMemoFirSearch arrestMemoFirSearch;
    private int flag = 0;
    Font blk_Norm_9H;
    Font blk_Bold_9H;
    private ArrestSurrenderDetailsWitnessDto witness = new ArrestSurrenderDetailsWitnessDto();
    private ArrestSurrenderDao arrestSurrenderDao = new ArrestSurrenderDao();

    private AccusedInfoNew dialog;

    private javax.swing.JButton gdSearchButton;
    private SearchGDDialog searchGDDialog;
    /**
     * Public and null until assigned, so anything reading these must allow for null.
     */
    public String fullGDNumber = null;
    public String fullGdDateTime = null;
    public String firDateTime = null;
    public String pettyCaseDateTime = null;
    public String pettyCaseNum = null;
    public String gdtcd = null;

    /**
     * Shared by all instances through the static accessors above; it starts at 0 until a handler
     * sets it.
     */
    private static int rowSelected;

    List<ActSectionDto> lstActSectionList;
    ViewArrestSurrenderEntrySection viewArrestMemo;
    /**
     * Starts as an empty DTO. The edit handler takes its witnesses from here, so it must hold the
     * witness list before any row is edited.
     */
    ArrestSurrenderDetailsDto arrestSurrenderDetailsDto = new ArrestSurrenderDetailsDto();

    private String UploadFilepath;
    private String UploadFileName;

    public AddressInformationPanelNew intimationAddressPanel;
    ViewUtils view = new ViewUtils();
}
