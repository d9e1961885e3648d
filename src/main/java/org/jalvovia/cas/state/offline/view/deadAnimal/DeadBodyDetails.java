/*
 * Builds the dead body details form as two absolutely positioned tabs, physical condition and
 * action taken, inside one tabbed pane, then validates the widgets and copies them into the DTO.
 * The constructor only stores the DTO, the shared validation area, the shared focus policy and the
 * body-found field from another tab, and loads the locale bundle. deadBodyDetailsTab must run once
 * before anything else, because it creates every widget that the listeners,
 * validateDeadBodyDetails, saveDeadBodyDetailsTabData and getAgePanel read. Radio buttons and
 * combos lock, unlock and clear their dependent fields and add or remove red asterisks, and the
 * validators require those fields in the same cases. Saving turns combo texts back into
 * master-data keys and joins the missing-body-part rows into comma lists.
 */
package org.jalvovia.cas.state.offline.view.deadAnimal;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultButtonModel;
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
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonFileUpload;
import org.jalvovia.cas.state.offline.dto.uidb.PhysicalConditionDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * The raw JComboBox and Map types used throughout are why rawtypes and unchecked are suppressed.
 * The class is registered with addActionListener(this) on only the six action taken radio buttons,
 * and every other control has its own anonymous listener. buttonBackGround, foreGround,
 * buttonBorder and tableHeaderBackGroungColor are not declared here, so they come from
 * FIRInterface.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class DeadBodyDetails implements FIRInterface, ActionListener {

	// Created anew by deadBodyDetailsTab. Tab index 0 is physical condition and tab index 1 is
	// action taken, because of the order in which the two create methods call addTab.
	private  JTabbedPane deadBodyDetailsSubTabbedPane;

	// Sized from deadbodySubTabNames, so it has three slots and slot 0 is never filled. Panel 1
	// holds the physical condition tab and panel 2 the action taken tab, one more than their tab
	// indices.
	private  JPanel[] deadBodySubTabBasePanels;

	// Bundle keys looked up by panel slot. The empty entry at index 0 keeps key index equal to
	// panel index.
	private  String[] deadbodySubTabNames = { "", "Unidetified_Physical_Condition", "Unidetified_Action_Taken" };

	// Bundle keys indexed by row number, shared by physicalCndtnTabLabels and
	// physicalCndtnTabTextField so that row i uses key i. Only rows 1 to 8 and 12 to 18 are built,
	// so slots 0 and 9 to 11 of both arrays stay null.
	private  String[] physicalCndtnTabLabelNames = { "", "Unidetified_Age_Range", "Unidetified_Condition_of_the_Dead_Body",
	"Unidetified_Probable_weapon_of_offence_used", "Unidetified_Detail_of_Injury_marks_on_Body",
	"Unidetified_Type_of_Stain", "Unidetified_Detail_of_stain", "Unidetified_Whether_Apparel_Other_Article_Found",
	"Unidetified_Provide_Details_(If_Yes)", "Unidetified_Religious_Attire_and_Symbol_Found",
	"Unidetified_Provide_Details_(If_Yes)", "Unidetified_Probable_weapon_of_offence_used",
	"Unidetified_Neck_or_other_evidence_of_strangulation",
	"Unidetified_Rope_or_other_article_around_the_neck_(If_Yes)",
	"Unidetified_Had_such_rope_article_apparently_been_used_to_produce_strangulation",
	"Unidetified_Probable_Cause_of_the_Death","Whether_Pug_Mark_preserved",  "Unidetified_Provide_Details_(If_Yes)",
	"Unidetified_Any_other_Evidence_found_with_the_Body_or_around_the_Body" };

	// Bundle keys for the action taken rows, indexed the same way as the labels and text fields.
	// Rows 1 to 12 are built and index 0 stays empty.
	private  String[] actionTakenTabLabelNames = { "", "Unidetified_Disposal_Date", "Unidetified_Whether_skull_preserved",
		"Unidetified_Provide_Details_(If_Yes)",
		"Unidetified_Whether_body_samples_have_been_collected_for_DNA_fingerprinting_or_FSL_examination",
		"Unidetified_Provide_Details_(If_Yes)","Unidetified_Whether_Finger_Tips_Preserved", "Unidetified_Provide_Details_(If_Yes)",
		"Unidetified_In_case_of_skeleton_found_histopathological_examination_done?", "Unidetified_Gender_(If_Yes)",
		"Unidetified_Age_(If_Yes)", "Unidetified_Cause_Time_since_Death_(If_Yes)",
		"Unidetified_Provide_Details_(If_Yes)" };

	// Labels of the physical condition rows, positioned by row number. Some are later rewritten as
	// HTML to add a red asterisk.
	private  JLabel[] physicalCndtnTabLabels;

	// Labels of the action taken rows. actionPerformed and the tab's clear button switch rows 3,
	// 5, 9, 10 and 11 between plain text and text with a red asterisk.
	private  JLabel[] actionTakenTabLabels;

	// One text field per built row. Rows that show a radio pair, combo or text area still get a
	// field, hidden in place, so every built index points to a real component.
	private  JTextField[] physicalCndtnTabTextField;

	// Action taken text fields by row. Index 1 holds the disposal date, which only the calendar
	// button fills. Indexes 10 and 11 hold the age and the time since death.
	private  JTextField[] actionTakenTabTextField;

	// Shown only while the body-part combo holds the item whose master code is 14. Its text
	// becomes the part inside angle brackets when a row is added.
	private  JTextField bodyPartMissingOthersTextField;

	// Loaded from master data. Keys are codes and values are the texts shown in the combo. Saving
	// maps row texts back to keys through this map.
	private  Map<String, String> bodyPartMissingMap;

	// Gender master data for the action taken gender combo. saveActionTakenTabData parses the key
	// of the chosen value as an int.
	private  Map<String, String> genderMap;

	// Stain types from master data. Keys are parsed as ints on save, and the placeholder item is
	// stored with id 0.
	private  Map<String, String> stainTypeMap;

	// Locale bundle loaded in the constructor. Every label, tab title, radio caption and message
	// text is looked up here.
	private ResourceBundle resourceBundal;

	// Yes/No pairs, each in its own ButtonGroup, so at most one of a pair is selected. The
	// physical condition pairs have anonymous listeners. The skull, body-sample and histopathology
	// pairs are handled by actionPerformed.
	private JRadioButton whetherApparelYesRadioButton, whetherApparelNoRadioButton, markOnNeckYesRadioButton,
	markOnNeckNoRadioButton, ropeYesRadioButton, ropeNoRadioButton,pugMarkYesRadioButton, pugMarkNoRadioButton, skullPreservedYesRadioButton,skullPreservedNoRadioButton, bodySampleCollecetdYesRadioButton, bodySampleCollecetdNoRadioButton, histopathicalExamDoneYesRadioButton, histopathicalExamDoneNoRadioButton;

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	// The injury area is mandatory. The skull and body-sample areas are editable, and required,
	// only while their Yes button is selected.
	private JTextArea detailsOfInjuryTextArea, skullPreservedTextArea, bodySampleCollectdTextArea;

	private JScrollPane detailsOfInjuryScrollPane;

	// Both combos start with the JALVOVIA_SELECT_COMBO placeholder. The gender combo stays
	// disabled until histopathology Yes is chosen.
	private JComboBox stainTypeCombo, genderCombo; 

	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;

	private ViewUtils viewUtils = new ViewUtils();

	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	// Receives the form data on save. The save methods chain getDeadBodyDetailsDto() and its
	// sub-DTO getters without null checks, so those nested objects must exist before
	// saveDeadBodyDetailsTabData runs.
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;

	// Shared with every LimitedDocument, the validators and the file upload table, so their
	// messages appear in one place.
	private JTextArea validationArea;

	// Shared focus policy. Both create methods add their components to it in the order given by
	// their addIndexedComponent calls.
	private IndexedFocusTraversalPolicy policy;

	// Loaded from the classpath and used as the icon of the disposal-date calendar button.
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			getClass().getResource("/image/i_cal.gif"));

	private JButton disposalDateButton, addBodyPartButton;

	// generalTabBodyFoundTxtField belongs to another tab and is only read by the disposal-date
	// listener, which checks it for null. causeOfDeathTxtFld sits outside the indexed row arrays
	// and is required only while histopathology Yes is selected.
	private JTextField generalTabBodyFoundTxtField, causeOfDeathTxtFld;

	private JLabel causeOfDeathLabel;
	
	private JLabel bodyPartMissingLabel, bodyPartMissingOthersLabel;

	// Backs bodyPartMissingTable with serial number, part text and a delete column. The physical
	// condition clear button empties it, and setMissingBodyPartDataFromTable reads column 1.
	private DefaultTableModel bodyPartMissingTableModel;

	private JTable bodyPartMissingTable;

	// Created after the clear button's listener is attached. The listener reads the field at click
	// time, so by then it is set.
	private CommonFileUpload physclCndtnTabFileUploadTable;

	private JComboBox bodyPartMisssingCombo, probableDeathCauseCombo;

	// Probable death cause master data. Code "6" unlocks the free-text field in row 15.
	private Map probableDeathCauseMap;

	// Replaces the hidden row 1. validatePhysicalConditionTab checks it first, and
	// savePhysicalConditionTabData has it write into the personal info DTO.
	private AgePanel physclCondtnAgePanel;

	// Only stores collaborators and loads the bundle. No widget exists until deadBodyDetailsTab is
	// called.
	public DeadBodyDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			JTextArea validationArea, IndexedFocusTraversalPolicy policy,
			JTextField generalTabBodyFoundTxtField) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  DeadBodyDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,"
				+ "\nJTextArea validationArea, IndexedFocusTraversalPolicy policy, "
				+ "\nJTextField generalTabBodyFoundTxtField) ");
		this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;
		this.validationArea = validationArea;
		this.policy = policy;
		this.generalTabBodyFoundTxtField = generalTabBodyFoundTxtField;
		// The locale is appended to the base name and is also passed to getBundle. For locale
		// en_US the base name is properties.UnidetifiedDeadbodyProperties_en_US. ResourceBundle
		// first tries that name with _en_US added again, then falls back to the base name itself.
		String propFileName = "properties.UnidetifiedDeadbodyProperties"
			+ "_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP
				.getLoggedInUserDto().getLocale());
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	}

	// Builds both tabs and returns the pane for the caller to place. Physical condition has to be
	// built first: it fills panel 1 and tab 0, and action taken then adds panel 2 and tab 1, which
	// the tab indices used by validateDeadBodyDetails depend on.
	public JTabbedPane deadBodyDetailsTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deadBodyDetailsTab()");

		deadBodyDetailsSubTabbedPane = new JTabbedPane();
		// Installing BasicTabbedPaneUI makes the pane use the basic tab painting whatever look and
		// feel is installed.
		deadBodyDetailsSubTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		deadBodyDetailsSubTabbedPane.setBounds(1, 2, 1000, 430);
	
		// Three slots, so the create methods can fill slots 1 and 2 directly.
		deadBodySubTabBasePanels = new JPanel[deadbodySubTabNames.length];

		createPhysicalConditionTab();
		createActionTakenTab();
		
		return deadBodyDetailsSubTabbedPane;
	}

	// Builds the physical condition tab on panel 1. It lays out a left column (rows 1 to 8, the
	// AgePanel and the missing-body-part controls), a right column (rows 12 to 18), the file
	// upload table and the clear button, then wires listeners, focus order, length limits and key
	// validators. The tab relies on null layout, so every position comes from setBounds.
	private void createPhysicalConditionTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  createPhysicalConditionTab() ");
		
		// Runs once, with t equal to 1, and creates only the physical condition panel.
		for (int t = 1; t < 2; t++) {
			deadBodySubTabBasePanels[t] = new JPanel();
			deadBodySubTabBasePanels[t].setBackground(Color.WHITE);
			deadBodySubTabBasePanels[t].setLayout(null);
			// The preferred height of 700 is larger than the 450-pixel viewport set below, so the
			// vertical scrollbar appears while horizontal scrolling stays off.
			deadBodySubTabBasePanels[t]
			              			.setPreferredSize(new Dimension(900, 700));
			JScrollPane scrollPane = new JScrollPane(deadBodySubTabBasePanels[t],
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			scrollPane.setBounds(0, 0, 900, 450);
			deadBodyDetailsSubTabbedPane.addTab(resourceBundal
					.getString(deadbodySubTabNames[t]), scrollPane);
		}
		physicalCndtnTabLabels = new JLabel[physicalCndtnTabLabelNames.length];
		physicalCndtnTabTextField = new JTextField[physicalCndtnTabLabelNames.length];
		// Pushes the left column below the AgePanel. That panel starts at y 12 and is 110 high, so
		// it ends at 122, and row 2 lands at 23*2+80 = 126.
		int shiftBy = 80; 

		// Builds left rows 1 to 8 at y = 23*i + 80, with labels at x 10 and fields at x 230. The
		// if-blocks below adjust particular rows.
		for (int i = 1; i < 9; i++) {
			physicalCndtnTabLabels[i] = new JLabel(resourceBundal
					.getString(physicalCndtnTabLabelNames[i]));
			physicalCndtnTabLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			physicalCndtnTabLabels[i].setBackground(Color.white);
			physicalCndtnTabLabels[i].setBounds(10, 23 * i + shiftBy, 250, 20);
			deadBodySubTabBasePanels[1].add(physicalCndtnTabLabels[i]);

			physicalCndtnTabTextField[i] = new JTextField();
			physicalCndtnTabTextField[i].setBounds(230, 23 * i + shiftBy, 150,
					20);
			deadBodySubTabBasePanels[1].add(physicalCndtnTabTextField[i]);

			// Row 1 is hidden because the AgePanel added after the loop covers age entry at the
			// top of the panel.
			if (i == 1) {
				physicalCndtnTabLabels[i].hide();
				physicalCndtnTabTextField[i].hide();
			}
			// Rows 2, 4 and 7 get a red asterisk through an HTML label.
			if (i == 2 || i == 4 || i == 7
					|| i == 9) {
				physicalCndtnTabLabels[i].setText(new StringBuilder(
						"<html><body>").append(
								resourceBundal
								.getString(physicalCndtnTabLabelNames[i]))
								.append("<font color='red'>").append(" *").append(
								"</font></body></html>").toString());
			}
			// Row 3's label is rewritten as HTML in a box 210 wide and 30 high and aligned to the
			// top, so the long text wraps onto two lines.
			if (i == 3) {
				physicalCndtnTabLabels[i].setText("<html><body>"
						+ resourceBundal
						.getString(physicalCndtnTabLabelNames[i])
						+ 
						"</body></html>");
				physicalCndtnTabLabels[i].setVerticalAlignment(SwingConstants.TOP);
				physicalCndtnTabLabels[i].setBounds(10, 23 * i + shiftBy, 210, 30);
			}
			// Row 4 swaps its field for a wrapping text area. Label and area move down 10 pixels
			// to y 182, and the 60-pixel-high area ends at 242.
			if (i == 4) {
				physicalCndtnTabTextField[i].hide();
				physicalCndtnTabLabels[i].setBounds(10, 23 * i + shiftBy+10, 250, 20);
				detailsOfInjuryTextArea = new JTextArea();
				detailsOfInjuryTextArea.setLineWrap(true);
				detailsOfInjuryTextArea.setWrapStyleWord(true);
				detailsOfInjuryScrollPane = new JScrollPane(
						detailsOfInjuryTextArea,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				detailsOfInjuryScrollPane.setBounds(230, 23 * i + shiftBy+10,
						190, 60);
				deadBodySubTabBasePanels[1].add(detailsOfInjuryScrollPane);
			}
			// Rows 5 to 8 move down 50 pixels to clear the injury area. Row 5 lands at 23*5+50+80
			// = 245, just below the area's end at 242, and row 8 at 314.
			if (i == 5 || i == 6 || i==7 || i==8) {
				physicalCndtnTabLabels[i].setBounds(10, 23 * i + 50 + shiftBy,
						250, 20);
				physicalCndtnTabTextField[i].setBounds(230, 23 * i + 50 + shiftBy,
						150, 20);
			}
			// Row 5 shows the stain-type combo in place of its hidden field. The argument "3"
			// selects this list from the master-data loader.
			if (i == 5) {
				physicalCndtnTabTextField[i].hide();
				stainTypeCombo = new JComboBox();
				stainTypeCombo.addItem(CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO"));
				// Item 0 of each combo is the JALVOVIA_SELECT_COMBO placeholder, and map values
				// follow in the map's iteration order. Selecting index 0 means nothing is chosen.
				stainTypeMap = jalvoviaGenericUtilityBo.loadDataFromDeadAnimalMaster("3");
				for (Object values : stainTypeMap.values()) {
					stainTypeCombo.addItem(values);
				}
				stainTypeCombo.setRenderer(new ComboBoxToolTip(viewUtils
						.getValuesOfMap(stainTypeMap),1));
				stainTypeCombo.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				stainTypeCombo.setBackground(Color.WHITE);
				stainTypeCombo.setBounds(230, 23 * i + 50 + shiftBy, 150, 20);
				deadBodySubTabBasePanels[1].add(stainTypeCombo);
			}
			// Row 7 shows a Yes/No pair instead of its field, and both buttons share one
			// ButtonGroup. No is selected after the loop, since setSelected(false) here leaves the
			// pair unselected.
			if (i == 7) {
				physicalCndtnTabTextField[i].hide();
				whetherApparelYesRadioButton = new JRadioButton(resourceBundal
						.getString("Unidetified_Yes"));
				whetherApparelYesRadioButton.setBackground(Color.white);
				whetherApparelYesRadioButton.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				whetherApparelYesRadioButton.setBounds(230, 23 * i + 50 + shiftBy, 50,
						18);
				deadBodySubTabBasePanels[1]
				                         .add(whetherApparelYesRadioButton);
				whetherApparelNoRadioButton = new JRadioButton(resourceBundal
						.getString("Unidetified_No"));
				whetherApparelNoRadioButton.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				whetherApparelNoRadioButton.setBackground(Color.white);
				whetherApparelNoRadioButton.setBounds(280, 23 * i + 50 + shiftBy, 50, 18);
				whetherApparelNoRadioButton.setSelected(false);
				deadBodySubTabBasePanels[1].add(whetherApparelNoRadioButton);
				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(whetherApparelYesRadioButton);
				buttonGroup.add(whetherApparelNoRadioButton);
			}

		}
	
		// Created after the loop and given field 2 as a constructor argument. Its bounds (3, 12,
		// 418, 110) cover the space of the hidden row 1.
		physclCondtnAgePanel = new AgePanel(228, 150, physicalCndtnTabTextField[2], true);
		physclCondtnAgePanel.setBounds(3, 12, 418, 110);
		physclCondtnAgePanel.setVisible(true);
		deadBodySubTabBasePanels[1].add(physclCondtnAgePanel);
		
		// Placed at y 338, one row below row 8 at 314. The Add button in initBodyPartMissingTable
		// uses the same y.
		bodyPartMissingLabel = new JLabel(resourceBundal.getString("Body_Part_Missing"));
		bodyPartMissingLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		bodyPartMissingLabel.setBackground(Color.white);
		bodyPartMissingLabel.setBounds(10, 258+shiftBy, 250, 20);
		deadBodySubTabBasePanels[1].add(bodyPartMissingLabel);
			
		// The placeholder goes in first so that it is index 0. The clear button and the Add
		// handler reset to that index.
		bodyPartMisssingCombo = new JComboBox();
		bodyPartMisssingCombo.addItem(CCTNSAPP.getCommonProperties()
				.getProperty("JALVOVIA_SELECT_COMBO"));
		bodyPartMisssingCombo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		bodyPartMisssingCombo.setBackground(Color.WHITE);
		bodyPartMisssingCombo.setBounds(230, 258+shiftBy, 150, 20);
		deadBodySubTabBasePanels[1].add(bodyPartMisssingCombo);

		
		// The argument "2" selects the body-part list. Values are appended after the placeholder
		// in the map's iteration order.
		bodyPartMissingMap = jalvoviaGenericUtilityBo.loadDataFromDeadAnimalMaster("2");
		for (Object values : bodyPartMissingMap.values()) {
			bodyPartMisssingCombo.addItem(values);
		}
		bodyPartMisssingCombo.setRenderer(new ComboBoxToolTip( viewUtils.getValuesOfMap(bodyPartMissingMap),1));
		
		
		// The label and field for the details text sit at y 364 and start hidden. Only the combo
		// listener below shows them.
		bodyPartMissingOthersLabel = new JLabel(resourceBundal.getString("Provide_Details_If_Others"));
		bodyPartMissingOthersLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		bodyPartMissingOthersLabel.setBackground(Color.white);
		bodyPartMissingOthersLabel.setBounds(10, 284+shiftBy, 250, 20);
		bodyPartMissingOthersLabel.hide();
		deadBodySubTabBasePanels[1].add(bodyPartMissingOthersLabel);
			
		bodyPartMissingOthersTextField = new JTextField();
		bodyPartMissingOthersTextField.setBounds(230, 284+shiftBy, 150, 20);
		bodyPartMissingOthersTextField.hide();
		deadBodySubTabBasePanels[1].add(bodyPartMissingOthersTextField);

		// itemStateChanged fires on both deselection and selection, and each call reads the
		// currently selected item, so both calls act on the new choice. Choosing code 14 shows and
		// empties the details field. Any other item, or the placeholder, hides it without clearing
		// the text.
		bodyPartMisssingCombo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (!bodyPartMisssingCombo.getSelectedItem().toString().equalsIgnoreCase(
						CCTNSAPP.getCommonProperties().getProperty(
						"JALVOVIA_SELECT_COMBO"))) {
					
					// Turns the displayed text back into its master code. The placeholder is
					// excluded by the check above, so a lookup is made only for real items.
					String missingPartCd = JALVOVIAUtil.getKeyFromValue(bodyPartMissingMap, bodyPartMisssingCombo.getSelectedItem().toString()).toString();
					if ("14".equalsIgnoreCase(missingPartCd)) {
						bodyPartMissingOthersLabel.setVisible(true);
						bodyPartMissingOthersTextField.setVisible(true);
						bodyPartMissingOthersTextField.setText("");

					}else{
						bodyPartMissingOthersLabel.setVisible(false);
						bodyPartMissingOthersTextField.setVisible(false);
					}
					
				}else{
					bodyPartMissingOthersLabel.setVisible(false);
					bodyPartMissingOthersTextField.setVisible(false);
				}
			}
		});
		
		// k counts right-column rows from 1 and sets y = 23*k at x 440 for labels and 820 for
		// fields. Row 12 therefore sits at y 23 and row 15 at y 92.
		int k = 1; 
		// Builds right rows 12 to 18. Rows 12 and 13 become radio pairs and row 15 becomes a
		// combo. Rows 14, 15, 17 and 18 keep visible text fields.
		for (int i = 12; i < 19; i++) {
			physicalCndtnTabLabels[i] = new JLabel(resourceBundal
					.getString(physicalCndtnTabLabelNames[i]));
			physicalCndtnTabLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			physicalCndtnTabLabels[i].setBackground(Color.white);
			physicalCndtnTabLabels[i].setBounds(440, 23 * (k), 400, 20);
			physicalCndtnTabTextField[i] = new JTextField();
			physicalCndtnTabTextField[i].setBounds(820, 23 * (k), 150, 20);
			
			// Row 16 gets the red asterisk in this block. Row 12's block below adds its own
			// asterisk, so the other mandatory rows are marked as well.
			if ( i == 16) {
				physicalCndtnTabLabels[i].setText(new StringBuilder(
						"<html><body>").append(
								resourceBundal
								.getString(physicalCndtnTabLabelNames[i]))
								.append("<font color='red'>").append(" *").append(
								"</font></body></html>").toString());
			}
			// Row 12 hides its field and shows a Yes/No pair at x 820 and 870. The handlers after
			// the loop enable or disable the rope pair of row 13 from this answer.
			if ( i == 12) {
				physicalCndtnTabTextField[i].hide();
				physicalCndtnTabLabels[i].setText(
						"<html><body>" + resourceBundal.getString(physicalCndtnTabLabelNames[i])+
						"<font color='red'> *</font></body></html>");
				markOnNeckYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
				markOnNeckYesRadioButton.setBackground(Color.white);
				markOnNeckYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				markOnNeckYesRadioButton.setBounds(820, 23 * (k), 50, 18);
				deadBodySubTabBasePanels[1].add(markOnNeckYesRadioButton);

				markOnNeckNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
				markOnNeckNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				markOnNeckNoRadioButton.setBackground(Color.white);
				markOnNeckNoRadioButton.setBounds(870, 23 * (k), 50, 18);
				markOnNeckNoRadioButton.setSelected(false);
				deadBodySubTabBasePanels[1].add(markOnNeckNoRadioButton);
				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(markOnNeckYesRadioButton);
				buttonGroup.add(markOnNeckNoRadioButton);
			}
			// Row 13 shows the rope Yes/No pair at y 46 in its own group. Both buttons are
			// disabled after the loop until neck Yes is chosen.
			if(i == 13) {
				physicalCndtnTabTextField[i].hide();

				ropeYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
				ropeYesRadioButton.setBackground(Color.white);
				ropeYesRadioButton.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				ropeYesRadioButton.setBounds(820, 23 * (k), 50, 18);
				deadBodySubTabBasePanels[1]
				                         .add(ropeYesRadioButton);

				ropeNoRadioButton = new JRadioButton(resourceBundal
						.getString("Unidetified_No"));
				ropeNoRadioButton.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				ropeNoRadioButton.setBackground(Color.white);
				ropeNoRadioButton.setBounds(870, 23 * (k), 50, 18);
				ropeNoRadioButton.setSelected(false);
				deadBodySubTabBasePanels[1].add(ropeNoRadioButton);
				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(ropeYesRadioButton);
				ButtonGroup1.add(ropeNoRadioButton);
			}

			// Row 14's field is locked at build time. Only rope Yes makes it editable.
			if(i == 14) {
				physicalCndtnTabTextField[i].setEditable(false);
			}

			// Row 15 puts the death-cause combo on its own row at y 92. The row's text field and a
			// separate label then move down to the next row at y 115 and stay read-only until code
			// "6" is chosen. Rows 16 to 18 shift down one row to make room.
			if(i == 15) {
				physicalCndtnTabLabels[i].setText(
						"<html><body>" + resourceBundal.getString(physicalCndtnTabLabelNames[i])+
						"<font color='red'> *</font></body></html>");
				physicalCndtnTabTextField[i].setBounds(820, 23 * (k+1), 150, 20);
				physicalCndtnTabTextField[i].setEditable(false);
				JLabel deathCauseIfOtherLabel = new JLabel(resourceBundal.getString("Provide_Details_If_Others"));
				deathCauseIfOtherLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				deathCauseIfOtherLabel.setBackground(Color.white);
				deathCauseIfOtherLabel.setBounds(440, 23 * (k+1), 250, 20);
				deadBodySubTabBasePanels[1].add(deathCauseIfOtherLabel);

				probableDeathCauseCombo = new JComboBox();
				probableDeathCauseCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				probableDeathCauseCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				probableDeathCauseCombo.setBackground(Color.WHITE);
				probableDeathCauseCombo.setBounds(820, 23 * (k), 150, 20);
				deadBodySubTabBasePanels[1].add(probableDeathCauseCombo);
				
				// The argument "1" selects the death-cause list. Its values follow the placeholder
				// in iteration order.
				probableDeathCauseMap = jalvoviaGenericUtilityBo.loadDataFromDeadAnimalMaster("1");
				for (Object values : probableDeathCauseMap.values()){
					probableDeathCauseCombo.addItem(values);
				}
				probableDeathCauseCombo.setRenderer(new ComboBoxToolTip( viewUtils.getValuesOfMap(probableDeathCauseMap),1));
			}
			
			// Row 16 hides its field and shows a Yes/No pair one row lower (k+1), at y 138.
			if (i == 16) {
				physicalCndtnTabTextField[i].hide();
				pugMarkYesRadioButton = new JRadioButton(resourceBundal .getString("Unidetified_Yes"));
				pugMarkYesRadioButton.setBackground(Color.white);
				pugMarkYesRadioButton.setFont(CCTNSAPP .getFontPreferences().getLabelFont());
				pugMarkYesRadioButton.setBounds(820, 23 * (k+1), 50, 18);
				deadBodySubTabBasePanels[1].add(pugMarkYesRadioButton);
				pugMarkNoRadioButton = new JRadioButton(resourceBundal
						.getString("Unidetified_No"));
				pugMarkNoRadioButton.setFont(CCTNSAPP .getFontPreferences().getLabelFont());
				pugMarkNoRadioButton.setBackground(Color.white);
				pugMarkNoRadioButton.setBounds(870, 23 * (k+1), 50, 18);
				pugMarkNoRadioButton.setSelected(false);
				deadBodySubTabBasePanels[1].add(pugMarkNoRadioButton);
				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(pugMarkYesRadioButton);
				ButtonGroup1.add(pugMarkNoRadioButton);
			}
			// Rows 16 to 18 move down one row behind the extra row 15 field: row 16 to y 138, row
			// 17 to 161, row 18 to 184.
			if(i > 15){
				physicalCndtnTabTextField[i].setBounds(820, 23 * (k+1), 150, 20);
				physicalCndtnTabLabels[i].setBounds(440, 23 * (k+1), 400, 20);
			}
			
			// Hidden fields are added too, so they keep their place in the array and on the panel.
			deadBodySubTabBasePanels[1].add(physicalCndtnTabLabels[i]);
			deadBodySubTabBasePanels[1].add(physicalCndtnTabTextField[i]);	
			
			k++;
		}
		
		// Code "6" unlocks the row 15 details field. Every other code, and the placeholder, locks
		// and empties it, so text for a cause that no longer applies does not stay behind.
		probableDeathCauseCombo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (!probableDeathCauseCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
					String deathCauseCD = JALVOVIAUtil.getKeyFromValue(probableDeathCauseMap, probableDeathCauseCombo.getSelectedItem().toString()).toString();
					if (("6").equalsIgnoreCase(deathCauseCD)) {
						physicalCndtnTabTextField[15].setEditable(true);
					}else{
						physicalCndtnTabTextField[15].setEditable(false);
						physicalCndtnTabTextField[15].setText("");
					}
				}else{
					physicalCndtnTabTextField[15].setEditable(false);
					physicalCndtnTabTextField[15].setText("");
				}
			}
		});	
		
		// Defaults are set after the loop. Programmatic setSelected fires no ActionEvent, so the
		// No handlers do not run here, and the dependent fields 8 and 17 are locked directly
		// instead.
		whetherApparelNoRadioButton.setSelected(true);

		physicalCndtnTabTextField[8].setEditable(false);
		
		pugMarkNoRadioButton.setSelected(true);
		
		physicalCndtnTabTextField[17].setEditable(false);
		
		
		// Neck defaults to No, so the rope pair starts disabled and unselected. It becomes usable
		// only when neck Yes is clicked.
		markOnNeckNoRadioButton.setSelected(true);
				
		ropeYesRadioButton.setEnabled(false);
		ropeNoRadioButton.setEnabled(false);
		
		
		// Apparel Yes unlocks field 8 without clearing it. Apparel No below empties and locks it
		// again.
		whetherApparelYesRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   whetherApparelYesRadioButton ");
				physicalCndtnTabTextField[8].setEditable(true);
			}
		});

		whetherApparelNoRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   whetherApparelYesRadioButton ");
				physicalCndtnTabTextField[8].setText("");
				physicalCndtnTabTextField[8].setEditable(false);
			}
		});
		
		// The pug-mark pair drives field 17 the same way as the apparel pair drives field 8: Yes
		// unlocks it and No empties and locks it.
		pugMarkYesRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   pugMarkYesRadioButton ");
				physicalCndtnTabTextField[17].setEditable(true);
			}
		});
		
		pugMarkNoRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   pugMarkNoRadioButton ");
				physicalCndtnTabTextField[17].setText("");
				physicalCndtnTabTextField[17].setEditable(false);
			}
		});
		
		// Neck Yes enables the rope pair and preselects rope No, so a rope answer exists. Field 14
		// stays locked until rope Yes is clicked.
		markOnNeckYesRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ropeYesRadioButton.setEnabled(true);
				ropeNoRadioButton.setEnabled(true);
				ropeNoRadioButton.setSelected(true);
			}
		});
		
		// Neck No disables the rope pair and empties and locks field 14. The rope group's current
		// selection is left as it is.
		markOnNeckNoRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ropeYesRadioButton.setEnabled(false);
				ropeNoRadioButton.setEnabled(false);
				physicalCndtnTabTextField[14].setText("");
				physicalCndtnTabTextField[14].setEditable(false);

			}
		});
		
		ropeYesRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				physicalCndtnTabTextField[14].setEditable(true);
			}
		});
		
		ropeNoRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				physicalCndtnTabTextField[14].setText("");
				physicalCndtnTabTextField[14].setEditable(false);
			}
		});
		
		// Clears the physical condition tab after ViewUtils.clearFormToBlank returns YES_OPTION.
		// It resets each field, combo and radio pair to the same state it has just after the tab
		// is built.
		JButton dbPhysicalConditionClearButtons = new JButton(
				resourceBundal.getString("Unidetified_Clear"));

		dbPhysicalConditionClearButtons.setBackground(buttonBackGround);
		dbPhysicalConditionClearButtons.setForeground(foreGround);
		dbPhysicalConditionClearButtons.setBorder(buttonBorder);
		dbPhysicalConditionClearButtons.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		dbPhysicalConditionClearButtons.setBounds(870, 620, 100, 25);
		deadBodySubTabBasePanels[1].add(dbPhysicalConditionClearButtons);
		dbPhysicalConditionClearButtons.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   dbPhysicalConditionClearButtons Action Listener ");
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Unidetified_Physical_Condition"));
				if (choice == JOptionPane.YES_OPTION) {
						
						// The AgePanel is cleared through its own method, which also enables its
						// fields again.
						physclCondtnAgePanel.clearAndEnableAllFields();
						physicalCndtnTabTextField[2].setText("");
						physicalCndtnTabTextField[3].setText("");
						detailsOfInjuryTextArea.setText("");
						stainTypeCombo.setSelectedIndex(0);
						physicalCndtnTabTextField[6].setText("");		
						physicalCndtnTabTextField[8].setText("");
						physicalCndtnTabTextField[8].setEditable(false);
						whetherApparelNoRadioButton.setSelected(true);
						bodyPartMisssingCombo.setSelectedIndex(0);
						markOnNeckNoRadioButton.setSelected(true);
						pugMarkNoRadioButton.setSelected(true);
						ropeYesRadioButton.setEnabled(false);
						ropeNoRadioButton.setEnabled(false);
						// setSelected(false) cannot deselect a button that belongs to a
						// ButtonGroup. The group's clearSelection is what actually leaves neither
						// rope answer selected.
						ropeNoRadioButton.setSelected(false);
						ropeYesRadioButton.setSelected(false);
						((DefaultButtonModel) ropeYesRadioButton.getModel()).getGroup().clearSelection();
						physicalCndtnTabTextField[14].setText("");
						physicalCndtnTabTextField[14].setEditable(false);
						probableDeathCauseCombo.setSelectedIndex(0);
						physicalCndtnTabTextField[15].setText("");
						physicalCndtnTabTextField[15].setEditable(false);
						physicalCndtnTabTextField[17].setText("");
						physicalCndtnTabTextField[17].setEditable(false);
						physicalCndtnTabTextField[18].setText("");
					
						// Removing rows straight from the data vector sends no model event.
						// updateUI is what makes the table repaint without the rows. The serial
						// counter also starts at 1 again, because it comes from getRowCount.
						bodyPartMissingTableModel.getDataVector().removeAllElements();
						bodyPartMissingTable.updateUI();	
						physclCndtnTabFileUploadTable.clearUploadTable();
						
					}
				}
			});

		// Has to run before the focus registrations below, because it creates addBodyPartButton,
		// which is added to the policy after neck-related fields.
		initBodyPartMissingTable();

		// The upload table takes panel 1, position (7, 420) and size 950 by 190. It ends at 610,
		// just above the clear button at y 620.
		physclCndtnTabFileUploadTable = new CommonFileUpload(
				deadBodySubTabBasePanels[1], 7, 420, 950,
				190, validationArea);
		physclCndtnTabFileUploadTable.designTable();
		
		// The AgePanel registers its own fields first. The calls that follow then add this tab's
		// components in top-to-bottom, left-then-right order, ending with the clear button.
		physclCondtnAgePanel.setAgePanelCommonPolicy(policy);
		policy.addIndexedComponent(physicalCndtnTabTextField[2]);
		policy.addIndexedComponent(physicalCndtnTabTextField[3]);
		policy.addIndexedComponent(detailsOfInjuryTextArea);
		policy.addIndexedComponent(stainTypeCombo);
		policy.addIndexedComponent(physicalCndtnTabTextField[6]);
		policy.addIndexedComponent(whetherApparelYesRadioButton);
		policy.addIndexedComponent(whetherApparelNoRadioButton);
		policy.addIndexedComponent(physicalCndtnTabTextField[8]);
		policy.addIndexedComponent(bodyPartMisssingCombo);
		policy.addIndexedComponent(addBodyPartButton);
		policy.addIndexedComponent(markOnNeckYesRadioButton);
		policy.addIndexedComponent(markOnNeckNoRadioButton);
		policy.addIndexedComponent(ropeYesRadioButton);
		policy.addIndexedComponent(ropeNoRadioButton);
		policy.addIndexedComponent(physicalCndtnTabTextField[14]);
		policy.addIndexedComponent(probableDeathCauseCombo);
		policy.addIndexedComponent(physicalCndtnTabTextField[15]);
		policy.addIndexedComponent(pugMarkYesRadioButton);
		policy.addIndexedComponent(pugMarkNoRadioButton);
		policy.addIndexedComponent(physicalCndtnTabTextField[17]);
		policy.addIndexedComponent(physicalCndtnTabTextField[18]);		
		policy.addIndexedComponent(dbPhysicalConditionClearButtons);
		
		// Length-limited documents (100, 200 or 500) replace each field's default document. They
		// report to the shared validation area.
		physicalCndtnTabTextField[2].setDocument(new LimitedDocument(100,
				validationArea));
		physicalCndtnTabTextField[3].setDocument(new LimitedDocument(100,
				validationArea));
		detailsOfInjuryTextArea.setDocument(new LimitedDocument(100,
				validationArea));
		physicalCndtnTabTextField[6].setDocument(new LimitedDocument(200,
				validationArea));
		physicalCndtnTabTextField[8].setDocument(new LimitedDocument(500,
				validationArea));
		physicalCndtnTabTextField[15].setDocument(new LimitedDocument(100,
				validationArea));
		physicalCndtnTabTextField[17].setDocument(new LimitedDocument(500,
				validationArea));
		physicalCndtnTabTextField[18].setDocument(new LimitedDocument(500,
				validationArea));
		physicalCndtnTabTextField[14].setDocument(new LimitedDocument(100,
				validationArea));
		bodyPartMissingOthersTextField.setDocument(new LimitedDocument(100,
				validationArea));


		// Key validators are attached after the documents are replaced. Each is given the field's
		// bundle label for its messages.
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				physicalCndtnTabTextField[2], resourceBundal
				.getString("Unidetified_Condition_of_the_Dead_Body"),
				validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				physicalCndtnTabTextField[3], resourceBundal
				.getString("Unidetified_Probable_weapon_of_offence_used"),
				validationArea);
		jalvoviaOfflineValidation
		.allowAlphaNumericSlashCommaBracesFullStopEnter(
				detailsOfInjuryTextArea, resourceBundal
				.getString("Unidetified_Detail_of_Injury_marks_on_Body"),
				validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				physicalCndtnTabTextField[6], resourceBundal
				.getString("Unidetified_Detail_of_stain"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				physicalCndtnTabTextField[8], resourceBundal
				.getString("Unidetified_Provide_Details_(If_Yes)"),
				validationArea);
		
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				physicalCndtnTabTextField[16], resourceBundal
				.getString("Unidetified_Probable_Cause_of_the_Death"),
				validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				physicalCndtnTabTextField[17], resourceBundal
				.getString("Unidetified_Provide_Details_(If_Yes)"),
				validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				physicalCndtnTabTextField[18], resourceBundal
				.getString("Unidetified_Any_other_Evidence_found_with_the_Body_or_around_the_Body"),
				validationArea);
	
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				physicalCndtnTabTextField[14], resourceBundal
				.getString("Unidetified_Had_such_rope_article_apparently_been_used_to_produce_strangulation"),
				validationArea);
		
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				physicalCndtnTabTextField[15], resourceBundal
				.getString("Unidetified_Probable_Cause_of_the_Death"),
				validationArea);
		
		// The details field for other body parts gets a different character set (letters, digits,
		// slash, hyphen, backslash) from the rest of the tab.
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(bodyPartMissingOthersTextField,
				resourceBundal.getString("Provide_Details_If_Others"), validationArea);
	}
	
		
	// Creates the Add button and the three-column missing-body-part table on panel 1. Rows hold a
	// serial number, the part text and a delete cell. The Add handler rejects the placeholder and
	// duplicate rows, and setMissingBodyPartDataFromTable later reads column 1.
	private void initBodyPartMissingTable() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside initBodyPartMissingTable()");
		
		addBodyPartButton = new JButton(resourceBundal.getString("Unidetified_Add"));
		// The action command is set, but the button is handled by its own anonymous listener
		// below, not by this class's actionPerformed.
		addBodyPartButton.setActionCommand("addRow");
		addBodyPartButton.setBorder(buttonBorder);
		addBodyPartButton.setBackground(buttonBackGround);
		addBodyPartButton.setForeground(foreGround);
		addBodyPartButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addBodyPartButton.setBounds(400, 338, 80, 25);
		deadBodySubTabBasePanels[1].add(addBodyPartButton);

		
		// Only column 2, the delete cell, can be edited, so its button editor receives clicks. The
		// serial and part columns stay read-only.
		bodyPartMissingTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				if (column == 2) {
					return true;
				}
				return false;
			}
		};

		// Tints even-indexed rows (0, 2, 4) with #B0C4DE unless the cell is selected. Odd rows and
		// selected cells are painted white.
		bodyPartMissingTable = new JTable(bodyPartMissingTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (Index_row%2 == 0 && !isCellSelected(Index_row, Index_col)){
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};
				
		bodyPartMissingTable.setRowHeight(20);
		bodyPartMissingTable.setFocusable(true);
		bodyPartMissingTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		JTableHeader header = bodyPartMissingTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(bodyPartMissingTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(700, 22));
		
		// Columns are added in this order, and the code depends on it: index 0 serial, 1 part
		// text, 2 delete. The widths, editor and tooltip code below refer to these indexes.
		bodyPartMissingTableModel.addColumn(resourceBundal.getString("Unidetified_S.No."));
		bodyPartMissingTableModel.addColumn(resourceBundal.getString("Body_Part_Missing"));
		bodyPartMissingTableModel.addColumn(resourceBundal.getString("UIDB_Delete"));
				
		bodyPartMissingTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		bodyPartMissingTable.getColumnModel().getColumn(1).setPreferredWidth(340);
		bodyPartMissingTable.getColumnModel().getColumn(2).setPreferredWidth(60);

		// terminateEditOnFocusLost makes JTable stop cell editing when focus leaves the table, so
		// a half-finished delete edit does not linger.
		bodyPartMissingTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE); 
		bodyPartMissingTable.setCellSelectionEnabled(true); 
		bodyPartMissingTable.changeSelection(bodyPartMissingTable.getSelectedRow(), bodyPartMissingTable
				.getSelectedColumn(), false, false); 
		bodyPartMissingTable.requestFocus();
		
		// The renderer and editor for the delete column are installed here and again on every
		// successful Add.
		bodyPartMissingTable.getColumnModel().getColumn(2).setCellRenderer(new DeleteButtonRendererUpdated());
		bodyPartMissingTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), bodyPartMissingTable, bodyPartMissingTableModel));

		JScrollPane bodyPartMissingTableScrollPane = new JScrollPane(bodyPartMissingTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		bodyPartMissingTableScrollPane.setBounds(490, 296, 450, 120);
		deadBodySubTabBasePanels[1].add(bodyPartMissingTableScrollPane);

		// After the 4-pixel gaps, row height becomes 20 + 4 + 3 = 27, so the delete button fits.
		int gapWidth = 4;
		int gapHeight = 4;
		bodyPartMissingTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
		bodyPartMissingTable.setRowHeight((bodyPartMissingTable.getRowHeight() + gapHeight) + 3);

		// Shows the hovered cell's text as a tooltip for the serial and part columns. Over the
		// delete column the tooltip is empty.
		bodyPartMissingTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = bodyPartMissingTable.rowAtPoint(p);
				int column = bodyPartMissingTable.columnAtPoint(p);
				if (column < 2) {
					bodyPartMissingTable.setToolTipText(bodyPartMissingTable.getValueAt(row, column).toString());
				} else {
					bodyPartMissingTable.setToolTipText("");
				}
			}
		});
		
		addBodyPartButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A real selection is required here. When the selection equals the
				// JALVOVIA_SELECT_COMBO placeholder text, the choose-a-body-part message is shown and
				// no row is added.
				if (bodyPartMisssingCombo.getSelectedItem().toString() != null
						&& !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(bodyPartMisssingCombo.getSelectedItem())) { 
					String missingPartCd = JALVOVIAUtil.getKeyFromValue(bodyPartMissingMap, bodyPartMisssingCombo.getSelectedItem().toString()).toString();
					boolean isDataPresent;
					// For code 14 with non-empty details, the row text is the combo text followed
					// by the details in angle brackets. For example "Part" with details "left ear"
					// becomes "Part<left ear>". Duplicate checks compare this full text, so one
					// part can appear several times with different details. Code 14 with empty
					// details is stored as the plain text.
					if ("14".equalsIgnoreCase(missingPartCd) && bodyPartMissingOthersTextField.getText() != null 
							&& !bodyPartMissingOthersTextField.getText().isEmpty() && !"".equalsIgnoreCase(bodyPartMissingOthersTextField.getText())) {
						isDataPresent = viewUtils.isTableModelAlreadyContainsFirstElement(bodyPartMissingTableModel, bodyPartMisssingCombo.getSelectedItem().toString()+"<"+bodyPartMissingOthersTextField.getText()+">");
					}
					else{
						isDataPresent = viewUtils.isTableModelAlreadyContainsFirstElement(bodyPartMissingTableModel, bodyPartMisssingCombo.getSelectedItem().toString());
					}
					if (!isDataPresent) {
						bodyPartMissingTable.getColumnModel().getColumn(2).setCellRenderer(new DeleteButtonRendererUpdated());
						bodyPartMissingTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), bodyPartMissingTable, bodyPartMissingTableModel));
						if ("14".equalsIgnoreCase(missingPartCd) && bodyPartMissingOthersTextField.getText() != null 
								&& !bodyPartMissingOthersTextField.getText().isEmpty() && !"".equalsIgnoreCase(bodyPartMissingOthersTextField.getText())) {
						// The serial number is the current row count plus one: an empty table gets
						// 1, and a table with two rows gives 3. The details field is emptied only
						// after a composite row has been added.
						bodyPartMissingTableModel.addRow(new Object[] {bodyPartMissingTableModel.getRowCount() + 1, bodyPartMisssingCombo.getSelectedItem()+"<"+bodyPartMissingOthersTextField.getText()+">",""});
						bodyPartMissingOthersTextField.setText("");
						}
						else{
							bodyPartMissingTableModel.addRow(new Object[] {bodyPartMissingTableModel.getRowCount() + 1, bodyPartMisssingCombo.getSelectedItem(),""}); 
						}
						// Resetting to the placeholder fires the combo's item listener, which
						// hides the details field again.
						bodyPartMisssingCombo.setSelectedIndex(0);
					} else {
						// The same text is already in column 1 of some row. No row is added, and
						// focus returns to the combo.
						javax.swing.JOptionPane.showMessageDialog(CCTNSAPP
								.getInstance(), resourceBundal
								.getString("Please_Select_Diff_Body_part"));
						bodyPartMisssingCombo.requestFocus();
					}
				} else {
					javax.swing.JOptionPane.showMessageDialog(CCTNSAPP
							.getInstance(), resourceBundal
							.getString("Please_Choose_Body_Part_Missing"));
					bodyPartMisssingCombo.requestFocus();
				}
			}
		});
		
	}

	// Builds the action taken tab on panel 2. It creates rows 1 to 12, the cause-of-death field,
	// the clear button and the disposal-date picker, then registers focus order, length limits and
	// key validators. Rows 9 to 11 and the cause-of-death field start locked and are unlocked
	// through actionPerformed.
	private void createActionTakenTab() {

			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createActionTakenTab() ");
	
			// Runs once, with t equal to 2, and creates only the action taken panel as tab index
			// 1.
			for (int t = 2; t < 3; t++) {
				deadBodySubTabBasePanels[t] = new JPanel();
				deadBodySubTabBasePanels[t].setBackground(Color.WHITE);
				deadBodySubTabBasePanels[t].setLayout(null);
				deadBodySubTabBasePanels[t]
						.setPreferredSize(new Dimension(900, 700));
				JScrollPane js5 = new JScrollPane(deadBodySubTabBasePanels[t],
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				js5.setBounds(0, 0, 900, 450);
				deadBodyDetailsSubTabbedPane.addTab(resourceBundal
						.getString(deadbodySubTabNames[t]), js5);
			}
			actionTakenTabLabels = new JLabel[actionTakenTabLabelNames.length];
			actionTakenTabTextField = new JTextField[actionTakenTabLabelNames.length];
			// l starts at 1 and increases with b, so y = 23*l equals 23*b. Most rows then add a
			// fixed offset below.
			int l=1;

			for (int b = 1; b < 13; b++) {
				actionTakenTabLabels[b] = new JLabel(resourceBundal
						.getString(actionTakenTabLabelNames[b]));
				actionTakenTabLabels[b].setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				actionTakenTabTextField[b] = new JTextField();
				actionTakenTabLabels[b].setBackground(Color.white);
				// Row 1's date field is read-only and is filled by the calendar button placed next
				// to it at x 525.
				if (b == 1) {
					actionTakenTabLabels[b].setBounds(10, 23 * (l), 400, 20);
					actionTakenTabLabels[b].setText(new StringBuilder(
							"<html><body>").append(
									resourceBundal
									.getString(actionTakenTabLabelNames[b]))
									.append("<font color='red'>").append(" *").append(
									"</font></body></html>").toString());
					actionTakenTabTextField[b].setBounds(370, 23 * (l), 150,
							20);
					actionTakenTabTextField[b].setEditable(false);
					disposalDateButton = new JButton(new ImageIcon(calenderIcon));
					disposalDateButton.setBounds(525, 23 * (l), 20, 20);
					disposalDateButton.setBackground(Color.white);
					deadBodySubTabBasePanels[2].add(disposalDateButton);
				}
				// Row 2 shows the skull Yes/No pair. This class is the listener, and the pair's
				// answer decides whether the row 3 text area is editable.
				if (b == 2) {
					actionTakenTabTextField[b].hide();
					actionTakenTabLabels[b].setText(new StringBuilder(
							"<html><body>").append(
									resourceBundal
									.getString(actionTakenTabLabelNames[b]))
									.append("<font color='red'>").append(" *").append(
									"</font></body></html>").toString());
					actionTakenTabLabels[b].setBounds(10, 23 * (l), 400, 20);
					skullPreservedYesRadioButton = new JRadioButton(
							resourceBundal.getString("Unidetified_Yes"));
					skullPreservedYesRadioButton.addActionListener(this);
					skullPreservedYesRadioButton.setBackground(Color.white);
					skullPreservedYesRadioButton.setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
					skullPreservedYesRadioButton.setBounds(370, 23 * (l), 50,
							18);
					deadBodySubTabBasePanels[2]
							.add(skullPreservedYesRadioButton);
					skullPreservedNoRadioButton = new JRadioButton(
							resourceBundal.getString("Unidetified_No"));
					skullPreservedNoRadioButton.addActionListener(this);
					skullPreservedNoRadioButton.setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
					skullPreservedNoRadioButton.setBackground(Color.white);
					skullPreservedNoRadioButton.setBounds(420, 23 * (l), 50,
							18);
					skullPreservedNoRadioButton.setSelected(false);
					deadBodySubTabBasePanels[2]
							.add(skullPreservedNoRadioButton);
					ButtonGroup buttonGroup = new ButtonGroup();
					buttonGroup.add(skullPreservedYesRadioButton);
					buttonGroup.add(skullPreservedNoRadioButton);
				}
				// Row 3's text area starts at y 69 and is 50 high, so it ends at 119. Row 4
				// therefore moves down.
				if (b == 3) {
					actionTakenTabTextField[b].hide();
					actionTakenTabLabels[b].setBounds(10, 23 * (l), 400, 20);
					skullPreservedTextArea = new JTextArea();
					skullPreservedTextArea.setLineWrap(true);
					skullPreservedTextArea.setWrapStyleWord(true);
					JScrollPane marksstextAreaScrollPane = new JScrollPane(
							skullPreservedTextArea,
							JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
							JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
					marksstextAreaScrollPane.setBounds(370, 23 * (l), 190, 50);

					deadBodySubTabBasePanels[2]
							.add(marksstextAreaScrollPane);
				}
				// Row 4 moves down 35 pixels to y 127, below the row 3 area. Its label is 30 high
				// so the long text can wrap.
				if (b == 4) {
					actionTakenTabTextField[b].hide();
					actionTakenTabLabels[b].setText(new StringBuilder(
							"<html><body>").append(
									resourceBundal
									.getString(actionTakenTabLabelNames[b]))
									.append("<font color='red'>").append(" *").append(
									"</font></body></html>").toString());
					actionTakenTabLabels[b].setBounds(10, 23 * (l)+35, 400, 30);
					bodySampleCollecetdYesRadioButton = new JRadioButton(
							resourceBundal.getString("Unidetified_Yes"));
					bodySampleCollecetdYesRadioButton.addActionListener(this);
					bodySampleCollecetdYesRadioButton.setBackground(Color.white);
					bodySampleCollecetdYesRadioButton.setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
					bodySampleCollecetdYesRadioButton.setBounds(370, 23 * (l)+35, 50,
							18);
					deadBodySubTabBasePanels[2]
							.add(bodySampleCollecetdYesRadioButton);
					bodySampleCollecetdNoRadioButton = new JRadioButton(
							resourceBundal.getString("Unidetified_No"));
					bodySampleCollecetdNoRadioButton.addActionListener(this);
					bodySampleCollecetdNoRadioButton.setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
					bodySampleCollecetdNoRadioButton.setBackground(Color.white);
					bodySampleCollecetdNoRadioButton
							.setBounds(420, 23 * (l)+35, 50, 18);
					bodySampleCollecetdNoRadioButton.setSelected(false);
					deadBodySubTabBasePanels[2]
							.add(bodySampleCollecetdNoRadioButton);
					ButtonGroup buttonGroup = new ButtonGroup();
					buttonGroup.add(bodySampleCollecetdYesRadioButton);
					buttonGroup.add(bodySampleCollecetdNoRadioButton);
					
				}
				// Row 5's area moves down 40 pixels to y 155 and is 50 high, so it ends at 205.
				if (b == 5) {
					actionTakenTabTextField[b].hide();
					actionTakenTabLabels[b].setBounds(10, 23 * (l)+40, 400, 20);
					bodySampleCollectdTextArea = new JTextArea();
					bodySampleCollectdTextArea.setLineWrap(true);
					bodySampleCollectdTextArea.setWrapStyleWord(true);
					JScrollPane marksstextAreaScrollPane = new JScrollPane(
							bodySampleCollectdTextArea,
							JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
							JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
					marksstextAreaScrollPane.setBounds(370, 23 * (l)+40, 190, 50);

					deadBodySubTabBasePanels[2]
							.add(marksstextAreaScrollPane);
				}
				
				// Rows 6 and 7 build their label and field but hide both, so they hold their array
				// slots without showing on the tab.
				if (b == 6) {
					actionTakenTabLabels[b].setText("<html><body>"
							+ resourceBundal
							.getString(actionTakenTabLabelNames[b])
							+ "<font color='red'> *</font></body></html>");
					actionTakenTabLabels[b].setBounds(10, 23 * (l)+60, 400, 20);
					actionTakenTabLabels[b].setVisible(false);
					
					actionTakenTabTextField[b].hide();
				}
				if (b == 7) {
					actionTakenTabLabels[b].setBounds(10, 195, 400, 20);
					actionTakenTabLabels[b].setVisible(false);

					actionTakenTabTextField[b].hide();
				}
				// Row 8's label is placed at y 210 and its radio pair at 23*8+27 = 211. Its answer
				// decides whether gender, age, time since death and cause of death are required.
				if (b == 8) {

					actionTakenTabTextField[b].hide();
					actionTakenTabLabels[b].setText(new StringBuilder(
							"<html><body>").append(
									resourceBundal
									.getString(actionTakenTabLabelNames[b]))
									.append("<font color='red'>").append(" *").append(
									"</font></body></html>").toString());
					actionTakenTabLabels[b].setBounds(10, 210, 400, 20);
					histopathicalExamDoneYesRadioButton = new JRadioButton(
							resourceBundal.getString("Unidetified_Yes"));
					histopathicalExamDoneYesRadioButton.addActionListener(this);
					histopathicalExamDoneYesRadioButton.setBackground(Color.white);
					histopathicalExamDoneYesRadioButton.setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
					histopathicalExamDoneYesRadioButton.setBounds(370, 23 * (l)+27, 50,
							18);
					deadBodySubTabBasePanels[2]
							.add(histopathicalExamDoneYesRadioButton);
					histopathicalExamDoneNoRadioButton = new JRadioButton(
							resourceBundal.getString("Unidetified_No"));
					histopathicalExamDoneNoRadioButton.addActionListener(this);
					histopathicalExamDoneNoRadioButton.setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
					histopathicalExamDoneNoRadioButton.setBackground(Color.white);
					histopathicalExamDoneNoRadioButton
							.setBounds(420, 23 * (l)+27, 50, 18);
					histopathicalExamDoneNoRadioButton.setSelected(false);
					deadBodySubTabBasePanels[2]
							.add(histopathicalExamDoneNoRadioButton);
					ButtonGroup buttonGroup = new ButtonGroup();
					buttonGroup.add(histopathicalExamDoneYesRadioButton);
					buttonGroup.add(histopathicalExamDoneNoRadioButton);

					
				}

				// Rows 10 and 11 move down 50 pixels, to y 280 and 303, leaving room for the
				// cause-of-death field at 234.
				if (b == 10 || b == 11) {
					actionTakenTabTextField[b].setBounds(370, 23 * (l)+50, 150,
							20);
					actionTakenTabLabels[b].setBounds(10, 23 * (l)+50, 400, 20);
				}
				// Row 9 hides its field and shows the gender combo at y 257. The gender master
				// data is loaded for the logged-in user.
				if (b == 9) {
					actionTakenTabTextField[b].hide();
					actionTakenTabLabels[b].setBounds(10, 23 * (l)+50, 150, 20);
					genderCombo = new JComboBox();
					genderCombo.addItem(CCTNSAPP.getCommonProperties()
							.getProperty("JALVOVIA_SELECT_COMBO"));
					genderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP
							.getLoggedInUserDto());
					for (Object values : genderMap.values()) {
						genderCombo.addItem(values);
					}
					genderCombo.setRenderer(new ComboBoxToolTip(viewUtils
							.getValuesOfMap(genderMap),1));
					genderCombo.setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
					genderCombo.setBackground(Color.WHITE);
					genderCombo.setBounds(370, 23 * (l)+50, 150, 20);
					deadBodySubTabBasePanels[2].add(genderCombo);
				}
				// Every row's label and field are added, hidden ones included, so later code can
				// index any row from 1 to 12.
				deadBodySubTabBasePanels[2].add(actionTakenTabLabels[b]);
				deadBodySubTabBasePanels[2].add(actionTakenTabTextField[b]);
				l++;

			}

			// The cause-of-death label and field sit at y 234, between row 8 (210) and row 9
			// (257), outside the row arrays.
			causeOfDeathLabel = new JLabel(resourceBundal.getString("Unidentified_Cause_Death"));
			causeOfDeathLabel.setBounds(10, 234, 200, 20);
			causeOfDeathLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			deadBodySubTabBasePanels[2].add(causeOfDeathLabel);
			
			causeOfDeathTxtFld = new JTextField();
			causeOfDeathTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			causeOfDeathTxtFld.setBounds(370, 234, 150, 20);
			causeOfDeathTxtFld.setEditable(false);
			deadBodySubTabBasePanels[2].add(causeOfDeathTxtFld);
			
			// The No defaults are set without firing ActionEvents, so the locks actionPerformed
			// would apply are set directly: both text areas are read-only and gender, age and time
			// since death are disabled or read-only.
			skullPreservedNoRadioButton.setSelected(true);

			skullPreservedTextArea.setEditable(false);
						
			bodySampleCollecetdNoRadioButton.setSelected(true);
			bodySampleCollectdTextArea.setEditable(false);
			
			histopathicalExamDoneNoRadioButton.setSelected(true);
			genderCombo.setEnabled(false);
			
			actionTakenTabTextField[10].setEditable(false);
			actionTakenTabTextField[11].setEditable(false);
			
			JButton actionTakenTabClearButton = new JButton(resourceBundal.getString("Unidetified_Clear"));

			actionTakenTabClearButton.setBackground(buttonBackGround);
			actionTakenTabClearButton.setForeground(foreGround);
			actionTakenTabClearButton.setBorder(buttonBorder);
			actionTakenTabClearButton.setFont(CCTNSAPP.getFontPreferences()
					.getButtonFont());
			actionTakenTabClearButton.setBounds(870, 360, 100, 25);
			
			deadBodySubTabBasePanels[2].add(actionTakenTabClearButton);
				// Runs after the user confirms through clearFormToBlank. setSelected(true) on the
				// No buttons fires no ActionEvent, so this handler repeats the No branches of
				// actionPerformed: it empties and locks the dependent fields and resets rows 3, 5,
				// 9, 10, 11 and the cause-of-death label to plain text.
				actionTakenTabClearButton
						.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								int choice = ViewUtils.clearFormToBlank(resourceBundal
										.getString("Unidetified_Action_Taken"));
								if (choice == JOptionPane.YES_OPTION) {
									actionTakenTabTextField[1].setText("");
									skullPreservedNoRadioButton.setSelected(true);
									
									skullPreservedTextArea.setText("");
									skullPreservedTextArea.setEditable(false);
									bodySampleCollecetdNoRadioButton.setSelected(true);
									
									bodySampleCollectdTextArea.setText("");
									bodySampleCollectdTextArea.setEditable(false);
	
									histopathicalExamDoneNoRadioButton.setSelected(true);
									genderCombo.setSelectedIndex(0);
									genderCombo.setEnabled(false);
									actionTakenTabTextField[10].setText("");
									actionTakenTabTextField[10].setEditable(false);
									actionTakenTabTextField[11].setText("");
									actionTakenTabTextField[11].setEditable(false);
									
									causeOfDeathTxtFld.setText("");
									causeOfDeathTxtFld.setEditable(false);
									
									actionTakenTabLabels[3].setText(resourceBundal.getString(actionTakenTabLabelNames[3]));
									actionTakenTabLabels[5].setText(resourceBundal.getString(actionTakenTabLabelNames[5]));
									actionTakenTabLabels[9].setText(resourceBundal.getString(actionTakenTabLabelNames[9]));
									actionTakenTabLabels[10].setText(resourceBundal.getString(actionTakenTabLabelNames[10]));
									actionTakenTabLabels[11].setText(resourceBundal.getString(actionTakenTabLabelNames[11]));
									
									causeOfDeathLabel.setText(resourceBundal.getString("Unidentified_Cause_Death"));
								}
							}
						});

			// Puts the picked date into row 1, then runs two checks. One compares the date with
			// the database date. The other, only when the general tab's body-found field has text,
			// compares the date with that body-found time. If either check returns true, the field
			// is emptied. An exception in a check is logged at DEBUG and leaves its flag false, so
			// the date stays.
			disposalDateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside disposalDateButton");
					String foundSqlDate = "";
					actionTakenTabTextField[1].setText(new DatePickerCalendar(
								740, 260, true).getPickedDate());

					// An empty pick skips both checks and leaves the field as the picker set it.
					if (!actionTakenTabTextField[1].getText().trim().isEmpty()) {
						if (generalTabBodyFoundTxtField != null
								&& !"".equalsIgnoreCase(generalTabBodyFoundTxtField.getText())) {
							String founDate = generalTabBodyFoundTxtField.getText();
							foundSqlDate = JalvoviaFormatUtils.getStringSqlDateTimeTT(founDate);
						}
						String sqlDate = JalvoviaFormatUtils
								.getDateFromDatabase();
						boolean isOk = false;
						boolean dateOk = false;
						try {
							isOk=jalvoviaOfflineValidation.checkIsFutureDate(
									actionTakenTabTextField[1].getText(),
									sqlDate, resourceBundal.getString("Unidetified_Disposal_Date"));
						} catch (Exception ex) {
							jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
						}
						try {
							if (foundSqlDate != null	&& !foundSqlDate.isEmpty()) {
								dateOk=jalvoviaOfflineValidation.compareTwoDate(
										foundSqlDate,
										actionTakenTabTextField[1].getText(),
										resourceBundal.getString("Unidetified_Disposal_Date"),
										resourceBundal.getString("Msg_Date/Time_of_Body_Found"));
							}
						} catch (Exception ex) {
							jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
						}
						if(isOk){
							actionTakenTabTextField[1].setText(null);
						}
						if(dateOk){
							actionTakenTabTextField[1].setText(null);
						}
					}
				}
			});

			// Only these components of this tab join the focus sequence. The hidden rows 6 and 7
			// and the read-only date field are not added.
			policy.addIndexedComponent(disposalDateButton);
			policy.addIndexedComponent(skullPreservedYesRadioButton);
			policy.addIndexedComponent(skullPreservedNoRadioButton);
			policy.addIndexedComponent(skullPreservedTextArea);
			policy.addIndexedComponent(bodySampleCollecetdYesRadioButton);
			policy.addIndexedComponent(bodySampleCollecetdNoRadioButton);
			policy.addIndexedComponent(bodySampleCollectdTextArea);
			policy.addIndexedComponent(histopathicalExamDoneYesRadioButton);
			policy.addIndexedComponent(histopathicalExamDoneNoRadioButton);
			policy.addIndexedComponent(causeOfDeathTxtFld);
			policy.addIndexedComponent(genderCombo);
			policy.addIndexedComponent(actionTakenTabTextField[10]);
			policy.addIndexedComponent(actionTakenTabTextField[11]);
			policy.addIndexedComponent(actionTakenTabClearButton);
			
			
			skullPreservedTextArea.setDocument(new LimitedDocument(200,
					validationArea));
			bodySampleCollectdTextArea.setDocument(new LimitedDocument(200,
					validationArea));
			
			// The age field allows 3 characters, and its key validator allows only digits, so on
			// save it holds at most a three-digit number such as 999 for Integer.parseInt.
			actionTakenTabTextField[10].setDocument(new LimitedDocument(3,
					validationArea));
			actionTakenTabTextField[11].setDocument(new LimitedDocument(20,
					validationArea));
			
			causeOfDeathTxtFld.setDocument(new LimitedDocument(200, validationArea));

			jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(
					skullPreservedTextArea,	resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"),
					validationArea);

			jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(
					bodySampleCollectdTextArea,	resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"),
					validationArea);
			
			jalvoviaOfflineValidation.allowNumericOnKeyPress(actionTakenTabTextField[10],
					resourceBundal.getString("Unidetified_Age_(If_Yes)"), validationArea);
			
			jalvoviaOfflineValidation
					.allowAlphaNumericSlashCommaBracesFullStop(actionTakenTabTextField[11],
							resourceBundal.getString("Unidetified_Cause_Time_since_Death_(If_Yes)"), validationArea);
			
			jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(
					causeOfDeathTxtFld,
							resourceBundal.getString("Unidentified_Cause_Death"),validationArea);
			
	}

	// Validates in a fixed order: the physical condition tab, then its file upload table, then the
	// action taken tab. The && short-circuits, so the upload table is checked only when the
	// physical tab passes. The first failing part switches the pane to its tab (0 or 1) and the
	// method returns false.
	public boolean validateDeadBodyDetails(String bodyFoundDate) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  validateDeadBodyDetails(String bodyFoundDate)");
		boolean isDeadBodyTabValidated = true;

		if (validatePhysicalConditionTab()
				&& physclCndtnTabFileUploadTable.validateFileUploadTable()) {
			if (!validateActionTakenTab(bodyFoundDate)) {
				isDeadBodyTabValidated = false;
				deadBodyDetailsSubTabbedPane.setSelectedIndex(1);
			}
		} else {
			isDeadBodyTabValidated = false;
			deadBodyDetailsSubTabbedPane.setSelectedIndex(0);
		}

		return isDeadBodyTabValidated;
	}

	// Checks the age panel, the row 2 condition, the injury area and the death-cause combo, in
	// that order. The else-if chain stops at the first failure, so one message is produced per
	// call. The asterisked radio rows start with No selected and are not checked.
	private boolean validatePhysicalConditionTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  validatePhysicalConditionTab()");
		boolean isDataValidated = true;
		// The age panel check gets its year-of-birth field and a bundle prefix for its message.
		if (!getAgePanel().validateEmptyAgePanel(getAgePanel().yobTextField,resourceBundal.getString("Dead_Body_Details")+": ")) {
			isDataValidated = false;
		}
		else if (!jalvoviaOfflineValidation.validateEmpty(physicalCndtnTabTextField[2],
				resourceBundal.getString("Unidetified_Condition_of_the_Dead_Body"))) {
			isDataValidated = false;
		}else if (!jalvoviaOfflineValidation.validateEmptyArea(detailsOfInjuryTextArea,
				resourceBundal.getString("Unidetified_Detail_of_Injury_marks_on_Body"))) { 
			isDataValidated = false;
		}else if(!jalvoviaOfflineValidation.isComboSelected(probableDeathCauseCombo,resourceBundal.getString("Unidetified_Probable_Cause_of_the_Death"))){
			isDataValidated = false;
		}		
		return isDataValidated;
	}

	// Checks the disposal date, its order against the body-found date, the details for skull Yes
	// and body-sample Yes, and then the four histopathology fields. The chain stops at the first
	// failure. Both date failures move focus to the calendar button, because the date field is
	// read-only.
	private boolean validateActionTakenTab(String bodyFoundDate) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateActionTakenTab(String bodyFoundDate)");
		boolean isDataValidated = true;

		if (!jalvoviaOfflineValidation.validateEmpty(actionTakenTabTextField[1],
				resourceBundal.getString("Unidetified_Disposal_Date"))) {
			isDataValidated = false;
			disposalDateButton.requestFocus();
		} else if (bodyFoundDate != null && !bodyFoundDate.isEmpty()
				&& actionTakenTabTextField[1].getText() != null && !actionTakenTabTextField[1].getText().isEmpty() 
				&& !new JALVOVIAValidation().isDateToFromGreaterComparison(JalvoviaFormatUtils.getSqlDate(actionTakenTabTextField[1].getText()),
						JalvoviaFormatUtils.getSqlDate(bodyFoundDate),
						resourceBundal
						.getString("Unidetified_Disposal_Date")+" ",
						" "+resourceBundal
						.getString("Msg_Date/Time_of_Body_Found")
				)) {
			isDataValidated = false;
			disposalDateButton.requestFocus();
		}
		else if (skullPreservedYesRadioButton.isSelected()
				&&	!jalvoviaOfflineValidation.validateEmptyArea(skullPreservedTextArea,
						resourceBundal.getString("UIDB_MSG_ProvideDetailsForSkulPreserved"))) {
			isDataValidated = false;
		
		}else if (bodySampleCollecetdYesRadioButton.isSelected()
				&&	!jalvoviaOfflineValidation.validateEmptyArea(bodySampleCollectdTextArea,
						resourceBundal.getString("UIDB_MSG_bodyFSLExamination"))) { 
			isDataValidated = false;
		}else if(histopathicalExamDoneYesRadioButton.isSelected()){
			if (!jalvoviaOfflineValidation.validateEmpty(causeOfDeathTxtFld,
					resourceBundal.getString("Unidentified_Cause_Death"))) {
				isDataValidated = false;
			}else if(!jalvoviaOfflineValidation.isComboSelected(genderCombo,resourceBundal.getString("Msg_Gender_In_Dead_Body_Details"))){
				isDataValidated = false;
			}else if(!jalvoviaOfflineValidation.validateEmpty(actionTakenTabTextField[10],
					resourceBundal.getString("Unidetified_Age_(If_Yes)"))) {
				isDataValidated = false;
			}else if(!jalvoviaOfflineValidation.validateEmpty(actionTakenTabTextField[11],
					resourceBundal.getString("Unidetified_Cause_Time_since_Death_(If_Yes)"))) {
				isDataValidated = false;
			}
		}	
		return isDataValidated;
	}

	/**
	 * Method to save PhysicalCondition, ActionTaken and
	 * PhysicalCondition FileUploadTab data in UnidentifiedDeadBodyBaseDto.
	 */
	public void saveDeadBodyDetailsTabData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  saveDeadBodyDetailsTabData()");
		// Each step writes a separate part of the DTO. The physical condition and action taken
		// steps read validated widgets, so validateDeadBodyDetails should have passed first.
		savePhysicalConditionTabData();
		saveFileUploadDetailsData();
		saveActionTakenTabData();

	}

	// Copies the physical condition tab into the DTO's physical condition part, and the age panel
	// into the personal info part. Combo texts become master keys: the stain id through
	// viewUtils.getKeyForValue, the death cause through JALVOVIAUtil.getKeyFromValue. Several Yes
	// answers write only "Y" and never write "N".
	private void savePhysicalConditionTabData() {
		
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  savePhysicalConditionTabData()");

		
		// The AgePanel writes its values straight into the deceased person's personal info DTO.
		physclCondtnAgePanel.setPersonalAgePanelDto(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo()
				.getCoreInfoDto().getPersonalInfoDto());
				
		unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setConditionOfTheDeadBody(
				physicalCndtnTabTextField[2].getText());
		unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setProbableWeaponOfOffenceUsed(
				physicalCndtnTabTextField[3].getText());
		unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setDetailOfInjuryMarksOnBody(
				detailsOfInjuryTextArea.getText());
		
		// The stain text is stored even when it is the placeholder. The id stays 0 in that case
		// and is otherwise parsed from the map key.
		String stainType = stainTypeCombo.getSelectedItem().toString();
		int stainTypeID = 0;
		unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setTypeOfStain(stainType);
		if (!stainType.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
			stainTypeID = Integer.parseInt(viewUtils.getKeyForValue(stainTypeMap, stainType));
		}	
		unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setTypeOfStainId(stainTypeID);
		
		unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setDetailOfStain(
				physicalCndtnTabTextField[6].getText());
		
		// Only Yes writes a flag. When No is selected the DTO's apparel flag keeps whatever value
		// it already had, while the details text from field 8 is always copied.
		if (whetherApparelYesRadioButton.isSelected()) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setWhetherApparelOtherArticleFound("Y");
		}
		unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setWhetherApparelOtherArticleFoundProvideDetailsIfYes(
				physicalCndtnTabTextField[8].getText());
		
		// Neck writes "Y" or "N" from whichever button is selected. Rope writes its flag only if
		// one rope button is selected, and copies the row 14 text only when it is non-empty.
		if (markOnNeckYesRadioButton.isSelected()) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setNeckOrOtherEvidenceOfStrangulation("Y");
		}
		if (markOnNeckNoRadioButton.isSelected()) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setNeckOrOtherEvidenceOfStrangulation("N");
		}
		if (ropeYesRadioButton.isSelected()) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setRopeOrOtherArticleAroundTheNeckIfYes("Y");
			if (physicalCndtnTabTextField[14].getText() != null && !"".equals(physicalCndtnTabTextField[14].getText())) {
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation(
						physicalCndtnTabTextField[14].getText());
			}
		}
		if (ropeNoRadioButton.isSelected()) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setRopeOrOtherArticleAroundTheNeckIfYes("N");
			if (physicalCndtnTabTextField[14].getText() != null && !"".equals(physicalCndtnTabTextField[14].getText())) {
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation(
						physicalCndtnTabTextField[14].getText());
			}
		}
		// The key lookup is made even for the placeholder. validatePhysicalConditionTab requires a
		// real death cause before saving.
		unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setProbableCauseOfTheDeath(
				JALVOVIAUtil.getKeyFromValue(probableDeathCauseMap,probableDeathCauseCombo.getSelectedItem()).toString());
		
		unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setProbableDeathCauseOthers(
				physicalCndtnTabTextField[15].getText());
		
		if (pugMarkYesRadioButton.isSelected()) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setWhetherFingerTipsPreserved("Y");
		}
		unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setWhetherFingerTipsPreservedProvideDetailsIfYes(
				physicalCndtnTabTextField[17].getText());
		
		unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setAnyOtherEvidenceFoundWithTheBodyOrAroundTheBody(
				physicalCndtnTabTextField[18].getText());
		
		setMissingBodyPartDataFromTable(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto());
		

	}
	
	
	/**
	 * Sets the Missing Body part data from table to respective Dto 
	 * @param physicalConditionDto PhysicalConditionDto
	 */
	private void setMissingBodyPartDataFromTable(PhysicalConditionDto physicalConditionDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside setMissingBodyPartDataFromTable(PhysicalConditionDto physicalConditionDto)");
		// Builds two comma lists from column 1. Texts found in bodyPartMissingMap add their key.
		// Any other text is a composite row: the part between "<" and ">" goes to the others list,
		// and "14" goes to the codes list. Example: rows "A" (key 5), "B<left ear>", "C<tail>"
		// give codes "5,14,14" and others "left ear,tail".
		String bodyPartsMissing = "";
		String bodyPartMissingOthers = "";
		// An empty or missing table leaves both lists as empty strings, which are still written to
		// the DTO.
		if (bodyPartMissingTableModel != null && bodyPartMissingTableModel.getRowCount() > 0) {		
			for (int i = 0; i < bodyPartMissingTableModel.getRowCount(); i++) {
				String bodyPartName = bodyPartMissingTableModel.getValueAt(i, 1).toString();
				if (bodyPartMissingMap != null) {
					Object key = JALVOVIAUtil.getKeyFromValue(bodyPartMissingMap, bodyPartName);
					String bodyPartKey;
					if (key != null) {
						bodyPartKey = key.toString();
					} else {
						bodyPartKey = null;
					}
					// Composite rows never match a map value, because of the angle-bracket suffix.
					// That is how the loop tells free-text parts from master-data parts.
					if (bodyPartKey == null) {
						if ("".equals(bodyPartMissingOthers)) {
							bodyPartMissingOthers = bodyPartMissingOthers + bodyPartName.substring(bodyPartName.indexOf("<") + 1, bodyPartName.indexOf(">"));
						} else {
							bodyPartMissingOthers = bodyPartMissingOthers + "," + bodyPartName.substring(bodyPartName.indexOf("<") + 1, bodyPartName.indexOf(">"));
						}
						if ("".equals(bodyPartsMissing)) {
							bodyPartsMissing = bodyPartsMissing + "14";
						} else {
							bodyPartsMissing = bodyPartsMissing + ",14";
						}
					} else {
						if ("".equals(bodyPartsMissing)) {
							bodyPartsMissing = bodyPartsMissing + bodyPartKey;
						} else {
							bodyPartsMissing = bodyPartsMissing + "," + bodyPartKey;
						}
					}
				}
			}
		}		
		physicalConditionDto.setBodyPartMissing(bodyPartsMissing);
		physicalConditionDto.setBodyPartMissingOthers(bodyPartMissingOthers);
	}
	
	
	/**
	 * Sets the physical Condition File Upload Details data to Dto 
	 */
	private void saveFileUploadDetailsData(){
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveFileUploadDetailsData()");
		// Copies the upload table's own DTO list into the dead body details DTO, unchanged.
		unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().setFileUploadDtoList(physclCndtnTabFileUploadTable.getFileUploadDtoList());
	}

	/**
	 * Sets the ActionTaken Tab data to Dto 
	 */
	private void saveActionTakenTabData() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveActionTakenTabData()");
		
		// Like the physical condition save, skull and body-sample write only "Y". Their text areas
		// are copied in every case, and they are empty when No was chosen.
		if (skullPreservedYesRadioButton.isSelected()) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherSkullPreserved("Y");
		}
		unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherSkullPreservedProvideDetailsIfYes(
				skullPreservedTextArea.getText());
		
		if (bodySampleCollecetdYesRadioButton.isSelected()) { 
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination("Y");
		}
		unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExaminationProvideDetailsIfYes(
				bodySampleCollectdTextArea.getText());
		
		if (histopathicalExamDoneYesRadioButton.isSelected()) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setInCaseOfSkeletonFoundHistopathologicalExaminationDone("Y");
			// Both parses rely on validation: gender must be a real item, so its key exists, and
			// age is required and limited to three digits.
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setGenderIfYes(
					Integer.parseInt(viewUtils.getKeyForValue(genderMap, genderCombo.getSelectedItem().toString())));
			
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setAgeIfYes(
					Integer.parseInt(actionTakenTabTextField[10].getText()));
			
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setCauseTimeSinceDeathIfYes(
					actionTakenTabTextField[11].getText());
			
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setCauseOfDeathIfYes(
					causeOfDeathTxtFld.getText());
			
		}
		// The disposal date is converted to SQL form only when present, so an empty field leaves
		// the DTO's date unchanged.
		if (!actionTakenTabTextField[1].getText().isEmpty()) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setDisposalDate(JalvoviaFormatUtils.getStringSqlDate(
					actionTakenTabTextField[1].getText()));
		}
	}

	// Handles the six action taken radio buttons registered with this. Yes unlocks the dependent
	// fields and adds red asterisks. No empties and locks them and restores plain labels. Exactly
	// one branch matches each event source.
	public void actionPerformed(ActionEvent e) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  actionPerformed(ActionEvent e)");
		if (e.getSource() == skullPreservedNoRadioButton) {
										
			// setText(null) on a text area empties it, just as an empty string would.
			skullPreservedTextArea.setText(null);
			skullPreservedTextArea.setEditable(false);
			actionTakenTabLabels[3].setText(resourceBundal.getString(actionTakenTabLabelNames[3]));

		} else if (e.getSource() == bodySampleCollecetdNoRadioButton) {
			
			bodySampleCollectdTextArea.setText(null);
			bodySampleCollectdTextArea.setEditable(false);
			actionTakenTabLabels[5].setText(resourceBundal.getString(actionTakenTabLabelNames[5]));
		}else if (e.getSource() == histopathicalExamDoneNoRadioButton) {
			// Histopathology No locks gender, age, time since death and cause of death, resets
			// them to the placeholder or empty text, and strips the asterisks added by the Yes
			// branch.
			genderCombo.setEnabled(false);
			actionTakenTabTextField[10].setEditable(false);
			actionTakenTabTextField[11].setEditable(false);
		
			genderCombo.setSelectedIndex(0);
			actionTakenTabTextField[10].setText("");
			actionTakenTabTextField[11].setText("");
			causeOfDeathTxtFld.setText("");
			
			actionTakenTabLabels[9].setText(resourceBundal.getString(actionTakenTabLabelNames[9]));
			actionTakenTabLabels[10].setText(resourceBundal.getString(actionTakenTabLabelNames[10]));
			actionTakenTabLabels[11].setText(resourceBundal.getString(actionTakenTabLabelNames[11]));

			causeOfDeathTxtFld.setEditable(false);
			
			causeOfDeathLabel.setText(resourceBundal.getString("Unidentified_Cause_Death"));
			
		}else if (e.getSource() == skullPreservedYesRadioButton) {
			
			skullPreservedTextArea.setEditable(true);
			actionTakenTabLabels[3].setText("<html><body>"
					+ resourceBundal.getString(actionTakenTabLabelNames[3]) + 
					"<font color='red'> *</font></body></html>");

		} else if (e.getSource() == bodySampleCollecetdYesRadioButton) {
			
			bodySampleCollectdTextArea.setEditable(true); 
			actionTakenTabLabels[5].setText("<html><body>"
					+ resourceBundal.getString(actionTakenTabLabelNames[5]) + 
					"<font color='red'> *</font></body></html>");
		}		
		else if (e.getSource() == histopathicalExamDoneYesRadioButton) {
			
			// Histopathology Yes unlocks the four fields that validateActionTakenTab then
			// requires, and marks their labels with red asterisks.
			genderCombo.setEnabled(true);
			actionTakenTabTextField[10].setEditable(true);
			actionTakenTabTextField[11].setEditable(true);
			causeOfDeathTxtFld.setEditable(true);
			actionTakenTabLabels[9].setText(
					new StringBuilder("<html><body>").append(resourceBundal.getString(actionTakenTabLabelNames[9])).append("<font color='red'>")
					.append(" *").append("</font></body></html>").toString());
			actionTakenTabLabels[10].setText(new StringBuilder("<html><body>").append(
					resourceBundal.getString(actionTakenTabLabelNames[10])).append("<font color='red'>").append(" *").append(
			"</font></body></html>").toString());
			actionTakenTabLabels[11].setText(new StringBuilder("<html><body>").append(
					resourceBundal.getString(actionTakenTabLabelNames[11])).append("<font color='red'>").append(" *").append(
			"</font></body></html>").toString());
			causeOfDeathLabel.setText(new StringBuilder("<html><body>").append(
					resourceBundal.getString("Unidentified_Cause_Death")).append("<font color='red'>").append(" *").append(
			"</font></body></html>").toString());
		}
	}	

	// Returns null until deadBodyDetailsTab has created the panel. validatePhysicalConditionTab
	// calls it for the age check.
	public AgePanel getAgePanel() {
		return physclCondtnAgePanel;
	}
}
