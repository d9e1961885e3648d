/*
 * Builds and resets an internal frame for recording the arrest or surrender details of one
 * accused, filled from an AccusedSuspectIDto. The constructor chooses an FIR/NCR or petty case
 * number, loads the resource bundles, creates the components, lays out the header, then runs a
 * fixed sequence of init calls before copying the accused's name and relative into read-only
 * fields. Each clearInput method resets one tab by walking an array of combos, text fields or
 * button groups, then restoring a few fields to their defaults. The tab pane and both bundles are
 * static, so every instance of the frame shares them and each new construction reassigns the
 * bundles.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ActSectionDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * Internal frame for entering the arrest / surrender details of an accused.
 */
public class ArrestSurrenderEntrySectionVerTwo extends JInternalFrame implements FIRInterface, JALVOVIAFrame {
    private DefaultTableModel educationalTableModel;
    private JTable educationalTable;

    /**
     * Set in the constructor as "87" followed by the logged-in police station id, the date and
     * time read from the database, and the user name, concatenated with no separators.
     */
    private String uniqueCode;
    /**
     * Set to true only when the DTO flags arrest via GD; when true the header omits the FIR number
     * labels.
     */
    private boolean isArrestViaGDSelected;
    /**
     * Static, so every instance of this frame refers to the same pane; the constructor removes tab
     * index 4 from it for adult accused.
     */
    public static JTabbedPane arrestSurrenderEntryTab;
    private JButton btnPrint;
    private JButton btnSave;
    private JComboBox cmbBeatNo;
    private JComboBox cmbDistrict;
    private JComboBox cmbPS;
    private JLabel lblFIRPettyCash;
    private JPanel pnlHeader;
    private JPanel pnlApprehensionDetailsJuvenile;
    private JRadioButton rbDangerousNo;
    private JRadioButton rbGenArmNo;
    private JRadioButton rbKnowCriminalNo;
    private JRadioButton rbLikeCommitNo;
    private JRadioButton rbLikeJumpNo;
    private JRadioButton rbOppAccompNo;
    private JRadioButton rbPhotoTakenNo;
    private JRadioButton rbPrevJumpNo;
    private JRadioButton rbProcOffNo;
    private JRadioButton rbRecidivistNo;
    private JRadioButton rbWantOtherNo;
    private JTextField txtArrestDate;
    private JTextField txtArrestTime;
    private JTextField txtFIRNo;
    private JTextField txtIntimateDate;
    private JTextField txtIntimateDatePS;
    private JTextField txtIntimateTime;
    private JTextField txtIntimateTimePS;
    private JTextField txtReadOnlyName;
    private JTextField txtReadOnlyRelativeName;
    private JTextField txtReadOnlyRelativeType;
    private JTextField txtSpecificDetails;
    private JTable docUploadTable;
    /**
     * Both bundles are static and are reloaded with the current user's locale each time a frame is
     * constructed.
     */
    private static ResourceBundle resBundle;
    private static ResourceBundle resourceBundal;
    private IndexedFocusTraversalPolicy policy;

    /**
     * Key looked up in the common properties to get the placeholder text that becomes the single
     * entry of a reset combo box.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private JRadioButton rbPermisionOffNo;
    private JRadioButton rbPermisionOffYes;
    private JCheckBox cbVerified;
    private ButtonGroup btnGrpPermissionOff;
    /**
     * The clearInput methods iterate these arrays, so they must be populated before any reset
     * runs, and every combo in them needs at least one item.
     */
    private JComboBox[] cmbArrayTab1;
    private JTextField[] txtArrayTab1;
    private JTextField[] txtArrayTab2;
    private JComboBox[] cmbArrayTab2;
    private ButtonGroup[] btnGrpArrayTab3By1;
    private JTextField[] txtArrayTab3By1;
    private JComboBox[] cmbArrayTab3By1;
    private JTextField[] txtArrayTab3By2;
    private JComboBox[] cmbArrayTab3By2;
    private String firNumber;
    private String firOrNcr;
    private Container con;
    private ArrayList<String> relativeValueList;
    private AccusedSuspectIDto accusedSuspectIDto;
    private DocTableModel docDetailsUploadTableModel;
    private ArrestMemoAddNewAccused arrestMemoAddNewAccused;
    private Boolean firSelected;
    JTextArea validationArea;
    ArrestMemoFirSearch arrestMemoFirSearch;
    private AccusedInfoNew dialog;
    public String firDateTime = null;
    public String pettyCaseDateTime = null;
    List<ActSectionDto> lstActSectionList;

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
        // When the kalandra value is "kal", ignoring case, the petty case number becomes
        // firNumber; in every other case, including null, the FIR/NCR registration number is used.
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
        uniqueCode = "87" + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()
                + JalvoviaFormatUtils.getDateAndTimeFromDatabase() + CCTNSAPP.getLoggedInUserDto().getUserName();
        resBundle = ResourceBundle.getBundle("properties.ArrestSurrendered",
                accusedSuspectIDto.getLoggedInUserDto().getLocale());
        String propFileName = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        this.arrestMemoAddNewAccused = accusedFrame;
        // The GD block below dereferences btnSave, btnPrint, lblFIRPettyCash and txtFIRNo, so
        // those components must exist once this call returns.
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
        // The frame is placed at a fixed 1050 by 530 size, 116 pixels from the top of its
        // container.
        this.setBounds(0, 116, 1050, 530);

        con = this.getContentPane();
        con.setVisible(true);
        con.setBackground(Color.WHITE);

        JLabel arrestSurrenderDetailsLabel = new JLabel(resBundle.getString("Arrest_Surrendered_Details"));
        arrestSurrenderDetailsLabel.setBounds(10, 4, 400, 30);
        arrestSurrenderDetailsLabel.setForeground(titleColor);
        pnlHeader.add(arrestSurrenderDetailsLabel);
        // With a firNumber ending in "...12345", the value label shows only "2345".
        if (!isArrestViaGDSelected) {
            JLabel firNumberLabel = new JLabel(resBundle.getString("Invest_FIR_Slash_Petty_Case_No."));
            firNumberLabel.setBounds(450, 10, 200, 20);
            firNumberLabel.setForeground(foreGround);
            pnlHeader.add(firNumberLabel);

            JLabel firNumberValueLabel = new JLabel();
            firNumberValueLabel.setBounds(580, 10, 150, 20);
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

        // A null layout makes the header honour the setBounds coordinates given to each label and
        // the separator above.
        pnlHeader.setLayout(null);
        docDetailsUploadTableModel = new DocTableModel();
        docDetailsUploadTableModel = new DocTableModel();
        JalvoviaGenericUtilityDao genericDao = new JalvoviaGenericUtilityDao();
        // The order matters: the control arrays and master lists are prepared before the tables,
        // the UI, the validators and the combo data sources that depend on them.
        initControlArrays();
        initMasterLists(genericDao);
        initDocTable();
        initWitnessTable();
        initUI();
        initJALVOVIAValidators();
        setComboBoxDataSources();
        String relativeValue = accusedSuspectIDto.getAccusedDetailsDto().getPersonalInfoDto().getRelationType();
        relativeValue = (relativeValue == null) ? "" : relativeValue;
        // Stops at the first entry equal to the accused's relation type; for an empty or unmatched
        // relation type the loop runs to relativeValueList.size().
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
        // Runs after the read-only name fields and the dialog are set up, and uses the same DAO
        // instance as initMasterLists.
        setComponentValues(accusedSuspectIDto, genericDao);
        // An age of 18 or more, or an age of 0, hides the juvenile apprehension panel and removes
        // tab 4; for example, age 17 keeps both, and a null personal info DTO also keeps both.
        if (accusedSuspectIDto.getAccusedDetailsDto().getPersonalInfoDto() != null
                && (accusedSuspectIDto.getAccusedDetailsDto().getPersonalInfoDto().getAge() >= 18
                        || accusedSuspectIDto.getAccusedDetailsDto().getPersonalInfoDto().getAge() == 0)) {
            pnlApprehensionDetailsJuvenile.setVisible(false);
            arrestSurrenderEntryTab.removeTabAt(4);
        }
        // The same policy object is registered with the parent accused frame and with this frame,
        // so focus order is shared between them.
        arrestMemoAddNewAccused.addIndexedTraversalPolicy(this.policy);
        this.setFocusTraversalPolicy(this.policy);
    }

    private void clearInputTab1() {

        // Clearing ComboBoxes
        for (JComboBox cmb : this.cmbArrayTab1) {
            // JComboBox.setSelectedIndex(0) throws IllegalArgumentException if a combo has no
            // items.
            cmb.setSelectedIndex(0);
        }

        // Clearing TextFields
        for (JTextField txt : this.txtArrayTab1) {
            txt.setText("");
        }

        // Replacing the models drops any districts, stations or beats that were loaded, leaving
        // only the placeholder entry.
        this.cmbDistrict.setModel(new DefaultComboBoxModel<>(
                new String[] { CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO) }));

        this.cmbPS.setModel(new DefaultComboBoxModel<>(
                new String[] { CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO) }));

        this.cmbBeatNo.setModel(new DefaultComboBoxModel<>(
                new String[] { CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO) }));

        // The FIR field is refilled with the last four digits of firNumber, not cleared.
        this.txtFIRNo.setText(JALVOVIAUtil.getLastNDigit(this.firNumber, 4));

        this.txtArrestDate.setEditable(false);
        this.txtArrestTime.setEditable(false);
        // "HH:MM" serves as a format hint in the time fields; the arrest date and both intimation
        // date fields are made read-only.
        this.txtArrestTime.setText("HH:MM");

        this.txtIntimateDatePS.setEditable(false);
        this.txtIntimateTimePS.setText("HH:MM");

        this.txtIntimateDate.setEditable(false);

    }

    /**
     * Resets the second tab's combos to their first item, empties its text fields and restores the
     * intimation time hint.
     */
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

    /**
     * Resets the third tab's first section, including the educational and document tables, and
     * deselects every radio button group it holds.
     */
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
            btnGrp.clearSelection();
        }

        // Clearing Documents Detail Table
        this.docUploadTable.clearSelection();

        // Rows are removed from the last to the first so each remaining index stays valid; with
        // three rows it removes index 2, then 1, then 0.
        for (int iLoop = docDetailsUploadTableModel.getRowCount(); iLoop > 0; iLoop--) {
            docDetailsUploadTableModel.removeRow(iLoop - 1);
        }

        this.docUploadTable.repaint();
    }

    /**
     * Resets the second section of the third tab to its default answers rather than to blank.
     */
    private void clearInputTab3By2() {

        // Clearing ComboBoxes
        for (JComboBox cmb : this.cmbArrayTab3By2) {
            cmb.setSelectedIndex(0);
        }

        // Each of these yes/no questions returns to "No" by selecting its No button.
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
        // The specific details field is made read-only again by this reset.
        this.txtSpecificDetails.setEditable(false);

        // clearSelection on the group leaves neither permission option chosen, so this question,
        // unlike the others, has no default answer.
        this.rbPermisionOffNo.setSelected(false);
        this.rbPermisionOffYes.setSelected(false);
        this.btnGrpPermissionOff.clearSelection();

        // The verified box is restored to checked, not cleared.
        this.cbVerified.setSelected(true);

        // Clearing TextFields
        for (JTextField txt : this.txtArrayTab3By2) {
            txt.setText("");
        }
    }

}
