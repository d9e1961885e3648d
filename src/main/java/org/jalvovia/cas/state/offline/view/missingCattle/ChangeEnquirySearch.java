/*
 * Builds a Swing internal frame for searching registered missing-cattle records by registration
 * number, owner name and a date range, and for opening the change-enquiry screen for a chosen
 * result. The search button runs isValidSearchCriteria, then isValidDateRange, then asks
 * MissingCattleBO for matches, stores them in missingCattleDtoList and rebuilds the table through
 * TableUpdate. Column 1 of the table holds a key made of the last four digits of the registration
 * number, "/" and the registration year. Clicking that cell goes through ButtonEditor to
 * setMissingCattleView, which reloads the enquiry list and finds the record by that key. Every
 * label, button text and dialog message is read from resourceBundle, so the constructor loads it
 * before building any component.
 */
package org.jalvovia.cas.state.offline.view.missingCattle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.missingCattle.MissingCattleBO;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.missingCattle.MissingCattleDao;
import org.jalvovia.cas.state.offline.dto.missingCattle.EnquiryDetailsDto;
import org.jalvovia.cas.state.offline.dto.missingCattle.RegistrationMissingCattleDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

@SuppressWarnings("serial")
public class ChangeEnquirySearch extends JInternalFrame implements FIRInterface, JALVOVIAFrame{
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private Container con = null;
	/**
	 * Loaded once in the constructor from a base name that ends with the user's locale; every
	 * visible string in this frame comes from it.
	 */
	private ResourceBundle resourceBundle;
	JLabel missingCattleRegistrationNo;
	JLabel nameOfOwner;
	public JPanel searchPanel;
	JTextField dateRangeTo; 
	JTextField dateRangeFrom;
	JTextField missingCattleNoTextField;
	JTextField nameOfOwnerTextField;
	JButton amCloseButton;
	JButton clearButton;
	JButton searchButton;
	/**
	 * One calendar image, shared by the From and To date buttons.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			this.getClass().getResource("/image/i_cal.gif"));
	/**
	 * Sets the Tab order between components; it is filled at the end of the constructor.
	 */
	private IndexedFocusTraversalPolicy policy;
	JALVOVIAOfflineValidation jalvoviaOffline=new JALVOVIAOfflineValidation();
	private DefaultTableModel searchDefaultTableModel;
	private JTable searchTabel;
	/**
	 * Holds the rows of the most recent search, replaced whole on each search and read only by
	 * TableUpdate; if the business layer returns null, TableUpdate leaves the table empty and
	 * shows no message.
	 */
	List<RegistrationMissingCattleDto>missingCattleDtoList=new ArrayList<RegistrationMissingCattleDto>();
	MissingCattleBO missingCattleBO=new MissingCattleBO();
	/**
	 * Reassigned with the full enquiry list on every call to setMissingCattleView.
	 */
	ArrayList<RegistrationMissingCattleDto> arrayList;
	@Override
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		dispose();
		if(flage){
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

	public ChangeEnquirySearch() {
		this.setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ChangeEnquirySearch()");
		con = getContentPane();
		// With a null layout every component is placed by its setBounds values, so moving or
		// resizing one means adjusting its neighbours' coordinates by hand.
		setLayout(null);
		policy = new IndexedFocusTraversalPolicy();
		con.setVisible(true);
		con.setBackground(java.awt.Color.WHITE);
		/*
		 * Get the resource bundle for the locale.
		 */
		try {
			// The locale text is appended to the base name and the same locale is also passed to
			// getBundle.
			String propFileName = "properties.MissingCattle" + "_" + CCTNSAPP.getLoggedInUserDto().getLocale();
			resourceBundle = ResourceBundle.getBundle(propFileName,
					CCTNSAPP.getLoggedInUserDto().getLocale());
		} catch (Exception exception) {
			// A lookup failure is only logged, with an empty message, and construction goes on.
			jalvoviaLogger.log(JalvoviaLogger.INFO,"");
		}

		JLabel headerJlabel = new JLabel(resourceBundle.getString("Change_Enquiry_Officer"));
		headerJlabel.setBounds(26, 4, 400, 30);
		headerJlabel.setForeground(titleColor);
		con.add(headerJlabel);

		JSeparator headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
		headerSeperator.setBackground(Color.decode("#364b94"));
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(26, 30,1007,3);
		con.add(headerSeperator);
		
		// The bordered panel that holds every search field, button and the results table.
		searchPanel = new JPanel();
		searchPanel.setLayout(null);
		searchPanel.setBounds(30, 45, 980, 410);
		searchPanel.setBackground(java.awt.Color.WHITE);
		TitledBorder mpSearchBorder = BorderFactory.createTitledBorder("");
		mpSearchBorder.setTitleJustification(TitledBorder.LEFT);
		searchPanel.setBorder(mpSearchBorder);
		searchPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		searchPanel.setVisible(true);
		con.add(searchPanel);
		
		
		
		missingCattleRegistrationNo=new JLabel(resourceBundle.getString("Missing_Cattle_Cattle_Registration_No"));
		missingCattleRegistrationNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		missingCattleRegistrationNo.setBounds(15, 20, 155, 20);
		searchPanel.add(missingCattleRegistrationNo);
		
		missingCattleNoTextField=new JTextField();
		missingCattleNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		missingCattleNoTextField.setBounds(200, 20, 150, 20);
		searchPanel.add(missingCattleNoTextField);
		
		nameOfOwner=new JLabel(resourceBundle.getString("Missing_Cattle_Owner"));
		nameOfOwner.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nameOfOwner.setBounds(15, 50, 140, 20);
		searchPanel.add(nameOfOwner);
		
		nameOfOwnerTextField=new JTextField();
		nameOfOwnerTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nameOfOwnerTextField.setBounds(200, 50, 150, 20);
		searchPanel.add(nameOfOwnerTextField);
	
		
		JLabel DateRangeLabel=new JLabel(resourceBundle.getString("Missing_Cattle_Date_Range"));
		DateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		DateRangeLabel.setBounds(15, 80, 100, 20);
		searchPanel.add(DateRangeLabel);
		
		dateRangeFrom=new JTextField();
		dateRangeFrom.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateRangeFrom.setBounds(200, 80, 150, 20);
		// The date fields cannot be typed into; their text comes only from the calendar pickers or
		// is cleared, so it always has the picker's format.
		dateRangeFrom.setEditable(false);
		searchPanel.add(dateRangeFrom);
		
		
			final JButton fromDateCalander=new JButton(new ImageIcon(calenderIcon));
		fromDateCalander.setBounds(360, 80, 20, 17);
		fromDateCalander.setBackground(Color.decode("#cacfd2"));
		fromDateCalander.setForeground(Color.decode("#13376c"));
		fromDateCalander.setBorder(buttonBorder);
		fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(fromDateCalander);
		
		
		dateRangeTo=new JTextField();
		dateRangeTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateRangeTo.setBounds(400, 80, 150, 20);
		dateRangeTo.setEditable(false);
		searchPanel.add(dateRangeTo);
		
		
		final JButton toDateCalander=new JButton(new ImageIcon(calenderIcon));
		toDateCalander.setBounds(570, 80, 20, 17);
		toDateCalander.setBackground(Color.decode("#cacfd2"));
		toDateCalander.setForeground(Color.decode("#13376c"));
		toDateCalander.setBorder(buttonBorder);
		toDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(toDateCalander);
		
		
		amCloseButton=new JButton(resourceBundle.getString("Missing_Cattle_Close"));
		amCloseButton.setBounds(800, 100, 80, 25);
		amCloseButton.setBackground(buttonBackGround);
		amCloseButton.setForeground(foreGround);
		amCloseButton.setBorder(buttonBorder);
		amCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(amCloseButton);
		// Asks a localized Yes/No question with No as the default. Only Yes closes the frame;
		// dismissing the dialog returns CLOSED_OPTION, which is not YES_OPTION, so the frame stays
		// open.
		amCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int choice=JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Close_button_message"),resourceBundle.getString("Change_Enquiry_Officer"),
		                   JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null,
		                   new String[] { resourceBundle.getString("Missing_Cattle_Yes"), resourceBundle.getString("Missing_Cattle_No") },
		                   resourceBundle.getString("Missing_Cattle_No"));
					if(choice==JOptionPane.YES_OPTION){
					close(true);
			}
		}
			});
				
		
		

		clearButton=new JButton(resourceBundle.getString("Missing_Cattle_Clear"));
		clearButton.setBounds(700, 100,80, 25);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(buttonForeGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(clearButton);
		clearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				// Only OK from the confirmation clears the four fields and the results.
				int result = ViewUtils.clearFormToBlank(resourceBundle.getString("Change_Enquiry_Officer"));
				if(result==JOptionPane.OK_OPTION)
				{
				dateRangeTo.setText("");
				dateRangeFrom.setText("");
				missingCattleNoTextField.setText("");
				nameOfOwnerTextField.setText("");
				// Clearing the data vector directly fires no model event, so updateUI is called to
				// make the table repaint without the old rows.
				searchDefaultTableModel.getDataVector().clear();
				searchTabel.updateUI();
				}
				}
			
			});
		
		
		
		
		fromDateCalander.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Opens the date picker at screen position 590,210 and writes the picked text into
				// the field; an empty pick skips the check below.
				dateRangeFrom.setText(new DatePickerCalendar(590,210).getPickedDate());  
				// Formatting today to dd/MM/yyyy and parsing it back drops the time of day, so
				// only calendar dates are compared.
				String date1 = new SimpleDateFormat("dd/MM/yyyy").format(new EnquiryDetailsDto().getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
				if (!dateRangeFrom.getText().trim().isEmpty()) {
					if (jalvoviaOffline.isLesserDate(JalvoviaFormatUtils.getSqlDate(dateRangeFrom.getText()),
							currentDate,resourceBundle.getString("Registration_From_Date"))) { 
				     		dateRangeFrom.setEditable(false);              //it’s not editable
				} else {
					// When isLesserDate rejects the picked date against today, the field is
					// emptied and the user must pick again.
					dateRangeFrom.setText(null);
				}
				}
				
				}
		});
		
		toDateCalander.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Applies the same today-based check as the From date, using the To-date label.
				dateRangeTo.setText(new DatePickerCalendar(590,210).getPickedDate());
				String date1 = new SimpleDateFormat("dd/MM/yyyy").format(new EnquiryDetailsDto().getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
				if (!dateRangeTo.getText().trim().isEmpty()) {
			if (jalvoviaOffline.isLesserDate(JalvoviaFormatUtils.getSqlDate(dateRangeTo.getText()),
					currentDate,resourceBundle.getString("Registration_TO_Date"))) { 
       		dateRangeTo.setEditable(false);
		} else {
			dateRangeTo.setText(null);
		}
			}
			
			}
		});

		searchButton=new JButton(resourceBundle.getString("Missing_Cattle_Search"));
		searchButton.setBounds(600, 100, 80, 25);
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(buttonForeGround);
		searchButton.setBorder(buttonBorder);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(searchButton);
		
		
		searchButton.addActionListener(new ActionListener() {
			Date fromDate, toDate;
			public void actionPerformed(ActionEvent e) {
				// Both checks show their own dialog on failure; if either fails, the previous
				// results and table stay as they were.
				if(isValidSearchCriteria()){
					if(isValidDateRange()){
						String missingCattleNo = missingCattleNoTextField.getText();
						// Raw field text is passed as is, so a criterion left blank goes in as an
						// empty string; the logged-in user's details are passed along too.
						missingCattleDtoList = missingCattleBO.getRegisteredMissingCattleFromToDate(missingCattleNo, nameOfOwnerTextField.getText(), dateRangeFrom.getText()
								, dateRangeTo.getText(), CCTNSAPP.getLoggedInUserDto());
				TableUpdate();
					}
				}
		}
			});
		
		

		
		// Tab moves from the registration number field to the From calendar, the To calendar,
		// Search, Clear and then Close.
		setFocusTraversalPolicy(policy);
		policy.addIndexedComponent(missingCattleNoTextField);
		policy.addIndexedComponent(fromDateCalander);
		policy.addIndexedComponent(toDateCalander);
		policy.addIndexedComponent(searchButton);
		policy.addIndexedComponent(clearButton);
		policy.addIndexedComponent(amCloseButton);
		
		
		// Only column 1, the registration key, is editable, so a click there starts ButtonEditor
		// and the other cells stay read-only.
		searchDefaultTableModel= new DefaultTableModel()
		          {
			 // only the registration number link column can be edited (clicked)
			 @Override
			   public boolean isCellEditable(int row, int column) {
			      boolean cellEditable = false;
			      if(column==1)
			      {
			       cellEditable = true;
			      }
			      return cellEditable;
			    }
		};
		// Rows 0, 2, 4 and so on get the light-blue stripe unless the cell is selected. Both
		// branches set the background because renderer components are reused, and a colour set for
		// one row would otherwise carry over to the next.
		searchTabel= new JTable(searchDefaultTableModel){
			@Override
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
		         //even rows that are not selected get the alternate colour

				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
				comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
				}
				};
				
		
				// Column order is serial number, registration key, date, owner. Index 1 is relied
				// on by isCellEditable, the renderer and editor set below, and the getValueAt(row,
				// 1) read in ButtonEditor.
				searchDefaultTableModel.addColumn(resourceBundle.getString("Missing_Cattle_S_No"));
				searchDefaultTableModel.addColumn(resourceBundle.getString("Missing_Cattle_Cattle_Registration_No"));
				searchDefaultTableModel.addColumn(resourceBundle.getString("Missing_Cattle_Date"));
				searchDefaultTableModel.addColumn(resourceBundle.getString("Missing_Cattle_Owner_Name"));

				
				searchTabel.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
				searchTabel.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox()));
				searchTabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				JTableHeader anHeader = searchTabel.getTableHeader();
				// Preferred widths only weight the first three columns relative to one another;
				// the table still spreads the columns over the viewport width.
				anHeader.getColumnModel().getColumn(0).setPreferredWidth(9);
				anHeader.getColumnModel().getColumn(1).setPreferredWidth(19);
				anHeader.getColumnModel().getColumn(2).setPreferredWidth(29);		
				anHeader.setPreferredSize(new Dimension(1000, 20));
				anHeader.setForeground(java.awt.Color.WHITE);
				anHeader.setTable(searchTabel);
				anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
				
				anHeader.setBackground(Color.decode("#2b6ac1"));
				// The results table scrolls inside a pane placed below the buttons in searchPanel.
				JScrollPane mpSearchTableScrollPane = new JScrollPane(
						searchTabel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				searchPanel.add(mpSearchTableScrollPane);
				mpSearchTableScrollPane.setBounds(15, 160, 950, 200);
	}
		/**
		 * Returns false after an error dialog when all four criteria are empty, or when just one
		 * of the two dates is filled. For example, only a registration number gives true, while a
		 * From date with no To date shows the PrepLOC_Registration_To_Date message and gives
		 * false. An exception is logged, and the flag keeps whatever value it had reached.
		 */
		public boolean isValidSearchCriteria() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "inside isValidSearchCriteria() ");
			Boolean flag = true;
			String fromDate1 = dateRangeFrom.getText();
			String toDate1 = dateRangeTo.getText();
			try {
				if (missingCattleNoTextField.getText().isEmpty() && nameOfOwnerTextField.getText().isEmpty()
						&& dateRangeFrom.getText().isEmpty() && dateRangeTo.getText().isEmpty()) {
					JOptionPane.showMessageDialog(null, resourceBundle
							.getString("PrepLOC_Search_Criteria"),resourceBundle.getString("Complaint_Error"), JOptionPane.ERROR_MESSAGE, null);
					flag = false;
				} else if (!fromDate1.isEmpty() && toDate1.isEmpty()) {
					JOptionPane.showMessageDialog(null, resourceBundle
							.getString("PrepLOC_Registration_To_Date"));
					flag = false;
				} else if (fromDate1.isEmpty() && !toDate1.isEmpty()) {				
					JOptionPane.showMessageDialog(null, resourceBundle
							.getString("PrepLOC_Registration_From_Date"));
					flag = false;
				}
			} catch (Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
			}			
			return flag;
		}
		
		/**
		 * Rebuilds the table from missingCattleDtoList. The serial number is the row count before
		 * each add plus one, so rows are numbered 1, 2, 3. Column 1 joins getLastFourDigit of the
		 * registration number, "/" and the year; for the link to work, this text must match the
		 * substring(length - 4) form compared in setMissingCattleView. A number ending in 0457
		 * with year value 21 gives "0457/21".
		 */
		private void TableUpdate() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "inside TableUpdate() ");
			searchDefaultTableModel.getDataVector().clear();
			searchTabel.updateUI();
			if(missingCattleDtoList!=null &&missingCattleDtoList.size()>0){
			for (RegistrationMissingCattleDto missingCattleDto : missingCattleDtoList) {
		searchDefaultTableModel.addRow(new Object[] { searchDefaultTableModel.getRowCount() + 1,
		JalvoviaFormatUtils.getLastFourDigit(missingCattleDto.getRegistrationNumber())+"/"+ missingCattleDto.getMcRegYear(),
		JalvoviaFormatUtils.getDateForDisplaywithOutTime(String.valueOf(missingCattleDto.getRecordCreatedOn())),
		missingCattleDto.getOwnerName()
		});
			}
			}

			else if(missingCattleDtoList!=null &&missingCattleDtoList.isEmpty())
			{
				// An empty result shows a no-record message, then clears every search field as
				// well as the table.
				JOptionPane.showMessageDialog(null,resourceBundle.getString("Form_NoSearchRecord"), resourceBundle.getString("Change_Enquiry_Officer"),
				 JOptionPane.OK_OPTION);
				missingCattleNoTextField.setText("");
				dateRangeFrom.setText("");
				dateRangeTo.setText("");
				nameOfOwnerTextField.setText("");
				
				searchDefaultTableModel.getDataVector().clear();
				searchTabel.updateUI();
			}
			
		}
		
		/**
		 * Checks order only when both dates are present. A From date equal to the To date passes,
		 * and a From date one day after the To date fails with an error dialog; if either date is
		 * missing, the result is true.
		 */
		private boolean isValidDateRange() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "inside isValidDateRange()");			
			boolean isValidated = true;
			if (!dateRangeFrom.getText().trim().isEmpty() && !dateRangeTo.getText().trim().isEmpty()) {				
				Date fDate = JalvoviaFormatUtils.getSqlDate(dateRangeFrom.getText());
				Date tDate =  JalvoviaFormatUtils.getSqlDate(dateRangeTo.getText());
				if (!(fDate.equals(tDate) || fDate.before(tDate))) {
					isValidated = false;
					JOptionPane.showMessageDialog(null, resourceBundle
							.getString("Form_ToDate_greater_than_fromDate"),
							resourceBundle.getString("Form_SearchDialog"),
							JOptionPane.ERROR_MESSAGE);
				}
			}
			return isValidated;
		}
		// the search key is the last four digits of the registration number followed by "/" and the registration year
		public RegistrationMissingCattleDto setMissingCattleView(String searchKey) {
			// Fetches the full enquiry list again on every call and scans it for the first record
			// whose key matches. With no match it returns a new empty DTO rather than null.
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setMissingCattleView() in Change Enquiry");
			arrayList = missingCattleBO.getAddEnquiryDetails();
			RegistrationMissingCattleDto register = new RegistrationMissingCattleDto();
			for (RegistrationMissingCattleDto missingCattle : arrayList) {
				if (searchKey.equals(missingCattle.getRegistrationNumber().substring(missingCattle.getRegistrationNumber().length() - 4)+"/"+missingCattle.getMcRegYear())) {
					register = missingCattle;
					break;
				}
			}
			return register;
		}
		
		/**
		 * Draws column 1 cells as link buttons. A selected cell takes the table's selection
		 * colours, while an unselected one resets only its foreground.
		 */
		class ButtonRenderer extends JTableLinkButton
		implements TableCellRenderer {
			public ButtonRenderer() {
			setOpaque(true);
			}
			@Override
			public Component getTableCellRendererComponent(JTable searchFirTable,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
			if (isSelected) {
			setForeground(searchFirTable.getSelectionForeground());
			setBackground(searchFirTable.getSelectionBackground());
			} else {
			setForeground(searchFirTable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
			}
			}
				
				/**
				 * Shows the link button while a column 1 cell is being edited, and its action
				 * opens the change-enquiry screen. The check box is passed only because
				 * DefaultCellEditor requires an editor component.
				 */
				class ButtonEditor extends DefaultCellEditor {
				 protected JTableLinkButton AccuseButton;
				private String label;
				private boolean isPushed;
				public ButtonEditor(JCheckBox checkBox) {
				super(checkBox);
				// The button is also added to the content pane. Its initial text is replaced with
				// the cell value each time editing starts.
				AccuseButton= new JTableLinkButton(resourceBundle.getString("Missing_Cattle_Search"));
				con.add(AccuseButton);
				AccuseButton.setOpaque(true);
				AccuseButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
					if (e.getSource() == AccuseButton) {
					try {
					// Reads the key from column 1 of the selected row, so the click that started
					// editing must also have selected that row.
					int row = searchTabel.getSelectedRow();
					String s = searchDefaultTableModel.getValueAt(row, 1).toString();
				RegistrationMissingCattleDto register = setMissingCattleView(s);
				  
				  MissingCattleDao dao=new MissingCattleDao();
				  // When chkMissingCattleLinkedToFIR returns true, this frame is disposed and
				  // ChangeEnquiryMain opens for the matched record; otherwise the linkedWithFIR
				  // message is shown and this frame stays open.
				  if (missingCattleBO.chkMissingCattleLinkedToFIR(register.getRegistrationNumber())) {
				dispose();
				ChangeEnquiryMain changeEnquiryMain=new ChangeEnquiryMain(register,dao);
				// The address is set on the same record object after ChangeEnquiryMain was built.
				// The assignment made after the frame is added to the desktop replaces this one.
				AddressInformationDto addressDto = missingCattleBO.getAddress(register.getOwnerAddressCode());
				register.setAddressInfoDTO(addressDto);
				CCTNSAPP.getInstance().getDesktop().add(changeEnquiryMain);
				register.setAddressInfoDTO(dao.getAddressOfMissingCattle(register.getRegistrationNumber()));
				// Registers the new screen as the application's current frame before showing it.
				CCTNSAPP.getInstance().setFrame(changeEnquiryMain);
				changeEnquiryMain.show(); 
				  }
				  else { 
					  JOptionPane.showMessageDialog(null,resourceBundle.getString("linkedWithFIR"), 
							resourceBundle.getString("Form_SearchDialog"), JOptionPane.OK_OPTION);
						
				  }			
						} catch (Exception ex) {
							// Any exception is only logged, so if it happens after dispose this
							// frame may already be gone while the new screen never appears.
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}
						}
						}});
						}
						/**
						 * Colours the button to match the cell's selection state and labels it
						 * with the cell text. isPushed marks that editing began, for
						 * getCellEditorValue.
						 */
						public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
						boolean isSelected,
						int row, int column) {
						if (isSelected) {
							AccuseButton.setForeground(searchFirTable.getSelectionForeground());
							AccuseButton.setBackground(searchFirTable.getSelectionBackground());
						} else {
							AccuseButton.setForeground(searchFirTable.getForeground());
							AccuseButton.setBackground(searchFirTable.getBackground());
						}
						label = (value == null) ? "" : value.toString();
						AccuseButton.setText(label);
						isPushed = true;
						return AccuseButton;
						}
						/**
						 * Returns the original label, so the cell text is unchanged after editing;
						 * isPushed is reset each time.
						 */
						public Object getCellEditorValue() {
						if (isPushed) {
						JOptionPane.showMessageDialog(AccuseButton, label + ": Hi! Welcome");
						}
						isPushed = false;
						return label;
						}
						/**
						 * Resets isPushed before the usual stop, so stopping editing never leaves
						 * the flag set.
						 */
						public boolean stopCellEditing() {
						isPushed = false;
						return super.stopCellEditing();
						}
						protected void fireEditingStopped() {
						super.fireEditingStopped();
						}
						}
}
