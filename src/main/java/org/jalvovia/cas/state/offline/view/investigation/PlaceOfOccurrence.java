/*
 * Runs a modal Swing dialog that adds or edits one place-of-occurrence entry in a
 * CrimeDetailsDto's list and mirrors it into the caller's occurrence table. The constructor builds
 * a General tab and a Shown By tab, which holds nested Personal and Address sub-tabs. In edit mode
 * it then fills the form from the list entry at selectedRow. Save runs validatePlaceOfOcc,
 * validateShownBy and validateGISCordinate in that order, stopping at the first failure. If all
 * pass, saveInPlaceOfOccDTO copies the form into a DTO, the dialog is disposed and the table row
 * is set or appended. Several pieces of state are shared between filling and saving: the
 * code-to-label maps fill the combos and are searched in reverse on save, and one focus policy
 * collects components in tab order.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.PlaceOccurranceDto;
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
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 *<p> This class is designed for to capture the place of occurrence associate with the crime</p>
 */
public class PlaceOfOccurrence extends JDialog implements FIRInterface {

	/**
	 * IndexedFocusTraversalPolicy containing indexed UI rows in sequential order
	 * for keyboard focus traversal
	 */
	private IndexedFocusTraversalPolicy policy;

	/** Jalvovia logger */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/** Place of occurs tab pane */
	private JTabbedPane placeOfOccTabbedPane, shownTabbedPane;

	/** Place of occurrence panel labels */
	private JLabel[] crimeDetailsPlaceOfOccurenceLabels;

	/** Place of occurrence panel dynamic labels */
	private JLabel remainingCharLabel1, remainingCharLabel2, remainingCharLabel3, gisCordinateLabel, longitudeLabel,
			latitudeLabel, second, second1, beatNoLbl;

	/** Place of occurrence panel textField */
	private JTextField[] CrimeDetailsPlaceOfOccurenceText;

	/**
	 * Text fields of both tabs. The landline is split across three fields: LandlineTextField2
	 * takes up to 3 chars of country code, LandlineTextField1 up to 5 of STD code and
	 * LandlineTextField up to 8 of number. The mobile is split in two: MobileTextField1 takes up
	 * to 3 of country code and MobileTextField up to 10 of number. ioVisitDateTimeTxtFld is
	 * read-only and is filled only by the calendar button.
	 */
	private JTextField longitudeTextField, latitudeTextField, ioVisitDateTimeTxtFld, crimeDetailShownGeneralUIDTextField,
			crimeDetailShownGeneralFirstTextField, crimeDetailShownGeneralMiddleTextField,
			crimeDetailShownGeneralLastTextField, crimeDetailShownGeneralAlaisTextField,
			crimeDetailShownGeneralRelatonNameTextField, crimeDetailShownGeneralLandlineTextField,
			crimeDetailShownGeneralLandlineTextField1, crimeDetailShownGeneralLandlineTextField2,
			crimeDetailShownGeneralMobileTextField, crimeDetailShownGeneralMobileTextField1,
			crimeDetailShownGeneralEmailIdTextField;

	/**
	 * Resource keys for the labels of the Crime Details Place Of Occurrence fields
	 */
	private String[] crimeDetailsPlaceOfOccurancesField = new String[] { "",
			"", "", "Crime_Description",
			"Gist", "", "Crime_Details",
			"Place_Occ_major", "Place_Occ_minor" };

	/** keys for loading properties of different components */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	/** Radio buttons for gis Coordinate Information */
	ButtonGroup gisCoordinateButtonGroup;
	/**
	 * Selecting this button runs gisCoordinateKnownSelected. That shows the latitude/longitude
	 * rows and pushes the description, gist and beat rows down to make space.
	 */
	JRadioButton gisCoordinateKnownRadioButton;
	/**
	 * Selected by default in createGeneralTab, so the coordinate fields start hidden and an
	 * untouched form saves coordinates as "-".
	 */
	JRadioButton gisCoordinateUnknownRadioButton;

	/** TextArea for description , details of evidence and gist */
	private JTextArea briefDescNCRTextArea;
	/**
	 * Evidence text. Its LimitedDocument caps it at 500 chars, and remainingCharLabel3 counts down
	 * as the user types.
	 */
	private JTextArea physicalEvideneceTextRghtArea;
	/**
	 * Gist text. It is capped at 500 chars, and remainingCharLabel2 shows what is left.
	 */
	private JTextArea gistTextRghtArea;
	/**
	 * Shared message strip at the bottom of the dialog. Every validator, LimitedDocument and the
	 * email validator receive it so their messages all show in one place.
	 */
	private JTextArea validationArea;

	/**
	 * One validation helper used by every field. Its allow* calls attach per-field input rules,
	 * and its check methods drive the save-time validations.
	 */
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	/** Main panels of the dialog */
	private JPanel generalInfoPanel, shownByPnl, personalPanel, mainPanel;

	/** Calendar Icon */
	private Image calenderIcon = Toolkit.getDefaultToolkit()
			.getImage(getClass().getResource("/image/i_cal.gif"));

	/** save and close Buttons */
	private JButton saveButton, closeBtn;

	/** JTable model for mobile number table information displayed in UI table */
	private JTable multipleMobileTable;
	/**
	 * Rows hold a serial number, a "countryCode-number" string and a delete cell. The model
	 * overrides isCellEditable so only column 2 is editable, which lets the delete button editor
	 * work while the other cells stay read-only.
	 */
	private DefaultTableModel multipleMobileModel;

	/** New address information panel */
	private AddressInformationPanelNew addressInformationPanelNew;

	/** true when the dialog is opened from the FIR module */
	boolean isFIR;

	/** Scroll panes for the gist and description text areas */
	JScrollPane gistScrollPane,descScrollPane;

	/**
	 * Age entry block on the Personal tab. It registers its own components into the focus policy
	 * and moves data to and from the personal info DTO.
	 */
	private AgePanel agePanel;
	
	/**
	 * Maps from code to display label. Values fill majorCombo. On save, the selected label is
	 * looked up back to its key, and that key is parsed as an int id.
	 */
	private Map<String, String> majorOccPlaceMap;
	/**
	 * Starts as an empty map in the constructor. majorCombo's item listener replaces it every time
	 * the major selection changes, so it always matches the entries currently in minorCombo.
	 */
	private Map<String, String> minorOccPlaceMap;
	/**
	 * Beat code-to-label map, loaded once per dialog for the logged-in user. Its values fill
	 * beatNoComboBox, and saving looks the label back up to get the beat id.
	 */
	private Map<String, String> beatMap;

	/**
	 * * Constructor call for "PlaceOfOccurance" class
	 *
	 * @param resourceBundle
	 *            ResourceBundle to load language localization
	 * @param isEdit
	 *            Boolean parameter used to decide the Edit or Save the operation
	 * @param selectedRow
	 *            int parameter used to for selected row of table.
	 * @param crimeDetailsDto
	 *            CrimeDetailsDto holding the place of occurrence list
	 * @param isFIR
	 *            true when the dialog is opened from the FIR module
	 * @param occurrenceTableModel
	 *            DefaultTableModel to store Place of Occurrence table model
	 * @param occurrenceTable
	 *            JTable contains Place of Occurrence information
	 */
	public PlaceOfOccurrence(final ResourceBundle resourceBundle, final boolean isEdit, final int selectedRow,
			final CrimeDetailsDto crimeDetailsDto, final boolean isFIR, 
			final DefaultTableModel occurrenceTableModel,
			final JTable occurrenceTable) {
		// The application main frame becomes the owner, so this modal dialog blocks input to it
		// while open.
		super(CCTNSAPP.getInstance());
		// Set before anything else in the body because every label and message below reads from
		// it. Field initializers such as genderMap have already run by this point, right after
		// super().
		this.resourceBundle = resourceBundle;
		
		this.setTitle(resourceBundle.getString("Crime_Place_of_Occurence"));
		this.isFIR = isFIR;
		// An empty map, so nothing fails before the first major selection loads real minor
		// entries.
		minorOccPlaceMap = new HashMap<String, String>();
		this.setSize(1000, 650);
		this.setLocation(200, 50);
		// Null layout: every child below is placed with absolute setBounds coordinates. Moving a
		// component therefore means editing its numbers, and
		// gisCoordinateKnownSelected/UnknownSelected depend on this.
		this.setLayout(null);
		this.setBackground(Color.WHITE);
		// With modality on, the setVisible(true) at the end of the constructor does not return
		// until the dialog is disposed.
		this.setModal(true);

		mainPanel = new JPanel();
		mainPanel.setLayout(null);
		mainPanel.setBounds(5, 5, 1000, 650);
		mainPanel.setBackground(Color.WHITE);
		add(mainPanel);

		// Created before the two tab builders because each of them appends components to it. The
		// order of addIndexedComponent calls is the keyboard traversal order.
		policy = new IndexedFocusTraversalPolicy();

		/** Place of occurrence title */
		JLabel titleLabl=new JLabel(resourceBundle.getString("Crime_Place_of_Occurence"));
				titleLabl.setBounds(5, 10, 200, 25);
				mainPanel.add(titleLabl);

				JSeparator accTitleLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
				accTitleLineSeperator.setBackground(Color.decode("#364b94"));
				accTitleLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
				accTitleLineSeperator.setBounds(0, 30, 1007, 3);
				mainPanel.add(accTitleLineSeperator);
		
		
		/** Validation area for all the crime fields validations and errors */
		validationArea = new JTextArea();
		validationArea.setBackground(Color.white);
		validationArea.setBounds(10, 540, 865, 25);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		// Starts with a general user hint. Validators overwrite it with field-specific messages
		// later.
		validationArea.setText(resourceBundle.getString("Crime_User_Messages"));
		validationArea.setEditable(false);
		validationArea.setVisible(true);
		mainPanel.add(validationArea);

		/** place of occurrence tab pane */
		placeOfOccTabbedPane = new JTabbedPane();
		// Sets the application-wide default colour for selected tabs before the UI delegate is
		// installed, so the new BasicTabbedPaneUI reads it. Any tabbed pane created later in the
		// application sees the same value.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		placeOfOccTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		placeOfOccTabbedPane.setBounds(0, 35, 1000, 460);
		mainPanel.add(placeOfOccTabbedPane);

		/** General tab */
		generalInfoPanel = new JPanel();
		generalInfoPanel.setLayout(null);
		generalInfoPanel.setBackground(Color.WHITE);
		// Tab index 0. validatePlaceOfOcc and validateGISCordinate call setSelectedIndex(0) to
		// bring this tab forward on failure.
		placeOfOccTabbedPane.add(resourceBundle.getString("Crime_General_Information"),
				generalInfoPanel);

		/** Shown By tab */
		shownByPnl = new JPanel();
		shownByPnl.setLayout(null);
		shownByPnl.setBackground(Color.WHITE);
		// Tab index 1. The Shown By validations select it together with the matching nested
		// sub-tab.
		placeOfOccTabbedPane.add(resourceBundle.getString("Crime_Shown_By"),shownByPnl);

		// Nested pane: index 0 is Personal, added just below, and index 1 is Address, added at the
		// end of createShownByTab. validatePersonalTabData and validateAddressData depend on these
		// indices.
		shownTabbedPane = new JTabbedPane();
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		shownTabbedPane.setUI(new BasicTabbedPaneUI());
		shownTabbedPane.setBounds(5, 2, 950, 430);
		shownByPnl.add(shownTabbedPane);
		JalvoviaFormatUtils.getTabbedFormat();

		/** Personal info tab */
		personalPanel = new JPanel();
		personalPanel.setLayout(null);
		personalPanel.setBackground(Color.WHITE);
		personalPanel.setBounds(0, 0, 950, 430);
		shownTabbedPane.add(resourceBundle.getString("Crime_Personal_Information"),
				personalPanel);

		/** Save Button */
		saveButton = new JButton(resourceBundle.getString("Crime_Save"));
			saveButton.setBounds(728, 500, 80, 25);

		saveButton.setBackground(buttonBackGround);
		saveButton.setForeground(foreGround);
		saveButton.setBorder(buttonBorder);
		saveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		mainPanel.add(saveButton);

		saveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				// The && chain short-circuits, so later checks do not run once one fails. The tab
				// selected by the failing validator is what the user ends up seeing. Nothing is
				// written to any DTO unless all three pass.
				if (validatePlaceOfOcc() && validateShownBy() && validateGISCordinate()) {
					// Edit mode changes the DTO already in the list at selectedRow in place, so
					// the list needs no re-insert. Only table columns 1 and 2 of that row are
					// rewritten; the serial in column 0 stays.
					if (isEdit) {
						PlaceOccurranceDto placeOccurranceDto = crimeDetailsDto.getPlaceOfOccuranceList()
								.get(selectedRow);
						saveInPlaceOfOccDTO(placeOccurranceDto);
					// The dialog is disposed before the table update. The listener keeps running
					// and still updates the caller's table afterwards.
					dispose();
					// Column 1 gets two lines, for example "Major: Market\nMinor: Shop". A
					// placeholder selection shows an empty value after the colon, because
					// saveInPlaceOfOccDTO stores "" for it.
					occurrenceTable.setValueAt(
							resourceBundle.getString("Place_Occ_major") + ": "
									+ placeOccurranceDto.getMajorPlaceOfOcc() + "\n"
									+ resourceBundle.getString("Place_Occ_minor") + ": "
									+ placeOccurranceDto.getMinorPlaceOfOcc(),
							selectedRow, 1);
					// The name is first + " " + middle + " " + last. An empty middle name leaves a
					// double space, for example "A  B".
					occurrenceTable.setValueAt(
							placeOccurranceDto.getShownByDto().getGeneralDTOObj().getFirstName() + " "
									+ placeOccurranceDto.getShownByDto().getGeneralDTOObj().getMidName() + " "
									+ placeOccurranceDto.getShownByDto().getGeneralDTOObj().getLastName(),
							selectedRow, 2);
			} else {
				// Add mode fills a brand-new DTO and appends it to the CrimeDetailsDto list, so
				// list order matches the order of table rows.
				PlaceOccurranceDto placeOccurranceDto = new PlaceOccurranceDto();
				saveInPlaceOfOccDTO(placeOccurranceDto);
				crimeDetailsDto.getPlaceOfOccuranceList().add(placeOccurranceDto);

					dispose();
				// The serial is the current row count plus one. With 2 rows already present, the
				// new row gets serial 3.
				occurrenceTableModel.addRow(new Object[] { occurrenceTableModel.getRowCount() + 1,
						resourceBundle.getString("Place_Occ_major") + ": "
								+ placeOccurranceDto.getMajorPlaceOfOcc() + "\n"
								+ resourceBundle.getString("Place_Occ_minor") + ": "
								+ placeOccurranceDto.getMinorPlaceOfOcc(),
						placeOccurranceDto.getShownByDto().getGeneralDTOObj().getFirstName() + " "
								+ placeOccurranceDto.getShownByDto().getGeneralDTOObj().getMidName() + " "
								+ placeOccurranceDto.getShownByDto().getGeneralDTOObj().getLastName() });
			}
			}
		}
});

		/** Close Button */
		closeBtn = new JButton(resourceBundle.getString("Crime_Close"));
			closeBtn.setBounds(810, 500, 80, 25);

		closeBtn.setBackground(buttonBackGround);
		closeBtn.setForeground(foreGround);
		closeBtn.setBorder(buttonBorder);
		closeBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		mainPanel.add(closeBtn);

		// Window listeners run before JDialog applies its default close operation. Switching to
		// DO_NOTHING_ON_CLOSE here stops the frame button from hiding the dialog. Clicking Close
		// routes the request through the same Yes/No confirmation.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent wvt) {
				setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
				closeBtn.doClick();
			}
		});

		closeBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				// The custom options array makes the return value an index: 0 for the first option
				// (Yes) and 1 for No. Dismissing the prompt returns CLOSED_OPTION, so the dialog
				// stays open.
				int choice = JOptionPane.showOptionDialog(rootPane,
						resourceBundle.getString("Crime_Confirm_Close"),
						resourceBundle.getString("Crime_Place_of_Occurence"),
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
						new String[] { resourceBundle.getString("Crime_yes"),
								resourceBundle.getString("Crime_No") },
						resourceBundle.getString("Option"));
				// YES_OPTION equals 0, the index of the localized Yes button, which is why the
				// comparison works with custom labels.
				if (choice == JOptionPane.YES_OPTION) {
					dispose();
				}
			}
		});
		
		// The General tab must be built first so its components come before the Shown By
		// components in the focus policy. Both builders must finish before the edit-mode fill
		// below touches their fields.
		createGeneralTab();
		createShownByTab();

		// The fill runs only after the combos are populated, so setSelectedItem can find the
		// stored labels in the item lists.
		if (isEdit) {
			setPlaceOfOccDetailsInForm(crimeDetailsDto.getPlaceOfOccuranceList().get(selectedRow));
		}
		// Installed once every component has been added. Components created later would not take
		// part in the indexed traversal.
		setFocusTraversalPolicy(policy);
		setVisible(true);
	}

	/**
	 * Creates the general tab panel fields
	 */
	private void createGeneralTab() {
		// Only slots 3 and 4 of the label array and slots 1 and 2 of the text array are assigned
		// below. Slot 1 holds the longitude direction letter and slot 2 the latitude letter.
		crimeDetailsPlaceOfOccurenceLabels = new JLabel[5];
		CrimeDetailsPlaceOfOccurenceText = new JTextField[3];
		// Wrapping the text in HTML lets the label wrap within its 115-pixel width.
		gisCordinateLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("gisCordinateLabelValue") + "</body></html>");
		gisCordinateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gisCordinateLabel.setBounds(10, 23, 115, 20);
		gisCordinateLabel.setBackground(Color.white);
		generalInfoPanel.add(gisCordinateLabel);

		// Grouping the two radios makes them mutually exclusive. Because Unknown is preselected,
		// one of them is always selected, which saveInPlaceOfOccDTO and validateGISCordinate rely
		// on.
		gisCoordinateButtonGroup = new ButtonGroup();

		gisCoordinateKnownRadioButton = new JRadioButton(
				resourceBundle.getString("Crime_Accuse_Known"));
		gisCoordinateKnownRadioButton.setBounds(125, 23, 115, 20);
		gisCoordinateKnownRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gisCoordinateButtonGroup.add(gisCoordinateKnownRadioButton);
		generalInfoPanel.add(gisCoordinateKnownRadioButton);

		gisCoordinateUnknownRadioButton = new JRadioButton(
				resourceBundle.getString("Crime_Accuse_Unknown"));
		gisCoordinateUnknownRadioButton.setBounds(250, 23, 115, 20);
		gisCoordinateUnknownRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gisCoordinateUnknownRadioButton.setSelected(true);
		gisCoordinateButtonGroup.add(gisCoordinateUnknownRadioButton);
		generalInfoPanel.add(gisCoordinateUnknownRadioButton);

		// Hidden at first. gisCoordinateKnownSelected makes it visible, adds a red required marker
		// to its text and moves it.
		longitudeLabel = new JLabel(resourceBundle.getString("Crime_Longitude"));
		longitudeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		longitudeLabel.setBounds(10, 69, 200, 20);
		longitudeLabel.setBackground(Color.white);
		longitudeLabel.setVisible(false);
		generalInfoPanel.add(longitudeLabel);

		longitudeTextField = new JTextField();
		longitudeTextField.setBounds(125, 69, 135, 20);
		longitudeTextField.setVisible(false);
		generalInfoPanel.add(longitudeTextField);

		// Apostrophe marker next to the degree field. It is hidden and shown together with the
		// coordinate fields.
		second = new JLabel("'");
		second.setBounds(265, 46, 40, 20);
		second.setVisible(false);
		generalInfoPanel.add(second);

		// Single-letter direction field for longitude: LimitedDocument(1) and alphabetic-only
		// input. gisCoordinateKnownSelected fills it with "E" and moves it to the longitude row.
		CrimeDetailsPlaceOfOccurenceText[1] = new JTextField();
		CrimeDetailsPlaceOfOccurenceText[1].setBounds(305, 46, 60, 20);
		CrimeDetailsPlaceOfOccurenceText[1].setVisible(false);
		generalInfoPanel.add(CrimeDetailsPlaceOfOccurenceText[1]);

		latitudeLabel = new JLabel(resourceBundle.getString("Crime_Latitude"));
		latitudeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		latitudeLabel.setBounds(10, 46, 200, 20);
		latitudeLabel.setBackground(Color.white);
		latitudeLabel.setVisible(false);
		generalInfoPanel.add(latitudeLabel);

		latitudeTextField = new JTextField();
		latitudeTextField.setBounds(125, 46, 135, 20);
		latitudeTextField.setVisible(false);
		generalInfoPanel.add(latitudeTextField);

		second1 = new JLabel("'");
		second1.setBounds(265, 69, 40, 20);
		second1.setVisible(false);
		generalInfoPanel.add(second1);
		// Single-letter direction field for latitude. gisCoordinateKnownSelected fills it with
		// "N".
		CrimeDetailsPlaceOfOccurenceText[2] = new JTextField();
		CrimeDetailsPlaceOfOccurenceText[2].setBounds(305, 69, 60, 20);
		CrimeDetailsPlaceOfOccurenceText[2].setVisible(false);
		generalInfoPanel.add(CrimeDetailsPlaceOfOccurenceText[2]);

		// The layout and visibility changes run only through these action listeners. Code that
		// calls setSelected directly must also call the matching method, as the clear handler and
		// setPlaceOfOccDetailsInForm do.
		gisCoordinateUnknownRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, " gisCoordinateUnknownRadioButton.addActionListener");
				gisCoordinateUnknownSelected();
			}
		});

		gisCoordinateKnownRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, " gisCoordinateKnownRadioButton.addActionListener");
				gisCoordinateKnownSelected();
			}
		});

		// The red asterisk marks the description as required, matching the validateEmptyArea check
		// in validatePlaceOfOcc.
		crimeDetailsPlaceOfOccurenceLabels[3] = new JLabel();
		crimeDetailsPlaceOfOccurenceLabels[3].setText("<html><body>"
				+ resourceBundle.getString(crimeDetailsPlaceOfOccurancesField[3])
				+ "<font color='red'> *</font></body></html>");
			crimeDetailsPlaceOfOccurenceLabels[3].setBounds(10, 51, 160, 20);
		crimeDetailsPlaceOfOccurenceLabels[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailsPlaceOfOccurenceLabels[3].setBackground(Color.white);

		briefDescNCRTextArea = new JTextArea();
		// The vertical bar is always shown and horizontal scrolling is off. Together with line
		// wrap, long text wraps at word boundaries and scrolls down.
		descScrollPane = new JScrollPane(briefDescNCRTextArea,	ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			descScrollPane.setBounds(125, 51, 240, 60);
		generalInfoPanel.add(descScrollPane);

		briefDescNCRTextArea.setEditable(true);
		briefDescNCRTextArea.setWrapStyleWord(true);
		briefDescNCRTextArea.setLineWrap(true);
		generalInfoPanel.add(descScrollPane);
		generalInfoPanel.add(crimeDetailsPlaceOfOccurenceLabels[3]);

		// Starts at 500 to match the LimitedDocument(500) cap on briefDescNCRTextArea. The
		// keyReleased handler recomputes it from the real text length.
		remainingCharLabel1 = new JLabel("500"+"  "+ CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
		
			remainingCharLabel1.setBounds(125, 113, 150, 15);
		
		remainingCharLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		generalInfoPanel.add(remainingCharLabel1);

		crimeDetailsPlaceOfOccurenceLabels[4] = new JLabel();
		crimeDetailsPlaceOfOccurenceLabels[4].setText(resourceBundle.getString(crimeDetailsPlaceOfOccurancesField[4]));
			crimeDetailsPlaceOfOccurenceLabels[4].setBounds(10, 138, 160, 20);
		crimeDetailsPlaceOfOccurenceLabels[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailsPlaceOfOccurenceLabels[4].setBackground(Color.white);

		gistTextRghtArea = new JTextArea();
		gistScrollPane = new JScrollPane(gistTextRghtArea,	ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			gistScrollPane.setBounds(125, 138, 240, 60);
		generalInfoPanel.add(gistScrollPane);

		gistTextRghtArea.setEditable(true);
		gistTextRghtArea.setWrapStyleWord(true);
		gistTextRghtArea.setLineWrap(true);
		generalInfoPanel.add(gistScrollPane);
		generalInfoPanel.add(crimeDetailsPlaceOfOccurenceLabels[4]);

		remainingCharLabel2 = new JLabel("500" +"  "+CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
			remainingCharLabel2.setBounds(125, 200, 150, 15);
		remainingCharLabel2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		generalInfoPanel.add(remainingCharLabel2);
		
		beatNoLbl =new JLabel(resourceBundle.getString("INVST_BEAT_NO"));
		beatNoLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
			beatNoLbl.setBounds(10, 230, 200, 20);
		generalInfoPanel.add(beatNoLbl);
		
		// The placeholder item is added first, so index 0 means "nothing chosen". Beat labels
		// follow in the iteration order of beatMap.
		beatNoComboBox = new JComboBox<String>();
			beatNoComboBox.setBounds(125, 230, 240, 20);
		beatNoComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		beatNoComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		beatNoComboBox.setBackground(Color.WHITE);
		generalInfoPanel.add(beatNoComboBox);
		beatMap = jalvoviaGenericUtilityBo.loadBeatCombo(CCTNSAPP.getLoggedInUserDto());
		for (String value : beatMap.values()) {
			beatNoComboBox.addItem(value);
		}
		// The renderer receives the same label list that fills the combo, so tooltips line up with
		// the items.
		beatNoComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(beatMap), 1));
		
	
		JLabel ioVisitDateTimeLbl = new JLabel("<html><body>"
				+ resourceBundle.getString("Crime_DateTimeofVisitofIO") + "<font color='red'> *</font></body></html>");
		ioVisitDateTimeLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ioVisitDateTimeLbl.setBackground(Color.white);
			ioVisitDateTimeLbl.setBounds(450, 20, 200, 25);

		// Not editable, so the only way to set the visit date is the calendar button. That
		// button's listener checks the value against the database date.
		ioVisitDateTimeTxtFld = new JTextField();
			ioVisitDateTimeTxtFld.setBounds(630, 23, 200, 20);
		ioVisitDateTimeTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		generalInfoPanel.add(ioVisitDateTimeTxtFld);
		ioVisitDateTimeTxtFld.setEditable(false);
		generalInfoPanel.add(ioVisitDateTimeLbl);

		JLabel detailsOfPhysicalEvdLbl = new JLabel(
				resourceBundle.getString("Crime_DetailsofPhysicalEvidence"));
			detailsOfPhysicalEvdLbl.setBounds(450, 46, 200, 20);
		detailsOfPhysicalEvdLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		physicalEvideneceTextRghtArea = new JTextArea();
		
		JScrollPane physicalEvidenceScrollPane = new JScrollPane(physicalEvideneceTextRghtArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			physicalEvidenceScrollPane.setBounds(630, 46, 240, 60);
		generalInfoPanel.add(physicalEvidenceScrollPane);
		physicalEvideneceTextRghtArea.setWrapStyleWord(true);
		physicalEvideneceTextRghtArea.setLineWrap(true);
		generalInfoPanel.add(detailsOfPhysicalEvdLbl);
		
		remainingCharLabel3 = new JLabel("500" +"  "+CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
			remainingCharLabel3.setBounds(630, 110, 150, 15);
		remainingCharLabel3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		generalInfoPanel.add(remainingCharLabel3);
		
		JLabel majorTypeLbl = new JLabel(resourceBundle.getString("Place_Occ_major"));
		majorTypeLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			majorTypeLbl.setBounds(450, 138, 200, 20);
		generalInfoPanel.add(majorTypeLbl);
		
		// Filled with the placeholder, then with the labels from majorOccPlaceMap. Its item
		// listener is attached only after this fill, so loading the items does not trigger a
		// minor-list reload.
		majorCombo= new JComboBox();
			majorCombo.setBounds(630, 138, 240, 20);
		majorCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		majorCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		majorCombo.setBackground(Color.WHITE);
		generalInfoPanel.add(majorTypeLbl);
		generalInfoPanel.add(majorCombo);
		majorOccPlaceMap = jalvoviaGenericUtilityBo.loadMajorPlaceOfOccComboItems(CCTNSAPP.getLoggedInUserDto());
		for (String value : majorOccPlaceMap.values()) {
			majorCombo.addItem(value);
		}
		majorCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(majorOccPlaceMap), 1));
		
		
		// Reloads the minor place list whenever the major place changes
		majorCombo.addItemListener(new ItemListener() {
		    
		    @Override
		    public void itemStateChanged(ItemEvent e) {
		        
		        minorCombo.removeAllItems();
		        minorCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		        // Turns the selected major label back into its key. That key goes to the loader
		        // that returns the minor places for this major.
		        String majorCode = new ViewUtils().getKeyForValue(majorOccPlaceMap, majorCombo.getSelectedItem().toString());
		        minorOccPlaceMap = jalvoviaGenericUtilityBo.loadMinorPlaceOfOccComboItems(CCTNSAPP.getLoggedInUserDto(),majorCode);
			    for (String value : minorOccPlaceMap.values()) {
			    	minorCombo.addItem(value);
			    }
			    // The tooltip renderer is replaced so its labels match the newly loaded minor
			    // list.
			    minorCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(minorOccPlaceMap), 1));
		    }
		});
		
		

		JLabel minorTypeLbl = new JLabel(resourceBundle.getString("Place_Occ_minor"));
		minorTypeLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			minorTypeLbl.setBounds(450, 161, 200, 20);
		generalInfoPanel.add(minorTypeLbl);
		minorCombo= new JComboBox();
			minorCombo.setBounds(630, 161, 240, 20);
		minorCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		minorCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		minorCombo.setBackground(Color.WHITE);
		generalInfoPanel.add(minorTypeLbl);
		generalInfoPanel.add(minorCombo);
	
		// Longitude and latitude accept only digits and dots, and the direction fields accept only
		// letters. Violations are reported in validationArea.
		jalvoviaOfflineValidation.allowNumericDigitDotOnly(longitudeTextField,
				resourceBundle.getString("Crime_Longitude"), validationArea);
		jalvoviaOfflineValidation.allowNumericDigitDotOnly(latitudeTextField,
				resourceBundle.getString("Crime_Latitude"), validationArea);
		jalvoviaOfflineValidation.allowAlphabaticOnKeyPress(CrimeDetailsPlaceOfOccurenceText[1],
				resourceBundle.getString("Crime_Longitude"), validationArea);
		jalvoviaOfflineValidation.allowAlphabaticOnKeyPress(CrimeDetailsPlaceOfOccurenceText[2],
				resourceBundle.getString("Crime_Latitude"), validationArea);

		// All three free-text areas share the same character rule: letters, digits, slash, comma,
		// braces, full stop and Enter.
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(briefDescNCRTextArea,
				resourceBundle.getString("Crime_DescValid"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(physicalEvideneceTextRghtArea,
				resourceBundle.getString("Crime_DetailsofPhysicalEvidence"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(gistTextRghtArea,
				resourceBundle.getString("Gist"), validationArea);

		final JButton crimeDetailsOccOccInfoFromDateButton = new JButton(new ImageIcon((calenderIcon)));
			crimeDetailsOccOccInfoFromDateButton.setBounds(832, 23, 18, 18);
		crimeDetailsOccOccInfoFromDateButton.setBackground(Color.white);
		generalInfoPanel.add(crimeDetailsOccOccInfoFromDateButton);

		crimeDetailsOccOccInfoFromDateButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
					// The picked date is written to the field first and then compared with the
					// database's current date. A future date is reported and the field is cleared
					// to null.
					ioVisitDateTimeTxtFld.setText(new DatePickerCalendar(590, 210, true).getPickedDate());
				try {
					String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
					if (jalvoviaOfflineValidation.checkIsFutureDate(ioVisitDateTimeTxtFld.getText(), sqlDate,
							resourceBundle.getString("Crime_DateTimeofVisitofIO"))) {
						ioVisitDateTimeTxtFld.setText(null);
					}
				} catch (Exception ex) {
					logger.log(JalvoviaLogger.ERROR, ex);
				}
			}
		});
		
		

		JButton clearButton = new JButton(resourceBundle.getString("Crime_Clear"));
		clearButton.setBorder(buttonBorder);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			clearButton.setBounds(800, 252, 75, 25);
		generalInfoPanel.add(clearButton);

		clearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Nothing is cleared unless the user confirms with Yes in the prompt.
				int val = ViewUtils.clearFormToBlank(
						resourceBundle.getString("Crime_Place_of_Occurence"));
				if (val == JOptionPane.YES_OPTION) {
					longitudeTextField.setText("");
					latitudeTextField.setText("");
					gistTextRghtArea.setText("");
					ioVisitDateTimeTxtFld.setText("");
					briefDescNCRTextArea.setText("");
					CrimeDetailsPlaceOfOccurenceText[1].setText("");
					CrimeDetailsPlaceOfOccurenceText[2].setText("");
					physicalEvideneceTextRghtArea.setText("");
					// Setting major back to the placeholder fires its item listener when the
					// selection actually changes. That listener rebuilds minorCombo starting with
					// the placeholder, which is how the minor selection gets cleared here.
					majorCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					beatNoComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					// setSelected does not fire action listeners, so gisCoordinateUnknownSelected
					// is called explicitly below to hide the coordinate rows and restore the
					// compact layout.
					gisCoordinateUnknownRadioButton.setSelected(true);
					
					remainingCharLabel1.setText(
							"500" + "  " + CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
					remainingCharLabel2.setText(
							"500" + "  " + CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
					gisCoordinateUnknownSelected();
					
				}
			}
		});
		
		// Length caps: 10 chars for each coordinate value, 1 for each direction letter and 500 for
		// each text area. The 500s are the numbers the remaining-character counters start from.
		longitudeTextField.setDocument(new LimitedDocument(10,validationArea));
		latitudeTextField.setDocument(new LimitedDocument(10,validationArea));
		CrimeDetailsPlaceOfOccurenceText[1].setDocument(new LimitedDocument(1,validationArea));
		CrimeDetailsPlaceOfOccurenceText[2].setDocument(new LimitedDocument(1,validationArea));
		briefDescNCRTextArea.setDocument(new LimitedDocument(500,validationArea));
		physicalEvideneceTextRghtArea.setDocument(new LimitedDocument(500,validationArea));
		gistTextRghtArea.setDocument(new LimitedDocument(500,validationArea));

		// Tab inside a text area does not move focus by itself, so each key handler requests focus
		// on the next component by hand. The order is description to gist, gist to calendar
		// button, and evidence to major combo.
		briefDescNCRTextArea.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
            	logger.log(JalvoviaLogger.INFO, "In Crime detail crimeDetailsPlaceofOccurenceBriefDescNCRTextArea keyPressed");
    			if (e.getKeyCode() == KeyEvent.VK_TAB ) {
    				gistTextRghtArea.requestFocus();
    			}
            }

            // Recomputed on every key release as 500 minus the current length. With 480 chars
            // typed, the label reads "20 characters remaining".
            public void keyReleased(KeyEvent e) {
            	remainingCharLabel1.setText(500 - briefDescNCRTextArea.getText().length() + " "
            			+ CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
            }
        });
		
		physicalEvideneceTextRghtArea.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
            	logger.log(JalvoviaLogger.INFO, "In Crime detail crimeDetailsPlaceOfOccurenceBriefDescNCRTextRghtArea keyPressed");
    			if (e.getKeyCode() == KeyEvent.VK_TAB ) {
    				majorCombo.requestFocus();
    			}
            }

            // Same countdown for the evidence area, shown in remainingCharLabel3.
            public void keyReleased(KeyEvent e) {
            	remainingCharLabel3.setText(500 - physicalEvideneceTextRghtArea.getText().length() + " "
            			+ CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
            }
        });
		
		gistTextRghtArea.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
            	logger.log(JalvoviaLogger.INFO, "In Crime detail crimeDetailsPlaceOfOccurenceBriefDescNCRTextRghtArea keyPressed");
    			if (e.getKeyCode() == KeyEvent.VK_TAB ) {
    				crimeDetailsOccOccInfoFromDateButton.requestFocus();
    			}
            }

            // Same countdown for the gist area, shown in remainingCharLabel2.
            public void keyReleased(KeyEvent e) {
            	remainingCharLabel2.setText(500 - gistTextRghtArea.getText().length() + " "
            			+ CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
            }
        });
		
		// Tab order on the General tab: longitude, its letter, latitude, its letter, description,
		// gist, calendar button, evidence, major, minor, then the clear button.
		policy.addIndexedComponent(longitudeTextField);
		policy.addIndexedComponent(CrimeDetailsPlaceOfOccurenceText[1]);
		policy.addIndexedComponent(latitudeTextField);
		policy.addIndexedComponent(CrimeDetailsPlaceOfOccurenceText[2]);
		policy.addIndexedComponent(briefDescNCRTextArea);
		policy.addIndexedComponent(gistTextRghtArea);

		policy.addIndexedComponent(crimeDetailsOccOccInfoFromDateButton);
		policy.addIndexedComponent(physicalEvideneceTextRghtArea);
		policy.addIndexedComponent(majorCombo);
		policy.addIndexedComponent(minorCombo);
		policy.addIndexedComponent(clearButton);
	}

	/**
	 * Creates the personal and address tab panels using JTabbedPane
	 */
	private void createShownByTab() {
		JLabel crimeDetailShownGeneralUIDLabel = new JLabel(resourceBundle.getString("Crime_UID_No"));
		crimeDetailShownGeneralUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralUIDLabel.setBounds(10, 23, 150, 25);
		personalPanel.add(crimeDetailShownGeneralUIDLabel);

		// Capped at 12 chars and numeric only. validatePersonalTabData also runs
		// minLengthValidation(12) on it, so a UID that passes that check has exactly 12 digits.
		crimeDetailShownGeneralUIDTextField = new JTextField();
		crimeDetailShownGeneralUIDTextField.setBounds(160, 23, 150, 20);
		crimeDetailShownGeneralUIDTextField.setDocument(new LimitedDocument(12,validationArea));
		personalPanel.add(crimeDetailShownGeneralUIDTextField);
		
		jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralUIDTextField,
				resourceBundle.getString("Crime_UID_No"), validationArea);

		JLabel crimeDetailShownGeneralFirstLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("Crime_First_Name")
						+ "<font color='red'> *</font></body></html>");
		crimeDetailShownGeneralFirstLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralFirstLabel.setBounds(10, 46, 150, 25);
		personalPanel.add(crimeDetailShownGeneralFirstLabel);

		// First name is capped at 30 chars and limited to letters, digits, apostrophe, full stop
		// and hyphen. It is the only shown-by field that validatePersonalTabData requires to be
		// non-empty.
		crimeDetailShownGeneralFirstTextField = new JTextField();
		crimeDetailShownGeneralFirstTextField.setBounds(160, 46, 150, 20);
		crimeDetailShownGeneralFirstTextField.setDocument(new LimitedDocument(30,validationArea));
		personalPanel.add(crimeDetailShownGeneralFirstTextField);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralFirstTextField,
				resourceBundle.getString("Crime_First_Name"), validationArea);

		JLabel crimeDetailShownGeneralMiddleLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("Crime_Middle_Name") + "</body></html>");

		crimeDetailShownGeneralMiddleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralMiddleLabel.setBounds(10, 69, 150, 25);
		personalPanel.add(crimeDetailShownGeneralMiddleLabel);

		crimeDetailShownGeneralMiddleTextField = new JTextField();
		crimeDetailShownGeneralMiddleTextField.setBounds(160, 69, 150, 20);
		crimeDetailShownGeneralMiddleTextField.setDocument(new LimitedDocument(30,validationArea));
		personalPanel.add(crimeDetailShownGeneralMiddleTextField);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralMiddleTextField,
				resourceBundle.getString("Crime_Middle_Name"), validationArea);
      
        JLabel crimeDetailShownGeneralLastLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("Crime_Last_Name") + "</body></html>");
		crimeDetailShownGeneralLastLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralLastLabel.setBounds(10, 92, 150, 25);
		personalPanel.add(crimeDetailShownGeneralLastLabel);

		crimeDetailShownGeneralLastTextField = new JTextField();
		crimeDetailShownGeneralLastTextField.setBounds(160, 92, 150, 20);
		crimeDetailShownGeneralLastTextField.setDocument(new LimitedDocument(30,validationArea));
		personalPanel.add(crimeDetailShownGeneralLastTextField);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralLastTextField,
				resourceBundle.getString("Crime_Last_Name"), validationArea);

		JLabel crimeDetailShownGeneralAlaisLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("Crime_Alias") + "</body></html>");
		crimeDetailShownGeneralAlaisLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralAlaisLabel.setBounds(10, 115, 150, 25);
		personalPanel.add(crimeDetailShownGeneralAlaisLabel);

		crimeDetailShownGeneralAlaisTextField = new JTextField();
		crimeDetailShownGeneralAlaisTextField.setBounds(160, 115, 150, 20);
		crimeDetailShownGeneralAlaisTextField.setDocument(new LimitedDocument(30,validationArea));
		personalPanel.add(crimeDetailShownGeneralAlaisTextField);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralAlaisTextField,
				resourceBundle.getString("Crime_Alias"), validationArea);
        
        
        JLabel crimeDetailShownGeneralGenderLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("Crime_Gender") + "</body></html>");
        crimeDetailShownGeneralGenderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralGenderLabel.setBounds(10, 138, 150, 25);
        personalPanel.add(crimeDetailShownGeneralGenderLabel);
      
        // genderMap is already filled here, because field initializers run before the constructor
        // body calls this method.
        crimeDetailShownGeneralGenderComboBox = new JComboBox<String>();
        crimeDetailShownGeneralGenderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralGenderComboBox.setBackground(Color.WHITE);
        crimeDetailShownGeneralGenderComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (String values : genderMap.values()) {
			crimeDetailShownGeneralGenderComboBox.addItem(values);
		}
		crimeDetailShownGeneralGenderComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(genderMap), 1));
        crimeDetailShownGeneralGenderComboBox.setBounds(160, 138, 150, 20);
        personalPanel.add(crimeDetailShownGeneralGenderComboBox);
        
        JLabel crimeDetailShownGeneralMaritalLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("Crime_Marital_Status") + "</body></html>");
        crimeDetailShownGeneralMaritalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralMaritalLabel.setBounds(10, 161, 150, 25);
        personalPanel.add(crimeDetailShownGeneralMaritalLabel);
      
        crimeDetailShownGeneralMaritalComboBox = new JComboBox<String>();
        crimeDetailShownGeneralMaritalComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        crimeDetailShownGeneralMaritalComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralMaritalComboBox.setBackground(Color.WHITE);
        
		for (String values : maritalStatusMap.values()) {
			crimeDetailShownGeneralMaritalComboBox.addItem(values);
		}
		crimeDetailShownGeneralMaritalComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(maritalStatusMap), 1));
        crimeDetailShownGeneralMaritalComboBox.setBounds(160, 161, 150, 20);
        personalPanel.add(crimeDetailShownGeneralMaritalComboBox);

        
        JLabel crimeDetailShownGeneralRelativeTypeLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("Crime_Relation_Type") + "</body></html>");
        crimeDetailShownGeneralRelativeTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralRelativeTypeLabel.setBounds(400, 23, 150, 25);
        personalPanel.add(crimeDetailShownGeneralRelativeTypeLabel);
      
        crimeDetailShownGeneralRelationNameCombo = new JComboBox<String>();
      
        crimeDetailShownGeneralRelationNameCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralRelationNameCombo.setBackground(Color.WHITE);
        crimeDetailShownGeneralRelationNameCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (String values : relativeTypeMap.values()) {
			crimeDetailShownGeneralRelationNameCombo.addItem(values);
		}
		crimeDetailShownGeneralRelationNameCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(relativeTypeMap), 1));
        crimeDetailShownGeneralRelationNameCombo.setBounds(600, 23, 150, 20);
        personalPanel.add(crimeDetailShownGeneralRelationNameCombo);
        
        // Placed under the marital-status row. It receives the relation combo created just above,
        // so that combo must exist before this line.
        agePanel=new AgePanel(160,150,crimeDetailShownGeneralRelationNameCombo,false);
        agePanel.setBounds(1, 184, 380, 112);
        agePanel.setVisible(true);
        personalPanel.add(agePanel);
        
        JLabel crimeDetailShownGeneralRelatonNameLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("Crime_Relative_Name") + "</body></html>");
        crimeDetailShownGeneralRelatonNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralRelatonNameLabel.setBounds(400, 46, 150, 25);
        personalPanel.add(crimeDetailShownGeneralRelatonNameLabel);

        crimeDetailShownGeneralRelatonNameTextField = new JTextField();
        crimeDetailShownGeneralRelatonNameTextField.setBounds(600, 46, 150, 20);
        personalPanel.add(crimeDetailShownGeneralRelatonNameTextField);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralRelatonNameTextField,
				resourceBundle.getString("Crime_Relative_Name"), validationArea);
		crimeDetailShownGeneralRelatonNameTextField.setDocument(new LimitedDocument(30,validationArea));
        
        JLabel crimeDetailShownGeneralLandlineLabel = new JLabel(
				 resourceBundle.getString("Crime_Landline"));
        crimeDetailShownGeneralLandlineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralLandlineLabel.setBounds(400, 69, 150, 25);
        personalPanel.add(crimeDetailShownGeneralLandlineLabel);
        
        JLabel crimeDetailShownPlusSignLabel = new JLabel();
    	crimeDetailShownPlusSignLabel.setText("+");
    	crimeDetailShownPlusSignLabel.setBounds(590, 77, 30, 5);
    	personalPanel.add(crimeDetailShownPlusSignLabel);

        // The three landline parts appear left to right as country code (x 600), STD (x 640) and
        // number (x 679). They are saved joined as "cc-std-number".
        crimeDetailShownGeneralLandlineTextField = new JTextField();
        crimeDetailShownGeneralLandlineTextField.setBounds(679, 69, 70, 20);
        crimeDetailShownGeneralLandlineTextField.setDocument(new LimitedDocument(8,validationArea));
        personalPanel.add(crimeDetailShownGeneralLandlineTextField);
        
        crimeDetailShownGeneralLandlineTextField1 = new JTextField();
        crimeDetailShownGeneralLandlineTextField1.setBounds(640, 69, 38, 20);
        crimeDetailShownGeneralLandlineTextField1.setDocument(new LimitedDocument(5,validationArea));
        personalPanel.add(crimeDetailShownGeneralLandlineTextField1);
        
        crimeDetailShownGeneralLandlineTextField2 = new JTextField();
        crimeDetailShownGeneralLandlineTextField2.setBounds(600, 69, 37, 20);
        crimeDetailShownGeneralLandlineTextField2.setDocument(new LimitedDocument(3,validationArea));
        personalPanel.add(crimeDetailShownGeneralLandlineTextField2);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralLandlineTextField,
				resourceBundle.getString("Crime_LANDLINENO"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralLandlineTextField1,
				resourceBundle.getString("Crime_STD"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralLandlineTextField2,
				resourceBundle.getString("Crime_LandLineCountryCode"), validationArea);
        
        
        JLabel crimeDetailShownGeneralMobileLabel = new JLabel(
				 resourceBundle.getString("Crime_Mobile"));
        crimeDetailShownGeneralMobileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralMobileLabel.setBounds(400, 115, 150, 25);
        personalPanel.add(crimeDetailShownGeneralMobileLabel);
        
        JLabel crimeDetailShownPlusSignLabel1 = new JLabel();
        crimeDetailShownPlusSignLabel1.setText("+");
        crimeDetailShownPlusSignLabel1.setBounds(590, 123, 30, 5);
        personalPanel.add(crimeDetailShownPlusSignLabel1);
        
        
        // Mobile parts: country code (3 chars) at x 600 and number (10 chars) at x 651. They go
        // into the table through the Add button, not straight into the DTO.
        crimeDetailShownGeneralMobileTextField = new JTextField();
        crimeDetailShownGeneralMobileTextField.setBounds(651, 115, 99, 20);
        crimeDetailShownGeneralMobileTextField.setDocument(new LimitedDocument(10,validationArea));
        personalPanel.add(crimeDetailShownGeneralMobileTextField);
       
        crimeDetailShownGeneralMobileTextField1 = new JTextField();
        crimeDetailShownGeneralMobileTextField1.setBounds(600, 115, 50, 20);
        crimeDetailShownGeneralMobileTextField1.setDocument(new LimitedDocument(3,validationArea));
        personalPanel.add(crimeDetailShownGeneralMobileTextField1);
        
        JButton addButtonForMobileNumber = new JButton(resourceBundle.getString("Crime_Add"));
		addButtonForMobileNumber.setBounds(757, 115, 60, 20);
		addButtonForMobileNumber.setBackground(buttonBackGround);
		addButtonForMobileNumber.setForeground(foreGround);
		addButtonForMobileNumber.setBorder(buttonBorder);
		addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		personalPanel.add(addButtonForMobileNumber);
		
		// Only the delete column is editable
		multipleMobileModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 2) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		multipleMobileModel.addColumn(resourceBundle.getString("INVST_S_No"));
		multipleMobileModel.addColumn(resourceBundle.getString("Crime_Mobile"));
		multipleMobileModel.addColumn(resourceBundle.getString("INV_Delete"));
		
		multipleMobileTable = new JTable(multipleMobileModel);
		// Not focusable, so keyboard traversal skips the mobile table. Rows are removed through
		// the delete cell's button editor.
		multipleMobileTable.setFocusable(false);
		
		JTableHeader anHeader;
		anHeader = multipleMobileTable.getTableHeader();
		multipleMobileTable.getTableHeader().setReorderingAllowed(false);
		// The header is coloured and its column widths are fixed here. Column reordering is
		// disabled, so column indices 1 and 2 stay valid for getValueAt and the delete editor.
		anHeader.setPreferredSize(new Dimension(450, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
		multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(50);

		JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mobileNumLangScrollPane.setBounds(400, 138, 430, 135);
	    personalPanel.add(mobileNumLangScrollPane);
		
	    jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralMobileTextField,
				resourceBundle.getString("Crime_Mobile"), validationArea);
	    jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralMobileTextField1,
			resourceBundle.getString("Crime_MOBILECountryCode"), validationArea);
        
	    JLabel crimeDetailShownGeneralEmailIdLabel = new JLabel(
				resourceBundle.getString("Crime_Email"));
        crimeDetailShownGeneralEmailIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralEmailIdLabel.setBounds(400, 92, 150, 25);
        personalPanel.add(crimeDetailShownGeneralEmailIdLabel);
	    
        crimeDetailShownGeneralEmailIdTextField = new JTextField();
        crimeDetailShownGeneralEmailIdTextField.setBounds(600, 92, 150, 20);
        crimeDetailShownGeneralEmailIdTextField.setDocument(new LimitedDocument(100,validationArea));
        personalPanel.add(crimeDetailShownGeneralEmailIdTextField);
        jalvoviaOfflineValidation.allowEmailCharacters(crimeDetailShownGeneralEmailIdTextField,
				resourceBundle.getString("Crime_Email"), validationArea);
                
		JButton crimeDetailShownGeneralClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
		crimeDetailShownGeneralClearButton.setBounds(690, 322, 75, 25);
		crimeDetailShownGeneralClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		crimeDetailShownGeneralClearButton.setBackground(Color.decode("#cacfd2"));
        crimeDetailShownGeneralClearButton.setForeground(Color.decode("#133763"));
		personalPanel.add(crimeDetailShownGeneralClearButton);
		
		crimeDetailShownGeneralClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Personal_Information"));
				if (val == JOptionPane.YES_OPTION) {
				crimeDetailShownGeneralRelationNameCombo.setSelectedIndex(0);
				crimeDetailShownGeneralMaritalComboBox.setSelectedIndex(0);
				crimeDetailShownGeneralGenderComboBox.setSelectedIndex(0);
				crimeDetailShownGeneralUIDTextField.setText("");
				crimeDetailShownGeneralFirstTextField.setText("");
				crimeDetailShownGeneralMiddleTextField.setText("");
				crimeDetailShownGeneralLastTextField.setText("");
				crimeDetailShownGeneralAlaisTextField.setText("");
				agePanel.clearAndEnableAllFields();
				crimeDetailShownGeneralRelatonNameTextField.setText("");
				crimeDetailShownGeneralLandlineTextField.setText("");
				crimeDetailShownGeneralLandlineTextField1.setText("");
				crimeDetailShownGeneralLandlineTextField2.setText("");
				crimeDetailShownGeneralMobileTextField.setText("");
				crimeDetailShownGeneralMobileTextField1.setText("");
				crimeDetailShownGeneralEmailIdTextField.setText("");
				// Clears the row data vector directly. updateUI then makes the table repaint from
				// the now-empty model.
				multipleMobileModel.getDataVector().clear();
				multipleMobileTable.updateUI();
				}
			}
		});

		addButtonForMobileNumber.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside mpDetailsAddButton()");
				// The message appears only when both mobile parts are empty. If either part has
				// text, the validation chain below decides whether the number is accepted.
				if ((crimeDetailShownGeneralMobileTextField1.getText().isEmpty()) && (crimeDetailShownGeneralMobileTextField.getText().isEmpty())) {
					JOptionPane.showMessageDialog(PlaceOfOccurrence.this, resourceBundle.getString("Crime_FirstAddMobileNumber"));

				} else if (jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailShownGeneralMobileTextField1,
						(resourceBundle.getString("Crime_Shown_By")) + ": " + (resourceBundle
								.getString("Crime_MOBILECountryCode")) )

						&& jalvoviaOfflineValidation.minLengthValidation(1,
								(resourceBundle.getString("Crime_Shown_By")) + ": " + (
										resourceBundle.getString("Crime_MOBILECountryCode")),
								crimeDetailShownGeneralMobileTextField1)
						&& jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailShownGeneralMobileTextField,
								(
										resourceBundle.getString("Crime_Shown_By")) + ": " + (
										resourceBundle.getString("Crime_Mobile")))

						&& jalvoviaOfflineValidation.minLengthValidation(10,
								(
										resourceBundle.getString("Crime_Shown_By")) + ": " + (
										resourceBundle.getString("Crime_Mobile")),
								crimeDetailShownGeneralMobileTextField)
						&& jalvoviaOfflineValidation.isValidMobileNumber(crimeDetailShownGeneralMobileTextField1,
								crimeDetailShownGeneralMobileTextField)) {

					boolean present = false;

					// Duplicates are detected by comparing the same "cc-number" string that gets
					// stored in column 1. Country code "12" with number "3456789012" is compared
					// as "12-3456789012".
					for (int i = 0; i < multipleMobileTable.getRowCount(); i++) {
						if ((crimeDetailShownGeneralMobileTextField1.getText() + "-" + crimeDetailShownGeneralMobileTextField.getText())
								.equals(multipleMobileTable.getValueAt(i, 1))) {
							present = true;
							break;
						}
					}
					if(present) {
						JOptionPane.showMessageDialog(PlaceOfOccurrence.this,resourceBundle.getString("MobileNumberAlreadyexists"));
						crimeDetailShownGeneralMobileTextField.setText("");
						crimeDetailShownGeneralMobileTextField1.setText("");
						return;
					}
					// The serial is the row count plus one. After deletions, earlier serials are
					// whatever the delete editor leaves in place.
					int k = multipleMobileTable.getRowCount();
					multipleMobileModel.addRow(new Object[] { k + 1, crimeDetailShownGeneralMobileTextField1.getText() + "-"
							+ crimeDetailShownGeneralMobileTextField.getText() });

					// The delete renderer and editor are reattached after every add. The editor is
					// given this table and model so it can remove the row it belongs to.
					multipleMobileTable.getColumn(resourceBundle.getString("INV_Delete"))
							.setCellRenderer(new DeleteButtonRendererUpdated());
					multipleMobileTable.getColumnModel().getColumn(2)
							.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
									multipleMobileTable, multipleMobileModel, "S"));

					crimeDetailShownGeneralMobileTextField.setText("");
					crimeDetailShownGeneralMobileTextField1.setText("");
				} else {
				   return;
				}
			}
		});
		
		// Personal tab order: UID, names, alias, gender, marital status, then the age panel's own
		// components. After those come the relation type, relative name, landline country
		// code/STD/number, email, mobile country code and number, and the clear button.
		policy.addIndexedComponent(crimeDetailShownGeneralUIDTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralFirstTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralMiddleTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralLastTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralAlaisTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralGenderComboBox);
		policy.addIndexedComponent(crimeDetailShownGeneralMaritalComboBox);
		// The age panel appends its components here, so they sit between marital status and
		// relation type in the traversal order.
		agePanel.setAgePanelCommonPolicy(policy);
		policy.addIndexedComponent(crimeDetailShownGeneralRelationNameCombo);
		policy.addIndexedComponent(crimeDetailShownGeneralRelatonNameTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralLandlineTextField2);
		policy.addIndexedComponent(crimeDetailShownGeneralLandlineTextField1);
		policy.addIndexedComponent(crimeDetailShownGeneralLandlineTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralEmailIdTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralMobileTextField1);		
		policy.addIndexedComponent(crimeDetailShownGeneralMobileTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralClearButton);

		/**
		 * Address Panel start here
		 */
		addressInformationPanelNew = new AddressInformationPanelNew(false,validationArea,policy);
		JScrollPane addressScrollPane = new JScrollPane(addressInformationPanelNew,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		addressScrollPane.setBounds(0, 0, 1000, 300);
		shownTabbedPane.addTab(resourceBundle.getString("Crime_Address"), addressScrollPane);
		
		JButton crimeDetailShownAddressClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
		crimeDetailShownAddressClearButton.setBounds(770, 350, 75, 25);
		crimeDetailShownAddressClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		crimeDetailShownAddressClearButton.setBackground(Color.decode("#cacfd2"));
        crimeDetailShownAddressClearButton.setForeground(Color.decode("#133763"));
		// The clear button is added inside the address panel, so it scrolls with the address
		// fields instead of staying fixed on the tab.
		addressInformationPanelNew.add(crimeDetailShownAddressClearButton);
		
		crimeDetailShownAddressClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Address"));
				if (val == JOptionPane.YES_OPTION) {
					addressInformationPanelNew.clearAddressInformationPanel();
				}
			}
		});

	}

	/**
	 * This methods help to set the place of occurrence DTO details in UI form
	 * 
	 * @param placeOfOccurance
	 */
	public void setPlaceOfOccDetailsInForm(PlaceOccurranceDto placeOfOccurance) {
		// One try covers the whole fill. An exception at any step is only logged, and every field
		// after that step keeps its blank default.
		try {
			// The radio is selected and then its layout method is called directly, because
			// setSelected fires no action event. The Known path writes "E"/"N" into the direction
			// fields, and the split values below then overwrite them.
			if (placeOfOccurance.isGisCoordinateKnown()) {
				gisCoordinateKnownRadioButton.setSelected(true);
				gisCoordinateKnownSelected();
			} else {
				gisCoordinateUnknownRadioButton.setSelected(true);
				gisCoordinateUnknownSelected();
			}
			
			if(placeOfOccurance.getLongitude()!=null) {
			// Stored as "value-letter", for example "77.5-E", which splits to ["77.5","E"]. An
			// unknown-coordinate save stores "-", which splits to an empty array, so both fields
			// stay blank.
			String[] lon = placeOfOccurance.getLongitude().split("-");
			if(lon.length>0) {
				longitudeTextField.setText(lon[0]);
			}
			if(lon.length>1) {
				CrimeDetailsPlaceOfOccurenceText[1].setText(lon[1]);
			}
			}
			if(placeOfOccurance.getLatitude()!=null) {
				String[] lati = placeOfOccurance.getLatitude().split("-");
				if(lati.length>0) {
					latitudeTextField.setText(lati[0]);
				}
				if(lati.length>1) {
					CrimeDetailsPlaceOfOccurenceText[2].setText(lati[1]);
				}
			}

			briefDescNCRTextArea.setText(placeOfOccurance.getPlaceDesc());
			ioVisitDateTimeTxtFld.setText(placeOfOccurance.getFromDt());
			
			// Major must be selected before minor. Changing major triggers the listener that
			// rebuilds the minor list, which would wipe a minor selection made earlier. A
			// non-editable combo ignores a label that is not in its list.
			if(!"".equals(placeOfOccurance.getMajorPlaceOfOcc())){
				majorCombo.setSelectedItem(placeOfOccurance.getMajorPlaceOfOcc());
			}
			
			if(!"".equals(placeOfOccurance.getMinorPlaceOfOcc())){
				minorCombo.setSelectedItem(placeOfOccurance.getMinorPlaceOfOcc());
			}
		
			// Beat is restored only for a non-blank stored name. The stored name is "" when the
			// placeholder was chosen on save.
			if(!"".equals(placeOfOccurance.getBeatName())&&placeOfOccurance.getBeatName()!=null){
				beatNoComboBox.setSelectedItem(placeOfOccurance.getBeatName());
			}
			
			crimeDetailShownGeneralUIDTextField
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getUidNo());
			crimeDetailShownGeneralFirstTextField
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getFirstName());
			crimeDetailShownGeneralMiddleTextField
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getMidName());
			crimeDetailShownGeneralLastTextField
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getLastName());
			crimeDetailShownGeneralAlaisTextField
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getAlias());
			
			// Gender, marital status and relation type are selected by their stored label. A null
			// or blank value leaves the combo on its placeholder.
			if(placeOfOccurance.getShownByDto().getGeneralDTOObj().getGender() != null 
					&& !placeOfOccurance.getShownByDto().getGeneralDTOObj().getGender().equals("")){
			crimeDetailShownGeneralGenderComboBox.setSelectedItem(	placeOfOccurance.getShownByDto().getGeneralDTOObj().getGender());
				}
			if(placeOfOccurance.getShownByDto().getGeneralDTOObj().getMaritalStatus() != null 
					&& !placeOfOccurance.getShownByDto().getGeneralDTOObj().getMaritalStatus().equals("")){
				crimeDetailShownGeneralMaritalComboBox.setSelectedItem(	placeOfOccurance.getShownByDto().getGeneralDTOObj().getMaritalStatus());
				
			}
				
			
			agePanel.setEnabledAgePanelValues(placeOfOccurance.getShownByDto().getGeneralDTOObj().getPersonalInfoDto());
			
			if(placeOfOccurance.getShownByDto().getGeneralDTOObj().getRelationType() != null 
					&& !placeOfOccurance.getShownByDto().getGeneralDTOObj().getRelationType().equals("")){
			
			crimeDetailShownGeneralRelationNameCombo.setSelectedItem(placeOfOccurance.getShownByDto().getGeneralDTOObj().getRelationType());
				}
			crimeDetailShownGeneralRelatonNameTextField
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getRelativeName());
			
			if (placeOfOccurance.getShownByDto().getGeneralDTOObj().getLandlineNo() != null) {
				String[] landline = placeOfOccurance.getShownByDto().getGeneralDTOObj().getLandlineNo()
						.split("-");
				// Parts are filled only when the stored string splits into exactly three pieces.
				// "12-345-678901" fills all three fields. An all-empty save stores "--", which
				// splits to an empty array and leaves the fields blank.
				if (landline.length == 3) {
					crimeDetailShownGeneralLandlineTextField2.setText(landline[0]);
					crimeDetailShownGeneralLandlineTextField1.setText(landline[1]);
					crimeDetailShownGeneralLandlineTextField.setText(landline[2]);
				}
			}

			List<TableModelDto> mobileList = placeOfOccurance.getShownByDto().getGeneralDTOObj()
					.getMobileNumberTableModelDtoList();
			if (mobileList.size() > 0) {
				for (TableModelDto tableModelDto : mobileList) {
					// Rebuilds each row in the same "cc-number" form the Add button uses, so
					// duplicate checks and the save step read both kinds of row alike.
					String formattedMobNum = tableModelDto.getColumnOneKey() + "-"
							+ tableModelDto.getColumnTwoKey();
					multipleMobileModel
							.addRow(new Object[] { multipleMobileTable.getRowCount() + 1, formattedMobNum });
					multipleMobileTable.getColumn(resourceBundle.getString("INV_Delete"))
							.setCellRenderer(new DeleteButtonRendererUpdated());
					multipleMobileTable.getColumnModel().getColumn(2)
							.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
									multipleMobileTable, multipleMobileModel, "S"));
				}
			}
			crimeDetailShownGeneralEmailIdTextField
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getEmailId());

			AddressInformationDto addr = placeOfOccurance.getShownByDto().getAddressInformationDto();
			addressInformationPanelNew.setAddressInformationDtoEditable(addr);
			
			// Evidence and gist are filled last, so they end up blank if any earlier step in the
			// try throws.
			physicalEvideneceTextRghtArea.setText(placeOfOccurance.getDetailsOfPhysicalEvid());
			gistTextRghtArea.setText(placeOfOccurance.getGist());
			
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	/**
	 * This methods helps to save the data from form to the given place of
	 * occurrence DTO
	 * 
	 * @param placeOccurranceDto
	 */
	public void saveInPlaceOfOccDTO(PlaceOccurranceDto placeOccurranceDto) {
		
		// Each coordinate is saved as "value-letter". With the Unknown radio selected, the fields
		// were cleared, so the value is just "-". setPlaceOfOccDetailsInForm splits on the same
		// hyphen.
		String latitudeValue = latitudeTextField.getText()+"-"+CrimeDetailsPlaceOfOccurenceText[2].getText();
		String longitudeValue= longitudeTextField.getText()+"-"+CrimeDetailsPlaceOfOccurenceText[1].getText();
		placeOccurranceDto.setLatitude(latitudeValue);
		placeOccurranceDto.setLongitude(longitudeValue);
		placeOccurranceDto.setPlaceDesc(briefDescNCRTextArea.getText());
		
		placeOccurranceDto.setGist(gistTextRghtArea.getText());
		placeOccurranceDto.setDetailsOfPhysicalEvid(physicalEvideneceTextRghtArea.getText());
		placeOccurranceDto.setFromDt(ioVisitDateTimeTxtFld.getText());
		
		// The selected label is mapped back to its key through the same map that filled the combo,
		// and the key is parsed as an int. The id and the label are stored separately.
		placeOccurranceDto.setMajorPlaceOfOccId(Integer.valueOf(new ViewUtils().getKeyForValue(majorOccPlaceMap,majorCombo.getSelectedItem().toString())));
		placeOccurranceDto.setMinorPlaceOfOccId(Integer.valueOf(new ViewUtils().getKeyForValue(minorOccPlaceMap,minorCombo.getSelectedItem().toString())));
		// The label is stored as "" when nothing is selected or the placeholder is selected. The
		// comparison ignores case.
		placeOccurranceDto.setMajorPlaceOfOcc((majorCombo.getSelectedItem()!=null && 
				!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
				.equalsIgnoreCase(majorCombo.getSelectedItem().toString()))?majorCombo.getSelectedItem().toString():"");
		placeOccurranceDto.setMinorPlaceOfOcc((minorCombo.getSelectedItem()!=null && 
				!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
				.equalsIgnoreCase(minorCombo.getSelectedItem().toString()))?minorCombo.getSelectedItem().toString():"");
		
		// The beat id comes from beatMap the same way as the major and minor ids. The beat name
		// follows the same placeholder-to-"" rule.
		placeOccurranceDto.setBeatID(Integer.valueOf(new ViewUtils().getKeyForValue(beatMap,beatNoComboBox.getSelectedItem().toString())));
		placeOccurranceDto.setBeatName((beatNoComboBox.getSelectedItem()!=null && 
				!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
				.equalsIgnoreCase(beatNoComboBox.getSelectedItem().toString()))?beatNoComboBox.getSelectedItem().toString():"");

		// The ButtonGroup always has one radio selected, so exactly one branch sets the flag.
		if(gisCoordinateKnownRadioButton.isSelected()) {
			placeOccurranceDto.setGisCoordinateKnown(true);
		}else if(gisCoordinateUnknownRadioButton.isSelected()) {
			placeOccurranceDto.setGisCoordinateKnown(false);
		}
		// The Shown By data is written last, into the DTO's nested shown-by object.
		savePlaceShownByInDTO(placeOccurranceDto);
	}

	/**
	 * This method help to hide the GIS cordinate field in UI form , when 'unknown'
	 * radio button selected
	 */
	private void gisCoordinateUnknownSelected() {
		// Hides all four coordinate inputs with their labels and markers, then clears them. That
		// is why a save with coordinates unknown stores "-" for each value.
		longitudeLabel.setVisible(false);
		longitudeTextField.setVisible(false);
		second.setVisible(false);
		CrimeDetailsPlaceOfOccurenceText[1].setVisible(false);
		latitudeLabel.setVisible(false);
		latitudeTextField.setVisible(false);
		second1.setVisible(false);
		CrimeDetailsPlaceOfOccurenceText[2].setVisible(false);
		
		longitudeTextField.setText("");
		latitudeTextField.setText("");
		CrimeDetailsPlaceOfOccurenceText[1].setText("");
		CrimeDetailsPlaceOfOccurenceText[2].setText("");
		
		
			// Moves the description, gist and beat rows back up to their compact positions,
			// starting at y 51, into the space the coordinate rows used.
			crimeDetailsPlaceOfOccurenceLabels[3].setBounds(10, 51, 160, 20);
			descScrollPane.setBounds(125, 51, 240, 60);
			remainingCharLabel1.setBounds(125, 113, 150, 15);
			crimeDetailsPlaceOfOccurenceLabels[4].setBounds(10, 138, 160, 20);
			gistScrollPane.setBounds(125, 138, 240, 60);
			remainingCharLabel2.setBounds(125, 200, 150, 15);
			beatNoLbl.setBounds(10, 230, 200, 20);
			beatNoComboBox.setBounds(125, 230, 240, 20);
	}

	/**
	 * This method help to show the GIS cordinate field in UI form , when 'known'
	 * radio button selected
	 */
	private void gisCoordinateKnownSelected() {

		// The red asterisks mark the coordinates as required. validateGISCordinate enforces this
		// only while the Known radio is selected.
		longitudeLabel.setText(
				"<html><body>" + resourceBundle.getString("Crime_Longitude") + "<font color='red'> *</font></body></html>");
		latitudeLabel.setText(
				"<html><body>" + resourceBundle.getString("Crime_Latitude") + "<font color='red'> *</font></body></html>");

		longitudeLabel.setVisible(true);
		longitudeTextField.setVisible(true);
		second.setVisible(true);
		CrimeDetailsPlaceOfOccurenceText[1].setVisible(true);
		latitudeLabel.setVisible(true);
		latitudeTextField.setVisible(true);
		second1.setVisible(true);
		CrimeDetailsPlaceOfOccurenceText[2].setVisible(true);
			// The coordinate rows go at y 46 (latitude) and y 69 (longitude). The rows below are
			// pushed down: description from 51 to 92, gist from 138 to 181 and beat from 230 to
			// 283.
			longitudeLabel.setBounds(10, 69, 115, 20);
			longitudeTextField.setBounds(125, 69, 135, 20);
			second.setBounds(265, 46, 20, 20);
			CrimeDetailsPlaceOfOccurenceText[1].setBounds(285, 69, 80, 20);
			// Writes "E" and "N" each time Known is chosen, replacing any letter typed earlier.
			CrimeDetailsPlaceOfOccurenceText[1].setText("E");
			latitudeLabel.setBounds(10, 46, 115, 20);
			latitudeTextField.setBounds(125, 46, 135, 20);
			second1.setBounds(265, 69, 20, 20);
			CrimeDetailsPlaceOfOccurenceText[2].setBounds(285, 46, 80, 20);
			CrimeDetailsPlaceOfOccurenceText[2].setText("N");
			crimeDetailsPlaceOfOccurenceLabels[3].setBounds(10, 92, 160, 20);
			descScrollPane.setBounds(125, 92, 240, 60);
			remainingCharLabel1.setBounds(125, 154, 150, 15);
			crimeDetailsPlaceOfOccurenceLabels[4].setBounds(10, 181, 160, 20);
			gistScrollPane.setBounds(125, 181, 240, 60);
			remainingCharLabel2.setBounds(125, 243, 150, 15);
			beatNoLbl.setBounds(10, 283, 200, 20);
			beatNoComboBox.setBounds(125, 283, 240, 20);
	}

	/**
	 * This method helps to validate the place of occurrence fields
	 * 
	 * @return boolean , 'true' if Place of occurrence form validated otherwise
	 *         false
	 */
	private boolean validatePlaceOfOcc() {
		boolean isDataValidated = false;
		// Checks in order: description non-empty, description at least 10 chars, visit date
		// non-empty, evidence at least 10 chars, gist at least 10 chars. The first failing check
		// stops the chain.
		if (
		jalvoviaOfflineValidation.validateEmptyArea(briefDescNCRTextArea,
				(resourceBundle.getString("Crime_Place_of_Occurence") + ": "
						+ resourceBundle.getString("Crime_DescValid")))
				&& jalvoviaOfflineValidation.minLengthValidationTextArea(10,
						(resourceBundle.getString("Crime_Place_of_Occurence") + ": "
								+ resourceBundle.getString("Crime_Description")),
						briefDescNCRTextArea)
				&& jalvoviaOfflineValidation.isEmptyTextField(ioVisitDateTimeTxtFld,
						resourceBundle.getString("Crime_Place_of_Occurence") + ": "
								+ resourceBundle.getString("Crime_DateTimeofVisitofIO"))
				&& jalvoviaOfflineValidation.minLengthValidationTextArea(10,
						(resourceBundle.getString("Crime_Place_of_Occurence") + ": "
								+ resourceBundle.getString("Crime_DetailsofPhysicalEvidence")),
						physicalEvideneceTextRghtArea)
				&& jalvoviaOfflineValidation.minLengthValidationTextArea(10,
						(resourceBundle.getString("Crime_Place_of_Occurence") + ": "
								+ resourceBundle.getString("Gist")),
						gistTextRghtArea)) {
			isDataValidated = true;
		} else {

			// On failure the General tab (index 0) is brought forward so the user sees the faulty
			// field.
			placeOfOccTabbedPane.setSelectedIndex(0);
		}
		return isDataValidated;
	}

	/**
	 * This method helps to validate the GIS Cordinate fields
	 * 
	 * @return boolean , 'true' if GIS Cordinate form validated otherwise false
	 */
	private boolean validateGISCordinate() {
		boolean isDataValidated = false;
		// With Known selected, all four coordinate parts must be non-empty. Failure selects the
		// General tab.
		if (gisCoordinateKnownRadioButton.isSelected()) {
			if (jalvoviaOfflineValidation.isEmptyTextField(longitudeTextField,
					resourceBundle.getString("Crime_Place_of_Occurence") + ": "
							+ resourceBundle.getString("Crime_Longitude"))
					&& jalvoviaOfflineValidation.isEmptyTextField(CrimeDetailsPlaceOfOccurenceText[1],
							resourceBundle.getString("Crime_Place_of_Occurence") + ": "
									+ resourceBundle.getString("Crime_Longitude"))
					&& jalvoviaOfflineValidation.isEmptyTextField(latitudeTextField,
							resourceBundle.getString("Crime_Place_of_Occurence") + ": "
									+ resourceBundle.getString("Crime_Latitude"))
					&& jalvoviaOfflineValidation.isEmptyTextField(CrimeDetailsPlaceOfOccurenceText[2],
							resourceBundle.getString("Crime_Place_of_Occurence") + ": "
									+ resourceBundle.getString("Crime_Latitude"))) {
				isDataValidated = true;
			} else {
                 placeOfOccTabbedPane.setSelectedIndex(0);
			}
		}
		// With Unknown selected the coordinates are not checked at all and the result is always
		// true.
		if (gisCoordinateUnknownRadioButton.isSelected()) {
			isDataValidated = true;
		}
		return isDataValidated;
	}

	/**
	 * This method helps to validate the Shown by tab panel for both Personal and
	 * address information
	 * 
	 * @return boolean , 'true' if Shown By tab form validated otherwise false
	 */
	public boolean validateShownBy() {
		logger.log(JalvoviaLogger.INFO, "Inside validateShownBy()");
		boolean isShownByValidated = false;
		// This flag starts true and is never set to false. The outcome therefore depends on
		// isAddressValidated, which becomes true only when both the personal and address checks
		// pass.
		boolean isPersonalInfoValidated = true;
		boolean isAddressValidated = false;

		if (validatePersonalTabData()) {
			isPersonalInfoValidated = true;
			// Address is checked only after the personal data passes, so the sub-tab selected on
			// failure is the first one with a problem.
			if (validateAddressData()) {
                 isAddressValidated = true;
			} else {
				isAddressValidated = false;
			}
		}
		// validateEmail is called every time this line runs, even when the personal check failed,
		// because the left operand is always true.
		isShownByValidated = isPersonalInfoValidated && validateEmail() && isAddressValidated;
		return isShownByValidated;
	}

	/**
	 * This method helps to validate the Personal Tab information form fields
	 * 
	 * @return 'true' if data validated otherwise 'false'
	 */
	private boolean validatePersonalTabData() {
		logger.log(JalvoviaLogger.INFO, "To validate validatePersonalTabData()");
		boolean isDataValidated = false;

		// First name must be non-empty. The other entries are checked against minimum lengths: UID
		// 12, name parts, alias and relative name 2, landline country code 1, STD 3, number 6, and
		// email 5. First-digit checks and the combined mobile and landline checks follow.
		if (jalvoviaOfflineValidation.validateEmpty(crimeDetailShownGeneralFirstTextField,
				resourceBundle.getString("Crime_Shown_By") + ": "
						+ resourceBundle.getString("Crime_First_Name"))
				&& jalvoviaOfflineValidation.minLengthValidation(12,
						resourceBundle.getString("Crime_Shown_By") + ": "
								+ resourceBundle.getString("Crime_UID_No"),
						crimeDetailShownGeneralUIDTextField)
				&& jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString("Crime_Shown_By") + ": "
								+ resourceBundle.getString("Crime_First_Name"),
						crimeDetailShownGeneralFirstTextField)
				&& jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString("Crime_Shown_By") + ": "
								+ resourceBundle.getString("Crime_Middle_Name"),
						crimeDetailShownGeneralMiddleTextField)
				&& jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString("Crime_Shown_By") + ": "
								+ resourceBundle.getString("Crime_Last_Name"),
						crimeDetailShownGeneralLastTextField)
				&& jalvoviaOfflineValidation
						.minLengthValidation(2,
								resourceBundle.getString("Crime_Shown_By") + ": "
										+ resourceBundle.getString("Crime_Alias"),
								crimeDetailShownGeneralAlaisTextField)
				&& jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString("Crime_Shown_By") + ": "
								+ resourceBundle.getString("Crime_Relative_Name"),
						crimeDetailShownGeneralRelatonNameTextField)
				&& jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailShownGeneralUIDTextField, resourceBundle.getString("Crime_Shown_By")+ ": "
						+ resourceBundle.getString("Crime_UID_No"))
				&& jalvoviaOfflineValidation.isValidMobileNumber(crimeDetailShownGeneralMobileTextField1,
						crimeDetailShownGeneralMobileTextField)
				
				&& jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailShownGeneralLandlineTextField2, resourceBundle.getString("Crime_Shown_By")+ ": "
						+ resourceBundle.getString("Crime_LandLineCountryCode"))
				&& jalvoviaOfflineValidation.minLengthValidation(1,resourceBundle.getString("Crime_Shown_By")+ ": "+resourceBundle.getString("Crime_LandLineCountryCode")
						,crimeDetailShownGeneralLandlineTextField2)
				&& jalvoviaOfflineValidation.minLengthValidation(3,
						resourceBundle.getString("Crime_Shown_By") + ": "
								+ resourceBundle.getString("Crime_STD"),
						crimeDetailShownGeneralLandlineTextField1)
					
				&& jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailShownGeneralLandlineTextField,resourceBundle.getString("Crime_Shown_By")+ ": "+resourceBundle.getString("Crime_LANDLINENO"))
				&& jalvoviaOfflineValidation.minLengthValidation(6,	
						resourceBundle.getString("Crime_Shown_By") + ": "+resourceBundle.getString("Crime_LANDLINENO"),
						crimeDetailShownGeneralLandlineTextField)
				 
				&&jalvoviaOfflineValidation.isValidLandlineNumber(crimeDetailShownGeneralLandlineTextField2,crimeDetailShownGeneralLandlineTextField1,crimeDetailShownGeneralLandlineTextField)
				&& jalvoviaOfflineValidation.minLengthValidation(5,
						resourceBundle.getString("Crime_Shown_By") + ": "
								+ resourceBundle.getString("Crime_Email"),
						crimeDetailShownGeneralEmailIdTextField)

		) {
			isDataValidated = true;
		}
		if (!isDataValidated) {
			// On failure the Shown By tab (index 1) and its Personal sub-tab (index 0) are
			// selected.
			placeOfOccTabbedPane.setSelectedIndex(1);
			shownTabbedPane.setSelectedIndex(0);
		} 
		return isDataValidated;
	}

	/**
	 * This method helps to validate the Address Tab information form fields
	 * 
	 * @return 'true' if data validated otherwise 'false'
	 */
	public boolean validateAddressData() {
		logger.log(JalvoviaLogger.INFO, "Inside validateAddressData()");
		boolean isAddressValidated = false;
		
		// Delegates to the address panel. On failure the Address sub-tab (index 1) of the Shown By
		// tab is brought forward.
		if (addressInformationPanelNew.validateAdressPanelInformation()) {
			isAddressValidated = true;
		} else {
			placeOfOccTabbedPane.setSelectedIndex(1);
			shownTabbedPane.setSelectedIndex(1);
		}

		return isAddressValidated;
	}

	/**
	 * This method help to validate Email information using email validator
	 * 
	 * @return 'true' if the email is empty or valid otherwise 'false'
	 */
	private boolean validateEmail() {

		logger.log(JalvoviaLogger.INFO, "validate Email data using validateEmail() ");
		boolean isEmailValidated = false;
		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
		// An empty email counts as valid. A non-empty one must pass EmailAddressValidator, which
		// reports into validationArea.
		if (crimeDetailShownGeneralEmailIdTextField.getText().toString().equals("")) {
			isEmailValidated = true;
		} else if (emailAddressValidator.isValid(crimeDetailShownGeneralEmailIdTextField.getText().toString(),
				validationArea)) {
			isEmailValidated = true;
		}
		return isEmailValidated;
	}

	/**
	 * This method used to set all shown by UI form values into the place occurrence DTO
	 * 
	 * @param placeOccurranceDto
	 */
	private void savePlaceShownByInDTO(PlaceOccurranceDto placeOccurranceDto) {

		// One try covers every step. If a lookup or parse throws, the error is only logged, fields
		// after that point are not written, and the save listener still disposes the dialog and
		// updates the table.
		try {
			placeOccurranceDto.getShownByDto().getGeneralDTOObj()
					.setUidNo(crimeDetailShownGeneralUIDTextField.getText());
			placeOccurranceDto.getShownByDto().getGeneralDTOObj()
					.setFirstName(crimeDetailShownGeneralFirstTextField.getText());
			placeOccurranceDto.getShownByDto().getGeneralDTOObj()
					.setMidName(crimeDetailShownGeneralMiddleTextField.getText());
			placeOccurranceDto.getShownByDto().getGeneralDTOObj()
					.setLastName(crimeDetailShownGeneralLastTextField.getText());
			placeOccurranceDto.getShownByDto().getGeneralDTOObj()
					.setAlias(crimeDetailShownGeneralAlaisTextField.getText());
			
			// The gender and marital labels are stored as the combo shows them, placeholder
			// included. Their ids come from the reverse map lookup a few lines below.
			placeOccurranceDto.getShownByDto().getGeneralDTOObj()
			.setGender(crimeDetailShownGeneralGenderComboBox.getSelectedItem().toString());
			
			placeOccurranceDto.getShownByDto().getGeneralDTOObj()
			.setMaritalStatus(crimeDetailShownGeneralMaritalComboBox.getSelectedItem().toString());
			
			agePanel.setPersonalAgePanelDto(placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto());
			// Integer.parseInt needs the looked-up key to be a numeric string. Otherwise it throws
			// NumberFormatException, which the surrounding catch logs.
			placeOccurranceDto.getShownByDto().getGeneralDTOObj().setGenderId(Integer.parseInt(new ViewUtils().getKeyForValue(genderMap,crimeDetailShownGeneralGenderComboBox.getSelectedItem().toString())));
			placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMaritalStatusId(Integer.parseInt(new ViewUtils().getKeyForValue(maritalStatusMap,crimeDetailShownGeneralMaritalComboBox.getSelectedItem().toString())));
			placeOccurranceDto.getShownByDto().getGeneralDTOObj().setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(relativeTypeMap,crimeDetailShownGeneralRelationNameCombo.getSelectedItem().toString())));
					
            placeOccurranceDto.getShownByDto().getGeneralDTOObj().setRelationType(crimeDetailShownGeneralRelationNameCombo.getSelectedItem().toString());
            		

			placeOccurranceDto.getShownByDto().getGeneralDTOObj()
					.setRelativeName(crimeDetailShownGeneralRelatonNameTextField.getText());
			
			// Joined as "cc-std-number". Empty parts still give "--", which the edit fill turns
			// back into blank fields.
			placeOccurranceDto.getShownByDto().getGeneralDTOObj()
					.setLandlineNo(crimeDetailShownGeneralLandlineTextField2.getText()+ "-" +crimeDetailShownGeneralLandlineTextField1.getText()+ "-" +crimeDetailShownGeneralLandlineTextField.getText());
			
			// The whole mobile table goes into the DTO's list. The first row is also copied into
			// the two single mobile fields below.
			placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNumberTableModelDtoList(
					new ViewUtils().createTableModelDtoListForMobileNumbers(multipleMobileModel.getDataVector()));
			
			// The first mobile number in the table becomes the primary one
			if(multipleMobileModel.getRowCount()>0) {
				// A row such as "12-3456789012" splits into mobileNo "12" and mobileNumerTwo
				// "3456789012". A row without a hyphen fills mobileNo and clears the second part.
				String mob=multipleMobileModel.getValueAt(0, 1).toString();
				String[] mobArray=mob.split("-");
				if(mobArray.length==2) {
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNo(mobArray[0]);
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNumerTwo(mobArray[1]);
				}else if(mobArray.length==1) {
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNo(mobArray[0]);
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNumerTwo("");
				}
			}else {
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNo("");
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNumerTwo("");
			}
			
			placeOccurranceDto.getShownByDto().getGeneralDTOObj()
					.setEmailId(crimeDetailShownGeneralEmailIdTextField.getText());
			// The address DTO is taken from the panel and set on the shown-by object, replacing
			// any address it had before.
			AddressInformationDto addr = addressInformationPanelNew.getAddressInformationDto();
			placeOccurranceDto.getShownByDto().setAddressInformationDto(addr);

		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}
	
	/** Current Resource Bundle */
	private ResourceBundle resourceBundle;

	/**
	 * A raw JComboBox that holds major place labels. The ids come from majorOccPlaceMap, and its
	 * item listener drives the contents of minorCombo.
	 */
	private JComboBox majorCombo;

	/**
	 * Rebuilt by majorCombo's listener, always starting with the placeholder. Its labels map to
	 * ids through the current minorOccPlaceMap.
	 */
	private JComboBox minorCombo;
	
	/**
	 * Holds gender labels from genderMap, with the placeholder at index 0, which the Personal
	 * clear button restores.
	 */
	private JComboBox crimeDetailShownGeneralGenderComboBox;

	/**
	 * Relation-type labels from relativeTypeMap. It is also passed to AgePanel, so it must exist
	 * before that panel is created.
	 */
	private JComboBox crimeDetailShownGeneralRelationNameCombo;

	private JComboBox crimeDetailShownGeneralMaritalComboBox;

	/**
	 * Beat labels from beatMap with the placeholder first. The GIS layout methods move it between
	 * y 230 and y 283.
	 */
	private JComboBox beatNoComboBox;
	
	/**JALVOVIAGenericUtilityBo instance for generic methods */
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo= new JalvoviaGenericUtilityBo();
	
	/**ComboBoxes*/
	private Map<String, String> genderMap = jalvoviaGenericUtilityBo.loadGenderComboItems();
	/**
	 * Field initializers run in declaration order, so these maps must stay declared after
	 * jalvoviaGenericUtilityBo, which they call.
	 */
	private Map<String, String> maritalStatusMap = jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
	/**
	 * Loaded once per dialog instance for the logged-in user. It fills the relation-type combo,
	 * and on save the selected label is mapped back to the relation type id.
	 */
	private Map<String, String> relativeTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
	
}
