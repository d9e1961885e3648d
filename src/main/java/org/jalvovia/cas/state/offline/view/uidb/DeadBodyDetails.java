/*
 * Builds two sub-tabs of a Swing form for a dead body record, Physical Condition and Action Taken,
 * each a white panel with absolute bounds inside a scroll pane, plus a photograph upload table on
 * the first and a document upload table on the second. The constructor only stores the dto, the
 * validation area, the focus policy and the body-found date field and loads the locale's bundle,
 * so deadBodyDetailsTab must build every component before any validate or save call. Yes/No radio
 * pairs lock, unlock and empty their detail fields, through anonymous listeners on the physical
 * tab and through this class's actionPerformed on the Action Taken tab. Validation checks physical
 * fields, then photograph rows, then Action Taken fields and documents, stopping at the first
 * failure and selecting its tab. Saving copies field text, checklist entries and file entries into
 * the dto in the same order, with each file list kept index-paired with its table's rows.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultButtonModel;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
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
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Builds the Physical Condition and Action Taken sub-tabs of the dead body details, checks them,
 * and copies their values into the UnidentifiedDeadBodyBaseDto passed to the constructor. The
 * class is also the ActionListener for the Action Taken yes/no buttons.
 */
public class DeadBodyDetails implements FIRInterface, ActionListener {

    /**
     * Holds the two sub-tabs. deadBodyDetailsTab creates it, and the validators select index 0 for
     * Physical Condition or 1 for Action Taken when a check fails.
     */
    private JTabbedPane deadBodyTabPane;
    /**
     * Screen size, read once when each instance's fields are initialised. Only its width is kept,
     * in the next field.
     */
    Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * The cast drops any fraction of the screen width. The value is used only as a panel width in
     * the two build methods.
     */
    private int width = (int) dimension.getWidth();
    /**
     * Index 1 holds the Physical Condition content panel and index 2 the Action Taken one, and
     * index 0 is never filled. Both panels have a null layout, so every component added to them
     * needs explicit bounds.
     */
    private JPanel[] deadBodyTabPanel;
    private JPanel physicalInfoPanel;
    private JPanel deadbodyAddressPanel;
    private JPanel deadbodyPresentAddressPanel;
    private JPanel deadbodyPermanentAddressPanel;
    JButton timeCalButton;
    /**
     * Created in createPhysicalConditionTab. The photograph Add listener moves focus to it after
     * each new row.
     */
    JButton dbPhysicalConditionClearButtons;
    /**
     * Created in createActionTaken. dbAddButton's listener moves focus to it after each new
     * document row.
     */
    JButton dbActionTakenClearButton;
    /**
     * Set from row 1 of the physical build loop, where it is created with field 2 as an argument.
     * It is null until deadBodyDetailsTab has run, and the validator, the saver and the clear
     * button all reach it through getAgePanel.
     */
    private AgePanel agePanel;
    private DeceasedPersonInformation deceasedPersonInformation;
    /**
     * Slot 0 is blank so that a sub-tab's index matches deadBodyTabPanel. Tabs are added for slots
     * 1 and 2 only.
     */
    private String[] deadbodySubTabPanelNames = {"",
        "Unidetified_Physical_Condition",
        "Unidetified_Action_Taken"};
    /**
     * Index 0 is blank so that label i, text field i and name i share one index, and the build
     * loops start at 1. Indexes 1 to 11 form the left column and 12 to 21 the right. The same
     * index is used in build, clear, validate and save: physicallInfoTextField[9] is always the
     * apparel details field. Inserting a name shifts every later index.
     */
    private String[] physicallInfoLabelNames = {"",
        "Unidetified_Age_Range",
        "Unidetified_Condition_of_the_Dead_Body",
        "Unidetified_Detail_of_Blood_on_the_Body",
        "Unidetified_Probable_Weapon_used",
        "Unidetified_Detail_of_Injury_marks_on_Body",
        "Unidetified_Type_of_Stain",
        "Unidetified_Detail_of_stain",
        "Unidetified_Whether_Apparel_Other_Article_Found",
        "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_Religious_Attire_and_Symbol_Found",
        "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_Probable_weapon_of_offence_used",
        "Unidetified_Neck_or_other_evidence_of_strangulation",
        "Unidetified_Rope_or_other_article_around_the_neck_(If_Yes)",
        "Unidetified_Had_such_rope_article_apparently_been_used_to_produce_strangulation",
        "Unidetified_Is_there_any_Conditions_Evidencing_Suicide",
        "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_Probable_Cause_of_the_Death",
        "Unidetified_Whether_Finger_Tips_Preserved",
        "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_Any_other_Evidence_found_with_the_Body_or_around_the_Body"};
    /**
     * Same scheme as the physical list: index 0 is blank, 1 to 10 form the left column and 11 to
     * 21 the right. actionTakenInfoTextField[9] is the disposal date and 19 and 20 are the
     * histopathological fields, wherever they are used.
     */
    private String[] actionTakenInfoLabelNames = {"",
        "Unidetified_Whether_postmortem_done",
        "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_Whether_viscera_preserved",
        "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_Details_of_report_received",
        "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_Whether_Body_is_disposed",
        "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_Disposal_Date",
        "Unidetified_UploadDocuments",
        "Unidetified_Whether_skull_preserved",
        "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_Whether_body_samples_have_been_collected_for_DNA_fingerprinting_or_FSL_examination",
        "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_Whether_Finger_Tips_Preserved",
        "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_In_case_of_skeleton_found_histopathological_examination_done?",
        "Unidetified_Gender_(If_Yes)",
        "Unidetified_Age_(If_Yes)",
        "Unidetified_Cause_Time_since_Death_(If_Yes)",
        "Unidetified_Provide_Details_(If_Yes)"
    };
    /**
     * Both label arrays are sized from their name lists, so physicalInfoLabels[i] shows the bundle
     * text for physicallInfoLabelNames[i]. Slot 0 stays null.
     */
    private JLabel[] physicalInfoLabels;
    private JLabel[] actionTakenInfoLabels;

    /**
     * Every slot from 1 up holds a field, even for rows shown as an area, combo or radio pair,
     * where the field is hidden. The index is the only link between a row's widgets, the clear
     * buttons, the validators and the save methods.
     */
    private JTextField[] physicallInfoTextField;
    private JTextField[] actionTakenInfoTextField;
    /**
     * Written only by the disposal date listener, from the text of textField. It stays null until
     * a date has been picked while textField is set.
     */
    String dbDatee;
    /**
     * Key-to-text map of stain types, loaded while row 6 is built. The combo shows its values, and
     * the save maps the selected value back to its key to get typeOfStainId.
     */
    private Map<String, String> stainTypeMap;

    /**
     * Key-to-text map of genders, loaded while Action Taken row 18 is built. The save maps the
     * selected text back to its key and parses it as the genderIfYes code.
     */
    private Map<String, String> genderyesMap;
    /**
     * Nothing in this class assigns it, so it keeps Java's default false, which is what the bevel
     * borders receive.
     */
    private boolean rootPaneCheckingEnabled;
    /**
     * Every label, button caption and message in this class is looked up here. A missing key stops
     * whichever build step or check asks for it with MissingResourceException.
     */
    private ResourceBundle resourceBundal;

    /**
     * Physical row 8. Each Yes/No pair in this class shares a ButtonGroup created in the build
     * loop, so at most one button of a pair is selected at a time.
     */
    private JRadioButton whetherApparelYesRadioButton;
    private JRadioButton whetherApparelNoRadioButton;

    private JRadioButton religiousAttireYesRadioButton;
    private JRadioButton religiousAttireNoRadioButton;

    /**
     * The neck pair controls the rope pair: neck Yes enables both rope buttons and neck No
     * disables them.
     */
    private JRadioButton neckYesRadioButton;
    private JRadioButton neckNoRadioButton;

    private JRadioButton ropeYesRadioButton;
    private JRadioButton ropeNoRadioButton;

    /**
     * The suicide and finger tips pairs control fields 17 and 20 the same way the apparel and
     * religious pairs control fields 9 and 11.
     */
    private JRadioButton suicideYesRadioButton;
    private JRadioButton suicideNoRadioButton;

    private JRadioButton fingerTipsYesRadioButton;
    private JRadioButton fingerTipsNoRadioButton;

    /**
     * Unlike the physical pairs, the Action Taken pairs use this object as their ActionListener,
     * and actionPerformed tells them apart by event source.
     */
    private JRadioButton postmortemYesRadioButton;  // ACTION TAKEN
    private JRadioButton postmortemNoRadioButton;

    private JRadioButton visceraYesRadioButton;  // ACTION TAKEN
    private JRadioButton visceraNoRadioButton;

    private JRadioButton receivedYesRadioButton;  // ACTION TAKEN
    private JRadioButton receivedNoRadioButton;

    private JRadioButton bodyDisposedYesRadioButton;  // ACTION TAKEN
    private JRadioButton bodyDisposedNoRadioButton;

    private JRadioButton skullPreservedYesRadioButton;  // ACTION TAKEN
    private JRadioButton skullPreservedNoRadioButton;

    private JRadioButton bodySampleCollecetdYesRadioButton;  // ACTION TAKEN
    private JRadioButton bodySampleCollecetdNoRadioButton;

    private JRadioButton histopathicalExamDoneYesRadioButton;  // ACTION TAKEN
    private JRadioButton histopathicalExamDoneNoRadioButton;

    private JRadioButton actionTakenFingerPreservedYesRadioBtn;  // ACTION TAKEN
    private JRadioButton actionTakenFingerPreservedNoRadioBtn;

    private JalvoviaLogger jalvoviaLogger;

    {
        jalvoviaLogger = JalvoviaLogger.getInstance();
    }

    /**
     * Replaces hidden field 3. validatePhysicalConditionTab always requires it, and the save
     * writes it only when it holds non-blank text.
     */
    private JTextArea detailsOfBloodArea;
    /**
     * Replaces hidden field 5, with the same required check and save rule as the blood area.
     */
    private JTextArea detailsOfInjuryArea;

    /**
     * Each Action Taken detail area below replaces its row's hidden field and starts read-only.
     * Its Yes button unlocks it, and its No button empties and locks it.
     */
    private JTextArea postmortemDetailsArea; // ACTION TAKEN
    private JTextArea viceraDetailsTextArea;
    private JTextArea reportDetailsTextArea;
    private JTextArea disposedDetailsTextArea;
    private JTextArea skullpreservedDetailTextArea;
    private JTextArea dnaCollectedDetailsTextArea;
    private JTextArea actionTakenFingerPreservedArea;

    private JScrollPane detailsOfBloodScrollPane;
    private JScrollPane detailsOfInjuryScrollPane;

    /**
     * Replaces hidden field 6. Item 0 is the select prompt, and the rest come from stainTypeMap.
     */
    private JComboBox stainCombo;

    /**
     * Replaces hidden Action Taken field 18. It is disabled until histopathological Yes is
     * clicked.
     */
    private JComboBox genderCombo;

    /**
     * Shared by the key filters, the empty checks and the date checks of this object.
     */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
    /**
     * The caller's dto. The save methods write into it and its nested dtos, and
     * saveDeadBodyDetails empties its checklist before each save.
     */
    private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
    /**
     * Passed to every LimitedDocument and key filter in this class, which report into it.
     */
    private JTextArea validationArea;
    /**
     * Raw list that points at the dto's checklist while a save runs. Both save methods append
     * DeadBodyCheckListDto entries to it.
     */
    private List checkedList;
    /**
     * Focus order shared with the rest of the form. Components are appended in the order the build
     * methods register them.
     */
    private IndexedFocusTraversalPolicy policy;

    /**
     * Loaded from the classpath when the object is created. It becomes the icon of
     * disposalDateButton.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    /**
     * Opens the date picker for Action Taken field 9. It stays disabled until body disposed Yes is
     * clicked.
     */
    private JButton disposalDateButton;
    /**
     * Adds a photograph row. It is also the last physical-tab component registered with the focus
     * policy, so it must be built before that registration.
     */
    private JButton photoUploadButton;

    /**
     * Model of the Action Taken document table. The clear button empties its data vector directly.
     */
    private DefaultTableModel dbUploadDocsTableModel;
    /**
     * Action Taken document table. Its row i pairs with entry i of the static uidbFileList.
     */
    private JTable dbFileUploadTable;

    /**
     * Public and static, so every instance of this class and any outside code share this list. The
     * Action Taken clear button empties it.
     */
    public static List uidbFileList = new ArrayList();
    /**
     * Nothing in this class assigns it, so each Add click puts null into the file lists as the new
     * row's initial entry.
     */
    private File file = null;
    /**
     * Body-found date field given to the constructor. The disposal date listener compares the
     * picked date with its text.
     */
    JTextField textField;
    /**
     * Cause of death field under the histopathological rows. It is editable and required only
     * while histopathological Yes is selected.
     */
    JTextField causeOfDeathTxtFld;
    String dbDate;
    /**
     * Its text gains or loses the red asterisk with the histopathological answer.
     */
    private JLabel causeOfDeathLbl;

    /**
     * Model of the photograph table. Row i pairs with index i of photoUploadFileList and
     * photoUploadFileDirList.
     */
    private DefaultTableModel photographsUploadTableModel;
    private JTable photographsUploadTable;

    /**
     * Key-to-text map of photograph file types. Each new photograph row shows the value under key
     * "1", and the save maps the shown text back to its key.
     */
    private Map<String, String> fileMap;
    /**
     * Key-to-text map of Action Taken document types. Each new document row shows the value under
     * key "2".
     */
    private Map<String, String> fileActionTakenMap;
    /**
     * Key-to-text map of Action Taken document sub types. Each new row shows the value under key
     * "24", which matches the sub type code the save writes.
     */
    private Map<String, String> fileSubTypeActionTakenMap;

    JComboBox cmbFileType = null;
    /**
     * Key-to-text map of sub types for the photograph file type. The column 4 combo offers its
     * values, validateFileUpload looks up keys in it, and the save turns the chosen text back into
     * its key.
     */
    Map fileSubTypeMap;
    Map fileSubTypeMapFull;
    /**
     * Shared editor for photograph column 4. Item 0 is the select prompt.
     */
    private JComboBox comboBox1 = new JComboBox();
    /**
     * Entry i is the File chosen for photograph row i, or null until Browse succeeds. Add inserts
     * the entry, and Browse replaces it by index.
     */
    private List photoUploadFileList = new ArrayList();
    /**
     * Entry i is the directory the chooser was in when row i's file was picked. It is kept in step
     * with photoUploadFileList.
     */
    private List photoUploadFileDirList = new ArrayList();
    /**
     * Loads the combo maps used by both tabs.
     */
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

    /**
     * Dead Body tab implementation to collect Dead Body related information.
     */
    public DeadBodyDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, JTextArea validationArea, IndexedFocusTraversalPolicy policy, JTextField textField) {
        // The instance initializer above has already run, so the logger is set before this line.
        // Building no components here means deadBodyDetailsTab must be called before any validate
        // or save method, because those read fields that stay null until then.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  DeadBodyDetails() ");
        // The bundle name ends with the user's locale. For example, locale en_IN gives
        // "properties.UnidetifiedDeadbodyProperties_en_IN". Every label key used below must exist
        // in that bundle, or getString throws MissingResourceException.
        String propFileName = "properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        // The locale is both part of the name and passed as an argument, so getBundle first tries
        // names with a second locale suffix and then falls back to the name as given.
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

        // The photo file check in the browse listener builds its own validator. Every other check
        // in this object uses this one.
        this.jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        // Kept by reference, so the caller sees every value the save methods write.
        this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;

        this.validationArea = validationArea;
        // The build methods append this tab's components to this shared policy.
        this.policy = policy;
        this.textField = textField;
    }

    /**
     * This method will initialize all the components.
     *
     * @return JTabbedPane
     */
    public JTabbedPane deadBodyDetailsTab() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  deadBodyDetailsTab() ");
        // A fresh pane on each call. The fields that the validators and save methods read are
        // replaced by those of the newest build.
        deadBodyTabPane = new JTabbedPane();
        // Swaps in the basic tabbed pane UI in place of the look and feel's own.
        deadBodyTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        // The physical tab is created before the action tab, so sub-tab 0 holds
        // deadBodyTabPanel[1] and sub-tab 1 holds deadBodyTabPanel[2]. The validators choose the
        // tab to show by these two indexes.
        deadBodyTabPane.setBounds(1, 2, 1000, 430);

        // The array is sized from the tab names, so slot 0 stays null and only slots 1 and 2 get
        // panels.
        deadBodyTabPanel = new JPanel[deadbodySubTabPanelNames.length];

        // Runs before createActionTaken, so its tab takes index 0 and its components enter the
        // focus policy first.
        createPhysicalConditionTab();

        // Adds sub-tab index 1 and appends the Action Taken components to the focus policy.
        createActionTaken();

        // Also kept in deadBodyTabPane so the validators can switch sub-tabs.
        return deadBodyTabPane;
    }

    private void createPhysicalConditionTab() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  createPhysicalDetails() ");

        // Both arrays have 22 slots, one per name, and the two loops below fill slots 1 to 21.
        physicalInfoLabels = new JLabel[physicallInfoLabelNames.length];
        physicallInfoTextField = new JTextField[physicallInfoLabelNames.length];

        physicalInfoPanel = new JPanel();
        physicalInfoPanel.setLayout(null);
        physicalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
        physicalInfoPanel.setBounds(0, 5, width, 430);

        // Runs once, with t = 1, giving the Physical Condition panel its white background, null
        // layout and scroll pane.
        for (int t = 1; t < 2; t++) {
            deadBodyTabPanel[t] = new JPanel();
            deadBodyTabPanel[t].setBackground(Color.WHITE);
            deadBodyTabPanel[t].setLayout(null);
            deadBodyTabPanel[t].setPreferredSize(new Dimension(900, 700));
            // The panel's preferred height of 700 is taller than the 450-high scroll pane, which
            // makes the vertical scroll bar appear. This lets the lower photograph upload section,
            // at y 500 to 690, be reached.
            JScrollPane js5 = new JScrollPane(deadBodyTabPanel[t], ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            js5.setBounds(0, 0, 900, 450);
            // The tab title is the bundle text for the key at the same index, here the Physical
            // Condition key.
            deadBodyTabPane.addTab(resourceBundal.getString(deadbodySubTabPanelNames[t]), js5);
        }

        // Left column rows sit at y = 23 * (i + 4). Rows after the 70-high blood area move down
        // 50, and rows after the injury area move down 100. For example, i = 4 gives 23 * 8 + 50 =
        // 234, just below the blood area ending at 161 + 70 = 231, and i = 6 gives 23 * 10 + 100 =
        // 330.
        for (int i = 1; i < 12; i++) {

            // Each label starts with its plain bundle text, and required rows are rewritten as
            // HTML further down.
            physicalInfoLabels[i] = new JLabel(resourceBundal.getString(physicallInfoLabelNames[i]));
            physicalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            physicallInfoTextField[i] = new JTextField();
            // Default position for rows 1 to 3. Later branches move rows 4 to 11 down. For i = 2
            // this gives x 230 and y 138.
            physicallInfoTextField[i].setBounds(230, 23 * (i + 4), 150, 20);
            physicalInfoLabels[i].setBackground(Color.white);
            physicalInfoLabels[i].setBounds(10, 23 * (i + 4), 250, 20);

            // Rows 6 to 11 are added again further down after being moved. Adding a component that
            // already has this parent removes it first, so each appears once.
            deadBodyTabPanel[1].add(physicalInfoLabels[i]);
            deadBodyTabPanel[1].add(physicallInfoTextField[i]);

            // Row 1 is the age panel, which spans y 23 to 135. Its own label and field are hidden.
            // This is why the rows start four steps down: row 2 is at 23 * 6 = 138.
            if (i == 1) {
                // The age panel is created here because field 2 must already exist to be passed
                // in.
                setAgePanel(new AgePanel(227, 150, physicallInfoTextField[2], true));
                getAgePanel().setBounds(3, 23 * i, 415, 112);
                getAgePanel().setVisible(true);
                // hide is the older form of setVisible(false). The field stays in the array so
                // that indexes keep their meaning.
                physicalInfoLabels[i].hide();
                physicallInfoTextField[i].hide();
                deadBodyTabPanel[1].add(getAgePanel());
            }
            // The red asterisk is only part of the label text. The matching required-field checks
            // are in validatePhysicalConditionTab.
            if (i == 2 || i == 3 || i == 5 || i == 8 || i == 10) {
                // Rows 2, 3, 5, 8 and 10 get the HTML asterisk. Rows 8 and 10 are radio pairs,
                // whose No default always gives them an answer.
                physicalInfoLabels[i].setText(new StringBuilder()
                        .append("<html><body>")
                        .append(resourceBundal.getString(physicallInfoLabelNames[i]))
                        .append("<font color='red'>")
                        .append(" *")
                        .append("</font></body></html>")
                        .toString());
            }
            // The plain field for this row stays in the array but hidden, and the text area added
            // here holds the value. The same pattern is used for every row replaced by an area,
            // combo or radio pair.
            if (i == 3) {
                physicallInfoTextField[i].hide();
                detailsOfBloodArea = new JTextArea();
                detailsOfBloodArea.setLineWrap(true);
                detailsOfBloodArea.setWrapStyleWord(true);

                detailsOfBloodScrollPane = new JScrollPane(detailsOfBloodArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
                // The area is 190 wide and 70 high, running from y 161 to 231, which is why rows 4
                // and 5 move down 50.
                detailsOfBloodScrollPane.setBounds(230, 23 * (i + 4), 190, 70);
                deadBodyTabPanel[1].add(detailsOfBloodScrollPane);
            }
            if (i == 4) {
                physicalInfoLabels[i].setBounds(10, 23 * (i + 4) + 50, 250, 20);
                physicallInfoTextField[i].setBounds(230, 23 * (i + 4) + 50, 150, 20);
            }
            if (i == 5) {
                // Row 5 gets the same 50-pixel shift, 23 * 9 + 50 = 257. Its injury area runs to
                // 327, so the rows after it shift by 100.
                physicalInfoLabels[i].setBounds(10, 23 * (i + 4) + 50, 250, 20);
                physicallInfoTextField[i].setBounds(230, 23 * (i + 4) + 50, 150, 20);

                physicallInfoTextField[i].hide();
                detailsOfInjuryArea = new JTextArea();
                detailsOfInjuryArea.setLineWrap(true);
                detailsOfInjuryArea.setWrapStyleWord(true);

                detailsOfInjuryScrollPane = new JScrollPane(detailsOfInjuryArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
                // Same 190 by 70 size as the blood area.
                detailsOfInjuryScrollPane.setBounds(230, 23 * (i + 4) + 50, 190, 70);
                deadBodyTabPanel[1].add(detailsOfInjuryScrollPane);
            }
            if (i == 6 || i == 7 || i == 8 || i == 9 || i == 10 || i == 11) {
                // Rows 6 to 11 shift by 100. For example, row 11 lands at 23 * 15 + 100 = 445.
                physicalInfoLabels[i].setBounds(10, 23 * (i + 4) + 100, 250, 20);
                physicallInfoTextField[i].setBounds(230, 23 * (i + 4) + 100, 150, 20);

                deadBodyTabPanel[1].add(physicalInfoLabels[i]);
                deadBodyTabPanel[1].add(physicallInfoTextField[i]);

            }
            if (i == 6) {
                // Row 6 is shown as the stain combo, placed at the hidden field's bounds.
                physicallInfoTextField[i].hide();
                stainCombo = new JComboBox();
                // Item 0 is the select prompt. isDataValidForSave treats it as no choice, and the
                // clear button returns to it with index 0.
                stainCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                try {
                    // Loaded for the logged-in user. The map supplies both the combo items and the
                    // key lookup at save time.
                    stainTypeMap = jalvoviaGenericUtilityBo.loadStainTypeComboItem(CCTNSAPP.getLoggedInUserDto());
                } catch (SQLException ex) {
                    Logger.getLogger(DeadBodyDetails.class.getName()).log(Level.SEVERE, null, ex);
                }
                // This renderer is replaced a few lines down by one built from the same map
                // values.
                stainCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(stainTypeMap), 1));
                // Items follow the map's iteration order. On save the shown text is turned back
                // into its key with getKeyForValue, so each stain value must be unique in the map.
                for (Object values : stainTypeMap.values()) {
                    stainCombo.addItem(values);
                }
                // Copy of the map's values, in the same order as the combo items after the prompt.
                ArrayList stainList = new ArrayList(stainTypeMap.values());

                stainCombo.setRenderer(new ComboBoxToolTip(stainList, 1));

                stainCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                stainCombo.setBackground(Color.WHITE);
                stainCombo.setBounds(230, 23 * (i + 4) + 100, 150, 20);
                deadBodyTabPanel[1].add(stainCombo);
            }
            if (i == 8) {
                physicallInfoTextField[i].hide();
                // Yes and No captions come from the bundle, so they follow the user's locale.
                whetherApparelYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                whetherApparelNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));

                whetherApparelYesRadioButton.setBackground(Color.white);
                whetherApparelYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                whetherApparelNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // Yes sits at x 230 and No 50 pixels to its right, each 50 by 18.
                whetherApparelYesRadioButton.setBounds(230, 23 * (i + 4) + 100, 50, 18);
                deadBodyTabPanel[1].add(whetherApparelYesRadioButton);

                whetherApparelNoRadioButton.setBackground(Color.white);
                whetherApparelNoRadioButton.setBounds(280, 23 * (i + 4) + 100, 50, 18);
                // Starts unselected here. The defaults set after both loops select No.
                whetherApparelNoRadioButton.setSelected(false);
                deadBodyTabPanel[1].add(whetherApparelNoRadioButton);
                // A local group is enough, because the buttons' models hold it: selecting one
                // button deselects the other.
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(whetherApparelYesRadioButton);
                buttonGroup.add(whetherApparelNoRadioButton);
            }
            if (i == 10) {
                physicallInfoTextField[i].hide();
                // Row 10 repeats the row 8 pattern for religious attire and controls field 11.
                religiousAttireYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                religiousAttireNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));

                religiousAttireYesRadioButton.setBackground(Color.white);
                religiousAttireYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                religiousAttireNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                religiousAttireYesRadioButton.setBounds(230, 23 * (i + 4) + 100, 50, 18);
                deadBodyTabPanel[1].add(religiousAttireYesRadioButton);

                religiousAttireNoRadioButton.setBackground(Color.white);
                religiousAttireNoRadioButton.setBounds(280, 23 * (i + 4) + 100, 50, 18);
                religiousAttireNoRadioButton.setSelected(false);
                deadBodyTabPanel[1].add(religiousAttireNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(religiousAttireYesRadioButton);
                buttonGroup.add(religiousAttireNoRadioButton);
            }

        }

        // Right column rows: rowNo runs from 1 to 10 for i = 12 to 21. Labels sit at x 440 and
        // fields at x 810, with y = 23 * rowNo. For example, i = 16 lands on row 5, at y 115.
        int rowNo = 1;

        // Ten rows, i = 12 to 21, in the right column.
        for (int i = 12; i < 22; i++) {

            physicalInfoLabels[i] = new JLabel(resourceBundal.getString(physicallInfoLabelNames[i]));
            physicalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            physicallInfoTextField[i] = new JTextField();
            // Right-column fields start at x 810. For i = 12, rowNo is 1, so y is 23.
            physicallInfoTextField[i].setBounds(810, 23 * rowNo, 150, 20);
            physicalInfoLabels[i].setBackground(Color.white);
            // Labels are 400 wide and 30 high, taller than the 20-high fields.
            physicalInfoLabels[i].setBounds(440, 23 * rowNo, 400, 30);

            // Rows 16 and 19 are the suicide and finger tips pairs, whose No defaults always give
            // an answer.
            if (i == 16 || i == 19) {
                physicalInfoLabels[i].setText(new StringBuilder()
                        .append("<html><body>")
                        .append(resourceBundal.getString(physicallInfoLabelNames[i]))
                        .append("<font color='red'>")
                        .append(" *")
                        .append("</font></body></html>")
                        .toString());
            }

            if (i == 13) {
                physicallInfoTextField[i].hide();
                // Row 13's neck pair sits at x 810 and 860 on rowNo 2, y 46.
                neckYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                neckNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));

                neckYesRadioButton.setBackground(Color.white);
                neckYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                neckNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                neckYesRadioButton.setBounds(810, 23 * rowNo, 50, 18);
                deadBodyTabPanel[1].add(neckYesRadioButton);

                neckNoRadioButton.setBackground(Color.white);
                neckNoRadioButton.setBounds(860, 23 * rowNo, 50, 18);
                neckNoRadioButton.setSelected(false);
                deadBodyTabPanel[1].add(neckNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(neckYesRadioButton);
                buttonGroup.add(neckNoRadioButton);
            }

            if (i == 14) {
                physicallInfoTextField[i].hide();
                // Row 14's rope pair, on rowNo 3 at y 69. Both buttons are disabled after the loop
                // until neck Yes is clicked.
                ropeYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                ropeNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));

                ropeYesRadioButton.setBackground(Color.white);
                ropeNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                ropeYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                ropeYesRadioButton.setBounds(810, 23 * rowNo, 50, 18);
                deadBodyTabPanel[1].add(ropeYesRadioButton);

                ropeNoRadioButton.setBackground(Color.white);
                ropeNoRadioButton.setBounds(860, 23 * rowNo, 50, 18);
                ropeNoRadioButton.setSelected(false);
                deadBodyTabPanel[1].add(ropeNoRadioButton);
                // Held only through the buttons' models. The physical clear button reaches this
                // group through getGroup to empty the rope selection.
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(ropeYesRadioButton);
                buttonGroup.add(ropeNoRadioButton);
            }

            if (i == 15) {
                // The rope-used field starts read-only. Only a click on rope Yes makes it
                // editable, and rope No locks it again.
                physicallInfoTextField[i].setEditable(false);
            }

            if (i == 16) {
                physicallInfoTextField[i].hide();
                // Row 16, the suicide pair, on rowNo 5 at y 115. It controls field 17.
                suicideYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                suicideNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));

                suicideYesRadioButton.setBackground(Color.white);
                suicideNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                suicideYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                suicideYesRadioButton.setBounds(810, 23 * rowNo, 50, 18);
                deadBodyTabPanel[1].add(suicideYesRadioButton);

                suicideNoRadioButton.setBackground(Color.white);
                suicideNoRadioButton.setBounds(860, 23 * rowNo, 50, 18);
                suicideNoRadioButton.setSelected(false);
                deadBodyTabPanel[1].add(suicideNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(suicideYesRadioButton);
                buttonGroup.add(suicideNoRadioButton);
            }

            if (i == 19) {
                physicallInfoTextField[i].hide();
                // Row 19, the finger tips pair, on rowNo 8 at y 184. It controls field 20.
                fingerTipsYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                fingerTipsNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));

                fingerTipsYesRadioButton.setBackground(Color.white);
                fingerTipsYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                fingerTipsNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                fingerTipsYesRadioButton.setBounds(810, 23 * rowNo, 50, 18);
                deadBodyTabPanel[1].add(fingerTipsYesRadioButton);

                fingerTipsNoRadioButton.setBackground(Color.white);
                fingerTipsNoRadioButton.setBounds(860, 23 * rowNo, 50, 18);
                fingerTipsNoRadioButton.setSelected(false);
                deadBodyTabPanel[1].add(fingerTipsNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(fingerTipsYesRadioButton);
                buttonGroup.add(fingerTipsNoRadioButton);
            }

            // Rows shown as a radio pair still add their hidden field, so every index from 12 to
            // 21 has a field in the panel.
            deadBodyTabPanel[1].add(physicalInfoLabels[i]);
            deadBodyTabPanel[1].add(physicallInfoTextField[i]);
            rowNo++;
        }

        // Defaults after build: each yes/no pair starts on No, its details field read-only. The
        // rope pair stays disabled until neck Yes is clicked.
        whetherApparelNoRadioButton.setSelected(true);
        // Field 9 can be typed into only after apparel Yes is clicked.
        physicallInfoTextField[9].setEditable(false);

        religiousAttireNoRadioButton.setSelected(true);
        physicallInfoTextField[11].setEditable(false);

        suicideNoRadioButton.setSelected(true);
        physicallInfoTextField[17].setEditable(false);

        fingerTipsNoRadioButton.setSelected(true);
        physicallInfoTextField[20].setEditable(false);

        neckNoRadioButton.setSelected(true);
        // Neither rope button can be clicked until neck Yes, and at this point neither is
        // selected.
        ropeYesRadioButton.setEnabled(false);
        ropeNoRadioButton.setEnabled(false);

        // Yes only unlocks the details field. The No buttons below empty it and lock it again. For
        // apparel, that work is split over two separate listeners.
        whetherApparelYesRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Logging only. The next line does the work.
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   whetherApparelYesRadioButton ");
                physicallInfoTextField[9].setEditable(true);
            }
        });
        // This apparel No listener empties field 9, and a second apparel No listener added further
        // down locks it.
        whetherApparelNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                physicallInfoTextField[9].setText("");
            }
        });
        // Suicide Yes unlocks field 17 without changing its text.
        suicideYesRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   suicideYesRadioButton ");
                physicallInfoTextField[17].setEditable(true);
            }
        });
        // Religious Yes unlocks field 11 without changing its text.
        religiousAttireYesRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   religiousAttireYesRadioButton ");
                physicallInfoTextField[11].setEditable(true);
            }
        });
        // Finger tips Yes unlocks field 20 without changing its text.
        fingerTipsYesRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   fingerTipsYesRadioButton ");
                physicallInfoTextField[20].setEditable(true);
            }
        });

        // Both apparel No listeners run on each click, so field 9 ends up empty and locked.
        whetherApparelNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   whetherApparelYesRadioButton ");
                physicallInfoTextField[9].setEditable(false);
            }
        });
        // Suicide No empties field 17 before locking it, so after a No click the save finds the
        // field blank.
        suicideNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   suicideYesRadioButton ");
                physicallInfoTextField[17].setText("");
                physicallInfoTextField[17].setEditable(false);
            }
        });
        // Religious No and finger tips No follow the same empty-then-lock order for fields 11 and
        // 20.
        religiousAttireNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   religiousAttireYesRadioButton ");
                physicallInfoTextField[11].setText("");
                physicallInfoTextField[11].setEditable(false);
            }
        });
        fingerTipsNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   fingerTipsYesRadioButton ");
                physicallInfoTextField[20].setText("");
                physicallInfoTextField[20].setEditable(false);
            }
        });

        // Disabling the rope buttons does not change which of them is selected.
        // savePhysicalConditionTab reads ropeYes and ropeNo directly.
        neckNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ropeYesRadioButton.setEnabled(false);
                ropeNoRadioButton.setEnabled(false);
            }
        });
        neckYesRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Enabling lets the user answer the rope question, and the next line preselects No
                // so that the pair has an answer once neck is Yes.
                ropeYesRadioButton.setEnabled(true);
                ropeNoRadioButton.setEnabled(true);
                // setSelected fires no ActionEvent, so the rope No listener does not run here.
                // Field 15 keeps whatever editable state it already had, and the user must click a
                // rope button to change it.
                ropeNoRadioButton.setSelected(true);
            }
        });

        ropeYesRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Rope Yes unlocks field 15 without clearing it.
                physicallInfoTextField[15].setEditable(true);
            }
        });

        ropeNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Rope No only locks field 15. Its text is left as typed.
                physicallInfoTextField[15].setEditable(false);
            }
        });

        // Caption from the bundle. Placing it at x 870, y 350 puts it below the right column,
        // whose last row is at y 230.
        dbPhysicalConditionClearButtons = new JButton(resourceBundal.getString("Unidetified_Clear"));
        dbPhysicalConditionClearButtons.setBackground(buttonBackGround);
        dbPhysicalConditionClearButtons.setForeground(foreGround);
        dbPhysicalConditionClearButtons.setBorder(buttonBorder);
        dbPhysicalConditionClearButtons.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        dbPhysicalConditionClearButtons.setBounds(870, 350, 100, 25);
        deadBodyTabPanel[1].add(dbPhysicalConditionClearButtons);

        dbPhysicalConditionClearButtons.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                // Logging only.
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   dbPhysicalConditionClearButtons Action Listener ");
                // clearFormToBlank asks the user to confirm. Any answer other than YES leaves
                // every field as it is.
                int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Unidetified_Physical_Condition"));
                if (choice == JOptionPane.YES_OPTION) {
                    // Field 1 is the hidden slot behind the age panel. The panel itself is cleared
                    // last.
                    physicallInfoTextField[1].setText("");
                    physicallInfoTextField[2].setText("");
                    detailsOfBloodArea.setText("");
                    physicallInfoTextField[4].setText("");
                    detailsOfInjuryArea.setText("");
                    // Index 0 is the select prompt, which the save treats as no stain chosen.
                    stainCombo.setSelectedIndex(0);
                    physicallInfoTextField[7].setText("");
                    // setSelected fires no ActionEvent, so the No listeners do not run here, and
                    // each detail field is emptied and locked explicitly.
                    whetherApparelNoRadioButton.setSelected(true);
                    physicallInfoTextField[9].setText("");
                    physicallInfoTextField[9].setEditable(false);
                    religiousAttireNoRadioButton.setSelected(true);
                    physicallInfoTextField[11].setText("");
                    physicallInfoTextField[11].setEditable(false);
                    physicallInfoTextField[12].setText("");
                    // Neck No is selected, and the rope pair is then disabled and emptied, the
                    // same state as right after the build.
                    neckNoRadioButton.setSelected(true);
                    suicideNoRadioButton.setSelected(true);
                    fingerTipsNoRadioButton.setSelected(true);
                    ropeYesRadioButton.setEnabled(false);
                    ropeNoRadioButton.setEnabled(false);
                    // For a button in a group, setSelected(false) does not deselect it. The
                    // group's clearSelection a few lines down is what leaves both rope buttons
                    // unselected.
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
                    // Emptying the data vector directly fires no table model event, so updateUI is
                    // called to make the table drop the old rows.
                    photographsUploadTableModel.getDataVector().removeAllElements();
                    photographsUploadTable.updateUI();
                    // Restores the age panel's fields.
                    getAgePanel().clearAndEnableAllFields();

                }
            }
        });

        // Must run before the focus registrations below, because photoUploadButton, registered
        // last, is created inside it.
        initDocTable();

        // The policy is handed to the age panel before the calls below. The order of
        // addIndexedComponent calls is the keyboard focus order through this tab, so moving a line
        // moves that field in the tab sequence.
        getAgePanel().setAgePanelCommonPolicy(policy);

        //PhysicalConditionDetails page Fields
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
        // The clear button and then the Add button end the physical tab's focus order, after the
        // last text field.
        policy.addIndexedComponent(dbPhysicalConditionClearButtons);
        policy.addIndexedComponent(photoUploadButton);

        // setDocument swaps in a document that caps the length and reports to validationArea. It
        // runs at build time because text held by the replaced document would be dropped. Limits
        // here are 100 for most fields and 200 or 500 for the detail fields.
        physicallInfoTextField[2].setDocument(new LimitedDocument(100, validationArea));
        // Text in the blood area is capped at 100 characters.
        detailsOfBloodArea.setDocument(new LimitedDocument(100, validationArea));
        physicallInfoTextField[4].setDocument(new LimitedDocument(100, validationArea));
        detailsOfInjuryArea.setDocument(new LimitedDocument(100, validationArea));
        physicallInfoTextField[7].setDocument(new LimitedDocument(200, validationArea));
        // The apparel, religious, suicide and finger tips detail fields allow up to 500
        // characters.
        physicallInfoTextField[9].setDocument(new LimitedDocument(500, validationArea));
        physicallInfoTextField[11].setDocument(new LimitedDocument(500, validationArea));
        physicallInfoTextField[12].setDocument(new LimitedDocument(100, validationArea));
        physicallInfoTextField[17].setDocument(new LimitedDocument(500, validationArea));
        physicallInfoTextField[18].setDocument(new LimitedDocument(100, validationArea));
        physicallInfoTextField[20].setDocument(new LimitedDocument(500, validationArea));
        physicallInfoTextField[21].setDocument(new LimitedDocument(100, validationArea));
        // Field 15 is capped at 100, like the other single-line entries.
        physicallInfoTextField[15].setDocument(new LimitedDocument(100, validationArea));

        // PHYSICAL CONDITION TAB
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(physicallInfoTextField[2], resourceBundal.getString("Unidetified_Condition_of_the_Dead_Body"), validationArea);
        // Multi-line areas get the ...Enter variant and single-line fields get the plain one.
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
        // The rope-used field gets the same filter as the other single-line fields.
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(physicallInfoTextField[15], resourceBundal.getString("Unidetified_Had_such_rope_article_apparently_been_used_to_produce_strangulation"), validationArea);
    }

    private void initDocTable() {
        // Locals declared up front and assigned as the table is put together.
        JTableHeader header = null;
        TableColumn descColumn = null;
        TableColumn btnBrowseColumn = null;
        JTextField txtFileDesc = null;
        JButton btnFileBrowse = null;

        // The Add button sits at y 529, inside the titled upload panel that starts at y 500.
        photoUploadButton = new JButton(resourceBundal.getString("Unidetified_Add"));
        photoUploadButton.setActionCommand("addRow");
        photoUploadButton.setBorder(buttonBorder);
        photoUploadButton.setBackground(buttonBackGround);
        photoUploadButton.setForeground(foreGround);
        photoUploadButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        photoUploadButton.setBounds(890, 529, 80, 25);
        deadBodyTabPanel[1].add(photoUploadButton);

        // Anonymous subclass, so that only the chosen columns open an editor.
        photographsUploadTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                // Only browse (2), sub type (4), description (5) and delete (6) accept edits.
                // Serial number, file name and file type are written by code, and the name only by
                // the browse click.
                if (column == 2 || column == 4 || column == 5 || column == 6) {
                    return true;
                } else {
                    return false;
                }
            }
        };


        // Anonymous subclass that tints alternate rows.
        photographsUploadTable = new JTable(photographsUploadTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                // Starts from the renderer's own component and overrides only its background.
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    // Unselected even rows (0, 2, 4 and so on) get the tint and all others are
                    // white. This colour overrides the renderer's own selection background.
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        // Base height of 20 before the gap is added further down.
        photographsUploadTable.setRowHeight(20);
        photographsUploadTable.setFocusable(true);

        photographsUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Header styling follows. Reordering and resizing are turned off below.
        header = photographsUploadTable.getTableHeader();

        header.setForeground(Color.white);
        header.setForeground(Color.WHITE);
        header.setTable(photographsUploadTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        // Columns cannot be dragged, so view column 2 is always model column 2. The browse click
        // check and every getValueAt(i, n) in this class rely on that.
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(700, 22));
        photographsUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        // Every getValueAt and setValueAt in this class addresses these columns by position, so
        // inserting a column shifts all of them.
        photographsUploadTableModel.addColumn(resourceBundal.getString("Unidetified_S.No."));  //0
        photographsUploadTableModel.addColumn(resourceBundal.getString("UIDB_FileName"));  //1
        photographsUploadTableModel.addColumn(resourceBundal.getString("UIDB_FileToBeUploaded")); //2
        photographsUploadTableModel.addColumn(resourceBundal.getString("Unidentified_File_Type"));  //3
        photographsUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType")); //4
        photographsUploadTableModel.addColumn(resourceBundal.getString("UIDB_FileDescription")); //5
        photographsUploadTableModel.addColumn(resourceBundal.getString("UIDB_Delete"));


        // Preferred widths 35, 100, 100, 100, 100, 190 and 50 add up to 675.
        photographsUploadTable.getColumnModel().getColumn(0).setPreferredWidth(35);
        photographsUploadTable.getColumnModel().getColumn(1).setPreferredWidth(100);
        photographsUploadTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        photographsUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        photographsUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        photographsUploadTable.getColumnModel().getColumn(5).setPreferredWidth(190);
        photographsUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);
        // With this client property, a cell edit stops and commits when the table loses focus.
        // Text typed into a description cell is then in the model before validateFileUpload or the
        // save reads it with getValueAt.
        photographsUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        // Single cells rather than whole rows are selected, so getSelectedColumn tells which
        // column a click hit.
        photographsUploadTable.setCellSelectionEnabled(true);
        photographsUploadTable.changeSelection(photographsUploadTable.getSelectedRow(), photographsUploadTable.getSelectedColumn(), false, false);
        photographsUploadTable.requestFocus();

        // One button instance renders every browse cell. The click on the cell is handled by the
        // mouse listener added below, not by this button.
        btnFileBrowse = (new FileButtonRenderer(resourceBundal.getString("UIDBPMREPOET_Browse"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont()));

        // Column 2 is drawn with the shared browse button.
        btnBrowseColumn = photographsUploadTable.getColumnModel().getColumn(2);
        btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);
        // Photograph file types come straight from the DAO rather than through the bo.
        fileMap = new JalvoviaGenericUtilityDao().getFileTypeFORPhotographs();
        ArrayList fileTypeLabelList = new ArrayList();
        for (String val : fileMap.values()) {
            fileTypeLabelList.add(val);
        }
        // The shared sub type editor is rebuilt from scratch, starting with the prompt.
        comboBox1.removeAllItems();
        comboBox1.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

        // getKeyForValue on the value stored under "1" gives back "1" as long as no other key
        // shares that value. So the sub types loaded here belong to the file type that every new
        // photograph row shows in column 3.
        String stateValue = fileMap.get("1");
        ViewUtils view = new ViewUtils();
        String stateCode = view.getKeyForValue(fileMap, stateValue);
        fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
        // Tooltip renderer built from the sub type values in map order.
        comboBox1.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileSubTypeMap), 1));

        // Items follow fileSubTypeMap's iteration order after the prompt.
        for (Object values : fileSubTypeMap.values()) {
            comboBox1.addItem(values);
        }


        // One combo serves every row, so all rows offer the same sub types, and each row keeps the
        // text picked in it.
        photographsUploadTable.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(comboBox1));

        // The 100-character limit on typed descriptions matches the length check in
        // validateFileUpload.
        txtFileDesc = (new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100));

        // Opaque, so the white background paints while editing.
        txtFileDesc.setOpaque(true);
        descColumn = photographsUploadTable.getColumnModel().getColumn(5);
        descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        // Description cells are shown by a plain renderer. The limited text field appears only
        // while a cell is being edited.
        descColumn.setCellRenderer(new DefaultTableCellRenderer());

        // Delete cells are drawn and edited by the updated delete button classes, which receive
        // the table and its model.
        photographsUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        photographsUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), photographsUploadTable, photographsUploadTableModel));

        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(photographsUploadTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // The table sits at x 150, y 529, 695 wide and 135 high, inside the upload panel that
        // starts at y 500.
        otherDetailsUploadTableScrollPane.setBounds(150, 529, 695, 135);
        deadBodyTabPanel[1].add(otherDetailsUploadTableScrollPane);

        int gapWidth = 4;  //pixels
        int gapHeight = 4;  //pixels
        // The 4-pixel gaps are taken out of each row's height, so the row height is raised a few
        // lines down.
        photographsUploadTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
        // Worked height: 20, set above, plus gapHeight 4 plus 3 gives 27 pixels per row. This
        // leaves room for the 4-pixel intercell gap.
        photographsUploadTable.setRowHeight(photographsUploadTable.getRowHeight() + gapHeight + 3);

        // A single click on the browse column opens a file chooser for that row
        photographsUploadTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A single click on column 2 opens the file chooser. getSelectedColumn and
                // getSelectedRow read the cell the click has just selected.
                JTable docTable = (JTable) e.getSource();
                // Only the event with click count 1 opens the chooser. The second event of a
                // double click is ignored.
                if (e.getClickCount() == 1) {
                    if (docTable.getSelectedColumn() == 2) {
                        File selectedPfile = null;
                        File selectedDirectory = null;
                        JFileChooser fileChooser = new JFileChooser();
                        // Blocks until the dialog closes. retVal is APPROVE_OPTION only when the
                        // user confirms with the button captioned from FIR_Open.
                        int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Open"));
                        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

                        // A file is kept only when the chooser is approved, validatePhotoFile
                        // accepts it, and it exists on disk. Otherwise the row is left unchanged.
                        if (retVal == JFileChooser.APPROVE_OPTION && new JALVOVIAOfflineValidation().validatePhotoFile(fileChooser.getSelectedFile())) {
                            selectedPfile = fileChooser.getSelectedFile();
                            // The directory is kept next to the file and saved as its current
                            // directory.
                            selectedDirectory = fileChooser.getCurrentDirectory();
                            if (selectedPfile.getPath() != null) {
                                if (selectedPfile.exists()) {
                                    // isCellEditable only limits user editing. setValueAt from
                                    // code still writes the read-only name column.
                                    docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                                    // The body of the inner if runs exactly once, when i reaches
                                    // the selected row. The name is written to column 1 through
                                    // the view and again through the model.
                                    for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                                        if (i == docTable.getSelectedRow()) {
                                            // set needs an existing entry at this index, which the
                                            // Add listener created for the row.
                                            photoUploadFileList.set(docTable.getSelectedRow(), selectedPfile);
                                            photoUploadFileDirList.set(docTable.getSelectedRow(), selectedDirectory);
                                            docTable.getModel().setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        photoUploadButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The delete renderer and editor are installed again, as new instances, on every
                // Add click.
                photographsUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                photographsUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), photographsUploadTable, photographsUploadTableModel));
                // Both lists get their entry at the current row count before the row is added.
                // This keeps index i of each list paired with row i of the table. The browse click
                // later writes into the same index, and the save skips rows whose entry is still
                // null.
                photoUploadFileList.add(photographsUploadTable.getRowCount(), file);
                photoUploadFileDirList.add(photographsUploadTable.getRowCount(), file);
                // The serial is the row count plus one, so the third row added shows 3. Six values
                // are given for seven columns, and DefaultTableModel fills the missing delete cell
                // with null.
                photographsUploadTableModel.addRow(new Object[]{
                    photographsUploadTableModel.getRowCount() + 1,
                    "",
                    "",
                    fileMap.get("1"),
                    "",
                    ""
                });
                // After adding a row, focus moves to the clear button.
                dbPhysicalConditionClearButtons.requestFocus();
            }
        });

        // The titled panel is added last on purpose. With a null layout, components added earlier
        // are painted on top of later ones. That keeps the Add button and the table, both added
        // before, visible above this border rather than hidden behind it.
        JPanel fileUploadPanel = new JPanel();
        TitledBorder fileUploadBorderPanel = BorderFactory.createTitledBorder(resourceBundal.getString("Upload_Photographs"));
        fileUploadBorderPanel.setTitleJustification(TitledBorder.LEFT);
        fileUploadPanel.setBackground(Color.white.brighter());
        fileUploadPanel.setBorder(fileUploadBorderPanel);
        // 983 wide and 190 high from y 500, so it reaches y 690, inside the panel's 700-pixel
        // preferred height.
        fileUploadPanel.setBounds(7, 500, 983, 190);
        fileUploadPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        deadBodyTabPanel[1].add(fileUploadPanel);

    }

    public boolean validateFileUpload() {
        // Checks each photograph row in order and stops at the first problem, showing one message
        // with the row number. An empty table passes.
        boolean flag = true;
        // Counts rows whose sub type key is 14.
        int count = 0;
        for (int i = 0; i <= photographsUploadTable.getRowCount() - 1; i++) {
            // Each value is cast to String. The serial column is not read.
            String fileName1 = (String) photographsUploadTable.getValueAt(i, 1);
            String fileType = (String) photographsUploadTable.getValueAt(i, 3);
            String fileSubType = (String) photographsUploadTable.getValueAt(i, 4);
            String fileDescription1 = (String) photographsUploadTable.getValueAt(i, 5);
            if (fileName1 == null || "".equalsIgnoreCase(fileName1)) {
                // ++i turns the zero-based index into the row number the user sees: index 0 is
                // reported as row 1. Changing i here skips no rows only because the loop breaks
                // straight after.
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Message") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                flag = false;
                break;
            }
            // New rows show the text under fileMap key "1", so this check fails only when that
            // text is missing, empty or the select prompt.
            if (fileType == null || "".equals(fileType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;
            }
            // Column 4 starts empty on each new row, so a row fails here until a sub type is
            // chosen. Choosing the prompt also fails.
            if (fileSubType == null || "".equals(fileSubType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Sub_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;
            }
            // The description cell starts as an empty string, so a row without typed text fails
            // here.
            if (fileDescription1 == null || "".equals(fileDescription1)) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;
            }

            // By this point a blank description has already failed, so only the length is left to
            // check. 101 characters or more fails.
            if (fileDescription1 != null && fileDescription1.length() > 100) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Maxlength") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;
            }
            // Sub type 14 may be used for only one photograph
            if (new ViewUtils().getKey(fileSubTypeMap, fileSubType) != null && (Integer.parseInt(new ViewUtils().getKey(fileSubTypeMap, fileSubType))) == 14) {
                count++;
            }
            // count goes up once for each row whose sub type key parses to 14. The second such
            // row, for example rows 2 and 5, stops the loop with the Front_View_MSG1 message.
            if (count >= 2) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("Front_View_MSG1"), "", JOptionPane.ERROR_MESSAGE);
                flag = false;
                break;
            }

        }
        // True when the table is empty or every row passed.
        return flag;
    }

    /**
     * Builds the Action Taken tab together with its document upload table.
     */
    public void createActionTaken() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   createActionTaken() ");

        // 22 slots each, and the loops below fill slots 1 to 21.
        actionTakenInfoLabels = new JLabel[actionTakenInfoLabelNames.length];
        actionTakenInfoTextField  = new JTextField[actionTakenInfoLabelNames.length];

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

        /*      ROW 1 */
        for (int t = 2; t < 3; t++) {
            // Runs once, with t = 2, so this panel becomes sub-tab index 1.
            deadBodyTabPanel[t] = new JPanel();
            deadBodyTabPanel[t].setBackground(Color.WHITE);
            deadBodyTabPanel[t].setLayout(null);
            deadBodyTabPanel[t].setPreferredSize(new Dimension(900, 700));
            JScrollPane js5 = new JScrollPane(deadBodyTabPanel[t], ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            js5.setBounds(0, 0, 900, 450);
            // Title from the Action Taken key.
            deadBodyTabPane.addTab(resourceBundal.getString(deadbodySubTabPanelNames[t]), js5);
        }
        // Left column rows sit at y = 23 * i, moved down 30 more after each 50-high area above.
        // That gives +30 from row 3, +60 from row 5, +90 from row 7 and +120 from row 9. For
        // example, the disposal date row is at 23 * 9 + 120 = 327.
        for (int i = 1; i < 11; i++) {

            actionTakenInfoLabels[i] = new JLabel(resourceBundal.getString(actionTakenInfoLabelNames[i]));
            actionTakenInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            actionTakenInfoTextField [i] = new JTextField();
            // Default bounds for row i. Most rows are moved down from here by the offsets below.
            actionTakenInfoTextField [i].setBounds(210, 23 * i, 150, 20);
            actionTakenInfoLabels[i].setBackground(Color.white);
            actionTakenInfoLabels[i].setBounds(10, 23 * i, 250, 20);
           /*
             Checking for postmortem
             */
            if (i == 1) {
                // The postmortem answer is the radio pair, so row 1's field is hidden.
                actionTakenInfoTextField [i].hide();
                actionTakenInfoLabels[i].setText(resourceBundal.getString(actionTakenInfoLabelNames[i]));
                postmortemYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                postmortemNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));

                postmortemYesRadioButton.setBackground(Color.white);
                // This object handles both postmortem buttons in actionPerformed.
                postmortemYesRadioButton.addActionListener(this);
                postmortemNoRadioButton.addActionListener(this);
                postmortemYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                postmortemNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // Yes at x 210, No at 260, both at y 23.
                postmortemYesRadioButton.setBounds(210, 23 * i, 50, 18);
                deadBodyTabPanel[2].add(postmortemYesRadioButton);

                postmortemNoRadioButton.setBackground(Color.white);
                postmortemNoRadioButton.setBounds(260, 23 * i, 50, 18);
                postmortemNoRadioButton.setSelected(false);
                deadBodyTabPanel[2].add(postmortemNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(postmortemYesRadioButton);
                buttonGroup.add(postmortemNoRadioButton);
            }
            if (i == 2) {
                actionTakenInfoTextField [i].hide();
                postmortemDetailsArea = new JTextArea();
                postmortemDetailsArea.setLineWrap(true);
                postmortemDetailsArea.setWrapStyleWord(true);

                JScrollPane marksstextAreaScrollPane = new JScrollPane(postmortemDetailsArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
                // Row 2 area, 190 by 50 from y 46, which pushes row 3 down by 30.
                marksstextAreaScrollPane.setBounds(210, 23 * i, 190, 50);
                deadBodyTabPanel[2].add(marksstextAreaScrollPane);
            }
            if (i == 3) {
                // Row 3 at 23 * 3 + 30 = 99.
                actionTakenInfoLabels[i].setBounds(10, 23 * i + 30, 250, 20);
                actionTakenInfoTextField [i].setBounds(210, 23 * i + 30, 150, 20);
                deadBodyTabPanel[2].add(actionTakenInfoLabels[i]);
                deadBodyTabPanel[2].add(actionTakenInfoTextField [i]);
            }
            if (i == 3) {  //  CHECK FOR VISCERA
                actionTakenInfoTextField [i].hide();
                actionTakenInfoLabels[i].setText(resourceBundal.getString(actionTakenInfoLabelNames[i]));

                visceraYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                visceraNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));

                visceraYesRadioButton.addActionListener(this);
                visceraNoRadioButton.addActionListener(this);
                visceraYesRadioButton.setBackground(Color.white);
                visceraYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                visceraNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // Viscera pair at y 99.
                visceraYesRadioButton.setBounds(210, 23 * i + 30, 50, 18);
                deadBodyTabPanel[2].add(visceraYesRadioButton);

                visceraNoRadioButton.setBackground(Color.white);
                visceraNoRadioButton.setBounds(260, 23 * i + 30, 50, 18);
                visceraNoRadioButton.setSelected(false);
                deadBodyTabPanel[2].add(visceraNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(visceraYesRadioButton);
                buttonGroup.add(visceraNoRadioButton);
            }
            if (i == 4) {
                actionTakenInfoLabels[i].setBounds(10, 23 * i + 30, 250, 20);
                actionTakenInfoTextField [i].setBounds(210, 23 * i + 30, 150, 20);

                deadBodyTabPanel[2].add(actionTakenInfoLabels[i]);
                deadBodyTabPanel[2].add(actionTakenInfoTextField [i]);
            }
            if (i == 4) {
                actionTakenInfoTextField [i].hide();
                viceraDetailsTextArea = new JTextArea();
                viceraDetailsTextArea.setLineWrap(true);
                viceraDetailsTextArea.setWrapStyleWord(true);
                JScrollPane marksstextAreaScrollPane = new JScrollPane(viceraDetailsTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
                // Row 4 area from 23 * 4 + 30 = 122 to 172.
                marksstextAreaScrollPane.setBounds(210, 23 * i + 30, 190, 50);
                deadBodyTabPanel[2].add(marksstextAreaScrollPane);
            }
            if (i == 5) {
                actionTakenInfoTextField [i].hide();
                actionTakenInfoLabels[i].setText(resourceBundal.getString(actionTakenInfoLabelNames[i]));

                receivedYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                receivedNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));

                receivedYesRadioButton.addActionListener(this);
                receivedNoRadioButton.addActionListener(this);
                receivedYesRadioButton.setBackground(Color.white);
                receivedYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                receivedNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // Row 5, the received pair, at 23 * 5 + 60 = 175.
                receivedYesRadioButton.setBounds(210, 23 * i + 60, 50, 18);
                deadBodyTabPanel[2].add(receivedYesRadioButton);

                receivedNoRadioButton.setBackground(Color.white);
                receivedNoRadioButton.setBounds(260, 23 * i + 60, 50, 18);
                receivedNoRadioButton.setSelected(false);
                deadBodyTabPanel[2].add(receivedNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(receivedYesRadioButton);
                buttonGroup.add(receivedNoRadioButton);
            }
            if (i == 5) {
                actionTakenInfoLabels[i].setBounds(10, 23 * i + 60, 250, 20);
                actionTakenInfoTextField [i].setBounds(210, 23 * i + 60, 150, 20);
                deadBodyTabPanel[2].add(actionTakenInfoLabels[i]);
                deadBodyTabPanel[2].add(actionTakenInfoTextField [i]);
            }
            if (i == 6) {
                actionTakenInfoLabels[i].setBounds(10, 23 * i + 60, 250, 20);
                actionTakenInfoTextField [i].setBounds(210, 23 * i + 60, 150, 20);
                deadBodyTabPanel[2].add(actionTakenInfoLabels[i]);
                deadBodyTabPanel[2].add(actionTakenInfoTextField [i]);
            }
            if (i == 6) {
                actionTakenInfoTextField [i].hide();
                reportDetailsTextArea = new JTextArea();
                reportDetailsTextArea.setLineWrap(true);
                reportDetailsTextArea.setWrapStyleWord(true);

                JScrollPane marksstextAreaScrollPane = new JScrollPane(reportDetailsTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
                // Row 6 report area from 198 to 248.
                marksstextAreaScrollPane.setBounds(210, 23 * i + 60, 190, 50);
                deadBodyTabPanel[2].add(marksstextAreaScrollPane);
            }
            if (i == 7) {
                // Row 7, body disposed, at 23 * 7 + 90 = 251.
                actionTakenInfoLabels[i].setBounds(10, 23 * i + 90, 250, 20);
                actionTakenInfoTextField [i].setBounds(210, 23 * i + 90, 150, 20);
                deadBodyTabPanel[2].add(actionTakenInfoLabels[i]);
                deadBodyTabPanel[2].add(actionTakenInfoTextField [i]);
            }
            if (i == 7) {
                actionTakenInfoTextField [i].hide();
                actionTakenInfoLabels[i].setText(resourceBundal.getString(actionTakenInfoLabelNames[i]));

                bodyDisposedYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                bodyDisposedNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));

                // Both buttons are handled in actionPerformed, which also switches the date button
                // and the asterisk on row 9.
                bodyDisposedNoRadioButton.addActionListener(this);
                bodyDisposedYesRadioButton.addActionListener(this);

                bodyDisposedYesRadioButton.setBackground(Color.white);
                bodyDisposedYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                bodyDisposedNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                bodyDisposedYesRadioButton.setBounds(210, 23 * i + 90, 50, 18);
                deadBodyTabPanel[2].add(bodyDisposedYesRadioButton);

                bodyDisposedNoRadioButton.setBackground(Color.white);
                bodyDisposedNoRadioButton.setBounds(260, 23 * i + 90, 50, 18);
                bodyDisposedNoRadioButton.setSelected(false);
                deadBodyTabPanel[2].add(bodyDisposedNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(bodyDisposedYesRadioButton);
                buttonGroup.add(bodyDisposedNoRadioButton);
            }

            if (i == 8) {
                actionTakenInfoLabels[i].setBounds(10, 23 * i + 90, 250, 20);
                actionTakenInfoTextField [i].setBounds(210, 23 * i + 90, 150, 20);
                deadBodyTabPanel[2].add(actionTakenInfoLabels[i]);
                deadBodyTabPanel[2].add(actionTakenInfoTextField [i]);
            }
            if (i == 8) {
                actionTakenInfoTextField [i].hide();
                disposedDetailsTextArea = new JTextArea();
                disposedDetailsTextArea.setLineWrap(true);
                disposedDetailsTextArea.setWrapStyleWord(true);

                JScrollPane marksstextAreaScrollPane = new JScrollPane(disposedDetailsTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
                // Row 8 disposed area from 274 to 324.
                marksstextAreaScrollPane.setBounds(210, 23 * i + 90, 190, 50);
                deadBodyTabPanel[2].add(marksstextAreaScrollPane);
            }
            if (i == 9) {
                actionTakenInfoLabels[i].setBounds(10, 23 * i + 120, 250, 20);
                actionTakenInfoTextField [i].setBounds(210, 23 * i + 120, 150, 20);
                deadBodyTabPanel[2].add(actionTakenInfoLabels[i]);
                deadBodyTabPanel[2].add(actionTakenInfoTextField [i]);
            }
            if (i == 9) {
                // The date field is read-only. Only the picker behind disposalDateButton fills it.
                actionTakenInfoTextField [9].setEditable(false);

                disposalDateButton = new JButton(new ImageIcon(calenderIcon));
                // Row 9, the disposal date, is at 327, with the calendar button just right of the
                // field at x 365.
                disposalDateButton.setBounds(365, 23 * i + 120, 20, 20);
                disposalDateButton.setBackground(Color.white);

                deadBodyTabPanel[2].add(disposalDateButton);

                // The label starts without an asterisk. Body disposed Yes adds it.
                actionTakenInfoLabels[i].setText("<html><body>" + resourceBundal.getString(actionTakenInfoLabelNames[i]));

            }
            if (i == 10) {
                actionTakenInfoTextField [i].hide();
                // Row 10's label is placed at y 373, level with the document table's header
                // labels. Its field stays hidden.
                actionTakenInfoLabels[i].setBounds(10, 373, 250, 20);
            }
            // Every row's label and field are added here. Rows 3 to 9 already added theirs above,
            // and adding again keeps a single copy.
            deadBodyTabPanel[2].add(actionTakenInfoLabels[i]);
            deadBodyTabPanel[2].add(actionTakenInfoTextField [i]);

        }
        /*ROW 2*/
        int rowNo = 1;
        // Right column: rowNo runs from 1 to 11 for j = 11 to 21. Some labels use fixed y values
        // (125, 195, 250) instead of rowNo.
        for (int j = 11; j < 22; j++) {

            actionTakenInfoLabels[j] = new JLabel(resourceBundal.getString(actionTakenInfoLabelNames[j]));
            actionTakenInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // Most right-column fields keep zero bounds because they are hidden or replaced. Rows
            // 19 and 20 are the only ones given a size.
            actionTakenInfoTextField [j] = new JTextField();
            actionTakenInfoLabels[j].setBackground(Color.white);

            if (j == 11) {  //Whether skull preserved
                actionTakenInfoTextField [j].hide();  //condition is y/n
                actionTakenInfoLabels[j].setText(resourceBundal.getString(actionTakenInfoLabelNames[j]));
                // Row 11's label at y 23, 400 wide from x 420.
                actionTakenInfoLabels[j].setBounds(420, 23 * rowNo, 400, 20);

                skullPreservedYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                skullPreservedNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));

                skullPreservedNoRadioButton.addActionListener(this);
                skullPreservedYesRadioButton.addActionListener(this);
                skullPreservedYesRadioButton.setBackground(Color.white);
                skullPreservedYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                skullPreservedNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // Skull pair at x 780 and 830.
                skullPreservedYesRadioButton.setBounds(780, 23 * rowNo, 50, 18);
                deadBodyTabPanel[2].add(skullPreservedYesRadioButton);

                skullPreservedNoRadioButton.setBackground(Color.white);
                skullPreservedNoRadioButton.setBounds(830, 23 * rowNo, 50, 18);
                skullPreservedNoRadioButton.setSelected(false);
                deadBodyTabPanel[2].add(skullPreservedNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(skullPreservedYesRadioButton);
                buttonGroup.add(skullPreservedNoRadioButton);
            }
            if (j == 12) {  //CHECK FOR SKULL PRESERVED
                actionTakenInfoLabels[j].setBounds(420, 23 * rowNo, 400, 20);
                actionTakenInfoTextField [j].hide();
                skullpreservedDetailTextArea = new JTextArea();
                skullpreservedDetailTextArea.setLineWrap(true);
                skullpreservedDetailTextArea.setWrapStyleWord(true);

                JScrollPane marksstextAreaScrollPane = new JScrollPane(skullpreservedDetailTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
                // Row 12 area from y 46 to 96.
                marksstextAreaScrollPane.setBounds(780, 23 * rowNo, 190, 50);
                deadBodyTabPanel[2].add(marksstextAreaScrollPane);
            }
            if (j == 13) {  //WHETHER BODY SAMPLE COLLECTED
                actionTakenInfoTextField [j].hide();
                actionTakenInfoLabels[j].setText(resourceBundal.getString(actionTakenInfoLabelNames[j]));
                // The label drops 35 and is 25 high, 23 * 3 + 35 = 104, while the buttons sit at
                // 99.
                actionTakenInfoLabels[j].setBounds(420, 23 * rowNo + 35, 400, 25);

                bodySampleCollecetdYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                bodySampleCollecetdNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));

                bodySampleCollecetdNoRadioButton.addActionListener(this);
                bodySampleCollecetdYesRadioButton.addActionListener(this);
                bodySampleCollecetdYesRadioButton.setBackground(Color.white);
                bodySampleCollecetdYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                bodySampleCollecetdNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                bodySampleCollecetdYesRadioButton.setBounds(780, 23 * rowNo + 30, 50, 18);
                deadBodyTabPanel[2].add(bodySampleCollecetdYesRadioButton);

                bodySampleCollecetdNoRadioButton.setBackground(Color.white);
                bodySampleCollecetdNoRadioButton.setBounds(830, 23 * rowNo + 30, 50, 18);
                bodySampleCollecetdNoRadioButton.setSelected(false);
                deadBodyTabPanel[2].add(bodySampleCollecetdNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(bodySampleCollecetdYesRadioButton);
                buttonGroup.add(bodySampleCollecetdNoRadioButton);
            }
            if (j == 14) {  //CHECK FOR BODY COLLECTED FOR DNA/FINGERPRINTING
                // A new label replaces the one made at the top of this iteration, with the same
                // text.
                actionTakenInfoLabels[j] = new JLabel(resourceBundal.getString(actionTakenInfoLabelNames[j]));
                actionTakenInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                actionTakenInfoLabels[j].setBounds(420, 125, 400, 20);
                actionTakenInfoTextField [j].hide();
                dnaCollectedDetailsTextArea = new JTextArea();
                dnaCollectedDetailsTextArea.setLineWrap(true);
                dnaCollectedDetailsTextArea.setWrapStyleWord(true);

                JScrollPane marksstextAreaScrollPane = new JScrollPane(dnaCollectedDetailsTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
                // DNA area from 23 * 4 + 30 = 122 to 172. Its label is at the fixed y 125.
                marksstextAreaScrollPane.setBounds(780, 23 * rowNo + 30, 190, 50);
                deadBodyTabPanel[2].add(marksstextAreaScrollPane);
            }

            if (j == 15) {   //WHETHER FINGERTIPS
                actionTakenInfoLabels[j].setText(resourceBundal.getString(actionTakenInfoLabelNames[j]));
                // Row 15 at 23 * 5 + 60 = 175.
                actionTakenInfoLabels[j].setBounds(420, 23 * rowNo + 60, 400, 20);
                // The finger tips rows (15 and 16) are built hidden, with No preselected.
                // actionPerformed still handles their buttons.
                actionTakenInfoLabels[j].setVisible(false);
                actionTakenInfoTextField [j].setVisible(false);

                actionTakenFingerPreservedYesRadioBtn = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                actionTakenFingerPreservedNoRadioBtn = new JRadioButton(resourceBundal.getString("Unidetified_No"));

                actionTakenFingerPreservedYesRadioBtn.addActionListener(this);
                actionTakenFingerPreservedNoRadioBtn.addActionListener(this);

                actionTakenFingerPreservedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                actionTakenFingerPreservedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                actionTakenFingerPreservedYesRadioBtn.setVisible(false);
                actionTakenFingerPreservedNoRadioBtn.setVisible(false);

                actionTakenFingerPreservedYesRadioBtn.setBounds(780, 23 * rowNo + 60, 50, 18);
                deadBodyTabPanel[2].add(actionTakenFingerPreservedYesRadioBtn);

                actionTakenFingerPreservedNoRadioBtn.setBackground(Color.white);
                actionTakenFingerPreservedNoRadioBtn.setBounds(830, 23 * rowNo + 60, 50, 18);
                // No is preselected, so the hidden pair always has an answer.
                actionTakenFingerPreservedNoRadioBtn.setSelected(true);
                deadBodyTabPanel[2].add(actionTakenFingerPreservedNoRadioBtn);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(actionTakenFingerPreservedYesRadioBtn);
                buttonGroup.add(actionTakenFingerPreservedNoRadioBtn);
            }
            if (j == 16) {  //CHECK FOR FINGERTIPS
                // Row 16's label is fixed at y 195 and its area starts at 23 * 6 + 60 = 198. Both
                // are hidden.
                actionTakenInfoLabels[j].setBounds(420, 195, 400, 20);
                actionTakenInfoLabels[j].setVisible(false);
                actionTakenInfoTextField [j].hide();
                actionTakenFingerPreservedArea = new JTextArea();

                actionTakenFingerPreservedArea.setLineWrap(true);
                actionTakenFingerPreservedArea.setWrapStyleWord(true);

                JScrollPane preservedTextAreaScrollPane = new JScrollPane(actionTakenFingerPreservedArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
                preservedTextAreaScrollPane.setBounds(780, 23 * rowNo + 60, 190, 50);
                preservedTextAreaScrollPane.setVisible(false);
                deadBodyTabPanel[2].add(preservedTextAreaScrollPane);
            }

            if (j == 17) {
                actionTakenInfoTextField [j].hide();
                actionTakenInfoLabels[j].setText(resourceBundal.getString(actionTakenInfoLabelNames[j]));
                // The label is fixed at y 250, while the buttons land at 23 * 7 + 90 = 251.
                actionTakenInfoLabels[j].setBounds(420, 250, 400, 20);
                histopathicalExamDoneYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                histopathicalExamDoneNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));

                histopathicalExamDoneNoRadioButton.addActionListener(this);
                histopathicalExamDoneYesRadioButton.addActionListener(this);
                histopathicalExamDoneYesRadioButton.setBackground(Color.white);
                histopathicalExamDoneYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                histopathicalExamDoneNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                histopathicalExamDoneYesRadioButton.setBounds(780, 23 * rowNo + 90, 50, 18);
                deadBodyTabPanel[2].add(histopathicalExamDoneYesRadioButton);

                histopathicalExamDoneNoRadioButton.setBackground(Color.white);
                histopathicalExamDoneNoRadioButton.setBounds(830, 23 * rowNo + 90, 50, 18);
                histopathicalExamDoneNoRadioButton.setSelected(false);
                deadBodyTabPanel[2].add(histopathicalExamDoneNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(histopathicalExamDoneYesRadioButton);
                buttonGroup.add(histopathicalExamDoneNoRadioButton);
            }
            // Rows 19 and 20 sit at 23 * rowNo + 90, which gives y 297 and 320. Gender on row 18
            // gets 23 * 8 + 90 = 274.
            if (j == 19 || j == 20) {
                // Age and time-since-death fields, the only right-column fields given bounds.
                actionTakenInfoTextField [j].setBounds(780, 23 * rowNo + 90, 150, 20);
                actionTakenInfoLabels[j].setBounds(420, 23 * rowNo + 90, 400, 20);
            }
            if (j == 18) {
                actionTakenInfoTextField [j].hide();
                // The gender label is 150 wide, narrower than the 400 of the others.
                actionTakenInfoLabels[j].setBounds(420, 23 * rowNo + 90, 150, 20);

                genderCombo = new JComboBox();
                genderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                // Loaded for the logged-in user on each build.
                genderyesMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
                genderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(genderyesMap), 1));
                // Gender items follow the map's iteration order after the prompt.
                for (Object values : genderyesMap.values()) {
                    genderCombo.addItem(values);
                }
                ArrayList personalInfoRelationArrayList = new ArrayList(genderyesMap.values());

                genderCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

                genderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                genderCombo.setBackground(Color.WHITE);
                genderCombo.setBounds(780, 23 * rowNo + 90, 150, 20);
                deadBodyTabPanel[2].add(genderCombo);
            }
            // Row 21 matches no branch above, so its label and field keep zero bounds.
            deadBodyTabPanel[2].add(actionTakenInfoLabels[j]);
            deadBodyTabPanel[2].add(actionTakenInfoTextField [j]);
            rowNo++;


        }

        // Cause of death sits at y 343, one 23-pixel step below field 20 at 320.
        causeOfDeathLbl = new JLabel(resourceBundal.getString("Unidentified_Cause_Death"));
        causeOfDeathLbl.setBounds(420, 343, 200, 20);
        deadBodyTabPanel[2].add(causeOfDeathLbl);
        causeOfDeathLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        causeOfDeathTxtFld = new JTextField();
        causeOfDeathTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        causeOfDeathTxtFld.setBounds(780, 343, 150, 20);
        deadBodyTabPanel[2].add(causeOfDeathTxtFld);
        // Alphanumeric key filter, with a 200-character document set on the next line.
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(causeOfDeathTxtFld, resourceBundal.getString("Unidentified_Cause_Death"), validationArea);
        causeOfDeathTxtFld.setDocument(new LimitedDocument(200, validationArea));
        // Read-only until histopathological Yes is clicked.
        causeOfDeathTxtFld.setEditable(false);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(actionTakenInfoTextField[20],  resourceBundal.getString("Unidentified_Cause_Death"), validationArea);
        actionTakenInfoTextField[20].setDocument(new LimitedDocument(10, validationArea));
        // Defaults after build: every Action Taken pair starts on No, and its details, gender, age
        // and time fields are locked.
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
        actionTakenFingerPreservedArea.setEditable(false);  // WHETHER FINGER TIPS PRESERVED?
        bodySampleCollecetdNoRadioButton.setSelected(true);
        dnaCollectedDetailsTextArea.setEditable(false);
        histopathicalExamDoneNoRadioButton.setSelected(true);
        // Gender stays disabled until histopathological Yes is clicked.
        genderCombo.setEnabled(false);
        actionTakenInfoTextField[19].setEditable(false);
        actionTakenInfoTextField[20].setEditable(false);

        // BUTTONS
        dbActionTakenClearButton = new JButton(resourceBundal.getString("Unidetified_Clear"));
        dbActionTakenClearButton.setBackground(buttonBackGround);
        dbActionTakenClearButton.setForeground(foreGround);
        dbActionTakenClearButton.setBorder(buttonBorder);
        dbActionTakenClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        // y 595 is below the document table, which spans y 396 to 581.
        dbActionTakenClearButton.setBounds(870, 595, 100, 25);

        deadBodyTabPanel[2].add(dbActionTakenClearButton);

        // PLUS BUTTON
        JButton dbAddButton = new JButton(resourceBundal.getString("Unidetified_Add"));
        dbAddButton.setActionCommand("addRow");
        dbAddButton.setBorder(buttonBorder);
        dbAddButton.setBackground(buttonBackGround);
        dbAddButton.setForeground(buttonForeGround);
        // The Add button sits at x 901, right of the header labels and just above the table top at
        // y 396.
        dbAddButton.setBounds(901, 376, 50, 20);

        deadBodyTabPanel[2].add(dbAddButton);

        // The date button starts disabled. Only a click on body disposed Yes enables it.
        disposalDateButton.setEnabled(false);

        // The table below has its header removed, so these labels stand in as the header. Their x
        // and width must follow the table's column widths. The file name label covers columns 1
        // and 2 (140 + 80 = 220). Each label starts one pixel after the previous one ends: 150 +
        // 37 + 1 = 188, then 188 + 220 + 1 = 409.
        JLabel serialNumLabel = new JLabel(resourceBundal.getString("UIDB_S.No."), SwingConstants.CENTER);
        serialNumLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        serialNumLabel.setForeground(Color.WHITE);
        serialNumLabel.setOpaque(true);
        serialNumLabel.setBackground(tableHeaderBackGroungColor);
        serialNumLabel.setBounds(150, 373, 37, 20);

        JLabel fileNameLabel = new JLabel(resourceBundal.getString("UIDB_FileName"), SwingConstants.CENTER);
        fileNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileNameLabel.setForeground(Color.WHITE);
        fileNameLabel.setOpaque(true);
        fileNameLabel.setBackground(tableHeaderBackGroungColor);
        fileNameLabel.setBounds(188, 373, 220, 20);

        JLabel fileTypeLabel = new JLabel(resourceBundal.getString("Unidentified_File_Type"), SwingConstants.CENTER);
        fileTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileTypeLabel.setForeground(Color.WHITE);
        fileTypeLabel.setOpaque(true);
        fileTypeLabel.setBackground(tableHeaderBackGroungColor);
        fileTypeLabel.setBounds(409, 373, 100, 20);

        JLabel fileSubTypeLabel = new JLabel(resourceBundal.getString("Seizure_FileSubType"), SwingConstants.CENTER);
        fileSubTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileSubTypeLabel.setForeground(Color.WHITE);
        fileSubTypeLabel.setOpaque(true);
        fileSubTypeLabel.setBackground(tableHeaderBackGroungColor);
        // Each header label starts one past the previous end: 409 + 100 + 1 = 510, then 510 + 120
        // + 1 = 631 and 631 + 210 + 1 = 842.
        fileSubTypeLabel.setBounds(510, 373, 120, 20);

        JLabel fileDescription = new JLabel(resourceBundal.getString("UIDB_FileDescription"), SwingConstants.CENTER);
        fileDescription.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDescription.setForeground(Color.WHITE);
        fileDescription.setOpaque(true);
        fileDescription.setBackground(tableHeaderBackGroungColor);
        fileDescription.setBounds(631, 373, 210, 20);

        JLabel deleteLabel = new JLabel(resourceBundal.getString("UIDB_Delete"), SwingConstants.CENTER);
        deleteLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        deleteLabel.setForeground(Color.WHITE);
        deleteLabel.setOpaque(true);
        deleteLabel.setBackground(tableHeaderBackGroungColor);
        deleteLabel.setBounds(842, 373, 50, 20);

        deadBodyTabPanel[2].add(serialNumLabel);
        deadBodyTabPanel[2].add(fileNameLabel);
        deadBodyTabPanel[2].add(fileDescription);
        deadBodyTabPanel[2].add(fileTypeLabel);
        deadBodyTabPanel[2].add(fileSubTypeLabel);
        deadBodyTabPanel[2].add(deleteLabel);

        dbUploadDocsTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                // Browse (2), description (5) and delete (6) accept edits. The type and sub type
                // text written by dbAddButton stay as set.
                if (column == 2 || column == 5 || column == 6) {
                    return true;
                } else {
                    return false;
                }
            }
        };
        // Row i of this table pairs with entry i of uidbFileList.
        dbFileUploadTable = new JTable(dbUploadDocsTableModel);
        dbFileUploadTable.setFocusable(false);
        // With no header, the labels placed above the table act as its header.
        dbFileUploadTable.setTableHeader(null);
        // These column names are never shown because the header is removed. The labels above
        // supply the captions.
        dbUploadDocsTableModel.addColumn("1");   //0
        dbUploadDocsTableModel.addColumn("2"); //1
        dbUploadDocsTableModel.addColumn("3");  //2
        dbUploadDocsTableModel.addColumn("4");  //3
        dbUploadDocsTableModel.addColumn("5");  //4
        dbUploadDocsTableModel.addColumn("6");   //5
        dbUploadDocsTableModel.addColumn("7");      //6

        dbFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // With auto resize off, the preferred widths below are the real widths, which keeps the
        // header labels aligned: 37 + 140 + 80 + 100 + 120 + 210 + 50 = 737, inside the 746-wide
        // scroll pane.
        dbFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        dbFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(37);
        dbFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(140);
        dbFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(80);
        dbFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        dbFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(120);
        dbFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(210);
        dbFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);

        // As in the photograph table, an open cell edit is committed when focus leaves the table.
        // validateDocumentUpload and saveActionTakenTab then see the typed description.
        dbFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        JScrollPane firContentcTableScrollPane = new JScrollPane(dbFileUploadTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // 746 wide and 185 high from y 396.
        firContentcTableScrollPane.setBounds(150, 396, 746, 185);

        int gapWidth = 4;  //pixels
        int gapHeight = 4;  //pixels
        dbFileUploadTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
        // Rows get the same 4-pixel gap plus 3 pixels on top of the table's default row height.
        dbFileUploadTable.setRowHeight(dbFileUploadTable.getRowHeight() + gapHeight + 3);

        EachRowRenderer rowRenderer = new EachRowRenderer();
        EachRowEditor rowEditor = new EachRowEditor(dbFileUploadTable);

        TableColumn col = dbFileUploadTable.getColumnModel().getColumn(3);

        JTextField jtf = new JTextField();
        DefaultCellEditor singleclick = new DefaultCellEditor(jtf);
        singleclick.setClickCountToStart(1);
        col.setCellEditor(singleclick);

        dbFileUploadTable.getColumnModel().getColumn(0).setCellRenderer(rowRenderer);
        dbFileUploadTable.getColumnModel().getColumn(0).setCellEditor(rowEditor);
        // Column 2 shows a Browse button, and its editor receives the table and the bundle.
        dbFileUploadTable.getColumnModel().getColumn(2).setCellRenderer(new ButtonRenderer(resourceBundal.getString("UIDBPMREPOET_Browse")));
        dbFileUploadTable.getColumnModel().getColumn(2).setCellEditor(new ButtonEditorDeadBody(new JCheckBox(), dbFileUploadTable, resourceBundal));
        // Text typed into the column 3 editor is capped at 90 characters.
        jtf.setDocument(new LimitedDocument(90, validationArea));

        // Single-cell selection, as in the photograph table.
        dbFileUploadTable.setCellSelectionEnabled(true);
        dbFileUploadTable.changeSelection(dbFileUploadTable.getSelectedRow(), dbFileUploadTable.getSelectedColumn(), false, false);
        dbFileUploadTable.requestFocus();
        // Cells in columns 0 to 5 show their value as a tooltip wrapped at 80 characters per line.
        // The delete column and empty cells clear it.
        dbFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                // The point is in table coordinates and is turned into a row and a column below.
                Point p = e.getPoint();
                int row = dbFileUploadTable.rowAtPoint(p);
                int column = dbFileUploadTable.columnAtPoint(p);
                if (column < 6 && column != 6) {
                    if (dbFileUploadTable.getValueAt(row, column) != null) {
                        // Long values are split every 80 characters into a multi-line tooltip.
                        dbFileUploadTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(dbFileUploadTable.getValueAt(row, column)), 80));
                    } else {
                        dbFileUploadTable.setToolTipText("");
                    }
                } else {
                    dbFileUploadTable.setToolTipText("");
                }
            }
        });

        // Added after the header labels and the Add button.
        deadBodyTabPanel[2].add(firContentcTableScrollPane);

        // Loaded once, when the tab is built. Each new row takes its type and sub type text from
        // these maps.
        fileActionTakenMap = jalvoviaGenericUtilityBo.getFileTypeForDeadBody();
        // Document sub types for the logged-in user. Only the value under key "24" is shown by
        // this class.
        fileSubTypeActionTakenMap = jalvoviaGenericUtilityBo.loadFileSubTypeForDeadBody(CCTNSAPP.getLoggedInUserDto());
        dbAddButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside firContentPlusButton Action Listener");

                // uidbFileList is static, so every instance of this class shares one list. The
                // entry goes in at index rowCount before addRow runs, which keeps list index i
                // pointing at table row i. saveActionTakenTab relies on that pairing.
                uidbFileList.add(dbFileUploadTable.getRowCount(), file);

                // Seven values: serial, empty name, empty browse, type text for "2", sub type text
                // for "24", empty description and empty delete cell. For example, with two rows
                // present, the new row's serial is 3.
                dbUploadDocsTableModel.addRow(new Object[]{
                    dbFileUploadTable.getRowCount() + 1,
                    "",
                    "",
                    fileActionTakenMap.get("2"),
                    fileSubTypeActionTakenMap.get("24"),
                    "",
                    ""});

                // The delete renderer and editor are installed again on each Add, bound to this
                // table and model.
                dbFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                dbFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), dbFileUploadTable, dbUploadDocsTableModel));
                dbActionTakenClearButton.requestFocus();
            }
        });

        disposalDateButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside disposalDateButton");

                // The picker is shown at 350, 320, and its result replaces the field's text.
                actionTakenInfoTextField [9].setText(new DatePickerCalendar(350, 320, true).getPickedDate());

                // The checks run only when the picker left non-blank text in the field.
                if (!actionTakenInfoTextField[9].getText().trim().isEmpty()) {
                    // dbDatee is a field, so a value worked out on an earlier click is still
                    // compared when this branch is skipped. The body-found date comes from the
                    // textField handed to the constructor.
                    if (null != textField && !"".equalsIgnoreCase(textField.toString())) {
                        String dbDate = textField.getText();
                        dbDatee = JalvoviaFormatUtils.getStringSqlDateTimeTT(dbDate);
                    }
                    // Database date passed to checkIsFutureDate as the point of comparison.
                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    boolean isOk = false;
                    boolean dateOk = false;
                    try {
                        // A true result from either check means the picked date is rejected, and
                        // the field is emptied below. If a check throws, the exception is logged,
                        // its flag stays false, and the picked date is kept.
                        isOk = jalvoviaOfflineValidation.checkIsFutureDate(actionTakenInfoTextField[9].getText(), sqlDate, resourceBundal.getString("Unidetified_Disposal_Date"));
                    } catch (Exception ex) {
                        jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
                    }
                    try {
                        if (null != dbDatee && !dbDatee.isEmpty()) {
                            dateOk = jalvoviaOfflineValidation.compareTwoDate(dbDatee, actionTakenInfoTextField[9].getText(), resourceBundal.getString("Unidetified_Disposal_Date"), resourceBundal.getString("Msg_Date/Time_of_Body_Found"));
                        }
                    } catch (Exception ex) {
                        jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
                    }
                    if (isOk) {
                        actionTakenInfoTextField [9].setText(null);
                    }
                    if (dateOk) {
                        actionTakenInfoTextField [9].setText(null);
                    }
                }
            }
        });

        dbActionTakenClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Any answer other than YES leaves the tab as it is.
                int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Unidetified_Action_Taken"));
                if (choice == JOptionPane.YES_OPTION) {
                    // setSelected fires no ActionEvent, so each area is emptied and locked
                    // explicitly.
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
                    // The disposal date label is reset without the asterisk, matching body
                    // disposed No.
                    actionTakenInfoLabels[9].setText("<html><body>" + resourceBundal.getString(actionTakenInfoLabelNames[9]));
                    disposedDetailsTextArea.setText("");
                    disposedDetailsTextArea.setEditable(false);
                    actionTakenInfoTextField [9].setText("");
                    skullPreservedNoRadioButton.setSelected(true);
                    skullpreservedDetailTextArea.setText("");
                    skullpreservedDetailTextArea.setEditable(false);
                    bodySampleCollecetdNoRadioButton.setSelected(true);
                    dnaCollectedDetailsTextArea.setText("");
                    dnaCollectedDetailsTextArea.setEditable(false);
                    // doClick is used here rather than setSelected because only a click fires an
                    // ActionEvent. The click runs the histopathological No branch of
                    // actionPerformed, which resets the gender combo, empties fields 19 and 20 and
                    // the cause of death field, locks them and drops their red asterisks.
                    // setSelected alone would move the selection and leave all of that as it was.
                    histopathicalExamDoneNoRadioButton.doClick();
                    genderCombo.setEnabled(false);
                    // Table rows and uidbFileList are emptied together, so list index and row
                    // index stay paired for rows added afterwards. updateUI repaints the now empty
                    // table.
                    dbUploadDocsTableModel.getDataVector().removeAllElements();
                    dbFileUploadTable.updateUI();
                    uidbFileList.clear();
                }
            }
        });

        // The Action Taken components follow the physical ones in the policy. The finger tips
        // pair, the cause of death field and the document table are not registered here.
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
        policy.addIndexedComponent(actionTakenInfoTextField [9]);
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
        // Postmortem details are capped at 200 characters and the other detail areas at 500.
        postmortemDetailsArea.setDocument(new LimitedDocument(200, validationArea));
        viceraDetailsTextArea.setDocument(new LimitedDocument(500, validationArea));
        reportDetailsTextArea.setDocument(new LimitedDocument(500, validationArea));
        disposedDetailsTextArea.setDocument(new LimitedDocument(500, validationArea));
        skullpreservedDetailTextArea.setDocument(new LimitedDocument(500, validationArea));
        dnaCollectedDetailsTextArea.setDocument(new LimitedDocument(500, validationArea));
        actionTakenFingerPreservedArea.setDocument(new LimitedDocument(500, validationArea));
        // Age is capped at 3 characters.
        actionTakenInfoTextField[19].setDocument(new LimitedDocument(3, validationArea));
        // This replaces the 10-character document set just after the table build, so 20 characters
        // is the limit in force for field 20. The alphanumeric validator below is registered as
        // well as the numeric one set earlier.
        actionTakenInfoTextField[20].setDocument(new LimitedDocument(20, validationArea));

        //ACTION TAKEN PAGE
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(postmortemDetailsArea, resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(viceraDetailsTextArea, resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(reportDetailsTextArea, resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(disposedDetailsTextArea, resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(skullpreservedDetailTextArea, resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(dnaCollectedDetailsTextArea, resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), validationArea);
        // Age accepts only digits as typed, and the save then parses it as an int.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(actionTakenInfoTextField[19],  resourceBundal.getString("Unidetified_Age_(If_Yes)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(actionTakenInfoTextField[20],  resourceBundal.getString("Unidetified_Cause_Time_since_Death_(If_Yes)"), validationArea);
    }

    /**
     * Validates the Physical Condition tab, the photograph upload table and
     * the Action Taken tab, in that order.
     */
    public boolean validateDeadBodyDetails(JTabbedPane uidbMainTabbedPane, boolean isIdentified) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  validateDeadBodyDetails()");
        // Starts false, and the chain below always overwrites it.
        boolean isDataValidated = false;
        // && stops at the first failing section. The user sees one message, and that section's tab
        // is selected.
        isDataValidated = validatePhysicalConditionTab(uidbMainTabbedPane, isIdentified)
                && validateFileUpload()
                && validateActionTakenTab(uidbMainTabbedPane);
        return isDataValidated;
    }

    public void saveDeadBodyDetails(boolean isIdentified) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  saveDeadBodyDetails()");

        // Physical condition, photographs, then Action Taken, in the same order as validation.
        // The checklist list is emptied first, so a second save does not append its entries again.
        unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getDeadBodyCheckedList().clear();
        // Runs before saveActionTakenTab, so the checklist holds the physical entries, codes 1, 2,
        // 14 and 4, ahead of the Action Taken ones.
        savePhysicalConditionTab(isIdentified);
        // Photograph entries go into the deceased person dto, apart from the Action Taken
        // documents.
        savePhotoUploadetailsData();
        saveActionTakenTab();
    }

    private void savePhotoUploadetailsData() {
        // Local aliases of the same logger field.
        JalvoviaLogger jalvoviaLogger = this.jalvoviaLogger;
        JalvoviaLogger logger = this.jalvoviaLogger;
        jalvoviaLogger.log(JalvoviaLogger.INFO, "saveFIRContentData(CrimeDetailsDto crimeDetailsDto)");

        // The list is emptied first so that saving again does not duplicate photograph entries.
        // Row i uses entry i of photoUploadFileList and photoUploadFileDirList. Rows whose entry
        // is null are skipped.
        if (unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getFileUploadDtoList() != null) {
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getFileUploadDtoList().clear();
        }
        // Walks every row of the photograph table.
        for (int i = 0; i <= photographsUploadTable.getRowCount() - 1; i++) {

            File file = null;
            try {
                // If a list has no entry at i, get throws, and the catch logs it and moves on to
                // the next row.
                file = (File) photoUploadFileList.get(i);
                File fileDir = (File) photoUploadFileDirList.get(i);  //File Path  or Directory
                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    // Column 1 holds the name written by Browse.
                    fileUploadDto.setFileName(photographsUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(photographsUploadTable.getValueAt(i, 3).toString());
                    /*Table Column 3*/
                    if ((photographsUploadTable.getValueAt(i, 3) != null) && !"".equals(photographsUploadTable.getValueAt(i, 3))) {
                        // The shown file type text is turned back into its key. A row still
                        // showing fileMap.get("1") gets type code 1.
                        fileUploadDto.setFileTypeCode(Integer.parseInt(new ViewUtils().getKeyForValue(fileMap, fileUploadDto.getFileType())));
                    }
                    // Any exception before the add below leaves this row out of the list.
                    fileUploadDto.setFileUploadedDescription(photographsUploadTable.getValueAt(i, 5).toString());
                    /*Table Column 4*/
                    if (photographsUploadTable.getValueAt(i, 4) != null && !"".equals(photographsUploadTable.getValueAt(i, 4))) {
                        // The sub type text in column 4 is turned back into its key in
                        // fileSubTypeMap and parsed as an int.
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt((JALVOVIAUtil.getKeyFromValue(fileSubTypeMap, photographsUploadTable.getValueAt(i, 4))).toString()));
                    }
                    // getCanonicalPath can throw IOException, which is caught below with the row
                    // left out.
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getFileUploadDtoList().add(fileUploadDto);
                }
            } catch (Exception ex) {
                // Printed to the console and also logged at ERROR.
                ex.printStackTrace();
                logger = this.jalvoviaLogger;
                logger.log(JalvoviaLogger.ERROR, ex);
            }
        }
    }

    private boolean validatePhysicalConditionTab(JTabbedPane uidbMainTabbedPane, boolean isIdentified) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  validatePhysicalConditionTab()");
        boolean isDataValidated = true;

        // The age panel is required only for a body that is not identified. On any failure, main
        // tab 3 and sub-tab 0 are selected so that the field named in the message is in view. The
        // else-if chain stops at the first failure.
        if (!isIdentified && !getAgePanel().validateEmptyAgePanel(getAgePanel().yobTextField, resourceBundal.getString("Dead_Body_Details") + ": ")) {
            isDataValidated = false;
            // Main tab index 3 is selected on every failure in this class.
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
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(0);
        } else if ((religiousAttireYesRadioButton.isSelected()) && !jalvoviaOfflineValidation.validateEmpty(physicallInfoTextField[11], resourceBundal.getString("UnidentifiedReligiousAttireSymbolFoundIFYes"))) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(0);
        } else if ((suicideYesRadioButton.isSelected()) && !jalvoviaOfflineValidation.validateEmpty(physicallInfoTextField[17], resourceBundal.getString("UnidentifiedConditionsEvidencingSuicide"))) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(0);
        } else if ((fingerTipsYesRadioButton.isSelected()) && !jalvoviaOfflineValidation.validateEmpty(physicallInfoTextField[20], resourceBundal.getString("UnidentifiedFingerPreserved"))) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(0);
        }

        // True only when no branch failed.
        return isDataValidated;
    }

    private boolean validateActionTakenTab(JTabbedPane uidbMainTabbedPane) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  validateActionTakenTab()");

        boolean isDataValidated = true;

        // Same pattern as the physical checks, except that sub-tab 1 (Action Taken) is selected. A
        // details area is required only when its Yes button is selected.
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
        } else if ((bodyDisposedYesRadioButton.isSelected()) && !jalvoviaOfflineValidation.validateEmpty(actionTakenInfoTextField [9], resourceBundal.getString("Unidetified_Disposal_Date"))) {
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
        // Document rows are checked only after every field check has passed, so one message is
        // shown at a time.
        if (isDataValidated && !validateDocumentUpload()) {
            isDataValidated = false;
            uidbMainTabbedPane.setSelectedIndex(3);
            deadBodyTabPane.setSelectedIndex(1);
        }

        return isDataValidated;
    }

    /**
     * Same row rules as validateFileUpload, without the type checks. Messages give 1-based row
     * numbers and the loop stops at the first failing row.
     */
    public boolean validateDocumentUpload() {
        boolean flag = true;
        for (int i = 0; i <= dbFileUploadTable.getRowCount() - 1; i++) {
            // Only the file name and description columns are read.
            String fileName1 = (String) dbFileUploadTable.getValueAt(i, 1);
            String fileDescription = (String) dbFileUploadTable.getValueAt(i, 5);
            if (fileName1 == null || "".equalsIgnoreCase(fileName1)) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Message1") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                flag = false;
                break;
            }
            if (fileDescription == null || "".equals(fileDescription)) {
                flag = false;
                // This two-argument form shows an information dialog with the default title,
                // unlike the error dialog used for a missing file name.
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Blank1") + " " + ++i);
                break;
            }
            // As in the photograph check, 101 characters or more fails.
            if (fileDescription != null && fileDescription.length() > 100) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Maxlength") + " " + ++i);
                break;
            }

        }
        return flag;
    }

    private void savePhysicalConditionTab(boolean isIdentified) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  savePhysicalConditionTab()");
        // checkedList is the dto's own list, which saveDeadBodyDetails empties first. This method
        // appends entries with codes 1, 2, 14 and 4.
        checkedList = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getDeadBodyCheckedList();
        if (!isIdentified) {
            // For a body that is not identified, the age panel is handed the deceased person's
            // personal info dto.
            getAgePanel().setPersonalAgePanelDto(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto());
        }
        // Blank and whitespace-only fields are skipped, so their dto values are not touched here.
        if (isDataValidForSave(physicallInfoTextField[2])) {
            // Text is saved as typed, without trimming.
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setConditionOfTheDeadBody(physicallInfoTextField[2].getText());
        }
        if (isDataValidForSave(detailsOfBloodArea)) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setDetailOfBloodOnTheBody(detailsOfBloodArea.getText());
        }
        if (isDataValidForSave(physicallInfoTextField[4])) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setProbableWeaponUsed(physicallInfoTextField[4].getText());
        }
        if (isDataValidForSave(detailsOfInjuryArea)) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setDetailOfInjuryMarksOnBody(detailsOfInjuryArea.getText());
        }
        // The prompt fails isDataValidForSave, so the stain fields are set only for a real choice.
        if (isDataValidForSave(stainCombo)) {
            String stainType = stainCombo.getSelectedItem().toString();
            int stainTypeID = 0;

            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setTypeOfStain(stainType);

            if (!stainType.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                // For example, if stainTypeMap maps "3" to the chosen text, typeOfStainId becomes
                // 3.
                stainTypeID = Integer.parseInt(new ViewUtils().getKeyForValue(stainTypeMap, stainType));
            }//No need of else part because by default it is set to 0

            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setTypeOfStainId(stainTypeID);

        }
        if (isDataValidForSave(physicallInfoTextField[7])) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setDetailOfStain(physicallInfoTextField[7].getText());
        }
        // One checklist entry per question, added whatever the answer.
        DeadBodyCheckListDto apparelCheckListDto = new DeadBodyCheckListDto();
        // isChecked is set only for Yes. For No this method sets nothing on the entry, but the
        // entry is still added with its code.
        if (whetherApparelYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setWhetherApparelOtherArticleFound("Y");
            apparelCheckListDto.setIsChecked("Y");
        }
        if (isDataValidForSave(physicallInfoTextField[9])) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setWhetherApparelOtherArticleFoundProvideDetailsIfYes(physicallInfoTextField[9].getText());
        }
        // Code 1 is the apparel entry.
        apparelCheckListDto.setDeadBodyCheckListCode(1);
        if (isDataValidForSave(physicallInfoTextField[9])) {
            apparelCheckListDto.setCheckListDetails(physicallInfoTextField[9].getText());
        }
        checkedList.add(apparelCheckListDto);
        DeadBodyCheckListDto religiousCheckListDto = new DeadBodyCheckListDto();
        if (religiousAttireYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setReligiousAttireAndSymbolFound("Y");
            religiousCheckListDto.setIsChecked("Y");
        }
        if (isDataValidForSave(physicallInfoTextField[11])) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setReligiousAttireAndSymbolFoundProvideDetailsIfYes(physicallInfoTextField[11].getText());
        }
        // Code 2 is the religious attire entry.
        religiousCheckListDto.setDeadBodyCheckListCode(2);
        if (isDataValidForSave(physicallInfoTextField[11])) {
            religiousCheckListDto.setCheckListDetails(physicallInfoTextField[11].getText());
        }
        checkedList.add(religiousCheckListDto);
        // Field 12 has no checklist entry.
        if (isDataValidForSave(physicallInfoTextField[12])) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setProbableWeaponOfOffenceUsed(physicallInfoTextField[12].getText());
        }
        // Neck starts on No and the two buttons share a group, so one of these two branches always
        // sets Y or N.
        if (neckYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setNeckOrOtherEvidenceOfStrangulation("Y");
        }
        if (neckNoRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setNeckOrOtherEvidenceOfStrangulation("N");
        }

        // The rope-used text from field 15 is saved with either rope answer. Neither branch runs
        // if no rope button is selected.
        if (ropeYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setRopeOrOtherArticleAroundTheNeckIfYes("Y");
            if (isDataValidForSave(physicallInfoTextField[15])) {
                unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation(physicallInfoTextField[15].getText());
            }
        }
        if (ropeNoRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setRopeOrOtherArticleAroundTheNeckIfYes("N");
            if (isDataValidForSave(physicallInfoTextField[15])) {
                unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation(physicallInfoTextField[15].getText());
            }
        }

        // Code 14 is the suicide entry.
        DeadBodyCheckListDto isSuicideCheckListDto = new DeadBodyCheckListDto();
        if (suicideYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setIsThereAnyConditionsEvidencingSuicide("Y");
            isSuicideCheckListDto.setIsChecked("Y");
        }
        isSuicideCheckListDto.setDeadBodyCheckListCode(14);
        if (isDataValidForSave(physicallInfoTextField[17])) {
            isSuicideCheckListDto.setCheckListDetails(physicallInfoTextField[17].getText());
        }
        checkedList.add(isSuicideCheckListDto);
        if (isDataValidForSave(physicallInfoTextField[17])) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setIsThereAnyConditionsEvidencingSuicideProvideDetailsIfYes(physicallInfoTextField[17].getText());
        }
        // Field 18 is saved to the dto only.
        if (isDataValidForSave(physicallInfoTextField[18])) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setProbableCauseOfTheDeath(physicallInfoTextField[18].getText());
        }
        DeadBodyCheckListDto fingerTipsCheckListDto = new DeadBodyCheckListDto();
        if (fingerTipsYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setWhetherFingerTipsPreserved("Y");
            fingerTipsCheckListDto.setIsChecked("Y");
        }
        if (isDataValidForSave(physicallInfoTextField[20])) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setWhetherFingerTipsPreservedProvideDetailsIfYes(physicallInfoTextField[20].getText());
        }
        // Code 4 is the finger tips entry.
        fingerTipsCheckListDto.setDeadBodyCheckListCode(4);
        if (isDataValidForSave(physicallInfoTextField[20])) {
            fingerTipsCheckListDto.setCheckListDetails(physicallInfoTextField[20].getText());
        }
        checkedList.add(fingerTipsCheckListDto);
        // Field 21 is saved to the dto only.
        if (isDataValidForSave(physicallInfoTextField[21])) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setAnyOtherEvidenceFoundWithTheBodyOrAroundTheBody(physicallInfoTextField[21].getText());
        }
    }

    private void saveActionTakenTab() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  saveActionTakenTab()");
        // The Action Taken entries use codes 8, 15, 10, 11, 12 and 13. Postmortem gets dto values
        // but no checklist entry.
        checkedList = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getDeadBodyCheckedList();
        // Only Yes is written. For No, the dto keeps whatever value it had.
        if (postmortemYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPostmortemDone("Y");
        }
        if (isDataValidForSave(postmortemDetailsArea)) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPostmortemDoneProvideDetailsIfYes(postmortemDetailsArea.getText());
        }

        DeadBodyCheckListDto visceraCheckListDto = new DeadBodyCheckListDto();
        if (visceraYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherVisceraPreserved("Y");
            visceraCheckListDto.setIsChecked("Y");
        }
        if (isDataValidForSave(viceraDetailsTextArea)) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherVisceraPreservedProvideDetailsIfYes(viceraDetailsTextArea.getText());
        }
        // Code 8 is the viscera entry.
        visceraCheckListDto.setDeadBodyCheckListCode(8);
        if (isDataValidForSave(viceraDetailsTextArea)) {
            visceraCheckListDto.setCheckListDetails(viceraDetailsTextArea.getText());
        }
        checkedList.add(visceraCheckListDto);
        DeadBodyCheckListDto receivedCheckListDto = new DeadBodyCheckListDto();
        if (receivedYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setDetailsOfReportEeceived("Y");
            receivedCheckListDto.setIsChecked("Y");
        }
        if (isDataValidForSave(reportDetailsTextArea)) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setDetailsOfReportEeceivedProvideDetailsIfYes(reportDetailsTextArea.getText());
        }
        // Code 15 is the report received entry.
        receivedCheckListDto.setDeadBodyCheckListCode(15);
        if (isDataValidForSave(reportDetailsTextArea)) {
            receivedCheckListDto.setCheckListDetails(reportDetailsTextArea.getText());
        }
        checkedList.add(receivedCheckListDto);
        DeadBodyCheckListDto disposedCheckListDto = new DeadBodyCheckListDto();
        if (bodyDisposedYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodyIsDisposed("Y");
            disposedCheckListDto.setIsChecked("Y");
        }
        if (isDataValidForSave(disposedDetailsTextArea)) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodyIsDisposedProvideDetailsIfYes(disposedDetailsTextArea.getText());
        }
        // Code 10 is the body disposed entry.
        disposedCheckListDto.setDeadBodyCheckListCode(10);
        if (isDataValidForSave(disposedDetailsTextArea)) {
            disposedCheckListDto.setCheckListDetails(disposedDetailsTextArea.getText());
        }
        checkedList.add(disposedCheckListDto);
        DeadBodyCheckListDto skullCheckListDto = new DeadBodyCheckListDto();
        if (skullPreservedYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherSkullPreserved("Y");
            skullCheckListDto.setIsChecked("Y");
        }
        if (isDataValidForSave(skullpreservedDetailTextArea)) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherSkullPreservedProvideDetailsIfYes(skullpreservedDetailTextArea.getText());
        }
        // Code 11 is the skull entry.
        skullCheckListDto.setDeadBodyCheckListCode(11);
        if (isDataValidForSave(skullpreservedDetailTextArea)) {
            skullCheckListDto.setCheckListDetails(skullpreservedDetailTextArea.getText());
        }
        checkedList.add(skullCheckListDto);
        DeadBodyCheckListDto sampleDNACheckListDto = new DeadBodyCheckListDto();
        if (bodySampleCollecetdYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination("Y");
            sampleDNACheckListDto.setIsChecked("Y");
        }
        if (isDataValidForSave(dnaCollectedDetailsTextArea)) {
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExaminationProvideDetailsIfYes(dnaCollectedDetailsTextArea.getText());
        }
        // Code 12 is the body samples entry.
        sampleDNACheckListDto.setDeadBodyCheckListCode(12);
        if (isDataValidForSave(dnaCollectedDetailsTextArea)) {
            sampleDNACheckListDto.setCheckListDetails(dnaCollectedDetailsTextArea.getText());
        }
        checkedList.add(sampleDNACheckListDto);
        DeadBodyCheckListDto histopathCheckListDto = new DeadBodyCheckListDto();
        // Gender, age, time since death and cause of death are saved only when the exam is Yes.
        if (histopathicalExamDoneYesRadioButton.isSelected()) {
            histopathCheckListDto.setIsChecked("Y");
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setInCaseOfSkeletonFoundHistopathologicalExaminationDone("Y");
            if (isDataValidForSave(genderCombo)) {
                // The shown gender text is turned back into its key in genderyesMap and parsed as
                // an int.
                unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setGenderIfYes(Integer.parseInt(new ViewUtils().getKeyForValue(genderyesMap, genderCombo.getSelectedItem().toString())));
            }
            if (isDataValidForSave(actionTakenInfoTextField[19])) {
                // The age field is limited to 3 characters with a numeric key filter, so the text
                // is parsed as it stands. For example, "45" is saved as 45.
                unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setAgeIfYes(Integer.parseInt(actionTakenInfoTextField[19].getText()));
            }
            if (isDataValidForSave(actionTakenInfoTextField[20])) {
                unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setCauseTimeSinceDeathIfYes(actionTakenInfoTextField[20].getText());
            }

            if (isDataValidForSave(causeOfDeathTxtFld)) {
                unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setCauseOfDeathIfYes(causeOfDeathTxtFld.getText());
            }
        }
        // Code 13 is the histopathological entry, added with or without Yes.
        histopathCheckListDto.setDeadBodyCheckListCode(13);
        checkedList.add(histopathCheckListDto);
        // Saved whenever the field has text, whatever the disposed answer.
        if (isDataValidForSave(actionTakenInfoTextField [9])) {
            // The date written by the picker is converted with getStringSqlDate before it goes
            // into the dto.
            unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setDisposalDate(JalvoviaFormatUtils.getStringSqlDate(actionTakenInfoTextField [9].getText()));
        }

        // Row i uses entry i of the shared static uidbFileList. Rows whose entry is null are
        // skipped, and an exception on one row is logged before the loop moves on.
        for (int i = 0; i <= dbFileUploadTable.getRowCount() - 1; i++) {
            File file = null;
            try {
                file = (File) uidbFileList.get(i);
                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    fileUploadDto.setFileName((String) dbFileUploadTable.getValueAt(i, 1));
                    fileUploadDto.setFileUploadedDescription((String) dbFileUploadTable.getValueAt(i, 5));
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    // Every Action Taken document is saved with type code 2 and sub type 24. Those
                    // are the keys whose values dbAddButton writes into columns 3 and 4 of each
                    // new row.
                    fileUploadDto.setFileTypeCode(2);
                    fileUploadDto.setFileSubTypeCode(24);
                    // Called once per row with that row's dto.
                    unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().setFileUploadDtoList(fileUploadDto);

                }
            } catch (Exception ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Logs each event before dispatch.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  actionPerformed(ActionEvent e)");
        // Each branch matches one button by identity. setText(null) on a text area leaves it
        // empty.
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
            // Body disposed No removes the asterisk from the disposal date label and disables the
            // date button. The date text itself is emptied only by the clear button.
            actionTakenInfoLabels[9].setText("<html><body>" + resourceBundal.getString(actionTakenInfoLabelNames[9]));

            disposedDetailsTextArea.setText(null);
            disposedDetailsTextArea.setEditable(false);
            // With the date button disabled, no new date can be picked while the answer is No.
            disposalDateButton.setEnabled(false);
        } else if (e.getSource() == skullPreservedNoRadioButton) {
            skullpreservedDetailTextArea.setText(null);
            skullpreservedDetailTextArea.setEditable(false);
        } else if (e.getSource() == bodySampleCollecetdNoRadioButton) {
            dnaCollectedDetailsTextArea.setText(null);
            dnaCollectedDetailsTextArea.setEditable(false);
        } else if (e.getSource() == actionTakenFingerPreservedYesRadioBtn) {
            // Finger tips Yes unlocks its area without clearing it, and No locks it but keeps its
            // text.
            actionTakenFingerPreservedArea.setEditable(true);
        } else if (e.getSource() == actionTakenFingerPreservedNoRadioBtn) {
            actionTakenFingerPreservedArea.setEditable(false);
        } else if (e.getSource() == histopathicalExamDoneNoRadioButton) {
            // Reverses every change made by the histopathological Yes branch below.
            genderCombo.setEnabled(false);
            actionTakenInfoTextField[19].setEditable(false);
            actionTakenInfoTextField[20].setEditable(false);
            // Index 0 is the select prompt, which isDataValidForSave treats as no gender.
            genderCombo.setSelectedIndex(0);
            actionTakenInfoTextField[19].setText("");
            actionTakenInfoTextField[20].setText("");
            causeOfDeathTxtFld.setText("");
            // The labels lose their asterisk by being set back to the plain bundle text.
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
            // The asterisk marks the date as required, which validateActionTakenTab checks while
            // Yes is selected.
            actionTakenInfoLabels[9].setText(new StringBuilder()
                    .append("<html><body>")
                    .append(resourceBundal.getString(actionTakenInfoLabelNames[9]))
                    .append("<font color='red'>")
                    .append(" *")
                    .append("</font></body></html>")
                    .toString());
            disposedDetailsTextArea.setEditable(true);
            // Only this branch enables the date button.
            disposalDateButton.setEnabled(true);
        } else if (e.getSource() == skullPreservedYesRadioButton) {
            skullpreservedDetailTextArea.setEditable(true);
        } else if (e.getSource() == bodySampleCollecetdYesRadioButton) {
            dnaCollectedDetailsTextArea.setEditable(true);
        } else if (e.getSource() == histopathicalExamDoneYesRadioButton) {
            // Yes unlocks gender, age, time since death and cause of death together and marks all
            // four as required. This matches the checks in validateActionTakenTab.
            genderCombo.setEnabled(true);
            actionTakenInfoTextField[19].setEditable(true);
            actionTakenInfoTextField[20].setEditable(true);
            causeOfDeathTxtFld.setEditable(true);
            actionTakenInfoLabels[18].setText(new StringBuilder().append("<html><body>").append(resourceBundal.getString(actionTakenInfoLabelNames[18])).append("<font color='red'>").append(" *").append("</font></body></html>").toString());
            actionTakenInfoLabels[19].setText(new StringBuilder().append("<html><body>").append(resourceBundal.getString(actionTakenInfoLabelNames[19])).append("<font color='red'>").append(" *").append("</font></body></html>").toString());
            actionTakenInfoLabels[20].setText(new StringBuilder().append("<html><body>").append(resourceBundal.getString(actionTakenInfoLabelNames[20])).append("<font color='red'>").append(" *").append("</font></body></html>").toString());
            causeOfDeathLbl.setText(new StringBuilder().append("<html><body>").append(resourceBundal.getString("Unidentified_Cause_Death")).append("<font color='red'>").append(" *").append("</font></body></html>").toString());
        }
    }

    /**
     * Returns null before deadBodyDetailsTab has run.
     */
    public AgePanel getAgePanel() {
        return agePanel;
    }

    /**
     * Called while building row 1 of the physical tab.
     */
    public void setAgePanel(AgePanel agePanel) {
        this.agePanel = agePanel;
    }

    /**
     * Returns true only for text with at least one non-space character, or for a combo whose
     * selection is not the select prompt (compared ignoring case). "  " gives false, and any other
     * component type gives false.
     */
    private boolean isDataValidForSave(JComponent component) {
        boolean valid = false;
        if (component instanceof JTextField) {
            JTextField textField = (JTextField) component;
            if ((textField.getText() != null) && (!textField.getText().trim().isEmpty())) {
                valid = true;
            }
        } else if (component instanceof JTextArea) {
            JTextArea textArea = (JTextArea) component;
            if ((textArea.getText() != null) && (!textArea.getText().trim().isEmpty())) {
                valid = true;
            }
        } else if (component instanceof JComboBox) {
            JComboBox comboBox = (JComboBox) component;
            if ((comboBox.getSelectedItem() != null) && (!comboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * Paints every cell of the browse column with this one button, ignoring the cell value. The
     * same label therefore appears on every row.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        /**
         * The style is fixed once here, and the table paints this same instance for each browse
         * cell.
         */
        public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font buttonFont) {
            super(buttonLabel);
            setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            setFont(buttonFont);
        }

        @Override
        public Component getTableCellRendererComponent(JTable jtable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // The value, selection and focus are ignored.
            return this;
        }
    }

    /**
     * Used as the editor component for photograph description cells. Its document caps typed text
     * at maxLength.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {
            super();
            setOpaque(true);
            setFocusable(true);
            setFont(labelFont);
            setBackground(bgColor);
            // This LimitedDocument gets no validation area, unlike the tab's other limited fields.
            setDocument(new LimitedDocument(maxLength));
        }

        @Override
        public Component getTableCellRendererComponent(JTable jtable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // Returns the field itself. The description column uses a DefaultTableCellRenderer for
            // display.
            return this;
        }
    }

}
