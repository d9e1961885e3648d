/*
 * Builds a Swing internal frame for searching extradition records by FIR number and a from/to date
 * range, then listing the matches and opening the one the user clicks. The constructor loads a
 * locale-specific resource bundle and then calls createSearchExtraditionDetailForm, which lays out
 * the fields, buttons and table and wires their listeners. The search button validates the inputs,
 * queries ExtraditionRequestDao and stores the result list in extraditionDetails. updateTable then
 * fills the table in the same order as that list. A click on a row maps the row index back into
 * that list, copies the bean into the shared ExtraditionDetailDto, and replaces this frame with a
 * SearchViewExtraditionDetails frame.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bean.TExtraditionSearchBean;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.investigation.ExtraditionRequestDao;
import org.jalvovia.cas.state.offline.dto.investigation.ExtraditionDetailDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Implements FIRInterface and JALVOVIAFrame; titleColor, buttonBorder and the other color
 * constants used below come from these interfaces, since they are not declared in this class.
 */
public class SearchViewExtraditionForm extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	/** The logger. */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private JPanel searchExtraditionPanel;
	private String databaseDate;
	private JSeparator footerLine;
	private JLabel footerLabel;
	/**
	 * Only digit and backspace keys are let through by the key listener set up in
	 * createSearchExtraditionDetailForm.
	 */
	private JTextField firText;
	/**
	 * Not editable; it is filled only by the date picker button, in dd/MM/yyyy form, or blanked by
	 * Clear.
	 */
	private JTextField dateFromText;
	private JTextField dateToText;
	/**
	 * Parses picked dates and the database date; it assumes the picker and the display formatter
	 * both produce dd/MM/yyyy text.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	private Date currentDate;
	private DefaultTableModel extraditionFIRtableModel;
	JTable extraditionFIRTable;
	/**
	 * Static, so it holds the content pane of the most recently constructed form;
	 * createSearchExtraditionDetailForm adds its panel to whatever this refers to at call time.
	 */
	static Container con = null;
	private ResourceBundle resourceBundle;
	/** The logger. */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private ExtraditionRequestDao extraditionFirSearchDao = new ExtraditionRequestDao();
	/**
	 * Result of the last search, or null before any search; row i of the table is built from
	 * element i, and the mouse listener depends on that alignment.
	 */
	private List<TExtraditionSearchBean> extraditionDetails = null;
	/**
	 * A single instance reused for every row click; each click overwrites its fields before the
	 * details view is opened.
	 */
	private ExtraditionDetailDto extraditionDetailsDto = new ExtraditionDetailDto();

	/**
	 * Instantiates a new search view extradition form.
	 */
	public SearchViewExtraditionForm() {
		setResizable(false);
		// The server date is read once, when the form is built, so it stays the upper limit for
		// both picked dates for the whole life of the form.
		databaseDate = JalvoviaFormatUtils
				.getDateForDisplaywithOutTime(JalvoviaFormatUtils
						.getDateFromDatabase());
		setBackground(Color.white);
		BasicInternalFrameUI bi = (BasicInternalFrameUI) this.getUI();
		setBorder(null);
		// Removing the north pane hides the internal frame's title bar, so the Close button is the
		// only way out that this form offers.
		bi.setNorthPane(null);
		setResizable(false);
		setBounds(20, 116, 1050, 593);
		con = getContentPane();
		setLayout(null);
		con.setVisible(true);
		setLayout(null);
		// The bundle must be loaded before createSearchExtraditionDetailForm runs, because every
		// label, column and dialog text there is read from it.
		resourceBundle = ResourceBundle
				.getBundle(
						"properties.ExtraditionProperties",
						CCTNSAPP.getLoggedInUserDto()
								.getLocale());

		setTitle(resourceBundle.getString("Invest_extradition_header"));
		createSearchExtraditionDetailForm();

	}

	/**
	 * Creates the search extradition detail form.
	 */
	@SuppressWarnings("serial")
	public final void createSearchExtraditionDetailForm() {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside createExtraditionApplication()");
		searchExtraditionPanel = new JPanel();
		searchExtraditionPanel.setLayout(null);
		searchExtraditionPanel.setBounds(20, 0, 1020, 650);
		searchExtraditionPanel.setBackground(Color.white);
		// The panel is added to con here and again at the end of this method; re-adding the same
		// component to the same container leaves a single child.
		con.add(searchExtraditionPanel);

		JLabel extraditionHeaderLabel = new JLabel(resourceBundle.getString("Invest_search_view_extradition_header"));
		extraditionHeaderLabel.setBounds(10, 4, 400, 30);
		extraditionHeaderLabel.setForeground(titleColor);
		searchExtraditionPanel.add(extraditionHeaderLabel);

		JSeparator headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(10, 30, 1007, 3);
		searchExtraditionPanel.add(headerSeperator);

		JLabel firLabel = new JLabel(resourceBundle.getString("Invest_Enter_FIR"));
		firLabel.setBounds(10, 40, 400, 30);
		firLabel.setForeground(Color.decode("#2a5eba"));
		searchExtraditionPanel.add(firLabel);

		JLabel firEntryLabel = new JLabel(resourceBundle.getString("Invest_FIR"));
		firEntryLabel.setBounds(10, 80, 150, 20);
		firEntryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firEntryLabel.setBackground(Color.white);
		searchExtraditionPanel.add(firEntryLabel);

		firText = new JTextField();
		firText.setBounds(120, 80, 150, 20);
		searchExtraditionPanel.add(firText);

		JLabel dateFromLabel = new JLabel(resourceBundle.getString("Invest_Date_From"));
		dateFromLabel.setBounds(10, 120, 150, 20);
		dateFromLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateFromLabel.setBackground(Color.white);
		searchExtraditionPanel.add(dateFromLabel);

		dateFromText = new JTextField();
		dateFromText.setBounds(120, 120, 150, 20);
		dateFromText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateFromText.setBackground(Color.white);
		dateFromText.setEditable(false);
		searchExtraditionPanel.add(dateFromText);

		final JButton DateFromCalendarButton = new JButton(new ImageIcon(
				Toolkit.getDefaultToolkit().getImage(
						getClass().getResource("/image/i_cal.gif"))));
		DateFromCalendarButton.setBounds(280, 120, 16, 17);
		DateFromCalendarButton.setBorder(buttonBorder);
		DateFromCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		DateFromCalendarButton.setEnabled(true);
		searchExtraditionPanel.add(DateFromCalendarButton);

		JLabel dateToLabel = new JLabel(resourceBundle.getString("Invest_Date_To"));
		dateToLabel.setBounds(350, 120, 150, 20);
		dateToLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateToLabel.setBackground(Color.white);
		searchExtraditionPanel.add(dateToLabel);

		dateToText = new JTextField();
		dateToText.setBounds(460, 120, 150, 20);
		dateToText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateToText.setBackground(Color.white);
		dateToText.setEditable(false);
		searchExtraditionPanel.add(dateToText);

		final JButton DateToCalendarButton = new JButton(new ImageIcon(
				Toolkit.getDefaultToolkit().getImage(
						getClass().getResource("/image/i_cal.gif"))));
		DateToCalendarButton.setBounds(620, 120, 16, 17);
		DateToCalendarButton.setBorder(buttonBorder);
		DateToCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		DateToCalendarButton.setEnabled(true);
		searchExtraditionPanel.add(DateToCalendarButton);

		// Runs the same check as the To button: open a picker at (200, 210), then keep the picked
		// date only if it passes isLesserDate against the database date.
		DateFromCalendarButton.addActionListener(new ActionListener() {

			private Date date;

			public void actionPerformed(ActionEvent e) {
				dateFromText.setText(new DatePickerCalendar(200, 210)
						.getPickedDate());
				if (!dateFromText.getText().trim().isEmpty()) {

					try {
						// If parsing fails, the error is logged and the date left over from an
						// earlier pick is used in the comparison below.
						date = dateFormat.parse(dateFromText.getText());
						currentDate = dateFormat.parse(databaseDate);
					} catch (ParseException error) {
						logger.log(JalvoviaLogger.ERROR,
								error.getStackTrace());
					}
					// A failed check sets the field to null, which JTextField shows as empty, so
					// the search treats it as no from-date.
					if (new JALVOVIAOfflineValidation().isLesserDate(date,
							currentDate,
							resourceBundle.getString("Invest_FROM_DATE"))) {
						dateFromText.setEditable(false);
					} else {
						dateFromText.setText(null);
					}

				}

			}

		});
		DateToCalendarButton.addActionListener(new ActionListener() {

			private Date date;

			public void actionPerformed(ActionEvent e) {
				// The picker is placed further right, at (400, 210), than the From picker so that
				// it opens near the To field.
				dateToText.setText(new DatePickerCalendar(400, 210)
						.getPickedDate());
				if (!dateToText.getText().trim().isEmpty()) {
					try {
						date = dateFormat.parse(dateToText.getText());
						currentDate = dateFormat.parse(databaseDate);
					} catch (ParseException error) {
						logger.log(JalvoviaLogger.ERROR,
								error.getStackTrace());
					}
					if (new JALVOVIAOfflineValidation().isLesserDate(date,
							currentDate,
							resourceBundle.getString("TO_DATE"))) {
						dateToText.setEditable(false);
					} else {
						dateToText.setText(null);
					}
				}
			}
		});

		JButton extraditionSearchButton = new JButton(resourceBundle.getString("Invest_search"));
		extraditionSearchButton.setBounds(720, 160, 80, 25);
		extraditionSearchButton.setBackground(Color.decode("#cacfd2"));
		extraditionSearchButton.setForeground(Color.decode("#13376c"));
		extraditionSearchButton.setBorder(buttonBorder);
		extraditionSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchExtraditionPanel.add(extraditionSearchButton);

		JButton extraditionCloseButton = new JButton(resourceBundle.getString("Invest_Close"));
		extraditionCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		extraditionCloseButton.setBackground(Color.decode("#cacfd2"));
		extraditionCloseButton.setForeground(Color.decode("#13376c"));
		extraditionCloseButton.setBorder(buttonBorder);
		extraditionCloseButton.setBounds(820, 160, 80, 25);
		searchExtraditionPanel.add(extraditionCloseButton);

		JButton extraditionClearButton = new JButton(resourceBundle.getString("Invest_Clear"));
		extraditionClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		extraditionClearButton.setBackground(Color.decode("#cacfd2"));
		extraditionClearButton.setForeground(Color.decode("#13376c"));
		extraditionClearButton.setBorder(buttonBorder);
		extraditionClearButton.setBounds(920, 160, 80, 25);
		searchExtraditionPanel.add(extraditionClearButton);
		// Clear only blanks the three inputs after confirmation; the table and extraditionDetails
		// keep the last results.
		extraditionClearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				int choice = ViewUtils.clearFormToBlank(resourceBundle
						.getString("Extradition"));
				if (choice == JOptionPane.YES_OPTION) {
					firText.setText("");
					dateFromText.setText("");
					dateToText.setText("");
				}

			}

		});

		extraditionCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// The options array holds localized Yes and No labels; showOptionDialog returns
				// the index of the chosen button, so index 0 ("yes") equals YES_OPTION.
				int choice = JOptionPane.showOptionDialog(
						SearchViewExtraditionForm.this.rootPane,
						resourceBundle.getString("DoYouReallyWantToExit?"),
						resourceBundle.getString("Extradition"),
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, new String[] {
								resourceBundle.getString("Invest_yes"), resourceBundle.getString("Invest_no") },
								resourceBundle.getString("Option"));
				if (choice == JOptionPane.YES_OPTION) {
					// Passing true also clears the application's current-frame reference after
					// dispose.
					close(true);
				}
			}
		});
		firText.addKeyListener(new KeyAdapter() {

			// Editability is switched on each key press, so only digits and backspace
			// reach the field. Any other key makes it read-only and the character is dropped.
			// Pasted text is not filtered by this.
			public void keyPressed(KeyEvent e) {
				if ((e.getKeyChar() <= '9' && e.getKeyChar() >= '0')
						|| e.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
					firText.setEditable(true);
				} else {
					firText.setEditable(false);
				}

			}

		});
		extraditionSearchButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if (isSearchCriteriaEntered()) {
					// Each date stays null when its field is empty, so the DAO receives an
					// open-ended range on that side.
					java.sql.Date fromDate = null;
					java.sql.Date toDate = null;
					if (!dateFromText.getText().trim().isEmpty()) {
						fromDate = JalvoviaFormatUtils
								.getSqlDate(dateFromText.getText());
					}
					if (!dateToText.getText().trim().isEmpty()) {
						toDate = JalvoviaFormatUtils
								.getSqlDate(dateToText.getText());
					}
					// The range check runs only after at least one criterion is present; if it
					// fails, no query is made and the table keeps its old rows.
					if (isValidDateRange()) {

						// The list is replaced before updateTable runs, so the table and the click
						// handler always refer to the same result set.
						extraditionDetails = extraditionFirSearchDao
								.getExtraditionDetailsSatisfyingSearchCriteria(
										firText.getText(), fromDate, toDate,
										CCTNSAPP
												.getLoggedInUserDto());
						updateTable();
					}
				}
			}
		});

		extraditionFIRtableModel = new DefaultTableModel() {

			// Only the FIR-number column reports itself as editable; all other cells are
			// read-only.
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		extraditionFIRTable = new JTable(extraditionFIRtableModel) {

			@Override
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {

				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);

				// even rows that are not selected get the stripe color
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);// odd or selected rows
				}
				return comp;
			}
		};
		extraditionFIRtableModel.addColumn(resourceBundle.getString("Invest_Sno"));
		extraditionFIRtableModel.addColumn(resourceBundle.getString("Invest_FIR_No"));
		extraditionFIRtableModel.addColumn(resourceBundle.getString("Invest_EXTRADITION_No"));
		extraditionFIRtableModel.addColumn(resourceBundle.getString("Invest_DATE_OF_FIR"));

		extraditionFIRTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JTableHeader anHeader = extraditionFIRTable.getTableHeader();
		// The four preferred column widths add up to the header's 1450 (50 + 450 + 450 + 500),
		// which is wider than the 1000-pixel scroll pane.
		anHeader.setPreferredSize(new Dimension(1450, 20));
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(450);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(450);
		anHeader.getColumnModel().getColumn(3).setPreferredWidth(500);
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(extraditionFIRTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		anHeader.setReorderingAllowed(false);
		anHeader.setResizingAllowed(false);

		JScrollPane extraditionSearchTableScrollPane = new JScrollPane(
				extraditionFIRTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		searchExtraditionPanel.add(extraditionSearchTableScrollPane);
		extraditionSearchTableScrollPane.setBounds(5, 200, 1000, 200);
		// The FIR-number and extradition-number columns are drawn by ButtonRenderer, so they look
		// like links; the date and serial columns use the default renderer.
		extraditionFIRTable.getColumnModel().getColumn(1)
				.setCellRenderer(new ButtonRenderer());
		extraditionFIRTable.getColumnModel().getColumn(2)
		.setCellRenderer(new ButtonRenderer());

		extraditionFIRTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Any single click opens a record, whether or not it lands on a link column. The
				// selected row index is used directly as the index into extraditionDetails.
				if (e.getClickCount() == 1 && extraditionDetails != null) {
					TExtraditionSearchBean tExtraditionSearchBean = extraditionDetails
							.get(extraditionFIRTable.getSelectedRow());
					
					extraditionDetailsDto.setFirNumber(tExtraditionSearchBean.getFirRegNum());
					extraditionDetailsDto .setFirRegYear(tExtraditionSearchBean.getRegYear());
					extraditionDetailsDto.setPoliceStationName(tExtraditionSearchBean.getPsName());
					extraditionDetailsDto.setFirRegDateWithTime(tExtraditionSearchBean.getFirDateTime());
					extraditionDetailsDto.setIoName(tExtraditionSearchBean.getIoName());
					extraditionDetailsDto.setIoOfficeName(tExtraditionSearchBean.getIoOfficeName());
					extraditionDetailsDto.setIoOfficeTypeCd(tExtraditionSearchBean.getOfficeType());
					extraditionDetailsDto.setExtraditPrepDate(tExtraditionSearchBean.getPreparingOrderDateTime());
					extraditionDetailsDto.setPreprationReason(tExtraditionSearchBean.getReason());
					extraditionDetailsDto.setExtraditionDetailSrno(tExtraditionSearchBean.getExtraditionNo());
					// This call disposes the search form, so the list and results here end with
					// the click.
					showExtraditionDetailViewForm(extraditionDetailsDto);
				}
			}
		});
		con.add(searchExtraditionPanel);

	}

	/**
	 * Show details of extradition supplied for the fir/ncr number.
	 * 
	 * @param extraditionDetailsDto
	 */
	public void showExtraditionDetailViewForm(
			ExtraditionDetailDto extraditionDetailsDto) {
		try {
			// The search frame is disposed before the details frame is built; if the build throws,
			// the error is only logged and neither frame stays on screen.
			this.dispose();
			SearchViewExtraditionDetails viewExtraditionForm = new SearchViewExtraditionDetails(extraditionDetailsDto, resourceBundle);
			viewExtraditionForm.sendFirNcrNum();
			viewExtraditionForm.setBackground(Color.white);
			BasicInternalFrameUI bi = (BasicInternalFrameUI) viewExtraditionForm
					.getUI();
			viewExtraditionForm.setBorder(null);
			// The frame is kept hidden while its title bar is removed and it is added to the
			// desktop, and shown only once its bounds are set.
			viewExtraditionForm.setVisible(false);
			bi.setNorthPane(null);
			viewExtraditionForm.setResizable(false);
			// Registering it as the application's current frame lets the application track and
			// later clear it, as close does for this form.
			CCTNSAPP.getInstance().setFrame(viewExtraditionForm);
			CCTNSAPP.getInstance().getDesktop().add(viewExtraditionForm);
			viewExtraditionForm.setBounds(0, 116, 1050, 560);
			viewExtraditionForm.setVisible(true);
			viewExtraditionForm.show();

		} catch (Exception error) {
			logger.log(JalvoviaLogger.ERROR,
					error.getStackTrace());
		}
	}

	/**
	 * Checks that at least one search criterion is entered.
	 * 
	 * @return true or false
	 */
	private boolean isSearchCriteriaEntered() {
		// An empty FIR field and two empty date fields together make the search invalid; any one
		// non-empty field is enough.
		boolean isSearchCriteriaEntered = true;
		if (firText.getText().equalsIgnoreCase("")
				&& dateFromText.getText().equalsIgnoreCase("")
				&& dateToText.getText().equalsIgnoreCase("")) {
			isSearchCriteriaEntered = false;
			JOptionPane.showMessageDialog(rootPane,
					resourceBundle
					.getString("Invest_Pleaseenteratleastonesearchcriteria"),
					resourceBundle.getString("Extradition"),
					JOptionPane.INFORMATION_MESSAGE);
		}

		return isSearchCriteriaEntered;
	}

	/**
	 * Checks that the from date is not after the to date.
	 * 
	 * @return true or false
	 */
	private boolean isValidDateRange() {
		boolean isValidated = true;
		if (!dateFromText.getText().trim().isEmpty()
				&& !dateToText.getText().trim().isEmpty()) {
			Date fDate = JalvoviaFormatUtils
					.getSqlDate(dateFromText.getText());
			Date tDate = JalvoviaFormatUtils
					.getSqlDate(dateToText.getText());
			// Equal dates pass. Only a from date strictly after the to date is rejected, for
			// example from one day later than to. The check is skipped when either date is blank.
			if (!fDate.equals(tDate) && (!fDate.before(tDate))) {
				isValidated = false;
				JOptionPane.showMessageDialog(null,resourceBundle.getString("Invest_toDate_greaterThan_FromDate"),
						resourceBundle.getString("Invest_Search_Dialog"),
						JOptionPane.ERROR_MESSAGE);
			}
		}
		return isValidated;
	}

	/**
	 * Update the search extradition details.
	 */
	@SuppressWarnings("unchecked")
	private void updateTable() {
		// Clearing the data vector directly fires no model event, so updateUI is called to make
		// the table repaint without the old rows before new ones are added.
		extraditionFIRtableModel.getDataVector().clear();
		extraditionFIRTable.updateUI();
		if (extraditionDetails != null && extraditionDetails.size() > 0) {
			for (TExtraditionSearchBean tExtraditionSearchBean : extraditionDetails) {
				// The serial number is the current row count plus one, so rows are numbered 1, 2,
				// 3 in list order because the model was emptied first.
				extraditionFIRtableModel
						.addRow(new Object[] {
								extraditionFIRTable.getRowCount()+1,
								tExtraditionSearchBean.getFirRegNum().substring(
										tExtraditionSearchBean.getFirRegNum()
												.length() - 4,
										tExtraditionSearchBean.getFirRegNum()
												.length()),
										tExtraditionSearchBean
												.getExtraditionNo()
												.substring(
														tExtraditionSearchBean
																.getExtraditionNo()
																.length() - 2,
														tExtraditionSearchBean
																.getExtraditionNo()
																.length())
														+ "/"
														+ tExtraditionSearchBean
																.getExtraditionYear(),
														JalvoviaFormatUtils
														.getDateForDisplaywithOutTime(tExtraditionSearchBean
																.getFirRegDate()
																.substring(0, 16)) });

			}
		} else {
			// Reached when the DAO returns null or an empty list; the table has already been
			// cleared above, so it stays empty.
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Invest_NoSearch_record"),
					resourceBundle.getString("Invest_Search_Dialog"),
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Allows an arbitrary button to be a renderer for the cells within a table.
	 */

	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		/**
		 * Opaque rendering makes the label actually paint the background set for selected cells.
		 */
		public ButtonRenderer() {
			super();
			setOpaque(true);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent
		 * (javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
		 */
		public Component getTableCellRendererComponent(JTable acttable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			// For unselected cells only the foreground is set. The background left over from the
			// previous cell is then replaced by the stripe logic in prepareRenderer.
			if (isSelected) {
				setForeground(acttable.getSelectionForeground());
				setBackground(acttable.getSelectionBackground());
			} else {
				setForeground(acttable.getForeground());
			}
			// A null value is shown as an empty string so the cell stays blank instead of showing
			// "null".
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * close the form
	 * 
	 * @param makeFormNull
	 *            whether to clear the current frame of the application
	 * @return true or false
	 */
	@Override
	public boolean close(boolean makeFormNull) {
		// Always returns true after disposing; the flag only decides whether the application's
		// current frame is also cleared.
		dispose();
		if (makeFormNull) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}
}
