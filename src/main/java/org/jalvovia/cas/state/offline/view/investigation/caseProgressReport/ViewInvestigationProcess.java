/*
 * Builds a read-only Swing panel that shows a case's investigation progress for a case progress
 * report. The constructor loads a locale-specific resource bundle, and every caption and table
 * header is looked up in it. InvestigationProcessTab then calls CaseProgressReportBo, reads
 * single-value fields from the passed DTO's investigation progress object into labels, text areas
 * and a disabled checkbox, and fills two non-editable tables from two more Bo lookups: pending
 * work and supervisor comments. Components sit at absolute bounds on a null-layout panel, and
 * several are built but hidden. Each call replaces the components held in the instance fields.
 */
package org.jalvovia.cas.state.offline.view.investigation.caseProgressReport;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.investigation.caseProgressReport.CaseProgressReportBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * Holds the components of the most recently built panel in fields, so one instance backs one panel
 * at a time; searchFieldColr, used below but not declared here, is reached through the implemented
 * FIRInterface.
 */
public class ViewInvestigationProcess implements FIRInterface {
	ResourceBundle resourcebundle;
	/**
	 * Resource bundle keys, indexed in step with investigationInfoLabels; slot 0 is an empty
	 * placeholder so that the first loop can start at index 1, and indices 5 and 8 share one key.
	 */
	private String[] investigationProcessLabelNames = { "", "Case_Progress_Report_Identification_Parade_Date",
			"Case_Progress_Report_Identification_Parade_Result", "Case_Progress_Report_Reason_Delay_Sending_Sample",
			"Case_Progress_Report_Pending_Work", "Case_Progress_Report_If_Others_Please_Specify",
			"Case_Progress_Report_Comment_Instruction_Supervisor",
			"Case_Progress_Report_Action_Taken_Instruction_Supervisor", "Case_Progress_Report_If_Others_Please_Specify",
			"Case_Progress_Report_Clarification_By_SPDO", "MLC_S.No.", "Case_Progress_Report_Brief_Reason_Wounds" };

	/**
	 * Sized from investigationProcessLabelNames, but slot 0 is never filled and stays null.
	 */
	private JLabel[] investigationInfoLabels;
	DefaultTableModel pendingWorkInvestTableModel;
	JTable pendingWorkInvestTable;

	private JLabel paradeDateTextField;
	private JLabel othersSpecifyTextField;

	private JTextArea paradeResultTextarea;

	private JTextArea instructionTextarea;
	private JTextArea sdpoTextarea;
	private JTextArea fslTextarea;
	private JTextArea briefAccusedwoundTextArea;

	private JLabel pendingWorkCombo;
	private JLabel actionTakenCombo;

	Map pendingMap;
	Map actionMap;

	JButton paradeDateCalendarButton;

	private JalvoviaLogger jalvoviaLogger;

	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private DefaultTableModel accOtherInfoTableModel;
	private DefaultTableModel commentInstructionTableModel;
	private JTable accOtherInfoTabel;
	private JTable commentInstructionTable;
	/**
	 * Shows the special-report flag as a disabled checkbox, so the user can see it but not change
	 * it.
	 */
	private JCheckBox special_Report = new JCheckBox();
	private JLabel specialReportLabel = new JLabel();

	/**
	 * The resource bundle must load here, because every caption lookup in InvestigationProcessTab
	 * goes through it; ResourceBundle.getBundle throws MissingResourceException if no matching
	 * bundle is found.
	 */
	public ViewInvestigationProcess() {
		jalvoviaLogger = JalvoviaLogger.getInstance();
		// The locale is appended through its toString form, so a locale printing as en_IN gives
		// the base name properties.CaseProgressReportProperties_en_IN.
		String propFileName = "properties.CaseProgressReportProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourcebundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
	}

	/**
	 * Builds and returns a fresh 1000x430 panel for the given report DTO; every value shown comes
	 * from that DTO's investigation progress object or from the two Bo list lookups further down.
	 */
	public JPanel InvestigationProcessTab(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		CaseProgressReportBo caseProgressReportBo = new CaseProgressReportBo();
		// The return value is ignored; everything after this reads the investigation progress only
		// through caseProgressReportBaseDto, so this call comes before any
		// getInvestigationProgressDto() read.
		caseProgressReportBo.getInvestigationProgressDetails(caseProgressReportBaseDto);

		JPanel investigationProcessTabPanel = new JPanel();
		// With a null layout, each component added below must get explicit bounds; a component
		// added without them keeps a zero size.
		investigationProcessTabPanel.setLayout(null);
		investigationProcessTabPanel.setBounds(1, 2, 1000, 430);
		investigationProcessTabPanel.setBackground(Color.white);
		investigationProcessTabPanel.show();

		investigationInfoLabels = new JLabel[investigationProcessLabelNames.length];
		// Left column, label keys 1 to 5; each label starts at y = 23 * i (23, 46, ... 115), and
		// the per-index branches below then move, relabel or hide it.
		for (int i = 1; i < 6; i++) {
			investigationInfoLabels[i] = new JLabel(resourcebundle.getString(investigationProcessLabelNames[i]));
			investigationInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			investigationInfoLabels[i].setBackground(Color.white);
			investigationInfoLabels[i].setBounds(10, 23 * i, 250, 20);
			investigationProcessTabPanel.add(investigationInfoLabels[i]);
			if (i == 1) {
				paradeDateTextField = new JLabel();
				paradeDateTextField.setBounds(240, 23 * i, 150, 20);
				paradeDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				investigationProcessTabPanel.add(paradeDateTextField);

				// A null or empty parade date leaves the label blank rather than passing it to the
				// formatter; otherwise the date is shown without its time part.
				if (caseProgressReportBaseDto.getInvestigationProgressDto().getIdentificationParadeDate() != null
						&& !caseProgressReportBaseDto.getInvestigationProgressDto().getIdentificationParadeDate()
								.isEmpty()) {
					paradeDateTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(
							caseProgressReportBaseDto.getInvestigationProgressDto().getIdentificationParadeDate()));
				}
				// The parade date caption and value are built and filled but kept hidden.
				investigationInfoLabels[i].setVisible(false);
				paradeDateTextField.setVisible(false);
			}

			if (i == 2) {
				paradeResultTextarea = new JTextArea();
				paradeResultTextarea.setEditable(false);
				paradeResultTextarea.setLineWrap(true);
				paradeResultTextarea.setWrapStyleWord(true);
				paradeResultTextarea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// The vertical scrollbar is always shown, and with line wrap on, long text scrolls
				// down instead of sideways.
				JScrollPane paradeResultTextareaScroll = new JScrollPane(paradeResultTextarea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				paradeResultTextareaScroll.setBounds(240, 46, 200, 50);
				investigationProcessTabPanel.add(paradeResultTextareaScroll);
				paradeResultTextarea
						.setText(caseProgressReportBaseDto.getInvestigationProgressDto().getIdentificationParadeResult());
				investigationInfoLabels[i].setVisible(false);
				paradeResultTextareaScroll.setVisible(false);
			}

			if (i == 3) {
				investigationProcessTabPanel.add(investigationInfoLabels[i]);
				fslTextarea = new JTextArea();
				fslTextarea.setEditable(false);
				fslTextarea.setLineWrap(true);
				fslTextarea.setWrapStyleWord(true);
				fslTextarea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				JScrollPane fslTextareaTextareaScroll = new JScrollPane(fslTextarea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				// Placed at y 23, the row the hidden parade date would have used, so the FSL delay
				// reason becomes the first visible field.
				fslTextareaTextareaScroll.setBounds(240, 23, 200, 50);
				investigationProcessTabPanel.add(fslTextareaTextareaScroll);
				investigationInfoLabels[i].setBounds(10, 23, 200, 30);
				// Prefixing HTML makes the JLabel wrap its caption within the 200x30 bounds set
				// just above, instead of cutting it off on one line.
				investigationInfoLabels[i]
						.setText("<html><body>" + resourcebundle.getString(investigationProcessLabelNames[i]));

				fslTextarea.setText(caseProgressReportBaseDto.getInvestigationProgressDto()
						.getReasonForDelayInSendingSampleToFSL());
				fslTextarea.setToolTipText(
						caseProgressReportBaseDto.getInvestigationProgressDto().getReasonForDelayInSendingSampleToFSL());

				// The shaded background, also used on the other read-only value fields, marks
				// displayed data apart from the white captions.
				fslTextarea.setBackground(searchFieldColr);
				fslTextarea.setOpaque(true);
			}
			if (i == 4) {
				// Moved to y 240 so that this caption sits directly above the pending-work table,
				// which starts at y 265.
				investigationInfoLabels[i].setBounds(10, 240, 250, 20);
				investigationInfoLabels[i].setText(resourcebundle.getString(investigationProcessLabelNames[i]));
				pendingWorkCombo = new JLabel();
				pendingWorkCombo.setBounds(240, 200, 250, 20);
				pendingWorkCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				pendingWorkCombo.setBackground(Color.WHITE);
			}

			if (i == 5) {
				investigationInfoLabels[i].setVisible(false);
			}
		}

		// j counts rows in the right column, so the default y is 23 * j (23 to 138) even though i
		// runs from 6 to 11.
		int j = 1;
		for (int i = 6; i < 12; i++) {
			investigationInfoLabels[i] = new JLabel(resourcebundle.getString(investigationProcessLabelNames[i]));
			investigationInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			investigationInfoLabels[i].setBackground(Color.white);
			investigationInfoLabels[i].setBounds(530, 23 * j, 250, 20);
			if (i == 6) {
				// Moved to 490,13 so that it heads the comment table placed at 470,43, since the
				// instruction text area itself stays hidden.
				investigationInfoLabels[i].setBounds(490, 13, 250, 20);
				instructionTextarea = new JTextArea();
				instructionTextarea.setEditable(false);
				instructionTextarea.setLineWrap(true);
				instructionTextarea.setWrapStyleWord(true);
				instructionTextarea.setVisible(false);

				instructionTextarea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				JScrollPane instructionTextareaScroll = new JScrollPane(instructionTextarea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				investigationProcessTabPanel.add(instructionTextareaScroll);
				instructionTextareaScroll.setVisible(false);
				instructionTextarea
						.setText(caseProgressReportBaseDto.getInvestigationProgressDto().getCommentOfSupervisor());

				instructionTextarea.setBackground(searchFieldColr);
				instructionTextarea.setOpaque(true);

			}
			if (i == 7) {
				// The action-taken caption and value move to the left column at y 126; this row
				// sits below the special-report checkbox at y 91.
				investigationInfoLabels[i].setBounds(10, 126, 250, 20);
				investigationProcessTabPanel.add(investigationInfoLabels[i]);
				actionTakenCombo = new JLabel();
				actionTakenCombo.setBounds(240, 126, 200, 20);
				actionTakenCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				actionTakenCombo.setBackground(Color.WHITE);
				investigationProcessTabPanel.add(actionTakenCombo);

				actionTakenCombo.setText(
						caseProgressReportBaseDto.getInvestigationProgressDto().getActionTakenOnInstruction());
				actionTakenCombo.setToolTipText(
						caseProgressReportBaseDto.getInvestigationProgressDto().getActionTakenOnInstruction());

				actionTakenCombo.setBackground(searchFieldColr);
				actionTakenCombo.setOpaque(true);
			}

			if (i == 8) {
				// Left column at y 156, one row below action taken; the value label gets the text
				// as a tooltip too, so text that does not fit can still be read.
				investigationInfoLabels[i].setBounds(10, 156, 250, 20);
				investigationProcessTabPanel.add(investigationInfoLabels[i]);
				othersSpecifyTextField = new JLabel();
				othersSpecifyTextField.setBounds(240, 156, 200, 20);
				othersSpecifyTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				investigationProcessTabPanel.add(othersSpecifyTextField);

				othersSpecifyTextField
						.setText(caseProgressReportBaseDto.getInvestigationProgressDto().getActionTakenOthers());
				othersSpecifyTextField
						.setToolTipText(caseProgressReportBaseDto.getInvestigationProgressDto().getActionTakenOthers());

				othersSpecifyTextField.setBackground(searchFieldColr);
				othersSpecifyTextField.setOpaque(true);
			}

			if (i == 9) {
				// A height of 35 plus the HTML prefix lets the SDPO caption wrap onto two lines
				// beside its 50-pixel-high text area.
				investigationInfoLabels[i].setBounds(10, 194, 250, 35);
				investigationInfoLabels[i].setText("<html><body>" + resourcebundle.getString(investigationProcessLabelNames[i]));
				investigationProcessTabPanel.add(investigationInfoLabels[i]);
				sdpoTextarea = new JTextArea();
				sdpoTextarea.setEditable(false);
				sdpoTextarea.setLineWrap(true);
				sdpoTextarea.setWrapStyleWord(true);
				sdpoTextarea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				JScrollPane sdpoTextareaScroll = new JScrollPane(sdpoTextarea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				sdpoTextareaScroll.setBounds(240, 194, 200, 50);
				investigationProcessTabPanel.add(sdpoTextareaScroll);

				sdpoTextarea.setText(caseProgressReportBaseDto.getInvestigationProgressDto().getClarificationbySDPO());
				sdpoTextarea.setToolTipText(
						caseProgressReportBaseDto.getInvestigationProgressDto().getClarificationbySDPO());

				sdpoTextarea.setBackground(searchFieldColr);
				sdpoTextarea.setOpaque(true);

			}
			if (i == 10) {
				investigationInfoLabels[i].setVisible(false);
			}

			// The wound caption and its text area are placed and filled but both stay hidden.
			if (i == 11) {
				investigationInfoLabels[i].setBounds(530, 180, 250, 30);
				investigationInfoLabels[i].setVisible(false);
				investigationProcessTabPanel.add(investigationInfoLabels[i]);

				briefAccusedwoundTextArea = new JTextArea();
				briefAccusedwoundTextArea.setEditable(false);
				briefAccusedwoundTextArea.setLineWrap(true);
				briefAccusedwoundTextArea.setWrapStyleWord(true);
				briefAccusedwoundTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				JScrollPane briefAccusedwoundTextareaScroll = new JScrollPane(briefAccusedwoundTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				briefAccusedwoundTextareaScroll.setBounds(780, 190, 200, 50);
				investigationProcessTabPanel.add(briefAccusedwoundTextareaScroll);
				briefAccusedwoundTextareaScroll.setVisible(false);
				briefAccusedwoundTextArea
						.setText(caseProgressReportBaseDto.getInvestigationProgressDto().getBriefaccusedWound());
			}

			// Adds every right-column label, including the hidden ones; re-adding a component that
			// is already on this panel only moves it within the panel.
			investigationProcessTabPanel.add(investigationInfoLabels[i]);

			j++;
		}

		specialReportLabel.setText(resourcebundle.getString("special_Report"));

		specialReportLabel.setBounds(10, 96, 200, 25);
		specialReportLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		specialReportLabel.setBackground(Color.WHITE);
		investigationProcessTabPanel.add(specialReportLabel);

		// Placed at y 91 in the left column, between the FSL text area and the action-taken row.
		special_Report.setBounds(240, 91, 20, 20);
		special_Report.setBackground(Color.WHITE);
		special_Report.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		special_Report.setSelected(false);
		special_Report.setEnabled(false);
		special_Report.setOpaque(true);
		special_Report.setBackground(searchFieldColr);
		investigationProcessTabPanel.add(special_Report);
		
		// Only the exact string Y checks the box; null, lower-case y or any other value leaves it
		// unchecked.
		if (caseProgressReportBaseDto.getInvestigationProgressDto().getIs_SPECIALREPORT() != null
				&& caseProgressReportBaseDto.getInvestigationProgressDto().getIs_SPECIALREPORT().equals("Y"))
			special_Report.setSelected(true);
		else
			special_Report.setSelected(false);

		// Overrides isCellEditable to return false for every cell, logging each call, so the
		// pending-work rows cannot be edited in place.
		accOtherInfoTableModel = new NonEditableTableModel() {
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
				boolean cellEditable = false;
				return cellEditable;
			}
		};

		accOtherInfoTableModel.addColumn(resourcebundle.getString("S.No"));
		accOtherInfoTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Pending_Work"));
		accOtherInfoTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_If_Other"));

		accOtherInfoTabel = new JTable(accOtherInfoTableModel);
		// With auto-resize off, the preferred widths 50 + 350 + 250 add up to exactly the
		// 650-pixel scroll pane width, which is why the horizontal scrollbar can be turned off.
		accOtherInfoTabel.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		accOtherInfoTabel.getColumnModel().getColumn(0).setPreferredWidth(50);
		accOtherInfoTabel.getColumnModel().getColumn(1).setPreferredWidth(350);
		accOtherInfoTabel.getColumnModel().getColumn(2).setPreferredWidth(250);
		accOtherInfoTabel.setRowHeight(20);
		accOtherInfoTabel.setSelectionBackground(Color.WHITE);
		JTableHeader accOtherInfoanHeader = accOtherInfoTabel.getTableHeader();

		accOtherInfoanHeader.setPreferredSize(new Dimension(1000, 22));
		accOtherInfoanHeader.setForeground(Color.WHITE);
		accOtherInfoanHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		accOtherInfoanHeader.setBackground(Color.decode("#2b6ac1"));

		accOtherInfoTabel.getTableHeader().setReorderingAllowed(false);
		accOtherInfoTabel.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		JScrollPane accOtherInfoScrollPane = new JScrollPane(accOtherInfoTabel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		accOtherInfoScrollPane.setBounds(15, 265, 650, 150);

		investigationProcessTabPanel.add(accOtherInfoScrollPane);

		List<CaseProgressReportBaseDto> caseProgressReportBaseDtoList = new ArrayList<CaseProgressReportBaseDto>();
		caseProgressReportBo = new CaseProgressReportBo();
		// Replaces the empty list made just above with the rows returned for this report; each
		// element supplies one pending-work entry and its free-text other value.
		caseProgressReportBaseDtoList = caseProgressReportBo.getPendingWorkInvestTab(caseProgressReportBaseDto);

		Iterator<CaseProgressReportBaseDto> it = caseProgressReportBaseDtoList.iterator();
		CaseProgressReportBaseDto de;
		while (it.hasNext()) {
			de = it.next();
			// The serial number is the table's current row count plus one, read before the row is
			// added, so the entries are numbered 1, 2, 3 in list order.
			accOtherInfoTableModel.addRow(new Object[] { accOtherInfoTabel.getRowCount() + 1, de.getPendingWorkInvest(),
					de.getOtherInvest() });
		}
		// Shows the hovered cell's text as the table tooltip, split into lines by
		// MultiLineTooltips with the argument 100; when the hovered cell is null, the previous
		// tooltip text stays.
		accOtherInfoTabel.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = accOtherInfoTabel.rowAtPoint(p);
				int column = accOtherInfoTabel.columnAtPoint(p);
				if (column < 4 && accOtherInfoTabel.getValueAt(row, column) != null) {
					accOtherInfoTabel.setToolTipText(MultiLineTooltips
							.splitByNewLineToolTip(String.valueOf(accOtherInfoTabel.getValueAt(row, column)), 100));
				}
			}
		});

		// Same read-only model as the pending-work table: every cell reports not editable, and
		// each check is logged.
		commentInstructionTableModel = new NonEditableTableModel() {
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
				boolean cellEditable = false;
				return cellEditable;
			}
		};

		commentInstructionTableModel.addColumn(resourcebundle.getString("S.No"));
		commentInstructionTableModel.addColumn(resourcebundle.getString("Invest_Comment_date"));
		commentInstructionTableModel.addColumn(resourcebundle.getString("Invest_Comments"));
		commentInstructionTableModel.addColumn(resourcebundle.getString("Invest_Commented_By"));
		commentInstructionTableModel.addColumn(resourcebundle.getString("Invest_Office_type_&_Office_name"));

		commentInstructionTable = new JTable(commentInstructionTableModel);
		commentInstructionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// The five widths 30 + 100 + 90 + 100 + 200 give 520 pixels, which fits inside the
		// 528-pixel-wide scroll pane set below.
		commentInstructionTable.getColumnModel().getColumn(0).setPreferredWidth(30);
		commentInstructionTable.getColumnModel().getColumn(1).setPreferredWidth(100);
		commentInstructionTable.getColumnModel().getColumn(2).setPreferredWidth(90);
		commentInstructionTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		commentInstructionTable.getColumnModel().getColumn(4).setPreferredWidth(200);
		commentInstructionTable.setRowHeight(20);
		commentInstructionTable.setSelectionBackground(Color.WHITE);
		JTableHeader commentInstructionHeader = commentInstructionTable.getTableHeader();

		commentInstructionHeader.setPreferredSize(new Dimension(500, 22));
		commentInstructionHeader.setForeground(Color.WHITE);
		commentInstructionHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		commentInstructionHeader.setBackground(Color.decode("#2b6ac1"));

		commentInstructionTable.getTableHeader().setReorderingAllowed(false);
		commentInstructionTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		JScrollPane commentInstructionScrollPane = new JScrollPane(commentInstructionTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// Right column, beside the left-column fields and under the caption placed at 490,13.
		commentInstructionScrollPane.setBounds(470, 43, 528, 150);

		investigationProcessTabPanel.add(commentInstructionScrollPane);

		List<CaseProgressReportBaseDto> commentDtoList = new ArrayList<CaseProgressReportBaseDto>();
		caseProgressReportBo = new CaseProgressReportBo();
		commentDtoList = caseProgressReportBo.getCommentsInvestTab(caseProgressReportBaseDto);

		Iterator<CaseProgressReportBaseDto> commentIt = commentDtoList.iterator();
		CaseProgressReportBaseDto commentDto;

		while (commentIt.hasNext()) {
			// Reset for each comment so that one row's commenter text never carries over into the
			// next.
			String name_Rank = "";
			commentDto = commentIt.next();
			if (commentDto.getCommented_By() != null) {
				name_Rank = commentDto.getCommented_By();
			}
			// A non-empty rank is added after a slash: commenter X with rank Y is shown as X/Y,
			// while a null or empty rank leaves just the commenter.
			if (commentDto.getOfficer_Rank() != null && !"".equals(commentDto.getOfficer_Rank())) {
				name_Rank = commentDto.getCommented_By() + "/" + commentDto.getOfficer_Rank();
			}
			String officeTypeName = "";
			// The office column is filled only when both type and name are non-empty: type PS and
			// name Central give PS-Central; if either is missing, the cell stays empty.
			if(commentDto.getOffice_Type()!=null && !"".equals(commentDto.getOffice_Type())  &&
			commentDto.getOffice_Name() !=null && !"".equals(commentDto.getOffice_Name())) {
			officeTypeName = commentDto.getOffice_Type() + "-" + commentDto.getOffice_Name();
			}
			// Serial numbers follow the same row-count-plus-one rule as the pending-work table, in
			// the order the Bo returned the comments.
			commentInstructionTableModel.addRow(
					new Object[] { commentInstructionTable.getRowCount() + 1, commentDto.getComment_Date(),
							commentDto.getComment(), name_Rank, officeTypeName });
		}
		// Hover tooltips for the comment table, built the same way as for the pending-work table,
		// so long comments can be read in full.
		commentInstructionTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = commentInstructionTable.rowAtPoint(p);
				int column = commentInstructionTable.columnAtPoint(p);
				if (column < 5 && commentInstructionTable.getValueAt(row, column) != null) {
					commentInstructionTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(
							String.valueOf(commentInstructionTable.getValueAt(row, column)), 100));
				}
			}
		});

		// The caller gets the fully filled panel; the table models and text components stay
		// reachable through this instance's fields until the next call replaces them.
		return investigationProcessTabPanel;
	}

}
