/*
 * Builds a Swing internal frame that lists NCR records in a table and lets the user run an
 * advanced search or open one record. The constructor loads rows through
 * NcrBo.ncrSimpleSearchValue into ncrSearchDtoList, and populateTableData copies them into the
 * table model. The search-more button opens a modal dialog. validateAdvanceSearch checks that
 * dialog's fields before NcrBo.ncrAdvanceSearchValue replaces both the list and the rows. The list
 * and the table keep the same row order, and ButtonEditor relies on this: clicking an NCR number
 * picks the DTO at the selected row, disposes this frame and shows a SearchNCRDisplay on the
 * application desktop.
 */
package org.jalvovia.cas.state.offline.view.ncr;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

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
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.firregistration.NcrBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Internal frame that holds the NCR table and its buttons; labels take their colour from
 * FIRInterface.titleColor, and close(boolean) below gives the exit behaviour.
 */
public class SearchNCRDetails extends JInternalFrame implements FIRInterface,
		JALVOVIAFrame {

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	// Resource bundle
	private ResourceBundle resourceBundle;
	/**
	 * Content pane of this frame; its background is set in the constructor, and searchNCRPanel is
	 * added to it as the last constructor step.
	 */
	private Container con;

	/**
	 * Main panel holding every control; it is also passed to SearchNCRDisplay together with
	 * ncrRegNo when a record is opened.
	 */
	public JPanel searchNCRPanel;
	private JLabel searchNCRLabel;
	private JLabel mostRecentNCRLabel;
	private JSeparator searchNCRSeprator;
	private JTable ncrSearchTable;
	private JScrollPane ncrSearchTableScrollPane;
	private DefaultTableModel ncrSearchTableModel;
	private JTableHeader ncrSearchTableHeader;
	private JButton ncrSearchForMoreButton;
	private JButton ncrCloseButton;
	private JButton ncrPopupCloseButton;
	/**
	 * The six search fields are created anew each time the search dialog opens. They stay null
	 * until the dialog first opens, and afterwards they refer to the fields of the most recent
	 * dialog.
	 */
	private JTextField searchNCRFirstNametField;
	private JTextField searchNCRDateRangeTextField2;
	private JTextField searchNCRNoTextField;
	private JTextField searchNCRDateRangeTextField1;
	private JTextField searchNCRMiddleNameField;
	private JTextField searchNCRLastNameField;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Source rows for the table; index i of this list must describe table row i, because
	 * ButtonEditor maps the selected row straight to a list index.
	 */
	private List<NcrBaseDto> ncrSearchDtoList;
	private NcrBo ncrBO = new NcrBo();
	/**
	 * Calendar image loaded from the classpath; each date button in the search dialog wraps it in
	 * a new ImageIcon.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			getClass().getResource("/image/i_cal.gif"));
	JALVOVIAValidation ncrvalidation = new JALVOVIAValidation();
	JalvoviaFormatUtils formatUtils = new JalvoviaFormatUtils();

	/**
	 * DTO passed to the constructor; its logged-in user supplies the locale, and its language code
	 * is overwritten during construction.
	 */
	NcrBaseDto ncrbaseDto;

	/**
	 * Empty label at the top right of the panel; ButtonEditor fills it with the chosen
	 * registration number and hands it to SearchNCRDisplay.
	 */
	JLabel ncrRegNo;

	/**
	 * Method to Close the Window
	 * 
	 * @param flagexit
	 * @return boolean
	 */
	public boolean close(boolean flagexit) {
		logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
		// Disposes this internal frame first; only when flagexit is true is the application's
		// current frame also cleared, and the method returns true in both cases.
		dispose();
		if (flagexit) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

	/**
	 * Constructor Method initialize all the User Interface Components
	 * 
	 * @param ncrbaseDto
	 */
	public SearchNCRDetails(NcrBaseDto ncrbaseDto) {
		
		 this.setResizable(false);
		 
		this.ncrbaseDto = ncrbaseDto;
		// The bundle base name already ends in the locale's string form, and getBundle also
		// applies the locale lookup to it; a missing bundle or key throws MissingResourceException
		// out of the constructor, because nothing here catches it.
		String propFileName = "properties.FIRProperties_"
				+ ncrbaseDto.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, ncrbaseDto
				.getLoggedInUserDto().getLocale());
		this.con = getContentPane();
		// setting language Id in NcrBaseDto
		ncrbaseDto.setLangCd(String.valueOf(CCTNSAPP.getLoggedInUserDto()
				.getLanguageId()));
		// Null layout: every component is placed only by its setBounds call, so moving or resizing
		// one means editing its coordinates by hand.
		this.setLayout(null);
		this.setTitle(resourceBundle.getString("NCR_Search_Page_Display"));// "Search
																			// NCR
																			// Details"
		con.setBackground(Color.white.brighter());
		con.setVisible(true);

		// Search NCR Panel Start
		searchNCRPanel = new JPanel();
		searchNCRPanel.setLayout(null);
		searchNCRPanel.setBackground(Color.WHITE.brighter());
		searchNCRPanel.setBounds(5, 10, 1000, 800);

		// Search NCR File Label
		searchNCRLabel = new JLabel(
				resourceBundle.getString("NCR_Search_Page_Display"));
		searchNCRLabel.setBounds(25, 7, 200, 30);
		searchNCRLabel.setForeground(FIRInterface.titleColor);
		searchNCRPanel.add(searchNCRLabel);

		ncrRegNo = new JLabel();
		ncrRegNo.setBounds(400, 10, 500, 30);
		searchNCRPanel.add(ncrRegNo);

		// Search NCR File Separator Line
		searchNCRSeprator = new JSeparator(SwingConstants.HORIZONTAL);
		searchNCRSeprator.setBackground(Color.decode("#364b94"));
		searchNCRSeprator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		searchNCRSeprator.setBounds(25, 33, 1007, 3);
		searchNCRPanel.add(searchNCRSeprator);

		// Recent Searched NCR Label
		mostRecentNCRLabel = new JLabel(resourceBundle.getString("NCR_Most_Recent"));
		mostRecentNCRLabel.setBounds(25, 40, 200, 30);
		mostRecentNCRLabel.setForeground(FIRInterface.titleColor);
		searchNCRPanel.add(mostRecentNCRLabel);

		// ************************Create Attributes of the Table*********************
			 ncrSearchTableModel = new DefaultTableModel() {
				// Only column 1, the NCR number, reports editable; this lets JTable hand clicks in
				// that column to ButtonEditor, while the other four columns stay read-only.
				@Override
				public boolean isCellEditable(int row, int column) {
					boolean cellEditable = false;
					if (column == 1) {
						cellEditable = true;
					}
					return cellEditable;
				}
			};

		// The column order here must match the Object array built in populateTableData: serial
		// number, NCR number, date, brief description, status.
		ncrSearchTableModel.addColumn(resourceBundle.getString("FIR_S.No."));// S.No.
		ncrSearchTableModel.addColumn(resourceBundle.getString("NCR_No1"));// NCR No.
		ncrSearchTableModel.addColumn(resourceBundle.getString("NCR_Date"));// Date
		ncrSearchTableModel.addColumn(resourceBundle.getString("NCR_Brief"));// Details
		ncrSearchTableModel.addColumn(resourceBundle
				.getString("SearchQuery_Status"));
		ncrSearchTable = new JTable(ncrSearchTableModel);
		ncrSearchTable.setFocusable(false);
		ncrSearchTableHeader = ncrSearchTable.getTableHeader();
		ncrSearchTable.getTableHeader().setReorderingAllowed(false);
		// Set the Table Header size, colors and font
		ncrSearchTableHeader.setPreferredSize(new Dimension(1200, 22));
		ncrSearchTableHeader.setForeground(Color.WHITE);
		ncrSearchTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		ncrSearchTableHeader.setBackground(Color.decode("#2b6ac1"));
		ncrSearchTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		// Preferred widths are set by column index, so they follow the addColumn order above.
		ncrSearchTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		ncrSearchTable.getColumnModel().getColumn(1).setPreferredWidth(150);
		ncrSearchTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		ncrSearchTable.getColumnModel().getColumn(3).setPreferredWidth(500);
		ncrSearchTable.getColumnModel().getColumn(4).setPreferredWidth(250);
		// Populating data to NCR Search Table
		try {
			// Initial rows. A SQLException is only logged; the list then keeps its null starting
			// value and the table stays empty.
			ncrSearchDtoList = ncrBO.ncrSimpleSearchValue();
			populateTableData();
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		}

		// getColumn finds the column by header text, so this key must resolve to the same string
		// passed to addColumn. The renderer draws NCR numbers as link buttons, and the editor
		// makes them clickable.
		ncrSearchTable.getColumn(resourceBundle.getString("NCR_No1")).setCellRenderer(
				new ButtonRenderer());
		ncrSearchTable.getColumn(resourceBundle.getString("NCR_No1"))
				.setCellEditor(new ButtonEditor(new JCheckBox()));

		// This later setFont replaces the table font set above, so cells are drawn with the label
		// font.
		ncrSearchTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ncrSearchTableScrollPane = new JScrollPane(ncrSearchTable);
		ncrSearchTableScrollPane.setBounds(25, 90, 950, 200);
		searchNCRPanel.add(ncrSearchTableScrollPane);

		// Search NCR Close Button
		ncrCloseButton = new JButton(resourceBundle.getString("NCR_Close"));// "Close"
		ncrCloseButton.setBounds(800, 320, 150, 25);
		ncrCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		ncrCloseButton.setBackground(Color.decode("#cacfd2"));
		ncrCloseButton.setForeground(Color.decode("#133763"));
		searchNCRPanel.add(ncrCloseButton);

		ncrCloseButton.addActionListener(new ActionListener() {
			@SuppressWarnings("static-access")
			@Override
			public void actionPerformed(ActionEvent _ae) {
				logger.log(JalvoviaLogger.INFO, "ncrCloseButton");
				int option = JOptionPane.showOptionDialog(rootPane,
						resourceBundle.getString("NCR_Want_Exit"),
						resourceBundle.getString("NCR_Search_M"), JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, new String[] {
								resourceBundle.getString("GD_Yes"),
								resourceBundle.getString("GD_No_Option") },
						resourceBundle.getString("GD_No_Option"));
				// showOptionDialog returns the index of the chosen label, so 0 is the first button
				// (GD_Yes). No returns 1 and closing the dialog returns -1; both leave the frame
				// open.
				if (option == 0) {
					close(true);
				}
			}
		});

		// Search NCR For More
		ncrSearchForMoreButton = new JButton(
				resourceBundle.getString("NCR_Search_More"));
		//"Search Again"
		ncrSearchForMoreButton.setBounds(660, 320, 138, 25);
		ncrSearchForMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		ncrSearchForMoreButton.setBackground(Color.decode("#cacfd2"));
		ncrSearchForMoreButton.setForeground(Color.decode("#133763"));
		searchNCRPanel.add(ncrSearchForMoreButton);

		ncrSearchForMoreButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent _ae) {
				logger.log(JalvoviaLogger.INFO, "ncrSearchForMoreButton");

				// Each click builds a new modal dialog and fresh input fields. setVisible(true) at
				// the end blocks until the dialog is disposed, which is why every listener is
				// attached before it.
				final JDialog seachNCRFrame = new JDialog(CCTNSAPP.getInstance());

				seachNCRFrame.setModal(true);
				seachNCRFrame.setTitle(resourceBundle
						.getString("NCR_Search_Page_Display"));
				JPanel serchNCRPanel = new JPanel();
				seachNCRFrame.setLayout(null);
				seachNCRFrame.setBounds(300, 200, 660, 250);
				seachNCRFrame.setBackground(Color.WHITE);
				seachNCRFrame.setForeground(Color.WHITE);
				serchNCRPanel.setLayout(null);
				serchNCRPanel.setBackground(Color.WHITE);
				serchNCRPanel.setForeground(Color.WHITE);
				serchNCRPanel.setBounds(0, 0, 660, 450);

				// Search NCR Label
				JLabel ncrSearchLabel = new JLabel(resourceBundle.getString("NCR"));// "NCR"
				ncrSearchLabel.setBounds(5, 5, 350, 25);
				ncrSearchLabel.setForeground(FIRInterface.titleColor);
				// Controls go straight onto the dialog with absolute bounds, not onto
				// serchNCRPanel.
				seachNCRFrame.add(ncrSearchLabel);

				// Search NCR Seprator Line
				JSeparator searchNCRSeprator = new JSeparator(
						SwingConstants.HORIZONTAL);
				searchNCRSeprator.setBackground(Color.decode("#364b94"));
				searchNCRSeprator
						.setBorder(new EtchedBorder(EtchedBorder.RAISED));
				searchNCRSeprator.setBounds(5, 30, 695, 3);
				seachNCRFrame.add(searchNCRSeprator);

				// Search NCR No Label
				JLabel searchNCRNoLabel = new JLabel(resourceBundle.getString("NCR_No1"));// "NCR No."
				searchNCRNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				searchNCRNoLabel.setBounds(5, 35, 100, 25);
				seachNCRFrame.add(searchNCRNoLabel);

				// Search NCR No Text Field
				searchNCRNoTextField = new JTextField();
				searchNCRNoTextField.setBounds(105, 35, 100, 25);
				seachNCRFrame.add(searchNCRNoTextField);

				// Search NCR Date Range Label
				JLabel searchNCRDateRangeLabel = new JLabel(resourceBundle.getString("NCR_Date_Range"));// "Date Range"
				searchNCRDateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				searchNCRDateRangeLabel.setBounds(5, 60, 100, 25);
				seachNCRFrame.add(searchNCRDateRangeLabel);

				// Search NCR Date Range Text Field-1
				searchNCRDateRangeTextField1 = new JTextField();
				searchNCRDateRangeTextField1.setBounds(105, 60, 100, 25);
				// The date fields are read-only; only the calendar buttons fill them, with
				// whatever text DatePickerCalendar.getPickedDate returns.
				searchNCRDateRangeTextField1.setEditable(false);
				seachNCRFrame.add(searchNCRDateRangeTextField1);

				// Search NCR Date Range Button-1
				JButton ncrSearchDateButton1 = new JButton(
						new ImageIcon(calenderIcon));
				ncrSearchDateButton1.setBounds(207, 60, 18, 18);
				seachNCRFrame.add(ncrSearchDateButton1);

				ncrSearchDateButton1.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						logger.log(JalvoviaLogger.INFO,
								"ncrSearchFromDateButton");
						// Each click opens a new DatePickerCalendar at (450, 190) and overwrites
						// the from-date with the picked value; the to-date button below does the
						// same for its own field.
						searchNCRDateRangeTextField1
								.setText(new DatePickerCalendar(450, 190)
										.getPickedDate());
					}
				});

				// Search NCR Date Range Text Field-2
				searchNCRDateRangeTextField2 = new JTextField();
				searchNCRDateRangeTextField2.setBounds(227, 60, 100, 25);
				searchNCRDateRangeTextField2.setEditable(false);
				seachNCRFrame.add(searchNCRDateRangeTextField2);

				// Search NCR Date Range Button-2
				JButton ncrSearchDateButton2 = new JButton(
						new ImageIcon(calenderIcon));
				ncrSearchDateButton2.setBounds(329, 60, 18, 18);
				seachNCRFrame.add(ncrSearchDateButton2);

				ncrSearchDateButton2.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						logger.log(JalvoviaLogger.INFO, "ncrSearchToDateButton");
						searchNCRDateRangeTextField2
								.setText(new DatePickerCalendar(450, 190)
										.getPickedDate());
					}
				});

				// /// Search NCR First Name
				JLabel searchNCRFirstNameLabel = new JLabel(
						resourceBundle.getString("NCR_First_Name"));//"First Name"
				searchNCRFirstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				searchNCRFirstNameLabel.setBounds(357, 35, 110, 25);
				seachNCRFrame.add(searchNCRFirstNameLabel);

				// Search NCR First Name Text Field
				searchNCRFirstNametField = new JTextField();
				searchNCRFirstNametField.setBounds(470, 35, 125, 25);
				seachNCRFrame.add(searchNCRFirstNametField);

				// /Searh NCR Middle Name
				JLabel searchNCRMiddleNameLabel = new JLabel(
						resourceBundle.getString("NCR_Middle_Name"));//"Middle Name"
				searchNCRMiddleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				searchNCRMiddleNameLabel.setBounds(357, 60, 110, 25);
				seachNCRFrame.add(searchNCRMiddleNameLabel);

				// Search NCR Middle Name Text Field
				searchNCRMiddleNameField = new JTextField();
				searchNCRMiddleNameField.setBounds(470, 60, 125, 25);
				seachNCRFrame.add(searchNCRMiddleNameField);

				// Search NCR Last Name
				JLabel searchNCRLastNameLabel = new JLabel(
						resourceBundle.getString("NCR_Last_Name"));//"Last Name"
				searchNCRLastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());				
				searchNCRLastNameLabel.setBounds(357, 85, 110, 25);
				seachNCRFrame.add(searchNCRLastNameLabel);

				// Search NCR Last Name Text Field
				searchNCRLastNameField = new JTextField();
				searchNCRLastNameField.setBounds(470, 85, 125, 25);
				seachNCRFrame.add(searchNCRLastNameField);

				// Search NCR Seach Button
				JButton ncrSeachButton = new JButton(
						resourceBundle.getString("NCR_Search_Button"));//"Search"
				ncrSeachButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				ncrSeachButton.setBackground(Color.decode("#cacfd2"));
				ncrSeachButton.setForeground(Color.decode("#133763"));
				ncrSeachButton.setBounds(400, 125, 75, 25);
				seachNCRFrame.add(ncrSeachButton);
				// Search NCR Clear Button
				JButton ncrClearButton = new JButton(
						resourceBundle.getString("NCR_Clear"));//"Clear"
				ncrClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				ncrClearButton.setBackground(Color.decode("#cacfd2"));
				ncrClearButton.setForeground(Color.decode("#133763"));
				ncrClearButton.setBounds(477, 125, 75, 25);
				seachNCRFrame.add(ncrClearButton);
				// Search NCR Close Button
				ncrPopupCloseButton = new JButton(
						resourceBundle.getString("NCR_Close"));//"Close"
				ncrPopupCloseButton.setBounds(550, 125, 75, 25);
				ncrPopupCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				ncrPopupCloseButton.setBackground(Color.decode("#cacfd2"));
				ncrPopupCloseButton.setForeground(Color.decode("#133763"));
				seachNCRFrame.add(ncrPopupCloseButton);

				seachNCRFrame.addWindowListener(new WindowAdapter() {
					public void windowClosing(WindowEvent e) {
						// In JDialog the listeners run before the default close operation is
						// applied, so switching to DO_NOTHING_ON_CLOSE here stops the title-bar
						// close from hiding the dialog. The close is then routed through the Close
						// button's confirmation path instead.
						seachNCRFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
						ncrPopupCloseButton.doClick();
					}
				});

				ncrPopupCloseButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent arg0) {
						logger.log(JalvoviaLogger.INFO, "ncrCloseButton");
						// ViewUtils.closePopup receives the dialog and its title key and decides
						// whether the dialog is closed.
						ViewUtils
								.closePopup(seachNCRFrame,
										resourceBundle.getString("NCR_Search_M"));
					}
				});

				ncrClearButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent arg0) {

						int option = ViewUtils
								.clearFormToBlank(resourceBundle
										.getString("NCR_Search_M"));
						// The fields are blanked only when clearFormToBlank returns 0; any other
						// answer leaves the entered criteria untouched.
						if (option == 0) {
							searchNCRNoTextField.setText("");
							searchNCRDateRangeTextField1.setText("");
							searchNCRDateRangeTextField2.setText("");
							searchNCRFirstNametField.setText("");
							searchNCRMiddleNameField.setText("");
							searchNCRLastNameField.setText("");

						}
					}
				});

				ncrSeachButton.addActionListener(new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						logger.log(JalvoviaLogger.INFO, "ncrSeachButton");
						// The list and the table are emptied before validation, so a failed
						// validation also leaves the main table empty until another search
						// succeeds.
						ncrSearchDtoList = new ArrayList<NcrBaseDto>();
						if (ncrSearchTableModel.getRowCount() > 0) {
							int len = ncrSearchTableModel.getRowCount();
							// Rows are removed from the last index down, so the indexes of rows
							// still to be removed never shift; with 3 rows this removes index 2,
							// then 1, then 0.
							for (int i = len; i > 0; i--) {
								ncrSearchTableModel.removeRow(i - 1);
							}
						}
						// ncrAdvanceSearchValue receives the criteria by position: NCR number,
						// first, middle and last name, from-date, to-date; changing this order
						// changes what each value is matched against.
						List<String> allFields = new ArrayList<String>();
						allFields.add(searchNCRNoTextField.getText());
						allFields.add(searchNCRFirstNametField.getText());
						allFields.add(searchNCRMiddleNameField.getText());
						allFields.add(searchNCRLastNameField.getText());
						allFields.add(searchNCRDateRangeTextField1.getText());
						allFields.add(searchNCRDateRangeTextField2.getText());
						// The query runs only when validateAdvanceSearch returns true; otherwise
						// its message has already been shown and the dialog stays open.
						if (validateAdvanceSearch()) {
							try {
								ncrSearchDtoList = ncrBO
										.ncrAdvanceSearchValue(allFields, true);
								// On a non-empty result the rows are appended in list order, which
								// restores the list-to-row alignment ButtonEditor needs. An empty
								// result closes the dialog first and then shows the no-record
								// message.
								if (ncrSearchDtoList.size() > 0) {
									populateTableData();
									seachNCRFrame.dispose();
								} else {
									seachNCRFrame.dispose();
									JOptionPane
											.showMessageDialog(
													null,
													resourceBundle
															.getString("NCR_No_Such_Record_Criteria"));
								}

							} catch (Exception _exe) {
								logger.log(JalvoviaLogger.INFO, _exe);
							}
						}
					}
				});

				// Added last, the panel has the highest component index and is painted beneath the
				// earlier controls, so it serves as a white background behind them.
				seachNCRFrame.add(serchNCRPanel);
				seachNCRFrame.setVisible(true);
			}
		});

		con.add(searchNCRPanel);
		// Search NCR Panel End
	}

	/**
	 * Method to Validate Input Data of Advanced Search
	 * 
	 * @return true if the search criteria are valid
	 */
	public boolean validateAdvanceSearch() {
		// Reads the current dialog's fields, so it must only be called after the dialog has
		// created them. The reads of the two date fields come before the try, so their exceptions
		// are not caught here.
		logger.log(JalvoviaLogger.INFO, "validateAdvanceSearch()");
		boolean flag = true;
		String fromDate = searchNCRDateRangeTextField1.getText();
		String toDate = searchNCRDateRangeTextField2.getText();
		try {
			// Only the first failing check in this else-if chain shows a message, and each failing
			// branch sets flag to false. For example, name "A" with both dates empty passes every
			// check.
			if (searchNCRNoTextField.getText().isEmpty()
					&& searchNCRFirstNametField.getText().isEmpty()
					&& searchNCRMiddleNameField.getText().isEmpty()
					&& searchNCRLastNameField.getText().isEmpty()
					&& searchNCRDateRangeTextField1.getText().isEmpty()
					&& searchNCRDateRangeTextField2.getText().isEmpty()) {
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("NCR_Search_Criteria"));
				flag = false;
			} else if (!fromDate.isEmpty() && toDate.isEmpty()) {
				JOptionPane
						.showMessageDialog(null,
								resourceBundle
										.getString("NCR_NCR_Registration_To_Date"));
				flag = false;
			} else if (fromDate.isEmpty() && !toDate.isEmpty()) {
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("NCR_Registration_From_Date"));
				flag = false;
			} else if (!fromDate.isEmpty()
					&& !ncrvalidation.matchFromCurrentDate(fromDate)) {
				JOptionPane
						.showMessageDialog(
								null,
								resourceBundle
										.getString("NCR_Registration_Greater_Than_Current_Date"));
				searchNCRDateRangeTextField1.setText("");
				flag = false;
			} else if (!toDate.isEmpty()
					&& !ncrvalidation.matchFromCurrentDate(toDate)) {
				JOptionPane
						.showMessageDialog(
								null,
								resourceBundle
										.getString("NCR_Registration_Greater_Than_Current_Date"));
				searchNCRDateRangeTextField2.setText("");
				flag = false;
			} else if (!toDate.isEmpty() && !fromDate.isEmpty()) {
				// Reached only when both dates are filled and each has passed the current-date
				// check; compareDateRange returning false rejects the pair.
				boolean validRange = new JALVOVIAValidation().compareDateRange(
						fromDate, toDate);
				if (!validRange) {
					JOptionPane.showMessageDialog(
							null,
							resourceBundle
									.getString("NCR_From_Date_Greater_To_Date"));
					flag = false;
				}

			}
		} catch (Exception _ex) {
			logger.log(JalvoviaLogger.INFO, _ex);
		}
		return flag;
	}

	/**
	 * Method to populate Recent NCR Data When Form is opened
	 */
	public void populateTableData() {
		try {
			// A null list adds nothing. Rows are appended to whatever the model already holds, so
			// callers clear the model first when they replace the list.
			if (ncrSearchDtoList != null) {
				logger.log(JalvoviaLogger.INFO, "populateTableData()");
				Iterator<NcrBaseDto> itr = ncrSearchDtoList.iterator();
				// The index only counts the iterations and the iterator supplies the elements;
				// both walk the same list, so each DTO is read once in order.
				for (int i = 0; i < ncrSearchDtoList.size(); ++i) {
					NcrBaseDto ncr = itr.next();
					// Shows the last four characters of the NCR number, a slash and the
					// registration year; for a number ending in "0042", with Y as the year, this
					// gives "0042/Y". A number shorter than four characters throws, and the catch
					// below then stops the loop, keeping the rows already added.
					String threeDigitGDNUmber = ncr
							.getNcrNumber()
							.substring(ncr.getNcrNumber().length() - 4,
									ncr.getNcrNumber().length())
							+ "/" + ncr.getNcrRegYear();
					// The DTO's time value is converted with toString and then reformatted for
					// display by JalvoviaFormatUtils.
					String ncrDate = JalvoviaFormatUtils
							.getDateForDisplayInDateMonthYear(ncr
									.getGdDdSdTime().toString());
					// The serial number is the table's row count plus one, so it restarts at 1
					// after the model is cleared. A null status key shows as blank, while a key
					// missing from the bundle throws and ends the loop.
					ncrSearchTableModel.addRow(new Object[] {
							ncrSearchTable.getRowCount() + 1, threeDigitGDNUmber,
							ncrDate, ncr.getNcrBriefDescription(), ncr.getStatusKey() == null ? "" : resourceBundle.getString(ncr.getStatusKey()) });
				}
			}
		} catch (Exception _ex) {
			logger.log(JalvoviaLogger.INFO, _ex);
		}
	}

	/**
	 * Draws each NCR number cell as a JTableLinkButton, reusing the same instance for every cell
	 * the table paints.
	 */
	class ButtonRenderer extends JTableLinkButton implements
			TableCellRenderer {

		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO, "ButtonRenderer()");
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable acttable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO,
					"getTableCellRendererComponent(JTable acttable, Object value,"
							+ "boolean isSelected, boolean hasFocus, int row, int column)");
			// Selected rows take the table's selection colours; otherwise only the foreground is
			// reset to the table's.
			if (isSelected) {
				setForeground(acttable.getSelectionForeground());
				setBackground(acttable.getSelectionBackground());
			} else {
				setForeground(acttable.getForeground());
			}
			// A null cell value is drawn as empty text rather than "null".
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Editor for the NCR number column; its link button replaces the checkbox that
	 * DefaultCellEditor's constructor requires, and pressing it opens the chosen record.
	 */
	class ButtonEditor extends DefaultCellEditor {

		protected JTableLinkButton actFirValue;
		private String label;
		boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO, "ButtonEditor(JCheckBox checkBox)");
			actFirValue = new JTableLinkButton(resourceBundle.getString("NCR_Search"));
			actFirValue.setOpaque(true);
			actFirValue.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, "actFirValue");

					// The selected view row is used directly as an index into ncrSearchDtoList,
					// which holds only while the rows are unsorted and were appended in list
					// order.
					NcrBaseDto selectedNcrDto = ncrSearchDtoList.get(ncrSearchTable
							.getSelectedRow());

					// DefaultCellEditor has no dispose method, so this call resolves to the
					// enclosing SearchNCRDetails and closes the list frame before the record view
					// is shown.
					dispose();

					// The label reads the bundle's NCRRegistrationNo text, " : ", the last four
					// digits from JalvoviaFormatUtils, a slash and the registration year, matching
					// the number format used in the table.
					ncrRegNo.setText(resourceBundle.getString("NCRRegistrationNo") + " : "
									+ JalvoviaFormatUtils.getLastFourDigit(selectedNcrDto.getNcrNumber())
									+ "/" + selectedNcrDto.getNcrRegYear());

					ncrRegNo.setVisible(true);
					SearchNCRDisplay searchNCRDisplay = new SearchNCRDisplay(
							selectedNcrDto.getNcrNumber(), searchNCRPanel, ncrRegNo);
					searchNCRDisplay.setBorder(null);
					BasicInternalFrameUI frameUi = (BasicInternalFrameUI) searchNCRDisplay
							.getUI();
					// Removing the north pane drops the internal frame's title bar, so the record
					// view sits on the desktop without its own title or close controls.
					frameUi.setNorthPane(null);
					searchNCRDisplay.setBounds(0, 116, 1050, 593);
					CCTNSAPP.getInstance().getDesktop().add(searchNCRDisplay);
					// The record view is added to the application desktop at (0, 116) and
					// registered as the current frame, which close(true) on the next screen can
					// clear.
					CCTNSAPP.getInstance().setFrame(searchNCRDisplay);
					searchNCRDisplay.setVisible(true);
				}
			});
		}

		/**
		 * Called when a click starts editing column 1. It copies the row's selection colours and
		 * cell text onto the link button and marks it pushed, so the cell keeps showing its NCR
		 * number while editing.
		 */
		public Component getTableCellEditorComponent(JTable acttable,
				Object value, boolean isSelected, int row, int column) {
			logger.log(JalvoviaLogger.INFO,
					"getTableCellEditorComponent(JTable acttable, Object value, boolean isSelected, int row, int column)");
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
		 * Returns label, the text captured when editing started, so the model keeps the same NCR
		 * number after editing ends; isPushed is reset before the return.
		 */
		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO, "getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(actFirValue, label
						+ ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * Clears isPushed before the superclass ends editing and notifies listeners, so a later
		 * getCellEditorValue finds the flag already off.
		 */
		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO, "stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}

		/**
		 * Only logs; the superclass then notifies the table that editing stopped.
		 */
		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO, "fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

}
