/*
 * Shows, read-only, the dead persons recorded for a case progress report. deadPersonTab has
 * CaseProgressReportBo load the list into the base DTO and shows one table row per person, each
 * with a radio button, name and relative name. It also builds a hidden tabbed pane with personal
 * and address tabs, laid out at fixed pixel positions. Clicking a row's radio button runs the
 * inner editor, which shows the tabs and copies that person's fields into the personal tab labels.
 * The editor then has the business object look up the address and passes it to the address panel.
 * The list, detail labels and tabbed pane are shared fields, so deadPersonTab must run before any
 * selection, and table row i always stands for list element i.
 */
package org.jalvovia.cas.state.offline.view.investigation.caseProgressReport;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.caseProgressReport.CaseProgressReportBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.DeadPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * Implementing FIRInterface supplies the searchFieldColr constant used as the detail label
 * background, since the class declares no such field and extends nothing else.
 */
public class DeadPersonDetails implements FIRInterface{
	
	/**
	 * Loaded once in the constructor for the logged-in user's locale; every caption and column
	 * header is looked up in it, so a missing key makes getString throw MissingResourceException
	 * while the tab is being built.
	 */
	ResourceBundle resourcebundle;
	
	/**
	 * Created in deadPersonTab; only column 1, the radio button column, is editable, because its
	 * editor is what reacts to a selection.
	 */
	DefaultTableModel deadPersonDetailsTableModel;
	
	/**
	 * Its rows follow deadPersonList order one to one, which lets the editor use the selected row
	 * index as the list index.
	 */
	JTable deadPersonDetailsTable ;
	
	JTableHeader anHeader ;
	
	/**
	 * Resource keys for the personal tab captions. Index 0 is a blank placeholder so loop counters
	 * can start at 1 and match the row position 23*i. Indices 8 and 9 get no caption, because
	 * SearchAgePanel fills that space.
	 */
	private  String deadPersonPersonalTabLabelNames [] = {"","Case_Progress_Report_UID","Case_Progress_Report_First_Name",
			"Case_Progress_Report_Middle_Name","Case_Progress_Report_Last_Name","FIR_ALIAS",
			"FIR_GENDER","FIR_MARITALSTATUS","Missing_Per_DateOfBirth","MLC_Age","FIR_Relation_Type",
			"FIR_RELATIVENAME","Missing_Per_LANDLINENO","Missing_Per_MOBILENO","FIR_EMAILID"};
	       
	/**
	 * Only indices 1-7 and 10-14 are filled, so entries 0, 8 and 9 stay null.
	 */
	private JLabel dpPersonalInfoLabels[];
	/**
	 * Shared by the present and permanent address loops; once createDeadPersonAddressInfo
	 * finishes, it holds the permanent captions, and the present ones stay reachable only through
	 * their panel.
	 */
	private JLabel dpAddressInfoLabels[];
	
	
	/* Dead Person Personal Information tab textfields.. */
	private  JLabel dpUidTextField,dpFirstNameTextField,dpMiddleNameTextField,dpLastNameTextField,
	               dpAliasTextField,dpGenderTextField,dpMaritalStatusTextField,dpRelationTypeTextField,
	               dpRelativeNameTextField,dpLandLineTextField,dpMobileNoTextField,dpEmailTextField;

	/**
	 * Index 0 is blank. Index 1 names the personal tab built in the loop, and index 2 names the
	 * address tab built separately.
	 */
	private String deadPersonTabPanelNames[] = {"","Case_Progress_Report_Personal_Information","Case_Progress_Report_Address"};
	
	/**
	 * Built hidden and made visible only when a row's radio button is chosen.
	 */
	private JTabbedPane deadPersonTabbedPane;
	     
	      
	 /**
	  * Sized to deadPersonTabPanelNames, so slots 1 and 2 are filled and slot 0 stays null.
	  */
	 private JPanel dpTabPanel[];
	  
	 /**
	  * Screen width in pixels, set in deadPersonTab before createDeadPersonAddressInfo reads it
	  * for dpAddressPanel; calling that public method first would give the panel width 0.
	  */
	 private int width=0;
	  
	 /**
	  * Screen size, read again just before each use of width.
	  */
	 Dimension dimension ;
	   
	JPanel dpAddressPanel;
	 JPanel dpPresentAddressPanel;
	 JPanel dpPermanentAddressPanel;
	 
	 /**
	  * Present address value labels, indexed like dpAddressLabelNames.
	  */
	 private JLabel dpAddressInfoTextField[];
	 /**
	  * Permanent address value labels, indexed like dpAddressLabelNames.
	  */
	 private JLabel dpPermanentAddressInfoTextField[];
	 
	 /**
	  * Never assigned, so the bevel border always receives its default value false.
	  */
	 private boolean compRootPaneCheckingEnabled;
	 
	 
	 /**
	  * Same-as-permanent choice buttons, disabled, with Yes selected, so they only display a
	  * state.
	  */
	 private JRadioButton dpAddressSFPYesRadioBtn;
	 private JRadioButton dpAddressSFPNoRadioBtn;
	 
	 /**
	  * Value labels for the right-hand present address rows, indices 7-11.
	  */
	 private JLabel dpPresentAddressCombo[];
	 private JLabel dpPermanentAddressCombo[]; 
		
	  JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	  JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	
		/**
		 * Address caption keys. Index 0 is blank so rows start at 1. Rows 1-6 form the left column
		 * and rows 7-11 the right column, and index 6 is the same-as-permanent row, shown with
		 * radio buttons.
		 */
		private String dpAddressLabelNames[]= { "", "Case_Progress_Report_House_No", "Case_Progress_Report_Street_Name", 
				 "Case_Progress_Report_Colony_Locality_Area",  "Case_Progress_Report_Village_Town_City", 
				"Case_Progress_Report_Tehsil_Block_Mandal", "Case_Progress_Report_Same_As_Permanent", "Case_Progress_Report_Country", 
				"Case_Progress_Report_State", "Case_Progress_Report_District", "Case_Progress_Report_Police_Station", "Case_Progress_Report_Pincode"};
	  
	  /**
	   * Read-only, word-wrapped area whose text setDataToPersonInformationTab replaces for each
	   * selected person.
	   */
	  private JTextArea postmortemTextarea ;

	  JPanel dpPermanentBorderPanel;
	  JPanel dpPresentBorderPanel;
		
	   /**
	    * Read back from the base DTO in deadPersonTab and null until then; the editor indexes it
	    * by the selected table row.
	    */
	   List<DeadPersonDto> deadPersonList;
	   
	   ButtonGroup dpAddressBtnGroup;
	
	
	  private JalvoviaLogger jalvoviaLogger= JalvoviaLogger.getInstance();
	  /**
	   * Address tab content that setAddressInfoData writes into.
	   */
	  private AddressInformationPanelNew  deadPersonAddressPanel;
	  /**
	   * Handed to AddressInformationPanelNew when it is constructed; this class does not read it
	   * itself.
	   */
	  IndexedFocusTraversalPolicy policy= new IndexedFocusTraversalPolicy();
	/**
	 * Handed to AddressInformationPanelNew when it is constructed; this class does not read it
	 * itself.
	 */
	private JTextArea validationArea= new JTextArea();
	/**
	 * Shows the date of birth and age area of the personal tab, cleared and refilled on each
	 * selection.
	 */
	private SearchAgePanel searchAgePanel;

	

	/**
	 * Builds the bundle name by appending the user's locale to a base name, e.g. a locale printing
	 * as en_US gives properties.CaseProgressReportProperties_en_US, and loads it for that locale.
	 * CCTNSAPP must already hold a logged-in user, because both steps read its locale.
	 */
	public DeadPersonDetails () {
	    
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside   DeadPersonDetails()");

	
		String propFileName = "properties.CaseProgressReportProperties_"
			+ CCTNSAPP.getLoggedInUserDto().getLocale();

		resourcebundle =  ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		
		
	}
	
	/**
	 * Builds and returns the whole dead-person panel: loads the list, fills the selection table,
	 * creates the hidden detail tabs and lays out both tabs. It replaces deadPersonList and every
	 * detail field each time it runs, so any earlier panel no longer matches the shared state.
	 */
	public JPanel deadPersonTab(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside   deadPersonTab(CaseProgressReportBaseDto caseProgressReportBaseDto)");

		JPanel deadPersonTabTabPanel = new JPanel();
		// Null layout: every child below is placed with explicit setBounds, so moving one
		// component means recomputing its coordinates by hand.
		deadPersonTabTabPanel.setLayout(null);
		deadPersonTabTabPanel.setBounds(1, 2, 1000, 430);
		deadPersonTabTabPanel.setBackground(Color.white);
		deadPersonTabTabPanel.show();
		
		
		CaseProgressReportBo caseProgressReportBo = new CaseProgressReportBo();
		
		// The list is not taken from a return value; it is read back from
		// caseProgressReportBaseDto on the next line, so the call must come first.
		caseProgressReportBo.getDeadPersonList(caseProgressReportBaseDto, resourcebundle);
		 deadPersonList = caseProgressReportBaseDto.getDeadPersonList();
		
		// Anonymous model that makes column 1 the only editable column; all other cells are
		// display-only.
		deadPersonDetailsTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		// Repaints after every model event so the radio buttons stored as cell values redraw their
		// current state.
		deadPersonDetailsTable = new JTable(deadPersonDetailsTableModel) {
			public void tableChanged(TableModelEvent e) {
				super.tableChanged(e);
				repaint();
			}
		};
		// Takes the table out of keyboard focus, leaving it driven by mouse clicks on the radio
		// buttons.
		deadPersonDetailsTable.setFocusable(false);
		// Four columns in this order: serial number, radio button, name, relative name; the width,
		// renderer and editor settings below use these indexes.
		deadPersonDetailsTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_SNo"));
		deadPersonDetailsTableModel.addColumn("");
		deadPersonDetailsTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Dead_Person_Name"));
		deadPersonDetailsTableModel.addColumn(resourcebundle.getString("FIR_RELATIVENAME"));
		
		
		deadPersonDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(40); // S.No
		                                                                           
		deadPersonDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(40); // Radio
		                                                                            // button
		                                                                           
		deadPersonDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(290); // Dead person name
		                                                                         
		deadPersonDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(290); // Relative
		                                                                            // name
		                                                                     
		deadPersonDetailsTable.getColumnModel().getColumn(1).setCellRenderer(new RadioButtonRenderer());
		// Column 1 cells hold real JRadioButton objects, which the renderer and editor return
		// directly; the JCheckBox only satisfies DefaultCellEditor's constructor.
		deadPersonDetailsTable.getColumnModel().getColumn(1)
				.setCellEditor(new RadioButtonEditor(new JCheckBox()));

		anHeader = deadPersonDetailsTable.getTableHeader();

		// Reordering is off because actionPerformed tests getSelectedColumn() == 1, a view index
		// that would change if the user dragged the columns.
		deadPersonDetailsTable.getTableHeader().setReorderingAllowed(false);

		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		// Header colour is given as a hex string and parsed by Color.decode.
		anHeader.setBackground(Color.decode("#2b6ac1"));
		deadPersonDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		JScrollPane victimTableScrollPane = new JScrollPane(deadPersonDetailsTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		// Fixed 80-pixel-high area at the top; the tabbed pane starts below it at y=90.
		victimTableScrollPane.setBounds(10, 5, 975, 80);
		
		deadPersonTabTabPanel.add(victimTableScrollPane);

		// An empty list adds no rows, so nothing can be selected and the tabs stay hidden.
		for (DeadPersonDto deadPersonDtoDto : deadPersonList) {

			// The serial number is computed before the row is added, so the first person gets 1
			// and the second 2; each row gets its own new JRadioButton as its column 1 value.
			deadPersonDetailsTableModel.addRow(new Object[] { deadPersonDetailsTableModel.getRowCount() + 1,
					new JRadioButton(), deadPersonDtoDto.getCoreInfoDto().getPersonalInfoDto().getFullName(),
					deadPersonDtoDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName()});
		}

		// Grouping the row buttons means selecting one deselects the previous one, so at most one
		// person is selected.
		ButtonGroup rowRadioGroup = new ButtonGroup();

		// Table row count equals model row count because no sorter or filter is installed; the
		// cast holds because every row's column 1 was set to a JRadioButton above.
		for (int i = 0; i < deadPersonDetailsTable.getRowCount(); i++) {

			rowRadioGroup.add((JRadioButton) deadPersonDetailsTableModel.getValueAt(i, 1));
		}

		// Built hidden; the radio editor's actionPerformed makes it visible.
		deadPersonTabbedPane = new JTabbedPane();
		deadPersonTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		deadPersonTabbedPane.setBounds(3, 90, 987, 350);
		deadPersonTabbedPane.setVisible(false);
		deadPersonTabTabPanel.add(deadPersonTabbedPane);
		
		// Length 3. The loop starts at 1 and stops before length-1, so it fills only index 1, and
		// index 2 is created separately below.
		dpTabPanel = new JPanel[deadPersonTabPanelNames.length];

		for (int i = 1; i < deadPersonTabPanelNames.length-1; i++) {

			dpTabPanel[i] = new JPanel();
			dpTabPanel[i].setLayout(null);
			dpTabPanel[i].setBackground(Color.white);
			// Each personal tab panel is sized to the full screen width at a fixed height of 350.
			dimension = Toolkit.getDefaultToolkit().getScreenSize();
		    width = (int) dimension.getWidth();
			dpTabPanel[i].setBounds(2, 0, width, 350);
			deadPersonTabbedPane.addTab(resourcebundle.getString(deadPersonTabPanelNames[i]), dpTabPanel[i]);

		}

		dpTabPanel[2] = new JPanel();
		dpTabPanel[2].setLayout(null);
		dpTabPanel[2].setBackground(Color.white);
		 dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
		dpTabPanel[2].setPreferredSize(new Dimension(width, 400));
		 // The address tab shows this panel inside a scroll pane with an always-visible vertical
		 // bar and no horizontal bar; setAddressInfoData later writes the selected person's
		 // address into it.
		 deadPersonAddressPanel = new  AddressInformationPanelNew(true,validationArea,policy);
	JScrollPane	addressScrollPane=new JScrollPane(deadPersonAddressPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
			JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	addressScrollPane.setBounds(0,0, 950, 200);
	deadPersonTabbedPane.addTab(resourcebundle.getString(deadPersonTabPanelNames[2]), addressScrollPane);
		
		
		
	    // As long as the key list, but only the two caption loops below fill it.
	    dpPersonalInfoLabels = new JLabel[deadPersonPersonalTabLabelNames.length];
		
		
		/////*****      Personal Information Tab           *****///////////////////////////
		
		
		          for(int i=1;i<8;i++){
		        	  
		        	  // Captions 1-7 go in the left column at x=10 and y=23*i, e.g. i=3 gives
		        	  // y=69, matching the value label placed at that height below.
		        	  dpPersonalInfoLabels[i] = new JLabel(resourcebundle.getString(deadPersonPersonalTabLabelNames[i]));
		        	  dpPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		        	  dpPersonalInfoLabels[i].setBackground(Color.white);
		        	  dpPersonalInfoLabels[i].setBounds(10,23*i,250,20);
		        	  
		        	  dpTabPanel[1].add( dpPersonalInfoLabels[i]);
		        	  
		          }
		          
		          		          
		            // Left value labels sit at x=200 on the same rows as captions 1-7: y 23, 46,
		            // 69, 92, 115, 138 and 161.
		            dpUidTextField= new JLabel();
		           	dpUidTextField.setBounds(200,23,150,20);
		           	dpUidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		           	dpTabPanel[1].add(dpUidTextField);
		           	
		         	dpFirstNameTextField= new JLabel();
		        	dpFirstNameTextField.setBounds(200,46,150,20);
		        	dpFirstNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		        	dpTabPanel[1].add(dpFirstNameTextField);
		        	
		        
		           	dpMiddleNameTextField= new JLabel();
		           	dpMiddleNameTextField.setBounds(200,69,150,20);
		           	 dpMiddleNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		           	dpTabPanel[1].add(dpMiddleNameTextField);	
		           	
		        	
		           	dpLastNameTextField= new JLabel();
		           	dpLastNameTextField.setBounds(200,92,150,20);
		           	dpLastNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		           	dpTabPanel[1].add(dpLastNameTextField );
		           	
		           	
		        	
		           	dpAliasTextField= new JLabel();
		        	dpAliasTextField.setBounds(200,115,150,20);
		        	dpAliasTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		        	dpTabPanel[1].add(dpAliasTextField);	
		        	
		        	
		           	dpGenderTextField= new JLabel();
		        	dpGenderTextField.setBounds(200,138,150,20);
		        	dpGenderTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		        	dpTabPanel[1].add(dpGenderTextField);
		        					        	
		           	dpMaritalStatusTextField= new JLabel();
		           	dpMaritalStatusTextField.setBounds(200,161,150,20);
		           	dpMaritalStatusTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		           	dpTabPanel[1].add(dpMaritalStatusTextField);	
		        	
		           	// Takes the space under marital status from y=184, where captions 8 and 9
		           	// would otherwise go.
		           	searchAgePanel = new SearchAgePanel(200,150);
		            searchAgePanel.setBounds(1, 184, 380, 112);
		            searchAgePanel.setVisible(true);
		          	dpTabPanel[1].add(searchAgePanel);
		          	
		        	
		        	 // Separate row counter so captions 10-14 start again at the top of the right
		        	 // column: j from 1 to 5 gives y from 23 to 115.
		        	 int j=1;  
		          
		        	  for(int i=10;i<15;i++){
				        	  
			        	  dpPersonalInfoLabels[i] = new JLabel(resourcebundle.getString(deadPersonPersonalTabLabelNames[i]));
			        	  dpPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			        	  dpPersonalInfoLabels[i].setBackground(Color.white);
			        	  dpPersonalInfoLabels[i].setBounds(500,23*j,250,20);
				          dpTabPanel[1].add( dpPersonalInfoLabels[i]);
				          j++;
				        	  
				        	  
				          }
		        	 
		        			          
			        	// Right value labels at x=690 line up with captions 10-14 on rows y=23 to
			        	// 115.
			        	dpRelationTypeTextField= new JLabel();
			        	dpRelationTypeTextField.setBounds(690,23,150,20);
			        	dpRelationTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			        	dpTabPanel[1].add(dpRelationTypeTextField);
			        	
			        			        	
			           	dpRelativeNameTextField= new JLabel();
			           	dpRelativeNameTextField.setBounds(690,46,150,20);
			           	dpRelativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			           	dpTabPanel[1].add(dpRelativeNameTextField);	
			           	
			           	
			        
			           	dpLandLineTextField= new JLabel();
			           	dpLandLineTextField.setBounds(690,69,150,20);
			           	 dpLandLineTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			           	dpTabPanel[1].add( dpLandLineTextField);	
			           	
			        	
			           	dpMobileNoTextField= new JLabel();
			           	dpMobileNoTextField.setBounds(690,92,150,20);
			           	dpMobileNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			           	dpTabPanel[1].add(dpMobileNoTextField );
			           
			        	
			           	dpEmailTextField= new JLabel();
			           	dpEmailTextField.setBounds(690,115,150,20);
			           	dpEmailTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			           	dpTabPanel[1].add(dpEmailTextField );
			           	
				//*******Post mortem report Label**************************************//
			           	JLabel dpPostmortemLabel  = new JLabel();
			           	
			           	// The html prefix lets the JLabel wrap long text onto a second line within
			           	// its 30-pixel height.
			           	dpPostmortemLabel.setText("<html><body>"+resourcebundle.getString("Case_Progress_Report_Reason_For_Despatch_Post_Mortem"));
			           	dpPostmortemLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			           	dpPostmortemLabel.setBackground(Color.white);
			           	
			           	// Caption x depends on the OS name: 500 on Windows, 480 on Linux. On any
			           	// other system setBounds is not called, so under the null layout the label
			           	// keeps zero size.
			           	String os = System.getProperty("os.name").toLowerCase();
			           	if(os.indexOf("windows") != -1){
			           		dpPostmortemLabel.setBounds(500, 161, 200, 30);
			           	}else if(os.indexOf("linux") != -1){
			           		dpPostmortemLabel.setBounds(480, 161, 200, 30);
			           	}
			           	
			           
			           	dpTabPanel[1].add( dpPostmortemLabel);
			           	
		
			           	// Set read-only and wrapped at word boundaries; only
			           	// setDataToPersonInformationTab puts text in it.
			           	postmortemTextarea  =  new JTextArea();
			           	postmortemTextarea.setEditable(false);
			           	postmortemTextarea.setLineWrap(true);
						postmortemTextarea.setWrapStyleWord(true);
						postmortemTextarea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						JScrollPane paradeResultTextareaScroll = new JScrollPane(postmortemTextarea, 
								JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
						paradeResultTextareaScroll.setBounds(690,161,200,50);
						paradeResultTextareaScroll.setEnabled(false);
						
						dpTabPanel[1].add(paradeResultTextareaScroll);
			          	
				
				///////********   Address Information  ***********/////////////////////
				dpTabPanel[2].setLayout(null);
				// Called after width has been set above, because the address panel is sized from
				// it.
				createDeadPersonAddressInfo();
	
		

		return deadPersonTabTabPanel;
	}
	
	
	/**
	 * Copies one person's personal fields into the personal tab labels, giving each a tooltip
	 * equal to its text so cut-off values can be read by hovering. setOpaque(true) is needed for
	 * the background colour to show, since a JLabel does not paint its background otherwise. The
	 * DTO, its core info and its personal info must all be non-null, because each line
	 * dereferences them.
	 */
	private void setDataToPersonInformationTab(DeadPersonDto deadPersonDto){
		
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside setDataToPersonInformationTab(DeadPersonDto deadPersonDto)");
		
		
		// The first four values are set here and then again below with tooltip and colour; the
		// later calls give the final state.
		dpUidTextField.setText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getUID());
		dpFirstNameTextField.setText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
		dpMiddleNameTextField.setText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		dpLastNameTextField.setText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
			
		dpUidTextField.setText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getUID());
		dpUidTextField.setToolTipText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getUID());
		dpUidTextField.setOpaque(true);
		dpUidTextField.setBackground(searchFieldColr);
		
		dpFirstNameTextField.setText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
		dpFirstNameTextField.setToolTipText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
		dpFirstNameTextField.setOpaque(true);
		dpFirstNameTextField.setBackground(searchFieldColr);
		
		
		dpMiddleNameTextField.setText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		dpMiddleNameTextField.setToolTipText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		dpMiddleNameTextField.setOpaque(true);
		dpMiddleNameTextField.setBackground(searchFieldColr);
		
		dpLastNameTextField.setText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
		dpLastNameTextField.setToolTipText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
		dpLastNameTextField.setOpaque(true);
		dpLastNameTextField.setBackground(searchFieldColr);
		
		dpAliasTextField.setText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getAlias());
		dpAliasTextField.setToolTipText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getAlias());
		dpAliasTextField.setOpaque(true);
		dpAliasTextField.setBackground(searchFieldColr);
		
		dpGenderTextField.setText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getGender());
		dpGenderTextField.setToolTipText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getGender());
		dpGenderTextField.setOpaque(true);
		dpGenderTextField.setBackground(searchFieldColr);
		
		
		dpMaritalStatusTextField.setText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getMaritalStatus());
		dpMaritalStatusTextField.setToolTipText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getMaritalStatus());
		dpMaritalStatusTextField.setOpaque(true);
		dpMaritalStatusTextField.setBackground(searchFieldColr);
		
		searchAgePanel.clearAndDiasbleAllFields();	
		searchAgePanel.setSearchAgePanelValues(deadPersonDto.getCoreInfoDto().getPersonalInfoDto());
		
    	
    	dpRelationTypeTextField.setText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getRelationType());
    	dpRelationTypeTextField.setToolTipText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getRelationType());
    	dpRelationTypeTextField.setOpaque(true);
    	dpRelationTypeTextField.setBackground(searchFieldColr);
    	
       	
    	dpRelativeNameTextField.setText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
    	dpRelativeNameTextField.setToolTipText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
    	dpRelativeNameTextField.setOpaque(true);
    	dpRelativeNameTextField.setBackground(searchFieldColr);
       	
    	dpRelativeNameTextField.setText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
    	dpRelativeNameTextField.setToolTipText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
    	dpRelativeNameTextField.setOpaque(true);
    	dpRelativeNameTextField.setBackground(searchFieldColr);
    	
    			
    	// Every '--' is removed from the landline value, e.g. 0123--4567 becomes 01234567; the
    	// landline number must be non-null for replace to run.
    	dpLandLineTextField.setText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().replace("--", ""));
    	dpLandLineTextField.setToolTipText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().replace("--", ""));
    	dpLandLineTextField.setOpaque(true);
    	dpLandLineTextField.setBackground(searchFieldColr);
    	
    	// Cleared first so a previous person's number is not left on screen when the new person
    	// lacks either part.
    	String mobileNo = "";
    	dpMobileNoTextField.setText("");
    	// Both parts must be non-null and non-empty, e.g. 98 and 76543 give 98-76543; if either
    	// part is missing, the label stays empty.
    	if(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst()!=null &&
    			!deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst().isEmpty()&&
    			deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerSecond()!=null &&
    			!deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerSecond().isEmpty()){
    		
        	mobileNo= deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst() + "-" + deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerSecond();
        	dpMobileNoTextField.setText(mobileNo);
        	dpMobileNoTextField.setToolTipText(mobileNo);
    	}
       	dpMobileNoTextField.setOpaque(true);
       	dpMobileNoTextField.setBackground(searchFieldColr);
    	
       	
    	dpEmailTextField.setText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getEmailId());
    	dpEmailTextField.setToolTipText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getEmailId());
    	dpEmailTextField.setOpaque(true);
    	dpEmailTextField.setBackground(searchFieldColr);
    	
    	
    	// Post-mortem reason goes into the read-only text area beside the right-hand fields.
    	postmortemTextarea.setText(deadPersonDto.getCoreInfoDto().getPersonalInfoDto().getReasonDeatchPostMortem());
    	

		
	}
	

	/**
	 * Builds fixed-position label grids for a present and a permanent address inside titled border
	 * panels on dpAddressPanel, with the permanent block hidden. It reads width, so deadPersonTab
	 * must set that first, and each call recreates every array and panel.
	 */
	public void createDeadPersonAddressInfo() {
	    
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside createDeadPersonAddressInfo()");
	        
           	 // Sized to the key list so index i matches dpAddressLabelNames[i]; both arrays are
           	 // allocated again a few lines below.
           	 dpAddressInfoLabels = new JLabel[dpAddressLabelNames.length];
           	 dpAddressInfoTextField = new JLabel[dpAddressLabelNames.length];

           	dpAddressPanel = new  JPanel();
           	dpAddressPanel.setLayout(null);
           	// Both bevel colours are white, on a white panel.
           	dpAddressPanel.setBorder(new MotifBorders.BevelBorder(compRootPaneCheckingEnabled,
					Color.WHITE, Color.WHITE));
           	dpAddressPanel.setBounds(0, 1, width, 500);
           	dpAddressPanel.setBackground(Color.WHITE);
			
			dpPresentAddressPanel = new JPanel();
			dpPresentAddressPanel.setLayout(null);
			dpPermanentAddressPanel = new JPanel();
			dpPermanentAddressPanel.setLayout(null);
			// Inner panels are offset inside their titled border panels so the border title stays
			// visible.
			dpPresentAddressPanel.setBounds(4, 15, 980, 160);
			dpPermanentAddressPanel.setBounds(4,18, 980, 145);
			dpPermanentAddressPanel.setBackground(Color.WHITE);
			dpAddressInfoLabels = new JLabel[dpAddressLabelNames.length];
			dpAddressInfoTextField = new JLabel[dpAddressLabelNames.length];
			dpPermanentAddressInfoTextField = new JLabel[dpAddressLabelNames.length];

		dpPresentBorderPanel = new JPanel();
		dpPresentBorderPanel.setLayout(null);
			TitledBorder leftGDBorder = BorderFactory
					.createTitledBorder(resourcebundle.getString("Case_Progress_Report_Present_Address"));
			leftGDBorder.setTitleJustification(TitledBorder.LEFT);
			dpPresentBorderPanel.setBackground(Color.white.brighter());
			dpPresentBorderPanel.setBorder(leftGDBorder);
			dpPresentBorderPanel.setBounds(5,2,950,180);
		dpPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		dpAddressPanel.add(dpPresentBorderPanel);
		dpPresentBorderPanel.add(dpPresentAddressPanel);

		dpPermanentBorderPanel = new JPanel();
		dpPermanentBorderPanel.setLayout(null);
			TitledBorder leftGDBorder1 = BorderFactory
				.createTitledBorder(resourcebundle.getString("Case_Progress_Report_Permanent_Address"));
			leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
			dpPermanentBorderPanel.setBackground(Color.white.brighter());
			dpPermanentBorderPanel.setBorder(leftGDBorder1);
			// The permanent block starts at y=185, just under the present block (y=2, height 180),
			// and is hidden from the start.
			dpPermanentBorderPanel.setBounds(5,185,950,171);
		dpPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		dpAddressPanel.add(dpPermanentBorderPanel);
		dpPermanentBorderPanel.add(dpPermanentAddressPanel);
		dpPermanentBorderPanel.setVisible(false);

		// Display-only buttons: both are disabled, and Yes starts selected.
		dpAddressSFPYesRadioBtn = new JRadioButton(resourcebundle.getString("Case_Progress_Report_Yes"));
				dpAddressSFPYesRadioBtn.setEnabled(false);
		dpAddressSFPNoRadioBtn = new JRadioButton(resourcebundle.getString("Case_Progress_Report_No"));
				dpAddressSFPNoRadioBtn.setEnabled(false);
		dpAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dpAddressSFPYesRadioBtn.setSelected(true);
		dpAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		dpPresentAddressCombo= new JLabel[dpAddressLabelNames.length];
				dpPermanentAddressCombo = new JLabel[dpAddressLabelNames.length];
		
		
		/*Present address objects Start here*/
	    
		String os = System.getProperty("os.name").toLowerCase();
		
		///*******        Present Address    *****************////////
		
		for (int i = 1; i < 7; i++) {

			// Rows 1-6 form the left column at y=23*i; row 6 is the same-as-permanent row.
			dpAddressInfoLabels[i] = new JLabel(resourcebundle.getString(dpAddressLabelNames[i]));
			dpAddressInfoTextField[i] = new JLabel();
			dpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			// Caption width is 200 on Windows and 240 on Linux; on other systems no bounds are set
			// for it.
			if(os.indexOf( "windows" ) != -1){
				dpAddressInfoLabels[i].setBounds(10, 23 * i, 200, 20);
			}else if(os.indexOf( "linux" ) !=-1){
				dpAddressInfoLabels[i].setBounds(10, 23 * i, 240, 20);
			}
			
			
			if (i == 4) {
				dpAddressInfoLabels[i].setText(resourcebundle.getString(dpAddressLabelNames[i]));
				
			}
			// Row 6 shows the Yes and No buttons at x=245 and x=295, and its value label is
			// hidden.
			if (i == 6) {
				dpAddressInfoLabels[i].setText(resourcebundle.getString(dpAddressLabelNames[i]));
				dpAddressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
				dpAddressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
				dpAddressInfoTextField[i].hide();
			}
			
			dpAddressInfoTextField[i].setBounds(200, 23 * i, 150, 20);
			dpPresentAddressPanel.add(dpAddressInfoLabels[i]);
			dpPresentAddressPanel.add(dpAddressInfoTextField[i]);
		}

		// Rows 7-11 form the right column; y=23*i-138 lifts them to the top, e.g. i=7 gives 23 and
		// i=11 gives 115.
		for (int i = 7; i < 12; i++) {
			dpAddressInfoLabels[i] = new JLabel(resourcebundle.getString(dpAddressLabelNames[i]));
			dpPresentAddressCombo[i] = new JLabel();
			dpPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpPresentAddressCombo[i].setBackground(Color.WHITE);
			dpAddressInfoTextField[i] = new JLabel();
			dpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpAddressInfoLabels[i].setBounds(500, 23 * i -138, 180, 20);
			dpPresentAddressCombo[i].setBounds(690, 23 * i - 138, 150, 20);
			
			if (i == 7) {
				dpAddressInfoLabels[i].setText(resourcebundle.getString(dpAddressLabelNames[i]));
				
				
			}
			if (i == 8) {
				dpAddressInfoLabels[i].setText(resourcebundle.getString(dpAddressLabelNames[i]));
				
			}
			if (i == 9) {
				dpAddressInfoLabels[i].setText(resourcebundle.getString(dpAddressLabelNames[i]));
				
			}
			// Row 11 puts its value label at x=690 and hides the combo label there; rows 7-10 keep
			// the combo label in that spot.
			if (i == 11) {
				dpAddressInfoTextField[i].setBounds(690, 23 * i - 138, 150, 20);
				dpPresentAddressCombo[i].hide();
			}
			dpPresentAddressPanel.add(dpAddressInfoLabels[i]);
			
			dpPresentAddressPanel.add(dpAddressInfoTextField[i]);
					
			dpPresentAddressPanel.add(dpPresentAddressCombo[i]);
		}
		
		// Grouping makes the two buttons mutually exclusive.
		dpAddressBtnGroup = new ButtonGroup();
		dpAddressBtnGroup.add(dpAddressSFPYesRadioBtn);
		dpAddressBtnGroup.add(dpAddressSFPNoRadioBtn);
		dpPresentAddressPanel.add(dpAddressSFPYesRadioBtn);
		dpPresentAddressPanel.add(dpAddressSFPNoRadioBtn);
		
		
        //******  PERMANENT ADDRESSES OBJECT HERE  *********///
		
		for (int i = 1; i < 7; i++) {

			// The permanent rows reuse dpAddressInfoLabels, overwriting the references to the
			// present captions already added to their panel.
			dpAddressInfoLabels[i] = new JLabel(resourcebundle.getString(dpAddressLabelNames[i]));
			dpPermanentAddressInfoTextField[i] = new JLabel();
			dpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpAddressInfoLabels[i].setBounds(10, 23 * i, 180, 20);
			if (i == 4) {
				dpAddressInfoLabels[i].setText(resourcebundle.getString(dpAddressLabelNames[i]));
			}
			// Row 6, same-as-permanent, is hidden for the permanent block, both caption and value.
			if (i == 6) {
				dpAddressInfoLabels[i].hide();
				dpPermanentAddressInfoTextField[i].hide();
			}
			dpPermanentAddressInfoTextField[i].setBounds(200, 23 * i, 150, 20);
			dpPermanentAddressPanel.add(dpAddressInfoLabels[i]);
			dpPermanentAddressPanel.add(dpPermanentAddressInfoTextField[i]);
		}

		// Same right-column layout as the present block: captions at x=500, values at x=690, y
		// from 23 to 115.
		for (int i = 7; i < 12; i++) {
			dpAddressInfoLabels[i] = new JLabel(resourcebundle.getString(dpAddressLabelNames[i]));
			dpPermanentAddressInfoTextField[i] = new JLabel();
			dpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpAddressInfoLabels[i].setBounds(500, 23 * i-138, 150, 20);
			dpPermanentAddressCombo[i] = new JLabel();
			dpPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpPermanentAddressCombo[i].setBackground(Color.WHITE);
			dpPermanentAddressCombo[i].setBounds(690, 23 * i - 138, 150, 20);
			
			if (i == 7) {
				dpAddressInfoLabels[i].setText(resourcebundle.getString(dpAddressLabelNames[i]));
			}
			if (i == 8) {
				dpAddressInfoLabels[i].setText(resourcebundle.getString(dpAddressLabelNames[i]));
			}
			if (i == 9) {
				dpAddressInfoLabels[i].setText(resourcebundle.getString(dpAddressLabelNames[i]));
			}
			if (i == 11) {
				dpPermanentAddressInfoTextField[i].setBounds(690, 23 * i - 138, 150, 20);
				dpPermanentAddressCombo[i].hide();
			}
			dpPermanentAddressPanel.add(dpAddressInfoLabels[i]);
			dpPermanentAddressPanel.add(dpPermanentAddressCombo[i]);
			dpPermanentAddressPanel.add(dpPermanentAddressInfoTextField[i]);
		}

		
		dpPresentAddressPanel.setBackground(Color.WHITE);
	
		dpAddressPanel.setBackground(Color.white);

			
	}

	/**
	 * Passes the person's address DTO to the address tab panel. deadPersonTab must have created
	 * deadPersonAddressPanel, and actionPerformed runs the address lookup just before calling
	 * this.
	 */
	public void setAddressInfoData(DeadPersonDto deadPersonDto)
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside  setAddressInfoData(DeadPersonDto deadPersonDto) ");
		
		deadPersonAddressPanel.setAddressInformationDto(deadPersonDto.getCoreInfoDto().getAddressInformationDto());
	}
	
	
	  /**
	   * Draws each radio cell with the JRadioButton stored as the cell value, so what is drawn is
	   * that button's own selection state.
	   */
	  class RadioButtonRenderer implements TableCellRenderer,FIRInterface {
		

	      public Component getTableCellRendererComponent(JTable table, Object value,
	          boolean isSelected, boolean hasFocus, int row, int column) {
	        // Null cells get no component.
	        if (value==null) return null;
	        JRadioButton radioButton =(JRadioButton)value;
	        radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	        return (Component)value;
	        
	      }
	    }

	  /**
	   * Edits a radio cell by returning the same JRadioButton held in the model; a click on it
	   * ends editing and loads that person's details into the tabs.
	   */
	  class RadioButtonEditor extends DefaultCellEditor implements ActionListener,FIRInterface {
		
	    private static final long serialVersionUID = 1L;
	    private JRadioButton button;
	    private JTable table;
	     /**
	      * The JCheckBox only satisfies DefaultCellEditor's constructor; the component actually
	      * edited is the cell's radio button.
	      */
	     public RadioButtonEditor(JCheckBox checkBox) {
	      super(checkBox);
	    }
	      
	      
	      public Component getTableCellEditorComponent(JTable table, Object value,
		          boolean isSelected, int row, int column) {
		        if(value==null) return null;
		        this.table = table;
		        button = (JRadioButton)value;
		        button.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		        // Registers this editor on the button each time editing starts; getCellEditorValue
		        // removes it again when editing stops.
		        button.addActionListener(this);
		        return (Component)value;
		      }
      

	      /**
	       * Returns the same button, so the model keeps the identical object and the ButtonGroup
	       * still covers it.
	       */
	      public Object getCellEditorValue() {
	        button.removeActionListener(this);
	        return button;
	      }

	      /**
	       * Stops editing first, which calls getCellEditorValue, writes the button back and
	       * detaches this listener. Then, if the selected column is 1, it shows the tabs and loads
	       * the person at the selected row.
	       */
	      public void actionPerformed(ActionEvent e) {
	        super.fireEditingStopped();
	        
	        jalvoviaLogger.log(JalvoviaLogger.INFO,"inside itemStateChanged(ItemEvent e) ");
	          
	          if(table.getSelectedColumn() == 1){
	        	  
	        	  deadPersonTabbedPane.setVisible(true);
	        	  
	        	  // The selected row index is used as the list index; this holds because rows were
	        	  // added in list order and no sorter is installed.
	        	  DeadPersonDto deadPersonDto = deadPersonList.get(table.getSelectedRow());
	        	  setDataToPersonInformationTab(deadPersonDto);	            
	        	  
	        	  CaseProgressReportBo caseProgressReportBo = new CaseProgressReportBo();
	        	  // The address lookup, made with the logged-in user, runs before
	        	  // setAddressInfoData, which reads the DTO's address information.
	        	  caseProgressReportBo.getDeadPersonAddressInformation(deadPersonDto,CCTNSAPP.getLoggedInUserDto());
	        	  setAddressInfoData(deadPersonDto);
	        	  
	          }
	          
				
	      }
	    }
	
}
