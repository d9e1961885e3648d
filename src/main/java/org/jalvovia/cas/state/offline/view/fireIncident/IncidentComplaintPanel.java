/*
 * Builds a fixed-layout panel that gathers one complainant's or accused person's data on two tabs:
 * a personal-information panel and an address panel. Both child panels share the caller's
 * validation text area and focus policy. The constructor creates both panels first. Then jbInit
 * adds them as tabs, and manualInit replaces the tab titles and the Clear label with localized
 * text. Callers read and fill the form through getComplainantOrAccusedDto and
 * setComplainantOrAccusedDto, which delegate to the two child panels, and they can check it with
 * validateAll. Any exception during construction is logged and not rethrown, so a partly built
 * panel can still be returned.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JOptionPane;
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

public class IncidentComplaintPanel extends JPanel  implements FIRInterface
{
	/**
	 * Tab order matters: index 0 is the personal panel and index 1 the address panel, and
	 * manualInit and clearIncidentComplaintPanel both rely on those indexes.
	 */
	private JTabbedPane incidentComplaintTabbedPane = new JTabbedPane();
	private JButton clearButton = new JButton();
	private ResourceBundle resourcebundel;
	private AddressInformationPanelNew addressInformationPanel;
	private PersonalInformationPanel personalInformationPanel;

	private boolean readOnly;
	static Locale locale = new Locale("en");
	private JalvoviaLogger logger = JalvoviaLogger
			.getInstance(IncidentComplaintPanel.class.getName());
	IndexedFocusTraversalPolicy policy;
	JTabbedPane complaintDetailsTabbedPane;

	public IncidentComplaintPanel(boolean readOnly, JTextArea validationArea,
			IndexedFocusTraversalPolicy policy, JTabbedPane complaintDetailsTabbedPane) {
		try {

			this.readOnly = readOnly;
			this.policy=policy;
			this.complaintDetailsTabbedPane=complaintDetailsTabbedPane;
			addressInformationPanel = new AddressInformationPanelNew(readOnly,
					validationArea, policy);

			// The incidentComplaintTabbedPane field is created by its initializer, so it already
			// exists here and the personal panel gets both the outer complaintDetailsTabbedPane
			// and this panel's own tab pane.
			personalInformationPanel = new PersonalInformationPanel(readOnly,
					validationArea, policy,complaintDetailsTabbedPane,incidentComplaintTabbedPane);

			jbInit();
			manualInit();

		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	private void jbInit() throws Exception {
		// The bundle follows the logged-in user's locale; if getLoggedInUserDto() returned null,
		// the call would throw and construction would end in the constructor's catch block.
		resourcebundel = ResourceBundle.getBundle(
				"properties.FireIncidentProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
		this.setSize(new Dimension(990, 500));
		// With a null layout, every child needs explicit bounds; the 990x500 size leaves room for
		// the 940-wide tabs at x=15 and the Clear button at x=875.
		this.setLayout(null);
		this.setBackground(Color.WHITE);

		clearButton.setBounds(new Rectangle(875, 385, 80, 25));
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);

		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		clearButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// Only a YES answer clears anything, and then only the tab currently shown.
				int choice = ViewUtils.clearFormToBlank(resourcebundel.getString("FireIncident_Complaint"));
				if (choice == JOptionPane.YES_OPTION) {
					clearIncidentComplaintPanel();
				}
			}
		});

		
		// This changes the global Swing default for the selected-tab colour, so it affects other
		// tab panes as well; it is set before setUI so the BasicTabbedPaneUI installed next reads
		// it.
		UIManager.put("TabbedPane.selected",Color.decode("#f3b446"));
		
		incidentComplaintTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		incidentComplaintTabbedPane.setBounds (new Rectangle( 15, 5, 940, 360));
		
		// These English titles are placeholders; manualInit overwrites them by index with
		// localized strings.
		incidentComplaintTabbedPane.addTab("Personal Information",personalInformationPanel);
		incidentComplaintTabbedPane.addTab("Address",addressInformationPanel);

		this.add(incidentComplaintTabbedPane, null);
	
		this.add(clearButton, null);
	}

	private void manualInit() {

		resourcebundel = ResourceBundle.getBundle(
				"properties.FireIncidentProperties", CCTNSAPP.getLoggedInUserDto().getLocale());

		clearButton.setText(resourcebundel.getString("FireIncident_Clear"));

		incidentComplaintTabbedPane.setTitleAt(0, resourcebundel.getString("FireIncident_Personal_Information"));
		incidentComplaintTabbedPane.setTitleAt(1, resourcebundel.getString("FireIncident_Address"));
		// Only the Clear button is hidden here; the child panels got the readOnly flag through
		// their own constructors.
		if (readOnly) {
			clearButton.setVisible(false);

		}

	}

	/**
	 * Validation stops at the first failing panel: if personal validation fails, the address panel
	 * is not checked at all, so its messages do not appear yet.
	 */
	public boolean validateAll() {
		boolean isDataValidated = true;
		if (!personalInformationPanel.validatePersonalInformation()) {
			isDataValidated = false;
		} else if (!addressInformationPanel.validateAdressPanelInformation()) {
			isDataValidated = false;
		}
		return isDataValidated;
	}

	/**
	 * Any index other than 0 clears the address panel, including -1, which JTabbedPane returns
	 * when nothing is selected.
	 */
	public void clearIncidentComplaintPanel() {

		if (incidentComplaintTabbedPane.getSelectedIndex() == 0) {
			
			personalInformationPanel.clearPersonalInformation();
		}else {
			addressInformationPanel.clearAddressInformationPanel();
		}

	}
	
/**
 * Clears both panels whatever tab is selected, and without the confirmation that the Clear button
 * asks for.
 */
public void clearAllIncidentComplaintPanel() {
		
	
			
			personalInformationPanel.clearPersonalInformation();
			addressInformationPanel.clearAddressInformationPanel();
		

	}
	
	/**
	 * A new DTO is built on each call from the panels' current contents; what empty fields become
	 * is decided by the two panels' getters.
	 */
	public ComplainantOrAccusedDto getComplainantOrAccusedDto() {
		ComplainantOrAccusedDto complainantOrAccusedDto = new ComplainantOrAccusedDto();
		AddressInformationDto addr= addressInformationPanel.getAddressInformationDto();
		PersonalInfoDto prson= personalInformationPanel.getPersonalInformation();
		 complainantOrAccusedDto.setComplainantOrAccusedPersonalDetailInfoDto(prson);
		complainantOrAccusedDto.setAddressInformationDto(addr);
		return complainantOrAccusedDto;

	}
	
	public void setComplainantOrAccusedDto(ComplainantOrAccusedDto complainantOrAccusedDto) {
		
		// The DTO must be non-null because it is dereferenced straight away; its two parts go to
		// the matching panels.
		personalInformationPanel.setPersonalInformationDto(complainantOrAccusedDto.getComplainantOrAccusedPersonalDetailInfoDto());
		addressInformationPanel.setAddressInformationDto(complainantOrAccusedDto.getAddressInformationDto());
		addressInformationPanel.setVisible(false);

	}
	
	
}
