/*
 * Builds a Swing panel that collects a fire incident complainant's or accused person's details in
 * two tabs, one for personal information and one for address, with a clear button below them. The
 * constructor creates both child panels first, then jbInit lays them out and manualInit replaces
 * the fixed English tab titles and button text with strings from a resource bundle. validateAll
 * checks the personal tab before the address tab. getComplainantOrAccusedDto and
 * setComplainantOrAccusedDto move one ComplainantOrAccusedDto into and out of the two child
 * panels.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.fireIncident.ComplainantOrAccusedDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class IncidentComplaintPanel extends JPanel implements FIRInterface {
	private JTabbedPane incidentComplaintTabbedPane = new JTabbedPane();

	private JButton clearButton = new JButton();
	private ResourceBundle resourcebundel;

	private AddressInformationPanelNew addressInformationPanel;
	private PersonalInformationPanel personalInformationPanel;
	private boolean readOnly;
	static Locale locale = new Locale("en");
	private JalvoviaLogger logger = JalvoviaLogger.getInstance(IncidentComplaintPanel.class.getName());

	IndexedFocusTraversalPolicy policy;
	JTabbedPane complaintDetailsTabbedPane;

	/**
	 * Any exception during construction is logged at level 3 and not rethrown, so the caller may
	 * get a partly built panel. Both child panels must exist before jbInit, because jbInit adds
	 * them as tabs.
	 */
	public IncidentComplaintPanel(boolean readOnly, JTextArea validationArea, IndexedFocusTraversalPolicy policy, JTabbedPane complaintDetailsTabbedPane) {

		try {
			this.readOnly = readOnly;
			this.policy = policy;
			this.complaintDetailsTabbedPane = complaintDetailsTabbedPane;
			addressInformationPanel = new AddressInformationPanelNew(readOnly, validationArea, policy);

			// The personal panel receives both tabbed panes, so it can change tab selection
			// itself.
			personalInformationPanel = new PersonalInformationPanel(readOnly, validationArea, policy, complaintDetailsTabbedPane, incidentComplaintTabbedPane);
			jbInit();
			manualInit();

		} catch (Exception e) {
			logger.log(3, e);
		}

	}

	private void jbInit() throws Exception {
		resourcebundel = ResourceBundle.getBundle("properties.FireIncidentProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
		this.setSize(new Dimension(990, 500));
		this.setLayout(null);
		this.setBackground(Color.WHITE);

		clearButton.setBounds(new Rectangle(875, 385, 80, 25));
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// The clear runs only when clearFormToBlank returns 0. Any other result leaves
				// every field unchanged.
				int vv = ViewUtils.clearFormToBlank(resourcebundel.getString("FireIncident_Complaint"));
				if (vv == 0)
					clearIncidentComplaintPanel();
			}
		});

		// UIManager.put changes the application-wide default, not just this pane. It comes before
		// setUI because a new BasicTabbedPaneUI reads its selected-tab colour when it is
		// installed.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));

		incidentComplaintTabbedPane.setUI(new BasicTabbedPaneUI());

		JalvoviaFormatUtils.getTabbedFormat();
		incidentComplaintTabbedPane.setBounds(new Rectangle(15, 5, 940, 360));
		// Tab indices matter: personal is 0 and address is 1. manualInit, validateAll and
		// clearIncidentComplaintPanel all depend on this order.
		incidentComplaintTabbedPane.addTab("Personal Information", personalInformationPanel);
		incidentComplaintTabbedPane.addTab("Address", addressInformationPanel);
		this.add(incidentComplaintTabbedPane, null);
		this.add(clearButton, null);
	}

	private void manualInit() {
		resourcebundel = ResourceBundle.getBundle("properties.FireIncidentProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
		clearButton.setText(resourcebundel.getString("FireIncident_Clear"));

		incidentComplaintTabbedPane.setTitleAt(0, resourcebundel.getString("FireIncident_Personal_Information"));

		incidentComplaintTabbedPane.setTitleAt(1, resourcebundel.getString("FireIncident_Address"));
		// In read-only mode the clear button is hidden, so the panel cannot be blanked by the
		// user.
		if (readOnly) {
			clearButton.setVisible(false);
		}

	}

	/**
	 * Validation stops at the first failing panel: if personal information fails, the address
	 * panel is not checked. When only the address fails, index 0 of the static
	 * regIncidentTabbedPane and the Address tab here are selected, so the failing fields come into
	 * view.
	 */
	public boolean validateAll() {
		boolean isDataValidated = true;

		if (!personalInformationPanel.validatePersonalInformation()) {
			isDataValidated = false;
		} else if (!addressInformationPanel.validateAdressPanelInformation()) {
			PersonalInformationPanel.regIncidentTabbedPane.setSelectedIndex(0);
			incidentComplaintTabbedPane.setSelectedIndex(1);
			isDataValidated = false;

		}

		return isDataValidated;
	}

	// Clears only the tab that is currently selected
	public void clearIncidentComplaintPanel() {
		// Any index other than 0, including -1 when no tab is selected, clears the address tab.
		if (incidentComplaintTabbedPane.getSelectedIndex() == 0) {
			personalInformationPanel.clearPersonalInformation();
		} else {
			addressInformationPanel.clearAddressInformationPanel();
		}
	}

	/**
	 * Unlike the button's action, this clears both tabs without calling clearFormToBlank.
	 */
	public void clearAllIncidentComplaintPanel() {
		personalInformationPanel.clearPersonalInformation();
		addressInformationPanel.clearAddressInformationPanel();
	}

	/**
	 * A new DTO is built on every call from the panels' current contents.
	 */
	public ComplainantOrAccusedDto getComplainantOrAccusedDto() {

		ComplainantOrAccusedDto complainantOrAccusedDto = new ComplainantOrAccusedDto();

		AddressInformationDto addr = addressInformationPanel.getAddressInformationDto();
		PersonalInfoDto prson = personalInformationPanel.getPersonalInformation();
		complainantOrAccusedDto.setComplainantOrAccusedPersonalDetailInfoDto(prson);
		complainantOrAccusedDto.setAddressInformationDto(addr);
		return complainantOrAccusedDto;

	}

	/**
	 * The argument is dereferenced without a null check, so null throws NullPointerException.
	 * After both panels are filled, the address panel is hidden.
	 */
	public void setComplainantOrAccusedDto(ComplainantOrAccusedDto complainantOrAccusedDto) {
		personalInformationPanel.setPersonalInformationDto(complainantOrAccusedDto.getComplainantOrAccusedPersonalDetailInfoDto());
		addressInformationPanel.setAddressInformationDto(complainantOrAccusedDto.getAddressInformationDto());
		addressInformationPanel.setVisible(false);
	}

}
