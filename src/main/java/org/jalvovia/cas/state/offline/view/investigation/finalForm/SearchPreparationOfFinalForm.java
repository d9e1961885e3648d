/*
 * Lets the user pick FIR or NCR, optionally type a number and a from/to date range, and list
 * matching final-form records in a table. The search button checks that a type is chosen and that
 * the from date is not after the to date. It then asks FinalFormBo for the FIR or NCR list, stores
 * the result in firNCRList and rebuilds the table from it. Column 3 of each row is a link whose
 * editor reads firNCRList at the editing row, so table rows and that list must stay in the same
 * order; clicking it disposes this frame and shows SearchGenerationOfFinalForm for that record in
 * the application desktop. Switching the radio buttons clears inputs and rows and relabels two
 * headers.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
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
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.alterationMemo.AlterationMemoBaseDTO;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Internal frame whose controls are all created and wired once in the constructor; later state
 * lives only in the text fields, radio buttons, table model and firNCRList.
 */
public class SearchPreparationOfFinalForm extends JInternalFrame implements
		FIRInterface, JALVOVIAFrame {
	private static final long serialVersionUID = 1L;

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private Container con = null;
	public JPanel searchPanel;
	private ResourceBundle resourceBundle;
	private JButton closeSearchButton;
	private DefaultTableModel searchDefaultTableModel;
	private JTable searchTabel;

	private JTextField firNCRTextfield;
	private JTextField fromDateTextField;
	private JTextField toDateTextField;

	/**
	 * Loaded once from the classpath and shared as the icon of both calendar buttons.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			this.getClass().getResource("/image/i_cal.gif"));
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private JRadioButton firRadioButton;
	private JRadioButton ncrRadioButton;

	/**
	 * Holds the last search result and is null until the first search. Row i of the table is built
	 * from element i, and ButtonEditor indexes this list by the editing row, so it should only be
	 * replaced together with a call to updateTable.
	 */
	List<FinalFormBaseDto> firNCRList = null;

	public SearchPreparationOfFinalForm() {
		setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside PreparationOfFinalForm()");
		con = getContentPane();
		// With a null layout, each component's setBounds call is the only thing positioning it, so
		// moving a control means changing its bounds numbers.
		setLayout(null);
		con.setVisible(true);
		con.setBackground(Color.WHITE);

		// The bundle base name carries the user's locale as a suffix and the same locale is also
		// passed to getBundle. If no matching bundle exists, getBundle throws
		// MissingResourceException here, before any control is built.
		String propFileName = "properties.FinalFormProperties_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();
		this.resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP
				.getLoggedInUserDto().getLocale());

		JLabel searchHeaderJlabel = new JLabel(
				resourceBundle.getString("FinalForm_SearchandViewFinalForm"));
		searchHeaderJlabel.setBounds(26, 4, 500, 30);
		searchHeaderJlabel.setForeground(titleColor);
		con.add(searchHeaderJlabel);

		JSeparator headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(26, 30, 1007, 3);
		con.add(headerSeperator);

		JLabel recentFIR = new JLabel(
				resourceBundle
						.getString("FinalForm_Enter_FIR_NCR_for_which_Final_Form_is_to_be_Viewed"));
		recentFIR.setBounds(26, 40, 700, 30);
		recentFIR.setForeground(titleColor);
		con.add(recentFIR);

		JLabel selectLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FinalForm_select")
				+ "<font color='red'> *</font></body></html>");
		selectLabel.setBounds(35, 100, 100, 20);
		selectLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		con.add(selectLabel);

		firRadioButton = new JRadioButton(
				resourceBundle.getString("FinalForm_FIR"));
		firRadioButton.setBounds(170, 100, 80, 20);
		firRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firRadioButton.setBackground(Color.WHITE);
		con.add(firRadioButton);

		ncrRadioButton = new JRadioButton(
				resourceBundle.getString("FinalForm_NCR"));
		ncrRadioButton.setBounds(250, 100, 80, 20);
		ncrRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ncrRadioButton.setBackground(Color.white);
		con.add(ncrRadioButton);

		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(firRadioButton);
		buttonGroup.add(ncrRadioButton);

		JLabel firNCRLabel = new JLabel(
				resourceBundle
						.getString("FinalForm_FIR_NCR_No"));
		firNCRLabel.setBounds(35, 125, 200, 20);
		firNCRLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		con.add(firNCRLabel);

		firNCRTextfield = new JTextField();
		firNCRTextfield.setBounds(170, 125, 150, 20);
		firNCRTextfield.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		con.add(firNCRTextfield);

		JLabel dateLabel = new JLabel(
				resourceBundle.getString("FinalForm_Date"));
		dateLabel.setBounds(35, 150, 100, 20);
		dateLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		con.add(dateLabel);
		fromDateTextField = new JTextField();
		fromDateTextField.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		// The date fields are read-only, so their text only ever comes from the calendar picker,
		// never from typing.
		fromDateTextField.setEditable(false);
		fromDateTextField.setBounds(170, 150, 100, 20);
		con.add(fromDateTextField);

		final JButton fromDateCalander = new JButton(new ImageIcon(
				calenderIcon));
		fromDateCalander.setBounds(280, 150, 20, 17);
		fromDateCalander.setBackground(buttonBackGround);
		fromDateCalander.setForeground(buttonForeGround);
		fromDateCalander.setBorder(buttonBorder);
		fromDateCalander.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		con.add(fromDateCalander);

		toDateTextField = new JTextField();
		toDateTextField.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		toDateTextField.setEditable(false);
		toDateTextField.setBounds(310, 150, 100, 20);
		con.add(toDateTextField);

		final JButton toDateCalander = new JButton(new ImageIcon(calenderIcon));
		toDateCalander.setBounds(420, 150, 20, 17);
		toDateCalander.setBackground(buttonBackGround);
		toDateCalander.setForeground(buttonForeGround);
		toDateCalander.setBorder(buttonBorder);
		toDateCalander.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		con.add(toDateCalander);

		fromDateCalander.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside actionPerformed(ActionEvent e) of fromDateCalander");
				// The picked text is written first. If the picker returns empty text, the check
				// below is skipped and the field stays empty.
				fromDateTextField.setText(((new DatePickerCalendar(590, 210))
						.getPickedDate()));
				// Formatting today's date to dd/MM/yyyy and parsing it back drops the time of day,
				// so the comparison below works on whole days only.
				String currentDateText = new SimpleDateFormat("dd/MM/yyyy").format(new AlterationMemoBaseDTO().getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
				if (!fromDateTextField.getText().trim().isEmpty()) {
					// When the validator rejects the picked from date against today, the field is
					// cleared, so the search then sees no from date.
					if (!jalvoviaOfflineValidation.isLesserDateForFinalForm(
							JalvoviaFormatUtils
									.getSqlDate(fromDateTextField.getText()),
									currentDate, resourceBundle
																		.getString("FinalForm_FromDate"))) {
						fromDateTextField.setText(null);
					} else {
						fromDateTextField.setEditable(false);

					}
				}
			}
		});

		toDateCalander.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside actionPerformed(ActionEvent e) of toDateCalander");
				toDateTextField.setText(((new DatePickerCalendar(590, 210))
						.getPickedDate()));
				String currentDateText = new SimpleDateFormat("dd/MM/yyyy").format(new AlterationMemoBaseDTO().getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
				// Same handling as the from date: an empty pick skips the check, and a rejected
				// pick clears the field.
				if (!toDateTextField.getText().trim().isEmpty()) {
					if (!jalvoviaOfflineValidation.isLesserDateForFinalForm(
							JalvoviaFormatUtils.getSqlDate(toDateTextField
									.getText()), currentDate,
							resourceBundle
									.getString("FinalForm_ToDate"))) {
						toDateTextField.setText(null);

					} else {
						toDateTextField.setEditable(false);

					}
				}
			}
		});

		searchPanel = new JPanel();
		searchPanel.setLayout(null);
		// Holds only the results scroll pane; rows beyond its 200-pixel height scroll inside it.
		searchPanel.setBounds(30, 220, 980, 220);
		searchPanel.setBackground(Color.WHITE);
		TitledBorder mpSearchBorder = BorderFactory
				.createTitledBorder("");
		mpSearchBorder.setTitleJustification(TitledBorder.LEFT);
		searchPanel.setBorder(mpSearchBorder);
		searchPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		searchPanel.setVisible(true);
		con.add(searchPanel);

		// Only column 3, the final report link, is editable. A click on that column therefore
		// starts ButtonEditor, while the other four columns stay read-only.
		searchDefaultTableModel = new DefaultTableModel() {
			private static final long serialVersionUID = 1L;

			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;

				if (column == 3) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		searchTabel = new JTable(searchDefaultTableModel) {
			private static final long serialVersionUID = 1L;

			// Stripes rows: even indexes (0, 2, 4...) get a tinted background unless the cell is
			// selected, while odd rows and selected cells get white. For example, unselected row 2
			// is tinted and row 3 is white.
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

		searchTabel.getTableHeader().setReorderingAllowed(false);	
		// Columns are added in this order and later code refers to them only by index: 0 serial, 1
		// number, 2 registration date, 3 final report link, 4 final report date.
		searchDefaultTableModel.addColumn(resourceBundle.getString("Seizure_S.No."));
		searchDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_FIR_NCR_Number"));
		searchDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_FIR_NCR_Date"));
		searchDefaultTableModel.addColumn(resourceBundle.getString("Chargesheet_FinalForm_Final_Report_Srno"));
		searchDefaultTableModel.addColumn(resourceBundle.getString("Chargesheet_FinalForm_Final_Report_Date"));

		// Column 3 is drawn as a link by ButtonRenderer and edited by ButtonEditor, whose click
		// handler opens the chosen record.
		searchTabel.getColumnModel().getColumn(3).setCellRenderer(new ButtonRenderer());
		searchTabel.getColumnModel().getColumn(3).setCellEditor(new ButtonEditor(new JCheckBox()));
		
		searchTabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
		rightRenderer.setHorizontalAlignment(JLabel.CENTER);
		searchTabel.getColumnModel().getColumn(0).setCellRenderer(rightRenderer);
		searchTabel.getColumnModel().getColumn(1).setCellRenderer(rightRenderer);
		searchTabel.getColumnModel().getColumn(2).setCellRenderer(rightRenderer);
		searchTabel.getColumnModel().getColumn(4).setCellRenderer(rightRenderer);

		JTableHeader anHeader = searchTabel.getTableHeader();
		// These are small relative widths; with the table's default auto-resize mode, the columns
		// are stretched to fill the 950-pixel scroll pane.
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(9);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(12);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(15);
		anHeader.getColumnModel().getColumn(3).setPreferredWidth(29);
		anHeader.getColumnModel().getColumn(4).setPreferredWidth(29);
		anHeader.setPreferredSize(new Dimension(1000, 22));		
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(searchTabel);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		
		JScrollPane mpSearchTableScrollPane = new JScrollPane(searchTabel,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		searchPanel.add(mpSearchTableScrollPane);
		mpSearchTableScrollPane.setBounds(15, 10, 950, 200);

		JButton searchForMoreButton = new JButton(
				resourceBundle.getString("FinalForm_Search"));
		searchForMoreButton.setBounds(460, 148, 100, 25);
		searchForMoreButton.setBackground(buttonBackGround);
		searchForMoreButton.setForeground(foreGround);
		searchForMoreButton.setBorder(buttonBorder);
		searchForMoreButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		con.add(searchForMoreButton);

		closeSearchButton = new JButton(
				resourceBundle.getString("FinalForm_Close"));
		closeSearchButton.setBounds(900, 450, 100, 25);
		closeSearchButton.setBackground(buttonBackGround);
		closeSearchButton.setForeground(foreGround);
		closeSearchButton.setBorder(buttonBorder);
		closeSearchButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		con.add(closeSearchButton);

		closeSearchButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside actionPerformed(ActionEvent e) of closeSearchButton");
				closeJInternalFrame();
			}
		});
		
		// Choosing FIR clears the number, both dates and all rows, then renames columns 1 and 2
		// for FIR, so rows from an NCR search never remain under FIR headers. updateUI is needed
		// because removing elements from the data vector directly fires no table model event.
		firRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				firNCRTextfield.setText(null);
				fromDateTextField.setText(null);
				toDateTextField.setText(null);
				searchDefaultTableModel.getDataVector().removeAllElements();
				searchTabel.updateUI();
				anHeader.getColumnModel().getColumn(1).setHeaderValue(resourceBundle.getString("FinalForm_FIR_Number"));
				anHeader.getColumnModel().getColumn(2).setHeaderValue(resourceBundle.getString("FinalForm_FIR_Date"));
			}
		});
		// Mirror of the FIR handler, using the NCR header texts.
		ncrRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				firNCRTextfield.setText(null);
				fromDateTextField.setText(null);
				toDateTextField.setText(null);
				searchDefaultTableModel.getDataVector().removeAllElements();
				searchTabel.updateUI();
				anHeader.getColumnModel().getColumn(1).setHeaderValue(resourceBundle.getString("FinalForm_NCR_Number"));
				anHeader.getColumnModel().getColumn(2).setHeaderValue(resourceBundle.getString("FinalForm_NCR_Date"));
			}
		});
		

		searchForMoreButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == searchForMoreButton) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside actionPerformed(ActionEvent e) of searchForMoreButton");
					// Nothing runs unless the validator reports a radio button as selected. The
					// number field is passed to the query exactly as typed, even when empty.
					if (isSearchCriteriaEntered()) {
						java.sql.Date fromDate = null;
						java.sql.Date toDate = null;
						String firNCRNumber = firNCRTextfield.getText();
						// An empty date field is passed to the query as null rather than parsed,
						// so either end of the range can be left open.
						if (!fromDateTextField.getText().trim().isEmpty()) {
							fromDate = JalvoviaFormatUtils
									.getSqlDate(fromDateTextField.getText());
						}
						if (!toDateTextField.getText().trim().isEmpty()) {
							toDate = JalvoviaFormatUtils
									.getSqlDate(toDateTextField.getText());
						}

						if (isValidDateRange()) {							
							// When FIR is selected, FIR records are queried; any other state
							// reaches the NCR query. Both paths assign the result to firNCRList
							// before updateTable, so an empty result also wipes the previous rows.
							if(firRadioButton.isSelected()){
								FinalFormBo finalFormBo = new FinalFormBo();
								firNCRList = finalFormBo.getSearchFIRListUnderCriteria(
										firNCRNumber, fromDate, toDate,
										CCTNSAPP.getLoggedInUserDto());
								updateTable();
								
								}else{
								FinalFormBo finalFormBo = new FinalFormBo();
								firNCRList = finalFormBo.getSearchNCRListUnderCriteria(
										firNCRNumber, fromDate, toDate,
										CCTNSAPP.getLoggedInUserDto());
								updateTable();
							}
						}
					}
				}
			}
		});
	}
	

	/**
	 * Rebuilds the table from firNCRList in list order. The old rows are dropped straight from the
	 * data vector, and updateUI forces the repaint. A null or empty list shows an error dialog and
	 * leaves the table empty.
	 */
	private void updateTable() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updateTable()");
		searchDefaultTableModel.getDataVector().clear();
		searchTabel.updateUI();
		if (firNCRList!= null  && firNCRList.size()> 0) {
			for (FinalFormBaseDto finalFormBaseDto : firNCRList) {
				// The serial number is the row count before adding, plus one, so rows are numbered
				// 1, 2, 3 in list order. Column 3 joins getLastNDigit of the display serial (with
				// 2), a slash, and the year of the charge sheet date; column 4 shows that same
				// charge sheet date without time.
				searchDefaultTableModel
						.addRow(new Object[] {(searchDefaultTableModel.getRowCount() + 1),
								JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFirNCRNumber(), 4),
								JalvoviaFormatUtils.getDateForDisplaywithOutTime(finalFormBaseDto.getFirNCRRegistrationDate()),
								JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFinalReportSlNoForDisplay(), 2)+"/"+JalvoviaFormatUtils.getYear(finalFormBaseDto.getChargeSheetDate()),
								JalvoviaFormatUtils.getDateForDisplaywithOutTime(finalFormBaseDto.getChargeSheetDate())
								});
			}
		} else {
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("FinalForm_NoSearchRecord"),
					resourceBundle.getString("FinalForm_SearchDialog"),
						JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Blocks the search only when both dates are filled and the from date is later than the to
	 * date; equal dates pass, and a missing date on either side passes. Example: a from date one
	 * day after the to date gives equals false and before false, so the dialog appears and false
	 * is returned.
	 */
	private boolean isValidDateRange() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isValidDateRange()");
		boolean isValidated = true;
		if (!fromDateTextField.getText().trim().isEmpty()
				&& !toDateTextField.getText().trim().isEmpty()) {
			Date fDate = JalvoviaFormatUtils.getSqlDate(fromDateTextField
					.getText());
			Date tDate = JalvoviaFormatUtils.getSqlDate(toDateTextField
					.getText());
			if (!(fDate.equals(tDate) || fDate.before(tDate))) {
				isValidated = false;
				JOptionPane
						.showMessageDialog(
								this,
								resourceBundle.getString("FinalForm_ToDate_greater_than_fromDate"),
								resourceBundle
										.getString("FinalForm_SearchDialog"),
								JOptionPane.ERROR_MESSAGE);
			}
		}
		return isValidated;
	}

	/**
	 * Returns whatever the validator decides about the FIR/NCR radio pair; the validator is given
	 * the message text to use when neither button is chosen.
	 */
	private boolean isSearchCriteriaEntered() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isSearchCriteriaEntered()");
		boolean isValidated = true;
		if (!jalvoviaOfflineValidation
				.isRadioButtonSelected(
						firRadioButton,
						ncrRadioButton,
						resourceBundle
								.getString("FinalForm_Select_either_FIR_or_NCR"))) {
			isValidated = false;
		} 

		return isValidated;
	}

	/**
	 * Disposes this frame on every call, and clears the application's current frame only when
	 * flage is true. Always returns true.
	 */
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		dispose();
		if (flage)
			CCTNSAPP.getInstance().clearFrame();
		return true;
	}
	
	/**
	 * Draws column 3 values as link text, with a null value shown as empty text. Selected cells
	 * take the table's selection colours.
	 */
	class ButtonRenderer extends JLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			setOpaque(true);
			
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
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
	 * Edits column 3 with a link button; the JCheckBox is passed only because DefaultCellEditor
	 * needs an editor component. isPushed is set when editing starts and is cleared by
	 * stopCellEditing and getCellEditorValue.
	 */
	class ButtonEditor extends DefaultCellEditor {
		  protected JLinkButton registrationNoButton;
		  private String label;
		  private boolean isPushed;
		 
		  public ButtonEditor(JCheckBox checkBox) {
		    super(checkBox);
		    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
		    registrationNoButton = new JLinkButton("Search");
		    con.add(registrationNoButton);
		    registrationNoButton.setOpaque(true);
		    registrationNoButton.addActionListener(new ActionListener() {
		      public void actionPerformed(ActionEvent e) {
		        if (e.getSource() == registrationNoButton) {
					try {
						// getEditingRow is the view row being edited. It matches the list index
						// because updateTable adds rows in list order and no row sorter is
						// installed here; for example, clicking the third row reads
						// firNCRList.get(2).
						FinalFormBaseDto finalFormBaseDto = firNCRList.get(searchTabel.getEditingRow());						
						
						String firNum = finalFormBaseDto.getFirNCRNumber();
						String finalSRNO = finalFormBaseDto.getFinalReportSRNO();
						String ncrNum = finalFormBaseDto.getNcrNum();
						
						// The logged-in user is attached to the record before it is handed to the
						// next frame.
						finalFormBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());			
						
						SearchGenerationOfFinalForm generationOfFinalForm = new SearchGenerationOfFinalForm(finalFormBaseDto,firNum,finalSRNO,ncrNum);
						generationOfFinalForm.setBackground(Color.white);
						generationOfFinalForm.setBorder(null);
						// The cast assumes the look and feel supplies a BasicInternalFrameUI;
						// otherwise a ClassCastException is thrown and caught below. Removing the
						// north pane hides the new frame's title bar.
						BasicInternalFrameUI ubi = (BasicInternalFrameUI) generationOfFinalForm
								.getUI();
						ubi.setNorthPane(null);
						// This search frame is disposed before the new one is added, so the two
						// are never shown together. The new frame is then registered as the
						// application's current frame.
						dispose();
						generationOfFinalForm.setBounds(0, 116, 1050, 530);
						CCTNSAPP.getInstance().getDesktop()
								.add(generationOfFinalForm);
						generationOfFinalForm.setVisible(true);
						CCTNSAPP.getInstance().setFrame(generationOfFinalForm);					    
					} catch (Exception ex) {
						ex.printStackTrace();
						jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
					}
		        }		        
		            }
		          });
		        }

		        @Override
		    public Component getTableCellEditorComponent(
		    						JTable searchFirTable, Object value, boolean isSelected, int row, int column) {		      
		        if (isSelected) {
		          registrationNoButton.setForeground(searchFirTable.getSelectionForeground());
		          registrationNoButton.setBackground(searchFirTable.getSelectionBackground());
		        } else {
		          registrationNoButton.setForeground(searchFirTable.getForeground());
		          registrationNoButton.setBackground(searchFirTable.getBackground());
		        }
		        // Stores the cell text for getCellEditorValue and shows it on the button; isPushed
		        // marks that an edit session has started.
		        label = (value == null) ? "" : value.toString();
		        registrationNoButton.setText(label);
		        isPushed = true;
		        return registrationNoButton;
		      }
 
		      @Override
		      public Object getCellEditorValue() {
		        // The dialog appears only while isPushed is still true. Clearing the flag
		        // afterwards means each edit session shows it at most once.
		        if (isPushed) {
		          JOptionPane.showMessageDialog(registrationNoButton, label + ": Hi! Welcome");
		        }
		        isPushed = false;
		        return label;
		      }
		 
		      @Override
		      public boolean stopCellEditing() {
		        // The flag is cleared before the superclass stops editing, because the table reads
		        // getCellEditorValue during that stop; the label is then returned without the
		        // dialog.
		        isPushed = false;
		        return super.stopCellEditing();
		      }
		 
		      @Override
		      protected void fireEditingStopped() {
		        super.fireEditingStopped();
		      }
		 
		    }
	/**
	 * Asks the user through ViewUtils, using the search dialog title, and maps the answer to 1 for
	 * YES and 0 for any other choice.
	 */
	public int closeJInternalFrame() {
		int choice;
		choice = ViewUtils.closeJInternalFrame(this, resourceBundle
				.getString("FinalForm_SearchDialog"));
		if (choice == JOptionPane.YES_OPTION) {
			choice = 1;
		}
		else {
			choice = 0;
		}
		return choice;
	}
}
