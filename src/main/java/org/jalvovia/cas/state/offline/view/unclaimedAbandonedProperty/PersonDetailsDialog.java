/*
 * A modal Swing dialog that collects one person's personal details and address on two tabs and
 * stores them in the caller's person DTO. Both tab panels share the dialog's validation text area
 * and focus policy. In edit mode the constructor loads entry `index` of the DTO's two lists into
 * the tabs. Submit validates both tabs, then either replaces entry `index` in both lists or
 * appends to both, updates the owning panel's table row, and disposes the dialog. Close asks for
 * confirmation before disposing, and Clear resets only the selected tab.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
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

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.PersonInfoDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedPersonFromWhomThePropertyIsRecoveredDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The Class PersonDetailsDialog.
 */
public class PersonDetailsDialog extends JDialog implements FIRInterface {

	/** The person details label. */
	private JLabel personDetailsLabel = new JLabel();
	
	/** The person details separator. */
	private JSeparator personDetailsSeparator = new JSeparator();
	
	/** The person details tabbed pane. */
	private JTabbedPane personDetailsTabbedPane = new JTabbedPane();
	
	/** The personal info details tab. */
	private PersonalInfoDetailsTab personalInfoDetailsTab;
	
	/** The address information panel. */
	private AddressInformationPanelNew addressInformationPanel;
	
	/** The submit button. */
	private JButton submitButton = new JButton();
	
	/** The close button. */
	private JButton closeButton = new JButton();
	
	/** The validation area. */
	private JTextArea validationArea = new JTextArea();
	
	/** The person details panel. */
	private PersonDetailsPanel personDetailsPanel;
	
	/** The clear button. */
	private JButton clearButton = new JButton();
	
	/** The first name string. */
	private String firstNameString;
	
	/** The address details string. */
	private String addressDetails;
	
	/** The read only. */
	boolean readOnly;
	
	/** The unclaimed abandoned property. */
	UnclaimedAbandonedProperty unclaimedAbandonedProperty;
	/**
	 * The unclaimed person info dto.
	 */
	private UnclaimedPersonFromWhomThePropertyIsRecoveredDto unclaimedPersonInfoDto;

	/** The resource bundle. */
	private ResourceBundle resourceBundle;
	
	/** The index. */
	private int index;
	
	/** The logger. */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/** The is edit. */
	boolean isEdit;
	
	/** The policy. */
	IndexedFocusTraversalPolicy policy;
	
	/** The os. */
	String os = System.getProperty("os.name").toLowerCase();
	
	/**
	 * Constructor for PersonDetailsDialog.
	 *
	 * @param unclaimedAbandonedProperty the unclaimed abandoned property
	 * @param readonly the readonly
	 * @param personDetailsPanel the person details panel
	 * @param unClaimedPersonDto the un claimed person dto
	 * @param index the index
	 * @param isEdit the is edit
	 */
	public PersonDetailsDialog(UnclaimedAbandonedProperty unclaimedAbandonedProperty, boolean readonly, PersonDetailsPanel personDetailsPanel,
			UnclaimedPersonFromWhomThePropertyIsRecoveredDto unClaimedPersonDto, int index, boolean isEdit) {
		// Everything after the super call is inside one try block. Any exception, such as a
		// missing bundle key or an `index` outside either list in edit mode, is only logged, which
		// leaves the dialog partly built.
		super(CCTNSAPP.getInstance());
		try {
			// The bundle is loaded for the logged-in user's locale before `jbInit` and
			// `manualInit` run, because both read keys from it.
			this.resourceBundle = ResourceBundle.getBundle("properties.UnclaimedAbandonedProperties",
					CCTNSAPP.getLoggedInUserDto().getLocale());
			this.readOnly = readonly;
			this.policy=new IndexedFocusTraversalPolicy();
			this.setFocusTraversalPolicy(this.policy);
			this.index = index;
			this.isEdit = isEdit;
			this.personDetailsPanel = personDetailsPanel;
			this.unclaimedPersonInfoDto = unClaimedPersonDto;
			this.unclaimedAbandonedProperty = unclaimedAbandonedProperty;
			// Both panels receive the same validation area and focus policy as the dialog, so
			// their messages appear in the single text area at the bottom of the dialog.
			personalInfoDetailsTab = new PersonalInfoDetailsTab(false, validationArea, this.policy);
			addressInformationPanel = new AddressInformationPanelNew(false, validationArea, this.policy);
			// The order matters: `jbInit` adds the tabs at positions 0 and 1. The `setTitleAt`
			// calls in `manualInit` need those tabs to exist, or they would throw.
			jbInit();
			manualInit();
			if (isEdit) {
				// The two lists are parallel, so entry i of the person list belongs with entry i
				// of the address list. In edit mode `index` must be valid in both lists.
				personalInfoDetailsTab.setPersonalInformationDto(unClaimedPersonDto.getPersonInfoDtoTableList().get(index));
				addressInformationPanel.setAddressInformationDtoEditable(unClaimedPersonDto.getAddressInformationDtoTableList().get(index));
				unClaimedPersonDto.getAddressInformationDtoTableList().get(index);

			}

		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		}
	}

	/**
	 * Component initialization.
	 *
	 * @throws Exception the exception
	 */
	private void jbInit() throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside jbInit()");
		// A null layout means every component is placed by the absolute bounds below. Making the
		// dialog non-resizable keeps that fixed 973 by 521 layout intact.
		this.getContentPane().setLayout(null);
		this.setBounds(100, 100, 973, 521);
		this.getContentPane().setBackground(Color.white);
		// Because the dialog is modal, the code that opened it is blocked until `dispose` is
		// called.
		this.setModal(true);
		this.setResizable(false);
		// This English text is only a placeholder, and `manualInit` replaces it with the localized
		// string.
		personDetailsLabel.setText("Person From whom property is recovered");
		personDetailsLabel.setForeground(titleColor);
		// The label width depends on the OS name: it is 300 on Windows and 330 on Linux.
		if (os.indexOf("windows") != -1) {
			personDetailsLabel.setBounds(new Rectangle(15, 20, 300, 20));
		} else if (os.indexOf("linux") != -1) {
			personDetailsLabel.setBounds(new Rectangle(15, 20, 330, 20));
		}
		personDetailsSeparator.setBounds(new Rectangle(15, 45, 940, 2));
		personDetailsSeparator.setBackground(jSeparatorBackGroundColor);
		personDetailsSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		personDetailsTabbedPane.setBounds(new Rectangle(15, 60, 940, 365));
		// `TabbedPane.selected` is a global UIManager default. It is set before `setUI` so that
		// the new `BasicTabbedPaneUI` picks up the colour when it installs.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		personDetailsTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		submitButton.setText("Submit");
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		submitButton.setBorder(buttonBorder);
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.setBounds(new Rectangle(705, 430, 80, 25));
		submitButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Besides checking both tabs, `validateAll` also refreshes `firstNameString` and
				// `addressDetails`, and the row update below uses them.
				if (validateAll()) {
					if (isEdit) {
						// Edit mode overwrites position `index` in both lists, while add mode
						// appends to the end of both. Either way the two lists and the panel's
						// table rows stay aligned.
						unclaimedPersonInfoDto.getPersonInfoDtoTableList().set(index, personalInfoDetailsTab.getPersonInfoDto());
						unclaimedPersonInfoDto.getAddressInformationDtoTableList().set(index,
								addressInformationPanel.getAddressInformationDto());
						personDetailsPanel.updateRow(firstNameString, addressDetails);
					} else {
						unclaimedPersonInfoDto.getPersonInfoDtoTableList().add(personalInfoDetailsTab.getPersonInfoDto());
						unclaimedPersonInfoDto.getAddressInformationDtoTableList().add(addressInformationPanel.getAddressInformationDto());
						personDetailsPanel.addNewRow(firstNameString, addressInformationPanel.getPermanentAddressDetails());
					}
					JOptionPane.showMessageDialog(null, resourceBundle.getString("UAP_Person_from_whom_property_is_recovered_successfully"));
					dispose();
				}
			}

		});

		closeButton.setText("Close");
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBounds(new Rectangle(875, 430, 80, 25));
		// The title-bar close is sent through the Close button so the same confirmation applies.
		// `JDialog` runs listeners before it applies the default close operation, so switching to
		// `DO_NOTHING_ON_CLOSE` here keeps the window open when the user answers No.
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(WindowEvent wvt) {
				setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
				closeButton.doClick();
			}
		});
		closeButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only YES disposes the dialog. Answering NO, or dismissing the prompt, leaves the
				// dialog open with its entered data unchanged.
				int choice = JOptionPane.showConfirmDialog(rootPane, (resourceBundle.getString("UAP_All_data_will_be_lost")),
						(resourceBundle.getString("UAP_Person_Details")), JOptionPane.YES_NO_OPTION);
				if (choice == JOptionPane.YES_OPTION) {
					dispose();
				}
			}
		});

		clearButton.setText("Clear");
		clearButton.setBounds(new Rectangle(790, 430, 80, 25));
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.addActionListener(new ActionListener() {

			private Component rootPane;

			public void actionPerformed(ActionEvent e) {
				// Only a return value of 0 from the confirmation helper clears the form. Any other
				// value leaves the fields as they are.
				int choice = ViewUtils.clearFormToBlank((resourceBundle.getString("UAP_Person_Details")));

				if (choice == 0) {

					clearAccusedInformationDailog();
				}
			}
		});
		// The tab order fixes the indices: 0 is personal information and 1 is address.
		// `manualInit` and `clearAccusedInformationDailog` both rely on these indices.
		this.personDetailsTabbedPane.addTab("Personal Information", personalInfoDetailsTab);
		this.personDetailsTabbedPane.addTab("Address", addressInformationPanel);
		this.validationArea.setBounds(new Rectangle(15, 460, 940, 25));
		this.validationArea.setBackground(Color.white);
		this.validationArea.setForeground(Color.RED.brighter());
		this.validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		this.validationArea.setEditable(false);
		// The validation area opens with a localized alert, and the tab panels write their
		// messages into this same area.
		this.validationArea.setText(resourceBundle.getString("UAP_User_Alert"));
		this.getContentPane().add(validationArea, null);
		this.getContentPane().add(clearButton, null);
		this.getContentPane().add(closeButton, null);
		this.getContentPane().add(submitButton, null);
		this.getContentPane().add(personDetailsTabbedPane, null);
		this.getContentPane().add(personDetailsSeparator, null);
		this.getContentPane().add(personDetailsLabel, null);
	}

	/**
	 * Manual initialization.
	 */
	private void manualInit() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside manualInit()");
		// The hard-coded English labels set in `jbInit` are overwritten here with strings from the
		// resource bundle.
		personDetailsLabel.setText(resourceBundle.getString("UAP_Person_From_whom_the_property_is_recovered"));

		submitButton.setText(resourceBundle.getString("UAP_Save"));
		closeButton.setText(resourceBundle.getString("UAP_Close"));
		clearButton.setText(resourceBundle.getString("UAP_Clear"));

		this.personDetailsTabbedPane.setTitleAt(0, resourceBundle.getString("UAP_Personal_Information"));
		this.personDetailsTabbedPane.setTitleAt(1, resourceBundle.getString("UAP_Address"));
	}

	/**
	 * For overall validation of all tabs in the person details form.
	 *
	 * @return boolean
	 */
	public boolean validateAll() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateAll()");
		boolean isDataValidated = true;

		// The name and address summary are read before validation and kept in fields even when
		// validation fails. The submit handler uses them only after a successful check.
		firstNameString = personalInfoDetailsTab.getFirstName();
		addressDetails = addressInformationPanel.getPermanentAddressDetails();

		// The address tab is checked only when the personal tab passes, so a failure reports one
		// tab's problems at a time. For example, an invalid first name skips the address check
		// entirely.
		if (!personalInfoDetailsTab.validatePersonalInformation()) {
			isDataValidated = false;
		} else if (!addressInformationPanel.validateAdressPanelInformation()) {
			isDataValidated = false;
		}
		return isDataValidated;
	}

	/**
	 * This method do the task to clear field according to selected tab.
	 */
	private void clearAccusedInformationDailog() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside clearAccusedInformationDailog()");
		// Any selected index other than 0 clears the address tab, so only the visible tab is reset
		// and the other keeps its data.
		if (personDetailsTabbedPane.getSelectedIndex() == 0) {
			this.personalInfoDetailsTab.clearPersonalInformation();
		} else {
		    this.addressInformationPanel.clearAddressInformationPanel();
		}
	}
}
