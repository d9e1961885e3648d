/*
 * Shows General Diary entries in a six-column table inside an internal frame, and lets the user
 * reload that table by a record-count choice or by an advanced-search dialog. The constructor
 * loads the locale's ResourceBundle, places every component on a JDesktopPane at fixed bounds,
 * fills the table with the "ten" result of GeneralDiaryBo.searchGeneralDiary and wires the
 * buttons. Three paths clear and refill the same searchTableModel and replace generalDiaryDtoList:
 * the view-count combo, the search button inside the dialog built by popup, and the initial load.
 * The GD-number link editor then reads that list by selected row and opens a
 * ViewGenralDiaryDetails frame on the same desktop, so table rows and list elements must stay in
 * the same order.
 */
package org.jalvovia.cas.state.offline.view.generaldiary;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.generaldiary.GeneralDiaryBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class SearchAndViewGeneralDiaryDetails extends JInternalFrame implements
		ItemListener, ActionListener, FIRInterface,JALVOVIAFrame{
	
	AddGeneralDiaryDetails addGeneralDiaryDetails = new AddGeneralDiaryDetails();
	/**
	 * Loaded once from the classpath and shared by both calendar buttons of the advanced-search
	 * dialog.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	private CCTNSAPP cCTNSAPP;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Read by position: index 0 colours headings, 1 separators, 4 the table header background, and
	 * 5 and 6 the More link's foreground and background.
	 */
	private String[] colorCodeStr = {"#2a5eba", "#364b94", "#13376c", "#cacfd2", "#2b6ac1", "#3a8de7", "#ffffff"};
	// Create a new GeneralDiaryDto obj for getting values from BO class
	GeneralDiaryDto de = new GeneralDiaryDto();
	// genreating object for desktop.
	private JDesktopPane desktop;
	/**
	 * Scratch holder for the display form of the current row's date, overwritten by every loop
	 * that fills the table.
	 */
	String finalDateforSearchView;
	Iterator firItr;
	/**
	 * Holds the raw text the first calendar button picked, stored before that date is validated;
	 * compareDateRange in the search handler reads this field, not the text field.
	 */
	private String frmDt;

	/**
	 * Same as frmDt, but for the second calendar button.
	 */
	private String toDt;

	//genralDiary Alert Label Variable Declartion
	Map gdEntryTypeMap; 												//Variable Declaration
	/**
	 * Each of these maps pairs a key with its display text. The combos show the values, and a
	 * search turns the selected text back into a key with ViewUtils.getKeyForValue.
	 */
	Map entryForOfficerMap;
	Map actMap;
	Map sectionMap;
	
	JLabel gdLabel; 
	JLabel gdNumberLabel;     	
	JLabel gdDateRangelabel;  	
	JLabel policeStationlabel;
	JLabel entryForOfficerLabel;
	JLabel gdTypeLabel;
	JLabel firstNameLabel;
	JLabel middleNameLabel;
	JLabel lastNameLabel;
	
	
	//search ANd View genral Label
	JLabel searchViewGDLabel;
	JLabel searchIndicateMandatoryLabel; 
	JLabel mostRecentGDLabel;
	JLabel actAndSectionLabel;
	JLabel actLabel;
	JLabel sectionLabel;
	
	
	//General ALert Panels JTet Field Varible  Decleration
	JTextField gdNumberTextfield; 
	JTextField gdDateRangeTextField;
	JTextField gdDateRangeTextField1; 
	JTextField firstNameTextField;
	JTextField middleNameTextField;
	JTextField lastNameTextField;

	 
	
	JButton gdSearch;
	
	JButton searchAndViewGDDetailsCloseButton;
	
	//Jseperator Varible declaration
	JSeparator gdSeperator  = new JSeparator();
	JSeparator gdSeperator1  = new JSeparator();
	// generating object for GeneralDiaryBo class
	GeneralDiaryBo generalDiaryBo = new GeneralDiaryBo();

	/**
	 * Element i is the entry shown in table row i; ButtonEditor relies on that when it turns a
	 * selected row into a GD number.
	 */
	List<GeneralDiaryDto> generalDiaryDtoList;
	JPanel generalInfoPanel;

	/**
	 * Both stay zero, so the scrollRectToVisible call in the constructor is given an empty
	 * rectangle.
	 */
	int height = 0;
	int width = 0;
	
	
	//General Diary Combo Declaration
	JComboBox loadPoliceStationCombo;  
	JComboBox loadGDEntryTypeItemCombo;
	JComboBox loadEntryForOfficerItemCombo;
	JComboBox loadActItemCombo;
	JComboBox loadSectionItemCombo;
	JComboBox comboState;
	JComboBox comboDistrict;
	JComboBox viewRecordCombo;
	
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	List personalInfoRelationArrayList;

	/**
	 * Count keyword passed to searchGeneralDiary: "all", "ten", "five" or "three", chosen by the
	 * view combo's index.
	 */
	String record = null;

	private ResourceBundle resourceBundal;

	
	//Button Declaration For GD_General_Details_Panel
	JButton searchForMoreButton;
	JButton gdSearchNumberButton;
	JButton newGDButton;
	JButton closeSearchButton;
	JButton clearButton;
	JButton closeButton;
	JButton searchButton;
	JButton calenderButton1;
	JButton calenderButton2;
	private JTable searchGDTable;
	

	/**
	 * Resource-bundle keys whose order fixes the column order of every row added to the table.
	 * Index 0's translated text is also the identifier used to find the link column, and indices 1
	 * and 3 label fields in the search dialog.
	 */
	String[] searchGDTypeStr = new String[] { "Search_GD_No","Search_GD_Type",  
						    	 			"Search_Date_Time",
											"Search_Entry_for_Officer",
											"Search_Subject",
											"Search_GD_Brief"};



	
	SearchAndViewGeneralDiaryDetails searchID;
	private DefaultTableModel searchTableModel;

	JScrollPane searchTableScrollPane;
	JTextArea validationArea;
	
	
	/**
	 * Leaves the components, the table model and resourceBundal null, so only getDesktop and
	 * setDesktop can be used on an instance built this way.
	 */
	public SearchAndViewGeneralDiaryDetails() {}
	
	/**
	 * Order matters here: the bundle is loaded before any label is built, and the table model is
	 * built before any user choice in viewRecordCombo can reach its listener.
	 */
	public SearchAndViewGeneralDiaryDetails(final CCTNSAPP cctnsapp)
	{	
		    setResizable(false);
			logger.log(JalvoviaLogger.INFO,"In SearchAndViewGeneralDiaryDetails constructor");
		// Shared message area of the main application; the GD-number field's length limit and
		// numeric check report into it.
		validationArea = cctnsapp.getValidationArea();
		this.cCTNSAPP = cctnsapp;
		Container con = getContentPane();

		desktop = new JDesktopPane();
		// The desktop replaces the content pane, while con still refers to the old one.
		setContentPane(desktop);
		desktop.scrollRectToVisible(new Rectangle(new Dimension(width, height)));
		desktop.setDragMode(JDesktopPane.OUTLINE_DRAG_MODE);
		// The locale string is both part of the bundle base name and the lookup locale passed to
		// getBundle.
		String propFileName = "properties.FIRProperties_"
				+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP
				.getInstance().getLoggedInUserDto().getLocale());
		// With no layout manager, each setBounds call below is the component's final absolute
		// position.
		setLayout(null);

		//Search_&_View_GD_Details Label
			searchViewGDLabel = new JLabel(resourceBundal.getString("FIR_Search_&_View_GD_Details"));
			searchViewGDLabel.setBounds(26, 4, 500, 30);
			searchViewGDLabel.setForeground(Color.decode(colorCodeStr[0]));
			desktop.add(searchViewGDLabel);
		JSeparator gdLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);//Search_&_View_GD_Details
			gdLineSeperator.setBackground(Color.decode(colorCodeStr[1]));
			gdLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
			gdLineSeperator.setBounds(26,30 , 1007,3);
			desktop.add(gdLineSeperator);
			
				mostRecentGDLabel = new JLabel(resourceBundal.getString("Most_Recent_GD_Entry"));
				mostRecentGDLabel.setBounds(26, 40, 300, 30);
				mostRecentGDLabel.setForeground(Color.decode(colorCodeStr[0]));
				mostRecentGDLabel.setVisible(true);
			desktop.add(mostRecentGDLabel);
				
		 	// Item order is the contract with the listener below: index 0 is a prompt, 1 all
		 	// records, 2 ten, 3 five, 4 three.
		 	viewRecordCombo = new JComboBox<>();
				viewRecordCombo.addItem(resourceBundal.getString("SearchGDViewRecord"));
				viewRecordCombo.addItem(resourceBundal.getString("SearchGDViewAllRecord"));
				viewRecordCombo.addItem(resourceBundal.getString("SearchGDViewTenRecord"));
				viewRecordCombo.addItem(resourceBundal.getString("SearchGDViewFiveRecord"));
				viewRecordCombo.addItem(resourceBundal.getString("SearchGDViewThreeRecord"));
			// Registered after the items are added, so the automatic selection of the first added
			// item loads nothing. Swing fires this for both the deselected and the selected event
			// of one change; by then getSelectedIndex already returns the new index, so each event
			// clears the table and refills it the same way.
			viewRecordCombo.addItemListener(new ItemListener() 
			{
				public void itemStateChanged(ItemEvent e) 
				{
					//handling event in case od Acts combobox
					logger.log(JalvoviaLogger.INFO,"In ItemStateChanged method");
					if (e.getSource() == loadActItemCombo) 
					{
						ViewUtils viewUtils =new ViewUtils(); 
						String keyOfSelectedActItem =viewUtils.getKeyForValue(actMap,loadActItemCombo.getSelectedItem().toString());
						sectionMap = jalvoviaGenericUtilityBo.loadSectionComboItems(keyOfSelectedActItem,CCTNSAPP.getLoggedInUserDto());
						
												
						loadSectionItemCombo.removeAllItems();
						for(Object obj : sectionMap.values()) 
						{
							loadSectionItemCombo.addItem(String.valueOf(obj));
						}
					}
					
					
					if (e.getSource() == viewRecordCombo) 
					{
						// Reset first; for index 0 it stays empty, so a later link click finds no
						// entry for any row.
						generalDiaryDtoList = new ArrayList();
				
				// Rows are removed from the last index down so the indices still to be removed
				// stay valid, e.g. with 3 rows it removes index 2, then 1, then 0.
				if(searchTableModel.getRowCount() > 0) //Here If the number of rows is greater than 0 in the table, then clear the table. Because after every search  
				{ //the newly searched records will be inserted into the table.
	        		  int len = searchTableModel.getRowCount();  //getting current number of rows in the table
	        		  for(int i=len; i>0; i--)
	        		  {
	        			  searchTableModel.removeRow(i-1);  //removing one by one.
	        		  }
	        		}
				
				//first combobox entry: only clear the table
				if(viewRecordCombo.getSelectedIndex()==0)
				{			
					// Index 0 is the prompt entry: no query runs, so choosing it leaves the table
					// empty.
					if(searchTableModel.getRowCount() > 0) //Here If the number of rows is greater than 0 in the table, then clear the table. Because after every search 
					{ //the newly searched records will be inserted into the table.
		        		  int len = searchTableModel.getRowCount();  //getting current number of rows in the table
		        		  for(int i=len; i>0; i--)
		        		  {
		        			  searchTableModel.removeRow(i-1);  //removing one by one.
		        		  }
		        		}
					
					
				}
				
				//combobox View All Record  
				if(viewRecordCombo.getSelectedIndex()==1)
				{	
					
					// "all" asks searchGeneralDiary for every record instead of a fixed count.
					record = "all";

					// The result replaces generalDiaryDtoList so that the link editor's
					// row-to-entry lookup matches the rows added below.
					generalDiaryDtoList = generalDiaryBo.searchGeneralDiary(record, CCTNSAPP.getLoggedInUserDto());
					Iterator itr = generalDiaryDtoList.iterator();

					while (itr.hasNext()) {
						de = (GeneralDiaryDto) itr.next();

						finalDateforSearchView = de.getGdDdSdTimes();                                                        
						finalDateforSearchView = JalvoviaFormatUtils.getDateForDisplayInGD(finalDateforSearchView);			//converting db date to display format
						// Only the last three characters of a number longer than ten are shown,
						// e.g. "20240000123" (11 characters) becomes "123"; a number of ten
						// characters or fewer shows as an empty cell.
						String threeDigitGDNUmber = getLastThreeGDNumber(de.getGdNumber());	//Extract last three digits from GD number.
						// Cell order must match searchGDTypeStr: number, type, date/time, officer,
						// subject, brief.
						searchTableModel.addRow(new Object[] {threeDigitGDNUmber,de.getTypeOfGd(),finalDateforSearchView,de.getNameOfOfficerForWhomEntryMade(),
								de.getGdSubject(),de.getGdDetails()});

					}
				
					
				
				}
				
	//combobox View last Tenn Record
				if (viewRecordCombo.getSelectedIndex() == 2) 
				{

					// Same load as the "all" branch, but limited by the "ten" keyword.
					record = "ten";

					generalDiaryDtoList = generalDiaryBo
							.searchGeneralDiary(record, CCTNSAPP.getLoggedInUserDto());
					Iterator itr = generalDiaryDtoList.iterator();

					while (itr.hasNext()) {
						de = (GeneralDiaryDto) itr.next();

						finalDateforSearchView = de.getGdDdSdTimes();                                                        
						finalDateforSearchView = JalvoviaFormatUtils.getDateForDisplayInGD(finalDateforSearchView);			//converting db date to display format
						String threeDigitGDNUmber = getLastThreeGDNumber(de.getGdNumber());	//Extract last three digits from GD number.
						searchTableModel.addRow(new Object[] {threeDigitGDNUmber,de.getTypeOfGd(),finalDateforSearchView,de.getNameOfOfficerForWhomEntryMade(),
								de.getGdSubject(),de.getGdDetails()});

					}
					
					
				}
                //combobox View Last Five Record
				if (viewRecordCombo.getSelectedIndex() == 3) 
				{
					// Same load with the "five" keyword.
					record = "five";
					generalDiaryDtoList = generalDiaryBo.searchGeneralDiary(record, CCTNSAPP.getLoggedInUserDto());
					Iterator itr = generalDiaryDtoList.iterator();

					while (itr.hasNext()) {
						de = (GeneralDiaryDto) itr.next();

						finalDateforSearchView = de.getGdDdSdTimes();                                                        
						finalDateforSearchView = JalvoviaFormatUtils.getDateForDisplayInGD(finalDateforSearchView);			//converting db date to display format
						String threeDigitGDNUmber = getLastThreeGDNumber(de.getGdNumber()); //Extract last three digits from GD number.
						searchTableModel.addRow(new Object[] {threeDigitGDNUmber,de.getTypeOfGd(),finalDateforSearchView,de.getNameOfOfficerForWhomEntryMade(),
								de.getGdSubject(),de.getGdDetails()});

					}
					
					
				}
		//combobox View Recent three 
				if (viewRecordCombo.getSelectedIndex() == 4) 
				{
					// Same load with the "three" keyword.
					record = "three";
					generalDiaryDtoList = generalDiaryBo.searchGeneralDiary(record, CCTNSAPP.getLoggedInUserDto());
					Iterator itr = generalDiaryDtoList.iterator();

					while (itr.hasNext()) {
						de = (GeneralDiaryDto) itr.next();

						finalDateforSearchView = de.getGdDdSdTimes();                                                        
						finalDateforSearchView = JalvoviaFormatUtils.getDateForDisplayInGD(finalDateforSearchView);			//converting db date to display format
						String threeDigitGDNUmber = getLastThreeGDNumber(de.getGdNumber());	//Extract last three digits from GD number.
						searchTableModel.addRow(new Object[] {threeDigitGDNUmber,de.getTypeOfGd(),finalDateforSearchView,de.getNameOfOfficerForWhomEntryMade(),
								de.getGdSubject(),de.getGdDetails()});

					}				
					
				}
			
					}
				}
			});
			// Registered with the global KeyboardFocusManager, so it sees key presses from any
			// window of the application, not only this frame, and nothing here removes it when the
			// frame closes. Returning true tells the focus manager that no further post-processing
			// is needed for any key event.
			KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventPostProcessor(new KeyEventPostProcessor() {
				public boolean postProcessKeyEvent(KeyEvent e) {
					if (e.getID() == KeyEvent.KEY_PRESSED) {
						// A fresh utility object replaces the shared field on every key press, so
						// the combos' later loads use the newest instance.
						jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
						int keyCode = e.getKeyCode();
						// F1 opens the help file
						if (keyCode == 112) {
							String url = jalvoviaGenericUtilityBo.openHelpFileOnKeyPress(CCTNSAPP.useCaseName);
							if (url != null && !"".equals(url)) {
								// The help URL is appended to the working directory with forward
								// slashes turned into backslashes, e.g. "/help/gd.htm" becomes
								// user.dir + "\help\gd.htm".
								String path = System.getProperty("user.dir")
										+ url.replace("/", "\\");
								JalvoviaFormatUtils.previewFile(path);
							}
						}
					}
					return true;
				}
			});
			viewRecordCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			viewRecordCombo.setBounds(850, 60, 144, 20);
			desktop.add(viewRecordCombo);      
	    
		
	//Creating a table for showing records
	searchTableModel = new DefaultTableModel() {
		// Only column 0 is editable, so a click there starts ButtonEditor; every other cell is
		// read-only.
		public boolean isCellEditable(int row, int column) {
			logger.log(JalvoviaLogger.INFO,"In isCellEditable method");
			boolean cellEditable = false;
			if(column==0){
			cellEditable = true;}
			return cellEditable;
		}
	};
			

	
	//Search and View Details table
	searchGDTable = new JTable(searchTableModel) 
	{
		// Paints rows in stripes: an even, unselected row is white, and an odd row or a selected
		// cell uses #B0C4DE.
		public Component prepareRenderer(TableCellRenderer renderer,int Index_row, int Index_col) 
		{
			logger.log(JalvoviaLogger.INFO,"In prepareRenderer method");
			Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
			//even index, not selected
			if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) 	
			{
				comp.setBackground(Color.white);
			} 
			else{			
				//odd index or selected
				{
					comp.setBackground(Color.decode("#B0C4DE"));
				}
			}
			return comp;
		}
	};

	searchGDTable.setFocusable(false);
	
	
	//Adding all Column in Table from searchGDTypeStr[] array
	searchTableModel.addColumn(	resourceBundal.getString(searchGDTypeStr[0]));
	searchTableModel.addColumn(	resourceBundal.getString(searchGDTypeStr[1]));
	searchTableModel.addColumn(	resourceBundal.getString(searchGDTypeStr[2]));
	searchTableModel.addColumn(	resourceBundal.getString(searchGDTypeStr[3]));
	searchTableModel.addColumn(	resourceBundal.getString(searchGDTypeStr[4]));
	searchTableModel.addColumn(	resourceBundal.getString(searchGDTypeStr[5]));
	
	 
	
	//Setting width of columns
	searchGDTable.getColumnModel().getColumn(0).setPreferredWidth(140);
	searchGDTable.getColumnModel().getColumn(1).setPreferredWidth(140);
	searchGDTable.getColumnModel().getColumn(2).setPreferredWidth(150);
	searchGDTable.getColumnModel().getColumn(3).setPreferredWidth(150);
	searchGDTable.getColumnModel().getColumn(4).setPreferredWidth(200);
	searchGDTable.getColumnModel().getColumn(5).setPreferredWidth(245);	

	// JTable.getColumn throws IllegalArgumentException if no column has this header text, so this
	// must run after the addColumn calls above.
	searchGDTable
	.getColumn(resourceBundal.getString(searchGDTypeStr[0]))
	.setCellRenderer(new ButtonRenderer());

	// Keeps the view column order equal to the model order that addRow and the width settings
	// assume.
	searchGDTable.getTableHeader().setReorderingAllowed(false);
	searchGDTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
	
	//	 Creating an instance of JTableHeader  to set table header font, color, background color, width etc.
	JTableHeader anSearchTableHeader = searchGDTable.getTableHeader();
	anSearchTableHeader.setPreferredSize(new Dimension(950, 22));
	anSearchTableHeader.setForeground(Color.WHITE);
	anSearchTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
	anSearchTableHeader.setBackground(Color.decode(colorCodeStr[4]));
	
	//table scroll 
	searchTableScrollPane = new JScrollPane(searchGDTable,
	JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
	JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	// Container.add takes a component away from its old parent, so the next add leaves the scroll
	// pane on the desktop only.
	con.add(searchTableScrollPane);
	searchTableScrollPane.setBounds(26, 100, 970, 300);
	desktop.add(searchTableScrollPane);
	
	
	//Table Tool tip concept 
	searchGDTable.addMouseMotionListener(new MouseMotionAdapter() 
	{
		public void mouseMoved(MouseEvent e) 
		{
		Point p = e.getPoint();
		int row = searchGDTable.rowAtPoint(p);
		int column = searchGDTable.columnAtPoint(p);
		searchGDTable.setToolTipText(String.valueOf(searchGDTable.getValueAt(row, column))); //Logic to add tooltip text to the table cell
		UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
		}
	});

	searchForMoreButton = new JButton(resourceBundal.getString("Search_Advance_Search"));
	searchForMoreButton.setBounds(639, 475, 115, 25);
	searchForMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	searchForMoreButton.setBackground(buttonBackGround);
	searchForMoreButton.setForeground(buttonForeGround);
	desktop.add(searchForMoreButton);

	newGDButton  = new JButton(resourceBundal.getString("Search_New_GD"));
	newGDButton.setBounds(760, 475, 150, 25);
	newGDButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	newGDButton.setBackground(buttonBackGround);
	newGDButton.setForeground(buttonForeGround);
	desktop.add(newGDButton);

	// Opens the new-GD screen through the main application; any exception is shown to the user by
	// ShowError.
	newGDButton.addActionListener(new ActionListener() {

		public void actionPerformed(ActionEvent e) {

			logger.log(JalvoviaLogger.INFO,"In Action Performed method ");
			if (e.getSource() == newGDButton) 
			{
				try {
					cCTNSAPP.showGeneralDiary();

				} catch (Exception ex) {

					ShowError.show(CCTNSAPP.getInstance(), ex);

				}

			}

		}
	});
	  
	// Creating object of close button
	searchAndViewGDDetailsCloseButton = new JButton(resourceBundal.getString("GD_Close"));
	searchAndViewGDDetailsCloseButton.setBounds(916, 475, 100,25);
	searchAndViewGDDetailsCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	searchAndViewGDDetailsCloseButton.setBackground(buttonBackGround);
	searchAndViewGDDetailsCloseButton.setForeground(buttonForeGround);
	desktop.add(searchAndViewGDDetailsCloseButton);
	
	
		// add action listener for close button	
	searchAndViewGDDetailsCloseButton.addActionListener(new ActionListener() 
	{
			public void actionPerformed(ActionEvent e) 
			{
				logger.log(JalvoviaLogger.INFO,"In Action Performed method ");
				// Yes/No dialog with translated button labels and No as the default; a return of 0
				// is the first button (Yes), and closing the dialog any other way returns a
				// different value, which leaves the frame open.
				int choice = JOptionPane .showOptionDialog(rootPane,resourceBundal.getString("DoYouReallyWantToExit?"),
				resourceBundal.getString("GD_General_Diary"),
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, 
				new String[] {resourceBundal.getString("GD_Yes"),resourceBundal.getString("GD_No_Option")},resourceBundal.getString("GD_No_Option"));
                          
		                   if (choice == 0)
		                    
		                    {
		                	   close(true);
	    	                }
	            }

	
	});
	
	// Instantiating generaldiary object list for displaying with 10 record
	generalDiaryDtoList = new ArrayList<GeneralDiaryDto>();
	// The first load always uses "ten", while viewRecordCombo still shows its prompt at index 0.
	record = "ten"; generalDiaryDtoList = generalDiaryBo.searchGeneralDiary(record, CCTNSAPP.getLoggedInUserDto());	

	//creating object for More link Button
	JLinkButton more = new JLinkButton("More");
	more.setForeground(Color.decode(colorCodeStr[5]));
	more.setBackground(Color.decode(colorCodeStr[6]));
	more.setBounds(11, 220, 140, 20);
	more.setBorderPainted(false);

	Iterator itr = generalDiaryDtoList.iterator();

	// Fills the table in list order, so row i matches generalDiaryDtoList element i for the link
	// editor.
	while (itr.hasNext()) {
		//Add Search record in table
		de = (GeneralDiaryDto) itr.next();
		String threeDigitGDNUmber = getLastThreeGDNumber(de.getGdNumber()); //Extract last three digits from GD number.
		finalDateforSearchView = de.getGdDdSdTimes();                                                        
		finalDateforSearchView = JalvoviaFormatUtils.getDateForDisplayInGD(finalDateforSearchView);			//converting db date to display format

		searchTableModel.addRow(new Object[] {
				threeDigitGDNUmber,
				de.getTypeOfGd(),
				finalDateforSearchView,
				de.getNameOfOfficerForWhomEntryMade(),
				de.getGdSubject(),
				de.getGdDetails()});
	}

	// Sets the same link-style renderer on column 0 again, after the initial rows are in.
	searchGDTable
	.getColumn(resourceBundal.getString(searchGDTypeStr[0]))
	.setCellRenderer(new ButtonRenderer());



	// The JCheckBox only satisfies the DefaultCellEditor constructor; ButtonEditor returns its own
	// JTableLinkButton as the editing component.
	searchGDTable
	.getColumn(resourceBundal.getString(searchGDTypeStr[0]))
	.setCellEditor(new ButtonEditor(new JCheckBox()));
	
	searchForMoreButton.addActionListener(new ActionListener() {
	public void actionPerformed(ActionEvent e) {
		logger.log(JalvoviaLogger.INFO,"In Action Performed method ");
	
		//Handling event in case of more search button
		if (e.getSource() == searchForMoreButton) {
			// Opens the modal advanced-search dialog; popup returns only after that dialog is
			// disposed.
			popup();
		}
	}

	});
	}

	/**
	 * Required by ActionListener but empty; every button on this frame has its own anonymous
	 * listener.
	 */
	public void actionPerformed(ActionEvent e) {


	}
	
	
		//method for closing a frame
		public boolean close(boolean flage) 
		{
		logger.log(JalvoviaLogger.INFO,"In close method");	
		dispose();
		if(flage)
		CCTNSAPP.getInstance().clearFrame();
		flage = true;
		return flage;

		}

		/**
		 * ButtonEditor uses this to put the detail frame on the same desktop as the list.
		 */
		public JDesktopPane getDesktop() {
		return desktop;
		}

		//method for getting three digit GD number
		private String getLastThreeGDNumber(String gdNumber) {
			logger.log(JalvoviaLogger.INFO,"In getLastThreeGDNumber method");
			int length = gdNumber.length();
			int startIndex = length -3;
			String threeDigitGDNUmber="";
			if(length > 10){
				threeDigitGDNUmber = gdNumber.substring(startIndex , length);
			}
			return threeDigitGDNUmber;
		}

		//method for selesction of combo item
		public void itemStateChanged(ItemEvent event) {
			logger.log(JalvoviaLogger.INFO,"In itemStateChanged method");
			if (event.getSource() == loadActItemCombo) 
			{
			ViewUtils viewUtils =new ViewUtils(); 
			String keyOfSelectedActItem =viewUtils.getKeyForValue(actMap,loadActItemCombo.getSelectedItem().toString());
			sectionMap = jalvoviaGenericUtilityBo.loadSectionComboItems(keyOfSelectedActItem,CCTNSAPP.getLoggedInUserDto());

			// Section names are sorted in natural order; a value that is not mutually comparable
			// with the others makes Collections.sort throw ClassCastException.
			List sectionsMapList = new ArrayList(sectionMap.values());
			Collections.sort(sectionsMapList);

			// Old sections are removed first, and the select prompt goes back in as the first item
			// so that an entry stays selected.
			loadSectionItemCombo.removeAllItems();
			loadSectionItemCombo.addItem(CCTNSAPP.getCommonProperties() .getProperty("JALVOVIA_SELECT_COMBO"));

			for (int i = 0; i < sectionsMapList.size(); i++) {
			loadSectionItemCombo.addItem(sectionsMapList.get(i));
			}	
			// The tooltip renderer gets the section values in map order, not in the sorted order
			// the combo shows.
			personalInfoRelationArrayList = new ArrayList(sectionMap.values());
	        loadSectionItemCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));	
			}		
		}		
		// Popup dialog for advanced search
		public void popup() 
		{
			logger.log(JalvoviaLogger.INFO,"In popup method");
			JDialog popupFrame = new JDialog(
			CCTNSAPP.getInstance());
			final JPanel panel = new JPanel ();
			// setSize right after pack replaces the packed size with a fixed 700 by 250.
			popupFrame.pack();
			popupFrame.setSize(700, 250);
			popupFrame.setLocation(280, 50);
			popupFrame.setResizable(false);
			popupFrame.setTitle(resourceBundal
			.getString("Search_Advance_Search"));
			panel.setBackground(Color.WHITE);
			panel.setLayout(null);
			panel.setBounds(0, 0, 100, 100);
			popupFrame.setModal(true);
			
			gdLabel = new JLabel(resourceBundal.getString("Search_GD_Advance_Search"));
			gdLabel.setBounds(20, 10, 300, 20);
			gdLabel.setForeground(Color.decode(colorCodeStr[0]));
			popupFrame.add(gdLabel);
			gdSeperator = new JSeparator(SwingConstants.HORIZONTAL);//Search_GD_Advance_Search
				gdSeperator.setBackground(Color.decode("#364b94"));
				gdSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
				gdSeperator.setBounds(20, 28, 650, 3);
			popupFrame.add(gdSeperator);
				gdNumberLabel = new JLabel(resourceBundal.getString("Search_General_Diary_No"));
				gdNumberLabel.setBounds(15, 60, 100, 20);
				gdNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			popupFrame.add(gdNumberLabel);
				gdNumberTextfield = new JTextField();
				gdNumberTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Three characters at most, matching the three-character number shown in the
				// table; the next call allows only digits.
				gdNumberTextfield.setDocument(new LimitedDocument(3,validationArea));
				gdNumberTextfield	.setBounds(125, 60, 100, 20);
				new JALVOVIAOfflineValidation().allowNumericOnKeyPress(gdNumberTextfield,resourceBundal.getString("Search_General_Diary_No"),validationArea);
			popupFrame.add(gdNumberTextfield);
				gdDateRangelabel = new JLabel(resourceBundal.getString("Search_GD_Date_Range"));
				gdDateRangelabel.setBounds(15, 90, 100, 20);
				gdDateRangelabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			popupFrame.add(gdDateRangelabel);
				gdDateRangeTextField = new JTextField();
				gdDateRangeTextField.setBounds(125, 90, 70, 20);
				gdDateRangeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Read-only, so the date can only be filled by the calendar button beside it.
				gdDateRangeTextField.setEditable(false);
			popupFrame.add(gdDateRangeTextField);
				gdDateRangeTextField1 = new JTextField();
				gdDateRangeTextField1.setBounds(225, 90, 70, 20);
				gdDateRangeTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				gdDateRangeTextField1.setEditable(false);
			popupFrame.add(gdDateRangeTextField1);
			
			
			calenderButton1 = new JButton(new ImageIcon(calenderIcon));
				calenderButton1.setBounds(200, 90, 18, 18);
				calenderButton1.setBackground(Color.white);
					calenderButton1.addActionListener(new ActionListener() 
					{
						public void actionPerformed(ActionEvent e) 
						{
							logger.log(JalvoviaLogger.INFO,"In Action Performed method ");
							// DatePickerCalendar shows a picker and returns the chosen date as
							// text, which goes into the field and into frmDt.
							gdDateRangeTextField.setText(new DatePickerCalendar(700, 280).getPickedDate());
							
							frmDt = gdDateRangeTextField.getText().toString();
						//For current date	 
							String currentDateText =new SimpleDateFormat("dd/MM/yyyy").format(de.getCurrentDate());						
							Date currentDate =JalvoviaFormatUtils.getSqlDate(currentDateText);

							//for converting date
				    		if(!gdDateRangeTextField.getText().trim().isEmpty())
							{
							// isLesserDate checks the picked date against the current date, using
							// the label text for its message. If it passes, the field stays
							// filled; if not, the field is emptied.
							if(new JALVOVIAOfflineValidation().isLesserDate(JalvoviaFormatUtils.getSqlDate(gdDateRangeTextField.getText()),currentDate,resourceBundal.getString("FIR_From_Date")))
							{
								gdDateRangeTextField.setEditable(false);				
							}
							else
							{
								gdDateRangeTextField.setText(null);
							}
									}	
						}
					});
			popupFrame.add(calenderButton1);
				calenderButton2 = new JButton(new ImageIcon(calenderIcon));
				calenderButton2.setBounds(300, 90, 18, 18);
				calenderButton2.setBackground(Color.white);
				
					calenderButton2.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						logger.log(JalvoviaLogger.INFO,"In Action Performed method ");
						gdDateRangeTextField1.setText(new DatePickerCalendar(700,
						280).getPickedDate());
						// toDt, like frmDt, takes the picked text before the date check below
						// runs.
						toDt = gdDateRangeTextField1.getText().toString();	
						
						
						
						String currentDateText =new SimpleDateFormat("dd/MM/yyyy").format(de.getCurrentDate());						
						Date currentDate =JalvoviaFormatUtils.getSqlDate(currentDateText);
				    if(!gdDateRangeTextField1.getText().trim().isEmpty())
				    {
				    	// The same current-date check as the first calendar button, with the "to"
				    	// label.
				    	if(new JALVOVIAOfflineValidation().isLesserDate(JalvoviaFormatUtils.getSqlDate(gdDateRangeTextField1.getText()),currentDate,resourceBundal.getString("FIR_To_Date")))
						{
								gdDateRangeTextField1.setEditable(false);
						}
							else
							{
							gdDateRangeTextField1.setText(null);
							}
						}	
					}
					});
			popupFrame.add(calenderButton2);
				entryForOfficerLabel = new JLabel(resourceBundal.getString(searchGDTypeStr[3]));// For Entry For officer
				entryForOfficerLabel.setBounds(350, 60, 150, 20);
				entryForOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			popupFrame.add(entryForOfficerLabel);
				loadEntryForOfficerItemCombo = new JComboBox<>();
				loadEntryForOfficerItemCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				// The officer list is loaded again each time the dialog opens and sorted; the
				// select prompt stays first in the combo.
				entryForOfficerMap = new GenericRegistrationBo().loadIONameComboItemForGD(CCTNSAPP.getLoggedInUserDto());
				List entryOfficerList = new ArrayList(entryForOfficerMap.values());
				Collections.sort(entryOfficerList);
					for (int i = 0; i < entryOfficerList.size(); i++) {
						loadEntryForOfficerItemCombo.addItem(entryOfficerList.get(i));
					}
				loadEntryForOfficerItemCombo.setBounds(500, 60, 160, 20);
				loadEntryForOfficerItemCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			popupFrame.add(loadEntryForOfficerItemCombo);
				loadEntryForOfficerItemCombo.setRenderer(new ComboBoxToolTip(entryOfficerList,1));	
				loadEntryForOfficerItemCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				gdTypeLabel = new JLabel(resourceBundal.getString(searchGDTypeStr[1]));
				gdTypeLabel.setBounds(350, 90, 150, 20);
				gdTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			popupFrame.add(gdTypeLabel);
				loadGDEntryTypeItemCombo = new JComboBox<>();
				loadGDEntryTypeItemCombo.addItem(CCTNSAPP.getCommonProperties() .getProperty("JALVOVIA_SELECT_COMBO"));
				// GD types are loaded and sorted the same way, and the map keeps the keys that the
				// visibility listener and the search need.
				gdEntryTypeMap = jalvoviaGenericUtilityBo.loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				List gdSearchEntryTypeMapList = new ArrayList(gdEntryTypeMap.values());
				Collections.sort(gdSearchEntryTypeMapList);
					for (int i = 0; i < gdSearchEntryTypeMapList.size(); i++) {
						loadGDEntryTypeItemCombo.addItem(gdSearchEntryTypeMapList.get(i));
					}
					loadGDEntryTypeItemCombo.setRenderer(new ComboBoxToolTip(gdSearchEntryTypeMapList,1));	
				loadGDEntryTypeItemCombo.setBounds(500, 90, 160, 20);
					loadGDEntryTypeItemCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			popupFrame.add(loadGDEntryTypeItemCombo);
					// This listener uses the act and section components created after this
					// registration. They all exist before the dialog becomes visible, so they are
					// in place by the time a user selection reaches it.
					loadGDEntryTypeItemCombo.addItemListener(new ItemListener() 
					{
						public void itemStateChanged(ItemEvent e) 
						{
							logger.log(JalvoviaLogger.INFO,"In ItemStateChanged method");
							if (e.getSource() == loadGDEntryTypeItemCombo)
							{
								// act and section fields are shown only for GD type key "6"
								if (new ViewUtils().getKey(gdEntryTypeMap,loadGDEntryTypeItemCombo.getSelectedItem().toString().trim()).equals("6")) 
								{
									actAndSectionLabel.setVisible(true);
									gdSeperator1.setVisible(true);
									actLabel.setVisible(true);
									loadActItemCombo.setVisible(true);
									sectionLabel.setVisible(true);
									loadSectionItemCombo.setVisible(true);
								}
								else
								{
								actAndSectionLabel.setVisible(false);
								gdSeperator1.setVisible(false);
								actLabel.setVisible(false);
								loadActItemCombo.setVisible(false);
								sectionLabel.setVisible(false);
								loadSectionItemCombo.setVisible(false);
								}
							}
						}
					});
						actAndSectionLabel = new JLabel(resourceBundal.getString("Search_Act_and_Section"));//Act And Seaction
						actAndSectionLabel.setBounds(20, 110, 300, 20);
						actAndSectionLabel.setForeground(Color.decode(colorCodeStr[0]));
						actAndSectionLabel.setVisible(false);
					popupFrame.add(actAndSectionLabel);
						gdSeperator1.setBackground(Color.decode(colorCodeStr[1]));
						gdSeperator1.setBorder(new EtchedBorder(EtchedBorder.RAISED));
						gdSeperator1.setBounds(20, 130, 640, 1);
						gdSeperator1.setVisible(false);
					popupFrame.add(gdSeperator1);
						actLabel = new JLabel(resourceBundal.getString("Search_Act"));//Acts
						actLabel.setBounds(20, 140, 100, 20);
						actLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						actLabel.setVisible(false);
					popupFrame.add(actLabel);
						loadActItemCombo = new JComboBox<>();
						loadActItemCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						// Acts are added in the map's own iteration order, unsorted, unlike the
						// officer and type combos.
						actMap = jalvoviaGenericUtilityBo.loadActsComboItems(CCTNSAPP.getLoggedInUserDto());                                              
						
						for(Object values : actMap.values())
						{
						loadActItemCombo.addItem(values);
						}

						personalInfoRelationArrayList = new ArrayList(actMap.values());
						loadActItemCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
						loadActItemCombo.setBounds(125, 140, 150, 20);	
						loadActItemCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						loadActItemCombo.setVisible(false);
					popupFrame.add(loadActItemCombo);
						sectionLabel = new JLabel(resourceBundal.getString("Search_Section"));// For Section
						sectionLabel.setBounds(20, 170, 100, 20);
						sectionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						sectionLabel.setVisible(false);
					popupFrame.add(sectionLabel);
					loadSectionItemCombo = new JComboBox<>();
					// Registers the outer itemStateChanged, so choosing an act reloads
					// loadSectionItemCombo.
					loadActItemCombo.addItemListener(this);
					loadSectionItemCombo.setBounds(125, 170, 150, 20);
					loadSectionItemCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					loadSectionItemCombo.setVisible(false);
					// The prompt item gives the section combo a selected item before any act is
					// chosen, which the search handler's null check depends on.
					loadSectionItemCombo.addItem(CCTNSAPP.getCommonProperties() .getProperty("JALVOVIA_SELECT_COMBO"));	                                      
			         popupFrame.add(loadSectionItemCombo);       
				searchButton = new JButton(resourceBundal.getString("Search_Search_Button"));
				searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				searchButton.setBackground(buttonBackGround);
				searchButton.setForeground(buttonForeGround);
				searchButton.setBounds(370, 175, 100, 25);
				
				clearButton = new JButton(resourceBundal.getString("Search_Clear_Button"));
				clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				clearButton.setBackground(buttonBackGround);
				clearButton.setForeground(buttonForeGround);
				clearButton.setBounds(475, 175, 100, 25);
				
				clearButton.addActionListener(new ActionListener() 
				{
					public void actionPerformed(ActionEvent e) 
					{
						logger.log(JalvoviaLogger.INFO,"In Action Performed method ");
						// Asks for confirmation first; only a Yes answer puts every field and
						// combo back to its blank or prompt state.
						int val= ViewUtils.clearFormToBlank(resourceBundal.getString("Search_GD_Advance_Search"));
						if (val == JOptionPane.YES_OPTION){
							gdNumberTextfield.setText("");
							gdDateRangeTextField.setText("");
							gdDateRangeTextField1.setText("");
							loadEntryForOfficerItemCombo.setSelectedIndex(0);
							loadGDEntryTypeItemCombo.setSelectedIndex(0);
							loadActItemCombo.setSelectedIndex(0);
							loadSectionItemCombo.setSelectedIndex(0);
						}
					}
				});

				closeSearchButton = new JButton(resourceBundal.getString("Search_Close_Button"));
				closeSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				closeSearchButton.setBackground(buttonBackGround);
				closeSearchButton.setForeground(buttonForeGround);
				closeSearchButton.setBounds(580, 175, 100, 25);
				
				// Setting DO_NOTHING_ON_CLOSE inside windowClosing still counts for this event,
				// because JDialog applies its close operation after the listeners run. Closing the
				// window therefore goes through the same ViewUtils.closePopup path as the close
				// button.
				popupFrame.addWindowListener(new WindowAdapter() {
					public void windowClosing(WindowEvent wvt) {
						popupFrame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
						closeSearchButton.doClick();
					}
				});
				closeSearchButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) 
				{
					logger.log(JalvoviaLogger.INFO,"In Action Performed method ");
					ViewUtils.closePopup(popupFrame,resourceBundal.getString("Search_Advance_Search"));
				}
			});
			popupFrame.add(searchButton);
			popupFrame.add(clearButton);
			popupFrame.add(closeSearchButton);
			//event on search button
			searchButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) 
				{
					logger.log(JalvoviaLogger.INFO,"In actionPerformed method");
					// fromDate is read from the second (right-hand) date field and toDate from the
					// first.
					String fromDate = gdDateRangeTextField1.getText();
					String toDate = gdDateRangeTextField.getText();
					boolean error = false;	
				 try {	
					 // Date checks run only when at least one date is filled. Both texts must pass
					 // matchFromCurrentDate, and when both are filled frmDt and toDt must form a
					 // valid range. A range failure clears both fields and sets error. A
					 // matchFromCurrentDate failure only shows the message and leaves error false,
					 // so the search below still runs.
					 if(!fromDate.isEmpty()||!toDate.isEmpty())	
					 { 
						if(new JALVOVIAValidation().matchFromCurrentDate(fromDate)&&new JALVOVIAValidation().matchFromCurrentDate(toDate))
						{	 
								if (!fromDate.isEmpty() && !toDate.isEmpty())	 
								{
									boolean checkDateRange= new JALVOVIAValidation().compareDateRange(frmDt,toDt);	
									if(checkDateRange == false)
										 { 
										gdDateRangeTextField1.setText("");
										gdDateRangeTextField.setText("");
										error=true;

										JOptionPane.showMessageDialog(null,resourceBundal.getString("GD_Search_Date_Validate"),
								        		resourceBundal.getString("Search_GD_Advance_Search"), JOptionPane.ERROR_MESSAGE);
										}
								
								}
						}
						else{
							
							JOptionPane.showMessageDialog(null,resourceBundal.getString("GD_Search_Date_Validate"),
			        		resourceBundal.getString("Search_GD_Advance_Search"), JOptionPane.ERROR_MESSAGE);

						}	 
					}
						if(!error)
						{	
					// The emptiness test compares combo text with the literal "Select", ignoring
					// case, and does not look at the act or section combos.
					if (gdNumberTextfield.getText().equalsIgnoreCase("") 
							&& gdDateRangeTextField.getText().equalsIgnoreCase("")
							&& gdDateRangeTextField1.getText().equalsIgnoreCase("")
							&& loadEntryForOfficerItemCombo.getSelectedItem().toString().equalsIgnoreCase("Select")
							&& loadGDEntryTypeItemCombo.getSelectedItem().toString().equalsIgnoreCase("Select")
							) 
										{
											
											JOptionPane.showMessageDialog(null,resourceBundal.getString("MLC_Pleaseenteratleastonesearchcriteria."),
													resourceBundal.getString("Search_GD_Advance_Search"), JOptionPane.ERROR_MESSAGE);
						} else {

							generalDiaryDtoList = new ArrayList<GeneralDiaryDto>();

							if(searchTableModel.getRowCount() > 0) //Here If the number of rows is greater than 0 in the table, then clear the table. Because after every search 
							{//the newly searched records will be inserted into the table.
				        		  int len = searchTableModel.getRowCount();  //getting current number of rows in the table
				        		  for(int i=len; i>0; i--)
				        		  {
				        			  searchTableModel.removeRow(i-1);  //removing one by one.
				        		  }
				        		}
							
							// Search criteria are passed by position: number, first date field,
							// second date field, officer key, GD-type key, act key, then the
							// section key, or "0" for the prompt. The section entry is added only
							// when that combo has a selected item, so the list holds six or seven
							// entries.
							List<String> allFields = new ArrayList<String>(); 
							ViewUtils viewUtils = new ViewUtils();
							allFields.add(gdNumberTextfield.getText());
							allFields.add(gdDateRangeTextField.getText());
							allFields.add(gdDateRangeTextField1.getText());
							allFields.add(viewUtils.getKeyForValue(entryForOfficerMap,loadEntryForOfficerItemCombo.getSelectedItem().toString()));
							allFields.add(viewUtils.getKeyForValue(gdEntryTypeMap,loadGDEntryTypeItemCombo.getSelectedItem().toString()));
							allFields.add(viewUtils.getKeyForValue(actMap,loadActItemCombo.getSelectedItem().toString()));
							  
							if(loadSectionItemCombo.getSelectedItem() != null)
							{
							if(!loadSectionItemCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
								allFields.add(viewUtils.getKeyForValue(sectionMap,loadSectionItemCombo.getSelectedItem().toString()));
							}else{
								allFields.add("0");
							}
							}
						
						
							// The result replaces generalDiaryDtoList, keeping the row-to-entry
							// mapping the link editor depends on.
							generalDiaryDtoList = generalDiaryBo.getGeneralDiaryInformation(allFields, CCTNSAPP.getLoggedInUserDto());
							if (generalDiaryDtoList.size() > 0) {

								Iterator itr = generalDiaryDtoList
										.iterator();

								while (itr.hasNext()) 
								{
									de = (GeneralDiaryDto) itr.next();
									finalDateforSearchView = de.getGdDdSdTimes();                                                        
									finalDateforSearchView = JalvoviaFormatUtils.getDateForDisplayInGD(finalDateforSearchView);			//converting db date to display format
									String threeDigitGDNUmber = getLastThreeGDNumber(de.getGdNumber()); //Extract last three digits from GD number.
									searchTableModel.addRow(new Object[] {threeDigitGDNUmber,de.getTypeOfGd(),finalDateforSearchView,de.getNameOfOfficerForWhomEntryMade(),
											de.getGdSubject(),de.getGdDetails()});
									

								}

								//reset the link renderer on the GD number column
								searchGDTable.getColumn(resourceBundal.getString(searchGDTypeStr[0])).setCellRenderer(new ButtonRenderer());
								// Disposing the modal dialog returns control from popup; an empty
								// result also disposes it before showing the no-record message.
								popupFrame.dispose();
							} else {
								popupFrame.dispose();
								JOptionPane.showMessageDialog(null,resourceBundal.getString("Record_Message"),
										resourceBundal.getString("Search_GD_Advance_Search"), JOptionPane.ERROR_MESSAGE);
							}
						// Putting the act combo back to its prompt after each search also fires
						// the outer itemStateChanged when the index actually changes.
						loadActItemCombo.setSelectedIndex(0);
						
						}
							}
					}catch(Exception ex) {
						logger.log(JalvoviaLogger.ERROR,ex);
				
				}
				}
				
			});

			popupFrame.add(panel);
			popupFrame.setVisible(true);

	}

	

	
	/**
	 * Editor for the GD-number column. One JTableLinkButton per editor serves every row, and
	 * clicking it opens the full details of the clicked row's entry on this frame's desktop.
	 */
	class ButtonEditor extends DefaultCellEditor implements FIRInterface {
		protected JTableLinkButton gdSearch = new JTableLinkButton();  
		
		private boolean isPushed;

		private String label;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
                // The button starts out parented to the desktop; when the table begins editing it
                // takes the button as the editor component.
                desktop.add(gdSearch);
			gdSearch.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO,"In actionPerformed method");
					if (e.getSource() == gdSearch) {
						try {
							// The selected row indexes generalDiaryDtoList directly; with no row
							// selected, de keeps whatever entry it last held.
							if(searchGDTable.getSelectedRow()>-1){
							de = generalDiaryDtoList
									.get(searchGDTable.getSelectedRow());
							}
							// The detail frame gets the full GD number from the entry, not the
							// three-character text shown in the cell.
							ViewGenralDiaryDetails gdSeachView = new ViewGenralDiaryDetails(de.getGdNumber());
							/*remove the title bar*/
							gdSeachView.setBorder(null);
				            // Setting the north pane to null removes the title bar. The frame is
				            // then placed at 0,4 with size 1050 by 593, covering the list on the
				            // same desktop.
				            BasicInternalFrameUI bi = (BasicInternalFrameUI) gdSeachView.getUI();
				            bi.setNorthPane(null);
                            gdSeachView.setVisible(false);
                            gdSeachView.setBackground(Color.white);
                            gdSeachView.setResizable(false);
							getDesktop().add(gdSeachView);
							gdSeachView.setBounds(0, 4, 1050, 593);
							gdSeachView.setVisible(true);
						} catch (Exception ex) {
							logger.log(JalvoviaLogger.ERROR, ex);
							ShowError.show(CCTNSAPP.getInstance(),
									ex);
						}
					}
				}
			});
		}

		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO,"In fireEditingStopped method");
			super.fireEditingStopped();
		}

		/**
		 * Returns the label text, so the cell keeps its value. Because stopCellEditing clears
		 * isPushed before calling super.stopCellEditing, the table reads this value on that path
		 * with isPushed false, and no message dialog appears.
		 */
		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO,"In getCellEditorValue method");
			if (isPushed) {

				JOptionPane.showMessageDialog(gdSearch, label + ": " + "Hi!" + " " + "Welcome");
			}

			isPushed = false;
			return label;

		}

		/**
		 * Colours follow the row's selection state, and the label text is the cell value or "" for
		 * null. isPushed is set here and cleared by getCellEditorValue or stopCellEditing.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {
			logger.log(JalvoviaLogger.INFO,"In actionPerformed method");
			if (isSelected) {
				gdSearch.setForeground(searchFirTable.getSelectionForeground());
				gdSearch.setBackground(searchFirTable.getSelectionBackground());
			} else {
				gdSearch.setForeground(searchFirTable.getForeground());
				gdSearch.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			gdSearch.setText(label);
			isPushed = true;
			return gdSearch;

		}

		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO,"In stopCellEditing method");
			isPushed = false;
			return super.stopCellEditing();
		}

	}

	
	//renderer
	class ButtonRenderer extends JTableLinkButton  implements TableCellRenderer {

	public ButtonRenderer() {
		logger.log(JalvoviaLogger.INFO,	"In ButtonRenderer method");
	// Opaque so the background colour set for selected rows is painted.
	setOpaque(true);
	}

	public Component getTableCellRendererComponent(JTable anSearchTable,
	Object value, boolean isSelected, boolean hasFocus, int row,
	int column) {
		logger.log(JalvoviaLogger.INFO,"In getTableCellRendererComponent method");	
	// A selected cell takes the table's selection colours; an unselected cell gets only the table
	// foreground, and its background is not set here.
	if (isSelected) {
	setForeground(anSearchTable.getSelectionForeground());
	setBackground(anSearchTable.getSelectionBackground());
	} else {
	setForeground(anSearchTable.getForeground());
	}

	setText((value == null) ? "" : value.toString());
	return this;
	}

	}
	
	/**
	 * Replaces only the reference getDesktop returns, so later detail frames go to this pane; the
	 * frame's content pane stays as set in the constructor.
	 */
	public void setDesktop(JDesktopPane desktop) {
		this.desktop = desktop;
	}

}
