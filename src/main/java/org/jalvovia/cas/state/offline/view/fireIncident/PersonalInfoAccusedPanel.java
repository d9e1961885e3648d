/*
 * Builds an absolutely positioned Swing form for a person's NPR, UID, first, middle and last name,
 * gender and category, and converts it to and from a PersonalInfoDto. The constructor runs jbInit
 * to place components, load category items and set tab order, then manualInit to add localized
 * text, gender options, input filters and a first-name listener. The form shares state with the
 * supplied address panel: entering a first name makes gender and village mandatory and sets that
 * panel's flag, while emptying it clears and resets the panel. Callers fill the form with
 * setPersonalInformationDto, check it with validatePersonalInformation and read it back with
 * getPersonalInformation.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PersonalInfoAccusedPanel extends JPanel implements FIRInterface {

    private ResourceBundle resourcebundel;
    private JLabel firstNameLabel = new JLabel();
    private JLabel nprLabel = new JLabel();
    private JTextField nprTextfield = new JTextField();
    private JLabel middleNameLabel = new JLabel();
    private JLabel lastNameLabel = new JLabel();
    private JLabel genderLabel = new JLabel();
    private JLabel categoryLabel = new JLabel();
    private JTextField firstNameText = new JTextField("", 20);
    private JTextField middleNameText = new JTextField("", 20);
    private JTextField lastNameText = new JTextField("", 20);
    private JComboBox genderComboBox = new JComboBox();
    private JComboBox categoryComboBox = new JComboBox();
    private JLabel genderComboBoxLabel = new JLabel();
    private JLabel categoryComboBoxLabel = new JLabel();


    static Locale locale = new Locale("en");
    public String firstNameString;
    private JTextArea validationArea;
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

    /**
     * Fixed at construction; when true the fields become display-only and the first-name listener
     * leaves the gender box and address panel untouched.
     */
    private boolean readOnly;
    private JLabel firstNameLabel1 = new JLabel();
    private JLabel uidLabel = new JLabel();

    private JTextField uidText = new JTextField();
    /**
     * Shared tab-order policy; jbInit appends this panel's inputs to it in top-to-bottom screen
     * order.
     */
    private IndexedFocusTraversalPolicy policy;
    /**
     * Address panel owned by the caller; this panel writes its flag and village label and toggles
     * its editability as the first name changes.
     */
    private AddressInformationPanelNew addressInformationPanel;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
    
     /**
      * Category code to display text, loaded once in jbInit; getPersonalInformation maps the
      * selected text back to its key.
      */
     Map<String,String> personalInfoCategoryMap;

    /**
     * jbInit must run before manualInit, which relabels and re-documents components jbInit
     * created. Any exception is logged and the panel is left as far as it got.
     */
    public PersonalInfoAccusedPanel(boolean readOnly, JTextArea validationArea, IndexedFocusTraversalPolicy policy, AddressInformationPanelNew addressInformationPanel) {
        try {
            this.readOnly = readOnly;
            this.validationArea = validationArea;
            this.policy = policy;
            this.addressInformationPanel = addressInformationPanel;
            jbInit();
            manualInit();
        } catch (Exception ex) {
            Logger.getLogger(PersonalInformationPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Component initialization.
     *
     * @throws java.lang.Exception
     */
    private void jbInit() throws Exception {
        // Null layout, so every component's position comes only from its setBounds call; where a
        // component gets two calls, the later Rectangle wins.
        setLayout(null);
        setSize(900, 300);
        setBackground(Color.WHITE);
        nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nprLabel.setBounds(new Rectangle(20, 25, 80, 20));

        nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nprTextfield.setBounds(new Rectangle(150, 25, 150, 20));
        // Caps NPR input at 20 characters; the limit object also receives validationArea.
        nprTextfield.setDocument(new LimitedDocument(20, validationArea));

        firstNameLabel.setBounds(20, 60, 80, 20);
        firstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        uidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firstNameLabel.setBounds(new Rectangle(20, 75, 80, 20));

        middleNameLabel.setBounds(10, 120, 80, 20);
        middleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        middleNameLabel.setBounds(new Rectangle(20, 100, 80, 20));

        lastNameLabel.setBounds(20, 180, 80, 20);
        lastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lastNameLabel.setBounds(new Rectangle(20, 125, 80, 20));

        firstNameText.setBounds(90, 60, 150, 20);
        firstNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firstNameText.setBounds(new Rectangle(150, 75, 150, 20));
        firstNameText.setDocument(new LimitedDocument(30, validationArea));

        middleNameText.setBounds(90, 120, 150, 20);
        middleNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        middleNameText.setBounds(new Rectangle(150, 100, 150, 20));
        middleNameText.setDocument(new LimitedDocument(30, validationArea));

        lastNameText.setBounds(90, 180, 150, 20);
        lastNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lastNameText.setBounds(new Rectangle(150, 125, 150, 20));
        lastNameText.setDocument(new LimitedDocument(30, validationArea));

        genderLabel.setBounds(300, 60, 160, 20);
        genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderLabel.setBounds(new Rectangle(20, 150, 80, 20));

        categoryLabel.setBounds(300, 60, 160, 20);
        categoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        categoryLabel.setBounds(new Rectangle(20, 175, 80, 20));

        genderComboBox.setBounds(450, 60, 150, 20);
        genderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        genderComboBox.setBounds(new Rectangle(150, 150, 150, 20));
        // Index 0 of both combo boxes is the common "select" placeholder; clearPersonalInformation
        // and the first-name listener reset to it.
        genderComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        genderComboBox.setSelectedIndex(0);

        categoryComboBox.setBounds(450, 60, 150, 20);
        categoryComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        categoryComboBox.setBounds(new Rectangle(150, 175, 150, 20));
        categoryComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        categoryComboBox.setSelectedIndex(0);

        //Bind Category  Drop down
        personalInfoCategoryMap = jalvoviaGenericUtilityBo.loadCastComboItems(CCTNSAPP.getLoggedInUserDto());
        // The tooltip renderer gets the same map values that are added below, so tooltips follow
        // the combo's item order.
        categoryComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoCategoryMap), 1));
        // Items follow the map's own iteration order, after the placeholder at index 0.
        for (Object values : personalInfoCategoryMap.values()) {
            categoryComboBox.addItem(values);

        }

        // This label sits at the gender combo's exact bounds; in read-only mode the combo is
        // hidden and the label shows the gender text in its place. The category label below works
        // the same way.
        genderComboBoxLabel.setBounds(150, 150, 150, 20);
        genderComboBoxLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        categoryComboBoxLabel.setBounds(150, 175, 150, 20);
        categoryComboBoxLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        firstNameLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firstNameLabel1.setBounds(new Rectangle(20, 50, 80, 20));

        uidLabel.setBounds(new Rectangle(20, 50, 80, 20));
        uidText.setBounds(new Rectangle(150, 50, 150, 20));
        this.add(uidText, null);
        // At most 12 characters; validatePersonalInformation also demands at least 12 when UID is
        // filled, so a non-empty UID must be exactly 12 characters.
        uidText.setDocument(new LimitedDocument(12, validationArea));

        this.add(uidLabel, null);
        this.add(nprLabel, null);
        this.add(nprTextfield, null);
        this.add(firstNameLabel, null);
        this.add(middleNameLabel, null);
        this.add(lastNameLabel, null);
        this.add(firstNameText, null);
        this.add(middleNameText, null);
        this.add(lastNameText, null);
        this.add(genderLabel, null);
        this.add(genderComboBox, null);
        this.add(categoryLabel, null);
        this.add(categoryComboBox, null);
        this.add(genderComboBoxLabel, null);
        this.add(categoryComboBoxLabel, null);
        setVisible(true);

        //Added for Tab Order

        policy.addIndexedComponent(nprTextfield);
        // Tab order runs NPR, UID, first, middle and last name, gender, category, matching the
        // rows at y 25 through 175.
        policy.addIndexedComponent(uidText);
        policy.addIndexedComponent(firstNameText);
        policy.addIndexedComponent(middleNameText);
        policy.addIndexedComponent(lastNameText);
        policy.addIndexedComponent(genderComboBox);
        policy.addIndexedComponent(categoryComboBox);
    }

    private void manualInit() {

        // Labels and gender options use the logged-in user's locale, not the static locale field.
        resourcebundel = ResourceBundle.getBundle("properties.FireIncidentProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
        firstNameLabel.setText(resourcebundel.getString("FireIncident_First_Name"));
        middleNameLabel.setText(resourcebundel.getString("FireIncident_Middle_Name"));
        uidLabel.setText(resourcebundel.getString("FireIncident_UID"));
        nprLabel.setText(resourcebundel.getString("FireIncident_NPR"));
        lastNameLabel.setText(resourcebundel.getString("FireIncident_Last_Name"));
          genderLabel.setText(resourcebundel.getString("FireIncident_Gender"));
        categoryLabel.setText(resourcebundel.getString("FIR_CATEGORY"));
        // Gender options follow the placeholder added in jbInit: Female, Male, Transgender at
        // indices 1 to 3.
        genderComboBox.addItem(resourcebundel.getString("FireIncident_Female"));
        genderComboBox.addItem(resourcebundel.getString("FireIncident_Male"));
        genderComboBox.addItem(resourcebundel.getString("FireIncident_Transgender"));

        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(firstNameText, resourcebundel.getString("FireIncident_First_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(middleNameText, resourcebundel.getString("FireIncident_Middle_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(lastNameText, resourcebundel.getString("FireIncident_Last_Name"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(uidText, resourcebundel.getString("FireIncident_UID"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(nprTextfield, resourcebundel.getString("FireIncident_NPR"), validationArea);

        // Replaces the name documents set in jbInit with new 30-character limited ones; this must
        // precede the listener added below, since a listener on a replaced document would never
        // fire.
        firstNameText.setDocument(new LimitedDocument(30, validationArea));
        middleNameText.setDocument(new LimitedDocument(30, validationArea));
        lastNameText.setDocument(new LimitedDocument(30, validationArea));
        if (readOnly) {

            readOnlyPersonalInformation(readOnly);
        }

        // Starting state with an empty first name: the address flag is off and, when editable, the
        // address panel gets true, the same call removeUpdate makes when the name is emptied.
        addressInformationPanel.flag = false;
            if (!readOnly) {
            addressInformationPanel.setEditableNoneditable(true);
        }
        // Gender stays disabled until a first name is entered; the listener enables it only when
        // not read-only.
        genderComboBox.setEnabled(false);
        // Couples first-name content to the rest of the form. Any non-empty text enables gender,
        // passes false to the address panel and marks gender and village as mandatory. Deleting
        // down to empty reverses all of this and clears the address panel. setText from
        // setPersonalInformationDto or clearPersonalInformation triggers it too.
        firstNameText.getDocument().addDocumentListener(new DocumentListener() {

            public void insertUpdate(DocumentEvent e) {
                // Non-empty after an insert, so the form switches to the mandatory state, unless
                // read-only.
                if (firstNameText.getText().length() > 0) {
                    if (!readOnly) {
                            genderComboBox.setEnabled(true);
                        addressInformationPanel.setEditableNoneditable(false);
                        activateFields();
                    }
                }

            }

            public void removeUpdate(DocumentEvent e) {
                if (!readOnly) {
                // A deletion can leave text behind, for example "Ab" to "A", so the mandatory
                // state is reapplied; only an empty field takes the reset branch.
                if (firstNameText.getText().length() > 0) {
                    genderComboBox.setEnabled(true);
                    addressInformationPanel.setEditableNoneditable(false);
                    activateFields();
                }
                else
                {
                        genderLabel.setText(resourcebundel.getString("FireIncident_Gender"));
                        categoryLabel.setText(resourcebundel.getString("FIR_CATEGORY"));
                        // Restores the village label to plain text, dropping the red asterisk
                        // added by activateFields.
                        addressInformationPanel.villageTownCityLabel.setText(addressInformationPanel.resourceBundal.getString("Common_Village/Town/City"));
                        addressInformationPanel.flag = false;
                        genderComboBox.setEnabled(false);
                        addressInformationPanel.clearAddressInformationPanel();
                        addressInformationPanel.setEditableNoneditable(true);
                        genderComboBox.setSelectedIndex(0);
                        categoryComboBox.setSelectedIndex(0);
                        
                }
            }
            }

            // Plain text fields fire no attribute changes that matter here.
            public void changedUpdate(DocumentEvent e) {
            }
        });

    }

    /**
     * Appends a red HTML asterisk to the gender and village labels and sets the address panel's
     * flag to true; removeUpdate undoes both when the first name is emptied.
     */
    public void activateFields() {

        genderLabel.setText("<html><body>" + resourcebundel.getString("FireIncident_Gender") + " " + "<font color='red'> *</font></body></html>");
        addressInformationPanel.villageTownCityLabel.setText("<html><body>" + addressInformationPanel.resourceBundal.getString("Common_Village/Town/City") + " " + "<font color='red'> *</font></body></html>");
        addressInformationPanel.flag = true;
    }


    /**
     * Fills the form from a DTO. The caret is set back to 0 so the start of long names stays in
     * view. Setting the first name fires the listener above, so an editable form enters the
     * mandatory state whenever the name is non-empty.
     */
    public void setPersonalInformationDto(final PersonalInfoDto personalInfoDto) {

        firstNameText.setText(personalInfoDto.getFirstName());
        firstNameText.setToolTipText(personalInfoDto.getFirstName());
        firstNameText.setCaretPosition(0);
        lastNameText.setText(personalInfoDto.getLastName());
        lastNameText.setToolTipText(personalInfoDto.getLastName());
        lastNameText.setCaretPosition(0);
        middleNameText.setText(personalInfoDto.getMiddleName());
        middleNameText.setToolTipText(personalInfoDto.getMiddleName());
        middleNameText.setCaretPosition(0);
        // On a non-editable JComboBox, a value missing from the list leaves the current selection
        // unchanged.
        genderComboBox.setSelectedItem(personalInfoDto.getGender());
        // The display labels get the raw DTO values and are what read-only mode shows.
        categoryComboBoxLabel.setText(personalInfoDto.getCategory());
        categoryComboBoxLabel.setToolTipText(personalInfoDto.getCategory());
        
        genderComboBoxLabel.setText(personalInfoDto.getGender());
        uidText.setText(personalInfoDto.getUID());

        // NPR is copied only when present, so an empty or null DTO value keeps whatever the field
        // holds; UID above is always overwritten.
        if (personalInfoDto.getNPR() != null && !"".equals(personalInfoDto.getNPR())) {
           

            nprTextfield.setText(personalInfoDto.getNPR());

        }
        
        

        // Category is selected only when present; otherwise the combo keeps its current item,
        // normally the placeholder.
        if (personalInfoDto.getCategory() != null && !"".equals(personalInfoDto.getCategory())) {
            categoryComboBox.setSelectedItem(personalInfoDto.getCategory());


        }

    }

    /**
     * Builds a new DTO from the current field values on each call.
     */
    public PersonalInfoDto getPersonalInformation() {
        PersonalInfoDto personalInfoDto = new PersonalInfoDto();
        personalInfoDto.setFirstName(firstNameText.getText());
        personalInfoDto.setLastName(lastNameText.getText());
        personalInfoDto.setMiddleName(middleNameText.getText());
        // Gender is stored as its displayed, localized text.
        personalInfoDto.setGender(genderComboBox.getSelectedItem().toString());
        personalInfoDto.setUID(uidText.getText());
        personalInfoDto.setNPR(nprTextfield.getText());
        // Category is stored twice: the map key of the selected text, parsed as an int, and the
        // text itself. The key must be numeric text for parseInt; a non-numeric or null key throws
        // NumberFormatException.
        personalInfoDto.setCategorycd(Integer.parseInt(new ViewUtils().getKeyForValue(personalInfoCategoryMap, categoryComboBox.getSelectedItem().toString())));
        String permanentCountryItem=categoryComboBox.getSelectedItem().toString();
        personalInfoDto.setCategory(permanentCountryItem);
       


        return personalInfoDto;
    }

    /**
     * Runs the checks in an else-if chain, so it stops at the first failure and returns false;
     * true means every applicable check passed. The gender selection is required only when a first
     * name is present; the other checks are the same in both branches.
     */
    public boolean validatePersonalInformation() {
        boolean isDataValidated = true;
         if (firstNameText.getText() != null && !"".equals(firstNameText.getText())) {

        // Checked first, so with a first name but no gender the name-length checks are not reached
        // on this call.
        if (!jalvoviaOfflineValidation.isComboSelected(genderComboBox, resourcebundel.getString("FireIncident_Gender"))) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourcebundel.getString("FireIncident_First_Name"), firstNameText)) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, middleNameLabel.getText(), middleNameText)) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, lastNameLabel.getText(), lastNameText)) {
            isDataValidated = false;
        }
         else if (!jalvoviaOfflineValidation.isValidFirstDigit(uidText, resourcebundel.getString("FireIncident_UID"))) {
            isDataValidated = false;
        }
          else if (!jalvoviaOfflineValidation.isValidFirstDigit(nprTextfield, resourcebundel.getString("FireIncident_NPR"))) {
            isDataValidated = false;
        }
         else if (!uidText.getText().equals("")) {
            if (!jalvoviaOfflineValidation.minLengthValidation(12, uidLabel.getText(), uidText)) {
                isDataValidated = false;
            }
        }
        } else {
         if (!jalvoviaOfflineValidation.minLengthValidation(2, resourcebundel.getString("FireIncident_First_Name"), firstNameText)) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, middleNameLabel.getText(), middleNameText)) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, lastNameLabel.getText(), lastNameText)) {
            isDataValidated = false;
        }
         else if (!jalvoviaOfflineValidation.isValidFirstDigit(uidText, resourcebundel.getString("FireIncident_UID"))) {
            isDataValidated = false;
        }
          else if (!jalvoviaOfflineValidation.isValidFirstDigit(nprTextfield, resourcebundel.getString("FireIncident_NPR"))) {
            isDataValidated = false;
        }
         else if (!uidText.getText().equals("")) {
            if (!jalvoviaOfflineValidation.minLengthValidation(12, uidLabel.getText(), uidText)) {
                isDataValidated = false;
            }
        }
        }
        return isDataValidated;

    }

    /**
     * Empties every input and resets both combos to the placeholder. Clearing a non-empty first
     * name fires removeUpdate, which, when editable, also clears and resets the address panel.
     */
    public void clearPersonalInformation() {
        uidText.setText("");
        nprTextfield.setText("");
        firstNameText.setText("");
        middleNameText.setText("");
        lastNameText.setText("");
        genderComboBox.setSelectedIndex(0);
        categoryComboBox.setSelectedIndex(0);
    }

    /**
     * true makes text fields non-editable and restyles them with the shared field colour and
     * border, hides both combos in favour of their display labels, hides validationArea and drops
     * the gender asterisk. false only makes the inputs editable and enabled again.
     */
    public void readOnlyPersonalInformation(boolean isReadOnly) {
        if (isReadOnly) {
            firstNameText.setEditable(false);
            firstNameText.setOpaque(true);
            firstNameText.setBackground(searchFieldColr);
            firstNameText.setBorder(labelBorderFieldColr);
            middleNameText.setEditable(false);
            middleNameText.setOpaque(true);
            middleNameText.setBackground(searchFieldColr);
            middleNameText.setBorder(labelBorderFieldColr);
            lastNameText.setEditable(false);
            lastNameText.setOpaque(true);
            lastNameText.setBackground(searchFieldColr);
            lastNameText.setBorder(labelBorderFieldColr);
            genderComboBox.setVisible(false);
            genderComboBoxLabel.setOpaque(true);
            genderComboBoxLabel.setBackground(searchFieldColr);
            genderComboBoxLabel.setBorder(labelBorderFieldColr);
               categoryComboBox.setVisible(false);
            categoryComboBoxLabel.setOpaque(true);
            categoryComboBoxLabel.setBackground(searchFieldColr);
            categoryComboBoxLabel.setBorder(labelBorderFieldColr);
            uidText.setEditable(false);
            uidText.setOpaque(true);
            uidText.setBackground(searchFieldColr);
            uidText.setBorder(labelBorderFieldColr);
            nprTextfield.setEditable(false);
            nprTextfield.setOpaque(true);
            nprTextfield.setBackground(searchFieldColr);
            nprTextfield.setBorder(labelBorderFieldColr);
            // Hides the shared validation area, so no messages show for a read-only form.
            validationArea.setVisible(false);
            genderLabel.setText(resourcebundel.getString("FireIncident_Gender"));
        } else {
            firstNameText.setEditable(true);
            middleNameText.setEditable(true);
            lastNameText.setEditable(true);
            genderComboBox.setEnabled(true);
            categoryComboBox.setEnabled(true);
            uidText.setEditable(true);
            nprTextfield.setEditable(true);
        }
    }

    /**
     * Also stores the current text in the public firstNameString field before returning it.
     */
    public String getFirstName() {
        firstNameString = firstNameText.getText();
        return firstNameString;
    }
}
