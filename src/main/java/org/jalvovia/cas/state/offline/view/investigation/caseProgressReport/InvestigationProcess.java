/*
 * Builds and backs the investigation-progress tab of the case progress report: a Swing panel with
 * absolutely positioned fields, two lookup combos, a table of pending-work rows and a
 * special-report checkbox. The constructor loads the locale's resource bundle, and
 * InvestigationProcessTab must run next, because it creates every widget, loads the key-to-text
 * maps behind both combos, wires the listeners and prefills from the DTO it keeps. After that,
 * saveData copies the widgets into the DTO's investigation progress DTO, and pendingWorkInvest
 * turns the table rows into TableModelDto entries. validation checks the mandatory entries before
 * saving. Combos show map values, and each value is turned back into its key with
 * ViewUtils.getKeyForValue.
 */
package org.jalvovia.cas.state.offline.view.investigation.caseProgressReport;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.investigation.caseProgressReport.CaseProgressReportBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * The widgets are kept as fields so that saveData, pendingWorkInvest, validation and the listeners
 * can reach them after InvestigationProcessTab has built them. Calling any of those methods first
 * would meet null fields.
 */
public class InvestigationProcess implements FIRInterface {
	ResourceBundle resourcebundle;
	/**
	 * Index 0 is an empty placeholder, because both build loops start at 1. Indices 1 to 5 fill
	 * the left column and 6 to 10 the right column. Indices 5 and 8 share one key, so both
	 * "others" labels show the same text.
	 */
	private String[] investigationProcessLabelNames = { "",
			"Case_Progress_Report_Identification_Parade_Date",
			"Case_Progress_Report_Identification_Parade_Result",
			"Case_Progress_Report_Reason_Delay_Sending_Sample",
			"Case_Progress_Report_Pending_Work",
			"Case_Progress_Report_If_Others_Please_Specify",
			"Case_Progress_Report_Comment_Instruction_Supervisor",
			"Case_Progress_Report_Action_Taken_Instruction_Supervisor",
			"Case_Progress_Report_If_Others_Please_Specify",
			"Case_Progress_Report_Clarification_By_SPDO",
			"Case_Progress_Report_Brief_Reason_Wounds" };
	private JLabel[] investigationInfoLabels;
	/**
	 * Filled by pendingWorkInvest() from the table rows and then set on the DTO as its
	 * pending-work list.
	 */
	private List<TableModelDto> pendingWorkInvest = new ArrayList<>();
	private JTextField paradeDateTextField;
	private JTextField othersSpecifyTextField;
	private JTextField othersTextField;
	private JTextArea paradeResultTextarea;
	private JTextArea instructionTextarea;
	private JTextArea sdpoTextarea;
	private JTextArea fslTextarea;
	private JTextArea briefAccusedwoundTextArea;
	private JButton investigationprocessClearbutton;
	private JButton addButton;
	private JComboBox pendingWorkCombo;
	private JComboBox actionTakenCombo;
	/**
	 * pendingMap and actionMap are loaded from GenericRegistrationBo and map keys to display
	 * texts. The combos hold only the texts, so every key lookup is a reverse search by text.
	 */
	Map pendingMap;
	Map actionMap;
	JTextArea validationArea;
	JButton paradeDateCalendarButton;
	List<TableModelDto> addQuestionList = new ArrayList<>();
	private JalvoviaLogger jalvoviaLogger;
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private JTable accOtherInfoTabel;
	private NonEditableTableModel accOtherInfoTableModel;
	/**
	 * Stored by InvestigationProcessTab so that validation() can later check whether a supervisor
	 * comment was present.
	 */
	CaseProgressReportBaseDto caseProgressReportBaseDto;
	/**
	 * Preselected from the DTO's isHeinous flag while the tab is built, and written back by
	 * saveData as "Y" or "N".
	 */
	private JCheckBox special_Report = new JCheckBox();
	private JLabel specialReportLabel = new JLabel();

	/**
	 * The bundle name ends with the logged-in user's locale and is also looked up with that
	 * locale. validationArea is the shared text area that the validators and LimitedDocument
	 * instances write their messages into.
	 */
	public InvestigationProcess(JTextArea validationArea) {
		jalvoviaLogger = JalvoviaLogger.getInstance();
		String propFileName = "properties.CaseProgressReportProperties_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();
		resourcebundle = ResourceBundle.getBundle(propFileName, CCTNSAPP
				.getLoggedInUserDto().getLocale());

		this.validationArea = validationArea;
	}

	/**
	 * Builds the tab in a fixed order: the left column, the special-report checkbox, the combo
	 * listeners, the right column, the buttons and table, the input validators, the length limits,
	 * and finally the prefill from the supervisor comment. Positions are absolute because the
	 * panel has no layout manager.
	 */
	public JPanel InvestigationProcessTab(
			CaseProgressReportBaseDto caseProgressReportBaseDto) {
		this.caseProgressReportBaseDto = caseProgressReportBaseDto;
		JPanel investigationProcessTabPanel = new JPanel();
		investigationProcessTabPanel.setLayout(null);
		investigationProcessTabPanel.setBounds(1, 2, 1000, 430);
		investigationProcessTabPanel.setBackground(Color.white);
		investigationProcessTabPanel.show();
		CaseProgressReportBo caseProgressReportBo = new CaseProgressReportBo();
		// The return value is discarded. The call runs before the DTO's supervisor comment is read
		// near the end of this method.
		caseProgressReportBo.getCommentInstruction(caseProgressReportBaseDto);
		investigationInfoLabels = new JLabel[investigationProcessLabelNames.length];
		// Lower-cased so that the "windows" and "linux" substring tests below match the JVM's
		// os.name however it is capitalised. Linux positions sit 25 px further right in the left
		// column, for example 265 instead of 240.
		String OS = System.getProperty("os.name").toLowerCase();

		// Each left-column row starts at y = 23 * i, so i = 2 puts its label at y 46. Several
		// cases below override these bounds.
		for (int i = 1; i < 6; i++) {

			investigationInfoLabels[i] = new JLabel(resourcebundle
					.getString(investigationProcessLabelNames[i]));
			investigationInfoLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());

			investigationInfoLabels[i].setBackground(Color.white);
			investigationInfoLabels[i].setBounds(10, 23 * i, 250, 20);
			investigationProcessTabPanel.add(investigationInfoLabels[i]);
			// The parade date row is built but hidden: its label, field and calendar button all
			// end up invisible. The field still has to exist because saveData, the clear button
			// and the calendar listener all read or write it.
			if (i == 1) {// Date
				paradeDateTextField = new JTextField();

				if (OS.indexOf("windows") != -1) {
					paradeDateTextField.setBounds(240, 23 * i, 150, 20);
				} else if (OS.indexOf("linux") != -1) {
					paradeDateTextField.setBounds(265, 23 * i, 150, 20);
				}

				paradeDateTextField.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				// The field is read-only, so a date can only arrive through the calendar button's
				// listener.
				paradeDateTextField.setEditable(false);
				investigationProcessTabPanel.add(paradeDateTextField);
				
				paradeDateCalendarButton = new JButton(
						new ImageIcon(Toolkit.getDefaultToolkit().getImage(
								this.getClass().getResource("/image/i_cal.gif"))));

				if (OS.indexOf("windows") != -1) {
					paradeDateCalendarButton.setBounds(400, 23 * i, 16, 17);
				} else if (OS.indexOf("linux") != -1) {
					paradeDateCalendarButton.setBounds(425, 23 * i, 16, 17);
				}
				paradeDateCalendarButton.setBorder(buttonBorder);
				paradeDateCalendarButton.setFont(CCTNSAPP.getFontPreferences()
						.getButtonFont());

				investigationProcessTabPanel.add(paradeDateCalendarButton);
				paradeDateCalendarButton.setVisible(false);
				investigationInfoLabels[i].setVisible(false);
				paradeDateTextField.setVisible(false);
			}
			// Also hidden. The area is created anyway because saveData, the clear button and the
			// validators at the end of the method all use it.
			if (i == 2) {// Result
				paradeResultTextarea = new JTextArea();
				paradeResultTextarea.setEditable(true);
				paradeResultTextarea.setLineWrap(true);
				paradeResultTextarea.setWrapStyleWord(true);
				paradeResultTextarea.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				JScrollPane paradeResultTextareaScroll = new JScrollPane(
						paradeResultTextarea, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

				if (OS.indexOf("windows") != -1) {
					paradeResultTextareaScroll.setBounds(240, 46, 200, 50);
				} else if (OS.indexOf("linux") != -1) {
					paradeResultTextareaScroll.setBounds(265, 46, 200, 50);
				}
				investigationProcessTabPanel.add(paradeResultTextareaScroll);
				investigationInfoLabels[i].setVisible(false);
				paradeResultTextareaScroll.setVisible(false);
			}
			// The final bounds set further down move this label to y 23, the row left empty by the
			// hidden parade date. Its scroll pane sits at y 23 as well.
			if (i == 3) {

				if (OS.indexOf("windows") != -1) {
					investigationInfoLabels[i].setBounds(10, 100, 250, 20);
				} else if (OS.indexOf("linux") != -1) {
					investigationInfoLabels[i].setBounds(10, 100, 280, 20);
				}
				investigationProcessTabPanel.add(investigationInfoLabels[i]);

				fslTextarea = new JTextArea();
				fslTextarea.setEditable(true);
				fslTextarea.setLineWrap(true);
				fslTextarea.setWrapStyleWord(true);
				fslTextarea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				JScrollPane fslTextareaTextareaScroll = new JScrollPane(
						fslTextarea, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

				if (OS.indexOf("windows") != -1) {
					fslTextareaTextareaScroll.setBounds(240, 23, 200, 50);
				} else if (OS.indexOf("linux") != -1) {
					fslTextareaTextareaScroll.setBounds(265, 23, 200, 50);
				}
				investigationProcessTabPanel.add(fslTextareaTextareaScroll);
				investigationInfoLabels[i].setBounds(10, 23, 200, 30);
				// HTML text lets the long label wrap inside its 200 x 30 px bounds instead of
				// being cut off on one line.
				investigationInfoLabels[i].setText("<html><body>"
						+ resourcebundle.getString(investigationProcessLabelNames[i]));

			}
			if (i == 4) {
				investigationInfoLabels[i].setBounds(10, 155, 250, 20);
				// The red asterisk marks pending work as mandatory. validation() enforces this by
				// refusing a table with no rows.
				investigationInfoLabels[i].setText("<html><body>"
						+ resourcebundle
								.getString(investigationProcessLabelNames[i])
						+ "<font color='red'> *</font></body></html>");
				investigationProcessTabPanel.add(investigationInfoLabels[i]);
				pendingWorkCombo = new JComboBox();

				if (OS.indexOf("windows") != -1) {
					pendingWorkCombo.setBounds(240, 155, 150, 20);
				} else if (OS.indexOf("linux") != -1) {
					pendingWorkCombo.setBounds(265, 155, 150, 20);
				}

				pendingWorkCombo.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());

				// The first entry is the "select" placeholder. The Add button rejects it, and
				// setSelectedIndex(0) elsewhere returns the combo to it.
				pendingWorkCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(
						"JALVOVIA_SELECT_COMBO"));
				
				pendingWorkCombo.setBackground(Color.WHITE);
				
				investigationProcessTabPanel.add(pendingWorkCombo);
				// Entries are added in the map's own iteration order. The tooltip renderer is
				// built from the same map's values.
				pendingMap = new GenericRegistrationBo().loadPendingWorkInv(CCTNSAPP.getLoggedInUserDto());
				Collection  values = pendingMap.values();
		        for(Object obj : values){
		        	pendingWorkCombo.addItem(obj);
		        }
		        pendingWorkCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(pendingMap),1));
			}
			// The "others" field starts read-only. Only the pending-work listener unlocks it, when
			// the selected entry's key is 17.
			if (i == 5) {
				investigationInfoLabels[i].setBounds(10, 175, 250, 20);
				investigationProcessTabPanel.add(investigationInfoLabels[i]);
				othersTextField = new JTextField();
				
				if (OS.indexOf("windows") != -1) {
					othersTextField.setBounds(240, 180, 150, 20);
				} else if (OS.indexOf("linux") != -1) {
					othersTextField.setBounds(265, 180, 150, 20);
				}

				othersTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				othersTextField.setEditable(false);
				investigationProcessTabPanel.add(othersTextField);
			}

		}
		
		specialReportLabel.setText(resourcebundle.getString("special_Report"));
		specialReportLabel.setBounds(10, 96, 200, 50);
		specialReportLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		specialReportLabel.setBackground(Color.WHITE);
		investigationProcessTabPanel.add(specialReportLabel);
		special_Report.setBounds(240, 96, 250, 40);
		special_Report.setBackground(Color.WHITE);
		special_Report.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		special_Report.setSelected(false);
		investigationProcessTabPanel.add(special_Report);
		// Preselects the checkbox only when isHeinous is exactly "Y". A null value or any other
		// text leaves it unticked.
		if (caseProgressReportBaseDto.getInvestigationProgressDto()
				.getIsHeinous() != null
				&& caseProgressReportBaseDto.getInvestigationProgressDto()
						.getIsHeinous().equals("Y")) {
			special_Report.setSelected(true);
		} else {
			special_Report.setSelected(false);
		}

		// Takes the date picked in a DatePickerCalendar placed at (230, 260). A non-empty pick is
		// kept only when isLesserDate accepts it against today, with the label text passed for its
		// message; otherwise the field is emptied.
		paradeDateCalendarButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside paradeDateCalendarButton");

				DatePickerCalendar paradeDateCalendar = new DatePickerCalendar(
						230, 260);
				paradeDateTextField.setText(paradeDateCalendar.getPickedDate());
				SimpleDateFormat sd = new SimpleDateFormat("dd/MM/yyyy");
				// Formatting today as dd/MM/yyyy and parsing it back drops the time of day. A pick
				// on today's date is therefore compared with midnight rather than the current
				// clock time.
				String currentDateText = sd.format(new CaseProgressReportBaseDto()
						.getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
				if (!paradeDateTextField.getText().trim().isEmpty()) {
					if (jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils
							.getSqlDate(paradeDateTextField.getText()),
							currentDate,
							resourcebundle
									.getString("Case_Progress_Report_Identification_Parade_Date"))) {

						paradeDateTextField.setEditable(false);
					} else {
						paradeDateTextField.setText(null);
					}
				}

			}
		});

		// Reverse-looks-up the key of the chosen text. Key 17 unlocks the "others" field and adds
		// a red asterisk to label 5. Any other key empties and locks the field and restores the
		// plain label.
		pendingWorkCombo.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				String pendingWork = pendingWorkCombo.getSelectedItem().toString();

				final int pendingWorkKey = Integer.parseInt(new ViewUtils()
						.getKeyForValue(pendingMap, pendingWork));

				if (pendingWorkKey == 17) {
					othersTextField.setEditable(true);
					investigationInfoLabels[5].setText("<html><body>"
							+ resourcebundle.getString(
									investigationProcessLabelNames[5]) + "<font color='red'> *</font></body></html>");
				} else {
					othersTextField.setText("");
					othersTextField.setEditable(false);
					investigationInfoLabels[5].setText(resourcebundle.getString(
							investigationProcessLabelNames[5])
                             );
				}
			}
		});

		// j counts the right-column rows from 1, so the default label position is x 530, y 23 * j;
		// for example i = 6 gives y 23. The cases below override most of these positions.
		int j = 1;
		for (int i = 6; i < 11; i++) {
			investigationInfoLabels[i] = new JLabel(resourcebundle
					.getString(investigationProcessLabelNames[i]));
			investigationInfoLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			investigationInfoLabels[i].setBackground(Color.white);
			investigationInfoLabels[i].setBounds(530, 23 * j, 250, 20);
			// The supervisor's comment is shown read-only on the search-field colour. It is filled
			// only by the prefill at the end of the method.
			if (i == 6) {
				instructionTextarea = new JTextArea();
				instructionTextarea.setEditable(false);
				instructionTextarea.setLineWrap(true);
				instructionTextarea.setWrapStyleWord(true);
				instructionTextarea.setBackground(searchFieldColr);
				instructionTextarea
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				instructionTextarea.setEditable(false);

				JScrollPane instructionTextareaScroll = new JScrollPane(
						instructionTextarea, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				
				if (OS.indexOf("windows") != -1) {
					instructionTextareaScroll.setBounds(780, 23 * j, 200, 50);
				} else if (OS.indexOf("linux") != -1) {
					instructionTextareaScroll.setBounds(790, 23 * j, 200, 50);
				}
				investigationProcessTabPanel.add(instructionTextareaScroll);
			}
			// The action combo starts disabled. It is enabled only when the DTO brings a non-empty
			// supervisor comment.
			if (i == 7) {

				if (OS.indexOf("windows") != -1) {
					investigationInfoLabels[i].setBounds(530, 77, 250, 20);
				} else if (OS.indexOf("linux") != -1) {
					investigationInfoLabels[i].setBounds(530, 77, 280, 20);
				}
				investigationProcessTabPanel.add(investigationInfoLabels[i]);
				actionTakenCombo = new JComboBox();
				
				if (OS.indexOf("windows") != -1) {
					actionTakenCombo.setBounds(780, 77, 150, 20);
				} else if (OS.indexOf("linux") != -1) {
					actionTakenCombo.setBounds(790, 77, 150, 20);
				}
				
				actionTakenCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				actionTakenCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(
						"JALVOVIA_SELECT_COMBO"));
				actionTakenCombo.setBackground(Color.WHITE);
				actionTakenCombo.setEnabled(false);
				investigationProcessTabPanel.add(actionTakenCombo);
				actionMap = new GenericRegistrationBo().loadActionInv(CCTNSAPP.getLoggedInUserDto());
				Collection  values = actionMap.values();
		        for(Object obj : values){
		        	actionTakenCombo.addItem(obj);
		        }
		        actionTakenCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(actionMap),1));
			}
			// This "others" field stays read-only until the action listener sees key 18.
			if (i == 8) {
				investigationInfoLabels[i].setBounds(530, 105, 250, 20);
				investigationProcessTabPanel.add(investigationInfoLabels[i]);
				othersSpecifyTextField = new JTextField();
				
				if (OS.indexOf("windows") != -1) {
					othersSpecifyTextField.setBounds(780, 105, 150, 20);
				} else if (OS.indexOf("linux") != -1) {
					othersSpecifyTextField.setBounds(790, 105, 150, 20);
				}

				othersSpecifyTextField.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				othersSpecifyTextField.setEditable(false);

				investigationProcessTabPanel.add(othersSpecifyTextField);

			}
			// Read-only until a supervisor comment is prefilled. It then becomes editable and
			// mandatory, matching the last check in validation().
			if (i == 9) {
				investigationInfoLabels[i].setBounds(530, 138, 250, 35);
				investigationInfoLabels[i].setText("<html><body>"
						+ resourcebundle.getString(investigationProcessLabelNames[i]));
				investigationProcessTabPanel.add(investigationInfoLabels[i]);
				sdpoTextarea = new JTextArea();
				sdpoTextarea.setEditable(false);
				sdpoTextarea.setLineWrap(true);
				sdpoTextarea.setWrapStyleWord(true);
				sdpoTextarea.setBackground(searchFieldColr);
				sdpoTextarea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				JScrollPane sdpoTextareaScroll = new JScrollPane(sdpoTextarea,javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				
				if (OS.indexOf("windows") != -1) {
					sdpoTextareaScroll.setBounds(780, 135, 200, 50);
				} else if (OS.indexOf("linux") != -1) {
					sdpoTextareaScroll.setBounds(790, 135, 200, 50);
				}
				
				investigationProcessTabPanel.add(sdpoTextareaScroll);
			}
			// The wounds row is hidden, but its area is still needed by saveData, the clear button
			// and the validators.
			if (i == 10) {
				investigationInfoLabels[i].setBounds(530, 180, 250, 25);
				investigationInfoLabels[i].setVisible(false);
				investigationProcessTabPanel.add(investigationInfoLabels[i]);

				briefAccusedwoundTextArea = new JTextArea();
				briefAccusedwoundTextArea.setEditable(true);
				briefAccusedwoundTextArea.setLineWrap(true);
				briefAccusedwoundTextArea.setWrapStyleWord(true);
				briefAccusedwoundTextArea
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				JScrollPane briefAccusedwoundTextareaScroll = new JScrollPane(
						briefAccusedwoundTextArea, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				
				if (OS.indexOf("windows") != -1) {
					briefAccusedwoundTextareaScroll.setBounds(780, 190, 200, 50);
				} else if (OS.indexOf("linux") != -1) {
					briefAccusedwoundTextareaScroll.setBounds(790, 190, 200, 50);
				}
				
				investigationProcessTabPanel
						.add(briefAccusedwoundTextareaScroll);
				briefAccusedwoundTextareaScroll.setVisible(false);
			}
			// Labels 7 to 10 were already added inside their cases. Swing's add first detaches a
			// component from its current parent, so re-adding leaves a single copy on the panel.
			investigationProcessTabPanel.add(investigationInfoLabels[i]);
			j++;

		}
		// Mirrors the pending-work listener for the action combo. Key 18 unlocks
		// othersSpecifyTextField and stars label 8; any other key clears and locks it.
		actionTakenCombo.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"insde  actionTakenCombo");
				
				String act = actionTakenCombo.getSelectedItem().toString();
				int actionKey = Integer.parseInt(new ViewUtils()
						.getKeyForValue(actionMap, act));

				if (actionKey == 18) {
					othersSpecifyTextField.setEditable(true);
					investigationInfoLabels[8].setText("<html><body>"
							+ resourcebundle.getString(
									investigationProcessLabelNames[8]) + "<font color='red'> *</font></body></html>");
				} else {
					othersSpecifyTextField.setText(null);
					othersSpecifyTextField.setEditable(false);
					investigationInfoLabels[8]
							.setText(resourcebundle.getString(investigationProcessLabelNames[8]));        

				}
			}
		});

		investigationprocessClearbutton = new JButton(resourcebundle
				.getString("Case_Progress_Report_Clear"));
		investigationprocessClearbutton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		investigationprocessClearbutton.setBorder(buttonBorder);
		investigationprocessClearbutton.setBackground(buttonBackGround);
		investigationprocessClearbutton.setForeground(foreGround);
		investigationprocessClearbutton.setBounds(900, 320, 70, 25);
		investigationProcessTabPanel.add(investigationprocessClearbutton);

		addButton = new JButton(resourcebundle.getString("CaseProgress_Add"));

		addButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addButton.setBorder(buttonBorder);
		addButton.setBackground(buttonBackGround);
		addButton.setForeground(foreGround);
		
		// Placed at y 155, on the pending-work row, so that it sits beside the combo whose
		// selection it adds to the table.
		if (OS.indexOf("windows") != -1) {
			addButton.setBounds(410, 155, 70, 25);
		} else if (OS.indexOf("linux") != -1) {
			addButton.setBounds(430, 155, 70, 25);
		}

		investigationProcessTabPanel.add(addButton);

		// Only column 3, the delete column, is editable. The delete button editor attached there
		// needs an editable cell to receive clicks, while the data columns stay read-only.
		accOtherInfoTableModel = new NonEditableTableModel() {
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 3)
					cellEditable = true;
				return cellEditable;

			}
		};

		// The four columns are: serial number, pending-work display text, "others" text and
		// delete. Column positions 1 and 2 are relied on by the Add button, pendingWorkInvest and
		// validation.
		accOtherInfoTableModel.addColumn(resourcebundle.getString("S.No"));

		accOtherInfoTableModel.addColumn(resourcebundle
				.getString("Case_Progress_Report_Pending_Work"));
		accOtherInfoTableModel.addColumn(resourcebundle
				.getString("Case_Progress_Report_If_Other"));

		accOtherInfoTableModel.addColumn(resourcebundle
				.getString("CaseProg_Delete"));

		accOtherInfoTabel = new JTable(accOtherInfoTableModel);
		// Auto-resize is off, so the widths are fixed. 50 + 360 + 250 + 65 = 725 px fits the 727
		// px scroll pane, which never shows a horizontal scrollbar.
		accOtherInfoTabel.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		accOtherInfoTabel.getColumnModel().getColumn(0).setPreferredWidth(50);
		accOtherInfoTabel.getColumnModel().getColumn(1).setPreferredWidth(360);
		accOtherInfoTabel.getColumnModel().getColumn(2).setPreferredWidth(250);
		accOtherInfoTabel.getColumnModel().getColumn(3).setPreferredWidth(65);
		accOtherInfoTabel.setRowHeight(20);
		accOtherInfoTabel.setSelectionBackground(Color.WHITE);

		// Set Table Header Property
		JTableHeader anHeader = accOtherInfoTabel.getTableHeader();
		accOtherInfoTabel.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));

		JScrollPane accOtherInfoScrollPane = new JScrollPane(accOtherInfoTabel,javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		
		
		accOtherInfoScrollPane.setBounds(20, 250, 727, 150);
		investigationProcessTabPanel.add(accOtherInfoScrollPane);

		// Adds the selected pending-work item as a table row. Any text other than key 17's may
		// appear only once. For key 17 the typed "others" text must be non-empty and must not
		// already be in column 2. For example, key 17 with "A" and then "B" adds two rows, but "A"
		// twice shows Please_Enter_Different_Record.
		addButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {



				boolean isDataPresent = false;
				boolean isTextDataPresent = false;

				// The condition is true only when something is selected and it is not the "select"
				// placeholder text. Otherwise the else branch at the end asks the user to choose
				// an entry.
				if (!(pendingWorkCombo.getSelectedItem() == null
						|| (pendingWorkCombo.getSelectedItem() == null ? CCTNSAPP.getCommonProperties()
								.getProperty("JALVOVIA_SELECT_COMBO") == null
								: pendingWorkCombo.getSelectedItem().equals(
										CCTNSAPP.getCommonProperties().getProperty(
												"JALVOVIA_SELECT_COMBO"))))) {

					// Checks whether the chosen display text is already in the table. This result
					// is ignored for key 17, which checks its typed text instead.
					isDataPresent = new ViewUtils()
							.isTableModelAlreadyContainsFirstElement(
									accOtherInfoTableModel,
									pendingWorkCombo.getSelectedItem()
											.toString());

					// if pendingWorkKey value is equal with 17 then no need check
					// duplication
					String pendingWork = pendingWorkCombo.getSelectedItem().toString();

					final int pendingWorkKey = Integer.parseInt(new ViewUtils()
							.getKeyForValue(pendingMap, pendingWork));

					if (isDataPresent && pendingWorkKey != 17) {
						JOptionPane.showMessageDialog(
								null,
								resourcebundle
										.getString("Msg_Please_select_a_item"));
					} else {

						if (pendingWorkKey == 17) {
							othersTextField.setEditable(true);
						}
						if (pendingWorkKey == 17) {
							// code for validate enter Other field is empty or
							// not
							if (othersTextField.getText() != null
									&& !othersTextField.getText().isEmpty()) {

								isTextDataPresent = new ViewUtils()
										.isTableModelAlreadyContainsColumnElement(
												accOtherInfoTableModel,
												othersTextField.getText(), 2);

								if (!isTextDataPresent) {
									// The serial number is the current row count plus one, so a
									// table with 2 rows numbers the new row 3.
									accOtherInfoTableModel
											.addRow(new Object[] {
													accOtherInfoTabel
															.getRowCount() + 1,
													pendingWorkCombo
															.getSelectedItem(),
													othersTextField.getText() });
									accOtherInfoTabel
											.getColumn(
													resourcebundle
															.getString("CaseProg_Delete"))
											.setCellRenderer(
													new DeleteButtonRendererUpdated());

									// Returns the combo to the placeholder after a successful add,
									// which also fires the pending-work combo listener.
									pendingWorkCombo.setSelectedIndex(0);
								} else {
									JOptionPane
											.showMessageDialog(
													null,
													resourcebundle
															.getString("Please_Enter_Different_Record"));
									pendingWorkCombo.setSelectedIndex(0);
									othersTextField.setText("");
									othersTextField.setEditable(false);
									pendingWorkCombo.requestFocus();
								}
							} else {

								// Key 17 with an empty "others" field adds no row and only shows a
								// prompt.
								JOptionPane
										.showMessageDialog(null,
												resourcebundle
														.getString("CaseProg_Enter_Other"));
							}
						} else {

							accOtherInfoTableModel.addRow(new Object[] {
									accOtherInfoTabel.getRowCount() + 1,
									pendingWorkCombo.getSelectedItem(), "" });
							accOtherInfoTabel
									.getColumn(
											resourcebundle
													.getString("CaseProg_Delete"))
									.setCellRenderer(
											new DeleteButtonRendererUpdated());
						}

						// A fresh delete editor, bound to this table and model, is installed on
						// column 3 after each accepted add, so the delete column always has a live
						// editor.
						accOtherInfoTabel
								.getColumnModel()
								.getColumn(3)
								.setCellEditor(
										new DeleteButtonEditorUpdated(
												new JCheckBox(),
												accOtherInfoTabel,
												accOtherInfoTableModel));
						// For key 17 the current item is selected again by its text. For any other
						// key the combo returns to the placeholder.
						if (pendingWorkKey == 17) {
							pendingWorkCombo.setSelectedItem(pendingWorkCombo
									.getSelectedItem().toString());
						} else {
							pendingWorkCombo.setSelectedIndex(0);

						}

					}
				} else {
					JOptionPane.showMessageDialog(null,
							resourcebundle.getString("Msg_Please_Choose_Id_Type"));
					pendingWorkCombo.requestFocus();
				}
			}

		});

		// Shows the hovered cell's text as a tooltip, split into lines of 100 characters by
		// MultiLineTooltips, whenever that cell is not null.
		accOtherInfoTabel.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {

				Point p = e.getPoint();
				int row = accOtherInfoTabel.rowAtPoint(p);
				int column = accOtherInfoTabel.columnAtPoint(p);
				if (column < 4 && accOtherInfoTabel.getValueAt(row, column) != null) {
					accOtherInfoTabel.setToolTipText(MultiLineTooltips
							.splitByNewLineToolTip(accOtherInfoTabel
									.getValueAt(row, column).toString(), 100));
				}

			}
		});
		// Asks for confirmation through ViewUtils.clearFormToBlank. Only OK_OPTION resets the
		// combos to their placeholders, blanks every text widget, empties the table and unticks
		// the special-report checkbox.
		investigationprocessClearbutton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside investigationprocessClearbutton");
				
				int choice = ViewUtils.clearFormToBlank(resourcebundle
						.getString("Case_Progress_Report_Arrest_Status"));
				if (choice == JOptionPane.OK_OPTION) {
					for (int i = 1; i < 22; i++) {
						if (i == 4) {
							pendingWorkCombo.setSelectedIndex(0);
						}
						if (i == 8) {
							actionTakenCombo.setSelectedIndex(0);
						}
						paradeDateTextField.setText("");
						paradeResultTextarea.setText("");
						fslTextarea.setText("");
						instructionTextarea.setText("");
						othersSpecifyTextField.setText("");
						sdpoTextarea.setText("");
						briefAccusedwoundTextArea.setText("");
						othersTextField.setText("");
						// Removing rows straight from the data vector fires no table-model event,
						// so updateUI is called to make the table repaint empty.
						accOtherInfoTableModel.getDataVector()
								.removeAllElements();
						accOtherInfoTabel.updateUI();
						addQuestionList = new ArrayList<TableModelDto>();
						addQuestionList.removeAll(addQuestionList);
						special_Report.setSelected(false);
					}
				}
			}
		});
		// Attaches character-rule validators to each free-text widget. The label text passed in
		// names the field in the messages written to validationArea.
		jalvoviaOfflineValidation.allowAllSpclChar(
				paradeResultTextarea,
				resourcebundle
						.getString("Case_Progress_Report_Identification_Parade_Result"),
				validationArea);
		jalvoviaOfflineValidation
				.allowAlphaNumericSlashCommaBracesFullStop(
						fslTextarea,
						resourcebundle
								.getString("Case_Progress_Report_Reason_Delay_Sending_Sample"),
						validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				othersTextField, resourcebundle
						.getString("Case_Progress_Report_If_Others_Please_Specify"),
				validationArea);
		jalvoviaOfflineValidation
				.allowAllSpclChar(
						instructionTextarea,
						resourcebundle
								.getString("Case_Progress_Report_Comment_Instruction_Supervisor"),
						validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				othersSpecifyTextField, resourcebundle
						.getString("Case_Progress_Report_If_Others_Please_Specify"),
				validationArea);
		jalvoviaOfflineValidation
				.allowAlphaNumericSlashCommaBracesFullStop(
						sdpoTextarea,
						resourcebundle
								.getString("Case_Progress_Report_Clarification_By_SPDO"),
						validationArea);
		jalvoviaOfflineValidation
				.allowAlphaNumericSlashCommaBracesFullStop(
						briefAccusedwoundTextArea,
						resourcebundle
								.getString("Case_Progress_Report_Brief_Reason_Wounds"),
						validationArea);

		// Caps the text lengths at 200, 1000, 1000, 200, 400, 400 and 500 characters, in the order
		// of the lines below. setDocument swaps in an empty document, which is why the supervisor
		// comment is prefilled only after this step.
		paradeResultTextarea.setDocument(new LimitedDocument(200, validationArea));
		fslTextarea.setDocument(new LimitedDocument(1000, validationArea));
		othersTextField.setDocument(new LimitedDocument(1000, validationArea));
		instructionTextarea.setDocument(new LimitedDocument(200, validationArea));
		othersSpecifyTextField.setDocument(new LimitedDocument(400, validationArea));
		sdpoTextarea.setDocument(new LimitedDocument(400, validationArea));
		briefAccusedwoundTextArea.setDocument(new LimitedDocument(500, validationArea));
		
		// An empty comment counts as no comment, so the action combo stays disabled and the
		// clarification stays optional.
		if (caseProgressReportBaseDto.getInvestigationProgressDto()
				.getCommentOfSupervisor() != null
				&& !caseProgressReportBaseDto.getInvestigationProgressDto()
						.getCommentOfSupervisor().isEmpty()) {

			instructionTextarea.setText(caseProgressReportBaseDto
					.getInvestigationProgressDto().getCommentOfSupervisor());

			/*
			 * A supervisor comment exists: the action taken can be chosen and
			 * the clarification by SDPO becomes mandatory.
			 */
			sdpoTextarea.setEditable(true);
			actionTakenCombo.setSelectedIndex(0);
			actionTakenCombo.setEnabled(true);
			// The asterisk mirrors validation(): with a supervisor comment present, an empty
			// sdpoTextarea fails the form.
			investigationInfoLabels[9].setText("<html><body>"
					+ resourcebundle
							.getString(investigationProcessLabelNames[9])
					+ "<font color='red'> *</font></body></html>");

		}

		return investigationProcessTabPanel;
	}

	/**
	 * Copies every widget into the DTO's investigation progress DTO, including the hidden parade
	 * and wounds fields. Both combos are stored as the key found by reverse lookup of their
	 * current text, and the checkbox is stored as "Y" or "N".
	 */
	public void saveData(CaseProgressReportBaseDto caseProgressReportBaseDto) {

		jalvoviaLogger.log(JalvoviaLogger.INFO,"insde saveData(CaseProgressReportBaseDto caseProgressReportBaseDto)");

		caseProgressReportBaseDto.getInvestigationProgressDto()
				.setIdentificationParadeDate(paradeDateTextField.getText());
		caseProgressReportBaseDto.getInvestigationProgressDto()
				.setIdentificationParadeResult(paradeResultTextarea.getText());
		caseProgressReportBaseDto.getInvestigationProgressDto()
				.setReasonForDelayInSendingSampleToFSL(fslTextarea.getText());
		caseProgressReportBaseDto
				.getInvestigationProgressDto()
				.setPendingWorkInInvestigation(
						new ViewUtils()
								.getKeyForValue(pendingMap, pendingWorkCombo
										.getSelectedItem().toString()));
		caseProgressReportBaseDto.getInvestigationProgressDto()
				.setPendingWorkOthers(othersTextField.getText());
		caseProgressReportBaseDto.getInvestigationProgressDto()
				.setCommentOfSupervisor(instructionTextarea.getText());
		caseProgressReportBaseDto
				.getInvestigationProgressDto()
				.setActionTakenOnInstruction(
						new ViewUtils().getKeyForValue(actionMap,
								actionTakenCombo.getSelectedItem().toString()));
		caseProgressReportBaseDto.getInvestigationProgressDto()
				.setActionTakenOthers(othersSpecifyTextField.getText());
		caseProgressReportBaseDto.getInvestigationProgressDto()
				.setClarificationbySDPO(sdpoTextarea.getText());
		caseProgressReportBaseDto.getInvestigationProgressDto()
				.setBriefaccusedWound(briefAccusedwoundTextArea.getText());

		if (special_Report.isSelected()) {
			caseProgressReportBaseDto.getInvestigationProgressDto()
					.setIs_SPECIALREPORT("Y");
		} else {
			caseProgressReportBaseDto.getInvestigationProgressDto()
					.setIs_SPECIALREPORT("N");
		}
	}

	/**
	 * Converts each table row into a TableModelDto. Rows whose column-1 text maps to key "17" keep
	 * their column-2 "others" text as columnOneName; every other row stores only its key as
	 * columnOneKey. For example, a row whose text maps to "5" yields columnOneKey "5".
	 */
	public void pendingWorkInvest(
			CaseProgressReportBaseDto caseProgressReportBaseDto) {

		DefaultTableModel dft = (DefaultTableModel) accOtherInfoTabel
				.getModel();
		int rowCount = accOtherInfoTabel.getRowCount();
		for (int i = 0; i < rowCount; i++) {
			TableModelDto tableModelDto = new TableModelDto();
			// The "" + prefix turns the cell value into a String before the reverse lookup, as
			// getKeyForValue is given text.
			String pendingKey = new ViewUtils().getKeyForValue(pendingMap, ""
					+ dft.getValueAt(i, 1));

			if ("17".equals(pendingKey)) {
				tableModelDto.setColumnOneName("" + dft.getValueAt(i, 2));
			} else {
				tableModelDto.setColumnOneKey(pendingKey);
			}
			pendingWorkInvest.add(tableModelDto);

		}
		// The DTO receives the same list object that this field holds.
		caseProgressReportBaseDto.setPendingWorkInvestDtoList(pendingWorkInvest);

	}

	/**
	 * Returns false on the first failed check of an else-if chain, so only one problem is reported
	 * per call. The checks run in order: an empty table, an empty "others" text under key 17, key
	 * 17 text missing from column 2, an empty action "others" text under key 18, and finally an
	 * empty sdpoTextarea when a supervisor comment exists.
	 */
	public boolean validation() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "insde  validation()");
		boolean flag = true;
		String value = pendingWorkCombo.getSelectedItem().toString();
		String val = actionTakenCombo.getSelectedItem().toString();
		// Both keys come from the combos' current selections, not from the table rows.
		int keyAction = Integer.valueOf(new ViewUtils().getKeyForValue(
				actionMap, val));

		int key = Integer.valueOf(new ViewUtils().getKeyForValue(pendingMap,
				value));

		// At least one pending-work row is required, whatever the combos show.
		if (accOtherInfoTabel.getRowCount() == 0) {
			flag = false;
			JOptionPane.showMessageDialog(null,
					resourcebundle.getString("Case_progress_Pending_Add_row"));
		} else if ((key == 17)
				&& !(jalvoviaOfflineValidation
						.validateEmpty(
								othersTextField,
								resourcebundle
										.getString("Case_Progress_Report_If_Others_Please_Specify")))) {

			flag = false;
		} else if ((key == 17) && !new ViewUtils().isTableModelAlreadyContainsColumnElement(
				accOtherInfoTableModel, othersTextField.getText(), 2)) {
			flag = false;
			JOptionPane.showMessageDialog(null,
					resourcebundle.getString("Case_progress_Add_Others_Field"));

		} else if ((keyAction == 18)
				&& !(jalvoviaOfflineValidation.validateEmpty(
						othersSpecifyTextField,
						resourcebundle
								.getString("Case_Progress_Report_If_Others_Please_Specify")))) {
			flag = false;
		} else if (caseProgressReportBaseDto.getInvestigationProgressDto()
				.getCommentOfSupervisor() != null
				&& !caseProgressReportBaseDto.getInvestigationProgressDto()
						.getCommentOfSupervisor().isEmpty()) {

			if (!jalvoviaOfflineValidation
					.validateEmptyArea(
							sdpoTextarea,
							resourcebundle
									.getString("Case_Progress_Report_Clarification_By_SPDO"))) {
				flag = false;
			}
		}

		return flag;
	}

}
