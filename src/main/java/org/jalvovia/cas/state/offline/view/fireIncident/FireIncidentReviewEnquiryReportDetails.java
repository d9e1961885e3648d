/*
 * A Swing internal frame for reviewing a fire incident's enquiry report and recording the action
 * taken on it. A constructor loads the incident through FireIncidentBo and hands the complainant,
 * incident and accused data to read-only panels. It then calls jbInit to lay out the frame and
 * manualInit to replace the default texts with localized ones. On submit, the chosen action and
 * the remarks go back through FireIncidentBo. A successful save can print a report and then
 * reopens the review list.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.fireIncident.FireIncidentBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.fireIncident.ComplainantOrAccusedDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.EnquiryReportDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.FireBaseDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.FireIncidentDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.IncidentDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class FireIncidentReviewEnquiryReportDetails extends JInternalFrame implements FIRInterface, JALVOVIAFrame {
	private JLabel reviewEnquiryReportLabel = new JLabel();
	private JLabel actionTakenLabel = new JLabel();
	private JLabel remarksLabel = new JLabel();
	private JSeparator reviewEnquiryReportSeparator = new JSeparator();
	private JPanel enquiryReportBorderPanel = new JPanel();
	private JComboBox actionTakenComboBox = new JComboBox();
	private JButton clearButton = new JButton();
	private JTextArea validationArea = new JTextArea();
	private JTabbedPane complaintDetailsTabbedPane = new JTabbedPane();
	private JTabbedPane regIncidentTabbedPane = new JTabbedPane();
	/**
	 * This must stay declared before the panels below, because field initializers run in order and
	 * the panels read it when they are built.
	 */
	private boolean readOnly = true;
	/**
	 * This panel is created when the field is initialized, so it gets the frame's own
	 * validationArea, not the one the first constructor assigns later.
	 */
	private IncidentComplaintPanel incidentComplaintPanel = new IncidentComplaintPanel(readOnly, validationArea,
			new IndexedFocusTraversalPolicy(), complaintDetailsTabbedPane);
	private AccusedPanel accusedPanel;
	private SearchEnquiryReportPanel searcEnquiryReportPanel;
	private IncidentPanel incidentPanel = new IncidentPanel(readOnly, validationArea, new IndexedFocusTraversalPolicy(),
			regIncidentTabbedPane);
	private JButton submitButton = new JButton();
	private JButton closeButton = new JButton();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private JTextArea remarksTextArea = new JTextArea();
	private JScrollPane remarksTextAreaScrollPane = new JScrollPane();
	private FireIncidentDto fireIncidentDto;
	private FireIncidentBo fireIncidentBo = new FireIncidentBo();
	private ResourceBundle resourceBundle;
	/**
	 * Static and shared by every instance, but nothing in this class reads it; jbInit and
	 * manualInit take the locale from the logged-in user instead.
	 */
	static Locale locale = new Locale("en");
	private String fireIncidentNumber = null;
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private JLabel regNumber = new JLabel();
	private JLabel fireIncidentRegNum = new JLabel();
	private String regNum;

	/**
	 * Builds the review screen for the given fire incident, loading its full details by its number.
	 * 
	 * @param fireIncidentDto
	 *            fire incident whose number is used to fetch the details.
	 * @param validationArea
	 *            area where validation messages are shown.
	 */
	public FireIncidentReviewEnquiryReportDetails(FireIncidentDto fireIncidentDto, JTextArea validationArea) {
		// Any exception is only logged. If it happens before jbInit, the frame is returned with no
		// layout or components.
		try {
			this.validationArea = validationArea;
			this.fireIncidentDto = fireIncidentDto;
			// Both the incident number and the short registration number come from the caller's
			// DTO, before any lookup.
			this.fireIncidentNumber = fireIncidentDto.getIncidentDto().getFirNumber();
			regNum = JalvoviaFormatUtils.getLastFourDigit(fireIncidentDto.getIncidentDto().getFirNumber());
			// This replaces the parameter, not the field, so the field keeps the caller's object
			// while the freshly loaded one fills the panels.
			fireIncidentDto = fireIncidentBo.getFireIncidentInfo(fireIncidentDto.getIncidentDto().getFirNumber());
			ComplainantOrAccusedDto complainantOrAccusedDto = fireIncidentDto.getComplainantOrAccusedDto();
			incidentComplaintPanel.setComplainantOrAccusedDto(complainantOrAccusedDto);
			// setting incidentOrAccusdDetails
			IncidentDto incidentDto = fireIncidentDto.getIncidentDto();
			incidentPanel.setIncidentDTO(incidentDto);
			ArrayList accuseListDto1 = fireIncidentDto.getPersonalInfoDtoDtoList();
			// The accused list is passed to the constructor and then set again, so the panel gets
			// it both ways.
			accusedPanel = new AccusedPanel(readOnly, new IndexedFocusTraversalPolicy(), fireIncidentDto
					.getIncidentDto().getFirNumber(), accuseListDto1, fireIncidentNumber);
			accusedPanel.setComplainantOrAccusedDtoList(accuseListDto1);
			searcEnquiryReportPanel = new SearchEnquiryReportPanel(fireIncidentNumber);
			// jbInit must run before manualInit, because manualInit overwrites the label and
			// button texts that jbInit sets.
			jbInit();
			manualInit();
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	/**
	 * Builds the review screen for the fire incident with the given number.
	 * 
	 * @param number
	 *            fire incident number.
	 */
	public FireIncidentReviewEnquiryReportDetails(String number) {
		try {
			// Two lookups are made here. reviewEnquiryReport fills the field, and its FIR number
			// then drives getFireIncidentInfo, whose result replaces the field.
			getFireIncidentDetails(number);
			this.fireIncidentNumber = fireIncidentDto.getIncidentDto().getFirNumber();
			// Unlike the other constructor, the short number is taken from the argument, not from
			// the loaded DTO.
			regNum = JalvoviaFormatUtils.getLastFourDigit(number);
			fireIncidentDto = fireIncidentBo.getFireIncidentInfo(fireIncidentDto.getIncidentDto().getFirNumber());
			ComplainantOrAccusedDto complainantOrAccusedDto = fireIncidentDto.getComplainantOrAccusedDto();
			incidentComplaintPanel.setComplainantOrAccusedDto(complainantOrAccusedDto);
			// setting incidentOrAccusdDetails
			IncidentDto incidentDto = fireIncidentDto.getIncidentDto();
			incidentPanel.setIncidentDTO(incidentDto);
			ArrayList accuseListDto1 = fireIncidentDto.getPersonalInfoDtoDtoList();
			accusedPanel = new AccusedPanel(readOnly, new IndexedFocusTraversalPolicy(), fireIncidentDto
					.getIncidentDto().getFirNumber(), accuseListDto1, fireIncidentNumber);
			accusedPanel.setComplainantOrAccusedDtoList(accuseListDto1);
			searcEnquiryReportPanel = new SearchEnquiryReportPanel(fireIncidentNumber);
			jbInit();
			manualInit();
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	/**
	 * @throws Exception
	 */
	private void jbInit() throws Exception {
		// Builds the whole layout with absolute positions, using a null layout and fixed
		// rectangles on a 1050×720 frame. It also wires the submit, clear and close actions, and
		// fills the action combo box from FireIncidentBo. It needs the panels that the constructor
		// creates, because it adds them as tabs.
		resourceBundle = ResourceBundle.getBundle("properties.FireIncidentProperties", CCTNSAPP
				.getLoggedInUserDto().getLocale());
		this.setSize(new Dimension(1050, 720));
		this.setLayout(null);
		this.setBackground(Color.white);

		reviewEnquiryReportLabel.setText(resourceBundle.getString("Review_of_Enquiry_Report(Fire_Incident)"));
		reviewEnquiryReportLabel.setForeground(titleColor);
		reviewEnquiryReportLabel.setBounds(new Rectangle(25, 15, 365, 20));
		reviewEnquiryReportSeparator.setBounds(new Rectangle(25, 40, 1000, 2));
		reviewEnquiryReportSeparator.setBackground(jSeparatorBackGroundColor);
		reviewEnquiryReportSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));

		// Modify selected tab colour
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));

		complaintDetailsTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		complaintDetailsTabbedPane.addTab(resourceBundle.getString("FireIncident_Complaint"), incidentComplaintPanel);
		complaintDetailsTabbedPane.addTab(resourceBundle.getString("FireIncident_Incident"), incidentPanel);
		complaintDetailsTabbedPane.addTab(resourceBundle.getString("FireIncident_Accused"), accusedPanel);
		// The order of addTab calls sets the tab order: complaint, incident, accused, then enquiry
		// report.
		complaintDetailsTabbedPane.addTab(resourceBundle.getString("Enquiry_Report"), searcEnquiryReportPanel);

		this.getContentPane().add(complaintDetailsTabbedPane, null);
		this.getContentPane().add(reviewEnquiryReportLabel, null);
		this.getContentPane().add(reviewEnquiryReportSeparator, null);

		this.getContentPane().add(fireIncidentRegNum, null);
		this.getContentPane().add(regNumber, null);

		this.getContentPane().add(enquiryReportBorderPanel);
		enquiryReportBorderPanel.setLayout(null);
		// Label positions depend on the OS name. On any system whose name contains neither
		// "windows" nor "linux", no bounds are set, so under the null layout both labels keep zero
		// size and do not show.
		String os = System.getProperty("os.name").toLowerCase();
		if (os.indexOf("windows") != -1) {
			fireIncidentRegNum.setBounds(new Rectangle(400, 4, 500, 30));
		} else if (os.indexOf("linux") != -1) {
			fireIncidentRegNum.setBounds(new Rectangle(375, 4, 450, 30));
		}

		// This is a default text only; manualInit sets the localized registration-number caption.
		fireIncidentRegNum.setText("uipRegNumberLabel");
		fireIncidentRegNum.setForeground(titleColor);
		if (os.indexOf("windows") != -1) {
			regNumber.setBounds(new Rectangle(574, 4, 100, 30));
		} else if (os.indexOf("linux") != -1) {
			regNumber.setBounds(new Rectangle(594, 4, 100, 30));
		}
		// The label shows regNum, then "/", then JalvoviaFormatUtils.YEAR.
		regNumber.setText(regNum + "/" + JalvoviaFormatUtils.YEAR);
		regNumber.setForeground(titleColor);
		TitledBorder enquiryReportInfo = BorderFactory.createTitledBorder(resourceBundle
				.getString("Enquiry_Report(Fire_Incident)"));
		enquiryReportInfo.setTitleJustification(TitledBorder.LEFT);

		remarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		remarksTextArea.setEditable(true);
		remarksTextArea.setLineWrap(true);
		remarksTextArea.setWrapStyleWord(true);

		// The validation hook is attached to the current document of the text area. setDocument at
		// the end of jbInit installs a different document.
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(remarksTextArea, resourceBundle
				.getString("FireIncident_Remarks"), validationArea);
		remarksTextAreaScrollPane = new JScrollPane(remarksTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		remarksTextAreaScrollPane.setBounds(new Rectangle(185, 50, 285, 55));

		submitButton.setText(resourceBundle.getString("FireIncident_Submit"));
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		submitButton.setBorder(buttonBorder);
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.setBounds(new Rectangle(735, 100, 80, 25));
		submitButton.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				// Nothing is saved unless validation passes. The combo's display text is turned
				// into a code by getActionTakenCD before saving.
				if (validateAssigningEnquiryReport()) {
					EnquiryReportDto dto = new EnquiryReportDto();
					dto.setActionTaken(fireIncidentBo.getActionTakenCD(
							actionTakenComboBox.getSelectedItem().toString()));
					dto.setRemarks(remarksTextArea.getText());

					// The save result decides the path. On true the user may print, then the
					// session is forced to log out, this frame is disposed, and the review list is
					// shown again. On false a retry message is shown and the form is cleared.
					boolean flag = fireIncidentBo.reviewEnquiryReportSave(fireIncidentNumber, dto);
					if (flag) {
						int choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundle
								.getString("Fire_incident_complain_closed")
								+ " ", resourceBundle.getString("Fire_Incident"), JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null, new String[] {
										resourceBundle.getString("FireIncident_Yes"),
										resourceBundle.getString("FireIncident_No") },
								resourceBundle.getString("FireIncident_Yes"));
						// The Yes button is the first of the two custom options, so it maps to
						// YES_OPTION (0).
						if (choice == JOptionPane.YES_OPTION) {
							printForm(fireIncidentNumber);
						}
						CCTNSAPP.getInstance().forceLogoutUser();
						dispose();
						CCTNSAPP.getInstance().showFireIncidentReviewEnquiryReport();
					} else {
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle
								.getString("please_retry"), resourceBundle.getString("Fire_Incident"),
								JOptionPane.ERROR_MESSAGE);
						clearReviewEnquiryReport();
					}
				}
			}
		});

		closeButton.setText("Close");
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBounds(new Rectangle(905, 100, 80, 25));
		closeButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				// This source check always holds, because this listener is only added to
				// closeButton.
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
			public void actionPerformed(final ActionEvent e) {
				// Only a return value of 0 from the confirmation clears the form; any other choice
				// leaves it as is.
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Enquiry_Report(Fire_Incident)"));
				if (choice == 0) {
					clearReviewEnquiryReport();
				}
			}
		});

		remarksLabel.setText("<html><body>Remarks <font color='red'> *</font></body></html>");
		remarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		remarksLabel.setBackground(Color.white);
		remarksLabel.setBounds(new Rectangle(20, 50, 150, 45));

		actionTakenComboBox.setBounds(new Rectangle(185, 25, 150, 20));
		// Index 0 holds the placeholder item from the common properties, and the real actions
		// follow in the order FireIncidentBo returns them. clearReviewEnquiryReport resets the
		// combo to this index.
		actionTakenComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		List<FireBaseDto> actionTaken = fireIncidentBo.getActionTaken();
		for (FireBaseDto fireBaseDto : actionTaken) {
			actionTakenComboBox.addItem(fireBaseDto.getAction_taken());
		}
		actionTakenComboBox.setBackground(Color.white);
		actionTakenComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenComboBox.setSelectedIndex(0);
		actionTakenLabel.setText("<html><body>Action Taken <font color='red'> *</font></body></html>");
		actionTakenLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenLabel.setBackground(Color.white);
		actionTakenLabel.setBounds(new Rectangle(20, 25, 150, 20));
		enquiryReportBorderPanel.setBackground(Color.white.brighter());
		enquiryReportBorderPanel.setBorder(enquiryReportInfo);
		// These bounds are overridden a few lines below. The panel ends up at (25, 50), 1000 wide
		// and 140 high.
		enquiryReportBorderPanel.setBounds(30, 100, 950, 220);
		enquiryReportBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		enquiryReportBorderPanel.setVisible(true);
		enquiryReportBorderPanel.setBounds(new Rectangle(25, 50, 1000, 140));
		enquiryReportBorderPanel.add(remarksTextAreaScrollPane, null);
		enquiryReportBorderPanel.add(clearButton, null);
		enquiryReportBorderPanel.add(remarksLabel, null);
		enquiryReportBorderPanel.add(actionTakenComboBox, null);
		enquiryReportBorderPanel.add(actionTakenLabel, null);
		enquiryReportBorderPanel.add(closeButton, null);
		enquiryReportBorderPanel.add(submitButton, null);
		// This runs last, so the text area starts empty with a document built with the limit 500.
		remarksTextArea.setDocument(new LimitedDocument(500));

	}

	/**
	 * Reloads the same resource bundle as jbInit and replaces the hard-coded English defaults with
	 * localized texts. The two required-field labels keep their red asterisk markup.
	 */
	private void manualInit() throws Exception {
		// localize labels and buttons
		resourceBundle = ResourceBundle.getBundle("properties.FireIncidentProperties", CCTNSAPP
				.getLoggedInUserDto().getLocale());
		reviewEnquiryReportLabel.setText(resourceBundle.getString("FireIncident_Review_of_Enquiry_Report"));
		actionTakenLabel.setText("<html><body>" + resourceBundle.getString("FireIncident_Action_Taken") + ""
				+ "<font color='red'> *</font></body></html>");
		remarksLabel.setText("<html><body>" + resourceBundle.getString("FireIncident_Remarks") + ""
				+ "<font color='red'> *</font></body></html>");
		closeButton.setText(resourceBundle.getString("FireIncident_Close"));
		clearButton.setText(resourceBundle.getString("FireIncident_Clear"));
		submitButton.setText(resourceBundle.getString("FireIncident_Submit"));
		fireIncidentRegNum.setText(resourceBundle.getString("Fire_Incident_Registration_Number"));

	}

	public int closeJInternalFrame() {
		// Delegates to ViewUtils with the localized frame title and returns its result unchanged.
		return ViewUtils.closeJInternalFrame(this, resourceBundle.getString("FireIncident_Review_of_Enquiry_Report"));
	}

	public void printForm(final String fireIncidentNumber) {
		try {
			// The numeric language id is turned into a string by concatenating it with "".
			final String languageCode = (CCTNSAPP.getLoggedInUserDto().getLanguageId()) + "";
			final String fire_reg_num = fireIncidentNumber;
			final String name = (CCTNSAPP.getLoggedInUserDto().getPsStaffName());
			CallIIFReports reportInvoker = new CallIIFReports();
			// A reporting failure is only logged, so the user gets no message when printing fails.
			reportInvoker.printReviewofEnquiryReport(fire_reg_num, languageCode, name);
		} catch (Exception jrex) {
			logger.log(JalvoviaLogger.ERROR, jrex);
		}
	}

	/**
	 * Checks run in order and stop at the first failure: first that an action is selected, then
	 * that remarks are not empty, then that remarks reach a minimum length of 10. So at most one
	 * problem is reported per submit; for example, an empty remark never reaches the length check.
	 */
	private boolean validateAssigningEnquiryReport() {
		boolean isDataValidated = true;
		if (!jalvoviaOfflineValidation.isComboSelected(actionTakenComboBox, resourceBundle
				.getString("FireIncident_Action_Taken"))) {
			isDataValidated = false;
		} else if (!jalvoviaOfflineValidation.validateEmptyArea(remarksTextArea, resourceBundle
				.getString("FireIncident_Remarks"))) {
			isDataValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourceBundle
				.getString("FireIncident_Remarks"), remarksTextArea)) {
			isDataValidated = false;
		}
		return isDataValidated;
	}

	/**
	 * Resets the combo to the placeholder and empties the remarks. The read-only tabs are not
	 * touched.
	 */
	public void clearReviewEnquiryReport() {

		actionTakenComboBox.setSelectedIndex(0);
		remarksTextArea.setText("");

	}

	public void getFireIncidentDetails(String number) {
		// Only sets the field. The second constructor then reads its FIR number, so a null result
		// would end construction in the catch block.
		this.fireIncidentDto = fireIncidentBo.reviewEnquiryReport(number);
	}

	@Override
	public boolean close(boolean flage) {
		return true;
	}

}
