/*
 * Builds a Swing form panel for a fire incident person record, lays out its fields at fixed pixel
 * positions, then fills in labels and choices from a resource bundle. The constructor runs jbInit
 * for layout and manualInit for text, validation hooks and the optional read-only state, in that
 * order. Callers later use validatePersonalInformation, clearPersonalInformation,
 * readOnlyPersonalInformation and getFirstName on the same widgets. Validation messages go to the
 * shared text area passed in, which this panel keeps but does not own.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;

/**
 * Panel holding the personal information fields of a fire incident.
 */
public class PersonalInfoDetailsTab extends JPanel implements FIRInterface {

    /**
     * Loaded in manualInit; stays null if construction fails before that call.
     */
    private ResourceBundle resourcebundel;
    private JLabel firstNameLabel = new JLabel();
    private JLabel middleNameLabel = new JLabel();
    private JLabel lastNameLabel = new JLabel();
    private JLabel genderLabel = new JLabel();
    /**
     * The column width of 20 only sizes the preferred width; the null layout below uses the
     * explicit bounds instead.
     */
    private JTextField firstNameText = new JTextField("", 20);
    private JTextField middleNameText = new JTextField("", 20);
    private JTextField lastNameText = new JTextField("", 20);
    private JComboBox genderComboBox = new JComboBox();
    /**
     * Holds the first name as of the last getFirstName call, not the live field text.
     */
    public String firstNameString;
    /**
     * Shared message area supplied by the caller and passed on to each validation hook and check.
     */
    private JTextArea validationArea;
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Kept so manualInit can apply the read-only state after every widget exists.
     */
    boolean readOnly;
    private JLabel uidLabel = new JLabel();
    private JTextField uidTextField = new JTextField();
    private JLabel relationTypeLabel = new JLabel();
    private JComboBox relationTypeComboBox = new JComboBox();
    private JLabel relativeNameLabel = new JLabel();
    private JTextField relativeNameTextField = new JTextField();
    private JLabel ageLabel = new JLabel();
    private JTextField ageTextField = new JTextField();
    private JLabel occupationLabel = new JLabel();
    private JComboBox occupationComboBox = new JComboBox();
    private JLabel receiverLabel = new JLabel();
    private JRadioButton yesRadioButton = new JRadioButton();
    private JLabel yesLabel = new JLabel();
    private JRadioButton noRadioButton = new JRadioButton();
    /**
     * Groups the yes and no buttons so at most one can be selected at a time.
     */
    public ButtonGroup yesNoRadioButtonGrp = new ButtonGroup();
    private JLabel noLabel = new JLabel();

    public PersonalInfoDetailsTab(boolean readOnly, JTextArea validationArea) {

        // Both fields must be set before jbInit and manualInit run, because manualInit reads them.
        try {
            this.readOnly = readOnly;
            this.validationArea = validationArea;
            jbInit();
            manualInit();
        } catch (Exception ex) {
            // Any failure, such as a missing bundle key, is logged at SEVERE and the panel is left
            // only partly set up rather than the constructor throwing.
            Logger.getLogger(PersonalInformationPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Used for initialization of object of JPanel.
     */
    @SuppressWarnings("LeakingThisInConstructor")
    private void jbInit() throws Exception {

        // A null layout means every child needs explicit bounds; nothing moves when the panel is
        // resized.
        this.setLayout(null);
        this.setSize(900, 300);
        this.setBackground(Color.WHITE);
        //
        // First Name Label Configuration.
        //
        firstNameLabel.setBounds(20, 60, 80, 20);
        firstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The second setBounds call replaces the first, so the Rectangle values are the ones in
        // effect; the same holds for each pair below.
        firstNameLabel.setBounds(new Rectangle(20, 45, 80, 20));
        firstNameLabel.setBackground(Color.white);

        //
        // Middle Name Label Configuration.
        //
        middleNameLabel.setBounds(10, 120, 80, 20);
        middleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        middleNameLabel.setBounds(new Rectangle(20, 70, 80, 20));
        middleNameLabel.setBackground(Color.white);

        //
        // Last Name Label configuration.
        //
        lastNameLabel.setBounds(20, 180, 80, 20);
        lastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lastNameLabel.setBounds(new Rectangle(20, 95, 80, 20));
        lastNameLabel.setBackground(Color.white);

        //
        // First Name Text Field Configuration.
        //
        firstNameText.setBounds(90, 60, 150, 20);
        firstNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Left column puts labels at x 20 and inputs at x 150, with rows 25 pixels apart: UID 20,
        // first 45, middle 70, last 95, relation 120, relative 145.
        firstNameText.setBounds(new Rectangle(150, 45, 150, 20));
        // Name fields get a LimitedDocument built with 30; manualInit installs new ones again
        // later.
        firstNameText.setDocument(new LimitedDocument(30));
        firstNameText.setBackground(Color.white);

        //
        // Middle Name Text Field Configuration.
        //
        middleNameText.setBounds(90, 120, 150, 20);
        middleNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        middleNameText.setBounds(new Rectangle(150, 70, 150, 20));
        middleNameText.setDocument(new LimitedDocument(30));
        middleNameText.setBackground(Color.white);

        //
        // Last Name text Field Configuration.
        //
        lastNameText.setBounds(90, 180, 150, 20);
        lastNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lastNameText.setBounds(new Rectangle(150, 95, 150, 20));
        lastNameText.setDocument(new LimitedDocument(30));
        lastNameText.setBackground(Color.white);

        //
        // Gender Name Label Configuration.
        //
        genderLabel.setBounds(300, 60, 160, 20);
        genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Right column puts labels at x 525 and inputs at x 725, with gender at y 25, age 50,
        // occupation 75 and the receiver question at 105.
        genderLabel.setBounds(new Rectangle(525, 25, 155, 20));
        genderLabel.setBackground(Color.white);

        //
        // Gender Combo Box Configuration.
        //
        genderComboBox.setBounds(450, 60, 150, 20);
        genderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderComboBox.setBounds(new Rectangle(725, 25, 150, 20));
        // The placeholder from common properties is always item 0, so index 0 means nothing
        // chosen; clearPersonalInformation returns each combo to it.
        genderComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        genderComboBox.setSelectedIndex(0);
        genderComboBox.setBackground(Color.white);

        uidLabel.setText("UID");
        uidLabel.setBounds(new Rectangle(20, 20, 120, 20));
        uidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uidLabel.setBackground(Color.white);
        uidTextField.setBounds(new Rectangle(150, 20, 150, 20));
        uidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // UID uses a LimitedDocument built with 10, age one with 3, and relative name one with 30.
        uidTextField.setDocument(new LimitedDocument(10));
        uidTextField.setBackground(Color.white);
        relationTypeLabel.setText("Relation Type");
        relationTypeLabel.setBounds(new Rectangle(20, 120, 90, 20));
        relationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relationTypeLabel.setBackground(Color.white);
        relationTypeComboBox.setBounds(new Rectangle(150, 120, 150, 20));
        relationTypeComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Relation type and occupation get only the placeholder here; no other items are added in
        // this class.
        relationTypeComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        relationTypeComboBox.setSelectedIndex(0);
        relationTypeComboBox.setBackground(Color.white);
        
        relativeNameLabel.setText("Relative Name");
        relativeNameLabel.setBounds(new Rectangle(20, 145, 115, 20));
        relativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relativeNameLabel.setBackground(Color.white);
        relativeNameTextField.setBounds(new Rectangle(150, 145, 150, 20));
        relativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relativeNameTextField.setDocument(new LimitedDocument(30));
        relativeNameTextField.setBackground(Color.white);
        
        ageLabel.setText("Age");
        ageLabel.setBounds(new Rectangle(525, 50, 155, 20));
        ageLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageLabel.setBackground(Color.white);
        ageTextField.setBounds(new Rectangle(725, 50, 150, 20));
        ageTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageTextField.setDocument(new LimitedDocument(3));
        ageTextField.setBackground(Color.white);
        
        occupationLabel.setText("Occupation");
        occupationLabel.setBounds(new Rectangle(525, 75, 155, 20));
        occupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        occupationLabel.setBackground(Color.white);
        occupationComboBox.setBounds(new Rectangle(725, 75, 150, 20));
        occupationComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        occupationComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        occupationComboBox.setSelectedIndex(0);
        occupationComboBox.setBackground(Color.white);
        
        receiverLabel.setText("Professional Receiver of Stolen Property");
        receiverLabel.setBounds(new Rectangle(525, 105, 195, 20));
        receiverLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        receiverLabel.setBackground(Color.white);
        yesRadioButton.setText("");
        // The radio buttons carry no usable text of their own; the separate yes and no labels
        // beside them supply the visible captions.
        yesRadioButton.setBounds(new Rectangle(730, 105, 15, 20));
        yesRadioButton.setBackground(Color.white);
        yesLabel.setText("Yes");
        yesLabel.setBounds(new Rectangle(750, 110, 34, 14));
        yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        yesLabel.setBackground(Color.white);
        // This text cannot show within the 15 pixel width set next.
        noRadioButton.setText("jRadioButton2");
        noRadioButton.setBounds(new Rectangle(795, 105, 15, 20));
        noRadioButton.setBackground(Color.white);
        yesNoRadioButtonGrp.add(yesRadioButton);
        yesNoRadioButtonGrp.add(noRadioButton);
        noLabel.setText("No");
        noLabel.setBounds(new Rectangle(815, 110, 34, 14));
        noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        noLabel.setBackground(Color.white);
        //
        // Attaching objects of all above to object of this class.
        //
        this.add(noLabel, null);
        this.add(noRadioButton, null);
        this.add(yesLabel, null);
        this.add(yesRadioButton, null);
        this.add(receiverLabel, null);
        this.add(occupationComboBox, null);
        this.add(occupationLabel, null);
        this.add(ageTextField, null);
        this.add(ageLabel, null);
        this.add(relativeNameTextField, null);
        this.add(relativeNameLabel, null);
        this.add(relationTypeComboBox, null);
        this.add(relationTypeLabel, null);
        this.add(uidTextField, null);
        this.add(uidLabel, null);
        this.add(firstNameLabel, null);
        this.add(middleNameLabel, null);
        this.add(lastNameLabel, null);
        this.add(firstNameText, null);
        this.add(middleNameText, null);
        this.add(lastNameText, null);
        this.add(genderLabel, null);
        this.add(genderComboBox, null);

        this.setVisible(true);
        // Replaces the 900 by 300 size set at the start, giving a final height of 291.
        this.setSize(new Dimension(900, 291));
    }

    /**
     * Responsible for manual initialization of the Desired view.
     */
    private void manualInit() {

        // A fixed English locale is requested, so labels come from the English bundle whatever the
        // default locale is; a missing key throws and is caught in the constructor.
        resourcebundel = ResourceBundle.getBundle("properties.FireIncidentProperties", new Locale("en"));
        // The red asterisk in HTML marks first name and gender as required, matching the empty and
        // selected checks in validatePersonalInformation.
        firstNameLabel.setText("<html><body>" + resourcebundel.getString("FireIncident_First_Name")
                + " " + "<font color='red'> *</font></body></html>");
        middleNameLabel.setText(resourcebundel.getString("FireIncident_Middle_Name"));
        lastNameLabel.setText(resourcebundel.getString("FireIncident_Last_Name"));
        genderLabel.setText("<html><body>" + resourcebundel.getString("FireIncident_Gender")
                + " " + "<font color='red'> *</font></body></html>");
        // Added after the placeholder, so indices are 0 placeholder, 1 male, 2 female, 3
        // transgender.
        genderComboBox.addItem(resourcebundel.getString("FireIncident_Male"));
        genderComboBox.addItem(resourcebundel.getString("FireIncident_Female"));
        genderComboBox.addItem(resourcebundel.getString("FireIncident_Transgender"));

        // Each hook gets the field, its plain bundle name for messages, and the shared message
        // area.
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(firstNameText,
                resourcebundel.getString("FireIncident_First_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(middleNameText,
                resourcebundel.getString("FireIncident_Middle_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(lastNameText,
                resourcebundel.getString("FireIncident_Last_Name"), validationArea);

        // These replace the documents set in jbInit with new ones built with the same 30.
        firstNameText.setDocument(new LimitedDocument(30));
        middleNameText.setDocument(new LimitedDocument(30));
        lastNameText.setDocument(new LimitedDocument(30));

        // Only the true case is applied, since widgets start editable and enabled by default.
        if (readOnly) {
            readOnlyPersonalInformation(readOnly);
        }

    }

    /**
     * Responsible for Validate above attributes.
     */
    public boolean validatePersonalInformation() {

        // The else-if chain stops at the first failing check, so one call reports at most one
        // problem, in the order first name empty, first, middle and last name length, then gender.
        boolean isDataValidated = true;

        if (!jalvoviaOfflineValidation.validateEmpty(firstNameText, "First Name")) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, firstNameLabel.getText(), firstNameText)) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, middleNameLabel.getText(), middleNameText)) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, lastNameLabel.getText(), lastNameText)) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.isComboSelected(genderComboBox, "Gender")) {
            isDataValidated = false;
        }

        return isDataValidated;
    }

    /**
     * Responsible for Clear above attributes.
     */
    public void clearPersonalInformation() {

        firstNameText.setText("");
        middleNameText.setText("");
        lastNameText.setText("");
        // Index 0 is the placeholder in every combo box, so this restores the nothing-chosen
        // state.
        genderComboBox.setSelectedIndex(0);
        uidTextField.setText("");
        relationTypeComboBox.setSelectedIndex(0);
        relativeNameTextField.setText("");
        ageTextField.setText("");
        occupationComboBox.setSelectedIndex(0);
        yesRadioButton.setSelected(false);
        noRadioButton.setSelected(false);
        // clearSelection is what leaves the group with neither button selected; setSelected(false)
        // on its own may not unselect a button inside a ButtonGroup.
        yesNoRadioButtonGrp.clearSelection();

    }

    /**
     * Responsible for Set The Above Attributes to readOnly.
     */
    public void readOnlyPersonalInformation(boolean isReadOnly) {

        // Text fields are made non-editable, so their text can still be selected and copied, while
        // combo boxes and radio buttons are disabled outright.
        if (isReadOnly) {
            firstNameText.setEditable(false);
            middleNameText.setEditable(false);
            lastNameText.setEditable(false);
            genderComboBox.setEnabled(false);
            
            uidTextField.setEditable(false);
            relationTypeComboBox.setEnabled(false);
            relativeNameTextField.setEditable(false);
            ageTextField.setEditable(false);
            occupationComboBox.setEnabled(false);
            yesRadioButton.setEnabled(false);
            noRadioButton.setEnabled(false);
            
        } else {
            // Passing false undoes a previous read-only call on every widget, whatever state the
            // constructor set.
            firstNameText.setEditable(true);
            middleNameText.setEditable(true);
            lastNameText.setEditable(true);
            genderComboBox.setEnabled(true);
            
            uidTextField.setEditable(true);
            relationTypeComboBox.setEnabled(true);
            relativeNameTextField.setEditable(true);
            ageTextField.setEditable(true);
            occupationComboBox.setEnabled(true);
            yesRadioButton.setEnabled(true);
            noRadioButton.setEnabled(true);
        }

    }

    /**
     * Responsible for retrieve First Name from First Name text Field.
     *
     * @return First Name as String
     */
    public String getFirstName() {

        // Reads the field and stores it in the public field, so other code that reads
        // firstNameString sees the value from this call until the next one.
        firstNameString = firstNameText.getText();
        return firstNameString;
    }
}
