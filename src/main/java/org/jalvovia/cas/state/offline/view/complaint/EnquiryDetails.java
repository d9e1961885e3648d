/*
 * Shows a modal, read-only dialog with one complaint enquiry: its date, details and remarks, and a
 * table of the files attached to it. The constructor builds every component with fixed pixel
 * bounds on a null-layout panel, loads the file list through the complaint Bo into the passed DTO,
 * and fills the table from that list. The ButtonRenderer and ButtonEditor inner classes draw the
 * file-name column as link buttons. Clicking one maps the table's editing row back to the same
 * index in the DTO's list and asks the generic Bo for that stored file.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class EnquiryDetails extends JDialog implements FIRInterface
{
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Model behind the attachments table, filled once in the constructor with one row per
	 * FileUploadDto, in list order.
	 */
	DefaultTableModel submissionEnquiryUploadTableModel;
	private JTable submissionEnquiryUploadTable;
	/********************************************** Bo Initialization Starts ********************************************************/
	GenericRegistrationBo genericBo = new GenericRegistrationBo();
	/********************************************** Bo Initialization Ends ********************************************************/
	private JPanel enquiryDetailsPanel;
	ComplaintBo complaintBo = new ComplaintBo();
	/**
	 * Holds the list returned by the DTO after the load. Table row i and list element i refer to
	 * the same file.
	 */
	List fileUploadList = null;
	/**
	 * Requires complaintBaseDTO and its getComplaintAssignReassignDTO() to be non-null, since
	 * every field reads from them. Because the dialog is modal and setVisible(true) is the last
	 * step, the constructor does not return until the dialog is closed.
	 */
	public EnquiryDetails(final ComplaintBaseDTO complaintBaseDTO,final ResourceBundle resourceBundle,final String complNo,final String complEOSrno)
	{
		// Owned by the application's main frame instance, so the modal dialog blocks input to that
		// frame while open.
		super(CCTNSAPP.getInstance());
		this.setSize(800, 400);
		this.setLocation(200, 100);
		this.setBackground(Color.WHITE);
		this.setModal(true);
		this.setResizable(false);
		this.setTitle(resourceBundle.getString("Enquiry_Details"));
		// Null layout: every child below must get explicit setBounds, or it is not shown.
		enquiryDetailsPanel = new JPanel(null);
		this.add(enquiryDetailsPanel);
		enquiryDetailsPanel.setBackground(Color.white);
		JLabel rgstrdEnqryTitleLabel = new JLabel(resourceBundle.getString("Enquiry_Details"));
		rgstrdEnqryTitleLabel.setBounds(10, 7, 250, 30);
		rgstrdEnqryTitleLabel.setForeground(Color.decode("#2a5eba"));
		enquiryDetailsPanel.add(rgstrdEnqryTitleLabel);
		JSeparator mpLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
		mpLineSeperator.setBackground(Color.decode("#364b94"));
		mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		mpLineSeperator.setBounds(10, 33, 750, 3);
		enquiryDetailsPanel.add(mpLineSeperator);
		/****************************************** Enquiry Detail Section Starts ************************************************************/

		JLabel enquiryLabel = new JLabel(resourceBundle.getString("Complainant_Enquiry_Date"));
		enquiryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	   	enquiryLabel.setBounds(10, 50, 150, 25);
    	enquiryDetailsPanel.add(enquiryLabel);
    	JLabel enquiryTextField = new JLabel();
    	enquiryTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    	// The enquiry date is optional. When it is null, the label stays empty but keeps its
    	// coloured, opaque background box.
    	if(complaintBaseDTO.getComplaintAssignReassignDTO().getComplaintEnquiryDate()!=null){
    		enquiryTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(complaintBaseDTO.getComplaintAssignReassignDTO().getComplaintEnquiryDate()));
        	enquiryTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(complaintBaseDTO.getComplaintAssignReassignDTO().getComplaintEnquiryDate()));
    	}
        enquiryTextField.setBounds(200, 50, 150, 25);
        // searchFieldColr and the other colour names used here are not declared in this class, so
        // they come from the FIRInterface it implements.
        enquiryTextField.setBackground(searchFieldColr);
        enquiryTextField.setOpaque(true);
    	enquiryDetailsPanel.add(enquiryTextField);
		
        
		JLabel enquiryDetailsLabel = new JLabel(resourceBundle.getString("Complainant_Enquiry_Details"));
		enquiryDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquiryDetailsLabel.setBounds(10, 90, 150, 25);
    	enquiryDetailsPanel.add(enquiryDetailsLabel);
		final JTextArea enquiryDetailsTextArea = new JTextArea();
		enquiryDetailsTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Read-only text, wrapped at word boundaries. The vertical scrollbar is always shown, so
		// long details scroll inside the fixed 100x100 box.
		enquiryDetailsTextArea.setEditable(false);
		enquiryDetailsTextArea.setBackground(searchFieldColr);
		enquiryDetailsTextArea.setOpaque(true);
    	enquiryDetailsTextArea.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getComplaintDetails());
    	enquiryDetailsTextArea.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getComplaintDetails());
    	enquiryDetailsTextArea.setLineWrap(true);
    	enquiryDetailsTextArea.setWrapStyleWord(true);
        final JScrollPane enquiryDetailsScrollPane = new JScrollPane(enquiryDetailsTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        enquiryDetailsScrollPane.setBounds(200, 90, 100, 100);
        enquiryDetailsPanel.add(enquiryDetailsScrollPane);
        
        JLabel descriptionLabel = new JLabel(resourceBundle.getString("Complainant_Enquiry_Description"));
        descriptionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        descriptionLabel.setBounds(400, 90, 100, 25);
    	enquiryDetailsPanel.add(descriptionLabel);
    	// The description label and field are built and filled but hidden, so they take no visible
    	// space in the layout.
    	descriptionLabel.setVisible(false);
    	JTextField descriptionTextField = new JTextField();
    	descriptionTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    	descriptionTextField.setEditable(false);
    	descriptionTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getFileDescription());
    	descriptionTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getFileDescription());
    	descriptionTextField.setBounds(600, 90, 100, 25);
    	enquiryDetailsPanel.add(descriptionTextField);
    	descriptionTextField.setVisible(false);
		
    	
    	
    	JLabel remarksLabel = new JLabel(resourceBundle.getString("Complainant_Enquiry_Remarks"));
		remarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	   	remarksLabel.setBounds(400, 50, 100, 25);
    	enquiryDetailsPanel.add(remarksLabel);
		final JTextArea remarksTextArea = new JTextArea();
		remarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		remarksTextArea.setEditable(false);
		remarksTextArea.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getComplaintRemarks());
		remarksTextArea.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getComplaintRemarks());
		remarksTextArea.setLineWrap(true);
		remarksTextArea.setBackground(searchFieldColr);
		remarksTextArea.setOpaque(true);
		remarksTextArea.setWrapStyleWord(true);
        final JScrollPane remarksScrollPane = new JScrollPane(remarksTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        remarksScrollPane.setBounds(600, 50, 150, 100);
        enquiryDetailsPanel.add(remarksScrollPane);
		
		/****************************************** Enquiry Detail Section Ends ************************************************************/
		/******************************************** File Attachment Section Starts ************************************************************/
		new JalvoviaGenericUtilityDao().getFileType();
	     submissionEnquiryUploadTableModel = new DefaultTableModel(){
	 		@Override
	 		public boolean isCellEditable(int row, int column) {
	 			boolean isCellEditable = false;
	 			if(column == 1)
	 				isCellEditable = true;
	 			return isCellEditable;
	 		}
	     };
	     submissionEnquiryUploadTable = new JTable(submissionEnquiryUploadTableModel);
	     // Column order here fixes the row layout used in addRow below: serial number, file name,
	     // type, subtype, description.
	     submissionEnquiryUploadTableModel.addColumn(resourceBundle.getString("Complaint_SNo"));
	     submissionEnquiryUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileName"));
	     submissionEnquiryUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileType"));
	     submissionEnquiryUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileSubType"));
	     submissionEnquiryUploadTableModel.addColumn(resourceBundle.getString("Description"));
	     submissionEnquiryUploadTable.setFocusable(false);
	     submissionEnquiryUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	     JTableHeader anHeaderUpload = submissionEnquiryUploadTable.getTableHeader();
	     // Column reordering is turned off, so the file-name column keeps its position and index 1
	     // in isCellEditable keeps pointing at it.
	     submissionEnquiryUploadTable.getTableHeader().setReorderingAllowed(false);
	     anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(50);
	     anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(300);
	     anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(150);
	     anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
	     anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(400);
	     anHeaderUpload.setPreferredSize(new Dimension(700, 22));
	     anHeaderUpload.setForeground(Color.WHITE);
	     anHeaderUpload.setTable(submissionEnquiryUploadTable);
	     anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
	     anHeaderUpload.setBackground(tableHeaderBackGroungColor);
	     // Columns are found by their header text, so the "Complaint_FileName" string must match
	     // the header added above. If another header had the same text, the first matching column
	     // would be used.
	     submissionEnquiryUploadTable.getColumn(resourceBundle.getString("Complaint_FileName")).setCellRenderer(new ButtonRenderer());
	     submissionEnquiryUploadTable.getColumn(resourceBundle.getString("Complaint_FileName")).setCellEditor(new ButtonEditor(new JCheckBox(),complaintBaseDTO));
	     final JScrollPane sanctionOrderViewScrollPane = new JScrollPane(submissionEnquiryUploadTable,
	                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	        enquiryDetailsPanel.add(sanctionOrderViewScrollPane);
	        sanctionOrderViewScrollPane.setBounds(10, 200, 700, 100);
	     
	     
	     if(fileUploadList!=null){
	  	     fileUploadList.clear();
	  	     submissionEnquiryUploadTable.removeAll();
	  	     submissionEnquiryUploadTable.updateUI();
	  	     complaintBaseDTO.getFileUploadDtoList().clear();
	  	 }
	     // Starts the DTO's list empty before the Bo fills it for this complaint number and
	     // serial. The list then holds only this enquiry's files, which keeps row indices and list
	     // indices aligned.
	     complaintBaseDTO.getFileUploadDtoList().clear();
	     complaintBo.viewUploadedFileDetailsForsubmissionOfEnquiry(complaintBaseDTO, complNo, complEOSrno);
	 	 fileUploadList = complaintBaseDTO.getFileUploadDtoList();
	 	// Adds one table row per loaded file. The serial-number column is the row count before the
	 	// add, plus one: the first file gets 1, the second 2, and so on.
	 	Iterator itr=fileUploadList.iterator();
	     while(itr.hasNext()){
	  		// Each element is cast to FileUploadDto. An element of any other type would throw
	  		// ClassCastException here and stop the dialog from being built.
	  		FileUploadDto fileUploadDto=(FileUploadDto)itr.next();
	  		submissionEnquiryUploadTableModel.addRow(new Object[] { submissionEnquiryUploadTable.getRowCount() + 1, fileUploadDto.getFileName(),fileUploadDto.getFileType(), fileUploadDto.getSubFileType(), fileUploadDto.getFileUploadedDescription() });
	     }
	     /******************************************** File Attachment Section Ends ************************************************************/	
	     final JButton closeButton=new JButton(resourceBundle.getString("Close"));
	 	 closeButton.setBounds(650, 330, 80, 25);
	 	 closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	 	 closeButton.setBackground(buttonBackGround);
	     closeButton.setForeground(foreGround);
	     enquiryDetailsPanel.add(closeButton);
	     // Sends the window's close box through the same handler as the Close button, so both ways
	     // of closing behave the same.
	     addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent wvt) {
				// With DO_NOTHING_ON_CLOSE the window does not hide itself. Closing is left to the
				// Close button's action.
				setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
				closeButton.doClick();
			}
		});	
	 	closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					ViewUtils.closePopup(EnquiryDetails.this, resourceBundle.getString("Enquiry_Details"));
				}
			});
	     this.setVisible(true);
     }
	/**
	 * One shared instance paints every file-name cell. It is reconfigured on each call and
	 * returned as the painted component.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO,"Inside ButtonRenderer() ");
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(final JTable searchFirTable, Object value,boolean isSelected, boolean hasFocus, int row, int column) {
			logger.log(JalvoviaLogger.INFO,"Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			// A null cell value is drawn as an empty link rather than the text "null".
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Editor for the file-name column. Starting an edit puts the link button in the cell, and
	 * pressing it fetches the stored file for that row.
	 */
	class ButtonEditor extends DefaultCellEditor {

		protected JTableLinkButton docNameButton;
		private String label;
		/**
		 * Set to true when an edit starts. It is cleared by stopCellEditing and by
		 * getCellEditorValue.
		 */
		private boolean isPushed;
		
		/**
		 * The JCheckBox only satisfies the DefaultCellEditor constructor. The editing component
		 * actually returned is docNameButton.
		 */
		public ButtonEditor(JCheckBox checkBox,final ComplaintBaseDTO complaintBaseDTO) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO,"Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
            // The button is also added directly to the panel with no bounds set. It is mainly
            // shown through getTableCellEditorComponent.
            enquiryDetailsPanel.add(docNameButton);
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					// Reacts only to this editor's own button.
					if (e.getSource() == docNameButton) {
						logger.log(JalvoviaLogger.INFO,"Inside docNameButton Action Listener");
						try{
							UploadedFileDto uploadedFile = new UploadedFileDto();
							// The editing row is used as an index into the DTO's list. This holds
							// because rows were added in list order and the table has no sorting,
							// so the third row reads list element 2. If no cell is being edited,
							// getEditingRow returns -1 and get throws. That exception is caught
							// below.
							FileUploadDto fileUploadDto=complaintBaseDTO.getFileUploadDtoList().get(submissionEnquiryUploadTable.getEditingRow());
							String fileSerialNo=fileUploadDto.getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fileSerialNo);
							// Tells the generic Bo where the file is kept: the serial-number
							// column, the complaint-files table and the column holding the stored
							// file. The serial number picks the record.
							uploadedFile.setFileSerialColumn("COMPLAINT_FILE_SRNO");
							uploadedFile.setTableName("t_complaint_files");
							uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
							genericBo.getUploadedFile(uploadedFile);
						}catch(Exception ex){
							// Any failure is logged at INFO level and then dropped, so the user
							// sees no error and the dialog stays open.
							logger.log(JalvoviaLogger.INFO,ex);
						}
					}
				}
			});
		}
		/**
		 * Overridden only to log. Stopping still notifies listeners through the superclass.
		 */
		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO,"Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
		/**
		 * Returns the label captured when editing started, so the cell keeps its file name after
		 * the edit ends. stopCellEditing clears isPushed before the table asks for this value, so
		 * the message dialog appears only when the value is read without going through
		 * stopCellEditing.
		 */
		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO,"Inside getCellEditorValue() ");
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}
		/**
		 * Copies the table's selection or normal colours onto the button so the editing cell
		 * matches its row. It then shows the cell's text and marks the editor as pushed.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column) {
			logger.log(JalvoviaLogger.INFO,"Inside getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column)");
			if (isSelected) {
				docNameButton.setForeground(searchFirTable.getSelectionForeground());
				docNameButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				docNameButton.setForeground(searchFirTable.getForeground());
				docNameButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);
			isPushed = true;
			return docNameButton;
		}
		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO,"Inside stopCellEditing()");
			// Clears the pushed flag before the superclass fires editingStopped. The table then
			// reads getCellEditorValue with isPushed already false.
			isPushed = false;
			return super.stopCellEditing();
		}
	}
	
}
