/*
 * Builds a two-tab Swing form that records the physical condition of an unidentified dead body and
 * the actions taken on it. It validates what was entered and copies it into the
 * UnidentifiedDeadBodyBaseDto given to the constructor. deadBodyDetailsTab must run first: it
 * builds the physical-condition tab and then the action-taken tab, and every later method reads
 * the components those builders create. validateDeadBodyDetails checks both tabs and the body-part
 * table in turn; on the first failure it switches the caller's pane to index 3 and the inner pane
 * to the failing tab. saveDeadBodyDetails then writes fields, checklist entries and file uploads
 * into the DTO. Yes/No radio pairs unlock or clear their detail inputs through anonymous listeners
 * on the first tab and through this class's actionPerformed on the second.
 */
package org.jalvovia.cas.state.offline.view.deadAnimal;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.DefaultButtonModel;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.DeadBodyCheckListDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ButtonEditorDeadBody;
import org.jalvovia.cas.state.offline.view.utils.ButtonRenderer;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.EachRowEditor;
import org.jalvovia.cas.state.offline.view.utils.EachRowRenderer;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Implements ActionListener so the action-taken radio buttons can register this instance directly
 * and be told apart by event source in actionPerformed. The physical-condition radios use separate
 * anonymous listeners instead and never reach that method.
 */
public class DeadBodyDetails implements FIRInterface, ActionListener {

    private JTabbedPane deadBodyTabPane;
    /**
     * Screen size is read once, when the object is built. Only its width is kept, and that width
     * sizes the bordered panels created in both tab builders.
     */
    Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
    private int width = (int) dimension.getWidth();
    /**
     * Only slots 1 and 2 are used: slot 1 holds the physical-condition content and slot 2 the
     * action-taken content. Slot 0 stays null, matching the empty first entry of
     * deadbodySubTabPanelNames, so a tab number and its panel share one index.
     */
    private JPanel[] deadBodyTabPanel;
    private JPanel physicalInfoPanel;
    private JPanel deadbodyAddressPanel;
    private JPanel deadbodyPresentAddressPanel;
    private JPanel deadbodyPermanentAddressPanel;

    JButton timeCalButton;
    /**
     * Resource-bundle keys for the tab titles. Index 0 is an empty placeholder that is never
     * looked up, because both tab loops start at 1.
     */
    private String[] deadbodySubTabPanelNames = {"", "Unidetified_Physical_Condition", "Unidetified_Action_Taken"};

    /**
     * Bundle keys for the physical-condition rows, index-aligned with physicalInfoLabels and
     * physicallInfoTextField. Indices 1 to 11 fill the left column and 12 to 21 the right column.
     * Entry 0 is never read, and code elsewhere addresses rows by these fixed numbers, so
     * inserting a key shifts every later index.
     */
    private String[] physicallInfoLabelNames = {"", "Unidetified_Age_Range", "Unidetified_Condition_of_the_Dead_Body", "Unidetified_Detail_of_Blood_on_the_Body",
        "Unidetified_Probable_Weapon_used", "Unidetified_Detail_of_Injury_marks_on_Body",
        "Unidetified_Type_of_Stain", "Unidetified_Detail_of_stain", "Unidetified_Whether_Apparel_Other_Article_Found", "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_Religious_Attire_and_Symbol_Found", "Unidetified_Provide_Details_(If_Yes)", "Unidetified_Probable_weapon_of_offence_used",
        "Unidetified_Neck_or_other_evidence_of_strangulation", "Unidetified_Rope_or_other_article_around_the_neck_(If_Yes)",
        "Unidetified_Had_such_rope_article_apparently_been_used_to_produce_strangulation", "Unidetified_Is_there_any_Conditions_Evidencing_Suicide", "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_Probable_Cause_of_the_Death", "Unidetified_Whether_Finger_Tips_Preserved", "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_Any_other_Evidence_found_with_the_Body_or_around_the_Body"
    };

    /**
     * Bundle keys for the action-taken rows, index-aligned with actionTakenInfoLabels and
     * actionTakenInfoTextField. Indices 1 to 10 fill the left column and 11 to 21 the right, and
     * the listeners and save code reach fields 9, 19 and 20 by these positions.
     */
    private String[] actionTakenInfoLabelNames = {"", "Unidetified_Whether_postmortem_done", "Unidetified_Provide_Details_(If_Yes)", "Unidetified_Whether_viscera_preserved", "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_Details_of_report_received", "Unidetified_Provide_Details_(If_Yes)", "Unidetified_Whether_Body_is_disposed",
        "Unidetified_Provide_Details_(If_Yes)", "Unidetified_Disposal_Date", "Unidetified_UploadDocuments",
        "Unidetified_Whether_skull_preserved", "Unidetified_Provide_Details_(If_Yes)", "Unidetified_Whether_body_samples_have_been_collected_for_DNA_fingerprinting_or_FSL_examination", "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_Whether_Finger_Tips_Preserved", "Unidetified_Provide_Details_(If_Yes)", "Unidetified_In_case_of_skeleton_found_histopathological_examination_done?", "Unidetified_Gender_(If_Yes)",
        "Unidetified_Age_(If_Yes)", "Unidetified_Cause_Time_since_Death_(If_Yes)", "Unidetified_Provide_Details_(If_Yes)"
    };

    private JLabel physicalInfoLabels[];
    private JLabel actionTakenInfoLabels[];
    /**
     * Every index gets a text field, even where a radio pair, combo box or text area is shown
     * instead. Those fields are hidden, but they keep each array slot filled, so fixed positions
     * such as 9, 15, 17 or 20 always name the same question.
     */
    private JTextField physicallInfoTextField[];
    private JTextField actionTakenInfoTextField[];
    /**
     * Upper bound of the age range. It sits beside physicallInfoTextField[1], which holds the
     * lower bound, and the two are checked together by isValidAgeRange.
     */
    private JTextField ageRangeToTextField;

    /**
     * Date and time text read from the caller's textField when a disposal date is picked,
     * converted by getStringSqlDateTimeTT. It is compared with the picked disposal date and keeps
     * its last value between picks.
     */
    String dbDatee;

    /**
     * Lookup from code to display text, filled by loadStainTypeComboItem. Its values populate
     * combos, and savePhysicalConditionTab searches it by value to turn the chosen text back into
     * a numeric id.
     */
    private Map<String, String> stainTypeMap;
    /**
     * Gender lookup for the histopathological section. Its values fill genderCombo, and on save it
     * is searched by the selected text to recover the numeric gender code.
     */
    private Map<String, String> genderyesMap;

    /**
     * Never assigned in this class, so it keeps the default false and is passed as the first
     * argument of each BevelBorder created here.
     */
    private boolean rootPaneCheckingEnabled;

    private ResourceBundle resourceBundal;

    private JRadioButton whetherApparelYesRadioButton;
    private JRadioButton whetherApparelNoRadioButton;

    private JRadioButton religiousAttireYesRadioButton;
    private JRadioButton religiousAttireNoRadioButton;

    private JRadioButton neckYesRadioButton;
    private JRadioButton neckNoRadioButton;

    private JRadioButton ropeYesRadioButton;
    private JRadioButton ropeNoRadioButton;

    private JRadioButton suicideYesRadioButton;
    private JRadioButton suicideNoRadioButton;

    private JRadioButton fingerTipsYesRadioButton;
    private JRadioButton fingerTipsNoRadioButton;

    private JRadioButton postmortemYesRadioButton;
    private JRadioButton postmortemNoRadioButton;

    private JRadioButton visceraYesRadioButton;
    private JRadioButton visceraNoRadioButton;

    private JRadioButton receivedYesRadioButton;
    private JRadioButton receivedNoRadioButton;

    private JRadioButton bodyDisposedYesRadioButton;
    private JRadioButton bodyDisposedNoRadioButton;

    private JRadioButton skullPreservedYesRadioButton;
    private JRadioButton skullPreservedNoRadioButton;

    private JRadioButton bodySampleCollecetdYesRadioButton;
    private JRadioButton bodySampleCollecetdNoRadioButton;

    private JRadioButton histopathicalExamDoneYesRadioButton;
    private JRadioButton histopathicalExamDoneNoRadioButton;
    private JRadioButton actionTakenFingerPreservedYesRadioBtn;
    private JRadioButton actionTakenFingerPreservedNoRadioBtn;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private JTextArea detailsOfBloodArea;
    private JTextArea detailsOfInjuryArea;
    private JTextArea postmortemDetailsArea;
    private JTextArea viceraDetailsTextArea;
    private JTextArea reportDetailsTextArea;
    private JTextArea disposedDetailsTextArea;
    private JTextArea skullpreservedDetailTextArea;
    private JTextArea dnaCollectedDetailsTextArea;
    private JTextArea actionTakenFingerPreservedArea;
    private JScrollPane detailsOfBloodScrollPane,
            detailsOfInjuryScrollPane;
    private JComboBox stainCombo;

    private JComboBox genderCombo;

    /**
     * One instance serves the whole form: it installs key-press filters while the tabs are built
     * and supplies the empty, age, range and combo checks used by the validate methods.
     */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation;

    /**
     * Target of every save method. The caller owns it, and the save code walks through its nested
     * dead-body, physical-condition, action-taken and deceased-person objects without null checks,
     * so those must already exist.
     */
    private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;

    /**
     * Message area supplied by the caller. Every LimitedDocument and key-press filter created in
     * this class is handed this same area.
     */
    private JTextArea validationArea;
    /**
     * Re-read from the DTO at the start of each save method; both save methods then append their
     * checklist entries to the list it returns.
     */
    private List checkedList;
    /**
     * Focus-order holder supplied by the caller. Both tab builders append their components to it,
     * the physical tab first.
     */
    private IndexedFocusTraversalPolicy policy;
    /**
     * Calendar icon loaded from the classpath once and reused by the disposal-date button and the
     * time-since-death button.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    private JButton disposalDateButton;
    private JButton addBodyPartButton;
    private DefaultTableModel dbUploadDocsTableModel;
    private JTable dbFileUploadTable;
    /**
     * Static and public, so one list is shared by every instance of this class and by any other
     * class that uses it. Entry i belongs to row i of dbFileUploadTable: the add button inserts at
     * the new row's index, saveActionTakenTab reads by row index, and the action-taken clear
     * button empties it.
     */
    public static List uidbFileList = new ArrayList();
    /**
     * Value inserted as the file placeholder whenever a body-part row or an upload row is added;
     * nothing in this class assigns it after initialisation.
     */
    private File file = null;
    /**
     * Field supplied by the caller whose text is taken as the date the body was found, when a
     * disposal date is checked.
     */
    JTextField textField;
    /**
     * Cause of death for the histopathological section. It is editable and required only while
     * that section's Yes button is selected, and histopathological No empties it.
     */
    JTextField causeOfDeathTxtFld;
    String dbDate;
    private JLabel causeOfDeathLbl;

    private JLabel bodyPartMissingLabel;
    private DefaultTableModel bodyPartMissingTableModel;
    private JTable bodyPartMissingTable;
    /**
     * Looked up by file type text in savePhotoUploadetailsData to get the numeric type code of a
     * body-part row.
     */
    private Map<String, String> fileMap;
    JComboBox cmbFileType = null;
    JComboBox bodyPartMisssingCombo;
    /**
     * Searched in validateFileUpload and savePhotoUploadetailsData to turn a row's sub-type text
     * into its numeric key.
     */
    Map fileSubTypeMap;

    Map fileSubTypeMapFull;
    private JComboBox comboBox1 = new JComboBox();
    /**
     * Read by row index in savePhotoUploadetailsData: entry i is taken as the file for row i of
     * the body-part table, and a null entry skips that row.
     */
    private List photoUploadFileList = new ArrayList();
    /**
     * Gets one entry per added body-part row, inserted at that row's index so it stays aligned
     * with the table. On save, entry i becomes the file directory of row i.
     */
    private List photoUploadFileDirList = new ArrayList();

    /**
     * Stores the DTO, message area, focus policy and found-date field, and loads the
     * locale-specific bundle. No component is created here; that waits for deadBodyDetailsTab.
     */
    public DeadBodyDetails(
            UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
            JTextArea validationArea, IndexedFocusTraversalPolicy policy, JTextField textField) {
        jalvoviaLogger.log(6, "Inside  DeadBodyDetails() ");
        // The bundle base name ends with the logged-in user's locale, and the same locale is then
        // passed to getBundle for its own lookup.
        String propFileName = "properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;
        this.validationArea = validationArea;
        this.policy = policy;
        this.textField = textField;

    }

    /**
     * Builds the whole component tree and returns the pane for the caller to place. It must run
     * exactly once before any validate or save call, because those methods read the fields created
     * here.
     */
    public JTabbedPane deadBodyDetailsTab() {
        jalvoviaLogger.log(6, "Inside  deadBodyDetailsTab() ");
        deadBodyTabPane = new JTabbedPane();
        // A plain BasicTabbedPaneUI replaces the installed look and feel's tab UI for this pane
        // only.
        deadBodyTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        deadBodyTabPane.setBounds(1, 2, 1000, 430);

        // The array length equals the number of tab names, three, which gives slots 0 to 2 for the
        // two builders.
        deadBodyTabPanel = new JPanel[deadbodySubTabPanelNames.length];
        // The physical tab is built first so it becomes tab 0 and action taken becomes tab 1. The
        // validate methods rely on these positions when they call setSelectedIndex(0) or
        // setSelectedIndex(1).
        createPhysicalConditionTab();

        // Must follow the physical tab: it adds the second tab, and the physical builder has
        // already created the focus entries that come before the action-taken ones.
        createActionTaken();

        return deadBodyTabPane;
    }

    /**
     * Fills tab slot 1 in this order: an 11-row left column, the body-part-missing picker and
     * table, a 10-row right column, the Yes/No listeners, the clear button, then focus order,
     * length limits and key filters. Every component referenced by the later steps is created
     * before those steps run.
     */
    private void createPhysicalConditionTab() {
        jalvoviaLogger.log(6, "Inside  createPhysicalDetails() ");

        physicalInfoLabels = new JLabel[physicallInfoLabelNames.length];
        physicallInfoTextField = new JTextField[physicallInfoLabelNames.length];
        physicalInfoPanel = new JPanel();
        physicalInfoPanel.setLayout(null);
        physicalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
        physicalInfoPanel.setBounds(0, 5, width, 430);
        // Runs once, with t = 1, to build the scrolling panel of the first tab. The null layout
        // means each child is placed by explicit bounds, and the 900 by 700 preferred size lets
        // the scroll pane scroll vertically when the tab is shorter.
        for (int t = 1; t < 2; t++) {
            deadBodyTabPanel[t] = new JPanel();
            deadBodyTabPanel[t].setBackground(Color.WHITE);
            deadBodyTabPanel[t].setLayout(null);
            deadBodyTabPanel[t].setPreferredSize(new Dimension(900, 700));
            JScrollPane js5 = new JScrollPane(deadBodyTabPanel[t], JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

            js5.setBounds(0, 0, 900, 450);
            deadBodyTabPane.addTab(resourceBundal.getString(deadbodySubTabPanelNames[t]), js5);
        }

        // Left column: row i starts at y = 23 * i. Rows below a 70-pixel text area are pushed down
        // by 50 or 100 pixels so they do not overlap it. Example: i = 2 sits at y = 46 with its
        // field at x = 230.
        for (int i = 1; i < 12; i++) {
            physicalInfoLabels[i] = new JLabel(resourceBundal.getString(physicallInfoLabelNames[i]));

            physicalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            physicallInfoTextField[i] = new JTextField();
            physicallInfoTextField[i].setBounds(230, 23 * i, 150, 20);
            physicalInfoLabels[i].setBackground(Color.white);
            physicalInfoLabels[i].setBounds(10, 23 * i, 250, 20);
            deadBodyTabPanel[1].add(physicalInfoLabels[i]);
            deadBodyTabPanel[1].add(physicallInfoTextField[i]);
            // Age range row: the 150-pixel field slot is split into two 73-pixel fields, the lower
            // bound at x = 230 and a new upper-bound field at x = 305, with a 2-pixel gap between
            // them. The red asterisk marks the row as required.
            if (i == 1) {
                physicalInfoLabels[i].setText("<html><body>" + resourceBundal.getString(physicallInfoLabelNames[i]) + "<font color='red'>" + " *" + "</font></body></html>");
                physicallInfoTextField[i].setBounds(230, 23 * i, 73, 20);
                ageRangeToTextField = new JTextField();
                ageRangeToTextField.setBounds(305, 23 * i, 73, 20);
                deadBodyTabPanel[1].add(ageRangeToTextField);

            }
            // Required rows get a red asterisk through HTML label text. The marks here cover rows
            // 2, 3, 5, 8 and 10, which validatePhysicalConditionTab checks or which always hold an
            // answer.
            if (i == 2 || i == 3 || i == 5 || i == 8 || i == 10) {
                physicalInfoLabels[i].setText("<html><body>" + resourceBundal.getString(physicallInfoLabelNames[i]) + "<font color='red'>" + " *" + "</font></body></html>");

            }
            // Blood details use a wrapping text area 70 pixels high. The field at index 3 is
            // hidden but keeps its slot. At y = 69 the area reaches 139, which is why the next
            // rows move down.
            if (i == 3) {
                physicallInfoTextField[i].hide();
                detailsOfBloodArea = new JTextArea();
                detailsOfBloodArea.setLineWrap(true);
                detailsOfBloodArea.setWrapStyleWord(true);

                detailsOfBloodScrollPane = new JScrollPane(detailsOfBloodArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                detailsOfBloodScrollPane.setBounds(230, 23 * i, 190, 70);
                deadBodyTabPanel[1].add(detailsOfBloodScrollPane);
            }
            // Moved down 50 so this row clears the blood area: 23 * 4 + 50 = 142, just below the
            // area's bottom edge at 139.
            if (i == 4) {
                physicalInfoLabels[i].setBounds(10, 23 * i + 50, 250, 20);
                physicallInfoTextField[i].setBounds(230, 23 * i + 50, 150, 20);
            }

            // Injury details repeat the same pattern: the field is hidden and a 70-pixel wrapping
            // area sits at 23 * 5 + 50 = 165, reaching 235.
            if (i == 5) {
                physicalInfoLabels[i].setBounds(10, 23 * i + 50, 250, 20);
                physicallInfoTextField[i].setBounds(230, 23 * i + 50, 150, 20);
                physicallInfoTextField[i].hide();
                detailsOfInjuryArea = new JTextArea();
                detailsOfInjuryArea.setLineWrap(true);
                detailsOfInjuryArea.setWrapStyleWord(true);
                detailsOfInjuryScrollPane = new JScrollPane(detailsOfInjuryArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                detailsOfInjuryScrollPane.setBounds(230, 23 * i + 50, 190, 70);
                deadBodyTabPanel[1].add(detailsOfInjuryScrollPane);
            }
            // Rows 6 to 11 move down 100 to clear the injury area: row 6 lands at 23 * 6 + 100 =
            // 238 and row 11 at 353. The label and field are added again here, which for a
            // component already in the same container only keeps it there.
            if (i == 6 || i == 7 || i == 8 || i == 9 || i == 10 || i == 11) {
                physicalInfoLabels[i].setBounds(10, 23 * i + 100, 250, 20);
                physicallInfoTextField[i].setBounds(230, 23 * i + 100, 150, 20);
                deadBodyTabPanel[1].add(physicalInfoLabels[i]);
                deadBodyTabPanel[1].add(physicallInfoTextField[i]);
            }
            // Stain type is picked from a combo that starts with the common select entry, followed
            // by every value of stainTypeMap in the map's iteration order. The hidden field at
            // index 6 keeps its slot.
            if (i == 6) {
                physicallInfoTextField[i].hide();
                stainCombo = new JComboBox();
                stainCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                // A failed load is only logged. The lines after this block read stainTypeMap as it
                // then stands.
                try {
                    stainTypeMap = jalvoviaGenericUtilityBo.loadStainTypeComboItem(CCTNSAPP.getLoggedInUserDto());
                } catch (SQLException ex) {
                    Logger.getLogger(DeadBodyDetails.class.getName()).log(Level.SEVERE, null, ex);
                }
                // The tooltip renderer is set twice from the same map values; setRenderer replaces
                // the renderer, so the one set after the items are added is the one that stays.
                stainCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(stainTypeMap), 1));

                Iterator stainIterator = stainTypeMap.values().iterator();
                while (stainIterator.hasNext()) {
                    Object values = (String) stainIterator.next();
                    stainCombo.addItem((Object) values);

                }
                ArrayList stainList = new ArrayList(stainTypeMap.values());
                stainCombo.setRenderer(new ComboBoxToolTip(stainList, 1));
                stainCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                stainCombo.setBackground(Color.WHITE);
                stainCombo.setBounds(230, 23 * i + 100, 150, 20);
                deadBodyTabPanel[1].add(stainCombo);

            }
            // Apparel row: a Yes/No pair in one ButtonGroup, so selecting one deselects the other.
            // Neither starts selected here; No is selected after both columns are built.
            if (i == 8) {
                physicallInfoTextField[i].hide();
                whetherApparelYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                whetherApparelNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                whetherApparelYesRadioButton.setBackground(Color.white);

                whetherApparelYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                whetherApparelNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                whetherApparelYesRadioButton.setBounds(230, 23 * i + 100, 50, 18);
                deadBodyTabPanel[1].add(whetherApparelYesRadioButton);

                whetherApparelNoRadioButton.setBackground(Color.white);
                whetherApparelNoRadioButton.setBounds(280, 23 * i + 100, 50, 18);
                whetherApparelNoRadioButton.setSelected(false);
                deadBodyTabPanel[1].add(whetherApparelNoRadioButton);

                // The group is local, but each button keeps a reference to it through its model,
                // which lets the clear handler reach a group through getGroup.
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(whetherApparelYesRadioButton);
                buttonGroup.add(whetherApparelNoRadioButton);
            }
            // Religious attire row follows the apparel pattern, with its details field at index 11
            // and No selected after the loop.
            if (i == 10) {
                physicallInfoTextField[i].hide();
                religiousAttireYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                religiousAttireNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                religiousAttireYesRadioButton.setBackground(Color.white);
                religiousAttireYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                religiousAttireNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                religiousAttireYesRadioButton.setBounds(230, 23 * i + 100, 50, 18);
                deadBodyTabPanel[1].add(religiousAttireYesRadioButton);
                religiousAttireNoRadioButton.setBackground(Color.white);
                religiousAttireNoRadioButton.setBounds(280, 23 * i + 100, 50, 18);

                religiousAttireNoRadioButton.setSelected(false);
                deadBodyTabPanel[1].add(religiousAttireNoRadioButton);
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(religiousAttireYesRadioButton);
                ButtonGroup1.add(religiousAttireNoRadioButton);

            }

        }
        // The body-part-missing picker sits at y = 376, one 23-pixel step below the last
        // left-column row at 353.
        bodyPartMissingLabel = new JLabel(resourceBundal.getString("Body_Part_Missing"));
        bodyPartMissingLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bodyPartMissingLabel.setBackground(Color.white);
        bodyPartMissingLabel.setBounds(10, 376, 250, 20);
        deadBodyTabPanel[1].add(bodyPartMissingLabel);
        bodyPartMisssingCombo = new JComboBox();
        bodyPartMisssingCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // This picker is filled from the same loadStainTypeComboItem call, and stainTypeMap is
        // assigned again. savePhysicalConditionTab later searches that map when it converts the
        // chosen stain text into an id.
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        try {
            stainTypeMap = jalvoviaGenericUtilityBo.loadStainTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(DeadBodyDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Same pattern as the stain combo: the renderer is set, the items are added after the
        // select entry, and a renderer built from the value list replaces the first one.
        bodyPartMisssingCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(stainTypeMap), 1));

        Iterator bodyPartIterator = stainTypeMap.values().iterator();
        while (bodyPartIterator.hasNext()) {
            Object values = (String) bodyPartIterator.next();
            bodyPartMisssingCombo.addItem((Object) values);

        }
        ArrayList stainList = new ArrayList(stainTypeMap.values());
        bodyPartMisssingCombo.setRenderer(new ComboBoxToolTip(stainList, 1));
        bodyPartMisssingCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bodyPartMisssingCombo.setBackground(Color.WHITE);
        bodyPartMisssingCombo.setBounds(230, 376, 150, 20);
        deadBodyTabPanel[1].add(bodyPartMisssingCombo);
        // k counts right-column rows from 1, so index 12 sits at y = 23 and index 21 at y = 230.
        // Labels start at x = 440 and fields at x = 830.
        int k = 1;
        for (int i = 12; i < 22; i++) {
            physicalInfoLabels[i] = new JLabel(resourceBundal.getString(physicallInfoLabelNames[i]));

            physicalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            physicallInfoTextField[i] = new JTextField();
            physicallInfoTextField[i].setBounds(830, 23 * k, 150, 20);
            physicalInfoLabels[i].setBackground(Color.white);
            physicalInfoLabels[i].setBounds(440, 23 * k, 400, 30);
            // Suicide and finger-tips rows are marked as required. Each always holds an answer,
            // and its details field is checked only when Yes is selected.
            if (i == 16 || i == 19) {
                physicalInfoLabels[i].setText("<html><body>" + resourceBundal.getString(physicallInfoLabelNames[i]) + "<font color='red'>" + " *" + "</font></body></html>");

            }

            // Neck row: a Yes/No pair replaces the hidden field 13. Its answer controls whether
            // the rope pair in the next row can be used.
            if (i == 13) {
                physicallInfoTextField[i].hide();
                neckYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));

                neckNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                neckYesRadioButton.setBackground(Color.white);

                neckYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                neckNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                neckYesRadioButton.setBounds(830, 23 * k, 50, 18);
                deadBodyTabPanel[1].add(neckYesRadioButton);

                neckNoRadioButton.setBackground(Color.white);
                neckNoRadioButton.setBounds(880, 23 * k, 50, 18);

                neckNoRadioButton.setSelected(false);
                deadBodyTabPanel[1].add(neckNoRadioButton);

                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(neckYesRadioButton);
                buttonGroup.add(neckNoRadioButton);

            }
            // Rope row: a Yes/No pair replaces the hidden field 14. It is disabled after the loop
            // and enabled only by the neck Yes listener.
            if (i == 14) {
                physicallInfoTextField[i].hide();
                ropeYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                ropeNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                ropeYesRadioButton.setBackground(Color.white);

                ropeNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                ropeYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                ropeYesRadioButton.setBounds(830, 23 * k, 50, 18);
                deadBodyTabPanel[1].add(ropeYesRadioButton);

                ropeNoRadioButton.setBackground(Color.white);
                ropeNoRadioButton.setBounds(880, 23 * k, 50, 18);

                ropeNoRadioButton.setSelected(false);
                deadBodyTabPanel[1].add(ropeNoRadioButton);

                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(ropeYesRadioButton);
                ButtonGroup1.add(ropeNoRadioButton);

            }
            // Field 15 starts read-only. Only the rope Yes and No listeners change that, and the
            // clear handler locks it again.
            if (i == 15) {
                physicallInfoTextField[i].setEditable(false);

            }
            // Suicide row: a Yes/No pair whose details go to field 17. That field is required only
            // when Yes is selected.
            if (i == 16) {
                physicallInfoTextField[i].hide();
                suicideYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));

                suicideNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                suicideYesRadioButton.setBackground(Color.white);
                suicideNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                suicideYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                suicideYesRadioButton.setBounds(830, 23 * k, 50, 18);
                deadBodyTabPanel[1].add(suicideYesRadioButton);
                suicideNoRadioButton.setBackground(Color.white);
                suicideNoRadioButton.setBounds(880, 23 * k, 50, 18);

                suicideNoRadioButton.setSelected(false);
                deadBodyTabPanel[1].add(suicideNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(suicideYesRadioButton);
                buttonGroup.add(suicideNoRadioButton);

            }

            // Finger-tips row: a Yes/No pair whose details go to field 20, which is likewise
            // required only when Yes is selected.
            if (i == 19) {
                physicallInfoTextField[i].hide();
                fingerTipsYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                fingerTipsNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                fingerTipsYesRadioButton.setBackground(Color.white);
                fingerTipsYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                fingerTipsNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                fingerTipsYesRadioButton.setBounds(830, 23 * k, 50, 18);
                deadBodyTabPanel[1].add(fingerTipsYesRadioButton);
                fingerTipsNoRadioButton.setBackground(Color.white);
                fingerTipsNoRadioButton.setBounds(880, 23 * k, 50, 18);

                fingerTipsNoRadioButton.setSelected(false);
                deadBodyTabPanel[1].add(fingerTipsNoRadioButton);

                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(fingerTipsYesRadioButton);
                ButtonGroup1.add(fingerTipsNoRadioButton);

            }
            // Every label and field is added, hidden ones included, so each array index is a child
            // of the panel whether or not it shows.
            deadBodyTabPanel[1].add(physicalInfoLabels[i]);
            deadBodyTabPanel[1].add(physicallInfoTextField[i]);
            k++;
        }
        // Start state, set once every button exists: No is selected for apparel, religious attire,
        // suicide, finger tips and neck, and each matching details field is read-only. setSelected
        // fires no ActionEvent, so the No listeners below do not run here.
        whetherApparelNoRadioButton.setSelected(true);
        physicallInfoTextField[9].setEditable(false);
        religiousAttireNoRadioButton.setSelected(true);
        physicallInfoTextField[11].setEditable(false);
        suicideNoRadioButton.setSelected(true);
        physicallInfoTextField[17].setEditable(false);
        fingerTipsNoRadioButton.setSelected(true);
        physicallInfoTextField[20].setEditable(false);
        neckNoRadioButton.setSelected(true);
        // The rope pair stays disabled while neck is No and has no selection at first, so a save
        // before any neck answer stores no rope value.
        ropeYesRadioButton.setEnabled(false);
        ropeNoRadioButton.setEnabled(false);

        // Yes only unlocks the details field. Any text already there is kept, since emptying it is
        // left to the No listeners.
        whetherApparelYesRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside   whetherApparelYesRadioButton ");
                physicallInfoTextField[9].setEditable(true);
            }
        });
        // The apparel No button has two listeners: this one empties field 9, and the second,
        // registered further down, makes it read-only. Both run on each click.
        whetherApparelNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                physicallInfoTextField[9].setText("");
            }
        });
        // Suicide Yes unlocks field 17. The matching No listener below both empties and locks it.
        suicideYesRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside   suicideYesRadioButton ");
                physicallInfoTextField[17].setEditable(true);
            }
        });
        religiousAttireYesRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside   religiousAttireYesRadioButton ");
                physicallInfoTextField[11].setEditable(true);
            }
        });
        fingerTipsYesRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside   fingerTipsYesRadioButton ");
                physicallInfoTextField[20].setEditable(true);
            }
        });
        // Second listener on the apparel No button; together with the first, a No click leaves
        // field 9 empty and read-only, like the other No buttons.
        whetherApparelNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside   whetherApparelYesRadioButton ");
                physicallInfoTextField[9].setEditable(false);
            }
        });
        // Suicide No empties and locks field 17, so a No answer never saves stale details.
        suicideNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside   suicideYesRadioButton ");
                physicallInfoTextField[17].setText("");
                physicallInfoTextField[17].setEditable(false);
            }
        });
        religiousAttireNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside   religiousAttireYesRadioButton ");
                physicallInfoTextField[11].setText("");
                physicallInfoTextField[11].setEditable(false);
            }
        });
        fingerTipsNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside   fingerTipsYesRadioButton ");
                physicallInfoTextField[20].setText("");
                physicallInfoTextField[20].setEditable(false);
            }
        });
        // Neck No only disables the rope pair. A rope answer that was already selected stays
        // selected while disabled, and savePhysicalConditionTab still stores it, because it checks
        // isSelected and not isEnabled.
        neckNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ropeYesRadioButton.setEnabled(false);
                ropeNoRadioButton.setEnabled(false);
            }
        });
        // Neck Yes enables the rope pair and preselects rope No. setSelected fires no ActionEvent,
        // so the rope No listener does not run, and field 15 keeps whatever editable state it had.
        neckYesRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ropeYesRadioButton.setEnabled(true);
                ropeNoRadioButton.setEnabled(true);
                ropeNoRadioButton.setSelected(true);
            }
        });
        // Rope Yes unlocks field 15 without clearing it.
        ropeYesRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                physicallInfoTextField[15].setEditable(true);
            }
        });
        // Rope No locks field 15 but leaves its text. savePhysicalConditionTab copies non-empty
        // field 15 under either rope answer, so earlier text is still saved.
        ropeNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                physicallInfoTextField[15].setEditable(false);
            }
        });

        // Clear button for the first tab, placed at x = 870, y = 350, under the right column whose
        // last row is at y = 230.
        JButton dbPhysicalConditionClearButtons = new JButton(resourceBundal.getString("Unidetified_Clear"));
        dbPhysicalConditionClearButtons.setBackground(buttonBackGround);
        dbPhysicalConditionClearButtons.setForeground(foreGround);
        dbPhysicalConditionClearButtons.setBorder(buttonBorder);
        dbPhysicalConditionClearButtons.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        dbPhysicalConditionClearButtons.setBounds(870, 350, 100, 25);
        deadBodyTabPanel[1].add(dbPhysicalConditionClearButtons);
        dbPhysicalConditionClearButtons.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside   dbPhysicalConditionClearButtons Action Listener ");
                // clearFormToBlank is given the tab's title, and the form is reset only when it
                // returns 0; any other value leaves every input as it was.
                int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("Unidetified_Physical_Condition"));
                if (vv == 0) {
                    // Calling setSelected on the No buttons below fires no listeners. Each details
                    // field is therefore emptied and locked explicitly next to its radio, instead
                    // of relying on the No listeners.
                    physicallInfoTextField[1].setText("");
                    ageRangeToTextField.setText("");
                    physicallInfoTextField[2].setText("");
                    detailsOfBloodArea.setText("");
                    physicallInfoTextField[4].setText("");
                    detailsOfInjuryArea.setText("");
                    // Index 0 is the select entry added first, so this restores the unselected
                    // state that save stores as id 0.
                    stainCombo.setSelectedIndex(0);
                    physicallInfoTextField[7].setText("");
                    whetherApparelNoRadioButton.setSelected(true);
                    physicallInfoTextField[9].setText("");
                    physicallInfoTextField[9].setEditable(false);
                    religiousAttireNoRadioButton.setSelected(true);
                    physicallInfoTextField[11].setText("");
                    physicallInfoTextField[11].setEditable(false);
                    physicallInfoTextField[12].setText("");
                    bodyPartMisssingCombo.setSelectedIndex(0);
                    neckNoRadioButton.setSelected(true);
                    suicideNoRadioButton.setSelected(true);
                    fingerTipsNoRadioButton.setSelected(true);

                    // Rope is reset to its start state: both buttons are disabled, and the group
                    // is cleared through the button model so neither is selected. After a clear,
                    // savePhysicalConditionTab stores no rope answer.
                    ropeYesRadioButton.setEnabled(false);
                    ropeNoRadioButton.setEnabled(false);
                    ropeNoRadioButton.setSelected(false);
                    ropeYesRadioButton.setSelected(false);
                    ((DefaultButtonModel) ropeYesRadioButton.getModel()).getGroup().clearSelection();

                    physicallInfoTextField[17].setText("");
                    physicallInfoTextField[17].setEditable(false);
                    physicallInfoTextField[18].setText("");
                    physicallInfoTextField[20].setText("");
                    physicallInfoTextField[20].setEditable(false);
                    physicallInfoTextField[21].setText("");
                    physicallInfoTextField[15].setText("");
                    physicallInfoTextField[15].setEditable(false);
                    // Rows are removed directly from the data vector, which fires no table-model
                    // event. updateUI makes the table repaint with zero rows.
                    // photoUploadFileDirList is not touched here.
                    bodyPartMissingTableModel.getDataVector().removeAllElements();
                    bodyPartMissingTable.updateUI();

                }
            }
        });
        // Must run before the focus registrations below, because it creates addBodyPartButton,
        // which the policy receives last.
        initDocTable();

        // Components are handed to the shared policy in this sequence: left column, then body-part
        // picker, then right column, then the buttons. A new field needs its own call at the
        // matching place in this list.
        policy.addIndexedComponent(physicallInfoTextField[1]);
        policy.addIndexedComponent(ageRangeToTextField);
        policy.addIndexedComponent(physicallInfoTextField[2]);
        policy.addIndexedComponent(detailsOfBloodArea);
        policy.addIndexedComponent(physicallInfoTextField[4]);
        policy.addIndexedComponent(detailsOfInjuryArea);
        policy.addIndexedComponent(stainCombo);
        policy.addIndexedComponent(physicallInfoTextField[7]);
        policy.addIndexedComponent(whetherApparelYesRadioButton);
        policy.addIndexedComponent(whetherApparelNoRadioButton);
        policy.addIndexedComponent(physicallInfoTextField[9]);
        policy.addIndexedComponent(religiousAttireYesRadioButton);
        policy.addIndexedComponent(religiousAttireNoRadioButton);
        policy.addIndexedComponent(physicallInfoTextField[11]);

        policy.addIndexedComponent(bodyPartMisssingCombo);
        policy.addIndexedComponent(physicallInfoTextField[12]);
        policy.addIndexedComponent(neckYesRadioButton);
        policy.addIndexedComponent(neckNoRadioButton);
        policy.addIndexedComponent(suicideYesRadioButton);
        policy.addIndexedComponent(suicideNoRadioButton);
        policy.addIndexedComponent(physicallInfoTextField[17]);
        policy.addIndexedComponent(physicallInfoTextField[18]);

        policy.addIndexedComponent(fingerTipsYesRadioButton);
        policy.addIndexedComponent(fingerTipsNoRadioButton);
        policy.addIndexedComponent(physicallInfoTextField[20]);
        policy.addIndexedComponent(physicallInfoTextField[21]);
        policy.addIndexedComponent(dbPhysicalConditionClearButtons);

        policy.addIndexedComponent(addBodyPartButton);

        // Each input gets a LimitedDocument with its own limit: 3 characters for each age bound
        // and 100 to 500 for the text entries. Replacing the document happens before any typing,
        // so no text is lost.
        physicallInfoTextField[1].setDocument(new LimitedDocument(3, validationArea));
        ageRangeToTextField.setDocument(new LimitedDocument(3, validationArea));
        physicallInfoTextField[2].setDocument(new LimitedDocument(100, validationArea));
        detailsOfBloodArea.setDocument(new LimitedDocument(100, validationArea));
        physicallInfoTextField[4].setDocument(new LimitedDocument(100, validationArea));
        detailsOfInjuryArea.setDocument(new LimitedDocument(100, validationArea));
        physicallInfoTextField[7].setDocument(new LimitedDocument(200, validationArea));
        physicallInfoTextField[9].setDocument(new LimitedDocument(500, validationArea));
        physicallInfoTextField[11].setDocument(new LimitedDocument(500, validationArea));

        physicallInfoTextField[12].setDocument(new LimitedDocument(100, validationArea));

        physicallInfoTextField[17].setDocument(new LimitedDocument(500, validationArea));
        physicallInfoTextField[18].setDocument(new LimitedDocument(100, validationArea));
        physicallInfoTextField[20].setDocument(new LimitedDocument(500, validationArea));
        physicallInfoTextField[21].setDocument(new LimitedDocument(100, validationArea));
        physicallInfoTextField[15].setDocument(new LimitedDocument(100, validationArea));

        // Key filters from JALVOVIAOfflineValidation: the age bounds accept digits only, the text
        // areas use the variant whose name adds Enter, and each is given its label text and the
        // message area.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(physicallInfoTextField[1], resourceBundal.getString("Unidetified_Age_Range"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(ageRangeToTextField, resourceBundal.getString("Unidetified_Age_Range"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(physicallInfoTextField[2], resourceBundal.getString("Unidetified_Condition_of_the_Dead_Body"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(detailsOfBloodArea, resourceBundal.getString("Unidetified_Detail_of_Blood_on_the_Body"), validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(physicallInfoTextField[4], resourceBundal.getString("Unidetified_Probable_Weapon_used"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(detailsOfInjuryArea, resourceBundal.getString("Unidetified_Detail_of_Injury_marks_on_Body"), validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(physicallInfoTextField[7], resourceBundal.getString("Unidetified_Detail_of_stain"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(physicallInfoTextField[9], resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(physicallInfoTextField[11], resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(physicallInfoTextField[12], resourceBundal.getString("Unidetified_Probable_weapon_of_offence_used"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(physicallInfoTextField[17], resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(physicallInfoTextField[18], resourceBundal.getString("Unidetified_Probable_Cause_of_the_Death"), validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(physicallInfoTextField[20], resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(physicallInfoTextField[21], resourceBundal.getString("Unidetified_Any_other_Evidence_found_with_the_Body_or_around_the_Body"), validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(physicallInfoTextField[15], resourceBundal.getString("Unidetified_Had_such_rope_article_apparently_been_used_to_produce_strangulation"), validationArea);
    }

    /**
     * Builds the add button and the three-column body-part-missing table in tab slot 1, then wires
     * the add button. It is called from createPhysicalConditionTab after the picker combo exists,
     * because the add listener reads that combo.
     */
    private void initDocTable() {
        JTableHeader header = null;

        // The add button sits at x = 400, y = 376, level with the picker, which spans x = 230 to
        // 380.
        addBodyPartButton = new JButton(resourceBundal.getString("Unidetified_Add"));
        addBodyPartButton.setActionCommand("addRow");
        addBodyPartButton.setBorder(buttonBorder);
        addBodyPartButton.setBackground(buttonBackGround);
        addBodyPartButton.setForeground(foreGround);
        addBodyPartButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        addBodyPartButton.setBounds(400, 376, 80, 25);
        deadBodyTabPanel[1].add(addBodyPartButton);

        // Only column 2, the delete column, is editable, so clicks there reach the delete editor,
        // while the serial number and part name stay read-only.
        bodyPartMissingTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                if (column == 2) {
                    return true;
                }
                return false;
            }
        };

        // Stripes the rows: an even-numbered row that is not selected gets the tinted background,
        // and everything else is white. Example: rows 0 and 2 are tinted, row 1 is white, and a
        // selected row 2 is white.
        bodyPartMissingTable = new JTable(bodyPartMissingTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, not selected

                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };

        // Starting height of 20, raised further down once the intercell gap is known.
        bodyPartMissingTable.setRowHeight(20);
        bodyPartMissingTable.setFocusable(true);
        bodyPartMissingTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        header = bodyPartMissingTable.getTableHeader();
        header.setForeground(Color.white);

        header.setForeground(Color.WHITE);
        header.setTable(bodyPartMissingTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);

        // Columns cannot be resized or reordered, so the add listener can fill them by fixed
        // position.
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(700, 22));

        // Columns are, in order: serial number, body part and delete. The add listener fills them
        // in this order.
        bodyPartMissingTableModel.addColumn(resourceBundal.getString("Unidetified_S.No."));
        bodyPartMissingTableModel.addColumn(resourceBundal.getString("Body_Part_Missing"));
        bodyPartMissingTableModel.addColumn(resourceBundal.getString("UIDB_Delete"));

        bodyPartMissingTable.getColumnModel().getColumn(0).setPreferredWidth(35);
        bodyPartMissingTable.getColumnModel().getColumn(1).setPreferredWidth(500);
        bodyPartMissingTable.getColumnModel().getColumn(2).setPreferredWidth(50);

        // Standard JTable client property: an open cell edit is stopped when focus moves
        // elsewhere, so a pending edit reaches the model.
        bodyPartMissingTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        bodyPartMissingTable.setCellSelectionEnabled(true);
        bodyPartMissingTable.changeSelection(bodyPartMissingTable.getSelectedRow(),
                bodyPartMissingTable.getSelectedColumn(),
                false, false);
        bodyPartMissingTable.requestFocus();
        // The delete column gets a button renderer, and an editor that is given both the table and
        // its model.
        bodyPartMissingTable.getColumnModel().getColumn(2).setCellRenderer(new DeleteButtonRendererUpdated());
        bodyPartMissingTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), bodyPartMissingTable, bodyPartMissingTableModel));
        // The table scrolls vertically only. At y = 414 with a height of 135 it ends at 549,
        // inside the tab's 700-pixel preferred height.
        JScrollPane bodyPartMissingTableScrollPane = new JScrollPane(bodyPartMissingTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        bodyPartMissingTableScrollPane.setBounds(10, 414, 695, 135);
        deadBodyTabPanel[1].add(bodyPartMissingTableScrollPane);
        int gapWidth = 4;
        int gapHeight = 4;
        bodyPartMissingTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
        // Row height becomes 20 + 4 + 3 = 27, which makes room for the 4-pixel vertical intercell
        // gap set on the line above.
        bodyPartMissingTable.setRowHeight(bodyPartMissingTable.getRowHeight() + gapHeight + 3);

        // Adds one row for the body part chosen in the picker, after rejecting the select entry
        // and any part already listed.
        addBodyPartButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Compares the selection with the common select entry, so a row is added only when
                // a real body part has been chosen.
                if (bodyPartMisssingCombo.getSelectedItem().toString() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(bodyPartMisssingCombo.getSelectedItem())) {

                    // Duplicate check through isTableModelAlreadyContainsFirstElement on the
                    // chosen text. On a duplicate, the user is asked to pick another part and
                    // focus returns to the picker.
                    boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(bodyPartMissingTableModel, bodyPartMisssingCombo.getSelectedItem().toString());
                    if (!isDataPresent) {
                        // The delete column's renderer and editor are installed again on every
                        // add.
                        bodyPartMissingTable.getColumnModel().getColumn(2).setCellRenderer(new DeleteButtonRendererUpdated());
                        bodyPartMissingTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), bodyPartMissingTable, bodyPartMissingTableModel));

                        // Inserting at the current row count, before the row exists, keeps
                        // photoUploadFileDirList aligned with the table. Example: with two rows,
                        // the entry goes to index 2, and the new row becomes row 2.
                        photoUploadFileDirList.add(bodyPartMissingTable.getRowCount(), file);

                        // The serial number is the row count plus one, so the third row shows 3.
                        // The delete cell starts as an empty string.
                        bodyPartMissingTableModel.addRow(new Object[]{bodyPartMissingTableModel.getRowCount() + 1, bodyPartMisssingCombo.getSelectedItem(), ""});

                    } else {
                        // A duplicate part adds nothing; only a message is shown.
                        JOptionPane.showMessageDialog(null, resourceBundal.getString("Please_Select_Diff_Body_part"));
                        bodyPartMisssingCombo.requestFocus();
                    }
                } else {
                    // Reached when the select entry is still chosen; no row is added.
                    JOptionPane.showMessageDialog(null, resourceBundal.getString("Please_Choose_Body_Part_Missing"));
                    bodyPartMisssingCombo.requestFocus();
                }
            }
        });
    }

    /**
     * Walks the body-part table row by row and returns false at the first row whose name, type,
     * sub-type or description is blank or the select entry, or whose description is 100 characters
     * or longer. It also returns false once a second row maps to sub-type key 14. Each failure
     * shows its own error dialog and ends the loop; if no row fails, it returns true.
     */
    public boolean validateFileUpload() {
       boolean flag = true;
        int frontview=0;
        // The loop runs over rows 0 to rowCount - 1, so an empty table passes at once.
        for (int i = 0; i <= bodyPartMissingTable.getRowCount() - 1; i++) {

            String fileName1 = (String) bodyPartMissingTable.getValueAt(i, 1);

            // The checks read columns 3 to 5, so a row is examined only when the table has more
            // than five columns. Otherwise the row is skipped, and flag stays true for it.
            if (bodyPartMissingTable.getColumnCount() <= 5) {
                continue;
            }
            // Columns 3, 4 and 5 are read as type, sub-type and description text. A non-String
            // value there would fail the cast.
            String fileType = (String) bodyPartMissingTable.getValueAt(i, 3);
            String fileSubType = (String) bodyPartMissingTable.getValueAt(i, 4);
            String fileDescription1 = (String) bodyPartMissingTable.getValueAt(i, 5);

            // A blank file name fails first, before the type, sub-type and description are
            // checked.
            if (fileName1 == null || "".equalsIgnoreCase(fileName1)) {
                // ++i turns the zero-based row into the one-based number the user sees. The loop
                // breaks right after, so the changed i is not reused. Example: a blank first row
                // reports 1.
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Message") + " " + (++i), "", JOptionPane.ERROR_MESSAGE);
                flag = false;
                break;
            } else if (fileType == null || "".equals(fileType) || (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType))) {

                // A blank type or the select entry fails the row, and the message names the row
                // number.
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Type_Blank") + " " + (++i), "", JOptionPane.ERROR_MESSAGE);
                break;
            } else if (fileSubType == null || "".equals(fileSubType) || (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType))) {
               
                // Same test for the sub-type: empty, null or the select entry all fail.
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Sub_Type_Blank") + " " + (++i), "", JOptionPane.ERROR_MESSAGE);
                break;
            } else if (fileDescription1 == null || "".equals(fileDescription1)) {
                // A missing description fails before the length test is reached.
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Blank") + " " + (++i), "", JOptionPane.ERROR_MESSAGE);
                break;

            } else if (fileDescription1 != null && fileDescription1.length() > 99) {

                // Descriptions longer than 99 characters are rejected: 99 passes, 100 fails.
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Maxlength") + " " + (++i), "", JOptionPane.ERROR_MESSAGE);
                break;

            }else if (new ViewUtils().getKey(fileSubTypeMap, fileSubType) != null
                        && 14 == Integer.parseInt(new ViewUtils().getKey(fileSubTypeMap, fileSubType))) {
                    // Counts rows whose sub-type text maps to key 14 in fileSubTypeMap. Such a row
                    // is reached only after all the earlier checks pass.
                    frontview++;
                }
                // Checked after every row. Example: rows 1 and 3 both map to key 14, so frontview
                // becomes 2 at row 3, and validation fails there with the Front_View_MSG1 message.
                if (frontview >=2) {              
                    JOptionPane.showMessageDialog(null, resourceBundal.getString("Front_View_MSG1"), "", JOptionPane.ERROR_MESSAGE);
                    flag = false;
                    break;
                }

        }

        // true when every examined row passed, false after the first failure.
        return flag;
    }

    /**
     * Fills tab slot 2 with: a 10-row left column of Yes/No questions with details areas and a
     * disposal date; an 11-row right column ending in the histopathological inputs; a
     * cause-of-death field; and a document table with hand-made header labels. It then adds the
     * listeners, the clear button, focus order, length limits and key filters. The action-taken
     * radio buttons register this instance, so their behaviour lives in actionPerformed.
     */
    public void createActionTaken() {
        jalvoviaLogger.log(6, "Inside   createActionTaken() ");
        actionTakenInfoLabels = new JLabel[actionTakenInfoLabelNames.length];
        actionTakenInfoTextField = new JTextField[actionTakenInfoLabelNames.length];
        // The address panels are configured here but are not added to any container in this
        // method.
        deadbodyAddressPanel = new JPanel();
        deadbodyAddressPanel.setLayout(null);
        deadbodyAddressPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
        deadbodyAddressPanel.setBounds(0, 1, width, 500);
        deadbodyAddressPanel.setBackground(Color.WHITE);
        deadbodyPresentAddressPanel = new JPanel();
        deadbodyPresentAddressPanel.setLayout(null);

        deadbodyPermanentAddressPanel = new JPanel();
        deadbodyPermanentAddressPanel.setLayout(null);
        deadbodyPresentAddressPanel.setBounds(4, 15, 980, 160);
        deadbodyPermanentAddressPanel.setBounds(4, 18, 980, 145);
        deadbodyPermanentAddressPanel.setBackground(Color.WHITE);
        // Runs once, with t = 2, building the second tab's scrolling panel in the same way as the
        // first.
        for (int t = 2; t < 3; t++) {
            deadBodyTabPanel[t] = new JPanel();
            deadBodyTabPanel[t].setBackground(Color.WHITE);
            deadBodyTabPanel[t].setLayout(null);
            deadBodyTabPanel[t].setPreferredSize(new Dimension(900, 700));
            JScrollPane js5 = new JScrollPane(deadBodyTabPanel[t], JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

            js5.setBounds(0, 0, 900, 450);
            deadBodyTabPane.addTab(resourceBundal.getString(deadbodySubTabPanelNames[t]), js5);
        }
        // Left column: row a starts at y = 23 * a and is pushed down 30, 60, 90 or 120 pixels as
        // each earlier 50-pixel details area takes space. Example: a = 9 lands at 23 * 9 + 120 =
        // 327.
        for (int a = 1; a < 11; a++) {
            actionTakenInfoLabels[a] = new JLabel(resourceBundal.getString(actionTakenInfoLabelNames[a]));

            actionTakenInfoLabels[a].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            actionTakenInfoTextField[a] = new JTextField();

            // Default position at x = 210; most rows below overwrite it or hide the field.
            actionTakenInfoTextField[a].setBounds(210, 23 * a, 150, 20);
            actionTakenInfoLabels[a].setBackground(Color.white);

            actionTakenInfoLabels[a].setBounds(10, 23 * a, 250, 20);

            // Postmortem row: the field is hidden, the label is marked as required, and a Yes/No
            // pair that reports to actionPerformed is added in one ButtonGroup.
            if (a == 1) {
                actionTakenInfoTextField[a].hide();
                actionTakenInfoLabels[a].setText("<html><body>" + resourceBundal.getString(actionTakenInfoLabelNames[a]) + "<font color='red'>" + " *" + "</font></body></html>");

                postmortemYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                postmortemNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                postmortemYesRadioButton.setBackground(Color.white);
                postmortemYesRadioButton.addActionListener(this);
                postmortemNoRadioButton.addActionListener(this);
                postmortemYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                postmortemNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                postmortemYesRadioButton.setBounds(210, 23 * a, 50, 18);
                deadBodyTabPanel[2].add(postmortemYesRadioButton);
                postmortemNoRadioButton.setBackground(Color.white);
                postmortemNoRadioButton.setBounds(260, 23 * a, 50, 18);
                postmortemNoRadioButton.setSelected(false);
                deadBodyTabPanel[2].add(postmortemNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(postmortemYesRadioButton);
                buttonGroup.add(postmortemNoRadioButton);
            }
            // The postmortem details area is 50 pixels high, spanning 46 to 96, so the viscera row
            // starts 30 pixels lower, at 69 + 30 = 99.
            if (a == 2) {
                actionTakenInfoTextField[a].hide();
                postmortemDetailsArea = new JTextArea();
                postmortemDetailsArea.setLineWrap(true);
                postmortemDetailsArea.setWrapStyleWord(true);
                JScrollPane marksstextAreaScrollPane = new JScrollPane(postmortemDetailsArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                marksstextAreaScrollPane.setBounds(210, 23 * a, 190, 50);
                deadBodyTabPanel[2].add(marksstextAreaScrollPane);

            }
            // Row 3 is handled by two consecutive blocks: the first positions the label and field
            // 30 pixels lower, and the second hides the field and puts the viscera pair in its
            // place.
            if (a == 3) {
                actionTakenInfoLabels[a].setBounds(10, 23 * a + 30, 250, 20);
                actionTakenInfoTextField[a].setBounds(210, 23 * a + 30, 150, 20);

                deadBodyTabPanel[2].add(actionTakenInfoLabels[a]);
                deadBodyTabPanel[2].add(actionTakenInfoTextField[a]);
            }
            if (a == 3) {
                actionTakenInfoTextField[a].hide();
                actionTakenInfoLabels[a].setText("<html><body>" + resourceBundal.getString(actionTakenInfoLabelNames[a]) + "<font color='red'>" + " *" + "</font></body></html>");

                visceraYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                visceraNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                visceraYesRadioButton.addActionListener(this);
                visceraNoRadioButton.addActionListener(this);
                visceraYesRadioButton.setBackground(Color.white);
                visceraYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                visceraNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                visceraYesRadioButton.setBounds(210, 23 * a + 30, 50, 18);
                deadBodyTabPanel[2].add(visceraYesRadioButton);
                visceraNoRadioButton.setBackground(Color.white);
                visceraNoRadioButton.setBounds(260, 23 * a + 30, 50, 18);
                visceraNoRadioButton.setSelected(false);
                deadBodyTabPanel[2].add(visceraNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(visceraYesRadioButton);
                buttonGroup.add(visceraNoRadioButton);

            }
            // The viscera details area sits at 23 * 4 + 30 = 122 and reaches 172, so the report
            // row below takes a 60-pixel offset.
            if (a == 4) {
                actionTakenInfoLabels[a].setBounds(10, 23 * a + 30, 250, 20);
                actionTakenInfoTextField[a].setBounds(210, 23 * a + 30, 150, 20);

                deadBodyTabPanel[2].add(actionTakenInfoLabels[a]);
                deadBodyTabPanel[2].add(actionTakenInfoTextField[a]);
            }
            if (a == 4) {
                actionTakenInfoTextField[a].hide();
                viceraDetailsTextArea = new JTextArea();
                viceraDetailsTextArea.setLineWrap(true);
                viceraDetailsTextArea.setWrapStyleWord(true);
                JScrollPane marksstextAreaScrollPane = new JScrollPane(viceraDetailsTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                marksstextAreaScrollPane.setBounds(210, 23 * a + 30, 190, 50);
                deadBodyTabPanel[2].add(marksstextAreaScrollPane);
            }
            // Report-received row at 23 * 5 + 60 = 175, with the same hidden field, asterisk and
            // Yes/No pair pattern.
            if (a == 5) {
                actionTakenInfoTextField[a].hide();
                actionTakenInfoLabels[a].setText("<html><body>" + resourceBundal.getString(actionTakenInfoLabelNames[a]) + "<font color='red'>" + " *" + "</font></body></html>");

                receivedYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                receivedNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                receivedYesRadioButton.addActionListener(this);
                receivedNoRadioButton.addActionListener(this);
                receivedYesRadioButton.setBackground(Color.white);
                receivedYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                receivedNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                receivedYesRadioButton.setBounds(210, 23 * a + 60, 50, 18);
                deadBodyTabPanel[2].add(receivedYesRadioButton);
                receivedNoRadioButton.setBackground(Color.white);
                receivedNoRadioButton.setBounds(260, 23 * a + 60, 50, 18);

                receivedNoRadioButton.setSelected(false);
                deadBodyTabPanel[2].add(receivedNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(receivedYesRadioButton);
                buttonGroup.add(receivedNoRadioButton);
            }
            // Positions the report label and the hidden field at the same 60-pixel offset as the
            // radios above.
            if (a == 5) {
                actionTakenInfoLabels[a].setBounds(10, 23 * a + 60, 250, 20);
                actionTakenInfoTextField[a].setBounds(210, 23 * a + 60, 150, 20);

                deadBodyTabPanel[2].add(actionTakenInfoLabels[a]);
                deadBodyTabPanel[2].add(actionTakenInfoTextField[a]);
            }

            // The report details area covers 198 to 248, and that pushes the disposal row to a
            // 90-pixel offset.
            if (a == 6) {

                actionTakenInfoLabels[a].setBounds(10, 23 * a + 60, 250, 20);
                actionTakenInfoTextField[a].setBounds(210, 23 * a + 60, 150, 20);

                deadBodyTabPanel[2].add(actionTakenInfoLabels[a]);
                deadBodyTabPanel[2].add(actionTakenInfoTextField[a]);
            }
            if (a == 6) {
                actionTakenInfoTextField[a].hide();
                reportDetailsTextArea = new JTextArea();
                reportDetailsTextArea.setLineWrap(true);
                reportDetailsTextArea.setWrapStyleWord(true);
                JScrollPane marksstextAreaScrollPane = new JScrollPane(reportDetailsTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                marksstextAreaScrollPane.setBounds(210, 23 * a + 60, 190, 50);
                deadBodyTabPanel[2].add(marksstextAreaScrollPane);
            }
            // Body-disposed row at 23 * 7 + 90 = 251. Its pair also controls the disposal-date
            // button in actionPerformed.
            if (a == 7) {

                actionTakenInfoLabels[a].setBounds(10, 23 * a + 90, 250, 20);
                actionTakenInfoTextField[a].setBounds(210, 23 * a + 90, 150, 20);

                deadBodyTabPanel[2].add(actionTakenInfoLabels[a]);
                deadBodyTabPanel[2].add(actionTakenInfoTextField[a]);
            }
            if (a == 7) {
                actionTakenInfoTextField[a].hide();
                actionTakenInfoLabels[a].setText("<html><body>" + resourceBundal.getString(actionTakenInfoLabelNames[a]) + "<font color='red'>" + " *" + "</font></body></html>");

                bodyDisposedYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                bodyDisposedNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                bodyDisposedNoRadioButton.addActionListener(this);
                bodyDisposedYesRadioButton.addActionListener(this);
                bodyDisposedYesRadioButton.setBackground(Color.white);
                bodyDisposedYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                bodyDisposedNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                bodyDisposedYesRadioButton.setBounds(210, 23 * a + 90, 50, 18);
                deadBodyTabPanel[2].add(bodyDisposedYesRadioButton);
                bodyDisposedNoRadioButton.setBackground(Color.white);
                bodyDisposedNoRadioButton.setBounds(260, 23 * a + 90, 50, 18);
                bodyDisposedNoRadioButton.setSelected(false);
                deadBodyTabPanel[2].add(bodyDisposedNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(bodyDisposedYesRadioButton);
                buttonGroup.add(bodyDisposedNoRadioButton);
            }

            // The disposal details area spans 274 to 324, so the disposal-date row below uses a
            // 120-pixel offset.
            if (a == 8) {

                actionTakenInfoLabels[a].setBounds(10, 23 * a + 90, 250, 20);
                actionTakenInfoTextField[a].setBounds(210, 23 * a + 90, 150, 20);

                deadBodyTabPanel[2].add(actionTakenInfoLabels[a]);
                deadBodyTabPanel[2].add(actionTakenInfoTextField[a]);
            }

            if (a == 8) {
                actionTakenInfoTextField[a].hide();
                disposedDetailsTextArea = new JTextArea();
                disposedDetailsTextArea.setLineWrap(true);
                disposedDetailsTextArea.setWrapStyleWord(true);
                JScrollPane marksstextAreaScrollPane = new JScrollPane(disposedDetailsTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                marksstextAreaScrollPane.setBounds(210, 23 * a + 90, 190, 50);
                deadBodyTabPanel[2].add(marksstextAreaScrollPane);
            }

            // Disposal-date row at 23 * 9 + 120 = 327.
            if (a == 9) {
                actionTakenInfoLabels[a].setBounds(10, 23 * a + 120, 250, 20);
                actionTakenInfoTextField[a].setBounds(210, 23 * a + 120, 150, 20);
                deadBodyTabPanel[2].add(actionTakenInfoLabels[a]);
                deadBodyTabPanel[2].add(actionTakenInfoTextField[a]);

            }

            // Field 9 is read-only and gets text only from the calendar button beside it at x =
            // 365. That button starts disabled and is enabled only by body-disposed Yes.
            if (a == 9) {
                actionTakenInfoTextField[9].setEditable(false);
                disposalDateButton = new JButton(new ImageIcon(calenderIcon));
                disposalDateButton.setBounds(365, 23 * a + 120, 20, 20);
                disposalDateButton.setBackground(Color.white);
                deadBodyTabPanel[2].add(disposalDateButton);
                actionTakenInfoLabels[a].setText("<html><body>" + resourceBundal.getString(actionTakenInfoLabelNames[a]) + "<font color='red'>" + " *" + "</font></body></html>");

            }

            // The upload-documents label is moved to y = 373, level with the document table's
            // header labels.
            if (a == 10) {
                actionTakenInfoTextField[a].hide();
                actionTakenInfoLabels[a].setBounds(10, 373, 250, 20);

            }
            // Each label and field, hidden ones included, is added so its array slot is a child of
            // the panel.
            deadBodyTabPanel[2].add(actionTakenInfoLabels[a]);
            deadBodyTabPanel[2].add(actionTakenInfoTextField[a]);
        }
        // Right column: l counts from 1, so b = 11 sits at y = 23. Later rows carry 30, 60 and 90
        // pixel offsets to clear the 50-pixel details areas, with labels at x = 420 and inputs at
        // x = 780.
        int l = 1;
        for (int b = 11; b < 22; b++) {
            actionTakenInfoLabels[b] = new JLabel(resourceBundal.getString(actionTakenInfoLabelNames[b]));

            actionTakenInfoLabels[b].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            actionTakenInfoTextField[b] = new JTextField();
            actionTakenInfoLabels[b].setBackground(Color.white);

            // Skull-preserved row: the field is hidden, the label is required and 400 pixels wide,
            // and a Yes/No pair at x = 780 and 830 reports to actionPerformed.
            if (b == 11) {
                actionTakenInfoTextField[b].hide();
                actionTakenInfoLabels[b].setText("<html><body>" + resourceBundal.getString(actionTakenInfoLabelNames[b]) + "<font color='red'>" + " *" + "</font></body></html>");
                actionTakenInfoLabels[b].setBounds(420, 23 * l, 400, 20);
                skullPreservedYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                skullPreservedNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                skullPreservedNoRadioButton.addActionListener(this);
                skullPreservedYesRadioButton.addActionListener(this);
                skullPreservedYesRadioButton.setBackground(Color.white);
                skullPreservedYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                skullPreservedNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                skullPreservedYesRadioButton.setBounds(780, 23 * l, 50, 18);
                deadBodyTabPanel[2].add(skullPreservedYesRadioButton);
                skullPreservedNoRadioButton.setBackground(Color.white);
                skullPreservedNoRadioButton.setBounds(830, 23 * l, 50, 18);

                skullPreservedNoRadioButton.setSelected(false);
                deadBodyTabPanel[2].add(skullPreservedNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(skullPreservedYesRadioButton);
                buttonGroup.add(skullPreservedNoRadioButton);
            }
            // The skull details area sits at 23 * 2 = 46 and reaches 96, the first area of the
            // right column.
            if (b == 12) {
                actionTakenInfoLabels[b].setBounds(420, 23 * l, 400, 20);
                actionTakenInfoTextField[b].hide();
                skullpreservedDetailTextArea = new JTextArea();
                skullpreservedDetailTextArea.setLineWrap(true);
                skullpreservedDetailTextArea.setWrapStyleWord(true);
                JScrollPane marksstextAreaScrollPane = new JScrollPane(skullpreservedDetailTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                marksstextAreaScrollPane.setBounds(780, 23 * l, 190, 50);
                deadBodyTabPanel[2].add(marksstextAreaScrollPane);
            }

            // Sample-collection row: the label is at 23 * 3 + 35 = 104 and 25 pixels high, while
            // the radios sit at 99.
            if (b == 13) {
                actionTakenInfoTextField[b].hide();
                actionTakenInfoLabels[b].setText("<html><body>" + resourceBundal.getString(actionTakenInfoLabelNames[b]) + "<font color='red'>" + " *" + "</font></body></html>");
                actionTakenInfoLabels[b].setBounds(420, 23 * l + 35, 400, 25);
                bodySampleCollecetdYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                bodySampleCollecetdNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                bodySampleCollecetdNoRadioButton.addActionListener(this);
                bodySampleCollecetdYesRadioButton.addActionListener(this);
                bodySampleCollecetdYesRadioButton.setBackground(Color.white);
                bodySampleCollecetdYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                bodySampleCollecetdNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                bodySampleCollecetdYesRadioButton.setBounds(780, 23 * l + 30, 50, 18);
                deadBodyTabPanel[2].add(bodySampleCollecetdYesRadioButton);
                bodySampleCollecetdNoRadioButton.setBackground(Color.white);
                bodySampleCollecetdNoRadioButton.setBounds(830, 23 * l + 30, 50, 18);
                bodySampleCollecetdNoRadioButton.setSelected(false);
                deadBodyTabPanel[2].add(bodySampleCollecetdNoRadioButton);

                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(bodySampleCollecetdYesRadioButton);
                buttonGroup.add(bodySampleCollecetdNoRadioButton);
            }
            // The label built at the top of the loop is replaced by a plain one at a fixed y of
            // 125, without the required mark, and that replacement is what gets added below.
            if (b == 14) {
                actionTakenInfoLabels[b] = new JLabel(resourceBundal.getString(actionTakenInfoLabelNames[b]));
                actionTakenInfoLabels[b].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                actionTakenInfoLabels[b].setBounds(420, 125, 400, 20);
                actionTakenInfoTextField[b].hide();
                dnaCollectedDetailsTextArea = new JTextArea();
                dnaCollectedDetailsTextArea.setLineWrap(true);
                dnaCollectedDetailsTextArea.setWrapStyleWord(true);
                JScrollPane marksstextAreaScrollPane = new JScrollPane(dnaCollectedDetailsTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                marksstextAreaScrollPane.setBounds(780, 23 * l + 30, 190, 50);
                deadBodyTabPanel[2].add(marksstextAreaScrollPane);

            }

            // Finger-tips-preserved row: the label, field and both buttons are built but made
            // invisible, and its details area in the next row is hidden as well. Unlike the other
            // pairs, No starts selected here.
            if (b == 15) {
                actionTakenInfoLabels[b].setText("<html><body>" + resourceBundal.getString(actionTakenInfoLabelNames[b]) + "<font color='red'>" + " *" + "</font></body></html>");
                actionTakenInfoLabels[b].setBounds(420, 23 * l + 60, 400, 20);
                actionTakenInfoLabels[b].setVisible(false);
                actionTakenInfoTextField[b].setVisible(false);
                actionTakenFingerPreservedYesRadioBtn = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                actionTakenFingerPreservedNoRadioBtn = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                actionTakenFingerPreservedYesRadioBtn.addActionListener(this);
                actionTakenFingerPreservedNoRadioBtn.addActionListener(this);
                actionTakenFingerPreservedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                actionTakenFingerPreservedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                actionTakenFingerPreservedYesRadioBtn.setVisible(false);
                actionTakenFingerPreservedNoRadioBtn.setVisible(false);
                actionTakenFingerPreservedYesRadioBtn.setBounds(780, 23 * l + 60, 50, 18);
                deadBodyTabPanel[2].add(actionTakenFingerPreservedYesRadioBtn);
                actionTakenFingerPreservedNoRadioBtn.setBackground(Color.white);
                actionTakenFingerPreservedNoRadioBtn.setBounds(830, 23 * l + 60, 50, 18);

                // The only pair preselected inside the loop; the others are set to No after both
                // columns are built.
                actionTakenFingerPreservedNoRadioBtn.setSelected(true);
                deadBodyTabPanel[2].add(actionTakenFingerPreservedNoRadioBtn);

                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(actionTakenFingerPreservedYesRadioBtn);
                buttonGroup.add(actionTakenFingerPreservedNoRadioBtn);
            }

            // Hidden details area for the finger-tips question, at 23 * 6 + 60 = 198.
            // actionPerformed still toggles whether it is editable.
            if (b == 16) {
                actionTakenInfoLabels[b].setBounds(420, 195, 400, 20);
                actionTakenInfoLabels[b].setVisible(false);
                actionTakenInfoTextField[b].hide();
                actionTakenFingerPreservedArea = new JTextArea();
                actionTakenFingerPreservedArea.setLineWrap(true);
                actionTakenFingerPreservedArea.setWrapStyleWord(true);
                JScrollPane preservedTextAreaScrollPane = new JScrollPane(actionTakenFingerPreservedArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                preservedTextAreaScrollPane.setBounds(780, 23 * l + 60, 190, 50);
                preservedTextAreaScrollPane.setVisible(false);
                deadBodyTabPanel[2].add(preservedTextAreaScrollPane);

            }
            // Histopathological row at y = 250, with its radios at 23 * 7 + 90 = 251. Yes unlocks
            // the gender, age, time-since-death and cause-of-death inputs below.
            if (b == 17) {
                actionTakenInfoTextField[b].hide();
                actionTakenInfoLabels[b].setText("<html><body>" + resourceBundal.getString(actionTakenInfoLabelNames[b]) + "<font color='red'>" + " *" + "</font></body></html>");
                actionTakenInfoLabels[b].setBounds(420, 250, 400, 20);
                histopathicalExamDoneYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                histopathicalExamDoneNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                histopathicalExamDoneNoRadioButton.addActionListener(this);
                histopathicalExamDoneYesRadioButton.addActionListener(this);
                histopathicalExamDoneYesRadioButton.setBackground(Color.white);
                histopathicalExamDoneYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                histopathicalExamDoneNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                histopathicalExamDoneYesRadioButton.setBounds(780, 23 * l + 90, 50, 18);
                deadBodyTabPanel[2].add(histopathicalExamDoneYesRadioButton);
                histopathicalExamDoneNoRadioButton.setBackground(Color.white);
                histopathicalExamDoneNoRadioButton.setBounds(830, 23 * l + 90, 50, 18);

                histopathicalExamDoneNoRadioButton.setSelected(false);
                deadBodyTabPanel[2].add(histopathicalExamDoneNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(histopathicalExamDoneYesRadioButton);
                buttonGroup.add(histopathicalExamDoneNoRadioButton);
            }

            // Age and time-since-death rows: b = 19 at 23 * 9 + 90 = 297 and b = 20 at 23 * 10 +
            // 90 = 320.
            if (b == 19 || b == 20) {
                actionTakenInfoTextField[b].setBounds(780, 23 * l + 90, 150, 20);
                actionTakenInfoLabels[b].setBounds(420, 23 * l + 90, 400, 20);

            }

            // The calendar button for field 20 sits at x = 945, just right of the field, which
            // spans 780 to 930.
            if (b == 20) {
                timeCalButton = new JButton(new ImageIcon(calenderIcon));
                timeCalButton.setBounds(945, 23 * l + 90, 20, 20);
                timeCalButton.setBackground(Color.white);
                deadBodyTabPanel[2].add(timeCalButton);

            }
            // Gender row, b = 18, at 23 * 8 + 90 = 274. The field is hidden and a combo takes its
            // place, holding the select entry followed by every gender value in the map's
            // iteration order.
            if (b == 18) {
                actionTakenInfoTextField[b].hide();
                actionTakenInfoLabels[b].setBounds(420, 23 * l + 90, 150, 20);
                genderCombo = new JComboBox();
                genderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                // Assigned here and kept in genderyesMap, because saveActionTakenTab searches the
                // same map to turn the chosen text back into a code.
                genderyesMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
                genderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(genderyesMap), 1));
                Iterator genderIterator = genderyesMap.values().iterator();
                while (genderIterator.hasNext()) {
                    Object values = (String) genderIterator.next();
                    genderCombo.addItem((Object) values);

                }
                ArrayList personalInfoRelationArrayList = new ArrayList(genderyesMap.values());
                genderCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                genderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                genderCombo.setBackground(Color.WHITE);
                genderCombo.setBounds(780, 23 * l + 90, 150, 20);
                deadBodyTabPanel[2].add(genderCombo);

            }

            // Every label and field of the right column is added, including hidden and invisible
            // ones, so each index stays a child of the panel.
            deadBodyTabPanel[2].add(actionTakenInfoLabels[b]);
            deadBodyTabPanel[2].add(actionTakenInfoTextField[b]);
            l++;
        }

        // Cause-of-death row at y = 343, one 23-pixel step below the time-since-death row at 320.
        causeOfDeathLbl = new JLabel(resourceBundal.getString("Unidentified_Cause_Death"));
        causeOfDeathLbl.setBounds(420, 343, 200, 20);
        deadBodyTabPanel[2].add(causeOfDeathLbl);
        causeOfDeathLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Limited to 200 characters and filtered to alphanumeric key presses. It starts read-only
        // until histopathological Yes.
        causeOfDeathTxtFld = new JTextField();
        causeOfDeathTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        causeOfDeathTxtFld.setBounds(780, 343, 150, 20);
        deadBodyTabPanel[2].add(causeOfDeathTxtFld);
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(causeOfDeathTxtFld,
                resourceBundal.getString("Unidentified_Cause_Death"), validationArea);
        causeOfDeathTxtFld.setDocument(new LimitedDocument(200, validationArea));
        causeOfDeathTxtFld.setEditable(false);

        // Start state for the whole tab: every Yes/No question answers No, each details area is
        // read-only, and the histopathological inputs and both calendar buttons are disabled.
        // setSelected fires no ActionEvent, so actionPerformed is not involved here.
        postmortemNoRadioButton.setSelected(true);
        postmortemDetailsArea.setEditable(false);
        visceraNoRadioButton.setSelected(true);
        viceraDetailsTextArea.setEditable(false);
        receivedNoRadioButton.setSelected(true);
        reportDetailsTextArea.setEditable(false);
        bodyDisposedNoRadioButton.setSelected(true);
        disposedDetailsTextArea.setEditable(false);
        skullPreservedNoRadioButton.setSelected(true);
        skullpreservedDetailTextArea.setEditable(false);
        actionTakenFingerPreservedArea.setEditable(false);

        bodySampleCollecetdNoRadioButton.setSelected(true);
        dnaCollectedDetailsTextArea.setEditable(false);
        histopathicalExamDoneNoRadioButton.setSelected(true);
        // Gender stays disabled and the age and time fields read-only until histopathological Yes.
        genderCombo.setEnabled(false);
        actionTakenInfoTextField[19].setEditable(false);
        actionTakenInfoTextField[20].setEditable(false);
        timeCalButton.setEnabled(false);

        // Clear button at y = 595, below the document table, which ends at 396 + 185 = 581.
        JButton dbActionTakenClearButton = new JButton(resourceBundal.getString("Unidetified_Clear"));
        dbActionTakenClearButton.setBackground(buttonBackGround);
        dbActionTakenClearButton.setForeground(foreGround);
        dbActionTakenClearButton.setBorder(buttonBorder);
        dbActionTakenClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        dbActionTakenClearButton.setBounds(870, 595, 100, 25);
        deadBodyTabPanel[2].add(dbActionTakenClearButton);

        // Adds a document row. It sits at x = 901, just right of the table's scroll pane, which
        // spans x = 150 to 896.
        JButton dbAddButton = new JButton(resourceBundal.getString("Unidetified_Add"));
        dbAddButton.setActionCommand("addRow");
        dbAddButton.setBorder(buttonBorder);
        dbAddButton.setBackground(buttonBackGround);
        dbAddButton.setForeground(buttonForeGround);
        dbAddButton.setBounds(901, 376, 50, 20);
        deadBodyTabPanel[2].add(dbAddButton);
        // The disposal date can be picked only after body disposed is answered Yes.
        disposalDateButton.setEnabled(false);

        // The table runs without a header, so these opaque labels at y = 373 act as its column
        // titles, placed side by side from x = 150 to 891 with 1-pixel gaps.
        JLabel serialNumLabel = new JLabel(resourceBundal.getString("UIDB_S.No."), JLabel.CENTER);
        serialNumLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        serialNumLabel.setForeground(Color.WHITE);
        serialNumLabel.setOpaque(true);
        serialNumLabel.setBackground(tableHeaderBackGroungColor);
        serialNumLabel.setBounds(150, 373, 37, 20);

        JLabel fileNameLabel = new JLabel(resourceBundal.getString("UIDB_FileName"), JLabel.CENTER);
        fileNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileNameLabel.setForeground(Color.WHITE);
        fileNameLabel.setOpaque(true);
        fileNameLabel.setBackground(tableHeaderBackGroungColor);
        fileNameLabel.setBounds(188, 373, 300, 20);

        JLabel fileDescription = new JLabel(resourceBundal.getString("UIDB_FileDescription"), JLabel.CENTER);
        fileDescription.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDescription.setForeground(Color.WHITE);
        fileDescription.setOpaque(true);
        fileDescription.setBackground(tableHeaderBackGroungColor);
        fileDescription.setBounds(489, 373, 300, 20);

        JLabel fileSizeLabel = new JLabel(resourceBundal.getString("UIDB_FileSize"), JLabel.CENTER);
        fileSizeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileSizeLabel.setForeground(Color.WHITE);
        fileSizeLabel.setOpaque(true);
        fileSizeLabel.setBackground(tableHeaderBackGroungColor);
        fileSizeLabel.setBounds(790, 373, 50, 20);
        JLabel deleteLabel = new JLabel(resourceBundal.getString("UIDB_Delete"), JLabel.CENTER);
        deleteLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        deleteLabel.setForeground(Color.WHITE);
        deleteLabel.setOpaque(true);
        deleteLabel.setBackground(tableHeaderBackGroungColor);
        deleteLabel.setBounds(841, 373, 50, 20);
        deadBodyTabPanel[2].add(serialNumLabel);
        deadBodyTabPanel[2].add(fileNameLabel);
        deadBodyTabPanel[2].add(fileDescription);

        deadBodyTabPanel[2].add(fileSizeLabel);
        deadBodyTabPanel[2].add(deleteLabel);

        // Editable columns are 2, holding the browse button, 3, holding the description, and 5,
        // holding the delete button. The other columns are read-only to the user.
        dbUploadDocsTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                if (column == 2 || column == 3 || column == 5) {
                    return true;
                }
                return false;
            }
        };

        // Not focusable and without a header; the labels above stand in for the header.
        dbFileUploadTable = new JTable(dbUploadDocsTableModel);
        dbFileUploadTable.setFocusable(false);
        // Removing the header leaves room for the hand-made title labels placed at y = 373, just
        // above the scroll pane.
        dbFileUploadTable.setTableHeader(null);
        dbUploadDocsTableModel.addColumn("1");
        dbUploadDocsTableModel.addColumn("2");
        dbUploadDocsTableModel.addColumn("3");
        dbUploadDocsTableModel.addColumn("4");
        dbUploadDocsTableModel.addColumn("5");
        dbUploadDocsTableModel.addColumn("6");
        // Auto-resize is off so the preferred widths hold: 35 + 200 + 105 + 300 + 50 + 35 = 725
        // pixels, inside the 746-pixel-wide scroll pane.
        dbFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        dbFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(35);
        dbFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(200);
        dbFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(105);
        dbFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(300);
        dbFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(50);
        dbFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(35);
        // Stops any open cell edit when focus moves elsewhere, so a typed description reaches the
        // model before saveActionTakenTab reads column 3.
        dbFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        JScrollPane firContentcTableScrollPane = new JScrollPane(dbFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        firContentcTableScrollPane.setBounds(150, 396, 746, 185);
        int gapWidth = 4;
        int gapHeight = 4;
        dbFileUploadTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
        // Row height grows by the 4-pixel gap plus 3, the same adjustment as the body-part table.
        dbFileUploadTable.setRowHeight(dbFileUploadTable.getRowHeight() + gapHeight + 3);

        // Column 0, the serial number, gets the per-row renderer and editor; column 2 gets the
        // browse button.
        EachRowRenderer rowRenderer = new EachRowRenderer();
        EachRowEditor rowEditor = new EachRowEditor(dbFileUploadTable);
        TableColumn col = dbFileUploadTable.getColumnModel().getColumn(3);
        JTextField jtf = new JTextField();
        // The description column starts editing on a single click, and its editor field accepts at
        // most 90 characters through the LimitedDocument set below.
        DefaultCellEditor singleclick = new DefaultCellEditor(jtf);
        singleclick.setClickCountToStart(1);
        col.setCellEditor(singleclick);

        dbFileUploadTable.getColumnModel().getColumn(0).setCellRenderer(rowRenderer);
        dbFileUploadTable.getColumnModel().getColumn(0).setCellEditor(rowEditor);
        dbFileUploadTable.getColumnModel().getColumn(2).setCellRenderer(new ButtonRenderer(resourceBundal.getString("UIDBPMREPOET_Browse")));
        // The browse editor is given the table and the bundle, for its label and messages.
        dbFileUploadTable.getColumnModel().getColumn(2).setCellEditor(new ButtonEditorDeadBody(new JCheckBox(), dbFileUploadTable, resourceBundal));
        // The editor's own text field gets the 90-character limit, which applies to every
        // description cell because they share this editor.
        jtf.setDocument(new LimitedDocument(90, validationArea));

        // Allows single cells to be selected, so a click picks out the browse or delete cell
        // instead of the whole row.
        dbFileUploadTable.setCellSelectionEnabled(true);
        dbFileUploadTable.changeSelection(dbFileUploadTable.getSelectedRow(),
                dbFileUploadTable.getSelectedColumn(),
                false, false);
        dbFileUploadTable.requestFocus();

        deadBodyTabPanel[2].add(firContentcTableScrollPane);

        // Adds one empty document row, keeping uidbFileList aligned with the rows.
        dbAddButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside firContentPlusButton Action Listener");
                // file is inserted at the current row count before the row is added. Example: with
                // 0 rows the entry goes to index 0, and the new row becomes row 0, which is how
                // saveActionTakenTab pairs them.
                uidbFileList.add(dbFileUploadTable.getRowCount(), file);
                // Five values for six columns: DefaultTableModel pads the row to the column count,
                // so the delete cell in column 5 starts null. The serial number is the row count
                // plus one.
                dbUploadDocsTableModel.addRow(new Object[]{dbFileUploadTable.getRowCount() + 1, "", "", "", ""});

                // The delete renderer and editor for column 5 are installed on the first add and
                // installed again on every later add.
                dbFileUploadTable.getColumnModel().getColumn(5).setCellRenderer(new DeleteButtonRendererUpdated());
                dbFileUploadTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), dbFileUploadTable, dbUploadDocsTableModel));
            }
        });

        // Picks the disposal date, then clears it again when either date check reports a problem.
        disposalDateButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside disposalDateButton");

                // Opens the date picker and writes its result straight into field 9. An empty or
                // blank result skips the checks below.
                actionTakenInfoTextField[9].setText(new DatePickerCalendar(350, 320, true).getPickedDate());
                if (!(actionTakenInfoTextField[9].getText().trim().isEmpty())) {
                    // When the caller's found-date field is present, its text is converted and
                    // cached in dbDatee. Otherwise the value from an earlier pick stays, and it
                    // stays null if none was made.
                    if (textField != null && !"".equalsIgnoreCase(textField.toString())) {
                        String dbDate = textField.getText();
                        dbDatee = JalvoviaFormatUtils.getStringSqlDateTimeTT(dbDate);
                    }
                    // Reference date for checkIsFutureDate, taken from getDateFromDatabase.
                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    // Both flags start false. A check that throws is logged and leaves its flag
                    // false, so the picked date stays.
                    boolean isOk = false, dateOk = false;
                    try {
                        isOk = jalvoviaOfflineValidation.checkIsFutureDate(actionTakenInfoTextField[9].getText(), sqlDate, resourceBundal.getString("Unidetified_Disposal_Date"));
                    } catch (Exception ex) {
                        jalvoviaLogger.log(7, ex);
                    }

                    // The comparison with the found date runs only when dbDatee holds text;
                    // without it only the first check applies.
                    try {
                        if (dbDatee != null && !dbDatee.isEmpty()) {
                            dateOk = jalvoviaOfflineValidation.compareTwoDate(dbDatee, actionTakenInfoTextField[9].getText(), resourceBundal.getString("Unidetified_Disposal_Date"),
                                    resourceBundal.getString("Msg_Date/Time_of_Body_Found"));
                        }
                    } catch (Exception ex) {
                        jalvoviaLogger.log(7, ex);
                    }
                    // A true result from either check clears field 9, and the user has to pick
                    // again.
                    if (isOk) {
                        actionTakenInfoTextField[9].setText(null);
                    }
                    if (dateOk) {
                        actionTakenInfoTextField[9].setText(null);
                    }

                }
            }
        });
        // Fills field 20 from the date picker, built here with a fourth false argument. The field
        // stays read-only but focusable, so the text can only come from the picker but the field
        // can still take focus.
        timeCalButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                actionTakenInfoTextField[20].setText(new DatePickerCalendar(750, 500, true, false).getPickedDate());
                actionTakenInfoTextField[20].setFocusable(true);
                actionTakenInfoTextField[20].setEditable(false);
            }
        });

        // Clear handler for the action-taken tab. It resets every question to No, empties the
        // inputs and removes all document rows together with their file entries.
        dbActionTakenClearButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // As on the first tab, the reset happens only when clearFormToBlank returns 0.
                int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("Unidetified_Action_Taken"));
                if (vv == 0) {
                    // setSelected on the No buttons fires no listener, so each details area is
                    // emptied and locked here directly instead of through actionPerformed.
                    postmortemNoRadioButton.setSelected(true);
                    postmortemDetailsArea.setText("");
                    postmortemDetailsArea.setEditable(false);
                    visceraNoRadioButton.setSelected(true);
                    viceraDetailsTextArea.setText("");
                    viceraDetailsTextArea.setEditable(false);
                    receivedNoRadioButton.setSelected(true);
                    reportDetailsTextArea.setText("");
                    reportDetailsTextArea.setEditable(false);
                    bodyDisposedNoRadioButton.setSelected(true);
                    disposedDetailsTextArea.setText("");
                    disposedDetailsTextArea.setEditable(false);
                    skullPreservedNoRadioButton.setSelected(true);
                    skullpreservedDetailTextArea.setText("");
                    skullpreservedDetailTextArea.setEditable(false);

                    bodySampleCollecetdNoRadioButton.setSelected(true);
                    dnaCollectedDetailsTextArea.setText("");
                    dnaCollectedDetailsTextArea.setEditable(false);
                    histopathicalExamDoneNoRadioButton.setSelected(true);
                    // Gender is disabled, but its selected entry is left as it was, unlike
                    // histopathological No in actionPerformed, which selects entry 0.
                    genderCombo.setEnabled(false);
                    actionTakenInfoTextField[19].setText("");
                    actionTakenInfoTextField[19].setEditable(false);
                    actionTakenInfoTextField[20].setText("");
                    actionTakenInfoTextField[20].setEditable(false);
                    causeOfDeathTxtFld.setText("");
                    causeOfDeathTxtFld.setEditable(false);
                    timeCalButton.setEnabled(false);
                    // The disposal date is emptied and its button disabled, matching body disposed
                    // No.
                    actionTakenInfoTextField[9].setText("");
                    disposalDateButton.setEnabled(false);
                    // Rows are removed from the data vector without a model event, and updateUI
                    // repaints the empty table.
                    dbUploadDocsTableModel.getDataVector().removeAllElements();
                    dbFileUploadTable.updateUI();

                    // Cleared together with the rows so that index i still means row i. Because
                    // the list is static, this also empties it for any other instance.
                    uidbFileList.clear();
                }
            }
        });

        // Focus order for the second tab, appended after the first tab's components: left column
        // top to bottom, with the date button before field 9, then the right column, then the
        // clear button.
        policy.addIndexedComponent(postmortemYesRadioButton);
        policy.addIndexedComponent(postmortemNoRadioButton);
        policy.addIndexedComponent(postmortemDetailsArea);
        policy.addIndexedComponent(visceraYesRadioButton);
        policy.addIndexedComponent(visceraNoRadioButton);
        policy.addIndexedComponent(viceraDetailsTextArea);
        policy.addIndexedComponent(receivedYesRadioButton);
        policy.addIndexedComponent(receivedNoRadioButton);
        policy.addIndexedComponent(reportDetailsTextArea);
        policy.addIndexedComponent(bodyDisposedYesRadioButton);
        policy.addIndexedComponent(bodyDisposedNoRadioButton);
        policy.addIndexedComponent(disposedDetailsTextArea);
        policy.addIndexedComponent(disposalDateButton);
        policy.addIndexedComponent(actionTakenInfoTextField[9]);
        policy.addIndexedComponent(skullPreservedYesRadioButton);
        policy.addIndexedComponent(skullPreservedNoRadioButton);
        policy.addIndexedComponent(skullpreservedDetailTextArea);
        policy.addIndexedComponent(bodySampleCollecetdYesRadioButton);
        policy.addIndexedComponent(bodySampleCollecetdNoRadioButton);
        policy.addIndexedComponent(dnaCollectedDetailsTextArea);
        policy.addIndexedComponent(histopathicalExamDoneYesRadioButton);
        policy.addIndexedComponent(histopathicalExamDoneNoRadioButton);
        policy.addIndexedComponent(genderCombo);
        policy.addIndexedComponent(actionTakenInfoTextField[19]);
        policy.addIndexedComponent(actionTakenInfoTextField[20]);
        policy.addIndexedComponent(dbActionTakenClearButton);

        // Length limits per area: 200 for postmortem details and 500 for the other details areas.
        postmortemDetailsArea.setDocument(new LimitedDocument(200, validationArea));
        viceraDetailsTextArea.setDocument(new LimitedDocument(500, validationArea));

        reportDetailsTextArea.setDocument(new LimitedDocument(500, validationArea));
        disposedDetailsTextArea.setDocument(new LimitedDocument(500, validationArea));
        skullpreservedDetailTextArea.setDocument(new LimitedDocument(500, validationArea));
        dnaCollectedDetailsTextArea.setDocument(new LimitedDocument(500, validationArea));
        actionTakenFingerPreservedArea.setDocument(new LimitedDocument(500, validationArea));
        // Age allows 3 characters and time since death 20, the same age limit as the physical tab.
        actionTakenInfoTextField[19].setDocument(new LimitedDocument(3, validationArea));
        actionTakenInfoTextField[20].setDocument(new LimitedDocument(20, validationArea));

        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(postmortemDetailsArea, resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(viceraDetailsTextArea, resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(reportDetailsTextArea, resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(disposedDetailsTextArea, resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(skullpreservedDetailTextArea, resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(dnaCollectedDetailsTextArea, resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), validationArea);

        // Age accepts digits only, so saveActionTakenTab can parse it once validation confirms it
        // is not empty.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(actionTakenInfoTextField[19], resourceBundal.getString("Unidetified_Age_(If_Yes)"), validationArea);
        // Time since death gets the general text filter, but its text actually comes from the
        // calendar button while the field is read-only.
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(actionTakenInfoTextField[20], resourceBundal.getString("Unidetified_Cause_Time_since_Death_(If_Yes)"), validationArea);

    }

    /**
     * Runs three checks with short-circuit &&: the physical tab, then the body-part table, then
     * the action-taken tab. The first false stops the chain, so one call shows at most one failure
     * message and leaves the user on that tab.
     */
    public boolean validateDeadBodyDetails(JTabbedPane uidbMainTabbedPane) {
        jalvoviaLogger.log(6, "Inside  validateDeadBodyDetails()");
        boolean isDataValidated = false;
        isDataValidated = validatePhysicalConditionTab(uidbMainTabbedPane) && validateFileUpload() &&
                validateActionTakenTab(uidbMainTabbedPane);
        return isDataValidated;
    }

    /**
     * Call only after validateDeadBodyDetails has returned true. The save steps parse both age
     * bounds and, under histopathological Yes, the gender code and age, and an empty text would
     * make Integer.parseInt throw NumberFormatException.
     */
    public void saveDeadBodyDetails() {

        jalvoviaLogger.log(6, "Inside  saveDeadBodyDetails()");
        // The physical tab is saved first, so its checklist entries come before the action tab's
        // in the DTO's list.
        savePhysicalConditionTab();
        savePhotoUploadetailsData();
        saveActionTakenTab();

    }

    /**
     * Rebuilds the deceased person's upload list from the body-part table. The list is cleared
     * when present, then each row i with a non-null entry in photoUploadFileList becomes a
     * FileUploadDto. The directory comes from photoUploadFileDirList, and the name, type, sub-type
     * and description come from columns 1, 3, 4 and 5.
     */
    private void savePhotoUploadetailsData() {
        jalvoviaLogger.log(6, "saveFIRContentData(CrimeDetailsDto crimeDetailsDto)");
        // Existing entries are removed first, so saving twice does not list the same uploads
        // twice.
        if (unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getFileUploadDtoList() != null) {
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getFileUploadDtoList().clear();
        }
        for (int i = 0; i <= bodyPartMissingTable.getRowCount() - 1; i++) {
            // Any failure for a row, such as a missing list entry, an absent column or an
            // unparsable code, is printed and logged, and that row is skipped while later rows are
            // still processed.
            try {
                File file1 = (File) photoUploadFileList.get(i);
                File fileDir = (File) photoUploadFileDirList.get(i);
                // A null file at this row's index means nothing to upload, so no DTO is built.
                if (file1 != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file1);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(bodyPartMissingTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(bodyPartMissingTable.getValueAt(i, 3).toString());
                    // The type code is looked up in fileMap by the row's type text only when
                    // column 3 has a value; otherwise the DTO keeps its default code.
                    if (!(bodyPartMissingTable.getValueAt(i, 3) == null || "".equals(bodyPartMissingTable.getValueAt(i, 3)))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(new ViewUtils().getKeyForValue(fileMap, fileUploadDto.getFileType())));
                    }
                    fileUploadDto.setFileUploadedDescription(bodyPartMissingTable.getValueAt(i, 5).toString());
                    // The sub-type code comes from fileSubTypeMap by the text in column 4, again
                    // only when that cell is filled.
                    if (!(bodyPartMissingTable.getValueAt(i, 4) == null || "".equals(bodyPartMissingTable.getValueAt(i, 4)))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMap, bodyPartMissingTable.getValueAt(i, 4)).toString()));
                    }
                    // The canonical path is stored as the file URL. getCanonicalPath can throw
                    // IOException, which the row's catch handles.
                    fileUploadDto.setFileUrl(file1.getCanonicalPath());
                    unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getFileUploadDtoList().add(fileUploadDto);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                jalvoviaLogger.log(3, ex);
            }
        }
    }

    /**
     * Checks in on-screen order and stops at the first failure: lower age present and valid, upper
     * age present and valid, a valid range between them, condition text, then the blood and injury
     * areas. It then checks the details field of each Yes answer for apparel, religious attire,
     * suicide and finger tips. A failure selects outer tab 3 and inner tab 0, so the field in
     * error is on screen.
     */
    private boolean validatePhysicalConditionTab(JTabbedPane uidbMainTabbedPane) {
        jalvoviaLogger.log(6, "Inside  validatePhysicalConditionTab()");
        boolean isDataValidated = true;
        // validateEmpty is given the field and a message text. The else-if chain means only the
        // first failing check runs its message.
        if (!jalvoviaOfflineValidation.validateEmpty(physicallInfoTextField[1], resourceBundal.getString("Msg_Dead_Body_Deatils_Physical_Condition_Age_Range_From"))) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            // Index 0 is the physical-condition tab because deadBodyDetailsTab builds it first.
            deadBodyTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.isValidAge(physicallInfoTextField[1], resourceBundal.getString("Msg_Dead_Body_Deatils_Physical_Condition_From_age"))) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.validateEmpty(ageRangeToTextField, resourceBundal.getString("Msg_Dead_Body_Deatils_Physical_Condition_Age_Range_To"))) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.isValidAge(ageRangeToTextField, resourceBundal.getString("Msg_Dead_Body_Deatils_Physical_Condition_Age_Range_To"))) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.isValidAgeRange(physicallInfoTextField[1], ageRangeToTextField, resourceBundal.getString("Msg_Dead_Body_Deatils_Physical_Condition_From_age"), resourceBundal.getString("Msg_Dead_Body_Deatils_Physical_Condition_To_age"))) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.validateEmpty(physicallInfoTextField[2], resourceBundal.getString("Msg_Dead_Body_Deatils_Physical_Condition_Condition_of_dead_body"))) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.validateEmptyArea(detailsOfBloodArea, resourceBundal.getString("Msg_Dead_Body_Deatils_Physical_Condition_Details_of_blood_on_body"))) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.validateEmptyArea(detailsOfInjuryArea, resourceBundal.getString("Msg_Dead_Body_Deatils_Physical_Condition_Details_of_Injury_Marks_on_body"))) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(0);
        } else if ((whetherApparelYesRadioButton.isSelected()) && !jalvoviaOfflineValidation.validateEmpty(physicallInfoTextField[9], resourceBundal.getString("UnidentifiedProvideDetailApparelOtherArticleFound"))) {
            // Each details field is required only when its Yes button is selected; a No answer
            // skips that field entirely.
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(0);
        } else if (religiousAttireYesRadioButton.isSelected() && !jalvoviaOfflineValidation.validateEmpty(physicallInfoTextField[11], resourceBundal.getString("UnidentifiedReligiousAttireSymbolFoundIFYes"))) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(0);
        } else if ((suicideYesRadioButton.isSelected()) && !jalvoviaOfflineValidation.validateEmpty(physicallInfoTextField[17], resourceBundal.getString("UnidentifiedConditionsEvidencingSuicide"))) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(0);
        } else if (fingerTipsYesRadioButton.isSelected() && !jalvoviaOfflineValidation.validateEmpty(physicallInfoTextField[20], resourceBundal.getString("UnidentifiedFingerPreserved"))) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(0);
        }
        // true only if no branch above matched.
        return isDataValidated;
    }

    /**
     * Same pattern for inner tab 1. Each Yes answer requires its details area, and body disposed
     * Yes also needs the disposal date. Histopathological Yes requires gender, age, time since
     * death and cause of death, in that order, stopping at the first one that fails.
     */
    private boolean validateActionTakenTab(JTabbedPane uidbMainTabbedPane) {
        jalvoviaLogger.log(6, "Inside  validateActionTakenTab()");
        boolean isDataValidated = true;
        // Postmortem Yes with an empty details area fails first; a No answer never requires
        // details.
        if ((postmortemYesRadioButton.isSelected()) && !jalvoviaOfflineValidation.validateEmptyArea(postmortemDetailsArea, resourceBundal.getString("UIDB_MSG_ProvideDetailsForPostMortemDone"))) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(1);
        } else if ((visceraYesRadioButton.isSelected()) && !jalvoviaOfflineValidation.validateEmptyArea(viceraDetailsTextArea, resourceBundal.getString("UIDB_MSG_ProvideDetailsForviscerapreserved"))) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(1);
        } else if ((receivedYesRadioButton.isSelected()) && !jalvoviaOfflineValidation.validateEmptyArea(reportDetailsTextArea, resourceBundal.getString("UIDB_MSG_ProvideDetailsForReportReceived"))) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(1);
        } else if ((bodyDisposedYesRadioButton.isSelected()) && !jalvoviaOfflineValidation.validateEmptyArea(disposedDetailsTextArea, resourceBundal.getString("UIDB_MSG_ProvideDetailsForDisposedBody"))) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(1);
        } else if ((bodyDisposedYesRadioButton.isSelected()) && !jalvoviaOfflineValidation.validateEmpty(actionTakenInfoTextField[9], resourceBundal.getString("Unidetified_Disposal_Date"))) {
            // The disposal date is required in addition to the disposal details whenever body
            // disposed is Yes.
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(1);
        } else if ((skullPreservedYesRadioButton.isSelected()) && !jalvoviaOfflineValidation.validateEmptyArea(skullpreservedDetailTextArea, resourceBundal.getString("UIDB_MSG_ProvideDetailsForSkulPreserved"))) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(1);
        } else if ((bodySampleCollecetdYesRadioButton.isSelected()) && !jalvoviaOfflineValidation.validateEmptyArea(dnaCollectedDetailsTextArea, resourceBundal.getString("UIDB_MSG_bodyFSLExamination"))) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(1);
        } else if (histopathicalExamDoneYesRadioButton.isSelected()) {
            // Gender is checked through isComboSelected, and the nested chain below stops at its
            // first failure, reporting only that field.
            if (!jalvoviaOfflineValidation.isComboSelected(genderCombo, resourceBundal.getString("Msg_Gender_In_Dead_Body_Details"))) {
                isDataValidated = false;
                uidbMainTabbedPane.setSelectedIndex(3);
                deadBodyTabPane.setSelectedIndex(1);
            } else if (!jalvoviaOfflineValidation.validateEmpty(actionTakenInfoTextField[19], resourceBundal.getString("Msg_Age_In_Dead_Body_Details"))) {
                isDataValidated = false;
                uidbMainTabbedPane.setSelectedIndex(3);
                deadBodyTabPane.setSelectedIndex(1);
            } else if (!jalvoviaOfflineValidation.validateEmpty(actionTakenInfoTextField[20], resourceBundal.getString("Msg_Cause_Time_since_death_In_Dead_Body_Details"))) {
                isDataValidated = false;
                uidbMainTabbedPane.setSelectedIndex(3);
                deadBodyTabPane.setSelectedIndex(1);
            } else if (!jalvoviaOfflineValidation.validateEmpty(causeOfDeathTxtFld, resourceBundal.getString("Unidentified_Cause_Death"))) {
                isDataValidated = false;
                uidbMainTabbedPane.setSelectedIndex(3);
                deadBodyTabPane.setSelectedIndex(1);
            }
        }

        // true when every condition passed, including the case where histopathological No skips
        // all four nested checks.
        return isDataValidated;
    }

    /**
     * Copies the physical tab into the DTO's physical-condition object. It appends four checklist
     * entries, codes 1, 2, 14 and 4, carrying the apparel, religious attire, suicide and
     * finger-tips answers with their details.
     */
    private void savePhysicalConditionTab() {
        jalvoviaLogger.log(6, "Inside  savePhysicalConditionTab()");
        // Fetched again here so the entries below go into whatever list the DTO currently returns.
        checkedList = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getDeadBodyCheckedList();
        // parseInt throws on empty or non-numeric text, so both age bounds must have passed
        // validation first. Example: "25" and "30" store 25 and 30.
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setAgeFrom(Integer.parseInt(physicallInfoTextField[1].getText()));
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setAgeTo(Integer.parseInt(ageRangeToTextField.getText()));
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setConditionOfTheDeadBody(physicallInfoTextField[2].getText());
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setDetailOfBloodOnTheBody(detailsOfBloodArea.getText());
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setProbableWeaponUsed(physicallInfoTextField[4].getText());
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setDetailOfInjuryMarksOnBody(detailsOfInjuryArea.getText());

        // With the select entry chosen, the text is still stored and the id stays 0. Otherwise the
        // id is the stainTypeMap key for the chosen text, parsed as an integer.
        String stainType = stainCombo.getSelectedItem().toString();
        int stainTypeID = 0;
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setTypeOfStain(stainType);
        if (!stainType.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
            stainTypeID = Integer.parseInt(new ViewUtils().getKeyForValue(stainTypeMap, stainType));
        }
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setTypeOfStainId(stainTypeID);
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setDetailOfStain(physicallInfoTextField[7].getText());
        // A Yes answer sets "Y" on both the DTO and the checklist entry. A No answer sets neither,
        // leaving what the DTO and a new DeadBodyCheckListDto hold by default. The details text is
        // copied either way.
        DeadBodyCheckListDto apparelCheckListDto = new DeadBodyCheckListDto();
        if (whetherApparelYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setWhetherApparelOtherArticleFound("Y");
            apparelCheckListDto.setIsChecked("Y");
        }
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setWhetherApparelOtherArticleFoundProvideDetailsIfYes(physicallInfoTextField[9].getText());
        // Code 1 tags this entry as the apparel question. Each question here has its own fixed
        // code, which the code assigns and the DTO carries.
        apparelCheckListDto.setDeadBodyCheckListCode(1);

        apparelCheckListDto.setCheckListDetails(physicallInfoTextField[9].getText());
        // Appended, not replaced: nothing here clears checkedList, so each call adds another entry
        // for each question.
        checkedList.add(apparelCheckListDto);
        DeadBodyCheckListDto religiousCheckListDto = new DeadBodyCheckListDto();
        if (religiousAttireYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setReligiousAttireAndSymbolFound("Y");
            religiousCheckListDto.setIsChecked("Y");
        }
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setReligiousAttireAndSymbolFoundProvideDetailsIfYes(physicallInfoTextField[11].getText());
        religiousCheckListDto.setDeadBodyCheckListCode(2);
        religiousCheckListDto.setCheckListDetails(physicallInfoTextField[11].getText());
        checkedList.add(religiousCheckListDto);

        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setProbableWeaponOfOffenceUsed(physicallInfoTextField[12].getText());
        // Strangulation is the one answer stored explicitly as either "Y" or "N". Exactly one of
        // these two branches runs, because neck always has a selection.
        if (neckYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setNeckOrOtherEvidenceOfStrangulation("Y");
        }
        if (neckNoRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setNeckOrOtherEvidenceOfStrangulation("N");

        }
        // A rope answer is stored only while a rope button is selected; after the clear button
        // deselects both, neither branch runs. Field 15 is copied under either answer when it is
        // non-empty.
        if (ropeYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setRopeOrOtherArticleAroundTheNeckIfYes("Y");
            if ((physicallInfoTextField[15].getText() != null) && !"".equals(physicallInfoTextField[15].getText())) {
                unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation(physicallInfoTextField[15].getText());
            }
        }
        // Stores "N" with the same field-15 copy as the Yes branch.
        if (ropeNoRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setRopeOrOtherArticleAroundTheNeckIfYes("N");
            if ((physicallInfoTextField[15].getText() != null) && !"".equals(physicallInfoTextField[15].getText())) {
                unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation(physicallInfoTextField[15].getText());
            }
        }
        // Code 14 is given to the suicide entry, and the details from field 17 are copied whether
        // or not Yes is selected.
        DeadBodyCheckListDto isSuicideCheckListDto = new DeadBodyCheckListDto();
        if (suicideYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setIsThereAnyConditionsEvidencingSuicide("Y");
            isSuicideCheckListDto.setIsChecked("Y");
        }
        // The fixed code for the suicide checklist entry.
        isSuicideCheckListDto.setDeadBodyCheckListCode(14);
        isSuicideCheckListDto.setCheckListDetails(physicallInfoTextField[17].getText());
        checkedList.add(isSuicideCheckListDto);
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setIsThereAnyConditionsEvidencingSuicideProvideDetailsIfYes(physicallInfoTextField[17].getText());
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setProbableCauseOfTheDeath(physicallInfoTextField[18].getText());

        // Finger tips: "Y" when Yes is selected, checklist code 4, with details from field 20.
        DeadBodyCheckListDto fingerTipsCheckListDto = new DeadBodyCheckListDto();
        if (fingerTipsYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setWhetherFingerTipsPreserved("Y");
            fingerTipsCheckListDto.setIsChecked("Y");
        }
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setWhetherFingerTipsPreservedProvideDetailsIfYes(physicallInfoTextField[20].getText());
        fingerTipsCheckListDto.setDeadBodyCheckListCode(4);
        fingerTipsCheckListDto.setCheckListDetails(physicallInfoTextField[20].getText());
        checkedList.add(fingerTipsCheckListDto);
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setAnyOtherEvidenceFoundWithTheBodyOrAroundTheBody(physicallInfoTextField[21].getText());
    }

    /**
     * Copies the action-taken tab into the DTO's action-taken object. It appends checklist entries
     * with codes 8, 15, 10, 11, 12 and 13, stores the disposal date when one was picked, and
     * passes each uploaded document to the DTO.
     */
    private void saveActionTakenTab() {
        jalvoviaLogger.log(6, "Inside  saveActionTakenTab()");
        // Fetched again, so when both saves run, these entries follow the physical tab's entries
        // in the same list.
        checkedList = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getDeadBodyCheckedList();
        // Postmortem gets only the DTO flag and its details; no checklist entry is made for it.
        if (postmortemYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPostmortemDone("Y");
        }
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPostmortemDoneProvideDetailsIfYes(postmortemDetailsArea.getText());
        // Same pattern for each question below: "Y" only on Yes, details always copied, and a
        // fixed checklist code appended.
        DeadBodyCheckListDto visceraCheckListDto = new DeadBodyCheckListDto();
        if (visceraYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherVisceraPreserved("Y");
            visceraCheckListDto.setIsChecked("Y");
        }
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherVisceraPreservedProvideDetailsIfYes(viceraDetailsTextArea.getText());
        visceraCheckListDto.setDeadBodyCheckListCode(8);
        visceraCheckListDto.setCheckListDetails(viceraDetailsTextArea.getText());
        checkedList.add(visceraCheckListDto);
        DeadBodyCheckListDto receivedCheckListDto = new DeadBodyCheckListDto();
        if (receivedYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setDetailsOfReportEeceived("Y");
            receivedCheckListDto.setIsChecked("Y");
        }
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setDetailsOfReportEeceivedProvideDetailsIfYes(reportDetailsTextArea.getText());
        receivedCheckListDto.setDeadBodyCheckListCode(15);
        receivedCheckListDto.setCheckListDetails(reportDetailsTextArea.getText());
        checkedList.add(receivedCheckListDto);
        DeadBodyCheckListDto disposedCheckListDto = new DeadBodyCheckListDto();
        if (bodyDisposedYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodyIsDisposed("Y");
            disposedCheckListDto.setIsChecked("Y");
        }
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodyIsDisposedProvideDetailsIfYes(disposedDetailsTextArea.getText());
        disposedCheckListDto.setDeadBodyCheckListCode(10);
        disposedCheckListDto.setCheckListDetails(disposedDetailsTextArea.getText());
        checkedList.add(disposedCheckListDto);
        DeadBodyCheckListDto skullCheckListDto = new DeadBodyCheckListDto();
        if (skullPreservedYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherSkullPreserved("Y");
            skullCheckListDto.setIsChecked("Y");
        }
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherSkullPreservedProvideDetailsIfYes(skullpreservedDetailTextArea.getText());
        skullCheckListDto.setDeadBodyCheckListCode(11);
        skullCheckListDto.setCheckListDetails(skullpreservedDetailTextArea.getText());
        checkedList.add(skullCheckListDto);
        DeadBodyCheckListDto sampleDNACheckListDto = new DeadBodyCheckListDto();
        if (bodySampleCollecetdYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination("Y");
            sampleDNACheckListDto.setIsChecked("Y");
        }
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExaminationProvideDetailsIfYes(dnaCollectedDetailsTextArea.getText());
        sampleDNACheckListDto.setDeadBodyCheckListCode(12);
        sampleDNACheckListDto.setCheckListDetails(dnaCollectedDetailsTextArea.getText());
        checkedList.add(sampleDNACheckListDto);
        DeadBodyCheckListDto histopathCheckListDto = new DeadBodyCheckListDto();
        // Histopathological Yes also stores the gender code, age, time since death and cause of
        // death. The parsing assumes validateActionTakenTab passed; with gender on the select
        // entry, the lookup would have no key to parse.
        if (histopathicalExamDoneYesRadioButton.isSelected()) {
            histopathCheckListDto.setIsChecked("Y");
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setInCaseOfSkeletonFoundHistopathologicalExaminationDone("Y");
            // The gender code is recovered by searching genderyesMap for the selected text and
            // parsing the key found.
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setGenderIfYes(Integer.parseInt(new ViewUtils().getKeyForValue(genderyesMap, genderCombo.getSelectedItem().toString())));
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setAgeIfYes(Integer.parseInt(actionTakenInfoTextField[19].getText()));
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setCauseTimeSinceDeathIfYes(actionTakenInfoTextField[20].getText());
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setCauseOfDeathIfYes(causeOfDeathTxtFld.getText());
        }
        // The code 13 entry is appended under either answer, and it carries no details text.
        histopathCheckListDto.setDeadBodyCheckListCode(13);
        checkedList.add(histopathCheckListDto);
        // The disposal date is converted with getStringSqlDate only when field 9 has text; with no
        // date the DTO keeps its previous value.
        if (!actionTakenInfoTextField[9].getText().isEmpty()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setDisposalDate(JalvoviaFormatUtils.getStringSqlDate(actionTakenInfoTextField[9].getText()));
        }

        // Rows pair with uidbFileList by index, and null entries are skipped. The name comes from
        // column 1 and the description from column 3.
        for (int i = 0; i <= dbFileUploadTable.getRowCount() - 1; i++) {
            try {
                // A row without a matching list entry throws here and is handled by the catch
                // below.
                File file1 = (File) uidbFileList.get(i);
                if (file1 != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file1);
                    fileUploadDto.setFileName((String) dbFileUploadTable.getValueAt(i, 1));
                    fileUploadDto.setFileUploadedDescription((String) dbFileUploadTable.getValueAt(i, 3));
                    fileUploadDto.setFileUrl(file1.getCanonicalPath());
                    // Every document from this table gets type code 2 and sub-type code 24,
                    // whatever the row holds.
                    fileUploadDto.setFileTypeCode(2);
                    fileUploadDto.setFileSubTypeCode(24);
                    // Each non-null file's DTO is passed to setFileUploadDtoList, one call per
                    // row.
                    unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().setFileUploadDtoList(fileUploadDto);
                }

            } catch (Exception ex) {
                // A failing row is logged and skipped; the loop continues with the next row.
                jalvoviaLogger.log(3, ex);
            }
        }
    }

    /**
     * Handles every action-taken radio button that registered this instance, told apart by event
     * source. Each No empties its details area with setText(null) and locks it, and each Yes
     * unlocks it without clearing. Every registered button has a branch here.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        jalvoviaLogger.log(6, "Inside  actionPerformed(ActionEvent e)");
        // Identity comparison with each button field, so this works only for events from these
        // exact instances.
        if (e.getSource() == postmortemNoRadioButton) {
            postmortemDetailsArea.setText(null);
            postmortemDetailsArea.setEditable(false);
        } else if (e.getSource() == visceraNoRadioButton) {
            viceraDetailsTextArea.setText(null);
            viceraDetailsTextArea.setEditable(false);
        } else if (e.getSource() == receivedNoRadioButton) {
            reportDetailsTextArea.setText(null);
            reportDetailsTextArea.setEditable(false);
        } else if (e.getSource() == bodyDisposedNoRadioButton) {
            // Body disposed No also disables the calendar button; any date already in field 9
            // stays.
            disposedDetailsTextArea.setText(null);
            disposedDetailsTextArea.setEditable(false);
            disposalDateButton.setEnabled(false);
        } else if (e.getSource() == skullPreservedNoRadioButton) {
            skullpreservedDetailTextArea.setText(null);
            skullpreservedDetailTextArea.setEditable(false);
        } else if (e.getSource() == bodySampleCollecetdNoRadioButton) {
            dnaCollectedDetailsTextArea.setText(null);
            dnaCollectedDetailsTextArea.setEditable(false);
        } else if (e.getSource() == actionTakenFingerPreservedYesRadioBtn) {
            // Toggles editability of the hidden finger-tips details area; No locks it without
            // clearing it.
            actionTakenFingerPreservedArea.setEditable(true);
        } else if (e.getSource() == actionTakenFingerPreservedNoRadioBtn) {
            actionTakenFingerPreservedArea.setEditable(false);
        } else if (e.getSource() == histopathicalExamDoneNoRadioButton) {
            // Histopathological No resets the whole section: it locks the inputs, selects combo
            // entry 0, empties age, time since death and cause of death, and disables the calendar
            // button.
            genderCombo.setEnabled(false);
            actionTakenInfoTextField[19].setEditable(false);
            actionTakenInfoTextField[20].setEditable(false);
            genderCombo.setSelectedIndex(0);
            actionTakenInfoTextField[19].setText("");
            actionTakenInfoTextField[20].setText("");
            causeOfDeathTxtFld.setText("");
            timeCalButton.setEnabled(false);
            // The labels are restored to plain bundle text without the red asterisk, showing these
            // rows are no longer required.
            actionTakenInfoLabels[18].setText(resourceBundal.getString(actionTakenInfoLabelNames[18]));
            actionTakenInfoLabels[19].setText(resourceBundal.getString(actionTakenInfoLabelNames[19]));
            actionTakenInfoLabels[20].setText(resourceBundal.getString(actionTakenInfoLabelNames[20]));
            causeOfDeathTxtFld.setEditable(false);
            causeOfDeathLbl.setText(resourceBundal.getString("Unidentified_Cause_Death"));

        } else if (e.getSource() == postmortemYesRadioButton) {
            postmortemDetailsArea.setEditable(true);
        } else if (e.getSource() == visceraYesRadioButton) {
            viceraDetailsTextArea.setEditable(true);
        } else if (e.getSource() == receivedYesRadioButton) {
            reportDetailsTextArea.setEditable(true);
        } else if (e.getSource() == bodyDisposedYesRadioButton) {
            disposedDetailsTextArea.setEditable(true);
            disposalDateButton.setEnabled(true);
        } else if (e.getSource() == skullPreservedYesRadioButton) {
            skullpreservedDetailTextArea.setEditable(true);
        } else if (e.getSource() == bodySampleCollecetdYesRadioButton) {
            dnaCollectedDetailsTextArea.setEditable(true);
        } else if (e.getSource() == histopathicalExamDoneYesRadioButton) {
            // Histopathological Yes unlocks gender, age and cause of death and enables the
            // calendar button.
            genderCombo.setEnabled(true);
            actionTakenInfoTextField[19].setEditable(true);
            // Field 20 stays read-only because its text comes only from the date picker opened by
            // timeCalButton.
            actionTakenInfoTextField[20].setEditable(false);
            causeOfDeathTxtFld.setEditable(true);

            timeCalButton.setEnabled(true);

            // The labels gain the red asterisk, matching the four checks validateActionTakenTab
            // applies while Yes is selected.
            actionTakenInfoLabels[18].setText("<html><body>" + resourceBundal.getString(actionTakenInfoLabelNames[18]) + "<font color='red'>" + " *" + "</font></body></html>");
            actionTakenInfoLabels[19].setText("<html><body>" + resourceBundal.getString(actionTakenInfoLabelNames[19]) + "<font color='red'>" + " *" + "</font></body></html>");
            actionTakenInfoLabels[20].setText("<html><body>" + resourceBundal.getString(actionTakenInfoLabelNames[20]) + "<font color='red'>" + " *" + "</font></body></html>");
            causeOfDeathLbl.setText("<html><body>" + resourceBundal.getString("Unidentified_Cause_Death") + "<font color='red'>" + " *" + "</font></body></html>");

        }
    }

    /**
     * Cell renderer that draws every cell as this same button, with a fixed label, colours, border
     * and font. The cell value, selection and focus are ignored, so all cells it renders look
     * alike.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        /**
         * All appearance is fixed at construction; nothing changes per cell afterwards.
         */
        public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder,
                Font buttonFont) {
            super(buttonLabel);
            setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            setFont(buttonFont);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            // The same instance is returned for every cell and is only used to paint, so no
            // per-cell state is kept.
            return this;
        }
    }

    /**
     * Renders every cell as this same text field. The cell value is ignored, so the field shows no
     * cell text.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        /**
         * Focusable and opaque, with the given background and font; maxLength sets the
         * LimitedDocument limit.
         */
        public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {
            setOpaque(true);
            setFocusable(true);
            setFont(labelFont);
            setBackground(bgColor);
            // Uses the LimitedDocument constructor that takes only a length, with no message area.
            setDocument(new LimitedDocument(maxLength));
        }

        /**
         * Returns the same field for every cell regardless of value, selection or focus.
         */
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {
            return this;
        }
    }
}
