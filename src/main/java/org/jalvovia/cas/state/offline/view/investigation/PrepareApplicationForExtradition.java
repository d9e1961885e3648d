/*
 * Builds an internal frame where the user searches FIR registrations by FIR number and a From/To
 * date range, lists the matches, and opens the extradition application form for the row clicked.
 * The constructor loads the user's locale bundle and the database date, then
 * createExtraditionApplication lays out the fixed-position widgets and wires their listeners. A
 * search passes through isSearchCriteriaEntered and isValidDateRange to the DAO. The result is
 * held in firDetailList and drawn by updateTable in list order, so table row i always matches list
 * element i. A row click copies that element into the shared extraditionDetailsDto and hands it to
 * showExtraditionDetailForm, which disposes this frame and shows the details frame on the
 * application desktop.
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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bean.TFirRegistrationSearchBean;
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

public final class PrepareApplicationForExtradition extends JInternalFrame implements FIRInterface, JALVOVIAFrame {
	/**
	 * Static, so every new instance replaces the content pane reference shared by all instances;
	 * createExtraditionApplication adds its panel through it.
	 */
	static Container con = null;
	private ResourceBundle resourceBundle;
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PrepareApplicationForExtradition.class.getName());

	private ExtraditionRequestDao extraditionRequestDao = new ExtraditionRequestDao();
	/**
	 * Last search result, null until the first search; the row-click listener indexes it by the
	 * selected table row, which relies on updateTable adding rows in the same order.
	 */
	private List<TFirRegistrationSearchBean> firDetailList = null;
	private JTextField firNoText;
	private JTextField dateFromText;
	private JTextField dateToText;
	private JTextArea validationArea;

	/**
	 * Parses both the picked dates and databaseDate, so both must be day/month/four-digit-year
	 * text.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

	private JPanel extraditionPanel;
	private JSeparator footerLine;
	/**
	 * Today's date as the database reports it, without time; both calendar listeners parse it as
	 * the current date for their checks.
	 */
	private String databaseDate;
	private JLabel footerLabel;
	
	/**
	 * One DTO reused by every row click; each click overwrites its fields before the details form
	 * opens.
	 */
	private ExtraditionDetailDto extraditionDetailsDto = new ExtraditionDetailDto();
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private DefaultTableModel extraditionFIRtableModel;
	private Date currentDate;
	@SuppressWarnings("serial")
	private JTable extraditionFIRTable;

	public PrepareApplicationForExtradition() {
		setResizable(false);
		// Fetched once here and reused by both calendar listeners for the rest of this frame's
		// life.
		databaseDate=JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
		setBackground(Color.white);		
		BasicInternalFrameUI bi = (BasicInternalFrameUI) getUI();
		this.setBorder(null);
		// Removing the north pane hides the internal frame's title bar, so closing goes through
		// the Close button and its confirmation.
		bi.setNorthPane(null);
		setResizable(false);
		setBounds(20, 116, 1050, 593);
		con = getContentPane();
		setLayout(null);
		con.setVisible(true);
		setLayout(null);
		// The bundle must be loaded before createExtraditionApplication runs, because every label
		// and message below is read from it; the locale follows the logged-in user.
		resourceBundle = ResourceBundle.getBundle("properties.ExtraditionProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
		this.setTitle(resourceBundle.getString("Invest_extradition_header"));
		createExtraditionApplication();
	}

	/**
	 * Create Extradition Application View
	 */
	public void createExtraditionApplication() {
		this.logger.log(JalvoviaLogger.INFO, "Inside createExtraditionApplication()");

		this.extraditionPanel = new JPanel();
		this.extraditionPanel.setLayout(null);
		this.extraditionPanel.setBounds(20, 0, 1020, 650);
		this.extraditionPanel.setBackground(Color.white);
		con.add(this.extraditionPanel);

		JLabel extraditionHeaderLabel = new JLabel(this.resourceBundle.getString("Invest_extradition_header"));
		extraditionHeaderLabel.setBounds(10, 4, 400, 30);
		extraditionHeaderLabel.setForeground(titleColor);
		this.extraditionPanel.add(extraditionHeaderLabel);
		/**
		 * Manadatory Label
		 */
		JLabel extraditionMandatoryLabel = new JLabel();
		extraditionMandatoryLabel.setText(this.resourceBundle.getString("Invest_Manadatory_Fields"));
		extraditionMandatoryLabel.setForeground(Color.red);
		extraditionMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		extraditionMandatoryLabel.setBounds(920, 15, 500, 15);
		extraditionPanel.add(extraditionMandatoryLabel);
		/**
		 * Header Separator
		 */
		JSeparator headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(10, 30, 1007, 3);
		this.extraditionPanel.add(headerSeperator);
		/**
		 * Validation Area
		 */
		this.validationArea = new JTextArea();
		// Read-only status strip at the bottom; the FIR key listener swaps its message as keys are
		// pressed.
		this.validationArea.setBounds(5, 500, 1007, 30);
		this.validationArea.setBackground(Color.white);
		this.validationArea.setForeground(Color.RED.brighter());
		this.validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		this.validationArea.setEditable(false);
		this.validationArea.setText(this.resourceBundle.getString("Invest_User_Alert"));
		this.extraditionPanel.add(this.validationArea);
		/**
		 * Fir Label
		 */
		JLabel firLabel = new JLabel(this.resourceBundle.getString("Invest_Enter_FIR"));
		firLabel.setBounds(10, 40, 400, 30);
		firLabel.setForeground(Color.decode("#2a5eba"));
		this.extraditionPanel.add(firLabel);
		/**
		 * FIR No
		 */
		JLabel firEntryLabel = new JLabel(this.resourceBundle.getString("Invest_FIR"));
		firEntryLabel.setBounds(10, 80, 150, 20);
		firEntryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firEntryLabel.setBackground(Color.white);
		this.extraditionPanel.add(firEntryLabel);
		this.firNoText = new JTextField();
		this.firNoText.setBounds(120, 80, 150, 20);
		this.extraditionPanel.add(this.firNoText);
		/**
		 * Date From
		 */
		JLabel dateFromLabel = new JLabel(this.resourceBundle.getString("Invest_Date_From"));
		dateFromLabel.setBounds(10, 120, 150, 20);
		dateFromLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateFromLabel.setBackground(Color.white);
		this.extraditionPanel.add(dateFromLabel);
		this.dateFromText = new JTextField();
		this.dateFromText.setBounds(120, 120, 150, 20);
		this.dateFromText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.dateFromText.setBackground(Color.white);
		// Not editable, so the date can only arrive through the calendar button, which keeps the
		// text in the form the listeners parse.
		this.dateFromText.setEditable(false);
		this.extraditionPanel.add(this.dateFromText);

		JButton DateFromCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit()
				.getImage(getClass().getResource("/image/i_cal.gif"))));
		DateFromCalendarButton.setBounds(280, 120, 16, 17);
		DateFromCalendarButton.setBorder(buttonBorder);
		DateFromCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		DateFromCalendarButton.setEnabled(true);
		this.extraditionPanel.add(DateFromCalendarButton);
		/**
		 * Date To
		 */
		JLabel dateToLabel = new JLabel(this.resourceBundle.getString("Invest_Date_To"));
		dateToLabel.setBounds(350, 120, 150, 20);
		dateToLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateToLabel.setBackground(Color.white);
		this.extraditionPanel.add(dateToLabel);
		this.dateToText = new JTextField();
		this.dateToText.setBounds(460, 120, 150, 20);
		this.dateToText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.dateToText.setBackground(Color.white);
		this.dateToText.setEditable(false);
		this.extraditionPanel.add(this.dateToText);
		
		JButton DateToCalendarButton = new JButton(
				new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"))));
		DateToCalendarButton.setBounds(620, 120, 16, 17);
		DateToCalendarButton.setBorder(buttonBorder);
		DateToCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		DateToCalendarButton.setEnabled(true);
		this.extraditionPanel.add(DateToCalendarButton);
		
		DateFromCalendarButton.addActionListener(new ActionListener() {
			private Date date;

			@Override
			public void actionPerformed(ActionEvent e) {
				// The picker returns the chosen date as text; an empty result skips validation and
				// leaves the field blank.
				dateFromText.setText(new DatePickerCalendar(200, 210).getPickedDate());
				if (!dateFromText.getText().trim().isEmpty()) {
					try {
						date = dateFormat.parse(dateFromText.getText());
						currentDate = dateFormat.parse(databaseDate);
					} catch (ParseException error) {
						logger.log(JalvoviaLogger.ERROR, error.getStackTrace());
					}
					// The picked date is checked against the database date by isLesserDate, with
					// the localized field name for its message; when the check fails the field is
					// cleared, so a later search treats that side as blank.
					if (new JALVOVIAOfflineValidation().isLesserDate(date, currentDate,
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

			@Override
			public void actionPerformed(ActionEvent e) {
				// Same flow as the From picker, with its own label key and picker position.
				dateToText.setText(new DatePickerCalendar(400, 210).getPickedDate());
				if (!dateToText.getText().trim().isEmpty()) {
					try {
						date = dateFormat.parse(dateToText.getText());
						currentDate = dateFormat.parse(databaseDate);
					} catch (ParseException error) {
						logger.log(JalvoviaLogger.ERROR, error.getStackTrace());
					}
					if (new JALVOVIAOfflineValidation().isLesserDate(date, currentDate,
							resourceBundle.getString("TO_DATE"))) {
						dateToText.setEditable(false);
					} else {
						dateToText.setText(null);
					}
				}
			}
		});

		JButton extraditionSearchButton = new JButton(this.resourceBundle.getString("Invest_search"));
		extraditionSearchButton.setBounds(720, 160, 80, 25);
		extraditionSearchButton.setBackground(Color.decode("#cacfd2"));
		extraditionSearchButton.setForeground(Color.decode("#13376c"));
		extraditionSearchButton.setBorder(buttonBorder);
		extraditionSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		this.extraditionPanel.add(extraditionSearchButton);

		JButton extraditionCloseButton = new JButton(this.resourceBundle.getString("Invest_Close"));
		extraditionCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		extraditionCloseButton.setBackground(Color.decode("#cacfd2"));
		extraditionCloseButton.setForeground(Color.decode("#13376c"));
		extraditionCloseButton.setBorder(buttonBorder);
		extraditionCloseButton.setBounds(820, 160, 80, 25);
		this.extraditionPanel.add(extraditionCloseButton);

		JButton extraditionClearButton = new JButton(this.resourceBundle.getString("Invest_Clear"));
		extraditionClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		extraditionClearButton.setBackground(Color.decode("#cacfd2"));
		extraditionClearButton.setForeground(Color.decode("#13376c"));
		extraditionClearButton.setBorder(buttonBorder);
		extraditionClearButton.setBounds(920, 160, 80, 25);
		this.extraditionPanel.add(extraditionClearButton);
		
		
		extraditionClearButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only a YES answer to the confirmation clears the three criteria fields; the
				// table and the last search result are left as they are.
				int successVal=ViewUtils.clearFormToBlank(resourceBundle.getString("Extradition"));
				if (successVal==JOptionPane.YES_OPTION) {
					firNoText.setText("");
					dateFromText.setText("");
					dateToText.setText("");
				}			
			}
		});
		
		
		extraditionCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// The custom Yes/No labels are passed in the same order as YES_NO_OPTION, so
				// choosing the first one returns index 0, which equals YES_OPTION.
				int successVal = JOptionPane.showOptionDialog(rootPane,
						resourceBundle.getString("DoYouReallyWantToExit?"), resourceBundle.getString("Extradition"),
						JOptionPane.YES_NO_OPTION,
						 JOptionPane.QUESTION_MESSAGE, null, new String[] {
								resourceBundle.getString("Invest_yes"), resourceBundle.getString("Invest_no") },
						resourceBundle.getString("Option"));
				if (successVal == JOptionPane.YES_OPTION) {
					close(true);
				}
			}

		});
		this.firNoText.addKeyListener(new KeyAdapter() {

			public void keyPressed(java.awt.event.KeyEvent e) {
				// Digit keys and Backspace keep the field editable; any other key makes it
				// read-only before the character is inserted, so it never appears. The field stays
				// read-only until the next digit or Backspace press, and the status strip shows
				// the FIR validation message meanwhile.
				if (((e.getKeyChar() <= '9') && (e.getKeyChar() >= '0')) || e.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
					firNoText.setEditable(true);
					validationArea.setText(resourceBundle.getString("Invest_User_Messages"));
				} else {
					firNoText.setEditable(false);
					validationArea.setText(resourceBundle.getString("Invest_fir_val"));
				}

			}
		});

		extraditionSearchButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Blank date fields stay null, so the DAO gets no bound on that side, and an empty
				// FIR number is passed through as an empty string. The dates are converted before
				// the range check but used only once it passes.
				if (isSearchCriteriaEntered()) {
					java.sql.Date fromDate = null;
					java.sql.Date toDate = null;
					if (!dateFromText.getText().trim().isEmpty()) {
						fromDate = JalvoviaFormatUtils.getSqlDate(dateFromText.getText());
					}
					if (!dateToText.getText().trim().isEmpty()) {
						toDate = JalvoviaFormatUtils.getSqlDate(dateToText.getText());
					}
					if (isValidDateRange()) {
						firDetailList = extraditionRequestDao.getFirDetailsSatisfyingSearchCriteria(firNoText.getText(), fromDate,
								toDate, CCTNSAPP.getLoggedInUserDto());
						updateTable();
					}
				}
			}
		});
		/**
		 * Table
		 */
		extraditionFIRtableModel = new DefaultTableModel() {
			// Only column 1, the FIR number drawn as a link, reports itself editable; the S.No and
			// date columns never are.
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;

				if (column == 1)
					cellEditable = true;
				return cellEditable;
			}
		};
		extraditionFIRTable = new JTable(extraditionFIRtableModel) {
			// Even rows (0, 2, 4...) get a light blue background unless selected; odd and selected
			// rows are white. This runs after the cell renderer, so it also sets the background of
			// the ButtonRenderer column.
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (Index_row % 2 == 0 && (!isCellSelected(Index_row, Index_col))) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};
		extraditionFIRtableModel.addColumn(this.resourceBundle.getString("Invest_Sno"));
		extraditionFIRtableModel.addColumn(this.resourceBundle.getString("Invest_FIR_No"));
		extraditionFIRtableModel.addColumn(this.resourceBundle.getString("Invest_DATE_OF_FIR"));
		extraditionFIRTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		JTableHeader anHeader = extraditionFIRTable.getTableHeader();
		// The three column widths, 50 + 450 + 500, add up to this 1000-pixel header width.
		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(450);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(500);

		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(extraditionFIRTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		anHeader.setReorderingAllowed(false);
		anHeader.setResizingAllowed(false);

		JScrollPane extraditionSearchTableScrollPane = new JScrollPane(extraditionFIRTable,
				javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		this.extraditionPanel.add(extraditionSearchTableScrollPane);
		extraditionSearchTableScrollPane.setBounds(5, 200, 980, 200);
		
		// Must come after the columns are added above, since getColumn(1) needs the second column
		// to exist.
		extraditionFIRTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
	
		extraditionFIRTable.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// A single click with results loaded copies the selected row's bean into the DTO:
				// registration number, year and police station name always; the registration date
				// and date-time only when the stored date-time is present. When it is null, the
				// date fields keep whatever an earlier click set on the shared DTO.
				if (e.getClickCount() == 1 && firDetailList != null) {
					TFirRegistrationSearchBean tFirRegistrationSearchBean = firDetailList
							.get(extraditionFIRTable.getSelectedRow());
					extraditionDetailsDto.setFirNumber(tFirRegistrationSearchBean.getFirRegNum());
					extraditionDetailsDto.setFirRegYear(tFirRegistrationSearchBean.getRegYear());
					
					extraditionDetailsDto.setPoliceStationName(tFirRegistrationSearchBean.getPsName());
					if(tFirRegistrationSearchBean.getFirDateTime()!=null) {
					// The first 16 characters of the stored date-time become the registration
					// date, while the full value is kept as the date with time.
					extraditionDetailsDto.setFirRegistrationDate(tFirRegistrationSearchBean.getFirDateTime().substring(0, 16));
					extraditionDetailsDto.setFirRegDateWithTime(tFirRegistrationSearchBean.getFirDateTime());
					}
					showExtraditionDetailForm(extraditionDetailsDto);
				}
			}
		});

		con.add(this.extraditionPanel);
	}

	/**
	 * Open Extradition Application Details View
	 * @param extraditionDetailsDto
	 */
	public void showExtraditionDetailForm(ExtraditionDetailDto extraditionDetailsDto) {
		// This frame is disposed first; the details frame then becomes the application's current
		// frame through setFrame.
		dispose();
		ExtraditionApplicationDetails extraditionDetailsForm = new ExtraditionApplicationDetails(extraditionDetailsDto, resourceBundle);
		// Acts and sections are loaded before the form is made visible.
		extraditionDetailsForm.populateActsAndSection();
		extraditionDetailsForm.setBackground(Color.white);
		BasicInternalFrameUI bi = (BasicInternalFrameUI) extraditionDetailsForm.getUI();
		extraditionDetailsForm.setBorder(null);
		// Kept hidden while its title bar is removed, it is registered, added to the desktop and
		// positioned, then shown.
		extraditionDetailsForm.setVisible(false);
		bi.setNorthPane(null);
		extraditionDetailsForm.setResizable(false);
		CCTNSAPP.getInstance().setFrame(extraditionDetailsForm);
		CCTNSAPP.getInstance().getDesktop().add(extraditionDetailsForm);
		extraditionDetailsForm.setBounds(0, 116, 1050, 560);
		extraditionDetailsForm.setVisible(true);
		extraditionDetailsForm.show();
	}

	/**
	 * Closes this frame and, when requested, clears the application's current frame
	 */
	public boolean close(boolean flage) {
		// With true, the application's current-frame reference is cleared as well; the method
		// returns true in both cases.
		this.dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;

	}

	private boolean isSearchCriteriaEntered() {
		boolean isSearchCriteriaEntered=true;
		// Criteria are missing only when all three fields are empty; any one of them is enough to
		// search, and otherwise the user is told to enter at least one.
		if(firNoText.getText().equalsIgnoreCase("") && dateFromText.getText().equalsIgnoreCase("") && dateToText.getText().equalsIgnoreCase("")){
			isSearchCriteriaEntered=false;
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle.getString("Invest_Pleaseenteratleastonesearchcriteria"),resourceBundle.getString("Extradition"),JOptionPane.INFORMATION_MESSAGE);
		}
		return isSearchCriteriaEntered;
	}

	private boolean isValidDateRange() {
		boolean isDateValid = true;
			// The range is checked only when both dates are filled; with one or none there is no
			// range to check and the result stays true.
			if (!dateFromText.getText().trim().isEmpty() && !dateToText.getText().trim().isEmpty()) {
				Date fDate = JalvoviaFormatUtils.getSqlDate(dateFromText.getText());
				Date tDate = JalvoviaFormatUtils.getSqlDate(dateToText.getText());
			// A range is rejected only when From falls after To, since equal dates and From before
			// To both pass; for example, From on the 12th and To on the 10th of the same month
			// fails both tests and shows the error, while the 10th to the 10th passes.
			if (!fDate.equals(tDate) && !fDate.before(tDate)) {
				isDateValid = false;
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourceBundle.getString("Invest_toDate_greaterThan_FromDate"),
						resourceBundle.getString("Invest_Search_Dialog"), JOptionPane.ERROR_MESSAGE);
				}
			}
		return isDateValid;
	}

	private void updateTable() {
		// The model's row vector is cleared in place, which fires no change event, so updateUI
		// makes the table redraw without the old rows before new ones are added.
		extraditionFIRtableModel.getDataVector().clear();
		extraditionFIRTable.updateUI();
		if (firDetailList != null && firDetailList.size() > 0) {  
			for(TFirRegistrationSearchBean tFirRegistrationSearchBean : firDetailList){
				// Rows are added one at a time, so the row count plus one yields S.No 1, 2, 3 in
				// list order. The FIR number shows its last four characters, then "/ " and the
				// year: a stored number ending in 0045 shows as "0045/ " followed by the year. The
				// date column is the first 16 characters of the date-time, formatted without time,
				// or empty when no date-time is stored.
				extraditionFIRtableModel.addRow(new Object[] {
						extraditionFIRTable.getRowCount() + 1,
						tFirRegistrationSearchBean.getFirRegNum().substring(
								tFirRegistrationSearchBean.getFirRegNum().length() - 4, tFirRegistrationSearchBean.getFirRegNum().length())+ "/ " + tFirRegistrationSearchBean.getRegYear(),
						tFirRegistrationSearchBean.getFirDateTime() == null ? "" : JalvoviaFormatUtils.getDateForDisplaywithOutTime(tFirRegistrationSearchBean.getFirDateTime().substring(0, 16))
						});
			}
		} else {
			// A null or empty result shows the no-records message; the table has already been
			// cleared at this point.
			JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
					resourceBundle.getString("Invest_NoSearch_record"),
					resourceBundle.getString("Invest_Search_Dialog"), JOptionPane.ERROR_MESSAGE);
		}
	}
	/**
	 * Draws the FIR number column with the link-button look from JTableLinkButton; a single
	 * instance is reused for every cell in that column, so each call sets its colors and text
	 * afresh.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
        public ButtonRenderer() {
            setOpaque(true);
        }
        public Component getTableCellRendererComponent(JTable acttable, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
            // Unselected cells only reset the foreground; their background is set afterwards by
            // the table's striping in prepareRenderer.
            if (isSelected) {
                setForeground(acttable.getSelectionForeground());
                setBackground(acttable.getSelectionBackground());
            } else {
                setForeground(acttable.getForeground());
            }
            // A null cell value renders as empty text rather than "null".
            setText(value ==null ? "" : value.toString());
            return this;
        }
    }
}
