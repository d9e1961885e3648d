/*
 * Builds an internal frame where a user searches medico-legal cases and opens the change-enquiry
 * screen for one of them. The user can search by registration number, by the injured person's
 * first, middle and last name, or by a date range. The constructor lays out every widget with
 * fixed bounds and wires the listeners. It then fills the result table with the default list that
 * medicoLegalCaseBo returns for the logged-in user. The search button runs isValidSearchCriteria
 * and then isValidDateRange, replaces mlcBaseDtoList with the advanced-search result, and calls
 * TableUpdate. Table rows are built from mlcBaseDtoList in the same order, because the link editor
 * in column 1 reads the chosen case back by the selected row index.
 */
package org.jalvovia.cas.state.offline.view.mlc;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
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
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.mlc.MedicoLegalCaseBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.mlc.MedicoLegalCaseDao;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * This class use for searching MLC details for Change Enquiry Officer
 */
public class MLCChangeEnquirySearch extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private Container con = null;
	private ResourceBundle resourceBundle;
	JLabel mlcRegistrationNo;
	JLabel injuredPersonName;
	public JPanel searchPanel;
	JTextField dateRangeTo;
	JTextField dateRangeFrom;
	JTextField mlcNoTextField;
	JTextField injuredPersonFirstNameTextField;
	JTextField injuredPersonMiddleNameTextField;
	JTextField injuredPersonLastNameTextField;
	JButton closeButton;
	JButton clearButton;
	JButton searchButton;
	/**
	 * Calendar icon loaded once from the classpath and shared by both date-picker buttons.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	/**
	 * Tab order follows the order of the addIndexedComponent calls made at the end of the
	 * constructor.
	 */
	private IndexedFocusTraversalPolicy policy;
	JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
	private DefaultTableModel searchDefaultTableModel;
	private JTable searchTabel;
	/**
	 * Latest search result; row i of the table is built from element i, and the link editor reads
	 * it back by the selected row index, so it should change only together with a TableUpdate
	 * call.
	 */
	List<MLCBaseDto> mlcBaseDtoList = new ArrayList<MLCBaseDto>();
	MedicoLegalCaseBo medicoLegalCaseBo = new MedicoLegalCaseBo();
	/**
	 * Supplies the current date for the date-picker checks, and is overwritten with the chosen
	 * row's DTO when a registration link is clicked.
	 */
	MLCBaseDto mlcBaseDto = new MLCBaseDto();
	private MLCChangeEnquiryMain changeEnquiryOfficerMain;
	private JTextArea validationArea;
	/**
	 * Sits in the frame's content pane above the search panel; it stays empty until a case is
	 * opened, and is then filled and handed to MLCChangeEnquiryMain.
	 */
	JLabel mlcRegNo;

	/**
	 * This method closes current window
	 */
	@Override
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside close(boolean flage)");
		dispose();
		// A true flag also clears the application's current frame; a false flag only disposes this
		// window; the result is true in both cases.
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

	/**
	 * Constructor for initializing searching window for Change enquiry
	 *
	 * @param validationTextArea
	 */
	public MLCChangeEnquirySearch(JTextArea validationTextArea) {
		setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside ChangeEnquirySearch()");
		con = getContentPane();
		validationArea = validationTextArea;
		// With no layout manager, every child below is placed only by its setBounds call, so
		// positions and sizes are fixed.
		setLayout(null);
		policy = new IndexedFocusTraversalPolicy();
		con.setVisible(true);
		con.setBackground(Color.WHITE);
		
		// The bundle name joins the prefix with the locale's string form, e.g. a locale en_US
		// gives "properties.MLCProperties_en_US"; on failure only an empty info log is written and
		// construction continues.
		try {
			String propFileName = "properties.MLCProperties_"
					+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
			resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP
					.getInstance().getLoggedInUserDto().getLocale());
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO,"");
		}

		JLabel headerJlabel = new JLabel(resourceBundle.getString("MLC_Change_Enquiry_Officer"));
		headerJlabel.setBounds(26, 4, 400, 30);
		headerJlabel.setForeground(titleColor);
		con.add(headerJlabel);

		JSeparator headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
		headerSeperator.setBackground(Color.decode("#364b94"));
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(26, 30, 1007, 3);
		con.add(headerSeperator);
		// Holds all inputs, the buttons and the result table; coordinates of its children are
		// relative to this panel, not to the frame.
		searchPanel = new JPanel();
		searchPanel.setLayout(null);
		searchPanel.setBounds(30, 45, 980, 410);
		searchPanel.setBackground(Color.WHITE);
		TitledBorder mpSearchBorder = BorderFactory.createTitledBorder("");
		mpSearchBorder.setTitleJustification(TitledBorder.LEFT);
		searchPanel.setBorder(mpSearchBorder);
		searchPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		searchPanel.setVisible(true);
		con.add(searchPanel);
		
		// Empty at first; the link editor fills it with the chosen registration number before
		// opening the change-enquiry screen.
		mlcRegNo = new JLabel();
		mlcRegNo.setBounds(400, 4, 400, 30);
		con.add(mlcRegNo);

		mlcRegistrationNo = new JLabel(resourceBundle.getString("MLC_Registration_No"));
		mlcRegistrationNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcRegistrationNo.setBounds(15, 20, 155, 20);
		searchPanel.add(mlcRegistrationNo);

		mlcNoTextField = new JTextField();
		mlcNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcNoTextField.setBounds(200, 20, 150, 20);
		searchPanel.add(mlcNoTextField);

		injuredPersonName = new JLabel(resourceBundle.getString("MLC_InjuredPersonName"));
		injuredPersonName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		injuredPersonName.setBounds(15, 50, 140, 20);
		searchPanel.add(injuredPersonName);

		// First, middle and last name are kept in separate fields so each reaches the advanced
		// search as its own argument.
		injuredPersonFirstNameTextField = new JTextField();
		injuredPersonFirstNameTextField.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		injuredPersonFirstNameTextField.setBounds(200, 50, 100, 20);
		searchPanel.add(injuredPersonFirstNameTextField);

		injuredPersonMiddleNameTextField = new JTextField();
		injuredPersonMiddleNameTextField.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		injuredPersonMiddleNameTextField.setBounds(325, 50, 100, 20);
		searchPanel.add(injuredPersonMiddleNameTextField);
		injuredPersonLastNameTextField = new JTextField();
		injuredPersonLastNameTextField.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		injuredPersonLastNameTextField.setBounds(450, 50, 100, 20);
		searchPanel.add(injuredPersonLastNameTextField);

		JLabel dateRangeLabel = new JLabel(resourceBundle.getString("Search_GD_Date_Range"));
		dateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateRangeLabel.setBounds(15, 80, 100, 20);
		searchPanel.add(dateRangeLabel);

		// Read-only, so a date can only enter this field through its calendar button and always
		// arrives in the picker's text format.
		dateRangeFrom = new JTextField();
		dateRangeFrom.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateRangeFrom.setBounds(200, 80, 150, 20);
		dateRangeFrom.setEditable(false);
		searchPanel.add(dateRangeFrom);

		JButton fromDateCalander = new JButton(new ImageIcon(calenderIcon));
		fromDateCalander.setBounds(360, 80, 20, 17);
		fromDateCalander.setBackground(Color.decode("#cacfd2"));
		fromDateCalander.setForeground(Color.decode("#13376c"));
		fromDateCalander.setBorder(buttonBorder);
		fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(fromDateCalander);

		dateRangeTo = new JTextField();
		dateRangeTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateRangeTo.setBounds(400, 80, 150, 20);
		dateRangeTo.setEditable(false);
		searchPanel.add(dateRangeTo);

		JButton toDateCalander = new JButton(new ImageIcon(calenderIcon));
		toDateCalander.setBounds(570, 80, 20, 17);
		toDateCalander.setBackground(Color.decode("#cacfd2"));
		toDateCalander.setForeground(Color.decode("#13376c"));
		toDateCalander.setBorder(buttonBorder);
		toDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(toDateCalander);

		closeButton = new JButton(resourceBundle.getString("MLC_Close"));
		closeButton.setBounds(800, 100, 80, 25);
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(closeButton);
		// Confirmation dialog whose default choice is No; the first option, Yes, has index 0,
		// which equals YES_OPTION, so only Yes closes the frame and clears the application's
		// current frame.
		closeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int option = JOptionPane.showOptionDialog(rootPane,
						resourceBundle.getString("Close_button_message"),
						resourceBundle.getString("MLC_Change_Enquiry_Officer"),
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
							new String[] { 
										resourceBundle.getString("MLC_Yes"),
										resourceBundle.getString("MLC_No")
											},
											resourceBundle.getString("MLC_No"));
				if (option == JOptionPane.YES_OPTION) {
					close(true);
				}
			}
		});

		clearButton = new JButton(resourceBundle.getString("MLC_Clear"));
		clearButton.setBounds(700, 100, 80, 25);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(buttonForeGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(clearButton);
		clearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// On confirmation, all six inputs and the table rows are cleared; the rows are
				// removed straight from the data vector, so updateUI is needed to repaint the now
				// empty table.
				int clearResult = ViewUtils.clearFormToBlank(resourceBundle.getString("MLC_Change_Enquiry_Officer"));
				if (clearResult == JOptionPane.YES_OPTION) {
					dateRangeTo.setText("");
					dateRangeFrom.setText("");
					mlcNoTextField.setText("");
					injuredPersonFirstNameTextField.setText("");
					injuredPersonMiddleNameTextField.setText("");
					injuredPersonLastNameTextField.setText("");
					searchDefaultTableModel.getDataVector().clear();
					searchTabel.updateUI();
				}
			}

		});
		fromDateCalander.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The picked date is compared with today; an empty pick skips the check and leaves
				// the field blank.
				dateRangeFrom.setText(new DatePickerCalendar(590, 210).getPickedDate());

				// Formatting the current date as dd/MM/yyyy text and parsing it back drops the
				// time of day, so the comparison works on whole days.
				String date1 = new SimpleDateFormat("dd/MM/yyyy").format(mlcBaseDto.getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
				if(!dateRangeFrom.getText().trim().isEmpty()){
					if (jalvoviaOffline
							.isLesserDate(
									JalvoviaFormatUtils.getSqlDate(dateRangeFrom.getText()),
									currentDate,resourceBundle.getString("FIR_From_Date"))){
						// A date accepted by isLesserDate is kept and the field stays read-only;
						// otherwise the text is removed so no unchecked date can reach the search.
						dateRangeFrom.setEditable(false);
					}else{
						dateRangeFrom.setText(null);
					}
				}
			}
		});
		toDateCalander.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				// Same check as the from-date button, but the message uses the to-date label.
				dateRangeTo.setText(new DatePickerCalendar(590, 210)
						.getPickedDate());
				String date1 = new SimpleDateFormat("dd/MM/yyyy")
						.format(mlcBaseDto.getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
				if(!dateRangeTo.getText().trim().isEmpty()){
					if ( jalvoviaOffline
							.isLesserDate(JalvoviaFormatUtils.getSqlDate(dateRangeTo.getText()),
									currentDate,resourceBundle.getString("FIR_To_Date")))
					{
						dateRangeTo.setEditable(false);
					}else{
						dateRangeTo.setText(null);
					}
				}
			}
		});

		searchButton = new JButton(resourceBundle.getString("MLC_Link_Search"));
		searchButton.setBounds(600, 100, 80, 25);
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(buttonForeGround);
		searchButton.setBorder(buttonBorder);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(searchButton);
		searchButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				// Validation runs in two steps: first that some criterion is present and the dates
				// are paired, then that the range is in order; the search is sent only if both
				// pass.
				if (isValidSearchCriteria()) {
					if (isValidDateRange()) {
						// Fields are passed as raw text, so unused criteria arrive at the business
						// layer as empty strings.
						String regNum = mlcNoTextField.getText();
						String fromDate = String.valueOf(dateRangeFrom.getText());
						String toDate = String.valueOf(dateRangeTo.getText());
						String injuredPersonFirstName =String.valueOf(injuredPersonFirstNameTextField.getText());
						String injuredPersonMiddleName =String.valueOf(injuredPersonMiddleNameTextField.getText());
						String injuredPersonLastName =String.valueOf(injuredPersonLastNameTextField.getText());
						
						// The result replaces the shared list before TableUpdate, keeping table
						// rows and list indexes in step.
						mlcBaseDtoList = medicoLegalCaseBo.getRegisteredMLCForChangeEnquiryAdvanceSearch(regNum, fromDate, toDate, injuredPersonFirstName, injuredPersonMiddleName, injuredPersonLastName);
						TableUpdate();
					}
				}

			}
		});
		// Tab moves from registration number to the two calendar buttons, then search, clear and
		// close; the name fields are not in this list.
		setFocusTraversalPolicy(policy);
		policy.addIndexedComponent(mlcNoTextField);
		policy.addIndexedComponent(fromDateCalander);
		policy.addIndexedComponent(toDateCalander);
		policy.addIndexedComponent(searchButton);
		policy.addIndexedComponent(clearButton);
		policy.addIndexedComponent(closeButton);

		// Only column 1 is editable, so only the registration-number link column gets an editor
		// and reacts to clicks.
		searchDefaultTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// Even rows (0, 2, 4, …) get a light blue background unless the cell is selected; odd rows
		// and selected cells are drawn white.
		searchTabel = new JTable(searchDefaultTableModel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

		// Four columns: serial number, registration-number link, registration date and injured
		// person name; index 1 must stay the link column for the renderer and editor below.
		searchDefaultTableModel.addColumn(resourceBundle.getString("MLC_S.No."));
		searchDefaultTableModel.addColumn(resourceBundle.getString("MLCRegistrationNo"));
		searchDefaultTableModel.addColumn(resourceBundle.getString("MLC_DateOfRegistration"));
		searchDefaultTableModel.addColumn(resourceBundle.getString("MLC_InjuredPersonName"));

		// Column 1 is drawn as a link button and edited through ButtonEditor, whose button opens
		// the case for the selected row.
		searchTabel.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
		searchTabel.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox()));

		searchTabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JTableHeader anHeader = searchTabel.getTableHeader();
		// Preferred widths for the first three columns; the name column keeps the default width.
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(9);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(19);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(29);
		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(searchTabel);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		JScrollPane mpSearchTableScrollPane = new JScrollPane(searchTabel,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		searchPanel.add(mpSearchTableScrollPane);
		mpSearchTableScrollPane.setBounds(15, 160, 950, 200);
		
		// Initial fill for the logged-in user; TableUpdate runs only when records exist, so
		// opening the screen with none shows no "no record" dialog.
		mlcBaseDtoList = medicoLegalCaseBo.getRegisteredMLCForChangeEnquiry(CCTNSAPP
				.getLoggedInUserDto());
		if (mlcBaseDtoList != null && mlcBaseDtoList.size() > 0) {
			TableUpdate();
		}
	}

	/**
	 * This method validate search criteria
	 * 
	 * @return boolean value indicating status of search criteria
	 */
	public boolean isValidSearchCriteria() {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside isValidSearchCriteria() ");
		// Stays true unless one of the three rules below matches; only the first matching rule
		// shows its message.
		Boolean flag = true;
		String fromDate1 = dateRangeFrom.getText();
		String toDate1 = dateRangeTo.getText();
		try {
			// All six fields empty is rejected; a from-date without a to-date, or the reverse, is
			// also rejected, e.g. a registration number with both dates blank passes.
			if (mlcNoTextField.getText().isEmpty()
					&& injuredPersonFirstNameTextField.getText().isEmpty()&&
					injuredPersonMiddleNameTextField.getText().isEmpty()&&
					injuredPersonLastNameTextField.getText().isEmpty()&&
					dateRangeFrom.getText().isEmpty()&&
					dateRangeTo.getText().isEmpty()

					) {
				JOptionPane
						.showMessageDialog(
								null,
								resourceBundle.getString("MLC_Pleaseenteratleastonesearchcriteria."),
								resourceBundle.getString("MLC_Error_Label"),
								JOptionPane.ERROR_MESSAGE, null);

				flag = false;
			} else if (!fromDate1.isEmpty() && toDate1.isEmpty()) {
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("Enter_Registration_To_Date"));
				flag = false;

			} else if (fromDate1.isEmpty() && !toDate1.isEmpty()) {
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("Enter_Registration_From_Date"));
				flag = false;
			}

		} catch (Exception ex) {
			// Exceptions are only logged, and the flag keeps whatever value it had when the
			// exception occurred.
			jalvoviaLogger.log(JalvoviaLogger.INFO,ex);
		}
		return flag;
	}

	/**
	 * This Method update Table rows with MLC details
	 */
	private void TableUpdate() {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside TableUpdate() ");
		// Old rows are removed first, so a repeated search replaces the table instead of appending
		// to it.
		searchDefaultTableModel.getDataVector().clear();
		searchTabel.updateUI();
		if (mlcBaseDtoList != null && mlcBaseDtoList.size() > 0) {
			for (MLCBaseDto mlcDto : mlcBaseDtoList) {
				// The serial number is the row count before the add plus one, giving 1, 2, 3 … in
				// list order; the link shows only the last four digits of the registration number,
				// while the full number stays in the DTO.
				searchDefaultTableModel
						.addRow(new Object[] {
								searchDefaultTableModel.getRowCount() + 1,								
								JalvoviaFormatUtils.getLastFourDigit(mlcDto.getMlcRegistrationNumber()),
								JalvoviaFormatUtils.getStringFromUtil(mlcDto.getGeneralInformationDto().getDateOfReporting()),
								mlcDto.getInjuredPersonName()
								
						});
			}

		} else if (mlcBaseDtoList != null && mlcBaseDtoList.isEmpty()) {
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("Record_Message"),
					resourceBundle.getString("MLC_Change_Enquiry_Officer"),
					JOptionPane.OK_OPTION);
			mlcNoTextField.setText("");
			dateRangeFrom.setText("");
			dateRangeTo.setText("");
			injuredPersonFirstNameTextField.setText("");
			injuredPersonMiddleNameTextField.setText("");
			injuredPersonLastNameTextField.setText("");
			searchDefaultTableModel.getDataVector().clear();
			searchTabel.updateUI();
		}
	}

	/**
	 * This method validates date range searching criteria
	 * 
	 * @return boolean value indicating status of date range searching criteria
	 */
	private boolean isValidDateRange() {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside isValidDateRange()");
		boolean isValidated = true;
		// The order is checked only when both dates are filled; otherwise the range counts as
		// valid.
		if (!dateRangeFrom.getText().trim().isEmpty()
				&& !dateRangeTo.getText().trim().isEmpty()) {
			Date fDate = JalvoviaFormatUtils.getSqlDate(dateRangeFrom.getText());
			Date tDate = JalvoviaFormatUtils.getSqlDate(dateRangeTo.getText());
			// Fails only when the from-date is after the to-date; equal dates pass, as does a
			// from-date before the to-date.
			if (!(fDate.equals(tDate)) && !(fDate.before(tDate))) {
				isValidated = false;
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("Form_ToDate_greater_than_fromDate"),
						resourceBundle.getString("MLC_Change_Enquiry_Officer"),
						JOptionPane.OK_OPTION);
			}
		}

		return isValidated;
	}

	/**
	 * Draws the link cell as a JTableLinkButton carrying the cell text; selected rows take the
	 * table's selection colours, unselected rows only reset the foreground.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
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
	 * A single link button serves every row; its text and colours are set each time editing
	 * starts, and clicking it opens the case for the selected row.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton AccuseButton;
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			// The starting label is replaced by the cell text whenever getTableCellEditorComponent
			// runs.
			AccuseButton = new JTableLinkButton(resourceBundle.getString("MLC_Link_Search"));
			con.add(AccuseButton);
			AccuseButton.setOpaque(true);
			AccuseButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == AccuseButton) {

						try {
							// The selected row index goes straight into mlcBaseDtoList, which
							// relies on the table rows matching the list's order.
							int row = searchTabel.getSelectedRow();
							mlcBaseDto = mlcBaseDtoList.get(row);
							String regNum = mlcBaseDto.getMlcRegistrationNumber();
							// A report status of "N" (any case) only shows a message and reopens
							// the change-enquiry screen through the application instance.
							String mlcReportSubmitted = new MedicoLegalCaseDao().getAddMlcStatus(regNum);
							if ("N".equalsIgnoreCase(mlcReportSubmitted)) {
								JOptionPane.showMessageDialog(null,resourceBundle.getString("MLC_Enquiry_Submitted_Message"),resourceBundle.getString("MLC_Change_Enquiry_Officer"),JOptionPane.INFORMATION_MESSAGE);
								CCTNSAPP.getInstance().showMLCChangeEnquiry();
							} else {
								// A case for which chkMLCLinkedToFIR returns false is also refused
								// with a message and the screen is reopened; only a true result
								// opens the main screen.
								boolean isLinkedToFIR = medicoLegalCaseBo.chkMLCLinkedToFIR(regNum);
								if (!isLinkedToFIR) {
									JOptionPane.showMessageDialog(null,resourceBundle.getString("MLC_Linked_With_FIR"),resourceBundle.getString("MLC_Change_Enquiry_Officer"),JOptionPane.INFORMATION_MESSAGE);
									CCTNSAPP.getInstance().showMLCChangeEnquiry();
								}else{ 
									// This frame is disposed, and the label is set to the
									// registration-number caption, a colon, the last four digits,
									// a slash and the registration year, before the label is
									// passed to the new screen.
									dispose();
									mlcRegNo.setText(resourceBundle
											.getString("MLCRegistrationNo")
											+ ":"
											+ JalvoviaFormatUtils
													.getLastFourDigit(mlcBaseDto
															.getMlcRegistrationNumber())
											+ "/"
											+ mlcBaseDto.getMlcRegYear());
									mlcRegNo.setVisible(true);
									changeEnquiryOfficerMain = new MLCChangeEnquiryMain(regNum,validationArea,mlcRegNo);
									// The new screen's title bar (north pane) and border are
									// removed and resizing is disabled. It is added to the
									// desktop, registered as the current frame, and placed at x
									// 10, y 116 with size 1050 by 593.
									BasicInternalFrameUI internalFrameUI = (BasicInternalFrameUI) changeEnquiryOfficerMain.getUI();
									internalFrameUI.setNorthPane(null);
									changeEnquiryOfficerMain.setBorder(null);
									changeEnquiryOfficerMain.setResizable(false);
									CCTNSAPP.getInstance().getDesktop().add(changeEnquiryOfficerMain);
									CCTNSAPP.getInstance().setFrame(changeEnquiryOfficerMain);
									changeEnquiryOfficerMain.setBounds(10, 116,1050, 593);
									changeEnquiryOfficerMain.setVisible(true);
								}
							}
						} catch (Exception ex) {
							jalvoviaLogger.log(JalvoviaLogger.ERROR,ex);
							ex.printStackTrace();
						}
						
					}
				}
			});
		}

		@Override
		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {
			if (isSelected) {
				AccuseButton.setForeground(searchFirTable.getSelectionForeground());
				AccuseButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				AccuseButton.setForeground(searchFirTable.getForeground());
				AccuseButton.setBackground(searchFirTable.getBackground());
			}
			// Keeps the cell text so getCellEditorValue can return it unchanged; isPushed marks
			// that an edit has started.
			label = (value == null) ? "" : value.toString();
			AccuseButton.setText(label);
			isPushed = true;
			return AccuseButton;
		}

		@Override
		public Object getCellEditorValue() {
			// If an edit is still marked as pushed, the label is shown in a dialog; the flag is
			// then reset and the original text is returned, so the model value never changes.
			if (isPushed) {
				JOptionPane.showMessageDialog(AccuseButton, label);
			}
			isPushed = false;
			return label;
		}

		@Override
		public boolean stopCellEditing() {
			// The flag is cleared before the base stop, so when JTable then reads the editor value
			// no dialog is shown.
			isPushed = false;
			return super.stopCellEditing();
		}

		@Override
		protected void fireEditingStopped() {
			// Only passes the event to the base class, which notifies the table that editing has
			// stopped.
			super.fireEditingStopped();
		}
	}

}
