/*
 * Shows a modal dialog for entering or viewing one present address, built from five free-text
 * rows, a pin code field and four linked combo boxes for country, state, district and police
 * station. popUp builds the editable form: choosing a country fills the state combo, a state fills
 * the district combo and a district fills the police-station combo, each list loaded through
 * JalvoviaGenericUtilityBo into a map from code to name so a displayed name can later be turned
 * back into its code. Save joins the entries into one comma-separated string and refuses it if
 * another row of the caller's table builds the same string; otherwise it writes the entries into
 * the table's selected row and into the given AddressDto, then disposes the dialog. viewPopup lays
 * out the same grid read-only with plain labels filled straight from a dto. The constructor must
 * run first, because both builders rely on the resource bundle and validation area it creates.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog for entering and viewing the present address
 */
public class PresentAddressPopup extends JDialog implements FIRInterface {

    /** Field variable JalvoviaGenericUtilityBo */
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

    /** Field variable JALVOVIAOfflineValidation */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

    /** Field variable JalvoviaLogger */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /** Field variable ResourceBundle */
    private ResourceBundle resourceBundal;

    /** Field variable JALVOVIA_SELECT_COMBO */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

    /** Field variable saveButton */
    private JButton saveButton;

    /** Field variable closeButton */
    private JButton closeButton;

    /** Field variable presentAddressCombo */
    private JComboBox[] presentAddressCombo;

    /** Field variable presentStateMap */
    private Map<String, String> presentStateMap;

    /** Field variable presentDistrictMap */
    private Map<String, String> presentDistrictMap;

    /** Field variable presentPoliceStationMap */
    private Map<String, String> presentPoliceStationMap;

    /** Field variable countryMap */
    private Map<String, String> countryMap;

    /** Field variable presentAddressTextField */
    private JTextField[] presentAddressTextField;

    /** Field variable validationArea */
    private JTextArea validationArea;

    /** Field variable IndexedFocusTraversalPolicy */
    private IndexedFocusTraversalPolicy policy;

    /** Field variable for field edit */
    public boolean edit = false;

    /** Field variable presentAddressTable */
    private JTable presentAddressTable;

    /** Field variable addressLabelNames */
    private String[] addressLabelNames = { "","FIR_HouseNo", "FIR_StreetName", "FIR_ColonyLocalityArea",
            "FIR_VillageTownCity", "FIR_TehsilBlockMandal",
            "FIR_SameasPresent", "FIR_Country" ,"FIR_State", "FIR_District",
                "FIR_PoliceStation", "FIR_Pincode",
                    "FIR_Clear", "FIR_Next", "FIR_Previous", "FIR_ADDMORE",
                        "FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS" };
    /**Field Variable for victimTabbedPane*/
    private JTabbedPane victimTabbedPane;
    /**
     * Resource-bundle key whose localized text returnComboValue treats as "nothing selected"; it
     * differs from JALVOVIA_SELECT_COMBO, which is looked up in the common properties and is the
     * placeholder actually added to the combos.
     */
    private String FIR_Select = "FIR_Select";

    /**
     * Constructor to PresentAddressPopup which set properties to its variable
     */
    public PresentAddressPopup() {
        // Passes the application instance as the dialog's owner, so the modal dialog is tied to
        // the main window.
        super(CCTNSAPP.getInstance());
        logger.log(JalvoviaLogger.INFO, "Constructor of VictimInfo(FirBaseDto firBaseDto)");
        // The bundle base name ends with the logged-in user's locale and the same locale is passed
        // again to getBundle, so each locale reads its own properties file; a missing bundle or
        // key makes ResourceBundle throw and the constructor fails.
        String propFileName = "properties.FIRProperties_"
                + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP
                .getInstance().getLoggedInUserDto().getLocale());
        setResizable(false);
        setModal(true);
        setTitle(resourceBundal.getString("Fir_Address_Details"));
        setLocation(230, 200);
        setSize(900, 400);
        // With a null layout every child is placed by absolute setBounds values, so moving or
        // resizing a field means editing those numbers by hand.
        setLayout(null);
        setBackground(Color.red);
        // The validation area is created once here and shared: popUp adds it to its panel and
        // hands it to every validator and LimitedDocument, which write their messages into it;
        // viewPopup does not show it.
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(5, 215, 870, 20);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        // Starts with the Alert_Message text and is read-only, so only the helpers that receive it
        // change what it shows.
        validationArea.setText(resourceBundal.getString("Alert_Message"));
        validationArea.setVisible(true);
        validationArea.setEditable(false);
    }

    /**
     * Makes PresentAddressPopup visible
     *
     * @param edit
     *            for field edit
     * @param addressDto
     *            for field addressDto
     * @param isSubmitFired
     *            for field isSubmitFired
     * @param addressTable
     *            for field addressTable
     * @param victimPane
     *            for field victimPane
     */
    public void popUp(final boolean edit, final AddressDto addressDto,
            final boolean isSubmitFired, final JTable addressTable,
            final JTabbedPane victimPane) {
        logger.log(JalvoviaLogger.INFO,
                "Inside  popUp(final boolean edit, final AddressDto addressDto, final boolean isSubmitFired))");
        try {

            final JPanel presentBorderPanel;


            // Root panel of the editable form; all labels, fields and buttons below are placed
            // inside it or inside the bordered panel it holds.
            JPanel addressPanel = new JPanel();
            addressPanel.setLayout(null);
            addressPanel.setBounds(0, 1, 900, 560);
            addressPanel.setBackground(Color.WHITE);
            add(addressPanel);
            // The caller's table and tabbed pane are stored in fields because the save listener
            // and validatePresentAddress use them long after popUp has finished building the form.
            this.presentAddressTable = addressTable;
            this.victimTabbedPane=victimPane;
            addressPanel.add(validationArea);
            presentBorderPanel = new JPanel();
            presentBorderPanel.setLayout(null);
            final TitledBorder presentAddressBorder = BorderFactory
                    .createTitledBorder(resourceBundal
                            .getString("FIR_PRESENTADDRESS"));
            presentAddressBorder.setTitleJustification(TitledBorder.LEFT);
            presentBorderPanel.setBounds(5, 20, 940, 171);
            presentBorderPanel.setBackground(Color.white.brighter());
            presentBorderPanel.setBorder(presentAddressBorder);
            presentBorderPanel.setFont(CCTNSAPP
                    .getFontPreferences().getBorderPanelFont());
            addressPanel.add(presentBorderPanel);

            // The three arrays are sized to addressLabelNames (18 entries) but only indices 1 to
            // 11 are filled; index 0 and 12 onward stay null. Each index matches its label key, so
            // index 4 is FIR_VillageTownCity and index 11 is FIR_Pincode.
            JLabel[] addressInfoLabels = new JLabel[addressLabelNames.length];
            presentAddressTextField = new JTextField[addressLabelNames.length];
            presentAddressCombo = new JComboBox[addressLabelNames.length];

            // Indices 1 to 6 form the left column at y = 23 * i, so house number sits at y 23 and
            // the tehsil row (5) at y 115.
            for (int i = 1; i < 7; i = i + 1) {
                addressInfoLabels[i] = new JLabel(
                        resourceBundal.getString(addressLabelNames[i]));
                presentAddressTextField[i] = new JTextField();
                addressInfoLabels[i].setFont(CCTNSAPP
                        .getFontPreferences().getLabelFont());
                presentAddressTextField[i].setFont(CCTNSAPP
                        .getFontPreferences().getLabelFont());
                addressInfoLabels[i].setBounds(15, 23 * i, 200, 20);
                // Village/town/city is the one starred free-text row, matching the validateEmpty
                // check on field 4 in validatePresentAddress.
                if (i == 4) {
                    addressInfoLabels[i].setText("<html><body>"
                            + resourceBundal.getString(addressLabelNames[i])
                            + "<font color='red'>" + " *" + "</font></body></html>");

                }
                // Index 6 (FIR_SameasPresent) is created and added but hidden; save never reads it
                // and the focus policy leaves it out.
                if (i == 6) {
                    addressInfoLabels[i].setVisible(false);
                    presentAddressTextField[i].setVisible(false);
                }
                presentAddressTextField[i].setBounds(150, 23 * i, 200, 20);
                presentBorderPanel.add(addressInfoLabels[i]);
                presentBorderPanel.add(presentAddressTextField[i]);

            }
            // Indices 7 to 11 form the right column; y = 23 * i - 138 starts it level with the
            // left column, e.g. country (7) at 23 and pin code (11) at 115, beside row 5.
            for (int i = 7; i < 12; ++i) {
                addressInfoLabels[i] = new JLabel(
                        resourceBundal.getString(addressLabelNames[i]));
                // Every right-column combo starts with the JALVOVIA_SELECT_COMBO placeholder as
                // its first item; the listeners below compare against this same text to tell "no
                // choice" apart from a real entry.
                presentAddressCombo[i] = new JComboBox<String>();
                presentAddressCombo[i].addItem(CCTNSAPP
                        .getCommonProperties()
                        .getProperty(JALVOVIA_SELECT_COMBO));
                presentAddressCombo[i].setFont(CCTNSAPP
                        .getFontPreferences().getLabelFont());
                presentAddressCombo[i].setBackground(Color.WHITE);
                // A text field is also made for indices 7 to 10, but only index 11 gets bounds;
                // the others are added at zero size and never show.
                presentAddressTextField[i] = new JTextField();
                addressInfoLabels[i].setFont(CCTNSAPP
                        .getFontPreferences().getLabelFont());
                presentAddressTextField[i].setFont(CCTNSAPP
                        .getFontPreferences().getLabelFont());

                addressInfoLabels[i].setBounds(445, 23 * i - 138, 180, 20);
                presentAddressCombo[i].setBounds(650, 23 * i - 138, 200, 20);
                // Country, state and district carry the red star, matching the three
                // isComboSelected checks in validatePresentAddress; police station has none and is
                // not checked.
                if (i == 7 || i == 8 || i == 9) {
                    addressInfoLabels[i].setText("<html><body>"
                            + resourceBundal.getString(addressLabelNames[i])
                            + "<font color='red'>" + " *" + "</font></body></html>");

                }
                // Pin code uses the text field in the combo's place and hides the combo, so index
                // 11 is read as text everywhere below.
                if (i == 11) {
                    presentAddressTextField[i].setBounds(650, 23 * i - 138, 200, 20);
                    presentAddressCombo[i].setVisible(false);
                }
                presentBorderPanel.add(addressInfoLabels[i]);
                presentBorderPanel.add(presentAddressTextField[i]);
                presentBorderPanel.add(presentAddressCombo[i]);

            }
            // Registers the helper's input checks on free-text fields 1 to 5, passing each field's
            // localized label and the validation area where its messages appear.
            jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[1],
                    resourceBundal.getString(addressLabelNames[1]), validationArea);
            jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[2],
                    resourceBundal.getString(addressLabelNames[2]), validationArea);
            jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[3],
                    resourceBundal.getString(addressLabelNames[3]), validationArea);
            jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[4],
                    resourceBundal.getString(addressLabelNames[4]), validationArea);
            jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[5],
                    resourceBundal.getString(addressLabelNames[5]), validationArea);
            // The pin code gets a key-press check with its own localized message rather than the
            // field label.
            jalvoviaOfflineValidation.allowNumericOnKeyPress(presentAddressTextField[11],
                    resourceBundal.getString("FIR_Comp_Message_Pincode_Present"), validationArea);
            // LimitedDocument caps lengths at 10 characters for house number, 30 for fields 2 to 5
            // and 6 for pin code; the 6-character cap pairs with minLengthValidation(6) in
            // validatePresentAddress, so a validated pin code has exactly six characters and fits
            // Integer.parseInt on save.
            presentAddressTextField[1].setDocument((new LimitedDocument(10, validationArea)));
            presentAddressTextField[2].setDocument((new LimitedDocument(30, validationArea)));
            presentAddressTextField[3].setDocument((new LimitedDocument(30, validationArea)));
            presentAddressTextField[4].setDocument((new LimitedDocument(30, validationArea)));
            presentAddressTextField[5].setDocument((new LimitedDocument(30, validationArea)));
            presentAddressTextField[11].setDocument((new LimitedDocument(6, validationArea)));

            // Save and Close sit side by side below the validation area at y 240; Save gets its
            // listener only near the end of popUp, after the form has been filled.
            saveButton = new JButton(resourceBundal.getString("FIR_Save"));
            saveButton.setBounds(690, 240, 80, 25);
            saveButton.setBackground(buttonBackGround);
            saveButton.setForeground(foreGround);
            saveButton.setBorder(buttonBorder);
            saveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

            closeButton = new JButton(resourceBundal.getString("FIR_Close"));
            closeButton.setBackground(buttonBackGround);
            closeButton.setForeground(foreGround);
            closeButton.setBorder(buttonBorder);
            closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            closeButton.setBounds(780, 240, 80, 25);

            // Closing from the window frame is routed through the close button, so both ways of
            // closing run ViewUtils.closePopup with the same title.
            addWindowListener(new WindowAdapter() { // if we want to control the
                        // closing.
                        @Override
                        public void windowClosing(final WindowEvent wvt) {
                            setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
                            closeButton.doClick();
                        }
                    });
            closeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    ViewUtils.closePopup(PresentAddressPopup.this, resourceBundal.getString("Fir_Address_Details"));
                }
            });
            addressPanel.add(closeButton);
            addressPanel.add(saveButton);
            // The country list comes from a new JalvoviaGenericUtilityBo rather than the field;
            // its values, the displayed names, fill combo 7 in the map's iteration order and empty
            // names are skipped.
            this.countryMap = new JalvoviaGenericUtilityBo().loadNationalityComboItems( CCTNSAPP.getLoggedInUserDto() );
            for ( Object values : countryMap.values() ) {
                if(!values.toString().isEmpty()) {
                    presentAddressCombo[7].addItem( values );
                }
            }
            // Installs a ComboBoxToolTip renderer built from the country map's values; the state,
            // district and police-station combos get the same kind of renderer each time their
            // list is reloaded.
            presentAddressCombo[7].setRenderer( new ComboBoxToolTip( new ViewUtils().getValuesOfMap( countryMap ), 1 ) );
            // Preselects the name stored under key "80". No action listener is attached yet, so
            // this selection alone loads no states; the later selection in the new-address branch
            // does that once the listener exists.
            presentAddressCombo[7].setSelectedItem( countryMap.get( "80" ) );
            // Country listener. JComboBox fires an action event on every setSelectedItem, even for
            // the same item, so programmatic selections here, in the new-address branch and in
            // setAddressDataToForm all run it.
            presentAddressCombo[7].addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO,
                            " Inside present address Country combo");
                    // A null selection or the placeholder does nothing, so clearing or resetting
                    // the country leaves the lower combos as they are.
                    if ((presentAddressCombo[7].getSelectedItem() != null)
                            && !presentAddressCombo[7].getSelectedItem()
                                    .toString().equalsIgnoreCase(
                                            CCTNSAPP
                                                    .getCommonProperties()
                                                    .getProperty(
                                                            JALVOVIA_SELECT_COMBO))) {

                        final String actionTakenValue = presentAddressCombo[7]
                                .getSelectedItem().toString();
                        // The country stored under key "80" enables the three lower combos and
                        // reloads the state list with the placeholder first. Emptying combo 8 and
                        // adding the placeholder runs the state listener, which resets district
                        // and police station to the placeholder only.
                        if (actionTakenValue
                                .equalsIgnoreCase(countryMap.get("80"))) {
                            for (int i=8;i<=10;i++) {
                                presentAddressCombo[i].setEnabled(true);
                            }
                            presentAddressCombo[8].removeAllItems();
                            presentStateMap = jalvoviaGenericUtilityBo
                                    .loadStateComboItems(CCTNSAPP
                                            .getLoggedInUserDto());
                            presentAddressCombo[8].addItem(CCTNSAPP
                                    .getCommonProperties()
                                    .getProperty(JALVOVIA_SELECT_COMBO) );
                            for (Object values : presentStateMap.values()) {
                                if(!values.toString().isEmpty()) {
                                    presentAddressCombo[8].addItem(values);
                                }
                            }
                            presentAddressCombo[8].setRenderer(new ComboBoxToolTip(
                                    new ViewUtils().getValuesOfMap(presentStateMap),1 ));
                        }
                        else {
                            // Any other country reloads the same state list, then places the
                            // entries stored under key "0" into the state, district and
                            // police-station combos and disables all three, so those levels hold
                            // fixed entries instead of a user choice.
                            presentStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP
                                    .getLoggedInUserDto());
                            presentAddressCombo[8].removeAllItems();
                            presentAddressCombo[8].addItem(CCTNSAPP
                                    .getCommonProperties()
                                    .getProperty(JALVOVIA_SELECT_COMBO) );
                            for (Object values : presentStateMap.values()) {
                                if(!values.toString().isEmpty()) {
                                    presentAddressCombo[8].addItem(values);
                                }
                            }
                            presentAddressCombo[8].setRenderer(new ComboBoxToolTip(
                                    new ViewUtils().getValuesOfMap(presentStateMap),1 ));
                            presentAddressCombo[8].addItem( presentStateMap.get( String.valueOf( 0 ) ) );
                            // When the selected entry is neither null nor the placeholder, each
                            // setSelectedItem in this order runs the next combo's listener, which
                            // reloads the following map before the next line reads its key "0";
                            // keep the order state, district, police station.
                            presentAddressCombo[8].setSelectedItem( presentStateMap.get( String.valueOf( 0 ) ) );
                            presentAddressCombo[9].addItem( presentDistrictMap.get( String.valueOf( 0 ) ) );
                            presentAddressCombo[9].setSelectedItem( presentDistrictMap.get( String.valueOf( 0 ) ) );
                            presentAddressCombo[10].addItem( presentPoliceStationMap.get( String.valueOf( 0 ) ) );
                            presentAddressCombo[10].setSelectedItem( presentPoliceStationMap.get( String.valueOf( 0 ) ) );
                            for (int i=8;i<=10;i++)
                            {
                                presentAddressCombo[i].setEnabled(false);
                            }

                        }

                    }
                }
            });
            // State listener. An ItemListener is called for both the deselected and the selected
            // item, and both calls read the new selection, so one change can rebuild the district
            // list twice with the same result.
            presentAddressCombo[8].addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged( final ItemEvent ie ) {
                    logger.log(JalvoviaLogger.INFO, " Item listener ofpresent address state combo");
                    if ((presentAddressCombo[8].getSelectedItem() != null) && !presentAddressCombo[8].getSelectedItem().toString()
                            .equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                        String stateValue = presentAddressCombo[8].getSelectedItem().toString();
                        ViewUtils view = new ViewUtils();
                        // Turns the displayed state name back into its code with getKeyForValue,
                        // because districts are loaded by state code, not by name.
                        String stateCode = view.getKeyForValue(presentStateMap, stateValue);
                        // Replaces presentDistrictMap, which save later uses to turn the chosen
                        // district name into its id.
                        presentDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP
                                .getLoggedInUserDto());
                        // The district list is rebuilt from scratch with the placeholder first;
                        // removing and adding items runs the district listener, which does nothing
                        // while the selection is null or the placeholder.
                        presentAddressCombo[9].removeAllItems();
                        presentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties()
                                .getProperty(JALVOVIA_SELECT_COMBO));
                        for (Object values : presentDistrictMap.values()) {
                            if (!values.toString().isEmpty()) {
                                presentAddressCombo[9].addItem(values);
                            }
                        }
                        presentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(presentDistrictMap), 1));
                    } else {
                        // A null or placeholder state clears district and police station back to
                        // the placeholder alone.
                        presentAddressCombo[9].removeAllItems();
                        presentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        presentAddressCombo[10].removeAllItems();
                        presentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    }
                }
            });
            // District listener; it reacts only to a real district and leaves combo 10 untouched
            // otherwise.
            presentAddressCombo[9].addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(final ItemEvent ie) {
                    logger.log(JalvoviaLogger.INFO, " Item listener ofpresent address district combo");
                    if ((presentAddressCombo[9].getSelectedItem() != null) && !presentAddressCombo[9].getSelectedItem().toString()
                            .equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                        String districtValue = (String) presentAddressCombo[9].getSelectedItem();
                        // Police stations are rebuilt from scratch: placeholder first, then every
                        // non-empty station loaded for the district code found by reverse lookup
                        // in presentDistrictMap.
                        presentAddressCombo[10].removeAllItems();
                        presentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties()
                                .getProperty(JALVOVIA_SELECT_COMBO));
                        ViewUtils view = new ViewUtils();
                        String districtCode = view.getKeyForValue(presentDistrictMap, districtValue);
                        // Replaces presentPoliceStationMap, which save uses to turn the chosen
                        // station name into its id.
                        presentPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,
                                CCTNSAPP.getLoggedInUserDto());
                        for (Object values : presentPoliceStationMap.values()) {
                            if (!values.toString().isEmpty()) {
                                presentAddressCombo[10].addItem(values);
                            }
                        }
                        presentAddressCombo[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(presentPoliceStationMap), 1));
                    }
                }
            });
            // Tab order follows the reading order: left-column text fields 1 to 5, then country,
            // state, district, police station and pin code; the hidden index 6 is left out.
            policy = new IndexedFocusTraversalPolicy();
            policy.addIndexedComponent(presentAddressTextField[1]);
            policy.addIndexedComponent(presentAddressTextField[2]);
            policy.addIndexedComponent(presentAddressTextField[3]);
            policy.addIndexedComponent(presentAddressTextField[4]);
            policy.addIndexedComponent(presentAddressTextField[5]);
            policy.addIndexedComponent(presentAddressCombo[7]);
            policy.addIndexedComponent(presentAddressCombo[8]);
            policy.addIndexedComponent(presentAddressCombo[9]);
            policy.addIndexedComponent(presentAddressCombo[10]);
            policy.addIndexedComponent(presentAddressTextField[11]);
            // In edit mode the dto's values are loaded; its country, state and district selections
            // run the listeners in turn, so each dependent list is filled before the next level is
            // selected.
            if (edit) {
                setAddressDataToForm(addressDto);
            } else {
                // A new address keeps the default country; selecting it again now runs the country
                // listener, which loads the state list.
                presentAddressCombo[7].setSelectedItem( countryMap.get( "80" ) );
            }
            setFocusTraversalPolicy(policy);
            // Save listener, added after the form is filled so that loading an existing address
            // cannot trigger a save.
            saveButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                        String address;
                        boolean flag = true;
                        boolean dataAlreadyInGrid = false;
                        address = "";
                        logger.log(JalvoviaLogger.INFO,
                                "Action Listener for save the personal information");
                        ViewUtils view = new ViewUtils();
                        // Validation runs only when the caller passed isSubmitFired; otherwise any
                        // entry, even an incomplete one, goes straight to the duplicate check and
                        // is saved.
                        if (isSubmitFired) {
                            flag = validatePresentAddress();
                        }
                        if (flag) {
                        // Builds the comparison key from non-blank parts joined by ", " in the
                        // order house, street, colony, village, tehsil, police station, district,
                        // state, pin code, country; country has no trailing separator and
                        // placeholder combos are left out. Example: house "12", village "Town",
                        // state "S", country "C" gives "12, Town, S, C".
                        address = (presentAddressTextField[1].getText() != null && !"".equals(presentAddressTextField[1].getText()
                                .trim()) ? presentAddressTextField[1].getText() + ", " : "")
                                +( presentAddressTextField[2].getText() != null && !"".equals(presentAddressTextField[2].getText()
                                        .trim()) ? presentAddressTextField[2].getText() + ", " : "")

                                        +( presentAddressTextField[3].getText()!= null && !"".equals(presentAddressTextField[3].getText()
                                                .trim()) ? presentAddressTextField[3].getText() + ", " : "")
                                                +( presentAddressTextField[4].getText()!= null && !"".equals(presentAddressTextField[4].getText().trim()) ?
                                                        presentAddressTextField[4].getText() + ", " : "")
                                                        +(  presentAddressTextField[5].getText() != null && !"".equals(presentAddressTextField[5].getText()
                                                                .trim()) ? presentAddressTextField[5].getText() + ", " : "")
                                                                +(  (presentAddressCombo[10].getSelectedItem().toString() != null
                                                                && !CCTNSAPP.getCommonProperties()
                                                                .getProperty(JALVOVIA_SELECT_COMBO)
                                                                .equalsIgnoreCase(presentAddressCombo[10].getSelectedItem().toString()))
                                                                && !"".equalsIgnoreCase(presentAddressCombo[10].getSelectedItem().toString()) ?
                                                                        presentAddressCombo[10].getSelectedItem().toString() + ", "
                                                                        : "")
                                                                        + ((presentAddressCombo[9].getSelectedItem().toString() != null
                                                                        && !CCTNSAPP.getCommonProperties()
                                                                        .getProperty(JALVOVIA_SELECT_COMBO)
                                                                        .equalsIgnoreCase(presentAddressCombo[9].getSelectedItem().toString()))
                                                                        && !"".equalsIgnoreCase(presentAddressCombo[9].getSelectedItem().toString()) ?
                                                                                presentAddressCombo[9].getSelectedItem().toString() + ", " : ""
                                                                                )
                                                                                +( (presentAddressCombo[8].getSelectedItem().toString() != null
                                                                                && !CCTNSAPP.getCommonProperties()
                                                                                .getProperty(JALVOVIA_SELECT_COMBO)
                                                                                .equalsIgnoreCase(presentAddressCombo[8].getSelectedItem().toString()))
                                                                                && !"".equalsIgnoreCase(presentAddressCombo[8].getSelectedItem().toString()) ?
                                                                                        presentAddressCombo[8].getSelectedItem().toString() + ", "
                                                                                        : "")
                                                                                        + (presentAddressTextField[11].getText() != null && !""
                                                                                        .equals(presentAddressTextField[11].getText().trim()) ?
                                                                                                presentAddressTextField[11].getText() + ", " : ""
                                                                                                )
                                                                                                + ((presentAddressCombo[7].getSelectedItem().toString() != null
                                                                                                && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
                                                                                                .equalsIgnoreCase(presentAddressCombo[7].getSelectedItem().toString()))
                                                                                                && !"".equalsIgnoreCase(presentAddressCombo[7].getSelectedItem().toString()) ?
                                                                                                        presentAddressCombo[7].getSelectedItem().toString() : "");

                        // checkDataInGrid rebuilds this same string for every other table row, so
                        // the part order here and there must stay in step for duplicates to be
                        // found.
                        dataAlreadyInGrid = checkDataInGrid( presentAddressTable,address);
                        }
                        // A duplicate shows an information message and leaves the dialog open with
                        // nothing written to the table or dto.
                        if (dataAlreadyInGrid && flag) {
                            JOptionPane.showMessageDialog(new JFrame(),
                                    resourceBundal.getString("FIR_Already_Present"), resourceBundal
                                    .getString("FIR_ADDRESS"),
                                    JOptionPane.INFORMATION_MESSAGE);
                        } else {
                            if (flag) {
                                // Writes into the caller's currently selected row: columns 1 to 5
                                // take the text fields, 6 to 9 the country, state, district and
                                // police station through returnComboValue, and 10 the pin code;
                                // column 0 is not touched.
                                presentAddressTable.setValueAt(presentAddressTextField[1].getText(),
                                        presentAddressTable.getSelectedRow(), 1);
                                presentAddressTable.setValueAt(presentAddressTextField[2].getText(),
                                        presentAddressTable.getSelectedRow(), 2);
                                presentAddressTable.setValueAt(presentAddressTextField[3].getText(),
                                        presentAddressTable.getSelectedRow(), 3);
                                presentAddressTable.setValueAt(presentAddressTextField[4].getText(),
                                        presentAddressTable.getSelectedRow(), 4);
                                presentAddressTable.setValueAt(presentAddressTextField[5].getText(),
                                        presentAddressTable.getSelectedRow(), 5);
                                presentAddressTable.setValueAt(returnComboValue(presentAddressCombo[7].getSelectedItem()),
                                        presentAddressTable.getSelectedRow(), 6);
                                presentAddressTable.setValueAt(returnComboValue(presentAddressCombo[8].getSelectedItem()),
                                        presentAddressTable.getSelectedRow(), 7);
                                presentAddressTable.setValueAt(returnComboValue(presentAddressCombo[9].getSelectedItem()),
                                        presentAddressTable.getSelectedRow(), 8);
                                presentAddressTable.setValueAt(returnComboValue(presentAddressCombo[10].getSelectedItem()),
                                        presentAddressTable.getSelectedRow(), 9);
                                presentAddressTable.setValueAt(presentAddressTextField[11].getText(),
                                        presentAddressTable.getSelectedRow(), 10);
                                // Blank text fields are stored in the dto as empty strings rather
                                // than null.
                                if (presentAddressTextField[1].getText() != null
                                        &&!"".equals(presentAddressTextField[1].getText())) {
                                    addressDto.setHouseNumber(presentAddressTextField[1].getText());
                                } else {
                                    addressDto.setHouseNumber("");
                                }
                                if (presentAddressTextField[2].getText() != null
                                        && !""
                                        .equals(presentAddressTextField[2].getText())) {
                                    addressDto.setStreetName(presentAddressTextField[2].getText());
                                } else {
                                    addressDto.setStreetName("");
                                }
                                if (presentAddressTextField[3].getText() != null
                                        && !""
                                        .equals(presentAddressTextField[3].getText())) {
                                    addressDto.setColonyLocalityArea(presentAddressTextField[3].getText());
                                } else {
                                    addressDto.setColonyLocalityArea("");
                                }
                                if (presentAddressTextField[4].getText() != null
                                        && !""
                                        .equals(presentAddressTextField[4].getText())) {
                                    addressDto.setVillageTownCity(presentAddressTextField[4].getText());
                                } else {
                                    addressDto.setVillageTownCity("");
                                }
                                if (presentAddressTextField[5].getText() != null
                                        && !""
                                        .equals(presentAddressTextField[5].getText())) {
                                    addressDto.setTehsilBlockMandal(presentAddressTextField[5].getText());
                                } else {
                                    addressDto.setTehsilBlockMandal("");
                                }
                                if (presentAddressTextField[11].getText() != null
                                        && !""
                                        .equals(presentAddressTextField[11].getText())) {
                                    // An empty pin code is stored as 0, which setAddressDataToForm
                                    // treats as no pin code because it only shows values above 0.
                                    addressDto.setPinCode(Integer.parseInt(presentAddressTextField[11].getText()));
                                } else {
                                    addressDto.setPinCode(0);
                                }

                                // The country id is the map key of the shown name; a name not
                                // found in countryMap, such as the placeholder, stores an empty
                                // name with id 80.
                                String countryNamePres = presentAddressCombo[7].getSelectedItem().toString();
                                String countryIdPres = view.getKeyForValue( countryMap, countryNamePres);
                                if(countryIdPres!= null && !"".equals(countryIdPres) ) {
                                    addressDto.setCountryName(countryNamePres);
                                    addressDto.setCountryNameId(Integer.valueOf(countryIdPres));
                                }
                                else {
                                    addressDto.setCountryName("");
                                    addressDto.setCountryNameId(80);
                                }
                                String stateNamePres = presentAddressCombo[8].getSelectedItem().toString();
                                // State, district and police-station ids are written only when
                                // their map has been loaded; while a map is still null the dto
                                // keeps whatever it held for that level.
                                if(presentStateMap !=null)
                                {
                                    // A name found in the map stores the name with its key parsed
                                    // as an Integer; a name not found, such as the placeholder,
                                    // stores an empty name and id 0.
                                    String stateIdPres = view.getKeyForValue( presentStateMap, stateNamePres );
                                    if(stateIdPres!= null && !"".equals(stateIdPres) )
                                    {
                                        addressDto.setStateName(stateNamePres);
                                        addressDto.setStateId(Integer.valueOf(stateIdPres));
                                    }
                                    else {
                                        addressDto.setStateName("");
                                        addressDto.setStateId(0);
                                    }
                                }
                                String districtNamePres = presentAddressCombo[9].getSelectedItem().toString();
                                if(presentDistrictMap !=null)
                                {
                                    String districtIdPres = view.getKeyForValue( presentDistrictMap,districtNamePres);
                                    if(districtIdPres!= null && !"".equals(districtIdPres) )
                                    {
                                        addressDto.setDistrictNameItem(districtNamePres);
                                        addressDto.setDistrictId(Integer.valueOf(districtIdPres));
                                    }
                                    else {
                                        addressDto.setDistrictNameItem("");
                                        addressDto.setDistrictId(0);
                                    }
                                }
                                if(presentPoliceStationMap !=null)
                                {
                                    String psNamePres = presentAddressCombo[10].getSelectedItem().toString();
                                    String psIdPres = view.getKeyForValue( presentPoliceStationMap, psNamePres);
                                    if(psIdPres!= null && !"".equals(psIdPres) )
                                    {
                                        addressDto.setPoliceStation(psNamePres);
                                        addressDto.setPoliceStationId(Integer.valueOf(psIdPres));
                                    }
                                    else {
                                        addressDto.setPoliceStation("");
                                        addressDto.setPoliceStationId(0);
                                    }
                                }
                                // The dialog is disposed only after a successful save; failed
                                // validation or a duplicate leaves it open for correction.
                                dispose();
                            }
                        }
                    }
            });
            // show() on a modal dialog blocks until the dialog closes, so popUp returns only after
            // Save succeeds or Close is used.
            show();
        }
        catch (final Exception ea) {
            // Any exception while building the form is logged and swallowed, so the caller gets no
            // signal and the dialog may never appear.
            logger.log(JalvoviaLogger.ERROR, ea);
        }

    }

    /**
     * Return value of combo box
     * @param value
     *              for field value
     * @return String
     *         for method String
     */
    public String returnComboValue(final Object value){
        String finalString ;
        // Null or the FIR_Select bundle text, compared ignoring case, becomes an empty string; any
        // other item is returned through toString, which is how the save listener fills table
        // columns 6 to 9.
        if( value != null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(value.toString())) {
            finalString = value.toString();
        }
        else {
            finalString =  "";
        }
        return finalString;
    }

    /**
     * Sets the address data to form
     *
     * @param addressDto
     *            for field addressDto
     */
    private void setAddressDataToForm(final AddressDto addressDto) {

        // Only an address whose type is 1 is loaded; a null dto or any other type leaves the form
        // empty with the default country selected.
        if ((addressDto != null) && (addressDto.getAddressType() == 1)) {
            presentAddressTextField[1].setText(addressDto.getHouseNumber());
            presentAddressTextField[2].setText(addressDto.getStreetName());
            presentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
            presentAddressTextField[4].setText(addressDto.getVillageTownCity());
            presentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
            // Country, state and district must be selected in this order: each selection runs the
            // listener that loads the next list, and a non-editable JComboBox ignores a name it
            // does not contain.
            presentAddressCombo[7].setSelectedItem(addressDto.getCountryName());
            presentAddressCombo[8].setSelectedItem(addressDto.getStateName());
            presentAddressCombo[9].setSelectedItem(addressDto.getDistrictNameItem());
            // A null police station or "DEFAULT_VALUE" (ignoring case) leaves combo 10 on its
            // current entry instead of trying to select it.
            if(addressDto.getPoliceStation() !=  null && !addressDto.getPoliceStation()
                    .equalsIgnoreCase("DEFAULT_VALUE")){
                presentAddressCombo[10].setSelectedItem( addressDto.getPoliceStation() );
            }
            // A pin code of 0 or below is left blank, matching save, which stores 0 for an empty
            // field.
            if(addressDto.getPinCode()>0)
            {
                presentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
            }
            presentAddressTextField[11].setEditable(true);

        }
    }

    /**
     * Validates the Present address data in personal information panel
     *
     *
     */
    private boolean validatePresentAddress() {
        logger.log(JalvoviaLogger.INFO,
                "validate present address tab data method validatePresentAddress()");
        // The checks form one short-circuit chain, so only the first failure runs its helper and
        // stops the rest: village not empty, country, state and district chosen, then
        // minLengthValidation with 1, 2, 3, 3, 2 and 6 on house, street, colony, village, tehsil
        // and pin code.
        boolean isAddressValidated=false;

        if (jalvoviaOfflineValidation.validateEmpty(presentAddressTextField[4],
                resourceBundal.getString("FIR_Village/Town/City"))
                && jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[7],
                        resourceBundal.getString("FIR_Country"))
                && jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[8],
                        resourceBundal.getString("FIR_State"))
                && jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[9],
                        resourceBundal.getString("FIR_District"))
                && jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_HouseNo"),
                        presentAddressTextField[1])
                && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_StreetName"),
                        presentAddressTextField[2])
                && jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Colony/Locality/Area"),
                        presentAddressTextField[3])
                && jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Village/Town/City"),
                        presentAddressTextField[4])  && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_TehsilBlockMandal"),
                                presentAddressTextField[5]) && jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString("FIR_Pincode"),
                                        presentAddressTextField[11]))
        {
            isAddressValidated = true;
        }
        if(!isAddressValidated)
        {
            // On failure the caller's tabbed pane switches to index 1; the pane comes from popUp,
            // which stores it before Save can call this method.
            victimTabbedPane.setSelectedIndex(1);
        }
        return isAddressValidated;
    }
    /**
     * Builds a read-only copy of the form: same grid coordinates as popUp, but every value is an
     * opaque JLabel, there is no Save button, no combo list is loaded and the text comes straight
     * from the dto.
     */
    public void viewPopup(AddressDto addressDto) {
        logger.log(JalvoviaLogger.INFO,"Inside  popUp(final boolean edit, final AddressDto addressDto, final boolean isSubmitFired))");
        try {
            JPanel addressPanel = new JPanel();
            addressPanel.setLayout(null);
            addressPanel.setBounds(0, 1, 900, 560);
            addressPanel.setBackground(Color.WHITE);
            add(addressPanel);
            final JPanel presentBorderPanel = new JPanel();
            presentBorderPanel.setLayout(null);
            final TitledBorder presentAddressBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
            presentAddressBorder.setTitleJustification(TitledBorder.LEFT);
            presentBorderPanel.setBounds(5, 20, 890, 171);
            presentBorderPanel.setBackground(Color.white.brighter());
            presentBorderPanel.setBorder(presentAddressBorder);
            presentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
            addressPanel.add(presentBorderPanel);
            JLabel[] addressInfoLabels = new JLabel[addressLabelNames.length];
            // These local label arrays hide the fields of the same names, so this method never
            // touches the editable components or the maps used by popUp.
            JLabel[] presentAddressTextField = new JLabel[addressLabelNames.length];
            JLabel[] presentAddressCombo = new JLabel[addressLabelNames.length];
            for (int i = 1; i < 7; i = i + 1) {
                addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
                presentAddressTextField[i] = new JLabel();
                addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                presentAddressTextField[i].setOpaque(true);
                addressInfoLabels[i].setBounds(15, 23 * i, 200, 20);
                // Index 6 is hidden here too, keeping both layouts aligned row for row.
                if (i == 6) {
                    addressInfoLabels[i].setVisible(false);
                    presentAddressTextField[i].setVisible(false);
                }
                presentAddressTextField[i].setBounds(150, 23 * i, 220, 20);
                presentBorderPanel.add(addressInfoLabels[i]);
                presentBorderPanel.add(presentAddressTextField[i]);
            }
            // Right column uses the same y = 23 * i - 138 rule as popUp, with labels 220 wide
            // instead of 200.
            for (int i = 7; i < 12; ++i) {
                addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
                presentAddressCombo[i] = new JLabel();
                presentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                presentAddressCombo[i].setOpaque(true);
                presentAddressCombo[i].setBackground(searchFieldColr);
                addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                addressInfoLabels[i].setBounds(445, 23 * i - 138, 180, 20);
                presentAddressCombo[i].setBounds(650, 23 * i - 138, 220, 20);
                // Pin code gets a separate label in the combo's place and the combo label is
                // hidden, mirroring popUp's handling of index 11.
                if (i == 11) {
                    presentAddressTextField[i] = new JLabel();
                    presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    presentAddressTextField[i].setOpaque(true);
                    presentAddressTextField[i].setBackground(searchFieldColr);
                    presentAddressTextField[i].setBounds(650, 23 * i - 138, 220, 20);
                    presentAddressCombo[i].setVisible(false);
                    presentBorderPanel.add(presentAddressTextField[i]);
                }
                presentBorderPanel.add(addressInfoLabels[i]);
                presentBorderPanel.add(presentAddressCombo[i]);
            }
            // The listener reads the closeButton field only when the window closes, by which time
            // the button created below has been assigned.
            addWindowListener(new WindowAdapter() { // if we want to control
                                                    // the
                        // closing.
                        @Override
                        public void windowClosing( final WindowEvent wvt ) {
                            setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );
                            closeButton.doClick();
                        }
                    } );
            closeButton = new JButton(resourceBundal.getString("FIR_Close"));
            closeButton.setBackground(buttonBackGround);
            closeButton.setForeground(foreGround);
            closeButton.setBorder(buttonBorder);
            closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            // Close sits at y 200 here, higher than in popUp, because this layout has no
            // validation area or Save button.
            closeButton.setBounds(800, 200, 80, 25);
            closeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    ViewUtils.closePopup(PresentAddressPopup.this, resourceBundal.getString("Fir_Address_Details"));
                }
            } );
            addressPanel.add(closeButton);
            // Same rule as setAddressDataToForm: only a non-null dto of type 1 is shown; otherwise
            // the labels stay blank.
            if((addressDto !=null) && (addressDto.getAddressType() == 1))
            {
                presentAddressTextField[1].setText(addressDto.getHouseNumber());
                // Each value is also set as its label's tooltip, so hovering shows the full text
                // when it is wider than the 220-pixel label.
                presentAddressTextField[1].setToolTipText(presentAddressTextField[1]
                        .getText());
                presentAddressTextField[2].setText(addressDto.getStreetName());
                presentAddressTextField[2].setToolTipText(presentAddressTextField[2]
                        .getText());
                presentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
                presentAddressTextField[3].setToolTipText(presentAddressTextField[3]
                        .getText());
                presentAddressTextField[4].setText(addressDto.getVillageTownCity());
                presentAddressTextField[4].setToolTipText(presentAddressTextField[4]
                        .getText());
                presentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
                presentAddressTextField[5].setToolTipText(presentAddressTextField[5]
                        .getText());
                presentAddressCombo[7].setText(addressDto.getCountryName());
                presentAddressCombo[7].setToolTipText(presentAddressCombo[7].getText());
                presentAddressCombo[8].setText(addressDto.getStateName());
                presentAddressCombo[8].setToolTipText(presentAddressCombo[8].getText());
                presentAddressCombo[9].setText(addressDto.getDistrictNameItem());
                presentAddressCombo[9].setToolTipText( presentAddressCombo[9]
                        .getText() );
                // A null police station or "DEFAULT_VALUE" leaves the label blank, the same test
                // setAddressDataToForm uses.
                if(addressDto.getPoliceStation() !=  null && !addressDto.getPoliceStation()
                        .equalsIgnoreCase("DEFAULT_VALUE")){
                    presentAddressCombo[10].setText( addressDto.getPoliceStation() );
                    presentAddressCombo[10].setToolTipText( presentAddressCombo[10]
                            .getText() );
                }
                // A pin code of 0 or below stays blank, as in the editable form.
                if(addressDto.getPinCode()>0)
                {
                    presentAddressTextField[11].setText(String.valueOf(addressDto
                            .getPinCode()));
                }
            }
            // For the modal dialog this blocks until it is closed.
            setVisible(true);

        }
        catch (Exception ea) {
            // Errors are both printed to standard error and logged, then swallowed, so the caller
            // sees no failure.
            ea.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, ea);
        }

    }
    /**
     * Returns true as soon as a row other than the selected one rebuilds to the same text as
     * address, ignoring case; an empty table or no match gives false. Columns are read in the
     * order 1 to 5, 9, 8, 7, 10, 6 to mirror the save listener's part order. Example: cells 1
     * "12", 4 "Town", 7 "S", 6 "C" build "12, Town, S, C" and match "12, town, s, c".
     */
    public boolean checkDataInGrid(JTable presentAddressTable,String address) {
        boolean flag=false;
        String addressInTable="";
        for (int i = 0; i < presentAddressTable.getRowCount(); i++) {
            // The selected row is the one being edited and is skipped, so saving an unchanged
            // address is not reported as its own duplicate.
            if(i!=presentAddressTable.getSelectedRow() )
            {
                // Null or blank cells are skipped together with their separator, just as blank
                // fields are skipped when the save listener builds its string.
                addressInTable = (presentAddressTable.getValueAt(i, 1) != null &&
                    !"".equals(presentAddressTable.getValueAt(i, 1).toString().trim()) ? presentAddressTable.getValueAt(

                    i, 1) + ", " : "")
                    + (presentAddressTable.getValueAt(i, 2) != null && !""
                    .equals(presentAddressTable.getValueAt(i, 2).toString().trim()) ?
                        presentAddressTable.getValueAt(i, 2) + ", " : "")
                        + (presentAddressTable.getValueAt(i, 3) != null && !""
                        .equals(presentAddressTable.getValueAt(i, 3).toString().trim()) ?
                            presentAddressTable.getValueAt(i, 3) + ", " : "")
                            + (presentAddressTable.getValueAt(i, 4) != null && !""
                            .equals(presentAddressTable.getValueAt(i, 4).toString().trim()) ?
                                presentAddressTable.getValueAt(i, 4) + ", " : "")
                                + (presentAddressTable.getValueAt(i, 5) != null && !""
                                .equals(presentAddressTable.getValueAt(i, 5).toString().trim()) ?
                                        presentAddressTable.getValueAt(i, 5) + ", " : "")
                                        + (presentAddressTable.getValueAt(i, 9) != null && !""
                                        .equals(presentAddressTable.getValueAt(i, 9).toString().trim()) ?

                                                presentAddressTable.getValueAt(i, 9) + ", " : "")
                                                + (presentAddressTable.getValueAt(i, 8) != null && !""
                                                .equals(presentAddressTable.getValueAt(i, 8).toString().trim()) ?

                                                        presentAddressTable.getValueAt(i, 8) + ", " : "")
                                                        + (presentAddressTable.getValueAt(i, 7) != null && !""
                                                        .equals(presentAddressTable.getValueAt(i, 7).toString().trim()) ?

                                                                presentAddressTable.getValueAt(i, 7) + ", " : "")
                                                                + (presentAddressTable.getValueAt(i, 10) != null && !""
                                                                .equals(presentAddressTable.getValueAt(i, 10).toString().trim()) ?
                                                                        presentAddressTable.getValueAt(i, 10) + ", " : "")
                                                                        + (presentAddressTable.getValueAt(i, 6) != null && !""
                                                                        .equals(presentAddressTable.getValueAt(i, 6).toString().trim()) ?

                                                                                presentAddressTable.getValueAt(i, 6) : "");
                if ( (address != null && address.equalsIgnoreCase(addressInTable)) ) {
                    flag=true;
                    return flag;
                }

            }
        }
        return flag;

    }

}
