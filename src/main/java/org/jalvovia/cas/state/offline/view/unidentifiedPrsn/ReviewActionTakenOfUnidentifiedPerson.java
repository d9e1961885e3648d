/*
 * Builds the SHO's search screen for unidentified found persons whose action taken awaits review:
 * a person-number field, a from/to registration date pair with calendar buttons, Search and Close
 * buttons, and a three-column result table. The constructor loads the user's locale bundle, then
 * lays out the components, then sets their texts and attaches the row-click listener; the layout
 * step needs the bundle for column names, and the listener needs the table the layout step
 * created. Search validates the criteria, clears the table, fetches the list from the bo and keeps
 * it in unidentifiedFoundPersonList, whose indices match the table rows. A single click on a row
 * opens ActionTakenDetailsOfUnidentifiedPerson for that list entry on the application desktop, and
 * Close disposes both frames after a confirmation.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.unidentifiedFoundPerson.UnidentifiedFoundPersonbo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.GeneralInfoUnIdentifiedDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Lists the unidentified found persons whose enquiry report waits for the SHO's review; a click
 * on a row opens the review of that person's enquiry (ActionTakenDetailsOfUnidentifiedPerson).
 */
public class ReviewActionTakenOfUnidentifiedPerson extends JInternalFrame
		implements FIRInterface, JALVOVIAFrame, ActionListener {

	/**
	 * Only read and written through the accessors below; the details frame opened on a row click
	 * goes onto CCTNSAPP's desktop, not onto this one.
	 */
	private JDesktopPane desktop;

	public JDesktopPane getDesktop() {
		return desktop;
	}

	public void setDesktop(JDesktopPane desktop) {
		this.desktop = desktop;
	}

	/**
	 * Every label, column header and message text comes from this bundle, and getString throws for
	 * a missing key; because the constructor catches that, a missing key leaves the frame partly
	 * built rather than failing to open.
	 */
	private ResourceBundle resourceBundal;
	private JSeparator headerSeparator = new JSeparator();
	private JLabel headerLabel = new JLabel();
	private JLabel mandatoryFieldLabel = new JLabel();
	private JLabel uipNo = new JLabel();
	private JLabel uipDateLabel = new JLabel();
	private JTextField uipNoTextField = new JTextField();
	private JTextField fromDateTextField = new JTextField();
	private JTextField toDateTextField = new JTextField();
	private JButton closeButton = new JButton();
	private JButton searchButton = new JButton();
	private JButton dateCalanderFrom;
	private JButton dateCalanderTo;
	private DefaultTableModel searchUIPTableModel;
	private JTable searchUIPTable;
	private JScrollPane searchUIPScroll;
	/**
	 * Holds only the most recently opened details frame: each row click replaces it, so close
	 * disposes that one frame and no earlier ones.
	 */
	private ActionTakenDetailsOfUnidentifiedPerson actionTakenDetailsOfUnidentifiedPerson;
	/**
	 * Loaded once and wrapped in a new ImageIcon for each of the two calendar buttons.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit()
			.getImage(this.getClass().getResource("/image/i_cal.gif"));

	JalvoviaLogger logger = JalvoviaLogger.getInstance(
			ReviewActionTakenOfUnidentifiedPerson.class.getName());
	/**
	 * Result of the last successful search, in table order: table row i shows element i, which is
	 * how the click listener maps a selected row back to its record. It stays null until a search
	 * passes validation.
	 */
	ArrayList<GeneralInfoUnIdentifiedDto> unidentifiedFoundPersonList;
	UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();
	JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();

	public ReviewActionTakenOfUnidentifiedPerson() {
		super();

		setResizable(false);
		logger.log(JalvoviaLogger.INFO, "Inside ReviewActionTakenOfUnidentifiedPerson()");

		try {

			// Any exception from here on (bundle lookup, layout, texts) is logged by the catch
			// below and skips the remaining steps, so the frame may show with no components or no
			// texts.
			resourceBundal = ResourceBundle.getBundle(
					"properties.UnidentifiedPersonProperties",
					CCTNSAPP.getLoggedInUserDto().getLocale());
			viewPageLayout();
			showingFieldValues();

		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}

	}

	private void viewPageLayout() throws Exception {

		// With no layout manager every component is placed only by its setBounds call, in pixels
		// inside the 1048 by 629 frame set below.
		this.getContentPane().setLayout(null);

		this.getContentPane().setBackground(Color.WHITE);

		this.setSize(new Dimension(1048, 629));

		headerLabel.setBounds(new Rectangle(26, 4, 400, 30));
		headerLabel.setForeground(Color.decode("#2a5eba"));

		mandatoryFieldLabel.setForeground(Color.red);
		mandatoryFieldLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mandatoryFieldLabel.setBounds(new Rectangle(915, 10, 500, 15));
		// This call replaces the bounds set on the line above, and the later call wins. The same
		// happens for headerSeparator below.
		mandatoryFieldLabel.setBounds(880, 13, 500, 15);

		headerSeparator.setBounds(new Rectangle(26, 55, 635, 2));
		headerSeparator.setBackground(Color.decode("#364b94"));
		headerSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeparator.setBounds(25, 30, 1007, 3);// line below window's name

		uipNo.setBounds(new Rectangle(35, 80, 240, 30));
		uipNo.setBackground(Color.white);
		uipNo.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		uipNoTextField.setBounds(new Rectangle(290, 88, 150, 20));

		uipDateLabel.setBounds(new Rectangle(35, 115, 240, 30));
		uipDateLabel.setBackground(Color.white);
		uipDateLabel.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		fromDateTextField.setBounds(new Rectangle(290, 120, 150, 20));

		dateCalanderFrom = new JButton(new ImageIcon(calenderIcon));
		dateCalanderFrom.setBounds(new Rectangle(450, 120, 18, 20));
		dateCalanderFrom.setBackground(callenderButton);
		dateCalanderFrom.setForeground(foreGround);
		dateCalanderFrom.setBorder(buttonBorder);
		dateCalanderFrom.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		dateCalanderFrom.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside fromDateCalander.addActionListener()");

				// The picked date text overwrites the field; isSearchCriteriaEntered later parses
				// it with JalvoviaFormatUtils.getSqlDate, as it does with typed dates.
				fromDateTextField.setText(
						new DatePickerCalendar(590, 250).getPickedDate());

			}
		});

		toDateTextField.setBounds(new Rectangle(490, 120, 150, 20));

		dateCalanderTo = new JButton(new ImageIcon(calenderIcon));
		dateCalanderTo.setBounds(new Rectangle(650, 120, 18, 20));
		dateCalanderTo.setBackground(callenderButton);
		dateCalanderTo.setForeground(foreGround);
		dateCalanderTo.setBorder(buttonBorder);
		dateCalanderTo.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		dateCalanderTo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside fromDateCalander.addActionListener()");
				toDateTextField.setText(
						new DatePickerCalendar(590, 250).getPickedDate());

			}
		});

		searchButton.setBounds(new Rectangle(785, 140, 80, 25));
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(foreGround);
		searchButton.setBorder(buttonBorder);
		searchButton
				.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// Both buttons share this frame as their listener; actionPerformed tells them apart by
		// event source.
		searchButton.addActionListener(this);

		closeButton.setBounds(new Rectangle(875, 140, 80, 25));
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton
				.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.addActionListener(this);

		// Search Table logic to display search result
		searchUIPTableModel = new NonEditableTableModel();

		// Stripes the rows: for example, unselected row 2 is white, while row 3, or row 2 when
		// selected, is drawn in the light blue.
		searchUIPTable = new JTable(searchUIPTableModel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				// prepareRenderer runs for each visible cell on every repaint, so this logs once
				// per cell drawn.
				logger.log(JalvoviaLogger.INFO, "In prepareRenderer method");
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				// even index, not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.white);
				} else {
					// odd index, or selected
					comp.setBackground(Color.decode("#B0C4DE"));
				}
				return comp;
			}
		};

		// By setting this property false , table will not be focusable
		searchUIPTable.setFocusable(false);
		searchUIPTable.getTableHeader().setReorderingAllowed(false);

		// Columns are serial number, person number, registration date; addRow in searchedUIFP must
		// supply values in this order.
		searchUIPTableModel.addColumn(
				resourceBundal.getString("Unidentified_SNo"));
		searchUIPTableModel.addColumn(
				resourceBundal.getString("Unidentified_Found_Person_No"));
		searchUIPTableModel
				.addColumn(resourceBundal.getString("Unidentified_Date1"));

		// Columns exist only after the addColumn calls above, so these index lookups must follow
		// them.
		searchUIPTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		searchUIPTable.getColumnModel().getColumn(1).setPreferredWidth(600);
		searchUIPTable.getColumnModel().getColumn(2).setPreferredWidth(300);

		JTableHeader anSearchTableHeader = searchUIPTable.getTableHeader();
		anSearchTableHeader.setPreferredSize(new Dimension(950, 22));
		anSearchTableHeader.setForeground(Color.WHITE);
		anSearchTableHeader.setFont(
				CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anSearchTableHeader.setBackground(Color.decode("#2b6ac1"));
		searchUIPTable.setFont(
				CCTNSAPP.getFontPreferences().getTableFont());

		// getColumn finds the column by its identifier, which is the same bundle text passed to
		// addColumn; a change to that key's text must keep the two in step.
		searchUIPTable
				.getColumn(
						resourceBundal.getString("Unidentified_Found_Person_No"))
				.setCellRenderer(new ButtonRenderer());

		searchUIPScroll = new JScrollPane(searchUIPTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		searchUIPScroll.setBounds(35, 200, 900, 200);

		this.getContentPane().add(mandatoryFieldLabel, null);
		this.getContentPane().add(headerLabel, null);
		this.getContentPane().add(headerSeparator, null);
		this.getContentPane().add(uipNo, null);
		this.getContentPane().add(uipNoTextField, null);
		this.getContentPane().add(uipDateLabel, null);
		this.getContentPane().add(fromDateTextField, null);
		this.getContentPane().add(toDateTextField, null);
		this.getContentPane().add(dateCalanderFrom, null);
		this.getContentPane().add(dateCalanderTo, null);
		this.getContentPane().add(searchButton, null);
		this.getContentPane().add(closeButton, null);
		this.getContentPane().add(searchUIPScroll, null);

	}

	private void showingFieldValues() throws Exception {

		mandatoryFieldLabel.setText(resourceBundal
				.getString("Unidentified_Indicate_Mandatory_Fields"));
		headerLabel.setText(resourceBundal.getString(
				"Unidentified_Review_Action_Taken_Details_of_Unidentified_Found_Person"));
		// The html prefix makes the label render as HTML, so a long translated caption wraps
		// within the label's 240 pixel width instead of being cut off.
		uipNo.setText("<html><body>"+resourceBundal
				.getString("Unidentified_Found_Person_No"));
		uipDateLabel
				.setText(resourceBundal.getString("Unidentified_Date1"));
		closeButton.setText(resourceBundal.getString("Unidentified_Close"));
		searchButton.setText(resourceBundal.getString("Unidentified_Search"));

		searchUIPTable.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {
				// A click that leaves no row selected gives -1 from getSelectedRow, and a click
				// before any search finds the list still null; either way the lookup below throws,
				// the catch logs it, and no details frame opens.
				if (e.getClickCount() == 1) {

					try {
						JTable target = (JTable) e.getSource();
						int row = target.getSelectedRow();

						GeneralInfoUnIdentifiedDto generalDto = unidentifiedFoundPersonList
								.get(row);
						String uIdentifyNo = generalDto.getUifpNo();

						actionTakenDetailsOfUnidentifiedPerson = new ActionTakenDetailsOfUnidentifiedPerson(
								uIdentifyNo, generalDto.getUifpRegDate());

						// Clearing the border and the UI's north pane removes the title bar, so
						// the details frame sits on the desktop as a plain panel; it is kept
						// hidden until it is added and given its bounds.
						final BasicInternalFrameUI bi = (BasicInternalFrameUI) actionTakenDetailsOfUnidentifiedPerson
								.getUI();
						actionTakenDetailsOfUnidentifiedPerson.setBorder(null);
						actionTakenDetailsOfUnidentifiedPerson.setVisible(false);
						bi.setNorthPane(null);
						actionTakenDetailsOfUnidentifiedPerson.setResizable(false);
						// The details frame is added on top while this search frame stays open
						// beneath it.
						CCTNSAPP.getInstance().getDesktop().add(actionTakenDetailsOfUnidentifiedPerson);
						actionTakenDetailsOfUnidentifiedPerson.setBounds(10, 116, 1050, 593);
						actionTakenDetailsOfUnidentifiedPerson.setVisible(true);
					} catch (Exception ex) {
						logger.log(JalvoviaLogger.ERROR, ex);
					}

				}
			}
		});
	}

	/**
	 * Disposes this frame and the last details frame opened; the flag additionally clears the
	 * application's current frame. The result is always true.
	 */
	@Override
	public boolean close(boolean flage) {

		this.dispose();

		if (actionTakenDetailsOfUnidentifiedPerson != null) {

			actionTakenDetailsOfUnidentifiedPerson.dispose();
		}

		if (flage) {

			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == closeButton) {
			// UIManager values are global, so these Yes/No texts stay in force for option panes
			// shown later elsewhere in the application.
			UIManager.put("OptionPane.yesButtonText",
					resourceBundal.getString("Unidentified_Yes"));
			UIManager.put("OptionPane.noButtonText",
					resourceBundal.getString("Unidentified_No"));
			UIManager.put("OptionPane_titleText", resourceBundal
					.getString("Unidentified_Person_unidentified_person"));
			int choice = JOptionPane.showConfirmDialog(rootPane,
					resourceBundal.getString("Unidentified_Person_Close"),
					resourceBundal.getString("Msg_Unidentified_Found_Person"),
					JOptionPane.YES_NO_OPTION);

			if (choice == JOptionPane.YES_OPTION) {
				close(true);
			}
		}

		else if (e.getSource() == searchButton) {
			searchedUIFP();
		}

	}

	// Search logic
	public void searchedUIFP() {

		// When validation fails, the table and unidentifiedFoundPersonList keep the previous
		// search's contents.
		if (isSearchCriteriaEntered()) {
			String fromDate = null;
			String toDate = null;
			String uifpNum = null;

			if (searchUIPTableModel.getRowCount() > 0) {
				int len = searchUIPTableModel.getRowCount();
				// Rows are removed from the last one down so earlier indices do not shift; with
				// three rows this removes index 2, then 1, then 0.
				for (int i = len; i > 0; i--) {
					searchUIPTableModel.removeRow(i - 1);
				}
			}

			// Remove any existing selection.
			searchUIPTable.getSelectionModel().clearSelection();

			// Blank fields are passed to the bo as empty strings.
			fromDate = String.valueOf(fromDateTextField.getText());
			toDate = String.valueOf(toDateTextField.getText());
			uifpNum = String.valueOf(uipNoTextField.getText());

			// The list is replaced before the rows are rebuilt, keeping list index and table row
			// in step for the click listener.
			unidentifiedFoundPersonList = unidentifiedFoundPersonbo
					.getUIFPListForReviewActionTakenBySHO(uifpNum, fromDate, toDate);
			int i = 1;

			if (unidentifiedFoundPersonList != null
					&& !unidentifiedFoundPersonList.isEmpty()) {
				for (GeneralInfoUnIdentifiedDto r : unidentifiedFoundPersonList) {
					// Only the last four characters of the person number are shown, so the number
					// needs at least four characters; for example, a number ending in 0045 shows
					// 0045.
					searchUIPTableModel.addRow(new Object[] {
							Integer.toString(i),
							r.getUifpNo().substring(
									r.getUifpNo().length() - 4,
									r.getUifpNo().length()),
							JalvoviaFormatUtils
									.getDateForDisplaywithOutTime(
											r.getUifpRegDate()) });
					i++;
				}
			} else {
				// Reached for a null or empty result; the table has already been cleared, so it
				// stays empty.
				JOptionPane
						.showMessageDialog(null,
								resourceBundal.getString(
										"Unidentified_Found_Person_No") + " "
										+ resourceBundal.getString(
												"does_not_exist"),
								resourceBundal.getString(
										"Msg_Unidentified_Found_Person"),
								JOptionPane.ERROR_MESSAGE);
			}

		}

	}

	// on click of search button logic to validate mandatory fileds;

	private boolean isSearchCriteriaEntered() {

		// error records a failed date check, which skips the completeness checks at the end;
		// checkFromDate and checkToDate keep the range comparison from running when either date
		// failed on its own.
		boolean isSearchCriteriaEntered = true;
		boolean error = false;
		boolean checkDateRange = false;
		boolean checkFromDate = true;
		boolean checkToDate = true;

		// Formatting today as day/month/year and parsing it back gives the current date without
		// its time of day, so the comparisons below are by date only.
		String date1 = new SimpleDateFormat("dd/MM/yyyy")
				.format(new UnidentifiedFoundPersonDto().getCurrentDate());
		Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);

		// check from date
		if ((fromDateTextField.getText() != null
				&& !("").equals(fromDateTextField.getText()))
				&& !jalvoViaValidation
						.isDateGreaterThanSysDate(
								JalvoviaFormatUtils.getSqlDate(
										fromDateTextField.getText()),
								currentDate,
								resourceBundal.getString("Msg_From_Date"))) {
			// A filled From date that the validator rejects fails the search; an empty From date
			// skips this check.
			error = true;
			checkFromDate = false;
			isSearchCriteriaEntered = false;
		}

		// check to date
		if (toDateTextField.getText() != null
				&& !("").equals(toDateTextField.getText())
				&& !jalvoViaValidation
						.isDateGreaterThanSysDate(
								JalvoviaFormatUtils.getSqlDate(
										toDateTextField.getText()),
								currentDate,
								resourceBundal.getString("Msg_To_Date"))) {
			// Same rule for the To date, checked independently, so both dates can fail in one
			// pass.
			error = true;
			checkToDate = false;
			isSearchCriteriaEntered = false;
		}

		// The range comparison runs only when both dates are filled and neither failed its own
		// check.
		if (checkFromDate && checkToDate) {
			// check from and to date
			if (fromDateTextField.getText() != null
					&& !("").equals(fromDateTextField.getText())
					&& toDateTextField.getText() != null
					&& !("").equals(toDateTextField.getText())) {

				if (!jalvoViaValidation
						.isDateGreaterThanSysDate(
								JalvoviaFormatUtils.getSqlDate(
										fromDateTextField.getText()),
								currentDate,
								resourceBundal.getString("Msg_From_Date"))
						&& !jalvoViaValidation
								.isDateGreaterThanSysDate(
										JalvoviaFormatUtils.getSqlDate(
												toDateTextField.getText()),
										currentDate,
										resourceBundal
												.getString("Msg_To_Date"))) {

					try {
						// compareDateRange decides whether From and To form a valid range; if it
						// throws, checkDateRange stays false and the range is treated as invalid.
						checkDateRange = new JALVOVIAValidation().compareDateRange(
								fromDateTextField.getText(),
								toDateTextField.getText());
					} catch (Exception ex) {
						Logger
								.getLogger(
										AddEnquiryDetailsOfUnidentifiedPersonSearch.class
												.getName())
								.log(Level.SEVERE, null, ex);
					}
					if (!checkDateRange) {
						// An invalid range clears both dates, so the user must enter the pair
						// again.
						fromDateTextField.setText("");
						toDateTextField.setText("");
						error = true;
						isSearchCriteriaEntered = false;
						JOptionPane.showMessageDialog(null, "Validate Date");
					}

				} else {

					try {
						checkDateRange = new JALVOVIAValidation().compareDateRange(
								fromDateTextField.getText(),
								toDateTextField.getText());
					} catch (Exception ex) {
						Logger
								.getLogger(
										AddEnquiryDetailsOfUnidentifiedPersonSearch.class
												.getName())
								.log(Level.SEVERE, null, ex);

					}
					if (!checkDateRange) {
						fromDateTextField.setText("");
						toDateTextField.setText("");
						error = true;
						isSearchCriteriaEntered = false;
						JOptionPane.showMessageDialog(null, "Validate Date");
					}
				}
			}
		}
		// With the dates valid, the person number alone is enough, but a date range needs both
		// ends. For example, number blank, From filled, To blank shows the To date message and
		// returns false; all three blank shows the at-least-one-criterion message.
		if (!error) {
			if ((uipNoTextField.getText().isEmpty()
					&& fromDateTextField.getText().isEmpty()
					&& toDateTextField.getText().isEmpty())) {
				JOptionPane.showMessageDialog(this.rootPane,
						resourceBundal.getString(
								"Please_enter_atleast_one_search_criteria"),
						resourceBundal
								.getString("Msg_Unidentified_Found_Person"),
						JOptionPane.INFORMATION_MESSAGE);
				isSearchCriteriaEntered = false;
			}

			else if (!fromDateTextField.getText().isEmpty()
					&& toDateTextField.getText().isEmpty()) {
				JOptionPane.showMessageDialog(null,
						resourceBundal.getString("UIFP_Registration_To_Date"));
				isSearchCriteriaEntered = false;

			} else if (fromDateTextField.getText().isEmpty()
					&& !toDateTextField.getText().isEmpty()) {
				JOptionPane.showMessageDialog(null, resourceBundal
						.getString("UIFP_Registration_From_Date"));
				isSearchCriteriaEntered = false;

			}
		}

		// True only when no date check failed and the entered fields form an accepted combination.
		return isSearchCriteriaEntered;
	}

}
