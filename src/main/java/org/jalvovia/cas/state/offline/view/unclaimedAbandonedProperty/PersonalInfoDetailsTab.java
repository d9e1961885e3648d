/*
 * Builds a Swing panel that collects one person's details: UID, three name parts, gender, relation
 * type and relative name, occupation with an optional free-text detail, age data through an
 * embedded AgePanel, and a yes/no choice. The constructor runs jbInit, which places components at
 * fixed coordinates, loads the relation and occupation combos and wires the occupation listener.
 * It then runs manualInit, which relabels from a resource bundle, loads gender items, attaches
 * input validators and applies read-only mode. Callers then use validatePersonalInformation, read
 * with getPersonInfoDto, fill with setPersonalInformationDto and reset with
 * clearPersonalInformation. The three code maps are shared state: combos show their values, and
 * code lookups map the shown text back to its key.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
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

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.PersonInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PersonalInfoDetailsTab extends JPanel implements FIRInterface {

    /**
     * Loaded in manualInit with the logged-in user's locale; validatePersonalInformation reads it
     * for field names in its messages, so it must be set before validation runs.
     */
    private ResourceBundle resourcebundel;
    private JLabel firstNameLabel = new JLabel();
    private JLabel middleNameLabel = new JLabel();
    private JLabel lastNameLabel = new JLabel();
    private JLabel genderLabel = new JLabel();
    private JLabel uidLabel = new JLabel();
    private JLabel relationTypeLabel = new JLabel();
    private JLabel relativeNameLabel = new JLabel();
    private JLabel occupationLabel = new JLabel();
    private JLabel receiverLabel = new JLabel();
    private JLabel noLabel = new JLabel();
    private JLabel yesLabel = new JLabel();
    private JLabel OccupationOthersDetailsLabel = new JLabel();
    private JTextField firstNameText = new JTextField("", 20);
    private JTextField middleNameText = new JTextField("", 20);
    private JTextField lastNameText = new JTextField("", 20);
    private JTextField uidTextField = new JTextField();
    private JTextField relativeNameTextField = new JTextField();
    private JTextField OccupationOtherDetailsTxtFld = new JTextField();
    private JComboBox genderComboBox = new JComboBox();
    private JComboBox relationTypeComboBox = new JComboBox();
    private JComboBox occupationComboBox = new JComboBox();
    /**
     * Overwritten on every getFirstName call with the joined name parts.
     */
    public String firstNameString;
    private JTextArea validationArea;
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    private boolean readOnly;
    private JRadioButton yesRadioButton = new JRadioButton();
    private JRadioButton noRadioButton = new JRadioButton();
    /**
     * Groups the two radio buttons so that selecting one deselects the other.
     */
    public ButtonGroup yesNoRadioButtonGrp = new ButtonGroup();
    /**
     * The relation combo shows this map's values; getPersonInfoDto maps the chosen text back to
     * its key with getKeyForValue and parses that key as an int code.
     */
    private Map relationTypeMap;
    private Map occupationMap;
    /**
     * Copies of the map values, sorted before being added to the combos, so combo order is
     * alphabetical rather than map order.
     */
    private ArrayList relationTypeMapList;
    private ArrayList occupationMapList;
    JalvoviaGenericUtilityBo jalvoviaGenericUtility;
    /**
     * Gender items are added straight from this map's values in iteration order, unsorted.
     */
    private Map<String, String> personalInfoGenderMap;
    /**
     * Supplied by the caller and shared with AgePanel; this tab appends its components to it in a
     * fixed sequence.
     */
    private IndexedFocusTraversalPolicy policy;
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Lowercased once so the indexOf checks in jbInit can match "windows" and "linux" in any
     * capitalisation.
     */
    String os = (System.getProperty("os.name")).toLowerCase();
    private AgePanel agePanel;
    ViewUtils view = new ViewUtils();

    /**
     * jbInit must run before manualInit, because manualInit relabels, fills and locks components
     * that jbInit creates. Any exception from either is logged and not rethrown, so the
     * constructor can return a panel that is only partly built.
     */
    public PersonalInfoDetailsTab(boolean readOnly, JTextArea validationArea, IndexedFocusTraversalPolicy policy) {
        try {
            this.readOnly = readOnly;
            this.validationArea = validationArea;
            this.policy = policy;
            jbInit();
            manualInit();
        } catch (Exception ex) {
            Logger.getLogger(PersonalInfoDetailsTab.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jbInit() throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside jbInit()");
        // With a null layout, each component is shown only at the bounds set explicitly below.
        setLayout(null);
        setSize(900, 300);
        setBackground(Color.WHITE);
        // Each component gets setBounds twice; the later Rectangle call is the one that holds, so
        // this label ends at y 45, not 60.
        firstNameLabel.setBounds(20, 60, 80, 20);
        firstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firstNameLabel.setBounds(new Rectangle(20, 45, 80, 20));
        firstNameLabel.setBackground(Color.white);
        middleNameLabel.setBounds(10, 120, 80, 20);
        middleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        middleNameLabel.setBounds(new Rectangle(20, 70, 80, 20));
        middleNameLabel.setBackground(Color.white);
        lastNameLabel.setBounds(20, 180, 80, 20);
        lastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lastNameLabel.setBounds(new Rectangle(20, 95, 80, 20));
        lastNameLabel.setBackground(Color.white);
        firstNameText.setBounds(90, 60, 150, 20);
        firstNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firstNameText.setBounds(new Rectangle(150, 45, 150, 20));
        firstNameText.setDocument(new LimitedDocument(30, validationArea));
        firstNameText.setBackground(Color.white);
        middleNameText.setBounds(90, 120, 150, 20);
        middleNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        middleNameText.setBounds(new Rectangle(150, 70, 150, 20));
        middleNameText.setDocument(new LimitedDocument(30, validationArea));
        middleNameText.setBackground(Color.white);
        lastNameText.setBounds(90, 180, 150, 20);
        lastNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lastNameText.setBounds(new Rectangle(150, 95, 150, 20));
        lastNameText.setDocument(new LimitedDocument(30, validationArea));
        lastNameText.setBackground(Color.white);
        genderLabel.setBounds(300, 60, 160, 20);
        genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderLabel.setBounds(new Rectangle(525, 25, 155, 20));
        genderLabel.setBackground(Color.white);
        genderComboBox.setBounds(450, 60, 150, 20);
        genderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderComboBox.setBounds(new Rectangle(725, 25, 150, 20));
        // The placeholder sits at index 0 in every combo; clearPersonalInformation resets to index
        // 0, and getPersonInfoDto skips a code when this text is selected.
        genderComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        genderComboBox.setSelectedIndex(0);
        genderComboBox.setBackground(Color.white);
        uidLabel.setText("UID");
        uidLabel.setBounds(new Rectangle(20, 20, 120, 20));
        uidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uidLabel.setBackground(Color.white);
        uidTextField.setBounds(new Rectangle(150, 20, 150, 20));
        uidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The UID document is built with 12, the same figure validatePersonalInformation uses as
        // the UID's minimum length.
        uidTextField.setDocument(new LimitedDocument(12, validationArea));
        uidTextField.setBackground(Color.white);
        relationTypeLabel.setText("Relation Type");
        relationTypeLabel.setBounds(new Rectangle(20, 120, 90, 20));
        relationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relationTypeLabel.setBackground(Color.white);
        relationTypeComboBox.setBounds(new Rectangle(150, 120, 150, 20));
        relationTypeComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relationTypeComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        relationTypeComboBox.setSelectedIndex(0);
        relationTypeComboBox.setBackground(Color.white);

        jalvoviaGenericUtility = new JalvoviaGenericUtilityBo();
        relationTypeMap = jalvoviaGenericUtility.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
        // Collections.sort uses natural ordering, so the map values must be mutually comparable;
        // otherwise the exception propagates to the constructor and is logged there.
        relationTypeMapList = new ArrayList(relationTypeMap.values());
        if (relationTypeMapList != null) {
            Collections.sort(relationTypeMapList);

            for (int i = 0; i < relationTypeMapList.size(); i++) {
                relationTypeComboBox.addItem(relationTypeMapList.get(i));
            }
        }
        relativeNameLabel.setText("Relative Name");
        relativeNameLabel.setBounds(new Rectangle(20, 145, 115, 20));
        relativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relativeNameLabel.setBackground(Color.white);
        relativeNameTextField.setBounds(new Rectangle(150, 145, 150, 20));
        relativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relativeNameTextField.setDocument(new LimitedDocument(30, validationArea));
        relativeNameTextField.setBackground(Color.white);
        occupationLabel.setText("<html><body>Occupation <font color='red'> *</font></body></html>");
        occupationLabel.setBounds(new Rectangle(525, 170, 155, 20));
        occupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        occupationLabel.setBackground(Color.white);
        occupationComboBox.setBounds(new Rectangle(725, 170, 150, 20));
        occupationComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        occupationComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        occupationComboBox.setSelectedIndex(0);
        occupationComboBox.setBackground(Color.white);

        jalvoviaGenericUtility = new JalvoviaGenericUtilityBo();
        // Built the same way as the relation combo: placeholder first, then the sorted values of
        // the loaded map.
        occupationMap = jalvoviaGenericUtility.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
        occupationMapList = new ArrayList(occupationMap.values());
        if (occupationMapList != null) {
            Collections.sort(occupationMapList);

            for (int i = 0; i < occupationMapList.size(); i++) {
                occupationComboBox.addItem(occupationMapList.get(i));
            }
        }
        // Placeholder text only; manualInit replaces it with the bundle label.
        OccupationOthersDetailsLabel.setText("<html><body>UAP_OccupationOthersDetails <font color='red'> *</font></body></html>");
        OccupationOthersDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        OccupationOthersDetailsLabel.setBackground(Color.white);
        OccupationOthersDetailsLabel.setBounds(525, 200, 150, 20);
        // Label and field stay hidden until the occupation key "140" is chosen.
        OccupationOthersDetailsLabel.setVisible(false);
        OccupationOtherDetailsTxtFld.setBounds(725, 200, 150, 20);
        OccupationOtherDetailsTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        OccupationOtherDetailsTxtFld.setDocument(new LimitedDocument(30, validationArea));
        OccupationOtherDetailsTxtFld.setVisible(false);

        // Swing fires this once for the deselected item and once for the selected one; both calls
        // read the current selection, so the result is the same. It also fires on the programmatic
        // selections in clearPersonalInformation and setPersonalInformationDto.
        occupationComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "  occupationComboBox.addItemListener()");
                // Turns the displayed occupation back into its map key, so the check below
                // compares keys, not localized text.
                String occupation_cd_key = view.getKeyForValue(occupationMap, occupationComboBox.getSelectedItem().toString());
                // If user select Others then make field(s) Visible and make enabled
                // If User Change occupation others then empty Occupation Other Details Field
                if ("140".equals(occupation_cd_key)) {
                    // Showing the extra row moves the receiver row down 25 pixels, for example the
                    // label from y 200 to 225 and the radio buttons from 200 to 225, so they stay
                    // clear of the detail field at y 200.
                    OccupationOthersDetailsLabel.setVisible(true);
                    OccupationOtherDetailsTxtFld.setVisible(true);
                    receiverLabel.setBounds(new Rectangle(525, 225, 210, 20));
                    yesLabel.setBounds(new Rectangle(750, 230, 34, 14));
                    yesRadioButton.setBounds(new Rectangle(730, 225, 15, 20));
                    noLabel.setBounds(new Rectangle(815, 230, 34, 14));
                    noRadioButton.setBounds(new Rectangle(795, 225, 15, 20));
                } //If User select Anything Other than Others hide Field(s) or make Disable
                else {
                    // These positions match the Windows branch below on every system.
                    OccupationOthersDetailsLabel.setVisible(false);
                    OccupationOtherDetailsTxtFld.setVisible(false);
                    // Clearing the hidden field matters because getPersonInfoDto always copies its
                    // text, whatever the occupation.
                    OccupationOtherDetailsTxtFld.setText("");
                    receiverLabel.setBounds(new Rectangle(525, 200, 210, 20));
                    yesLabel.setBounds(new Rectangle(750, 205, 34, 14));
                    yesRadioButton.setBounds(new Rectangle(730, 200, 15, 20));
                    noLabel.setBounds(new Rectangle(815, 205, 34, 14));
                    noRadioButton.setBounds(new Rectangle(795, 200, 15, 20));
                }
            }
        });
        receiverLabel.setText("Professional Receiver of Stolen Property");
        /*
        label bounds depend on the OS
         */
        if ((os.indexOf("windows") != -1)) {
            receiverLabel.setBounds(new Rectangle(525, 200, 210, 20));
        } else if (os.indexOf("linux") != -1) {
            receiverLabel.setBounds(new Rectangle(525, 200, 235, 20));
        }

        receiverLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        receiverLabel.setBackground(Color.white);
        yesRadioButton.setText("");
        if ((os.indexOf("windows") != -1)) {
            yesRadioButton.setBounds(new Rectangle(730, 200, 15, 20));
        } else if (os.indexOf("linux") != -1) {
            yesRadioButton.setBounds(new Rectangle(765, 200, 15, 20));
        }
        yesRadioButton.setBackground(Color.white);
        yesLabel.setText("Yes");
        if ((os.indexOf("windows") != -1)) {
            yesLabel.setBounds(new Rectangle(750, 205, 34, 14));
        } else if (os.indexOf("linux") != -1) {
            yesLabel.setBounds(new Rectangle(785, 205, 34, 14));
        }
        yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        yesLabel.setBackground(Color.white);
        // The button carries no visible label of its own; noLabel beside it shows the text.
        noRadioButton.setText("jRadioButton2");
        if ((os.indexOf("windows") != -1)) {
            noRadioButton.setBounds(new Rectangle(795, 200, 15, 20));
        } else if (os.indexOf("linux") != -1) {
            noRadioButton.setBounds(new Rectangle(825, 200, 15, 20));
        }
        noRadioButton.setBackground(Color.white);
        yesNoRadioButtonGrp.add(yesRadioButton);
        yesNoRadioButtonGrp.add(noRadioButton);
        noLabel.setText("No");
        if ((os.indexOf("windows") != -1)) {
            noLabel.setBounds(new Rectangle(815, 205, 34, 14));
        } else if (os.indexOf("linux") != -1) {
            noLabel.setBounds(new Rectangle(845, 205, 34, 14));
        }
        noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        noLabel.setBackground(Color.white);
        // The occupation combo is handed to AgePanel, whose own position is set on the next line.
        agePanel = new AgePanel(210, 150, occupationComboBox, false);
        agePanel.setBounds(515, 50, 410, 112);
        agePanel.setVisible(true);
        add(agePanel);
        add(noLabel, null);
        add(noRadioButton, null);
        add(yesLabel, null);
        add(yesRadioButton, null);
        add(receiverLabel, null);
        add(occupationComboBox, null);
        add(occupationLabel, null);
        add(OccupationOthersDetailsLabel, null);
        add(OccupationOtherDetailsTxtFld, null);
        add(relativeNameTextField, null);
        add(relativeNameLabel, null);
        add(relationTypeComboBox, null);
        add(relationTypeLabel, null);
        add(uidTextField, null);
        add(uidLabel, null);
        add(firstNameLabel, null);
        add(middleNameLabel, null);

        add(lastNameLabel, null);
        add(firstNameText, null);
        add(middleNameText, null);
        add(lastNameText, null);
        add(genderLabel, null);
        add(genderComboBox, null);

        setVisible(true);
        setSize(new Dimension(900, 291));
        // Components are registered in this sequence. setAgePanelCommonPolicy lets AgePanel add
        // its own components between gender and occupation, so that call must stay between those
        // two registrations.
        policy.addIndexedComponent(uidTextField);
        policy.addIndexedComponent(firstNameText);
        policy.addIndexedComponent(middleNameText);
        policy.addIndexedComponent(lastNameText);
        policy.addIndexedComponent(relationTypeComboBox);
        policy.addIndexedComponent(relativeNameTextField);
        policy.addIndexedComponent(genderComboBox);
        agePanel.setAgePanelCommonPolicy(policy);
        policy.addIndexedComponent(occupationComboBox);
        policy.addIndexedComponent(OccupationOtherDetailsTxtFld);
        policy.addIndexedComponent(yesRadioButton);
        policy.addIndexedComponent(noRadioButton);

    }

    private void manualInit() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside manualInit()");
        // Every getString below depends on this bundle; a missing key throws
        // MissingResourceException, which the constructor catches and logs, so the later steps of
        // manualInit are skipped.
        resourcebundel = ResourceBundle.getBundle("properties.UnclaimedAbandonedProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
        firstNameLabel.setText(resourcebundel.getString("UAP_First_Name"));
        middleNameLabel.setText(resourcebundel.getString("UAP_Middle_Name"));
        lastNameLabel.setText(resourcebundel.getString("UAP_Last_Name"));
        genderLabel.setText(resourcebundel.getString("UAP_Gender"));
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        personalInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
        // The renderer is built from the same gender map values that are added next.
        genderComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoGenderMap), 1));
        // These items follow the placeholder added in jbInit, so index 0 stays the placeholder.
        for (Object values : personalInfoGenderMap.values()) {
            genderComboBox.addItem(values);
        }
        //update uid and occupation with bundle values
        uidLabel.setText(resourcebundel.getString("UAP_UID"));
        occupationLabel.setText(resourcebundel.getString("UAP_Occupation"));
        // The red asterisk is appended in HTML after the localized text, as jbInit does for the
        // placeholder text.
        OccupationOthersDetailsLabel.setText("<html><body>" + resourcebundel.getString("UAP_OccupationOthersDetails") + " " + "<font color='red'> *</font></body></html>");

        // Update Label text
        relationTypeLabel.setText(resourcebundel.getString("UAP_Relation_Type"));
        relativeNameLabel.setText(resourcebundel.getString("UAP_Relation_Name"));
        receiverLabel.setText(resourcebundel.getString("UAP_Professional_Receiver_of_Stolen_Property"));
        yesLabel.setText(resourcebundel.getString("UAP_Yes"));
        noLabel.setText(resourcebundel.getString("UAP_No"));

        // Each validator receives the localized field name and the shared validation area for its
        // messages.
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(firstNameText, resourcebundel.getString("UAP_First_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(middleNameText, resourcebundel.getString("UAP_Middle_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(lastNameText, resourcebundel.getString("UAP_Last_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(relativeNameTextField, resourcebundel.getString("UAP_Relation_Name"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(uidTextField, resourcebundel.getString("UAP_UID"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(OccupationOtherDetailsTxtFld, resourcebundel.getString("UAP_OccupationOthersDetails"), validationArea);
        // Applied last, after all items and validators exist.
        if (this.readOnly) {
            readOnlyPersonalInformation(readOnly);
        }

    }

    /**
     * This method used for validating the fields of personal information
     * tab. Stops at the first failed check.
     *
     * @return boolean
     */
    public boolean validatePersonalInformation() {
        // The else-if chain stops at the first failing check. For example, a UID of "12345" fails
        // the 12-character minimum, returns false, and leaves the name checks unrun.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validatePersonalInformation()");
        boolean isDataValidated = true;
        // Computed once for the occupation check further down; the selected item must be non-null
        // here.
        String occupation_cd_key = view.getKeyForValue(occupationMap, occupationComboBox.getSelectedItem().toString());

        // Optional text fields are length-checked only when non-empty: an empty first name passes,
        // but a one-letter name fails the 2-character minimum.
        if (!uidTextField.getText().equals("")
                && !jalvoviaOfflineValidation.minLengthValidation(12, resourcebundel.getString("UAP_UID"), uidTextField)) {
            isDataValidated = false;
        } else if (!firstNameText.getText().equals("")
                && !jalvoviaOfflineValidation.minLengthValidation(2, resourcebundel.getString("UAP_Personal_Information_First_Name"), firstNameText)) {
            isDataValidated = false;
        } else if (!middleNameText.getText().equals("")
                && !jalvoviaOfflineValidation.minLengthValidation(2, resourcebundel.getString("UAP_Personal_Information_Middle_Name"), middleNameText)) {
            isDataValidated = false;
        } else if (!lastNameText.getText().equals("")
                && !jalvoviaOfflineValidation.minLengthValidation(2, resourcebundel.getString("UAP_Personal_Information_Last_Name"), lastNameText)) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.isValidFirstDigit(uidTextField, resourcebundel.getString("UAP_UID"))) {
            isDataValidated = false;
        } else if (!relativeNameTextField.getText().equals("")
                && !jalvoviaOfflineValidation.minLengthValidation(2, resourcebundel.getString("UAP_Personal_Information_Relative_Name"), relativeNameTextField)) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.isComboSelectedOther(occupationComboBox, resourcebundel.getString("UAP_OccupationOthersDetails"), occupation_cd_key, OccupationOtherDetailsTxtFld, "140")) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourcebundel.getString("UAP_OccupationOthersDetails") + ": " + resourcebundel.getString("UAP_OccupationOthersDetails"), OccupationOtherDetailsTxtFld)) {
            isDataValidated = false;
        }

        return isDataValidated;
    }

    /**
     * Builds a PersonInfoDto from the personal information fields.
     *
     * @return the filled PersonInfoDto
     */
    public PersonInfoDto getPersonInfoDto() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getPersonInfoDto()");
        // A new DTO is built on each call; fields whose combo shows the placeholder keep the DTO's
        // defaults.
        PersonInfoDto personInfoDto = new PersonInfoDto();
        personInfoDto.setUid(uidTextField.getText());
        personInfoDto.setFirstName(firstNameText.getText());
        personInfoDto.setMiddleName(middleNameText.getText());
        personInfoDto.setLastName(lastNameText.getText());
        // Copied unconditionally; the occupation listener empties this field whenever another
        // occupation is chosen.
        personInfoDto.setOccupationDetails(OccupationOtherDetailsTxtFld.getText());
        //Relation Type
        if (relationTypeComboBox.getSelectedItem() != null && !relationTypeComboBox.getSelectedItem().toString().equalsIgnoreCase("")
                && !relationTypeComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
            // If the map key for the chosen relation is "3", relationTypeCd becomes 3; a
            // non-numeric key makes Integer.valueOf throw NumberFormatException.
            int relationTypecd = Integer.valueOf(new ViewUtils().getKeyForValue(relationTypeMap, relationTypeComboBox.getSelectedItem().toString()));
            personInfoDto.setRelationTypeName(relationTypeComboBox.getSelectedItem().toString());
            personInfoDto.setRelationTypeCd(relationTypecd);
        }
        personInfoDto.setRelativeName(relativeNameTextField.getText());

        //Gender
        if (genderComboBox.getSelectedItem() != null && !genderComboBox.getSelectedItem().toString().equalsIgnoreCase("") && !genderComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
            int genderCd = Integer.valueOf(new ViewUtils().getKeyForValue(personalInfoGenderMap, genderComboBox.getSelectedItem().toString()));
            personInfoDto.setGenderCd(genderCd);
            personInfoDto.setGenderName(genderComboBox.getSelectedItem().toString());

        }

        //DOB and Age
        agePanel.setPersonalAgePanelDto(personInfoDto);

        //Person Type
        if (yesRadioButton.isSelected()) {
            personInfoDto.setPersonTypeCd(1);
        } else {
            personInfoDto.setPersonTypeCd(0);
        }
        //Occupation
        if (occupationComboBox.getSelectedItem() != null && !occupationComboBox.getSelectedItem().toString().equalsIgnoreCase("") && !occupationComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
            // Uses the same key-to-int lookup as relation and gender, with the occupation map.
            int occupationCd = Integer.valueOf(new ViewUtils().getKeyForValue(occupationMap, occupationComboBox.getSelectedItem().toString()));
            personInfoDto.setOccupationCd(occupationCd);
            personInfoDto.setOccupationName(occupationComboBox.getSelectedItem().toString());
        }
        //Profesional Receiver of Stolen Property
        if (yesRadioButton.isSelected()) {
            personInfoDto.setSeizeFromProfessionalReceiver("Y");
        } else {
            personInfoDto.setSeizeFromProfessionalReceiver("N");
        }

        return personInfoDto;

    }

    public void clearPersonalInformation() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside clearPersonalInformation()");
        firstNameText.setText("");
        middleNameText.setText("");
        lastNameText.setText("");
        // Selecting index 0 on the occupation combo fires the listener, which hides and empties
        // the detail field and moves the receiver row back up.
        genderComboBox.setSelectedIndex(0);
        uidTextField.setText("");
        relationTypeComboBox.setSelectedIndex(0);
        relativeNameTextField.setText("");
        occupationComboBox.setSelectedIndex(0);
        OccupationOtherDetailsTxtFld.setText("");
        yesRadioButton.setSelected(false);
        noRadioButton.setSelected(false);
        // Calling setSelected(false) on a grouped button does not deselect it, so clearSelection
        // is what leaves both radio buttons unselected.
        yesNoRadioButtonGrp.clearSelection();
        agePanel.clearAndEnableAllFields();
    }

    public void readOnlyPersonalInformation(boolean bool) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside readOnlyPersonalInformation()");
        // Text fields use setEditable, so they can still take focus and their text can still be
        // selected; combos, radio buttons and the detail field use setEnabled. AgePanel is not
        // changed here.
        if (bool) {
            firstNameText.setEditable(false);
            middleNameText.setEditable(false);
            lastNameText.setEditable(false);
            genderComboBox.setEnabled(false);
            uidTextField.setEditable(false);
            relationTypeComboBox.setEnabled(false);
            relativeNameTextField.setEditable(false);
            occupationComboBox.setEnabled(false);
            OccupationOtherDetailsTxtFld.setEnabled(false);
            yesRadioButton.setEnabled(false);
            noRadioButton.setEnabled(false);
        } else {
            firstNameText.setEditable(true);
            middleNameText.setEditable(true);
            lastNameText.setEditable(true);
            genderComboBox.setEnabled(true);
            uidTextField.setEditable(true);
            relationTypeComboBox.setEnabled(true);
            relativeNameTextField.setEditable(true);
            occupationComboBox.setEnabled(true);
            OccupationOtherDetailsTxtFld.setEnabled(true);
            yesRadioButton.setEnabled(true);
            noRadioButton.setEnabled(true);
        }

    }

    public String getFirstName() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFirstName()");
        // Joins with single spaces even when a part is empty: "X", "" and "Y" give "X  Y" with two
        // spaces.
        firstNameString = firstNameText.getText() + " " + middleNameText.getText() + " " + lastNameText.getText();
        return firstNameString;
    }

    public void setPersonalInformationDto(PersonInfoDto personalInfoDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setPersonalInformationDto()");
        // A null text from the DTO empties the field.
        firstNameText.setText(personalInfoDto.getFirstName());
        lastNameText.setText(personalInfoDto.getLastName());
        middleNameText.setText(personalInfoDto.getMiddleName());
        OccupationOtherDetailsTxtFld.setText(personalInfoDto.getOccupationDetails());
        // setSelectedItem on a non-editable combo leaves the selection unchanged when the name is
        // not among its items.
        if (personalInfoDto.getGenderName() != null && !personalInfoDto.getGenderName().isEmpty()) {
            genderComboBox.setSelectedItem(personalInfoDto.getGenderName());

        } else {
            genderComboBox.setSelectedIndex(0);
        }
        if (personalInfoDto.getOccupationName() != null && !personalInfoDto.getOccupationName().isEmpty()) {
            // If this changes the selection to an occupation whose key is not "140", the listener
            // clears the detail text set above, so that text survives only for key "140" or an
            // unchanged selection.
            occupationComboBox.setSelectedItem(personalInfoDto.getOccupationName());
        } else {
            occupationComboBox.setSelectedIndex(0);
        }
        if (personalInfoDto.getRelationTypeName() != null && !personalInfoDto.getRelationTypeName().isEmpty()) {
            relationTypeComboBox.setSelectedItem(personalInfoDto.getRelationTypeName());
        } else {
            relationTypeComboBox.setSelectedIndex(0);
        }
        relativeNameTextField.setText(personalInfoDto.getRelativeName());
        // AgePanel fills its own fields from the same DTO.
        agePanel.setEnabledAgePanelValues(personalInfoDto);
        uidTextField.setText(personalInfoDto.getUid());
        // The receiver flag must be non-null or this throws NullPointerException; any value other
        // than "Y" selects No.
        if (personalInfoDto.getSeizeFromProfessionalReceiver().equals("Y")) {
            yesRadioButton.setSelected(true);
        } else {
            noRadioButton.setSelected(true);
        }

    }
}
