/*
 * Builds and wires an internal frame where one accused's arrest or surrender is recorded.
 * initComponents creates every control, places each one with fixed pixel bounds on null-layout
 * panels, attaches the listeners, and at the end registers the focusable controls with policy.
 * Several listeners keep the screen consistent: the accused's age field adds or removes the
 * juvenile apprehension tab, the living-status and occupation combos move rows on the general
 * panel to make room for detail fields, and the arrested-by combo unlocks a free-text field.
 * Preview gathers field texts, Yes/No answers and qualifying image uploads into a fresh map and
 * passes it, with three helper lists, to CallIIFReports.PreviewArrest. Save and Submit set the
 * memo-submitted flag on accusedSuspectIDto before their own work runs.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Internal frame for one accused's arrest or surrender record. It has up to five tabs:
 * arrest/surrender details, intimation details, other information (with general and
 * arrested-person sub-tabs), witness information, and the juvenile apprehension tab at index 4,
 * which the age listener adds and removes. Every panel uses absolute positions, so a component
 * needs its own setBounds call to get a size.
 */
public class ArrestSurrenderEntrySectionVerTwo extends JInternalFrame implements FIRInterface,JALVOVIAFrame
{

    /**
     * One image loaded from the classpath. Each of the three date-picker buttons wraps it in its
     * own ImageIcon.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit()
            .getImage(getClass().getResource("/image/i_cal.gif"));
    /**
     * Backs the education table. Column 0 is the serial number, column 1 the qualification text
     * and column 2 the delete button.
     */
    private DefaultTableModel educationalTableModel;
    /**
     * The table over educationalTableModel, shown inside a 360 x 75 scroll pane on the general
     * panel. Only the education add button appends rows. Each add installs the delete column's
     * renderer and editor again, and column reordering is turned off so that view column 2 stays
     * the delete column.
     */
    private JTable educationalTable;
    /**
     * Adds the qualification chosen in cmbEduQual as a new numbered row. It refuses the prompt
     * entry and any text already in column 1, and shows an error dialog in either case. Whenever a
     * real qualification was chosen, the combo goes back to the prompt afterwards, whether or not
     * a row was actually added.
     */
    private JButton educationalAddButton;
    /**
     * Document-type keys mapped to the texts shown in column 3 of docUploadTable. The preview
     * looks a key up by its text and parses it as an integer, so every key must be numeric.
     */
    Map<String, String> fileMap;
    /**
     * Document-subtype keys mapped to the texts in column 4 of docUploadTable. These keys are also
     * parsed as integers.
     */
    Map fileSubTypeMapfull;
    /**
     * Arrested-by keys mapped to the texts in cmbArrestedBy. The keys "O", "CrPc43" and "CrPc44"
     * unlock the other-person field.
     */
    Map arrestedByMap;


    /**
     * Static, so all instances of this frame share one reference. Each run of initComponents
     * replaces it with a new tabbed pane.
     */
    public static JTabbedPane arrestSurrenderEntryTab;

    /**
     * Its listener calls btnAddDocTableRowActionPerformed and then moves focus to btnClose. The
     * living-status and occupation listeners move this button between rows y 200, 240, 270 and
     * 300, so it stays level with the upload label as detail rows above it appear or disappear.
     */
    private JButton btnAddDocTableRow;
    /**
     * Opens witness entry through btnAddWitnessActionPerformed. It is the only control placed on
     * the witness panel during construction, at x 820, y 250.
     */
    private JButton btnAddWitness;
    /**
     * Placed at x 880, y 250 on the details tab. It is hidden twice during construction: once by
     * the check for no Arrested/Surrendered selection and once right after its text is set.
     */
    private JButton btnClearArrestSurrender;
    /**
     * Clears the intimation tab when clearFormToBlank returns 0. It sits at y 540, below the
     * address panel, so the user reaches it by scrolling the intimation scroll pane.
     */
    private JButton btnClearIntimation;
    private JButton btnClearOtherArrestInfo;
    private JButton btnClearOtherGenInfo;
    /**
     * Rightmost of the four bottom buttons, at x 950. Besides closing through
     * btnCloseActionPerformed, it also receives focus after each document row is added.
     */
    private JButton btnClose;
    /**
     * Date picker for txtArrestDate. It sits at x 365, fifteen pixels right of the field, which
     * ends at x 350 (200 + 150), and it is 18 x 18 pixels.
     */
    private JButton btnDTPArrestDate;
    /**
     * Date picker on the intimation tab at x 390. It sits right of txtIntimateDate, which spans x
     * 250 to 374, and it is 20 x 20, slightly larger than the two pickers on the details tab.
     */
    private JButton btnDTPIntimateDate;
    /**
     * Date picker for the police-station intimation date. It sits at x 800 on row y 190, just
     * after txtIntimateDatePS, which spans x 670 to 790.
     */
    private JButton btnDTPIntimateDatePS;
    /**
     * Groups Arrested and Surrendered so only one can be selected. Both start unselected, so the
     * check made during construction hides btnClearArrestSurrender.
     */
    private ButtonGroup btnGrpArrestSurrender;
    private ButtonGroup btnGrpGenInfoFingerPrintTaken;
    private ButtonGroup btnGrpGenInfoMedExamDone;
    /**
     * One group per Yes/No question on the arrested-person panel, each holding only that
     * question's two buttons. At most one answer per question can be selected, and every group
     * starts with neither button selected, which the preview turns into an empty string.
     */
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
     * Labelled with the Invest_Preview key and given a red background. It is hidden together with
     * btnSave when getKalandra returns "kal". Its listener builds the report map and calls
     * PreviewArrest.
     */
    private JButton btnPrint;
    /**
     * Sets isArrestMemoSubmitted to true on accusedSuspectIDto and then calls
     * btnSubmitActionPerformed. It stays visible in every case, unlike Save and Preview, and sits
     * at x 885 between them and Close.
     */
    private JButton btnSubmit;
    /**
     * Sets isArrestMemoSubmitted to false, checks each witness DTO through dialog, then calls
     * interimSave. It is hidden with Preview when getKalandra returns "kal".
     */
    private JButton btnSave;
    /**
     * Starts with only the prompt entry. The preview sends its selected item as ARREST_ACTION only
     * when the selection is not the prompt and not empty.
     */
    private JComboBox cmbActionTaken;
    /**
     * Shows the texts held in arrestedByMap. The listener calls toString on the selected item with
     * no null check, so an item must be selected whenever it fires.
     */
    private JComboBox cmbArrestedBy;
    private JComboBox cmbBeatNo;
    private JComboBox cmbCourtType;
    private JComboBox cmbDistrict;
    /**
     * Supplies the qualifications offered to the education table. The add button compares the
     * selection to the prompt by calling equals on it, so the selection must not be null when the
     * button is pressed.
     */
    private JComboBox cmbEduQual;
    private JComboBox cmbIncGrp;
    private JComboBox cmbIntimateRelation;
    private JComboBox cmbIntimationMode;
    /**
     * Status code 22 opens a detail row below this combo on the general panel. Every change also
     * makes the listener read the current occupation code, because the right column's layout
     * depends on both codes together.
     */
    private JComboBox cmbLivingStatus;
    /**
     * Its index lines up with occupationValueList, and code 140 opens the occupation detail row.
     * The preview sends its selection twice, under OCCUPATION and under occupation.
     */
    private JComboBox cmbOccup;
    private JComboBox cmbPS;
    /**
     * The three specific-details combos start hidden. After construction only the free-text detail
     * fields placed at the same bounds are visible, and the preview reads those fields, not these
     * combos.
     */
    private JComboBox cmbSpecificDtlsJumpBail;
    private JComboBox cmbSpecificDtlsKnownCrime;
    private JComboBox cmbSpecificDtlsWantOther;
    private JComboBox cmbState;
    /**
     * Custody choice on the juvenile tab. Unlike the other combos, the preview tests its selection
     * for null before calling toString, and it always writes jcl_custody.
     */
    private JComboBox cmbApprehensionCustody;
    private JLabel lblActionTaken;
    /**
     * Built with an HTML opening tag but no red star, so the accused code row is not marked
     * mandatory, unlike its neighbours.
     */
    private JLabel lblAlphaNumericAccusedCode;
    private JLabel lblArrestDateTime;
    private JLabel lblArrestSurrender;
    private JLabel lblArrestedBy;
    /**
     * Its text is rewritten by the arrested-by listener. It carries a red star while
     * txtArrestedByOther is editable and no star otherwise.
     */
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
    private JLabel lblLivingStatusOtherDetail;
    /**
     * Label of the occupation detail row. It is created hidden and without bounds, and only the
     * living-status and occupation listeners position it.
     */
    private JLabel otherOccupationDetailsLabel;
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
    private JLabel lblState;


    // Builds the tabs, fields, buttons and listeners of the arrest/surrender entry screen.
    private void initComponents()
    {
        // Fields used here without null checks must already be set: resBundle, policy,
        // accusedSuspectIDto, and arrestMemoAddNewAccused with its agePanel.ageYearsTextField.
        btnGrpArrestSurrender = new ButtonGroup();
        // Fourteen groups are created here. btnGrpPermissionOff is created later, right after the
        // intimation address panel. A group only enforces single selection and has no part in
        // placement.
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
        // Assigns the shared static field. Until the local of the same name is declared just
        // before the age listener, every use of arrestSurrenderEntryTab in this method refers to
        // this new pane.
        arrestSurrenderEntryTab = new JTabbedPane();
        // The details panel is created before its labels. Each component is added to its panel and
        // bounded later in the method, and the order of adding does not affect where it appears.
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
        // GD date and time boxes. SearchGDDialog is handed them together with txtGDNo, and both
        // are set read-only below, so only the dialog fills them.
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
        // The intimation tab's panel. It goes inside a vertical scroll pane, and the scroll pane,
        // not the panel, becomes the tab.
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
        // The juvenile apprehension fields are created with the others. Their texts are written
        // into the preview map even when the juvenile tab is not currently shown.
        cmbApprehensionCustody = new JComboBox<>();
        txtReasonApprehTxtfld = new JTextField();
        txtName = new JTextField();
        // Copy-given-to and child-name fields of the juvenile tab. The preview sends them as
        // fir_copy and name_jcwo.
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
        // The other-information tab is an outer panel that holds otherInfoTab. That nested tabbed
        // pane has the general and arrested-person sub-tabs.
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
        // A JTextArea used as a wrapping label for the file-size note. It is set up the same way
        // as the other read-only, borderless text areas on the screen.
        txtLabelDocFileSizeLimit = new JTextArea();
        btnAddDocTableRow = new JButton();
        lblMnd17 = new JLabel();
        lblMnd18 = new JLabel();
        lblMnd19 = new JLabel();
        lblMnd20 = new JLabel();
        // The arrested-person sub-tab. Besides the risk questions, it also receives the
        // verification and permission rows, which are built before the details tab is laid out.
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
        // A local, not a field. It is added once to the arrested-person panel beside the
        // permission question and is not referenced after construction.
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
        // The juvenile apprehension panel. It is added as tab 4 during construction, and later the
        // age listener removes it or adds it again.
        pnlApprehensionDetailsJuvenile = new JPanel();
        btnAddWitness = new JButton();
        // pnlHeader, pnlReadOnlyHeader, the tabbed pane and pnlButtons stack down the content pane
        // at y 0, 50, 100 and 497, all at x 25 and 1010 pixels wide.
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
        // Free-text name for an arrest by another person. It starts read-only, and the arrested-by
        // listener empties it whenever it locks the field again.
        txtArrestedByOther = new JTextField();
        // Address block for the intimation tab. It uses the same validationArea and focus policy
        // as the rest of the frame.
        intimationAddressPanel = new AddressInformationPanelNew(false, validationArea, policy, true);
        // Groups the permission Yes and No buttons. This group is created separately from the
        // fourteen made at the start of the method.
        btnGrpPermissionOff = new ButtonGroup();
        lblVerifiedInformation = new JLabel();
        // Verification checkbox beside lblVerifiedInformation on row y 280 of the arrested-person
        // panel. Its x of 220 matches the left Yes column.
        cbVerified = new JCheckBox();
        rbPermisionOffNo = new JRadioButton();
        rbPermisionOffYes = new JRadioButton();
        lblPermissionOff = new JTextArea();

        // Null layout: each child's position and size come only from its setBounds call, and
        // nothing resizes with the frame.
        getContentPane().setLayout(null);

        // The details tab uses two columns: labels at x 10 and 420, and inputs at x 200 and 670.
        // Rows are mostly 30 pixels apart, from y 11 down to 253.
        pnlArrestSurrenderDtls.setLayout(null);

        // This label goes to the arrested-person sub-tab, not to pnlArrestSurrenderDtls, which is
        // laid out below. The HTML wrapper adds a red asterisk as the mandatory mark; every
        // starred label uses the same pattern.
        lblVerifiedInformation.setText("<html><body>" + resBundle.getString("Invest_verified_info")
                + "<font color='red'> *</font></body></html>");
        // The label font comes from CCTNSAPP's font preferences. Every label and input that sets a
        // font on this screen takes it the same way.
        lblVerifiedInformation.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblVerifiedInformation);
        // At x 30 the label starts in the same column as the other arrested-person labels, and
        // cbVerified follows it at x 220.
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
        // The tooltip shows the localized description with the red star appended, so hovering over
        // the question explains it.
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
        // Sixty pixels wide, the same width as the Yes buttons in the x 220 column of this panel.
        cbVerified.setBounds(220, 280, 60, 23);
        // Yes sits at x 640, left of No at x 720, even though No joins the group first. Group
        // order has no effect on placement.
        btnGrpPermissionOff.add(rbPermisionOffNo);
        // The permission pair uses the right-hand answer columns, x 640 for Yes and 720 for No,
        // like the questions in the right half of the panel, but on row y 220 below them.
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
        // First row of the left column. Its rows continue at y 40, 70, 100, 130, 160, 190 and 220,
        // with the specific-details label at 253.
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

        // Plain text with no HTML and no star, so the court name and court type rows are not
        // marked mandatory.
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
        // First row of the right column. Its labels sit at x 420 and its inputs at x 670, on the
        // same y values as the left rows, so each line reads across.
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
        // At 258 pixels this label is wider than its neighbours, which gives the longer
        // police-station text room.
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
        // This row pairs with txtIntimateDatePS at x 670 and its date button at x 800, both on y
        // 190. The time field txtIntimateTimePS sits below it at y 220.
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
        // Arrested sits at x 229 and Surrendered at x 352, both on the first row beside the
        // starred label.
        rbArrested.setBounds(229, 11, 105, 23);

        pnlArrestSurrenderDtls.add(txtAlphaAccusedNo);
        // Accused code box on row y 130, 150 pixels wide like the other left-column inputs.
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
        // The preview copies this text to FIR_REG_NUM whether or not it is empty.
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
        // Unlike txtAlphaAccusedNo, this document gets no validationArea. txtCourtName,
        // txtMagistrate and the juvenile text fields are built the same way.
        txtGDNo.setDocument(new LimitedDocument(25));

        dateTextField.setBounds(241, 100, 65, 20);
        dateTextField.setEditable(false);
        pnlArrestSurrenderDtls.add(dateTextField);

        timeTextField.setBounds(307, 100, 40, 20);
        timeTextField.setEditable(false);
        pnlArrestSurrenderDtls.add(timeTextField);

        // The image comes from a new CommonUIControls instance. With no border painted and a white
        // background, the 20 x 20 button shows little besides its image.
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
        // Sent to the preview as COURT_NAME, even when it is empty.
        txtCourtName.setDocument(new LimitedDocument(100));

        // Each combo starts with only the select-prompt entry from the common properties. The
        // preview treats that prompt as "nothing chosen" and leaves the matching key out.
        cmbActionTaken.setModel(new DefaultComboBoxModel<>(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestSurrenderDtls.add(cmbActionTaken);
        // At 290 pixels this combo is wider than the 150-pixel inputs. It lines up with
        // txtSpecificDetails on the row below, which is also at x 200 and 290 wide.
        cmbActionTaken.setBounds(200, 220, 290, 22);

        cmbCourtType.setModel(new DefaultComboBoxModel<>(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestSurrenderDtls.add(cmbCourtType);
        // Court type sits at y 190, between court name at 160 and action taken at 220.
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
        // State combo on the first row of the right column. District and police station follow
        // below it at y 70 and 100.
        cmbState.setBounds(670, 40, 150, 22);

        txtArrestPS.setBounds(670, 190, 120, 20);
        txtArrestPS.setDocument(new LimitedDocument(100));

        cmbPS.setModel(new DefaultComboBoxModel<>(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestSurrenderDtls.add(cmbPS);
        // Police-station combo at y 100, on the row of its starred label. The preview reads it in
        // two places, and both put it under arrestps.
        cmbPS.setBounds(670, 100, 150, 22);

        pnlArrestSurrenderDtls.add(txtDistrict);
        txtDistrict.setBounds(730, 40, 120, 20);
        // Hidden when built, and nothing later in this method makes it visible.
        txtDistrict.setVisible(false);

        pnlArrestSurrenderDtls.add(txtMagistrate);
        txtMagistrate.setBounds(670, 160, 120, 20);
        // Magistrate name on row y 160 of the right column. It is the last details-tab input
        // registered with policy.
        txtMagistrate.setDocument(new LimitedDocument(80));

        pnlArrestSurrenderDtls.add(txtIntimateDatePS);
        txtIntimateDatePS.setBounds(670, 190, 120, 20);
        // Cannot be edited by typing. The date button on the same row calls
        // btnDTPIntimateDatePSActionPerformed.
        txtIntimateDatePS.setEditable(false);
        // Sets only the panel's own foreground. The red stars come from each label's HTML font
        // tag, not from this call.
        pnlArrestSurrenderDtls.setForeground(Color.RED);

        btnDTPIntimateDatePS.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btnDTPIntimateDatePSActionPerformed(evt);
            }
        });

        pnlArrestSurrenderDtls.add(btnDTPIntimateDatePS);
        // The two date buttons on this tab are 18 x 18, while the one on the intimation tab is 20
        // x 20.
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
        // Forty-eight pixels wide, enough room for the five characters of HH:MM, on the row below
        // the intimation date.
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
        // At x 880 on row y 250, to the right of txtSpecificDetails, which ends at x 490.
        btnClearArrestSurrender.setBounds(880, 250, 60, 23);

        // Gets the same HH:MM starting text and the same kind of focus handlers as the other two
        // time fields.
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
        // District combo at y 70, under the state combo. Both are 150 pixels wide.
        cmbDistrict.setBounds(670, 70, 150, 22);

        cmbBeatNo.setModel(new DefaultComboBoxModel<>(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestSurrenderDtls.add(cmbBeatNo);
        // Beat number combo at y 130. It is registered with policy, but the preview does not read
        // it.
        cmbBeatNo.setBounds(670, 130, 150, 22);

        // This listener is attached last of the three location combos, after the state and
        // district listeners.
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

        // The intimation tab also has a null layout: labels at x 10, inputs at x 250, rows at y
        // 10, 40, 70 and 100, and the address block below them from y 135.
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

        // Under the null layout the bounds decide the size. The 66 x 20 preferred size is not used
        // to place the field.
        txtIntimateDate.setPreferredSize(new Dimension(66, 20));
        pnlIntimationDetails.add(txtIntimateDate);
        txtIntimateDate.setBounds(250, 10, 124, 20);
        // Read-only. The preview slices characters 0 to 9 and 11 to 15 of its text, so a filled
        // value needs a ten-character date, one separator and a five-character time, 16 characters
        // in all.
        txtIntimateDate.setEditable(false);

        txtIntimateTime.setText("HH:MM");
        // Same focus wiring as the other HH:MM fields, routed to the intimation-time handlers.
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
        // Besides this LimitedDocument, the field is given the
        // allowAlphaNumericWithSlashHyphenComma rule further down. The preview sends its text as
        // intimrel.
        txtIntimateGivenTo.setDocument(new LimitedDocument(100));

        cmbIntimateRelation.setModel(new DefaultComboBoxModel<>(new String[] { CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlIntimationDetails.add(cmbIntimateRelation);
        // Relation combo. The preview sends its selection as relation unless it is the prompt.
        cmbIntimateRelation.setBounds(250, 70, 124, 22);

        txtIntimateRelativeName.setPreferredSize(new Dimension(66, 20));
        txtIntimateRelativeName.setVisible(false);
        pnlIntimationDetails.add(txtIntimateRelativeName);
        txtIntimateRelativeName.setBounds(250, 100, 124, 20);
        txtIntimateRelativeName.setDocument(new LimitedDocument(100));

        cmbIntimationMode.setModel(new DefaultComboBoxModel<>(new String[] { CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlIntimationDetails.add(cmbIntimationMode);
        // Mode-of-intimation combo at y 100. The preview does not read it.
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

        btnClearIntimation.setText(resBundle.getString("Invest_Clear"));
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
        // At x 850, right-aligned below the address panel. It has the same 60 x 23 size as the
        // Clear buttons on the other tabs.
        btnClearIntimation.setBounds(850, 540, 60, 23);
        // Without a layout manager the panel has no preferred size worked out from its children,
        // so this value sets the scroll range of the pane below.
        pnlIntimationDetails.setPreferredSize(new Dimension(800, 800));
        // The vertical scroll bar is always shown and there is never a horizontal one, so anything
        // wider than the viewport is cut off rather than scrolled.
        JScrollPane srlScrollPane = new JScrollPane(pnlIntimationDetails, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // A JTabbedPane sizes its tab components with its own layout, so these bounds do not set
        // the final size.
        srlScrollPane.setBounds(20, 100, 810, 375);

        // The scroll pane, not pnlIntimationDetails, is the tab component, so the tab scrolls its
        // content vertically.
        arrestSurrenderEntryTab.addTab("Invest_Intimation_Details", srlScrollPane);
        arrestSurrenderEntryTab.setTitleAt(1, resBundle.getString(arrestSurrenderEntryTab.getTitleAt(1)));

        // This tab holds only otherInfoTab, and the line-axis box layout stretches it across the
        // panel.
        pnlOtherInfo.setLayout(new BoxLayout(pnlOtherInfo, BoxLayout.LINE_AXIS));

        // General panel columns: left labels at x 20 with inputs at 260, and right labels at 490
        // with inputs at 700.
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
        // os.name is lowercased first, so the checks below match whatever case the platform
        // reports.
        String os = System.getProperty("os.name").toLowerCase();
        if (os.indexOf("windows") != -1)
        {
            // On Windows the field lines up with the other left inputs at x 260. On Linux it
            // starts 30 pixels further right, at x 290.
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
        // No at x 320 follows Yes directly: 260 + 60 = 320.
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
        // Detail text for living status 22. It is emptied each time a living-status or layout
        // branch hides it.
        txtLivingStatusOtherDetail.setDocument(new LimitedDocument(30, validationArea));
        pnlGeneralInfo.add(txtLivingStatusOtherDetail);
        txtLivingStatusOtherDetail.setVisible(false);

        cmbEduQual.setModel(new DefaultComboBoxModel<>(new String[] { CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlGeneralInfo.add(cmbEduQual);
        // Education combo on row y 75. The add button follows at x 390, ten pixels after the combo
        // ends at 380 (260 + 120).
        cmbEduQual.setBounds(260, 75, 120, 22);

        cmbOccup.setModel(new DefaultComboBoxModel<>(new String[] { CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlGeneralInfo.add(cmbOccup);
        // Occupation combo at y 130 by default. The living-status listener drops it to y 160 for
        // status 22.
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
        // Added hidden. Its bounds are set later by the occupation and living-status listeners.
        pnlGeneralInfo.add(otherOccupationDetailsTxtfld);
        otherOccupationDetailsTxtfld.setVisible(false);

        lblArrestedBy.setText("<html><body>" + resBundle.getString("Invest_Arrested_by")
                + "<font color='red'> *</font></body></html>");
        lblArrestedBy.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblArrestedBy);
        // Default right-column rows: arrested-by at y 40, the other-person prompt at 66,
        // fingerprints at 105, occupation at 130 and income group at 160.
        lblArrestedBy.setBounds(490, 40, 97, 18);

        otherIfAnyArrestedBy.setText("<html><body>"
                + resBundle.getString("If_Other_P_Person_Magistrate_Please") + "<body/><html/>");
        otherIfAnyArrestedBy.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(otherIfAnyArrestedBy);
        // Thirty pixels tall, so the prompt ends at y 96, just before the fingerprint label at
        // 105.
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
        // Thirty pixels tall at y 253, starting three pixels below the top of txtSpecificDetails,
        // which runs from y 250 to 272.
        lblSelectSpecificDetails.setBounds(10, 253, 102, 30);

        // Created and placed on the details tab here, but the preview does not read it.
        txtSpecificDetails = new JTextField();
        txtSpecificDetails.setBounds(200, 250, 290, 22);
        pnlArrestSurrenderDtls.add(txtSpecificDetails);

        txtArrestedByOther.setBounds(700, 70, 200, 22);
        // Other-person name field at y 70, directly under cmbArrestedBy at 40.
        pnlGeneralInfo.add(txtArrestedByOther);
        // Stays read-only until cmbArrestedBy selects a key that needs the other-person details.
        txtArrestedByOther.setEditable(false);
        txtArrestedByOther.setDocument(new LimitedDocument(30, validationArea));

        lblIncGrp.setText(resBundle.getString("Invest_Income_Group"));
        lblIncGrp.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblIncGrp);
        // Income group label at y 160 by default. The age listener stars it for juvenile ages and
        // removes the star otherwise.
        lblIncGrp.setBounds(490, 160, 107, 18);

        cmbArrestedBy.setModel(new DefaultComboBoxModel<>(new String[] { CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlGeneralInfo.add(cmbArrestedBy);
        // Arrested-by combo at y 40. Its listener is attached right after it is placed.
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
                // Any other key takes the else branch, including null if no map entry matches the
                // shown text. Because each comparison puts the literal first, a null key does not
                // throw.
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
        // Fingerprint answers at x 700 and 760 on y 100. The preview writes fptaken from them.
        rbFingerPrintTakenYes.setBounds(700, 100, 60, 23);

        btnGrpGenInfoFingerPrintTaken.add(rbFingerPrintTakenNo);
        rbFingerPrintTakenNo.setText("Invest_No");
        pnlGeneralInfo.add(rbFingerPrintTakenNo);
        rbFingerPrintTakenNo.setBounds(760, 100, 60, 23);

        btnClearOtherGenInfo.setText(resBundle.getString("Invest_Clear"));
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
        // Default position y 275. The two layout listeners move it to 320, 330, 350 or 380 as
        // detail rows appear, and back to 275 when none are shown.
        btnClearOtherGenInfo.setBounds(900, 275, 60, 23);

        lblUploadDocMsg.setText("<html><body>" + resBundle.getString("Invest_UploadDocument(s)")
                + "<font color='red'> *</font></body></html>");
        lblUploadDocMsg.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblUploadDocMsg);
        // Default row y 206. The layout listeners later use 200, 240, 270 or 300 for the same
        // label.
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
        // Seventy pixels tall under the upload label, so the note can wrap over several lines
        // within 130 pixels of width.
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
        // Add-row button at x 900, on the upload label's row.
        btnAddDocTableRow.setBounds(900, 200, 60, 23);

        // An anonymous DefaultTableModel subclass that overrides only isCellEditable. Its three
        // columns are added right after it.
        educationalTableModel = new DefaultTableModel()
        {

            // Only column 2, the delete button, is editable, so its cell editor gets the clicks.
            // The serial number and qualification text cannot be edited in place.
            public boolean isCellEditable(int row, int column)
            {
                // Logs each call. JTable consults this method whenever an edit might start, so it
                // can run often.
                logger.log(6, "isCellEditable(int row, int column)");
                boolean cellEditable = false;
                if (column == 2)
                {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        // Column 2's header text becomes that column's identifier. That is how getColumn later
        // finds the delete column by resBundle.getString("Invest_Delete").
        educationalTableModel.addColumn(resBundle.getString("Invest_Doc_SNo"));
        educationalTableModel.addColumn(resBundle.getString("Invest_Education_Qualifications"));
        educationalTableModel.addColumn(resBundle.getString("Invest_Delete"));
        educationalTable = new JTable(educationalTableModel);
        // Not focusable, so keyboard focus stays on the form fields around the table.
        educationalTable.setFocusable(false);
        JTableHeader anHeader1 = educationalTable.getTableHeader();
        // With reordering off, view column 2 always matches model column 2, which the
        // getColumnModel().getColumn(2) calls rely on.
        educationalTable.getTableHeader().setReorderingAllowed(false);
        // The header width of 450 equals the sum of the column widths set below: 50 + 350 + 50.
        anHeader1.setPreferredSize(new Dimension(450, 22));
        anHeader1.setForeground(Color.WHITE);
        anHeader1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader1.setBackground(Color.decode("#2b6ac1"));
        educationalTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        educationalTable.getColumnModel().getColumn(1).setPreferredWidth(350);
        educationalTable.getColumnModel().getColumn(2).setPreferredWidth(50);

        JScrollPane mpDetailsLangScrollPane = new JScrollPane(educationalTable,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        // The pane is 360 pixels wide with no horizontal scroll bar, so JTable's default
        // auto-resize mode shrinks the 450 pixels of preferred column widths to fit the viewport.
        mpDetailsLangScrollPane.setBounds(
                20, 100, 360, 75);
        pnlGeneralInfo.add(mpDetailsLangScrollPane);

        educationalAddButton = new JButton(
                resBundle.getString("Invest_Doc_Add"));
        // Add button at x 390 beside cmbEduQual. It is 20 pixels tall, against the combo's 22.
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
                // equals is called directly on the selected item, so cmbEduQual must have a
                // selection when this button is pressed.
                logger.log(6, "Inside educationalAddButton()");
                // While the prompt is selected, an error dialog asks for a qualification and no
                // row is added.
                if (!cmbEduQual.getSelectedItem().equals(
                        CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))
                {
                    // Both branches add the same row. Only the non-empty branch looks for a
                    // duplicate, because an empty table cannot hold one.
                    if (educationalTable.getRowCount() > 0)
                    {
                        boolean present = false;
                        // Compares the selected text with column 1 of every row; the match is
                        // exact and case-sensitive. A match shows the already-exists error and
                        // adds nothing.
                        for (int i = 0; i < educationalTable.getRowCount(); i++)
                        {
                            // The cast assumes String items, which holds for the prompt model set
                            // on this combo.
                            if (((String) cmbEduQual.getSelectedItem()).equals(educationalTable
                                    .getValueAt(i, 1)))
                            {
                                present = true;
                            }
                        }
                        // A duplicate shows the dialog and adds nothing, but the combo is still
                        // reset to the prompt after this branch.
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
                        // With an empty table the new row's serial number is 0 + 1 = 1.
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
                    // The prompt is still selected, so only the error dialog appears. The table
                    // and the combo are left as they are.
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
        // The vertical bar is always shown and the horizontal one never is. This scroll pane
        // becomes the general sub-tab.
        JScrollPane pnlGeneralInfoScroll = new JScrollPane(pnlGeneralInfo, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        pnlGeneralInfoScroll.setBounds(20, 100, 810, 375);
        otherInfoTab.addTab("Invest_General_Information", pnlGeneralInfoScroll);
        // The sub-tab is added under its key and then retitled with the localized text, the same
        // two steps as for the main tabs.
        otherInfoTab.setTitleAt(0, resBundle.getString(otherInfoTab.getTitleAt(0)));

        pnlArrestPersonDtls.setLayout(null);

        lblInvestDangerous.setText(resBundle.getString("Invest_Dangerous"));
        lblInvestDangerous.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblInvestDangerous);
        // Arrested-person panel columns: labels at x 30 and 420, Yes buttons at 220 and 640, No
        // buttons at 300 and 720.
        lblInvestDangerous.setBounds(30, 10, 170, 18);

        lblPrevJumpBail.setText(resBundle.getString("Invest_Previously_Jump_Bail"));
        lblPrevJumpBail.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblPrevJumpBail);
        lblPrevJumpBail.setBounds(30, 40, 170, 18);

        // HTML label without a star, so the bail-jump details row is not marked mandatory.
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
        // Photo taken starts at y 130 in the right column, because txtLabelCommitCrime covers y 70
        // to 120 (70 + 50).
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
        // Proclaimed-offender row at y 260, below the permission question at y 220.
        lblProclaimedOffender.setBounds(30, 260, 170, 23);

        btnGrpInvDng.add(rbDangerousYes);
        rbDangerousYes.setText("Invest_Yes");
        pnlArrestPersonDtls.add(rbDangerousYes);
        // The Yes button is added here, but its No partner is added only after the arrested-person
        // Clear button.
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

        // No is grouped and added before Yes here. The bounds still put Yes at x 220 and No at x
        // 300.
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
        // Wanted-in-other-case combo at x 640, y 190, under the right column's wanted question at
        // y 160.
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
        // Bail-jump combo at x 220, y 70, on the details row under the previous-bail-jump
        // question.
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

        // Proclaimed offender also groups No first. Yes still sits at x 220 and No at x 300.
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
        // 210 x 50 at x 420, y 70, ending at x 630, just before the Yes column at 640.
        txtLabelCommitCrime.setBounds(420, 70, 210, 50);

        btnClearOtherArrestInfo.setText(resBundle.getString("Invest_Clear"));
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
        // Clear button at x 730, y 250 on the arrested-person panel.
        btnClearOtherArrestInfo.setBounds(730, 250, 60, 23);
        // Completes the dangerous question's group. Placement follows the bounds below, not the
        // order in which buttons were added.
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
        // The preview sends this details text only when previous-bail-jump Yes is selected.
        txtPrevJumpBailDtls.setDocument(new LimitedDocument(1000, validationArea));

        pnlArrestPersonDtls.add(txtKnowCrimeDtls);
        txtKnowCrimeDtls.setBounds(170, 230, 60, 20);
        txtKnowCrimeDtls.setBounds(220, 190, 150, 22);
        txtKnowCrimeDtls.setDocument(new LimitedDocument(1000, validationArea));

        pnlArrestPersonDtls.add(txtWantOtherDtls);
        txtWantOtherDtls.setBounds(240, 230, 60, 20);
        txtWantOtherDtls.setBounds(640, 190, 150, 22);
        txtWantOtherDtls.setDocument(new LimitedDocument(1000, validationArea));

        // Second sub-tab, at index 1 of otherInfoTab.
        otherInfoTab.addTab("Invest_Arrested_Person_Detail", pnlArrestPersonDtls);
        otherInfoTab.setTitleAt(1, resBundle.getString(otherInfoTab.getTitleAt(1)));
        pnlOtherInfo.add(otherInfoTab);
        // Other information becomes main tab 2, after the details and intimation tabs.
        arrestSurrenderEntryTab.addTab("Invest_Other_Information", pnlOtherInfo);
        arrestSurrenderEntryTab.setTitleAt(2, resBundle.getString(arrestSurrenderEntryTab.getTitleAt(2)));

        // Witness panel with a null layout. Only its Add New button is placed here.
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
        // Witness information becomes main tab 3.
        arrestSurrenderEntryTab.addTab("Invest_Witness_Information", pnlWitnessInfo);
        arrestSurrenderEntryTab.setTitleAt(3, resBundle.getString(arrestSurrenderEntryTab.getTitleAt(3)));
        // Juvenile panel layout: labels at x 10 and 410, inputs at x 250 and 620.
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
        // Fifty pixels tall, so the parent-name label spans y 70 to 120. Its field sits at y 80
        // rather than 70.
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
        // Reason for apprehension. Its text goes to the preview as apphrension_reson.
        txtReasonApprehTxtfld.setDocument(new LimitedDocument(1000));

        txtName.setPreferredSize(new Dimension(66, 20));
        pnlApprehensionDetailsJuvenile.add(txtName);
        txtName.setBounds(250, 80, 124, 20);
        // Sent to the preview as name_of_parent.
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

        // Added unconditionally, so a new frame shows all five tabs until the age field's document
        // changes and the age listener chooses a branch.
        arrestSurrenderEntryTab.addTab("Invest_Apprehension_JCL", pnlApprehensionDetailsJuvenile);
        arrestSurrenderEntryTab.setTitleAt(4, resBundle.getString(arrestSurrenderEntryTab.getTitleAt(4)));

        getContentPane().add(arrestSurrenderEntryTab);
        // The tabbed pane spans x 25 to 1035 and y 100 to 470, between the read-only header and
        // the buttons panel at 497.
        arrestSurrenderEntryTab.setBounds(25, 100, 1010, 370);

        // pnlHeader has no children. Its group layout holds only one stretchable gap with a
        // preferred size of 1010 x 50.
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
        // Bottom buttons sit at x 755, 820, 885 and 950, each 60 wide with a five-pixel gap:
        // Preview, Save, Submit, Close from left to right.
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

            // A plain text field fires changedUpdate only for attribute changes, not for typing.
            // This copy of the logic runs only if such a change happens.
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
                // An empty witness list skips the checks and goes straight to interimSave.
                // witnessList itself must not be null.
                if (witnessList.size() > 0)
                {
                    Iterator itr = witnessList.iterator();
                    while (itr.hasNext())
                    {
                        // dialog must be set whenever the list has entries. Each DTO is passed to
                        // it in list order, and nothing from the call is read here.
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
                // LANG_CD is the logged-in user's language id as a String. The district and
                // station names come from the same user DTO.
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
                        // A new ViewUtils is made for each row and used only for the two key
                        // lookups.
                        ViewUtils view = new ViewUtils();
                        boolean flag = false;
                        // get(i) needs the upload list to have at least as many entries as the
                        // table has rows. A shorter list throws IndexOutOfBoundsException.
                        if (getCrimeDetailsOtherDetailsUploadFileList().get(i) != null)
                        {
                            File file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                            if (file != null)
                            {
                                flag = true;
                                // UploadFileName and UploadFilepath are not declared in this
                                // listener, so they keep their values between rows and clicks. A
                                // row where flag stays false is skipped below.
                                UploadFileName = docUploadTable.getValueAt(i, 1).toString();
                                UploadFilepath = file.getPath();
                            }
                        }
                        else
                        {
                            // The size check keeps get(i) in range. A missing or short saved list
                            // leaves flag false, and the row is skipped.
                            if (arrestSurrenderDetailsDto.getFileUploadDtoList() != null
                                    && arrestSurrenderDetailsDto.getFileUploadDtoList().size() > i)
                            {
                                FileUploadDto fileUploadDto = (FileUploadDto) arrestSurrenderDetailsDto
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
                                // For example, if the subtype text maps to "14" and the type text
                                // maps to "1", key is 14 and key1 is 1, and the row qualifies when
                                // its file is an image.
                                int key = Integer.valueOf(view.getKeyForValue(fileSubTypeMapfull, docUploadTable.getValueAt(i, 4).toString()));
                                int key1 = Integer.valueOf(view.getKeyForValue(fileMap, docUploadTable.getValueAt(i, 3).toString()));
                                // The extension is everything from the last dot and is compared
                                // without regard to case: "Photo.Front.JPG" gives ".JPG", which
                                // matches. A name without a dot makes lastIndexOf return -1, and
                                // substring then throws.
                                int dotPos1 = UploadFileName.lastIndexOf(".");
                                String extention1 = UploadFileName.substring(dotPos1);
                                // Only image files whose subtype key is 14 and type key is 1 are
                                // copied for the preview. Other documents are left out.
                                if ((extention1.equalsIgnoreCase(".jpg")
                                        || extention1.equalsIgnoreCase(".gif")
                                        || extention1.equalsIgnoreCase(".jpeg")
                                        || extention1.equalsIgnoreCase(".png")
                                        || extention1.equalsIgnoreCase(".bitmap")
                                        || extention1.equalsIgnoreCase(".tiff"))
                                        && (key == 14)
                                        && (key1 == 1))
                                {
                                    // Called once per qualifying row, each time with the same
                                    // previewMap.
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
                // Always put, so FIR_REG_NUM is present even when the field is empty.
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
                    // The prompt comparison ignores case, and this stores the selected item object
                    // itself, not a copy of its text.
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
                // Address entries go in after OCCUPATION and before injury. As with the first
                // helper, any key it shares with a later put here is overwritten.
                arrestMemoAddNewAccused
                        .saveArrestPersonalAddressInformationPreview(previewMap);

                // The injury text always goes in, even when empty.
                previewMap.put("injury", txtInjuryCause.getText());
                if (txtArrestDate != null && txtArrestDate.getText().length() != 0)
                {
                    // The same date and time as ARREST_SURRENDER_DT and ARREST_SURRENDER_TIME,
                    // stored again under lower-case keys.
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
                // Physical-information entries go in between the intimation values and the Yes/No
                // answers.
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
                    // LIVING_STATUS is present only when a real status is chosen. INCOME_GROUP
                    // below follows the same rule.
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
                // This group tests No before Yes. The order does not change the result, since at
                // most one button in the group is selected.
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
                    // The likely-to-commit-crime question is sent under after_Bail_Commits_Crime.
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
                // GPF_NO takes the logged-in user's belt number, and PERSON_FULL_NAME takes the
                // staff name.
                previewMap.put("GPF_NO",CCTNSAPP.getLoggedInUserDto()
                        .getBeltNo());
                previewMap.put("PERSON_FULL_NAME",CCTNSAPP.getLoggedInUserDto().getPsStaffName());

                if (txtArrestDate != null && txtArrestDate.getText().length() != 0)
                {
                    // Writes ARREST_SURRENDER_DT again with the same first ten characters as
                    // before, so its value does not change.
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
                    // With a document set, getText returns "" for a blank field, so these juvenile
                    // keys are written even when the fields are empty.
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
                    // After this put the map is complete. Java evaluates the report call's
                    // arguments left to right, so the three helpers run next, just before
                    // PreviewArrest starts.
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
                int key = 0;
                if(cmbLivingStatus.getSelectedIndex() != 0){
                // Integer.valueOf throws NumberFormatException if the code is not numeric. get
                // throws IndexOutOfBoundsException if the list is shorter than the combo.
                key = Integer.valueOf((String) liveStatusValueList.get(cmbLivingStatus.getSelectedIndex()));}
                int key2 = 0;
                if(cmbOccup.getSelectedIndex() != 0){
                // The occupation code is read the same way, so a change of living status also
                // takes the current occupation into account.
                key2 = Integer.valueOf((String) occupationValueList.get(cmbOccup.getSelectedIndex()));
                }
                
                // Worked positions for the right-hand column. With no extra rows: arrested-by at y
                // 40, fingerprints at 100, occupation at 130, income group at 160, and the upload
                // block at 200. With living status 22, a detail row at 40 pushes arrested-by to
                // 70, fingerprints to 130, occupation to 160, income group to 190, and the upload
                // block to 240. With 22 and 140 together, the occupation detail row at 190 pushes
                // income group to 220.
                if(key2 == 140){
                    
                    
                    if(key == 22)
                {
                	 // Here the upload block starts at y 240, with the table at 250 and Clear at
                	 // 330. For the same two codes, the occupation listener uses 300, 310 and 380,
                	 // so the final position depends on which combo changed last.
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
                	// The living-status detail row becomes visible at y 40. The occupation detail
                	// pair is placed at y 190, but its visibility stays as the occupation listener
                	// last set it.
                	lblLivingStatusOtherDetail.setVisible(true);
                	txtLivingStatusOtherDetail.setBounds(700, 40, 200, 22);
                	txtLivingStatusOtherDetail.setVisible(true);
                	otherOccupationDetailsTxtfld.setBounds(700, 190, 200, 22);
                	otherOccupationDetailsLabel.setBounds(490, 190, 107, 18);
                }
                    else
                    {
                    	 // Occupation 140 without status 22: the right column keeps its default
                    	 // rows down to occupation at 130, income group drops to 190, and the
                    	 // occupation detail pair goes to 160.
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
                if(key == 22)
                {
                	 // Status 22 without occupation 140: the same shifted rows as the combined
                	 // case down to occupation at 160, with income group at 190 because there is
                	 // no occupation detail row.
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
                	// Neither code: every moved row returns to its default, and the occupation
                	// detail pair is not touched here.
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
                logger.log(6, "  cmbOccup.addItemListener()");            	
                int key = 0;
                // Index 0 again stands for the prompt and leaves the code at 0.
                if(cmbOccup.getSelectedIndex() != 0){
                	
                key = Integer.valueOf((String) occupationValueList.get(cmbOccup.getSelectedIndex()));}
                int key2 = 0;
                if(cmbLivingStatus.getSelectedIndex() != 0){
                key2 = Integer.valueOf((String) liveStatusValueList.get(cmbLivingStatus.getSelectedIndex()));}
                
                // With status 22 the income group sits 30 pixels lower than in the matching branch
                // without it: 220 instead of 190 with occupation 140, and 190 instead of 160
                // without it.
                if(key2 == 22){
                    
                if(key == 140)
                {
                	lblUploadDocMsg.setBounds(20, 300, 131, 18);
                	txtLabelDocFileSizeLimit.setBounds(20, 320, 130, 70);
                	btnAddDocTableRow.setBounds(900, 300, 60, 23);
                	btnClearOtherGenInfo.setBounds(900, 380, 60, 23);
                	scrollPaneDocTable.setBounds(180, 310, 700, 105);
                	
                	lblIncGrp.setBounds(490, 220, 107, 18);
                	cmbIncGrp.setBounds(700, 220, 200, 22);
                	// The detail pair goes to y 190, below the occupation combo, which the
                	// living-status listener placed at 160 for status 22, and becomes visible.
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
                	
                	// Occupation goes back to row 160, where the living-status listener places it
                	// for status 22.
                	lblOccupation.setBounds(490, 160, 107, 18);
                	cmbOccup.setBounds(700, 160, 200, 22);
                	lblIncGrp.setBounds(490, 190, 107, 18);
                	cmbIncGrp.setBounds(700, 190, 200, 22);
                }
                }
                else if(key == 140)
                {
                	// Occupation 140 without status 22 puts the detail row at 160, directly under
                	// the occupation combo, which sits at 130 when the status is not 22.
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
                	// The hidden pair is parked at row 220 and emptied, so no old text remains in
                	// it.
                	otherOccupationDetailsLabel.setBounds(490, 220, 107, 18);
                	otherOccupationDetailsTxtfld.setBounds(700, 220, 200, 22);
                	otherOccupationDetailsTxtfld.setVisible(false);  
                	otherOccupationDetailsLabel.setVisible(false);
                	otherOccupationDetailsTxtfld.setText("");
                }
                
            }
        });
        getContentPane().add(pnlButtons);
        // The buttons panel sits at y 497, 27 pixels below the tabbed pane's bottom edge at 470
        // (100 + 370).
        pnlButtons.setBounds(25, 497, 1010, 30);

        pnlReadOnlyHeader.setLayout(null);

        lblReadOnlyName.setText("Name");
        pnlReadOnlyHeader.add(lblReadOnlyName);
        // Three label-and-field pairs at x 20/160, 350/490 and 680/820. Each label and field is
        // 140 wide, each field follows its label directly, and the pairs are 50 pixels apart.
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
        // The read-only header fills y 50 to 100, between pnlHeader and the tabbed pane.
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
        // The intimation tab's entries start here with txtIntimateGivenTo and end with its Clear
        // button.
        policy.addIndexedComponent(txtIntimateGivenTo);
        policy.addIndexedComponent(cmbIntimateRelation);
        policy.addIndexedComponent(txtIntimateRelativeName);
        policy.addIndexedComponent(cmbIntimationMode);
        policy.addIndexedComponent(btnClearIntimation);
        // The general-information entries start with txtInjuryCause.
        policy.addIndexedComponent(txtInjuryCause);
        policy.addIndexedComponent(rbMedExamYes);
        policy.addIndexedComponent(rbMedExamNo);
        policy.addIndexedComponent(cmbLivingStatus);
        policy.addIndexedComponent(cmbEduQual);
        policy.addIndexedComponent(cmbOccup);
        // Registered right after cmbOccup and before cmbArrestedBy, even though it is drawn below
        // the occupation row.
        policy.addIndexedComponent(otherOccupationDetailsTxtfld);
        policy.addIndexedComponent(cmbArrestedBy);
        policy.addIndexedComponent(rbFingerPrintTakenYes);
        policy.addIndexedComponent(rbFingerPrintTakenNo);
        policy.addIndexedComponent(cmbIncGrp);
        // Arrested-person entries put Yes before No in each pair. Left-column questions come
        // first, then the right-column ones, then proclaimed offender.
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
}
