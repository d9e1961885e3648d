/*
 * Shows a modal dialog for an advanced complaint search and fills the caller's table with the
 * results. The criteria are a complaint number, three complainant name parts and a registration
 * date range. The date fields can't be typed into and are filled only through the calendar
 * buttons, each of which checks the picked date against today. The Search handler first empties
 * the caller's table model, then gathers the six criteria in a fixed order and runs
 * validateAdvanceSearch. Only after validation passes does it query ComplaintBo and refill both
 * the table model and the caller's DTO list. The dialog closes after a validated search, whether
 * or not anything was found.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.lang.StringUtils;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * The constructor only builds and wires the components; the dialog itself is never made visible
 * here, so the caller must show it, and being modal that call blocks.
 */
@SuppressWarnings("serial")
class assingReassingAdvanceSearch extends JDialog implements FIRInterface
{
	private ResourceBundle resourceBundle;
	private Container con;
	private JLabel complaintNumberLabel;
	private JLabel complaintFirstNameLabel;
	private JLabel complaintMiddleNameLabel;
	private JLabel complaintLastNameLabel;

	private JButton searchButton;
	private JButton clearButton;
	private JButton closeButton;
	

	private JTextField  complaintNumberTextField;
	private JTextField complaintFirstNameTextField;
	private JTextField complaintMiddleNameTextField;
	private JTextField complaintLastNameTextField;
	private JTextField complaintRegistrationToTextField;
	private JTextField complaintRegistrationFromTextField;
	/**
	 * Used only by validateAdvanceSearch, for the two checks that a chosen date is not later than
	 * today.
	 */
	JALVOVIAValidation postMortomValidation = new JALVOVIAValidation();
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	
	 /**
	  * Shared with the caller: a validated search clears it and appends one DTO per added table
	  * row, so list index i matches table row i.
	  */
	 List complantDtoList;

	assingReassingAdvanceSearch(ResourceBundle resourceBundle,final DefaultTableModel assignReassignComplaintSearchTableModel, final JTable assignReassignComplaintSearchTable,List complantDtoList)
	{
		super(CCTNSAPP.getInstance());
		this.resourceBundle = resourceBundle;
		this.complantDtoList = complantDtoList;
		this.con = this.getContentPane();
		// With a null layout every component below is placed by absolute setBounds coordinates
		// inside the 500x300 dialog, so moving one row means shifting the y values of the rows
		// beneath it.
		this.setLayout(null);
		this.setSize(new Dimension(500,300));
		this.setLocation(250,250);
		this.setModal(true);
		this.setTitle(resourceBundle.getString("Complaint_Search"));
		con.setBackground(Color.white.brighter());

		complaintNumberLabel = new JLabel(resourceBundle.getString("Complaint_Number"));
		complaintNumberLabel.setBounds(10, 10, 150, 25);
		complaintNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		con.add(complaintNumberLabel);

		complaintNumberTextField = new JTextField();
		complaintNumberTextField.setBounds(200, 10, 150, 25);
		con.add(complaintNumberTextField);
		
		complaintFirstNameLabel = new JLabel(resourceBundle.getString("Complainant_First_Name"));
		complaintFirstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintFirstNameLabel.setBounds(10, 37, 150, 25);
		con.add(complaintFirstNameLabel);

		complaintFirstNameTextField = new JTextField();
		complaintFirstNameTextField.setBounds(200, 37, 150, 25);
		con.add(complaintFirstNameTextField);
		
		complaintMiddleNameLabel = new JLabel(resourceBundle.getString("Complainant_Middle_Name"));
		complaintMiddleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintMiddleNameLabel.setBounds(10, 64, 150, 25);
		con.add(complaintMiddleNameLabel);
		
		complaintMiddleNameTextField = new JTextField();
		complaintMiddleNameTextField.setBounds(200, 64, 150, 25);
        con.add(complaintMiddleNameTextField);
        
		complaintLastNameLabel = new JLabel(resourceBundle.getString("Complainant_Last_Name"));
		complaintLastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintLastNameLabel.setBounds(10, 91, 150, 25);
		con.add(complaintLastNameLabel);
		
		complaintLastNameTextField = new JTextField();
		complaintLastNameTextField.setBounds(200, 91, 150, 25);
        con.add(complaintLastNameTextField);
        
        JLabel complaintRegistrationLabel = new JLabel(resourceBundle.getString("Date_Range_From"));
		complaintRegistrationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintRegistrationLabel.setBounds(10, 118, 150, 25);
		con.add(complaintRegistrationLabel);

        JLabel complaintRegistrationLabelTO = new JLabel(resourceBundle.getString("Date_Range_To"));
		complaintRegistrationLabelTO.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintRegistrationLabelTO.setBounds(10, 145, 150, 25);
		con.add(complaintRegistrationLabelTO);
		
		complaintRegistrationFromTextField = new JTextField();
		complaintRegistrationFromTextField.setBounds(200, 118, 150, 25);
		// Non-editable, so a from-date can only arrive through the calendar button and its check
		// against today.
		complaintRegistrationFromTextField.setEditable(false);
        con.add(complaintRegistrationFromTextField);

    	JButton deadPersonRegistrationButton1 = new JButton(new ImageIcon(calenderIcon));
		deadPersonRegistrationButton1.setBounds(352, 118, 18, 18);
		con.add(deadPersonRegistrationButton1);
		deadPersonRegistrationButton1.addActionListener(new ActionListener()
				{
			public void actionPerformed(ActionEvent e)
			{
				logger.log(JalvoviaLogger.INFO,"complaint other information tab calendar button action listener");
				complaintRegistrationFromTextField.setText(new DatePickerCalendar(230, 260).getPickedDate());
				// Formatting the current date to dd/MM/yyyy and parsing it back drops the time of
				// day, so the picked date is compared with today by whole days only.
				String currentDateText = new SimpleDateFormat("dd/MM/yyyy").format(new ComplaintBaseDTO().getCurrentDate());//getting current date of system
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
				// An empty pick skips the check; a date that fails isLesserDate is blanked by
				// setting the text to null.
				if(!complaintRegistrationFromTextField.getText().trim().isEmpty())
					if(!(new JALVOVIAOfflineValidation().isLesserDate(JalvoviaFormatUtils.getSqlDate(complaintRegistrationFromTextField.getText()),currentDate,resourceBundle.getString("Complaint_Date_From"))))
						complaintRegistrationFromTextField.setText(null);
					else
						complaintRegistrationFromTextField.setEditable(false);
					
				}
		
				});

		complaintRegistrationToTextField = new JTextField();
		complaintRegistrationToTextField .setBounds(200, 145, 150, 25);
		complaintRegistrationToTextField.setEditable(false);
        con.add(complaintRegistrationToTextField);
        
    	JButton deadPersonRegistrationButton2 = new JButton(new ImageIcon(calenderIcon));
		deadPersonRegistrationButton2.setBounds(352, 145, 18, 18);
		con.add(deadPersonRegistrationButton2);
		deadPersonRegistrationButton2.addActionListener(new ActionListener(){
	    		public void actionPerformed(ActionEvent e)
				{
			logger.log(JalvoviaLogger.INFO,"complaint other information tab calendar button action listener");
			// Same flow as the from-date button, but for the to-date field and with the
			// Complaint_Date_To message key.
			complaintRegistrationToTextField.setText(new DatePickerCalendar(230, 260).getPickedDate());
			String currentDateText = new SimpleDateFormat("dd/MM/yyyy").format(new ComplaintBaseDTO().getCurrentDate());//getting current date of system
			Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
			if(!complaintRegistrationToTextField.getText().trim().isEmpty())
				if(!(new JALVOVIAOfflineValidation().isLesserDate(JalvoviaFormatUtils.getSqlDate(complaintRegistrationToTextField.getText()),currentDate,resourceBundle.getString("Complaint_Date_To"))))
					complaintRegistrationToTextField.setText(null);
				else
					complaintRegistrationToTextField.setEditable(false);
			}
			
			});
        
		searchButton = new JButton(resourceBundle.getString("Complaint_Search"));
		searchButton.setBounds(125, 175, 100, 25);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(foreGround);
		con.add(searchButton);
		
		clearButton = new JButton(resourceBundle.getString("Complaint_Clear"));
		clearButton.setBounds(227, 175, 100, 25);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		con.add(clearButton);
		
		closeButton= new JButton(resourceBundle.getString("Complaint_Close"));
		closeButton.setBounds(329, 175, 100, 25);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		con.add(closeButton);
		
		clearButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent e) 
			{
				// Only a return value of 0 from the confirmation blanks all six fields; any other
				// choice leaves them untouched.
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("ComplaintSearchComplaint"));
				if(choice == 0)
				{
				complaintNumberTextField.setText("");
				complaintFirstNameTextField.setText("");
				complaintMiddleNameTextField.setText("");
				complaintLastNameTextField.setText("");
				complaintRegistrationFromTextField.setText("");
				complaintRegistrationToTextField.setText("");
				}
			}
		});
		
		final JDialog jDialog =this;
		this.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent wvt)
			{
				// Switching to DO_NOTHING_ON_CLOSE stops the window from closing by itself, so the
				// title-bar close takes the same path as the Close button and ViewUtils.closePopup
				// decides whether the dialog goes.
				jDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
				closeButton.doClick();
			}
		});
		
		closeButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				ViewUtils.closePopup(jDialog,resourceBundle.getString("ComplaintSearchComplaint"));
			}
		});
		
		searchButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent e) 
			{
				// Rows are removed from the last index down so the remaining indices stay valid
				// while deleting. This runs before validation, so a rejected search still leaves
				// the table empty.
				if (assignReassignComplaintSearchTableModel.getRowCount() > 0)
			     {
					int len=assignReassignComplaintSearchTableModel.getRowCount();
			        for (int i = len; i > 0; i--)
			        {
			        	assignReassignComplaintSearchTableModel.removeRow(i - 1); 
			        }
			      }
				
				// The back end receives this list by position: number, first, middle and last
				// name, from-date, to-date. Reordering these adds changes what is searched.
				List allFieldList = new ArrayList();
				
				// Leading zeros are stripped before searching, e.g. "0007" becomes "7" and "000"
				// becomes an empty string. Validation below still looks at the raw text.
				String num = complaintNumberTextField.getText().replaceFirst("^0*", "");
				allFieldList.add(num);
				allFieldList.add(complaintFirstNameTextField.getText());
				allFieldList.add(complaintMiddleNameTextField.getText());
				allFieldList.add(complaintLastNameTextField.getText());
				allFieldList.add(complaintRegistrationFromTextField.getText());
				allFieldList.add(complaintRegistrationToTextField.getText());
				
				if(validateAdvanceSearch())
				{
					try 
					{
						ComplaintBo complaintAdvSearchBo= new ComplaintBo();
						List<ComplaintDto> complantDtoAdvList = complaintAdvSearchBo.complaintAdvanceSearchValue(allFieldList);
						// The shared list is cleared only after the query returns, so if the query
						// throws it keeps its previous contents while the table is already empty.
						complantDtoList.clear();
						if(complantDtoAdvList.size()>0)
						{
							for(ComplaintDto complAdv : complantDtoAdvList)
							{
								// The three name parts are joined with single spaces, so an empty
								// or null middle name still leaves two separators or the text
								// "null" in the display.
								String complainantName = complAdv.getComplainantPeronalFirstName()+" "+complAdv.getComplainantPeronalMiddleName()+" "+complAdv.getComplainantPeronalLastName();
								String currentDate = JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(complAdv.getCompalintDateOfComplaint());
								String complaintStatus = complAdv.getComplaintStatus();
								String complaintBrief = complAdv.getComplaintDescription();
								// The serial number is the current row count plus one, giving 1,
								// 2, 3 and so on because the table was emptied above. The number
								// is left-padded to 17 characters, e.g. "123" shows as
								// "00000000000000123".
								assignReassignComplaintSearchTableModel.addRow(new Object[]{assignReassignComplaintSearchTable.getRowCount()+1,StringUtils.leftPad(complAdv.getComplaintNumber(),17,"0"),complainantName,currentDate,complaintBrief,complaintStatus});
								complantDtoList.add(complAdv);
							}//for
							
						}//if
						else
						{
							// With no results the dialog is disposed before the error message
							// appears, so the message has no owner and the criteria are lost.
							dispose();
							JOptionPane.showMessageDialog(null,resourceBundle.getString("Complaint_Search_Error_Message"),resourceBundle.getString("Search_Advance_Search"),JOptionPane.ERROR_MESSAGE);
							
						}
						
					}//try
					catch(Exception ex)
					{
						// Any failure from the query or row building is only logged at INFO; the
						// dispose below still runs, so the dialog closes without telling the user.
						logger.log(JalvoviaLogger.INFO,ex);
					}
					dispose();
				}
			
			}//actionPerform
	
		});
		// This shows only the content pane, not the dialog.
		con.setVisible(true);
		
	}//constructor
	
	/**
	 * Runs the checks in a fixed order and stops at the first failure, showing one message and
	 * returning false. The order is: at least one field filled, from-date without to-date, to-date
	 * without from-date, each date not later than today, then from-date not after to-date. The
	 * last check runs only when both dates are present.
	 */
	public boolean validateAdvanceSearch()
	{
		Boolean flag = true;
		String fromDate = complaintRegistrationFromTextField.getText();
		String toDate=complaintRegistrationToTextField.getText();
		try
		{
		// The emptiness checks use the untrimmed text, so a field holding only spaces counts as
		// filled and passes this check.
		if((complaintNumberTextField.getText().isEmpty()) && (complaintFirstNameTextField.getText().isEmpty())  && (complaintMiddleNameTextField.getText().isEmpty()) && (complaintLastNameTextField.getText().isEmpty()) && (complaintRegistrationToTextField.getText().isEmpty()) && (complaintRegistrationFromTextField.getText().isEmpty()))
		{
			// This changes the OK button text for every later JOptionPane in the application, not
			// just this message.
			UIManager.put("OptionPane.okButtonText",resourceBundle.getString("Complaint_Ok"));
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Complaint_Search_Criteria"),resourceBundle.getString("Complaint_Error"), JOptionPane.ERROR_MESSAGE, null);
			flag = false;
		}//if
		else if(!(fromDate.isEmpty()) && (toDate.isEmpty()))
		{
			// With the second date picked, a one-sided range is refused; a dateless search skips
			// this and the next branch.
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Complaint_Registration_To_Date"));
			flag = false;
		}//else if
		else if((fromDate.isEmpty()) && !(toDate.isEmpty()))
		{
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Complaint_Registration_From_Date"));
			flag = false;
		}//else if
		else if(!(fromDate.isEmpty()) && !(postMortomValidation.matchFromCurrentDate(fromDate)))
		{
			// A date that fails matchFromCurrentDate is blanked, so the user must pick it again
			// through the calendar button before searching.
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Complaint_Registration_Date_Greater_Current_Date"));
			complaintRegistrationFromTextField.setText("");
			flag = false;
		}//else if
		else if(!(toDate.isEmpty()) && !(postMortomValidation.matchFromCurrentDate(toDate)))
		{
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Complaint_Registration_Date_Greater_Current_Date"));
			complaintRegistrationToTextField.setText("");
			flag = false;
		}//else if
		else if(!(toDate.isEmpty()) && !(fromDate.isEmpty()))
		{
			// This is reached only when both dates have passed the current-date checks above. A
			// false result from compareDateRange rejects the search but keeps both dates in their
			// fields.
			boolean validRange = new JALVOVIAValidation().compareDateRange(fromDate, toDate);
			if(!validRange)
			{
				JOptionPane.showMessageDialog(null,resourceBundle.getString("Complaint_From_Date_Greater_To_Date"));
				flag=false;
			}//if
		}//else if
		}//try
		catch(Exception ex)
		{
			// An exception inside any check is logged, and the method then returns whatever flag
			// held at that moment. That value is true unless a branch had already set it to false.
			logger.log(JalvoviaLogger.INFO,ex);
		}
		// The Boolean is auto-unboxed here; it can never be null because it starts true and is
		// only ever set to false.
		return flag;
	}//validate

}
