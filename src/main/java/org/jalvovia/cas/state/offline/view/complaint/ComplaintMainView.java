/*
 * Shows one registered complaint, read-only, inside an internal frame. The constructor builds the
 * header and the bottom buttons, reloads the complaint through ComplaintBo, and then
 * viewComplaintDetails builds the tab strip. The complainant, incident, complaint and enquiry tabs
 * are then filled, in that order, from the shared complaintBaseDTO field. Each tab method places
 * JLabels and read-only text areas at fixed pixel positions under null layouts and copies values
 * out of the DTO. In the two upload tables, clicking a file name starts a cell edit; the editor's
 * button maps the row back to a FileUploadDto and passes its serial number to
 * GenericRegistrationBo. The enquiry table opens EnquiryDetails for a clicked row, and the Close
 * button or close(boolean) disposes the frame.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import net.sf.jasperreports.engine.JRException;

import org.apache.commons.lang.StringUtils;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * Every tab reads the complaintBaseDTO field. The tab builders must therefore run only after the
 * constructor has stored the reloaded DTO there, and complaintTabJpanel must be filled before any
 * tab method addresses one of its slots.
 */
public class ComplaintMainView extends JInternalFrame implements FIRInterface,JALVOVIAFrame{
   
	
	DefaultTableModel complLinkedTableModel;
	List<String> linkingList = new ArrayList<String>();
	JTable complLinkedTable;
	
	/**
	 * Age panel that the personal tab places where the date-of-birth row would otherwise be; its
	 * values come from setSearchAgePanelValues.
	 */
	SearchAgePanel searchAgePanel = new SearchAgePanel(210,200);
	/**
	 * Reused as the loop variable while the incident tab copies upload rows. After construction it
	 * holds the last FileUploadDto read from the list, whichever owner that record had.
	 */
	FileUploadDto de=new FileUploadDto();
	/**
	 * Request object shared by every click in the complaint-tab upload table.
	 * ButtonEditorComplaint overwrites its serial number and its table and column names before
	 * each fetch, so it always carries the most recent request.
	 */
	UploadedFileDto uploadedFile = new UploadedFileDto();
	private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
    /**
     * Tab panels indexed to match tabPaneNames. Slot 0 is a placeholder, slot 2 holds the accused
     * search panel, and slot 6 stays null because that tab receives a scroll pane directly. The
     * tab methods address slots 1, 3, 4 and 5 by fixed index.
     */
    private JPanel complaintTabJpanel[];
	private JPanel accusedPermanentBorderPanel;
	private ResourceBundle resourceBundle;
	/**
	 * Reassigned three times. The constructor stores the reloaded complaint, then the incident tab
	 * and the complaint tab each store the result of viewUploadedFileDetails. The editors read it
	 * when a file name is clicked, so they see the last assignment.
	 */
	private ComplaintBaseDTO complaintBaseDTO;
	/**
	 * Display-only Yes/No pair for whether the incident time is known. Both buttons are disabled,
	 * No starts selected, and Yes is selected when either incident date exists.
	 */
	private JRadioButton incidentTimeKnownYesRadioButton;
	private JRadioButton incidentTimeKnownNoRadioButton;
	private JPanel complaintDetailsPanel;
	private Container con;
	/**
	 * Read-only wrapping areas that replace single-line labels for the incident type, the
	 * complaint description and the remarks.
	 */
	private JTextArea incidentTypeArea;
	private JTextArea complaintDescArea;
	private JTextArea complaintRemarksArea;
	private JButton viewCloseButton;
	private JButton printButton;
	private JButton saveAsPdfButton;
	 
       /**
     * Renders button for documentName column
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
        
        /**
         * Centres the link text and makes the component opaque, so the background set during
         * rendering is actually painted.
         */
        public ButtonRenderer() {
        	logger.log(JalvoviaLogger.INFO,"Inside ButtonRenderer()");
            setHorizontalAlignment(JLabel.CENTER);
            setOpaque(true);
        }

        /* (non-Javadoc)
         * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
         */
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
        	// A single instance renders every cell of its column, so it resets its colors and text
        	// on each call and returns itself. A null cell value shows as an empty string.
        	logger.log(JalvoviaLogger.INFO,"Inside getTableCellRendererComponent()");
            // Selected cells take the table's selection colors so the link button matches the
            // highlighted row.
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            setText( (value == null) ?"":value.toString());
            return this;
        }
    }
    
    /**
     * Renders the same way as ButtonRenderer; it is installed on the file-name column of the
     * complaint-tab upload table.
     */
    class ButtonRendererComplaint extends JTableLinkButton implements TableCellRenderer {
        
        public ButtonRendererComplaint() {
        	logger.log(JalvoviaLogger.INFO,"Inside ButtonRenderer()");
            setHorizontalAlignment(JLabel.CENTER);
            setOpaque(true);
        }

        /* (non-Javadoc)
         * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
         */
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
        	logger.log(JalvoviaLogger.INFO,"Inside getTableCellRendererComponent()");
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            setText( (value == null) ?"":value.toString());
            return this;
        }
    }   
	
    /**
     *  Editor for fileName
     */
    class ButtonEditor extends DefaultCellEditor {
        /**
         * Component handed to the table while a file-name cell is being edited; its click is what
         * starts the file fetch.
         */
        protected JTableLinkButton docNameButton;
        private String label;
        /**
         * Set when an edit begins and cleared by getCellEditorValue and stopCellEditing, so it
         * marks an edit that has started but not yet been read or stopped.
         */
        private boolean isPushed;
        Desktop.Action action;

        /**
         * DefaultCellEditor needs a component to wrap, so a throwaway JCheckBox is passed in. The
         * button created here is what getTableCellEditorComponent actually returns to the table.
         */
        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            logger.log(JalvoviaLogger.INFO,"Inside ButtonEditor(JCheckBox checkBox)");
            docNameButton = new JTableLinkButton();
            docNameButton.setOpaque(true);
            docNameButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	logger.log(JalvoviaLogger.INFO,"Inside docNameButton.addActionListener()");
                	// The source check ties the fetch to this editor's own button.
                	if (e.getSource() == docNameButton) {
                		 try {
 							// A fresh request object is built on each click here, whereas
 							// ButtonEditorComplaint fills the frame's shared uploadedFile.
 							UploadedFileDto uploadedFile = new UploadedFileDto();
 							
 							// Rebuilds the incident table's row order: only files whose owner
 							// matches the Complainant bundle text, in list order, exactly as
 							// viewIncidentTab added them. Table row n therefore maps to entry n of
 							// this list. Example: owners Complainant, Complaint, Complainant give
 							// table rows 0 and 1, taken from list entries 0 and 2.
 							List<FileUploadDto> fileUploadDtoList = new ArrayList<FileUploadDto>();
 							
 							for(FileUploadDto fileUploadDto : complaintBaseDTO.getFileUploadDtoList())
 							{
 								if(fileUploadDto.getFileBelongsTo().equalsIgnoreCase(resourceBundle.getString("Complainant")))
 								{
 									fileUploadDtoList.add(fileUploadDto);
 								}
 							}
 							
 							// The row being edited selects the DTO. An index of -1, or any other
 							// failure in this block, is caught below and only logged.
 							FileUploadDto fileUploadDto =fileUploadDtoList.get(incidentFileUploadTable.getEditingRow());
 							// The serial number is also written to the frame field fileSerialNo,
 							// which both editors overwrite.
 							fileSerialNo=fileUploadDto.getFileSerialNumber();
 							uploadedFile.setFileSerialNumber(fileSerialNo);
 							
 							// The target table and column names come from the resource bundle, so
 							// changing where files are read from means editing bundle entries, not
 							// this code.
 							uploadedFile.setFileSerialColumn(resourceBundle.getString("Complaint_File_Serial_Column"));
 							uploadedFile.setTableName(resourceBundle.getString("Complaint_File_Upload_Table"));
 							uploadedFile.setUploadedFileColumn(resourceBundle.getString("Complaint_Uploaded_File_Column"));
 							
 							// Hands the filled request to GenericRegistrationBo.getUploadedFile;
 							// any result it returns is not used by this editor.
 							genericBo.getUploadedFile(uploadedFile);
 							
                		 }
             			catch(Exception ex){
             				// Exceptions are logged and swallowed, so the user sees no message
             				// when a fetch fails.
             				logger.log(JalvoviaLogger.ERROR,ex); 
             			}
                	}
               }

           });
        }

        /**
         * JTable calls this when an edit begins on an editable cell, which for these models is
         * column 1 only. It copies the table's colors onto the button, shows the cell text and
         * marks the edit as pushed.
         */
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
                boolean isSelected, int row, int column) {
        	logger.log(JalvoviaLogger.INFO,"Inside getTableCellEditorComponent()");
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

        /**
         * Returns the text captured when the edit began, so the cell keeps its value after the
         * edit; the pushed flag is cleared on the way out.
         */
        public Object getCellEditorValue() {
        	logger.log(JalvoviaLogger.INFO,"Inside getCellEditorValue()");
            if (isPushed) {
            	JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            
            return label;
        }

        /**
         * Clearing the flag before delegating means a later getCellEditorValue after a stop skips
         * the pushed branch.
         */
        public boolean stopCellEditing() {
        	logger.log(JalvoviaLogger.INFO,"Inside stopCellEditing()");
            isPushed = false;
            return super.stopCellEditing();
        }

        protected void fireEditingStopped() {
        	logger.log(JalvoviaLogger.INFO,"Inside fireEditingStopped()");
            super.fireEditingStopped();
        }
    }
	
	
	
	/**
	 *  Editor for fileName
	 */
	class ButtonEditorNew extends DefaultCellEditor {
		protected JTableLinkButton docNameButton;
		private String label;
		private boolean isPushed;
		Desktop.Action action;

		/**
		 * Builds the same link button as ButtonEditor, but its click only writes a log entry and
		 * fetches nothing.
		 */
		public ButtonEditorNew(JCheckBox checkBox) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO,"Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO,"Inside docNameButton.addActionListener()");
				}

			});
		}

		/**
		 * Starts an edit the same way ButtonEditor does: table colors onto the button, the cell
		 * text as its label, and the pushed flag set.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
				boolean isSelected, int row, int column) {
			logger.log(JalvoviaLogger.INFO,"Inside getTableCellEditorComponent()");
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

		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO,"Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			
			return label;
		}

		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO,"Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO,"Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}



	/**
	 *  Editor for fileName
	 */
	class ButtonEditorComplaint extends DefaultCellEditor {
		protected JTableLinkButton docNameButton;
		private String label;
		private boolean isPushed;
		Desktop.Action action;

		/**
		 * Editor for the complaint-tab upload table. It differs from ButtonEditor in three ways:
		 * the owner key it filters on, the table whose editing row it reads, and the shared
		 * uploadedFile request it fills.
		 */
		public ButtonEditorComplaint(JCheckBox checkBox) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO,"Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO,"Inside docNameButton.addActionListener()");
					if (e.getSource() == docNameButton) {
						 try {
							      
 							// Same row-order rule as the incident editor, keyed on the
 							// Complaint_Content bundle text. This matches the filter
 							// viewComplaintTab uses when filling complaintFileUploadTable, so row
 							// n maps to entry n.
 							List<FileUploadDto> fileUploadDtoList = new ArrayList<FileUploadDto>();
 							
 							for(FileUploadDto fileUploadDto : complaintBaseDTO.getFileUploadDtoList())
 							{
 								if(fileUploadDto.getFileBelongsTo().equalsIgnoreCase(resourceBundle.getString("Complaint_Content")))
 								{
 									fileUploadDtoList.add(fileUploadDto);
 								}
 							}
 							
 							// complaintFileUploadTable's editing row indexes the filtered list.
 							// The two must stay in step, so reordering the table rows would pick a
 							// different file.
 							FileUploadDto fileUploadDto =fileUploadDtoList.get(complaintFileUploadTable.getEditingRow());
 							fileSerialNo=fileUploadDto.getFileSerialNumber();
 							// Writes into the frame-level uploadedFile, so its fields carry over
 							// between clicks and are overwritten each time.
 							uploadedFile.setFileSerialNumber(fileSerialNo);
 							
 							uploadedFile.setFileSerialColumn(resourceBundle.getString("Complaint_File_Serial_Column"));
 							uploadedFile.setTableName(resourceBundle.getString("Complaint_File_Upload_Table"));
 							uploadedFile.setUploadedFileColumn(resourceBundle.getString("Complaint_Uploaded_File_Column"));
 							
 							genericBo.getUploadedFile(uploadedFile);
 							
            		 }
         			catch(Exception ex){
         				// A failed lookup or fetch is only logged.
         				logger.log(JalvoviaLogger.ERROR,ex); 
         			}
            	}
			   }

		   });
		}

		public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
				boolean isSelected, int row, int column) {
			logger.log(JalvoviaLogger.INFO,"Inside getTableCellEditorComponent()");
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

		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO,"Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO,"Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO,"Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

	
	/**
	 * Although declared after the inner classes, this instance field initializer runs before the
	 * constructor body. The constructor's log calls and every editor created later therefore see
	 * it set.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Incident tab captions and value labels, indexed like IncidentViewLabelContnet with slot 0 as
	 * a placeholder; slots 4 and 5 are made visible when an incident date exists.
	 */
	private JLabel[] IncidentViewLabel,IncidentViewTextField;
	
	/**  
	 * string default_value 
	*/
	private String DEFAULT_VALUE = "DEFAULT_VALUE" ; 
	
	/**  
	 * mode of receipts of complaints
	*/
	private JLabel modeOfReceiptLabel,modeOfReceiptLabel1;
	
	
	
	/**
	 * Upload models and tables for the incident and complaint tabs. The editors read these tables'
	 * editing rows, so both fields must be set before any file name can be clicked.
	 */
	private DefaultTableModel incidentUploadTableModel ;
	private DefaultTableModel complaintUploadTableModel ;
	private JTable incidentFileUploadTable;
	private JTable complaintFileUploadTable;
	
	/**
	 * Used by the tab methods to reload upload details; the constructor declares a local
	 * ComplaintBo of its own for the first load.
	 */
	private ComplaintBo complaintBo = new ComplaintBo();
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();
	/**
	 * Serial number of the file most recently clicked in either upload table.
	 */
	private String fileSerialNo;
	private DefaultTableModel rgstrdEnquiryDetailsTableModel;
	private JTable rgstrdEnquiryDetailsTable;
	/**
	 * Enquiry records in table row order. The click listener indexes this list with the selected
	 * row, so it must not be reordered after the rows are added.
	 */
	List<ComplaintBaseDTO> enquiryList;
	/**
	 * Builds the fixed frame parts first and the tabs last. The tabs read only the field, so they
	 * must follow the assignment of the reloaded complaint near the end. complNo is passed through
	 * to the enquiry tab for EnquiryDetails.
	 */
	public ComplaintMainView(ResourceBundle resourceBundle,ComplaintBaseDTO complaintBaseDTO,String complNo){
		logger.log(JalvoviaLogger.INFO,"ComplaintMainView(ResourceBundle resourceBundle, ComplaintBaseDTO complaintBaseDTO)");
		this.resourceBundle=resourceBundle;
		 con = getContentPane();
		// With a null layout, every component below is placed by setBounds in absolute pixels.
		con.setLayout(null);
		con.setBackground(Color.WHITE);
		JLabel SearchHeaderJlabel = new JLabel(resourceBundle.getString("Complaint_Details"));
		// The title width depends on the OS name: 100 px on Windows and 150 px on Linux. On any
		// other OS no bounds are set, and the label keeps zero size under the null layout.
		String os = System.getProperty("os.name").toLowerCase();
		if(os.indexOf("windows") != -1) {
		SearchHeaderJlabel.setBounds(26,4,100,30);
		} else if(os.indexOf("linux") != -1) {
		SearchHeaderJlabel.setBounds(26,4,150,30);
		}
		SearchHeaderJlabel.setForeground(titleColor);
		con.add(SearchHeaderJlabel);
		// For MP section 
			JLabel mpSearchHeaderJlabel = new JLabel(resourceBundle.getString("Complaint_Details")+ " : "+ StringUtils.leftPad(complaintBaseDTO.getComplaintNumber(), 17, "0"));
			// The second header shows the number from the constructor argument, before the reload,
			// left-padded with zeros to 17 characters. For example, 12345 becomes twelve zeros
			// followed by 12345.
			mpSearchHeaderJlabel.setBounds(400,4,400,30);
			con.add(mpSearchHeaderJlabel);
	    JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		headerSeperator.setBackground(Color.decode("#364b94"));
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(26, 30, 1007, 3);
		con.add(headerSeperator);
		
		// Holder for the tab strip. It is 460 px tall so the 450 px tabbed pane built later fits,
		// with the buttons placed below at y 520.
		complaintDetailsPanel = new JPanel();
		complaintDetailsPanel.setLayout(null);
		complaintDetailsPanel.setBounds(25,40, 1020, 460);
		complaintDetailsPanel.setBackground(Color.WHITE);
		con.add(complaintDetailsPanel);
		
		// Close, Print and Save as PDF sit right to left at x 905, 800 and 695, each 100 px wide.
		viewCloseButton = new JButton(resourceBundle.getString("Complaint_Close"));
		viewCloseButton.setBounds(905, 520, 100, 25);
		viewCloseButton.setBackground(buttonBackGround);
		viewCloseButton.setForeground(foreGround);
		viewCloseButton.setBorder(buttonBorder);
		viewCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(viewCloseButton);
		
		viewCloseButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
		
				// Custom labels replace Yes and No. showOptionDialog returns the index of the
				// chosen label, so Yes gives 0, which equals YES_OPTION. No is the default;
				// choosing it, or closing the dialog (which returns -1), keeps the frame open.
				int choice = JOptionPane.showOptionDialog(rootPane,resourceBundle.getString("Complaint_close_message"),resourceBundle.getString("Complaint_search_close"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,
							new String[]{ resourceBundle.getString("Complaint_Yes"), resourceBundle.getString("Complaint_No") },resourceBundle.getString("Complaint_No"));
				if (choice == JOptionPane.YES_OPTION) {
					// Disposes this frame and then asks the application to show the complaint
					// search view.
					ComplaintMainView.this.dispose();
					CCTNSAPP.getInstance().complaintMainViewSearch();

				}
			}
		});
		
		printButton = new JButton(resourceBundle.getString("Complaint_Print")); 
		printButton.setBounds(800, 520, 100, 25);
		printButton.setBackground(buttonBackGround);
		printButton.setForeground(foreGround);
		printButton.setBorder(buttonBorder);
		printButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		printButton.setVisible(true);
		con.add(printButton);
		
		printButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
		
				    // A new report invoker is created per click. It receives the complaint number,
				    // the logged-in user's language id as a string, and the Complaint_Content
				    // bundle text.
				    CallIIFReports cf = new CallIIFReports();
				    
				    try {
						// The complaint number here comes from the constructor parameter, which
						// shadows the field. Only these four checked exceptions are caught, and
						// they are logged through java.util.logging rather than the JalvoviaLogger;
						// unchecked exceptions reach the event thread.
						cf.printViewComplaintDetailsReport(complaintBaseDTO.getComplaintNumber(),String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()), resourceBundle.getString("Complaint_Content"));
					} catch (ClassNotFoundException ex) {
						Logger.getLogger(ComplaintMainView.class.getName()).log(Level.SEVERE, null, ex);
					} catch (IOException ex) {
						Logger.getLogger(ComplaintMainView.class.getName()).log(Level.SEVERE, null, ex);
					} catch (SQLException ex) {
						Logger.getLogger(ComplaintMainView.class.getName()).log(Level.SEVERE, null, ex);
					} catch (JRException ex) {
						Logger.getLogger(ComplaintMainView.class.getName()).log(Level.SEVERE, null, ex);
					}
				
			}
		});
		
		saveAsPdfButton = new JButton(resourceBundle.getString("SaveAsPdf"));
		saveAsPdfButton.setBounds(695, 520, 100, 25);
		saveAsPdfButton.setBackground(buttonBackGround);
		saveAsPdfButton.setForeground(foreGround);
		saveAsPdfButton.setBorder(buttonBorder);
		saveAsPdfButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(saveAsPdfButton);
		saveAsPdfButton.setVisible(false);
		
		saveAsPdfButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
			}
		});
	
	// This local ComplaintBo shadows the field and is used once, to reload the full complaint from
	// the passed DTO.
	ComplaintBo complaintBo = new ComplaintBo();
	// Only from here on does the field hold the reloaded complaint. Code above read the parameter;
	// everything from viewComplaintDetails onward reads this DTO.
	this.complaintBaseDTO = complaintBo.getComplaintDetail(complaintBaseDTO);
	viewComplaintDetails(complNo);
	}
	
	private void viewComplaintDetails(String complNo)
	{
		logger.log(JalvoviaLogger.INFO,"viewComplaintDetails()");
		// Tab names are bundle keys whose index matches complaintTabJpanel; the empty entry at 0
		// keeps loop index and slot number equal.
		String[] tabPaneNames = { "", "FIR_Complainant_Details", "Complaint_Accused", "Complaint_Incident",
				"Complaint_Complaint","Enquiry_Details","Complaint_ViewLinkingAndDelinkingDetails", "Transfer_Details" };
		JTabbedPane complaintDetailsTabbedPane = new JTabbedPane();
		complaintDetailsTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		complaintDetailsTabbedPane.setBounds(2,5, 1007, 450);
		// The array length is the name count minus one (7), and the loop stops at index 6, so
		// names 1 to 6 become tabs.
		complaintTabJpanel = new JPanel[tabPaneNames.length - 1];
		for (int i = 1; i < tabPaneNames.length - 1; i++) {
				// for accused view tab
				if(i==2){
					// Slot 2 is a ready-made accused search panel built from the DTO; it still
					// receives the null layout and white background below.
					complaintTabJpanel[i] = new CommonComplaintAccusedSearchPanel(complaintBaseDTO,resourceBundle);
					}
				else if(i==6){
					// Slot 6 is a linking and delinking scroll pane added straight to the tab
					// strip, so complaintTabJpanel[6] stays null and the shared setup is skipped
					// by continue.
					complaintDetailsTabbedPane.addTab(resourceBundle.getString(tabPaneNames[i]), (new CommonComplaintLinkingDelinkingTabView()).createLinkDelinkScrollPane(complaintBaseDTO));
					continue;
				}
				else{
					complaintTabJpanel[i] = new JPanel();
				}
				complaintTabJpanel[i].setLayout(null);
				complaintTabJpanel[i].setBackground(Color.WHITE);
				complaintDetailsTabbedPane.addTab(resourceBundle.getString(tabPaneNames[i]),complaintTabJpanel[i] );
		}
		// Fills the remaining tabs in order. The incident and complaint tabs each reload upload
		// details into the field, and the enquiry tab receives the complaint number for its click
		// handler.
		complaintDetailsPanel.add(complaintDetailsTabbedPane);
		viewComplainantTab();
		viewIncidentTab();
		viewComplaintTab();
		viewEnquiryDetailsTab(complNo);
		
	}

	/**
	 * Create Complainant sub tab here
	 */
	private void viewComplainantTab() {
		logger.log(JalvoviaLogger.INFO,"viewComplainantTab()");
		// Sub-tab keys with a placeholder at 0, so index t matches complainantTabPanel[t]: 1 is
		// personal, 2 is address, 3 is identification.
		final String[] complainantSubTabNames = {"", "Complaint_Personal", "Complaint_Address", "Complaint_Identification"};
		JTabbedPane complainantJTabbedPane = new JTabbedPane();
		complainantJTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		complainantJTabbedPane.setBounds(2,5, 990, 420);
		complaintTabJpanel[1].add(complainantJTabbedPane);
		
		JPanel[] complainantTabPanel = new JPanel[complainantSubTabNames.length];
		for (int t = 1; t < complainantSubTabNames.length; t++) {
				complainantTabPanel[t] = new JPanel();
				complainantTabPanel[t].setLayout(null);
				complainantTabPanel[t].setBackground(Color.WHITE);
				complainantJTabbedPane.addTab(resourceBundle.getString(complainantSubTabNames[t]), complainantTabPanel[t]);
				if(t==3){
					complainantJTabbedPane.addTab(resourceBundle.getString(complainantSubTabNames[t]), complainantTabPanel[t]);
				}
    	}
		
		//Set Complainant Personal and Other Info
		viewComplainantPersonalInfo(complainantTabPanel[1]);
		// Each sub-tab is filled by its own method using the panel at the matching index.
		viewComplainantAddressInfo(complainantTabPanel[2]);
		viewComplainantOtherInfo(complainantTabPanel[3]);
		
	}
	
	// Set Complainant Personal Info
	private void viewComplainantPersonalInfo(JPanel personalPanel) {
		
		logger.log(JalvoviaLogger.INFO,"viewComplainantPersonalInfo(JPanel personalPanel)");
		// Caption keys indexed so that slot n of both arrays pairs a caption with its value. Slot
		// 8, date of birth, is never created because the age panel takes its place.
		String[] approvalUidbPersonalInfoLabelNames = {"", "complainant_UID",
			"Complaint_FirstName","Complaint_MiddleName","Complaint_LastName","Complaint_RelationType","Complaint_RelativeName",
			"Complaint_NatureOfComplaint","Complaint_DateOfBirth","Complaint_Mobile","Complaint_LandlineNo", "Complaint_EmailId"};

		//---------- Set UIDB Approved Personal Info -----------//
		JLabel[] complainantPersonalInfoLabels = new JLabel[approvalUidbPersonalInfoLabelNames.length];
		JLabel[] complainantPersonalInfoTextField = new JLabel[approvalUidbPersonalInfoLabelNames.length];
		
		// Left column rows 1 to 6: the caption is at y = 23i - 20 and the value at y = 23i - 16.
		// Row 1 therefore sits at 3 and 7, and row 6 at 118 and 122.
		for (int i = 1; i < 7; i++) {
			complainantPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(approvalUidbPersonalInfoLabelNames[i]));
			
			complainantPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complainantPersonalInfoTextField[i] = new JLabel();
			complainantPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			complainantPersonalInfoTextField[i].setBounds(155, i * 23 - 16, 200, 20);
			 complainantPersonalInfoTextField[i]
			 .setOpaque(true);
			 complainantPersonalInfoTextField[i]
				 .setBackground(searchFieldColr);
			complainantPersonalInfoLabels[i].setBackground(Color.white);
			complainantPersonalInfoLabels[i].setBounds(10, i * 23 - 20, 150, 20);

			personalPanel.add(complainantPersonalInfoLabels[i]);
			personalPanel.add(complainantPersonalInfoTextField[i]);
			
		}
	
		// The right column for j = 7 to 11 has three placements. j = 8 puts the age panel at y =
		// 8*3+1 = 25, 112 px tall, so it reaches 137. j = 7 sits above the panel, and j = 9 to 11
		// go below it.
		for (int j = 7; j < 12; j++) {
		    if (j == 8) {      
			    	searchAgePanel.setBounds(500,j*3+1,450,112);
			    	personalPanel.add(searchAgePanel);
			 }      
			else if(j<8){
					complainantPersonalInfoLabels[j] = new JLabel(resourceBundle.getString(approvalUidbPersonalInfoLabelNames[j]));
					
					complainantPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					complainantPersonalInfoTextField[j] = new JLabel();
					complainantPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					complainantPersonalInfoLabels[j].setBackground(Color.white);
		          
						 
							// For j = 7 the caption lands at 7*23 - 158 = 3 and the value at 7,
							// level with left row 1.
							complainantPersonalInfoLabels[j].setBounds(510, j * 23 -158, 200, 20);

							complainantPersonalInfoTextField[j].setBounds(710, j * 23 -154, 200, 20);

							complainantPersonalInfoTextField[j].setOpaque(true);
							complainantPersonalInfoTextField[j].setBackground(searchFieldColr);
					
						
					personalPanel.add(complainantPersonalInfoLabels[j]);
					personalPanel.add(complainantPersonalInfoTextField[j]);
			}else{
					complainantPersonalInfoLabels[j] = new JLabel(resourceBundle.getString(approvalUidbPersonalInfoLabelNames[j]));
					
					complainantPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					complainantPersonalInfoTextField[j] = new JLabel();
					complainantPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					complainantPersonalInfoLabels[j].setBackground(Color.white);
					// The offset (j+3)*23 - 135 gives 141, 164 and 187 for j = 9, 10 and 11,
					// starting just below the age panel's bottom edge at 137.
					complainantPersonalInfoLabels[j].setBounds(510, (j+3) * 23 -135, 200, 20);
					
					complainantPersonalInfoTextField[j].setBounds(710, (j+3) * 23 -135, 200, 20);
					complainantPersonalInfoTextField[j].setOpaque(true);
					complainantPersonalInfoTextField[j].setBackground(searchFieldColr);
					personalPanel.add(complainantPersonalInfoLabels[j]);
					personalPanel.add(complainantPersonalInfoTextField[j]);
			}		
	
		}

		
		//Complainant General Info Border...................
		JPanel generalOccBorderPanel = new JPanel();
		// This untitled frame is added after the fields. Swing paints later-added children beneath
		// earlier ones, so it outlines the fields without covering them.
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		
		generalOccBorderPanel.setBounds(7, 5, 983, 250);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		personalPanel.add(generalOccBorderPanel);
		

		// Values and tooltips are copied straight from the personal info DTO; a null string leaves
		// the label empty.
		complainantPersonalInfoTextField[1].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getUID());
		complainantPersonalInfoTextField[1].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getUID());
		complainantPersonalInfoTextField[2].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getFirstName());
		complainantPersonalInfoTextField[2].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getFirstName());
		complainantPersonalInfoTextField[3].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		complainantPersonalInfoTextField[3].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		complainantPersonalInfoTextField[4].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLastName());
		complainantPersonalInfoTextField[4].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLastName());
		complainantPersonalInfoTextField[5].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
		complainantPersonalInfoTextField[5].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
		complainantPersonalInfoTextField[6].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		complainantPersonalInfoTextField[6].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getRelativeName());

		// The nature of complaint comes from the complainant DTO, not from the personal info.
		complainantPersonalInfoTextField[7].setText(complaintBaseDTO.getComplaintComplainantDTO().getComplaintNature());
		complainantPersonalInfoTextField[7].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getComplaintNature());
		
		// Age or date-of-birth values are handed to the age panel, which fills its own fields.
		searchAgePanel.setSearchAgePanelValues(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto());
	
		//This code is used for mobile number is not null and is not equal to zero then set tooltip & text on label 
		if( complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null &&  !complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString().equals("0"))
			if(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null && !complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString().equals("0")){
				
				// Reached only when both numbers are non-null and neither prints as 0. They are
				// joined with a hyphen, so 98 and 76 show as 98-76; if either number is missing,
				// the field stays blank.
				String mobileNumber1 = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString();
				String mobileNumber2 = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString();
				
				complainantPersonalInfoTextField[9].setText(mobileNumber1+"-"+mobileNumber2);
				/**
				 * object is converted to string for tooltip to get display on mouseHover
				 */
				complainantPersonalInfoTextField[9].setToolTipText(mobileNumber1+"-"+mobileNumber2);
			}
			
		//this code is used for landline number is not null and not equal to "--" then set label tooltip on mouse hover
		if( complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() != null &&  !complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().equalsIgnoreCase("--")){
			// The landline is shown unless it is null or the placeholder "--".
			complainantPersonalInfoTextField[10].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().toString());
			/**
			 * object is converted to string for tooltip to get display on mouseHover
			 */
			complainantPersonalInfoTextField[10].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().toString());
		}
		//End for Landline get Display as ToolTip
		complainantPersonalInfoTextField[11].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getEmailId());
		complainantPersonalInfoTextField[11].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getEmailId());
	
	}
	
	private void viewComplainantAddressInfo(JPanel addressPanel) {
		logger.log(JalvoviaLogger.INFO,"viewComplainantAddressInfo(JPanel addressPanel)");
		// Keys indexed so that slot 6 is the same-for-permanent question, which has no text value.
		// The present block leaves slot 6 empty, and the permanent block hides its field in favour
		// of radio buttons.
		String[] addressLabelNames = { "", "Complaint_House_No.", "Complaint_Street_Name", "Complaint_Colony/Locality/Area",
				"Complaint_Village/Town/City", "Complaint_Tehsil/Block/Mandal", "Complaint_SameforPermanent", "Complaint_Country",
				"Complaint_State", "Complaint_District", "Complaint_Police_Station", "Complaint_Pincode"};

		JLabel[] complPresentAddressLabels = new JLabel[addressLabelNames.length];
		JLabel[] complPresentAddressTextField = new JLabel[addressLabelNames.length];
		
		//compl present address start
		addressPanel.setBackground(Color.white);
		JPanel complPresentAddressPanel = new JPanel();
		complPresentAddressPanel.setLayout(null);
		
		JPanel complPermanentAddressPanel = new JPanel();
		complPermanentAddressPanel.setLayout(null);
		
		// Each inner panel sits inside its titled border panel. The permanent block is at the top,
		// at y 2, and the present block is below it, at y 200.
		complPresentAddressPanel.setBounds(4, 15, 980, 145);
		complPermanentAddressPanel.setBounds(4, 18, 980, 160);
		complPermanentAddressPanel.setBackground(Color.WHITE);
		complPresentAddressPanel.setBackground(Color.WHITE);
		complPresentAddressLabels = new JLabel[addressLabelNames.length];
		complPresentAddressTextField = new JLabel[addressLabelNames.length];
		
		JLabel[] complPermanentAddressTextField = new JLabel[addressLabelNames.length];
		JLabel[] complPermanentAddressLabel = new JLabel[addressLabelNames.length];
		
		// present Address Border start 
		JPanel compPresentBorderPanel = new JPanel();
		compPresentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Complaint_Present_Address"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBackground(Color.white);
		compPresentBorderPanel.setBorder(leftGDBorder);
		// The present block starts hidden; the address loop below decides whether to show it.
		compPresentBorderPanel.setBounds(5, 200, 990, 180);
		compPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		addressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(complPresentAddressPanel);
		compPresentBorderPanel.setVisible(false);
		
		
		JPanel compPermanentBorderPanel = new JPanel();
		compPermanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory
				.createTitledBorder(resourceBundle.getString("ComplaitAddress_Permanent_Address"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		compPermanentBorderPanel.setBounds(5, 2, 990, 190);
		compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		addressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(complPermanentAddressPanel);
		compPermanentBorderPanel.setVisible(true);
		
		
		// The radio buttons are disabled, so they only display the stored answer.
		JRadioButton complAddressSFPYesRadioBtn = new JRadioButton(resourceBundle.getString("Complaint_Yes"));
		complAddressSFPYesRadioBtn.setEnabled(false);
		JRadioButton complAddressSFPNoRadioBtn = new JRadioButton(resourceBundle.getString("Complaint_No"));
		complAddressSFPNoRadioBtn.setEnabled(false);
		complAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    	complAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		    // Present-address left column i = 1 to 5, at y = 23i, from 23 to 115.
		    for (int i = 1; i < 6; i++) {
			complPresentAddressLabels[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
			complPresentAddressTextField[i] = new JLabel();
			complPresentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			complPresentAddressLabels[i].setBounds(10, 23 * i, 150, 20);
			complPresentAddressTextField[i].setBounds(200, 23 * i, 150, 20);
			complPresentAddressTextField[i].setOpaque(true);
			complPresentAddressTextField[i].setBackground(searchFieldColr);

			complPresentAddressPanel.add(complPresentAddressLabels[i]);
			complPresentAddressPanel.add(complPresentAddressTextField[i]);
		}

		// Right column i = 7 to 11 at y = 23i - 138, giving 23 for i = 7 and 115 for i = 11, so
		// each right row lines up with a left row.
		for (int i = 7; i < 12; i++) {
				complPresentAddressLabels[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
				complPresentAddressTextField[i] = new JLabel();
				
				complPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complPresentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				complPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				complPresentAddressLabels[i].setBounds(500, 23*i-138, 180, 20);

				complPresentAddressTextField[i].setBounds(690, 23*i-138, 150, 20);
				complPresentAddressTextField[i].setOpaque(true);
				complPresentAddressTextField[i].setBackground(searchFieldColr);
				if(i==11){
					complPresentAddressTextField[i].setBounds(690, 23*i-138, 150, 20);
				}
				complPresentAddressPanel.add(complPresentAddressLabels[i]);
				complPresentAddressPanel.add(complPresentAddressTextField[i]);
			}

		
	//radioButton for complAddressSFP start
		ButtonGroup complAddressBtnGroup = new ButtonGroup();
		complAddressBtnGroup.add(complAddressSFPYesRadioBtn);
		complAddressBtnGroup.add(complAddressSFPNoRadioBtn);

		complPermanentAddressPanel.add(complAddressSFPYesRadioBtn);
		complPermanentAddressPanel.add(complAddressSFPNoRadioBtn);
   //radioButton for compaddressSFP end

		for (int i = 1; i < 7; i++) {
			// The permanent left column runs to 6 to include the same-for-permanent row. At i = 6
			// the Yes and No buttons sit at x 245 and 295, and the text field is hidden.
			complPermanentAddressLabel[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
			complPermanentAddressTextField[i] = new JLabel();
			
			complPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complPermanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			complPermanentAddressLabel[i].setBounds(10,  23 * i, 250, 20);

			if (i == 6) {
				complAddressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
				complAddressSFPYesRadioBtn.setOpaque(true);
				complAddressSFPYesRadioBtn.setBackground(searchFieldColr);
				complAddressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
				complAddressSFPNoRadioBtn.setOpaque(true);
				complAddressSFPNoRadioBtn.setBackground(searchFieldColr);
				complPermanentAddressTextField[i].hide();
			}

			complPermanentAddressTextField[i].setBounds(200, 23 * i, 150, 20);
			complPermanentAddressTextField[i].setOpaque(true);
			complPermanentAddressTextField[i].setBackground(searchFieldColr);
			
			
			complPermanentAddressPanel.add(complPermanentAddressLabel[i]);
			complPermanentAddressPanel.add(complPermanentAddressTextField[i]);

		}
		
		for (int i = 7; i < 12; i++) {
				// The permanent right column uses the same offsets as the present one: y = 23i -
				// 138.
				complPermanentAddressLabel[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
				complPermanentAddressTextField[i] = new JLabel();
				complPermanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
			    complPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				complPermanentAddressLabel[i].setBounds(500, 23*i-138, 150, 20);
				complPermanentAddressTextField[i] = new JLabel();
				complPermanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
			    complPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complPermanentAddressTextField[i].setBounds(690, 23*i-138, 150, 20);
				complPermanentAddressTextField[i].setOpaque(true);
				complPermanentAddressTextField[i].setBackground(searchFieldColr);
				if(i==11){
					complPermanentAddressTextField[i].setBounds(690, 23*i-138, 150, 20);
				}
				complPermanentAddressPanel.add(complPermanentAddressLabel[i]);
				complPermanentAddressPanel.add(complPermanentAddressTextField[i]);
		}
		
	// Each address record fills one block: type 1 is present, and any other type is permanent.
	// When two records share a type, the later one overwrites the earlier.
	List<AddressDto> addressList =  complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getAddressDtoList();
	for(AddressDto addressDto : addressList)
	{
		if(addressDto.getAddressType() == 1)								//present address
		{
			complPresentAddressTextField[1].setText(addressDto.getHouseNumber());
			complPresentAddressTextField[1].setToolTipText(addressDto.getHouseNumber());
			complPresentAddressTextField[2].setText(addressDto.getStreetName());
			complPresentAddressTextField[2].setToolTipText(addressDto.getStreetName());
			complPresentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
			complPresentAddressTextField[3].setToolTipText(addressDto.getColonyLocalityArea());
			complPresentAddressTextField[4].setText(addressDto.getVillageTownCity());
			complPresentAddressTextField[4].setToolTipText(addressDto.getVillageTownCity());
			complPresentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
			complPresentAddressTextField[5].setToolTipText(addressDto.getTehsilBlockMandal());
			complPresentAddressTextField[7].setText(addressDto.getCountryName());
			complPresentAddressTextField[7].setToolTipText(addressDto.getCountryName());
			
			// A state, district or police station equal to DEFAULT_VALUE is treated as "not
			// chosen" and left blank.
			if(!addressDto.getStateName().equalsIgnoreCase(DEFAULT_VALUE))
			{
				complPresentAddressTextField[8].setText(addressDto.getStateName());
				complPresentAddressTextField[8].setToolTipText(addressDto.getStateName());
				
			}
			if(!addressDto.getDistrict().equalsIgnoreCase(DEFAULT_VALUE)){
				complPresentAddressTextField[9].setText(addressDto.getDistrict());
				complPresentAddressTextField[9].setToolTipText(addressDto.getDistrict());
			}
			
			if(!addressDto.getPoliceStation().equalsIgnoreCase(DEFAULT_VALUE)){
				complPresentAddressTextField[10].setText(addressDto.getPoliceStation());
				complPresentAddressTextField[10].setToolTipText(addressDto.getPoliceStation());
			}
			// Pin codes of 0 or less count as absent; 560001, for instance, would show as the text
			// "560001".
			if(addressDto.getPinCode() > 0){
				complPresentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
				complPresentAddressTextField[11].setToolTipText(String.valueOf(addressDto.getPinCode()));
			}
			// present address border is shown only when it differs from the permanent one
			if(addressDto.isPermanentAddressSameAsPresent()){
				// The radio answer is taken from the present-address record, so with no type 1
				// record neither button is selected and the present block stays hidden.
				complAddressSFPYesRadioBtn.setSelected(true);
			}
			else{
				complAddressSFPNoRadioBtn.setSelected(true);
				compPresentBorderPanel.setVisible(true);
			}
		}
		else
		{
			// The permanent block receives the same fields, with the label font set again on each
			// value.
			complPermanentAddressTextField[1].setText(addressDto.getHouseNumber());
			complPermanentAddressTextField[1].setToolTipText(addressDto.getHouseNumber());
			complPermanentAddressTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complPermanentAddressTextField[2].setText(addressDto.getStreetName());
			complPermanentAddressTextField[2].setToolTipText(addressDto.getStreetName());
			complPermanentAddressTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complPermanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
			complPermanentAddressTextField[3].setToolTipText(addressDto.getColonyLocalityArea());
			complPermanentAddressTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complPermanentAddressTextField[4].setText(addressDto.getVillageTownCity());
			complPermanentAddressTextField[4].setToolTipText(addressDto.getVillageTownCity());
			complPermanentAddressTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complPermanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
			complPermanentAddressTextField[5].setToolTipText(addressDto.getTehsilBlockMandal());
			complPermanentAddressTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complPermanentAddressTextField[7].setText(addressDto.getCountryName());
			complPermanentAddressTextField[7].setToolTipText(addressDto.getCountryName());
			complPermanentAddressTextField[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			if(!addressDto.getStateName().equalsIgnoreCase(DEFAULT_VALUE))
			{
				complPermanentAddressTextField[8].setText(addressDto.getStateName());
				complPermanentAddressTextField[8].setToolTipText(addressDto.getStateName());
				complPermanentAddressTextField[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(!addressDto.getDistrict().equalsIgnoreCase(DEFAULT_VALUE)){
				complPermanentAddressTextField[9].setText(addressDto.getDistrict());
				complPermanentAddressTextField[9].setToolTipText(addressDto.getDistrict());
				complPermanentAddressTextField[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(!addressDto.getPoliceStation().equalsIgnoreCase(DEFAULT_VALUE)){
				complPermanentAddressTextField[10].setText(addressDto.getPoliceStation());
				complPermanentAddressTextField[10].setToolTipText(addressDto.getPoliceStation());
				complPermanentAddressTextField[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(addressDto.getPinCode() > 0){
				complPermanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
				complPermanentAddressTextField[11].setToolTipText(String.valueOf(addressDto.getPinCode()));
				complPermanentAddressTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
		}
	}
	}
	private void viewComplainantOtherInfo(JPanel otherInfoPanel) {
		logger.log(JalvoviaLogger.INFO,"viewComplainantOtherInfo(JPanel otherInfoPanel)");
		JTableHeader anHeader = null;

		// One nationality row (i = 1, y = 18), followed by the identification grid.
		String[] labelNames = { "", "Complaint_Nationality"};

		JLabel[] otherInfoLabels = new JLabel[labelNames.length];
		JLabel[] otherInfoTextFields = new JLabel[labelNames.length];
		
		for (int i = 1; i < 2; i++) {
				otherInfoLabels[i] = new JLabel(resourceBundle.getString(labelNames[i]));
		
				otherInfoLabels[i].setBounds(13, i * 23 - 5, 200, 20);
				otherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				otherInfoTextFields[i] = new JLabel();
				otherInfoTextFields[i].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getNationality());
				otherInfoTextFields[i].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getNationality());
				otherInfoTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
				otherInfoTextFields[i].setBounds(150, i * 23 - 5, 200, 20);
				otherInfoTextFields[i].setOpaque(true);
				otherInfoTextFields[i].setBackground(searchFieldColr);
				otherInfoPanel.add(otherInfoLabels[i]);
				otherInfoPanel.add(otherInfoTextFields[i]);
		}
		// Identification rows come from the other-info DTO's table model list and are passed to
		// the grid panel through settingIdTypeTableValues after the panel is added.
		List<TableModelDto> IDTypeList = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
		identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(900, false);
		identificationTypeCommonGridPanel.setBounds(10, 50, 900, 260);
		identificationTypeCommonGridPanel.setVisible(true);
		otherInfoPanel.add(identificationTypeCommonGridPanel);
		identificationTypeCommonGridPanel.settingIdTypeTableValues(IDTypeList);
	
		// This border panel is added last, so it paints beneath the nationality row and the grid
		// it frames.
		JPanel complainantOtherInfoBorderPanel = new JPanel();
		complainantOtherInfoBorderPanel.setLayout(null);
		TitledBorder otherInfo = BorderFactory.createTitledBorder("");
		otherInfo.setTitleJustification(TitledBorder.LEFT);
		complainantOtherInfoBorderPanel.setBackground(Color.white.brighter());
		complainantOtherInfoBorderPanel.setBorder(otherInfo);
		complainantOtherInfoBorderPanel.setBounds(7, 12, 1000, 300);
		complainantOtherInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complainantOtherInfoBorderPanel.setVisible(true);
		otherInfoPanel.add(complainantOtherInfoBorderPanel);


	}

	private void viewIncidentTab()
	{
		logger.log(JalvoviaLogger.INFO,"viewIncidentTab()");
	 	// Keys indexed 1 to 5: place, type, whether the time is known, date from, and date to.
	 	String[] IncidentViewLabelContnet = {"","Incident_PlaceofIncident","Incident_TypeofIncident","Incident_IsDate_TimeOfIncidentknown","Incident_DateOfIncidentFrom","Incident_DateOfIncidentTo"};
	 	IncidentViewLabel = new JLabel[IncidentViewLabelContnet.length];
		IncidentViewTextField = new JLabel[IncidentViewLabelContnet.length];
        // The OS name decides the caption x position for rows 3 to 5: 500 on Windows, 480 on
        // Linux. Other systems keep the left-column bounds set at the top of the loop.
        String os = System.getProperty("os.name").toLowerCase();
	 	
		for(int i =1;i < IncidentViewLabelContnet.length; i++)
		{
			IncidentViewLabel[i] = new JLabel(resourceBundle.getString(IncidentViewLabelContnet[i]));
			IncidentViewLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			IncidentViewTextField[i] = new JLabel();
			IncidentViewTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		    // Default left-column placement at y = 23i; rows 2 to 5 are reworked below.
		    IncidentViewLabel[i].setBounds(10,23*i,150,20);
		    IncidentViewTextField[i].setBounds(150,23*i,250,20);
		    IncidentViewTextField[i].setOpaque(true);
		    IncidentViewTextField[i].setBackground(searchFieldColr);
		    
		    if( i==2 ){
		    	// The single-line type field is hidden. A read-only, word-wrapping text area in a
		    	// 100 px tall scroll pane takes its place at y 46.
		    	IncidentViewTextField[i].hide();
		    	incidentTypeArea = new JTextArea();
		    	incidentTypeArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		    	incidentTypeArea.setWrapStyleWord(true);
		    	incidentTypeArea.setLineWrap(true);
		    	incidentTypeArea.setEditable(false);
		    	JScrollPane incidentTypeAreaScrollPane = new JScrollPane(incidentTypeArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		    	incidentTypeAreaScrollPane.setBounds(150,23*i,250,100);
		    	incidentTypeArea.setOpaque(true);
		    	incidentTypeArea.setBackground(searchFieldColr);
		    	complaintTabJpanel[3].add(incidentTypeAreaScrollPane);
		    	
		    }
		    // Row 3 moves to the right column at y = 23*3 - 46 = 23. Its value field is replaced
		    // by a disabled Yes/No pair with No preselected.
		    if(i==3){
		    	if(os.indexOf("windows") != -1) {
		    	IncidentViewLabel[i].setBounds(500,23*i-46,180,20);
				} else if(os.indexOf("linux") != -1) {
					IncidentViewLabel[i].setBounds(480,23*i-46,200,20);	
				}
		    	
		    	IncidentViewTextField[i].hide();
		    	incidentTimeKnownYesRadioButton = new JRadioButton(resourceBundle.getString("com_Yes"));
		    	incidentTimeKnownYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		    	incidentTimeKnownYesRadioButton.setEnabled(false);
		    	incidentTimeKnownYesRadioButton.setBounds(690,23*i-46,50,20);
		    	incidentTimeKnownYesRadioButton.setOpaque(true);
		    	incidentTimeKnownYesRadioButton.setBackground(searchFieldColr);
		    	incidentTimeKnownNoRadioButton = new JRadioButton(resourceBundle.getString("com_No"));
		    	incidentTimeKnownNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		    	incidentTimeKnownNoRadioButton.setEnabled(false);
		    	incidentTimeKnownNoRadioButton.setSelected(true);
		    	incidentTimeKnownNoRadioButton.setBounds(740,23*i-46,50,20);
		    	incidentTimeKnownNoRadioButton.setBackground(searchFieldColr);
		    	
		     	ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(incidentTimeKnownYesRadioButton);
		    	buttonGroup.add(incidentTimeKnownNoRadioButton);
		    	complaintTabJpanel[3].add(incidentTimeKnownYesRadioButton);
		    	complaintTabJpanel[3].add(incidentTimeKnownNoRadioButton);
		    }
		    // The date rows start hidden at y 46 and 69, beside the question row, and are shown
		    // below only if a date exists.
		    if(i==4 || i==5){
		    	IncidentViewLabel[i].setVisible(false);
				IncidentViewTextField[i].setVisible(false);
		    	
		    	if(os.indexOf("windows") != -1) {
			    	IncidentViewLabel[i].setBounds(500,23*i-46,180,20);
					} else if(os.indexOf("linux") != -1) {
						IncidentViewLabel[i].setBounds(480,23*i-46,180,20);	
					}
		        IncidentViewTextField[i].setBounds(690,23*i-46,250,20);
		    }
		    // Every caption and field is added, including the hidden ones, so later setVisible
		    // calls can reveal them.
		    complaintTabJpanel[3].add(IncidentViewLabel[i]);
		    complaintTabJpanel[3].add(IncidentViewTextField[i]);
		}
		IncidentViewTextField[1].setText(complaintBaseDTO.getIncidentDetailsDTO().getPlaceOfIncident());
		IncidentViewTextField[1].setToolTipText(complaintBaseDTO.getIncidentDetailsDTO().getPlaceOfIncident());
		
		// The incident type goes into the text area, since its label slot was hidden.
		incidentTypeArea.setText(complaintBaseDTO.getIncidentDetailsDTO().getIncidentType());
    	incidentTypeArea.setToolTipText(complaintBaseDTO.getIncidentDetailsDTO().getIncidentType());
	//Date and time of incident from colomn start
    	
		if(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentFrom()!=null || complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentTo() != null ){
 			// Either date alone is enough to select Yes and reveal both date rows; a missing date
 			// then shows as an empty field.
 			incidentTimeKnownYesRadioButton.setSelected(true);
 			IncidentViewLabel[4].setVisible(true);
 			IncidentViewTextField[4].setVisible(true);
 			IncidentViewLabel[5].setVisible(true);
 			IncidentViewTextField[5].setVisible(true);
		}
		// Each date is formatted by JalvoviaFormatUtils only when present.
		if(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentFrom() != null){
			IncidentViewTextField[4].setText(JalvoviaFormatUtils.getDateForDisplayInGD(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentFrom()));
			IncidentViewTextField[4].setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentFrom()));
		}
		if(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentTo() != null){
			IncidentViewTextField[5].setText(JalvoviaFormatUtils.getDateForDisplayInGD(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentTo()));
			IncidentViewTextField[5].setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentTo()));
		}
		
		//Date and time of incident from colomn end
        
		//uploading documents table start
	
		incidentUploadTableModel = new DefaultTableModel() {
	 		  
		 /** only the file name column is editable */
		 public boolean isCellEditable(int row,int column){
			 logger.log(JalvoviaLogger.INFO,"Inside isCellEditable(int row, int column)");
			 boolean cellEditable=false;
			 if(column==1)
			 {
			  cellEditable= true;
			 }
			 return cellEditable;
		 }
		};
		
		// Columns are added after the table is built. Column 1, the file name, is the only
		// editable one, and that is how a click reaches ButtonEditor.
		incidentFileUploadTable = new JTable(incidentUploadTableModel);
		incidentUploadTableModel.addColumn(resourceBundle.getString("Comp_S.No."));
		incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileName"));
		incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileType"));
		incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileSubType"));
		incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_Description"));
		// The table is not focusable, so keyboard focus does not land on the file list.
		incidentFileUploadTable.setFocusable(false);
		// Auto-resize is off so the fixed widths set below hold. They sum to 200+250+100+150+200 =
		// 900 px, the scroll pane's width, so the horizontal scrollbar can stay disabled.
		incidentFileUploadTable.setAutoResizeMode(incidentFileUploadTable.AUTO_RESIZE_OFF);
		
		// Reloads upload details into the field. ButtonEditor rebuilds its row mapping from the
		// field's list at click time, so the mapping holds only while that list keeps this order.
		complaintBaseDTO=complaintBo.viewUploadedFileDetails(complaintBaseDTO);
		Iterator ite= complaintBaseDTO.getFileUploadDtoList().iterator();
		
		while(ite.hasNext()){
			de=(FileUploadDto)ite.next();
			// Only files owned by the Complainant bundle text are listed. The serial number is the
			// row count before adding plus one, so rows read 1, 2, 3 in list order.
			if(de.getFileBelongsTo().equalsIgnoreCase(resourceBundle.getString("Complainant"))) {
			incidentUploadTableModel.addRow(new Object[]{
				incidentUploadTableModel.getRowCount()+1,
				de.getFileName(),
				de.getFileType(),
				de.getSubFileType(),
				de.getFileUploadedDescription()
				});
				}}
		
		
		
		JTableHeader anHeaderUpload = incidentFileUploadTable.getTableHeader();
		
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(200);
    	anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(250);
    	anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(100);
    	anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
    	anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(200);
    	
    	// The header is set 1000 px wide, with white text on the header color.
    	anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
    	anHeaderUpload.setForeground(Color.WHITE);
    	anHeaderUpload.setTable(incidentFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);
		incidentFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
    	//set renderer and editor for fileName
    	incidentFileUploadTable.getColumn(resourceBundle.getString("Complaint_FileName")).setCellRenderer(new ButtonRenderer());
    	// Columns are looked up by header text, so the identifier must be the same bundle string
    	// used in addColumn above.
    	incidentFileUploadTable.getColumn(resourceBundle.getString("Complaint_FileName")).setCellEditor(new ButtonEditor( new JCheckBox() ));
    	//End renderer and editor for fileName
		
		JScrollPane incidentUploadTableScrollPane = new JScrollPane(incidentFileUploadTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// The scroll pane sits at (15, 250), inside the upload border panel that starts at (5,
		// 229).
		incidentUploadTableScrollPane.setBounds(15, 250,900,150);
		complaintTabJpanel[3].add(incidentUploadTableScrollPane);
		// The tooltip follows the mouse: hovering a row shows that cell's text, split by
		// MultiLineTooltips with 55 as its width argument. Moving below the last row makes
		// rowAtPoint return -1 and clears the tooltip.
		incidentFileUploadTable.addMouseMotionListener(new MouseAdapter(){ 				// tooltip for table cells
	          public void mouseMoved(MouseEvent e){
	            Point p = e.getPoint();
	            int row = incidentFileUploadTable.rowAtPoint(p);
	            int column = incidentFileUploadTable.columnAtPoint(p);
	            if(row >= 0){
	              incidentFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(incidentFileUploadTable.getValueAt(row, column)), 55));
	              UIManager.put("ToolTip",CCTNSAPP.getFontPreferences().getTableFont());
	           }else{
	              incidentFileUploadTable.setToolTipText("");
	            }
	          }
	        });	
		//uploading documents table end
//Upload Documents
		JPanel complFileUploadBorderPanel = new JPanel();
		// Added after the table's scroll pane, so it paints beneath it and its title frames the
		// table.
		complFileUploadBorderPanel.setLayout(null);
		TitledBorder mlcUploadDocument = BorderFactory.createTitledBorder(resourceBundle.getString("Complaint_Upload_Documents"));
		TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		complFileUploadBorderPanel.setBackground(Color.white.brighter());
		complFileUploadBorderPanel.setBorder(mlcUploadDocument);
		complFileUploadBorderPanel.setBounds(5, 229, 920, 180);
		complFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complFileUploadBorderPanel.setVisible(true);
		complaintTabJpanel[3].add(complFileUploadBorderPanel);
		
	}
	
	
	private void viewComplaintTab()
	{
		logger.log(JalvoviaLogger.INFO,"viewComplaintTab()");
		// Keys indexed 1 to 5: date, description, upload caption, file description, remark. Rows 3
		// and 4 have only their captions hidden.
		final String[] complaint = {"","Complaint_DateofComplaint","Complaint_ComplaintDescription","Complaint_UploadDocument","Complaint_Description","Complaint_Remark"};
		final JLabel[] complaintLabel = new JLabel[complaint.length];
		final JLabel[] complaintTextField = new JLabel[complaint.length];
		
		// Default placement is y = 23i, with captions at x 10 and values at x 250; rows 2 and 5
		// are rebuilt as text areas below.
		for(int i =1; i < complaint.length;i++)
		{
			complaintLabel[i] = new JLabel(resourceBundle.getString(complaint[i]));
			complaintLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complaintTextField[i] = new JLabel();
			complaintTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complaintLabel[i].setBounds(10,23*i,240,20);
			complaintTextField[i].setBounds(250,23*i,280,20);
			complaintTextField[i].setOpaque(true);
			complaintTextField[i].setBackground(searchFieldColr);
					
			complaintTabJpanel[4].add(complaintLabel[i]);
 			complaintTabJpanel[4].add(complaintTextField[i]);
 			

			// The description caption and area shift down 7 px to y 53. A read-only, wrapping area
			// of 280 by 100 replaces the field.
			if(i==2){
				complaintLabel[i].setBounds(10,23*i+7,240,20);
				complaintTextField[i].hide();
				complaintDescArea = new JTextArea();
				complaintDescArea.setEditable(false);
				complaintDescArea.setWrapStyleWord(true);
				complaintDescArea.setLineWrap(true);
				complaintDescArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
			    JScrollPane complaintDescScrollpane = new JScrollPane(complaintDescArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		    	complaintDescScrollpane.setBounds(250,23*i+7,280,100);
		    	complaintDescArea.setOpaque(true);
		    	complaintDescArea.setBackground(searchFieldColr);
		    	complaintTabJpanel[4].add(complaintDescScrollpane);
		    	
		    	
			}
			
			if(i==3){
				complaintLabel[i].setVisible(false);
			}
			
			if(i==4){
				complaintLabel[i].setVisible(false);
			}
			
			// The remark moves to the right column at y 53, beside a 200 by 100 area at x 735,
			// under the mode of receipt row at y 23.
			if(i==5){
				
				complaintLabel[i].setBounds(580,53,120,20);
				complaintLabel[i].setVisible(true);
				complaintTextField[i].hide();
				complaintRemarksArea = new JTextArea();
				complaintRemarksArea.setEditable(false);
				complaintRemarksArea.setWrapStyleWord(true);
				complaintRemarksArea.setLineWrap(true);
				complaintRemarksArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
			    JScrollPane complaintRemarksScrollpane = new JScrollPane(complaintRemarksArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			    complaintRemarksScrollpane.setBounds(735,53,200,100);
			    complaintRemarksArea.setOpaque(true);
			    complaintRemarksArea.setBackground(searchFieldColr);
			    complaintRemarksArea.setVisible(true);
			    complaintTabJpanel[4].add(complaintRemarksScrollpane);
		}
			}
		//Mode of Receipt of Complaint
			modeOfReceiptLabel = new JLabel(resourceBundle.getString("ModeOfReceipt_Complaint"));
			modeOfReceiptLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// The mode of receipt shares the right column with the remark, one row above it.
			modeOfReceiptLabel.setBounds(580,23,150,20);
			complaintTabJpanel[4].add(modeOfReceiptLabel);
			
			// The value label is built straight from the complaint details DTO and is 70 px wide.
			modeOfReceiptLabel1 = new JLabel(complaintBaseDTO.getComplaintDetailsDTO().getModeOfReceipt());
			modeOfReceiptLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			modeOfReceiptLabel1.setBounds(735,23,70,20);
			modeOfReceiptLabel1.setOpaque(true);
			modeOfReceiptLabel1.setBackground(searchFieldColr);
			complaintTabJpanel[4].add(modeOfReceiptLabel1);
			
	//Mode of Receipt of Complaint
		
  //Complaint Uploading Table Start	
			
			complaintUploadTableModel = new DefaultTableModel() {
		 		  
				 /** only the file name column is editable */
				 public boolean isCellEditable(int row,int column){
					 logger.log(JalvoviaLogger.INFO,"Inside isCellEditable(int row, int column)");
					 boolean cellEditable=false;
					 if(column==1)
					 {
					  cellEditable= true;
					 }
					 return cellEditable;
				 }
				};
				
				// Same five columns and the same editable file-name column as the incident table.
				complaintFileUploadTable = new JTable(complaintUploadTableModel);
				complaintUploadTableModel.addColumn(resourceBundle.getString("Comp_S.No."));
				complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileName"));
				complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileType"));
				complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileSubType"));
				complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_Description"));
				complaintFileUploadTable.setFocusable(false);
				complaintFileUploadTable.setAutoResizeMode(incidentFileUploadTable.AUTO_RESIZE_OFF);
				
				// Second reload of upload details into the field, after the incident tab's. Both
				// editors read the list from the field when a file name is clicked.
				complaintBaseDTO=complaintBo.viewUploadedFileDetails(complaintBaseDTO);
				Iterator ite= complaintBaseDTO.getFileUploadDtoList().iterator();
				// This local variable shadows the frame field of the same name.
				FileUploadDto de =new FileUploadDto();
				while(ite.hasNext()){
					de=(FileUploadDto)ite.next();
					// Rows filter on the Complaint_Content owner, the same key
					// ButtonEditorComplaint uses. The file type and subtype cells show bundle
					// text, not values from the DTO.
					if(de.getFileBelongsTo().equalsIgnoreCase(resourceBundle.getString("Complaint_Content"))) {
					complaintUploadTableModel.addRow(new Object[]{
							complaintUploadTableModel.getRowCount()+1,
						de.getFileName(),
						resourceBundle.getString("Complaint"),
						resourceBundle.getString("Complaint_Content"),
						de.getFileUploadedDescription()
						});
						}}
				
				
				
				JTableHeader anHeaderUpload = complaintFileUploadTable.getTableHeader();
				
				anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(200);
		    	anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(250);
		    	anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(100);
		    	anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
		    	anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(200);
		    	
		    	anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
		    	anHeaderUpload.setForeground(Color.WHITE);
		    	anHeaderUpload.setTable(complaintFileUploadTable);
				anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
				anHeaderUpload.setBackground(tableHeaderBackGroungColor);
				complaintFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		    	//set renderer and editor for fileName
				complaintFileUploadTable.getColumn(resourceBundle.getString("Complaint_FileName")).setCellRenderer(new ButtonRendererComplaint());
				// The complaint-side renderer and editor are installed by header text, which must
				// match the column's addColumn string.
				complaintFileUploadTable.getColumn(resourceBundle.getString("Complaint_FileName")).setCellEditor(new ButtonEditorComplaint( new JCheckBox() ));
		    	//End renderer and editor for fileName
				
		    	JScrollPane complaintUploadTableScrollPane = new JScrollPane(complaintFileUploadTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
				complaintUploadTableScrollPane.setBounds(15, 250,900,150);
				complaintTabJpanel[4].add(complaintUploadTableScrollPane);
				// Same hover tooltip behaviour as the incident upload table.
				complaintFileUploadTable.addMouseMotionListener(new MouseAdapter(){ 				// tooltip for table cells
			          public void mouseMoved(MouseEvent e){
			            Point p = e.getPoint();
			            int row = complaintFileUploadTable.rowAtPoint(p);
			            int column = complaintFileUploadTable.columnAtPoint(p);
			            if(row >= 0){
			              complaintFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(complaintFileUploadTable.getValueAt(row, column)), 55));
			              UIManager.put("ToolTip",CCTNSAPP.getFontPreferences().getTableFont());
			           }else{
			              complaintFileUploadTable.setToolTipText("");
			            }
			          }
			        });	
				
			//Complaint Uploading Table End	

//Upload Documents for Compaint tab
				JPanel complFileUploadBorderPanel = new JPanel();
				// Border panel for the complaint uploads, added after the table so it paints
				// beneath it.
				complFileUploadBorderPanel.setLayout(null);
				TitledBorder mlcUploadDocument = BorderFactory.createTitledBorder(resourceBundle.getString("Complaint_Upload_Documents"));
				TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
				mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
				complFileUploadBorderPanel.setBackground(Color.white.brighter());
				complFileUploadBorderPanel.setBorder(mlcUploadDocument);
				complFileUploadBorderPanel.setBounds(5, 229, 920, 180);
				complFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
				complFileUploadBorderPanel.setVisible(true);
				complaintTabJpanel[4].add(complFileUploadBorderPanel);
//Upload Documents for Compaint tab end.
			
				//Date of Complaint Display
				complaintTextField[1].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDTO.getComplaintRegDate()));
				complaintTextField[1].setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDTO.getComplaintRegDate()));
				//Date of Complaint Display
			
		 //Complaint Description display	
				complaintDescArea.setText(complaintBaseDTO.getComplaintDetailsDTO().getComplaintDescription());
				// Description and remarks go into their read-only areas, with the full text
				// repeated as the tooltip.
				complaintDescArea.setToolTipText(complaintBaseDTO.getComplaintDetailsDTO().getComplaintDescription());
		 // Complaint Description Display End
				
				//Complaint Remarks Diaply Start
				complaintRemarksArea.setText(complaintBaseDTO.getComplaintDetailsDTO().getComplaintRemarks());
				complaintRemarksArea.setToolTipText(complaintBaseDTO.getComplaintDetailsDTO().getComplaintRemarks());
				//Complaint Remarks Diaply End
				
	}
		
	private void viewEnquiryDetailsTab(String complNo)
	{
		
		// Registered Enquiry Details
		JTableHeader anHeader;
		
		// Fills slot 5 with a title, a rule and the enquiry table; complNo is kept only to pass to
		// EnquiryDetails on click.
		JLabel rgstrdEnqryTitleLabel = new JLabel(resourceBundle.getString("Registered_Enquiry_Details"));
		rgstrdEnqryTitleLabel.setBounds(10, 7, 250, 30);
		rgstrdEnqryTitleLabel.setForeground(Color.decode("#2a5eba"));
		complaintTabJpanel[5].add(rgstrdEnqryTitleLabel);
		
		JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		mpLineSeperator.setBackground(Color.decode("#364b94"));
		mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		mpLineSeperator.setBounds(10, 33, 990, 3);
		complaintTabJpanel[5].add(mpLineSeperator);
		
		// Three columns: serial number, enquiry officer and enquiry date.
		rgstrdEnquiryDetailsTableModel = new NonEditableTableModel();
			rgstrdEnquiryDetailsTableModel.addColumn(resourceBundle.getString("Comp_S.No."));
			rgstrdEnquiryDetailsTableModel.addColumn(resourceBundle.getString("ENQUIRY_DETAIL_BY"));
			rgstrdEnquiryDetailsTableModel.addColumn(resourceBundle.getString("Complainant_Enquiry_Date"));
			
			// Even rows that are not selected paint white, while odd rows and any selected cell
			// use the other color. Row 0, unselected, is white; row 1 is colored whether selected
			// or not.
			rgstrdEnquiryDetailsTable = new JTable(rgstrdEnquiryDetailsTableModel){
				public Component prepareRenderer(TableCellRenderer renderer,
						int Index_row, int Index_col) {
					Component comp = super.prepareRenderer(renderer, Index_row,
							Index_col);
					// even index, selected or not selected
					if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
						comp.setBackground(Color.white);
					} else {
						comp.setBackground(Color.decode("#B0C4DE"));
					}

					return comp;
				}
			};
			rgstrdEnquiryDetailsTable.setFocusable(false);
			anHeader = rgstrdEnquiryDetailsTable.getTableHeader();
			// Columns cannot be dragged, so column 0 stays the serial number column that the click
			// listener checks.
			rgstrdEnquiryDetailsTable.getTableHeader().setReorderingAllowed(false);
			anHeader.setPreferredSize(new Dimension(950, 22));
			anHeader.setForeground(Color.WHITE);
		 	anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		 	anHeader.setBackground(Color.decode("#2b6ac1"));
		 	rgstrdEnquiryDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(80);
		 	rgstrdEnquiryDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(250);
		 	rgstrdEnquiryDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(350);
		 	// The serial number column uses the link-style renderer, marking it as the clickable
		 	// column.
		 	rgstrdEnquiryDetailsTable.getColumnModel().getColumn(0).setCellRenderer(new ButtonRenderer());
		 	rgstrdEnquiryDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
			JScrollPane mpAddEnquiryDetailsScrollPane = new JScrollPane(rgstrdEnquiryDetailsTable);
			mpAddEnquiryDetailsScrollPane.setBounds(10, 50, 950, 250);
			mpAddEnquiryDetailsScrollPane.setBackground(Color.white);
		    complaintTabJpanel[5].add(mpAddEnquiryDetailsScrollPane);
		    
		    // The list is kept in a field so the click listener can map a table row back to its
		    // record.
		    enquiryList= complaintBaseDTO.getEnquiryDetailList();
			Iterator itr = null;
			// Null and empty lists both leave itr null, and the table stays empty.
			if(enquiryList != null && !enquiryList.isEmpty()){
				itr = enquiryList.iterator();
			}
			if(itr != null){
				while (itr.hasNext()) {
					String date = "";
					ComplaintBaseDTO enquiryDetail =(ComplaintBaseDTO) itr.next();
					// A missing enquiry date shows as an empty string.
					if(enquiryDetail.getComplaintAssignReassignDTO().getComplaintEnquiryDate()!= null){
					date = JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(enquiryDetail.getComplaintAssignReassignDTO().getComplaintEnquiryDate());
					}
					// One row is added per record with none skipped, numbered as row count plus
					// one (1, 2, 3), so table row n matches list index n.
					rgstrdEnquiryDetailsTableModel.addRow(new Object[] {
							rgstrdEnquiryDetailsTable.getRowCount()+1,
							enquiryDetail.getComplaintAssignReassignDTO().getEnquiryOfficerName(),date});
				}
			}
			
			// A single click while column 0 is selected opens EnquiryDetails for the record at the
			// selected row. The local complaintBaseDTO here is that enquiry record, not the
			// frame's complaint.
			rgstrdEnquiryDetailsTable.addMouseListener(new MouseAdapter(){
	            public void mouseClicked(MouseEvent e){
	               JTable table=(JTable)e.getSource();
	                if(e.getClickCount()==1 && table.getSelectedColumn() == 0){
	                int row=table.getSelectedRow();
	                ComplaintBaseDTO complaintBaseDTO = enquiryList.get(row);
	                // Passes the record, the bundle, the complaint number from the constructor and
	                // the record's ComplEOSRNO value.
	                new EnquiryDetails(complaintBaseDTO,resourceBundle,complNo,complaintBaseDTO.getComplEOSRNO());
					}
	            }});
		// end Registered Enquiry Details
	
	}
	/**
	 * Always returns true after disposing; with a true flag it also asks the application to clear
	 * its frame.
	 */
	@Override
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO,"close(boolean flage)");
		dispose();
		if(flage)
		CCTNSAPP.getInstance().clearFrame();
         
		return true;
    
	}

}
