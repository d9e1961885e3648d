/*
 * Builds a read-only Swing panel showing a case's investigation progress: parade details, reason
 * for FSL delay, supervisor comment, action taken, clarification by SPDO, and a table of pending
 * work. The constructor loads the user-locale resource bundle, which InvestigationProcessTab then
 * uses for every label and column heading. InvestigationProcessTab first asks CaseProgressReportBo
 * for investigation details, then reads those values from the DTO's investigation-progress object
 * into labels and non-editable text areas on an absolutely positioned panel. It then fills the
 * pending-work table from a second BO call and returns the panel for the caller to place.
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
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

public class ViewInvestigationProcess implements FIRInterface{

	ResourceBundle resourcebundle;
	/**
	 * Index 0 is an empty placeholder so that positions 1 to 11 line up with the loop counters in
	 * InvestigationProcessTab. Each entry is a resource-bundle key, and the "If others please
	 * specify" key appears at both 5 and 8.
	 */
	private String []investigationProcessLabelNames={"","Case_Progress_Report_Identification_Parade_Date","Case_Progress_Report_Identification_Parade_Result","Case_Progress_Report_Reason_Delay_Sending_Sample",
			"Case_Progress_Report_Pending_Work",	"Case_Progress_Report_If_Others_Please_Specify","Case_Progress_Report_Comment_Instruction_Supervisor","Case_Progress_Report_Action_Taken_Instruction_Supervisor",
			"Case_Progress_Report_If_Others_Please_Specify",		"Case_Progress_Report_Clarification_By_SPDO","MLC_S.No.","Case_Progress_Report_Brief_Reason_Wounds"};

	/**
	 * Sized from the key array (12 slots); slot 0 is never filled, because both layout loops start
	 * at 1.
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
	private JLabel pendingWorkCombo ;
	private JLabel actionTakenCombo ;
	Map pendingMap;
	Map actionMap;
	JButton paradeDateCalendarButton;

	

	private JalvoviaLogger jalvoviaLogger;

	JALVOVIAOfflineValidation jalvoviaOfflineValidation=new JALVOVIAOfflineValidation();

	/**
	 * Model and table for the pending-work grid; they are kept as fields because the tooltip
	 * listener reads the table after the method returns.
	 */
	private DefaultTableModel accOtherInfoTableModel;
	private JTable accOtherInfoTabel;
	
	/**
	 * The bundle name has the user's locale appended and is also looked up with that locale, so a
	 * logged-in user must exist before this view is built.
	 */
	public ViewInvestigationProcess()
	{
		
	
		
		this.jalvoviaLogger = JalvoviaLogger.getInstance();
		
		String propFileName="properties.CaseProgressReportProperties_"+CCTNSAPP.getLoggedInUserDto().getLocale();
		resourcebundle= ResourceBundle.getBundle(propFileName,CCTNSAPP.getLoggedInUserDto().getLocale());

	}

	/**
	 * Rebuilds every component on each call and reassigns the component fields, so the fields
	 * refer to the most recently built panel.
	 */
	public JPanel InvestigationProcessTab(CaseProgressReportBaseDto caseProgressReportBaseDto)
	{
		
		CaseProgressReportBo caseProgressReportBo=new CaseProgressReportBo();
		// All later reads of getInvestigationProgressDto happen after this call, so it must stay
		// ahead of the layout code.
		caseProgressReportBo.getInvestigationProgressDetails(caseProgressReportBaseDto);
	
		JPanel investigationProcessTabPanel= new JPanel();
		// A null layout means every child is placed with setBounds; moving one widget needs its
		// coordinates changed by hand, or it overlaps its neighbours.
		investigationProcessTabPanel.setLayout(null);
	
		investigationProcessTabPanel.setBounds(1, 2, 1000,430);
		investigationProcessTabPanel.setBackground(Color.white);
		investigationProcessTabPanel.show();

		
		//--------------------------INVESTIGATION TAB LABEL------------------------------//
		
		investigationInfoLabels=new JLabel[investigationProcessLabelNames.length];
		
		// Left column: keys 1 to 5, each label first placed at x=10, y=23*i, for example i=3 gives
		// y=69, and then moved or hidden by the case below.
		for(int i=1;i<6;i++)
		{
			
			investigationInfoLabels[i] = new JLabel(resourcebundle.getString(investigationProcessLabelNames[i]));
			investigationInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			investigationInfoLabels[i].setBackground(Color.white);
			investigationInfoLabels[i].setBounds(10, 23*i, 250, 20);
			investigationProcessTabPanel.add(investigationInfoLabels[i]);
			
			
			if(i==1)
			{
				//---------------------------PARADE DATE-------------------------------------//
				paradeDateTextField=new JLabel();
				paradeDateTextField.setBounds(240, 23*i, 150, 20);
				paradeDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				investigationProcessTabPanel.add(paradeDateTextField);
				
				// Formats only a non-null, non-empty date; otherwise the label stays blank rather
				// than handing an empty value to the formatter.
				if((caseProgressReportBaseDto.getInvestigationProgressDto().getIdentificationParadeDate()  != null)  && (!(caseProgressReportBaseDto.getInvestigationProgressDto().getIdentificationParadeDate().isEmpty())))
				{
				paradeDateTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(caseProgressReportBaseDto.getInvestigationProgressDto().getIdentificationParadeDate()));
				}
				// The parade date row is built and filled but hidden, along with its caption.
				investigationInfoLabels[i].setVisible(false);
				paradeDateTextField.setVisible(false);
			}

			
			if(i==2)
			{
				//--------------------------PARADE RESULT--------------------------------------//
				paradeResultTextarea = new JTextArea();
				paradeResultTextarea.setEditable(false);
				paradeResultTextarea.setLineWrap(true);
				paradeResultTextarea.setWrapStyleWord(true);
				paradeResultTextarea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				JScrollPane paradeResultTextareaScroll = new JScrollPane(paradeResultTextarea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS , ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
				paradeResultTextareaScroll.setBounds(240, 46, 200, 50);
				investigationProcessTabPanel.add(paradeResultTextareaScroll);
				paradeResultTextarea.setText(caseProgressReportBaseDto.getInvestigationProgressDto().getIdentificationParadeResult());
				investigationInfoLabels[i].setVisible(false);
				// The parade result is also filled but hidden, so the FSL-delay row below can
				// reuse the top slot.
				paradeResultTextareaScroll.setVisible(false);
			}
			
			if(i==3)
			{   //--------------------------REASON FOR DELAY FSL--------------------------------------//
				// The FSL-delay caption is moved up to y=23, into the slot left by the hidden
				// parade date, and made 30 pixels tall. The html prefix lets the long text wrap
				// inside that height.
				investigationProcessTabPanel.add(investigationInfoLabels[i]);
				fslTextarea = new JTextArea();
				fslTextarea.setEditable(false);
				fslTextarea.setLineWrap(true);
				fslTextarea.setWrapStyleWord(true);
				fslTextarea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				JScrollPane fslTextareaTextareaScroll = new JScrollPane(fslTextarea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS , ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
				fslTextareaTextareaScroll.setBounds(240, 23, 200, 50);
				investigationProcessTabPanel.add(fslTextareaTextareaScroll);
				investigationInfoLabels[i].setBounds(10, 23, 200, 30);
				investigationInfoLabels[i].setText("<html><body>"+resourcebundle.getString(investigationProcessLabelNames[i]));
				fslTextarea.setText(caseProgressReportBaseDto.getInvestigationProgressDto().getReasonForDelayInSendingSampleToFSL());
				fslTextarea.setToolTipText(caseProgressReportBaseDto.getInvestigationProgressDto().getReasonForDelayInSendingSampleToFSL());
				// The text area gets the same background as the other read-only value fields, and
				// setOpaque makes that background actually paint.
				fslTextarea.setBackground(searchFieldColr);
				fslTextarea.setOpaque(true);
				
			}

			if(i==4)
			{   //--------------------------PENDING WORKS IN INVESTIGATION--------------------------------------//
				// The pending-work caption is moved down to y=200, just above the table placed at
				// y=250, so it acts as the table's heading.
				investigationInfoLabels[i].setBounds(10, 200,250, 20);
				investigationInfoLabels[i].setText(resourcebundle.getString(investigationProcessLabelNames[i]));
				pendingWorkCombo = new JLabel();
				pendingWorkCombo.setBounds(240, 155, 250, 20);
				pendingWorkCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				pendingWorkCombo.setBackground(Color.WHITE);

			
			}
			if(i==5)
			{
				investigationInfoLabels[i].setVisible(false);
			}
			
			
		}
	
		int j=1;
		
		// Right column: keys 6 to 11, placed at x=530 with j counting 1 to 6, so the default y is
		// 23*j. For example, i=7 gives j=2 and y=46, which the case below then overrides to 77.
		for(int i=6;i<12;i++)
		{
			
			
			investigationInfoLabels[i]= new JLabel(resourcebundle.getString(investigationProcessLabelNames[i]));
			investigationInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			investigationInfoLabels[i].setBackground(Color.white);
			investigationInfoLabels[i].setBounds(530, 23*j, 250, 20);
		
		
		
		//--------------------------SUPERVISOR INSTRUCTION------------------------------------------//
		if(i==6)
		{
			
			instructionTextarea= new JTextArea();
			instructionTextarea.setEditable(false);
			instructionTextarea.setLineWrap(true);
			instructionTextarea.setWrapStyleWord(true);
			instructionTextarea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			JScrollPane instructionTextareaScroll= new JScrollPane(instructionTextarea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS , ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
			// The supervisor comment box shares the row of the first label (j=1, y=23) and is 50
			// pixels tall, which is why the next row starts at 77.
			instructionTextareaScroll.setBounds(780, 23*j, 200, 50);
			investigationProcessTabPanel.add(instructionTextareaScroll);
			instructionTextarea.setText(caseProgressReportBaseDto.getInvestigationProgressDto().getCommentOfSupervisor());
			instructionTextarea.setBackground(searchFieldColr);
			instructionTextarea.setOpaque(true);

			
		}
		
		//--------------------------ACTION TAKEN ON SUPERVISOR INSTRUCTION------------------------------------------//
		
		if(i==7){
			
			
			investigationInfoLabels[i].setBounds(530, 77, 250, 20);
			investigationProcessTabPanel.add(investigationInfoLabels[i]);
			
			actionTakenCombo = new JLabel();
			actionTakenCombo.setBounds(780, 77, 200, 20);
			actionTakenCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			actionTakenCombo.setBackground(Color.WHITE);
			investigationProcessTabPanel.add(actionTakenCombo);
			// Text and tooltip carry the same value, so a long action-taken entry cut off at 200
			// pixels can still be read by hovering.
			actionTakenCombo.setText(caseProgressReportBaseDto.getInvestigationProgressDto().getActionTakenOnInstruction());
			actionTakenCombo.setToolTipText(caseProgressReportBaseDto.getInvestigationProgressDto().getActionTakenOnInstruction());
			actionTakenCombo.setBackground(searchFieldColr);
			actionTakenCombo.setOpaque(true);

		}
		
		//--------------------------ACTION TAKEN ON SUPERVISOR INSTRUCTION OTHER SPECIFY -------------------------------//
		
		if(i==8)
		{
			
			investigationInfoLabels[i].setBounds(530, 105, 250, 20);
			investigationProcessTabPanel.add(investigationInfoLabels[i]);
			
			othersSpecifyTextField=new JLabel();
			othersSpecifyTextField.setBounds(780, 105, 200, 20);
			othersSpecifyTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			investigationProcessTabPanel.add(othersSpecifyTextField);
			othersSpecifyTextField.setText(caseProgressReportBaseDto.getInvestigationProgressDto().getActionTakenOthers());
			othersSpecifyTextField.setToolTipText(caseProgressReportBaseDto.getInvestigationProgressDto().getActionTakenOthers());
			othersSpecifyTextField.setBackground(searchFieldColr);
			othersSpecifyTextField.setOpaque(true);

		}

		//--------------------------CLARIFICATION BY SDPO--------------------------------------//
		
		if(i==9)
		{
			// A 35-pixel-high caption with an html prefix lets the clarification key wrap onto two
			// lines beside its 50-pixel text box at y=135.
			investigationInfoLabels[i].setBounds(530,138, 250, 35);
			investigationInfoLabels[i].setText("<html><body>"+resourcebundle.getString(investigationProcessLabelNames[i]));
	        investigationProcessTabPanel.add(investigationInfoLabels[i]);
			sdpoTextarea= new JTextArea();
			sdpoTextarea.setEditable(false);
			sdpoTextarea.setLineWrap(true);
			sdpoTextarea.setWrapStyleWord(true);
			sdpoTextarea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			JScrollPane sdpoTextareaScroll= new JScrollPane(sdpoTextarea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS , ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
			sdpoTextareaScroll.setBounds(780,135, 200, 50);
			investigationProcessTabPanel.add(sdpoTextareaScroll);
			sdpoTextarea.setText(caseProgressReportBaseDto.getInvestigationProgressDto().getClarificationbySDPO());	
			sdpoTextarea.setToolTipText(caseProgressReportBaseDto.getInvestigationProgressDto().getClarificationbySDPO());
			sdpoTextarea.setBackground(searchFieldColr);
			sdpoTextarea.setOpaque(true);

		}

		if(i==10)
		{
			investigationInfoLabels[i].setVisible(false);
		}

		if(i==11)
		{
			//--------------------------Brief Reason Wounds OF accused --------------------------------------------------//
			investigationInfoLabels[i].setBounds(530,180, 250, 30);
			investigationInfoLabels[i].setVisible(false);
	        investigationProcessTabPanel.add(investigationInfoLabels[i]);
			briefAccusedwoundTextArea= new JTextArea();
			briefAccusedwoundTextArea.setEditable(false);
			briefAccusedwoundTextArea.setLineWrap(true);
		    briefAccusedwoundTextArea.setWrapStyleWord(true);
		    briefAccusedwoundTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			JScrollPane briefAccusedwoundTextareaScroll= new JScrollPane(briefAccusedwoundTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS , ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
			briefAccusedwoundTextareaScroll.setBounds(780,190, 200, 50);
			investigationProcessTabPanel.add(briefAccusedwoundTextareaScroll);
			briefAccusedwoundTextareaScroll.setVisible(false);
			briefAccusedwoundTextArea.setText(caseProgressReportBaseDto.getInvestigationProgressDto().getBriefaccusedWound());
		}
		
		// Each right-column caption is added here whatever its case; for i=7, 8, 9 and 11 this
		// repeats an add made above.
		investigationProcessTabPanel.add(investigationInfoLabels[i]);
		
		// j advances once per pass, so it stays equal to i minus 5 and supplies the default row
		// offset.
		j++;	
		
		}
		
		
		
		/***************************************************************
		 *  PENDING WORK TABLE
		 ***************************************************************/
        accOtherInfoTableModel = new NonEditableTableModel() {
			
			// The override logs and returns false for every cell, so no cell of the pending-work
			// grid can be edited.
			@Override
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(6, "isCellEditable(int row, int column)");
				boolean cellEditable;
				cellEditable = false;

				return cellEditable;
			}
		};
		accOtherInfoTableModel.addColumn(resourcebundle.getString("S.No"));
		accOtherInfoTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Pending_Work"));	
		accOtherInfoTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_If_Other"));		
		
		accOtherInfoTabel = new JTable(accOtherInfoTableModel);
		// With auto-resize off, the preferred widths below are kept: 50+350+250 = 650 pixels,
		// matching the scroll pane width, so the horizontal scrollbar is never needed.
		accOtherInfoTabel.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		accOtherInfoTabel.getColumnModel().getColumn(0).setPreferredWidth(50); 
		accOtherInfoTabel.getColumnModel().getColumn(1).setPreferredWidth(350);
		accOtherInfoTabel.getColumnModel().getColumn(2).setPreferredWidth(250);
		accOtherInfoTabel.setRowHeight(20);
		// A white selection background makes a selected row look the same as an unselected one.
		accOtherInfoTabel.setSelectionBackground(Color.WHITE);
	    JTableHeader anHeader = accOtherInfoTabel.getTableHeader(); 
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		// Column reordering is turned off, so the fixed widths and column indices used by the
		// tooltip listener keep their meaning.
		accOtherInfoTabel.getTableHeader().setReorderingAllowed(false);
		accOtherInfoTabel.setFont(CCTNSAPP.getFontPreferences().getTableFont());
	
				
		JScrollPane accOtherInfoScrollPane=new JScrollPane(accOtherInfoTabel,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED , ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
		accOtherInfoScrollPane.setBounds(20, 250, 650, 150);
		investigationProcessTabPanel.add(accOtherInfoScrollPane);
		
		List<CaseProgressReportBaseDto> caseProgressReportBaseDtoList=new ArrayList<CaseProgressReportBaseDto>();	
		
		caseProgressReportBo=new CaseProgressReportBo();
		// A separate BO call returns the pending-work rows as a list of base DTOs, each carrying
		// one pending-work entry and its "other" text.
		caseProgressReportBaseDtoList=caseProgressReportBo.getPendingWorkInvestTab(caseProgressReportBaseDto);
		 Iterator<CaseProgressReportBaseDto> it = caseProgressReportBaseDtoList.iterator();
		 while (it.hasNext()) {
			 CaseProgressReportBaseDto de = (CaseProgressReportBaseDto)it.next();
			 // The serial number is the current row count plus one, taken before the row is added,
			 // so rows are numbered 1, 2, 3 in list order.
			 accOtherInfoTableModel.addRow(new Object[]{accOtherInfoTabel.getRowCount()+1,de.getPendingWorkInvest(),de.getOtherInvest()});
		 }
		 // The table's single tooltip is reset on every mouse move to the value of the cell under
		 // the pointer. A null cell leaves the previous tooltip in place.
		 accOtherInfoTabel.addMouseMotionListener(new MouseMotionAdapter()
			{
				@Override
				
				public void mouseMoved(MouseEvent e) 
				{
					
					Point p = e.getPoint();
					int row = accOtherInfoTabel.rowAtPoint(p);
					int column = accOtherInfoTabel.columnAtPoint(p);
					
					// The table has only three columns (0 to 2), so every column index returned
					// here is below 4.
					if(column<4)
					{
						if(accOtherInfoTabel.getValueAt(row, column)!=null)
						{
							// The cell value is passed through MultiLineTooltips with 100 as its
							// width argument, so long pending-work text appears across several
							// tooltip lines instead of one wide line.
							accOtherInfoTabel.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(accOtherInfoTabel.getValueAt(row, column)),100));
						}
					}
				}
			});
		 
		// The caller receives a 1000 by 430 panel whose widgets are all already filled; nothing
		// here refreshes it later.
		return investigationProcessTabPanel;
		
		 
	}

	

}
