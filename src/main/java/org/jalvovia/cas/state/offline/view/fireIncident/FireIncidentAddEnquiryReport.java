/*
 * Lists pending fire incidents that still need an enquiry report and opens a details frame for the
 * row the user clicks. The constructor loads the locale bundle in manualInit, then jbInit builds
 * the layout and table and fills it through setAddEnquiryReportTable from FireIncidentBo. The
 * table rows and fireIncidentDtoList are kept in the same order, so a selected row index maps
 * straight to its DTO in showAssigningEnquiryReport. Closing either asks for confirmation or
 * disposes at once, and also disposes any details frame that was opened.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.fireIncident.FireIncidentBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.fireIncident.FireIncidentDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class FireIncidentAddEnquiryReport extends JInternalFrame implements FIRInterface,JALVOVIAFrame
{
	private JLabel addEnquiryReportLabel = new JLabel();
	private JSeparator addEnquiryReportSeparator = new JSeparator();
	private JLabel pendingIncidentLabel = new JLabel();
    private JTable addEnquiryReportTable;
    private DefaultTableModel addEnquiryReportTableModel;
	private JScrollPane addEnquiryReportScrollPane;
	private JButton closeButton = new JButton();
	/**
	 * Stays null until a row is clicked; close disposes it only when it has been set.
	 */
	private FireIncidentAddEnquiryReportDetails fireIncidentAddEnquiryReportDetails;
	private FireIncidentBo fireIncidentBo=new FireIncidentBo();
	/**
	 * Holds the DTOs in the same order as the table rows; row index n in the table is element n
	 * here.
	 */
	private List<FireIncidentDto> fireIncidentDtoList=new ArrayList<FireIncidentDto>();
	private ResourceBundle resourceBundle;
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	public FireIncidentAddEnquiryReport() {
   		setResizable(false);		
   		logger.log(JalvoviaLogger.INFO, "FireIncidentAddEnquiryReport()");
   		// manualInit must run first because jbInit reads resourceBundle; an exception from either
   		// is only logged, leaving the frame partly built.
   		try {
   			manualInit();
   			jbInit();
   		}
   		catch (Exception e) {
   			logger.log(JalvoviaLogger.ERROR, e);
   		}
  	}
	private void jbInit() throws Exception {
		logger.log(JalvoviaLogger.INFO, "jbInit()");
		this.setResizable(false);
		this.setSize(new Dimension(1050, 600));
		this.setLayout(null);
		this.setBackground(Color.white);
		
		// Because this runs after manualInit, the title and pending labels end up with the texts
		// from these keys, not the ones set earlier.
		addEnquiryReportLabel.setText(this.resourceBundle.getString("Add_Enquiry_Report(Fire_Incident)"));
		addEnquiryReportLabel.setForeground(titleColor);
		addEnquiryReportLabel.setBounds(new Rectangle(25, 15, 365, 20));
		addEnquiryReportSeparator.setBounds(new Rectangle(25, 40, 1000, 2));
		addEnquiryReportSeparator.setBackground(jSeparatorBackGroundColor);
		addEnquiryReportSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		
		pendingIncidentLabel.setText(this.resourceBundle.getString("Pending_Fire_Incident_Registration"));
		pendingIncidentLabel.setForeground(titleColor);
		pendingIncidentLabel.setBounds(new Rectangle(25,40,250,30));
		
		addEnquiryReportTableModel = new DefaultTableModel() {
			// Only the Request ID column (index 1) is editable, the column that later gets the
			// ButtonRenderer; all other cells are read-only.
			public boolean  isCellEditable(int row,int column) {
				boolean cellEditable = false;
				if(column==1) {
					cellEditable=true;
				}
	    		return cellEditable;
	    	}
	    };
	   
	    addEnquiryReportTable = new JTable(addEnquiryReportTableModel) {
	    	public Component prepareRenderer(TableCellRenderer renderer,
	                int Index_row, int Index_col) {
	    		Component comp = super.prepareRenderer(renderer, Index_row,
	                    Index_col);
	           	// Gives alternating shading: unselected cells in rows 0, 2, 4 and so on are light
	           	// blue, while odd rows and any selected cell are painted white.
	           	if ((Index_row % 2 == 0) && !isCellSelected(Index_row,Index_col)) {
	                    comp.setBackground(Color.decode("#B0C4DE"));
	                } else {
	                   comp.setBackground(Color.white);
	                }
	                return comp;
	        }
	    };
	    addEnquiryReportTableModel.addColumn(this.resourceBundle.getString("FireIncident_SNo"));
	    addEnquiryReportTableModel.addColumn(this.resourceBundle.getString("FireIncident_Request_ID"));
	    addEnquiryReportTableModel.addColumn(this.resourceBundle.getString("FireIncident_Date"));
	    addEnquiryReportTableModel.addColumn(this.resourceBundle.getString("FireIncident_Brief"));
	    // Column 1 is set three times, so its width from these lines ends at 39; the header widths
	    // below then replace all four widths.
	    addEnquiryReportTable.getColumnModel().getColumn(0).setPreferredWidth(9);
		addEnquiryReportTable.getColumnModel().getColumn(1).setPreferredWidth(19);
		addEnquiryReportTable.getColumnModel().getColumn(1).setPreferredWidth(29);
		addEnquiryReportTable.getColumnModel().getColumn(1).setPreferredWidth(39);
		addEnquiryReportTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		addEnquiryReportTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = addEnquiryReportTable.rowAtPoint(p);
				int column = addEnquiryReportTable.columnAtPoint(p);
				// Shows the value of the cell under the pointer as a tooltip, split by
				// MultiLineTooltips at a width of 55.
				addEnquiryReportTable.setToolTipText(MultiLineTooltips
						.splitToolTip(String.valueOf(addEnquiryReportTable
								.getValueAt(row, column)), 55));
				UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
			}
		});
		JTableHeader anHeader = addEnquiryReportTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 20));
		// The header shares the table's column model, so these widths, 50, 100, 150 and 700, are
		// the ones the columns use.
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(100);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(150);
		anHeader.getColumnModel().getColumn(3).setPreferredWidth(700);
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(addEnquiryReportTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		addEnquiryReportTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		
	    addEnquiryReportScrollPane = new JScrollPane(addEnquiryReportTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		addEnquiryReportScrollPane.setBounds(25,155,950,115);	
		
		// Rows are filled before the renderer is attached to the Request ID column, which is
		// looked up by its localized header text, so that key must match the text passed to
		// addColumn.
		setAddEnquiryReportTable();
		addEnquiryReportTable.getColumn(this.resourceBundle.getString("FireIncident_Request_ID")).setCellRenderer(new ButtonRenderer());
		addEnquiryReportTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) { 
		    // A single click opens the details for the currently selected row.
		    if(e.getClickCount() == 1){
		    	showAssigningEnquiryReport();
		    	}
	    	}
		});
	    // This later call replaces the bounds set above, so the scroll pane is placed at 25,70
	    // with a size of 1000 by 400.
	    addEnquiryReportScrollPane.setBounds(new Rectangle(25, 70, 1000, 400));
		
		closeButton.setText(this.resourceBundle.getString("FireIncident_Close"));
		closeButton.setBounds(new Rectangle(945, 560, 80, 25));
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				close(true);
			}
		});
		
		getContentPane().add(pendingIncidentLabel, null);
		getContentPane().add(addEnquiryReportSeparator, null);  
		getContentPane().add(addEnquiryReportLabel, null);
		getContentPane().add(addEnquiryReportScrollPane, null);
		getContentPane().add(closeButton, null);
		this.setVisible(true);

	}
	
	private void manualInit() throws Exception{
		logger.log(JalvoviaLogger.INFO, "manualInit()");
		// The bundle follows the logged-in user's locale, and every label and header below is read
		// from it by key.
		resourceBundle = ResourceBundle.getBundle("properties.FireIncidentProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
		
		addEnquiryReportLabel.setText(this.resourceBundle.getString("FireIncident_Add_Enquiry_Report"));
		pendingIncidentLabel.setText(this.resourceBundle.getString("FireIncident_Pending_Fire_Incident_Registration"));
		closeButton.setText(this.resourceBundle.getString("FireIncident_Close"));
	}
	
	
	/**
	 * Always returns true, whether or not the frame was actually closed.
	 */
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
		// With flage true the user is asked first, and only choice 0 clears the app frame and
		// disposes this frame and the details frame; any other choice leaves both open. With flage
		// false both are disposed without asking.
		if (flage) {
			int choice = ViewUtils.closeJInternalFrame(this, this.resourceBundle.getString("FireIncident_Add_Enquiry_Report"));
			if (choice == 0) {
				CCTNSAPP.getInstance().clearFrame();
				dispose();
				if (fireIncidentAddEnquiryReportDetails != null) {
					fireIncidentAddEnquiryReportDetails.dispose();
				}
			}
		} else {
			dispose();
			if (fireIncidentAddEnquiryReportDetails != null) {
				fireIncidentAddEnquiryReportDetails.dispose();
			}
		}
		return true;
	}
	
	private void showAssigningEnquiryReport(){
		logger.log(JalvoviaLogger.INFO, "showAssigningEnquiryReport");
		// Uses the selected row index directly as the list index, which relies on the table having
		// no sorting or filtering.
		int row=addEnquiryReportTable.getSelectedRow();
		FireIncidentDto fireIncidentDto=fireIncidentDtoList.get(row);
		
		fireIncidentAddEnquiryReportDetails=new FireIncidentAddEnquiryReportDetails(fireIncidentDto);
		fireIncidentAddEnquiryReportDetails.setBounds(0,116,1050, 593);
		fireIncidentAddEnquiryReportDetails.setBackground(Color.white);
		// The details frame is shown without a border or title bar: its border is set to null and
		// the north pane is removed through the basic internal-frame UI.
		BasicInternalFrameUI ncrUI = (BasicInternalFrameUI) fireIncidentAddEnquiryReportDetails
		.getUI();
		fireIncidentAddEnquiryReportDetails.setBorder(null);
		ncrUI.setNorthPane(null);
		// This list frame is disposed before the details frame is added to the desktop, so the two
		// are never shown together.
		dispose();
		fireIncidentAddEnquiryReportDetails.setResizable(false);
		CCTNSAPP.getInstance().getDesktop().add(fireIncidentAddEnquiryReportDetails);
		fireIncidentAddEnquiryReportDetails.setVisible(true);
	}
	
	private void setAddEnquiryReportTable(){
		logger.log(JalvoviaLogger.INFO, "setAddEnquiryReportTable()");
		// A null result leaves the table empty; otherwise each DTO becomes one row in list order.
		fireIncidentDtoList=fireIncidentBo.getPendingEnquiryReport();
		int i=1;
		if(fireIncidentDtoList!=null){
		for(FireIncidentDto fireIncidentDto : fireIncidentDtoList ){
			
			// Each row holds a serial number counting from 1, the last four characters of the FIR
			// number (a number ending in 0012 shows as 0012), the reporting date reformatted, and
			// the description; a FIR number shorter than four characters would make substring
			// throw.
			addEnquiryReportTableModel.addRow(new Object[]{Integer.toString(i++), fireIncidentDto.getIncidentDto().getFirNumber().substring(fireIncidentDto.getIncidentDto().getFirNumber().length()-4),getDateInCorrectFormat(fireIncidentDto.getIncidentDto().getDateAndTimeOfReporting()),fireIncidentDto.getIncidentDto().getIndidentDescription()});
			
		}
		}
	}
	/**
	 * Reorders a date string whose first ten characters are year-month-day, e.g. YYYY-MM-DD, into
	 * DD/MM/YYYY by character position; the separators at index 4 and 7 are skipped and anything
	 * after index 10 is dropped, and input shorter than ten characters throws
	 * StringIndexOutOfBoundsException.
	 */
	public static String getDateInCorrectFormat(String sStrDate) {
		logger.log(JalvoviaLogger.INFO, "getDateInCorrectFormat");
		String sYear = sStrDate.substring(0, 4);
		String sMonth = sStrDate.substring(5, 7);
		String pDate = sStrDate.substring(8, 10);
		return pDate + "/" + sMonth + "/" + sYear;

	}
}
