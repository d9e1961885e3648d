/*
 * Shows a modal dialog that lists the files uploaded against one complaint and lets the user open
 * each one by its name. The constructor writes the complaint number into the DTO, loads the file
 * details through ComplaintBo and fills a five-column table. It then places every component at
 * fixed pixel bounds and shows the dialog. The file-name column uses a link-style button renderer
 * and editor; clicking a name requests that file from GenericRegistrationBo. The request uses the
 * FileUploadDto at the same index as the clicked row, so table rows must stay in list order.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.dto.uidb.UIDBLinkingDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRAccused;
import org.jalvovia.cas.state.offline.view.fir.FIRActsSection;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.FIROccurrence;
import org.jalvovia.cas.state.offline.view.fir.VictimInfo;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class LinkedComplaintDetails extends JDialog implements FIRInterface {

	private JPanel searchDialogPanel;
	private JLabel headerLabel;
	private JSeparator lineJSeparator;
	private JButton closeButton;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private ResourceBundle resourceBundle;
	int selectedRow = 0;
	FIROccurrence fIROccurrence;
	FIRAccused fIRAccused;
	VictimInfo victimInfo;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	DefaultTableModel linkFirTableModel;
	JComboBox registrationTypeCombo;
	FIRActsSection fIRActsSection;
	JScrollPane gdScrollPaneSecond;
	UnidentifiedDeadBodyBaseDto unidentifiedBaseDto;
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	UIDBLinkingDto uidbLinkingDto;
	ComplaintBaseDTO complaintBaseDTO;
	private DefaultTableModel complaintUploadTableModel;
	private ComplaintBo complaintBo= new ComplaintBo();
	private JTable complaintFileUploadTable;
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();
	/**
	 * Holds the serial number of the file most recently clicked in the table; it is overwritten on
	 * each click.
	 */
	private String fileSerialNo;
	String num;
	

	public LinkedComplaintDetails(ResourceBundle resourceBundle, ComplaintBaseDTO complaintBaseDTO, String num) {

		// The main application window is the owner, so this modal dialog blocks input to it while
		// open.
		super(CCTNSAPP.getInstance());

		logger.log(JalvoviaLogger.INFO, " inside SearchUIDBLinking constructor ");
		this.setSize(950, 300);
		this.setLocation(250, 50);
		this.setBackground(Color.WHITE);
		this.setModal(true);
		this.setResizable(false);

		this.setTitle(resourceBundle.getString("complaint_"));
		this.resourceBundle = resourceBundle;
		this.complaintBaseDTO = complaintBaseDTO;
		this.num = num;
		// The number is stored in the DTO before that DTO is passed to viewUploadedFileDetails
		// below.
		complaintBaseDTO.setComplaintNumber(num);

		// A null layout means every child below is placed only by its setBounds call.
		searchDialogPanel = new JPanel(null);
		searchDialogPanel.setBackground(Color.WHITE);
		searchDialogPanel.setSize(900, 300);
		add(searchDialogPanel);

		// ********************* for screen header part
		// for screen Title
		String headerTitle = "";
		headerLabel = new JLabel(resourceBundle.getString("FinalForm_SearchDialog") + " " + headerTitle);
		headerLabel.setForeground(Color.decode("#2a5eba"));
		headerLabel.setBounds(30, 1, 500, 50);
		searchDialogPanel.add(headerLabel);

		// for Horizontal Line
		lineJSeparator = new JSeparator(SwingConstants.HORIZONTAL);
		lineJSeparator.setBackground(Color.decode("#364b94"));
		lineJSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		lineJSeparator.setBounds(30, 35, 1000, 3); // x-axis ,y-axis ,width,height.
		searchDialogPanel.add(lineJSeparator);
	//				*********TABLE START HERE********************
		
		complaintUploadTableModel= new DefaultTableModel(){
		
		@Override
		public boolean isCellEditable(int row, int column)
		{
				logger.log(JalvoviaLogger.INFO,"Inside isCellEditable(int row, int column)");
		  boolean cellEditable =false;
		  // Only the file-name column is editable, so a click starts editing only there, which
		  // activates ButtonEditor; every other cell stays read-only.
		  if (column==1)
		  {
			  cellEditable=true; 
		  }
		  return cellEditable;  
		}
	};
	
	complaintFileUploadTable= new JTable(complaintUploadTableModel);
	complaintUploadTableModel.addColumn(resourceBundle.getString("Comp_S.No."));
	complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileName"));
	complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileType"));
	complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileSubType"));
	complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_Description"));
    
	complaintFileUploadTable.setFocusable(false);
	complaintFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	// This assigns the constructor parameter, which shadows the field of the same name, so the
	// rows below come from the returned DTO while the click handler later reads the field's list.
	complaintBaseDTO = complaintBo.viewUploadedFileDetails(complaintBaseDTO);
	Iterator ite = complaintBaseDTO.getFileUploadDtoList().iterator();
	FileUploadDto de=new FileUploadDto();

	// Rows are appended in list iteration order, so row i of the table matches element i of the
	// list; the click handler relies on that.
	while (ite.hasNext()) {
		de = (FileUploadDto) ite.next();
		complaintUploadTableModel
		.addRow(new Object[] {
				complaintUploadTableModel.getRowCount() + 1,	de.getFileName(),  
				de.getFileType(), 	de.getSubFileType(),	de.getFileUploadedDescription()});
}
    JTableHeader anHeaderUpload = complaintFileUploadTable.getTableHeader();
    // The widths 100+250+100+150+200 add up to 800, matching the header width and the scroll pane
    // width, so all columns fit with auto-resize off and no horizontal scroll bar.
    anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(100);
	anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(250);
	anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(100);
	anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
	anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(200);
	anHeaderUpload.setPreferredSize(new Dimension(800, 20));
	anHeaderUpload.setForeground(Color.WHITE);
	anHeaderUpload.setTable(complaintFileUploadTable);
	anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
	// This colour and the button colours and border below are not declared in this class and come
	// from an inherited type.
	anHeaderUpload.setBackground(tableHeaderBackGroungColor); 
	complaintFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
    // getColumn looks the column up by its header value, so this key must match the one used when
    // the column was added.
    complaintFileUploadTable.getColumn(resourceBundle.getString("Complaint_FileName")).setCellRenderer(new ButtonRenderer());
    complaintFileUploadTable.getColumn(resourceBundle.getString("Complaint_FileName")).setCellEditor(new ButtonEditor(new JCheckBox()));
	
    JScrollPane complaintUploadTableScrollPane = new JScrollPane(complaintFileUploadTable,
			JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    // The scroll pane sits inside the area of the titled border panel added next.
    complaintUploadTableScrollPane.setBounds(30, 70, 800, 100);
	searchDialogPanel.add(complaintUploadTableScrollPane);
	
	JPanel complFileUploadBorderPanel = new JPanel();
	complFileUploadBorderPanel.setLayout(null);

	TitledBorder mlcUploadDocument = BorderFactory.createTitledBorder(resourceBundle.getString("Complaint_Upload_Documents"));

	TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
	mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);

	complFileUploadBorderPanel.setBackground(Color.white.brighter());
	complFileUploadBorderPanel.setBorder(mlcUploadDocument);
	complFileUploadBorderPanel.setBounds(20, 50, 850, 140);
	complFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

	complFileUploadBorderPanel.setVisible(true);
	// Swing paints later-added siblings beneath earlier ones, so this bordered panel shows as a
	// frame behind the table instead of hiding it.
	searchDialogPanel.add(complFileUploadBorderPanel);

	closeButton = new JButton(resourceBundle.getString("Close"));
	closeButton.setBackground(buttonBackGround);
	closeButton.setForeground(buttonForeGround);
	closeButton.setBorder(buttonBorder);
	closeButton.setBounds(850, 210, 80, 20);
	closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	searchDialogPanel.add(closeButton);
	closeButton.addActionListener(new ActionListener() {
		@Override
		public  void actionPerformed(ActionEvent e) {
			dispose();
			
		}
	});
	
	// On a modal dialog setVisible blocks until the dialog is closed, so the constructor returns
	// only after the user presses Close or shuts the window.
	this.setVisible(true);		
}

	/**
	 * One instance draws every cell of the file-name column, so its text and colours are set again
	 * on each call before it is returned.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO,"Inside ButtonRenderer()");
			setHorizontalAlignment(SwingConstants.CENTER);
			setOpaque(true);

		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(JalvoviaLogger.INFO,"Inside getTableCellRendererComponent()");
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());

			} else {
				setForeground(searchFirTable.getForeground());
			}
			// A null cell value shows as empty text instead of failing on toString.
			setText((value == null) ? "" : value.toString());

			return this;
		}

	}

	/**
	 * Replaces the cell's edit component with a link button so that a click on a file name acts as
	 * a command.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton docNameButton;
		private String label;
		private boolean isPushed;
		Desktop.Action action;

		public ButtonEditor(JCheckBox checkBox) {
			// DefaultCellEditor built on a check box starts editing on one click, so a single
			// click on a name shows this button.
			super(checkBox);
			logger.log(JalvoviaLogger.INFO,"Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO,"Inside docNameButton.addActionListener()");
					// This listener is attached only to docNameButton, so the source check always
					// passes.
					if (e.getSource() == docNameButton) {
						try{
							UploadedFileDto uploadedFile =new UploadedFileDto(); 
							
							// getEditingRow is valid here because the button only exists as the
							// editor of the row being edited; that row index is used as the list
							// index. A bad index or a failed lookup throws and is caught below.
							FileUploadDto fileUploadDto=complaintBaseDTO.getFileUploadDtoList().get(complaintFileUploadTable.getEditingRow());
							fileSerialNo=fileUploadDto.getFileSerialNumber();		
							uploadedFile.setFileSerialNumber(fileSerialNo);
							// The table name and the serial and file column names for the lookup
							// come from the resource bundle, not from this code.
							uploadedFile.setFileSerialColumn(resourceBundle.getString("Complaint_File_Serial_Column"));
							uploadedFile.setTableName(resourceBundle.getString("Complaint_File_Upload_Table"));
							uploadedFile.setUploadedFileColumn(resourceBundle.getString("Complaint_Uploaded_File_Column"));
							genericBo.getUploadedFile(uploadedFile);
							}
						catch (Exception ex){
							// Any failure is only logged, and the dialog stays open with no
							// message to the user.
							logger.log(JalvoviaLogger.ERROR,ex);	
						}
				
					}
				}
			});

		}

		@Override
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO,"Inside getTableCellEditorComponent()");
			if (isSelected) {
				docNameButton.setForeground(searchFirTable.getSelectionForeground());
				docNameButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				docNameButton.setForeground(searchFirTable.getForeground());
				docNameButton.setBackground(searchFirTable.getBackground());
			}
			// The label is kept so getCellEditorValue can return it, leaving the cell's file name
			// unchanged when editing ends.
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);

			// This flag marks that an edit session has started; stopCellEditing and
			// getCellEditorValue both clear it.
			isPushed = true;
			return docNameButton;
		}

		@Override
		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO,"Inside getCellEditorValue()");
			if (isPushed) {

				JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");

			}
			isPushed = false;
			// Returning the same label writes the unchanged file name back to the model.
			return label;
		}

		@Override
		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO,"Inside stopCellEditing()");
			// The flag is cleared before the superclass call, which ends editing and notifies the
			// table.
			isPushed = false;
			return super.stopCellEditing();
		}

		@Override
		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO,"Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

}
