/*
 * Builds the complaint form's Incident tab: place and type of incident, a Yes/No choice for
 * whether the date and time are known, and a table of attached files. The constructor lays out the
 * caller's panel with absolute bounds, wires the listeners and calls initDocTable to build the
 * file table. The table rows are kept index-aligned with two file lists and a per-row DTO list,
 * and the add, browse, clear and delete actions all update these together. validateIncidentTab
 * checks the fields and file rows. incidentSave then copies the fields into the caller's
 * ComplaintBaseDTO and merges the file rows into its upload list through saveFileDetailsData.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.utils.JComboBoxRenderer;

/**
 * All widgets are added to the incidentPanel passed to the constructor, not to this panel itself;
 * other code reaches the data through incidentSave, the validators and the file-list getters.
 */
public class Incident extends JPanel implements FIRInterface
{

	
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Slot 0 is an empty placeholder and every loop over this array starts at 1, so index i here
	 * lines up with IncidentLabel[i] and IncidentTextField[i]: 1 place, 2 type, 3 date-known flag,
	 * 4 date from, 5 date to.
	 */
	private String[] IncidentLabelContnet = { "", "Incident_PlaceofIncident",
	"Incident_TypeofIncident", "Incident_IsDate_TimeOfIncidentknown", "Incident_DateOfIncidentFrom", "Incident_DateOfIncidentTo" };

	private JLabel[] IncidentLabel;
	 
	/**
	 * Only fields 1, 4 and 5 carry input. Fields 2 and 3 are created and added without bounds, so
	 * under the null layout they take no space; the text area and the radio buttons stand in for
	 * them.
	 */
	private JTextField[] IncidentTextField;
	private JTextArea typeOfIncidentTextArea;
	
	private JTextArea validationArea; // JTextArea for putting the validation message
	
	private JButton incidentClearButton;
	
	//Date From and Date To calender buttons
	private JButton incidetFromButton;
	private JButton incidentToButton;
	
	private ResourceBundle resourceBundle;
	

	private JRadioButton incidentYesRadio, incidentNoRadio;

	private ButtonGroup IsDate_TimeOfIncidentknownButtonGroup;
	
	private  JTable incidentFileUploadTable;
	
	private  DefaultTableModel incidentUploadTableModel;
	
	/**
	 * Holds one File per table row, at the same index as the row; the add button, the browse
	 * click, delete and clear must keep it the same length as the table.
	 */
	private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();

	/**
	 * Parallel to the file list above: the directory chosen in the file chooser for the row at the
	 * same index.
	 */
	private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();

	/**
	 * One combo box is shared as the cell editor of every row's file-type cell, so its item
	 * listener has to work out which row is being edited.
	 */
	private JComboBox cmbFileType = null;
	
	/**
	 * A panel-local DTO whose upload list gets one entry per table row from the add, clear and
	 * delete actions; it is separate from complaintBaseDTO, which incidentSave writes to.
	 */
	private ComplaintBaseDTO complaintDto = new ComplaintBaseDTO();
	
	/**
	 * The add button appends this value to both file lists as the new row's starting entry, until
	 * a browse click replaces it.
	 */
	private File file;
	
	/**
	 * File-type code to display name, as strings; the combo shows the names, and
	 * saveFileDetailsData maps a chosen name back to its key and parses it as an int.
	 */
	private Map<String, String> fileMap;

	/**
	 * Sub-type code to name; saveFileDetailsData uses it to turn the name in column 4 back into a
	 * numeric code.
	 */
	private Map<String, String> fileSubTypeMapFull;

	private ComplaintBaseDTO complaintBaseDTO;
		
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();  
	
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	private IndexedFocusTraversalPolicy policy;		
	JTabbedPane complaintTabbedPane;

	/**
	 * Steps run in a fixed order: fields are built and placed, listeners are attached, the file
	 * table is built by initDocTable before anything touches incidentFileUploadTable, and the
	 * focus policy is filled last.
	 */
	public Incident(final ResourceBundle resourceBundle, final ComplaintBaseDTO complaintBaseDTO, JPanel incidentPanel, IndexedFocusTraversalPolicy indexFoucusPolicy, JTabbedPane complaintTabbedPane)
	{  
		logger.log(JalvoviaLogger.INFO,"Inside Incident(final ResourceBundle resourceBundle, final ComplaintBaseDTO complaintBaseDTO, JPanel incidentPanel)");
		this.jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		this.complaintBaseDTO = complaintBaseDTO;
		this.validationArea = CCTNSAPP.getInstance().getValidationArea();

		
		// With no layout manager, every component below is placed only by its setBounds call.
		incidentPanel.setLayout(null);
		this.resourceBundle = resourceBundle;
		this.policy = indexFoucusPolicy;
		this.complaintTabbedPane = complaintTabbedPane;

		//Date From and Date To button
		incidetFromButton = new JButton(new ImageIcon(calenderIcon));
		incidentToButton = new JButton(new ImageIcon(calenderIcon));
		

		IncidentLabel = new JLabel[IncidentLabelContnet.length];
		IncidentTextField = new JTextField[IncidentLabelContnet.length];

		typeOfIncidentTextArea = new JTextArea(20, 30); //JTextArea Type Of Incident
		typeOfIncidentTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JScrollPane scrollPane = new JScrollPane(typeOfIncidentTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		typeOfIncidentTextArea.setLineWrap(true);
		typeOfIncidentTextArea.setWrapStyleWord(true);
		scrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		incidentYesRadio = new JRadioButton(this.resourceBundle.getString("com_Yes"));
		incidentNoRadio = new JRadioButton(this.resourceBundle.getString("com_No"));
		// No is selected at start, and the date labels, fields and calendar buttons begin hidden
		// to match.
		incidentNoRadio.setSelected(true);
		
		
		incidentYesRadio.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		incidentNoRadio.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		IsDate_TimeOfIncidentknownButtonGroup = new ButtonGroup();

		IsDate_TimeOfIncidentknownButtonGroup.add(incidentYesRadio);
		IsDate_TimeOfIncidentknownButtonGroup.add(incidentNoRadio);

		// The OS name picks the x position and width of the right-hand labels; on an OS that
		// matches neither test those labels get no bounds.
		String os = System.getProperty("os.name").toLowerCase(); 
		for (int i = 1; i < IncidentLabelContnet.length; i++)
		{

			IncidentLabel[i] = new JLabel(this.resourceBundle.getString(IncidentLabelContnet[i]));
			IncidentLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			IncidentTextField[i] = new JTextField();
			IncidentTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Place of incident sits in the left column at y = 23 * 1 = 23 and is marked mandatory
			// with a red star.
			if (i == 1)
			{
				IncidentLabel[i].setBounds(10, 23 * i, 120, 20);
				IncidentLabel[i].setText("<html><body>"+resourceBundle.getString(IncidentLabelContnet[i])+ "<font color='red'> *</font></body></html>");
				IncidentTextField[i].setBounds(150, 23 * i, 280, 20);
			}

			else if (i == 2) //JText Area to type "Type Of Incident"
			{
				IncidentLabel[i].setBounds(10, 23 * i, 120, 20);
				IncidentLabel[i].setBackground(Color.BLUE);
				scrollPane.setBounds(150, 23 * i, 280, 40);

			}

			else if (i == 3) //Is Data/Time of Incident known ?
			{
                IncidentLabel[i].setBackground(Color.BLUE);
								
				IncidentLabel[i].setText("<html><body>"+this.resourceBundle.getString(IncidentLabelContnet[i])+ "<font color='red'> *</font></body></html>");
				if (os.indexOf("windows")!=-1) {
					// The right column uses y = 23 * i - 46, so i = 3 gives 23, level with the
					// place row, i = 4 gives 46 and i = 5 gives 69.
					IncidentLabel[i].setBounds(470, 23 * i - 69 + 23, 490, 20);
				} else if (os.indexOf("linux")!=-1) {
					IncidentLabel[i].setBounds(450, 23 * i - 69 + 23, 510, 20);
				}
				
				 incidentYesRadio.setBounds(695, 23 * i - 69 + 23, 50, 20);
				 incidentNoRadio.setBounds(750, 23 * i - 69 + 23, 50, 20);
				
			}

			//"Date From" and "Date To" label and textField
			else if (i == 4 || i == 5)
			{
				IncidentLabel[i].setBackground(Color.BLUE);
				
				IncidentLabel[i].setText("<html><body>"+this.resourceBundle.getString(IncidentLabelContnet[i])+ "<font color='red'> *</font></body></html>");
				if (os.indexOf("windows")!=-1) {
					IncidentLabel[i].setBounds(470, 23 * i - 69 + 23, 490, 20);
				} else if (os.indexOf("linux")!=-1) {
					IncidentLabel[i].setBounds(450, 23 * i - 69 + 23, 510, 20);
				}
				// The date fields start at x 700 and span 175, so they end at 875, just left of
				// the calendar buttons at x 880.
				IncidentTextField[i].setBounds(700, 23 * i - 69 + 23, 175, 20);
				IncidentLabel[i].setVisible(false);
				IncidentTextField[i].setVisible(false);
			}

			
			// These calls run on every pass of the loop. Adding a component that is already in the
			// same container first removes it, so each button, the scroll pane and the radios
			// still end up in the panel once.
			incidetFromButton.setVisible(false);
			incidentToButton.setVisible(false);
			
			// Button y values 46 and 69 match the From and To field rows worked out above.
			incidetFromButton.setBounds(880, 23 * 2, 16, 16);
			incidentToButton.setBounds(880, 23 * 3, 16, 16);
			
			//adding "Date From" and "Date To" button
			incidentPanel.add(incidetFromButton);
			incidentPanel.add(incidentToButton);

			incidentPanel.add(IncidentLabel[i]);
			incidentPanel.add(IncidentTextField[i]);

			
			incidentPanel.add(scrollPane);
			
			incidentPanel.add(incidentYesRadio);
			incidentPanel.add(incidentNoRadio);

		}
		
		//Enabling validation area
		IncidentTextField[1].setDocument(new LimitedDocument(100,validationArea));  //Place of Incident
		//Type Of Incident JTextArea
		typeOfIncidentTextArea.setDocument(new LimitedDocument(100, validationArea));
		
		
		//applying input validation to fields
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(IncidentTextField[1], resourceBundle.getString("Incident_PlaceofIncident"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(typeOfIncidentTextArea, resourceBundle.getString("Incident_TypeofIncident"), validationArea);

		
		// Choosing Yes reveals the From and To labels, fields and calendar buttons.
		incidentYesRadio.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent e)
			{
				logger.log(JalvoviaLogger.INFO,"Inside actionPerformed(ActionEvent e) of incidentYesRadio");

				IncidentLabel[4].setVisible(true);
				IncidentTextField[4].setVisible(true);
				IncidentLabel[5].setVisible(true);
				IncidentTextField[5].setVisible(true);
			
				incidetFromButton.setVisible(true);
				incidentToButton.setVisible(true);

				// The fields were disabled at startup; here they are enabled but left read-only,
				// so a date can only be entered through the calendar buttons.
				IncidentTextField[4].enable(true);
				IncidentTextField[4].setEditable(false);
				IncidentTextField[5].enable(true);
				IncidentTextField[5].setEditable(false);
			}
		});
		IncidentTextField[4].setEnabled(false);
		IncidentTextField[5].setEnabled(false);


		// Choosing No only hides the date widgets and keeps any text in them; incidentSave ignores
		// the date fields whenever No is selected.
		incidentNoRadio.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent e)
			{
				logger.log(JalvoviaLogger.INFO,"Inside actionPerformed(ActionEvent e) of incidentNoRadio");
				IncidentLabel[4].setVisible(false);
				IncidentTextField[4].setVisible(false);
				IncidentLabel[5].setVisible(false);
				IncidentTextField[5].setVisible(false);
				
				incidetFromButton.setVisible(false);
				incidentToButton.setVisible(false);
				
			}
		});

//		Creating "Clear" button in Incident tab
		 incidentClearButton = new JButton(resourceBundle.getString("Complaint_Clear"));
		 incidentClearButton.setBounds(852, 357, 70, 20);
		 incidentClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		incidentClearButton.setBackground(buttonBackGround);
		incidentClearButton.setForeground(foreGround);
		incidentClearButton.setBorder(buttonBorder);
		
		 incidentPanel.add(incidentClearButton);
		 
		 JButton otherDetailsUploadPlusButton = new JButton(resourceBundle.getString("Complaint_Add"));
		 otherDetailsUploadPlusButton.setActionCommand("addRow");
		 otherDetailsUploadPlusButton.setBorder(buttonBorder);
		 otherDetailsUploadPlusButton.setBackground(buttonBackGround);
		 otherDetailsUploadPlusButton.setForeground(foreGround);
		 otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		 otherDetailsUploadPlusButton.setBounds(670, 207, 80, 25); 
		 // Adds one empty file row and grows the file lists and the DTO list by one entry so that
		 // all of them stay the same length as the table.
		 otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
		 
			 public void actionPerformed(ActionEvent e)
		        {
		            // Reinstalls the delete column's editor, this time passing this panel in,
		            // which the editor built in initDocTable does not get.
		            incidentFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
		            incidentFileUploadTable.getColumnModel().getColumn(6).setCellEditor(
		                    new DeleteButtonEditorUpdated(new JCheckBox(), incidentFileUploadTable, incidentUploadTableModel,Incident.this));
		            // The row count is read before addRow, so the insert index equals the new
		            // row's index. With 2 rows, entries go in at index 2 and the new row shows
		            // serial number 3.
		            getCrimeDetailsOtherDetailsUploadFileList().add(incidentFileUploadTable.getRowCount(), file);
		            getCrimeDetailsOtherDetailsUploadFileDirList().add(incidentFileUploadTable.getRowCount(), file);
		            incidentFileUploadTable.requestFocus();
		            incidentFileUploadTable.changeSelection(incidentFileUploadTable.getSelectedRow(), 3, false, false);
		            cmbFileType.setEditable(false);
		            incidentUploadTableModel.addRow(new Object[] {new Integer(incidentUploadTableModel.getRowCount() + 1) });
		            incidentClearButton.requestFocus();
		            //To align the complaintDto.getFileUploadDtoList() length according to user clicks
		            
		            complaintDto.getFileUploadDtoList().add(null);
		            
		        }
		        });
		 
		 incidentPanel.add(otherDetailsUploadPlusButton);
		 
		 // Must run before the table calls below, since it creates incidentFileUploadTable and
		 // incidentUploadTableModel.
		 initDocTable(incidentPanel);
		 
		//Keeping the first cell selected of the incident table
		 incidentFileUploadTable.setCellSelectionEnabled(true);
		 incidentFileUploadTable.changeSelection(incidentFileUploadTable.getSelectedRow(), incidentFileUploadTable.getSelectedColumn(), false, false);
		 incidentFileUploadTable.requestFocus();
		 
		 
		 // A single click on the upload column (2) opens a file chooser, and an accepted file
		 // updates that row.
		 incidentFileUploadTable.addMouseListener(new MouseAdapter()
		 {
			 public void mouseClicked(MouseEvent e)
			 {
				JTable docTable = (JTable) e.getSource();
				if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2)
				{
				    
					File selectedPfile = null;
					File selectedDirectory = null;
					JFileChooser fileChooser = new JFileChooser();
					
					int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
					fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					if (retVal == JFileChooser.APPROVE_OPTION)
					{
						// A file that fails validateFile leaves the row as it was.
						if(new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())){ 
						selectedPfile = fileChooser.getSelectedFile();
						selectedDirectory = fileChooser.getCurrentDirectory();
						if (selectedPfile.getPath() != null)
						{
							// Column 1 is not editable in the model, so this browse path is the
							// only way a file name gets into a row.
							docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);

							// The loop only acts on its last pass, where i equals the selected
							// row, so each list is updated once at that row's index.
							for (int i = 0; i <= (docTable.getSelectedRow()); i++)
							{

								if (i == docTable.getSelectedRow())
								{
									try
									{

										// set replaces an existing slot and throws if the lists
										// are shorter than the table; the catch logs that and
										// skips the remaining updates for the row.
										getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(),
												selectedPfile);
										if (complaintDto.getFileUploadDtoList() != null && complaintDto.getFileUploadDtoList().size() > 0)
										{
											// A row given a new file here gets a fresh DTO at save
											// time, so any DTO stored at this index is cleared.
											// Later entries keep their positions.
											complaintDto.getFileUploadDtoList().set(docTable.getSelectedRow(), null);
										}
										getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(),
												selectedDirectory);
									}
									catch (Exception ex)
									{
										logger.log(JalvoviaLogger.INFO,ex);
									}
								}
							}
						}
					  }
					}
				}

			}
		});
		
		 
		//ADDING THE ACTION LISTENER TO ALL BUTTON
		 
		 //ADDING THE ACTION LISTENER TO "Clear" BUTTON
		 	incidentClearButton.addActionListener(new ActionListener() {
				
				// Clears the text inputs and every file row, but only after the confirmation from
				// ViewUtils.clearFormToBlank returns 0; the Yes/No choice is left as is.
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO,"Inside actionPerformed(ActionEvent e) of incidentClearButton");
					if(e.getSource() == incidentClearButton){
					int val=ViewUtils.clearFormToBlank(resourceBundle.getString("Complaint_Incident"));
					if(val==0){
					for (int i = 1; i < IncidentLabelContnet.length; i++)
						{				
							IncidentTextField[i].setText("");
						}
						
						typeOfIncidentTextArea.setText("");
						
						//Removing all values from incidentFileTable
						incidentUploadTableModel.getDataVector().removeAllElements();
						crimeDetailsOtherDetailsUploadFileList.clear();
						crimeDetailsOtherDetailsUploadFileDirList.clear();
						// Emptying the panel-local DTO list keeps it at zero entries, matching the
						// now empty table and file lists.
						complaintDto.getFileUploadDtoList().clear();
						incidentFileUploadTable.updateUI();
					}
					}
					}
			 	
			 	});
		 //ADDING THE ACTION LISTENER TO "Date From" Image Button
		 	incidetFromButton.addActionListener(new ActionListener() {
				
				// Puts the picked date into the From field and then checks it against the database
				// date.
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO,"Inside actionPerformed(ActionEvent e) of incidetFromButton");
					if(e.getSource() == incidetFromButton){
						
						IncidentTextField[4].setText(new DatePickerCalendar(600,300,true).getPickedDate());
						if(!IncidentTextField[4].getText().trim().isEmpty()){
							boolean isOk = false;
							String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
							try {
									// If the check throws, isOk stays false and the picked date is
									// kept.
									isOk=jalvoviaOfflineValidation.checkIsFutureDate(IncidentTextField[4].getText(), sqlDate,resourceBundle.getString("Incident_DateOfIncidentFrom"));
								} catch (Exception ex) {
								logger.log(JalvoviaLogger.DEBUG,ex);
									}
							// When checkIsFutureDate returns true the field is emptied, so the
							// user has to pick again.
							if(isOk)
							IncidentTextField[4].setText(null);
							}
						}
					}
						
					}
					);
			
			 //ADDING THE ACTION LISTENER TO "Date To" Image Button
		 	incidentToButton.addActionListener(new ActionListener() {
				
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO,"Inside actionPerformed(ActionEvent e) of incidentToButton");
					if(e.getSource() == incidentToButton){
						
						IncidentTextField[5].setText(new DatePickerCalendar(700,300,true).getPickedDate());
						if(!IncidentTextField[5].getText().trim().isEmpty()){
							boolean isOk = false;
							String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
							try {
									isOk=jalvoviaOfflineValidation.checkIsFutureDate(IncidentTextField[5].getText(), sqlDate,resourceBundle.getString("Incident_DateOfIncidentTo"));
								} catch (Exception ex) {
								logger.log(JalvoviaLogger.DEBUG,ex);
									}
							if(isOk)
							IncidentTextField[5].setText(null);
							}
						}
					}
						
					}
					);
			
		 	
			 //----------------------------------------- Focus Traversal --------------------------------------------------------------------------------	
			 policy.addIndexedComponent(IncidentTextField[1]);
			 policy.addIndexedComponent(typeOfIncidentTextArea);
			 policy.addIndexedComponent(incidentYesRadio);
			 policy.addIndexedComponent(incidentNoRadio);
			 policy.addIndexedComponent(incidentClearButton);
	}
	
	/**
	 * Builds the seven-column file table and its renderers and editors, loads the type and
	 * sub-type maps, and adds the table in a scroll pane to the given panel.
	 */
	private void initDocTable(JPanel placeDetailsTabPanel) 
    {
        JTableHeader header = null;
        TableColumn descColumn = null;
        TableColumn btnBrowseColumn = null;
        JTextField txtFileDesc = null;
        FileButtonRenderer btnFileBrowse =null;
        
        // Initialize the Model
        incidentUploadTableModel = new DefaultTableModel()
    	{
            // Columns 0 (serial number) and 1 (file name) are read-only, while columns 2 to 6 are
            // editable, so the upload and delete buttons and the combos receive clicks.
            public boolean isCellEditable(int row, int column)
            {
                // Note that the data/cell address is constant,
                // no matter where the cell appears on screen.
              
            	  if (column !=2 && column !=3 && column !=4 && column !=5 && column !=6) 
                  { 
            		  return false; 
                  } 
                  else 
                  { 
                	  return true; 
                  }
            }

        };
        
        incidentFileUploadTable = new JTable(incidentUploadTableModel)
        {

			/**
			 * Method is used to alter the background color of incidentFileTable
			 */
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)
            {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
                {
                    comp.setBackground(Color.decode("#B0C4DE"));
                }
                // odd index or selected
                else
                {
                    comp.setBackground(Color.white);
                }
                
                return comp;
            }
        };

        //Set the properties for other details table
        incidentFileUploadTable.setRowHeight(20);
        // Keeps the table out of keyboard focus traversal; the code below still requests focus on
        // it directly.
        incidentFileUploadTable.setFocusable(false);
        incidentFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        incidentFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        header = incidentFileUploadTable.getTableHeader();

        header.setForeground(Color.white);
        header.setForeground(Color.WHITE);
        header.setTable(incidentFileUploadTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        // Other methods read cells by fixed column numbers (1, 3, 4, 5), and turning off
        // reordering keeps the view columns matched to those numbers.
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(700, 22));
        incidentFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        // Name of each column
        incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_SNo"));
        incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileName"));
        incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_File_To_Be_Upload"));
        incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileType"));
        incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileSubType"));
        incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_Description"));
        incidentUploadTableModel.addColumn(resourceBundle.getString("Comp_Delete"));

        // Ends an open cell edit when the table loses focus, so a typed description or combo
        // choice reaches the model before validation or save read it.
        incidentFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        
        // A button is only painted in column 2; clicks there are handled by the table mouse
        // listener in the constructor.
        btnFileBrowse = new FileButtonRenderer(resourceBundle.getString("Complaint_upload"), buttonBackGround,
        		buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
        btnBrowseColumn = incidentFileUploadTable.getColumnModel().getColumn(2);
        btnBrowseColumn.setCellRenderer((TableCellRenderer) btnFileBrowse);
        fileMap = new JalvoviaGenericUtilityDao().getFileType();
        // One extra slot keeps index 0 for the select placeholder. A map with 3 types gives a
        // 4-element array, with the names filled in the map's iteration order.
        String[] fileTypeArray = new String[fileMap.size()+1];
        int i=1;
        fileTypeArray[0]=CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");  //Select Combo item added
        for(String fileTypeValue : fileMap.values()){
        	fileTypeArray[i]=fileTypeValue;
        	i++;
        }
        cmbFileType = new JComboBox(fileTypeArray);
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(Color.white);
        incidentFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
        incidentFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
        // Sub-type cells use their own editor, while file-type cells share cmbFileType.
        incidentFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());
        // A single click on a type cell moves the selection to column 3 of that row and keeps the
        // shared combo non-editable.
        incidentFileUploadTable.addMouseListener(new MouseAdapter() {
        	 public void mouseClicked(MouseEvent e)
        	 {
        		 if (e.getClickCount() == 1 && incidentFileUploadTable.getSelectedColumn() == 3)
					{
        			 incidentFileUploadTable.requestFocus();
					 incidentFileUploadTable.changeSelection(incidentFileUploadTable.getSelectedRow(), 3, false, false);
        			cmbFileType.setEditable(false);
					}
        	 }
        	 
        	 }); 
        // The listener is attached only if the combo has a selected item when it is set up.
        if(cmbFileType!=null){
        if(cmbFileType.getSelectedItem()!=null){
	        cmbFileType.addItemListener(new ItemListener() { 
	    		
	    		public void itemStateChanged(ItemEvent e) {
				    	if(cmbFileType!=null){
				    		if(cmbFileType.getSelectedItem()!=null){
				    			String val = cmbFileType.getSelectedItem().toString();
				    			// The selected name is mapped back to its file-type key, and keys
				    			// 1 to 6 each run the same reset logic below; any other key
				    			// changes nothing.
				    			int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap,val)); 
				    			if(key==1){
				    				// When the edited row already holds a type that differs,
				    				// ignoring case, from the new choice, its sub-type in column 4
				    				// goes back to the placeholder; otherwise it is still reset
				    				// for any edited row after row 0. For example, row 0
				    				// re-picking the same type keeps its sub-type, while row 2 is
				    				// always reset.
				    				if(incidentFileUploadTable.getEditingRow()>=0 && incidentFileUploadTable.getValueAt(incidentFileUploadTable.getEditingRow(), 3)!=null && (!val.equalsIgnoreCase(incidentFileUploadTable.getValueAt(incidentFileUploadTable.getEditingRow(), 3).toString()))){
				    					incidentFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), incidentFileUploadTable.getEditingRow(), 4);
				    				}
				    				else if(incidentFileUploadTable.getEditingRow()>0){
				    					incidentFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), incidentFileUploadTable.getEditingRow(), 4);
				    				}
				                }
				    			if(key==2){
				    				if(incidentFileUploadTable.getEditingRow()>=0 && incidentFileUploadTable.getValueAt(incidentFileUploadTable.getEditingRow(), 3)!=null  && (!val.equalsIgnoreCase(incidentFileUploadTable.getValueAt(incidentFileUploadTable.getEditingRow(), 3).toString()))){
				    					incidentFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), incidentFileUploadTable.getEditingRow(), 4);
				    				}
				    				else if(incidentFileUploadTable.getEditingRow()>0){
				    					incidentFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), incidentFileUploadTable.getEditingRow(), 4);
				    				}
				                }
				    			if(key==3){
				    				if(incidentFileUploadTable.getEditingRow()>=0 && incidentFileUploadTable.getValueAt(incidentFileUploadTable.getEditingRow(), 3)!=null  && (!val.equalsIgnoreCase(incidentFileUploadTable.getValueAt(incidentFileUploadTable.getEditingRow(), 3).toString()))){
				    					incidentFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), incidentFileUploadTable.getEditingRow(), 4);
				    				}
				    				else if(incidentFileUploadTable.getEditingRow()>0){
				    					incidentFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), incidentFileUploadTable.getEditingRow(), 4);
				    				}
				                }
				    			if(key==4){
				    				if(incidentFileUploadTable.getEditingRow()>=0 && incidentFileUploadTable.getValueAt(incidentFileUploadTable.getEditingRow(), 3)!=null  && (!val.equalsIgnoreCase(incidentFileUploadTable.getValueAt(incidentFileUploadTable.getEditingRow(), 3).toString()))){
				    					incidentFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), incidentFileUploadTable.getEditingRow(), 4);
				    				}
				    				else if(incidentFileUploadTable.getEditingRow()>0){
				    					incidentFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), incidentFileUploadTable.getEditingRow(), 4);
				    				}
				                }
				    			if(key==5){
				    				if(incidentFileUploadTable.getEditingRow()>=0 && incidentFileUploadTable.getValueAt(incidentFileUploadTable.getEditingRow(), 3)!=null  && (!val.equalsIgnoreCase(incidentFileUploadTable.getValueAt(incidentFileUploadTable.getEditingRow(), 3).toString()))){
				    					incidentFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), incidentFileUploadTable.getEditingRow(), 4);
				    				}
				    				else if(incidentFileUploadTable.getEditingRow()>0){
				    					incidentFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), incidentFileUploadTable.getEditingRow(), 4);
				    				}
				                }
				    			if(key==6){
				    				if(incidentFileUploadTable.getEditingRow()>=0 && incidentFileUploadTable.getValueAt(incidentFileUploadTable.getEditingRow(), 3)!=null  && (!val.equalsIgnoreCase(incidentFileUploadTable.getValueAt(incidentFileUploadTable.getEditingRow(), 3).toString()))){
				    					incidentFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), incidentFileUploadTable.getEditingRow(), 4);
				    				}
				    				else if(incidentFileUploadTable.getEditingRow()>0){
				    					incidentFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), incidentFileUploadTable.getEditingRow(), 4);
				    				}
				                }
				    		}
				    	}
		            }
	    	});
        }
        }
        
        // Loaded after the combos are set up, and read only later by saveFileDetailsData to turn
        // sub-type names into codes.
        fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        
        // The description editor limits input to 100 characters, which matches the length check in
        // validationFileUpload.
        txtFileDesc=new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
        txtFileDesc.setOpaque(true);
    	descColumn = incidentFileUploadTable.getColumnModel().getColumn(5);
        descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        descColumn.setCellRenderer(new DefaultTableCellRenderer());
        incidentFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        // This first delete editor gets no panel reference; the add button replaces it with one
        // that does.
        incidentFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), incidentFileUploadTable, incidentUploadTableModel));
        // The Swing constants 20 and 31 give a vertical scrollbar only when needed and never a
        // horizontal one.
        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(incidentFileUploadTable, 20, 31);

        otherDetailsUploadTableScrollPane.setBounds(10, 207, 655, 130);

        placeDetailsTabPanel.add(otherDetailsUploadTableScrollPane);
        // Other Details Upload
        
        //For Providing vertical spacing between rows
        int gapWidth = 4;
        int gapHeight = 4;

        incidentFileUploadTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
        // Row height grows from 20 to 20 + 4 + 3 = 27, so the 4-pixel vertical spacing does not
        // squeeze the cell content.
        incidentFileUploadTable.setRowHeight(incidentFileUploadTable.getRowHeight() + gapHeight+3);
    }
    
    
    
    /**
     * Call this after validateIncidentTab passes; it writes into the caller's complaintBaseDTO and
     * then merges the file rows in.
     */
    public void incidentSave(){
    	logger.log(JalvoviaLogger.INFO,"incidentSave()");

    	     
         complaintBaseDTO.getIncidentDetailsDTO().setPlaceOfIncident(IncidentTextField[1].getText());
         complaintBaseDTO.getIncidentDetailsDTO().setIncidentType(typeOfIncidentTextArea.getText());
    	
    	
       // With No, only the flag "N" is written and any date values the DTO already holds stay
       // untouched.
       if(incidentNoRadio.isSelected()){
    	   complaintBaseDTO.getIncidentDetailsDTO().setIsDateTimeOfIncidentknown("N"); 
       }

      else if(incidentYesRadio.isSelected()){
    	   complaintBaseDTO.getIncidentDetailsDTO().setIsDateTimeOfIncidentknown("Y");
    	   
    	   // A date is converted only when the field is non-empty and does not still hold the
    	   // DD/MM/YYYY placeholder text.
    	   if(!(IncidentTextField[4].getText().contains("DD/MM/YYYY")) && !IncidentTextField[4].getText().isEmpty()){
    		   complaintBaseDTO.getIncidentDetailsDTO().setDateTimeOfIncidentFrom(JalvoviaFormatUtils.getStringSqlDateTime(IncidentTextField[4].getText()));
    	   }

    	   if(!(IncidentTextField[5].getText().contains("DD/MM/YYYY")) && !IncidentTextField[5].getText().isEmpty()){
    		   complaintBaseDTO.getIncidentDetailsDTO().setDateTimeOfIncidentTo(JalvoviaFormatUtils.getStringSqlDateTime(IncidentTextField[5].getText()));
    	   }
   		}
       
       // complaintBaseDTO is passed in as the parameter that saveFileDetailsData works on, and its
       // result is stored back in the same field.
       complaintBaseDTO = saveFileDetailsData(complaintBaseDTO);
       
   }
    
    
	
	
	/**
	 * Returns the live list rather than a copy, so callers such as the row editors change this
	 * panel's state directly.
	 */
	public List getCrimeDetailsOtherDetailsUploadFileList() {
		return crimeDetailsOtherDetailsUploadFileList;
	}

	public List getCrimeDetailsOtherDetailsUploadFileDirList() {
		return crimeDetailsOtherDetailsUploadFileDirList;
	}

	/**
	 * Method is used to clear all the JTextField and JTextArea data of "Incident"
	 * Tab
	 * 
	 */
	public void clearAllIncidentTab() {
		logger.log(JalvoviaLogger.INFO,"clearAllIncidentTab()");
		// Blanks fields 1 to 5, including the date fields, but leaves the radio choice and the
		// file table as they are.
		for (int i = 1; i < IncidentLabelContnet.length; i++) {
			IncidentTextField[i].setText("");
		}
		
		typeOfIncidentTextArea.setText("");

	}
	
	/**
	 * Method is used for validating "Incident" Tab data
	 * 
	 */
	public boolean validateIncidentTab(){
		// Returns true only when every check passes; on failure the tabbed pane is switched to
		// index 2 so the user sees the problem.
		logger.log(JalvoviaLogger.INFO,"Inside validateIncidentTab()");
		boolean isDataValidated = false;
		// Formatting the current date to dd/MM/yyyy and parsing it again drops the time of day, so
		// the date checks compare whole days.
		String currentDateText = new SimpleDateFormat("dd/MM/yyyy").format(complaintBaseDTO.getCurrentDate());
		Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
		// Place of incident is mandatory. If it is empty, the remaining checks do not run and the
		// result stays false.
		if (jalvoviaOfflineValidation.validateEmpty(IncidentTextField[1], resourceBundle.getString("Complaint_Incident")+": "+resourceBundle.getString("Incident_PlaceofIncident_validation"))) 
		{
			isDataValidated = true;
			if(incidentYesRadio.isSelected()){
				try {
					// The && chain stops at the first failing check, in this order: From filled,
					// From compared with today, To filled, To compared with today, then To
					// compared with From. File rows are checked only after all of these pass.
					if (jalvoviaOfflineValidation.validateEmpty(IncidentTextField[4], resourceBundle.getString("Incident_Date_From"))
					&& jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(IncidentTextField[4].getText()), currentDate, resourceBundle.getString("Complaint_Incident")+": "+resourceBundle.getString("Date_From"))
					&& jalvoviaOfflineValidation.validateEmpty(IncidentTextField[5], resourceBundle.getString("Incident_Date_To"))
					&& jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(IncidentTextField[5].getText()), currentDate, resourceBundle.getString("Incident_Date_To"))
					&& jalvoviaOfflineValidation.isToDateLessThanFrom(JalvoviaFormatUtils.getSqlDate(IncidentTextField[5].getText()),JalvoviaFormatUtils.getSqlDate(IncidentTextField[4].getText()),resourceBundle.getString("Incident_Date_To"),resourceBundle.getString("Incident_Date_From"))){
						isDataValidated = true;
						if(!validationFileUpload()){
							isDataValidated = false;
						}
					}else isDataValidated = false;
				} catch (Exception ex) {
					logger.log(JalvoviaLogger.ERROR,ex);
				}
			}else{
		        // With No selected, only the file rows are checked after the place check.
		        if(!validationFileUpload()){
		        	isDataValidated = false;
		        }
			}
		}
		if(!isDataValidated){
			complaintTabbedPane.setSelectedIndex(2);
		}
		
		return isDataValidated;
		}
	
	/**
	 * Checks rows from the top and stops at the first bad one, showing one dialog; an empty table
	 * returns true.
	 */
	public boolean validationFileUpload(){
				boolean flag=true;
				for(int i=0;i<=((incidentFileUploadTable.getRowCount())-1);i++){
					String fileName=(String)incidentFileUploadTable.getValueAt(i, 1);
					String fileType=(String)incidentFileUploadTable.getValueAt(i, 3);
					String fileSubType=(String)incidentFileUploadTable.getValueAt(i, 4);
					String fileDescription=(String)incidentFileUploadTable.getValueAt(i, 5);
					if(fileName==null||"".equalsIgnoreCase(fileName))
					 {
						// ++i turns the zero-based index into the row number the user sees. A
						// failure on index 0 reports row 1, and break stops the loop so the
						// increment has no other effect.
						JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_Message")+" "+(++i));
						flag=false;
						break;
					 }
					else if(fileType==null||"".equals(fileType)||CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) 
					
					{	
						flag=false;
						JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_File_Type_Blank")+" "+(++i),"",JOptionPane.ERROR_MESSAGE);
						break;
					}
					else if(fileSubType==null||"".equals(fileSubType)||CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType))
					{
						flag=false;
						JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_File_Sub_Type_Blank")+" "+(++i),"",JOptionPane.ERROR_MESSAGE);
						break;
					}
					else if(fileDescription==null||(fileDescription!=null && fileDescription.trim().isEmpty())) 
					{	
						flag=false;
						JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_FileDescription_Blank")+" "+(++i));
						break;
					}
					else if(fileDescription!=null && fileDescription.length()>100) 
					{	
						flag=false;
						JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_FileDescription_Maxlength")+" "+(++i));
						break;
					}
				}
			return flag;
	}
	
/**
 * The parameter hides the complaintDto field, so every list read or changed here belongs to the
 * DTO passed in, not to the panel-local one.
 */
public ComplaintBaseDTO saveFileDetailsData(ComplaintBaseDTO complaintDto){
	// Each row is handled in its own try, so an exception is logged and the loop moves on to the
	// next row.
	for (int i = 0; i <= (incidentFileUploadTable.getRowCount() - 1); i++) {
		try {
					File file1 = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
					File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);

					// A row with a File builds a new DTO from its cells and appends it to the end
					// of the passed DTO's list, rather than placing it at index i.
					if (file1!=null) {
						FileUploadDto fileUploadDto = new FileUploadDto();
							fileUploadDto.setFile(file1);
						fileUploadDto.setFileCurrentDirectory(fileDir); 

							fileUploadDto.setFileName(incidentFileUploadTable.getValueAt(i, 1).toString()); //File Name

							if (incidentFileUploadTable.getValueAt(i, 3)!=null && !"".equals(incidentFileUploadTable.getValueAt(i, 3))) {
								// The cell shows a type name, so the code is recovered by a
								// reverse lookup in fileMap and then parsed as an int.
								fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, incidentFileUploadTable.getValueAt(i, 3)).toString())); // File Type code
							}
							

							if (incidentFileUploadTable.getValueAt(i, 4)!=null && !"".equals(incidentFileUploadTable.getValueAt(i, 4))) {
								fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, incidentFileUploadTable.getValueAt(i, 4)).toString()));// File SubType Code
							}
							
							fileUploadDto.setFileUploadedDescription(incidentFileUploadTable.getValueAt(i, 5).toString());
							
							fileUploadDto.setFileBelongsTo(resourceBundle.getString("Complainant")); //User Type
							// The stored URL is the canonical path of the chosen file.
							fileUploadDto.setFileUrl(file1.getCanonicalPath());									
						complaintDto.getFileUploadDtoList().add(fileUploadDto);
						} 
					else if (complaintDto.getFileUploadDtoList().get(i).getUploadedFileBlob() != null)
					{
							FileUploadDto fileUploadDto = complaintDto.getFileUploadDtoList().get(i);
							fileUploadDto.setFileName(incidentFileUploadTable.getValueAt(i, 1).toString()); // file name
							fileUploadDto.setFileType(incidentFileUploadTable.getValueAt(i, 3).toString()); // file Type
							if (incidentFileUploadTable.getValueAt(i, 3)!=null && !"".equals(incidentFileUploadTable.getValueAt(i, 3))) {
								fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, incidentFileUploadTable.getValueAt(i, 3)).toString())); //File Type Code
							}
							
							if (incidentFileUploadTable.getValueAt(i, 4)!=null && !"".equals(incidentFileUploadTable.getValueAt(i, 4))) {
								fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, incidentFileUploadTable.getValueAt(i, 4)).toString()));//File SubType Code
							}
							fileUploadDto.setFileBelongsTo(resourceBundle.getString("Complainant")); //belongs to User Type
							fileUploadDto.setFileUploadedDescription(incidentFileUploadTable.getValueAt(i, 5).toString());
					}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR,ex);
		}
	  }
	return complaintDto;
}	
/**
 * Removes the selected row's entries from both file lists and from the panel-local DTO list; it
 * does not change the table model itself.
 */
public void deleteFileFromTable(){
	int selectedRow=incidentFileUploadTable.getSelectedRow();
	// With no row selected, selectedRow is -1 and this remove throws.
	crimeDetailsOtherDetailsUploadFileList.remove(selectedRow);
	crimeDetailsOtherDetailsUploadFileDirList.remove(selectedRow);
    ListIterator listIterator = complaintDto.getFileUploadDtoList().listIterator();
    // next runs selectedRow + 1 times, so remove deletes the element at index selectedRow. For
    // selectedRow 2, three calls reach index 2.
    for(int i=0;i<=selectedRow;i++){
    	listIterator.next();
    }
    listIterator.remove();
}
	
	/**
	 * A text field used as the description editor through DefaultCellEditor; column 5 is painted
	 * by a DefaultTableCellRenderer.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements
	TableCellRenderer
{
	public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength)
	{
		setOpaque(true);
		
		setFocusable(true);
		setFont(labelFont);
		setBackground(bgColor);
		// The document caps the text at maxLength, which is 100 where initDocTable creates it.
		setDocument(new LimitedDocument(maxLength));

	}

	/**
	 * Returns the same instance for every cell without reading value.
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column)
	{
		return this;
	}
}

	/**
	 * One shared button is painted in every row of the upload column; clicks there are handled by
	 * the table's mouse listener, not by this button.
	 */
	private class FileButtonRenderer extends JButton implements TableCellRenderer
	{
		public FileButtonRenderer(String buttonLable, Color bgColor,
				Color frColor, Border buttonBorder, Font buttonFont)
		{
			super(buttonLable);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);
			setBorder(buttonBorder);
			setFont(buttonFont);
		}

		/**
		 * Every row is painted with the same button, whatever the cell value.
		 */
		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column)
		{
			return this;
		}
	}	

}
