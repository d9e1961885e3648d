/*
 * Builds and runs the General Details tab of a missing person registration. The tab holds the
 * General Diary (GD) number, date and time, a table of acts and sections, the missing date and
 * place, an optional linked FIR number and year, and a free-text reason. The constructor only
 * creates an empty panel. createMPRegistrationTab must run before any other method, because it
 * creates the fields, combos, table and buttons that the later methods read.
 * validateRegistrationTab checks the entered values, and saveMissingPersonGeneraltab copies them
 * into the shared MissingPersonbaseDTO. setFirDataAndActsSection fills the FIR fields and adds
 * table rows for a linked FIR; a hidden Y/N flag column lets Delink remove exactly those rows
 * again.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * The shared button colours and border (buttonForeGround, buttonBackGround, buttonBorder,
 * foreGround) are not declared here, so they come from the FIRInterface type this class
 * implements.
 */
public class MissingPersonGeneral implements FIRInterface {
	/**
	 * Raw GD date-time string from the GD lookup in the Go listener. Characters 11 to 15 of it are
	 * shown as the GD time.
	 */
	private String mpGdDateTime;
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private JPanel mpRegistrationTabPanel;
	private JComboBox mpRegistrationActsCombo;
	private JComboBox mpRegistrationSectionCombo;
	/**
	 * The acts map is keyed by act key with the display text as value. The combo shows the values,
	 * and getKeyForValue maps the selected text back to its key.
	 */
	private Map<String, String> mpGeneralActsMap = new HashMap<String, String>();
	private Map<String, String> mpGeneralSectionsMap = new HashMap<String, String>();
	/**
	 * Holds sections from every act selected or linked in this tab, not just the last one. Saving
	 * needs it to resolve the section of each table row, whichever act that row belongs to.
	 */
	private Map<String, String> mpCommonSectionsMap = new HashMap<String, String>();
	private String keyOfSelectedActItem = "";
	private DefaultTableModel mpRegistrationActSectionModel;
	private JTable mpRegistrationActSectionTable;
	private JScrollPane mpRegistrationReasonScrollpane;
	private JTextArea mpRegistrationTextArea;
	private JTextArea validationArea;
	public JTextField firYearTextField;
	/**
	 * Static, so every instance shares one array, and each call to createMPRegistrationTab
	 * replaces it. Index 0 is never filled; indices 1 to 9 line up with the label keys built in
	 * createMPRegistrationTab.
	 */
	public static JTextField[] mpRegistrationTextField;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	/**
	 * Holds the table model's own data vector at the moment of the last Add click, used only for
	 * the duplicate check.
	 */
	private Vector existingRows;
	private Image calenderImg = Toolkit.getDefaultToolkit().getImage(
			getClass().getResource("/image/i_cal.gif"));
	private JLabel mpRegistrationDate;
	private JButton mpGdGoButton;
	private JButton gdSearchButton;
	private JButton firSearchBtn;
	private JButton delinkFirBtn;
	public JTextField mpGdTimeTextField;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Full registration number of the linked FIR. Field 8 shows only a short form of it, so save
	 * sends this value instead of the field text. Delink resets it to null.
	 */
	String validFIRNum = null;
	private SearchGDDialog searchGDDialog;
	/**
	 * Set only when the GD search dialog returns without its close button being clicked. When
	 * either value is still null, save leaves the DTO's GD value unchanged.
	 */
	public String fullGDNumber = null;
	public String fullGdDateTime = null;
	GeneralDiaryDto generalDiaryDto = new GeneralDiaryDto();
	private MissingPersonNewRegistration missingPersonNewRegistration;
	/**
	 * Act/section list of the most recently linked FIR, stored as given by the caller.
	 */
	List<TableModelDto> firActsSecList;

	/**
	 * Only prepares the panel: null layout, screen width, fixed height of 490 pixels. All child
	 * components are created later in createMPRegistrationTab.
	 */
	public MissingPersonGeneral(final JTextArea validationArea,
			final MissingPersonNewRegistration missingPersonNewRegistration) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside MissingPersonGeneral(JTextArea validationArea)");
		this.validationArea = validationArea;
		this.missingPersonNewRegistration = missingPersonNewRegistration;
		mpRegistrationTabPanel = new JPanel();
		mpRegistrationTabPanel.setBackground(Color.WHITE);
		java.awt.Dimension d = java.awt.Toolkit.getDefaultToolkit()
				.getScreenSize();
		int width = (int) d.getWidth();
		mpRegistrationTabPanel.setBounds(2, 0, width, 490);
		mpRegistrationTabPanel.setLayout(null);
		mpRegistrationTabPanel.setVisible(true);
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	}

	/**
	 * Creates UI for Missing Person General Registration Tab
	 */
	public JPanel createMPRegistrationTab(final ResourceBundle resourceBundle,
			final MissingPersonbaseDTO missingPersonbaseDTO,
			IndexedFocusTraversalPolicy policy,
			JComboBox mpIODetailsEnquiryOfficerCombo, Map mpEODetailsIONamesMap) {
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"Inside createMPRegistrationTab(final ResourceBundle resourceBundle, final MissingPersonbaseDTO missingPersonbaseDTO)");
		// The empty first entry makes label index i match text field index i. Indices 1 to 5 form
		// the left column and 6 to 9 the right column.
		String[] mpRegistrationLabelNames = { "",
				"Missing_Per_Date&TimeOfRegistration", "Missing_Per_GD_SD_DDNo",
				"Missing_Per_GD_SD_DDDate&Time", "Missing_Per_Acts",
				"Missing_Per_Sections", "Missing_Per_MissingDate_Time",
				"Missing_Per_MissingPlace", "Missing_Per_FIRNo",
				"Missing_Per_PossibleReasonofMissing" };
		JLabel mpRegistrationLabels[] = null;
		JTableHeader anHeader = null;
		mpRegistrationLabels = new JLabel[mpRegistrationLabelNames.length];
		mpRegistrationTextField = new JTextField[mpRegistrationLabelNames.length];
		// The OS name picks widths for controls that render differently on Windows and Linux.
		String os = System.getProperty("os.name").toLowerCase();
		// Left column rows sit at y = (i + 2) * 23 - 50. For i = 1 to 5 this gives 19, 42, 65, 88
		// and 111, and the Add button is later placed at y 111 to line up with the sections combo.
		for (int i = 1; i < 6; i++) {
			mpRegistrationLabels[i] = new JLabel(
					resourceBundle.getString(mpRegistrationLabelNames[i]));
			mpRegistrationLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			mpRegistrationLabels[i].setBounds(10, ((i + 2) * 23) - 50, 230, 20);
			mpRegistrationTextField[i] = new JTextField();
			mpRegistrationTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			mpRegistrationTextField[i].setBounds(210, ((i + 2) * 23) - 50, 150,
					20);
			// Field 1 is hidden. A label showing the current date taken from the database stands
			// in its place as the registration date.
			if (i == 1) {
				mpRegistrationTextField[i].hide();
				mpRegistrationDate = new JLabel();
				mpRegistrationDate.setText(JalvoviaFormatUtils
						.getDateForDisplayInGD(JalvoviaFormatUtils
								.getDateFromDatabase()));
				mpRegistrationDate.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				mpRegistrationDate.setBounds(210, ((i + 2) * 23) - 50, 150, 20);
				mpRegistrationTabPanel.add(mpRegistrationDate);
			}
			// The GD date field is narrowed to 90 pixels so a separate read-only time field fits
			// beside it, from x 305 to 360.
			if (i == 3) {
				mpRegistrationTextField[i].setEditable(false);
				mpRegistrationTextField[i].setBounds(210, ((i + 2) * 23) - 50,
						90, 20);
				mpGdTimeTextField = new JTextField();
				mpGdTimeTextField.setBounds(305, ((i + 2) * 23) - 50, 55, 20);
				mpRegistrationTabPanel.add(mpGdTimeTextField);
				mpGdTimeTextField.setEditable(false);
			}
			// GO Button for Checking GD Validation
			if (i == 2) {
				// The Go button is hidden, but it still gets the GD lookup listener below.
				mpGdGoButton = new JButton(resourceBundle.getString("MP_Go"));
				mpGdGoButton.setBounds(370, ((i + 2) * 23) - 50, 70, 20);
				mpGdGoButton.setBackground(Color.white);
				mpGdGoButton.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				mpRegistrationTabPanel.add(mpGdGoButton);
				mpGdGoButton.setVisible(false);
				gdSearchButton = new JButton(
						new CommonUIControls().getSearchImage());
				if (os.indexOf("windows") != -1)
					gdSearchButton.setBounds(368, ((i + 2) * 23) - 50, 20, 20);
				else if (os.indexOf("linux") != -1) // FOR OS LINUX
					gdSearchButton.setBounds(368, ((i + 2) * 23) - 50, 30, 20);
				gdSearchButton.setBorderPainted(false);
				gdSearchButton.setBackground(Color.white);
				gdSearchButton.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				mpRegistrationTabPanel.add(gdSearchButton);
			}
			// GD number and date get a red asterisk as mandatory. Both fields stay read-only, so
			// their values come only from the search dialog or the lookup.
			if (i == 2 || i == 3) {
				mpRegistrationLabels[i]
						.setText(""
								+ ("<html><body>")
								+ resourceBundle
										.getString(mpRegistrationLabelNames[i])
								+ "<font color='red'>" + " *" + "</font></body></html>");
				if (i == 3 || i == 2)
					mpRegistrationTextField[i].setEditable(false);
			}
			// Fields 4 and 5 are hidden and replaced by the acts and sections combos. Each combo
			// starts with the common "select" placeholder item, which the Add listener treats as
			// no choice.
			if (i == 4) {
				mpRegistrationTextField[i].hide();
				mpRegistrationActsCombo = new JComboBox();
				mpRegistrationActsCombo.setBackground(Color.WHITE);
				mpRegistrationActsCombo.addItem(CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO"));
				mpRegistrationActsCombo.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				mpRegistrationActsCombo.setBounds(210, ((i + 2) * 23) - 50,
						150, 20);
				mpRegistrationTabPanel.add(mpRegistrationActsCombo);
			}
			if (i == 5) {
				mpRegistrationTextField[i].hide();
				mpRegistrationSectionCombo = new JComboBox();
				mpRegistrationSectionCombo.setBackground(Color.WHITE);
				mpRegistrationSectionCombo.addItem(CCTNSAPP
						.getCommonProperties().getProperty(
								"JALVOVIA_SELECT_COMBO"));
				mpRegistrationSectionCombo.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				mpRegistrationSectionCombo.setBounds(210, ((i + 2) * 23) - 50,
						150, 20);
				mpRegistrationTabPanel.add(mpRegistrationSectionCombo);
			}
			mpRegistrationTabPanel.add(mpRegistrationLabels[i]);
			mpRegistrationTabPanel.add(mpRegistrationTextField[i]);
		}
		// Right column rows sit at y = (i - 3) * 23 - 50. For i = 6 to 9 this gives 19, 42, 65 and
		// 88, so the calendar button at y 19 sits beside the missing date field.
		for (int i = 6; i < mpRegistrationLabelNames.length; i++) {
			mpRegistrationLabels[i] = new JLabel(
					resourceBundle.getString(mpRegistrationLabelNames[i]));
			if (i == 9) {
				mpRegistrationLabels[i] = new JLabel(
						resourceBundle.getString(mpRegistrationLabelNames[i]));
				mpRegistrationTabPanel.add(mpRegistrationLabels[i]);
			}
			if (os.indexOf("windows") != -1)
				mpRegistrationLabels[i].setBounds(570, ((i - 3) * 23) - 50,
						200, 30);
			else if (os.indexOf("linux") != -1) // FOR OS LINUX
				mpRegistrationLabels[i].setBounds(570, ((i - 3) * 23) - 50,
						230, 30);
			mpRegistrationLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			mpRegistrationTextField[i] = new JTextField();
			mpRegistrationTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			mpRegistrationTextField[i].setBounds(770, ((i - 3) * 23) - 50,
					150, 20);
			mpRegistrationTabPanel.add(mpRegistrationLabels[i]);
			mpRegistrationTabPanel.add(mpRegistrationTextField[i]);
			// Missing date and place are marked mandatory. The date field is read-only, so only
			// the calendar button can fill it.
			if (i == 6 || i == 7) {
				mpRegistrationLabels[i]
						.setText("<html><body>"
								+ resourceBundle
										.getString(mpRegistrationLabelNames[i])
								+ "<font color='red'>" + " *" + "</font></body></html>");
				if (i == 6)
					mpRegistrationTextField[i].setEditable(false);
			}
			// FIR number and year fields, split by a slash label, are both disabled, so only FIR
			// linking fills them. Search starts enabled and Delink disabled; linking and delinking
			// swap the two.
			if (i == 8) {
				mpRegistrationTextField[i].setBounds(770, ((i - 3) * 23) - 50,
						40, 20);
				JLabel slash = new JLabel("/");
				slash.setBounds(812, ((i - 3) * 23) - 50, 5, 20);
				mpRegistrationTabPanel.add(slash);
				firYearTextField = new JTextField();
				firYearTextField.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				firYearTextField.setBounds(819, ((i - 3) * 23) - 50, 40, 20);
				mpRegistrationTabPanel.add(firYearTextField);
				mpRegistrationTextField[i].setEnabled(false);
				firYearTextField.setEnabled(false);
				firSearchBtn = new JButton(
						resourceBundle.getString("FIR_Link_Search"));
				firSearchBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				firSearchBtn.setForeground(buttonForeGround);
				firSearchBtn.setBackground(buttonBackGround);
				firSearchBtn.setBounds(862, ((i - 3) * 23) - 50, 70, 20);
				mpRegistrationTabPanel.add(firSearchBtn);
				delinkFirBtn = new JButton(resourceBundle.getString("Delink"));
				delinkFirBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				delinkFirBtn.setForeground(buttonForeGround);
				delinkFirBtn.setBackground(buttonBackGround);
				delinkFirBtn.setBounds(933, ((i - 3) * 23) - 50, 70, 20);
				mpRegistrationTabPanel.add(delinkFirBtn);
				delinkFirBtn.setEnabled(false);
			}
			// Field 9 is hidden and replaced by a wrapping text area. In the JScrollPane
			// constructor, 20 and 31 are the Swing constants for a vertical bar as needed and no
			// horizontal bar.
			if (i == 9) {
				mpRegistrationTextField[i].hide();
				mpRegistrationTextArea = new JTextArea();
				mpRegistrationTextArea.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				mpRegistrationReasonScrollpane = new JScrollPane(
						mpRegistrationTextArea, 20, 31);
				mpRegistrationReasonScrollpane.setBounds(770, ((i - 3) * 23)
						- 50, 150, 60);
				mpRegistrationTabPanel.add(mpRegistrationReasonScrollpane);
				mpRegistrationTextArea.setLineWrap(true);
				mpRegistrationTextArea.setWrapStyleWord(true);
			}
		}
		// Key filters limit GD number, FIR number and FIR year to digits. The reason text gets a
		// wider character set; problems are reported in the shared validation area.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(
				mpRegistrationTextField[2],
				resourceBundle.getString("GD_Number"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(
				mpRegistrationTextField[8],
				resourceBundle.getString("Missing_Per_FIRNo"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(firYearTextField,
				resourceBundle.getString("Missing_Per_FIRNo"),
				validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(
				mpRegistrationTextArea,
				resourceBundle.getString("Missing_Per_PossibleReasonofMissing"),
				validationArea);
		// Length caps through LimitedDocument: GD number 3, place 100, FIR number 4, FIR year 4,
		// reason 2000 characters.
		mpRegistrationTextField[2].setDocument(new LimitedDocument(3,
				validationArea));
		mpRegistrationTextField[7].setDocument(new LimitedDocument(100,
				validationArea));
		mpRegistrationTextField[8].setDocument(new LimitedDocument(4,
				validationArea));
		firYearTextField.setDocument(new LimitedDocument(4,
				validationArea));
		mpRegistrationTextArea.setDocument(new LimitedDocument(2000,
				validationArea));
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				mpRegistrationTextField[7],
				resourceBundle.getString("PlaceLastSeen"), validationArea);
		// Looks up a GD of type "1" by the entered number. If a date-time comes back, it fills the
		// date and time fields; if not, it clears number, date and time so no partial GD remains.
		mpGdGoButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (jalvoviaOfflineValidation.validateEmpty(
						mpRegistrationTextField[2],
						resourceBundle.getString("GD_Number"))) {
					generalDiaryDto = jalvoviaGenericUtilityBo
							.getGdDetailsForGDType(
									mpRegistrationTextField[2].getText(), "1",
									CCTNSAPP.getInstance()
											.getErrorResourceBundle(),
									resourceBundle
											.getString("Missing_Per_MissingPersonRegistration"));
					mpGdDateTime = generalDiaryDto.getGd_DateTime();
					if (mpGdDateTime != null) {
						mpRegistrationTextField[3]
								.setText(JalvoviaFormatUtils
										.getDateForDisplaywithOutTime(mpGdDateTime));
						mpGdTimeTextField.setText(mpGdDateTime.substring(11,
								16));
					} else {
						mpRegistrationTextField[2].setText(null);
						mpRegistrationTextField[3].setText(null);
						mpGdTimeTextField.setText(null);
					}
				}
			}
		});

		// Opens the GD search with the number, date and time fields handed in. The full GD number
		// and date-time are kept for save only if the dialog was not dismissed through its close
		// button.
		gdSearchButton.addActionListener(new ActionListener() {
			/**
			 * Searches for General Diary.
			 */
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == gdSearchButton) {
					searchGDDialog = new SearchGDDialog(resourceBundle, "1",
							mpRegistrationTextField[2],
							mpRegistrationTextField[3], mpGdTimeTextField);
					if (!searchGDDialog.isIsClosedBtnClked()) {
						fullGDNumber = searchGDDialog.getFullGDNumber();
						fullGdDateTime = searchGDDialog.getGdDateTime();
					}
				}

			}
		});

		firSearchBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Opens the FIR linking dialog and hands it the parent registration object.
				new SearchFIRLinkingDialog(resourceBundle,
						missingPersonNewRegistration);
			}
		});

		/**Code for Delink Button Listener*/
		delinkFirBtn.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				String clearYes = resourceBundle.getString("FIR_Medical_Yes");
				String clearNo = resourceBundle.getString("FIR_Medical_No");
				// Confirmation dialog with localized Yes/No buttons, defaulting to No. Only
				// YES_OPTION, the first button, goes on to delink.
				int choice = JOptionPane.showOptionDialog(null,
						resourceBundle.getString("MISSING_DELINK_MSG"),
						resourceBundle.getString("MISSING_PERS_FIR_LINKING"),
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
						null,
						new String[] { clearYes, clearNo },
						clearNo);
				// Clears the FIR number and year, the parent's linked data and validFIRNum, then
				// swaps the buttons back so a new FIR can be linked.
				if (choice == JOptionPane.YES_OPTION) {
					mpRegistrationTextField[8].setText(null);
					firYearTextField.setText(null);
					missingPersonNewRegistration.clearAllLinkedData();
					firSearchBtn.setEnabled(true);
					delinkFirBtn.setEnabled(false);
					validFIRNum = null;
					// Walks rows from last to first so removing a row cannot shift rows not yet
					// visited. Model column 4 is hidden from view and holds "Y" for rows added
					// from a linked FIR; only those rows are removed.
					for (int i = mpRegistrationActSectionTable.getRowCount() -1; i >= 0 ;i--) {
						String isFromLinkedData = (String) mpRegistrationActSectionTable.getModel().getValueAt(i, 4);
						if("Y".equalsIgnoreCase(isFromLinkedData)) {
							mpRegistrationActSectionModel.removeRow(i);
						}
					}
					// Renumbers the serial column after removals. Example: with rows 1, 2 and 3
					// where row 2 came from the FIR, the remaining rows become 1 and 2.
					int j = 1;
					for(int k = 0; k <= (mpRegistrationActSectionTable.getRowCount())-1; k++) {
						mpRegistrationActSectionTable.setValueAt(j, k, 0);
						j++;
					}
				}

			}
		});

		// Calendar button at x 930, y 19, just right of the missing date field, which spans x 770
		// to 920.
		JButton mpRegistrationCal2Button = new JButton(
				new ImageIcon(calenderImg));
		mpRegistrationCal2Button.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		mpRegistrationCal2Button.setBorder(buttonBorder);
		mpRegistrationCal2Button.setBackground(buttonBackGround);
		mpRegistrationCal2Button.setForeground(foreGround);
		mpRegistrationCal2Button.setBounds(930, 19, 18, 18);
		mpRegistrationTabPanel.add(mpRegistrationCal2Button);

		mpRegistrationCal2Button.addActionListener(new ActionListener() {
			/**
			 * Date Picker Activated here for selecting specific date
			 */
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpRegistrationCal2Button ");
				// The picked date is written into field 6 first and then checked against the
				// database date. When checkIsFutureDate returns true the field is cleared. A
				// ParseException is only logged and leaves isOk false, so the date stays.
				DatePickerCalendar datePickerCalendar = new DatePickerCalendar(
						500, 310, true);
				datePickerCalendar.setLocation(820, 250);
				mpRegistrationTextField[6].setText(datePickerCalendar
						.getPickedDate());
				if (!mpRegistrationTextField[6].getText().trim().isEmpty()) {
					String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
					boolean isOk = false;
					try {
						isOk = jalvoviaOfflineValidation.checkIsFutureDate(
								mpRegistrationTextField[6].getText(), sqlDate,
								resourceBundle
										.getString("Missing_Per_MissingDate_Time"));
					} catch (ParseException ex) {
						Logger.getLogger(MissingPersonGeneral.class.getName())
								.log(Level.SEVERE, null, ex);
					}
					if (isOk) {
						mpRegistrationTextField[6].setText(null);
					}
				}
			}
		});

		// Placed at y 111, the row of the sections combo.
		JButton mpRegistrationAddButton = new JButton(
				resourceBundle.getString("MPR_Add"));
		mpRegistrationAddButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		mpRegistrationAddButton.setBorder(buttonBorder);
		mpRegistrationAddButton.setBackground(buttonBackGround);
		mpRegistrationAddButton.setForeground(foreGround);
		mpRegistrationAddButton.setBounds(370, 111, 50, 20);
		mpRegistrationTabPanel.add(mpRegistrationAddButton);

		// Only column 3, the delete button column, is editable, so that the delete editor can
		// receive clicks while all other cells stay read-only.
		mpRegistrationActSectionModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 3) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		mpRegistrationActSectionModel.addColumn(resourceBundle
				.getString("FIR_S.NO."));
		mpRegistrationActSectionModel.addColumn(resourceBundle
				.getString("FIR_Acts"));
		mpRegistrationActSectionModel.addColumn(resourceBundle
				.getString("FIR_Sections"));
		mpRegistrationActSectionModel.addColumn(resourceBundle
				.getString("Missing_pers_Delete"));
		// A fifth model column holds the "Y"/"N" origin flag: "N" for rows added with Add, "Y" for
		// rows from a linked FIR. Delink relies on it.
		mpRegistrationActSectionModel.addColumn("1");

		mpRegistrationActSectionTable = new JTable(mpRegistrationActSectionModel);
		mpRegistrationActSectionTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		mpRegistrationActSectionTable.setFocusable(false);
		
		/** Code for Removing column from Missing Person Table */
		mpRegistrationActSectionTable
				.removeColumn(mpRegistrationActSectionTable.getColumnModel()
						.getColumn(4));
		mpRegistrationActSectionTable.getColumnModel().getColumn(0)
				.setPreferredWidth(50);
		mpRegistrationActSectionTable.getColumnModel().getColumn(1)
				.setPreferredWidth(430);
		mpRegistrationActSectionTable.getColumnModel().getColumn(2)
				.setPreferredWidth(410);
		mpRegistrationActSectionTable.getColumnModel().getColumn(3)
				.setPreferredWidth(60);

		final JScrollPane mpRegistrationTableScrollPane = new JScrollPane(
				mpRegistrationActSectionTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mpRegistrationTableScrollPane.setBounds(10, 180, 950, 185);
		anHeader = mpRegistrationActSectionTable.getTableHeader();
		mpRegistrationActSectionTable.getTableHeader().setReorderingAllowed(
				false);
		anHeader.setPreferredSize(new Dimension(700, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		mpRegistrationActSectionTable.setFont(CCTNSAPP.getFontPreferences()
				.getTableFont());

		mpRegistrationTabPanel.add(mpRegistrationTableScrollPane);

		// Button Clear
		final JButton mpRegistrationClearButton = new JButton(
				resourceBundle.getString("FIR_Clear"));
		mpRegistrationClearButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		mpRegistrationClearButton.setBorder(buttonBorder);
		mpRegistrationClearButton.setBackground(buttonBackGround);
		mpRegistrationClearButton.setForeground(foreGround);
		mpRegistrationClearButton.setBounds(890, 380, 100, 25);
		mpRegistrationTabPanel.add(mpRegistrationClearButton);

		// Action Performed on Clicking Clear Button for clearing the data
		// present in various fields of General Tab
		mpRegistrationClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside mpRegistrationClearButton ");
				// clearFormToBlank returns the user's JOptionPane choice; nothing is cleared
				// unless it is YES_OPTION.
				int choice = ViewUtils.clearFormToBlank(resourceBundle
						.getString("Missing_GeneralDetails"));
				if (choice == JOptionPane.YES_OPTION) {
					// Clears GD number, date and time, missing date and place, both combos, all
					// table rows and the reason. FIR fields and validFIRNum are not touched here;
					// Delink handles those.
					for (int i = 1; i < 4; i++) {
						mpRegistrationTextField[i].setText(null);
						mpGdTimeTextField.setText(null);
					}
					for (int i = 6; i < 8; i++) {
						mpRegistrationTextField[i].setText(null);
					}
					mpRegistrationActsCombo.setSelectedItem(CCTNSAPP
							.getCommonProperties().getProperty(
									"JALVOVIA_SELECT_COMBO"));
					mpRegistrationSectionCombo.setSelectedItem(CCTNSAPP
							.getCommonProperties().getProperty(
									"JALVOVIA_SELECT_COMBO"));
					// Emptying the data vector directly fires no table model events, so updateUI
					// is called afterwards to repaint the table.
					mpRegistrationActSectionModel.getDataVector()
							.removeAllElements();
					mpRegistrationTextArea.setText(null);
					mpRegistrationActSectionTable.updateUI();
				}

			}
		});

		// Load Combo Items of Acts Combo
		mpGeneralActsMap = jalvoviaGenericUtilityBo
				.loadActsComboItemsForMissingPerson(CCTNSAPP
						.getLoggedInUserDto());
		for (String actsComboValues : mpGeneralActsMap.values()) {
			mpRegistrationActsCombo.addItem(actsComboValues);
		}
		mpRegistrationActsCombo.setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(mpGeneralActsMap), 1));

		// Code for Populating Missing Person Sections Combo on the basis of the
		// Acts Selected by the User
		mpRegistrationActsCombo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside mpRegistrationActsCombo ");
				if (e.getSource() == mpRegistrationActsCombo) {
					ViewUtils viewUtils = new ViewUtils();
					keyOfSelectedActItem = viewUtils.getKeyForValue(
							mpGeneralActsMap, mpRegistrationActsCombo
									.getSelectedItem().toString());
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					mpGeneralSectionsMap = jalvoviaGenericUtilityBo
							.loadSectionComboItems(keyOfSelectedActItem,
									CCTNSAPP.getLoggedInUserDto());
					// putAll adds these sections to those of earlier acts. A key that appears
					// again simply overwrites its previous entry.
					mpCommonSectionsMap.putAll(mpGeneralSectionsMap);
					mpRegistrationSectionCombo.removeAllItems();
					mpRegistrationSectionCombo.addItem(CCTNSAPP
							.getCommonProperties().getProperty(
									"JALVOVIA_SELECT_COMBO"));
					for (Object obj : mpGeneralSectionsMap.values()) {
						mpRegistrationSectionCombo
								.addItem(String.valueOf(obj));
					}
					mpRegistrationSectionCombo.setRenderer(new ComboBoxToolTip(
							new ViewUtils()
									.getValuesOfMap(mpGeneralSectionsMap), 1));
				}
			}
		});
		// Populating Acts and Sections Table Info after Selecting Acts and
		// Section Combo Items
		mpRegistrationAddButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside mpRegistrationAddButton ");
				if (((String) mpRegistrationActsCombo.getSelectedItem() != null)
						&& (!mpRegistrationActsCombo.getSelectedItem()
								.toString()
								.equalsIgnoreCase(
										CCTNSAPP.getCommonProperties()
												.getProperty(
														"JALVOVIA_SELECT_COMBO")))
						&& ((String) mpRegistrationSectionCombo
								.getSelectedItem() != null)
						&& (!mpRegistrationSectionCombo.getSelectedItem()
								.toString()
								.equalsIgnoreCase(
										CCTNSAPP.getCommonProperties()
												.getProperty(
														"JALVOVIA_SELECT_COMBO")))) {
					existingRows = mpRegistrationActSectionModel
							.getDataVector();
					Vector dataToInsert = new ViewUtils()
							.convertToVector(new Object[] {
									(String) mpRegistrationActsCombo
											.getSelectedItem(),
									(String) mpRegistrationSectionCombo
											.getSelectedItem() });
					boolean isDataPresent = new ViewUtils()
							.isTableModelAlreadyContainsData(existingRows,
									dataToInsert);
					if (!isDataPresent) {
						mpRegistrationActSectionModel
								.addRow(new Object[] {
										mpRegistrationActSectionTable
												.getRowCount() + 1,
										(String) mpRegistrationActsCombo
												.getSelectedItem(),
										(String) mpRegistrationSectionCombo
												.getSelectedItem(), "", "N" });
						mpRegistrationActsCombo.setSelectedItem(CCTNSAPP
								.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"));
						mpRegistrationSectionCombo.setSelectedItem(CCTNSAPP
								.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"));
						// Renderer and editor are set again after each added row. The editor
						// receives the table and model so it can delete the row it is clicked in.
						mpRegistrationActSectionTable
								.getColumn(
										resourceBundle
												.getString("Missing_pers_Delete"))
								.setCellRenderer(
										new DeleteButtonRendererUpdated());
						mpRegistrationActSectionTable
								.getColumnModel()
								.getColumn(3)
								.setCellEditor(
										new DeleteButtonEditorUpdated(
												new JCheckBox(),
												mpRegistrationActSectionTable,
												mpRegistrationActSectionModel));
						mpRegistrationActsCombo.setSelectedItem(CCTNSAPP
								.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"));
						mpRegistrationSectionCombo.setSelectedItem(CCTNSAPP
								.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"));
					} else {
						JOptionPane
								.showMessageDialog(
										null,
										resourceBundle
												.getString("Act_Message"));
					}
				} else {
					JOptionPane.showMessageDialog(null, resourceBundle
							.getString("FirstSelectActSectioncombination"));
				}
			}
		});
		// Pressing Tab inside the reason area moves focus to the Clear button.
		mpRegistrationTextArea.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"In GD gd_RemarksTextArea keyPressed");
				if (e.getKeyCode() == KeyEvent.VK_TAB) {
					mpRegistrationClearButton.requestFocus();
				}
			}
		});
		// The order of these calls sets the tab order of the tab's focusable controls in the
		// shared traversal policy.
		policy.addIndexedComponent(gdSearchButton);
		policy.addIndexedComponent(mpRegistrationActsCombo);
		policy.addIndexedComponent(mpRegistrationSectionCombo);
		policy.addIndexedComponent(mpRegistrationAddButton);
		policy.addIndexedComponent(mpRegistrationCal2Button);
		policy.addIndexedComponent(mpRegistrationTextField[7]);
		policy.addIndexedComponent(firSearchBtn);
		policy.addIndexedComponent(mpRegistrationTextArea);
		policy.addIndexedComponent(mpRegistrationClearButton);
		return mpRegistrationTabPanel;
	}

	/**
	 * Used for validating Missing Details General Tab
	 */
	public boolean validateRegistrationTab(
			MissingPersonbaseDTO missingPersonbaseDTO,
			ResourceBundle resourceBundle) {
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"Inside validateRegistrationTab(MissingPersonbaseDTO missingPersonbaseDTO)");
		boolean isMPGeneraltabDataValidated = true;
		SimpleDateFormat date = new SimpleDateFormat("dd/MM/yyyy");
		String currentDate = date.format(missingPersonbaseDTO.getCurrentDate());
		if (!jalvoviaOfflineValidation.validateEmpty(
				mpRegistrationTextField[6],
				resourceBundle.getString("Missing_GeneralDetails") + ": "
						+ resourceBundle.getString("MissingDateDate/Time"))) {
			isMPGeneraltabDataValidated = false;
		} else if (!jalvoviaOfflineValidation.validateEmpty(
				mpRegistrationTextField[7],
				resourceBundle.getString("Missing_GeneralDetails") + ": "
						+ resourceBundle.getString("PlaceLastSeen"))) {
			isMPGeneraltabDataValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(3,
				resourceBundle.getString("Missing_GeneralDetails") + ": "
						+ resourceBundle.getString("PlaceLastSeen"),
				mpRegistrationTextField[7])) {
			isMPGeneraltabDataValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10,
				resourceBundle.getString("Missing_GeneralDetails") + ": "
						+ resourceBundle.getString("Search_Missing_Per_PossibleReasonofMissing"),
				mpRegistrationTextArea)) {
			isMPGeneraltabDataValidated = false;
		}
		return isMPGeneraltabDataValidated;
	}

	/**
	 * Save the Information Filled in the General Tab in the Missing Details
	 */
	public MissingPersonbaseDTO saveMissingPersonGeneraltab(
			MissingPersonbaseDTO missingPersonbaseDTO) {
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"Inside saveMissingPersonGeneraltab(MissingPersonbaseDTO missingPersonbaseDTO) ");
		missingPersonbaseDTO.getMissingPersonGeneralInfoDTO()
				.setDateTimeOfRegistration(
						JalvoviaFormatUtils.getDateFromDatabase());
		if (fullGDNumber != null) {
			missingPersonbaseDTO.setGdNumber(fullGDNumber);
		}
		if (fullGdDateTime != null) {
			missingPersonbaseDTO.setGdDdSdTime(fullGdDateTime);
		}
		// With an empty table the acts list in the DTO is left as it was rather than replaced.
		if (mpRegistrationActSectionModel.getRowCount() > 0) {
			missingPersonbaseDTO.getMissingPersonGeneralInfoDTO()
					.setActsAndSectionTableList(
							new ViewUtils().createTableModelDtoListFromTableModel(
									mpRegistrationActSectionModel
											.getDataVector(),
											mpGeneralActsMap,
											mpCommonSectionsMap));
		}
		missingPersonbaseDTO
				.getMissingPersonGeneralInfoDTO()
				.setMissingDateTime(
						JalvoviaFormatUtils.getStringSqlDateTime(mpRegistrationTextField[6]
								.getText()));
		missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().setMissingPlace(
				mpRegistrationTextField[7].getText());
		if(!"".equals(mpRegistrationTextField[8].getText().trim()))
			missingPersonbaseDTO.setFirNumber(validFIRNum);
		if(!"".equals(mpRegistrationTextArea.getText().trim()))
			missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().setPossibleReasonForMissing(
					mpRegistrationTextArea.getText());
		// Marks the general info as filled so later steps can tell this tab was saved.
		missingPersonbaseDTO.getMissingPersonGeneralInfoDTO()
				.setIsObjectPopulated(true);
		missingPersonbaseDTO.setMissingPersonGeneralInfoDTO(missingPersonbaseDTO
				.getMissingPersonGeneralInfoDTO());
		return missingPersonbaseDTO;
	}

	/**
	 * Inserts the row containing the Acts and Section Info to the Acts Table of
	 * Missing Details.
	 */
	public void setFirDataAndActsSection(CoreInfoDto coreInfoDto,
			List<TableModelDto> actsSecList, ResourceBundle resourceBundle) {
		firActsSecList = actsSecList;
		validFIRNum = coreInfoDto.getLinkedRegNum();
		mpRegistrationTextField[8].setText(JALVOVIAUtil.getLastNDigit(coreInfoDto.getLinkedRegNum(), 4));
		firYearTextField.setText(JALVOVIAUtil.getLastNDigit(JalvoviaFormatUtils
				.getDateForDisplayInDateMonthYear(coreInfoDto.getRegDate()),
				4));
		// Adds each act/section pair from the linked FIR that is not already in the table, flagged
		// "Y". A pair the user already added stays as a single row flagged "N", so Delink will
		// keep it.
		for (TableModelDto tableModelDto : actsSecList) {
			Vector existingRows1 = mpRegistrationActSectionModel.getDataVector();
			Vector dataToInsert1 = new ViewUtils().convertToVector(new Object[] {
					tableModelDto.getColumnOneName(),
					tableModelDto.getColumnTwoName() });
			boolean isDataPresent = new ViewUtils()
					.isTableModelAlreadyContainsData(existingRows1, dataToInsert1);
			if (!isDataPresent) {
				mpRegistrationActSectionModel
						.addRow(new Object[] {
								mpRegistrationActSectionTable.getRowCount() + 1,
								tableModelDto.getColumnOneName(),
								tableModelDto.getColumnTwoName(), "", "Y" });
				mpRegistrationActSectionTable
						.getColumn(
								resourceBundle
										.getString("Missing_pers_Delete"))
						.setCellRenderer(new DeleteButtonRendererUpdated());
				mpRegistrationActSectionTable
						.getColumnModel()
						.getColumn(3)
						.setCellEditor(
								new DeleteButtonEditorUpdated(
										new JCheckBox(),
										mpRegistrationActSectionTable,
										mpRegistrationActSectionModel));
				// Loads the sections of the linked row's act into the common map so saving can
				// resolve section keys for rows that never went through the acts combo.
				Map<String, String> sectionsMap = new JalvoviaGenericUtilityBo()
						.loadSectionComboItems(tableModelDto.getColumnOneKey(),
								CCTNSAPP.getLoggedInUserDto());
				mpCommonSectionsMap.putAll(sectionsMap);
			}
		}
		// After a link, searching again is blocked until Delink is used.
		firSearchBtn.setEnabled(false);
		delinkFirBtn.setEnabled(true);
	}

	/**To check whether there is a linked fir or not*/
	public boolean isFIRLinked() {
		if (!mpRegistrationTextField[8].getText().trim().isEmpty()) {
			return true;
		} else {
			return false;
		}
	}
}
