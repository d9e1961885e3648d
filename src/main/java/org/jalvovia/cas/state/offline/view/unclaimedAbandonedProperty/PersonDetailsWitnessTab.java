/*
 * Builds and runs a Swing form for one witness's personal details: UID, names, gender, relation,
 * occupation, nationality, phone numbers and an embedded AgePanel. The constructor lays out every
 * component by absolute bounds in jbInit and fills the combos from code maps. manualInit then
 * applies localized labels, input validators and the read-only flag. Each code map pairs a key
 * with the display text used as a combo item, and a selection is turned back into an integer code
 * by reverse lookup. Callers check input with validatePersonalInformation, read it as a
 * PersonInfoDto with getPersonInfoDto, and reload or reset the form with setPersonalInformationDto
 * and clearPersonalInformation.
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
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

/**
 * Absolute-layout witness panel. Every validation failure switches personDetailsTabbedPane to
 * index 0 so the user is brought back to this form.
 */
public class PersonDetailsWitnessTab extends JPanel implements FIRInterface {

    /**
     * Locale bundle loaded in manualInit. Every label text and validation message key is read from
     * it, so manualInit must have run before validatePersonalInformation is called.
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
    /**
     * Label for the extra occupation text field. It stays hidden until the occupation whose key is
     * "140" is selected.
     */
    private JLabel OccupationOthersDetailsLabel = new JLabel();
    private JTextField firstNameText = new JTextField("", 20);
    private JTextField middleNameText = new JTextField("", 20);
    private JTextField lastNameText = new JTextField("", 20);
    private JTextField uidTextField = new JTextField();
    private JTextField relativeNameTextField = new JTextField();
    /**
     * Free-text occupation details. The occupation listener shows and hides it together with its
     * label, and empties it whenever it is hidden.
     */
    private JTextField OccupationOtherDetailsTxtFld = new JTextField();
    private JComboBox genderComboBox = new JComboBox();
    private JComboBox relationTypeComboBox = new JComboBox();
    private JComboBox occupationComboBox = new JComboBox();
    /**
     * Public copies of the name fields. They are refreshed only when getFirstName, getMiddleName
     * or getLastName is called, and otherwise hold whatever those calls last read.
     */
    public String firstNameString;
    public String middleNameString;
    public String lastNameString;
    /**
     * Shared message area passed to every LimitedDocument and validation helper, so input problems
     * from all fields are written to one place.
     */
    private JTextArea validationArea;
    /**
     * Offline Validation common class used for data validation
     */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation =
            new JALVOVIAOfflineValidation();
    /**
     * property to set whether to allow data entry or display data
     */
    private boolean readOnly;
    public ButtonGroup yesNoRadioButtonGrp = new ButtonGroup();
    /**
     * Code maps loaded during construction. Their values are the display strings shown as combo
     * items, and their keys are what getPersonInfoDto parses as integer codes.
     */
    private Map relationTypeMap;
    private Map occupationMap;
    private Map nationalityMap;
    private Map personalInfoGenderMap;

    /**
     * Lists of the map values, sorted and used only to fill the matching combos in order.
     */
    private ArrayList relationTypeMapList;
    private ArrayList occupationMapList;
    private ArrayList nationalityMapList;

    /**
     * Business helper that supplies the code maps for the logged-in user. A new instance is
     * created before each map is loaded.
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtility;

    private JComboBox nationalityComboBox = new JComboBox();

    private JLabel mobileNoLabel =
            new JLabel();
    /**
     * mobileNo1 holds the mobile country code (LimitedDocument of 3) and mobileNo2, declared
     * below, holds the number (LimitedDocument of 10).
     */
    private JTextField mobileNo1 = new JTextField();
    private JLabel landlineNoLabel = new JLabel();
    /**
     * landlineNo1 is the country code, landlineNo2 the STD code and landlineNo3 the local number.
     * getPersonInfoDto joins them with hyphens and setPersonalInformationDto splits them back.
     */
    private JTextField landlineNo1 = new JTextField();
    private JTextField landlineNo2 = new JTextField();
    private JTextField landlineNo3 = new JTextField();
    private JTextField mobileNo2 = new JTextField();
    private JLabel landlineLabel = new JLabel();
    private JLabel mobileLabel = new JLabel();

    /**
     * Property key whose value is the placeholder text put at index 0 of every combo.
     * getPersonInfoDto treats a selection equal to that text as nothing chosen.
     */
    String selectComboStr = "JALVOVIA_SELECT_COMBO";
    /**
     * policy is used to set indexed focus traversal
     */
    private IndexedFocusTraversalPolicy policy;
    /** Reference to person details tabbed pane */
    private JTabbedPane personDetailsTabbedPane;
    /** Reference to Logger */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Embedded age panel. It receives the occupation combo, registers its own fields with the
     * focus policy, and reads and writes age data directly on the PersonInfoDto.
     */
    private AgePanel agePanel;
    /**
     * Shared helper used for value-to-key lookups in the occupation listener and in
     * validatePersonalInformation. getPersonInfoDto creates fresh ViewUtils instances instead.
     */
    ViewUtils view = new ViewUtils();

    /**
     * This Constructor creates the witness person details panel
     *
     * @param readOnly
     * @param validationArea
     * @param policy
     * @param personDetailsTabbedPane
     */
    public PersonDetailsWitnessTab(boolean readOnly, JTextArea validationArea,
            IndexedFocusTraversalPolicy policy,
            JTabbedPane personDetailsTabbedPane) {

        // The fields must be stored before jbInit runs, because jbInit reads validationArea and
        // policy and manualInit reads readOnly. Exceptions from either init step are logged and
        // not rethrown, so a failure leaves a partly built panel rather than aborting
        // construction.
        try {
            this.readOnly = readOnly;
            this.validationArea = validationArea;
            this.policy = policy;
            this.personDetailsTabbedPane = personDetailsTabbedPane;
            jbInit();
            manualInit();
        } catch (Exception ex) {
            // The record is filed under the PersonalInfoDetailsTab class name at SEVERE, so
            // construction failures of this panel appear under that logger.
            Logger.getLogger(PersonalInfoDetailsTab.class.getName()).log(
                    Level.SEVERE, null, ex);
        }
    }

    /**
     * Builds the left column (UID, names, relation) at x 20/150 and the right column (gender, age
     * panel, occupation, nationality, phones) at x 525/725. It also loads the relation, occupation
     * and nationality maps and registers the focus order. It must run before manualInit, which
     * adds the gender items and overwrites most label texts.
     */
    private void jbInit() throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside jbInit()");
        // Null layout means each component is placed only by setBounds. The occupation listener
        // depends on this to move the lower right-hand rows up and down.
        this.setLayout(null);
        this.setSize(900, 300);
        this.setBackground(Color.WHITE);


        // This first setBounds is replaced by the Rectangle form two lines below, so the label
        // ends at (20, 45). The name labels and name fields repeat this pattern.
        firstNameLabel.setBounds(20, 60, 80, 20);
        firstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firstNameLabel.setBounds(new Rectangle(20, 45, 80, 20));
        firstNameLabel.setBackground(Color.white);
        middleNameLabel.setBounds(10, 120, 80, 20);
        middleNameLabel.setFont(
                CCTNSAPP.getFontPreferences().getLabelFont());
        middleNameLabel.setBounds(new Rectangle(20, 70, 80, 20));
        middleNameLabel.setBackground(Color.white);
        lastNameLabel.setBounds(20, 180, 80, 20);
        lastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lastNameLabel.setBounds(new Rectangle(20, 95, 80, 20));
        lastNameLabel.setBackground(Color.white);

        // The final bounds stack the three name fields at x 150, 25 px apart from y 45, level with
        // their labels.
        firstNameText.setBounds(90, 60, 150, 20);
        firstNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firstNameText.setBounds(new Rectangle(150, 45, 150, 20));
        // Each name field gets a LimitedDocument of 30 that reports through validationArea.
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


        // Gender sits at the top of the right column, at y 25 with label x 525 and combo x 725.
        // The second bounds call wins here as well.
        genderLabel.setBounds(300, 60, 160, 20);
        genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderLabel.setBounds(new Rectangle(525, 25, 155, 20));
        genderLabel.setBackground(Color.white);
        genderComboBox.setBounds(450, 60, 150, 20);
        genderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderComboBox.setBounds(new Rectangle(725, 25, 150, 20));
        // The placeholder goes in at index 0. The real gender items are appended later in
        // manualInit.
        genderComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(
                selectComboStr));
        genderComboBox.setSelectedIndex(0);
        genderComboBox.setBackground(Color.white);

        // manualInit replaces this text with the bundle value.
        uidLabel.setText("UID");
        uidLabel.setBounds(new Rectangle(20, 20, 120, 20));
        uidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uidLabel.setBackground(Color.white);

        uidTextField.setBounds(new Rectangle(150, 20, 150, 20));
        uidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The LimitedDocument size of 12 is the same 12 that validatePersonalInformation uses as
        // the minimum length for a non-empty UID.
        uidTextField.setDocument(new LimitedDocument(12, validationArea));
        uidTextField.setBackground(Color.white);

        relationTypeLabel.setText("Relation Type");
        relationTypeLabel.setBounds(new Rectangle(20, 120, 90, 20));
        relationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relationTypeLabel.setBackground(Color.white);

        relationTypeComboBox.setBounds(new Rectangle(150, 120, 150, 20));
        relationTypeComboBox.setFont(CCTNSAPP.getFontPreferences().
                getLabelFont());
        // The placeholder is added before the sorted relation values, so it stays at index 0.
        relationTypeComboBox.addItem(CCTNSAPP.getCommonProperties().
                getProperty(selectComboStr));
        relationTypeComboBox.setSelectedIndex(0);
        relationTypeComboBox.setBackground(Color.white);

        jalvoviaGenericUtility = new JalvoviaGenericUtilityBo();
        // The relation map is fetched for the logged-in user. Its values are copied into a list
        // because a map's values cannot be sorted in place.
        relationTypeMap = jalvoviaGenericUtility.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
        relationTypeMapList = new ArrayList(relationTypeMap.values());

        /** sort relation type combo box */
        if (relationTypeMapList != null) {
            // Sorting uses natural ordering, so the items appear in ascending order after the
            // placeholder. Values that are not mutually comparable would make Collections.sort
            // throw ClassCastException.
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
        relativeNameTextField.setDocument(new LimitedDocument(30,
                validationArea));
        relativeNameTextField.setBackground(Color.white);

        // HTML label with a red asterisk. manualInit later replaces it with the plain bundle text
        // for UAP_Occupation.
        occupationLabel.setText("<html><body>Occupation <font color='red'> *</font></body></html>");
        occupationLabel.setBounds(new Rectangle(525, 170, 155, 20));
        occupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        occupationLabel.setBackground(Color.white);

        occupationComboBox.setBounds(new Rectangle(725, 170, 150, 20));
        occupationComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        occupationComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(
                selectComboStr));
        occupationComboBox.setSelectedIndex(0);
        occupationComboBox.setBackground(Color.white);

        // This label text is overwritten in manualInit. The label starts hidden because no
        // occupation is selected yet.
        OccupationOthersDetailsLabel.setText("<html><body>UAP_OccupationOthersDetails <font color='red'> *</font></body></html>");
        OccupationOthersDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        OccupationOthersDetailsLabel.setBackground(Color.white);
        OccupationOthersDetailsLabel.setBounds(525, 195, 155, 20);
        OccupationOthersDetailsLabel.setVisible(false);

        OccupationOtherDetailsTxtFld.setBounds(725, 195, 150, 20);
        OccupationOtherDetailsTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        OccupationOtherDetailsTxtFld.setDocument(new LimitedDocument(30,
                validationArea));
        OccupationOtherDetailsTxtFld.setVisible(false);

        // Re-lays out the right column whenever the occupation selection changes. An ItemListener
        // fires once for the deselected item and once for the selected one. Both calls read the
        // current selection, so they produce the same layout.
        occupationComboBox.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "  occupationComboBox.addItemListener()");
                // An empty key is kept when nothing usable is selected, so the else branch runs
                // and the extra field is hidden.
                String occupation_cd_key = "";
                if (occupationComboBox.getSelectedItem() != null && !occupationComboBox.getSelectedItem().toString().isEmpty()) {
                    occupation_cd_key = view.getKeyForValue(occupationMap,
                            occupationComboBox.getSelectedItem().toString());
                }

                // The key is compared as a String. Selecting the item keyed "140" shows the
                // details row at y 195 and pushes nationality to 220, mobile to 245 and landline
                // to 270. Any other choice hides the row and puts those rows back at 195, 220 and
                // 245.
                if ((occupation_cd_key != null) && "140".equals(occupation_cd_key)) {
                    OccupationOthersDetailsLabel.setVisible(true);
                    OccupationOtherDetailsTxtFld.setVisible(true);
                    receiverLabel.setBounds(new Rectangle(525, 220, 195, 20));
                    nationalityComboBox.setBounds(new Rectangle(725, 220, 150, 20));

                    mobileNoLabel.setBounds(new Rectangle(525, 245, 145, 20));
                    mobileLabel.setBounds(new Rectangle(700, 245, 20, 20));
                    mobileNo1.setBounds(new Rectangle(725, 245, 45, 20));
                    mobileNo2.setBounds(new Rectangle(775, 245, 100, 20));
                    landlineNoLabel.setBounds(new Rectangle(525, 270, 145, 20));
                    landlineLabel.setBounds(new Rectangle(700, 270, 20, 20));
                    landlineNo1.setBounds(new Rectangle(725, 270, 45, 20));
                    landlineNo2.setBounds(new Rectangle(775, 270, 45, 20));
                    landlineNo3.setBounds(new Rectangle(825, 270, 50, 20));
                } else {
                    OccupationOthersDetailsLabel.setVisible(false);
                    OccupationOtherDetailsTxtFld.setVisible(false);
                    // The text is cleared on hide, so getPersonInfoDto does not copy a value the
                    // user can no longer see.
                    OccupationOtherDetailsTxtFld.setText("");
                    receiverLabel.setBounds(new Rectangle(525, 195, 195, 20));
                    nationalityComboBox.setBounds(new Rectangle(725, 195, 150, 20));
                    mobileNoLabel.setBounds(new Rectangle(525, 220, 145, 20));
                    mobileLabel.setBounds(new Rectangle(700, 220, 20, 20));
                    mobileNo1.setBounds(new Rectangle(725, 220, 45, 20));
                    mobileNo2.setBounds(new Rectangle(775, 220, 100, 20));
                    landlineNoLabel.setBounds(new Rectangle(525, 245, 145, 20));
                    landlineLabel.setBounds(new Rectangle(700, 245, 20, 20));
                    landlineNo1.setBounds(new Rectangle(725, 245, 45, 20));
                    landlineNo2.setBounds(new Rectangle(775, 245, 45, 20));
                    landlineNo3.setBounds(new Rectangle(825, 245, 50, 20));
                }
            }
        });

        // These starting positions match the listener's else branch, which is the layout without
        // the details row.
        nationalityComboBox.setBounds(new Rectangle(725, 195, 150, 20));
        nationalityComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nationalityComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(
                selectComboStr));
        nationalityComboBox.setSelectedIndex(0);
        nationalityComboBox.setBackground(Color.white);

        // Placeholder text that manualInit replaces with the UAP_Mobile_No bundle value.
        mobileNoLabel.setText("jLabel1");
        mobileNoLabel.setBounds(new Rectangle(525, 220, 145, 20));
        mobileNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mobileNoLabel.setBackground(Color.white);

        mobileNo1.setBounds(new Rectangle(725, 220, 45, 20));
        mobileNo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The mobile country code field takes a LimitedDocument of 3.
        mobileNo1.setDocument(new LimitedDocument(3, validationArea));

        landlineNoLabel.setText("jLabel2");
        landlineNoLabel.setBounds(new Rectangle(525, 245, 145, 20));
        landlineNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        landlineNoLabel.setBackground(Color.white);

        landlineNo1.setBounds(new Rectangle(725, 245, 45, 20));
        landlineNo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The landline parts use LimitedDocument sizes of 3, 5 and 8. Validation later requires at
        // least 2 for the STD code and at least 6 for the local number.
        landlineNo1.setDocument(new LimitedDocument(3, validationArea));

        landlineNo2.setBounds(new Rectangle(775, 245, 45, 20));
        landlineNo2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        landlineNo2.setDocument(new LimitedDocument(5, validationArea));

        landlineNo3.setBounds(new Rectangle(825, 245, 50, 20));
        landlineNo3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        landlineNo3.setDocument(new LimitedDocument(8, validationArea));

        mobileNo2.setBounds(new Rectangle(775, 220, 100, 20));
        mobileNo2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mobileNo2.setDocument(new LimitedDocument(10, validationArea));

        // A "+" is shown before each country-code field.
        landlineLabel.setText("+");
        landlineLabel.setBounds(new Rectangle(700, 245, 20, 20));

        mobileLabel.setText("+");
        mobileLabel.setBounds(new Rectangle(700, 220, 20, 20));

        jalvoviaGenericUtility = new JalvoviaGenericUtilityBo();
        // The occupation items are added after the listener is attached. The placeholder is
        // already selected, so appending items does not change the selection or fire the listener.
        occupationMap = jalvoviaGenericUtility.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
        occupationMapList = new ArrayList(occupationMap.values());

        /** sort Occupation combo box */
        if (occupationMapList != null) {
            // Sorted by natural ordering, the same as the relation values.
            Collections.sort(occupationMapList);
            for (int i = 0; i < occupationMapList.size(); i++) {
                occupationComboBox.addItem(occupationMapList.get(i));
            }
        }

        jalvoviaGenericUtility = new JalvoviaGenericUtilityBo();
        // The nationality map is loaded and sorted the same way. The placeholder stays at index 0,
        // which validation and clearPersonalInformation rely on.
        nationalityMap = jalvoviaGenericUtility.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        nationalityMapList = new ArrayList(nationalityMap.values());

        /** sort Nationality combo box */
        if (nationalityMapList != null) {
            Collections.sort(nationalityMapList);
            for (int i = 0; i < nationalityMapList.size(); i++) {
                nationalityComboBox.addItem(nationalityMapList.get(i));
            }
        }

        // This is the nationality row's label. manualInit replaces this text with the
        // UAP_Nationality bundle text and a red asterisk.
        receiverLabel.setText("Professional Receiver of Stolen Property");
        receiverLabel.setBounds(new Rectangle(525, 195, 195, 20));
        receiverLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        receiverLabel.setBackground(Color.white);

        // The age panel takes the occupation combo. Its bounds place it below gender, spanning y
        // 50 to 162, just above the occupation row at y 170.
        agePanel = new AgePanel(210, 150, occupationComboBox, false);
        agePanel.setBounds(515, 50, 410, 112);
        agePanel.setVisible(true);
        add(agePanel);

        this.add(mobileLabel, null);
        this.add(landlineLabel, null);
        this.add(mobileNo2, null);
        this.add(landlineNo3, null);
        this.add(landlineNo2, null);
        this.add(landlineNo1, null);
        this.add(landlineNoLabel, null);
        this.add(mobileNo1, null);
        this.add(mobileNoLabel, null);
        this.add(nationalityComboBox, null);
        this.add(receiverLabel, null);
        this.add(occupationComboBox, null);
        this.add(occupationLabel, null);
        this.add(OccupationOtherDetailsTxtFld, null);
        this.add(OccupationOthersDetailsLabel, null);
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
        // The final size of 900 x 291 replaces the 900 x 300 set at the start of jbInit.
        this.setSize(new Dimension(900, 291));

        // Registration order sets the keyboard focus order: UID, names, relation, relative name,
        // gender, then the age panel's own fields, then occupation, details, nationality, mobile
        // and landline.
        policy.addIndexedComponent(uidTextField);
        policy.addIndexedComponent(firstNameText);
        policy.addIndexedComponent(middleNameText);
        policy.addIndexedComponent(lastNameText);
        policy.addIndexedComponent(relationTypeComboBox);
        policy.addIndexedComponent(relativeNameTextField);
        policy.addIndexedComponent(genderComboBox);
        // The age panel registers its fields at this point, so they fall between gender and
        // occupation in the focus order.
        agePanel.setAgePanelCommonPolicy(policy);
        policy.addIndexedComponent(occupationComboBox);
        policy.addIndexedComponent(OccupationOtherDetailsTxtFld);
        policy.addIndexedComponent(nationalityComboBox);
        policy.addIndexedComponent(mobileNo1);
        policy.addIndexedComponent(mobileNo2);
        policy.addIndexedComponent(landlineNo1);
        policy.addIndexedComponent(landlineNo2);
        policy.addIndexedComponent(landlineNo3);


    }

    /**
     * This Methods read text from properties file and sets it to respective
     * field
     */
    private void manualInit() {
        // Runs after jbInit, because it needs the labels and fields built there and appends the
        // gender items behind the placeholder.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside manualInit()");

        //Initializing person details tab labels from properties file
        resourcebundel = ResourceBundle.getBundle("properties.UnclaimedAbandonedProperties",
                CCTNSAPP.getLoggedInUserDto().getLocale());
        // Red asterisks mark first name, gender, occupation details and nationality. These match
        // the mandatory checks in validatePersonalInformation.
        firstNameLabel.setText("<html><body>" + resourcebundel.getString("UAP_First_Name") + " " + "<font color='red'> *</font></body></html>");
        middleNameLabel.setText(resourcebundel.getString("UAP_Middle_Name"));
        lastNameLabel.setText(resourcebundel.getString("UAP_Last_Name"));
        genderLabel.setText("<html><body>" + resourcebundel.getString("UAP_Gender") + " " + "<font color='red'> *</font></body></html>");
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // The gender map supplies both the tooltip renderer's values and the combo items.
        personalInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
        genderComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoGenderMap), 1));
        // Gender items are appended in the map's iteration order and are not sorted, unlike the
        // other combos. The placeholder stays at index 0.
        for (Object values : personalInfoGenderMap.values()) {
            genderComboBox.addItem(values);
        }
        uidLabel.setText(resourcebundel.getString("UAP_UID"));
        occupationLabel.setText(resourcebundel.getString("UAP_Occupation"));
        relationTypeLabel.setText(resourcebundel.getString("UAP_Relation_Type"));
        relativeNameLabel.setText(resourcebundel.getString("UAP_Relation_Name"));
        OccupationOthersDetailsLabel.setText("<html><body>" + resourcebundel.getString("UAP_OccupationOthersDetails") + " " + "<font color='red'> *</font></body></html>");
        // Label text for the nationality row, which is held by receiverLabel.
        receiverLabel.setText("<html><body>" + resourcebundel.getString("UAP_Nationality") + "" + "<font color='red'> *</font></body></html>");
        mobileNoLabel.setText(resourcebundel.getString("UAP_Mobile_No"));
        landlineNoLabel.setText(resourcebundel.getString("UAP_Landline_No"));

        //Applies input validation to the fields
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(firstNameText,
                resourcebundel.getString("UAP_First_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(middleNameText,
                resourcebundel.getString("UAP_Middle_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(lastNameText,
                resourcebundel.getString("UAP_Last_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(relativeNameTextField,
                resourcebundel.getString("UAP_Relation_Name"), validationArea);
        // The UID field and all five phone-part fields get the numeric helper.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(uidTextField,
                resourcebundel.getString("UAP_UID"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(OccupationOtherDetailsTxtFld,
                resourcebundel.getString("UAP_OccupationOthersDetails"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(mobileNo1,
                resourcebundel.getString("UAP_Mobile_No"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(landlineNo1,
                resourcebundel.getString("UAP_Landline_No"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(landlineNo2,
                resourcebundel.getString("UAP_Landline_No"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(landlineNo3,
                resourcebundel.getString("UAP_Landline_No"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(mobileNo2,
                resourcebundel.getString("UAP_Mobile_No"), validationArea);

        //checks if component is required for read only or not and in case of
        //read only calls different method
        if (readOnly) {
            // Only the true case does anything. When readOnly is false, the fields keep their
            // default editable state.
            readOnlyPersonalInformation(readOnly);
        }

    }

    /**
     * This Method is used for validation in the person details tab
     *
     * @param ubpTabbedPane
     * @return boolean
     */
    public boolean validatePersonalInformation(JTabbedPane ubpTabbedPane) {
        // The checks form one else-if chain, so a single call reports only the first failing rule.
        // Each failing branch selects tab 0 and makes the method return false.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validatePersonalInformation()");
        // The STD code and local number are joined and wrapped in a JTextField only to test for
        // emptiness. For example, "11" + "234567" gives "11234567", which is non-empty.
        String landlineText = landlineNo2.getText() + landlineNo3.getText();
        JTextField landlineTextField = new JTextField(landlineText);
        // The occupation key is resolved before the chain because isComboSelectedOther compares it
        // with "140" to decide whether the details field is required.
        String occupation_cd_key = view.getKeyForValue(occupationMap, occupationComboBox.getSelectedItem().toString());

        boolean isDataValidated = true;

        // The two mandatory checks come first: a non-empty first name, then a gender other than
        // the placeholder.
        if (!jalvoviaOfflineValidation.validateEmpty(firstNameText,
                resourcebundel.getString("UAP_First_Name"))) {
            personDetailsTabbedPane.setSelectedIndex(0);
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.isComboSelected(genderComboBox,
                resourcebundel.getString("UAP_Gender"))) {
            personDetailsTabbedPane.setSelectedIndex(0);
            isDataValidated = false;
        } else if ((!uidTextField.getText().equals("")) && (!jalvoviaOfflineValidation.minLengthValidation(12,
                resourcebundel.getString("UAP_UID"), uidTextField))) {
            personDetailsTabbedPane.setSelectedIndex(0);
            isDataValidated = false;
        } else if ((!firstNameText.getText().equals("")) && (!jalvoviaOfflineValidation.minLengthValidation(2,
                resourcebundel.getString("UAP_Personal_Information_First_Name"), firstNameText))) {
            personDetailsTabbedPane.setSelectedIndex(0);
            isDataValidated = false;
        } else if ((!middleNameText.getText().equals("")) && (!jalvoviaOfflineValidation.minLengthValidation(2,
                resourcebundel.getString("UAP_Personal_Information_Middle_Name"), middleNameText))) {
            personDetailsTabbedPane.setSelectedIndex(0);
            isDataValidated = false;
        } else if ((!lastNameText.getText().equals("")) && (!jalvoviaOfflineValidation.minLengthValidation(2,
                resourcebundel.getString("UAP_Personal_Information_Last_Name"), lastNameText))) {
            personDetailsTabbedPane.setSelectedIndex(0);
            isDataValidated = false;
        } else if ((!relativeNameTextField.getText().equals("")) && (!jalvoviaOfflineValidation.minLengthValidation(2,
                resourcebundel.getString("UAP_Personal_Information_Relative_Name"), relativeNameTextField))) {
            personDetailsTabbedPane.setSelectedIndex(0);
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.isComboSelected(nationalityComboBox,
                resourcebundel.getString("UAP_Nationality"))) {
            personDetailsTabbedPane.setSelectedIndex(0);
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.isComboSelectedOther(occupationComboBox,
                resourcebundel.getString("UAP_OccupationOthersDetails"),
                occupation_cd_key, OccupationOtherDetailsTxtFld, "140")) {
            isDataValidated = false;
            personDetailsTabbedPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2,
                resourcebundel.getString("UAP_OccupationOthersDetails")
                + ": "
                + resourcebundel.getString("UAP_OccupationOthersDetails"),
                OccupationOtherDetailsTxtFld)) {
            isDataValidated = false;
            personDetailsTabbedPane.setSelectedIndex(0);
        } else if ((!landlineTextField.getText().equals(""))
                && (landlineNo1.getText().equals(""))) {
            JOptionPane.showMessageDialog(null, (resourcebundel.getString("UAP_Please_enter_landline_country_code")));
            landlineNo1.requestFocus(true);
            personDetailsTabbedPane.setSelectedIndex(0);
            isDataValidated = false;
        } else if ((!landlineNo1.getText().equals(""))
                && (landlineNo2.getText().equals("") || landlineNo3.getText().equals(""))) {
            if (landlineNo2.getText().equals("")) {
                JOptionPane.showMessageDialog(null, (resourcebundel.getString("UAP_Please_enter_LandlineNo_STD_Code")));
                landlineNo2.requestFocus(true);
            } else {
                JOptionPane.showMessageDialog(null, (resourcebundel.getString("UAP_Please_enter_LandlineNo_for_entered_CountryCode")));
                landlineNo3.requestFocus(true);
            }
            personDetailsTabbedPane.setSelectedIndex(0);
            isDataValidated = false;
        } else if ((!landlineNo1.getText().equals("")) && (!jalvoviaOfflineValidation.minLengthValidation(1,
                resourcebundel.getString("UAP_Please_enter_LandlineNo_for_entered_CountryCode"), landlineNo1))) {
            personDetailsTabbedPane.setSelectedIndex(0);
            isDataValidated = false;
        } else if ((!landlineNo2.getText().equals("")) && (!jalvoviaOfflineValidation.minLengthValidation(2,
                resourcebundel.getString("UAP_Personal_Information_LandlineNo_STDCode"), landlineNo2))) {
            personDetailsTabbedPane.setSelectedIndex(0);
            isDataValidated = false;
        } else if ((!uidTextField.getText().equals(""))
                && uidTextField.getText().substring(0, 1).equals("0")) {
            JOptionPane.showMessageDialog(null, (resourcebundel.getString("UAP_UID_should_not_begin_with_zero")));
            personDetailsTabbedPane.setSelectedIndex(0);
            isDataValidated = false;
        } else if ((!landlineNo3.getText().equals("")) && (!jalvoviaOfflineValidation.minLengthValidation(6,
                resourcebundel.getString("UAP_Personal_Information_LandlineNo"), landlineNo3))) {
            personDetailsTabbedPane.setSelectedIndex(0);
            isDataValidated = false;
        } else if ((!mobileNo2.getText().equals(""))
                && mobileNo1.getText().equals("")) {
            JOptionPane.showMessageDialog(null, (resourcebundel.getString("UAP_Please_enter_mobilecountrycode")));
            personDetailsTabbedPane.setSelectedIndex(0);
            isDataValidated = false;
        } else if ((!mobileNo1.getText().equals(""))
                && mobileNo1.getText().substring(0, 1).equals("0")) {
            JOptionPane.showMessageDialog(null, (resourcebundel.getString("UAP_Mobile_CountryCode_should_not_begin_with_zero")));
            personDetailsTabbedPane.setSelectedIndex(0);
            mobileNo1.requestFocus();
            isDataValidated = false;
        } else if ((!mobileNo1.getText().equals(""))
                && mobileNo2.getText().equals("")) {
            JOptionPane.showMessageDialog(null, (resourcebundel.getString("UAP_Please_enterMobileNoforenteredCountryCode")));
            personDetailsTabbedPane.setSelectedIndex(0);
            isDataValidated = false;
        } else if ((!mobileNo2.getText().equals("")) && (!jalvoviaOfflineValidation.minLengthValidation(10,
                resourcebundel.getString("UAP_Personal_Information_MobileNo"), mobileNo2))) {
            personDetailsTabbedPane.setSelectedIndex(0);
            isDataValidated = false;
        } else if ((!mobileNo2.getText().equals(""))
                && mobileNo2.getText().substring(0, 1).equals("0")) {
            JOptionPane.showMessageDialog(null, (resourcebundel.getString("UAP_MobileNo_should_not_begin_with_zero")));
            personDetailsTabbedPane.setSelectedIndex(0);
            isDataValidated = false;
        } else if ((!mobileNo2.getText().equals(""))
                && mobileNo2.getText().substring(0, 1).equals("0")) {
            JOptionPane.showMessageDialog(null, (resourcebundel.getString("UAP_MobileNo_should_not_begin_with_zero")));
            personDetailsTabbedPane.setSelectedIndex(0);
            mobileNo2.requestFocus();
            isDataValidated = false;
        } else if ((!landlineNo1.getText().equals(""))
                && landlineNo1.getText().substring(0, 1).equals("0")) {
            JOptionPane.showMessageDialog(null, (resourcebundel.getString("UAP_countryCode_should_not_begin_with_zero")));
            personDetailsTabbedPane.setSelectedIndex(0);
            landlineNo1.requestFocus();
            isDataValidated = false;
        } else if ((!landlineNo2.getText().equals(""))
                && landlineNo2.getText().substring(0, 1).equals("0")) {
            JOptionPane.showMessageDialog(null, (resourcebundel.getString("UAP_STDCode_should_not_begin_with_zero")));
            personDetailsTabbedPane.setSelectedIndex(0);
            isDataValidated = false;
            landlineNo2.requestFocus();
        } else if ((!landlineNo3.getText().equals(""))
                && landlineNo3.getText().substring(0, 1).equals("0")) {
            JOptionPane.showMessageDialog(null, (resourcebundel.getString("UAP_landlineNo_should_not_begin_with_zero")));
            personDetailsTabbedPane.setSelectedIndex(0);
            landlineNo3.requestFocus();
            isDataValidated = false;
        }

        // The result is true only when no branch in the chain matched.
        return isDataValidated;
    }

    /**
     * This Method is used for getting all the data and setting it to its
     * respective DTO and Returns personalInfoDto
     *
     * @return personalInfoDto
     */
    public PersonInfoDto getPersonInfoDto() {

        // Builds a new DTO on every call. Text fields are copied as they are, including empty
        // strings.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getPersonInfoDto()");
        PersonInfoDto personInfoDto = new PersonInfoDto();
        personInfoDto.setUid(uidTextField.getText());
        personInfoDto.setFirstName(firstNameText.getText());
        personInfoDto.setMiddleName(middleNameText.getText());
        personInfoDto.setLastName(lastNameText.getText());
        personInfoDto.setOccupationDetails(OccupationOtherDetailsTxtFld.getText());

        // A combo value is copied only when the selection is non-null, non-empty and not the
        // placeholder text (compared ignoring case). Otherwise the DTO's code and name for that
        // combo are left at their defaults.
        if (relationTypeComboBox.getSelectedItem() != null
                && !"".equalsIgnoreCase(relationTypeComboBox.getSelectedItem().toString())
                && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
                .equalsIgnoreCase(relationTypeComboBox.getSelectedItem().toString())) {
            // Reverse lookup from display text to map key, parsed as an int. A key that is null or
            // is not a decimal integer makes Integer.valueOf throw NumberFormatException.
            int relationTypecd = Integer.valueOf(new ViewUtils().getKeyForValue(relationTypeMap,
                    relationTypeComboBox.getSelectedItem().toString()));
            personInfoDto.setRelationTypeCd(relationTypecd);
            personInfoDto.setRelationTypeName(relationTypeComboBox.getSelectedItem().toString());
        }
        personInfoDto.setRelativeName(relativeNameTextField.getText());

        if (genderComboBox.getSelectedItem() != null
                && !"".equalsIgnoreCase(genderComboBox.getSelectedItem().toString())
                && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
                .equalsIgnoreCase(genderComboBox.getSelectedItem().toString())) {
            int genderCd = Integer.valueOf(new ViewUtils().getKeyForValue(personalInfoGenderMap,
                    genderComboBox.getSelectedItem().toString()));
            personInfoDto.setGenderCd(genderCd);
            personInfoDto.setGenderName(genderComboBox.getSelectedItem().toString());
        }
        // The age panel writes its values into the same DTO, between the gender and occupation
        // steps.
        agePanel.setPersonalAgePanelDto(personInfoDto);

        if (occupationComboBox.getSelectedItem() != null
                && !"".equalsIgnoreCase(occupationComboBox.getSelectedItem().toString())
                && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
                .equalsIgnoreCase(occupationComboBox.getSelectedItem().toString())) {
            int occupationCd = Integer.valueOf(new ViewUtils().getKeyForValue(occupationMap,
                    occupationComboBox.getSelectedItem().toString()));
            personInfoDto.setOccupationCd(occupationCd);
            personInfoDto.setOccupationName(occupationComboBox.getSelectedItem().toString());

        }

        if (nationalityComboBox.getSelectedItem() != null
                && !"".equalsIgnoreCase(nationalityComboBox.getSelectedItem().toString())
                && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
                .equalsIgnoreCase(nationalityComboBox.getSelectedItem().toString())) {
            int cntryCd = Integer.valueOf(new ViewUtils().getKeyForValue(nationalityMap,
                    nationalityComboBox.getSelectedItem().toString()));
            personInfoDto.setNationalityCd(cntryCd);
            personInfoDto.setNationalityName(nationalityComboBox.getSelectedItem().toString());
        }
        // setStdCode receives landlineNo1, the field the validation messages treat as the landline
        // country code.
        personInfoDto.setStdCode(landlineNo1.getText());
        // The three parts are always joined with two hyphens, even when empty. For example, "91",
        // "11" and "234567" give "91-11-234567", and all-empty fields give "--".
        // setPersonalInformationDto splits this string back.
        personInfoDto.setLandlineNumber(landlineNo1.getText() + "-" + landlineNo2.getText()+"-"+landlineNo3.getText());
        personInfoDto.setMobileNumber(mobileNo2.getText());
        // The mobile country code and number go into separate DTO fields, with no joining.
        personInfoDto.setStdCodeMobile(mobileNo1.getText());
        return personInfoDto;
    }

    /**
     * This method is used to clear all the entries of personal info tab
     */
    public void clearPersonalInformation() {

        // Resets the form for a new entry. It does not change the editability set by
        // readOnlyPersonalInformation.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside clearPersonalInformation()");
        firstNameText.setText("");
        middleNameText.setText("");
        lastNameText.setText("");
        // Index 0 is the placeholder in every combo, so each combo returns to "nothing selected".
        genderComboBox.setSelectedIndex(0);
        uidTextField.setText("");
        relationTypeComboBox.setSelectedIndex(0);
        relativeNameTextField.setText("");
        OccupationOtherDetailsTxtFld.setText("");
        // The age panel is both cleared and re-enabled.
        agePanel.clearAndEnableAllFields();
        // If the occupation selection changes here, the listener hides the details row and moves
        // nationality and the phone rows back up. The details text was already emptied above.
        occupationComboBox.setSelectedIndex(0);
        nationalityComboBox.setSelectedIndex(0);
        mobileNo1.setText("");
        mobileNo2.setText("");
        landlineNo1.setText("");
        landlineNo2.setText("");
        landlineNo3.setText("");

    }

    /**
     * This method is used to set all the entries of personal info tab as read
     * only
     *
     * @param bool
     */
    public void readOnlyPersonalInformation(boolean bool) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside readOnlyPersonalInformation()");

        // Text fields switch through setEditable, so their text stays selectable. Combos and the
        // occupation details field switch through setEnabled. The phone fields and the age panel
        // are not changed here.
        if (bool) {
            firstNameText.setEditable(false);
            middleNameText.setEditable(false);
            lastNameText.setEditable(false);
            genderComboBox.setEnabled(false);
            uidTextField.setEditable(false);
            relationTypeComboBox.setEnabled(false);
            relativeNameTextField.setEditable(false);
            occupationComboBox.setEnabled(false);
            nationalityComboBox.setEnabled(false);
            OccupationOtherDetailsTxtFld.setEnabled(false);

        } else {
            firstNameText.setEditable(true);
            middleNameText.setEditable(true);
            lastNameText.setEditable(true);
            genderComboBox.setEnabled(true);
            uidTextField.setEditable(true);
            relationTypeComboBox.setEnabled(true);
            relativeNameTextField.setEditable(true);
            occupationComboBox.setEnabled(true);
            nationalityComboBox.setEnabled(true);
            OccupationOtherDetailsTxtFld.setEnabled(true);
        }
    }

    /**
     * This Method is used for getting the first name
     *
     * @return String
     */
    public String getFirstName() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFirstName()");
        // Also stores the text in the public firstNameString field. The middle and last name
        // getters below do the same for their fields.
        firstNameString = firstNameText.getText();
        return firstNameString;
    }

    /**
     * This Method is used for getting the middle name
     *
     * @return String
     */
    public String getMiddleName() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getMiddleName()");
        middleNameString = middleNameText.getText();
        return middleNameString;
    }

    /**
     * This Method is used for getting the last name
     *
     * @return String
     */
    public String getLastName() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastName()");
        lastNameString = lastNameText.getText();
        return lastNameString;
    }

    /**
     * @param textValue
     * @return boolean
     */
    public boolean validateIfAllSpecialCharaters(String textValue) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateIfAllSpecialCharaters()");
        // Returns true as soon as at least one character is an apostrophe, full stop or hyphen.
        // The loop still scans the whole string. For example, "ab-c" gives true, while "abc" and
        // "" give false. A null argument throws NullPointerException at length().
        boolean isAllSpecialCharaters = false;
        int i = 0;
        int length = textValue.length();
        int j = 0;

        for (i = 0; i < length; i++) {
            // Setting j to i + 1 makes substring(i, j) the single character at position i.
            j = i + 1;
            if (textValue.substring(i, j).equals("'") || textValue.substring(i,
                    j).equals(".") || textValue.substring(i, j).equals("-")) {
                isAllSpecialCharaters = true;
            }
        }

        return isAllSpecialCharaters;
    }

    /**
     * This method sets all the person information dto data into personal
     * information tab default values
     *
     * @param personalInfoDto
     */
    public void setPersonalInformationDto(PersonInfoDto personalInfoDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setPersonalInformationDto()");

        // JTextComponent.setText treats null as empty, so null DTO names clear the fields.
        firstNameText.setText(personalInfoDto.getFirstName());
        lastNameText.setText(personalInfoDto.getLastName());
        middleNameText.setText(personalInfoDto.getMiddleName());
        // The combos are not editable, so setSelectedItem selects an item only when an equal one
        // exists. An unknown name leaves the selection unchanged. Gender and nationality are set
        // without the empty check used for relation and occupation.
        genderComboBox.setSelectedItem(personalInfoDto.getGenderName());

        if (personalInfoDto.getRelationTypeName() != null && !"".equals(personalInfoDto.getRelationTypeName())) {
            relationTypeComboBox.setSelectedItem(personalInfoDto.getRelationTypeName());
        }
        // Selecting the occupation fires the listener. For the item keyed "140", this shows the
        // details row before its text is filled in on the next line.
        if (personalInfoDto.getOccupationName() != null && !"".equals(personalInfoDto.getOccupationName())) {
            occupationComboBox.setSelectedItem(personalInfoDto.getOccupationName());
        }

        OccupationOtherDetailsTxtFld.setText(personalInfoDto.getOccupationDetails());
        nationalityComboBox.setSelectedItem(personalInfoDto.getNationalityName());
        relativeNameTextField.setText(personalInfoDto.getRelativeName());
        // The age panel fills its own fields from the same DTO.
        agePanel.setEnabledAgePanelValues(personalInfoDto);
        uidTextField.setText(personalInfoDto.getUid());
        if (!(personalInfoDto.getLandlineNumber() == null || personalInfoDto.getLandlineNumber().isEmpty())) {
            // String.split drops trailing empty strings. "91-11-234567" gives three parts and
            // fills all three fields. "91--" gives ["91"] and fills only the country code.
            // "-11-234567" gives ["", "11", "234567"]. "--" gives zero parts and sets nothing.
            // Fields without a matching part keep their previous text.
            String[] landLineNo = personalInfoDto.getLandlineNumber().split("-");
            if (landLineNo.length == 1) {
                landlineNo1.setText(landLineNo[0]);
            }
            if (landLineNo.length == 2) {
                landlineNo1.setText(landLineNo[0]);
                landlineNo2.setText(landLineNo[1]);
            }
            if (landLineNo.length == 3) {
                landlineNo1.setText(landLineNo[0]);
                landlineNo2.setText(landLineNo[1]);
                landlineNo3.setText(landLineNo[2]);
            }
        }
        // getMobileNumber and getStdCodeMobile must not return null, because equals is called on
        // them. An empty value leaves the existing field text in place.
        if (!personalInfoDto.getMobileNumber().equals("")) {
            mobileNo2.setText(personalInfoDto.getMobileNumber());
        }
        if (!personalInfoDto.getStdCodeMobile().equals("")) {
            mobileNo1.setText(personalInfoDto.getStdCodeMobile());
        }
    }
}
