/*
 * Builds a Swing internal frame where the user picks FIR or NCR, can enter a number and a from/to
 * date range, and searches through CrimeDetailsFirSearchDao. Each search stores its result list
 * and refills a three-column table, one row per bean in list order. A single click on a row uses
 * the row index to read that list, copies the registration into crimeDetailsDto, and checks
 * final-form and linking status through FinalFormBo and GenericRegistrationBo. It then either
 * shows an information dialog or disposes this frame and opens CrimeDetailsForm with the statusFir
 * and statusNcr flags. A search must therefore run before a row click can do anything, and the
 * radio selection at click time decides which list is read.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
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
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bean.TFirRegistrationSearchBean;
import org.jalvovia.cas.state.offline.bean.TNcrRegistrationSearchBean;
import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsFirSearchDao;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Crime Details Form showing FIR and NCR details of Registrations.
 */

@SuppressWarnings("serial")
public class CrimeDetails extends JInternalFrame implements FIRInterface,
		JALVOVIAFrame {

	/**
	 * Loaded in the constructor from properties.CrimeDetailsProperties with the logged-in user's
	 * locale; every label, column title and dialog text on this frame comes from it.
	 */
	private ResourceBundle resourceBundle;
	/**
	 * Handed in by the caller; the constructor sets the logged-in user on it, a row click fills it
	 * from the chosen registration, and showCrimeDetailForm passes it on to CrimeDetailsForm.
	 */
	private CrimeDetailsDto crimeDetailsDto;
	/**
	 * 
	 * Graphical User Interface Coding
	 */
	private Container con;
	private JPanel crimeDetailsPanel;
	private JLabel crimeDetailsLabel, crimeDetailsMandatoryLabel;
	private JSeparator crimeDetailsSeparator;
	
	/**
	 * Free-text FIR/NCR number; its key listener lets only digits and backspace through, and its
	 * text goes unchanged to the DAO as the number criterion.
	 */
	private JTextField crimeDetailFIRNCRTextField;
	/**
	 * From date, read-only so it can only be filled by its calendar button; blank means no lower
	 * bound and becomes a null java.sql.Date in the search.
	 */
	private JTextField crimeDetailFIRNCRDateTextfield1;
	/**
	 * To date, filled the same way as the from date; blank means no upper bound.
	 */
	private JTextField crimeDetailFIRNCRDateTextfield2;
	/**
	 * Created before the table so the radio listeners and updateTable can clear and refill it; its
	 * rows hold serial number, number/year text and registration date.
	 */
	private DefaultTableModel crimeDetailsTableModel;
	private JTable crimeDetailsTable;
	/**
	 * Assigned once in the constructor and placed in one ButtonGroup with the NCR button, so at
	 * most one of the two is selected at a time.
	 */
	final JRadioButton crimeDetailFIRRadioButton;
	final JRadioButton crimeDetailNCRRadioButton;

	protected JTableLinkButton actFirValue;

	 //Calling Crime details FIR/NCR Search Data Access.
	private CrimeDetailsFirSearchDao crimeDetailsFirSearchDao = new CrimeDetailsFirSearchDao();
	
	// TFirRegistrationSearchBean This class is used for search purpose of FIR details. 
	private List<TFirRegistrationSearchBean> firDetails = null;
	
	//TNcrRegistrationSearchBean This class is used for search purpose of NCR details.
	private List<TNcrRegistrationSearchBean> ncrDetails;
	
	
	/**
	 * Set on each row click to the full registration number of the clicked FIR or NCR.
	 */
	String firNcrNumber;
	
    int size = 0;
	
	/**
	 * Same number as firNcrNumber, stored through setFirNcrNum and exposed by getFirNcrNum; null
	 * until a row is clicked.
	 */
	private String firNcrNum;
	
	/**
	 * Shared message area owned by the main application window; this frame makes it visible and
	 * the key listener writes guidance into it.
	 */
	private JTextArea validationArea;
	JALVOVIAValidation jalvoViaValidation;
	
	private int i = 0;
	
	/**
	 * Set to true just before an FIR search and false just before an NCR search, and passed as the
	 * first argument of the matching DAO call.
	 */
	boolean flag = false;
	
	//This status setting purpose of NCR to FIR .
	boolean statusFir;
	//This status setting purpose of NCR to FIR .
	boolean statusNcr;
	
	/**
	 * Database date formatted without time, computed once in the constructor, so the upper bound
	 * for picked dates stays fixed while the frame is open.
	 */
	private String databaseDate;
	/**
	 * Parsed from databaseDate on every calendar pick and passed with the picked date to
	 * isLesserDate.
	 */
	private Date currentDate;

    /**
     * Parses both the picked date text and databaseDate, so all three must share the
     * day/month/year pattern to compare correctly.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(
			"dd/MM/yyyy");
    
	//Calendar button image
	private Image  calenderIcon =  Toolkit.getDefaultToolkit().getImage(CrimeDetails.this.getClass().getResource("/image/i_cal.gif"));
	
	//Generic Logger purpose
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Used by the FIR branch of the row click for the interim-save check; the NCR branch creates
	 * its own local instance.
	 */
	GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();

	/**
	 * Lays out every component with absolute bounds and wires all listeners; the DTO must be
	 * non-null because its logged-in user is set straight away.
	 */
	public CrimeDetails(CrimeDetailsDto crimeDetailsDTO) {
		setResizable(false);
		jalvoViaValidation = new JALVOVIAValidation();
		// Taken once here rather than per pick, so every date check in this frame's lifetime
		// compares against the same day.
		databaseDate = JalvoviaFormatUtils
				.getDateForDisplaywithOutTime(JalvoviaFormatUtils
						.getDateFromDatabase());

		crimeDetailsDto = crimeDetailsDTO;

		crimeDetailsDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());

		// Must be loaded before any getString call below, since the title and every label depend
		// on it.
		resourceBundle = ResourceBundle.getBundle(
				"properties.CrimeDetailsProperties", CCTNSAPP
						.getLoggedInUserDto().getLocale());
		con = getContentPane();
		// Null layout means each component is placed only by its setBounds call; moving one needs
		// new coordinates.
		setLayout(null);
		setTitle(resourceBundle.getString("INVST_Title"));
		con.setBackground(Color.white.brighter());
		con.setVisible(true);
		@SuppressWarnings("unused")
		JDesktopPane dMainPane = new JDesktopPane();

		// Removing the north pane drops the internal frame's title bar, so the frame cannot be
		// dragged or closed through it, and the Close button becomes the exit path.
		BasicInternalFrameUI bi = (BasicInternalFrameUI) getUI();
		setBorder(null);
		bi.setNorthPane(null);
		setResizable(false);
		setBounds(20, 116, 1050, 593);

		crimeDetailsPanel = new JPanel();
		crimeDetailsPanel.setLayout(null);
		crimeDetailsPanel.setBackground(Color.WHITE.brighter());
		crimeDetailsPanel.setBounds(20, 0, 1100, 800);
		con.add(crimeDetailsPanel);

		crimeDetailsLabel = new JLabel(resourceBundle.getString("INVST_Title"));
		crimeDetailsLabel.setBounds(5, 1, 200, 20);
		crimeDetailsLabel.setForeground(Color.decode("#2a5eba"));
		crimeDetailsPanel.add(crimeDetailsLabel);

		crimeDetailsMandatoryLabel = new JLabel(
				resourceBundle.getString("INVST_Crime_Details_Mandatory"));
		crimeDetailsMandatoryLabel.setForeground(Color.red);
		crimeDetailsMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailsMandatoryLabel.setBounds(890, 5, 500, 15);
		crimeDetailsPanel.add(crimeDetailsMandatoryLabel);

		crimeDetailsSeparator = new JSeparator(SwingConstants.HORIZONTAL);
		crimeDetailsSeparator.setBackground(Color.decode("#364b94"));
		crimeDetailsSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		crimeDetailsSeparator.setBounds(5, 20, 1007, 3);
		crimeDetailsPanel.add(crimeDetailsSeparator);

		// Taken from the main application window rather than created here, so text written to it
		// stays visible after this frame closes.
		validationArea = CCTNSAPP.getInstance().getValidationArea();
		validationArea.setVisible(true);
		// Crime details Prepared for FIR/NCR label
		JLabel crimeDetailFIRNCRDetailsLabel = new JLabel(
				resourceBundle.getString("INVST_Crime_Details_Prepared"));
		crimeDetailFIRNCRDetailsLabel.setBounds(5, 40, 420, 30);
		crimeDetailFIRNCRDetailsLabel.setForeground(Color.decode("#2a5eba"));
		crimeDetailsPanel.add(crimeDetailFIRNCRDetailsLabel);
		
		//Select FIR/NCR label
		JLabel crimeDetailSelectLabel = new JLabel(
				"<html><body>"
						+ resourceBundle.getString("INVST_Select")
						+ "<font color='red'> *" + "</font></body></html>");
		crimeDetailSelectLabel.setBounds(5, 60, 80, 30);
		crimeDetailSelectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailSelectLabel.setBackground(Color.white);
		crimeDetailsPanel.add(crimeDetailSelectLabel);

		// Neither radio button starts selected; isSearchCriteriaEntered blocks the search until
		// one is chosen.
		ButtonGroup buttongroup = new ButtonGroup();
		//Crime details FIR radio button
		crimeDetailFIRRadioButton = new JRadioButton(
				resourceBundle.getString("INVST_FIR"));
		crimeDetailFIRRadioButton.setBounds(190, 65, 100, 20);
		crimeDetailFIRRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailFIRRadioButton.setBackground(Color.white);
		crimeDetailsPanel.add(crimeDetailFIRRadioButton);
		//Crime details NCR radio button
		crimeDetailNCRRadioButton = new JRadioButton(
				resourceBundle.getString("INVST_NCR"));
		crimeDetailNCRRadioButton.setBounds(320, 65, 100, 20);
		crimeDetailNCRRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailNCRRadioButton.setBackground(Color.white);
		crimeDetailsPanel.add(crimeDetailNCRRadioButton);
		buttongroup.add(crimeDetailFIRRadioButton);
		buttongroup.add(crimeDetailNCRRadioButton);

		// Action Listener for NCR RadioButton
		crimeDetailNCRRadioButton.addActionListener(new ActionListener() {

			// Switching to NCR empties the table so FIR rows are never shown under an NCR
			// selection.
			public void actionPerformed(ActionEvent e) {
				//Clear all the data in Table when the selection changes.
				crimeDetailsTableModel.getDataVector().clear();
				// Clearing the data vector directly fires no table-model event, so updateUI is
				// called to make the table redraw without the old rows.
				crimeDetailsTable.updateUI();
			}

		});

		// Action Listener for FIR RadioButton
		crimeDetailFIRRadioButton.addActionListener(new ActionListener() {

			// Switching to FIR empties the table in the same way; the stored result lists are
			// kept, but with no rows there is nothing left to click.
			public void actionPerformed(ActionEvent e) {
				//Clear all the data in Table when the selection changes.
				crimeDetailsTableModel.getDataVector().clear();
				crimeDetailsTable.updateUI();
			}

		});

	   //Crimedetails FIR/NCR  Label
		JLabel crimeDetailFIRNCRLabel = new JLabel(resourceBundle
				.getString("INVST_NCR_FIR"));
		crimeDetailFIRNCRLabel.setBounds(5, 90, 120, 20);
		crimeDetailFIRNCRLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailFIRNCRLabel.setBackground(Color.white);
		crimeDetailsPanel.add(crimeDetailFIRNCRLabel);

		//Crime Details FIR/NCR TextField
		crimeDetailFIRNCRTextField = new JTextField();
		crimeDetailFIRNCRTextField.setBounds(190, 90, 150, 20);
		crimeDetailsPanel.add(crimeDetailFIRNCRTextField);

		// Fir and NCR search Button
		JButton firNcrSearchButton = new JButton(
				resourceBundle.getString("Crime_Fir_Search"));
		firNcrSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		firNcrSearchButton.setBackground(FIRInterface.buttonBackGround);
		firNcrSearchButton.setForeground(FIRInterface.foreGround);
		firNcrSearchButton.setBounds(620, 115, 80, 25);
		crimeDetailsPanel.add(firNcrSearchButton);

		// Crime details close button
		JButton crimeDetailsCloseButton = new JButton(
				resourceBundle.getString("Crime_Close"));
		crimeDetailsCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		crimeDetailsCloseButton.setBackground(buttonBackGround);
		crimeDetailsCloseButton.setForeground(buttonForeGround);
		crimeDetailsCloseButton.setBounds(705, 115, 80, 25);
		crimeDetailsCloseButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {
				// showOptionDialog returns the index of the chosen custom option; the first entry,
				// Crime_yes, has index 0, which equals JOptionPane.YES_OPTION. Choosing Crime_No
				// returns 1 and closing the dialog returns -1, and both leave the frame open.
				int choice = JOptionPane
						.showOptionDialog(
								CrimeDetails.this.rootPane,
								resourceBundle
										.getString("DoYouReallyWantToExit?"),
								resourceBundle
										.getString("Crime_Details"),
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE,
								null,
								new String[] { resourceBundle
										.getString("Crime_yes"),
										resourceBundle
												.getString("Crime_No") },
								resourceBundle.getString("Option"));
				if (choice == JOptionPane.YES_OPTION) {

					// Passing true also clears the application's current-frame reference after
					// this frame is disposed.
					close(true);
				}
			}
		});
		crimeDetailsPanel.add(crimeDetailsCloseButton);

		// Used for Line Separator
		JSeparator footerLine = new JSeparator(SwingConstants.HORIZONTAL);
		footerLine.setForeground(Color.decode("#cccccc"));
		footerLine.setBackground(Color.BLACK);
		footerLine
				.setBorder(new LineBorder(Color.decode("#35488e"), 2, true));
		footerLine.setBounds(5, 540, 1007, 2);
		crimeDetailsPanel.add(footerLine);

		// Used for Copy Right Label
		JLabel footerLabel = new JLabel(
				resourceBundle
						.getString("Copyright_2011_National_Crime_Records_Bureau"));
		footerLabel.setBounds(25, 544, 500, 15);
		footerLabel.setForeground(Color.decode("#6e6f6f"));
		crimeDetailsPanel.add(footerLabel);

		//Only show Crime details FIR/NCR Date Label
		JLabel crimeDetailFIRNCRDateLabel = new JLabel(
				resourceBundle.getString("INVST_DATE"));
		crimeDetailFIRNCRDateLabel.setBounds(5, 110, 150, 30);
		crimeDetailFIRNCRDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailFIRNCRDateLabel.setBackground(Color.white);
		crimeDetailsPanel.add(crimeDetailFIRNCRDateLabel);

		//From date text field
		crimeDetailFIRNCRDateTextfield1 = new JTextField();
		crimeDetailFIRNCRDateTextfield1.setBounds(190, 115, 150, 20);
		crimeDetailFIRNCRDateTextfield1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailFIRNCRDateTextfield1.setBackground(Color.white);
		// Read-only so only the calendar button can set the from date, which keeps the text in a
		// format dateFormat can parse.
		crimeDetailFIRNCRDateTextfield1.setEditable(false);
		crimeDetailsPanel.add(crimeDetailFIRNCRDateTextfield1);

		// Calendar button for the from date
		JButton crimeDetailsDataeTxtButton1 = new JButton(new ImageIcon(calenderIcon));
		crimeDetailsDataeTxtButton1.setBounds(350, 115, 18, 18);
		crimeDetailsDataeTxtButton1.setBorder(buttonBorder);
		crimeDetailsDataeTxtButton1.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		crimeDetailsPanel.add(crimeDetailsDataeTxtButton1);

		//To date text field
		crimeDetailFIRNCRDateTextfield2 = new JTextField();
		crimeDetailFIRNCRDateTextfield2.setBounds(385, 115, 150, 20);
		crimeDetailFIRNCRDateTextfield2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailFIRNCRDateTextfield2.setBackground(Color.white);
		// Read-only for the same reason as the from-date field.
		crimeDetailFIRNCRDateTextfield2.setEditable(false);
		crimeDetailsPanel.add(crimeDetailFIRNCRDateTextfield2);
		
		JButton crimeDetailsDataeTxtButton2 = new JButton(new ImageIcon(calenderIcon));
		crimeDetailsDataeTxtButton2.setBounds(545, 115, 16, 17);
		crimeDetailsDataeTxtButton2.setBorder(buttonBorder);
		crimeDetailsDataeTxtButton2.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		crimeDetailsPanel.add(crimeDetailsDataeTxtButton2);
		
		//Date Picker for the from date
		crimeDetailsDataeTxtButton1.addActionListener(new ActionListener() {
			// Holds the last picked from date parsed by this listener; a parse failure is only
			// logged, and the value left here is still passed to isLesserDate.
			private Date date;

			public void actionPerformed(ActionEvent e) {
				// The picker opens at (200, 210) and returns the picked date as text; an empty
				// result skips all validation below.
				crimeDetailFIRNCRDateTextfield1
						.setText(new DatePickerCalendar(200, 210).getPickedDate());
				// Only validate when a date was picked
				if (!crimeDetailFIRNCRDateTextfield1.getText()
						.trim().isEmpty()) {
					try {
						date = dateFormat
								.parse(crimeDetailFIRNCRDateTextfield1
										.getText());
						// Refreshed on each pick from the fixed databaseDate string.
						currentDate = dateFormat.parse(databaseDate);
					} catch (ParseException e1) {
						logger.log(JalvoviaLogger.ERROR, e1);
					}
					// If date selected is before to current date the return
					// false else true
					if (!new JALVOVIAOfflineValidation().isLesserDate(date,
							currentDate, resourceBundle
									.getString("CRIME_FROM_DATE"))) {
						// Clear the invalid date
						crimeDetailFIRNCRDateTextfield1
								.setText(null);
					} else {
						crimeDetailFIRNCRDateTextfield1
								.setEditable(false);
					}
				}
			}
		});

		//Date Picker for the to date
		crimeDetailsDataeTxtButton2.addActionListener(new ActionListener() {
			// Holds the last picked to date for this listener, kept apart from the from-date
			// listener's own field.
			private Date date;

			public void actionPerformed(ActionEvent e) {

				// Same flow as the from-date picker, opened further right at (400, 210) and
				// checked with the CRIME_To_DATE label.
				crimeDetailFIRNCRDateTextfield2
						.setText(new DatePickerCalendar(400, 210).getPickedDate());

				// Only validate when a date was picked
				if (!crimeDetailFIRNCRDateTextfield2.getText()
						.trim().isEmpty()) {

					try {
						date = dateFormat. parse(crimeDetailFIRNCRDateTextfield2
										.getText());
						currentDate = dateFormat.parse(databaseDate);
					} catch (ParseException e1) {
						logger.log(JalvoviaLogger.ERROR, e1);
					}

					// If date selected is before to current date the return
					// false else true
					if (!new JALVOVIAOfflineValidation().isLesserDate(date,
							currentDate, resourceBundle
									.getString("CRIME_To_DATE"))) {
						// Clear the invalid date
						crimeDetailFIRNCRDateTextfield2
								.setText(null);
					} else {
						crimeDetailFIRNCRDateTextfield2
								.setEditable(false);
					}
				}
			}
		});

		// Returning false for every cell stops double-clicks from starting an edit, so clicks
		// reach the table's mouse listener instead.
		crimeDetailsTableModel = new DefaultTableModel() {

			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};

		//Writing guidelines to user Regarding valid input of  FIR/NCR
		crimeDetailFIRNCRTextField.addKeyListener(new KeyAdapter() {

			public void keyPressed(KeyEvent e) {
				// Digits '0' to '9' and backspace keep the field editable. Any
				// other key makes the field read-only before the character is typed, so the key is
				// dropped. The next digit or backspace makes the field editable again, so only
				// digits reach the FIR/NCR number.
				if (e.getKeyChar() <= '9' && e.getKeyChar() >= '0'
						|| e.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
					crimeDetailFIRNCRTextField.setEditable(true);
					// Both branches overwrite the shared message area, so it always shows the
					// message for the most recent key.
					validationArea.setText(resourceBundle
							.getString("Crime_User_Messages"));
				} else {
					crimeDetailFIRNCRTextField
							.setEditable(false);
					validationArea.setText(resourceBundle
							.getString("Crime_fir_val"));
				}
			}
		});
		
		// Button search in crime details based on FIR/NCR
		firNcrSearchButton.addActionListener(new ActionListener() {
			// Order: criteria check, then blank date texts become null and filled ones become
			// java.sql.Date, then the range check, and only then the DAO call for the selected
			// radio button.
			public void actionPerformed(ActionEvent e) {
				if (isSearchCriteriaEntered()){
					java.sql.Date fromDate=null;
					java.sql.Date toDate=null;
					if(!crimeDetailFIRNCRDateTextfield1.getText()
							.trim().isEmpty()){
						fromDate=JalvoviaFormatUtils.getSqlDate(crimeDetailFIRNCRDateTextfield1
								.getText());
					}
					if(!crimeDetailFIRNCRDateTextfield2.getText()
							.trim().isEmpty()){
						toDate=JalvoviaFormatUtils.getSqlDate(crimeDetailFIRNCRDateTextfield2
								.getText());
					}
					// isValidDateRange parses the two texts again on its own; fromDate and toDate
					// above are used only for the DAO call.
					if (isValidDateRange()){
						if (crimeDetailFIRRadioButton.isSelected()) {
							flag = true;
							// Replaces only firDetails; ncrDetails keeps its earlier value, and
							// updateTable reads just the list matching the selected radio.
							firDetails = crimeDetailsFirSearchDao.getFIRDetailsByFirFromToDate(flag,crimeDetailFIRNCRTextField.getText(),
									fromDate,toDate,CCTNSAPP.getLoggedInUserDto());
							updateTable();
						} else {
							if (crimeDetailNCRRadioButton.isSelected()) {
								flag = false;
								// NCR search mirrors the FIR one, passing false as the flag and
								// storing the result in ncrDetails.
								ncrDetails = crimeDetailsFirSearchDao.getNCRDetails(flag,crimeDetailFIRNCRTextField.getText(),
										fromDate,toDate,CCTNSAPP.getLoggedInUserDto());
								updateTable();
	
							}
						}
					}
				}
			}

		});

		//Crimedetails table Section
		crimeDetailsTable = new JTable(crimeDetailsTableModel) {
			// Stripes rows: row indexes 0, 2, 4 get light steel blue unless the cell is selected,
			// while odd rows and selected cells get white.
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				// Prepare the Cell
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				// Row Color Change
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				}

				else {
					comp.setBackground(Color.white);
				}

				return comp;
			}
		};

		// We set the Column name manually and setting the column width throught
		// the Column-Model
		crimeDetailsTable.setFocusable(true);
		// Columns cannot be dragged, so view column 1 stays the number column that gets
		// ButtonRenderer below.
		crimeDetailsTable.getTableHeader().setReorderingAllowed(false);
		// Columns are added to the model after the table exists; the table builds its column model
		// from these calls, so getColumn(0) to getColumn(2) below only exist after all three adds.
		crimeDetailsTableModel.addColumn(
				resourceBundle
										.getString("INVST_S_No"));
		crimeDetailsTableModel
				.addColumn(resourceBundle.getString("INVST_NCR_FIR"));
		crimeDetailsTableModel.addColumn(resourceBundle
				.getString("INVST_Date_Registration"));

		// For Table column Width
		crimeDetailsTable.getColumnModel().getColumn(0)
				.setPreferredWidth(9);
		crimeDetailsTable.getColumnModel().getColumn(1)
				.setPreferredWidth(19);
		crimeDetailsTable.getColumnModel().getColumn(2)
				.setPreferredWidth(29);

		// For the Table Header Design
		JTableHeader header = crimeDetailsTable.getTableHeader();
		header.setForeground(Color.white);
		crimeDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		header.setPreferredSize(new Dimension(1000, 20));
		// The header shares the table's column model, so these widths replace the ones set just
		// above; 50 + 450 + 500 = 1000, matching the header's preferred width.
		header.getColumnModel().getColumn(0).setPreferredWidth(50);
		header.getColumnModel().getColumn(1).setPreferredWidth(450);
		header.getColumnModel().getColumn(2).setPreferredWidth(500);
		header.setForeground(Color.WHITE);

		header.setTable(crimeDetailsTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header
				.setBackground(tableHeaderBackGroungColor);

		// Scroll pane holding the table
		JScrollPane pane = new JScrollPane(crimeDetailsTable);

		crimeDetailsPanel.add(pane);
		pane.setBounds(5, 200, 980, 200);
		
		// Only the number column uses the link-style renderer; the serial and date columns keep
		// the default renderer.
		crimeDetailsTable.getColumnModel().getColumn(1).setCellRenderer(
				new ButtonRenderer());
		
		//Open the selected FIR/NCR registration on click
		crimeDetailsTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				

				if (e.getClickCount() == 1) {

					// FIR branch: copies number, year and police station into the DTO and blanks
					// the NCR number so the next form sees only the FIR.
					if (crimeDetailFIRRadioButton.isSelected()
							&& crimeDetailNCRRadioButton.isSelected() != true) {

						if (firDetails != null) {
							TFirRegistrationSearchBean tFirRegistrationSearchBean = firDetails
									.get(crimeDetailsTable.getSelectedRow());
							crimeDetailsDto
									.setFirNumber(tFirRegistrationSearchBean
											.getFirRegNum());
							crimeDetailsDto
									.setFirRegYear(tFirRegistrationSearchBean
											.getRegYear());
							crimeDetailsDto
									.setPoliceStation(tFirRegistrationSearchBean
											.getPsName());
							crimeDetailsDto.setNcrNumber("");
							firNcrNumber = tFirRegistrationSearchBean
							.getFirRegNum();
							// statusFir comes from the bean while statusNcr is forced false; both
							// go to CrimeDetailsForm as its first two arguments.
							statusFir = tFirRegistrationSearchBean
									.isStatus();
							statusNcr = false;
							// The first 16 characters become the registration date and the full
							// string is kept separately; with a null date-time both DTO fields
							// keep their earlier values.
							if (tFirRegistrationSearchBean.getFirDateTime() != null) { 
								crimeDetailsDto.setFirRegistrationDate(tFirRegistrationSearchBean.getFirDateTime().substring(0, 16));
								crimeDetailsDto.setFirRegDateWithTime(tFirRegistrationSearchBean.getFirDateTime());
							}
							setFirNcrNum(tFirRegistrationSearchBean.getFirRegNum());
							
							//Check the existance of Final Form in final form table before FIR
							
							
							FinalFormBo finalFormBo = new FinalFormBo();

							// Return code 1 shows the investigation-completed message and 10 shows
							// the final-report message, but either applies only when
							// isCaseReopened is false. For example, code 1 on a reopened case
							// falls through to the interim-save check.
							int isAlreadyFinalReportPrepared_investigation_complete = finalFormBo.isAlreadyFinalFormPrepared(crimeDetailsDto.getFirNumber(), true);
							
							if(isAlreadyFinalReportPrepared_investigation_complete == 1 && !finalFormBo.isCaseReopened(crimeDetailsDto.getFirNumber())){
								
								JOptionPane.showMessageDialog(CrimeDetails.this.rootPane,
										CCTNSAPP.getCommonProperties().getProperty("Investigation_completed_MSG"), 
										CCTNSAPP.getCommonProperties().getProperty("Crime_Details"), JOptionPane.INFORMATION_MESSAGE);
							
							}else if(isAlreadyFinalReportPrepared_investigation_complete ==10 && !finalFormBo.isCaseReopened(crimeDetailsDto.getFirNumber())){
								
								// The number in the message is the registration number's last four
								// digits, a slash, then the first four characters of the
								// registration date-time.
								JOptionPane.showMessageDialog(CrimeDetails.this.rootPane,
										CCTNSAPP.getCommonProperties().getProperty("This")+" "+CCTNSAPP.getCommonProperties().getProperty("FIR")+" "+CCTNSAPP.getCommonProperties().getProperty("No.")+" "+JALVOVIAUtil.getLastNDigit(tFirRegistrationSearchBean.getFirRegNum(), 4)+ "/" + tFirRegistrationSearchBean.getFirDateTime().substring(0, 4)+" "+	CCTNSAPP.getCommonProperties().getProperty("FinalReportPrepared_MSG1"), 
											CCTNSAPP.getCommonProperties().getProperty("Crime_Details"), JOptionPane.INFORMATION_MESSAGE);
							
							} else{
								// A result of null, "Y" or "D" (any case) opens the form; any
								// other value shows the interim message, and the user stays on
								// this search screen.
								String chkInterim= genericRegistrationBo.isFinalFormNotInInterimSave(tFirRegistrationSearchBean.getFirRegNum());
								if(chkInterim == null || "Y".equalsIgnoreCase(chkInterim) || "D".equalsIgnoreCase(chkInterim)){
								
								showCrimeDetailForm(crimeDetailFIRRadioButton, crimeDetailNCRRadioButton);
								
								}else{
								
									JOptionPane.showMessageDialog(CrimeDetails.this.rootPane,  
										CCTNSAPP.getCommonProperties().getProperty("Final_Form_Interim_MSG1")+" "
									    +JALVOVIAUtil.getLastNDigit(tFirRegistrationSearchBean.getFirRegNum(), 4)+ "/" + tFirRegistrationSearchBean.getFirDateTime().substring(0, 4)+" "+CCTNSAPP.getCommonProperties().getProperty("Final_Form_Interim_MSG2"),
										CCTNSAPP.getCommonProperties().getProperty("Crime_Details"), JOptionPane.INFORMATION_MESSAGE);
								}
							
							}
							
						}
					} else if (!crimeDetailFIRRadioButton.isSelected()
							&& crimeDetailNCRRadioButton.isSelected()) {
						// NCR branch: the FIR number is blanked before the list check, so it is
						// cleared even when ncrDetails is null.
						crimeDetailsDto.setFirNumber("");
						if (ncrDetails != null) {
							TNcrRegistrationSearchBean tNcrRegistrationSearchBean = ncrDetails
									.get(crimeDetailsTable.getSelectedRow());
							crimeDetailsDto.setNcrNumber(tNcrRegistrationSearchBean
									.getNcrRegNum());
							crimeDetailsDto.setFirNumber("");
							firNcrNumber = tNcrRegistrationSearchBean
									.getNcrRegNum();
							
							crimeDetailsDto
									.setPoliceStation(tNcrRegistrationSearchBean
											.getPsName());
							
							// The reverse of the FIR branch: statusNcr true and statusFir false
							// tell CrimeDetailsForm it is working on an NCR.
							statusNcr = true;
							statusFir = false;
							if (tNcrRegistrationSearchBean.getNcrDateTime() != null) { 
								crimeDetailsDto.setFirRegistrationDate(tNcrRegistrationSearchBean.getNcrDateTime().substring(0, 16));
								crimeDetailsDto.setFirRegDateWithTime(tNcrRegistrationSearchBean.getNcrDateTime());
							}
							setFirNcrNum(tNcrRegistrationSearchBean.getNcrRegNum());
							
							//Check the existance of		 NCR Form
							
							
							FinalFormBo finalFormBo = new FinalFormBo();
							// This local instance shadows the genericRegistrationBo field for the
							// rest of this branch.
							GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
							
							// All three lookups run before any decision; a link to an FIR is
							// checked first and takes precedence over an already prepared final
							// report.
							boolean isAlreadyFinalReportPrepared = finalFormBo.isAlreadyFinalFormPrepared(tNcrRegistrationSearchBean.getNcrRegNum(), "10",false);
							
							boolean isNcrLinkedWithFir = genericRegistrationBo.isNcrLinkedWithFir(tNcrRegistrationSearchBean.getNcrRegNum());
							
							// Fetched whenever an NCR row is clicked, but shown only in the
							// linked-NCR message, where it appears twice.
							String getFirNumForLinkedNCR = genericRegistrationBo.getFirNumForLinkedNCR(tNcrRegistrationSearchBean.getNcrRegNum());
							
							
							
							if(isNcrLinkedWithFir){
								
								JOptionPane.showMessageDialog(CrimeDetails.this.rootPane,  
							    
										CCTNSAPP.getCommonProperties().getProperty("NCR")+" "
										+JALVOVIAUtil.getLastNDigit(tNcrRegistrationSearchBean.getNcrRegNum(), 4)+ "/" + tNcrRegistrationSearchBean.getNcrDateTime().substring(0, 4)+" "
										+CCTNSAPP.getCommonProperties().getProperty("NCR_LINKED_MSG")+" "
										+getFirNumForLinkedNCR+" "
										+CCTNSAPP.getCommonProperties().getProperty("NCR_LINKED_MSG1")+" "+getFirNumForLinkedNCR+" "+CCTNSAPP.getCommonProperties().getProperty("NCR_LINKED_MSG2"),
										CCTNSAPP.getCommonProperties().getProperty("Crime_Details"), JOptionPane.INFORMATION_MESSAGE);
							
								
								
							}else if(isAlreadyFinalReportPrepared){
								
								JOptionPane.showMessageDialog(CrimeDetails.this.rootPane,  
										CCTNSAPP.getCommonProperties().getProperty("This")+" "+CCTNSAPP.getCommonProperties().getProperty("NCR")+" "+CCTNSAPP.getCommonProperties().getProperty("No.")+" "+JALVOVIAUtil.getLastNDigit(tNcrRegistrationSearchBean.getNcrRegNum(), 4)+ "/" + tNcrRegistrationSearchBean.getNcrDateTime().substring(0, 4)+" "+	CCTNSAPP.getCommonProperties().getProperty("FinalReportPrepared_MSG1"), 
											CCTNSAPP.getCommonProperties().getProperty("Crime_Details"), JOptionPane.INFORMATION_MESSAGE);
							}else { 
							
							
								// Reached only when the NCR is neither linked to an FIR nor has a
								// final report.
								showCrimeDetailForm(crimeDetailFIRRadioButton, crimeDetailNCRRadioButton);
							}
							
							
						}
					}
				}

			}

		});
		con.add(crimeDetailsPanel);

	}
	
	//Show the Crime details based on FiR/NCR and  OpenType of Search
	public void showCrimeDetailForm(JRadioButton crimeDetailFIRRadioButton, JRadioButton crimeDetailNCRRadioButton) {
		try {
			
			dispose();
			// The constructor and sendFirNcrNum are the calls that can throw the caught
			// SQLException.
			CrimeDetailsForm crimeDetailsForm = new CrimeDetailsForm(statusFir,statusNcr,crimeDetailsDto,resourceBundle);
			crimeDetailsForm.sendFirNcrNum();
			crimeDetailsForm.setBackground(Color.white);
			BasicInternalFrameUI bi = (BasicInternalFrameUI) crimeDetailsForm.getUI();
			crimeDetailsForm.setBorder(null);
			// Kept hidden while its title bar is removed and it is registered and positioned, then
			// shown once it is on the desktop.
			crimeDetailsForm.setVisible(false);
			bi.setNorthPane(null);
			crimeDetailsForm.setResizable(false);
			// Registering the new form as the application's current frame before adding it to the
			// desktop keeps later clearFrame calls pointed at it.
			CCTNSAPP.getInstance().setFrame(crimeDetailsForm);
			CCTNSAPP.getInstance().getDesktop().add(crimeDetailsForm);
			crimeDetailsForm.setBounds(20,116,1050,560);
			crimeDetailsForm.setVisible(true);
			crimeDetailsForm.show();

		} catch (SQLException ex) {
			Logger.getLogger(CrimeDetails.class.getName()).log(Level.SEVERE,null, ex);
		}
	}

	public String getFirNcrNum() {
		return firNcrNum;
	}

	public void setFirNcrNum(String firNcrNum) {
		this.firNcrNum = firNcrNum;
	}

	/**
	 * One instance paints every cell of column 1, so colors and text are set on each call.
	 * Unselected cells set only the foreground, and the table's prepareRenderer then sets the
	 * striped or white background.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable acttable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			if (isSelected) {
				setForeground(acttable.getSelectionForeground());
				setBackground(acttable.getSelectionBackground());
			} else {
				setForeground(acttable.getForeground());
			}
			// A null cell value is shown as empty text rather than "null".
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Always disposes and always returns true; only a true argument also clears the application's
	 * current-frame reference.
	 */
	public boolean close(boolean flage) {
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;

	}
	
	
	 //Method for Validation of search criteria
		private boolean isSearchCriteriaEntered(){
			boolean isSearchCriteriaEntered=true;
			if(crimeDetailFIRNCRTextField.getText().equalsIgnoreCase("") && crimeDetailFIRNCRDateTextfield1.getText().equalsIgnoreCase("") && crimeDetailFIRNCRDateTextfield2.getText().equalsIgnoreCase("") && !crimeDetailFIRRadioButton.isSelected() && !crimeDetailNCRRadioButton.isSelected()){
			isSearchCriteriaEntered=false;
			JOptionPane.showMessageDialog(rootPane,resourceBundle.getString("Invest_Pleaseenteratleastonesearchcriteria"), resourceBundle.getString("Crime_Details"), JOptionPane.INFORMATION_MESSAGE);
			}else if(!crimeDetailFIRRadioButton.isSelected() && !crimeDetailNCRRadioButton.isSelected()){
			isSearchCriteriaEntered=false;
			JOptionPane.showMessageDialog(rootPane , resourceBundle.getString("Invest_Pls_select"), resourceBundle.getString("Crime_Details"), JOptionPane.INFORMATION_MESSAGE);
			}
			return isSearchCriteriaEntered;
		}
	
	//  Method for Validation of search criteria data Range   
	private boolean isValidDateRange(){
		// Checked only when both dates are filled, so one-sided ranges always pass. Equal dates
		// pass; a from date of the 10th with a to date of the 9th of the same month is neither
		// equal nor before, so a warning is shown and false is returned.
		boolean isValidated = true;
    	if (!crimeDetailFIRNCRDateTextfield1.getText().trim().isEmpty() && !crimeDetailFIRNCRDateTextfield2.getText().trim().isEmpty()){
    		  Date fDate = JalvoviaFormatUtils.getSqlDate(crimeDetailFIRNCRDateTextfield1.getText());
    		  Date tDate = JalvoviaFormatUtils.getSqlDate(crimeDetailFIRNCRDateTextfield2.getText());
              if (!(fDate.equals(tDate)) && !fDate.before(tDate)) {
                  isValidated = false;
                  JOptionPane.showMessageDialog(null, resourceBundle.getString("Crime_toDate_greaterThan_FromDate"), resourceBundle.getString("Crime_Search_Dialog"),JOptionPane.WARNING_MESSAGE);
              }
    	}
              return isValidated;
	}
		
		
			
		/**
		 * Rebuilds the table from whichever list matches the selected radio. The serial is
		 * getRowCount() + 1, giving 1, 2, 3 as rows are added. The number column is the last four
		 * characters of the registration number, "/ ", then the year. A null or empty list for the
		 * selected type shows the no-record warning and leaves the table empty.
		 */
		private void updateTable()
		{
			crimeDetailsTableModel.getDataVector().clear();
			crimeDetailsTable.updateUI();
			
			// Each bean needs a registration number of at least four characters and a date-time of
			// at least sixteen for the substring calls below.
			if (crimeDetailFIRRadioButton.isSelected() && firDetails != null && firDetails.size() > 0) {
				for (TFirRegistrationSearchBean tFirRegistrationSearchBean : firDetails) {
					crimeDetailsTableModel.addRow(new Object[] {
							crimeDetailsTable.getRowCount() + 1,
							tFirRegistrationSearchBean
									.getFirRegNum()
									.substring(tFirRegistrationSearchBean.getFirRegNum().length() - 4, tFirRegistrationSearchBean.getFirRegNum().length())
									+ "/ "
									+ tFirRegistrationSearchBean.getRegYear(),
							JalvoviaFormatUtils.getDateForDisplaywithOutTime(tFirRegistrationSearchBean.getFirDateTime().substring(0, 16)) });
				}	
			} 
			else if (crimeDetailNCRRadioButton.isSelected()	&& ncrDetails != null
										&& ncrDetails.size() > 0) {
				for (TNcrRegistrationSearchBean tNcrRegistrationSearchBean : ncrDetails) {
					crimeDetailsTableModel.addRow(new Object[] {
							crimeDetailsTable.getRowCount() + 1,
							tNcrRegistrationSearchBean
									.getNcrRegNum()
									.substring(tNcrRegistrationSearchBean.getNcrRegNum().length() - 4, tNcrRegistrationSearchBean.getNcrRegNum().length())
									+ "/ "
									+ tNcrRegistrationSearchBean.getNcrRegYear(),
							JalvoviaFormatUtils.getDateForDisplaywithOutTime(tNcrRegistrationSearchBean.getNcrDateTime().substring(0, 16)) });
				}
			}else
				{
				JOptionPane.showMessageDialog(null,resourceBundle.getString("Crime_NoSearch_record"),resourceBundle.getString("Crime_Search_Dialog"), JOptionPane.WARNING_MESSAGE);
				}
		}

}
