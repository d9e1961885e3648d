/*
 * Builds the firearm section of a property entry form on a given panel: left and right columns of
 * combo boxes and text fields, a red message strip, and Save, Clear and Close buttons. The
 * category, made, country, maker and bore combos are filled once from business objects for the
 * logged-in user. The category, type and sub-type combos are chained through item listeners, so
 * each selection reloads the next. Save validates the form and copies the shared property widgets
 * and the firearm fields into a POIFireArmsDto, then appends it to or replaces it in the list kept
 * by the UnclaimedBaseDto, mirrors it into the summary table model and disposes the dialog. When
 * isEdited is set, the controls are prefilled from the list entry at the table's editing row, so
 * list order and table row order must stay the same.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.unclaimedAbandonedProperty.UnclaimedAbandonedPropertyBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds the lookup maps, widgets and edit flag that generalFireArmsSelected and its listeners
 * share. Each of its maps pairs a stored key with the text shown in a combo, and
 * ViewUtils.getKeyForValue turns a selected text back into its key.
 */
public class UBPPropertyInformation extends JDialog implements FIRInterface {
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Dialog that Save disposes after storing an entry and that Close hands to
     * ViewUtils.closePopup; it must be set before either button is used.
     */
    private JDialog propInfoJFrame;
    /**
     * Property category combo; its selected text is stored as the category name and, through
     * propertyPOICategoriesMap, as both the category id and the property type code.
     */
    private JComboBox propInfoYesJCB;
    private DefaultTableModel propertyOfInterestTableModel;
    private ResourceBundle rbJLabel;
    /**
     * Raw map from category key to display text, used by Save to turn propInfoYesJCB's selection
     * into an integer id.
     */
    private Map propertyPOICategoriesMap;
    /**
     * Firearm category key to text; it fills the category combo and supplies the key passed to the
     * type lookup.
     */
    private Map<String, String> propertyGeneralFireCategoryMap;
    /**
     * Sub-type map for the currently selected type; it is replaced each time the type combo's
     * listener runs.
     */
    private Map<String, String> propertyGeneralFireArmsSubTypeMap;
    private Map<String, String> propertyGeneralFireMadeMap;
    /**
     * Type map for the currently selected category; it stays null until the category listener has
     * run once, which is why Save checks it before looking up the type id.
     */
    private Map<String, String> propertyGeneralFireArmsTypeMap;
    /**
     * Country key to text; the country combo shows these values sorted rather than in map order.
     */
    private Map<String, String> propertyGeneralFireCountryDesignMap;
    private Map<String, String> propertyGeneralFireMakerMap;
    private Map<String, String> personalInfoNatureMap;
    private Map<String, String> propertyBelongsToMap;
    /**
     * Bore key to text, loaded from the unclaimed property business object rather than the generic
     * utility.
     */
    private Map<String, String> automobileBoreMap;
    /**
     * File picked with the Browse button, recorded only after validateFile accepts it; Save wraps
     * it in a new FileUploadDto whenever it is non-null.
     */
    private File poiArmsFile = null;
    /**
     * Directory the chooser was showing when the file was accepted, stored with the upload record.
     */
    private File poiArmsFileDirectory = null;
    private JTextArea remarkstextfeild;
    /**
     * Shared property text fields; index 6 is the only one read here, as the keeping-valuable
     * value.
     */
    private JTextField[] propertyInfoText;
    private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    private JComboBox propertySeizedCombo;
    private JComboBox propertyBelongsToCombo;
    /**
     * The yes/no, packet/body and perishable/non-perishable pairs are stored as the codes Y/N, P/B
     * and Y/N; when neither button of a pair is selected Save leaves that DTO field unchanged.
     */
    JRadioButton yesradioButton;
    JRadioButton noradioButton;
    JRadioButton packetradioButton;
    JRadioButton bodyradioButton;
    JRadioButton perishableradioButton;
    JRadioButton nonperishableradioButton;
    UnclaimedAbandonedPropertyBo unclaimedAbandonedPropertyBo = new UnclaimedAbandonedPropertyBo();
    JButton[] generalFireJBtn;
    JTextArea remarksTextAreaProp;
    /**
     * Firearm text fields, recreated every time generalFireArmsSelected runs; only indices 0 to 7
     * are filled.
     */
    private JTextField[] generalFireTxtFld;
    /**
     * Chooses between new-entry and edit mode; in edit mode the entry and its table row are both
     * taken from propertyOfInterestTable's editing row.
     */
    private boolean isEdited = false;
    /**
     * Summary table whose editing row indexes both the entry list and propertyOfInterestTableModel
     * in edit mode.
     */
    private JTable propertyOfInterestTable;
    private JTextField disposalOfPerishableTextField;
    /**
     * Helper for key lookups, currency formatting and vector conversion, used throughout the
     * listeners.
     */
    private ViewUtils viewUtils = new ViewUtils();

    /*
     * Builds the general fire arms panel with its labels, combo boxes, text
     * fields, buttons and listeners, and fills in the saved values when an
     * entry is being edited.
     */
    private void generalFireArmsSelected(JPanel generalFireJPanel, final UnclaimedBaseDto unclaimedBaseDto) throws SQLException {
        jalvoviaLogger.log(6, " Inside generalFireArmsSelected(JPanel generalFireJPanel, final UnclaimedBaseDto unclaimedBaseDto)");
        // Index 0 is blank and gets no label; indices 1 to 9 form the left column and 10 to 16 the
        // right column, each row 30 pixels below the previous.
        String jlabelString[] = {"", "Invest_Made", "Invest_Category", "Invest_Type_of_Fire_Arm", "Invest_Sub_type_of_Fire_Arm", "Invest_Country_Of_Design", "Invest_Weapon_Number(ifany)", "UAP_Estimated_value(Lost/Stolen/Involved)", "UAP_Estimated_Value(Seized/Recovered)", "Invest_Upload_Document(s)", "Invest_Make(manufacturer)", "Invest_Model", "Invest_Bore", "Invest_Quantity", "Invest_Special_marks_of_identification", "Invest_Name_of_Insurance_company", "Invest_Insurance_certificate_No"};
        String btnString[] = {"Invest_Save", "Invest_Clear", "Invest_Close"};
        final JLabel[] jlabel = new JLabel[jlabelString.length];
        // Text slots: 0 weapon number, 1 lost/stolen estimate, 2 seized/recovered estimate, 3
        // model, 4 quantity, 5 identification marks, 6 insurance company, 7 insurance certificate
        // number.
        generalFireTxtFld = new JTextField[11];
        final JTextField fileTypeTextField = new JTextField();
        // Combo slots: 0 category, 1 type, 2 sub-type, 3 made, 4 country of design, 5 make, 6
        // bore; the loop creates all but slot 4, which is created after the loop.
        final JComboBox[] generalFireJCB = new JComboBox[7];
        generalFireJBtn = new JButton[btnString.length];
        final JTextArea fileDescriptionArea = new JTextArea();
        final JButton generalFireBrowseBtn = new JButton(rbJLabel.getString("Invest_Browse"));
        generalFireJPanel.setVisible(true);
        // c counts combos and t counts text fields as they are created; their values at each index
        // decide which array slot a widget lands in.
        int c = 0;
        int t = 0;
        for (int i = 0; i < jlabelString.length; i++) {
            // In the left column, Made, Category, Type and Sub-type (indices 1 to 4) get a red
            // asterisk; the others are plain.
            if (i > 0 && i < 10) {
                if (!(i == 1 || i == 2 || i == 3 || i == 4)) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 250, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    // The upload label is moved down to y = 330. The label, the file name field
                    // and the Browse button beside them are all added hidden.
                    if (i == 9) {
                        jlabel[i].setBounds(5, 30 * (i + 2), 200, 20);
                        jlabel[i].setVisible(false);
                        fileTypeTextField.setBounds(250, 30 * (i + 2), 150, 20);
                        fileTypeTextField.setEditable(false);
                        generalFireJPanel.add(fileTypeTextField);
                        fileTypeTextField.setVisible(false);
                        generalFireBrowseBtn.setBounds(410, 30 * (i + 2), 80, 20);
                        generalFireJPanel.add(generalFireBrowseBtn);
                        generalFireBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                        generalFireBrowseBtn.setBackground(buttonBackGround);
                        generalFireBrowseBtn.setBorder(buttonBorder);
                        generalFireBrowseBtn.setVisible(false);
                    }
                } else {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }
            // Right column rows sit at y = 30 * (i - 9), so Make at i = 10 lands at 30 and the
            // certificate number at i = 16 lands at 210; only Model carries the asterisk.
            if (i >= 10 && i <= 16) {
                if (i == 11) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(500, 30 * (i - 9), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(500, 30 * (i - 9), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // c + 1 skips slot 4 so the country combo created after the loop can take it: at i
                // = 10 c is 4, giving slot 5 for Make, and at i = 12 c is 5, giving slot 6 for
                // Bore.
                if (i == 10 || i == 12) {
                    generalFireJCB[c + 1] = new JComboBox();
                    generalFireJPanel.add(generalFireJCB[c + 1]);
                    generalFireJCB[c + 1].setBounds(700, 30 * (i - 9) + 10, 150, 20);
                    generalFireJCB[c + 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    c++;
                }
                // Model, quantity, identification marks, insurance company and certificate number
                // take text slots 3 to 7 in that order, because slots 0 to 2 were already filled
                // at i = 5 to 7.
                if (i == 11 || (i >= 13 && i <= 16)) {
                    generalFireTxtFld[t] = new JTextField();
                    generalFireJPanel.add(generalFireTxtFld[t]);
                    generalFireTxtFld[t].setBounds(700, 30 * (i - 9) + 10, 150, 20);
                    generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    t++;
                }
            }
            // For i = 0 to 3 this creates combo slots 0 to 3 at y = 70, 100, 130 and 160. Slot 3
            // is then moved to y = 40 beside the Made label, which leaves category, type and
            // sub-type in slots 0 to 2 on the rows below.
            if (i >= 0 && i <= 3) {
                generalFireJCB[c] = new JComboBox();
                generalFireJPanel.add(generalFireJCB[c]);
                generalFireJCB[c].setBounds(250, 30 * (i + 2) + 10, 150, 20);
                generalFireJCB[c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if (i == 3) {
                    generalFireJCB[c].setBounds(250, 40, 150, 20);
                }
                c++;
            }
            // Each field goes at y = 30 * (i + 1) + 10, one row below its own index. The field
            // made at i = 5 lines up with the weapon number label of i = 6 (190 against 180), and
            // i = 6 and 7 give the two estimates.
            if (i == 5 || i == 6 || i == 7) {
                generalFireTxtFld[t] = new JTextField();
                generalFireJPanel.add(generalFireTxtFld[t]);
                generalFireTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
        }
        // Remarks sit at y = 280, below the seized-value row at 250.
        JLabel remarkslabel = new JLabel(rbJLabel.getString("Invest_Remarks"));
        remarkslabel.setBounds(5, 10 * 28, 150, 20);
        generalFireJPanel.add(remarkslabel);
        remarkslabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        remarkstextfeild = new JTextArea();
        remarkstextfeild.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        remarkstextfeild.setWrapStyleWord(true);
        JScrollPane remarkstextfeildScrollPane = new JScrollPane(remarkstextfeild, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        remarkstextfeildScrollPane.setBounds(250, 10 * 28, 150, 40);
        generalFireJPanel.add(remarkstextfeildScrollPane);
        // Country of design takes the combo slot the loop left free, at y = 160 beside its label
        // at 150.
        generalFireJCB[4] = new JComboBox();
        generalFireJPanel.add(generalFireJCB[4]);
        generalFireJCB[4].setBounds(250, 160, 150, 20);
        generalFireJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The description label and area share the upload row at y = 330 and start hidden like the
        // other upload controls.
        final JLabel fileDesc = new JLabel(rbJLabel.getString("Invest_Description"));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDesc.setVisible(false);
        generalFireJPanel.add(fileDesc);
        fileDesc.setBounds(5, 330, 200, 20);
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(250, 330, 150, 50);
        generalFireJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(false);
        generalFireBrowseBtn.addActionListener(new ActionListener() {
            final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
            JFileChooser mlcFileChooser;

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside generalFireBrowseBtn");
                try {
                    // A new chooser is built on each click, limited to files, and shown over the
                    // main application window with the approve text Open.
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = mlcFileChooser.showDialog(CCTNSAPP.getInstance(), "Open");
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        File selectedFile = mlcFileChooser.getSelectedFile();
                        // The file, its directory and file name are recorded only when
                        // validateFile accepts the file.
                        if (cctnsofflineValidation.validateFile(selectedFile)) {
                            poiArmsFile = selectedFile;
                            poiArmsFileDirectory = mlcFileChooser.getCurrentDirectory();
                            if (poiArmsFile.getPath() != null) {
                                fileTypeTextField.setText(poiArmsFile.getName());
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Any failure while choosing or validating is logged and leaves the previous
                    // file selection in place, because poiArmsFile is assigned only after
                    // validation succeeds.
                    Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        int temp1 = 0;
        // Save, Clear and Close are placed left to right at x = 630, 715 and 800 (80 wide plus a 5
        // pixel gap) at y = 370.
        for (int i = 0; i < 3; i++) {
            generalFireJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            generalFireJPanel.add(generalFireJBtn[i]);
            generalFireJBtn[i].setBounds(630 + temp1, 10 * 37, 80, 25);
            generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            // Color setting
            generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
            generalFireJBtn[i].setForeground(foreGround);
            generalFireJBtn[i].setBorder(buttonBorder);
            temp1 += 85;
        }
        // The category, made, country, maker and bore combos are filled once here; type and
        // sub-type are filled only by the listeners.
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // Each combo gets its select prompt before its values, so index 0 is the prompt that Clear
        // returns to.
        generalFireJCB[0].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        propertyGeneralFireCategoryMap = jalvoviaGenericUtilityBo.loadGeneralFireCategoryComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object values : propertyGeneralFireCategoryMap.values()) {
            generalFireJCB[0].addItem(values);
        }
        final ArrayList propertyGeneralFireCategory = new ArrayList(propertyGeneralFireCategoryMap.values());
        // The tooltip renderer receives the values in the same order they were added to the combo.
        generalFireJCB[0].setRenderer(new ComboBoxToolTip(propertyGeneralFireCategory, 1));
        /**
         * General Fire Arms Listener
         */
        generalFireJCB[0].addItemListener(new ItemListener() {
            // Registered after the category items were added, so filling the combo does not
            // trigger it. The type combo stays empty until a category is chosen or set during the
            // edit prefill. Swing calls an item listener for the deselected and for the selected
            // item, and both calls read the new selection, so each category change reloads the
            // type combo twice.
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(6, "Inside generalFireJCB[1]");
                if (generalFireJCB[0].getSelectedItem() != null) {
                    String fireArmValue = generalFireJCB[0].getSelectedItem().toString();
                    String fireArmCode = viewUtils.getKeyForValue(propertyGeneralFireCategoryMap, fireArmValue);
                    try {
                        // If the lookup throws, the exception is logged and the loop below works
                        // on whatever type map the field already holds.
                        propertyGeneralFireArmsTypeMap = jalvoviaGenericUtilityBo.loadFireArmTypeComboItem(CCTNSAPP.getLoggedInUserDto(), fireArmCode);
                    } catch (SQLException sqle) {
                        jalvoviaLogger.log(3, sqle);
                    }
                    // Emptying the type combo clears its selection, which calls the type listener
                    // with no selected item, and its null check skips that call. Adding the first
                    // item then selects it, which calls the type listener again and rebuilds the
                    // sub-type combo.
                    generalFireJCB[1].removeAllItems();
                    generalFireJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object values : propertyGeneralFireArmsTypeMap.values()) {
                        generalFireJCB[1].addItem(values);
                        // The renderer is replaced on each pass, so the one left in place is built
                        // from the complete list of type values.
                        generalFireJCB[1].setRenderer(new ComboBoxToolTip(viewUtils.getValuesOfMap(propertyGeneralFireArmsTypeMap), 1));
                    }
                }
            }
        });
        // The sub-type combo gets its prompt now; its values arrive only through the type
        // listener.
        generalFireJCB[2].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        // Choosing a type looks up its key in the current type map and reloads the sub-type combo.
        // No listener is registered on the sub-type combo, so clearing it triggers nothing
        // further.
        generalFireJCB[1].addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(6, "Inside generalFireJCB[1]");
                if (generalFireJCB[1].getSelectedItem() != null) {
                    String fireArmValue = generalFireJCB[1].getSelectedItem().toString();
                    String fireArmCode = viewUtils.getKeyForValue(propertyGeneralFireArmsTypeMap, fireArmValue);
                    try {
                        propertyGeneralFireArmsSubTypeMap = jalvoviaGenericUtilityBo.loadFireArmSubTypeComboItem(fireArmCode, CCTNSAPP.getLoggedInUserDto());
                    } catch (SQLException sqle) {
                        // A failed lookup is logged, and the loop below then reads the sub-type
                        // map left by an earlier load.
                        Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, sqle);
                    }
                    generalFireJCB[2].removeAllItems();
                    generalFireJCB[2].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                    for (Object values : propertyGeneralFireArmsSubTypeMap.values()) {
                        generalFireJCB[2].addItem(values);
                    }
                    final ArrayList generalfirearmssubtype = new ArrayList(propertyGeneralFireArmsSubTypeMap.values());
                    generalFireJCB[2].setRenderer(new ComboBoxToolTip(generalfirearmssubtype, 1));
                }
            }
        });
        generalFireJCB[3].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        // Made values are loaded once and are not chained to any other combo.
        propertyGeneralFireMadeMap = jalvoviaGenericUtilityBo.loadGeneralFireMadeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object values : propertyGeneralFireMadeMap.values()) {
            generalFireJCB[3].addItem(values);
        }
        final ArrayList propertyGeneralFireMade = new ArrayList(propertyGeneralFireMadeMap.values());
        generalFireJCB[3].setRenderer(new ComboBoxToolTip(propertyGeneralFireMade, 1));
        generalFireJCB[4].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        // Country names are passed through a TreeSet, which sorts them in natural order and drops
        // duplicate names. The prompt was added first, so it stays at the top instead of being
        // sorted in.
        propertyGeneralFireCountryDesignMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        List countryDesignList = new ArrayList(propertyGeneralFireCountryDesignMap.values());
        TreeSet sortedCountryTreeSet = new TreeSet(countryDesignList);
        Object[] sortedCountryArrayObject = sortedCountryTreeSet.toArray();
        for (int i = 0; i < sortedCountryArrayObject.length; i++) {
            generalFireJCB[4].addItem(sortedCountryArrayObject[i]);
        }
        // The tooltip list is built from the sorted set, so it follows the combo's order rather
        // than the map's order.
        final ArrayList propertyGeneralFireCountryDesign = new ArrayList(sortedCountryTreeSet);
        generalFireJCB[4].setRenderer(new ComboBoxToolTip(propertyGeneralFireCountryDesign, 1));
        generalFireJCB[5].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        propertyGeneralFireMakerMap = jalvoviaGenericUtilityBo.loadGeneralFireMakerComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object values : propertyGeneralFireMakerMap.values()) {
            generalFireJCB[5].addItem(values);
        }
        final ArrayList propertyGeneralFireMaker = new ArrayList(propertyGeneralFireMakerMap.values());
        generalFireJCB[5].setRenderer(new ComboBoxToolTip(propertyGeneralFireMaker, 1));
        generalFireJCB[6].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        automobileBoreMap = unclaimedAbandonedPropertyBo.loadBorecomoComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object values : automobileBoreMap.values()) {
            generalFireJCB[6].addItem(values);
        }
        final ArrayList automobileBore = new ArrayList(automobileBoreMap.values());
        generalFireJCB[6].setRenderer(new ComboBoxToolTip(automobileBore, 1));
        // A single read-only red strip at y = 450 starts with the Alert_Message text and is handed
        // to each validator and length limit set up below.
        final JTextArea validationArea = new JTextArea();
        validationArea.setBounds(10, 450, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        generalFireJPanel.add(validationArea);
        JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        // Each validator gets the same label key used in the layout, so a field's messages and its
        // label show the same text.
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[0], rbJLabel.getString("Invest_Weapon_Number(ifany)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[1], rbJLabel.getString("UAP_Estimated_value(Lost/Stolen/Involved)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[2], rbJLabel.getString("UAP_Estimated_Value(Seized/Recovered)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[3], rbJLabel.getString("Invest_Model"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[4], rbJLabel.getString("Invest_Quantity"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[5], rbJLabel.getString("Invest_Special_marks_of_identification"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[6], rbJLabel.getString("Invest_Name_of_Insurance_company"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[7], rbJLabel.getString("Invest_Insurance_certificate_No"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(fileDescriptionArea, rbJLabel.getString("Invest_Description"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(remarkstextfeild, rbJLabel.getString("Invest_Remarks"), validationArea);
        // Limits passed to LimitedDocument: weapon number 30, each estimate 15, model 50, quantity
        // 8, identification marks 200, insurance company 75, certificate number 30, description
        // and remarks 100.
        generalFireTxtFld[0].setDocument(new LimitedDocument(30, validationArea));
        generalFireTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
        generalFireTxtFld[2].setDocument(new LimitedDocument(15, validationArea));
        generalFireTxtFld[3].setDocument(new LimitedDocument(50, validationArea));
        generalFireTxtFld[4].setDocument(new LimitedDocument(8, validationArea));
        generalFireTxtFld[5].setDocument(new LimitedDocument(200, validationArea));
        generalFireTxtFld[6].setDocument(new LimitedDocument(75, validationArea));
        generalFireTxtFld[7].setDocument(new LimitedDocument(30, validationArea));
        fileDescriptionArea.setDocument(new LimitedDocument(100, validationArea));
        remarkstextfeild.setDocument(new LimitedDocument(100, validationArea));
        // On leaving a non-blank lost/stolen estimate, commas are stripped before formatCurrency
        // runs, so text already formatted by an earlier focus loss is formatted again from its
        // plain digits.
        generalFireTxtFld[1].addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                if (!(generalFireTxtFld[1].getText().trim().isEmpty())) {
                    String formatedValue = viewUtils.formatCurrency(generalFireTxtFld[1].getText().replaceAll(",", ""));
                    // A new LimitedDocument of 20 replaces the 15 set above so that longer
                    // formatted text can be set. This document has no message area, and the field
                    // keeps it from then on.
                    generalFireTxtFld[1].setDocument(new LimitedDocument(20));
                    generalFireTxtFld[1].setText(formatedValue);
                }
            }
        });
        // Same reformatting for the seized/recovered estimate.
        generalFireTxtFld[2].addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                if (!(generalFireTxtFld[2].getText().trim().isEmpty())) {
                    String formatedValue = viewUtils.formatCurrency(generalFireTxtFld[2].getText().replaceAll(",", ""));
                    generalFireTxtFld[2].setDocument(new LimitedDocument(20));
                    generalFireTxtFld[2].setText(formatedValue);
                }
            }
        });
        generalFireJBtn[0].addActionListener(new ActionListener() {
            POIFireArmsDto pOIFireArmsDto;
            FileUploadDto poiArmsFileUploadDTO;

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside  generalFireJBtn[0]");
                // Save first requires validatePropertyInformation, then the firearm checks joined
                // with &&, so evaluation stops at the first that fails. The firearm checks are:
                // the Made, Category, Type and Sub-type selections, the model field, and minimum
                // lengths of 2 for the insurance company and 10 for the description.
                if (validatePropertyInformation()) {
                    if (
                            (jalvoviaOfflineValidation.isComboSelected(generalFireJCB[3], rbJLabel.getString("Invest_Made"))) &&
                                    (jalvoviaOfflineValidation.isComboSelected(generalFireJCB[0], rbJLabel.getString("Invest_Category"))) &&
                                    (jalvoviaOfflineValidation.isComboSelected(generalFireJCB[1], rbJLabel.getString("Invest_Type_of_Fire_Arm"))) &&
                                    (jalvoviaOfflineValidation.isComboSelected(generalFireJCB[2], rbJLabel.getString("Invest_Sub_type_of_Fire_Arm"))) &&
                                    (jalvoviaOfflineValidation.isEmptyTextField(generalFireTxtFld[3], rbJLabel.getString("Invest_Model"))) &&
                                    (jalvoviaOfflineValidation.minLengthValidation(2, rbJLabel.getString("Invest_Name_of_Insurance_company"), generalFireTxtFld[6])) &&
                                    (jalvoviaOfflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Description"), fileDescriptionArea))) {
                        // A new entry gets fresh DTOs. An edit reuses the DTO at the table's
                        // editing row, so the setters below change the object already in the list.
                        if (!isEdited) {
                            pOIFireArmsDto = new POIFireArmsDto();
                            poiArmsFileUploadDTO = new FileUploadDto();
                        } else {
                            pOIFireArmsDto = (POIFireArmsDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                            poiArmsFileUploadDTO = pOIFireArmsDto.getPoiArmsFileUploadDTO();
                        }
//store properties into POIFireArmsDto object
                        pOIFireArmsDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
                        pOIFireArmsDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
                        pOIFireArmsDto.setPropertyBelongs((String) propertyBelongsToCombo.getSelectedItem());
                        // Category, nature and belongs-to ids are the map keys of the selected
                        // texts, parsed as integers.
                        pOIFireArmsDto.setPropertyOfCategoryId(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
                        pOIFireArmsDto.setNatureOfPropertyId(Integer.valueOf(viewUtils.getKeyForValue(personalInfoNatureMap, (String) propertySeizedCombo.getSelectedItem())));
                        pOIFireArmsDto.setPropertyBelongsId(Integer.valueOf(viewUtils.getKeyForValue(propertyBelongsToMap, (String) propertyBelongsToCombo.getSelectedItem())));
                        pOIFireArmsDto.setRemarks(remarksTextAreaProp.getText());
                        // Each radio pair is written only when one of its buttons is selected;
                        // otherwise the DTO keeps its previous value.
                        if (perishableradioButton.isSelected()) {
                            pOIFireArmsDto.setPerishableRadioButton("Y");
                        }
                        if (nonperishableradioButton.isSelected()) {
                            pOIFireArmsDto.setPerishableRadioButton("N");
                        }
                        pOIFireArmsDto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());
                        if (yesradioButton.isSelected()) {
                            pOIFireArmsDto.setIdentificationReq("Y");
                        }
                        if (noradioButton.isSelected()) {
                            pOIFireArmsDto.setIdentificationReq("N");
                        }
                        // propertyInfoText index 6 is stored as the keeping-valuable text.
                        pOIFireArmsDto.setKeepingValuable(propertyInfoText[6].getText());
                        if (packetradioButton.isSelected()) {
                            pOIFireArmsDto.setSignatureObtained("P");
                        }
                        if (bodyradioButton.isSelected()) {
                            pOIFireArmsDto.setSignatureObtained("B");
                        }

                        // The category id is always looked up. The type id is looked up only once
                        // a type map exists, because that map is loaded by the category listener.
                        pOIFireArmsDto.setFireArmsCategoryId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireCategoryMap, (String) generalFireJCB[0].getSelectedItem())));
                        if (propertyGeneralFireArmsTypeMap != null) {
                            pOIFireArmsDto.setFireArmsTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireArmsTypeMap, (String) generalFireJCB[1].getSelectedItem())));
                        }
                        pOIFireArmsDto.setFireArmsType((String) generalFireJCB[1].getSelectedItem());

                        // Sub-type, made, maker and bore are stored only when a real value is
                        // selected rather than null or the JALVOVIA_SELECT prompt.
                        if (generalFireJCB[2].getSelectedItem() != null && !(generalFireJCB[2].getSelectedItem().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                            pOIFireArmsDto.setFireArmsSubTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireArmsSubTypeMap, (String) generalFireJCB[2].getSelectedItem())));
                            pOIFireArmsDto.setFireArmsSubType((String) generalFireJCB[2].getSelectedItem());
                        }
                        if (generalFireJCB[3].getSelectedItem() != null && !(generalFireJCB[3].getSelectedItem().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                            pOIFireArmsDto.setFireArmsMade(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireMadeMap, (String) generalFireJCB[3].getSelectedItem())));
                            pOIFireArmsDto.setFireArmsMadeName((String) generalFireJCB[3].getSelectedItem());
                        }
                        pOIFireArmsDto.setFireArmsCountryId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireCountryDesignMap, (String) generalFireJCB[4].getSelectedItem())));
                        pOIFireArmsDto.setFireArmsCountry((String) generalFireJCB[4].getSelectedItem());
                        pOIFireArmsDto.setFireArmsWeaponNo(generalFireTxtFld[0].getText());
                        // A blank estimate or exactly 0 is stored as 0; any other text is stored
                        // with commas removed, so 1,50,000 becomes 150000.
                        if (generalFireTxtFld[1].getText() != null && !"".equalsIgnoreCase(generalFireTxtFld[1].getText()) && !"0".equalsIgnoreCase(generalFireTxtFld[1].getText())) {
                            pOIFireArmsDto.setFireArmsEstimatedVlaue(generalFireTxtFld[1].getText().replaceAll(",", ""));
                        } else {
                            pOIFireArmsDto.setFireArmsEstimatedVlaue("0");
                        }
                        if (generalFireTxtFld[2].getText() != null && !"".equalsIgnoreCase(generalFireTxtFld[2].getText()) && !"0".equalsIgnoreCase(generalFireTxtFld[2].getText())) {
                            pOIFireArmsDto.setFireArmsEstimatedRecoveredValue(generalFireTxtFld[2].getText().replaceAll(",", ""));
                        } else {
                            pOIFireArmsDto.setFireArmsEstimatedRecoveredValue("0");
                        }
                        pOIFireArmsDto.setArmsRemarks(remarkstextfeild.getText());
                        if (generalFireJCB[5].getSelectedItem() != null && !(generalFireJCB[5].getSelectedItem().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                            pOIFireArmsDto.setFireArmsManufacturerId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireMakerMap, (String) generalFireJCB[5].getSelectedItem())));
                            pOIFireArmsDto.setFireArmsManufacturerName((String) generalFireJCB[5].getSelectedItem());
                        }
                        pOIFireArmsDto.setFireArmsModel(generalFireTxtFld[3].getText());
                        if (generalFireJCB[6].getSelectedItem() != null && !(generalFireJCB[6].getSelectedItem().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                            pOIFireArmsDto.setFireArmsBoreId(Integer.valueOf(viewUtils.getKeyForValue(automobileBoreMap, (String) generalFireJCB[6].getSelectedItem())));
                            pOIFireArmsDto.setFireArmsboreName((String) generalFireJCB[6].getSelectedItem());
                        }
                        // Quantity is parsed only when the field is non-empty, otherwise the DTO
                        // keeps its current value. With the 8-character limit, a digits-only value
                        // is at most 99,999,999, which fits in an int.
                        if (generalFireTxtFld[4].getText() != null && !"".equals(generalFireTxtFld[4].getText())) {
                            pOIFireArmsDto.setFireArmsQuantity(Integer.parseInt(generalFireTxtFld[4].getText()));
                        }
                        pOIFireArmsDto.setFireArmsIdentity(generalFireTxtFld[5].getText());
                        pOIFireArmsDto.setFireArmsInsuranceCompany(generalFireTxtFld[6].getText());
                        pOIFireArmsDto.setFireArmsInsuranceNumber(generalFireTxtFld[7].getText());
                        // The property type code repeats the category key already stored as the
                        // category id.
                        pOIFireArmsDto.setPropertyTypeCode(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
                        // Only a file picked through Browse creates an upload record, and it
                        // replaces any earlier one. Without such a file, an edited entry keeps the
                        // record it already had, and a new entry is not given one here.
                        if (poiArmsFile != null) {
                            poiArmsFileUploadDTO = new FileUploadDto();
                            poiArmsFileUploadDTO.setFile(poiArmsFile);
                            poiArmsFileUploadDTO.setFileCurrentDirectory(poiArmsFileDirectory);
                            poiArmsFileUploadDTO.setFileName(fileTypeTextField.getText());
                            poiArmsFileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
                            pOIFireArmsDto.setPoiArmsFileUploadDTO(poiArmsFileUploadDTO);
                        }
                        pOIFireArmsDto.setIsFireArmsSavedBtnClicked(true);
                        // A new entry is passed to the base DTO through three calls, the last
                        // adding it to the ordered list that table rows index. An edit writes the
                        // entry back at the editing row, which is the same object read at the
                        // start of Save.
                        if (!isEdited) {
                            unclaimedBaseDto.setPropertyOfInterestDtos(pOIFireArmsDto);
                            unclaimedBaseDto.getPropertyOfInterestDto().setpOIFireArmsDtos(pOIFireArmsDto);
                            unclaimedBaseDto.getPropertyOfInterestDto().getAllList().add(pOIFireArmsDto);
                        } else if (isEdited) {
                            unclaimedBaseDto.getPropertyOfInterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), pOIFireArmsDto);
                        }
                        // These setters run after the entry is in the list; they still take effect
                        // there because the list holds this same object.
                        pOIFireArmsDto.setFireArmsCategoryType((String) generalFireJCB[0].getSelectedItem());
                        pOIFireArmsDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
                        Vector existingRows = propertyOfInterestTableModel.getDataVector();
                        final Vector dataToInsert = viewUtils.convertToVector(new Object[]{pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsCategoryType(), pOIFireArmsDto.getFireArmsEstimatedVlaue()});
                        boolean isDataPresent = viewUtils.isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        // A row is added for every new entry, matching the entry added to the
                        // list. Otherwise the cells of the editing row are overwritten.
                        if (!isEdited) {
                            // Column 0 is the next serial number (with 3 rows present the new row
                            // shows 4), followed by property category, firearm category, nature
                            // and the lost/stolen estimate reformatted for display.
                            propertyOfInterestTableModel.addRow(new Object[]{(propertyOfInterestTableModel.getRowCount() + 1), unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(), pOIFireArmsDto.getFireArmsCategoryType(), pOIFireArmsDto.getNatureOfProperty(), viewUtils.formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue().replace(",", ""))});
                        } else {
                            // Column 0's serial is left as is; columns 1 to 4 get the same values
                            // a new row would get.
                            propertyOfInterestTableModel.setValueAt(unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(), propertyOfInterestTable.getEditingRow(), 1);
                            propertyOfInterestTableModel.setValueAt(pOIFireArmsDto.getFireArmsCategoryType(), propertyOfInterestTable.getEditingRow(), 2);
                            propertyOfInterestTableModel.setValueAt(pOIFireArmsDto.getNatureOfProperty(), propertyOfInterestTable.getEditingRow(), 3);
                            propertyOfInterestTableModel.setValueAt(viewUtils.formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue().replace(",", "")), propertyOfInterestTable.getEditingRow(), 4);
                        }
                        // After the confirmation, the dialog held in propInfoJFrame is disposed,
                        // which ends this entry.
                        JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                        propInfoJFrame.dispose();
                    }
                }
            }
        });
        // Edit prefill runs once while the panel is built, after every listener is registered, and
        // reads the entry at the table's editing row.
        if (isEdited) {
            try {
                final POIFireArmsDto pOIFireArmsDto1 = (POIFireArmsDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                FileUploadDto poiArmsFileUploadDTO1 = null;
                if (pOIFireArmsDto1.getPoiArmsFileUploadDTO() != null) {
                    poiArmsFileUploadDTO1 = pOIFireArmsDto1.getPoiArmsFileUploadDTO();
                    if (poiArmsFileUploadDTO1.getFileName() != null && !"".equals(poiArmsFileUploadDTO1.getFileName())) {
                        fileTypeTextField.setText(poiArmsFileUploadDTO1.getFileName());
                    }
                    if (poiArmsFileUploadDTO1.getFileUploadedDescription() != null && !"".equals(poiArmsFileUploadDTO1.getFileUploadedDescription())) {
                        fileDescriptionArea.setText(poiArmsFileUploadDTO1.getFileUploadedDescription());
                    }
                }
                propertySeizedCombo.setSelectedItem(pOIFireArmsDto1.getNatureOfProperty());
                propertyBelongsToCombo.setSelectedItem(pOIFireArmsDto1.getPropertyBelongs());
                remarksTextAreaProp.setText(pOIFireArmsDto1.getRemarks());
                // Either perishable answer makes the disposal field editable and restores its
                // text.
                if ("Y".equalsIgnoreCase(pOIFireArmsDto1.getPerishableRadioButton())) {
                    perishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(pOIFireArmsDto1.getDisposalOfPerishable());
                }
                if ("N".equalsIgnoreCase(pOIFireArmsDto1.getPerishableRadioButton())) {
                    nonperishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(pOIFireArmsDto1.getDisposalOfPerishable());
                }
                if ("Y".equals(pOIFireArmsDto1.getIdentificationReq())) {
                    yesradioButton.setSelected(true);
                } else if ("N".equals(pOIFireArmsDto1.getIdentificationReq())) {
                    noradioButton.setSelected(true);
                }
                propertyInfoText[6].setText(pOIFireArmsDto1.getKeepingValuable());
                if ("P".equals(pOIFireArmsDto1.getSignatureObtained())) {
                    packetradioButton.setSelected(true);
                } else if ("B".equals(pOIFireArmsDto1.getSignatureObtained())) {
                    bodyradioButton.setSelected(true);
                }
                // These three must run in this order. Selecting the category fires the listener
                // that fills the type combo, and selecting the type fills the sub-type combo. A
                // non-editable combo ignores setSelectedItem for an item not in its list.
                generalFireJCB[0].setSelectedItem(pOIFireArmsDto1.getFireArmsCategoryType());
                generalFireJCB[1].setSelectedItem(pOIFireArmsDto1.getFireArmsType());
                generalFireJCB[2].setSelectedItem(pOIFireArmsDto1.getFireArmsSubType());

                if (pOIFireArmsDto1.getFireArmsMadeName() != null && !"".equals(pOIFireArmsDto1.getFireArmsMadeName())) {
                    generalFireJCB[3].setSelectedItem(pOIFireArmsDto1.getFireArmsMadeName());
                }
                generalFireJCB[4].setSelectedItem(pOIFireArmsDto1.getFireArmsCountry());
                generalFireTxtFld[0].setText(pOIFireArmsDto1.getFireArmsWeaponNo());
                // A blank or 0 estimate is shown as an empty field, the reverse of Save storing an
                // empty field as 0.
                if (pOIFireArmsDto1.getFireArmsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIFireArmsDto1.getFireArmsEstimatedVlaue()) && !"0".equalsIgnoreCase(pOIFireArmsDto1.getFireArmsEstimatedVlaue())) {
                    generalFireTxtFld[1].setText(viewUtils.formatCurrency(pOIFireArmsDto1.getFireArmsEstimatedVlaue()));
                } else {
                    generalFireTxtFld[1].setText("");
                }
                if (pOIFireArmsDto1.getFireArmsEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(pOIFireArmsDto1.getFireArmsEstimatedRecoveredValue()) && !"0".equalsIgnoreCase(pOIFireArmsDto1.getFireArmsEstimatedRecoveredValue())) {
                    generalFireTxtFld[2].setText(viewUtils.formatCurrency(pOIFireArmsDto1.getFireArmsEstimatedRecoveredValue()));
                } else {
                    generalFireTxtFld[2].setText("");
                }
                remarkstextfeild.setText(pOIFireArmsDto1.getArmsRemarks());
                if (pOIFireArmsDto1.getFireArmsManufacturerName() != null && !"".equals(pOIFireArmsDto1.getFireArmsManufacturerName())) {
                    generalFireJCB[5].setSelectedItem(pOIFireArmsDto1.getFireArmsManufacturerName());
                }
                generalFireTxtFld[3].setText(pOIFireArmsDto1.getFireArmsModel());
                if (pOIFireArmsDto1.getFireArmsboreName() != null && !"".equals(pOIFireArmsDto1.getFireArmsboreName())) {
                    generalFireJCB[6].setSelectedItem(pOIFireArmsDto1.getFireArmsboreName());
                }
                // A quantity of 0 leaves the field empty.
                if (pOIFireArmsDto1.getFireArmsQuantity() != 0) {
                    generalFireTxtFld[4].setText(String.valueOf(pOIFireArmsDto1.getFireArmsQuantity()));
                }
                if (pOIFireArmsDto1.getFireArmsIdentity() != null && !"".equals(pOIFireArmsDto1.getFireArmsIdentity())) {
                    generalFireTxtFld[5].setText(pOIFireArmsDto1.getFireArmsIdentity());
                }
                if (pOIFireArmsDto1.getFireArmsInsuranceCompany() != null && !"".equals(pOIFireArmsDto1.getFireArmsInsuranceCompany())) {
                    generalFireTxtFld[6].setText(pOIFireArmsDto1.getFireArmsInsuranceCompany());
                }
                if (pOIFireArmsDto1.getFireArmsInsuranceNumber() != null && !"".equals(pOIFireArmsDto1.getFireArmsInsuranceNumber())) {
                    generalFireTxtFld[7].setText(pOIFireArmsDto1.getFireArmsInsuranceNumber());
                }
            } catch (Exception e) {
                // Any exception during prefill is logged, and the fields after the failing step
                // keep the values they were built with.
                jalvoviaLogger.log(7, e);
            }
        }
        generalFireJBtn[1].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside  generalFireJBtn[1]");
                // Clear resets only when clearFormToBlank returns 0. The type combo is not reset
                // directly: setting the category back to index 0 fires the category listener,
                // which empties and refills it.
                int vv = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_ARMS_AND_AMMUNITION"));
                if (vv == 0) {
                    generalFireJCB[0].setSelectedIndex(0);
                    generalFireJCB[2].setSelectedIndex(0);
                    generalFireJCB[3].setSelectedIndex(0);
                    generalFireJCB[4].setSelectedIndex(0);
                    generalFireJCB[5].setSelectedIndex(0);
                    generalFireJCB[6].setSelectedIndex(0);
                    generalFireTxtFld[0].setText("");
                    generalFireTxtFld[1].setText("");
                    generalFireTxtFld[2].setText("");
                    generalFireTxtFld[3].setText("");
                    generalFireTxtFld[4].setText("");
                    generalFireTxtFld[5].setText("");
                    generalFireTxtFld[6].setText("");
                    generalFireTxtFld[7].setText("");
                    remarkstextfeild.setText("");
                    fileDescriptionArea.setText("");
                }
            }
        });
        generalFireJBtn[2].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside  generalFireJBtn[2]");
                // Close leaves closing to ViewUtils.closePopup, passing the dialog and the section
                // title.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("Invest_ARMS_AND_AMMUNITION"));
            }
        });
    }
}
