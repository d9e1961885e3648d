/*
 * Builds the property-of-interest part of a seizure dialog: propertyOfInterestYesClicked places
 * labels, combos, radio groups and text fields at fixed pixel positions in propCategoryJPanel,
 * fills the combos from lookup maps and wires their listeners. Picking a category turns the shown
 * name back into its numeric key in propertyPOICategoriesMap and fills one of twelve slot panels,
 * through a common panel class or through the PropertyInformationSeizureTwo or Three helpers,
 * which share this dialog's combos, radio buttons, maps and focus policy. The dialog, the category
 * map, crimeDetailsDto, commonList, propertyDetailTable, selectCategoryJPanel and both helpers
 * must be set before the method runs or before a category is picked.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.view.CoinCurrencyPanel;
import org.jalvovia.cas.state.offline.common.view.CulturalCommonPanel;
import org.jalvovia.cas.state.offline.common.view.CyberCrimePropertyPanel;
import org.jalvovia.cas.state.offline.common.view.JewelleryCommonPanel;
import org.jalvovia.cas.state.offline.common.view.WildLifePropertyCommonPanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.PropertyInformation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * All the property which has been seized with respect to the case.
 */
@SuppressWarnings({"serial", "unchecked", "Convert2Diamond"})
public class PropertyInformationSeizure extends JDialog implements FIRInterface, JalvoviaConstants {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    private JPanel propCategoryJPanel;
    // Handed as the owner to the jewellery, cyber crime and wildlife panels, and its runtime class
    // is passed to the latter two.
    PropertyInformationSeizure propertyInformation;
    // Fills the slots for keys 13, 14 and 0; it must be non-null before one of those categories is
    // picked.
    private PropertyInformationSeizureThree propertyInformationSeizureThree;
    // Fills the slots for keys 11 and 12; it must be non-null before one of those categories is
    // picked.
    private PropertyInformationSeizureTwo propertyInformationSeizureTwo;

    // Maps key strings to category display names; the category listener reverse-looks-up a name
    // and parses the key with Integer.valueOf, so every key must be numeric text.
    private Map<String, String> propertyPOICategoriesMap;
    // Loaded in propertyOfInterestYesClicked and then passed to the seizure helpers together with
    // belongsMap.
    private Map<String, String> natureMap;
    private Map<String, String> belongsMap;
    private JDialog propInfoJFrame;
    private JLabel propInformationLabel, natureOfPropertySeizedLabel, propertyTypeLabel, actionTakenLabel;
    private JPanel propInfoJPanel;
    private JComboBox propInformationComboBox, natureOfPropertySeizedCombo, propBelongCombo;
    private JTextField keepingValuablePropTextField, actionTakenTextField;
    private JRadioButton disposalRadioButtonYes, disposalRadioButtonNo, identificationReqYesButton, identificationReqNoButton,
            signatureObtainedPocketButton, signatureObtainedBodyButton, perishableRadioButton, nonPerishableRadioButton;

    private JLabel propBelonglabel, disposalLabel, idReqLabel,
            keepingValueLabel, sigLabel;

    private ResourceBundle resourceBundle;

    JButton clearButton;

    ButtonGroup idGrp, keepingGrp, dispGrp, perishableButtonGroup;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    // Reused as a scratch list: it holds the nature values, then it is replaced by the belongs
    // values, each time just long enough to build a combo renderer.
    List personalInfoRelationArrayList;
    private CyberCrimePropertyPanel cyberCrimePropertyPanel;
    // Indexed from 0 to 11 by the category listener, and its else branch loops over all twelve, so
    // the array needs at least twelve non-null panels.
    private JPanel[] selectCategoryJPanel;
    List commonList;
    JTable propertyDetailTable;
    // Forwarded to the cultural, jewellery, cyber crime and wildlife panels when they are built.
    boolean isEdit = false;
    CrimeDetailsDto crimeDetailsDto;
    IndexedFocusTraversalPolicy policy;
    // Row index given to the jewellery panel; the other panels read
    // propertyDetailTable.getSelectedRow() at the moment of selection instead.
    int rowSelected;
    private CoinCurrencyPanel coinCurrencyPanel;

    private CulturalCommonPanel culturalCommonPanel;
    private JewelleryCommonPanel jewelleryCommonPanel;

    private WildLifePropertyCommonPanel wildLifeProperty;

    // Builds the whole category form in one pass and may throw SQLException from the nature and
    // belongs lookups. propCategoryJPanel uses a null layout, so every child needs setBounds.
    // Fields are created in order, so each must exist before a later step adds it to a group or
    // registers a listener on it.
    private void propertyOfInterestYesClicked() throws SQLException {

        jalvoviaLogger.log(6, "Inside propertyOfInterestYesClicked()");

        // The category panel is attached to propInfoJPanel first, so everything added below
        // appears inside the existing dialog body.
        propInfoJPanel.add(propCategoryJPanel);
        propCategoryJPanel.setLayout(null);
        propCategoryJPanel.setVisible(true);

        propCategoryJPanel.setBackground(Color.WHITE);

        // Wrapped in html so the red asterisk after the bundle text can render; Swing treats label
        // text as HTML only when it starts with an html tag.
        propInformationLabel = new JLabel("<html><body>" + resourceBundle.getString("Invest_Property_Category") + "<font color='red'> *</font></body></html>");
        propCategoryJPanel.add(propInformationLabel);
        propInformationLabel.setBounds(5, 0, 170, 20);
        propInformationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propInformationLabel.setBackground(Color.WHITE);

        propInformationComboBox = new JComboBox();
        propCategoryJPanel.add(propInformationComboBox);
        // Inputs sit at x=250 and labels at x=5 on 22-pixel rows (0, 22, 44, 66, 88), giving two
        // columns on the left side.
        propInformationComboBox.setBounds(250, 0, 170, 20);
        propInformationComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propInformationComboBox.setBackground(Color.WHITE);

        natureOfPropertySeizedLabel = new JLabel(resourceBundle.getString("FIR_nature_of_property_seized"));
        propCategoryJPanel.add(natureOfPropertySeizedLabel);
        natureOfPropertySeizedLabel.setBounds(5, 22, 170, 20);
        natureOfPropertySeizedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        natureOfPropertySeizedLabel.setBackground(Color.WHITE);

        natureOfPropertySeizedCombo = new JComboBox();
        propCategoryJPanel.add(natureOfPropertySeizedCombo);
        natureOfPropertySeizedCombo.setBounds(250, 22, 170, 20);
        natureOfPropertySeizedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        natureOfPropertySeizedCombo.setBackground(Color.WHITE);

        propBelonglabel = new JLabel(resourceBundle.getString("FIR_Property_Belongs_to"));
        propCategoryJPanel.add(propBelonglabel);
        propBelonglabel.setBounds(5, 44, 170, 20);
        propBelonglabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propBelonglabel.setBackground(Color.WHITE);

        propBelongCombo = new JComboBox();
        propCategoryJPanel.add(propBelongCombo);
        propBelongCombo.setBounds(250, 44, 170, 20);
        propBelongCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propBelongCombo.setBackground(Color.WHITE);

        // The property type row and the action taken row below it are built hidden and stay hidden
        // here.
        propertyTypeLabel = new JLabel(resourceBundle.getString("seizure_Property_Type"));
        propCategoryJPanel.add(propertyTypeLabel);
        propertyTypeLabel.setBounds(5, 66, 170, 20);
        propertyTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyTypeLabel.setBackground(Color.WHITE);
        propertyTypeLabel.setVisible(false);

        perishableRadioButton = new JRadioButton(resourceBundle.getString("seizure_Perishable"));
        propCategoryJPanel.add(perishableRadioButton);
        perishableRadioButton.setBounds(245, 66, 95, 20);
        perishableRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        perishableRadioButton.setBackground(Color.white);
        perishableRadioButton.setVisible(false);

        nonPerishableRadioButton = new JRadioButton(resourceBundle.getString("seizure_Non_Perishable"));
        propCategoryJPanel.add(nonPerishableRadioButton);
        nonPerishableRadioButton.setBounds(340, 66, 115, 20);
        nonPerishableRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nonPerishableRadioButton.setBackground(Color.white);
        nonPerishableRadioButton.setVisible(false);

        // Grouping the two radio buttons makes them exclusive, so selecting one fires a deselect
        // event on the other.
        perishableButtonGroup = new ButtonGroup();
        perishableButtonGroup.add(perishableRadioButton);
        perishableButtonGroup.add(nonPerishableRadioButton);

        // Registered before actionTakenTextField is assigned further down, which works because the
        // body only runs on a later user click, after the method has finished.
        perishableRadioButton.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                if (e.getSource() == perishableRadioButton) {
                    // Item events fire for deselection too; this check means only the newly
                    // selected button acts. Example: switching from perishable to non-perishable
                    // fires DESELECTED here (no effect) and SELECTED on the other button, which
                    // empties the text.
                    if (perishableRadioButton.isSelected()) {
                        actionTakenTextField.setEditable(true);
                        actionTakenTextField.setText("");
                    }
                }

            }
        });

        nonPerishableRadioButton.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                if (e.getSource() == nonPerishableRadioButton) {
                    if (nonPerishableRadioButton.isSelected()) {
                        actionTakenTextField.setEditable(true);
                        // Any change of perishability wipes what was typed, so the action taken
                        // must be entered again after a switch.
                        actionTakenTextField.setText("");
                    }
                }

            }
        });

        actionTakenLabel = new JLabel(resourceBundle.getString("seizure_Action_Taken"));
        propCategoryJPanel.add(actionTakenLabel);
        actionTakenLabel.setBounds(5, 88, 170, 20);
        actionTakenLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actionTakenLabel.setBackground(Color.WHITE);
        actionTakenLabel.setVisible(false);

        actionTakenTextField = new JTextField();
        propCategoryJPanel.add(actionTakenTextField);
        actionTakenTextField.setBounds(250, 88, 170, 20);
        actionTakenTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // LimitedDocument(500) replaces the field's document; it has to come before the document
        // listener below, because a listener added earlier would stay on the old, discarded
        // document.
        actionTakenTextField.setDocument(new LimitedDocument(500));
        // Made editable only once a perishability choice is made, through the two item listeners
        // above.
        actionTakenTextField.setEditable(false);
        actionTakenTextField.setVisible(false);

        clearButton = new JButton(resourceBundle.getString("Invest_Clear"));
        clearButton.setBackground(elBtnBgColor);
        clearButton.setForeground(elBtnFgColor);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        // Sits on the action taken row at x=450, just past the 170-pixel text field that starts at
        // x=250.
        clearButton.setBounds(450, 88, 70, 20);
        propCategoryJPanel.add(clearButton);

        clearButton.addActionListener((ActionEvent e) -> {
            // Asks for confirmation through ViewUtils; nothing is reset unless the returned option
            // equals JOptionPane.YES_OPTION.
            int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_Propety_Information"));
            if (vv == JOptionPane.YES_OPTION) {
                // Index 0 is the placeholder added first to each combo, so this resets the choice
                // without removing entries. The category combo and the identification, keeping and
                // signature inputs are not reset here.
                natureOfPropertySeizedCombo.setSelectedIndex(0);
                propBelongCombo.setSelectedIndex(0);
                perishableButtonGroup.clearSelection();
                // setText(null) leaves the field empty, and the document listener then sets an
                // empty tooltip.
                actionTakenTextField.setText(null);


            }
        });

        // Adds a close handler to the dialog itself, not to this panel.
        propInfoJFrame.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent wvt) {
                // JDialog runs window listeners before it applies its default close operation for
                // the same event, so switching to DO_NOTHING_ON_CLOSE here stops the automatic
                // close and leaves the outcome to closePopup.
                propInfoJFrame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                ViewUtils.closePopup(propInfoJFrame, resourceBundle.getString("FIR_Propety_Information"));
            }
        });

        // All three callbacks hold the same logic, so the tooltip follows every insert, removal
        // and attribute change.
        actionTakenTextField.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                int len2 = actionTakenTextField.getText().length();
                // At 30 characters or more the text is split into a multi-line tooltip; a
                // 45-character entry is split, while a 12-character entry is shown as a one-line
                // tooltip.
                if (len2 >= 30) {
                    actionTakenTextField.setToolTipText(MultiLineTooltips.splitToolTip(actionTakenTextField.getText()));
                } else {
                    actionTakenTextField.setToolTipText(actionTakenTextField.getText());
                }
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                int len2 = actionTakenTextField.getText().length();
                if (len2 >= 30) {
                    actionTakenTextField.setToolTipText(MultiLineTooltips.splitToolTip(actionTakenTextField.getText()));
                } else {
                    actionTakenTextField.setToolTipText(actionTakenTextField.getText());
                }
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                int len2 = actionTakenTextField.getText().length();
                if (len2 >= 30) {
                    actionTakenTextField.setToolTipText(MultiLineTooltips.splitToolTip(actionTakenTextField.getText()));
                } else {
                    actionTakenTextField.setToolTipText(actionTakenTextField.getText());
                }
            }
        });

        // The disposal row at y=75 and the block of identification, keeping and signature inputs
        // in the right column (x=430 to 765) are created hidden. They are passed to the seizure
        // helper methods with every category choice.
        disposalLabel = new JLabel(resourceBundle.getString("FIR_Disposal_perishable_property"));
        propCategoryJPanel.add(disposalLabel);
        disposalLabel.setBounds(5, 75, 170, 20);
        disposalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        disposalLabel.setBackground(Color.WHITE);
        disposalLabel.hide();

        disposalRadioButtonYes = new JRadioButton(resourceBundle.getString("Yes"));
        propCategoryJPanel.add(disposalRadioButtonYes);
        disposalRadioButtonYes.setBounds(250, 75, 50, 20);
        disposalRadioButtonYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        disposalRadioButtonYes.hide();

        disposalRadioButtonNo = new JRadioButton(resourceBundle.getString("No"));
        propCategoryJPanel.add(disposalRadioButtonNo);
        disposalRadioButtonNo.setBounds(310, 75, 50, 20);
        disposalRadioButtonNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        disposalRadioButtonNo.hide();

        dispGrp = new ButtonGroup();
        dispGrp.add(disposalRadioButtonYes);
        dispGrp.add(disposalRadioButtonNo);

        // Marked mandatory with the same red asterisk markup as the category label.
        idReqLabel = new JLabel("<html><body>" + resourceBundle.getString("FIR_Identification_Required") + "<font color='red'> *</font></body></html>");
        propCategoryJPanel.add(idReqLabel);
        idReqLabel.setBounds(430, 0, 170, 20);
        idReqLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idReqLabel.setBackground(Color.WHITE);
        idReqLabel.hide();

        identificationReqYesButton = new JRadioButton(resourceBundle.getString("Yes"));
        propCategoryJPanel.add(identificationReqYesButton);
        identificationReqYesButton.setBounds(620, 0, 50, 20);
        identificationReqYesButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        identificationReqYesButton.hide();

        identificationReqNoButton = new JRadioButton(resourceBundle.getString("No"));
        propCategoryJPanel.add(identificationReqNoButton);
        identificationReqNoButton.setBounds(680, 0, 50, 20);
        identificationReqNoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        identificationReqNoButton.hide();

        idGrp = new ButtonGroup();
        idGrp.add(identificationReqYesButton);
        idGrp.add(identificationReqNoButton);

        keepingValueLabel = new JLabel(resourceBundle.getString("FIR_KeepingOfValuableProperty"));
        propCategoryJPanel.add(keepingValueLabel);
        keepingValueLabel.setBounds(430, 25, 170, 20);
        keepingValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        keepingValueLabel.setBackground(Color.WHITE);
        keepingValueLabel.hide();

        keepingValuablePropTextField = new JTextField();
        propCategoryJPanel.add(keepingValuablePropTextField);
        keepingValuablePropTextField.setBounds(620, 25, 170, 20);
        keepingValuablePropTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        keepingValuablePropTextField.setBackground(Color.WHITE);
        keepingValuablePropTextField.hide();

        // Built from nested html wrappers around the bundle text plus the asterisk; the label is
        // 30 pixels tall instead of 20, which leaves room for longer text.
        sigLabel = new JLabel(new StringBuilder().append("<HTML><BODY>" + "<html><body>").append(resourceBundle.getString("FIR_SignatureObtainedonthePacketortheBodyoftheProperty"))
                .append("<font color='red'> *</font></body></html>").append("</BODY></HTML>").toString());
        propCategoryJPanel.add(sigLabel);
        sigLabel.setBounds(430, 50, 170, 30);
        sigLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sigLabel.setBackground(Color.WHITE);
        sigLabel.hide();

        // Packet and body buttons share keepingGrp, so only one signature location can be chosen
        // at a time.
        signatureObtainedPocketButton = new JRadioButton(resourceBundle.getString("Packet"));
        propCategoryJPanel.add(signatureObtainedPocketButton);
        signatureObtainedPocketButton.setBounds(620, 50, 90, 20);
        signatureObtainedPocketButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        signatureObtainedPocketButton.hide();

        signatureObtainedBodyButton = new JRadioButton(resourceBundle.getString("Body"));
        propCategoryJPanel.add(signatureObtainedBodyButton);
        signatureObtainedBodyButton.setBounds(715, 50, 50, 20);
        signatureObtainedBodyButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        signatureObtainedBodyButton.hide();

        keepingGrp = new ButtonGroup();
        keepingGrp.add(signatureObtainedPocketButton);
        keepingGrp.add(signatureObtainedBodyButton);
        // A new utility instance is made before each of the three lookups, each replacing the
        // field.
        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // Each combo gets the placeholder first, so real values start at index 1 and index 0
        // always means no choice.
        natureOfPropertySeizedCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Values are added in the map's own iteration order, and the renderer list below is built
        // from the same values() call, so tooltip order matches item order.
        natureMap = jalvoviaGenericUtilityBo.loadPropertyNatureForCrime(CCTNSAPP.getLoggedInUserDto());
        for (Object value : natureMap.values()) {
            natureOfPropertySeizedCombo.addItem(value);
        }

        personalInfoRelationArrayList = new ArrayList<>(natureMap.values());
        natureOfPropertySeizedCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        propBelongCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        belongsMap = jalvoviaGenericUtilityBo.loadPropertyBelong(CCTNSAPP.getLoggedInUserDto());
        for (Object value : belongsMap.values()) {
            propBelongCombo.addItem(value);
        }

        personalInfoRelationArrayList = new ArrayList<>(belongsMap.values());
        propBelongCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        propInformationComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Category names are copied into a TreeSet, which sorts them by String order and keeps
        // just one copy of any name that appears under more than one key.
        List categoryVlaueMap = new ArrayList<>(propertyPOICategoriesMap.values());
        TreeSet sortedCategoriesTreeSet = new TreeSet<>(categoryVlaueMap);
        Object[] sortedCategoriesArray = sortedCategoriesTreeSet.toArray();

        // Collects the sorted names in the order they were added to the combo, so the renderer
        // list lines up with the items after the placeholder.
        List categoryVlaueList = new ArrayList<>();
        for (int i = 0; i < sortedCategoriesArray.length; i++) {
            propInformationComboBox.addItem(sortedCategoriesArray[i]);
            categoryVlaueList.add(sortedCategoriesArray[i]);
        }
        propInformationComboBox.setRenderer(new ComboBoxToolTip(categoryVlaueList, 1));

        // A JComboBox fires DESELECTED for the old item and SELECTED for the new one; acting only
        // on SELECTED builds the slot once per change.
        propInformationComboBox.addItemListener((ItemEvent e) -> {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                propInformationComboBox = (JComboBox) e.getSource();
                String category = (String) propInformationComboBox.getSelectedItem();

                // Reverse lookup by display name, then parsed as int; a result that is not numeric
                // text makes Integer.valueOf throw a NumberFormatException, which no catch here
                // handles.
                int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, category));

                // Keys map to slots as follows: 4 to 0, 9 to 1, 8 to 2, 10 to 3, 11 to 4, 12 to 5,
                // 13 to 6, 14 to 7, 17 to 8, 0 to 9, 27 to 10 and 26 to 11. Most branches prepare
                // the slot, add a header, store the category on crimeDetailsDto and then fill the
                // slot.
                if (key == 4) {
                    updateCategoryJPanel(0);
                    addHeader(category, selectCategoryJPanel[0]);
                    try {
                        // Written before the slot is filled, so the builder and later reads of the
                        // DTO see the chosen category.
                        crimeDetailsDto.getPropertyOfInterestDto().setPropertyCategory(category);
                        generalFireArmsSelected(commonList, selectCategoryJPanel[0], crimeDetailsDto);
                    } catch (SQLException ex) {
                        // Errors are only logged at SEVERE; the slot stays as far as it had been
                        // built.
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                    }

                } else if (key == 9) {
                    updateCategoryJPanel(1);
                    addHeader(category, selectCategoryJPanel[1]);
                    try {
                        crimeDetailsDto.getPropertyOfInterestDto().setPropertyCategory(category);
                        automobileSelected(commonList, selectCategoryJPanel[1], crimeDetailsDto);
                    } catch (SQLException sex) {
                        // A SQLException is caught first and any other exception falls to the
                        // general catch, and both are logged the same way.
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, sex);
                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                    }

                } else if (key == 8) {
                    updateCategoryJPanel(2);
                    addHeader(category, selectCategoryJPanel[2]);
                    try {
                        crimeDetailsDto.getPropertyOfInterestDto().setPropertyCategory(category);
                        // getSelectedRow() is -1 when no table row is selected, and that value is
                        // passed on as is.
                        coinCurrencyPanel = new CoinCurrencyPanel(PropertyInformationSeizure.this, propInfoJFrame, commonList, propertyDetailTable.getSelectedRow());
                        JPanel panel1 = coinCurrencyPanel.getCurrencyPanel();
                        // Placed directly at the slot's origin with fixed bounds, without a scroll
                        // pane, unlike the cultural and jewellery slots.
                        panel1.setBounds(0, 0, 1050, 500);
                        panel1.setBackground(Color.WHITE);
                        selectCategoryJPanel[2].add(panel1);
                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                    }

                } else if (key == 10) {
                    updateCategoryJPanel(3);
                    addHeader(category, selectCategoryJPanel[3]);

                    try {
                        crimeDetailsDto.getPropertyOfInterestDto().setPropertyCategory(category);

                        culturalCommonPanel = new CulturalCommonPanel(selectCategoryJPanel[3], PropertyInformationSeizure.this, propInfoJFrame,
                                commonList, propertyDetailTable.getSelectedRow(), propInformationComboBox, natureOfPropertySeizedCombo, propBelongCombo,
                                perishableButtonGroup, actionTakenTextField);

                        // The code string tells the shared cultural panel builder which variant to
                        // produce, together with isEdit.
                        String value = "CUL";
                        JPanel panel1 = culturalCommonPanel.culturalCommonPanelforPOI(value, isEdit);
                        // The preferred size (3700 by 650) is far larger than the 1000 by 300
                        // viewport below, so both scroll bars appear.
                        panel1.setPreferredSize(new Dimension(3700, 650));
                        panel1.setBackground(Color.WHITE);
                        selectCategoryJPanel[3].add(panel1);

                        // Passing panel1 to the scroll pane makes it the viewport's child; since a
                        // Swing component has one parent, this removes it from
                        // selectCategoryJPanel[3], so the slot ends up holding only the scroll
                        // pane.
                        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(panel1,
                                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                        // Starts at y=50 within the slot, leaving the top band clear.
                        otherDetailsUploadTableScrollPane.setBounds(0, 50, 1000, 300);
                        selectCategoryJPanel[3].add(otherDetailsUploadTableScrollPane);

                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                    }

                } else if (key == 11) {
                    updateCategoryJPanel(4);
                    addHeader(category, selectCategoryJPanel[4]);
                    // This branch and the key 13 and key 0 branches have no try block, so an
                    // exception from the helper goes to the event dispatch thread unhandled.
                    crimeDetailsDto.getPropertyOfInterestDto().setPropertyCategory(category);
                    // Receives the shared combos, the hidden radio buttons and text field, both
                    // lookup maps and the focus policy, so the helper can read and drive the same
                    // inputs.
                    propertyInformationSeizureTwo.documentSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[4], crimeDetailsDto,
                            propInformationComboBox, natureOfPropertySeizedCombo, propBelongCombo, disposalRadioButtonNo,
                            disposalRadioButtonYes, identificationReqNoButton, identificationReqYesButton, keepingValuablePropTextField,
                            signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap, policy);

                } else if (key == 12) {
                    updateCategoryJPanel(5);
                    addHeader(category, selectCategoryJPanel[5]);
                    try {
                        crimeDetailsDto.getPropertyOfInterestDto().setPropertyCategory(category);
                        propertyInformationSeizureTwo.drugsSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[5], crimeDetailsDto,
                                propInformationComboBox, natureOfPropertySeizedCombo, propBelongCombo, disposalRadioButtonNo,
                                disposalRadioButtonYes, identificationReqNoButton, identificationReqYesButton, keepingValuablePropTextField,
                                signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap, policy);
                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                    }

                } else if (key == 13) {
                    updateCategoryJPanel(6);
                    addHeader(category, selectCategoryJPanel[6]);
                    crimeDetailsDto.getPropertyOfInterestDto().setPropertyCategory(category);
                    propertyInformationSeizureThree.electricalElectronicalSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[6], crimeDetailsDto,
                            propInformationComboBox, natureOfPropertySeizedCombo, propBelongCombo, disposalRadioButtonNo,
                            disposalRadioButtonYes, identificationReqNoButton, identificationReqYesButton, keepingValuablePropTextField,
                            signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap, policy);

                } else if (key == 14) {
                    updateCategoryJPanel(7);
                    addHeader(category, selectCategoryJPanel[7]);
                    try {
                        crimeDetailsDto.getPropertyOfInterestDto().setPropertyCategory(category);
                        propertyInformationSeizureThree.explosivesSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[7], crimeDetailsDto,
                                propInformationComboBox, natureOfPropertySeizedCombo, propBelongCombo, disposalRadioButtonNo,
                                disposalRadioButtonYes, identificationReqNoButton, identificationReqYesButton, keepingValuablePropTextField,
                                signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap, policy);
                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                    }

                } else if (key == 17) {
                    updateCategoryJPanel(8);
                    addHeader(category, selectCategoryJPanel[8]);
                    try {
                        crimeDetailsDto.getPropertyOfInterestDto().setPropertyCategory(category);
                        // Unlike the cultural slot, this uses the propertyInformation field and
                        // the stored rowSelected instead of this dialog and the table's current
                        // row.
                        jewelleryCommonPanel = new JewelleryCommonPanel(selectCategoryJPanel[8], propertyInformation, propInfoJFrame,
                                commonList, rowSelected, propInformationComboBox, natureOfPropertySeizedCombo, propBelongCombo,
                                perishableButtonGroup, actionTakenTextField);
                        String value = "JEW";
                        JPanel panel1 = jewelleryCommonPanel.JewelleryCommonPanelforPOI(value, isEdit);
                        // 1550 pixels is wider than the 1000-pixel viewport, so a horizontal
                        // scroll bar appears; the scroll pane again takes panel1 away from the
                        // slot, as in the cultural branch.
                        panel1.setPreferredSize(new Dimension(1550, 300));
                        panel1.setBackground(Color.WHITE);
                        selectCategoryJPanel[8].add(panel1);

                        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(panel1, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                        otherDetailsUploadTableScrollPane.setBounds(0, 50, 1000, 300);
                        selectCategoryJPanel[8].add(otherDetailsUploadTableScrollPane);
                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                    }

                } else if (key == 0
                        && !category.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    // Reached only when the key is 0 and the name is not the placeholder; if the
                    // placeholder resolves to 0, control falls through to the else branch and
                    // every slot is hidden.
                    updateCategoryJPanel(9);
                    addHeader(category, selectCategoryJPanel[9]);
                    crimeDetailsDto.getPropertyOfInterestDto().setPropertyCategory(category);
                    propertyInformationSeizureThree.otherPropertySelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[9], crimeDetailsDto,
                            propInformationComboBox, natureOfPropertySeizedCombo, propBelongCombo, disposalRadioButtonNo,
                            disposalRadioButtonYes, identificationReqNoButton, identificationReqYesButton, keepingValuablePropTextField,
                            signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap, policy);

                } else if (key == 27
                        && !category.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    // The same placeholder guard applies to key 27.
                    updateCategoryJPanel(10);
                    addHeader(category, selectCategoryJPanel[10]);
                    // The new panel is given the slot, the dialog, the row and the owner, and is
                    // kept in a field; this branch and the key 26 branch do not store the category
                    // on crimeDetailsDto.
                    cyberCrimePropertyPanel = new CyberCrimePropertyPanel(selectCategoryJPanel[10], propInfoJFrame, commonList,
                            propertyDetailTable.getSelectedRow(), propertyInformation.getClass(), propertyInformation, isEdit);

                } else if (key == 26) {
                    updateCategoryJPanel(11);
                    addHeader(category, selectCategoryJPanel[11]);
                    wildLifeProperty = new WildLifePropertyCommonPanel(propInfoJFrame, selectCategoryJPanel[11],
                            commonList, propertyDetailTable.getSelectedRow(), propertyInformation.getClass(), propertyInformation, isEdit);

                } else {
                    // Any key not listed above hides all twelve slots, so no category form is
                    // visible after the selection.
                    for (int i = 0; i < 12; i++) {
                        selectCategoryJPanel[i].setVisible(false);
                    }

                }
            }
        });

    }

}
