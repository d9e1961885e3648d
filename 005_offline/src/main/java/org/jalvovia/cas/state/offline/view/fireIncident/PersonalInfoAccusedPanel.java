/*
 * A Swing form panel for an accused person's UID, first, middle and last name and gender, shown
 * inside a fire-incident screen. The constructor stores the shared validation text area,
 * focus-traversal policy and address panel, then builds the fixed-position layout before loading
 * the locale-specific texts, validators and gender options. The gender field and the address
 * panel's village/town/city field become mandatory once a first name is entered, through a focus
 * listener and the address panel's public flag. Data moves in and out through PersonalInfoDto, and
 * validatePersonalInformation checks the fields in a fixed order, stopping at the first failure.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;

/**
 * Laid out in rows 25 pixels apart: UID at y=25, first name 50, middle 75, last 100, gender 125,
 * with labels at x=20 and inputs at x=150.
 */
public class PersonalInfoAccusedPanel extends JPanel implements FIRInterface {

	/**
	 * Null until manualInit runs, so the focus listener, activateFields and validation depend on
	 * the constructor having reached manualInit.
	 */
	private ResourceBundle resourcebundel;

	// Personal Information Components

	private JLabel firstNameLabel = new JLabel();
	private JLabel middleNameLabel = new JLabel();
	private JLabel lastNameLabel = new JLabel();
	private JLabel genderLabel = new JLabel();

	private JTextField firstNameText = new JTextField("", 20);
	private JTextField middleNameText = new JTextField("", 20);
	private JTextField lastNameText = new JTextField("", 20);
	/**
	 * Index 0 always holds the "select" placeholder added in jbInit, so manualInit's three genders
	 * occupy indexes 1 to 3.
	 */
	private JComboBox genderComboBox = new JComboBox();
	/**
	 * Placed on exactly the combo box's bounds (150,125) so it can show the gender text in the
	 * same spot when read-only mode hides the combo.
	 */
	private JLabel genderComboBoxLabel = new JLabel();
	
	static Locale locale = new Locale("en");

	/**
	 * Refreshed only when getFirstName is called, so it can lag behind the text field.
	 */
	public String firstNameString;

	/**
	 * Supplied by the caller and shared with the LimitedDocument instances and the validators,
	 * which report their messages into it.
	 */
	private JTextArea validationArea;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private boolean readOnly;
	
	private JLabel firstNameLabel1 = new JLabel();
	private JLabel uidLabel = new JLabel();
	private JTextField uidText = new JTextField();
	
	private IndexedFocusTraversalPolicy policy;
	/**
	 * Owned by the caller; this panel writes its village/town/city label, text field and public
	 * flag to mark that field as required or not.
	 */
	private AddressInformationPanelNew addressInformationPanel;

	/**
	 * Any exception while building is logged at SEVERE and swallowed, so a caller can receive a
	 * partly initialised panel.
	 */
	public PersonalInfoAccusedPanel(boolean readOnly, JTextArea jTextArea, IndexedFocusTraversalPolicy policy,AddressInformationPanelNew addressInformationPanel) {
		try {
			this.readOnly = readOnly;
			this.validationArea = jTextArea;
			this.policy = policy;
			this.addressInformationPanel = addressInformationPanel;
			jbInit();
			manualInit();
		} catch (Exception ex) {
			Logger.getLogger(PersonalInformationPanel.class.getName()).log(
					Level.SEVERE, null, ex);
		}
	}

	// Personal Information Panel
	private void jbInit() throws Exception {

		// With no layout manager, every component needs explicit bounds or it will not be visible.
		this.setLayout(null);
		this.setSize(900, 300);
		this.setBackground(Color.WHITE);

		// First Name Label
		firstNameLabel.setBounds(20, 60, 80, 20);
		firstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		uidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The bounds set last are the ones in effect; here the first-name label ends at (20,50)
		// rather than (20,60).
		firstNameLabel.setBounds(new Rectangle(20, 50, 80, 20));

		// Middle Name Label
		middleNameLabel.setBounds(10, 120, 80, 20);
		middleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		middleNameLabel.setBounds(new Rectangle(20, 75, 80, 20));

		// Last Name Label
		lastNameLabel.setBounds(20, 180, 80, 20);
		lastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lastNameLabel.setBounds(new Rectangle(20, 100, 80, 20));

		// First Name Text Field
		firstNameText.setBounds(90, 60, 150, 20);
		firstNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firstNameText.setBounds(new Rectangle(150, 50, 150, 20));
		// Each name field gets a LimitedDocument sized 30 and the UID field one sized 12, all
		// reporting to the shared validation area.
		firstNameText.setDocument(new LimitedDocument(30, validationArea));

		// Middle Name Text Field
		middleNameText.setBounds(90, 120, 150, 20);
		middleNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		middleNameText.setBounds(new Rectangle(150, 75, 150, 20));
		middleNameText.setDocument(new LimitedDocument(30, validationArea));

		// Last Name Text Field
		lastNameText.setBounds(90, 180, 150, 20);
		lastNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lastNameText.setBounds(new Rectangle(150, 100, 150, 20));
		lastNameText.setDocument(new LimitedDocument(30, validationArea));

		// Gender Label
		genderLabel.setBounds(300, 60, 160, 20);
		genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		genderLabel.setBounds(new Rectangle(20, 125, 80, 20));

		// Gender Combo Box
		genderComboBox.setBounds(450, 60, 150, 20);
		genderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		genderComboBox.setBounds(new Rectangle(150, 125, 150, 20));
		// The placeholder must go in before manualInit adds the gender values, because clearing
		// and resetting select index 0 to mean "no choice".
		genderComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		genderComboBox.setSelectedIndex(0);
		genderComboBoxLabel.setBounds(150, 125, 150, 20);
		genderComboBoxLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		firstNameLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firstNameLabel1.setBounds(new Rectangle(20, 50, 80, 20));
		
		uidLabel.setBounds(new Rectangle(20, 25, 80, 20));
		uidText.setBounds(new Rectangle(150, 25, 150, 20));
		// Nothing adds firstNameLabel1 to the panel, so the visible UID row is just uidLabel and
		// uidText.
		this.add(uidText, null);
		uidText.setDocument(new LimitedDocument(12, validationArea));
		this.add(uidLabel, null);
		
		this.add(firstNameLabel, null);
		this.add(middleNameLabel, null);
		this.add(lastNameLabel, null);
		this.add(firstNameText, null);
		this.add(middleNameText, null);
		this.add(lastNameText, null);
		this.add(genderLabel, null);
		this.add(genderComboBox, null);
		this.add(genderComboBoxLabel, null);
		this.setVisible(true);
		
		// Sets the keyboard order through the shared policy: UID, first, middle, last name, then
		// gender; changing these calls changes tab order.
		policy.addIndexedComponent(uidText);
		policy.addIndexedComponent(firstNameText);
		policy.addIndexedComponent(middleNameText);
		policy.addIndexedComponent(lastNameText);
		policy.addIndexedComponent(genderComboBox);
		
		
	}// jbInit

	// ////////*****Used for Manual Initialization****////////
	private void manualInit() {

		// Texts come from the logged-in user's locale, not the static locale field.
		resourcebundel = ResourceBundle.getBundle(
				"properties.FireIncidentProperties", CCTNSAPP
						.getLoggedInUserDto().getLocale());
		this.firstNameLabel.setText(resourcebundel
				.getString("FireIncident_First_Name"));
		this.middleNameLabel.setText(resourcebundel
				.getString("FireIncident_Middle_Name"));
		this.uidLabel.setText(resourcebundel
				.getString("FireIncident_UID"));		
		this.lastNameLabel.setText(resourcebundel
				.getString("FireIncident_Last_Name"));
		this.genderLabel.setText(resourcebundel.getString("FireIncident_Gender"));
		// Added after the placeholder, giving the combo 4 items in total.
		this.genderComboBox.addItem(resourcebundel.getString("FireIncident_Female"));
		this.genderComboBox.addItem(resourcebundel.getString("FireIncident_Male"));
		this.genderComboBox.addItem(resourcebundel.getString("FireIncident_Transgender"));

		// Character filters on key press: names accept the alphanumeric and punctuation set the
		// validator name gives, UID accepts digits only; each reports with its field's localised
		// caption.
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				this.firstNameText, resourcebundel
						.getString("FireIncident_First_Name"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				this.middleNameText,
				resourcebundel.getString("FireIncident_Middle_Name"),
				validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				this.lastNameText, resourcebundel
						.getString("FireIncident_Last_Name"), validationArea);
		
		jalvoviaOfflineValidation.allowNumericOnKeyPress(this.uidText, resourcebundel
				.getString("FireIncident_UID"), validationArea);

		// Replacing the documents gives each name field a new 30-length LimitedDocument after the
		// validators were attached.
		this.firstNameText.setDocument(new LimitedDocument(30, validationArea));
		this.middleNameText.setDocument(new LimitedDocument(30, validationArea));
		this.lastNameText.setDocument(new LimitedDocument(30, validationArea));

		// Read-only mode is applied only after the gender label text is loaded, since that branch
		// resets it.
		if (readOnly) {
			this.readOnlyPersonalInformation(readOnly);
		}
		// Starts with the village/town/city field optional, matching an empty first name.
		addressInformationPanel.villageTownCityLabel.setText(addressInformationPanel.resourceBundal.getString("Common_Village/Town/City"));
		addressInformationPanel.flag=false;
		// On leaving the first-name field, a non-empty name makes gender and village/town/city
		// required; an empty one makes both optional again.
		this.firstNameText.addFocusListener(new FocusListener() {
			
			public void focusLost(FocusEvent e) {
				if(firstNameText.getText().length() > 0){
					activateFields();
				}else{
					genderLabel.setText(resourcebundel.getString("FireIncident_Gender"));
					addressInformationPanel.villageTownCityLabel.setText(addressInformationPanel.resourceBundal.getString("Common_Village/Town/City"));
					addressInformationPanel.flag=false;
					// Clears the dependent values too, so a blank first name leaves no gender
					// choice or village text behind.
					genderComboBox.setSelectedIndex(0);
					addressInformationPanel.villageTownCityTextField.setText("");
				}
				
			}
			
			public void focusGained(FocusEvent e) {
				
			}
		});

	}

	/**
	 * In editable mode, appends a red asterisk to the gender and village/town/city labels through
	 * HTML label text and sets the address panel's flag to true; it does nothing when read-only.
	 */
	public void activateFields() {
		if (!readOnly) {
			System.out.println("Hi");
			genderLabel.setText("<html><body>"+resourcebundel.getString("FireIncident_Gender")+" <font color='red'> *</font></body></html>");
			addressInformationPanel.villageTownCityLabel.setText("<html><body>"+addressInformationPanel.resourceBundal.getString("Common_Village/Town/City")+" <font color='red'> *</font></body></html>");
			addressInformationPanel.flag=true;
		}
	}
	
	/**
	 * Fills the fields from the DTO and sets each name as its tooltip, so long names can be read
	 * in full.
	 */
	public void setPersonalInformationDto(
			PersonalInfoDto personalInfoDto) {

		
		this.firstNameText.setText(personalInfoDto.getFirstName());
		this.firstNameText.setToolTipText(personalInfoDto.getFirstName());
		// Caret at 0 keeps the start of a long name in view instead of its end.
		this.firstNameText.setCaretPosition(0);
		
		this.lastNameText.setText(personalInfoDto.getLastName());
		this.lastNameText.setToolTipText(personalInfoDto.getLastName());
		this.lastNameText.setCaretPosition(0);
		
		this.middleNameText.setText(personalInfoDto.getMiddleName());
		this.middleNameText.setToolTipText(personalInfoDto.getMiddleName());
		this.middleNameText.setCaretPosition(0);
		
		
		// On a non-editable JComboBox an item not in the list leaves the selection as it was,
		// while the label below still shows the DTO's gender text.
		this.genderComboBox.setSelectedItem(personalInfoDto.getGender());
		this.genderComboBoxLabel.setText(personalInfoDto.getGender());
		this.uidText.setText(personalInfoDto.getUID());

	}

	/**
	 * Builds a new DTO from the current field texts; with nothing chosen the gender is the
	 * placeholder text.
	 */
	public PersonalInfoDto getPersonalInformation() {

		PersonalInfoDto personalInfoDto = new PersonalInfoDto();
		
		personalInfoDto.setFirstName(this.firstNameText.getText());
		personalInfoDto.setLastName(this.lastNameText.getText());
		personalInfoDto.setMiddleName(this.middleNameText.getText());
		// Relies on the combo always having a selected item, which the placeholder at index 0
		// provides after clearing.
		personalInfoDto.setGender(this.genderComboBox.getSelectedItem().toString());
		personalInfoDto.setUID(this.uidText.getText());

		return personalInfoDto;
	}

	/**
	 * Returns true only if every applicable check passes; the else-if chain stops at the first
	 * failing check, so at most one field is reported per call.
	 */
	public boolean validatePersonalInformation() {
		boolean isDataValidated = true;
		
		// A non-empty first name adds a gender check ahead of the same length checks used in the
		// empty case.
		if (firstNameText.getText()!= null && !"".equals(firstNameText.getText())) {
			
			// If no gender is chosen, the length and UID checks are skipped and the result is
			// false.
			if (jalvoviaOfflineValidation.isComboSelected(this.genderComboBox,
					resourcebundel.getString("FireIncident_Gender"))) {
				// Field captions: the first name uses the bundle text, but middle and last name
				// use the current label text, which is the same bundle text.
				if (!jalvoviaOfflineValidation.minLengthValidation(2,
						resourcebundel.getString("FireIncident_First_Name"),
						this.firstNameText)) {
					isDataValidated = false;
				} else if (!jalvoviaOfflineValidation.minLengthValidation(2,
						this.middleNameLabel.getText(), this.middleNameText)) {
					isDataValidated = false;
				} else if (!jalvoviaOfflineValidation.minLengthValidation(2,
						this.lastNameLabel.getText(), this.lastNameText)) {
					isDataValidated = false;
				} else if (!jalvoviaOfflineValidation.isValidFirstDigit(
						this.uidText, resourcebundel
								.getString("FireIncident_UID"))) {
					isDataValidated = false;
				} else {
					// UID is optional; its 12-length check runs only when the field is non-empty,
					// for example 11 digits fails while 12 passes.
					if (!this.uidText.getText().equals("")) {
						if (!jalvoviaOfflineValidation.minLengthValidation(12,
								this.uidLabel.getText(), this.uidText)) {
							isDataValidated = false;
						}
					}
				}
			} else {
				isDataValidated = false;
			}
		} else {
			// Without a first name, gender is not required but the remaining checks run in the
			// same order.
			if (!jalvoviaOfflineValidation.minLengthValidation(2,
					resourcebundel.getString("FireIncident_First_Name"),
					this.firstNameText)) {
				isDataValidated = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2,
					this.middleNameLabel.getText(), this.middleNameText)) {
				isDataValidated = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2,
					this.lastNameLabel.getText(), this.lastNameText)) {
				isDataValidated = false;
			} else if (!jalvoviaOfflineValidation.isValidFirstDigit(this.uidText,
					resourcebundel.getString("FireIncident_UID"))) {
				isDataValidated = false;
			} else {
				if (!this.uidText.getText().equals("")) {
					if (!jalvoviaOfflineValidation.minLengthValidation(12,
							this.uidLabel.getText(), this.uidText)) {
						isDataValidated = false;
					}
				}
			}
		}
		return isDataValidated;
	}

	/**
	 * Resets the text fields and gender but leaves the labels, the address panel's flag and the
	 * validation area as they are.
	 */
	public void clearPersonalInformation() {

		this.uidText.setText("");
		this.firstNameText.setText("");
		this.middleNameText.setText("");
		this.lastNameText.setText("");
		// Index 0 is the placeholder, which validation treats as no gender chosen.
		this.genderComboBox.setSelectedIndex(0);

	}

	// This method is only for read only purpose
	public void readOnlyPersonalInformation(boolean readOnly) {
		// Read-only mode makes the text fields uneditable with the interface's search colour and
		// label border, swaps the combo for its label and hides the shared validation area.
		if (readOnly) {

			this.firstNameText.setEditable(false);
			firstNameText.setOpaque(true);
			firstNameText.setBackground(searchFieldColr);
			firstNameText.setBorder(labelBorderFieldColr);

			this.middleNameText.setEditable(false);
			middleNameText.setOpaque(true);
			middleNameText.setBackground(searchFieldColr);
			middleNameText.setBorder(labelBorderFieldColr);

			this.lastNameText.setEditable(false);
			lastNameText.setOpaque(true);
			lastNameText.setBackground(searchFieldColr);
			lastNameText.setBorder(labelBorderFieldColr);

			// Hiding the combo lets the gender label set in setPersonalInformationDto show through
			// at the same bounds.
			this.genderComboBox.setVisible(false);
			genderComboBoxLabel.setOpaque(true);
			genderComboBoxLabel.setBackground(searchFieldColr);
			genderComboBoxLabel.setBorder(labelBorderFieldColr);
			
			this.uidText.setEditable(false);
			uidText.setOpaque(true);
			uidText.setBackground(searchFieldColr);
			uidText.setBorder(labelBorderFieldColr);

			this.validationArea.setVisible(false);
			
			// Drops any red asterisk that activateFields put on the gender label.
			this.genderLabel.setText(resourcebundel.getString("FireIncident_Gender"));

		} else {

			// Only turns editing back on; the combo's visibility, field colours and the validation
			// area's visibility stay as they were.
			this.firstNameText.setEditable(true);
			this.middleNameText.setEditable(true);
			this.lastNameText.setEditable(true);
			this.genderComboBox.setEnabled(true);
			this.uidText.setEditable(true);

		}

	}
	
	/**
	 * Reads the live text each call and stores it in the public firstNameString field.
	 */
	public String getFirstName(){
		firstNameString=firstNameText.getText();
			return firstNameString;		
	}
}
