/*
 * Lays out, with absolute positions throughout, a Swing internal frame that shows one accused
 * person's arrest or surrender record. initComponents builds four stacked areas on the content
 * pane: a header with the record's serial number, a one-row accused table, a tabbed form, and a
 * bottom button row whose print action picks one of two reports from a combo. The tabbed form
 * holds arrest/surrender details, intimation details, other information with two nested sub-tabs,
 * witness information and apprehension of JCL. The header, the accused row and the print
 * parameters all read accusedSuspectIDto, and arrestMemoDto is handed to populateActSection to
 * fill the act/section table. Radio, combo, focus and button events are forwarded to handler
 * methods of the class rather than handled inline.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestMemoDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * Internal frame that also takes part in the FIRInterface and JALVOVIAFrame contracts; its whole
 * visible tree is assembled by initComponents.
 */
public class ViewArrestSurrenderEntrySection extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Accused record behind the header serial number, the single accused-table row and the arrest
     * number, FIR number, petty case number and language id sent to the report printer.
     * initComponents calls getStrArrestSurrenderSlNo on it while building the header, with no null
     * check, so it must be assigned before initComponents runs.
     */
    private AccusedSuspectIDto accusedSuspectIDto;
    /**
     * Read-only table of Sl no, Act and Section rows placed at the top of the arrest/surrender
     * tab; its rows come from populateActSection.
     */
    private JTable actSectionTable;
    /**
     * Model behind actSectionTable; its anonymous subclass reports every cell as non-editable, so
     * the table is display-only.
     */
    private DefaultTableModel arrestSurrenderedDetailesTableModel;
    /**
     * Shows one row for accusedSuspectIDto: a serial number, a radio-button cell, the accused name
     * and the police station.
     */
    private JTable accusedTable;
    /**
     * Model behind accusedTable; like the act/section model, every cell is non-editable.
     */
    private DefaultTableModel accusedTableModel;
    /**
     * Arrest memo passed to populateActSection right after the act/section table and its columns
     * are created.
     */
    private ArrestMemoDto arrestMemoDto;
    /**
     * Created at declaration, unlike most fields, so it already exists when initComponents sets
     * its text and font; it starts hidden on the general-info tab.
     */
    private JLabel lblLivingStatusOtherDetail = new JLabel();
    /**
     * A JLabel, not a text field, made opaque with the search-field colour so it looks like a
     * read-only input; it starts hidden.
     */
    private JLabel txtlivingStatusOtherDetail;
    /**
     * Label and value pair for the other-occupation detail on the general-info tab; both are
     * created in initComponents and start hidden.
     */
    private JLabel otherOccupationDetailsLabel;
    private JLabel otherOccupationDetailsTxtfld;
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
    /**
     * Each ButtonGroup pairs two radio buttons, Arrested/Surrendered or a Yes/No pair, so
     * selecting one clears the other.
     */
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
    /**
     * Most combos are seeded with a single resource-bundle placeholder entry in initComponents, so
     * index 0 stands for nothing chosen.
     */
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
    private JLabel lblName;

    /**
     * Builds the tabs, panels, buttons and tables of the arrest and surrender view.
     */
    private void initComponents() {

        // The groups are created before any radio button is configured, because each button is
        // added to its group as soon as it is set up below.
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
        // Most components are instantiated in this block; the sections after it mainly set text,
        // bounds and listeners and add each one to its panel.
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

        // The arrest-permission Yes/No pair goes on the arrested-person tab at y 220, between the
        // known-criminal details row at 190 and the proclaimed-offender row at 260.
        btnGrpPermissionOff = new ButtonGroup();
        btnGrpPermissionOff.add(rbPermisionOffNo);
        rbPermisionOffNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbPermisionOffNo);
        rbPermisionOffNo.setBounds(720, 220, 91, 23);
        btnGrpPermissionOff.add(rbPermisionOffYes);
        rbPermisionOffYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbPermisionOffYes);
        rbPermisionOffYes.setBounds(640, 220, 60, 23);
        // This non-editable, borderless, non-focusable JTextArea with the default cursor behaves
        // like a label that can wrap long question text over several lines inside its 600x34 box.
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


        // With a null layout the content pane places children only by their own setBounds, so
        // every area added to it below gets explicit bounds.
        getContentPane().setLayout(null);

        // The arrest/surrender tab also uses absolute positions, so each label and input below is
        // given its own rectangle.
        pnlArrestSurrenderDtls.setLayout(null);
        // A fresh focus traversal policy is created here and handed, with the class's validation
        // area, to the address panel later placed on the intimation tab.
        IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
        intimationAddressPanel = new AddressInformationPanelNew(true, validationArea, policy, true);

        // vertical offset that keeps the fields below the act/section table at the top of the panel
        int t = 85;
        // The left column keeps labels at x 10 and inputs at x 230, with rows 30 apart. With t =
        // 85 the Arrest/Surrender row lands at y 96 and the FIR row at 40 + 85 = 125, both clear
        // of the act/section table that spans y 15 to 85.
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
        // The place-of-arrest field is shown but made non-editable, so it only displays a value.
        lblPlaceOfArrest.setVisible(true);
        pnlArrestSurrenderDtls.add(txtPlaceOfArrest);
        txtPlaceOfArrest.setBounds(230, (250 + t), 120, 20);
        txtPlaceOfArrest.setVisible(true);
        txtPlaceOfArrest.setEditable(false);
        // The specific-details label and field share the place-of-arrest slot (x 10 and 230, y
        // 335) and are hidden right after being added, so at build time only the place-of-arrest
        // pair is visible.
        lblSpecificDetails.setText("Invest_Select_Specific");
        pnlArrestSurrenderDtls.add(lblSpecificDetails);
        lblSpecificDetails.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lblSpecificDetails.setBounds(10, (250 + t), 115, 16);
        lblSpecificDetails.hide();
        // txtSpecificDetails is created again here, so the instance added to the panel and hidden
        // is this new one, not the one from the creation block.
        txtSpecificDetails = new JTextField();
        txtSpecificDetails.setBounds(230, (250 + t), 120, 20);
        pnlArrestSurrenderDtls.add(txtSpecificDetails);
        txtSpecificDetails.hide();
        // Although it sits among the arrest fields, this non-editable box goes on the general-info
        // tab at (620, 70), just under the arrested-by combo at y 40.
        txtArrestedByOther.setBounds(620, 70, 200, 22);
        pnlGeneralInfo.add(txtArrestedByOther);
        txtArrestedByOther.setEditable(false);

        // The right column mirrors the left: labels at x 400 and inputs at x 650, on the same
        // t-shifted rows, e.g. state at 40 + 85 = 125.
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

        // Arrested starts selected, so the Arrested/Surrendered group always opens with one choice
        // made.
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
        // G.D. number and time share one row: a 25-wide box at x 230 and a 90-wide box at x 260.
        // Both end at x 350, like the other 120-wide inputs that start at 230.
        txtGDNo.setBounds(230, (100 + t), 25, 20);
        pnlArrestSurrenderDtls.add(txtGDTime);
        txtGDTime.setBounds(260, (100 + t), 90, 20);

        pnlArrestSurrenderDtls.add(txtCourtName);
        txtCourtName.setBounds(230, (160 + t), 120, 20);

        // cmbActionTaken is replaced by a new combo here, and only this instance gets the
        // placeholder item and is added to the panel.
        cmbActionTaken = new JComboBox<>();
        cmbActionTaken.addItem(resBundle.getString("Invest_Select"));
        pnlArrestSurrenderDtls.add(cmbActionTaken);
        cmbActionTaken.setBounds(230, (220 + t), 120, 22);

        pnlArrestSurrenderDtls.add(cmbCourtType);
        cmbCourtType.setBounds(230, (190 + t), 120, 22);

        // State selections are forwarded to cmbStateItemStateChanged; the combo starts with only
        // the placeholder entry.
        cmbState.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        cmbState.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbStateItemStateChanged(evt);
            }
        });

        pnlArrestSurrenderDtls.add(cmbState);
        cmbState.setBounds(650, (40 + t), 120, 22);

        txtArrestPS.setBounds(650, (190 + t), 120, 20);

        // The district text box sits at (730, 125) and is hidden at build time; the visible
        // district input is cmbDistrict at x 650.
        pnlArrestSurrenderDtls.add(txtDistrict);
        txtDistrict.setBounds(730, (40 + t), 120, 20);
        txtDistrict.setVisible(false);

        pnlArrestSurrenderDtls.add(txtMagistrate);
        txtMagistrate.setBounds(650, (160 + t), 120, 20);

        pnlArrestSurrenderDtls.add(txtIntimateDatePS);
        txtIntimateDatePS.setBounds(650, (190 + t), 120, 20);

        // The police-station combo starts with only the placeholder; its item listener is attached
        // further down, next to the beat-number setup.
        cmbPS.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        pnlArrestSurrenderDtls.add(cmbPS);
        cmbPS.setBounds(650, (100 + t), 120, 22);
        
        // The PS intimation time box starts with the HH:MM hint, and its focus gain and loss are
        // forwarded to the class's handlers.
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

        // Clicks on this clear button are forwarded to btnClearArrestSurrenderActionPerformed.
        btnClearArrestSurrender.setText("Invest_Clear");
        btnClearArrestSurrender.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnClearArrestSurrenderActionPerformed(evt);
            }
        });
        btnClearArrestSurrender.setBounds(660, 250, 60, 23);

        // Arrest time starts with the HH:MM hint; focus changes go to txtArrestTimeFocusGained and
        // txtArrestTimeFocusLost.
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

        // Date-picker button for the arrest date, placed right of the date row at x 360; clicks go
        // to btnDTPArrestDateActionPerformed.
        btnDTPArrestDate.setText("jButton1");
        btnDTPArrestDate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDTPArrestDateActionPerformed(evt);
            }
        });
        pnlArrestSurrenderDtls.add(btnDTPArrestDate);
        btnDTPArrestDate.setBounds(360, (70 + t), 29, 23);

        // District selections are forwarded to cmbDistrictItemStateChanged.
        cmbDistrict.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        cmbDistrict.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbDistrictItemStateChanged(evt);
            }
        });
        pnlArrestSurrenderDtls.add(cmbDistrict);
        cmbDistrict.setBounds(650, (70 + t), 120, 22);

        // The beat combo gets only its placeholder model; the listener registered next belongs to
        // cmbPS, not to the beat combo.
        cmbBeatNo.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        cmbPS.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbPSItemStateChanged(evt);
            }
        });
        pnlArrestSurrenderDtls.add(cmbBeatNo);
        cmbBeatNo.setBounds(650, (130 + t), 120, 22);

        // setTitleAt(0, ...) replaces the literal key given to addTab with the resource-bundle
        // text for the first tab.
        arrestSurrenderEntryTab.addTab("Invest_Arrest_Slash_Surrendered_Details", pnlArrestSurrenderDtls);
        arrestSurrenderEntryTab.setTitleAt(0, resBundle.getString("Invest_Arrest_Slash_Surrendered_Details"));
        // The 800x800 preferred size is taller than the 375-high scroll pane, so with the vertical
        // bar always shown the lower rows can be scrolled into view; horizontal scrolling is
        // turned off.
        pnlArrestSurrenderDtls.setPreferredSize(new Dimension(800, 800));
        JScrollPane ArrestSurrenderScrollPane = new JScrollPane(pnlArrestSurrenderDtls,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        ArrestSurrenderScrollPane.setBounds(20, 100, 810, 375);
        arrestSurrenderEntryTab.addTab(resBundle.getString("Invest_Arrest_Slash_Surrendered_Details"), ArrestSurrenderScrollPane);

        //Intimation details section
        pnlIntimationDetails.setLayout(null);

        // The intimation tab uses absolute positions: labels at x 10, inputs at x 250, rows at y
        // 10, 40, 70 and 100.
        lblIntimateDate.setText("Invest_Intimation_Date_Slash_Time");
        pnlIntimationDetails.add(lblIntimateDate);
        lblIntimateDate.setBounds(10, 10, 175, 16);

        lblIntimateGivenTo.setText("Name_Of_the_Relative_Intimated");
        pnlIntimationDetails.add(lblIntimateGivenTo);
        lblIntimateGivenTo.setBounds(10, 40, 175, 16);

        lblIntimateRelation.setText("Invest_Intimation_Relation");
        pnlIntimationDetails.add(lblIntimateRelation);
        lblIntimateRelation.setBounds(10, 70, 175, 16);

        // The relative-name label shares y 100 with the mode-of-intimation label and starts
        // hidden, so only the mode label shows at build time.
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

        // Intimation time starts with the HH:MM hint at x 330; focus events are forwarded to the
        // intimation time handlers.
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

        // Relation combo seeded with the placeholder only; any further entries are added outside
        // this method.
        cmbIntimateRelation.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        pnlIntimationDetails.add(cmbIntimateRelation);
        cmbIntimateRelation.setBounds(250, 70, 150, 22);

        // The relative-name box occupies the same (250, 100) slot as the intimation-mode combo and
        // starts hidden, matching its hidden label.
        txtIntimateRelativeName.setPreferredSize(new Dimension(66, 20));
        txtIntimateRelativeName.setVisible(false);
        pnlIntimationDetails.add(txtIntimateRelativeName);
        txtIntimateRelativeName.setBounds(250, 100, 150, 20);

        cmbIntimationMode.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        pnlIntimationDetails.add(cmbIntimationMode);
        cmbIntimationMode.setBounds(250, 100, 150, 22);

        // Clicks are forwarded to btnClearIntimationActionPerformed.
        btnClearIntimation.setText("Invest_Clear");
        btnClearIntimation.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnClearIntimationActionPerformed(evt);
            }
        });
        pnlIntimationDetails.add(btnClearIntimation);
        btnClearIntimation.setBounds(320, 160, 60, 23);

        // The address panel starts at y 135, below the last intimation row at 100, and is 950 wide
        // by 400 high.
        intimationAddressPanel.setBounds(5, 135, 950, 400);
        pnlIntimationDetails.add(intimationAddressPanel);
        // Same scrolling scheme as the arrest tab: an 800x800 panel inside a scroll pane that
        // always shows the vertical bar and never a horizontal one.
        pnlIntimationDetails.setPreferredSize(new Dimension(800, 800));
        JScrollPane intimationScrollPane = new JScrollPane(pnlIntimationDetails,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        intimationScrollPane.setBounds(20, 100, 810, 375);

        arrestSurrenderEntryTab.addTab("Invest_Intimation_Details", intimationScrollPane);
        arrestSurrenderEntryTab.setTitleAt(1, resBundle.getString("Invest_Intimation_Details"));
        //Other Information Section
        pnlOtherInfo.setLayout(new BoxLayout(pnlOtherInfo, BoxLayout.LINE_AXIS));
        pnlGeneralInfo.setLayout(null);

        // The general-info tab keeps labels at x 20 and inputs near x 260 on the left, and labels
        // at x 410 with inputs at x 620 on the right.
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

        // The OS name is lowercased and searched for a substring. The injury-cause box starts at x
        // 260 on Windows and at 290 on Linux; other systems get no bounds for it here. The same os
        // value picks the header number's position later.
        String os = System.getProperty("os.name").toLowerCase();
        if (os.indexOf("windows") != -1) {
            txtInjuryCause.setBounds(260, 10, 120, 20);
        } else if (os.indexOf("linux") != -1) {
            txtInjuryCause.setBounds(290, 10, 120, 20);
        }

        // Medical-examination Yes/No pair at x 260 and 320 on the y 40 row, grouped so only one
        // can be chosen.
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

        // The education combo is added at (260, 100) but starts hidden.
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
        // The bundle text is wrapped in HTML so the JLabel can break it across lines inside its
        // 200x30 box under the arrested-by row.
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

        // Arrested-by combo at (620, 40), with the non-editable other-arrested-by box below it at
        // y 70.
        cmbArrestedBy.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        pnlGeneralInfo.add(cmbArrestedBy);
        cmbArrestedBy.setBounds(620, 40, 200, 22);

        cmbIncGrp.setModel(new DefaultComboBoxModel<>(new String[]{resBundle.getString("Invest_Select")}));
        pnlGeneralInfo.add(cmbIncGrp);
        cmbIncGrp.setBounds(620, 160, 200, 22);

        // Fingerprint Yes/No pair at x 620 and 680 on the y 100 row, beside its label at y 105.
        btnGrpGenInfoFingerPrintTaken.add(rbFingerPrintTakenYes);
        rbFingerPrintTakenYes.setText("Invest_Yes");
        pnlGeneralInfo.add(rbFingerPrintTakenYes);
        rbFingerPrintTakenYes.setBounds(620, 100, 60, 23);
        btnGrpGenInfoFingerPrintTaken.add(rbFingerPrintTakenNo);
        rbFingerPrintTakenNo.setText("Invest_No");
        pnlGeneralInfo.add(rbFingerPrintTakenNo);
        rbFingerPrintTakenNo.setBounds(680, 100, 60, 23);

        // Clicks are forwarded to btnClearOtherGenInfoActionPerformed.
        btnClearOtherGenInfo.setText("Invest_Clear");
        btnClearOtherGenInfo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnClearOtherGenInfoActionPerformed(evt);
            }
        });
        pnlGeneralInfo.add(btnClearOtherGenInfo);
        btnClearOtherGenInfo.setBounds(680, 275, 60, 23);

        // The living-status detail label occupies the same (410, 40) position as the arrested-by
        // label and starts hidden.
        lblLivingStatusOtherDetail.setText(this.resBundle.getString("Living_Status_other_Detail"));
        lblLivingStatusOtherDetail.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblLivingStatusOtherDetail);
        lblLivingStatusOtherDetail.setBounds(410, 40, 97, 18);
        lblLivingStatusOtherDetail.setVisible(false);

        // JLabels are transparent by default, so setOpaque(true) is what lets the search-field
        // background colour paint behind the value.
        txtlivingStatusOtherDetail = new JLabel();
        txtlivingStatusOtherDetail.setBounds(700, 40, 200, 22);
        txtlivingStatusOtherDetail.setBackground(searchFieldColr);
        txtlivingStatusOtherDetail.setOpaque(true);
        txtlivingStatusOtherDetail.setVisible(false);
        pnlGeneralInfo.add(txtlivingStatusOtherDetail);

        // The other-occupation label sits at (490, 160) on the income-group row and its value at
        // (700, 160); both start hidden.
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

        // Another non-editable, borderless, non-focusable JTextArea used as a wrapping label, this
        // one for the file-size note at (20, 190).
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

        // The add-row button carries the action command addRow, which a listener can read with
        // getActionCommand; no listener is attached in this method.
        btnAddDocTableRow.setText("Invest_Doc_Add"); // NOI18N
        btnAddDocTableRow.setActionCommand("addRow");
        pnlGeneralInfo.add(btnAddDocTableRow);
        btnAddDocTableRow.setBounds(600, 275, 60, 23);

        // The general-info panel gets the same 800x800 size and always-vertical scrolling, and
        // becomes sub-tab 0 of the other-information tab.
        pnlGeneralInfo.setPreferredSize(new Dimension(800, 800));
        JScrollPane pnlGeneralInfoScroll = new JScrollPane(pnlGeneralInfo,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        pnlGeneralInfoScroll.setBounds(20, 100, 810, 375);
        otherInfoTab.addTab("Invest_General_Information", pnlGeneralInfoScroll);
        otherInfoTab.setTitleAt(0, resBundle.getString("Invest_General_Information"));
        // The arrested-person tab uses absolute positions: left labels at x 30 with Yes/No at
        // 220/300, right labels at x 420 with Yes/No at 640/720, and rows 30 apart.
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

        // Dangerous Yes/No pair on the first row; no listener is attached to it.
        btnGrpInvDng.add(rbDangerousYes);
        rbDangerousYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbDangerousYes);
        rbDangerousYes.setBounds(220, 10, 79, 23);
        btnGrpInvDng.add(rbDangerousNo);
        rbDangerousNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbDangerousNo);
        rbDangerousNo.setBounds(300, 10, 75, 23);

        // Both previous-jump-bail buttons forward to rbPrevJumpYesActionPerformed, so that one
        // handler runs for either choice.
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
        // The known-criminal pair works the same way: No and Yes both call
        // rbKnowCriminalYesActionPerformed.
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

        // Each specific-details combo sits under its Yes/No row, the known-crime one at (220, 190)
        // and the wanted-other one at (640, 190), and starts hidden.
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

        // Jump-bail details combo at (220, 70), directly under the previous-jump-bail row, hidden
        // at build time.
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

        // Wanted-in-other-case Yes and No both forward to rbWantOtherNoActionPerformed, one
        // handler for either choice.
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

        // Proclaimed-offender pair on the y 260 row, with Yes at x 220 and No at x 300 like the
        // other left-column pairs.
        btnGrpInvProcOff.add(rbProcOffNo);
        rbProcOffNo.setText("Invest_No");
        pnlArrestPersonDtls.add(rbProcOffNo);
        rbProcOffNo.setBounds(300, 260, 91, 23);
        btnGrpInvProcOff.add(rbProcOffYes);
        rbProcOffYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbProcOffYes);
        rbProcOffYes.setBounds(220, 260, 60, 23);

        // Each details text field gets two setBounds calls and the second one wins. This places
        // each field exactly over its hidden combo: jump bail at (220, 70), known crime at (220,
        // 190) and wanted-other at (640, 190), all 150x22.
        pnlArrestPersonDtls.add(txtPrevJumpBailDtls);
        txtPrevJumpBailDtls.setBounds(100, 230, 59, 20);
        txtPrevJumpBailDtls.setBounds(220, 70, 150, 22);
        pnlArrestPersonDtls.add(txtKnowCrimeDtls);
        txtKnowCrimeDtls.setBounds(170, 230, 60, 20);
        txtKnowCrimeDtls.setBounds(220, 190, 150, 22);
        pnlArrestPersonDtls.add(txtWantOtherDtls);
        txtWantOtherDtls.setBounds(240, 230, 60, 20);
        txtWantOtherDtls.setBounds(640, 190, 150, 22);

        // Non-editable, non-focusable wrapping text used as the label for the
        // likely-to-commit-crime Yes/No pair on the y 70 row.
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

        // Clicks are forwarded to btnClearOtherArrestInfoActionPerformed.
        btnClearOtherArrestInfo.setText("Invest_Clear");
        btnClearOtherArrestInfo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnClearOtherArrestInfoActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(btnClearOtherArrestInfo);
        btnClearOtherArrestInfo.setBounds(730, 250, 60, 23);

        // Sub-tab 1 holds the arrested-person panel, and the whole sub-tab pane becomes main tab 2
        // titled from the bundle.
        otherInfoTab.addTab("Invest_Arrested_Person_Detail", pnlArrestPersonDtls);
        otherInfoTab.setTitleAt(1, resBundle.getString("Invest_Arrested_Person_Detail"));
        pnlOtherInfo.add(otherInfoTab);

        arrestSurrenderEntryTab.addTab("Invest_Other_Information", pnlOtherInfo);
        arrestSurrenderEntryTab.setTitleAt(2, resBundle.getString("Invest_Other_Information"));
        // Witness Information
        pnlWitnessInfo.setLayout(null);
        // The witness scroll pane spans x 20 to 880 and y 20 to 230.
        pnlWitnessInfo.add(scrollPaneWitnessTable);
        scrollPaneWitnessTable.setBounds(20, 20, 860, 210);

        // The add-witness button at x 820, 60 wide, ends at 880, flush with the right edge of the
        // witness scroll pane; clicks go to btnAddWitnessActionPerformed.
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
        // The apprehension tab places labels at x 10 and 500 with inputs at x 290 and 790, on rows
        // y 40, 100 and 160, each label box 50 high to allow wrapped text.
        lblReasonOfApprehension.setText("Apprehension_Reason");
        lblReasonOfApprehension.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlApprehensionOfJcl.add(lblReasonOfApprehension);
        lblReasonOfApprehension.setBounds(10, 40, 250, 50);

        lblName.setText("Apprehension_name");
        lblName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlApprehensionOfJcl.add(lblName);
        lblName.setBounds(10, 100, 250, 50);
        // The tooltip repeats the bundle text so the full label can still be read if it is cut off
        // in its 250-wide box.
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

        // The custody combo uses a raw DefaultComboBoxModel seeded with the placeholder and takes
        // the label font.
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

        // The tab pane is added straight to the content pane at those bounds.
        this.getContentPane().add(arrestSurrenderEntryTab);

        // Header title at the left of the header strip, drawn in the class's title colour.
        JLabel arrestSurrenderDetailsLabel = new JLabel(resBundle.getString("View_Details_Of_Arrest"));
        arrestSurrenderDetailsLabel.setBounds(25, 4, 400, 30);
        arrestSurrenderDetailsLabel.setForeground(titleColor);
        pnlHeader.add(arrestSurrenderDetailsLabel);

        JLabel arrestmemoNumberLabel = new JLabel(resBundle.getString("Invest_Data_Save_Success") + "");
        arrestmemoNumberLabel.setBounds(370, 4, 300, 30);
        pnlHeader.add(arrestmemoNumberLabel);

        // The registration text is the formatting helper's result for the arrest serial number,
        // then " / ", then JalvoviaFormatUtils.YEAR.
        JLabel arrestmemoRegNum = new JLabel();
        arrestmemoRegNum.setText(JalvoviaFormatUtils.getLastFourDigit(accusedSuspectIDto.getStrArrestSurrenderSlNo()) + " / " + JalvoviaFormatUtils.YEAR);
        // The x position depends on the logged-in user's language id and the OS. With language id
        // 6 it is 500 on Windows or 520 on Linux; otherwise 570 or 620. Other systems get no
        // bounds for it here.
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

        // A raised etched separator 1007 wide at y 30 underlines the header text inside the
        // 34-high header strip.
        JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(25, 30, 1007, 3);
        pnlHeader.add(headerSeperator);

        pnlHeader.setLayout(null);
        this.getContentPane().add(pnlHeader);
        // The header strip occupies y 0 to 34 at the top of the frame, above the accused table at
        // y 45.
        pnlHeader.setBounds(25, 0, 1010, 34);

        pnlButtons.setLayout(null);

        // Close is the right-most button at x 948; clicks go to btnCloseActionPerformed.
        btnClose.setText("Invest_Close");
        btnClose.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnCloseActionPerformed(evt);
            }
        });
        pnlButtons.add(btnClose);
        btnClose.setBounds(948, 3, 60, 23);

        // Submit at x 708 and Preview at x 790 are placed in the button row; neither gets a
        // listener in this method.
        btnSubmit.setText("Invest_Submit");
        pnlButtons.add(btnSubmit);
        btnSubmit.setBounds(708, 3, 60, 23);

        btnPreview.setText("Invest_Preview");
        pnlButtons.add(btnPreview);
        btnPreview.setBounds(790, 3, 60, 23);
        
        // The print combo is final so the anonymous print listener can read it. Its item order
        // sets the meaning of the index checked there: 0 is the select placeholder from the common
        // properties, 1 the arrest memo, 2 the CrPC 107/151 security report.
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
                // loadArrsetDetailForPrint runs on every click, before the combo selection is
                // looked at, even when the placeholder is selected.
                loadArrsetDetailForPrint(arrestSurrenderDetailsDto);
                try {
                    Integer Key = printComboBox.getSelectedIndex();                    
                    // The report language comes from the logged-in user on accusedSuspectIDto,
                    // while the header position used CCTNSAPP's logged-in user.
                    String langId = Integer.toString(accusedSuspectIDto.getLoggedInUserDto().getLanguageId());
                    String firNo = accusedSuspectIDto.getStrFirNcrRegnNo();    
             
                    // Index 0 means no report was chosen, so only a prompt is shown.
                    if (Key == 0){
                        JOptionPane.showMessageDialog(null, resBundle.getString("pdf_select_message"));
                    } else if (Key == 1) {
                        if (firNo == null || "".equals(firNo)) {
                           JOptionPane.showMessageDialog(null, resBundle.getString("Fir_Null"));
                        } else {

                            // The arrest serial number is turned into a String by concatenation
                            // before being passed with the FIR number and language id.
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
                        // The report is called with the arrest number, petty case number and
                        // language id; the FIR number is not passed on this path.
                        new CallIIFReports().printPeaceAfterArrestReport(arrestNo, pettyCaseNum, langId);
                        }
                    }
                } catch (Exception jrex) {
                    // Any exception from the print path is caught and written to standard output,
                    // so nothing propagates out of the click handler.
                    System.out.println("exception" + jrex);
                }
            }
        });
        this.getContentPane().add(pnlButtons);
        // The button row spans y 490 to 520, directly under the main tab pane.
        pnlButtons.setBounds(25, 490, 1010, 30);


        // isCellEditable returns false for every row and column, so the act/section table never
        // opens a cell editor.
        arrestSurrenderedDetailesTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                return cellEditable;
            }
        };
        // prepareRenderer stripes the rows: an unselected cell in an even row such as 0 or 2 gets
        // the decoded shade, while odd rows such as 1 or 3, and every selected cell, get white.
        actSectionTable = new JTable(arrestSurrenderedDetailesTableModel) {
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
        // Columns are added to the model after the table is built; the table creates matching
        // columns from the model, which is why getColumn(0) to getColumn(2) below can succeed only
        // after these three calls.
        arrestSurrenderedDetailesTableModel.addColumn(resBundle.getString("Sl_no"));
        arrestSurrenderedDetailesTableModel.addColumn(resBundle.getString("Act"));
        arrestSurrenderedDetailesTableModel.addColumn(resBundle.getString("Section"));
        actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(9);
        actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(19);
        actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(29);
        actSectionTable.getTableHeader().setReorderingAllowed(false);
        // The header shares the table's column model, so these widths replace the 9/19/29 set just
        // above: 50 + 550 + 650 = 1250, the header's preferred width.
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

        // The act/section scroll pane is placed at the top of the arrest tab (10, 15, 950x70),
        // above the first t-shifted row; populateActSection fills it only after the model and its
        // columns exist.
        JScrollPane actSectionTableScrollPane = new JScrollPane(actSectionTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        actSectionTableScrollPane.setBounds(10, 15, 950, 70);
        pnlArrestSurrenderDtls.add(actSectionTableScrollPane);

//--------------------------Arrest Suddered Accused Table------------------------------------------------------------------------------------------------        

        populateActSection(arrestMemoDto);


        // The accused model is read-only in the same way as the act/section model.
        accusedTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                return cellEditable;
            }
        };
        // The accused table uses the same even-row shading rule as the act/section table.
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
        // Four columns: serial, an untitled radio-button column, accused name and police station.
        accusedTableModel.addColumn(resBundle.getString("Sl_no"));
        accusedTableModel.addColumn("");
        accusedTableModel.addColumn(resBundle.getString("Accused_Name"));
        accusedTableModel.addColumn(resBundle.getString("Police_Station"));

        accusedTable.getColumnModel().getColumn(0).setPreferredWidth(9);
        accusedTable.getColumnModel().getColumn(1).setPreferredWidth(9);
        accusedTable.getColumnModel().getColumn(2).setPreferredWidth(15);
        accusedTable.getColumnModel().getColumn(3).setPreferredWidth(24);
        accusedTable.getTableHeader().setReorderingAllowed(false);
        // As with the act/section table, these header widths override the ones above: 50 + 150 +
        // 490 + 560 = 1250, matching the header width.
        JTableHeader anHeader1 = accusedTable.getTableHeader();
        anHeader1.setPreferredSize(new Dimension(1250, 20));
        anHeader1.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader1.getColumnModel().getColumn(1).setPreferredWidth(150);
        anHeader1.getColumnModel().getColumn(2).setPreferredWidth(490);
        anHeader1.getColumnModel().getColumn(3).setPreferredWidth(560);
        anHeader1.setForeground(Color.WHITE);
        anHeader1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader1.setBackground(tableHeaderBackGroungColor);
        anHeader1.setTable(accusedTable);
        accusedTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // Column 1 is drawn by RadioButtonRenderer, and the row added below stores a JRadioButton
        // object in that cell.
        accusedTable.getColumnModel().getColumn(1).setCellRenderer(new RadioButtonRenderer());

        // The accused table sits at y 45 to 105, between the header ending at 34 and the tab pane
        // starting at 135.
        JScrollPane acccusedTableScrollPane = new JScrollPane(accusedTable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        acccusedTableScrollPane.setBounds(25, 45, 1000, 60);
        acccusedTableScrollPane.setVisible(true);
        this.getContentPane().add(acccusedTableScrollPane);

        // Any rows are removed from the last index down, so each removeRow index is still valid; a
        // freshly created model has no rows, so the loop does nothing here.
        if (accusedTableModel != null) {
            if (accusedTableModel.getRowCount() != 0) {
                for (int i = accusedTableModel.getRowCount() - 1; i >= 0; i--) {
                    accusedTableModel.removeRow(i);
                }
            }

            // Exactly one row is added when the accused record is present; its serial is
            // getRowCount() + 1, which is 1 after the clearing above.
            if (accusedSuspectIDto != null) {
                accusedTableModel.addRow(new Object[]{accusedTableModel.getRowCount() + 1, new JRadioButton(),
                    accusedSuspectIDto.getStrAccusedSuspectName(),
                    accusedSuspectIDto.getStrPoliceStation()});
            }
        }

    }
}
