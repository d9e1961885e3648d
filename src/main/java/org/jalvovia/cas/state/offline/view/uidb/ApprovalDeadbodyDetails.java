/*
 * Builds a read-only, two-tab Swing view of an unidentified dead body record for approval, with a
 * physical-condition tab and an action-taken tab. The constructor loads the localized label bundle
 * and the record data through UnidentifiedDeadBodyDAO lookups. approvalDeadBodyDetailsTab then
 * creates the JTabbedPane and the panel array, and calls approvalCreatePhysicalDetails followed by
 * approvalCreateActionTaken; each of these fills one tab. Both builders place components by
 * absolute pixel bounds on null-layout panels, in a left and a right column of 23-pixel rows, and
 * show yes/no answers as disabled radio-button pairs. Construction must come first because the
 * builders read the DTO fields it sets, and the tab method must run before either builder because
 * they add to the pane and panels it allocates.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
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
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * Holds every widget it builds in fields so the builder methods can share them. The data fields
 * are filled once by the constructor and are then only read by the two builders.
 */
public class ApprovalDeadbodyDetails implements FIRInterface
{
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
	private JTabbedPane approvalDeadBodyTabPane;
	
	/**
	 * Screen size is sampled once, when the instance's field initialisers run. A later change of
	 * display is not picked up by an existing instance.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	/**
	 * Screen width in pixels. Only the two bevel-bordered panels take their width from it.
	 */
	private int width = ((int) dimension.getWidth());
	int height = ((int) dimension.getHeight());
	
	/**
	 * Indexed by tab position, matching approvalDeadbodySubTabPanelNames. Slot 1 holds the
	 * physical-condition tab panel and slot 2 the action-taken tab panel. Slot 0 is never filled.
	 */
	private JPanel[] approvalDeadBodyTabPanel;
	private JPanel approvalPhysicalInfoPanel;
	private JPanel approvalDeadbodyAddressPanel;
	private JPanel approvalDeadbodyPresentAddressPanel;
	private JPanel approvalDeadbodyPermanentAddressPanel;
	
	/**
	 * Resource-bundle keys for the tab titles. The empty entry at index 0 keeps the indices equal
	 * to the panel slots 1 and 2 that the builders use.
	 */
	private String[] approvalDeadbodySubTabPanelNames = { "", "Unidetified_Physical_Condition",
			"Unidetified_Action_Taken"};

	/**
	 * Bundle keys for the physical-condition tab, read by index. Indices 1 to 11 fill the left
	 * column and 12 to 21 the right column in approvalCreatePhysicalDetails; index 0 is a
	 * placeholder that is never looked up. The same key text appears several times, so a row's
	 * meaning comes from its position, not its key.
	 */
	private String[] approvalPhysicallInfoLabelNames = { "", 
			"Unidetified_Age_Range", "Unidetified_Condition_of_the_Dead_Body", "Unidetified_Detail_of_Blood_on_the_Body",
			"Unidetified_Probable_Weapon_used", "Unidetified_Detail_of_Injury_marks_on_Body",
			"Unidetified_Type_of_Stain", "Unidetified_Detail_of_stain",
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
	 * Bundle keys for the action-taken tab, looked up by position in approvalCreateActionTaken.
	 * Indices 1 to 10 are the left column and 11 to 20 the right column. Indices 21 to 24 are the
	 * column headings of the uploaded-file table.
	 */
	private String[] approvalApprovalActionTakenInfoLabelNames = { "",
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
			"Unidetified_Whether_finger_tips_preserved",
			"Unidetified_Provide_Details_(If_Yes)",
			"Unidetified_In_case_of_skeleton_found_histopathological_examination_done?",
			"Unidetified_Gender_(If_Yes)",
			"Unidetified_Age_(If_Yes)",
			"Unidetified_Cause_Time_since_Death_(If_Yes)",
			"Unidentified_SNo",
			"Unidentified_File_Name",
			"Unidentified_File_Type",
			"Unidentified_Desc"};

	/**
	 * Per-row caption labels and value labels. Each builder creates these arrays with the same
	 * length as its key array, so one row index addresses the key, the caption and the value.
	 * Values are JLabels, which makes the tabs display-only.
	 */
	private JLabel[] approvalPhysicalInfoLabels,approvalActionTakenInfoLabels;
	private JLabel[] approvalPhysicallInfoTextField,approvalActionTakenInfoTextField;
	/**
	 * Never assigned in this class, so it keeps Java's default of false when it is passed to the
	 * bevel borders.
	 */
	private boolean rootPaneCheckingEnabled;

	/**
	 * Shared by every yes/no row. Each radio pair creates fresh Yes and No labels and stores them
	 * here, so once building is done these fields refer only to the last pair's labels.
	 */
	JLabel yesLabel, noLabel;

	JTextField approvalDeadbodyInfoMobileTextField2, approvalDeadbodyInfoLandLine1TextField,approvalDeadbodyInfoLandLine2TextField;
	static DefaultTableModel approvalDeadbodyOtherInfoTableModel = new DefaultTableModel();
	ResourceBundle resourceBundal;
	JTextArea validationArea;
	/**
	 * Static, so every instance shares this field. approvalCreateActionTaken replaces it with a
	 * new model that holds the uploaded-file rows.
	 */
	static NonEditableTableModel approvalUidbOtherInfoTableModel = new NonEditableTableModel();
	private JScrollPane approvalUidbOtherInfoIDNoTableScrollPane;
	private JTable approvalUidbOtherInfoIDNoTable;
	
	/**
	 * Yes/no pairs for the physical-condition tab. Each pair gets its own ButtonGroup, so at most
	 * one button of the pair is selected, and every button is disabled so the user cannot change
	 * the answer. The approvalFingerTips fields are reassigned by approvalCreateActionTaken, so
	 * after both builders run they point at the action-taken tab's pair.
	 */
	JRadioButton approvalArticalFoundYesRadioButton,approvalArticalFoundNoRadioButton,
	 symbolFoundYesRadioButton,symbolFoundNoRadioButton,
	 approvalNeckYesRadioButton,approvalNeckNoRadioButton,
	 approvalRopeYesRadioButton,approvalRopeNoRadioButton,
	 suicideYesRadioButton,suicideNoRadioButton,
	 approvalFingerTipsYesRadioButton,approvalFingerTipsNoRadioButton;
	/**
	 * Yes/no pairs for the action-taken tab, built the same way as the physical-condition pairs.
	 */
	JRadioButton approvalPostmortemYesRadioButton,approvalPostmortemNoRadioButton,
	 visceraYesRadioButton,visceraNoRadioButton,
	 approvalReportNoRadioButton,approvalReportYesRadioButton,
	 approvalDisposedYesRadioButton,approvalDisposedNoRadioButton,
	 approvalSkullNoRadioButton,approvalSkullYesRadioButton,
	 approvalDnaYesRadioButton,approvalDnaNoRadioButton,
	 approvalSkeletonYesRadioButton,approvalSkeletonNoRadioButton;
	
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	/**
	 * Set once by the constructor. approvalCreateActionTaken reads it only for the postmortem
	 * answer.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyActionTakenBaseDto;
	/**
	 * Set once by the constructor. It is the source of most yes/no answers and many detail texts
	 * in both builders.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyPhyBaseDto;
	/**
	 * Set once by the constructor. Its table-row list fills the uploaded-file table.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedFileDownloadDto;
	
	/**
	 * Four separate DAO instances, each used for exactly one lookup in the constructor.
	 */
	UnidentifiedDeadBodyDAO uidbPhysicalCondDao = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbActionTaken = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbPhyDao = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbFileDownloadDao = new UnidentifiedDeadBodyDAO();
	

	/**
	 * Performs all the DAO lookups up front, so the later tab-building calls only read what was
	 * loaded here. inquestNum is passed to every lookup together with the dto.
	 */
	public ApprovalDeadbodyDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum){
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ApprovalDeadbodyDetails()");
		// The bundle base name is the key prefix plus the user's Locale string, and the same
		// Locale is passed for the lookup itself. For example, a Locale that prints as en_IN gives
		// properties.UnidetifiedDeadbodyProperties_en_IN.
		resourceBundal=ResourceBundle.getBundle("properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		// The parameter has the same name as the field, so this result rebinds the parameter and
		// does not set the field. Each of the three lookups that follow receives this returned
		// dto.
		unidentifiedDeadBodyBaseDto = uidbPhysicalCondDao.getDeadBodyDetailPhysicalCondition(unidentifiedDeadBodyBaseDto, inquestNum);
		unidentifiedDeadBodyActionTakenBaseDto = uidbActionTaken.getDeadBodyDetailActionTaken(unidentifiedDeadBodyBaseDto, inquestNum);
		unidentifiedDeadBodyPhyBaseDto = uidbPhyDao.getCheckListRadioButton(unidentifiedDeadBodyBaseDto, inquestNum);
		unidentifiedFileDownloadDto = uidbFileDownloadDao.getFileDownloaded(unidentifiedDeadBodyBaseDto, inquestNum);
	}
	
	/**
	 * Creates the tab pane and the panel array, then runs the two builders in this order, so the
	 * physical-condition tab is added first and the action-taken tab second. The arguments pass
	 * straight through to the builders, and neither builder reads inquestNum.
	 */
	public JTabbedPane approvalDeadBodyDetailsTab(	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deadBodyDetailsTab()");
		approvalDeadBodyTabPane = new JTabbedPane();
		// Installing a BasicTabbedPaneUI explicitly gives this pane the basic tab rendering
		// whatever look and feel is installed.
		approvalDeadBodyTabPane.setUI(new BasicTabbedPaneUI());
		// UIManager defaults are global. This colour therefore applies to any tabbed pane whose UI
		// is installed after this call, not only to this one.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		// Absolute bounds take effect only if the pane's eventual parent uses a null layout.
		approvalDeadBodyTabPane.setBounds(1, 2, 1000, 430);
		// Sized from the tab-name array, which has three slots, so the builders can index slots 1
		// and 2 directly. The array must exist before either builder runs.
		approvalDeadBodyTabPanel = new JPanel[approvalDeadbodySubTabPanelNames.length];
			approvalCreatePhysicalDetails(unidentifiedDeadBodyBaseDto,inquestNum);
			approvalCreateActionTaken(unidentifiedDeadBodyBaseDto,inquestNum);
		return approvalDeadBodyTabPane;
	}
	
	/**
	 * Fills tab panel 1 with the physical-condition rows. Rows 1 to 11 form a left column, with
	 * captions at x 10 and values at x 230; rows 12 to 21 form a right column, with captions at x
	 * 440 and values at x 830. Each row gets a caption from the bundle and a value label. Rows
	 * with yes/no answers or long text hide the value label and put radio buttons or a read-only
	 * text area in its place. Values come row by row either from the passed dto or from
	 * unidentifiedDeadBodyPhyBaseDto.
	 */
	public void approvalCreatePhysicalDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		approvalPhysicalInfoLabels = new JLabel[approvalPhysicallInfoLabelNames.length];
		approvalPhysicallInfoTextField = new JLabel[approvalPhysicallInfoLabelNames.length];
		approvalPhysicalInfoPanel = new JPanel();
		approvalPhysicalInfoPanel.setLayout(null);
		approvalPhysicalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalPhysicalInfoPanel.setBounds(0, 5, width, 430);
		// Runs exactly once, for t = 1, and creates the first tab. The two ints passed to
		// JScrollPane are its vertical and horizontal scroll-bar policy arguments.
		for (int t = 1; t < 2; t++) {
			approvalDeadBodyTabPanel[t] = new JPanel();
			approvalDeadBodyTabPanel[t].setBackground(Color.white);
			// With a null layout, every child below is positioned only by its own setBounds call.
			// Nothing reflows when the window is resized.
			approvalDeadBodyTabPanel[t].setLayout(null);
			// A null-layout panel cannot work out its own size, so this 900x500 preferred size is
			// what the 350-pixel-high scroll pane scrolls over. Anything placed below y 500 could
			// not be scrolled into view.
			approvalDeadBodyTabPanel[t].setPreferredSize(new Dimension(
					900, 500));
			JScrollPane jscroll = new JScrollPane(approvalDeadBodyTabPanel[t], 22, 31);
			jscroll.setBounds(0, 0, 900, 350);
			// The tab title is looked up in the bundle. ResourceBundle.getString throws
			// MissingResourceException for a missing key, and that applies to every lookup in both
			// builders, so one absent key stops the whole view from being built.
			approvalDeadBodyTabPane.addTab(resourceBundal.getString(approvalDeadbodySubTabPanelNames[t]),
					jscroll);

		}

		// Left column: row i sits at y = 23 * i, so row 1 is at 23 and row 2 at 46. Rows after a
		// tall text area are shifted down by a fixed offset, 50 after row 3's area and 100 after
		// row 5's, which the branches below apply.
		for (int i = 1; i < 12; i++) {
			approvalPhysicalInfoLabels[i] = new JLabel(
					resourceBundal.getString(approvalPhysicallInfoLabelNames[i]));
			JLabel second=new JLabel();
			approvalPhysicalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicallInfoTextField[i] = new JLabel();
			// Default value slot. The branches below may move it, narrow it, fill it or hide it.
			approvalPhysicallInfoTextField[i].setBounds(230, 23 * (i) , 150, 20);
			approvalPhysicalInfoLabels[i].setBackground(Color.white);
			approvalPhysicalInfoLabels[i].setBounds(10, 23 * (i) ,250, 20);
			// Every row is added here, and some are added again in the branches and at the end of
			// the pass. Adding a component that is already in a container only moves it within the
			// child list, so each label appears once.
			approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
			approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);

			// Age range. The value slot is narrowed to 70 pixels at x 230 to hold the lower bound,
			// and a second label at x 305 shows the upper bound. Both are converted with
			// String.valueOf, so for example 30 and 40 appear side by side.
			if (i == 1) {
				second=new JLabel();
				second.setBounds(305, 23 * (i) , 70, 20);
				second.setBackground(Color.green);
				approvalPhysicallInfoTextField[i].setBackground(Color.red);
				approvalPhysicallInfoTextField[i].setBounds(230, 23 * (i) , 70, 20);
				approvalDeadBodyTabPanel[1].add(second);
				approvalPhysicallInfoTextField[i].setText(String.valueOf(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getAgeFrom()));
				approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				second.setText(String.valueOf(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getAgeTo()));
				second.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			
			if(i == 2 ){
				approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getConditionOfTheDeadBody());
				approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}

			// Blood details can be long, so the value label is hidden and a non-editable text area
			// in a 190x70 scroll pane takes its place at y = 69. The area reaches y = 139, which
			// is why the later left-column rows are pushed down.
			if(i == 3 ){
				// hide() is the older form of setVisible(false). The label stays in the row arrays
				// and on the panel, just invisible.
				approvalPhysicallInfoTextField[i].hide();
				JTextArea bloodOnBodytextArea=new JTextArea();
				bloodOnBodytextArea.setEditable(false);
				JScrollPane marksstextAreaScrollPane=new JScrollPane(bloodOnBodytextArea,22,30);
				marksstextAreaScrollPane.setBounds(230, 23 * (i) ,190,70);
				approvalDeadBodyTabPanel[1].add(marksstextAreaScrollPane);
				bloodOnBodytextArea.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfBloodOnTheBody());
				bloodOnBodytextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			// Row 4 moves down 50 pixels to clear the text area above it: 23 * 4 + 50 = 142, just
			// below that area's lower edge at 139.
			if(i == 4 ){
				approvalPhysicalInfoLabels[i].setBounds(10, 23 * (i) + 50,250, 20);
				approvalPhysicallInfoTextField[i].setBounds(230, 23 * (i) + 50,150, 20);
				approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
				approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
				approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableWeaponUsed());
				approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			
			// Row 5 also moves down 50, to y = 165. Its value is shown by the text area built in
			// the next block, not by this label.
			if(i == 5 ){
				approvalPhysicalInfoLabels[i].setBounds(10, 23 * (i) + 50,250, 20);
				approvalPhysicallInfoTextField[i].setBounds(230, 23 * (i) + 50,150, 20);
				approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
				approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
				}

			// Injury marks get the same hidden-label treatment as row 3. The 70-pixel text area
			// spans y 165 to 235.
			if(i == 5){
				approvalPhysicallInfoTextField[i].hide();
				JTextArea marksOnBodyextArea=new JTextArea();
				marksOnBodyextArea.setEditable(false);
				JScrollPane marksstextAreaScrollPane=new JScrollPane(marksOnBodyextArea,22,30);
				marksstextAreaScrollPane.setBounds(230, 23 * (i) + 50,190,70);
				approvalDeadBodyTabPanel[1].add(marksstextAreaScrollPane);
				marksOnBodyextArea.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfInjuryMarksOnBody());
				marksOnBodyextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			
			// Rows 6 to 11 move down 100 to clear the second text area. Row 6 lands at 23 * 6 +
			// 100 = 238 and row 11 at 353.
			if(i == 6 || i == 7 || i == 8 || i == 9 || i == 10 || i == 11){
				approvalPhysicalInfoLabels[i].setBounds(10, 23 * (i) + 100, 250, 20);
				approvalPhysicallInfoTextField[i].setBounds(230, 23 * (i) + 100,150, 20);
				approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
				approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
				}
			if(i == 6){
				approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getTypeOfStain());
				approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			if(i == 7){
				approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfStain());
				approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
					
			// The yes/no pattern used for every such row, which is repeated below. Hide the value
			// label, place two disabled radio buttons 40 pixels apart with Yes and No captions 20
			// pixels to the right of each, group the buttons, then select one from the stored
			// code. Only Y or N, in any case, selects a button. Anything else, including null,
			// leaves both buttons unselected, because a literal's equalsIgnoreCase returns false
			// for null.
			if(i == 8 ){
				approvalPhysicallInfoTextField[i].hide();
				approvalArticalFoundYesRadioButton=new JRadioButton();
				approvalArticalFoundYesRadioButton.setEnabled(false);
				approvalArticalFoundNoRadioButton=new JRadioButton();
				approvalArticalFoundNoRadioButton.setEnabled(false);
				approvalArticalFoundYesRadioButton.setBackground(Color.white);
				approvalArticalFoundYesRadioButton.setBounds(230, 23 * (i) + 100,18, 18);
				approvalDeadBodyTabPanel[1].add(approvalArticalFoundYesRadioButton);
				approvalArticalFoundNoRadioButton.setBackground(Color.white);
				approvalArticalFoundNoRadioButton.setBounds(270, 23 * (i) + 100,18, 18);
				approvalArticalFoundNoRadioButton.setSelected(false);
				approvalDeadBodyTabPanel[1].add(approvalArticalFoundNoRadioButton);
				// The ButtonGroup keeps at most one of the pair selected. A new group per row
				// keeps each row's answer independent of the others.
				ButtonGroup buttonGroup=new ButtonGroup();
				buttonGroup.add(approvalArticalFoundYesRadioButton);
				buttonGroup.add(approvalArticalFoundNoRadioButton);
				yesLabel=new JLabel(resourceBundal.getString("Unidetified_Yes"));
				// setBackground is not declared in this class, so it resolves to a constant
				// inherited from FIRInterface.
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(250, 23 * (i) + 100,100, 20);
				approvalDeadBodyTabPanel[1].add(yesLabel);
				noLabel=new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(290, 23 * (i) + 100,100, 20);
				approvalDeadBodyTabPanel[1].add(noLabel);
				// The article answer is read from unidentifiedDeadBodyPhyBaseDto's unnatural-death
				// details, not from the passed dto.
				String article = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getOtherArticleFound();
				if("N".equalsIgnoreCase(article)){
					approvalArticalFoundNoRadioButton.setSelected(true);
					}
					if("Y".equalsIgnoreCase(article)){
						approvalArticalFoundYesRadioButton.setSelected(true);
				}
			}
			
			// Detail text for the article answer above, read from the same unnatural-death
			// details.
			if(i == 9 ){
				approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getOtherArticleFoundDetails());
				approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}
						
			// Religious attire uses the same yes/no pattern and reads getAttireFound.
			if(i == 10 ){
				approvalPhysicallInfoTextField[i].hide();
				symbolFoundYesRadioButton=new JRadioButton();
				symbolFoundYesRadioButton.setEnabled(false);
				symbolFoundNoRadioButton=new JRadioButton();
				symbolFoundNoRadioButton.setEnabled(false);
				symbolFoundYesRadioButton.setBackground(Color.white);
				symbolFoundYesRadioButton.setBounds(230, 23 * (i) + 100,18, 18);
				approvalDeadBodyTabPanel[1].add(symbolFoundYesRadioButton);
				symbolFoundNoRadioButton.setBackground(Color.white);
				symbolFoundNoRadioButton.setBounds(270, 23 * (i) + 100,18, 18);
				symbolFoundNoRadioButton.setSelected(false);
				approvalDeadBodyTabPanel[1].add(symbolFoundNoRadioButton);
				ButtonGroup buttonGroup=new ButtonGroup();
				buttonGroup.add(symbolFoundYesRadioButton);
				buttonGroup.add(symbolFoundNoRadioButton);
				yesLabel=new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(250, 23 * (i) + 100,100, 20);
				approvalDeadBodyTabPanel[1].add(yesLabel);
				noLabel=new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(290, 23 * (i) + 100,100, 20);
				approvalDeadBodyTabPanel[1].add(noLabel);
				String attire = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getAttireFound();
				if("N".equalsIgnoreCase(attire)){
					symbolFoundNoRadioButton.setSelected(true);
					}
					if("Y".equalsIgnoreCase(attire)){
						symbolFoundYesRadioButton.setSelected(true);
				}
					}
			if(i == 11 ){
				approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getAttireFoundDetails());
				approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}
					
			// Every row was already added at the top of the pass, so this add and the adds in the
			// branches only move the components within the panel's child list. Where a component
			// appears on screen comes from its bounds alone.
			approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
			approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
		}

		// Separate row counter for the right column, so its first row (index 12) starts at y = 23,
		// level with row 1.
		int k = 1;

		// Right column: k runs from 1 to 10 while i runs from 12 to 21, so row i sits at y = 23 *
		// (i - 11); for example, row 18 is at 23 * 7 = 161. This column has no text areas, so no
		// offsets are needed.
		for (int i = 12; i < 22; i++) {
			approvalPhysicalInfoLabels[i] = new JLabel(
					resourceBundal.getString(approvalPhysicallInfoLabelNames[i]));
			approvalPhysicalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicallInfoTextField[i] = new JLabel();
			// Right-column defaults: the value at x 830 and a 400-pixel caption at x 440, both on
			// row k.
			approvalPhysicallInfoTextField[i].setBounds(830, 23 * (k) , 150, 20);
			approvalPhysicalInfoLabels[i].setBackground(Color.white);
			approvalPhysicalInfoLabels[i].setBounds(440, 23 * (k), 400, 20);
			
			// The weapon-of-offence value comes from the passed dto's action-taken section, not
			// its physical-condition section.
			if (i == 12) {
				approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWeaponOffenceUsed());
				approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
						
			// Neck evidence yes/no, read from the passed dto's physical-condition section. The
			// buttons sit at x 830 and 870, with captions at 850 and 890.
			if(i == 13 ){
				approvalPhysicallInfoTextField[i].hide();
				approvalNeckYesRadioButton=new JRadioButton();
				approvalNeckYesRadioButton.setEnabled(false);
				approvalNeckNoRadioButton=new JRadioButton();
				approvalNeckNoRadioButton.setEnabled(false);
				approvalNeckYesRadioButton.setBackground(Color.white);
				approvalNeckYesRadioButton.setBounds(830, 23 * (k),18, 18);
				approvalDeadBodyTabPanel[1].add(approvalNeckYesRadioButton);
				approvalNeckNoRadioButton.setBackground(Color.white);
				approvalNeckNoRadioButton.setBounds(870, 23 * (k),18, 18);
				approvalNeckNoRadioButton.setSelected(false);
				approvalDeadBodyTabPanel[1].add(approvalNeckNoRadioButton);
				ButtonGroup buttonGroup=new ButtonGroup();
				buttonGroup.add(approvalNeckYesRadioButton);
				buttonGroup.add(approvalNeckNoRadioButton);
				yesLabel=new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(850, 23 * (k),100, 20);
				approvalDeadBodyTabPanel[1].add(yesLabel);
				noLabel=new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(890, 23 * (k),100, 20);
				approvalDeadBodyTabPanel[1].add(noLabel);
				String neck = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getNeckOrOtherEvidenceOfStrangulation();
				if("N".equalsIgnoreCase(neck)){
					approvalNeckNoRadioButton.setSelected(true);
					}
					if("Y".equalsIgnoreCase(neck)){
						approvalNeckYesRadioButton.setSelected(true);
				}
					}

					// Rope yes/no, also read from the passed dto's physical-condition section.
					if(i == 14 ){
						approvalPhysicallInfoTextField[i].hide();
						approvalRopeYesRadioButton=new JRadioButton();
						approvalRopeYesRadioButton.setEnabled(false);
						approvalRopeNoRadioButton=new JRadioButton();
						approvalRopeNoRadioButton.setEnabled(false);
						approvalRopeYesRadioButton.setBackground(Color.white);
						approvalRopeYesRadioButton.setBounds(830, 23 * (k),18, 18);
						approvalDeadBodyTabPanel[1].add(approvalRopeYesRadioButton);
						approvalRopeNoRadioButton.setBackground(Color.white);
						approvalRopeNoRadioButton.setBounds(870, 23 * (k),18, 18);
						approvalRopeNoRadioButton.setSelected(false);
						approvalDeadBodyTabPanel[1].add(approvalRopeNoRadioButton);
						ButtonGroup buttonGroup=new ButtonGroup();
						buttonGroup.add(approvalRopeYesRadioButton);
						buttonGroup.add(approvalRopeNoRadioButton);
						yesLabel=new JLabel(resourceBundal.getString("Unidetified_Yes"));
						yesLabel.setBackground(setBackground);
						yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						yesLabel.setBounds(850, 23 * (k),100, 20);
						approvalDeadBodyTabPanel[1].add(yesLabel);
						noLabel=new JLabel(resourceBundal.getString("Unidetified_No"));
						noLabel.setBackground(setBackground);
						noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						noLabel.setBounds(890, 23 * (k),100, 20);
						approvalDeadBodyTabPanel[1].add(noLabel);
						String rope = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getRopeOrOtherArticleAroundTheNeckIfYes();
						if("N".equalsIgnoreCase(rope)){
							approvalRopeNoRadioButton.setSelected(true);
							}
							if("Y".equalsIgnoreCase(rope)){
								approvalRopeYesRadioButton.setSelected(true);
						}
							}

							// Shown as plain text from unidentifiedDeadBodyPhyBaseDto's
							// physical-condition section.
							if (i == 15) {
								approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation());
								approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
							}
							// Suicide-evidence yes/no, read from unidentifiedDeadBodyPhyBaseDto's
							// physical-condition section.
							if(i == 16 ){
								approvalPhysicallInfoTextField[i].hide();
								suicideYesRadioButton=new JRadioButton();
								suicideYesRadioButton.setEnabled(false);
								suicideNoRadioButton=new JRadioButton();
								suicideNoRadioButton.setEnabled(false);
								suicideYesRadioButton.setBackground(Color.white);
								suicideYesRadioButton.setBounds(830, 23 * (k),18, 18);
								approvalDeadBodyTabPanel[1].add(suicideYesRadioButton);
								suicideNoRadioButton.setBackground(Color.white);
								suicideNoRadioButton.setBounds(870, 23 * (k),18, 18);
								suicideNoRadioButton.setSelected(false);
								approvalDeadBodyTabPanel[1].add(suicideNoRadioButton);
								ButtonGroup buttonGroup=new ButtonGroup();
								buttonGroup.add(suicideYesRadioButton);
								buttonGroup.add(suicideNoRadioButton);
								yesLabel=new JLabel(resourceBundal.getString("Unidetified_Yes"));
								yesLabel.setBackground(setBackground);
								yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
								yesLabel.setBounds(850, 23 * (k),100, 20);
								approvalDeadBodyTabPanel[1].add(yesLabel);
								noLabel=new JLabel(resourceBundal.getString("Unidetified_No"));
								noLabel.setBackground(setBackground);
								noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
								noLabel.setBounds(890, 23 * (k),100, 20);
								approvalDeadBodyTabPanel[1].add(noLabel);
								String suicide = unidentifiedDeadBodyPhyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getIsThereAnyConditionsEvidencingSuicide();
								if("N".equalsIgnoreCase(suicide)){
									suicideNoRadioButton.setSelected(true);
									}
									if("Y".equalsIgnoreCase(suicide)){
										suicideYesRadioButton.setSelected(true);
								}
									}
									if(i == 17 ){
										approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getIsThereAnyConditionsEvidencingSuicideProvideDetailsIfYes());
										approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
									}
									if(i == 18 ){
										approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath());
										approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
										}
									// Finger tips yes/no. This builds the first pair held in the
									// approvalFingerTips fields. approvalCreateActionTaken later
									// stores a second pair in the same fields, and both pairs stay
									// on their own panels.
									if(i ==19){
										approvalPhysicallInfoTextField[i].hide();
										approvalFingerTipsYesRadioButton=new JRadioButton();
										approvalFingerTipsYesRadioButton.setEnabled(false);
										approvalFingerTipsNoRadioButton=new JRadioButton();
										approvalFingerTipsNoRadioButton.setEnabled(false);
										approvalFingerTipsYesRadioButton.setBackground(Color.white);
										approvalFingerTipsYesRadioButton.setBounds(830, 23 * (k),18, 18);
										approvalDeadBodyTabPanel[1].add(approvalFingerTipsYesRadioButton);
										approvalFingerTipsNoRadioButton.setBackground(Color.white);
										approvalFingerTipsNoRadioButton.setBounds(870, 23 * (k),18, 18);
										approvalFingerTipsNoRadioButton.setSelected(false);
										approvalDeadBodyTabPanel[1].add(approvalFingerTipsNoRadioButton);
										ButtonGroup buttonGroup=new ButtonGroup();
										buttonGroup.add(approvalFingerTipsYesRadioButton);
										buttonGroup.add(approvalFingerTipsNoRadioButton);
										yesLabel=new JLabel(resourceBundal.getString("Unidetified_Yes"));
										yesLabel.setBackground(setBackground);
										yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
										yesLabel.setBounds(850, 23 * (k),100, 20);
										approvalDeadBodyTabPanel[1].add(yesLabel);
										noLabel=new JLabel(resourceBundal.getString("Unidetified_No"));
										noLabel.setBackground(setBackground);
										noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
										noLabel.setBounds(890, 23 * (k),100, 20);
										approvalDeadBodyTabPanel[1].add(noLabel);
										// Same source field as the finger-tip row on the
										// action-taken tab, so both tabs show the same answer.
										String fingerTips = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getFingerTipsPreserved();
										if("N".equalsIgnoreCase(fingerTips)){
											approvalFingerTipsNoRadioButton.setSelected(true);
											}
											if("Y".equalsIgnoreCase(fingerTips)){
												approvalFingerTipsYesRadioButton.setSelected(true);
										}
				
									}
									if(i == 20 ){
										approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getFingerTipsPreservedDetails());
										approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
										}
									if(i == 21 ){
										approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getAnyOtherEvidenceFoundWithTheBodyOrAroundTheBody());
										approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
										}

			approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
			approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
			// Advances the right-column row position once per pass.
			k++;
		}
		
	}
	
	/**
	 * Fills tab panel 2 with the action-taken rows plus a table of uploaded files. The left column
	 * holds rows 1 to 10, with captions at x 10 and values at x 210; the right column holds rows
	 * 11 to 20, with captions at x 420 and values at x 780. It follows the same row, yes/no and
	 * text-area patterns as approvalCreatePhysicalDetails, but with 50-pixel-high text areas and a
	 * 30-pixel shift after each one. The histopathology details in rows 18 to 20 are shown only
	 * when that answer is Y.
	 */
	public void approvalCreateActionTaken( UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		approvalActionTakenInfoLabels = new JLabel[approvalApprovalActionTakenInfoLabelNames.length];
		approvalActionTakenInfoTextField = new JLabel[approvalApprovalActionTakenInfoLabelNames.length];

		approvalDeadbodyAddressPanel = new JPanel();
		approvalDeadbodyAddressPanel.setLayout(null);
		approvalDeadbodyAddressPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalDeadbodyAddressPanel.setBounds(0, 1, width, 500);
		approvalDeadbodyAddressPanel.setBackground(Color.WHITE);
		
		approvalDeadbodyPresentAddressPanel = new JPanel();
		approvalDeadbodyPresentAddressPanel.setLayout(null);
		approvalDeadbodyPermanentAddressPanel=new JPanel();
		approvalDeadbodyPermanentAddressPanel.setLayout(null);
		approvalDeadbodyPresentAddressPanel.setBounds(4, 15, 980, 160);
		approvalDeadbodyPermanentAddressPanel.setBounds(4, 18, 980, 145);
		approvalDeadbodyPermanentAddressPanel.setBackground(Color.WHITE);
				
		// Runs once, for t = 2, and adds the second tab after the one added by
		// approvalCreatePhysicalDetails. Its 900x550 panel scrolls within a 450-pixel-high view.
		for (int t = 2; t < 3; t++) {
			approvalDeadBodyTabPanel[t] = new JPanel();
			approvalDeadBodyTabPanel[t].setBackground(Color.WHITE);
			approvalDeadBodyTabPanel[t].setLayout(null);
			approvalDeadBodyTabPanel[t].setPreferredSize(new Dimension(900, 550));
			JScrollPane js5= new JScrollPane(approvalDeadBodyTabPanel[t],22,31);
			js5.setBounds(0, 0, 900, 450);
			approvalDeadBodyTabPane.addTab(resourceBundal.getString(approvalDeadbodySubTabPanelNames[t]), js5);
		}

		// Left-column rows: row a starts at y = 23 * a. Each 50-pixel text area (rows 2, 4, 6 and
		// 8) pushes the rows after it 30 further down, giving offsets of 0, 30, 60, 90 and 120.
		// For example, row 2's area spans 46 to 96, so row 3 sits at 69 + 30 = 99.
		for (int a = 1; a < 11; a++) {
			approvalActionTakenInfoLabels[a] = new JLabel(
					resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[a]));
			approvalActionTakenInfoLabels[a].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalActionTakenInfoTextField[a] = new JLabel();
			// Default value slot at x 210. Rows that need an offset or a widget move or hide it
			// below.
			approvalActionTakenInfoTextField[a].setBounds(210, 23 * (a), 150, 20);
			approvalActionTakenInfoLabels[a].setBackground(Color.white);
			approvalActionTakenInfoLabels[a].setBounds(10, 23 * (a) ,250, 20);
			
			// Postmortem yes/no, the only answer read from unidentifiedDeadBodyActionTakenBaseDto.
			// The buttons sit at x 210 and 250, with captions at 230 and 270.
			if(a == 1 ){
				approvalActionTakenInfoTextField[a].hide();
				approvalPostmortemYesRadioButton=new JRadioButton();
				approvalPostmortemYesRadioButton.setEnabled(false);
				approvalPostmortemNoRadioButton=new JRadioButton();
				approvalPostmortemNoRadioButton.setEnabled(false);
				approvalPostmortemYesRadioButton.setBackground(Color.white);
				approvalPostmortemYesRadioButton.setBounds(210,23 * (a),18, 18);
				approvalDeadBodyTabPanel[2].add(approvalPostmortemYesRadioButton);
				approvalPostmortemNoRadioButton.setBackground(Color.white);
				approvalPostmortemNoRadioButton.setBounds(250,23 * (a),18, 18);
				approvalDeadBodyTabPanel[2].add(approvalPostmortemNoRadioButton);
				ButtonGroup buttonGroup=new ButtonGroup();
				buttonGroup.add(approvalPostmortemYesRadioButton);
				buttonGroup.add(approvalPostmortemNoRadioButton);
				yesLabel=new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(230,23 * (a),100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);
				noLabel=new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(270,23 * (a),100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);
				String postmortem = unidentifiedDeadBodyActionTakenBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherPostmortemDone();
				if("N".equalsIgnoreCase(postmortem)){
					approvalPostmortemNoRadioButton.setSelected(true);
					}
					if("Y".equalsIgnoreCase(postmortem)){
						approvalPostmortemYesRadioButton.setSelected(true);
				}
					}
					// Postmortem details come from the passed dto, not from the action-taken
					// lookup used just above.
					if(a == 2 ){
						approvalActionTakenInfoTextField[a].hide();
						JTextArea provideDetails1=new JTextArea();
						provideDetails1.setEditable(false);
						JScrollPane provideDetails1AreaScrollPane=new JScrollPane(provideDetails1,22,30);
						provideDetails1AreaScrollPane.setBounds(210,23 * (a),190,50);
						approvalDeadBodyTabPanel[2].add(provideDetails1AreaScrollPane);
						provideDetails1.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherPostmortemDoneProvideDetailsIfYes());
						provideDetails1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						}
					// Rows 3 and 4 take offset 30. Row 3 sits at 99 and row 4 at 122, and row 4's
					// text area then ends at 172.
					if(a == 3 ){
						approvalActionTakenInfoLabels[a].setBounds(10, 23 * (a) + 30, 250, 20);
						approvalActionTakenInfoTextField[a].setBounds(210, 23 * (a) + 30, 150, 20);
						approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);
						approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[a]);
					}
					
					// Viscera yes/no, read through getIsViscers on
					// unidentifiedDeadBodyPhyBaseDto's unnatural-death details.
					if(a == 3 ){
						approvalActionTakenInfoTextField[a].hide();
						visceraYesRadioButton=new JRadioButton();
						visceraYesRadioButton.setEnabled(false);
						visceraNoRadioButton=new JRadioButton();
						visceraNoRadioButton.setEnabled(false);
						visceraYesRadioButton.setBackground(Color.white);
						visceraYesRadioButton.setBounds(210,23 * (a) + 30,18, 18);
						approvalDeadBodyTabPanel[2].add(visceraYesRadioButton);
						visceraNoRadioButton.setBackground(Color.white);
						visceraNoRadioButton.setBounds(250,23 * (a) + 30,18, 18);
						visceraNoRadioButton.setSelected(false);
						approvalDeadBodyTabPanel[2].add(visceraNoRadioButton);
						ButtonGroup buttonGroup=new ButtonGroup();
						buttonGroup.add(visceraYesRadioButton);
						buttonGroup.add(visceraNoRadioButton);
						yesLabel=new JLabel(resourceBundal.getString("Unidetified_Yes"));
						yesLabel.setBackground(setBackground);
						yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						yesLabel.setBounds(230,23 * (a) + 30,100, 20);
						approvalDeadBodyTabPanel[2].add(yesLabel);
						noLabel=new JLabel(resourceBundal.getString("Unidetified_No"));
						noLabel.setBackground(setBackground);
						noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						noLabel.setBounds(270,23 * (a) + 30,100, 20);
						approvalDeadBodyTabPanel[2].add(noLabel);
						String vis = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsViscers();
						if("N".equalsIgnoreCase(vis)){
							visceraNoRadioButton.setSelected(true);
							}
							if("Y".equalsIgnoreCase(vis)){
								visceraYesRadioButton.setSelected(true);
						}
					}
					if(a == 4 ){
						approvalActionTakenInfoLabels[a].setBounds(10, 23 * (a) + 30, 250, 20);
						approvalActionTakenInfoTextField[a].setBounds(210, 23 * (a) + 30, 150, 20);
						approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);
						approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[a]);
					}
					if(a == 4 ){
						approvalActionTakenInfoTextField[a].hide();
						JTextArea provideDetails2=new JTextArea();
						provideDetails2.setEditable(false);
						JScrollPane provideDetails2AreaScrollPane=new JScrollPane(provideDetails2,22,30);
						provideDetails2AreaScrollPane.setBounds(210,23 * (a) + 30,190,50);
						approvalDeadBodyTabPanel[2].add(provideDetails2AreaScrollPane);
						provideDetails2.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getViscersDetails());
						provideDetails2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						}
					// Report-received yes/no at offset 60: 23 * 5 + 60 = 175, just below row 4's
					// text area. Its caption bounds are set in the block that follows, and the
					// value label stays hidden.
					if(a == 5){
						approvalActionTakenInfoTextField[a].hide();
						approvalReportYesRadioButton=new JRadioButton();
						approvalReportYesRadioButton.setEnabled(false);
						approvalReportNoRadioButton=new JRadioButton();
						approvalReportNoRadioButton.setEnabled(false);
						approvalReportYesRadioButton.setBackground(Color.white);
						approvalReportYesRadioButton.setBounds(210,23 * (a) + 60,18, 18);
						approvalDeadBodyTabPanel[2].add(approvalReportYesRadioButton);
						approvalReportNoRadioButton.setBackground(Color.white);
						approvalReportNoRadioButton.setBounds(250,23 * (a) + 60,18, 18);
						approvalReportNoRadioButton.setSelected(false);
						approvalDeadBodyTabPanel[2].add(approvalReportNoRadioButton);
						ButtonGroup buttonGroup=new ButtonGroup();
						buttonGroup.add(approvalReportYesRadioButton);
						buttonGroup.add(approvalReportNoRadioButton);
						yesLabel=new JLabel(resourceBundal.getString("Unidetified_Yes"));
						yesLabel.setBackground(setBackground);
						yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						yesLabel.setBounds(230,23 * (a) + 60,100, 20);
						approvalDeadBodyTabPanel[2].add(yesLabel);
						noLabel=new JLabel(resourceBundal.getString("Unidetified_No"));
						noLabel.setBackground(setBackground);
						noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						noLabel.setBounds(270,23 * (a) + 60,100, 20);
						approvalDeadBodyTabPanel[2].add(noLabel);
						String reportRec= unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getReportReceived();
						if("N".equalsIgnoreCase(reportRec)){
							approvalReportNoRadioButton.setSelected(true);
							}
							if("Y".equalsIgnoreCase(reportRec)){
								approvalReportYesRadioButton.setSelected(true);
						}
					}
					if(a == 5 ){
						approvalActionTakenInfoLabels[a].setBounds(10, 23 * (a) + 60, 250, 20);
						approvalActionTakenInfoTextField[a].setBounds(210, 23 * (a) + 60, 150, 20);
						approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);
						approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[a]);
					}
					// Row 6's details text area spans y 198 to 248.
					if(a == 6 ){
						approvalActionTakenInfoLabels[a].setBounds(10, 23 * (a) + 60, 250, 20);
						approvalActionTakenInfoTextField[a].setBounds(210, 23 * (a) + 60, 150, 20);
						approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);
						approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[a]);
					}
					if(a == 6 ){
						approvalActionTakenInfoTextField[a].hide();
						JTextArea provideDetails3=new JTextArea();
						provideDetails3.setEditable(false);
						JScrollPane provideDetails3AreaScrollPane=new JScrollPane(provideDetails3,22,30);
						provideDetails3AreaScrollPane.setBounds(210,23 * (a) + 60,190,50);
						approvalDeadBodyTabPanel[2].add(provideDetails3AreaScrollPane);
						provideDetails3.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getRepostReceivedDetails());
						provideDetails3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						}
					// The disposal rows 7 and 8 take offset 90. Row 7 sits at 251, and row 8's
					// text area runs from 274 to 324.
					if(a == 7 ){
						approvalActionTakenInfoLabels[a].setBounds(10, 23 * (a) + 90, 250, 20);
						approvalActionTakenInfoTextField[a].setBounds(210, 23 * (a) + 90, 150, 20);
						approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);
						approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[a]);
					}
					if(a == 7 ){
						approvalActionTakenInfoTextField[a].hide();
						approvalDisposedYesRadioButton=new JRadioButton();
						approvalDisposedYesRadioButton.setEnabled(false);
						approvalDisposedNoRadioButton=new JRadioButton();
						approvalDisposedNoRadioButton.setEnabled(false);
						approvalDisposedYesRadioButton.setBackground(Color.white);
						approvalDisposedYesRadioButton.setBounds(210,23 * (a) + 90,18, 18);
						approvalDeadBodyTabPanel[2].add(approvalDisposedYesRadioButton);
						approvalDisposedNoRadioButton.setBackground(Color.white);
						approvalDisposedNoRadioButton.setBounds(250,23 * (a) + 90,18, 18);
						approvalDisposedNoRadioButton.setSelected(false);
						approvalDeadBodyTabPanel[2].add(approvalDisposedNoRadioButton);
						ButtonGroup buttonGroup=new ButtonGroup();
						buttonGroup.add(approvalDisposedYesRadioButton);
						buttonGroup.add(approvalDisposedNoRadioButton);
						yesLabel=new JLabel(resourceBundal.getString("Unidetified_Yes"));
						yesLabel.setBackground(setBackground);
						yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						yesLabel.setBounds(230,23 * (a) + 90,100, 20);
						approvalDeadBodyTabPanel[2].add(yesLabel);
						noLabel=new JLabel(resourceBundal.getString("Unidetified_No"));
						noLabel.setBackground(setBackground);
						noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						noLabel.setBounds(270,23 * (a) + 90,100, 20);
						approvalDeadBodyTabPanel[2].add(noLabel);
						String bodyDispose = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsBodyDisposed();
						if("N".equalsIgnoreCase(bodyDispose)){
							approvalDisposedNoRadioButton.setSelected(true);
							}
							if("Y".equalsIgnoreCase(bodyDispose)){
								approvalDisposedYesRadioButton.setSelected(true);
						}
					}
					if(a == 8 ){
						approvalActionTakenInfoLabels[a].setBounds(10, 23 * (a) + 90, 250, 20);
						approvalActionTakenInfoTextField[a].setBounds(210, 23 * (a) + 90, 150, 20);
						approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);
						approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[a]);
					}
					if(a == 8 ){
						approvalActionTakenInfoTextField[a].hide();
						JTextArea provideDetails4=new JTextArea();
						provideDetails4.setEditable(false);
						JScrollPane provideDetails4AreaScrollPane=new JScrollPane(provideDetails4,22,30);
						provideDetails4AreaScrollPane.setBounds(210,23 * (a) + 90,190,50);
						approvalDeadBodyTabPanel[2].add(provideDetails4AreaScrollPane);
						provideDetails4.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getBodyDisposedDetails());
						provideDetails4.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						}
					// Rows 9 and 10 take offset 120. The disposal date sits at 327 and the
					// upload-documents caption at 350, beside the file table placed at y 347.
					if(a == 9 || a == 10){
						approvalActionTakenInfoLabels[a].setBounds(10, 23 * (a) + 120, 250, 20);
						approvalActionTakenInfoTextField[a].setBounds(210, 23 * (a) + 120, 150, 20);
						approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);
						approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[a]);
					}
					if(a == 9 ){
						// The disposal date from the passed dto is turned into display text by
						// JalvoviaFormatUtils before it is shown.
						approvalActionTakenInfoTextField[a].setText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getDisposalDate()));
						approvalActionTakenInfoTextField[a].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						}
						
					// This block is inside the row loop, so it runs on every pass. Each pass
					// builds a fresh model, table and scroll pane at the same bounds and loads
					// every file row, and the static model field refers to the last one built.
					approvalUidbOtherInfoTableModel = new NonEditableTableModel();
					// The headings come from key indices 21 to 24, the serial-number, file-name,
					// file-type and description keys.
					approvalUidbOtherInfoTableModel.addColumn(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[21]));
					approvalUidbOtherInfoTableModel.addColumn(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[22]));
					approvalUidbOtherInfoTableModel.addColumn(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[23]));
					approvalUidbOtherInfoTableModel.addColumn(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[24]));

					approvalUidbOtherInfoIDNoTable = new JTable(approvalUidbOtherInfoTableModel);

					approvalUidbOtherInfoIDNoTable.setFocusable(false);
					// Turning auto-resize off keeps the fixed column widths set below: 46 + 200 +
					// 200 + 300 = 746 pixels, just inside the 750-pixel-wide scroll pane.
					approvalUidbOtherInfoIDNoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(0).setPreferredWidth(46);
					approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(1).setPreferredWidth(200);
					approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(2).setPreferredWidth(200);
					approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(3).setPreferredWidth(300);
					JTableHeader anHeader = null;
					anHeader = approvalUidbOtherInfoIDNoTable.getTableHeader();
					// Disabling column reordering keeps each column's view position equal to its
					// model index.
					approvalUidbOtherInfoIDNoTable.getTableHeader().setReorderingAllowed(false);
					anHeader.setPreferredSize(new Dimension(800, 22));
					anHeader.setForeground(Color.WHITE);
					anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
					anHeader.setBackground(Color.decode("#2b6ac1"));
					approvalUidbOtherInfoIDNoTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
					approvalUidbOtherInfoIDNoTableScrollPane = new JScrollPane(approvalUidbOtherInfoIDNoTable, 20, 30);
					approvalDeadBodyTabPanel[2].add(approvalUidbOtherInfoIDNoTableScrollPane);
					approvalUidbOtherInfoIDNoTableScrollPane.setBounds(210, 347, 750, 100);
					// Each TableModelDto becomes one row. The list must be non-null because the
					// for-each loop dereferences it; an empty list leaves only the headings.
					List<TableModelDto> fileRowList = unidentifiedFileDownloadDto.getTableModelDtoList();
					for (TableModelDto tableModelDto : fileRowList) {
						// The serial number is the table's row count plus one, read before the row
						// is added, so three files are numbered 1, 2 and 3. The dto's three column
						// names fill the file-name, file-type and description columns.
						approvalUidbOtherInfoTableModel.addRow(new Object[] { approvalUidbOtherInfoIDNoTable.getRowCount() + 1,
								tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName(),
								tableModelDto.getColumnThreeName() });
					}
					
					// As on the physical tab, re-adding components that are already present only
					// moves them within the panel's child list.
					approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[a]);
					approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[a]);
		}
		
		// Right-column counter: b runs from 11 to 20 while l runs from 1 to 10, so row b starts at
		// y = 23 * (b - 10).
		int l = 1;

		for (int b = 11; b < 21; b++) {
			// Captions in this column are wrapped in html so that long text can break onto a
			// second line within the label's width. Rows 13 and 14 are later given 30-pixel-high
			// bounds for that.
			approvalActionTakenInfoLabels[b] = new JLabel("<html><body>"+(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[b]))+"</body></html>");
			approvalActionTakenInfoLabels[b].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalActionTakenInfoTextField[b] = new JLabel();
			// Default right-column value slot at x 780, with a 400-pixel caption at x 420.
			approvalActionTakenInfoTextField[b].setBounds(780, 23 * (l) , 150, 20);
			approvalActionTakenInfoLabels[b].setBackground(Color.white);
			approvalActionTakenInfoLabels[b].setBounds(420, 23 * (l),400, 20);

			// Skull yes/no. The buttons sit at x 780 and 820, with captions at 800 and 840.
			if(b == 11){
				approvalActionTakenInfoTextField[b].hide();
				approvalSkullYesRadioButton=new JRadioButton();
				approvalSkullYesRadioButton.setEnabled(false);
				approvalSkullNoRadioButton=new JRadioButton();
				approvalSkullNoRadioButton.setEnabled(false);
				approvalSkullYesRadioButton.setBackground(Color.white);
				approvalSkullYesRadioButton.setBounds(780, 23 * (l),18, 18);
				approvalDeadBodyTabPanel[2].add(approvalSkullYesRadioButton);
				approvalSkullNoRadioButton.setBackground(Color.white);
				approvalSkullNoRadioButton.setBounds(820, 23 * (l),18, 18);
				approvalSkullNoRadioButton.setSelected(false);
				approvalDeadBodyTabPanel[2].add(approvalSkullNoRadioButton);
				ButtonGroup buttonGroup=new ButtonGroup();
				buttonGroup.add(approvalSkullYesRadioButton);
				buttonGroup.add(approvalSkullNoRadioButton);
				yesLabel=new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(800, 23 * (l),100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);
				noLabel=new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(840, 23 * (l),100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);
				String skull = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsSkullPreserved();
				if("N".equalsIgnoreCase(skull)){
					approvalSkullNoRadioButton.setSelected(true);
					}
					if("Y".equalsIgnoreCase(skull)){
						approvalSkullYesRadioButton.setSelected(true);
				}
			}
			
			// Skull details text area from y 46 to 96. After it, the rows in this column move 30
			// further down.
			if(b == 12){
				approvalActionTakenInfoTextField[b].hide();
				JTextArea provideDetails6=new JTextArea();
				provideDetails6.setEditable(false);
				JScrollPane provideDetails6AreaScrollPane=new JScrollPane(provideDetails6,22,30);
				provideDetails6AreaScrollPane.setBounds(780, 23 * (l),190,50);
				approvalDeadBodyTabPanel[2].add(provideDetails6AreaScrollPane);
				provideDetails6.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getSkullPreservedDetail());
				provideDetails6.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			
			if(b == 13){
				approvalActionTakenInfoTextField[b].setBounds(790, 23 * (l) + 30, 150, 20);
				approvalActionTakenInfoLabels[b].setBounds(420, 23 * (l) + 30, 400, 20);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[b]);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[b]);
			}
			// DNA/FSL sampling yes/no at y = 69 + 30 = 99, read through getIsDNAFSLExamination.
			if(b == 13){
				approvalActionTakenInfoTextField[b].hide();
				approvalDnaYesRadioButton=new JRadioButton();
				approvalDnaYesRadioButton.setEnabled(false);
				approvalDnaNoRadioButton=new JRadioButton();
				approvalDnaNoRadioButton.setEnabled(false);
				approvalDnaYesRadioButton.setBackground(Color.white);
				approvalDnaYesRadioButton.setBounds(780, 23 * (l) + 30,18, 18);
				approvalDeadBodyTabPanel[2].add(approvalDnaYesRadioButton);
				approvalDnaNoRadioButton.setBackground(Color.white);
				approvalDnaNoRadioButton.setBounds(820, 23 * (l) + 30,18, 18);
				approvalDnaNoRadioButton.setSelected(false);
				approvalDeadBodyTabPanel[2].add(approvalDnaNoRadioButton);
				ButtonGroup buttonGroup=new ButtonGroup();
				buttonGroup.add(approvalDnaYesRadioButton);
				buttonGroup.add(approvalDnaNoRadioButton);
				yesLabel=new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(800, 23 * (l) + 30,100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);
				noLabel=new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(840, 23 * (l) + 30,100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);
				String dna = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsDNAFSLExamination();
				if("N".equalsIgnoreCase(dna)){
					approvalDnaNoRadioButton.setSelected(true);
					}
					if("Y".equalsIgnoreCase(dna)){
						approvalDnaYesRadioButton.setSelected(true);
				}
				// Overrides the caption bounds set above with 330 by 30 at y 100. The long caption
				// can then wrap onto two lines and ends at x 750, before the buttons at 780.
				approvalActionTakenInfoLabels[b].setBounds(420, 100, 330, 30);
				}
			
			if(b == 14){
				approvalActionTakenInfoTextField[b].setBounds(780, 23 * (l) + 30, 150, 20);
				approvalActionTakenInfoLabels[b].setBounds(420, 23 * (l) + 30, 400, 20);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[b]);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[b]);
			}
			if(b == 14){
				// The caption moves to y 125 with 250 by 30 bounds, so its wrapped text sits
				// beside the details area at 23 * 4 + 30 = 122, which ends at 172.
				approvalActionTakenInfoLabels[b].setBounds(420,125, 250, 30);
				approvalActionTakenInfoTextField[b].hide();
				JTextArea provideDetails7=new JTextArea();
				provideDetails7.setEditable(false);
				JScrollPane provideDetails7AreaScrollPane=new JScrollPane(provideDetails7,22,30);
				provideDetails7AreaScrollPane.setBounds(780, 23 * (l) + 30,190,50);
				approvalDeadBodyTabPanel[2].add(provideDetails7AreaScrollPane);
				provideDetails7.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getDnafslExamDeatils());
				provideDetails7.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			if(b == 15){
				approvalActionTakenInfoTextField[b].setBounds(780, 23 * (l) + 60, 150, 20);
				approvalActionTakenInfoLabels[b].setBounds(420, 23 * (l) + 60, 400, 20);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[b]);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[b]);
			}
			// Second finger-tips pair, stored in the same fields that
			// approvalCreatePhysicalDetails used. This row and its details sit at offset 60, from
			// y 175.
			if(b == 15){
				approvalActionTakenInfoTextField[b].hide();
				approvalFingerTipsYesRadioButton=new JRadioButton();
				approvalFingerTipsYesRadioButton.setEnabled(false);
				approvalFingerTipsNoRadioButton=new JRadioButton();
				approvalFingerTipsNoRadioButton.setEnabled(false);
				approvalFingerTipsYesRadioButton.setBackground(Color.white);
				approvalFingerTipsYesRadioButton.setBounds(780, 23 * (l) + 60,18, 18);
				approvalDeadBodyTabPanel[2].add(approvalFingerTipsYesRadioButton);
				approvalFingerTipsNoRadioButton.setBackground(Color.white);
				approvalFingerTipsNoRadioButton.setBounds(820, 23 * (l) + 60,18, 18);
				approvalFingerTipsNoRadioButton.setSelected(false);
				approvalDeadBodyTabPanel[2].add(approvalFingerTipsNoRadioButton);
				ButtonGroup buttonGroup=new ButtonGroup();
				buttonGroup.add(approvalFingerTipsYesRadioButton);
				buttonGroup.add(approvalFingerTipsNoRadioButton);
				yesLabel=new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(800, 23 * (l) + 60,100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);
				noLabel=new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(840, 23 * (l) + 60,100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);
				String fingerTips = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getFingerTipsPreserved();
				if("N".equalsIgnoreCase(fingerTips)){
					approvalFingerTipsNoRadioButton.setSelected(true);
					}
					if("Y".equalsIgnoreCase(fingerTips)){
						approvalFingerTipsYesRadioButton.setSelected(true);
				}
			}
			
			// Finger-tip details area from y 198 to 248. It reads the same detail text as row 20
			// of the physical tab.
			if(b == 16){
				approvalActionTakenInfoTextField[b].setBounds(780, 23 * (l) + 60, 150, 20);
				approvalActionTakenInfoLabels[b].setBounds(420, 23 * (l) + 60, 400, 20);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[b]);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[b]);
			}
			if(b == 16){
				approvalActionTakenInfoTextField[b].hide();
				JTextArea provideDetails8=new JTextArea();
				provideDetails8.setEditable(false);
				JScrollPane provideDetails8AreaScrollPane=new JScrollPane(provideDetails8,22,30);
				provideDetails8AreaScrollPane.setBounds(780, 23 * (l) + 60,190,50);
				approvalDeadBodyTabPanel[2].add(provideDetails8AreaScrollPane);
				provideDetails8.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getFingerTipsPreservedDetails());
				provideDetails8.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			// Rows 17 to 19 first get offset 90. Row 19 is moved again to offset 120 further down,
			// and because the later setBounds wins it ends at 23 * 9 + 120 = 327.
			if(b == 17 || b == 18 || b == 19){
				approvalActionTakenInfoTextField[b].setBounds(780, 23 * (l) + 90, 150, 20);
				approvalActionTakenInfoLabels[b].setBounds(420, 23 * (l) + 90, 400, 20);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[b]);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[b]);
			}
			// Histopathological-examination yes/no, read through getIsHistoPath. Rows 18 to 20
			// below read the same answer to decide whether to show their details.
			if(b == 17){
				approvalActionTakenInfoTextField[b].hide();
				approvalSkeletonYesRadioButton=new JRadioButton();
				approvalSkeletonYesRadioButton.setEnabled(false);
				approvalSkeletonNoRadioButton=new JRadioButton();
				approvalSkeletonNoRadioButton.setEnabled(false);
				approvalSkeletonYesRadioButton.setBackground(Color.white);
				approvalSkeletonYesRadioButton.setBounds(780, 23 * (l) + 90,18, 18);
				approvalDeadBodyTabPanel[2].add(approvalSkeletonYesRadioButton);
				approvalSkeletonNoRadioButton.setBackground(Color.white);
				approvalSkeletonNoRadioButton.setBounds(820, 23 * (l) + 90,18, 18);
				approvalSkeletonNoRadioButton.setSelected(false);
				approvalDeadBodyTabPanel[2].add(approvalSkeletonNoRadioButton);
				ButtonGroup buttonGroup=new ButtonGroup();
				buttonGroup.add(approvalSkeletonYesRadioButton);
				buttonGroup.add(approvalSkeletonNoRadioButton);
				yesLabel=new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(800, 23 * (l) + 90,100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);
				noLabel=new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(840, 23 * (l) + 90,100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);
				String skelton = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsHistoPath();
				if("N".equalsIgnoreCase(skelton)){
					approvalSkeletonNoRadioButton.setSelected(true);
					}
					if("Y".equalsIgnoreCase(skelton)){
						approvalSkeletonYesRadioButton.setSelected(true);
				}
			}
			// Gender is shown only when the histopathology answer is Y, in any case, and a stored
			// 0 is then shown as blank. For any other answer, including null, the caption is
			// hidden and the value cleared, so the row looks empty.
			if(b == 18){
				String histoPath = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsHistoPath();
				if("Y".equalsIgnoreCase(histoPath)){
					approvalActionTakenInfoTextField[b].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getGenderIfYess());
					approvalActionTakenInfoTextField[b].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					String gender = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getGenderIfYess();
					if("0".equalsIgnoreCase(gender)){
						approvalActionTakenInfoTextField[b].setText("");
					}
				}else{
					approvalActionTakenInfoLabels[b].hide();
					approvalActionTakenInfoTextField[b].setText("");
				}
				}
				// Rows 19 and 20 take offset 120, which puts row 19 at 327 and row 20 at 350.
				if(b == 19 || b == 20){
					approvalActionTakenInfoTextField[b].setBounds(780, 23 * (l) + 120, 150, 20);
					approvalActionTakenInfoLabels[b].setBounds(420, 23 * (l) + 120, 400, 20);
					approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[b]);
					approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[b]);
				}
				// Age is converted with String.valueOf. Like the gender row, it is shown only for
				// a Y answer and is otherwise hidden and cleared.
				if(b == 19){
					String histoPath2 = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsHistoPath();
					if("Y".equalsIgnoreCase(histoPath2)){
						approvalActionTakenInfoTextField[b].setText(String.valueOf(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getAgeIfYes()));
						approvalActionTakenInfoTextField[b].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}else{
					approvalActionTakenInfoLabels[b].hide();
					approvalActionTakenInfoTextField[b].setText("");
				}
				}
				// Cause and time since death follow the same rule: shown only for a Y
				// histopathology answer, otherwise hidden.
				if(b == 20){
					String histoPath3 = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsHistoPath();
					if("Y".equalsIgnoreCase(histoPath3)){
						approvalActionTakenInfoTextField[b].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseTimeSinceDeathIfYes());
						approvalActionTakenInfoTextField[b].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}else{
					approvalActionTakenInfoLabels[b].hide();
					approvalActionTakenInfoTextField[b].setText("");
				}
				}

			approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[b]);
			approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[b]);
			// Advances the right-column row position once per pass.
			l++;
		}
		
	}
	
	
}
