/*
 * Builds a two-tab Swing view of an unidentified dead body's physical condition and action taken
 * for one inquest number, and copies the action-taken answers and newly attached files back into a
 * DTO on save. The constructor loads four DTOs through separate UnidentifiedDeadBodyDAO calls.
 * approvalDeadBodyDetailsTab must run next: it creates the tab pane and panel array, then has
 * approvalCreatePhysicalDetails and approvalCreateActionTaken fill them, in that order. The
 * physical tab is read-only and adds a photographs table. The action tab has Yes/No pairs whose
 * listeners unlock or clear detail areas, plus an upload table. In that table the first fileCount
 * rows are saved records and later rows are new uploads, tracked in two parallel file lists that
 * validateFileData and saveaddEnquiryActionTakenTab read.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.investigation.crime.OthersSearchResultdto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import com.sun.java.swing.plaf.motif.MotifBorders;
import javax.swing.ButtonGroup;
import javax.swing.ScrollPaneConstants;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.uidb.DeadBodyCheckListDto;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseMotionAdapter;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultCellEditor;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;

/**
 * Builds the tabbed dead body details view (physical condition and action
 * taken) for an enquiry record.
 */
public class AddEnquiryDetailDeadbodyDetails implements FIRInterface {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Created in approvalDeadBodyDetailsTab; each tab builder appends one scrolled panel to it, so
	 * the tab order follows the order of the builder calls there.
	 */
	private JTabbedPane approvalDeadBodyTabPane;

	/**
	 * Screen size is read once when the object is built; only the width is used below, as the
	 * width of the bevelled panels.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int) dimension.getWidth();
	int height = (int) dimension.getHeight();

	/**
	 * Sized from approvalDeadbodySubTabPanelNames, so it has three slots: slot 1 holds the
	 * physical-condition panel and slot 2 the action-taken panel. The builders, handlers and
	 * listeners below index slots 1 and 2 directly.
	 */
	private JPanel[] approvalDeadBodyTabPanel;
	private JPanel approvalPhysicalInfoPanel;
	private JPanel approvalDeadbodyAddressPanel;
	private JPanel approvalDeadbodyPresentAddressPanel;
	private JPanel approvalDeadbodyPermanentAddressPanel;

	/**
	 * Resource bundle keys for the sub-tab titles; the empty first entry keeps each key's index
	 * equal to the panel slot index used by the tab loops.
	 */
	private String[] approvalDeadbodySubTabPanelNames = { "", "Unidetified_Physical_Condition",
			"Unidetified_Action_Taken" };
	/**
	 * Age range widget placed over the first physical row; it is filled from the personal info DTO
	 * instead of a value label.
	 */
	private SearchAgePanel searchAgePanel = new SearchAgePanel(227, 150);
	/**
	 * Bundle keys for the physical tab, read by index: entries 1 to 11 form the left column and 12
	 * to 21 the right column in approvalCreatePhysicalDetails. Entry 0 is an empty placeholder,
	 * and several rows share the same details key.
	 */
	private String[] approvalPhysicallInfoLabelNames = { "", "Unidetified_Age_Range",
			"Unidetified_Condition_of_the_Dead_Body", "Unidetified_Detail_of_Blood_on_the_Body",
			"Unidetified_Probable_Weapon_used", "Unidetified_Detail_of_Injury_marks_on_Body",
			"Unidetified_Type_of_Stain", "Unidetified_Detail_of_stain",
			"Unidetified_Whether_Apparel_Other_Article_Found", "Unidetified_Provide_Details_(If_Yes)",
			"Unidetified_Religious_Attire_and_Symbol_Found", "Unidetified_Provide_Details_(If_Yes)",
			"Unidetified_Probable_weapon_of_offence_used", "Unidetified_Neck_or_other_evidence_of_strangulation",
			"Unidetified_Rope_or_other_article_around_the_neck_(If_Yes)",
			"Unidetified_Had_such_rope_article_apparently_been_used_to_produce_strangulation",
			"Unidetified_Is_there_any_Conditions_Evidencing_Suicide", "Unidetified_Provide_Details_(If_Yes)",
			"Unidetified_Probable_Cause_of_the_Death", "Unidetified_Whether_Finger_Tips_Preserved",
			"Unidetified_Provide_Details_(If_Yes)", "Unidetified_Any_other_Evidence_found_with_the_Body_or_around_the_Body" };

	/**
	 * Bundle keys for the action-taken tab. Indexes 1 to 10 form the left column and 11 to 20 the
	 * right column, and listeners re-read indexes 9, 18, 19 and 20 to rebuild captions with or
	 * without a red asterisk. The array length sizes both action-taken arrays.
	 */
	private String[] approvalApprovalActionTakenInfoLabelNames = { "", "Unidetified_Whether_postmortem_done",
			"Unidetified_Provide_Details_(If_Yes)", "Unidetified_Whether_viscera_preserved",
			"Unidetified_Provide_Details_(If_Yes)", "Unidetified_Details_of_report_received",
			"Unidetified_Provide_Details_(If_Yes)", "Unidetified_Whether_Body_is_disposed",
			"Unidetified_Provide_Details_(If_Yes)", "Unidetified_Disposal_Date", "Unidetified_UploadDocuments",
			"Unidetified_Whether_skull_preserved", "Unidetified_Provide_Details_(If_Yes)",
			"Unidetified_Whether_body_samples_have_been_collected_for_DNA_fingerprinting_or_FSL_examination",
			"Unidetified_Provide_Details_(If_Yes)", "Unidetified_Whether_finger_tips_preserved",
			"Unidetified_Provide_Details_(If_Yes)",
			"Unidetified_In_case_of_skeleton_found_histopathological_examination_done?", "Unidetified_Gender_(If_Yes)",
			"Unidetified_Age_(If_Yes)", "Unidetified_Cause_Time_since_Death_(If_Yes)", "Unidentified_SNo",
			"Unidentified_File_Name", "Unidentified_File_Type", "Unidentified_Desc"

	};
	private JLabel[] approvalPhysicalInfoLabels;
	private JLabel[] approvalActionTakenInfoLabels;
	/**
	 * Holds JLabels, not text fields: physical-tab values are shown as opaque labels, so the user
	 * cannot edit them. Indexes match approvalPhysicallInfoLabelNames.
	 */
	private JLabel[] approvalPhysicallInfoTextField;
	/**
	 * Not assigned anywhere in this class, so the bevel borders built below receive the default
	 * false.
	 */
	private boolean rootPaneCheckingEnabled;
	/**
	 * Reassigned for every Yes/No pair built, so after construction these point at the last pair's
	 * captions; only the radio buttons are kept per question.
	 */
	JLabel yesLabel, noLabel;

	JLabel causeOfDeathLbl;
	JTextField approvalDeadbodyInfoMobileTextField2, approvalDeadbodyInfoLandLine1TextField,
			approvalDeadbodyInfoLandLine2TextField, causeOfDeathTxtFld;

	/**
	 * Static, so every instance of this view shares the same model object.
	 */
	static DefaultTableModel approvalDeadbodyOtherInfoTableModel = new DefaultTableModel();

	ResourceBundle resourceBundal;
	static DefaultTableModel approvalUidbOtherInfoTableModel = new DefaultTableModel();
	private JScrollPane approvalUidbOtherInfoIDNoTableScrollPane;
	private JTable approvalUidbOtherInfoIDNoTable;

	/**
	 * Each question gets a Yes/No pair in its own ButtonGroup. The finger-tips pair fields are
	 * assigned twice, first on the physical tab and then on the action tab, so after both builders
	 * run they refer to the hidden action-tab pair.
	 */
	JRadioButton approvalArticalFoundYesRadioButton, approvalArticalFoundNoRadioButton, symbolFoundYesRadioButton,
			symbolFoundNoRadioButton, approvalNeckYesRadioButton, approvalNeckNoRadioButton,
			approvalRopeYesRadioButton, approvalRopeNoRadioButton, suicideYesRadioButton, suicideNoRadioButton,
			approvalFingerTipsYesRadioButton, approvalFingerTipsNoRadioButton, approvalPostmortemYesRadioButton,
			approvalPostmortemNoRadioButton, visceraYesRadioButton, visceraNoRadioButton, approvalReportNoRadioButton,
			approvalReportYesRadioButton, approvalDisposedYesRadioButton, approvalDisposedNoRadioButton,
			approvalSkullNoRadioButton, approvalSkullYesRadioButton, approvalDnaYesRadioButton,
			approvalDnaNoRadioButton, approvalSkeletonYesRadioButton, approvalSkeletonNoRadioButton; 
    
	/**
	 * Loaded in the constructor. The tab builders take a parameter with the same name, which
	 * shadows this field, so most of their reads go to the argument instead.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	/**
	 * Source of the postmortem Yes/No flag on the action tab.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyActionTakenBaseDto;
	/**
	 * Loaded by getCheckListRadioButton; most Yes/No flags and detail texts on both tabs come from
	 * its UnnaturalDeathDetailDto.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyPhyBaseDto;
	/**
	 * Its table-model DTO list supplies the saved upload rows, and the Add, browse and delete
	 * handlers keep that list as long as the upload table.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedFileDownloadDto;

	/**
	 * One DAO instance per load call made in the constructor; uidbPhysicalCondDao is also reused
	 * to fetch the uploaded photographs.
	 */
	UnidentifiedDeadBodyDAO uidbPhysicalCondDao = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbActionTaken = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbPhyDao = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbFileDownloadDao = new UnidentifiedDeadBodyDAO();

	/**
	 * Replaced by initDocTable() before any row is added, so this initial NonEditableTableModel is
	 * not the one the photographs table shows.
	 */
	private DefaultTableModel filesTableModel = new NonEditableTableModel();
	/**
	 * Result of the photographs lookup; the file-name click handler indexes its file list by table
	 * row, so table rows must stay in the list's order.
	 */
	private OthersSearchResultdto othersSearchResultdto;
	private JTable jTableEfile;
	/**
	 * Written by ButtonEditor with the serial number of the file it opens.
	 */
	private String fileSerialNo;

	/**
	 * Action-tab inputs indexed like approvalApprovalActionTakenInfoLabelNames; many are hidden
	 * and replaced by radio pairs or text areas, while 9, 19 and 20 stay visible and are read on
	 * save.
	 */
	private JTextField[] approvalActionTakenInfoTextField;

	/**
	 * Opens the date picker for field 9; the disposed Yes and No listeners enable and disable it.
	 */
	private JButton disposalDateButton;

	// for deadbody calendericon
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	/**
	 * Read by the disposal-date listener to get a body-found date; when it is null that conversion
	 * is skipped.
	 */
	private JTextField textField;
	/**
	 * Body-found date converted by getStringSqlDateTimeTT; it keeps its value between clicks, and
	 * a non-empty value turns on the compareTwoDate check.
	 */
	String dbDatee;

	private IndexedFocusTraversalPolicy policy;
	/**
	 * Detail areas for the action-tab Yes/No questions; each area's editability is set by its
	 * question's row and its text and scroll pane by the next row.
	 */
	private JTextArea postmortemDetailsArea;
	private JTextArea viceraDetailsTextArea;
	private JTextArea reportDetailsTextArea;
	private JTextArea disposedDetailsTextArea;
	private JTextArea skullpreservedDetailTextArea;
	private JTextArea dnaCollectedDetailsTextArea;
	private JTextArea actionTakenFingerPreservedArea;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	/**
	 * Histopathology gender choice; index 0 is the select placeholder, which isDataValidForSave
	 * treats as no answer.
	 */
	private JComboBox genderCombo;
	/**
	 * Gender code-to-name map; the names fill the combo and the selected name is turned back into
	 * a code on save.
	 */
	private Map<String, String> genderyesMap;
	/**
	 * Taken from the saved DTO at the start of each save; checklist entries are appended to it,
	 * not replaced, so each save call adds another set.
	 */
	private List checkedList;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	
	/**
	 * Model of the action-tab upload table: rows 0 to fileCount-1 are saved records, later rows
	 * are new uploads.
	 */
	DefaultTableModel FileuploadTableModel;
	
	/**
	 * File type code-to-name map; the names fill the type combo and are mapped back to codes on
	 * save.
	 */
	private Map<String, String> fileMap;
	
	/**
	 * Shared editor component for the file-type column; its item listener resets the sub-type cell
	 * of the row being edited.
	 */
	private JComboBox cmbFileType;
	
	Map fileSubTypeMap;
	/**
	 * Loaded in the two-argument initDocTable with every file sub-type; the save loop uses it to
	 * turn sub-type names back into codes. CustomComboBoxEditor declares its own field of this
	 * name, so its loads do not change this one.
	 */
	Map fileSubTypeMapFull;
	
	/**
	 * Parallel lists of chosen files and their directories, one slot per new upload row at index
	 * row minus fileCount; a slot holds null until a file is browsed. Example: with fileCount 2,
	 * table row 3 uses slot 1.
	 */
	List sanctionOrderFileList;
	List sanctionOrderUploadFileDirList;
	/**
	 * Number of saved upload rows, set once from the DTO list size; it splits the table into
	 * locked saved rows and editable new rows for the editability, colouring, browse, delete and
	 * save code.
	 */
	int fileCount;

	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Added as the starting entry of both file lists for each new row by the Add button; the
	 * browse handler then replaces that entry with the chosen file.
	 */
	private File file = null;
	

	public AddEnquiryDetailDeadbodyDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside AddEnquiryDetailDeadbodyDetails()");
		// The bundle base name carries the user's locale as a suffix and the same locale is passed
		// for lookup; every caption below is read from this bundle, so a missing key throws
		// MissingResourceException while the tabs are built.
		resourceBundal = ResourceBundle.getBundle(
				"properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),
				CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		this.textField = textField;
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		policy = new IndexedFocusTraversalPolicy();

		// The four loads run once per instance, each given the caller's DTO and inquest number;
		// the tab builders later read all four, so they must finish before
		// approvalDeadBodyDetailsTab is called.
		unidentifiedDeadBodyBaseDto = uidbPhysicalCondDao.getDeadBodyDetailPhysicalCondition(unidentifiedDeadBodyBaseDto,
				inquestNum);
		unidentifiedDeadBodyActionTakenBaseDto = uidbActionTaken
				.getDeadBodyDetailActionTaken(unidentifiedDeadBodyBaseDto, inquestNum);
		unidentifiedDeadBodyPhyBaseDto = uidbPhyDao.getCheckListRadioButton(unidentifiedDeadBodyBaseDto, inquestNum);
		unidentifiedFileDownloadDto = uidbFileDownloadDao.getFileDownloaded(unidentifiedDeadBodyBaseDto, inquestNum);

	}

	/**
	 * Creates the tab pane and panel array, then fills tab slot 1 and slot 2. The physical builder
	 * must run first: tabs appear in insertion order, and the action builder reassigns the
	 * finger-tips button fields the physical builder set. The DTO argument is passed to both
	 * builders, where it shadows the field of the same name.
	 */
	public JTabbedPane approvalDeadBodyDetailsTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum, JTextArea messageArea) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deadBodyDetailsTab()");
		approvalDeadBodyTabPane = new JTabbedPane();
		// An explicit BasicTabbedPaneUI gives this pane the basic tab look whatever look and feel
		// is installed.
		approvalDeadBodyTabPane.setUI(new BasicTabbedPaneUI());
		// UIManager.put changes a process-wide default, so this selected-tab colour key also
		// reaches tabbed panes created elsewhere afterwards.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		approvalDeadBodyTabPane.setBounds(1, 2, 1000, 430);

		// Three slots from approvalDeadbodySubTabPanelNames; the builders fill only slots 1 and 2.
		approvalDeadBodyTabPanel = new JPanel[approvalDeadbodySubTabPanelNames.length];

		approvalCreatePhysicalDetails(unidentifiedDeadBodyBaseDto, inquestNum);

		approvalCreateActionTaken(unidentifiedDeadBodyBaseDto, inquestNum, messageArea);

		// The caller receives the pane with both tabs filled; the save and validation methods rely
		// on the controls created during these two calls.
		return approvalDeadBodyTabPane;
	}


    /**
     * Fills tab slot 1 from the DTO argument and from unidentifiedDeadBodyPhyBaseDto, placing each
     * row at 23 pixels per index plus an offset that grows past the taller widgets. Every control
     * is read-only: values go into labels and the radio buttons are disabled. It ends by building
     * the photographs table and then loading its rows.
     */
    public void approvalCreatePhysicalDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {

        // Both arrays get one slot per key, 22 in all, so index i in each lines up with key i.
        approvalPhysicalInfoLabels = new JLabel[approvalPhysicallInfoLabelNames.length];
        approvalPhysicallInfoTextField = new JLabel[approvalPhysicallInfoLabelNames.length];
        approvalPhysicalInfoPanel = new JPanel();
        approvalPhysicalInfoPanel.setLayout(null);
        approvalPhysicalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK,
                    Color.BLACK));
        approvalPhysicalInfoPanel.setBounds(0, 5, width, 430);

        // Runs once, for slot 1 only; the panel uses absolute positions, so its 900 by 700
        // preferred size is what gives the scroll pane something to scroll vertically.
        for (int t = 1; t < 2; t++) {
            approvalDeadBodyTabPanel[t] = new JPanel();
            approvalDeadBodyTabPanel[t].setBackground(Color.white);
            approvalDeadBodyTabPanel[t].setLayout(null);
            approvalDeadBodyTabPanel[t].setPreferredSize(new Dimension(900, 700));
            JScrollPane jscroll = new JScrollPane(approvalDeadBodyTabPanel[t], ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            jscroll.setBounds(0, 0, 900, 350);
            approvalDeadBodyTabPane.addTab(resourceBundal.getString(approvalDeadbodySubTabPanelNames[t]), jscroll);
        }
        //for add field

        for (int i = 1; i < 12; i++) {
            // Left column: every caption and value label is first placed at y = 23 * i, then most
            // index branches move it down past the taller widgets above.
            approvalPhysicalInfoLabels[i] = new JLabel(resourceBundal.getString(approvalPhysicallInfoLabelNames[i]));
            approvalPhysicalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            approvalPhysicallInfoTextField[i] = new JLabel();
            approvalPhysicallInfoTextField[i].setOpaque(true);
            approvalPhysicallInfoTextField[i].setBackground(searchFieldColr);
            approvalPhysicallInfoTextField[i].setBounds(230, 23 * i, 150, 20);
            approvalPhysicalInfoLabels[i].setBackground(Color.white);
            approvalPhysicalInfoLabels[i].setBounds(10, 23 * i, 250, 20);
            approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
            approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);

            if (i == 1) {
                // Row 1 hides its plain caption and value and puts the age panel in their place;
                // the panel spans y 23 to 135, which is why rows 2 and 3 are shifted down by four
                // rows.
                approvalPhysicalInfoLabels[i].hide();
                approvalPhysicallInfoTextField[i].hide();
                //add age lable and and text area
                searchAgePanel.setBounds(3, 23 * i, 415, 112);
                searchAgePanel.setVisible(true);
                // Age values come from the personal info DTO of the argument's physical condition;
                // a null anywhere in that getter chain throws before the rest of the tab is built.
                searchAgePanel.setSearchAgePanelValues(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getPersonalInfoDto());
                approvalDeadBodyTabPanel[1].add(searchAgePanel);

            }
            if (i == 2) {
                // Four-row shift: y = 23 * (2 + 4) = 138, just below the age panel's bottom edge
                // at 135.
                approvalPhysicalInfoLabels[i].setBounds(10, 23 * (i + 4), 250, 20);
                approvalPhysicallInfoTextField[i].setBounds(230, 23 * (i + 4), 150, 20);
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getConditionOfTheDeadBody());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
                approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
            }
            if (i == 3) {
                approvalPhysicallInfoTextField[i].hide();
                approvalPhysicalInfoLabels[i].setBounds(10, 23 * (i + 4), 250, 20);
                // Row 3 shows blood details in a read-only text area 70 pixels tall at y 161,
                // reaching 231, so rows 4 and 5 add 50 pixels to clear it.
                JTextArea bloodOnBodytextArea = new JTextArea();
                bloodOnBodytextArea.setOpaque(true);
                bloodOnBodytextArea.setBackground(searchFieldColr);
                bloodOnBodytextArea.setEditable(false);
                JScrollPane marksstextAreaScrollPane = new JScrollPane(bloodOnBodytextArea,
                        ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                marksstextAreaScrollPane.setBounds(230, 23 * (i + 4), 190, 70);
                approvalDeadBodyTabPanel[1].add(marksstextAreaScrollPane);
                approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
                bloodOnBodytextArea.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfBloodOnTheBody());
                bloodOnBodytextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }

            if (i == 4) {
                // y = 23 * 8 + 50 = 234, just below the blood-details area.
                approvalPhysicalInfoLabels[i].setBounds(10, 23 * (i + 4) + 50, 250, 20);
                approvalPhysicallInfoTextField[i].setBounds(230, 23 * (i + 4) + 50, 150, 20);
                approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
                approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableWeaponUsed());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if (i == 5) {
                approvalPhysicalInfoLabels[i].setBounds(10, 23 * (i + 4) + 50, 250, 20);
                approvalPhysicallInfoTextField[i].setBounds(230, 23 * (i + 4) + 50, 150, 20);
                approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
                approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);

            }
            // Second i == 5 block: row 5 keeps the caption placed above but swaps its value label
            // for a scrolled area at y 257 to 327, which is why rows 6 to 11 add 100 instead of
            // 50.
            if (i == 5) {
                approvalPhysicallInfoTextField[i].hide();
                JTextArea marksOnBodyextArea = new JTextArea();
                marksOnBodyextArea.setEditable(false);
                marksOnBodyextArea.setOpaque(true);
                marksOnBodyextArea.setBackground(searchFieldColr);
                JScrollPane marksstextAreaScrollPane = new JScrollPane(marksOnBodyextArea,
                        ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                marksstextAreaScrollPane.setBounds(230, 23 * (i + 4) + 50, 190, 70);
                approvalDeadBodyTabPanel[1].add(marksstextAreaScrollPane);
                marksOnBodyextArea.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfInjuryMarksOnBody());
                marksOnBodyextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if (i == 6 || i == 7|| i == 8|| i == 9|| i == 10 || i ==11) {
                // Example for row 6: 23 * 10 + 100 = 330, just below the injury-marks area. Rows 8
                // and 10 hide the value label placed here and draw radio buttons at the same y
                // instead.
                approvalPhysicalInfoLabels[i].setBounds(10, 23 * (i + 4) + 100, 250, 20);
                approvalPhysicallInfoTextField[i].setBounds(230, 23 * (i + 4) + 100, 150, 20);
                approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
                approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
            }
            if(i ==6) {
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getTypeOfStain());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if (i == 7) {
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfStain());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if(i==8) {
            	// Yes/No pattern used for every flag on this tab: disabled radio buttons in one
            	// ButtonGroup, captions beside them, and a selection driven by the stored flag.
            	// The literal is the receiver of equalsIgnoreCase, so null or any value other than
            	// Y or N leaves both buttons clear.
            	approvalPhysicallInfoTextField[i].hide();
                approvalArticalFoundYesRadioButton = new JRadioButton();
                approvalArticalFoundYesRadioButton.setEnabled(false);
                approvalArticalFoundNoRadioButton = new JRadioButton();
                approvalArticalFoundNoRadioButton.setEnabled(false);
                approvalArticalFoundYesRadioButton.setBackground(Color.WHITE);
                approvalArticalFoundYesRadioButton.setBounds(230, 23 * (i + 4) + 100, 18, 18);
                approvalDeadBodyTabPanel[1].add(approvalArticalFoundYesRadioButton);
                approvalArticalFoundNoRadioButton.setBackground(Color.WHITE);
                approvalArticalFoundNoRadioButton.setBounds(270, 23 * (i + 4) + 100, 18, 18);
                approvalArticalFoundNoRadioButton.setSelected(false);
                approvalDeadBodyTabPanel[1].add(approvalArticalFoundNoRadioButton);
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(approvalArticalFoundYesRadioButton);
                ButtonGroup1.add(approvalArticalFoundNoRadioButton);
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
                // Read from the checklist DTO loaded in the constructor, not from the DTO argument
                // used by rows 2 to 7.
                String article = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getOtherArticleFound();
                if ("N".equalsIgnoreCase(article)) {
                    approvalArticalFoundNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(article)) {
                    approvalArticalFoundYesRadioButton.setSelected(true);
                }
            }
            
           
            if(i==9) {
            	// Row 9 shows the article details directly in its value label; a null text leaves
            	// the label blank.
            	approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getOtherArticleFoundDetails());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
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
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(symbolFoundYesRadioButton);
                ButtonGroup1.add(symbolFoundNoRadioButton);
                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(250, 23*(i+4)+100, 100, 20);
                approvalDeadBodyTabPanel[1].add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(290, 23*(i+4)+100, 100, 20);
                approvalDeadBodyTabPanel[1].add(noLabel);
                String attire = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getAttireFound();
                if ("N".equalsIgnoreCase(attire)) {
                	symbolFoundNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(attire)) {
                	symbolFoundYesRadioButton.setSelected(true);
                }
            }

            if(i==11) {
            	approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getAttireFoundDetails());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
        }
        // Right-column row counter: k restarts at 1 so row 12 sits at y 23 beside row 1, with
        // captions at x 440 and values at x 830.
        int k = 1;
        for (int i = 12; i < 22; i++) {
            approvalPhysicalInfoLabels[i] = new JLabel(resourceBundal.getString(approvalPhysicallInfoLabelNames[i]));
            approvalPhysicalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            approvalPhysicallInfoTextField[i] = new JLabel();
            approvalPhysicallInfoTextField[i].setBounds(830, 23 * k, 150, 20);
            approvalPhysicalInfoLabels[i].setBackground(Color.white);
            approvalPhysicalInfoLabels[i].setBounds(440, 23 * k, 400, 20);
            //initialize weapon information 

            if (i == 12) {
                // Weapon of offence comes from the argument's action-taken DTO, while the neck and
                // rope flags below come from its physical condition DTO.
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWeaponOffenceUsed());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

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
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(approvalNeckYesRadioButton);
                ButtonGroup1.add(approvalNeckNoRadioButton);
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
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(approvalRopeYesRadioButton);
                ButtonGroup1.add(approvalRopeNoRadioButton);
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
            if (i == 15) {
                // Row 15 hides both caption and value, leaving an empty slot in the right column
                // between the rope and suicide rows.
                approvalPhysicalInfoLabels[i].hide();
                approvalPhysicallInfoTextField[i].hide();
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
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(suicideYesRadioButton);
                ButtonGroup1.add(suicideNoRadioButton);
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
                // Suicide flag and details come from the checklist DTO's physical condition,
                // unlike the neck and rope flags taken from the argument.
                String suicide = unidentifiedDeadBodyPhyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getIsThereAnyConditionsEvidencingSuicide();
                if ("N".equalsIgnoreCase(suicide)) {
                    suicideNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(suicide)) {
                    suicideYesRadioButton.setSelected(true);
                }
            }
            if(i==17) {
            	 approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getIsThereAnyConditionsEvidencingSuicideProvideDetailsIfYes());
                 approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if (i == 18) {
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if (i == 19) {
            	// Assigns the finger-tips button fields; approvalCreateActionTaken reassigns them
            	// later, so after both builders run the fields no longer refer to these disabled
            	// buttons.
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
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(approvalFingerTipsYesRadioButton);
                ButtonGroup1.add(approvalFingerTipsNoRadioButton);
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
            
            if(i ==20) {
            	approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getFingerTipsPreservedDetails());
              approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if(i==21) {
            	// Row 21 hides only its caption; its value label stays blank because no branch
            	// sets text on it.
            	approvalPhysicalInfoLabels[i].hide();
            }
            // Every right-column row is added here after its branch, including rows 15 and 21
            // whose parts were hidden.
            approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
            approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
            k++;
        }
        // initDocTable must run first: it replaces filesTableModel, so rows loaded before it would
        // go into a model the table does not show.
        initDocTable();
        loadUploadedPhotographsDetails(inquestNum);
    }

	/**
	 * Cell renderer for the photograph file-name column: shows the value as link-style text in the
	 * table's selection or normal colours, and a null value as an empty string.
	 */
	class ButtonRenderer1 extends JTableLinkButton implements TableCellRenderer {
		// renders the file name cell as a link
		public ButtonRenderer1() {
			setHorizontalAlignment(SwingConstants.LEFT);
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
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
	/**
	 * Asks the DAO for the uploaded photographs of the given number and appends one row per file:
	 * serial, file name, type, sub-type and description. The serial is the model's row count plus
	 * one at each add, so numbering continues after any rows already present. A null result adds
	 * nothing; an exception mid-loop keeps the rows already added and prints the trace.
	 */
	public void loadUploadedPhotographsDetails(String UidbNum) {

		othersSearchResultdto=uidbPhysicalCondDao.getUPloadedPhotographs(UidbNum, CCTNSAPP.getLoggedInUserDto());
		if (othersSearchResultdto != null) {

			String fileName = "";
			String description = "";


			try {

				for (OthersSearchResultdto.EFile eFile : othersSearchResultdto.getFileList()) {
					fileName = eFile.getFileName();
					description = eFile.getDescription();



					filesTableModel.addRow(new Object[] {
							Integer.valueOf(filesTableModel.getRowCount() + 1),
							fileName, eFile.getFileType(),
							eFile.getFileSubType(), description });
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}
	/**
	 * Builds the photographs table and its titled frame on tab slot 1, then wires a click on the
	 * file-name column to open that file.
	 */
	private void initDocTable() {

		// Replaces the model created at field initialisation. Columns 2 and 5 report editable; the
		// file-name column does not, so opening a file is handled by the mouse listener below
		// rather than by a cell editor.
		filesTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				if (column == 2 || column == 5 || column==6) {
					return true;
				}
				return false;
			};
		};

		// Six columns are defined; rows from loadUploadedPhotographsDetails supply only the first
		// five values, so the delete column stays empty.
		filesTableModel.addColumn(resourceBundal.getString("Unidetified_S.No."));
		filesTableModel.addColumn(resourceBundal.getString("UIDB_FileName"));
		filesTableModel.addColumn(resourceBundal.getString("Unidentified_File_Type"));
		
		filesTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
		filesTableModel.addColumn(resourceBundal.getString("UIDB_FileDescription"));
		
		filesTableModel.addColumn(resourceBundal.getString("UIDB_Delete"));
		

		jTableEfile = new JTable(filesTableModel);
		jTableEfile.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

		jTableEfile.getColumnModel().getColumn(0).setPreferredWidth(50);
		jTableEfile.getColumnModel().getColumn(1).setPreferredWidth(150);
		jTableEfile.getColumnModel().getColumn(2).setPreferredWidth(150);
		jTableEfile.getColumnModel().getColumn(3).setPreferredWidth(150);
		jTableEfile.getColumnModel().getColumn(4).setPreferredWidth(300);
		jTableEfile.getColumnModel().getColumn(5).setPreferredWidth(50);
		
		
		jTableEfile.getTableHeader().setReorderingAllowed(false);
		jTableEfile.getTableHeader().setPreferredSize(new Dimension(775, 22));
		
		jTableEfile.getTableHeader().setForeground(Color.WHITE);
		jTableEfile.getTableHeader().setFont(
				CCTNSAPP.getFontPreferences().getTableHeaderFont());
		jTableEfile.getTableHeader().setBackground(tableHeaderBackGroungColor);

		// Ends any edit when focus leaves the table, so typed values reach the model.
		jTableEfile.putClientProperty("terminateEditOnFocusLost",
				Boolean.TRUE);

		jTableEfile.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		// Only the file-name column gets the link renderer; the other columns use the table's
		// default renderers.
		jTableEfile.getColumnModel().getColumn(1)
				.setCellRenderer(new ButtonRenderer1());

		jTableEfile.changeSelection(jTableEfile.getSelectedRow(), jTableEfile.getSelectedColumn(),
				false, false);

		// The table's scroll pane is added to the null-layout panel before the titled frame; Swing
		// paints earlier-added children on top, so the table shows over the frame that surrounds
		// it from y 500 to 690.
		JScrollPane jScrollPaneEFile = new JScrollPane(jTableEfile,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		jScrollPaneEFile.setBounds(150, 529, 695, 135);
		approvalDeadBodyTabPanel[1].add(jScrollPaneEFile,null);


		JPanel fileUploadPanel = new JPanel();

		TitledBorder fileUploadBorderPanel = BorderFactory
				.createTitledBorder(resourceBundal
						.getString("Upload_Photographs"));
		fileUploadBorderPanel.setTitleJustification(TitledBorder.LEFT);
		fileUploadPanel.setBackground(Color.white.brighter());
		fileUploadPanel.setBorder(fileUploadBorderPanel);
		fileUploadPanel.setBounds(7, 500, 983, 190);
		fileUploadPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());

		approvalDeadBodyTabPanel[1].add(fileUploadPanel);
		
	
		// a single click on the file name opens the uploaded file
		jTableEfile.addMouseListener(new MouseAdapter() {
			// A single click on column 1 opens that row's file: the row index goes straight into
			// othersSearchResultdto's file list, which lines up because rows were added in list
			// order and the table has no sorter. The serial number, its column name and fixed
			// table and blob column names go to GenericRegistrationBo; any exception is printed
			// and the click ends.
			public void mouseClicked(MouseEvent e) {
				int row = jTableEfile.getSelectedRow();
				
				if (e.getClickCount() == 1
						&& jTableEfile.getSelectedColumn() == 1) {

					OthersSearchResultdto.EFile eFile = othersSearchResultdto.getFileList().get(row);
					try {
						UploadedFileDto uploadedFile = new UploadedFileDto();
						uploadedFile.setFileSerialNumber(eFile.getSerialNum());
						uploadedFile.setFileSerialColumn(eFile.getColumnName());
						uploadedFile.setTableName("t_deadbody_files");
						uploadedFile.setUploadedFileColumn("uploaded_file");
						new GenericRegistrationBo().getUploadedFile(uploadedFile);

					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}
		});

	}

	/**
	 * Renders the upload table's delete column: each call builds a new button with the delete icon
	 * when the cell holds a value and returns null for an empty cell. Saved rows leave column 6
	 * empty, while rows from the Add button hold a JButton there, so the icon shows on new rows.
	 */
	public class DeleteButtonRendererUpdated extends JButton implements
			TableCellRenderer {
		private Image deleteIcon = Toolkit.getDefaultToolkit().getImage(
				this.getClass().getResource("/image/delete.gif"));

		public DeleteButtonRendererUpdated() {

			setOpaque(true);
		}
		@Override
		public Component getTableCellRendererComponent(final JTable acttable,
				final Object value, boolean isSelected, final boolean hasFocus,
				final int row, final int column) {
			final JButton delbutton = new JButton(new ImageIcon(deleteIcon));
			Component comp = null;
			if (value != null) {
				comp = delbutton;
			}
			return comp;
		}
	}
	/**
	 * This method is to create the Action Taken details Panel
	 * 
	 */
	public void approvalCreateActionTaken(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum, final JTextArea messageArea) {
		// Builds the Action Taken sub-tab on approvalDeadBodyTabPanel[2] in two columns of rows,
		// pre-filled from the DTO fields. Before calling, approvalDeadBodyTabPanel needs at least
		// three slots, and approvalDeadBodyTabPane, resourceBundal, jalvoviaOfflineValidation and the
		// three UnidentifiedDeadBodyBaseDto fields must be set. The label-name array needs at
		// least 21 entries because indexes 1 to 20 are filled; slot 0 stays unused. Every Y/N flag
		// is read with flag.equalsIgnoreCase, so a null flag throws a NullPointerException. The
		// only null-tolerant check is the cause-of-death one near the end.
		approvalActionTakenInfoLabels = new JLabel[approvalApprovalActionTakenInfoLabelNames.length];
		// Both arrays have one slot per key in approvalApprovalActionTakenInfoLabelNames; the
		// loops fill slots 1 to 20, and listeners later index slots 9, 18, 19 and 20 directly.
		approvalActionTakenInfoTextField = new JTextField[approvalApprovalActionTakenInfoLabelNames.length];
		// Address Panels

		approvalDeadbodyAddressPanel = new JPanel();
		approvalDeadbodyAddressPanel.setLayout(null);

		approvalDeadbodyAddressPanel.setBorder(new MotifBorders.BevelBorder(
				rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalDeadbodyAddressPanel.setBounds(0, 1, width, 500);
		approvalDeadbodyAddressPanel.setBackground(Color.WHITE);
		approvalDeadbodyPresentAddressPanel = new JPanel();
		approvalDeadbodyPresentAddressPanel.setLayout(null);
		approvalDeadbodyPermanentAddressPanel = new JPanel();
		approvalDeadbodyPermanentAddressPanel.setLayout(null);
		approvalDeadbodyPresentAddressPanel.setBounds(4, 15, 980, 160);
		approvalDeadbodyPermanentAddressPanel.setBounds(4, 18, 980, 145);
		approvalDeadbodyPermanentAddressPanel.setBackground(Color.WHITE);

		// All detail areas exist before the row loop because a Yes/No row can lock the area that
		// the following row configures; for example row 1 makes postmortemDetailsArea read-only on
		// flag N before row 2 places it.
		viceraDetailsTextArea = new JTextArea();
		postmortemDetailsArea =  new JTextArea();
		skullpreservedDetailTextArea =  new JTextArea();
		disposedDetailsTextArea = new JTextArea();
		reportDetailsTextArea = new JTextArea();
		dnaCollectedDetailsTextArea = new JTextArea();
		actionTakenFingerPreservedArea = new JTextArea();
		
		// Runs once for slot 2 with a 900 by 550 preferred size; this becomes the second tab
		// because the physical builder added its tab first.
		for (int tabIndex = 2; tabIndex < 3; tabIndex++) {					
			approvalDeadBodyTabPanel[tabIndex] = new JPanel();
			approvalDeadBodyTabPanel[tabIndex].setBackground(Color.WHITE);
			approvalDeadBodyTabPanel[tabIndex].setLayout(null);
			approvalDeadBodyTabPanel[tabIndex].setPreferredSize(new Dimension(
					900, 550));
			JScrollPane tabScrollPane = new JScrollPane(
					approvalDeadBodyTabPanel[tabIndex],
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			tabScrollPane.setBounds(0, 0, 900, 450);
			approvalDeadBodyTabPane.addTab(
					resourceBundal.getString(approvalDeadbodySubTabPanelNames[tabIndex]),
					tabScrollPane);
		}

		// Left column: each caption and field starts at y = 23 * index, and the branches add 0,
		// 30, 60, 90 or 120 to clear the 50-pixel detail areas. Example: the postmortem area at
		// row 2 spans y 46 to 96, so row 3 sits at 69 + 30 = 99.
		for (int infoIndex = 1; infoIndex < 11; infoIndex++) {

			approvalActionTakenInfoLabels[infoIndex] = new JLabel(
					resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[infoIndex]));
			approvalActionTakenInfoLabels[infoIndex]
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalActionTakenInfoTextField[infoIndex] = new JTextField();
			approvalActionTakenInfoTextField[infoIndex].setBounds(210,
					(23 * (infoIndex)), 150, 20);
			approvalActionTakenInfoLabels[infoIndex].setBackground(Color.white);
			approvalActionTakenInfoLabels[infoIndex].setBounds(10,
					(23 * (infoIndex)), 250, 20);//x axes,y axex ,width, height
			// Unlike the physical tab, these radio buttons are left enabled, so the user can
			// change answers and the listeners at the end of this method react.
			if (infoIndex == 1) {
				approvalActionTakenInfoTextField[infoIndex].hide();

				approvalPostmortemYesRadioButton = new JRadioButton();
				approvalPostmortemNoRadioButton = new JRadioButton();

				approvalPostmortemYesRadioButton.setBackground(Color.white);
				approvalPostmortemYesRadioButton.setBounds(210,
						(23 * (infoIndex)), 18, 18);

				approvalPostmortemNoRadioButton.setBackground(Color.white);
				approvalPostmortemNoRadioButton.setBounds(250,
						(23 * (infoIndex)), 18, 18);

				approvalPostmortemNoRadioButton.setSelected(false);

				approvalDeadBodyTabPanel[2]
						.add(approvalPostmortemNoRadioButton);
				approvalDeadBodyTabPanel[2]
						.add(approvalPostmortemYesRadioButton);

				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(approvalPostmortemYesRadioButton);
				buttonGroup.add(approvalPostmortemNoRadioButton);

				// Captions sit 20 pixels right of their buttons: Yes at x 230 beside the button at
				// 210, No at x 270 beside the button at 250.
				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(230, (23 * (infoIndex)), 100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(270, (23 * (infoIndex)), 100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);
		
				
				//set default value if provided
				String postmortem = unidentifiedDeadBodyActionTakenBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherPostmortemDone();
				// This is the one action-tab flag taken from
				// unidentifiedDeadBodyActionTakenBaseDto; the others come from
				// unidentifiedDeadBodyPhyBaseDto. N also locks the details area; Y selects Yes and
				// leaves the area at its default editable state.
				if(postmortem.equalsIgnoreCase("N"))
				{
					approvalPostmortemNoRadioButton.setSelected(true);
					postmortemDetailsArea.setEditable(false);
				}
				if(postmortem.equalsIgnoreCase("Y"))
					approvalPostmortemYesRadioButton.setSelected(true);
			}

			if (infoIndex == 2) {
				approvalActionTakenInfoTextField[infoIndex].hide();

				postmortemDetailsArea
						.setLineWrap(true);
				postmortemDetailsArea
						.setWrapStyleWord(true);
				JScrollPane provideDetails1AreaScrollPane = new JScrollPane(
						postmortemDetailsArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails1AreaScrollPane.setBounds(210,
						(23 * (infoIndex)), 190, 50);
				approvalDeadBodyTabPanel[2]
						.add(provideDetails1AreaScrollPane);
				// setDocument drops any existing text, so the LimitedDocument goes in before
				// setText; reversing the two would lose the loaded details. The details text comes
				// from the method's DTO argument, not from a field.
				postmortemDetailsArea
						.setDocument(new LimitedDocument(200, messageArea));
				
				//set default value if provided
				postmortemDetailsArea.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherPostmortemDoneProvideDetailsIfYes());
				postmortemDetailsArea.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
			}

			if (infoIndex == 3) {
				approvalActionTakenInfoLabels[infoIndex].setBounds(10,
						(23 * (infoIndex)) + 30, 250, 20);//x axes,y axex ,width, height
				approvalActionTakenInfoTextField[infoIndex].setBounds(210,
						(23 * (infoIndex)) + 30, 150, 20);

				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[infoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[infoIndex]);

			}

			if (infoIndex == 3) {
				approvalActionTakenInfoTextField[infoIndex].hide();

				visceraYesRadioButton = new JRadioButton();
				visceraNoRadioButton = new JRadioButton();

				visceraYesRadioButton.setBackground(Color.white);
				visceraYesRadioButton.setBounds(210,
						(23 * (infoIndex)) + 30, 18, 18);

				visceraNoRadioButton.setBackground(Color.white);
				visceraNoRadioButton.setBounds(250,
						(23 * (infoIndex)) + 30, 18, 18);

				visceraNoRadioButton.setSelected(false);

				approvalDeadBodyTabPanel[2].add(visceraNoRadioButton);
				approvalDeadBodyTabPanel[2].add(visceraYesRadioButton);

				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(visceraYesRadioButton);
				buttonGroup.add(visceraNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(230, (23 * (infoIndex)) + 30, 100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(270, (23 * (infoIndex)) + 30, 100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);
				
				//set default value if provided
				String vis = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsViscers();
				// From here on Y/N values come from the checklist DTO's UnnaturalDeathDetailDto; a
				// value other than Y or N selects neither button and leaves the details area
				// editable.
				if(vis.equalsIgnoreCase("N"))
				{
					visceraNoRadioButton.setSelected(true);
					viceraDetailsTextArea.setEditable(false);
				}
				if(vis.equalsIgnoreCase("Y"))
					visceraYesRadioButton.setSelected(true);
				
			}

			if (infoIndex == 4) {
				approvalActionTakenInfoLabels[infoIndex].setBounds(10,
						(23 * (infoIndex)) + 30, 250, 20);//x axes,y axex ,width, height
				approvalActionTakenInfoTextField[infoIndex].setBounds(210,
						(23 * (infoIndex)) + 30, 150, 20);

				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[infoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[infoIndex]);
			}
			if (infoIndex == 4) {
				approvalActionTakenInfoTextField[infoIndex].hide();

				viceraDetailsTextArea.setLineWrap(true);
				viceraDetailsTextArea.setWrapStyleWord(true);
				JScrollPane provideDetails2AreaScrollPane = new JScrollPane(
						viceraDetailsTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails2AreaScrollPane.setBounds(210,
						(23 * (infoIndex)) + 30, 190, 50);
				approvalDeadBodyTabPanel[2]
						.add(provideDetails2AreaScrollPane);
				viceraDetailsTextArea
						.setDocument(new LimitedDocument(500, messageArea));
				
				//set default value if provided
				viceraDetailsTextArea.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getViscersDetails());
				viceraDetailsTextArea.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
			}

			// Report-received row uses offset 60: the viscera area at row 4 spans y 122 to 172,
			// and row 5 lands at 115 + 60 = 175.
			if (infoIndex == 5) {
				approvalActionTakenInfoTextField[infoIndex].hide();

				approvalReportYesRadioButton = new JRadioButton();
				approvalReportNoRadioButton = new JRadioButton();

				approvalReportYesRadioButton.setBackground(Color.white);
				approvalReportYesRadioButton.setBounds(210,
						(23 * (infoIndex)) + 60, 18, 18);

				approvalReportNoRadioButton.setBackground(Color.white);
				approvalReportNoRadioButton.setBounds(250,
						(23 * (infoIndex)) + 60, 18, 18);

				approvalReportNoRadioButton.setSelected(false);

				approvalDeadBodyTabPanel[2].add(approvalReportNoRadioButton);
				approvalDeadBodyTabPanel[2].add(approvalReportYesRadioButton);

				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(approvalReportYesRadioButton);
				buttonGroup.add(approvalReportNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(230, (23 * (infoIndex)) + 60, 100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(270, (23 * (infoIndex)) + 60, 100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);

			//set default value if provided
				String reportRec = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getReportReceived();
				// Flag N also locks reportDetailsTextArea, which row 6 places next.
				if(reportRec.equalsIgnoreCase("N"))
				{
					approvalReportNoRadioButton.setSelected(true);
					reportDetailsTextArea.setEditable(false);
				}
				if(reportRec.equalsIgnoreCase("Y"))
					approvalReportYesRadioButton.setSelected(true);
			
			}

			if (infoIndex == 5) {
				approvalActionTakenInfoLabels[infoIndex].setBounds(10,
						(23 * (infoIndex)) + 60, 250, 20);//x axes,y axex ,width, height
				approvalActionTakenInfoTextField[infoIndex].setBounds(210,
						(23 * (infoIndex)) + 60, 150, 20);

				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[infoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[infoIndex]);
			}
			if (infoIndex == 6) {
				approvalActionTakenInfoLabels[infoIndex].setBounds(10,
						(23 * (infoIndex)) + 60, 250, 20);//x axes,y axex ,width, height
				approvalActionTakenInfoTextField[infoIndex].setBounds(210,
						(23 * (infoIndex)) + 60, 150, 20);

				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[infoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[infoIndex]);
			}
			if (infoIndex == 6) {
				approvalActionTakenInfoTextField[infoIndex].hide();

				reportDetailsTextArea.setLineWrap(true);
				reportDetailsTextArea.setWrapStyleWord(true);
				JScrollPane provideDetails3AreaScrollPane = new JScrollPane(
						reportDetailsTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails3AreaScrollPane.setBounds(210,
						(23 * (infoIndex)) + 60, 190, 50);
				approvalDeadBodyTabPanel[2]
						.add(provideDetails3AreaScrollPane);
				reportDetailsTextArea
						.setDocument(new LimitedDocument(500, messageArea));
				
				//set default value if provided
				reportDetailsTextArea.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getRepostReceivedDetails());
				reportDetailsTextArea.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
			}

			// Offset 90 puts row 7 at 161 + 90 = 251, clear of the report area at row 6, which
			// spans 198 to 248.
			if (infoIndex == 7) {
				approvalActionTakenInfoLabels[infoIndex].setBounds(10,
						(23 * (infoIndex)) + 90, 250, 20);//x axes,y axex ,width, height
				approvalActionTakenInfoTextField[infoIndex].setBounds(210,
						(23 * (infoIndex)) + 90, 150, 20);

				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[infoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[infoIndex]);
			}

			if (infoIndex == 7) {
				approvalActionTakenInfoTextField[infoIndex].hide();

				approvalDisposedYesRadioButton = new JRadioButton();
				approvalDisposedNoRadioButton = new JRadioButton();

				approvalDisposedYesRadioButton.setBackground(Color.white);
				approvalDisposedYesRadioButton.setBounds(210,
						(23 * (infoIndex)) + 90, 18, 18);

				approvalDisposedNoRadioButton.setBackground(Color.white);
				approvalDisposedNoRadioButton.setBounds(250,
						(23 * (infoIndex)) + 90, 18, 18);

				approvalDisposedNoRadioButton.setSelected(false);

				approvalDeadBodyTabPanel[2]
						.add(approvalDisposedNoRadioButton);
				approvalDeadBodyTabPanel[2]
						.add(approvalDisposedYesRadioButton);

				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(approvalDisposedYesRadioButton);
				buttonGroup.add(approvalDisposedNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(230, (23 * (infoIndex)) + 90, 100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(270, (23 * (infoIndex)) + 90, 100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);
			
			//set default value if provided
				String bodyDispose = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsBodyDisposed();
				if(bodyDispose.equalsIgnoreCase("N"))
				{
					approvalDisposedNoRadioButton.setSelected(true);
					disposedDetailsTextArea.setEditable(false);
				}
				if(bodyDispose.equalsIgnoreCase("Y"))
					approvalDisposedYesRadioButton.setSelected(true);
			
			}

			if (infoIndex == 8) {
				approvalActionTakenInfoLabels[infoIndex].setBounds(10,
						(23 * (infoIndex)) + 90, 250, 20);//x axes,y axex ,width, height
				approvalActionTakenInfoTextField[infoIndex].setBounds(210,
						(23 * (infoIndex)) + 90, 150, 20);

				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[infoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[infoIndex]);
			}
			if (infoIndex == 8) {
				approvalActionTakenInfoTextField[infoIndex].hide();

				disposedDetailsTextArea.setLineWrap(true);
				disposedDetailsTextArea.setWrapStyleWord(true);
				JScrollPane provideDetails4AreaScrollPane = new JScrollPane(
						disposedDetailsTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails4AreaScrollPane.setBounds(210,
						(23 * (infoIndex)) + 90, 190, 50);
				approvalDeadBodyTabPanel[2]
						.add(provideDetails4AreaScrollPane);
				disposedDetailsTextArea
						.setDocument(new LimitedDocument(500, messageArea));
				
				//set default value if provided
				disposedDetailsTextArea.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getBodyDisposedDetails());
				disposedDetailsTextArea.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
			}

			// Offset 120 puts row 9 at 327, below the disposed area at row 8 (274 to 324). Row 10
			// hides its field and keeps only its caption, at y 350.
			if (infoIndex == 9 || infoIndex == 10) {
				approvalActionTakenInfoLabels[infoIndex].setBounds(10,
						(23 * (infoIndex)) + 120, 250, 20);//x axes,y axex ,width, height
				approvalActionTakenInfoTextField[infoIndex].setBounds(210,
						(23 * (infoIndex)) + 120, 150, 20);

				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[infoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[infoIndex]);
			}
			if (infoIndex == 10) {
				approvalActionTakenInfoTextField[infoIndex].hide();
			}
			// The disposal date field is read-only; its text is set here from the DTO argument and
			// afterwards by the calendar button listener.
			if (infoIndex == 9) {
				approvalActionTakenInfoTextField[infoIndex]
						.setEditable(false);
				disposalDateButton = new JButton(
						new ImageIcon(calenderIcon));
				disposalDateButton.setBounds(365, (23 * (infoIndex) + 120),
						20, 20);
				disposalDateButton.setBackground(Color.white);
				approvalDeadBodyTabPanel[2].add(disposalDateButton);
				
				//set default value if provided
				approvalActionTakenInfoTextField[infoIndex].setText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getDisposalDate()));
				approvalActionTakenInfoTextField[infoIndex].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());

			}

			// Every row is added again after its branch; adding a component already in this
			// container removes and re-adds it, so rows added inside branches are not duplicated.
			approvalDeadBodyTabPanel[2]
					.add(approvalActionTakenInfoLabels[infoIndex]);
			approvalDeadBodyTabPanel[2]
					.add(approvalActionTakenInfoTextField[infoIndex]);

		}  
		
		// Builds the upload table on slot 2 before the file lists exist; those lists are read only
		// by handlers that run after this method returns.
		initDocTable(unidentifiedFileDownloadDto, messageArea);
		
		// Start empty: saved rows get no slots, so slot i matches table row fileCount + i.
		sanctionOrderFileList =  new ArrayList();
		sanctionOrderUploadFileDirList =  new ArrayList();
		
		// Replaces the file-type map initDocTable loaded; the save loop maps type names back to
		// codes with this instance.
		fileMap = new JalvoviaGenericUtilityDao().getFileType();
		
		
		
		final JButton otherDetailsUploadPlusButton = new JButton(
				resourceBundal.getString("Unidetified_Add"));
		otherDetailsUploadPlusButton.setActionCommand("addRow");
		otherDetailsUploadPlusButton.setBorder(buttonBorder);
		otherDetailsUploadPlusButton.setBackground(buttonBackGround);
		otherDetailsUploadPlusButton.setForeground(foreGround);
		otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		otherDetailsUploadPlusButton.setBounds(750, 386, 80, 25);
		approvalDeadBodyTabPanel[2].add(otherDetailsUploadPlusButton);
		otherDetailsUploadPlusButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// Add row: installs the delete renderer and editor on column 6, appends a null
				// file and directory slot, and adds a row with a serial, an empty name, a JButton
				// in column 2 so the Browse renderer shows, empty type, sub-type and description,
				// and a JButton for the delete icon. A null is also appended to the DTO's
				// table-model list so it stays as long as the table, which the browse and delete
				// handlers rely on.
				approvalUidbOtherInfoIDNoTable
						.getColumnModel()
						.getColumn(6)
						.setCellRenderer(
								new DeleteButtonRendererUpdated());
				
				approvalUidbOtherInfoIDNoTable
				.getColumnModel()
				.getColumn(6)
				.setCellEditor(
						new DeleteButtonEditorUpdated(
								new JCheckBox(), approvalUidbOtherInfoIDNoTable,FileuploadTableModel));
				
				sanctionOrderFileList.add(file);
				sanctionOrderUploadFileDirList.add(file);
				approvalUidbOtherInfoIDNoTable.requestFocus();
				approvalUidbOtherInfoIDNoTable
						.changeSelection(
								approvalUidbOtherInfoIDNoTable
										.getSelectedRow(), 3, false,
								false);
				
				cmbFileType.setEditable(false);
				
				// Serial is the view row count plus one; with three rows present the new row gets
				// 4.
				FileuploadTableModel.addRow(new Object[] {
						approvalUidbOtherInfoIDNoTable.getRowCount() + 1, "",
						new JButton(), null, null, null,
						new JButton() });
				
				unidentifiedFileDownloadDto.getTableModelDtoList().add(null);
			}
		});
		
		// fileCount is taken here from the DTO list before any Add click; later clicks grow that
		// list, but fileCount keeps the saved count.
		List<TableModelDto> fileList = unidentifiedFileDownloadDto
				.getTableModelDtoList();
		fileCount = fileList.size();

		Iterator<TableModelDto> fileListItr = fileList.iterator();
		while (fileListItr.hasNext()) {
			TableModelDto tableModelDto = fileListItr.next();
			// Saved rows map ColumnOneName to the file name, ColumnTwoName to type,
			// ColumnThreeName to sub-type and ColumnFourName to description; column 2 is null so
			// no Browse button appears, and column 6 is left empty so no delete icon appears.
			FileuploadTableModel
					.addRow(new Object[] {
							approvalUidbOtherInfoIDNoTable.getRowCount()
									+ 1, tableModelDto.getColumnOneName(),
							null, tableModelDto.getColumnTwoName(),
							tableModelDto.getColumnThreeName(),
							tableModelDto.getColumnFourName() });

		}

		// rowNo restarts at 1 so the right column starts at y 23 beside row 1; captions are
		// wrapped in html so long text can wrap inside their bounds.
		int rowNo = 1;
		for (int extraInfoIndex = 11; extraInfoIndex < 21; extraInfoIndex++) {
			approvalActionTakenInfoLabels[extraInfoIndex] = new JLabel(
					("<html><body>" + resourceBundal
							.getString(approvalApprovalActionTakenInfoLabelNames[extraInfoIndex]))
							+ "</body></html>");
			approvalActionTakenInfoLabels[extraInfoIndex]
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Right-column fields default to x 780 and captions to x 420 with 400 pixels of width;
			// several branches below override these.
			approvalActionTakenInfoTextField[extraInfoIndex] = new JTextField();
			approvalActionTakenInfoTextField[extraInfoIndex].setBounds(780,
					(23 * (rowNo)), 150, 20);
			approvalActionTakenInfoLabels[extraInfoIndex].setBackground(Color.white);
			approvalActionTakenInfoLabels[extraInfoIndex].setBounds(420,
					(23 * (rowNo)), 400, 20);//left space,top space, range left right, range top-down 
			// Right-column offsets follow the left column's idea: rows 11 and 12 add 0, 13 and 14
			// add 30, 15 and 16 add 60, and 17 to 20 add 90. Example: the skull area at row 12
			// spans y 46 to 96, so row 13 sits at 69 + 30 = 99.
			if (extraInfoIndex == 11) {
				approvalActionTakenInfoTextField[extraInfoIndex].hide();

				approvalSkullYesRadioButton = new JRadioButton();
				approvalSkullNoRadioButton = new JRadioButton();

				approvalSkullYesRadioButton.setBackground(Color.white);
				approvalSkullYesRadioButton.setBounds(780,
						(23 * (rowNo)), 18, 18);

				approvalSkullNoRadioButton.setBackground(Color.white);
				approvalSkullNoRadioButton.setBounds(820,
						(23 * (rowNo)), 18, 18);

				approvalSkullNoRadioButton.setSelected(false);

				approvalDeadBodyTabPanel[2].add(approvalSkullNoRadioButton);
				approvalDeadBodyTabPanel[2].add(approvalSkullYesRadioButton);

				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(approvalSkullYesRadioButton);
				buttonGroup.add(approvalSkullNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(800, (23 * (rowNo)), 100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(840, (23 * (rowNo)), 100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);
			
				
				//set default value if provided
				String skull = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsSkullPreserved();
				// Skull flag N also locks skullpreservedDetailTextArea, which row 12 places next.
				if(skull.equalsIgnoreCase("N"))
				{
					approvalSkullNoRadioButton.setSelected(true);
					skullpreservedDetailTextArea.setEditable(false);
				}
				if(skull.equalsIgnoreCase("Y"))
					approvalSkullYesRadioButton.setSelected(true);
			}

			if (extraInfoIndex == 12) {
				approvalActionTakenInfoTextField[extraInfoIndex].hide();

				skullpreservedDetailTextArea
						.setLineWrap(true);
				skullpreservedDetailTextArea
						.setWrapStyleWord(true);
				JScrollPane provideDetails6AreaScrollPane = new JScrollPane(
						skullpreservedDetailTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails6AreaScrollPane.setBounds(780,
						(23 * (rowNo)), 190, 50);
				approvalDeadBodyTabPanel[2]
						.add(provideDetails6AreaScrollPane);
				
				skullpreservedDetailTextArea
						.setDocument(new LimitedDocument(500, messageArea));
				
				//set default value if provided
				skullpreservedDetailTextArea.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getSkullPreservedDetail());
				skullpreservedDetailTextArea.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
			}

			if (extraInfoIndex == 13) {
				approvalActionTakenInfoTextField[extraInfoIndex].setBounds(790,
						(23 * (rowNo)) + 30, 150, 20);
				approvalActionTakenInfoLabels[extraInfoIndex].setBounds(420,
						(23 * (rowNo)) + 30, 400, 20);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[extraInfoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[extraInfoIndex]);
			}

			if (extraInfoIndex == 13) {
				approvalActionTakenInfoTextField[extraInfoIndex]
						.hide();
				approvalDnaYesRadioButton = new JRadioButton();
				approvalDnaNoRadioButton = new JRadioButton();

				approvalDnaYesRadioButton.setBackground(Color.white);
				approvalDnaYesRadioButton.setBounds(780,
						(23 * (rowNo)) + 30, 18, 18);

				approvalDnaNoRadioButton.setBackground(Color.white);
				approvalDnaNoRadioButton.setBounds(820,
						(23 * (rowNo)) + 30, 18, 18);

				approvalDnaNoRadioButton.setSelected(false);

				approvalDeadBodyTabPanel[2].add(approvalDnaNoRadioButton);
				approvalDeadBodyTabPanel[2].add(approvalDnaYesRadioButton);

				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(approvalDnaYesRadioButton);
				buttonGroup.add(approvalDnaNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(800, (23 * (rowNo)) + 30, 100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(840, (23 * (rowNo)) + 30, 100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);
		
				
			
				//set default value if provided
					String dna = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsDNAFSLExamination();
					// DNA flag N locks dnaCollectedDetailsTextArea before row 14 places it.
					if(dna.equalsIgnoreCase("N"))
					{
						approvalDnaNoRadioButton.setSelected(true);
						dnaCollectedDetailsTextArea.setEditable(false);
					}
					if(dna.equalsIgnoreCase("Y"))
						approvalDnaYesRadioButton.setSelected(true);
				
					   
				// The DNA caption is then moved to a fixed y of 100 and made 30 pixels tall,
				// overriding the computed position and giving the html caption room for a second
				// line.
				approvalActionTakenInfoLabels[extraInfoIndex].setBounds(420,
						100, 330, 30);
			
			}

			if (extraInfoIndex == 14) {
				approvalActionTakenInfoTextField[extraInfoIndex].setBounds(780,
						(23 * (rowNo)) + 30, 150, 20);
				approvalActionTakenInfoLabels[extraInfoIndex].setBounds(420,
						(23 * (rowNo)) + 30, 400, 20);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[extraInfoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[extraInfoIndex]);
			}
			if (extraInfoIndex == 14) {
				// The row 14 caption is likewise fixed at y 125 and 30 pixels tall.
				approvalActionTakenInfoLabels[extraInfoIndex].setBounds(420,
						125, 250, 30);
				approvalActionTakenInfoTextField[extraInfoIndex].hide();

				dnaCollectedDetailsTextArea
						.setLineWrap(true);
				dnaCollectedDetailsTextArea
						.setWrapStyleWord(true);
				JScrollPane provideDetails7AreaScrollPane = new JScrollPane(
						dnaCollectedDetailsTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails7AreaScrollPane.setBounds(780,
						(23 * (rowNo)) + 30, 190, 50);
				approvalDeadBodyTabPanel[2]
						.add(provideDetails7AreaScrollPane);
				dnaCollectedDetailsTextArea
						.setDocument(new LimitedDocument(500, messageArea));
				//set default value if provided
				dnaCollectedDetailsTextArea.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getDnafslExamDeatils());
				dnaCollectedDetailsTextArea.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
			}

			if (extraInfoIndex == 15) {
				approvalActionTakenInfoTextField[extraInfoIndex].setBounds(780,
						(23 * (rowNo)) + 60, 150, 20);
				approvalActionTakenInfoLabels[extraInfoIndex].setBounds(420,
						(23 * (rowNo)) + 60, 400, 20);
				
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[extraInfoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[extraInfoIndex]);
				
				approvalActionTakenInfoLabels[extraInfoIndex].setVisible(false);
				
			}

			// Finger-tips rows 15 and 16 are built but hidden: caption, radio buttons, Yes/No
			// captions and the details scroll pane are all made invisible. These buttons replace
			// the physical tab's finger-tips pair in the shared fields, and the save reads this
			// Yes button's state.
			if (extraInfoIndex == 15) {
				approvalActionTakenInfoTextField[extraInfoIndex].hide();
				approvalFingerTipsYesRadioButton = new JRadioButton();
				approvalFingerTipsYesRadioButton.setVisible(false);
				approvalFingerTipsNoRadioButton = new JRadioButton();
				approvalFingerTipsNoRadioButton.setVisible(false);

				approvalFingerTipsYesRadioButton.setBackground(Color.white);
				approvalFingerTipsYesRadioButton.setBounds(780,
						(23 * (rowNo)) + 60, 18, 18);

				approvalDeadBodyTabPanel[2]
						.add(approvalFingerTipsYesRadioButton);

				approvalFingerTipsNoRadioButton.setBackground(Color.white);
				approvalFingerTipsNoRadioButton.setBounds(820,
						(23 * (rowNo)) + 60, 18, 18);

				approvalFingerTipsNoRadioButton.setSelected(false);

				approvalDeadBodyTabPanel[2]
						.add(approvalFingerTipsNoRadioButton);
				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(approvalFingerTipsYesRadioButton);
				buttonGroup.add(approvalFingerTipsNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(800, (23 * (rowNo)) + 60, 100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);
				yesLabel.setVisible(false);
				
				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(840, (23 * (rowNo)) + 60, 100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);
				noLabel.setVisible(false);
				
			//set default value if provided
				String fingerTips = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getFingerTipsPreserved();
				// The literal is the receiver here, so a null flag leaves both hidden buttons
				// clear instead of throwing.
				if("N".equalsIgnoreCase(fingerTips))
				{
					approvalFingerTipsNoRadioButton.setSelected(true);
					actionTakenFingerPreservedArea.setEditable(false);
				}
				if("Y".equalsIgnoreCase(fingerTips))
					approvalFingerTipsYesRadioButton.setSelected(true);
			
			}

			if (extraInfoIndex == 16) {
				approvalActionTakenInfoTextField[extraInfoIndex].setBounds(780,
						(23 * (rowNo)) + 60, 150, 20);
				approvalActionTakenInfoLabels[extraInfoIndex].setBounds(420,
						(23 * (rowNo)) + 60, 400, 20);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[extraInfoIndex]);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[extraInfoIndex]);
				approvalActionTakenInfoLabels[extraInfoIndex].setVisible(false);
			}

			if (extraInfoIndex == 16) {
				approvalActionTakenInfoTextField[extraInfoIndex].hide();

				actionTakenFingerPreservedArea.setLineWrap(true);
				actionTakenFingerPreservedArea.setWrapStyleWord(true);
				JScrollPane provideDetails8AreaScrollPane = new JScrollPane(
						actionTakenFingerPreservedArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails8AreaScrollPane.setBounds(780,
						(23 * (rowNo)) + 60, 190, 50);
				approvalDeadBodyTabPanel[2]
						.add(provideDetails8AreaScrollPane);
				actionTakenFingerPreservedArea
						.setDocument(new LimitedDocument(500, messageArea));
				
				//set default value if provided
				actionTakenFingerPreservedArea.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getFingerTipsPreservedDetails());
				actionTakenFingerPreservedArea.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				provideDetails8AreaScrollPane.setVisible(false);
			}

			if (extraInfoIndex == 17 || extraInfoIndex == 18
					|| extraInfoIndex == 19 || extraInfoIndex == 20) {
				approvalActionTakenInfoTextField[extraInfoIndex].setBounds(780,
						(23 * (rowNo)) + 90, 150, 20);
				approvalActionTakenInfoLabels[extraInfoIndex].setBounds(420,
						(23 * (rowNo)) + 90, 400, 20);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[extraInfoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[extraInfoIndex]);
			}

			if (extraInfoIndex == 17) {
				approvalActionTakenInfoTextField[extraInfoIndex].hide();

				approvalSkeletonYesRadioButton = new JRadioButton();
				approvalSkeletonNoRadioButton = new JRadioButton();

				approvalSkeletonYesRadioButton.setBackground(Color.white);
				approvalSkeletonYesRadioButton.setBounds(780,
						(23 * (rowNo)) + 90, 18, 18);

				approvalSkeletonNoRadioButton.setBackground(Color.white);
				approvalSkeletonNoRadioButton.setBounds(820,
						(23 * (rowNo)) + 90, 18, 18);

				approvalSkeletonNoRadioButton.setSelected(false);

				approvalDeadBodyTabPanel[2]
						.add(approvalSkeletonNoRadioButton);
				approvalDeadBodyTabPanel[2]
						.add(approvalSkeletonYesRadioButton);

				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(approvalSkeletonYesRadioButton);
				buttonGroup.add(approvalSkeletonNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(800, (23 * (rowNo)) + 90, 100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(840, (23 * (rowNo)) + 90, 100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);

			//set default value if provided
				String skelton = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsHistoPath();
				// Only the skeleton pair is set here; the gender, age and cause inputs get their
				// values in rows 18 to 20 and the block after the loop.
				if("N".equalsIgnoreCase(skelton))
				{
					approvalSkeletonNoRadioButton.setSelected(true);
				}
				if("Y".equalsIgnoreCase(skelton))
					approvalSkeletonYesRadioButton.setSelected(true);
			
			}

			if (extraInfoIndex == 18) {
				
				// Gender combo takes row 18's place: the select placeholder is added first, then
				// each gender name in map order. The second setRenderer replaces the first, so
				// tooltips come from the plain list of names.
				genderCombo =  new JComboBox();
				genderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					
				genderyesMap =  jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
				genderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils()
				.getValuesOfMap(genderyesMap), 1));
				
			Iterator gendYesItr = genderyesMap.values().iterator();
			while (gendYesItr.hasNext()) {
				genderCombo.addItem(gendYesItr.next());
			}
				
			ArrayList personalInfoRelationArrayList = new ArrayList(genderyesMap.values());
			genderCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
			
				genderCombo.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				genderCombo.setBackground(Color.WHITE);
				genderCombo.setBounds(780,
						(23 * (rowNo)) + 90, 150, 20);
				genderCombo.setEnabled(false);
				genderCombo.setSelectedIndex(0);
				approvalDeadBodyTabPanel[2].add(genderCombo);
				
				
			//set default value if provided
				String histoPath = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsHistoPath();
				
				// Gender is shown only when the histopathology flag is Y. A stored value that is
				// not one of the items leaves the placeholder selected, since a non-editable
				// JComboBox ignores unknown items, and a stored 0 selects the placeholder
				// explicitly.
				if("Y".equalsIgnoreCase(histoPath)){
					
					if(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getGenderIfYess() != null)
						genderCombo.setSelectedItem(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getGenderIfYess()); 
					String gender = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getGenderIfYess();
					if("0".equalsIgnoreCase(gender)){
						genderCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						}
				}
				
			}

			if (extraInfoIndex == 19) {
				// Age and cause-time fields stay read-only until Skeleton Yes is chosen; with flag
				// Y they show the stored values, otherwise they are blanked.
				approvalActionTakenInfoTextField[extraInfoIndex].setEditable(false);
			//set default value if provided
				String histoPathAge = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsHistoPath();
				if("Y".equalsIgnoreCase(histoPathAge))
				{
					approvalActionTakenInfoTextField[extraInfoIndex].setText(String
							.valueOf(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getAgeIfYes()));
				}
				else{
					approvalActionTakenInfoTextField[extraInfoIndex].setText("");
				}
				
			}

			if (extraInfoIndex == 20) {
				approvalActionTakenInfoTextField[extraInfoIndex].setEditable(false);
				
			//set default value if provided
				String histoPathCause = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsHistoPath();
		
		
				if("Y".equalsIgnoreCase(histoPathCause))
				{
					approvalActionTakenInfoTextField[extraInfoIndex].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseTimeSinceDeathIfYes());
				}
				else{
					approvalActionTakenInfoTextField[extraInfoIndex].setText("");
				}
			}

			approvalDeadBodyTabPanel[2]
					.add(approvalActionTakenInfoLabels[extraInfoIndex]);
			approvalDeadBodyTabPanel[2]
					.add(approvalActionTakenInfoTextField[extraInfoIndex]);
			rowNo++;
		}

		// After the loop rowNo is 11, so the cause-of-death row sits at 23 * 11 + 90 = 343, one
		// row below row 20 at 320.
		causeOfDeathLbl=new JLabel(resourceBundal.getString("Unidentified_Cause_Death"));
		causeOfDeathLbl.setBounds(420,(23 * (rowNo)) + 90, 200, 20);
		approvalDeadBodyTabPanel[2].add(causeOfDeathLbl);
		causeOfDeathLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		causeOfDeathTxtFld=new JTextField();
		causeOfDeathTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		causeOfDeathTxtFld.setBounds(780,(23 * (rowNo)) + 90, 150, 20);
		approvalDeadBodyTabPanel[2].add(causeOfDeathTxtFld);
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(causeOfDeathTxtFld,resourceBundal.getString("Unidentified_Cause_Death"), messageArea);
		causeOfDeathTxtFld.setDocument(new LimitedDocument(200, messageArea));
		causeOfDeathTxtFld.setEditable(false);
		// The field stays read-only and gets text only when the histopathology flag is Y; its
		// tooltip repeats the full text, since the field is 150 pixels wide.
		if("Y".equalsIgnoreCase(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsHistoPath())){
			causeOfDeathTxtFld.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseOfDeathIfYes());
			causeOfDeathTxtFld.setVisible(true);
			causeOfDeathLbl.setVisible(true);
			causeOfDeathTxtFld.setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseOfDeathIfYes());
		}
		
		disposalDateButton
				.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						
						jalvoviaLogger.log(JalvoviaLogger.INFO,
								"Inside disposalDateButton");
						
						// Puts the picked date in field 9; for a non-empty pick it then checks it
						// against the database date and, when dbDatee is set, against the
						// body-found date. Either check returning true clears the field. An
						// exception in either check is logged at DEBUG and leaves its flag false,
						// so the picked date is kept.
						approvalActionTakenInfoTextField[9]
								.setText(new DatePickerCalendar(
										350,
										320,
										true)
										.getPickedDate());
						if (!approvalActionTakenInfoTextField[9]
								.getText().trim().isEmpty()) {
							// Converts textField's text only when textField is set; otherwise
							// dbDatee keeps whatever value it had.
							if (textField!=null&&!"".equalsIgnoreCase(textField.toString())) {
							String dbDate1 = textField.getText();
							dbDatee = JalvoviaFormatUtils
									.getStringSqlDateTimeTT(dbDate1);
						
							
							}
				
							// The reference date for the future-date test is fetched again on
							// every pick.
							String sqlDate = JalvoviaFormatUtils
									.getDateFromDatabase();
							boolean isOk = false;
							boolean dateOk = false;
				
							try {
								isOk = jalvoviaOfflineValidation
										.checkIsFutureDate(
												approvalActionTakenInfoTextField[9]
														.getText(),
												sqlDate,
												resourceBundal.getString("Unidetified_Disposal_Date"));
				
							} catch (Exception ex) {
								jalvoviaLogger.log(
										JalvoviaLogger.DEBUG,
										ex);
							}
				
							try {
								// compareTwoDate runs only when dbDatee holds a non-empty date.
								if ((dbDatee != null) && (!dbDatee.isEmpty())) {
									dateOk = jalvoviaOfflineValidation
											.compareTwoDate(
													dbDatee,
													approvalActionTakenInfoTextField[9]
															.getText(),
													resourceBundal.getString("Unidetified_Disposal_Date"),
													resourceBundal.getString("Msg_Date/Time_of_Body_Found"));
								}
							} catch (Exception ex) {
								jalvoviaLogger.log(
										JalvoviaLogger.DEBUG,
										ex);
							}
				
							if (isOk) {
								approvalActionTakenInfoTextField[9]
										.setText(null);
							}
							
							 if (dateOk) {
								 approvalActionTakenInfoTextField[9].setText(null);
							}
							 
				
						}
					}
				});

		approvalPostmortemNoRadioButton
				.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						jalvoviaLogger.log(JalvoviaLogger.INFO,
								"Inside  actionPerformed(ActionEvent e)");

						// No buttons clear and lock their details area; the matching Yes listeners
						// further down unlock it, but the cleared text is not restored.
						if (e.getSource() == approvalPostmortemNoRadioButton) {

							postmortemDetailsArea.setText(null);
							postmortemDetailsArea.setEditable(false);
						}

					}

				});

		visceraNoRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside  actionPerformed(ActionEvent e)");

				if (e.getSource() == visceraNoRadioButton) {
					viceraDetailsTextArea.setText(null);
					viceraDetailsTextArea.setEditable(false);
				}

			}
		});

		approvalReportNoRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == approvalReportNoRadioButton) {
					reportDetailsTextArea.setText(null);
					reportDetailsTextArea.setEditable(false);
				}
			}
		});

		approvalDisposedNoRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				if (e.getSource() == approvalDisposedNoRadioButton) {
					
					// No drops the red asterisk from the disposal date caption and disables the
					// calendar button; a date already in field 9 is left as it is.
					approvalActionTakenInfoLabels[9]
							.setText("<html><body>"
									+ resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[9]));
					
					disposedDetailsTextArea.setText(null);
					disposedDetailsTextArea.setEditable(false);
					disposalDateButton.setEnabled(false);
				}
			}
		});

		approvalSkullNoRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == approvalSkullNoRadioButton) {
					skullpreservedDetailTextArea.setText(null);
					skullpreservedDetailTextArea.setEditable(false);
				}
			}
		});

		approvalDnaNoRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == approvalDnaNoRadioButton) {
					dnaCollectedDetailsTextArea.setText(null);
					dnaCollectedDetailsTextArea.setEditable(false);
				}
			}
		});

		// These two listeners attach to the hidden finger-tips pair created at row 15, since the
		// fields were reassigned there.
		approvalFingerTipsYesRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == approvalFingerTipsYesRadioButton) {
					actionTakenFingerPreservedArea.setEditable(true);
				}
			}
		});

		approvalFingerTipsNoRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == approvalFingerTipsNoRadioButton) {
					actionTakenFingerPreservedArea.setEditable(false);
				}
			}
		});

		approvalSkeletonNoRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == approvalSkeletonNoRadioButton) {
					
					// Skeleton No resets every histopathology input: gender back to the
					// placeholder, age, cause-time and cause-of-death text emptied and locked, and
					// their captions rebuilt without the asterisk.
					genderCombo.setEnabled(false);
					approvalActionTakenInfoTextField[19].setEditable(false);
					approvalActionTakenInfoTextField[20].setEditable(false);
					
					genderCombo.setSelectedIndex(0);
					approvalActionTakenInfoTextField[19].setText("");
					approvalActionTakenInfoTextField[20].setText("");
					causeOfDeathTxtFld.setText("");
					
					approvalActionTakenInfoLabels[18]
							.setText(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[18]));
					approvalActionTakenInfoLabels[19].setText(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[19]));
					approvalActionTakenInfoLabels[20].setText(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[20]));
					causeOfDeathTxtFld.setEditable(false);
					causeOfDeathLbl.setText(resourceBundal.getString("Unidentified_Cause_Death"));
				}
			}
		});

		approvalPostmortemYesRadioButton
				.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {

						if (e.getSource() == approvalPostmortemYesRadioButton) {
							postmortemDetailsArea.setEditable(true);
						}

					}

				});

		visceraYesRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				if (e.getSource() == visceraYesRadioButton) {
					viceraDetailsTextArea.setEditable(true);
				}

			}
		});

		approvalReportYesRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				if (e.getSource() == approvalReportYesRadioButton) {
					reportDetailsTextArea.setEditable(true);
				}
			}
		});

		approvalDisposedYesRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				if (e.getSource() == approvalDisposedYesRadioButton) {
					
					// Marks the disposal date as required by appending a red asterisk in html, and
					// re-enables the calendar button.
					approvalActionTakenInfoLabels[9]
							.setText(new StringBuilder()
									.append("<html><body>")
									.append(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[9]))
									.append("<font color='red'>").append(" *")
									.append("</font></body></html>").toString());
					
					disposedDetailsTextArea.setEditable(true);
					disposalDateButton.setEnabled(true);
				}
			}
		});

		approvalSkullYesRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				if (e.getSource() == approvalSkullYesRadioButton) {
					skullpreservedDetailTextArea.setEditable(true);
				}

			}
		});

		approvalDnaYesRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				if (e.getSource() == approvalDnaYesRadioButton) {
					dnaCollectedDetailsTextArea.setEditable(true);
					
				}
			}
		});

		approvalSkeletonYesRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				if (e.getSource() == approvalSkeletonYesRadioButton) {
					// Skeleton Yes unlocks gender, age, cause-time and cause-of-death inputs and
					// stars their captions; saveaddEnquiryActionTakenTab reads these inputs only
					// while this button is selected.
					genderCombo.setEnabled(true);
					approvalActionTakenInfoTextField[19].setEditable(true);
					approvalActionTakenInfoTextField[20].setEditable(true);
					
					causeOfDeathTxtFld.setEditable(true);
					
					approvalActionTakenInfoLabels[18]
							.setText(new StringBuilder()
									.append("<html><body>")
									.append(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[18]))
									.append("<font color='red'>").append(" *")
									.append("</font></body></html>").toString());
					
					approvalActionTakenInfoLabels[19]
							.setText(new StringBuilder()
									.append("<html><body>")
									.append(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[19]))
									.append("<font color='red'>").append(" *")
									.append("</font></body></html>").toString());
					
					approvalActionTakenInfoLabels[20]
							.setText(new StringBuilder()
									.append("<html><body>")
									.append(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[20]))
									.append("<font color='red'>").append(" *")
									.append("</font></body></html>").toString());
					
					causeOfDeathLbl.setText(new StringBuilder()
					.append("<html><body>")
					.append(resourceBundal.getString("Unidentified_Cause_Death"))
					.append("<font color='red'>").append(" *")
					.append("</font></body></html>").toString());
					
				}

			}
		});         
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(postmortemDetailsArea,
				resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), messageArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(viceraDetailsTextArea,
				resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), messageArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(reportDetailsTextArea,
				resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), messageArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(disposedDetailsTextArea,
				resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), messageArea);
    	jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(skullpreservedDetailTextArea,
				resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), messageArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(dnaCollectedDetailsTextArea,
				resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), messageArea);
		// The age field gets the numeric filter; its text is later passed to Integer.parseInt on
		// save.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(approvalActionTakenInfoTextField[19],
				resourceBundal.getString("Unidetified_Age_(If_Yes)"), messageArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(approvalActionTakenInfoTextField[20],
				resourceBundal.getString("Unidetified_Cause_Time_since_Death_(If_Yes)"), messageArea);
	}

	// stop the save before any files are handled.
	public void saveaddEnquiryActionTakenTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto){

		/* save Action Taken Info */
		checkedList = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getDeadBodyCheckedList();

		// Details are copied first whenever non-blank; if No is selected the else branch then
		// overwrites them with an empty string, so this order lets No win. Postmortem adds no
		// checklist entry.
		if (isDataValidForSave(postmortemDetailsArea)) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPostmortemDoneProvideDetailsIfYes(postmortemDetailsArea.getText());
		}
		if (approvalPostmortemYesRadioButton.isSelected()) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPostmortemDone("Y"); 
			
		} else {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPostmortemDone("N");
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPostmortemDoneProvideDetailsIfYes("");
		}
		
		/*Viscera preserved*/
		DeadBodyCheckListDto visceraCheckListDto = new DeadBodyCheckListDto();
		// Each later question follows one pattern: set the Y/N flag, copy the details when
		// non-blank, and append one checklist entry with a fixed code, marked Y when Yes is
		// selected. A No answer only sets the flag, so details already in the DTO stay unless the
		// area holds new text.
		if (visceraYesRadioButton.isSelected()) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherVisceraPreserved("Y");
			visceraCheckListDto.setIsChecked("Y");
		} else {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherVisceraPreserved("N");
			
		}
		
		if (isDataValidForSave(viceraDetailsTextArea)) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherVisceraPreservedProvideDetailsIfYes(viceraDetailsTextArea.getText());
			
		}
		
		// Viscera uses code 8; the report, disposal, skull and sample entries below use 15, 10, 11
		// and 12.
		visceraCheckListDto.setDeadBodyCheckListCode(8);
		if (isDataValidForSave(viceraDetailsTextArea)) {
			visceraCheckListDto.setCheckListDetails(viceraDetailsTextArea.getText());
		}
		checkedList.add(visceraCheckListDto);
		
		/*Report received*/
		DeadBodyCheckListDto receivedCheckListDto = new DeadBodyCheckListDto();
		if (approvalReportYesRadioButton.isSelected()) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setDetailsOfReportEeceived("Y");
			receivedCheckListDto.setIsChecked("Y");
		} else {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setDetailsOfReportEeceived("N");
			
		}
		if (isDataValidForSave(reportDetailsTextArea)) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setDetailsOfReportEeceivedProvideDetailsIfYes(reportDetailsTextArea.getText());
			
		}
		
		receivedCheckListDto.setDeadBodyCheckListCode(15);
		if (isDataValidForSave(reportDetailsTextArea)) {
			receivedCheckListDto.setCheckListDetails(reportDetailsTextArea.getText());
		}	
		checkedList.add(receivedCheckListDto);

		/*Body disposed*/
		DeadBodyCheckListDto disposedCheckListDto = new DeadBodyCheckListDto();
		if (approvalDisposedYesRadioButton.isSelected()) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodyIsDisposed("Y");
			disposedCheckListDto.setIsChecked("Y");
		} else {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodyIsDisposed("N"); 
			
		}
		if (isDataValidForSave(disposedDetailsTextArea)) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodyIsDisposedProvideDetailsIfYes(disposedDetailsTextArea.getText());
		}
		
		disposedCheckListDto.setDeadBodyCheckListCode(10);
		if (isDataValidForSave(disposedDetailsTextArea)) {
			disposedCheckListDto.setCheckListDetails(disposedDetailsTextArea.getText());
		}	
		checkedList.add(disposedCheckListDto);
		
		// The date is converted with getStringSqlDate only when field 9 is non-blank; a blank
		// field leaves the DTO's disposal date unchanged.
		if (isDataValidForSave(approvalActionTakenInfoTextField[9])) { 
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setDisposalDate(JalvoviaFormatUtils.getStringSqlDate(approvalActionTakenInfoTextField[9].getText()));			
		}
		
		/*Skull preserved*/
		DeadBodyCheckListDto skullCheckListDto = new DeadBodyCheckListDto();
		if (approvalSkullYesRadioButton.isSelected()) { 
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherSkullPreserved("Y"); 
			skullCheckListDto.setIsChecked("Y");
		} else {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherSkullPreserved("N"); 
			
		}
		if (isDataValidForSave(skullpreservedDetailTextArea)) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherSkullPreservedProvideDetailsIfYes(skullpreservedDetailTextArea.getText());
		}
		
		skullCheckListDto.setDeadBodyCheckListCode(11);
		if (isDataValidForSave(skullpreservedDetailTextArea)) {
			skullCheckListDto.setCheckListDetails(skullpreservedDetailTextArea.getText());
		}
		checkedList.add(skullCheckListDto);

		/*Body samples collected for DNA fingerprinting/FSL examination*/
		DeadBodyCheckListDto sampleDNACheckListDto = new DeadBodyCheckListDto();
		// The sample-collection flag is saved from the finger-tips Yes button, which after the
		// builders run is the hidden action-tab one; its details come from
		// dnaCollectedDetailsTextArea.
		if (approvalFingerTipsYesRadioButton.isSelected()) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination("Y");
			sampleDNACheckListDto.setIsChecked("Y");
		} else {
			
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination("N");
			
		}
		if (isDataValidForSave(dnaCollectedDetailsTextArea)) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExaminationProvideDetailsIfYes(dnaCollectedDetailsTextArea.getText());
			
		}
		
		sampleDNACheckListDto.setDeadBodyCheckListCode(12);
		if (isDataValidForSave(dnaCollectedDetailsTextArea)) {
			sampleDNACheckListDto.setCheckListDetails(dnaCollectedDetailsTextArea.getText());
		}
		checkedList.add(sampleDNACheckListDto);
		
		//In case of skeleton found, histopathological examination done
		DeadBodyCheckListDto histopathCheckListDto = new DeadBodyCheckListDto();
		// The histopathology entry, code 13, is appended only when Yes is chosen. Gender name is
		// mapped back to its code and age is parsed with Integer.parseInt; a parse failure is not
		// caught here and leaves the method after the earlier checklist entries were appended. On
		// No, gender and age are set to 0 and both texts to empty.
		if (approvalSkeletonYesRadioButton.isSelected()) { 
			histopathCheckListDto.setIsChecked("Y");
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setInCaseOfSkeletonFoundHistopathologicalExaminationDone("Y");
			// The gender code is the key of genderyesMap whose value equals the selected name,
			// parsed as an int.
			if (isDataValidForSave(genderCombo)) {
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setGenderIfYes(Integer.parseInt(new ViewUtils().getKeyForValue(genderyesMap, genderCombo.getSelectedItem().toString())));
			}
				
			if (isDataValidForSave(approvalActionTakenInfoTextField[19])) {
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setAgeIfYes(Integer.parseInt(approvalActionTakenInfoTextField[19].getText()));
			}
			if (isDataValidForSave(approvalActionTakenInfoTextField[20])) {
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setCauseTimeSinceDeathIfYes(approvalActionTakenInfoTextField[20].getText());
			}
			if (isDataValidForSave(causeOfDeathTxtFld)) {
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setCauseOfDeathIfYes(causeOfDeathTxtFld.getText());
			}
			histopathCheckListDto.setDeadBodyCheckListCode(13);
			checkedList.add(histopathCheckListDto);
		} else {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setInCaseOfSkeletonFoundHistopathologicalExaminationDone("N"); 
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setGenderIfYes(0);
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setAgeIfYes(0);
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setCauseTimeSinceDeathIfYes("");
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setCauseOfDeathIfYes("");
		}
		/* file saving */
		
		
		for (int i = 0; i <= approvalUidbOtherInfoIDNoTable.getRowCount() - (fileCount + 1); i++) {
			// The loop covers new rows: i runs from 0 to rowCount - fileCount - 1 and row = i +
			// fileCount. Example: fileCount 2 and 5 rows give i 0 to 2 for rows 2 to 4. A failure
			// in one row is caught and logged at ERROR, and the loop goes on with the next.
			int row = i + fileCount;
			try {
				File uploadedFile = (File) sanctionOrderFileList.get(i);
				File fileDir = (File) sanctionOrderUploadFileDirList.get(i);
				// A browsed file produces a new FileUploadDto with name, type, codes, description
				// and canonical path, and flags the DTO with U. Type and sub-type codes come from
				// fileMap and the outer fileSubTypeMapFull; empty cells leave the codes unset.
				if (uploadedFile != null) {
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(uploadedFile);
					fileUploadDto.setFileCurrentDirectory(fileDir);
					unidentifiedDeadBodyBaseDto.setFileUploadStausFlag("U");
					if (approvalUidbOtherInfoIDNoTable.getValueAt(row, 1) != null) {
						fileUploadDto.setFileName(approvalUidbOtherInfoIDNoTable.getValueAt(row, 1).toString());
					}
					if (approvalUidbOtherInfoIDNoTable.getValueAt(row, 3) != null) {
						fileUploadDto.setFileType(approvalUidbOtherInfoIDNoTable.getValueAt(row, 3).toString());
					}

					if (approvalUidbOtherInfoIDNoTable.getValueAt(row, 3) != null && !"".equals(approvalUidbOtherInfoIDNoTable.getValueAt(row, 3))) {
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, approvalUidbOtherInfoIDNoTable.getValueAt(row, 3)).toString()));
					}
					if (approvalUidbOtherInfoIDNoTable.getValueAt(row, 4) != null && !"".equals(approvalUidbOtherInfoIDNoTable.getValueAt(row, 4))) {					
						fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, approvalUidbOtherInfoIDNoTable.getValueAt(row, 4)).toString()));
					}
					if (approvalUidbOtherInfoIDNoTable.getValueAt(row, 5) != null) {
						fileUploadDto.setFileUploadedDescription(approvalUidbOtherInfoIDNoTable.getValueAt(row, 5).toString());
					}
					// getCanonicalPath can throw IOException; the catch below then logs the row
					// and skips appending it, though the U flag was already set.
					fileUploadDto.setFileUrl(uploadedFile.getCanonicalPath());
					
					unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getFileUploadDtoList().add(fileUploadDto);
				} else if (unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getFileUploadDtoList().get(i).getUploadedFileBlob() != null) {
					// With no browsed file, slot i of the existing upload list is updated in place
					// from the row's cells when it carries a blob.
					FileUploadDto fileUploadDto = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getFileUploadDtoList().get(i);
					fileUploadDto.setFileName(approvalUidbOtherInfoIDNoTable.getValueAt(row, 1).toString());
					fileUploadDto.setFileType(approvalUidbOtherInfoIDNoTable.getValueAt(row, 3).toString());
					if (approvalUidbOtherInfoIDNoTable.getValueAt(row, 3) != null && !"".equals(approvalUidbOtherInfoIDNoTable.getValueAt(row, 3))) {
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, approvalUidbOtherInfoIDNoTable.getValueAt(row, 3)).toString()));
					}
					if (approvalUidbOtherInfoIDNoTable.getValueAt(row, 4) != null && !"".equals(approvalUidbOtherInfoIDNoTable.getValueAt(row, 4))) {					
						fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, approvalUidbOtherInfoIDNoTable.getValueAt(row, 4)).toString()));
					}
					if (approvalUidbOtherInfoIDNoTable.getValueAt(row, 5) != null) {
						fileUploadDto.setFileUploadedDescription(approvalUidbOtherInfoIDNoTable.getValueAt(row, 5).toString());
					}
					// Writes back the same object read above, at the new-row index i.
					unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getFileUploadDtoList().set(i, fileUploadDto);
				}
			} catch (Exception e) {
				logger.log(JalvoviaLogger.ERROR, e);
			}

		}

		/* end file saving */

		

	}

	/**
	 * ButtonRenderer Class For CreatingNew Button
	 *
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		/**
		 * Constructor
		 *
		 */
		public ButtonRenderer() {
			// Renderer for the upload table's file-name column; it sets no background when
			// unselected, and the table's prepareRenderer colours each row afterwards anyway.
			setOpaque(true);
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
		 */
		@Override
		public Component getTableCellRendererComponent(JTable searchGDTable, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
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
	 * FileButtonRenderer class for Creating 'Browse' Button.
	 *
	 */
	private class FileButtonRenderer extends JButton implements TableCellRenderer {

		/**
		 * Constructor
		 *
		 */
		public FileButtonRenderer() {

		}

		/*
		 * (non-Javadoc)
		 *
		 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
		 */
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			// Builds a fresh Browse button on every paint; a null cell, as in saved rows, returns
			// null, and the table's prepareRenderer checks for that before colouring. The click
			// itself is handled by the table's mouse listener, not by this button.
			JButton browseButton = new JButton(resourceBundal.getString("UIDBPMREPOET_Browse"));
			browseButton.setOpaque(true);
			browseButton.setBackground(bgColor);
			browseButton.setForeground(buttonForeGround);
			browseButton.setBorder(buttonBorder);
			browseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

			Component comp = null;
			if (value != null) {
				comp = browseButton;
			}
			return comp;
		}
	}
	/**
	 * JComboBoxRenderer Class For Creating JComboBox
	 *
	 */
	class JComboBoxRenderer extends JComboBox implements TableCellRenderer, FIRInterface {			

		/**
		 * Constructor
		 *
		 */
		public JComboBoxRenderer(String[] items) {
			// Renders file-type cells with one combo reused for every cell; a null value shows the
			// select placeholder.
			super(items);
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
		 */
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				super.setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}
			if (value == null) {
				setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			} else {
				setSelectedItem(value);
			}
			setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			return this;
		}
	}
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

		/**
		 * Constructor
		 *
		 */
		public FileDescTextBoxRenderer(Color bgColor,Font FontLabel,int maxLength,final JTextArea msgjTextArea) {
			// Used as the editor component of the description column, wrapped in a
			// DefaultCellEditor, with the given maximum length passed to LimitedDocument. The
			// renderer method returns the field without applying the value; that column draws with
			// a DefaultTableCellRenderer.
			setOpaque(true);
			setFocusable(true);
			setFont(FontLabel);
			setBackground(bgColor);
			setDocument(new LimitedDocument(maxLength,msgjTextArea));
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			return this;
		}
	}
	/**
	 * Builds the upload table on tab slot 2: seven columns, a combo editor for type, a sub-type
	 * editor tied to the row's type, a length-limited description editor, and mouse handlers for
	 * browse, delete and opening saved files. fileCount is read at event time, so it is fine that
	 * the caller sets it after this method.
	 */
	private void initDocTable(final UnidentifiedDeadBodyBaseDto unidentifiedFileDownloadDto,final JTextArea messageArea) {
		int file_table_width = 700;

		JTableHeader header = null;
		TableColumn fileTypeColumn = null;
		TableColumn descColumn = null;
		TableColumn btnBrowseColumn = null;
		JTextField txtFileDesc=null;
		FileuploadTableModel = new DefaultTableModel() {

			@Override
			public boolean isCellEditable(int row, int column) {
				// New rows, index fileCount or more, may edit type, sub-type and description;
				// saved rows may only enter the file-name link editor. Example with fileCount 2:
				// row 1 column 1 and row 2 column 3 are editable, row 1 column 3 is not. Browse
				// and delete clicks go through the mouse listener instead.
				if(row>(fileCount-1) && ((column == 5)||(column == 3)||(column == 4)))
				{
					return true;
				}
				else if(row <(fileCount) && (column == 1)) {
					return true;
			}
				else
				{
					return false;
				}

			}

		};

		approvalUidbOtherInfoIDNoTable = new JTable(FileuploadTableModel){

			public Component prepareRenderer(TableCellRenderer renderer,int Index_row,int Index_col)
			{
				// Colours saved rows with a fixed shade and new rows white, so the split at
				// fileCount is visible; this runs after every renderer and overrides the
				// backgrounds they set.
				Component comp=super.prepareRenderer(renderer,Index_row,Index_col);


				if(comp!=null)

				{
					if(Index_row<fileCount)
					{

						comp.setBackground(Color.decode("#B0C4DE"));

					}

					else
					{
						comp.setBackground(Color.white);
					}

				}
				return comp;


			}

		};
		approvalUidbOtherInfoIDNoTable.setRowHeight(20);
		approvalUidbOtherInfoIDNoTable.setFocusable(false);
		approvalUidbOtherInfoIDNoTable.setBackground(Color.decode("#B0C4DE"));
		approvalUidbOtherInfoIDNoTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		header = approvalUidbOtherInfoIDNoTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(approvalUidbOtherInfoIDNoTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(file_table_width, 22));

		FileuploadTableModel.addColumn(resourceBundal.getString("UIDB_S.No."));
		FileuploadTableModel.addColumn(resourceBundal.getString("UIDB_FileName"));
		FileuploadTableModel.addColumn(resourceBundal.getString("UIDB_FileToBeUploaded"));
		FileuploadTableModel.addColumn(resourceBundal.getString("Unidentified_File_Type"));
		FileuploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
		FileuploadTableModel.addColumn(resourceBundal.getString("UIDB_FileDescription"));
		FileuploadTableModel.addColumn(resourceBundal.getString("UIDB_Delete"));
		approvalUidbOtherInfoIDNoTable.getTableHeader().setReorderingAllowed(false);

		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(0).setPreferredWidth(35);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(1).setPreferredWidth(100);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(2).setPreferredWidth(120);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(4).setPreferredWidth(100);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(5).setPreferredWidth(190);

		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(6).setPreferredWidth(50);


		// Ends any edit when focus leaves the table, so a half-typed description or chosen type
		// reaches the model before save or validation reads it.
		approvalUidbOtherInfoIDNoTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		approvalUidbOtherInfoIDNoTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalUidbOtherInfoIDNoTable.setCellSelectionEnabled(true);
		approvalUidbOtherInfoIDNoTable.changeSelection(approvalUidbOtherInfoIDNoTable.getSelectedRow(), approvalUidbOtherInfoIDNoTable.getSelectedColumn(), false, false);
		approvalUidbOtherInfoIDNoTable.requestFocus();

		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
		// Saved rows open their file through ButtonEditor1 when column 1 starts editing.
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(1).setCellEditor( new ButtonEditor1(new JCheckBox(),unidentifiedFileDownloadDto));
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(2).setCellRenderer(new FileButtonRenderer());



		fileMap = new JalvoviaGenericUtilityDao().getFileType();
		// Index 0 is the select placeholder and the names follow in the map's iteration order, so
		// with three file types the array has four items.
		String fileTypeArray[] = new String[fileMap.size() + 1];
		int i = 1;
		fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		for (String hbd : fileMap.values()) {
			fileTypeArray[i] = hbd;
			i++;
		}

		cmbFileType = new JComboBox(fileTypeArray);
		cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmbFileType.setOpaque(true);
		cmbFileType.setBackground(Color.white);

		// The type column draws with a renderer built from the same array and edits with
		// cmbFileType, so both list the placeholder first.
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
		cmbFileType.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileMap),1));

		approvalUidbOtherInfoIDNoTable.addMouseMotionListener(new MouseMotionAdapter(){
			@Override
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = approvalUidbOtherInfoIDNoTable.rowAtPoint(p);
				int column = approvalUidbOtherInfoIDNoTable.columnAtPoint(p);
				// Tooltips show cell text wrapped at 55 characters for columns 0, 1, 3, 4 and 5;
				// the Browse and delete columns and empty cells clear the tooltip.
				if(column<6 && column!=2)
				{
				if(approvalUidbOtherInfoIDNoTable.getValueAt(row, column) == null)
				{
					approvalUidbOtherInfoIDNoTable.setToolTipText("");
				}
				else
				{
				String strToolTip = MultiLineTooltips.splitToolTip(String.valueOf(approvalUidbOtherInfoIDNoTable.getValueAt(row, column)),55);
				approvalUidbOtherInfoIDNoTable.setToolTipText(strToolTip);
				UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
				}
				}
				else{
					approvalUidbOtherInfoIDNoTable.setToolTipText("");
				}

			}
		});
		
		// The sub-type editor rebuilds its choices from the row's type each time editing starts.
		// The full sub-type map loaded next is the one the save loop uses for codes.
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor(new JComboBox()));
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

		// Description editor capped at 100 characters, the same limit validateFileData checks.
		txtFileDesc=new FileDescTextBoxRenderer(java.awt.Color.white,CCTNSAPP.getFontPreferences().getLabelFont(),100,messageArea);
		txtFileDesc.setOpaque(true);
		descColumn =approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(5);
		descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
		descColumn.setCellRenderer(new DefaultTableCellRenderer());
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());

		approvalUidbOtherInfoIDNoTable.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
			public void mouseClicked(java.awt.event.MouseEvent e) {
				JTable docTable = (JTable) e.getSource();
				// Browse works only on new rows. On approval of a file that passes validateFile
				// and exists, its name goes into column 1 and the file and directory fill slot row
				// - fileCount of the two lists. Only the loop pass where i equals the selected row
				// does any work.
				if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2 && approvalUidbOtherInfoIDNoTable.getSelectedRow()>(fileCount-1)) {
					File selectedPfile = null;
					File selectedDirectory = null;
					JFileChooser fileChooser = new JFileChooser();
					int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Open"));
					fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

					if ((retVal == JFileChooser.APPROVE_OPTION) && (new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile()))) {
						selectedPfile = fileChooser.getSelectedFile();
						selectedDirectory = fileChooser.getCurrentDirectory();

						if (selectedPfile.getPath() != null && selectedPfile.exists()) {
							docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
							for (int i = 0; i <= docTable.getSelectedRow(); i++) {
								if (i == docTable.getSelectedRow()) {
									try {
										sanctionOrderFileList.set(docTable.getSelectedRow()-fileCount, selectedPfile);
										// The DTO list entry for this row is set to null only when
										// that list is as long as the table.
										if(unidentifiedFileDownloadDto.getTableModelDtoList() != null && unidentifiedFileDownloadDto.getTableModelDtoList().size()>0 
												&& unidentifiedFileDownloadDto.getTableModelDtoList().size() == docTable.getRowCount())
										{
										unidentifiedFileDownloadDto.getTableModelDtoList().set(approvalUidbOtherInfoIDNoTable.getSelectedRow(), null);
										}
										sanctionOrderUploadFileDirList.set(docTable.getSelectedRow()-fileCount, selectedDirectory);
										
									} catch (Exception ex) {
										Logger.getLogger(AddEnquiryDetailDeadbodyDetails.class.getName()).log(Level.INFO, null, ex);
									}
								}
							}
						}
					}  
				}
				if (e.getClickCount() == 1 && approvalUidbOtherInfoIDNoTable.getSelectedColumn() == 3 ) {
					approvalUidbOtherInfoIDNoTable.requestFocus();
					approvalUidbOtherInfoIDNoTable.changeSelection(approvalUidbOtherInfoIDNoTable.getSelectedRow(), 3, false, false);
					cmbFileType.setEditable(false);
				}

				// Delete is offered only for new rows, after a Yes/No dialog that defaults to No.
				// The row is removed from the model, from both file lists at row - fileCount and
				// from the DTO list at row, then column 0 is renumbered. Example: deleting the
				// third of four rows leaves serials 1, 2, 3.
				if (e.getClickCount() == 1 && approvalUidbOtherInfoIDNoTable.getSelectedColumn() == 6) {
					final String yes = resourceBundal.getString("Yes_Button");
					final String no = resourceBundal.getString("No_Button");
					if(approvalUidbOtherInfoIDNoTable.getSelectedRow()>(fileCount-1)){
						int flag = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), "Do you wish to delete the record", "UIDB", JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null, new String[]{yes, no}, no);

						if (flag == JOptionPane.YES_OPTION) {
							int deletedRow = approvalUidbOtherInfoIDNoTable.getSelectedRow();
							// The view row index is read before removeRow and then reused for the
							// three parallel lists, so all four removals hit the same logical row.
							FileuploadTableModel.removeRow(deletedRow); // for removing the selected row data.
							sanctionOrderFileList.remove(deletedRow - fileCount);
							sanctionOrderUploadFileDirList.remove(deletedRow - fileCount);
							unidentifiedFileDownloadDto.getTableModelDtoList().remove(deletedRow);
							int j = 1;
							// Walks i from the row count down to 1 so that row rowCount - i runs
							// upward from 0 while j counts upward from 1.
							for (int i = approvalUidbOtherInfoIDNoTable.getRowCount(); i > 0; i--) {
								approvalUidbOtherInfoIDNoTable.setValueAt(j, approvalUidbOtherInfoIDNoTable.getRowCount() - i, 0);
								j++;
							}
						}
					}
				}
			}
		});
		
		// Registered once, since the combo starts with the placeholder selected. On each change
		// the chosen name is mapped to a key; for keys 1 to 6 the editing row's sub-type cell is
		// reset to the placeholder, except when the editing row is 0 and its type cell is null or
		// already equals the new name. Other keys leave the cell alone.
		if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {

			cmbFileType.addItemListener(new java.awt.event.ItemListener() {

				@Override
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
						String val = cmbFileType.getSelectedItem().toString();
						int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap,val));

						// The six key branches are identical; a new type key needs its own copy to
						// get the same reset.
						if (key == 1) {
							if(approvalUidbOtherInfoIDNoTable.getEditingRow() >= 0 && 
									approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3)!=null &&
									!val.equalsIgnoreCase(approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3).toString())){
								approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
							}else {
								if(approvalUidbOtherInfoIDNoTable.getEditingRow()>0)
								{
									approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
								}
									
							}



						}
						if (key == 2) {
							if(approvalUidbOtherInfoIDNoTable.getEditingRow() >= 0 && 
									approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3)!=null &&
									!val.equalsIgnoreCase(approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3).toString())){
								approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
							}else {
								if(approvalUidbOtherInfoIDNoTable.getEditingRow()>0)
								{
									approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
								}
									
							}



						}
						if (key == 3) {
							if(approvalUidbOtherInfoIDNoTable.getEditingRow() >= 0 && 
									approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3)!=null &&
									!val.equalsIgnoreCase(approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3).toString())){
								approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
							}else {
								if(approvalUidbOtherInfoIDNoTable.getEditingRow()>0)
								{
									approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
								}
									
							}



						}
						if (key == 4) {
							if(approvalUidbOtherInfoIDNoTable.getEditingRow() >= 0 && 
									approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3)!=null &&
									!val.equalsIgnoreCase(approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3).toString())){
								approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
							}else {
								if(approvalUidbOtherInfoIDNoTable.getEditingRow()>0)
								{
									approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
								}
									
							}



						}
						if (key == 5) {
							if(approvalUidbOtherInfoIDNoTable.getEditingRow() >= 0 && 
									approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3)!=null &&
									!val.equalsIgnoreCase(approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3).toString())){
								approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
							}else {
								if(approvalUidbOtherInfoIDNoTable.getEditingRow()>0)
								{
									approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
								}
									
							}



						}
						if (key == 6) {

							if(approvalUidbOtherInfoIDNoTable.getEditingRow() >= 0 && 
									approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3)!=null &&
									!val.equalsIgnoreCase(approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3).toString())){
								approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
							}else {
								if(approvalUidbOtherInfoIDNoTable.getEditingRow()>0)
								{
									approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
								}
									
							}

						}
					}
				}
			});

		}
		JScrollPane sanctionOrderViewScrollPane = new JScrollPane(approvalUidbOtherInfoIDNoTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		approvalDeadBodyTabPanel[2].add(sanctionOrderViewScrollPane);
		// Placed at x 20, y 386 beside the Add button at x 750, and 100 pixels tall.
		sanctionOrderViewScrollPane.setBounds(20, 386, 700, 100);

	}

	/**
	 * Checks every row, saved ones included, and stops at the first problem: a blank file name, a
	 * type or sub-type that is empty or the placeholder, or a description blank after trimming or
	 * longer than 100 characters. Each failure shows its message with the 1-based row number from
	 * ++i and returns false. Example: a blank type on the first row reports row 1. An empty table
	 * returns true.
	 */
	public boolean validateFileData(ResourceBundle resourceBundle){
		boolean flag=true;

		if(approvalUidbOtherInfoIDNoTable.getRowCount() > 0)
		{
			for(int i = 0;i <= approvalUidbOtherInfoIDNoTable.getRowCount()-1;i++)
			{
				/** Get All File Details using table **/
				String fileName = (String) approvalUidbOtherInfoIDNoTable.getValueAt(i,1);
				String fileType = (String) approvalUidbOtherInfoIDNoTable.getValueAt(i,3);
				String fileSubType = (String) approvalUidbOtherInfoIDNoTable.getValueAt(i,4);
				String fileDescription = (String) approvalUidbOtherInfoIDNoTable.getValueAt(i,5);

				/* Validate All File Details */
				/** validating task for file name **/
				if(fileName==null || ("".equalsIgnoreCase(fileName)))
				{
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle.getString("FIR_Message")+" "+ ++i);								
					flag=false;
					return flag;
				}

				/** validating task for file type **/
				if((fileType==null) || ("".equals(fileType))||(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)))
				{
					flag=false;
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),(resourceBundle.getString("FIR_File_Type_Blank")+" "+ ++i),"",JOptionPane.ERROR_MESSAGE);								
					return flag;
				}

				/** validating task for file sub type **/
				if((fileSubType==null) || ("".equals(fileSubType))||(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)))
				{						
					flag=false;	
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),(resourceBundle.getString("FIR_File_Sub_Type_Blank")+" "+ ++i),"",JOptionPane.ERROR_MESSAGE);	
					return flag;
				}
				/** Validating the file Description is null or not**/
				if((fileDescription==null) || ("".equals(fileDescription.trim()))){
					flag=false;
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle.getString("FIR_FileDescription_Blank")+" "+ ++i);								
					return flag;
				}else if(fileDescription!=null && fileDescription.length()>100)
				{
					flag=false;
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle.getString("FIR_FileDescription_Maxlength")+" "+ ++i);	
					return flag;
				}
			}
		}else{
			return flag;
		}
		return flag;	
	}
	/**
	 * Editor for the sub-type column. Its own fileMap, fileSubTypeMap and fileSubTypeMapFull
	 * fields shadow the outer ones, so loads made here do not change the map the save loop reads.
	 */
	class CustomComboBoxEditor extends DefaultCellEditor {
		private DefaultComboBoxModel model;
		private List<String> obtainedList;
		private List<String> subTypeList;
		private Map<String,String> fileMap;
		private Map<String,String> fileSubTypeMap;
		private Map<String, String> fileSubTypeMapFull;
		private JComboBox comboBox;

		public CustomComboBoxEditor(JComboBox comboBox1) {
			super(comboBox1);
			comboBox = comboBox1;
			// The model is the one inside the combo passed in, so removing and adding elements
			// here changes what that combo lists.
			model = (DefaultComboBoxModel) (((JComboBox) getComponent()).getModel());
			obtainedList = new ArrayList<String>();
			subTypeList = new ArrayList<String>();
			fileMap=new JalvoviaGenericUtilityDao().getFileType();	
		}

		@Override
		public Component getTableCellEditorComponent(
				JTable table,
				Object value,
				boolean isSelected,
				int row, int column) {

			if(column==3){

				model.removeAllElements();
				model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				for(int i=0;i<obtainedList.size();i++)
				{
					model.addElement(obtainedList.get(i));
				}
				table.requestFocus();
				table.changeSelection(row, column, false, false);
				table.setColumnSelectionAllowed(true);
			}if(column==4){
				// Column 4 path: the model is emptied and refilled with the placeholder plus the
				// sub-types of the row's type, looked up by that type's code in fileMap. If the
				// row has no type yet, only the placeholder is offered.
				model.removeAllElements();
				model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				String selectedItem = (String)table.getValueAt(row, 3);
				if(selectedItem != null && !"".equalsIgnoreCase(selectedItem)){
					Integer stateObj=Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, selectedItem));
					String stateValue=selectedItem;
					ViewUtils view =new ViewUtils();
					String stateCode=view.getKeyForValue(fileMap, stateValue);
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo =new JalvoviaGenericUtilityBo();

					if(fileSubTypeMap!=null && !fileSubTypeMap.isEmpty()){
						fileSubTypeMap.clear();
					}

					// Sub-types are reloaded for the type code at every edit start; the full map
					// loaded on the next line goes into this editor's own field.
					fileSubTypeMap =jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
					fileSubTypeMapFull  =jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
					comboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileSubTypeMap),1));

					if(subTypeList!=null && !subTypeList.isEmpty() ){
						subTypeList.clear();
					}

					for (String val : fileSubTypeMap.values()) {
						subTypeList.add(val);
					}

					for(int i=0;i<subTypeList.size();i++)
					{
						model.addElement(subTypeList.get(i));
					}
				}
			}
			// The superclass call selects the cell's current value in the rebuilt combo.
			return super.getTableCellEditorComponent(table, value, isSelected, row, column);
		}
	}
	/**
	 * Link editor for saved rows' file-name cells. Its button fetches the file whose serial is
	 * ColumnFiveName of the DTO list entry at the editing row, using fixed column and table names;
	 * errors are logged at INFO.
	 */
	class ButtonEditor1 extends DefaultCellEditor {
		protected JTableLinkButton docNameButton = new JTableLinkButton();
		private boolean isPushed;
		private String label;

		public ButtonEditor1(JCheckBox checkBox, final UnidentifiedDeadBodyBaseDto unidentifiedFileDownloadDto) {                                      
			super(checkBox);
			approvalDeadBodyTabPanel[2].add(docNameButton);
			docNameButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == docNameButton) {
						try{
							UploadedFileDto uploadedFile = new UploadedFileDto();
							System.out.print("List size is:"+unidentifiedFileDownloadDto.getTableModelDtoList().size());
							// The editing row doubles as the DTO list index because saved rows
							// were added in list order and the table has no sorter.
							String fileSerialNo=unidentifiedFileDownloadDto.getTableModelDtoList().get(approvalUidbOtherInfoIDNoTable.getEditingRow()).getColumnFiveName();
							uploadedFile.setFileSerialNumber(fileSerialNo);
							uploadedFile.setFileSerialColumn("file_upload_srno");
							uploadedFile.setTableName("t_deadbody_files");
							uploadedFile.setUploadedFileColumn("uploaded_file");                              
							new GenericRegistrationBo().getUploadedFile(uploadedFile);
						}catch(Exception ex){
							logger.log(JalvoviaLogger.INFO, ex);
						}
					}
				}
			});
		}

		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO,"Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
		
		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO,"Inside getCellEditorValue() ");
			if (isPushed)  {  
				JOptionPane.showMessageDialog(docNameButton ,label + ": Hi! Welcome" );
			}
			isPushed = false;
			return label;
		}
		
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) { 
			logger.log(JalvoviaLogger.INFO,"Inside getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, "
					+ "int column)");
			if (isSelected) {
				docNameButton.setForeground(searchFirTable.getSelectionForeground());
				docNameButton.setBackground(searchFirTable.getSelectionBackground());
			} else{
				docNameButton.setForeground(searchFirTable.getForeground());
				docNameButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);
			isPushed = true;
			return docNameButton;
		}

		public boolean stopCellEditing() {   
			logger.log(JalvoviaLogger.INFO,"Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}
	}
	/**
	 * Link editor that opens a saved file by the selected row's serial, taking the column and
	 * table names from the resource bundle and storing the serial in fileSerialNo.
	 */
	class ButtonEditor extends DefaultCellEditor implements FIRInterface {
		protected JTableLinkButton searchLinkButton = new JTableLinkButton();
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			searchLinkButton.setOpaque(true);
			searchLinkButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == searchLinkButton) {
						try{
							UploadedFileDto uploadedFile = new UploadedFileDto();
							fileSerialNo=unidentifiedFileDownloadDto.getTableModelDtoList().get(approvalUidbOtherInfoIDNoTable.getSelectedRow()).getColumnFiveName();
							uploadedFile.setFileSerialNumber(fileSerialNo);
							uploadedFile.setFileSerialColumn(resourceBundal.getString("file_upload_srno"));
							uploadedFile.setTableName(resourceBundal.getString("t_deadbody_files"));
							uploadedFile.setUploadedFileColumn(resourceBundal.getString("uploaded_file"));
							new GenericRegistrationBo().getUploadedFile(uploadedFile);
						} catch (Exception ex){
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}
			});
		}

		public Component getTableCellEditorComponent(JTable missingPersonTable,Object value, boolean isSelected,int row,int column) { 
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

		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(searchLinkButton ,label + ": Hi! Welcome" );
			}
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}

	}
	/**
	 *  check weather component is valid or not , if valid return true else false
	 */
	private boolean isDataValidForSave(JComponent component){
		// Text fields and areas count as filled when their text is non-blank after trimming, and a
		// combo when its item is not the select placeholder. Example: a field holding only spaces
		// is not filled. Any other component type counts as not filled.
		boolean valid=false;
		if(component instanceof JTextField){
			JTextField textField =(JTextField)component;
			if(textField.getText()!=null && !"".equals(textField.getText().trim()) ){
				valid=true;
			}
		}
		else if(component instanceof JTextArea){
			JTextArea textArea =(JTextArea)component;
			if(textArea.getText()!=null && !"".equals(textArea.getText().trim())){
				valid=true;
			}
		}else if(component instanceof JComboBox){
			JComboBox comboBox =(JComboBox)component;

			if(comboBox.getSelectedItem()!=null && 
					!comboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
				valid=true;
			}
		}
		return valid;
	}
}
