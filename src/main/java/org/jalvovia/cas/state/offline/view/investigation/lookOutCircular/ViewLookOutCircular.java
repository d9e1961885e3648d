/*
 * Builds an internal frame that searches LOC records by FIR number, by a date range, or by both,
 * and lists the matches in a table. The constructor lays out every widget at fixed pixel bounds.
 * The calendar buttons fill two read-only date fields. The Search button runs
 * isValidSearchCriteria, then isValidDateRange, then queries LOCBo; TableUpdate writes the
 * resulting LOCDtoList into the table. Clicking the link in column 2 goes through ButtonEditor,
 * which reads LOCDtoList at the selected row index, so the list and the table rows must stay in
 * the same order. That click then swaps this frame for ViewGeneralInformation.
 */
package org.jalvovia.cas.state.offline.view.investigation.lookOutCircular;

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
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.loc.LOCBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.loc.LOC_Dto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class ViewLookOutCircular extends JInternalFrame implements FIRInterface, JALVOVIAFrame{
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private Container con = null;
	private ResourceBundle resourceBundle;
	JLabel firLabel;
	public JPanel searchPanel;
	JTextField dateRangeTo;
	JTextField dateRangeFrom;
	JTextField firTextField;
	JButton amCloseButton;
	JButton clearButton;
	JButton searchButton;
	/**
	 * One icon image loaded from the classpath and shared by both calendar buttons.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
    private IndexedFocusTraversalPolicy policy;
    JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
    /**
     * Request object passed unchanged to every viewRegisteredLOC call; created once in the
     * constructor. The loop variable in TableUpdate has the same name and shadows it inside the
     * loop.
     */
    private LOC_Dto LOC_Dto;
    private DefaultTableModel  searchDefaultTableModel;
	private JTable searchTabel;
	/**
	 * Results of the most recent search, starting as an empty list; a search may replace it with
	 * null, which TableUpdate checks for. Element i backs table row i, because TableUpdate clears
	 * the model and then adds rows in list order.
	 */
	List<LOC_Dto> LOCDtoList =  new ArrayList<LOC_Dto>();
	LOCBo lOCBo = new LOCBo();
	@Override
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside close(boolean flage)");
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}

		return true;
	}
	/**
	 * Builds the whole screen using absolute positioning: setLayout(null) means every component
	 * needs explicit setBounds or it will not show.
	 */
	public ViewLookOutCircular(){
		setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside RequestForLookOutCircular()");
		con = getContentPane();
		setLayout(null);
		policy = new IndexedFocusTraversalPolicy();
		con.setVisible(true);
		con.setBackground(Color.WHITE);
		LOC_Dto = new LOC_Dto();
		try {
            // The bundle name is "properties.LOC_" followed by the user's locale, so a locale such
            // as en_US gives "properties.LOC_en_US"; every label below reads its text from this
            // bundle.
            String propFileName = "properties.LOC_" + CCTNSAPP.getLoggedInUserDto().getLocale();
            resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());		
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.INFO,"");
        }
		JLabel headerJlabel = new JLabel(resourceBundle.getString("ViewRequestForLookoutCircular"));
        headerJlabel.setBounds(26, 4, 400, 30);
        headerJlabel.setForeground(titleColor);
        con.add(headerJlabel);

        JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(Color.decode("#364b94"));
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(26, 30, 1007, 3);
        con.add(headerSeperator);
		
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
		JLabel searchCriteria = new JLabel(resourceBundle.getString("SearchCriteria"));
        searchCriteria.setBounds(15, 10, 400, 30);
        searchCriteria.setForeground(titleColor);
        searchPanel.add(searchCriteria);
        firLabel = new JLabel(resourceBundle.getString("FIRNo"));
		firLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firLabel.setBounds(15, 40, 100, 20);
		searchPanel.add(firLabel);
		firTextField = new JTextField();
		firTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firTextField.setBounds(200, 40, 150, 20);
		searchPanel.add(firTextField);
		JLabel dateRangeLabel = new JLabel(resourceBundle.getString("Date"));
		dateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateRangeLabel.setBounds(15, 70, 100, 20);
		searchPanel.add(dateRangeLabel);

		dateRangeFrom = new JTextField();
		dateRangeFrom.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateRangeFrom.setBounds(200, 70, 150, 20);
		// Not editable by typing, so its text only ever comes from the date picker, in the format
		// that getSqlDate later parses.
		dateRangeFrom.setEditable(false);
		searchPanel.add(dateRangeFrom);
		JButton fromDateCalander = new JButton(new ImageIcon(calenderIcon));
		fromDateCalander.setBounds(360, 70, 20, 17);
		fromDateCalander.setBackground(Color.decode("#cacfd2"));
	    fromDateCalander.setForeground(Color.decode("#13376c"));
	    fromDateCalander.setBorder(buttonBorder);
	    fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(fromDateCalander);
		dateRangeTo = new JTextField();
		dateRangeTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateRangeTo.setBounds(400, 70, 150, 20);
		dateRangeTo.setEditable(false);
		searchPanel.add(dateRangeTo);
		JButton toDateCalander = new JButton(new ImageIcon(calenderIcon));
		toDateCalander.setBounds(560, 70, 20, 17);
		toDateCalander.setBackground(Color.decode("#cacfd2"));
	    toDateCalander.setForeground(Color.decode("#13376c"));
	    toDateCalander.setBorder(buttonBorder);
	    toDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(toDateCalander);
		amCloseButton = new JButton(resourceBundle.getString("Close"));
		amCloseButton.setBounds(800, 100, 80, 25);
		amCloseButton.setBackground(buttonBackGround);
		amCloseButton.setForeground(foreGround);
		amCloseButton.setBorder(buttonBorder);
		amCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(amCloseButton);
		// Asks for confirmation with localized Yes/No options, defaulting to No; showOptionDialog
		// returns the index of the chosen option, so only the first entry (Yes, index 0 =
		// YES_OPTION) closes, while No or dismissing the dialog (-1) keeps the frame open.
		amCloseButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				int choice = JOptionPane.showOptionDialog(rootPane,
						resourceBundle.getString("Want_exit"),
						resourceBundle.getString("RequestForLookoutCircular"),
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null,
						new String[] { resourceBundle.getString("Yes"), resourceBundle.getString("No") },
						resourceBundle
								.getString("No"));

				if (choice == JOptionPane.YES_OPTION) {
					close(true);
				}
			}
		});
		clearButton = new JButton(resourceBundle.getString("Clear"));
		clearButton.setBounds(700, 100, 80, 25);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(buttonForeGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(clearButton);
		clearButton.addActionListener(new ActionListener() {
			// ---------------------Clear Form-----------------------------------------------
			public void actionPerformed(ActionEvent e) {
				// A return of 0 confirms the clear. The rows are removed straight from the data
				// vector, which sends no model events, so updateUI forces the table to repaint
				// empty. LOCDtoList still holds the previous results until the next search.
				int clearChoice = ViewUtils.clearFormToBlank(
						resourceBundle.getString("RequestForLookoutCircularsearchDialog"));
				if (clearChoice == 0) {
					dateRangeTo.setText("");
					dateRangeFrom.setText("");
					firTextField.setText("");
					searchDefaultTableModel.getDataVector().clear();
					searchTabel.updateUI();
				}
			}
		});
		fromDateCalander.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Date picker for From Date
				dateRangeFrom.setText(new DatePickerCalendar(590, 210).getPickedDate());
				// Today's date is formatted as dd/MM/yyyy and parsed back through getSqlDate, so
				// it is compared in the same text-derived form as the picked date, without time of
				// day.
				String currentDateText = new SimpleDateFormat("dd/MM/yyyy").format(new LOC_Dto().getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
				// An empty pick skips the check; otherwise the date is kept only if isLesserDate
				// accepts it against today, and setText(null) empties the field when it does not.
				if (!(dateRangeFrom.getText().trim().isEmpty())) {
					if (jalvoviaOffline.isLesserDate(JalvoviaFormatUtils.getSqlDate(dateRangeFrom.getText()), currentDate,
							resourceBundle.getString("Registration_From_Date"))) {
						dateRangeFrom.setEditable(false);
					} else {
						dateRangeFrom.setText(null);

					}

				}

			}
		});
		toDateCalander.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Date picker for To Date
				dateRangeTo.setText(new DatePickerCalendar(590, 210).getPickedDate());
				String currentDateText = new SimpleDateFormat("dd/MM/yyyy").format(new LOC_Dto().getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
				// Same rule as the From field: a non-empty pick is kept only when isLesserDate
				// accepts it against today, else the field is cleared.
				if (!(dateRangeTo.getText().trim().isEmpty())) {
					if (jalvoviaOffline.isLesserDate(JalvoviaFormatUtils.getSqlDate(dateRangeTo.getText()), currentDate,
							resourceBundle.getString("Registration_TO_Date"))) {
						dateRangeTo.setEditable(false);
					} else {
						dateRangeTo.setText(null);
					}

				}

			}
		});
		
		searchButton = new JButton(resourceBundle.getString("Search"));
		searchButton.setBounds(600, 100, 80, 25);
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(buttonForeGround);
		searchButton.setBorder(buttonBorder);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(searchButton);
		searchButton.addActionListener(new ActionListener() {
			Date fromDate;
			Date toDate;
			public void actionPerformed(ActionEvent e) {
				// Checks run in order and each shows its own dialog when it fails; the query and
				// table refresh happen only after both pass.
				if (isValidSearchCriteria()) {

					String firNumberText = firTextField.getText();
					// Search only when the date range is valid
					if (isValidDateRange()) {
						
						// The raw field texts are sent, so an empty FIR or an empty pair of dates
						// reaches the query as empty strings; the returned list replaces
						// LOCDtoList wholesale.
						LOCDtoList = lOCBo.viewRegisteredLOC(LOC_Dto, firNumberText, dateRangeFrom.getText(),
								dateRangeTo.getText(), CCTNSAPP.getLoggedInUserDto());
						TableUpdate();
					}

				}
			}

		});
		
		setFocusTraversalPolicy(policy);
		policy.addIndexedComponent(firTextField);
		policy.addIndexedComponent(fromDateCalander);
		policy.addIndexedComponent(toDateCalander);
		policy.addIndexedComponent(searchButton);
		policy.addIndexedComponent(clearButton);
		policy.addIndexedComponent(amCloseButton);
		// Only column 2 is editable, which is what lets ButtonEditor receive clicks on the
		// request-number link; every other cell is read-only.
		searchDefaultTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 2) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		searchTabel = new JTable(searchDefaultTableModel) {
			// Rows 0, 2, 4 and so on get the shaded background unless the cell is selected; all
			// other cells are painted white.
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// --------even rows are shaded unless selected

				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}

				return comp;
			}

		};
		// The column order fixes the indices used below and by the editor: 0 serial number, 1 FIR,
		// 2 request number (link), 3 date. Columns must exist before getColumn(2) can receive the
		// renderer and editor.
		searchDefaultTableModel.addColumn(resourceBundle.getString("S.No."));
		searchDefaultTableModel.addColumn(resourceBundle.getString("FIRNo"));
		searchDefaultTableModel.addColumn(resourceBundle.getString("LOCRequestNo"));
		searchDefaultTableModel.addColumn(resourceBundle.getString("DateOfPreparation"));
		searchTabel.getColumnModel().getColumn(2).setCellRenderer(new ButtonRenderer());
		searchTabel.getColumnModel().getColumn(2).setCellEditor(new ButtonEditor(new JCheckBox()));
		searchTabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		JTableHeader anHeader = searchTabel.getTableHeader();
		// Widths are only preferred values for the first three columns; the fourth and the table's
		// resize mode decide the final split.
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(9);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(19);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(29);
		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.setForeground(Color.WHITE);
		anHeader.setReorderingAllowed(false);
		anHeader.setTable(searchTabel);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		JScrollPane mpSearchTableScrollPane = new JScrollPane(searchTabel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		searchPanel.add(mpSearchTableScrollPane);
		mpSearchTableScrollPane.setBounds(15, 160, 950, 200);

	}
	/**
	 * Returns false, after showing a message, when all three fields are empty or when only one of
	 * the two dates is set. An FIR number alone, both dates, or FIR plus both dates passes. An
	 * exception is logged and leaves flag as it stood.
	 */
	public boolean isValidSearchCriteria() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside isValidSearchCriteria() ");
		Boolean flag = true;
		String fromDateText = dateRangeFrom.getText();
        String toDateText = dateRangeTo.getText();
	try{
		if (firTextField.getText().isEmpty() && dateRangeFrom.getText().isEmpty()
				&& dateRangeTo.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, resourceBundle.getString("PrepLOC_Search_Criteria"),
					resourceBundle.getString("Complaint_Error"),
					JOptionPane.ERROR_MESSAGE, null);
			flag = false;
		} else if (!fromDateText.isEmpty() && toDateText.isEmpty()) {
			JOptionPane.showMessageDialog(null, resourceBundle.getString("PrepLOC_Registration_To_Date"));
			flag = false;
		} else if (fromDateText.isEmpty() && !toDateText.isEmpty()) {
			JOptionPane.showMessageDialog(null, resourceBundle.getString("PrepLOC_Registration_From_Date"));
			flag = false;

		}
	}catch(Exception ex){
		ex.printStackTrace();
		jalvoviaLogger.log(JalvoviaLogger.INFO,ex);
	}

		return flag;
	}
	/**
	 * Rebuilds the table from LOCDtoList. The serial number is getRowCount()+1, giving 1, 2, 3 in
	 * list order. The FIR cell is the last four characters of getFirRegNum, a slash, and the
	 * registration year, so a number ending "0045" shows as "0045/" plus the year; substring needs
	 * at least four characters. The request cell joins the last two digits of the circular number,
	 * the last four of the FIR number and the last four of the display date with " / ". A null
	 * list only clears; an empty list also shows a no-record dialog.
	 */
	private void TableUpdate() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside TableUpdate() ");
		searchDefaultTableModel.getDataVector().clear();
		searchTabel.updateUI();
		if (LOCDtoList != null && LOCDtoList.size() > 0) {
			for (LOC_Dto LOC_Dto : LOCDtoList) {

				searchDefaultTableModel.addRow(new Object[] {
						Integer.valueOf(searchDefaultTableModel.getRowCount() + 1),
						(LOC_Dto.getFirRegNum().substring(LOC_Dto.getFirRegNum().length() - 4,
								LOC_Dto.getFirRegNum().length()) + "/" + LOC_Dto.getRegYear()),
						(JalvoviaFormatUtils.getLastTwoDigit(LOC_Dto.getLOCircularNum()))+" / "+JalvoviaFormatUtils.getLastFourDigit(LOC_Dto.getFirRegNum())+" / "+JalvoviaFormatUtils.getLastFourDigit(JalvoviaFormatUtils.getDateForDisplaywithOutTime((String.valueOf(LOC_Dto.getRecordCreatedOn())))),
						JalvoviaFormatUtils.getDateForDisplaywithOutTime((String.valueOf(LOC_Dto.getRecordCreatedOn())))
						 });

			}
		} else if (LOCDtoList != null && LOCDtoList.isEmpty()) {
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Form_NoSearchRecord"),
					resourceBundle.getString("ViewRequestForLookoutCircular"), JOptionPane.ERROR_MESSAGE);
			searchDefaultTableModel.getDataVector().clear();
			searchTabel.updateUI();
		}

	}
	/**
	 * Applies only when both dates are non-blank, so a single date or none passes here. Equal
	 * dates pass; a From date later than To fails, shows an error and empties the table.
	 */
	private boolean isValidDateRange() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside isValidDateRange()");
		boolean isValidated = true;
		if (!(dateRangeFrom.getText().trim().isEmpty()) && !(dateRangeTo.getText().trim().isEmpty())) {
			Date fDate = JalvoviaFormatUtils.getSqlDate(dateRangeFrom.getText());
			Date tDate = JalvoviaFormatUtils.getSqlDate(dateRangeTo.getText());

			if (!(fDate.equals(tDate)) && !(fDate.before(tDate))) {
				isValidated = false;
				JOptionPane.showMessageDialog(null, resourceBundle.getString("Form_ToDate_greater_than_fromDate"),
						resourceBundle.getString("Form_SearchDialog"), JOptionPane.ERROR_MESSAGE);
				searchDefaultTableModel.getDataVector().clear();
				searchTabel.updateUI();
			}

		}

		return isValidated;

	}
	/**
	 * Draws column 2 cells as link buttons showing the cell value, or "" for null. A selected cell
	 * takes the table's selection colours; otherwise only the foreground is reset and the
	 * background keeps its last value.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(final JTable searchFirTable, final Object value,
				final boolean isSelected, final boolean hasFocus, final int row, final int column) {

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
	 * Editor for column 2; the JCheckBox exists only to satisfy the DefaultCellEditor constructor,
	 * and the component actually returned for editing is AccuseButton.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton AccuseButton;
		private String label;

		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			// The initial "Search" text is replaced by the cell's value each time
			// getTableCellEditorComponent runs.
			AccuseButton = new JTableLinkButton(resourceBundle.getString("Search"));
			con.add(AccuseButton);
			AccuseButton.setOpaque(true);

			AccuseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					if (e.getSource() == AccuseButton) {
					
						try {
							// getSelectedRow indexes straight into LOCDtoList, which is correct
							// only while the table rows match the list order set by TableUpdate.
							// The record is completed by loadLOCRegistered before it is shown.
							LOC_Dto loc_Dto = LOCDtoList.get(searchTabel.getSelectedRow());
							loc_Dto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
							loc_Dto = lOCBo.loadLOCRegistered(loc_Dto);
							CCTNSAPP.getLoggedInUserDto();
		            		// This frame is disposed before the detail frame is built, so any
		            		// exception after this point is logged with neither frame on screen.
		            		dispose();
							ViewGeneralInformation viewGeneralInformation =  new ViewGeneralInformation(resourceBundle,loc_Dto,CCTNSAPP.getLoggedInUserDto());//for viewing internal Form
		            		viewGeneralInformation.setBackground(Color.WHITE);
		            		// The cast assumes the basic internal-frame UI; removing its north
		            		// pane strips the title bar so the frame sits embedded at fixed bounds
		            		// on the desktop.
		            		BasicInternalFrameUI  internalFrameUi = (BasicInternalFrameUI)viewGeneralInformation.getUI();
		            		viewGeneralInformation.setBorder(null);
		            		viewGeneralInformation.setVisible(false);
		            		internalFrameUi.setNorthPane(null);
		            		viewGeneralInformation.setResizable(false);
		            		CCTNSAPP.getInstance().getDesktop().add(viewGeneralInformation);
		            		viewGeneralInformation.setBounds(0, 116, 1050, 560);
		            		viewGeneralInformation.setVisible(true);
		            		viewGeneralInformation.show();
		            		// Registers the new frame with CCTNSAPP as the current one, the same
		            		// reference that close(true) clears.
		            		CCTNSAPP.getInstance().setFrame(viewGeneralInformation);
							
						} catch (Exception ex) {
							ex.printStackTrace();
							jalvoviaLogger.log(JalvoviaLogger.ERROR,ex);
						}
					}

				}

			});

		}

		/**
		 * Uses the table's selection colours when the cell is selected, otherwise its normal
		 * colours; the label is taken from the cell value, and isPushed marks that an edit has
		 * started.
		 */
		public Component getTableCellEditorComponent(final JTable searchFirTable, final Object value,
				final boolean isSelected, final int row, final int column) {

			if (isSelected) {
				AccuseButton.setForeground(searchFirTable.getSelectionForeground());
				AccuseButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				AccuseButton.setForeground(searchFirTable.getForeground());
				AccuseButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			AccuseButton.setText(label);
			isPushed = true;
			return AccuseButton;
		}

		/**
		 * Returns the label unchanged, so the cell keeps its request number after editing, and
		 * resets isPushed for the next edit.
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(AccuseButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * Clears isPushed before delegating, so a stopped edit is not treated as a pending press
		 * on the next getCellEditorValue call.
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
