/*
 * Builds a Swing internal frame that searches crime detail records by FIR or NCR number and a date
 * range, then opens a selected record in a detail view. The constructor runs jbInit, which loads
 * locale-specific labels and lays out every component with absolute bounds. The search button
 * clears the results table and calls getSearchResult, which asks CrimeDetailsSearchDao for rows
 * and appends them to the table model while keeping result_rows in the same order. The link-button
 * editor in column 1 uses the selected table row as an index into result_rows, so the two must
 * stay aligned, and then replaces this frame with a ViewCrimeDetailForm.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsSearchDao;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeSearchDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Serves as a frame CCTNSAPP can close through close(boolean), which disposes it and optionally
 * clears the application's current-frame slot.
 */
public class SearchViewCrimeDetailForm extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	private ResourceBundle resourceBundle;
	private JPanel jPanel_search_criteria = new JPanel();
	private JLabel jLabel_header = new JLabel();
	private JLabel jLabel_redio_select = new JLabel();
	private JRadioButton jRadio_fir = new JRadioButton();
	private JRadioButton jRadio_ncr = new JRadioButton();
	private JLabel jLabel_file_no = null;
	private JTextField jText_file_no = new JTextField();
	private JLabel jLabel_date = new JLabel();
	private JTextField jText_date_from = new JTextField();
	private JTextField jText_date_to = new JTextField();
	private JSeparator crimeDetailsSearchSeparator;
	/**
	 * Only columns 1 and 3 accept edits; column 1 must be editable so its ButtonEditor can receive
	 * the click that opens a record.
	 */
	private DefaultTableModel tableModel_search_result = new DefaultTableModel() {
		@Override
		public boolean isCellEditable(int row, int column) {
			boolean cellEditable = false;
			if (column == 3 || column == 1) {
				cellEditable = true;
			}
			return cellEditable;
		}
	};
	private JButton jButton_search = new JButton();
	/**
	 * Stripes rows: even indexes (0, 2, 4 …) get a light blue background unless that cell is
	 * selected, and every other cell, selected ones included, is painted white.
	 */
	private JTable jTable_search_result = new JTable(tableModel_search_result) {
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
	private JScrollPane jScrollPane_search_result = new JScrollPane(jTable_search_result);
	/**
	 * Holds the DTO behind each table row, in table order, so that table row i maps to
	 * result_rows.get(i) when a link is clicked.
	 */
	private List<CrimeSearchDto> result_rows;
	CrimeSearchDto result_row;
	/**
	 * Set to the localized FIR or NCR label during a search and copied into the chosen DTO so the
	 * detail view knows which kind of record it received.
	 */
	String optionRadio;
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	private JButton jButton_cal_date_from = new JButton(new ImageIcon(calenderIcon));
	private JButton jButton_cal_date_to = new JButton(new ImageIcon(calenderIcon));
	private JButton jButton_close_window = new JButton();
	private JButton jButtonClear = new JButton();
	private JTextArea validationArea;
	private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

	public SearchViewCrimeDetailForm() {
		this("Search & View Crime Detail Form");
	}

	/**
	 * If jbInit throws, the stack trace is printed and the frame is left partly built instead of
	 * failing construction.
	 */
	public SearchViewCrimeDetailForm(String title) {
		super(title);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		// The bundle must load first because nearly every label, button and column heading below
		// reads its text from it, in the logged-in user's locale.
		resourceBundle = ResourceBundle.getBundle("properties.CrimeDetailsProperties",
				CCTNSAPP.getLoggedInUserDto().getLocale());
		this.setLayout(null);
		// Removing the north pane drops the internal frame's title bar, so closing is done only
		// through the Close button.
		BasicInternalFrameUI bi = (BasicInternalFrameUI) this.getUI();
	    this.setBorder(null);bi.setNorthPane(null);
	    // The shared validation area belongs to the main application window; it is made visible
	    // here and handed to the numeric key-press check on the file number field.
	    validationArea=CCTNSAPP.getInstance().getValidationArea();
		jButtonClear = new JButton(resourceBundle.getString("Crime_Clear"));
		jButtonClear.setBounds(new Rectangle(755, 105, 100, 25));
		jButtonClear.setBackground(buttonBackGround);
		jButtonClear.setForeground(buttonForeGround);
		jButtonClear.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		jButtonClear.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Clearing proceeds only when the confirmation from ViewUtils.clearFormToBlank
				// returns YES_OPTION; any other answer leaves the form as it is.
				int val = ViewUtils.clearFormToBlank("");
				if (val == JOptionPane.YES_OPTION) {
					jButtonClear_actionPerformed();
				}
			}
		});
		
		JButton crimeDetailSearchCloseButton = new JButton(resourceBundle.getString("Crime_Close"));
		crimeDetailSearchCloseButton.setBounds(new Rectangle(900, 390, 100, 25));
		crimeDetailSearchCloseButton.setBackground(buttonBackGround);
		crimeDetailSearchCloseButton.setForeground(buttonForeGround);
		crimeDetailSearchCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		jPanel_search_criteria.add(crimeDetailSearchCloseButton);
		
		crimeDetailSearchCloseButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
		    	jButton_close_window_actionPerformed();
		    }
		});

		this.setResizable(false);
		this.setBounds(0, 116, 1050, 530);
		this.setBackground(Color.WHITE);
		validationArea.setVisible(true);
		jPanel_search_criteria.setBounds(new Rectangle(15, 5, 1050, 500));
		jPanel_search_criteria.setLayout(null);
		jPanel_search_criteria.setBackground(Color.WHITE);

		jRadio_fir = new JRadioButton(resourceBundle.getString("INVST_FIR"));
		jRadio_fir.setBounds(new Rectangle(215, 40, 100, 20));
		jRadio_fir.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jRadio_fir.setBackground(Color.white);

		jRadio_ncr = new JRadioButton(resourceBundle.getString("INVST_NCR"));
		jRadio_ncr.setBounds(new Rectangle(345, 40, 100, 20));
		jRadio_ncr.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jRadio_ncr.setBackground(Color.white);

		// FIR is preselected, and the ButtonGroup keeps exactly one of the two radios selected, so
		// getSearchResult always finds one branch to run.
		jRadio_fir.setSelected(true);

		ButtonGroup buttongroup = new ButtonGroup();
		buttongroup.add(jRadio_fir);
		buttongroup.add(jRadio_ncr);
		jRadio_ncr.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Switching record type discards the old rows, since their numbers belong to the
				// other type; the data vector is cleared directly, which fires no model event, so
				// updateUI is needed to repaint the table.
				tableModel_search_result.getDataVector().clear();
				jTable_search_result.updateUI();

			}
		});
		jRadio_fir.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				tableModel_search_result.getDataVector().clear();
				jTable_search_result.updateUI();
			}
		});
		jLabel_header = new JLabel(resourceBundle.getString("Crime_Details_Search_Header"));
		jLabel_header.setForeground(Color.decode("#2a5eba"));
		jLabel_header.setBounds(new Rectangle(15, -3, 115, 15));
		crimeDetailsSearchSeparator = new JSeparator(SwingConstants.HORIZONTAL);
		crimeDetailsSearchSeparator.setBackground(Color.decode("#364b94"));
		crimeDetailsSearchSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		crimeDetailsSearchSeparator.setBounds(15, 13, 1000, 3);
		jPanel_search_criteria.add(crimeDetailsSearchSeparator);

		jLabel_redio_select = new JLabel(
				"<html><body>" + resourceBundle.getString("INVST_Select") + "<font color='red'> *</font></body></html>");
		jLabel_redio_select.setBounds(new Rectangle(15, 40, 55, 15));
		jLabel_redio_select.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jLabel_redio_select.setBackground(Color.white);

		jLabel_file_no = new JLabel(resourceBundle.getString("INVST_NCR_FIR"));
		jLabel_file_no.setBounds(new Rectangle(15, 70, 120, 15));
		jLabel_file_no.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jLabel_file_no.setBackground(Color.white);

		jText_file_no.setBounds(new Rectangle(215, 70, 165, 20));
		// Restricts the file number to digits as keys are pressed, reporting problems in the
		// shared validation area.
		jalvoViaOfflineValidation.allowNumericOnKeyPress(jText_file_no, resourceBundle.getString("INVST_NCR_FIR"),validationArea);

		jButton_search = new JButton(resourceBundle.getString("Crime_Fir_Search"));
		jButton_search.setBounds(new Rectangle(650, 105, 100, 25));
		jButton_search.setBackground(buttonBackGround);
		jButton_search.setForeground(buttonForeGround);
		jButton_search.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		jLabel_date = new JLabel(resourceBundle.getString("INVST_Date_Search"));
		jLabel_date.setBounds(new Rectangle(15, 105, 200, 25));
		jLabel_date.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jLabel_date.setBackground(Color.white);

		jText_date_from.setBounds(new Rectangle(215, 110, 165, 20));
		// The date fields are read-only; their text comes only from the calendar buttons or from
		// Clear.
		jText_date_from.setEditable(false);
		jText_date_from.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jText_date_from.setBackground(Color.white);

		jText_date_to.setBounds(new Rectangle(420, 110, 165, 20));
		jText_date_to.setEditable(false);
		jText_date_to.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jText_date_to.setBackground(Color.white);
	    
		jPanel_search_criteria.add(jButtonClear, null);
		jPanel_search_criteria.add(jButton_close_window, null);
		jPanel_search_criteria.add(jButton_cal_date_to, null);
		jPanel_search_criteria.add(jButton_cal_date_from, null);
		jPanel_search_criteria.add(jScrollPane_search_result, null);
		jPanel_search_criteria.add(jButton_search, null);
		jPanel_search_criteria.add(jText_date_to, null);
		jPanel_search_criteria.add(jText_date_from, null);
		jPanel_search_criteria.add(jText_file_no, null);
		jPanel_search_criteria.add(jLabel_file_no, null);
		jPanel_search_criteria.add(jLabel_redio_select, null);
		jPanel_search_criteria.add(jLabel_header, null);
		jPanel_search_criteria.add(jRadio_fir, null);
		jPanel_search_criteria.add(jScrollPane_search_result);
		jPanel_search_criteria.add(jRadio_ncr, null);
		jPanel_search_criteria.add(jLabel_date, null);

		jTable_search_result.setFocusable(true);
		tableModel_search_result.addColumn(resourceBundle.getString("INVST_S_No"));
		tableModel_search_result.addColumn(resourceBundle.getString("INVST_NCR_FIR"));
		tableModel_search_result.addColumn(resourceBundle.getString("Crime_Detail_Form_No"));
		tableModel_search_result.addColumn(resourceBundle.getString("Crime_Detail_Date_Preparation"));

		// These widths are set on the same column model the header exposes, so the later header
		// widths of 50, 450, 500 and 500 replace them.
		jTable_search_result.getColumnModel().getColumn(0).setPreferredWidth(9);
		jTable_search_result.getColumnModel().getColumn(1).setPreferredWidth(19);
		jTable_search_result.getColumnModel().getColumn(2).setPreferredWidth(29);
		jTable_search_result.getColumnModel().getColumn(3).setPreferredWidth(39);
		jTable_search_result.getTableHeader().setReorderingAllowed(false);
		// Column 1 shows the FIR or NCR number as a clickable link; the renderer draws it and the
		// editor handles the click.
		jTable_search_result.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
		jTable_search_result.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox()));

		jButton_search.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// Results are removed first because getSearchResult only appends rows; without
				// this, each search would add to the previous one and the running serial numbers
				// would continue from the old count.
				removeSearchResults();
				getSearchResult();
			}
		});
		jButton_cal_date_from.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The field receives whatever text the date picker returns, and that text goes
				// unchanged to the DAO as the lower bound.
				jText_date_from.setText(new DatePickerCalendar(200, 210).getPickedDate());
			}
		});
		jButton_cal_date_to.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jText_date_to.setText(new DatePickerCalendar(400, 210).getPickedDate());
			}
		});
		jScrollPane_search_result.setBounds(new Rectangle(15, 180, 980, 180));
		jTable_search_result.setBounds(new Rectangle(0, 0, 980, 160));
		
		// Table Header decoration
		jTable_search_result.getTableHeader().setBackground(Color.decode("#2b6ac1"));
		JTableHeader header = jTable_search_result.getTableHeader();
		header.setForeground(Color.white);
		header.setPreferredSize(new Dimension(1000, 20));
		header.getColumnModel().getColumn(0).setPreferredWidth(50);
		header.getColumnModel().getColumn(1).setPreferredWidth(450);
		header.getColumnModel().getColumn(2).setPreferredWidth(500);
		header.getColumnModel().getColumn(3).setPreferredWidth(500);
		header.setForeground(Color.WHITE);
		header.setTable(jTable_search_result);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		jButton_cal_date_from.setBounds(new Rectangle(390, 110, 20, 20));
		jButton_cal_date_to.setBounds(new Rectangle(600, 110, 20, 20));
		this.getContentPane().add(jPanel_search_criteria, null);
	}

	/**
	 * Runs one DAO query for the selected radio and fills the table; exceptions are printed and
	 * swallowed, so rows added before a failure stay visible.
	 */
	public void getSearchResult() {
		List<CrimeSearchDto> dataRows = null;
		try {

			if (jRadio_fir.isSelected()) {
				optionRadio = resourceBundle.getString("INVST_FIR");
				// The FIR query gets the raw text of the number and both date fields, the
				// logged-in user, and a trailing true flag that the NCR query does not take.
				dataRows = new CrimeDetailsSearchDao().searchCrimeDetailsByFir(jText_file_no.getText(),
						jText_date_from.getText(), jText_date_to.getText(), CCTNSAPP.getLoggedInUserDto(), true);
				if (dataRows != null && !dataRows.isEmpty()) {
					// In FIR mode every returned row is shown, so the DAO list itself is kept as
					// the row-to-DTO map.
					result_rows = dataRows;
					for (CrimeSearchDto datarow : dataRows) {
						// The serial number is the current row count plus one, so the first row
						// shows 1 and the third shows 3; the second column joins the shortened
						// registration number and the year with a slash.
						tableModel_search_result.addRow(new Object[] { tableModel_search_result.getRowCount() + 1,
								JALVOVIAUtil.getLastNDigit(datarow.getFIR_REG_NUM(), 4) + "/" + datarow.getFirRegYear(),
								JALVOVIAUtil.getLastNDigit(datarow.getCRM_DETAIL_SRNO(), 3),
								JalvoviaFormatUtils.getSQLToStringDatewithoutTime(datarow.getCRIME_DETAIL_PREP_DT().toString())});
					}
				} else {
					//Show error pop up
					JOptionPane.showMessageDialog(null,resourceBundle.getString("Crime_Search_fir") +" "+ jText_file_no.getText()+" "+ resourceBundle.getString("Crime_Search_fir_msg2"), resourceBundle.getString("Crime_Search_msg"), JOptionPane.PLAIN_MESSAGE);
				}
			}
			if (jRadio_ncr.isSelected()) {
				optionRadio = resourceBundle.getString("INVST_NCR");
				dataRows = new CrimeDetailsSearchDao().searchCrimeDetailsByNcr(jText_file_no.getText(),
						jText_date_from.getText(), jText_date_to.getText(), CCTNSAPP.getLoggedInUserDto());
				
				if (dataRows != null && !dataRows.isEmpty()) {
					// A fresh list is built because filtered rows are skipped; adding only the
					// listed rows keeps result_rows index-aligned with the table.
					result_rows = new ArrayList<>();
					for (CrimeSearchDto datarow : dataRows) {
						// rows whose crime detail serial number ends in "00" are not listed
						if(!("00".equalsIgnoreCase(JALVOVIAUtil.getLastNDigit(datarow.getCRM_DETAIL_SRNO(), 2)))) {
							result_rows.add(datarow);
							// Numbering uses the row count, so skipped rows take no number: if the
							// second of three DTOs is filtered out, the remaining two are numbered
							// 1 and 2 and map to result_rows indexes 0 and 1.
							tableModel_search_result.addRow(new Object[] { tableModel_search_result.getRowCount() + 1,
									JALVOVIAUtil.getLastNDigit(datarow.getNCR_REG_NUM(), 4) + "/"
											+ datarow.getNcrRegYear(),
									JALVOVIAUtil.getLastNDigit(datarow.getCRM_DETAIL_SRNO(), 2),
									JalvoviaFormatUtils.getSQLToStringDatewithoutTime(datarow.getCRIME_DETAIL_PREP_DT().toString()) });
						}
						}
				} else {
					//Show error pop up
					JOptionPane.showMessageDialog(null,resourceBundle.getString("Crime_Search_ncr") +" "+ jText_file_no.getText(), resourceBundle.getString("Crime_Search_msg"), JOptionPane.PLAIN_MESSAGE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removes row 0 repeatedly until the model is empty; unlike clearing the data vector,
	 * removeRow fires model events, so the table repaints on its own.
	 */
	private void removeSearchResults() {
		int rows = tableModel_search_result.getRowCount();
		if (rows > 0) {
			while (tableModel_search_result.getRowCount() > 0) {
				tableModel_search_result.removeRow(0);
			}
		}
	}

	/**
	 * Disposes this frame and, when flag is true, also tells the application to clear its current
	 * frame; it returns true in every case.
	 */
	public boolean close(boolean flag) {
		dispose();
		if (flag)
			CCTNSAPP.getInstance().clearFrame();
		return true;

	}

	private void jButton_close_window_actionPerformed() {
		// The dialog uses localized Yes/No labels; only YES_OPTION closes the frame, and a No or a
		// dismissed dialog leaves it open.
		int choice = JOptionPane.showOptionDialog(this.rootPane, resourceBundle.getString("DoYouReallyWantToExit?"),
				resourceBundle.getString("Crime_Cinfirm_Dialog"), JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE, null,
				new String[] { resourceBundle.getString("Crime_yes"), resourceBundle.getString("Crime_No") },
				resourceBundle.getString("Option"));
		if (choice == JOptionPane.YES_OPTION) {
			close(true);
		}
	}
	/**
	 * Resets the number and both dates and empties the table; because the data vector is emptied
	 * directly, updateUI forces the repaint.
	 */
	private void jButtonClear_actionPerformed() {
		jText_file_no.setText("");
		jText_date_from.setText("");
		jText_date_to.setText("");
		tableModel_search_result.getDataVector().removeAllElements();
		jTable_search_result.updateUI();
	}

	/**
	 * Draws column 1 cells as a link button showing the cell value, or an empty string for null.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable acttable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			// Selected cells take the table's selection colors; unselected cells change only the
			// foreground and keep the background they already had.
			if (isSelected) {
				setForeground(acttable.getSelectionForeground());
				setBackground(acttable.getSelectionBackground());
			} else {
				setForeground(acttable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * DefaultCellEditor needs a component, so it is given a JCheckBox, but
	 * getTableCellEditorComponent returns the link button instead, and that button handles the
	 * click.
	 */
	class ButtonEditor extends DefaultCellEditor {

		public JTableLinkButton actFirValue = new JTableLinkButton("Search");
		private String label;
		boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			actFirValue.setBounds(500, 450, 150, 20);
			actFirValue.setBackground(Color.white);
			actFirValue.setForeground(Color.blue);
			actFirValue.setOpaque(true);
			actFirValue.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					try {
						// The selected row index picks the DTO from result_rows; with no selection
						// the index is -1, get throws, and the exception is only logged at DEBUG
						// level.
						result_row=result_rows.get(jTable_search_result.getSelectedRow());
						if (result_row != null) {
							// The record type is stamped on the DTO before the search frame is
							// disposed, and the detail form is then built from that DTO, added to
							// the desktop and registered as the application's current frame.
							result_row.setOptionRadio(optionRadio);
							dispose();
							ViewCrimeDetailForm viewCrimeDetailsForm = new ViewCrimeDetailForm(result_row);
							CCTNSAPP.getInstance().getDesktop().add(viewCrimeDetailsForm);
							CCTNSAPP.getInstance().setFrame(viewCrimeDetailsForm);
							viewCrimeDetailsForm.show();
						}

					} catch (Exception ex) {
						JalvoviaLogger.getInstance().log(JalvoviaLogger.DEBUG, ex);
					}
				}
			});
		}

		/**
		 * Colors the button to match the row's selection state and shows the cell value as its
		 * label.
		 */
		public Component getTableCellEditorComponent(JTable acttable, Object value, boolean isSelected, int row,
				int column) {
			if (isSelected) {
				actFirValue.setForeground(acttable.getSelectionForeground());
				actFirValue.setBackground(acttable.getSelectionBackground());
			} else {
				actFirValue.setForeground(acttable.getForeground());
				actFirValue.setBackground(acttable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			actFirValue.setText(label);
			isPushed = true;
			return actFirValue;
		}

		/**
		 * Returns the label captured when editing began, so a click never changes the stored cell
		 * value.
		 */
		public Object getCellEditorValue() {
			isPushed = false;
			return label;
		}

		/**
		 * Ends the edit through the DefaultCellEditor logic, which notifies the table listeners
		 * that editing has stopped.
		 */
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}
}
