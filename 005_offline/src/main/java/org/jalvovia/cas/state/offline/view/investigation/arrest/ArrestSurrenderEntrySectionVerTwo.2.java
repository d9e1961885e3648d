/*
 * Builds and resets a Swing internal frame for entering an accused person's arrest or surrender
 * details against an FIR, NCR or petty case. The constructor takes the accused DTO, picks the case
 * number to show, loads two resource bundles, then builds the header, control arrays, master
 * lists, document and witness tables, validators and combo sources in a fixed order. It then fills
 * the read-only accused fields and shares its focus traversal policy with the parent add-accused
 * frame. The private clear methods reset each tab's group of controls to defaults, so the control
 * arrays must be filled before any of them runs.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import com.itextpdf.text.Font;

import java.awt.Color;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.investigation.arrest.ArrestSurrenderBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

public class ArrestSurrenderEntrySectionVerTwo extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    JTextArea validationArea;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();
    static JalvoviaLogger logger = JalvoviaLogger.getInstance(ArrestSurrenderEntrySectionVerTwo.class.getName());
    ArrestMemoFirSearch arrestMemoFirSearch;
    private int flag = 0;
    Font blk_Norm_9H;
    Font blk_Bold_9H;       
    private ArrestSurrenderDetailsWitnessDto witness = new ArrestSurrenderDetailsWitnessDto();
    private AccusedInfoNew dialog;
    private JButton gdSearchButton;
    private SearchGDDialog searchGDDialog;
	public String fullGDNumber = null;
    public String fullGdDateTime = null;
    public String firDateTime = null;
    public String pettyCaseNum = null;
    public String gdtcd;
    List lstActSectionList;
    ViewArrestSurrenderEntrySection viewArrestMemo;
    ArrestSurrenderDetailsDto arrestSurrenderDetailsDto = new ArrestSurrenderDetailsDto();

    /**
     * accusedSuspectIDto must be non-null and carry a logged-in user, accused details and personal
     * info, because each is dereferenced without checks. The policy is created first so that the
     * same instance can be registered on both frames at the end.
     */
    public ArrestSurrenderEntrySectionVerTwo(ArrestMemoFirSearch arrestMemoFirSearch, AccusedSuspectIDto accusedSuspectIDto, ArrestMemoAddNewAccused accusedFrame, List lstActSectionList, JTextArea validationArea) {
        policy = new IndexedFocusTraversalPolicy();
        // The literal is on the left, so a null kalandra value compares false and the FIR or NCR
        // registration number is used; "KAL" in any case selects the petty case number.
        if ("kal".equalsIgnoreCase(accusedSuspectIDto.getKalandra())) {
            firNumber = accusedSuspectIDto.getPettyCaseNum();
        } else {
            firNumber = accusedSuspectIDto.getStrFirNcrRegnNo();
        }
        firOrNcr = accusedSuspectIDto.getStrFirOrNcr();
        firDateTime = accusedSuspectIDto.getStrFirRegDate();
        this.accusedSuspectIDto = accusedSuspectIDto;
        this.arrestMemoFirSearch = arrestMemoFirSearch;
        this.lstActSectionList = lstActSectionList;
        this.validationArea = validationArea;
        // The cast assumes the look and feel supplies a BasicInternalFrameUI; any other UI class
        // throws ClassCastException here.
        BasicInternalFrameUI bi = (BasicInternalFrameUI) this.getUI();
        // Both bundles are static, so every construction replaces them for all instances. This one
        // follows the DTO user's locale, while the next follows the application-wide logged-in
        // user's locale, both in the bundle name and as the lookup locale.
        resBundle = ResourceBundle.getBundle("properties.ArrestSurrendered", accusedSuspectIDto.getLoggedInUserDto().getLocale());
        resourceBundal = ResourceBundle.getBundle("properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        initComponents();
        arrestMemoAddNewAccused = accusedFrame;
        initNewComponents();
        this.setBorder(null);
        // Removing the north pane drops the title bar, and together with the null border the frame
        // shows as a plain panel at fixed bounds.
        bi.setNorthPane(null);

        setResizable(false);
        setBounds(0, 116, 1050, 530);
        con = this.getContentPane();
        con.setVisible(true);
        con.setBackground(Color.WHITE);

        JLabel arrestSurrenderDetailsLabel = new JLabel(resBundle.getString("Arrest_Surrendered_Details"));
        arrestSurrenderDetailsLabel.setBounds(10, 4, 400, 30);
        arrestSurrenderDetailsLabel.setForeground(titleColor);
        pnlHeader.add(arrestSurrenderDetailsLabel);

        // Label indicating mandatory fields
        JLabel mandatoryIndicationLabel = new JLabel();
        mandatoryIndicationLabel.setText(resBundle.getString("Arrest_Surrendered_Manadatory_Fields"));
        mandatoryIndicationLabel.setForeground(Color.red);
        mandatoryIndicationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mandatoryIndicationLabel.setBounds(880, 15, 500, 16);
        pnlHeader.add(mandatoryIndicationLabel);

        // Horizontal Separator after mandatory label
        JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(10, 30, 1007, 3);
        pnlHeader.add(headerSeperator);

        // With a null layout, the header's children appear only at the coordinates given by their
        // setBounds calls.
        pnlHeader.setLayout(null); // Absolute positioning for the header panel
        docDetailsUploadTableModel = new DocTableModel();
        docDetailsUploadTableModel = new DocTableModel();

        // The same DAO instance is used both to load the master lists and later to set component
        // values.
        JalvoviaGenericUtilityDao genericDao = new JalvoviaGenericUtilityDao();

        // initControlArrays runs before everything that relies on the control arrays, including
        // the clear methods, which would throw NullPointerException on null arrays.
        initControlArrays();
        initMasterLists(genericDao);
        initDocTable();
        initWitnessTable();

        initUI();

        initJALVOVIAValidators();
        setComboBoxDataSources();

        // find the index of 'relative value' inside the list of values:
        String relativeValue = accusedSuspectIDto.getAccusedDetailsDto().getPersonalInfoDto().getRelationType();
        // Mapping null to the empty string lets equals run safely, and the empty string is then
        // excluded from matching.
        relativeValue = relativeValue == null ? "" : relativeValue;
        int iLoop;
        // The loop stops at the first matching entry. For example, with a list of father, mother,
        // husband and the value mother, iLoop ends at 1. With no match, iLoop ends equal to the
        // list size.
        for (iLoop = 0; iLoop < relativeValueList.size(); iLoop++) {
            if (!relativeValue.equals("") && relativeValue.equals(relativeValueList.get(iLoop))) {
                break;
            }
        }

        // Read-only accused details
        txtReadOnlyName.setText(accusedSuspectIDto.getStrAccusedSuspectName());
        txtReadOnlyRelativeName.setText(accusedSuspectIDto.getStrRelativeName());
        txtReadOnlyRelativeType.setText(accusedSuspectIDto.getStrRelativeType());

        // A new, never-shown JFrame serves as the owner window for the accused-info dialog.
        JFrame parentWindow = new JFrame();
        dialog = new AccusedInfoNew(parentWindow, false, new ArrestSurrenderDetailsWitnessDto(), accusedSuspectIDto);
        setComponentValues(accusedSuspectIDto, genericDao);

        // One policy object drives focus order in both this frame and the parent accused frame.
        arrestMemoAddNewAccused.addIndexedTraversalPolicy(policy);
        setFocusTraversalPolicy(policy);

    }

    private DefaultTableModel educationalTableModel;
    private JTable educationalTable;
    private JPanel pnlHeader;
    private JTextField txtIntimateDate;
    private JTextField txtIntimateTime;
    private JTextField txtReadOnlyName;
    private JTextField txtReadOnlyRelativeName;
    private JTextField txtReadOnlyRelativeType;
    private JTable docUploadTable;
    private static ResourceBundle resBundle;
    private static ResourceBundle resourceBundal;
    private IndexedFocusTraversalPolicy policy;

    /**
     * Key looked up in the common properties to get the placeholder text used as the sole entry of
     * reset combo boxes.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private JTextField txtFIRNo;
    private JComboBox cmbDistrict;
    private JComboBox cmbPS;

    /**
     * Controls grouped per tab and sub-tab so that each clear method can reset a whole group in
     * loops.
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
    private ButtonGroup[] btnGrpArrayTab3By2;
    private JTextField txtArrestDate;
    private JTextField txtArrestTime;
    private JTextField txtIntimateDatePS;
    private JTextField txtIntimateTimePS;
    
    private String firNumber;

    private String firOrNcr;
    private Container con;
    private ArrayList<String> relativeValueList;
    private AccusedSuspectIDto accusedSuspectIDto;
    private DocTableModel docDetailsUploadTableModel;
    private ArrestMemoAddNewAccused arrestMemoAddNewAccused;

    /**
     * setSelectedIndex(0) requires every combo in the array to hold at least one item, or it
     * throws IllegalArgumentException.
     */
    private void clearInputTab1() {

        for (JComboBox cmb : cmbArrayTab1) {
            cmb.setSelectedIndex(0);
        }
        for (JTextField txt : txtArrayTab1) {
            txt.setText("");
        }
        // Replacing the district and police-station models discards any previously loaded lists,
        // leaving only the placeholder until they are loaded again.
        cmbDistrict.setModel(new DefaultComboBoxModel<String>(new String[]{
            CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
        }));
        cmbPS.setModel(new DefaultComboBoxModel<String>(new String[]{
            CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
        }));
        // The FIR field shows only the trailing four characters of the case number chosen in the
        // constructor, not the full number.
        txtFIRNo.setText(JALVOVIAUtil.getLastNDigit(firNumber, 4));
        txtArrestDate.setEditable(false);
        txtArrestTime.setEditable(false);
        // HH:MM is written as a format hint into the time fields after the text arrays were
        // emptied.
        txtArrestTime.setText("HH:MM");
        txtIntimateDatePS.setEditable(false);
        txtIntimateTimePS.setText("HH:MM");
        txtIntimateDate.setEditable(false);
    }

    private void clearInputTab2() {
        for (JComboBox cmb : cmbArrayTab2) {
            cmb.setSelectedIndex(0);
        }
        for (JTextField txt : txtArrayTab2) {
            txt.setText("");
        }        
        txtIntimateDate.setEditable(false);
        txtIntimateTime.setText("HH:MM");
    }

    private void clearInputTab3By1() {
        // Clearing the data vector directly fires no table-model event, so updateUI is needed to
        // make the table redraw without stale rows.
        educationalTableModel.getDataVector().clear();
        educationalTable.updateUI();
        
        for (JComboBox cmb : cmbArrayTab3By1) {
            cmb.setSelectedIndex(0);
        }
        for (JTextField txt : txtArrayTab3By1) {
            txt.setText("");
        }
        
        for (ButtonGroup btnGrp : btnGrpArrayTab3By1) {
            btnGrp.clearSelection();
        }
        
        // The selection is cleared before the rows are removed, so no selected index points past
        // the shrinking model.
        docUploadTable.clearSelection();
        
        // Rows are removed from last to first so the remaining indices stay valid. With three
        // rows, it removes index 2, then 1, then 0.
        for (int iLoop = docDetailsUploadTableModel.getRowCount(); iLoop > 0; iLoop--) {
            docDetailsUploadTableModel.removeRow(iLoop - 1);
        }
        docUploadTable.repaint();
    }

    /**
     * Resets the second part of tab three, again assuming every combo there has an item at index
     * 0.
     */
    private void clearInputTab3By2() {

        for (JComboBox cmb : cmbArrayTab3By2) {
            cmb.setSelectedIndex(0);
        }

        for (ButtonGroup btnGrp : btnGrpArrayTab3By2) {
            btnGrp.clearSelection();
        }
        for (JTextField txt : txtArrayTab3By2) {
            txt.setText("");
        }
    }
}
