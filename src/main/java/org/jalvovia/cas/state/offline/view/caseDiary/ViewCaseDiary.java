/*
 * Builds a read-only internal frame that displays one registered case diary in five tabs (general
 * information, major tasks performed, evidence details, action taken with its uploaded files, and
 * comment history), plus a print selector and a Close button. The constructor removes the title
 * bar, fixes the bounds, loads the resource bundle for the logged-in user's locale, then calls
 * createCaseDiaryDetailsPanel. That method stores the passed CaseDiaryBaseDto in a field and fills
 * every component from it. The inner editors later read that field and the file list kept by
 * setFileUploadsTable, using row indexes that must match the order of the DTO lists. Table cells
 * act as buttons: file cells hand a file serial number, table name and column names to
 * GenericRegistrationBo.getUploadedFile, and print cells and the Print button call CallIIFReports
 * with the diary or task serial number and the user's language id.
 */
package org.jalvovia.cas.state.offline.view.caseDiary;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.caseDiary.CaseDiaryBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.caseDiary.CaseDiaryBaseDto;
import org.jalvovia.cas.state.offline.dto.caseDiary.EvidenceDetailsDto;
import org.jalvovia.cas.state.offline.dto.caseDiary.MajorTaskPerformedDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.EachRowEditor;
import org.jalvovia.cas.state.offline.view.utils.EachRowRenderer;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Every container in this frame uses a null layout, so each component is placed only by its
 * setBounds rectangle. Moving one field means adjusting its label, its box and any border panel
 * behind it by hand. Colours, borders and fonts used here without a declaration in this class come
 * from its supertypes or from the CCTNSAPP font preferences.
 */
public class ViewCaseDiary extends JInternalFrame implements FIRInterface, JALVOVIAFrame{

	/*
	 * This java class provides an offline Registered case diary Details with view case details  
	 * 
	 * **/

	static Container con = null;
	static Locale locale = new Locale("en");
	/**
	 * Loaded in the constructor for the logged-in user's locale. Every label, tab title, column
	 * header, combo item and dialog text in this class is a getString lookup on it, and a missing
	 * key throws MissingResourceException while the panel is being built.
	 */
	private ResourceBundle resourceBundle;
	 JalvoviaLogger logger=JalvoviaLogger.getInstance(ViewCaseDiary.class.getName());
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();
	/** Labels **/

	/** String Array of Tabs names **/
	private String panelAll[] = { "", "Invest_General_Information",
			"Invest_Major_Task_Performed", "Invest_Evidence_Details",
			"Invest_Action_Taken","Comment_History" };
	/**
	 * Index 0 is a blank placeholder. The build loop runs i = 1 to 5, so each index is one row
	 * whose label sits at y = 23 * i, except index 5, which is moved lower.
	 */
	private String caseDiaryGeneralInfoFields[] = { "",
			"Invest_Date_of_Preparing_the_Case_Dairy",
			"Invest_Investigation_Start_Time", "Invest_Investigation_End_Time",
			"Invest_Placed_Visited", "Invest_Investigation_Brief" };
	/**
	 * Labels are built only for indexes 1 and 2 (left column) and 5 to 7 (right column). The loops
	 * index this array directly, so inserting a key shifts which text lands in which position.
	 */
	private String caseDiaryActionTakenFields[] = { "", "Invest_Action_Taken",
			"Invest_Description", "Invest_UploadDocument(s)",
			"Invest_(Maximum_file_size_limit-150kb)",
			"Invest_Other_Information_on_Investigation",
			"Invest_Date_of_Action", "Invest_Remarks" };
	/**
	 * Both label arrays are sized to their key arrays so that the 1-based loop index can address
	 * the key, the label and the text field with one number.
	 */
	private JLabel[] caseDiaryGeneralInfoLabels;
	private JLabel[] caseDiaryActionTakenLabels;

	/** Text fields **/
	private JTextField[] caseDiaryGeneralInfoTexts;
	private JTextField[] caseDiaryActionTakenTexts;
	/**
	 * Public and static, so every frame shares the same two lists. Each build of the details panel
	 * replaces both with new empty ArrayLists.
	 */
	public static List ActionTakenUploadFileList;
	public static List ActionTakenUploadFileDirList;

	/** Components **/
	private EachRowRenderer rowRenderer;
	private EachRowEditor rowEditor;
	/**
	 * placedVisitedTextArea and InvestigationBriefTextArea sit on the general tab.
	 * actionTakenRemarksTextArea shows ActionTakenDto.getRemarks, and dateOfActionRemarksTextArea
	 * shows getActionTakenRemarks. All four are made non-editable after they are created.
	 */
	private JTextArea placedVisitedTextArea;
	private JTextArea actionTakenRemarksTextArea;
	private JTextArea InvestigationBriefTextArea;
	private JTextArea dateOfActionRemarksTextArea;
	private JButton caseDiaryCloseButton;
	private JButton printButton;
	private JSeparator footerLine;
	private JLabel footerLabel;
	private JLabel commentHistoryLabel;

	/** Panel **/
	private JPanel caseDiaryPanel;
	/**
	 * Root panel of the frame. It is added to con and returned by createCaseDiaryDetailsPanel, and
	 * every tab, button and footer is a descendant of it.
	 */
	private JPanel caseDiaryDetailsPanel;
	/**
	 * Occupies the same bounds as caseDiaryPanel but is hidden straight after it is added, so only
	 * the tabbed panel shows in that area.
	 */
	private JPanel selectCaseDiaryPanel;
	

	/** Object of Class **/
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
	/**
	 * Replaced by the DTO passed to createCaseDiaryDetailsPanel. ButtonEditorMajorTask reads this
	 * field when it is constructed, and the print listeners read it when clicked, so the
	 * assignment has to come first in that method.
	 */
	CaseDiaryBaseDto caseDiaryBaseDto = new CaseDiaryBaseDto();
	CaseDiaryBo caseDiaryBo = new CaseDiaryBo();
	private DefaultTableModel majorTaskPerformedtableModel;
	private DefaultTableModel evidenceDetailsTableModel;
	/**
	 * A JLabel styled like a read-only field. It shows the action-taken text and a wrapped tooltip
	 * of the same text.
	 */
	private JLabel actionTakenCombo;
	/**
	 * Written by ButtonEditorMajorTask with the serial number of the file it last asked
	 * GenericRegistrationBo to open.
	 */
	private String fileSerialNo;

	/** List **/
	List<CaseDiaryBaseDto> caseDiaryBaseDtoList = new ArrayList<CaseDiaryBaseDto>();
	/**
	 * Four columns: serial number, file name, an Open File button cell and description. Its header
	 * is removed, and three JLabels drawn above the scroll pane take the header's place.
	 */
	private JTable ActionTakenFileUploadTable;

	/** JTable to show content on panels **/
	private JTable evidenceDetailsTable;
	private JTable majorTaskPerformedtable;

	/** Maps **/
	Map majorTaskDetailsMap;
	/**
	 * Maps action codes to display text. Only the reverse lookup is used, to decide whether the
	 * extra action field is shown.
	 */
	Map actionTakenMap;
	/**
	 * Maps evidence type codes to the text shown in column 1 of the evidence table.
	 */
	Map evidenceTypeMap;

	/** Button group **/
	private ButtonGroup typeOfCaseDiaryRadioBtnGrp;

	/** Combobox Models **/
	private JComboBox printComboBox;

	/** Boolean values **/
	private boolean witnessInGrid = false;

	/** Investigation labels **/
	JLabel statusOfInvestigation;
	JLabel statusOfInvestigationText;

	/** Radio buttons **/
	private JRadioButton[] typeOfCaseDiaryRadioBtn;
	
	private DefaultTableModel actionTakenUploadTableModel;
	
	
	/**
	 * Row i of the action-taken upload table is element i of this list. CaseDiaryButtonEditor uses
	 * the editing row to pick the file to open, so rows must never be sorted or removed
	 * independently of this list.
	 */
	List<FileUploadDto> fileUplodList ;
	 FileUploadDto fileUploadDto;
	 protected JTableLinkButton docNameButton;
	 private DefaultTableModel commentInstructionTableModel;
		private JTable commentInstructionTable;
	/**
	 * The whole view is built inside the constructor, so the frame is fully populated once it
	 * returns. A logged-in user must be available from CCTNSAPP, because the locale, language id
	 * and fonts are read from it.
	 */
	public ViewCaseDiary(CaseDiaryBaseDto caseDiaryBaseDto) {

		setBackground(Color.white);
		// The cast succeeds only when the current look and feel supplies a BasicInternalFrameUI or
		// a subclass; otherwise it throws ClassCastException. Setting the north pane to null
		// removes the title bar, so the frame cannot be dragged or closed from its chrome, and the
		// Close button is the only way out.
		BasicInternalFrameUI bi = (BasicInternalFrameUI) this.getUI();

		setBorder(null);
		bi.setNorthPane(null);
		setResizable(false);
		// Fixed bounds of 1050 by 593 starting at y = 116, with resizing disabled. Child
		// coordinates below assume this size.
		setBounds(0, 116, 1050, 593);
		con = getContentPane();
		// JInternalFrame forwards setLayout to its content pane once root pane checking is
		// enabled, so this clears the content pane's layout and lets the absolute bounds of
		// caseDiaryDetailsPanel take effect.
		setLayout(null);
		
		con.setVisible(true);
		setLayout(null);
		 
		// Must run before createCaseDiaryDetailsPanel, because that method reads the bundle from
		// its first label onward.
		resourceBundle = ResourceBundle.getBundle(
				"properties.CaseDiaryProperties", CCTNSAPP.getLoggedInUserDto()
						.getLocale());
		// The returned panel is discarded here because the method has already added it to con.
		createCaseDiaryDetailsPanel(caseDiaryBaseDto);
	}

	/**
	 * THIS METHOD SHOWS THE SELECTED REGISTERED CASE DIARY DETAILS ON PANEL *
	 */

	public final JPanel createCaseDiaryDetailsPanel(
			final CaseDiaryBaseDto caseDiaryBaseDto) {

		 // Must come first: the ButtonEditorMajorTask built further down and the click listeners
		 // all read this field, not the parameter.
		 this.caseDiaryBaseDto=caseDiaryBaseDto;
		 caseDiaryDetailsPanel = new JPanel();
		caseDiaryDetailsPanel.setLayout(null);
		caseDiaryDetailsPanel.setBounds(20, 0, 1020, 650);
		caseDiaryDetailsPanel.setBackground(Color.white);
		con.add(caseDiaryDetailsPanel);

		JLabel caseDiaryDetailsLabel = new JLabel(
				resourceBundle.getString("Invest_view_Case_Dairy_Details"));
		caseDiaryDetailsLabel.setBounds(10, 4, 400, 30);
		caseDiaryDetailsLabel.setForeground(titleColor);
		caseDiaryDetailsPanel.add(caseDiaryDetailsLabel);

		JLabel firNumberLabel = new JLabel(
				resourceBundle.getString("Invest_FIR_No."));
		firNumberLabel.setBounds(450, 10, 200, 20);
		firNumberLabel.setForeground(foreGround);
		caseDiaryDetailsPanel.add(firNumberLabel);

		JLabel firNumberValueLabel = new JLabel();
		// For language id 99 the FIR number value label starts at x = 500 instead of 530, which
		// moves it 30 pixels closer to its caption.
		if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99) {
			firNumberValueLabel.setBounds(500, 10, 150, 20);
		} else {
			firNumberValueLabel.setBounds(530, 10, 150, 20);
		}
		// Only the value returned by JalvoviaFormatUtils.getLastFourDigit for the registration
		// number is shown, not the full number.
		firNumberValueLabel.setText(JalvoviaFormatUtils.getLastFourDigit(caseDiaryBaseDto.getFirRegistrationNumber()));
		caseDiaryDetailsPanel.add(firNumberValueLabel);
		
		
		JLabel mlcIndicateMandatoryLabel = new JLabel();
		mlcIndicateMandatoryLabel.setText(resourceBundle
				.getString("Invest_Manadatory_Fields"));
		mlcIndicateMandatoryLabel.setForeground(Color.red);
		mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		// The mandatory-fields notice is placed at x = 870 with a width of 500, which reaches past
		// the right edge of the 1020-wide parent; anything beyond x = 1020 is clipped.
		mlcIndicateMandatoryLabel.setBounds(870, 15, 500, 15);
		caseDiaryDetailsPanel.add(mlcIndicateMandatoryLabel);

		JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);
		headerSeperator.setBorder(new EtchedBorder(
				EtchedBorder.RAISED));
		headerSeperator.setBounds(10, 30, 1007, 3);
		caseDiaryDetailsPanel.add(headerSeperator);

		footerLine = new JSeparator(SwingConstants.HORIZONTAL);
		footerLine.setForeground(Color.decode("#cccccc"));
		footerLine.setBackground(Color.BLACK);
		footerLine.setBorder(new LineBorder(Color.decode("#35488e"), 2, true));
		footerLine.setBounds(5, 570, 1007, 2);
		caseDiaryDetailsPanel.add(footerLine);

		footerLabel = new JLabel(resourceBundle.getString("Invest_Copyright"));
		footerLabel.setBounds(25, 574, 500, 15);
		footerLabel.setForeground(Color.decode("#6e6f6f"));
		caseDiaryDetailsPanel.add(footerLabel);

		JLabel typeOfCaseDiaryLabel = new JLabel(
				resourceBundle.getString("Invest_Type_of_Case_Diary_to_be_added"));
		typeOfCaseDiaryLabel.setBounds(10, 40, 250, 20);
		typeOfCaseDiaryLabel.setForeground(titleColor);
		caseDiaryDetailsPanel.add(typeOfCaseDiaryLabel);
		// The label is added and then hidden, matching the hidden radio buttons that follow.
		typeOfCaseDiaryLabel.setVisible(false);

		typeOfCaseDiaryRadioBtnGrp = new ButtonGroup();
		typeOfCaseDiaryRadioBtn = new JRadioButton[2];

		typeOfCaseDiaryRadioBtn[0] = new JRadioButton(
				resourceBundle.getString("Invest_Original"));
		typeOfCaseDiaryRadioBtn[0].setBackground(Color.white);
		typeOfCaseDiaryRadioBtn[0].setBounds(260, 40, 150, 20);
		typeOfCaseDiaryRadioBtn[0].setForeground(titleColor);
		typeOfCaseDiaryRadioBtn[0].setEnabled(false);
		caseDiaryDetailsPanel.add(typeOfCaseDiaryRadioBtn[0]);
		typeOfCaseDiaryRadioBtnGrp.add(typeOfCaseDiaryRadioBtn[0]);
		typeOfCaseDiaryRadioBtn[0].setVisible(false);

	
		typeOfCaseDiaryRadioBtn[1] = new JRadioButton(
				resourceBundle.getString("Invest_Supplementary"));
		typeOfCaseDiaryRadioBtn[1].setBackground(Color.white);
		typeOfCaseDiaryRadioBtn[1].setBounds(420, 40, 160, 20);
		typeOfCaseDiaryRadioBtn[1].setForeground(titleColor);
		typeOfCaseDiaryRadioBtn[1].setEnabled(false);
		caseDiaryDetailsPanel.add(typeOfCaseDiaryRadioBtn[1]);
		typeOfCaseDiaryRadioBtnGrp.add(typeOfCaseDiaryRadioBtn[1]);
		typeOfCaseDiaryRadioBtn[1].setVisible(false);
		
		// Although both buttons are hidden, the button group keeps exactly one of them selected:
		// Supplementary when the flag is true, otherwise Original.
		if(caseDiaryBaseDto.isIsCaseDiarySupplementary()){
			typeOfCaseDiaryRadioBtn[0].setSelected(false);
			typeOfCaseDiaryRadioBtn[1].setSelected(true);
		}
		else{
			typeOfCaseDiaryRadioBtn[1].setSelected(false);
			typeOfCaseDiaryRadioBtn[0].setSelected(true);
		}

		caseDiaryCloseButton = new JButton(
				resourceBundle.getString("Invest_Close"));
		// Close at x = 919 and Print at x = 834, both 80 wide on row y = 480. Print ends at 914,
		// leaving a 5-pixel gap before Close.
		caseDiaryCloseButton.setBounds(919, 480, 80, 25);
		caseDiaryCloseButton.setBackground(buttonBackGround);
		caseDiaryCloseButton.setForeground(foreGround);
		caseDiaryCloseButton.setBorder(buttonBorder);
		caseDiaryCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		caseDiaryDetailsPanel.add(caseDiaryCloseButton);

		printButton = new JButton(resourceBundle.getString("Invest_Print"));
		printButton.setBounds(834, 480, 80, 25);
		printButton.setBackground(buttonBackGround);
		printButton.setForeground(foreGround);
		printButton.setBorder(buttonBorder);
		printButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		caseDiaryDetailsPanel.add(printButton);

		// Asks for confirmation before disposing the frame.
		caseDiaryCloseButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
					// showOptionDialog returns the index of the chosen option, 0 for the first
					// option (the localized Yes). Closing the dialog returns CLOSED_OPTION (-1)
					// and choosing No returns 1; both leave the frame open.
					int choice = JOptionPane
							.showOptionDialog(
									rootPane,
									resourceBundle
											.getString("Invest_Do_you_really_want_to_exit"),
									resourceBundle
											.getString("Invest_Case_Diary"),
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE,
									null,
									new String[] {
											resourceBundle
													.getString("FIR_Medical_Yes"),
											resourceBundle
													.getString("FIR_Medical_No") },
									resourceBundle
											.getString("FIR_Medical_No"));
					if (choice == 0) {
						close(true);
					}
				
			}

		});

		// Prints the report chosen in printComboBox. Any exception from the report calls,
		// including from a failed lookup, is caught and logged, so a failed print leaves the frame
		// as it was.
		printButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == printButton) {
					try {
						// toString is called on the selected item before any check, so the combo
						// must have a selection; it always contains at least the placeholder item.
						String report = printComboBox.getSelectedItem().toString();

						String languageCode = String.valueOf(CCTNSAPP
								.getLoggedInUserDto().getLanguageId());

						// Item 0 is the placeholder text from the common properties. Choosing it
						// only shows a message asking the user to pick a report.
						if (printComboBox
								.getSelectedItem()
								.equals(CCTNSAPP.getCommonProperties()
										.getProperty("JALVOVIA_SELECT_COMBO"))) {
							JOptionPane.showMessageDialog(rootPane,
									resourceBundle.getString("pdf_select_message"));
						}
						else {
							// The full case diary report is printed using the diary serial number
							// and the language id as a string, for example "99".
							if (report.equals(resourceBundle.getString("Invest_View_Case_Diary"))) {

								new CallIIFReports().printCaseDiary(
										caseDiaryBaseDto.getCaseDiarySerialNo(),
										languageCode);
							}
						}
						// This check runs after the if/else rather than inside it. Because report
						// holds a single item's text, at most one report is printed per click
						// unless two bundle texts are identical.
						if (report.equals(resourceBundle
								.getString("Witness_Statement"))) {
							 new CallIIFReports()
							.addPrintCaseDiarywitness(
									caseDiaryBaseDto.getCaseDiarySerialNo(),
									null,
									caseDiaryBaseDto.getFirRegistrationNumber(),
									languageCode,
									resourceBundle
											.getString("Invest_Case_Diary_Contents"));
						}

					} catch (Exception jrex) {

						logger.log(JalvoviaLogger.ERROR, jrex);
					}

				}
			}
		});

		// Created with a green background but hidden right after it is added, so it never shows.
		selectCaseDiaryPanel = new JPanel();
		selectCaseDiaryPanel.setLayout(null);
		selectCaseDiaryPanel.setBounds(10, 70, 1000, 405);
		selectCaseDiaryPanel.setBackground(Color.GREEN);
		selectCaseDiaryPanel.setVisible(true);
		caseDiaryDetailsPanel.add(selectCaseDiaryPanel);
		selectCaseDiaryPanel.setVisible(false);

		// Original case diary panel holding the tabs
		caseDiaryPanel = new JPanel();
		// Both this panel and the hidden supplementary panel are placed at the same spot under the
		// header; only this one is visible.
		caseDiaryPanel.setLayout(null);
		caseDiaryPanel.setBounds(10, 70, 1000, 405);
		caseDiaryPanel.setBackground(Color.white);
		caseDiaryPanel.setVisible(true);
		caseDiaryDetailsPanel.add(caseDiaryPanel);

		// Supplementary case diary panel, kept hidden
		JPanel caseDiarySupplementaryPanel = new JPanel();
		caseDiarySupplementaryPanel.setLayout(null);
		caseDiarySupplementaryPanel.setBounds(10, 80, 1000, 600);
		caseDiarySupplementaryPanel.setBackground(Color.white);
		caseDiarySupplementaryPanel.setVisible(false);
		caseDiaryDetailsPanel.add(caseDiarySupplementaryPanel);
		/** Case Diary Tab Format Start **/
		final JTabbedPane caseDiaryTab = new JTabbedPane();
		// UIManager.put changes an application-wide default, so the selected-tab colour also
		// applies to any BasicTabbedPaneUI installed later in the program. Setting it before setUI
		// lets the new UI pick it up during installation.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		caseDiaryTab.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		caseDiaryTab.setBounds(0, 0, 1000, 400);
		caseDiaryPanel.add(caseDiaryTab);
		// Sized to panelAll, so index 0 stays null and the tab contents are added through indexes
		// 1 to 5, which match the tab order.
		final JPanel caseDiaryTabPanel[] = new JPanel[this.panelAll.length];

		// Starts at 1 to skip the blank key. Tab t shows the bundle text for panelAll[t] and holds
		// caseDiaryTabPanel[t].
		for (int t = 1; t < this.panelAll.length; t++) {
			caseDiaryTabPanel[t] = new JPanel();
			caseDiaryTabPanel[t].setBackground(Color.white);
			caseDiaryTabPanel[t].setLayout(null);
			caseDiaryTab.addTab(resourceBundle.getString(this.panelAll[t]),
					caseDiaryTabPanel[t]);
		}
		/** Case Diary Tab Format End **/

		/** Case Diary General Information Tab Start **/
		caseDiaryGeneralInfoLabels = new JLabel[this.caseDiaryGeneralInfoFields.length];
		// Five text fields are created, but those at indexes 4 and 5 are hidden and replaced on
		// screen by the two scroll panes.
		caseDiaryGeneralInfoTexts = new JTextField[this.caseDiaryGeneralInfoFields.length];

		/**
		 * < GRID LABEL TEXT AREA>*
		 */
		placedVisitedTextArea = new JTextArea();
		placedVisitedTextArea.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		placedVisitedTextArea.setEditable(true);
		placedVisitedTextArea.setLineWrap(true);
		placedVisitedTextArea.setWrapStyleWord(true);
		// A vertical scroll bar is always shown, and word wrapping keeps long visit text inside
		// the 300-pixel width.
		JScrollPane placedVisitedScrollPane = new JScrollPane(
				placedVisitedTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		InvestigationBriefTextArea = new JTextArea();
		InvestigationBriefTextArea.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		InvestigationBriefTextArea.setEditable(true);
		InvestigationBriefTextArea.setLineWrap(true);
		InvestigationBriefTextArea.setWrapStyleWord(true);
		JScrollPane InvestigationBriefScrollPane = new JScrollPane(
				InvestigationBriefTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		// Rows are 23 pixels apart: i = 1..3 lie at y = 23, 46 and 69. At i = 4 the placed-visited
		// pane takes the row at y = 92 with height 60, ending at 152. At i = 5 the brief label and
		// pane move down two rows to y = 23 * 7 = 161, so they clear the taller pane above them.
		for (int i = 1; i < 6; i++) {
			caseDiaryGeneralInfoLabels[i] = new JLabel(
					resourceBundle.getString(this.caseDiaryGeneralInfoFields[i]));
			caseDiaryGeneralInfoLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			caseDiaryGeneralInfoLabels[i].setBackground(Color.white);
			caseDiaryGeneralInfoLabels[i].setBounds(10, 23 * i, 240, 20);
			caseDiaryGeneralInfoTexts[i] = new JTextField();
			caseDiaryGeneralInfoTexts[i].setBounds(250, 23 * i, 150, 20);

			if (i == 4) {
				// hide() is the old equivalent of setVisible(false). The field is still added to
				// the panel below but is not painted.
				caseDiaryGeneralInfoTexts[i].hide();
				placedVisitedScrollPane.setBounds(250, 23 * i, 300, 60);
			}
			if (i == 5) {
				caseDiaryGeneralInfoTexts[i].hide();
				// Replaces the label created at the top of this iteration with one showing the
				// same text at the lower y = 161. The first label is never added, so only this one
				// appears.
				caseDiaryGeneralInfoLabels[i] = new JLabel(
						resourceBundle
								.getString(this.caseDiaryGeneralInfoFields[i]));
				caseDiaryGeneralInfoLabels[i].setBounds(10, 23 * (i + 2), 240,
						20);
				caseDiaryGeneralInfoLabels[i].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				caseDiaryGeneralInfoLabels[i].setBackground(Color.white);

				InvestigationBriefScrollPane.setBounds(250, 23 * (i + 2), 300,
						60);
			}
			caseDiaryTabPanel[1].add(caseDiaryGeneralInfoLabels[i]);
			caseDiaryTabPanel[1].add(caseDiaryGeneralInfoTexts[i]);
			// Both scroll panes are added on every iteration. Container.add removes a component
			// from its current parent before adding it, so each pane ends up on the panel only
			// once.
			caseDiaryTabPanel[1].add(placedVisitedScrollPane);
			caseDiaryTabPanel[1].add(InvestigationBriefScrollPane);
		}

		/** Setting Non Editable text fields **/
		caseDiaryGeneralInfoTexts[1].setEditable(false);
		caseDiaryGeneralInfoTexts[1].setOpaque(true);
		caseDiaryGeneralInfoTexts[1].setBackground(searchFieldColr);
		caseDiaryGeneralInfoTexts[1].setBorder(labelBorderFieldColr);

		caseDiaryGeneralInfoTexts[2].setEditable(false);
		caseDiaryGeneralInfoTexts[2].setOpaque(true);
		caseDiaryGeneralInfoTexts[2].setBackground(searchFieldColr);
		caseDiaryGeneralInfoTexts[2].setBorder(labelBorderFieldColr);

		caseDiaryGeneralInfoTexts[3].setEditable(false);
		caseDiaryGeneralInfoTexts[3].setOpaque(true);
		caseDiaryGeneralInfoTexts[3].setBackground(searchFieldColr);
		caseDiaryGeneralInfoTexts[3].setBorder(labelBorderFieldColr);

		placedVisitedTextArea.setEditable(false);
		placedVisitedTextArea.setOpaque(true);
		placedVisitedTextArea.setBackground(searchFieldColr);
		placedVisitedTextArea.setBorder(labelBorderFieldColr);

		InvestigationBriefTextArea.setEditable(false);
		InvestigationBriefTextArea.setOpaque(true);
		InvestigationBriefTextArea.setBackground(searchFieldColr);
		InvestigationBriefTextArea.setBorder(labelBorderFieldColr);

		/** Adding Content of Grid to Fields * */
		caseDiaryGeneralInfoTexts[1].setText(JalvoviaFormatUtils
				.getDateForDisplaywithOutTime(caseDiaryBaseDto
						.getGeneralInformationDto().getDateOfPreparingCaseDiary()));
		// A start time longer than 5 characters is treated as a full timestamp such as "yyyy-MM-dd
		// HH:mm:ss", and characters 11 to 15 give "HH:mm". A value of 5 or fewer characters is
		// kept as is. A null value fails on length(), and a value of 6 to 15 characters makes
		// substring throw. The trimmed value is written back into the DTO, so a second build from
		// the same DTO sees the 5-character form and leaves it unchanged.
		int tt=caseDiaryBaseDto.getGeneralInformationDto().getInvestigationStartTime().length();
		if(tt>5){
		caseDiaryBaseDto.getGeneralInformationDto().setInvestigationStartTime(caseDiaryBaseDto
				.getGeneralInformationDto().getInvestigationStartTime().substring(11, 16));	
		}else{
			caseDiaryBaseDto.getGeneralInformationDto().setInvestigationStartTime(caseDiaryBaseDto
					.getGeneralInformationDto().getInvestigationStartTime());	
		}
		caseDiaryGeneralInfoTexts[2].setText(caseDiaryBaseDto
				.getGeneralInformationDto().getInvestigationStartTime());
		 // Same trimming as the start time: a value longer than 5 characters is reduced to its
		 // "HH:mm" part and written back into the DTO before it is shown.
		 int mm=caseDiaryBaseDto.getGeneralInformationDto().getInvestigationEndTime().length();
		 if(mm>5){
				caseDiaryBaseDto.getGeneralInformationDto().setInvestigationEndTime(caseDiaryBaseDto
						.getGeneralInformationDto().getInvestigationEndTime().substring(11, 16));	
				}else{
					caseDiaryBaseDto.getGeneralInformationDto().setInvestigationEndTime(caseDiaryBaseDto
							.getGeneralInformationDto().getInvestigationEndTime());	
				}
		caseDiaryGeneralInfoTexts[3].setText(caseDiaryBaseDto
				.getGeneralInformationDto().getInvestigationEndTime());
		placedVisitedTextArea.setText(caseDiaryBaseDto
				.getGeneralInformationDto().getPlacedVisited());
		InvestigationBriefTextArea.setText(caseDiaryBaseDto
				.getGeneralInformationDto().getInvestigationBrief());
		/** Adding Content of Grid to Fields End **/

		/** Case Diary General Information Panel Start **/
		final JPanel generalInfoBorderPanel = new JPanel();
		// Added after the fields. Swing paints a container's children from the last index to the
		// first, so this empty titled panel is drawn behind the fields and acts as a frame around
		// them.
		generalInfoBorderPanel.setLayout(null);
		TitledBorder lgeneralInfo = BorderFactory.createTitledBorder("");
		lgeneralInfo.setTitleJustification(TitledBorder.LEFT);
		generalInfoBorderPanel.setBackground(Color.white.brighter());
		generalInfoBorderPanel.setBorder(lgeneralInfo);
		generalInfoBorderPanel.setBounds(5, 13, 987, 350);
		generalInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		generalInfoBorderPanel.setVisible(true);
		caseDiaryTabPanel[1].add(generalInfoBorderPanel);
		/** Case Diary General Information Panel End **/
		/** Case Diary General Information Tab End **/

		/** Major Task Performed Tab Start **/
		majorTaskPerformedtableModel = new DefaultTableModel() {
			// Only column 7 (file name) reports editable. A click there starts
			// ButtonEditorMajorTask, which is the only way its link button receives the click. The
			// other cells, including the print buttons in column 8, are handled by the table's
			// mouse listener.
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 7) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// Striped rendering: even rows (0, 2, 4, ...) get a tinted background unless the cell is
		// selected, and all other cells are white.
		majorTaskPerformedtable = new JTable(majorTaskPerformedtableModel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
					comp.setBackground(Color.decode("#B0C4DE"));
				else
					comp.setBackground(Color.white);
				return comp;
			}
		};
		// Column order matters to the code below: 0 serial, 1 task, 2 description, 3 witness name,
		// 4 relative name, 5 address, 6 age, 7 file name, 8 print. The listeners and header widths
		// refer to these positions by number.
		majorTaskPerformedtableModel.addColumn(resourceBundle
				.getString("Invest_Sno"));
		majorTaskPerformedtableModel.addColumn(resourceBundle
				.getString("Invest_Task_Details"));
		majorTaskPerformedtableModel.addColumn(resourceBundle
				.getString("Invest_Description"));
		majorTaskPerformedtableModel.addColumn(resourceBundle
				.getString("Witness_Name"));
		majorTaskPerformedtableModel.addColumn(resourceBundle
				.getString("Witn_Relative_Name"));
		majorTaskPerformedtableModel.addColumn(resourceBundle
				.getString("Witness_address"));
		majorTaskPerformedtableModel.addColumn(resourceBundle
				.getString("Witness_Age"));
		majorTaskPerformedtableModel.addColumn(resourceBundle
				.getString("Invest_File_name"));
		majorTaskPerformedtableModel.addColumn(resourceBundle
				.getString("Invest_Print"));
		// getColumn looks the column up by its header text, so the two bundle texts must match the
		// headers added above exactly; otherwise it throws IllegalArgumentException.
		majorTaskPerformedtable.getColumn(resourceBundle.getString("Invest_Print")).setCellRenderer(new JButtonRenderer());
majorTaskPerformedtable.getColumn(resourceBundle.getString("Invest_File_name")).setCellRenderer(new ButtonRendererMajorTask());
// The editor is constructed here, after this.caseDiaryBaseDto has been set, so it captures the
// major task list of the diary being shown.
majorTaskPerformedtable.getColumn(resourceBundle.getString("Invest_File_name")).setCellEditor(new ButtonEditorMajorTask(new JCheckBox()));
majorTaskPerformedtable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		majorTaskDetailsMap = jalvoviaGenericUtilityBo
				.loadMajorTaskDetailsCombo(CCTNSAPP.getLoggedInUserDto());

		List<MajorTaskPerformedDto> majorTaskPerformedDtoList = caseDiaryBaseDto
				.getMajorTaskPerformedArrayList();

		// A null task list leaves the table empty. Rows are added in list order, which the click
		// listeners rely on when they index the list with a table row.
		if (majorTaskPerformedDtoList != null) {
			for (MajorTaskPerformedDto majorTaskPerformedDto : majorTaskPerformedDtoList) {
				String fullAdress = majorTaskPerformedDto.getHouseNo() + " "
						+ majorTaskPerformedDto.getAddressLine2() + " "
						+ majorTaskPerformedDto.getAddressLine3() + " "
						+ majorTaskPerformedDto.getVillage() + " "
						+ majorTaskPerformedDto.getTehsil() + " "
						+ majorTaskPerformedDto.getCountry() + " "
						+ majorTaskPerformedDto.getDistrict() + " "
						+ majorTaskPerformedDto.getState() + " "
						+ majorTaskPerformedDto.getPincode();

				// The four branches differ only in two cells. The file name is the upload's name
				// or "" when there is none, and the print cell holds a JButton labelled with the
				// Print text for key "36" or an empty label otherwise. The serial number is the
				// row count before adding plus one, so rows are numbered 1, 2, 3 and so on.
				if ("36".equals(majorTaskPerformedDto.getTaskDetails())) {
					if (majorTaskPerformedDto.getFileUpload() != null) {
						majorTaskPerformedtableModel
								.addRow(new Object[] {
										majorTaskPerformedtableModel
												.getRowCount() + 1,
										majorTaskDetailsMap
												.get(majorTaskPerformedDto
														.getTaskDetails()),
										majorTaskPerformedDto
												.getTaskDescription(),
										majorTaskPerformedDto.getWitnessName(),
										majorTaskPerformedDto.getRelativeName(),
										fullAdress,
										majorTaskPerformedDto.getAge(),
										majorTaskPerformedDto.getFileUpload()
												.getFileName(),
										new JButton(
												resourceBundle
														.getString("Invest_Print")) });
					} else {
						majorTaskPerformedtableModel
								.addRow(new Object[] {
										majorTaskPerformedtableModel
												.getRowCount() + 1,
										majorTaskDetailsMap
												.get(majorTaskPerformedDto
														.getTaskDetails()),
										majorTaskPerformedDto
												.getTaskDescription(),
										majorTaskPerformedDto.getWitnessName(),
										majorTaskPerformedDto.getRelativeName(),
										fullAdress,
										majorTaskPerformedDto.getAge(),
										"",
										new JButton(
												resourceBundle
														.getString("Invest_Print")) });
					}
				}

				else {
					if (majorTaskPerformedDto.getFileUpload() != null) {
						majorTaskPerformedtableModel
								.addRow(new Object[] {
										majorTaskPerformedtableModel
												.getRowCount() + 1,
										majorTaskDetailsMap
												.get(majorTaskPerformedDto
														.getTaskDetails()),
										majorTaskPerformedDto
												.getTaskDescription(),
										majorTaskPerformedDto.getWitnessName(),
										majorTaskPerformedDto.getRelativeName(),
										fullAdress,
										majorTaskPerformedDto.getAge(),
										majorTaskPerformedDto.getFileUpload()
												.getFileName(),
										new JButton("") });
					} else {
						majorTaskPerformedtableModel
								.addRow(new Object[] {
										majorTaskPerformedtableModel
												.getRowCount() + 1,
										majorTaskDetailsMap
												.get(majorTaskPerformedDto
														.getTaskDetails()),
										majorTaskPerformedDto
												.getTaskDescription(),
										majorTaskPerformedDto.getWitnessName(),
										majorTaskPerformedDto.getRelativeName(),
										fullAdress,
										majorTaskPerformedDto.getAge(), "",
										new JButton("") });
					}
				}
			}
		}
		// Recovers each row's task key from the display text in column 1 through
		// ViewUtils.getKeyForValue. A single match for key "36" is enough to set witnessInGrid.
		for (int i = 0; i < majorTaskPerformedtable.getRowCount(); i++) {
			String taskDetailsKey = new ViewUtils().getKeyForValue(majorTaskDetailsMap,
					"" + majorTaskPerformedtable.getValueAt(i, 1));
			if ("36".equals(taskDetailsKey)) {
				witnessInGrid = true;

			}
		}
		// Items are added in this order: the placeholder first, so it is selected by default, then
		// the case diary report, then the witness statement only when witnessInGrid is true.
		printComboBox = new JComboBox<>();
		printComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(
				"JALVOVIA_SELECT_COMBO"));
		printComboBox.addItem(resourceBundle
				.getString("Invest_View_Case_Diary"));
		printComboBox.setBounds(470, 480, 250, 20);
		caseDiaryDetailsPanel.add(printComboBox);

		if (witnessInGrid == true) {
			printComboBox.addItem(resourceBundle.getString("Witness_Statement"));
		}
		// Columns 0 to 6 get their cell text as a tooltip, wrapped by
		// MultiLineTooltips.splitToolTip at 400. Columns 7 and 8 clear the tooltip so the button
		// cells show none.
		majorTaskPerformedtable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = majorTaskPerformedtable.rowAtPoint(p);
				int column = majorTaskPerformedtable.columnAtPoint(p);
				if(column < 7){
						majorTaskPerformedtable.setToolTipText(MultiLineTooltips.splitToolTip(
						String.valueOf(majorTaskPerformedtable.getValueAt(row,
								column)),400));
				}
				else{
					majorTaskPerformedtable.setToolTipText("");
				}
			
			}
		});
		// The selected row indexes the DTO's major task list directly. This works only because
		// rows were added in list order and header reordering is disabled. A click on column 8
		// prints the witness statement only when that task's key is "36"; other clicks do nothing
		// here.
		majorTaskPerformedtable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				
				int column = majorTaskPerformedtable.getSelectedColumn();

				final MajorTaskPerformedDto majorTaskPerformedDto = caseDiaryBaseDto
				.getMajorTaskPerformedArrayList().get(majorTaskPerformedtable.getSelectedRow());

				// Print column of a witness task prints the witness statement
				if (column == 8
							&& majorTaskPerformedDto.getTaskDetails().equals("36")) {
					// Printing failures are logged and the table stays usable.
					try {
						String languageCode = String.valueOf(CCTNSAPP
								.getLoggedInUserDto().getLanguageId());

						// The witness statement is printed for a single task using its own task
						// serial number, while the Print button passes the diary serial number
						// instead.
						new CallIIFReports()
								.viwPrintCaseDiarywitness(
										null,
										majorTaskPerformedDto
												.getMajorTaskSrNo(),
										caseDiaryBaseDto
												.getFirRegistrationNumber(),
										languageCode,
										resourceBundle
												.getString("Invest_Case_Diary_Contents"));
					} catch (Exception jrex) {
						logger.log(JalvoviaLogger.ERROR, jrex);
					}
				}
			}
		});
		// Preferred widths are set for columns 0 to 7 (total 750). Column 8 keeps its default
		// width.
		JTableHeader anHeader = majorTaskPerformedtable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(140);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(180);
		anHeader.getColumnModel().getColumn(3).setPreferredWidth(80);
		anHeader.getColumnModel().getColumn(4).setPreferredWidth(80);
		anHeader.getColumnModel().getColumn(5).setPreferredWidth(70);
		anHeader.getColumnModel().getColumn(6).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(7).setPreferredWidth(100);
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(majorTaskPerformedtable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		// Reordering is disabled so that view column indexes always equal model indexes, which the
		// listeners' checks on columns 7 and 8 assume. Resizing is also turned off.
		anHeader.setReorderingAllowed(false);
		anHeader.setResizingAllowed(false);

		final JScrollPane majorTaskPerformedTableScrollPane = new JScrollPane(
				majorTaskPerformedtable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// The table's scroll pane sits inside the 987 by 350 border panel added next, with a
		// 5-pixel margin from its left edge.
		majorTaskPerformedTableScrollPane.setBounds(10, 23, 975, 330);
		caseDiaryTabPanel[2].add(majorTaskPerformedTableScrollPane);

		/** Case Diary Major Task Performed Panel Start **/
		final JPanel majorTaskBorderPanel = new JPanel();
		// Added after the table's scroll pane, so it is painted behind it as a frame.
		majorTaskBorderPanel.setLayout(null);
		TitledBorder majorTask = BorderFactory.createTitledBorder("");
		majorTask.setTitleJustification(TitledBorder.LEFT);
		majorTaskBorderPanel.setBackground(Color.white.brighter());
		majorTaskBorderPanel.setBorder(majorTask);
		majorTaskBorderPanel.setBounds(5, 13, 987, 350);
		majorTaskBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		majorTaskBorderPanel.setVisible(true);
		caseDiaryTabPanel[2].add(majorTaskBorderPanel);
		/** Case Diary Major Task Performed Panel End **/
		/** Major Task Performed Tab End **/

		/** Evidence Details Tab Start **/
		evidenceDetailsTableModel = new DefaultTableModel() {
			// Only column 6 reports editable, so a double click there opens JTable's default text
			// editor. The change stays in the table model and is not written back to any DTO.
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 6) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		
		evidenceDetailsTable = new JTable(evidenceDetailsTableModel){
			@Override
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
					comp.setBackground(Color.decode("#B0C4DE"));
				else
					comp.setBackground(Color.white);
				return comp;
			}
		};
		// Seven columns: 0 serial, 1 evidence type, 2 property recovered detail, 3 evidence name,
		// 4 collected on, 5 collected at, 6 collected by.
		evidenceDetailsTableModel.addColumn(resourceBundle
				.getString("Invest_Sno"));
		evidenceDetailsTableModel.addColumn(resourceBundle
				.getString("Invest_Evidence_Type"));
		evidenceDetailsTableModel.addColumn(resourceBundle
				.getString("Invest_Property_Recovered_Detail"));
		evidenceDetailsTableModel.addColumn(resourceBundle
				.getString("Invest_Evidence_Name"));
		evidenceDetailsTableModel.addColumn(resourceBundle
				.getString("Invest_Collected_on"));
		evidenceDetailsTableModel.addColumn(resourceBundle
				.getString("Invest_Collected_at"));
		evidenceDetailsTableModel.addColumn(resourceBundle
				.getString("Invest_Collected_by"));
		evidenceDetailsTable.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		evidenceTypeMap = jalvoviaGenericUtilityBo
				.loadCaseDiaryEvidenceTypeCombo(CCTNSAPP.getLoggedInUserDto());

		List<EvidenceDetailsDto> evidenceDetailsList = caseDiaryBaseDto
				.getEvidenceDetailsList();
		// A null evidence list leaves the table empty. Each DTO becomes one row numbered from 1,
		// with its type code translated through evidenceTypeMap and its collection date formatted
		// by getDateForDisplayInDateMonthYear.
		if (evidenceDetailsList != null) {
			for (EvidenceDetailsDto evidenceDetailsDto : evidenceDetailsList) {
				evidenceDetailsTableModel
						.addRow(new Object[] {
								evidenceDetailsTableModel.getRowCount() + 1,
								evidenceTypeMap.get(evidenceDetailsDto
										.getEvidenceType()),
								evidenceDetailsDto.getPropertyRecoveredDetail(),
								evidenceDetailsDto.getEvidenceDetail(),
								JalvoviaFormatUtils
										.getDateForDisplayInDateMonthYear(evidenceDetailsDto
												.getCollectedOn()),
								evidenceDetailsDto.getCollectedAt(),
								evidenceDetailsDto.getCollectedBy() });
				evidenceDetailsTable.addMouseMotionListener(new MouseMotionAdapter() {
					public void mouseMoved(MouseEvent e) {
						Point p = e.getPoint();
						int row = evidenceDetailsTable.rowAtPoint(p);
						int column = evidenceDetailsTable.columnAtPoint(p);
						// Every column, including the serial number, shows its cell text as a
						// tooltip wrapped at 400.
						evidenceDetailsTable.setToolTipText(MultiLineTooltips.splitToolTip(
								String.valueOf(evidenceDetailsTable.getValueAt(row,
										column)),400));
					}
				});
			}
		}
		// Column 0 is 50 wide and columns 1 to 6 are 150 each, 950 in total.
		JTableHeader evidenceDetailsHeader = evidenceDetailsTable
				.getTableHeader();
		evidenceDetailsHeader.setPreferredSize(new Dimension(1000, 20));
		evidenceDetailsHeader.getColumnModel().getColumn(0)
				.setPreferredWidth(50);
		evidenceDetailsHeader.getColumnModel().getColumn(1)
				.setPreferredWidth(150);
		evidenceDetailsHeader.getColumnModel().getColumn(2)
				.setPreferredWidth(150);
		evidenceDetailsHeader.getColumnModel().getColumn(3)
				.setPreferredWidth(150);
		evidenceDetailsHeader.getColumnModel().getColumn(4)
				.setPreferredWidth(150);
		evidenceDetailsHeader.getColumnModel().getColumn(5)
				.setPreferredWidth(150);
		evidenceDetailsHeader.getColumnModel().getColumn(6)
				.setPreferredWidth(150);
		evidenceDetailsHeader.setForeground(Color.WHITE);
		evidenceDetailsHeader.setTable(majorTaskPerformedtable);
		evidenceDetailsHeader.setFont(CCTNSAPP.getFontPreferences()
				.getTableHeaderFont());
		evidenceDetailsHeader.setBackground(tableHeaderBackGroungColor);
		evidenceDetailsHeader.setReorderingAllowed(false);
		evidenceDetailsHeader.setResizingAllowed(false);

		final JScrollPane evidenceDetailsTableScrollPane = new JScrollPane(
				evidenceDetailsTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		evidenceDetailsTableScrollPane.setBounds(10, 23, 975, 330);
		caseDiaryTabPanel[3].add(evidenceDetailsTableScrollPane);

		/** Case Diary Evidence Details Panel Start **/
		final JPanel evidenceDetailsBorderPanel = new JPanel();
		evidenceDetailsBorderPanel.setLayout(null);
		TitledBorder evidenceDetails = BorderFactory.createTitledBorder("");
		evidenceDetails.setTitleJustification(TitledBorder.LEFT);
		evidenceDetailsBorderPanel.setBackground(Color.white.brighter());
		evidenceDetailsBorderPanel.setBorder(evidenceDetails);
		evidenceDetailsBorderPanel.setBounds(5, 13, 987, 350);
		evidenceDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		evidenceDetailsBorderPanel.setVisible(true);
		caseDiaryTabPanel[3].add(evidenceDetailsBorderPanel);
		/** Case Diary Evidence Details Panel End **/
		/** Evidence Details Tab End **/

		/** Action Taken Start **/
		caseDiaryActionTakenLabels = new JLabel[this.caseDiaryActionTakenFields.length];
		// Index 7's text field is created but hidden; the date-of-action remarks pane takes its
		// place on screen.
		caseDiaryActionTakenTexts = new JTextField[this.caseDiaryActionTakenFields.length];
		// Shows the action text from ActionTakenDto. Its bounds are set later in the left-column
		// loop at (250, 23).
		actionTakenCombo = new JLabel();
		actionTakenCombo.setOpaque(true);
		actionTakenCombo.setBackground(searchFieldColr);
		actionTakenCombo.setBorder(labelBorderFieldColr);
		actionTakenCombo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		caseDiaryTabPanel[4].add(actionTakenCombo);

		actionTakenMap = jalvoviaGenericUtilityBo
				.loadCaseDiaryActionTakenCombo(CCTNSAPP.getLoggedInUserDto());

		// A sorted copy of the action map's display texts.
		List<String> actionTakenToolTipList = new ArrayList<String>(
				actionTakenMap.values());
		Collections.sort(actionTakenToolTipList);
		actionTakenRemarksTextArea = new JTextArea();
		actionTakenRemarksTextArea.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		actionTakenRemarksTextArea.setEditable(true);
		actionTakenRemarksTextArea.setLineWrap(true);
		actionTakenRemarksTextArea.setWrapStyleWord(true);
		JScrollPane actionTakenScrollPane = new JScrollPane(
				actionTakenRemarksTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// The remarks pane is placed at y = 46, beside the Description label of row 2 in the left
		// column.
		actionTakenScrollPane.setBounds(250, 46, 300, 60);
		caseDiaryTabPanel[4].add(actionTakenScrollPane);

		dateOfActionRemarksTextArea = new JTextArea();
		dateOfActionRemarksTextArea.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		dateOfActionRemarksTextArea.setEditable(true);
		dateOfActionRemarksTextArea.setLineWrap(true);
		dateOfActionRemarksTextArea.setWrapStyleWord(true);
		JScrollPane dateOfActionRemarksScrollPane = new JScrollPane(
				dateOfActionRemarksTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// Placed at (780, 69), the third row of the right column where the hidden index-7 field
		// would have been, to the right of the Remarks label.
		dateOfActionRemarksScrollPane.setBounds(780, 69, 200, 60);
		caseDiaryTabPanel[4].add(dateOfActionRemarksScrollPane);

		/** Adding Status of investigation field **/
		statusOfInvestigation = new JLabel(
				resourceBundle.getString("Status_Investigation"));
		// The caption label for the investigation status, placed at y = 115.
		statusOfInvestigation.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		statusOfInvestigation.setBounds(10, 115, 200, 20);
		caseDiaryTabPanel[4].add(statusOfInvestigation);

		// The field is reassigned here. The caption label above stays on the panel, and from now
		// on statusOfInvestigation refers to this value box at x = 250.
		statusOfInvestigation = new JLabel();
		statusOfInvestigation.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		statusOfInvestigation.setOpaque(true);
		statusOfInvestigation.setBackground(searchFieldColr);
		statusOfInvestigation.setBorder(labelBorderFieldColr);
		statusOfInvestigation.setBounds(250, 115, 200, 20);
		caseDiaryTabPanel[4].add(statusOfInvestigation);

		// Scans the tasks in order. The first task with key "13" supplies the status text from
		// getTaskOtherDetails, and the loop stops there. Each task before it sets the localized
		// Under_Investigation text. For keys [5, 13] the box shows the default text and then that
		// task's details. A null or empty list leaves the box empty.
		if (majorTaskPerformedDtoList != null)
		for (MajorTaskPerformedDto majorTaskPerformedDto : majorTaskPerformedDtoList) {
			if ("13".equals(majorTaskPerformedDto.getTaskDetails())) {
				statusOfInvestigation.setText(majorTaskPerformedDto
						.getTaskOtherDetails());
				break;
			} else {
				statusOfInvestigation.setText(resourceBundle
						.getString("Under_Investigation-UI"));
			}
		}

		// Row counter for the right column: i = 5, 6 and 7 become k = 1, 2 and 3, so they sit at y
		// = 23, 46 and 69.
		int k = 1;

		// Left column: row 1 (Action Taken) at y = 23 with actionTakenCombo at x = 250, and row 2
		// (Description) at y = 46 beside the remarks pane. Indexes 3 and 4 get no label.
		for (int i = 1; i < 3; i++) {
			caseDiaryActionTakenLabels[i] = new JLabel(
					resourceBundle.getString(this.caseDiaryActionTakenFields[i]));
			caseDiaryActionTakenLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			caseDiaryActionTakenLabels[i].setBackground(Color.white);
			caseDiaryActionTakenLabels[i].setBounds(10, 23 * i, 200, 20);
			if (i == 1) {
				actionTakenCombo.setBounds(250, 23 * i, 150, 20);
			}
			caseDiaryTabPanel[4].add(caseDiaryActionTakenLabels[i]);
		}
		for (int i = 5; i < 8; i++) {
			caseDiaryActionTakenLabels[i] = new JLabel(
					resourceBundle.getString(this.caseDiaryActionTakenFields[i]));
			caseDiaryActionTakenLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			caseDiaryActionTakenLabels[i].setBackground(Color.white);
			caseDiaryActionTakenLabels[i].setBounds(600, 23 * k, 240, 20);
			caseDiaryActionTakenTexts[i] = new JTextField();
			caseDiaryActionTakenTexts[i].setBounds(780, 23 * k, 150, 20);
			if (i == 6) {
				// Replaces the label built at the top of this iteration with an identical one at
				// the same position. Only the replacement is added to the panel.
				caseDiaryActionTakenLabels[i] = new JLabel(
						resourceBundle.getString(this.caseDiaryActionTakenFields[i]));
				caseDiaryActionTakenLabels[i].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				caseDiaryActionTakenLabels[i].setBackground(Color.white);
				caseDiaryActionTakenLabels[i].setBounds(600, 23 * k, 240, 20);
			}
			if (i == 7) {
				caseDiaryActionTakenTexts[i].hide();
			}

			caseDiaryTabPanel[4].add(caseDiaryActionTakenLabels[i]);
			caseDiaryTabPanel[4].add(caseDiaryActionTakenTexts[i]);
			k++;
		}

		// Sits beside the action label at (410, 23). Later it is hidden unless the action text
		// maps back to key "18".
		JTextField actionTakenOtherField = new JTextField();
		actionTakenOtherField.setBounds(410, 23, 120, 20);
		actionTakenOtherField.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		actionTakenOtherField.setEditable(false);
		caseDiaryTabPanel[4].add(actionTakenOtherField);

		/** Setting content for Action taken details **/
		caseDiaryActionTakenTexts[6].setEditable(false);
		caseDiaryActionTakenTexts[6].setOpaque(true);
		caseDiaryActionTakenTexts[6].setBackground(searchFieldColr);
		caseDiaryActionTakenTexts[6].setBorder(labelBorderFieldColr);

		caseDiaryActionTakenTexts[5].setEditable(false);
		caseDiaryActionTakenTexts[5].setOpaque(true);
		caseDiaryActionTakenTexts[5].setBackground(searchFieldColr);
		caseDiaryActionTakenTexts[5].setBorder(labelBorderFieldColr);

		actionTakenRemarksTextArea.setEditable(false);
		actionTakenRemarksTextArea.setOpaque(true);
		actionTakenRemarksTextArea.setBackground(searchFieldColr);
		actionTakenRemarksTextArea.setBorder(labelBorderFieldColr);

		dateOfActionRemarksTextArea.setEditable(false);
		dateOfActionRemarksTextArea.setOpaque(true);
		dateOfActionRemarksTextArea.setBackground(searchFieldColr);
		dateOfActionRemarksTextArea.setBorder(labelBorderFieldColr);

		// Values of 30 or more characters get a tooltip wrapped by splitToolTip at 30. Shorter
		// values become the tooltip unchanged. A null value sets no tooltip but is still passed to
		// setText, which shows an empty field.
		caseDiaryActionTakenTexts[5]
				.setText(caseDiaryBaseDto.getActionTakenDto()
						.getOtherInformationOnInvestigation());
		if(caseDiaryBaseDto.getActionTakenDto()
						.getOtherInformationOnInvestigation()!=null){
		int len = caseDiaryBaseDto.getActionTakenDto()
				.getOtherInformationOnInvestigation().length();
		if (len >= 30) {
			caseDiaryActionTakenTexts[5].setToolTipText(MultiLineTooltips
					.splitToolTip(caseDiaryBaseDto.getActionTakenDto()
							.getOtherInformationOnInvestigation(),30));
		} else {
			caseDiaryActionTakenTexts[5].setToolTipText(caseDiaryBaseDto
					.getActionTakenDto().getOtherInformationOnInvestigation());
		}}
		// The date of action is formatted by JalvoviaFormatUtils.getDateForDisplayInGD before
		// display.
		caseDiaryActionTakenTexts[6]
				.setText(JalvoviaFormatUtils.getDateForDisplayInGD(caseDiaryBaseDto.getActionTakenDto().getDateOfAction()));
		actionTakenRemarksTextArea.setText(caseDiaryBaseDto
				.getActionTakenDto().getRemarks());
		// Same tooltip rule as the other-information field: 30 or more characters are wrapped at
		// 30, and a null value sets no tooltip.
		if(caseDiaryBaseDto.getActionTakenDto().getRemarks()!=null){
		int len = caseDiaryBaseDto.getActionTakenDto().getRemarks().length();
		if (len >= 30) {
			actionTakenRemarksTextArea.setToolTipText(MultiLineTooltips
					.splitToolTip(caseDiaryBaseDto.getActionTakenDto()
							.getRemarks(),30));
		} else {
			actionTakenRemarksTextArea.setToolTipText(caseDiaryBaseDto
					.getActionTakenDto().getRemarks());
		}}
		// Unlike the fields above, text is set only when the value is non-null, so a null leaves
		// the area empty and without a tooltip.
		if(caseDiaryBaseDto.getActionTakenDto().getActionTakenRemarks()!=null){
			dateOfActionRemarksTextArea.setText(caseDiaryBaseDto
					.getActionTakenDto().getActionTakenRemarks());
			int len = caseDiaryBaseDto.getActionTakenDto().getActionTakenRemarks().length();
			if (len >= 30) {
				dateOfActionRemarksTextArea.setToolTipText(MultiLineTooltips
						.splitToolTip(caseDiaryBaseDto.getActionTakenDto()
								.getActionTakenRemarks(),30));
			} else {
				dateOfActionRemarksTextArea.setToolTipText(caseDiaryBaseDto
						.getActionTakenDto().getActionTakenRemarks());
			}
		}

		actionTakenCombo.setText((caseDiaryBaseDto.getActionTakenDto()
				.getActionTaken()));
		actionTakenCombo.setToolTipText(MultiLineTooltips.splitToolTip(caseDiaryBaseDto.getActionTakenDto()
				.getActionTaken()));
		// The extra action field stays visible only when the reverse lookup of the action text in
		// actionTakenMap yields key "18"; for every other key it is hidden.
		if (!new ViewUtils().getKeyForValue(actionTakenMap,
				caseDiaryBaseDto.getActionTakenDto().getActionTaken()).equals(
				"18")) {
			actionTakenOtherField.setVisible(false);
		}

		actionTakenOtherField.setText(caseDiaryBaseDto.getActionTakenDto()
				.getActionTakenOtherField());
		if(caseDiaryBaseDto.getActionTakenDto()
				.getActionTakenOtherField()!=null){
		actionTakenOtherField.setToolTipText(MultiLineTooltips.splitToolTip(caseDiaryBaseDto.getActionTakenDto()
				.getActionTakenOtherField()));
		}

		// These three labels imitate a header above the upload table: serial at x = 165 (width
		// 50), file name at 217 (width 315) and description at 534 (width 292). Together they span
		// 165 to 826, matching the scroll pane below at x = 165, width 662, which ends at 827.
		JLabel actionTakenUploadBlankLabel = new JLabel("Select",
				JLabel.CENTER);
		actionTakenUploadBlankLabel.setText(resourceBundle
				.getString("Invest_Sno"));
		// rootPaneCheckingEnabled is the frame's protected flag, which is true once the
		// JInternalFrame constructor has finished, so this label is opaque like the other two.
		actionTakenUploadBlankLabel.setOpaque(rootPaneCheckingEnabled);
		actionTakenUploadBlankLabel.setBackground(tableHeaderBackGroungColor);
		actionTakenUploadBlankLabel.setBounds(165, 185, 50, 20);
		actionTakenUploadBlankLabel.setForeground(Color.WHITE);
		actionTakenUploadBlankLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		actionTakenUploadBlankLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);

		JLabel actionTakenUploadFileLabel = new JLabel("File Name",
				JLabel.CENTER);
		actionTakenUploadFileLabel.setText(resourceBundle
				.getString("Invest_File_name"));
		actionTakenUploadFileLabel.setBounds(217, 185, 315, 20);
		actionTakenUploadFileLabel.setForeground(Color.WHITE);
		actionTakenUploadFileLabel.setOpaque(true);
		actionTakenUploadFileLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		actionTakenUploadFileLabel.setBackground(tableHeaderBackGroungColor);

		JLabel actionTakenUploadDescriptionLabel = new JLabel("Description",
				JLabel.CENTER);
		actionTakenUploadDescriptionLabel.setText(resourceBundle
				.getString("Invest_File_Description"));
		actionTakenUploadDescriptionLabel.setForeground(Color.WHITE);
		actionTakenUploadDescriptionLabel
				.setBackground(tableHeaderBackGroungColor);
		actionTakenUploadDescriptionLabel.setBounds(534, 185, 292, 20);
		actionTakenUploadDescriptionLabel.setOpaque(true);
		actionTakenUploadDescriptionLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());

		caseDiaryTabPanel[4].add(actionTakenUploadBlankLabel);
		caseDiaryTabPanel[4].add(actionTakenUploadFileLabel);
		caseDiaryTabPanel[4].add(actionTakenUploadDescriptionLabel);

		// Resets the two shared static lists each time a diary view is built.
		ActionTakenUploadFileList = new ArrayList();
		ActionTakenUploadFileDirList = new ArrayList();

		actionTakenUploadTableModel = new DefaultTableModel() {
			// Only column 2, the Open File button cell, reports editable. A click there starts
			// CaseDiaryButtonEditor, whose button receives the click.
			@Override
			public boolean isCellEditable(int row, int column) {
				if (column == 2) {
					return true;
				}
				return false;
			}
		};

		ActionTakenFileUploadTable = new JTable(actionTakenUploadTableModel);
		ActionTakenFileUploadTable.setFocusable(false);
		// The table's own header is removed; the three JLabels placed above the scroll pane stand
		// in for it.
		ActionTakenFileUploadTable.setTableHeader(null);
		// The identifiers "1" to "4" are internal only, since no header shows them. Columns are
		// addressed by index from here on.
		actionTakenUploadTableModel.addColumn("1");
		actionTakenUploadTableModel.addColumn("2");
		actionTakenUploadTableModel.addColumn("3");
		actionTakenUploadTableModel.addColumn("4");
		// With auto-resize off, each column keeps the preferred width set below: 50, 205, 112 and
		// 300.
		ActionTakenFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		ActionTakenFileUploadTable.setFont(CCTNSAPP.getFontPreferences()
				.getTableFont());
		ActionTakenFileUploadTable.getColumnModel().getColumn(0)
				.setPreferredWidth(50);
		ActionTakenFileUploadTable.getColumnModel().getColumn(1)
				.setPreferredWidth(205);
		ActionTakenFileUploadTable.getColumnModel().getColumn(2)
				.setPreferredWidth(112);
		ActionTakenFileUploadTable.getColumnModel().getColumn(3)
				.setPreferredWidth(300);

		final JScrollPane mlcUploadTableScrollPane = new JScrollPane(
				ActionTakenFileUploadTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mlcUploadTableScrollPane.setBounds(165, 205, 662, 100);
		caseDiaryTabPanel[4].add(mlcUploadTableScrollPane);

		// With 4 pixels of spacing between cells, the row height grows by 4 + 3. For example,
		// JTable's default height of 16 becomes 23, which leaves room for the button in column 2.
		int gapWidth = 4;
		int gapHeight = 4;
		ActionTakenFileUploadTable
				.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
		ActionTakenFileUploadTable.setRowHeight(ActionTakenFileUploadTable
				.getRowHeight() + gapHeight + 3);

		rowRenderer = new EachRowRenderer();
		JCheckBox checkBox = new JCheckBox();
		checkBox.setHorizontalAlignment(JCheckBox.CENTER);

		// The row editor is bound to this table.
		rowEditor = new EachRowEditor(ActionTakenFileUploadTable);

		ActionTakenFileUploadTable.getColumnModel().getColumn(0)
				.setCellRenderer(rowRenderer);
		ActionTakenFileUploadTable.getColumnModel().getColumn(0)
				.setCellEditor(rowEditor);

		// Every cell in column 2 renders as the same Open File button whatever its value. The
		// editor turns a click into a request for the file in the matching row of fileUplodList.
		ActionTakenFileUploadTable
				.getColumnModel()
				.getColumn(2)
				.setCellRenderer(
						new ButtonRenderer(resourceBundle
								.getString("Invest_Open_File")));
		ActionTakenFileUploadTable.getColumnModel().getColumn(2)
				.setCellEditor(new CaseDiaryButtonEditor(new JCheckBox(),ActionTakenFileUploadTable,true));
		ActionTakenFileUploadTable.setCellSelectionEnabled(true);
		ActionTakenFileUploadTable.changeSelection(
				ActionTakenFileUploadTable.getSelectedRow(),
				ActionTakenFileUploadTable.getSelectedColumn(), false, false);
		ActionTakenFileUploadTable.requestFocus();
		// Must run after the model has its four columns. It appends one row per uploaded file and
		// sets fileUplodList, which the Open File editor indexes by row.
		setFileUploadsTable(caseDiaryBaseDto);

		/** Case Diary Action Taken Panel Start **/
		final JPanel actionTakenBorderPanel = new JPanel();
		// Drawn behind the action fields and covers y = 13 to 143. The upload border panel below
		// spans y = 161 to 341 around the header labels and the upload table.
		actionTakenBorderPanel.setLayout(null);
		TitledBorder actionTaken = BorderFactory.createTitledBorder("");
		actionTaken.setTitleJustification(TitledBorder.LEFT);
		actionTakenBorderPanel.setBackground(Color.white.brighter());
		actionTakenBorderPanel.setBorder(actionTaken);
		actionTakenBorderPanel.setBounds(5, 13, 987, 130);
		actionTakenBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		actionTakenBorderPanel.setVisible(true);
		caseDiaryTabPanel[4].add(actionTakenBorderPanel);

		final JPanel actionTakenFileUploadBorderPanel = new JPanel();
		actionTakenFileUploadBorderPanel.setLayout(null);
		TitledBorder actionTakenUploadDocument = BorderFactory
				.createTitledBorder(resourceBundle
						.getString("Invest_Upload_Document(s)"));
		actionTakenUploadDocument.setTitleJustification(TitledBorder.LEFT);
		actionTakenFileUploadBorderPanel.setBackground(Color.white.brighter());
		actionTakenFileUploadBorderPanel.setBorder(actionTakenUploadDocument);
		actionTakenFileUploadBorderPanel.setBounds(5, 161, 987, 180);
		actionTakenFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		actionTakenFileUploadBorderPanel.setVisible(true);
		caseDiaryTabPanel[4].add(actionTakenFileUploadBorderPanel);
		/** Case Diary Action Taken Panel End **/
		/** Case Diary Action Taken Tab End **/

		// Comment History
				commentHistoryLabel = new JLabel();
				// Tab 5 lists the comments recorded against this case diary, one row per comment.
				commentHistoryLabel.setText(resourceBundle.getString("Comment_History"));
				commentHistoryLabel.setBounds(10, 23,240,20);
				commentHistoryLabel.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				commentHistoryLabel.setBackground(Color.white);
				caseDiaryTabPanel[5].add(commentHistoryLabel);

				commentInstructionTableModel = new NonEditableTableModel() {
					// Every cell reports non-editable, so the comment table is display only.
					@Override
					public boolean isCellEditable(int row, int column) {
						boolean cellEditable = false;
						return cellEditable;
					}
				};
				// Five columns: serial number, comment date, comment, commenter (with rank when
				// present) and office type with office name.
				commentInstructionTableModel.addColumn(resourceBundle.getString("Case_Diary_SNo"));
				commentInstructionTableModel.addColumn(resourceBundle.getString("Invest_Comment_date"));
				commentInstructionTableModel.addColumn(resourceBundle.getString("Invest_Comments"));
				commentInstructionTableModel.addColumn(resourceBundle.getString("Invest_Commented_By"));
				commentInstructionTableModel.addColumn(resourceBundle.getString("Invest_Office_type_&_Office_name"));


				commentInstructionTable = new JTable(commentInstructionTableModel);
				// Auto-resize is off, so the widths 60, 170, 125, 155 and 400 (910 in total) are
				// kept as set.
				commentInstructionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				commentInstructionTable.getColumnModel().getColumn(0).setPreferredWidth(60);//S.No
				commentInstructionTable.getColumnModel().getColumn(1).setPreferredWidth(170);
				commentInstructionTable.getColumnModel().getColumn(2).setPreferredWidth(125);
				commentInstructionTable.getColumnModel().getColumn(3).setPreferredWidth(155);
				commentInstructionTable.getColumnModel().getColumn(4).setPreferredWidth(400);
				commentInstructionTable.setRowHeight(20);
				// The selection background is white, so selected rows look the same as unselected
				// ones.
				commentInstructionTable.setSelectionBackground(Color.WHITE);



				JTableHeader cnHeader = commentInstructionTable.getTableHeader();
				cnHeader.setPreferredSize(new Dimension(800, 22));
				cnHeader.setForeground(Color.WHITE);
				cnHeader.setFont(CCTNSAPP.getFontPreferences()
						.getTableHeaderFont());
				cnHeader.setBackground(Color.decode("#2b6ac1"));
				commentInstructionTable.getTableHeader().setReorderingAllowed(
						false);

				commentInstructionTable.setFont(CCTNSAPP.getFontPreferences()
						.getTableFont());
				

				final JScrollPane commentInstructionScrollPane = new JScrollPane(
						commentInstructionTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

				commentInstructionScrollPane.setBounds(10, 48,820,125);
				caseDiaryTabPanel[5].add(commentInstructionScrollPane);
				

				List<CaseDiaryBaseDto> caseDiaryBaseDtoList1 = new ArrayList<CaseDiaryBaseDto>();
				
				CaseDiaryBo caseDiaryBo1 = new CaseDiaryBo();
				
					// Fetches the comments for this diary through
					// CaseDiaryBo.getCommentsGeneralTab. The result is iterated directly, so the
					// call must return a list, even an empty one.
					caseDiaryBaseDtoList1 = caseDiaryBo1.getCommentsGeneralTab(caseDiaryBaseDto);
					
					 Iterator<CaseDiaryBaseDto> it1 = caseDiaryBaseDtoList1.iterator();
					 
					 while (it1.hasNext()) {

							CaseDiaryBaseDto de = it1.next();
							// The commenter cell is "name/rank" when a rank is present and not
							// empty, otherwise just the name.
							String name_Rank="";
							
							if(de.getOfficer_Rank()!= null && ! "".equals(de.getOfficer_Rank())){
								name_Rank = de.getCommented_By()+"/"+de.getOfficer_Rank();
							}
							else{
								name_Rank = de.getCommented_By();
							}
							
							String officeTypeName="";
							 // The office cell is "type-name" only when both the type and the name
							 // are non-empty; otherwise it stays "".
							 if(de.getOffice_Type()!= null && ! "".equals(de.getOffice_Type())&&de.getOffice_Name()!= null && ! "".equals(de.getOffice_Name())){
								 officeTypeName  = (de.getOffice_Type() + "-" +de.getOffice_Name());
								}
					 
							 // The serial number is the current row count plus one, so comments
							 // are numbered 1, 2, 3 in the order the fetch returned them.
							 commentInstructionTableModel.addRow(new Object[] {
									 commentInstructionTable.getRowCount() + 1,
									 de.getComment_Date(), de.getComment(),
									 name_Rank,officeTypeName });
					 }
					 
					 // Hovering over a cell sets its text as the tooltip, split on new lines by
					 // splitByNewLineToolTip with 100 as its second argument. A null cell leaves
					 // the previous tooltip in place.
					 commentInstructionTable.addMouseMotionListener(new MouseMotionAdapter() {
							public void mouseMoved(MouseEvent e) {

								Point p = e.getPoint();

								int row = commentInstructionTable.rowAtPoint(p);

								int column = commentInstructionTable.columnAtPoint(p);

								if(column <5){
									if(commentInstructionTable.getValueAt(row,column) !=null){
									commentInstructionTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(
											String.valueOf(commentInstructionTable.getValueAt(row,column)),100));
								}
								}
							} 
							});
				
				
				
				
				

				/** Comment History Panel Start **/
				final JPanel commentBorderPanel = new JPanel();
				// Drawn behind the comment label and table, like the border panels on the other
				// tabs.
				commentBorderPanel.setLayout(null);
				final TitledBorder commentInfo = BorderFactory.createTitledBorder("");
				commentInfo.setTitleJustification(TitledBorder.LEFT);
				commentBorderPanel.setBackground(Color.white.brighter());
				commentBorderPanel.setBorder(lgeneralInfo);
				commentBorderPanel.setBounds(5, 13,987, 350);
				commentBorderPanel.setFont(CCTNSAPP.getFontPreferences()
						.getBorderPanelFont());
				commentBorderPanel.setVisible(true);
				caseDiaryTabPanel[5].add(commentBorderPanel);

		// Returned to the caller, although it has already been added to con.
		return caseDiaryDetailsPanel;
	}

	/**
	 * Instance field initializers run in declaration order before the constructor body. This
	 * therefore formats getCurrentDate of the CaseDiaryBaseDto created at the field's declaration,
	 * not of the DTO passed to the constructor, in dd/MM/yyyy form.
	 */
	final String currentDateText = new SimpleDateFormat("dd/MM/yyyy")
			.format(caseDiaryBaseDto.getCurrentDate());
	/**
	 * The formatted text is converted back into a java.sql.Date through
	 * JalvoviaFormatUtils.getSqlDate, dropping the time of day.
	 */
	Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);

	/**
	 * One button instance renders every cell of its column. It ignores the cell value and always
	 * shows the text passed to its constructor.
	 */
	public class ButtonRenderer extends JButton implements TableCellRenderer {
		public ButtonRenderer(String msg) {
			super(msg);

		}

		@Override
		public Component getTableCellRendererComponent(JTable acttable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			return this;
		}

	}

	/**
	 * Editor for the Open File column. The JTable passed in is the upload table, and its editing
	 * row selects the entry in fileUplodList to request. The file lookup is built from fixed table
	 * and column names plus that entry's serial number.
	 */
	public class CaseDiaryButtonEditor extends DefaultCellEditor {

		protected JButton personBrowseButton;
		private JTable personUploadTableModel;
		JFileChooser personFileChooser;
		boolean isreadOnly;
		private String fireRegNum;
		private GenericRegistrationBo genericBo = new GenericRegistrationBo();

		public CaseDiaryButtonEditor(JCheckBox checkBox,
				JTable buttonTable, boolean isreadOnly) {

			super(checkBox);
			// The constructor text "Search" is replaced by the localized Open File text each time
			// the editor is shown.
			personBrowseButton = new JButton("Search");
			this.isreadOnly = isreadOnly;
			personUploadTableModel = buttonTable;
			personFileChooser = new JFileChooser();
			personFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			personBrowseButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					if (e.getSource() == personBrowseButton) {
						try {

							UploadedFileDto uploadedFile = new UploadedFileDto();
							// getEditingRow matches an index in fileUplodList because
							// setFileUploadsTable adds rows in list order. A row without a
							// matching entry throws, and the catch below reports it.
							FileUploadDto fileUploadDto = fileUplodList
									.get(personUploadTableModel
											.getEditingRow());
							fireRegNum = fileUploadDto.getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fireRegNum);
							// Describes where the stored file lives: the serial number in the
							// CD_FILE_SRNO column of t_case_diary_files and the content in
							// UPLOADED_FILE. GenericRegistrationBo.getUploadedFile receives this
							// description.
							uploadedFile.setFileSerialColumn("CD_FILE_SRNO");
							uploadedFile.setTableName("t_case_diary_files");
							uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
							genericBo.getUploadedFile(uploadedFile);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}

				}

			});

		}

		@Override
		public Component getTableCellEditorComponent(JTable acttable,
				Object value, boolean isSelected, int row, int column) {

			// The same button is returned for every row; only the action listener decides which
			// file is requested, based on the editing row.
			personBrowseButton.setText(resourceBundle
					.getString("Invest_Open_File"));

			return personBrowseButton;

		}
	}

	@Override
	public boolean close(boolean flage) {
		dispose();
		return true;
	}
	/**
	 * Appends one row per FileUploadDto: serial number, file name, an empty placeholder for the
	 * button column, and description. getFileUploadDtoList must return a list, since it is
	 * iterated directly. Existing rows are not cleared first, so a second call adds a second set
	 * of rows while fileUplodList is replaced.
	 */
	public void setFileUploadsTable(CaseDiaryBaseDto caseDiaryBaseDto) {

		fileUplodList = caseDiaryBaseDto.getActionTakenDto().getFileUploadDtoList();
		Iterator itet = fileUplodList.iterator();
		while (itet.hasNext()) {
			FileUploadDto fileUploadDto = (FileUploadDto) itet.next();
			actionTakenUploadTableModel.addRow(new Object[] {
					actionTakenUploadTableModel.getRowCount() + 1,
					(fileUploadDto.getFileName()),
					"",
					(fileUploadDto.getFileUploadedDescription())
					
					 });
			
	}
	}
	
	/**
	 * Link-style renderer for the file name column of the major task table. One instance draws
	 * every cell, and it logs each call at INFO level.
	 */
	class ButtonRendererMajorTask
	extends JTableLinkButton implements TableCellRenderer {

public ButtonRendererMajorTask() {
	logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
	setHorizontalAlignment(SwingConstants.CENTER);
	setOpaque(true);
}


/**
 * Selected cells take the table's selection colours. Otherwise only the foreground is reset to the
 * table's colour.
 */
public Component getTableCellRendererComponent(JTable searchFirTable,
		Object value, boolean isSelected, boolean hasFocus, int row,
		int column) {

	logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
	if (isSelected) {
		setForeground(searchFirTable.getSelectionForeground());
		setBackground(searchFirTable.getSelectionBackground());
	} else {
		setForeground(searchFirTable.getForeground());
		

	}
	// A null cell value shows as empty text. Rows without an upload hold "" and so render as a
	// blank link.
	setText((value == null) ? "" : value.toString());
	

	return this;
}}
/**
 * Editor for column 7 of the major task table. A click on the file name opens the upload attached
 * to that row's task.
 */
class ButtonEditorMajorTask extends DefaultCellEditor {
	protected JTableLinkButton docNameButton;
	private String label;
	private boolean isPushed;
	Desktop.Action action;
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();
	 List<MajorTaskPerformedDto> majorTaskPerformedDtoList;

	public ButtonEditorMajorTask(JCheckBox checkBox) {
		super(checkBox);
		logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
		// Captured once, when the editor is built, from the diary being shown. The table row index
		// maps straight onto this list.
		majorTaskPerformedDtoList = caseDiaryBaseDto
			.getMajorTaskPerformedArrayList();
		
		docNameButton = new JTableLinkButton();
		docNameButton.setOpaque(true);
		docNameButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {logger.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");
				if (e.getSource() == docNameButton) {
					try {
						UploadedFileDto uploadedFile = new UploadedFileDto();
						// Uses the table's selected row. A task without an upload gives null, and
						// the click does nothing.
						FileUploadDto fileUploadDto =majorTaskPerformedDtoList.
								get(majorTaskPerformedtable.getSelectedRow()).getFileUpload();	
							if(fileUploadDto !=null){
								// Records the requested serial number in the frame's fileSerialNo
								// field and passes it, together with the same table and column
								// names as the action-taken editor, to getUploadedFile.
								fileSerialNo = fileUploadDto.getFileSerialNumber();
								uploadedFile.setFileSerialNumber(fileSerialNo);
								uploadedFile.setFileSerialColumn("CD_FILE_SRNO");
								uploadedFile.setTableName("t_case_diary_files");
								uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
								genericBo.getUploadedFile(uploadedFile);}
						
					} catch (Exception ex) {
						logger.log(JalvoviaLogger.ERROR, ex);
					}
				}
			}
		});
	}
	@Override
	public Component getTableCellEditorComponent(JTable searchFirTable,
			Object value, boolean isSelected, int row, int column) {
		logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
		if (isSelected) {
			docNameButton.setForeground(searchFirTable.getSelectionForeground());
			docNameButton.setBackground(searchFirTable.getSelectionBackground());
		} else {
			docNameButton.setForeground(searchFirTable.getForeground());
			docNameButton.setBackground(searchFirTable.getBackground());
		}
		// The button shows the cell's file name, or "" for a null value. isPushed marks that
		// editing has started.
		label = (value == null) ? "" : value.toString();
		docNameButton.setText(label);
		isPushed = true;
		return docNameButton;
	}

	/**
	 * Called by JTable when editing ends. It returns the unchanged label, so the cell keeps its
	 * file name, and it clears isPushed.
	 */
	@Override
	public Object getCellEditorValue() {
		logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
		if (isPushed) {
			JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
		}
		isPushed = false;
		return label;
	}

	/**
	 * Clears isPushed before the default stop logic runs.
	 */
	@Override
	public boolean stopCellEditing() {
		logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
		isPushed = false;
		return super.stopCellEditing();
	}

	@Override
	protected void fireEditingStopped() {
		// Logs and then passes on to the default notification.
		logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
		
		super.fireEditingStopped();
	}
}
/**
 * Each cell in the print column holds its own JButton instance, built when the row was added. This
 * renderer styles the stored button in bold 11-point blue and returns it as the cell component. A
 * null value returns null. Passing null as the font name makes Font use its "Default" family name.
 */
public class JButtonRenderer extends JButton implements  TableCellRenderer,FIRInterface{
  @Override
  public Component getTableCellRendererComponent(JTable acttable, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column) {
	  if (value == null) {
		    return null;
		  }
		  JButton button = (JButton) value;
		  button.setFont(new Font(null,Font.BOLD,11));
		  button.setForeground(Color.BLUE);
    return (Component) value;
  }
}
}
