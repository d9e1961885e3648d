/*
 * Shows an internal frame listing the complaints assigned to the logged-in staff member, from
 * which one can be opened to submit its enquiry report. The constructor loads recent complaints
 * through ComplaintBo and keeps only those whose current officer code equals the user's staff
 * code. That code is the reassigned one if present, otherwise the assigned one. Each kept
 * complaint is appended both to the table and to complaintSubmissionDtoList in the same order.
 * Column 1 shows the complaint number as a link through ButtonRenderer and ButtonEditor, and
 * clicking it uses the editing row to pick the complaint from that list and open its details frame
 * on the application desktop. The search button hands the same table, model and list to a dialog,
 * and the close button disposes the frame after confirmation.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.apache.commons.lang.StringUtils;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class SubmissionComplaintEnquiryReport extends JInternalFrame
		implements FIRInterface, JALVOVIAFrame {

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private ResourceBundle resourceBundle;
	private Container con;
	private JPanel SubmissionComplaintEnquiryReportPanel;
	private JLabel PreparePostMortemLabel;
	private JSeparator SubmissionComplaintEnquiryReportSeperator;
	private JTable SubmissionComplaintEnquiryReportTable;
	private DefaultTableModel SubmissionComplaintEnquiryReportTableModel;
	private JButton SubmissionComplaintEnquiryReportSearchButton;
	private JButton SubmissionComplaintEnquiryReportCloseButton;
	JalvoviaFormatUtils jalvoviaFormatUtils = new JalvoviaFormatUtils();
	private JDesktopPane desktop;
	/**
	 * Holds every complaint the query returned, including those filtered out of the table.
	 */
	List<ComplaintDto> complantDtoList;
	/**
	 * Runs parallel to the table rows: index i here is the complaint shown in row i. The link
	 * editor relies on this to map the editing row back to its complaint, so adding or removing
	 * rows without doing the same here breaks that mapping.
	 */
	List<ComplaintDto> complaintSubmissionDtoList=new ArrayList<ComplaintDto>();
	/**
	 * Sits in the panel header and is passed to the details frame when a complaint is opened. It
	 * then shows the zero-padded registration number.
	 */
	JLabel complRegNo;
	
	

	public JDesktopPane getDesktop() {
		return desktop;
	}

	public void setDesktop(JDesktopPane desktop) {
		this.desktop = desktop;
	}

	@Override
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;

	}

	public SubmissionComplaintEnquiryReport() {
		setResizable(false);
		// Both the bundle base name and the lookup use the user's locale, so each locale reads its
		// own complaint properties file.
		String propFileName = "properties.ComplaintProperties_"+CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		con = getContentPane();
		// With a null layout, every component here is placed by its setBounds call.
		setLayout(null);
		con.setBackground(Color.white.brighter());
		desktop = new JDesktopPane();
		con.setVisible(true);
		SubmissionComplaintEnquiryReportPanel = new JPanel();
		SubmissionComplaintEnquiryReportPanel.setVisible(true);
		SubmissionComplaintEnquiryReportPanel.setLayout(null);
		SubmissionComplaintEnquiryReportPanel.setBackground(Color.WHITE);
		SubmissionComplaintEnquiryReportPanel.setBounds(5, 10, 1000, 800);
		
		
		PreparePostMortemLabel = new JLabel(resourceBundle.getString("Complaint_Submission_of_Complaint_Enquiry_Report"));
		PreparePostMortemLabel.setBounds(25,7,400,30);
		PreparePostMortemLabel.setForeground(Color.decode("#2a5eba"));
		SubmissionComplaintEnquiryReportPanel.add(PreparePostMortemLabel);
		
		 complRegNo = new JLabel();
	     complRegNo.setBounds(500,15,500,30);
		SubmissionComplaintEnquiryReportPanel.add(complRegNo);
		
		
		SubmissionComplaintEnquiryReportSeperator = new JSeparator(JSeparator.HORIZONTAL);
		SubmissionComplaintEnquiryReportSeperator.setBackground(Color.decode("#364b94"));
		SubmissionComplaintEnquiryReportSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		SubmissionComplaintEnquiryReportSeperator.setBounds(25, 33, 1007, 3);
		SubmissionComplaintEnquiryReportPanel.add(SubmissionComplaintEnquiryReportSeperator);
		
		JLabel SubmissionComplaintEnquiryReportMostRecentComplaintsLabel = new JLabel( resourceBundle.getString("Complaint_Search_Complaint"));
		SubmissionComplaintEnquiryReportMostRecentComplaintsLabel.setBounds(25, 40, 300, 25);
		SubmissionComplaintEnquiryReportMostRecentComplaintsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		SubmissionComplaintEnquiryReportPanel.add(SubmissionComplaintEnquiryReportMostRecentComplaintsLabel);
		
		 SubmissionComplaintEnquiryReportTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int rowIndex, int columnIndex) {
				boolean cellEditable = false;
				// Only column 1, the complaint number, is editable, so only a click there starts
				// ButtonEditor; every other column is read-only.
				if (columnIndex == 1) {

					cellEditable = true;

				}

				return cellEditable;
			}

		};
		SubmissionComplaintEnquiryReportTable = new JTable(SubmissionComplaintEnquiryReportTableModel);
		SubmissionComplaintEnquiryReportTable.setFocusable(true);

		SubmissionComplaintEnquiryReportTableModel.addColumn(resourceBundle.getString("Complaint_SNo"));
		SubmissionComplaintEnquiryReportTableModel.addColumn(resourceBundle.getString("Complaint_Number"));
		SubmissionComplaintEnquiryReportTableModel.addColumn(resourceBundle.getString("Complainant_Name"));
		SubmissionComplaintEnquiryReportTableModel.addColumn(resourceBundle.getString("Complaint_Date"));
		JTableHeader header = SubmissionComplaintEnquiryReportTable.getTableHeader();
		SubmissionComplaintEnquiryReportTable.getTableHeader().setReorderingAllowed(false);
		header.setBackground(Color.decode("#2b6ac1"));
		header.setForeground(Color.white);
		header.setPreferredSize(new Dimension(900, 22));
		SubmissionComplaintEnquiryReportTable.getColumnModel().getColumn(0).setPreferredWidth(30);
		SubmissionComplaintEnquiryReportTable.getColumnModel().getColumn(1).setPreferredWidth(150);
		SubmissionComplaintEnquiryReportTable.getColumnModel().getColumn(2).setPreferredWidth(300);
		SubmissionComplaintEnquiryReportTable.getColumnModel().getColumn(3).setPreferredWidth(200);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		SubmissionComplaintEnquiryReportTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		JScrollPane pane = new JScrollPane(SubmissionComplaintEnquiryReportTable);
		// The renderer and the editor together make column 1 look and act like a link.
		SubmissionComplaintEnquiryReportTable.getColumnModel().getColumn(1).setCellRenderer(
			 new ButtonRenderer());
		 SubmissionComplaintEnquiryReportTable.getColumnModel().getColumn(1).setCellEditor(
				 new ButtonEditor(new JCheckBox()));
		SubmissionComplaintEnquiryReportPanel.add(pane);
		pane.setBounds(25,67,920,300);
	
		try{
	
			ComplaintBo complaintBo= new ComplaintBo();
			complantDtoList =complaintBo.getMostRecentComplaint();
			String currentDate;
			for(ComplaintDto complaintDto:complantDtoList){
				String curentEOCode;
				// The reassigned officer code takes precedence, and the assigned code is used only
				// when no reassignment exists.
				if (complaintDto.getReAssignedEoIoCd()== null){
					curentEOCode= complaintDto.getAssignedEoIoCd();
				}else {
					curentEOCode= complaintDto.getReAssignedEoIoCd();
				}
		// Only complaints whose current officer is the logged-in staff member are kept. Each kept
		// one goes into both the list and the table, so their indexes stay aligned.
		if(CCTNSAPP.getLoggedInUserDto().getPsStaffCd().equals(curentEOCode)){
			String complainantName= complaintDto.getComplainantPeronalFirstName()+" "+
					complaintDto.getComplainantPeronalMiddleName()+" "+
					complaintDto.getComplainantPeronalLastName();
			complaintSubmissionDtoList.add(complaintDto);
			currentDate =JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(complaintDto.getCompalintDateOfComplaint());
			String compNumber= complaintDto.getComplaintNumber();
			// The serial number is the row count before this row is added, plus one, so rows are
			// numbered 1, 2, 3 in order. The complaint number is left-padded with zeros to 17
			// characters, so "123" shows as 00000000000000123.
			SubmissionComplaintEnquiryReportTableModel.addRow(new Object[] {  SubmissionComplaintEnquiryReportTable.getRowCount()+ 1,
					StringUtils.leftPad(compNumber, 17, "0"),complainantName,currentDate});
		
		}
			}
		}catch( Exception ex){
			// A failure while loading is only logged. The frame still opens, showing whatever rows
			// were added before the failure.
			logger.log(JalvoviaLogger.ERROR, ex);
		}


		SubmissionComplaintEnquiryReportSearchButton = new JButton(resourceBundle.getString("Complaint_Search_More"));
		SubmissionComplaintEnquiryReportSearchButton.setBounds(703, 375, 140, 25);
		SubmissionComplaintEnquiryReportSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		SubmissionComplaintEnquiryReportSearchButton.setBackground(buttonBackGround);
		SubmissionComplaintEnquiryReportSearchButton.setForeground(foreGround);
		SubmissionComplaintEnquiryReportPanel.add(SubmissionComplaintEnquiryReportSearchButton);
		SubmissionComplaintEnquiryReportSearchButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO,"SubmissionComplaintEnquiryReportSearchButton.addActionListener");
				// The dialog receives this frame's own model, table and list objects. Whatever it
				// does to them is therefore seen by this table and by the link editor.
				SubmissionComplaintEnquiryReportDialog complaintEnquiryDialog=new SubmissionComplaintEnquiryReportDialog(resourceBundle,SubmissionComplaintEnquiryReportTableModel,
														SubmissionComplaintEnquiryReportTable,complaintSubmissionDtoList);
				complaintEnquiryDialog.setVisible(true);
				
			}
		});
		
		SubmissionComplaintEnquiryReportCloseButton = new JButton(resourceBundle.getString("Complaint_Close"));
		SubmissionComplaintEnquiryReportCloseButton.setBounds(845, 375, 75, 25);
		SubmissionComplaintEnquiryReportCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		SubmissionComplaintEnquiryReportCloseButton.setBackground(buttonBackGround);
		SubmissionComplaintEnquiryReportCloseButton.setForeground(foreGround);
		SubmissionComplaintEnquiryReportPanel.add(SubmissionComplaintEnquiryReportCloseButton);
		SubmissionComplaintEnquiryReportCloseButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO,"SubmissionComplaintEnquiryReportCloseButton.addActionListener");
				boolean flag;
				// The Yes and No labels come from the bundle, with No as the default. Any answer
				// other than Yes, including closing the dialog, leaves the frame open.
				int choice = JOptionPane.showOptionDialog(null, resourceBundle.getString("Complaint_Really_Want_To_Exit"),
						resourceBundle.getString("Complaint_dialog"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
						new String[] { resourceBundle.getString("com_Yes"), resourceBundle.getString("com_No") }, resourceBundle.getString("com_No"));

				if (choice ==JOptionPane.YES_OPTION) {
					 flag = true;
					close(flag);
				}
			}
		});
		
		con.add(SubmissionComplaintEnquiryReportPanel);
	}
		
		/**
		 * Draws each column 1 value as link text. When the row is not selected only the foreground
		 * is set, and the background is left as it was.
		 */
		class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
	        public ButtonRenderer() {
	            setOpaque(true);
	        }

	        @Override
	        public Component getTableCellRendererComponent(JTable acttable, Object value,
	                boolean isSelected, boolean hasFocus, int row, int column) {
	            if (isSelected) {
	            	setForeground(acttable.getSelectionForeground());
		            setBackground(acttable.getSelectionBackground());
		        } else {
		            setForeground(acttable.getForeground());
		            
	            }
	            setText((value == null) ? "" : value.toString());
	            return this;
	        }
	    }

		/**
		 * Replaces a column 1 cell while it is edited with a link button showing the complaint
		 * number. Its action opens that complaint's details frame.
		 */
		class ButtonEditor extends DefaultCellEditor {
		    protected JTableLinkButton complaintNumber;
	        private String label;
	        boolean isPushed;

	        public ButtonEditor(JCheckBox checkBox) {
	            super(checkBox);
	            complaintNumber = new JTableLinkButton(resourceBundle.getString("Complaint_Search"));
	            complaintNumber.setBounds(500, 450, 150, 20);
	        
	            complaintNumber.setBackground(Color.white);
	            complaintNumber.setForeground(Color.blue);
	            complaintNumber.setOpaque(true);
	            complaintNumber.addActionListener(new ActionListener() {

	    			@Override
	    			public void actionPerformed(ActionEvent e) {
	    				logger.log(JalvoviaLogger.INFO,"complaintNumber.addActionListener(");
	    			
	    				try {
	    					dispose();
	    					// getEditingRow is the row whose link was clicked. It indexes
	    					// complaintSubmissionDtoList because the rows and the list were filled
	    					// together.
	    					ComplaintDto complDto = complaintSubmissionDtoList.get(SubmissionComplaintEnquiryReportTable.getEditingRow());
	    				 	dispose();
	    					 // The header label shows the localized caption and the complaint
	    					 // number padded to 17 digits, the same form as the table shows.
	    					 complRegNo.setText(resourceBundle.getString("ComplaintRegNo")+": "+StringUtils.leftPad(complDto.getComplaintNumber(),17,"0"));
	    					 complRegNo.setVisible(true);
	    					// The details frame receives the unpadded complaint number and the
	    					// shared complRegNo label.
	    					DetailsSubmissionComplaintEnquiryReport assignReassignEO  = new DetailsSubmissionComplaintEnquiryReport(resourceBundle,complDto.getComplaintNumber(),complRegNo);
					        assignReassignEO.setBounds(0, 116, 1050, 530);
					        // Removing the north pane strips the title bar so the details frame
					        // sits inside the desktop at the given bounds. It is registered as the
					        // application's current frame before it is made visible.
					        BasicInternalFrameUI bi = (BasicInternalFrameUI) assignReassignEO.getUI();
					        assignReassignEO.setBorder(null);							
					        assignReassignEO.setBackground(Color.white);
					        
					         bi.setNorthPane(null);
					        assignReassignEO.setVisible(false);
					        CCTNSAPP.getInstance().getDesktop().add(assignReassignEO);
					        CCTNSAPP.getInstance().setFrame(assignReassignEO);
					        assignReassignEO.setVisible(true);
					        assignReassignEO.setResizable(false);
	    					
	    				} catch (Exception ex) {
	    					logger.log(JalvoviaLogger.ERROR,ex);
	    				}
	    			}
	    		});
	            
	           
	        }

	        @Override
	        public Component getTableCellEditorComponent(JTable acttable, Object value,
	                boolean isSelected, int row, int column) {
	            if (isSelected) {
	            	complaintNumber.setForeground(acttable.getSelectionForeground());
	            	complaintNumber.setBackground(acttable.getSelectionBackground());
	            } else {
	            	complaintNumber.setForeground(acttable.getForeground());
	            	complaintNumber.setBackground(acttable.getBackground());
	            }
	            // Keeping the cell text lets getCellEditorValue return it unchanged, so the model
	            // value is the same after editing.
	            label = (value == null) ? "" : value.toString();
	            complaintNumber.setText(label);
	            // Marks that an edit has started; getCellEditorValue and stopCellEditing both
	            // clear it.
	            isPushed = true;
	            return complaintNumber;
	        }

	        @Override
	        public Object getCellEditorValue() {
	            // The message appears only while isPushed is set, and the flag is then cleared, so
	            // one edit shows it at most once.
	            if (isPushed) { 
	                JOptionPane.showMessageDialog(complaintNumber ,label + ": Hi! Welcome");

	            }
	            isPushed = false;
	            return label;
	           
	        }

	        @Override
	        public boolean stopCellEditing() {
	            // JTable asks for getCellEditorValue while it handles the stop event fired by
	            // super.stopCellEditing. Clearing the flag first means an edit ended this way
	            // shows no message.
	            isPushed = false;
	            return super.stopCellEditing();
	        }
	        
	        @Override
	        protected void fireEditingStopped() {
	            super.fireEditingStopped();
	        }
	
	}

}
