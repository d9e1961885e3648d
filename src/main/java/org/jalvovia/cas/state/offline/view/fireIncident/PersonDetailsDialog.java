/*
 * Shows a modal dialog, owned by the main application window, for entering one person from whom
 * property was recovered. It has a personal-details tab and an address tab, and both write their
 * messages to a validation text area at the bottom. Submit reads the first name from the personal
 * tab, shows a success message, appends a row to the PersonDetailsPanel given to the constructor
 * and then disposes the dialog. Close disposes the dialog after a yes/no confirmation, and Clear
 * empties only the tab currently shown. Any exception during construction is logged and not
 * rethrown.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PersonDetailsDialog extends JDialog implements FIRInterface {
	private JLabel personDetailsLabel = new JLabel();
	private JSeparator personDetailsSeparator = new JSeparator();
	private JTabbedPane personDetailsTabbedPane = new JTabbedPane();
	PersonalInfoDetailsTab personalInfoDetailsTab;
	AddressInformationPanelNew addressInformationPanel;
	private JButton submitButton = new JButton();
	private JButton closeButton = new JButton();
	/**
	 * The personal and address tabs share this area for their messages; it starts with the text
	 * User Alert.
	 */
	private JTextArea validationArea = new JTextArea();
	PersonDetailsPanel personDetailsPanel;
	private JButton clearButton = new JButton();
	/**
	 * Holds the first name most recently read, either by the Submit handler or by validateAll.
	 */
	private String firstNameString;
	boolean readOnly;
	ResourceBundle resourceBundle;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance(PersonDetailsDialog.class.getName());
	/**
	 * Created in the constructor and given to the address panel, then installed as this dialog's
	 * focus traversal policy once jbInit has added all components.
	 */
	IndexedFocusTraversalPolicy policy;

	public PersonDetailsDialog(boolean readOnly, PersonDetailsPanel personDetailsPanel) {
		// The main application window from CCTNSAPP.getInstance() becomes the owner; together with
		// setModal(true) in jbInit, show() blocks input to other windows until this dialog closes.
		super(CCTNSAPP.getInstance());
		try {
			this.readOnly = readOnly;
			policy = new IndexedFocusTraversalPolicy();
			this.personDetailsPanel = personDetailsPanel;
			// Both tabs get the same validationArea; it exists by this point because it is created
			// by a field initializer.
			personalInfoDetailsTab = new PersonalInfoDetailsTab(readOnly, validationArea);
			addressInformationPanel = new AddressInformationPanelNew(readOnly, validationArea, policy);
			jbInit();
			this.setFocusTraversalPolicy(policy);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	private void jbInit() throws Exception {
		resourceBundle = ResourceBundle.getBundle("properties.FireIncidentProperties",
				CCTNSAPP.getLoggedInUserDto().getLocale());
		// Absolute layout in a 973x521 dialog: tabs span y 60 to 425, the buttons sit at y 430 and
		// the alert area spans y 460 to 485.
		this.getContentPane().setLayout(null);
		this.setSize(new Dimension(973, 521));
		this.setBackground(Color.white);
		this.setModal(true);
		this.setResizable(false);
		personDetailsLabel.setText("Person From whom property is recovered");
		personDetailsLabel.setForeground(titleColor);
		personDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		personDetailsLabel.setBounds(new Rectangle(15, 20, 275, 20));
		personDetailsSeparator.setBounds(new Rectangle(75, 45, 880, 2));
		personDetailsSeparator.setBackground(jSeparatorBackGroundColor);
		personDetailsSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		personDetailsTabbedPane.setBounds(new Rectangle(15, 60, 940, 365));

		// This changes the global Swing default for the selected-tab colour, which other tab panes
		// also pick up; it is set before setUI so the new BasicTabbedPaneUI reads it.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));

		personDetailsTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();

		submitButton.setText("Submit");
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		submitButton.setBorder(buttonBorder);
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.setBounds(new Rectangle(790, 430, 80, 25));
		submitButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// Only the first name is read here; no other personal field and no address data is
				// passed to the panel.
				firstNameString = personalInfoDetailsTab.getFirstName();
				JOptionPane.showMessageDialog(null, "Person from whom property is recovered is saved successfully");
				// The row is appended before dispose, so the caller's table already holds it when
				// the modal show() returns.
				personDetailsPanel.addNewRow(firstNameString);
				dispose();

			}
		});

		closeButton.setText("Close");
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBounds(new Rectangle(875, 430, 80, 25));
		closeButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// Using rootPane as the parent centres the prompt on this dialog; any answer other
				// than YES, including closing the prompt, keeps the dialog open.
				int choice = JOptionPane.showConfirmDialog(rootPane, "All data will be lost, do you wish to continue?",
						"Fire Incident", JOptionPane.YES_NO_OPTION);
				if (choice == JOptionPane.YES_OPTION) {
					dispose();

				}

			}
		});

		clearButton.setText("Clear");
		clearButton.setBounds(new Rectangle(705, 430, 80, 25));
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);

		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		clearButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// The prompt reuses the bundle's FireIncident_Complaint text as the form name, and
				// only YES goes on to clear.
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("FireIncident_Complaint"));
				if (choice == JOptionPane.YES_OPTION) {
					clearAccusedInformationDailog();
				}

			}
		});

		personDetailsTabbedPane.addTab("Personal Information", personalInfoDetailsTab);
		personDetailsTabbedPane.addTab("Address", addressInformationPanel);

		// Sits below the buttons across the full 940-pixel width; it is not editable, so only the
		// tabs' validation code changes its text.
		validationArea.setBounds(new Rectangle(15, 460, 940, 25));
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.BLUE.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setFont(new java.awt.Font("Verdana", Font.BOLD, 12));
		validationArea.setEditable(false);
		validationArea.setText("User Alert");

		this.getContentPane().add(validationArea, null);

		this.getContentPane().add(clearButton, null);
		this.getContentPane().add(closeButton, null);
		this.getContentPane().add(submitButton, null);
		this.getContentPane().add(personDetailsTabbedPane, null);
		this.getContentPane().add(personDetailsSeparator, null);
		this.getContentPane().add(personDetailsLabel, null);

	}

	/**
	 * Records the first name before validating; validation stops at the first failing tab, so
	 * address errors are reported only after the personal data passes.
	 */
	public boolean validateAll() {
		boolean isDataValidated = true;
		firstNameString = personalInfoDetailsTab.getFirstName();
		if (!personalInfoDetailsTab.validatePersonalInformation()) {
			isDataValidated = false;
		} else if (!addressInformationPanel.validateAdressPanelInformation()) {
			isDataValidated = false;
		}
		return isDataValidated;
	}

	/**
	 * Index 0 clears the personal tab, and any other selected index clears the address panel.
	 */
	private void clearAccusedInformationDailog() {
		if (personDetailsTabbedPane.getSelectedIndex() == 0) {
			personalInfoDetailsTab.clearPersonalInformation();
		} else {
			addressInformationPanel.clearAddressInformationPanel();
		}
	}

}
