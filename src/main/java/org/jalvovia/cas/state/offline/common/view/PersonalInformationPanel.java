/*
 * Builds a fixed-layout Swing panel for an informant's name, gender, landline and mobile number,
 * with labels and gender options read from an English resource bundle. The constructor lays out
 * the widgets first, then fills in the text. Callers read the fields into a PersonalInformationDto
 * through setPersonalInformation or getPersonalInformation, and check them with
 * validatePersonalInformation. The Clear button only works once clearPersonalInformation has been
 * called, and readOnlyPersonalInformation switches every input field between editable and locked.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.common.dto.PersonalInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

/**
 * The button colours and border used in jbInit are not declared in this class, so they come from
 * the implemented FIRInterface.
 */
public class PersonalInformationPanel extends JPanel implements FIRInterface {

    private JALVOVIAOfflineValidation jalvoviaValidation = new JALVOVIAOfflineValidation();
    private ResourceBundle resourcebundel;

    private JLabel firstNameLabel = new JLabel();
    private JLabel middleNameLabel = new JLabel();
    private JLabel lastNameLabel = new JLabel();
    private JLabel genderLabel = new JLabel();
    private JLabel landlineLabel = new JLabel();
    private JLabel mobileNoLabel = new JLabel();

    private JTextField firstNameText = new JTextField("", 20);
    private JTextField middleNameText = new JTextField("", 20);
    private JTextField lastNameText = new JTextField("", 20);

    private JComboBox genderComboBox = new JComboBox();

    private JTextField landlineText1 = new JTextField("", 20);
    private JTextField landlineText2 = new JTextField("", 20);
    private JTextField landlineText3 = new JTextField("", 20);

    private JTextField mobileText1 = new JTextField("", 20);
    private JTextField mobileText2 = new JTextField("", 20);

    PersonalInformationDto personalinfoDTO = new PersonalInformationDto();

    private JButton clearButton = new JButton();

    // Constructor
    public PersonalInformationPanel() {
        // The layout must be built before manualInit sets texts and combo items. Any exception
        // from either step is only logged, so the constructor still returns a panel that may be
        // partly built.
        try {
            jbInit();
            manualInit();
        } catch (Exception ex) {
            Logger.getLogger(PersonalInformationPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jbInit() throws Exception {

        // With a null layout, every component is placed only by its setBounds rectangle. A
        // component added without bounds has zero size and does not show.
        this.setLayout(null);

        this.setSize(900, 300);

        // Several components get setBounds twice. Swing keeps only the latest bounds, so the
        // second rectangle of each pair decides where it appears.
        firstNameLabel.setBounds(new Rectangle(20, 60, 80, 20));
        firstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        middleNameLabel.setBounds(new Rectangle(10, 120, 80, 20));
        middleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        middleNameLabel.setBounds(new Rectangle(20, 85, 80, 20));
        lastNameLabel.setBounds(new Rectangle(20, 180, 80, 20));
        lastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lastNameLabel.setBounds(new Rectangle(20, 110, 80, 20));

        firstNameText.setBounds(new Rectangle(90, 60, 150, 20));
        firstNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firstNameText.setBounds(new Rectangle(150, 60, 150, 20));
        middleNameText.setBounds(new Rectangle(90, 120, 150, 20));
        middleNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        middleNameText.setBounds(new Rectangle(150, 85, 150, 20));
        lastNameText.setBounds(new Rectangle(90, 180, 150, 20));
        lastNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lastNameText.setBounds(new Rectangle(150, 110, 150, 20));
        genderLabel.setBounds(new Rectangle(300, 60, 160, 20));
        genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderLabel.setBounds(new Rectangle(485, 60, 160, 20));

        landlineLabel.setBounds(new Rectangle(300, 120, 90, 20));
        landlineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        landlineLabel.setBounds(new Rectangle(485, 85, 90, 20));
        mobileNoLabel.setBounds(new Rectangle(300, 180, 80, 20));
        mobileNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mobileNoLabel.setBounds(new Rectangle(485, 105, 80, 20));

        genderComboBox.setBounds(new Rectangle(450, 60, 150, 20));
        genderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderComboBox.setBounds(new Rectangle(680, 60, 150, 20));

        landlineText1.setBounds(new Rectangle(375, 120, 30, 20));
        landlineText1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        landlineText1.setBounds(new Rectangle(680, 85, 30, 20));
        landlineText2.setBounds(new Rectangle(410, 120, 30, 20));
        landlineText2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        landlineText2.setBounds(new Rectangle(715, 85, 30, 20));
        landlineText3.setBounds(new Rectangle(445, 120, 90, 20));
        landlineText3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        landlineText3.setBounds(new Rectangle(750, 85, 90, 20));
        mobileText1.setBounds(new Rectangle(375, 180, 50, 20));
        mobileText1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mobileText1.setBounds(new Rectangle(680, 110, 50, 20));
        mobileText2.setBounds(new Rectangle(430, 180, 100, 20));
        mobileText2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mobileText2.setBounds(new Rectangle(735, 110, 100, 20));

        // The Clear button is placed here, but it does nothing until clearPersonalInformation
        // attaches its listener.
        clearButton.setBounds(new Rectangle(820, 220, 75, 21));
        clearButton.setBackground(buttonBackGround);
        clearButton.setForeground(foreGround);
        clearButton.setBorder(buttonBorder);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        this.add(clearButton, null);

        this.add(firstNameLabel, null);
        this.add(middleNameLabel, null);
        this.add(lastNameLabel, null);
        this.add(firstNameText, null);
        this.add(middleNameText, null);
        this.add(lastNameText, null);
        this.add(genderLabel, null);
        this.add(landlineLabel, null);
        this.add(mobileNoLabel, null);
        this.add(genderComboBox, null);
        this.add(landlineText1, null);
        this.add(landlineText2, null);
        this.add(landlineText3, null);
        this.add(mobileText1, null);
        this.add(mobileText2, null);

        this.setVisible(true);
    }

    private void manualInit() {

        // The locale is fixed to English. A key missing from the bundle throws an exception here,
        // which the constructor catches, leaving later labels and combo items unset.
        resourcebundel = ResourceBundle.getBundle("properties.FireIncidentProperties", new Locale("en"));

        // The HTML wrapper adds a red asterisk to the first-name label. Later, the validator
        // receives this label text with the markup included.
        firstNameLabel.setText("<html><body>" + resourcebundel.getString("FireIncident_First_Name") + "<font color='red'> *</font></body></html>");
        middleNameLabel.setText(resourcebundel.getString("FireIncident_Middle_Name"));
        lastNameLabel.setText(resourcebundel.getString("FireIncident_Last_Name"));
        genderLabel.setText(resourcebundel.getString("FireIncident_gender_of_the_informant"));
        landlineLabel.setText(resourcebundel.getString("FireIncident_Landline_No."));
        mobileNoLabel.setText(resourcebundel.getString("FireIncident_Mobile_No."));

        // Index 0 is the "Select" placeholder. Clearing the form resets the combo to it, and the
        // gender validation runs against this list.
        genderComboBox.addItem(resourcebundel.getString("FireIncident_Select"));
        genderComboBox.addItem(resourcebundel.getString("FireIncident_Male"));
        genderComboBox.addItem(resourcebundel.getString("FireIncident_Female"));
        genderComboBox.addItem(resourcebundel.getString("FireIncident_Transgender"));

        clearButton.setText(resourcebundel.getString("FireIncident_Clear"));
    }

    // Saving the data to the DTO
    public void setPersonalInformation(PersonalInformationDto personalinfoDTO) {

        // This fills the caller's DTO in place. The parameter shadows the field of the same name,
        // so that field is not touched. The phone parts are joined with no separator, e.g. "022",
        // "12", "345678" become "02212345678".
        personalinfoDTO.setFirstName(firstNameText.getText());
        personalinfoDTO.setLastName(lastNameText.getText());
        personalinfoDTO.setMiddleName(middleNameText.getText());
        // This relies on manualInit having filled the combo. An empty combo returns null here, and
        // the toString call would then throw.
        personalinfoDTO.setGender(genderComboBox.getSelectedItem().toString());
        personalinfoDTO.setLandlinePhone(landlineText1.getText() + landlineText2.getText() + landlineText3.getText());
        personalinfoDTO.setMobilePhone(mobileText1.getText() + mobileText2.getText());
    }

    public PersonalInformationDto getPersonalInformation() {
        // Unlike setPersonalInformation, this returns a new DTO on each call with the same field
        // mapping, so edits to the returned object do not affect the panel.
        PersonalInformationDto personalinfoDTO = new PersonalInformationDto();

        personalinfoDTO.setFirstName(firstNameText.getText());
        personalinfoDTO.setLastName(lastNameText.getText());
        personalinfoDTO.setMiddleName(middleNameText.getText());
        personalinfoDTO.setGender(genderComboBox.getSelectedItem().toString());
        personalinfoDTO.setLandlinePhone(landlineText1.getText() + landlineText2.getText() + landlineText3.getText());
        personalinfoDTO.setMobilePhone(mobileText1.getText() + mobileText2.getText());

        return personalinfoDTO;
    }

    /**
     * The checks run in a fixed order, and the first failure returns at once. Only the first-name
     * failure shows a dialog from this method itself. The mobile prefix check shows its own
     * dialog, and any message for the other failures would have to come from the validation
     * helper.
     */
    public void validatePersonalInformation() {

        boolean checkFirstName = false;

        // A false result from minLengthValidation stops here with the first-name message.
        checkFirstName = jalvoviaValidation.minLengthValidation(2, firstNameLabel.getText(), firstNameText);
        if (!checkFirstName) {
            JOptionPane.showMessageDialog(null, "First Name should have minimum 2 Characters", "Fire Incident", JOptionPane.ERROR_MESSAGE);
            return;

        }
        boolean comboBoxSelected = jalvoviaValidation.isComboSelected(genderComboBox, genderLabel.getText());
        if (comboBoxSelected == false) {
            return;
        }
        // The validator takes a text field, so the three landline parts are joined and wrapped in
        // a temporary JTextField that is never added to the panel. For example, "022" + "12" +
        // "345678" gives an 11-character string, which is checked against the minimum of 13.
        String phoneNumber = landlineText1.getText() + landlineText2.getText() +landlineText3.getText();
        JTextField text1Temp = new JTextField(phoneNumber);
        boolean landphoneValidation = jalvoviaValidation.minLengthValidation(13,landlineLabel.getText(), text1Temp);
        if(landphoneValidation ==false){
            return;
        }
        // The leading-zero check on the second mobile part runs before the length check. It can
        // clear that field, and the length check then sees only mobileText1.
        boolean mob = validateMobileNumber();
        
        if(mob==false){
            return ; 
        }
        
        phoneNumber = mobileText1.getText() + mobileText2.getText();
        text1Temp = new JTextField(phoneNumber);
        boolean mobileValidation =  jalvoviaValidation.minLengthValidation(13, mobileNoLabel.getText(), text1Temp);               
        
        if(mobileValidation ==false){
            return;
        } 
        
        // Every earlier check returns when it fails, so all four flags are true whenever this line
        // is reached, and the confirmation dialog then always shows.
        if(checkFirstName ==true && comboBoxSelected ==true && mobileValidation == true && landphoneValidation==true){
                JOptionPane.showMessageDialog(null,"thanx");
        } 
        
    }

    public void clearPersonalInformation() {
        // A new listener is added on each call. Calling this twice makes each click run the
        // clearing twice; the result is the same, but the listeners accumulate.
        clearButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        firstNameText.setText("");
                        middleNameText.setText("");
                        lastNameText.setText("");
                        genderComboBox.setSelectedIndex(0);
                        mobileText1.setText("");
                        mobileText2.setText("");
                        landlineText1.setText("");
                        landlineText2.setText("");
                        landlineText3.setText("");
                    }
                });
    }

    public boolean validateMobileNumber() {
        boolean isTrue = true;
        // An empty second part passes, and only its first character is checked; mobileText1 is not
        // examined. For example, "9876543" returns true, while "0987654" shows the error, empties
        // the field and returns false.
        if (!mobileText2.getText().isEmpty()) {
            String firstDigit = Character.toString(mobileText2.getText().charAt(0));
            if (firstDigit.equals("0")) {
                JOptionPane.showMessageDialog(null, "Data entered in mobile number is incorrect. mobile number should not start with '0'", "", JOptionPane.ERROR_MESSAGE);
                // Passing null to setText on a Swing text field empties it. The user must then
                // retype the number, and the length check that follows sees the shorter value.
                mobileText2.setText(null);
                isTrue = false;

            } else {
                isTrue = true;
            }
        }
        return isTrue;
    }
    
     /**
      * The text fields stay enabled but not editable, so their text can still be selected. The
      * combo box has no such read-only mode, so it is disabled instead, which also greys it out.
      */
     public void readOnlyPersonalInformation(boolean readOnly) {
        if (readOnly) {
            firstNameText.setEditable(false);
            middleNameText.setEditable(false);
            lastNameText.setEditable(false);
            mobileText1.setEditable(false);
            mobileText2.setEditable(false);
            landlineText1.setEditable(false);
            landlineText2.setEditable(false);
            landlineText3.setEditable(false);
            genderComboBox.setEnabled(false);
        } else {
            firstNameText.setEditable(true);
            middleNameText.setEditable(true);
            lastNameText.setEditable(true);
            mobileText1.setEditable(true);
            mobileText2.setEditable(true);
            landlineText1.setEditable(true);
            landlineText2.setEditable(true);
            landlineText3.setEditable(true);
            genderComboBox.setEnabled(true);
        }
    }

}
