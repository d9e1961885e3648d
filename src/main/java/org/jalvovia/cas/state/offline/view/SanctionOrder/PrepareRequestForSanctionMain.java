/*
 * Shows the logged-in user's FIRs in a table, filters them by FIR number and a registration date
 * range, and opens a detail frame for the FIR the user clicks. The constructor builds a form laid
 * out by absolute bounds and loads an initial list from SanctionOrderBo into sanctionOrderFirList,
 * which loadFirSearchResult turns into table rows. The search button runs validateSearchFir, then
 * replaces that list with the advanced-search result and reloads the rows. The FIR-number column
 * is drawn by ButtonRenderer and edited by ButtonEditor, whose click handler reads
 * sanctionOrderFirList at the selected row index, so rows and list entries must stay in the same
 * order. The DTO passed in is updated and handed on to SanctionOrderFirDetail.
 */
package org.jalvovia.cas.state.offline.view.SanctionOrder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.SanctionOrder.SanctionOrderBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.SanctionOrder.SanctionOrderDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Unchecked warnings are suppressed because the search criteria are sent to the business layer as
 * a raw List.
 */
@SuppressWarnings("unchecked")
public class PrepareRequestForSanctionMain extends JInternalFrame implements JALVOVIAFrame, FIRInterface {

	private static final long serialVersionUID = 1L;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	ResourceBundle resourceBundle;
	private Container con;
	/**
	 * Request DTO shared with the next screen: the constructor sets its language code and the
	 * FIR-number click sets the FIR chosen for the order.
	 */
	private SanctionOrderDto sanctionOrderDto;
	JPanel prepareSanctionOrderPanel;
	JLabel prepareSanctionOrderlabel, prepareSanctionOrderMandatorylabel, firLabel, DateRangeLabel, dateLabel;
	private JSeparator prepareSanctionOrderSeperator;
	JTextArea validationArea;
	JTextField firTextField, dateFromTextfield, dateToTextField;
	/**
	 * One icon, loaded from the classpath, serves both calendar buttons.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	private JButton dateFromCalenderButton = new JButton(new ImageIcon(calenderIcon));
	private JButton dateToCalenderButton = new JButton(new ImageIcon(calenderIcon));
	private JButton searchButton;
	private JButton searchFirCloseButton;
	private JButton searchFirClearButton;
	DefaultTableModel prepareSanctionOrderTableModel;
	JTable prepareSanctionOrderTable;
	/**
	 * Result list behind the table; row i of the table model is built from element i, and the
	 * FIR-number click looks entries up by the selected row index.
	 */
	List<SanctionOrderDto> sanctionOrderFirList;
	JalvoviaFormatUtils formatUtils = new JalvoviaFormatUtils();
	JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	List<SanctionOrderDto> sanctionOrderlistForTable = new ArrayList<SanctionOrderDto>();
	/**
	 * Full FIR number of the row last clicked, passed to the detail frame.
	 */
	String firNum = null;

	/**
	 * Draws the FIR-number cells as link-style buttons that show the cell value as text.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {

			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				// The background is not reset here because the table's prepareRenderer override
				// sets every cell's background after the renderer runs.
				setForeground(searchFirTable.getForeground());
			}

			setText((value == null) ? "" : value.toString());

			return this;
		}
	}

	/**
	 * Turns the FIR-number cell into a clickable button; DefaultCellEditor needs a component, so a
	 * throwaway checkbox is passed to super.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton firNoButton;

		private String label;

		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			// Reads resourceBundle and con from the outer frame, so the editor can only be built
			// after the constructor has set both, as it is when the table columns are configured.
			firNoButton = new JTableLinkButton(resourceBundle.getString("FIR_FIRNo"));
			con.add(firNoButton);
			firNoButton.setOpaque(true);
			firNoButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					try {
						// The row comes from the table selection, so the table and
						// sanctionOrderFirList must list FIRs in the same order; if nothing is
						// selected, the lookup fails and the catch below logs it.
						SanctionOrderDto sanctionOrderDtoList = sanctionOrderFirList
								.get(prepareSanctionOrderTable.getSelectedRow());
						firNum = sanctionOrderDtoList.getFirNumber();
						if (firNum != null && !firNum.isEmpty()) {
							sanctionOrderDto.setFirNumberForOrder(new String(firNum));
						}
						// This frame is disposed before the detail frame is built, so the search
						// screen does not stay open behind it.
						dispose();
						SanctionOrderFirDetail sanctionOrderFirDetail = new SanctionOrderFirDetail(sanctionOrderDto,
								firNum);
						sanctionOrderFirDetail.setBackground(Color.WHITE);
						// The detail frame is shown without a title bar or border, at a fixed size
						// and position on the application desktop, and is then registered as the
						// application's current frame.
						BasicInternalFrameUI bi = (BasicInternalFrameUI) sanctionOrderFirDetail.getUI();
						sanctionOrderFirDetail.setBorder(null);
						sanctionOrderFirDetail.setVisible(false);
						bi.setNorthPane(null);
						sanctionOrderFirDetail.setResizable(false);
						CCTNSAPP.getInstance().getDesktop().add(sanctionOrderFirDetail);
						sanctionOrderFirDetail.setBounds(5, 116, 1050, 560);
						sanctionOrderFirDetail.setVisible(true);
						sanctionOrderFirDetail.show();
						CCTNSAPP.getInstance().setFrame(sanctionOrderFirDetail);
					} catch (Exception ex) {
						ex.printStackTrace();
						logger.log(JalvoviaLogger.ERROR, ex);
					}
				}

			});
		}

		/**
		 * Sets the button's colours from the selection state, stores the cell text as the edit
		 * value and marks the button as pushed.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			if (isSelected) {
				firNoButton.setForeground(searchFirTable.getSelectionForeground());
				firNoButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				firNoButton.setForeground(searchFirTable.getForeground());
				firNoButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			firNoButton.setText(label);
			isPushed = true;
			return firNoButton;
		}

		/**
		 * Shows a dialog only while the pushed flag is set, then clears it and returns the stored
		 * cell text, which the table writes back into the model.
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(firNoButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * The flag is cleared before the parent stops editing, so the value read that follows the
		 * stop does not open the dialog.
		 */
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}

	/**
	 * Needs a non-null DTO and a logged-in user, because both are read before any widget is built.
	 */
	public PrepareRequestForSanctionMain(SanctionOrderDto sanctionOrderDto) {
		setResizable(false);
		this.sanctionOrderDto = sanctionOrderDto;

		sanctionOrderDto.setLangCd(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));

		// The bundle base name includes the user's locale, so a separate SanctionOrder properties
		// file is looked up for each locale.
		String propFile = "properties.SanctionOrder_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFile, CCTNSAPP.getLoggedInUserDto().getLocale());

		con = getContentPane();
		// Absolute layout: every widget below is placed with setBounds, and moving one means
		// editing its coordinates.
		setLayout(null);
		setTitle(resourceBundle.getString("Prepare_SanctionOrder"));
		prepareSanctionOrderPanel = new JPanel();
		prepareSanctionOrderPanel.setLayout(null);
		prepareSanctionOrderPanel.setBackground(Color.WHITE);
		prepareSanctionOrderPanel.setBounds(5, 10, 1025, 800);
		con.add(prepareSanctionOrderPanel);

		prepareSanctionOrderlabel = new JLabel(resourceBundle.getString("Prepare_SanctionOrder"));
		prepareSanctionOrderlabel.setBounds(25, 7, 200, 30);
		prepareSanctionOrderlabel.setForeground(Color.decode("#2a5eba"));
		prepareSanctionOrderPanel.add(prepareSanctionOrderlabel);

		prepareSanctionOrderMandatorylabel = new JLabel(resourceBundle.getString("SanctionOrder_Indicate_Mandatory_Fields"));
		prepareSanctionOrderMandatorylabel.setForeground(Color.red);
		prepareSanctionOrderMandatorylabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		prepareSanctionOrderMandatorylabel.setBounds(875, 19, 500, 15);
		prepareSanctionOrderPanel.add(prepareSanctionOrderMandatorylabel);

		prepareSanctionOrderSeperator = new JSeparator();
		prepareSanctionOrderSeperator.setBackground(Color.decode("#364b94"));
		prepareSanctionOrderSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		prepareSanctionOrderSeperator.setBounds(25, 33, 1007, 3);
		prepareSanctionOrderPanel.add(prepareSanctionOrderSeperator);

		// Read-only alert strip; the FIR-number input filter set up at the end of the constructor
		// writes its messages here.
		validationArea = new JTextArea();
		validationArea.setBounds(25, 518, 1000, 20);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText(resourceBundle.getString("Alert_Message"));
		validationArea.setEditable(false);
		prepareSanctionOrderPanel.add(validationArea);

		firLabel = new JLabel(resourceBundle.getString("FIR_FIRNo"));
		firLabel.setBounds(25, 50, 200, 30);
		firLabel.setForeground(Color.decode("#2a5eba"));
		firLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		prepareSanctionOrderPanel.add(firLabel);
		firTextField = new JTextField();
		firTextField.setBounds(150, 50, 200, 20);
		firTextField.setBackground(Color.WHITE);
		firTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		prepareSanctionOrderPanel.add(firTextField);

		dateLabel = new JLabel(resourceBundle.getString("Sanction_order_Date"));
		dateLabel.setBounds(25, 80, 200, 20);
		dateLabel.setForeground(Color.decode("#2a5eba"));
		dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		prepareSanctionOrderPanel.add(dateLabel);

		dateFromTextfield = new JTextField();
		dateFromTextfield.setBounds(150, 80, 200, 20);
		dateFromTextfield.setBackground(Color.WHITE);
		// Both date fields are read-only, so they can only be filled by the calendar buttons or
		// emptied by Clear or by a failed search.
		dateFromTextfield.setEditable(false);
		dateFromTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		prepareSanctionOrderPanel.add(dateFromTextfield);

		dateToTextField = new JTextField();
		dateToTextField.setBounds(420, 80, 200, 20);
		dateToTextField.setBackground(Color.WHITE);
		dateToTextField.setEditable(false);
		dateToTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		prepareSanctionOrderPanel.add(dateToTextField);

		dateFromCalenderButton.setBounds(370, 80, 20, 20);
		dateToCalenderButton.setBounds(640, 80, 20, 20);

		prepareSanctionOrderPanel.add(dateFromCalenderButton);
		prepareSanctionOrderPanel.add(dateToCalenderButton);

		dateFromCalenderButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Opens a date picker at a fixed screen position and copies the picked date text
				// into the field.
				dateFromTextfield.setText(new DatePickerCalendar(200, 210).getPickedDate());

			}
		});

		dateToCalenderButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				dateToTextField.setText(new DatePickerCalendar(400, 210).getPickedDate());
			}
		});

		// action button
		searchButton = new JButton(resourceBundle.getString("Sanction_Order_Search"));
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchButton.setBounds(new Rectangle(600, 150, 100, 25));
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(buttonForeGround);
		prepareSanctionOrderPanel.add(searchButton);

		searchFirCloseButton = new JButton(resourceBundle.getString("Sanction_order_close"));
		searchFirCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchFirCloseButton.setBounds(new Rectangle(840, 150, 100, 25));
		searchFirCloseButton.setBackground(buttonBackGround);
		searchFirCloseButton.setForeground(buttonForeGround);
		prepareSanctionOrderPanel.add(searchFirCloseButton);

		searchFirClearButton = new JButton(resourceBundle.getString("Sanction_order_clear"));
		searchFirClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchFirClearButton.setBounds(new Rectangle(720, 150, 100, 25));
		searchFirClearButton.setBackground(buttonBackGround);
		searchFirClearButton.setForeground(buttonForeGround);
		prepareSanctionOrderPanel.add(searchFirClearButton);

		searchFirClearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// A result of 0 means the user confirmed, and only then are the three search
				// inputs emptied.
				int clearChoice = ViewUtils.clearFormToBlank(resourceBundle.getString("Prepare_SanctionOrder"));
				if (clearChoice == 0) {
					firTextField.setText("");
					dateFromTextfield.setText("");
					dateToTextField.setText("");
				}

			}
		});

		searchFirCloseButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				String dashCharacterLeft;
				String dashCharacterRight;
				String yesNoMessage;
				String input_mandatory_mesg = resourceBundle.getString("Sanction_Order_CloseMsg");
				dashCharacterLeft = resourceBundle.getString("Yes_Button");
				dashCharacterRight = resourceBundle.getString("No_Button");
				yesNoMessage = input_mandatory_mesg;
				// Yes and No labels come from the bundle; index 0 is the Yes option, which closes
				// the frame and clears the application's current frame.
				int close = JOptionPane.showOptionDialog(null, yesNoMessage,
						resourceBundle.getString("Prepare_SanctionOrder"), JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, new String[] { dashCharacterLeft, dashCharacterRight },
						dashCharacterRight);
				if (close == 0)
					close(true);
			}
		});

		// Only column 1 (FIR number) can be edited, so clicking that column is the only way to
		// reach ButtonEditor.
		prepareSanctionOrderTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				// only the FIR number column is editable
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// Stripes the rows: an unselected cell in an even row (0, 2, 4…) gets the tint, and odd
		// rows and selected cells are white.
		prepareSanctionOrderTable = new JTable(prepareSanctionOrderTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}

				return comp;
			}
		};
		// The column order (serial, FIR number, date) must match the row arrays built in
		// loadFirSearchResult and the index tested in isCellEditable.
		prepareSanctionOrderTableModel.addColumn(resourceBundle.getString("Sanction_Order_Sno"));
		prepareSanctionOrderTableModel.addColumn(resourceBundle.getString("FIR_FIRNo"));
		prepareSanctionOrderTableModel.addColumn(resourceBundle.getString("Sanction_order_Date"));
		prepareSanctionOrderTable.getTableHeader().setReorderingAllowed(false);
		prepareSanctionOrderTable.getColumnModel().getColumn(0).setPreferredWidth(9);
		prepareSanctionOrderTable.getColumnModel().getColumn(1).setPreferredWidth(19);
		prepareSanctionOrderTable.getColumnModel().getColumn(2).setPreferredWidth(29);
		prepareSanctionOrderTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Columns are looked up by their header text, which comes from the same bundle key, so
		// that header text must be unique in the table.
		prepareSanctionOrderTable.getColumn(resourceBundle.getString("FIR_FIRNo")).setCellRenderer(new ButtonRenderer());
		prepareSanctionOrderTable.getColumn(resourceBundle.getString("FIR_FIRNo"))
				.setCellEditor(new ButtonEditor(new JCheckBox()));
		JTableHeader anHeader = prepareSanctionOrderTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 20));

		// The header uses the table's column model, so these widths replace the 9/19/29 values set
		// just above.
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(450);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(500);

		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(prepareSanctionOrderTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		try {
			// Initial load of the user's FIRs; any failure is logged at INFO and leaves the table
			// empty.
			sanctionOrderFirList = new SanctionOrderBo().getSearchResultForFir(CCTNSAPP.getLoggedInUserDto());
			loadFirSearchResult();
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		}
		JScrollPane sanctionOrderViewScrollPane = new JScrollPane(prepareSanctionOrderTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		prepareSanctionOrderPanel.add(sanctionOrderViewScrollPane);
		sanctionOrderViewScrollPane.setBounds(25, 200, 900, 200);

		searchButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Criteria are passed in the order FIR number, from date, to date.
				if (e.getSource() == searchButton) {
					List searchFields = new ArrayList();
					// Selection is cleared first so a stale selected row cannot point into the
					// list that is about to be replaced.
					prepareSanctionOrderTable.getSelectionModel().clearSelection();
					searchFields.add(firTextField.getText());
					searchFields.add(dateFromTextfield.getText());
					searchFields.add(dateToTextField.getText());
					try {
						if (validateSearchFir()) {
							sanctionOrderFirList = new SanctionOrderBo().getAndvanceSearchForFIR(searchFields,
									CCTNSAPP.getLoggedInUserDto());
							// With matches, the table is rebuilt; with none, a message is shown
							// and the inputs and the table are emptied.
							if (sanctionOrderFirList.size() > 0) {
								loadFirSearchResult();
							} else {
								JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
										resourceBundle.getString("Sanction_Order_Search_Record_Message"));
								firTextField.setText("");
								dateFromTextfield.setText("");
								dateToTextField.setText("");
								// Rows are removed straight from the data vector, which fires no
								// model event, so updateUI is called to repaint the table.
								prepareSanctionOrderTableModel.getDataVector().removeAllElements();
								prepareSanctionOrderTable.updateUI();
							}
						}
					} catch (SQLException e1) {
						logger.log(JalvoviaLogger.ERROR, e1);
					}
				}

			}
		});
		// Limits what can be typed into the FIR-number field and reports rejected input in the
		// alert strip.
		jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(firTextField,
				resourceBundle.getString("FIR_FIRNo"), validationArea);

	}

	/**
	 * Always disposes the frame and returns true; only when the flag is true is the application's
	 * current frame cleared as well.
	 */
	@Override
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
		boolean flag = false;
		this.dispose();
		if (flage)
			CCTNSAPP.getInstance().clearFrame();
		flag = true;
		return flag;
	}

	/**
	 * Rebuilds the table rows from sanctionOrderFirList; a null list leaves the current rows as
	 * they are.
	 */
	private void loadFirSearchResult() {
		try {

			if (sanctionOrderFirList != null) {
				logger.log(JalvoviaLogger.INFO, "populateTableData()");
				if (prepareSanctionOrderTableModel.getRowCount() > 0) {
					int len = prepareSanctionOrderTableModel.getRowCount();
					// Rows are removed from last to first, so each index is still valid when its
					// removeRow call runs.
					for (int i = len; i > 0; i--)
						prepareSanctionOrderTableModel.removeRow(i - 1);
				}
				prepareSanctionOrderTable.getSelectionModel().clearSelection();
				for (@SuppressWarnings("rawtypes")
				Iterator itr = sanctionOrderFirList.iterator(); itr.hasNext();) {
					SanctionOrderDto sanctionOrderDto = (SanctionOrderDto) itr.next();
					// The serial number is the row count before the add plus one; the FIR column
					// shows the number's last four characters, a slash and the registration year,
					// so a number ending in "0012" is shown as "0012/" followed by its year. A
					// number shorter than four characters makes substring throw, which ends the
					// loop with only the rows added so far.
					prepareSanctionOrderTableModel.addRow(new Object[] {
							prepareSanctionOrderTableModel.getRowCount() + 1,
							sanctionOrderDto
									.getFirNumber().substring(sanctionOrderDto.getFirNumber().length() - 4,
											sanctionOrderDto.getFirNumber().length())
									+ "/" + sanctionOrderDto.getRegYear(),
							JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(sanctionOrderDto.getFirRegDate().toString()) });

				}

			}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		}
	}

	/**
	 * Tests the inputs in order and stops at the first failing rule, showing its message and
	 * returning false. At least one field must be filled, and the dates must come as a pair. Each
	 * date must pass matchFromCurrentDate, which clears the field on failure, and the from date
	 * must not come after the to date. For example, a FIR number with both dates empty passes, and
	 * a from date with no to date fails on the second rule.
	 */
	public boolean validateSearchFir() {
		boolean flag = true;
		String toDate = dateToTextField.getText(), fromDate = dateFromTextfield.getText();
		try {
			if (firTextField.getText().isEmpty() && dateToTextField.getText().isEmpty()
					&& dateFromTextfield.getText().isEmpty()) {
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourceBundle.getString("Sanction_Order_Search_Empty"));
				flag = false;
			} else if (!fromDate.isEmpty() && toDate.isEmpty()) {
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourceBundle.getString("Sanction_Order_Registration_ToDate"));
				flag = false;
			} else if (fromDate.isEmpty() && !toDate.isEmpty()) {
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourceBundle.getString("Sanction_Order_Registration_FromDate"));
				flag = false;
			} else if (!fromDate.isEmpty() && !jalvoViaValidation.matchFromCurrentDate(fromDate)) {
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourceBundle.getString("Sanction_Order_Registration_From_Greater_Than_Current_Date"));
				dateFromTextfield.setText("");
				flag = false;
			} else if (!toDate.isEmpty() && !jalvoViaValidation.matchFromCurrentDate(toDate)) {
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourceBundle.getString("Sanction_Order_Registration_To_Greater_Than_Current_Date"));
				dateToTextField.setText("");
				flag = false;
			} else if (!toDate.isEmpty() && !fromDate.isEmpty()) {
				// The range is compared only when both dates are present; the earlier branches
				// have already rejected a half-filled pair.
				boolean validRange = new JALVOVIAValidation().compareDateRange(fromDate, toDate);
				if (!validRange) {
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
							resourceBundle.getString("Sanction_Order_From_Date_Greater_To_Date"));
					flag = false;
				}
			}
		} catch (Exception ex) {
			// If a check throws, the exception is logged and the method returns true, because no
			// rule has set the flag to false by then.
			logger.log(JalvoviaLogger.ERROR, ex);
		}
		return flag;

	}
}
