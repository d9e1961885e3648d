/*
 * Builds an internal frame that lists the logged-in user's sanction order registrations, lets the
 * user filter them by FIR number and a sanction order date range, and opens the response-update
 * screen for a chosen entry. The constructor lays out every component with absolute bounds. It
 * then loads the full list from SanctionOrderBo into sanctionOrderFirList and renders it through
 * loadSearchUpdateSanctionOrder. The search button runs validateSearchFir, replaces that list with
 * the advanced-search result and renders it again. Rows are added in list order, so a row index is
 * also a list index, and ButtonEditor relies on this when a sanction request link is clicked. That
 * click disposes this frame and installs UpdateResponseForSanctionFirDetails on the application
 * desktop.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.SanctionOrder.SanctionOrderBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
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
 * The colour constants buttonBackGround, buttonForeGround and tableHeaderBackGroungColor used
 * below are not declared in this class, so they reach it through the implemented types.
 */
public class UpdateResponseForSanctionMain extends JInternalFrame implements JALVOVIAFrame, FIRInterface {

	/**
	 * Main Screen Class of Update Competent Authority Response of Sanction
	 * Order
	 */

	private static final long serialVersionUID = 1L;

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	ResourceBundle resourceBundle;// For Resource Bundle

	private Container con;
	/**
	 * DTO passed in by the caller. The constructor sets its language code, and the link click sets
	 * its sanction order number before handing it to the details screen.
	 */
	private SanctionOrderDto sanctionOrderDto;
	JPanel UpdateSanctionResponsePanel;
	JLabel UpdateSanctionResponseLabel, prepareSanctionOrderMandatorylabel, firLabel, DateRangeLabel, dateLabel;
	private JSeparator UpdateSanctionResponseSeperator;
	JTextArea validationArea;

	JTextField firTextField, dateFromTextfield, dateToTextField;

	/**
	 * One image backs both calendar button icons.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	private JButton dateFromCalenderButton = new JButton(new ImageIcon(calenderIcon));
	private JButton dateToCalenderButton = new JButton(new ImageIcon(calenderIcon));
	private JButton searchButton, searchFirCloseButton, searchFirClearButton;

	DefaultTableModel updateSanctionOrderTableModel;

	JTable updateSanctionOrderTable;

	/**
	 * Entries currently shown in the table, in row order. It is replaced by the initial load and
	 * by each search, and ButtonEditor reads it by the selected row index.
	 */
	List<SanctionOrderDto> sanctionOrderFirList;

	JalvoviaFormatUtils formatUtils = new JalvoviaFormatUtils();
	JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

	List<SanctionOrderDto> sanctionOrderlistForTable = new ArrayList<>();
	/**
	 * Both values are set by the link click and passed on to the details screen.
	 */
	String sanctionOrderNum;
	String firNum;

	/**
	 * The renderer returns itself for each cell, so the background set for selected rows is
	 * overwritten afterwards by the table's prepareRenderer row shading.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Editor for column 2, the only editable column, so a click on a request cell reaches
	 * SanctionNoButton, whose listener opens the details screen. The JCheckBox only satisfies
	 * DefaultCellEditor's constructor. The constructor reads resourceBundle and con, so it must
	 * run after both are set.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton SanctionNoButton;
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			SanctionNoButton = new JTableLinkButton(resourceBundle.getString("Sanction_Request_No"));
			con.add(SanctionNoButton);
			SanctionNoButton.setOpaque(true);
			SanctionNoButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					try {
						// The selected row index is used directly as a list index. This holds
						// because loadSearchUpdateSanctionOrder adds one row per list entry in
						// iteration order.
						SanctionOrderDto sanctionOrderDtoList = sanctionOrderFirList
								.get(updateSanctionOrderTable.getSelectedRow());

						sanctionOrderNum = sanctionOrderDtoList.getSanctionOrderNumber();
						if (sanctionOrderNum != null && !sanctionOrderNum.isEmpty()) {
							// The shared DTO is updated only for a non-empty number; otherwise it
							// keeps whatever number it held before.
							sanctionOrderDto.setSanctionOrderNumber(new String(sanctionOrderNum));
						}
						// Drops the last two characters, e.g. "AB1234" gives "AB12". A null number
						// throws here, before dispose, so the catch logs it and this screen stays
						// open.
						firNum = sanctionOrderNum.toString().substring(0, sanctionOrderNum.length() - 2);
						// This frame is disposed before the details frame is built, so only the
						// new screen is placed on the desktop.
						dispose();// close current find a screen
						UpdateResponseForSanctionFirDetails updateResponseForSanctionMain = new UpdateResponseForSanctionFirDetails(
								sanctionOrderDto, firNum, sanctionOrderNum);
						updateResponseForSanctionMain.setBackground(Color.white);
						// The new frame is kept hidden while its north pane, that is the title
						// bar, and its border are removed. It becomes visible only once it has
						// been added to the desktop with its bounds.
						BasicInternalFrameUI bi = (BasicInternalFrameUI) updateResponseForSanctionMain.getUI();
						updateResponseForSanctionMain.setVisible(false);
						bi.setNorthPane(null);
						updateResponseForSanctionMain.setBorder(null);
						updateResponseForSanctionMain.setResizable(false);
						CCTNSAPP.getInstance().getDesktop().add(updateResponseForSanctionMain);
						updateResponseForSanctionMain.setBounds(5, 116, 1050, 560);
						updateResponseForSanctionMain.setVisible(true);
						updateResponseForSanctionMain.show();
						// Registers the new frame with the application through setFrame; this
						// screen's close releases its own registration through clearFrame.
						CCTNSAPP.getInstance().setFrame(updateResponseForSanctionMain);
					} catch (Exception ex) {
						ex.printStackTrace();
						logger.log(JalvoviaLogger.ERROR, ex);
					}
				}
			});
		}

		/**
		 * Colours the button like the renderer, keeps the cell text as label and marks isPushed,
		 * which the next two methods read and reset.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			if (isSelected) {
				SanctionNoButton.setForeground(searchFirTable.getSelectionForeground());
				SanctionNoButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				SanctionNoButton.setForeground(searchFirTable.getForeground());
				SanctionNoButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			SanctionNoButton.setText(label);
			isPushed = true;
			return SanctionNoButton;
		}

		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(SanctionNoButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * Resetting isPushed before the superclass call means that getCellEditorValue, which the
		 * table calls while finishing the edit, sees it as false.
		 */
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}

	/*
	 * Update Response For Sanction Main screen
	 */
	public UpdateResponseForSanctionMain(SanctionOrderDto sanctionOrderDto) {

		setResizable(false);
		this.sanctionOrderDto = sanctionOrderDto;
		// The user's numeric language id is stored on the DTO as text.
		sanctionOrderDto.setLangCd(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));

		/*
		 * To fetch the language translation in UI, based on user interactions
		 */
		String propFile = "properties.SanctionOrder_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		// The bundle name carries the user's locale, e.g. locale en_IN gives
		// "properties.SanctionOrder_en_IN", and the same locale selects the bundle variant.
		resourceBundle = ResourceBundle.getBundle(propFile, CCTNSAPP.getLoggedInUserDto().getLocale());

		con = getContentPane();
		// With the null layout, every component below is placed only by its setBounds call.
		setLayout(null);
		setTitle(resourceBundle.getString("Update_SanctionOrder"));
		/* Search Fir Screen panel */
		UpdateSanctionResponsePanel = new JPanel();
		UpdateSanctionResponsePanel.setLayout(null);
		UpdateSanctionResponsePanel.setBackground(Color.WHITE);
		UpdateSanctionResponsePanel.setBounds(5, 10, 1025, 800);
		con.add(UpdateSanctionResponsePanel);
		/* Search Fir Screen Label */
		UpdateSanctionResponseLabel = new JLabel(resourceBundle.getString("Update_SanctionOrder"));
		UpdateSanctionResponseLabel.setBounds(25, 7, 300, 30);
		UpdateSanctionResponseLabel.setForeground(Color.decode("#2a5eba"));
		UpdateSanctionResponsePanel.add(UpdateSanctionResponseLabel);
		/* Search Fir Screen Mandatory Label */
		prepareSanctionOrderMandatorylabel = new JLabel(
				resourceBundle.getString("SanctionOrder_Indicate_Mandatory_Fields"));
		prepareSanctionOrderMandatorylabel.setForeground(Color.red);
		prepareSanctionOrderMandatorylabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		prepareSanctionOrderMandatorylabel.setBounds(875, 19, 500, 15);
		UpdateSanctionResponsePanel.add(prepareSanctionOrderMandatorylabel);
		/* Search Fir Screen Seperator */
		UpdateSanctionResponseSeperator = new JSeparator();
		UpdateSanctionResponseSeperator.setBackground(Color.decode("#364b94"));
		UpdateSanctionResponseSeperator.setBorder(new javax.swing.border.EtchedBorder(0));
		UpdateSanctionResponseSeperator.setBounds(25, 33, 1007, 3);
		UpdateSanctionResponsePanel.add(UpdateSanctionResponseSeperator);

		/* Validation Area */
		validationArea = new JTextArea();
		validationArea.setBounds(25, 518, 1000, 20);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		// The area starts with the Alert_Message text and is read-only. It is handed to the FIR
		// field validator at the end of the constructor.
		validationArea.setText(resourceBundle.getString("Alert_Message"));
		validationArea.setEditable(false);
		UpdateSanctionResponsePanel.add(validationArea);
		/* FIR Number Label Field */
		firLabel = new JLabel(resourceBundle.getString("FIR_FIRNo"));
		firLabel.setBounds(25, 50, 200, 30);
		firLabel.setForeground(Color.decode("#2a5eba"));
		firLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		UpdateSanctionResponsePanel.add(firLabel);

		/* FIR Number TextField */
		firTextField = new JTextField();
		firTextField.setBounds(150, 50, 200, 20);
		firTextField.setBackground(Color.WHITE);
		firTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		UpdateSanctionResponsePanel.add(firTextField);

		/* Sanction Order Date Label Field */
		dateLabel = new JLabel(resourceBundle.getString("Sanction_order_Date"));
		dateLabel.setBounds(25, 80, 200, 20);
		dateLabel.setForeground(Color.decode("#2a5eba"));
		dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		UpdateSanctionResponsePanel.add(dateLabel);

		/* Date range TextFields */
		dateFromTextfield = new JTextField();
		dateFromTextfield.setBounds(150, 80, 200, 20);
		dateFromTextfield.setBackground(Color.WHITE);
		// The date fields cannot be typed into. Only the calendar buttons fill them, while the
		// clear button, an empty search and failed date checks empty them.
		dateFromTextfield.setEditable(false);
		dateFromTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		UpdateSanctionResponsePanel.add(dateFromTextfield);

		dateToTextField = new JTextField();
		dateToTextField.setBounds(420, 80, 200, 20);
		dateToTextField.setBackground(Color.WHITE);
		dateToTextField.setEditable(false);
		dateToTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		UpdateSanctionResponsePanel.add(dateToTextField);

		dateFromCalenderButton.setBounds(370, 80, 20, 20);
		dateToCalenderButton.setBounds(640, 80, 20, 20);
		UpdateSanctionResponsePanel.add(dateFromCalenderButton);
		UpdateSanctionResponsePanel.add(dateToCalenderButton);

		dateFromCalenderButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Each click opens a new picker, and its result replaces the field text.
				dateFromTextfield.setText(new DatePickerCalendar(200, 210).getPickedDate());
			}
		});

		dateToCalenderButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dateToTextField.setText(new DatePickerCalendar(400, 210).getPickedDate());
			}
		});

		/* Button to search the alreday added SanctionOrder */
		searchButton = new JButton(resourceBundle.getString("Sanction_Order_Search"));
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchButton.setBounds(new Rectangle(600, 150, 100, 25));
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(buttonForeGround);
		UpdateSanctionResponsePanel.add(searchButton);

		/* Button to close the screen */
		searchFirCloseButton = new JButton(resourceBundle.getString("Sanction_order_close"));
		searchFirCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchFirCloseButton.setBounds(new Rectangle(840, 150, 100, 25));
		searchFirCloseButton.setBackground(buttonBackGround);
		searchFirCloseButton.setForeground(buttonForeGround);
		UpdateSanctionResponsePanel.add(searchFirCloseButton);

		/* Button to clear the text fields */
		searchFirClearButton = new JButton(resourceBundle.getString("Sanction_order_clear"));
		searchFirClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchFirClearButton.setBounds(new Rectangle(720, 150, 100, 25));
		searchFirClearButton.setBackground(buttonBackGround);
		searchFirClearButton.setForeground(buttonForeGround);
		UpdateSanctionResponsePanel.add(searchFirClearButton);

		/*
		 * Action Listener on Clear button, clear all the textfields after confirmation
		 */
		searchFirClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only a return of 0 from the confirmation clears the three fields; any other
				// choice leaves them untouched.
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Prepare_SanctionOrder"));
				if (choice == 0) {

					firTextField.setText("");
					dateFromTextfield.setText("");
					dateToTextField.setText("");
				}
			}
		});

		/* Action Listener on close button, dispose the current screen after confirmation */
		searchFirCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String clearYes = resourceBundle.getString("Yes_Button");
				String clearNo = resourceBundle.getString("No_Button");
				// The options are Yes then No, with No as the default, so 0 means Yes. close(true)
				// then also clears the application's current frame.
				int close = JOptionPane.showOptionDialog(null,
						resourceBundle.getString("Sanction_Order_CloseMsg"),
						resourceBundle.getString("Prepare_SanctionOrder"), JOptionPane.OK_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, new String[] { clearYes, clearNo }, clearNo);
				if (close == 0) {
					close(true);
				}
			}
		});

		updateSanctionOrderTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				// Only the request column is editable, so clicks there reach ButtonEditor, while
				// serial and FIR cells stay read-only.
				if (column == 2) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		updateSanctionOrderTable = new JTable(updateSanctionOrderTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// shade even rows that are not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

		// The column order must match the three-value arrays built in
		// loadSearchUpdateSanctionOrder. The header texts are also the keys getColumn uses below.
		updateSanctionOrderTableModel.addColumn(resourceBundle.getString("Sanction_Order_Sno"));
		updateSanctionOrderTableModel.addColumn(resourceBundle.getString("FIR_FIRNo"));
		updateSanctionOrderTableModel.addColumn(resourceBundle.getString("Sanction_Request_No"));

		// With reordering disabled, view column 2 always stays model column 2, the editable one.
		updateSanctionOrderTable.getTableHeader().setReorderingAllowed(false);

		updateSanctionOrderTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		updateSanctionOrderTable.getColumnModel().getColumn(1).setPreferredWidth(300);
		updateSanctionOrderTable.getColumnModel().getColumn(2).setPreferredWidth(500);
		updateSanctionOrderTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		updateSanctionOrderTable.setFocusable(false);
		JTableHeader anHeader = updateSanctionOrderTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(300);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(500);
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(updateSanctionOrderTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);

		try {
			// The initial unfiltered load for the logged-in user. A failure is logged at INFO
			// level and the table stays empty.
			sanctionOrderFirList = new SanctionOrderBo().getSanctionOrderRegList(CCTNSAPP.getLoggedInUserDto());
			loadSearchUpdateSanctionOrder();
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		}

		// The column is found by its header text, so this must follow the addColumn calls.
		updateSanctionOrderTable.getColumn(resourceBundle.getString("Sanction_Request_No"))
				.setCellRenderer(new ButtonRenderer());
		updateSanctionOrderTable.getColumn(resourceBundle.getString("Sanction_Request_No"))
				.setCellEditor(new ButtonEditor(new JCheckBox()));
		JScrollPane sanctionOrderViewScrollPane = new JScrollPane(updateSanctionOrderTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		UpdateSanctionResponsePanel.add(sanctionOrderViewScrollPane);
		sanctionOrderViewScrollPane.setBounds(25, 200, 900, 200);

		/*
		 * Action Listener on Search button, perform search operation when pressed
		 * on search button 1. It will validate all the fields 2. It will retrieve the sanction order list
		 * 3. It will populate data from the sanction order list to the table
		 */
		searchButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == searchButton) {

					// The criteria go in a fixed order: FIR text, from date, to date. Each value
					// is the raw field text and may be empty.
					List searchFields = new ArrayList<>();
					// Clearing the selection stops a row selected in the old result from pointing
					// into the new list.
					updateSanctionOrderTable.getSelectionModel().clearSelection();
					searchFields.add(firTextField.getText());
					searchFields.add(dateFromTextfield.getText());
					searchFields.add(dateToTextField.getText());
					try {
						if (validateSearchFir()) {

							sanctionOrderFirList = new SanctionOrderBo().getAdvanceSearchForSanctionOrderReg(searchFields,
									CCTNSAPP.getLoggedInUserDto());

							if (sanctionOrderFirList.size() > 0) {
								loadSearchUpdateSanctionOrder();
							} else {
								JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
										resourceBundle.getString("Sanction_Order_Search_Record_Message"));

								firTextField.setText("");
								dateFromTextfield.setText("");
								dateToTextField.setText("");

								// Emptying the model's data vector directly fires no model events,
								// so updateUI forces the table to redraw. sanctionOrderFirList
								// keeps the empty result.
								updateSanctionOrderTableModel.getDataVector().removeAllElements();
								updateSanctionOrderTable.updateUI();
							}

						} 
					} catch (SQLException e1) {
						logger.log(JalvoviaLogger.ERROR, e1);
					}
					

				}
			}
		});

		// Attaches the offline validator to the FIR field, passing its label text and
		// validationArea.
		jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(firTextField, resourceBundle.getString("FIR_FIRNo"),
				validationArea);

	}

	/**
	 * close the update sanction order request application form screen.
	 * 
	 * @param flage boolean value to determine the screen closing
	 * */
	@Override
	public boolean close(boolean flage) {
		// The frame is always disposed and the method always returns true. Only a true flage also
		// clears the application's current frame.
		logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
		boolean flag = false;
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		flag = true;
		return flag;
	}

	private void loadSearchUpdateSanctionOrder() {

		try {
			if (sanctionOrderFirList != null) {
				logger.log(JalvoviaLogger.INFO, "populateTableData()");
				// Rows are removed from the last one down so the remaining indices stay valid,
				// e.g. with 3 rows, rows 2, 1 and 0 are removed in turn.
				if (updateSanctionOrderTableModel.getRowCount() > 0) {
					for (int i = updateSanctionOrderTableModel.getRowCount(); i > 0; i--) {
						updateSanctionOrderTableModel.removeRow(i - 1);
					}
				}
				updateSanctionOrderTable.getSelectionModel().clearSelection();
				Iterator itr = sanctionOrderFirList.iterator();
				int i = 0;
				// The index bounds the loop while the iterator supplies the entries, and both
				// advance once per pass.
				while (i < sanctionOrderFirList.size()) {
					SanctionOrderDto sanctionOrderDto = (SanctionOrderDto) itr.next();
					// Serial numbers start at 1 and follow the row count. The FIR column shows the
					// last four characters of the FIR number, then "/" and the registration year,
					// e.g. "ABCD0042" becomes "0042/" plus the year. The request column shows the
					// last two characters of the sanction order number, then "/" and
					// JALVOVIAUtil.getFirstNDigit applied to the registration date with 4. A number
					// shorter than four (or two) characters throws here; the catch logs it and
					// keeps the rows already added.
					updateSanctionOrderTableModel
							.addRow(new Object[] {
									(updateSanctionOrderTableModel.getRowCount() + 1),
									sanctionOrderDto.getFirNumber()
											.substring(sanctionOrderDto.getFirNumber().length() - 4,
													sanctionOrderDto.getFirNumber().length())
											+ "/" + sanctionOrderDto.getFirRegYear(),
									sanctionOrderDto.getSanctionOrderNumber().substring(
											sanctionOrderDto.getSanctionOrderNumber().length() - 2,
											sanctionOrderDto.getSanctionOrderNumber().length())
											+ "/"
											+ JALVOVIAUtil.getFirstNDigit(sanctionOrderDto.getSanctionOrderRegDate(),
													4) });
					i++;
				}
			}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		}

	}

	/**
	 * The checks form an else-if chain, so only the first failing rule shows its message and
	 * returns false. At least one field must be filled, the two dates must be both filled or both
	 * empty, each date must pass matchFromCurrentDate, and the pair must pass compareDateRange.
	 * For example, a from date with an empty to date shows the ToDate message, and a FIR number
	 * alone with no dates passes.
	 */
	public boolean validateSearchFir() {
		boolean flag = true;
		String toDate = dateToTextField.getText();
		String fromDate = dateFromTextfield.getText();
		try {

			if (firTextField.getText().isEmpty() && dateToTextField.getText().isEmpty()
					&& dateFromTextfield.getText().isEmpty()) {

				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourceBundle.getString("Sanction_Order_Search_Empty"));
				flag = false;
			}

			else if (!fromDate.isEmpty() && toDate.isEmpty()) {
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourceBundle.getString("Sanction_Order_Registration_ToDate"));
				flag = false;
			}

			else if (fromDate.isEmpty() && !toDate.isEmpty()) {
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourceBundle.getString("Sanction_Order_Registration_FromDate"));
				flag = false;
			}
			else if (!fromDate.isEmpty() && !jalvoViaValidation.matchFromCurrentDate(fromDate)) {

				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle
						.getString("Sanction_Order_Registration_From_Greater_Than_Current_Date"));
				// The rejected date is cleared, so the user has to pick it again from the
				// calendar.
				dateFromTextfield.setText("");
				flag = false;
			}

			else if (!toDate.isEmpty() && !jalvoViaValidation.matchFromCurrentDate(toDate)) {

				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourceBundle.getString("Sanction_Order_Registration_To_Greater_Than_Current_Date"));
				// As with the from date, the rejected to date is emptied before returning false.
				dateToTextField.setText("");
				flag = false;
			}

			else if (!toDate.isEmpty() && !fromDate.isEmpty()) {
				boolean validRange = new JALVOVIAValidation().compareDateRange(fromDate, toDate);
				if (!validRange) {

					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
							resourceBundle.getString("Sanction_Order_From_Date_Greater_To_Date"));
					flag = false;
				}
			}
		} catch (Exception ex) {

			logger.log(JalvoviaLogger.ERROR, ex);

		}

		return flag;
	}

}
