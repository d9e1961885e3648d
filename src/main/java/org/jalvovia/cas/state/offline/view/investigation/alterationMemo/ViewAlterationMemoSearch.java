/*
 * Builds a Swing internal frame for finding FIRs and opening one of them in the alteration memo
 * details screen. The constructor lays out a form with absolute positions, fills the result table
 * with the user's recent FIRs, and wires a search button that validates the criteria, queries
 * AlterationMemoBO and rebuilds the table. popup() opens a modal dialog that runs the same query
 * into the same table. The firList field and the table rows are filled together in the same order,
 * because the FIR-number cell editor looks up the clicked row in firList, opens the details frame
 * for it and disposes this frame. Both close buttons confirm and then call close(true).
 */
package org.jalvovia.cas.state.offline.view.investigation.alterationMemo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.alterationMemo.AlterationMemoBO;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.alterationMemo.AlterationMemoBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Internal frame holding the search form, the result table and the popup search; it also
 * implements the application's frame interfaces, whose close(boolean) is used by both close
 * buttons.
 */
@SuppressWarnings("serial")
public class ViewAlterationMemoSearch extends JInternalFrame implements FIRInterface,JALVOVIAFrame {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Content pane, cached so all top-level components and the cell editor's link button are added
	 * to the same container.
	 */
	private Container con = null;
	public JPanel amSearchPanel;
	private ResourceBundle resourceBundle;
	private JButton amCloseSearchButton;
	/**
	 * Model behind searchTabel; every code path that loads results writes rows into this model in
	 * the order of firList.
	 */
	private DefaultTableModel searchDefaultTableModel;
	private JTable searchTabel;
	/**
	 * The three popup fields are created anew on each popup() call and are read by validatePopup
	 * and isValidDateRange, so those two methods only work after popup() has run.
	 */
	private JTextField popupFIRNoTextField;
	private JTextField popupFromDateTextField;
	private JTextField popupToDateTextField;
	/**
	 * One icon image shared by the calendar buttons of the main form and of every popup.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit()
			.getImage(getClass().getResource("/image/i_cal.gif"));
	/**
	 * Used by all four date-picker listeners to reject a picked date that fails the isLesserDate
	 * check against the current date.
	 */
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Current search result; row i of the table is built from element i, and the FIR-number editor
	 * reads firList.get(selectedRow) to find the FIR to open.
	 */
	List<AlterationMemoBaseDTO> firList;
	JButton amCloseButton;
	JButton clearButton;
	JButton searchButton;
	JTextField dateRangeTo;
	JTextField dateRangeFrom;
	JTextField firTextField;
	JLabel firLabel;

	public ViewAlterationMemoSearch() {

		setResizable(false);

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ViewAlterationMemoSearch()");

		con = getContentPane();
		// JInternalFrame forwards setLayout to its content pane, so components here are placed
		// only by their setBounds values.
		setLayout(null);
		con.setVisible(true);
		con.setBackground(Color.WHITE);

		// The base name already ends with the locale, e.g. a locale printing as en_US gives
		// properties.AlterationMemoProperties_en_US, and getBundle is also given that locale, so
		// it first tries the name with a second locale suffix and then falls back to this base
		// name.
		final String propFileName = "properties.AlterationMemoProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();

		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

		final JLabel searchHeaderJlabel = new JLabel(resourceBundle.getString("AlterationMemo_ModificationofSections(Alteration_Memo)"));
		searchHeaderJlabel.setBounds(26, 4, 400, 30);
		// titleColor, buttonBorder, buttonBackGround, foreGround and buttonForeGround are not
		// declared in this class and come from its supertypes.
		searchHeaderJlabel.setForeground(titleColor);
		con.add(searchHeaderJlabel);

		JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		headerSeperator.setBackground(Color.decode("#364b94"));
		headerSeperator.setBorder((new EtchedBorder(EtchedBorder.RAISED)));
		headerSeperator.setBounds(26, 30, 1007, 3);
		con.add(headerSeperator);

		final JLabel recentFIR = new JLabel(resourceBundle.getString("AlterationMemo_MostRecentFIR"));
		recentFIR.setBounds(35, 40, 400, 30);
		recentFIR.setForeground(titleColor);
		con.add(recentFIR);
		
		amSearchPanel = new JPanel();
		amSearchPanel.setLayout(null);
		// The panel starts at y=45 and so overlaps the "most recent FIR" label placed at y=40 just
		// above.
		amSearchPanel.setBounds(30, 45, 980, 410);
		amSearchPanel.setBackground(Color.WHITE);
		TitledBorder mpSearchBorder = BorderFactory.createTitledBorder("");
		mpSearchBorder.setTitleJustification(TitledBorder.LEFT);
		amSearchPanel.setBorder(mpSearchBorder);
		amSearchPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		amSearchPanel.setVisible(true);
		con.add(amSearchPanel);

		firLabel = new JLabel(resourceBundle.getString("AlterationMemo_FIRNo"));
		firLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firLabel.setBounds(15, 20, 100, 20);
		amSearchPanel.add(firLabel);
		
		firTextField = new JTextField();
		firTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firTextField.setBounds(200, 20, 150, 20);
		amSearchPanel.add(firTextField);

		final JLabel dateRangeLabel = new JLabel(resourceBundle.getString("AlterationMemo_Date_of_registration"));
		dateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateRangeLabel.setBounds(15, 50, 100, 20);
		amSearchPanel.add(dateRangeLabel);

		dateRangeFrom = new JTextField();
		dateRangeFrom.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateRangeFrom.setBounds(200, 50, 150, 20);
		// Date fields are read-only, so their text comes only from the calendar buttons or is
		// cleared by the Clear and search handlers.
		dateRangeFrom.setEditable(false);
		amSearchPanel.add(dateRangeFrom);

		JButton fromDateCalander = new JButton(new ImageIcon(calenderIcon));
		fromDateCalander.setBounds(360, 50, 20, 17);
		fromDateCalander.setBackground(Color.decode("#cacfd2"));
		fromDateCalander.setForeground(Color.decode("#13376c"));
		fromDateCalander.setBorder(buttonBorder);
		fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		amSearchPanel.add(fromDateCalander);

		dateRangeTo = new JTextField();
		dateRangeTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateRangeTo.setBounds(400, 50, 150, 20);
		dateRangeTo.setEditable(false);
		amSearchPanel.add(dateRangeTo);

		JButton toDateCalander = new JButton(new ImageIcon(calenderIcon));
		toDateCalander.setBounds(570, 50, 20, 17);
		toDateCalander.setBackground(Color.decode("#cacfd2"));
		toDateCalander.setForeground(Color.decode("#13376c"));
		toDateCalander.setBorder(buttonBorder);
		toDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		amSearchPanel.add(toDateCalander);

		amCloseButton = new JButton(resourceBundle.getString("AlterationMemo_close"));
		amCloseButton.setBounds(800, 100, 80, 25);
		amCloseButton.setBackground(buttonBackGround);
		amCloseButton.setForeground(foreGround);
		amCloseButton.setBorder(buttonBorder);
		amCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		amSearchPanel.add(amCloseButton);
		
		amCloseButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Yes is the first of the two options, so picking it returns index 0, which equals
				// YES_OPTION; No, the default, returns 1 and closing the dialog returns -1, both
				// of which leave the frame open.
				int choice = JOptionPane.showOptionDialog(rootPane,
						resourceBundle.getString("AlterationMemo_Want_exit"),
						resourceBundle.getString("AlterationMemo"),
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
						null,
						new String[] { resourceBundle.getString("FIR_Medical_Yes"),
								resourceBundle.getString("FIR_Medical_No") },
						resourceBundle.getString("FIR_Medical_No"));
				if (choice == JOptionPane.YES_OPTION) {
					// true makes close also clear the application's current-frame reference.
					close(true);
				}
			}

		});


		clearButton = new JButton(resourceBundle.getString("AlterationMemo_clear"));
		clearButton.setBounds(700, 100, 80, 25);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(buttonForeGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		amSearchPanel.add(clearButton);

		clearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// ViewUtils.clearFormToBlank returns the user's answer; only YES_OPTION blanks the
				// FIR number and both dates, and the table is left as it is.
				int val = ViewUtils.clearFormToBlank(
						resourceBundle.getString("AlterationMemo_searchDialog"));
				if (val == JOptionPane.YES_OPTION) {
					dateRangeTo.setText("");
					dateRangeFrom.setText("");
					firTextField.setText("");
				}

			}

		});

		fromDateCalander.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Fills the field with whatever text the picker returns and only then validates
				// it, clearing it again if the check fails.
				dateRangeFrom.setText(new DatePickerCalendar(590, 210).getPickedDate());
				// Formats the DTO's current date as dd/MM/yyyy and parses it back, so today is
				// compared without a time of day and in the same text form as the picked date.
				String currentDateText = new SimpleDateFormat("dd/MM/yyyy")
						.format(new AlterationMemoBaseDTO().getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
				if (!dateRangeFrom.getText().trim().isEmpty()) {
					if (jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(dateRangeFrom.getText()),
							currentDate,
							resourceBundle.getString("AlterationMemo_Registration_From_Date"))) {
						dateRangeFrom.setEditable(false);
					} else {
						// setText(null) leaves the field empty, which the search code treats as no
						// from-date.
						dateRangeFrom.setText(null);
					}

				}
			}

		});

		toDateCalander.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Same flow as the from-date picker, applied to the to-date field.
				dateRangeTo.setText(new DatePickerCalendar(590, 210).getPickedDate());
				String currentDateText = new SimpleDateFormat("dd/MM/yyyy")
						.format(new AlterationMemoBaseDTO().getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
				if (!dateRangeTo.getText().trim().isEmpty()) {
					if (jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(dateRangeTo.getText()),
							currentDate,
							resourceBundle.getString("AlterationMemo_Registration_From_Date"))) {
						dateRangeTo.setEditable(false);
					} else {
						dateRangeTo.setText(null);
					}

				}
			}

		});

		searchButton = new JButton(resourceBundle.getString("AlterationMemo_Search"));
		searchButton.setBounds(600, 100, 80, 25);
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(buttonForeGround);
		searchButton.setBorder(buttonBorder);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		amSearchPanel.add(searchButton);

		searchButton.addActionListener(new ActionListener() {
			Date fromDate, toDate;

			@Override
			public void actionPerformed(ActionEvent e) {
				// Guards on the source button, since the listener could otherwise react to any
				// button it is attached to.
				if (e.getSource() == searchButton) {
					// validateSearchFields fails, after showing a message, when the FIR number and
					// both dates are all blank.
					if (validateSearchFields()) {
						java.sql.Date fromDate = null, toDate = null;
						String firNumber = firTextField.getText();
						// A blank date stays null and is passed to the BO as null.
						if (!dateRangeFrom.getText().trim().isEmpty()) {
							fromDate = JalvoviaFormatUtils.getSqlDate(dateRangeFrom.getText());
						}
						if (!dateRangeTo.getText().trim().isEmpty()) {
							toDate = JalvoviaFormatUtils.getSqlDate(dateRangeTo.getText());
						}

						// Requires both dates or neither, and checks their order, before the
						// database is queried.
						if (isValidDateRangeSearch()) {
							AlterationMemoBO alterationMemoBO = new AlterationMemoBO();
							firList = alterationMemoBO.getFIRListUnderCriteria(firNumber, fromDate, toDate,
									CCTNSAPP.getLoggedInUserDto());
							if (firList != null && firList.size() > 0) {
								// Clearing the model's data vector directly does not fire model
								// events, so updateUI is called to refresh the view; getRowCount
								// then returns 0 and the serial numbers restart, e.g. three
								// results are numbered 1, 2 and 3.
								searchDefaultTableModel.getDataVector().clear();		
								searchTabel.updateUI();
								for (AlterationMemoBaseDTO alterationMemoBaseDTO : firList) {
									// Row layout must match the column order added below: serial
									// number, FIR number cut by getLastNDigit with 4, registration
									// date without time, police station name.
									searchDefaultTableModel.addRow(new Object[] { searchDefaultTableModel.getRowCount() + 1,
											JALVOVIAUtil.getLastNDigit(alterationMemoBaseDTO.getFirNumber(), 4),
											JalvoviaFormatUtils.getDateForDisplaywithOutTime(
													alterationMemoBaseDTO.getFirRegisteredDate()),
											alterationMemoBaseDTO.getPoliceStationName() });
								}
							} else {
								// With no result the criteria and the table are cleared before the
								// message, and firList already holds the empty or null result, so
								// it stays consistent with the empty table.
								dateRangeFrom.setText("");
								dateRangeTo.setText("");
								firTextField.setText("");
								searchDefaultTableModel.getDataVector().removeAllElements();
								searchTabel.updateUI();
								JOptionPane.showMessageDialog(null,
										resourceBundle.getString("AlterationMemo_No_Search_Record"),
										resourceBundle.getString("AlterationMemo_searchDialog"),
										JOptionPane.ERROR_MESSAGE);
							}
						}
					}
				}
			}
		});

		// Only column 1, the FIR number, is editable, so clicking there starts ButtonEditor, which
		// is how a row is opened; all other cells are read-only.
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
		// Even rows get a light blue background unless the cell is selected; every other cell,
		// selected cells included, is painted white.
		searchTabel = new JTable(searchDefaultTableModel){
			@Override
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// even index, selected or not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};
		// Columns are added in the same order as the values in each addRow array.
		searchDefaultTableModel.addColumn(resourceBundle.getString("AlterationMemo_S.No."));
		searchDefaultTableModel.addColumn(resourceBundle.getString("AlterationMemo_FIRNo"));
		searchDefaultTableModel.addColumn(resourceBundle.getString("AlterationMemo_Date"));
		searchDefaultTableModel.addColumn(resourceBundle.getString("AlterationMemo_NameOfThePoliceStation"));

		// This must run after the columns are added: the JTable creates its column model from the
		// model's columns, and getColumn(1) would fail before that.
		searchTabel.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
		searchTabel.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox()));
		searchTabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JTableHeader anHeader = searchTabel.getTableHeader();
		// Preferred widths only set relative shares under the table's resize mode, so column 1
		// gets about twice the width of the serial column.
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(9);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(19);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(29);
		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(searchTabel);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		JScrollPane mpSearchTableScrollPane = new JScrollPane(searchTabel,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		amSearchPanel.add(mpSearchTableScrollPane);
		mpSearchTableScrollPane.setBounds(15, 160, 950, 200);

		JButton searchForMoreButton = new JButton(resourceBundle.getString("AlterationMemo_SearchForMore"));
		searchForMoreButton.setBounds(870, 330, 100, 25);
		searchForMoreButton.setBackground(buttonBackGround);
		searchForMoreButton.setForeground(foreGround);
		searchForMoreButton.setBorder(buttonBorder);
		searchForMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// The button that opens popup() is created hidden, so popup() runs only if this button is
		// made visible.
		searchForMoreButton.setVisible(false);
		amSearchPanel.add(searchForMoreButton);

		amCloseSearchButton = new JButton(resourceBundle.getString("AlterationMemo_close"));
		// Added to the content pane rather than the search panel, and hidden at creation; its
		// handler is the same confirm-and-close logic as amCloseButton.
		amCloseSearchButton.setBounds(900, 530, 100, 25);
		amCloseSearchButton.setBackground(buttonBackGround);
		amCloseSearchButton.setForeground(foreGround);
		amCloseSearchButton.setBorder(buttonBorder);
		amCloseSearchButton.setVisible(false);
		amCloseSearchButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int choice = JOptionPane.showOptionDialog(rootPane,
						resourceBundle.getString("AlterationMemo_Want_exit"),
						resourceBundle.getString("AlterationMemo"),
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
						null,
						new String[] { resourceBundle.getString("FIR_Medical_Yes"),
								resourceBundle.getString("FIR_Medical_No") },
						resourceBundle.getString("FIR_Medical_No"));
				if (choice == JOptionPane.YES_OPTION) {
					close(true);
				}
			}
		});
		amCloseSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(amCloseSearchButton);		
		// Added to the panel after the scroll pane, so with a null layout it is painted beneath
		// the table and acts as a frame around it (5,140 to 975,385 enclosing 15,160 to 965,360).
		JPanel mpSearchBorderPanel = new JPanel();
		mpSearchBorderPanel.setLayout(null);
		TitledBorder mpGeneralInfo = BorderFactory.createTitledBorder("");
		mpGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mpSearchBorderPanel.setBackground(Color.white.brighter());
		mpSearchBorderPanel.setBorder(mpGeneralInfo);
		mpSearchBorderPanel.setBounds(5, 140, 970, 245);
		mpSearchBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		mpSearchBorderPanel.setVisible(true);
		amSearchPanel.add(mpSearchBorderPanel);

		searchForMoreButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == searchForMoreButton) {
					popup();

				}
			}
		});

		// Fills the table once at construction; the loop assumes getRecentFIR returns a non-null
		// list and that each FIR number has at least four characters, since substring(length - 4,
		// length) throws otherwise (e.g. 123456789 shows as 6789).
		AlterationMemoBO alterationMemoBO = new AlterationMemoBO();
		firList = alterationMemoBO.getRecentFIR(CCTNSAPP.getLoggedInUserDto());
		for (AlterationMemoBaseDTO alterationMemoBaseDTO : firList) {
			searchDefaultTableModel.addRow(new Object[] { searchDefaultTableModel.getRowCount() + 1,
					alterationMemoBaseDTO.getFirNumber().substring(alterationMemoBaseDTO.getFirNumber().length() - 4,
							alterationMemoBaseDTO.getFirNumber().length()),
					JalvoviaFormatUtils.getDateForDisplaywithOutTime(alterationMemoBaseDTO.getFirRegisteredDate()),
					alterationMemoBaseDTO.getPoliceStationName() });
		}

	}

	/**
	 * Opens a modal search dialog; setVisible(true) at the end blocks until one of the dispose
	 * calls closes it, and a fresh dialog and fresh field objects are built on each call.
	 */
	public void popup() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside popup()");
		@SuppressWarnings("unused")
		final String[] popupLabelNames = { "", "AlterationMemo_FIRNo",
				"AlterationMemo_Date_of_registration", "AlterationMemo_Name_of_the_policeStation" };
		final JDialog popupFrame = new JDialog();
		popupFrame.setTitle(resourceBundle.getString("AlterationMemo_Search"));
		// pack is followed by setSize, so the fixed 640x250 size is the one that holds.
		popupFrame.pack();
		popupFrame.setSize(640, 250);
		popupFrame.setLocation(250, 250);
		popupFrame.setModal(true);
		final JPanel panel = new JPanel();
		panel.setBackground(Color.WHITE);
		panel.setLayout(null);
		panel.setBounds(0, 0, 640, 100);
		popupFrame.add(panel);

		final JLabel searchLabel = new JLabel(resourceBundle.getString("AlterationMemo_FIR"));
		searchLabel.setBounds(20, 15, 640, 20);
		searchLabel.setForeground(Color.decode("#2a5eba"));
		panel.add(searchLabel);
		JSeparator mpSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		mpSeperator.setBackground(Color.decode("#364b94"));
		mpSeperator.setBorder((new EtchedBorder(EtchedBorder.RAISED)));
		mpSeperator.setBounds(20, 35, 600, 1);
		panel.add(mpSeperator);

		final JLabel popupFIRNoLabel = new JLabel(resourceBundle.getString("AlterationMemo_FIRNo"));
		popupFIRNoLabel.setBounds(20, 40, 100, 20);
		popupFIRNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		panel.add(popupFIRNoLabel);

		popupFIRNoTextField = new JTextField();
		popupFIRNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		popupFIRNoTextField.setBounds(150, 40, 100, 20);
		panel.add(popupFIRNoTextField);

		final JLabel popupDateLabel = new JLabel(resourceBundle.getString("AlterationMemo_Date_of_registration"));
		popupDateLabel.setBounds(20, 90, 100, 20);
		popupDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		panel.add(popupDateLabel);

		popupFromDateTextField = new JTextField();
		popupFromDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Like the main form, the popup dates are set only through their calendar buttons.
		popupFromDateTextField.setEditable(false);
		popupFromDateTextField.setBounds(150, 90, 100, 20);
		panel.add(popupFromDateTextField);

		JButton fromDateCalander = new JButton(new ImageIcon(calenderIcon));
		fromDateCalander.setBounds(260, 90, 20, 17);
		fromDateCalander.setBackground(Color.decode("#cacfd2"));
		fromDateCalander.setForeground(Color.decode("#13376c"));
		fromDateCalander.setBorder(buttonBorder);
		fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		panel.add(fromDateCalander);

		popupToDateTextField = new JTextField();
		popupToDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		popupToDateTextField.setEditable(false);
		popupToDateTextField.setBounds(290, 90, 100, 20);
		panel.add(popupToDateTextField);

		JButton toDateCalander = new JButton(new ImageIcon(calenderIcon));
		toDateCalander.setBounds(400, 90, 20, 17);
		toDateCalander.setBackground(Color.decode("#cacfd2"));
		toDateCalander.setForeground(Color.decode("#13376c"));
		toDateCalander.setBorder(buttonBorder);
		toDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		panel.add(toDateCalander);


		final JButton clearButton = new JButton(resourceBundle.getString("AlterationMemo_clear"));
		clearButton.setBounds(390, 160, 80, 25);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(buttonForeGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		panel.add(clearButton);
		clearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Blanks the three popup fields only when the user answers yes; the table behind
				// the dialog is not touched.
				int val = ViewUtils.clearFormToBlank(
						resourceBundle.getString("AlterationMemo_searchDialog"));
				if (val == JOptionPane.YES_OPTION) {
					popupFromDateTextField.setText("");
					popupToDateTextField.setText("");
					popupFIRNoTextField.setText("");
				}

			}
		});

		final JButton searchButton = new JButton(resourceBundle.getString("AlterationMemo_Search"));
		searchButton.setBounds(300, 160, 80, 25);
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(buttonForeGround);
		searchButton.setBorder(buttonBorder);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		panel.add(searchButton);

		final JButton closeButton = new JButton(resourceBundle.getString("AlterationMemo_close"));
		closeButton.setBounds(480, 160, 80, 25);
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(buttonForeGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		panel.add(closeButton);

		closeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// ViewUtils.closePopup asks for confirmation; the dialog is disposed, ending the
				// modal block in popup(), only on YES_OPTION.
				int val = ViewUtils.closePopup(popupFrame, resourceBundle.getString("AlterationMemo_searchDialog"));
				if (val == JOptionPane.YES_OPTION) {
					popupFrame.dispose();
				}
			}
		});

		fromDateCalander.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Same pick-then-validate flow as the main form, writing into the popup's
				// from-date field.
				popupFromDateTextField.setText(new DatePickerCalendar(590, 210).getPickedDate());
				String currentDateText = new SimpleDateFormat("dd/MM/yyyy")
						.format(new AlterationMemoBaseDTO().getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
				if (!popupFromDateTextField.getText().trim().isEmpty()) {
					if (jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(popupFromDateTextField.getText()),
							currentDate,
							resourceBundle.getString("AlterationMemo_Registration_From_Date"))) {
						popupFromDateTextField.setEditable(false);
					} else {
						popupFromDateTextField.setText(null);
					}

				}
			}

		});

		toDateCalander.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Same pick-then-validate flow for the popup's to-date field.
				popupToDateTextField.setText(new DatePickerCalendar(590, 210).getPickedDate());
				String currentDateText = new SimpleDateFormat("dd/MM/yyyy")
						.format(new AlterationMemoBaseDTO().getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
				if (!popupToDateTextField.getText().trim().isEmpty()) {
					if (jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(popupToDateTextField.getText()),
							currentDate,
							resourceBundle.getString("AlterationMemo_Registration_From_Date"))) {
						popupToDateTextField.setEditable(false);
					} else {
						popupToDateTextField.setText(null);
					}

				}
			}

		});

		searchButton.addActionListener(new ActionListener() {
			Date fromDate, toDate;

			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == searchButton) {
					// validatePopup requires at least one of the three popup criteria.
					if (validatePopup()) {
						java.sql.Date fromDate = null, toDate = null;
						String firNumber = popupFIRNoTextField.getText();
						if (!popupFromDateTextField.getText().trim().isEmpty()) {
							fromDate = JalvoviaFormatUtils.getSqlDate(popupFromDateTextField.getText());
						}
						if (!popupToDateTextField.getText().trim().isEmpty()) {
							toDate = JalvoviaFormatUtils.getSqlDate(popupToDateTextField.getText());
						}

						// Unlike the main search, the popup accepts a single date;
						// isValidDateRange checks order only when both are given.
						if (isValidDateRange()) {
							AlterationMemoBO alterationMemoBO = new AlterationMemoBO();
							firList = alterationMemoBO.getFIRListUnderCriteria(firNumber, fromDate, toDate,
									CCTNSAPP.getLoggedInUserDto());
							if (firList != null && firList.size() > 0) {
								// Clear the TableModel
								searchDefaultTableModel.getDataVector().clear();
								searchTabel.updateUI();
								for (AlterationMemoBaseDTO alterationMemoBaseDTO : firList) {
									searchDefaultTableModel.addRow(new Object[] { searchDefaultTableModel
											.getRowCount() + 1,
											JALVOVIAUtil.getLastNDigit(alterationMemoBaseDTO.getFirNumber(), 4),
											JalvoviaFormatUtils.getDateForDisplaywithOutTime(
													alterationMemoBaseDTO.getFirRegisteredDate()),
											alterationMemoBaseDTO.getPoliceStationName() });
								}
								// Disposing on success closes the modal dialog and returns control
								// from popup(); when nothing is found the dialog stays open for
								// new criteria.
								popupFrame.dispose();
							} else {
								JOptionPane.showMessageDialog(null,
										resourceBundle.getString("AlterationMemo_No_Search_Record"),
										resourceBundle.getString("AlterationMemo_searchDialog"),
										JOptionPane.ERROR_MESSAGE);
							}
						}
					}
				}

			}

		});

		popupFrame.setVisible(true);
	}

	/**
	 * Returns false and shows a message when the popup FIR number and both popup dates are all
	 * blank; any one non-blank field passes.
	 */
	private boolean validatePopup() {
		boolean isValidated = true;

		if ((popupFIRNoTextField.getText().trim().isEmpty()) && (popupFromDateTextField.getText().trim().isEmpty())
				&& (popupToDateTextField.getText().trim().isEmpty())) {
			isValidated = false;
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("AlterationMemo_Please_enter_at_least_one_criteria"),
					resourceBundle.getString("AlterationMemo_searchDialog"), JOptionPane.ERROR_MESSAGE);
		}

		return isValidated;
	}

	/**
	 * Same rule as validatePopup, applied to the main form's fields.
	 */
	private boolean validateSearchFields() {
		boolean isValidated = true;

		if ((firTextField.getText().trim().isEmpty()) && (dateRangeFrom.getText().trim().isEmpty())
				&& (dateRangeTo.getText().trim().isEmpty())) {
			isValidated = false;
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("AlterationMemo_Please_enter_at_least_one_criteria"),
					resourceBundle.getString("AlterationMemo_searchDialog"), JOptionPane.ERROR_MESSAGE);
		}

		return isValidated;
	}

	/**
	 * Fails only when both popup dates are set and from is neither equal to nor before to, e.g. a
	 * from-date one day after the to-date; equal dates pass.
	 */
	private boolean isValidDateRange() {
		boolean isValidated = true;
		if ((!popupFromDateTextField.getText().trim().isEmpty())
				&& (!popupToDateTextField.getText().trim().isEmpty())) {
			Date fDate = JalvoviaFormatUtils.getSqlDate(popupFromDateTextField.getText());
			Date tDate = JalvoviaFormatUtils.getSqlDate(popupToDateTextField.getText());
			if (!(fDate.equals(tDate)) && !(fDate.before(tDate))) {
				isValidated = false;
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("AlterationMemo_ToDate_greater_than_fromDate"),
						resourceBundle.getString("AlterationMemo_searchDialog"), JOptionPane.ERROR_MESSAGE);
			}
		}
		return isValidated;
	}

	/**
	 * Rejects a range with only one end set, then asks JALVOVIAValidation.compareDateRange about
	 * the raw texts when both are set; any exception is logged and the method returns the value
	 * reached so far, true if no check had failed yet.
	 */
	private boolean isValidDateRangeSearch() {
		boolean isValid = true;
		try {
			String fromDate = dateRangeFrom.getText();
			String toDate = dateRangeTo.getText();
			// Uses untrimmed isEmpty, which matches the trimmed checks elsewhere because the
			// read-only fields hold only picker output or an empty string.
			if (!dateRangeFrom.getText().isEmpty() && dateRangeTo.getText().isEmpty()) {
				isValid = false;
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("AlterationMemo_Please_enter_to_Date"),
						resourceBundle.getString("AlterationMemo_searchDialog"), JOptionPane.ERROR_MESSAGE);
			} else if (dateRangeFrom.getText().isEmpty() && !dateRangeTo.getText().isEmpty()) {
				isValid = false;
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("AlterationMemo_Please_enter_From_Date"),
						resourceBundle.getString("AlterationMemo_searchDialog"), JOptionPane.ERROR_MESSAGE);
			} else if (!dateRangeFrom.getText().isEmpty() && !dateRangeTo.getText().isEmpty()) {
				boolean validRange = new JALVOVIAValidation().compareDateRange(fromDate, toDate);
				if (validRange == false) {
					JOptionPane.showMessageDialog(null,
							resourceBundle.getString("AlterationMemo_ToDate_greater_than_fromDate"),
							resourceBundle.getString("AlterationMemo_searchDialog"), JOptionPane.ERROR_MESSAGE);
					isValid = false;
				}
			}

		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "validateSearch())");
		}
		return isValid;
	}

	/**
	 * Draws FIR-number cells as link buttons showing the cell value; an unselected cell keeps the
	 * background it already had and only takes the table's foreground.
	 */
	class ButtonRenderer extends JLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			setOpaque(true);
		}

	

		/**
		 * Reuses the single renderer instance for every cell, so colours and text are set on each
		 * call before it is returned.
		 */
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
	 * Editor for the FIR-number column: starting an edit shows a link button, and pressing it
	 * opens the selected FIR in the alteration memo details frame.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JLinkButton mpRegistrationNoButton;
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			// The initial caption is replaced by the cell text each time editing starts.
			mpRegistrationNoButton = new JLinkButton("Search");
			// Also added to the content pane, in addition to being returned as the editing
			// component.
			con.add(mpRegistrationNoButton);
			mpRegistrationNoButton.setOpaque(true);

			mpRegistrationNoButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == mpRegistrationNoButton) {
						try {
							// Uses the table's selected row as the index into firList, so it
							// relies on the rows being built in list order; a row of -1 or outside
							// the list throws and is caught below.
							AlterationMemoBaseDTO alterationMemoBaseDTO = firList
									.get(searchTabel.getSelectedRow());
							// The details frame receives the FIR DTO with the logged-in user
							// attached.
							alterationMemoBaseDTO.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
							ViewAlterationMemoDeatils viewAlterationMemoDetails = new ViewAlterationMemoDeatils(resourceBundle, alterationMemoBaseDTO);
							viewAlterationMemoDetails.setBackground(Color.WHITE);
							viewAlterationMemoDetails.setBorder(null);
							// Removing the north pane drops the internal frame's title bar so the
							// details view sits flush in the desktop.
							BasicInternalFrameUI ubi = (BasicInternalFrameUI) viewAlterationMemoDetails.getUI();
							ubi.setNorthPane(null);
							// DefaultCellEditor has no dispose, so this disposes the enclosing
							// search frame before the details frame is shown.
							dispose();
							viewAlterationMemoDetails.setBounds(0, 116, 1050, 565);
							CCTNSAPP.getInstance().getDesktop().add(viewAlterationMemoDetails);
							viewAlterationMemoDetails.setVisible(true);
							// Registers the details frame as the application's current frame after
							// it is added and made visible.
							CCTNSAPP.getInstance().setFrame(viewAlterationMemoDetails);
						} catch (Exception ex) {
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}
			});
		}


		/**
		 * Called when an edit starts; copies the selection colours from the table and sets
		 * isPushed, which getCellEditorValue checks.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			if (isSelected) {
				mpRegistrationNoButton.setForeground(searchFirTable.getSelectionForeground());
				mpRegistrationNoButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				mpRegistrationNoButton.setForeground(searchFirTable.getForeground());
				mpRegistrationNoButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			mpRegistrationNoButton.setText(label);
			isPushed = true;
			return mpRegistrationNoButton;
		}


		/**
		 * Returns the unchanged label as the cell value, so editing never alters the FIR number
		 * shown; the message dialog appears only while isPushed is still set.
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(mpRegistrationNoButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}


		/**
		 * Clearing isPushed first means the value JTable fetches while handling editingStopped is
		 * returned without the message dialog.
		 */
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}


		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}

	@Override
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}
}
