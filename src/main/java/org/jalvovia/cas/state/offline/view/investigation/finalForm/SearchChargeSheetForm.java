/*
 * Builds an internal frame for finding FIR records by FIR number and date range, listing the
 * matches in a table and opening a detail view for a chosen row. The constructor lays out every
 * component at fixed coordinates and attaches the listeners. The calendar buttons fill read-only
 * date fields and clear them if the picked date fails validation. The search button empties the
 * table, checks the date range and sends the criteria to FinalFormBo. It stores the results in
 * searchedFirList and adds one table row per result in list order. ButtonEditor on the FIR number
 * column reads the same list by selected row index, so table rows and list entries must stay
 * aligned.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.alterationMemo.AlterationMemoBaseDTO;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormChargeSheetDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.SearchChargeSheetedAccusedDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class SearchChargeSheetForm extends JInternalFrame implements FIRInterface, JALVOVIAFrame {
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Content pane that holds every component of this frame; ButtonEditor also adds its link
	 * button here.
	 */
	private Container con = null;
	/**
	 * Shared text area handed to the numeric-key validator and to LimitedDocument for the FIR
	 * number field.
	 */
	private JTextArea validationArea = new JTextArea();
	public JPanel searchPanel;
	private JButton closeSearchButton;
	/**
	 * Backs searchTabel; its rows are removed and rebuilt on every search.
	 */
	private DefaultTableModel searchDefaultTableModel;
	private JPanel searchDisplayPanel = null;
	/**
	 * Key looked up in the common properties to get the placeholder entry that heads the district
	 * combo.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private JTable searchTabel;
	private FinalFormBo finalFormBo = new FinalFormBo();
	/**
	 * Text of the last picked from date, captured when it is picked and later passed to
	 * compareDateRange.
	 */
	private String frmDt;
	/**
	 * Text of the last picked to date, captured the same way as frmDt.
	 */
	private String toDt;
	private ResourceBundle resourceBundle;
	private JTextField firNoTextfield;
	private JTextField fromDateTextField;
	private JTextField toDateTextField;
	
	/** Image button */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	// District Combo
	private JComboBox comboDistrict;
	private Map districtMap;
	/**
	 * Results of the latest search. Entry i matches table row i, because updateTable appends rows
	 * in list order after the table has been emptied, and ButtonEditor relies on this.
	 */
	private List<FinalFormChargeSheetDto> searchedFirList = null;

	public SearchChargeSheetForm() {
		super();
		setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside SearchChargeSheetForm()");
		con = getContentPane();
		// With a null layout, the setBounds calls below place each component directly at absolute
		// coordinates.
		setLayout(null);
		con.setVisible(true);
		con.setBackground(Color.WHITE);
		// The bundle base name has the user's locale appended, and getBundle is also given that
		// locale, so labels come from the locale-specific FinalForm properties.
		String propFileName = "properties.FinalFormProperties_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName,
				CCTNSAPP.getLoggedInUserDto().getLocale());
		JLabel searchHeaderJlabel = new JLabel(
				resourceBundle.getString("FinalForm_SearchandViewFinalForm"));
		searchHeaderJlabel.setBounds(26, 4, 500, 30);
		searchHeaderJlabel.setForeground(titleColor);
		con.add(searchHeaderJlabel);
		JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(26, 30, 1007, 3);
		con.add(headerSeperator);
		// Final Form Search
		JLabel recentFIR = new JLabel(
				resourceBundle
				.getString("FinalForm_Enter_FIR_NCR_for_which_Final_Form_is_to_be_Viewed"));
		recentFIR.setBounds(26, 40, 700, 30);
		recentFIR.setForeground(titleColor);
		con.add(recentFIR);
		// District Combo
		JLabel selectLabel = new JLabel(
				"<html>"
				+ "<body>"
				+ resourceBundle
				.getString("FinalForm_IO_District")
				+  "<font color='red'> *</font>" + "</body>" + "</html>");
		selectLabel.setBounds(35, 100, 100, 20);
		selectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		con.add(selectLabel);

		// FIR No
		JLabel firNoLabel = new JLabel(
				resourceBundle.getString("ChargeSheet_FIR_FIRNo"));
		firNoLabel.setBounds(35, 125, 200, 20);
		firNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		con.add(firNoLabel);
		
		firNoTextfield = new JTextField();
		firNoTextfield.setBounds(170, 125, 150, 20);
		firNoTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		con.add(firNoTextfield);
				
		jalvoviaOfflineValidation.allowNumericOnKeyPress(firNoTextfield,resourceBundle.getString("ChargeSheet_FIR_FIRNo"), validationArea); 
		// Replaces the field's document with one capped at four characters, which matches the
		// four-digit FIR number shown in the results column.
		firNoTextfield.setDocument(new LimitedDocument(4,validationArea));
		
		JLabel firRegLabelHintLabel =new JLabel(resourceBundle.getString("FinalFirno_hint"));
		firRegLabelHintLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firRegLabelHintLabel.setBounds(330, 125, 200, 20);
		firRegLabelHintLabel.setEnabled(false);
		con.add(firRegLabelHintLabel);
		
		// Date
		JLabel dateLabel = new JLabel(resourceBundle.getString("FinalForm_Date"));
		dateLabel.setBounds(35, 150, 100, 20);
		dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		con.add(dateLabel);

		// From Date Text field
		fromDateTextField = new JTextField();
		fromDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Not editable by typing, so the only way to fill the date is through the calendar button
		// next to it.
		fromDateTextField.setEditable(false);
		fromDateTextField.setBounds(170, 150, 100, 20);
		con.add(fromDateTextField);
		
		// From Date Button

		JButton fromDateCalander = new JButton(new ImageIcon(calenderIcon));
		fromDateCalander.setBounds(280, 150, 20, 17);
		fromDateCalander.setBackground(buttonBackGround);
		fromDateCalander.setForeground(buttonForeGround);
		fromDateCalander.setBorder(buttonBorder);
		fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(fromDateCalander);
		
		// To Date Text field
		toDateTextField = new JTextField();
		toDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		toDateTextField.setEditable(false);
		toDateTextField.setBounds(310, 150, 100, 20);
		con.add(toDateTextField);

		// To Date Button

		JButton toDateCalander = new JButton(new ImageIcon(calenderIcon));
		toDateCalander.setBounds(420,150, 20, 17);
		toDateCalander.setBackground(buttonBackGround);
		toDateCalander.setForeground(buttonForeGround);
		toDateCalander.setBorder(buttonBorder);
		toDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(toDateCalander);

		// Loads the district names for the logged-in user; only the map's values are used below,
		// as combo items and tooltips.
		districtMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(
				"31",
				CCTNSAPP.getLoggedInUserDto());

		comboDistrict = new JComboBox();
		comboDistrict.setBounds(170, 100, 150, 20);
		comboDistrict.removeAllItems();
		comboDistrict.addItem(CCTNSAPP.getCommonProperties().getProperty(
				JALVOVIA_SELECT_COMBO));
		con.add(comboDistrict);
		// Blank district names are skipped. setSelectedItem runs before addItem on each pass, and
		// a non-editable combo only selects an item already in its list, so the user's district
		// gets selected on a pass after it has been added.
		for (Object values : districtMap.values()) {
			if (!(values.toString().isEmpty())) {
				comboDistrict.setSelectedItem(CCTNSAPP.getLoggedInUserDto()
						.getLoggedInUserDistrictName());
				comboDistrict.addItem(values);
			}
		}
		// Tooltip renderer built from the same district values that fill the combo.
		comboDistrict.setRenderer(new ComboBoxToolTip(new ViewUtils()
				.getValuesOfMap(districtMap),
				1));

		/**
		 * Add ActionListener to FromDate Button
		 */
		fromDateCalander.addActionListener(new ActionListener() {

			// Opens the date picker, puts the picked text in the from field and remembers it in
			// frmDt. Today's date is formatted as dd/MM/yyyy and converted back with getSqlDate,
			// the same conversion used on the picked text, so both dates reach the validator in
			// the same form.
			public void actionPerformed(ActionEvent e) {
				
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside actionPerformed(ActionEvent e) of fromDateCalander");
				fromDateTextField.setText(new DatePickerCalendar(590, 210)
						.getPickedDate());
				frmDt = fromDateTextField.getText().toString();
			
				String currentDateText = new SimpleDateFormat(
						"dd/MM/yyyy")
						.format(new AlterationMemoBaseDTO().getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
				// An empty field means no date was picked, so validation is skipped.
				if (!fromDateTextField.getText().trim().isEmpty()) {

					// If isLesserDateForFinalForm accepts the date against today, the field keeps
					// it; otherwise the field is cleared.
					if (jalvoviaOfflineValidation
							.isLesserDateForFinalForm(
									JalvoviaFormatUtils.getSqlDate(fromDateTextField
											.getText()), currentDate, resourceBundle.getString("FinalForm_FromDate"))) {
						fromDateTextField.setEditable(false);

					} else {
						fromDateTextField.setText(null);

					}
				}
			}
		});
		/**
		 * Add ActionListener to ToDate Button
		 */
		toDateCalander.addActionListener(new ActionListener() {

			// Mirrors the from-date handler for the to date, storing the picked text in toDt and
			// validating it against today with the to-date caption.
			public void actionPerformed(ActionEvent e) {
				
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside actionPerformed(ActionEvent e) of toDateCalander");
				toDateTextField.setText(new DatePickerCalendar(590, 210)
						.getPickedDate());
				toDt = toDateTextField.getText().toString();
				
				String currentDateText = new SimpleDateFormat(
						"dd/MM/yyyy")
						.format(new AlterationMemoBaseDTO().getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
				if (!toDateTextField.getText().trim().isEmpty()) {

					if (jalvoviaOfflineValidation
							.isLesserDateForFinalForm(
									JalvoviaFormatUtils.getSqlDate(toDateTextField
											.getText()), currentDate, resourceBundle.getString("FinalForm_ToDate"))) {
						toDateTextField.setEditable(false);

					} else {
						toDateTextField.setText(null);

					}
				}
			}
		});
		searchPanel = new JPanel();
		searchPanel.setLayout(null);
		searchPanel.setBounds(30, 220, 980, 220);
		searchPanel.setBackground((Color.WHITE));
		TitledBorder mpSearchBorder = BorderFactory
				.createTitledBorder("");
		mpSearchBorder
		.setTitleJustification(1);
		searchPanel.setBorder(mpSearchBorder);
		searchPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		searchPanel.setVisible(true);
		con.add(searchPanel);

		// Only column 1, the FIR number, is editable, so clicks there reach ButtonEditor and every
		// other cell stays read-only.
		searchDefaultTableModel = new DefaultTableModel() {
			private static final long serialVersionUID = 1L;

			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// Stripes the rows: an unselected even row is white, and odd rows and selected cells get
		// the highlight colour. For example, row 0 unselected is white, row 1 is highlighted, and
		// a selected cell in row 0 is highlighted too.
		searchTabel = new JTable(searchDefaultTableModel) {
			private static final long serialVersionUID = 1L;

			@Override
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {

				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.white);
				} else {
					comp.setBackground(Color
							.decode("#B0C4DE"));
				}
				return comp;
			}
		};
		searchTabel.setFocusable(false);
		// Column reordering is disabled because the renderers, the editor and isCellEditable all
		// refer to fixed column indices 0 to 3.
		searchTabel.getTableHeader().setReorderingAllowed(false);

		searchDefaultTableModel.addColumn(resourceBundle.getString("Seizure_S.No."));
		searchDefaultTableModel.addColumn(resourceBundle.getString("ChargeSheet_FIR_FIRNo"));
		searchDefaultTableModel.addColumn(resourceBundle.getString("ChargeSheet_FIR_DATE"));
		searchDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_PoliceStation"));

		// The link-style editor set on column 1 is what turns a click on a FIR number into opening
		// the detail view.
		searchTabel.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
		searchTabel.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox()));

		searchTabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
		rightRenderer.setHorizontalAlignment(SwingConstants.CENTER);
		searchTabel.getColumnModel().getColumn(0).setCellRenderer(rightRenderer);
		// This later call replaces the ButtonRenderer set on column 1, so the column draws as
		// centred text while editing still goes through ButtonEditor.
		searchTabel.getColumnModel().getColumn(1).setCellRenderer(rightRenderer);
		searchTabel.getColumnModel().getColumn(2).setCellRenderer(rightRenderer);
		searchTabel.getColumnModel().getColumn(3).setCellRenderer(rightRenderer);
		JTableHeader anHeader = searchTabel.getTableHeader();
		// Preferred widths of 50, 350, 300 and 300 give the serial column a narrow slot and share
		// the rest among the three data columns.
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(350);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(300);
		anHeader.getColumnModel().getColumn(3).setPreferredWidth(300);
		anHeader.setPreferredSize(new Dimension(1000,	22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(searchTabel);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont()); 
		anHeader.setBackground(tableHeaderBackGroungColor);
		JScrollPane mpSearchTableScrollPane = new JScrollPane(searchTabel,
				20,
				30);
		searchPanel.add(mpSearchTableScrollPane);
		mpSearchTableScrollPane.setBounds(
				15,
				10, 950, 200);
		
		JButton searchButton = new JButton(
				resourceBundle.getString("FinalForm_Search"));
		searchButton.setBounds(460,148, 100, 25);
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(foreGround);
		searchButton.setBorder(buttonBorder);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(searchButton);
		searchButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Empties the table, validates the dates, runs the search and refills the table
				// from searchedFirList.
				if (e.getSource() == searchButton) {
					
					jalvoviaLogger
						.log( JalvoviaLogger.INFO,
							"Inside actionPerformed(ActionEvent e) of searchForMoreButton");
					
					String fromDate = fromDateTextField.getText();
					
					String toDate = toDateTextField.getText();
					boolean error = false;
					// Rows are removed from the last index down so the indices of the remaining
					// rows stay valid; with 3 rows, indices 2, 1 and 0 are removed in turn.
					if (searchDefaultTableModel.getRowCount() > 0) {
						int len = searchDefaultTableModel.getRowCount();

						for (int i = len; i > 0; i--) {
							searchDefaultTableModel.removeRow(i - 1);
						}
					}
					try {
						//Search by Date Range
						if (((!fromDate.isEmpty()) || (!toDate.isEmpty()))
								&& (new JALVOVIAValidation()
										.matchFromCurrentDate(fromDate))
								&& (new JALVOVIAValidation()
										.matchFromCurrentDate(toDate))
								&& !fromDate.isEmpty()
								&& (!toDate.isEmpty())) {

							// compareDateRange uses frmDt and toDt, the texts captured when the
							// dates were picked. If it fails, both fields are cleared, the error
							// flag blocks the search and a dialog reports the problem.
							boolean checkDateRange = new JALVOVIAValidation()
									.compareDateRange(frmDt, toDt);
							if (!checkDateRange) {
								fromDateTextField.setText("");
								toDateTextField.setText("");
								error = true;
								JOptionPane.showMessageDialog(null,
												resourceBundle.getString("Search_Date_Validate"),
												resourceBundle.getString("finalChargeSheetLabel"),
												JOptionPane.ERROR_MESSAGE);

							}
						}
						
						// The search runs only without a date error and with at least one of FIR
						// number, from date or to date filled. With all three empty, the click
						// only empties the table.
						if ((!error)
								&& ((!firNoTextfield.getText()
										.equalsIgnoreCase(""))
									|| (!fromDateTextField.getText()
										.equalsIgnoreCase(""))
									|| (!toDateTextField.getText().equalsIgnoreCase("")))) {
							searchedFirList = new ArrayList<FinalFormChargeSheetDto>();
							
							// Criteria are passed by position in the order FIR number, from date,
							// to date; unfilled fields go in as empty strings.
							List<String> searchList = new ArrayList<String>();
							searchList.add(firNoTextfield.getText());
							searchList.add(fromDateTextField.getText());
							searchList.add(toDateTextField.getText());
							
							searchedFirList = finalFormBo
									.searchFirDetailsCriteria(
											searchList,
											CCTNSAPP.getLoggedInUserDto());
							
							// The inputs are cleared after every search, whether or not any
							// records matched.
							firNoTextfield.setText("");
							fromDateTextField.setText("");
							toDateTextField.setText("");
							
							if (searchedFirList.size() > 0) {
								updateTable();
							} else {
								JOptionPane.showMessageDialog(
										null,
										resourceBundle
												.getString("FinalForm_NoSearchRecord"),
										resourceBundle
												.getString("FinalForm_SearchDialog"),
										JOptionPane.ERROR_MESSAGE);
							}
						}
					} catch (Exception ex) {
						// Any failure during validation or the search is only logged; the table
						// stays empty and no dialog is shown.
						jalvoviaLogger.log( JalvoviaLogger.ERROR,ex);
					}
				}

			}

			// Appends one row per result. The serial number is the row count before the add plus
			// one, so it starts at 1. The FIR column joins getLastNDigit of the registration
			// number with 4, a slash and the year of the registration date. The date column shows
			// the registration date without time, and the last column shows the police station
			// name.
			private void updateTable() {
				jalvoviaLogger.log( JalvoviaLogger.INFO,"Inside updateTable()");
				
				for (FinalFormChargeSheetDto finalFormBaseDto : searchedFirList) {
					searchDefaultTableModel
							.addRow(new Object[] {
									searchDefaultTableModel.getRowCount() + 1,									
																		JALVOVIAUtil.getLastNDigit(finalFormBaseDto
										.getFirRegNum(), 4)
										+ "/"
										+ JalvoviaFormatUtils
												.getYear(finalFormBaseDto
														.getFirRegDate()),
												JalvoviaFormatUtils.getDateForDisplaywithOutTime(finalFormBaseDto.getFirRegDate()), 
												finalFormBaseDto.getPsName() });
				
				}
			}
		});

		closeSearchButton = new JButton(resourceBundle.getString("FinalForm_Close"));
		closeSearchButton.setBounds(900, 450, 100, 25);
		closeSearchButton.setBackground(buttonBackGround);
		closeSearchButton.setForeground(foreGround);
		closeSearchButton.setBorder(buttonBorder);
		closeSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(closeSearchButton);
		closeSearchButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger
				.log( JalvoviaLogger.INFO,
						"Inside actionPerformed(ActionEvent e) of closeSearchButton");
				// Delegates to closeJInternalFrame, which asks the user for confirmation through
				// ViewUtils.
				closeJInternalFrame();
			}
		});
	}
	/**
	 * Disposes this frame and, when flage is true, also has the application clear its current
	 * frame. It returns true in both cases.
	 */
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside close(boolean flage)");
		 dispose();
		 if(flage){
			 CCTNSAPP.getInstance().clearFrame();
		 }
		return true;
	}
	
	/**
	 * Link-style renderer that uses the table's selection colours for a selected cell and the
	 * table foreground otherwise. It shows the cell value as text, or an empty string for null.
	 */
	class ButtonRenderer extends JLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			setOpaque(true);
			
		}

		

		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
				

			}
			setText((value == null) ? "" : value
					.toString());
			return this;
		}
	}
	/**
	 * Returns true unless both date fields are filled and the from date falls after the to date.
	 * Equal dates pass because of the equals check. On failure it shows an error dialog over this
	 * frame.
	 */
	private boolean isValidDateRange() {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside isValidDateRange()");
		boolean isValidated = true;
		if (!fromDateTextField.getText().trim().isEmpty()
				&& !toDateTextField.getText().trim().isEmpty()) {

			Date fDate = JalvoviaFormatUtils.getSqlDate(fromDateTextField
					.getText());
			Date tDate = JalvoviaFormatUtils.getSqlDate(toDateTextField.getText());
			if (!fDate.equals(tDate)) {
				if (!fDate.before(tDate)) {
					isValidated = false;
					JOptionPane
							.showMessageDialog(
									SearchChargeSheetForm.this,
									resourceBundle
											.getString("FinalForm_ToDate_greater_than_fromDate"),
									resourceBundle
											.getString("FinalForm_SearchDialog"),
									JOptionPane.ERROR_MESSAGE);
				}
			}
		}
		return isValidated;
	}
	/**
	 * Cell editor for the FIR number column. The check box only satisfies the DefaultCellEditor
	 * constructor; the component shown while editing is a JTableLinkButton.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton searchButton;
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			jalvoviaLogger
			.log( JalvoviaLogger.INFO,
					"Inside ButtonEditor(JCheckBox checkBox)");
			searchButton = new JTableLinkButton("Search");
			con.add(searchButton);
			searchButton.setOpaque(true);
			searchButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == searchButton) {
						// Looks up the result for the selected row in searchedFirList, which
						// depends on rows and list entries sharing the same order.
						FinalFormChargeSheetDto dto=searchedFirList.get(searchTabel.getSelectedRow());
						SearchChargeSheetedAccusedDto searchDto=finalFormBo.getChargeSheetAccussedDetails(dto);
						// This frame is disposed before the detail view is built, so the search
						// results are not kept once a record is opened.
						SearchChargeSheetForm.this.dispose();
						SearchChargeSheetDisplay displayPanel=new SearchChargeSheetDisplay(dto,searchDto);
						displayPanel.setBorder(null);   
						 // Removing the north pane hides the detail frame's title bar; with no
						 // border, the frame sits on the desktop like an embedded panel at fixed
						 // bounds.
						 BasicInternalFrameUI bi=(BasicInternalFrameUI) displayPanel.getUI();  
					        bi.setNorthPane(null);  
					        displayPanel.setBounds(0, 116, 1050, 593);
					        CCTNSAPP.getInstance().getDesktop().add(displayPanel);
					        // Registers the detail view as the application's current frame, so
					        // later frame handling such as clearFrame applies to it.
					        CCTNSAPP.getInstance().setFrame(displayPanel);
					      
					     	displayPanel.setVisible(true);
					        
					}
					

				}
			});

		}

		/**
		 * Matches the button colours to the cell's selection state, uses the cell value as the
		 * button text and marks the editor as pushed.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {
			if (isSelected) {
				searchButton.setForeground(searchFirTable.getSelectionForeground());
				searchButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				searchButton.setForeground(searchFirTable.getForeground());
				searchButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			searchButton.setText(label);
			isPushed = true;
			return searchButton;
		}

		/**
		 * Returns the stored label so the cell keeps its FIR number text, and resets isPushed for
		 * the next edit.
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(searchButton, label
						+ ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * Clears isPushed before the superclass stops editing, so a getCellEditorValue call made
		 * while stopping skips the pushed branch.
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
	 * Returns 1 when the user answers yes in the ViewUtils close dialog and 0 for any other
	 * answer, so a cancel or no gives 0.
	 */
	public int  closeJInternalFrame(){
		int choice=ViewUtils.closeJInternalFrame(this, resourceBundle.getString("FinalForm_SearchDialog"));
		if(choice == JOptionPane.YES_OPTION){
				choice = 1;
		}else{
			choice = 0;
		}
		return choice;
	}
}
