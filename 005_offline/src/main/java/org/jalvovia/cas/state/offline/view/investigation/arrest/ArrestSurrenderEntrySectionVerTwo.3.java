/*
 * Builds a Swing internal frame for recording an accused's arrest or surrender, with every
 * component placed by absolute bounds. A four-tab pane (arrest/surrender details, intimation
 * details, other information holding two nested tabs, witness information) sits between an empty
 * header, a read-only name header and a bottom button bar. initComponents creates the widgets and
 * gives each combo a placeholder-only model. It wires listeners to handler methods, to ViewUtils
 * clear confirmations, to SearchGDDialog and to the save, submit and preview actions. Preview
 * gathers field values into one map, lets arrestMemoAddNewAccused add entries, and passes the map
 * to CallIIFReports.PreviewArrest.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * As a JInternalFrame it is shown inside another container, usually a JDesktopPane, rather than as
 * its own window; it also implements FIRInterface and JALVOVIAFrame.
 */
public class ArrestSurrenderEntrySectionVerTwo extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Loaded once per instance through the default Toolkit from a classpath resource. A separate
     * ImageIcon wrapping it is made for each of the three calendar buttons: btnDTPIntimateDatePS,
     * btnDTPArrestDate and btnDTPIntimateDate.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit()
            .getImage(getClass().getResource("/image/i_cal.gif"));
    /**
     * Backs the education table with three columns in this order: serial number, qualification,
     * delete. The anonymous subclass in initComponents allows editing only at column index 2, so
     * that hard-coded index depends on the addColumn order.
     */
    private DefaultTableModel educationalTableModel;
    /**
     * Shown in a scroll pane on the general information tab. Column reordering is disabled, so
     * view column 2 stays the delete column that receives the custom renderer and editor.
     */
    private JTable educationalTable;
    /**
     * Adds the selected cmbEduQual entry as a new table row, but only after a placeholder check
     * and a duplicate check.
     */
    private JButton educationalAddButton;
    /**
     * Holds codes mapped to the display strings shown in cmbArrestedBy. The cmbArrestedBy listener
     * turns the selected text back into a code through ViewUtils.getKeyForValue and compares it
     * with O, CrPc43 and CrPc44. The field is package-private and raw, so any class in the package
     * can replace it, and it must be filled before the user changes that combo.
     */
    Map arrestedByMap;

    /**
     * Static, so every instance shares it. Each initComponents call assigns a new JTabbedPane
     * here, and code reading the static afterwards sees the tab pane of the most recently built
     * frame.
     */
    public static JTabbedPane arrestSurrenderEntryTab;
    /**
     * Placed on the general information tab beside the upload message. After its handler runs, the
     * listener moves focus to btnClose.
     */
    private JButton btnAddDocTableRow;
    /**
     * Calls btnAddWitnessActionPerformed. The witness scroll pane above it gets bounds in
     * initComponents but no view.
     */
    private JButton btnAddWitness;
    /**
     * Each of the four Clear buttons first asks ViewUtils.clearFormToBlank and runs its tab's
     * clear handler only when that call returns 0; any other return value leaves the fields
     * untouched.
     */
    private JButton btnClearArrestSurrender;
    private JButton btnClearIntimation;
    private JButton btnClearOtherArrestInfo;
    private JButton btnClearOtherGenInfo;
    private JButton btnClose;
    /**
     * These calendar buttons carry only the calendar icon and call their own handler. The date
     * fields next to them are set non-editable, so they cannot be typed into.
     */
    private JButton btnDTPArrestDate;
    private JButton btnDTPIntimateDate;
    private JButton btnDTPIntimateDatePS;
    /**
     * Makes rbArrested and rbSurrendered mutually exclusive. Both buttons send their action events
     * to the same method, rbSurrenderedActionPerformed.
     */
    private ButtonGroup btnGrpArrestSurrender;
    /**
     * Each remaining ButtonGroup pairs one Yes and one No radio button, so at most one of the two
     * can be selected. When neither is selected, the preview writes an empty string for that
     * question.
     */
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
    /**
     * Labelled as a preview. Its listener builds the parameter map for
     * CallIIFReports.PreviewArrest. It is hidden together with btnSave when the accused's kalandra
     * value equals kal, ignoring case.
     */
    private JButton btnPrint;
    /**
     * Sets the memo-submitted flag on accusedSuspectIDto to true before calling
     * btnSubmitActionPerformed, so the handler already sees the flag set.
     */
    private JButton btnSubmit;
    /**
     * Sets the memo-submitted flag to false, runs dialog.checkIsMandatoryCompleted on every entry
     * of witnessList, and then calls interimSave.
     */
    private JButton btnSave;
    /**
     * Every combo starts with a one-item DefaultComboBoxModel holding the placeholder text from
     * common properties. The preview and the education add button treat that item as no selection.
     */
    private JComboBox cmbActionTaken;
    private JComboBox cmbArrestedBy;
    private JComboBox cmbBeatNo;
    private JComboBox cmbCourtType;
    private JComboBox cmbDistrict;
    private JComboBox cmbEduQual;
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

    /**
     * Labels for mandatory fields get HTML text ending in a red asterisk. Labels without the
     * asterisk show plain resource text.
     */
    private JLabel lblActionTaken;
    private JLabel lblAlphaNumericAccusedCode;
    private JLabel lblArrestDateTime;
    private JLabel lblArrestSurrender;
    private JLabel lblArrestedBy;
    private JLabel otherIfAnyArrestedBy;
    private JLabel lblBeatNo;
    private JLabel lblCourtName;
    private JLabel lblCourtType;
    private JLabel lblDatePSIntimation;
    private JLabel lblDistrict;

    private JLabel lblEduQualifications;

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
    private JLabel lblMnd1;
    private JLabel lblMnd10;
    private JLabel lblMnd11;
    private JLabel lblMnd12;
    private JLabel lblMnd13;
    private JLabel lblMnd14;
    private JLabel lblMnd15;
    private JLabel lblMnd16;
    private JLabel lblMnd17;
    private JLabel lblMnd18;
    private JLabel lblMnd19;
    private JLabel lblMnd2;
    private JLabel lblMnd20;
    private JLabel lblMnd21;
    private JLabel lblMnd22;
    private JLabel lblMnd23;
    private JLabel lblMnd24;
    private JLabel lblMnd25;
    private JLabel lblMnd26;
    private JLabel lblMnd27;
    private JLabel lblMnd28;
    private JLabel lblMnd29;
    private JLabel lblMnd3;
    private JLabel lblMnd30;
    private JLabel lblMnd31;
    private JLabel lblMnd32;
    private JLabel lblMnd4;
    private JLabel lblMnd5;
    private JLabel lblMnd6;
    private JLabel lblMnd7;
    private JLabel lblMnd8;
    private JLabel lblMnd9;
    private JLabel lblMndState;
    private JLabel lblOccupation;
    private JLabel lblOpAccom;
    private JLabel lblPhotoTaken;

    /**
     * Builds the whole frame in one pass. It creates the components, fills each tab panel in turn,
     * adds the tabs, lays out the header, read-only header and button bar, and finally registers
     * components with policy. The tab indexes given to setTitleAt and the table column indexes
     * depend on this order. It reads resBundle, CCTNSAPP font and property settings,
     * validationArea and accusedSuspectIDto while it runs, so all of these must be ready before
     * the call.
     */
    private void initComponents() {

        // The groups are created before their radio buttons, so each button can join its group as
        // soon as it is configured.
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
        // Replaces the static tab pane that all instances share.
        arrestSurrenderEntryTab = new javax.swing.JTabbedPane();
        pnlArrestSurrenderDtls = new javax.swing.JPanel();
        lblArrestSurrender = new javax.swing.JLabel();
        lblFIRPettyCash = new javax.swing.JLabel();
        lblArrestDateTime = new javax.swing.JLabel();
        lblGDEntryNo = new javax.swing.JLabel();
        lblAlphaNumericAccusedCode = new javax.swing.JLabel();
        lblCourtName = new javax.swing.JLabel();
        lblCourtType = new javax.swing.JLabel();
        lblActionTaken = new javax.swing.JLabel();
        lblState = new javax.swing.JLabel();
        lblDistrict = new javax.swing.JLabel();
        lblPoliceStnArrest = new javax.swing.JLabel();
        lblBeatNo = new javax.swing.JLabel();
        lblMagistrateName = new javax.swing.JLabel();
        lblPoliceStn = new javax.swing.JLabel();
        lblDatePSIntimation = new javax.swing.JLabel();
        rbArrested = new javax.swing.JRadioButton();
        txtAlphaAccusedNo = new javax.swing.JTextField();
        rbSurrendered = new javax.swing.JRadioButton();
        txtFIRNo = new javax.swing.JTextField();
        txtArrestDate = new javax.swing.JTextField();
        txtGDNo = new javax.swing.JTextField();
        dateTextField = new javax.swing.JTextField();
        timeTextField = new javax.swing.JTextField();
        txtCourtName = new javax.swing.JTextField();
        cmbActionTaken = new javax.swing.JComboBox();
        cmbCourtType = new javax.swing.JComboBox();
        cmbState = new javax.swing.JComboBox();
        txtArrestPS = new javax.swing.JTextField();
        txtDistrict = new javax.swing.JTextField();
        cmbBeatNo = new javax.swing.JComboBox();
        txtMagistrate = new javax.swing.JTextField();
        txtIntimateDatePS = new javax.swing.JTextField();
        cmbPS = new javax.swing.JComboBox();
        btnDTPIntimateDatePS = new javax.swing.JButton(new ImageIcon(calenderIcon));
        txtIntimateTimePS = new javax.swing.JTextField();
        btnClearArrestSurrender = new javax.swing.JButton();
        txtArrestTime = new javax.swing.JTextField();
        btnDTPArrestDate = new javax.swing.JButton(new ImageIcon(calenderIcon));
        cmbDistrict = new javax.swing.JComboBox();
        lblMnd1 = new javax.swing.JLabel();
        lblMnd2 = new javax.swing.JLabel();
        lblMnd3 = new javax.swing.JLabel();
        lblMnd4 = new javax.swing.JLabel();
        lblMnd5 = new javax.swing.JLabel();
        lblMnd6 = new javax.swing.JLabel();
        lblMnd7 = new javax.swing.JLabel();
        lblMnd8 = new javax.swing.JLabel();
        lblMnd9 = new javax.swing.JLabel();
        lblMnd10 = new javax.swing.JLabel();
        lblMnd11 = new javax.swing.JLabel();
        lblMndState = new javax.swing.JLabel();
        pnlIntimationDetails = new javax.swing.JPanel();
        lblIntimateDate = new javax.swing.JLabel();
        lblIntimateGivenTo = new javax.swing.JLabel();
        lblIntimateRelation = new javax.swing.JLabel();
        lblIntimateRelativeName = new javax.swing.JLabel();
        lblIntimationMode = new javax.swing.JLabel();
        txtIntimateDate = new javax.swing.JTextField();
        txtIntimateTime = new javax.swing.JTextField();
        txtIntimateGivenTo = new javax.swing.JTextField();
        cmbIntimateRelation = new javax.swing.JComboBox();
        txtIntimateRelativeName = new javax.swing.JTextField();
        cmbIntimationMode = new javax.swing.JComboBox();
        btnDTPIntimateDate = new javax.swing.JButton(new ImageIcon(calenderIcon));
        btnClearIntimation = new javax.swing.JButton();
        lblMnd12 = new javax.swing.JLabel();
        lblMnd13 = new javax.swing.JLabel();
        lblMnd14 = new javax.swing.JLabel();
        lblMnd15 = new javax.swing.JLabel();
        lblMnd16 = new javax.swing.JLabel();
        pnlOtherInfo = new javax.swing.JPanel();
        otherInfoTab = new javax.swing.JTabbedPane();
        pnlGeneralInfo = new javax.swing.JPanel();
        lblInjuryCause = new javax.swing.JLabel();
        lblMedicalExamDone = new javax.swing.JLabel();
        lblLivingStatus = new javax.swing.JLabel();
        lblEduQualifications = new javax.swing.JLabel();
        lblOccupation = new javax.swing.JLabel();
        txtInjuryCause = new javax.swing.JTextField();
        rbMedExamYes = new javax.swing.JRadioButton();
        rbMedExamNo = new javax.swing.JRadioButton();
        cmbLivingStatus = new javax.swing.JComboBox();
        cmbEduQual = new javax.swing.JComboBox();
        cmbOccup = new javax.swing.JComboBox();
        lblArrestedBy = new javax.swing.JLabel();
        otherIfAnyArrestedBy = new javax.swing.JLabel();
        lblFingerPrintTaken = new javax.swing.JLabel();
        lblIncGrp = new javax.swing.JLabel();
        lblSelectSpecificDetails = new javax.swing.JLabel();
        cmbArrestedBy = new javax.swing.JComboBox();
        cmbIncGrp = new javax.swing.JComboBox();
        rbFingerPrintTakenYes = new javax.swing.JRadioButton();
        rbFingerPrintTakenNo = new javax.swing.JRadioButton();
        btnClearOtherGenInfo = new javax.swing.JButton();
        lblUploadDocMsg = new javax.swing.JLabel();
        txtLabelDocFileSizeLimit = new javax.swing.JTextArea();
        btnAddDocTableRow = new javax.swing.JButton();
        lblMnd17 = new javax.swing.JLabel();
        lblMnd18 = new javax.swing.JLabel();
        lblMnd19 = new javax.swing.JLabel();
        lblMnd20 = new javax.swing.JLabel();
        pnlArrestPersonDtls = new javax.swing.JPanel();
        lblInvestDangerous = new javax.swing.JLabel();
        lblPrevJumpBail = new javax.swing.JLabel();
        lbljumpBailDtls = new javax.swing.JLabel();
        lblGenArmed = new javax.swing.JLabel();
        lblOpAccom = new javax.swing.JLabel();
        lblKnownCriminal = new javax.swing.JLabel();
        lblKnowCriminalDtls = new javax.swing.JLabel();
        lblRecidivist = new javax.swing.JLabel();
        lblLikelyBailJump = new javax.swing.JLabel();
        lblPhotoTaken = new javax.swing.JLabel();
        lblWanteOtherCase = new javax.swing.JLabel();
        lblWantOtherDtls = new javax.swing.JLabel();
        lblProclaimedOffender = new javax.swing.JLabel();
        rbDangerousYes = new javax.swing.JRadioButton();
        rbPrevJumpYes = new javax.swing.JRadioButton();
        rbPrevJumpNo = new javax.swing.JRadioButton();
        rbGenArmedYes = new javax.swing.JRadioButton();
        rbGenArmNo = new javax.swing.JRadioButton();
        rbOppAccompYes = new javax.swing.JRadioButton();
        rbOppAccompNo = new javax.swing.JRadioButton();
        rbKnowCriminalNo = new javax.swing.JRadioButton();
        rbKnowCriminalYes = new javax.swing.JRadioButton();
        cmbSpecificDtlsKnownCrime = new javax.swing.JComboBox();
        cmbSpecificDtlsWantOther = new javax.swing.JComboBox();
        rbRecidivistYes = new javax.swing.JRadioButton();
        rbRecidivistNo = new javax.swing.JRadioButton();
        rbLikeJumpYes = new javax.swing.JRadioButton();
        rbLikeJumpNo = new javax.swing.JRadioButton();
        cmbSpecificDtlsJumpBail = new javax.swing.JComboBox();
        rbLikeCommitYes = new javax.swing.JRadioButton();
        rbLikeCommitNo = new javax.swing.JRadioButton();
        rbPhotoTakenYes = new javax.swing.JRadioButton();
        rbPhotoTakenNo = new javax.swing.JRadioButton();
        rbWantOtherYes = new javax.swing.JRadioButton();
        rbWantOtherNo = new javax.swing.JRadioButton();
        rbProcOffNo = new javax.swing.JRadioButton();
        rbProcOffYes = new javax.swing.JRadioButton();
        txtLabelCommitCrime = new javax.swing.JTextArea();
        btnClearOtherArrestInfo = new javax.swing.JButton();
        lblMnd21 = new javax.swing.JLabel();
        lblMnd22 = new javax.swing.JLabel();
        lblMnd23 = new javax.swing.JLabel();
        lblMnd24 = new javax.swing.JLabel();
        lblMnd25 = new javax.swing.JLabel();
        lblMnd26 = new javax.swing.JLabel();
        lblMnd27 = new javax.swing.JLabel();
        lblMnd28 = new javax.swing.JLabel();
        lblMnd29 = new javax.swing.JLabel();
        lblMnd30 = new javax.swing.JLabel();
        lblMnd31 = new javax.swing.JLabel();
        lblMnd32 = new javax.swing.JLabel();
        rbDangerousNo = new javax.swing.JRadioButton();
        txtPrevJumpBailDtls = new javax.swing.JTextField();
        txtKnowCrimeDtls = new javax.swing.JTextField();
        txtWantOtherDtls = new javax.swing.JTextField();
        pnlWitnessInfo = new javax.swing.JPanel();
        scrollPaneWitnessTable = new javax.swing.JScrollPane();
        btnAddWitness = new javax.swing.JButton();
        pnlHeader = new javax.swing.JPanel();
        pnlButtons = new javax.swing.JPanel();
        btnClose = new javax.swing.JButton();
        btnSubmit = new javax.swing.JButton();
        btnSave = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        pnlReadOnlyHeader = new javax.swing.JPanel();
        lblReadOnlyName = new javax.swing.JLabel();
        txtReadOnlyName = new javax.swing.JTextField();
        lblReadOnlyRelativeName = new javax.swing.JLabel();
        txtReadOnlyRelativeName = new javax.swing.JTextField();
        lblReadOnlyRelativeType = new javax.swing.JLabel();
        txtReadOnlyRelativeType = new javax.swing.JTextField();
        txtArrestedByOther = new javax.swing.JTextField();

        // With a null layout nothing is sized automatically. Every child needs setBounds, and a
        // child without it keeps zero-size bounds.
        getContentPane().setLayout(null);

        pnlArrestSurrenderDtls.setLayout(null);

        // resBundle.getString throws MissingResourceException for an unknown key, so a misspelt
        // key stops initComponents here. The red asterisk in the HTML marks the field as
        // mandatory.
        lblArrestSurrender.setText("<html><body>" + resBundle.getString("Invest_Arrest_Slash_Surrender") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblArrestSurrender.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblArrestSurrender);
        lblArrestSurrender.setBounds(10, 11, 152, 18);

        lblFIRPettyCash.setText("<html><body>" + resBundle.getString("FIR_No/Petty_Case_No") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblFIRPettyCash.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblFIRPettyCash);
        lblFIRPettyCash.setBounds(10, 40, 170, 18);

        lblArrestDateTime.setText("<html><body>" + resBundle.getString("Invest_Arrest_Date_Slash_Time") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblArrestDateTime.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblArrestDateTime);
        lblArrestDateTime.setBounds(10, 70, 155, 18);

        lblGDEntryNo.setText("<html><body>" + resBundle.getString("Invest_G.D_Entry_No.") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblGDEntryNo.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblGDEntryNo);
        lblGDEntryNo.setBounds(10, 100, 110, 18);

        // No asterisk is added, so the accused code is shown as optional.
        lblAlphaNumericAccusedCode.setText("<html><body>" + resBundle.getString("Invest_Alpha_Numeric_Code_of_Accused")); // NOI18N
        lblAlphaNumericAccusedCode.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblAlphaNumericAccusedCode);
        lblAlphaNumericAccusedCode.setBounds(10, 130, 201, 18);

        // Plain text without HTML, so the court name and court type are not marked as mandatory.
        lblCourtName.setText(resBundle.getString("Invest_Name_of_the_court")); // NOI18N
        lblCourtName.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblCourtName);
        lblCourtName.setBounds(10, 160, 133, 18);

        lblCourtType.setText(resBundle.getString("Invest_Type_of_court")); // NOI18N
        lblCourtType.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblCourtType);
        lblCourtType.setBounds(10, 190, 108, 18);

        lblActionTaken.setText("<html><body>" + resBundle.getString("Invest_Action_Taken") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblActionTaken.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblActionTaken);
        lblActionTaken.setBounds(10, 220, 102, 18);

        // The right-hand column starts at x 420 and holds the place-of-arrest fields: state at y
        // 40, district at 70, police station at 100 and beat at 130.
        lblState.setText("<html><body>" + resBundle.getString("Invest_State_OpBrk_Place_of_Arrest_ClBrk") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblState.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblState);
        lblState.setBounds(420, 40, 218, 16);

        lblDistrict.setText("<html><body>" + resBundle.getString("Invest_District_OpBrk_Place_of_Arrest_ClBrk") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblDistrict.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblDistrict);
        lblDistrict.setBounds(420, 70, 218, 18);

        lblPoliceStnArrest.setText("<html><body>" + resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk")
                + "<font color='red'> *</font></body></html>"); // NOI18N
        lblPoliceStnArrest.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblPoliceStnArrest);
        lblPoliceStnArrest.setBounds(420, 100, 258, 18);

        lblBeatNo.setText(resBundle.getString("Invest_Beat_No.")); // NOI18N
        lblBeatNo.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblBeatNo);
        lblBeatNo.setBounds(420, 130, 82, 18);

        // Magistrate name is marked mandatory. Its field, txtMagistrate, sits on the same row at x
        // 670.
        lblMagistrateName.setText("<html><body>" + resBundle.getString("Invest_Name_of_the_Magistrate") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblMagistrateName.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblMagistrateName);
        lblMagistrateName.setBounds(420, 160, 159, 18);

        lblPoliceStn.setText("<html><body>" + resBundle.getString("Invest_Name_of_the_Police_Station") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblPoliceStn.setBounds(420, 190, 175, 18);

        lblDatePSIntimation.setText("<html><body>" + resBundle.getString("Invest_Date_Slash_Time_of_the_PS_Intimation") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblDatePSIntimation.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblDatePSIntimation);
        lblDatePSIntimation.setBounds(420, 190, 229, 18);

        // rbArrested also calls rbSurrenderedActionPerformed, the same handler as rbSurrendered.
        // That method therefore has to check which button is selected to know which choice was
        // made.
        btnGrpArrestSurrender.add(rbArrested);
        rbArrested.setText("Invest_Arrested");
        rbArrested.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbSurrenderedActionPerformed(evt);
            }
        });
        pnlArrestSurrenderDtls.add(rbArrested);
        rbArrested.setBounds(229, 11, 105, 23);
        pnlArrestSurrenderDtls.add(txtAlphaAccusedNo);
        txtAlphaAccusedNo.setBounds(200, 130, 150, 20);
        // setDocument replaces the field's model, so any text set before this call would be lost.
        // This LimitedDocument is also given validationArea.
        txtAlphaAccusedNo.setDocument(new LimitedDocument(10, validationArea));

        btnGrpArrestSurrender.add(rbSurrendered);
        rbSurrendered.setText("Invest_Surrendered"); // NOI18N
        rbSurrendered.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbSurrenderedActionPerformed(evt);
            }
        });

        // Both radio buttons were just created and neither is selected, so this condition holds
        // and the Clear button is hidden. The same button is hidden again when its text is set
        // further down.
        if (!(rbArrested.isSelected()) && !(rbSurrendered.isSelected())) {
            btnClearArrestSurrender.setVisible(false);
        }

        pnlArrestSurrenderDtls.add(rbSurrendered);
        rbSurrendered.setBounds(352, 11, 123, 23);
        pnlArrestSurrenderDtls.add(txtFIRNo);
        txtFIRNo.setBounds(200, 40, 150, 20);
        pnlArrestSurrenderDtls.add(txtArrestDate);
        txtArrestDate.setBounds(200, 70, 150, 20);
        // Not editable by typing. btnDTPArrestDate sits on the same row at x 365.
        txtArrestDate.setEditable(false);
        pnlArrestSurrenderDtls.add(txtGDNo);
        // txtGDNo, dateTextField and timeTextField sit side by side at x 200, 241 and 307, with
        // widths 40, 65 and 40; the search button follows at 348. All three are read-only and are
        // passed to SearchGDDialog.
        txtGDNo.setBounds(200, 100, 40, 20);
        txtGDNo.setEditable(false);
        // This LimitedDocument takes only a length argument and no validationArea, unlike the
        // accused code field.
        txtGDNo.setDocument(new LimitedDocument(25));

        dateTextField.setBounds(241, 100, 65, 20);
        dateTextField.setEditable(false);
        pnlArrestSurrenderDtls.add(dateTextField);

        timeTextField.setBounds(307, 100, 40, 20);
        timeTextField.setEditable(false);
        pnlArrestSurrenderDtls.add(timeTextField);

        // A borderless button on a white background showing the search image from
        // CommonUIControls.
        gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
        gdSearchButton.setBorderPainted(false);
        gdSearchButton.setBounds(348, 100, 20, 20);
        gdSearchButton.setBackground(Color.white);
        gdSearchButton.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(gdSearchButton);

        gdSearchButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                if (e.getSource() == gdSearchButton) {
                    // The dialog receives the three GD fields directly. Its result is read as soon
                    // as the constructor returns. Unless its close button was used, fullGDNumber
                    // and fullGdDateTime take the dialog's values; otherwise both keep their
                    // earlier contents.
                    searchGDDialog = new SearchGDDialog(resourceBundal,
                            gdtcd, txtGDNo, dateTextField, timeTextField);
                    if (!searchGDDialog.isIsClosedBtnClked()) {
                        fullGDNumber = searchGDDialog.getFullGDNumber();
                        fullGdDateTime = searchGDDialog.getGdDateTime();
                    }
                }
            }
        });

        pnlArrestSurrenderDtls.add(txtCourtName);
        txtCourtName.setBounds(200, 160, 150, 20);
        // Court name gets a LimitedDocument built with 100.
        txtCourtName.setDocument(new LimitedDocument(100));

        // A single-entry model whose item is the common property stored under the key held in
        // JALVOVIA_SELECT_COMBO. A DefaultComboBoxModel built from a non-empty array selects its
        // first item, so the combo starts on the placeholder.
        cmbActionTaken.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestSurrenderDtls.add(cmbActionTaken);
        cmbActionTaken.setBounds(200, 220, 290, 22);

        cmbCourtType.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestSurrenderDtls.add(cmbCourtType);
        cmbCourtType.setBounds(200, 190, 150, 22);

        cmbState.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        // The listener is added after setModel, so installing the placeholder model does not call
        // cmbStateItemStateChanged. Swing fires itemStateChanged for both the deselected and the
        // newly selected item, so one user change reaches the handler twice.
        cmbState.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbStateItemStateChanged(evt);
            }
        });
        pnlArrestSurrenderDtls.add(cmbState);
        cmbState.setBounds(670, 40, 150, 22);

        txtArrestPS.setBounds(670, 190, 120, 20);
        txtArrestPS.setDocument(new LimitedDocument(100));

        cmbPS.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestSurrenderDtls.add(cmbPS);
        cmbPS.setBounds(670, 100, 150, 22);

        // txtDistrict is added hidden at (730, 40), on the state row.
        pnlArrestSurrenderDtls.add(txtDistrict);
        txtDistrict.setBounds(730, 40, 120, 20);
        txtDistrict.setVisible(false);

        cmbBeatNo.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestSurrenderDtls.add(cmbBeatNo);
        cmbBeatNo.setBounds(670, 130, 150, 22);

        pnlArrestSurrenderDtls.add(txtMagistrate);
        txtMagistrate.setBounds(670, 160, 120, 20);
        // Magistrate name gets a LimitedDocument built with 80.
        txtMagistrate.setDocument(new LimitedDocument(80));

        // Read-only. btnDTPIntimateDatePS sits to its right at x 800, and the time field sits
        // below it at y 220.
        pnlArrestSurrenderDtls.add(txtIntimateDatePS);
        txtIntimateDatePS.setBounds(670, 190, 120, 20);
        txtIntimateDatePS.setEditable(false);
        pnlArrestSurrenderDtls.setForeground(Color.RED);

        btnDTPIntimateDatePS.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDTPIntimateDatePSActionPerformed(evt);
            }
        });
        pnlArrestSurrenderDtls.add(btnDTPIntimateDatePS);
        btnDTPIntimateDatePS.setBounds(800, 190, 18, 18);

        // Starts with the HH:MM hint text. The focus-gained and focus-lost handlers receive every
        // focus change of this field.
        txtIntimateTimePS.setText("HH:MM");
        txtIntimateTimePS.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtIntimateTimePSFocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                txtIntimateTimePSFocusLost(evt);
            }
        });
        pnlArrestSurrenderDtls.add(txtIntimateTimePS);
        txtIntimateTimePS.setBounds(670, 220, 48, 20);

        btnClearArrestSurrender.setText(resBundle.getString("Invest_Clear")); // NOI18N
        btnClearArrestSurrender.setVisible(false);
        btnClearArrestSurrender.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Only a return value of 0 from the confirmation leads to clearing the tab; any
                // other value leaves its fields as they are.
                int val = ViewUtils.clearFormToBlank("");
                if (val == 0) {
                    btnClearArrestSurrenderActionPerformed(evt);
                }
            }
        });
        pnlArrestSurrenderDtls.add(btnClearArrestSurrender);
        btnClearArrestSurrender.setBounds(880, 250, 60, 23);

        // Uses the same HH:MM hint and focus wiring as the time field for the police-station
        // intimation.
        txtArrestTime.setText("HH:MM");
        txtArrestTime.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtArrestTimeFocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                txtArrestTimeFocusLost(evt);
            }
        });

        btnDTPArrestDate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDTPArrestDateActionPerformed(evt);
            }
        });
        pnlArrestSurrenderDtls.add(btnDTPArrestDate);
        btnDTPArrestDate.setBounds(365, 70, 18, 18);

        // Uses the same order as cmbState (model first, then listener), so
        // cmbDistrictItemStateChanged runs only on later selection changes.
        cmbDistrict.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        cmbDistrict.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbDistrictItemStateChanged(evt);
            }
        });
        pnlArrestSurrenderDtls.add(cmbDistrict);
        cmbDistrict.setBounds(670, 70, 150, 22);

        // Tab titles are added as resource keys and then translated in place
        arrestSurrenderEntryTab.addTab("Invest_Arrest_Slash_Surrendered_Details", pnlArrestSurrenderDtls);
        // Index 0 matches this tab being the first one added. Indexes 1, 2 and 3 below follow the
        // addTab order. If the addTab calls were reordered without changing these indexes, an
        // already translated title would be passed back to resBundle as a key.
        arrestSurrenderEntryTab.setTitleAt(0, resBundle.getString(arrestSurrenderEntryTab.getTitleAt(0)));

        pnlIntimationDetails.setLayout(null);

        // The intimation tab uses one column: labels at x 10 and inputs at x 250, in rows 30 apart
        // starting at y 10.
        lblIntimateDate.setText("<html><body>" + resBundle.getString("Invest_Intimation_Date_Slash_Time") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblIntimateDate.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlIntimationDetails.add(lblIntimateDate);
        lblIntimateDate.setBounds(10, 10, 175, 22);

        lblIntimateGivenTo.setText("<html><body>" + resBundle.getString("Name_Of_the_Relative_Intimated") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblIntimateGivenTo.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlIntimationDetails.add(lblIntimateGivenTo);
        lblIntimateGivenTo.setBounds(10, 40, 175, 22);

        lblIntimateRelation.setText("<html><body>" + resBundle.getString("Invest_Intimation_Relation") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblIntimateRelation.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlIntimationDetails.add(lblIntimateRelation);
        lblIntimateRelation.setBounds(10, 70, 175, 22);

        lblIntimateRelativeName.setText("<html><body>" + resBundle.getString("Invest_Intimation_Relative_Name") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblIntimateRelativeName.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        // Starts hidden. It shares the position (10, 100) with lblIntimationMode, and
        // txtIntimateRelativeName shares (250, 100) with cmbIntimationMode, so showing the
        // relative-name pair covers the mode pair.
        lblIntimateRelativeName.setVisible(false);
        pnlIntimationDetails.add(lblIntimateRelativeName);
        lblIntimateRelativeName.setBounds(10, 100, 175, 22);

        lblIntimationMode.setText("<html><body>" + resBundle.getString("Invest_Intimation_Mode_of_Intimation") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblIntimationMode.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlIntimationDetails.add(lblIntimationMode);
        lblIntimationMode.setBounds(10, 100, 175, 22);

        // Under a null layout the preferred size does not affect placement; the setBounds call
        // below decides the size.
        txtIntimateDate.setPreferredSize(new Dimension(66, 20));
        pnlIntimationDetails.add(txtIntimateDate);
        txtIntimateDate.setBounds(250, 10, 124, 20);
        txtIntimateDate.setEditable(false);

        txtIntimateTime.setText("HH:MM");
        txtIntimateTime.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtIntimateTimeFocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                txtIntimateTimeFocusLost(evt);
            }
        });
        pnlIntimationDetails.add(txtIntimateTime);
        txtIntimateTime.setBounds(346, 10, 20, 20);

        txtIntimateGivenTo.setPreferredSize(new Dimension(66, 20));
        pnlIntimationDetails.add(txtIntimateGivenTo);
        txtIntimateGivenTo.setBounds(250, 40, 124, 20);
        // Name of the person intimated gets a LimitedDocument built with 100. Like every
        // setDocument here, it comes after the field is placed and before any text is entered.
        txtIntimateGivenTo.setDocument(new LimitedDocument(100));

        cmbIntimateRelation.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlIntimationDetails.add(cmbIntimateRelation);
        cmbIntimateRelation.setBounds(250, 70, 124, 22);

        txtIntimateRelativeName.setPreferredSize(new Dimension(66, 20));
        txtIntimateRelativeName.setVisible(false);
        pnlIntimationDetails.add(txtIntimateRelativeName);
        txtIntimateRelativeName.setBounds(250, 100, 124, 20);
        txtIntimateRelativeName.setDocument(new LimitedDocument(100));

        cmbIntimationMode.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlIntimationDetails.add(cmbIntimationMode);
        cmbIntimationMode.setBounds(250, 100, 124, 22);

        btnDTPIntimateDate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDTPIntimateDateActionPerformed(evt);
            }
        });
        pnlIntimationDetails.add(btnDTPIntimateDate);
        btnDTPIntimateDate.setBounds(390, 10, 20, 20);

        btnClearIntimation.setText(resBundle.getString("Invest_Clear")); // NOI18N
        btnClearIntimation.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                int val = ViewUtils.clearFormToBlank("");
                if (val == 0) {
                    btnClearIntimationActionPerformed(evt);
                }
            }
        });
        pnlIntimationDetails.add(btnClearIntimation);
        btnClearIntimation.setBounds(320, 160, 60, 23);

        // This is the second tab added, so the title index below is 1.
        arrestSurrenderEntryTab.addTab("Invest_Intimation_Details", pnlIntimationDetails);
        arrestSurrenderEntryTab.setTitleAt(1, resBundle.getString(arrestSurrenderEntryTab.getTitleAt(1)));

        // Unlike the other panels, this one uses a horizontal BoxLayout. The nested otherInfoTab
        // is therefore sized by the layout, not by setBounds.
        pnlOtherInfo.setLayout(new BoxLayout(pnlOtherInfo, BoxLayout.LINE_AXIS));

        pnlGeneralInfo.setLayout(null);

        // The general information tab has two columns: labels at x 20 with inputs at 260, and
        // labels at x 490 with inputs at 700.
        lblInjuryCause.setText(resBundle.getString("Invest_Injuries_Cause_of_Injury_or_Physical_Condition")); // NOI18N
        lblInjuryCause.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblInjuryCause);
        lblInjuryCause.setBounds(20, 10, 280, 18);

        lblMedicalExamDone.setText("<html><body>" + resBundle.getString("Invest_Is_Medical_examination_done") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblMedicalExamDone.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblMedicalExamDone);
        lblMedicalExamDone.setBounds(20, 40, 181, 18);

        lblLivingStatus.setText("<html><body>" + resBundle.getString("Invest_Living_Status") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblLivingStatus.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblLivingStatus);
        lblLivingStatus.setBounds(490, 10, 97, 18);

        lblEduQualifications.setText(resBundle.getString("Invest_Education_Qualifications")); // NOI18N
        lblEduQualifications.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblEduQualifications);
        lblEduQualifications.setBounds(20, 75, 154, 18);

        lblOccupation.setText(resBundle.getString("Invest_Occupation")); // NOI18N
        lblOccupation.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblOccupation);
        lblOccupation.setBounds(490, 130, 107, 18);

        pnlGeneralInfo.add(txtInjuryCause);
        // os.name is lower-cased before the search. Any value containing windows places the field
        // at x 260, and any value containing linux places it at x 290. For any other value neither
        // branch runs, and this method sets no bounds for txtInjuryCause.
        String os = System.getProperty("os.name").toLowerCase();
        if (os.indexOf("windows") != -1) {
            txtInjuryCause.setBounds(260, 10, 120, 20);
        } else if (os.indexOf("linux") != -1) {
            txtInjuryCause.setBounds(290, 10, 120, 20);
        }
        // Gets a LimitedDocument built with 500, installed after the bounds are chosen and without
        // a validationArea.
        txtInjuryCause.setDocument(new LimitedDocument(500));

        btnGrpGenInfoMedExamDone.add(rbMedExamYes);
        // Radio button texts are set to raw key strings such as Invest_Yes. Unlike the labels,
        // they are not looked up in resBundle in this method.
        rbMedExamYes.setText("Invest_Yes"); // NOI18N
        pnlGeneralInfo.add(rbMedExamYes);
        rbMedExamYes.setBounds(260, 40, 60, 23);

        btnGrpGenInfoMedExamDone.add(rbMedExamNo);
        rbMedExamNo.setText("Invest_No"); // NOI18N
        pnlGeneralInfo.add(rbMedExamNo);
        rbMedExamNo.setBounds(320, 40, 60, 23);

        cmbLivingStatus.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlGeneralInfo.add(cmbLivingStatus);
        cmbLivingStatus.setBounds(700, 10, 200, 22);

        cmbEduQual.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlGeneralInfo.add(cmbEduQual);
        cmbEduQual.setBounds(260, 75, 120, 22);

        cmbOccup.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlGeneralInfo.add(cmbOccup);
        cmbOccup.setBounds(700, 130, 200, 22);

        // Arrested by is marked mandatory. The label below it gains or loses its asterisk
        // depending on the cmbArrestedBy selection.
        lblArrestedBy.setText("<html><body>" + resBundle.getString("Invest_Arrested_by") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblArrestedBy.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblArrestedBy);
        lblArrestedBy.setBounds(490, 40, 97, 18);

        // Starts without an asterisk, which matches txtArrestedByOther starting read-only.
        otherIfAnyArrestedBy.setText("<html><body>" + resBundle.getString("If_Other_P_Person_Magistrate_Please") + "<body/><html/>");
        otherIfAnyArrestedBy.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(otherIfAnyArrestedBy);
        otherIfAnyArrestedBy.setBounds(490, 66, 200, 30);

        lblFingerPrintTaken.setText(resBundle.getString("Invest_Finger_Prints_of_the_arrested_taken")); // NOI18N
        lblFingerPrintTaken.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblFingerPrintTaken);
        lblFingerPrintTaken.setBounds(490, 105, 218, 18);

        // Although it is written among the general information fields, this label is added to
        // pnlArrestSurrenderDtls, under the action-taken combo at y 250.
        lblSelectSpecificDetails.setText("<html><body>" + resBundle.getString("Invest_Select_Specific") + "<font color='red'> *</font></body></html>"); // NOI18N
        pnlArrestSurrenderDtls.add(lblSelectSpecificDetails);
        lblSelectSpecificDetails.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        lblSelectSpecificDetails.setBounds(10, 253, 102, 30);

        // Created here instead of with the other components, then added to the first tab next to
        // its label. Its LimitedDocument, built with 400, takes validationArea.
        txtSpecificDetails = new javax.swing.JTextField();
        txtSpecificDetails.setBounds(200, 250, 290, 22);

        pnlArrestSurrenderDtls.add(txtSpecificDetails);
        txtSpecificDetails.setDocument(new LimitedDocument(400, validationArea));

        // Starts read-only. Only the cmbArrestedBy listener makes it editable.
        txtArrestedByOther.setBounds(700, 70, 200, 22);
        pnlGeneralInfo.add(txtArrestedByOther);
        txtArrestedByOther.setEditable(false);
        txtArrestedByOther.setDocument(new LimitedDocument(30, validationArea));

        lblIncGrp.setText(resBundle.getString("Invest_Income_Group")); // NOI18N
        lblIncGrp.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblIncGrp);
        lblIncGrp.setBounds(490, 160, 107, 18);

        cmbArrestedBy.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlGeneralInfo.add(cmbArrestedBy);
        cmbArrestedBy.setBounds(700, 40, 200, 22);

        // The "other" field is only editable (and mandatory) for other persons and CrPC 43/44 arrests
        cmbArrestedBy.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Maps the selected display text back to its code through arrestedByMap. If the
                // lookup returns null, the equalsIgnoreCase calls return false and the else branch
                // runs. Matching ignores case, so a code of crpc43 also enables the field. The
                // handler runs for both the deselect and select events of one change; each run
                // reads the current selection, so both runs reach the same state.
                String key = new ViewUtils().getKeyForValue(arrestedByMap, cmbArrestedBy.getSelectedItem().toString());
                if ("O".equalsIgnoreCase(key)
                        || "CrPc43".equalsIgnoreCase(key)
                        || "CrPc44".equalsIgnoreCase(key)) {
                    txtArrestedByOther.setEditable(true);
                    // Adds the red asterisk so the other-person field shows as mandatory while it
                    // is editable.
                    otherIfAnyArrestedBy.setText("<html><body>" + "<html><body>" + resBundle.getString("If_Other_P_Person_Magistrate_Please") + "<body/><html/>"
                            + "<font color='red'> *</font></body></html>");
                } else {

                    txtArrestedByOther.setEditable(false);
                    otherIfAnyArrestedBy.setText("<html><body>" + resBundle.getString("If_Other_P_Person_Magistrate_Please") + "<body/><html/>");
                    // Clearing the text on every selection other than these three stops a value
                    // typed under an earlier selection from staying in the field.
                    txtArrestedByOther.setText("");
                }
            }
        });

        // Income group, like occupation and living status, has no asterisk on its label.
        cmbIncGrp.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlGeneralInfo.add(cmbIncGrp);
        cmbIncGrp.setBounds(700, 160, 200, 22);

        btnGrpGenInfoFingerPrintTaken.add(rbFingerPrintTakenYes);
        rbFingerPrintTakenYes.setText("Invest_Yes"); // NOI18N
        pnlGeneralInfo.add(rbFingerPrintTakenYes);
        rbFingerPrintTakenYes.setBounds(700, 100, 60, 23);

        btnGrpGenInfoFingerPrintTaken.add(rbFingerPrintTakenNo);
        rbFingerPrintTakenNo.setText("Invest_No"); // NOI18N
        pnlGeneralInfo.add(rbFingerPrintTakenNo);
        rbFingerPrintTakenNo.setBounds(760, 100, 60, 23);

        btnClearOtherGenInfo.setText(resBundle.getString("Invest_Clear")); // NOI18N
        btnClearOtherGenInfo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                int val = ViewUtils.clearFormToBlank("");
                if (val == 0) {
                    btnClearOtherGenInfoActionPerformed(evt);
                }
            }
        });
        pnlGeneralInfo.add(btnClearOtherGenInfo);
        btnClearOtherGenInfo.setBounds(900, 275, 60, 23);

        lblUploadDocMsg.setText(resBundle.getString("Invest_UploadDocument(s)")); // NOI18N
        lblUploadDocMsg.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblUploadDocMsg);
        lblUploadDocMsg.setBounds(20, 200, 131, 18);

        // A read-only, borderless, unfocusable JTextArea with word wrap acts as a multi-line
        // label. Its text is the raw key string, not a resBundle lookup.
        txtLabelDocFileSizeLimit.setColumns(20);
        txtLabelDocFileSizeLimit.setEditable(false);
        txtLabelDocFileSizeLimit.setLineWrap(true);
        txtLabelDocFileSizeLimit.setRows(5);
        txtLabelDocFileSizeLimit.setText("Invest_(Maximum_file_size_limit-150kb)"); // NOI18N
        txtLabelDocFileSizeLimit.setWrapStyleWord(true);
        txtLabelDocFileSizeLimit.setBorder(null);
        txtLabelDocFileSizeLimit.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        txtLabelDocFileSizeLimit.setFocusable(false);
        pnlGeneralInfo.add(txtLabelDocFileSizeLimit);
        txtLabelDocFileSizeLimit.setBounds(20, 220, 130, 70);

        // Its text is also a raw key string, unlike educationalAddButton, whose text is looked up
        // in resBundle.
        btnAddDocTableRow.setText("Invest_Doc_Add"); // NOI18N
        btnAddDocTableRow.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAddDocTableRowActionPerformed(evt);
                // Focus moves to btnClose after the handler finishes.
                btnClose.requestFocus();
            }
        });
        pnlGeneralInfo.add(btnAddDocTableRow);
        btnAddDocTableRow.setBounds(900, 200, 60, 23);

        // Only the delete column is editable
        educationalTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                // Logs at level 6 on every call. JTable calls this for each cell it considers for
                // editing, so the message repeats often.
                logger.log(6, "isCellEditable(int row, int column)");
                boolean cellEditable = false;
                // Column 2 is the third column added below, the delete column. Serial number and
                // qualification cells stay read-only.
                if (column == 2) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        // The column titles come from resBundle. The delete renderer is later found by the same
        // translated title Invest_Delete, so the two lookups must use the same key.
        educationalTableModel.addColumn(resBundle.getString("Invest_Doc_SNo"));
        educationalTableModel.addColumn(resBundle.getString("Invest_Education_Qualifications"));

        educationalTableModel.addColumn(resBundle.getString("Invest_Delete"));
        educationalTable = new JTable(educationalTableModel);
        educationalTable.setFocusable(false);

        JTableHeader anHeader1 = educationalTable.getTableHeader();
        // With reordering off, view indexes equal model indexes, so getColumnModel().getColumn(2)
        // below always finds the delete column.
        educationalTable.getTableHeader().setReorderingAllowed(false);
        anHeader1.setPreferredSize(new java.awt.Dimension(450, 22));
        anHeader1.setForeground(Color.WHITE);
        anHeader1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader1.setBackground(Color.decode("#2b6ac1"));
        // The preferred widths 50 + 350 + 50 add up to the 450 set on the header, while the scroll
        // pane is 360 wide and has no horizontal scrollbar. JTable's default auto-resize fits the
        // columns into the viewport.
        educationalTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        educationalTable.getColumnModel().getColumn(1).setPreferredWidth(350);
        educationalTable.getColumnModel().getColumn(2).setPreferredWidth(50);
        javax.swing.JScrollPane mpDetailsLangScrollPane = new javax.swing.JScrollPane(
                educationalTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mpDetailsLangScrollPane.setBounds(20, 100, 360, 75);
        pnlGeneralInfo.add(mpDetailsLangScrollPane);

        // Placed at x 390 on the cmbEduQual row and styled from buttonBackGround, foreGround and
        // buttonBorder.
        educationalAddButton = new JButton(
                resBundle.getString("Invest_Doc_Add"));
        educationalAddButton.setBounds(390, 75, 60, 20);
        educationalAddButton.setBackground(buttonBackGround);
        educationalAddButton.setForeground(foreGround);
        educationalAddButton.setBorder(buttonBorder);
        educationalAddButton.setFont(CCTNSAPP.getFontPreferences()
                .getButtonFont());
        pnlGeneralInfo.add(educationalAddButton);
        educationalAddButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                logger.log(6, "Inside educationalAddButton()");
                // The placeholder here is the common property under the literal key
                // JALVOVIA_SELECT_COMBO. When that item is selected, the error dialog in the else
                // branch appears and no row is added.
                if (!cmbEduQual
                        .getSelectedItem()
                        .equals(
                                CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    if (educationalTable.getRowCount() > 0) {
                        boolean present = false;
                        // A linear scan of column 1. The loop checks every row even after a match;
                        // any match shows the already-exists error and adds nothing.
                        for (int i = 0; i < educationalTable.getRowCount(); i++) {
                            if (((String) cmbEduQual.getSelectedItem()).equals(
                                    educationalTable.getValueAt(i, 1))) {
                                present = true;
                            }
                        }
                        if (present) {
                            JOptionPane.showMessageDialog(rootPane,
                                    resBundle
                                    .getString("Educationalreadyexists"),
                                    resBundle
                                    .getString("Invest_Education_Qualifications"),
                                    JOptionPane.ERROR_MESSAGE);
                        } else {
                            // The serial number is the row count plus one, so with two rows the
                            // new row gets 3. The array holds two values; DefaultTableModel pads
                            // the row to the column count, so the delete cell holds null and is
                            // drawn by the delete renderer.
                            educationalTableModel.addRow(new Object[]{
                                educationalTable.getRowCount() + 1,
                                (String) cmbEduQual.getSelectedItem()});
                            // The renderer and editor are installed again on every add. The
                            // renderer column is found by its translated title, and the editor
                            // column by view index 2. The editor is given the table and the model
                            // so it can act on rows.
                            educationalTable
                                    .getColumn(resBundle.getString("Invest_Delete"))
                                    .setCellRenderer(
                                    new DeleteButtonRendererUpdated());
                            educationalTable.getColumnModel().getColumn(2)
                                    .setCellEditor(
                                    new DeleteButtonEditorUpdated(new JCheckBox(), educationalTable, educationalTableModel));
                        }
                    } else {
                        // When the table is empty no duplicate is possible, so the row is added
                        // directly with serial number 1.
                        educationalTableModel.addRow(new Object[]{
                            educationalTable.getRowCount() + 1,
                            (String) cmbEduQual.getSelectedItem()});
                        educationalTable
                                .getColumn(resBundle.getString("Invest_Delete"))
                                .setCellRenderer(new DeleteButtonRendererUpdated());
                        educationalTable.getColumnModel().getColumn(2)
                                .setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), educationalTable, educationalTableModel));
                    }
                    // Sets the combo back to the placeholder, so the next add needs a new
                    // selection.
                    cmbEduQual.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    // Reached when the placeholder is still selected. Nothing is added, and the
                    // combo is left as it was.
                    JOptionPane.showMessageDialog(rootPane, resBundle
                            .getString("SelectEducationfirst"), resBundle
                            .getString("Invest_Education_Qualifications"),
                            JOptionPane.ERROR_MESSAGE);
                }
            }
        });
        // First nested tab, so index 0 in otherInfoTab, separate from the outer tab indexes.
        otherInfoTab.addTab("Invest_General_Information", pnlGeneralInfo);
        otherInfoTab.setTitleAt(0, resBundle.getString(otherInfoTab.getTitleAt(0)));

        pnlArrestPersonDtls.setLayout(null);

        // The arrested-person tab has no labels with asterisks. Yes/No pairs sit at x 220 and 300
        // in the left half and at 640 and 720 in the right half.
        lblInvestDangerous.setText(resBundle.getString("Invest_Dangerous")); // NOI18N
        lblInvestDangerous.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblInvestDangerous);
        lblInvestDangerous.setBounds(30, 10, 170, 18);

        lblPrevJumpBail.setText(resBundle.getString("Invest_Previously_Jump_Bail")); // NOI18N
        lblPrevJumpBail.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblPrevJumpBail);
        lblPrevJumpBail.setBounds(30, 40, 170, 18);

        // The label opens an HTML body so the long if-yes text can wrap within the 170 by 24
        // label.
        lbljumpBailDtls.setText("<html><body>" + resBundle.getString("Invest_Select_Specific_Details_If_Yes")); // NOI18N
        lbljumpBailDtls.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lbljumpBailDtls);
        lbljumpBailDtls.setBounds(30, 70, 170, 24);

        lblGenArmed.setText(resBundle.getString("Invest_Generally_Armed")); // NOI18N
        lblGenArmed.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblGenArmed);
        lblGenArmed.setBounds(30, 100, 170, 18);

        lblOpAccom.setText(resBundle.getString("Invest_Operate_Accomplices")); // NOI18N
        lblOpAccom.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblOpAccom);
        lblOpAccom.setBounds(30, 130, 170, 18);

        lblKnownCriminal.setText(resBundle.getString("Invest_Known_Criminal")); // NOI18N
        lblKnownCriminal.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblKnownCriminal);
        lblKnownCriminal.setBounds(30, 160, 170, 18);

        lblKnowCriminalDtls.setText("<html><body>" + resBundle.getString("Invest_Select_Specific_Details_If_Yes")); // NOI18N
        lblKnowCriminalDtls.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblKnowCriminalDtls);
        lblKnowCriminalDtls.setBounds(30, 190, 170, 24);

        lblRecidivist.setText(resBundle.getString("Invest_Recidivist")); // NOI18N
        lblRecidivist.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblRecidivist);
        lblRecidivist.setBounds(420, 10, 170, 18);

        lblLikelyBailJump.setText(resBundle.getString("Invest_Likely_Jump_Bail")); // NOI18N
        lblLikelyBailJump.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblLikelyBailJump);
        lblLikelyBailJump.setBounds(420, 40, 170, 18);

        lblPhotoTaken.setText(resBundle.getString("Invest_Photograph_Taken")); // NOI18N
        lblPhotoTaken.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblPhotoTaken);
        lblPhotoTaken.setBounds(420, 130, 170, 18);

        lblWanteOtherCase.setText(resBundle.getString("Invest_Wanted_Other_Case")); // NOI18N
        lblWanteOtherCase.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblWanteOtherCase);
        lblWanteOtherCase.setBounds(420, 160, 170, 18);

        lblWantOtherDtls.setText("<html><body>" + resBundle.getString("Invest_Select_Specific_Details_If_Yes")); // NOI18N
        lblWantOtherDtls.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblWantOtherDtls);
        lblWantOtherDtls.setBounds(420, 190, 170, 24);

        lblProclaimedOffender.setText(resBundle.getString("Invest_Proclaimed_Offender")); // NOI18N
        lblProclaimedOffender.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblProclaimedOffender);
        lblProclaimedOffender.setBounds(420, 220, 170, 18);

        btnGrpInvDng.add(rbDangerousYes);
        rbDangerousYes.setText("Invest_Yes"); // NOI18N
        pnlArrestPersonDtls.add(rbDangerousYes);
        rbDangerousYes.setBounds(220, 10, 60, 23);

        btnGrpInvPrevJump.add(rbPrevJumpYes);
        rbPrevJumpYes.setText("Invest_Yes"); // NOI18N
        // rbPrevJumpYes and rbPrevJumpNo both call rbPrevJumpYesActionPerformed, so that one
        // handler serves the whole pair.
        rbPrevJumpYes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbPrevJumpYesActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbPrevJumpYes);
        rbPrevJumpYes.setBounds(220, 40, 60, 23);

        btnGrpInvPrevJump.add(rbPrevJumpNo);
        rbPrevJumpNo.setText("Invest_No"); // NOI18N
        rbPrevJumpNo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbPrevJumpYesActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbPrevJumpNo);
        rbPrevJumpNo.setBounds(300, 40, 91, 23);

        btnGrpInvGenArm.add(rbGenArmedYes);
        rbGenArmedYes.setText("Invest_Yes"); // NOI18N
        pnlArrestPersonDtls.add(rbGenArmedYes);
        rbGenArmedYes.setBounds(220, 100, 60, 23);

        btnGrpInvGenArm.add(rbGenArmNo);
        rbGenArmNo.setText("Invest_No"); // NOI18N
        pnlArrestPersonDtls.add(rbGenArmNo);
        rbGenArmNo.setBounds(300, 100, 91, 23);

        btnGrpInvOppAcc.add(rbOppAccompYes);
        rbOppAccompYes.setText("Invest_Yes"); // NOI18N
        pnlArrestPersonDtls.add(rbOppAccompYes);
        rbOppAccompYes.setBounds(220, 130, 60, 23);

        btnGrpInvOppAcc.add(rbOppAccompNo);
        rbOppAccompNo.setText("Invest_No"); // NOI18N
        pnlArrestPersonDtls.add(rbOppAccompNo);
        rbOppAccompNo.setBounds(300, 130, 91, 23);

        btnGrpInvKnownCrm.add(rbKnowCriminalNo);
        rbKnowCriminalNo.setText("Invest_No"); // NOI18N
        // Both buttons of the known-criminal pair, with No added first, call
        // rbKnowCriminalYesActionPerformed.
        rbKnowCriminalNo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbKnowCriminalYesActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbKnowCriminalNo);
        rbKnowCriminalNo.setBounds(300, 160, 91, 23);

        btnGrpInvKnownCrm.add(rbKnowCriminalYes);
        rbKnowCriminalYes.setText("Invest_Yes"); // NOI18N
        rbKnowCriminalYes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbKnowCriminalYesActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbKnowCriminalYes);
        rbKnowCriminalYes.setBounds(220, 160, 60, 23);

        cmbSpecificDtlsKnownCrime.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestPersonDtls.add(cmbSpecificDtlsKnownCrime);
        cmbSpecificDtlsKnownCrime.setBounds(220, 190, 150, 22);
        // Starts hidden at (220, 190), the same bounds txtKnowCrimeDtls receives further down.
        cmbSpecificDtlsKnownCrime.setVisible(false);

        cmbSpecificDtlsWantOther.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestPersonDtls.add(cmbSpecificDtlsWantOther);
        cmbSpecificDtlsWantOther.setBounds(640, 190, 150, 22);
        // Starts hidden at (640, 190), the same bounds txtWantOtherDtls receives further down.
        cmbSpecificDtlsWantOther.setVisible(false);

        btnGrpInvRecidivist.add(rbRecidivistYes);
        rbRecidivistYes.setText("Invest_Yes"); // NOI18N
        pnlArrestPersonDtls.add(rbRecidivistYes);
        rbRecidivistYes.setBounds(640, 10, 60, 23);

        btnGrpInvRecidivist.add(rbRecidivistNo);
        rbRecidivistNo.setText("Invest_No"); // NOI18N
        pnlArrestPersonDtls.add(rbRecidivistNo);
        rbRecidivistNo.setBounds(720, 10, 91, 23);

        btnGrpInvLikeJump.add(rbLikeJumpYes);
        rbLikeJumpYes.setText("Invest_Yes"); // NOI18N
        pnlArrestPersonDtls.add(rbLikeJumpYes);
        rbLikeJumpYes.setBounds(640, 40, 60, 23);

        btnGrpInvLikeJump.add(rbLikeJumpNo);
        rbLikeJumpNo.setText("Invest_No"); // NOI18N
        pnlArrestPersonDtls.add(rbLikeJumpNo);
        rbLikeJumpNo.setBounds(720, 40, 91, 23);

        cmbSpecificDtlsJumpBail.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestPersonDtls.add(cmbSpecificDtlsJumpBail);
        cmbSpecificDtlsJumpBail.setBounds(220, 70, 150, 22);
        // Starts hidden at (220, 70), the same bounds txtPrevJumpBailDtls receives further down.
        cmbSpecificDtlsJumpBail.setVisible(false);

        btnGrpInvLikeCommit.add(rbLikeCommitYes);
        rbLikeCommitYes.setText("Invest_Yes"); // NOI18N
        pnlArrestPersonDtls.add(rbLikeCommitYes);
        rbLikeCommitYes.setBounds(640, 70, 60, 23);

        btnGrpInvLikeCommit.add(rbLikeCommitNo);
        rbLikeCommitNo.setText("Invest_No"); // NOI18N
        pnlArrestPersonDtls.add(rbLikeCommitNo);
        rbLikeCommitNo.setBounds(720, 70, 91, 23);

        btnGrpInvPhotoTake.add(rbPhotoTakenYes);
        rbPhotoTakenYes.setText("Invest_Yes"); // NOI18N
        pnlArrestPersonDtls.add(rbPhotoTakenYes);
        rbPhotoTakenYes.setBounds(640, 130, 60, 23);

        btnGrpInvPhotoTake.add(rbPhotoTakenNo);
        rbPhotoTakenNo.setText("Invest_No"); // NOI18N
        pnlArrestPersonDtls.add(rbPhotoTakenNo);
        rbPhotoTakenNo.setBounds(720, 130, 91, 23);

        btnGrpInvWantOther.add(rbWantOtherYes);
        rbWantOtherYes.setText("Invest_Yes"); // NOI18N
        // Both wanted-other buttons call rbWantOtherNoActionPerformed.
        rbWantOtherYes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbWantOtherNoActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbWantOtherYes);
        rbWantOtherYes.setBounds(640, 160, 60, 23);

        btnGrpInvWantOther.add(rbWantOtherNo);
        rbWantOtherNo.setText("Invest_No"); // NOI18N
        rbWantOtherNo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbWantOtherNoActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbWantOtherNo);
        rbWantOtherNo.setBounds(720, 160, 91, 23);

        btnGrpInvProcOff.add(rbProcOffNo);
        rbProcOffNo.setText("Invest_No"); // NOI18N
        pnlArrestPersonDtls.add(rbProcOffNo);
        rbProcOffNo.setBounds(720, 220, 91, 23);

        btnGrpInvProcOff.add(rbProcOffYes);
        rbProcOffYes.setText("Invest_Yes"); // NOI18N
        pnlArrestPersonDtls.add(rbProcOffYes);
        rbProcOffYes.setBounds(640, 220, 60, 23);

        txtLabelCommitCrime.setColumns(40);
        txtLabelCommitCrime.setEditable(false);
        txtLabelCommitCrime.setLineWrap(true);
        txtLabelCommitCrime.setRows(5);
        // The likely-to-commit-crime prompt is a wrapped read-only text area rather than a JLabel,
        // so its raw key text can span several lines within 190 by 50.
        txtLabelCommitCrime.setText("Invest_Likely_Commit_Crime"); // NOI18N
        txtLabelCommitCrime.setWrapStyleWord(true);
        txtLabelCommitCrime.setBorder(null);
        txtLabelCommitCrime.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        txtLabelCommitCrime.setFocusable(false);
        pnlArrestPersonDtls.add(txtLabelCommitCrime);
        txtLabelCommitCrime.setBounds(420, 70, 190, 50);

        btnClearOtherArrestInfo.setText(resBundle.getString("Invest_Clear")); // NOI18N
        btnClearOtherArrestInfo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                int val = ViewUtils.clearFormToBlank("");
                if (val == 0) {
                    btnClearOtherArrestInfoActionPerformed(evt);
                }
            }
        });
        pnlArrestPersonDtls.add(btnClearOtherArrestInfo);
        btnClearOtherArrestInfo.setBounds(730, 250, 60, 23);

        // rbDangerousNo joins its group here, after the other pairs. The policy list at the end
        // still names rbDangerousYes and then rbDangerousNo.
        btnGrpInvDng.add(rbDangerousNo);
        rbDangerousNo.setText("Invest_No"); // NOI18N
        pnlArrestPersonDtls.add(rbDangerousNo);
        rbDangerousNo.setBounds(300, 10, 91, 23);

        pnlArrestPersonDtls.add(txtPrevJumpBailDtls);
        txtPrevJumpBailDtls.setBounds(100, 230, 59, 20);

        // The second setBounds replaces the first, so the field ends up at (220, 70), the position
        // of the hidden cmbSpecificDtlsJumpBail.
        txtPrevJumpBailDtls.setBounds(220, 70, 150, 22);
        // Each of the three detail fields gets a LimitedDocument built with 1000 and
        // validationArea.
        txtPrevJumpBailDtls.setDocument(new LimitedDocument(1000, validationArea));

        pnlArrestPersonDtls.add(txtKnowCrimeDtls);
        txtKnowCrimeDtls.setBounds(170, 230, 60, 20);

        // The later bounds win, placing the field at (220, 190) over the hidden
        // cmbSpecificDtlsKnownCrime.
        txtKnowCrimeDtls.setBounds(220, 190, 150, 22);
        txtKnowCrimeDtls.setDocument(new LimitedDocument(1000, validationArea));

        pnlArrestPersonDtls.add(txtWantOtherDtls);
        txtWantOtherDtls.setBounds(240, 230, 60, 20);

        // The later bounds win, placing the field at (640, 190) over the hidden
        // cmbSpecificDtlsWantOther.
        txtWantOtherDtls.setBounds(640, 190, 150, 22);
        txtWantOtherDtls.setDocument(new LimitedDocument(1000, validationArea));

        otherInfoTab.addTab("Invest_Arrested_Person_Detail", pnlArrestPersonDtls);
        otherInfoTab.setTitleAt(1, resBundle.getString(otherInfoTab.getTitleAt(1)));

        // otherInfoTab, with general information at index 0 and arrested-person details at index
        // 1, becomes the only child of pnlOtherInfo, which is added as the third outer tab.
        pnlOtherInfo.add(otherInfoTab);
        arrestSurrenderEntryTab.addTab("Invest_Other_Information", pnlOtherInfo);
        arrestSurrenderEntryTab.setTitleAt(2, resBundle.getString(arrestSurrenderEntryTab.getTitleAt(2)));

        pnlWitnessInfo.setLayout(null);

        // The scroll pane is placed at 860 by 210, and no view is set on it in this method.
        pnlWitnessInfo.add(scrollPaneWitnessTable);
        scrollPaneWitnessTable.setBounds(20, 20, 860, 210);

        btnAddWitness.setText("Invest_Add_New"); // NOI18N
        btnAddWitness.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAddWitnessActionPerformed(evt);
            }
        });
        pnlWitnessInfo.add(btnAddWitness);
        btnAddWitness.setBounds(820, 250, 60, 23);

        // The last outer tab, index 3.
        arrestSurrenderEntryTab.addTab("Invest_Witness_Information", pnlWitnessInfo);
        arrestSurrenderEntryTab.setTitleAt(3, resBundle.getString(arrestSurrenderEntryTab.getTitleAt(3)));

        getContentPane().add(arrestSurrenderEntryTab);
        // The frame's rows stack vertically: header 0–50, read-only header 50–100, this tab pane
        // 100–470 (100 + 370), and button bar 470–500. All start at x 25 and are 1010 wide.
        arrestSurrenderEntryTab.setBounds(25, 100, 1010, 370);

        // The header has no children. GroupLayout with two gaps gives it a preferred size of 1010
        // by 50, and the setBounds call below fixes its actual size.
        javax.swing.GroupLayout pnlHeaderLayout = new javax.swing.GroupLayout(
                pnlHeader);
        pnlHeader.setLayout(pnlHeaderLayout);
        pnlHeaderLayout.setHorizontalGroup(pnlHeaderLayout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 1010, Short.MAX_VALUE));
        pnlHeaderLayout.setVerticalGroup(pnlHeaderLayout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 50, Short.MAX_VALUE));
        getContentPane().add(pnlHeader);
        pnlHeader.setBounds(25, 0, 1010, 50);

        pnlButtons.setLayout(null);

        btnClose.setText("Invest_Close"); // NOI18N
        btnClose.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCloseActionPerformed(evt);
            }
        });

        pnlButtons.add(btnClose);
        // The bar's buttons are preview at x 755, save at 820, submit at 885 and close at 950;
        // each is 60 wide with 5 pixels between them.
        btnClose.setBounds(950, 3, 60, 23);

        btnSubmit.setText("Invest_Submit"); // NOI18N
        btnSubmit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                accusedSuspectIDto.setIsArrestMemoSubmitted(true);
                btnSubmitActionPerformed(evt);
            }
        });
        btnSave.setText("Invest_Save"); // NOI18N
        pnlButtons.add(btnSave);
        btnSave.setBounds(820, 3, 60, 23);

        // Runs during construction, so accusedSuspectIDto must already be set; btnPrint already
        // exists because it was created with the other components. The literal comes first, so a
        // null kalandra value makes equalsIgnoreCase return false and keeps Save and Preview
        // visible. Only kal, in any case, hides both.
        if (("kal").equalsIgnoreCase(accusedSuspectIDto.getKalandra())) {
            btnSave.setVisible(false);
            btnPrint.setVisible(false);
        } else {
            btnSave.setVisible(true);
            btnPrint.setVisible(true);
        }
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // The flag is set to false before saving, which also resets a true value left by
                // an earlier Submit click.
                accusedSuspectIDto.setIsArrestMemoSubmitted(false);
                // Each element is cast to ArrestSurrenderDetailsWitnessDto, so an element of
                // another type throws ClassCastException and interimSave is never reached. The
                // checks on all witnesses finish before the save starts.
                if (witnessList.size() > 0) {
                    Iterator itr = witnessList.iterator();
                    while (itr.hasNext()) {
                        dialog.checkIsMandatoryCompleted((ArrestSurrenderDetailsWitnessDto) itr.next());
                    }
                }
                interimSave();
            }
        });

        pnlButtons.add(btnSubmit);
        btnSubmit.setBounds(885, 3, 60, 23);

        btnPrint.setText("Invest_Preview"); // NOI18N
        pnlButtons.add(btnPrint);
        btnPrint.setBounds(755, 3, 60, 23);
        btnPrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // HashMap keys are case-sensitive report parameter names, and a later put with the
                // same key overwrites an earlier one. ARREST_SURRENDER_DT and arrestps are each
                // put twice, so the last put decides their value.
                Map<String, Object> previewMap = new HashMap<String, Object>();
                previewMap.put("LANG_CD", String.valueOf(CCTNSAPP
                        .getLoggedInUserDto().getLanguageId()));
                previewMap.put("odistrict", CCTNSAPP
                        .getLoggedInUserDto().getLoggedInUserDistrictName());
                previewMap.put("PS", CCTNSAPP
                        .getLoggedInUserDto()
                        .getLoggedInUserPoliceStationName());

                // firDateTime must have at least 10 characters. Characters 6 to 9 become
                // ARREST_YEAR and the first ten become ARREST_DT. A shorter non-empty value throws
                // StringIndexOutOfBoundsException and stops the preview.
                if (firDateTime != null && firDateTime.length() != 0) {
                    previewMap.put("ARREST_YEAR", firDateTime.substring(6, 10));
                    previewMap.put("ARREST_DT", firDateTime.substring(0, 10));
                }
                // FIR number and court name go in as raw text, including an empty string when the
                // field is blank.
                previewMap.put("FIR_REG_NUM", txtFIRNo.getText());
                if (txtGDNo != null) {
                    previewMap.put("GD_NUM", txtGDNo.getText());
                }

                // Splits the arrest date text at fixed positions: characters 0–9 become the date
                // and 11–15 the time, with character 10 skipped. A non-empty text shorter than 16
                // characters throws StringIndexOutOfBoundsException.
                if (txtArrestDate != null
                        && txtArrestDate.getText().length() != 0) {
                    previewMap.put("ARREST_SURRENDER_DT", txtArrestDate.getText().substring(0, 10));
                    previewMap.put("ARREST_SURRENDER_TIME", txtArrestDate.getText().substring(11, 16));

                }
                // arrestps is added here only when the selection is neither the placeholder
                // (compared ignoring case) nor empty. A later block puts it again with an
                // empty-string fallback.
                if (!cmbPS.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP
                        .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !cmbPS.getSelectedItem().toString().isEmpty()
                        && cmbPS.getSelectedItem() != null) {
                    previewMap.put("arrestps", cmbPS.getSelectedItem());
                }
                if (!cmbDistrict.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP
                        .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !cmbDistrict.getSelectedItem().toString().isEmpty()
                        && cmbDistrict.getSelectedItem() != null) {
                    previewMap.put("adistrict", cmbDistrict.getSelectedItem());
                }
                previewMap.put("COURT_NAME", txtCourtName.getText());

                if (!cmbActionTaken.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP
                        .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !cmbActionTaken.getSelectedItem().toString().isEmpty()
                        && cmbActionTaken.getSelectedItem() != null) {
                    previewMap.put("ARREST_ACTION", cmbActionTaken.getSelectedItem());
                }
                // arrestMemoAddNewAccused writes its own entries into the same map. Its calls are
                // mixed in with this view's puts, so a key written by both keeps whichever put
                // comes last.
                arrestMemoAddNewAccused.saveArrestPersonalOtherInformationPreview(previewMap);
                arrestMemoAddNewAccused.getIDType(previewMap);

                // OCCUPATION here and occupation further down are two separate keys, and both
                // receive the selected occupation.
                if (!cmbOccup.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP
                        .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !cmbOccup.getSelectedItem().toString().isEmpty()
                        && cmbOccup.getSelectedItem() != null) {
                    previewMap.put("OCCUPATION", cmbOccup.getSelectedItem());
                }
                arrestMemoAddNewAccused.saveArrestPersonalAddressInformationPreview(previewMap);

                previewMap.put("injury", txtInjuryCause.getText());

                if (txtArrestDate != null && txtArrestDate.getText().length() != 0) {

                    previewMap.put("arrestdate", txtArrestDate.getText().substring(0, 10));
                    previewMap.put("arresttime", txtArrestDate.getText().substring(11, 16));

                }
                if (txtIntimateGivenTo != null) {
                    previewMap.put("intimrel", txtIntimateGivenTo.getText());
                }
                // relation is added only for a real selection. intimrel, just above, is always
                // added as the raw text of the name field.
                if (!cmbIntimateRelation.getSelectedItem().toString()
                        .equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !cmbIntimateRelation.getSelectedItem().toString().isEmpty()
                        && cmbIntimateRelation.getSelectedItem() != null) {
                    previewMap.put("relation", cmbIntimateRelation.getSelectedItem());
                }

                // Uses the same fixed 0–10 and 11–16 split as the arrest date. A non-empty
                // intimation date shorter than 16 characters throws.
                if (txtIntimateDate != null && txtIntimateDate.getText().length() != 0) {
                    previewMap.put("intimdate", txtIntimateDate.getText().substring(0, 10));
                    previewMap.put("intimtime", txtIntimateDate.getText().substring(11, 16));
                }
                arrestMemoAddNewAccused.saveArrestPersonPhysicalInformationPreview(previewMap);
                // Each Yes/No group maps to one key: Yes gives the FIR_Yes text from
                // resourceBundal, No gives FIR_No, and no selection gives an empty string, so the
                // key is always present. These Yes/No texts come from resourceBundal, not
                // resBundle.
                if (rbFingerPrintTakenYes.isSelected()) {
                    previewMap.put("fptaken", resourceBundal.getString("FIR_Yes"));
                } else if (rbFingerPrintTakenNo.isSelected()) {
                    previewMap.put("fptaken", resourceBundal.getString("FIR_No"));
                } else {
                    previewMap.put("fptaken", "");
                }
                if (!cmbLivingStatus.getSelectedItem().toString()
                        .equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !cmbLivingStatus.getSelectedItem().toString().isEmpty()
                        && cmbLivingStatus.getSelectedItem() != null) {
                    previewMap.put("LIVING_STATUS", cmbLivingStatus.getSelectedItem());
                }

                if (!cmbOccup.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !cmbOccup.getSelectedItem().toString().isEmpty()
                        && cmbOccup.getSelectedItem() != null) {
                    previewMap.put("occupation", cmbOccup.getSelectedItem());
                }
                if (!cmbIncGrp.getSelectedItem().toString()
                        .equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !cmbIncGrp.getSelectedItem().toString().isEmpty()
                        && cmbIncGrp.getSelectedItem() != null) {
                    previewMap.put("INCOME_GROUP", cmbIncGrp.getSelectedItem());
                }
                if (rbDangerousYes.isSelected()) {
                    previewMap.put("DANGEROUS", resourceBundal.getString("FIR_Yes"));
                } else if (rbDangerousNo.isSelected()) {
                    previewMap.put("DANGEROUS", resourceBundal.getString("FIR_No"));
                } else {
                    previewMap.put("DANGEROUS", "");
                }
                if (rbPrevJumpNo.isSelected()) {
                    previewMap.put("previous", resourceBundal.getString("FIR_No"));
                } else if (rbPrevJumpYes.isSelected()) {
                    previewMap.put("previous", resourceBundal.getString("FIR_Yes"));
                } else {
                    previewMap.put("previous", "");
                }
                // The details are added only when Yes is selected. Otherwise the
                // prevJumpBailDetails key is left out of the map rather than set to an empty
                // string.
                if (rbPrevJumpYes.isSelected() && txtPrevJumpBailDtls != null) {
                    previewMap.put("prevJumpBailDetails", txtPrevJumpBailDtls.getText());
                }
                if (rbGenArmedYes.isSelected()) {
                    previewMap.put("GENERALLY_ARMED", resourceBundal.getString("FIR_Yes"));
                } else if (rbGenArmNo.isSelected()) {
                    previewMap.put("GENERALLY_ARMED", resourceBundal.getString("FIR_No"));
                } else {
                    previewMap.put("GENERALLY_ARMED", "");
                }

                if (rbOppAccompYes.isSelected()) {
                    previewMap.put("operation", resourceBundal.getString("FIR_Yes"));
                } else if (rbOppAccompNo.isSelected()) {
                    previewMap.put("operation", resourceBundal.getString("FIR_No"));
                } else {
                    previewMap.put("operation", "");
                }
                if (rbKnowCriminalYes.isSelected()) {
                    previewMap.put("KNOWN", resourceBundal.getString("FIR_Yes"));
                } else if (rbKnowCriminalNo.isSelected()) {
                    previewMap.put("KNOWN", resourceBundal.getString("FIR_No"));
                } else {
                    previewMap.put("KNOWN", "");
                }
                // Same rule as the jump-bail details: knownCriminalDetails appears only when Yes
                // is selected.
                if (rbKnowCriminalYes.isSelected() && txtKnowCrimeDtls != null) {
                    previewMap.put("knownCriminalDetails", txtKnowCrimeDtls.getText());
                }
                if (rbRecidivistYes.isSelected()) {
                    previewMap.put("recidivist", resourceBundal.getString("FIR_Yes"));
                } else if (rbRecidivistNo.isSelected()) {
                    previewMap.put("recidivist", resourceBundal.getString("FIR_No"));
                } else {
                    previewMap.put("recidivist", "");
                }
                if (rbLikeJumpYes.isSelected()) {
                    previewMap.put("jump", resourceBundal.getString("FIR_Yes"));
                } else if (rbLikeJumpNo.isSelected()) {
                    previewMap.put("jump", resourceBundal.getString("FIR_No"));
                } else {
                    previewMap.put("jump", "");
                }

                if (rbLikeCommitYes.isSelected()) {
                    previewMap.put("after_Bail_Commits_Crime", resourceBundal.getString("FIR_Yes"));
                } else if (rbLikeCommitNo.isSelected()) {
                    previewMap.put("after_Bail_Commits_Crime", resourceBundal.getString("FIR_No"));
                } else {
                    previewMap.put("after_Bail_Commits_Crime", "");
                }
                if (rbWantOtherYes.isSelected()) {
                    previewMap.put("wanted_Other_Case", resourceBundal.getString("FIR_Yes"));
                } else if (rbWantOtherNo.isSelected()) {
                    previewMap.put("wanted_Other_Case", resourceBundal.getString("FIR_No"));
                } else {
                    previewMap.put("wanted_Other_Case", "");
                }
                // Same rule again: wantedCaseDetails appears only when Yes is selected.
                if (rbWantOtherYes.isSelected() && txtWantOtherDtls != null) {
                    previewMap.put("wantedCaseDetails", txtWantOtherDtls.getText());
                }

                // getRankAndOfficerName receives the logged-in user's staff code. Element 1 of the
                // returned array becomes OFFICER_RANK, so the array must have at least two
                // elements.
                String officerDetails[] = jalvoviaGenericUtilityBo.getRankAndOfficerName(CCTNSAPP
                        .getLoggedInUserDto().getPsStaffCd());
                previewMap.put("OFFICER_RANK", officerDetails[1]);
                // GPF_NO and PERSON_FULL_NAME come from the logged-in user, not from the accused
                // fields.
                previewMap.put("GPF_NO", CCTNSAPP
                        .getLoggedInUserDto().getBeltNo());
                previewMap.put("PERSON_FULL_NAME", CCTNSAPP
                        .getLoggedInUserDto().getPsStaffName());

                // Puts the same value as the earlier ARREST_SURRENDER_DT put, so the overwrite
                // changes nothing.
                if (txtArrestDate != null && txtArrestDate.getText().length() != 0) {

                    previewMap.put("ARREST_SURRENDER_DT", txtArrestDate.getText().substring(0, 10));

                }
                // The final arrestps put. Unlike the earlier one, it writes an empty string when
                // nothing is chosen, so the key is always present when the report runs.
                if (!cmbPS.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP
                        .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !cmbPS.getSelectedItem().toString().isEmpty()
                        && cmbPS.getSelectedItem() != null) {
                    previewMap.put("arrestps", cmbPS.getSelectedItem());
                } else {
                    previewMap.put("arrestps", "");
                }
                // Java evaluates the arguments left to right once the map is complete: act
                // sections first, then the education list, then witness names, and only then does
                // PreviewArrest run.
                new CallIIFReports().PreviewArrest(previewMap, saveActSectForPreviewArrest(), saveMultipleedcationPreview(), saveArrestWitnessName());
            }
        });
        getContentPane().add(pnlButtons);
        pnlButtons.setBounds(25, 470, 1010, 30);

        // A read-only header with untranslated label texts Name, Relative_Name and Relative_Type.
        // Each label is 140 wide and is followed by its field.
        pnlReadOnlyHeader.setLayout(null);

        lblReadOnlyName.setText("Name"); // NOI18N
        pnlReadOnlyHeader.add(lblReadOnlyName);
        lblReadOnlyName.setBounds(20, 18, 140, 18);

        pnlReadOnlyHeader.add(txtReadOnlyName);
        txtReadOnlyName.setBounds(160, 18, 140, 20);

        lblReadOnlyRelativeName.setText("Relative_Name"); // NOI18N
        pnlReadOnlyHeader.add(lblReadOnlyRelativeName);
        lblReadOnlyRelativeName.setBounds(350, 18, 140, 18);

        pnlReadOnlyHeader.add(txtReadOnlyRelativeName);
        txtReadOnlyRelativeName.setBounds(490, 18, 140, 20);

        lblReadOnlyRelativeType.setText("Relative_Type"); // NOI18N
        pnlReadOnlyHeader.add(lblReadOnlyRelativeType);
        lblReadOnlyRelativeType.setBounds(680, 18, 140, 18);

        pnlReadOnlyHeader.add(txtReadOnlyRelativeType);
        txtReadOnlyRelativeType.setBounds(820, 18, 140, 20);
        getContentPane().add(pnlReadOnlyHeader);
        pnlReadOnlyHeader.setBounds(25, 50, 1010, 50);

        // Registers components with policy in a fixed sequence. It starts with the
        // arrest/surrender radio buttons, follows the tabs from left to right, and ends with the
        // proclaimed-offender pair.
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

    }

}
