/*
 * Builds a read-only, two-tab Swing view of an unidentified dead body record held in an
 * UnidentifiedDeadBodyBaseDto. The constructor stores the DTO and loads a locale-specific resource
 * bundle. deadBodyDetailsTab then creates the tabbed pane and calls the physical-condition builder
 * followed by the action-taken builder. Each builder lays out its labels, fields, radio pairs and
 * text areas with absolute bounds, then copies the DTO values into them. The label-name arrays are
 * indexed in parallel with the label and field arrays, so a position in a names array decides both
 * the text shown and the widget that later receives data.
 */
package org.jalvovia.cas.state.offline.view.deadAnimal;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Map;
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
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonFileUpload;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.uidb.PhysicalConditionDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * Implements FIRInterface, from which it inherits the colour constants searchFieldColr and
 * tableHeaderBackGroungColor; this class declares neither. Every input it builds is non-editable
 * or disabled, so the view only displays data.
 */
public class ViewDeadBodyDetails implements FIRInterface {

	/**
	 * Created anew by each call to deadBodyDetailsTab. Tab 0 is the physical-condition tab and tab
	 * 1 the action-taken tab, in the order the two builders add them.
	 */
	private JTabbedPane deadBodyDetailsSubTabbedPane;
	/**
	 * Holds one slot per entry of deadbodySubTabNames. Slot 0 is never filled, slot 1 holds the
	 * physical-condition content and slot 2 the action-taken content, each wrapped in its own
	 * scroll pane.
	 */
	private JPanel[] deadBodySubTabBasePanels;
	/**
	 * Resource bundle keys for the sub-tab titles. The empty first entry keeps the keys aligned
	 * with the 1-based panel slots.
	 */
	private String[] deadbodySubTabNames = { "", "Unidetified_Physical_Condition", "Unidetified_Action_Taken" };
	/**
	 * Resource keys for the physical-condition rows, indexed like physicalCndtnTabLabels and
	 * physicalCndtnTabTextField. Only indexes 1 to 8 and 12 to 18 get a label and field built, so
	 * the other slots stay null. Some keys repeat, so the same text can appear on several rows.
	 */
	private String[] physicalCndtnTabLabelNames = { "", "Unidetified_Age_Range",
			"Unidetified_Condition_of_the_Dead_Body", "Unidetified_Probable_weapon_of_offence_used",
			"Unidetified_Detail_of_Injury_marks_on_Body", "Unidetified_Type_of_Stain", "Unidetified_Detail_of_stain",
			"Unidetified_Whether_Apparel_Other_Article_Found", "Unidetified_Provide_Details_(If_Yes)",
			"Unidetified_Religious_Attire_and_Symbol_Found", "Unidetified_Provide_Details_(If_Yes)",
			"Unidetified_Probable_weapon_of_offence_used", "Unidetified_Neck_or_other_evidence_of_strangulation",
			"Unidetified_Rope_or_other_article_around_the_neck_(If_Yes)",
			"Unidetified_Had_such_rope_article_apparently_been_used_to_produce_strangulation",
			"Unidetified_Probable_Cause_of_the_Death", "Whether_Pug_Mark_preserved",
			"Unidetified_Provide_Details_(If_Yes)",
			"Unidetified_Any_other_Evidence_found_with_the_Body_or_around_the_Body" };

	/**
	 * Resource keys for the action-taken rows, indexed like actionTakenTabLabels and
	 * actionTakenTabTextField. Index 0 is unused, and createActionTakenTab builds a widget for
	 * each entry from 1 to 11.
	 */
	private String[] actionTakenTabLabelNames = { "", "Unidetified_Disposal_Date", "Unidetified_Whether_skull_preserved",
			"Unidetified_Provide_Details_(If_Yes)",
			"Unidetified_Whether_body_samples_have_been_collected_for_DNA_fingerprinting_or_FSL_examination",
			"Unidetified_Provide_Details_(If_Yes)", "Unidetified_Whether_Finger_Tips_Preserved",
			"Unidetified_Provide_Details_(If_Yes)",
			"Unidetified_In_case_of_skeleton_found_histopathological_examination_done?", "Unidetified_Gender_(If_Yes)",
			"Unidetified_Age_(If_Yes)", "Unidetified_Cause_Time_since_Death_(If_Yes)" };

	/**
	 * Both arrays are sized from the name arrays, so each label sits at the same index as its key.
	 */
	private JLabel[] physicalCndtnTabLabels;
	private JLabel[] actionTakenTabLabels;

	/**
	 * Read-only fields. Several are hidden because a radio pair or a text area shows that row's
	 * value instead.
	 */
	private JTextField[] physicalCndtnTabTextField;
	private JTextField[] actionTakenTabTextField;

	/**
	 * Maps body-part codes to display names. It is filled in createPhysicalConditionTab before
	 * setMissingBodyPartDataIntoTable looks codes up in it.
	 */
	private Map<String, String> bodyPartMissingMap;
	/**
	 * Loaded once in the constructor. Every visible label and every Yes/No caption is looked up
	 * here, so a missing key throws MissingResourceException while the tabs are built.
	 */
	private ResourceBundle resourceBundal;
	/**
	 * Each Yes/No pair below is put into its own ButtonGroup and disabled. The pair therefore
	 * shows a single answer taken from the DTO, and the user cannot change it.
	 */
	private JRadioButton whetherApparelYesRadioButton;
	private JRadioButton whetherApparelNoRadioButton;
	private JRadioButton markOnNeckYesRadioButton;
	private JRadioButton markOnNeckNoRadioButton;
	private JRadioButton ropeYesRadioButton;
	private JRadioButton ropeNoRadioButton;
	private JRadioButton pugMarkYesRadioButton;
	private JRadioButton pugMarkNoRadioButton;
	private JRadioButton skullPreservedYesRadioButton;
	private JRadioButton skullPreservedNoRadioButton;
	private JRadioButton bodySampleCollecetdYesRadioButton;
	private JRadioButton bodySampleCollecetdNoRadioButton;
	private JRadioButton histopathicalExamDoneYesRadioButton;
	private JRadioButton histopathicalExamDoneNoRadioButton;

	/**
	 * Shared logger. Each method writes an INFO entry when it starts.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Text areas are used in place of single-line fields for the longer free-text values, so the
	 * text wraps by word inside a scroll pane.
	 */
	private JTextArea detailsOfInjuryTextArea;
	private JTextArea skullPreservedTextArea;
	private JTextArea bodySampleCollectdTextArea;
	private JScrollPane detailsOfInjuryScrollPane;

	/**
	 * Supplies the body-part master data that is stored in bodyPartMissingMap.
	 */
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * The record being shown. It is set once by the constructor and read by both data methods.
	 * Those methods reach through nested getters, so every nested DTO they use must be non-null or
	 * a NullPointerException is thrown.
	 */
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;

	/**
	 * Extra action-taken field placed below the looped rows and filled from the cause-of-death
	 * value of the action-taken DTO.
	 */
	private JTextField causeOfDeathTxtFld;
	/**
	 * Shows the probable cause of death on the physical-condition tab. It takes row 15's line,
	 * while field 15 moves one line down to show the "others" detail.
	 */
	private JTextField probableCauseOfDeathTextfield;
	private JLabel causeOfDeathLabel;
	/**
	 * Model for the missing body part table, one row per code with a running serial number. No
	 * cell can be edited.
	 */
	private DefaultTableModel bodyPartMissingTableModel;
	private JTable bodyPartMissingTable;
	/**
	 * File-upload table at the bottom of the physical-condition panel, filled from the DTO's
	 * uploaded-file list.
	 */
	private CommonFileUpload physclCndtnTabFileUploadTable;
	/**
	 * Age panel at the top of the physical-condition panel, filled from the deceased person's
	 * personal info.
	 */
	private SearchAgePanel physclCondtnSearchAgePanel;

	/**
	 * Builds no widgets; deadBodyDetailsTab must be called afterwards to get the view. The
	 * logged-in user's locale is read from CCTNSAPP twice: once for the bundle base name and once
	 * for the lookup.
	 */
	public ViewDeadBodyDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  ViewDeadBodyDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) ");
		this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;
		// The locale's string form is appended to the base name. For example, a locale printing as
		// en gives properties.UnidetifiedDeadbodyProperties_en.
		String propFileName = "properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
	}

	/**
	 * Builds the whole view and returns it for the caller to place. The physical-condition builder
	 * must run first because each builder adds its tab in call order. Each builder also fills its
	 * widgets from the DTO at its end, so the DTO must be complete before this call.
	 */
	public JTabbedPane deadBodyDetailsTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  deadBodyDetailsTab() ");
		// A new pane on every call means repeated calls discard the earlier widgets instead of
		// reusing them.
		deadBodyDetailsSubTabbedPane = new JTabbedPane();
		// Forces the basic tab look whatever look and feel is installed.
		deadBodyDetailsSubTabbedPane.setUI(new BasicTabbedPaneUI());
		deadBodyDetailsSubTabbedPane.setBounds(1, 2, 1000, 430);
		JalvoviaFormatUtils.getTabbedFormat();
		// Three slots to match deadbodySubTabNames, with slot 0 left empty.
		deadBodySubTabBasePanels = new JPanel[deadbodySubTabNames.length];
		createPhysicalConditionTab();
		createActionTakenTab();
		return deadBodyDetailsSubTabbedPane;
	}

	/**
	 * Builds tab 1: a left column of rows 1 to 8, a right column of rows 12 to 18, the age panel,
	 * the missing body part table and the file-upload table. It then fills them through
	 * setPhysicalConditionTabData. It relies on deadBodyDetailsTab having created the panels array
	 * and the tabbed pane.
	 */
	private void createPhysicalConditionTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  createPhysicalConditionTab() ");
		// Runs only for t equal to 1. The panel uses a null layout, so every child needs explicit
		// bounds. A preferred height of 700 inside a 450-high scroll pane lets the content scroll
		// vertically.
		for (int t = 1; t < 2; t++) {
			deadBodySubTabBasePanels[t] = new JPanel();
			deadBodySubTabBasePanels[t].setBackground(Color.WHITE);
			deadBodySubTabBasePanels[t].setLayout(null);
			deadBodySubTabBasePanels[t].setPreferredSize(new Dimension(900, 700));
			JScrollPane tabScrollPane = new JScrollPane(deadBodySubTabBasePanels[t],
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			tabScrollPane.setBounds(0, 0, 900, 450);
			deadBodyDetailsSubTabbedPane.addTab(resourceBundal.getString(deadbodySubTabNames[t]), tabScrollPane);
		}

		physicalCndtnTabLabels = new JLabel[physicalCndtnTabLabelNames.length];
		physicalCndtnTabTextField = new JTextField[physicalCndtnTabLabelNames.length];
		// Left-column rows start 80 pixels down and step 23 pixels, so row i sits at y = 23*i +
		// 80. Row 3, for example, is at 149.
		int shiftBy = 80;
		for (int i = 1; i < 9; i++) {
			physicalCndtnTabLabels[i] = new JLabel(resourceBundal.getString(physicalCndtnTabLabelNames[i]));
			physicalCndtnTabLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			physicalCndtnTabLabels[i].setBackground(Color.white);
			physicalCndtnTabLabels[i].setBounds(10, 23 * i + shiftBy, 250, 20);
			deadBodySubTabBasePanels[1].add(physicalCndtnTabLabels[i]);

			physicalCndtnTabTextField[i] = new JTextField();
			physicalCndtnTabTextField[i].setBounds(230, 23 * i + shiftBy, 150, 20);
			physicalCndtnTabTextField[i].setEditable(false);
			physicalCndtnTabTextField[i].setBackground(searchFieldColr);
			physicalCndtnTabTextField[i].setBorder(null);
			deadBodySubTabBasePanels[1].add(physicalCndtnTabTextField[i]);
			// Row 1 is hidden; the age panel added after this loop covers the top-left area
			// instead.
			if (i == 1) {
				physicalCndtnTabLabels[i].hide();
				physicalCndtnTabTextField[i].hide();
			}
			// Row 3's label is wrapped in HTML so the long text can break onto a second line
			// inside a narrower 210 by 30 box, aligned to the top.
			if (i == 3) {
				physicalCndtnTabLabels[i].setText(
						"<html><body>" + resourceBundal.getString(physicalCndtnTabLabelNames[i]) + "</body></html>");
				physicalCndtnTabLabels[i].setVerticalAlignment(SwingConstants.TOP);
				physicalCndtnTabLabels[i].setBounds(10, 23 * i + shiftBy, 210, 30);
			}
			// Row 4 shows the injury details in a wrapping text area in place of its field. The
			// label drops 5 pixels and the 60-high scroll pane drops 10 pixels, which is why the
			// rows after it are pushed down.
			if (i == 4) {
				physicalCndtnTabTextField[i].hide();
				physicalCndtnTabLabels[i].setBounds(10, 23 * i + shiftBy + 5, 250, 20);
				detailsOfInjuryTextArea = new JTextArea();
				detailsOfInjuryTextArea.setLineWrap(true);
				detailsOfInjuryTextArea.setWrapStyleWord(true);
				detailsOfInjuryTextArea.setEditable(false);
				detailsOfInjuryTextArea.setBackground(searchFieldColr);
				detailsOfInjuryTextArea.setBorder(null);
				detailsOfInjuryScrollPane = new JScrollPane(detailsOfInjuryTextArea,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				detailsOfInjuryScrollPane.setBounds(230, 23 * i + shiftBy + 10, 190, 60);
				deadBodySubTabBasePanels[1].add(detailsOfInjuryScrollPane);
			}
			// Rows 5 to 8 move 50 pixels down to clear the injury text area. Row 5, for example,
			// lands at 23*5 + 50 + 80 = 245.
			if(i==5 || i ==6 || i==7 || i==8){
				physicalCndtnTabLabels[i].setBounds(10, 23 * i+50 + shiftBy, 250, 20);
				physicalCndtnTabTextField[i].setBounds(230, 23 * i+50 + shiftBy, 150, 20);
			}
			// Row 7 is a Yes/No answer, so its field is hidden and two radio buttons take its
			// place at x 230 and 280.
			if (i == 7) {
				physicalCndtnTabTextField[i].hide();
				whetherApparelYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
				whetherApparelYesRadioButton.setBackground(Color.white);
				whetherApparelYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				whetherApparelYesRadioButton.setBounds(230, 23 * i+50 + shiftBy, 50, 18);
				whetherApparelYesRadioButton.setEnabled(false);
				deadBodySubTabBasePanels[1].add(whetherApparelYesRadioButton);
				whetherApparelNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
				whetherApparelNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				whetherApparelNoRadioButton.setEnabled(false);
				whetherApparelNoRadioButton.setBackground(Color.white);
				whetherApparelNoRadioButton.setBounds(280, 23 * i+50 + shiftBy, 50, 18);
				whetherApparelNoRadioButton.setSelected(false);
				deadBodySubTabBasePanels[1].add(whetherApparelNoRadioButton);

				// The group makes the pair mutually exclusive, so selecting one answer from the
				// DTO leaves the other unselected.
				final ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(whetherApparelYesRadioButton);
				buttonGroup.add(whetherApparelNoRadioButton);
			}

		}

		// Sits over the top-left area, from y 12 to 122, above the first visible row at y 126,
		// with bounds of 418 by 110.
		physclCondtnSearchAgePanel = new SearchAgePanel(228, 150);
		physclCondtnSearchAgePanel.setBounds(3, 12, 418, 110);
		physclCondtnSearchAgePanel.setVisible(true);
		deadBodySubTabBasePanels[1].add(physclCondtnSearchAgePanel);

		// Fetched before the right-column loop and before the missing body part table is filled,
		// because that fill translates codes through this map.
		bodyPartMissingMap = jalvoviaGenericUtilityBo.loadDataFromDeadAnimalMaster("2");
		// k counts the right-column rows, so row i is drawn at y = 23*k with k = i - 11. Row 12,
		// for example, is at y 23.
		int k = 1;
		// The loop starts at 12, so rows 9 to 11 are never built and their array slots stay null.
		for (int i = 12; i < 19; i++) {
			physicalCndtnTabLabels[i] = new JLabel(resourceBundal.getString(physicalCndtnTabLabelNames[i]));
			physicalCndtnTabLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			physicalCndtnTabLabels[i].setBackground(Color.white);
			physicalCndtnTabLabels[i].setBounds(440, 23 * k, 400, 20);
			physicalCndtnTabTextField[i] = new JTextField();
			physicalCndtnTabTextField[i].setBounds(820, 23 * k, 150, 20);
			physicalCndtnTabTextField[i].setEditable(false);
			physicalCndtnTabTextField[i].setBackground(searchFieldColr);
			physicalCndtnTabTextField[i].setBorder(null);

			// Rows 12, 13 and 16 are Yes/No answers. Each shows a radio pair at x 820 and 870 and
			// hides its text field.
			if (i == 12) {
				physicalCndtnTabTextField[i].hide();
				markOnNeckYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
				markOnNeckYesRadioButton.setBackground(Color.white);
				markOnNeckYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				markOnNeckYesRadioButton.setBounds(820, 23 * k, 50, 18);
				markOnNeckYesRadioButton.setEnabled(false);
				deadBodySubTabBasePanels[1].add(markOnNeckYesRadioButton);
				markOnNeckNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
				markOnNeckNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				markOnNeckNoRadioButton.setBackground(Color.white);
				markOnNeckNoRadioButton.setBounds(870, 23 * k, 50, 18);
				markOnNeckNoRadioButton.setEnabled(false);
				deadBodySubTabBasePanels[1].add(markOnNeckNoRadioButton);

				final ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(markOnNeckYesRadioButton);
				buttonGroup.add(markOnNeckNoRadioButton);
			}
			if (i == 13) {
				physicalCndtnTabTextField[i].hide();
				ropeYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
				ropeYesRadioButton.setBackground(Color.white);
				ropeYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				ropeYesRadioButton.setBounds(820, 23 * k, 50, 18);
				ropeYesRadioButton.setEnabled(false);
				deadBodySubTabBasePanels[1].add(ropeYesRadioButton);
				ropeNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
				ropeNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				ropeNoRadioButton.setBackground(Color.white);
				ropeNoRadioButton.setBounds(870, 23 * k, 50, 18);
				ropeNoRadioButton.setEnabled(false);
				deadBodySubTabBasePanels[1].add(ropeNoRadioButton);

				final ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(ropeYesRadioButton);
				buttonGroup.add(ropeNoRadioButton);
			}
			// Row 15 takes two lines. The probable cause field sits on row k at y 92, and field 15
			// moves down one line to y 115 next to an extra "others" label. Row 15's own label
			// stays at y 92.
			if (i == 15) {
				physicalCndtnTabTextField[i].setBounds(820, 23 * (k + 1), 150, 20);
				JLabel deathCauseIfOtherLabel = new JLabel(resourceBundal.getString("Provide_Details_If_Others"));
				deathCauseIfOtherLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				deathCauseIfOtherLabel.setBackground(Color.white);
				deathCauseIfOtherLabel.setBounds(440, 23 * (k + 1), 250, 20);
				deadBodySubTabBasePanels[1].add(deathCauseIfOtherLabel);
				
				probableCauseOfDeathTextfield = new JTextField();
				probableCauseOfDeathTextfield.setBounds(820, 23 * k, 150, 20);
				probableCauseOfDeathTextfield.setEditable(false);
				probableCauseOfDeathTextfield.setBackground(searchFieldColr);
				probableCauseOfDeathTextfield.setBorder(null);
				deadBodySubTabBasePanels[1].add(probableCauseOfDeathTextfield);
			}
			if (i == 16) {
				physicalCndtnTabTextField[i].hide();
				pugMarkYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
				pugMarkYesRadioButton.setBackground(Color.white);
				pugMarkYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				pugMarkYesRadioButton.setBounds(820, 23 * (k + 1), 50, 18);
				pugMarkYesRadioButton.setEnabled(false);
				deadBodySubTabBasePanels[1].add(pugMarkYesRadioButton);
				pugMarkNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
				pugMarkNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				pugMarkNoRadioButton.setBackground(Color.white);
				pugMarkNoRadioButton.setBounds(870, 23 * (k + 1), 50, 18);
				pugMarkNoRadioButton.setEnabled(false);
				deadBodySubTabBasePanels[1].add(pugMarkNoRadioButton);

				final ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(pugMarkYesRadioButton);
				buttonGroup.add(pugMarkNoRadioButton);
			}

			// Every row after 15 shifts down one line to follow the extra line. Row 18, with k =
			// 7, ends at y 23*8 = 184.
			if (i > 15) {
				physicalCndtnTabTextField[i].setBounds(820, 23 * (k + 1), 150, 20);
				physicalCndtnTabLabels[i].setBounds(440, 23 * (k + 1), 400, 20);
			}
			// Labels and fields are added last so the bounds changed above apply. Hidden fields
			// are added too.
			deadBodySubTabBasePanels[1].add(physicalCndtnTabLabels[i]);
			deadBodySubTabBasePanels[1].add(physicalCndtnTabTextField[i]);
			k++;
		}
		// The body part table and the file-upload table must exist before
		// setPhysicalConditionTabData runs, because it fills both.
		initBodyPartMissingTable();
		physclCndtnTabFileUploadTable = new CommonFileUpload(deadBodySubTabBasePanels[1], 7, 420, 950, 190,
				"T_DEAD_ANIMAL_FILES", "FILE_UPLOAD_SRNO", "UPLOADED_FILE");
		// designTable runs before the data fill at the end of this method.
		physclCndtnTabFileUploadTable.designTable();
		setPhysicalConditionTabData();
	}

	/**
	 * Builds the two-column missing body part table (serial number and part) in a scroll pane on
	 * the right of the physical-condition panel. Rows are added later by
	 * setMissingBodyPartDataIntoTable.
	 */
	private void initBodyPartMissingTable() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside initBodyPartMissingTable()");
		bodyPartMissingTableModel = new DefaultTableModel() {

			// Every cell is read-only, matching the rest of the view.
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};

		bodyPartMissingTable = new JTable(bodyPartMissingTableModel) {
			// Alternates row colours. Even rows (0, 2, and so on) get the light blue shade unless
			// selected; odd rows and selected cells get white.
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};
		bodyPartMissingTable.setRowHeight(20);
		bodyPartMissingTable.setFocusable(false);
		bodyPartMissingTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The header shows white text on the shared header colour. Resizing and reordering are
		// disabled, so the column order always matches the value order added in
		// setMissingBodyPartDataIntoTable.
		final JTableHeader header = bodyPartMissingTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(bodyPartMissingTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(700, 22));
		// Columns are added to the model before their widths are set, because getColumn(0) and
		// getColumn(1) need them to exist.
		bodyPartMissingTableModel.addColumn(resourceBundal.getString("Unidetified_S.No."));
		bodyPartMissingTableModel.addColumn(resourceBundal.getString("Body_Part_Missing"));

		bodyPartMissingTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		bodyPartMissingTable.getColumnModel().getColumn(1).setPreferredWidth(400);
		bodyPartMissingTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		JScrollPane bodyPartMissingTableScrollPane = new JScrollPane(bodyPartMissingTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		bodyPartMissingTableScrollPane.setBounds(490, 258, 450, 120);
		deadBodySubTabBasePanels[1].add(bodyPartMissingTableScrollPane);
		// Row height grows by the 4-pixel gap plus 3, from the 20 set above to 27.
		int gapWidth = 4, gapHeight = 4;
		bodyPartMissingTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
		bodyPartMissingTable.setRowHeight(bodyPartMissingTable.getRowHeight() + gapHeight + 3);
	}

	/**
	 * Builds tab 2 with rows 1 to 11, a separate cause-of-death row, Yes/No radio pairs and two
	 * wrapping text areas. It then fills them through setActionTakenTabData. It must run after
	 * createPhysicalConditionTab so that this tab is added second.
	 */
	private void createActionTakenTab() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createActionTakenTab() ");
		// Runs only for t equal to 2, repeating the panel setup of the first tab.
		for (int t = 2; t < 3; t++) {
			deadBodySubTabBasePanels[t] = new JPanel();
			deadBodySubTabBasePanels[t].setBackground(Color.WHITE);
			deadBodySubTabBasePanels[t].setLayout(null);
			deadBodySubTabBasePanels[t].setPreferredSize(new Dimension(900, 700));
			JScrollPane tabScrollPane = new JScrollPane(deadBodySubTabBasePanels[t],
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			tabScrollPane.setBounds(0, 0, 900, 450);
			deadBodyDetailsSubTabbedPane.addTab(resourceBundal.getString(deadbodySubTabNames[t]), tabScrollPane);
		}
		actionTakenTabLabels = new JLabel[actionTakenTabLabelNames.length];
		actionTakenTabTextField = new JTextField[actionTakenTabLabelNames.length];
		// l equals b on every pass, so row b starts at y = 23*b. The special cases below add fixed
		// offsets to that.
		int l =1;
		for (int b = 1; b < 12; b++) {
			actionTakenTabLabels[b] = new JLabel(resourceBundal.getString(actionTakenTabLabelNames[b]));
			actionTakenTabLabels[b].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			actionTakenTabLabels[b].setBackground(Color.white);
			actionTakenTabLabels[b].setBounds(10, 23 * l, 400, 20);
			actionTakenTabTextField[b] = new JTextField();
			actionTakenTabTextField[b].setEditable(false);
			actionTakenTabTextField[b].setBackground(searchFieldColr);
			actionTakenTabTextField[b].setBorder(null);
			actionTakenTabTextField[b].setBounds(370, 23 * l, 150, 20);
			// Skull preserved is answered by a radio pair at x 370 and 420 on the row's line, at y
			// 46.
			if (b == 2) {
				actionTakenTabTextField[b].hide();
				skullPreservedYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
				skullPreservedYesRadioButton.setBackground(Color.white);
				skullPreservedYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				skullPreservedYesRadioButton.setBounds(370, 23 * l, 50, 18);
				skullPreservedYesRadioButton.setEnabled(false);
				deadBodySubTabBasePanels[2].add(skullPreservedYesRadioButton);
				skullPreservedNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
				skullPreservedNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				skullPreservedNoRadioButton.setBackground(Color.white);
				skullPreservedNoRadioButton.setBounds(420, 23 * l, 50, 18);
				skullPreservedNoRadioButton.setEnabled(false);
				deadBodySubTabBasePanels[2].add(skullPreservedNoRadioButton);

				final ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(skullPreservedYesRadioButton);
				buttonGroup.add(skullPreservedNoRadioButton);
			}
			// The skull details use a 50-high wrapping text area at y 69, which is why the later
			// rows carry extra offsets.
			if (b == 3) {
				actionTakenTabTextField[b].hide();
				skullPreservedTextArea = new JTextArea();
				skullPreservedTextArea.setLineWrap(true);
				skullPreservedTextArea.setWrapStyleWord(true);
				skullPreservedTextArea.setEditable(false);
				skullPreservedTextArea.setBackground(searchFieldColr);
				skullPreservedTextArea.setBorder(null);
				JScrollPane marksstextAreaScrollPane = new JScrollPane(skullPreservedTextArea,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				marksstextAreaScrollPane.setBounds(370, 23 * l, 190, 50);
				deadBodySubTabBasePanels[2].add(marksstextAreaScrollPane);

			}
			// The DNA/FSL sample row moves 35 pixels down to y 127. Its label becomes HTML so the
			// long text can wrap inside a 30-high box.
			if (b == 4) {
				actionTakenTabTextField[b].hide();
				actionTakenTabLabels[b]
						.setText("<html><body>" + resourceBundal.getString(actionTakenTabLabelNames[b]) + "</body></html>");
				actionTakenTabLabels[b].setBounds(10, 23 * l+35, 350, 30);
				bodySampleCollecetdYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
				bodySampleCollecetdYesRadioButton.setBackground(Color.white);
				bodySampleCollecetdYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				bodySampleCollecetdYesRadioButton.setBounds(370, 23 * l+35, 50, 18);
				bodySampleCollecetdYesRadioButton.setEnabled(false);
				deadBodySubTabBasePanels[2].add(bodySampleCollecetdYesRadioButton);
				bodySampleCollecetdNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
				bodySampleCollecetdNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				bodySampleCollecetdNoRadioButton.setBackground(Color.white);
				bodySampleCollecetdNoRadioButton.setBounds(420, 23 * l+35, 50, 18);
				bodySampleCollecetdNoRadioButton.setEnabled(false);
				deadBodySubTabBasePanels[2].add(bodySampleCollecetdNoRadioButton);

				final ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(bodySampleCollecetdYesRadioButton);
				buttonGroup.add(bodySampleCollecetdNoRadioButton);

			}
			// The sample details text area sits at y 23*5 + 40 = 155, below the sample radio pair.
			if (b == 5) {
				actionTakenTabTextField[b].hide();
				actionTakenTabLabels[b].setBounds(10, 23 * l+40, 400, 20);
				bodySampleCollectdTextArea = new JTextArea();
				bodySampleCollectdTextArea.setLineWrap(true);
				bodySampleCollectdTextArea.setWrapStyleWord(true);
				bodySampleCollectdTextArea.setEditable(false);
				bodySampleCollectdTextArea.setBackground(searchFieldColr);
				bodySampleCollectdTextArea.setBorder(null);
				JScrollPane marksstextAreaScrollPane = new JScrollPane(bodySampleCollectdTextArea,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				marksstextAreaScrollPane.setBounds(370, 23 * l+40, 190, 50);
				deadBodySubTabBasePanels[2].add(marksstextAreaScrollPane);

			}
			// Rows 6 and 7 are built, but both label and field are hidden, and
			// setActionTakenTabData fills neither.
			if (b == 6) {
				actionTakenTabTextField[b].hide();
				actionTakenTabLabels[b].setBounds(10, 23 * l+60, 400, 20);
				actionTakenTabLabels[b].setVisible(false);
			}
			if (b == 7) {
				actionTakenTabTextField[b].hide();
				actionTakenTabLabels[b].setBounds(10, 195, 400, 20);
				actionTakenTabLabels[b].setVisible(false);
			}
			// The histopathological row places its label at a fixed y 210 and its radio pair at
			// 23*8 + 27 = 211.
			if (b == 8) {
				actionTakenTabTextField[b].hide();
				actionTakenTabLabels[b].setBounds(10, 210, 400, 20);
				histopathicalExamDoneYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
				histopathicalExamDoneYesRadioButton.setBackground(Color.white);
				histopathicalExamDoneYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				histopathicalExamDoneYesRadioButton.setBounds(370, 23 * l+27, 50, 18);
				histopathicalExamDoneYesRadioButton.setEnabled(false);
				deadBodySubTabBasePanels[2].add(histopathicalExamDoneYesRadioButton);
				histopathicalExamDoneNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
				histopathicalExamDoneNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				histopathicalExamDoneNoRadioButton.setBackground(Color.white);
				histopathicalExamDoneNoRadioButton.setBounds(420, 23 * l+27, 50, 18);
				histopathicalExamDoneNoRadioButton.setEnabled(false);
				deadBodySubTabBasePanels[2].add(histopathicalExamDoneNoRadioButton);

				final ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(histopathicalExamDoneYesRadioButton);
				buttonGroup.add(histopathicalExamDoneNoRadioButton);
			}
			// Rows 10 and 11 move down 50 pixels, placing the age row at y 280 and the cause/time
			// since death row at y 303.
			if(b==10 || b==11){
				actionTakenTabLabels[b].setBounds(10, 23 * l+50, 400, 20);
				actionTakenTabTextField[b].setBounds(370, 23 * l+50, 150, 20);
			}
			// The gender row sits at y 257 with a narrower label of width 150.
			if(b==9){
				actionTakenTabLabels[b].setBounds(10, 23 * l+50, 150, 20);
				actionTakenTabTextField[b].setBounds(370, 23 * l+50, 150, 20);
			}
			deadBodySubTabBasePanels[2].add(actionTakenTabLabels[b]);
			deadBodySubTabBasePanels[2].add(actionTakenTabTextField[b]);
			l++;
		}
		// The cause-of-death row sits at a fixed y 234, between the histopathological row at 210
		// and the gender row at 257.
		causeOfDeathLabel = new JLabel(resourceBundal.getString("Unidentified_Cause_Death"));
		causeOfDeathLabel.setBounds(10, 234, 200, 20);
		deadBodySubTabBasePanels[2].add(causeOfDeathLabel);
		causeOfDeathLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		causeOfDeathTxtFld = new JTextField();
		causeOfDeathTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		causeOfDeathTxtFld.setBounds(370, 234, 150, 20);
		causeOfDeathTxtFld.setEditable(false);
		causeOfDeathTxtFld.setBackground(searchFieldColr);
		causeOfDeathTxtFld.setBorder(null);
		deadBodySubTabBasePanels[2].add(causeOfDeathTxtFld);
		// Called last so every widget it fills already exists.
		setActionTakenTabData();
	}

	/**
	 * Copies the physical-condition values into tab 1: text into fields, Y/N answers into radio
	 * pairs, codes into the body part table and files into the file table. It then moves carets to
	 * the start, sets tooltips and applies the label font. It needs every widget built by
	 * createPhysicalConditionTab to exist first.
	 */
	private void setPhysicalConditionTabData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  setPhysicalConditionTabData()");
		// The age panel is filled from the deceased person's personal info, not from the
		// physical-condition DTO.
		physclCondtnSearchAgePanel.setSearchAgePanelValues(
				unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto());
		physicalCndtnTabTextField[2]
				.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getConditionOfTheDeadBody());
		physicalCndtnTabTextField[3]
				.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableWeaponOfOffenceUsed());
		detailsOfInjuryTextArea
				.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfInjuryMarksOnBody());
		physicalCndtnTabTextField[5]
				.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getTypeOfStain());
		physicalCndtnTabTextField[6]
				.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfStain());
		// Only "Y", in any case, selects Yes. Any other value, including null, selects No, so a
		// missing answer shows as No.
		if("Y".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getWhetherApparelOtherArticleFound()))
		{
			whetherApparelYesRadioButton.setSelected(true);
		}
		else 
		{
			whetherApparelNoRadioButton.setSelected(true);
		}
		
		// Field 8 holds the apparel details; the hidden field 7 gets no text.
		physicalCndtnTabTextField[8]
				.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getWhetherApparelOtherArticleFoundProvideDetailsIfYes());
		if ("Y".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
				.getNeckOrOtherEvidenceOfStrangulation())) {
			markOnNeckYesRadioButton.setSelected(true);
		} else {
			markOnNeckNoRadioButton.setSelected(true);
		}
		if ("Y".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
				.getRopeOrOtherArticleAroundTheNeckIfYes())) {
			ropeYesRadioButton.setSelected(true);
		} else {
			ropeNoRadioButton.setSelected(true);
		}
		// Field 14 is the visible text row between radio rows 13 and the probable cause field.
		physicalCndtnTabTextField[14].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
				.getHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation());
		// This field shows the probable cause, while field 15, one line lower, shows the "others"
		// detail.
		probableCauseOfDeathTextfield.setText(
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath());
		physicalCndtnTabTextField[15].setText(
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableDeathCauseOthers());
		// Same Y rule as above, here applied to the radio pair on row 16.
		if ("Y".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
				.getWhetherFingerTipsPreserved())) {
			pugMarkYesRadioButton.setSelected(true);

		} else {
			pugMarkNoRadioButton.setSelected(true);
		}
		physicalCndtnTabTextField[17].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
				.getWhetherFingerTipsPreservedProvideDetailsIfYes());
		physicalCndtnTabTextField[18]
				.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getAnyOtherEvidenceFoundWithTheBodyOrAroundTheBody());
		// Fills the body part rows and then the file table from the same details DTO.
		setMissingBodyPartDataIntoTable(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto());
		physclCndtnTabFileUploadTable.setValuesInFileUploadTable(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getFileUploadDtoList());
		// Moving the caret to 0 makes each narrow field show the start of long text. Position 0 is
		// valid even for empty text.
		physicalCndtnTabTextField[2].setCaretPosition(0);
		physicalCndtnTabTextField[3].setCaretPosition(0);
		detailsOfInjuryTextArea.setCaretPosition(0);
		physicalCndtnTabTextField[6].setCaretPosition(0);
		physicalCndtnTabTextField[8].setCaretPosition(0);
		physicalCndtnTabTextField[14].setCaretPosition(0);
		probableCauseOfDeathTextfield.setCaretPosition(0);
		physicalCndtnTabTextField[15].setCaretPosition(0);
		physicalCndtnTabTextField[17].setCaretPosition(0);
		physicalCndtnTabTextField[18].setCaretPosition(0);
		
		// Tooltips carry the full text, passed through MultiLineTooltips.splitToolTip with the
		// argument 50, because the fields are too narrow to show long values.
		physicalCndtnTabTextField[2].setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getConditionOfTheDeadBody(),50));
		physicalCndtnTabTextField[3].setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableWeaponOfOffenceUsed(),50));
		detailsOfInjuryTextArea.setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfInjuryMarksOnBody(),50));
		physicalCndtnTabTextField[5].setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getTypeOfStain(),50));
		physicalCndtnTabTextField[6].setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfStain(),50));
		physicalCndtnTabTextField[8].setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getWhetherApparelOtherArticleFoundProvideDetailsIfYes(),50));
		physicalCndtnTabTextField[14].setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation(),50));
		probableCauseOfDeathTextfield.setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath(),50));
		physicalCndtnTabTextField[15].setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableDeathCauseOthers(),50));
		physicalCndtnTabTextField[17].setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getWhetherFingerTipsPreservedProvideDetailsIfYes(),50));
		physicalCndtnTabTextField[18].setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getAnyOtherEvidenceFoundWithTheBodyOrAroundTheBody(),50));
		
		
		// The label font is applied only after the text has been set.
		physicalCndtnTabTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		physicalCndtnTabTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		detailsOfInjuryTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		physicalCndtnTabTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		physicalCndtnTabTextField[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		physicalCndtnTabTextField[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		physicalCndtnTabTextField[14].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		probableCauseOfDeathTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		physicalCndtnTabTextField[15].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		physicalCndtnTabTextField[17].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		physicalCndtnTabTextField[18].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		
	}

	/**
	 * Turns comma-separated codes into table rows, looking each code up in bodyPartMissingMap. For
	 * example, codes "3,14,14" with others "left ear,scar" give row 1 with the name of 3, row 2
	 * with the name of 14 plus "<left ear>", and row 3 with the name of 14 plus "<scar>". Once the
	 * others list runs out, later "14" codes show only the name.
	 */
	private void setMissingBodyPartDataIntoTable(PhysicalConditionDto physicalConditionDto) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setMissingBodyPartDataIntoTable(PhysicalConditionDto physicalConditionDto)");
		int othersCount = 0;
		String bodyPartsMissing = physicalConditionDto.getBodyPartMissing();
		String bodyPartMissingOthers = physicalConditionDto.getBodyPartMissingOthers();
		// A null code string adds no rows, but the tooltip listener below is still attached.
		if (bodyPartsMissing != null) {
			String[] bodyPartMissingArray = bodyPartsMissing.split(",");
			String bodyPartMissingOthersArray[] = null;
			if (bodyPartMissingOthers != null)
				bodyPartMissingOthersArray = bodyPartMissingOthers.split(",");
			// "".split(",") yields one empty element, so the empty-string check is what stops an
			// empty code string from adding a blank row.
			if (bodyPartMissingArray != null && bodyPartMissingArray.length > 0
					&& !"".equals(bodyPartsMissing)) {
				for (String part : bodyPartMissingArray) {
					// code "14" entries take their free-text detail from the others list, in order
					if ("14".equalsIgnoreCase(part) && bodyPartMissingOthersArray != null
							&& bodyPartMissingOthersArray.length > othersCount) {
						// Serial numbers come from the current row count, so they continue after
						// any rows already in the model.
						bodyPartMissingTableModel.addRow(new Object[] { bodyPartMissingTable.getRowCount() + 1,
								bodyPartMissingMap.get(part) + "<" + bodyPartMissingOthersArray[othersCount] + ">" });
						othersCount++;
					} else
						bodyPartMissingTableModel
								.addRow(new Object[] { bodyPartMissingTable.getRowCount() + 1, bodyPartMissingMap.get(part) });
				}
			}
		}
		// Sets the table tooltip to the text of the hovered cell, so part names longer than the
		// column can be read. A point outside any row (row -1) leaves the previous tooltip in
		// place. Each call of this method adds one more listener.
		bodyPartMissingTable.addMouseMotionListener(new MouseMotionAdapter() {

			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = bodyPartMissingTable.rowAtPoint(p);
				int column = bodyPartMissingTable.columnAtPoint(p);
				if (row > -1) {
					bodyPartMissingTable.setToolTipText(bodyPartMissingTable.getValueAt(row, column).toString());
				}
			}

		});

	}

	/**
	 * Copies the action-taken values into tab 2: Y/N answers into radio pairs, free text into the
	 * two text areas, and the remaining values into rows 1, 9, 10, 11 and the cause-of-death
	 * field. It needs a non-null action-taken DTO and every widget built by createActionTakenTab.
	 */
	private void setActionTakenTabData() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setActionTakenTabData()");
		// Only "Y", ignoring case, selects Yes; null or any other value selects No.
		if ("Y".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherSkullPreserved()))
			skullPreservedYesRadioButton.setSelected(true);
		else
			skullPreservedNoRadioButton.setSelected(true);
		skullPreservedTextArea.setText(
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherSkullPreservedProvideDetailsIfYes());
		if ("Y".equalsIgnoreCase(
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination()))
			bodySampleCollecetdYesRadioButton.setSelected(true);
		else
			bodySampleCollecetdNoRadioButton.setSelected(true);

		bodySampleCollectdTextArea.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
				.getWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExaminationProvideDetailsIfYes());
		if ("Y".equalsIgnoreCase(
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getInCaseOfSkeletonFoundHistopathologicalExaminationDone()))
			histopathicalExamDoneYesRadioButton.setSelected(true);
		else
			histopathicalExamDoneNoRadioButton.setSelected(true);
		// Gender from getGenderIfYess goes into row 9.
		actionTakenTabTextField[9].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getGenderIfYess());
		// An age of 0 is treated as not recorded and leaves the field and its tooltip empty. For
		// example, 0 shows nothing and 35 shows "35".
		if (unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getAgeIfYes() != 0) {
			actionTakenTabTextField[10]
					.setText(String.valueOf(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getAgeIfYes()));
		}
		actionTakenTabTextField[11]
				.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseTimeSinceDeathIfYes());
		causeOfDeathTxtFld.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseOfDeathIfYes());
		// The disposal date goes into row 1 and is shown exactly as the DTO's string.
		actionTakenTabTextField[1].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getDisposalDate());
		// Resetting the caret to 0 shows the start of long text in these narrow components.
		skullPreservedTextArea.setCaretPosition(0);
		bodySampleCollectdTextArea.setCaretPosition(0);
		actionTakenTabTextField[11].setCaretPosition(0);
		causeOfDeathTxtFld.setCaretPosition(0);
		
		// Only the long free-text values are split with MultiLineTooltips. Gender, age, cause/time
		// since death and disposal date use their raw text as the tooltip.
		skullPreservedTextArea.setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherSkullPreservedProvideDetailsIfYes(),50));
		bodySampleCollectdTextArea.setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExaminationProvideDetailsIfYes(),50));
		actionTakenTabTextField[9].setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getGenderIfYess());
		if (unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getAgeIfYes() != 0) {
			actionTakenTabTextField[10]
					.setToolTipText(String.valueOf(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getAgeIfYes()));
		}
		actionTakenTabTextField[11].setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseTimeSinceDeathIfYes());
		causeOfDeathTxtFld.setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseOfDeathIfYes(),50));
		actionTakenTabTextField[1].setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getDisposalDate());

		
		// The label font is applied to each text component filled above.
		skullPreservedTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		bodySampleCollectdTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenTabTextField[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenTabTextField[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenTabTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		causeOfDeathTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenTabTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		
	}

}
