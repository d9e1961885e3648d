/*
 * Builds a fixed-layout internal frame that searches fire incident records by registration number
 * and a reporting date range, lists the matches in a table and opens a details frame for a clicked
 * row. The constructor runs jbInit to create and wire every component, then manualInit to set the
 * localized texts; that order matters because jbInit loads the resource bundle that manualInit
 * reads. The search handler checks the criteria, fetches DTOs from FireIncidentBo into
 * fireIncidentDtoList and adds one table row per DTO in list order. showSearchAndViewDetails
 * depends on that row-to-list index match, and close disposes this frame together with any details
 * frame it opened.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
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
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * This class is used to show the list of FIRs for which the Fire Incident is entered. 
 */
public class SearchAndViewFireIncident extends JInternalFrame implements FIRInterface,JALVOVIAFrame  {
	
	
	private JLabel inquestDateRangeFromLabel=new JLabel();
	private JLabel inquestDateRangeToLabel = new JLabel();
	/**
	 * One calendar image, loaded from the classpath, is used for both date-picker buttons.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	private JLabel fireIncidentNo = new JLabel();
	private JLabel searchAndViewrLabel = new JLabel();
	private JSeparator assigningOfficerSeparator = new JSeparator();
	private JTable assigningOfficerTable;
	private DefaultTableModel assigningOfficerTableModel;
	private JScrollPane assigningOfficerScrollPane;
	/**
	 * Stays null until a row is clicked; the reference is kept so that close can dispose the
	 * details frame as well.
	 */
	private SearchAndViewFireInciDetails fireIncidentSearchAndViewDetails;
	private JButton closeButton = new JButton();
	/**
	 * Holds the results of the last search or load; element i backs table row i, so the list must
	 * not be reordered apart from the table.
	 */
	List<FireIncidentDto> fireIncidentDtoList = new ArrayList<FireIncidentDto>();
	FireIncidentBo fireIncidentBo = new FireIncidentBo();
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private ResourceBundle resourceBundle;
	static Locale locale = new Locale("en");
	private JButton searchButton = new JButton();
	private JButton clearButton = new JButton();
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Default constructor
	 */
	public SearchAndViewFireIncident() {
		// Neither init step's exception is rethrown; both are only logged, so a failure leaves a
		// partly built frame rather than aborting construction.
		this.setResizable(false);
		try {
			jbInit();
			manualInit();
			
		} catch(Exception e){
			logger.log(JalvoviaLogger.INFO, e.getStackTrace());
		}
	}
	
	private void jbInit() throws Exception {
		/**
		 * Creating all the components on the page and 
		 * adding them to the content pane.
		 */
		logger.log(JalvoviaLogger.INFO, "jbInit()");
		
		// Loaded with the logged-in user's locale; every getString call below and in manualInit
		// needs this bundle in place first.
		resourceBundle = ResourceBundle.getBundle("properties.FireIncidentProperties",CCTNSAPP.getLoggedInUserDto().getLocale());
		
		this.setResizable(false);
		this.setSize(new Dimension(1050, 650));
		// With a null layout, every component is placed only by its setBounds pixel rectangle.
		this.setLayout(null);
		this.setBackground(Color.white);
		searchAndViewrLabel.setForeground(titleColor);
		searchAndViewrLabel.setBounds(new Rectangle(25, 15, 365, 20));
		
		assigningOfficerSeparator.setBounds(new Rectangle(25, 40, 1000, 2));
		assigningOfficerSeparator.setBackground(jSeparatorBackGroundColor);
		assigningOfficerSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		
		fireIncidentNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fireIncidentNo.setBounds(25, 60, 250, 20);
		fireIncidentNo.setVisible(true);
		fireIncidentNo.setBackground(Color.white);
		
		// A local rather than a field; the anonymous listeners below capture it, so the clear and
		// search handlers reach it only through that capture.
		JTextField fireIncidentTextField = new JTextField();
		fireIncidentTextField.setBounds(250, 60, 150, 20);
		
		inquestDateRangeFromLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		inquestDateRangeFromLabel.setBounds(25, 90, 150, 20);
		inquestDateRangeFromLabel.setVisible(true);
		inquestDateRangeFromLabel.setBackground(Color.white);
		
		inquestDateRangeToLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		inquestDateRangeToLabel.setBounds(25, 120, 150, 20);
		// Starts hidden, so only the From label shows on the row that holds both date fields.
		inquestDateRangeToLabel.setVisible(false);
		inquestDateRangeToLabel.setBackground(Color.white);
		
		JTextField fromDateTextField = new JTextField();
		fromDateTextField.setBounds(250, 90, 150, 20);
		// Not editable, so its text can only come from the calendar button's picked date or be
		// blanked by the clear action.
		fromDateTextField.setEditable(false);
		
		JTextField toDateTextField = new JTextField();
		toDateTextField.setBounds(440, 90, 150, 20);
		toDateTextField.setEditable(false);
		
		final JButton fromDateCalander = new JButton(new ImageIcon(calenderIcon));
		fromDateCalander.setBounds(405, 90, 20, 17);
		fromDateCalander.setBackground(callenderButton);
		fromDateCalander.setForeground(foreGround);
		fromDateCalander.setBorder(buttonBorder);
		fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		
		final JButton toDateCalander = new JButton(new ImageIcon(calenderIcon));
		toDateCalander.setBounds(595, 90, 20, 17);
		toDateCalander.setBackground(callenderButton);
		toDateCalander.setForeground(foreGround);
		toDateCalander.setBorder(buttonBorder);
		toDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		
		searchButton.setBounds(440, 150, 50, 25);
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(foreGround);
		searchButton.setBorder(buttonBorder);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		
		clearButton.setBounds(495, 150, 50, 25);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		/**
		 * To disable all the columns except for column 2 
		 */
		assigningOfficerTableModel=new DefaultTableModel(){
			
			@Override
			public boolean isCellEditable(int row, int column){
				boolean cellEditable = false;
				if(column==1){
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		
		assigningOfficerTable = new JTable(assigningOfficerTableModel)
		{
			
			@Override
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				// Stripes rows: an unselected cell in an even row (0, 2, 4) gets the blue-grey
				// background, and every other cell gets white. For example, row 2 unselected is
				// blue-grey, row 3 is white, and a selected cell in row 2 is also white.
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
	 
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};
		
		// Columns are added in this order, so index 0 is the serial number, 1 the request ID, 2
		// the date and 3 the brief; later code reads and sizes columns by these indices.
		assigningOfficerTableModel.addColumn(resourceBundle.getString("FireIncident_SNo"));
		assigningOfficerTableModel.addColumn(resourceBundle.getString("FireIncident_Request_ID"));
		assigningOfficerTableModel.addColumn(resourceBundle.getString("FireIncident_Date"));
		assigningOfficerTableModel.addColumn(resourceBundle.getString("FireIncident_Brief"));
		assigningOfficerTable.getColumnModel().getColumn(0).setPreferredWidth(9);
		assigningOfficerTable.getColumnModel().getColumn(1).setPreferredWidth(19);
		assigningOfficerTable.getColumnModel().getColumn(1).setPreferredWidth(29);
		assigningOfficerTable.getColumnModel().getColumn(1).setPreferredWidth(39);

		assigningOfficerTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		/**
		 * Adding the movement listener to the table
		 * to display the tooltip
		 */
		assigningOfficerTable.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
	        public void mouseMoved( MouseEvent e ) {
	            Point p = e.getPoint();
	            // The tooltip shows the hovered cell's value converted with String.valueOf and
	            // split by MultiLineTooltips at 55 characters, so long briefs appear on several
	            // lines.
	            int row = assigningOfficerTable.rowAtPoint( p );
	            int column = assigningOfficerTable.columnAtPoint( p );
	            assigningOfficerTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(assigningOfficerTable.getValueAt( row, column )),55));
	            // The tooltip font is written into UIManager again on every mouse move.
	            UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
	        }
	    });
		/**
		 * JTable header requires a tableHeader having different properties.
		 */
		JTableHeader anHeader = assigningOfficerTable.getTableHeader();
		assigningOfficerTable.getTableHeader().setReorderingAllowed(false);  
		anHeader.setPreferredSize(new Dimension(1000, 20));
		// The header widths of 50, 100, 150 and 700 add up to 1000, which matches the header's
		// preferred width and the scroll pane's final width.
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(100);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(150);
		anHeader.getColumnModel().getColumn(3).setPreferredWidth(700);
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(assigningOfficerTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		assigningOfficerTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
	
		closeButton.setText("Close");
		closeButton.setBounds(new Rectangle(555, 150, 50, 25));
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				close(true);
			}
		});
	
	
		assigningOfficerScrollPane=new JScrollPane(assigningOfficerTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// Overwritten further down by the bounds set just before the components are added, so the
		// pane ends up at 25, 200 with size 1000 by 250.
		assigningOfficerScrollPane.setBounds(25, 155, 950, 115);
		
		// The column is looked up by its header text, so this key must resolve to the same string
		// used when the column was added.
		assigningOfficerTable.getColumn(resourceBundle.getString("FireIncident_Request_ID")).setCellRenderer(new ButtonRenderer1());
	
		/**
		 * Adding the mouse adaptor to the table
		 */
		assigningOfficerTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// A single click opens details for the selected row; showSearchAndViewDetails then
				// disposes this search frame.
				if (e.getClickCount() == 1) {
					showSearchAndViewDetails();
				}
			}

		});

		fromDateCalander.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO,"Inside fromDateCalander.addActionListener()");
		/**
		 * To show the date picker on the click of the From Date Calendar.
		 */
				DatePickerCalendar inquestDateRangeFrom = new DatePickerCalendar(590,250);
				// The field receives whatever getPickedDate returns right after the picker is
				// built at screen position 590, 250.
				fromDateTextField.setText(inquestDateRangeFrom.getPickedDate());
		}
		});

		toDateCalander.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO,"Inside toDateCalander.addActionListener()");
		/**
		 * To show the date picker on the click of the To Date Calendar.
		 */
				DatePickerCalendar inquestDateRangeTo = new DatePickerCalendar(590,250);
				toDateTextField.setText(inquestDateRangeTo.getPickedDate());
		}
		});
		clearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside clearButton.addActionListener()");
			
			if(e.getSource()==clearButton){

			
					// Only a YES answer to the confirmation clears the three fields and the result
					// rows; any other answer leaves the form as it was.
					int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("FireIncident_Advance_Search"));
					if(choice == JOptionPane.YES_OPTION){
						fireIncidentTextField.setText("");
						fromDateTextField.setText("");
						toDateTextField.setText("");
						if(assigningOfficerTableModel.getRowCount()>0)
						{
							int len = assigningOfficerTableModel.getRowCount();						
				   			// Removes rows from the last one down so the indices still to be
				   			// removed stay valid; for 3 rows it removes index 2, then 1, then 0.
				   			for (int i=len;i>0;i--){
				   				assigningOfficerTableModel.removeRow(i-1);
				   			}
				   		}						
					}
				}
			}
		});
		searchButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside searchButton.addActionListener()");
				// The table is emptied before validation, so a search that fails validation still
				// leaves an empty table.
				if(assigningOfficerTableModel.getRowCount() >0)
		   		{
					int len = assigningOfficerTableModel.getRowCount();						
		   			for (int i=len;i>0;i--){
		   				assigningOfficerTableModel.removeRow(i-1);
		   			}
		   		}	
				Boolean flag = true;
				 String fromDate = fromDateTextField.getText();
				 String toDate = toDateTextField.getText();
				 try{
					 // The else-if chain stops at the first failing rule and shows only that
					 // message. For example, a From date with an empty To date shows only
					 // EnterRegistrationToDate, and the future-date and range checks never run.
					 if(fromDate.isEmpty() && toDate.isEmpty() && fireIncidentTextField.getText().isEmpty())
					 {
						 JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle.getString("EnteratleastoneSearchCriteria")); 
						 flag = false;
					 }
					 else if(!fromDate.isEmpty() &&  toDate.isEmpty())
					 {
						 JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle.getString("EnterRegistrationToDate")); 
						 flag = false;
					 }
					 else if(fromDate.isEmpty() &&  !toDate.isEmpty())
					 {
						 JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle.getString("EnterRegistrationFromDate")); 
						 flag = false;
					 }
					 else if(!fromDate.isEmpty() && !new JALVOVIAValidation().matchFromCurrentDate(fromDate))
					 {
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle.getString("RegistrationFromDatecannotbegreaterthancurrentdate")); 
				    	fromDateTextField.setText("");
				    	flag = false;
					 }
					 else if(!toDate.isEmpty() && !new JALVOVIAValidation().matchFromCurrentDate(toDate))
					 {
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle.getString("RegistrationToDatecannotbegreaterthancurrentdate")); 
				    	toDateTextField.setText("");
				    	flag = false;
					 }
					 else if(!toDate.isEmpty() && !fromDate.isEmpty() )
					 {
						// This branch runs only when both dates are present and both passed the
						// current-date checks above it.
						boolean validRange = new JALVOVIAValidation().compareDateRange(fromDate,toDate);
				    	if (!validRange){
				    		JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle.getString("RegistrationFromDatecannotbegreaterthanToDate")); 
				    		flag = false;
				    	}
					 }
				 }
				catch (Exception ex) {
					logger.log(JalvoviaLogger.INFO,"validateAdvanceSearch())");
				}
				 if(flag){
					try{
						String fireIncidentNum;
						fromDate = String.valueOf(fromDateTextField.getText());
						toDate = String.valueOf(toDateTextField.getText());
						fireIncidentNum = String.valueOf(fireIncidentTextField.getText());
						// Blank criteria reach the service as empty strings, because the checks
						// above allow a number alone or a complete date pair.
						fireIncidentDtoList = fireIncidentBo.getFireIncidentAdvSrchForSearchAndView(fireIncidentNum,fromDate,toDate);
						if(fireIncidentDtoList.isEmpty()){
								JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle.getString("Record_Message")," ",JOptionPane.YES_OPTION);
							
						}
						else
						{
							Iterator<FireIncidentDto> itr = fireIncidentDtoList.iterator();
							while(itr.hasNext()){
								FireIncidentDto fireIncidentDto = itr.next();
								// Serial numbers are 1-based in insertion order because the table
								// was emptied first. The request ID column shows only the last
								// four characters of the FIR number, so a number ending in 0457
								// shows 0457; a number shorter than four characters throws, and
								// the catch below handles it.
								assigningOfficerTableModel.addRow(new Object[]{ assigningOfficerTableModel.getRowCount() + 1,
									fireIncidentDto.getIncidentDto().getFirNumber().substring(fireIncidentDto.getIncidentDto().getFirNumber().length()-4), getDateInCorrectFormat(fireIncidentDto.getIncidentDto().getDateAndTimeOfReporting()),
									fireIncidentDto.getIncidentDto().getIndidentDescription()});
								}
							}
						}
						catch (Exception ex) {
						ex.printStackTrace();
						logger.log(JalvoviaLogger.ERROR, ex);
					}
				  }
			}
		});
		assigningOfficerScrollPane.setBounds(new Rectangle(25, 200, 1000, 250));
		getContentPane().add(closeButton, null);
		getContentPane().add(clearButton, null);
		getContentPane().add(searchButton, null);
		getContentPane().add(assigningOfficerSeparator, null);
		getContentPane().add(searchAndViewrLabel, null);
		getContentPane().add(assigningOfficerScrollPane, null);
		getContentPane().add(fireIncidentNo,null);
		getContentPane().add(inquestDateRangeFromLabel, null);
		getContentPane().add(inquestDateRangeToLabel, null);
		getContentPane().add(fireIncidentTextField, null);
		getContentPane().add(fromDateTextField, null);
		getContentPane().add(toDateTextField, null);
		getContentPane().add(fromDateCalander, null);
		getContentPane().add(toDateCalander, null);
	
		// The frame makes itself visible at the end of construction, before manualInit sets the
		// label and button texts.
		setVisible(true);
	}
	
	/**
	 * Method to get values of KeyConstants from resource bundle.
	 * @throws Exception
	 */
	private void manualInit() throws Exception {
		logger.log(JalvoviaLogger.INFO,"manualInit()");
		searchAndViewrLabel.setText(resourceBundle.getString("searchAndViewrLabel"));
		fireIncidentNo.setText(resourceBundle.getString("FireIncident_Reg_Number"));
		inquestDateRangeFromLabel.setText(resourceBundle.getString("FireIncident_From_Date"));
		inquestDateRangeToLabel.setText(resourceBundle.getString("FireIncident_To_Date"));
		closeButton.setText(resourceBundle.getString("FireIncident_Close"));
		searchButton.setText(resourceBundle.getString("FireIncident_Link_Search"));
		clearButton.setText(resourceBundle.getString("FireIncident_Clear"));
		
	}
	/**
	 * This method is called on the click of close button.
	 */
	@Override
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO, "close()");
			if(flage){
		/**
		 * To close the parent internal frame.
		 */
				int choice = ViewUtils.closeJInternalFrame(this,resourceBundle.getString("FireIncident_Assigning_Enquiry_Officer_by_SHO"));	
				if(choice == JOptionPane.YES_OPTION){
					CCTNSAPP.getInstance().clearFrame();
					dispose();
					if(fireIncidentSearchAndViewDetails != null){
						fireIncidentSearchAndViewDetails.dispose();
					}
				}
			}else{
				this.dispose();
				if(fireIncidentSearchAndViewDetails != null){
					fireIncidentSearchAndViewDetails.dispose();
				}
			}
		
		return true;
	}
	
	/**
	 * Opens the details frame for the selected row. It reads the full FIR number from
	 * fireIncidentDtoList at the same index, because the table shows only the last four
	 * characters. The details frame is placed at 0, 116 with size 1050 by 593, and its title bar
	 * is removed by setting the north pane to null. This search frame is disposed before the
	 * details frame is added to the application desktop.
	 */
	private void showSearchAndViewDetails(){
		logger.log(JalvoviaLogger.INFO, "showSearchAndViewDetails()");
		
		int row = assigningOfficerTable.getSelectedRow();
		
		String fireInstanceNumber = assigningOfficerTable.getValueAt(row,1).toString();
		
		FireIncidentDto fireIncidentDto=fireIncidentDtoList.get(row);
		
		fireInstanceNumber=fireIncidentDto.getIncidentDto().getFirNumber();
		
		fireIncidentSearchAndViewDetails = new SearchAndViewFireInciDetails(fireInstanceNumber);
		fireIncidentSearchAndViewDetails.setBounds(0, 116, 1050, 593);
		fireIncidentSearchAndViewDetails.setBackground(Color.white);
		BasicInternalFrameUI ncrUI = (BasicInternalFrameUI) fireIncidentSearchAndViewDetails.getUI();
		fireIncidentSearchAndViewDetails.setBorder(null);
		ncrUI.setNorthPane(null);
		this.dispose();
		fireIncidentSearchAndViewDetails.setResizable(false);
		CCTNSAPP.getInstance().getDesktop().add(fireIncidentSearchAndViewDetails);
		fireIncidentSearchAndViewDetails.setVisible(true);
	}

	
	/**
	 * Loads the fire incidents and fills the table with them.
	 * @throws ParseException
	 */
	private void setSearchAndViewTable() throws ParseException{
		logger.log(JalvoviaLogger.INFO, "setAssigningOfficerTable()");
		
		fireIncidentDtoList  = fireIncidentBo.getAssigningEnquiryOfficerBYSHO();
		
		int i = 1;
		if(fireIncidentDtoList != null){
			for(FireIncidentDto fireIncidentDto : fireIncidentDtoList){
				assigningOfficerTableModel.addRow(new Object[]{ Integer.toString(i++),
						fireIncidentDto.getIncidentDto().getFirNumber().substring(fireIncidentDto.getIncidentDto().getFirNumber().length()-4), getDateInCorrectFormat(fireIncidentDto.getIncidentDto().getDateAndTimeOfReporting()),
						fireIncidentDto.getIncidentDto().getIndidentDescription()});
			}
		}
	}
	
	
	/**
	 * To get dto details for the particular FIR number passed
	 * @param firNumber
	 */
	public FireIncidentDto setAssigningOfficerView(String firNumber){
		logger.log(JalvoviaLogger.INFO, "setAssigningOfficerView()");
		
		FireIncidentDto fireIncidentDtoView = null;
		
		for(FireIncidentDto fireIncidentDto : fireIncidentDtoList){
			if(firNumber.equals(fireIncidentDto.getIncidentDto().getFirNumber())){
				fireIncidentDtoView = fireIncidentDto;
			}
		}
		return fireIncidentDtoView;
	}
	
	/**
	 * This method is used to reformat the date say from yyyy-mm-dd to dd/mm/yyyy.
	 * @param sStrDate
	 * @return
	 */
	public static String getDateInCorrectFormat(String sStrDate){
		logger.log(JalvoviaLogger.INFO, "getDateInCorrectFormat()");
		
		String sYear =  sStrDate.substring(0, 4);
		String sMonth =  sStrDate.substring(5, 7);
		String pDate =  sStrDate.substring(8, 10);
		
		return pDate + "/" + sMonth + "/" + sYear;
	}
}
