/*
 * Shows a Swing internal window in which an SHO picks the enquiry officer for one fire incident
 * and saves that choice. The constructor loads the incident through FireIncidentBo and passes its
 * complainant, incident and accused data to three read-only panels. It then calls jbInit to lay
 * out and wire the components, and manualInit to replace the fixed English texts with ones from
 * the FireIncidentProperties bundle. Choosing a name in the officer combo fills the designation
 * label through itemStateChanged. Submit validates the choice, saves it with the officer's key
 * from enquiryOfficerMap, confirms, and reopens the assigning list; Clear and Close ask the user
 * first through ViewUtils.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.fireIncident.FireIncidentBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.fireIncident.ComplainantOrAccusedDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.EnquiryOfficerDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.FireIncidentDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.IncidentDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The class is its own ItemListener, so the officer combo reports selection changes to
 * itemStateChanged; close(boolean) overrides a method of one of its interfaces.
 */
public class FireIncidentAssigningEnquiryReport extends JInternalFrame
		implements FIRInterface, JALVOVIAFrame, ItemListener {

	private JLabel assigningOfficerLabel = new JLabel();
	private JLabel nameOfEnquiryOfficerLabel = new JLabel();
	private JLabel designationLabel = new JLabel();
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	private JSeparator assigningOfficerSeparator = new JSeparator();
	private JPanel enquiryReportBorderPanel = new JPanel();
	private JComboBox nameOfEnquiryOfficerComboBox = new JComboBox();
	/**
	 * Despite its name this is a JLabel: it shows the designation derived from the chosen officer,
	 * and Submit reads its text into the saved EnquiryOfficerDto.
	 */
	private JLabel designationComboBox = new JLabel();
	private JButton clearButton = new JButton();
	private JTextArea validationArea;
	private JTabbedPane complaintDetailsTabbedPane = new JTabbedPane();
	private JTabbedPane regIncidentTabbedPane = new JTabbedPane();
	/**
	 * Field initialisers run in textual order, so readOnly is already true when the panels below
	 * are built with it; all three tabs show the stored incident for viewing only.
	 */
	private boolean readOnly = true;
	/**
	 * Built at field initialisation, before the constructor body runs, so it exists when the
	 * constructor hands it the complainant DTO.
	 */
	private IncidentComplaintPanel incidentComplaintPanel = new IncidentComplaintPanel(readOnly, validationArea,
			new IndexedFocusTraversalPolicy(), complaintDetailsTabbedPane);
	/**
	 * Left unset here because its constructor needs the loaded FireIncidentDto; the constructor
	 * creates it before jbInit adds it as the third tab.
	 */
	private AccusedPanel accusedPanel;
	private IncidentPanel incidentPanel = new IncidentPanel(readOnly, validationArea, new IndexedFocusTraversalPolicy(),
			regIncidentTabbedPane);
	private JButton submitButton = new JButton();
	private JButton closeButton = new JButton();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private FireIncidentDto fireIncidentDto;
	private FireIncidentBo fireIncidentBo = new FireIncidentBo();
	private ResourceBundle resourceBundle;
	private List<String> enquiryOfficerList;
	static Locale locale = new Locale("en");
	private String fireIncidentNumber = null;
	/**
	 * Filled in jbInit with the logged-in user's enquiry officers: its values are the display
	 * texts placed in the combo, and Submit maps a selected text back to its key to get the
	 * officer's ID.
	 */
	Map enquiryOfficerMap = null;
	Map designationMap = null;
	String belt;
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private JLabel regNumber = new JLabel();
	private JLabel fireIncidentRegNum = new JLabel();
	private String regNum;

	/**
	 * Order matters here: the bundle must be loaded before jbInit and manualInit read texts from
	 * it, and every panel must hold its DTO before jbInit adds it to a tab. If any step throws,
	 * the exception is only logged and the window keeps whatever state it had reached.
	 */
	public FireIncidentAssigningEnquiryReport(String fireIncidentNumber) {
		logger.log(JalvoviaLogger.INFO, "FireIncidentAssigningEnquiryReport()");
		try {
			resourceBundle = ResourceBundle.getBundle("properties.FireIncidentProperties",
					CCTNSAPP.getLoggedInUserDto().getLocale());
			this.fireIncidentNumber = fireIncidentNumber;
			regNum = JalvoviaFormatUtils.getLastFourDigit(fireIncidentNumber);
			fireIncidentDto = fireIncidentBo.getFireIncidentInfo(fireIncidentNumber);
			ComplainantOrAccusedDto complainantOrAccusedDto = fireIncidentDto.getComplainantOrAccusedDto();
			incidentComplaintPanel.setComplainantOrAccusedDto(complainantOrAccusedDto);
			IncidentDto incidentDto = fireIncidentDto.getIncidentDto();
			incidentPanel.setIncidentDTO(incidentDto);
			ArrayList accuseListDto = fireIncidentDto.getPersonalInfoDtoDtoList();
			accusedPanel = new AccusedPanel(readOnly, new IndexedFocusTraversalPolicy(),
					fireIncidentDto.getIncidentDto().getFirNumber(), accuseListDto, fireIncidentNumber);
			accusedPanel.setComplainantOrAccusedDtoList(accuseListDto);
			jbInit();
			manualInit();
		} catch (Exception e) {
			logger.log(JalvoviaLogger.INFO, e);
		}
	}

	/**
	 * Uses a null layout throughout, so every component needs explicit bounds; several positions
	 * differ between Windows and Linux, read from the os.name property.
	 */
	private void jbInit() throws Exception {
		logger.log(JalvoviaLogger.INFO, " jbInit()");
		this.setSize(new Dimension(1050, 720));
		this.setLayout(null);
		this.setBackground(Color.white);
		String os = System.getProperty("os.name").toLowerCase();
		assigningOfficerLabel.setText("Assigning Enquiry Officer By SHO (Fire Incident)");
		assigningOfficerLabel.setForeground(titleColor);
		assigningOfficerLabel.setBounds(new Rectangle(25, 15, 365, 20));
		assigningOfficerSeparator.setBounds(new Rectangle(25, 40, 1000, 2));
		assigningOfficerSeparator.setBackground(jSeparatorBackGroundColor);
		assigningOfficerSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		// This changes a global UIManager default, and it must come before setUI, because
		// BasicTabbedPaneUI reads the selected-tab colour from UIManager when it is installed.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		complaintDetailsTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		complaintDetailsTabbedPane.addTab((resourceBundle.getString("FireIncident_Complainant")),
				incidentComplaintPanel);
		complaintDetailsTabbedPane.addTab((resourceBundle.getString("FireIncident_Incident")), incidentPanel);
		complaintDetailsTabbedPane.addTab((resourceBundle.getString("FireIncident_Accused")), accusedPanel);
		this.getContentPane().add(complaintDetailsTabbedPane, null);
		this.getContentPane().add(assigningOfficerLabel, null);
		this.getContentPane().add(assigningOfficerSeparator, null);
		this.getContentPane().add(fireIncidentRegNum);
		this.getContentPane().add(regNumber);
		// On a system whose name contains neither "windows" nor "linux", these bounds are never
		// set; with the null layout the component keeps its default zero size.
		if (os.indexOf("windows") != -1) {
			fireIncidentRegNum.setBounds(new Rectangle(400, 4, 500, 30));
		} else if (os.indexOf("linux") != -1) {
			fireIncidentRegNum.setBounds(new Rectangle(375, 4, 500, 30));
		}
		fireIncidentRegNum.setText("uipRegNumberLabel");
		fireIncidentRegNum.setForeground(titleColor);
		if (os.indexOf("windows") != -1) {
			regNumber.setBounds(new Rectangle(574, 4, 100, 30));
		} else if (os.indexOf("linux") != -1) {
			regNumber.setBounds(new Rectangle(594, 4, 100, 30));
		}
		// The label shows the getLastFourDigit value, a "/", then JalvoviaFormatUtils.YEAR. The
		// submit message builds the same text again from fireIncidentNumber.
		regNumber.setText(regNum + "/" + JalvoviaFormatUtils.YEAR);
		regNumber.setForeground(titleColor);
		this.getContentPane().add(enquiryReportBorderPanel);
		enquiryReportBorderPanel.setLayout(null);
		TitledBorder enquiryReportInfo = BorderFactory
				.createTitledBorder(resourceBundle.getString("FireIncident_Enquiry_Report"));
		enquiryReportInfo.setTitleJustification(TitledBorder.LEFT);
		submitButton.setText("Submit");
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		submitButton.setBorder(buttonBorder);
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.setBounds(new Rectangle(735, 100, 80, 25));
		submitButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Nothing is saved unless an officer other than the placeholder at index 0 is
				// chosen.
				if (validateAssigningEnquiryReport()) {
					ViewUtils view = new ViewUtils();
					EnquiryOfficerDto eNqDto = new EnquiryOfficerDto();
					eNqDto.setDesignation(designationComboBox.getText());
					String ss = nameOfEnquiryOfficerComboBox.getSelectedItem().toString();
					// Works because the combo items are the map's values, so the selected text can
					// be matched back to the key it came from; two officers with identical display
					// text would match the same way.
					eNqDto.setIdNo(view.getKeyForValue(enquiryOfficerMap, ss));
					eNqDto.setNameOfEnqOfficer(nameOfEnquiryOfficerComboBox.getSelectedItem().toString());
					// The dialog below is built from fireIncidentNumber directly rather than from
					// the regNumber label.
					fireIncidentBo.enquiryReportSave(fireIncidentNumber, eNqDto);
					JOptionPane
							.showMessageDialog(
									CCTNSAPP.getInstance(), resourceBundle
											.getString("Msg_Assigning_Enquiry_Officer_Details_Has_Been_linked_with_fire_incident_and_the_fire_incident_number_is")
											+ " " + JalvoviaFormatUtils.getLastFourDigit(fireIncidentNumber) + "/"
											+ JalvoviaFormatUtils.YEAR
											+ " " + resourceBundle.getString("assigned_successfully"),
									resourceBundle.getString("FireIncident_Assigning_Enquiry_Officerby_SHO"),
									JOptionPane.INFORMATION_MESSAGE);
					// showMessageDialog is modal, so the session check (an ended session goes back
					// to the Login window), dispose and reopening of the assigning list run only
					// after the user closes the message.
					CCTNSAPP.getInstance().forceLogoutUser();
					 dispose();
					 CCTNSAPP.getInstance().showFireIncidentAssigningOfficer();
				}
			}
		});
		closeButton.setText("Close");
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBounds(new Rectangle(905, 100, 80, 25));
		closeButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Only closeButton has this listener, so the source check always passes;
				// closeJInternalFrame asks for confirmation before closing.
				if (e.getSource() == closeButton) {
					logger.log(JalvoviaLogger.INFO, " Inside closeButton ");
					closeJInternalFrame();
				}

			}
		});
		complaintDetailsTabbedPane.setBounds(new Rectangle(25, 195, 1000, 395));
		clearButton.setText("Clear");
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBounds(new Rectangle(820, 100, 80, 25));
		clearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// clearFormToBlank returns the user's dialog answer, and only YES resets the
				// officer fields; the read-only tabs are left as they are.
				int choice = ViewUtils
						.clearFormToBlank(resourceBundle.getString("FireIncident_FireIncident"));
				if (choice == JOptionPane.YES_OPTION) {
					clearAssigningEnquiryReport();
				}
			}
		});

		designationLabel.setText("<html><body>Designation <font color='red'> *</font></body></html>");
		designationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		designationLabel.setBackground(Color.white);
		designationLabel.setBounds(new Rectangle(20, 65, 150, 30));
		if (os.indexOf("windows") != -1) {
			designationComboBox.setBounds(new Rectangle(205, 70, 150, 20));
		} else if (os.indexOf("linux") != -1) {
			designationComboBox.setBounds(new Rectangle(215, 70, 150, 20));
		}
		designationComboBox.setBackground(searchFieldColr);
		designationComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		designationComboBox.setOpaque(true);
		if (os.indexOf("windows") != -1) {
			nameOfEnquiryOfficerComboBox.setBounds(new Rectangle(205, 30, 150, 20));
		} else if (os.indexOf("linux") != -1) {
			nameOfEnquiryOfficerComboBox.setBounds(new Rectangle(215, 30, 150, 20));
		}
		// The placeholder item sits at index 0, which clearAssigningEnquiryReport and the combo
		// validation both depend on.
		nameOfEnquiryOfficerComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		nameOfEnquiryOfficerComboBox.setBackground(Color.white);
		nameOfEnquiryOfficerComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nameOfEnquiryOfficerComboBox.setSelectedIndex(0);
		// Starts the designation empty, matching the placeholder selection.
		designationComboBox.setText(null);

		nameOfEnquiryOfficerLabel.setText(
				"<html><body>Name & ID no. of the enquiry officer <font color='red'> *</font></body></html>");
		nameOfEnquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nameOfEnquiryOfficerLabel.setBackground(Color.white);
		if (os.indexOf("windows") != -1) {
			nameOfEnquiryOfficerLabel.setBounds(new Rectangle(20, 25, 150, 30));
		} else if (os.indexOf("linux") != -1) {
			nameOfEnquiryOfficerLabel.setBounds(new Rectangle(20, 25, 180, 30));
		}
		// The bounds set below replace these, so the panel ends at 25,50 with size 1000x140.
		enquiryReportBorderPanel.setBackground(Color.white.brighter());
		enquiryReportBorderPanel.setBorder(enquiryReportInfo);
		enquiryReportBorderPanel.setBounds(30, 100, 950, 220);
		enquiryReportBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		enquiryReportBorderPanel.setVisible(true);
		enquiryReportBorderPanel.setBounds(new Rectangle(25, 50, 1000, 140));
		enquiryReportBorderPanel.add(clearButton, null);
		enquiryReportBorderPanel.add(designationComboBox, null);
		enquiryReportBorderPanel.add(designationLabel, null);
		enquiryReportBorderPanel.add(nameOfEnquiryOfficerComboBox, null);
		enquiryReportBorderPanel.add(nameOfEnquiryOfficerLabel, null);
		enquiryReportBorderPanel.add(closeButton, null);
		enquiryReportBorderPanel.add(submitButton, null);
		// Load the enquiry officers of the logged-in user into the combo
		JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
		enquiryOfficerMap = jalvoviaGenericUtiltiyBO
				.loadEONameComboItemForFireIncident(CCTNSAPP.getLoggedInUserDto());
		// Items are added in the iteration order of the returned map's values, and the tooltip
		// list built from the same values follows that order.
		for (Object key : enquiryOfficerMap.values()) {

			nameOfEnquiryOfficerComboBox.addItem(key);
		}
		enquiryOfficerList = new ArrayList<String>(enquiryOfficerMap.values());
		nameOfEnquiryOfficerComboBox.setRenderer(new ComboBoxToolTip(enquiryOfficerList, 1));

		nameOfEnquiryOfficerComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		designationComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Registered only after the combo is filled: adding the first item to an empty JComboBox
		// selects it and fires an item event, and registering late keeps these setup changes from
		// reaching itemStateChanged.
		nameOfEnquiryOfficerComboBox.addItemListener(this);
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == nameOfEnquiryOfficerComboBox) {
			String rank = nameOfEnquiryOfficerComboBox.getSelectedItem().toString();
			int lCode = CCTNSAPP.getLoggedInUserDto().getLanguageId();
			// The placeholder check compares with the bundle's FireIncident_Select text, not with
			// the JALVOVIA_SELECT_COMBO property added as item 0. When the two texts are equal,
			// choosing the placeholder blanks the designation.
			if (rank.equalsIgnoreCase(resourceBundle.getString("FireIncident_Select"))) {
				designationComboBox.setText("");
			} else {
				// The designation is the part of the combo text before the first "/"
				if (lCode == 99) {
					designationComboBox.setText(rank.substring(0, rank.indexOf("/")));
				} else if (lCode == 6 && rank.indexOf("/") > 0) {
					designationComboBox.setText(rank.substring(0, rank.indexOf("/")));
				}
			}
		}

	}

	/**
	 * Must run after jbInit, since it overwrites the English label, button and title texts set
	 * there with localized ones from the bundle.
	 */
	private void manualInit() throws Exception {
		logger.log(JalvoviaLogger.INFO, "manualInit()");
		assigningOfficerLabel
				.setText(resourceBundle.getString("FireIncident_Assigning_Enquiry_Officer_by_SHO"));
		designationLabel
				.setText("<html><body>" + resourceBundle.getString("FireIncident_Designation") + ""
						+ "<font color='red'> *</font></body></html>");
		nameOfEnquiryOfficerLabel.setText("<html><body>"
				+ resourceBundle.getString("FireIncident_Name_of_Enquiry_Officer") + ""
				+ "<font color='red'> *</font></body></html>");
		closeButton.setText(resourceBundle.getString("FireIncident_Close"));
		clearButton.setText(resourceBundle.getString("FireIncident_Clear"));
		submitButton.setText(resourceBundle.getString("FireIncident_Submit"));
		fireIncidentRegNum.setText(resourceBundle.getString("Fire_Incident_Registration_Number"));
	}

	/**
	 * Returns the option the user picked in the confirmation shown by
	 * ViewUtils.closeJInternalFrame, so callers can tell whether the window was closed.
	 */
	public int closeJInternalFrame() {
		int choice = ViewUtils.closeJInternalFrame(this,
				resourceBundle.getString("FireIncident_Assigning_Enquiry_Officer_by_SHO"));
		return choice;
	}

	/**
	 * Has a single rule, that an officer is chosen. isComboSelected gets the localized field name
	 * to use in its message.
	 */
	private boolean validateAssigningEnquiryReport() {
		logger.log(JalvoviaLogger.INFO, "validateAssigningEnquiryReport()");
		boolean isDataValidated = true;
		if (!jalvoviaOfflineValidation.isComboSelected(nameOfEnquiryOfficerComboBox,
				resourceBundle.getString("FireIncident_Name_of_Enquiry_Officer"))) {
			isDataValidated = false;
		}
		return isDataValidated;
	}

	/**
	 * Selecting index 0 fires itemStateChanged when the selection actually changes; the label is
	 * then cleared here as well, so it ends blank either way.
	 */
	public void clearAssigningEnquiryReport() {
		logger.log(JalvoviaLogger.INFO, "clearAssigningEnquiryReport()");
		nameOfEnquiryOfficerComboBox.setSelectedIndex(0);
		designationComboBox.setText(null);
	}

	@Override
	public boolean close(boolean flage) {
		this.dispose();
		CCTNSAPP.getInstance().clearFrame();
		return true;
	}

}
