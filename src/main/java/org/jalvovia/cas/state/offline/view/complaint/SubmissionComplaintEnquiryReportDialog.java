/*
 * Builds a modal complaint search form whose results go into a table model and table that the
 * caller owns. The user enters a complaint number, complainant names or a from/to date range, and
 * the range fields can only be filled through calendar pickers. On search, the constructor's
 * listener empties the caller's table, checks the inputs with validateAdvanceSearch, and asks
 * ComplaintBo for matches. It adds a row only for complaints whose current assignee code equals
 * the logged-in user's staff code. The caller's DTO list is rewritten as a side effect of each
 * matching row.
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
 * The Class SubmissionComplaintEnquiryReportDialog.
 */
class SubmissionComplaintEnquiryReportDialog extends JDialog implements FIRInterface {
	/**
	 * Supplies every label, title and message text, and is read again by the listeners and by
	 * validateAdvanceSearch after construction.
	 */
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
	 * Does the date checks in validateAdvanceSearch against the current date; the range check
	 * there builds its own separate instance.
	 */
	JALVOVIAValidation postMortomValidation = new JALVOVIAValidation();
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private Image calenderIcon;

	{
		// Runs before the constructor body, so the icon already exists when the two calendar
		// buttons are built. Toolkit.getImage returns at once and may load the image in the
		// background.
		calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	}

	/**
	 * Instantiates a new submission complaint enquiry report dialog.
	 *
	 * @param resourceBundle the resource bundle
	 * @param SubmissionComplaintEnquiryReportTableModel the submission complaint enquiry report table model
	 * @param SubmissionComplaintEnquiryReportTable the submission complaint enquiry report table
	 * @param complaintSubmissionDtoList the complaint submission dto list
	 */
	SubmissionComplaintEnquiryReportDialog(final ResourceBundle resourceBundle,
			final DefaultTableModel SubmissionComplaintEnquiryReportTableModel,
			final JTable SubmissionComplaintEnquiryReportTable,
			final List<ComplaintDto> complaintSubmissionDtoList) {

		// Parents the dialog to the shared CCTNSAPP window so it stays on top of it.
		super(CCTNSAPP.getInstance());
		this.resourceBundle = resourceBundle;
		con = this.getContentPane();

		// No layout manager is used, so each component is placed by setBounds; the form rows step
		// down by 27 pixels (10, 37, 64, 91, 118, 145).
		setLayout(null);
		setSize(new Dimension(500, 300));
		setLocation(250, 250);
		// Being modal, showing this dialog blocks the caller until it is disposed.
		setModal(true);

		setTitle(resourceBundle.getString("Complaint_Search"));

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
		// Not editable, so the only way to set this date is through the calendar button beside it;
		// a date is therefore never typed by hand.
		complaintRegistrationFromTextField.setEditable(false);
		con.add(complaintRegistrationFromTextField);

		JButton deadPersonRegistrationButton1 = new JButton(new ImageIcon(calenderIcon));
		deadPersonRegistrationButton1.setBounds(352, 118, 18, 18);
		con.add(deadPersonRegistrationButton1);
		deadPersonRegistrationButton1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, " deadPersonRegistrationButton1.addActionListener");
				// A new picker at screen position 450,190 is opened on each click, and its
				// returned text replaces the field's contents.
				complaintRegistrationFromTextField.setText(new DatePickerCalendar(450, 190).getPickedDate());
			}
		});
		complaintRegistrationToTextField = new JTextField();
		complaintRegistrationToTextField.setBounds(200, 145, 150, 25);
		complaintRegistrationToTextField.setEditable(false);
		con.add(complaintRegistrationToTextField);
		JButton deadPersonRegistrationButton2 = new JButton(new ImageIcon(calenderIcon));
		deadPersonRegistrationButton2.setBounds(352, 145, 18, 18);
		con.add(deadPersonRegistrationButton2);

		deadPersonRegistrationButton2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "deadPersonRegistrationButton2.addActionListener)");
				complaintRegistrationToTextField.setText(new DatePickerCalendar(450, 190).getPickedDate());
			}
		});
		clearButton = new JButton(resourceBundle.getString("Complaint_Clear"));
		clearButton.setBounds(227, 175, 100, 25);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// buttonBackGround and foreGround are not declared in this class and come through
		// FIRInterface.
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		con.add(clearButton);

		closeButton = new JButton(resourceBundle.getString("Complaint_Close"));
		closeButton.setBounds(329, 175, 100, 25);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		con.add(closeButton);

		searchButton = new JButton(resourceBundle.getString("Complaint_Search"));
		searchButton.setBounds(125, 175, 100, 25);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(foreGround);
		con.add(searchButton);
		clearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// The six fields are blanked only when the confirmation returns 0; any other
				// answer leaves the form as it is.
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Complaint_complaintSubmissionDetails"));
				if (choice == 0) {
					complaintNumberTextField.setText("");
					complaintFirstNameTextField.setText("");
					complaintMiddleNameTextField.setText("");
					complaintLastNameTextField.setText("");
					complaintRegistrationFromTextField.setText("");
					complaintRegistrationToTextField.setText("");
				}

			}
		});

		// Kept in a local because inside the anonymous listeners below, this refers to the
		// listener rather than the dialog.
		final JDialog jDialog = this;

		jDialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent wvt) {
				// Closing the window does nothing by itself. It is routed through the close button
				// so that ViewUtils.closePopup decides whether the dialog actually goes away.
				jDialog.setDefaultCloseOperation(jDialog.DO_NOTHING_ON_CLOSE);
				closeButton.doClick();
			}
		});

		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				ViewUtils.closePopup(jDialog, resourceBundle.getString("Complaint_complaintSubmissionDetails"));

			}
		});

		searchButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// The caller's table is emptied before validation, so a search that fails
				// validation still leaves the table empty.
				if (SubmissionComplaintEnquiryReportTableModel.getRowCount() > 0) {

					int len = SubmissionComplaintEnquiryReportTableModel.getRowCount();
					// Rows are removed from the last index down, so each removal leaves the
					// indexes still to be removed unchanged.
					for (int i = len; i > 0; i--) {
						SubmissionComplaintEnquiryReportTableModel.removeRow(i - 1);
					}
				}
				// ComplaintBo reads the criteria by position: number, first, middle and last name,
				// then from date and to date. Empty strings stand for unused criteria.
				List<String> allFieldList = new ArrayList<>();

				// Strips leading zeros so a typed "00012" is sent as "12"; an all-zero entry
				// becomes an empty string.
				String num = complaintNumberTextField.getText().replaceFirst("^0*", "");
				allFieldList.add(num);
				allFieldList.add(complaintFirstNameTextField.getText());
				allFieldList.add(complaintMiddleNameTextField.getText());
				allFieldList.add(complaintLastNameTextField.getText());
				allFieldList.add(complaintRegistrationFromTextField.getText());
				allFieldList.add(complaintRegistrationToTextField.getText());

				if (validateAdvanceSearch()) {
					try {
						ComplaintBo complaintAdvSearchBo = new ComplaintBo();
						List<ComplaintDto> complantDtoAdvList = complaintAdvSearchBo
								.submitAssigneeAdvanceSearchValue(allFieldList);

						if (complantDtoAdvList.size() > 0) {
							// The dialog is closed before the rows are added, because the table
							// being filled belongs to the caller's window.
							dispose();
							for (ComplaintDto complAdv : complantDtoAdvList) {
								String curentEOCode;
								// A reassigned officer code takes precedence, and the original
								// assigned code is used only when no reassignment is recorded.
								if (complAdv.getReAssignedEoIoCd() == null) {
									curentEOCode = complAdv.getAssignedEoIoCd();
								} else {
									curentEOCode = complAdv.getReAssignedEoIoCd();
								}
								// Only complaints held by the logged-in user become rows. If both
								// codes are null, this call throws, and the catch below logs it
								// and stops the loop.
								if (curentEOCode.equals(CCTNSAPP.getLoggedInUserDto().getPsStaffCd())) {
									String complainantName = complAdv.getComplainantPeronalFirstName() + " "
											+ complAdv.getComplainantPeronalMiddleName() + " "
											+ complAdv.getComplainantPeronalLastName();
									// The list is emptied and given just this complaint, so after
									// the loop it holds the last matching complaint, or is
									// unchanged if none matched.
									complaintSubmissionDtoList.removeAll(complaintSubmissionDtoList);
									complaintSubmissionDtoList.add(complAdv);
									String currentDate = JalvoviaFormatUtils
											.getDateForDisplayInDateMonthYear(complAdv.getCompalintDateOfComplaint());

									// The serial column is the table's row count plus one, and the
									// number is padded to 17 digits, so complaint "12" shows as
									// "00000000000000012".
									SubmissionComplaintEnquiryReportTableModel
											.addRow(new Object[] {
													(SubmissionComplaintEnquiryReportTable.getRowCount() + 1),
													StringUtils.leftPad(complAdv.getComplaintNumber(), 17, "0"),
													complainantName, currentDate });

								}
							}
							// Shown when the search found complaints but none is assigned to the
							// current user.
							if (SubmissionComplaintEnquiryReportTableModel.getRowCount() <= 0) {
								JOptionPane.showMessageDialog(null,
										resourceBundle.getString("Complaint_Search_Error_Message"),
										resourceBundle.getString("Search_Advance_Search"), JOptionPane.INFORMATION_MESSAGE);
							}
						} else {
							dispose();
							JOptionPane.showMessageDialog(null,
									resourceBundle.getString("Complaint_Search_Error_Message"),
									resourceBundle.getString("Search_Advance_Search"), JOptionPane.INFORMATION_MESSAGE);
						}
					} catch (Exception ex) {
						// Any failure in the search or row building is logged and swallowed, and
						// the dialog may already be disposed by then.
						logger.log(JalvoviaLogger.INFO, ex);
					}
				}
			}
		});
		// This makes only the content pane visible; the dialog window itself is left for the
		// caller to show.
		con.setVisible(true);
	}

	/**
	 * Validate advance search.
	 *
	 * @return true, if successful
	 */
	public boolean validateAdvanceSearch() {
		// Checks run in order and only the first failing one shows its message. An exception
		// inside leaves the flag at whatever it was when the exception was thrown.
		Boolean flag = true;
		String fromDate = complaintRegistrationFromTextField.getText();
		String toDate = complaintRegistrationToTextField.getText();
		try {
			// Refuses a search with all six criteria blank.
			if (complaintNumberTextField.getText().isEmpty() && complaintFirstNameTextField.getText().isEmpty()
					&& complaintMiddleNameTextField.getText().isEmpty() && complaintLastNameTextField.getText().isEmpty()
					&& complaintRegistrationToTextField.getText().isEmpty()
					&& complaintRegistrationFromTextField.getText().isEmpty()) {
				// UIManager settings are global, so this OK text also applies to every later
				// JOptionPane in the application.
				UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Complaint_Ok"));
				JOptionPane.showMessageDialog(null, resourceBundle.getString("Complaint_Search_Criteria"),
						resourceBundle.getString("Complaint_Error"), JOptionPane.ERROR_MESSAGE, null);

				flag = false;
			} else if (!fromDate.isEmpty() && toDate.isEmpty()) {
				// A from date without a to date is rejected, and the next check covers the reverse
				// case.
				JOptionPane.showMessageDialog(null, resourceBundle.getString("Complaint_Registration_To_Date"));
				flag = false;
			} else if (fromDate.isEmpty() && !toDate.isEmpty()) {
				JOptionPane.showMessageDialog(null, resourceBundle.getString("Complaint_Registration_From_Date"));
				flag = false;
			} else if (!fromDate.isEmpty() && !postMortomValidation.matchFromCurrentDate(fromDate)) {
				// The rejected from date is cleared here, and the to-date branch below does the
				// same for its own field.
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("Complaint_Registration_Date_Greater_Current_Date"));
				complaintRegistrationFromTextField.setText("");
				flag = false;
			} else if (!toDate.isEmpty() && !postMortomValidation.matchFromCurrentDate(toDate)) {
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("Complaint_Registration_Date_Greater_Current_Date"));
				complaintRegistrationToTextField.setText("");
				flag = false;
			} else if (!toDate.isEmpty() && !fromDate.isEmpty()) {
				// Only reached when both dates are present and each one passed the current-date
				// check.
				boolean validRange = new JALVOVIAValidation().compareDateRange(fromDate, toDate);
				if (!validRange) {
					JOptionPane.showMessageDialog(null,
							resourceBundle.getString("Complaint_From_Date_Greater_To_Date"));
					flag = false;
					// Only the from date is cleared, and the to date stays for the user's next
					// pick.
					complaintRegistrationFromTextField.setText("");
				}
			}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		}
		// Unboxes the Boolean; true means the search may proceed.
		return flag;
	}
}
