/*
 * Builds and shows a read-only modal dialog for one place-of-occurrence record of a crime, filled
 * from a PlaceOccurranceDto. The constructor lays out the window with absolute positions. It then
 * calls createGeneralTab and createShownByTab to create the display components held in the fields.
 * Only after both have run does it call setPlaceOfOccDetailsInForm, which copies the DTO's values
 * into those components; the code never reads them back. Closing by the window frame or by the
 * close button goes through ViewUtils.closePopup. Because the dialog is modal, the constructor
 * returns only once the dialog has been closed.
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

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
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
 * The Class ViewPlaceOfOccurrence.
 */
public class ViewPlaceOfOccurrence extends JDialog implements FIRInterface {

	/**
	 * Used only in the catch block of setPlaceOfOccDetailsInForm, to record a failure while the
	 * form is being filled.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Outer tab strip holding the General Information and Shown By tabs. shownTabbedPane sits
	 * inside the Shown By tab and holds the personal and address tabs.
	 */
	private JTabbedPane placeOfOccTabbedPane;
	private JTabbedPane shownTabbedPane;

	/**
	 * Both arrays are indexed to match crimeDetailsPlaceOfOccurancesField rather than from zero,
	 * so slot 0 of each stays null. The label array has five slots, filled at 1 to 4. The text
	 * array has three, filled at 1 and 2, and those two take the fourth dash-separated part of the
	 * longitude and latitude.
	 */
	private JLabel[] crimeDetailsPlaceOfOccurenceLabels;
	private JLabel[] CrimeDetailsPlaceOfOccurenceText;
	/**
	 * Degree, minute and second boxes for longitude (1, 2, 3) and for latitude.
	 * setPlaceOfOccDetailsInForm fills them from the first three dash-separated parts of the
	 * stored strings.
	 */
	private JLabel longitude1;
	private JLabel longitude2;
	private JLabel longitude3;
	private JLabel latitude1;
	private JLabel latitude2;
	private JLabel latitude3;

	/**
	 * These, like every ...TextField, ...Combo and ...ComboBox field below, are JLabels, so each
	 * value is shown without any way to edit or choose it.
	 */
	private JLabel ioVisitDateTimeTxtFld;
	private JLabel beatNoComboBox;

	// Crime PersonalInformation
	private JLabel crimeDetailShownGeneralUIDTextField;
	private JLabel crimeDetailShownGeneralFirstTextField;
	private JLabel crimeDetailShownGeneralMiddleTextField;
	private JLabel crimeDetailShownGeneralLastTextField;
	private JLabel crimeDetailShownGeneralAlaisTextField;
	private JLabel crimeDetailShownGeneralRelatonNameTextField;
	private JLabel crimeDetailShownGeneralLandlineTextField;
	private JLabel crimeDetailShownGeneralEmailIdTextField;

	/* Labels */
	private String[] crimeDetailsPlaceOfOccurancesField = { "", "Crime_Longitude", "Crime_Latitude",
			"Crime_Description", "Gist", "", "Crime_Details", "Place_Occ_major", "Place_Occ_minor" };

	/**
	 * Set first in the constructor, before any builder method runs, because every caption in
	 * createGeneralTab and createShownByTab is looked up through it.
	 */
	private ResourceBundle resourceBundle;

	private JLabel majorCombo;
	private JLabel minorCombo;

	// Crime PersonalInformation
	private JLabel crimeDetailShownGeneralGenderComboBox;
	private JLabel crimeDetailShownGeneralRelationNameCombo;
	private JLabel crimeDetailShownGeneralMaritalComboBox;

	// text area
	private JTextArea briefDescNCRTextArea;
	/**
	 * All three text areas are made non-editable and wrap at word boundaries. Each sits in a
	 * scroll pane with no horizontal bar, so long text grows downward and scrolls vertically.
	 */
	private JTextArea physicalEvideneceTextRghtArea;
	private JTextArea gistTextRghtArea;

	private JPanel generalInfoPanel;
	private JPanel shownByPnl;
	private JPanel personalPanel;
	private JPanel mainPanel;

	/**
	 * Also clicked in code by the window-closing handler, so both ways of closing share this
	 * button's action.
	 */
	private JButton closeBtn;

	/**
	 * Two columns, serial number and mobile. Rows are only appended, one per entry of the shown-by
	 * person's mobile list.
	 */
	private JTable multipleMobileTable;
	private DefaultTableModel multipleMobileModel;

	/**
	 * Both panels are built in createShownByTab and filled in setPlaceOfOccDetailsInForm. The age
	 * panel is filled from the general DTO's personal info, and the address panel from the
	 * shown-by DTO.
	 */
	private AddressInformationPanelNew addressInformationPanelNew;
	private SearchAgePanel searchAgePanel;

	/**
	 * Instantiates a new view place of occurrence.
	 */
	public ViewPlaceOfOccurrence(ResourceBundle resourceBundle, PlaceOccurranceDto placeOccurranceDto) {

		super(CCTNSAPP.getInstance());
		this.resourceBundle = resourceBundle;
		setTitle(resourceBundle.getString("Crime_Place_of_Occurence"));
		setSize(1000, 650);
		setLocation(200, 50);
		// With a null layout, every component below is placed by setBounds alone. Moving one field
		// means editing its coordinates and those of its neighbours by hand.
		setLayout(null);
		setBackground(Color.WHITE);
		// Modal, so the setVisible(true) call at the end of the constructor blocks the caller
		// until the dialog is closed.
		setModal(true);

		mainPanel = new JPanel();
		mainPanel.setLayout(null);
		mainPanel.setBounds(5, 5, 1000, 650);
		mainPanel.setBackground(Color.WHITE);
		add(mainPanel);

		/* Title */
		JLabel titleLabl = new JLabel(resourceBundle.getString("Crime_Place_of_Occurence"));
		titleLabl.setBounds(5, 10, 200, 25);
		mainPanel.add(titleLabl);

		JSeparator accTitleLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		accTitleLineSeperator.setBackground(Color.decode("#364b94"));
		accTitleLineSeperator.setBorder(new EtchedBorder(0));
		accTitleLineSeperator.setBounds(0, 30, 1007, 3);
		mainPanel.add(accTitleLineSeperator);
		/* General Panel */
		placeOfOccTabbedPane = new JTabbedPane();
		// UIManager defaults are global, so this selected-tab colour applies to every tab pane
		// that installs a new UI afterwards, not only this one. It is put before setUI because
		// BasicTabbedPaneUI reads the colour when it is installed.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		placeOfOccTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();

		placeOfOccTabbedPane.setBounds(0, 35, 1000, 460);
		mainPanel.add(placeOfOccTabbedPane);
		generalInfoPanel = new JPanel();
		generalInfoPanel.setLayout(null);
		generalInfoPanel.setBackground(Color.WHITE);
		// Added first, so General Information is tab index 0 and is the tab shown when the dialog
		// opens.
		placeOfOccTabbedPane.add(resourceBundle.getString("Crime_General_Information"), generalInfoPanel);

		/* Shown By Panel */
		shownByPnl = new JPanel();
		shownByPnl.setLayout(null);
		shownByPnl.setBackground(Color.WHITE);
		placeOfOccTabbedPane.add(resourceBundle.getString("Crime_Shown_By"), shownByPnl);

		shownTabbedPane = new JTabbedPane();
		// Same colour put again before the nested pane installs its UI, so the nested tabs match
		// the outer ones.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		shownTabbedPane.setUI(new BasicTabbedPaneUI());
		// Bounds are relative to shownByPnl, the content of the outer Shown By tab.
		shownTabbedPane.setBounds(5, 2, 950, 430);
		shownByPnl.add(shownTabbedPane);
		JalvoviaFormatUtils.getTabbedFormat();

		/* Personal Info Panel */
		personalPanel = new JPanel();
		personalPanel.setLayout(null);
		personalPanel.setBackground(Color.WHITE);
		// The tab pane lays out its tab components itself, so the tab area decides this panel's
		// final size.
		personalPanel.setBounds(0, 0, 950, 430);
		shownTabbedPane.add(resourceBundle.getString("Crime_Personal_Information"), personalPanel);

		closeBtn = new JButton(resourceBundle.getString("Crime_Close"));
		// Placed at y 500, just below the outer tab pane, which ends at y 495 (35 + 460).
		closeBtn.setBounds(810, 500, 80, 25);
		closeBtn.setBackground(buttonBackGround);
		closeBtn.setForeground(foreGround);
		closeBtn.setBorder(buttonBorder);
		closeBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		mainPanel.add(closeBtn);

		// Setting DO_NOTHING_ON_CLOSE inside the handler takes effect for this same event, because
		// JDialog applies its close operation only after the window listeners have run. Swing
		// therefore does not hide the dialog on its own, and closing follows the close button's
		// path.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent windowEvent) {
				setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
				closeBtn.doClick();
			}
		});
		closeBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// Closing is left entirely to ViewUtils.closePopup, which is given this dialog and
				// its localized title.
				ViewUtils.closePopup(ViewPlaceOfOccurrence.this, resourceBundle.getString("Crime_Place_of_Occurence"));
			}

		});
		// Order matters: both builders must run before setPlaceOfOccDetailsInForm, because it
		// writes into the components they create. Otherwise it would fail on null fields and only
		// log the error.
		createGeneralTab();
		createShownByTab();
		setPlaceOfOccDetailsInForm(placeOccurranceDto);

		// Shown last, after the data is in place. Because the dialog is modal, this call does not
		// return until the dialog is closed.
		setVisible(true);
	}

	/**
	 * Builds the General Information tab in two columns. The left column has captions at x 10 and
	 * values from x 125; the right has captions at x 450 and values at x 630. It only creates and
	 * places components; values are written later by setPlaceOfOccDetailsInForm.
	 */
	private void createGeneralTab() {

		// Sizes follow the index scheme of crimeDetailsPlaceOfOccurancesField. Slots 1 and 2 are
		// the longitude and latitude rows; label slots 3 and 4 are the description and gist
		// captions.
		crimeDetailsPlaceOfOccurenceLabels = new JLabel[5];
		CrimeDetailsPlaceOfOccurenceText = new JLabel[3];

		// Rows are 23 pixels apart: i = 1 gives y 23 for longitude and i = 2 gives y 46 for
		// latitude, the same y values the degree, minute and second boxes below use. The value
		// label at x 300 is the box after the seconds mark and receives the fourth part of the
		// coordinate.
		for (int i = 1; i < 3; i++) {
			crimeDetailsPlaceOfOccurenceLabels[i] = new JLabel(
					resourceBundle.getString(crimeDetailsPlaceOfOccurancesField[i]));
			crimeDetailsPlaceOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			CrimeDetailsPlaceOfOccurenceText[i] = new JLabel();
			CrimeDetailsPlaceOfOccurenceText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			crimeDetailsPlaceOfOccurenceLabels[i].setBackground(Color.white);
			CrimeDetailsPlaceOfOccurenceText[i].setOpaque(true);
			CrimeDetailsPlaceOfOccurenceText[i].setBackground(searchFieldColr);
			crimeDetailsPlaceOfOccurenceLabels[i].setBounds(10, 23 * i, 200, 20);
			CrimeDetailsPlaceOfOccurenceText[i].setBounds(300, 23 * i, 60, 20);
			generalInfoPanel.add(crimeDetailsPlaceOfOccurenceLabels[i]);
			generalInfoPanel.add(CrimeDetailsPlaceOfOccurenceText[i]);
		}

		// area for longitude
		longitude1 = new JLabel();
		// Three 50-pixel boxes at x 125, 185 and 243 hold degrees, minutes and seconds. They are
		// separated by small mark labels at x 177, 237 and 293.
		longitude1.setBounds(125, 23, 50, 20);
		longitude1.setOpaque(true);
		longitude1.setBackground(searchFieldColr);
		longitude1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		generalInfoPanel.add(longitude1);
		JLabel degree = new JLabel("\u2022");
		degree.setBounds(177, 23, 10, 10);
		generalInfoPanel.add(degree);
		longitude2 = new JLabel();
		longitude2.setBounds(185, 23, 50, 20);
		longitude2.setOpaque(true);
		longitude2.setBackground(searchFieldColr);
		longitude2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		generalInfoPanel.add(longitude2);
		JLabel minute = new JLabel("\'");
		minute.setBounds(237, 23, 30, 20);
		generalInfoPanel.add(minute);
		longitude3 = new JLabel();
		longitude3.setBounds(243, 23, 50, 20);
		longitude3.setOpaque(true);
		longitude3.setBackground(searchFieldColr);
		longitude3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		generalInfoPanel.add(longitude3);
		JLabel second = new JLabel("\"");
		second.setBounds(293, 23, 40, 20);
		generalInfoPanel.add(second);

		// area for latitude
		latitude1 = new JLabel();
		// Same layout as the longitude row, one row lower at y 46.
		latitude1.setBounds(125, 46, 50, 20);
		latitude1.setOpaque(true);
		latitude1.setBackground(searchFieldColr);
		latitude1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		generalInfoPanel.add(latitude1);
		JLabel degree1 = new JLabel("\u2022");
		degree1.setBounds(177, 40, 10, 10);
		generalInfoPanel.add(degree1);
		latitude2 = new JLabel();
		latitude2.setBounds(185, 46, 50, 20);
		latitude2.setOpaque(true);
		latitude2.setBackground(searchFieldColr);
		latitude2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		generalInfoPanel.add(latitude2);
		JLabel minute1 = new JLabel("\'");
		minute1.setBounds(237, 40, 30, 20);
		generalInfoPanel.add(minute1);
		latitude3 = new JLabel();
		latitude3.setBounds(243, 46, 50, 20);
		latitude3.setOpaque(true);
		latitude3.setBackground(searchFieldColr);
		latitude3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		generalInfoPanel.add(latitude3);
		JLabel second1 = new JLabel("\"");
		second1.setBounds(293, 40, 40, 20);
		generalInfoPanel.add(second1);

		crimeDetailsPlaceOfOccurenceLabels[3] = new JLabel();
		crimeDetailsPlaceOfOccurenceLabels[3].setText(resourceBundle.getString(crimeDetailsPlaceOfOccurancesField[3]));
		crimeDetailsPlaceOfOccurenceLabels[3].setBounds(10, 69, 160, 20);
		crimeDetailsPlaceOfOccurenceLabels[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailsPlaceOfOccurenceLabels[3].setBackground(Color.white);
		briefDescNCRTextArea = new JTextArea();
		JScrollPane descScrollPane = new JScrollPane(briefDescNCRTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// The scroll pane is 60 pixels tall with an always-visible vertical bar. With line wrap
		// on, a long description scrolls downward instead of sideways.
		descScrollPane.setBounds(125, 69, 240, 60);
		generalInfoPanel.add(descScrollPane);
		briefDescNCRTextArea.setEditable(false);
		briefDescNCRTextArea.setWrapStyleWord(true);
		briefDescNCRTextArea.setLineWrap(true);
		generalInfoPanel.add(descScrollPane);
		generalInfoPanel.add(crimeDetailsPlaceOfOccurenceLabels[3]);

		crimeDetailsPlaceOfOccurenceLabels[4] = new JLabel();
		crimeDetailsPlaceOfOccurenceLabels[4].setText(resourceBundle.getString(crimeDetailsPlaceOfOccurancesField[4]));
		crimeDetailsPlaceOfOccurenceLabels[4].setBounds(10, 138, 160, 20);
		crimeDetailsPlaceOfOccurenceLabels[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// gist
		gistTextRghtArea = new JTextArea();
		// Same shape as the description: caption at y 138 and a 240 by 60 scroll pane at x 125.
		JScrollPane gistScrollPane = new JScrollPane(gistTextRghtArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		gistScrollPane.setBounds(125, 138, 240, 60);
		generalInfoPanel.add(gistScrollPane);
		gistTextRghtArea.setEditable(false);
		gistTextRghtArea.setWrapStyleWord(true);
		gistTextRghtArea.setLineWrap(true);
		generalInfoPanel.add(gistScrollPane);

		generalInfoPanel.add(crimeDetailsPlaceOfOccurenceLabels[4]);

		// Beat No
		JLabel beatNoLbl = new JLabel(resourceBundle.getString("INVST_BEAT_NO"));
		beatNoLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Beat number at y 207, the row below the gist box, which ends at y 198 (138 + 60).
		beatNoLbl.setBounds(10, 207, 200, 20);
		generalInfoPanel.add(beatNoLbl);

		beatNoComboBox = new JLabel();
		beatNoComboBox.setBounds(125, 207, 200, 20);
		beatNoComboBox.setOpaque(true);
		beatNoComboBox.setBackground(searchFieldColr);
		beatNoComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		generalInfoPanel.add(beatNoComboBox);

		// visit date and time field

		JLabel ioVisitDateTimeLbl = new JLabel(
				"<html><body>" + resourceBundle.getString("Crime_DateTimeofVisitofIO") + "</body></html>");

		// The html wrapping lets the long caption break onto a second line. Its height of 30
		// instead of 20 leaves room for it.
		ioVisitDateTimeLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ioVisitDateTimeLbl.setBackground(Color.white);
		ioVisitDateTimeLbl.setBounds(450, 23, 200, 30);

		ioVisitDateTimeTxtFld = new JLabel();
		ioVisitDateTimeTxtFld.setBounds(630, 23, 200, 20);
		ioVisitDateTimeTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ioVisitDateTimeTxtFld.setOpaque(true);
		ioVisitDateTimeTxtFld.setBackground(searchFieldColr);
		generalInfoPanel.add(ioVisitDateTimeTxtFld);
		generalInfoPanel.add(ioVisitDateTimeLbl);

		// Details of physical evidence
		JLabel detailsOfPhysicalEvdLbl = new JLabel(resourceBundle.getString("Crime_DetailsofPhysicalEvidence"));
		detailsOfPhysicalEvdLbl.setBounds(450, 61, 200, 20);
		detailsOfPhysicalEvdLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		physicalEvideneceTextRghtArea = new JTextArea();
		// Unlike the description and gist panes, this one shows its vertical bar only when the
		// text needs it.
		JScrollPane physicalEvidenceScrollPane = new JScrollPane(physicalEvideneceTextRghtArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		physicalEvidenceScrollPane.setBounds(630, 61, 240, 60);
		generalInfoPanel.add(physicalEvidenceScrollPane);
		physicalEvideneceTextRghtArea.setWrapStyleWord(true);
		physicalEvideneceTextRghtArea.setLineWrap(true);
		physicalEvideneceTextRghtArea.setEditable(false);
		generalInfoPanel.add(detailsOfPhysicalEvdLbl);

		// place of occurence
		JLabel majorTypeLbl = new JLabel(resourceBundle.getString("Place_Occ_major"));
		majorTypeLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Major and minor place types sit at y 138 and 161 in the right column, level with the
		// gist box on the left.
		majorTypeLbl.setBounds(450, 138, 200, 20);
		generalInfoPanel.add(majorTypeLbl);

		majorCombo = new JLabel();
		majorCombo.setBounds(630, 138, 240, 20);
		majorCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		majorCombo.setBackground(searchFieldColr);
		majorCombo.setOpaque(true);
		generalInfoPanel.add(majorTypeLbl);
		generalInfoPanel.add(majorCombo);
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
	 * Builds the Shown By tab's personal panel and its address tab. The left column has captions
	 * at x 10 and values at x 160, 23 pixels apart from y 23 to 161, with the age panel below from
	 * y 184. The right column has captions at x 400 and values at x 600 for relation type,
	 * relative name, landline and email, then the mobile table.
	 */
	private void createShownByTab() {
		/*** Crime label for Shown By Tab 1 */
		JLabel crimeDetailShownGeneralUIDLabel = new JLabel(resourceBundle.getString("Crime_UID_No"));
		crimeDetailShownGeneralUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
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

		JLabel crimeDetailShownPlusSignLabel = new JLabel();
		crimeDetailShownPlusSignLabel.setText("+");
		// Plain plus mark placed just before the landline value box at x 600.
		crimeDetailShownPlusSignLabel.setBounds(590, 77, 30, 5);
		personalPanel.add(crimeDetailShownPlusSignLabel);

		searchAgePanel = new SearchAgePanel(160, 200);

		// Placed below the marital status row, which ends at y 181 (161 + 20).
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

		// Columns must exist in the model before getColumn(0) and getColumn(1) are called below,
		// or those calls fail. The model class keeps the cells from being edited in the table.
		multipleMobileModel = new NonEditableTableModel();
		multipleMobileModel.addColumn(resourceBundle.getString("INVST_S_No"));
		multipleMobileModel.addColumn(resourceBundle.getString("Crime_Mobile"));

		multipleMobileTable = new JTable(multipleMobileModel);
		// Not focusable, so keyboard focus traversal skips the table.
		multipleMobileTable.setFocusable(false);
		// TABLE HEADER FORMAT
		JTableHeader anHeader = multipleMobileTable.getTableHeader();
		// Column dragging is disabled, so the serial-number column stays first on screen.
		multipleMobileTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(450, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));

		// Preferred widths 50 and 370 add up to 420, inside the 430-pixel-wide scroll pane below.
		multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(370);
		JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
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

		// Adress Shown By Tab
		addressInformationPanelNew = new AddressInformationPanelNew(true, new JTextArea(),
				new IndexedFocusTraversalPolicy());
		// The address panel gets a whole nested tab of its own, after the personal tab. It scrolls
		// vertically inside a 1000 by 300 pane.
		JScrollPane addressScrollPane = new JScrollPane(addressInformationPanelNew,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		addressScrollPane.setBounds(0, 0, 1000, 300);
		shownTabbedPane.addTab(resourceBundle.getString("Crime_Address"), addressScrollPane);
	}

	/**
	 * Copies the DTO into the components built by the two builder methods, so it must run after
	 * them. A null DTO fails on the first getter, is logged, and leaves the whole form blank.
	 */
	private void setPlaceOfOccDetailsInForm(PlaceOccurranceDto placeOfOccurance) {
		// Any exception is only logged at level 3 and ends the filling. Fields set before the
		// failure keep their values and the rest stay blank. A missing shown-by DTO or general
		// DTO ends the filling early, after the place fields, physical evidence, gist and address
		// are set.
		try {
			// Coordinates
			if ((placeOfOccurance.getLongitude()) != null) {
				// Splits on '-' into up to four parts: degree, minute, second, then a fourth part
				// for the box at x 300. For "77-12-30-5" the boxes get 77, 12, 30 and 5, and for
				// "77-12" only the first two are set. Parts past the fourth are ignored. Split
				// drops trailing empty parts, so "77-12--" also sets only two boxes. A leading '-'
				// gives an empty first part, so "-77-12-30" leaves degrees blank and shows 30 in
				// the fourth box.
				String lon[] = placeOfOccurance.getLongitude().split("-");
				if (lon.length > 0)
					longitude1.setText(lon[0]);
				if (lon.length > 1)
					longitude2.setText(lon[1]);
				if (lon.length > 2)
					longitude3.setText(lon[2]);
				if (lon.length > 3)
					CrimeDetailsPlaceOfOccurenceText[1].setText(lon[3]);
			}
			if ((placeOfOccurance.getLatitude()) != null) {
				// Same four-part split as longitude, written to the latitude boxes and the second
				// fourth-part box.
				String lati[] = placeOfOccurance.getLatitude().split("-");
				if (lati.length > 0)
					latitude1.setText(lati[0]);
				if (lati.length > 1)
					latitude2.setText(lati[1]);
				if (lati.length > 2)
					latitude3.setText(lati[2]);
				if (lati.length > 3)
					CrimeDetailsPlaceOfOccurenceText[2].setText(lati[3]);
			}

			// Each getter's value goes straight to setText, so a null value shows as an empty
			// field.
			briefDescNCRTextArea.setText(placeOfOccurance.getPlaceDesc());
			ioVisitDateTimeTxtFld.setText(placeOfOccurance.getFromDt());
			majorCombo.setText(placeOfOccurance.getMajorPlaceOfOcc());
			minorCombo.setText(placeOfOccurance.getMinorPlaceOfOcc());
			beatNoComboBox.setText(placeOfOccurance.getBeatName());

			// physical evidence and gist
			physicalEvideneceTextRghtArea.setText(placeOfOccurance.getDetailsOfPhysicalEvid());
			gistTextRghtArea.setText(placeOfOccurance.getGist());

			// set address
			if (placeOfOccurance.getShownByDto() != null) {
				AddressInformationDto addr = placeOfOccurance.getShownByDto().getAddressInformationDto();
				addressInformationPanelNew.setAddressInformationDto(addr);
			}
			if (placeOfOccurance.getShownByDto() == null
					|| placeOfOccurance.getShownByDto().getGeneralDTOObj() == null) {
				return;
			}

			// Shown by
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
			crimeDetailShownGeneralGenderComboBox
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getGender());
			crimeDetailShownGeneralMaritalComboBox
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getMaritalStatus());
			// Whatever the age panel shows comes from SearchAgePanel's own handling of the
			// personal info DTO.
			searchAgePanel.setSearchAgePanelValues(placeOfOccurance.getShownByDto().getGeneralDTOObj().getPersonalInfoDto());

			crimeDetailShownGeneralRelationNameCombo
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getRelationType());
			crimeDetailShownGeneralRelatonNameTextField
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getRelativeName());
			crimeDetailShownGeneralLandlineTextField
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getLandlineNo());

			// A null or empty list leaves the table with no rows.
			List<TableModelDto> mobileList = placeOfOccurance.getShownByDto().getGeneralDTOObj()
					.getMobileNumberTableModelDtoList();

			// set mobile number
			if (mobileList != null && mobileList.size() > 0) {
				for (TableModelDto tableModelDto : mobileList) {
					// Each row shows the two keys joined by '-'; for example, column keys 91 and
					// 12345 give "91-12345". The serial number is the current row count plus one.
					// The table starts empty and this method runs once per dialog, so three
					// entries are numbered 1, 2 and 3.
					String formattedMobNum = tableModelDto.getColumnOneKey() + "-" + tableModelDto.getColumnTwoKey();
					multipleMobileModel.addRow(
							new Object[] { (multipleMobileTable.getRowCount() + 1), formattedMobNum });
				}
			}

			// Set after the mobile rows, so a failure while reading the list leaves the email
			// blank.
			crimeDetailShownGeneralEmailIdTextField
					.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getEmailId());

		} catch (Exception e) {
			// The exception is not rethrown, so the constructor goes on to setVisible and the
			// dialog still opens.
			logger.log(3, e);
		}
	}
}
