/*
 * Builds an internal frame that lists recent unidentified dead body and unnatural death records in
 * a table and lets the user narrow the list with an advance search form. The constructor loads the
 * default records from UnidentifiedDeadBodyBO, adds them to the table model and keeps the same
 * DTOs in uidbAddPanchnamaDtoList in the same order, so a table row index is also a list index.
 * searchCriteriaPanel builds the form. Its Search handler validates the fields, empties the table,
 * queries the BO again and refills both the model and the list. Clicking an inquest number goes
 * through ButtonEditor, which takes the DTO at the editing row and opens SearchUIDBWaivePostMortm
 * on the desktop in place of this frame.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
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
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ImageRendererForJTable;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Search view for unidentified dead body / unnatural death registrations.
 * 
 */
public class SearchViewUnIdentifiedDeadBodyUnNaturalDeath extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	// awt variable declaration and initialization
	static Container con = null;

	/**
	 * Every label, column header and message is read from this bundle. The inquest number column
	 * is later found by its header text from the same key, so the header and the lookup must keep
	 * using that one key.
	 */
	ResourceBundle resourceBundal;
	/**
	 * These panels are static, so every instance shares them, and a newly built frame replaces the
	 * references. ButtonEditor hides uidbAddPanchnamaTablePanel through the class name.
	 */
	public static JPanel uidbAddPanchnamaTablePanel, searchCriteriaTitlePanel;

	// Business Object(BO);
	private UnidentifiedDeadBodyBO unidentifiedDeadBodyBO;

	// Table Component Declaration and Initialization

	private JTable uidbAddPanchnamaDetailsTable;
	/**
	 * The anonymous subclass below allows editing only in column 2, the inquest number column.
	 * Editing that cell is what brings up the link editor that opens a record.
	 */
	private DefaultTableModel uidbAddPanchnamaDetailsTableModel;
	/**
	 * This list runs parallel to the table rows: entry i is the DTO shown in row i. ButtonEditor
	 * indexes it directly with the editing row, so rows and entries must be added in the same
	 * order and in equal numbers.
	 */
	List<GeneralInfoDto> uidbAddPanchnamaDtoList;

	// locale.
	Locale loc;
	private JLabel uidbAddPanchnamaTitleLabel; // UIDB Target Panchnama title
												// label

	JButton searchForMore, closeButton;

	JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();

	// String type variable declaration and initialization
	String userName;

	// DTO of the selected record.
	GeneralInfoDto generalInfoDto = new GeneralInfoDto();

	// log
	JalvoviaLogger jalvoviaLogger = JalvoviaLogger
			.getInstance(SearchViewUnIdentifiedDeadBodyUnNaturalDeath.class.getName());

	/**
	 * Created empty here and handed unchanged to SearchUIDBWaivePostMortm whenever a record is
	 * opened.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();

	/**
	 * One image, loaded from the classpath, backs the icons of both calendar buttons.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit()
			.getImage(getClass().getResource("/image/i_cal.gif"));

	// registration number label shown after a record is opened
	JLabel uidbRegNo;

	/**
	 * closing the UIDB add Panchnama details Internal Frame,
	 */
	@Override
	public boolean close(boolean flage) {
		// Returns true whenever dispose returns normally.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		boolean flag = false;
		// The frame is disposed whatever the flag is. The flag decides only whether the
		// application is also told to clear its current frame.
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		flag = true;
		return flag;
	}

	// Constructor(Start)
	public SearchViewUnIdentifiedDeadBodyUnNaturalDeath() {
		// Order matters in this constructor. The bundle has to be loaded before any component,
		// because all text comes from it. The table and its model have to exist before rows are
		// added. searchCriteriaPanel runs last because it fills searchCriteriaTitlePanel, which is
		// created here.
		setResizable(false);
		// Log
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside SearchViewUnIdentifiedDeadBodyUnNaturalDeath()");

		// The locale is appended to the base name and also passed to getBundle. A user locale of
		// en_IN, for example, gives the base name
		// "properties.UnidetifiedDeadbodyProperties_en_IN".
		String propFileName = "properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

		con = this.getContentPane();
		// With no layout manager, every component below is placed by setBounds in absolute pixels.
		// Moving or resizing one component means checking the neighbours it may now overlap.
		setLayout(null);
		con.setVisible(true);

		// Constructor UIDB Target Panchnama title label(Start)
		uidbAddPanchnamaTitleLabel = new JLabel(
				resourceBundal.getString("UIDB_SearchViewUnidentifiedDeadbodyUnnaturalDeathRegistration"));
		uidbAddPanchnamaTitleLabel.setBounds(25, 7, 600, 30);
		uidbAddPanchnamaTitleLabel.setForeground(Color.decode("#2a5eba"));
		con.add(uidbAddPanchnamaTitleLabel);
		// Constructor UIDB Target Panchnama title label(End)
		uidbRegNo = new JLabel();
		// Registration number label(Start)
		uidbRegNo.setBounds(500, 7, 600, 30);
		// Stays empty until a record is opened. ButtonEditor then sets its text and passes the
		// label on to the next frame.
		uidbRegNo.setForeground(titleColor);
		con.add(uidbRegNo);
		// Registration number label(End)
		// Constructor Separator line(Start)
		JSeparator mpLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
		mpLineSeperator.setBackground(Color.decode("#364b94"));
		mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		mpLineSeperator.setBounds(25, 33, 1007, 3);
		con.add(mpLineSeperator);
		// Constructor Separator line(End)

		// Constructor Panchnama Table Panel View(Start)
		uidbAddPanchnamaTablePanel = new JPanel();
		uidbAddPanchnamaTablePanel.setLayout(null);
		// Inside this panel, the search box takes y 3 to 173, the caption sits at y 175 and the
		// scroll pane takes y 200 to 450.
		uidbAddPanchnamaTablePanel.setBounds(20, 45, 980, 500);
		uidbAddPanchnamaTablePanel.setBackground(Color.white);
		con.add(uidbAddPanchnamaTablePanel);
		// Constructor Panchnama Table Panel View(End)

		searchCriteriaTitlePanel = new JPanel();
		searchCriteriaTitlePanel.setBackground(Color.white);

		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundal.getString("Dead_Body_Advance_Search"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		searchCriteriaTitlePanel.setLayout(null);
		searchCriteriaTitlePanel.setBorder(leftGDBorder1);
		searchCriteriaTitlePanel.setBounds(10, 3, 950, 170);
		searchCriteriaTitlePanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		uidbAddPanchnamaTablePanel.add(searchCriteriaTitlePanel);


		// Most recent registrations title label(Start)
		JLabel uidbAddPanchnamaTitleLabel1 = new JLabel(
				resourceBundal.getString("UIDB_MostRecentUnidentifiedDeadBodyorUnnaturalDeathRegistration"));
		uidbAddPanchnamaTitleLabel1.setBounds(10, 175, 600, 20);
		uidbAddPanchnamaTitleLabel1.setForeground(Color.decode("#2a5eba"));
		uidbAddPanchnamaTablePanel.add(uidbAddPanchnamaTitleLabel1);
		// Most recent registrations title label(End)
		// Construct UIDB Target Panchnama details Table(Start)
		uidbAddPanchnamaDetailsTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				// Column 2 is the inquest number column. Any other column index returns false.
				if (column == 2) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// Column order matters. Widths and renderers below refer to indexes 0 to 6, and each added
		// row is an array in this same order: serial, photo, inquest number, date, name, address,
		// status.
		uidbAddPanchnamaDetailsTableModel.addColumn(resourceBundal.getString("UIDB_S.No."));

		uidbAddPanchnamaDetailsTableModel.addColumn(resourceBundal.getString("Photograph"));

		uidbAddPanchnamaDetailsTableModel.addColumn(resourceBundal.getString("UIDB_Inquest_No"));
		uidbAddPanchnamaDetailsTableModel.addColumn(resourceBundal.getString("UIDB_Date"));

		uidbAddPanchnamaDetailsTableModel.addColumn(resourceBundal.getString("UIDB_Name"));
		uidbAddPanchnamaDetailsTableModel.addColumn(resourceBundal.getString("UIDB_Address"));
		uidbAddPanchnamaDetailsTableModel.addColumn(resourceBundal.getString("UIDB_Status"));

		uidbAddPanchnamaDetailsTable = new JTable(uidbAddPanchnamaDetailsTableModel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// Even rows that are not selected are white. Odd rows and selected cells get the
				// light blue. For example, row 0 is white, row 1 is blue, and a selected cell in
				// row 0 is also blue.
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.white);
				} else {
					comp.setBackground(Color.decode("#B0C4DE"));
				}
				return comp;
			}
		};
		// Column reordering is turned off so view column positions stay equal to the model indexes
		// used for the widths and the photo renderer.
		uidbAddPanchnamaDetailsTable.getTableHeader().setReorderingAllowed(false);
		uidbAddPanchnamaDetailsTable.setFocusable(false);

		JTableHeader anHeader = uidbAddPanchnamaDetailsTable.getTableHeader();
		uidbAddPanchnamaDetailsTable.getTableHeader().setReorderingAllowed(false);
		// The preferred widths below add up to 875, less than this 950 header. Under JTable's
		// default auto-resize mode the extra space is spread across the columns, so these widths
		// act mostly as proportions.
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);

		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));

		uidbAddPanchnamaDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(50);

		uidbAddPanchnamaDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(75);

		uidbAddPanchnamaDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(100);

		uidbAddPanchnamaDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(100);

		uidbAddPanchnamaDetailsTable.getColumnModel().getColumn(4).setPreferredWidth(150);

		uidbAddPanchnamaDetailsTable.getColumnModel().getColumn(5).setPreferredWidth(300);
		uidbAddPanchnamaDetailsTable.getColumnModel().getColumn(6).setPreferredWidth(100);

		uidbAddPanchnamaDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		JScrollPane uidbAddPanchnamaScrollPane = new JScrollPane(uidbAddPanchnamaDetailsTable);
		uidbAddPanchnamaScrollPane.setBounds(10, 200, 950, 250);
		uidbAddPanchnamaScrollPane.setBackground(Color.white);
		uidbAddPanchnamaTablePanel.add(uidbAddPanchnamaScrollPane);
		// (End)

		LoggedInUserDto loggedInUserDto = CCTNSAPP.getLoggedInUserDto();
		userName = loggedInUserDto.getUserName();

		unidentifiedDeadBodyBO = new UnidentifiedDeadBodyBO();

		// Search and display the most recent UIDB records by default
		uidbAddPanchnamaDtoList = new ArrayList<GeneralInfoDto>();
		// The BO result becomes the row-to-DTO list. In each row, the serial number is the current
		// row count plus one, so the first row shows 1. The inquest cell shows the formatted
		// inquest number, then "/ ", then the registration year.
		uidbAddPanchnamaDtoList = unidentifiedDeadBodyBO.getSearchViewUnIdentifiedDeadBodyUnNaturalDeath(resourceBundal);
		Iterator itr = uidbAddPanchnamaDtoList.iterator();

		while (itr.hasNext()) {
			// The iterator is raw, so each element is cast back to GeneralInfoDto.
			GeneralInfoDto generalInfoDto = (GeneralInfoDto) itr.next();
			uidbAddPanchnamaDetailsTableModel.addRow(
					new Object[] { uidbAddPanchnamaDetailsTable.getRowCount() + 1, generalInfoDto.getFrontPhotoOfDeadPerson(),
							JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo()) + "/ "+ generalInfoDto.getUidbRegYear(), JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInfoDto.getInquestDate()),
							generalInfoDto.getNameOfDeadPerson(), generalInfoDto.getDeadPersonAddress(), 
							generalInfoDto.getStatus()});

		}

		// On every mouse move, the tooltip is set to the value of the cell under the pointer. A
		// null cell clears it.
		uidbAddPanchnamaDetailsTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = uidbAddPanchnamaDetailsTable.rowAtPoint(p);
				int column = uidbAddPanchnamaDetailsTable.columnAtPoint(p);
				if (uidbAddPanchnamaDetailsTable.getValueAt(row, column) != null) {
					// The cell value is turned into a string with + "" and then passed to
					// MultiLineTooltips with 55 as its second argument.
					uidbAddPanchnamaDetailsTable.setToolTipText(MultiLineTooltips
							.splitByNewLineToolTip(uidbAddPanchnamaDetailsTable.getValueAt(row, column) + "", 55));
					// This sets the ToolTip.font entry in UIManager's defaults, which other
					// components read too, and it runs again on each mouse move.
					UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
				} else {
					uidbAddPanchnamaDetailsTable.setToolTipText("");
				}
			}
		});

		// Button render
		uidbAddPanchnamaDetailsTable.getColumn(resourceBundal.getString("UIDB_Inquest_No")).setCellRenderer(new ButtonRenderer());
		// The column is found by its header text, which serves as its identifier.
		// DefaultCellEditor needs a component, so it gets a JCheckBox, but ButtonEditor returns
		// its own link button as the editing component.
		uidbAddPanchnamaDetailsTable.getColumn(resourceBundal.getString("UIDB_Inquest_No")).setCellEditor(new ButtonEditor(new JCheckBox()));
		// Column 1 holds the front photo, so it gets the image renderer.
		uidbAddPanchnamaDetailsTable.getColumnModel().getColumn(1).setCellRenderer(new ImageRendererForJTable());
		// (End)
		searchCriteriaPanel();

	}// end Constructor

	// add basic component for search panchnama details.
	public void searchCriteriaPanel() {

		// Every y value in this form is shifted up by this amount. The inquest row ends up at y
		// 25, the name row at 55, the from date at 85, the to date at 115 and the buttons at 125.
		int up = 25; //adjust layout
		// Display Inquest No(Label)
		JLabel inquestNo = new JLabel(resourceBundal.getString("UIDB_Inquest_No"));
		inquestNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		inquestNo.setBounds(20, 50-up, 70, 20);
		inquestNo.setVisible(true);
		inquestNo.setBackground(Color.white);
		searchCriteriaTitlePanel.add(inquestNo);
		JTextField inquestNoTextField = new JTextField();
		inquestNoTextField.setBounds(150, 50-up, 150, 20);
		searchCriteriaTitlePanel.add(inquestNoTextField);
		// (End)

		// Display Panchnama Registration Date Range(Label)
		JLabel inquestDateRangeLabel = new JLabel(resourceBundal.getString("UIDB_From_Date"));
		inquestDateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		inquestDateRangeLabel.setBounds(20, 110-up, 150, 20);
		inquestDateRangeLabel.setVisible(true);
		inquestDateRangeLabel.setBackground(Color.white);
		searchCriteriaTitlePanel.add(inquestDateRangeLabel);
		JLabel inquestDateRangeTo = new JLabel(resourceBundal.getString("UIDB_To_Date"));
		inquestDateRangeTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		inquestDateRangeTo.setBounds(20, 140-up, 150, 20);
		inquestDateRangeTo.setVisible(true);
		inquestDateRangeTo.setBackground(Color.white);
		searchCriteriaTitlePanel.add(inquestDateRangeTo);
		// Date text fields, filled only through the date picker
		final JTextField fromDateTextField = new JTextField();
		fromDateTextField.setBounds(150, 110-up, 100, 20);
		searchCriteriaTitlePanel.add(fromDateTextField);
		fromDateTextField.setEditable(false);

		final JTextField toDateTextField = new JTextField();
		toDateTextField.setBounds(150, 140-up, 100, 20);
		searchCriteriaTitlePanel.add(toDateTextField);
		toDateTextField.setEditable(false);
		// Display Full Name Of Dead Person 
		JLabel injuredPersonNameLabel = new JLabel(resourceBundal.getString("UIDB_AddPanchNama_NameOf_DeadPerson"));
		injuredPersonNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		injuredPersonNameLabel.setBounds(20, 80-up, 150, 20);
		injuredPersonNameLabel.setVisible(true);
		injuredPersonNameLabel.setBackground(Color.white);
		searchCriteriaTitlePanel.add(injuredPersonNameLabel);

		// The first, middle and last name fields sit side by side at x 150, 315 and 480, each 150
		// wide, leaving 15 pixels between them.
		final JTextField deadPersonFirstNameTextField = new JTextField();
		deadPersonFirstNameTextField.setBounds(150, 80-up, 150, 20);
		searchCriteriaTitlePanel.add(deadPersonFirstNameTextField);

		final JTextField deadPersonMiddleNameTextField = new JTextField();
		deadPersonMiddleNameTextField.setBounds(315, 80-up, 150, 20);
		searchCriteriaTitlePanel.add(deadPersonMiddleNameTextField);

		final JTextField deadPersonLastNameTextField = new JTextField();
		deadPersonLastNameTextField.setBounds(480, 80-up, 150, 20);
		searchCriteriaTitlePanel.add(deadPersonLastNameTextField);
		// Display Date From And To Date (Button)

		JButton fromDateCalander = new JButton(new ImageIcon(calenderIcon));
		fromDateCalander.setBounds(255, 110-up, 20, 17);
		fromDateCalander.setBackground(callenderButton);
		fromDateCalander.setForeground(foreGround);
		fromDateCalander.setBorder(buttonBorder);
		fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		searchCriteriaTitlePanel.add(fromDateCalander);

		JButton toDateCalander = new JButton(new ImageIcon(calenderIcon));
		toDateCalander.setBounds(255, 140-up, 20, 17);
		toDateCalander.setBackground(callenderButton);
		toDateCalander.setForeground(foreGround);
		toDateCalander.setBorder(buttonBorder);
		toDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchCriteriaTitlePanel.add(toDateCalander);

		// This offset pushes the three buttons right: Search lands at x 590, Clear at 645 and
		// Close at 700.
		int d = 150;
		// Display UIDB Target Panchnama search button
		JButton searchButton = new JButton(resourceBundal.getString("UIDB_Search_Button"));
		searchButton.setBounds(440+d, 150-up, 50, 25);
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(foreGround);
		searchButton.setBorder(buttonBorder);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		// ADD button in search criteria panel
		searchCriteriaTitlePanel.add(searchButton);
		JButton clearButton = new JButton(resourceBundal.getString("UIDB_PanchNama_Clear"));
		clearButton.setBounds(495+d, 150-up, 50, 25);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchCriteriaTitlePanel.add(clearButton);

		// This local button shadows the closeButton field. The local one is the button that gets
		// the listener and is added to the panel.
		JButton closeButton = new JButton(resourceBundal.getString("UIDB_PanchNama_Close"));
		closeButton.setBounds(550+d, 150-up, 50, 25);
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		// Action events
		// from date event
		fromDateCalander.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fromDateCalander.addActionListener()");
				// getPickedDate's result becomes the field text. It is the only way these
				// non-editable fields get a value, and the Search handler validates it later.
				fromDateTextField.setText(new DatePickerCalendar(590, 250).getPickedDate());
			}
		});

		// to date event
		toDateCalander.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside toDateCalander.addActionListener()");
				toDateTextField.setText(new DatePickerCalendar(590, 250).getPickedDate());
			}
		});

		// Clear button click event
		clearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside clearButton.addActionListener()");
				if (e.getSource() == clearButton) {
					// Only a YES_OPTION answer clears the six search fields. The table and its
					// rows stay as they are.
					int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("UIDB_SearchForMore"));
					if (choice == JOptionPane.YES_OPTION) {

						inquestNoTextField.setText("");
						fromDateTextField.setText("");
						toDateTextField.setText("");
						deadPersonFirstNameTextField.setText("");
						deadPersonMiddleNameTextField.setText("");
						deadPersonLastNameTextField.setText("");
					}
				}
			}
		});

		// Search button click event
		searchButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside searchButton.addActionListener()");
				// Any old selection is cleared first, so a selected row cannot refer to results
				// that are about to be replaced.
				uidbAddPanchnamaDetailsTable.getSelectionModel().clearSelection();

				// Each failed check sets this to false, which stops the query below.
				Boolean flag = true;

				// getting date from text box
				String fromDate = fromDateTextField.getText();
				String toDate = toDateTextField.getText();

				try {
					// Advance Search Validation
					String inquestNo = inquestNoTextField.getText();
					// The first matching branch wins. For example, a from date with no to date
					// shows EnterRegistrationToDate. Two dates with the from date after the to
					// date reach the last branch and show the range message. A date after today
					// also clears its field.
					if (fromDate.isEmpty() && toDate.isEmpty() && inquestNo.isEmpty() 
							&& deadPersonFirstNameTextField.getText().isEmpty()
							&& deadPersonMiddleNameTextField.getText().isEmpty()
							&& deadPersonLastNameTextField.getText().isEmpty()) {
						JOptionPane.showMessageDialog(null, resourceBundal.getString("EnteratleastoneSearchCriteria"));
						flag = false;
					} else if (!fromDate.isEmpty() && toDate.isEmpty()) {
						JOptionPane.showMessageDialog(null, resourceBundal.getString("EnterRegistrationToDate"));
						flag = false;
					} else if (fromDate.isEmpty() && !toDate.isEmpty()) {
						JOptionPane.showMessageDialog(null, resourceBundal.getString("EnterRegistrationFromDate"));
						flag = false;
					} else if (!fromDate.isEmpty() && !(new JALVOVIAValidation().matchFromCurrentDate(fromDate))) {
						JOptionPane.showMessageDialog(null, resourceBundal.getString("RegistrationFromDatecannotbegreaterthancurrentdate"));
						fromDateTextField.setText("");
						flag = false;
					} else if (!toDate.isEmpty() && !(new JALVOVIAValidation().matchFromCurrentDate(toDate))) {
						JOptionPane.showMessageDialog(null, resourceBundal.getString("RegistrationToDatecannotbegreaterthancurrentdate"));
						toDateTextField.setText("");
						flag = false;
					} else if (!toDate.isEmpty() && !fromDate.isEmpty()) {
						boolean validRange = (new JALVOVIAValidation()).compareDateRange(fromDate, toDate);

						if (!(validRange)) {
							JOptionPane.showMessageDialog(null, resourceBundal.getString("RegistrationFromDatecannotbegreaterthanToDate"));
							flag = false;
						}
					}
				} catch (Exception ex) {
					// If a validation call throws, only this log line is written. The flag keeps
					// whatever value it had, so the search can still run.
					jalvoviaLogger.log(JalvoviaLogger.INFO, "validateAdvanceSearch())");
				}

				if (flag) {
					try {
						String inquestNum = null;
						String deadPersonFirstName = null;
						String deadPersonMiddleName = null;
						String deadPersonLastName = null;

						// Table rows reset.
						if (uidbAddPanchnamaDetailsTableModel.getRowCount() > 0) {
							int len = uidbAddPanchnamaDetailsTableModel.getRowCount();

							for (int i = len; i > 0; i--) {
								uidbAddPanchnamaDetailsTableModel.removeRow(i - 1);
							}
						}
						uidbAddPanchnamaDetailsTable.getSelectionModel().clearSelection();

						// The BO receives the raw field texts, so a blank field reaches it as an
						// empty string rather than null.
						fromDate = String.valueOf(fromDateTextField.getText());
						toDate = String.valueOf(toDateTextField.getText());
						inquestNum = String.valueOf(inquestNoTextField.getText());
						deadPersonFirstName = String.valueOf(deadPersonFirstNameTextField.getText());
						deadPersonMiddleName = String.valueOf(deadPersonMiddleNameTextField.getText());
						deadPersonLastName = String.valueOf(deadPersonLastNameTextField.getText());

						List<GeneralInfoDto> generalInfoDtoList = unidentifiedDeadBodyBO.getUnIdentifiedDeadBodyAdvanceSearch(
								inquestNum, fromDate, toDate, deadPersonFirstName, 
								deadPersonMiddleName,deadPersonLastName);

						// An empty result shows Record_Message only when the inquest number or one
						// of the name fields was filled. An empty result from a dates-only search
						// goes to the else branch, which leaves the table and list empty without a
						// message.
						if (generalInfoDtoList.isEmpty() & !inquestNum.isEmpty()) {
							JOptionPane.showMessageDialog(null, resourceBundal.getString("Record_Message"), " ", JOptionPane.ERROR_MESSAGE);

						} else if (generalInfoDtoList.isEmpty() & !deadPersonFirstName.isEmpty()) {
							JOptionPane.showMessageDialog(null, resourceBundal.getString("Record_Message"), " ", JOptionPane.ERROR_MESSAGE);

						} else if (generalInfoDtoList.isEmpty() & !deadPersonMiddleName.isEmpty()) {
							JOptionPane.showMessageDialog(null, resourceBundal.getString("Record_Message"), " ", JOptionPane.ERROR_MESSAGE);
						}else if (generalInfoDtoList.isEmpty() & !deadPersonLastName.isEmpty()){
							JOptionPane.showMessageDialog(null, resourceBundal.getString("Record_Message"), " ", JOptionPane.ERROR_MESSAGE);
						} 
						else 
						{
							Iterator<GeneralInfoDto> it = generalInfoDtoList.iterator();
							// The list is cleared before it is refilled, so its indexes match the
							// new rows. In these rows the inquest cell holds the formatted number
							// without the registration year.
							uidbAddPanchnamaDtoList.clear();
							while (it.hasNext()) {
								GeneralInfoDto generalInfoDto = it.next();
								uidbAddPanchnamaDetailsTableModel.addRow(
										new Object[] { uidbAddPanchnamaDetailsTable.getRowCount() + 1, generalInfoDto.getFrontPhotoOfDeadPerson(),
												JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo()), JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInfoDto.getInquestDate()), generalInfoDto.getNameOfDeadPerson(), 
												 generalInfoDto.getDeadPersonAddress(), generalInfoDto.getStatus() });
								uidbAddPanchnamaDtoList.add(generalInfoDto);
							}
						}
					} catch (Exception ex) {
						// Any BO or table error is only logged. The table may already have been
						// emptied by then.
						jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
					}
				}
			}
		});

		// Closing UIDB Add Panchnama Details Internal Frame(Close
		// Button).
		closeButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside uidbCloseButton.addActionListener()");
				// showOptionDialog returns the index of the chosen button. The Yes label is index
				// 0, which equals YES_OPTION. Choosing No, or closing the dialog, which returns
				// CLOSED_OPTION, leaves the frame open. No is the default button.
				int choice = JOptionPane.showOptionDialog(rootPane, resourceBundal.getString("UIDB_Close_Message"),
						resourceBundal.getString("UIDB_Search_Message"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
						new String[] { resourceBundal.getString("Unidetified_Yes"), resourceBundal.getString("Unidetified_No") },
						resourceBundal.getString("Unidetified_No"));

				if (choice == JOptionPane.YES_OPTION) {
					// Disposes this frame and also clears the application's current frame.
					close(true);
				}
			}
		});
		// Add all UIDB Add Panchnama details Event(Action). (End)
		searchCriteriaTitlePanel.add(closeButton);

	}

	// Link-style renderer for the inquest number column.
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			setOpaque(true);
		}

		/**
		 * The same link button is reused for every inquest cell and only gets new text and colours
		 * on each call.
		 */
		public Component getTableCellRendererComponent(JTable searchGDTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			// The selection colours are set here, but the table's prepareRenderer runs afterwards
			// and replaces the background with the stripe colour. Only the foreground chosen here
			// stays.
			if (isSelected) {
				setForeground(searchGDTable.getSelectionForeground());
				setBackground(searchGDTable.getSelectionBackground());
			} else {
				setForeground(searchGDTable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Editing column 2 starts with a click, and the link button returned by
	 * getTableCellEditorComponent then takes the click that opens the record.
	 */
	class ButtonEditor extends DefaultCellEditor implements FIRInterface {
		protected JTableLinkButton searchLinkButton = new JTableLinkButton();
		private String label;
		/**
		 * Set when the editor component is handed out. Cleared by stopCellEditing and by
		 * getCellEditorValue.
		 */
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			searchLinkButton.setOpaque(true);
			searchLinkButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == searchLinkButton) {
						try {
						// getEditingRow returns a view row. The table has no sorter, so it matches
						// the model row and the list index filled in the same order.
						generalInfoDto = uidbAddPanchnamaDtoList.get(uidbAddPanchnamaDetailsTable.getEditingRow());
						// This frame is disposed before the record frame is built. The fields used
						// below are still read from this object.
						dispose();	
						// The label reads the UIDB_Reg_NUM text, " : ", the formatted inquest
						// number, "/" and the registration year.
						uidbRegNo.setText(resourceBundal.getString("UIDB_Reg_NUM")+" : "+JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo())+"/"
								+generalInfoDto.getUidbRegYear());
						uidbRegNo.setVisible(true);
						// The new frame receives the shared base DTO, the full unformatted inquest
						// number and the registration label.
						SearchUIDBWaivePostMortm searchUIDBWaivePostMortm = new  SearchUIDBWaivePostMortm(unidentifiedDeadBodyBaseDto,generalInfoDto.getInquestNo(),uidbRegNo);
						searchUIDBWaivePostMortm.setBorder(null);
						// The cast assumes a BasicInternalFrameUI. Setting its north pane to null
						// removes the title bar so the frame sits flush on the desktop.
						BasicInternalFrameUI bi = (BasicInternalFrameUI) searchUIDBWaivePostMortm.getUI();
						bi.setNorthPane(null);
						searchUIDBWaivePostMortm.setVisible(false);
						searchUIDBWaivePostMortm.setBackground(Color.white);
						searchUIDBWaivePostMortm.setResizable(false);
						searchUIDBWaivePostMortm.setBounds(0, 116, 1050, 530);
						// The frame is added to the desktop while hidden, then shown and
						// registered with the application as its current frame.
						CCTNSAPP.getInstance().getDesktop().add(searchUIDBWaivePostMortm);
						searchUIDBWaivePostMortm.setVisible(true);
						CCTNSAPP.getInstance().setFrame(searchUIDBWaivePostMortm);
						// The static panel is hidden through the class name, which reaches the
						// panel of the most recently built instance.
						SearchViewUnIdentifiedDeadBodyUnNaturalDeath.uidbAddPanchnamaTablePanel.setVisible(false);
						}catch (Exception ex) {
							// Any failure while opening is printed and logged. This frame has
							// already been disposed by that point if the error came after dispose.
							ex.printStackTrace();
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}
			});
		}

		public Component getTableCellEditorComponent(JTable missingPersonTable, Object value, boolean isSelected,
				int row, int column) {
			// Unlike the renderer, both colours are set here in both cases, so the editing button
			// matches the table's own selection or plain colours.
			if (isSelected) {
				searchLinkButton.setForeground(missingPersonTable.getSelectionForeground());
				searchLinkButton.setBackground(missingPersonTable.getSelectionBackground());
			} else {
				searchLinkButton.setForeground(missingPersonTable.getForeground());
				searchLinkButton.setBackground(missingPersonTable.getBackground());
			}
			// A null cell becomes an empty string, so the button never shows the text "null".
			label = (value == null) ? "" : value.toString();
			searchLinkButton.setText(label);
			isPushed = true;
			return searchLinkButton;
		}

		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(searchLinkButton, label + ": Hi! Welcome");
			}
			// Returns the label unchanged, so the cell keeps its displayed text once editing ends.
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			// isPushed is cleared before super runs. When super's editingStopped event makes the
			// table read getCellEditorValue, that call sees false and just returns the label.
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			// Delegates straight to DefaultCellEditor, which notifies its listeners, including the
			// table.
			super.fireEditingStopped();
		}
	}

	
}
