/*
 * Builds the action-taken section of an unclaimed or abandoned property form: two text fields, two
 * text areas and two radio-button pairs. The constructor runs jbInit, which places every component
 * at fixed coordinates with placeholder texts. It then runs manualInit, which overwrites those
 * texts with strings from the user's locale bundle and attaches key validators that report into
 * the shared message area. validateActionTakenPanel checks the inputs in a fixed order, and
 * getUnclaimedActionTakenDto maps them to a DTO. readonly toggles editing, and the Clear button
 * empties all six inputs.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedActionTakenDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;

public class ActionTakenPanel extends JPanel implements FIRInterface,
		ActionListener {

	private ResourceBundle resourcebundel;
	private JLabel disposalLabel = new JLabel();
	private JLabel identificationLabel = new JLabel();
	private JLabel circumsancesLabel = new JLabel();
	private JLabel keepingLabel = new JLabel();
	private JLabel signatureLabel = new JLabel();
	private JLabel remarksLabel = new JLabel();
	private JTextField disposalTextField = new JTextField();
	private JTextField keepingTextField = new JTextField();
	private JRadioButton yesRadioButton = new JRadioButton();
	private JRadioButton noRadioButton = new JRadioButton();
	private JRadioButton packetRadioButton = new JRadioButton();
	private JRadioButton bodyRadioButton = new JRadioButton();
	private JTextArea circumsancesTextArea = new JTextArea();
	private JTextArea remarksTextArea = new JTextArea();
	/**
	 * Replaced in the constructor by the caller's area, which is where the validators attached in
	 * manualInit write their messages.
	 */
	JTextArea messageArea = new JTextArea();
	private ButtonGroup yesNoRadioButtonGrp = new ButtonGroup();
	private ButtonGroup packetBodtRadioButtonGrp = new ButtonGroup();
	private JScrollPane circumstancesJScrollPane = new JScrollPane();
	private JScrollPane remarksJScrollPane = new JScrollPane();
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private JButton clearButton = new JButton();
	JTabbedPane ubpTabbedPane;
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Any exception from either init step is logged and not rethrown, so a half-built panel can
	 * still be returned; manualInit must follow jbInit because it overwrites the labels'
	 * placeholder texts.
	 */
	public ActionTakenPanel(JTextArea messageArea, JTabbedPane ubpTabbedPane) {
		try {
			this.messageArea = messageArea;
			this.ubpTabbedPane = ubpTabbedPane;
			jbInit();
			manualInit();
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		}
	}

	/**
	 * Uses a null layout, so every component needs explicit bounds inside the 1000 by 434 panel;
	 * the label texts set here are placeholders replaced in manualInit.
	 */
	private void jbInit() throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside jbInit()");
		this.setLayout(null);
		this.setSize(new Dimension(1000, 434));
		this.setBackground(Color.WHITE);
		disposalLabel.setText("disposalLabel");
		disposalLabel.setBounds(new Rectangle(10, 23, 200, 20));
		identificationLabel.setText("identificationLabel");
		identificationLabel.setBounds(new Rectangle(10, 46, 200, 20));
		circumsancesLabel.setText("circumsancesLabel");
		circumsancesLabel.setBounds(new Rectangle(10, 75, 200, 20));
		disposalTextField.setBounds(new Rectangle(220, 23, 150, 20));
		yesRadioButton.setText("Yes");
		yesRadioButton.setBounds(new Rectangle(220, 46, 65, 20));
		noRadioButton.setText("No");
		noRadioButton.setBounds(new Rectangle(285, 46, 65, 20));
		// Creates a new scroll pane around the text area with a permanent vertical bar, replacing
		// the empty pane assigned at declaration.
		circumstancesJScrollPane = new JScrollPane(circumsancesTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		circumstancesJScrollPane.setBounds(new Rectangle(220, 80, 200, 70));
		circumsancesTextArea.setEditable(true);
		circumsancesTextArea.setLineWrap(true);
		circumsancesTextArea.setWrapStyleWord(true);
		keepingLabel.setText("keepingLabel");
		keepingLabel.setBounds(new Rectangle(465, 23, 200, 25));
		signatureLabel.setText("signatureLabel");
		signatureLabel.setBounds(new Rectangle(465, 45, 200, 30));
		remarksLabel.setText("remarksLabel");
		remarksLabel.setBounds(new Rectangle(465, 75, 200, 20));
		keepingTextField.setBounds(new Rectangle(675, 23, 150, 20));
		packetRadioButton.setText("Packet");
		packetRadioButton.setBounds(new Rectangle(675, 46, 65, 20));
		bodyRadioButton.setText("Body");
		bodyRadioButton.setBounds(new Rectangle(740, 46, 65, 20));
		remarksJScrollPane = new JScrollPane(remarksTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		remarksJScrollPane.setBounds(new Rectangle(675, 85, 200, 70));
		clearButton.setText("Clear");
		clearButton.setBounds(new Rectangle(895, 390, 80, 25));
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.addActionListener(this);
		remarksTextArea.setEditable(true);
		remarksTextArea.setLineWrap(true);
		remarksTextArea.setWrapStyleWord(true);
		disposalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		identificationLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		circumsancesLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		keepingLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		signatureLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		remarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		noRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		yesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		bodyRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		packetRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		bodyRadioButton.setBackground(Color.white);
		packetRadioButton.setBackground(Color.white);
		yesRadioButton.setBackground(Color.white);
		noRadioButton.setBackground(Color.white);
		// Grouping makes each pair mutually exclusive and lets actionPerformed deselect both
		// buttons of a pair with one clearSelection call.
		yesNoRadioButtonGrp.add(noRadioButton);
		yesNoRadioButtonGrp.add(yesRadioButton);
		packetBodtRadioButtonGrp.add(bodyRadioButton);
		packetBodtRadioButtonGrp.add(packetRadioButton);
		add(clearButton, null);
		add(remarksJScrollPane, null);
		add(bodyRadioButton, null);
		add(packetRadioButton, null);
		add(keepingTextField, null);
		add(circumstancesJScrollPane, null);
		add(noRadioButton, null);
		add(yesRadioButton, null);
		add(disposalTextField, null);
		add(remarksLabel, null);
		add(signatureLabel, null);
		add(keepingLabel, null);
		add(circumsancesLabel, null);
		add(identificationLabel, null);
		add(disposalLabel, null);
		// setDocument replaces whatever text the component held, so these limits are installed
		// during init before anything can be typed; the arguments are 200 and 500 for the areas
		// and 50 for each field.
		circumsancesTextArea.setDocument(new LimitedDocument(200));
		remarksTextArea.setDocument(new LimitedDocument(500));
		disposalTextField.setDocument(new LimitedDocument(50));
		keepingTextField.setDocument(new LimitedDocument(50));
	}

	private void manualInit() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside manualInit()");
		// The bundle follows the logged-in user's locale; getString throws
		// MissingResourceException for an absent key, which the constructor catches and logs.
		resourcebundel = ResourceBundle.getBundle(
				"properties.UnclaimedAbandonedProperties", CCTNSAPP
						.getLoggedInUserDto().getLocale());
		disposalLabel.setText(resourcebundel
				.getString("UAP_Disposal_Of_Perishable_Property"));
		// The red asterisk marks this as a mandatory field; the three marked fields are the ones
		// validateActionTakenPanel checks first.
		identificationLabel
				.setText("<html><body>"
						+ resourcebundel.getString("UAP_Identification_Required")
						+ " " + "<font color='red'> *</font></body></html>");
		circumsancesLabel
				.setText("<html><body>"
						+ resourcebundel
								.getString("UAP_Circumstances_or_grounds_of_seizure")
						+ " " + "<font color='red'> *</font></body></html>");
		keepingLabel.setText(resourcebundel
				.getString("UAP_Keeping_of_Value_Property"));
		signatureLabel
				.setText("<html><body>"
						+ resourcebundel
								.getString("UAP_Signature_Obtained_on_packet_or_body_of_the_property")
						+ " " + "<font color='red'> *</font></body></html>");
		remarksLabel.setText(resourcebundel.getString("UAP_Remarks"));
		clearButton.setText(resourcebundel.getString("UAP_Clear"));
		// Each validator receives the localized field name, presumably for its messages, and
		// writes into the shared message area.
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				circumsancesTextArea, resourcebundel
						.getString("UAP_Circumstances_or_grounds_of_seizure"),
				messageArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				remarksTextArea, resourcebundel.getString("UAP_Remarks"),
				messageArea);
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(disposalTextField,
				resourcebundel.getString("UAP_Disposal_Of_Perishable_Property"),
				messageArea);
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(keepingTextField,
				resourcebundel.getString("UAP_Keeping_of_Value_Property"),
				messageArea);
	}

	/**
	 * The else-if chain stops at the first failed check, so one call yields at most one failure.
	 * The order is identification radio, circumstances not empty, circumstances minimum length 10,
	 * signature radio, and remarks minimum length 10. For example, a blank circumstances area
	 * fails at the second check, and the signature pair is not examined.
	 */
	public boolean validateActionTakenPanel() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateActionTakenPanel()");
		boolean isActionTakenValidated = true;
		if (!(jalvoviaOfflineValidation.isRadioButtonSelected(yesRadioButton,
				noRadioButton, "Action Taken: identification required"))) {
			isActionTakenValidated = false;
		} else if (!(jalvoviaOfflineValidation.validateEmptyArea(
				circumsancesTextArea,
				"Action Taken: circumstances or grounds for seizure"))) {
			isActionTakenValidated = false;
		} else if (!(jalvoviaOfflineValidation.minLengthValidationTextArea(10,
				"Action Taken: circumstances or grounds for seizure",
				circumsancesTextArea))) {
			isActionTakenValidated = false;
		} else if (!(jalvoviaOfflineValidation
				.isRadioButtonSelected(packetRadioButton, bodyRadioButton,
						"Action Taken: signature Obtained on the Packet or the Body of the Property"))) {
			isActionTakenValidated = false;
		} else if (!(jalvoviaOfflineValidation.minLengthValidationTextArea(10,
				"Action Taken: remarks", remarksTextArea))) {
			isActionTakenValidated = false;
		} else if (!"".equals(remarksTextArea.getText()))
			if (!(jalvoviaOfflineValidation.minLengthValidationTextArea(10,
					"Action Taken: remarks", remarksTextArea))) {
				isActionTakenValidated = false;
			}
		return isActionTakenValidated;
	}

	/**
	 * Text is copied exactly as entered. Each radio pair becomes a single letter: Yes gives "Y"
	 * and anything else gives "N", including no selection; Packet gives "P" and anything else
	 * gives "B".
	 */
	public UnclaimedActionTakenDto getUnclaimedActionTakenDto() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getUnclaimedActionTakenDto()");
		UnclaimedActionTakenDto unclaimedActionTakenDto = new UnclaimedActionTakenDto();
		unclaimedActionTakenDto.setDisposalOfPerishableProperty(disposalTextField
				.getText());
		unclaimedActionTakenDto.setKeepingOfValuableProperty(keepingTextField
				.getText());
		unclaimedActionTakenDto
				.setCircumstancesorgroundsforseizure(circumsancesTextArea
						.getText());
		unclaimedActionTakenDto.setRemarks(remarksTextArea.getText());
		if (yesRadioButton.isSelected()) {
			unclaimedActionTakenDto.setIdentificationRequired("Y");
		} else {
			unclaimedActionTakenDto.setIdentificationRequired("N");
		}
		if (packetRadioButton.isSelected()) {
			unclaimedActionTakenDto
					.setSignatureObtainedonthePacketortheBodyoftheProperty("P");
		} else {
			unclaimedActionTakenDto
					.setSignatureObtainedonthePacketortheBodyoftheProperty("B");
		}
		return unclaimedActionTakenDto;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The Clear button is the only component this panel registers itself on; it resets every
		// input but leaves the message area untouched.
		if (e.getSource() == clearButton) {
			disposalTextField.setText("");
			yesNoRadioButtonGrp.clearSelection();
			circumsancesTextArea.setText("");
			keepingTextField.setText("");
			packetBodtRadioButtonGrp.clearSelection();
			remarksTextArea.setText("");
		}
	}

	
	/**
	 * Text components are made non-editable rather than disabled, and radio buttons are disabled.
	 * The Clear button is left enabled in both modes.
	 */
	public void readonly(boolean bool) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside readonly()");
		if (bool == true) {
			disposalTextField.setEditable(false);
			yesRadioButton.setEnabled(false);
			circumsancesTextArea.setEditable(false);
			keepingTextField.setEditable(false);
			noRadioButton.setEnabled(false);
			remarksTextArea.setEditable(false);
			packetRadioButton.setEnabled(false);
			bodyRadioButton.setEnabled(false);
		} else {
			disposalTextField.setEditable(true);
			yesRadioButton.setEnabled(true);
			circumsancesTextArea.setEditable(true);
			keepingTextField.setEditable(true);
			noRadioButton.setEnabled(true);
			remarksTextArea.setEditable(true);
			packetRadioButton.setEnabled(true);
			bodyRadioButton.setEnabled(true);
		}
	}
}
