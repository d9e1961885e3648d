/*
 * Builds an address-entry panel that keeps a permanent and a present address, each made of
 * free-text lines plus a linked country, state, district and police-station choice, and converts
 * between those widgets and AddressDto objects. A constructor loads the locale bundle and runs
 * jbInit, which lays out and fills every list and attaches the listeners, then manualInit, which
 * adds the Yes/No listeners and input filters. The two constructors that take readOnly then run
 * readOnlyAddressInformationPanel. The eight map fields are shared by the initial fill, the
 * listeners and the DTO getters: a selected name is looked up to get its key, and that key loads
 * the next level. Callers fill the panel with setAddressInformationDto or its editable variant,
 * read it with getAddressInformationDto, and check it with one of the validation methods, whose
 * rules differ.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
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
 * A Swing panel for a permanent address and an optional present address, laid out with absolute
 * bounds. The present section shows only when the same-as-permanent answer is No. In each section
 * the country, state, district and police-station combos cascade: each selection reloads the next
 * list through JalvoviaGenericUtilityBo. In read-only views each combo is hidden, and a label of the
 * same bounds named ...ComboBoxLabel shows the stored name instead.
 */
public class AddressInformationPanelNew extends JPanel implements FIRInterface{
    @SuppressWarnings("compatibility:3475290305420688375")
    private static final long serialVersionUID = 1L;
    /**
     * The loader behind the nationality, state, district and police-station lists; each result is
     * stored in one of the map fields below. Inside jbInit, a local of the same name declared for
     * the present police-station load hides this field from that point on. So the
     * permanent-section loads and the two state listeners created after it use that local
     * instance, and each district listener makes its own.
     */
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Used for an INFO line at the start of each cascade listener and for the ERROR entry a
     * constructor writes when it catches an exception.
     */
    private JalvoviaLogger logger =
        JalvoviaLogger.getInstance(AddressInformationPanelNew.class.getName());
    /**
     * Supplies the key-press filters that manualInit attaches to the text fields, and the empty,
     * length, selection and first-digit checks that the validation methods chain together. Each
     * filter receives validationArea along with the field.
     */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation =
        new JALVOVIAOfflineValidation();
    /**
     * Holds Yes and No, so selecting one deselects the other. clearSelection is called only in
     * setAddressValuesToSelect, which is how the validators' neither-selected branches become
     * reachable.
     */
    public ButtonGroup yesNoRadioButtonGrp  = new ButtonGroup();
    /**
     * Fields without a permanent prefix belong to the present section, which sits 175 px lower on
     * screen. For example, houseNoLabel is at y 210 and permanentHouseNoLabel is at y 35.
     */
    public JLabel presentAddressLabel = new JLabel();
    public JLabel houseNoLabel = new JLabel();
    public JLabel streetNameLabel = new JLabel();
    public JLabel colonyLocalityAreaLabel = new JLabel();
    public JLabel villageTownCityLabel = new JLabel();
    public JLabel tehsilBlockMandalLabel = new JLabel();
    public JLabel sameforPermanentLabel = new JLabel();
    public JLabel sameforPresentLabel = new JLabel();
    public JTextField houseNoTextField = new JTextField();
    public JTextField streetNameTextField = new JTextField();
    public JTextField colonyLocalityAreaTextField = new JTextField();
    public JTextField villageTownCityTextField = new JTextField();
    public JTextField tehsilBlockMandalTextField = new JTextField();
    /**
     * Both buttons are only 16 px wide, which leaves room for little more than the indicator. The
     * Yes and No words shown next to them come from yesLabel and noLabel, placed at x 250 and 300,
     * next to the buttons at x 270 and 320.
     */
    public JRadioButton yesRadioButton = new JRadioButton();
    public JRadioButton noRadioButton = new JRadioButton();
    public JLabel yesLabel = new JLabel();
    public JLabel noLabel = new JLabel();
    public JLabel countryLabel = new JLabel();
    public JLabel stateLabel = new JLabel();
    public JLabel policeStationLabel = new JLabel();
    public JLabel pincodeLabel = new JLabel();
    public JLabel districtLabel = new JLabel();
    public JTextField pincodeTextField = new JTextField();
    /**
     * Every combo starts empty. jbInit adds the Add_Select placeholder at index 0 before loading
     * any names, so index 0 is the placeholder in all eight combos.
     */
    public JComboBox presentCountryComboBox = new JComboBox();
    public JComboBox presentStateComboBox = new JComboBox();
    public JComboBox presentPoliceStationComboBox = new JComboBox();
    public JComboBox presentDistrictComboBox = new JComboBox();
    public JComboBox permanentPoliceStationComboBox = new JComboBox();
    public JComboBox permanentDistrictComboBox = new JComboBox();
    public JComboBox permanentStateComboBox = new JComboBox();
    public JComboBox permanentCountryComboBox = new JComboBox();
    public JLabel presentCountryComboBoxLabel = new JLabel();
    public JLabel presentStateComboBoxLabel = new JLabel();
    public JLabel presentPoliceStationComboBoxLabel = new JLabel();
    public JLabel presentDistrictComboBoxLabel = new JLabel();
    public JLabel permanentPoliceStationComboBoxLabel = new JLabel();
    public JLabel permanentDistrictComboBoxLabel = new JLabel();
    public JLabel permanentStateComboBoxLabel = new JLabel();
    public JLabel permanentCountryComboBoxLabel = new JLabel();
    public JTextField permanentPincodeText = new JTextField();
    public JLabel permanentDistrictLabel = new JLabel();
    public JLabel permanentPincodeLabel = new JLabel();
    public JLabel permanentPoliceStationLabel = new JLabel();
    public JLabel permanentStateLabel = new JLabel();
    public JLabel permanentCountryLabel = new JLabel();
    public JTextField permanentTehsilBlockMandalText = new JTextField();
    public JTextField permanentColonyLocalityAreaText = new JTextField();
    public JTextField permanentVillageTownCityText = new JTextField();
    public JTextField permanentStreetNameText = new JTextField();
    public JTextField permanentHouseNoText = new JTextField();
    public JLabel permanentTehsilBlockMandalLabel = new JLabel();
    public JLabel permanentVillageTownCityLabel = new JLabel();
    public JLabel permanentColonyLocalityAreaLabel = new JLabel();
    public JLabel permanentStreetNameLabel = new JLabel();
    public JLabel permanentHouseNoLabel = new JLabel();
    public JLabel permanentAddressLabel = new JLabel();
    /**
     * Passed to every LimitedDocument and input filter built in jbInit and manualInit. Those
     * objects receive the area at construction, so assigning a new area to this field later does
     * not reach them.
     */
    public JTextArea validationArea;
    public String[] comAddress = { "", "Complaint_House_No.","Complaint_Street_Name","Complaint_Colony/Locality/Area","Complaint_Village/Town/City","Complaint_Tehsil/Block/Mandal","Complaint_SameforPermanent","Complaint_Country","Complaint_State","Complaint_District","Complaint_Police_Station","Complaint_Pincode" };
    /**
     * Every label, message and placeholder text comes from this bundle. getString throws
     * MissingResourceException for an absent key, so one missing key during construction stops the
     * rest of jbInit or manualInit, and the constructor's catch logs it.
     */
    public ResourceBundle resourceBundal;
    
    /*For Loading Present Address Comboboxes*/
    private Map presentAddressNationalityMap;
    /**
     * Each map's values fill a combo, and ViewUtils.getKeyForValue turns a selected name back into
     * its key. For example, the selected state's key is what loadDistrictComboItem receives. In
     * the state, district and police-station maps, key "0" names the entry the country listeners
     * append when a country other than key "80" is chosen.
     */
    private Map presentAddressStateMap;
    /**
     * Replaced by the present state listener and by getPresentAddressDto. It holds the districts
     * of the last state loaded, and the present district listener searches it.
     */
    private Map presentAddressDistrictMap;
    /**
     * Replaced by the present district listener and by getPresentAddressDto. The present country
     * listener's non-"80" branch adds this map's key "0" entry to the present police-station
     * combo.
     */
    private Map presentAddressPoliceStationMap;
    
    /*For Loading Permanent Address Comboboxes*/
    
    private Map permanentAddressNationalityMap;
    /**
     * Loaded by the same calls as the present maps but stored separately, so reloading one
     * section's lists does not change the other section's lookups. The present country listener
     * reads these three permanent maps too, when it removes key "0" entries from the present
     * combos.
     */
    private Map permanentAddressStateMap;
    /**
     * Replaced by the permanent state listener and by getPermanentAddressDto, and searched by the
     * permanent district listener.
     */
    private Map permanentAddressDistrictMap;
    /**
     * Replaced by the permanent district listener and by getPermanentAddressDto.
     */
    private Map permanentAddressPoliceStationMap;
    /**
     * jbInit appends twenty-two components to this policy: ten permanent, the two radio buttons
     * and ten present. Those calls come last in jbInit, so a null policy throws there. The
     * exception skips manualInit, which leaves the Yes/No buttons without listeners and the
     * present fields showing.
     */
    private IndexedFocusTraversalPolicy policy;
    /**
     * When false, validateAdressPanelInformation and validateAdressPanelInformationDetails run no
     * checks and return true. The two country listeners declare their own flag, which hides this
     * one inside them.
     */
    public boolean flag = true;
    
    /**
     * Set only by two constructors. It must be set before jbInit, which uses it to decide whether
     * labels get the red asterisk.
     */
    public boolean hideMandatory = false;
    
    /**
     * Both border panels are added after every field, so they paint behind them.
     * readOnlyAddressInformationPanelForUIFP, hiddenPermamnetAddress and
     * hiddenPermamnetAddressForUIFP hide this one.
     */
    private JPanel permanentAddBorderPanel;
        /**
         * Shown and hidden together with the present fields by the Yes and No listeners,
         * manualInit, clearAddressInformationPanel, setPermanentAddressDto and both same-as
         * methods.
         */
        public JPanel presentAddBorderPanel;
    /**
     * The country listeners read this long after construction. When it is true, switching back to
     * the default country does not restore the asterisks.
     */
    public boolean readOnly;
    
    
    /**
     * The fields read by jbInit and manualInit are assigned before those calls: readOnly,
     * validationArea, policy, resourceBundal and hideMandatory. manualInit then overrides the
     * label texts and hides the present section. The read-only pass runs last so it can replace
     * those labels and swap the combos for their label twins. Any exception, including a missing
     * bundle key, is logged at level 3 and leaves the panel partly built.
     */
    public AddressInformationPanelNew(boolean readOnly,JTextArea validationArea,IndexedFocusTraversalPolicy policy,boolean hideMandatory) {
        try {
            // The bundle name is "properties.Common_" followed by the user's locale string; for
            // example, locale en_IN gives properties.Common_en_IN.
            Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
            String propFileName = "properties.Common_" + locale;
            this.readOnly = readOnly;
            this.validationArea = validationArea;
            this.policy = policy;
            // When no bundle of that name is found, getBundle throws MissingResourceException. The
            // catch below logs it and jbInit never runs, so the panel stays empty.
            resourceBundal =
                    ResourceBundle.getBundle(propFileName, locale);
            this.hideMandatory = hideMandatory;
            jbInit();
            manualInit();
            readOnlyAddressInformationPanel(readOnly);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
    }
    
    /**
     * Same as the constructor above, but hideMandatory stays false, so the red asterisks are
     * shown.
     */
    public AddressInformationPanelNew(boolean readOnly,JTextArea validationArea,IndexedFocusTraversalPolicy policy) {
        try {
            // If getLoggedInUserDto() returns null, the resulting NullPointerException lands in
            // the catch below before any component is built. The same holds in every constructor
            // except the empty one.
            Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
            String propFileName = "properties.Common_" + locale;
            this.readOnly = readOnly;
            this.validationArea = validationArea;
            this.policy = policy;
            resourceBundal =
                    ResourceBundle.getBundle(propFileName, locale);
            jbInit();
            manualInit();
            readOnlyAddressInformationPanel(readOnly);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
    }
    
    /**
     * readOnly stays false, and readOnlyAddressInformationPanel is not run by this constructor.
     */
    public AddressInformationPanelNew(JTextArea validationArea,IndexedFocusTraversalPolicy policy) {
        try {
            // readOnly stays false here. So the country listeners restore the state and district
            // asterisks on a return to the key "80" country whenever hideMandatory is also false.
            this.validationArea = validationArea;
            Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
            this.policy = policy;
            String propFileName = "properties.Common_" + locale;
            resourceBundal =
                    ResourceBundle.getBundle(propFileName, locale);
            jbInit();
            manualInit();
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
    }
    
    /**
     * Same as the constructor above, but hideMandatory is set before jbInit so the asterisks are
     * left off.
     */
    public AddressInformationPanelNew(JTextArea validationArea,boolean hideMandatory,IndexedFocusTraversalPolicy policy) {
           try {
               this.validationArea = validationArea;
               Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
               this.policy = policy;
               String propFileName = "properties.Common_" + locale;
               resourceBundal =
                       ResourceBundle.getBundle(propFileName, locale);
               this.hideMandatory = hideMandatory;
               jbInit();
               manualInit();
           } catch (Exception e) {
               logger.log(JalvoviaLogger.ERROR, e);
           }
       }
    
    
    /**
     * True only through the constructor that also receives jTabbedPane1. It makes police station
     * mandatory in both the labels and the validation.
     */
    private boolean comingFromStrangerRoll = false;
    /**
     * Null unless the stranger-roll constructor stored it.
     */
    JTabbedPane jTabbedPane1;
    /**
     * Read when No is pressed. When true, the present combos go to the Add_Select placeholder
     * instead of the logged-in user's location.
     */
    public boolean isUIDBInformant = false;
    
    
    /**
     * This is the only constructor that sets comingFromStrangerRoll and jTabbedPane1. Both must be
     * set before jbInit, which uses the flag to mark police station as mandatory.
     */
    public AddressInformationPanelNew(JTextArea validationArea,IndexedFocusTraversalPolicy policy,boolean isStrangerRoll,JTabbedPane jTabbedPane1) {
           try {
               this.validationArea = validationArea;
               Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
               this.policy = policy;
               String propFileName = "properties.Common_" + locale;
               resourceBundal =
                       ResourceBundle.getBundle(propFileName, locale);
               comingFromStrangerRoll = isStrangerRoll;
               this.jTabbedPane1 = jTabbedPane1;
               jbInit();
               manualInit();
           } catch (Exception e) {
               logger.log(JalvoviaLogger.ERROR, e);
           }
       }
    
    /**
     * Builds nothing. No component is placed and resourceBundal and policy stay null, so methods
     * that read them fail on an instance made this way.
     */
    public AddressInformationPanelNew(){
        
    }
    /**
     * Lays out both sections on a null layout, fills the combo lists, attaches the cascade
     * listeners and registers the focus components. The listeners are attached only after the
     * first lists are built, so the initial default selections fire nothing. That is why the
     * district and police-station lists are filled by hand below.
     */
    private void jbInit() throws Exception {
        // With no layout manager, every child needs explicit bounds, as set below. A null layout
        // computes no size of its own, so the preferred size of 980 by 800 is what an enclosing
        // container sees.
        setLayout(null);
        setPreferredSize(new Dimension(980, 800));
        // The panel is white, and the border panels and both radio buttons are also given white
        // backgrounds, so no grey shows between them.
        this.setBackground(Color.white);

       
        // Some labels are 120 px wide on Windows and 150 px on Linux. On any other OS name these
        // setBounds calls are skipped, and under the null layout such a label keeps zero size and
        // does not show.
        String os = System.getProperty("os.name").toLowerCase();
        if (os.indexOf("windows") != -1) {
            permanentAddressLabel.setBounds(new Rectangle(15, 5, 160, 25));
        } else if (os.indexOf("linux") != -1) {
            permanentAddressLabel.setBounds(new Rectangle(15, 5, 190, 25));
        }
        permanentHouseNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        permanentHouseNoLabel.setText(resourceBundal.getString("Common_House_No."));
        // The left column puts labels at x 15 and text fields at x 170 (170 + 200 = 370), one row
        // every 25 px: y 35, 60, 85, 110 and 135.
        permanentHouseNoLabel.setBounds(new Rectangle(15, 35, 120, 20));
        permanentStreetNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        permanentStreetNameLabel.setText(resourceBundal.getString("Common_Street_Name"));
        permanentStreetNameLabel.setBounds(new Rectangle(15, 60, 120, 20));
        permanentColonyLocalityAreaLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        permanentColonyLocalityAreaLabel.setText(resourceBundal.getString("Common_Colony/Locality/Area"));
        if (os.indexOf("windows") != -1) {
            permanentColonyLocalityAreaLabel.setBounds(new Rectangle(15, 85, 120, 20));
        } else if (os.indexOf("linux") != -1) {
            permanentColonyLocalityAreaLabel.setBounds(new Rectangle(15, 85, 150, 20));
        }
        permanentVillageTownCityLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        if(hideMandatory){
        permanentVillageTownCityLabel.setText(resourceBundal.getString("Common_Village/Town/City"));
        } else {
        // The <html> prefix makes JLabel render the red asterisk that marks a mandatory field. The
        // plain-text branch is used when hideMandatory is set.
        permanentVillageTownCityLabel.setText("<html><body>"+resourceBundal.getString("Common_Village/Town/City")+" "+"<font color='red'> *</font></body></html>");
        }
        if (os.indexOf("windows") != -1) {
            permanentVillageTownCityLabel.setBounds(new Rectangle(15, 110, 120, 20));
        } else if (os.indexOf("linux") != -1) {
            permanentVillageTownCityLabel.setBounds(new Rectangle(15, 110, 150, 20));
        }
        permanentTehsilBlockMandalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        permanentTehsilBlockMandalLabel.setText(resourceBundal.getString("Common_Tehsil/Block/Mandal"));
        if (os.indexOf("windows") != -1) {
            permanentTehsilBlockMandalLabel.setBounds(new Rectangle(15, 135, 120, 20));
        } else if (os.indexOf("linux") != -1) {
            permanentTehsilBlockMandalLabel.setBounds(new Rectangle(15, 135, 150, 20));
        }
        sameforPresentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        if(hideMandatory){
        sameforPresentLabel.setText(resourceBundal.getString("Common_SameasPermanent") );
        } else {
            sameforPresentLabel.setText("<html><body>"+resourceBundal.getString("Common_SameasPermanent") +"<font color='red'> *</font></body></html>");
        }
        // The same-as row sits at y 160, one 25 px step below the last permanent row at y 135.
        sameforPresentLabel.setBounds(new Rectangle(15, 160, 200, 20));
        permanentHouseNoText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        permanentHouseNoText.setBounds(new Rectangle(170, 35, 200, 20));
        permanentStreetNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        permanentStreetNameText.setBounds(new Rectangle(170, 60, 200, 20));
        permanentColonyLocalityAreaText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        permanentColonyLocalityAreaText.setBounds(new Rectangle(170, 85, 200, 20));
        permanentVillageTownCityText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        permanentVillageTownCityText.setBounds(new Rectangle(170, 110, 200, 20));
        permanentTehsilBlockMandalText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        permanentTehsilBlockMandalText.setBounds(new Rectangle(170, 135, 200, 20));
        yesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        yesRadioButton.setText(resourceBundal.getString("Common_Yes"));
        yesRadioButton.setBounds(new Rectangle(270, 160, 16, 20));
        // ButtonGroup.add keeps an already selected button as the group's selection, so this
        // choice survives the grouping below.
        yesRadioButton.setSelected(true);
        yesRadioButton.setBackground(Color.WHITE);
        noRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        noRadioButton.setText(resourceBundal.getString("Common_No"));
        noRadioButton.setBounds(new Rectangle(320, 160, 16, 20));
        noRadioButton.setBackground(Color.WHITE);
        yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        yesLabel.setText(resourceBundal.getString("Common_Yes"));
        yesLabel.setBounds(new Rectangle(250, 160, 34, 20));
        noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        noLabel.setText(resourceBundal.getString("Common_No"));
        noLabel.setBounds(new Rectangle(300, 160, 34, 20));
        
        permanentCountryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        if(hideMandatory){
        permanentCountryLabel.setText(resourceBundal.getString("Common_Country"));
        } else{
        permanentCountryLabel.setText("<html><body>"+resourceBundal.getString("Common_Country")+" "+"<font color='red'> *</font></body></html>");
        }
        // The right column puts labels at x 560 and the combos or pincode field at x 710, on the
        // same 25 px rows as the left column: country 35, state 60, district 85, police station
        // 110, pincode 135.
        permanentCountryLabel.setBounds(new Rectangle(560, 35, 120, 20));
        permanentStateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        if(hideMandatory){
        permanentStateLabel.setText(resourceBundal.getString("Common_State"));
        } else{
        permanentStateLabel.setText("<html><body>"+resourceBundal.getString("Common_State")+" "+"<font color='red'> *</font></body></html>");
        }
        permanentStateLabel.setBounds(new Rectangle(560, 60, 120, 20));
        permanentPoliceStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        // Police station is marked mandatory only for the stranger-roll constructor. This matches
        // the extra police-station checks in validateAdressPanelInformation.
        if(comingFromStrangerRoll){
        permanentPoliceStationLabel.setText("<html><body>"+resourceBundal.getString("Common_Police_Station")+" "+"<font color='red'> *</font></body></html>");
       } else {
            permanentPoliceStationLabel.setText(resourceBundal.getString("Common_Police_Station"));
        }
        permanentPoliceStationLabel.setBounds(new Rectangle(560, 110, 120, 20));
        
                // No branch gives the pincode label an asterisk.
                permanentPincodeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                permanentPincodeLabel.setText(resourceBundal.getString("Common_Pincode"));
        
                permanentPincodeLabel.setBounds(new Rectangle(560, 135, 120, 20));
        sameforPermanentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sameforPermanentLabel.setText(resourceBundal.getString("Common_SameasPermanent"));
        // This plain text does not last: manualInit gives this label the asterisk unless
        // hideMandatory is set.
        sameforPermanentLabel.setBounds(new Rectangle(15, 160, 260, 20));
        permanentDistrictLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        if(hideMandatory){
        permanentDistrictLabel.setText(resourceBundal.getString("Common_District"));
        } else {
        permanentDistrictLabel.setText("<html><body>"+resourceBundal.getString("Common_District")+" "+"<font color='red'> *</font></body></html>");
        }
        permanentDistrictLabel.setBounds(new Rectangle(560, 85, 120, 20));
        permanentPincodeText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        permanentPincodeText.setBounds(new Rectangle(710, 135, 200, 20));
        permanentCountryComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        permanentCountryComboBox.setBounds(new Rectangle(710, 35, 200, 20));
        permanentStateComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        permanentStateComboBox.setBounds(new Rectangle(710, 60, 200, 20));
        permanentPoliceStationComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        permanentPoliceStationComboBox.setBounds(new Rectangle(710, 110, 200, 20));
        permanentDistrictComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        permanentDistrictComboBox.setBounds(new Rectangle(710, 85, 200, 20));
        permanentCountryComboBoxLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // Each combo label below takes exactly the bounds of its combo. The read-only
                // passes show one of each pair and hide the other, and the DTO setters fill the
                // labels' text.
                permanentCountryComboBoxLabel.setBounds(new Rectangle(710, 35, 200, 20));
                permanentStateComboBoxLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                permanentStateComboBoxLabel.setBounds(new Rectangle(710, 60, 200, 20));
                permanentDistrictComboBoxLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                permanentDistrictComboBoxLabel.setBounds(new Rectangle(710, 85, 200, 20));
                permanentPoliceStationComboBoxLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                permanentPoliceStationComboBoxLabel.setBounds(new Rectangle(710, 110, 200, 20));
                presentCountryComboBoxLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        presentCountryComboBoxLabel.setBounds(new Rectangle(710, 210, 200, 20));
                        presentStateComboBoxLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        presentStateComboBoxLabel.setBounds(new Rectangle(710, 235, 200, 20));
                        presentDistrictComboBoxLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        presentDistrictComboBoxLabel.setBounds(new Rectangle(710, 260, 200, 20));
                        presentPoliceStationComboBoxLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        presentPoliceStationComboBoxLabel.setBounds(new Rectangle(710, 285, 200, 20));
        // The limits passed to LimitedDocument are 10 for the house number, 30 for the other
        // address lines and 6 for the pincode. The pincode checks further down also use 6 as the
        // minimum length.
        permanentHouseNoText.setDocument(new LimitedDocument(10,validationArea));
        permanentStreetNameText.setDocument(new LimitedDocument(30,validationArea));
        permanentColonyLocalityAreaText.setDocument(new LimitedDocument(30,validationArea));
        permanentVillageTownCityText.setDocument(new LimitedDocument(30,validationArea));
        permanentTehsilBlockMandalText.setDocument(new LimitedDocument(30,validationArea));
        permanentPincodeText.setDocument(new LimitedDocument(6,validationArea));

        houseNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        houseNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        countryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        presentCountryComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        streetNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        streetNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        stateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        presentStateComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        villageTownCityLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        villageTownCityTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        districtLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        presentDistrictComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        colonyLocalityAreaLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        colonyLocalityAreaTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        policeStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        presentPoliceStationComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        tehsilBlockMandalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        tehsilBlockMandalTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pincodeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pincodeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
        // The present combos use the same x 710 column as the permanent ones, 175 px lower:
        // country 210, state 235, district 260, police station 285 and pincode 310.
        presentDistrictComboBox.setBounds(new Rectangle(710, 260, 200, 20));
        presentPoliceStationComboBox.setBounds(new Rectangle(710, 285, 200, 20));
        presentStateComboBox.setBounds(new Rectangle(710, 235, 200, 20));
        presentCountryComboBox.setBounds(new Rectangle(710, 210, 200, 20));
        pincodeTextField.setBounds(new Rectangle(710, 310, 200, 20));
        if(hideMandatory){
        districtLabel.setText(resourceBundal.getString("Common_District"));
        } else{
        districtLabel.setText("<html><body>"+resourceBundal.getString("Common_District")+" "+"<font color='red'> *</font></body></html>");
        }
        districtLabel.setBounds(new Rectangle(560, 260, 120, 20));
        pincodeLabel.setText(resourceBundal.getString("Common_Pincode"));
        pincodeLabel.setBounds(new Rectangle(560, 310, 120, 20));
        if(comingFromStrangerRoll){
        policeStationLabel.setText("<html><body>"+resourceBundal.getString("Common_Police_Station")+" "+"<font color='red'> *</font></body></html>");
            } else {
        policeStationLabel.setText(resourceBundal.getString("Common_Police_Station"));
        }
        policeStationLabel.setBounds(new Rectangle(560, 285, 120, 20));
        if(hideMandatory){
        stateLabel.setText(resourceBundal.getString("Common_State"));
        } else{
        stateLabel.setText("<html><body>"+resourceBundal.getString("Common_State")+" "+"<font color='red'> *</font></body></html>");
        }
        stateLabel.setBounds(new Rectangle(560, 235, 120, 20));
        if(hideMandatory){
        countryLabel.setText(resourceBundal.getString("Common_Country"));
        } else {
        countryLabel.setText("<html><body>"+resourceBundal.getString("Common_Country")+" "+"<font color='red'> *</font></body></html>");
        }
        countryLabel.setBounds(new Rectangle(560, 210, 120, 20));
        // The present text fields mirror the permanent ones at x 170, from house number at y 210
        // down to tehsil at y 310.
        tehsilBlockMandalTextField.setBounds(new Rectangle(170, 310, 200, 20));
        villageTownCityTextField.setBounds(new Rectangle(170, 285, 200, 20));
        colonyLocalityAreaTextField.setBounds(new Rectangle(170, 260, 200, 20));
        streetNameTextField.setBounds(new Rectangle(170, 235, 200, 20));
        houseNoTextField.setBounds(new Rectangle(170, 210, 200, 20));

        tehsilBlockMandalLabel.setText(resourceBundal.getString("Common_Tehsil/Block/Mandal"));
        if (os.indexOf("windows") != -1) {
            tehsilBlockMandalLabel.setBounds(new Rectangle(15, 310, 120, 20));
        } else if (os.indexOf("linux") != -1) {
            tehsilBlockMandalLabel.setBounds(new Rectangle(15, 310, 150, 20));
        }
        if(hideMandatory){
        villageTownCityLabel.setText(resourceBundal.getString("Common_Village/Town/City"));
        } else {
        villageTownCityLabel.setText("<html><body>"+resourceBundal.getString("Common_Village/Town/City")+" "+"<font color='red'> *</font></body></html>");
        }
        if (os.indexOf("windows") != -1) {
            villageTownCityLabel.setBounds(new Rectangle(15, 285, 120, 20));
        } else if (os.indexOf("linux") != -1) {
            villageTownCityLabel.setBounds(new Rectangle(15, 285, 150, 20));
        }
        colonyLocalityAreaLabel.setText(resourceBundal.getString("Common_Colony/Locality/Area"));
        if (os.indexOf("windows") != -1) {

            colonyLocalityAreaLabel.setBounds(new Rectangle(15, 260, 120, 20));
        } else if (os.indexOf("linux") != -1) {

            colonyLocalityAreaLabel.setBounds(new Rectangle(15, 260, 150, 20));
        }
        streetNameLabel.setText(resourceBundal.getString("Common_Street_Name"));

        streetNameLabel.setBounds(new Rectangle(15, 235, 120, 20));
        houseNoLabel.setText(resourceBundal.getString("Common_House_No."));

        houseNoLabel.setBounds(new Rectangle(15, 210, 120, 20));
        presentAddressLabel.setText(resourceBundal.getString("Common_Present_Address"));
        presentAddressLabel.setBounds(new Rectangle(15, 185, 165, 20));

        houseNoTextField.setDocument(new LimitedDocument(10,validationArea));
        streetNameTextField.setDocument(new LimitedDocument(30,validationArea));
        colonyLocalityAreaTextField.setDocument(new LimitedDocument(30,validationArea));
        villageTownCityTextField.setDocument(new LimitedDocument(30,validationArea));
        tehsilBlockMandalTextField.setDocument(new LimitedDocument(30,validationArea));
        pincodeTextField.setDocument(new LimitedDocument(6,validationArea));

        // Grouping makes Yes and No exclusive. Yes starts selected, which is why manualInit hides
        // the present section at its end.
        yesNoRadioButtonGrp.add(yesRadioButton);
        yesNoRadioButtonGrp.add(noRadioButton);
                // Swing paints children added earlier on top of those added later. So the fields
                // added here sit above the border panels that are added last. Adding the opaque
                // border panels first would cover the fields.
                this.add(permanentHouseNoLabel, null);
                this.add(permanentStreetNameLabel, null);
                this.add(permanentColonyLocalityAreaLabel, null);
                this.add(permanentVillageTownCityLabel, null);
                this.add(permanentTehsilBlockMandalLabel, null);
                this.add(permanentHouseNoText, null);
                this.add(permanentStreetNameText, null);
                this.add(permanentVillageTownCityText, null);
                this.add(permanentColonyLocalityAreaText, null);
                this.add(permanentTehsilBlockMandalText, null);
                this.add(permanentCountryLabel, null);
                this.add(permanentStateLabel, null);
                this.add(permanentPoliceStationLabel, null);
                this.add(permanentPincodeLabel, null);
                this.add(permanentDistrictLabel, null);
                this.add(permanentPincodeText, null);
                this.add(permanentCountryComboBox, null);
                this.add(permanentStateComboBox, null);
                this.add(permanentDistrictComboBox, null);
                this.add(permanentPoliceStationComboBox, null);
                this.add(presentDistrictComboBox, null);
                this.add(presentPoliceStationComboBox, null);
                this.add(presentStateComboBox, null);
                this.add(presentStateComboBoxLabel, null);
                this.add(presentCountryComboBoxLabel, null);
                this.add(presentDistrictComboBoxLabel, null);
                this.add(presentPoliceStationComboBoxLabel, null);
                this.add(permanentCountryComboBoxLabel, null);
                this.add(permanentStateComboBoxLabel, null);
                this.add(permanentDistrictComboBoxLabel, null);
                this.add(permanentPoliceStationComboBoxLabel, null);
                this.add(presentCountryComboBox, null);
        this.add(pincodeTextField, null);

        this.add(districtLabel, null);

        this.add(pincodeLabel, null);

        this.add(policeStationLabel, null);

        this.add(stateLabel, null);

        this.add(countryLabel, null);

        this.add(noLabel, null);

        this.add(yesLabel, null);

        this.add(noRadioButton, null);

        this.add(yesRadioButton, null);

        this.add(tehsilBlockMandalTextField, null);

        this.add(villageTownCityTextField, null);

        this.add(colonyLocalityAreaTextField, null);

        this.add(streetNameTextField, null);
        this.add(houseNoTextField, null);
        this.add(sameforPermanentLabel, null);
        this.add(tehsilBlockMandalLabel, null);
        this.add(villageTownCityLabel, null);
        this.add(colonyLocalityAreaLabel, null);
        this.add(streetNameLabel, null);
        this.add(houseNoLabel, null);
        
        
                // This panel is added after every field so that it is painted behind them. It
                // frames the permanent rows from y 2 to y 187.
                permanentAddBorderPanel = new JPanel();
                
                permanentAddBorderPanel.setLayout(null);
                TitledBorder permanentAddressBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Common_Permanent_Address"));
                permanentAddressBorder.setTitleJustification(TitledBorder.LEFT);
                
                // brighter() on pure white returns white again, because each channel is already at
                // the 255 cap.
                permanentAddBorderPanel.setBackground(Color.white.brighter());
               
                permanentAddBorderPanel.setBorder(permanentAddressBorder);
                // The panel is 920 px wide from x 5, so its right edge at 925 clears the combos,
                // which end at 710 + 200 = 910.
                permanentAddBorderPanel.setBounds(5, 2, 920, 185);
                permanentAddBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
                this.add(permanentAddBorderPanel, null);
            
                presentAddBorderPanel = new JPanel();
                presentAddBorderPanel.setLayout(null);
                TitledBorder presentAddressBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Common_Present_Address"));
                presentAddressBorder.setTitleJustification(TitledBorder.LEFT);
                
                presentAddBorderPanel.setBackground(Color.white.brighter());
              
                presentAddBorderPanel.setBorder(presentAddressBorder);
                // Starts at y 190, just below the permanent panel's bottom at 187, and ends at
                // 340. That encloses the last present row, which starts at y 310 and is 20 px
                // tall.
                presentAddBorderPanel.setBounds(5, 190, 920, 150);
                presentAddBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
                // Hidden together with the rest of the present section until No is chosen.
                presentAddBorderPanel.setVisible(false);
                this.add(presentAddBorderPanel, null);
                // Index 0 of every combo is the Add_Select placeholder. setAddressValuesToSelect
                // and the UIDB-informant path of the No button return to it with
                // setSelectedIndex(0).
                presentCountryComboBox.addItem(resourceBundal.getString("Add_Select"));
                presentStateComboBox.addItem(resourceBundal.getString("Add_Select"));
                presentDistrictComboBox.addItem(resourceBundal.getString("Add_Select"));
                presentPoliceStationComboBox.addItem(resourceBundal.getString("Add_Select"));
                    
                // addItem on an empty list already selects its first item, so these calls only
                // confirm the placeholder before the lists grow.
                presentCountryComboBox.setSelectedIndex(0);
                presentStateComboBox.setSelectedIndex(0);
                presentDistrictComboBox.setSelectedIndex(0);
                presentPoliceStationComboBox.setSelectedIndex(0);
         
                // combo Code Starts
                    permanentCountryComboBox.addItem(resourceBundal.getString("Add_Select"));
             
                    permanentStateComboBox.addItem(resourceBundal.getString("Add_Select"));
              
                    permanentDistrictComboBox.addItem(resourceBundal.getString("Add_Select"));
             
                    permanentPoliceStationComboBox.addItem(resourceBundal.getString("Add_Select"));
             
                    permanentCountryComboBox.setSelectedIndex(0);
                    // Tab must reach the key listener on this combo rather than being consumed by
                    // focus traversal. The listener then decides where focus goes.
                    permanentCountryComboBox.setFocusTraversalKeysEnabled(false);
                    permanentStateComboBox.setSelectedIndex(0);
                    permanentDistrictComboBox.setSelectedIndex(0);
                    permanentPoliceStationComboBox.setSelectedIndex(0);
                    
                    /*Present Address Section*/
                    /*Presnet Address Nationality ComboBox*/
                    presentAddressNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
                    // The nationality list is loaded with the logged-in user's DTO, and the same
                    // call runs again for the permanent section and in both DTO getters. The combo
                    // ends up holding the placeholder first, then the map's values in the
                    // iterator's order.
                    presentCountryComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(presentAddressNationalityMap),1));

                    // setSelectedItem runs before addItem on every pass. A non-editable JComboBox
                    // ignores a value that is not yet in its list, so the key "80" entry becomes
                    // selected only on the pass after it has been added. The state, district and
                    // police-station loops below use the same pattern to pick the logged-in user's
                    // values.
                    Iterator keyValuePairs = presentAddressNationalityMap.values().iterator();
                        // The loop runs once per map entry and adds every value, empty or not. The
                        // state, district and police-station loops below skip empty names.
                        for (int i = 0; i < presentAddressNationalityMap.size(); i++)
                        {
                            Object values = keyValuePairs.next();
                            presentCountryComboBox.setSelectedItem(presentAddressNationalityMap.get(String.valueOf(80)));
                            presentCountryComboBox.addItem(values);
                        // This call sits inside the loop. With an empty nationality map, Tab keeps
                        // its normal traversal and the key listener below never sees it.
                        presentCountryComboBox.setFocusTraversalKeysEnabled(false);
                        }
                    
                    /*Presnet Address Nationality ComboBox*/
                    
                    
                    /*Presnet Address State ComboBox*/
                    presentAddressStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
                  
                    keyValuePairs = presentAddressStateMap.values().iterator();
                   List toolTipList = new ArrayList();
                    for (int i = 0; i < presentAddressStateMap.size(); i++)
                    {
                        Object values = keyValuePairs.next();
                        // Empty names are left out of both the combo and the tooltip list, so the
                        // two lists keep the same order.
                        if(!values.toString().isEmpty()){
                        presentStateComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
                        presentStateComboBox.addItem(values);
                        toolTipList.add(values);
                    
                    }
                    }
                   
                    presentStateComboBox.setRenderer(new ComboBoxToolTip(toolTipList,1));
                    
                    
                    // Whatever the loop left selected, the user's state or the Add_Select
                    // placeholder, decides which districts are loaded next.
                    String presentStateValue=presentStateComboBox.getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    // The key found for the selected name is handed to the district load as a
                    // string. If the placeholder is still selected, the load uses whatever key
                    // getKeyForValue returns for the placeholder text.
                    String presentStateCode=view.getKeyForValue(presentAddressStateMap, presentStateValue);
                    // This map is the one the present district listener searches, until the state
                    // listener replaces it.
                    presentAddressDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(presentStateCode, CCTNSAPP.getLoggedInUserDto());
                    
                    // The district combo is rebuilt with the placeholder first. No listener is
                    // attached yet, so this fires nothing.
                    presentDistrictComboBox.removeAllItems();
                    presentDistrictComboBox.addItem(resourceBundal.getString("Add_Select"));
                    List toolTipDistrictList = new ArrayList();
                    keyValuePairs = presentAddressDistrictMap.values().iterator();
                    
                    
                    for (int i = 0; i < presentAddressDistrictMap.size(); i++)
                    {
                        Object values = keyValuePairs.next();
                        if(!values.toString().isEmpty()){
                        // If the user's district is not among the loaded names, the placeholder
                        // stays selected. The police-station load below then uses whatever key
                        // getKeyForValue finds for the placeholder text.
                        presentDistrictComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
                        presentDistrictComboBox.addItem(values);
                            toolTipDistrictList.add(values);
                        }
                    }
                    
                    presentDistrictComboBox.setRenderer(new ComboBoxToolTip(toolTipDistrictList,1));
                    
                    // As with the state, whatever this loop left selected, the user's district or
                    // the placeholder, decides which police stations load next.
                    String districtValue = presentDistrictComboBox.getSelectedItem().toString();
                    String districtCode = view.getKeyForValue(presentAddressDistrictMap, districtValue);
                    
                    // From here to the end of jbInit, this local hides the field of the same name.
                    // The permanent loads further down and the state listeners created after this
                    // point use this instance.
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    presentAddressPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
                    
                    presentPoliceStationComboBox.removeAllItems();
                    presentPoliceStationComboBox.addItem(resourceBundal.getString("Add_Select"));
                    List toolTipPresentPSList = new ArrayList();
                    keyValuePairs = presentAddressPoliceStationMap.values().iterator();
                    
                    for (int i = 0; i < presentAddressPoliceStationMap.size(); i++)
                    {
                        Object values = keyValuePairs.next();
                        if(!values.toString().isEmpty()){
                        // An unmatched police-station name likewise leaves the placeholder
                        // selected.
                        presentPoliceStationComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
                        presentPoliceStationComboBox.addItem(values);
                        toolTipPresentPSList.add(values); 
                        } 
                    }
                    
                    presentPoliceStationComboBox.setRenderer(new ComboBoxToolTip(toolTipPresentPSList,1));
                    
                    /*Present Address Country combobox*/

                    presentCountryComboBox.addItemListener(new ItemListener() {
                        // This flag is local to the listener and hides the panel's field of the
                        // same name. It is set once the else branch has appended the key "0"
                        // entries. While it is set, the next event first removes entries looked up
                        // under key "0", and only then does it test the country again.
                        boolean flag = false;
                        // JComboBox fires this twice for each change, once for the deselected item
                        // and once for the selected one. Both calls already see the new selection,
                        // so the body runs twice per change.
                        public void itemStateChanged(ItemEvent e) {
                            logger.log(JalvoviaLogger.INFO,"permanent address country combo item listener ");
                            // The selection is null only when the country list is empty, and then
                            // the listener does nothing.
                            if(presentCountryComboBox.getSelectedItem() != null){
                                if(flag ){
                                    if(presentStateComboBox != null && permanentAddressStateMap != null){
                                        presentStateComboBox.removeItem(permanentAddressStateMap.get(String.valueOf(0)));   
                            }
                                    if(presentDistrictComboBox != null && permanentAddressDistrictMap!=null){
                                        presentDistrictComboBox.removeItem(permanentAddressDistrictMap.get(String.valueOf(0)));  
                            }
                                    if(presentPoliceStationComboBox != null && permanentAddressPoliceStationMap!=null){
                                        presentPoliceStationComboBox.removeItem(permanentAddressPoliceStationMap.get(String.valueOf(0)));  
                                }
                                    flag = false;
                                    
                                }
                                // After trim() removes surrounding spaces, the name is compared
                                // with equals, so case and inner spacing must match the key "80"
                                // value exactly.
                                String countryName = presentCountryComboBox.getSelectedItem().toString().trim();
                                // Only the key "80" entry of the nationality map enables the
                                // state, district and police-station combos and restores the
                                // user's default location. Any other country disables those three
                                // combos.
                                if(countryName.equals(presentAddressNationalityMap.get("80"))){
                                    presentStateComboBox.setEnabled(true);
                                    presentDistrictComboBox.setEnabled(true);
                                    presentPoliceStationComboBox.setEnabled(true);
                                    // The order matters. Selecting the state fires the state
                                    // listener, which rebuilds the districts, so the district can
                                    // only be selected afterwards. The same holds between district
                                    // and police station.
                                    presentStateComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
                                    presentDistrictComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
                                    presentPoliceStationComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
                                    // The asterisks come back only in editable panels that show
                                    // mandatory marks.
                                    if(!hideMandatory && !readOnly){
                                        districtLabel.setText("<html><body>"+resourceBundal.getString("Common_District")+" "+"<font color='red'> *</font></body></html>");
                                        stateLabel.setText("<html><body>"+resourceBundal.getString("Common_State")+" "+"<font color='red'> *</font></body></html>");
                                    }
                                    if(comingFromStrangerRoll)
                                    policeStationLabel.setText("<html><body>"+resourceBundal.getString("Common_Police_Station")+" "+"<font color='red'> *</font></body></html>");
                    }else{
                                    
                                    // The "0" entries are added and selected in state, district,
                                    // police-station order. Selecting the state entry fires the
                                    // state listener, which empties the police-station list and
                                    // rebuilds the district list. So the district entry can only
                                    // be added after that. Selecting the district entry then
                                    // reloads the police stations before their entry is added.
                                    presentStateComboBox.addItem(presentAddressStateMap.get(String.valueOf(0)));
                                    presentStateComboBox.setSelectedItem(presentAddressStateMap.get(String.valueOf(0)));
                                    presentDistrictComboBox.addItem(presentAddressDistrictMap.get(String.valueOf(0)));
                                    presentDistrictComboBox.setSelectedItem(presentAddressDistrictMap.get(String.valueOf(0)));
                                    presentPoliceStationComboBox.addItem(presentAddressPoliceStationMap.get(String.valueOf(0)));
                                    presentPoliceStationComboBox.setSelectedItem(presentAddressPoliceStationMap.get(String.valueOf(0)));
                                    presentStateComboBox.setEnabled(false);
                                    presentDistrictComboBox.setEnabled(false);
                                    presentPoliceStationComboBox.setEnabled(false);
                                    // These labels lose their asterisks whatever hideMandatory and
                                    // readOnly say. Only the key "80" branch checks those flags
                                    // before adding the asterisks back.
                                    stateLabel.setText(resourceBundal.getString("Common_State"));
                                    districtLabel.setText(resourceBundal.getString("Common_District"));
                                    if(comingFromStrangerRoll)
                                    policeStationLabel.setText(resourceBundal.getString("Common_Police_Station"));
                                    flag = true;
                               
                                
                                }
                                    
                            }
                            
            
                        }
                    });
                    
                    /*Present Address State combobox*/
                    presentStateComboBox.addItemListener(new ItemListener()
                    {
                        // Reloads presentAddressDistrictMap for the selected state's key and
                        // rebuilds the district list. The police-station list is emptied first and
                        // stays empty until a district selection reloads it.
                        public void itemStateChanged(ItemEvent e)
                        {
                            logger.log(JalvoviaLogger.INFO,"Item listener for permanent address state combopresentStateComboBox.addItemListener(new ItemListener()");
                            if(presentStateComboBox.getSelectedItem()!=null){
                                // When Add_Select is chosen, this is the placeholder text, and
                                // getKeyForValue's answer for it decides what
                                // loadDistrictComboItem receives.
                                String stateValue=presentStateComboBox.getSelectedItem().toString();
                                ViewUtils view = new ViewUtils();
                                String stateCode=view.getKeyForValue(presentAddressStateMap, stateValue);
                    presentAddressDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
                    
                                presentPoliceStationComboBox.removeAllItems();
                                presentDistrictComboBox.removeAllItems();
                                // The district list was emptied on the line above, which fired the
                                // district listener with no selection and cleared the police
                                // stations again. Adding the placeholder to the emptied model
                                // selects it, so the district listener runs once more, now with
                                // the placeholder selected.
                                presentDistrictComboBox.addItem(resourceBundal.getString("Add_Select"));
                                List toolTipList = new ArrayList();
                                Iterator keyValuePairs = presentAddressDistrictMap.values().iterator();
                                for (int i = 0; i < presentAddressDistrictMap.size(); i++)
                                {
                                    Object values = keyValuePairs.next();
                                    if(!values.toString().isEmpty()){
                                    presentDistrictComboBox.addItem(values);
                                    toolTipList.add(values); 
                    }
                    }
                   
                                presentDistrictComboBox.setRenderer(new ComboBoxToolTip(toolTipList,1));
                            }
                            // The selection is null only while removeAllItems is emptying the
                            // list. The police-station list is cleared along with it.
                            if( presentStateComboBox.getSelectedItem() == null){
                                presentPoliceStationComboBox.removeAllItems();
                            }
                        
        }
        });    
                    /*Present Address District combobox*/
                    presentDistrictComboBox.addItemListener(new ItemListener()
                    {public void itemStateChanged(ItemEvent ie)
            {
                            // Reloads presentAddressPoliceStationMap for the selected district's
                            // key and rebuilds the police-station list behind the placeholder.
                            logger.log(JalvoviaLogger.INFO,"Item listener for permanent address district combopermanentDistrictComboBox.addItemListener(new ItemListener()");
                            if(presentDistrictComboBox.getSelectedItem()!=null){
                                String districtValue=presentDistrictComboBox.getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                                String districtCode=view.getKeyForValue(presentAddressDistrictMap,districtValue);
                                JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    presentAddressPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
                    
                                presentPoliceStationComboBox.removeAllItems();
                                presentPoliceStationComboBox.addItem(resourceBundal.getString("Add_Select"));
                                List toolTipList = new ArrayList();
                                Iterator keyValuePairs = presentAddressPoliceStationMap.values().iterator();
                                for (int i = 0; i < presentAddressPoliceStationMap.size(); i++)
                                {
                                    Object values = keyValuePairs.next();
                                    if(!values.toString().isEmpty()){
                                    presentPoliceStationComboBox.addItem(values);
                                    toolTipList.add(values);
                                    
                                }
                                }
                                
                                presentPoliceStationComboBox.setRenderer(new ComboBoxToolTip(toolTipList,1));
                    }
                            // The selection is null while removeAllItems empties the district
                            // list. The police-station list is cleared with it.
                            if(presentDistrictComboBox.getSelectedItem()==null){
                                presentPoliceStationComboBox.removeAllItems();
                            }
                       
                    }
                    });
                
        
        /*Permanent Address Section*/
        permanentAddressNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        // The permanent section is built the same way as the present section but from its own
        // maps, so the two sections cascade independently.
        permanentCountryComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(permanentAddressNationalityMap),1));
        keyValuePairs = permanentAddressNationalityMap.values().iterator();
            // The present country combo turns off Tab inside its loop, but this combo did so
            // before its list was built. So its Tab handling does not depend on the nationality
            // map having entries.
            for (int i=0; i<permanentAddressNationalityMap.size(); i++)
                {
                    Object values = keyValuePairs.next();
                // No listener is attached to this combo yet, and none was on the present country
                // combo during its loop. So neither section's initial country selection enables or
                // disables its state, district and police-station combos, and all six start
                // enabled whatever country ends up selected.
                permanentCountryComboBox.setSelectedItem(permanentAddressNationalityMap.get(String.valueOf(80)));
                    permanentCountryComboBox.addItem(values);
                
                }
        
        /*Permanent Address State combobox*/

        permanentAddressStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
                
        keyValuePairs = permanentAddressStateMap.values().iterator();
        List toolTipPermanentStateList = new ArrayList();
        for (int i = 0; i < permanentAddressStateMap.size(); i++)
        {
            Object values = keyValuePairs.next();
            if(!values.toString().isEmpty()){
                permanentStateComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
                permanentStateComboBox.addItem(values);
                toolTipPermanentStateList.add(values);
            
            }
                         
                    }
        
        permanentStateComboBox.setRenderer(new ComboBoxToolTip(toolTipPermanentStateList,1));
                    
                    
                    String permanentStateValue = permanentStateComboBox.getSelectedItem().toString();
                    ViewUtils viewUtils = new ViewUtils();
                    String permanentStateCode=viewUtils.getKeyForValue(permanentAddressStateMap, permanentStateValue);
                    permanentAddressDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(permanentStateCode, CCTNSAPP.getLoggedInUserDto());
                    
                    
                    permanentDistrictComboBox.removeAllItems();
                    permanentDistrictComboBox.addItem(resourceBundal.getString("Add_Select"));
                    List toolTipPermanentDistrictList = new ArrayList();
                    keyValuePairs = permanentAddressDistrictMap.values().iterator();
                    for (int i = 0; i < permanentAddressDistrictMap.size(); i++)
                    {
                        Object values = keyValuePairs.next();
                        if(!values.toString().isEmpty()){
                            permanentDistrictComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
                            permanentDistrictComboBox.addItem(values);
                            toolTipPermanentDistrictList.add(values);
                            
                        }
                        }
                    permanentDistrictComboBox.setRenderer(new ComboBoxToolTip(toolTipPermanentDistrictList,1));
                    
                    
                    String permanentDistrictValue = permanentDistrictComboBox.getSelectedItem().toString();
                    String permanentDistrictCode = view.getKeyForValue(permanentAddressDistrictMap,permanentDistrictValue);
                    permanentAddressPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(permanentDistrictCode, CCTNSAPP.getLoggedInUserDto());
                    
                    permanentPoliceStationComboBox.removeAllItems();
                    permanentPoliceStationComboBox.addItem(resourceBundal.getString("Add_Select"));
                    List toolTipPermanentPSList = new ArrayList();
                    keyValuePairs = permanentAddressPoliceStationMap.values().iterator();
                    for (int i = 0; i < permanentAddressPoliceStationMap.size(); i++)
                {
                        Object values = keyValuePairs.next();
                        if(!values.toString().isEmpty()){
                            permanentPoliceStationComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
                            permanentPoliceStationComboBox.addItem(values);
                            toolTipPermanentPSList.add(values);
                            
                        }
                        }
                    
                    permanentPoliceStationComboBox.setRenderer(new ComboBoxToolTip(toolTipPermanentPSList ,1));
        
                    
                    /*Permanent Address Country combobox*/

                    permanentCountryComboBox.addItemListener(new ItemListener() {
                        // This flag is local to the listener and hides the panel's field of the
                        // same name. It is true while the key "0" entries appended for another
                        // country are still in the state, district and police-station lists.
                        // Because the listener runs for both halves of one change, this
                        // remove-then-add leaves a single set of those entries.
                        boolean flag = false;
                        public void itemStateChanged(ItemEvent e) {
                            logger.log(JalvoviaLogger.INFO,"permanent address country combo item listener ");
                            if(permanentCountryComboBox.getSelectedItem() != null){
                                if(flag ){
                                    if(permanentStateComboBox != null && permanentAddressStateMap != null){
                                        permanentStateComboBox.removeItem(permanentAddressStateMap.get(String.valueOf(0)));   
                                    }
                                    if(permanentDistrictComboBox != null && permanentAddressDistrictMap!=null){
                                        permanentDistrictComboBox.removeItem(permanentAddressDistrictMap.get(String.valueOf(0)));  
                                    }
                                    if(permanentPoliceStationComboBox != null && permanentAddressPoliceStationMap!=null){
                                        permanentPoliceStationComboBox.removeItem(permanentAddressPoliceStationMap.get(String.valueOf(0)));  
                                    }
                                flag = false;
                                    
                                }
                                String countryName = permanentCountryComboBox.getSelectedItem().toString().trim();
                                // The same rule applies as in the present section: only the key
                                // "80" country enables the cascade and restores the default
                                // location.
                                if(countryName.equals(permanentAddressNationalityMap.get("80"))){
                                    permanentStateComboBox.setEnabled(true);
                                    permanentDistrictComboBox.setEnabled(true);
                                    permanentPoliceStationComboBox.setEnabled(true);
                                    permanentStateComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
                                    permanentDistrictComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
                                    permanentPoliceStationComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
                                    // Unlike in the present listener, the police-station asterisk
                                    // here sits inside the hideMandatory and readOnly test, so it
                                    // comes back only in editable panels that show mandatory
                                    // marks.
                                    if(!hideMandatory && !readOnly){
                                        permanentStateLabel.setText( "<html><body>"+resourceBundal.getString("Common_State")+" "+"<font color='red'> *</font></body></html>");
                                        permanentDistrictLabel.setText( "<html><body>"+resourceBundal.getString("Common_District")+" "+"<font color='red'> *</font></body></html>");
                                    if(comingFromStrangerRoll)
                                    permanentPoliceStationLabel.setText( "<html><body>"+resourceBundal.getString("Common_Police_Station")+" "+"<font color='red'> *</font></body></html>");
                                    }
                                }else{
                                    // The order matters here as in the present listener. Selecting
                                    // the state entry rebuilds the district list, and selecting
                                    // the district entry rebuilds the police-station list. So each
                                    // entry is added after the reload that would otherwise drop
                                    // it.
                                    permanentStateComboBox.addItem(permanentAddressStateMap.get(String.valueOf(0)));
                                    permanentStateComboBox.setSelectedItem(permanentAddressStateMap.get(String.valueOf(0)));
                                    permanentDistrictComboBox.addItem(permanentAddressDistrictMap.get(String.valueOf(0)));
                                    permanentDistrictComboBox.setSelectedItem(permanentAddressDistrictMap.get(String.valueOf(0)));
                                    permanentPoliceStationComboBox.addItem(permanentAddressPoliceStationMap.get(String.valueOf(0)));
                                    permanentPoliceStationComboBox.setSelectedItem(permanentAddressPoliceStationMap.get(String.valueOf(0)));
                                    permanentStateComboBox.setEnabled(false);
                                    permanentDistrictComboBox.setEnabled(false);
                                    permanentPoliceStationComboBox.setEnabled(false);
                                    // As in the present listener, these labels lose the asterisk
                                    // without any check of hideMandatory or readOnly.
                                    permanentStateLabel.setText(resourceBundal.getString("Common_State"));
                                    permanentDistrictLabel.setText(resourceBundal.getString("Common_District"));
                                    if(comingFromStrangerRoll)
                                    permanentPoliceStationLabel.setText(resourceBundal.getString("Common_Police_Station"));
                                    flag = true;
                                }
                                    
                            }
                            
            
                        }
                    });
                    
                    /*Permanent Address State combobox*/
                    permanentStateComboBox.addItemListener(new ItemListener()
                    {
                        // Reloads permanentAddressDistrictMap for the selected state and rebuilds
                        // the district list. The police-station list stays empty until a district
                        // is selected.
                        public void itemStateChanged(ItemEvent e)
                        {
                            logger.log(JalvoviaLogger.INFO,"Item listener for permanent address state combovictimPermanentAddressCombo[8].addItemListener(new ItemListener()");
                            if(permanentStateComboBox.getSelectedItem()!=null){
                                String stateValue=permanentStateComboBox.getSelectedItem().toString();
                                ViewUtils view = new ViewUtils();
                                String stateCode=view.getKeyForValue(permanentAddressStateMap, stateValue);
                    permanentAddressDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
                    
                                permanentPoliceStationComboBox.removeAllItems();
                                permanentDistrictComboBox.removeAllItems();
                                permanentDistrictComboBox.addItem(resourceBundal.getString("Add_Select"));
                                List toolTipList = new ArrayList();
                                Iterator keyValuePairs = permanentAddressDistrictMap.values().iterator();
                                for (int i = 0; i < permanentAddressDistrictMap.size(); i++)
                                {
                                    Object values = keyValuePairs.next();
                                    if(!values.toString().isEmpty()){
                                        permanentDistrictComboBox.addItem(values);
                                        toolTipList.add(values);
                                    }
                                }
                                permanentDistrictComboBox.setRenderer(new ComboBoxToolTip(toolTipList,1));
                            }
                            if( permanentStateComboBox.getSelectedItem() == null){
                                permanentPoliceStationComboBox.removeAllItems();
                            }
                        
            }
        });    
                    /*Permanent Address District combobox*/
                    permanentDistrictComboBox.addItemListener(new ItemListener()
                    {public void itemStateChanged(ItemEvent ie)
                    {
                            // Reloads permanentAddressPoliceStationMap for the selected district
                            // and rebuilds the police-station list behind the placeholder.
                            logger.log(JalvoviaLogger.INFO,"Item listener for permanent address district combopermanentDistrictComboBox.addItemListener(new ItemListener()");
                            if(permanentDistrictComboBox.getSelectedItem()!=null){
                                String districtValue=permanentDistrictComboBox.getSelectedItem().toString();
                                ViewUtils view = new ViewUtils();
                                String districtCode=view.getKeyForValue(permanentAddressDistrictMap,districtValue);
                                JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                                permanentAddressPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
                    
                                permanentPoliceStationComboBox.removeAllItems();
                                permanentPoliceStationComboBox.addItem(resourceBundal.getString("Add_Select"));
                                List toolTipList = new ArrayList();
                                Iterator keyValuePairs = permanentAddressPoliceStationMap.values().iterator();
                                for (int i = 0; i < permanentAddressPoliceStationMap.size(); i++)
                                {
                                    Object values = keyValuePairs.next();
                                    if(!values.toString().isEmpty()){
                                        permanentPoliceStationComboBox.addItem(values);
                                        toolTipList.add(values);
                                        
                                    }
                                }
                                permanentPoliceStationComboBox.setRenderer(new ComboBoxToolTip(toolTipList,1));
                            }
                            if(permanentDistrictComboBox.getSelectedItem()==null){
                                permanentPoliceStationComboBox.removeAllItems();
                            }
                            
                        }
                    });
                    
                 /*Presnet Address Country combobox*/
                    presentCountryComboBox.addKeyListener(new KeyAdapter() {
                        // Focus is moved by hand because Tab traversal is turned off on this
                        // combo. For any country other than the key "80" entry, focus skips the
                        // disabled state, district and police-station combos and goes to the
                        // pincode.
                        public void keyPressed(final KeyEvent e) {
                            // Shift+Tab has the same key code, so it also moves focus forward
                            // here.
                            if (e.getKeyCode() == KeyEvent.VK_TAB) {
                                // toString() is called on the selection without a null check, so
                                // the country list must not be empty when Tab is pressed.
                                String countryName = presentCountryComboBox.getSelectedItem().toString().trim();
                                if(!countryName.equals(presentAddressNationalityMap.get("80"))){
                                    // Tab traversal is turned off on this combo, so these
                                    // requestFocus calls are what moves focus. Without them Tab
                                    // would leave focus on the combo.
                                    pincodeTextField.requestFocus();
                                }else{
                                    presentStateComboBox.requestFocus();
                                }
                            }}});
                    
                    
                  
                  /*Permanenet Address Country combobox*/
                      permanentCountryComboBox.addKeyListener(new KeyAdapter() {
                          // The same Tab handling applies as for the present country combo: any
                          // country other than the key "80" entry sends focus straight to the
                          // permanent pincode.
                          public void keyPressed(final KeyEvent e) {
                              if (e.getKeyCode() == KeyEvent.VK_TAB) {
                              String countryName = permanentCountryComboBox.getSelectedItem().toString().trim();
                              if(!countryName.equals(permanentAddressNationalityMap.get("80"))){
                                  permanentPincodeText.requestFocus();
        }else{
                                  permanentStateComboBox.requestFocus();
                    }
                    }}});
        
        /*Adding new focus traversal in policy*/
        policy.addIndexedComponent(permanentHouseNoText);
        policy.addIndexedComponent(permanentStreetNameText);
        policy.addIndexedComponent(permanentColonyLocalityAreaText);
        policy.addIndexedComponent(permanentVillageTownCityText);
        policy.addIndexedComponent(permanentTehsilBlockMandalText);
        // The permanent right column, from country down to pincode, is registered after the five
        // permanent text rows, in the order the rows appear on screen.
        policy.addIndexedComponent(permanentCountryComboBox);
        policy.addIndexedComponent(permanentStateComboBox);
        policy.addIndexedComponent(permanentDistrictComboBox);
        policy.addIndexedComponent(permanentPoliceStationComboBox);
        policy.addIndexedComponent(permanentPincodeText);
        
        // Yes and No are registered between the permanent and present fields, matching their place
        // on screen.
        policy.addIndexedComponent(yesRadioButton);
        policy.addIndexedComponent(noRadioButton);
        
        policy.addIndexedComponent(houseNoTextField);
        policy.addIndexedComponent(streetNameTextField);
        policy.addIndexedComponent(colonyLocalityAreaTextField);
        policy.addIndexedComponent(villageTownCityTextField);
        policy.addIndexedComponent(tehsilBlockMandalTextField);
        policy.addIndexedComponent(presentCountryComboBox);
        policy.addIndexedComponent(presentStateComboBox);
        policy.addIndexedComponent(presentDistrictComboBox);
        policy.addIndexedComponent(presentPoliceStationComboBox);
        policy.addIndexedComponent(pincodeTextField);
        
        
    }

    /**
     * Runs after jbInit and sets the label texts again from the same flags; the texts set here
     * replace those set in jbInit. It also attaches the Yes/No listeners and the input checks, and
     * hides the present section to match the Yes default.
     */
    private void manualInit() throws Exception {
        presentAddressLabel.setText(resourceBundal.getString("Common_Present_Address"));
        houseNoLabel.setText(resourceBundal.getString("Common_House_No."));
        
        // These assignments repeat jbInit's choices from the same hideMandatory flag, with one
        // difference: sameforPermanentLabel, which jbInit left plain, gets its asterisk here.
        if(hideMandatory){
            districtLabel.setText(resourceBundal.getString("Common_District"));
            sameforPermanentLabel.setText(resourceBundal.getString("Common_SameasPermanent") );
            stateLabel.setText(resourceBundal.getString("Common_State"));
            villageTownCityLabel.setText(resourceBundal.getString("Common_Village/Town/City"));
            countryLabel.setText(resourceBundal.getString("Common_Country"));
            permanentVillageTownCityLabel.setText(resourceBundal.getString("Common_Village/Town/City"));
            permanentCountryLabel.setText(resourceBundal.getString("Common_Country"));
            permanentStateLabel.setText(resourceBundal.getString("Common_State"));
            permanentDistrictLabel.setText(resourceBundal.getString("Common_District"));
        } else {
            districtLabel.setText("<html><body>"+resourceBundal.getString("Common_District")+" "+"<font color='red'> *</font></body></html>");
            sameforPermanentLabel.setText("<html><body>"+resourceBundal.getString("Common_SameasPermanent") +"<font color='red'> *</font></body></html>");
            stateLabel.setText("<html><body>"+resourceBundal.getString("Common_State")+" "+"<font color='red'> *</font></body></html>");
            villageTownCityLabel.setText("<html><body>"+resourceBundal.getString("Common_Village/Town/City")+" "+"<font color='red'> *</font></body></html>");
            countryLabel.setText("<html><body>"+resourceBundal.getString("Common_Country")+" "+"<font color='red'> *</font></body></html>");
            permanentVillageTownCityLabel.setText("<html><body>"+resourceBundal.getString("Common_Village/Town/City")+" "+"<font color='red'> *</font></body></html>");
            permanentCountryLabel.setText("<html><body>"+resourceBundal.getString("Common_Country")+" "+"<font color='red'> *</font></body></html>");
            permanentStateLabel.setText("<html><body>"+resourceBundal.getString("Common_State")+" "+"<font color='red'> *</font></body></html>");
            permanentDistrictLabel.setText("<html><body>"+resourceBundal.getString("Common_District")+" "+"<font color='red'> *</font></body></html>");
        }
        
        // Police station carries the asterisk only for the stranger-roll constructor, whatever
        // hideMandatory says.
        if(comingFromStrangerRoll){
        policeStationLabel.setText("<html><body>"+resourceBundal.getString("Common_Police_Station")+" "+"<font color='red'> *</font></body></html>");
        permanentPoliceStationLabel.setText( "<html><body>"+resourceBundal.getString("Common_Police_Station")+" "+"<font color='red'> *</font></body></html>");
        } else {
        policeStationLabel.setText(resourceBundal.getString("Common_Police_Station"));
        permanentPoliceStationLabel.setText(resourceBundal.getString("Common_Police_Station"));
        }
        
        // No method in this panel gives these labels an asterisk.
        streetNameLabel.setText(resourceBundal.getString("Common_Street_Name"));
        colonyLocalityAreaLabel.setText(resourceBundal.getString("Common_Colony/Locality/Area"));
        tehsilBlockMandalLabel.setText(resourceBundal.getString("Common_Tehsil/Block/Mandal"));
        pincodeLabel.setText(resourceBundal.getString("Common_Pincode"));
        yesLabel.setText(resourceBundal.getString("Common_Yes"));
        noLabel.setText(resourceBundal.getString("Common_No"));
        permanentAddressLabel.setText(resourceBundal.getString("Common_Permanent_Address"));
        permanentHouseNoLabel.setText(resourceBundal.getString("Common_House_No."));
        permanentStreetNameLabel.setText(resourceBundal.getString("Common_Street_Name"));
        permanentColonyLocalityAreaLabel.setText(resourceBundal.getString("Common_Colony/Locality/Area"));
        permanentTehsilBlockMandalLabel.setText(resourceBundal.getString("Common_Tehsil/Block/Mandal"));
        permanentPincodeLabel.setText(resourceBundal.getString("Common_Pincode"));
        
        
        // Hides the whole present section. Values already typed there stay in the fields, but
        // getAddressInformationDto ignores them while Yes is selected.
        yesRadioButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae){
                presentAddressLabel.setVisible(false);
                    houseNoLabel.setVisible(false);
                    houseNoTextField.setVisible(false);
                    countryLabel.setVisible(false);
                    presentCountryComboBox.setVisible(false);
                    streetNameLabel.setVisible(false);
                    streetNameTextField.setVisible(false);
                    stateLabel.setVisible(false);
                    presentStateComboBox.setVisible(false);
                    villageTownCityLabel.setVisible(false);
                    villageTownCityTextField.setVisible(false);
                    districtLabel.setVisible(false);
                    presentDistrictComboBox.setVisible(false);
                    colonyLocalityAreaLabel.setVisible(false);
                    colonyLocalityAreaTextField.setVisible(false);
                    policeStationLabel.setVisible(false);
                    presentPoliceStationComboBox.setVisible(false);
                    tehsilBlockMandalLabel.setVisible(false);
                    tehsilBlockMandalTextField.setVisible(false);
                    pincodeLabel.setVisible(false);
                    pincodeTextField.setVisible(false);
                    presentAddBorderPanel.setVisible(false);
                    
                    
                    }
            });    
        // Shows the present section and clears its text fields, so each switch to No starts the
        // text lines empty.
        noRadioButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae){
                    presentAddressLabel.setVisible(true);
                houseNoLabel.setVisible(true);
                    houseNoTextField.setVisible(true);
                // The text fields are emptied, but the combos are not cleared; they are set to the
                // defaults below.
                houseNoTextField.setText("");
                    countryLabel.setVisible(true);
                    presentCountryComboBox.setVisible(true);
                    streetNameLabel.setVisible(true);
                    streetNameTextField.setVisible(true);
                streetNameTextField.setText("");
                    stateLabel.setVisible(true);
                    presentStateComboBox.setVisible(true);
                    villageTownCityLabel.setVisible(true);
                    villageTownCityTextField.setVisible(true);
                villageTownCityTextField.setText("");
                    districtLabel.setVisible(true);
                    presentDistrictComboBox.setVisible(true);
                    colonyLocalityAreaLabel.setVisible(true);
                    colonyLocalityAreaTextField.setVisible(true);
                colonyLocalityAreaTextField.setText("");
                    policeStationLabel.setVisible(true);
                    presentPoliceStationComboBox.setVisible(true);
                    tehsilBlockMandalLabel.setVisible(true);
                    tehsilBlockMandalTextField.setVisible(true);
                tehsilBlockMandalTextField.setText("");
                    pincodeLabel.setVisible(true);
                    pincodeTextField.setVisible(true);
                pincodeTextField.setText("");
                presentAddBorderPanel.setVisible(true);   
                       
                    // The defaults are set in cascade order, so each list is reloaded before a
                    // value is picked from it: country key "80", then the user's state, district
                    // and police station. For a UIDB informant, all four combos go to the
                    // Add_Select placeholder instead.
                    if(!isUIDBInformant){
                        // If the country combo already shows the key "80" entry, JComboBox fires
                        // no item event and the country listener does not run. The next three
                        // lines still set the user's state, district and police station directly.
                        presentCountryComboBox.setSelectedItem( presentAddressNationalityMap.get(String.valueOf(80)));
                        presentStateComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
                        presentDistrictComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
                        presentPoliceStationComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
                       }
                       else {
                       // When the country actually changes to the placeholder, the country
                       // listener takes its non-"80" branch, provided the placeholder text is not
                       // the key "80" name. That branch disables the state, district and
                       // police-station combos, so the three index-0 selections below are made
                       // while they are disabled.
                       presentCountryComboBox.setSelectedIndex(0);
                       presentStateComboBox.setSelectedIndex(0);
                       presentDistrictComboBox.setSelectedIndex(0);
                       presentPoliceStationComboBox.setSelectedIndex(0);    
                       }
                       
                    
                }
        });
        
        // Each filter receives the field's bundle label text as its display name, together with
        // the shared validationArea.
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(houseNoTextField,resourceBundal.getString("Common_House_No."),validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(streetNameTextField,resourceBundal.getString("Common_Street_Name"),validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(colonyLocalityAreaTextField,resourceBundal.getString("Common_Colony/Locality/Area"),validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(villageTownCityTextField,resourceBundal.getString("Common_Village/Town/City"),validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(tehsilBlockMandalTextField,resourceBundal.getString("Common_Tehsil/Block/Mandal"),validationArea);
        // getPresentAddressDto and getPermanentAddressDto parse the pincode text with
        // Integer.parseInt, so any non-digit that reaches either pincode field makes them throw.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(pincodeTextField,resourceBundal.getString("Common_Pincode"),validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentHouseNoText,resourceBundal.getString("Common_House_No."),validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentStreetNameText,resourceBundal.getString("Common_Street_Name"),validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentColonyLocalityAreaText,resourceBundal.getString("Common_Colony/Locality/Area"),validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentVillageTownCityText,resourceBundal.getString("Common_Village/Town/City"),validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentTehsilBlockMandalText,resourceBundal.getString("Common_Tehsil/Block/Mandal"),validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(permanentPincodeText, resourceBundal.getString("Common_Pincode"),validationArea);

        
            // Matches the Yes default set in jbInit.
            presentAddressLabel.setVisible(false);
            houseNoLabel.setVisible(false);
            houseNoTextField.setVisible(false);
            countryLabel.setVisible(false);
            presentCountryComboBox.setVisible(false);
            streetNameLabel.setVisible(false);
            streetNameTextField.setVisible(false);
            stateLabel.setVisible(false);
            presentStateComboBox.setVisible(false);
            villageTownCityLabel.setVisible(false);
            villageTownCityTextField.setVisible(false);
            districtLabel.setVisible(false);
            presentDistrictComboBox.setVisible(false);
            colonyLocalityAreaLabel.setVisible(false);
            colonyLocalityAreaTextField.setVisible(false);
            policeStationLabel.setVisible(false);
            presentPoliceStationComboBox.setVisible(false);
            tehsilBlockMandalLabel.setVisible(false);
            tehsilBlockMandalTextField.setVisible(false);
            pincodeLabel.setVisible(false);
            pincodeTextField.setVisible(false);
        presentAddBorderPanel.setVisible(false);
       

    }
    
    
    
    /**
     * Resets both sections to the default location and the Yes answer. The selections are made in
     * the order state, district, police station, then country. Each selection fires the cascade
     * listeners, and a value that is not in a list leaves that combo unchanged.
     */
    public void clearAddressInformationPanel(){
        
        // Only the texts, selections, tooltips and the Yes/No answer are reset. The label twins,
        // the enabled states and the label texts stay as they were.
        houseNoTextField.setText("");
        streetNameTextField.setText("");
        colonyLocalityAreaTextField.setText("");
        villageTownCityTextField.setText("");
        tehsilBlockMandalTextField.setText("");
        pincodeTextField.setText("");
        // Selecting the user's state fires the state listener, which rebuilds the district list,
        // so the district name on the next line can be found. If that state is already selected,
        // no event fires and the current lists are kept.
        presentStateComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
        presentDistrictComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
        presentPoliceStationComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
        // The country changes only if the bundle text for key India equals an entry of the
        // nationality list; otherwise it stays as it was.
        presentCountryComboBox.setSelectedItem(resourceBundal.getString("India"));
        permanentHouseNoText.setText("");
        permanentStreetNameText.setText("");
        permanentVillageTownCityText.setText("");
        permanentColonyLocalityAreaText.setText("");
        permanentTehsilBlockMandalText.setText("");
        permanentPincodeText.setText("");
        // The permanent combos follow the same sequence as the present ones, through their own
        // listeners and maps.
        permanentStateComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
        permanentDistrictComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
        permanentPoliceStationComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
        permanentCountryComboBox.setSelectedItem(resourceBundal.getString("India"));
        
        houseNoTextField.setToolTipText("");
        streetNameTextField.setToolTipText("");
        colonyLocalityAreaTextField.setToolTipText("");
        villageTownCityTextField.setToolTipText("");
        tehsilBlockMandalTextField.setToolTipText("");
        pincodeTextField.setToolTipText("");
        // The tooltips are taken from the current selections, so each of these combos must have a
        // selected item at this point. An empty list makes toString() throw.
        presentStateComboBox.setToolTipText(presentStateComboBox.getSelectedItem().toString());
        presentDistrictComboBox.setToolTipText(presentDistrictComboBox.getSelectedItem().toString());
        presentPoliceStationComboBox.setToolTipText(presentPoliceStationComboBox.getSelectedItem().toString());
        // The tooltip is set to the India bundle text whether or not the country selection above
        // matched it.
        presentCountryComboBox.setToolTipText(resourceBundal.getString("India"));
        permanentHouseNoText.setToolTipText("");
        permanentStreetNameText.setToolTipText("");
        permanentVillageTownCityText.setToolTipText("");
        permanentColonyLocalityAreaText.setToolTipText("");
        permanentTehsilBlockMandalText.setToolTipText("");
        permanentPincodeText.setToolTipText("");
        permanentStateComboBox.setToolTipText(permanentStateComboBox.getSelectedItem().toString());
        permanentDistrictComboBox.setToolTipText(permanentDistrictComboBox.getSelectedItem().toString());
        permanentPoliceStationComboBox.setToolTipText(permanentPoliceStationComboBox.getSelectedItem().toString());
        permanentCountryComboBox.setToolTipText(resourceBundal.getString("India"));
        
        // setSelected fires no action event, so the Yes listener does not run. That is why the
        // present section is hidden one component at a time below.
        yesRadioButton.setSelected(true);
        presentAddressLabel.setVisible(false);
        houseNoLabel.setVisible(false);
        houseNoTextField.setVisible(false);
        countryLabel.setVisible(false);
        presentCountryComboBox.setVisible(false);
        streetNameLabel.setVisible(false);
        streetNameTextField.setVisible(false);
        stateLabel.setVisible(false);
        presentStateComboBox.setVisible(false);
        villageTownCityLabel.setVisible(false);
        villageTownCityTextField.setVisible(false);
        districtLabel.setVisible(false);
        presentDistrictComboBox.setVisible(false);
        colonyLocalityAreaLabel.setVisible(false);
        colonyLocalityAreaTextField.setVisible(false);
        policeStationLabel.setVisible(false);
        presentPoliceStationComboBox.setVisible(false);
        tehsilBlockMandalLabel.setVisible(false);
        tehsilBlockMandalTextField.setVisible(false);
        pincodeLabel.setVisible(false);
        pincodeTextField.setVisible(false);
        presentAddBorderPanel.setVisible(false);
        
        
    }

    
    /*
     * Method set either ReadOnly or Edit able as per the condition
     * @param readOnlyMode set true or false
    */
    public void readOnlyAddressInformationPanel(boolean readOnlyMode) {

        // In read-only mode the text fields keep their content but cannot be edited. The combos
        // are hidden, and their label twins, styled like fields, show the stored names.
        if (readOnlyMode) {
            
                houseNoTextField.setEditable(false);
                houseNoTextField.setOpaque(true);
                houseNoTextField.setBackground(searchFieldColr);
                houseNoTextField.setBorder(labelBorderFieldColr);

                streetNameTextField.setEditable(false);
                streetNameTextField.setOpaque(true);
                streetNameTextField.setBackground(searchFieldColr);
                streetNameTextField.setBorder(labelBorderFieldColr);
                colonyLocalityAreaTextField.setEditable(false);
                colonyLocalityAreaTextField.setOpaque(true);
                colonyLocalityAreaTextField.setBackground(searchFieldColr);
                colonyLocalityAreaTextField.setBorder(labelBorderFieldColr);

                    villageTownCityTextField.setEditable(false);
                    villageTownCityTextField.setOpaque(true);
                    villageTownCityTextField.setBackground(searchFieldColr);
                    villageTownCityTextField.setBorder(labelBorderFieldColr);

                    tehsilBlockMandalTextField.setEditable(false);
                    tehsilBlockMandalTextField.setOpaque(true);
                    tehsilBlockMandalTextField.setBackground(searchFieldColr);
                    tehsilBlockMandalTextField.setBorder(labelBorderFieldColr);
                
                    pincodeTextField.setEditable(false);
                    pincodeTextField.setOpaque(true);
                    pincodeTextField.setBackground(searchFieldColr);
                    pincodeTextField.setBorder(labelBorderFieldColr);
                
                    permanentHouseNoText.setEditable(false);
                    permanentHouseNoText.setOpaque(true);
                    permanentHouseNoText.setBackground(searchFieldColr);
                    permanentHouseNoText.setBorder(labelBorderFieldColr);
                
                    permanentStreetNameText.setEditable(false);
                    permanentStreetNameText.setOpaque(true);
                    permanentStreetNameText.setBackground(searchFieldColr);
                    permanentStreetNameText.setBorder(labelBorderFieldColr);
                
                    permanentVillageTownCityText.setEditable(false);
                    permanentVillageTownCityText.setOpaque(true);
                    permanentVillageTownCityText.setBackground(searchFieldColr);
                    permanentVillageTownCityText.setBorder(labelBorderFieldColr);
                
                    permanentColonyLocalityAreaText.setEditable(false);
                    permanentColonyLocalityAreaText.setOpaque(true);
                    permanentColonyLocalityAreaText.setBackground(searchFieldColr);
                    permanentColonyLocalityAreaText.setBorder(labelBorderFieldColr);
                
                    permanentTehsilBlockMandalText.setEditable(false);
                    permanentTehsilBlockMandalText.setOpaque(true);
                    permanentTehsilBlockMandalText.setBackground(searchFieldColr);
                    permanentTehsilBlockMandalText.setBorder(labelBorderFieldColr);
                
                    permanentPincodeText.setEditable(false);
                    permanentPincodeText.setOpaque(true);
                    permanentPincodeText.setBackground(searchFieldColr);
                    permanentPincodeText.setBorder(labelBorderFieldColr);            
                    // Disabling both buttons fixes the Yes/No answer, and with it which sections
                    // show, for as long as the panel stays read-only.
                    yesRadioButton.setEnabled(false);
                    noRadioButton.setEnabled(false);
                    
                    presentCountryComboBox.setVisible(false);
                    presentStateComboBox.setVisible(false);
                    presentDistrictComboBox.setVisible(false);
                    presentPoliceStationComboBox.setVisible(false);
                    permanentCountryComboBox.setVisible(false);
                    permanentStateComboBox.setVisible(false);
                    permanentDistrictComboBox.setVisible(false);
                    permanentPoliceStationComboBox.setVisible(false);
                    
                    // The twins are styled here but not made visible. They show only if they have
                    // stayed visible since construction, so once a false pass has hidden them, a
                    // later true pass leaves them hidden.
                    presentCountryComboBoxLabel.setOpaque(true);
                            presentCountryComboBoxLabel.setBackground(searchFieldColr);
                            presentCountryComboBoxLabel.setBorder(labelBorderFieldColr);
                            
                            presentStateComboBoxLabel.setOpaque(true);
                            presentStateComboBoxLabel.setBackground(searchFieldColr);
                            presentStateComboBoxLabel.setBorder(labelBorderFieldColr);
                
                            presentDistrictComboBoxLabel.setOpaque(true);
                            presentDistrictComboBoxLabel.setBackground(searchFieldColr);
                            presentDistrictComboBoxLabel.setBorder(labelBorderFieldColr);
                            
                            presentPoliceStationComboBoxLabel.setOpaque(true);
                            presentPoliceStationComboBoxLabel.setBackground(searchFieldColr);
                            presentPoliceStationComboBoxLabel.setBorder(labelBorderFieldColr);
                    
                    permanentCountryComboBoxLabel.setOpaque(true);
                            permanentCountryComboBoxLabel.setBackground(searchFieldColr);
                            permanentCountryComboBoxLabel.setBorder(labelBorderFieldColr);
                            
                            permanentStateComboBoxLabel.setOpaque(true);
                            permanentStateComboBoxLabel.setBackground(searchFieldColr);
                            permanentStateComboBoxLabel.setBorder(labelBorderFieldColr);
                
                            permanentDistrictComboBoxLabel.setOpaque(true);
                            permanentDistrictComboBoxLabel.setBackground(searchFieldColr);
                            permanentDistrictComboBoxLabel.setBorder(labelBorderFieldColr);
                            
                            permanentPoliceStationComboBoxLabel.setOpaque(true);
                            permanentPoliceStationComboBoxLabel.setBackground(searchFieldColr);
                            permanentPoliceStationComboBoxLabel.setBorder(labelBorderFieldColr);
                            
                // The asterisks are dropped because nothing can be entered in this mode.
                countryLabel.setText(resourceBundal.getString("Common_Country"));
                districtLabel.setText(resourceBundal.getString("Common_District"));
                stateLabel.setText(resourceBundal.getString("Common_State"));
                permanentCountryLabel.setText(resourceBundal.getString("Common_Country"));
                permanentDistrictLabel.setText(resourceBundal.getString("Common_District"));
                permanentStateLabel.setText(resourceBundal.getString("Common_State"));     
                permanentVillageTownCityLabel.setText(resourceBundal.getString("Common_Village/Town/City"));
                villageTownCityLabel.setText(resourceBundal.getString("Common_Village/Town/City"));
                sameforPermanentLabel.setText(resourceBundal.getString("Common_SameasPermanent"));
                sameforPresentLabel.setText(resourceBundal.getString("Common_SameasPermanent"));
                
        } else {
            
                    // Re-enables everything and hides the label twins. The label texts are left as
                    // they are, so asterisks removed by an earlier read-only pass are not
                    // restored.
                    houseNoTextField.setEditable(true);
                    streetNameTextField.setEditable(true);
                    colonyLocalityAreaTextField.setEditable(true);
                    villageTownCityTextField.setEditable(true);
                    tehsilBlockMandalTextField.setEditable(true);
                    pincodeTextField.setEditable(true);
                    
                    // The combos hidden by a read-only pass are enabled here but not made visible
                    // again. The text fields keep the read-only background and border, and Yes and
                    // No stay disabled.
                    presentCountryComboBox.setEnabled(true);
                    presentStateComboBox.setEnabled(true);
                    presentDistrictComboBox.setEnabled(true);
                    presentPoliceStationComboBox.setEnabled(true);
                    
                    
                    
                    permanentHouseNoText.setEditable(true);                        
                    permanentStreetNameText.setEditable(true);
                    permanentVillageTownCityText.setEditable(true);
                    permanentColonyLocalityAreaText.setEditable(true);
                    permanentTehsilBlockMandalText.setEditable(true); 
                    permanentPincodeText.setEditable(true);
                    
                    permanentCountryComboBox.setEnabled(true);
                    permanentStateComboBox.setEnabled(true);
                    permanentDistrictComboBox.setEnabled(true);
                    permanentPoliceStationComboBox.setEnabled(true);
                                            
                    presentCountryComboBoxLabel.setVisible(false);
                    presentStateComboBoxLabel.setVisible(false);
                    presentDistrictComboBoxLabel.setVisible(false); 
                    presentPoliceStationComboBoxLabel.setVisible(false);
                    permanentCountryComboBoxLabel.setVisible(false);
                    permanentStateComboBoxLabel.setVisible(false);
                    permanentDistrictComboBoxLabel.setVisible(false);
                    permanentPoliceStationComboBoxLabel.setVisible(false);

            
            
            
        }
    }
    
    /*
     * Method set either ReadOnly or Edit able as per the condition
     * @param readOnlyMode set true or false
    */
    public void readOnlyAddressInformationPanelForUIFP(boolean readOnlyMode) {

        // A variant of readOnlyAddressInformationPanel. The present text fields are hidden rather
        // than made non-editable, and the same-as labels are left alone.
        if (readOnlyMode) {
            
                houseNoTextField.setVisible(false);
                houseNoTextField.setOpaque(true);
                houseNoTextField.setBackground(searchFieldColr);
                houseNoTextField.setBorder(labelBorderFieldColr);

                streetNameTextField.setVisible(false);
                streetNameTextField.setOpaque(true);
                streetNameTextField.setBackground(searchFieldColr);
                streetNameTextField.setBorder(labelBorderFieldColr);
                colonyLocalityAreaTextField.setVisible(false);
                colonyLocalityAreaTextField.setOpaque(true);
                colonyLocalityAreaTextField.setBackground(searchFieldColr);
                colonyLocalityAreaTextField.setBorder(labelBorderFieldColr);

                    villageTownCityTextField.setVisible(false);                        
                    villageTownCityTextField.setOpaque(true);
                    villageTownCityTextField.setBackground(searchFieldColr);
                    villageTownCityTextField.setBorder(labelBorderFieldColr);

                    tehsilBlockMandalTextField.setVisible(false);                        
                    tehsilBlockMandalTextField.setOpaque(true);
                    tehsilBlockMandalTextField.setBackground(searchFieldColr);
                    tehsilBlockMandalTextField.setBorder(labelBorderFieldColr);

                    pincodeTextField.setVisible(false);                        
                    pincodeTextField.setOpaque(true);
                    pincodeTextField.setBackground(searchFieldColr);
                    pincodeTextField.setBorder(labelBorderFieldColr);
                
                    // Permanent fields are handled as in readOnlyAddressInformationPanel: they
                    // stay visible, become non-editable and get the same background and border.
                    permanentHouseNoText.setEditable(false);
                    permanentHouseNoText.setOpaque(true);
                    permanentHouseNoText.setBackground(searchFieldColr);
                    permanentHouseNoText.setBorder(labelBorderFieldColr);
                
                    permanentStreetNameText.setEditable(false);
                    permanentStreetNameText.setOpaque(true);
                    permanentStreetNameText.setBackground(searchFieldColr);
                    permanentStreetNameText.setBorder(labelBorderFieldColr);
                
                    permanentVillageTownCityText.setEditable(false);
                    permanentVillageTownCityText.setOpaque(true);
                    permanentVillageTownCityText.setBackground(searchFieldColr);
                    permanentVillageTownCityText.setBorder(labelBorderFieldColr);
                
                    permanentColonyLocalityAreaText.setEditable(false);
                    permanentColonyLocalityAreaText.setOpaque(true);
                    permanentColonyLocalityAreaText.setBackground(searchFieldColr);
                    permanentColonyLocalityAreaText.setBorder(labelBorderFieldColr);
                
                    permanentTehsilBlockMandalText.setEditable(false);
                    permanentTehsilBlockMandalText.setOpaque(true);
                    permanentTehsilBlockMandalText.setBackground(searchFieldColr);
                    permanentTehsilBlockMandalText.setBorder(labelBorderFieldColr);
                
                    permanentPincodeText.setEditable(false);
                    permanentPincodeText.setOpaque(true);
                    permanentPincodeText.setBackground(searchFieldColr);
                    permanentPincodeText.setBorder(labelBorderFieldColr);            
                    yesRadioButton.setEnabled(false);
                    noRadioButton.setEnabled(false);
                    
                    presentCountryComboBox.setVisible(false);
                    presentStateComboBox.setVisible(false);
                    presentDistrictComboBox.setVisible(false);
                    presentPoliceStationComboBox.setVisible(false);
                    permanentCountryComboBox.setVisible(false);
                    permanentStateComboBox.setVisible(false);
                    permanentDistrictComboBox.setVisible(false);
                    permanentPoliceStationComboBox.setVisible(false);
                    
                    presentCountryComboBoxLabel.setOpaque(true);
                            presentCountryComboBoxLabel.setBackground(searchFieldColr);
                            presentCountryComboBoxLabel.setBorder(labelBorderFieldColr);
                            
                            presentStateComboBoxLabel.setOpaque(true);
                            presentStateComboBoxLabel.setBackground(searchFieldColr);
                            presentStateComboBoxLabel.setBorder(labelBorderFieldColr);
                
                            presentDistrictComboBoxLabel.setOpaque(true);
                            presentDistrictComboBoxLabel.setBackground(searchFieldColr);
                            presentDistrictComboBoxLabel.setBorder(labelBorderFieldColr);
                            
                            presentPoliceStationComboBoxLabel.setOpaque(true);
                            presentPoliceStationComboBoxLabel.setBackground(searchFieldColr);
                            presentPoliceStationComboBoxLabel.setBorder(labelBorderFieldColr);
                    
                    permanentCountryComboBoxLabel.setOpaque(true);
                            permanentCountryComboBoxLabel.setBackground(searchFieldColr);
                            permanentCountryComboBoxLabel.setBorder(labelBorderFieldColr);
                            
                            permanentStateComboBoxLabel.setOpaque(true);
                            permanentStateComboBoxLabel.setBackground(searchFieldColr);
                            permanentStateComboBoxLabel.setBorder(labelBorderFieldColr);
                
                            permanentDistrictComboBoxLabel.setOpaque(true);
                            permanentDistrictComboBoxLabel.setBackground(searchFieldColr);
                            permanentDistrictComboBoxLabel.setBorder(labelBorderFieldColr);
                            
                            permanentPoliceStationComboBoxLabel.setOpaque(true);
                            permanentPoliceStationComboBoxLabel.setBackground(searchFieldColr);
                            permanentPoliceStationComboBoxLabel.setBorder(labelBorderFieldColr);
                            
                countryLabel.setText(resourceBundal.getString("Common_Country"));
                districtLabel.setText(resourceBundal.getString("Common_District"));
                stateLabel.setText(resourceBundal.getString("Common_State"));
                permanentCountryLabel.setText(resourceBundal.getString("Common_Country"));
                permanentDistrictLabel.setText(resourceBundal.getString("Common_District"));
                permanentStateLabel.setText(resourceBundal.getString("Common_State"));     
                permanentVillageTownCityLabel.setText(resourceBundal.getString("Common_Village/Town/City"));
                villageTownCityLabel.setText(resourceBundal.getString("Common_Village/Town/City"));
            } else {
            
                    // This branch is the same as readOnlyAddressInformationPanel's editable
                    // branch. It does not make the present text fields that the read-only branch
                    // hid visible again.
                    houseNoTextField.setEditable(true);
                    streetNameTextField.setEditable(true);
                    colonyLocalityAreaTextField.setEditable(true);
                    villageTownCityTextField.setEditable(true);
                    tehsilBlockMandalTextField.setEditable(true);
                    pincodeTextField.setEditable(true);
                    
                    presentCountryComboBox.setEnabled(true);
                    presentStateComboBox.setEnabled(true);
                    presentDistrictComboBox.setEnabled(true);
                    presentPoliceStationComboBox.setEnabled(true);
                    
                    
                    
                    permanentHouseNoText.setEditable(true);                        
                    permanentStreetNameText.setEditable(true);
                    permanentVillageTownCityText.setEditable(true);
                    permanentColonyLocalityAreaText.setEditable(true);
                    permanentTehsilBlockMandalText.setEditable(true); 
                    permanentPincodeText.setEditable(true);
                    
                    permanentCountryComboBox.setEnabled(true);
                    permanentStateComboBox.setEnabled(true);
                    permanentDistrictComboBox.setEnabled(true);
                    permanentPoliceStationComboBox.setEnabled(true);
                                            
                    presentCountryComboBoxLabel.setVisible(false);
                    presentStateComboBoxLabel.setVisible(false);
                    presentDistrictComboBoxLabel.setVisible(false);
                    presentPoliceStationComboBoxLabel.setVisible(false);
                    permanentCountryComboBoxLabel.setVisible(false);
                    permanentStateComboBoxLabel.setVisible(false);
                    permanentDistrictComboBoxLabel.setVisible(false);
                    permanentPoliceStationComboBoxLabel.setVisible(false);

            
            
            
       }
        // Runs in both modes, so after this call both border panels are always hidden.
        permanentAddBorderPanel.setVisible(false);
        presentAddBorderPanel.setVisible(false);
    }


    /**
     * Unlike the read-only passes, the combos stay visible and are only disabled, so the label
     * twins are not involved.
     */
    public void setEditableNoneditable(boolean nonEditable) {        
        if (nonEditable) {            
            // Non-editable fields get the opaque searchFieldColr background, but unlike the
            // read-only passes, no border is set.
            houseNoTextField.setEditable(false);
                houseNoTextField.setOpaque(true);
            houseNoTextField.setBackground(searchFieldColr);
            streetNameTextField.setEditable(false);
                streetNameTextField.setOpaque(true);
                streetNameTextField.setBackground(searchFieldColr);
                colonyLocalityAreaTextField.setEditable(false);
                colonyLocalityAreaTextField.setOpaque(true);
                colonyLocalityAreaTextField.setBackground(searchFieldColr);
            villageTownCityTextField.setEditable(false);
            villageTownCityTextField.setOpaque(true);
                villageTownCityTextField.setBackground(searchFieldColr);
            tehsilBlockMandalTextField.setEditable(false);
                tehsilBlockMandalTextField.setOpaque(true);
                tehsilBlockMandalTextField.setBackground(searchFieldColr);    
            pincodeTextField.setEditable(false);
                pincodeTextField.setOpaque(true);
                pincodeTextField.setBackground(searchFieldColr);
            permanentHouseNoText.setEditable(false);
                permanentHouseNoText.setOpaque(true);
                permanentHouseNoText.setBackground(searchFieldColr);
            permanentStreetNameText.setEditable(false);
                permanentStreetNameText.setOpaque(true);
                permanentStreetNameText.setBackground(searchFieldColr);
                permanentVillageTownCityText.setEditable(false);
                permanentVillageTownCityText.setOpaque(true);
                permanentVillageTownCityText.setBackground(searchFieldColr);
                permanentColonyLocalityAreaText.setEditable(false);
                permanentColonyLocalityAreaText.setOpaque(true);
                permanentColonyLocalityAreaText.setBackground(searchFieldColr);
                permanentTehsilBlockMandalText.setEditable(false);
                permanentTehsilBlockMandalText.setOpaque(true);
                permanentTehsilBlockMandalText.setBackground(searchFieldColr);    
            permanentPincodeText.setEditable(false);
                permanentPincodeText.setOpaque(true);
                permanentPincodeText.setBackground(searchFieldColr);
                
                sameforPermanentLabel.setText(resourceBundal.getString("Common_SameasPermanent"));
                sameforPresentLabel.setText(resourceBundal.getString("Common_SameasPermanent"));
                yesRadioButton.setEnabled(false);
                noRadioButton.setEnabled(false);
        
                presentCountryComboBox.setEnabled(false);
            presentStateComboBox.setEnabled(false);
            presentDistrictComboBox.setEnabled(false);
            presentPoliceStationComboBox.setEnabled(false);
         
                permanentCountryComboBox.setEnabled(false);
            permanentStateComboBox.setEnabled(false);
            permanentDistrictComboBox.setEnabled(false);
            permanentPoliceStationComboBox.setEnabled(false);
                
                countryLabel.setText(resourceBundal.getString("Common_Country"));
                districtLabel.setText(resourceBundal.getString("Common_District"));
                stateLabel.setText(resourceBundal.getString("Common_State"));
                permanentCountryLabel.setText(resourceBundal.getString("Common_Country"));
                permanentDistrictLabel.setText(resourceBundal.getString("Common_District"));
                permanentStateLabel.setText(resourceBundal.getString("Common_State"));     
                permanentVillageTownCityLabel.setText(resourceBundal.getString("Common_Village/Town/City"));
                villageTownCityLabel.setText(resourceBundal.getString("Common_Village/Town/City"));
                              
        } else {
            houseNoTextField.setEditable(true);
            // With setOpaque(false), a text field paints no background, so the opaque background
            // set by the non-editable branch no longer shows on the present text fields.
            houseNoTextField.setOpaque(false);
                streetNameTextField.setEditable(true);
            streetNameTextField.setOpaque(false);
            colonyLocalityAreaTextField.setEditable(true);
            colonyLocalityAreaTextField.setOpaque(false);
            villageTownCityTextField.setEditable(true);
                villageTownCityTextField.setOpaque(false);
            tehsilBlockMandalTextField.setEditable(true);
            tehsilBlockMandalTextField.setOpaque(false);
                pincodeTextField.setEditable(true);
            pincodeTextField.setOpaque(false);
                        
                // Only the country combo is made non-opaque. The other three present combos keep
                // their current opacity.
                presentCountryComboBox.setEnabled(true);
                presentCountryComboBox.setOpaque(false);
            presentStateComboBox.setEnabled(true);
                        
            presentDistrictComboBox.setEnabled(true);
                        
            presentPoliceStationComboBox.setEnabled(true);
                        
                permanentHouseNoText.setEditable(true);                        
                        permanentStreetNameText.setEditable(true);                            
                        permanentVillageTownCityText.setEditable(true);
                        permanentColonyLocalityAreaText.setEditable(true);
                    permanentTehsilBlockMandalText.setEditable(true);
                    permanentPincodeText.setEditable(true);
                
                    permanentCountryComboBox.setEnabled(true);
                        permanentStateComboBox.setEnabled(true);
                    permanentDistrictComboBox.setEnabled(true);
                    permanentPoliceStationComboBox.setEnabled(true);

                    // Only the permanent text fields get a white background; the present ones are
                    // made non-opaque above.
                    permanentColonyLocalityAreaText.setBackground(Color.WHITE);
                    permanentHouseNoText.setBackground(Color.WHITE);
                    permanentHouseNoText.setBackground(Color.WHITE);
                    permanentStreetNameText.setBackground(Color.WHITE);
                    permanentVillageTownCityText.setBackground(Color.WHITE);
                    permanentTehsilBlockMandalText.setBackground(Color.WHITE);
                    permanentPincodeText.setBackground(Color.WHITE);
                    
                    // The asterisks are restored here whatever hideMandatory says, and without the
                    // space the constructors put before them.
                    sameforPermanentLabel.setText("<html><body>"+resourceBundal.getString("Common_SameasPermanent")+"<font color='red'> *</font></body></html>");
                    sameforPresentLabel.setText("<html><body>"+resourceBundal.getString("Common_SameasPermanent")+"<font color='red'> *</font></body></html>");
                yesRadioButton.setEnabled(true);
                noRadioButton.setEnabled(true);
            
                countryLabel.setText("<html><body>"+resourceBundal.getString("Common_Country")+"<font color='red'> *</font></body></html>");
                districtLabel.setText("<html><body>"+resourceBundal.getString("Common_District")+ "<font color='red'> *</font></body></html>");
                stateLabel.setText("<html><body>"+resourceBundal.getString("Common_State")+"<font color='red'> *</font></body></html>");
                permanentCountryLabel.setText("<html><body>"+resourceBundal.getString("Common_Country")+"<font color='red'> *</font></body></html>");
                permanentDistrictLabel.setText("<html><body>"+resourceBundal.getString("Common_District")+ "<font color='red'> *</font></body></html>");
                permanentStateLabel.setText("<html><body>"+resourceBundal.getString("Common_State")+"<font color='red'> *</font></body></html>");     
                permanentVillageTownCityLabel.setText("<html><body>"+resourceBundal.getString("Common_Village/Town/City")+"<font color='red'> *</font></body></html>");
                villageTownCityLabel.setText("<html><body>"+resourceBundal.getString("Common_Village/Town/City")+"<font color='red'> *</font></body></html>");
        }
    }

    /**
     * Checks the permanent fields first, then the present ones when No is selected, then the
     * pincode rules and the Yes/No choice. The chain stops at the first failing check.
     */
    public boolean validateAdressPanelInformation() {
        // Starts true, and at most one branch sets it false, because the checks form one else-if
        // chain.
        boolean isDataValidated = true;
        // This if has no braces, so it governs the whole else-if chain below. When flag is false
        // no check runs and the method returns true.
        if(flag)
            if(!jalvoviaOfflineValidation.validateEmpty(permanentVillageTownCityText,resourceBundal.getString("Common_Village/Town/City"))){
            isDataValidated = false;
            }else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Common_House_No."),permanentHouseNoText)) {
                isDataValidated = false;
                
            }else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("Common_Village/Town/City"),permanentVillageTownCityText)) {
                isDataValidated = false;
            }else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("Common_Tehsil/Block/Mandal"),permanentTehsilBlockMandalText)) {
                isDataValidated = false;
            }else if (!jalvoviaOfflineValidation.isComboSelected(permanentCountryComboBox, resourceBundal.getString("Common_Country"))) {
                isDataValidated = false;
            }else if (!jalvoviaOfflineValidation.isComboSelected(permanentStateComboBox, resourceBundal.getString("Common_State"))) {
                isDataValidated = false;
            }else if (!jalvoviaOfflineValidation.isComboSelected(permanentDistrictComboBox, resourceBundal.getString("Common_District"))) {
                isDataValidated = false;
            }else if (comingFromStrangerRoll && !jalvoviaOfflineValidation.isComboSelected(permanentPoliceStationComboBox, resourceBundal.getString("Common_Police_Station"))) {
                isDataValidated = false;
            }else if(!validatePincode()) {
                // validatePincode looks only at the present-address pincode field.
                isDataValidated = false;
            }else if (!jalvoviaOfflineValidation.minLengthValidation(2,permanentStreetNameLabel.getText(),permanentStreetNameText)) {
                // The street check above, and the present street and colony checks further down,
                // pass the label's current text as the field name instead of a bundle string. For
                // these labels that is the same plain bundle text, since no path adds an asterisk
                // to them.
                isDataValidated = false;
            }else if (!jalvoviaOfflineValidation.minLengthValidation(3, permanentColonyLocalityAreaLabel.getText(),permanentColonyLocalityAreaText)) {
                isDataValidated = false;
                
            }else if(noRadioButton.isSelected() && !jalvoviaOfflineValidation.validateEmpty(villageTownCityTextField,resourceBundal.getString("Common_Village/Town/City"))){
                isDataValidated = false;
                    } else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("Common_Village/Town/City"),villageTownCityTextField)) {
                isDataValidated = false;
                    }else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("Common_Tehsil/Block/Mandal"),tehsilBlockMandalTextField)) {
                isDataValidated = false;
                    }else if (noRadioButton.isSelected() && !jalvoviaOfflineValidation.isComboSelected(presentCountryComboBox, resourceBundal.getString("Common_Country"))) {
                isDataValidated = false;
            }else if (noRadioButton.isSelected() && !jalvoviaOfflineValidation.isComboSelected(presentStateComboBox, resourceBundal.getString("Common_State"))) {
                isDataValidated = false;
            }else if (noRadioButton.isSelected() && !jalvoviaOfflineValidation.isComboSelected(presentDistrictComboBox, resourceBundal.getString("Common_District"))) {
                isDataValidated = false;
            }else if (comingFromStrangerRoll && noRadioButton.isSelected() && !jalvoviaOfflineValidation.isComboSelected(presentPoliceStationComboBox, resourceBundal.getString("Common_Police_Station"))) {
                isDataValidated = false;
            }else if(!"".equals(permanentPincodeText.getText()) && permanentPincodeText.getText().substring(0, 1).equals("0")){
                // This branch is reached only with a non-empty pincode, so substring(0, 1) cannot
                // go out of range. A pincode starting with 0 is rejected.
                JOptionPane.showMessageDialog(null, resourceBundal.getString("Zero_pin2"));
                permanentPincodeText.requestFocus();
                isDataValidated = false;
                }else if (!"".equals(permanentPincodeText.getText()) && !jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString("Common_Pincode"),permanentPincodeText)) {
                     // Reached only with a non-empty permanent pincode that does not start with 0.
                     // For example, the five-digit entry 12345 is checked here against the minimum
                     // of 6.
                     isDataValidated = false;  
                    }else if(noRadioButton.isSelected() && !"".equals(pincodeTextField.getText()) && pincodeTextField.getText().substring(0, 1).equals("0")){
                    JOptionPane.showMessageDialog(null, resourceBundal.getString("Zero_pin2"));
                        pincodeTextField.requestFocus();
                isDataValidated = false;
                            }else if (noRadioButton.isSelected() && !"".equals(pincodeTextField.getText()) && !jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString("Common_Pincode"),pincodeTextField)) {
                                 isDataValidated = false;  
                }else if (!noRadioButton.isSelected() && !yesRadioButton.isSelected() && noRadioButton.isVisible() && yesRadioButton.isVisible()) {
                        // Neither button is selected after setAddressValuesToSelect clears the
                        // group. The choice is required only while both buttons are visible, so
                        // the hiddenPermamnetAddress views skip this check.
                        JOptionPane.showMessageDialog(null, resourceBundal.getString("Please_select_whether_present_address_same_as_permanent_or_not"));
                        isDataValidated = false;
                }else if (noRadioButton.isSelected() && !jalvoviaOfflineValidation.minLengthValidation(2,streetNameLabel.getText(),streetNameTextField)) {
                            isDataValidated = false;
                            }else if (noRadioButton.isSelected() && !jalvoviaOfflineValidation.minLengthValidation(3, colonyLocalityAreaLabel.getText(),colonyLocalityAreaTextField)) {
                            isDataValidated = false;
                        } 
       
        
             // Runs whatever the result, and also when flag is false. comingFromStrangerRoll is
             // set only by the constructor that also stores jTabbedPane1, so this uses the pane
             // given there.
             if(comingFromStrangerRoll)
            jTabbedPane1.setSelectedIndex(1);      
    return isDataValidated;
    }
    
    
    /**
     * Checks only permanent fields: house number at least 2, village and tehsil at least 3, and
     * pincode at least 6 with a valid first digit. When flag is false every check is skipped and
     * the method returns true.
     */
    public boolean validateAdressPanelInformationDetails() {
           // Boxed, but it only ever holds true or false, so the unboxing on return cannot throw.
           Boolean isDataValidated = true;
        if(flag){
        // An empty permanent pincode is not exempt here. In validateAdressPanelInformation, the
        // pincode length check runs only for a non-empty value.
        if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Common_House_No."),permanentHouseNoText)) {
                   isDataValidated = false;
               }else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("Common_Village/Town/City"),permanentVillageTownCityText)) {
                   isDataValidated = false;
               }else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("Common_Tehsil/Block/Mandal"),permanentTehsilBlockMandalText)) {
                   isDataValidated = false;
               }else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString("Common_Pincode"),permanentPincodeText)) {
                       isDataValidated = false;
               }
               else if (!jalvoviaOfflineValidation.isValidFirstDigit(permanentPincodeText, resourceBundal.getString("Common_Pincode"))) {
                   // The first-digit check runs only after the pincode has passed the length check
                   // above.
                   isDataValidated = false;
               }
        }
        
       return isDataValidated;
       }
    
    /**
     * Validation for the non-mandatory form. Permanent fields are always checked, and present
     * fields only when No is selected. The first failing check ends the chain.
     */
    public boolean nonMandatoryAddressValidate(){
        // This local hides the panel's field of the same name; it is the value returned.
        Boolean flag = true;
    logger
            .log(JalvoviaLogger.INFO, " Inside nonComplainantAddressValidate()");
        
        // This method tests the permanent pincode's first digit before any other field.
        // validateAdressPanelInformation reaches its pincode checks only after the names and
        // combos.
        if(!jalvoviaOfflineValidation.isValidFirstDigit(permanentPincodeText, resourceBundal.getString("Common_Pincode")))
        {
            flag=false;
        }else if(!jalvoviaOfflineValidation.minLengthValidation(1,  resourceBundal.getString("Common_House_No."), permanentHouseNoText))
        {
            // House number needs only 1 character here, against 2 in
            // validateAdressPanelInformation and validateAdressPanelInformationDetails.
            flag=false;
        }else if(!jalvoviaOfflineValidation.minLengthValidation(2,  resourceBundal.getString("Common_Street_Name"),permanentStreetNameText))
        {
            flag=false;
        }else if(!jalvoviaOfflineValidation.minLengthValidation(3,  resourceBundal.getString("Common_Colony/Locality/Area"),permanentColonyLocalityAreaText))
        {
            flag=false;
        }else if (!jalvoviaOfflineValidation.minLengthValidation(3,  resourceBundal.getString("Common_Village/Town/City"),permanentVillageTownCityText)){
            flag = false;
        }
        else if (!jalvoviaOfflineValidation.minLengthValidation(3,  resourceBundal.getString("Common_Tehsil/Block/Mandal"),permanentTehsilBlockMandalText))
        {
            flag=false;
        }
      else if(!jalvoviaOfflineValidation.exactLengthValidation1(6,resourceBundal.getString("Common_Pincode"),permanentPincodeText))
                         {flag=false;}

      else if(!yesRadioButton.isSelected() && !noRadioButton.isSelected()){
                         // Reached when neither answer is selected, which can happen after
                         // setAddressValuesToSelect.
                         JOptionPane.showMessageDialog(null,resourceBundal.getString("NCR_Select_AtLeat_Option"));
                         flag=false;
      }
        else if(noRadioButton.isSelected()){
            // Present fields are checked only when No is selected, starting with the pincode's
            // first digit as for the permanent fields, and following the same order.
            if (!jalvoviaOfflineValidation.isValidFirstDigit(pincodeTextField, resourceBundal.getString("Common_Pincode")))
              {
                   flag = false;
                }else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("Common_House_No."),houseNoTextField))
                {
                     flag = false;
                }
                    else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Common_Street_Name"),streetNameTextField))
                {
                       flag = false;
                }
                else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("Common_Colony/Locality/Area"),colonyLocalityAreaTextField))
                {
                     flag=false;
                }else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("Common_Village/Town/City"),villageTownCityTextField))
                {
                     flag = false;
                }else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("Common_Tehsil/Block/Mandal"),tehsilBlockMandalTextField))
                {
                       flag = false;
                }else if (!jalvoviaOfflineValidation.exactLengthValidation1(6, resourceBundal.getString("Common_Pincode"),pincodeTextField))
                {
                      flag = false;
                }
        }
        
        return flag;
    }

    /**
     * A null DTO leaves the panel untouched. The country is selected before state, district and
     * police station because each selection fires the listener that rebuilds the next list. In the
     * reverse order, each value would be picked from a list that is about to be replaced.
     */
    public void setPresentAddressDto(AddressDto presentAddressDto) {
        if(presentAddressDto != null){
            // A null value from the DTO clears the field, since JTextComponent.setText treats null
            // as empty text.
            houseNoTextField.setText(presentAddressDto.getHouseNumber());
            houseNoTextField.setToolTipText(presentAddressDto.getHouseNumber());
            // The caret is put at 0 so a long value shows from its start.
            houseNoTextField.setCaretPosition(0);
            streetNameTextField.setText(presentAddressDto.getStreetName());
            streetNameTextField.setToolTipText(presentAddressDto.getStreetName());
            streetNameTextField.setCaretPosition(0);
            colonyLocalityAreaTextField.setText(presentAddressDto.getColonyLocalityArea());
            colonyLocalityAreaTextField.setToolTipText(presentAddressDto.getColonyLocalityArea());
            colonyLocalityAreaTextField.setCaretPosition(0);
            villageTownCityTextField.setText(presentAddressDto.getVillageTownCity());
            villageTownCityTextField.setToolTipText(presentAddressDto.getVillageTownCity());
            villageTownCityTextField.setCaretPosition(0);
            tehsilBlockMandalTextField.setText(presentAddressDto.getTehsilBlockMandal());
            tehsilBlockMandalTextField.setToolTipText(presentAddressDto.getTehsilBlockMandal());
            tehsilBlockMandalTextField.setCaretPosition(0);
            // A pin of 0 means none and shows as an empty field. In that case the tooltip keeps
            // its previous text.
            if(presentAddressDto.getPinCode()!=0){
                pincodeTextField.setText(Integer.toString(presentAddressDto.getPinCode()));
                pincodeTextField.setToolTipText(Integer.toString(presentAddressDto.getPinCode()));
            } else { pincodeTextField.setText("");}
            
            // A null or empty country falls back to the key "80" entry. That entry must exist in
            // the nationality map, because toString() is called on it.
            if(presentAddressDto.getCountryName()!= null && !"".equals(presentAddressDto.getCountryName())){
                presentCountryComboBox.setSelectedItem(presentAddressDto.getCountryName());
                presentCountryComboBox.setToolTipText(presentAddressDto.getCountryName());
            } else {
                presentCountryComboBox.setSelectedItem(presentAddressNationalityMap.get(String.valueOf(80)));//Default country entry (key 80)
                presentCountryComboBox.setToolTipText(presentAddressNationalityMap.get(String.valueOf(80)).toString());
            }
            // Each present combo gets the searchFieldColr background here, even when the panel is
            // editable.
            presentCountryComboBox.setBackground(searchFieldColr);
            // A null state, district or police station falls back to the logged-in user's value.
            // An empty string is passed through as it is.
            if(presentAddressDto.getStateName()!= null){
            // A name that is not in the current list leaves the selection where it was. So the
            // combo can show a different state from the DTO, while the label twin below shows the
            // DTO's value.
            presentStateComboBox.setSelectedItem(presentAddressDto.getStateName());
            presentStateComboBox.setToolTipText(presentAddressDto.getStateName());
            } else {
                presentStateComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
                presentStateComboBox.setToolTipText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
            }
            presentStateComboBox.setBackground(searchFieldColr);
            if(presentAddressDto.getDistrict()!= null){
            presentDistrictComboBox.setSelectedItem(presentAddressDto.getDistrict());
            presentDistrictComboBox.setToolTipText(presentAddressDto.getDistrict());
            } else {
                presentDistrictComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
                presentDistrictComboBox.setToolTipText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
            }
            presentDistrictComboBox.setBackground(searchFieldColr);
            if(presentAddressDto.getPoliceStation()!= null){
            presentPoliceStationComboBox.setSelectedItem(presentAddressDto.getPoliceStation());
            presentPoliceStationComboBox.setToolTipText(presentAddressDto.getPoliceStation());
            } else {
                presentPoliceStationComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
                presentPoliceStationComboBox.setToolTipText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
            }
            presentPoliceStationComboBox.setBackground(searchFieldColr);
            
            // The label twins get the raw DTO values, null included, not the fallbacks chosen
            // above.
            presentCountryComboBoxLabel.setText(presentAddressDto.getCountryName());
                presentCountryComboBoxLabel.setToolTipText(presentAddressDto.getCountryName());
            
            presentStateComboBoxLabel.setText(presentAddressDto.getStateName());
                presentStateComboBoxLabel.setToolTipText(presentAddressDto.getStateName());
                
                presentDistrictComboBoxLabel.setText(presentAddressDto.getDistrict());
                presentDistrictComboBoxLabel.setToolTipText(presentAddressDto.getDistrict());
                
                
                presentPoliceStationComboBoxLabel.setText(presentAddressDto.getPoliceStation());
                presentPoliceStationComboBoxLabel.setToolTipText(presentAddressDto.getPoliceStation());
        }
    }

    /**
     * Builds a new DTO from the present fields. Every map is reloaded first. Each id is
     * Integer.parseInt of the key found for the selected name, so that key must be numeric or this
     * throws NumberFormatException.
     */
    public AddressDto getPresentAddressDto() {
        AddressDto presentAddressDto = new AddressDto();
            presentAddressDto.setHouseNumber(houseNoTextField.getText());
        presentAddressDto.setStreetName(streetNameTextField.getText());
        presentAddressDto.setColonyLocalityArea(colonyLocalityAreaTextField.getText());
        presentAddressDto.setVillageTownCity(villageTownCityTextField.getText());
        presentAddressDto.setTehsilBlockMandal(tehsilBlockMandalTextField.getText());
        // An empty field leaves the pin unset. Otherwise the digits are parsed; for example,
        // "123456" gives 123456.
        if(pincodeTextField.getText() != null && !"".equals(pincodeTextField.getText()))
        presentAddressDto.setPinCode(Integer.parseInt(pincodeTextField.getText()));
        
        presentAddressNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        // The nationality map is reloaded just before this lookup, so the selected name is matched
        // against a fresh list. If the combo has no selection, toString() throws
        // NullPointerException.
        presentAddressDto.setCountryNameId(Integer.parseInt(new ViewUtils().getKeyForValue(presentAddressNationalityMap, presentCountryComboBox.getSelectedItem().toString())));
        presentAddressDto.setCountryName(presentCountryComboBox.getSelectedItem().toString());     
        
        presentAddressStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
        // The state map is reloaded without a state filter, and the district and police-station
        // maps are then reloaded by the ids just parsed. So each lookup depends on the id found
        // before it.
        presentAddressDto.setStateId(Integer.parseInt(new ViewUtils().getKeyForValue(presentAddressStateMap, presentStateComboBox.getSelectedItem().toString())));
        presentAddressDto.setStateName(presentStateComboBox.getSelectedItem().toString());
        
        // Districts are reloaded for the state id just stored, written as a string; for example,
        // id 7 becomes "7".
        presentAddressDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(presentAddressDto.getStateId()+"", CCTNSAPP.getLoggedInUserDto());
        presentAddressDto.setDistrictId(Integer.parseInt(new ViewUtils().getKeyForValue(presentAddressDistrictMap, presentDistrictComboBox.getSelectedItem().toString())));
        presentAddressDto.setDistrict(presentDistrictComboBox.getSelectedItem().toString());
        
        presentAddressPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(presentAddressDto.getDistrictId()+"", CCTNSAPP.getLoggedInUserDto());
        presentAddressDto.setPoliceStationId(Integer.parseInt(new ViewUtils().getKeyForValue(presentAddressPoliceStationMap, presentPoliceStationComboBox.getSelectedItem().toString())));
        presentAddressDto.setPoliceStation(presentPoliceStationComboBox.getSelectedItem().toString());
        
        // With neither button selected, the same-for-permanent flag is left unset.
        if (yesRadioButton.isSelected())
                   presentAddressDto.setIsSameForPermanent(true);
               
        else if (noRadioButton.isSelected())
                 presentAddressDto.setIsSameForPermanent(false);
        return presentAddressDto;
    }

    //Joins the present address text fields into one line
       public String getAddressDetails(){
       
           // Empty fields are not skipped. For example, house "12", an empty street, colony "Area"
           // and empty village and tehsil give "12  Area  ".
           String addr="";
           addr=houseNoTextField.getText()+" "+streetNameTextField.getText()+" "+colonyLocalityAreaTextField.getText()+" "+villageTownCityTextField.getText()+" "+tehsilBlockMandalTextField.getText();           
           return addr;
       }
    
    public String getPermanentAddressDetails(){
    
        String addr="";
        // Tehsil, police station and district are appended with no space between them. A combo
        // with nothing selected contributes the text "null".
        addr=permanentHouseNoText.getText()+" "+permanentStreetNameText.getText()+" "+permanentColonyLocalityAreaText.getText()+" "+permanentVillageTownCityText.getText()+" "+permanentTehsilBlockMandalText.getText()+permanentPoliceStationComboBox.getSelectedItem()+permanentDistrictComboBox.getSelectedItem()+" "+permanentStateComboBox.getSelectedItem()+" "+permanentCountryComboBox.getSelectedItem()+" "+permanentPincodeText.getText();           
        return addr;
    }
    
    
    /**
     * Follows the same rules as setPresentAddressDto: a null DTO is ignored, the cascade order is
     * respected, and null names fall back to the user's values.
     */
    public void setPermanentAddressDto(AddressDto permanentAddressDto) {
        if(permanentAddressDto != null){
            permanentHouseNoText.setText(permanentAddressDto.getHouseNumber());
            permanentHouseNoText.setToolTipText(permanentAddressDto.getHouseNumber());
            permanentHouseNoText.setCaretPosition(0);
            permanentStreetNameText.setText(permanentAddressDto.getStreetName());
            permanentStreetNameText.setToolTipText(permanentAddressDto.getStreetName());
            permanentStreetNameText.setCaretPosition(0);
            permanentColonyLocalityAreaText.setText(permanentAddressDto.getColonyLocalityArea());
            permanentColonyLocalityAreaText.setToolTipText(permanentAddressDto.getColonyLocalityArea());
            permanentColonyLocalityAreaText.setCaretPosition(0);
            permanentVillageTownCityText.setText(permanentAddressDto.getVillageTownCity());
            permanentVillageTownCityText.setToolTipText(permanentAddressDto.getVillageTownCity());
            permanentVillageTownCityText.setCaretPosition(0);
            permanentTehsilBlockMandalText.setText(permanentAddressDto.getTehsilBlockMandal());
            permanentTehsilBlockMandalText.setToolTipText(permanentAddressDto.getTehsilBlockMandal());
            permanentTehsilBlockMandalText.setCaretPosition(0);
            if(permanentAddressDto.getPinCode()!=0){
            permanentPincodeText.setText(Integer.toString(permanentAddressDto.getPinCode()));
            permanentPincodeText.setToolTipText(Integer.toString(permanentAddressDto.getPinCode()));
            } else { permanentPincodeText.setText("");}
            if(permanentAddressDto.getCountryName()!= null && !"".equals(permanentAddressDto.getCountryName())){
            permanentCountryComboBox.setSelectedItem(permanentAddressDto.getCountryName());
            permanentCountryComboBox.setToolTipText(permanentAddressDto.getCountryName());
            } else {
                permanentCountryComboBox.setSelectedItem(permanentAddressNationalityMap.get(String.valueOf(80)));//Default country entry (key 80)
                permanentCountryComboBox.setToolTipText(permanentAddressNationalityMap.get(String.valueOf(80)).toString());
            }
            // Unlike setPresentAddressDto, this method does not change the permanent combos'
            // backgrounds.
            if(permanentAddressDto.getStateName()!= null){
            permanentStateComboBox.setSelectedItem(permanentAddressDto.getStateName());
            permanentStateComboBox.setToolTipText(permanentAddressDto.getStateName());
            } else {
                permanentStateComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
                permanentStateComboBox.setToolTipText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
            }
            if(permanentAddressDto.getDistrict()!= null){
            permanentDistrictComboBox.setSelectedItem(permanentAddressDto.getDistrict());
            permanentDistrictComboBox.setToolTipText(permanentAddressDto.getDistrict());
            } else {
                permanentDistrictComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
                permanentDistrictComboBox.setToolTipText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
            }
            if(permanentAddressDto.getPoliceStation()!= null){
            permanentPoliceStationComboBox.setSelectedItem(permanentAddressDto.getPoliceStation());
            permanentPoliceStationComboBox.setToolTipText(permanentAddressDto.getPoliceStation());
            } else {
                permanentPoliceStationComboBox.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
                permanentPoliceStationComboBox.setToolTipText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
            }

            
            // Here the permanent DTO's isIsSameForPermanent decides Yes or No. No also shows and
            // enables the present section. setAddressInformationDto later applies the present
            // DTO's flag on top of this.
            if(permanentAddressDto.isIsSameForPermanent())
                yesRadioButton.setSelected(true);
            else {
                // setSelected fires no action event, whether for Yes above or No here. So a
                // present section that is already showing stays visible after Yes, and for No it
                // is shown by hand below. The present combos are also re-enabled, because the
                // present country listener disables them for any country other than key "80".
                noRadioButton.setSelected(true);
                            presentAddressLabel.setVisible(true);
                            houseNoLabel.setVisible(true);
                            houseNoTextField.setVisible(true);
                            countryLabel.setVisible(true);
                            presentCountryComboBox.setVisible(true);
                            presentCountryComboBox.setEnabled(true);
                            streetNameLabel.setVisible(true);
                            streetNameTextField.setVisible(true);
                            stateLabel.setVisible(true);
                            presentStateComboBox.setVisible(true);
                            presentStateComboBox.setEnabled(true);
                            villageTownCityLabel.setVisible(true);
                            villageTownCityTextField.setVisible(true);
                            districtLabel.setVisible(true);
                            presentDistrictComboBox.setVisible(true);
                            presentDistrictComboBox.setEnabled(true);
                            colonyLocalityAreaLabel.setVisible(true);
                            colonyLocalityAreaTextField.setVisible(true);
                            policeStationLabel.setVisible(true);
                            presentPoliceStationComboBox.setVisible(true);
                            presentPoliceStationComboBox.setEnabled(true);
                            tehsilBlockMandalLabel.setVisible(true);
                            tehsilBlockMandalTextField.setVisible(true);
                            pincodeLabel.setVisible(true);
                            pincodeTextField.setVisible(true);
                presentAddBorderPanel.setVisible(true);   
            }    
            
            // The label twins get the raw DTO values, not the fallbacks chosen above.
            permanentCountryComboBoxLabel.setText(permanentAddressDto.getCountryName());
                permanentCountryComboBoxLabel.setToolTipText(permanentAddressDto.getCountryName());
            
            permanentStateComboBoxLabel.setText(permanentAddressDto.getStateName());
                permanentStateComboBoxLabel.setToolTipText(permanentAddressDto.getStateName());
                
                permanentDistrictComboBoxLabel.setText(permanentAddressDto.getDistrict());
                permanentDistrictComboBoxLabel.setToolTipText(permanentAddressDto.getDistrict());
                
                
                permanentPoliceStationComboBoxLabel.setText(permanentAddressDto.getPoliceStation());
                permanentPoliceStationComboBoxLabel.setToolTipText(permanentAddressDto.getPoliceStation());

        }
    }

    /**
     * Builds a new DTO from the permanent fields, reloading every map first, as
     * getPresentAddressDto does.
     */
    public AddressDto getPermanentAddressDto() {
        AddressDto permanentAddressDto = new AddressDto();
        permanentAddressDto.setHouseNumber(permanentHouseNoText.getText());
        permanentAddressDto.setStreetName(permanentStreetNameText.getText());
        permanentAddressDto.setColonyLocalityArea(permanentColonyLocalityAreaText.getText());
        permanentAddressDto.setVillageTownCity(permanentVillageTownCityText.getText());
        permanentAddressDto.setTehsilBlockMandal(permanentTehsilBlockMandalText.getText());
        if(permanentPincodeText.getText() != null && !"".equals(permanentPincodeText.getText()))
        permanentAddressDto.setPinCode(Integer.parseInt(permanentPincodeText.getText()));
        
        
        permanentAddressNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        // String.endsWith("") is always true, so this block runs exactly when the selected country
        // is not the Add_Select placeholder. Otherwise the country id and name stay unset.
        if(!permanentCountryComboBox.getSelectedItem().toString().equals(resourceBundal.getString("Add_Select")) || !permanentCountryComboBox.getSelectedItem().toString().endsWith("")){
        permanentAddressDto.setCountryNameId(Integer.parseInt(new ViewUtils().getKeyForValue(permanentAddressNationalityMap, permanentCountryComboBox.getSelectedItem().toString())));
        permanentAddressDto.setCountryName(permanentCountryComboBox.getSelectedItem().toString());
        }
        permanentAddressStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
        // State, district and police station have no guard like the country's. Their selected
        // names must map to numeric keys, or Integer.parseInt throws.
        permanentAddressDto.setStateId(Integer.parseInt(new ViewUtils().getKeyForValue(permanentAddressStateMap, permanentStateComboBox.getSelectedItem().toString())));
        permanentAddressDto.setStateName(permanentStateComboBox.getSelectedItem().toString());
        
        permanentAddressDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(permanentAddressDto.getStateId()+"", CCTNSAPP.getLoggedInUserDto());
        permanentAddressDto.setDistrictId(Integer.parseInt(new ViewUtils().getKeyForValue(permanentAddressDistrictMap, permanentDistrictComboBox.getSelectedItem().toString())));
        permanentAddressDto.setDistrict(permanentDistrictComboBox.getSelectedItem().toString());
        
        permanentAddressPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(permanentAddressDto.getDistrictId()+"", CCTNSAPP.getLoggedInUserDto());
        permanentAddressDto.setPoliceStationId(Integer.parseInt(new ViewUtils().getKeyForValue(permanentAddressPoliceStationMap, permanentPoliceStationComboBox.getSelectedItem().toString())));
        permanentAddressDto.setPoliceStation(permanentPoliceStationComboBox.getSelectedItem().toString());
        
        // With neither button selected, as after setAddressValuesToSelect, isSameForPermanent is
        // left at the DTO's default.
        if (yesRadioButton.isSelected())
                   permanentAddressDto.setIsSameForPermanent(true);
               
        else if (noRadioButton.isSelected())
                 permanentAddressDto.setIsSameForPermanent(false);
        return permanentAddressDto;
    }
    
    /**
     * With Yes selected, both slots are built from the permanent fields and whatever is in the
     * present fields is ignored. The two getPermanentAddressDto calls give two separate DTO
     * objects.
     */
    public AddressInformationDto getAddressInformationDto() {

     // Each call runs the DTO getters again, reloading every map. A selected name whose key is not
     // numeric makes this method throw NumberFormatException.
     AddressInformationDto addressInformationDto = new AddressInformationDto();
     if(isSameAsPermanentAddress()) {
             addressInformationDto.setPermanentAddressDto(getPermanentAddressDto());
             addressInformationDto.setPresentAddressDto(getPermanentAddressDto());
             addressInformationDto.setIsSameAsPermanentAddress(true);
     } else {
    
     addressInformationDto.setPermanentAddressDto(getPermanentAddressDto());
         addressInformationDto.setPresentAddressDto(getPresentAddressDto());
             addressInformationDto.setIsSameAsPermanentAddress(false);
     }
     return addressInformationDto;
    }

    /**
     * The order is permanent first, then present, then the read-only same-as display, which
     * overrides the visibility the permanent setter chose. addressInformationDto and its present
     * DTO must be non-null, because isIsSameForPermanent is called on the present one. The Yes/No
     * answer shown comes from the present DTO.
     */
    public void setAddressInformationDto(AddressInformationDto addressInformationDto) {
        // The permanent DTO may be null; setPermanentAddressDto then ignores it, and the Yes/No
        // display still follows the present DTO.
        AddressDto persentAddr= addressInformationDto.getPermanentAddressDto();
        setPermanentAddressDto(persentAddr);
        AddressDto presentAddr= addressInformationDto.getPresentAddressDto();
        setPresentAddressDto(presentAddr);
    setSameAsPermanentAddress(presentAddr.isIsSameForPermanent());
    }

    /**
     * Same order as setAddressInformationDto, but it ends with the editable display, which leaves
     * Yes and No enabled for No.
     */
    public void setAddressInformationDtoEditable(AddressInformationDto addressInformationDto) {
        AddressDto permanentAddr= addressInformationDto.getPermanentAddressDto();
        setPermanentAddressDto(permanentAddr);
        AddressDto presentAddr= addressInformationDto.getPresentAddressDto();
        setPresentAddressDto(presentAddr);
    setSameAsPermanentAddressEditable(presentAddr.isIsSameForPermanent());
    }
    
    /**
     * True only when Yes is selected; no selection counts as No.
     */
    public boolean isSameAsPermanentAddress() {
       
        boolean isSame = true;
        if(yesRadioButton.isSelected()){
            isSame = true;
        } else {
            isSame = false;
        }
            return  isSame;
        }
    
    /**
     * A display-only view in which both radio buttons end up disabled. For Yes, the present
     * section is hidden and the permanent combos are disabled. For No, the present text fields
     * show, while the combos are hidden behind their label twins, which carry the stored names.
     */
    public void setSameAsPermanentAddress(boolean isYes) {
        if (isYes) {

            presentAddressLabel.setVisible(false);
            houseNoLabel.setVisible(false);
                houseNoTextField.setVisible(false);
            countryLabel.setVisible(false);
                presentCountryComboBox.setVisible(false);
            streetNameLabel.setVisible(false);
            streetNameTextField.setVisible(false);
            stateLabel.setVisible(false);
                presentStateComboBox.setVisible(false);
            villageTownCityLabel.setVisible(false);
                villageTownCityTextField.setVisible(false);
                districtLabel.setVisible(false);
                presentDistrictComboBox.setVisible(false);
            colonyLocalityAreaLabel.setVisible(false);
            colonyLocalityAreaTextField.setVisible(false);
            policeStationLabel.setVisible(false);
            presentPoliceStationComboBox.setVisible(false);
            tehsilBlockMandalLabel.setVisible(false);
            tehsilBlockMandalTextField.setVisible(false);
            pincodeLabel.setVisible(false);
            pincodeTextField.setVisible(false);
            
           
            // The permanent combos are disabled but stay visible, so in this view they show their
            // own selections rather than label twins.
            permanentCountryComboBox.setEnabled(false);
                     
            permanentStateComboBox.setEnabled(false);
                     
            permanentDistrictComboBox.setEnabled(false);
                     
            permanentPoliceStationComboBox.setEnabled(false);
                     
            
            yesRadioButton.setEnabled(false);
            noRadioButton.setEnabled(false);
            
                // The present twins are hidden along with the present section. The permanent twins
                // are not touched here.
                presentCountryComboBoxLabel.setVisible(false);
                presentStateComboBoxLabel.setVisible(false);
                presentDistrictComboBoxLabel.setVisible(false);
                presentPoliceStationComboBoxLabel.setVisible(false);
                
        presentAddBorderPanel.setVisible(false);
           
        } else {

            presentAddressLabel.setVisible(true);
            houseNoLabel.setVisible(true);
                houseNoTextField.setVisible(true);
            countryLabel.setVisible(true);
                presentCountryComboBox.setVisible(true);
                streetNameLabel.setVisible(true);
                streetNameTextField.setVisible(true);
                stateLabel.setVisible(true);
                presentStateComboBox.setVisible(true);
                villageTownCityLabel.setVisible(true);
                villageTownCityTextField.setVisible(true);
                districtLabel.setVisible(true);
                presentDistrictComboBox.setVisible(true);
                colonyLocalityAreaLabel.setVisible(true);
                colonyLocalityAreaTextField.setVisible(true);
                policeStationLabel.setVisible(true);
                presentPoliceStationComboBox.setVisible(true);
                tehsilBlockMandalLabel.setVisible(true);
                tehsilBlockMandalTextField.setVisible(true);
                pincodeLabel.setVisible(true);
                pincodeTextField.setVisible(true);
                
                // The combos shown just above are hidden again so their label twins take their
                // place.
                presentCountryComboBox.setVisible(false);
                presentStateComboBox.setVisible(false);
                presentDistrictComboBox.setVisible(false);
                presentPoliceStationComboBox.setVisible(false);
                
                presentCountryComboBoxLabel.setVisible(true);
                presentStateComboBoxLabel.setVisible(true);
                presentDistrictComboBoxLabel.setVisible(true);
                presentPoliceStationComboBoxLabel.setVisible(true);
                
            yesRadioButton.setEnabled(false);
            noRadioButton.setEnabled(false);
            noRadioButton.setSelected(false);
            
        presentAddBorderPanel.setVisible(true);
           
        }
    }
    
    /**
     * The editable counterpart. No label twins are used and the permanent combos are left as they
     * are. For No, Yes and No are enabled again.
     */
    public void setSameAsPermanentAddressEditable(boolean isYes) {
        // For Yes, the enabled state of Yes and No is left as it was, so buttons disabled by an
        // earlier read-only pass stay disabled.
        if (isYes) {

            presentAddressLabel.setVisible(false);
            houseNoLabel.setVisible(false);
                houseNoTextField.setVisible(false);
            countryLabel.setVisible(false);
                presentCountryComboBox.setVisible(false);
            streetNameLabel.setVisible(false);
            streetNameTextField.setVisible(false);
            stateLabel.setVisible(false);
                presentStateComboBox.setVisible(false);
            villageTownCityLabel.setVisible(false);
                villageTownCityTextField.setVisible(false);
                districtLabel.setVisible(false);
                presentDistrictComboBox.setVisible(false);
            colonyLocalityAreaLabel.setVisible(false);
            colonyLocalityAreaTextField.setVisible(false);
            policeStationLabel.setVisible(false);
            presentPoliceStationComboBox.setVisible(false);
            tehsilBlockMandalLabel.setVisible(false);
            tehsilBlockMandalTextField.setVisible(false);
            pincodeLabel.setVisible(false);
            pincodeTextField.setVisible(false);
                
            presentAddBorderPanel.setVisible(false);
           
        } else {

            presentAddressLabel.setVisible(true);
            houseNoLabel.setVisible(true);
                houseNoTextField.setVisible(true);
            countryLabel.setVisible(true);
                presentCountryComboBox.setVisible(true);
                streetNameLabel.setVisible(true);
                streetNameTextField.setVisible(true);
                stateLabel.setVisible(true);
                presentStateComboBox.setVisible(true);
                villageTownCityLabel.setVisible(true);
                villageTownCityTextField.setVisible(true);
                districtLabel.setVisible(true);
                presentDistrictComboBox.setVisible(true);
                colonyLocalityAreaLabel.setVisible(true);
                colonyLocalityAreaTextField.setVisible(true);
                policeStationLabel.setVisible(true);
                presentPoliceStationComboBox.setVisible(true);
                tehsilBlockMandalLabel.setVisible(true);
                tehsilBlockMandalTextField.setVisible(true);
                pincodeLabel.setVisible(true);
                pincodeTextField.setVisible(true);
                
                yesRadioButton.setEnabled(true);
            noRadioButton.setEnabled(true);
            noRadioButton.setSelected(false);
            
        presentAddBorderPanel.setVisible(true);
           
        }
    }
    
        /**
         * Puts every combo back on the Add_Select placeholder and clears Yes/No, so the
         * validators' choose-one checks apply. Each setSelectedIndex fires the cascade listeners,
         * so the state and district lists are rebuilt along the way.
         */
        public void setAddressValuesToSelect(){
            
          // If this changes the selection, the permanent country listener runs for the
          // placeholder. Unless the placeholder text equals the key "80" name, it takes its
          // non-"80" branch, which appends and selects the key "0" entries and disables the other
          // three combos. The index-0 selections that follow are then made while those combos stay
          // disabled.
          permanentCountryComboBox.setSelectedIndex(0);
          permanentStateComboBox.setSelectedIndex(0);
          permanentDistrictComboBox.setSelectedIndex(0);
          permanentPoliceStationComboBox.setSelectedIndex(0);
            
          yesNoRadioButtonGrp.clearSelection();
              
            // The present combos go through the same sequence, and the present country listener
            // reacts to its placeholder in the same way.
            presentCountryComboBox.setSelectedIndex(0);
                presentStateComboBox.setSelectedIndex(0);
                presentDistrictComboBox.setSelectedIndex(0);
                presentPoliceStationComboBox.setSelectedIndex(0);
        }
        
        /**
         * An empty field passes. A leading 0 shows the Zero_pin1 error, moves focus back to the
         * field and fails.
         */
        public boolean validatePincode(){
            boolean isTrue = true;
            if (!pincodeTextField.getText().isEmpty()) {
                // charAt(0) cannot go out of range, because the empty case is excluded above. For
                // example, "012345" starts with "0" and fails, while "112345" passes.
                String firstChar = Character.toString(pincodeTextField.getText().charAt(0));
                if (firstChar.equals("0")) {
                    
                    JOptionPane.showMessageDialog(null, resourceBundal.getString("Zero_pin1"),"",JOptionPane.ERROR_MESSAGE);
                    pincodeTextField.requestFocus();
                    isTrue = false;
                } else {
                    isTrue = true;
                }
            }
            return isTrue;
        }
        
        /**
         * Shows only the permanent section, with its combos visible and enabled, and hides the
         * Yes/No question, so validateAdressPanelInformation skips its choose-one check. The
         * permanent border panel is hidden as well.
         */
        public void hiddenPermamnetAddress()
        {
            // Only presentAddressLabel is hidden from the present section. Its fields and the
            // Yes/No answer are left alone, so a No answer set earlier still leaves the present
            // fields showing.
            presentAddressLabel.setVisible(false);
            permanentAddressLabel.setVisible(true);
            permanentHouseNoLabel.setVisible(true);
            permanentHouseNoText.setVisible(true);
            permanentCountryLabel.setVisible(true);
            permanentCountryComboBox.setVisible(true);
            permanentStreetNameLabel.setVisible(true);
            permanentStreetNameText.setVisible(true);
            permanentStateLabel.setVisible(true);
            permanentStateComboBox.setVisible(true);
            permanentVillageTownCityLabel.setVisible(true);
            permanentVillageTownCityText.setVisible(true);
            permanentDistrictLabel.setVisible(true);
            permanentDistrictComboBox.setVisible(true);
            permanentColonyLocalityAreaLabel.setVisible(true);
            permanentColonyLocalityAreaText.setVisible(true);
            permanentPoliceStationLabel.setVisible(true);
            permanentPoliceStationComboBox.setVisible(true);
            permanentTehsilBlockMandalLabel.setVisible(true);
            permanentTehsilBlockMandalText.setVisible(true);
            permanentPincodeLabel.setVisible(true);
            permanentPincodeText.setVisible(true);
            // The permanent combos are enabled here regardless of the selected country.
            permanentCountryComboBox.setEnabled(true);
                     
            permanentStateComboBox.setEnabled(true);
                     
            permanentDistrictComboBox.setEnabled(true);
                     
            permanentPoliceStationComboBox.setEnabled(true);
                     
            yesRadioButton.setVisible(false);
            noRadioButton.setVisible(false);
            sameforPermanentLabel.setVisible(false);
            yesLabel.setVisible(false);
            noLabel.setVisible(false);
            permanentAddBorderPanel.setVisible(false);
        }
        
        /**
         * The read-only counterpart: the label twins stand in for the permanent combos, which this
         * method does not make visible.
         */
        public void hiddenPermamnetAddressForUIFP()
        {
            presentAddressLabel.setVisible(false);
            permanentAddressLabel.setVisible(true);
            permanentHouseNoLabel.setVisible(true);
            permanentHouseNoText.setVisible(true);
            permanentCountryLabel.setVisible(true);
            // The permanent combos' visibility is left as it was. If a read-only pass hid them,
            // only these twins show in their place.
            permanentCountryComboBoxLabel.setVisible(true);
            permanentStreetNameLabel.setVisible(true);
            permanentStreetNameText.setVisible(true);
            permanentStateLabel.setVisible(true);
            permanentStateComboBoxLabel.setVisible(true);
            permanentVillageTownCityLabel.setVisible(true);
            permanentVillageTownCityText.setVisible(true);
            permanentDistrictLabel.setVisible(true);
            permanentDistrictComboBoxLabel.setVisible(true);
            permanentColonyLocalityAreaLabel.setVisible(true);
            permanentColonyLocalityAreaText.setVisible(true);
            permanentPoliceStationLabel.setVisible(true);
            permanentPoliceStationComboBoxLabel.setVisible(true);
            permanentTehsilBlockMandalLabel.setVisible(true);
            permanentTehsilBlockMandalText.setVisible(true);
            permanentPincodeLabel.setVisible(true);
            permanentPincodeText.setVisible(true);
            yesRadioButton.setVisible(false);
            noRadioButton.setVisible(false);
            sameforPermanentLabel.setVisible(false);
            yesLabel.setVisible(false);
            noLabel.setVisible(false);
            permanentAddBorderPanel.setVisible(false);
        }

   
    
}
