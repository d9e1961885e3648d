/*
 * Shows unidentified found person registrations in a four-column table inside an internal frame,
 * and lets the user open one record or search for others. On construction the resource bundle is
 * loaded for the logged-in user's locale, the table is built and filled through the business
 * object, and then the texts and the row-click listener are added. A single click disposes this
 * frame and opens a ViewUnidentifiedFoundPerson for that row's number on the application desktop.
 * The "search for more" dialog checks its dates, empties the table, queries again and refills it.
 * The unidentifiedFoundPersonList field is shared by both fill paths and the click handler, so
 * table row n must always be list element n.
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
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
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

import org.jalvovia.cas.state.offline.bo.unidentifiedFoundPerson.UnidentifiedFoundPersonbo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.GeneralInfoUnIdentifiedDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Internal frame that also acts as the ActionListener for its own close and search-for-more
 * buttons; the popup dialog's buttons use separate anonymous listeners.
 */
public class AddEnquiryDetailsOfUnidentifiedPersonSearch extends JInternalFrame implements FIRInterface, JALVOVIAFrame,
		ActionListener {

	/**
	 * Only read and written through the accessors below; the row-click handler adds the next frame
	 * to CCTNSAPP's desktop instead.
	 */
	private JDesktopPane desktop;

	/**
	 * Loaded in the constructor before jbInit runs, because column titles, status texts and all
	 * labels are read from it; if loading throws, the rest of construction is skipped and this
	 * stays null.
	 */
	private ResourceBundle resourceBundal;

	private JSeparator headerSeparator = new JSeparator();

	private JLabel headerLabel = new JLabel();

	private JLabel indicateLabel = new JLabel();

	private JLabel pendingUIPLabel = new JLabel();

	/**
	 * This label and the next two get their text in manualInit but are placed only in the popup
	 * dialog; being fields, each new popup adds the same instances to its new panel.
	 */
	private JLabel uipLabel = new JLabel();

	private JLabel uipNo = new JLabel();

	private JLabel uipDateRangeLabel = new JLabel();

	private DefaultTableModel pendingUIPTableModel;

	private JTable pendingUIPTable;

	private JScrollPane pendingUIPScroll;

	/**
	 * Replaced by a new frame on every row click.
	 */
	private ViewUnidentifiedFoundPerson enquiryDetailsOfUnidentifiedPerson;

	private JButton closeButton = new JButton();

	private JButton searchForMoreButton = new JButton();

	/**
	 * Loaded once from the classpath and shared by both calendar buttons of the popup.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));

	JalvoviaLogger logger = JalvoviaLogger.getInstance(AddEnquiryDetailsOfUnidentifiedPersonSearch.class.getName());
	JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
	/**
	 * Holds the rows currently shown in the table, in the same order; replaced by setValueTable
	 * and by each successful search, and read by the row-click handler.
	 */
	ArrayList<GeneralInfoUnIdentifiedDto> unidentifiedFoundPersonList;
	UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();

	public JDesktopPane getDesktop() {
		return desktop;
	}

	public void setDesktop(JDesktopPane desktop) {
		this.desktop = desktop;
	}

	/**
	 * The order matters: the bundle must exist before jbInit, and manualInit relies on the table
	 * that jbInit creates.
	 */
	public AddEnquiryDetailsOfUnidentifiedPersonSearch() {
		setResizable(false);
		logger.log(JalvoviaLogger.INFO, "Inside AddEnquiryDetailsOfUnidentifiedPersonSearch()");
		try {
			resourceBundal = ResourceBundle.getBundle("properties.UnidentifiedPersonProperties",
					CCTNSAPP.getLoggedInUserDto().getLocale());
			jbInit();
			manualInit();
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	/**
	 * The content pane uses no layout manager, so every component is placed by setBounds in
	 * absolute pixels.
	 */
	private void jbInit() throws Exception {
		getContentPane().setLayout(null);
		getContentPane().setBackground(Color.WHITE);
		setSize(new Dimension(1048, 629));

		headerLabel.setBounds(new Rectangle(26, 4, 400, 30));
		headerLabel.setForeground(Color.decode("#2a5eba"));

		indicateLabel.setText("*Mandatory Fields");
		indicateLabel.setForeground(Color.red);
		indicateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		indicateLabel.setBounds(new Rectangle(915, 10, 500, 15));
		indicateLabel.setBounds(880, 13, 500, 15);

		headerSeparator.setBounds(new Rectangle(26, 55, 635, 2));
		headerSeparator.setBackground(Color.decode("#364b94"));
		headerSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeparator.setBounds(25, 30, 1007, 3);

		pendingUIPLabel.setBounds(35, 40, 500, 30);
		pendingUIPLabel.setForeground(Color.decode("#2a5eba"));

		pendingUIPTableModel = new DefaultTableModel();
		pendingUIPTable = new JTable(pendingUIPTableModel) {
			// Called for each cell at paint time, so the log line below fires once per visible
			// cell on every repaint.
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				logger.log(JalvoviaLogger.INFO, "In prepareRenderer method");
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// unselected even rows are white, all others highlighted
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.white);
				} else {
					comp.setBackground(Color.decode("#B0C4DE"));
				}
				return comp;
			}
		};
		pendingUIPTable.setFocusable(false);
		pendingUIPTable.getTableHeader().setReorderingAllowed(false);
		// The column order set here (serial, number, date, status) must match the order of values
		// in every addRow array below.
		pendingUIPTableModel.addColumn(resourceBundal.getString("Unidentified_SNo"));
		pendingUIPTableModel.addColumn(resourceBundal.getString("Unidentified_Found_Person_No"));
		pendingUIPTableModel.addColumn(resourceBundal.getString("Unidentified_Date1"));
		pendingUIPTableModel.addColumn(resourceBundal.getString("UIFP_STATUS"));
		// Column indices 0 to 3 follow the addColumn order above.
		pendingUIPTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		pendingUIPTable.getColumnModel().getColumn(1).setPreferredWidth(500);
		pendingUIPTable.getColumnModel().getColumn(2).setPreferredWidth(255);
		pendingUIPTable.getColumnModel().getColumn(3).setPreferredWidth(250);

		JTableHeader anSearchTableHeader = pendingUIPTable.getTableHeader();
		anSearchTableHeader.setPreferredSize(new Dimension(950, 22));
		anSearchTableHeader.setForeground(Color.WHITE);
		anSearchTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anSearchTableHeader.setBackground(Color.decode("#2b6ac1"));
		pendingUIPTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		// getColumn finds the column by its header value, so this key must resolve to the same
		// text used when the column was added.
		pendingUIPTable.getColumn(resourceBundal.getString("Unidentified_Found_Person_No"))
				.setCellRenderer(new ButtonRenderer());

		searchForMoreButton.setBounds(825, 430, 110, 25);
		searchForMoreButton.setBackground(buttonBackGround);
		searchForMoreButton.setForeground(foreGround);
		searchForMoreButton.setBorder(buttonBorder);
		searchForMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchForMoreButton.addActionListener(this);

		closeButton.setBounds(new Rectangle(940, 430, 80, 25));
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.addActionListener(this);

		pendingUIPScroll = new JScrollPane(pendingUIPTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		pendingUIPScroll.setBounds(35, 70, 985, 350);

		// Fills the table before the components are added; it needs the table model and the
		// resource bundle already set up.
		setValueTable();

		getContentPane().add(searchForMoreButton, null);
		getContentPane().add(closeButton, null);
		getContentPane().add(pendingUIPScroll, null);
		getContentPane().add(pendingUIPLabel, null);
		getContentPane().add(indicateLabel, null);
		getContentPane().add(headerSeparator, null);
		getContentPane().add(headerLabel, null);
	}

	/**
	 * Replaces the fixed text set on indicateLabel in jbInit with the localized one.
	 */
	private void manualInit() throws Exception {
		indicateLabel.setText(resourceBundal.getString("Unidentified_Indicate_Mandatory_Fields"));
		headerLabel.setText(resourceBundal.getString("Unidentified_Person_Search_and_View"));
		pendingUIPLabel.setText(resourceBundal.getString("Unidentified_Most_Recent_Found_Person_Registration"));
		closeButton.setText(resourceBundal.getString("Unidentified_Close"));
		searchForMoreButton.setText(resourceBundal.getString("Unidentified_Person_SearchForMore"));
		uipLabel.setText(resourceBundal.getString("Unidentified_Service_Request_No"));
		uipNo.setText(resourceBundal.getString("Unidentified_Found_Person_No"));
		uipDateRangeLabel.setText(resourceBundal.getString("Unidentified_Person_Date_Range"));
		// Reacts to a single click; the selected view row is used directly as a list index, which
		// holds because rows are added in list order and no sorter is set on the table.
		pendingUIPTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1) {

					JTable target = (JTable) e.getSource();
					int row = target.getSelectedRow();
					// This frame is disposed before the detail frame is created, so only the
					// detail frame stays on the desktop.
					dispose();
					GeneralInfoUnIdentifiedDto generalDto = unidentifiedFoundPersonList.get(row);
					String uIdentifyNo = generalDto.getUifpNo();
					enquiryDetailsOfUnidentifiedPerson = new ViewUnidentifiedFoundPerson(uIdentifyNo);
					// The detail frame loses its border and title bar, stays hidden while it is
					// added, sized and registered with CCTNSAPP as the current frame, and only
					// then becomes visible.
					BasicInternalFrameUI bi = (BasicInternalFrameUI) enquiryDetailsOfUnidentifiedPerson.getUI();
					enquiryDetailsOfUnidentifiedPerson.setBorder(null);
					enquiryDetailsOfUnidentifiedPerson.setVisible(false);
					bi.setNorthPane(null);
					enquiryDetailsOfUnidentifiedPerson.setResizable(false);
					CCTNSAPP.getInstance().getDesktop().add(enquiryDetailsOfUnidentifiedPerson);
					enquiryDetailsOfUnidentifiedPerson.setBounds(10, 116, 1050, 593);
					CCTNSAPP.getInstance().setFrame(enquiryDetailsOfUnidentifiedPerson);
					enquiryDetailsOfUnidentifiedPerson.setVisible(true);
					// The registration caption is set on the new frame's fields after it is shown,
					// built from the last four digits of the number and JalvoviaFormatUtils.YEAR.
					enquiryDetailsOfUnidentifiedPerson.uifpregnumLabel
							.setText(resourceBundal.getString("Unidentified_Registration_Unidentified_No") + " : ");
					enquiryDetailsOfUnidentifiedPerson.uifpregnum
							.setText(JalvoviaFormatUtils.getLastFourDigit(uIdentifyNo) + " / " + JalvoviaFormatUtils.YEAR);
				}
			}
		});
	}

	/**
	 * Always disposes and returns true; only when the flag is true is the application's current
	 * frame cleared too.
	 */
	@Override
	public boolean close(boolean flage) {
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == closeButton) {
			// UIManager keys are application-wide, so these localized Yes/No texts stay in effect
			// for later option panes as well.
			UIManager.put("OptionPane.yesButtonText", resourceBundal.getString("Unidentified_Yes"));
			UIManager.put("OptionPane.noButtonText", resourceBundal.getString("Unidentified_No"));
			UIManager.put("OptionPane_titleText", resourceBundal.getString("Unidentified_Person_unidentified_person"));
			int choice = JOptionPane.showConfirmDialog(rootPane,
					resourceBundal.getString("Unidentified_Person_Close"),
					resourceBundal.getString("Msg_Unidentified_Found_Person"), JOptionPane.YES_NO_OPTION);

			if (choice == JOptionPane.YES_OPTION) {
				close(true);
			}

		} else if (e.getSource() == searchForMoreButton) {
			popup();
		}
	}

	/**
	 * Builds a new dialog on every call; its fields and buttons are locals captured by the
	 * anonymous listeners below, so each dialog keeps its own state.
	 */
	public void popup() {
		JDialog popupFrame = new JDialog(CCTNSAPP.getInstance());
		popupFrame.setTitle(resourceBundal.getString("Unidentified_JALVOVIAApplication"));
		popupFrame.pack();
		popupFrame.setSize(640, 250);
		popupFrame.setLocation(380, 150);
		popupFrame.setVisible(true);
		popupFrame.setResizable(false);

		JPanel panel = new JPanel();
		panel.setBackground(Color.WHITE);
		panel.setLayout(null);
		panel.setBounds(0, 0, 640, 100);
		popupFrame.add(panel);

		uipLabel.setBounds(20, 15, 640, 20);
		uipLabel.setForeground(titleColor);
		panel.add(uipLabel);

		JSeparator uipSeperator = new JSeparator(JSeparator.HORIZONTAL);
		uipSeperator.setBackground(jSeparatorBackGroundColor);
		uipSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		uipSeperator.setBounds(20, 35, 600, 1);
		panel.add(uipSeperator);

		uipNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uipNo.setBounds(20, 50, 170, 20);
		uipNo.setBackground(Color.white);
		panel.add(uipNo);
		JTextField uipNoTextField = new JTextField();
		uipNoTextField.setBounds(200, 50, 150, 20);
		panel.add(uipNoTextField);

		uipDateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uipDateRangeLabel.setBounds(20, 80, 150, 20);
		uipDateRangeLabel.setBackground(Color.white);
		panel.add(uipDateRangeLabel);
		JTextField fromDateTextField = new JTextField();
		fromDateTextField.setBounds(200, 80, 100, 20);
		panel.add(fromDateTextField);
		// Date fields are read-only, so their text comes only from the calendar buttons or is
		// cleared by the clear button.
		fromDateTextField.setEditable(false);
		JTextField toDateTextField = new JTextField();
		toDateTextField.setBounds(370, 80, 100, 20);
		panel.add(toDateTextField);
		toDateTextField.setEditable(false);
		JButton fromDateCalander = new JButton(new ImageIcon(calenderIcon));
		fromDateCalander.setBounds(305, 80, 18, 18);
		fromDateCalander.setBackground(callenderButton);
		fromDateCalander.setForeground(foreGround);
		fromDateCalander.setBorder(buttonBorder);
		fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		panel.add(fromDateCalander);
		JButton toDateCalander = new JButton(new ImageIcon(calenderIcon));
		toDateCalander.setBounds(475, 80, 18, 18);
		toDateCalander.setBackground(callenderButton);
		toDateCalander.setForeground(foreGround);
		toDateCalander.setBorder(buttonBorder);
		toDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		panel.add(toDateCalander);

		JButton searchButton = new JButton(resourceBundal.getString("Unidentified_Search"));
		searchButton.setBounds(440, 160, 50, 25);
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(foreGround);
		searchButton.setBorder(buttonBorder);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		panel.add(searchButton);

		JButton clearButton = new JButton(resourceBundal.getString("Unidentified_Clear"));
		clearButton.setBounds(495, 160, 50, 25);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		panel.add(clearButton);

		// This local button hides the field of the same name; the listener below is attached to
		// this one, and it disposes only the dialog.
		JButton closeButton = new JButton(resourceBundal.getString("Unidentified_Close"));
		closeButton.setBounds(550, 160, 50, 25);
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		panel.add(closeButton);

		fromDateCalander.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside fromDateCalander.addActionListener()");
				// The text returned by the date picker is written straight into the field,
				// replacing what was there.
				fromDateTextField.setText(new DatePickerCalendar(590, 250).getPickedDate());
			}
		});

		toDateCalander.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside toDateCalander.addActionListener()");
				toDateTextField.setText(new DatePickerCalendar(590, 250).getPickedDate());
			}
		});

		// Empties all three search inputs without touching the table.
		clearButton.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside clearButton.addActionListener()");
				if (e.getSource() == clearButton) {
					uipNoTextField.setText("");
					fromDateTextField.setText("");
					toDateTextField.setText("");
				}
			}
		});

		closeButton.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside closeButton.addActionListener()");
				if (e.getSource() == closeButton) {
					popupFrame.dispose();
				}
			}
		});

		// Computed once when the dialog is built; the round trip through dd/MM/yyyy text drops the
		// time of day before getSqlDate turns it back into a date.
		String date1 = new SimpleDateFormat("dd/MM/yyyy").format(new UnidentifiedFoundPersonDto().getCurrentDate());
		Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
		searchButton.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside searchButton.addActionListener()");
				// Clears any row selection before the table may be emptied and refilled.
				pendingUIPTable.getSelectionModel().clearSelection();
				// error blocks the query; checkFromDate and checkToDate turn false when that date
				// fails the check against the current date, which skips the range comparison.
				boolean error = false;
				boolean checkDateRange = false;
				boolean checkFromDate = true;
				boolean checkToDate = true;
				// A blank from date is not checked; a false result from the validator marks this
				// date as failed.
				if (fromDateTextField.getText() != null && !"".equals(fromDateTextField.getText())) {
					if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDateTextField.getText()),
							currentDate,
							resourceBundal.getString("Msg_From_Date"))) {
						error = true;
						checkFromDate = false;
					}
				}

				if (toDateTextField.getText() != null && !"".equals(toDateTextField.getText())) {
					if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDateTextField.getText()),
							currentDate,
							resourceBundal.getString("Msg_To_Date"))) {
						error = true;
						checkToDate = false;
					}
				}

				// The range comparison runs only when both dates are filled and both passed the
				// single-date checks.
				if (checkFromDate && checkToDate && fromDateTextField.getText() != null
						&& !"".equals(fromDateTextField.getText()) && toDateTextField.getText() != null
						&& !"".equals(toDateTextField.getText())) {
					// Both branches run compareDateRange the same way; a false result, or an
					// exception that leaves checkDateRange false, clears both dates and blocks the
					// query.
					if (!jalvoViaValidation.isDateGreaterThanSysDate(
							JalvoviaFormatUtils.getSqlDate(fromDateTextField.getText()), currentDate,
							resourceBundal.getString("Msg_From_Date"))
							&& !jalvoViaValidation.isDateGreaterThanSysDate(
									JalvoviaFormatUtils.getSqlDate(toDateTextField.getText()), currentDate,
									resourceBundal.getString("Msg_To_Date"))) {

						try {
							checkDateRange = new JALVOVIAValidation().compareDateRange(fromDateTextField.getText(),
									toDateTextField.getText());
						} catch (Exception ex) {
							Logger.getLogger(AddEnquiryDetailsOfUnidentifiedPersonSearch.class.getName()).log(Level.SEVERE, null, ex);
						}
						if (!checkDateRange) {
							fromDateTextField.setText("");
							toDateTextField.setText("");
							error = true;
							JOptionPane.showMessageDialog(null, "Validate Date");
						}
					} else {
						try {
							checkDateRange = new JALVOVIAValidation().compareDateRange(fromDateTextField.getText(),
									toDateTextField.getText());
						} catch (Exception ex) {
							Logger.getLogger(AddEnquiryDetailsOfUnidentifiedPersonSearch.class.getName()).log(Level.SEVERE, null, ex);
						}
						if (!checkDateRange) {
							fromDateTextField.setText("");
							toDateTextField.setText("");
							error = true;
							JOptionPane.showMessageDialog(null, "Validate Date");
						}
					}
				}

				if (!error) {
					try {
						String fromDate = null;
						String toDate = null;
						String uifpNum = null;
						// With all three inputs blank, only a message is shown; no query runs and
						// the dialog stays open.
						if (uipNoTextField.getText().isEmpty() && fromDateTextField.getText().isEmpty()
								&& toDateTextField.getText().isEmpty()) {
							JOptionPane.showMessageDialog(null,
									resourceBundal.getString("."));
						} else {
							// Rows are removed from last to first so the remaining indices stay
							// valid; for 3 rows it removes index 2, then 1, then 0.
							if (pendingUIPTableModel.getRowCount() > 0) {
								int len = pendingUIPTableModel.getRowCount();
								for (int i = len; i > 0; i--) {
									pendingUIPTableModel.removeRow(i - 1);
								}
							}
							fromDate = String.valueOf(fromDateTextField.getText());
							toDate = String.valueOf(toDateTextField.getText());
							uifpNum = String.valueOf(uipNoTextField.getText());

							// The list is replaced before the rows are added again, so later
							// clicks map to the new results.
							unidentifiedFoundPersonList = unidentifiedFoundPersonbo.getUnidentifiedFoundPersonDetails(uifpNum, fromDate, toDate);

							int i = 1;
							// A non-empty result refills the table and closes the dialog. An empty
							// result with a number entered closes the dialog and shows a "does not
							// exist" error. An empty result for dates only closes the dialog and
							// leaves the table empty.
							if (!unidentifiedFoundPersonList.isEmpty()) {
								for (GeneralInfoUnIdentifiedDto r : unidentifiedFoundPersonList) {
									String linkedDelinkedcomplNo = "";
									int lastNdigit = 4;
									// Each comma-separated linked number is passed through
									// getLastNDigit with 4 and followed by a comma; if that gave
									// "0012" and "0034", the text would be "0012,0034,".
									if (r.getLinkedRegNo() != null && !"".equals(r.getLinkedRegNo())) {
										String[] linkedNoArr = r.getLinkedRegNo().split(",");
										for (String linkNo : linkedNoArr) {
											linkedDelinkedcomplNo += JALVOVIAUtil.getLastNDigit(linkNo, lastNdigit) + ",";
										}
									}
									String status = "";
									String linkedRegYear = "";
									if (r.getLinkedDate() != null && !r.getLinkedDate().isEmpty()) {
										// Takes the first four characters of the linked date as
										// the year, so the date text needs at least four
										// characters.
										linkedRegYear = r.getLinkedDate().substring(0, 4);
										// The commas are stripped before the numbers are joined to
										// the status text, so "0012,0034," becomes "00120034",
										// followed by "/" and the year when a linked date exists.
										status = resourceBundal.getString(r.getStatusKey())
												+ linkedDelinkedcomplNo.replace(",", "") + "/" + linkedRegYear;
									} else {
										status = resourceBundal.getString(r.getStatusKey())
												+ linkedDelinkedcomplNo.replace(",", "");
									}

									// Row values: a serial starting at 1, the last four characters
									// of the registration number (for example "…1234" gives
									// "1234"; the number needs at least four characters), the
									// display date and the status text.
									pendingUIPTableModel
											.addRow(new Object[] {
													Integer.toString(i),
													r.getUifpNo().substring(r.getUifpNo().length() - 4,
															r.getUifpNo().length()),
													JalvoviaFormatUtils.getDateForDisplaywithOutTime(r.getUifpRegDate()),
													status });
									i++;
								}
								popupFrame.dispose();
							} else if (uifpNum.isEmpty() == false) {
								popupFrame.dispose();
								JOptionPane.showMessageDialog(null,
										resourceBundal.getString("Unidentified_Found_Person_No") + " " + resourceBundal.getString("does_not_exist"),
										resourceBundal.getString("Msg_Unidentified_Found_Person"),
										JOptionPane.ERROR_MESSAGE);
							}
							// Closes the dialog on every path that ran a query, including the
							// empty date-only result.
							popupFrame.dispose();
						}
					} catch (Exception ex) {
						// Failures during the query or refill are only logged; the dialog stays
						// open and the table may be left partly filled.
						logger.log(JalvoviaLogger.ERROR, ex);
					}
				}
			}
		});
	}
	
	/**
	 * Fills the table for the first time with the query arguments "00000", "" and "", appending
	 * rows without clearing; it is called only from jbInit, while the table is still empty.
	 */
	public void setValueTable(){
		unidentifiedFoundPersonList = unidentifiedFoundPersonbo.getUnidentifiedFoundPersonDetails("00000", "", "");
		int i = 1;
		// A null result leaves the table empty, and the list stays null for the click handler.
		if (unidentifiedFoundPersonList != null) {
			for (GeneralInfoUnIdentifiedDto r : unidentifiedFoundPersonList) {
				String linkedDelinkedcomplNo = "";
				int lastNdigit = 4;
				if (r.getLinkedRegNo() != null && !"".equals(r.getLinkedRegNo())) {
					String[] linkedNoArr = r.getLinkedRegNo().split(",");
					for (String linkNo : linkedNoArr) {
						linkedDelinkedcomplNo += JALVOVIAUtil.getLastNDigit(linkNo, lastNdigit) + ",";
					}
				}
				String status = "";
				String linkedRegYear = "";
				if (r.getLinkedDate() != null && !r.getLinkedDate().isEmpty()) {
					linkedRegYear = r.getLinkedDate().substring(0, 4);
					status = resourceBundal.getString(r.getStatusKey())
							+ linkedDelinkedcomplNo.replace(",", "") + "/" + linkedRegYear;
				} else {
					status = resourceBundal.getString(r.getStatusKey())
							+ linkedDelinkedcomplNo.replace(",", "");
				}

				// substring with one argument gives the same last four characters as the
				// two-argument form used in the search.
				pendingUIPTableModel.addRow(new Object[] {
								Integer.toString(i),
								r.getUifpNo().substring(r.getUifpNo().length() - 4),
								JalvoviaFormatUtils.getDateForDisplaywithOutTime(r.getUifpRegDate()),
								status });
				i++;
			}
		}
	}

}
