/*
 * Builds a witness address tab in Swing with two address blocks: a permanent address that is
 * always shown, and a present address that appears only when the user picks No. Each block pairs
 * text fields with cascading country, state, district and police-station combos, whose item
 * listeners reload the next level from JalvoviaGenericUtilityBo lookups. The lookups use codes
 * found by reverse lookup of the displayed name. The lookup maps and comboToolTipArrayList are
 * fields shared by the listeners, so each listener reads the map the previous level last loaded.
 * createWitnessAddress dereferences witnessInfoTabPanel, resourceBundal, jalvoviaGenericUtilityBo,
 * jalvoviaLogger and policy, so these must be set before it runs.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Every widget, lookup map and Tab-order entry of the address tab belongs to this class, and
 * createWitnessAddress builds and wires them in one pass.
 */
public class WitnessDetails implements FIRInterface {

    /**
     * Receives a trace line, at level 6, from the builder and from every listener and button
     * handler.
     */
    private JalvoviaLogger jalvoviaLogger;

    /**
     * One validator instance attaches the key-level checks to all address text fields on both
     * panels.
     */
    private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Supplies every label, button caption and validation field name by key, so each key used here
     * must exist in the bundle.
     */
    private ResourceBundle resourceBundal;
    /**
     * Passed to every LimitedDocument and every validator on this tab as their shared message
     * target.
     */
    private JTextArea validationArea;
    /**
     * Width and height are read once, when the object is built.
     */
    private int width=(int)dimension.getWidth();

    /**
     * The address panel uses this height less 100 pixels, so its size follows the value read at
     * construction.
     */
    private int height=(int)dimension.getHeight();
    /**
     * Only index 2 is used here, and it must already hold a panel when createWitnessAddress runs.
     */
    private JPanel[] witnessInfoTabPanel;
    /**
     * presentAddressPanel is hidden or shown by the Yes/No buttons. permanentAddressPanel is
     * always visible.
     */
    private JPanel presentAddressPanel,permanentAddressPanel;
    /**
     * Indexed like personAddressLabels with index 0 unused. Index 11 holds the pincode, and
     * indices 1 to 5 hold free-text address parts.
     */
    private JTextField[] presentAddressTextField,permanentAddressTextField;
    /**
     * Indices 7 to 10 are the visible country, state, district and police-station combos that the
     * listeners cascade.
     */
    private JComboBox[] presentAddressCombo,permanentAddressCombo;
    /**
     * Serves the initial loads and the present-address listeners. The permanent state and district
     * listeners create their own instance instead.
     */
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
    /**
     * Country names keyed by code. The entry keyed "80" is the one that enables the state cascade
     * on the present panel.
     */
    private Map<String, String> countryMap = new HashMap<>();
    private Map<String, String> preStateMap = new HashMap<String, String>();
    /**
     * Replaced each time the present state changes. The district listener reverse-looks up names
     * in it, and the country listener reads its "0" entry.
     */
    private Map<String, String> preDistrictMap = new HashMap<String, String>();
    /**
     * Replaced each time the present district changes. The country listener reads its "0" entry
     * when it disables the cascade.
     */
    private Map<String, String> prepoliceStationMap = new HashMap<String, String>();
    /**
     * Holds the permanent panel's own copy of the country names, and the permanent Tab handler
     * compares against its "80" entry.
     */
    private Map<String, String> permCountryMap = new HashMap<String, String>();
    private Map<String, String> permStateMap = new HashMap<String, String>();
    /**
     * Reloaded by the permanent state listener. Before any state is chosen it is the empty map
     * created here, so a get("0") on it returns null.
     */
    private Map<String, String> permDistrictMap = new HashMap<String, String>();
    private Map<String, String> permPoliceStationMap = new HashMap<String, String>();
    /**
     * Placed in one ButtonGroup, so selecting one deselects the other. Both are added to the
     * permanent panel only on Windows or Linux.
     */
    private JRadioButton personAddressYes, personAddressNo;
    /**
     * Each use assigns a fresh list, so every renderer keeps the list it was built with.
     */
    private List comboToolTipArrayList ;
    /**
     * Receives the tab's components in traversal order at the end of createWitnessAddress.
     */
    private IndexedFocusTraversalPolicy policy;

    /**
     * Builds the address tab on witnessInfoTabPanel[2]. The permanent-address panel sits at the
     * top, and the present-address panel sits 160 pixels below it. Both use null layouts with
     * fixed pixel positions, and each row's label, field and combo share the index of their
     * personAddressLabels key.
     */
    private void createWitnessAddress(){

        // Lower-casing lets the checks below match any capitalisation of the platform name, for
        // example "Windows 10" becomes "windows 10" and matches "windows".
        final String os=System.getProperty("os.name").toLowerCase();
        jalvoviaLogger.log(6,"Inside createWitnessAddress() ");

        // The permanent label is built here but is positioned and added only once the permanent
        // panel exists.
        JLabel presentAddresLabel=new JLabel(resourceBundal.getString("PrepSeizure_Present_Address"));
        JLabel permanentAddressLabel=new JLabel(resourceBundal.getString("PrepSeizure_Permanent_Address"));
        presentAddresLabel.setBounds(10, 2, 400, 20);
        JPanel addressPanel=new JPanel();
        addressPanel.setBackground(Color.white);
        addressPanel.setLayout(null);

        // Under the null layout this panel needs explicit bounds, or it would have zero size and
        // show nothing. It spans the full width.
        addressPanel.setBounds(0, 1, width,height-100);
        witnessInfoTabPanel[2].add(addressPanel);
        presentAddressPanel=new JPanel();
        // The panel starts hidden, and it appears only when No is chosen.
        presentAddressPanel.setVisible(false);
        presentAddressPanel.setBackground(Color.WHITE);
        presentAddressPanel.setLayout(null);
        // y = 160 starts this panel where the 160-pixel permanent panel ends.
        presentAddressPanel.setBounds(2, 160, width,160);
        JLabel[] presentAddressLabel=new JLabel[personAddressLabels.length];
        presentAddressTextField=new JTextField[personAddressLabels.length];
        personAddressYes = new JRadioButton(resourceBundal.getString("PrepSeizure_Yes"));
        // Yes starts selected, which matches presentAddressPanel starting hidden.
        personAddressYes.setSelected(true);
        personAddressNo = new JRadioButton(resourceBundal.getString("PrepSeizure_No"));
        personAddressYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        personAddressNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // A ButtonGroup local to this method is enough, because the group stays attached to both
        // buttons after the method returns.
        ButtonGroup pShaddress = new ButtonGroup();
        pShaddress.add(personAddressYes);
        pShaddress.add(personAddressNo);
        presentAddressCombo=new JComboBox[personAddressLabels.length];
        presentAddressTextField=new JTextField[personAddressLabels.length];
        // Index 0 of every array stays null, and rows run from 1 to personAddressLabels.length -
        // 1. Index 11 is used directly below, so personAddressLabels needs at least 12 entries.
        for(int i=1;i<personAddressLabels.length;i++){
            presentAddressLabel[i]=new JLabel(resourceBundal.getString(personAddressLabels[i]));
            presentAddressTextField[i]= new JTextField();
            presentAddressTextField[i].requestFocusInWindow();
            // Every index gets both a combo and a text field, though each row shows only one.
            // Combos 1 to 6 never get bounds, so under the null layout they have zero size. Text
            // fields 7 to 10 are hidden.
            presentAddressCombo[i]=new JComboBox();
            presentAddressCombo[i].setBackground(Color.WHITE);
            presentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Rows are 23 pixels apart with 20-pixel-high controls. Row 3, for example, sits at y
            // = 69.
            presentAddressLabel[i].setBounds(10, 23*i, 200,20);
            presentAddressTextField[i].setBounds(150, 23*i, 200, 20);
            // Row 6 is where the permanent panel places the Yes/No buttons. On this panel the row
            // is hidden.
            if(i ==6){
                presentAddressLabel[i].setVisible(false);
                presentAddressTextField[i].setVisible(false);
            }
            // The HTML label appends a red asterisk after the bundle text, marking the field as
            // required. The same treatment applies to rows 7 to 9 below.
            if(i==4) {
                presentAddressLabel[i].setText("<html><body>" + resourceBundal.getString(personAddressLabels[i]) + "<font color='red'>" + " *" + "</font></body></html>");
            }
            if(i ==7 || i == 8 || i ==9){
                presentAddressLabel[i].setText("<html><body>"+resourceBundal.getString(personAddressLabels[i])+"<font color='red'>"+" *"+"</font></body></html>");
            }
            // Indices 7 to 11 form a right-hand column. y = 23*i - 138 puts index 7 at 23, 8 at
            // 46, 9 at 69, 10 at 92 and 11 at 115, level with left-hand rows 1 to 5.
            if(i ==7 || i == 8 || i ==9 || i ==10 || i ==11){
                presentAddressLabel[i].setBounds(450, 23*i-138, 180, 20);
                presentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // The placeholder is added first, so it is index 0 of combos 7 to 11 and becomes
                // their initial selection.
                presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                presentAddressCombo[i].setBounds(600, 23*i-138, 200, 20);
                presentAddressTextField[i].setVisible(false);
                // Index 11 is a text field (the pincode, going by its validation below) and not a
                // combo. Its y of 115 equals 23*11 - 138.
                if(i == 11){
                    presentAddressTextField[i].setBounds(600, 115, 200, 20);
                    presentAddressCombo[i].setVisible(false);
                    presentAddressTextField[i].setVisible(true);
                }
            }
            // The heading label is added on every pass. A component has one parent, so re-adding
            // it leaves a single copy on the panel.
            presentAddressPanel.add(presentAddresLabel);
            presentAddressPanel.add(presentAddressCombo[i]);
            presentAddressPanel.add(presentAddressLabel[i]);
            presentAddressPanel.add(presentAddressTextField[i]);
        }
        // Names go into the combo in the map's own iteration order. Unlike the state list, empty
        // names are not filtered out.
        countryMap =  jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        for (Iterator iterator = countryMap.values().iterator(); iterator.hasNext();){
            String values = (String) iterator.next();
            presentAddressCombo[7].addItem(values);
        }
        // The default is the entry keyed "80". The country listeners and Tab handlers compare
        // against this same entry.
        presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
        // Every country name, in the same order as the combo entries after the placeholder, goes
        // into this list.
        comboToolTipArrayList = new ArrayList<String>(countryMap.values());
        presentAddressCombo[7].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
        // The combos are filled before any listener is attached, so these initial loads fire no
        // cascade.
        preStateMap=jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
        presentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // This renderer is replaced further down, once the list of non-empty names exists.
        presentAddressCombo[8].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(preStateMap), 1));

        // The tooltip list holds exactly the non-empty names added to the combo, in the same
        // order. Empty names are left out of both.
        comboToolTipArrayList = new ArrayList<>();
        for (Iterator iterator = preStateMap.values().iterator(); iterator.hasNext();){
            String values = (String) iterator.next();
            if(!values.toString().isEmpty()){
                presentAddressCombo[8].addItem(values);comboToolTipArrayList.add(values);
            }
            }
        presentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
        // This listener is added after line 135 sets the default country, so that first selection
        // does not run it. Choosing the entry keyed "80" enables state, district and police
        // station. Any other selection puts the entry keyed "0" from each map into those three
        // combos and disables them.
        presentAddressCombo[7].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e){
                jalvoviaLogger.log(6," Item listener ofpresent address Country combo");
                if(null!=presentAddressCombo[7].getSelectedItem()) {
                    // The state map is reloaded on every country change, so later reverse lookups
                    // in the state listener see the fresh map.
                    preStateMap=jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
                    String countryName = presentAddressCombo[7].getSelectedItem().toString();
                    String actionTakenValue = countryName;

                    // If the map has no "80" key, get returns null, equalsIgnoreCase(null) is
                    // false, and every selection takes the disabling branch.
                    if(actionTakenValue.equalsIgnoreCase(countryMap.get("80"))){

                        // Selecting the placeholder first fires the state listener, which rebuilds
                        // districts before the state list itself is rebuilt.
                        presentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        presentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        presentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        for(int i=8;i<=10;i++){
                            presentAddressCombo[i].setEnabled(true);
                        }
                        // Clearing the combo leaves no selection, which the state listener skips.
                        // The first addItem then selects the placeholder, and that selection runs
                        // the state listener again.
                        presentAddressCombo[8].removeAllItems();
                        presentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        comboToolTipArrayList = new ArrayList<>();
                        for (Iterator iterator = preStateMap.values().iterator(); iterator.hasNext();){
                            String values = (String) iterator.next();
                            if(!values.toString().isEmpty()){
                                presentAddressCombo[8].addItem(values);comboToolTipArrayList.add(values);
                            }
                        }
                        presentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));

                    }else{
                        presentAddressCombo[8].removeAllItems();
                        presentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        comboToolTipArrayList = new ArrayList<String>();
                        for (Iterator iterator = preStateMap.values().iterator(); iterator.hasNext();){
                            String values = (String) iterator.next();
                            if(!values.toString().isEmpty()){
                                presentAddressCombo[8].addItem(values);comboToolTipArrayList.add(values);
                            }
                        }
                        presentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
                        // The disabling branch appends the "0" entries of the state, district and
                        // police-station maps and selects them. The maps are whatever was last
                        // loaded.
                        presentAddressCombo[8].addItem(preStateMap.get(String.valueOf(0)));
                        presentAddressCombo[8].setSelectedItem(preStateMap.get(String.valueOf(0)));
                        presentAddressCombo[9].addItem(preDistrictMap.get(String.valueOf(0)));
                        presentAddressCombo[9].setSelectedItem(preDistrictMap.get(String.valueOf(0)));
                        presentAddressCombo[10].addItem(prepoliceStationMap.get(String.valueOf(0)));
                        presentAddressCombo[10].setSelectedItem(prepoliceStationMap.get(String.valueOf(0)));
                        // Once disabled, these combos are also skipped by the country Tab handler,
                        // which jumps to the pincode.
                        for(int i=8;i<=10;i++){
                            presentAddressCombo[i].setEnabled(false);
                        }
                    }
                }
            }
        });

        // No getStateChange() check is made, so this runs for both the deselect and the select
        // event of one change. Every run starts with removeAllItems() on combo 9, so running it
        // twice gives the same list.
        presentAddressCombo[8].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie){
                jalvoviaLogger.log(6," Item listener ofpresent address State combo");
                if(null!=presentAddressCombo[8].getSelectedItem()) {
                    String stateValue = presentAddressCombo[8].getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    // The state code comes from a reverse lookup of the displayed name. State
                    // names must therefore be distinct within preStateMap, or the wrong districts
                    // can load.
                    String stateCode = (String) view.getKeyForValue(preStateMap, stateValue);
                    preDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
                    // The placeholder must stay at index 0. The clear button resets this combo
                    // with setSelectedIndex(0).
                    presentAddressCombo[9].removeAllItems();
                    presentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    comboToolTipArrayList = new ArrayList<>();
                    for (Iterator iterator = preDistrictMap.values().iterator(); iterator.hasNext();){
                            String values = (String) iterator.next();
                        if(!values.toString().isEmpty()){
                            presentAddressCombo[9].addItem(values);comboToolTipArrayList.add(values);
                        }
                    }
                    // The renderer is rebuilt with the new list after each reload, so tooltips
                    // match the current district entries.
                    presentAddressCombo[9].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
                }
            }
        });

        // Clearing and refilling combo 9 in the state listener runs this listener again.
        // removeAllItems() leaves no selection, which the null check skips. The first addItem()
        // then selects the placeholder, so choosing a new state also empties and refills the
        // police station combo.
        presentAddressCombo[9].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie){
                jalvoviaLogger.log(6," Item listener ofpresent address District combo");
                // The cast to String assumes every entry is a String. The placeholder comes from a
                // properties lookup and the names come from the map values.
                if(null!=presentAddressCombo[9].getSelectedItem()) {
                    String districtValue = (String)presentAddressCombo[9].getSelectedItem();
                    // Police stations always restart from the placeholder, so a district change
                    // never leaves stations of the previous district behind.
                    presentAddressCombo[10].removeAllItems();
                    presentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    ViewUtils view = new ViewUtils();
                    String districtCode = (String) view.getKeyForValue(preDistrictMap, districtValue);
                    // The code passed here comes from the district map loaded by the state
                    // listener, and a name missing from that map yields whatever getKeyForValue
                    // returns for no match.
                    prepoliceStationMap=jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
                    comboToolTipArrayList = new ArrayList<>();
                    for (Iterator iterator = prepoliceStationMap.values().iterator(); iterator.hasNext();){
                        String values = (String) iterator.next();
                        if(!values.toString().isEmpty()){
                            presentAddressCombo[10].addItem(values);comboToolTipArrayList.add(values);
                        }
                    }
                    presentAddressCombo[10].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
                }
            }
        });
        presentAddressPanel.add(presentAddresLabel);
        addressPanel.add(presentAddressPanel);

        // The permanent panel's layout is set to null after the heading is added, so the heading
        // keeps its own bounds at (10, 2).
        permanentAddressPanel = new JPanel();
        permanentAddressPanel.setBackground(Color.WHITE);
        permanentAddressLabel.setBounds(10, 2, 400, 20);
        permanentAddressPanel.add(permanentAddressLabel);
        permanentAddressPanel.setLayout(null);
        // The panel is 160 pixels high at y = 1. Rows 1 to 6 end at y = 158, inside that height.
        permanentAddressPanel.setBounds(2, 1, width,160);
        JLabel[] permanentAddressLable=new JLabel[personAddressLabels.length];
        permanentAddressTextField=new JTextField[personAddressLabels.length];
        permanentAddressCombo=new JComboBox[personAddressLabels.length];
        for(int i=1;i<personAddressLabels.length;i++){
            permanentAddressLable[i]=new JLabel(resourceBundal.getString(personAddressLabels[i]));
            permanentAddressTextField[i]= new JTextField();
            permanentAddressTextField[i].requestFocusInWindow();
            permanentAddressCombo[i]=new JComboBox();
            permanentAddressCombo[i].requestFocusInWindow();
            permanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Here every combo, not only 7 to 11, gets the placeholder at index 0.
            permanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            permanentAddressCombo[i].setBackground(Color.white);
            permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            permanentAddressLable[i].setBounds(10, 23*i, 200,20);
            // Text fields 7 to 10 are not hidden here. At y = 161 to 230 they lie below the
            // 160-pixel panel height.
            permanentAddressTextField[i].setBounds(150, 23*i, 200, 20);
            if(i==6){
               // Only Windows and Linux get the Yes/No buttons. For any other os.name they are
               // never added, and row 6 keeps its text field visible. On Linux the label is
               // widened to 250 and both buttons move 30 pixels right.
               if (os.indexOf("windows") != -1) {
                    permanentAddressLable[i].setBounds(10, 23*i, 200, 20);
                    permanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    personAddressYes.setBounds(225, 23*i, 50, 20);
                    personAddressYes.setBackground(Color.white);
                    personAddressNo.setBackground(Color.white);
                    personAddressNo.setBounds(275, 23*i, 180, 20);
                    permanentAddressPanel.add(personAddressYes);
                    permanentAddressPanel.add(personAddressNo);
                    permanentAddressTextField[i].setVisible(false);
                } else if (os.indexOf("linux") != -1) {
                    // The wider label and the 30-pixel shift on Linux are fixed offsets. Changing
                    // the label font or text may need these numbers adjusted together.
                    permanentAddressLable[i].setBounds(10, 23*i, 250, 20);
                    permanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    personAddressYes.setBounds(255, 23*i, 50, 20);
                    personAddressYes.setBackground(Color.white);
                    personAddressNo.setBackground(Color.white);
                    personAddressNo.setBounds(305, 23*i, 180, 20);
                    permanentAddressPanel.add(personAddressYes);
                    permanentAddressPanel.add(personAddressNo);
                    permanentAddressTextField[i].setVisible(false);
                }
            }
            if(i==4) {
                permanentAddressLable[i].setText("<html><body>" + resourceBundal.getString(personAddressLabels[i]) + "<font color='red'>" + " *" + "</font></body></html>");
            }
            if(i ==7 || i == 8 || i ==9){
                permanentAddressLable[i].setText("<html><body>"+resourceBundal.getString(personAddressLabels[i])+"<font color='red'>"+" *"+"</font></body></html>");
            }
            // This right-hand column uses the same y = 23*i - 138 mapping as the present panel, so
            // country sits at 23 and police station at 92.
            if(i ==7 || i == 8 || i ==9 || i ==10 || i ==11){
                permanentAddressLable[i].setBounds(450, 23*i-138, 180, 20);
                permanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                permanentAddressCombo[i].setBounds(600, 23*i-138, 200, 20);
                if(i == 11){
                    // 23*11 - 1 - 138 = 114, one pixel above the combo row it replaces.
                    permanentAddressTextField[i].setBounds(600, 23*i-1-138, 200, 20);
                    permanentAddressCombo[i].setVisible(false);
                }
            }
            permanentAddressPanel.setVisible(true);
            permanentAddressPanel.add(permanentAddressCombo[i]);
            permanentAddressPanel.add(permanentAddressLable[i]);
            permanentAddressPanel.add(permanentAddressTextField[i]);

        }

        addressPanel.add(permanentAddressPanel);
        // The permanent panel loads its own country and state maps, so its lookups do not depend
        // on the present panel's maps.
        permCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        permanentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(permCountryMap), 1));

        for (Iterator iterator = permCountryMap.values().iterator(); iterator.hasNext();) {
            String values = (String) iterator.next();
            permanentAddressCombo[7].addItem(values);
        }
        // The default is set before the listener is attached, so this first selection does not run
        // the country listener.
        permanentAddressCombo[7].setSelectedItem(permCountryMap.get(String.valueOf(80)));

        // As on the present panel, only non-empty state names reach both the combo and the tooltip
        // list, keeping their orders in step.
        permStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());

        comboToolTipArrayList = new ArrayList<String>();
        for (Iterator iterator = permStateMap.values().iterator(); iterator.hasNext();) {
            String values = (String) iterator.next();
            if(!values.toString().isEmpty()){
                permanentAddressCombo[8].addItem(values);comboToolTipArrayList.add(values);
            }
        }
        permanentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));


        // Like the other listeners, this one runs for both the deselect and the select event.
        // Unlike the present-address version, it does not rebuild the state list.
        permanentAddressCombo[7].addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e){
                jalvoviaLogger.log(6," Item listener ofpermanent address Country combo");
                if(null!=permanentAddressCombo[7].getSelectedItem()) {
                    // trim() removes surrounding spaces before the comparison, so " India " would
                    // still match an "India" entry.
                    String countryName = permanentAddressCombo[7].getSelectedItem().toString().trim();
                    String actionTakenValue = countryName;
                    // The name is compared after trim(). The present-address check compares it
                    // untrimmed.
                    if(actionTakenValue.equalsIgnoreCase(permCountryMap.get("80"))){
                        permanentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        permanentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        permanentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        for(int i=8;i<=10;i++){
                        permanentAddressCombo[i].setSelectedItem(permCountryMap.get(String.valueOf(99)));
                            permanentAddressCombo[i].setEnabled(true);
                        }
                    }else{
                        // addItemIfAbsent means running this branch twice, as happens with the
                        // deselect and select events, adds each "0" entry only once.
                        addItemIfAbsent(permanentAddressCombo[8], permStateMap.get(String.valueOf(0)));
                        permanentAddressCombo[8].setSelectedItem(permStateMap.get(String.valueOf(0)));
                        addItemIfAbsent(permanentAddressCombo[9], permDistrictMap.get(String.valueOf(0)));
                        permanentAddressCombo[9].setSelectedItem(permDistrictMap.get(String.valueOf(0)));
                        addItemIfAbsent(permanentAddressCombo[10], permPoliceStationMap.get(String.valueOf(0)));
                        permanentAddressCombo[10].setSelectedItem(permPoliceStationMap.get(String.valueOf(0)));
                        for(int i=8;i<=10;i++){
                            permanentAddressCombo[i].setEnabled(false);
                        }
                    }
                }
            }
        });

        permanentAddressCombo[8].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie){

                jalvoviaLogger.log(6," Item listener ofpermanent address State combo");
                if(null!=permanentAddressCombo[8].getSelectedItem()) {
                    String stateValue = permanentAddressCombo[8].getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    // This lookup uses permStateMap, which is loaded once at build time and is not
                    // reloaded when the country changes.
                    String stateCode = (String) view.getKeyForValue(permStateMap, stateValue);
                    // This local JalvoviaGenericUtilityBo shadows the field. The present-address
                    // listeners use the field.
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    permDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
                    // The placeholder is added back first to keep it at index 0, which the clear
                    // button's setSelectedIndex(0) relies on.
                    permanentAddressCombo[9].removeAllItems();
                    permanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    comboToolTipArrayList = new ArrayList<String>();
                    for (Iterator iterator = permDistrictMap.values().iterator(); iterator.hasNext();) {
                        String values = (String) iterator.next();
                        if(!values.toString().isEmpty()){
                            permanentAddressCombo[9].addItem(values);comboToolTipArrayList.add(values);
                        }
                    }
                    permanentAddressCombo[9].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
                }
            }
        });


        permanentAddressCombo[9].addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent ie){

                jalvoviaLogger.log(6," Item listener ofpermanent address District combo");
                if(null!=permanentAddressCombo[9].getSelectedItem()) {
                    // Reading the district after the state listener refills combo 9 gives the
                    // placeholder first, and the police-station combo is reset to it.
                    String districtValue = (String)permanentAddressCombo[9].getSelectedItem();
                    permanentAddressCombo[10].removeAllItems();
                    permanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    ViewUtils view = new ViewUtils();
                    String districtCode = (String) view.getKeyForValue(permDistrictMap, districtValue);
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    permPoliceStationMap=jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
                    comboToolTipArrayList = new ArrayList<String>();
                    for (Iterator iterator = permPoliceStationMap.values().iterator(); iterator.hasNext();) {
                        String values = (String) iterator.next();
                        if(!values.toString().isEmpty()){
                            permanentAddressCombo[10].addItem(values);comboToolTipArrayList.add(values);
                        }
                    }
                    permanentAddressCombo[10].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
                }
            }
        });

        addressPanel.add(permanentAddressPanel);

        personAddressYes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6," Item actionPerformed(ActionEvent e) of personAddressYes");
                Object source = e.getSource();
                // Selecting Yes only hides the present panel. Its fields keep whatever was typed.
                if(source==personAddressYes){
                    if(personAddressYes.isSelected()){
                        presentAddressPanel.setVisible(false);
                    }
                }
            }
        });

        personAddressNo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6," Item actionPerformed(ActionEvent e) of personAddressNo");
                Object source = e.getSource();
                if(source==personAddressNo){
                    // isSelected is true here whenever No was clicked, since a ButtonGroup member
                    // stays selected after its own click.
                    if(personAddressNo.isSelected()){
                        // sameAsPermanentAddressNO() runs before the panel is made visible.
                        sameAsPermanentAddressNO();
                        presentAddressPanel.setVisible(true);
                    }
                }
            }
        });

        JButton clearAddressButton=new JButton(resourceBundal.getString("PrepSeizure_Clear"));
        clearAddressButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        // buttonBackGround, foreGround and buttonBorder are not declared in this class body, and
        // they must be reachable from it for the button to be styled.
        clearAddressButton.setBackground(buttonBackGround);
        clearAddressButton.setForeground(foreGround);
        clearAddressButton.setBorder(buttonBorder);
        // The button sits at (700, 400) inside the address panel, below both 160-pixel address
        // blocks.
        clearAddressButton.setBounds(700, 400, 70, 25);
        addressPanel.add(clearAddressButton);

        clearAddressButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6," Item actionPerformed(ActionEvent e) of clearAddressButton");
                // The form is cleared only when clearFormToBlank returns 0. Selecting index 0 on a
                // country combo puts the placeholder back. The country listener treats it like any
                // entry other than "80", so state, district and police station end up disabled.
                int val = ViewUtils.clearFormToBlank(resourceBundal.getString("PrepSeizure_Address"));
                if(val==0){
                    personAddressYes.setSelected(true);
                    presentAddressPanel.setVisible(false);
                    // Every text field is blanked, including the hidden ones in rows 6 to 10.
                    for(int i=1;i<personAddressLabels.length;i++){
                        permanentAddressTextField[i].setText("");
                        presentAddressTextField[i].setText("");
                    }
                    // getSelectedItem() is null when the combo has no items. In that case
                    // setSelectedIndex(0) would throw IllegalArgumentException, so it is skipped.
                    if (presentAddressCombo[7].getSelectedItem() != null ) {
                        // The country combos are reset before state, district and police station,
                        // so the disabling done by the country listeners happens first. Those
                        // three combos are then set to their own index 0.
                        presentAddressCombo[7].setSelectedIndex(0);
                    }
                    if (permanentAddressCombo[7].getSelectedItem() != null) {
                        permanentAddressCombo[7].setSelectedIndex(0);
                    }
                    if (presentAddressCombo[8].getSelectedItem() != null) {
                        presentAddressCombo[8].setSelectedIndex(0);
                    }
                    if (permanentAddressCombo[8].getSelectedItem() != null) {
                        permanentAddressCombo[8].setSelectedIndex(0);
                    }

                    if (permanentAddressCombo[9].getSelectedItem() != null ) {
                        permanentAddressCombo[9].setSelectedIndex(0);
                    }
                    if (presentAddressCombo[9].getSelectedItem() != null) {
                        presentAddressCombo[9].setSelectedIndex(0);
                    }
                    if (permanentAddressCombo[10].getSelectedItem() != null) {
                        permanentAddressCombo[10].setSelectedIndex(0);
                    }
                    if (presentAddressCombo[10].getSelectedItem() != null) {
                        presentAddressCombo[10].setSelectedIndex(0);
                    }
                }
            }
        });

        // Lengths are 10 for index 1 (house number), 30 for indices 2 to 5, and 6 for index 11
        // (pincode). The documents are installed before the validators are attached. Replacing a
        // document later would drop anything registered on the old one.
        presentAddressTextField[1].setDocument(new LimitedDocument(10, validationArea));
        presentAddressTextField[2].setDocument(new LimitedDocument(30, validationArea));
        presentAddressTextField[3].setDocument(new LimitedDocument(30, validationArea));
        presentAddressTextField[4].setDocument(new LimitedDocument(30, validationArea));
        presentAddressTextField[5].setDocument(new LimitedDocument(30, validationArea));
        presentAddressTextField[11].setDocument(new LimitedDocument(6, validationArea));

        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[1], resourceBundal.getString("PrepSeizure_HouseNo."),validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[2], resourceBundal.getString("PrepSeizure_StreetName"),validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[3], resourceBundal.getString("PrepSeizure_Colony/Locality/Area"),validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[4], resourceBundal.getString("PrepSeizure_Village/Town/City"),validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[5], resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal"),validationArea);
        jalvoViaOfflineValidation.allowNumericOnKeyPress(presentAddressTextField[11], resourceBundal.getString("PrepSeizure_Pincode"), validationArea);

        // The permanent fields get the same limits and validators as the present ones, row for
        // row.
        permanentAddressTextField[1].setDocument(new LimitedDocument(10, validationArea));
        permanentAddressTextField[2].setDocument(new LimitedDocument(30, validationArea));
        permanentAddressTextField[3].setDocument(new LimitedDocument(30, validationArea));
        permanentAddressTextField[4].setDocument(new LimitedDocument(30, validationArea));
        permanentAddressTextField[5].setDocument(new LimitedDocument(30, validationArea));
        permanentAddressTextField[11].setDocument(new LimitedDocument(6, validationArea));

        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[1], resourceBundal.getString("PrepSeizure_HouseNo."),validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[2], resourceBundal.getString("PrepSeizure_StreetName"),validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[3], resourceBundal.getString("PrepSeizure_Colony/Locality/Area"),validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[4], resourceBundal.getString("PrepSeizure_Village/Town/City"),validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[5], resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal"),validationArea);
        jalvoViaOfflineValidation.allowNumericOnKeyPress(permanentAddressTextField[11], resourceBundal.getString("PrepSeizure_Pincode"), validationArea);

        // Focus traversal keys are turned off so that Tab reaches keyPressed. When the country is
        // not the "80" entry, state, district and police station are disabled, so Tab jumps
        // straight to the pincode field. Otherwise it moves to state.
        permanentAddressCombo[7].setFocusTraversalKeysEnabled(false);
        // With traversal keys disabled, Shift+Tab also arrives here as VK_TAB, since no modifier
        // is checked, and it moves forward as well.
        permanentAddressCombo[7].addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    String countryName = permanentAddressCombo[7].getSelectedItem().toString().trim();
                    // This check uses case-sensitive equals after trim. The country listener uses
                    // equalsIgnoreCase, so the two can disagree on case alone.
                    if (!countryName.equals(permCountryMap.get(String.valueOf(80)))) {
                        permanentAddressTextField[11].requestFocus();
                    } else {
                        permanentAddressCombo[8].requestFocus();
                    }
                }
            }
        });
        // presentaddress traversal
        presentAddressCombo[7].setFocusTraversalKeysEnabled(false);
        presentAddressCombo[7].addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    String countryName = presentAddressCombo[7].getSelectedItem().toString().trim();
                    // The present handler compares against countryMap, the same map its country
                    // listener uses.
                    if (!countryName.equals(countryMap.get(String.valueOf(80)))) {
                        presentAddressTextField[11].requestFocus();
                    } else {
                        presentAddressCombo[8].requestFocus();
                    }
                }
            }
        });

        // Tab order runs through permanent rows 1 to 5, combos 7 to 10 and the pincode, then
        // Yes/No, then the present rows in the same order, then Clear. Row 6 and combo 11 are left
        // out: they are hidden or replaced by the radio buttons.
        for (int i=1; i < 6; i++){policy.addIndexedComponent(permanentAddressTextField[i]);}for (int i=7; i < 11; i++) {policy.addIndexedComponent(permanentAddressCombo[i]);}policy.addIndexedComponent(permanentAddressTextField[11]);
        // The radio buttons follow the permanent pincode, so Tab goes from the permanent block to
        // the Yes/No choice before entering the present block.
        policy.addIndexedComponent(personAddressYes);
        policy.addIndexedComponent(personAddressNo);
        for (int i=1; i < 6; i++) {policy.addIndexedComponent(presentAddressTextField[i]);}for (int i=7; i < 11; i++) { policy.addIndexedComponent(presentAddressCombo[i]);}policy.addIndexedComponent(presentAddressTextField[11]);
        policy.addIndexedComponent(clearAddressButton);
    }

    /**
     * Appends item only when the combo's model does not already hold an equal entry. For example,
     * with [placeholder, "X"], item "X" gives index 1 and nothing is added, while "Y" gives -1 and
     * is appended at index 2. The cast needs the combo's model to be a DefaultComboBoxModel, which
     * is what the no-argument JComboBox constructor installs.
     */
    private void addItemIfAbsent(JComboBox combo, Object item) {
        if (((DefaultComboBoxModel) combo.getModel()).getIndexOf(item) < 0) {
            combo.addItem(item);
        }
    }
}
