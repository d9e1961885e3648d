/*
 * Builds and shows a modal, read-only dialog that presents one place-of-occurrence record for a
 * crime, taken from a PlaceOccurranceDto. The constructor lays out fixed-position Swing
 * components, then createGeneralTab fills the general tab and createShownByTab fills the shown-by
 * tab with its personal and address sub-tabs. setPlaceOfOccDetailsInForm copies the DTO values
 * into those components, and it needs the component fields that both builders assign. Depending on
 * the GIS flag it calls one of two helpers, which show or hide the longitude and latitude rows and
 * move the fields below them. All values are shown in labels, disabled radio buttons or
 * non-editable text areas, so the user cannot change anything.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.PlaceOccurranceDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * A JDialog that also implements FIRInterface; names such as searchFieldColr, buttonBackGround,
 * foreGround and buttonBorder are used here without being declared, so they come from that
 * interface.
 */
public class ViewPlaceOfOccurrence extends JDialog implements FIRInterface {

	/**
	 * Shared logger instance, used only to record an exception raised while the form is being
	 * filled.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Top-level tabs (general information and shown by); shownTabbedPane is nested inside the
	 * shown-by tab and holds the personal and address sub-tabs.
	 */
	private JTabbedPane placeOfOccTabbedPane;
	private JTabbedPane shownTabbedPane;

	/**
	 * Sized to five, but only slots 3 (description label) and 4 (gist label) are ever created;
	 * every other slot stays null and must not be dereferenced.
	 */
	private JLabel[] crimeDetailsPlaceOfOccurenceLabels;

	/**
	 * Sized to three, but only slot 1 (longitude text after the "-") and slot 2 (latitude text
	 * after the "-") are created; slot 0 stays null.
	 */
	private JLabel[] CrimeDetailsPlaceOfOccurenceText;

	private JLabel gisCordinateLabel;
	private JLabel longitudeLabel;
	private JLabel latitudeLabel;

	/**
	 * Apostrophe separator labels that sit between each coordinate's first part and its second
	 * part; they are shown and hidden together with those rows.
	 */
	private JLabel second;
	private JLabel second1;
	private JLabel longitudeTextField;
	private JLabel latitudeTextField;

	/**
	 * Shows the DTO's from-date string exactly as received; it is not reformatted.
	 */
	private JLabel ioVisitDateTimeTxtFld;

	private JLabel beatNoLbl;
	private JLabel beatNoComboBox;

	private JLabel crimeDetailShownGeneralUIDTextField;
	private JLabel crimeDetailShownGeneralFirstTextField;
	private JLabel crimeDetailShownGeneralMiddleTextField;
	private JLabel crimeDetailShownGeneralLastTextField;
	private JLabel crimeDetailShownGeneralAlaisTextField;
	private JLabel crimeDetailShownGeneralRelatonNameTextField;
	private JLabel crimeDetailShownGeneralLandlineTextField;
	private JLabel crimeDetailShownGeneralEmailIdTextField;

	/**
	 * Resource-bundle keys indexed in step with crimeDetailsPlaceOfOccurenceLabels; only entries 3
	 * and 4 are looked up, so the empty entries are never passed to getString.
	 */
	private String[] crimeDetailsPlaceOfOccurancesField = { "", "", "", "Crime_Description", "Gist", "",
			"Crime_Details", "Place_Occ_major", "Place_Occ_minor" };
	private ResourceBundle resourceBundle;

	/**
	 * Grouping makes the two disabled radio buttons mutually exclusive, so selecting one
	 * programmatically clears the other.
	 */
	ButtonGroup gisCoordinateButtonGroup;

	JRadioButton gisCoordinateKnownRadioButton;
	JRadioButton gisCoordinateUnknownRadioButton;

	JScrollPane gistScrollPane;
	JScrollPane descScrollPane;

	/**
	 * Despite their names, these combo fields are plain JLabels: they only display the text from
	 * the DTO.
	 */
	private JLabel majorCombo;
	private JLabel minorCombo;
	private JLabel crimeDetailShownGeneralGenderComboBox;
	private JLabel crimeDetailShownGeneralRelationNameCombo;
	private JLabel crimeDetailShownGeneralMaritalComboBox;

	/**
	 * Multi-line read-only areas for the description, physical evidence and gist; each sits inside
	 * its own scroll pane, and that scroll pane is what gets positioned.
	 */
	private JTextArea briefDescNCRTextArea;
	private JTextArea physicalEvideneceTextRghtArea;
	private JTextArea gistTextRghtArea;

	private JPanel generalInfoPanel;
	private JPanel shownByPnl;
	private JPanel personalPanel;
	private JPanel mainPanel;

	private JButton closeBtn;

	/**
	 * Lists the shown-by person's mobile numbers, one row each, with a running serial number in
	 * the first column.
	 */
	private JTable multipleMobileTable;

	/**
	 * Built as a NonEditableTableModel so that the cells cannot be edited; rows are only appended,
	 * by setPlaceOfOccDetailsInForm.
	 */
	private DefaultTableModel multipleMobileModel;

	/**
	 * Address sub-panel; it receives the shown-by person's AddressInformationDto as a whole object
	 * instead of field by field.
	 */
	private AddressInformationPanelNew addressInformationPanelNew;

	/**
	 * Age sub-panel on the personal tab, filled from the shown-by person's personal-info DTO.
	 */
	private SearchAgePanel searchAgePanel;

	/**
	 * Builds the whole dialog, fills it from placeOccurranceDto and then shows it. Because the
	 * dialog is modal, the setVisible call at the end blocks until the dialog is closed, so
	 * callers get control back only after the user dismisses it.
	 */
	public ViewPlaceOfOccurrence(ResourceBundle resourceBundle, PlaceOccurranceDto placeOccurranceDto) {
		// The application's main frame is the owner, so the modal dialog stays in front of that
		// window and blocks it.
		super(CCTNSAPP.getInstance());
		this.resourceBundle = resourceBundle;
		// The same bundle key is used for the window title, the heading label and the closePopup
		// call, so changing it affects all three.
		setTitle(resourceBundle.getString("Crime_Place_of_Occurence"));
		setSize(1000, 650);
		setLocation(200, 50);
		// Layouts are null throughout, so every component depends on the explicit setBounds calls;
		// a component added without bounds would have zero size and not appear.
		setLayout(null);
		setBackground(Color.WHITE);
		setModal(true);

		mainPanel = new JPanel();
		mainPanel.setLayout(null);
		// The panel matches the dialog's 1000x650 size; because of the 5px offset it extends
		// slightly past the dialog's right and bottom edges.
		mainPanel.setBounds(5, 5, 1000, 650);
		mainPanel.setBackground(Color.WHITE);

		this.add(mainPanel);

		JLabel titleLabl = new JLabel(resourceBundle.getString("Crime_Place_of_Occurence"));
		titleLabl.setBounds(5, 10, 200, 25);
		mainPanel.add(titleLabl);

		JSeparator accTitleLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		accTitleLineSeperator.setBackground(Color.decode("#364b94"));
		accTitleLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		accTitleLineSeperator.setBounds(0, 30, 1007, 3);
		mainPanel.add(accTitleLineSeperator);

		placeOfOccTabbedPane = new JTabbedPane();
		// The selected-tab colour is put into UIManager before setUI because BasicTabbedPaneUI
		// reads its defaults when it is installed. The put changes a global default, so tabbed
		// panes created later in the application pick it up too.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		placeOfOccTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();

		placeOfOccTabbedPane.setBounds(0, 35, 1000, 460);
		mainPanel.add(placeOfOccTabbedPane);

		generalInfoPanel = new JPanel();
		generalInfoPanel.setLayout(null);
		generalInfoPanel.setBackground(Color.WHITE);
		placeOfOccTabbedPane.add(resourceBundle.getString("Crime_General_Information"), generalInfoPanel);

		shownByPnl = new JPanel();
		shownByPnl.setLayout(null);
		shownByPnl.setBackground(Color.WHITE);
		placeOfOccTabbedPane.add(resourceBundle.getString("Crime_Shown_By"), shownByPnl);

		// The nested pane repeats the same UIManager put and BasicTabbedPaneUI setup so that its
		// tabs look like the outer ones.
		shownTabbedPane = new JTabbedPane();
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		shownTabbedPane.setUI(new BasicTabbedPaneUI());
		shownTabbedPane.setBounds(5, 2, 950, 430);
		shownByPnl.add(shownTabbedPane);
		JalvoviaFormatUtils.getTabbedFormat();

		personalPanel = new JPanel();
		personalPanel.setLayout(null);
		personalPanel.setBackground(Color.WHITE);
		// The bounds on personalPanel are given for consistency only: once the panel is a tab,
		// JTabbedPane sizes it to the tab content area.
		personalPanel.setBounds(0, 0, 950, 430);
		shownTabbedPane.add(resourceBundle.getString("Crime_Personal_Information"), personalPanel);

		closeBtn = new JButton(resourceBundle.getString("Crime_Close"));
		closeBtn.setBounds(810, 500, 80, 25);
		// Button colours, border and font come from the inherited FIRInterface constants and the
		// application's font preferences.
		closeBtn.setBackground(buttonBackGround);
		closeBtn.setForeground(foreGround);
		closeBtn.setBorder(buttonBorder);
		closeBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		mainPanel.add(closeBtn);
		// The window's close box is routed through the Close button so that both ways of closing
		// take the same path.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				// JDialog applies its default close operation after the window listeners have run.
				// Setting DO_NOTHING_ON_CLOSE here therefore stops the dialog from hiding itself
				// on this event, and ViewUtils.closePopup alone decides what happens.
				setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
				closeBtn.doClick();
			}
		});

		closeBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// The qualified this refers to the dialog itself, not to the anonymous listener.
				ViewUtils.closePopup(ViewPlaceOfOccurrence.this, resourceBundle.getString("Crime_Place_of_Occurence"));
			}
		});

		// The order matters: both builders must create the component fields before
		// setPlaceOfOccDetailsInForm writes into them. The form is filled before the modal
		// setVisible call, which would otherwise block first.
		createGeneralTab();
		createShownByTab();
		setPlaceOfOccDetailsInForm(placeOccurranceDto);
		setVisible(true);
	}

	/**
	 * Lays out the general tab as it looks when the GIS coordinates are unknown: the coordinate
	 * rows start hidden and the description sits at y=69. gisCoordinateKnownSelected later moves
	 * the fields down if the coordinates are known.
	 */
	private void createGeneralTab() {
		// place of occurance labels
		crimeDetailsPlaceOfOccurenceLabels = new JLabel[5];
		// place of occurance field text
		CrimeDetailsPlaceOfOccurenceText = new JLabel[3];

		// Wrapping the text in html tags makes JLabel render it as HTML, so long translated text
		// wraps inside the fixed 115px width instead of being cut off.
		gisCordinateLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("gisCordinateLabelValue") + "</body></html>");
		gisCordinateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gisCordinateLabel.setBounds(10, 23, 115, 20);
		gisCordinateLabel.setBackground(java.awt.Color.white);
		gisCordinateLabel.setOpaque(true);
		generalInfoPanel.add(gisCordinateLabel);

		gisCoordinateButtonGroup = new ButtonGroup();
		gisCoordinateKnownRadioButton = new JRadioButton(resourceBundle.getString("Crime_Accuse_Known"));
		gisCoordinateKnownRadioButton.setBounds(125, 23, 115, 20);
		gisCoordinateKnownRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gisCoordinateKnownRadioButton.setOpaque(true);
		gisCoordinateKnownRadioButton.setBackground(searchFieldColr);
		// Both radio buttons are disabled: they only show the DTO's GIS flag and cannot be
		// clicked.
		gisCoordinateKnownRadioButton.setEnabled(false);
		gisCoordinateButtonGroup.add(gisCoordinateKnownRadioButton);
		generalInfoPanel.add(gisCoordinateKnownRadioButton);

		gisCoordinateUnknownRadioButton = new JRadioButton(resourceBundle.getString("Crime_Accuse_Unknown"));
		gisCoordinateUnknownRadioButton.setBounds(250, 23, 115, 20);
		gisCoordinateUnknownRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gisCoordinateUnknownRadioButton.setOpaque(true);
		gisCoordinateUnknownRadioButton.setBackground(searchFieldColr);
		gisCoordinateUnknownRadioButton.setEnabled(false);
		gisCoordinateButtonGroup.add(gisCoordinateUnknownRadioButton);
		generalInfoPanel.add(gisCoordinateUnknownRadioButton);

		// Longitude and latitude components start hidden and at the positions used for the unknown
		// case; gisCoordinateKnownSelected shows them and widens the first-part fields from 135px
		// to 160px.
		longitudeLabel = new JLabel(resourceBundle.getString("Crime_Longitude"));
		longitudeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		longitudeLabel.setBounds(10, 46, 115, 20);
		longitudeLabel.setBackground(java.awt.Color.white);
		longitudeLabel.setOpaque(true);
		longitudeLabel.setVisible(false);
		generalInfoPanel.add(longitudeLabel);

		longitudeTextField = new JLabel();
		longitudeTextField.setBounds(125, 46, 135, 20);
		longitudeTextField.setVisible(false);
		longitudeTextField.setOpaque(true);
		longitudeTextField.setBackground(searchFieldColr);
		generalInfoPanel.add(longitudeTextField);

		second = new JLabel("\'");
		second.setBounds(265, 46, 40, 20);
		second.setVisible(false);
		generalInfoPanel.add(second);

		// Second part of the longitude, taken from the text after the first "-" in the DTO's
		// longitude string.
		CrimeDetailsPlaceOfOccurenceText[1] = new JLabel();
		CrimeDetailsPlaceOfOccurenceText[1].setBounds(305, 46, 60, 20);
		CrimeDetailsPlaceOfOccurenceText[1].setVisible(false);
		CrimeDetailsPlaceOfOccurenceText[1].setOpaque(true);
		CrimeDetailsPlaceOfOccurenceText[1].setBackground(searchFieldColr);
		generalInfoPanel.add(CrimeDetailsPlaceOfOccurenceText[1]);

		latitudeLabel = new JLabel(resourceBundle.getString("Crime_Latitude"));
		latitudeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		latitudeLabel.setBounds(10, 69, 115, 20);
		latitudeLabel.setBackground(java.awt.Color.white);
		latitudeLabel.setOpaque(true);
		latitudeLabel.setVisible(false);
		generalInfoPanel.add(latitudeLabel);

		// Latitude row at y=69; when it is visible, the description field that starts at that same
		// y is moved down to y=92.
		latitudeTextField = new JLabel();
		latitudeTextField.setBounds(125, 69, 135, 20);
		latitudeTextField.setVisible(false);
		latitudeTextField.setOpaque(true);
		latitudeTextField.setBackground(searchFieldColr);
		generalInfoPanel.add(latitudeTextField);

		second1 = new JLabel("\'");
		second1.setBounds(265, 69, 40, 20);
		second1.setVisible(false);
		generalInfoPanel.add(second1);

		CrimeDetailsPlaceOfOccurenceText[2] = new JLabel();
		CrimeDetailsPlaceOfOccurenceText[2].setBounds(305, 69, 60, 20);
		CrimeDetailsPlaceOfOccurenceText[2].setVisible(false);
		CrimeDetailsPlaceOfOccurenceText[2].setOpaque(true);
		CrimeDetailsPlaceOfOccurenceText[2].setBackground(searchFieldColr);
		generalInfoPanel.add(CrimeDetailsPlaceOfOccurenceText[2]);

		// Starts at y=69, the unknown-GIS position, where it takes the place of the hidden
		// latitude row.
		crimeDetailsPlaceOfOccurenceLabels[3] = new JLabel();
		crimeDetailsPlaceOfOccurenceLabels[3].setText(resourceBundle.getString(crimeDetailsPlaceOfOccurancesField[3]));
		crimeDetailsPlaceOfOccurenceLabels[3].setBounds(10, 69, 160, 20);
		crimeDetailsPlaceOfOccurenceLabels[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailsPlaceOfOccurenceLabels[3].setBackground(java.awt.Color.white);
		briefDescNCRTextArea = new JTextArea();
		// The vertical scrollbar is always shown and horizontal scrolling is turned off; together
		// with line wrap, long descriptions scroll only downwards within the fixed 240x60 box.
		descScrollPane = new JScrollPane(briefDescNCRTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		descScrollPane.setBounds(125, 69, 240, 60);
		generalInfoPanel.add(descScrollPane);
		// Word-wrapping and no editing make this a read-only, multi-line view of the place
		// description.
		briefDescNCRTextArea.setEditable(false);
		briefDescNCRTextArea.setWrapStyleWord(true);
		briefDescNCRTextArea.setLineWrap(true);
		generalInfoPanel.add(descScrollPane);
		generalInfoPanel.add(crimeDetailsPlaceOfOccurenceLabels[3]);

		crimeDetailsPlaceOfOccurenceLabels[4] = new JLabel();
		crimeDetailsPlaceOfOccurenceLabels[4].setText(resourceBundle.getString(crimeDetailsPlaceOfOccurancesField[4]));
		// The gist sits 69px below the description (138 against 69), leaving room for the 60px
		// description box.
		crimeDetailsPlaceOfOccurenceLabels[4].setBounds(10, 138, 160, 20);
		crimeDetailsPlaceOfOccurenceLabels[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		gistTextRghtArea = new JTextArea();
		gistScrollPane = new JScrollPane(gistTextRghtArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		gistScrollPane.setBounds(125, 138, 240, 60);
		generalInfoPanel.add(gistScrollPane);
		gistTextRghtArea.setEditable(false);
		gistTextRghtArea.setWrapStyleWord(true);
		gistTextRghtArea.setLineWrap(true);
		generalInfoPanel.add(gistScrollPane);

		generalInfoPanel.add(crimeDetailsPlaceOfOccurenceLabels[4]);

		// beat no

		beatNoLbl = new JLabel(resourceBundle.getString("INVST_BEAT_NO"));
		beatNoLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		beatNoLbl.setBounds(10, 207, 200, 20);
		generalInfoPanel.add(beatNoLbl);

		beatNoComboBox = new JLabel();
		beatNoComboBox.setBounds(125, 207, 200, 20);
		beatNoComboBox.setOpaque(true);
		beatNoComboBox.setBackground(searchFieldColr);
		beatNoComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		generalInfoPanel.add(beatNoComboBox);

		// io visit date and time
		JLabel ioVisitDateTimeLbl = new JLabel(
				"<html><body>" + resourceBundle.getString("Crime_DateTimeofVisitofIO") + "</body></html>");

		ioVisitDateTimeLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ioVisitDateTimeLbl.setBackground(java.awt.Color.white);
		ioVisitDateTimeLbl.setBounds(450, 23, 200, 30);

		ioVisitDateTimeTxtFld = new JLabel();
		ioVisitDateTimeTxtFld.setBounds(630, 23, 200, 20);
		ioVisitDateTimeTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ioVisitDateTimeTxtFld.setOpaque(true);
		ioVisitDateTimeTxtFld.setBackground(searchFieldColr);
		generalInfoPanel.add(ioVisitDateTimeTxtFld);
		generalInfoPanel.add(ioVisitDateTimeLbl);

		// Details Of Physical Evidence
		JLabel detailsOfPhysicalEvdLbl = new JLabel(resourceBundle.getString("Crime_DetailsofPhysicalEvidence"));
		detailsOfPhysicalEvdLbl.setBounds(450, 61, 200, 20);
		detailsOfPhysicalEvdLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Unlike the description and gist, this area shows a vertical scrollbar only when its text
		// overflows.
		physicalEvideneceTextRghtArea = new JTextArea();
		JScrollPane physicalEvidenceScrollPane = new JScrollPane(physicalEvideneceTextRghtArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		physicalEvidenceScrollPane.setBounds(630, 61, 240, 60);
		generalInfoPanel.add(physicalEvidenceScrollPane);
		physicalEvideneceTextRghtArea.setWrapStyleWord(true);
		physicalEvideneceTextRghtArea.setLineWrap(true);
		physicalEvideneceTextRghtArea.setEditable(false);
		generalInfoPanel.add(detailsOfPhysicalEvdLbl);

		// Major type

		JLabel majorTypeLbl = new JLabel(resourceBundle.getString("Place_Occ_major"));
		majorTypeLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		majorTypeLbl.setBounds(450, 138, 200, 20);
		generalInfoPanel.add(majorTypeLbl);

		majorCombo = new JLabel();
		majorCombo.setBounds(630, 138, 240, 20);
		majorCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		majorCombo.setBackground(searchFieldColr);
		majorCombo.setOpaque(true);
		generalInfoPanel.add(majorTypeLbl);
		generalInfoPanel.add(majorCombo);

		// Minor type

		JLabel minorTypeLbl = new JLabel(resourceBundle.getString("Place_Occ_minor"));
		minorTypeLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		minorTypeLbl.setBounds(450, 161, 200, 20);
		generalInfoPanel.add(minorTypeLbl);

		minorCombo = new JLabel();
		minorCombo.setBounds(630, 161, 240, 20);
		minorCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		minorCombo.setBackground(searchFieldColr);
		minorCombo.setOpaque(true);
		generalInfoPanel.add(minorTypeLbl);
		generalInfoPanel.add(minorCombo);

	}

	/**
	 * Builds the personal sub-tab as label and value pairs: identity fields in a left column
	 * (labels at x=10, values at x=160) and relation and contact fields in a right column (labels
	 * at x=400, values at x=600). It then adds the address sub-tab. The value labels stay empty
	 * until setPlaceOfOccDetailsInForm fills them.
	 */
	private void createShownByTab() {
		JLabel crimeDetailShownGeneralUIDLabel = new JLabel(resourceBundle.getString("Crime_UID_No"));
		crimeDetailShownGeneralUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Rows are 23px apart (23, 46, 69, ...), and the right column reuses the same row heights.
		crimeDetailShownGeneralUIDLabel.setBounds(10, 23, 150, 25);
		personalPanel.add(crimeDetailShownGeneralUIDLabel);

		crimeDetailShownGeneralUIDTextField = new JLabel();
		crimeDetailShownGeneralUIDTextField.setBounds(160, 23, 200, 20);
		crimeDetailShownGeneralUIDTextField.setOpaque(true);
		crimeDetailShownGeneralUIDTextField.setBackground(searchFieldColr);
		crimeDetailShownGeneralUIDTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalPanel.add(crimeDetailShownGeneralUIDTextField);

		JLabel crimeDetailShownGeneralFirstLabel = new JLabel(resourceBundle.getString("Crime_First_Name"));
		crimeDetailShownGeneralFirstLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralFirstLabel.setBounds(10, 46, 150, 25);
		personalPanel.add(crimeDetailShownGeneralFirstLabel);

		crimeDetailShownGeneralFirstTextField = new JLabel();

		crimeDetailShownGeneralFirstTextField.setBounds(160, 46, 200, 20);
		crimeDetailShownGeneralFirstTextField.setOpaque(true);
		crimeDetailShownGeneralFirstTextField.setBackground(searchFieldColr);
		crimeDetailShownGeneralFirstTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalPanel.add(crimeDetailShownGeneralFirstTextField);

		JLabel crimeDetailShownGeneralMiddleLabel = new JLabel(resourceBundle.getString("Crime_Middle_Name"));
		crimeDetailShownGeneralMiddleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralMiddleLabel.setBounds(10, 69, 150, 25);
		personalPanel.add(crimeDetailShownGeneralMiddleLabel);

		crimeDetailShownGeneralMiddleTextField = new JLabel();

		crimeDetailShownGeneralMiddleTextField.setBounds(160, 69, 200, 20);
		crimeDetailShownGeneralMiddleTextField.setOpaque(true);
		crimeDetailShownGeneralMiddleTextField.setBackground(searchFieldColr);

		crimeDetailShownGeneralMiddleTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalPanel.add(crimeDetailShownGeneralMiddleTextField);

		JLabel crimeDetailShownGeneralLastLabel = new JLabel(resourceBundle.getString("Crime_Last_Name"));
		crimeDetailShownGeneralLastLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralLastLabel.setBounds(10, 92, 150, 25);
		personalPanel.add(crimeDetailShownGeneralLastLabel);

		crimeDetailShownGeneralLastTextField = new JLabel();

		crimeDetailShownGeneralLastTextField.setBounds(160, 92, 200, 20);
		crimeDetailShownGeneralLastTextField.setOpaque(true);
		crimeDetailShownGeneralLastTextField.setBackground(searchFieldColr);
		crimeDetailShownGeneralLastTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalPanel.add(crimeDetailShownGeneralLastTextField);

		JLabel crimeDetailShownGeneralAlaisLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("Crime_Alias") + "</body></html>");
		crimeDetailShownGeneralAlaisLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralAlaisLabel.setBounds(10, 115, 150, 25);
		personalPanel.add(crimeDetailShownGeneralAlaisLabel);

		crimeDetailShownGeneralAlaisTextField = new JLabel();
		crimeDetailShownGeneralAlaisTextField.setBounds(160, 115, 200, 20);
		crimeDetailShownGeneralAlaisTextField.setOpaque(true);
		crimeDetailShownGeneralAlaisTextField.setBackground(searchFieldColr);
		crimeDetailShownGeneralAlaisTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalPanel.add(crimeDetailShownGeneralAlaisTextField);

		JLabel crimeDetailShownGeneralGenderLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("Crime_Gender") + "</body></html>");
		crimeDetailShownGeneralGenderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralGenderLabel.setBounds(10, 138, 150, 25);
		personalPanel.add(crimeDetailShownGeneralGenderLabel);

		// Gender and marital status are display labels showing whatever string the general DTO
		// holds.
		crimeDetailShownGeneralGenderComboBox = new JLabel();
		crimeDetailShownGeneralGenderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralGenderComboBox.setBackground(searchFieldColr);
		crimeDetailShownGeneralGenderComboBox.setOpaque(true);
		crimeDetailShownGeneralGenderComboBox.setBounds(160, 138, 200, 20);
		crimeDetailShownGeneralGenderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalPanel.add(crimeDetailShownGeneralGenderComboBox);

		JLabel crimeDetailShownGeneralMaritalLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("Crime_Marital_Status") + "</body></html>");
		crimeDetailShownGeneralMaritalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralMaritalLabel.setBounds(10, 161, 150, 25);
		personalPanel.add(crimeDetailShownGeneralMaritalLabel);

		crimeDetailShownGeneralMaritalComboBox = new JLabel();
		crimeDetailShownGeneralMaritalComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralMaritalComboBox.setBackground(searchFieldColr);
		crimeDetailShownGeneralMaritalComboBox.setOpaque(true);
		crimeDetailShownGeneralMaritalComboBox.setBounds(160, 161, 200, 20);
		crimeDetailShownGeneralMaritalComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalPanel.add(crimeDetailShownGeneralMaritalComboBox);

		JLabel crimeDetailShownGeneralRelativeTypeLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("Crime_Relation_Type") + "</body></html>");
		crimeDetailShownGeneralRelativeTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralRelativeTypeLabel.setBounds(400, 23, 150, 25);
		personalPanel.add(crimeDetailShownGeneralRelativeTypeLabel);

		// The first setBackground is overridden by the second one a few lines below, so the label
		// ends up with the shared field colour.
		crimeDetailShownGeneralRelationNameCombo = new JLabel();
		crimeDetailShownGeneralRelationNameCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralRelationNameCombo.setBackground(Color.WHITE);
		crimeDetailShownGeneralRelationNameCombo.setOpaque(true);
		crimeDetailShownGeneralRelationNameCombo.setBackground(searchFieldColr);
		crimeDetailShownGeneralRelationNameCombo.setBounds(600, 23, 150, 20);
		personalPanel.add(crimeDetailShownGeneralRelationNameCombo);

		JLabel crimeDetailShownGeneralRelatonNameLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("Crime_Relative_Name") + "</body></html>");
		crimeDetailShownGeneralRelatonNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralRelatonNameLabel.setBounds(400, 46, 150, 25);
		personalPanel.add(crimeDetailShownGeneralRelatonNameLabel);

		crimeDetailShownGeneralRelatonNameTextField = new JLabel();
		crimeDetailShownGeneralRelatonNameTextField.setBounds(600, 46, 200, 20);
		personalPanel.add(crimeDetailShownGeneralRelatonNameTextField);
		crimeDetailShownGeneralRelatonNameTextField.setOpaque(true);
		crimeDetailShownGeneralRelatonNameTextField.setBackground(searchFieldColr);
		crimeDetailShownGeneralRelatonNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		JLabel crimeDetailShownGeneralLandlineLabel = new JLabel(resourceBundle.getString("Crime_Landline"));
		crimeDetailShownGeneralLandlineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralLandlineLabel.setBounds(400, 69, 150, 25);
		personalPanel.add(crimeDetailShownGeneralLandlineLabel);

		// A single "+" shown in a 5px-high box just to the left of the landline value.
		JLabel crimeDetailShownPlusSignLabel = new JLabel();
		crimeDetailShownPlusSignLabel.setText("+");
		crimeDetailShownPlusSignLabel.setBounds(590, 77, 30, 5);
		personalPanel.add(crimeDetailShownPlusSignLabel);
		// The age panel sits under the marital-status row (y=184) and fills the left column down
		// to y=296.
		searchAgePanel = new SearchAgePanel(160, 200);
		searchAgePanel.setBounds(1, 184, 390, 112);

		searchAgePanel.setVisible(true);
		personalPanel.add(searchAgePanel);

		crimeDetailShownGeneralLandlineTextField = new JLabel();

		crimeDetailShownGeneralLandlineTextField.setBounds(600, 69, 200, 20);
		crimeDetailShownGeneralLandlineTextField.setOpaque(true);
		crimeDetailShownGeneralLandlineTextField.setBackground(searchFieldColr);
		personalPanel.add(crimeDetailShownGeneralLandlineTextField);
		crimeDetailShownGeneralLandlineTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JLabel crimeDetailShownGeneralMobileLabel = new JLabel(resourceBundle.getString("Crime_Mobile"));
		crimeDetailShownGeneralMobileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralMobileLabel.setBounds(400, 115, 150, 25);
		personalPanel.add(crimeDetailShownGeneralMobileLabel);

		// Two columns: serial number, then mobile number.
		multipleMobileModel = new NonEditableTableModel();

		multipleMobileModel.addColumn(resourceBundle.getString("INVST_S_No"));
		multipleMobileModel.addColumn(resourceBundle.getString("Crime_Mobile"));
		multipleMobileTable = new JTable(multipleMobileModel);
		// The table cannot take keyboard focus, so tabbing through the dialog skips it.
		multipleMobileTable.setFocusable(false);

		JTableHeader anHeader = multipleMobileTable.getTableHeader();
		// Columns cannot be dragged into another order, so column 0 always stays the serial
		// number.
		multipleMobileTable.getTableHeader().setReorderingAllowed(false);

		anHeader.setPreferredSize(new Dimension(450, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		// Preferred widths of 50 and 370 add up to 420, which fits inside the 430px-wide scroll
		// pane with no horizontal scrollbar.
		multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(370);

		JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mobileNumLangScrollPane.setBounds(400, 138, 430, 135);
		personalPanel.add(mobileNumLangScrollPane);

		JLabel crimeDetailShownGeneralEmailIdLabel = new JLabel(resourceBundle.getString("Crime_Email"));
		crimeDetailShownGeneralEmailIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralEmailIdLabel.setBounds(400, 92, 150, 25);
		personalPanel.add(crimeDetailShownGeneralEmailIdLabel);

		crimeDetailShownGeneralEmailIdTextField = new JLabel();
		crimeDetailShownGeneralEmailIdTextField.setBounds(600, 92, 150, 20);
		crimeDetailShownGeneralEmailIdTextField.setOpaque(true);
		crimeDetailShownGeneralEmailIdTextField.setBackground(searchFieldColr);
		personalPanel.add(crimeDetailShownGeneralEmailIdTextField);

		// The address panel is placed in an always-vertical scroll pane and added as a second
		// sub-tab next to the personal information.
		addressInformationPanelNew = new AddressInformationPanelNew(true, new JTextArea(),
				new IndexedFocusTraversalPolicy());
		JScrollPane addressScrollPane = new JScrollPane(addressInformationPanelNew,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		addressScrollPane.setBounds(0, 0, 1000, 300);
		shownTabbedPane.addTab(resourceBundle.getString("Crime_Address"), addressScrollPane);
	}

	/**
	 * Copies the DTO into the components in a fixed order. The GIS flag is handled first, so that
	 * the rows are already shown or hidden before their text is set. Each coordinate string is
	 * split on "-". Everything else is assigned directly, except the mobile list, which is turned
	 * into table rows.
	 */
	private void setPlaceOfOccDetailsInForm(PlaceOccurranceDto placeOfOccurance) {

		// Any exception (for example a null shown-by DTO, general DTO or mobile list) is logged,
		// and filling stops at that point. Fields already set keep their values, and every later
		// field stays empty.
		try {
			// Selecting the radio button only changes its display, because it has no listener; the
			// layout helper must therefore be called explicitly.
			if (placeOfOccurance.isGisCoordinateKnown()) {
				gisCoordinateKnownRadioButton.setSelected(true);
				gisCoordinateKnownSelected();
			} else {
				gisCoordinateUnknownRadioButton.setSelected(true);
				gisCoordinateUnknownSelected();
			}

			// The text before the first "-" goes to the main field and the text after it goes to
			// the second field. For example, "77-30" gives "77" and "30". A string with no "-"
			// fills only the main field, and anything after a second "-" is ignored.
			if (placeOfOccurance.getLongitude() != null) {
				String[] lon = placeOfOccurance.getLongitude().split("-");
				if (lon.length > 0) {
					longitudeTextField.setText(lon[0]);
				}
				if (lon.length > 1) {
					CrimeDetailsPlaceOfOccurenceText[1].setText(lon[1]);
				}
			}

			if (placeOfOccurance.getLatitude() != null) {
				String[] lati = placeOfOccurance.getLatitude().split("-");
				if (lati.length > 0) {
					latitudeTextField.setText(lati[0]);
				}
				if (lati.length > 1) {
					CrimeDetailsPlaceOfOccurenceText[2].setText(lati[1]);
				}
			}

			briefDescNCRTextArea.setText(placeOfOccurance.getPlaceDesc());
			// The IO visit date and time field is filled from getFromDt.
			ioVisitDateTimeTxtFld.setText(placeOfOccurance.getFromDt());
			majorCombo.setText(placeOfOccurance.getMajorPlaceOfOcc());
			minorCombo.setText(placeOfOccurance.getMinorPlaceOfOcc());

			beatNoComboBox.setText(placeOfOccurance.getBeatName());

			crimeDetailShownGeneralUIDTextField
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getUidNo());
			crimeDetailShownGeneralFirstTextField
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getFirstName());
			crimeDetailShownGeneralMiddleTextField
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getMidName());
			crimeDetailShownGeneralLastTextField
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getLastName());
			crimeDetailShownGeneralAlaisTextField.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getAlias());
			crimeDetailShownGeneralGenderComboBox.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getGender());
			crimeDetailShownGeneralMaritalComboBox
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getMaritalStatus());
			// The whole personal-info DTO is passed on, and SearchAgePanel decides which of its
			// values to show.
			searchAgePanel.setSearchAgePanelValues(placeOfOccurance.getShownByDto().getGeneralDTOObj().getPersonalInfoDto());
			crimeDetailShownGeneralRelationNameCombo
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getRelationType());
			crimeDetailShownGeneralRelatonNameTextField
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getRelativeName());
			crimeDetailShownGeneralLandlineTextField
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getLandlineNo());

			List<TableModelDto> mobileList = placeOfOccurance.getShownByDto().getGeneralDTOObj()
					.getMobileNumberTableModelDtoList();
			// Rows are appended to the existing model without clearing it first; the method runs
			// once, from the constructor, on a freshly created model.
			if (mobileList.size() > 0) {
				for (TableModelDto tableModelDto : mobileList) {
					// Each number is shown as its two key parts joined by a hyphen. For example,
					// keys "x" and "y" give "x-y".
					String formattedMobNum = tableModelDto.getColumnOneKey() + "-"
							+ tableModelDto.getColumnTwoKey();
					// The serial number is the row count before the add, plus one, so the rows are
					// numbered 1, 2, 3 in list order.
					multipleMobileModel.addRow(new Object[] { (multipleMobileTable.getRowCount() + 1), formattedMobNum });
				}
			}
			crimeDetailShownGeneralEmailIdTextField
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getEmailId());
			
			// The address DTO comes from the shown-by DTO itself, not from its general DTO.
			AddressInformationDto addr =placeOfOccurance.getShownByDto().getAddressInformationDto();
			addressInformationPanelNew.setAddressInformationDto(addr);
			physicalEvideneceTextRghtArea.setText(placeOfOccurance.getDetailsOfPhysicalEvid());
           	gistTextRghtArea.setText(placeOfOccurance.getGist());
		} catch (Exception e) {
			// The error is logged only; the dialog still opens, with whatever fields were filled
			// before the failure.
			logger.log(JalvoviaLogger.ERROR, e);
		}

	}

	/**
	 * Hides both coordinate rows, clears their text and moves the description, gist and beat rows
	 * back up to their original positions (y=69, 138 and 207). These are the same positions
	 * createGeneralTab sets.
	 */
	private void gisCoordinateUnknownSelected() {
		longitudeLabel.setVisible(false);
		longitudeTextField.setVisible(false);
		second.setVisible(false);
		CrimeDetailsPlaceOfOccurenceText[1].setVisible(false);
		latitudeLabel.setVisible(false);
		latitudeTextField.setVisible(false);
		second1.setVisible(false);
		CrimeDetailsPlaceOfOccurenceText[2].setVisible(false);
		// Clearing the text as well as hiding the rows means a value shown earlier does not
		// reappear if the rows are made visible again.
		longitudeTextField.setText("");
		latitudeTextField.setText("");
		CrimeDetailsPlaceOfOccurenceText[1].setText("");
		CrimeDetailsPlaceOfOccurenceText[2].setText("");

		crimeDetailsPlaceOfOccurenceLabels[3].setBounds(10, 69, 160, 20);
		descScrollPane.setBounds(125, 69, 240, 60);

		crimeDetailsPlaceOfOccurenceLabels[4].setBounds(10, 138, 160, 20);
		gistScrollPane.setBounds(125, 138, 240, 60);

		beatNoLbl.setBounds(10, 207, 200, 20);
		// The beat value becomes 240px wide here, against 200px in createGeneralTab, so it matches
		// the width of the fields above it.
		beatNoComboBox.setBounds(125, 207, 240, 20);

	}

	/**
	 * Shows both coordinate rows at y=46 and y=69 and moves the description, gist and beat rows
	 * 23px down (to 92, 161 and 230) so that they do not overlap the latitude row. It does not set
	 * any coordinate text; setPlaceOfOccDetailsInForm fills that afterwards.
	 */
	private void gisCoordinateKnownSelected() {
		// The label texts are set again from the bundle each time; they are the same keys used
		// when the labels were created.
		longitudeLabel.setText(resourceBundle.getString("Crime_Longitude"));
		latitudeLabel.setText(resourceBundle.getString("Crime_Latitude"));
		longitudeLabel.setVisible(true);
		longitudeTextField.setVisible(true);
		second.setVisible(true);
		CrimeDetailsPlaceOfOccurenceText[1].setVisible(true);
		latitudeLabel.setVisible(true);
		latitudeTextField.setVisible(true);
		second1.setVisible(true);
		CrimeDetailsPlaceOfOccurenceText[2].setVisible(true);

		// Known layout: the first-part fields are 160px wide, followed by a 20px separator at
		// x=290 and the 55px second-part field at x=310; together they end at x=365, the right
		// edge of the text areas below.
		longitudeLabel.setBounds(10, 46, 115, 20);
		longitudeTextField.setBounds(125, 46, 160, 20);
		second.setBounds(290, 46, 20, 20);
		CrimeDetailsPlaceOfOccurenceText[1].setBounds(310, 46, 55, 20);
		latitudeLabel.setBounds(10, 69, 115, 20);
		latitudeTextField.setBounds(125, 69, 160, 20);
		second1.setBounds(290, 69, 20, 20);
		CrimeDetailsPlaceOfOccurenceText[2].setBounds(310, 69, 55, 20);

		// Description and gist move down together, keeping the same 69px gap between them as in
		// the unknown layout.
		crimeDetailsPlaceOfOccurenceLabels[3].setBounds(10, 92, 160, 20);
		descScrollPane.setBounds(125, 92, 240, 60);

		crimeDetailsPlaceOfOccurenceLabels[4].setBounds(10, 161, 160, 20);
		gistScrollPane.setBounds(125, 161, 240, 60);

		beatNoLbl.setBounds(10, 230, 200, 20);
		beatNoComboBox.setBounds(125, 230, 240, 20);

	}

}
