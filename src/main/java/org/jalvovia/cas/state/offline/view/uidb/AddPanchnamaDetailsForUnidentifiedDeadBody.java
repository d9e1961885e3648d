/*
 * Shows the logged-in user's inquest registrations in a table inside an internal frame. Each
 * Inquest No cell is a link that opens the AddPanchNamaDetails frame for that record and closes
 * this one. "Search for more" opens a dialog with filters for inquest number, name and a
 * registration date range. A search re-queries the business object and replaces both the table
 * rows and uidbAddPanchnamaDtoList. That list must stay in step with the rows, because the link
 * editor looks up the record by the index of the row being edited.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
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

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class AddPanchnamaDetailsForUnidentifiedDeadBody extends JInternalFrame implements FIRInterface, JALVOVIAFrame{
	/**
	 * con and uidbAddPanchnamaTablePanel are static, so every new instance overwrites them and
	 * they point at the most recently built frame.
	 */
	static Container con = null;
	 ResourceBundle resourceBundal;
	 public static JPanel uidbAddPanchnamaTablePanel;
	 private UnidentifiedDeadBodyBO unidentifiedDeadBodyBO;
	 private JTable uidbAddPanchnamaDetailsTable;
	 private DefaultTableModel uidbAddPanchnamaDetailsTableModel;
	 /**
	  * Kept in the same order as the table rows. ButtonEditor reads it by editing row index, so
	  * any code that changes the rows must change this list to match.
	  */
	 List<GeneralInfoDto> uidbAddPanchnamaDtoList;
	 Locale loc;
	 private JLabel uidbAddPanchnamaTitleLabel;
	 JButton searchForMore;
	 IndexedFocusTraversalPolicy policy;
	 JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
	String userName;
	/**
	 * Set by the link editor to the DTO of the clicked row before the details frame is built from
	 * it.
	 */
	GeneralInfoDto generalInfoDto;
	 JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(AddPanchnamaDetailsForUnidentifiedDeadBody.class.getName());
	/**
	 * Stays empty until a link is clicked, then shows the chosen registration number and is handed
	 * on to AddPanchNamaDetails.
	 */
	JLabel uidbRegNo;
	@Override
	public boolean close(boolean flage) {
		 jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		boolean flag = false;
		dispose();
		if(flage)
		{
			CCTNSAPP.getInstance().clearFrame();
		}
		flag = true;
		return flag;
	}
	public AddPanchnamaDetailsForUnidentifiedDeadBody() {

		this.setResizable(false);
		 jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside AddPanchnamaDetailsForUnidentifiedDeadBody()");
	    // The locale is both appended to the base name and passed as the lookup locale. For
	    // example, a locale whose toString is en_US loads base name
	    // properties.UnidetifiedDeadbodyProperties_en_US.
	    resourceBundal = ResourceBundle.getBundle("properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		con = this.getContentPane();
		// Root pane checking is already on after the JInternalFrame constructor, so this null
		// layout is applied to the content pane and every child below is placed with setBounds.
		this.setLayout(null);
		con.setVisible(true);
		policy= new IndexedFocusTraversalPolicy();
		this.setFocusTraversalPolicy(policy);
		uidbAddPanchnamaTitleLabel = new JLabel(resourceBundal.getString("UIDB_Add_Panchnama_Details_for_Unidentified_dead_Body_or_Unnatural_death"));
		uidbAddPanchnamaTitleLabel.setBounds(25, 7, 600, 30);
		uidbAddPanchnamaTitleLabel.setForeground(Color.decode("#2a5eba"));
		con.add(uidbAddPanchnamaTitleLabel);
		
		uidbRegNo = new JLabel();
		// Shares the title row, starting at x 500, and has no text until a record link is clicked.
		uidbRegNo.setBounds(500, 7, 600, 30);
		uidbRegNo.setForeground(titleColor);
		con.add(uidbRegNo);
		
		JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		mpLineSeperator.setBackground(Color.decode("#364b94"));
		mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		mpLineSeperator.setBounds(25, 33, 1007, 3);
		con.add(mpLineSeperator);
		
		uidbAddPanchnamaTablePanel = new JPanel();
		uidbAddPanchnamaTablePanel.setLayout(null);
		uidbAddPanchnamaTablePanel.setBounds(20, 45,980, 500);
		uidbAddPanchnamaTablePanel.setBackground(Color.white);
		con.add(uidbAddPanchnamaTablePanel);
		
		JLabel uidbAddPanchnamaTitleLabel = new JLabel(resourceBundal.getString("UIDB_Most_Recent_Unidentified_dead_Body_or_Unnatural_death_Registration"));
		uidbAddPanchnamaTitleLabel.setBounds(5, 5, 600, 20);
		uidbAddPanchnamaTitleLabel.setForeground(Color.decode("#2a5eba"));
		uidbAddPanchnamaTablePanel.add(uidbAddPanchnamaTitleLabel);
		
		// Only column 1 (Inquest No) is editable. That is what lets the ButtonEditor there receive
		// clicks, while every other cell stays read-only.
		uidbAddPanchnamaDetailsTableModel = new DefaultTableModel()
		{
			@Override
			public boolean isCellEditable(int row,int column)
			{    
				boolean cellEditable = false;
				if(column==1){
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		
		uidbAddPanchnamaDetailsTableModel.addColumn(resourceBundal.getString("UIDB_S.No."));
		uidbAddPanchnamaDetailsTableModel.addColumn(resourceBundal.getString("UIDB_Inquest_No"));
		uidbAddPanchnamaDetailsTableModel.addColumn(resourceBundal.getString("UIDB_Date"));
		uidbAddPanchnamaDetailsTableModel.addColumn(resourceBundal.getString("UIDB_Name"));
		uidbAddPanchnamaDetailsTableModel.addColumn(resourceBundal.getString("UIDB_Address"));
		uidbAddPanchnamaDetailsTableModel.addColumn(resourceBundal.getString("UIDB_Status"));
		
		uidbAddPanchnamaDetailsTable = new JTable(uidbAddPanchnamaDetailsTableModel){

			@Override
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				// Striping is applied after the cell renderer runs, so it overrides whatever
				// background the renderer set. An unselected even row gets white, and odd rows or
				// any selected cell get light blue. For example, row 0 unselected is white, row 1
				// is blue, and row 0 selected is blue.
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

				if(Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
				{
					comp.setBackground(Color.white);
				}
				else
				{
					comp.setBackground(Color.decode("#B0C4DE"));

				}
				return comp;
			}
		};
		uidbAddPanchnamaDetailsTable.setFocusable(false);
		JTableHeader anHeader = uidbAddPanchnamaDetailsTable.getTableHeader();
		uidbAddPanchnamaDetailsTable.getTableHeader().setReorderingAllowed(false); //Code for restricting column movement

		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		// change some column's width	
		uidbAddPanchnamaDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		uidbAddPanchnamaDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(150);
		uidbAddPanchnamaDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(130);
		uidbAddPanchnamaDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(170);
		uidbAddPanchnamaDetailsTable.getColumnModel().getColumn(4).setPreferredWidth(300);
		uidbAddPanchnamaDetailsTable.getColumnModel().getColumn(5).setPreferredWidth(100);
		uidbAddPanchnamaDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		
		JScrollPane uidbAddPanchnamaScrollPane = new JScrollPane(uidbAddPanchnamaDetailsTable);		
		uidbAddPanchnamaScrollPane.setBounds(10, 30, 950, 250);
		uidbAddPanchnamaScrollPane.setBackground(Color.white);
		uidbAddPanchnamaTablePanel.add(uidbAddPanchnamaScrollPane);

		LoggedInUserDto loggedInUserDto= CCTNSAPP.getLoggedInUserDto();
		userName=loggedInUserDto.getUserName();
		unidentifiedDeadBodyBO = new UnidentifiedDeadBodyBO();
		uidbAddPanchnamaDtoList = new ArrayList<>();
		// The BO result replaces the empty list created just before. The loop below then adds one
		// table row per DTO in list order.
		uidbAddPanchnamaDtoList  = unidentifiedDeadBodyBO.getAddPanchnamaDetailsForUnidentifiedDeadBody(userName);
		Iterator itr = uidbAddPanchnamaDtoList.iterator();
		while (itr.hasNext()) 
		{
			GeneralInfoDto generalInfoDto = (GeneralInfoDto)itr.next();
			// "Y" in either case is shown as identified and any other value as unidentified, so every
			// DTO adds exactly one row, keeping the row-to-list index match that the link editor relies on.
			if("Y".equalsIgnoreCase(generalInfoDto.getDeadBodyIdentifiedCheck()))
			{
				// The serial number is getRowCount()+1 taken before addRow, so rows are numbered
				// 1, 2, 3 in list order. Identified records show their name, address and the
				// identified status text.
				uidbAddPanchnamaDetailsTableModel.addRow(new Object[]{uidbAddPanchnamaDetailsTable.getRowCount()+1,JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo()),JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInfoDto.getInquestDate()),generalInfoDto.getNameOfDeadPerson(),generalInfoDto.getDeadPersonAddress(),resourceBundal.getString("Unidetified_Idetified")});			

			}
			else
			{
				// For records not marked identified, the Name, Address and Status columns all show
				// the Name_Unidentified text.
				uidbAddPanchnamaDetailsTableModel.addRow(new Object[]{uidbAddPanchnamaDetailsTable.getRowCount()+1,JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo()),JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInfoDto.getInquestDate()),resourceBundal.getString("Name_Unidentified"),resourceBundal.getString("Name_Unidentified"),resourceBundal.getString("Name_Unidentified")});			

			}
		
		}
			// getColumn searches by identifier, which for these columns is the header text given
			// to addColumn. This key must therefore resolve to the same text as the Inquest No
			// header, or JTable throws IllegalArgumentException.
			uidbAddPanchnamaDetailsTable.getColumn(resourceBundal.getString("UIDB_Inquest_No")).setCellRenderer(new ButtonRenderer());
			// The JCheckBox only satisfies the DefaultCellEditor constructor. The editor hands the
			// table its own link button as the editing component.
			uidbAddPanchnamaDetailsTable.getColumn(resourceBundal.getString("UIDB_Inquest_No")).setCellEditor(new ButtonEditor( new JCheckBox()));
			uidbAddPanchnamaDetailsTable.addMouseMotionListener(new MouseMotionAdapter() {

			// The tooltip follows the hovered cell's value. When that value is null, the previous
			// tooltip text is left in place.
			public void mouseMoved(MouseEvent e) { 
			Point p = e.getPoint(); 
			int row = uidbAddPanchnamaDetailsTable.rowAtPoint(p); 
			int col = uidbAddPanchnamaDetailsTable.columnAtPoint(p); 
			if(uidbAddPanchnamaDetailsTable.getValueAt(row,col)!=null){ 
			uidbAddPanchnamaDetailsTable.setToolTipText(String.valueOf(uidbAddPanchnamaDetailsTable.getValueAt(row,col))); 
			} 
			}
			});
		
		JButton searchForMoreButton = new JButton(resourceBundal.getString("UIDB_SearchForMore"));
		searchForMoreButton.setBounds(720, 340, 110, 25);
		searchForMoreButton.setBackground(buttonBackGround);
		searchForMoreButton.setForeground(foreGround);
		searchForMoreButton.setBorder(buttonBorder);
		searchForMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		uidbAddPanchnamaTablePanel.add(searchForMoreButton);
		
		JButton uidbCloseButton= new JButton(resourceBundal.getString("UIDB_Close"));
		uidbCloseButton.setBounds(840, 340, 80, 25);
		uidbCloseButton.setBackground(buttonBackGround);
		uidbCloseButton.setForeground(foreGround);
		uidbCloseButton.setBorder(buttonBorder);
		uidbCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		uidbAddPanchnamaTablePanel.add(uidbCloseButton);
		uidbCloseButton.addActionListener(new ActionListener() {	
		
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside uidbCloseButton.addActionListener()");
				// With custom option labels, the returned index 0 equals YES_OPTION, so only the
				// first label closes the frame. No is the default, and dismissing the dialog
				// returns CLOSED_OPTION, which also keeps the frame open.
				int choice = JOptionPane.showOptionDialog(rootPane,resourceBundal.getString("UIDB_Close_Message") ,resourceBundal.getString("UIDB_Search_Message"),JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,new String[]{resourceBundal.getString("Unidetified_Yes") , resourceBundal.getString("Unidetified_No")},resourceBundal.getString("Unidetified_No") );
				if(choice==JOptionPane.YES_OPTION)
				{
					AddPanchnamaDetailsForUnidentifiedDeadBody.this.close(true);
				}
			
	
			}
		});

		searchForMoreButton.addActionListener(new ActionListener() {
		
			@Override
			public void actionPerformed(ActionEvent e) {
			
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside searchForMoreButton.addActionListener()");
				if(e.getSource()==searchForMoreButton)
				{
					popup();
				}
	
			}
		});
	}
	/**
	 * Builds a non-modal search dialog owned by the main application window. On a successful
	 * search it replaces the table contents and the DTO list, then disposes itself.
	 */
	public void popup()
	{
		JDialog popupFrame = new JDialog(CCTNSAPP.getInstance());
		popupFrame.setTitle(resourceBundal.getString("UIDB_JALVOVIAApplication"));
		// The dialog is packed first, then forced to a fixed 640 by 250 size at a fixed screen
		// position.
		popupFrame.pack();
		popupFrame.setSize(640, 250);
		popupFrame.setLocation(380, 150);
		popupFrame.setVisible(true);
		popupFrame.setResizable(false);
		
		
		JPanel panel = new JPanel();
		panel.setBackground(Color.WHITE);
		panel.setLayout(null);
		panel.setBounds(0,0,640, 100);
		popupFrame.add(panel);
		
		JLabel uidbLabel = new JLabel(resourceBundal.getString("UIDB_Service_RequestNo"));
		uidbLabel.setBounds(20, 15, 640, 20);
		uidbLabel.setForeground(titleColor);
		panel.add(uidbLabel);
		
		JSeparator uidbSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		uidbSeperator.setBackground(jSeparatorBackGroundColor);
		uidbSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		uidbSeperator.setBounds(20, 35, 600, 1);
		panel.add(uidbSeperator);
		
		JLabel inquestNo = new JLabel(resourceBundal.getString("UIDB_AddPanchNama_InquestNo"));
		inquestNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		inquestNo.setBounds(20,50 , 100, 20);
		inquestNo.setBackground(Color.white);
		panel.add(inquestNo);
		JTextField inquestNoTextField = new JTextField();
		inquestNoTextField.setBounds(150, 50,150, 20);
		panel.add(inquestNoTextField);
		
	
		JLabel inquestDateRangeLabel = new JLabel(resourceBundal.getString("UIDB_DateOf_Regstration"));
		inquestDateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		inquestDateRangeLabel.setBounds(20,110 , 150, 20);
		inquestDateRangeLabel.setBackground(Color.white);
		panel.add(inquestDateRangeLabel);
		//From date
		final JTextField fromDateTextField = new JTextField();
		fromDateTextField.setBounds(150, 110,100, 20);
		panel.add(fromDateTextField);
		// Both date fields are read-only, so they only change through the calendar buttons or the
		// Clear button.
		fromDateTextField.setEditable(false);
		
		final JTextField toDateTextField = new JTextField();
		toDateTextField.setBounds(300, 110,100, 20);
		panel.add(toDateTextField);
		toDateTextField.setEditable(false);
		
		
		JLabel injuredPersonNameLabel = new JLabel(resourceBundal.getString("UIDB_AddPanchNama_NameOf_DeadPerson"));
		injuredPersonNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		injuredPersonNameLabel.setBounds(20,80 , 150, 20);
		injuredPersonNameLabel.setBackground(Color.white);
		panel.add(injuredPersonNameLabel);
		final JTextField deadPersonFirstNameTextField = new JTextField();
		deadPersonFirstNameTextField.setBounds(150, 80,100, 20);
		panel.add(deadPersonFirstNameTextField);
		
		JButton fromDateCalander = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"))));
		fromDateCalander.setBounds(255, 110, 20, 17);
		fromDateCalander.setBackground(callenderButton);
		fromDateCalander.setForeground(foreGround);
		fromDateCalander.setBorder(buttonBorder);
		fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		panel.add(fromDateCalander);
		
		JButton toDateCalander = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"))));
		toDateCalander.setBounds(405, 110, 20, 17);
		toDateCalander.setBackground(callenderButton);
		toDateCalander.setForeground(foreGround);
		toDateCalander.setBorder(buttonBorder);
		toDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		panel.add(toDateCalander);
	
		
		final JButton searchButton= new JButton(resourceBundal.getString("UIDB_Search"));
		searchButton.setBounds(440, 160, 50,25);
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(foreGround);
		searchButton.setBorder(buttonBorder);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		panel.add(searchButton);
		
		final JButton clearButton= new JButton(resourceBundal.getString("UIDB_PanchNama_Clear"));
		clearButton.setBounds(495, 160, 50, 25);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		panel.add(clearButton);
		
		final JButton closeButton= new JButton(resourceBundal.getString("UIDB_PanchNama_Close"));
		closeButton.setBounds(550, 160, 50, 25);
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		panel.add(closeButton);

		fromDateCalander.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fromDateCalander.addActionListener()");
					// Sets the field to whatever string the picker returns.
					fromDateTextField.setText(new DatePickerCalendar(590, 250).getPickedDate());
				
			}
		});
		
		toDateCalander.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside toDateCalander.addActionListener()");
				toDateTextField.setText(new DatePickerCalendar(590, 250).getPickedDate());
				
			}
		});
		
		clearButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside clearButton.addActionListener()");
				// The four fields are blanked only if the user answers YES to the confirmation
				// from ViewUtils.clearFormToBlank.
				int c = ViewUtils.clearFormToBlank(resourceBundal.getString("UIDB_SearchForMore"));
				if(c==JOptionPane.YES_OPTION)
				{
					inquestNoTextField.setText("");
					fromDateTextField.setText("");
					toDateTextField.setText("");
					deadPersonFirstNameTextField.setText("");
				}
				
			}
		});
		popupFrame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent wvt) {
				// JDialog calls its window listeners before applying the default close operation.
				// Switching to DO_NOTHING_ON_CLOSE here stops the dialog hiding itself, so closing
				// from the title bar takes the same path as the Close button.
				popupFrame.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
				closeButton.doClick();
			}
		});
		
		
		closeButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside closeButton.addActionListener()");
		if(e.getSource()==closeButton){
					
					// Closing is delegated to ViewUtils.closePopup along with the dialog and the
					// search title text.
					ViewUtils.closePopup(popupFrame,(resourceBundal.getString("UIDB_Search") ));
					 
				}
				
			}
		});
		
		searchButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside searchButton.addActionListener()");
			// Starts true, and each failing check below shows its message and sets it to false,
			// which stops the search.
			Boolean flag= true;
			String fromDate = fromDateTextField.getText();
			String toDate = toDateTextField.getText();
			
		try
			{
				// Only the first matching branch runs, so the order decides which message appears.
				// If From is set and To is empty, the user is asked for To. If both are set but
				// From is later than today, From is cleared. The From/To range is compared only
				// when both dates are present and neither is later than today.
				if(fromDate.isEmpty() && toDate.isEmpty() && inquestNoTextField.getText().isEmpty() && deadPersonFirstNameTextField.getText().isEmpty()){
					JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("EnteratleastoneSearchCriteria"));
					flag=false;
				}else if(!fromDate.isEmpty() && toDate.isEmpty()) { 
					JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("EnterRegistrationToDate"));
					flag=false;
				}
				else if(fromDate.isEmpty() && !toDate.isEmpty()) { 
					JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("EnterRegistrationFromDate"));
					flag=false;
				}else if(!fromDate.isEmpty() && (new JALVOVIAValidation().matchFromCurrentDate(fromDate) != true)){
					JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("RegistrationFromDatecannotbegreaterthancurrentdate"));
					fromDateTextField.setText("");
					flag=false;
				}else if(!toDate.isEmpty() && (new JALVOVIAValidation().matchFromCurrentDate(toDate) != true)){
					JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("RegistrationToDatecannotbegreaterthancurrentdate"));
					toDateTextField.setText("");
					flag=false;
				}else if(!toDate.isEmpty() && !fromDate.isEmpty()){
					boolean validRange = new JALVOVIAValidation().compareDateRange(fromDate, toDate);
					if(validRange == false) {
						JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("RegistrationFromDatecannotbegreaterthanToDate")); 
					flag=false;
					}
				}
				
			}catch (Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "validateAdvanceSearch())");
			}
   	
			if(flag)
			{
				try 
				{   
					String inquestNum = null;
					String deadPersonFirstName = null;
				
					// Rows are removed from the last index down so the remaining indexes do not
					// shift. For example, with 3 rows it removes 2, then 1, then 0.
					if (uidbAddPanchnamaDetailsTableModel.getRowCount() > 0) 
					{
						int len = uidbAddPanchnamaDetailsTableModel.getRowCount();
						for (int i = len; i > 0; i--) {	
							uidbAddPanchnamaDetailsTableModel.removeRow(i - 1);
						}
					}
					uidbAddPanchnamaDetailsTable.getSelectionModel().clearSelection();
					
					
					fromDate =String.valueOf(fromDateTextField.getText());
					toDate =String.valueOf(toDateTextField.getText());
					inquestNum =String.valueOf(inquestNoTextField.getText());
					deadPersonFirstName=String.valueOf(deadPersonFirstNameTextField.getText());
				
					// Blank filters are passed as empty strings, and the query is also scoped by
					// the logged-in userName.
					List<GeneralInfoDto> generalInfoDtoList = unidentifiedDeadBodyBO.viewRegisteredPancnama(inquestNum,fromDate,toDate,deadPersonFirstName,userName);
					
					// The result list becomes the editor's backing list before rows are added, so
					// row n and list entry n refer to the same record.
					if(generalInfoDtoList.size() >0){
						// table rows now follow the search result, so the link editor must read from it
						uidbAddPanchnamaDtoList = generalInfoDtoList;
						Iterator<GeneralInfoDto>  it = generalInfoDtoList.iterator();
						while (it.hasNext()) 
						{
							GeneralInfoDto generalInfoDto = it.next();
							// As in the initial load, any value other than "Y" or "y" falls into
							// the unidentified branch, so every DTO of the result gets exactly one
							// row.
							if("Y".equalsIgnoreCase(generalInfoDto.getDeadBodyIdentifiedCheck()))
							{
								uidbAddPanchnamaDetailsTableModel.addRow(new Object[]{uidbAddPanchnamaDetailsTable.getRowCount()+1,JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo()),JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInfoDto.getInquestDate()),generalInfoDto.getNameOfDeadPerson(),generalInfoDto.getDeadPersonAddress(),resourceBundal.getString("Unidetified_Idetified")});			

							}
							else 
							{
								uidbAddPanchnamaDetailsTableModel.addRow(new Object[]{uidbAddPanchnamaDetailsTable.getRowCount()+1,JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo()),JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInfoDto.getInquestDate()),resourceBundal.getString("Name_Unidentified"),resourceBundal.getString("Name_Unidentified"),resourceBundal.getString("Name_Unidentified")});			

							}
						}
					}
					else{
						// With no results, a message is shown and the model's data vector is
						// emptied directly. updateUI is then called to refresh the table.
						JOptionPane.showMessageDialog(null,resourceBundal.getString("UIDB_Search_Error_Message"));
						uidbAddPanchnamaDetailsTableModel.getDataVector().clear();
						uidbAddPanchnamaDetailsTable.updateUI();
					}
					// Once the checks pass, the dialog is disposed whether or not the search found
					// anything.
					popupFrame.dispose();
					popupFrame.setModal(true);
				
					
				}catch (Exception ex) {
					jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
					}

				
			}
		}
			
	});
	}
	

	/**
	 * Draws Inquest No cells as a link button. It sets only the foreground for unselected cells
	 * and leaves the background to the table's prepareRenderer striping, which runs afterwards.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		
		public ButtonRenderer() {
			setOpaque(true);
		}
		
		/* (non-Javadoc)
		 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
		 */
		public Component getTableCellRendererComponent(JTable searchGDTable, Object value, boolean isSelected,boolean hasFocus, int row, int column) 
		{
			if (isSelected) {

				setForeground(searchGDTable.getSelectionForeground());
				setBackground(searchGDTable.getSelectionBackground());

			} else {
				setForeground(searchGDTable.getForeground());
			}

			// A null cell value is shown as empty text.
			setText((value == null) ? "" : value.toString());

			return this;
		}
	}
	
	//Button Editor
	class ButtonEditor extends DefaultCellEditor implements FIRInterface{

		protected JTableLinkButton missingPersonLinkButton;
		private String label;
		/**
		 * Becomes true when an edit starts and is reset when the value is read or editing is
		 * stopped.
		 */
		private boolean isPushed;
		
		public ButtonEditor(JCheckBox checkBox) 
		{
			super(checkBox);
			missingPersonLinkButton = new JTableLinkButton();
			missingPersonLinkButton.setOpaque(true);
			missingPersonLinkButton.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					
					if (e.getSource() == missingPersonLinkButton) {
						try{
							// The row being edited is used directly as the index into
							// uidbAddPanchnamaDtoList, so this relies on the row-to-list
							// alignment.
							generalInfoDto = uidbAddPanchnamaDtoList.get((uidbAddPanchnamaDetailsTable.getEditingRow()));
							// The text takes the form of the UIDB_Reg_NUM label, then ": ", then
							// the getLastFourDigit result, "/" and the registration year.
							uidbRegNo.setText(resourceBundal.getString("UIDB_Reg_NUM")+": "+JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo())+"/"+generalInfoDto.getUidbRegYear());
							uidbRegNo.setVisible(true);

							AddPanchNamaDetails addPanchNamaDetails = new AddPanchNamaDetails(generalInfoDto.getInquestNo(), generalInfoDto.getNameOfDeadPerson(),policy,uidbRegNo,generalInfoDto.getDeadBodyIdentifiedCheck(),generalInfoDto.getInquestDate());
							// This frame is disposed before the new frame is added, so only the
							// details frame stays on the desktop.
							AddPanchnamaDetailsForUnidentifiedDeadBody.this.dispose();
							addPanchNamaDetails.setBorder(null);
							// The cast assumes the current look and feel supplies a
							// BasicInternalFrameUI. Setting the north pane to null removes the
							// title bar. Any exception in this block, including a failed cast, is
							// logged at DEBUG and nothing is shown to the user.
							BasicInternalFrameUI bi = (BasicInternalFrameUI) addPanchNamaDetails.getUI();
							bi.setNorthPane(null); 
							addPanchNamaDetails.setVisible(false);
							addPanchNamaDetails.setBackground(Color.white);
							addPanchNamaDetails.setResizable(false);
							// The frame is given fixed bounds, added to the application desktop
							// and registered through CCTNSAPP.setFrame.
							addPanchNamaDetails.setBounds(0,116, 1050, 530);
							CCTNSAPP.getInstance().getDesktop().add(addPanchNamaDetails);
							addPanchNamaDetails.setVisible(true);
							CCTNSAPP.getInstance().setFrame(addPanchNamaDetails);

						}
						catch (Exception ex) {
							jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
						}
					}
					
				}
			});
			
		}
		
		/* (non-Javadoc)
		 * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
		 */
		public Component getTableCellEditorComponent(JTable missingPersonTable, Object value, boolean isSelected,int row, int column) 
		{
			// Selected cells take the table's selection colors. Otherwise the button takes the
			// table's normal foreground and background.
			if (isSelected) {
				missingPersonLinkButton.setForeground(missingPersonTable.getSelectionForeground());
				missingPersonLinkButton.setBackground(missingPersonTable.getSelectionBackground());
			} else {
				missingPersonLinkButton.setForeground(missingPersonTable.getForeground());
				missingPersonLinkButton.setBackground(missingPersonTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			missingPersonLinkButton.setText(label);
			// Marks the edit as started so that a later getCellEditorValue call can show its
			// message.
			isPushed = true;
			return missingPersonLinkButton;
		}
		
		/* (non-Javadoc)
		 * @see javax.swing.table.TableCellEditor#getCellEditorValue()
		 */
		public Object getCellEditorValue() {
			// The message dialog appears only if the value is read while isPushed is still true.
			// The flag is then cleared and the cell text is returned unchanged.
			if (isPushed) {
				JOptionPane.showMessageDialog(missingPersonLinkButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}
		
		/* (non-Javadoc)
		 * @see javax.swing.DefaultCellEditor#stopCellEditing()
		 */
		public boolean stopCellEditing() {
			// Clearing the flag before the superclass stops editing means the value read while the
			// edit stops does not show the message dialog.
			isPushed = false;
			return super.stopCellEditing();
		}
		
		/* (non-Javadoc)
		 * @see javax.swing.AbstractCellEditor#fireEditingStopped()
		 */
		protected void fireEditingStopped() {
			// Only delegates to the superclass.
			super.fireEditingStopped();
		}
	}

}
