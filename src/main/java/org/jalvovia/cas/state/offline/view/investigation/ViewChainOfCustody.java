/*
 * Builds a view-only Swing internal frame that lays out chain-of-custody details for a seized
 * property item: seizure, resubmission, acceptance and release dates, officer names, court,
 * agency, owner, police station, status and the person who resubmitted it. The constructor strips
 * the frame's title bar and border, loads captions for the logged-in user's locale, and then calls
 * createViewChainOfCustodyPanel, which needs both the static content pane reference and the bundle
 * set first. Every widget is placed with absolute bounds on a null-layout panel. All value fields
 * are non-editable, the calendar buttons are disabled, and close always returns false.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Container;
import java.awt.Toolkit;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

/**
 *
 * This ViewChainOfCustody.java will display the View Chain Of Custody details.
 *
 */
public class ViewChainOfCustody extends JInternalFrame implements
		FIRInterface, JALVOVIAFrame {

	/**
	 * Static, so all instances share it. Each constructor call overwrites it with its own content
	 * pane, and createViewChainOfCustodyPanel adds its panel to whichever frame set it last.
	 */
	static Container con = null;
	/**
	 * Loaded once per frame in the constructor for the logged-in user's locale. Every caption and
	 * button text is looked up here by key, so a key missing from the bundle makes getString throw
	 * MissingResourceException and the panel is not finished.
	 */
	private ResourceBundle resourceBundle;

	/**
	 * Creates an CcstnsLogger object.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(ViewChainOfCustody.class
			.getName());

	/**
	 * Static default logger shared by all instances; it is the one createViewChainOfCustodyPanel
	 * writes its entry message to, not the per-class logger above.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * The viewChainCustodyPanel will display the View Chain Of Custody details.
	 */
	private JPanel viewChainCustodyPanel;

	/**
	 * Creates an JTextArea for displaying the validation messages.
	 */
	private JTextArea validationArea;

	/**
	 * Creates an JSeparator object.
	 */
	private JSeparator footerLine;
	/**
	 * Creates an JLabel object.
	 */
	private JLabel footerLabel;

	/**
	 * Read-only text fields for the chain of custody details.
	 */
	private JTextField DateTimeOfSeizureText;
	private JTextField DateTimeOfResubmissionText;
	private JTextField DateTimeOfAcceptanceText;
	private JTextField DateTimeOfReleaseText;
	private JTextField dispatchOfficerNameText;
	private JTextField IOEONameText;
	private JTextField courtNameText;
	private JTextField receivingOfficerNameText;
	private JTextField agencyNameText;
	private JTextField ownerNameText;

	/**
	 * Creates an DefaultTableModel object for Major Task Performed Table.
	 */
	private DefaultTableModel majorTaskPerformedtableModel;
	/**
	 * Creates an DefaultTableModel object for Chain Of Custody Table.
	 */
	private DefaultTableModel chainOfCustodytableModel;

	/**
	 * Creates an JTable object for Chain Of Custody Table.
	 */
	private JTable ChainOfCustodyTable;

	/**
	 * Creates an JTable object for File Upload Table.
	 */
	private JTable ActionTakenFileUploadTable;

	/**
	 * It will create the JALVOVIAOfflineValidation object.
	 */
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Creates an JTextArea object for Address Text.
	 */
	private JTextArea addressText;
	private JTextArea statusText;
	private JTextArea policestationText;
	private JTextArea resubmittedText;

	/**
	 * Builds the whole frame eagerly: chrome is removed first, then the locale bundle is loaded,
	 * then the panel is created, so a new instance is complete and ready to add to a desktop pane.
	 */
	public ViewChainOfCustody() {
		setResizable(false);
		setBackground(Color.white);

		// The cast holds only if the installed look and feel supplies a BasicInternalFrameUI or a
		// subclass of it; otherwise it throws ClassCastException.
		BasicInternalFrameUI bi = (BasicInternalFrameUI) this.getUI();
		this.setBorder(null);

		// Dropping the north pane removes the title bar and its buttons, so the frame cannot be
		// dragged, iconified or closed from its own chrome, and the title set below is not drawn
		// in a bar.
		bi.setNorthPane(null);
		this.setResizable(false);
		// Absolute bounds in the parent desktop: 1050 by 593 pixels, placed 116 pixels from its
		// top.
		setBounds(0, 116, 1050, 593);

		con = this.getContentPane();
		// Root pane checking is on after JInternalFrame construction, so setLayout forwards to the
		// content pane. With a null layout each child needs explicit setBounds, or it has zero
		// size and does not show.
		setLayout(null);
		con.setVisible(true);
		setLayout(null);

		// The locale comes from CCTNSAPP.getLoggedInUserDto(), so a user must be logged in before
		// this frame is built. The base name is resolved on the classpath.
		resourceBundle = ResourceBundle.getBundle(
				"properties.ChainOfCustodyProperties", CCTNSAPP
						.getLoggedInUserDto().getLocale());
		setTitle(resourceBundle.getString("Invest_Chain_Custody"));
		// Must run last, because the method reads both con and resourceBundle, which are assigned
		// above.
		createViewChainOfCustodyPanel();
	}

	/**
	 * The createViewChainOfCustodyPanel() method will create the View Chain Of
	 * Custody Details.
	 */
	public final JPanel createViewChainOfCustodyPanel() {

		// Creates every widget, adds the panel to con and returns it. Calling it a second time
		// would stack another panel and replace the field references. It is final, so no subclass
		// can override a method that the constructor calls.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createViewChainOfCustodyPanel()");

		viewChainCustodyPanel = new JPanel();
		viewChainCustodyPanel.setLayout(null);
		// A 20-pixel x offset plus 1020 pixels of width gives a right edge at 1040, inside the
		// 1050-wide frame.
		viewChainCustodyPanel.setBounds(20, 0, 1020, 650);
		viewChainCustodyPanel.setBackground(Color.white);
		con.add(viewChainCustodyPanel);

		/**
		 * Creates an JLabel object label.
		 */
		JLabel chainCustodyLabel = new JLabel(
				resourceBundle.getString("Invest_View_Chain_Of_Custody"));
		chainCustodyLabel.setBounds(10, 4, 400, 30);
		// titleColor, and below jSeparatorBackGroundColor and buttonBorder, are not declared in
		// this class or in JInternalFrame, so they come from the implemented interfaces.
		chainCustodyLabel.setForeground(titleColor);
		viewChainCustodyPanel.add(chainCustodyLabel);

		/**
		 * Creates an JLabel object mlcIndicateMandatoryLabel.
		 */
		JLabel mlcIndicateMandatoryLabel = new JLabel();
		mlcIndicateMandatoryLabel.setText(resourceBundle
				.getString("Invest_Manadatory_Fields"));
		mlcIndicateMandatoryLabel.setForeground(Color.red);
		mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		mlcIndicateMandatoryLabel.setBounds(920, 15, 500, 15);
		viewChainCustodyPanel.add(mlcIndicateMandatoryLabel);

		/**
		 * Initialize the header separator.
		 */
		JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		// Starting at x 10 with width 1007, the line ends at 1017, inside the 1020-wide panel.
		headerSeperator.setBounds(10, 30, 1007, 3);
		viewChainCustodyPanel.add(headerSeperator);

		// Shows a fixed alert text from the bundle at y 500. It is not editable, so the user
		// cannot change the message.
		validationArea = new JTextArea();
		validationArea.setBounds(5, 500, 1007, 30);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText(resourceBundle.getString("Invest_User_Alert"));
		validationArea.setEditable(false);
		viewChainCustodyPanel.add(validationArea);

		/**
		 * Initialize the jSeperator, it will use for only display purpose.
		 */
		footerLine = new JSeparator(SwingConstants.HORIZONTAL);
		footerLine.setForeground(Color.decode("#cccccc"));
		footerLine.setBackground(Color.BLACK);
		footerLine.setBorder(new LineBorder(Color.decode("#35488e"), 2, true));
		footerLine.setBounds(5, 540, 1007, 2);
		viewChainCustodyPanel.add(footerLine);

		/**
		 * Initialize and get the footerLabel.
		 */
		footerLabel = new JLabel(
				resourceBundle.getString("Invest_Copyright"));
		footerLabel.setBounds(25, 544, 500, 15);
		footerLabel.setForeground(Color.decode("#6e6f6f"));
		viewChainCustodyPanel.add(footerLabel);
	
		
		/*
		 * Creates an JLabel and text for Date Time of Seizure
		 */
		JLabel DateTimeOfSeizurelabel = new JLabel(
				resourceBundle.getString("Invest_View_Date_Time_Seizure"));
		// Fields form two columns of rows starting at y 100 and stepping by 30 (100, 130, 160,
		// 190, 220). Left labels are at x 10 with values at x 220; right labels are at x 500 with
		// values at x 720.
		DateTimeOfSeizurelabel.setBounds(10, 100, 150, 20);
		DateTimeOfSeizurelabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		DateTimeOfSeizurelabel.setBackground(Color.white);
		viewChainCustodyPanel.add(DateTimeOfSeizurelabel);

		DateTimeOfSeizureText = new JTextField();
		DateTimeOfSeizureText.setBounds(220, 100, 150, 20);
		DateTimeOfSeizureText.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		DateTimeOfSeizureText.setBackground(Color.LIGHT_GRAY);
		// Non-editable with a light gray background marks the value as display-only; the user can
		// select and copy it but not type into it.
		DateTimeOfSeizureText.setEditable(false);
		viewChainCustodyPanel.add(DateTimeOfSeizureText);

		/**
		 * Create images for Seizure Calender button
		 */

		JButton DateSeizureCalendarButton = new JButton(
				new ImageIcon(Toolkit.getDefaultToolkit().getImage(
						getClass().getResource("/image/i_cal.gif"))));
		// The x of 370 equals the field's 220 + 150, so the icon sits against the field's right
		// edge. The leading slash resolves the image from the classpath root rather than this
		// class's package.
		DateSeizureCalendarButton.setBounds(370, 100, 16, 17);
		DateSeizureCalendarButton.setBorder(buttonBorder);
		DateSeizureCalendarButton
		.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// Disabled, so the calendar cannot be opened; in this view the button acts only as an
		// icon.
		DateSeizureCalendarButton.setEnabled(false);
		viewChainCustodyPanel.add(DateSeizureCalendarButton);
		
		/*
		 * Creates an JLabel and text for Date Time of New Resubmission
		 */
		JLabel DateTimeOfResubmissionlabel = new JLabel(
				resourceBundle.getString("Invest_View_Date_Time_Of_Resubmission"));
		DateTimeOfResubmissionlabel.setBounds(500, 100, 300, 20);
		DateTimeOfResubmissionlabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		DateTimeOfResubmissionlabel.setBackground(Color.white);
		viewChainCustodyPanel.add(DateTimeOfResubmissionlabel);

		DateTimeOfResubmissionText = new JTextField();
		// The right column's value starts at x 720, and its calendar button below sits at 720 +
		// 150 = 870, mirroring the left column.
		DateTimeOfResubmissionText.setBounds(720, 100, 150, 20);
		DateTimeOfResubmissionText.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		DateTimeOfResubmissionText.setBackground(Color.lightGray);
		DateTimeOfResubmissionText.setEditable(false);
		viewChainCustodyPanel.add(DateTimeOfResubmissionText);
		/**
		 * Create images for View Chain Calender button
		 */

		JButton DateResubmissionCalendarButton = new JButton(
				new ImageIcon(Toolkit.getDefaultToolkit().getImage(
						getClass().getResource("/image/i_cal.gif"))));
		DateResubmissionCalendarButton.setBounds(870, 100, 16, 17);
		DateResubmissionCalendarButton.setBorder(buttonBorder);
		DateResubmissionCalendarButton
		.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// Disabled like the seizure calendar button, keeping the resubmission date read-only.
		DateResubmissionCalendarButton.setEnabled(false);
		viewChainCustodyPanel.add(DateResubmissionCalendarButton);

		/*
		 * Creates an JLabel and text for Date Time of Acceptance into Malkanna
		 */
		JLabel DateTimeOfAcceptancelabel = new JLabel(
				resourceBundle.getString("Invest_View_Date_Time_acceptance_Malkhana"));
		DateTimeOfAcceptancelabel.setBounds(10, 130, 200, 20);
		DateTimeOfAcceptancelabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		DateTimeOfAcceptancelabel.setBackground(Color.white);
		viewChainCustodyPanel.add(DateTimeOfAcceptancelabel);

		DateTimeOfAcceptanceText = new JTextField();
		// Second row (y 130) of the left column, directly under the seizure date.
		DateTimeOfAcceptanceText.setBounds(220, 130, 150, 20);
		DateTimeOfAcceptanceText.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		DateTimeOfAcceptanceText.setBackground(Color.LIGHT_GRAY);
		DateTimeOfAcceptanceText.setEditable(false);
		viewChainCustodyPanel.add(DateTimeOfAcceptanceText);
		
		/**
		 * Create images for View Chain Calender button
		 */

		JButton DateAcceptanceCalendarButton = new JButton(
				new ImageIcon(Toolkit.getDefaultToolkit().getImage(
						getClass().getResource("/image/i_cal.gif"))));
		// Same 370 offset as the seizure button, one row lower.
		DateAcceptanceCalendarButton.setBounds(370, 130, 16, 17);
		DateAcceptanceCalendarButton.setBorder(buttonBorder);
		DateAcceptanceCalendarButton
		.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		DateAcceptanceCalendarButton.setEnabled(false);
		viewChainCustodyPanel.add(DateAcceptanceCalendarButton);
		
		/*
		 * Creates an JLabel and text for Date Time of Released
		 */
		JLabel DateTimeOfReleaselabel = new JLabel(
				resourceBundle.getString("Invest_View_Date_Time_Of_Release"));
	
		// Right half of the y 130 row, beside the acceptance date.
		DateTimeOfReleaselabel.setBounds(500, 130, 200, 20);
		DateTimeOfReleaselabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		DateTimeOfReleaselabel.setBackground(Color.white);
		viewChainCustodyPanel.add(DateTimeOfReleaselabel);

		DateTimeOfReleaseText = new JTextField();
		DateTimeOfReleaseText.setBounds(720, 130, 150, 20);
		DateTimeOfReleaseText.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		DateTimeOfReleaseText.setBackground(Color.LIGHT_GRAY);
		DateTimeOfReleaseText.setEditable(false);
		viewChainCustodyPanel.add(DateTimeOfReleaseText);
		
		/**
		 * Create images for View Chain Calender button
		 */

		JButton DateReleaseCalendarButton = new JButton(
				new ImageIcon(Toolkit.getDefaultToolkit().getImage(
						getClass().getResource("/image/i_cal.gif"))));
		DateReleaseCalendarButton.setBounds(870, 130, 16, 17);
		DateReleaseCalendarButton.setBorder(buttonBorder);
		DateReleaseCalendarButton
		.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// Disabled for the same reason as the other calendar buttons.
		DateReleaseCalendarButton.setEnabled(false);
		viewChainCustodyPanel.add(DateReleaseCalendarButton);
		
		/*
		 * Creates an JLabel and text for Name Rank of Dispatch Officer
		 */
		JLabel dispatchOfficerNameLabel = new JLabel(
				resourceBundle.getString("Invest_View_Name_Rank_Dispatch_Officer"));
	
		// Third row (y 160); its right-hand partner is the receiving officer at the same y.
		dispatchOfficerNameLabel.setBounds(10, 160, 200, 20);
		dispatchOfficerNameLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		dispatchOfficerNameLabel.setBackground(Color.white);
		viewChainCustodyPanel.add(dispatchOfficerNameLabel);

		dispatchOfficerNameText = new JTextField();
		dispatchOfficerNameText.setBounds(220, 160, 150, 20);
		dispatchOfficerNameText.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		dispatchOfficerNameText.setBackground(Color.LIGHT_GRAY);
		dispatchOfficerNameText.setEditable(false);
		viewChainCustodyPanel.add(dispatchOfficerNameText);
		/*
		 * Creates an JLabel and text for IO/EO Name
		 */
		JLabel IOEONameLabel = new JLabel(
				resourceBundle.getString("Invest_IO/EO"));
		IOEONameLabel.setBounds(10, 190, 150, 20);
		IOEONameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		IOEONameLabel.setBackground(Color.white);
		viewChainCustodyPanel.add(IOEONameLabel);

		IOEONameText = new JTextField();
		// Fourth row (y 190), paired on the right with the agency name.
		IOEONameText.setBounds(220, 190, 150, 20);
		IOEONameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		IOEONameText.setBackground(Color.LIGHT_GRAY);
		IOEONameText.setEditable(false);
		viewChainCustodyPanel.add(IOEONameText);
		
		/*
		 * Creates an JLabel and text for Court Name
		 */
		JLabel courtNameLabel = new JLabel(
				resourceBundle.getString("Invest_View_Name_Of_Court"));
		courtNameLabel.setBounds(10, 220, 150, 20);
		courtNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		courtNameLabel.setBackground(Color.white);
		viewChainCustodyPanel.add(courtNameLabel);

		courtNameText = new JTextField();
		// Fifth row (y 220), paired on the right with the owner name.
		courtNameText.setBounds(220, 220, 150, 20);
		courtNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		courtNameText.setBackground(Color.LIGHT_GRAY);
		courtNameText.setEditable(false);
		viewChainCustodyPanel.add(courtNameText);
		/*
		 * Creates an JLabel and text for Owner Address
		 */
		JLabel addressLabel = new JLabel(
				resourceBundle.getString("Invest_View_Owner_Address"));
		addressLabel.setBounds(10, 250, 150, 20);
		addressLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		addressLabel.setBackground(Color.white);
		viewChainCustodyPanel.add(addressLabel);

		// Multi-line values use a JTextArea inside a scroll pane instead of a one-line text field,
		// so long text is not cut off.
		addressText = new JTextArea();
		addressText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		addressText.setEditable(false);
		addressText.setBackground(Color.LIGHT_GRAY);
		JScrollPane scrollPane = new JScrollPane(addressText,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// The pane is 170 wide, 20 more than the text fields, which leaves room for the vertical
		// bar that is always shown. Its height of 50 takes the row from 250 to 300.
		scrollPane.setBounds(220, 250, 170, 50);
		// With line wrap on, a JTextArea tracks the viewport width, so the as-needed horizontal
		// bar does not appear. Word wrap breaks at word boundaries, and a word wider than the view
		// is split.
		addressText.setLineWrap(true);
		addressText.setWrapStyleWord(true);
		scrollPane.setEnabled(false);
		viewChainCustodyPanel.add(scrollPane);
		
		/*
		 * Creates an JLabel and text for Property status
		 */
		JLabel statusLabel = new JLabel(
				resourceBundle.getString("Invest_View_Property_Status"));
		// The address box ends at y 300, so this row starts 10 pixels lower at 310 instead of on
		// the 30-pixel step.
		statusLabel.setBounds(10, 310, 150, 20);
		statusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		statusLabel.setBackground(Color.white);
		viewChainCustodyPanel.add(statusLabel);

		statusText = new JTextArea();
		// Same read-only, wrapped, always-vertical-scrollbar setup as the address area.
		statusText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		statusText.setBackground(Color.LIGHT_GRAY);
		statusText.setEditable(false);
		JScrollPane statusScrollPane = new JScrollPane(statusText,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		statusScrollPane.setBounds(220, 310, 170, 50);
		statusText.setLineWrap(true);
		statusText.setWrapStyleWord(true);
		statusScrollPane.setEnabled(false);
		viewChainCustodyPanel.add(statusScrollPane);
		
		/*
		 * Creates an JLabel and text for Name Rank of Receiving officer
		 */
		JLabel receivingOfficerNameLabel = new JLabel(
				resourceBundle.getString("Invest_View_Name_Rank_Recieving_Officer"));
	
		// Right half of the y 160 row, opposite the dispatch officer.
		receivingOfficerNameLabel.setBounds(500, 160, 200, 20);
		receivingOfficerNameLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		receivingOfficerNameLabel.setBackground(Color.white);
		viewChainCustodyPanel.add(receivingOfficerNameLabel);

		receivingOfficerNameText = new JTextField();
		receivingOfficerNameText.setBounds(720, 160, 150, 20);
		receivingOfficerNameText.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		receivingOfficerNameText.setBackground(Color.LIGHT_GRAY);
		receivingOfficerNameText.setEditable(false);
		viewChainCustodyPanel.add(receivingOfficerNameText);
		/*
		 * Creates an JLabel and text for Agency Name
		 */
		JLabel agencyNameLabel = new JLabel(
				resourceBundle.getString("Invest_View_Agency_Name"));
		agencyNameLabel.setBounds(500, 190, 150, 20);
		agencyNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		agencyNameLabel.setBackground(Color.white);
		viewChainCustodyPanel.add(agencyNameLabel);

		agencyNameText = new JTextField();
		// Right half of the y 190 row, opposite the IO/EO name.
		agencyNameText.setBounds(720, 190, 150, 20);
		agencyNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		agencyNameText.setBackground(Color.LIGHT_GRAY);
		agencyNameText.setEditable(false);
		viewChainCustodyPanel.add(agencyNameText);
		
		/*
		 * Creates an JLabel and text for Owner Name
		 */
		JLabel ownerNameLabel = new JLabel(
				resourceBundle.getString("Invest_View_Owner_Name"));
		ownerNameLabel.setBounds(500, 220, 150, 20);
		ownerNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ownerNameLabel.setBackground(Color.white);
		viewChainCustodyPanel.add(ownerNameLabel);

		ownerNameText = new JTextField();
		// Right half of the y 220 row, opposite the court name.
		ownerNameText.setBounds(720, 220, 150, 20);
		ownerNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ownerNameText.setBackground(Color.LIGHT_GRAY);
		ownerNameText.setEditable(false);
		viewChainCustodyPanel.add(ownerNameText);

		/*
		 * Creates an JLabel and text for Police Station Name
		 */
		JLabel policestationLabel = new JLabel(
				resourceBundle.getString("Invest_View_PoliceStation_Namer"));
		// Right half of the y 250 row, opposite the owner address; its value below uses the same
		// 170 by 50 scroll pane shape.
		policestationLabel.setBounds(500, 250, 200, 20);
		policestationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		policestationLabel.setBackground(Color.white);
		viewChainCustodyPanel.add(policestationLabel);

		policestationText = new JTextArea();
		policestationText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		policestationText.setBackground(Color.LIGHT_GRAY);
		policestationText.setEditable(false);
		JScrollPane policePane = new JScrollPane(policestationText,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// Aligned with the address pane at y 250, so both multi-line boxes in that row end
		// together at y 300.
		policePane.setBounds(720, 250, 170, 50);
		policestationText.setLineWrap(true);
		policestationText.setWrapStyleWord(true);
		policePane.setEnabled(false);
		viewChainCustodyPanel.add(policePane);
		/*
		 * Creates an JLabel and text for Name Rank of Resubmitted Property Person
		 */
		JLabel resubmittedLabel = new JLabel(
				"<html>"+
						"<body>"+resourceBundle.getString("Invest_View_Name_Rank_Of_Resubmitted_Property_Person")
						);
		
		// The "<html>" prefix makes the JLabel render its text as HTML, which lets the long
		// caption wrap within 180 pixels. The 30-pixel height gives it room for a second line.
		resubmittedLabel.setBounds(500, 310, 180, 30);
		resubmittedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		resubmittedLabel.setBackground(Color.white);
		viewChainCustodyPanel.add(resubmittedLabel);

		resubmittedText = new JTextArea();
		resubmittedText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		resubmittedText.setBackground(Color.LIGHT_GRAY);
		resubmittedText.setEditable(false);
		JScrollPane resubmittedScrollPane = new JScrollPane(resubmittedText,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// Aligned with the status pane at y 310 on the left, so both boxes end at y 360.
		resubmittedScrollPane.setBounds(720, 310, 170, 50);
		resubmittedText.setLineWrap(true);
		resubmittedText.setWrapStyleWord(true);
		resubmittedScrollPane.setEnabled(false);
		viewChainCustodyPanel.add(resubmittedScrollPane);
		
		
		/**
		 * View Chain Of Custody Print Button
		 */
		JButton viewChainOfCustodyPrintButton = new JButton(resourceBundle.getString("Invest_Print"));
		// Print at x 800 and Close at x 900, each 80 wide, leave a 20-pixel gap (800 + 80 = 880).
		// Both sit at y 450, above the validation area at 500.
		viewChainOfCustodyPrintButton.setBounds(800, 450, 80, 25);
		viewChainOfCustodyPrintButton.setBackground(Color.decode("#cacfd2"));
		viewChainOfCustodyPrintButton.setForeground(Color.decode("#13376c"));
		viewChainOfCustodyPrintButton.setBorder(buttonBorder);
		viewChainOfCustodyPrintButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		viewChainCustodyPanel.add(viewChainOfCustodyPrintButton);

		/**
		 * View Chain Of Custody Close Button
		 */
		JButton viewChainOfCustodyCloseButton = new JButton(resourceBundle.getString("Invest_Close"));
		// The same colors, border and font as the Print button keep the two buttons visually
		// matched.
		viewChainOfCustodyCloseButton.setBounds(900, 450, 80, 25);
		viewChainOfCustodyCloseButton.setBackground(Color.decode("#cacfd2"));
		viewChainOfCustodyCloseButton.setForeground(Color.decode("#13376c"));
		viewChainOfCustodyCloseButton.setBorder(buttonBorder);
		viewChainOfCustodyCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		viewChainCustodyPanel.add(viewChainOfCustodyCloseButton);

		// The returned panel is already inside con. Swing gives a component one parent, so adding
		// it to another container would remove it from this frame.
		return viewChainCustodyPanel;
	}

	@Override
	public boolean close(boolean flage) {
		// Returns false for either argument and does no other work; the frame is neither hidden
		// nor disposed here.
		return false;
	}
}
