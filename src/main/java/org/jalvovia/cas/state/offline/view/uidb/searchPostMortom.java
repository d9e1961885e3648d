/*
 * Builds a modal search dialog for post-mortem records of unidentified dead bodies. A user can
 * search by inquest number, dead person's name and a from/to registration date range, and the
 * results go into a table model and DTO list that the caller owns. The constructor lays out every
 * component and wires the listeners. The Search button empties the table, checks the fields with
 * validateAdvanceSearch, asks UnidentifiedDeadBodyBO for matches, and appends one row and one DTO
 * per match. The Close button and the window's close box both end in ViewUtils.closePopup.
 */
package org.jalvovia.cas.state.offline.view.uidb;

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
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.DeadBodyPostMortomDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Uses buttonBackGround and foreGround without declaring them, so they come from the FIRInterface
 * type it implements.
 */
class searchPostMortom extends JDialog implements FIRInterface {

	private Container con;
	private JLabel inquestLabel, deadPersonNameLabel, deadPersonRegistrationLabel;
	private JDialog dialog;
	private JButton searchButton, clearButton, closeButton;
	/**
	 * The calendar image is loaded once per dialog and shared by both date-picker buttons.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	private JTextField inquestTextField, deadPersonNameTextField, deadPersonRegistrationTextField1, deadPersonRegistrationTextField2;
	/**
	 * Each successful search replaces this with the DTO the BO returns, whose list feeds the
	 * table.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyDto = new UnidentifiedDeadBodyBaseDto();
	UnidentifiedDeadBodyBO unidentifiedDeadBodyBo = new UnidentifiedDeadBodyBO();
	/**
	 * Used for the not-after-today date checks, while the range check in validateAdvanceSearch
	 * builds its own instance.
	 */
	JALVOVIAValidation postMortomValidation = new JALVOVIAValidation();
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	searchPostMortom(ResourceBundle resourceBundle, DefaultTableModel PreparePostMortemTableModel, JTable PreparePostMortemTable, List<DeadBodyPostMortomDto> deadBodyPostMortomDtoList) {
		super(CCTNSAPP.getInstance());

		// Empties the caller's list in place when the dialog opens, so afterwards it holds only
		// this dialog's results. The caller's table rows are not removed until Search is pressed.
		deadBodyPostMortomDtoList.clear();

		con = getContentPane();
		dialog = this;
		// With a null layout, every component is placed by its own setBounds call.
		dialog.setLayout(null);
		dialog.setSize(new Dimension(500, 300));
		// Overrides the size set on the line above, so the dialog ends up 550 by 320.
		dialog.setBounds(200, 150, 550, 320);
		// Being modal, the dialog blocks the caller's setVisible(true) until it is disposed.
		dialog.setModal(true);
		dialog.setTitle(resourceBundle.getString("Unidetified_Search"));
		con.setBackground(Color.white.brighter());

		inquestLabel = new JLabel(resourceBundle.getString("Unidetified_Inquest_Number"));
		inquestLabel.setBounds(10, 10, 150, 25);
		inquestLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		con.add(inquestLabel);

		inquestTextField = new JTextField();
		inquestTextField.setBounds(200, 10, 150, 25);
		con.add(inquestTextField);

		deadPersonNameLabel = new JLabel(resourceBundle.getString("Unidetified_dead_PersonName"));
		deadPersonNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		deadPersonNameLabel.setBounds(10, 37, 150, 25);
		con.add(deadPersonNameLabel);

		deadPersonNameTextField = new JTextField();
		deadPersonNameTextField.setBounds(200, 37, 150, 25);
		con.add(deadPersonNameTextField);

		deadPersonRegistrationLabel = new JLabel(resourceBundle.getString("Unidetified_date_Registration"));
		deadPersonRegistrationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		deadPersonRegistrationLabel.setBounds(10, 64, 150, 25);
		con.add(deadPersonRegistrationLabel);

		deadPersonRegistrationTextField1 = new JTextField();
		deadPersonRegistrationTextField1.setBounds(200, 64, 150, 25);
		// The date fields are read-only, so a date can only come from the picker in the picker's
		// own format.
		deadPersonRegistrationTextField1.setEditable(false);
		con.add(deadPersonRegistrationTextField1);
		JButton deadPersonRegistrationButton1 = new JButton(new ImageIcon(calenderIcon));
		deadPersonRegistrationButton1.setBounds(352, 64, 18, 18);
		con.add(deadPersonRegistrationButton1);
		deadPersonRegistrationButton1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, " deadPersonRegistrationButton1.addActionListener");
				deadPersonRegistrationTextField1.setText(new DatePickerCalendar(450, 190).getPickedDate());
			}
		});

		deadPersonRegistrationTextField2 = new JTextField();
		deadPersonRegistrationTextField2.setBounds(200, 91, 150, 25);
		deadPersonRegistrationTextField2.setEditable(false);
		con.add(deadPersonRegistrationTextField2);
		JButton deadPersonRegistrationButton2 = new JButton(new ImageIcon(calenderIcon));
		deadPersonRegistrationButton2.setBounds(352, 91, 18, 18);
		con.add(deadPersonRegistrationButton2);
		deadPersonRegistrationButton2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "deadPersonRegistrationButton2.addActionListener)");
				deadPersonRegistrationTextField2.setText(new DatePickerCalendar(450, 190).getPickedDate());
			}
		});

		searchButton = new JButton(resourceBundle.getString("Unidetified_Search"));
		searchButton.setBounds(250, 140, 100, 25);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(foreGround);
		con.add(searchButton);
		searchButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Rows are removed from last to first so each index stays valid; with 3 rows it
				// removes index 2, then 1, then 0.
				if (PreparePostMortemTableModel.getRowCount() > 0) {
					int len = PreparePostMortemTableModel.getRowCount();
					for (int i = len; i > 0; i--) {
						PreparePostMortemTableModel.removeRow(i - 1);
					}
				}
				// The raw list is filled in a fixed order (inquest number, name, from date, to
				// date), and the BO receives it in that order.
				List allFields = new ArrayList();
				allFields.add(inquestTextField.getText());
				allFields.add(deadPersonNameTextField.getText());
				allFields.add(deadPersonRegistrationTextField1.getText());
				allFields.add(deadPersonRegistrationTextField2.getText());
				// The table was already emptied above, so a failed check leaves it empty while the
				// dialog stays open for correction.
				if (validateAdvanceSearch(resourceBundle)) {

					try {

						unidentifiedDeadBodyDto = unidentifiedDeadBodyBo.postMortomDeadBodyAdvanceSearchValue(allFields);
						if (unidentifiedDeadBodyDto.getDeadBodyPostMortomDtoList().size() > 0) {
							for (DeadBodyPostMortomDto deadBodyPostMortomDto : unidentifiedDeadBodyDto.getDeadBodyPostMortomDtoList()) {
								String currentDate = JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(deadBodyPostMortomDto.getPostMortemSentDate());
								deadBodyPostMortomDtoList.add(deadBodyPostMortomDto);
								// The serial column counts the rows already in the table, so after
								// the clearing above results are numbered 1, 2, 3 and so on. The
								// inquest number shows only its last four digits, followed by the
								// formatted sent date, name and address.
								PreparePostMortemTableModel.addRow(new Object[] {
										PreparePostMortemTable.getRowCount() + 1,
										JalvoviaFormatUtils.getLastFourDigit(deadBodyPostMortomDto.getInquestNumber()), currentDate,
										deadBodyPostMortomDto.getPersonalInfoDto().getNameOfDeadPerson(),
										deadBodyPostMortomDto.getAddressdtoSimple().getDeadPersonAddress() });
							}
						} else {
							JOptionPane.showMessageDialog(null, resourceBundle.getString("UIDB_Search_Error_Message"));
							// With no matches, the user is told, the model's data vector is
							// cleared directly, and updateUI repaints the table before the dialog
							// closes.
							PreparePostMortemTableModel.getDataVector().clear();
							PreparePostMortemTable.updateUI();
							dispose();
						}

					} catch (Exception ex) {
						// Any exception from the BO or the row-building getters is only logged
						// with a fixed text. Rows added before the failure stay in the table.
						logger.log(JalvoviaLogger.INFO, "searchButton.addActionListener)");
					}

					// Once validation passes, the dialog closes whether the search found rows,
					// found none or failed.
					dispose();
				}

			}
		});
		con.setVisible(true);

		clearButton = new JButton(resourceBundle.getString("Unidetified_Clear"));
		clearButton.setBounds(200, 230, 100, 25);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		con.add(clearButton);

		clearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// The error-message bundle is loaded on every click, using a base name built from
				// the logged-in user's locale.
				String propFileName = "properties.ErrorMessageProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
				ResourceBundle resourceBundal1 = ResourceBundle.getBundle(propFileName,
						CCTNSAPP.getLoggedInUserDto().getLocale());

				String clearMessage = resourceBundal1.getString("Registration_Clear_button_message");
				String clearYes = resourceBundal1.getString("Yes_Button");
				String clearNo = resourceBundal1.getString("No_Button");
				// The options are Yes then No with No as the default, so YES_OPTION (0) maps to
				// the first, Yes, button.
				int choice = JOptionPane.showOptionDialog(dialog, clearMessage,
						resourceBundle.getString("Unidetified_Clear"), JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, new String[] { clearYes, clearNo }, clearNo);

				// Choosing No or closing the prompt, which returns CLOSED_OPTION (-1), leaves
				// every field as it is.
				if (choice == JOptionPane.YES_OPTION) {
					inquestTextField.setText("");
					deadPersonNameTextField.setText("");
					deadPersonRegistrationTextField1.setText("");
					deadPersonRegistrationTextField2.setText("");
				}
			}
		});

		closeButton = new JButton(resourceBundle.getString("Unidetified_Close"));
		closeButton.setBounds(305, 230, 100, 25);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		con.add(closeButton);

		dialog.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent wvt) {

				// Setting DO_NOTHING_ON_CLOSE here stops Swing's default hide, so closing is left
				// to the Close button's handler.
				dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
				// Sends the window's close box through the same path as the Close button.
				closeButton.doClick();
			}
		});

		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "PreparePostMortem search For More pop up CloseButton");
				// The actual closing, including any confirmation, is left to ViewUtils.closePopup.
				ViewUtils.closePopup(dialog, resourceBundle.getString("Unidetified_Close"));
			}
		});

	}

	/**
	 * Checks the search fields in a fixed order, and the first rule that fails shows its message
	 * and makes the result false. For example, a from date with an empty to date fails the second
	 * check, and the date checks after it are never reached.
	 */
	public boolean validateAdvanceSearch(ResourceBundle resourceBundle) {
		// The boxed Boolean is unboxed when it is returned.
		Boolean flag = true;
		String fromDate = deadPersonRegistrationTextField1.getText();
		String toDate = deadPersonRegistrationTextField2.getText();
		try {

			// At least one of the four criteria must be filled, and the date fields count even
			// though they are read-only.
			if (inquestTextField.getText().isEmpty() && deadPersonNameTextField.getText().isEmpty()
					&& deadPersonRegistrationTextField1.getText().isEmpty()
					&& deadPersonRegistrationTextField2.getText().isEmpty()) {
				JOptionPane.showMessageDialog(null, resourceBundle.getString("EnteratleastoneSearchCriteria"));
				flag = false;
			} else if (!fromDate.isEmpty() && toDate.isEmpty()) {
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("EnterthePostMortomRegistrationToDate"));
				flag = false;
			} else if (fromDate.isEmpty() && !toDate.isEmpty()) {
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("EnterthePostMortomRegistrationFromDate"));
				flag = false;
			} else if (!fromDate.isEmpty() && !postMortomValidation.matchFromCurrentDate(fromDate)) {
				// A from date later than today is cleared, so the user has to pick it again.
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("PostMortomRegistrationFromDatecannotbegreaterthancurrentdate"));
				deadPersonRegistrationTextField1.setText("");
				flag = false;
			} else if (!toDate.isEmpty() && !postMortomValidation.matchFromCurrentDate(toDate)) {
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("PostMortomRegistrationToDatecannotbegreaterthancurrentdate"));
				// Likewise, a to date later than today is cleared before returning false.
				deadPersonRegistrationTextField2.setText("");
				flag = false;
			} else if (!toDate.isEmpty() && !fromDate.isEmpty()) {
				// Only reached when both dates are present and neither is after today.
				// compareDateRange gets the from date first, and when it reports false both dates
				// are kept for the user to adjust.
				boolean validRange = new JALVOVIAValidation().compareDateRange(fromDate, toDate);
				if (!validRange) {
					JOptionPane.showMessageDialog(null,
							resourceBundle.getString("PostMortomRegistrationFromDatecannotbegreaterthanToDate"));
					flag = false;
				}
			}
		} catch (Exception ex) {
			// The flag keeps whatever value it had, so an exception thrown before any branch sets
			// it to false, for instance from a date check, returns true and lets the search go on.
			logger.log(JalvoviaLogger.INFO, "validateAdvanceSearch())");
		}
		return flag;
	}
}
