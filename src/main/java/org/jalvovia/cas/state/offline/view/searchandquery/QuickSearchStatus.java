/*
 * Shows a Swing internal frame where the user picks a registration type, can enter a registration
 * number and a from/to date range, and sees the status of matching registrations in a table. The
 * constructor places every control by absolute bounds, wires the listeners and ends by building
 * the result table in displayStatusGrid. Search checks the date range, asks SearchAndQueryBO for
 * the records and hands them to updateTable, which turns each record into one formatted row and
 * reveals the Print button. Print reads those rows back out of the table through
 * getstatussearchlistPreview and sends them, with header values, to the report preview.
 */
package org.jalvovia.cas.state.offline.view.searchandquery;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.apache.commons.lang.StringUtils;
import org.jalvovia.cas.state.offline.bo.searchandquery.SearchAndQueryBO;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.searchandquery.SearchAndQueryDTO;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Holds the form controls, the table model and the last search result as fields, so the anonymous
 * listeners built in the constructor and the helper methods all work on the same state.
 */
public class QuickSearchStatus extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	Container con = null;
	ResourceBundle resourceBundle;
	private JTextArea validationArea;
	/**
	 * Loaded from the classpath once per frame and shared by both calendar buttons.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	/**
	 * Maps each registration type code to its display text; the combo shows the values, and
	 * listeners turn the selected text back into a code with getKeyForValue.
	 */
	private Map<String, String> regTypeMap;
	/**
	 * Both date fields are made read-only below, so their text changes only through the calendar
	 * buttons or the Clear action.
	 */
	private JTextField dateFromTxtField, dateToTxtField, regNoTxtField;
	/**
	 * Database date in display form, read once when the frame is built and not refreshed
	 * afterwards; every calendar pick is checked against it.
	 */
	private String databaseDate;
	/**
	 * Parsed again from databaseDate on each calendar pick.
	 */
	private Date currentDate;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private JComboBox regTypeCmbBox;
	private DefaultTableModel searchDefaultTableModel;
	private JTable searchTabel;
	JButton printBtn;
	/**
	 * Starts as an empty list rather than null and is replaced by each search result.
	 */
	private List<SearchAndQueryDTO> searchQueryList = new ArrayList<>();

	public QuickSearchStatus() {
		super();
		setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside QuickSearchStatus( JTextArea validationArea)");
		validationArea = CCTNSAPP.getInstance().getValidationArea();
		validationArea.setVisible(true);
		String propFileName = "properties.SearchProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		con = getContentPane();
		// With a null layout nothing is placed for the controls, so every component added below
		// needs its own setBounds call to appear.
		setLayout(null);
		con.setVisible(true);
		con.setBackground(Color.WHITE);
		databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());

		// Quick Status Search label
		JLabel titleLabel = new JLabel(resourceBundle.getString("Quick_Status_Search"));
		titleLabel.setBounds(25, 7, 200, 30);
		titleLabel.setForeground(titleColor);
		con.add(titleLabel);

		// Seperator below Quick Status Search label
		JSeparator mpLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
		mpLineSeperator.setBackground(jSeparatorBackGroundColor);
		mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		mpLineSeperator.setBounds(25, 33, 1007, 3);
		con.add(mpLineSeperator);

		/**
		 * Indicates Mandatory
		 */
		JLabel indicateMandatoryLabel = new JLabel();
		indicateMandatoryLabel.setText(resourceBundle.getString("Indicates_mandatory_field"));
		indicateMandatoryLabel.setForeground(Color.red);
		indicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		indicateMandatoryLabel.setBounds(930, 19, 500, 15);
		con.add(indicateMandatoryLabel);

		// Registration type
		JLabel regTypeLabel = new JLabel(resourceBundle.getString("FIR_RegistrationType"));
		// Registration Number
		JLabel regNoLabel = new JLabel(resourceBundle.getString("FIR_RegistrationNo"));
		// Date from
		JLabel dateFromLabel = new JLabel(resourceBundle.getString("SearchQuery_Date_From"));
		// Date to
		JLabel dateToLabel = new JLabel(resourceBundle.getString("SearchQuery_Date_To"));

		regTypeLabel.setBounds(30, 46, 150, 20);
		regNoLabel.setBounds(30, 69, 150, 20);
		dateFromLabel.setBounds(30, 92, 100, 20);
		dateToLabel.setBounds(360, 92, 100, 20);

		regTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		regNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateFromLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateToLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		con.add(regTypeLabel);
		con.add(regNoLabel);
		con.add(dateFromLabel);
		con.add(dateToLabel);

		regTypeCmbBox = new JComboBox<>();
		// The first entry is the placeholder text from the common properties; the item listener
		// and the Print action compare the selection against this same text.
		regTypeCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		regTypeCmbBox.setBackground(Color.white);

		// Registration types are loaded for the logged-in user, and only the display values go
		// into the combo.
		regTypeMap = new GenericRegistrationBo().loadRegistrationType(CCTNSAPP.getLoggedInUserDto());
		for (String string : regTypeMap.values()) {
			regTypeCmbBox.addItem(string);
		}

		// Gives the combo entries tooltips built from the same map values.
		regTypeCmbBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(regTypeMap), 1));
		regNoTxtField = new JTextField();
		dateFromTxtField = new JTextField();
		JButton dateFromCalBtn = new JButton();
		dateFromCalBtn.setIcon(new ImageIcon(calenderIcon));
		dateToTxtField = new JTextField();
		JButton dateToCalBtn = new JButton();
		dateToCalBtn.setIcon(new ImageIcon(calenderIcon));

		regTypeCmbBox.setBounds(200, 46, 200, 20);
		regNoTxtField.setBounds(200, 69, 200, 20);
		dateFromTxtField.setBounds(200, 92, 100, 20);
		dateFromCalBtn.setBounds(305, 92, 18, 20);
		dateToTxtField.setBounds(430, 92, 100, 20);
		dateToCalBtn.setBounds(535, 92, 18, 20);

		regTypeCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		regNoTxtField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateFromTxtField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateToTxtField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Read-only so that dates enter only through the calendar picker and its check against the
		// database date.
		dateFromTxtField.setEditable((false));
		dateToTxtField.setEditable((false));
		con.add(regTypeCmbBox);
		con.add(regNoTxtField);
		con.add(dateFromTxtField);
		con.add(dateFromCalBtn);
		con.add(dateToTxtField);
		con.add(dateToCalBtn);

		// Restricts typing in the number field to digits, using the field label when reporting to
		// the validation area.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(regNoTxtField,
				resourceBundle.getString("FIR_RegistrationNo"), validationArea);

		// search button
		JButton searchBtn = new JButton(resourceBundle.getString("FIR_Link_Search"));
		searchBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchBtn.setBorder(buttonBorder);
		searchBtn.setBackground(buttonBackGround);
		searchBtn.setForeground(foreGround);
		searchBtn.setBounds(600, 115, 80, 25);

		// Close Button
		JButton closeBtn = new JButton(resourceBundle.getString("MLC_Close"));
		closeBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeBtn.setBorder(buttonBorder);
		closeBtn.setBackground(buttonBackGround);
		closeBtn.setForeground(foreGround);
		closeBtn.setBounds(685, 115, 80, 25);

		// Clear Button
		JButton clearBtn = new JButton(resourceBundle.getString("MLC_Clear"));
		clearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearBtn.setBorder(buttonBorder);
		clearBtn.setBackground(buttonBackGround);
		clearBtn.setForeground(foreGround);
		clearBtn.setBounds(770, 115, 80, 25);

		// Print button
		printBtn = new JButton(resourceBundle.getString("MLC_Print"));
		printBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		printBtn.setBorder(buttonBorder);
		printBtn.setBackground(buttonBackGround);
		printBtn.setForeground(foreGround);
		printBtn.setBounds(855, 115, 80, 25);
		// Stays hidden until updateTable receives at least one record.
		printBtn.setVisible(false);

		con.add(searchBtn);
		con.add(closeBtn);
		con.add(clearBtn);
		con.add(printBtn);

		// Registered only after the items are added, so filling the combo fires nothing; the
		// handler uses searchDefaultTableModel and searchTabel, which exist only once
		// displayStatusGrid has run at the end of the constructor.
		regTypeCmbBox.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				// Any change of type, including a return to the placeholder, empties the result
				// rows; Swing fires this listener for both the deselected and the newly selected
				// item.
				searchDefaultTableModel.getDataVector().clear();
				searchTabel.updateUI();
				// registration number length depends on the selected registration type
				if(null != regTypeCmbBox.getSelectedItem() && !regTypeCmbBox.getSelectedItem().toString()
						.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
					printBtn.setVisible(false);
					String regTypeCD = new ViewUtils().getKeyForValue(regTypeMap, regTypeCmbBox.getSelectedItem().toString());
					// Code "9" allows 17 characters and every other code 4; installing a new
					// document replaces the field's content, so a number already typed is dropped
					// when the type changes.
					if("9".equals(regTypeCD)){
						regNoTxtField.setDocument(
								new LimitedDocument(17, validationArea));
					}else{
						regNoTxtField.setDocument(
								new LimitedDocument(4, validationArea));
					}
				}
			}
		});

		dateFromCalBtn.addActionListener(new ActionListener() {
			private Date date;

			public void actionPerformed(ActionEvent e) {
				try {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside actionPerformed(ActionEvent e) of dateFromCalBtn");
					// Opens the picker at a fixed position and writes whatever it returns into the
					// field before any check is made.
					dateFromTxtField.setText((new DatePickerCalendar(590, 210)).getPickedDate());
					currentDate = dateFormat.parse(databaseDate);

					if (!dateFromTxtField.getText().trim().isEmpty()) {
						date = dateFormat.parse(dateFromTxtField.getText());
						// isLesserDate compares the pick with the database date and uses the field
						// label for its message; when it refuses, the field is emptied so no
						// rejected date reaches the search.
						if (jalvoviaOfflineValidation.isLesserDate(date, currentDate,
								resourceBundle.getString("SearchQuery_Date_From"))) {
							dateFromTxtField.setEditable(false);
						} else
							dateFromTxtField.setText(null);
					}
				} catch (ParseException ex) {
					// A date text that does not match dd/MM/yyyy ends here and is logged through
					// the JDK logger; the field keeps the text it was given.
					Logger.getLogger(QuickSearchStatus.class.getName()).log(Level.SEVERE, null, ex);
				}

			}
		});

		dateToCalBtn.addActionListener(new ActionListener() {
			private Date date;

			public void actionPerformed(ActionEvent e) {
				try {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside actionPerformed(ActionEvent e) of dateToCalBtn");

					// Same flow as the from-date button, checked against the same database date.
					dateToTxtField.setText((new DatePickerCalendar(590, 210)).getPickedDate());
					currentDate = dateFormat.parse(databaseDate);

					if (!dateToTxtField.getText().trim().isEmpty()) {
						date = dateFormat.parse(dateToTxtField.getText());
						if (jalvoviaOfflineValidation.isLesserDate(date, currentDate,
								resourceBundle.getString("SearchQuery_Date_To"))) {
							dateToTxtField.setEditable(false);
						} else
							dateToTxtField.setText(null);
					}
				} catch (ParseException ex) {
					Logger.getLogger(QuickSearchStatus.class.getName()).log(Level.SEVERE, null, ex);
				}

			}
		});
		searchBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				CCTNSAPP.getInstance().forceLogoutUser();
					java.sql.Date fromDate = null;
					java.sql.Date toDate = null;
					// A blank field leaves its bound null when it is passed to the BO.
					if (!dateFromTxtField.getText().trim().isEmpty()) {
						fromDate = JalvoviaFormatUtils.getSqlDate(dateFromTxtField.getText());
					}
					if (!dateToTxtField.getText().trim().isEmpty()) {
						toDate = JalvoviaFormatUtils.getSqlDate(dateToTxtField.getText());
					}

					// Conversion happens before this check, so both texts are converted even when
					// the range is then refused; the registration type is not validated here, so a
					// selected placeholder is still looked up in regTypeMap.
					if (isValidDateRange()) {
						String regTypeCD = new ViewUtils().getKeyForValue(regTypeMap,
								regTypeCmbBox.getSelectedItem().toString());
						SearchAndQueryBO searchAndQueryBO = new SearchAndQueryBO();
						searchQueryList = searchAndQueryBO.getStatusOfRegistrationList(regTypeCD, regNoTxtField.getText(), fromDate, toDate,
								CCTNSAPP.getLoggedInUserDto());
						// The type code goes with the list because updateTable chooses number
						// width and status wording by code.
						updateTable(searchQueryList,regTypeCD);
					}
			}
		});

		closeBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside actionPerformed(ActionEvent e) of closeBtn");
				// UIManager keys are global defaults, so these localized Yes/No labels also apply
				// to later option dialogs elsewhere in the application.
				UIManager.put("OptionPane.yesButtonText", resourceBundle.getString("FIR_YES"));
				UIManager.put("OptionPane.noButtonText", resourceBundle.getString("FIR_NO"));
				int choice = JOptionPane.showConfirmDialog(rootPane, resourceBundle.getString("FIR_Want_Exit"),
						resourceBundle.getString("Quick_Status_Search"), JOptionPane.YES_NO_OPTION);
				if (choice == JOptionPane.YES_OPTION) {
					// Passing true also tells the application to clear its current frame after
					// this one is disposed.
					close(true);
				}

			}
		});

		printBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Header parameters for the report, taken from the logged-in user and the current
				// search fields.
				Map<String, Object> previewMap = new HashMap<>();
				previewMap.put("lang_cd", String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
				previewMap.put("user_name", CCTNSAPP.getLoggedInUserDto().getPsStaffName());
				previewMap.put("state", CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
				previewMap.put("district", CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
				previewMap.put("ps", CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
				if (CCTNSAPP.getDateLabels().getText() != null)
					previewMap.put("login_dt",
							JalvoviaFormatUtils.getDateForDisplaywithOutTime(CCTNSAPP.getDateLabels().getText()));
				// Either the placeholder or an empty selection sends an empty registration type to
				// the report.
				if (!regTypeCmbBox.getSelectedItem().toString()
						.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
						&& !regTypeCmbBox.getSelectedItem().toString().isEmpty()
						&& regTypeCmbBox.getSelectedItem() != null) {
					previewMap.put("module_registration_type", regTypeCmbBox.getSelectedItem());
				} else
					previewMap.put("module_registration_type", "");
				if (regNoTxtField.getText() != null)
					previewMap.put("registration_no.", regNoTxtField.getText());
				if (dateFromTxtField.getText() != null)
					previewMap.put("from", dateFromTxtField.getText());
				if (dateToTxtField.getText() != null)
					previewMap.put("to", dateToTxtField.getText());
				// The report rows come from the table, not from searchQueryList, so they carry the
				// same formatted numbers and status text the user sees.
				new CallIIFReports().PreviewStatusSearch(previewMap,getstatussearchlistPreview());

			}
		});

		clearBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Only a return of 0 from the confirmation resets the form; moving the combo back
				// to the placeholder fires the item listener, which empties the table, but if the
				// placeholder was already selected no event fires and the rows stay.
				int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Quick_Status_Search"));
				if (val == 0) {
					printBtn.setVisible(false);
					regNoTxtField.setText("");
					regTypeCmbBox
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					dateFromTxtField.setText("");
					dateToTxtField.setText("");
				}
			}
		});

		// Must stay the final step, since the listeners registered above reach searchTabel and
		// searchDefaultTableModel, which are created here.
		displayStatusGrid();

	}

	/**
	 * Returns false when isComboSelected refuses the registration type combo and true otherwise.
	 */
	private boolean isSearchCriteriaEntered() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isSearchCriteriaEntered()");
		boolean isValidated = true;
		if (!(jalvoviaOfflineValidation.isComboSelected(regTypeCmbBox,
				resourceBundle.getString("FIR_RegistrationType")))) {
			isValidated = false;
		}

		return isValidated;
	}

	/**
	 * Returns true when both dates are blank or both are filled with the from date not after the
	 * to date; with exactly one filled it shows an error asking for the missing one and returns
	 * false.
	 */
	private boolean isValidDateRange() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isValidDateRange()");
		boolean isValidated = true;
		if ((!dateFromTxtField.getText().trim().isEmpty()) && (dateToTxtField.getText().trim().isEmpty())) {
			JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Registration_To_Date"),
					resourceBundle.getString("Quick_Status_Search"), JOptionPane.ERROR_MESSAGE);
			isValidated = false;
		} else if ((dateFromTxtField.getText().trim().isEmpty()) && (!dateToTxtField.getText().trim().isEmpty())) {
			JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Registration_From_Date"),
					resourceBundle.getString("Quick_Status_Search"), JOptionPane.ERROR_MESSAGE);
			isValidated = false;
		} else if ((!dateFromTxtField.getText().trim().isEmpty()) && (!dateToTxtField.getText().trim().isEmpty())) {
			Date fDate = JalvoviaFormatUtils.getSqlDate(dateFromTxtField.getText());
			Date tDate = JalvoviaFormatUtils.getSqlDate(dateToTxtField.getText());

			// Equal dates pass through equals; a from date one day after the to date fails both
			// tests and shows the ordering error.
			if (!(fDate.equals(tDate) || fDate.before(tDate))) {
				isValidated = false;
				JOptionPane.showMessageDialog(null, resourceBundle.getString("SearchQuery_ToDate_greater_than_fromDate"),
						resourceBundle.getString("Quick_Status_Search"), JOptionPane.ERROR_MESSAGE);
			}

		}
		return isValidated;
	}

	/**
	 * Builds the non-editable result table with seven columns, its header styling, its scroll pane
	 * and a hover tooltip showing the cell under the pointer.
	 */
	private void displayStatusGrid() {

		searchDefaultTableModel = new NonEditableTableModel();
		searchTabel = new JTable(searchDefaultTableModel) {
			private static final long serialVersionUID = 1L;

			// Even rows that are not selected get the fixed tint, while odd rows and any selected
			// cell are painted white, giving alternating stripes.
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (comp != null) {
					// even index, not selected
					if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
						comp.setBackground(Color.decode("#B0C4DE"));

					}
					// Odd index, or selected
					else {
						comp.setBackground(Color.white);
					}
				}
				return comp;
			}
		};
		// Column order must stay fixed because updateTable writes and getstatussearchlistPreview
		// reads the columns by index 0 to 6.
		searchTabel.getTableHeader().setReorderingAllowed(false);
		searchDefaultTableModel.addColumn(resourceBundle.getString("FIR_Link_SNo"));
		searchDefaultTableModel.addColumn(resourceBundle.getString("FIR_RegistrationType"));
		searchDefaultTableModel.addColumn(resourceBundle.getString("FIR_RegistrationNo"));
		searchDefaultTableModel.addColumn(resourceBundle.getString("SearchQuery_Registration_Date"));
		searchDefaultTableModel.addColumn(resourceBundle.getString("SearchQuery_Status"));
		searchDefaultTableModel.addColumn(resourceBundle.getString("SearchQuery_Current_IO_EO"));
		searchDefaultTableModel.addColumn(resourceBundle.getString("SearchQuery_Previous_IO_EO"));
		searchTabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		JTableHeader anHeader = searchTabel.getTableHeader();

		// These preferred widths add up to 1080 pixels against a 1030-pixel header and scroll
		// pane.
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(30);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(170);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(130);
		anHeader.getColumnModel().getColumn(3).setPreferredWidth(90);
		anHeader.getColumnModel().getColumn(4).setPreferredWidth(260);
		anHeader.getColumnModel().getColumn(5).setPreferredWidth(200);
		anHeader.getColumnModel().getColumn(6).setPreferredWidth(200);

		anHeader.setPreferredSize(new Dimension(1030, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(searchTabel);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);

		JScrollPane mpSearchTableScrollPane = new JScrollPane(searchTabel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		con.add(mpSearchTableScrollPane);
		// Placed below the button row, which ends at y 140.
		mpSearchTableScrollPane.setBounds(15, 200, 1030, 300);		
		
		searchTabel.addMouseMotionListener(new MouseMotionAdapter() {

			@Override
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				// Tooltips are only set while the table has rows.
				if (searchTabel.getRowCount() > 0) {
					int row = searchTabel.rowAtPoint(p);
					int column = searchTabel.columnAtPoint(p);
					// Empty or null cells leave the previous tooltip text in place.
					if (searchTabel.getValueAt(row, column) != null
							&& !"".equals(searchTabel.getValueAt(row, column))) {
						searchTabel.setToolTipText(
								MultiLineTooltips.splitByNewLineToolTip(searchTabel.getValueAt(row, column) + "", 55));
						// Tooltip font is a global UIManager default, so setting it here affects
						// tooltips across the application.
						UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
						searchTabel.setToolTipText(searchTabel.getValueAt(row, column) + "");
					}

				}
			}

		});
	}

	/**
	 * Disposes the frame and, when the flag is true, asks the application to clear its current
	 * frame; it returns true in every case.
	 */
	@Override
	public boolean close(boolean flage) {
		boolean flag = false;
		dispose();
		if (flage)
			CCTNSAPP.getInstance().clearFrame();
		flag = true;
		return flag;
	}

	/**
	 * Replaces the table rows with one row per record, building the status text from the record's
	 * status key, its dates and linked numbers according to the registration type code, or shows a
	 * no-record message when the list is null or empty.
	 */
	private void updateTable(List<SearchAndQueryDTO> searchQueryList,String regTypeCD) {

		// Old rows go first so an empty result leaves an empty table.
		searchDefaultTableModel.getDataVector().clear();
		searchTabel.updateUI();
		if (null != searchQueryList && !searchQueryList.isEmpty()) {

			printBtn.setVisible(true);
			String date="";
			String linkedDelinkedcomplNo="";
			String firLink1="";
			// Number of trailing digits shown for registration numbers; it becomes 5 for code "9",
			// and since the code is the same for every record in a call, the value holds for the
			// whole list.
			int lastNdigit = 4;
			for (SearchAndQueryDTO searchAndQueryDTO : searchQueryList) {
				date="";
				linkedDelinkedcomplNo="";
				firLink1="";
				if (null != searchAndQueryDTO.getAssignedSubmitDate() && !"".equals(searchAndQueryDTO.getAssignedSubmitDate()))
					date=JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(searchAndQueryDTO.getAssignedSubmitDate());
				// Checked after the assigned/submit date, so when a record has both, the rejection
				// date is the one shown.
				if (null != searchAndQueryDTO.getRejectionDate() && !"".equals(searchAndQueryDTO.getRejectionDate()))
					date=JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(searchAndQueryDTO.getRejectionDate());
				if("9".equals(regTypeCD)){
					lastNdigit = 5;
				}
				if(null != searchAndQueryDTO.getLinkedRegNo() && !"".equals(searchAndQueryDTO.getLinkedRegNo())){
					// Each comma-separated linked number goes through getLastNDigit and gets a
					// comma after it, so two linked numbers a and b give "a,b," with a trailing
					// comma.
					String[] linkedNoArr = searchAndQueryDTO.getLinkedRegNo().split(",");
					for (String	linkNo : linkedNoArr) {
						linkedDelinkedcomplNo = linkedDelinkedcomplNo + JALVOVIAUtil.getLastNDigit(linkNo, lastNdigit) + ",";
					}
				}
				
				// For a linked-and-rejected status the year is the first four characters of the
				// linked date, the trailing comma is trimmed, and the sentence is built from the
				// _1 and _2 resource keys around the linked numbers.
				if("FIR_LINK_R".equalsIgnoreCase(searchAndQueryDTO.getStatusKey())){
					String linkedRegYear="";
						if (searchAndQueryDTO.getLinkedDate() != null && !searchAndQueryDTO.getLinkedDate().isEmpty())
							linkedRegYear=searchAndQueryDTO.getLinkedDate().substring(0, 4);
					if(linkedDelinkedcomplNo.endsWith(",")){
						linkedDelinkedcomplNo = linkedDelinkedcomplNo.substring(0, linkedDelinkedcomplNo.length()-1);
					}
					firLink1=" "+JALVOVIAUtil.getLastNDigit(searchAndQueryDTO.getRegNo(), lastNdigit)+"/"+linkedRegYear+" "+resourceBundle.getString(searchAndQueryDTO.getStatusKey()+"_1")+" "+linkedDelinkedcomplNo+" "+resourceBundle.getString(searchAndQueryDTO.getStatusKey()+"_2")+" "; 
					// Date and linked numbers are already inside firLink1, so they are blanked to
					// keep the status line below from repeating them.
					date="";
					linkedDelinkedcomplNo="";
				}
				
				
				// Plain link status adds the date and a _3 resource key but no year; the list
				// keeps its trailing comma here.
				if("FIR_LINK".equalsIgnoreCase(searchAndQueryDTO.getStatusKey())){
					firLink1=" "+JALVOVIAUtil.getLastNDigit(searchAndQueryDTO.getRegNo(), lastNdigit)+" "+resourceBundle.getString(searchAndQueryDTO.getStatusKey()+"_1")+" "+linkedDelinkedcomplNo+" "+resourceBundle.getString(searchAndQueryDTO.getStatusKey()+"_2")+" "+date+" "+resourceBundle.getString(searchAndQueryDTO.getStatusKey()+"_3");
					date="";
					linkedDelinkedcomplNo="";
				}
				
				String status="";
				// For this group of codes, commas are stripped from the linked numbers, so "4001,"
				// becomes "4001", and a linked year is appended after a slash when a linked date
				// exists.
				if("15".equals(regTypeCD) || "7".equals(regTypeCD)|| "3".equals(regTypeCD)|| "11".equals(regTypeCD)|| "16".equals(regTypeCD)|| "13".equals(regTypeCD)){

					String linkedRegYear="";
					if (searchAndQueryDTO.getLinkedDate() != null && !searchAndQueryDTO.getLinkedDate().isEmpty()){
						linkedRegYear=searchAndQueryDTO.getLinkedDate().substring(0, 4);
						status=resourceBundle.getString(searchAndQueryDTO.getStatusKey())+firLink1+" "+date+" " +linkedDelinkedcomplNo.replace(",", "")+"/"+linkedRegYear;
					}else{
						status=resourceBundle.getString(searchAndQueryDTO.getStatusKey()) + firLink1 + " " + date+" "+ linkedDelinkedcomplNo.replace(",", "");
					}
					
					
				}
				else if("10".equals(regTypeCD)){
					// Code "10" shows only the status text and the registration date.
					String dated = JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(searchAndQueryDTO.getRegDate());
					status=resourceBundle.getString(searchAndQueryDTO.getStatusKey()) + " " + dated;
				}else if("4".equals(regTypeCD) || "84".equals(regTypeCD)){
					// Codes "4" and "84" use the status text stored on the record instead of a
					// resource key.
					status=	searchAndQueryDTO.getStatus();
				}else{
					status=resourceBundle.getString(searchAndQueryDTO.getStatusKey()) + firLink1 + " " + date+" "+ linkedDelinkedcomplNo;
				}
				// A duplicate status replaces whatever was built above with its bare resource
				// text.
				if("FIR_Duplicate_Status".equalsIgnoreCase(searchAndQueryDTO.getStatusKey())){
					 status=resourceBundle.getString(searchAndQueryDTO.getStatusKey());
				}
				
				// A duplicate in progress shows its resource text followed by the assigned/submit
				// date, or by nothing when that date is blank.
				if("FIR_Duplicate_In_Progress".equalsIgnoreCase(searchAndQueryDTO.getStatusKey())){
					String assignedSubmitDate="";
					if (null != searchAndQueryDTO.getAssignedSubmitDate() && !"".equals(searchAndQueryDTO.getAssignedSubmitDate()))
						assignedSubmitDate=JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(searchAndQueryDTO.getAssignedSubmitDate());
					status=resourceBundle.getString(searchAndQueryDTO.getStatusKey()) + " " + assignedSubmitDate;
				}
				if ("9".equals(regTypeCD)) {
					// Code "9" numbers are left-padded with zeros to 17 characters, so "12345"
					// shows as twelve zeros followed by 12345.
					searchDefaultTableModel.addRow(new Object[] { searchDefaultTableModel.getRowCount() + 1,
							searchAndQueryDTO.getRegType(), StringUtils.leftPad(searchAndQueryDTO.getRegNo(), 17, "0"),
							JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(searchAndQueryDTO.getRegDate()), status,
							searchAndQueryDTO.getCurrentIOEO(), searchAndQueryDTO.getPreviousIOEO() });

				} else {
					// The serial number is the row count before adding plus one, so rows are
					// numbered from 1 in list order.
					searchDefaultTableModel.addRow(new Object[] { searchDefaultTableModel.getRowCount() + 1,
							searchAndQueryDTO.getRegType(), JALVOVIAUtil.getLastNDigit(searchAndQueryDTO.getRegNo(), lastNdigit),
							JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(searchAndQueryDTO.getRegDate()), status,
							searchAndQueryDTO.getCurrentIOEO(), searchAndQueryDTO.getPreviousIOEO() });
				}


			}

		} else {
			// Hiding Print here keeps the report from being run on an empty table.
			printBtn.setVisible(false);
			JOptionPane.showMessageDialog(null, resourceBundle.getString("SearchQuery_NoSearchRecord"),
					resourceBundle.getString("Quick_Status_Search"), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Copies each table row into a map keyed by report field name, skipping null or empty cells
	 * and leaving out the serial number column, so the report gets exactly the values on screen.
	 */
	public List<Map<String, ?>> getstatussearchlistPreview() {
		List<Map<String, ?>> maps = new ArrayList<>();
		for (int i = 0; i < searchTabel.getRowCount(); i++) {	
			Map<String, String> searchmapMap = new HashMap<>();		
			if (null != searchTabel.getValueAt(i, 1) && !"".equals(searchTabel.getValueAt(i, 1)))
				searchmapMap.put("registration_type", searchTabel.getValueAt(i, 1).toString());
			if (null != searchTabel.getValueAt(i, 2) && !"".equals(searchTabel.getValueAt(i, 2)))
				searchmapMap.put("registration_no.", searchTabel.getValueAt(i, 2).toString());
			if (null != searchTabel.getValueAt(i, 3) && !"".equals(searchTabel.getValueAt(i, 3)))
				searchmapMap.put("date_of_registration", searchTabel.getValueAt(i, 3).toString());
			if (null != searchTabel.getValueAt(i, 4) && !"".equals(searchTabel.getValueAt(i, 4)))
				searchmapMap.put("status", searchTabel.getValueAt(i, 4).toString());
			if (null != searchTabel.getValueAt(i, 5) && !"".equals(searchTabel.getValueAt(i, 5)))
				searchmapMap.put("current_io_eo", searchTabel.getValueAt(i, 5).toString());
			if (null != searchTabel.getValueAt(i, 6) && !"".equals(searchTabel.getValueAt(i, 6)))
				searchmapMap.put("previous_io_eo", searchTabel.getValueAt(i, 6).toString());
			
			maps.add(searchmapMap);

		}
		return maps;
	}
}
