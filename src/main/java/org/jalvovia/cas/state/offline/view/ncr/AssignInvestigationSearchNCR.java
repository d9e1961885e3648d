/*
 * Shows a window that lists pending NCR records and lets the user open one to assign an
 * investigation officer. The constructor loads pending records through NcrBo and fills the table
 * with populateTableData1. A "search more" modal dialog runs validateAdvanceSearch, then replaces
 * the table contents through populateTableData. Clicking an NCR number in column 1 goes through
 * ButtonEditor, which looks up the record at the same index in ncrSearchDtoList and opens
 * AssignInvestigationDisplay on the application desktop. The table rows and ncrSearchDtoList have
 * to stay in the same order for that lookup to pick the right record.
 */
package org.jalvovia.cas.state.offline.view.ncr;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.firregistration.NcrBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class AssignInvestigationSearchNCR extends JInternalFrame  implements FIRInterface, JALVOVIAFrame{
	/**
	 * A single logger instance obtained once per frame; every handler logs its entry and any
	 * caught exception through it.
	 */
	private JalvoviaLogger logger=JalvoviaLogger.getInstance();
	private ResourceBundle resourceBundle;
	private Container con;	
	private JPanel searchNCRPanel;
	/**
	 * Left at package access, unlike most of the other widgets.
	 */
	JLabel searchNCRLabel,searchNCRMandatoryLabel,mostRecentNCRLabel;
	private JSeparator searchNCRSeprator;
	private JTable ncrSearchTable;
	private JScrollPane ncrSearchTableScrollPane;
	private DefaultTableModel ncrSearchTableModel;
	private JTableHeader ncrSearchTableHeader;
	private JButton ncrSearchForMoreButton,ncrCloseButton;
	/**
	 * The six search fields are created fresh each time the advance-search dialog opens and are
	 * held here so validateAdvanceSearch and the search handler can read them.
	 */
	private JTextField searchNCRFirstNametField,searchNCRDateRangeTextField2,searchNCRNoTextField,
	searchNCRDateRangeTextField1,searchNCRMiddleNameField,searchNCRLastNameField;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Records behind the table rows: row i shows element i, and ButtonEditor depends on that when
	 * it resolves the selected row.
	 */
	private List<NcrBaseDto> ncrSearchDtoList;
	/**
	 * Holds the ButtonEditor's link button; the pane is never added to the visible frame.
	 */
	private JDesktopPane desktop;
	
	/**
	 * Loaded from the classpath and shared by both calendar buttons in the advance-search dialog.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	private NcrBo ncrBO = new NcrBo();
	JALVOVIAValidation ncrvalidation = new JALVOVIAValidation();
	JalvoviaFormatUtils formatUtils=new JalvoviaFormatUtils();
	private NcrBaseDto ncrbaseDto;
	/**
	 * Shared with AssignInvestigationDisplay, which receives it after its text is set to the
	 * chosen NCR number.
	 */
	JLabel ncrRegNo;
	/**
	 * Replaced by a new modal dialog on every "search more" click, so it refers only to the most
	 * recent one.
	 */
	JDialog seachNCRFrame;
	
	/**
	 * Disposes this frame and returns true in every case; when flage is true it also asks the main
	 * application to clear its current frame reference.
	 */
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO,"close(boolean flage)");
		dispose();
		if(flage)
			CCTNSAPP.getInstance().clearFrame();
		return true;
	}
	
	/**
	 * The DTO must carry a logged-in user with a locale, because the bundle name is built from it.
	 * For example, locale en_IN loads "properties.FIRProperties_en_IN".
	 */
	public AssignInvestigationSearchNCR(NcrBaseDto ncrbaseDto) {
		setResizable(false);
		
		String propFileName = "properties.FIRProperties_"+ncrbaseDto.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName , ncrbaseDto.getLoggedInUserDto().getLocale());		
		
		con = getContentPane(); 
		// Overwrites the DTO's language code with the application's logged-in user language id,
		// not the one carried in the DTO's own user.
		ncrbaseDto.setLangCd(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
		setLayout(null);
		setTitle(resourceBundle.getString("NCR_Registration"));
		con.setBackground(Color.white.brighter());
		con.setVisible(true);
		// Kept for ButtonEditor, which passes it on to AssignInvestigationDisplay.
		this.ncrbaseDto=ncrbaseDto;
		desktop = new JDesktopPane();
		
		searchNCRPanel = new JPanel();
		searchNCRPanel.setLayout(null);
		searchNCRPanel.setBackground(Color.WHITE.brighter());
		searchNCRPanel.setBounds(5, 10, 1000, 800);		
		
		searchNCRLabel = new JLabel(resourceBundle.getString("NCR_Assign_InvestigationOfficer_Registered"));
		searchNCRLabel.setBounds(25, 7, 500, 30);
		searchNCRLabel.setForeground(titleColor);
		searchNCRPanel.add(searchNCRLabel);
		ncrRegNo=new JLabel();
		ncrRegNo.setBounds(400, 7, 500, 30);
		searchNCRPanel.add(ncrRegNo);
		
		searchNCRSeprator = new JSeparator(SwingConstants.HORIZONTAL);
		searchNCRSeprator.setBackground(Color.decode("#364b94"));
		searchNCRSeprator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		searchNCRSeprator.setBounds(25, 33, 1007, 3);
		searchNCRPanel.add(searchNCRSeprator);
		
		mostRecentNCRLabel = new JLabel(resourceBundle.getString("NCR_Pending_Registered"));
		mostRecentNCRLabel.setBounds(25, 40, 200, 30);
		mostRecentNCRLabel.setForeground(titleColor);
		searchNCRPanel.add(mostRecentNCRLabel);
		
		
		// Only column 1 (the NCR number) is editable, so only there does a click start the
		// ButtonEditor that opens the record; the other cells are read-only.
		ncrSearchTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		ncrSearchTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
		ncrSearchTableModel.addColumn(resourceBundle.getString("NCR_No1"));
		ncrSearchTableModel.addColumn(resourceBundle.getString("NCR_Date"));
		ncrSearchTableModel.addColumn(resourceBundle.getString("NCR_Brief"));


		ncrSearchTable = new JTable(ncrSearchTableModel);
		ncrSearchTable.setFocusable(false);
		ncrSearchTableHeader = ncrSearchTable.getTableHeader();
		ncrSearchTable.getTableHeader().setReorderingAllowed(false);
		ncrSearchTableHeader.setPreferredSize(new Dimension(950, 22));
		
		ncrSearchTableHeader.setForeground(Color.WHITE);
		ncrSearchTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		ncrSearchTableHeader.setBackground(Color.decode("#2b6ac1"));
		// Widths 50+150+150+500 add up to 850 inside the 950-wide scroll pane.
		ncrSearchTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		ncrSearchTable.getColumnModel().getColumn(1).setPreferredWidth(150);
		ncrSearchTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		ncrSearchTable.getColumnModel().getColumn(3).setPreferredWidth(500);
		
		// Initial load of pending records; on SQLException the error is logged and the table stays
		// empty with no message to the user.
		try {
			ncrSearchDtoList =ncrBO.ncrPendingSearchValue();
			populateTableData1();
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO,ex);			
		}
		// The renderer and editor are found by the localized header text, so this must use the
		// same bundle key passed to addColumn above.
		ncrSearchTable.getColumn(resourceBundle.getString("NCR_No1")).setCellRenderer(new ButtonRenderer());
		ncrSearchTable.getColumn(resourceBundle.getString("NCR_No1")).setCellEditor(new ButtonEditor(new JCheckBox()));
		ncrSearchTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ncrSearchTableScrollPane = new JScrollPane(ncrSearchTable);
		ncrSearchTableScrollPane.setBounds(25, 90, 950, 200);
		searchNCRPanel.add(ncrSearchTableScrollPane);		

		ncrCloseButton = new JButton(resourceBundle.getString("NCR_Close"));
		ncrCloseButton.setBounds(800, 320, 150, 25);
		ncrCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		ncrCloseButton.setBackground(Color.decode("#cacfd2"));
		ncrCloseButton.setForeground(Color.decode("#133763"));
		searchNCRPanel.add(ncrCloseButton);
		ncrCloseButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				logger.log(JalvoviaLogger.INFO, "ncrCloseButton.addActionListener");
				// Index 0 is the first option, "GD_Yes". Choosing No, or closing the dialog (which
				// returns -1), leaves the frame open.
				int choice = JOptionPane.showOptionDialog(rootPane,
						resourceBundle.getString("NCR_Want_Exit"),
						resourceBundle.getString("NCR_Investigation_Officier"),
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
						null, new String[] {
								resourceBundle.getString("GD_Yes"),
								resourceBundle.getString("GD_No_Option") },
						resourceBundle.getString("GD_No_Option"));
				if (choice == 0) {
					// Passing true also clears the application's current-frame reference after
					// disposing.
					close(true);
				}
			}
		});
		
		ncrSearchForMoreButton = new JButton(resourceBundle.getString("NCR_Search_More"));
		ncrSearchForMoreButton.setBounds(660, 320, 138, 25);
		ncrSearchForMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		ncrSearchForMoreButton.setBackground(Color.decode("#cacfd2"));
		ncrSearchForMoreButton.setForeground(Color.decode("#133763"));
		searchNCRPanel.add(ncrSearchForMoreButton);
		ncrSearchForMoreButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				
				
				// The dialog is modal, so setVisible(true) at the end blocks until it is disposed.
				seachNCRFrame = new JDialog(CCTNSAPP.getInstance());
				seachNCRFrame.setModal(true);
				seachNCRFrame.setLayout(null);
				seachNCRFrame.setBounds(300, 200, 650, 400);
				seachNCRFrame.setBackground(Color.WHITE.brighter());
				
				JPanel serchNCRPanel = new JPanel();
				serchNCRPanel.setLayout(null);
				serchNCRPanel.setBackground(Color.white.brighter());
				serchNCRPanel.setBounds(0, 0, 650, 400);
				
				seachNCRFrame.setTitle(resourceBundle.getString("NCR_Assign_InvestigationOfficer_Registered"));
				
				JLabel ncrSearchLabel = new JLabel(resourceBundle.getString("NCR"));
				ncrSearchLabel.setBounds(5, 5, 350, 25);
				ncrSearchLabel.setForeground(FIRInterface.titleColor);
				serchNCRPanel.add(ncrSearchLabel);
				
				JSeparator searchNCRSeprator = new JSeparator(SwingConstants.HORIZONTAL);
				searchNCRSeprator.setBackground(Color.decode("#364b94"));
				searchNCRSeprator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
				searchNCRSeprator.setBounds(5, 30, 355, 3);
				serchNCRPanel.add(searchNCRSeprator);
				
				JSeparator searchNCRComplainantSeprator = new JSeparator(SwingConstants.HORIZONTAL);
				searchNCRComplainantSeprator.setBackground(Color.decode("#364b94"));
				searchNCRComplainantSeprator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
				searchNCRComplainantSeprator.setBounds(357, 30, 198, 3);
				serchNCRPanel.add(searchNCRComplainantSeprator);
				
				JLabel searchNCRNoLabel = new JLabel(resourceBundle.getString("NCR_No1"));
				searchNCRNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				searchNCRNoLabel.setBounds(5, 35, 100, 25);
				serchNCRPanel.add(searchNCRNoLabel);
				
				searchNCRNoTextField = new JTextField();
				searchNCRNoTextField.setBounds(105, 35, 100, 25);
				serchNCRPanel.add(searchNCRNoTextField);
				
				JLabel searchNCRDateRangeLabel = new JLabel(resourceBundle.getString("NCR_Date_Range"));
				searchNCRDateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				searchNCRDateRangeLabel.setBounds(5, 60, 100, 25);
				serchNCRPanel.add(searchNCRDateRangeLabel);
				
				searchNCRDateRangeTextField1 = new JTextField();
				searchNCRDateRangeTextField1.setBounds(105, 60, 100, 25);
				// The date fields are read-only so they can be filled only by the calendar
				// pickers, keeping their text in the picker's format for the date checks.
				searchNCRDateRangeTextField1.setEditable(false);
				serchNCRPanel.add(searchNCRDateRangeTextField1);

				JButton ncrSearchDateButton1 = new JButton(new ImageIcon(calenderIcon));
				ncrSearchDateButton1.setBounds(207, 60, 18, 18);
				serchNCRPanel.add(ncrSearchDateButton1);
				ncrSearchDateButton1.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						logger.log(JalvoviaLogger.INFO, "ncrSearchDateButton1.addActionListener");
						// The picker's result replaces the field text; positions 450,190 place the
						// calendar on screen.
						searchNCRDateRangeTextField1.setText(new DatePickerCalendar(450, 190).getPickedDate());
					}
				});
				
				searchNCRDateRangeTextField2 = new JTextField();
				searchNCRDateRangeTextField2.setBounds(227, 60, 100, 25);
				searchNCRDateRangeTextField2.setEditable(false);
				serchNCRPanel.add(searchNCRDateRangeTextField2);

				JButton ncrSearchDateButton2 = new JButton(new ImageIcon(calenderIcon));
				ncrSearchDateButton2.setBounds(329, 60, 18, 18);
				serchNCRPanel.add(ncrSearchDateButton2);
				ncrSearchDateButton2.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						logger.log(JalvoviaLogger.INFO, "ncrSearchDateButton2.addActionListener");
						searchNCRDateRangeTextField2.setText(new DatePickerCalendar(450, 190).getPickedDate());
					}
				});
				
				JLabel searchNCRFirstNameLabel = new JLabel(resourceBundle.getString("NCR_First_Name"));
				searchNCRFirstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				searchNCRFirstNameLabel.setBounds(357, 35, 110, 25);
				serchNCRPanel.add(searchNCRFirstNameLabel);
				
				searchNCRFirstNametField = new JTextField();
				searchNCRFirstNametField.setBounds(470, 35, 125, 25);
				serchNCRPanel.add(searchNCRFirstNametField);
				
				JLabel searchNCRMiddleNameLabel = new JLabel(resourceBundle.getString("NCR_Middle_Name"));
				searchNCRMiddleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				searchNCRMiddleNameLabel.setBounds(357, 60, 110, 25);
				serchNCRPanel.add(searchNCRMiddleNameLabel);
				
				searchNCRMiddleNameField = new JTextField();
				searchNCRMiddleNameField.setBounds(470, 60, 125, 25);
				serchNCRPanel.add(searchNCRMiddleNameField);
				
				JLabel searchNCRLastNameLabel = new JLabel(resourceBundle.getString("NCR_Last_Name"));
				searchNCRLastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				searchNCRLastNameLabel.setBounds(357, 85, 110, 25);
				serchNCRPanel.add(searchNCRLastNameLabel);
				
				searchNCRLastNameField = new JTextField();
				searchNCRLastNameField.setBounds(470, 85, 125, 25);
				serchNCRPanel.add(searchNCRLastNameField);		
				
				JButton ncrSeachButton = new JButton(resourceBundle.getString("NCR_Search_Button"));
				ncrSeachButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				ncrSeachButton.setBackground(Color.decode("#cacfd2"));
				ncrSeachButton.setForeground(Color.decode("#133763"));
				ncrSeachButton.setBounds(345, 130, 70, 25);
				serchNCRPanel.add(ncrSeachButton);
				
				JButton ncrClearButton = new JButton(resourceBundle.getString("NCR_Clear"));
				ncrClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				ncrClearButton.setBackground(Color.decode("#cacfd2"));
				ncrClearButton.setForeground(Color.decode("#133763"));
				ncrClearButton.setBounds(430, 130, 70, 25);
				// The Clear and Close buttons are added straight to the dialog, not to
				// serchNCRPanel.
				seachNCRFrame.add(ncrClearButton);
				
				JButton ncrCloseButton = new JButton(resourceBundle.getString("NCR_Close"));
				ncrCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				ncrCloseButton.setBackground(Color.decode("#cacfd2"));
				ncrCloseButton.setForeground(Color.decode("#133763"));
				ncrCloseButton.setBounds(515, 130, 70, 25);
				seachNCRFrame.add(ncrCloseButton);
				
				ncrClearButton.addActionListener(new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent arg0) {
						// A return of 0 means the user confirmed clearing; then all six criteria
						// are blanked together.
						int choice=ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_Assigning_of_Investigating_Officer_for_NCR"));
						if(choice==0){
							searchNCRNoTextField.setText("");
							searchNCRDateRangeTextField1.setText("");
							searchNCRDateRangeTextField2.setText("");
							searchNCRFirstNametField.setText("");
							searchNCRMiddleNameField.setText("");
							searchNCRLastNameField.setText("");
						}
					}
				});
				
				// Routes the window's close box through the Close button, so both paths go through
				// the same confirmation popup.
				seachNCRFrame.addWindowListener(new WindowAdapter() {
					public void windowClosing(WindowEvent wvt) {
						// JDialog applies its default close operation after the listeners run, so
						// setting it here means the window is not hidden unless closePopup
						// disposes it.
						seachNCRFrame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
							ncrCloseButton.doClick();
					}
				});
				ncrCloseButton.addActionListener(new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent arg0) {
						// Closing is left to ViewUtils.closePopup together with the localized
						// screen title.
						ViewUtils.closePopup(seachNCRFrame,resourceBundle.getString("FIR_Assigning_of_Investigating_Officer_for_NCR"));
					}
				});
				ncrSeachButton.addActionListener(new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent arg0) {
						logger.log(JalvoviaLogger.INFO, "ncrSeachButton.addActionListener");
						// Resetting the list keeps it aligned with the table, which is emptied
						// just below.
						ncrSearchDtoList = new ArrayList<>();
						if(ncrSearchTableModel.getRowCount()>0){
							int len=ncrSearchTableModel.getRowCount();
							// Rows are removed from the last one down. For 3 rows the calls are
							// removeRow(2), removeRow(1), removeRow(0), so each index is still
							// valid when used.
							for(int i=len;i>0;i--){
								ncrSearchTableModel.removeRow(i - 1);
							}
						}						
						// The list is positional: number, first, middle and last name, from date,
						// to date. This order is what reaches ncrAdvanceSearchValue, so reordering
						// it changes which value goes where.
						List<String> allFields= new ArrayList<>();
						allFields.add(searchNCRNoTextField.getText());
						allFields.add(searchNCRFirstNametField.getText());
						allFields.add(searchNCRMiddleNameField.getText());
						allFields.add(searchNCRLastNameField.getText());
						allFields.add(searchNCRDateRangeTextField1.getText());
						allFields.add(searchNCRDateRangeTextField2.getText());

						// The table has already been emptied at this point, so a search rejected
						// by validation leaves it empty.
						if (validateAdvanceSearch()) {

							logger.log(JalvoviaLogger.INFO, "searchValidate()");
							try {
								// The dialog is disposed only after a successful fetch and fill;
								// any exception is logged and leaves the dialog open for another
								// try.
								ncrSearchDtoList=ncrBO.ncrAdvanceSearchValue(allFields,false);
								populateTableData();
								seachNCRFrame.dispose();
							} catch (Exception ex) {
								logger.log(JalvoviaLogger.INFO, ex);
							}
						}
					}
				});
				
				seachNCRFrame.add(serchNCRPanel);
				seachNCRFrame.setVisible(true);
			}
		});
		con.add(searchNCRPanel);
		
	}
	/**
	 * Reads the advance-search fields, so it may be called only after the dialog has created them.
	 * The checks form an else-if chain, and only the first rule that fails shows its message and
	 * makes the method return false.
	 */
	public boolean validateAdvanceSearch() {
		logger.log(JalvoviaLogger.INFO, "validateAdvanceSearch()");
		boolean flag = true;
		String fromDate=searchNCRDateRangeTextField1.getText();
		String toDate=searchNCRDateRangeTextField2.getText();

		try {
			// Rule 1: at least one of the six criteria must be filled.
			if(searchNCRNoTextField.getText().isEmpty() && searchNCRFirstNametField.getText().isEmpty() && searchNCRMiddleNameField.getText().isEmpty() && searchNCRLastNameField.getText().isEmpty() && searchNCRDateRangeTextField1.getText().isEmpty() && searchNCRDateRangeTextField2.getText().isEmpty())
			{
				JOptionPane.showMessageDialog(null,resourceBundle.getString("NCR_Search_Criteria"));
				flag = false;
			}


			//	flag if To Date is empty
			else if(!fromDate.isEmpty() && toDate.isEmpty())
			{
				JOptionPane.showMessageDialog(null,resourceBundle.getString("NCR_NCR_Registration_To_Date"));
				flag = false;
			}
			//	flag if From Date is empty
			else if(fromDate.isEmpty() && !toDate.isEmpty())
			{
				JOptionPane.showMessageDialog(null,resourceBundle.getString("NCR_Registration_From_Date"));
				flag = false;
			}

			//	 flag if 'From Date' is more than Current Date
			else if(!fromDate.isEmpty() &&!ncrvalidation.matchFromCurrentDate(fromDate))
			{
				JOptionPane.showMessageDialog(null,resourceBundle.getString("NCR_Registration_Greater_Than_Current_Date"));
				searchNCRDateRangeTextField1.setText("");
				flag = false;
			}

			//	 flag if 'To Date' is more than Current Date
			else if(!toDate.isEmpty() && !ncrvalidation.matchFromCurrentDate(toDate))
			{
				JOptionPane.showMessageDialog(null,resourceBundle.getString("NCR_Registration_Greater_Than_Current_Date"));
				searchNCRDateRangeTextField2.setText("");
				flag = false;
			}
			else if(!toDate.isEmpty() && !fromDate.isEmpty())
			{
				boolean validRange = new JALVOVIAValidation().compareDateRange(fromDate, toDate);
				if(!validRange){
					JOptionPane.showMessageDialog(null,  resourceBundle.getString(("NCR_From_Date_Greater_To_Date")));
					flag = false;
				}
			}
		}

		catch (Exception ex) {
			logger.log(JalvoviaLogger.INFO,ex);
		}

		return flag;
	}
	/**
	 * Appends a row for each record in ncrSearchDtoList and, unlike populateTableData1, tells the
	 * user when a search returned no records. A null list adds nothing and shows nothing.
	 */
	public void populateTableData() {
		logger.log(JalvoviaLogger.INFO, "populateTableData()");
		try {
			if (ncrSearchDtoList != null) {	
				if(ncrSearchDtoList.size()>0){					
					Iterator itr = ncrSearchDtoList.iterator();
					// The index loop runs size() times, so it calls the iterator's next() once per
					// element and never past the end.
					for (int i= 0; i < ncrSearchDtoList.size(); i++) 
					{
						NcrBaseDto ncr = (NcrBaseDto)itr.next();
						// Takes the last four characters of the NCR number. For example,
						// "NCR202400123" with year 2024 shows "0123/2024". A number shorter than
						// four characters throws, and the catch below stops filling the table.
						String threeDigitGDNUmber=ncr.getNcrNumber().substring(ncr.getNcrNumber().length()-(4), ncr.getNcrNumber().length());
						String ncrDate =formatUtils.getDateForDisplayInDateMonthYear(ncr.getGdDdSdTime().toString());
						ncrSearchTableModel.addRow(new Object[]{
								ncrSearchTable.getRowCount()+1,
								threeDigitGDNUmber+"/"+ncr.getNcrRegYear(),
								ncrDate,
								ncr.getNcrBriefDescription()});
					}
				}else {
					JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Search_Record_Message"));
				}
			}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.INFO,ex);
		}
	}
	/**
	 * Same row building as populateTableData, used for the initial load in the constructor. An
	 * empty or null list adds nothing and shows no message.
	 */
	public void populateTableData1() {
		logger.log(JalvoviaLogger.INFO, "populateTableData()");
		try {
			if (ncrSearchDtoList != null && ncrSearchDtoList.size()>0 ) {							
				Iterator itr = ncrSearchDtoList.iterator();
				for (int i= 0; i < ncrSearchDtoList.size(); i++) 
				{
					NcrBaseDto ncr = (NcrBaseDto)itr.next();
					String threeDigitGDNUmber=ncr.getNcrNumber().substring(ncr.getNcrNumber().length()-(4), ncr.getNcrNumber().length());
					String ncrDate =formatUtils.getDateForDisplayInDateMonthYear(ncr.getGdDdSdTime().toString());
					ncrSearchTableModel.addRow(new Object[]{
							ncrSearchTable.getRowCount()+1,
							threeDigitGDNUmber+"/"+ncr.getNcrRegYear(),
							ncrDate,
							ncr.getNcrBriefDescription()});
				}
			}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.INFO,ex);
		}
	}


	/**
	 * Draws the NCR number cell as a link-style button with the table's selection colours when the
	 * row is selected. A null value shows as empty text.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			setOpaque(true);
		}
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
	 * Extends DefaultCellEditor only for its checkbox constructor; the component actually returned
	 * for editing is the link button actFirValue.
	 */
	class ButtonEditor extends DefaultCellEditor
	{
		protected JTableLinkButton actFirValue;
		private String label;
		/**
		 * Set when editing starts and cleared when editing stops or the value is read.
		 */
		boolean isPushed;
		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			actFirValue = new JTableLinkButton(resourceBundle.getString("NCR_Search"));                                   
			actFirValue.setBounds(500, 450, 150, 20);
			actFirValue.setBackground(Color.white);
			actFirValue.setForeground(Color.blue);
			// Added to the frame's own desktop pane, which is never displayed, so the button shows
			// only while it is the table's editor component.
			desktop.add(actFirValue);
			actFirValue.setOpaque(true);
			actFirValue.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, " actFirValue.addActionListener");		

					// Uses the selected row index directly as the list index, which relies on rows
					// having been added in list order with no sorting or filtering in the table.
					NcrBaseDto de = ncrSearchDtoList.get(ncrSearchTable.getSelectedRow());
					// Disposes the search frame before building the display frame that replaces
					// it.
					dispose(); 
					 ncrRegNo.setText(resourceBundle.getString("NCRRegistrationNo")+": "+JalvoviaFormatUtils.getLastFourDigit(de.getNcrNumber())+ "/"+de.getNcrRegYear() );
					ncrRegNo.setVisible(true);

					// Receives the shared DTO, the full NCR number and the label set just above.
					AssignInvestigationDisplay assignInvestigationDisplay=new AssignInvestigationDisplay(ncrbaseDto,de.getNcrNumber(),ncrRegNo);
					
					assignInvestigationDisplay.setBorder(null);
					BasicInternalFrameUI bi = (BasicInternalFrameUI) assignInvestigationDisplay
							.getUI();
					// Removing the north pane strips the internal frame's title bar so it fits
					// below the application header at y=116.
					bi.setNorthPane(null);
					assignInvestigationDisplay.setBounds(0, 116, 1050, 700);
					CCTNSAPP.getInstance().getDesktop().add(assignInvestigationDisplay);
					// Registering it as the current frame lets the application clear it later, as
					// close(true) does for this screen.
					CCTNSAPP.getInstance().setFrame(assignInvestigationDisplay);
					assignInvestigationDisplay.setVisible(true);
				}
			});
		}

		/**
		 * Copies the cell's value into label and the button text, so a later getCellEditorValue
		 * writes back exactly what was shown and the model stays unchanged.
		 */
		public Component getTableCellEditorComponent(JTable acttable, Object value,
				boolean isSelected, int row, int column) {
			if (isSelected) {
				actFirValue.setForeground(acttable.getSelectionForeground());
				actFirValue.setBackground(acttable.getSelectionBackground());
			} else {
				actFirValue.setForeground(acttable.getForeground());
				actFirValue.setBackground(acttable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			actFirValue.setText(label);
			isPushed = true;
			return actFirValue;
		}

		/**
		 * Returns the label captured when editing started, whatever the state of isPushed.
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				isPushed = false;
			}
			return label;
		}
		/**
		 * Clears the pushed state before handing off to the default stop logic, which notifies the
		 * table.
		 */
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		/**
		 * Only delegates to the superclass.
		 */
		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}
}
