/*
 * Shows a modal search form for complaints by number, complainant first, middle and last name and
 * a registration date range, and fills the caller's table model and complaint list with the
 * matches. The constructor places every control at fixed pixel positions and wires the listeners.
 * The two date fields can be filled only through their calendar buttons. A search runs
 * validateAdvanceSearch, passes six strings to ComplaintBo.approvaRejectAdvanceSearch and adds one
 * table row and one list entry per result, so the caller sees the results through the objects it
 * passed in.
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
import java.util.ArrayList;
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
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.lang.StringUtils;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * This class provides the complaint search dialog used for approve/reject.
 */
class ApproveRejectDialog extends JDialog implements FIRInterface{

	private ResourceBundle resourceBundle;
	
	private Container con;
	
	private JLabel complaintNumberLabel;
	
	private JLabel complaintFirstNameLabel;
	
	private JLabel complaintMiddleNameLabel;
	
	private JLabel complaintLastNameLabel;
	
	
	private JButton searchButton;
	
	private JButton clearButton;
	
	private JButton closeButton;
	
	private JTextField complaintNumberTextField;
	
	private JTextField complaintFirstNameTextField;
	
	private JTextField complaintMiddleNameTextField;
	
	private JTextField complaintLastNameTextField;
	
	private JTextField complaintRegistrationToTextField;
	
	private JTextField complaintRegistrationFromTextField;
	
	/**
	 * Shared validator used by validateAdvanceSearch to check each date against the current date.
	 */
	JALVOVIAValidation postMortomValidation = new JALVOVIAValidation();
	
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
    /**
     * Loaded once from the classpath and reused as the icon of both calendar buttons.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			getClass().getResource("/image/i_cal.gif"));
	
	/**
	 * The table model, table and complaint list belong to the caller and are changed in place by
	 * the search listener, so the caller reads the results from them after this modal dialog
	 * closes.
	 */
	ApproveRejectDialog(ResourceBundle resourceBundle,DefaultTableModel SubmissionComplaintEnquiryReportTableModel,JTable SubmissionComplaintEnquiryReportTable,List<ComplaintDto> complaintDtoList) {
		super(CCTNSAPP.getInstance());
		
		this.resourceBundle = resourceBundle;
		
		con = getContentPane();
		
		// With a null layout each component is positioned only by its setBounds call, so moving a
		// control means editing its coordinates by hand.
		this.setLayout(null);
		
		this.setSize(new Dimension(500,300));
		
		this.setLocation(250, 250);
		
		// Being modal, the dialog blocks the calling code once shown until it is disposed.
		this.setModal(true);
		
		this.setTitle(resourceBundle.getString("Complaint_Search"));
		
		con.setBackground(Color.white.brighter());
		
		complaintNumberLabel = new JLabel(resourceBundle.getString("Complaint_Number"));
		complaintNumberLabel.setBounds(10, 10, 150, 25);
		complaintNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		con.add(complaintNumberLabel);
		
		complaintNumberTextField = new JTextField();
		complaintNumberTextField.setBounds(200,10, 150, 25);
		con.add(complaintNumberTextField);
		
		complaintFirstNameLabel = new JLabel(resourceBundle.getString("Complainant_First_Name"));
		complaintFirstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintFirstNameLabel.setBounds(10, 37, 150, 25);
		con.add(complaintFirstNameLabel);
		
		complaintFirstNameTextField = new JTextField();
		complaintFirstNameTextField.setBounds(200,37, 150, 25);
		con.add(complaintFirstNameTextField);
		
		complaintMiddleNameLabel = new JLabel(resourceBundle.getString("Complainant_Middle_Name"));
		complaintMiddleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintMiddleNameLabel.setBounds(10, 64, 150, 25);
		con.add(complaintMiddleNameLabel);
		
		complaintMiddleNameTextField = new JTextField();
		complaintMiddleNameTextField.setBounds(200,64, 150, 25);
		con.add(complaintMiddleNameTextField);
		
		
		complaintLastNameLabel = new JLabel(resourceBundle.getString("Complainant_Last_Name"));
		complaintLastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintLastNameLabel.setBounds(10, 91, 150, 25);
		con.add(complaintLastNameLabel);
		
		complaintLastNameTextField = new JTextField();
		complaintLastNameTextField.setBounds(200,91, 150, 25);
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
		complaintRegistrationFromTextField.setBounds(200,118, 150, 25);
		// Not editable, so the only way to set this date is the calendar button beside it, which
		// keeps the text in the picker's format for the validator.
		complaintRegistrationFromTextField.setEditable(false);
		con.add(complaintRegistrationFromTextField);
		
		final JButton deadPersonRegistrationButton1 = new JButton(new ImageIcon(calenderIcon));
		deadPersonRegistrationButton1.setBounds(352,118, 18, 18);
		con.add(deadPersonRegistrationButton1);
		
		deadPersonRegistrationButton1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, " deadPersonRegistrationButton1.addActionListener");
				// Whatever getPickedDate returns replaces the field text.
				complaintRegistrationFromTextField.setText((new DatePickerCalendar(450,190)).getPickedDate());
			}
		});
		
		complaintRegistrationToTextField = new JTextField();
		complaintRegistrationToTextField.setBounds(200,145, 150, 25);
		complaintRegistrationToTextField.setEditable(false);
		con.add(complaintRegistrationToTextField);
		
		final JButton deadPersonRegistrationButton2 = new JButton(new ImageIcon(calenderIcon));
		deadPersonRegistrationButton2.setBounds(352,145, 18, 18);
		con.add(deadPersonRegistrationButton2);
		
		deadPersonRegistrationButton2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "deadPersonRegistrationButton2.addActionListener)");
				complaintRegistrationToTextField.setText((new DatePickerCalendar(450,190)).getPickedDate());
			}
		});
		
		clearButton = new JButton(resourceBundle.getString("Complaint_Clear"));
		clearButton.setBounds(227,175,100,25);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		con.add(clearButton);
		
		closeButton = new JButton(resourceBundle.getString("Complaint_Close"));
		closeButton.setBounds(329,175,100,25);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		con.add(closeButton);
		
		searchButton = new JButton(resourceBundle.getString("Complaint_Search"));
		searchButton.setBounds(125,175,100,25);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(foreGround);
		con.add(searchButton);

		//Clear button listener
		clearButton.addActionListener(new ActionListener() {	
			public void actionPerformed(ActionEvent e) {
				// The form is blanked only when clearFormToBlank returns 0; any other result
				// leaves every field as it was.
				int clearResult=new ViewUtils().clearFormToBlank(resourceBundle.getString("Complainant_ApproveRejectComplaintEnquiryReport"));
				
				if (clearResult==0){
					
					complaintNumberTextField.setText("");
					complaintFirstNameTextField.setText("");
					complaintMiddleNameTextField.setText("");
					complaintLastNameTextField.setText("");
					complaintRegistrationFromTextField.setText("");
					complaintRegistrationToTextField.setText("");
					
				}
			}
		});
		
		final JDialog jDialog = this;
		this.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					// Stops the window from closing itself so that the close button's handler,
					// through closePopup, decides whether the dialog really closes.
					jDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
					closeButton.doClick();
				}
		});
		
		//Close button listener.
		closeButton.addActionListener(new  ActionListener(){
			public void actionPerformed(ActionEvent event){
				ViewUtils.closePopup(jDialog, resourceBundle.getString("Complainant_ApproveRejectComplaintEnquiryReport"));
			}
			
		});
		
		//search button
		searchButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Rows are removed from the last index down so that each removal leaves the
				// indices still to be removed valid; this runs before validation, so the table is
				// empty even when validation then fails.
				if(SubmissionComplaintEnquiryReportTableModel.getRowCount() > 0){
					int len = SubmissionComplaintEnquiryReportTableModel.getRowCount();
					for(int i = len; i > 0; i--){
						SubmissionComplaintEnquiryReportTableModel.removeRow(i-1);
					}	
				}
				List<String> allFieldList = new ArrayList<String>();
				
				// Strips leading zeros from the complaint number, for example "00042" becomes
				// "42".
				String num = complaintNumberTextField.getText().replaceFirst("^0*", "");
				// The list order is fixed: number, first name, middle name, last name, from date,
				// to date; the search call reads the criteria by this position.
				allFieldList.add( num);
				
				allFieldList.add(complaintFirstNameTextField.getText());
				allFieldList.add(complaintMiddleNameTextField.getText());
				allFieldList.add(complaintLastNameTextField.getText());
				
				allFieldList.add(complaintRegistrationFromTextField.getText());
				allFieldList.add(complaintRegistrationToTextField.getText());
				
				if(validateAdvanceSearch()){
					try{
						ComplaintBo complaintAdvSearchBo = new ComplaintBo();
						List<ComplaintDto> complantDtoAdvList = complaintAdvSearchBo.approvaRejectAdvanceSearch(allFieldList);
						
						if(complantDtoAdvList.size() > 0){
							// The caller's list is emptied only when matches exist, so an empty
							// result leaves the previous list contents in place.
							complaintDtoList.clear();
							for (ComplaintDto complAdv : complantDtoAdvList){
								// Name parts are joined with single spaces.
								String complainantName = complAdv.getComplainantPeronalFirstName()+(" ")+complAdv.getComplainantPeronalMiddleName()+" "+complAdv.getComplainantPeronalLastName();
								complaintDtoList.add(complAdv);
								String currentDate = JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(complAdv.getCompalintDateOfComplaint());
								// The serial column is the table's current row count plus one,
								// giving 1, 2, 3 because the model was emptied above; the number
								// is left-padded with zeros to 17 characters, so "42" shows as
								// "00000000000000042".
								SubmissionComplaintEnquiryReportTableModel.addRow(new Object[]{SubmissionComplaintEnquiryReportTable.getRowCount()+1,StringUtils.leftPad(complAdv.getComplaintNumber(),17,"0"),complainantName,currentDate,complAdv.getComplaintDescription()});
							}
						}
						else{
							// With no matches the dialog is disposed first and the message is
							// shown with no parent window.
							dispose();
							
							JOptionPane.showMessageDialog(null, resourceBundle.getString("Complaint_Search_Error_Message"), resourceBundle.getString("Search_Advance_Search"), JOptionPane.INFORMATION_MESSAGE);
						}
					}catch (Exception ex) {
						// Any exception from the search is logged at INFO level and not shown to
						// the user.
						logger.log(JalvoviaLogger.INFO, ex);
					}	
					// Reached whenever validation passed, so the dialog closes after every search
					// attempt; when validation fails it stays open for correction.
					dispose();
				}
			}
		});
		// Only the content pane is made visible here; the dialog itself stays hidden until
		// setVisible is called on it.
		con.setVisible(true);
	}
	
	/** This method validates the fields in advance search
	 * 
	 * @return boolean
	 */
	public boolean validateAdvanceSearch(){
		
		// Starts true and is set false by whichever single branch below fails; the branches form
		// one else-if chain, so at most one message is shown per call.
		Boolean flag = true;
		String fromDate = complaintRegistrationFromTextField.getText();
		String toDate = complaintRegistrationToTextField.getText();
		
		try
		{
			// The all-empty check reads the raw number field, before leading zeros are stripped by
			// the search listener.
			if (complaintNumberTextField.getText().isEmpty() && complaintFirstNameTextField.getText().isEmpty() && complaintMiddleNameTextField.getText().isEmpty() && complaintLastNameTextField.getText().isEmpty() && complaintRegistrationToTextField.getText().isEmpty() && complaintRegistrationFromTextField.getText().isEmpty())
			{
				// UIManager.put changes the OK button text for every later option pane in the
				// application, not just this one.
				UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Complaint_Ok"));
				JOptionPane.showMessageDialog(null, resourceBundle.getString("Complaint_Search_Criteria"),
						resourceBundle.getString("Complaint_Error"),JOptionPane.ERROR_MESSAGE, null);
				flag = false;
			} 
			else if(!fromDate.isEmpty() && toDate.isEmpty())
			{
				JOptionPane.showMessageDialog(null, resourceBundle.getString("Complaint_Registration_To_Date"));
				flag = false;
			}
			else if(fromDate.isEmpty() && !toDate.isEmpty())
			{
				JOptionPane.showMessageDialog(null,resourceBundle.getString("Complaint_Registration_From_Date"));
				flag = false;
			}
			else if(!fromDate.isEmpty() && !postMortomValidation.matchFromCurrentDate(fromDate))
			{ 
				JOptionPane.showMessageDialog(null, resourceBundle.getString("Complaint_Registration_Date_Greater_Current_Date"));
				complaintRegistrationFromTextField.setText("");
				flag = false;
			}
			else if(!toDate.isEmpty() && !postMortomValidation.matchFromCurrentDate(toDate))
			{
				JOptionPane.showMessageDialog(null, resourceBundle.getString("Complaint_Registration_Date_Greater_Current_Date"));
				complaintRegistrationToTextField.setText("");
				flag = false;
			}
			else if(!toDate.isEmpty() && !fromDate.isEmpty())
			{	
				JALVOVIAValidation jalvoviaValidation = new JALVOVIAValidation();
				boolean validRange = jalvoviaValidation.compareDateRange(fromDate, toDate);
				if (validRange == false) {
					JOptionPane.showMessageDialog(null, resourceBundle.getString("Complaint_From_Date_Greater_To_Date"));
					flag=false;
				}	
			} 
		}
		catch (Exception ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		}
		return flag;
	}
}
