/*
 * Shows a fixed-size internal frame that lists the fire incidents returned by
 * FireIncidentBo.getReviewEnquiryReport in a table, and opens a detail frame for the incident the
 * user clicks. The constructor runs manualInit and then jbInit. jbInit builds the table and calls
 * setReviewEnquiryReportTable to fill it. fireIncidentDtoList holds the same incidents in the same
 * order as the table rows, so a row index picks the matching incident. Clicking a row builds a
 * FireIncidentReviewEnquiryReportDetails frame, disposes this frame and keeps the detail frame in
 * a field so close can dispose it as well.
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
import javax.swing.JTextArea;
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

public class FireIncidentReviewEnquiryReport extends JInternalFrame implements FIRInterface,JALVOVIAFrame{
	private JLabel reviewEnquiryReportLabel = new JLabel();
	private JSeparator reviewEnquiryReportSeparator = new JSeparator();
	private JLabel pendingIncidentLabel = new JLabel();
	private JTable reviewEnquiryReportTable;
	private DefaultTableModel reviewEnquiryReportTableModel;
	private JScrollPane reviewEnquiryReportScrollPane;
	private JButton closeButton = new JButton();
	private FireIncidentReviewEnquiryReportDetails fireIncidentReviewEnquiryReportDetails;
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Row i of the table shows element i of this list; the list is replaced when the table is
	 * filled.
	 */
	private List<FireIncidentDto> fireIncidentDtoList = new ArrayList<FireIncidentDto>();
	private FireIncidentBo fireIncidentBo = new FireIncidentBo();
	private ResourceBundle resourceBundle;
	/**
	 * Handed unchanged to each detail frame this screen opens.
	 */
	private JTextArea validationArea = new JTextArea();

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	public FireIncidentReviewEnquiryReport() {
		logger.log(JalvoviaLogger.INFO, "FireIncidentReviewEnquiryReport()");
		
		this.setResizable(false);
		try {
			// manualInit must come first because it loads resourceBundle, which every getString
			// call in jbInit reads. Any exception is logged, leaving the frame partly built.
			manualInit();
			jbInit();
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	
	private void jbInit() throws Exception {
		logger.log(JalvoviaLogger.INFO, "jbInit()");
		
		this.setResizable(false);
		this.setSize(new Dimension(1050,600));
		this.setLayout(null);
		this.setBackground(Color.white);
		// Replaces the label text set in manualInit, since a different bundle key is used here.
		this.reviewEnquiryReportLabel.setText(resourceBundle.getString("Review_of_Enquiry_Report(Fire_Incident)"));
		this.reviewEnquiryReportLabel.setForeground(titleColor);
		this.reviewEnquiryReportLabel.setBounds(new Rectangle(25, 15, 365, 20));
		this.reviewEnquiryReportSeparator.setBounds(new Rectangle(25, 40, 1000, 2));
		reviewEnquiryReportSeparator.setBackground(jSeparatorBackGroundColor);
		reviewEnquiryReportSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		this.pendingIncidentLabel.setText(resourceBundle.getString("Pending_Fire_Incident_Registration"));
		this.pendingIncidentLabel.setForeground(titleColor);
		pendingIncidentLabel.setBounds(new Rectangle(25, 40, 250, 30));


		reviewEnquiryReportTableModel = new DefaultTableModel() {
			// Only column 1, the request-ID column drawn by ButtonRenderer, reports itself
			// editable.
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}

		};
		reviewEnquiryReportTable = new JTable(reviewEnquiryReportTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);

				// Even rows that are not selected get a light blue fill and all others white,
				// which stripes rows 0, 2, 4 and so on.
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
					comp.setBackground(Color.decode("#B0C4DE"));
				else
					comp.setBackground(Color.white);
				return comp;
			}
		};

		reviewEnquiryReportTableModel.addColumn(resourceBundle.getString("FireIncident_SNo"));
		reviewEnquiryReportTableModel.addColumn(resourceBundle.getString("FireIncident_Request_ID"));
		reviewEnquiryReportTableModel.addColumn(resourceBundle.getString("FireIncident_Date"));
		reviewEnquiryReportTableModel.addColumn(resourceBundle.getString("FireIncident_Brief"));
		

		reviewEnquiryReportTable.getColumnModel().getColumn(0)
		.setPreferredWidth(9);
		reviewEnquiryReportTable.getColumnModel().getColumn(1)
		.setPreferredWidth(19);
		reviewEnquiryReportTable.getColumnModel().getColumn(1)
		.setPreferredWidth(29);
		reviewEnquiryReportTable.getColumnModel().getColumn(1)
		.setPreferredWidth(39);
reviewEnquiryReportTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		reviewEnquiryReportTable.addMouseMotionListener(new MouseMotionAdapter() {  
			//Implement mouseMoved() of MouseMotionListener 
			//interface using anonymous inner class  
			public void mouseMoved(MouseEvent e) {  
				Point p = e.getPoint();  
				int row = reviewEnquiryReportTable.rowAtPoint(p);  
				int column = reviewEnquiryReportTable.columnAtPoint(p);  
				// The cell text under the pointer becomes the tooltip, passed through
				// MultiLineTooltips.splitToolTip with 55 as its second argument.
				reviewEnquiryReportTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(reviewEnquiryReportTable.getValueAt(row, column)),55));  
				UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
			}  
		}  
				);

		JTableHeader anHeader = reviewEnquiryReportTable.getTableHeader();

		reviewEnquiryReportTable.getTableHeader().setReorderingAllowed(false);

		anHeader.setPreferredSize(new Dimension(1000,20)); 

		// The header's column model is the table's own, so these widths (50, 100, 150 and 700)
		// replace the ones set above.
		anHeader.getColumnModel().getColumn(0)
		.setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(1)
		.setPreferredWidth(100);
		anHeader.getColumnModel().getColumn(2)
		.setPreferredWidth(150);
		anHeader.getColumnModel().getColumn(3)
		.setPreferredWidth(700);

		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(reviewEnquiryReportTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		reviewEnquiryReportTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		anHeader.setBackground(tableHeaderBackGroungColor);


		reviewEnquiryReportScrollPane = new JScrollPane(reviewEnquiryReportTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		reviewEnquiryReportScrollPane.setBounds(25, 155, 950, 115);
		
		// Needs the four columns added above and runs before the ButtonRenderer is attached to the
		// request-ID column.
		setReviewEnquiryReportTable();
		

		// The column is found by its header text, so the lookup uses the same bundle key as the
		// addColumn call.
		reviewEnquiryReportTable.getColumn(resourceBundle.getString("FireIncident_Request_ID")).setCellRenderer(
				new ButtonRenderer());

		reviewEnquiryReportTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// A single click opens the selected row's details.
				if (e.getClickCount() == 1) {
					showReviewEnquiryReport();
				}
			}
		});
		
		
		// These bounds replace those set earlier and are the ones the scroll pane keeps.
		reviewEnquiryReportScrollPane.setBounds(new Rectangle(25, 70, 1000, 400));
		closeButton.setText(resourceBundle.getString("FireIncident_Close"));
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
		
		this.getContentPane().add(closeButton, null);
		this.getContentPane().add(pendingIncidentLabel, null);
		this.getContentPane().add(reviewEnquiryReportSeparator, null);
		this.getContentPane().add(reviewEnquiryReportLabel, null);
		this.getContentPane().add(reviewEnquiryReportScrollPane, null);
		this.setVisible(true);		
		
		
	}
	
	private void manualInit() throws Exception{
		logger.log(JalvoviaLogger.INFO, "manualInit()");
		
		// The bundle is chosen by the logged-in user's locale.
		resourceBundle = ResourceBundle.getBundle("properties.FireIncidentProperties",CCTNSAPP.getLoggedInUserDto().getLocale());
		reviewEnquiryReportLabel.setText(resourceBundle.getString("FireIncident_Review_of_Enquiry_Report"));
		pendingIncidentLabel.setText(resourceBundle.getString("FireIncident_Pending_Fire_Incident_Registration"));
		closeButton.setText(resourceBundle.getString("FireIncident_Close"));
	}

	/**
	 * When flage is true the user is asked to confirm, and only a choice of 0 clears the
	 * application frame and disposes this frame and any open detail frame. When it is false both
	 * are disposed without asking. Either way the result is true.
	 */
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO, "close()");
		
		if (flage) {
			int choice = ViewUtils.closeJInternalFrame(this, resourceBundle.getString("FireIncident_Review_of_Enquiry_Report"));

			if (choice == 0) {
				CCTNSAPP.getInstance().clearFrame();
				this.dispose();
				if (fireIncidentReviewEnquiryReportDetails != null)
					fireIncidentReviewEnquiryReportDetails.dispose();

			}

		} else {
			this.dispose();
			if (fireIncidentReviewEnquiryReportDetails != null)
				fireIncidentReviewEnquiryReportDetails.dispose();
		}
		return true;
	}

	/**
	 * The selected row index is used directly as an index into fireIncidentDtoList. This holds
	 * only while the rows keep the list's order, so a row must be selected when this runs.
	 */
	private void showReviewEnquiryReport(){
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside showNcrRegistration()");
		int row;
		FireIncidentDto fireIncidentDto = null;
		row = reviewEnquiryReportTable.getSelectedRow();
		fireIncidentDto = fireIncidentDtoList.get(row);
		
		fireIncidentReviewEnquiryReportDetails = new FireIncidentReviewEnquiryReportDetails(fireIncidentDto, validationArea);
		fireIncidentReviewEnquiryReportDetails.setBounds(0, 116,1050, 593);
		fireIncidentReviewEnquiryReportDetails.setBackground(Color.white);
		// Setting the north pane to null removes the detail frame's title bar, and together with
		// the null border it sits flat on the desktop.
		BasicInternalFrameUI ncrUI = (BasicInternalFrameUI) fireIncidentReviewEnquiryReportDetails.getUI();
		fireIncidentReviewEnquiryReportDetails.setBorder(null);
		ncrUI.setNorthPane(null);
		// This list frame is disposed before the detail frame is shown, so the detail frame takes
		// its place. The field still refers to the detail frame, which close can then dispose.
		this.dispose();
		fireIncidentReviewEnquiryReportDetails.setResizable(false);
		CCTNSAPP.getInstance().getDesktop().add(fireIncidentReviewEnquiryReportDetails);
		fireIncidentReviewEnquiryReportDetails.setVisible(true);
	}

	
	private void setReviewEnquiryReportTable() {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside setReviewEnquiryReportTable()");
		
		// A null result leaves the table empty, with no rows added.
		fireIncidentDtoList = fireIncidentBo.getReviewEnquiryReport();
		// Serial numbers start at 1 and increase with each row, so the third incident shows "3".
		int i =1;
		
		if (fireIncidentDtoList != null) {
			for (FireIncidentDto fireIncidentDto: fireIncidentDtoList){
				// Column 1 shows the last four characters of the FIR number, so the FIR number
				// must be at least four characters long. For example, a number ending in "...0012"
				// shows "0012".
				reviewEnquiryReportTableModel
				.addRow(new Object[] {
						Integer.toString(i++),
						fireIncidentDto.getIncidentDto().getFirNumber().substring(fireIncidentDto.getIncidentDto().getFirNumber().length() - 4),
						getDateInCorrectFormat(fireIncidentDto.getIncidentDto().getDateAndTimeOfReporting()),
						fireIncidentDto.getIncidentDto().getIndidentDescription()});
			}
		}
	}
	
	/**
	 * Searches the loaded list by full FIR number and returns the last match, or null when none
	 * matches or the list is empty.
	 */
	public FireIncidentDto setReviewEnquiryReportTableView(
			String stringFIRNumber) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside setReviewEnquiryReportTableView()");

		FireIncidentDto fireIncidentDtoView = null;
		for(FireIncidentDto fireIncidentDto : fireIncidentDtoList){	
			if (stringFIRNumber.equals(fireIncidentDto.getIncidentDto().getFirNumber())){
				fireIncidentDtoView = fireIncidentDto;
			}
		}
			return fireIncidentDtoView;

	}
	/**
	 * Expects text laid out as YYYY-MM-DD, at least ten characters long, and reorders it to
	 * DD/MM/YYYY. The year is taken from characters 0 to 3, the month from 5 and 6 and the day
	 * from 8 and 9, so anything after character 9, such as a time, is dropped.
	 */
	public static String getDateInCorrectFormat(
			String sStrDate) {
		String sYear = sStrDate.substring(0, 4);
		String sMonth = sStrDate.substring(5, 7);
		String pDate = sStrDate.substring(8, 10);
		return pDate + "/" + sMonth + "/"+ sYear;
	}

	
}
