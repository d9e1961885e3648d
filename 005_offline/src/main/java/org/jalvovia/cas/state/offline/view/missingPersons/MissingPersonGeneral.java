/*
 * Builds and runs the Swing panel for the general details of a missing-person registration. The
 * panel holds the registration date, the GD number and date/time (filled by a GD search dialog or
 * lookup), act/section combos that feed a table, the missing date from a date picker, the place
 * last seen, a linked FIR number and year, and the possible reason. createMPRegistrationTab must
 * run first, because it creates every field that validateRegistrationTab,
 * saveMissingPersonGeneraltab, setFirDataAndActsSection and isFIRLinked later read or write. Table
 * rows carry a hidden Y/N flag that marks rows copied from a linked FIR, so that delinking removes
 * only those rows. mpCommonSectionsMap gathers the sections of every act picked or linked, so
 * section names can be turned back into keys at save time.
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
import java.util.Iterator;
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

public class MissingPersonGeneral implements FIRInterface {

	/**
	 * GD date-time string returned by the Go lookup; the handler shows characters 11 to 15 as the
	 * time, so a non-null value must be at least 16 characters long.
	 */
	private String mpGdDateTime;

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private JPanel mpRegistrationTabPanel;

	private JComboBox mpRegistrationActsCombo;

	private JComboBox mpRegistrationSectionCombo;

	/**
	 * Act key to display name for the logged-in user; the combo shows the values, and keys are
	 * recovered by reverse lookup on the selected text.
	 */
	private Map<String, String> mpGeneralActsMap = new HashMap<String, String>();

	/**
	 * Sections of the act currently selected in the act combo; replaced each time the act changes.
	 */
	private Map<String, String> mpGeneralSectionsMap = new HashMap<String, String>();

	/**
	 * Union of every section map loaded in this panel's life, whether from combo picks or FIR
	 * linking; never cleared here, so sections of earlier acts still resolve to keys when the
	 * table is saved.
	 */
	private Map<String, String> mpCommonSectionsMap = new HashMap<String, String>();

	/**
	 * Key found for the last act chosen in the act combo, used to load that act's sections.
	 */
	private String keyOfSelectedActItem = "";

	private DefaultTableModel mpRegistrationActSectionModel;

	private JTable mpRegistrationActSectionTable;

	private JScrollPane mpRegistrationReasonScrollpane;

	private JTextArea mpRegistrationTextArea;

	private JTextArea validationArea;

	/**
	 * Indexed by label position 1 to 9, with index 0 left null; fields 1, 4, 5 and 9 are hidden
	 * and stand behind the date label, the two combos and the reason text area.
	 */
	private JTextField[] mpRegistrationTextField;
	
	/**
	 * Year half of the linked FIR number, shown after the slash; disabled, so only
	 * setFirDataAndActsSection fills it.
	 */
	private JTextField firYearTextField;

	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;

	/**
	 * Data vector of the act/section model as read at the last Add click, used for the duplicate
	 * check.
	 */
	private Vector existingRows;

	private Image calenderImg = Toolkit.getDefaultToolkit().getImage(
			getClass().getResource("/image/i_cal.gif"));
	
	private JLabel mpRegistrationDate;
	
	private JButton mpGdGoButton;
	
	private JButton gdSearchButton;
	
	private JButton firSearchBtn;
	
	private JButton  delinkFirBtn;

	private JTextField mpGdTimeTextField;
	
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	
	/**
	 * Full linked registration number from the FIR link; the number field only shows its last four
	 * digits, and save stores this value instead. Cleared on delink.
	 */
	String validFIRNum = null;
	
	private SearchGDDialog searchGDDialog;
	
	/**
	 * Set only when the GD search dialog ends without its close button; save copies it to the DTO
	 * only when non-null.
	 */
	public String fullGDNumber = null;
	
	/**
	 * GD date-time from the same search dialog, with the same rule: kept only on a non-close exit
	 * and saved only when non-null.
	 */
	public String fullGdDateTime = null;
	
	private MissingPersonNewRegistration  missingPersonNewRegistration ;
	
	/**
	 * Acts and sections received with the last FIR link.
	 */
	List<TableModelDto> firActsSecList;
	
	/**
	 * Creates an absolutely positioned white panel as wide as the screen and 490 pixels high;
	 * every component is placed later by explicit bounds in createMPRegistrationTab.
	 */
	public MissingPersonGeneral(JTextArea validationArea,  MissingPersonNewRegistration  missingPersonNewRegistration ) {
		jalvoviaLogger.log(6, "Inside MissingPersonGeneral(JTextArea validationArea)");

		this.validationArea = validationArea;
		this.missingPersonNewRegistration = missingPersonNewRegistration;

		mpRegistrationTabPanel = new JPanel();
		mpRegistrationTabPanel.setBackground(Color.WHITE);
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		int width = (int) dimension.getWidth();
		mpRegistrationTabPanel.setBounds(2, 0, width, 490);
		mpRegistrationTabPanel.setLayout(null);
		mpRegistrationTabPanel.setVisible(true);
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	}

	/**
	 * Creates every control, wires its listeners and registers the focus order on policy, then
	 * returns the panel. It must run before any other instance method, because all of them use the
	 * fields it assigns.
	 */
	public JPanel createMPRegistrationTab(final ResourceBundle resourceBundle,
			final MissingPersonbaseDTO missingPersonbaseDTO,
			IndexedFocusTraversalPolicy policy,
			final JComboBox mpIODetailsEnquiryOfficerCombo, Map mpEODetailsIONamesMap) {
		 jalvoviaLogger.log(6,
		 "Inside createMPRegistrationTab(final ResourceBundle resourceBundle, final MissingPersonbaseDTO missingPersonbaseDTO)");

		// Resource keys for the labels; the empty first entry makes each label's array index match
		// its row, with 1 to 5 in the left column and 6 to 9 in the right.
		String[] mpRegistrationLabelNames = { "",
				"Missing_Per_Date&TimeOfRegistration", "Missing_Per_GD_SD_DDNo",
				"Missing_Per_GD_SD_DDDate&Time", "Missing_Per_Acts",
				"Missing_Per_Sections", "Missing_Per_MissingDate_Time",
				"Missing_Per_MissingPlace", "Missing_Per_FIRNo",
				"Missing_Per_PossibleReasonofMissing", };
		JTableHeader anHeader = null;
		JLabel[] mpRegistrationLabels = new JLabel[mpRegistrationLabelNames.length];
		mpRegistrationTextField = new JTextField[mpRegistrationLabelNames.length];
		// Used to pick control widths that differ between Windows and Linux.
		String os = System.getProperty("os.name").toLowerCase();
		for (int i = 1; i < 6; i++) {
			mpRegistrationLabels[i] = new JLabel(
					resourceBundle.getString(mpRegistrationLabelNames[i]));

			mpRegistrationLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());

			// Row y is 23*(i+2)-50, so i=1 sits at 19, i=2 at 42, and i=5 at 111. The Add button
			// later shares y 111 with the section combo.
			mpRegistrationLabels[i].setBounds(10, 23 * (i + 2) - 50, 230, 20);

			mpRegistrationTextField[i] = new JTextField();

			mpRegistrationTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());

			mpRegistrationTextField[i].setBounds(210, 23 * (i + 2) - 50, 150,
					20);
			
			// Row 1 shows the date from getDateFromDatabase in a label instead of a text field;
			// save records its own database date rather than reading this label.
			if (i == 1) {
				mpRegistrationTextField[i].hide();
				mpRegistrationDate = new JLabel();
				mpRegistrationDate.setText(JalvoviaFormatUtils
						.getDateForDisplayInGD(JalvoviaFormatUtils
								.getDateFromDatabase()));
				mpRegistrationDate.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				mpRegistrationDate.setBounds(210, 23 * (i + 2) - 50, 150, 20);
				mpRegistrationTabPanel.add(mpRegistrationDate);
			}

			// The GD date field is narrowed to 90 pixels so a separate 55-pixel time field fits
			// beside it at x 305; both are read-only and are filled by the search dialog or the Go
			// lookup.
			if (i == 3) {
				mpRegistrationTextField[i].setEditable(false);
				mpRegistrationTextField[i].setBounds(210, 23 * (i + 2) - 50, 90,
						20);
				
				mpGdTimeTextField = new JTextField();
				
				mpGdTimeTextField.setBounds(305, 23 * (i + 2) - 50, 55,
						20);
				
				mpRegistrationTabPanel.add(mpGdTimeTextField);
				mpGdTimeTextField.setEditable(false);
			}

			// The Go button is created and wired but hidden, so GD numbers normally arrive through
			// the search icon button at x 368.
			if (i == 2) {
				mpGdGoButton = new JButton(
						resourceBundle.getString("MP_Go"));

				mpGdGoButton.setBounds(370, 23 * (i + 2) - 50, 70,
						20);
				mpGdGoButton.setBackground(Color.white);
				mpGdGoButton.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());

				mpRegistrationTabPanel.add(mpGdGoButton);

				mpGdGoButton.setVisible(false);

				gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
				
				if (os.indexOf("windows") != -1) {
					gdSearchButton.setBounds(368, 23 * (i + 2) - 50, 20,
							20);
				}else if(os.indexOf("linux") != -1){
					gdSearchButton.setBounds(368, 23 * (i + 2) - 50, 30,
							20);
				}
				
				gdSearchButton.setBorderPainted(false);
				
				gdSearchButton.setBackground(Color.white);
				gdSearchButton.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());

				mpRegistrationTabPanel.add(gdSearchButton);

			}

			// GD number and GD date are marked mandatory with a red asterisk, yet neither can be
			// typed into.
			if (i == 2 || i == 3) {
				mpRegistrationLabels[i].setText(("<html><body>"
						+ resourceBundle.getString(mpRegistrationLabelNames[i])
						+ "<font color='red'>" + " *" + "</font></body></html>"));
				if (i == 3 || i == 2) {
					mpRegistrationTextField[i].setEditable(false);
				}
			}

			// The act combo replaces the hidden field 4 and starts with the select placeholder;
			// the add handler checks for this placeholder.
			if (i == 4) {
				mpRegistrationTextField[i].hide();
				mpRegistrationActsCombo = new JComboBox();
				mpRegistrationActsCombo.setBackground(Color.WHITE);
				mpRegistrationActsCombo.addItem(CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO"));
				mpRegistrationActsCombo.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				mpRegistrationActsCombo
						.setBounds(210, 23 * (i + 2) - 50, 150, 20);
				mpRegistrationTabPanel.add(mpRegistrationActsCombo);

			}
			// The section combo starts with only the placeholder and is refilled each time an act
			// is chosen.
			if (i == 5) {
				mpRegistrationTextField[i].hide();
				mpRegistrationSectionCombo = new JComboBox();
				mpRegistrationSectionCombo.setBackground(Color.WHITE);
				mpRegistrationSectionCombo.addItem(CCTNSAPP
						.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				mpRegistrationSectionCombo.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				mpRegistrationSectionCombo.setBounds(210, 23 * (i + 2) - 50,
						150, 20);
				mpRegistrationTabPanel.add(mpRegistrationSectionCombo);

			}

			mpRegistrationTabPanel.add(mpRegistrationLabels[i]);
			mpRegistrationTabPanel.add(mpRegistrationTextField[i]);

		}

		// Right column rows use y = 23*(i-3)-50: i=6 gives 19, i=7 gives 42, i=8 gives 65 and i=9
		// gives 88. The calendar button at y 19 lines up with the missing-date row.
		for (int i = 6; i < mpRegistrationLabelNames.length; i++) {
			mpRegistrationLabels[i] = new JLabel(
					resourceBundle.getString(mpRegistrationLabelNames[i]));
			// The reason label is rebuilt as HTML so its long text can wrap inside the 150- or
			// 190-pixel label.
			if (i == 9) {
				mpRegistrationLabels[i] = new JLabel(
						("<html><body>"
								+ resourceBundle
										.getString(mpRegistrationLabelNames[i]) + "</body></html>"));
				mpRegistrationTabPanel.add(mpRegistrationLabels[i]);
			}

			if (os.indexOf("windows") != -1) {
				mpRegistrationLabels[i].setBounds(570, 23 * (i - 3) - 50, 150,
						30);
			} else if (os.indexOf("linux") != -1) {
				mpRegistrationLabels[i].setBounds(570, 23 * (i - 3) - 50, 190,
						30);
			}
			
			mpRegistrationLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());

			mpRegistrationTextField[i] = new JTextField();

			mpRegistrationTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());

			mpRegistrationTextField[i].setBounds(770, 23 * (i - 3) - 50, 150,
					20);

			mpRegistrationTabPanel.add(mpRegistrationLabels[i]);
			mpRegistrationTabPanel.add(mpRegistrationTextField[i]);
			// Missing date and place are mandatory; the missing date is read-only, so it can only
			// come from the date picker.
			if (i == 6 || i == 7) {
				mpRegistrationLabels[i].setText(("<html><body>"
						+ resourceBundle.getString(mpRegistrationLabelNames[i])
						+ "<font color='red'>" + " *" + "</font></body></html>"));
				if (i == 6) {
					mpRegistrationTextField[i].setEditable(false);
				}
			}

			// The FIR number is split into a 40-pixel number field, a slash and a 40-pixel year
			// field. Both fields are disabled, so only a link through setFirDataAndActsSection
			// fills them. Delink starts disabled until a FIR is linked.
			if (i == 8) {
				mpRegistrationTextField[i].setBounds(770, 23 * (i - 3) - 50,
						40, 20);

				JLabel slash = new JLabel("/");
				slash.setBounds(812, 23 * (i - 3) - 50, 5, 20);
				mpRegistrationTabPanel.add(slash);
				
				firYearTextField = new JTextField();
				firYearTextField.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				firYearTextField.setBounds(819, 23 * (i - 3) - 50, 40, 20);
				mpRegistrationTabPanel.add(firYearTextField);
				
				mpRegistrationTextField[i].setEnabled(false);
				firYearTextField.setEnabled(false);

				firSearchBtn= new JButton(
						resourceBundle.getString("FIR_Link_Search"));
				firSearchBtn.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());

				firSearchBtn.setForeground(buttonForeGround);

				firSearchBtn.setBackground(buttonBackGround);

				firSearchBtn.setBounds(862, 23 * (i - 3) - 50,
						70, 20);

				mpRegistrationTabPanel.add(firSearchBtn);
				
				delinkFirBtn = new JButton(
						resourceBundle.getString("Delink"));
				delinkFirBtn.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());

				delinkFirBtn.setForeground(buttonForeGround);

				delinkFirBtn.setBackground(buttonBackGround);

				delinkFirBtn.setBounds(933, 23 * (i - 3) - 50,
						70, 20);

				mpRegistrationTabPanel.add(delinkFirBtn);
				
				delinkFirBtn.setEnabled(false);

			}

			// The reason is entered in a word-wrapping text area inside a 60-pixel-high scroll
			// pane with no horizontal bar, which takes the place of field 9.
			if (i == 9) {
				mpRegistrationTextField[i].hide();

				mpRegistrationTextArea = new JTextArea();
				mpRegistrationTextArea.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				mpRegistrationReasonScrollpane = new JScrollPane(
						mpRegistrationTextArea,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				mpRegistrationReasonScrollpane.setBounds(770,
						23 * (i - 3) - 50, 150, 60);
				mpRegistrationTabPanel.add(mpRegistrationReasonScrollpane);

				mpRegistrationTextArea.setLineWrap(true);
				mpRegistrationTextArea.setWrapStyleWord(true);

			}

		}

		// Only digits may be typed into the GD number, FIR number and FIR year fields.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(
				mpRegistrationTextField[2],
				resourceBundle.getString("GD_Number"), validationArea);

		jalvoviaOfflineValidation.allowNumericOnKeyPress(mpRegistrationTextField[8],
				resourceBundle.getString("Missing_Per_FIRNo"), validationArea);
		
		jalvoviaOfflineValidation.allowNumericOnKeyPress(firYearTextField,
				resourceBundle.getString("Missing_Per_FIRNo"), validationArea);

		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(
				mpRegistrationTextArea,
				resourceBundle.getString("Missing_Per_PossibleReasonofMissing"),
				validationArea);

		// Length caps: GD number 3, place 100, FIR number 4, FIR year 4, reason 100 characters.
		mpRegistrationTextField[2].setDocument(new LimitedDocument(3,
				validationArea));
		mpRegistrationTextField[7].setDocument(new LimitedDocument(100,
				validationArea));
		mpRegistrationTextField[8].setDocument(new LimitedDocument(4,
				validationArea));
		
		firYearTextField.setDocument(new LimitedDocument(4,
				validationArea));
		
		mpRegistrationTextArea.setDocument(new LimitedDocument(100,
				validationArea));
		
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				mpRegistrationTextField[7],
				resourceBundle.getString("PlaceLastSeen"), validationArea);
		
		// Looks up a GD of type "1" by the typed number when the field is non-empty. A returned
		// date-time fills the date and time fields; a null clears the number, date and time
		// together, so a partial GD is never left.
		mpGdGoButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (jalvoviaOfflineValidation.validateEmpty(
						mpRegistrationTextField[2],
						resourceBundle.getString("GD_Number"))) {
					
					GeneralDiaryDto  generalDiaryDto  = new GeneralDiaryDto();
					generalDiaryDto = jalvoviaGenericUtilityBo.getGdDetailsForGDType(mpRegistrationTextField[2].getText(), "1",  CCTNSAPP.getInstance().getErrorResourceBundle(), resourceBundle.getString("Missing_Per_MissingPersonRegistration"));
					 
					mpGdDateTime = generalDiaryDto.getGd_DateTime();
					if(mpGdDateTime!=null){
						mpRegistrationTextField[3].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(mpGdDateTime));
						// With a date-time such as "yyyy-MM-dd HH:mm:ss", characters 11 to 15 give
						// HH:mm.
						mpGdTimeTextField.setText(mpGdDateTime.substring(11, 16));
					}else {
						mpRegistrationTextField[2].setText(null);
						mpRegistrationTextField[3].setText(null);
						mpGdTimeTextField.setText(null);
						
					}
				}
			}
		});

		// The dialog gets the three GD fields to fill. Its results are read as soon as the
		// constructor returns, and are kept only when the close button was not used.
		gdSearchButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == gdSearchButton) {
					searchGDDialog = new SearchGDDialog(
							resourceBundle,
							"1", mpRegistrationTextField[2], mpRegistrationTextField[3], mpGdTimeTextField);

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
			// Opens the FIR-link search dialog with the parent registration screen.
			new SearchFIRLinkingDialog(resourceBundle,  missingPersonNewRegistration);
			}
		});

		// After a yes/no confirmation that defaults to No, undoes a FIR link. It clears the number
		// and year, tells the parent screen to drop its linked data, re-enables search, forgets
		// validFIRNum and removes the table rows that came from the FIR.
		delinkFirBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				String clearYes = resourceBundle
						.getString("FIR_Medical_Yes");
				String clearNo = resourceBundle
						.getString("FIR_Medical_No");

				int vv = JOptionPane.showOptionDialog(
						null,
						resourceBundle.getString("MISSING_DELINK_MSG"),
						resourceBundle.getString("MISSING_PERS_FIR_LINKING"),
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, new String[] {
								clearYes, clearNo }, clearNo);

				if (vv == JOptionPane.YES_OPTION) {
					mpRegistrationTextField[8].setText(null);
					
					firYearTextField.setText(null);
					
					missingPersonNewRegistration.clearAllLinkedData();
					
					firSearchBtn.setEnabled(true);
					delinkFirBtn.setEnabled(false);
					
					validFIRNum = null;
					
					// drop the rows that came from the linked FIR
					for(int i =(mpRegistrationActSectionTable.getRowCount() -1);i >= 0;i--){
						
						// Column 4 is read from the model, because the table view hides that
						// column and has only indices 0 to 3.
						String isFromLinkedData = (String)mpRegistrationActSectionTable.getModel().getValueAt(i, 4);
						
						// Rows the user added carry "N" and survive; a pair that was already in
						// the table before linking was never re-added with "Y", so it stays too.
						if("Y".equalsIgnoreCase(isFromLinkedData) ){
							
							mpRegistrationActSectionModel.removeRow(i);
							
						}
					}
					// renumber the serial number column
					int j = 1;
				      // Rewrites the serial column as 1..n; for example, surviving rows numbered 1
				      // and 4 become 1 and 2.
				      for(int k=0;  k <= (mpRegistrationActSectionTable.getRowCount() -1);k++)
				      {
				    	  mpRegistrationActSectionTable.setValueAt(j, k, 0);
				         j++;
				        }
				}
			}
			
		});

		// The calendar button sits at x 930, y 19, beside the missing-date field on row 6.
		JButton mpRegistrationCal2Button = new JButton(new ImageIcon(
				calenderImg));
		
		mpRegistrationCal2Button.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		mpRegistrationCal2Button.setBorder(buttonBorder);

		mpRegistrationCal2Button.setBackground(buttonBackGround);

		mpRegistrationCal2Button.setForeground(foreGround);

		mpRegistrationCal2Button.setBounds(930, 19, 18, 18);
		mpRegistrationTabPanel.add(mpRegistrationCal2Button);
		mpRegistrationCal2Button.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6,"Inside mpRegistrationCal2Button ");
				// getPickedDate is read as soon as the picker's constructor returns; an empty pick
				// leaves the field empty and skips the check.
				DatePickerCalendar datePickerCalendar = new DatePickerCalendar(
						500, 310, true);
				datePickerCalendar.setLocation(820, 250);

				mpRegistrationTextField[6].setText(datePickerCalendar
						.getPickedDate());

				if (!mpRegistrationTextField[6].getText().trim().isEmpty()) {
					String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
					boolean isOk = false;
					try {
						// A true result from checkIsFutureDate wipes the picked date. On a
						// ParseException isOk stays false, so the date is kept and the error is
						// only logged.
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

		JButton mpRegistrationAddButton = new JButton(
				resourceBundle.getString("MPR_Add"));
		mpRegistrationAddButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());

		mpRegistrationAddButton.setBorder(buttonBorder);

		mpRegistrationAddButton.setBackground(buttonBackGround);

		mpRegistrationAddButton.setForeground(foreGround);

		mpRegistrationAddButton.setBounds(370, 111, 50, 20);

		mpRegistrationTabPanel.add(mpRegistrationAddButton);
		// Only column 3 (delete) is editable, so its button editor can receive clicks; serial, act
		// and section cells are read-only.
		mpRegistrationActSectionModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(6,"isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 3)
					cellEditable = true;
				return cellEditable;
			}
		};

		// Model columns: 0 serial, 1 act, 2 section, 3 delete, 4 hidden linked flag.
		mpRegistrationActSectionModel.addColumn(resourceBundle
				.getString("FIR_S.NO."));

		mpRegistrationActSectionModel.addColumn(resourceBundle
				.getString("FIR_Acts"));

		mpRegistrationActSectionModel.addColumn(resourceBundle
				.getString("FIR_Sections"));

		mpRegistrationActSectionModel.addColumn(resourceBundle
				.getString("Missing_pers_Delete"));
		
		// hidden column: "Y" for rows taken from a linked FIR, "N" otherwise
		mpRegistrationActSectionModel.addColumn("1");

		mpRegistrationActSectionTable = new JTable(mpRegistrationActSectionModel);

		mpRegistrationActSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		mpRegistrationActSectionTable.setFocusable(false);

		// Removing view column 4 hides the flag but keeps it in the model, so model-indexed reads
		// such as getValueAt(i, 4) still work.
		mpRegistrationActSectionTable.removeColumn(mpRegistrationActSectionTable
				.getColumnModel().getColumn(4));
		
		mpRegistrationActSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		mpRegistrationActSectionTable.getColumnModel().getColumn(1).setPreferredWidth(430);
		mpRegistrationActSectionTable.getColumnModel().getColumn(2).setPreferredWidth(410);
		mpRegistrationActSectionTable.getColumnModel().getColumn(3).setPreferredWidth(60);
		
			JScrollPane mpRegistrationTableScrollPane = new JScrollPane(
				mpRegistrationActSectionTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mpRegistrationTableScrollPane.setBounds(10, 180, 950, 185);

		anHeader = mpRegistrationActSectionTable.getTableHeader();
		mpRegistrationActSectionTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(700, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		mpRegistrationActSectionTable.setFont(CCTNSAPP.getFontPreferences()
				.getTableFont());

		mpRegistrationTabPanel.add(mpRegistrationTableScrollPane);

		// Clear runs only when ViewUtils.clearFormToBlank returns 0.
		JButton mpRegistrationClearButton = new JButton(
				resourceBundle.getString("FIR_Clear"));
		mpRegistrationClearButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		mpRegistrationClearButton.setBorder(buttonBorder);

		mpRegistrationClearButton.setBackground(buttonBackGround);

		mpRegistrationClearButton.setForeground(foreGround);

		mpRegistrationClearButton.setBounds(890, 380, 100, 25);
		mpRegistrationTabPanel.add(mpRegistrationClearButton);
		mpRegistrationClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6,"Inside mpRegistrationClearButton ");
				int vv = ViewUtils
						.clearFormToBlank(resourceBundle
								.getString("Missing_GeneralDetails"));
				if (vv == 0) {
					// Clears fields 1 to 3 and 6 to 7, the combos, the table and the reason. The
					// GD time field, the FIR number and year, validFIRNum, fullGDNumber and
					// fullGdDateTime are left as they are.
					for (int i = 1; i < 4; i++) {
						mpRegistrationTextField[i].setText(null);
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

					// Removing rows straight from the data vector fires no table-model event, so
					// updateUI is needed to redraw the emptied table.
					mpRegistrationActSectionModel.getDataVector()
							.removeAllElements();
					mpRegistrationTextArea.setText(null);
					mpRegistrationActSectionTable.updateUI();
				}
			}
		});

		// Act items are added in whatever order the returned map iterates its values, after the
		// placeholder.
		mpGeneralActsMap = jalvoviaGenericUtilityBo
				.loadActsComboItems(CCTNSAPP.getLoggedInUserDto());
		for (String actsComboValues : mpGeneralActsMap.values()) {
			mpRegistrationActsCombo.addItem(actsComboValues);
		}

		mpRegistrationActsCombo.setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(mpGeneralActsMap), 1));

		// On an act change, finds the act key by display text and loads that act's sections. It
		// merges them into mpCommonSectionsMap for save, then rebuilds the section combo with the
		// placeholder first.
		mpRegistrationActsCombo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6,"Inside mpRegistrationActsCombo ");
				if (e.getSource() == mpRegistrationActsCombo) {

					ViewUtils viewUtils = new ViewUtils();
					keyOfSelectedActItem = viewUtils.getKeyForValue(
							mpGeneralActsMap, (mpRegistrationActsCombo
									.getSelectedItem().toString()));

					mpGeneralSectionsMap = new JalvoviaGenericUtilityBo()
							.loadSectionComboItems(keyOfSelectedActItem,
									CCTNSAPP.getLoggedInUserDto());
					
					mpCommonSectionsMap.putAll(mpGeneralSectionsMap);

					mpRegistrationSectionCombo.removeAllItems();
					mpRegistrationSectionCombo.addItem(CCTNSAPP
							.getCommonProperties().getProperty(
									"JALVOVIA_SELECT_COMBO"));

					Iterator sectionIterator = mpGeneralSectionsMap.values()
							.iterator();
					while (sectionIterator.hasNext()) {
						Object obj = (String) sectionIterator.next();
						mpRegistrationSectionCombo.addItem(String.valueOf(obj));
					}
					mpRegistrationSectionCombo
							.setRenderer(new ComboBoxToolTip(new ViewUtils()
									.getValuesOfMap(mpGeneralSectionsMap), 1));

				}
			}
		});

		// Adds the chosen act/section pair to the table. Both combos must hold a real item, not
		// null or the placeholder, and the pair must not already be in the table.
		mpRegistrationAddButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6,"Inside mpRegistrationAddButton ");

				if ((String) mpRegistrationActsCombo.getSelectedItem() == null
						|| mpRegistrationActsCombo.getSelectedItem().toString()
								.equalsIgnoreCase(
										CCTNSAPP.getCommonProperties()
												.getProperty(
														"JALVOVIA_SELECT_COMBO"))
						|| (String) mpRegistrationSectionCombo
								.getSelectedItem() == null
						|| mpRegistrationSectionCombo.getSelectedItem()
								.toString().equalsIgnoreCase(
										CCTNSAPP.getCommonProperties()
												.getProperty(
														"JALVOVIA_SELECT_COMBO"))) {
					JOptionPane
							.showMessageDialog(
									null,
									resourceBundle
											.getString("FirstSelectActSectioncombination"));
				} else {
					existingRows = mpRegistrationActSectionModel.getDataVector();
					// The duplicate check compares only the act and section values; serial, delete
					// and flag cells play no part.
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
						// The serial is the current row count plus one, so with two rows the new
						// row gets 3. The delete cell starts blank and the flag is "N", so delink
						// keeps this row.
						mpRegistrationActSectionModel
								.addRow(new Object[] {
										Integer.valueOf((mpRegistrationActSectionTable
												.getRowCount() + 1)),
										(String) mpRegistrationActsCombo
												.getSelectedItem(),
										(String) mpRegistrationSectionCombo
												.getSelectedItem(), "","N" });

						mpRegistrationActsCombo.setSelectedItem(CCTNSAPP
								.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"));
						mpRegistrationSectionCombo.setSelectedItem(CCTNSAPP
								.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"));

						// The delete renderer and editor are reinstalled on each add; the column
						// is found by its header text, which is the same resource string used to
						// create it.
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
						JOptionPane.showMessageDialog(null,
								resourceBundle.getString("Act_Message"));
					}
				}
			}
		});

		// Pressing Tab in the reason area sends focus to the Clear button.
		mpRegistrationTextArea.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				jalvoviaLogger.log(6,"In GD gd_RemarksTextArea keyPressed");

				if (e.getKeyCode() == KeyEvent.VK_TAB) {
					mpRegistrationClearButton.requestFocus();
				}
			}
		});

		// Components are registered in tab order: GD search, act, section, Add, calendar, place,
		// FIR search, reason, Clear.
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
	 * @return this method returns boolean object
	 */
	public boolean validateRegistrationTab(
			MissingPersonbaseDTO missingPersonbaseDTO,
			ResourceBundle resourceBundal) {

		// Checks run in order and stop at the first failure, so the user sees one message at a
		// time: GD number, GD date, missing date, place (non-empty, then at least 3 characters),
		// then reason (at least 10 characters).
		jalvoviaLogger.log(
				 6,
				"Inside validateRegistrationTab(MissingPersonbaseDTO missingPersonbaseDTO)");
		boolean isMPGeneraltabDataValidated = true;
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		String currentDate = sdf.format(missingPersonbaseDTO.getCurrentDate());

		if (!jalvoviaOfflineValidation.validateEmpty(
				mpRegistrationTextField[2],
				resourceBundal.getString("Missing_GeneralDetails")
						+ ": " + resourceBundal.getString("GD_GeneralDiaryNo"))) {
			isMPGeneraltabDataValidated = false;

		} else if (!jalvoviaOfflineValidation.validateEmpty(
				mpRegistrationTextField[3],
				resourceBundal.getString("Missing_GeneralDetails")
						+ ": "
						+ resourceBundal.getString("GeneralDiaryDate/Time"))) {
			isMPGeneraltabDataValidated = false;

		} else if (!jalvoviaOfflineValidation.validateEmpty(
				mpRegistrationTextField[6],
				resourceBundal.getString("Missing_GeneralDetails")
						+ ": "
						+ resourceBundal.getString("MissingDateDate/Time"))) {
			isMPGeneraltabDataValidated = false;

		} else if (!jalvoviaOfflineValidation.validateEmpty(
				mpRegistrationTextField[7],
				resourceBundal.getString("Missing_GeneralDetails")
						+ ": " + resourceBundal.getString("PlaceLastSeen"))) {
			isMPGeneraltabDataValidated = false;

		} else if (!jalvoviaOfflineValidation.minLengthValidation(3,
				resourceBundal.getString("Missing_GeneralDetails")
						+ ": " + resourceBundal.getString("PlaceLastSeen"),
				mpRegistrationTextField[7])) {
			isMPGeneraltabDataValidated = false;

		} else if (!jalvoviaOfflineValidation
				.minLengthValidationTextArea(10, resourceBundal
						.getString("Missing_GeneralDetails")
						+ ": "
						+ resourceBundal
								.getString("Search_Missing_Per_PossibleReasonofMissing"),
						mpRegistrationTextArea)) {
			isMPGeneraltabDataValidated = false;

		}

		return isMPGeneraltabDataValidated;

	}
	
	/**
	 * @return this method returns MissingPersonbaseDTO object
	 */
	public MissingPersonbaseDTO saveMissingPersonGeneraltab(
			MissingPersonbaseDTO missingPersonbaseDTO) {

		// Copies the tab's values into the DTO's general-info part and marks it populated; call
		// validateRegistrationTab first, since nothing here checks the fields.
		jalvoviaLogger.log(6,
				"Inside saveMissingPersonGeneraltab(MissingPersonbaseDTO missingPersonbaseDTO) ");

		// The registration time is taken from the database clock when saving, not from the date
		// label shown on the panel.
		missingPersonbaseDTO.getMissingPersonGeneralInfoDTO()
				.setDateTimeOfRegistration(
						JalvoviaFormatUtils.getDateFromDatabase());

		// GD number and time reach the DTO only through the search dialog's stored values; a GD
		// found with the Go button sets neither.
		if(fullGDNumber!=null){
			missingPersonbaseDTO.setGdNumber(fullGDNumber);
		}
		
	if(	fullGdDateTime!=null)
	{
		missingPersonbaseDTO.setGdDdSdTime(fullGdDateTime);
	}

		// With no rows, the acts-and-sections list is not set at all. Otherwise the act and
		// section names are resolved through mpGeneralActsMap and mpCommonSectionsMap, so sections
		// of every act ever loaded stay resolvable.
		if (mpRegistrationActSectionModel.getRowCount() > 0) {
			missingPersonbaseDTO
					.getMissingPersonGeneralInfoDTO()
					.setActsAndSectionTableList(
							new ViewUtils().createTableModelDtoListFromTableModel(
									(Vector) mpRegistrationActSectionModel
											.getDataVector(),
									mpGeneralActsMap, mpCommonSectionsMap));
		}

		missingPersonbaseDTO.getMissingPersonGeneralInfoDTO()
				.setMissingDateTime(
						JalvoviaFormatUtils
								.getStringSqlDateTime(mpRegistrationTextField[6]
										.getText()));

		missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().setMissingPlace(
				(mpRegistrationTextField[7].getText()));

		// When the number field is non-empty, the full linked number in validFIRNum is stored
		// rather than the four digits shown.
		if (!"".equals(mpRegistrationTextField[8].getText().trim())) {
			missingPersonbaseDTO.setFirNumber((validFIRNum));
		}
		if (!"".equals(mpRegistrationTextArea.getText().trim())) {
			missingPersonbaseDTO.getMissingPersonGeneralInfoDTO()
					.setPossibleReasonForMissing(
							(mpRegistrationTextArea.getText()));
		}
		missingPersonbaseDTO.getMissingPersonGeneralInfoDTO()
				.setIsObjectPopulated(true);
		missingPersonbaseDTO.setMissingPersonGeneralInfoDTO(
				missingPersonbaseDTO.getMissingPersonGeneralInfoDTO());

		return missingPersonbaseDTO;
	}

	/**
	 * getFIR details and set to MP
	 */
		public void setFirDataAndActsSection(CoreInfoDto coreInfoDto, List<TableModelDto>   actsSecList, final ResourceBundle resourceBundle){

		// Called with a chosen FIR. It fills the number and year, merges the FIR's acts and
		// sections into the table as linked rows, and swaps search for delink so only one FIR is
		// linked at a time.
		firActsSecList = actsSecList;
		
		validFIRNum	= coreInfoDto.getLinkedRegNum();
		// The number field shows the last four characters of the linked registration number, and
		// the year field the last four of the registration date as formatted by
		// getDateForDisplayInDateMonthYear.
		mpRegistrationTextField[8].setText(JALVOVIAUtil.getLastNDigit(coreInfoDto.getLinkedRegNum(), 4));
		firYearTextField.setText(JALVOVIAUtil.getLastNDigit(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(coreInfoDto.getRegDate()),4));
		
		// Pairs already in the table are skipped, so a pair the user added earlier keeps its "N"
		// flag and survives a later delink.
		for (TableModelDto tableModelDto : actsSecList) {
			Vector existingRows = mpRegistrationActSectionModel.getDataVector();
			Vector dataToInsert = new ViewUtils()
					.convertToVector(new Object[] {
							tableModelDto.getColumnOneName(),
							tableModelDto.getColumnTwoName()});
			boolean isDataPresent = new ViewUtils()
					.isTableModelAlreadyContainsData(existingRows,
							dataToInsert);
			if (!isDataPresent) {
				// New rows get the next serial and the flag "Y", which the delink handler looks
				// for.
				mpRegistrationActSectionModel
						.addRow(new Object[] {
								Integer.valueOf((mpRegistrationActSectionTable
										.getRowCount() + 1)),tableModelDto.getColumnOneName(),
								tableModelDto.getColumnTwoName(), "","Y" });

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

				// Sections of each linked act are loaded into mpCommonSectionsMap so save can
				// resolve these rows even though the act was never picked in the combo.
				Map<String, String>  sectionsMap = new JalvoviaGenericUtilityBo().loadSectionComboItems(tableModelDto.getColumnOneKey(), CCTNSAPP.getLoggedInUserDto());
				
				mpCommonSectionsMap.putAll(sectionsMap);

			} 
		}
		
		firSearchBtn.setEnabled(false);
		delinkFirBtn.setEnabled(true);
	
	}

		/**
		 * Reports a link from the FIR number field alone; since that field is disabled, only
		 * setFirDataAndActsSection fills it and only delink or a fresh panel empties it.
		 */
		public boolean isFIRLinked(){
			
			if(!mpRegistrationTextField[8].getText().trim().isEmpty()){
				
				return true;
				
			}
			return false;
		}
	}
