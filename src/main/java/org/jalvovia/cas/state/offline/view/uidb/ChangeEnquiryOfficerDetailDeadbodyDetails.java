/*
 * Builds a read-only, two-tab Swing view of an unidentified dead body record: a physical condition
 * tab and an action taken tab. The constructor loads a resource bundle for the logged-in user's
 * locale and fetches four DTOs through separate DAO instances. approvalDeadBodyDetailsTab then
 * creates the tabbed pane and calls approvalCreatePhysicalDetails before
 * approvalCreateActionTaken, which fixes the tab order. Each tab is a null-layout panel of
 * captions, shaded value labels, multi-line text areas and disabled Yes/No radio pairs placed at
 * computed pixel offsets. Both tabs end with a file table whose file name cells pass the chosen
 * record's identifiers to GenericRegistrationBo.getUploadedFile.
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
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * Implementing FIRInterface supplies the colours used below, such as searchFieldColr,
 * tableHeaderBackGroungColor and the unqualified setBackground colour, since no field of those
 * names is declared in this class.
 */
public class ChangeEnquiryOfficerDetailDeadbodyDetails implements FIRInterface {
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private JTabbedPane approvalDeadBodyTabPane;
	/**
	 * The screen size is read once, when the instance is created. Only its width is used, as the
	 * width of the bordered panels built in the create methods.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int) dimension.getWidth();
	int height = (int) dimension.getHeight();
	/**
	 * Indexed like approvalDeadbodySubTabPanelNames: slot 1 holds the physical condition tab
	 * content and slot 2 the action taken tab content, while slot 0 is never filled.
	 */
	private JPanel[] approvalDeadBodyTabPanel;
	private JPanel approvalPhysicalInfoPanel;
	private JPanel approvalDeadbodyAddressPanel;
	private JPanel approvalDeadbodyPresentAddressPanel;
	private JPanel approvalDeadbodyPermanentAddressPanel;
	/**
	 * Index 0 is a blank placeholder, so tab number t reads its bundle key at index t. The keys
	 * are always resolved through resourceBundal and never shown directly.
	 */
	private String[] approvalDeadbodySubTabPanelNames = { "", "Unidetified_Physical_Condition",
			"Unidetified_Action_Taken" };
	/**
	 * Bundle keys for the physical tab, indexed from 1. Rows 1 to 11 fill the left column and rows
	 * 12 to 21 the right column, so the array must keep exactly 22 entries for both loops to line
	 * up.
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
			"Unidetified_Provide_Details_(If_Yes)",
			"Unidetified_Any_other_Evidence_found_with_the_Body_or_around_the_Body" };
	/**
	 * Bundle keys for the action taken tab. Indices 1 to 10 are the left column, 11 to 20 the
	 * right column, and 21 to 24 become four of the five headers of the file table. Inserting a
	 * key shifts every one of these positions.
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
			"Unidentified_File_Name", "Unidentified_File_Type", "Unidentified_Desc" };
	/**
	 * One age panel per instance. It takes the place of row 1 on the physical tab and is filled
	 * from the personal info DTO.
	 */
	private SearchAgePanel searchAgePanel = new SearchAgePanel(227, 150);
	private JLabel[] approvalPhysicalInfoLabels;
	private JLabel[] approvalActionTakenInfoLabels;
	private JLabel[] approvalPhysicallInfoTextField;
	private JLabel[] approvalActionTakenInfoTextField;
	private JLabel causeOfDeathLbl;
	private JLabel causeOfDeathTxtFld;
	/**
	 * Never assigned, so it is always false when passed as the first argument of the Motif bevel
	 * borders.
	 */
	private boolean rootPaneCheckingEnabled;
	/**
	 * Reassigned for every Yes/No pair, so after building they refer only to the last pair
	 * created. Earlier labels stay on their panels because each was added before the field moved
	 * on.
	 */
	JLabel yesLabel, noLabel;
	JTextField approvalDeadbodyInfoMobileTextField2, approvalDeadbodyInfoLandLine1TextField,
			approvalDeadbodyInfoLandLine2TextField;
	static NonEditableTableModel approvalDeadbodyOtherInfoTableModel = new NonEditableTableModel();
	ResourceBundle resourceBundal;
	JTextArea validationArea;
	static DefaultTableModel approvalUidbOtherInfoTableModel = new DefaultTableModel();
	private JScrollPane approvalUidbOtherInfoIDNoTableScrollPane;
	private JTable approvalUidbOtherInfoIDNoTable;
	JRadioButton approvalArticalFoundYesRadioButton, approvalArticalFoundNoRadioButton, symbolFoundYesRadioButton,
			symbolFoundNoRadioButton, approvalNeckYesRadioButton, approvalNeckNoRadioButton, approvalRopeYesRadioButton,
			approvalRopeNoRadioButton, suicideYesRadioButton, suicideNoRadioButton, approvalFingerTipsYesRadioButton,
			approvalFingerTipsNoRadioButton, approvalPostmortemYesRadioButton, approvalPostmortemNoRadioButton,
			visceraYesRadioButton, visceraNoRadioButton, approvalReportNoRadioButton, approvalReportYesRadioButton,
			approvalDisposedYesRadioButton, approvalDisposedNoRadioButton, approvalSkullNoRadioButton,
			approvalSkullYesRadioButton, approvalDnaYesRadioButton, approvalDnaNoRadioButton,
			approvalSkeletonYesRadioButton, approvalSkeletonNoRadioButton;
	/**
	 * The four results of the constructor's DAO queries: physical condition details, action taken
	 * details, the checklist answers used by most radio pairs and detail areas, and the file list
	 * shown in the action taken table.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyActionTakenBaseDto;
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyPhyBaseDto;
	UnidentifiedDeadBodyBaseDto unidentifiedFileDownloadDto;
	/**
	 * One DAO instance per query made in the constructor. uidbPhysicalCondDao is also reused later
	 * to load the uploaded photographs.
	 */
	UnidentifiedDeadBodyDAO uidbPhysicalCondDao = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbActionTaken = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbPhyDao = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbFileDownloadDao = new UnidentifiedDeadBodyDAO();
	/**
	 * Rows of the photographs table on the physical tab. initDocTable appends its columns and
	 * loadUploadedPhotographsDetails appends its rows, in that order.
	 */
	private DefaultTableModel filesTableModel = new NonEditableTableModel();
	/**
	 * Kept after loading so that a click on a photographs row can find the matching file entry at
	 * the same index.
	 */
	private OthersSearchResultdto othersSearchResultdto;
	private JTable jTableEfile;
	/**
	 * Set by the action taken table's link button to the serial number of the row being opened.
	 */
	private String fileSerialNo;

	/**
	 * Loads every piece of data the tabs display, so it must finish before
	 * approvalDeadBodyDetailsTab is called. Inside the constructor the parameter shadows the field
	 * of the same name. All four DAO calls therefore receive the caller's DTO and inquest number,
	 * and only the first result ends up in the unidentifiedDeadBodyBaseDto field.
	 */
	public ChangeEnquiryOfficerDetailDeadbodyDetails(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ApprovalDeadbodyDetails()");
		// The base name is the fixed prefix followed by the locale's string form, so a locale
		// printing as en gives properties.UnidetifiedDeadbodyProperties_en. Every caption key used
		// below must exist in that bundle, or getString throws MissingResourceException.
		String propFileName = "properties.UnidetifiedDeadbodyProperties_"
				+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP
				.getInstance().getLoggedInUserDto().getLocale());
		unidentifiedDeadBodyBaseDto = uidbPhysicalCondDao
				.getDeadBodyDetailPhysicalCondition(unidentifiedDeadBodyBaseDto,
						inquestNum);
		unidentifiedDeadBodyActionTakenBaseDto = uidbActionTaken
				.getDeadBodyDetailActionTaken(unidentifiedDeadBodyBaseDto,
						inquestNum);
		unidentifiedDeadBodyPhyBaseDto = uidbPhyDao.getCheckListRadioButton(
				unidentifiedDeadBodyBaseDto, inquestNum);
		// This DTO's table model list fills the action taken file table. The link editor later
		// indexes the same list by the selected row.
		unidentifiedFileDownloadDto = uidbFileDownloadDao.getFileDownloaded(
				unidentifiedDeadBodyBaseDto, inquestNum);

	}

	/**
	 * Entry point for callers: creates the tabbed pane and the tab panel array, then fills both
	 * tabs. The create methods read values through their parameter, so the DTO passed here
	 * supplies them, not the field loaded by the constructor. The checklist and file DTOs still
	 * come from fields. Each call builds a new pane, but the photographs model is an instance
	 * field, so a second call on the same instance would append a second set of five columns to
	 * it.
	 */
	public JTabbedPane approvalDeadBodyDetailsTab(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deadBodyDetailsTab()");
		approvalDeadBodyTabPane = new JTabbedPane();
		approvalDeadBodyTabPane.setUI(new BasicTabbedPaneUI());
		// UIManager.put changes the application-wide default for the selected tab colour, so any
		// later component whose UI reads this key picks it up too.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		approvalDeadBodyTabPane.setBounds(1, 2, 1000, 430);
		// Sized from the tab names array (length 3) so that indices 1 and 2 are valid. Both create
		// methods depend on this array, so they must run after this line.
		approvalDeadBodyTabPanel = new JPanel[approvalDeadbodySubTabPanelNames.length];
		// The physical details are added first, so they become tab index 0 and the action taken
		// tab becomes index 1.
		approvalCreatePhysicalDetails(unidentifiedDeadBodyBaseDto, inquestNum);
		approvalCreateActionTaken(unidentifiedDeadBodyBaseDto, inquestNum);
		return approvalDeadBodyTabPane;
	}

	/**
	 * Fills tab panel 1 using two loops. Rows 1 to 11 go in a left column with captions at x 10
	 * and values at x 230. Rows 12 to 21 go in a right column with captions at x 440 and values at
	 * x 830. Each row starts as a caption plus value label at y = 23 x row, and per-row branches
	 * then move them, swap the value label for a text area or radio pair, and fill text.
	 * unidentifiedDeadBodyBaseDto here means the parameter, and radio answers mostly read
	 * unidentifiedDeadBodyPhyBaseDto.
	 */
	public void approvalCreatePhysicalDetails(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {

		// Two parallel arrays: index i holds the caption and the value label of row i, and index 0
		// stays null.
		approvalPhysicalInfoLabels = new JLabel[approvalPhysicallInfoLabelNames.length];
		approvalPhysicallInfoTextField = new JLabel[approvalPhysicallInfoLabelNames.length];
		approvalPhysicalInfoPanel = new JPanel();
		approvalPhysicalInfoPanel.setLayout(null);
		approvalPhysicalInfoPanel.setBorder(new MotifBorders.BevelBorder(
				rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalPhysicalInfoPanel.setBounds(0, 5, width, 430);

		// Runs exactly once, for t = 1, wrapping the 900x700 panel in a scroll pane that only
		// scrolls vertically.
		for (int t = 1; t < 2; t++) {

			approvalDeadBodyTabPanel[t] = new JPanel();
			approvalDeadBodyTabPanel[t].setBackground(Color.white);
			approvalDeadBodyTabPanel[t].setLayout(null);
			approvalDeadBodyTabPanel[t].setPreferredSize(new Dimension(900, 700));
			JScrollPane jscroll = new JScrollPane(approvalDeadBodyTabPanel[t],
					javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jscroll.setBounds(0, 0, 900, 350);
			// The tab title is the bundle text for the key at index t, here
			// Unidetified_Physical_Condition.
			approvalDeadBodyTabPane.addTab(resourceBundal.getString(approvalDeadbodySubTabPanelNames[t]), null, jscroll,
					null);
		}
		// In the left column, offsets grow down the column because taller widgets sit above. The
		// age panel covers y 23 to 135, so rows from 2 on move 4 rows down: row 2 sits at 23 x 6 =
		// 138. The 70-pixel text areas of rows 3 and 5 each add 50 more, so row 4 sits at 23 x 8 +
		// 50 = 234 and row 6 at 23 x 10 + 100 = 330.
		for (int i = 1; i < 12; i++) {
			approvalPhysicalInfoLabels[i] = new JLabel(resourceBundal.getString(approvalPhysicallInfoLabelNames[i]));
			approvalPhysicalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicallInfoTextField[i] = new JLabel();
			approvalPhysicallInfoTextField[i].setBounds(230, (23 * i), 150, 20);
			approvalPhysicallInfoTextField[i].setBackground(FIRInterface.searchFieldColr);
			approvalPhysicallInfoTextField[i].setOpaque(true);
			approvalPhysicalInfoLabels[i].setBackground(Color.white);
			approvalPhysicalInfoLabels[i].setBounds(10, (23 * i), 250, 20);
			// The default placement at 23 x i is added here and overridden by the branches below.
			// Adding a component again to the same panel leaves a single copy, so the repeated add
			// calls are harmless.
			approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
			approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);

			// Row 1 has no plain value. Its caption and label are hidden, and the age panel, 112
			// pixels tall, takes their place, filled from the personal info part of the
			// parameter's physical condition DTO.
			if (i == 1) {
				approvalPhysicalInfoLabels[i].hide();
				approvalPhysicallInfoTextField[i].hide();
				searchAgePanel.setBounds(3, (23 * i), 415, 112);
				searchAgePanel.setVisible(true);
				searchAgePanel.setSearchAgePanelValues(unidentifiedDeadBodyBaseDto
						.getDeadBodyDetailsDto().getPhysicalConditionDto().getPersonalInfoDto());
				approvalDeadBodyTabPanel[1].add(searchAgePanel);

			}

			// Row 2 uses the condition text both as the label text and as its tooltip, so text cut
			// off by the 150-pixel width can still be read.
			if (i == 2) {
				approvalPhysicalInfoLabels[i].setBounds(10, (23 * (i + 4)), 250, 20);
				approvalPhysicallInfoTextField[i].setBounds(230, (23 * (i + 4)), 150, 20);

				approvalPhysicallInfoTextField[i]
						.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto()
								.getPhysicalConditionDto().getConditionOfTheDeadBody());
				approvalPhysicallInfoTextField[i]
						.setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto()
								.getPhysicalConditionDto().getConditionOfTheDeadBody());
				approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
				approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);

			}

			// Row 3 swaps its value label for a read-only, line-wrapped text area in a 190x70
			// scroll pane at y 23 x 7 = 161. Its tooltip is the same text passed through
			// MultiLineTooltips.splitToolTip.
			if (i == 3) {
				approvalPhysicallInfoTextField[i].hide();
				approvalPhysicalInfoLabels[i].setBounds(10, (23 * (i + 4)), 250, 20);

				JTextArea bloodOnBodytextArea = new JTextArea();
				bloodOnBodytextArea.setEditable(false);
				JScrollPane marksstextAreaScrollPane = new JScrollPane(bloodOnBodytextArea,
						JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				marksstextAreaScrollPane.setBounds(230, (23 * (i + 4)), 190, 70);
				approvalDeadBodyTabPanel[1].add(marksstextAreaScrollPane);
				approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
				bloodOnBodytextArea.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto()
						.getPhysicalConditionDto().getDetailOfBloodOnTheBody());
				bloodOnBodytextArea.setToolTipText(MultiLineTooltips.splitToolTip(String
						.valueOf(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto()
								.getPhysicalConditionDto().getDetailOfBloodOnTheBody()), 55));
				bloodOnBodytextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				bloodOnBodytextArea.setBackground(FIRInterface.searchFieldColr);
				bloodOnBodytextArea.setOpaque(true);
				bloodOnBodytextArea.setLineWrap(true);

			}
			// Row 4 sits below the row 3 text area, which ends at 231: 23 x 8 + 50 = 234.
			if (i == 4) {
				approvalPhysicalInfoLabels[i].setBounds(10, (23 * (i + 4)) + 50, 250, 20);
				approvalPhysicallInfoTextField[i].setBounds(230, (23 * (i + 4)) + 50, 150, 20);
				approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
				approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
				approvalPhysicallInfoTextField[i]
						.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto()
								.getPhysicalConditionDto().getProbableWeaponUsed());
				approvalPhysicallInfoTextField[i]
						.setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto()
								.getPhysicalConditionDto().getProbableWeaponUsed());
				approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// Two branches test i == 5. The first places the caption and label at 23 x 9 + 50 =
			// 257. The second hides that label and puts the injury marks text area at the same y,
			// ending at 327.
			if (i == 5) {
				approvalPhysicalInfoLabels[i].setBounds(10, (23 * (i + 4)) + 50, 250, 20);
				approvalPhysicallInfoTextField[i].setBounds(230, (23 * (i + 4)) + 50, 150, 20);
				approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
				approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
			}

			if (i == 5) {
				approvalPhysicallInfoTextField[i].hide();
				JTextArea marksOnBodyextArea = new JTextArea();
				marksOnBodyextArea.setEditable(false);
				JScrollPane marksstextAreaScrollPane = new JScrollPane(marksOnBodyextArea,
						JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				marksstextAreaScrollPane.setBounds(230, (23 * (i + 4)) + 50, 190, 70);
				approvalDeadBodyTabPanel[1].add(marksstextAreaScrollPane);
				marksOnBodyextArea.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto()
						.getPhysicalConditionDto().getDetailOfInjuryMarksOnBody());
				marksOnBodyextArea.setToolTipText(MultiLineTooltips.splitToolTip(String
						.valueOf(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto()
								.getPhysicalConditionDto().getDetailOfInjuryMarksOnBody()), 55));
				marksOnBodyextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				marksOnBodyextArea.setBackground(FIRInterface.searchFieldColr);
				marksOnBodyextArea.setOpaque(true);
				marksOnBodyextArea.setLineWrap(true);

			}

			// Rows 6 to 11 lie below both text areas, hence the +100: row 6 sits at 330 and row 11
			// at 23 x 15 + 100 = 445.
			if (i == 6 || i == 7 || i == 8 || i == 9 || i == 10 || i == 11) {

				approvalPhysicalInfoLabels[i].setBounds(10, (23 * (i + 4)) + 100, 250, 20);
				approvalPhysicallInfoTextField[i].setBounds(230, (23 * (i + 4)) + 100, 150, 20);
				approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
				approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);

			}

			if (i == 6) {
				approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto
						.getDeadBodyDetailsDto().getPhysicalConditionDto().getTypeOfStain());
				approvalPhysicallInfoTextField[i].setToolTipText(unidentifiedDeadBodyBaseDto
						.getDeadBodyDetailsDto().getPhysicalConditionDto().getTypeOfStain());
				approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			if (i == 7) {
				approvalPhysicallInfoTextField[i]
						.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto()
								.getPhysicalConditionDto().getDetailOfStain());
				approvalPhysicallInfoTextField[i]
						.setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto()
								.getPhysicalConditionDto().getDetailOfStain());
				approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			// Row 8 is a Yes/No pair of disabled radio buttons at x 230 and 270, with their
			// captions 20 pixels to the right of each. They are grouped so that at most one is
			// selected. The answer comes from the checklist DTO.
			if (i == 8) {
				approvalPhysicallInfoTextField[i].hide();

				approvalArticalFoundYesRadioButton = new JRadioButton();
				approvalArticalFoundYesRadioButton.setEnabled(false);
				approvalArticalFoundNoRadioButton = new JRadioButton();
				approvalArticalFoundNoRadioButton.setEnabled(false);
				approvalArticalFoundYesRadioButton.setBackground(Color.white);
				approvalArticalFoundYesRadioButton.setBounds(230, (23 * (i + 4)) + 100, 18, 18);
				approvalDeadBodyTabPanel[1].add(approvalArticalFoundYesRadioButton);
				approvalArticalFoundNoRadioButton.setBackground(Color.white);
				approvalArticalFoundNoRadioButton.setBounds(270, (23 * (i + 4)) + 100, 18, 18);
				approvalArticalFoundNoRadioButton.setSelected(false);
				approvalDeadBodyTabPanel[1].add(approvalArticalFoundNoRadioButton);

				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(approvalArticalFoundYesRadioButton);
				ButtonGroup1.add(approvalArticalFoundNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(250, (23 * (i + 4)) + 100, 100, 20);
				approvalDeadBodyTabPanel[1].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(290, (23 * (i + 4)) + 100, 100, 20);
				approvalDeadBodyTabPanel[1].add(noLabel);
				// The answer must be non-null, since equalsIgnoreCase is called on it. Y or y
				// selects Yes, N or n selects No, and any other text leaves both buttons
				// unselected.
				String article = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
						.getOtherArticleFound();

				if (article.equalsIgnoreCase("N")) {
					approvalArticalFoundNoRadioButton.setSelected(true);
				}
				if (article.equalsIgnoreCase("Y")) {
					approvalArticalFoundYesRadioButton.setSelected(true);
				}

			}

			// Rows 9 and 11 show the detail text that belongs to the Yes/No pair directly above
			// them, read from the same checklist DTO.
			if (i == 9) {
				approvalPhysicallInfoTextField[i]
						.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
								.getOtherArticleFoundDetails());
				approvalPhysicallInfoTextField[i]
						.setToolTipText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
								.getOtherArticleFoundDetails());
				approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			// Row 10 repeats the row 8 pattern for getAttireFound, with the same non-null
			// requirement and the same Y/N matching.
			if (i == 10) {
				approvalPhysicallInfoTextField[i].hide();
				symbolFoundYesRadioButton = new JRadioButton();
				symbolFoundYesRadioButton.setEnabled(false);
				symbolFoundNoRadioButton = new JRadioButton();
				symbolFoundNoRadioButton.setEnabled(false);
				symbolFoundYesRadioButton.setBackground(Color.white);
				symbolFoundYesRadioButton.setBounds(230, (23 * (i + 4)) + 100, 18, 18);
				approvalDeadBodyTabPanel[1].add(symbolFoundYesRadioButton);
				symbolFoundNoRadioButton.setBackground(Color.white);
				symbolFoundNoRadioButton.setBounds(270, (23 * (i + 4)) + 100, 18, 18);
				symbolFoundNoRadioButton.setSelected(false);
				approvalDeadBodyTabPanel[1].add(symbolFoundNoRadioButton);

				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(symbolFoundYesRadioButton);
				ButtonGroup1.add(symbolFoundNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(250, (23 * (i + 4)) + 100, 100, 20);
				approvalDeadBodyTabPanel[1].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(290, (23 * (i + 4)) + 100, 100, 20);
				approvalDeadBodyTabPanel[1].add(noLabel);

				String attire = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
						.getAttireFound();

				if (attire.equalsIgnoreCase("N")) {
					symbolFoundNoRadioButton.setSelected(true);
				}
				if (attire.equalsIgnoreCase("Y")) {
					symbolFoundYesRadioButton.setSelected(true);
				}
			}

			if (i == 11) {
				approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto
						.getUnnaturalDeathDetailDto().getAttireFoundDetails());
				approvalPhysicallInfoTextField[i].setToolTipText(unidentifiedDeadBodyPhyBaseDto
						.getUnnaturalDeathDetailDto().getAttireFoundDetails());
				approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

		}

		// k counts right-column rows from 1, so row i lands at y = 23 x (i - 11): row 12 at 23 and
		// row 21 at 230. This column has no extra offsets because it contains no text areas.
		int k = 1;
		for (int i = 12; i < 22; i++) {
			approvalPhysicalInfoLabels[i] = new JLabel(resourceBundal.getString(approvalPhysicallInfoLabelNames[i]));
			approvalPhysicalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicallInfoTextField[i] = new JLabel();
			approvalPhysicallInfoTextField[i].setBounds(830, (23 * k), 150, 20);
			approvalPhysicallInfoTextField[i].setBackground(FIRInterface.searchFieldColr);
			approvalPhysicallInfoTextField[i].setOpaque(true);
			approvalPhysicalInfoLabels[i].setBackground(Color.white);
			approvalPhysicalInfoLabels[i].setBounds(440, (23 * k), 400, 20);
			// Row 12 reads from the action taken part of the parameter DTO, not from its physical
			// condition part.
			if (i == 12) {
				approvalPhysicallInfoTextField[i]
						.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto()
								.getActionTakenDto().getWeaponOffenceUsed());
				approvalPhysicallInfoTextField[i]
						.setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto()
								.getActionTakenDto().getWeaponOffenceUsed());
				approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			if (i == 13) {
				approvalPhysicallInfoTextField[i].hide();
				approvalNeckYesRadioButton = new JRadioButton();
				approvalNeckYesRadioButton.setEnabled(false);
				approvalNeckNoRadioButton = new JRadioButton();
				approvalNeckNoRadioButton.setEnabled(false);
				approvalNeckYesRadioButton.setBackground(Color.white);
				approvalNeckYesRadioButton.setBounds(830, (23 * k), 18, 18);
				approvalDeadBodyTabPanel[1].add(approvalNeckYesRadioButton);
				approvalNeckNoRadioButton.setBackground(Color.white);
				approvalNeckNoRadioButton.setBounds(870, (23 * k), 18, 18);
				approvalNeckNoRadioButton.setSelected(false);
				approvalDeadBodyTabPanel[1].add(approvalNeckNoRadioButton);

				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(approvalNeckYesRadioButton);
				ButtonGroup1.add(approvalNeckNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(850, (23 * k), 100, 20);
				approvalDeadBodyTabPanel[1].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(890, (23 * k), 100, 20);
				approvalDeadBodyTabPanel[1].add(noLabel);

				// Both null and empty values are checked before the comparison, so either one
				// leaves the pair unselected.
				if (unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
						.getNeckOrOtherEvidenceOfStrangulation() != null) {
					if (!""
							.equals(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto()
									.getPhysicalConditionDto()
									.getNeckOrOtherEvidenceOfStrangulation())) {

						String neck = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto()
								.getPhysicalConditionDto().getNeckOrOtherEvidenceOfStrangulation();
						if (neck.equalsIgnoreCase("N")) {
							approvalNeckNoRadioButton.setSelected(true);
						}
						if (neck.equalsIgnoreCase("Y")) {
							approvalNeckYesRadioButton.setSelected(true);
						}
					}
				}

			}
			if (i == 14) {
				approvalPhysicallInfoTextField[i].hide();
				approvalRopeYesRadioButton = new JRadioButton();
				approvalRopeYesRadioButton.setEnabled(false);
				approvalRopeNoRadioButton = new JRadioButton();
				approvalRopeNoRadioButton.setEnabled(false);
				approvalRopeYesRadioButton.setBackground(Color.white);
				approvalRopeYesRadioButton.setBounds(830, (23 * k), 18, 18);
				approvalDeadBodyTabPanel[1].add(approvalRopeYesRadioButton);
				approvalRopeNoRadioButton.setBackground(Color.white);
				approvalRopeNoRadioButton.setBounds(870, (23 * k), 18, 18);
				approvalRopeNoRadioButton.setSelected(false);
				approvalDeadBodyTabPanel[1].add(approvalRopeNoRadioButton);

				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(approvalRopeYesRadioButton);
				ButtonGroup1.add(approvalRopeNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(850, (23 * k), 100, 20);
				approvalDeadBodyTabPanel[1].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(890, (23 * k), 100, 20);
				approvalDeadBodyTabPanel[1].add(noLabel);
				if (unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
						.getRopeOrOtherArticleAroundTheNeckIfYes() != null) {
					if (!""
							.equals(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto()
									.getPhysicalConditionDto()
									.getRopeOrOtherArticleAroundTheNeckIfYes())) {

						String rope = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto()
								.getPhysicalConditionDto().getRopeOrOtherArticleAroundTheNeckIfYes();

						if (rope.equalsIgnoreCase("N")) {
							approvalRopeNoRadioButton.setSelected(true);
						}
						if (rope.equalsIgnoreCase("Y")) {
							approvalRopeYesRadioButton.setSelected(true);
						}
					}
				}
			}

			// Rows 15, 17 and 21 read through the checklist DTO's getDeadBodyDetailsDto, while
			// rows 12, 13, 14 and 18 read through the parameter.
			if (i == 15) {
				approvalPhysicallInfoTextField[i]
						.setText(unidentifiedDeadBodyPhyBaseDto
								.getDeadBodyDetailsDto()
								.getPhysicalConditionDto()
								.getHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation());
				approvalPhysicallInfoTextField[i]
						.setToolTipText(unidentifiedDeadBodyPhyBaseDto
								.getDeadBodyDetailsDto()
								.getPhysicalConditionDto()
								.getHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation());
				approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 16) {
				approvalPhysicallInfoTextField[i].hide();
				suicideYesRadioButton = new JRadioButton();
				suicideYesRadioButton.setEnabled(false);
				suicideNoRadioButton = new JRadioButton();
				suicideNoRadioButton.setEnabled(false);
				suicideYesRadioButton.setBackground(Color.white);
				suicideYesRadioButton.setBounds(830, (23 * k), 18, 18);
				approvalDeadBodyTabPanel[1].add(suicideYesRadioButton);
				suicideNoRadioButton.setBackground(Color.white);
				suicideNoRadioButton.setBounds(870, (23 * k), 18, 18);
				suicideNoRadioButton.setSelected(false);
				approvalDeadBodyTabPanel[1].add(suicideNoRadioButton);

				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(suicideYesRadioButton);
				ButtonGroup1.add(suicideNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(850, (23 * k), 100, 20);
				approvalDeadBodyTabPanel[1].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(890, (23 * k), 100, 20);
				approvalDeadBodyTabPanel[1].add(noLabel);

				// Only null is guarded here. An empty string matches neither letter and also
				// leaves both buttons unselected.
				if (unidentifiedDeadBodyPhyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
						.getIsThereAnyConditionsEvidencingSuicide() != null) {

					String suicide = unidentifiedDeadBodyPhyBaseDto.getDeadBodyDetailsDto()
							.getPhysicalConditionDto().getIsThereAnyConditionsEvidencingSuicide();

					if (suicide.equalsIgnoreCase("N")) {
						suicideNoRadioButton.setSelected(true);
					}
					if (suicide.equalsIgnoreCase("Y")) {
						suicideYesRadioButton.setSelected(true);
					}
				}
			}

			if (i == 17) {
				approvalPhysicallInfoTextField[i]
						.setText(unidentifiedDeadBodyPhyBaseDto
								.getDeadBodyDetailsDto()
								.getPhysicalConditionDto()
								.getIsThereAnyConditionsEvidencingSuicideProvideDetailsIfYes());
				approvalPhysicallInfoTextField[i]
						.setToolTipText(unidentifiedDeadBodyPhyBaseDto
								.getDeadBodyDetailsDto()
								.getPhysicalConditionDto()
								.getIsThereAnyConditionsEvidencingSuicideProvideDetailsIfYes());
				approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			if (i == 18) {
				approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto
						.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath());
				approvalPhysicallInfoTextField[i]
						.setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto()
								.getPhysicalConditionDto().getProbableCauseOfTheDeath());
				approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			if (i == 19) {
				approvalPhysicallInfoTextField[i].hide();

				approvalFingerTipsYesRadioButton = new JRadioButton();
				approvalFingerTipsYesRadioButton.setEnabled(false);
				approvalFingerTipsNoRadioButton = new JRadioButton();
				approvalFingerTipsNoRadioButton.setEnabled(false);
				approvalFingerTipsYesRadioButton.setBackground(Color.white);
				approvalFingerTipsYesRadioButton.setBounds(830, (23 * k), 18, 18);
				approvalDeadBodyTabPanel[1].add(approvalFingerTipsYesRadioButton);
				approvalFingerTipsNoRadioButton.setBackground(Color.white);
				approvalFingerTipsNoRadioButton.setBounds(870, (23 * k), 18, 18);
				approvalFingerTipsNoRadioButton.setSelected(false);
				approvalDeadBodyTabPanel[1].add(approvalFingerTipsNoRadioButton);

				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(approvalFingerTipsYesRadioButton);
				ButtonGroup1.add(approvalFingerTipsNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(850, (23 * k), 100, 20);
				approvalDeadBodyTabPanel[1].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(890, (23 * k), 100, 20);
				approvalDeadBodyTabPanel[1].add(noLabel);
				// A null answer leaves the finger tips pair unselected. The same answer is read
				// again for a hidden pair on the action taken tab.
				if (unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
						.getFingerTipsPreserved() != null) {
					String fingerTips = unidentifiedDeadBodyPhyBaseDto
							.getUnnaturalDeathDetailDto().getFingerTipsPreserved();

					if (fingerTips.equalsIgnoreCase("N")) {
						approvalFingerTipsNoRadioButton.setSelected(true);
					}
					if (fingerTips.equalsIgnoreCase("Y")) {
						approvalFingerTipsYesRadioButton.setSelected(true);
					}
				}
			}
			if (i == 20) {
				approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto
						.getUnnaturalDeathDetailDto().getFingerTipsPreservedDetails());
				approvalPhysicallInfoTextField[i]
						.setToolTipText(unidentifiedDeadBodyPhyBaseDto
								.getUnnaturalDeathDetailDto().getFingerTipsPreservedDetails());
				approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			if (i == 21) {
				approvalPhysicallInfoTextField[i]
						.setText(unidentifiedDeadBodyPhyBaseDto
								.getDeadBodyDetailsDto()
								.getPhysicalConditionDto()
								.getAnyOtherEvidenceFoundWithTheBodyOrAroundTheBody());
				approvalPhysicallInfoTextField[i]
						.setToolTipText(unidentifiedDeadBodyPhyBaseDto
								.getDeadBodyDetailsDto()
								.getPhysicalConditionDto()
								.getAnyOtherEvidenceFoundWithTheBodyOrAroundTheBody());
				approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// Every right-column row adds its caption and value label here, including rows whose
			// label was hidden. Those labels stay in the panel but are not drawn.
			approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
			approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
			k++;
		}
		// Columns must exist before rows are added, so the table is set up before the photographs
		// are loaded for the inquest number.
		initDocTable();
		loadUploadedPhotographsDetails(inquestNum);

	}

	/**
	 * Queries the uploaded photographs for the given number together with the logged-in user, then
	 * appends one row per file entry. The serial cell is the row count plus one, so entries are
	 * numbered 1, 2, 3 in list order. A null result leaves the table empty. Any exception,
	 * including one from a null file list, is printed, and rows added before it remain.
	 */
	public void loadUploadedPhotographsDetails(String UidbNum) {
		othersSearchResultdto = uidbPhysicalCondDao.getUPloadedPhotographs(UidbNum,
				CCTNSAPP.getLoggedInUserDto());

		String fileName = "";
		String description = "";

		if (othersSearchResultdto != null) {
			try {
				for (OthersSearchResultdto.EFile eFile : othersSearchResultdto.getFileList()) {

					fileName = eFile.getFileName();
					description = eFile.getDescription();

					filesTableModel.addRow(new Object[] { filesTableModel.getRowCount() + 1, fileName,
							eFile.getFileType(), eFile.getFileSubType(), description });

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds the five-column photographs table below both columns of the physical tab. Its scroll
	 * pane at y 490 sits inside the titled panel drawn from y 472. Both are added to tab panel 1,
	 * which must already exist.
	 */
	private void initDocTable() {

		filesTableModel.addColumn(resourceBundal.getString("Unidetified_S.No."));
		filesTableModel.addColumn(resourceBundal.getString("UIDB_FileName"));
		filesTableModel.addColumn(resourceBundal.getString("Unidentified_File_Type"));
		filesTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
		filesTableModel.addColumn(resourceBundal.getString("UIDB_FileDescription"));
		jTableEfile = new JTable(filesTableModel);
		// The table is fitted to its viewport, so the preferred widths 50, 150, 150, 150 and 300
		// (800 in total) act as proportions inside the 695-pixel scroll pane.
		jTableEfile.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		jTableEfile.getColumnModel().getColumn(0).setPreferredWidth(50);
		jTableEfile.getColumnModel().getColumn(1).setPreferredWidth(150);
		jTableEfile.getColumnModel().getColumn(2).setPreferredWidth(150);
		jTableEfile.getColumnModel().getColumn(3).setPreferredWidth(150);
		jTableEfile.getColumnModel().getColumn(4).setPreferredWidth(300);
		// Column reordering is disabled, so column index 1 in the click handler always means the
		// file name column.
		jTableEfile.getTableHeader().setReorderingAllowed(false);
		jTableEfile.getTableHeader().setPreferredSize(new Dimension(775, 22));
		jTableEfile.getTableHeader().setForeground(Color.WHITE);
		jTableEfile.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		jTableEfile.getTableHeader().setBackground(FIRInterface.tableHeaderBackGroungColor);
		jTableEfile.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		// Only the file name column is drawn as a link. Opening the file is done by the mouse
		// listener below, not by a cell editor.
		jTableEfile.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer1());
		jTableEfile.changeSelection(jTableEfile.getSelectedRow(), jTableEfile.getSelectedColumn(), false, false);

		JScrollPane jScrollPaneEFile = new JScrollPane(jTableEfile, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jScrollPaneEFile.setBounds(150, 490, 695, 105);
		approvalDeadBodyTabPanel[1].add(jScrollPaneEFile, null);

		JPanel fileUploadPanel = new JPanel();
		TitledBorder fileUploadBorderPanel = BorderFactory.createTitledBorder(resourceBundal.getString("Upload_Photographs"));
		fileUploadBorderPanel.setTitleJustification(TitledBorder.LEFT);
		fileUploadPanel.setBackground(Color.white.brighter());
		fileUploadPanel.setBorder(fileUploadBorderPanel);
		fileUploadPanel.setBounds(7, 472, 930, 130);
		fileUploadPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalDeadBodyTabPanel[1].add(fileUploadPanel);

		// a single click on the file name column opens the uploaded photograph
		jTableEfile.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {

				// The selected row is used directly as an index into the stored file list. This
				// matches because rows were appended in list order and no sorter is set on the
				// table.
				int row = jTableEfile.getSelectedRow();
				if (e.getClickCount() == 1) {
					if (jTableEfile.getSelectedColumn() == 1) {

						OthersSearchResultdto.EFile eFile = othersSearchResultdto
								.getFileList().get(row);

						try {
							// The request carries the entry's serial number and serial column
							// name, plus a fixed table name and file column. Exceptions are
							// printed, and the click otherwise has no effect.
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
			}
		});
	}

	/**
	 * Fills tab panel 2 in the same two-column pattern. Rows 1 to 10 go at x 10 and 210, and rows
	 * 11 to 20 at x 420 and 780. A file table and a cause of death row follow. Most answers and
	 * details come from the checklist DTO field. The postmortem answer comes from the action taken
	 * DTO field, while the postmortem details, disposal date, skeleton-related values and cause of
	 * death come from the parameter.
	 */
	public void approvalCreateActionTaken(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		approvalActionTakenInfoLabels = new JLabel[approvalApprovalActionTakenInfoLabelNames.length];
		approvalActionTakenInfoTextField = new JLabel[approvalApprovalActionTakenInfoLabelNames.length];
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

		// Runs once, for t = 2, adding the action taken tab with the title from index 2 of the
		// names array.
		for (int t = 2; t < 3; t++) {
			approvalDeadBodyTabPanel[t] = new JPanel();
			approvalDeadBodyTabPanel[t].setBackground(Color.WHITE);
			approvalDeadBodyTabPanel[t].setLayout(null);
			approvalDeadBodyTabPanel[t].setPreferredSize(new Dimension(900, 550));
			JScrollPane js5 = new JScrollPane(approvalDeadBodyTabPanel[t],
					javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			js5.setBounds(0, 0, 900, 450);
			approvalDeadBodyTabPane.addTab(resourceBundal.getString(approvalDeadbodySubTabPanelNames[t]), null, js5, null);
		}

		// Left-column offsets follow the 50-pixel text areas of rows 2, 4, 6 and 8, each adding 30
		// to the rows after it. Row 3 sits at 23 x 3 + 30 = 99, just below the row 2 area ending
		// at 96. Row 5 sits at 175, row 7 at 251, and row 9 at 23 x 9 + 120 = 327.
		for (int a = 1; a < 11; a++) {
			approvalActionTakenInfoLabels[a] = new JLabel(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[a]));
			approvalActionTakenInfoLabels[a].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalActionTakenInfoTextField[a] = new JLabel();
			approvalActionTakenInfoTextField[a].setBounds(210, (23 * a), 150, 20);
			approvalActionTakenInfoTextField[a].setBackground(FIRInterface.searchFieldColr);
			approvalActionTakenInfoTextField[a].setOpaque(true);
			approvalActionTakenInfoLabels[a].setBackground(Color.white);
			approvalActionTakenInfoLabels[a].setBounds(10, (23 * a), 250, 20);

			// Row 1 is the postmortem pair. Unlike the others it reads the action taken DTO field,
			// and the value must be non-null.
			if (a == 1) {
				approvalActionTakenInfoTextField[a].hide();

				approvalPostmortemYesRadioButton = new JRadioButton();
				approvalPostmortemYesRadioButton.setEnabled(false);
				approvalPostmortemNoRadioButton = new JRadioButton();
				approvalPostmortemNoRadioButton.setEnabled(false);
				approvalPostmortemYesRadioButton.setBackground(Color.white);
				approvalPostmortemYesRadioButton.setBounds(210, (23 * a), 18, 18);
				approvalDeadBodyTabPanel[2].add(approvalPostmortemYesRadioButton);
				approvalPostmortemNoRadioButton.setBackground(Color.white);
				approvalPostmortemNoRadioButton.setBounds(250, (23 * a), 18, 18);

				approvalDeadBodyTabPanel[2].add(approvalPostmortemNoRadioButton);

				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(approvalPostmortemYesRadioButton);
				ButtonGroup1.add(approvalPostmortemNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(230, (23 * a), 100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(270, (23 * a), 100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);
				String postmortem = unidentifiedDeadBodyActionTakenBaseDto.getDeadBodyDetailsDto()
						.getActionTakenDto().getWhetherPostmortemDone();

				if (postmortem.equalsIgnoreCase("N")) {
					approvalPostmortemNoRadioButton.setSelected(true);
				}
				if (postmortem.equalsIgnoreCase("Y")) {
					approvalPostmortemYesRadioButton.setSelected(true);
				}
			}
			// Row 2 reads its details from the parameter DTO's action taken part, while the row 1
			// answer came from the action taken DTO field.
			if (a == 2) {
				approvalActionTakenInfoTextField[a].hide();
				JTextArea provideDetails1 = new JTextArea();
				provideDetails1.setEditable(false);
				JScrollPane provideDetails1AreaScrollPane = new JScrollPane(provideDetails1,
						JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails1AreaScrollPane.setBounds(210, (23 * a), 190, 50);
				approvalDeadBodyTabPanel[2].add(provideDetails1AreaScrollPane);

				provideDetails1.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto()
						.getActionTakenDto().getWhetherPostmortemDoneProvideDetailsIfYes());
				provideDetails1.setToolTipText(MultiLineTooltips.splitToolTip(
						String.valueOf(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto()
								.getActionTakenDto().getWhetherPostmortemDoneProvideDetailsIfYes()), 55));
				provideDetails1.setLineWrap(true);
				provideDetails1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				provideDetails1.setBackground(FIRInterface.searchFieldColr);
				provideDetails1.setOpaque(true);
			}
			// Rows 3, 5, 7 and 8 each have two branches. One positions and adds the caption and
			// label. The other hides the value label and draws the radio pair or text area at the
			// same y.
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

				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(visceraYesRadioButton);
				ButtonGroup1.add(visceraYesRadioButton);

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

				// The viscera answer comes from the checklist DTO. It must be non-null, and only Y
				// or N, in either case, selects a button.
				String vis = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
						.getIsViscers();

				if (vis.equalsIgnoreCase("N")) {
					visceraNoRadioButton.setSelected(true);
				}
				if (vis.equalsIgnoreCase("Y")) {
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
				provideDetails2.setEditable(false);
				JScrollPane provideDetails2AreaScrollPane = new JScrollPane(provideDetails2,
						JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails2AreaScrollPane.setBounds(210, (23 * a) + 30, 190, 50);
				approvalDeadBodyTabPanel[2].add(provideDetails2AreaScrollPane);

				provideDetails2.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
						.getViscersDetails());
				provideDetails2.setToolTipText(MultiLineTooltips.splitToolTip(
						String.valueOf(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
								.getViscersDetails()), 55));
				provideDetails2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				provideDetails2.setBackground(FIRInterface.searchFieldColr);
				provideDetails2.setOpaque(true);
				provideDetails2.setLineWrap(true);
			}

			// Row 5 is the report answer pair at 23 x 5 + 60 = 175. The branch that positions its
			// caption comes after this one, which changes nothing because the caption's bounds do
			// not depend on the buttons.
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

				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(approvalReportYesRadioButton);
				ButtonGroup1.add(approvalReportNoRadioButton);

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

				String reportRec = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
						.getReportReceived();

				if (reportRec.equalsIgnoreCase("N")) {
					approvalReportNoRadioButton.setSelected(true);
				}
				if (reportRec.equalsIgnoreCase("Y")) {
					approvalReportYesRadioButton.setSelected(true);
				}

			}

			if (a == 5) {
				approvalActionTakenInfoLabels[a].setBounds(10, (23 * a) + 60, 250, 20);
				approvalActionTakenInfoTextField[a].setBounds(210, (23 * a) + 60, 150, 20);

				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[a]);
			}

			if (a == 6) {
				approvalActionTakenInfoLabels[a].setBounds(10, (23 * a) + 60, 250, 20);
				approvalActionTakenInfoTextField[a].setBounds(210, (23 * a) + 60, 150, 20);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[a]);
			}
			if (a == 6) {
				approvalActionTakenInfoTextField[a].hide();
				JTextArea provideDetails3 = new JTextArea();
				provideDetails3.setEditable(false);
				JScrollPane provideDetails3AreaScrollPane = new JScrollPane(provideDetails3,
						JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails3AreaScrollPane.setBounds(210, (23 * a) + 60, 190, 50);
				approvalDeadBodyTabPanel[2].add(provideDetails3AreaScrollPane);

				provideDetails3.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
						.getRepostReceivedDetails());
				provideDetails3.setToolTipText(MultiLineTooltips.splitToolTip(
						String.valueOf(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
								.getRepostReceivedDetails()), 55));
				provideDetails3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				provideDetails3.setBackground(FIRInterface.searchFieldColr);
				provideDetails3.setOpaque(true);
				provideDetails3.setLineWrap(true);
			}

			// Row 7 is the disposal answer at 23 x 7 + 90 = 251, placed below the row 6 details
			// area, which spans 198 to 248.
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

				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(approvalDisposedYesRadioButton);
				ButtonGroup1.add(approvalDisposedNoRadioButton);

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

				String bodyDispose = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
						.getIsBodyDisposed();

				if (bodyDispose.equalsIgnoreCase("N")) {
					approvalDisposedNoRadioButton.setSelected(true);
				}
				if (bodyDispose.equalsIgnoreCase("Y")) {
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
				provideDetails4.setEditable(false);
				JScrollPane provideDetails4AreaScrollPane = new JScrollPane(provideDetails4,
						JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails4AreaScrollPane.setBounds(210, (23 * a) + 90, 190, 50);
				approvalDeadBodyTabPanel[2].add(provideDetails4AreaScrollPane);

				provideDetails4.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
						.getBodyDisposedDetails());
				provideDetails4.setToolTipText(MultiLineTooltips.splitToolTip(
						String.valueOf(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
								.getBodyDisposedDetails()), 55));
				provideDetails4.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				provideDetails4.setBackground(FIRInterface.searchFieldColr);
				provideDetails4.setOpaque(true);
				provideDetails4.setLineWrap(true);
			}

			// Rows 9 and 10 follow the last text area, giving y 327 and 350. Row 10's value label
			// is hidden, leaving only its caption beside the file table that starts at y 353.
			if (a == 9 || a == 10) {
				approvalActionTakenInfoLabels[a].setBounds(10, (23 * a) + 120, 250, 20);
				approvalActionTakenInfoTextField[a].setBounds(210, (23 * a) + 120, 150, 20);

				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[a]);
			}

			// The stored disposal date is passed through getDateForDisplayInGD for both the text
			// and the tooltip.
			if (a == 9) {
				approvalActionTakenInfoTextField[a].setText(JalvoviaFormatUtils
						.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto
								.getDeadBodyDetailsDto().getActionTakenDto().getDisposalDate()));
				approvalActionTakenInfoTextField[a].setToolTipText(JalvoviaFormatUtils
						.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto
								.getDeadBodyDetailsDto().getActionTakenDto().getDisposalDate()));
				approvalActionTakenInfoTextField[a].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			if (a == 10) {
				approvalActionTakenInfoTextField[a].hide();
			}

			approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);
			approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[a]);
		}
		// only the file name column is editable, so its link button can be clicked
		approvalUidbOtherInfoTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				// Logs on every call, and JTable calls this whenever it checks whether a cell may
				// start editing.
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// Five headers: serial, file name and file type from indices 21 to 23, a sub-type key
		// shared with the photographs table, and the description from index 24.
		approvalUidbOtherInfoTableModel
				.addColumn(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[21]));
		approvalUidbOtherInfoTableModel.addColumn(resourceBundal
				.getString(approvalApprovalActionTakenInfoLabelNames[22]));
		approvalUidbOtherInfoTableModel
				.addColumn(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[23]));
		approvalUidbOtherInfoTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
		approvalUidbOtherInfoTableModel
				.addColumn(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[24]));

		approvalUidbOtherInfoIDNoTable = new JTable(approvalUidbOtherInfoTableModel);
		// Not focusable, so keyboard focus never lands in the table and editing starts only from
		// mouse clicks.
		approvalUidbOtherInfoIDNoTable.setFocusable(false);
		// Auto resize is off, so the preferred widths below, 686 pixels in total, are kept as set,
		// and the horizontal bar appears when they exceed the viewport.
		approvalUidbOtherInfoIDNoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(0).setPreferredWidth(46);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(1).setPreferredWidth(200);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(3).setPreferredWidth(150);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(4).setPreferredWidth(140);
		// Column 1 gets both a link renderer and the ButtonEditor. Because only that column is
		// editable, a click there starts editing, and the editor's button then opens the file.
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(1)
				.setCellEditor(new ButtonEditor(new JCheckBox()));
		JTableHeader anHeader = null;
		anHeader = approvalUidbOtherInfoIDNoTable.getTableHeader();
		approvalUidbOtherInfoIDNoTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(800, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		approvalUidbOtherInfoIDNoTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		approvalUidbOtherInfoIDNoTableScrollPane = new JScrollPane(approvalUidbOtherInfoIDNoTable,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		approvalDeadBodyTabPanel[2].add(approvalUidbOtherInfoIDNoTableScrollPane);
		// Placed at y 353, right after row 10 of the left column at 350.
		approvalUidbOtherInfoIDNoTableScrollPane.setBounds(205, 353, 700, 95);
		// The file list must be non-null. Each DTO's first four columns fill the visible cells.
		// Its fifth column, the file serial number, stays in the DTO and is looked up by row index
		// when the link is clicked.
		List<TableModelDto> IDTypeList = unidentifiedFileDownloadDto
				.getTableModelDtoList();
		for (TableModelDto tableModelDto : IDTypeList) {

			// The serial cell is the table's row count plus one, read before the row is added, so
			// rows are numbered from 1.
			approvalUidbOtherInfoTableModel
					.addRow(new Object[] { approvalUidbOtherInfoIDNoTable.getRowCount() + 1,
							tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName(),
							tableModelDto.getColumnThreeName(), tableModelDto.getColumnFourName() });
		}

		// l counts right-column rows from 1, so row b starts at y = 23 x (b - 10) before the
		// offsets below.
		int l = 1;
		for (int b = 11; b < 21; b++) {
			// Captions are wrapped in HTML so a long key text can wrap inside its label instead of
			// being cut to a single line.
			approvalActionTakenInfoLabels[b] = new JLabel("<html><body>"
					+ resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[b]) + "</body></html>");
			approvalActionTakenInfoLabels[b].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalActionTakenInfoTextField[b] = new JLabel();
			approvalActionTakenInfoTextField[b].setBounds(780, (23 * l), 150, 20);
			approvalActionTakenInfoTextField[b].setBackground(FIRInterface.searchFieldColr);
			approvalActionTakenInfoTextField[b].setOpaque(true);
			approvalActionTakenInfoLabels[b].setBackground(Color.white);
			approvalActionTakenInfoLabels[b].setBounds(420, (23 * l), 400, 20);

			// Row 11 is the skull answer pair at x 780 and 820. The value must be non-null, and
			// only Y or N selects a button.
			if (b == 11) {
				approvalActionTakenInfoTextField[b].hide();

				approvalSkullYesRadioButton = new JRadioButton();
				approvalSkullYesRadioButton.setEnabled(false);
				approvalSkullNoRadioButton = new JRadioButton();
				approvalSkullNoRadioButton.setEnabled(false);
				approvalSkullYesRadioButton.setBackground(Color.white);
				approvalSkullYesRadioButton.setBounds(780, (23 * l), 18, 18);
				approvalDeadBodyTabPanel[2].add(approvalSkullYesRadioButton);
				approvalSkullNoRadioButton.setBackground(Color.white);
				approvalSkullNoRadioButton.setBounds(820, (23 * l), 18, 18);
				approvalSkullNoRadioButton.setSelected(false);
				approvalDeadBodyTabPanel[2].add(approvalSkullNoRadioButton);

				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(approvalSkullYesRadioButton);
				ButtonGroup1.add(approvalSkullNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(800, (23 * l), 100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(840, (23 * l), 100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);
				String skull = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
						.getIsSkullPreserved();

				if (skull.equalsIgnoreCase("N")) {
					approvalSkullNoRadioButton.setSelected(true);
				}
				if (skull.equalsIgnoreCase("Y")) {
					approvalSkullYesRadioButton.setSelected(true);
				}

			}

			// Row 12 holds the skull details in a 190x50 area at y 46, ending at 96.
			if (b == 12) {
				approvalActionTakenInfoTextField[b].hide();
				JTextArea provideDetails6 = new JTextArea();
				provideDetails6.setEditable(false);
				JScrollPane provideDetails6AreaScrollPane = new JScrollPane(provideDetails6,
						JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails6AreaScrollPane.setBounds(780, (23 * l), 190, 50);
				approvalDeadBodyTabPanel[2].add(provideDetails6AreaScrollPane);

				provideDetails6.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
						.getSkullPreservedDetail());
				provideDetails6.setToolTipText(MultiLineTooltips.splitToolTip(
						String.valueOf(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
								.getSkullPreservedDetail()), 55));
				provideDetails6.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				provideDetails6.setBackground(FIRInterface.searchFieldColr);
				provideDetails6.setOpaque(true);
				provideDetails6.setLineWrap(true);
			}

			// Row 13 follows the row 12 text area, so it is placed at 23 x 3 + 30 = 99, with its
			// value label at x 790 before being hidden.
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

				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(approvalDnaYesRadioButton);
				ButtonGroup1.add(approvalDnaNoRadioButton);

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
				String dna = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
						.getIsDNAFSLExamination();

				if (dna.equalsIgnoreCase("N")) {
					approvalDnaNoRadioButton.setSelected(true);
				}
				if (dna.equalsIgnoreCase("Y")) {
					approvalDnaYesRadioButton.setSelected(true);
				}
				// The caption is then moved to a fixed 330x30 box at y 100, taller than the usual
				// 20 pixels, so a wrapped caption has room.
				approvalActionTakenInfoLabels[b].setBounds(420, 100, 330, 30);

			}

			if (b == 14) {

				approvalActionTakenInfoTextField[b].setBounds(780, (23 * l) + 30, 150, 20);
				approvalActionTakenInfoLabels[b].setBounds(420, (23 * l) + 30, 400, 20);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[b]);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[b]);
			}
			if (b == 14) {
				// Row 14's caption likewise gets a fixed 250x30 box at y 125, while its text area
				// stays at 23 x 4 + 30 = 122.
				approvalActionTakenInfoLabels[b].setBounds(420, 125, 250, 30);
				approvalActionTakenInfoTextField[b].hide();
				JTextArea provideDetails7 = new JTextArea();
				provideDetails7.setEditable(false);
				JScrollPane provideDetails7AreaScrollPane = new JScrollPane(provideDetails7,
						JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails7AreaScrollPane.setBounds(780, (23 * l) + 30, 190, 50);
				approvalDeadBodyTabPanel[2].add(provideDetails7AreaScrollPane);

				provideDetails7.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
						.getDnafslExamDeatils());
				provideDetails7.setToolTipText(MultiLineTooltips.splitToolTip(
						String.valueOf(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
								.getDnafslExamDeatils()), 55));
				provideDetails7.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				provideDetails7.setBackground(FIRInterface.searchFieldColr);
				provideDetails7.setOpaque(true);
				provideDetails7.setLineWrap(true);
			}

			// Rows 15 and 16 are built but kept invisible. The caption, radio pair, Yes/No
			// captions and details area are all hidden, so the finger tips answer appears only on
			// the physical tab.
			if (b == 15) {
				approvalActionTakenInfoTextField[b].setBounds(780, (23 * l) + 60, 150, 20);
				approvalActionTakenInfoLabels[b].setBounds(420, (23 * l) + 60, 400, 20);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[b]);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[b]);
				approvalActionTakenInfoLabels[b].setVisible(false);
			}
			if (b == 15) {
				approvalActionTakenInfoTextField[b].hide();

				// After these assignments the finger tips fields refer to this hidden pair. The
				// pair already on the physical tab keeps its selection and stays on that panel.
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

				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(approvalFingerTipsYesRadioButton);
				ButtonGroup1.add(approvalFingerTipsNoRadioButton);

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
				noLabel.setVisible(false);
				approvalDeadBodyTabPanel[2].add(noLabel);

				String fingerTips = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
						.getFingerTipsPreserved();
				// Comparing from the literal side lets a null answer leave both hidden buttons
				// unselected instead of throwing.
				if ("N".equalsIgnoreCase(fingerTips)) {
					approvalFingerTipsNoRadioButton.setSelected(true);
				}
				if ("Y".equalsIgnoreCase(fingerTips)) {
					approvalFingerTipsYesRadioButton.setSelected(true);
				}

			}
			if (b == 16) {
				approvalActionTakenInfoTextField[b].setBounds(780, (23 * l) + 60, 150, 20);
				approvalActionTakenInfoLabels[b].setBounds(420, (23 * l) + 60, 400, 20);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[b]);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[b]);
				approvalActionTakenInfoLabels[b].setVisible(false);
			}
			if (b == 16) {
				approvalActionTakenInfoTextField[b].hide();
				JTextArea provideDetails8 = new JTextArea();
				provideDetails8.setEditable(false);
				JScrollPane provideDetails8AreaScrollPane = new JScrollPane(provideDetails8,
						JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails8AreaScrollPane.setBounds(780, (23 * l) + 60, 190, 50);
				approvalDeadBodyTabPanel[2].add(provideDetails8AreaScrollPane);

				provideDetails8.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
						.getFingerTipsPreservedDetails());
				provideDetails8.setToolTipText(MultiLineTooltips.splitToolTip(
						String.valueOf(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
								.getFingerTipsPreservedDetails()), 55));
				provideDetails8.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				provideDetails8.setBackground(FIRInterface.searchFieldColr);
				provideDetails8.setOpaque(true);
				provideDetails8.setLineWrap(true);
				provideDetails8AreaScrollPane.setVisible(false);
			}

			// Rows 17 to 20 follow the row 16 area, which spans 198 to 248, so they run from 23 x
			// 7 + 90 = 251 to 23 x 10 + 90 = 320.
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

				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(approvalSkeletonYesRadioButton);
				ButtonGroup1.add(approvalSkeletonNoRadioButton);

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
				String skelton = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
						.getIsHistoPath();

				// The skeleton answer is compared from the literal side, so a null value simply
				// leaves the pair unselected.
				if ("N".equalsIgnoreCase(skelton)) {
					approvalSkeletonNoRadioButton.setSelected(true);
				}
				if ("Y".equalsIgnoreCase(skelton)) {
					approvalSkeletonYesRadioButton.setSelected(true);
				}

			}
			// Rows 18 to 20 depend on the skeleton answer. Only when it is Y, in either case, is
			// the value shown. Otherwise the caption and label are hidden and the text is emptied,
			// and a null answer counts as not Y.
			if (b == 18) {
				String histoPath = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
						.getIsHistoPath();

				if ("Y".equalsIgnoreCase(histoPath)) {
					approvalActionTakenInfoTextField[b].setText(unidentifiedDeadBodyBaseDto
							.getDeadBodyDetailsDto().getActionTakenDto().getGenderIfYess());
					approvalActionTakenInfoTextField[b].setToolTipText(unidentifiedDeadBodyBaseDto
							.getDeadBodyDetailsDto().getActionTakenDto().getGenderIfYess());
					approvalActionTakenInfoTextField[b].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					String gender = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
							.getGenderIfYess();
					// A gender of "0" is shown as blank text. The gender must be non-null whenever
					// the skeleton answer is Y.
					if (gender.equalsIgnoreCase("0")) {
						approvalActionTakenInfoTextField[b].setText("");
					}
				} else {
					approvalActionTakenInfoLabels[b].hide();
					approvalActionTakenInfoTextField[b].setText("");
					approvalActionTakenInfoTextField[b].hide();
				}
			}
			if (b == 19) {
				String histoPath2 = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
						.getIsHistoPath();

				if ("Y".equalsIgnoreCase(histoPath2)) {
					approvalActionTakenInfoTextField[b].setText(String
							.valueOf(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
									.getAgeIfYes()));
					approvalActionTakenInfoTextField[b].setToolTipText(String
							.valueOf(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
									.getAgeIfYes()));
					approvalActionTakenInfoTextField[b].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else {
					approvalActionTakenInfoLabels[b].hide();
					approvalActionTakenInfoTextField[b].setText("");
					approvalActionTakenInfoTextField[b].hide();
				}
			}
			if (b == 20) {
				String histoPath3 = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
						.getIsHistoPath();

				if ("Y".equalsIgnoreCase(histoPath3)) {
					approvalActionTakenInfoTextField[b].setText(unidentifiedDeadBodyBaseDto
							.getDeadBodyDetailsDto().getActionTakenDto().getCauseTimeSinceDeathIfYes());
					approvalActionTakenInfoTextField[b].setToolTipText(unidentifiedDeadBodyBaseDto
							.getDeadBodyDetailsDto().getActionTakenDto().getCauseTimeSinceDeathIfYes());
					approvalActionTakenInfoTextField[b].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else {
					approvalActionTakenInfoLabels[b].hide();
					approvalActionTakenInfoTextField[b].setText("");
					approvalActionTakenInfoTextField[b].hide();
				}
			}

			approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[b]);
			approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[b]);
			l++;
		}

		// The extra cause of death row goes after the loop, at l = 11, which gives y = 23 x 11 +
		// 90 = 343. Caption and value both start hidden and are shown only when the skeleton
		// answer is Y.
		causeOfDeathLbl = new JLabel(resourceBundal.getString("Unidentified_Cause_Death"));
		causeOfDeathLbl.setBounds(420, (23 * l) + 90, 200, 20);
		approvalDeadBodyTabPanel[2].add(causeOfDeathLbl);
		causeOfDeathLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		causeOfDeathLbl.setVisible(false);
		causeOfDeathTxtFld = new JLabel();
		causeOfDeathTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		causeOfDeathTxtFld.setBackground(FIRInterface.searchFieldColr);
		causeOfDeathTxtFld.setOpaque(true);
		causeOfDeathTxtFld.setVisible(false);
		causeOfDeathTxtFld.setBounds(780, (23 * l) + 90, 150, 20);
		approvalDeadBodyTabPanel[2].add(causeOfDeathTxtFld);
		if ("Y".equalsIgnoreCase(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
				.getIsHistoPath())) {
			causeOfDeathTxtFld.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto()
					.getActionTakenDto().getCauseOfDeathIfYes());
			causeOfDeathTxtFld.setVisible(true);
			causeOfDeathLbl.setVisible(true);
		}
		// The tooltip is built from whatever text the label holds, which is empty when the
		// skeleton answer was not Y.
		causeOfDeathTxtFld.setToolTipText(MultiLineTooltips.splitToolTip(
				String.valueOf(causeOfDeathTxtFld.getText()), 55));

	}

	/**
	 * Draws the file name cells of the action taken table as link buttons. Selected cells take the
	 * table's selection colours, and for unselected cells only the foreground is reset.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchGDTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {

			if (isSelected) {
				setForeground(searchGDTable.getSelectionForeground());
				setBackground(searchGDTable.getSelectionBackground());
			} else {
				setForeground(searchGDTable.getForeground());
			}
			// A null cell value is drawn as empty text. The same component instance is returned
			// for every cell.
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Cell editor for column 1 of the action taken file table. JTable calls
	 * getTableCellEditorComponent when a click starts editing, so the link button appears in the
	 * cell and the click reaches it, firing the listener that opens the file for the selected row.
	 */
	class ButtonEditor extends DefaultCellEditor implements FIRInterface {

		protected JTableLinkButton searchLinkButton = new JTableLinkButton();
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);

			searchLinkButton.setOpaque(true);
			// The row index comes from the table's current selection and indexes the same file
			// list the rows were built from. The serial number is read from the DTO's fifth column
			// and kept in fileSerialNo. Column and table names come from resource bundle keys,
			// whereas the photographs table passes literal names. Errors are logged rather than
			// printed.
			searchLinkButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == searchLinkButton) {
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();

							TableModelDto tableModelDto = unidentifiedFileDownloadDto
									.getTableModelDtoList().get(approvalUidbOtherInfoIDNoTable.getSelectedRow());

							fileSerialNo = tableModelDto.getColumnFiveName();

							uploadedFile.setFileSerialNumber(fileSerialNo);
							uploadedFile.setFileSerialColumn(resourceBundal.getString("file_upload_srno"));
							uploadedFile.setTableName(resourceBundal.getString("t_deadbody_files"));
							uploadedFile.setUploadedFileColumn(resourceBundal.getString("uploaded_file"));

							new GenericRegistrationBo().getUploadedFile(uploadedFile);
						} catch (Exception ex) {
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}
			});
		}

		/**
		 * Copies the table's colours and the cell text onto the shared link button and marks the
		 * editor as pushed.
		 */
		public Component getTableCellEditorComponent(JTable missingPersonTable, Object value, boolean isSelected,
				int row, int column) {
			if (isSelected) {
				searchLinkButton.setForeground(missingPersonTable.getSelectionForeground());
				searchLinkButton.setBackground(missingPersonTable.getSelectionBackground());
			} else {
				searchLinkButton.setForeground(missingPersonTable.getForeground());
				searchLinkButton.setBackground(missingPersonTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			searchLinkButton.setText(label);
			// isPushed stays true until getCellEditorValue or stopCellEditing clears it.
			isPushed = true;
			return searchLinkButton;
		}

		public Object getCellEditorValue() {
			if (isPushed) {

				JOptionPane.showMessageDialog(searchLinkButton, label + ": Hi! Welcome");

			}
			isPushed = false;
			return label;
		}

		/**
		 * isPushed is cleared before the superclass stops editing, so getCellEditorValue, which
		 * JTable reads while editing stops, already sees it as false.
		 */
		@Override
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		@Override
		protected void fireEditingStopped() {

			super.fireEditingStopped();
		}
	}

	/**
	 * Renderer for the photographs table's file name column. It draws left-aligned link text and
	 * takes both colours from the table for selected and unselected cells alike.
	 */
	class ButtonRenderer1 extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer1() {
			setHorizontalAlignment(JLabel.LEFT);
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {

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
