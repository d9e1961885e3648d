package org.jalvovia.cas.state.offline.view.investigation.arrest;

import com.itextpdf.text.Font;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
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
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Iterator;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import java.awt.event.FocusEvent;
import java.text.ParseException;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import javax.swing.JComponent;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.JComboBoxRenderer;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import javax.swing.BorderFactory;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.DefaultCellEditor;
import javax.swing.JFileChooser;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.view.unidentifiedPrsn.GeneralDetailsPanel;
import java.io.FileInputStream;
import java.io.IOException;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ListIterator;
import javax.swing.JDialog;
import javax.swing.WindowConstants;
import net.sf.jasperreports.engine.JRException;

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
            witnessList.remove(row.intValue());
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
    private int specificDetailsShown = 0;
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

    /**
     * constructor ArrestSurredered frame created on the basis of the passed on
     * parameters
     *
     * @param arrestMemoFirSearch
     * @param accusedSuspectIDto
     * @param accusedFrame
     * @param lstActSectionList : list of FIR Act sections
     * @param validationArea
     */
    public ArrestSurrenderEntrySectionVerTwo(ArrestMemoFirSearch arrestMemoFirSearch,
            AccusedSuspectIDto accusedSuspectIDto, ArrestMemoAddNewAccused accusedFrame, List lstActSectionList,
            JTextArea validationArea) {
        policy = new IndexedFocusTraversalPolicy();
        // When getKalandra is "kal", ignoring case, the petty case number is used in place of the
        // FIR/NCR number.
        if ("kal".equalsIgnoreCase(accusedSuspectIDto.getKalandra())) {
            this.firNumber = accusedSuspectIDto.getPettyCaseNum(); // Petty Case No.
        } else {
            this.firNumber = accusedSuspectIDto.getStrFirNcrRegnNo();// FIR/NCR No.
        }
        this.firOrNcr = accusedSuspectIDto.getStrFirOrNcr();
        this.firDateTime = accusedSuspectIDto.getStrFirRegDate();
        this.pettyCaseDateTime = accusedSuspectIDto.getPettyCaseDate();
        this.accusedSuspectIDto = accusedSuspectIDto;
        this.arrestMemoFirSearch = arrestMemoFirSearch;
        this.lstActSectionList = lstActSectionList;
        this.validationArea = validationArea;
        firSelected = accusedSuspectIDto.getIsFirSelected();
        // to remove the default north pane of internal frame
        BasicInternalFrameUI bi = (BasicInternalFrameUI) this.getUI();
        // The code is the fixed prefix "87" followed by the station id, the current database date
        // and time, and the user name, so it differs per user, station and moment.
        uniqueCode = "87" + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()
                + JalvoviaFormatUtils.getDateAndTimeFromDatabase() + CCTNSAPP.getLoggedInUserDto().getUserName();
        // Both bundles are static, so each new frame replaces them for all instances with its own
        // locale.
        resBundle = ResourceBundle.getBundle("properties.ArrestSurrendered",
                accusedSuspectIDto.getLoggedInUserDto().getLocale());
        String propFileName = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        this.arrestMemoAddNewAccused = accusedFrame;
        initComponents();
        // Arrest via GD: FIR number is fixed and saving / printing is not offered here
        if (accusedSuspectIDto.isIsArrestViaGD() == true) {
            btnSave.setVisible(false);
            btnPrint.setVisible(false);
            lblFIRPettyCash.setText("<html><body>" + resBundle.getString("FIR_No/Petty_Case_No"));
            this.txtFIRNo.setEditable(false);
            isArrestViaGDSelected = true;
        }
        initNewComponents();

        /* This is to set position of the frame */
        this.setBorder(null);
        bi.setNorthPane(null);
        this.setResizable(false);
        this.setBounds(0, 116, 1050, 530);

        con = this.getContentPane();
        con.setVisible(true);
        con.setBackground(Color.WHITE);

        JLabel arrestSurrenderDetailsLabel = new JLabel(resBundle.getString("Arrest_Surrendered_Details"));
        arrestSurrenderDetailsLabel.setBounds(10, 4, 400, 30);
        arrestSurrenderDetailsLabel.setForeground(titleColor);
        pnlHeader.add(arrestSurrenderDetailsLabel);
        // The FIR number label is shown only when the arrest is not via GD.
        if (!isArrestViaGDSelected) {
            JLabel firNumberLabel = new JLabel(resBundle.getString("Invest_FIR_Slash_Petty_Case_No."));
            firNumberLabel.setBounds(450, 10, 200, 20);
            firNumberLabel.setForeground(foreGround);
            pnlHeader.add(firNumberLabel);

            JLabel firNumberValueLabel = new JLabel();
            firNumberValueLabel.setBounds(580, 10, 150, 20);
            // The header shows only the last four digits of the FIR or petty case number.
            firNumberValueLabel.setText(JalvoviaFormatUtils.getLastFourDigit(firNumber));
            pnlHeader.add(firNumberValueLabel);
        }
        JLabel mandatoryIndicationLabel = new JLabel();
        mandatoryIndicationLabel.setText(resBundle.getString("Arrest_Surrendered_Manadatory_Fields"));// Mandatory Fields
        mandatoryIndicationLabel.setForeground(Color.red);
        mandatoryIndicationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mandatoryIndicationLabel.setBounds(880, 15, 500, 16);
        pnlHeader.add(mandatoryIndicationLabel);

        JSeparator jSeparator = new JSeparator(SwingConstants.HORIZONTAL);
        jSeparator.setBackground(jSeparatorBackGroundColor);
        jSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        jSeparator.setBounds(10, 30, 1007, 3);
        pnlHeader.add(jSeparator);

        // With a null layout the header children above are placed only by their setBounds calls.
        pnlHeader.setLayout(null);
        docDetailsUploadTableModel = new DocTableModel();
        docDetailsUploadTableModel = new DocTableModel();
        JalvoviaGenericUtilityDao genericDao = new JalvoviaGenericUtilityDao();
        initControlArrays();
        initMasterLists(genericDao);
        initDocTable();
        initWitnessTable();
        initUI();
        initJALVOVIAValidators();
        setComboBoxDataSources();
        String relativeValue = accusedSuspectIDto.getAccusedDetailsDto().getPersonalInfoDto().getRelationType();
        // A null relation type is treated as an empty string.
        relativeValue = (relativeValue == null) ? "" : relativeValue;
        int iLoop = 0;
        while (iLoop < relativeValueList.size()) {
            if (!relativeValue.equals("") && relativeValue.equals(relativeValueList.get(iLoop))) {
                break;
            }
            iLoop++;
        }
        this.txtReadOnlyName.setText(accusedSuspectIDto.getStrAccusedSuspectName());
        this.txtReadOnlyRelativeName.setText(accusedSuspectIDto.getStrRelativeName());
        this.txtReadOnlyRelativeType.setText(accusedSuspectIDto.getStrRelativeType());
        // parent window for the accused info dialog
        JFrame parentWindow = new JFrame();
        dialog = new AccusedInfoNew(parentWindow, false, new ArrestSurrenderDetailsWitnessDto(), accusedSuspectIDto);
        setComponentValues(accusedSuspectIDto, genericDao);
        // The juvenile panel and the tab at index 4 stay only when personal info exists and the
        // age is 1 to 17. An age of 0 is handled like 18 or more, so both are hidden. With null
        // personal info they stay. removeTabAt throws IndexOutOfBoundsException if the tab pane
        // has fewer than five tabs.
        if (accusedSuspectIDto.getAccusedDetailsDto().getPersonalInfoDto() != null
                && (accusedSuspectIDto.getAccusedDetailsDto().getPersonalInfoDto().getAge() >= 18
                        || accusedSuspectIDto.getAccusedDetailsDto().getPersonalInfoDto().getAge() == 0)) {
            pnlApprehensionDetailsJuvenile.setVisible(false);
            arrestSurrenderEntryTab.removeTabAt(4);
        }
        // The policy is registered with the parent frame and also installed here, so focus moves
        // through the same indexed order in both.
        arrestMemoAddNewAccused.addIndexedTraversalPolicy(this.policy);
        this.setFocusTraversalPolicy(this.policy);
    }
    private void clearInputTab1() {

        // Clearing ComboBoxes
        for (JComboBox cmb : this.cmbArrayTab1) {
            // setSelectedIndex(0) throws IllegalArgumentException if a combo is empty, so every
            // combo in these arrays needs at least one item.
            cmb.setSelectedIndex(0);
        }

        // Clearing TextFields
        for (JTextField txt : this.txtArrayTab1) {
            txt.setText("");
        }

        // District, PS and beat are reset to a model holding only the select placeholder, which
        // drops any options loaded before.
        this.cmbDistrict.setModel(new DefaultComboBoxModel<>(
                new String[] { CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO) }));

        this.cmbPS.setModel(new DefaultComboBoxModel<>(
                new String[] { CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO) }));

        this.cmbBeatNo.setModel(new DefaultComboBoxModel<>(
                new String[] { CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO) }));

        // Only the last four characters of the FIR number are shown, the same form as the header
        // label.
        this.txtFIRNo.setText(JALVOVIAUtil.getLastNDigit(this.firNumber, 4));

        this.txtArrestDate.setEditable(false);
        this.txtArrestTime.setEditable(false);
        // "HH:MM" is placeholder text, not a time value.
        this.txtArrestTime.setText("HH:MM");

        this.txtIntimateDatePS.setEditable(false);
        // The PS intimation time gets the placeholder, but unlike the date it is not made
        // read-only.
        this.txtIntimateTimePS.setText("HH:MM");

        this.txtIntimateDate.setEditable(false);

    }
    private void clearInputTab2() {

        // Clearing ComboBoxes
        for (JComboBox cmb : this.cmbArrayTab2) {
            cmb.setSelectedIndex(0);
        }

        // Clearing TextFields
        for (JTextField txt : this.txtArrayTab2) {
            txt.setText("");
        }

        this.txtIntimateDate.setEditable(false);
        this.txtIntimateTime.setText("HH:MM");

    }
    private void clearInputTab3By1() {

        // Clearing Educational Details Table
        this.educationalTableModel.getDataVector().clear();
        this.educationalTable.updateUI();

        // Clearing ComboBoxes
        for (JComboBox cmb : this.cmbArrayTab3By1) {
            cmb.setSelectedIndex(0);
        }

        // Clearing TextFields
        for (JTextField txt : this.txtArrayTab3By1) {
            txt.setText("");
        }

        // Clearing RadioButtons
        for (ButtonGroup btnGrp : this.btnGrpArrayTab3By1) {
            // clearSelection leaves each group with no choice, unlike the tab 3/2 reset, which
            // picks No.
            btnGrp.clearSelection();
        }

        // Clearing Documents Detail Table
        this.docUploadTable.clearSelection();

        // Rows are removed from the last one down so the remaining indices stay valid; with 3 rows
        // it removes 2, 1, then 0.
        for (int iLoop = docDetailsUploadTableModel.getRowCount(); iLoop > 0; iLoop--) {
            docDetailsUploadTableModel.removeRow(iLoop - 1);
        }
        getCrimeDetailsOtherDetailsUploadFileList().clear();
        getCrimeDetailsOtherDetailsUploadFileDirList().clear();
        arrestSurrenderDetailsDto.getFileUploadDtoList().clear();
        docDetailsUploadTableModel.data.clear();

        this.docUploadTable.repaint();
    }
    private void clearInputTab3By2() {

        // Clearing ComboBoxes
        for (JComboBox cmb : this.cmbArrayTab3By2) {
            cmb.setSelectedIndex(0);
        }

        // Resetting picks No in each of these groups instead of leaving them blank.
        this.rbDangerousNo.setSelected(true);
        this.rbPrevJumpNo.setSelected(true);
        this.rbGenArmNo.setSelected(true);

        this.rbOppAccompNo.setSelected(true);
        this.rbRecidivistNo.setSelected(true);
        this.rbLikeJumpNo.setSelected(true);

        this.rbLikeCommitNo.setSelected(true);
        this.rbPhotoTakenNo.setSelected(true);
        this.rbWantOtherNo.setSelected(true);

        this.rbProcOffNo.setSelected(true);
        this.rbKnowCriminalNo.setSelected(true);
        // The specific details field goes back to read-only after a reset.
        this.txtSpecificDetails.setEditable(false);

        // Both permission buttons end up unselected, so neither Yes nor No is chosen after a
        // reset.
        this.rbPermisionOffNo.setSelected(false);
        this.rbPermisionOffYes.setSelected(false);
        this.btnGrpPermissionOff.clearSelection();

        // After a reset the verified box is checked, not cleared.
        this.cbVerified.setSelected(true);

        // Clearing TextFields
        for (JTextField txt : this.txtArrayTab3By2) {
            txt.setText("");
        }
    }

    // Builds the tabs, fields, buttons and listeners of the arrest/surrender entry screen.
    private void initComponents()
    {
        // Fields used here without null checks must already be set: resBundle, policy,
        // accusedSuspectIDto, and arrestMemoAddNewAccused with its agePanel.ageYearsTextField.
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
        lblState = new JLabel();
        lblDistrict = new JLabel();
        lblPoliceStnArrest = new JLabel();
        lblBeatNo = new JLabel();
        lblMagistrateName = new JLabel();
        lblPoliceStn = new JLabel();
        lblDatePSIntimation = new JLabel();
        rbArrested = new JRadioButton();
        txtAlphaAccusedNo = new JTextField();
        rbSurrendered = new JRadioButton();
        txtFIRNo = new JTextField();
        txtArrestDate = new JTextField();
        txtGDNo = new JTextField();
        dateTextField = new JTextField();
        timeTextField = new JTextField();
        txtCourtName = new JTextField();
        cmbActionTaken = new JComboBox<>();
        cmbCourtType = new JComboBox<>();
        cmbState = new JComboBox<>();
        txtArrestPS = new JTextField();
        txtDistrict = new JTextField();
        cmbBeatNo = new JComboBox<>();
        txtMagistrate = new JTextField();
        txtIntimateDatePS = new JTextField();
        cmbPS = new JComboBox<>();
        btnDTPIntimateDatePS = new JButton(new ImageIcon(calenderIcon));
        txtIntimateTimePS = new JTextField();
        btnClearArrestSurrender = new JButton();
        txtArrestTime = new JTextField();
        txtPlaceOfArrest = new JTextField();
        btnDTPArrestDate = new JButton(new ImageIcon(calenderIcon));
        cmbDistrict = new JComboBox<>();
        lblMnd1 = new JLabel();
        lblMnd2 = new JLabel();
        lblMnd3 = new JLabel();
        lblMnd4 = new JLabel();
        lblMnd5 = new JLabel();
        lblMnd6 = new JLabel();
        lblMnd7 = new JLabel();
        lblMnd8 = new JLabel();
        lblMnd9 = new JLabel();
        lblMnd10 = new JLabel();
        lblMnd11 = new JLabel();
        lblMndState = new JLabel();
        pnlIntimationDetails = new JPanel();
        lblIntimateDate = new JLabel();
        lblIntimateGivenTo = new JLabel();
        lblIntimateRelation = new JLabel();
        lblIntimateRelativeName = new JLabel();
        lblIntimationMode = new JLabel();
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


        txtIntimateDate = new JTextField();
        txtIntimateTime = new JTextField();
        txtIntimateGivenTo = new JTextField();
        cmbIntimateRelation = new JComboBox<>();
        txtIntimateRelativeName = new JTextField();
        cmbIntimationMode = new JComboBox<>();
        btnDTPIntimateDate = new JButton(new ImageIcon(calenderIcon));
        btnClearIntimation = new JButton();
        lblMnd12 = new JLabel();
        lblMnd13 = new JLabel();
        lblMnd14 = new JLabel();
        lblMnd15 = new JLabel();
        lblMnd16 = new JLabel();
        pnlOtherInfo = new JPanel();
        otherInfoTab = new JTabbedPane();
        pnlGeneralInfo = new JPanel();
        lblInjuryCause = new JLabel();
        lblMedicalExamDone = new JLabel();
        lblLivingStatus = new JLabel();
        lblLivingStatusOtherDetail = new JLabel();
        lblEduQualifications = new JLabel();
        lblOccupation = new JLabel();
        txtInjuryCause = new JTextField();
        rbMedExamYes = new JRadioButton();
        rbMedExamNo = new JRadioButton();
        cmbLivingStatus = new JComboBox<>();
        cmbEduQual = new JComboBox<>();
        cmbOccup = new JComboBox<>();
        lblArrestedBy = new JLabel();
        otherIfAnyArrestedBy = new JLabel();
        lblFingerPrintTaken = new JLabel();
        lblIncGrp = new JLabel();
        lblSelectSpecificDetails = new JLabel();
        cmbArrestedBy = new JComboBox<>();
        cmbIncGrp = new JComboBox<>();
        rbFingerPrintTakenYes = new JRadioButton();
        rbFingerPrintTakenNo = new JRadioButton();
        btnClearOtherGenInfo = new JButton();
        lblUploadDocMsg = new JLabel();
        txtLabelDocFileSizeLimit = new JTextArea();
        btnAddDocTableRow = new JButton();
        lblMnd17 = new JLabel();
        lblMnd18 = new JLabel();
        lblMnd19 = new JLabel();
        lblMnd20 = new JLabel();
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
        JLabel mandatoryLabel = new JLabel("*");
        txtLabelCommitCrime = new JTextArea();
        btnClearOtherArrestInfo = new JButton();
        lblMnd21 = new JLabel();
        lblMnd22 = new JLabel();
        lblMnd23 = new JLabel();
        lblMnd24 = new JLabel();
        lblMnd25 = new JLabel();
        lblMnd26 = new JLabel();
        lblMnd27 = new JLabel();
        lblMnd28 = new JLabel();
        lblMnd29 = new JLabel();
        lblMnd30 = new JLabel();
        lblMnd31 = new JLabel();
        lblMnd32 = new JLabel();
        rbDangerousNo = new JRadioButton();
        txtPrevJumpBailDtls = new JTextField();
        txtKnowCrimeDtls = new JTextField();
        txtWantOtherDtls = new JTextField();
        pnlWitnessInfo = new JPanel();
        pnlApprehensionDetailsJuvenile = new JPanel();
        btnAddWitness = new JButton();
        pnlHeader = new JPanel();
        pnlButtons = new JPanel();
        btnClose = new JButton();
        btnSubmit = new JButton();
        btnSave = new JButton();
        btnPrint = new JButton();
        pnlReadOnlyHeader = new JPanel();
        lblReadOnlyName = new JLabel();
        txtReadOnlyName = new JTextField();
        lblReadOnlyRelativeName = new JLabel();
        txtReadOnlyRelativeName = new JTextField();
        lblReadOnlyRelativeType = new JLabel();
        txtReadOnlyRelativeType = new JTextField();
        txtArrestedByOther = new JTextField();
        // Address block for the intimation tab. It uses the same validationArea and focus policy
        // as the rest of the frame.
        intimationAddressPanel = new AddressInformationPanelNew(false, validationArea, policy, true);
        btnGrpPermissionOff = new ButtonGroup();
        lblVerifiedInformation = new JLabel();
        cbVerified = new JCheckBox();
        rbPermisionOffNo = new JRadioButton();
        rbPermisionOffYes = new JRadioButton();
        lblPermissionOff = new JTextArea();

        // Null layout: each child's position and size come only from its setBounds call, and
        // nothing resizes with the frame.
        getContentPane().setLayout(null);

        pnlArrestSurrenderDtls.setLayout(null);

        // This label goes to the arrested-person sub-tab, not to pnlArrestSurrenderDtls, which is
        // laid out below. The HTML wrapper adds a red asterisk as the mandatory mark; every
        // starred label uses the same pattern.
        lblVerifiedInformation.setText("<html><body>" + resBundle.getString("Invest_verified_info")
                + "<font color='red'> *</font></body></html>");
        lblVerifiedInformation.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblVerifiedInformation);
        lblVerifiedInformation.setBounds(30, 280, 170, 18);
        // A read-only, borderless, non-focusable JTextArea acts as a label that wraps its words. A
        // plain-text JLabel would keep the long question on one line. Cursor(0) is
        // Cursor.DEFAULT_CURSOR, so the pointer does not become a text caret over it.
        lblPermissionOff.setColumns(40);
        lblPermissionOff.setEditable(false);
        lblPermissionOff.setLineWrap(true);
        lblPermissionOff.setRows(5);
        lblPermissionOff.setText("Invest_select_arrest_permission_taken");
        lblPermissionOff.setWrapStyleWord(true);
        lblPermissionOff.setBorder(null);
        lblPermissionOff.setCursor(new Cursor(0));
        lblPermissionOff.setFocusable(false);
        lblPermissionOff.setToolTipText("<html><body>" + resBundle.getString("Invest_select_arrest_permission_taken_description")
                + "<font color='red'> *</font></body></html>");
        pnlArrestPersonDtls.add(lblPermissionOff);
        lblPermissionOff.setBounds(30, 220, 570, 34);
        // The star is a separate label at x 600, right after the 570-pixel text area that starts
        // at x 30 (30 + 570 = 600).
        mandatoryLabel.setForeground(Color.RED);
        mandatoryLabel.setBounds(600, 220, 10, 23);
        pnlArrestPersonDtls.add(mandatoryLabel);
        pnlArrestPersonDtls.add(cbVerified);
        cbVerified.setBounds(220, 280, 60, 23);
        // Yes sits at x 640, left of No at x 720, even though No joins the group first. Group
        // order has no effect on placement.
        btnGrpPermissionOff.add(rbPermisionOffNo);
        rbPermisionOffNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbPermisionOffNo);
        rbPermisionOffNo.setBounds(720, 220, 91, 23);
        btnGrpPermissionOff.add(rbPermisionOffYes);
        rbPermisionOffYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbPermisionOffYes);
        rbPermisionOffYes.setBounds(640, 220, 60, 23);

        lblArrestSurrender.setText("<html><body>" + resBundle.getString("Invest_Arrest_Slash_Surrender")
                + "<font color='red'> *</font></body></html>");
        lblArrestSurrender.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblArrestSurrender);
        lblArrestSurrender.setBounds(10, 11, 152, 18);

        lblFIRPettyCash.setText("<html><body>" + resBundle.getString("FIR_No/Petty_Case_No")
                + "<font color='red'> *</font></body></html>");
        lblFIRPettyCash.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblFIRPettyCash);
        lblFIRPettyCash.setBounds(10, 40, 170, 18);

        lblArrestDateTime.setText("<html><body>" + resBundle.getString("Invest_Arrest_Date_Slash_Time")
                + "<font color='red'> *</font></body></html>");
        lblArrestDateTime.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblArrestDateTime);
        lblArrestDateTime.setBounds(10, 70, 155, 18);

        lblGDEntryNo.setText("<html><body>" + resBundle.getString("Invest_G.D_Entry_No.")
                + "<font color='red'> *</font></body></html>");
        lblGDEntryNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblGDEntryNo);
        lblGDEntryNo.setBounds(10, 100, 150, 18);

        lblAlphaNumericAccusedCode.setText("<html><body>"
                + resBundle.getString("Invest_Alpha_Numeric_Code_of_Accused"));
        lblAlphaNumericAccusedCode.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblAlphaNumericAccusedCode);
        lblAlphaNumericAccusedCode.setBounds(10, 130, 201, 18);

        lblCourtName.setText(resBundle.getString("Invest_Name_of_the_court"));
        lblCourtName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblCourtName);
        lblCourtName.setBounds(10, 160, 133, 18);

        lblCourtType.setText(resBundle.getString("Invest_Type_of_court"));
        lblCourtType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblCourtType);
        lblCourtType.setBounds(10, 190, 108, 18);

        lblActionTaken.setText("<html><body>" + resBundle.getString("Invest_Action_Taken")
                + "<font color='red'> *</font></body></html>");
        lblActionTaken.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblActionTaken);
        lblActionTaken.setBounds(10, 220, 102, 18);

        lblPlaceOfArrest.setText(resBundle.getString("Invest_Place_Arrest"));
        lblPlaceOfArrest.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblPlaceOfArrest);

        pnlArrestSurrenderDtls.add(txtPlaceOfArrest);
        txtPlaceOfArrest.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        txtPlaceOfArrest.setDocument(new LimitedDocument(200, validationArea));

        lblState.setText("<html><body>" + resBundle.getString("Invest_State_OpBrk_Place_of_Arrest_ClBrk")
                + "<font color='red'> *</font></body></html>");
        lblState.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblState);
        lblState.setBounds(420, 40, 218, 16);

        lblDistrict.setText("<html><body>" + resBundle.getString("Invest_District_OpBrk_Place_of_Arrest_ClBrk")
                + "<font color='red'> *</font></body></html>");
        lblDistrict.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblDistrict);
        lblDistrict.setBounds(420, 70, 218, 18);

        lblPoliceStnArrest.setText("<html><body>"
                + resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk")
                + "<font color='red'> *</font></body></html>");
        lblPoliceStnArrest.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblPoliceStnArrest);
        lblPoliceStnArrest.setBounds(420, 100, 258, 18);

        lblBeatNo.setText(resBundle.getString("Invest_Beat_No."));
        lblBeatNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblBeatNo);
        lblBeatNo.setBounds(420, 130, 82, 18);

        lblMagistrateName.setText("<html><body>" + resBundle.getString("Invest_Name_of_the_Magistrate") + "<font color='red'> *</font></body></html>");
        lblMagistrateName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblMagistrateName);
        lblMagistrateName.setBounds(420, 160, 159, 18);

        lblPoliceStn.setText("<html><body>" + resBundle.getString("Invest_Name_of_the_Police_Station") + "<font color='red'> *</font></body></html>");
        lblPoliceStn.setBounds(420, 190, 175, 18);

        lblDatePSIntimation.setText("<html><body>" + resBundle.getString("Invest_Date_Slash_Time_of_the_PS_Intimation")
                + "<font color='red'> *</font></body></html>");
        lblDatePSIntimation.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblDatePSIntimation);
        lblDatePSIntimation.setBounds(420, 190, 229, 18);

        // Arrested and Surrendered both call rbSurrenderedActionPerformed. That handler runs for
        // either choice and has to read which button is selected.
        btnGrpArrestSurrender.add(rbArrested);
        rbArrested.setText("Invest_Arrested");
        rbArrested.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                rbSurrenderedActionPerformed(evt);
            }
        });
        pnlArrestSurrenderDtls.add(rbArrested);
        rbArrested.setBounds(229, 11, 105, 23);

        pnlArrestSurrenderDtls.add(txtAlphaAccusedNo);
        txtAlphaAccusedNo.setBounds(200, 130, 150, 20);
        txtAlphaAccusedNo.setDocument(new LimitedDocument(10, validationArea));

        btnGrpArrestSurrender.add(rbSurrendered);
        rbSurrendered.setText("Invest_Surrendered");
        rbSurrendered.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                rbSurrenderedActionPerformed(evt);
            }
        });
        // Nothing is selected yet at this point, so the clear button starts hidden. It is hidden
        // again when its text is set further down.
        if (!rbArrested.isSelected() && !rbSurrendered.isSelected())
        {
            btnClearArrestSurrender.setVisible(false);

        }
        pnlArrestSurrenderDtls.add(rbSurrendered);
        rbSurrendered.setBounds(352, 11, 123, 23);

        pnlArrestSurrenderDtls.add(txtFIRNo);
        txtFIRNo.setBounds(200, 40, 150, 20);

        // Not editable by typing; the date-picker button on the same row is next to it. The
        // preview reads characters 0 to 9 of this text as the date and 11 to 15 as the time, so
        // whatever fills it must keep that layout.
        pnlArrestSurrenderDtls.add(txtArrestDate);
        txtArrestDate.setBounds(200, 70, 150, 20);
        txtArrestDate.setEditable(false);

        // The GD number, GD date and GD time are three adjacent read-only fields at x 200, 241 and
        // 307, with widths 40, 65 and 40, followed by the search button at x 348. Each gap is one
        // pixel: 200 + 40 = 240, 241 + 65 = 306, 307 + 40 = 347.
        pnlArrestSurrenderDtls.add(txtGDNo);
        txtGDNo.setBounds(200, 100, 40, 20);
        txtGDNo.setEditable(false);
        txtGDNo.setDocument(new LimitedDocument(25));

        dateTextField.setBounds(241, 100, 65, 20);
        dateTextField.setEditable(false);
        pnlArrestSurrenderDtls.add(dateTextField);

        timeTextField.setBounds(307, 100, 40, 20);
        timeTextField.setEditable(false);
        pnlArrestSurrenderDtls.add(timeTextField);

        gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
        gdSearchButton.setBorderPainted(false);
        gdSearchButton.setBounds(348, 100, 20, 20);
        gdSearchButton.setBackground(Color.white);
        gdSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(gdSearchButton);

        gdSearchButton.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                if (e.getSource() == gdSearchButton)
                {
                    // Each click builds a new dialog and hands it the three GD fields. The full GD
                    // number and date-time are copied only when the dialog reports it was not
                    // closed with its close button. Otherwise the earlier values stay.
                    searchGDDialog = new SearchGDDialog(resourceBundal, gdtcd, txtGDNo, dateTextField, timeTextField);
                    if (!searchGDDialog.isIsClosedBtnClked())
                    {
                        fullGDNumber = searchGDDialog.getFullGDNumber();
                        fullGdDateTime = searchGDDialog.getGdDateTime();
                    }
                }
            }
        });

        pnlArrestSurrenderDtls.add(txtCourtName);
        txtCourtName.setBounds(200, 160, 150, 20);
        txtCourtName.setDocument(new LimitedDocument(100));

        // Each combo starts with only the select-prompt entry from the common properties. The
        // preview treats that prompt as "nothing chosen" and leaves the matching key out.
        cmbActionTaken.setModel(new DefaultComboBoxModel<>(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestSurrenderDtls.add(cmbActionTaken);
        cmbActionTaken.setBounds(200, 220, 290, 22);

        cmbCourtType.setModel(new DefaultComboBoxModel<>(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestSurrenderDtls.add(cmbCourtType);
        cmbCourtType.setBounds(200, 190, 150, 22);

        cmbState.setModel(new DefaultComboBoxModel<>(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        // A JComboBox fires one ItemEvent for the item deselected and one for the item selected,
        // so each change reaches the handler twice. The district and police-station listeners work
        // the same way.
        cmbState.addItemListener(new ItemListener()
        {

            public void itemStateChanged(ItemEvent evt)
            {
                cmbStateItemStateChanged(evt);
            }
        });
        pnlArrestSurrenderDtls.add(cmbState);
        cmbState.setBounds(670, 40, 150, 22);

        txtArrestPS.setBounds(670, 190, 120, 20);
        txtArrestPS.setDocument(new LimitedDocument(100));

        cmbPS.setModel(new DefaultComboBoxModel<>(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestSurrenderDtls.add(cmbPS);
        cmbPS.setBounds(670, 100, 150, 22);

        pnlArrestSurrenderDtls.add(txtDistrict);
        txtDistrict.setBounds(730, 40, 120, 20);
        txtDistrict.setVisible(false);

        pnlArrestSurrenderDtls.add(txtMagistrate);
        txtMagistrate.setBounds(670, 160, 120, 20);
        txtMagistrate.setDocument(new LimitedDocument(80));

        pnlArrestSurrenderDtls.add(txtIntimateDatePS);
        txtIntimateDatePS.setBounds(670, 190, 120, 20);
        txtIntimateDatePS.setEditable(false);
        pnlArrestSurrenderDtls.setForeground(Color.RED);

        btnDTPIntimateDatePS.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btnDTPIntimateDatePSActionPerformed(evt);
            }
        });

        pnlArrestSurrenderDtls.add(btnDTPIntimateDatePS);
        btnDTPIntimateDatePS.setBounds(800, 190, 18, 18);

        // Starts with the literal text "HH:MM". Until the user changes it, any code that reads
        // this field gets that text. Focus gain and loss are passed to the named handlers.
        txtIntimateTimePS.setText("HH:MM");
        txtIntimateTimePS.addFocusListener(new java.awt.event.FocusAdapter()
        {
            public void focusGained(java.awt.event.FocusEvent evt)
            {
                txtIntimateTimePSFocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt)
            {
                txtIntimateTimePSFocusLost(evt);
            }
        });

        pnlArrestSurrenderDtls.add(txtIntimateTimePS);
        txtIntimateTimePS.setBounds(670, 220, 48, 20);

        btnClearArrestSurrender.setText(resBundle.getString("Invest_Clear"));
        btnClearArrestSurrender.setVisible(false);
        btnClearArrestSurrender.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                // The fields are cleared only when clearFormToBlank returns 0; any other return
                // leaves them as they are. All four Clear buttons follow this rule.
                int val = ViewUtils.clearFormToBlank("");
                if (val == 0)
                {
                    btnClearArrestSurrenderActionPerformed(evt);
                }
            }
        });
        pnlArrestSurrenderDtls.add(btnClearArrestSurrender);
        btnClearArrestSurrender.setBounds(880, 250, 60, 23);

        txtArrestTime.setText("HH:MM");
        txtArrestTime.addFocusListener(new java.awt.event.FocusAdapter()
        {
            public void focusGained(java.awt.event.FocusEvent evt)
            {
                txtArrestTimeFocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt)
            {
                txtArrestTimeFocusLost(evt);
            }
        });

        btnDTPArrestDate.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btnDTPArrestDateActionPerformed(evt);
            }
        });
        pnlArrestSurrenderDtls.add(btnDTPArrestDate);
        btnDTPArrestDate.setBounds(365, 70, 18, 18);

        cmbDistrict.setModel(new DefaultComboBoxModel<>(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        cmbDistrict.addItemListener(new ItemListener()
        {

            public void itemStateChanged(ItemEvent evt)
            {
                cmbDistrictItemStateChanged(evt);
            }
        });
        pnlArrestSurrenderDtls.add(cmbDistrict);
        cmbDistrict.setBounds(670, 70, 150, 22);

        cmbBeatNo.setModel(new DefaultComboBoxModel<>(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestSurrenderDtls.add(cmbBeatNo);
        cmbBeatNo.setBounds(670, 130, 150, 22);

        cmbPS.addItemListener(new ItemListener()
        {

            public void itemStateChanged(ItemEvent evt)
            {
                cmbPSItemStateChanged(evt);
            }
        });

        // Each tab is added under its resource key, then setTitleAt replaces the key with the
        // localized text. The index given must match the tab's position, so the tabs must be added
        // in this order: 0 details, 1 intimation, 2 other information, 3 witness, 4 juvenile
        // apprehension.
        arrestSurrenderEntryTab.addTab("Invest_Arrest_Slash_Surrendered_Details", pnlArrestSurrenderDtls);
        arrestSurrenderEntryTab.setTitleAt(0, resBundle.getString(arrestSurrenderEntryTab.getTitleAt(0)));

        pnlIntimationDetails.setLayout(null);

        lblIntimateDate.setText("<html><body>" + resBundle.getString("Invest_Intimation_Date_Slash_Time")
                + "<font color='red'> *</font></body></html>");
        lblIntimateDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlIntimationDetails.add(lblIntimateDate);
        lblIntimateDate.setBounds(10, 10, 175, 20);

        lblIntimateGivenTo.setText("<html><body>" + resBundle.getString("Name_Of_the_Relative_Intimated")
                + "<font color='red'> *</font></body></html>");
        lblIntimateGivenTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlIntimationDetails.add(lblIntimateGivenTo);
        lblIntimateGivenTo.setBounds(10, 40, 175, 20);

        lblIntimateRelation.setText("<html><body>" + resBundle.getString("Invest_Intimation_Relation")
                + "<font color='red'> *</font></body></html>");
        lblIntimateRelation.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlIntimationDetails.add(lblIntimateRelation);
        lblIntimateRelation.setBounds(10, 70, 175, 20);

        lblIntimateRelativeName.setText("<html><body>" + resBundle.getString("Invest_Intimation_Relative_Name")
                + "<font color='red'> *</font></body></html>");
        lblIntimateRelativeName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The hidden relative-name row and the mode-of-intimation row below both sit at y 100.
        // Only one of them can be visible without overlap.
        lblIntimateRelativeName.setVisible(false);
        pnlIntimationDetails.add(lblIntimateRelativeName);
        lblIntimateRelativeName.setBounds(10, 100, 175, 20);

        lblIntimationMode.setText("<html><body>" + resBundle.getString("Invest_Intimation_Mode_of_Intimation")
                + "<font color='red'> *</font></body></html>");
        lblIntimationMode.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlIntimationDetails.add(lblIntimationMode);
        lblIntimationMode.setBounds(10, 100, 175, 20);

        txtIntimateDate.setPreferredSize(new Dimension(66, 20));
        pnlIntimationDetails.add(txtIntimateDate);
        txtIntimateDate.setBounds(250, 10, 124, 20);
        txtIntimateDate.setEditable(false);

        txtIntimateTime.setText("HH:MM");
        txtIntimateTime.addFocusListener(new java.awt.event.FocusAdapter()
        {
            public void focusGained(java.awt.event.FocusEvent evt)
            {
                txtIntimateTimeFocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt)
            {
                txtIntimateTimeFocusLost(evt);
            }
        });

        pnlIntimationDetails.add(txtIntimateTime);
        txtIntimateTime.setBounds(346, 10, 20, 20);

        txtIntimateGivenTo.setPreferredSize(new Dimension(66, 20));
        pnlIntimationDetails.add(txtIntimateGivenTo);
        txtIntimateGivenTo.setBounds(250, 40, 124, 20);
        txtIntimateGivenTo.setDocument(new LimitedDocument(100));

        cmbIntimateRelation.setModel(new DefaultComboBoxModel<>(new String[] { CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlIntimationDetails.add(cmbIntimateRelation);
        cmbIntimateRelation.setBounds(250, 70, 124, 22);

        txtIntimateRelativeName.setPreferredSize(new Dimension(66, 20));
        txtIntimateRelativeName.setVisible(false);
        pnlIntimationDetails.add(txtIntimateRelativeName);
        txtIntimateRelativeName.setBounds(250, 100, 124, 20);
        txtIntimateRelativeName.setDocument(new LimitedDocument(100));

        cmbIntimationMode.setModel(new DefaultComboBoxModel<>(new String[] { CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlIntimationDetails.add(cmbIntimationMode);
        cmbIntimationMode.setBounds(250, 100, 124, 22);

        btnDTPIntimateDate.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btnDTPIntimateDateActionPerformed(evt);
            }
        });
        pnlIntimationDetails.add(btnDTPIntimateDate);
        btnDTPIntimateDate.setBounds(390, 10, 20, 20);
        // The address panel runs from y 135 to 535 (135 + 400). The Clear button below it ends at
        // y 563 (540 + 23), which is inside the 800-pixel preferred height, so the vertical scroll
        // bar can reach it.
        intimationAddressPanel.setBounds(5, 135, 950, 400);
        pnlIntimationDetails.add(intimationAddressPanel);

        btnClearIntimation.setText("Invest_Clear");
        btnClearIntimation.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                int val = ViewUtils.clearFormToBlank("");
                if (val == 0)
                {
                    btnClearIntimationActionPerformed(evt);
                }
            }
        });
        pnlIntimationDetails.add(btnClearIntimation);
        btnClearIntimation.setBounds(850, 540, 60, 23);
        pnlIntimationDetails.setPreferredSize(new Dimension(800, 800));
        // The vertical scroll bar is always shown and there is never a horizontal one, so anything
        // wider than the viewport is cut off rather than scrolled.
        JScrollPane srlScrollPane = new JScrollPane(pnlIntimationDetails, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // A JTabbedPane sizes its tab components with its own layout, so these bounds do not set
        // the final size.
        srlScrollPane.setBounds(20, 100, 810, 375);

        arrestSurrenderEntryTab.addTab("Invest_Intimation_Details", srlScrollPane);
        arrestSurrenderEntryTab.setTitleAt(1, resBundle.getString(arrestSurrenderEntryTab.getTitleAt(1)));

        // This tab holds only otherInfoTab, and the line-axis box layout stretches it across the
        // panel.
        pnlOtherInfo.setLayout(new BoxLayout(pnlOtherInfo, BoxLayout.LINE_AXIS));

        pnlGeneralInfo.setLayout(null);

        lblInjuryCause.setText(resBundle.getString("Invest_Injuries_Cause_of_Injury_or_Physical_Condition"));
        lblInjuryCause.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblInjuryCause);
        lblInjuryCause.setBounds(20, 10, 280, 18);

        lblMedicalExamDone.setText("<html><body>" + resBundle.getString("Invest_Is_Medical_examination_done")
                + "<font color='red'> *</font></body></html>");
        lblMedicalExamDone.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblMedicalExamDone);
        lblMedicalExamDone.setBounds(20, 40, 181, 18);

        lblLivingStatus.setText("<html><body>" + resBundle.getString("Invest_Living_Status")
                + "<font color='red'> *</font></body></html>");
        lblLivingStatus.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblLivingStatus);
        lblLivingStatus.setBounds(490, 10, 97, 18);

        lblEduQualifications.setText(resBundle.getString("Invest_Education_Qualifications"));
        lblEduQualifications.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblEduQualifications);
        lblEduQualifications.setBounds(20, 75, 154, 18);

        lblOccupation.setText(resBundle.getString("Invest_Occupation"));
        lblOccupation.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblOccupation);
        lblOccupation.setBounds(490, 130, 107, 18);

        pnlGeneralInfo.add(txtInjuryCause);
        String os = System.getProperty("os.name").toLowerCase();
        if (os.indexOf("windows") != -1)
        {
            txtInjuryCause.setBounds(260, 10, 120, 20);
        }
        else if (os.indexOf("linux") != -1)
        {
            txtInjuryCause.setBounds(290, 10, 120, 20);
        }
        txtInjuryCause.setDocument(new LimitedDocument(500));

        btnGrpGenInfoMedExamDone.add(rbMedExamYes);
        rbMedExamYes.setText("Invest_Yes");
        pnlGeneralInfo.add(rbMedExamYes);
        rbMedExamYes.setBounds(260, 40, 60, 23);

        btnGrpGenInfoMedExamDone.add(rbMedExamNo);
        rbMedExamNo.setText("Invest_No");
        pnlGeneralInfo.add(rbMedExamNo);
        rbMedExamNo.setBounds(320, 40, 60, 23);

        cmbLivingStatus.setModel(new DefaultComboBoxModel<>(new String[] { CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlGeneralInfo.add(cmbLivingStatus);
        cmbLivingStatus.setBounds(700, 10, 200, 22);

        lblLivingStatusOtherDetail.setText("<html><body>" + resBundle.getString("Living_Status_other_Detail")
                + "<font color='red'> *</font></body></html>");
        lblLivingStatusOtherDetail.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblLivingStatusOtherDetail);
        // The living-status detail label and field start hidden and without bounds. The
        // living-status listener places and shows them for living status 22.
        lblLivingStatusOtherDetail.setVisible(false);

        txtLivingStatusOtherDetail = new JTextField();
        txtLivingStatusOtherDetail.setDocument(new LimitedDocument(30, validationArea));
        pnlGeneralInfo.add(txtLivingStatusOtherDetail);
        txtLivingStatusOtherDetail.setVisible(false);

        cmbEduQual.setModel(new DefaultComboBoxModel<>(new String[] { CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlGeneralInfo.add(cmbEduQual);
        cmbEduQual.setBounds(260, 75, 120, 22);

        cmbOccup.setModel(new DefaultComboBoxModel<>(new String[] { CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlGeneralInfo.add(cmbOccup);
        cmbOccup.setBounds(700, 130, 200, 22);

        otherOccupationDetailsLabel = new JLabel("<html><body>"
                + resBundle.getString("Arrest_OthersOccupationDetailsLabel")
                + "<font color='red'> *</font></body></html>");
        otherOccupationDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(otherOccupationDetailsLabel);
        // The occupation detail pair also starts hidden. The occupation listener places and shows
        // it for occupation 140.
        otherOccupationDetailsLabel.setVisible(false);

        otherOccupationDetailsTxtfld = new JTextField();
        otherOccupationDetailsTxtfld.setDocument(new LimitedDocument(30, validationArea));
        // This rule applies to txtIntimateGivenTo on the intimation tab, and its messages use that
        // field's label text. The occupation detail field created just above gets only its
        // LimitedDocument.
        new JALVOVIAOfflineValidation().allowAlphaNumericWithSlashHyphenComma(
                txtIntimateGivenTo,
                resBundle.getString("Name_Of_the_Relative_Intimated"),
                validationArea);
        pnlGeneralInfo.add(otherOccupationDetailsTxtfld);
        otherOccupationDetailsTxtfld.setVisible(false);

        lblArrestedBy.setText("<html><body>" + resBundle.getString("Invest_Arrested_by")
                + "<font color='red'> *</font></body></html>");
        lblArrestedBy.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblArrestedBy);
        lblArrestedBy.setBounds(490, 40, 97, 18);

        otherIfAnyArrestedBy.setText("<html><body>"
                + resBundle.getString("If_Other_P_Person_Magistrate_Please") + "<body/><html/>");
        otherIfAnyArrestedBy.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(otherIfAnyArrestedBy);
        otherIfAnyArrestedBy.setBounds(490, 66, 200, 30);

        lblFingerPrintTaken.setText(resBundle
                .getString("Invest_Finger_Prints_of_the_arrested_taken"));
        lblFingerPrintTaken.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblFingerPrintTaken);
        lblFingerPrintTaken.setBounds(490, 105, 218, 18);

        // This label goes on the arrest details tab, next to txtSpecificDetails on the same row,
        // not on the general-information panel built around it.
        lblSelectSpecificDetails.setText("<html><body>" + resBundle.getString("Invest_Select_Specific")
                + "<font color='red'> *</font></body></html>");
        pnlArrestSurrenderDtls.add(lblSelectSpecificDetails);
        lblSelectSpecificDetails.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lblSelectSpecificDetails.setBounds(10, 253, 102, 30);

        txtSpecificDetails = new JTextField();
        txtSpecificDetails.setBounds(200, 250, 290, 22);
        pnlArrestSurrenderDtls.add(txtSpecificDetails);

        txtArrestedByOther.setBounds(700, 70, 200, 22);
        pnlGeneralInfo.add(txtArrestedByOther);
        // Stays read-only until cmbArrestedBy selects a key that needs the other-person details.
        txtArrestedByOther.setEditable(false);
        txtArrestedByOther.setDocument(new LimitedDocument(30, validationArea));

        lblIncGrp.setText(resBundle.getString("Invest_Income_Group"));
        lblIncGrp.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblIncGrp);
        lblIncGrp.setBounds(490, 160, 107, 18);

        cmbArrestedBy.setModel(new DefaultComboBoxModel<>(new String[] { CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlGeneralInfo.add(cmbArrestedBy);
        cmbArrestedBy.setBounds(700, 40, 200, 22);

        // "Other" and the CrPC 43/44 arrests need the arresting person's details.
        cmbArrestedBy.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                // getKeyForValue turns the shown text back into its arrestedByMap key. The key
                // comparison ignores case. Because the deselect and select events both recompute
                // from the current item, the second run gives the same result.
                String key = new ViewUtils().getKeyForValue(arrestedByMap, cmbArrestedBy
                        .getSelectedItem().toString());
                if ("O".equalsIgnoreCase(key) || "CrPc43".equalsIgnoreCase(key)
                        || "CrPc44".equalsIgnoreCase(key))
                {
                    txtArrestedByOther.setEditable(true);
                    otherIfAnyArrestedBy.setText("<html><body><html><body>"
                            + resBundle.getString("If_Other_P_Person_Magistrate_Please")
                            + "<body/><html/>" + "<font color='red'> *</font></body></html>");
                }
                else
                {
                    // Any other key locks the field and empties it, so text typed for an earlier
                    // "other" choice does not stay with the new one.
                    txtArrestedByOther.setEditable(false);
                    otherIfAnyArrestedBy.setText("<html><body>"
                            + resBundle.getString("If_Other_P_Person_Magistrate_Please")
                            + "<body/><html/>");
                    txtArrestedByOther.setText("");
                }
            }
        });

        cmbIncGrp.setModel(new DefaultComboBoxModel<>(new String[] { CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlGeneralInfo.add(cmbIncGrp);
        cmbIncGrp.setBounds(700, 160, 200, 22);

        btnGrpGenInfoFingerPrintTaken.add(rbFingerPrintTakenYes);
        rbFingerPrintTakenYes.setText("Invest_Yes");
        pnlGeneralInfo.add(rbFingerPrintTakenYes);
        rbFingerPrintTakenYes.setBounds(700, 100, 60, 23);

        btnGrpGenInfoFingerPrintTaken.add(rbFingerPrintTakenNo);
        rbFingerPrintTakenNo.setText("Invest_No");
        pnlGeneralInfo.add(rbFingerPrintTakenNo);
        rbFingerPrintTakenNo.setBounds(760, 100, 60, 23);

        btnClearOtherGenInfo.setText("Invest_Clear");
        btnClearOtherGenInfo.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                int val = ViewUtils.clearFormToBlank("");
                if (val == 0)
                {
                    btnClearOtherGenInfoActionPerformed(evt);
                }
            }
        });
        pnlGeneralInfo.add(btnClearOtherGenInfo);
        btnClearOtherGenInfo.setBounds(900, 275, 60, 23);

        lblUploadDocMsg.setText("<html><body>" + resBundle.getString("Invest_UploadDocument(s)")
                + "<font color='red'> *</font></body></html>");
        lblUploadDocMsg.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblUploadDocMsg);
        lblUploadDocMsg.setBounds(20, 206, 135, 18);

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
        txtLabelDocFileSizeLimit.setBounds(20, 220, 130, 70);

        btnAddDocTableRow.setText("Invest_Doc_Add");
        btnAddDocTableRow.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btnAddDocTableRowActionPerformed(evt);
                // After a document row is added, focus moves to the Close button.
                btnClose.requestFocus();
            }
        });
        pnlGeneralInfo.add(btnAddDocTableRow);
        btnAddDocTableRow.setBounds(900, 200, 60, 23);

        educationalTableModel = new DefaultTableModel()
        {

            // Only column 2, the delete button, is editable, so its cell editor gets the clicks.
            // The serial number and qualification text cannot be edited in place.
            public boolean isCellEditable(int row, int column)
            {
                logger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
                boolean cellEditable = false;
                if (column == 2)
                {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        educationalTableModel.addColumn(resBundle.getString("Invest_Doc_SNo"));
        educationalTableModel.addColumn(resBundle.getString("Invest_Education_Qualifications"));
        educationalTableModel.addColumn(resBundle.getString("Invest_Delete"));
        educationalTable = new JTable(educationalTableModel);
        educationalTable.setFocusable(false);
        JTableHeader educationalHeader = educationalTable.getTableHeader();
        educationalTable.getTableHeader().setReorderingAllowed(false);
        // The header width of 450 equals the sum of the column widths set below: 50 + 350 + 50.
        educationalHeader.setPreferredSize(new Dimension(450, 22));
        educationalHeader.setForeground(Color.WHITE);
        educationalHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        educationalHeader.setBackground(Color.decode("#2b6ac1"));
        educationalTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        educationalTable.getColumnModel().getColumn(1).setPreferredWidth(350);
        educationalTable.getColumnModel().getColumn(2).setPreferredWidth(50);

        JScrollPane mpDetailsLangScrollPane = new JScrollPane(educationalTable,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        mpDetailsLangScrollPane.setBounds(
                20, 100, 360, 75);
        pnlGeneralInfo.add(mpDetailsLangScrollPane);

        educationalAddButton = new JButton(
                resBundle.getString("Invest_Doc_Add"));
        educationalAddButton.setBounds(390, 75, 60, 20);
        educationalAddButton.setBackground(buttonBackGround);
        educationalAddButton.setForeground(foreGround);
        educationalAddButton.setBorder(buttonBorder);
        educationalAddButton
                .setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        pnlGeneralInfo.add(educationalAddButton);
        educationalAddButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                logger.log(JalvoviaLogger.INFO, "Inside educationalAddButton()");
                // While the prompt is selected, an error dialog asks for a qualification and no
                // row is added.
                if (!cmbEduQual.getSelectedItem().equals(
                        CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))
                {
                    if (educationalTable.getRowCount() > 0)
                    {
                        boolean present = false;
                        // Compares the selected text with column 1 of every row; the match is
                        // exact and case-sensitive. A match shows the already-exists error and
                        // adds nothing.
                        for (int i = 0; i < educationalTable.getRowCount(); i++)
                        {
                            if (((String) cmbEduQual.getSelectedItem()).equals(educationalTable
                                    .getValueAt(i, 1)))
                            {
                                present = true;
                            }
                        }
                        if (present)
                        {
                            JOptionPane
                                    .showMessageDialog(
                                            rootPane,
                                            resBundle
                                                    .getString("Educationalreadyexists"),
                                            resBundle
                                                    .getString("Invest_Education_Qualifications"),
                                            JOptionPane.ERROR_MESSAGE);
                        }
                        else
                        {
                            // The serial number is the row count before the add, plus one: with
                            // two rows, the new row gets 3.
                            educationalTableModel
                                    .addRow(new Object[]
                                            {
                                                    Integer.valueOf(educationalTable.getRowCount() + 1),
                                                    (String) cmbEduQual.getSelectedItem()});
                            // The delete column's renderer and editor are installed again on every
                            // add. The branch for an empty table does the same, so the first row
                            // gets them too.
                            educationalTable
                                    .getColumn(
                                            resBundle
                                                    .getString("Invest_Delete"))
                                    .setCellRenderer(
                                            new DeleteButtonRendererUpdated());
                            educationalTable
                                    .getColumnModel()
                                    .getColumn(2)
                                    .setCellEditor(
                                            new DeleteButtonEditorUpdated(
                                                    new JCheckBox(), educationalTable,
                                                    educationalTableModel));
                        }
                    }
                    else
                    {
                        educationalTableModel
                                .addRow(new Object[]
                                        {
                                                Integer.valueOf(educationalTable.getRowCount() + 1),
                                                (String) cmbEduQual.getSelectedItem()});
                        educationalTable
                                .getColumn(
                                        resBundle
                                                .getString("Invest_Delete"))
                                .setCellRenderer(
                                        new DeleteButtonRendererUpdated());
                        educationalTable
                                .getColumnModel()
                                .getColumn(2)
                                .setCellEditor(
                                        new DeleteButtonEditorUpdated(
                                                new JCheckBox(), educationalTable,
                                                educationalTableModel));
                    }
                    // The combo goes back to the prompt after each add, so the user must choose
                    // again before the next add.
                    cmbEduQual
                            .setSelectedItem(CCTNSAPP
                                    .getCommonProperties()
                                    .getProperty("JALVOVIA_SELECT_COMBO"));

                }
                else
                {
                    JOptionPane
                            .showMessageDialog(
                                    rootPane,
                                    resBundle
                                            .getString("SelectEducationfirst"),
                                    resBundle
                                            .getString("Invest_Education_Qualifications"),
                                    JOptionPane.ERROR_MESSAGE);
                }
            }
        });

        // The 800 x 800 preferred size leaves scroll room for the lowest layout, where the
        // document table starts at y 310 and ends at 415 (310 + 105).
        pnlGeneralInfo.setPreferredSize(new Dimension(800, 800));
        JScrollPane pnlGeneralInfoScroll = new JScrollPane(pnlGeneralInfo, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        pnlGeneralInfoScroll.setBounds(20, 100, 810, 375);
        otherInfoTab.addTab("Invest_General_Information", pnlGeneralInfoScroll);
        otherInfoTab.setTitleAt(0, resBundle.getString(otherInfoTab.getTitleAt(0)));

        pnlArrestPersonDtls.setLayout(null);

        lblInvestDangerous.setText(resBundle.getString("Invest_Dangerous"));
        lblInvestDangerous.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblInvestDangerous);
        lblInvestDangerous.setBounds(30, 10, 170, 18);

        lblPrevJumpBail.setText(resBundle.getString("Invest_Previously_Jump_Bail"));
        lblPrevJumpBail.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblPrevJumpBail);
        lblPrevJumpBail.setBounds(30, 40, 170, 18);

        lbljumpBailDtls.setText("<html><body>"
                + resBundle.getString("Invest_Select_Specific_Details_If_Yes"));
        lbljumpBailDtls.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lbljumpBailDtls);
        lbljumpBailDtls.setBounds(30, 70, 170, 24);

        lblGenArmed.setText(resBundle.getString("Invest_Generally_Armed"));
        lblGenArmed.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblGenArmed);
        lblGenArmed.setBounds(30, 100, 175, 18);

        lblOpAccom.setText(resBundle.getString("Invest_Operate_Accomplices"));
        lblOpAccom.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblOpAccom);
        lblOpAccom.setBounds(30, 130, 170, 18);

        lblKnownCriminal.setText(resBundle.getString("Invest_Known_Criminal"));
        lblKnownCriminal.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblKnownCriminal);
        lblKnownCriminal.setBounds(30, 160, 170, 18);

        lblKnowCriminalDtls.setText("<html><body>"
                + resBundle.getString("Invest_Select_Specific_Details_If_Yes"));
        lblKnowCriminalDtls.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblKnowCriminalDtls);
        lblKnowCriminalDtls.setBounds(30, 190, 170, 24);

        lblRecidivist.setText(resBundle.getString("Invest_Recidivist"));
        lblRecidivist.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblRecidivist);
        lblRecidivist.setBounds(420, 10, 170, 18);

        lblLikelyBailJump.setText(resBundle.getString("Invest_Likely_Jump_Bail"));
        lblLikelyBailJump.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblLikelyBailJump);
        lblLikelyBailJump.setBounds(420, 40, 180, 18);

        lblPhotoTaken.setText(resBundle.getString("Invest_Photograph_Taken"));
        lblPhotoTaken.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblPhotoTaken);
        lblPhotoTaken.setBounds(420, 130, 170, 18);

        lblWanteOtherCase.setText(resBundle.getString("Invest_Wanted_Other_Case"));
        lblWanteOtherCase.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblWanteOtherCase);
        lblWanteOtherCase.setBounds(420, 160, 170, 18);

        lblWantOtherDtls.setText("<html><body>"
                + resBundle.getString("Invest_Select_Specific_Details_If_Yes"));
        lblWantOtherDtls.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblWantOtherDtls);
        lblWantOtherDtls.setBounds(420, 190, 170, 24);

        lblProclaimedOffender.setText(resBundle.getString("Invest_Proclaimed_Offender"));
        lblProclaimedOffender.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblProclaimedOffender);
        lblProclaimedOffender.setBounds(30, 260, 170, 23);

        btnGrpInvDng.add(rbDangerousYes);
        rbDangerousYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbDangerousYes);
        rbDangerousYes.setBounds(220, 10, 60, 23);

        btnGrpInvPrevJump.add(rbPrevJumpYes);
        rbPrevJumpYes.setText("Invest_Yes");
        // Previous-bail-jump Yes and No both call rbPrevJumpYesActionPerformed. Known-criminal Yes
        // and No both call rbKnowCriminalYesActionPerformed, and wanted-in-other-case Yes and No
        // both call rbWantOtherNoActionPerformed. Each of these handlers runs for either answer.
        rbPrevJumpYes.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                rbPrevJumpYesActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbPrevJumpYes);
        rbPrevJumpYes.setBounds(220, 40, 60, 23);

        btnGrpInvPrevJump.add(rbPrevJumpNo);
        rbPrevJumpNo.setText("Invest_No");
        rbPrevJumpNo.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                rbPrevJumpYesActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbPrevJumpNo);
        rbPrevJumpNo.setBounds(300, 40, 91, 23);

        btnGrpInvGenArm.add(rbGenArmedYes);
        rbGenArmedYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbGenArmedYes);
        rbGenArmedYes.setBounds(220, 100, 60, 23);

        btnGrpInvGenArm.add(rbGenArmNo);
        rbGenArmNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbGenArmNo);
        rbGenArmNo.setBounds(300, 100, 91, 23);

        btnGrpInvOppAcc.add(rbOppAccompYes);
        rbOppAccompYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbOppAccompYes);
        rbOppAccompYes.setBounds(220, 130, 60, 23);

        btnGrpInvOppAcc.add(rbOppAccompNo);
        rbOppAccompNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbOppAccompNo);
        rbOppAccompNo.setBounds(300, 130, 91, 23);

        btnGrpInvKnownCrm.add(rbKnowCriminalNo);
        rbKnowCriminalNo.setText("Invest_No");
        rbKnowCriminalNo.addActionListener(new java.awt.event.ActionListener()
        {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                rbKnowCriminalYesActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbKnowCriminalNo);
        rbKnowCriminalNo.setBounds(300, 160, 91, 23);

        btnGrpInvKnownCrm.add(rbKnowCriminalYes);
        rbKnowCriminalYes.setText("Invest_Yes");
        rbKnowCriminalYes.addActionListener(new java.awt.event.ActionListener()
        {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                rbKnowCriminalYesActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbKnowCriminalYes);
        rbKnowCriminalYes.setBounds(220, 160, 60, 23);

        cmbSpecificDtlsKnownCrime.setModel(new DefaultComboBoxModel<>(new String[] { CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestPersonDtls.add(cmbSpecificDtlsKnownCrime);
        cmbSpecificDtlsKnownCrime.setBounds(220, 190, 150, 22);
        // The specific-details combos for known criminal, wanted in another case and bail jump
        // start hidden. Visible free-text fields with the same bounds take their place.
        cmbSpecificDtlsKnownCrime.setVisible(false);
        

        cmbSpecificDtlsWantOther.setModel(new DefaultComboBoxModel<>(new String[] { CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestPersonDtls.add(cmbSpecificDtlsWantOther);
        cmbSpecificDtlsWantOther.setBounds(640, 190, 150, 22);
        cmbSpecificDtlsWantOther.setVisible(false);
        

        btnGrpInvRecidivist.add(rbRecidivistYes);
        rbRecidivistYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbRecidivistYes);
        rbRecidivistYes.setBounds(640, 10, 60, 23);

        btnGrpInvRecidivist.add(rbRecidivistNo);
        rbRecidivistNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbRecidivistNo);
        rbRecidivistNo.setBounds(720, 10, 91, 23);

        btnGrpInvLikeJump.add(rbLikeJumpYes);
        rbLikeJumpYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbLikeJumpYes);
        rbLikeJumpYes.setBounds(640, 40, 60, 23);

        btnGrpInvLikeJump.add(rbLikeJumpNo);
        rbLikeJumpNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbLikeJumpNo);
        rbLikeJumpNo.setBounds(720, 40, 91, 23);

        cmbSpecificDtlsJumpBail.setModel(new DefaultComboBoxModel<>(new String[] { CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestPersonDtls.add(cmbSpecificDtlsJumpBail);
        cmbSpecificDtlsJumpBail.setBounds(220, 70, 150, 22);
        cmbSpecificDtlsJumpBail.setVisible(false);
        

        btnGrpInvLikeCommit.add(rbLikeCommitYes);
        rbLikeCommitYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbLikeCommitYes);
        rbLikeCommitYes.setBounds(640, 70, 60, 23);

        btnGrpInvLikeCommit.add(rbLikeCommitNo);
        rbLikeCommitNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbLikeCommitNo);
        rbLikeCommitNo.setBounds(720, 70, 91, 23);

        btnGrpInvPhotoTake.add(rbPhotoTakenYes);
        rbPhotoTakenYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbPhotoTakenYes);
        rbPhotoTakenYes.setBounds(640, 130, 60, 23);

        btnGrpInvPhotoTake.add(rbPhotoTakenNo);
        rbPhotoTakenNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbPhotoTakenNo);
        rbPhotoTakenNo.setBounds(720, 130, 91, 23);

        btnGrpInvWantOther.add(rbWantOtherYes);
        rbWantOtherYes.setText("Invest_Yes");
        rbWantOtherYes.addActionListener(new java.awt.event.ActionListener()
        {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                rbWantOtherNoActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbWantOtherYes);
        rbWantOtherYes.setBounds(640, 160, 60, 23);

        btnGrpInvWantOther.add(rbWantOtherNo);
        rbWantOtherNo.setText("Invest_No");
        rbWantOtherNo.addActionListener(new java.awt.event.ActionListener()
        {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                rbWantOtherNoActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbWantOtherNo);
        rbWantOtherNo.setBounds(720, 160, 91, 23);

        btnGrpInvProcOff.add(rbProcOffNo);
        rbProcOffNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbProcOffNo);
        rbProcOffNo.setBounds(300, 260, 91, 23);

        btnGrpInvProcOff.add(rbProcOffYes);
        rbProcOffYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbProcOffYes);
        rbProcOffYes.setBounds(220, 260, 60, 23);

        // Same wrapping-label technique as the permission question: read-only, borderless and not
        // focusable.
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
        btnClearOtherArrestInfo.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                int val = ViewUtils.clearFormToBlank("");
                if (val == 0)
                {
                    btnClearOtherArrestInfoActionPerformed(evt);
                }
            }
        });
        pnlArrestPersonDtls.add(btnClearOtherArrestInfo);
        btnClearOtherArrestInfo.setBounds(730, 250, 60, 23);
        btnGrpInvDng.add(rbDangerousNo);
        rbDangerousNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbDangerousNo);
        rbDangerousNo.setBounds(300, 10, 91, 23);

        pnlArrestPersonDtls.add(txtPrevJumpBailDtls);
        // The second setBounds replaces the first. The field ends up at 220, 70, 150 x 22, exactly
        // where the hidden cmbSpecificDtlsJumpBail sits. The two other detail fields below also
        // take their second bounds.
        txtPrevJumpBailDtls.setBounds(100, 230, 59, 20);
        txtPrevJumpBailDtls.setBounds(220, 70, 150, 22);
        txtPrevJumpBailDtls.setDocument(new LimitedDocument(1000, validationArea));

        pnlArrestPersonDtls.add(txtKnowCrimeDtls);
        txtKnowCrimeDtls.setBounds(170, 230, 60, 20);
        txtKnowCrimeDtls.setBounds(220, 190, 150, 22);
        txtKnowCrimeDtls.setDocument(new LimitedDocument(1000, validationArea));

        pnlArrestPersonDtls.add(txtWantOtherDtls);
        txtWantOtherDtls.setBounds(240, 230, 60, 20);
        txtWantOtherDtls.setBounds(640, 190, 150, 22);
        txtWantOtherDtls.setDocument(new LimitedDocument(1000, validationArea));

        otherInfoTab.addTab("Invest_Arrested_Person_Detail", pnlArrestPersonDtls);
        otherInfoTab.setTitleAt(1, resBundle.getString(otherInfoTab.getTitleAt(1)));
        pnlOtherInfo.add(otherInfoTab);
        arrestSurrenderEntryTab.addTab("Invest_Other_Information", pnlOtherInfo);
        arrestSurrenderEntryTab.setTitleAt(2, resBundle.getString(arrestSurrenderEntryTab.getTitleAt(2)));

        pnlWitnessInfo.setLayout(null);

        btnAddWitness.setText("Invest_Add_New");
        btnAddWitness.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btnAddWitnessActionPerformed(evt);
            }
        });
        pnlWitnessInfo.add(btnAddWitness);
        btnAddWitness.setBounds(820, 250, 60, 23);
        arrestSurrenderEntryTab.addTab("Invest_Witness_Information", pnlWitnessInfo);
        arrestSurrenderEntryTab.setTitleAt(3, resBundle.getString(arrestSurrenderEntryTab.getTitleAt(3)));
        pnlApprehensionDetailsJuvenile.setLayout(null);

        lblReasonOfApprehension.setText("<html><body>"
                + resBundle.getString("Apprehension_Reason"));
        lblReasonOfApprehension.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlApprehensionDetailsJuvenile.add(lblReasonOfApprehension);
        lblReasonOfApprehension.setBounds(10, 40, 205, 20);

        lblName.setText("<html><body>"
                + resBundle.getString("Apprehension_name"));
        lblName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlApprehensionDetailsJuvenile.add(lblName);
        lblName.setBounds(10, 70, 205, 50);

        lblNameOfJcl.setText("<html><body>"
                + resBundle.getString("Apprehension_jcwoName"));
        lblNameOfJcl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlApprehensionDetailsJuvenile.add(lblNameOfJcl);
        lblNameOfJcl.setBounds(10, 130, 205, 20);

        lblCustodyOfJcl.setText("<html><body>"
                + resBundle.getString("Apprehension_CustodyOfJcl"));
        lblCustodyOfJcl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlApprehensionDetailsJuvenile.add(lblCustodyOfJcl);
        lblCustodyOfJcl.setBounds(410, 40, 205, 30);

        lblCopyGivenTo.setText("<html><body>"
                + resBundle.getString("Apprehension_copyGivenTo"));
        lblCopyGivenTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlApprehensionDetailsJuvenile.add(lblCopyGivenTo);
        lblCopyGivenTo.setBounds(410, 70, 205, 20);

        txtReasonApprehTxtfld.setPreferredSize(new Dimension(66, 20));
        pnlApprehensionDetailsJuvenile.add(txtReasonApprehTxtfld);
        txtReasonApprehTxtfld.setBounds(250, 40, 124, 20);
        txtReasonApprehTxtfld.setDocument(new LimitedDocument(1000));

        txtName.setPreferredSize(new Dimension(66, 20));
        pnlApprehensionDetailsJuvenile.add(txtName);
        txtName.setBounds(250, 80, 124, 20);
        txtName.setDocument(new LimitedDocument(500));

        NameOfJclTxtfld.setPreferredSize(new Dimension(66, 20));
        pnlApprehensionDetailsJuvenile.add(NameOfJclTxtfld);
        NameOfJclTxtfld.setBounds(250, 130, 124, 20);
        NameOfJclTxtfld.setDocument(new LimitedDocument(500));

        cmbApprehensionCustody.setModel(new DefaultComboBoxModel<>(new String[] { CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlApprehensionDetailsJuvenile.add(cmbApprehensionCustody);
        cmbApprehensionCustody.setBounds(620, 40, 124, 20);

        CopyGivenToTxtfld.setPreferredSize(new Dimension(66, 20));
        pnlApprehensionDetailsJuvenile.add(CopyGivenToTxtfld);
        CopyGivenToTxtfld.setBounds(620, 70, 124, 20);
        CopyGivenToTxtfld.setDocument(new LimitedDocument(200));

        arrestSurrenderEntryTab.addTab("Invest_Apprehension_JCL", pnlApprehensionDetailsJuvenile);
        arrestSurrenderEntryTab.setTitleAt(4, resBundle.getString(arrestSurrenderEntryTab.getTitleAt(4)));

        getContentPane().add(arrestSurrenderEntryTab);
        arrestSurrenderEntryTab.setBounds(25, 100, 1010, 370);

        GroupLayout pnlHeaderLayout = new GroupLayout(pnlHeader);
        pnlHeader.setLayout(pnlHeaderLayout);
        pnlHeaderLayout.setHorizontalGroup(pnlHeaderLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 1010, Short.MAX_VALUE));
        pnlHeaderLayout.setVerticalGroup(pnlHeaderLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 50, Short.MAX_VALUE));

        getContentPane().add(pnlHeader);
        pnlHeader.setBounds(25, 0, 1010, 50);

        pnlButtons.setLayout(null);

        btnClose.setText("Invest_Close");
        btnClose.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btnCloseActionPerformed(evt);
            }
        });
        pnlButtons.add(btnClose);
        btnClose.setBounds(950, 3, 60, 23);

        btnSubmit.setText("Invest_Submit");
        btnSubmit.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                // The flag is set to true before btnSubmitActionPerformed runs, so that handler
                // already sees the memo as submitted.
                accusedSuspectIDto.setIsArrestMemoSubmitted(true);
                btnSubmitActionPerformed(evt);

            }
        });
        btnSave.setText("Invest_Save");
        pnlButtons.add(btnSave);
        btnSave.setBounds(820, 3, 60, 23);
        // When getKalandra returns "kal" in any letter case, Save and Preview are hidden, leaving
        // Submit and Close. A null value takes the else branch, because equalsIgnoreCase(null) is
        // false. accusedSuspectIDto must be non-null here.
        if ("kal".equalsIgnoreCase(accusedSuspectIDto.getKalandra()))
        {
            btnSave.setVisible(false);
            btnPrint.setVisible(false);
        }
        else
        {
            btnSave.setVisible(true);
            btnPrint.setVisible(true);
        }
        // The age listener below works on this frame's own tabbed pane, held in this local, not on
        // whatever the shared static field refers to later.
        final JTabbedPane arrestSurrenderEntryTab = ArrestSurrenderEntrySectionVerTwo.arrestSurrenderEntryTab;
        // The juvenile apprehension tab is shown only for an accused aged 1 to 17.
        arrestMemoAddNewAccused.agePanel.ageYearsTextField.getDocument().addDocumentListener(new DocumentListener()
        {

            public void insertUpdate(DocumentEvent e)
            {

                if (arrestMemoAddNewAccused != null)
                {
                    // The adult branch is taken for empty text, 0, or 18 and above, for example
                    // "", "0", "18" or "45". Any other whole number, including a negative one,
                    // takes the juvenile branch. Text that is not a whole number, such as "1a",
                    // makes parseInt throw NumberFormatException out of the listener. If agePanel
                    // is null, nothing happens.
                    if (arrestMemoAddNewAccused.agePanel != null
                            && arrestMemoAddNewAccused.agePanel.ageYearsTextField.getText().trim()
                            != null
                            && (arrestMemoAddNewAccused.agePanel.ageYearsTextField.getText()
                            .equals("")
                            || Integer.parseInt(arrestMemoAddNewAccused.agePanel.ageYearsTextField
                            .getText()) >= 18 || Integer
                            .parseInt(arrestMemoAddNewAccused.agePanel.ageYearsTextField.getText()) == 0))
                    {
                        // The juvenile tab is always the last one, at index 4. The count check
                        // stops removeTabAt from throwing IndexOutOfBoundsException when the tab
                        // is already gone.
                        if (arrestSurrenderEntryTab.getTabCount() > 4)
                        {
                            arrestSurrenderEntryTab.removeTabAt(4);
                        }
                        // The adult branch removes the star from the education and income-group
                        // labels. The living-status label keeps the star it had from the start.
                        lblEduQualifications.setText(resBundle
                                .getString("Invest_Education_Qualifications"));

                        lblIncGrp.setText(resBundle.getString("Invest_Income_Group"));
                        pnlApprehensionDetailsJuvenile.setVisible(false);
                    }
                    else
                    {
                        // The juvenile branch stars living status, education and income group,
                        // then puts the apprehension tab back. addTab with a component already in
                        // the tabbed pane moves it instead of adding a copy, so repeated
                        // keystrokes in the juvenile range still leave one tab at index 4, and its
                        // key title is localized again.
                        lblLivingStatus.setText("<html><body>"
                                + resBundle.getString("Invest_Living_Status")
                                + "<font color='red'> *</font></body></html>");
                        lblEduQualifications.setText("<html><body>"
                                + resBundle.getString("Invest_Education_Qualifications")
                                + "<font color='red'> *</font></body></html>");
                        lblIncGrp.setText("<html><body>" + resBundle.getString("Invest_Income_Group")
                                + "<font color='red'> *</font></body></html>");
                        pnlApprehensionDetailsJuvenile.setVisible(true);
                        arrestSurrenderEntryTab.addTab("Invest_Apprehension_JCL",
                                pnlApprehensionDetailsJuvenile);
                        arrestSurrenderEntryTab.setTitleAt(4, resBundle.getString(arrestSurrenderEntryTab
                                .getTitleAt(4)));
                    }
                }

            }

            // removeUpdate and changedUpdate repeat the insert logic, so deleting digits also
            // switches the tab. Deleting the 8 from "18" leaves "1" and shows the juvenile tab.
            public void removeUpdate(DocumentEvent e)
            {
                if (arrestMemoAddNewAccused != null)
                {
                    if (arrestMemoAddNewAccused.agePanel != null
                            && arrestMemoAddNewAccused.agePanel.ageYearsTextField.getText().trim()
                            != null
                            && (arrestMemoAddNewAccused.agePanel.ageYearsTextField.getText()
                            .equals("")
                            || Integer.parseInt(arrestMemoAddNewAccused.agePanel.ageYearsTextField
                            .getText()) >= 18 || Integer
                            .parseInt(arrestMemoAddNewAccused.agePanel.ageYearsTextField.getText()) == 0))
                    {
                        if (arrestSurrenderEntryTab.getTabCount() > 4)
                        {
                            arrestSurrenderEntryTab.removeTabAt(4);
                        }
                        lblEduQualifications.setText(resBundle
                                .getString("Invest_Education_Qualifications"));

                        lblIncGrp.setText(resBundle.getString("Invest_Income_Group"));
                        pnlApprehensionDetailsJuvenile.setVisible(false);
                    }
                    else
                    {
                        lblLivingStatus.setText("<html><body>"
                                + resBundle.getString("Invest_Living_Status")
                                + "<font color='red'> *</font></body></html>");
                        lblEduQualifications.setText("<html><body>"
                                + resBundle.getString("Invest_Education_Qualifications")
                                + "<font color='red'> *</font></body></html>");
                        lblIncGrp.setText("<html><body>" + resBundle.getString("Invest_Income_Group")
                                + "<font color='red'> *</font></body></html>");
                        pnlApprehensionDetailsJuvenile.setVisible(true);
                        arrestSurrenderEntryTab.addTab("Invest_Apprehension_JCL",
                                pnlApprehensionDetailsJuvenile);
                        arrestSurrenderEntryTab.setTitleAt(4, resBundle.getString(arrestSurrenderEntryTab
                                .getTitleAt(4)));
                    }
                }
            }

            public void changedUpdate(DocumentEvent e)
            {
                if (arrestMemoAddNewAccused != null)
                {
                    if (arrestMemoAddNewAccused.agePanel != null
                            && arrestMemoAddNewAccused.agePanel.ageYearsTextField.getText().trim()
                            != null
                            && (arrestMemoAddNewAccused.agePanel.ageYearsTextField.getText()
                            .equals("")
                            || Integer.parseInt(arrestMemoAddNewAccused.agePanel.ageYearsTextField
                            .getText()) >= 18 || Integer
                            .parseInt(arrestMemoAddNewAccused.agePanel.ageYearsTextField.getText()) == 0))
                    {
                        if (arrestSurrenderEntryTab.getTabCount() > 4)
                        {
                            arrestSurrenderEntryTab.removeTabAt(4);
                        }
                        lblEduQualifications.setText(resBundle
                                .getString("Invest_Education_Qualifications"));

                        lblIncGrp.setText(resBundle.getString("Invest_Income_Group"));
                        pnlApprehensionDetailsJuvenile.setVisible(false);
                    }
                    else
                    {
                        lblLivingStatus.setText("<html><body>"
                                + resBundle.getString("Invest_Living_Status")
                                + "<font color='red'> *</font></body></html>");
                        lblEduQualifications.setText("<html><body>"
                                + resBundle.getString("Invest_Education_Qualifications")
                                + "<font color='red'> *</font></body></html>");
                        lblIncGrp.setText("<html><body>" + resBundle.getString("Invest_Income_Group")
                                + "<font color='red'> *</font></body></html>");
                        pnlApprehensionDetailsJuvenile.setVisible(true);
                        arrestSurrenderEntryTab.addTab("Invest_Apprehension_JCL",
                                pnlApprehensionDetailsJuvenile);
                        arrestSurrenderEntryTab.setTitleAt(4, resBundle.getString(arrestSurrenderEntryTab
                                .getTitleAt(4)));
                    }
                }
            }
        });

        btnSave.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Save first marks the memo as not submitted, then checks every witness DTO, then
                // calls interimSave. Every element of witnessList must be an
                // ArrestSurrenderDetailsWitnessDto, or the cast throws ClassCastException.
                accusedSuspectIDto.setIsArrestMemoSubmitted(false);
                if (witnessList.size() > 0)
                {
                    Iterator itr = witnessList.iterator();
                    while (itr.hasNext())
                    {
                        dialog.checkIsMandatoryCompleted((ArrestSurrenderDetailsWitnessDto) itr
                                .next());
                    }
                }
                interimSave();
            }
        });

        

        pnlButtons.add(btnSubmit);
        btnSubmit.setBounds(885, 3, 60, 23);

        btnPrint.setText("Invest_Preview");
        pnlButtons.add(btnPrint);
        btnPrint.setBounds(755, 3, 60, 23);
        btnPrint.setBackground(Color.red);
        btnPrint.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // A new map is built on each click, so nothing from an earlier preview carries
                // over. The keys are the parameter names the report reads.
                Map<String, Object> previewMap = new HashMap<String, Object>();
                previewMap.put("LANG_CD",
                        String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
                previewMap.put("odistrict", CCTNSAPP.getLoggedInUserDto()
                        .getLoggedInUserDistrictName());
                previewMap.put("PS", CCTNSAPP.getLoggedInUserDto()
                        .getLoggedInUserPoliceStationName());

                // Row i of docUploadTable is paired with position i of the upload file list. When
                // that entry is null, it is paired with position i of the saved FileUploadDto list
                // instead. The rows and both lists must stay in the same order. A newly chosen
                // File wins over a saved one; a new file takes its name from column 1, while a
                // saved one uses its own name and URL.
                if (getCrimeDetailsOtherDetailsUploadFileList() != null
                        && getCrimeDetailsOtherDetailsUploadFileList().size() > 0)
                {
                    for (int i = 0; i < docUploadTable.getRowCount(); i++)
                    {
                        ViewUtils view = new ViewUtils();
                        boolean flag = false;
                        if (getCrimeDetailsOtherDetailsUploadFileList().get(i) != null)
                        {
                            File file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                            if (file != null)
                            {
                                flag = true;
                                UploadFileName = docUploadTable.getValueAt(i, 1).toString();
                                UploadFilepath = file.getPath();
                            }
                        }
                        else
                        {
                            if (arrestSurrenderDetailsDto.getFileUploadDtoList() != null
                                    && arrestSurrenderDetailsDto.getFileUploadDtoList().size() > i)
                            {
                                FileUploadDto fileUploadDto = arrestSurrenderDetailsDto
                                        .getFileUploadDtoList().get(i);
                                if (fileUploadDto != null)
                                {
                                    flag = true;
                                    UploadFileName = fileUploadDto.getFileName();
                                    UploadFilepath = fileUploadDto.getFileUrl();
                                }
                            }
                        }
                        if (flag)
                        {
                            // Columns 3 and 4 hold the type and subtype texts. Both are turned
                            // back into keys that must parse as integers.
                            if (docUploadTable.getValueAt(i, 4) != null && docUploadTable.getValueAt(i, 3) != null)
                            {
                                int fileSubTypeKey = Integer.valueOf(view.getKeyForValue(fileSubTypeMapfull, docUploadTable.getValueAt(i, 4).toString()));
                                int fileTypeKey = Integer.valueOf(view.getKeyForValue(fileMap, docUploadTable.getValueAt(i, 3).toString()));
                                // The extension is everything from the last dot and is compared
                                // without regard to case: "Photo.Front.JPG" gives ".JPG", which
                                // matches. A name without a dot makes lastIndexOf return -1, and
                                // substring then throws.
                                int dotPos = UploadFileName.lastIndexOf(".");
                                String fileExtension = UploadFileName.substring(dotPos);
                                // Only image files whose subtype key is 14 and type key is 1 are
                                // copied for the preview. Other documents are left out.
                                if ((fileExtension.equalsIgnoreCase(".jpg")
                                        || fileExtension.equalsIgnoreCase(".gif")
                                        || fileExtension.equalsIgnoreCase(".jpeg")
                                        || fileExtension.equalsIgnoreCase(".png")
                                        || fileExtension.equalsIgnoreCase(".bitmap")
                                        || fileExtension.equalsIgnoreCase(".tiff"))
                                        && (fileSubTypeKey == 14)
                                        && (fileTypeKey == 1))
                                {
                                    CopyImageinTemp(previewMap, UploadFilepath);
                                }
                            }
                        }
                    }
                }

                // firDateTime is read by position: characters 6 to 9 are the year and 0 to 9 the
                // date. Any non-empty value must be at least ten characters long.
                if (firDateTime != null && firDateTime.length() != 0)
                {
                    previewMap.put("ARREST_YEAR", firDateTime.substring(6, 10));
                    previewMap.put("ARREST_DT", firDateTime.substring(0, 10));
                }
                previewMap.put("FIR_REG_NUM", txtFIRNo.getText());
                if (txtGDNo != null)
                {
                    previewMap.put("GD_NUM", txtGDNo.getText());
                }
                // The arrest text is read the same way: characters 0 to 9 are the date and 11 to
                // 15 the five-character time. Non-empty text shorter than 16 characters makes
                // substring throw.
                if (txtArrestDate != null && txtArrestDate.getText().length() != 0)
                {
                    previewMap.put("ARREST_SURRENDER_DT",
                            txtArrestDate.getText().substring(0, 10));
                    previewMap.put("ARREST_SURRENDER_TIME", txtArrestDate.getText().substring(
                            11, 16));
                }

                // The prompt entry is never sent. "arrestps" and "adistrict" are missing from the
                // map unless a real station or district is chosen.
                if (!cmbPS.getSelectedItem().toString().equalsIgnoreCase(
                        CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !(cmbPS.getSelectedItem().toString().isEmpty())
                        && (cmbPS.getSelectedItem() != null))
                {
                    previewMap.put("arrestps", cmbPS.getSelectedItem());
                }

                if (!cmbDistrict.getSelectedItem().toString().equalsIgnoreCase(
                        CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !(cmbDistrict.getSelectedItem().toString().isEmpty())
                        && (cmbDistrict.getSelectedItem() != null))
                {
                    previewMap.put("adistrict", cmbDistrict.getSelectedItem());
                }

                previewMap.put("COURT_NAME", txtCourtName.getText());
                if (!cmbActionTaken.getSelectedItem().toString().equalsIgnoreCase(
                        CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !(cmbActionTaken.getSelectedItem().toString().isEmpty())
                        && (cmbActionTaken.getSelectedItem() != null))
                {
                    previewMap.put("ARREST_ACTION", cmbActionTaken.getSelectedItem());
                }
                // arrestMemoAddNewAccused writes its own entries into the same map, in between the
                // puts made here. If a later put here uses one of the same keys, the later value
                // wins.
                arrestMemoAddNewAccused.saveArrestPersonalOtherInformationPreview(previewMap);
                if (!cmbOccup.getSelectedItem().toString().equalsIgnoreCase(
                        CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !(cmbOccup.getSelectedItem().toString().isEmpty())
                        && (cmbOccup.getSelectedItem() != null))
                {
                    // "OCCUPATION" here and "occupation" further down are separate entries,
                    // because HashMap keys are case-sensitive. Both hold the same selection.
                    previewMap.put("OCCUPATION", cmbOccup.getSelectedItem());
                }
                arrestMemoAddNewAccused
                        .saveArrestPersonalAddressInformationPreview(previewMap);

                previewMap.put("injury", txtInjuryCause.getText());
                if (txtArrestDate != null && txtArrestDate.getText().length() != 0)
                {
                    previewMap.put("arrestdate", txtArrestDate.getText().substring(0, 10));
                    previewMap.put("arresttime", txtArrestDate.getText().substring(11, 16));
                }
                if (txtIntimateGivenTo != null)
                {
                    previewMap.put("intimrel", txtIntimateGivenTo.getText());
                }
                if (!cmbIntimateRelation.getSelectedItem().toString()
                        .equalsIgnoreCase(
                                CCTNSAPP.getCommonProperties().getProperty(
                                        JALVOVIA_SELECT_COMBO))
                        && !(cmbIntimateRelation.getSelectedItem().toString().isEmpty())
                        && (cmbIntimateRelation.getSelectedItem() != null))
                {
                    previewMap.put("relation", cmbIntimateRelation.getSelectedItem());
                }
                if (txtIntimateDate != null && txtIntimateDate.getText().length() != 0)
                {
                    previewMap.put("intimdate", txtIntimateDate.getText().substring(0, 10));
                    previewMap.put("intimtime", txtIntimateDate.getText().substring(11, 16));
                }
                arrestMemoAddNewAccused
                        .saveArrestPersonPhysicalInformationPreview(previewMap);
                // Each Yes/No group sends one of three values: the localized FIR_Yes, FIR_No, or
                // an empty string when neither button is selected, so the key is always present.
                // These texts come from resourceBundal, not resBundle.
                if (rbFingerPrintTakenYes.isSelected())
                {
                    previewMap.put("fptaken", resourceBundal.getString("FIR_Yes"));
                }
                else if (rbFingerPrintTakenNo.isSelected())
                {
                    previewMap.put("fptaken", resourceBundal.getString("FIR_No"));
                }
                else
                {
                    previewMap.put("fptaken", "");
                }

                if (!cmbLivingStatus.getSelectedItem().toString().equalsIgnoreCase(
                        CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !(cmbLivingStatus.getSelectedItem().toString().isEmpty())
                        && (cmbLivingStatus.getSelectedItem() != null))
                {
                    previewMap.put("LIVING_STATUS", cmbLivingStatus.getSelectedItem());
                }
                if (!cmbOccup.getSelectedItem().toString().equalsIgnoreCase(
                        CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !(cmbOccup.getSelectedItem().toString().isEmpty())
                        && (cmbOccup.getSelectedItem() != null))
                {
                    previewMap.put("occupation", cmbOccup.getSelectedItem());
                }
                if (!cmbIncGrp.getSelectedItem().toString().equalsIgnoreCase(
                        CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !(cmbIncGrp.getSelectedItem().toString().isEmpty())
                        && (cmbIncGrp.getSelectedItem() != null))
                {
                    previewMap.put("INCOME_GROUP", cmbIncGrp.getSelectedItem());
                }

                if (rbDangerousYes.isSelected())
                {
                    previewMap.put("DANGEROUS", resourceBundal.getString("FIR_Yes"));
                }
                else if (rbDangerousNo.isSelected())
                {
                    previewMap.put("DANGEROUS", resourceBundal.getString("FIR_No"));
                }
                else
                {
                    previewMap.put("DANGEROUS", "");
                }
                if (rbPrevJumpNo.isSelected())
                {
                    previewMap.put("previous", resourceBundal.getString("FIR_No"));
                }
                else if (rbPrevJumpYes.isSelected())
                {
                    previewMap.put("previous", resourceBundal.getString("FIR_Yes"));
                }
                else
                {
                    previewMap.put("previous", "");
                }
                // The details text is sent only when Yes is selected. With No or no choice, the
                // key is absent. The known-criminal and wanted-case details follow the same rule.
                if (rbPrevJumpYes.isSelected() && txtPrevJumpBailDtls != null)
                {
                    previewMap.put("prevJumpBailDetails", txtPrevJumpBailDtls.getText());
                }

                if (rbGenArmedYes.isSelected())
                {
                    previewMap.put("GENERALLY_ARMED", resourceBundal.getString("FIR_Yes"));
                }
                else if (rbGenArmNo.isSelected())
                {
                    previewMap.put("GENERALLY_ARMED", resourceBundal.getString("FIR_No"));
                }
                else
                {
                    previewMap.put("GENERALLY_ARMED", "");
                }

                if (rbOppAccompYes.isSelected())
                {
                    previewMap.put("operation", resourceBundal.getString("FIR_Yes"));
                }
                else if (rbOppAccompNo.isSelected())
                {
                    previewMap.put("operation", resourceBundal.getString("FIR_No"));
                }
                else
                {
                    previewMap.put("operation", "");
                }

                if (rbKnowCriminalYes.isSelected())
                {
                    previewMap.put("KNOWN", resourceBundal.getString("FIR_Yes"));
                }
                else if (rbKnowCriminalNo.isSelected())
                {
                    previewMap.put("KNOWN", resourceBundal.getString("FIR_No"));
                }
                else
                {
                    previewMap.put("KNOWN", "");
                }

                if (rbKnowCriminalYes.isSelected() && txtKnowCrimeDtls != null)
                {
                    previewMap.put("knownCriminalDetails", txtKnowCrimeDtls.getText());
                }

                if (rbRecidivistYes.isSelected())
                {
                    previewMap.put("recidivist", resourceBundal.getString("FIR_Yes"));
                }
                else if (rbRecidivistNo.isSelected())
                {
                    previewMap.put("recidivist", resourceBundal.getString("FIR_No"));
                }
                else
                {
                    previewMap.put("recidivist", "");
                }

                if (rbLikeJumpYes.isSelected())
                {
                    previewMap.put("jump", resourceBundal.getString("FIR_Yes"));
                }
                else if (rbLikeJumpNo.isSelected())
                {
                    previewMap.put("jump", resourceBundal.getString("FIR_No"));
                }
                else
                {
                    previewMap.put("jump", "");
                }

                if (rbLikeCommitYes.isSelected())
                {
                    previewMap.put("after_Bail_Commits_Crime", resourceBundal.getString("FIR_Yes"));
                }
                else if (rbLikeCommitNo.isSelected())
                {
                    previewMap.put("after_Bail_Commits_Crime", resourceBundal.getString("FIR_No"));
                }
                else
                {
                    previewMap.put("after_Bail_Commits_Crime", "");
                }

                // The permission-taken answer is sent under the key "DUMMY_COLUMN_2".
                if (rbPermisionOffYes.isSelected())
                {
                    previewMap.put("DUMMY_COLUMN_2", resourceBundal.getString("FIR_Yes"));
                }
                else if (rbPermisionOffNo.isSelected())
                {
                    previewMap.put("DUMMY_COLUMN_2", resourceBundal.getString("FIR_No"));
                }
                else
                {
                    previewMap.put("DUMMY_COLUMN_2", "");
                }
                
                if (rbWantOtherYes.isSelected())
                {
                    previewMap.put("wanted_Other_Case", resourceBundal.getString("FIR_Yes"));
                }
                else if (rbWantOtherNo.isSelected())
                {
                    previewMap.put("wanted_Other_Case", resourceBundal.getString("FIR_No"));
                }
                else
                {
                    previewMap.put("wanted_Other_Case", "");
                }

                if (rbWantOtherYes.isSelected() && txtWantOtherDtls != null)
                {
                    previewMap.put("wantedCaseDetails", txtWantOtherDtls.getText());
                }
                // Element 1 of the returned array is taken as the officer's rank, so the array
                // must have at least two elements.
                String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(
                        CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                previewMap.put("OFFICER_RANK", officerDetails[1]);
                previewMap.put("GPF_NO",CCTNSAPP.getLoggedInUserDto()
                        .getBeltNo());
                previewMap.put("PERSON_FULL_NAME",CCTNSAPP.getLoggedInUserDto().getPsStaffName());

                if (txtArrestDate != null && txtArrestDate.getText().length() != 0)
                {
                    previewMap.put("ARREST_SURRENDER_DT", txtArrestDate.getText().substring(0, 10));
                }

                // Unlike the earlier put, this one writes "" when no station is chosen, so
                // "arrestps" is always present when the report runs.
                if (!cmbPS.getSelectedItem().toString().equalsIgnoreCase(
                        CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !(cmbPS.getSelectedItem().toString().isEmpty())
                        && (cmbPS.getSelectedItem() != null))
                {
                    previewMap.put("arrestps", cmbPS.getSelectedItem());
                }
                else
                {
                    previewMap.put("arrestps", "");
                }
                // The juvenile apprehension fields are sent whether or not that tab is currently
                // shown.
                if (txtReasonApprehTxtfld.getText() != null)
                {
                    previewMap.put("apphrension_reson", txtReasonApprehTxtfld.getText());
                }  
                // "jcl_custody" is always present: it holds the chosen custody, or "" for the
                // prompt or no selection.
                if (cmbApprehensionCustody.getSelectedItem()!=null&&!cmbApprehensionCustody.getSelectedItem().toString().equalsIgnoreCase(
                        CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !(cmbApprehensionCustody.getSelectedItem().toString().isEmpty())
                        && (cmbApprehensionCustody.getSelectedItem() != null))
                {
                    previewMap.put("jcl_custody", cmbApprehensionCustody.getSelectedItem());
                }
                else
                {
                    previewMap.put("jcl_custody", "");
                }
                if (txtName.getText() != null)
                {
                    previewMap.put("name_of_parent", txtName.getText());
                } 
                if (CopyGivenToTxtfld.getText() != null)
                {
                    previewMap.put("fir_copy", CopyGivenToTxtfld.getText());
                } 
                if (NameOfJclTxtfld.getText() != null)
                {
                    previewMap.put("name_jcwo", NameOfJclTxtfld.getText());
                } 
         // Along with the map, the three helpers supply the act and section list, the education
         // list and the witness names.
         new CallIIFReports().PreviewArrest(previewMap, saveActSectForPreviewArrest(), saveMultipleedcationPreview(), saveArrestWitnessName());
            }
        });
        // Living status 22 and occupation 140 each need an extra "other details" row, so the
        // fields below them are moved down.
        cmbLivingStatus.addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                // Index 0 is the prompt and leaves the key at 0. For any other index, the code at
                // the same position in liveStatusValueList is parsed, so that list must line up
                // with the combo items, including a slot at index 0. occupationValueList must line
                // up with cmbOccup the same way.
                int livingStatusKey = 0;
                if(cmbLivingStatus.getSelectedIndex() != 0){
                livingStatusKey = Integer.valueOf(liveStatusValueList.get(cmbLivingStatus.getSelectedIndex()));}
                int occupationKey = 0;
                if(cmbOccup.getSelectedIndex() != 0){
                occupationKey = Integer.valueOf(occupationValueList.get(cmbOccup.getSelectedIndex()));
                }
                
                // Worked positions for the right-hand column. With no extra rows: arrested-by at y
                // 40, fingerprints at 100, occupation at 130, income group at 160, and the upload
                // block at 200. With living status 22, a detail row at 40 pushes arrested-by to
                // 70, fingerprints to 130, occupation to 160, income group to 190, and the upload
                // block to 240. With 22 and 140 together, the occupation detail row at 190 pushes
                // income group to 220.
                if(occupationKey == 140){
                    
                    
                    if(livingStatusKey == 22)
                {
                	 lblUploadDocMsg.setBounds(20, 240, 131, 18);
                	 txtLabelDocFileSizeLimit.setBounds(20, 260, 130, 70);
                	 btnAddDocTableRow.setBounds(900, 240, 60, 23);
                	 btnClearOtherGenInfo.setBounds(900, 330, 60, 23);
                	 scrollPaneDocTable.setBounds(180, 250, 700, 105);
                	
                    lblArrestedBy.setBounds(490, 70, 97, 18);
                	cmbArrestedBy.setBounds(700, 70, 200, 22);
                	otherIfAnyArrestedBy.setBounds(490,96, 200, 30);
                	txtArrestedByOther.setBounds(700, 100, 200, 22);
                	lblFingerPrintTaken.setBounds(490, 135, 218, 18);
                	rbFingerPrintTakenYes.setBounds(700, 130, 60, 23);
                	rbFingerPrintTakenNo.setBounds(760, 130, 60, 23);
                	lblOccupation.setBounds(490, 160, 107, 18);
                	cmbOccup.setBounds(700, 160, 200, 22);
                	lblIncGrp.setBounds(490, 220, 107, 18);
                	cmbIncGrp.setBounds(700, 220, 200, 22);
                	lblLivingStatusOtherDetail.setBounds(490, 40, 97, 18);  
                	lblLivingStatusOtherDetail.setVisible(true);
                	txtLivingStatusOtherDetail.setBounds(700, 40, 200, 22);
                	txtLivingStatusOtherDetail.setVisible(true);
                	otherOccupationDetailsTxtfld.setBounds(700, 190, 200, 22);
                	otherOccupationDetailsLabel.setBounds(490, 190, 107, 18);
                }
                    else
                    {
                    	 lblUploadDocMsg.setBounds(20, 240, 131, 18);
                    	 txtLabelDocFileSizeLimit.setBounds(20, 260, 130, 70);
                    	 btnAddDocTableRow.setBounds(900, 240, 60, 23);
                    	 btnClearOtherGenInfo.setBounds(900, 320, 60, 23);
                    	 scrollPaneDocTable.setBounds(180, 250, 700, 105);
                      	
                        lblArrestedBy.setBounds(490, 40, 97, 18);
                    	cmbArrestedBy.setBounds(700,40, 200, 22);
                    	otherIfAnyArrestedBy.setBounds(490, 66, 200, 30);
                    	txtArrestedByOther.setBounds(700, 70, 200, 22);
                    	lblFingerPrintTaken.setBounds(490, 105, 218, 18);
                    	rbFingerPrintTakenYes.setBounds(700, 100, 60, 23);
                    	rbFingerPrintTakenNo.setBounds(760, 100, 60, 23);
                    	lblOccupation.setBounds(490, 130, 107, 18);
                    	cmbOccup.setBounds(700, 130, 200, 22);
                    	otherOccupationDetailsTxtfld.setBounds(700, 160, 200, 22);
                    	otherOccupationDetailsLabel.setBounds(490, 160, 107, 18);
                    	lblIncGrp.setBounds(490, 190, 107, 18);
                    	cmbIncGrp.setBounds(700, 190, 200, 22);
                        lblLivingStatusOtherDetail.setBounds(490, 40, 97, 18); 
                        // Hiding the detail field also empties it, so a value typed for living
                        // status 22 does not stay after another status is chosen.
                        lblLivingStatusOtherDetail.setVisible(false);
                    	txtLivingStatusOtherDetail.setBounds(700, 40, 200, 22);
                    	txtLivingStatusOtherDetail.setVisible(false);
                    	txtLivingStatusOtherDetail.setText("");

                    }
                }
                else 
                if(livingStatusKey == 22)
                {
                	 lblUploadDocMsg.setBounds(20, 240, 131, 18);
                	 txtLabelDocFileSizeLimit.setBounds(20, 260, 130, 70);
                	 btnAddDocTableRow.setBounds(900, 240, 60, 23);
                	 btnClearOtherGenInfo.setBounds(900, 320, 60, 23);
                	 scrollPaneDocTable.setBounds(180, 250, 700, 105);
                	
                    lblArrestedBy.setBounds(490, 70, 97, 18);
                	cmbArrestedBy.setBounds(700, 70, 200, 22);
                	otherIfAnyArrestedBy.setBounds(490,96, 200, 30);
                	txtArrestedByOther.setBounds(700, 100, 200, 22);
                	lblFingerPrintTaken.setBounds(490, 135, 218, 18);
                	rbFingerPrintTakenYes.setBounds(700, 130, 60, 23);
                	rbFingerPrintTakenNo.setBounds(760, 130, 60, 23);
                	lblOccupation.setBounds(490, 160, 107, 18);
                	cmbOccup.setBounds(700, 160, 200, 22);
                	lblIncGrp.setBounds(490, 190, 107, 18);
                	cmbIncGrp.setBounds(700, 190, 200, 22);
                	lblLivingStatusOtherDetail.setBounds(490, 40, 97, 18);  
                	lblLivingStatusOtherDetail.setVisible(true);
                	txtLivingStatusOtherDetail.setBounds(700, 40, 200, 22);
                	txtLivingStatusOtherDetail.setVisible(true);
                }
                else
                {
                	lblUploadDocMsg.setBounds(20, 200, 131, 18);
                	txtLabelDocFileSizeLimit.setBounds(20, 220, 130, 70);
                	btnAddDocTableRow.setBounds(900, 200, 60, 23);
                	btnClearOtherGenInfo.setBounds(900, 275, 60, 23);
                	scrollPaneDocTable.setBounds(180, 195, 700, 105);
                	
                	lblArrestedBy.setBounds(490, 40, 97, 18);
                	cmbArrestedBy.setBounds(700, 40, 200, 22);
                	otherIfAnyArrestedBy.setBounds(490, 66, 200, 30);
                	txtArrestedByOther.setBounds(700, 70, 200, 22);
                	lblFingerPrintTaken.setBounds(490, 105, 218, 18);
                	rbFingerPrintTakenYes.setBounds(700, 100, 60, 23);
                	rbFingerPrintTakenNo.setBounds(760, 100, 60, 23);
                	lblOccupation.setBounds(490, 130, 107, 18);
                	cmbOccup.setBounds(700, 130, 200, 22);
                	lblIncGrp.setBounds(490, 160, 107, 18);
                	cmbIncGrp.setBounds(700, 160, 200, 22);
                	lblLivingStatusOtherDetail.setVisible(false);
           		    txtLivingStatusOtherDetail.setVisible(false);
           		    txtLivingStatusOtherDetail.setText("");

                }

            }
        });
        cmbOccup.addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                // This listener moves only the occupation detail row, the income group and the
                // upload block. The arrested-by and fingerprint rows keep whatever the
                // living-status listener last set. Upload label, table and Clear button y
                // positions: 22 with 140 gives 300, 310, 380; 22 alone gives 270, 280, 350; 140
                // alone gives 240, 250, 320; neither gives 200, 195, 275.
                logger.log(JalvoviaLogger.INFO, "  cmbOccup.addItemListener()");            	
                int occupationKey = 0;
                if(cmbOccup.getSelectedIndex() != 0){
                	
                occupationKey = Integer.valueOf(occupationValueList.get(cmbOccup.getSelectedIndex()));}
                int livingStatusKey = 0;
                if(cmbLivingStatus.getSelectedIndex() != 0){
                livingStatusKey = Integer.valueOf(liveStatusValueList.get(cmbLivingStatus.getSelectedIndex()));}
                
                if(livingStatusKey == 22){
                    
                if(occupationKey == 140)
                {
                	lblUploadDocMsg.setBounds(20, 300, 131, 18);
                	txtLabelDocFileSizeLimit.setBounds(20, 320, 130, 70);
                	btnAddDocTableRow.setBounds(900, 300, 60, 23);
                	btnClearOtherGenInfo.setBounds(900, 380, 60, 23);
                	scrollPaneDocTable.setBounds(180, 310, 700, 105);
                	
                	lblIncGrp.setBounds(490, 220, 107, 18);
                	cmbIncGrp.setBounds(700, 220, 200, 22);
                	otherOccupationDetailsLabel.setVisible(true); 
                	otherOccupationDetailsTxtfld.setBounds(700, 190, 200, 22);
                	otherOccupationDetailsLabel.setBounds(490, 190, 107, 18);
                	otherOccupationDetailsTxtfld.setVisible(true);   
                }else
                {
                	otherOccupationDetailsLabel.setVisible(false);
                	otherOccupationDetailsTxtfld.setVisible(false);
                	// Hiding the occupation detail field also empties it, so text typed for
                	// occupation 140 does not stay with another occupation.
                	otherOccupationDetailsTxtfld.setText("");
                	lblUploadDocMsg.setBounds(20, 270, 131, 18);
                	txtLabelDocFileSizeLimit.setBounds(20, 290, 130, 70);
                	btnAddDocTableRow.setBounds(900, 270, 60, 23);
                	btnClearOtherGenInfo.setBounds(900, 350, 60, 23);
                	scrollPaneDocTable.setBounds(180, 280, 700, 105);
                	
                	lblOccupation.setBounds(490, 160, 107, 18);
                	cmbOccup.setBounds(700, 160, 200, 22);
                	lblIncGrp.setBounds(490, 190, 107, 18);
                	cmbIncGrp.setBounds(700, 190, 200, 22);
                }
                }
                else if(occupationKey == 140)
                {
                	lblUploadDocMsg.setBounds(20, 240, 131, 18);
                	txtLabelDocFileSizeLimit.setBounds(20, 260, 130, 70);
                	btnAddDocTableRow.setBounds(900, 240, 60, 23);
                	btnClearOtherGenInfo.setBounds(900, 320, 60, 23);
                	scrollPaneDocTable.setBounds(180, 250, 700, 105);
                	
                	lblIncGrp.setBounds(490, 190, 107, 18);
                	cmbIncGrp.setBounds(700, 190, 200, 22);
                	otherOccupationDetailsLabel.setBounds(490, 160, 107, 18);
                	otherOccupationDetailsLabel.setVisible(true);
                	otherOccupationDetailsTxtfld.setBounds(700, 160, 200, 22);
                	otherOccupationDetailsTxtfld.setVisible(true);               	              	               	              	              	
                }
                else
                {
                	lblUploadDocMsg.setBounds(20, 200, 131, 18);
                	txtLabelDocFileSizeLimit.setBounds(20, 220, 130, 70);
                	btnAddDocTableRow.setBounds(900, 200, 60, 23);
                	btnClearOtherGenInfo.setBounds(900, 275, 60, 23);
                	scrollPaneDocTable.setBounds(180, 195, 700, 105);
                	lblIncGrp.setBounds(490, 160, 107, 18);
                	cmbIncGrp.setBounds(700, 160, 200, 22);
                	otherOccupationDetailsLabel.setBounds(490, 220, 107, 18);
                	otherOccupationDetailsTxtfld.setBounds(700, 220, 200, 22);
                	otherOccupationDetailsTxtfld.setVisible(false);  
                	otherOccupationDetailsLabel.setVisible(false);
                	otherOccupationDetailsTxtfld.setText("");
                }
                
            }
        });
        getContentPane().add(pnlButtons);
        pnlButtons.setBounds(25, 497, 1010, 30);

        pnlReadOnlyHeader.setLayout(null);

        lblReadOnlyName.setText("Name");
        pnlReadOnlyHeader.add(lblReadOnlyName);
        lblReadOnlyName.setBounds(20, 18, 140, 18);
        pnlReadOnlyHeader.add(txtReadOnlyName);
        txtReadOnlyName.setBounds(160, 18, 140, 20);

        lblReadOnlyRelativeName.setText("Relative_Name");
        pnlReadOnlyHeader.add(lblReadOnlyRelativeName);
        lblReadOnlyRelativeName.setBounds(350, 18, 140, 18);
        pnlReadOnlyHeader.add(txtReadOnlyRelativeName);
        txtReadOnlyRelativeName.setBounds(490, 18, 140, 20);

        lblReadOnlyRelativeType.setText("Relative_Type");
        pnlReadOnlyHeader.add(lblReadOnlyRelativeType);
        lblReadOnlyRelativeType.setBounds(680, 18, 140, 18);
        pnlReadOnlyHeader.add(txtReadOnlyRelativeType);
        txtReadOnlyRelativeType.setBounds(820, 18, 140, 20);

        getContentPane().add(pnlReadOnlyHeader);
        pnlReadOnlyHeader.setBounds(25, 50, 1010, 50);

        // Components are registered with policy in tab order: arrest details, intimation, general
        // information, then arrested-person details. A new field should be inserted at its tab's
        // place in this list.
        policy.addIndexedComponent(rbArrested);
        policy.addIndexedComponent(rbSurrendered);
        policy.addIndexedComponent(txtGDNo);
        policy.addIndexedComponent(txtAlphaAccusedNo);
        policy.addIndexedComponent(cmbActionTaken);
        policy.addIndexedComponent(cmbState);
        policy.addIndexedComponent(cmbDistrict);
        policy.addIndexedComponent(cmbPS);
        policy.addIndexedComponent(cmbBeatNo);
        policy.addIndexedComponent(txtMagistrate);
        policy.addIndexedComponent(txtIntimateGivenTo);
        policy.addIndexedComponent(cmbIntimateRelation);
        policy.addIndexedComponent(txtIntimateRelativeName);
        policy.addIndexedComponent(cmbIntimationMode);
        policy.addIndexedComponent(btnClearIntimation);
        policy.addIndexedComponent(txtInjuryCause);
        policy.addIndexedComponent(rbMedExamYes);
        policy.addIndexedComponent(rbMedExamNo);
        policy.addIndexedComponent(cmbLivingStatus);
        policy.addIndexedComponent(cmbEduQual);
        policy.addIndexedComponent(cmbOccup);
        policy.addIndexedComponent(otherOccupationDetailsTxtfld);
        policy.addIndexedComponent(cmbArrestedBy);
        policy.addIndexedComponent(rbFingerPrintTakenYes);
        policy.addIndexedComponent(rbFingerPrintTakenNo);
        policy.addIndexedComponent(cmbIncGrp);
        policy.addIndexedComponent(rbDangerousYes);
        policy.addIndexedComponent(rbDangerousNo);
        policy.addIndexedComponent(rbPrevJumpYes);
        policy.addIndexedComponent(rbPrevJumpNo);
        policy.addIndexedComponent(rbGenArmedYes);
        policy.addIndexedComponent(rbGenArmNo);
        policy.addIndexedComponent(rbOppAccompYes);
        policy.addIndexedComponent(rbOppAccompNo);
        policy.addIndexedComponent(rbKnowCriminalYes);
        policy.addIndexedComponent(rbKnowCriminalNo);
        policy.addIndexedComponent(rbRecidivistYes);
        policy.addIndexedComponent(rbRecidivistNo);
        policy.addIndexedComponent(rbLikeJumpYes);
        policy.addIndexedComponent(rbLikeJumpNo);
        policy.addIndexedComponent(rbLikeCommitYes);
        policy.addIndexedComponent(rbLikeCommitNo);
        policy.addIndexedComponent(rbPhotoTakenYes);
        policy.addIndexedComponent(rbPhotoTakenNo);
        policy.addIndexedComponent(rbWantOtherYes);
        policy.addIndexedComponent(rbWantOtherNo);
        policy.addIndexedComponent(rbProcOffYes);
        policy.addIndexedComponent(rbProcOffNo);
        // The permission question's buttons are registered last, even though they appear in the
        // middle of the arrested-person panel.
        policy.addIndexedComponent(rbPermisionOffYes);
        policy.addIndexedComponent(rbPermisionOffNo);

    }

	// list gives an empty result rather than null.
	public List<Map<String, ?>> saveActSectForPreviewArrest() {
		List<Map<String, ?>> maps = new ArrayList<Map<String,?>>();
		if(lstActSectionList!=null&&lstActSectionList.size()>0){
			for (Iterator iterator = lstActSectionList.iterator(); iterator.hasNext();) {
				ActSectionDto actSectionDto = (ActSectionDto) iterator.next();
				Map<String, String> actSecMap = new HashMap<String, String>();
				actSecMap.put("ACT_LONG", actSectionDto.getStrActCd());
				actSecMap.put("SECTION", actSectionDto.getStrSectionCd());
				maps.add(actSecMap);
			}
		}
		return maps;
	}
	// is called on it directly.
	public List<Map<String, ?>> saveMultipleedcationPreview() {
		List<Map<String, ?>> maps = new ArrayList<Map<String,?>>();
		for(int i=0;i<educationalTable.getRowCount();i++){			
			Map<String, String> educationMap = new HashMap<String, String>();
			educationMap.put("EDUCATION_multi", educationalTable.getValueAt(i, 1).toString());
			maps.add(educationMap);	

		}
		return maps;
	}
	// both are used without a null check.
	public List<Map<String, ?>> saveArrestWitnessName() {
		List<Map<String, ?>> maps = new ArrayList<Map<String,?>>();
		if (witnessList != null && witnessList.size()>0) {
			for (Iterator iterator = witnessList.iterator(); iterator.hasNext();) {
				// This assigns the shared witness field, so after the loop it holds the last
				// witness in the list.
				witness = (ArrestSurrenderDetailsWitnessDto) iterator.next();
				Map<String, String> actSecMap = new HashMap<String, String>();
				String firstName = "";
				if(witness.getPersonInfo().getStrFirstName()!=null){
					firstName = witness.getPersonInfo().getStrFirstName();
				}
				String secondName = "";
				if(witness.getPersonInfo().getStrMiddleName()!=null){
					secondName = witness.getPersonInfo().getStrMiddleName();
				}
				String lastName = "";
				if(witness.getPersonInfo().getStrLastName()!=null){
					lastName = witness.getPersonInfo().getStrLastName();
				}
				// Missing name parts become empty strings but the separating spaces stay. For
				// example, first "A", no middle and last "B" gives "A  B" with two spaces.
				String fullName=firstName+" "+secondName+" "+lastName;
				if(fullName!=null){
					actSecMap.put("witnessname",fullName);
				}else{
					actSecMap.put("witnessname","");
				}
				// When the permanent address object is null, no witnessPermanentAddress key is put
				// at all. This is different from putting an empty string.
				if(witness.getAddressInformationDto().getPermanentAddressDto()!=null){
					// Each non-empty part is followed by a comma, and the country comes last with
					// no comma. Police station, district, state and country are also dropped when
					// they equal the select-combo placeholder, compared without case. A pin code
					// of 0 counts as absent. For example, house "12", district "X", pin 500001 and
					// no country gives "12,X,500001," with the trailing comma kept.
					String permanentAddress= (witness.getAddressInformationDto().getPermanentAddressDto().getHouseNumber()!=null &&!"".equals(witness.getAddressInformationDto().getPermanentAddressDto().getHouseNumber())?witness.getAddressInformationDto().getPermanentAddressDto().getHouseNumber()+",":"")+
							(witness.getAddressInformationDto().getPermanentAddressDto().getStreetName()!=null &&!"".equals(witness.getAddressInformationDto().getPermanentAddressDto().getStreetName())?witness.getAddressInformationDto().getPermanentAddressDto().getStreetName()+",":"")+
							(witness.getAddressInformationDto().getPermanentAddressDto().getColonyLocalityArea()!=null &&!"".equals(witness.getAddressInformationDto().getPermanentAddressDto().getColonyLocalityArea())?witness.getAddressInformationDto().getPermanentAddressDto().getColonyLocalityArea()+",":"")+
							(witness.getAddressInformationDto().getPermanentAddressDto().getVillageTownCity()!=null &&!"".equals(witness.getAddressInformationDto().getPermanentAddressDto().getVillageTownCity())?witness.getAddressInformationDto().getPermanentAddressDto().getVillageTownCity()+",":"")+
							(witness.getAddressInformationDto().getPermanentAddressDto().getTehsilBlockMandal()!=null &&!"".equals(witness.getAddressInformationDto().getPermanentAddressDto().getTehsilBlockMandal())?witness.getAddressInformationDto().getPermanentAddressDto().getTehsilBlockMandal()+",":"")+
							(witness.getAddressInformationDto().getPermanentAddressDto().getPoliceStation()!=null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getPoliceStation())) && !("".equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getPoliceStation()))?witness.getAddressInformationDto().getPermanentAddressDto().getPoliceStation()+",":"")+
							(witness.getAddressInformationDto().getPermanentAddressDto().getDistrict()!=null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getDistrict())) && !("".equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getDistrict()))?witness.getAddressInformationDto().getPermanentAddressDto().getDistrict()+",":"")+
							(witness.getAddressInformationDto().getPermanentAddressDto().getStateName()!=null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getStateName())) && !("".equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getStateName()))?witness.getAddressInformationDto().getPermanentAddressDto().getStateName()+",":"")+
							(witness.getAddressInformationDto().getPermanentAddressDto().getPinCode()!=0?witness.getAddressInformationDto().getPermanentAddressDto().getPinCode()+",":"")+
							(witness.getAddressInformationDto().getPermanentAddressDto().getCountryName()!=null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getCountryName())) && !("".equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getCountryName()))?witness.getAddressInformationDto().getPermanentAddressDto().getCountryName():"");
					if (permanentAddress != null && !"".equalsIgnoreCase(permanentAddress)) {
						actSecMap.put("witnessPermanentAddress", permanentAddress);
					}else{
						actSecMap.put("witnessPermanentAddress","");
					}
				}
				// This works like the permanent address but writes the key
				// "witnesspresentAddress", spelled as written here.
				if(witness.getAddressInformationDto().getPresentAddressDto()!=null){
					String presentAddress= (witness.getAddressInformationDto().getPresentAddressDto().getHouseNumber()!=null &&!"".equals(witness.getAddressInformationDto().getPresentAddressDto().getHouseNumber())?witness.getAddressInformationDto().getPresentAddressDto().getHouseNumber()+",":"")+
							(witness.getAddressInformationDto().getPresentAddressDto().getStreetName()!=null &&!"".equals(witness.getAddressInformationDto().getPresentAddressDto().getStreetName())?witness.getAddressInformationDto().getPresentAddressDto().getStreetName()+",":"")+
							(witness.getAddressInformationDto().getPresentAddressDto().getColonyLocalityArea()!=null &&!"".equals(witness.getAddressInformationDto().getPresentAddressDto().getColonyLocalityArea())?witness.getAddressInformationDto().getPresentAddressDto().getColonyLocalityArea()+",":"")+
							(witness.getAddressInformationDto().getPresentAddressDto().getVillageTownCity()!=null &&!"".equals(witness.getAddressInformationDto().getPresentAddressDto().getVillageTownCity())?witness.getAddressInformationDto().getPresentAddressDto().getVillageTownCity()+",":"")+
							(witness.getAddressInformationDto().getPresentAddressDto().getTehsilBlockMandal()!=null &&!"".equals(witness.getAddressInformationDto().getPresentAddressDto().getTehsilBlockMandal())?witness.getAddressInformationDto().getPresentAddressDto().getTehsilBlockMandal()+",":"")+
							(witness.getAddressInformationDto().getPresentAddressDto().getPoliceStation()!=null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getPoliceStation())) && !("".equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getPoliceStation()))?witness.getAddressInformationDto().getPresentAddressDto().getPoliceStation()+",":"")+
							(witness.getAddressInformationDto().getPresentAddressDto().getDistrict()!=null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getDistrict())) && !("".equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getDistrict()))?witness.getAddressInformationDto().getPresentAddressDto().getDistrict()+",":"")+
							(witness.getAddressInformationDto().getPresentAddressDto().getStateName()!=null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getStateName())) && !("".equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getStateName()))?witness.getAddressInformationDto().getPresentAddressDto().getStateName()+",":"")+
							(witness.getAddressInformationDto().getPresentAddressDto().getPinCode()!=0?witness.getAddressInformationDto().getPresentAddressDto().getPinCode()+",":"")+
							(witness.getAddressInformationDto().getPresentAddressDto().getCountryName()!=null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getCountryName())) && !("".equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getCountryName()))?witness.getAddressInformationDto().getPresentAddressDto().getCountryName():"");
					if (presentAddress != null && !"".equalsIgnoreCase(presentAddress)) {
						actSecMap.put("witnesspresentAddress", presentAddress);
					}else{
						actSecMap.put("witnesspresentAddress","");
					}
				}
				maps.add(actSecMap);
			}
		}
		return maps;
	}
	// Removes the "HH:MM" hint (trimmed, any case) on focus so the user types into an empty field.
	private void txtIntimateTimePSFocusGained(FocusEvent evt) {
		if (evt.getSource().equals(txtIntimateTimePS)) {
			if (txtIntimateTimePS.getText().trim().equalsIgnoreCase("HH:MM"))
				txtIntimateTimePS.setText("");
		}
	}
	// Puts the "HH:MM" hint back only when the field is left blank after trimming.
	private void txtIntimateTimePSFocusLost(FocusEvent evt) {
		if (evt.getSource().equals(txtIntimateTimePS)) {
			if (txtIntimateTimePS.getText().trim().equalsIgnoreCase(""))
				txtIntimateTimePS.setText("HH:MM");
		}
	}
	private void btnDTPIntimateDatePSActionPerformed(ActionEvent evt) {
		if(evt.getSource().equals(btnDTPIntimateDatePS)){
			// The field is made read-only so the date can only come from the picker and always
			// passes the future-date check below.
			txtIntimateDatePS.setEditable(false);
			txtIntimateDatePS.setText(new DatePickerCalendar(txtIntimateDatePS.getX(), txtIntimateDatePS.getY(), true,
					true).getPickedDate());
			// The picked date is compared with the date from the database, not the local clock.
			String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
			try {
				if (new JALVOVIAOfflineValidation().checkIsFutureDate(txtIntimateDatePS.getText(), sqlDate,
						resBundle.getString("Invest_PS_Intimation"))) {
					// A future date is rejected by clearing the field.
					txtIntimateDatePS.setText(null);
				} 
			} catch (ParseException ex) {
				logger.log(JalvoviaLogger.ERROR,ex);
			}
		}
	}
	private void btnDTPArrestDateActionPerformed(ActionEvent evt) {
		if(evt.getSource().equals(btnDTPArrestDate)){
			txtArrestDate.setEditable(false);
			// The picker opens offset from the field's position, unlike the intimation date
			// picker.
			txtArrestDate.setText(new DatePickerCalendar(txtArrestDate.getX() + 100, txtArrestDate.getY() + 200, true,
					true).getPickedDate());
			String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
			try {
				if (new JALVOVIAOfflineValidation().checkIsFutureDate(txtArrestDate.getText(), sqlDate,
						resBundle.getString("Invest_Arrest"))) {
					// An arrest date later than the database date is cleared.
					txtArrestDate.setText(null);
				} 
			} catch (ParseException ex) {
				logger.log(JalvoviaLogger.ERROR,ex);
			}
		}
	}
	// message is restored and the clear button hides itself.
	private void btnClearArrestSurrenderActionPerformed(ActionEvent evt) {
		if(evt.getSource().equals(btnClearArrestSurrender)){
			lblPlaceOfArrest.setVisible(false);
			txtPlaceOfArrest.setVisible(false);
			txtPlaceOfArrest.setText("");
			clearInputTab1();
			initFormStateTab1();
			validationArea.setText(resBundle.getString("Invest_User_Messages"));
			btnClearArrestSurrender.setVisible(false);
		}
	}

    private void rbSurrenderedActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rbSurrenderedActionPerformed
        Map<String, String> actionTakenMap = null;
        // Both lists and the combo are reset before either branch runs, so entries from the
        // previous mode never remain; the combo briefly holds only the select placeholder.
        actionTakenValueList.clear();
        actionTakenLabelList.clear();
        cmbActionTaken.setModel(new DefaultComboBoxModel<>(
				new String[] { CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO) }));
        JalvoviaGenericUtilityDao genericDao = new JalvoviaGenericUtilityDao();
        // Handles both radio buttons: Arrested hides the surrender-only controls, while
        // Surrendered shows both groups, so every row below them sits 60 pixels lower (160 to 220,
        // 190 to 250).
        if (rbArrested.equals(evt.getSource())) {
        	for (JComponent control : surrenderControlsArrTab1) {
				control.setVisible(false);
			}
			for (JComponent control : arrestControlsArrTab1) {
				control.setVisible(true);
			}
			lblActionTaken.setBounds(lblActionTaken.getX(), 160, lblActionTaken.getWidth(),
					lblActionTaken.getHeight());
			cmbActionTaken.setBounds(cmbActionTaken.getX(), 160, cmbActionTaken.getWidth(),
					cmbActionTaken.getHeight());
			
			lblMnd6.setBounds(lblMnd6.getX(), 160, lblMnd6.getWidth(), lblMnd6.getHeight());
			
			lblPlaceOfArrest.setBounds(10, 190, 102, 18);
			txtPlaceOfArrest.setBounds(200, 190, 290, 22);
			lblPlaceOfArrest.setVisible(true);
			txtPlaceOfArrest.setVisible(true);
			txtPlaceOfArrest.setText("");
        	
        	//G. D. Entry No
			lblGDEntryNo.setText("<html><body>"+resBundle.getString("Invest_G.D_Entry_No.")+"<font color='red'> *</font></body></html>");
			lblSelectSpecificDetails.setBounds(lblSelectSpecificDetails.getX(), 190, lblSelectSpecificDetails.getWidth(), lblSelectSpecificDetails.getHeight());
			txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 190, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());
			
			//Arrest info labels marked mandatory
			lblArrestDateTime.setText("<html><body>"+resBundle.getString("Invest_Arrest_Date_Slash_Time")+"<font color='red'> *</font></body></html>");
			lblState.setText("<html><body>"+resBundle.getString("Invest_State_OpBrk_Place_of_Arrest_ClBrk")+"<font color='red'> *</font></body></html>");
			lblDistrict.setText("<html><body>"+resBundle.getString("Invest_District_OpBrk_Place_of_Arrest_ClBrk")+"<font color='red'> *</font></body></html>");
			lblPoliceStnArrest.setText("<html><body>"+resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk")+"<font color='red'> *</font></body></html>");
			
			lblIntimateDate.setText("<html><body>"+resBundle.getString("Invest_Intimation_Date_Slash_Time")+"<font color='red'> *</font></body></html>");
			lblIntimateGivenTo.setText("<html><body>"+resBundle.getString("Name_Of_the_Relative_Intimated")+"<font color='red'> *</font></body></html>");
			lblIntimateRelation.setText("<html><body>"+resBundle.getString("Invest_Intimation_Relation")+"<font color='red'> *</font></body></html>");
			lblIntimationMode.setText("<html><body>"+resBundle.getString("Invest_Intimation_Mode_of_Intimation")+"<font color='red'> *</font></body></html>");
			lblLivingStatus.setText("<html><body>"+resBundle.getString("Invest_Living_Status")+"<font color='red'> *</font></body></html>");
			
			lblArrestedBy.setText("<html><body>"+resBundle.getString("Invest_Arrested_by")+"<font color='red'> *</font></body></html>");
			
			//Showing Clear button
			btnClearArrestSurrender.setVisible(true);
			
			// The "A" and "S" arguments pick the action-taken items for arrest and surrender
			// respectively; the same map then feeds both the lists and the tooltip renderer.
			actionTakenMap = genericDao.loadActionTakenComboItemForArrestSurrender(langCode,"A");
        	
		} else if (rbSurrendered.equals(evt.getSource())) {
			for (JComponent control : surrenderControlsArrTab1) {
				control.setVisible(true);
			}
			for (JComponent control : arrestControlsArrTab1) {
				control.setVisible(true);
			}
        	lblActionTaken.setBounds(lblActionTaken.getX(), 220, lblActionTaken.getWidth(), lblActionTaken.getHeight());
			cmbActionTaken.setBounds(cmbActionTaken.getX(), 220, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
			
			lblMnd6.setBounds(lblMnd6.getX(), 220, lblMnd6.getWidth(), lblMnd6.getHeight());
			
			lblPlaceOfArrest.setBounds(10, 250, 102, 18);
			txtPlaceOfArrest.setBounds(200, 250, 290, 22);
			lblPlaceOfArrest.setVisible(true);
			txtPlaceOfArrest.setVisible(true);
			txtPlaceOfArrest.setText("");
			
			lblSelectSpecificDetails.setBounds(lblSelectSpecificDetails.getX(), 250, lblSelectSpecificDetails.getWidth(), lblSelectSpecificDetails.getHeight());
			txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 250, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());
			
			 //Showing Clear button
			btnClearArrestSurrender.setVisible(true);
			
			// In surrender mode the G. D. entry number is marked mandatory only when arrest via G.
			// D. was chosen; arrest mode always marks it.
			if(isArrestViaGDSelected){
				lblGDEntryNo.setText("<html><body>"+resBundle.getString("Invest_G.D_Entry_No.")+"<font color='red'> *</font></body></html>");
			}else{
				lblGDEntryNo.setText(resBundle.getString("Invest_G.D_Entry_No."));
			}
			// Surrender mode restores the plain label text, dropping the red asterisks that arrest
			// mode adds, so toggling back and forth stays consistent.
			lblArrestDateTime.setText(resBundle.getString("Invest_Arrest_Date_Slash_Time"));
			lblState.setText(resBundle.getString("Invest_State_OpBrk_Place_of_Arrest_ClBrk"));
			lblDistrict.setText(resBundle.getString("Invest_District_OpBrk_Place_of_Arrest_ClBrk"));
			lblPoliceStnArrest.setText(resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk"));
			
			lblIntimateDate.setText(resBundle.getString("Invest_Intimation_Date_Slash_Time"));
			lblIntimateGivenTo.setText(resBundle.getString("Name_Of_the_Relative_Intimated"));
			lblIntimateRelation.setText(resBundle.getString("Invest_Intimation_Relation"));
			lblIntimationMode.setText(resBundle.getString("Invest_Intimation_Mode_of_Intimation"));
			lblLivingStatus.setText(resBundle.getString("Invest_Living_Status"));
			
			lblArrestedBy.setText(resBundle.getString("Invest_Arrested_by"));
			
			actionTakenMap = genericDao.loadActionTakenComboItemForArrestSurrender(langCode,"S");
		}
		// If the event came from neither button, actionTakenMap is still null at this point.
		populateLists(actionTakenMap, actionTakenValueList, actionTakenLabelList);
		cmbActionTaken.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(actionTakenMap),1));
		cmbActionTaken.setModel(new DefaultComboBoxModel<>(actionTakenLabelList.toArray()));
		// Runs after the new model is set, so clearing acts on the freshly loaded action-taken
		// items.
		clearInputTab1();
    }
    private void btnDTPIntimateDateActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDTPIntimateDateActionPerformed
        if(evt.getSource().equals(btnDTPIntimateDate)){
            // The field is made read-only first, so once a date is picked it can only be changed
            // through the picker, which opens at the field's position.
            this.txtIntimateDate.setEditable(false);
            this.txtIntimateDate.setText(new DatePickerCalendar(this.txtIntimateDate.getX(),this.txtIntimateDate.getY(),true, true).getPickedDate());
        }
    }
    private void txtIntimateTimeFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtIntimateTimeFocusGained
        if(evt.getSource().equals(this.txtIntimateTime)){
            // Clears the "HH:MM" placeholder on focus; the trim and case-insensitive match also
            // catch "hh:mm" and padded forms.
            if(this.txtIntimateTime.getText().trim().equalsIgnoreCase("HH:MM")){
                this.txtIntimateTime.setText("");
            }
        }
    }
    private void txtIntimateTimeFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtIntimateTimeFocusLost
        if(evt.getSource().equals(this.txtIntimateTime)){
            // Puts the placeholder back when the field is left blank; text of only spaces counts
            // as blank.
            if(this.txtIntimateTime.getText().trim().equalsIgnoreCase("")){
                this.txtIntimateTime.setText("HH:MM");
            }
        }
    }
    private void btnClearIntimationActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnClearIntimationActionPerformed
        if(btnClearIntimation.equals(evt.getSource())){
            clearInputTab2();
            // Each clear button also resets the validation area to the default user message.
            validationArea.setText(resBundle.getString("Invest_User_Messages"));
        }
    }
    private void btnClearOtherGenInfoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnClearOtherGenInfoActionPerformed
        if(btnClearOtherGenInfo.equals(evt.getSource())){
            clearInputTab3By1();
            validationArea.setText(resBundle.getString("Invest_User_Messages"));
        }
    }
    private void btnClearOtherArrestInfoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnClearOtherArrestInfoActionPerformed
        if(btnClearOtherArrestInfo.equals(evt.getSource())){
            clearInputTab3By2();
            validationArea.setText(resBundle.getString("Invest_User_Messages"));
        }
    }
    private void rbPrevJumpYesActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rbPrevJumpYesActionPerformed
        // One handler serves both Yes and No: each click resets the specific-details combo to its
        // first entry and empties the details field. The field becomes editable only for Yes.
        if(rbPrevJumpYes.equals(evt.getSource()) || rbPrevJumpNo.equals(evt.getSource())){
            // Index 0 requires the combo to hold at least one item.
            this.cmbSpecificDtlsJumpBail.setSelectedIndex(0);
            this.txtPrevJumpBailDtls.setText("");
            this.txtPrevJumpBailDtls.setEditable(false);
            if(rbPrevJumpYes.equals(evt.getSource())){
                this.txtPrevJumpBailDtls.setEditable(true);
            }
        }
    }
    private void rbKnowCriminalYesActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rbKnowCriminalYesActionPerformed
        if(rbKnowCriminalYes.equals(evt.getSource()) || rbKnowCriminalNo.equals(evt.getSource())){
            // Same Yes/No reset rule as the jump-bail handler.
            this.cmbSpecificDtlsKnownCrime.setSelectedIndex(0);
            this.txtKnowCrimeDtls.setText("");
            this.txtKnowCrimeDtls.setEditable(false);
            if(rbKnowCriminalYes.equals(evt.getSource())){
                this.txtKnowCrimeDtls.setEditable(true);
            }
        }
    }
    private void rbWantOtherNoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rbWantOtherNoActionPerformed
        if(rbWantOtherYes.equals(evt.getSource()) || rbWantOtherNo.equals(evt.getSource())){
            // Same Yes/No reset rule as the jump-bail handler.
            this.cmbSpecificDtlsWantOther.setSelectedIndex(0);
            this.txtWantOtherDtls.setText("");
            this.txtWantOtherDtls.setEditable(false);
            if(rbWantOtherYes.equals(evt.getSource())){
                this.txtWantOtherDtls.setEditable(true);
            }
        }
    }
	/**
	 * Close the window
	 * 
	 * @param evt
	 */
	private int btnCloseActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_btnCloseActionPerformed
		// Returns 0 when the event is not from the close button; otherwise it returns the result
		// of the close call.
		int choice = 0;
		if (evt.getSource().equals(btnClose)) {
			// The title comes from resourceBundal, a separate bundle from the resBundle used for
			// the labels.
			choice = ViewUtils.closeJInternalFrame(this,
					resourceBundal.getString("Preparation_of_Arrest_Memo"));
		}
		return choice;
	}

    /**
     * responsible to perform the action of button save and submit
     */
    private void btnSubmitActionPerformed(java.awt.event.ActionEvent evt) {
        // Only events from the submit button are handled.
        if (evt.getSource().equals(btnSubmit)) {
            try {
                // update the accused details entered in the tab to be saved with the arrest details
                arrestMemoAddNewAccused.setAccusedDetails(); // to update the Accused details in accusedSuspectIDto from accusedDetailsTab (arrestMemoAddNewAccused)
                // If mandatory field data entered is not valid, do not proceed.
                if (validateEntryForm()) {
                    // Choosing "no permission" only shows a notice. Submission still continues.
                    if (rbPermisionOffNo.isSelected()) {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resBundle.getString("Invest_select_arrest_permission_taken_description"), "Alert! Please Note", JOptionPane.INFORMATION_MESSAGE);
                    }
                    // Read before line 85 replaces the accused details on the arrest DTO, then
                    // written back at line 86 so the chargesheet flag is kept.
                    String isChargeSheeted = accusedSuspectIDto.getAccusedDetailsDto().getIsAccusedChargesheeted();
                    accusedSuspectIDto.setIsArrestMemoSubmitted(true);
                    arrestSurrenderDetailsDto.setIsArrestMemoSubmitted(true);
                    arrestSurrenderDetailsDto.setIsArrestViaGD(accusedSuspectIDto.isIsArrestViaGD());
                    arrestSurrenderDetailsDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                    accusedSuspectIDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                    arrestSurrenderDetailsDto.setAccusedDetailsDto(arrestMemoAddNewAccused.setAccusedDetails());
                    arrestSurrenderDetailsDto.getAccusedDetailsDto().setIsAccusedChargesheeted(isChargeSheeted);
                    arrestSurrenderDetailsDto.getAccusedDetailsDto().setFirNumber(accusedSuspectIDto.getStrFirNcrRegnNo());
                    arrestSurrenderDetailsDto.getAccusedDetailsDto().setMlc_Reg_Num(accusedSuspectIDto.getMlc_Reg_Num());
                    setArrestSurrenderDetails(arrestSurrenderDetailsDto);
                    //Here requires Witness
                    setSelectedWitness();
                    // Copies the arrest/surrender flag into the accused details after line 89 has
                    // filled the DTO.
                    arrestSurrenderDetailsDto.getAccusedDetailsDto().setIsArrestedSurrendered(arrestSurrenderDetailsDto.getIsArrestedSurrender());

                    saveFileDetailsData(arrestSurrenderDetailsDto);
                    arrestSurrenderDetailsDto.setLstActSectionList(lstActSectionList);
                    arrestSurrenderDetailsDto.setPersonCode(accusedSuspectIDto.getPersonCode());
                    arrestSurrenderDetailsDto.setPettyCaseNum(accusedSuspectIDto.getPettyCaseNum());
                    arrestSurrenderDetailsDto.setKalandra(accusedSuspectIDto.getKalandra());
                    arrestSurrenderDetailsDto.setPettyAccSrNo(accusedSuspectIDto.getPersonCode());
                    arrestSurrenderDetailsDto.setUniCode(uniqueCode);
                    // Each confirmed submit uses a fresh ArrestSurrenderBo.
                    arrestSurrenderBo = new ArrestSurrenderBo();
                    // The photo check runs only when the front-view check passes, so at most one
                    // error dialog appears. It comes after line 94 so it sees the file list as it
                    // stands after that call.
                    if (validCheckFrontView() && validatePhotoFile()) {
                        btnSubmit.setEnabled(true);
                        String clearYes = resBundle.getString("Invest_Yes");
                        String clearNo = resBundle.getString("Invest_No");
                        // No is the default button, so pressing Enter without choosing does not
                        // submit.
                        int choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resBundle.getString("Arrest_Confirm_Submit"), resBundle.getString("Arrest_Surrendered_Details"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{clearYes, clearNo}, clearNo);
                        if (choice == JOptionPane.YES_OPTION) {
                            // for other user check for same record of entry
                            String saveSubmitAccused = null;
                            // The other-user duplicate check is skipped for a "kal" kalandra (any
                            // case) or an arrest via GD; saveSubmitAccused then stays null and the
                            // save goes ahead.
                            if (!"kal".equalsIgnoreCase(arrestSurrenderDetailsDto.getKalandra()) && !arrestSurrenderDetailsDto.isIsArrestViaGD()) {
                                saveSubmitAccused = arrestSurrenderBo.getOtherUserSaveOrSubmittedAccused(arrestSurrenderDetailsDto, resBundle);
                            }
                            // Null means no conflicting record; any other value is the message
                            // shown at line 189, and nothing is saved.
                            if (saveSubmitAccused == null) {

                                boolean isArrestSaved = arrestSurrenderBo.saveArrestMemo(arrestSurrenderDetailsDto);
                                if (isArrestSaved) {
                                    // A limitation period of 0 leaves the limitation sentences out
                                    // of the success message.
                                    int finalLimitaionPeriod = arrestSurrenderDetailsDto.getLimitationPeriod();
                                    Integer.toString(accusedSuspectIDto.getLoggedInUserDto().getLanguageId());
                                    // The kalandra path offers the peace-after-arrest report keyed
                                    // by petty case number; every other path offers the arrest
                                    // memo keyed by FIR registration number.
                                    if ("kal".equalsIgnoreCase(arrestSurrenderDetailsDto.getKalandra())) {
                                        int v;
                                        if (finalLimitaionPeriod != 0) {
                                            v = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
                                                    resBundle.getString("Invest_Data_Save_Success") + " " + JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) + "/" + JalvoviaFormatUtils.YEAR + " " + resBundle.getString("successfully_registered") + " " + resBundle.getString("Limitation_Period_Success_Message1") + " " + finalLimitaionPeriod + " " + resBundle.getString("Limitation_Period_Success_Message2") + " " + resBundle.getString("wish_to_print"),
                                                    resBundle.getString("Arrest_Surrendered_Details"),
                                                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                                                    null, new String[]{resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No")},
                                                    resBundle.getString("Invest_Yes"));

                                        } else {
                                            v = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
                                                    resBundle.getString("Invest_Data_Save_Success") + " " + JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) + "/" + JalvoviaFormatUtils.YEAR + " " + resBundle.getString("successfully_registered") + " " + resBundle.getString("wish_to_print"),
                                                    resBundle.getString("Arrest_Surrendered_Details"),
                                                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                                                    new String[]{resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No")},
                                                    resBundle.getString("Invest_Yes"));

                                        }

                                        // Whatever the answer, a successful save always ends with
                                        // logout, disposal of this frame and closing of the FIR
                                        // search.
                                        if (v == JOptionPane.YES_OPTION) {
                                            CallIIFReports cifr = new CallIIFReports();
                                            cifr.printPeaceAfterArrestReport(arrestSurrenderDetailsDto.getArrSurrSrno(),
                                                    arrestSurrenderDetailsDto.getPettyCaseNum(),
                                                    String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
                                            CCTNSAPP.getInstance().forceLogoutUser();
                                            ArrestSurrenderEntrySectionVerTwo.this.dispose();
                                            arrestMemoFirSearch.close(true);
                                        } else {
                                            CCTNSAPP.getInstance().forceLogoutUser();
                                            ArrestSurrenderEntrySectionVerTwo.this.dispose();
                                            arrestMemoFirSearch.close(true);
                                        }
                                    } else {
                                        int v;
                                        if (finalLimitaionPeriod != 0) {
                                            v = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
                                                    resBundle.getString("Invest_Data_Save_Success") + " " + JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) + "/" + JalvoviaFormatUtils.YEAR + " " + resBundle.getString("successfully_registered") + " " + resBundle.getString("Limitation_Period_Success_Message1") + " " + finalLimitaionPeriod + " " + resBundle.getString("Limitation_Period_Success_Message2") + " " + resBundle.getString("wish_to_print"),
                                                    resBundle.getString("Arrest_Surrendered_Details"),
                                                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                                                    null, new String[]{resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No")},
                                                    resBundle.getString("Invest_Yes"));

                                        } else {
                                            v = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
                                                    resBundle.getString("Invest_Data_Save_Success") + " " + JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) + "/" + JalvoviaFormatUtils.YEAR + " " + resBundle.getString("successfully_registered") + " " + resBundle.getString("wish_to_print"),
                                                    resBundle.getString("Arrest_Surrendered_Details"),
                                                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                                                    new String[]{resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No")},
                                                    resBundle.getString("Invest_Yes"));

                                        }

                                        if (v == JOptionPane.YES_OPTION) {
                                            CallIIFReports cifr = new CallIIFReports();
                                            cifr.printArrestMemo(arrestSurrenderDetailsDto.getArrSurrSrno(),
                                                    arrestSurrenderDetailsDto.getFirRegNum(),
                                                    String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
                                        }

                                        // Runs whether or not the memo was printed.
                                        CCTNSAPP.getInstance().forceLogoutUser();
                                        ArrestSurrenderEntrySectionVerTwo.this.dispose();
                                        arrestMemoFirSearch.close(true);
                                    }

                                } else {
                                    // A failed save leaves the form open and filled so the user
                                    // can retry.
                                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resBundle.getString("please_retry"), resBundle.getString("Arrest_View"), JOptionPane.ERROR_MESSAGE);
                                }

                            } else {
                                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), saveSubmitAccused, resBundle.getString("Arrest_View"), JOptionPane.ERROR_MESSAGE);
                                // After a conflict, the user is sent back to the FIR search
                                // instead of staying on this form.
                                CCTNSAPP.getInstance().showArrestMemoFirSearch();

                            }
                        }
                    }
                }

            } catch (Exception ex) {
                // Exceptions are only printed and logged. The user sees no message, and the form
                // stays open.
                ex.printStackTrace();
                logger.log(JalvoviaLogger.ERROR, ex);
            }
        }
    }
    /**
     * Passes when checkFrontList has zero or one entry. More than one shows a message and switches
     * to outer tab 2, inner tab 0.
     */
    private boolean validCheckFrontView() {
        boolean flag = true;
        if (checkFrontList.size() > 1) {
            flag = false;
            JOptionPane.showMessageDialog(rootPane, resBundle.getString("Arrest_Front_View"));
            arrestSurrenderEntryTab.setSelectedIndex(2);
            otherInfoTab.setSelectedIndex(0);

        }
        return flag;
    }
    /**
     * Only files with type code 1 are checked, and the extension match ignores case. An empty list
     * passes, and the first bad file stops the loop after one message.
     */
    private boolean validatePhotoFile() {

        boolean flag = true;
        if (!(arrestSurrenderDetailsDto.getFileUploadDtoList().isEmpty())) {
            if (arrestSurrenderDetailsDto.getFileUploadDtoList().size() > 0) {
                for (FileUploadDto fileUploadDto : arrestSurrenderDetailsDto.getFileUploadDtoList()) {
                    if (fileUploadDto.getFileTypeCode() == 1) {

                        // The extension is taken from the last dot anywhere in the URL string, so
                        // "dir.v2/photo" yields ".v2/photo" and fails, while "a.b.JPG" yields
                        // ".JPG" and passes.
                        int dotPos = fileUploadDto.getFileUrl().toString().lastIndexOf(".");
                        // a file name without extension counts as an invalid photo
                        String extention = dotPos >= 0 ? fileUploadDto.getFileUrl().toString().substring(dotPos) : "";
                        if (extention.equalsIgnoreCase(".jpg") || extention.equalsIgnoreCase(".gif") || extention.equalsIgnoreCase(".jpeg") || extention.equalsIgnoreCase(".png") || extention.equalsIgnoreCase(".bitmap") || extention.equalsIgnoreCase(".tiff")) {

                            // do nothing for valid files
                        } else {

                            flag = false;
                            JOptionPane.showMessageDialog(rootPane, resBundle.getString("Msg_ValidPhotoFile"), resBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                            arrestSurrenderEntryTab.setSelectedIndex(2);
                            otherInfoTab.setSelectedIndex(0);
                            break;
                        }
                    }
                }
            }
        }
        return flag;
    }

    private ArrestSurrenderDetailsDto setArrestSurrenderDetails(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto) {

        arrestSurrenderDetailsDto.setLangCd("" + langCode);

        // If neither radio button is selected, the arrested/surrendered flag is left untouched.
        if (rbArrested.isSelected()) {
            arrestSurrenderDetailsDto.setIsArrestedSurrender("A");//Arrested
        } else if (rbSurrendered.isSelected()) {
            arrestSurrenderDetailsDto.setIsArrestedSurrender("S");//Surrendered
        }

        if ("F".equalsIgnoreCase(firOrNcr)) {
            arrestSurrenderDetailsDto.setFirRegNum(firNumber);
            arrestSurrenderDetailsDto.setNcrRegNum(firNumber);
        } else {
            arrestSurrenderDetailsDto.setNcrRegNum(firNumber);
            arrestSurrenderDetailsDto.setFirRegNum(firNumber);
        }

        arrestSurrenderDetailsDto.setArrestSurrenderDt(txtArrestDate.getText());
        if (fullGDNumber != null) {
            arrestSurrenderDetailsDto.setGdNum(fullGDNumber);
        }
        arrestSurrenderDetailsDto.setArrestAlphanum(txtAlphaAccusedNo.getText());
        arrestSurrenderDetailsDto.setCourtName(txtCourtName.getText());
        arrestSurrenderDetailsDto.setSurrendInCourtName(txtCourtName.getText());
        arrestSurrenderDetailsDto.setPlaceOfArrest(txtPlaceOfArrest.getText());

        // Index 0 of every combo is the select placeholder, so only a real choice is mapped. Each
        // value list must stay aligned with its combo's items by position, because the selected
        // index is used directly as the list index.
        if (cmbCourtType.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setSurrendInCourtCd(courtTypeValueList.get(cmbCourtType.getSelectedIndex()));//for courtType
        }

        if (cmbActionTaken.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setArrestActionTakenCd(actionTakenValueList.get(cmbActionTaken.getSelectedIndex()));//for action taken
        }

        if (cmbState.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setStateCd(stateValueList.get(cmbState.getSelectedIndex()));
        }

        if (cmbDistrict.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setDistrictCd(districtValueList.get(cmbDistrict.getSelectedIndex()));
        }

        if (cmbBeatNo.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setArrestBeatNumber(beatNoValueList.get(cmbBeatNo.getSelectedIndex()));
        }

        arrestSurrenderDetailsDto.setSurrendMagistrate(txtMagistrate.getText());

        if (cmbPS.getSelectedIndex() > 0) {
            // The same station code feeds all three station fields.
            arrestSurrenderDetailsDto.setPsCd(psValueList.get(cmbPS.getSelectedIndex()));
            arrestSurrenderDetailsDto.setArrSurrPsCd(psValueList.get(cmbPS.getSelectedIndex()));
            arrestSurrenderDetailsDto.setArrestedPoliceCd(psValueList.get(cmbPS.getSelectedIndex()));
        }

        arrestSurrenderDetailsDto.setSurrPsIntimateDt(txtIntimateDatePS.getText());

        arrestSurrenderDetailsDto.setIntimateDt(txtIntimateDate.getText());

        arrestSurrenderDetailsDto.setIntimationGivenTo(txtIntimateGivenTo.getText());

        arrestSurrenderDetailsDto.setIntimateRelName(txtIntimateRelativeName.getText());

        if (cmbIntimateRelation.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setIntimateRelTypeCd(relativeValueList.get(cmbIntimateRelation.getSelectedIndex()));
        }

        if (cmbIntimationMode.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setIntimateModeCd(modeIntimateValueList.get(cmbIntimationMode.getSelectedIndex()));
        }

        // Clearing first keeps repeated saves from piling up duplicate address entries.
        arrestSurrenderDetailsDto.getIntimationAddressList().clear();

        AddressInformationDto addressInformationDto = intimationAddressPanel.getAddressInformationDto();
        AddressDto permanentaddDto = addressInformationDto.getPermanentAddressDto();
        // This sets the type on the DTOs the panel returns: 2 marks the permanent address and 1
        // the present address.
        permanentaddDto.setAddressType(2);
        AddressDto presentaddDto = addressInformationDto.getPresentAddressDto();
        presentaddDto.setAddressType(1);

        arrestSurrenderDetailsDto.getIntimationAddressList().add(permanentaddDto);
        arrestSurrenderDetailsDto.getIntimationAddressList().add(presentaddDto);

        arrestSurrenderDetailsDto.setInjuryDetails(txtInjuryCause.getText());

        // Unselected and "No" both map to "N", so a "Y" always means the Yes button was chosen.
        arrestSurrenderDetailsDto.setIsMedExamReq(rbMedExamYes.isSelected() ? "Y" : "N");

        if (cmbLivingStatus.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setLivingStatus(liveStatusValueList.get(cmbLivingStatus.getSelectedIndex()));
        } else {
            arrestSurrenderDetailsDto.setLivingStatus(liveStatusValueList.get(cmbLivingStatus.getSelectedIndex()));
        }

        if (txtLivingStatusOtherDetail.getText() != null && !txtLivingStatusOtherDetail.getText().equals("")) {
            arrestSurrenderDetailsDto.setLivingstatusOtherDetail(txtLivingStatusOtherDetail.getText());
        }

        if (cmbEduQual.getSelectedIndex() > 0) {
            // The education code must parse as an integer, or Integer.valueOf throws
            // NumberFormatException.
            arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().setEducationId(Integer.valueOf(eduQualValueList.get(cmbEduQual.getSelectedIndex())));
            arrestSurrenderDetailsDto.setEduQual(eduQualValueList.get(cmbEduQual.getSelectedIndex()));
        }

        if (cmbOccup.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().setOccupationId(Integer.valueOf(occupationValueList.get(cmbOccup.getSelectedIndex())));
            arrestSurrenderDetailsDto.setOccupation(occupationValueList.get(cmbOccup.getSelectedIndex()));
        }

        if (otherOccupationDetailsTxtfld.getText() != null && !"".equals(otherOccupationDetailsTxtfld.getText())) {
            arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().setOtherOccupationDetails(otherOccupationDetailsTxtfld.getText());
        }

        if (cmbArrestedBy.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setArrestedByPisCd(arrestByValueList.get(cmbArrestedBy.getSelectedIndex()));
        }

        arrestSurrenderDetailsDto.setArrestedByOthers(txtArrestedByOther.getText());

        arrestSurrenderDetailsDto.setIsFpTaken(rbFingerPrintTakenYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setCustodyActionOther(txtSpecificDetails.getText());

        if (cmbIncGrp.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setIncomeGroup(incomeGrpValueList.get(cmbIncGrp.getSelectedIndex()));
        }

        arrestSurrenderDetailsDto.setIsDangerous(rbDangerousYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setHasPrevJumpBail(rbPrevJumpYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setPrevJumpBailDetails(txtPrevJumpBailDtls.getText());

        arrestSurrenderDetailsDto.setGenerallyArmed(rbGenArmedYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setOperatesWithAccomplish(rbOppAccompYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setIsKnownCriminal(rbKnowCriminalYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setKnownCriminalDetails(txtKnowCrimeDtls.getText());

        arrestSurrenderDetailsDto.setIsRecidivist(rbRecidivistYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setLikelyJumpsBail(rbLikeJumpYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setAfterBailCommitsCrime(rbLikeCommitYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setIsPhotoTaken(rbPhotoTakenYes.isSelected() ? "Y" : "N");
        arrestSurrenderDetailsDto.setArrestPhotoTaken(rbPhotoTakenYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setWantedOtherCase(rbWantOtherYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setWantedCaseDetails(txtWantOtherDtls.getText());

        arrestSurrenderDetailsDto.setProclaimedOffender(rbProcOffYes.isSelected() ? "Y" : "N");

        // The permission radio is stored through setDummyColumn2.
        arrestSurrenderDetailsDto.setDummyColumn2(rbPermisionOffYes.isSelected() ? "Y" : "N");

        // accusedSuspectIDto must be set before this method runs, or these calls throw
        // NullPointerException.
        arrestSurrenderDetailsDto.setStrAccusedSerialNo(accusedSuspectIDto.getStrAccusedSerialNo());
        arrestSurrenderDetailsDto.setCrmDetailSrno(accusedSuspectIDto.getStrCrimeDetailsSlNo());

        // The witness list is attached only when it has entries and the shared static grid shows
        // rows. Otherwise the DTO's existing witness list stays as it was.
        if (witnessList != null && witnessList.size() > 0 && witnessTableGrid.getRowCount() > 0) {
            arrestSurrenderDetailsDto.setWitnessList(witnessList);
        }

        if (uploadedFileInfo != null && uploadedFileInfo.size() > 0 && docUploadTable.getRowCount() > 0) {
            arrestSurrenderDetailsDto.setFileUploadDtoList(uploadedFileInfo);
        }

        // Clearing first means an empty education table leaves an empty list rather than stale
        // rows.
        arrestSurrenderDetailsDto.getCoreInfoDto().getOtherInfoDto().getEducationTableModelDtoList().clear();

        if (educationalTable.getRowCount() > 0) {
            arrestSurrenderDetailsDto.getCoreInfoDto().getOtherInfoDto()
                    .setEducationTableModelDtoList(new ViewUtils()
                            .createTableModelDtoListForLanguage(educationalTableModel.getDataVector(), educationQualificationMap));
        }

        if (txtReasonApprehTxtfld.getText() != null) {
            arrestSurrenderDetailsDto.setReasonOfApprehension(txtReasonApprehTxtfld.getText());
        }

        if (cmbApprehensionCustody.getSelectedIndex() > 0) {
            // This stores the combo position itself, not a code looked up from a value list.
            arrestSurrenderDetailsDto.setCustodyOfJcl(cmbApprehensionCustody.getSelectedIndex());
        } else {
            cmbApprehensionCustody.setSelectedItem(" ");
        }

        if (txtName.getText() != null) {
            arrestSurrenderDetailsDto.setName(txtName.getText());
        }

        if (CopyGivenToTxtfld.getText() != null) {
            arrestSurrenderDetailsDto.setCopyGivenTo(CopyGivenToTxtfld.getText());
        }

        if (NameOfJclTxtfld.getText() != null) {
            arrestSurrenderDetailsDto.setNameOfJcl(NameOfJclTxtfld.getText());
        }

        return arrestSurrenderDetailsDto;
    }
    /**
     * Puts the "HH:MM" hint back when the field is left blank, so a later read of the field can
     * see the hint text instead of an empty string.
     */
    private void txtArrestTimeFocusLost(FocusEvent evt) {
        if (evt.getSource().equals(txtArrestTime)) {
            if (txtArrestTime.getText().trim().equalsIgnoreCase("")) {
                txtArrestTime.setText("HH:MM");
            }
        }
    }
    /**
     * Removes the hint only when it is the exact text, so a time the user typed is never wiped on
     * focus.
     */
    private void txtArrestTimeFocusGained(FocusEvent evt) {
        if (evt.getSource().equals(txtArrestTime)) {
            if (txtArrestTime.getText().trim().equalsIgnoreCase("HH:MM")) {
                txtArrestTime.setText("");
            }
        }
    }
    /**
     * Changing the state resets the cascade: district, police station and, through the station
     * handler, beat number.
     */
    private void cmbStateItemStateChanged(ItemEvent evt) {
        if (evt.getSource().equals(cmbState)) {
            districtLabelList.clear();
            districtValueList.clear();
            // Moving to the placeholder before removing items means any listener fired here sees
            // index 0 and skips the lookup against the just-cleared value list.
            // setSelectedIndex(0) needs at least one item, so the placeholder is always re-added
            // after removeAllItems.
            cmbDistrict.setSelectedIndex(0);
            cmbDistrict.removeAllItems();
            cmbDistrict.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

            cmbPS.setSelectedIndex(0);
            cmbPS.removeAllItems();
            cmbPS.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

            // Districts are loaded only for a real state; with the placeholder chosen, the
            // district combo holds just the select entry.
            if (cmbState.getSelectedIndex() > 0) {
                JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
                Map<String, String> tempMap = genericBo.loadDistrictComboItems(stateValueList.get(cmbState.getSelectedIndex()));

                populateLists(tempMap, districtValueList, districtLabelList);

                // Replacing the model rebuilds the items from the label list, so index 0 here must
                // be the placeholder for the later index-based lookups to line up.
                cmbDistrict.setModel(new DefaultComboBoxModel<>(districtLabelList.toArray()));
                cmbDistrict.setSelectedIndex(0);
                // The tooltip renderer is built from the same map values as the items.
                cmbDistrict.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));
            }
        }
    }
    /**
     * Changing the district empties the police station list, and through the station handler also
     * the beat numbers.
     */
    private void cmbDistrictItemStateChanged(ItemEvent evt) {
        if (evt.getSource().equals(cmbDistrict)) {
            psLabelList.clear();
            psValueList.clear();
            // The selection is reset before the items are removed for the same reason as in the
            // state handler.
            cmbPS.setSelectedIndex(0);
            cmbPS.removeAllItems();
            cmbPS.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

            if (cmbDistrict.getSelectedIndex() > 0) {
                JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
                Map<String, String> psMap = genericBo.loadPSComboItems(districtValueList.get(cmbDistrict.getSelectedIndex()));

                populateLists(psMap, psValueList, psLabelList);

                cmbPS.setModel(new DefaultComboBoxModel<>(psLabelList.toArray()));
                cmbPS.setSelectedIndex(0);
                cmbPS.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(psMap), 1));
            }
        }
    }
    /**
     * Changing the police station reloads only the beat numbers. Beats are fetched through the DAO
     * keyed by the selected station code.
     */
    private void cmbPSItemStateChanged(ItemEvent evt) {
        if (evt.getSource().equals(cmbPS)) {
            beatNoLabelList.clear();
            beatNoValueList.clear();
            // This combo needs its placeholder present before setSelectedIndex(0), which the
            // removeAllItems/addItem pair below keeps true for the next change.
            cmbBeatNo.setSelectedIndex(0);
            cmbBeatNo.removeAllItems();
            cmbBeatNo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

            if (cmbPS.getSelectedIndex() > 0) {
                JalvoviaGenericUtilityDao genericDao = new JalvoviaGenericUtilityDao();
                Map<String, String> tempMap = genericDao.loadBeatNoComboItemForArrestSurrender(psValueList.get(cmbPS.getSelectedIndex()));

                populateLists(tempMap, beatNoValueList, beatNoLabelList);

                cmbBeatNo.setModel(new DefaultComboBoxModel<>(beatNoLabelList.toArray()));
                cmbBeatNo.setSelectedIndex(0);
                cmbBeatNo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));
            }
        }
    }

    private void btnAddWitnessActionPerformed(ActionEvent evt) {
        if (evt.getSource().equals(btnAddWitness)) {
            String statement = null;
            JFrame parentWindow;
            // The owning frame is four or five containers up, depending on how this frame is hosted
            try {
                parentWindow = (JFrame) getParent().getParent().getParent().getParent();
            } catch (Exception e) {
                parentWindow = (JFrame) getParent().getParent().getParent().getParent().getParent();
            }
            dialog = new AccusedInfoNew(parentWindow, false, null, accusedSuspectIDto);

            dialog.setBounds(75, 5, 990, 600);
            dialog.setBackground(Color.WHITE);
            dialog.setTitle(resBundle.getString("Invest_Witness_Information_Title"));
            dialog.setVisible(true);
            // The witness is read as soon as setVisible returns. A null result, or one with no
            // person info, adds nothing.
            ArrestSurrenderDetailsWitnessDto arrestSurrenderDetailsWitnessDto = dialog.getWitness();
            if (arrestSurrenderDetailsWitnessDto != null && arrestSurrenderDetailsWitnessDto.getPersonInfo() != null) {
                String fullName = "";
                arrestSurrenderDetailsWitnessDto.setNewlyAddedWitness(true);
                fullName = arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrFirstName().trim();
                // The middle and last names are joined with one space only when non-blank, so "A",
                // "", "B" gives "A B". Each name getter must return non-null, because trim is
                // called without a check.
                fullName = fullName + ((arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrMiddleName().trim().equals("")) ? "" : " " + arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrMiddleName().trim());
                fullName = fullName + ((arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrLastName().trim().equals("")) ? "" : " " + arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrLastName().trim());
                if (arrestSurrenderDetailsWitnessDto.getWitnessStatement() != null && !"".equals(arrestSurrenderDetailsWitnessDto.getWitnessStatement())) {
                    statement = arrestSurrenderDetailsWitnessDto.getWitnessStatement().toString();
                }
                // Once the arrest memo is submitted, a witness is kept only if mandatory fields
                // are flagged "Y" and both name and statement are non-empty. Otherwise it is
                // always kept, even with a null statement.
                if (accusedSuspectIDto.getIsArrestMemoSubmitted()) {
                    // getIsMandatoryFieldCompleted must not return null here, since equals is
                    // called on it directly.
                    if ((arrestSurrenderDetailsWitnessDto.getIsMandatoryFieldCompleted().equals("Y")) && (fullName != null && !"".equals(fullName)) && (statement != null && !"".equals(statement))) {
                        // witnessList and the grid grow together, so list index i matches grid row
                        // i.
                        witnessList.add(arrestSurrenderDetailsWitnessDto);
                        witnessTableGrid.addRow(fullName, statement);
                        // addRow appends, so getRowCount() - 1 is the row just added; column 2 is
                        // set to true on it.
                        witnessTableGrid.setValueAt(true, (witnessTableGrid.getRowCount() - 1), 2);
                    }
                } else {
                    witnessList.add(arrestSurrenderDetailsWitnessDto);
                    witnessTableGrid.addRow(fullName, statement);
                    witnessTableGrid.setValueAt(true, (witnessTableGrid.getRowCount() - 1), 2);
                }
            }
        }
    }
    private void btnAddDocTableRowActionPerformed(ActionEvent evt) {
        // The delete renderer and editor for column 6 are installed again on every action, before
        // the source is checked.
        docUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        docUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), docUploadTable, docDetailsUploadTableModel, this));
        if (evt.getSource().equals(btnAddDocTableRow)) {
            // Both file lists are updated before addRow, while getRowCount still returns the old
            // count. With 2 rows, the entries go in at index 2, which is the index the new row
            // receives at line 150. Moving these calls after addRow would shift every entry by
            // one.
            getCrimeDetailsOtherDetailsUploadFileList().add(docUploadTable.getRowCount(), file);
            getCrimeDetailsOtherDetailsUploadFileDirList().add(docUploadTable.getRowCount(), file);
            docUploadTable.requestFocus();
            docUploadTable.changeSelection(docUploadTable.getSelectedRow(), 3, false, false);
            cmbFileType.setEditable(false);
            docDetailsUploadTableModel.addRow();
            // A null placeholder keeps fileUploadDtoList the same length as the table, so index i
            // still refers to row i.
            arrestSurrenderDetailsDto.getFileUploadDtoList().add(null);
            docUploadTable.repaint();
        }
    }
    private static Color backColorPanel = Color.WHITE;
    @Override
    public boolean close(boolean flage) {
        boolean retVal = false;
        int choice = JOptionPane.showOptionDialog(rootPane,
                resBundle.getString("Invest_Close_EntryMsg"),
                resBundle.getString("Arrest_Surrendered_Details"),
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE, null, new String[]{resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No")},
                resBundle.getString("Invest_No"));
        // Index 0 is the first option, "Yes". Dismissing the dialog returns CLOSED_OPTION (-1),
        // which is handled like "No", and "No" is also the default button.
        if (choice == JOptionPane.YES_OPTION) {
            dispose();
            retVal = true;
        } else {
            retVal = false;
        }
        return retVal;
    }
    private void initUI() {

        for (JTabbedPane jTbPn : tabPaneArray) {
            // This must come before setUI, because BasicTabbedPaneUI reads "TabbedPane.selected"
            // from UIManager when it is installed. The put changes the global default, so tabbed
            // panes created later in the application also pick up this colour.
            UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
            jTbPn.setUI(new BasicTabbedPaneUI());
            JalvoviaFormatUtils.getTabbedFormat();
        }
        setBackground(backColorPanel);
        for (JPanel panel : pnlArray) {
            panel.setBackground(Color.WHITE);
            panel.setBorder(BorderFactory.createTitledBorder(""));
        }
        for (JComboBox cmb : cmbArrayTab1) {
            cmb.setBackground(Color.white);
            cmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        }
        for (JComboBox cmb : cmbArrayTab2) {
            cmb.setBackground(Color.white);
            cmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        }
        for (JComboBox cmb : cmbArrayTab3By1) {
            cmb.setBackground(Color.white);
            cmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        }
        for (JComboBox cmb : cmbArrayTab3By2) {
            cmb.setBackground(Color.white);
            cmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        }
        for (JTextField txt : txtArrayTab1) {
            txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            txt.setBackground(Color.white);
        }
        for (JTextField txt : txtArrayTab2) {
            txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            txt.setBackground(Color.white);
        }
        for (JTextField txt : txtArrayTab3By1) {
            txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            txt.setBackground(Color.white);
        }
        for (JTextField txt : txtArrayTab3By2) {
            txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            txt.setBackground(Color.white);
        }
        for (JTextField txt : txtArrayHeading) {
            txt.setEditable(false);
            txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            txt.setBackground(Color.white);
        }
        txtLabelDocFileSizeLimit.setAutoscrolls(false);
        // The text set in the designer is a resource key and is replaced here by its translation,
        // so initUI must run only once: a second pass would look up translated text as a key and
        // getString would throw MissingResourceException.
        txtLabelDocFileSizeLimit.setText(resBundle.getString(txtLabelDocFileSizeLimit.getText()));
        txtLabelDocFileSizeLimit.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        txtLabelDocFileSizeLimit.setBackground(Color.white);
        txtLabelCommitCrime.setAutoscrolls(false);
        txtLabelCommitCrime.setText(resBundle.getString(txtLabelCommitCrime.getText()));
        txtLabelCommitCrime.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        txtLabelCommitCrime.setBackground(Color.white);
        lblPermissionOff.setAutoscrolls(false);
        lblPermissionOff.setText(resBundle.getString(lblPermissionOff.getText()));
        lblPermissionOff.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lblPermissionOff.setBackground(Color.white);

        for (JLabel lbl : lblArrayMnd) {
            lbl.setForeground(Color.red);
            lbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            lbl.setBackground(backColorPanel);
        }
        for (JLabel lbl : lblArrayHeading) {
            // Same one-shot key-to-text swap as above; each label's design-time text must be a key
            // present in resBundle.
            lbl.setText(resBundle.getString(lbl.getText()));
            lbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            lbl.setBackground(backColorPanel);
        }

        for (JRadioButton rb : rbArrayTab1) {
            rb.setText(resBundle.getString(rb.getText()));
            rb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            rb.setBackground(backColorPanel);
        }

        for (JRadioButton rb : rbArrayTab3By1) {
            rb.setText(resBundle.getString(rb.getText()));
            rb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            rb.setBackground(backColorPanel);
        }

        for (JRadioButton rb : rbArrayTab3By2) {
            rb.setText(resBundle.getString(rb.getText()));
            rb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            rb.setBackground(backColorPanel);
        }

        for (JButton btn : btnTextArrayTab1) {
            btn.setText(btn.getText());
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }
        for (JButton btn : btnTextArrayTab2) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }
        for (JButton btn : btnTextArrayTab3By1) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }
        for (JButton btn : btnTextArrayTab3By2) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }
        for (JButton btn : btnTextArrayTab4) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }
        for (JButton btn : btnTextArrayOuterFrame) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }
        for (JButton btn : btnDTPArrayTab1) {
            btn = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"))));
            btn.setText("");
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }
        for (JButton btn : btnDTPArrayTab2) {
            btn = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"))));
            btn.setText("");
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        }
        initFormStateTab1();
        // The defaults after the reset are: every Yes cleared and every No selected, except
        // rbPermisionOffNo, which is left with neither side chosen.
        for (JRadioButton rb : rbArrayAllYes) {
            rb.setSelected(false);
        }
        for (JRadioButton rb : rbArrayAllNos) {
            if (rb == rbPermisionOffNo) {
                rb.setSelected(false);
            } else {
                rb.setSelected(true);
            }
        }
        // Tab 3 second-section text fields start read-only.
        for (JTextField txt : txtArrayTab3By2) {
            txt.setEditable(false);
        }
        // The time fields start hidden; their "HH:MM" text is set in initFormStateTab1.
        txtIntimateTime.setVisible(false);
        txtArrestTime.setVisible(false);
        txtIntimateTimePS.setVisible(false);
    }
    private void initFormStateTab1() {
        // Every Tab 1 input control starts hidden.
        for (JComponent control : allInputSectionControlsTab1) {
            control.setVisible(false);
        }
        // The action-taken label, combo and its mandatory marker are placed at y=160, keeping
        // their x, width and height.
        lblActionTaken.setBounds(lblActionTaken.getX(), 160, lblActionTaken.getWidth(), lblActionTaken.getHeight());
        cmbActionTaken.setBounds(cmbActionTaken.getX(), 160, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
        lblMnd6.setBounds(lblMnd6.getX(), 160, lblMnd6.getWidth(), lblMnd6.getHeight());
        // This clears the arrest/surrender choice, so neither button is selected.
        btnGrpArrestSurrender.clearSelection();
        // District, PS and beat are each reduced to the single "select" entry taken from the
        // common properties, until they are filled again.
        cmbDistrict.setModel(new DefaultComboBoxModel(new Object[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        cmbPS.setModel(new DefaultComboBoxModel(new Object[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        cmbBeatNo.setModel(new DefaultComboBoxModel(new Object[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        txtArrestTime.setText("HH:MM");
        txtIntimateTimePS.setText("HH:MM");
        txtIntimateTime.setText("HH:MM");
        txtFIRNo.setEditable(false);
        // The FIR field is read-only and shows JALVOVIAUtil.getLastNDigit(firNumber, 4), so firNumber
        // needs to be set before this runs.
        txtFIRNo.setText(JALVOVIAUtil.getLastNDigit(firNumber, 4));
    }

	/**
	 * Groups controls into arrays so they can be handled in loops. Array initializers copy the
	 * field values at call time, so this must run after the components are constructed; a field
	 * that is still null then stays null in its array.
	 */
	private void initControlArrays() {

		btnTextArrayOuterFrame = new JButton[]{btnSubmit, btnClose, btnPrint, btnSave};
		tabPaneArray = new JTabbedPane[]{arrestSurrenderEntryTab, otherInfoTab};

		//all input controls of Arrest Details panel on Tab 1
		allInputSectionControlsTab1 = new JComponent[]{
			btnDTPArrestDate, btnDTPIntimateDatePS,
			cmbActionTaken, cmbBeatNo, cmbCourtType, cmbPS, cmbState, cmbDistrict, 
			lblActionTaken, lblAlphaNumericAccusedCode, lblArrestDateTime, lblBeatNo, lblCourtName, 
			lblCourtType, lblDatePSIntimation, lblDistrict, lblFIRPettyCash, lblGDEntryNo,
			lblMagistrateName, lblPoliceStn, lblSelectSpecificDetails, lblPoliceStnArrest, lblState, 
			txtAlphaAccusedNo, txtArrestDate, txtArrestPS, txtArrestTime, 
			txtCourtName, txtFIRNo, txtSpecificDetails,  
			txtGDNo, dateTextField, timeTextField, gdSearchButton, txtIntimateDatePS, 
			txtMagistrate, lblMnd2, lblMnd3, lblMnd4, lblMnd5, lblMnd6, lblMnd7, lblMnd8,
			lblMnd9, lblMnd10, lblMnd11, lblMnd32, lblMndState
		};

		cmbArrayTab1 = new JComboBox[]{cmbActionTaken, cmbBeatNo, cmbCourtType, cmbPS, cmbState, cmbDistrict};
		txtArrayTab1 = new JTextField[]{txtAlphaAccusedNo, txtArrestDate, txtArrestPS, txtArrestTime,
		txtCourtName, txtFIRNo, txtGDNo,  dateTextField, timeTextField, txtIntimateDatePS, 
		txtIntimateTimePS, txtMagistrate, 	txtSpecificDetails};

		//controls of the Surrender option of the Arrested/Surrendered radio buttons
		surrenderControlsArrTab1 = new JComponent[]{
			btnDTPIntimateDatePS,
			lblCourtName, lblCourtType, lblDatePSIntimation,
			lblSelectSpecificDetails, lblMagistrateName, lblPoliceStn, 
			cmbCourtType, txtSpecificDetails, 
			txtCourtName, txtIntimateDatePS, txtArrestPS, txtMagistrate, lblMnd7, lblMnd8, lblMnd9, lblMnd10, lblMnd11, lblMnd32
		};

		// Several controls sit in both the surrender and arrest arrays (lblSelectSpecificDetails,
		// txtSpecificDetails, lblMnd7, lblMnd8, lblMnd32), so whichever array is applied last
		// decides their state.
		arrestControlsArrTab1 = new JComponent[]{
			btnDTPArrestDate,
			cmbActionTaken, cmbBeatNo, cmbState, cmbDistrict, cmbPS, 
			lblActionTaken, lblAlphaNumericAccusedCode, lblArrestDateTime, lblArrestSurrender, lblBeatNo, 
			lblDistrict, lblFIRPettyCash, lblGDEntryNo, lblPoliceStnArrest, lblState, lblSelectSpecificDetails,
			txtAlphaAccusedNo, txtArrestDate, txtSpecificDetails,
			txtFIRNo, txtGDNo, dateTextField, timeTextField, gdSearchButton,
			 lblMnd1, lblMnd2, lblMnd3, lblMnd4, lblMnd5, lblMnd6, lblMnd7, lblMnd8,lblMnd32, lblMndState
		};

		btnTextArrayTab1 = new JButton[]{btnClearArrestSurrender, gdSearchButton};
		btnDTPArrayTab1 = new JButton[]{btnDTPArrestDate, btnDTPIntimateDatePS};
		// These choose between the arrested and surrendered control sets above.
		rbArrayTab1 = new JRadioButton[]{rbArrested, rbSurrendered};

		txtArrayTab2 = new JTextField[]{txtIntimateDate, txtIntimateTime, txtIntimateGivenTo, txtIntimateRelativeName};
		cmbArrayTab2 = new JComboBox[]{cmbIntimateRelation, cmbIntimationMode, cmbApprehensionCustody};
		btnTextArrayTab2 = new JButton[]{btnClearIntimation};
		btnDTPArrayTab2 = new JButton[]{btnDTPIntimateDate};
		txtArrayTab3By1 = new JTextField[]{txtInjuryCause};

		cmbArrayTab3By1 = new JComboBox[]{cmbArrestedBy, 
				cmbEduQual, cmbIncGrp, cmbLivingStatus, cmbOccup};
		rbArrayTab3By1 = new JRadioButton[]{rbFingerPrintTakenNo, rbFingerPrintTakenYes, rbMedExamNo, rbMedExamYes };
		// Two groups cover the four radio buttons above, one yes/no pair each.
		btnGrpArrayTab3By1 = new ButtonGroup[]{btnGrpGenInfoFingerPrintTaken, btnGrpGenInfoMedExamDone};
		btnTextArrayTab3By1 = new JButton[]{btnClearOtherGenInfo, btnAddDocTableRow};

		txtArrayTab3By2 = new JTextField[]{txtPrevJumpBailDtls, txtKnowCrimeDtls, txtWantOtherDtls};
		cmbArrayTab3By2 = new JComboBox[]{cmbSpecificDtlsKnownCrime, cmbSpecificDtlsWantOther, cmbSpecificDtlsJumpBail};
		// These 12 groups follow the same order as the 12 yes/no pairs in rbArrayTab3By2 (24
		// buttons).
		btnGrpArrayTab3By2 = new ButtonGroup[]{btnGrpInvDng, btnGrpInvPrevJump, btnGrpInvGenArm, btnGrpInvOppAcc,
		btnGrpInvKnownCrm, btnGrpInvRecidivist, btnGrpInvLikeJump, btnGrpInvLikeCommit, btnGrpInvPhotoTake,
		btnGrpInvWantOther, btnGrpInvProcOff, btnGrpPermissionOff};
		btnTextArrayTab3By2 = new JButton[]{btnClearOtherArrestInfo};
		// Pairs are not uniformly Yes-then-No (KnowCriminal and ProcOff list No first), so don't
		// infer the answer from an even or odd index.
		rbArrayTab3By2 = new JRadioButton[]{rbDangerousYes, rbDangerousNo, rbPrevJumpYes, rbPrevJumpNo, rbGenArmedYes,
		rbGenArmNo, rbOppAccompYes, rbOppAccompNo, rbKnowCriminalNo, rbKnowCriminalYes,
		rbRecidivistYes, rbRecidivistNo, rbLikeJumpYes, rbLikeJumpNo, rbLikeCommitYes,
		rbLikeCommitNo, rbPhotoTakenYes, rbPhotoTakenNo, rbWantOtherYes,
		rbWantOtherNo, rbProcOffNo, rbProcOffYes, rbPermisionOffYes,
		rbPermisionOffNo};

		btnTextArrayTab4 = new JButton[]{btnAddWitness};
		pnlArray = new JPanel[]{pnlArrestSurrenderDtls,pnlGeneralInfo,pnlHeader,pnlIntimationDetails,
		pnlOtherInfo,pnlArrestPersonDtls, pnlButtons, pnlWitnessInfo, pnlReadOnlyHeader, pnlApprehensionDetailsJuvenile};
		// These are all the mandatory-marker labels, 1 to 32 plus the State marker.
		lblArrayMnd = new JLabel[]{lblMnd1, lblMnd2, lblMnd3, lblMnd4, lblMnd5, lblMnd6, 
		lblMnd7, lblMnd8, lblMnd9, lblMnd10, lblMnd11, 
		lblMnd12, lblMnd13, lblMnd14, lblMnd15, lblMnd16, lblMnd17, lblMnd18, lblMnd19, lblMnd20, 
		lblMnd21, lblMnd22, lblMnd23, lblMnd24, lblMnd25, lblMnd26, lblMnd27, lblMnd28, lblMnd29, 
		lblMnd30, lblMnd31 ,lblMnd32, lblMndState};

		lblArrayHeading = new JLabel[] {lblReadOnlyName, lblReadOnlyRelativeName, lblReadOnlyRelativeType};
		txtArrayHeading = new JTextField[]{txtReadOnlyName, txtReadOnlyRelativeName, txtReadOnlyRelativeType};

		// This is not index-aligned with rbArrayAllYes, which has 15 entries (it includes
		// rbSurrendered) against 14 here, so pair buttons by name, not by position.
		rbArrayAllNos = new JRadioButton[]{ rbDangerousNo,rbFingerPrintTakenNo, rbGenArmNo,
		rbKnowCriminalNo, rbLikeCommitNo,
		rbLikeJumpNo, rbMedExamNo, rbOppAccompNo, 
		rbPhotoTakenNo, rbPrevJumpNo, rbProcOffNo, 
		rbRecidivistNo, rbWantOtherNo, rbPermisionOffNo
		};

		rbArrayAllYes = new JRadioButton[]{ rbDangerousYes, rbFingerPrintTakenYes, 
		rbGenArmedYes, rbKnowCriminalYes, rbLikeCommitYes, rbLikeJumpYes, rbMedExamYes, 
		rbOppAccompYes, rbPhotoTakenYes, rbPrevJumpYes, 
		rbProcOffYes, rbRecidivistYes, rbSurrendered, rbWantOtherYes, rbPermisionOffYes
		};

	}
	private void initDocTable() {
		JTableHeader header = null;
		TableColumn comboBtnDemoColFileType = null;
		TableColumn comboBtnDemoColDesc = null;
		TableColumn comboBtnDemoColFileBrowse = null;
		JTextField txtFileDesc = null;
		JButton btnFileBrowse = null;

		// The table is built on docDetailsUploadTableModel, so that model must expose at least
		// seven columns (0 to 6); every getColumn call below fails for a missing index.
		docUploadTable = new JTable(docDetailsUploadTableModel);

		docUploadTable.setRowHeight(20);
		docUploadTable.setFocusable(true);
		docUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		header = docUploadTable.getTableHeader();
		header.setBackground(Color.decode("#2b6ac1"));
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(docUploadTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(700, 22));
		// The preferred widths add up to 770 (40+150+70+150+150+150+60), more than the 700-pixel
		// header and scroll pane, so the table's resize mode narrows them to fit.
		docUploadTable.getColumnModel().getColumn(0).setPreferredWidth(40);
		docUploadTable.getColumnModel().getColumn(1).setPreferredWidth(150);
		docUploadTable.getColumnModel().getColumn(2).setPreferredWidth(70);
		docUploadTable.getColumnModel().getColumn(3).setPreferredWidth(150);
		docUploadTable.getColumnModel().getColumn(4).setPreferredWidth(150);
		docUploadTable.getColumnModel().getColumn(5).setPreferredWidth(150);
		docUploadTable.getColumnModel().getColumn(6).setPreferredWidth(60);
		// This Swing client property stops the cell edit when focus leaves the table, so a
		// half-typed value is pushed to the model before another control reads it.
		docUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		/** browse button **/
		btnFileBrowse = new FileButtonRenderer(resBundle.getString("Invest_Doc_Browse"), buttonBackGround,
				buttonForeGround, buttonBorder,CCTNSAPP.getFontPreferences().getButtonFont());

		// Column 2 only draws a button. Clicks on it are handled by the mouse listener below, not
		// by a cell editor.
		comboBtnDemoColFileBrowse = docUploadTable.getColumnModel().getColumn(2);
		comboBtnDemoColFileBrowse.setCellRenderer((FileButtonRenderer)btnFileBrowse);

		docUploadTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				JTable docTable = (JTable) e.getSource();
				if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {
					File selectedPfile = null;
					File selectedDirectory = null;
					JFileChooser fileChooser = new JFileChooser();
					int retVal = fileChooser.showDialog(rootPane, "Select");
					fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					if (retVal == JFileChooser.APPROVE_OPTION) {
						// A file that fails validateFile leaves the row unchanged.
						if (new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
							selectedPfile = fileChooser.getSelectedFile();
							selectedDirectory = fileChooser.getCurrentDirectory();
							if (selectedPfile.getPath() != null && selectedPfile.exists()) {
								// Header reordering is disabled, so view column 1 and model column
								// 1 are the same column.
								docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
								// Only the pass where i equals the selected row does any work, so
								// the body runs at most once per click; with no selected row (-1)
								// the loop runs zero times.
								for (int i = 0; i <= docTable.getSelectedRow(); i++) {
									if (i == docTable.getSelectedRow() && docTable.getSelectedRow() >= 0) {
										try {
											// Both file lists are indexed by table row and need an
											// entry for every row, or set throws
											// IndexOutOfBoundsException; that exception is caught
											// and logged below.
											getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
											getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
											// The stored upload entry for this row is cleared only
											// when the DTO list has exactly one entry per table
											// row, so the index points at the same row in both.
											if(null != arrestSurrenderDetailsDto.getFileUploadDtoList() && arrestSurrenderDetailsDto.getFileUploadDtoList().size()>0 && arrestSurrenderDetailsDto.getFileUploadDtoList().size() ==  docTable.getRowCount() ){
												arrestSurrenderDetailsDto.getFileUploadDtoList().set(docTable.getSelectedRow(), null);
											}
											docTable.getModel().setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
										} catch (Exception ex) {
											// On failure the click is logged and otherwise
											// dropped; the name already written to column 1 stays
											// in the table.
											logger.log(JalvoviaLogger.INFO, ex);
										}
									}
								}
							}
						}
					}
				}
			}
		});

		/** file combo editor */
		fileMap = new JalvoviaGenericUtilityDao().getFileType();
		// Slot 0 holds the select prompt and the map values fill slots 1..n in the map's iteration
		// order. For example, 3 file types give an array of 4, and an empty map leaves only the
		// prompt.
		String[] fileTypeArray = new String[fileMap.size()+1];
		int i=1;
		fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		for(String hbd : fileMap.values()){
			fileTypeArray[i]=hbd;
			i++;
		}
		cmbFileType = new JComboBox(fileTypeArray);

		cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmbFileType.setOpaque(true);
		cmbFileType.setBackground(Color.white);

		// The renderer and the editor use the same array, so the options shown in a cell match the
		// options offered when editing it.
		docUploadTable.getColumnModel().getColumn(3)
		.setCellRenderer(new JComboBoxRenderer(fileTypeArray));

		docUploadTable.getColumnModel().getColumn(3)
		.setCellEditor(new DefaultCellEditor(cmbFileType));

		/** file sub type combo editor*/
		fileSubTypeMapfull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto()); 

		docUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());


		// Both mouse listeners fire on every click, and each acts only on its own column (2 here,
		// 3 below).
		docUploadTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {

				if(e.getClickCount()==1 && docUploadTable.getSelectedColumn() == 3){
					docUploadTable.requestFocus();
					// This moves the selection onto column 3 of the current row so that the combo
					// editor opens there.
					docUploadTable.changeSelection(docUploadTable.getSelectedRow(), 3, false, false);
					cmbFileType.setEditable(false);
				}
			}
		});

		txtFileDesc = new FileDescTextBoxRenderer(Color.white , CCTNSAPP.getFontPreferences().getLabelFont(),50);
		txtFileDesc.setOpaque(true);

		comboBtnDemoColDesc = docUploadTable.getColumnModel().getColumn(5);
		// Column 5 edits through the text field and displays through a plain renderer.
		comboBtnDemoColDesc.setCellEditor(new DefaultCellEditor(txtFileDesc));
		comboBtnDemoColDesc.setCellRenderer(new DefaultTableCellRenderer());

		docUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
		// The delete editor is given the table, its model and this frame.
		docUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),docUploadTable,docDetailsUploadTableModel, this));

		scrollPaneDocTable = new JScrollPane(docUploadTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// The width of 700 matches the header's preferred width.
		scrollPaneDocTable.setBounds(180, 195, 700, 105);

		pnlGeneralInfo.add(scrollPaneDocTable);

	}

    /**
     * Build the witness table and add it to the witness panel.
     */
    private void initWitnessTable() {
        int count = 0;
        String statement = null;
        // firSelected is a Boolean, so it is unboxed here; a null value throws before any table is
        // built.
        if (firSelected) {
            String[] witnessTableColoumnNames = {"Invest_S.No", "Invest_Select", "Arrest_Witness_Name",
                "Inv_witness_Statement", "Edit", "Invest_Delete"};

            // The table is placed inside pnlWitnessInfo, so the panel must exist before this runs.
            // Its labels come from resourceBundal.
            witnessTableGrid = new CommonJTable(pnlWitnessInfo, witnessTableColoumnNames, 10, 20, 970, 160, resourceBundal);
            witnessTableGrid.addCheckBoxInColumn(2);
            witnessTableGrid.setEditButtonRequired(true);
            witnessTableGrid.setListnerMthdDefPrsntForCol(5, true);
            witnessTableGrid.setListnerMthdDefPrsntForCol(6, true);
            witnessTableGrid.setDeleteButtonRequired(true);
            // The table settings above are applied before this call, which builds the table with
            // this frame as the owner passed in.
            witnessTableGrid.createTable(this.getClass(), this);

        } else {
            String[] witnessTableColoumnNames = {"Invest_S.No", "Invest_Select", "Arrest_Witness_Name",
                "Inv_witness_Statement", "Edit", "Invest_Delete"};

            witnessTableGrid = new CommonJTable(pnlWitnessInfo, witnessTableColoumnNames, 10, 20, 970, 160, resourceBundal);
            witnessTableGrid.addCheckBoxInColumn(2);
            witnessTableGrid.setEditButtonRequired(true);
            witnessTableGrid.setListnerMthdDefPrsntForCol(5, true);
            witnessTableGrid.setListnerMthdDefPrsntForCol(6, true);
            witnessTableGrid.setDeleteButtonRequired(true);
            witnessTableGrid.createTable(this.getClass(), this);
        }
    }
    /**
     * Loads the master data for the arrest-related combo boxes into the value and label lists
     * and sets the tooltip renderers.
     */
    private void initMasterLists(JalvoviaGenericUtilityDao genericDao) {
        // All lists are created before any load runs. If a later load throws, the lists not yet
        // filled stay empty rather than null, so setComboBoxDataSources can still call toArray on
        // every one.
        try {
            /**
             * Initialise Value and Label list
             */
            courtTypeValueList = new ArrayList<>();
            courtTypeLabelList = new ArrayList<>();

            actionTakenValueList = new ArrayList<>();
            actionTakenLabelList = new ArrayList<>();

            stateValueList = new ArrayList<>();
            stateLabelList = new ArrayList<>();

            districtValueList = new ArrayList<>();
            districtLabelList = new ArrayList<>();

            beatNoValueList = new ArrayList<>();
            beatNoLabelList = new ArrayList<>();

            psValueList = new ArrayList<>();
            psLabelList = new ArrayList<>();

            relativeValueList = new ArrayList<>();
            relativeLabelList = new ArrayList<>();

            modeIntimateValueList = new ArrayList<>();
            modeIntimateLabelList = new ArrayList<>();

            liveStatusValueList = new ArrayList<>();
            liveStatusLabelList = new ArrayList<>();

            eduQualValueList = new ArrayList<>();
            eduQualLabelList = new ArrayList<>();

            occupationValueList = new ArrayList<>();
            occupationLabelList = new ArrayList<>();

            arrestByValueList = new ArrayList<>();
            arrestByLabelList = new ArrayList<>();

            incomeGrpValueList = new ArrayList<>();
            incomeGrpLabelList = new ArrayList<>();

            jumpBailValueList = new ArrayList<>();
            jumpBailLabelList = new ArrayList<>();

            knownCrimeValueList = new ArrayList<>();
            knownCrimeLabelList = new ArrayList<>();

            wantOtherValueList = new ArrayList<>();
            wantOtherLabelList = new ArrayList<>();

            fileTypeValueList = new ArrayList<>();
            fileTypeLabelList = new ArrayList<>();


            CustodyOfJclLabelList = new ArrayList<>();
            CustodyOfJclValueList = new ArrayList<>();


            JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
            Map<String, String> tempMap;

            // Fill file type values
            tempMap = genericDao.loadFileTypeComboItemsForArrestSurrender(langCode);
            this.populateLists(tempMap, fileTypeValueList, fileTypeLabelList);

            // Fill court types here
            tempMap = genericDao.loadmethodOfCourtNameComboItem(CCTNSAPP.getLoggedInUserDto());
            // The combo boxes must already exist when this method runs, because the renderers are
            // set on them here.
            cmbCourtType.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));
            this.populateLists(tempMap, courtTypeValueList, courtTypeLabelList);

            // living status comboItems
            tempMap = genericDao.loadLivingStatusComboItemForArrestSurrender(langCode);
            cmbLivingStatus.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));

            // fill state values here
            genericDao.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
            ArrayList<StateDto> stateList = genericBo.loadStateList(CCTNSAPP.getLoggedInUserDto());

            // initialise placeholder values for state

            stateValueList.add("");
            stateLabelList.add(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

            // The tooltip list holds only state names, without the placeholder that sits at index
            // 0 of stateLabelList.
            List stateToolTipList = new ArrayList();
            // A null state list leaves only the placeholder entry in the state combo box.
            if (stateList != null) {
                for (StateDto stateDto : stateList) {
                    // The state code goes into the value list and the state name into the label
                    // list, kept at the same index.
                    stateValueList.add(stateDto.getStateCd());
                    stateLabelList.add(stateDto.getStateName());
                    stateToolTipList.add(stateDto.getStateName());
                }
            }

            cmbState.setRenderer(new ComboBoxToolTip(stateToolTipList, 1));

            tempMap = genericDao.loadRelationTypeComboItemsForArrest(CCTNSAPP.getLoggedInUserDto());
            this.populateLists(tempMap, relativeValueList, relativeLabelList);
            cmbIntimateRelation.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));

            tempMap = genericDao.loadIntimationModeComboItemForArrestSurrender(langCode);
            this.populateLists(tempMap, modeIntimateValueList, modeIntimateLabelList);

            tempMap = genericDao.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());
            cmbEduQual.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));

            // This field holds its own result of the education load, separate from the map used
            // for the renderer.
            educationQualificationMap = genericDao.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());

            tempMap = genericDao.loadIntimationModeComboItemForArrestSurrender(langCode);
            cmbIntimationMode.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));

            tempMap = genericDao.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
            cmbOccup.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));

            tempMap = genericDao.loadArrestedByComboItemsForArrestSurrender(langCode, resBundle);
            // arrestedByMap is loaded again at line 264, so its final value comes from that later
            // call.
            arrestedByMap = genericDao.loadArrestedByComboItemsForArrestSurrender(langCode, resBundle);
            cmbArrestedBy.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));

            tempMap = genericDao.loadIncomeGroupComboItems(CCTNSAPP.getLoggedInUserDto());
            cmbIncGrp.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));

            tempMap = genericDao.loadLivingStatusComboItemForArrestSurrender(langCode);
            this.populateLists(tempMap, liveStatusValueList, liveStatusLabelList);

            tempMap = genericBo.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());
            this.populateLists(tempMap, eduQualValueList, eduQualLabelList);

            tempMap = genericBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
            this.populateLists(tempMap, occupationValueList, occupationLabelList);

            tempMap = genericDao.loadArrestedByComboItemsForArrestSurrender(langCode, resBundle);
            arrestedByMap = genericDao.loadArrestedByComboItemsForArrestSurrender(langCode, resBundle);
            this.populateLists(tempMap, arrestByValueList, arrestByLabelList);

            tempMap = genericBo.loadIncomeGroupComboItems(CCTNSAPP.getLoggedInUserDto());
            this.populateLists(tempMap, incomeGrpValueList, incomeGrpLabelList);

            tempMap = genericDao.loadJumpBailComboItemsForArrestSurrender(langCode);
            this.populateLists(tempMap, jumpBailValueList, jumpBailLabelList);

            tempMap = genericDao.loadKnownCriminalComboItemsForArrestSurrender(langCode);
            this.populateLists(tempMap, knownCrimeValueList, knownCrimeLabelList);

            tempMap = genericDao.loadWantedOtherComboItemsForArrestSurrender(langCode);
            this.populateLists(tempMap, wantOtherValueList, wantOtherLabelList);

            tempMap = genericDao.loadCustodyOfJclComboItemsForArrestSurrender(langCode);
            this.populateLists(tempMap, this.CustodyOfJclValueList, this.CustodyOfJclLabelList);

            // tempMap still holds the custody map from line 279, so the renderer is built from the
            // same items as the custody lists.
            cmbApprehensionCustody.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));
        } catch (Exception ex) {

            // Any failure ends the remaining loads. Lists filled before the failure keep their
            // entries, and the rest stay empty.
            logger.log(JalvoviaLogger.ERROR, ex);
        }
    }
    /**
     * Associate the combo boxes with their labels.
     */
    private void setComboBoxDataSources() {

        // setting data source value to comboboxes
        cmbCourtType.setModel(new DefaultComboBoxModel<>(courtTypeLabelList.toArray()));

        cmbActionTaken.setModel(new DefaultComboBoxModel<>(actionTakenLabelList.toArray()));

        // Labels only are shown; the matching codes stay in stateValueList at the same index.
        cmbState.setModel(new DefaultComboBoxModel<>(stateLabelList.toArray()));
        // Beat, police station and district start with only the select prompt. Nothing in this
        // method fills them from master data.
        cmbBeatNo.setModel(new DefaultComboBoxModel<>(new Object[]{CCTNSAPP.getCommonProperties().getProperty(
            JALVOVIA_SELECT_COMBO)}));
        cmbPS.setModel(new DefaultComboBoxModel<>(new Object[]{CCTNSAPP.getCommonProperties().getProperty(
            JALVOVIA_SELECT_COMBO)}));

        cmbIntimateRelation.setModel(new DefaultComboBoxModel<>(relativeLabelList.toArray()));
        cmbIntimationMode.setModel(new DefaultComboBoxModel<>(modeIntimateLabelList.toArray()));

        cmbLivingStatus.setModel(new DefaultComboBoxModel<>(liveStatusLabelList.toArray()));
        cmbEduQual.setModel(new DefaultComboBoxModel<>(eduQualLabelList.toArray()));
        cmbOccup.setModel(new DefaultComboBoxModel<>(occupationLabelList.toArray()));
        cmbArrestedBy.setModel(new DefaultComboBoxModel<>(arrestByLabelList.toArray()));
        cmbIncGrp.setModel(new DefaultComboBoxModel<>(incomeGrpLabelList.toArray()));
        cmbDistrict.setModel(new DefaultComboBoxModel<>(new Object[]{CCTNSAPP.getCommonProperties().getProperty(
            JALVOVIA_SELECT_COMBO)}));
        cmbSpecificDtlsJumpBail.setModel(new DefaultComboBoxModel<>(jumpBailLabelList.toArray()));
        cmbSpecificDtlsKnownCrime.setModel(new DefaultComboBoxModel<>(knownCrimeLabelList.toArray()));
        cmbSpecificDtlsWantOther.setModel(new DefaultComboBoxModel<>(wantOtherLabelList.toArray()));
        cmbApprehensionCustody.setModel(new DefaultComboBoxModel<>(CustodyOfJclLabelList.toArray()));
    }
    /**
     * Fills two parallel lists so index i of valueList is the code for the label at index i of
     * labelList. Index 0 is always the "" value with the select-prompt label, so the combo box's
     * selected index maps straight into valueList. An empty map yields only that prompt entry. A
     * null map throws here. Order follows the map's key iteration order.
     */
    private void populateLists(Map<String, String> dataMap, ArrayList<String> valueList,
        ArrayList<String> labelList) {
        valueList.add("");
        labelList.add(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (String key : dataMap.keySet()) {
            valueList.add(key);
            labelList.add(dataMap.get(key));
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure. Each failing branch sets retVal
     * to false and usually selects the tab, and sometimes the inner other-info tab, that holds the
     * field involved. Branches at 116, 152, 198 and 200 leave the selected tab as it was.
     */
    private Boolean validateEntryForm() {
        Boolean retVal = null;
        // Both lookups run before the try, so an exception here, such as an index of -1 when
        // nothing is selected, reaches the caller instead of returning false. Each value list must
        // stay index-aligned with its combo's items.
        String key = liveStatusValueList.get(cmbLivingStatus.getSelectedIndex());
        String occupation_key = occupationValueList.get(cmbOccup.getSelectedIndex());

        // For Juvenile
        try {
            // An age such as 17 calls addJuvenileDependency before any check runs; 18, or a blank
            // field, skips it. A non-numeric age throws NumberFormatException, which the catch
            // below turns into false.
            if ((arrestMemoAddNewAccused.agePanel.ageYearsTextField.getText().trim() != null) && (!arrestMemoAddNewAccused.agePanel.ageYearsTextField.getText().trim().equals(""))) {
                if (Integer.parseInt(arrestMemoAddNewAccused.agePanel.ageYearsTextField.getText()) < 18) {
                    arrestMemoAddNewAccused.agePanel.addJuvenileDependency(pnlGeneralInfo, resBundle, cmbLivingStatus, cmbEduQual, cmbIncGrp, lblLivingStatus, lblEduQualifications, lblIncGrp);
                }
            }

            if (!cctnsofflineValidation.isRadioButtonSelected(rbArrested, rbSurrendered, resBundle.getString("Invest_Arrested") + "/" + resBundle.getString("Invest_Surrendered"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (rbArrested.isSelected() && !cctnsofflineValidation.isDateNull(txtArrestDate, resBundle.getString("Invest_Arrest_Date_Slash_Time"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if ((pettyCaseDateTime != null && pettyCaseDateTime.length() > 0) && !cctnsofflineValidation.checkDateTimeGreaterThanGiven(txtArrestDate.getText(), pettyCaseDateTime, resBundle.getString("Invest_Arrest_Date_Slash_Time"), resBundle.getString("FIR_Petty_Case_Date"))) {
                retVal = false;
            } else if ((rbArrested.isSelected() && !cctnsofflineValidation.isEmptyGdTextField(txtGDNo, resBundle.getString("Invest_G.D_Entry_No.")))
                    || (rbSurrendered.isSelected() && isArrestViaGDSelected && !cctnsofflineValidation.isEmptyGdTextField(txtGDNo, resBundle.getString("Invest_G.D_Entry_No.")))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (rbSurrendered.isSelected() && !cctnsofflineValidation.minLengthValidation(2, resBundle.getString("Invest_Name_of_the_court"), txtCourtName)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.isComboSelected(cmbActionTaken, resBundle.getString("Invest_Action_Taken"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if ((specificDetailsShown == 1) && !cctnsofflineValidation.isEmptyTextField(txtSpecificDetails, resBundle.getString("Invest_Select_Specific"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (rbArrested.isSelected() && !cctnsofflineValidation.isComboSelected(cmbState, resBundle.getString("Invest_State_OpBrk_Place_of_Arrest_ClBrk"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (rbArrested.isSelected() && !cctnsofflineValidation.isComboSelected(cmbDistrict, resBundle.getString("Invest_District_OpBrk_Place_of_Arrest_ClBrk"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (rbArrested.isSelected() && !cctnsofflineValidation.isComboSelected(cmbPS, resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (rbSurrendered.isSelected() && !cctnsofflineValidation.isEmptyTextField(txtMagistrate, resBundle.getString("Invest_Name_of_the_Magistrate"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (!txtMagistrate.getText().isEmpty() && !cctnsofflineValidation.minLengthValidation(2, resBundle.getString("Invest_Name_of_the_Magistrate"), txtMagistrate)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (rbSurrendered.isSelected() && !cctnsofflineValidation.isEmptyTextField(txtIntimateDatePS, resBundle.getString("Invest_Date_Slash_Time_of_the_PS_Intimation"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (rbArrested.isSelected() && !cctnsofflineValidation.isDateNull(txtIntimateDate, resBundle.getString("Invest_Intimation_Date_Slash_Time"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if ((txtIntimateDate.getText() != null) && (txtArrestDate.getText() != null) && ((!txtArrestDate.getText().isEmpty()) && (!txtIntimateDate.getText().isEmpty()))
                    && (!cctnsofflineValidation.checkDateTimeGreaterThanGiven(txtIntimateDate.getText(), JalvoviaFormatUtils.getSqlDateTime(txtArrestDate.getText()), resBundle.getString("Invest_Intimation_Date_Slash_Time") + " ", " " + resBundle.getString("Invest_Arrest_Date_Slash_Time")))) {
                retVal = false;
            } else if (rbArrested.isSelected() && !cctnsofflineValidation.isEmptyTextField(txtIntimateGivenTo, resBundle.getString("Name_Of_the_Relative_Intimated"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if (!txtIntimateGivenTo.getText().isEmpty() && !cctnsofflineValidation.minLengthValidation(2, resBundle.getString("Name_Of_the_Relative_Intimated"), txtIntimateGivenTo)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if (rbArrested.isSelected() && !cctnsofflineValidation.isComboSelected(cmbIntimateRelation, resBundle.getString("Invest_Intimation_Relation"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if (rbArrested.isSelected() && !cctnsofflineValidation.isComboSelected(cmbIntimationMode, resBundle.getString("Invest_Intimation_Mode_of_Intimation"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if (!intimationAddressPanel.nonMandatoryAddressValidate()) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if (rbArrested.isSelected() && !cctnsofflineValidation.isComboSelected(cmbLivingStatus, resBundle.getString("Invest_Living_Status"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.isComboSelectedOther(cmbLivingStatus, resBundle.getString("Living_Status_other_Detail"), key, txtLivingStatusOtherDetail, "22")) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.minLengthValidation(2, resBundle.getString("Living_Status_other_Detail"), txtLivingStatusOtherDetail)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if (rbArrested.isSelected() && !cctnsofflineValidation.isComboSelected(cmbArrestedBy, resBundle.getString("Invest_Arrested_by"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.isComboSelectedOther(cmbOccup, resBundle.getString("Arrest_OthersOccupationDetailsLabel"), occupation_key, otherOccupationDetailsTxtfld, "140")) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.minLengthValidation(2, resBundle.getString("Arrest_OthersOccupationDetailsLabel"), otherOccupationDetailsTxtfld)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if (!validCheck()) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if ((txtIntimateDate.getText() != null) && (!txtIntimateDate.getText().isEmpty()) && ((new JALVOVIAOfflineValidation()).checkIsFutureDate(txtIntimateDate.getText(), arrestMemoFirSearch.currentDate.toString(), resBundle.getString("Invest_Intimation_Date_Slash_Time")))) {
                retVal = false;
            } else if (rbSurrendered.isSelected() && (new JALVOVIAOfflineValidation()).checkIsFutureDate(txtIntimateDatePS.getText(), arrestMemoFirSearch.currentDate.toString(), resBundle.getString("Invest_Date_Slash_Time_of_the_PS_Intimation"))) {
                retVal = false;
            } else if (!arrestMemoAddNewAccused.validateAccusedData(otherInfoTab)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
            } else if (!validateWitnessNo()) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(3);
            } else if (!validateMissingDetails(witnessList, accusedSuspectIDto)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(3);
            } else if (!validationFileUpload()) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if (arrestMemoAddNewAccused.agePanel.isJuvenileFuncForArrest) {
                lblLivingStatus.setText("<html><body>" + resBundle.getString("Invest_Living_Status") + "<font color='red'> *</font></body></html>");
                lblEduQualifications.setText("<html><body>" + resBundle.getString("Invest_Education_Qualifications") + "<font color='red'> *</font></body></html>");
                lblIncGrp.setText("<html><body>" + resBundle.getString("Invest_Income_Group") + "<font color='red'> *</font></body></html>");

                if (!cctnsofflineValidation.isComboSelected(cmbLivingStatus, resBundle.getString("Invest_Living_Status"))) {
                    retVal = false;
                    arrestSurrenderEntryTab.setSelectedIndex(2);
                    otherInfoTab.setSelectedIndex(0);
                } else if (arrestMemoAddNewAccused.agePanel.isJuvenileFuncForArrest && educationalTable.getRowCount() == 0) {
                    retVal = false;
                    JOptionPane.showMessageDialog(rootPane, resBundle.getString("SelectEducationfirst"), resBundle.getString("Invest_Education_Qualifications"), JOptionPane.ERROR_MESSAGE);
                    arrestSurrenderEntryTab.setSelectedIndex(2);
                    otherInfoTab.setSelectedIndex(0);
                } else if (arrestMemoAddNewAccused.agePanel.isJuvenileFuncForArrest && !cctnsofflineValidation.isComboSelected(cmbIncGrp, resBundle.getString("Invest_Income_Group"))) {
                    retVal = false;
                    arrestSurrenderEntryTab.setSelectedIndex(2);
                    otherInfoTab.setSelectedIndex(0);
                } else if (!rbPermisionOffNo.isSelected() && !rbPermisionOffYes.isSelected()) {
                    retVal = false;
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resBundle.getString("Invest_select_arrest_permission_taken_error"), "Error", JOptionPane.ERROR_MESSAGE);
                    arrestSurrenderEntryTab.setSelectedIndex(2);
                } else if (!cbVerified.isSelected()) {
                    retVal = false;
                    JOptionPane.showMessageDialog(null, resBundle.getString("lblWarningForInformationVerified"), "Warning", JOptionPane.ERROR_MESSAGE);
                    arrestSurrenderEntryTab.setSelectedIndex(2);
                }
            }
            // A null value here means no branch failed, including a juvenile block that passed
            // every check, so the form is valid.
            if (retVal == null) {
                retVal = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, e);
            retVal = false;
        }
        return retVal;
    }
    // "Arrested by" choices O, CrPc43 and CrPc44 need the extra value filled in.
    public boolean validCheck() {
        boolean flag = true;
        String key = new ViewUtils().getKeyForValue(arrestedByMap, cmbArrestedBy.getSelectedItem().toString());
        if (("O".equalsIgnoreCase(key) || "CrPc43".equalsIgnoreCase(key) || "CrPc44".equalsIgnoreCase(key))
                && ("".equalsIgnoreCase(txtArrestedByOther.getText()) || txtArrestedByOther.getText() == null)) {
            flag = false;
            JOptionPane.showMessageDialog(rootPane, resBundle.getString("Please_Specify_Arrested_Value"));
        }
        return flag;
    }
    /**
     * txtGDNo must hold an integer, or parseInt throws. The number is parsed and turned back into
     * a string for the date lookup, so "007" is looked up as "7". The in-use check, however, gets
     * the raw text "007".
     */
    public boolean validateGDNo() {
        boolean isTrue = true;
        int gdNum = Integer.parseInt(txtGDNo.getText());
        String ufpGdDateTime = jalvoviaGenericUtilityBo.getGDDateForValidGDNumber(String.valueOf(gdNum));

        // A null date means the number has no GD entry. The field is then cleared and false is
        // returned.
        if (ufpGdDateTime != null) {
            isTrue = isgDUsedByOter(txtGDNo.getText());
            if (isTrue) {
                isTrue = true;
            } else {
                isTrue = false;
            }
        } else {
            JOptionPane.showMessageDialog(null, "GD number does not exist", "", JOptionPane.ERROR_MESSAGE);
            txtGDNo.setText(null);
            isTrue = false;
        }
        return isTrue;
    }
    /**
     * Returns true when the GD number is free. If the query throws SQLException, the error is
     * logged and the number is treated as unused. A number that is in use clears txtGDNo after the
     * message.
     */
    public boolean isgDUsedByOter(String gdNum) {
        boolean isused = false;
        try {
            isused = jalvoviaGenericUtilityBo.isgdUsedByOtherprocess(gdNum);
        } catch (SQLException ex) {
            Logger.getLogger(GeneralDetailsPanel.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (isused) {
            JOptionPane.showMessageDialog(null, "This GD Number is used please use with another GD Number.");
            txtGDNo.setText(null);
        }
        return !isused;
    }

    /**
     * resBundle must be loaded before this runs. Four name fields are capped at 30 characters by
     * LimitedDocument, and the name fields need at least 2 characters. The other-arresting-person
     * field needs at least 100.
     */
    private void initJALVOVIAValidators() {
        JALVOVIAOfflineValidation validation = new JALVOVIAOfflineValidation();
        validation.allowAlphaNumericOnKeyPress(txtAlphaAccusedNo, resBundle.getString("Invest_Alpha_Numeric_Code_of_Accused"), validationArea);
        validation.allowNumericOnKeyPress(txtGDNo, resBundle.getString("Invest_G.D_Entry_No."), validationArea);
        validation.allowAlphaNumericWithSlashHyphenComma(txtIntimateGivenTo, resBundle.getString("Name_Of_the_Relative_Intimated"), validationArea);
        txtIntimateGivenTo.setDocument(new LimitedDocument(30));
        validation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(txtIntimateRelativeName, resBundle.getString("Invest_Intimation_Relative_Name"), validationArea);
        txtIntimateRelativeName.setDocument(new LimitedDocument(30));
        validation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(txtCourtName, resBundle.getString("Invest_Name_of_the_court"), validationArea);
        txtCourtName.setDocument(new LimitedDocument(30));
        validation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(txtPlaceOfArrest, resBundle.getString("Invest_Place_Arrest"), validationArea);
        validation.allowAlphaNumericWithSlashHyphenComma(txtArrestPS, resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk"), validationArea);
        validation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(txtMagistrate, resBundle.getString("Invest_Name_of_the_Magistrate"), validationArea);
        txtMagistrate.setDocument(new LimitedDocument(30));
        validation.allowAlphaNumericSlashCommaBracesFullStop(txtInjuryCause, resBundle.getString("Invest_Injuries_Cause_of_Injury_or_Physical_Condition"), validationArea);
        validation.allowAlphaNumericSlashCommaBracesFullStop(txtPrevJumpBailDtls, resBundle.getString("Invest_Select_Specific_Details_If_Yes"), validationArea);
        validation.allowAlphaNumericSlashCommaBracesFullStop(txtKnowCrimeDtls, resBundle.getString("Invest_Select_Specific_Details_If_Yes"), validationArea);
        validation.allowAlphaNumericSlashCommaBracesFullStop(txtWantOtherDtls, resBundle.getString("Invest_Select_Specific_Details_If_Yes"), validationArea);
        validation.minLengthValidation(2, resBundle.getString("Name_Of_the_Relative_Intimated"), txtIntimateGivenTo);
        validation.minLengthValidation(2, resBundle.getString("Invest_Name_of_the_court"), txtCourtName);
        validation.minLengthValidation(2, resBundle.getString("Invest_Place_Arrest"), txtPlaceOfArrest);
        validation.minLengthValidation(2, resBundle.getString("Invest_Intimation_Relative_Name"), txtIntimateRelativeName);
        validation.minLengthValidation(2, resBundle.getString("Invest_Name_of_the_Magistrate"), txtMagistrate);
        validation.allowAlphaNumericOnKeyPress(txtArrestedByOther, resBundle.getString("If_Other_P_Person_Magistrate_Please"), validationArea);
        validation.minLengthValidation(100, resBundle.getString("If_Other_P_Person_Magistrate_Please"), txtArrestedByOther);
        validation.allowAlphaNumericWithSlashHyphenComma(txtLivingStatusOtherDetail, resBundle.getString("Living_Status_other_Detail"), validationArea);
    }
    private byte[] getByteArrayContent(File file) {
        byte[] retVal = null;
        try {
            // Files over 150000 bytes are refused with a dialog, and the method returns null. Null
            // is also returned when reading fails.
            if (file.length() > 150000) {
                JOptionPane.showMessageDialog(this.rootPane, resBundle.getString("Invest_Doc_File_Max_Size_Message"), resBundle.getString("Invest_Doc_File_Max_Size_Title"), JOptionPane.ERROR_MESSAGE);
            } else {
                // The length fits in an int here because it is at most 150000.
                retVal = new byte[(int) file.length()];
                FileInputStream fis = new FileInputStream(file);
                fis.read(retVal);
                fis.close();
            }
        } catch (Exception e) {
            retVal = null;
            logger.log(JalvoviaLogger.ERROR, e);
        }
        return retVal;
    }
    private boolean validationFileUpload() {
        boolean flag = true;
        boolean fileFlag = false;
        if (this.docUploadTable.getRowCount() > 0) {
            for (int i = 0; i <= this.docUploadTable.getRowCount() - 1; i++) {
                String fileName = (String) this.docUploadTable.getValueAt(i, 1);
                String fileType = (String) this.docUploadTable.getValueAt(i, 3);
                String fileSubType = (String) this.docUploadTable.getValueAt(i, 4);
                String fileDescription = (String) this.docUploadTable.getValueAt(i, 5);
                // A photograph row (file type code 1, in the Hindi label or the session's own
                // label) sets fileFlag. Without at least one such row, validation fails.
                if ("\u0924\u0938\u094d\u0935\u0940\u0930".equals(fileType)
                        || (fileTypeLabelList.indexOf(fileType) > 0 && "1".equals(fileTypeValueList.get(fileTypeLabelList.indexOf(fileType))))) {
                    fileFlag = true;
                }
                if ((fileName == null) || ("".equalsIgnoreCase(fileName))) {
                    // Row numbers in messages are one-based, so table index 0 is reported as row
                    // 1.
                    JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("FIR_Message") + " " + (i + 1));
                    flag = false;
                    break;
                } else if ((fileType == null) || ("".equals(fileType)
                        || (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")).equals(fileType))) {
                    flag = false;
                    JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("FIR_File_Type_Blank") + " " + (i + 1), "", JOptionPane.ERROR_MESSAGE);
                    break;
                } else if ((fileSubType == null) || ("".equals(fileSubType)
                        || (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")).equals(fileSubType))) {
                    flag = false;
                    JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("FIR_File_Sub_Type_Blank") + " " + (i + 1), "", JOptionPane.ERROR_MESSAGE);
                    break;
                } else if ((fileDescription == null) || ("".equals(fileDescription))) {
                    flag = false;
                    JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("FIR_FileDescription_Blank") + " " + (i + 1));
                    break;
                } else if (fileDescription != null && (fileDescription.length() > 100)) {
                    flag = false;
                    JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("FIR_FileDescription_Maxlength") + " " + (i + 1));
                    break;
                }
            }
            // fileFlag only reflects rows read before any break, so an earlier bad row can hide a
            // later matching one.
            if (!fileFlag) {
                JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("FIR_FileUploadMsg") + " ");
                flag = false;
            }
            return flag;
        } else {
            JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("FIR_FileUploadMsg") + " ");
            flag = false;
        }
        return flag;
    }
    private void setFilesIntoDTO(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto) {
        // Both codes live outside the loop. A row whose type is not found, or whose sub type cell
        // is empty, keeps the codes of the previous row. On the first row they stay 0.
        int fileType = 0, fileSubType = 0;
        ArrayList<FileUploadDto> uploadedFileInfoList = new ArrayList<FileUploadDto>();

        for (int iLoop = 0; iLoop < this.docUploadTable.getRowCount(); iLoop++) {

            // The label list and value list run in parallel. A label's position picks its numeric
            // code. Position 0 and a missing label (-1) both leave the type unchanged.
            if (fileTypeLabelList.indexOf(this.docDetailsUploadTableModel.data.get(iLoop)[3]) > 0) {
                fileType = Integer.parseInt(this.fileTypeValueList.get(this.fileTypeLabelList.
                        indexOf(this.docDetailsUploadTableModel.data.get(iLoop)[3])));
            }
            if (this.docUploadTable.getValueAt(iLoop, 4) != null && !"".equals(this.docUploadTable.getValueAt(iLoop, 4))) {
                fileSubType = Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapfull, this.docUploadTable.getValueAt(iLoop, 4)).toString());
            }

            // Column 2 of the model holds a File only for a newly chosen document. Rows without
            // one fall back to the previously loaded entry at the same index.
            if (this.docDetailsUploadTableModel.data.get(iLoop)[2] != null
                    && !this.docDetailsUploadTableModel.data.get(iLoop)[2].equals("")) {
                File selectedFile = (File) this.docDetailsUploadTableModel.data.get(iLoop)[2];

                FileUploadDto dto = new FileUploadDto();
                dto.setFile(selectedFile);
                dto.setFileCurrentDirectory(selectedFile.getParentFile());
                dto.setFileUploadedDescription((String) this.docUploadTable.getValueAt(iLoop, 5));
                dto.setFileTypeCode(fileType);
                dto.setFileSubTypeCode(fileSubType);
                dto.setFileName(dto.getFile().getName());
                try {
                    dto.setFileUrl(selectedFile.getCanonicalPath());
                } catch (IOException ex) {
                    Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                }
                dto.setFileBelongsTo("Arrest Memo Preparation");
                // Adding Document objects to the list
                uploadedFileInfoList.add(dto);
            } else if (iLoop < uploadedFileInfo.size()
                    && uploadedFileInfo.get(iLoop).getUploadedFileBlob() != null) {
                // The earlier entry is kept only when it carries a blob. Rows with neither a file
                // nor a blob are left out, so the list can be shorter than the table.
                FileUploadDto fileUploadDto = uploadedFileInfo.get(iLoop);
                fileUploadDto.setFileTypeCode(fileType);
                fileUploadDto.setFileSubTypeCode(fileSubType);
                uploadedFileInfoList.add(fileUploadDto);
                // The description is set after the add, which still counts because the list holds
                // this same object.
                fileUploadDto.setFileUploadedDescription(this.docUploadTable.getValueAt(iLoop, 5).toString());
            }
        }

        arrestSurrenderDetailsDto.setUploadedFileInfo(uploadedFileInfoList);
    }
    /**
     * Updates the DTO's upload list row by row, matching table rows to list slots by index. The
     * file list, directory list and DTO list need an entry for every table row. A failing row is
     * logged and skipped while later rows still run.
     */
    public ArrestSurrenderDetailsDto saveFileDetailsData(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto) {
        logger.log(JalvoviaLogger.INFO, "saveFIRContentData(CrimeDetailsDto crimeDetailsDto)");
        // Cleared first so checkFrontList holds only sub type codes of 14 found during this save,
        // one entry per matching row.
        checkFrontList.clear();
        for (int i = 0; i <= this.docUploadTable.getRowCount() - 1; i++) {
            try {
                File file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();

                    fileUploadDto.setFile(file);
                    File fileDir = (File) this.getCrimeDetailsOtherDetailsUploadFileDirList().get(i);

                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    if (this.docUploadTable.getValueAt(i, 1) != null) {
                        fileUploadDto.setFileName(this.docUploadTable.getValueAt(i, 1).toString());
                    }
                    if (this.docUploadTable.getValueAt(i, 3) != null && !"".equals(this.docUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, this.docUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (this.docUploadTable.getValueAt(i, 4) != null && !"".equals(this.docUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapfull,
                                this.docUploadTable.getValueAt(i, 4)).toString()));
                        if (fileUploadDto.getFileSubTypeCode() == 14) {
                            checkFrontList.add(fileUploadDto.getFileSubTypeCode());
                        }
                    }
                    if (this.docUploadTable.getValueAt(i, 5) != null) {
                        fileUploadDto.setFileUploadedDescription(this.docUploadTable.getValueAt(i, 5).toString());
                    }

                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    fileUploadDto.setFileBelongsTo("Arrest Memo Preparation");
                    // set replaces an existing slot. If the list is too short, it throws and the
                    // catch skips this row.
                    arrestSurrenderDetailsDto.getFileUploadDtoList().set(i, fileUploadDto);
                } else if (arrestSurrenderDetailsDto.getFileUploadDtoList().get(i) != null
                        && arrestSurrenderDetailsDto.getFileUploadDtoList().get(i).getUploadedFileBlob() != null) {
                    FileUploadDto fileUploadDto = arrestSurrenderDetailsDto.getFileUploadDtoList().get(i);
                    if (this.docUploadTable.getValueAt(i, 1) != null) {
                        fileUploadDto.setFileName(this.docUploadTable.getValueAt(i, 1).toString());
                    }
                    if (this.docUploadTable.getValueAt(i, 3) != null) {
                        // Unlike the new-file branch, saved entries also get the type label stored
                        // alongside its code.
                        fileUploadDto.setFileType(this.docUploadTable.getValueAt(i, 3).toString());
                    }
                    if (this.docUploadTable.getValueAt(i, 3) != null && !"".equals(this.docUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, this.docUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (this.docUploadTable.getValueAt(i, 4) != null && !"".equals(this.docUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapfull,
                                this.docUploadTable.getValueAt(i, 4)).toString()));
                        if (fileUploadDto.getFileSubTypeCode() == 14) {
                            checkFrontList.add(fileUploadDto.getFileSubTypeCode());
                        }
                    }
                    if (this.docUploadTable.getValueAt(i, 5) != null) {
                        fileUploadDto.setFileUploadedDescription(this.docUploadTable.getValueAt(i, 5).toString());
                    }

                }
            } catch (Exception ex) {
                logger.log(JalvoviaLogger.ERROR, ex);
            }
        }

        return arrestSurrenderDetailsDto;
    }
    private void initNewComponents() {
        try {
            int iLoop = 0;
            // The accused tabs are taken from arrestMemoAddNewAccused when it exists. Otherwise
            // whatever accusedInfoTabPane already holds is used.
            if (arrestMemoAddNewAccused != null) {
                accusedInfoTabPane = arrestMemoAddNewAccused.getAccusedInfoTabPane();
            }
            if (accusedInfoTabPane != null) {
                personalFields = new ArrayList<Component>();
                physicalInfoFields = new ArrayList<Component>();
                // Each moved tab leaves accusedInfoTabPane, so index 0 always holds the next one
                while (accusedInfoTabPane.getTabCount() > 0) {
                    final int tabCount = accusedInfoTabPane.getTabCount();
                    // iLoop stays 0 throughout, since each pass takes the current first tab.
                    String tabTitle = accusedInfoTabPane.getTitleAt(iLoop);
                    Component comp = accusedInfoTabPane.getComponent(iLoop);
                    JPanel panel = (JPanel) comp;
                    Component[] fields = panel.getComponents();
                    // The new layout sets the panel's preferred size to 990 wide by layoutHeight
                    // tall, which fixes how far the wrapping scroll pane can scroll.
                    GroupLayout panelLayout = new GroupLayout(panel);
                    panel.setLayout(panelLayout);
                    int layoutHeight;
                    // The tab count left picks the pass. With four tabs left this is the personal
                    // panel, whose fields are captured. With three left the panel only gets a
                    // height. With two left the panel is dropped. Any other count gets 600 and its
                    // fields become the physical list.
                    if (tabCount == 4) {
                        layoutHeight = 500;
                        // fields was read before the layout swap, so it lists the panel's children
                        // as they were.
                        personalFields = buildCompList(fields);
                    } else if (tabCount == 3) {
                        layoutHeight = 450;
                    } else if (tabCount == 2) {
                        int layoutHeight1 = 320;
                        // The tab must be removed before continue, because the loop only ends when
                        // the pane's tab count drops.
                        accusedInfoTabPane.remove(iLoop);
                        continue;
                    } else {
                        layoutHeight = 600;
                        physicalInfoFields = buildCompList(fields);
                    }
                    panelLayout.setHorizontalGroup(
                            panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGap(0, 990, Short.MAX_VALUE));
                    panelLayout.setVerticalGroup(
                            panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGap(0, layoutHeight, Short.MAX_VALUE));

                    JScrollPane scrPane = new javax.swing.JScrollPane(comp, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                    otherInfoTab.addTab(tabTitle, scrPane);
                    otherInfoTab.addChangeListener(new ChangeListener() {
                        @Override
                        public void stateChanged(ChangeEvent e) {
                            // Every moved panel adds its own listener, so selecting index 2
                            // scrolls all of these scroll panes back to the top, not just one.
                            if (otherInfoTab.getSelectedIndex() == 2) {
                                scrPane.getVerticalScrollBar().setValue(0);
                            }
                        }
                    });
                    // arrestSurrenderEntryTab is static, so these listeners stay on the shared
                    // pane for as long as it lives, one per moved panel.
                    arrestSurrenderEntryTab.addChangeListener(new ChangeListener() {
                        @Override
                        public void stateChanged(ChangeEvent e) {
                            if (arrestSurrenderEntryTab.getSelectedIndex() == 2 && otherInfoTab.getSelectedIndex() == 2) {
                                scrPane.getVerticalScrollBar().setValue(0);
                            }
                        }
                    });
                }
                // Index 3 of otherInfoTab must hold a JScrollPane. If the cast fails, the outer
                // catch logs the error and both lock calls are skipped.
                JScrollPane panel1 = (JScrollPane) otherInfoTab.getComponentAt(3);
                panel1.setBackground(bgColor);
                // These run after every tab is moved. A list stays empty if its pass never ran.
                lockPersonalTab(personalFields);
                lockPhysicalTab(physicalInfoFields);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
    }
    /**
     * Copies the non-null entries in their original order and leaves the input array untouched.
     */
    public ArrayList<Component> buildCompList(Component[] comps) {
        ArrayList<Component> retVal = new ArrayList<Component>();
        for (Component cmp : comps) {
            if (cmp != null) {
                retVal.add(cmp);
            }
        }
        return retVal;
    }
    public void lockPersonalTab(ArrayList<Component> fields) {
        try {
            Component cmp = null;
            // An empty list makes get(0) throw, and the exception is only logged.
            cmp = fields.get(0);
            JPanel panel = (JPanel) cmp;
            ArrayList<Component> fieldsInner = buildCompList(panel.getComponents());
            for (int iLoop = 0; iLoop < fieldsInner.size(); iLoop++) {
                cmp = fieldsInner.get(iLoop);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
    }

    /**
     * Fills address panels by component position: fields[0] is the first address panel, fields[1]
     * the second, and addressList index 1 feeds the second.
     */
    public void lockAddressTab(ArrayList<Component> fields, List<AddressDto> addressList) {
        try {
            Component cmp = fields.get(0);
            JPanel panel = (JPanel) cmp;
            AddressDto addressDto = addressList.isEmpty() ? null : addressList.get(0);
            ArrayList<Component> fieldsInner = buildCompList(panel.getComponents());
            
            /* -------------------------- First address panel --------------- */
            // Fields are addressed by their position in the panel's component list.
            for (int iLoop = 0; iLoop < fieldsInner.size(); iLoop++) {
                cmp = fieldsInner.get(iLoop);
                // Whatever the address data holds, the radio at position 14 is selected and the
                // second address panel hidden.
                if (cmp instanceof JRadioButton && iLoop == 14) {
                		((JRadioButton) cmp).setSelected(true);
                        ((JPanel) fields.get(1)).setVisible(false);
                }
                if(addressDto!=null){
                	if (iLoop == 1) {
                        ((JTextField) cmp).setText(addressDto.getHouseNumber());
                    }
                    if (iLoop == 3) {
                        ((JTextField) cmp).setText(addressDto.getStreetName());
                    }
                    if (iLoop == 5) {
                        ((JTextField) cmp).setText(addressDto.getColonyLocalityArea());
                    }

                    if (iLoop == 7) {
                        ((JTextField) cmp).setText(addressDto.getVillageTownCity());
                    }
                     
                    if (iLoop == 9) {
                        ((JTextField) cmp).setText(addressDto.getTehsilBlockMandal());
                    }

                    if (iLoop == 31 && addressDto.getPinCode() != 0) {
                        ((JTextField) cmp).setText(""+addressDto.getPinCode());
                    }

                    if (iLoop == 19 ) {
                        ((JComboBox) cmp).addItem(addressDto.getCountryName());
                        ((JComboBox) cmp).setSelectedItem(addressDto.getCountryName());
                    }

                    if (iLoop == 23 ) {
                        ((JComboBox) cmp).addItem(addressDto.getStateName());
                        ((JComboBox) cmp).setSelectedItem(addressDto.getStateName());
                    }

                     if (iLoop == 26) {
                        ((JComboBox) cmp).addItem(addressDto.getDistrict());
                        ((JComboBox) cmp).setSelectedItem(addressDto.getDistrict());
                    }

                    if (iLoop == 29) {
                        ((JComboBox) cmp).addItem(addressDto.getPoliceStation());
                        ((JComboBox) cmp).setSelectedItem(addressDto.getPoliceStation());
                    }                   
       
                    if (cmp instanceof JRadioButton && iLoop == 14) {
                        if ("Y".equals(addressDto.isIsPresentOrPermanentAddress())) {
                            ((JRadioButton) cmp).setSelected(true);
                            ((JPanel) fields.get(1)).setVisible(false);
                        } else {
                            ((JRadioButton) fieldsInner.get(15)).setSelected(true);
                            ((JPanel) fields.get(1)).setVisible(true);
                        }
                    }
                }
            }
          
            /*---------------------- Second address panel ---------- */
            if(addressList.size()>1){
            	// Only a second, non-null entry of addressList fills the second panel; with fewer
            	// entries, or a null second entry, addressDto stays null and the panel is left as
            	// it is.
            	if(addressList.get(1)==null){
            		addressDto=null;
            	}else{
            		addressDto = addressList.get(1);
            	}
            }else if(addressList.size()==1){
            	addressDto=null;
            } 
            
            cmp = fields.get(1);
            panel = (JPanel) cmp;
            fieldsInner = buildCompList(panel.getComponents());
            // Positions in this panel differ from the first panel after index 5: village 8, tehsil
            // 10, country 16, state 20, district 24, police station 27. The pin code is at 31 in
            // both.
            for (int iLoop = 0; iLoop < fieldsInner.size(); iLoop++) {
                cmp = fieldsInner.get(iLoop);
                
              if(addressDto!=null){
                	
                	if (iLoop == 1) {
                        ((JTextField) cmp).setText(addressDto.getHouseNumber());
                    }
                    if (iLoop == 3) {
                        ((JTextField) cmp).setText(addressDto.getStreetName());
                    }
                    if (iLoop == 5) {
                        ((JTextField) cmp).setText(addressDto.getColonyLocalityArea());
                    }

                    if (iLoop == 8) {
                        ((JTextField) cmp).setText(addressDto.getVillageTownCity());
                    }
                     
                    if (iLoop == 10) {
                        ((JTextField) cmp).setText(addressDto.getTehsilBlockMandal());
                    }

                    // A pin code of 0 is treated as not set and leaves the field unchanged.
                    if (iLoop == 31 && addressDto.getPinCode() != 0) {
                        ((JTextField) cmp).setText(""+addressDto.getPinCode());
                    }

                    // The value is appended before being selected so setSelectedItem finds it in
                    // the list; each call appends again, so calling this method twice leaves
                    // duplicate entries.
                    if (iLoop == 16 ) {
                        ((JComboBox) cmp).addItem(addressDto.getCountryName());
                        ((JComboBox) cmp).setSelectedItem(addressDto.getCountryName());
                    }

                    if (iLoop == 20 ) {
                        ((JComboBox) cmp).addItem(addressDto.getStateName());
                        ((JComboBox) cmp).setSelectedItem(addressDto.getStateName());
                    }

                     if (iLoop == 24) {
                        ((JComboBox) cmp).addItem(addressDto.getDistrict());
                        ((JComboBox) cmp).setSelectedItem(addressDto.getDistrict());
                    }

                    if (iLoop == 27) {
                        ((JComboBox) cmp).addItem(addressDto.getPoliceStation());
                        ((JComboBox) cmp).setSelectedItem(addressDto.getPoliceStation());
                    }                   
              }
            }
        } catch (Exception e) {
        	// Any cast or index mismatch between the expected layout and the real panels lands
        	// here; it is logged at level 3 and the remaining fields stay unfilled.
        	logger.log(JalvoviaLogger.ERROR, e);
        }
    
    }
    /**
     * Expects fields[0] to be a JPanel and fields[1] a JTabbedPane whose tabs, and every child of
     * each tab, are JPanels; any other type throws and is logged.
     */
    public void lockPhysicalTab(ArrayList<Component> fields) {
        try {
            Component cmp = fields.get(0);
            JPanel panel = (JPanel) cmp;
            cmp = fields.get(1); // Tabbed Pane.
            JTabbedPane tab =(JTabbedPane) cmp;
            ArrayList<Component> fieldsInner = buildCompList(panel.getComponents());
            
            for (int iLoop = 0; iLoop < fieldsInner.size(); iLoop++) {
                cmp = fieldsInner.get(iLoop);
            }
            
            /* ------------------Physical Tab Panels ---------------------*/
            ArrayList<Component> fieldsTab = buildCompList(tab.getComponents());
            for (int iLoop = 0; iLoop < fieldsTab.size(); iLoop++) {
                cmp = fieldsTab.get(iLoop);
                panel = (JPanel) cmp;
                ArrayList<Component> fieldsTabPanel = buildCompList(panel.getComponents());
                for (int jLoop = 0; jLoop < fieldsTabPanel.size(); jLoop++) {
                    cmp = fieldsTabPanel.get(jLoop);
                    panel = (JPanel) cmp;
                    fieldsInner = buildCompList(panel.getComponents());

                    for (int kLoop = 0; kLoop < fieldsInner.size(); kLoop++) {
                        cmp = fieldsInner.get(kLoop);
                    }
                }
            }

        } catch (Exception e) {
        	logger.log(JalvoviaLogger.ERROR, e);
        }
    }
    private class DocTableModel extends DefaultTableModel{
    	private ResourceBundle resBundle;
    	
    	private ArrayList<Object[]> data;
		public DocTableModel(){    			
    			// Needs accusedSuspectIDto and its logged-in user set before the model is built;
    			// headers are localized to that user's locale. Column order is fixed: 0 serial, 1
    			// file name, 2 browse, 3 type, 4 subtype, 5 description, 6 delete.
    			resBundle = ResourceBundle.getBundle("properties.ArrestSurrendered",accusedSuspectIDto.getLoggedInUserDto().getLocale());
    			addColumn(resBundle.getString("Invest_Doc_SNo"));
    			addColumn(resBundle.getString("Invest_Doc_File_Name"));
    			addColumn(resBundle.getString("Invest_Doc_Browse"));
    			addColumn(resBundle.getString("Invest_Doc_File_Type"));
    			addColumn(resBundle.getString("Invest_Doc_File_SubType"));
    			addColumn(resBundle.getString("Invest_Doc_Description"));
    			addColumn(resBundle.getString("Invest_Doc_Delete"));
			data = new ArrayList<Object[]>();
    	}
		
        @Override
        public boolean isCellEditable(int row, int column) {
            boolean retVal=false;
            // Serial number and file name are filled by code, so only columns 2 to 6 accept edits.
            if (column == 2 || column == 3 || column == 4 || column == 5 || column == 6)
            retVal=true;
            return retVal;
        }
		
		public void addRow(){
			Object[] row = new Object[1];
			// Serial numbers follow the size of data, so with two rows the next gets 3. The model
			// pads its own copy of the row with nulls to seven columns, while data keeps the
			// one-element array.
			row[0] = data.size() + 1;
			data.add(row);
			addRow(row);
			repaint();
		}
	}
	private class FileButtonRenderer extends JButton implements TableCellRenderer{
		
		public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, java.awt.Font buttonFont){
			super(buttonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);
			setBorder(buttonBorder);
			setFont(buttonFont);
		}


        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){
            // The same button instance is returned for every cell, so all rows in the column look
            // alike.
            return this;
        }
	}
	/**
	 * Editor for the browse column: clicking the button opens a file chooser and records the
	 * chosen file on the selected row.
	 */
	private class FileButtonEditor extends DefaultCellEditor{
		private JButton btn;
		private File selectedFile;
		private JTable docTable;
		private byte[] fileContents;
		
		public FileButtonEditor(final JButton btn, final JTable docTable){
			// DefaultCellEditor needs a component to wrap; the component actually shown while
			// editing is btn, returned below.
			super(new JTextField());
			this.docTable=docTable;
			this.btn=btn;
			this.btn.addActionListener(new ActionListener(){
			
				public void actionPerformed(ActionEvent e){
					DocTableModel model = (DocTableModel)docTable.getModel();

					final JFileChooser fileChooser = new JFileChooser();
					fileChooser.setMultiSelectionEnabled(false);
					// resBundle here is the frame's static bundle, not the DocTableModel field of
					// the same name, because this editor is an inner class of the frame.
					fileChooser.setDialogTitle(resBundle.getString("Invest_Doc_File_Chooser_Title"));
					fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					// Cleared before each pick so a cancelled or rejected pick does not leave the
					// previous file behind.
					selectedFile = null;
					fileContents = null; 
					int option = fileChooser.showOpenDialog(rootPane);
					
					if(JFileChooser.APPROVE_OPTION == option){
						selectedFile = new File(fileChooser.getSelectedFile().getAbsolutePath());
						
						if(cctnsofflineValidation.validateFile(selectedFile)){
							// Contents are read before the length checks; a name over 100
							// characters or a path over 200 clears them, and both messages can
							// appear for one file.
							fileContents = getByteArrayContent(selectedFile);
							if(selectedFile.getName().length()>100){
								JOptionPane.showMessageDialog(rootPane,
										resBundle.getString("Invest_Doc_File_Name_Length_Message"), resBundle.getString("Invest_Doc_File_Max_Size_Title"), JOptionPane.ERROR_MESSAGE);
								fileContents=null;
							}
							if(selectedFile.getAbsolutePath().length()>200){
								JOptionPane.showMessageDialog(rootPane,
										resBundle.getString("Invest_Doc_File_Path_Length_Message"), resBundle.getString("Invest_Doc_File_Max_Size_Title"), JOptionPane.ERROR_MESSAGE);
								fileContents=null;
							}
							if(getFileContents()!=null){
								int row = docTable.getSelectedRow();
								Object[] rowItem = Arrays.copyOf(model.data.get(row), model.getColumnCount());
								rowItem[1] = selectedFile.getName();
								rowItem[2] = selectedFile;
								model.data.set(row, rowItem);
							}
							docTable.repaint();
						}
					}
					// Runs on every outcome, including cancel, so the cell always leaves editing
					// mode.
					fireEditingStopped();
				}
			}
			);
		}
			
		
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column){
			return btn;
		}


        public File getSelectedFile() {
            return selectedFile;
        }


    public JTable getDocTable() {
            return docTable;
        }


    public byte[] getFileContents() {
            return fileContents;
        }
	
	}
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer{
		public FileDescTextBoxRenderer(Color bgColor, java.awt.Font labelFont, int maxLength){
			setOpaque(true);
			setFocusable(true);
			setFont(labelFont);
			setBackground(bgColor);
			setDocument(new LimitedDocument(maxLength));
		}
		
                @Override
		public Component getTableCellRendererComponent(final JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){
			return this;
		}
	}
	public boolean validateMissingDetails( List<ArrestSurrenderDetailsWitnessDto> witnessList, AccusedSuspectIDto accusedSuspectIDto){
		boolean retVal=false;
		// dialog must be set before this is called.
		retVal= dialog.validateMissingWitnessDetails(witnessList, accusedSuspectIDto);
		return retVal;
	}
	public boolean validateWitnessNo(){
		boolean flag = false;
		Boolean isSelectedWitness = false;
		int count = 0;
		// At least two witness rows must exist and at least two of them must be checked in column
		// 2. Example: three rows with one checked shows Select_Witness_Validation and returns
		// false.
		if (witnessTableGrid.getRowCount() >= 2) {
			for (int i = 0; i < witnessTableGrid.getRowCount(); i++) {
				isSelectedWitness = (Boolean) witnessTableGrid.getValueAt(i,2);
				if (isSelectedWitness) {
					count = count + 1;
				}
			}
			if (count >=2) {
				flag = true;
			} else {
				JOptionPane.showMessageDialog(rootPane, resBundle.getString("Select_Witness_Validation"), resBundle.getString("Invest_Vld_Title"), JOptionPane.ERROR_MESSAGE);
							
			}

		} else {
			JOptionPane.showMessageDialog(rootPane, resBundle.getString("Invest_Witness_Validation"), resBundle.getString("Invest_Vld_Title"), JOptionPane.ERROR_MESSAGE);
			
		}
		return flag;
	}
	public void setSelectedWitness(){
		boolean firSelected = accusedSuspectIDto.getIsFirSelected();
		List<ArrestSurrenderDetailsWitnessDto> selectedWitnessList= new ArrayList<ArrestSurrenderDetailsWitnessDto>();
		// Table row i is matched to witnessList index i, so both must hold witnesses in the same
		// order and witnessList must have at least as many entries as the table has rows.
		List<ArrestSurrenderDetailsWitnessDto> witnessList= arrestSurrenderDetailsDto.getWitnessList();
		if(firSelected){
			if(witnessTableGrid.getRowCount()>0){
			for(int i=0;i<witnessTableGrid.getRowCount();i++){
				// Column 2 must hold a Boolean; a null cell throws on unboxing.
				Boolean witnessSelected =(Boolean) witnessTableGrid.getValueAt(i, 2);
				if(witnessSelected){
					selectedWitnessList.add(witnessList.get(i));
					// The selected list is set only when some row is checked; with none checked
					// the DTO keeps whatever list it held before.
					arrestSurrenderDetailsDto.setSelectedWitnessList(selectedWitnessList);
				}
				}
		}
			}else{
				if(witnessTableGrid.getRowCount()>0){
					for(int i=0;i<witnessTableGrid.getRowCount();i++){
						Boolean witnessSelected =(Boolean) witnessTableGrid.getValueAt(i, 2);
						if(witnessSelected){
							selectedWitnessList.add(witnessList.get(i));
							arrestSurrenderDetailsDto.setSelectedWitnessList(selectedWitnessList);
						}
			}
	}
				
	
	}
	}
    private void interimSave() {
        // The chargesheet flag is read before setAccusedDetails builds a new accused DTO, then
        // copied onto that DTO so it is not lost.
        String isChargeSheeted=accusedSuspectIDto.getAccusedDetailsDto().getIsAccusedChargesheeted();

        AccusedDetailsDto accusedDetailsDto= arrestMemoAddNewAccused.setAccusedDetails();

        accusedDetailsDto.setIsAccusedChargesheeted(isChargeSheeted);


        // An interim save keeps the memo unsubmitted.
        arrestSurrenderDetailsDto.setIsArrestMemoSubmitted(false);
        arrestSurrenderDetailsDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        arrestSurrenderDetailsDto.setAccusedDetailsDto(accusedDetailsDto);
        arrestSurrenderDetailsDto.setReasonOfApprehension(txtReasonApprehTxtfld.getText());
        // Custody is stored as the combo index, which is -1 when nothing is selected.
        arrestSurrenderDetailsDto.setCustodyOfJcl(cmbApprehensionCustody.getSelectedIndex());
        arrestSurrenderDetailsDto.setName(txtName.getText());
        arrestSurrenderDetailsDto.setNameOfJcl(NameOfJclTxtfld.getText());
        arrestSurrenderDetailsDto.setCopyGivenTo(CopyGivenToTxtfld.getText());
        //to set the data in dto
        setArrestSurrenderDetails(arrestSurrenderDetailsDto);
        arrestSurrenderDetailsDto.setLstActSectionList(lstActSectionList);
        saveFileDetailsData(arrestSurrenderDetailsDto);

        accusedSuspectIDto.setAccusedDetailsDto(accusedDetailsDto);
        // Selected witnesses must be collected before the service calls below, which send this
        // DTO.
        setSelectedWitness();

        // service call
        String saveSubmitAccused=arrestSurrenderBo.getOtherUserSaveOrSubmittedAccused(arrestSurrenderDetailsDto,resBundle);
        // A null result means no other user has saved or submitted this accused; otherwise the
        // returned text is shown as the error.
        if(saveSubmitAccused==null){
        boolean saved = arrestSurrenderBo.interimSaveArrestData(arrestSurrenderDetailsDto,accusedSuspectIDto);
        if(saved){
            int choice=JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
                    resBundle.getString("Invest_Data_Save_Success") +" "+JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(),4)+ " / "+JalvoviaFormatUtils.YEAR + " "+resBundle.getString("saved_successfully"),
                    resBundle.getString("Preparation_of_Arrest_Memo"),JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,
                    null, new String[]{resBundle.getString("Invest_Yes"),resBundle.getString("Invest_No")}, resBundle.getString("Invest_No"));
            // Option 0 is Yes and the default is No. Any answer other than Yes, including closing
            // the dialog (-1), disposes this frame and clears the main frame; Yes keeps the form
            // open.
            if(choice!=JOptionPane.YES_OPTION) {
                    dispose();
                    CCTNSAPP.getInstance().clearFrame();
            }
        }else{
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resBundle.getString("please_retry"),resBundle.getString("Preparation_of_Arrest_Memo") ,JOptionPane.ERROR_MESSAGE);
            CCTNSAPP.getInstance().showArrestMemoFirSearch();
        }
        }else {

            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), saveSubmitAccused,resBundle.getString("Preparation_of_Arrest_Memo") ,JOptionPane.ERROR_MESSAGE);
            CCTNSAPP.getInstance().showArrestMemoFirSearch();
        }

    }

    /**
     * Fills the form from the arrest/surrender record found by FIR/NCR registration number, serial
     * number and firOrNcr. Any exception is logged at level 3 and stops the fill, leaving the
     * fields set so far in place.
     */
    private void setComponentValues(AccusedSuspectIDto accusedSuspectIDto, JalvoviaGenericUtilityDao genericDao) {




        try {

            arrestSurrenderDetailsDto= arrestSurrenderBo.getAllArrestSurrenderDetailsByFir(accusedSuspectIDto.getStrFirNcrRegnNo(),
                    accusedSuspectIDto.getStrArrestSurrenderSlNo(), this.firOrNcr,accusedSuspectIDto);

            witnessList=arrestSurrenderDetailsDto.getWitnessList();

            AccusedDetailsDto accusedDetailsDto=accusedSuspectIDto.getAccusedDetailsDto();

            if (arrestSurrenderDetailsDto != null) {

                uploadedFileInfo=arrestSurrenderDetailsDto.getFileUploadDtoList();

                if(uploadedFileInfo !=null) {
                    // Rows are addressed by iLoop, so this assumes the document table is empty
                    // before the loop. Columns 1, 3, 4 and 5 are filled here. The two file lists
                    // are appended in the same order, keeping index i of each list aligned with
                    // row i.
                    DocTableModel model = (DocTableModel) docUploadTable.getModel();
                    FileUploadDto dto=null;

                    for (int iLoop = 0; iLoop < uploadedFileInfo.size(); iLoop++) {
                        dto = uploadedFileInfo.get(iLoop);

                        model.addRow();
                        docUploadTable.setValueAt(dto.getFileName(), iLoop, 1);
                        docUploadTable.setValueAt(dto.getFileType(), iLoop, 3);
                        docUploadTable.setValueAt(dto.getSubFileType(), iLoop, 4);
                        docUploadTable.setValueAt(dto.getFileUploadedDescription(), iLoop, 5);
                        this.getCrimeDetailsOtherDetailsUploadFileList().add(dto.getFile());
                        this.getCrimeDetailsOtherDetailsUploadFileDirList().add(dto.getFileUrl());
                        this.repaint();
                    }
                }

                Map tempMap=null;

                // Action-taken choices depend on the mode. Only "A" (any case) loads the arrest
                // list; "S", null or any other value loads the surrender list.
                if((arrestSurrenderDetailsDto.getIsArrestedSurrender()!=null)
                        && arrestSurrenderDetailsDto.getIsArrestedSurrender().equalsIgnoreCase("A")) {
                    tempMap = genericDao.loadActionTakenComboItemForArrestSurrender(langCode, "A");

                }else{
                    tempMap = genericDao.loadActionTakenComboItemForArrestSurrender(langCode, "S");
                }

                // populateLists fills the value and label lists in parallel. The combo model is
                // built from the labels, so a combo index is also the index of its code in
                // actionTakenValueList.
                populateLists(tempMap,actionTakenValueList,actionTakenLabelList);

                this.cmbActionTaken.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1));
                this.cmbActionTaken.setModel(new DefaultComboBoxModel(this.actionTakenLabelList.toArray()));

                // The anonymous listener can capture only an effectively final variable. tempMap
                // is reassigned later for districts, police stations and beats, so this copy keeps
                // the action-taken map the listener needs.
                final Map actionTakenMap=tempMap;


                // Each call of setComponentValues registers one more listener on cmbActionTaken.
                // Action codes are recovered from the selected label through a reverse lookup in
                // actionTakenMap.
                this.cmbActionTaken.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        logger.log( JalvoviaLogger.INFO, "Inside cmbActionTaken.addItemListener()" );

                        // action codes 8 and 9 need the specific details field, which pushes the place of arrest down
                        if("9".equals(JALVOVIAUtil.getKeyFromValue(actionTakenMap, cmbActionTaken.getSelectedItem().toString())) ||
                                "8".equals(
                                        JALVOVIAUtil.getKeyFromValue(actionTakenMap, cmbActionTaken.getSelectedItem().toString()))) {
                            txtSpecificDetails.setVisible(true);
                            lblSelectSpecificDetails.setVisible(true);

                            // In surrender mode every row sits 60 pixels lower than in arrest
                            // mode, because the surrender-only controls occupy the rows above.
                            // With specific details shown, place of arrest is at y=220 (arrested)
                            // or y=280 (surrendered).
                            if (rbArrested.isSelected()) {

                                lblPlaceOfArrest.setBounds(10, 220, 102, 18);
                                txtPlaceOfArrest.setBounds(200, 215, 290, 22);
                            } else {
                                lblPlaceOfArrest.setBounds(10, 280, 102, 18);
                                txtPlaceOfArrest.setBounds(200, 275, 290, 22);
                            }

                            // specificDetailsShown is 1 while the specific-details field is shown and 0 otherwise.
                            specificDetailsShown=1;
                       }
                        else {

                            // Without specific details, place of arrest moves up by 30 pixels:
                            // from 220 to 190 when arrested, from 280 to 250 when surrendered.
                            txtSpecificDetails.setVisible(false);
                            lblSelectSpecificDetails.setVisible(false);



                            if (rbArrested.isSelected()) {
                                lblPlaceOfArrest.setBounds(10, 190, 102, 18);
                                txtPlaceOfArrest.setBounds(200, 190, 290, 22);

                            } else {
                                lblPlaceOfArrest.setBounds(10, 250, 102, 18);
                                txtPlaceOfArrest.setBounds(200, 250, 290, 22);
                            }

                            specificDetailsShown=0;

                        }


                    }
                });



                // Clearing the data vector directly fires no table-model event. updateUI makes the
                // table repaint without the removed rows.
                educationalTableModel.getDataVector().clear();
                educationalTable.updateUI();
                List<TableModelDto> educationQualificationList = new ArrayList<>();
                educationQualificationList = arrestSurrenderDetailsDto.getCoreInfoDto().getOtherInfoDto().getEducationTableModelDtoList();
                if (educationQualificationList != null && !educationQualificationList.isEmpty()) {
                    for (TableModelDto tableModelDto : educationQualificationList) {
                        // The first column is a running row number: the first entry gets 1, the
                        // second 2. Column 2 holds the delete button, so the renderer and editor
                        // are attached to it.
                        educationalTableModel.addRow(new Object[]{educationalTable.getRowCount() + 1, tableModelDto.getColumnOneName()});
                        educationalTable.getColumn(resBundle.getString("Invest_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                        educationalTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), educationalTable, educationalTableModel));
                    }

                }else if(accusedDetailsDto.getOtherInfoDto().getEducation() != null &&
                        !"".equals(accusedDetailsDto.getOtherInfoDto().getEducation())){
                    educationalTableModel.addRow(new Object[]{educationalTable.getRowCount() + 1, accusedSuspectIDto.getAccusedDetailsDto().getOtherInfoDto().getEducation()});
                    educationalTable.getColumn(resBundle.getString("Invest_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                    educationalTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), educationalTable, educationalTableModel));
                }


                // Clearing the group first means the record's arrest/surrender choice replaces
                // whatever the form showed before. No stale selection is left when the stored flag
                // is neither "A" nor "S".
                btnGrpArrestSurrender.clearSelection();

                if((arrestSurrenderDetailsDto.getIsArrestedSurrender()!=null)
                        && arrestSurrenderDetailsDto.getIsArrestedSurrender().equalsIgnoreCase("A")) {
                    // doClick runs the radio button's own action listeners the way a user click
                    // would, which setSelected does not. This must happen before displayFields and
                    // the layout changes that follow.
                    rbArrested.doClick();
                    displayFields("A");

                    for (JComponent comp : surrenderControlsArrTab1) {
                        comp.setVisible(false);
                    }
                    // Arrest mode puts action taken at y=160 and surrender mode at y=220. This is
                    // the same 60-pixel gap used by the listener.
                    lblActionTaken.setBounds(lblActionTaken.getX(),160,lblActionTaken.getWidth(),lblActionTaken.getHeight());
                    cmbActionTaken.setBounds(cmbActionTaken.getX(), 160, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
                    cmbActionTaken.setVisible(true);
                    // Any non-null text, including an empty string, counts as present here. The
                    // specific-details field goes to y=190, and place of arrest is pushed 30
                    // pixels below its current position.
                    if((arrestSurrenderDetailsDto.getCustodyActionOther()!=null)) {
                        txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 190, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());
                        int y=lblPlaceOfArrest.getY();
                        int y1=txtPlaceOfArrest.getY();
                        lblPlaceOfArrest.setBounds(10, y+30, 102, 18);
                        txtPlaceOfArrest.setBounds(200, y1+30, 290, 22);
                    }
                    else
                        txtSpecificDetails.setVisible(false);



                    btnDTPArrestDate.setVisible(true);
                    // Labels for mandatory fields carry a red asterisk through HTML. The surrender
                    // branch sets the same labels as plain text, so those fields are unmarked
                    // there.
                    lblArrestDateTime.setText("<html><body>" +resBundle.getString("Invest_Arrest_Date_Slash_Time")+ "<font color='red'> *</font></body></html>");
                    lblGDEntryNo.setText("<html><body>" + resBundle.getString("Invest_G.D_Entry_No.") + "<font color='red'> *</font></body></html>");
                    lblState.setText("<html><body>" + resBundle.getString("Invest_State_OpBrk_Place_of_Arrest_ClBrk") + "<font color='red'> *</font></body></html>");
                    lblDistrict.setText("<html><body>" +resBundle.getString("Invest_District_OpBrk_Place_of_Arrest_ClBrk")+ "<font color='red'> *</font></body></html>");
                    lblPoliceStnArrest.setText("<html><body>" + resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk") + "<font color='red'> *</font></body></html>");
                    lblIntimateDate.setText("<html><body>" +resBundle.getString("Invest_Intimation_Date_Slash_Time")+ "<font color='red'> *</font></body></html>");
                    lblIntimateGivenTo.setText("<html><body>" +resBundle.getString("Name_Of_the_Relative_Intimated")+ "<font color='red'> *</font></body></html>");
                    lblIntimateRelation.setText("<html><body>" + resBundle.getString("Invest_Intimation_Relation") + "<font color='red'> *</font></body></html>");
                    lblIntimationMode.setText("<html><body>" + resBundle.getString("Invest_Intimation_Mode_of_Intimation") + "<font color='red'> *</font></body></html>");
                    lblLivingStatus.setText("<html><body>" +resBundle.getString("Invest_Living_Status")+ "<font color='red'> *</font></body></html>");
                    lblArrestedBy.setText("<html><body>" +resBundle.getString("Invest_Arrested_by")+ "<font color='red'> *</font></body></html>");

                }else if((arrestSurrenderDetailsDto.getIsArrestedSurrender()!=null)
                        && arrestSurrenderDetailsDto.getIsArrestedSurrender().equalsIgnoreCase("S")) {
                    rbSurrendered.doClick();
                    displayFields("S");


                    for (JComponent comp : surrenderControlsArrTab1) {
                        comp.setVisible(true);
                    }

                    btnDTPIntimateDatePS.setVisible(false);
                    lblActionTaken.setBounds(lblActionTaken.getX(),220,lblActionTaken.getWidth(),lblActionTaken.getHeight());
                    cmbActionTaken.setBounds(cmbActionTaken.getX(), 220, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());

                    lblArrestDateTime.setText(resBundle.getString("Invest_Arrest_Date_Slash_Time"));

                    // In surrender mode the GD entry number is marked mandatory only when arrest
                    // via GD is selected.
                    if (isArrestViaGDSelected) {
                        lblGDEntryNo.setText("<html><body>" + resBundle.getString("Invest_G.D_Entry_No.") + "<font color='red'> *</font></body></html>");
                    } else {
                        lblGDEntryNo.setText(resBundle.getString("Invest_G.D_Entry_No."));
                    }

                    lblState.setText(resBundle.getString("Invest_State_OpBrk_Place_of_Arrest_ClBrk"));
                    lblDistrict.setText(resBundle.getString("Invest_District_OpBrk_Place_of_Arrest_ClBrk"));
                    lblPoliceStnArrest.setText(resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk"));
                    lblIntimateDate.setText(resBundle.getString("Invest_Intimation_Date_Slash_Time"));
                    lblIntimateGivenTo.setText(resBundle.getString("Name_Of_the_Relative_Intimated"));
                    lblIntimateRelation.setText(resBundle.getString("Invest_Intimation_Relation"));
                    lblIntimationMode.setText(resBundle.getString("Invest_Intimation_Mode_of_Intimation"));
                    lblLivingStatus.setText(resBundle.getString("Invest_Living_Status"));
                    lblArrestedBy.setText(resBundle.getString("Invest_Arrested_by"));

                    // Unlike the arrest branch, surrender mode needs non-empty text to show
                    // specific details. The field goes to y=250.
                    if (arrestSurrenderDetailsDto.getCustodyActionOther() != null &&
                            !"".equals(arrestSurrenderDetailsDto.getCustodyActionOther())) {
                        txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 250, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());

                    }else {

                        lblSelectSpecificDetails.setVisible(false);
                        txtSpecificDetails.setVisible(false);
                    }

                    // The indexOf guard leaves the court-type selection unchanged when the stored
                    // code is not in courtTypeValueList.
                    if(courtTypeValueList.indexOf(arrestSurrenderDetailsDto.getSurrendInCourtCd())>-1)
                       cmbCourtType.setSelectedIndex(courtTypeValueList.indexOf(arrestSurrenderDetailsDto.getSurrendInCourtCd()));

                    btnDTPArrestDate.setVisible(true);
                    txtCourtName.setText(arrestSurrenderDetailsDto.getSurrendInCourtName());
                    if ((arrestSurrenderDetailsDto.getSurrPsIntimateDt() != null)&&(!arrestSurrenderDetailsDto.getSurrPsIntimateDt().equals(""))){
                        txtIntimateDatePS.setText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderDetailsDto.getSurrPsIntimateDt()));
                    }
                    btnDTPIntimateDatePS.setVisible(true);
                    txtMagistrate.setText(arrestSurrenderDetailsDto.getSurrendMagistrate());
                    txtArrestPS.setText(arrestSurrenderDetailsDto.getArrestedByOthers());
                    txtArrestedByOther.setText(arrestSurrenderDetailsDto.getArrestedByOthers());
                }

                if (arrestSurrenderDetailsDto.getArrestSurrenderDt() != null && !arrestSurrenderDetailsDto.getArrestSurrenderDt().equals("")) {
                    txtArrestDate.setText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderDetailsDto.getArrestSurrenderDt()));
                }
                if (arrestSurrenderDetailsDto.getGdNum() != null && !arrestSurrenderDetailsDto.getGdNum().equals("")) {
                    // fullGDNumber keeps the whole GD number. The text field shows only what
                    // getLastNDigit returns for 3.
                    fullGDNumber = arrestSurrenderDetailsDto.getGdNum();
                    txtGDNo.setText(JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getGdNum(), 3));
                    fullGdDateTime = JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderBo.getGDDateTime(arrestSurrenderDetailsDto.getGdNum()));
                    // fullGdDateTime must have at least 16 characters. The first 10 fill the date
                    // field and characters 11-15 fill the time, with character 10 skipped as a
                    // separator. A shorter string throws StringIndexOutOfBoundsException, which
                    // the outer catch logs, leaving all later fields unfilled.
                    dateTextField.setText(fullGdDateTime.substring(0, 10));
                    timeTextField.setText(fullGdDateTime.substring(11, 16));

                }
                txtAlphaAccusedNo.setText(arrestSurrenderDetailsDto.getArrestAlphanum());

                txtCourtName.setText(arrestSurrenderDetailsDto.getSurrendInCourtName());
                txtSpecificDetails.setText(arrestSurrenderDetailsDto.getCustodyActionOther());


                if(arrestSurrenderDetailsDto.getArrestActionTakenCd()!=null &&
                        !arrestSurrenderDetailsDto.getArrestActionTakenCd().equals("0") &&
                        actionTakenValueList.indexOf(arrestSurrenderDetailsDto.getArrestActionTakenCd())>-1){
                    // setSelectedIndex always fires cmbActionTaken's ActionListener, even when the
                    // index does not change. So when a stored code is in the loaded list, the listener runs here,
                    // after the arrest/surrender layout above. Its show/hide of the
                    // specific-details field and its place-of-arrest bounds replace the ones set
                    // at 313-324. When the code is null, "0" or not in the list, no event fires and the earlier
                    // layout stays.
                    cmbActionTaken.setSelectedIndex(actionTakenValueList.indexOf(arrestSurrenderDetailsDto.getArrestActionTakenCd()));
                }


                // The state code is parsed as an integer: null or a value of 0 or below selects
                // index 0. A non-numeric code throws NumberFormatException into the outer catch.
                if(arrestSurrenderDetailsDto.getArrSurrStateCd()!=null &&
                        Integer.valueOf(arrestSurrenderDetailsDto.getArrSurrStateCd())>0){
                    cmbState.setSelectedIndex(stateValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrStateCd()));
                }else {
                    cmbState.setSelectedIndex(0);
                }

                // State, district, police station and beat load as a cascade. Each level's lists
                // are emptied and reloaded only when the level above has a selection past index 0,
                // so these steps must stay in this order.
                districtLabelList.clear();
                districtValueList.clear();

                if(cmbState.getSelectedIndex()>0) {
                    JalvoviaGenericUtilityBo genericBo= new JalvoviaGenericUtilityBo();
                    try {
                        // Districts are looked up by the selected state's label text, not by its
                        // code.
                        tempMap = genericBo.loadAutomobileDistricComboItemArrest(stateLabelList.get(cmbState.getSelectedIndex()));
                        populateLists(tempMap,districtValueList,districtLabelList);
                        this.cmbDistrict.setModel(new DefaultComboBoxModel(this.districtLabelList.toArray()));
                        // A district code missing from the loaded list gives index -1, which
                        // leaves no district selected. The police-station step below is then
                        // skipped.
                        cmbDistrict.setSelectedIndex(districtValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrDistrictCd()));
                    }catch (SQLException ex){logger.log( JalvoviaLogger.ERROR,ex );}

                }

                // A null or "0" district code forces index 0 even after districts were loaded.
                if(arrestSurrenderDetailsDto.getArrSurrDistrictCd()==null || "0".equals(arrestSurrenderDetailsDto.getArrSurrDistrictCd()))
                    cmbDistrict.setSelectedIndex(0);

                psLabelList.clear();
                psValueList.clear();


                // Police stations are looked up by the selected district's code from
                // districtValueList.
                if(cmbDistrict.getSelectedIndex()>0){
                    JalvoviaGenericUtilityBo genericBo= new JalvoviaGenericUtilityBo();
                    tempMap = genericBo.loadPSComboItems(districtValueList.get(cmbDistrict.getSelectedIndex()));
                    populateLists(tempMap,psValueList,psLabelList);
                    this.cmbPS.setModel(new DefaultComboBoxModel(this.psLabelList.toArray()));
                    cmbPS.setSelectedIndex(psValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrPsCd()));
                }

                if(arrestSurrenderDetailsDto.getArrSurrPsCd()==null || "0".equals(arrestSurrenderDetailsDto.getArrSurrPsCd()))
                    cmbPS.setSelectedIndex(0);

                beatNoLabelList.clear();
                beatNoValueList.clear();

                // Beats are looked up by the selected police station's code.
                if(cmbPS.getSelectedIndex()>0){
                    tempMap = genericDao.loadBeatNoComboItemForArrestSurrender(this.psValueList.get(cmbPS.getSelectedIndex()));
                    populateLists(tempMap,beatNoValueList,beatNoLabelList);
                    this.cmbBeatNo.setModel(new DefaultComboBoxModel(this.beatNoLabelList.toArray()));
                    cmbBeatNo.setSelectedIndex(beatNoValueList.indexOf(arrestSurrenderDetailsDto.getArrestBeatNumber()));
                }

                if(arrestSurrenderDetailsDto.getArrestBeatNumber()==null || "0".equals(arrestSurrenderDetailsDto.getArrestBeatNumber()))
                    cmbBeatNo.setSelectedIndex(0);



                if(arrestSurrenderDetailsDto.getIntimateDt() != null &&
                        !arrestSurrenderDetailsDto.getIntimateDt().equals("")){
                    txtIntimateDate.setText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderDetailsDto.getIntimateDt()));
                }

                btnDTPIntimateDate.setVisible(true);
                txtIntimateGivenTo.setText(arrestSurrenderDetailsDto.getIntimationGivenTo());

                // Null, empty or "0" all mean no relation was stored, so the current selection is
                // left as it is.
                if(arrestSurrenderDetailsDto.getIntimateRelTypeCd()!=null &&
                        !arrestSurrenderDetailsDto.getIntimateRelTypeCd().equals("") &&
                        !arrestSurrenderDetailsDto.getIntimateRelTypeCd().equals("0")){
                    cmbIntimateRelation.setSelectedIndex(relativeValueList.indexOf(arrestSurrenderDetailsDto.getIntimateRelTypeCd()));
                }

                txtIntimateRelativeName.setText(arrestSurrenderDetailsDto.getIntimateRelName());

                if(arrestSurrenderDetailsDto.getIntimateModeCd()!= null &&
                        !arrestSurrenderDetailsDto.getIntimateModeCd().equals("") &&
                        !arrestSurrenderDetailsDto.getIntimateModeCd().equals("0")){
                    cmbIntimationMode.setSelectedIndex(modeIntimateValueList.indexOf(arrestSurrenderDetailsDto.getIntimateModeCd()));
                }

                txtInjuryCause.setText(arrestSurrenderDetailsDto.getInjuryDetails());
                txtInjuryCause.setToolTipText(arrestSurrenderDetailsDto.getInjuryDetails());
                // For this and the other Yes/No pairs below, only "Y" in any case selects Yes.
                // Null, "N" or any other value selects No.
                if ((arrestSurrenderDetailsDto.getIsMedExamReq() != null) &&
                        arrestSurrenderDetailsDto.getIsMedExamReq().equalsIgnoreCase("Y")) {
                    rbMedExamYes.setSelected(true);
                } else {
                    rbMedExamNo.setSelected(true);
                }

                if(arrestSurrenderDetailsDto.getLivingStatus() != null &&
                        !arrestSurrenderDetailsDto.getLivingStatus().equals("") &&
                        !"0".equals(arrestSurrenderDetailsDto.getLivingStatus())){
                        cmbLivingStatus.setSelectedIndex(liveStatusValueList.indexOf(arrestSurrenderDetailsDto.getLivingStatus()));
                }else{
                    cmbLivingStatus.setSelectedIndex(0);
                }

                if(arrestSurrenderDetailsDto.getLivingstatusOtherDetail()!=null &&
                        !arrestSurrenderDetailsDto.getLivingstatusOtherDetail().equals("")){
                    txtLivingStatusOtherDetail.setText(arrestSurrenderDetailsDto.getLivingstatusOtherDetail());
                }

                if(arrestSurrenderDetailsDto.getLivingStatus()== null || "0".equals(arrestSurrenderDetailsDto.getLivingStatus())){
                    cmbLivingStatus.setSelectedIndex(0);
                }
                // A non-editable JComboBox ignores setSelectedItem for an item not in its list.
                // Resetting to index 0 first leaves the first entry selected when the stored
                // occupation text is not found.
                cmbEduQual.setSelectedIndex(0);
                cmbOccup.setSelectedIndex(0);
                if(accusedDetailsDto.getOtherInfoDto().getOccupation()!=null &&
                        !accusedDetailsDto.getOtherInfoDto().getOccupation().equals("")){
                    cmbOccup.setSelectedItem(accusedDetailsDto.getOtherInfoDto().getOccupation());
                }

                // The other-occupation details from the accused's core info overwrite any value
                // already on the arrest record before it is shown.
                if(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails() != null &&
                        !"".equals(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails())){

                    arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().setOtherOccupationDetails(
                            accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails()
                    );
                }

                if(arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().getOtherOccupationDetails() != null &&
                        !"".equals(accusedDetailsDto.getOtherInfoDto().getOtherOccupationDetails())){
                    otherOccupationDetailsTxtfld.setText(arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().getOtherOccupationDetails());
                }

                if (arrestSurrenderDetailsDto.getArrestedByPisCd() != null && !arrestSurrenderDetailsDto.getArrestedByPisCd().equals("") &&
                        !arrestSurrenderDetailsDto.getArrestedByPisCd().equals("0")) {
                    cmbArrestedBy.setSelectedIndex(arrestByValueList.indexOf(arrestSurrenderDetailsDto.getArrestedByPisCd()));
                }

                // Cleared when absent, so text from a previously shown record does not remain.
                if(arrestSurrenderDetailsDto.getArrestedByOthers()!=null && !arrestSurrenderDetailsDto.getArrestedByOthers().equals("")) {
                    this.txtArrestedByOther.setText(arrestSurrenderDetailsDto.getArrestedByOthers());
                }else{
                    this.txtArrestedByOther.setText("");
                }

                if(arrestSurrenderDetailsDto.getPlaceOfArrest()!=null && !arrestSurrenderDetailsDto.getPlaceOfArrest().equals("")) {
                    this.txtPlaceOfArrest.setText(arrestSurrenderDetailsDto.getPlaceOfArrest());
                }else{
                    this.txtPlaceOfArrest.setText("");
                }

                if ((arrestSurrenderDetailsDto.getIsFpTaken() != null) && arrestSurrenderDetailsDto.getIsFpTaken().equalsIgnoreCase("Y")) {
                    rbFingerPrintTakenYes.setSelected(true);
                } else {
                    rbFingerPrintTakenNo.setSelected(true);
                }

                // Reset first for the same reason as occupation: an income group not among the
                // items leaves index 0 selected.
                this.cmbIncGrp.setSelectedIndex(0);
                if(accusedDetailsDto.getOtherInfoDto().getIncomeGroup()!=null &&
                        !accusedDetailsDto.getOtherInfoDto().getIncomeGroup().equals("")){
                    this.cmbIncGrp.setSelectedItem(accusedDetailsDto.getOtherInfoDto().getIncomeGroup());
                }
                if ((arrestSurrenderDetailsDto.getIsDangerous() != null) && arrestSurrenderDetailsDto.getIsDangerous().equalsIgnoreCase("Y")) {
                    rbDangerousYes.setSelected(true);
                } else {
                    rbDangerousNo.setSelected(true);
                }

                if ((arrestSurrenderDetailsDto.getGenerallyArmed() != null) && arrestSurrenderDetailsDto.getGenerallyArmed().equalsIgnoreCase("Y")) {
                    rbGenArmedYes.setSelected(true);
                } else {
                    rbGenArmNo.setSelected(true);
                }

                if ((arrestSurrenderDetailsDto.getHasPrevJumpBail() != null) && arrestSurrenderDetailsDto.getHasPrevJumpBail().equalsIgnoreCase("Y")) {

                    rbPrevJumpYes.setSelected(true);
                    // The details field is made editable only on Yes. The No branch leaves its
                    // editability as it was.
                    txtPrevJumpBailDtls.setEditable(true);

                } else {
                    rbPrevJumpNo.setSelected(true);
                }

                txtPrevJumpBailDtls.setText(arrestSurrenderDetailsDto.getPrevJumpBailDetails());

                if ((arrestSurrenderDetailsDto.getOperatesWithAccomplish() != null) && arrestSurrenderDetailsDto.getOperatesWithAccomplish().
                        equalsIgnoreCase("Y")) {
                    rbOppAccompYes.setSelected(true);
                } else {
                    rbOppAccompNo.setSelected(true);
                }

                if ((arrestSurrenderDetailsDto.getIsKnownCriminal() != null) && arrestSurrenderDetailsDto.getIsKnownCriminal().equalsIgnoreCase("Y")) {
                    rbKnowCriminalYes.setSelected(true);
                    txtKnowCrimeDtls.setEditable(true);
                } else {
                    rbKnowCriminalNo.setSelected(true);
                }

                txtKnowCrimeDtls.setText(arrestSurrenderDetailsDto.getKnownCriminalDetails());

                if ((arrestSurrenderDetailsDto.getIsRecidivist() != null) && arrestSurrenderDetailsDto.getIsRecidivist().equalsIgnoreCase("Y")) {
                    rbRecidivistYes.setSelected(true);
                } else {
                    rbRecidivistNo.setSelected(true);
                }

                if ((arrestSurrenderDetailsDto.getLikelyJumpsBail() != null) && arrestSurrenderDetailsDto.getLikelyJumpsBail().equalsIgnoreCase("Y")) {
                    rbLikeJumpYes.setSelected(true);
                } else {
                    rbLikeJumpNo.setSelected(true);
                }

                if ((arrestSurrenderDetailsDto.getAfterBailCommitsCrime() != null) && arrestSurrenderDetailsDto.getAfterBailCommitsCrime().
                        equalsIgnoreCase("Y")) {
                    rbLikeCommitYes.setSelected(true);
                } else {
                    rbLikeCommitNo.setSelected(true);
                }

                // Photo taken is the one pair where null leaves both buttons untouched rather than
                // selecting No.
                if ((arrestSurrenderDetailsDto.getIsPhotoTaken() != null)) {
                    if (arrestSurrenderDetailsDto.getIsPhotoTaken().equalsIgnoreCase("Y")) {
                        rbPhotoTakenYes.setSelected(true);

                    } else
                        rbPhotoTakenNo.setSelected(true);
                }

                if ((arrestSurrenderDetailsDto.getWantedOtherCase() != null) && arrestSurrenderDetailsDto.getWantedOtherCase().equalsIgnoreCase("Y")) {
                    rbWantOtherYes.setSelected(true);
                    txtWantOtherDtls.setEditable(true);

                } else {
                    rbWantOtherNo.setSelected(true);
                }

                txtWantOtherDtls.setText(arrestSurrenderDetailsDto.getWantedCaseDetails());

                if ((arrestSurrenderDetailsDto.getProclaimedOffender() != null) && arrestSurrenderDetailsDto.getProclaimedOffender().
                        equalsIgnoreCase("Y")) {
                    rbProcOffYes.setSelected(true);
                } else {
                    rbProcOffNo.setSelected(true);
                }

                // DummyColumn2 holds three states: "Y" and "N" select the matching permission
                // button, and anything else deselects both.
                if  ((arrestSurrenderDetailsDto.getDummyColumn2() != null) && arrestSurrenderDetailsDto.getDummyColumn2().
                        equalsIgnoreCase("Y")){

                    rbPermisionOffYes.setSelected(true);


                }else if((arrestSurrenderDetailsDto.getDummyColumn2() != null) && arrestSurrenderDetailsDto.getDummyColumn2().
                        equalsIgnoreCase("N")){
                    rbPermisionOffNo.setSelected(true);

                }else{
                    rbPermisionOffYes.setSelected(false);
                    rbPermisionOffNo.setSelected(false);

                }

                // The stored reason is written, in upper case, only when the field is empty. If
                // the field already holds text it is cleared instead, and it is also cleared when
                // the stored value is null.
                if (arrestSurrenderDetailsDto.getReasonOfApprehension() != null
                        && "".equalsIgnoreCase(txtReasonApprehTxtfld.getText())) {
                    txtReasonApprehTxtfld.setText(arrestSurrenderDetailsDto.getReasonOfApprehension().toUpperCase());

                    txtReasonApprehTxtfld.setToolTipText(arrestSurrenderDetailsDto.getReasonOfApprehension().toUpperCase());
                    txtReasonApprehTxtfld.setCaretPosition(0);

                }else
                    txtReasonApprehTxtfld.setText("");

                // Custody 0 means none and leaves no item selected. Any other value is used
                // directly as a combo index, so a stored code must equal its position in
                // cmbApprehensionCustody.
                if (arrestSurrenderDetailsDto.getCustodyOfJcl() == 0) {
                    cmbApprehensionCustody.setSelectedItem(null);
                } else {
                    cmbApprehensionCustody.setSelectedIndex(arrestSurrenderDetailsDto.getCustodyOfJcl());
                }

                // Same rule as the reason field: the name is written only into an empty field, and
                // otherwise the field is cleared.
                if (arrestSurrenderDetailsDto.getName() != null && "".equalsIgnoreCase(txtName.getText())) {

                    txtName.setText(arrestSurrenderDetailsDto.getName().toUpperCase());
                    txtName.setToolTipText(arrestSurrenderDetailsDto.getName().toUpperCase());
                }else{
                    txtName.setText("");
                }

                if (arrestSurrenderDetailsDto.getCopyGivenTo() != null && "".equalsIgnoreCase(CopyGivenToTxtfld.getText())) {

                    CopyGivenToTxtfld.setText(arrestSurrenderDetailsDto.getCopyGivenTo().toUpperCase());
                    CopyGivenToTxtfld.setToolTipText(arrestSurrenderDetailsDto.getCopyGivenTo().toUpperCase());
                }else
                    CopyGivenToTxtfld.setText("");

                if (arrestSurrenderDetailsDto.getNameOfJcl() != null && "".equalsIgnoreCase(NameOfJclTxtfld.getText())) {
                    NameOfJclTxtfld.setText(arrestSurrenderDetailsDto.getNameOfJcl().toUpperCase());

                    NameOfJclTxtfld.setToolTipText(arrestSurrenderDetailsDto.getNameOfJcl().toUpperCase());
                    NameOfJclTxtfld.setCaretPosition(0);

                }else
                    NameOfJclTxtfld.setText("");


                this.witnessList = arrestSurrenderDetailsDto.getWitnessList();
                
             
             if(this.witnessList!=null) {  
            // count is the grid row of the current witness, which assumes witnessTableGrid starts
            // empty.
            int count=0;
             for (ArrestSurrenderDetailsWitnessDto witness : this.witnessList) {
                
                // The full name is the trimmed first name, followed by the middle and last names
                // with a single space each, skipping any that are null or blank. For example,
                // first "A", middle " ", last "B" gives "A B".
                String fullName = witness.getPersonInfo().getStrFirstName().trim();
                int evidence_id = witness.getPersonInfo().getEvidenceTypeID();
                if (witness.getPersonInfo().getStrMiddleName() != null) 
                    fullName = fullName + ("".equals(witness.getPersonInfo().getStrMiddleName().trim()) ? "" : " " + witness.getPersonInfo().getStrMiddleName().trim());
                
                if (witness.getPersonInfo().getStrLastName() != null) 
                    fullName = fullName + ("".equals(witness.getPersonInfo().getStrLastName().trim()) ? "" : " " + witness.getPersonInfo().getStrLastName().trim());
                
               
                String statement=null; 
                if(witness.getWitnessStatement()!=null){
                statement=witness.getWitnessStatement().toString();
                }else{statement="";}

                 this.witnessTableGrid.addRow(fullName,statement);
                
                
                 // Evidence types 23 and 24 tick column 2 of the witness row.
                 if ((evidence_id == 23) || (evidence_id == 24)) {
                 
                     witnessTableGrid.setValueAt(true, count, 2);
                 
                 }
                count++;
                }
                
             
             }

                AddressInformationDto addressInformationDto = new AddressInformationDto();
                // Address type 1 is the present address; every other type is treated as permanent.
                // When a type repeats, the last address of that type wins.
                for(AddressDto addressDto : arrestSurrenderDetailsDto.getIntimationAddressList()){
                    if(addressDto.getAddressType()==1)
                        addressInformationDto.setPresentAddressDto(addressDto);
                    else
                        addressInformationDto.setPermanentAddressDto(addressDto);
                }



                // Intimation addresses reach the address panel only when the record is
                // interim-saved with "Y".
                if(accusedSuspectIDto.getIsInterimSaved() != null && "Y".equalsIgnoreCase(accusedSuspectIDto.getIsInterimSaved()))
                {
                    this.intimationAddressPanel.setAddressInformationDtoEditable(addressInformationDto);
                }

            }
        }catch (Exception ex){logger.log( JalvoviaLogger.ERROR,ex );}
    }

    /**
     * Switches the layout between arrest ("A") and surrender ("S"). Any other value changes
     * nothing, and type must not be null. "S" shows both control groups and moves the action-taken
     * row 60 px lower (220/250 instead of 160/190) to make room for the surrender controls.
     */
    public void displayFields(String type) {
        if (type.equals("A")) {
            for (JComponent control : surrenderControlsArrTab1) {
                control.setVisible(false);
            }

            for (JComponent control : arrestControlsArrTab1) {
                control.setVisible(true);
            }
            // In arrest mode the surrender controls are hidden, so the action-taken row moves up
            // to y=160 and the specific-details row to y=190.
            lblActionTaken.setBounds(lblActionTaken.getX(), 160, lblActionTaken.getWidth(), lblActionTaken.getHeight());
            cmbActionTaken.setBounds(cmbActionTaken.getX(), 160, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
            lblMnd6.setBounds(lblMnd6.getX(), 160, lblMnd6.getWidth(), lblMnd6.getHeight());
            lblSelectSpecificDetails.setBounds(lblSelectSpecificDetails.getX(), 190, lblSelectSpecificDetails.getWidth(), lblSelectSpecificDetails.getHeight());
            txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 190, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());
            // In arrest mode every arrest field is mandatory, marked by a red asterisk inside HTML
            // label text.
            lblArrestDateTime.setText("<html><body>" + resBundle.getString("Invest_Arrest_Date_Slash_Time") + "<font color='red'> *</font></body></html>");
            lblGDEntryNo.setText("<html><body>" + resBundle.getString("Invest_G.D_Entry_No.") + "<font color='red'> *</font></body></html>");
            lblState.setText("<html><body>" + resBundle.getString("Invest_State_OpBrk_Place_of_Arrest_ClBrk") + "<font color='red'> *</font></body></html>");
            lblDistrict.setText("<html><body>" + resBundle.getString("Invest_District_OpBrk_Place_of_Arrest_ClBrk") + "<font color='red'> *</font></body></html>");
            lblPoliceStnArrest.setText("<html><body>" + resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk") + "<font color='red'> *</font></body></html>");
            lblIntimateDate.setText("<html><body>" + resBundle.getString("Invest_Intimation_Date_Slash_Time") + "<font color='red'> *</font></body></html>");
            lblIntimateGivenTo.setText("<html><body>" + resBundle.getString("Name_Of_the_Relative_Intimated") + "<font color='red'> *</font></body></html>");
            lblIntimateRelation.setText("<html><body>" + resBundle.getString("Invest_Intimation_Relation") + "<font color='red'> *</font></body></html>");
            lblIntimationMode.setText("<html><body>" + resBundle.getString("Invest_Intimation_Mode_of_Intimation") + "<font color='red'> *</font></body></html>");
            lblLivingStatus.setText("<html><body>" + resBundle.getString("Invest_Living_Status") + "<font color='red'> *</font></body></html>");
            lblArrestedBy.setText("<html><body>" + resBundle.getString("Invest_Arrested_by") + "<font color='red'> *</font></body></html>");

            // Specific details are shown only when the selected action equals the localized
            // "Others" text. A null selection never matches, so they stay hidden.
            if (resBundle.getString("Invest_Others").equals(cmbActionTaken.getSelectedItem())) {
                lblSelectSpecificDetails.setVisible(true);
                txtSpecificDetails.setVisible(true);
            } else {
                lblSelectSpecificDetails.setVisible(false);
                txtSpecificDetails.setVisible(false);
            }
            btnClearArrestSurrender.setVisible(true);

        } else if (type.equals("S")) {
            for (JComponent control : surrenderControlsArrTab1) {
                control.setVisible(true);
            }

            for (JComponent control : arrestControlsArrTab1) {
                control.setVisible(true);
            }

            lblActionTaken.setBounds(lblActionTaken.getX(), 220, lblActionTaken.getWidth(), lblActionTaken.getHeight());
            cmbActionTaken.setBounds(cmbActionTaken.getX(), 220, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
            lblMnd6.setBounds(lblMnd6.getX(), 220, lblMnd6.getWidth(), lblMnd6.getHeight());

            lblSelectSpecificDetails.setBounds(lblSelectSpecificDetails.getX(), 250, lblSelectSpecificDetails.getWidth(), lblSelectSpecificDetails.getHeight());
            txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 250, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());

            if (resBundle.getString("Invest_Others").equals(cmbActionTaken.getSelectedItem())) {
                lblSelectSpecificDetails.setVisible(true);
                txtSpecificDetails.setVisible(true);
            } else {
                lblSelectSpecificDetails.setVisible(false);
                txtSpecificDetails.setVisible(false);
            }
            // For a surrender the arrest labels lose their asterisk. Only the G.D. entry number
            // stays mandatory, and only when arrest via G.D. is selected.
            lblArrestDateTime.setText(resBundle.getString("Invest_Arrest_Date_Slash_Time"));
            if (isArrestViaGDSelected) {
                lblGDEntryNo.setText("<html><body>" + resBundle.getString("Invest_G.D_Entry_No.") + "<font color='red'> *</font></body></html>");
            } else {
                lblGDEntryNo.setText(resBundle.getString("Invest_G.D_Entry_No."));
            }

            lblState.setText(resBundle.getString("Invest_State_OpBrk_Place_of_Arrest_ClBrk"));
            lblDistrict.setText(resBundle.getString("Invest_District_OpBrk_Place_of_Arrest_ClBrk"));
            lblPoliceStnArrest.setText(resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk"));

            lblIntimateDate.setText(resBundle.getString("Invest_Intimation_Date_Slash_Time"));
            lblIntimateGivenTo.setText(resBundle.getString("Name_Of_the_Relative_Intimated"));
            lblIntimateRelation.setText(resBundle.getString("Invest_Intimation_Relation"));
            lblIntimationMode.setText(resBundle.getString("Invest_Intimation_Mode_of_Intimation"));
            lblLivingStatus.setText(resBundle.getString("Invest_Living_Status"));
            lblArrestedBy.setText(resBundle.getString("Invest_Arrested_by"));

            btnClearArrestSurrender.setVisible(true);
        }
    }
    /**
     * Removes the selected upload row from every parallel list. getSelectedRow() returns -1 when
     * no row is selected, so then nothing is removed. Each list must still hold an entry at
     * selectedRow.
     */
    public void deleteFromDataArray() {
        if (docUploadTable.getSelectedRow() > -1) {
            int selectedRow = docUploadTable.getSelectedRow();
            if (checkFrontList.size() > 0) {
                // checkFrontList holds only subtype-14 codes, not one entry per row, and is
                // rebuilt from the table on every save.
                checkFrontList.clear();
            }
            if (getCrimeDetailsOtherDetailsUploadFileList().size() > 0) {
                getCrimeDetailsOtherDetailsUploadFileList().remove(selectedRow);
            }
            if (getCrimeDetailsOtherDetailsUploadFileDirList().size() > 0) {
                getCrimeDetailsOtherDetailsUploadFileDirList().remove(selectedRow);
            }
            
            // ListIterator.remove() drops the element last returned by next(), so next() is called
            // selectedRow + 1 times. For selectedRow 2 it returns elements 0, 1 and 2, and element
            // 2 is removed.
            if (arrestSurrenderDetailsDto.getFileUploadDtoList().size() > 0) {
                ListIterator listIterator = (arrestSurrenderDetailsDto.getFileUploadDtoList()).listIterator();
                for (int i = 0; i <= selectedRow; i++) {
                    listIterator.next();
                }
                listIterator.remove();
            }
        }
    }
    /**
     * Copies the file at fileURL into the system temp directory under UploadFileName, overwriting
     * any file of that name. It stores the copy's canonical path under "Photo". On any exception
     * the error is logged and previewMap is left without that entry.
     */
    private void CopyImageinTemp(Map<String, Object> previewMap, String fileURL) {
        try {
            File resource = null;
            String temprarory = System.getProperty("java.io.tmpdir");
            resource = new File(fileURL);

            File dstfile1 = new File(temprarory + "//" + UploadFileName);
            try (FileInputStream is1 = new FileInputStream(resource);
                    OutputStream fos1 = new FileOutputStream(dstfile1)) {

                // Copies one byte per read until read() returns -1 at end of file.
                int b1;
                while ((b1 = is1.read()) != -1) {
                    fos1.write(b1);
                }
            }
            previewMap.put("Photo", dstfile1.getCanonicalPath());

        } catch (Exception ex) {
            Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Loads the current DTO into a new view and then asks for the arrest memo report. Any
     * exception from building the report arguments or printing is logged and not rethrown.
     */
    public void printForm() {
        viewArrestMemo = new ViewArrestSurrenderEntrySection(accusedSuspectIDto, arrestMemoAddNewAccused);
        viewArrestMemo.loadArrsetDetailForPrint(arrestSurrenderDetailsDto);

        try {
            // Appending "" turns the value into a String; a null value becomes the text "null".
            String arrestNo = this.accusedSuspectIDto.getStrArrestSurrenderSlNo() + "";
            String firNo = this.accusedSuspectIDto.getStrFirNcrRegnNo() + "";
            String langId = Integer.toString(this.accusedSuspectIDto.getLoggedInUserDto().getLanguageId());
            CallIIFReports callIIFReports = new CallIIFReports();
            callIIFReports.printArrestMemo(arrestNo, firNo, langId);

        } catch (Exception jrex) {
            logger.log(JalvoviaLogger.ERROR, jrex);

        }
    }
    /**
     * Shows a modal confirmation after a save, with links to print the arrest memo and the
     * preventive action report. The dialog uses a null layout, so every child needs explicit
     * bounds.
     */
    public void printArrestMemoFrame(final String firNo, final String arrestSurNo, final int finalLimitaionPeriod) {
        final JDialog printDialog = new JDialog();
        printDialog.setBounds(400, 300, 600, 170);
        printDialog.setBackground(Color.WHITE);
        printDialog.setLayout(null);
        printDialog.setModal(true);
        // Closing the window does nothing, so the exit button is the only way to dismiss the
        // dialog.
        printDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        printDialog.setResizable(false);
        printDialog.setTitle(resBundle.getString("Arrest_Memo"));


        JLabel successMsg = null;
        // The limitation-period sentence is added only for a nonzero period. Both messages show
        // the last four digits of the arrest/surrender serial number, then "/" and the year.
        if (finalLimitaionPeriod != 0) {
            successMsg = new JLabel("<html><body>"+ resBundle.getString("Invest_Data_Save_Success") + " " + JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) +"/"+ JalvoviaFormatUtils.YEAR + " " + resBundle.getString("successfully_registered") + " " + resBundle.getString("Limitation_Period_Success_Message1") + " " + finalLimitaionPeriod + " " + resBundle.getString("Limitation_Period_Success_Message2") + " " + resBundle.getString("wish_to_print") + "</body></html>");

        } else {
            successMsg = new JLabel("<html><body>"+ resBundle.getString("Invest_Data_Save_Success") + " " + JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) +"/"+ JalvoviaFormatUtils.YEAR + " " + resBundle.getString("successfully_registered") + " " + resBundle.getString("wish_to_print") + "</body></html>");
        }
        successMsg.setBounds(10, 20, 590, 50);
        printDialog.add(successMsg);

        JLabel printPMDescReportLink = new JLabel("<html><body>" + resBundle.getString("Arrest_Memo") + "</body></html>");
        printPMDescReportLink.setBounds(100, 65, 100, 40);
        printPMDescReportLink.setFont(new java.awt.Font("Arial Unicode MS", 0, 11));
        printPMDescReportLink.setForeground(Color.blue);
        printPMDescReportLink.setOpaque(true);
        printDialog.add(printPMDescReportLink);
        printPMDescReportLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        printPMDescReportLink.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                // Reacts to a single click only, so a double click does not print the report
                // twice.
                if (e.getClickCount() == 1) {
                    CallIIFReports callIIFReports = new CallIIFReports();
                    try {
                        // Report failures are logged here and the dialog stays open.
                        try {
                            callIIFReports.printArrestMemo(arrestSurNo, firNo, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
                        } catch (ClassNotFoundException ex) {
                            Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (IOException ex) {
                            Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (SQLException ex) {
                            Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    } catch (JRException ex) {
                        Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });

        JLabel printPMExamReportLink = new JLabel("<html><body>" + resBundle.getString("Preventive_action_label") + "</body></html>");
        printPMExamReportLink.setBounds(340, 65, 200, 40);
        printPMExamReportLink.setFont(new java.awt.Font("Arial Unicode MS", 0, 11));
        printPMExamReportLink.setForeground(Color.blue);
        printPMExamReportLink.setOpaque(true);
        printDialog.add(printPMExamReportLink);
        printPMExamReportLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        printPMExamReportLink.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1) {
                    CallIIFReports callIIFReports = new CallIIFReports();
                    try {
                        try {
                            // Passes the petty case number from the saved DTO, not the
                            // pettyCaseNum field of this frame.
                            callIIFReports.printPeaceAfterArrestReport(arrestSurNo, arrestSurrenderDetailsDto.getPettyCaseNum(), String.valueOf(CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId()));
                        } catch (IOException ex) {
                            Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (SQLException ex) {
                            Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (JRException ex) {
                            Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    } catch (ClassNotFoundException ex) {
                        logger.log(JalvoviaLogger.ERROR, ex);
                    }
                }
            }
        });


        JButton exitBtn = new JButton(resBundle.getString("Arrest_exit"));
        exitBtn.setBounds(260, 110, 80, 20);
        exitBtn.setBackground(buttonBackGround);
        exitBtn.setForeground(foreGround);
        exitBtn.setBorder(buttonBorder);
        exitBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        printDialog.add(exitBtn);
        exitBtn.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                printDialog.dispose();
            }
        });
        // Must be the last step. Because the dialog is modal, setVisible(true) blocks until the
        // dialog is disposed, so all children and listeners have to be added before this call.
        printDialog.setVisible(true);
    }
}
