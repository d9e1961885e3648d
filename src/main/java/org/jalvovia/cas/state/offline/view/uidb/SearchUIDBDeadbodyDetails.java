/*
 * Builds a read-only, two-tab Swing view of one unidentified dead body record: a
 * physical-condition tab and an action-taken tab, each drawn at absolute coordinates on a
 * null-layout panel inside a scroll pane. The constructor runs four DAO queries keyed by the
 * inquest number and keeps their DTOs in fields. approvalDeadBodyDetailsTab must then be called to
 * build the pane; it fills tab 1 and then tab 2 from those fields and from the DTO passed in.
 * Yes/No answers appear as disabled radio-button pairs and free text as labels or non-editable
 * text areas. Uploaded files are listed in tables whose file-name cells open the stored file.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.investigation.crime.OthersSearchResultdto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * JALVOVIA Interface for Unidentified Deadbody. This will show the Deadbody
 * physical condition and action taken details.
 */
public class SearchUIDBDeadbodyDetails implements FIRInterface {
    /**
     * Shared logger instance. It records the entry messages of the constructor and the tab
     * builder, every isCellEditable call of the action-taken document table, and errors raised
     * while opening a file from that table.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Tabbed pane holding the detail tabs.
     */
    private JTabbedPane approvalDeadBodyTabPane;

    /**
     * Width and height.
     */
    Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * The width.
     */
    private int width = (int) dimension.getWidth();
    /**
     * The height.
     */
    int height = (int) dimension.getHeight();

    /**
     * Indexed by tab position to match approvalDeadbodySubTabPanelNames. Slot 0 stays null, slot 1
     * holds the physical-condition panel and slot 2 the action-taken panel. The array is created
     * in approvalDeadBodyDetailsTab, so both create methods depend on that method having run
     * first.
     */
    private JPanel[] approvalDeadBodyTabPanel;
    /**
     * Given a bevel border and screen-wide bounds in approvalCreatePhysicalDetails. The labels and
     * values of that tab are placed on approvalDeadBodyTabPanel[1].
     */
    private JPanel approvalPhysicalInfoPanel;
    /**
     * Address panels are given null layouts and fixed bounds in approvalCreateActionTaken. The
     * action-taken rows themselves are drawn on approvalDeadBodyTabPanel[2].
     */
    private JPanel approvalDeadbodyAddressPanel;
    private JPanel approvalDeadbodyPresentAddressPanel;
    private JPanel approvalDeadbodyPermanentAddressPanel;

    /**
     * Resource keys for the tab titles. Index 0 is an empty placeholder, so tab t reads its title
     * from index t, matching approvalDeadBodyTabPanel[t]. Every key read from these arrays must
     * exist in the bundle, because ResourceBundle.getString throws MissingResourceException for an
     * unknown key.
     */
    private String[] approvalDeadbodySubTabPanelNames = {"", "Unidetified_Physical_Condition",
        "Unidetified_Action_Taken"};

    /**
     * Label keys for the physical-condition tab, 22 entries. Index 0 is unused, indices 1 to 11
     * fill the left column and 12 to 21 the right column. The builder's if (i == n) branches
     * choose each row's data source by position, so inserting or reordering a key shifts which
     * value appears beside which caption.
     */
    private String[] approvalPhysicallInfoLabelNames = {"", "Unidetified_Age_Range", "Unidetified_Condition_of_the_Dead_Body",
        "Unidetified_Detail_of_Blood_on_the_Body", "Unidetified_Probable_Weapon_used", "Unidetified_Detail_of_Injury_marks_on_Body",
        "Unidetified_Type_of_Stain", "Unidetified_Detail_of_stain", "Unidetified_Whether_Apparel_Other_Article_Found",
        "Unidetified_Provide_Details_(If_Yes)", "Unidetified_Religious_Attire_and_Symbol_Found",
        "Unidetified_Provide_Details_(If_Yes)", "Unidetified_Probable_weapon_of_offence_used",
        "Unidetified_Neck_or_other_evidence_of_strangulation", "Unidetified_Rope_or_other_article_around_the_neck_(If_Yes)",
        "Unidetified_Had_such_rope_article_apparently_been_used_to_produce_strangulation",
        "Unidetified_Is_there_any_Conditions_Evidencing_Suicide", "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_Probable_Cause_of_the_Death", "Unidetified_Whether_Finger_Tips_Preserved",
        "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_Any_other_Evidence_found_with_the_Body_or_around_the_Body"};

    /**
     * Label keys for the action-taken tab, 25 entries. Indices 1 to 10 form the left column and 11
     * to 20 the right column. Indices 21 to 24 only title columns of the uploaded-document table,
     * whose fourth column title comes from a separate key. Index 0 is unused.
     */
    private String[] approvalApprovalActionTakenInfoLabelNames = {"", "Unidetified_Whether_postmortem_done",
        "Unidetified_Provide_Details_(If_Yes)", "Unidetified_Whether_viscera_preserved",
        "Unidetified_Provide_Details_(If_Yes)", "Unidetified_Details_of_report_received",
        "Unidetified_Provide_Details_(If_Yes)", "Unidetified_Whether_Body_is_disposed",
        "Unidetified_Provide_Details_(If_Yes)", "Unidetified_Disposal_Date",
        "Unidetified_UploadDocuments", "Unidetified_Whether_skull_preserved",
        "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_Whether_body_samples_have_been_collected_for_DNA_fingerprinting_or_FSL_examination",
        "Unidetified_Provide_Details_(If_Yes)", "Unidetified_Whether_finger_tips_preserved",
        "Unidetified_Provide_Details_(If_Yes)", "Unidetified_In_case_of_skeleton_found_histopathological_examination_done?",
        "Unidetified_Gender_(If_Yes)", "Unidetified_Age_(If_Yes)", "Unidetified_Cause_Time_since_Death_(If_Yes)",
        "Unidentified_SNo", "Unidentified_File_Name", "Unidentified_File_Type", "Unidentified_Desc"};

    /**
     * Labels and value fields for the physical condition and action taken tabs.
     */
    private JLabel[] approvalPhysicalInfoLabels;
    /**
     * Sized from approvalApprovalActionTakenInfoLabelNames. Entries 21 to 24 are never filled,
     * because those keys are used only for table headers.
     */
    private JLabel[] approvalActionTakenInfoLabels;
    /**
     * Value cells are JLabels, not text fields, so the tab is display-only. Rows answered by radio
     * buttons or text areas keep their JLabel but hide it, so the array index still matches the
     * key index.
     */
    private JLabel[] approvalPhysicallInfoTextField;
    private JLabel[] approvalActionTakenInfoTextField;
    /**
     * Never assigned, so it keeps the default false, and that is the value both BevelBorder
     * constructors receive.
     */
    private boolean rootPaneCheckingEnabled;
    /**
     * Yes/No captions. Each radio-button pair creates a new caption pair and stores it here, so
     * after both tabs are built these two fields refer only to the last pair made, the one beside
     * the skeleton question.
     */
    JLabel yesLabel;
    JLabel noLabel;
    /**
     * Cause-of-death caption and value, placed below the right column of the action-taken tab.
     * They are visible only when the histopathology flag is Y.
     */
    JLabel causeOfDeathLbl;
    JLabel causeOfDeathTxtFld;
    JTextField approvalDeadbodyInfoMobileTextField2;
    JTextField approvalDeadbodyInfoLandLine1TextField;
    JTextField approvalDeadbodyInfoLandLine2TextField;

    /**
     * Locale-specific bundle loaded once in the constructor. Every caption is looked up here, and
     * so are the table and column names that ButtonEditor sends with a file download request.
     */
    ResourceBundle resourceBundal;
    JTextArea validationArea;

    /**
     * Table model for the uploaded documents on the action taken tab.
     */
    private DefaultTableModel approvalUidbOtherInfoTableModel;

    /**
     * Scroll pane & table for the uploaded documents on the action taken tab.
     */
    private JScrollPane approvalUidbOtherInfoIDNoTableScrollPane;
    /**
     * Shows approvalUidbOtherInfoTableModel. Its row order must stay in step with
     * unidentifiedFileDownloadDto.getTableModelDtoList(), because ButtonEditor reads the file
     * serial number from that list at the selected row index.
     */
    private JTable approvalUidbOtherInfoIDNoTable;

    /**
     * Radio buttons for physical condition tab.
     */
    JRadioButton approvalArticalFoundYesRadioButton;
    /**
     * Every pair on the physical tab shares a ButtonGroup and is disabled, so the stored answer is
     * visible but cannot be changed.
     */
    JRadioButton approvalArticalFoundNoRadioButton;
    JRadioButton symbolFoundYesRadioButton;
    JRadioButton symbolFoundNoRadioButton;
    JRadioButton approvalNeckYesRadioButton;
    JRadioButton approvalNeckNoRadioButton;
    JRadioButton approvalRopeYesRadioButton;
    JRadioButton approvalRopeNoRadioButton;
    JRadioButton suicideYesRadioButton;
    JRadioButton suicideNoRadioButton;
    /**
     * Assigned twice: first for the physical-condition row, then again for a hidden pair on the
     * action-taken tab. After both tabs are built, these fields therefore refer to the hidden
     * pair.
     */
    JRadioButton approvalFingerTipsYesRadioButton;
    JRadioButton approvalFingerTipsNoRadioButton;

    /**
     * Radio buttons for action Taken tab.
     */
    JRadioButton approvalPostmortemYesRadioButton;
    JRadioButton approvalPostmortemNoRadioButton;
    JRadioButton visceraYesRadioButton;
    JRadioButton visceraNoRadioButton;
    JRadioButton approvalReportNoRadioButton;
    JRadioButton approvalReportYesRadioButton;
    JRadioButton approvalDisposedYesRadioButton;
    JRadioButton approvalDisposedNoRadioButton;
    JRadioButton approvalSkullNoRadioButton;
    JRadioButton approvalSkullYesRadioButton;
    JRadioButton approvalDnaYesRadioButton;
    JRadioButton approvalDnaNoRadioButton;
    JRadioButton approvalSkeletonYesRadioButton;
    JRadioButton approvalSkeletonNoRadioButton;
    /**
     * Dto object for fetching data related tab wise.
     */
    UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
    /**
     * Result of the action-taken query. It is read only for the postmortem answer on the
     * action-taken tab.
     */
    UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyActionTakenBaseDto;
    /**
     * Checklist DTO from getCheckListRadioButton. It supplies most Yes/No answers and their detail
     * texts on both tabs, plus the histopathology flag that decides whether the gender, age, cause
     * and cause-of-death rows are shown.
     */
    UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyPhyBaseDto;
    /**
     * File rows for the action-taken document table. ButtonEditor also reads it to find the serial
     * number of the clicked row.
     */
    UnidentifiedDeadBodyBaseDto unidentifiedFileDownloadDto;

    /**
     * Dao objects for different tabs.
     */
    UnidentifiedDeadBodyDAO uidbPhysicalCondDao = new UnidentifiedDeadBodyDAO();
    /**
     * One DAO instance per query, each used for the call that matches its field.
     * uidbPhysicalCondDao is also used for the photograph lookup.
     */
    UnidentifiedDeadBodyDAO uidbActionTaken = new UnidentifiedDeadBodyDAO();
    UnidentifiedDeadBodyDAO uidbPhyDao = new UnidentifiedDeadBodyDAO();
    UnidentifiedDeadBodyDAO uidbFileDownloadDao = new UnidentifiedDeadBodyDAO();
    /**
     * Serial number of the file most recently opened from the action-taken table, set just before
     * the download request is built.
     */
    private String fileSerialNo;
    /**
     * Model for the photograph table on the physical tab. It is created with the object and
     * receives its columns in initDocTable, so running the physical-tab builder twice on one
     * instance would add a second set of columns and repeat the rows.
     */
    private DefaultTableModel filesTableModel = new NonEditableTableModel();
    /**
     * Photograph lookup result. It is kept so the click handler can map a clicked row back to its
     * EFile entry.
     */
    private OthersSearchResultdto othersSearchResultdto;
    private JTable jTableEfile;

    /**
     * Age-range panel that replaces the hidden first row of the physical tab. Its bounds are reset
     * there to 415 by 112.
     */
    private SearchAgePanel searchAgePanel = new SearchAgePanel(227, 150);

    /**
     * Constructor of class SearchUIDBDeadbodyDetails.
     *
     * @param unidentifiedDeadBodyBaseDto
     * @param inquestNum
     */
    public SearchUIDBDeadbodyDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        // Loads the bundle and runs the four queries. Nothing is drawn until
        // approvalDeadBodyDetailsTab is called.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ApprovalDeadbodyDetails()");

        // getting properties
        resourceBundal = ResourceBundle.getBundle("properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        // getting dead body details

        unidentifiedDeadBodyBaseDto = uidbPhysicalCondDao.getDeadBodyDetailPhysicalCondition(unidentifiedDeadBodyBaseDto, inquestNum);

        // The assignment just above writes to the parameter, not the field. This query and the two
        // after it therefore receive the DTO returned by the physical-condition query, and the
        // field unidentifiedDeadBodyBaseDto is not set here.
        unidentifiedDeadBodyActionTakenBaseDto = uidbActionTaken.getDeadBodyDetailActionTaken(unidentifiedDeadBodyBaseDto, inquestNum);

        // The checklist answers go into unidentifiedDeadBodyPhyBaseDto, which both builders read
        // for most radio buttons and detail areas.
        unidentifiedDeadBodyPhyBaseDto = uidbPhyDao.getCheckListRadioButton(unidentifiedDeadBodyBaseDto, inquestNum);

        // approvalCreateActionTaken iterates getTableModelDtoList of this DTO to fill the document
        // table.
        unidentifiedFileDownloadDto = uidbFileDownloadDao.getFileDownloaded(unidentifiedDeadBodyBaseDto, inquestNum);
    }

    /**
     * Method for showing deadbody tabbed pane.
     *
     * @param unidentifiedDeadBodyBaseDto
     * @return JTabbedPane
     */
    public JTabbedPane approvalDeadBodyDetailsTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        // Builds a new tab pane on each call and fills it in a fixed order. The panel array must
        // exist before either create method runs. The physical tab is added first, so it becomes
        // tab index 0 and the action-taken tab becomes index 1.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deadBodyDetailsTab()");

        approvalDeadBodyTabPane = new JTabbedPane();
        // Installing BasicTabbedPaneUI replaces the look-and-feel's tab painter for this pane
        // only.
        approvalDeadBodyTabPane.setUI(new BasicTabbedPaneUI());
        // UIManager.put changes a process-wide default, so the colour applies to tabbed pane UIs
        // installed after this point, not only to this pane.
        UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
        JalvoviaFormatUtils.getTabbedFormat();

        // Fixed bounds take effect only when the caller places the pane in a container that has no
        // layout manager.
        approvalDeadBodyTabPane.setBounds(1, 2, 1000, 430);

        // Length 3 from the names array; index 0 stays null.
        approvalDeadBodyTabPanel = new JPanel[approvalDeadbodySubTabPanelNames.length];

        approvalCreatePhysicalDetails(unidentifiedDeadBodyBaseDto, inquestNum);

        approvalCreateActionTaken(unidentifiedDeadBodyBaseDto, inquestNum);

        return approvalDeadBodyTabPane;
    }

    /**
     * Method for creating physical details tab.
     *
     * @param unidentifiedDeadBodyBaseDto
     */
    public void approvalCreatePhysicalDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        // Both arrays have 22 slots, so loop indices address them directly; slot 0 stays null.
        approvalPhysicalInfoLabels = new JLabel[approvalPhysicallInfoLabelNames.length];
        approvalPhysicallInfoTextField = new JLabel[approvalPhysicallInfoLabelNames.length];

        // adding panel
        approvalPhysicalInfoPanel = new JPanel();
        approvalPhysicalInfoPanel.setLayout(null);
        approvalPhysicalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
        approvalPhysicalInfoPanel.setBounds(0, 5, width, 430);

        // adding tabs
        for (int t = 1; t < 2; t++) {
            // The loop runs once, with t = 1, so the tab takes its title from index 1 of the names
            // array.
            approvalDeadBodyTabPanel[t] = new JPanel();
            approvalDeadBodyTabPanel[t].setBackground(Color.white);
            approvalDeadBodyTabPanel[t].setLayout(null);
            // The preferred height of 700 exceeds the 350-pixel viewport. The always-shown
            // vertical scroll bar is what reaches the photograph box near the bottom, which spans
            // roughly y 500 to 690.
            approvalDeadBodyTabPanel[t].setPreferredSize(new Dimension(900, 700));
            JScrollPane jscroll = new JScrollPane(approvalDeadBodyTabPanel[t], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            jscroll.setBounds(0, 0, 900, 350);
            // The scroll pane is added to the tab rather than the bare panel, which is what lets
            // the tab scroll.
            approvalDeadBodyTabPane.addTab(resourceBundal.getString(approvalDeadbodySubTabPanelNames[t]), jscroll);
        }

        // Adding labels on first tab (physical condition), left column
        for (int i = 1; i < 12; i++) {
            // Left column, rows 1 to 11. Each row starts at y = 23 * (i + 4) and is added to the
            // panel at once. The branches below then move or replace rows to make room for taller
            // widgets. Each caption comes from the bundle key at the same index.
            approvalPhysicalInfoLabels[i] = new JLabel(resourceBundal.getString(approvalPhysicallInfoLabelNames[i]));
            new JLabel();
            approvalPhysicalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            approvalPhysicallInfoTextField[i] = new JLabel();
            approvalPhysicallInfoTextField[i].setOpaque(true);
            approvalPhysicallInfoTextField[i].setBackground(searchFieldColr);
            // Default placement: the value sits at x 230 and the caption at x 10. Row 2 lands at
            // 23 * 6 = 138, and each following row is 23 pixels lower unless a branch moves it.
            approvalPhysicallInfoTextField[i].setBounds(230, 23 * (i + 4), 150, 20);
            approvalPhysicalInfoLabels[i].setBackground(Color.white);
            approvalPhysicalInfoLabels[i].setBounds(10, 23 * (i + 4), 250, 20);
            approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
            approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
            // Row 1, the age range, hides its caption and value and shows searchAgePanel instead.
            // The panel sits at y 23 with height 112, covering y 23 to 135, just above row 2 at y
            // 138.
            if (i == 1) {
                approvalPhysicalInfoLabels[i].hide();
                approvalPhysicallInfoTextField[i].hide();
                searchAgePanel.setBounds(3, 23 * (i + 0), 415, 112);
                searchAgePanel.setVisible(true);
                // The age panel reads the personal info nested in the physical-condition part of
                // the DTO passed in.
                searchAgePanel.setSearchAgePanelValues(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getPersonalInfoDto());
                approvalDeadBodyTabPanel[1].add(searchAgePanel);
            }
            // Plain text rows set both the text and a tooltip, so a value wider than the 150-pixel
            // cell can still be read in full on hover.
            if (i == 2) {
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getConditionOfTheDeadBody());
                approvalPhysicallInfoTextField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getConditionOfTheDeadBody());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Row 3 hides its value label and uses a non-editable, word-wrapping text area 70
            // pixels tall at y 161, reaching y 231. Rows 4 and 5 are pushed down by 50 to start
            // after it.
            if (i == 3) {

                approvalPhysicallInfoTextField[i].hide();
                JTextArea bloodOnBodytextArea = new JTextArea();

                bloodOnBodytextArea.setOpaque(true);
                bloodOnBodytextArea.setBackground(searchFieldColr);
                bloodOnBodytextArea.setEditable(false);
                JScrollPane marksstextAreaScrollPane = new JScrollPane(bloodOnBodytextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                marksstextAreaScrollPane.setBounds(230, 23 * (i + 4), 190, 70);
                approvalDeadBodyTabPanel[1].add(marksstextAreaScrollPane);

                bloodOnBodytextArea.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfBloodOnTheBody());
                bloodOnBodytextArea.setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfBloodOnTheBody());
                bloodOnBodytextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                bloodOnBodytextArea.setWrapStyleWord(true);
                bloodOnBodytextArea.setLineWrap(true);
            }
            if (i == 4) {

                // Row 4 moves to y 23 * 8 + 50 = 234. Adding a component to the panel it already
                // belongs to moves it instead of duplicating it, so only the new bounds count.
                approvalPhysicalInfoLabels[i].setBounds(10, (23 * (i + 4)) + 50, 250, 20);
                approvalPhysicallInfoTextField[i].setBounds(230, (23 * (i + 4)) + 50, 150, 20);
                approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
                approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableWeaponUsed());
                approvalPhysicallInfoTextField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableWeaponUsed());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Row 5 moves to 23 * 9 + 50 = 257. The second row-5 block then hides the value and
            // puts a 70-pixel injury-marks text area there, reaching y 327.
            if (i == 5) {
                approvalPhysicalInfoLabels[i].setBounds(10, (23 * (i + 4)) + 50, 250, 20);
                approvalPhysicallInfoTextField[i].setBounds(230, (23 * (i + 4)) + 50, 150, 20);
                approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
                approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
            }
            if (i == 5) {

                approvalPhysicallInfoTextField[i].hide();
                JTextArea marksOnBodyextArea = new JTextArea();
                marksOnBodyextArea.setOpaque(true);
                marksOnBodyextArea.setBackground(searchFieldColr);
                marksOnBodyextArea.setEditable(false);
                JScrollPane marksstextAreaScrollPane = new JScrollPane(marksOnBodyextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                marksstextAreaScrollPane.setBounds(230, (23 * (i + 4)) + 50, 190, 70);
                approvalDeadBodyTabPanel[1].add(marksstextAreaScrollPane);

                marksOnBodyextArea.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfInjuryMarksOnBody());
                marksOnBodyextArea.setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfInjuryMarksOnBody());
                marksOnBodyextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                marksOnBodyextArea.setWrapStyleWord(true);
                marksOnBodyextArea.setLineWrap(true);
            }
             // Rows 6 to 11 shift down by 100 in total: 50 for each of the two text areas above.
             // Row 6 lands at 23 * 10 + 100 = 330 and row 11 at 23 * 15 + 100 = 445.
             if (i == 6 || i == 7 || i == 8 || i == 9 || i ==  10|| i == 11) {
                 approvalPhysicalInfoLabels[i].setBounds(10, 23 * (i + 4) + 100, 250, 20);
                 approvalPhysicallInfoTextField[i].setBounds(230, 23 * (i + 4) + 100, 150, 20);
                 approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
                 approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
            }
            if (i == 6) {
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getTypeOfStain());
                approvalPhysicallInfoTextField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getTypeOfStain());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if (i == 7) {
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfStain());
                approvalPhysicallInfoTextField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfStain());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Row 8 is a Yes/No answer. The value label is hidden, and two disabled radio buttons
            // at x 230 and 270 take its place, with Yes and No captions at x 250 and 290.
            if (i == 8) {
                
                approvalPhysicallInfoTextField[i].hide();
                approvalArticalFoundYesRadioButton = new JRadioButton();
                approvalArticalFoundYesRadioButton.setEnabled(false);
                approvalArticalFoundNoRadioButton = new JRadioButton();
                approvalArticalFoundNoRadioButton.setEnabled(false);
                approvalArticalFoundYesRadioButton.setBackground(Color.white);
                approvalArticalFoundYesRadioButton.setBounds(230, 23 * (i + 4) + 100, 18, 18);
                approvalDeadBodyTabPanel[1].add(approvalArticalFoundYesRadioButton);
                approvalArticalFoundNoRadioButton.setBackground(Color.white);
                approvalArticalFoundNoRadioButton.setBounds(270, 23 * (i + 4) + 100, 18, 18);
                approvalArticalFoundNoRadioButton.setSelected(false);
                approvalDeadBodyTabPanel[1].add(approvalArticalFoundNoRadioButton);
                // The group keeps the pair mutually exclusive even when selection is set in code.
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(approvalArticalFoundYesRadioButton);
                buttonGroup.add(approvalArticalFoundNoRadioButton);

                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(250, 23 * (i + 4) + 100, 100, 20);
                approvalDeadBodyTabPanel[1].add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(290, 23 * (i + 4) + 100, 100, 20);
                approvalDeadBodyTabPanel[1].add(noLabel);
                // Only the codes N and Y select a button, ignoring case. Any other value,
                // including null, leaves both buttons unselected, because equalsIgnoreCase returns
                // false for null. The same rule holds for every Yes/No pair below.
                String article = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getOtherArticleFound();
                if ("N".equalsIgnoreCase(article)) {
                    approvalArticalFoundNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(article)) {
                    approvalArticalFoundYesRadioButton.setSelected(true);
                }
            }
            // Row 9 shows the free-text details for the row 8 answer and reads the checklist DTO,
            // as row 8 does.
            if (i == 9) {
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getOtherArticleFoundDetails());
                approvalPhysicallInfoTextField[i].setToolTipText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getOtherArticleFoundDetails());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Row 10 follows the row 8 pattern for the religious attire answer; its detail text is
            // in row 11.
            if (i == 10) {
                approvalPhysicallInfoTextField[i].hide();
                symbolFoundYesRadioButton = new JRadioButton();
                symbolFoundYesRadioButton.setEnabled(false);
                symbolFoundNoRadioButton = new JRadioButton();
                symbolFoundNoRadioButton.setEnabled(false);
                symbolFoundYesRadioButton.setBackground(Color.white);
                symbolFoundYesRadioButton.setBounds(230, 23 * (i + 4) + 100, 18, 18);
                approvalDeadBodyTabPanel[1].add(symbolFoundYesRadioButton);
                symbolFoundNoRadioButton.setBackground(Color.white);
                symbolFoundNoRadioButton.setBounds(270, 23 * (i + 4) + 100, 18, 18);
                symbolFoundNoRadioButton.setSelected(false);
                approvalDeadBodyTabPanel[1].add(symbolFoundNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(symbolFoundYesRadioButton);
                buttonGroup.add(symbolFoundNoRadioButton);

                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(250, 23 * (i + 4) + 100, 100, 20);
                approvalDeadBodyTabPanel[1].add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(290, 23 * (i + 4) + 100, 100, 20);
                approvalDeadBodyTabPanel[1].add(noLabel);
                String attire = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getAttireFound();
                if ("N".equalsIgnoreCase(attire)) {
                    symbolFoundNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(attire)) {
                    symbolFoundYesRadioButton.setSelected(true);
                }
            }
            if (i == 11) {
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getAttireFoundDetails());
                approvalPhysicallInfoTextField[i].setToolTipText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getAttireFoundDetails());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

        }

        // right column of the physical condition tab
        int k = 1;
        // Right column, rows 12 to 21. It uses its own counter k from 1, so row 12 sits at y 23
        // and row 21 at y 230. Captions are 400 wide at x 440 and values sit at x 830. Each row is
        // added to the panel after its branch has run.
        for (int i = 12; i < 22; i++) {
            approvalPhysicalInfoLabels[i] = new JLabel(resourceBundal.getString(approvalPhysicallInfoLabelNames[i]));
            approvalPhysicalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            approvalPhysicallInfoTextField[i] = new JLabel();
            approvalPhysicallInfoTextField[i].setOpaque(true);
            approvalPhysicallInfoTextField[i].setBackground(searchFieldColr);
            approvalPhysicallInfoTextField[i].setBounds(830, 23 * k, 150, 20);
            approvalPhysicalInfoLabels[i].setBackground(Color.white);
            approvalPhysicalInfoLabels[i].setBounds(440, 23 * k, 400, 20);

            // Row 12 reads the weapon of offence from the action-taken part of the DTO passed in,
            // even though it appears on the physical tab.
            if (i == 12) {
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWeaponOffenceUsed());
                approvalPhysicallInfoTextField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWeaponOffenceUsed());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // The neck and rope answers in rows 13 and 14 come from the DTO passed in. The suicide
            // and finger-tips answers in rows 16 and 19 come from the checklist DTO.
            if (i == 13) {
                approvalPhysicallInfoTextField[i].hide();
                approvalNeckYesRadioButton = new JRadioButton();
                approvalNeckYesRadioButton.setEnabled(false);
                approvalNeckNoRadioButton = new JRadioButton();
                approvalNeckNoRadioButton.setEnabled(false);

                approvalNeckYesRadioButton.setBackground(Color.white);
                approvalNeckYesRadioButton.setBounds(830, 23 * k, 18, 18);
                approvalDeadBodyTabPanel[1].add(approvalNeckYesRadioButton);
                approvalNeckNoRadioButton.setBackground(Color.white);
                approvalNeckNoRadioButton.setBounds(870, 23 * k, 18, 18);
                approvalNeckNoRadioButton.setSelected(false);
                approvalDeadBodyTabPanel[1].add(approvalNeckNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(approvalNeckYesRadioButton);
                buttonGroup.add(approvalNeckNoRadioButton);

                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(850, 23 * k, 100, 20);
                approvalDeadBodyTabPanel[1].add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(890, 23 * k, 100, 20);
                approvalDeadBodyTabPanel[1].add(noLabel);
                String neck = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getNeckOrOtherEvidenceOfStrangulation();
                if ("N".equalsIgnoreCase(neck)) {
                    approvalNeckNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(neck)) {
                    approvalNeckYesRadioButton.setSelected(true);
                }
            }
            if (i == 14) {
                approvalPhysicallInfoTextField[i].hide();
                approvalRopeYesRadioButton = new JRadioButton();
                approvalRopeYesRadioButton.setEnabled(false);
                approvalRopeNoRadioButton = new JRadioButton();
                approvalRopeNoRadioButton.setEnabled(false);
                approvalRopeYesRadioButton.setBackground(Color.white);
                approvalRopeYesRadioButton.setBounds(830, 23 * k, 18, 18);
                approvalDeadBodyTabPanel[1].add(approvalRopeYesRadioButton);
                approvalRopeNoRadioButton.setBackground(Color.white);
                approvalRopeNoRadioButton.setBounds(870, 23 * k, 18, 18);
                approvalRopeNoRadioButton.setSelected(false);
                approvalDeadBodyTabPanel[1].add(approvalRopeNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(approvalRopeYesRadioButton);
                buttonGroup.add(approvalRopeNoRadioButton);

                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(850, 23 * k, 100, 20);
                approvalDeadBodyTabPanel[1].add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(890, 23 * k, 100, 20);
                approvalDeadBodyTabPanel[1].add(noLabel);
                String rope = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getRopeOrOtherArticleAroundTheNeckIfYes();
                if ("N".equalsIgnoreCase(rope)) {
                    approvalRopeNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(rope)) {
                    approvalRopeYesRadioButton.setSelected(true);
                }
            }
            // Row 15 reads its text from the physical-condition part of the checklist DTO, not
            // from the DTO passed in.
            if (i == 15) {
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation());
                approvalPhysicallInfoTextField[i].setToolTipText(unidentifiedDeadBodyPhyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }
            if (i == 16) {
                approvalPhysicallInfoTextField[i].hide();
                suicideYesRadioButton = new JRadioButton();
                suicideYesRadioButton.setEnabled(false);
                suicideNoRadioButton = new JRadioButton();
                suicideNoRadioButton.setEnabled(false);
                suicideYesRadioButton.setBackground(Color.white);
                suicideYesRadioButton.setBounds(830, 23 * k, 18, 18);
                approvalDeadBodyTabPanel[1].add(suicideYesRadioButton);
                suicideNoRadioButton.setBackground(Color.white);
                suicideNoRadioButton.setBounds(870, 23 * k, 18, 18);
                suicideNoRadioButton.setSelected(false);
                approvalDeadBodyTabPanel[1].add(suicideNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(suicideYesRadioButton);
                buttonGroup.add(suicideNoRadioButton);

                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(850, 23 * k, 100, 20);
                approvalDeadBodyTabPanel[1].add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(890, 23 * k, 100, 20);
                approvalDeadBodyTabPanel[1].add(noLabel);
                String suicide = unidentifiedDeadBodyPhyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getIsThereAnyConditionsEvidencingSuicide();
                if ("N".equalsIgnoreCase(suicide)) {
                    suicideNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(suicide)) {
                    suicideYesRadioButton.setSelected(true);
                }

            }
            if (i == 17) {
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getIsThereAnyConditionsEvidencingSuicideProvideDetailsIfYes());
                approvalPhysicallInfoTextField[i].setToolTipText(unidentifiedDeadBodyPhyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getIsThereAnyConditionsEvidencingSuicideProvideDetailsIfYes());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if (i == 18) {
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath());
                approvalPhysicallInfoTextField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // The field references to these finger-tips buttons are later overwritten by the
            // hidden pair built on the action-taken tab. The buttons added to this panel stay on
            // it.
            if (i == 19) {
                approvalPhysicallInfoTextField[i].hide();
                approvalFingerTipsYesRadioButton = new JRadioButton();
                approvalFingerTipsYesRadioButton.setEnabled(false);
                approvalFingerTipsNoRadioButton = new JRadioButton();
                approvalFingerTipsNoRadioButton.setEnabled(false);
                approvalFingerTipsYesRadioButton.setBackground(Color.white);
                approvalFingerTipsYesRadioButton.setBounds(830, 23 * k, 18, 18);
                approvalDeadBodyTabPanel[1].add(approvalFingerTipsYesRadioButton);
                approvalFingerTipsNoRadioButton.setBackground(Color.white);
                approvalFingerTipsNoRadioButton.setBounds(870, 23 * k, 18, 18);
                approvalFingerTipsNoRadioButton.setSelected(false);
                approvalDeadBodyTabPanel[1].add(approvalFingerTipsNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(approvalFingerTipsYesRadioButton);
                buttonGroup.add(approvalFingerTipsNoRadioButton);

                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(850, 23 * k, 100, 20);
                approvalDeadBodyTabPanel[1].add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(890, 23 * k, 100, 20);
                approvalDeadBodyTabPanel[1].add(noLabel);
                String fingerTips = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getFingerTipsPreserved();
                if ("N".equalsIgnoreCase(fingerTips)) {
                    approvalFingerTipsNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(fingerTips)) {
                    approvalFingerTipsYesRadioButton.setSelected(true);
                }

            }
            if (i == 20) {
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getFingerTipsPreservedDetails());
                approvalPhysicallInfoTextField[i].setToolTipText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getFingerTipsPreservedDetails());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if (i == 21) {
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getAnyOtherEvidenceFoundWithTheBodyOrAroundTheBody());
                approvalPhysicallInfoTextField[i].setToolTipText(unidentifiedDeadBodyPhyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getAnyOtherEvidenceFoundWithTheBodyOrAroundTheBody());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            // Because this runs after the branches, every right-column row, including rows whose
            // value is hidden, goes onto the panel with the bounds set above.
            approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
            approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
            k++;
        }
        // initDocTable must run before loadUploadedPhotographsDetails, because the model needs its
        // five columns before rows are added. The inquest number is also the key for the
        // photograph lookup.
        initDocTable();
        loadUploadedPhotographsDetails(inquestNum);
    }

    /**
     * This method is used for loading photographs data on tab-1.
     * @param UidbNum
     */
    public void loadUploadedPhotographsDetails(String UidbNum) {

        // Fetches the photograph list for the given number and the logged-in user. A null result
        // leaves the table with headers only.
        othersSearchResultdto = uidbPhysicalCondDao.getUPloadedPhotographs(UidbNum, CCTNSAPP.getLoggedInUserDto());

        if (othersSearchResultdto != null) {
            String fileName = "";
            String description = "";
            try {
                // Rows are appended in list order, so table row r matches getFileList().get(r),
                // which the click handler relies on. The serial column counts from the current row
                // count: the first file gets 1, the second 2, and so on.
                for (OthersSearchResultdto.EFile eFile : othersSearchResultdto.getFileList()) {
                    fileName = eFile.getFileName();
                    description = eFile.getDescription();

                    filesTableModel.addRow(new Object[]{(filesTableModel.getRowCount() + 1), fileName, eFile.getFileType(), eFile.getFileSubType(), description});
                }
            } catch (Exception e) {
                // A failure while reading the list is printed and ends the loop. Rows already
                // added stay in the table.
                e.printStackTrace();
            }
        }
    }

    /**
     * This method is used for initializing JTabel of Upload Photograph on
     * Physical Details Tab.
     */
    private void initDocTable() {
        // Five columns: serial, file name, type, subtype and description. Column 1 is drawn as
        // link-style text and is the column the click handler reacts to.
        this.filesTableModel.addColumn(resourceBundal.getString("Unidetified_S.No."));
        this.filesTableModel.addColumn(resourceBundal.getString("UIDB_FileName"));
        this.filesTableModel.addColumn(resourceBundal.getString("Unidentified_File_Type"));
        this.filesTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        this.filesTableModel.addColumn(resourceBundal.getString("UIDB_FileDescription"));
        this.jTableEfile = new JTable(this.filesTableModel);

        // The preferred widths 50, 150, 150, 150 and 300 total 800, more than the 695-pixel scroll
        // pane. AUTO_RESIZE_SUBSEQUENT_COLUMNS therefore shrinks them to fit the viewport width.
        jTableEfile.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        jTableEfile.getColumnModel().getColumn(0).setPreferredWidth(50);
        jTableEfile.getColumnModel().getColumn(1).setPreferredWidth(150);
        jTableEfile.getColumnModel().getColumn(2).setPreferredWidth(150);
        jTableEfile.getColumnModel().getColumn(3).setPreferredWidth(150);
        jTableEfile.getColumnModel().getColumn(4).setPreferredWidth(300);

        // Column reordering is off, so column index 1 always means the file-name column in the
        // click test below.
        this.jTableEfile.getTableHeader().setReorderingAllowed(false);
        this.jTableEfile.getTableHeader().setPreferredSize(new Dimension(775, 22));
        this.jTableEfile.getTableHeader().setForeground(Color.WHITE);
        this.jTableEfile.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        this.jTableEfile.getTableHeader().setBackground(tableHeaderBackGroungColor);
        this.jTableEfile.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        this.jTableEfile.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        this.jTableEfile.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer1());
        this.jTableEfile.changeSelection(this.jTableEfile.getSelectedRow(), this.jTableEfile.getSelectedColumn(), false, false);
        // The table is added before the titled panel. In a null-layout Swing container,
        // earlier-added children paint on top, so the table shows inside the bordered box that
        // spans y 500 to 690.
        JScrollPane jScrollPaneEFile = new JScrollPane(jTableEfile, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jScrollPaneEFile.setBounds(150, 529, 695, 135);
        this.approvalDeadBodyTabPanel[1].add(jScrollPaneEFile, null);

        JPanel fileUploadPanel = new JPanel();
        TitledBorder fileUploadBorderPanel = BorderFactory.createTitledBorder(resourceBundal.getString("Upload_Photographs"));
        fileUploadBorderPanel.setTitleJustification(TitledBorder.LEFT);
        
        fileUploadPanel.setBackground(Color.white.brighter());
        fileUploadPanel.setBorder(fileUploadBorderPanel);
        fileUploadPanel.setBounds(7, 500, 983, 190);
        fileUploadPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        this.approvalDeadBodyTabPanel[1].add(fileUploadPanel);

        // a single click on the file name column opens the uploaded file
        jTableEfile.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A single click whose selected column is 1 opens the file. The selected row
                // indexes straight into the photograph list, and an UploadedFileDto is built with
                // that entry's serial number, its key column, the t_deadbody_files table and the
                // uploaded_file column. It is then handed to
                // GenericRegistrationBo.getUploadedFile.
                int row = jTableEfile.getSelectedRow();
                if (e.getClickCount() == 1 && jTableEfile.getSelectedColumn() == 1) {
                    OthersSearchResultdto.EFile eFile = othersSearchResultdto.getFileList().get(row);
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();

                        uploadedFile.setFileSerialNumber(eFile.getSerialNum());
                        uploadedFile.setFileSerialColumn(eFile.getColumnName());
                        uploadedFile.setTableName("t_deadbody_files");
                        uploadedFile.setUploadedFileColumn("uploaded_file");
                        GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
                        genericRegistrationBo.getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        // Errors while opening the file are printed, and the table is left
                        // unchanged.
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Method for creating Action Taken tab.
     *
     * @param unidentifiedDeadBodyBaseDto
     */
    public void approvalCreateActionTaken(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        // Both arrays have 25 slots to match the key list; slots 0 and 21 to 24 stay null.
        approvalActionTakenInfoLabels = new JLabel[approvalApprovalActionTakenInfoLabelNames.length];
        approvalActionTakenInfoTextField = new JLabel[approvalApprovalActionTakenInfoLabelNames.length];

        // adding panel
        approvalDeadbodyAddressPanel = new JPanel();
        approvalDeadbodyAddressPanel.setLayout(null);
        approvalDeadbodyAddressPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
        approvalDeadbodyAddressPanel.setBounds(0, 1, width, 500);
        approvalDeadbodyAddressPanel.setBackground(Color.WHITE);

        approvalDeadbodyPresentAddressPanel = new JPanel();
        approvalDeadbodyPresentAddressPanel.setLayout(null);

        approvalDeadbodyPermanentAddressPanel = new JPanel();
        approvalDeadbodyPermanentAddressPanel.setLayout(null);

        approvalDeadbodyPresentAddressPanel.setBounds(4, 15, 980, 160);

        approvalDeadbodyPermanentAddressPanel.setBounds(4, 18, 980, 145);
        approvalDeadbodyPermanentAddressPanel.setBackground(Color.WHITE);

        // adding tabs
        for (int t = 2; t < 3; t++) {
            // Single pass with t = 2. The tab is appended after the physical tab, with a preferred
            // height of 500 shown in a 450-pixel viewport, so the bottom of the document table
            // needs scrolling.
            approvalDeadBodyTabPanel[t] = new JPanel();
            approvalDeadBodyTabPanel[t].setBackground(Color.WHITE);
            approvalDeadBodyTabPanel[t].setLayout(null);
            approvalDeadBodyTabPanel[t].setPreferredSize(new Dimension(900, 500));

            JScrollPane js5 = new JScrollPane(approvalDeadBodyTabPanel[t], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            js5.setBounds(0, 0, 900, 450);
            approvalDeadBodyTabPane.addTab(resourceBundal.getString(approvalDeadbodySubTabPanelNames[t]), js5);
        }

        // Adding labels on second tab (action taken), left column
        for (int a = 1; a < 11; a++) {
            // Left column, rows 1 to 10. Rows start at y = 23 * a, and the branches add 30 pixels
            // after each 50-pixel text area, giving offsets of 0, 30, 60, 90 and 120 for
            // successive pairs. For example, row 3 lands at 69 + 30 = 99 and row 9 at 207 + 120 =
            // 327.
            approvalActionTakenInfoLabels[a] = new JLabel(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[a]));
            approvalActionTakenInfoLabels[a].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            approvalActionTakenInfoTextField[a] = new JLabel();
            approvalActionTakenInfoTextField[a].setOpaque(true);
            approvalActionTakenInfoTextField[a].setBackground(searchFieldColr);
            approvalActionTakenInfoTextField[a].setBounds(210, 23 * a, 150, 20);

            approvalActionTakenInfoLabels[a].setBackground(Color.white);
            approvalActionTakenInfoLabels[a].setBounds(10, 23 * a, 250, 20);

            // The postmortem answer comes from the action-taken query result. The other Yes/No
            // rows on this tab read the checklist DTO instead.
            if (a == 1) {
                approvalActionTakenInfoTextField[a].hide();

                approvalPostmortemYesRadioButton = new JRadioButton();

                approvalPostmortemYesRadioButton.setEnabled(false);
                approvalPostmortemNoRadioButton = new JRadioButton();
                approvalPostmortemNoRadioButton.setEnabled(false);
                approvalPostmortemYesRadioButton.setBackground(Color.white);
                approvalPostmortemYesRadioButton.setBounds(210, 23 * (a), 18, 18);
                approvalDeadBodyTabPanel[2].add(approvalPostmortemYesRadioButton);
                approvalPostmortemNoRadioButton.setBackground(Color.white);
                approvalPostmortemNoRadioButton.setBounds(250, 23 * (a), 18, 18);
                approvalDeadBodyTabPanel[2].add(approvalPostmortemNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(approvalPostmortemYesRadioButton);
                buttonGroup.add(approvalPostmortemNoRadioButton);

                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(230, 23 * (a), 100, 20);
                approvalDeadBodyTabPanel[2].add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(270, 23 * (a), 100, 20);
                approvalDeadBodyTabPanel[2].add(noLabel);
                String postmortem = unidentifiedDeadBodyActionTakenBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherPostmortemDone();
                if ("N".equalsIgnoreCase(postmortem)) {
                    approvalPostmortemNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(postmortem)) {
                    approvalPostmortemYesRadioButton.setSelected(true);
                }

            }
            // Row 2 shows the postmortem details from the DTO passed in. They sit in a 50-pixel
            // text area at y 46, reaching y 96, just before row 3 at y 99.
            if (a == 2) {

                approvalActionTakenInfoTextField[a].hide();
                JTextArea provideDetails1 = new JTextArea();
                provideDetails1.setOpaque(true);
                provideDetails1.setBackground(searchFieldColr);
                provideDetails1.setEditable(false);
                JScrollPane provideDetails1AreaScrollPane = new JScrollPane(provideDetails1, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                provideDetails1AreaScrollPane.setBounds(210, 23 * (a), 190, 50);
                approvalDeadBodyTabPanel[2].add(provideDetails1AreaScrollPane);

                provideDetails1.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherPostmortemDoneProvideDetailsIfYes());
                
                provideDetails1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                provideDetails1.setWrapStyleWord(true);
                provideDetails1.setLineWrap(true);
            }

            // Rows 3 and 4 take the first 30-pixel offset.
            if (a == 3) {

                approvalActionTakenInfoLabels[a].setBounds(10, (23 * a) + 30, 250, 20);
                approvalActionTakenInfoTextField[a].setBounds(210, (23 * a) + 30, 150, 20);

                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);
                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[a]);

            }
            if (a == 3) {

                approvalActionTakenInfoTextField[a].hide();
                visceraYesRadioButton = new JRadioButton();
                visceraYesRadioButton.setEnabled(false);
                visceraNoRadioButton = new JRadioButton();
                visceraNoRadioButton.setEnabled(false);
                visceraYesRadioButton.setBackground(Color.white);
                visceraYesRadioButton.setBounds(210, (23 * a) + 30, 18, 18);
                approvalDeadBodyTabPanel[2].add(visceraYesRadioButton);
                visceraNoRadioButton.setBackground(Color.white);
                visceraNoRadioButton.setBounds(250, (23 * a) + 30, 18, 18);
                visceraNoRadioButton.setSelected(false);
                approvalDeadBodyTabPanel[2].add(visceraNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(visceraYesRadioButton);
                buttonGroup.add(visceraYesRadioButton);

                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(230, (23 * a) + 30, 100, 20);
                approvalDeadBodyTabPanel[2].add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(270, (23 * a) + 30, 100, 20);
                approvalDeadBodyTabPanel[2].add(noLabel);
                // The viscera answer is read from the checklist DTO; only N or Y, in any case,
                // selects a button.
                String vis = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsViscers();
                if ("N".equalsIgnoreCase(vis)) {
                    visceraNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(vis)) {
                    visceraYesRadioButton.setSelected(true);
                }
            }

            if (a == 4) {

                approvalActionTakenInfoLabels[a].setBounds(10, (23 * a) + 30, 250, 20);
                approvalActionTakenInfoTextField[a].setBounds(210, (23 * a) + 30, 150, 20);

                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);
                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[a]);

            }
            if (a == 4) {

                approvalActionTakenInfoTextField[a].hide();
                JTextArea provideDetails2 = new JTextArea();
                provideDetails2.setOpaque(true);
                provideDetails2.setBackground(searchFieldColr);
                provideDetails2.setEditable(false);
                JScrollPane provideDetails2AreaScrollPane = new JScrollPane(provideDetails2, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                provideDetails2AreaScrollPane.setBounds(210, (23 * a) + 30, 190, 50);
                approvalDeadBodyTabPanel[2].add(provideDetails2AreaScrollPane);

                provideDetails2.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getViscersDetails());
                provideDetails2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                provideDetails2.setWrapStyleWord(true);
                provideDetails2.setLineWrap(true);
            }
            // Row 5 places its radio buttons at y 23 * 5 + 60 = 175. The second row-5 block then
            // moves the caption and the hidden value to the same y.
            if (a == 5) {

                approvalActionTakenInfoTextField[a].hide();

                approvalReportYesRadioButton = new JRadioButton();
                approvalReportYesRadioButton.setEnabled(false);
                approvalReportNoRadioButton = new JRadioButton();
                approvalReportNoRadioButton.setEnabled(false);
                approvalReportYesRadioButton.setBackground(Color.white);
                approvalReportYesRadioButton.setBounds(210, (23 * a) + 60, 18, 18);
                approvalDeadBodyTabPanel[2].add(approvalReportYesRadioButton);
                approvalReportNoRadioButton.setBackground(Color.white);
                approvalReportNoRadioButton.setBounds(250, (23 * a) + 60, 18, 18);
                approvalReportNoRadioButton.setSelected(false);
                approvalDeadBodyTabPanel[2].add(approvalReportNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(approvalReportYesRadioButton);
                buttonGroup.add(approvalReportNoRadioButton);

                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(230, (23 * a) + 60, 100, 20);
                approvalDeadBodyTabPanel[2].add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(270, (23 * a) + 60, 100, 20);
                approvalDeadBodyTabPanel[2].add(noLabel);
                String reportRec = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getReportReceived();
                if ("N".equalsIgnoreCase(reportRec)) {
                    approvalReportNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(reportRec)) {
                    approvalReportYesRadioButton.setSelected(true);
                }
            }
            if (a == 5) {

                approvalActionTakenInfoLabels[a].setBounds(10, (23 * a) + 60, 250, 20);
                approvalActionTakenInfoTextField[a].setBounds(210, (23 * a) + 60, 150, 20);


                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);
                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[a]);

            }
            // Row 6's text area sits at y 23 * 6 + 60 = 198 and is 50 tall, ending at 248, before
            // row 7 at 251.
            if (a == 6) {

                approvalActionTakenInfoLabels[a].setBounds(10, (23 * a) + 60, 250, 20);
                approvalActionTakenInfoTextField[a].setBounds(210, (23 * a) + 60, 150, 20);


                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);
                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[a]);

            }
            if (a == 6) {

                approvalActionTakenInfoTextField[a].hide();
                JTextArea provideDetails3 = new JTextArea();
                provideDetails3.setOpaque(true);
                provideDetails3.setBackground(searchFieldColr);
                provideDetails3.setEditable(false);
                JScrollPane provideDetails3AreaScrollPane = new JScrollPane(provideDetails3, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                provideDetails3AreaScrollPane.setBounds(210, (23 * a) + 60, 190, 50);
                approvalDeadBodyTabPanel[2].add(provideDetails3AreaScrollPane);

                provideDetails3.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getRepostReceivedDetails());
                provideDetails3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                provideDetails3.setWrapStyleWord(true);
                provideDetails3.setLineWrap(true);
            }

            // Rows 7 and 8 take the 90 offset. Row 7's buttons sit at 251, and the disposal
            // details area spans 274 to 324.
            if (a == 7) {

                approvalActionTakenInfoLabels[a].setBounds(10, (23 * a) + 90, 250, 20);
                approvalActionTakenInfoTextField[a].setBounds(210, (23 * a) + 90, 150, 20);


                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);
                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[a]);

            }
            if (a == 7) {

                approvalActionTakenInfoTextField[a].hide();
                approvalDisposedYesRadioButton = new JRadioButton();
                approvalDisposedYesRadioButton.setEnabled(false);
                approvalDisposedNoRadioButton = new JRadioButton();
                approvalDisposedNoRadioButton.setEnabled(false);
                approvalDisposedYesRadioButton.setBackground(Color.white);
                approvalDisposedYesRadioButton.setBounds(210, (23 * a) + 90, 18, 18);
                approvalDeadBodyTabPanel[2].add(approvalDisposedYesRadioButton);
                approvalDisposedNoRadioButton.setBackground(Color.white);
                approvalDisposedNoRadioButton.setBounds(250, (23 * a) + 90, 18, 18);
                approvalDisposedNoRadioButton.setSelected(false);
                approvalDeadBodyTabPanel[2].add(approvalDisposedNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(approvalDisposedYesRadioButton);
                buttonGroup.add(approvalDisposedNoRadioButton);

                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(230, (23 * a) + 90, 100, 20);
                approvalDeadBodyTabPanel[2].add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(270, (23 * a) + 90, 100, 20);
                approvalDeadBodyTabPanel[2].add(noLabel);
                String bodyDispose = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsBodyDisposed();
                if ("N".equalsIgnoreCase(bodyDispose)) {
                    approvalDisposedNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(bodyDispose)) {
                    approvalDisposedYesRadioButton.setSelected(true);
                }
            }

            if (a == 8) {

                approvalActionTakenInfoLabels[a].setBounds(10, (23 * a) + 90, 250, 20);
                approvalActionTakenInfoTextField[a].setBounds(210, (23 * a) + 90, 150, 20);


                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);
                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[a]);

            }
            if (a == 8) {

                approvalActionTakenInfoTextField[a].hide();
                JTextArea provideDetails4 = new JTextArea();
                provideDetails4.setOpaque(true);
                provideDetails4.setBackground(searchFieldColr);
                provideDetails4.setEditable(false);
                JScrollPane provideDetails4AreaScrollPane = new JScrollPane(provideDetails4, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                provideDetails4AreaScrollPane.setBounds(210, (23 * a) + 90, 190, 50);
                approvalDeadBodyTabPanel[2].add(provideDetails4AreaScrollPane);

                provideDetails4.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getBodyDisposedDetails());
                provideDetails4.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                provideDetails4.setWrapStyleWord(true);
                provideDetails4.setLineWrap(true);
            }
            // Rows 9 and 10 take the 120 offset. The disposal date sits at y 327 and the upload
            // caption at 350, above the document table at y 393.
            if (a == 9) {

                approvalActionTakenInfoLabels[a].setBounds(10, (23 * a) + 120, 250, 20);
                approvalActionTakenInfoTextField[a].setBounds(210, (23 * a) + 120, 150, 20);


                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);
                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[a]);

            }
            // Row 10 repositions only its caption. Its value label keeps the bounds set at the top
            // of the loop and is added by the common step below.
            if (a == 10) {

                approvalActionTakenInfoLabels[a].setBounds(10, (23 * a) + 120, 250, 20);

                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);

            }

            // JalvoviaFormatUtils formats the disposal date for display without a time part.
            if (a == 9) {
                approvalActionTakenInfoTextField[a].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getDisposalDate()));
                approvalActionTakenInfoTextField[a].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Common step for every left-column row. Components already added in a branch are kept
            // at their most recent bounds rather than duplicated.
            approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);
            approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[a]);
        }
        // only the file name column is editable, so its link button can be clicked
        approvalUidbOtherInfoTableModel = new DefaultTableModel() {
            // Only column 1, the file name, reports itself editable, so a click there starts
            // ButtonEditor while the other cells stay read-only. The method logs at INFO every
            // time the table asks, which happens for each edit attempt.
            @Override
            public boolean isCellEditable(int row, int column) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");

                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        // Headers come from key indices 21, 22 and 23, a fixed subtype key, and index 24, giving
        // serial, file name, type, subtype and description.
        approvalUidbOtherInfoTableModel.addColumn(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[21]));
        approvalUidbOtherInfoTableModel.addColumn(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[22]));
        approvalUidbOtherInfoTableModel.addColumn(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[23]));
        approvalUidbOtherInfoTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        approvalUidbOtherInfoTableModel.addColumn(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[24]));

        approvalUidbOtherInfoIDNoTable = new JTable(approvalUidbOtherInfoTableModel);
        // The table is not focusable. With AUTO_RESIZE_OFF, the preferred widths 46, 200, 150, 150
        // and 140 add up to 686, which fits the 700-pixel scroll pane without a horizontal bar.
        approvalUidbOtherInfoIDNoTable.setFocusable(false);
        approvalUidbOtherInfoIDNoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(0).setPreferredWidth(46);
        approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(1).setPreferredWidth(200);
        approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(3).setPreferredWidth(150);
        approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(4).setPreferredWidth(140);
        // Column 1 gets a link-style renderer and a button editor. The JCheckBox only satisfies
        // the DefaultCellEditor constructor.
        approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
        approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox()));
        JTableHeader anHeader = null;

        anHeader = approvalUidbOtherInfoIDNoTable.getTableHeader();
        approvalUidbOtherInfoIDNoTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(800, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        approvalUidbOtherInfoIDNoTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        
        // Placed at x 210, y 393 under the left column, 700 by 100, with a vertical scroll bar
        // always shown.
        approvalUidbOtherInfoIDNoTableScrollPane = new JScrollPane(approvalUidbOtherInfoIDNoTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        this.approvalDeadBodyTabPanel[2].add(approvalUidbOtherInfoIDNoTableScrollPane);
        approvalUidbOtherInfoIDNoTableScrollPane.setBounds(210, 393, 700, 100);
        
        // adding data

        List<TableModelDto> fileRowList = unidentifiedFileDownloadDto.getTableModelDtoList();
        // Adds one row per TableModelDto, in list order, with the table row count plus one as the
        // serial. Each entry's fifth value, the file serial number, is not shown but is read back
        // by ButtonEditor at the same index.
        for (TableModelDto tableModelDto : fileRowList) {
            approvalUidbOtherInfoTableModel.addRow(new Object[]{approvalUidbOtherInfoIDNoTable.getRowCount()
                + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName(), tableModelDto.getColumnThreeName(), tableModelDto.getColumnFourName()});
        }

        // right column of the action taken tab
        int l = 1;
        // Right column, rows 11 to 20, counted by l from 1, so before offsets row 11 sits at y 23
        // and row 20 at 230. Captions are wrapped in HTML so long text can break inside the
        // 30-pixel-high label at x 420.
        for (int b = 11; b < 21; b++) {
            approvalActionTakenInfoLabels[b] = new JLabel("<html><body>" + resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[b]) + "</body></html>");
            approvalActionTakenInfoLabels[b].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            approvalActionTakenInfoTextField[b] = new JLabel();
            approvalActionTakenInfoTextField[b].setOpaque(true);
            approvalActionTakenInfoTextField[b].setBackground(searchFieldColr);
            approvalActionTakenInfoTextField[b].setBounds(780, 23 * l, 150, 20);
            approvalActionTakenInfoLabels[b].setBackground(Color.white);
            approvalActionTakenInfoLabels[b].setBounds(420, 23 * l, 200, 30);
            // The skull answer is read from the checklist DTO and shown as a disabled pair at x
            // 780 and 820.
            if (b == 11) {
                approvalActionTakenInfoTextField[b].hide();
                approvalSkullYesRadioButton = new JRadioButton();
                approvalSkullYesRadioButton.setEnabled(false);
                approvalSkullNoRadioButton = new JRadioButton();
                approvalSkullNoRadioButton.setEnabled(false);
                approvalSkullYesRadioButton.setBackground(Color.white);
                approvalSkullYesRadioButton.setBounds(780, 23 * l, 18, 18);
                approvalDeadBodyTabPanel[2].add(approvalSkullYesRadioButton);
                approvalSkullNoRadioButton.setBackground(Color.white);
                approvalSkullNoRadioButton.setBounds(820, 23 * l, 18, 18);
                approvalSkullNoRadioButton.setSelected(false);
                approvalDeadBodyTabPanel[2].add(approvalSkullNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(approvalSkullYesRadioButton);
                buttonGroup.add(approvalSkullNoRadioButton);

                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(800, 23 * l, 100, 20);
                approvalDeadBodyTabPanel[2].add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(840, 23 * l, 100, 20);
                approvalDeadBodyTabPanel[2].add(noLabel);
                String skull = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsSkullPreserved();
                if ("N".equalsIgnoreCase(skull)) {
                    approvalSkullNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(skull)) {
                    approvalSkullYesRadioButton.setSelected(true);
                }

            }

            // Row 12's text area sits at y 46 and is 50 tall, reaching 96, before row 13 at 23 * 3
            // + 30 = 99.
            if (b == 12) {

                approvalActionTakenInfoTextField[b].hide();
                JTextArea provideDetails6 = new JTextArea();
                provideDetails6.setOpaque(true);
                provideDetails6.setBackground(searchFieldColr);
                provideDetails6.setEditable(false);
                JScrollPane provideDetails6AreaScrollPane = new JScrollPane(provideDetails6, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                provideDetails6AreaScrollPane.setBounds(780, 23 * l, 190, 50);
                approvalDeadBodyTabPanel[2].add(provideDetails6AreaScrollPane);

                provideDetails6.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getSkullPreservedDetail());
                provideDetails6.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                provideDetails6.setWrapStyleWord(true);
                provideDetails6.setLineWrap(true);
            }
            // Row 13 adds 30 to its y. After the buttons are built, the DNA caption is pinned at y
            // 100 with width 330 and height 30, replacing the bounds set here.
            if (b == 13) {

                approvalActionTakenInfoTextField[b].setBounds(790, (23 * l) + 30, 150, 20);
                approvalActionTakenInfoLabels[b].setBounds(420, (23 * l) + 30, 400, 20);

                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[b]);
                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[b]);

            }
            if (b == 13) {
                approvalActionTakenInfoTextField[b].hide();
                approvalDnaYesRadioButton = new JRadioButton();
                approvalDnaYesRadioButton.setEnabled(false);
                approvalDnaNoRadioButton = new JRadioButton();
                approvalDnaNoRadioButton.setEnabled(false);
                approvalDnaYesRadioButton.setBackground(Color.white);
                approvalDnaYesRadioButton.setBounds(780, (23 * l) + 30, 18, 18);
                approvalDeadBodyTabPanel[2].add(approvalDnaYesRadioButton);
                approvalDnaNoRadioButton.setBackground(Color.white);
                approvalDnaNoRadioButton.setBounds(820, (23 * l) + 30, 18, 18);
                approvalDnaNoRadioButton.setSelected(false);
                approvalDeadBodyTabPanel[2].add(approvalDnaNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(approvalDnaYesRadioButton);
                buttonGroup.add(approvalDnaNoRadioButton);

                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(800, (23 * l) + 30, 100, 20);
                approvalDeadBodyTabPanel[2].add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(840, (23 * l) + 30, 100, 20);
                approvalDeadBodyTabPanel[2].add(noLabel);
                String dna = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsDNAFSLExamination();
                if ("N".equalsIgnoreCase(dna)) {
                    approvalDnaNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(dna)) {
                    approvalDnaYesRadioButton.setSelected(true);
                }

                approvalActionTakenInfoLabels[b].setBounds(420, 100, 330, 30);

            }
            // Row 14 places its details area at y 92 + 30 = 122 and pins its caption at y 125 with
            // width 250.
            if (b == 14) {

                approvalActionTakenInfoTextField[b].setBounds(780, (23 * l) + 30, 150, 20);
                approvalActionTakenInfoLabels[b].setBounds(420, (23 * l) + 30, 400, 20);

                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[b]);
                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[b]);

            }
            if (b == 14) {

                approvalActionTakenInfoLabels[b].setBounds(420, 125, 250, 30);
                approvalActionTakenInfoTextField[b].hide();
                JTextArea provideDetails7 = new JTextArea();
                provideDetails7.setOpaque(true);
                provideDetails7.setBackground(searchFieldColr);
                provideDetails7.setEditable(false);
                JScrollPane provideDetails7AreaScrollPane = new JScrollPane(provideDetails7, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                provideDetails7AreaScrollPane.setBounds(780, (23 * l) + 30, 190, 50);
                approvalDeadBodyTabPanel[2].add(provideDetails7AreaScrollPane);

                provideDetails7.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getDnafslExamDeatils());
                provideDetails7.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                provideDetails7.setWrapStyleWord(true);
                provideDetails7.setLineWrap(true);
            }
            if (b == 15) {
                approvalActionTakenInfoTextField[b].setBounds(780, (23 * l) + 60, 150, 20);
                approvalActionTakenInfoLabels[b].setBounds(420, (23 * l) + 60, 400, 20);
                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[b]);
                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[b]);
            }
            // The finger-tips row is built but kept invisible: caption, buttons and Yes/No
            // captions are all hidden. Storing these buttons in the shared fields replaces the
            // references to the physical tab's pair.
            if (b == 15) {

                approvalActionTakenInfoLabels[b].setVisible(false);
                approvalActionTakenInfoTextField[b].hide();
                approvalFingerTipsYesRadioButton = new JRadioButton();
                approvalFingerTipsYesRadioButton.setVisible(false);
                approvalFingerTipsNoRadioButton = new JRadioButton();
                approvalFingerTipsNoRadioButton.setVisible(false);
                approvalFingerTipsYesRadioButton.setBackground(Color.white);
                approvalFingerTipsYesRadioButton.setBounds(780, (23 * l) + 60, 18, 18);
                approvalDeadBodyTabPanel[2].add(approvalFingerTipsYesRadioButton);
                approvalFingerTipsNoRadioButton.setBackground(Color.white);
                approvalFingerTipsNoRadioButton.setBounds(820, (23 * l) + 60, 18, 18);
                approvalFingerTipsNoRadioButton.setSelected(false);
                approvalDeadBodyTabPanel[2].add(approvalFingerTipsNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(approvalFingerTipsYesRadioButton);
                buttonGroup.add(approvalFingerTipsNoRadioButton);

                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(800, (23 * l) + 60, 100, 20);
                approvalDeadBodyTabPanel[2].add(yesLabel);
                yesLabel.setVisible(false);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(840, (23 * l) + 60, 100, 20);
                approvalDeadBodyTabPanel[2].add(noLabel);
                noLabel.setVisible(false);
                String fingerTips = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getFingerTipsPreserved();
                if ("N".equalsIgnoreCase(fingerTips)) {
                    approvalFingerTipsNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(fingerTips)) {
                    approvalFingerTipsYesRadioButton.setSelected(true);
                }

            }

            // Row 16's caption and details area are hidden as well, so rows 15 and 16 take up
            // space but show nothing.
            if (b == 16) {
                approvalActionTakenInfoTextField[b].setBounds(780, (23 * l) + 60, 150, 20);
                approvalActionTakenInfoLabels[b].setBounds(420, (23 * l) + 60, 400, 20);
                approvalActionTakenInfoLabels[b].setVisible(false);
                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[b]);
                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[b]);
            }
            if (b == 16) {
                approvalActionTakenInfoTextField[b].hide();
                JTextArea provideDetails8 = new JTextArea();
                provideDetails8.setOpaque(true);
                provideDetails8.setBackground(searchFieldColr);
                provideDetails8.setEditable(false);
                JScrollPane provideDetails8AreaScrollPane = new JScrollPane(provideDetails8, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                provideDetails8AreaScrollPane.setBounds(780, (23 * l) + 60, 190, 50);
                approvalDeadBodyTabPanel[2].add(provideDetails8AreaScrollPane);
                provideDetails8AreaScrollPane.setVisible(false);
                provideDetails8.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getFingerTipsPreservedDetails());
                provideDetails8.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                provideDetails8.setWrapStyleWord(true);
                provideDetails8.setLineWrap(true);
            }

            // Rows 17 to 20 take the 90 offset: row 17 at 251, row 18 at 274, row 19 at 297 and
            // row 20 at 320.
            if (b == 17 || b == 18 || b == 19 || b == 20) {

                approvalActionTakenInfoTextField[b].setBounds(780, (23 * l) + 90, 150, 20);
                approvalActionTakenInfoLabels[b].setBounds(420, (23 * l) + 90, 400, 20);
                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[b]);
                approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[b]);

            }
            if (b == 17) {
                approvalActionTakenInfoTextField[b].hide();
                approvalSkeletonYesRadioButton = new JRadioButton();
                approvalSkeletonYesRadioButton.setEnabled(false);
                approvalSkeletonNoRadioButton = new JRadioButton();
                approvalSkeletonNoRadioButton.setEnabled(false);
                approvalSkeletonYesRadioButton.setBackground(Color.white);
                approvalSkeletonYesRadioButton.setBounds(780, (23 * l) + 90, 18, 18);
                approvalDeadBodyTabPanel[2].add(approvalSkeletonYesRadioButton);
                approvalSkeletonNoRadioButton.setBackground(Color.white);
                approvalSkeletonNoRadioButton.setBounds(820, (23 * l) + 90, 18, 18);

                approvalSkeletonNoRadioButton.setSelected(false);
                approvalDeadBodyTabPanel[2].add(approvalSkeletonNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(approvalSkeletonYesRadioButton);
                buttonGroup.add(approvalSkeletonNoRadioButton);

                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(800, (23 * l) + 90, 100, 20);
                approvalDeadBodyTabPanel[2].add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(840, (23 * l) + 90, 100, 20);
                approvalDeadBodyTabPanel[2].add(noLabel);

                // The histopathology flag read here also decides whether rows 18 to 20 and the
                // cause-of-death row are shown.
                String skelton = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsHistoPath();
                if ("N".equalsIgnoreCase(skelton)) {
                    approvalSkeletonNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(skelton)) {
                    approvalSkeletonYesRadioButton.setSelected(true);
                }

            }
            // Gender, age and cause rows show only when the flag is Y, in any case. Otherwise the
            // caption and value are hidden and the value is cleared. A gender code of 0 is shown
            // as an empty cell.
            if (b == 18) {

                String histoPath = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsHistoPath();

                if ("Y".equalsIgnoreCase(histoPath)) {
                    approvalActionTakenInfoTextField[b].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getGenderIfYess());
                    approvalActionTakenInfoTextField[b].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    String gender = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getGenderIfYess();
                    if ("0".equalsIgnoreCase(gender)) {
                        approvalActionTakenInfoTextField[b].setText("");
                    }
                } else {
                    approvalActionTakenInfoLabels[b].hide();
                    approvalActionTakenInfoTextField[b].setText("");
                    approvalActionTakenInfoTextField[b].hide();

                }
            }
            if (b == 19) {

                String histoPath2 = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsHistoPath();

                if ("Y".equalsIgnoreCase(histoPath2)) {
                    // The age is converted to text with String.valueOf before display.
                    approvalActionTakenInfoTextField[b].setText(String.valueOf(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getAgeIfYes()));
                    approvalActionTakenInfoTextField[b].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    approvalActionTakenInfoLabels[b].hide();
                    approvalActionTakenInfoTextField[b].setText("");
                    approvalActionTakenInfoTextField[b].hide();

                }
            }
            if (b == 20) {

                String histoPath3 = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsHistoPath();

                if ("Y".equalsIgnoreCase(histoPath3)) {
                    approvalActionTakenInfoTextField[b].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseTimeSinceDeathIfYes());
                    approvalActionTakenInfoTextField[b].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    approvalActionTakenInfoLabels[b].hide();
                    approvalActionTakenInfoTextField[b].setText("");
                    approvalActionTakenInfoTextField[b].hide();

                }
            }
            // Common step for every right-column row. Hidden components are still added and keep
            // their hidden state.
            approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[b]);
            approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[b]);

            // After the loop, l is 11, which places the cause-of-death row at y 23 * 11 + 90 =
            // 343.
            l++;

        }

        // The caption and value start hidden and become visible together only when the
        // histopathology flag is Y.
        causeOfDeathLbl = new JLabel(resourceBundal.getString("Unidentified_Cause_Death"));
        causeOfDeathLbl.setBounds(420, (23 * l) + 90, 200, 20);
        approvalDeadBodyTabPanel[2].add(causeOfDeathLbl);
        causeOfDeathLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        causeOfDeathLbl.setVisible(false);
        
        causeOfDeathTxtFld = new JLabel();        
        causeOfDeathTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        causeOfDeathTxtFld.setBackground(searchFieldColr);
        causeOfDeathTxtFld.setOpaque(true);
        causeOfDeathTxtFld.setVisible(false);
        causeOfDeathTxtFld.setBounds(780, (23 * l) + 90, 150, 20);
        approvalDeadBodyTabPanel[2].add(causeOfDeathTxtFld);
        if ("Y".equalsIgnoreCase(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsHistoPath())) {
            causeOfDeathTxtFld.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseOfDeathIfYes());
            causeOfDeathTxtFld.setVisible(true);
            causeOfDeathLbl.setVisible(true);
        }
        // The tooltip copies the text, which stays empty when the row is hidden.
        causeOfDeathTxtFld.setToolTipText(causeOfDeathTxtFld.getText());

    }

    /**
     * Class for Button Rendring on cell.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        /**
         * Opaque, so the selection background set for selected rows is actually painted.
         */
        public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchGDTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // Selected cells take the table's selection colours, and a null value is drawn as an
            // empty string. The same component is returned for every cell, as Swing renderers
            // usually do.
            if (isSelected) {
                setForeground(searchGDTable.getSelectionForeground());
                setBackground(searchGDTable.getSelectionBackground());
            } else {
                setForeground(searchGDTable.getForeground());
            }
            setText((value == null) ? "" : value.toString());
            return this;
        }

    }

    /**
     * Cell editor that opens the uploaded file when its link is clicked.
     */
    class ButtonEditor extends DefaultCellEditor implements FIRInterface {

        /**
         * One link button serves every edit session. Its action listener opens the file of the
         * table's currently selected row.
         */
        protected JTableLinkButton searchLinkButton = new JTableLinkButton();
        /**
         * Text of the cell being edited. It is returned as the editor value, so the model keeps
         * the file name.
         */
        private String label;
        
        /**
         * Set when an edit session starts, and cleared when the value is read or editing stops.
         */
        private boolean isPushed;

        /**
         * The check box goes to DefaultCellEditor only to satisfy its constructor; the visible
         * editor is searchLinkButton.
         */
        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);

            searchLinkButton.setOpaque(true);
            searchLinkButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The serial number is the column-five value of the file-list entry at the
                    // table's selected row, so the list and the table rows must stay in the same
                    // order. The table and column names for the request come from the bundle
                    // rather than from literals.
                    if (e.getSource() == searchLinkButton) {

                        try {
                            UploadedFileDto uploadedFile = new UploadedFileDto();

                            fileSerialNo = unidentifiedFileDownloadDto.getTableModelDtoList().get(approvalUidbOtherInfoIDNoTable.getSelectedRow()).getColumnFiveName();                                    

                            uploadedFile.setFileSerialNumber(fileSerialNo);
                            uploadedFile.setFileSerialColumn(resourceBundal.getString("file_upload_srno"));
                            uploadedFile.setTableName(resourceBundal.getString("t_deadbody_files"));
                            uploadedFile.setUploadedFileColumn(resourceBundal.getString("uploaded_file"));
                            GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
                            genericRegistrationBo.getUploadedFile(uploadedFile);
                        } catch (Exception ex) {
                            // Failures are logged at ERROR level, and the table is left unchanged.
                            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
                        }

                    }
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable missingPersonTable, Object value, boolean isSelected, int row,
                int column) {

            // Colours follow the table's selection state. The returned button shows the cell text,
            // and isPushed marks that an edit session is active.
            if (isSelected) {
                searchLinkButton.setForeground(missingPersonTable.getSelectionForeground());
                searchLinkButton.setBackground(missingPersonTable.getSelectionBackground());
            } else {
                searchLinkButton.setForeground(missingPersonTable.getForeground());
                searchLinkButton.setBackground(missingPersonTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            searchLinkButton.setText(label);
            isPushed = true;
            return searchLinkButton;
        }

        @Override
        public Object getCellEditorValue() {
            // Returns the stored cell text, so the model keeps the file name, and clears isPushed
            // once the value has been read.
            if (isPushed) {
                JOptionPane.showMessageDialog(searchLinkButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            // isPushed is cleared before delegating, because the value read that follows a stop,
            // through JTable's editingStopped, would otherwise take the pushed branch of
            // getCellEditorValue.
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }

    }

    /**
     * Renderer for the photograph table's file-name column: left-aligned link text, with both
     * colours reset for unselected cells so no selection background is left behind.
     */
    class ButtonRenderer1 extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer1() {
            setHorizontalAlignment(LEFT);
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            // Selected cells use the table's selection colours, and a null value is drawn as empty
            // text.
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

}
