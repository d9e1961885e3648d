/*
 * Collects a fire incident across three tabs (complaint, incident and accused) and submits it for
 * saving. The constructor first loads the localized bundle and then creates the three panels. It
 * then lays out the frame in jbInit() and applies the localized texts in manualInit(). The
 * complaint and incident panels share the frame's validation text area, one focus policy and the
 * tabbed pane, while the accused panel gets a policy of its own. Submit validates the first two
 * panels, builds a FireIncidentDto from all three and hands it to FireIncidentBo; Close asks for
 * confirmation before disposing the frame.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.fireIncident.FireIncidentBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.fireIncident.ComplainantOrAccusedDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.FireIncidentDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * Class purpose : frame used to register a fire incident, with complaint,
 * incident and accused tabs.
 * 
 */

public class RegistrationOfFireIncident extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	// Frame variables.
	private JTabbedPane regIncidentTabbedPane = new JTabbedPane();
	private IncidentComplaintPanel fireIncidentComplaintPanel;
	private IncidentPanel incidentPanel;
	private JButton submitButton = new JButton();
	private JButton closeButton = new JButton();
	private JTextArea validationArea = new JTextArea();
	private JLabel registrationLabel = new JLabel();
	private JSeparator regSeparator = new JSeparator();
	/**
	 * Passed to all three panels when they are built; nothing in this class assigns it afterwards,
	 * so the panels receive false.
	 */
	private boolean readOnly = false;
	private AccusedPanel accusedPanel;

	// FireIncidentBo class object.
	private FireIncidentBo fireIncidentBo = new FireIncidentBo();

	// FireIncidentDto class object.
	private FireIncidentDto fireIncidentDto = null;

	/**
	 * resourcebundel is introduced
	 */
	private ResourceBundle resourcebundel;
	static Locale locale = new Locale("en");
	JLabel addFireIncidentMandatoryLabel;
	/**
	 * FOR FOCUS TRANSITION
	 */
	IndexedFocusTraversalPolicy policy;
  /**
   * Instance of {@link JalvoviaLogger}
   */
   private JalvoviaLogger logger = JalvoviaLogger.getInstance(RegistrationOfFireIncident.class.getName());
  /**
   * Passed to the accused panel in the constructor while it is still null, since nothing in this
   * class assigns it.
   */
  String num = null;

	/**
	 * Default Constructor, builds the tabs and initialises the frame.
	 * 
	 */


	public RegistrationOfFireIncident() {
		// Any exception during setup, such as a missing bundle key or a missing logged-in user, is
		// logged at level 3 and not rethrown, so the caller still gets a frame that may be only
		// partly built.
		try {
			 setResizable(false);
			// Loaded before anything else because manualInit() and the Close handler read their
			// texts from this bundle.
			resourcebundel = ResourceBundle.getBundle("properties.FireIncidentProperties",
					CCTNSAPP.getLoggedInUserDto().getLocale());
			/**
			 * FOR FOCUS TRANSITION
			 */
			policy = new IndexedFocusTraversalPolicy();
			// Both panels get the same validation area and focus policy as this frame, so their
			// messages and focus order end up in the frame's shared components.
			fireIncidentComplaintPanel = new IncidentComplaintPanel(readOnly, validationArea, policy, regIncidentTabbedPane);
			incidentPanel = new IncidentPanel(readOnly, validationArea, policy, regIncidentTabbedPane);
			accusedPanel = new AccusedPanel(readOnly, new IndexedFocusTraversalPolicy(),num);
			// jbInit() must run before manualInit(), which sets titles at tab indexes 0 to 2 and
			// text on the mandatory label; both the tabs and the label are created in jbInit().
			jbInit();
			manualInit();
			// Installed last, after the panels have received the same policy object in their
			// constructors.
			setFocusTraversalPolicy(policy);
		} catch (Exception e) {
			logger.log(3, e);
		}
	}

	private void jbInit() throws Exception {
		setResizable(false);
		setBackground(Color.WHITE);
		// With a null layout, each component appears only where its own setBounds call places it.
		getContentPane().setLayout(null);
		this.setSize(new Dimension(1048, 700));
		addFireIncidentMandatoryLabel = new JLabel();
		addFireIncidentMandatoryLabel.setForeground(Color.RED);
		addFireIncidentMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		addFireIncidentMandatoryLabel.setBounds(880, 20, 500, 15);
		// This UIManager entry is global, so it also affects tabbed panes created later elsewhere
		// in the application.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
        // A new BasicTabbedPaneUI reads its defaults when it is installed, so installing it after
        // the UIManager entry makes the selected tab use that colour.
        regIncidentTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();

		regIncidentTabbedPane.setBounds(new Rectangle(25, 55, 1000, 465));
		submitButton.setBounds(new Rectangle(860, 525, 80, 25));
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		submitButton.setBorder(buttonBorder);
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				saveAll();
			}
		});

		closeButton.setBounds(new Rectangle(945, 525, 80, 25));
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
              // These UIManager entries are global, so they also stay in force for option panes
              // opened later by other screens.
              UIManager.put("OptionPane.yesButtonText",resourcebundel.getString("FireIncident_Yes"));
              UIManager.put("OptionPane.noButtonText",resourcebundel.getString("FireIncident_No"));
              UIManager.put("OptionPane_titleText", resourcebundel.getString("FireIncident_FireIncident"));
				int vv = JOptionPane.showConfirmDialog(rootPane, 
						resourcebundel.getString("FireIncident_All_data_will_be_lost"), resourcebundel.getString("FireIncident_FireIncident"),
						JOptionPane.YES_NO_OPTION);
				// 0 is JOptionPane.YES_OPTION; choosing No or closing the dialog leaves the frame
				// open with its data untouched.
				if (vv == 0) {
					close(true);
				}
			}
		});

		// Placed below the buttons and not editable; it starts with the user alert text that
		// manualInit() sets.
		validationArea.setBounds(new Rectangle(25, 555, 1000, 25));
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setEditable(false);

		registrationLabel.setBounds(new Rectangle(25, 15, 250, 20));
		registrationLabel.setForeground(titleColor);

		regSeparator.setBounds(new Rectangle(25, 40, 1000, 2));
		regSeparator.setBackground(jSeparatorBackGroundColor);
		regSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));

		// The add order fixes the indexes 0, 1 and 2 that manualInit() uses when it replaces these
		// English titles with bundle texts.
		regIncidentTabbedPane.addTab("Complaint", fireIncidentComplaintPanel);
		regIncidentTabbedPane.addTab("Incident", incidentPanel);
		regIncidentTabbedPane.addTab("Accused", accusedPanel);
		getContentPane().add(regSeparator, null);
		getContentPane().add(registrationLabel, null);
		getContentPane().add(validationArea, null);
		getContentPane().add(closeButton, null);
		getContentPane().add(submitButton, null);
		getContentPane().add(regIncidentTabbedPane, null);
		getContentPane().add(addFireIncidentMandatoryLabel, null);

	}

	private void manualInit() {
		registrationLabel.setText(resourcebundel.getString("FireIncident_Registration_of_Fire_Incident"));
		submitButton.setText(resourcebundel.getString("FireIncident_Submit"));
		closeButton.setText(resourcebundel.getString("FireIncident_Close"));
		validationArea.setText(resourcebundel.getString("FireIncident_User_Alert"));
		regIncidentTabbedPane.setTitleAt(0, resourcebundel.getString("FireIncident_Complaint"));
		regIncidentTabbedPane.setTitleAt(1, resourcebundel.getString("FireIncident_Incident"));
		regIncidentTabbedPane.setTitleAt(2, resourcebundel.getString("FireIncident_Accused"));
		addFireIncidentMandatoryLabel.setText(resourcebundel.getString("FireIncident_Mandatory_Fields"));

	}


	/**
	 * Function to validate the complaint and incident tabs.
	 * 
	 * @return is data validate if all the tabs are Validated
	 */
	private boolean validateAll() {
		boolean isDataValidated = true;

		// The else-if stops at the first failing panel, so the incident panel is checked only
		// after the complaint panel passes; the accused panel is not validated here.
		if (!fireIncidentComplaintPanel.validateAll()) {
			isDataValidated = false;
		} else if (!incidentPanel.validateIncidentPanel()) {
			isDataValidated = false;
		}

		return isDataValidated;
	}


	/**
	 * Method to close the fire incident frame.
	 */
	public boolean close(boolean flage) {
		// The frame is disposed on every call, and only a true flag also clears the application's
		// current frame; the method returns true in all cases.
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

	/**
	 * Method to validate all tabs and, if valid, save the fire incident.
	 */
	public void saveAll() {
		String retvAl = null;
		// When validation fails the method returns without building a DTO or calling the save.
		if (validateAll()) {
			// A new DTO is built on each submit and replaces any one held from an earlier attempt.
			fireIncidentDto = new FireIncidentDto();
			fireIncidentDto.setComplainantOrAccusedDto(fireIncidentComplaintPanel.getComplainantOrAccusedDto());
			fireIncidentDto.setIncidentDto(incidentPanel.getIncidentDTO());
			// The accused rows go in as a list, while the complainant comes from the complaint
			// panel as a single DTO.
			ArrayList<ComplainantOrAccusedDto> complainantOrAccusedDtoList = accusedPanel.getComplainantOrAccusedDtoList();
			fireIncidentDto.setComplainantOrAccusedDtoList(complainantOrAccusedDtoList);
			fireIncidentDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			retvAl = fireIncidentBo.saveFireIncident(fireIncidentDto);

			// A null result from saveFireIncident means the save failed. On success the displayed
			// number is read from the DTO after the save call. The message is followed by a session
			// check (an ended session goes back to the Login window) and then closing the frame.
			if (retvAl != null) {
				// The panels are cleared before the success message is shown, so the form is
				// already empty behind the dialog.
				fireIncidentComplaintPanel.clearAllIncidentComplaintPanel();
				incidentPanel.clearIncidentPanel();
				accusedPanel.cleanAll();
				// The shown number is the FIR number passed through getLastFourDigit, then a slash
				// and JalvoviaFormatUtils.YEAR, between the two bundle texts.
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourcebundel.getString("Fire_Incident_No") + " " + JalvoviaFormatUtils.getLastFourDigit(fireIncidentDto.getFirNumber()) + "/"
								+ JalvoviaFormatUtils.YEAR + " " + resourcebundel.getString("registered_successfully"), resourcebundel.getString("Fire_Incident"),
						JOptionPane.INFORMATION_MESSAGE);
				CCTNSAPP.getInstance().forceLogoutUser();
				close(true);
			} else {
				// On failure all three panels are also cleared and the complaint tab is selected,
				// so the user has to enter everything again, starting from the first tab.
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourcebundel.getString("please_retry"), resourcebundel.getString("Fire_Incident"),
						JOptionPane.ERROR_MESSAGE);
				fireIncidentComplaintPanel.clearAllIncidentComplaintPanel();
				incidentPanel.clearIncidentPanel();
				accusedPanel.cleanAll();
				regIncidentTabbedPane.setSelectedIndex(0);
			}
		}

	}

}
