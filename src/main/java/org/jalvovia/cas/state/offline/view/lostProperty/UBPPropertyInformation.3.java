/*
 * Lays out and drives the fire-arms entry form of a property record. One method places labels,
 * combo boxes and text fields on a caller-supplied panel by absolute coordinates, fills the combos
 * from lookup maps and wires their listeners. The maps held in fields do two jobs: they supply
 * each combo's display text, and on Save getKeyForValue turns the chosen text back into a numeric
 * id. Category drives the type list and type drives the sub-type list. Save builds or updates a
 * POIFireArmsDto, stores it in the shared UnclaimedBaseDto list and mirrors it as a table row,
 * with isEdited choosing between appending and replacing at the table's editing row.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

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

/*
 * Property information dialog. The fire-arms section of the property form is built
 * here: its labels, fields, combo boxes, file chooser, validation hooks, and the
 * save, edit and clear actions.
 */
public class UBPPropertyInformation extends JDialog implements FIRInterface {

    /**
     * Maps property category ids to names. Save looks up propInfoYesJCB's selected name in it, and
     * the key it finds becomes both the record's category id and its property type code.
     */
    Map propertyPOICategoriesMap;

    /**
     * Property category chosen on the outer form. Its text is saved as the record's category name
     * and translated to an id through propertyPOICategoriesMap, so each selectable item has to
     * appear among that map's values for the id lookup to give a number.
     */
    private JComboBox propInfoYesJCB;

    /**
     * Source of every label, button text and message in the form. Its strings also serve as the
     * field names handed to the validators. A key absent from the bundle makes getString throw
     * MissingResourceException while the form is being built.
     */
    private ResourceBundle rbJLabel;

    /**
     * Validator used only by the Browse action to accept or reject the chosen file. The field
     * validators use a separate instance created inside generalFireArmsSelected.
     */
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();

    /**
     * Shared logger. Entry traces are logged at level 6, SQL failures while loading fire-arm types
     * at level 3, and failures while prefilling an edit at level 7.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Window that Save disposes after a successful store, and that the Close button hands to
     * closePopup.
     */
    private JDialog propInfoJFrame;

    /**
     * Mirrors the saved records with one row per entry of the property list. Column 0 holds a
     * 1-based serial number. Columns 1 to 4 hold property category, fire-arms category, nature and
     * formatted estimated value.
     */
    private DefaultTableModel propertyOfInterestTableModel;
    /**
     * In edit mode its editing row is the index used both to fetch the record from getAllList and
     * to overwrite the matching table row. Table rows and list entries therefore have to stay in
     * the same order.
     */
    private JTable propertyOfInterestTable;
    /**
     * Code-to-name maps behind the fire-arms combos. Each combo shows a map's values, and Save
     * reverses the selected value to its key with getKeyForValue before calling Integer.valueOf,
     * so the keys are expected to be decimal integer strings.
     */
    private Map<String, String> propertyGeneralFireCategoryMap;
    /**
     * Rebuilt by the type combo's listener each time the type selection changes. Save reads it for
     * the sub-type id.
     */
    private Map<String, String> propertyGeneralFireArmsSubTypeMap;
    private Map<String, String> propertyGeneralFireMadeMap;
    /**
     * Rebuilt by the category listener and null until the first category event has loaded it. Save
     * checks it for null before taking a type id.
     */
    private Map<String, String> propertyGeneralFireArmsTypeMap;
    private Map<String, String> propertyGeneralFireCountryDesignMap;
    private Map<String, String> propertyGeneralFireMakerMap;
    /**
     * Maps for the outer form's nature and belongs-to combos. They are used only to turn the
     * selected text into ids on Save.
     */
    private Map<String, String> personalInfoNatureMap;
    private Map<String, String> propertyBelongsToMap;

    /**
     * Bore lookup. It is loaded from the unclaimed-property business object rather than from the
     * generic utility object used for the other lists.
     */
    private Map<String, String> automobileBoreMap;

    /**
     * File picked with Browse and the folder it came from. Once a file is set, every later
     * successful Save in this dialog attaches a new FileUploadDto built from them.
     */
    private File poiArmsFile = null;
    private File poiArmsFileDirectory = null;
    /**
     * Fire-arms remarks, saved as armsRemarks. They are separate from remarksTextAreaProp, which
     * carries the general property remarks.
     */
    private JTextArea remarkstextfeild;

    /**
     * Outer-form text fields. This method only writes index 6, filling it with the stored
     * keeping-valuable text when an edit is prefilled.
     */
    private JTextField[] propertyInfoText;
    /**
     * Outer-form combo whose text becomes the nature of property, and whose id is found through
     * personalInfoNatureMap.
     */
    private JComboBox propertySeizedCombo;
    /**
     * Outer-form combo whose text becomes the belongs-to value, and whose id is found through
     * propertyBelongsToMap.
     */
    private JComboBox propertyBelongsToCombo;
    /**
     * Outer-form radio pairs that Save turns into one-letter codes: yes/no gives identification
     * Y/N, packet/body gives signature P/B, perishable/non-perishable gives Y/N. If neither button
     * of a pair is selected, that code is not written.
     */
    JRadioButton yesradioButton;
    JRadioButton noradioButton;
    JRadioButton packetradioButton;
    JRadioButton bodyradioButton;
    JRadioButton perishableradioButton;
    JRadioButton nonperishableradioButton;

    /**
     * Used here only to load the bore list.
     */
    UnclaimedAbandonedPropertyBo unclaimedAbandonedPropertyBo = new UnclaimedAbandonedPropertyBo();

    /**
     * Save, Clear and Close, in the order of btnString.
     */
    JButton[] generalFireJBtn;

    /**
     * General property remarks from the outer form. Save stores them as remarks and an edit
     * restores them.
     */
    JTextArea remarksTextAreaProp;
    /**
     * Fire-arms text fields in creation order: 0 weapon number, 1 lost/stolen value, 2
     * seized/recovered value, 3 model, 4 quantity, 5 identification marks, 6 insurance company, 7
     * insurance certificate number. The array is given 11 slots, but the layout loop fills only 0
     * to 7.
     */
    private JTextField[] generalFireTxtFld;
    /**
     * When false, Save creates and appends a new record. When true, both Save and the prefill
     * block work on the record at the table's editing row.
     */
    private boolean isEdited = false;

    /**
     * Disposal text for perishable items. Save stores it as typed, and an edit that restores
     * either perishable choice makes it editable again.
     */
    private JTextField disposalOfPerishableTextField;

    /**
     * Helper for value-to-key lookups, currency formatting and converting rows to vectors.
     */
    private ViewUtils viewUtils = new ViewUtils();

    /* GeneralFireArms */
    private void generalFireArmsSelected(final JPanel generalFireJPanel, final UnclaimedBaseDto unclaimedBaseDto)
            throws SQLException {
        // Builds the form on generalFireJPanel. Every component is placed with setBounds, so the
        // panel is relied on to have no layout manager. A SQLException from a lookup made directly
        // in this method body propagates to the caller before any listener exists.
        jalvoviaLogger.log(6,
                " Inside generalFireArmsSelected(JPanel generalFireJPanel, final UnclaimedBaseDto unclaimedBaseDto)");

        // Index 0 is empty so that indexes 1 to 16 double as layout rows: the loop treats entry i
        // as the label for row i. Labels 1 to 4 and 11 get a red asterisk. These match the fields
        // Save requires: made, category, type, sub-type and model.
        String jlabelString[] = { "", "Invest_Made", "Invest_Category", "Invest_Type_of_Fire_Arm",
                "Invest_Sub_type_of_Fire_Arm", "Invest_Country_Of_Design", "Invest_Weapon_Number(ifany)",
                "UAP_Estimated_value(Lost/Stolen/Involved)", "UAP_Estimated_Value(Seized/Recovered)",
                "Invest_Upload_Document(s)", "Invest_Make(manufacturer)", "Invest_Model", "Invest_Bore",
                "Invest_Quantity", "Invest_Special_marks_of_identification", "Invest_Name_of_Insurance_company",
                "Invest_Insurance_certificate_No" };


        String btnString[] = { "Invest_Save", "Invest_Clear", "Invest_Close" };

        JLabel jlabel[] = new JLabel[jlabelString.length];
        // The layout loop creates eight text fields, so t ends at 8 and slots 8 to 10 stay null.
        generalFireTxtFld = new JTextField[11];
        JTextField fileTypeTextField = new JTextField();
        // Combo indexes follow creation order, not label order: 0 category, 1 type, 2 sub-type, 3
        // made, 4 country, 5 maker, 6 bore.
        JComboBox generalFireJCB[] = new JComboBox[7];
        generalFireJBtn = new JButton[btnString.length];
        final JTextArea fileDescriptionArea = new JTextArea();
        JButton generalFireBrowseBtn = new JButton(rbJLabel.getString("Invest_Browse"));

        generalFireJPanel.setVisible(true);

        // c counts combos and t counts text fields created so far. Both columns share them, so the
        // right column's combos continue from where the left column stopped: c is 4 when row 10
        // creates combo 5.
        int c = 0;
        int t = 0;

        // Traced row by row: for i from 0 to 3, combos 0 to 3 are created at y = 30*(i+2)+10, so
        // combo 0 sits at y 70 beside label 2 at y 60. For i from 5 to 7, text fields 0 to 2 are
        // placed one row lower than their label index, so field 0 is at y 190 beside label 6 at y
        // 180. Rows 10 to 16 go to the right column.
        for (int i = 0; i < jlabelString.length; i++) {

            // Left-column labels sit at y = 30*i with a height of 40. A 20-pixel field at 30*i+10
            // therefore lines up with the label's middle.
            if (i > 0 && i < 10) {

                if (i == 1 || i == 2 || i == 3 || i == 4) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i])
                            + "<font color='red'> *</font></body></html>");
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 250, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                }

                // The upload row is moved below the remarks area to y 330 and hidden, along with
                // its read-only file-name field and its Browse button.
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

            }

            // Right column: labels at x 500, inputs at x 700, rows renumbered from 1 by i-9. Make
            // lands at y 30 and Bore at y 90.
            if (i >= 10 && i <= 16) {
                if (i == 11) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i])
                            + "<font color='red'> *</font></body></html>");
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(500, 30 * (i - 9), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(500, 30 * (i - 9), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }

                // Rows 10 and 12 receive combos 5 and 6, since c is 4 and then 5 at those points.
                if (i == 10 || i == 12) {
                    generalFireJCB[1 + c] = new JComboBox<>();
                    generalFireJPanel.add(generalFireJCB[1 + c]);
                    generalFireJCB[1 + c].setBounds(700, 30 * (i - 9) + 10, 150, 20);
                    generalFireJCB[1 + c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    c++;
                }
                // Model, quantity, identification marks, insurance company and certificate number
                // become text fields 3 to 7.
                if (i == 11 || (i >= 13 && i <= 16)) {
                    generalFireTxtFld[t] = new JTextField();
                    generalFireJPanel.add(generalFireTxtFld[t]);
                    generalFireTxtFld[t].setBounds(700, 30 * (i - 9) + 10, 150, 20);
                    generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    t++;
                }

            }

            // Runs for i from 0 to 3 on every pass, including i = 0 where no label exists. It
            // creates the category, type, sub-type and made combos in that order.
            if (i >= 0 && i <= 3) {
                generalFireJCB[c] = new JComboBox<>();
                generalFireJPanel.add(generalFireJCB[c]);
                generalFireJCB[c].setBounds(250, 30 * (i + 2) + 10, 150, 20);
                generalFireJCB[c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // Combo 3 is the made list, whose label is row 1, so it is moved up to y 40
                // instead of 160.
                if (i == 3) {
                    generalFireJCB[c].setBounds(250, 40, 150, 20);
                }
                c++;
            }
            // Weapon number and the two estimated values become text fields 0 to 2.
            if (i == 5 || i == 6 || i == 7) {
                generalFireTxtFld[t] = new JTextField();
                generalFireJPanel.add(generalFireTxtFld[t]);
                generalFireTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                t++;
            }

        }

        // The remarks row sits at y 280, below the last left-column field at y 250.
        final JLabel remarkslabel = new JLabel(rbJLabel.getString("Invest_Remarks"));
        remarkslabel.setBounds(5, 280, 150, 20);
        generalFireJPanel.add(remarkslabel);
        remarkslabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        remarkstextfeild = new JTextArea();
        remarkstextfeild.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        remarkstextfeild.setWrapStyleWord(true);
        JScrollPane remarkstextfeildScrollPane = new JScrollPane(remarkstextfeild, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        remarkstextfeildScrollPane.setBounds(250, 280, 150, 40);
        generalFireJPanel.add(remarkstextfeildScrollPane);

        // The country combo is created after the loop at y 160, beside label row 5 at y 150.
        generalFireJCB[4] = new JComboBox<>();
        generalFireJPanel.add(generalFireJCB[4]);
        generalFireJCB[4].setBounds(250, 160, 150, 20);
        generalFireJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The description label and area start hidden, like the rest of the upload row.
        final JLabel fileDesc = new JLabel(rbJLabel.getString("Invest_Description"));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDesc.setVisible(false);
        generalFireJPanel.add(fileDesc);
        fileDesc.setBounds(5, 330, 200, 20);

        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(250, 330, 150, 50);
        generalFireJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(false);

        // Browse shows a files-only chooser parented to the main application window, with Open on
        // its approve button. Cancelling leaves the stored file as it was.
        generalFireBrowseBtn.addActionListener(new ActionListener() {
            final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
            JFileChooser mlcFileChooser;

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside generalFireBrowseBtn");
                try {
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = mlcFileChooser.showDialog(CCTNSAPP.getInstance(), "Open");
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        poiArmsFile = mlcFileChooser.getSelectedFile();
                        // Only a file that validateFile accepts updates the remembered folder and
                        // the name shown in the read-only file field.
                        if (cctnsofflineValidation.validateFile(poiArmsFile)) {
                            poiArmsFileDirectory = mlcFileChooser.getCurrentDirectory();

                            if (poiArmsFile.getPath() != null) {
                                fileTypeTextField.setText(poiArmsFile.getName());
                            }

                        }
                    }
                } catch (Exception ex) {
                    Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        // The buttons sit in one row at y 370, 85 pixels apart: Save at x 630, Clear at 715 and
        // Close at 800.
        int temp1 = 0;
        for (int i = 0; i < 3; i++) {
            generalFireJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            generalFireJPanel.add(generalFireJBtn[i]);
            generalFireJBtn[i].setBounds(630 + temp1, 370, 80, 25);
            generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
            generalFireJBtn[i].setForeground(foreGround);
            generalFireJBtn[i].setBorder(buttonBorder);
            temp1 += 85;
        }

        // One business-object instance serves every lookup here. The category and type listeners
        // capture it as well.
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

        // Loading the Arms and Category
        generalFireJCB[0].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        // The items are added before any listener is registered. The placeholder becoming selected
        // on the first addItem therefore triggers no type load, and the type combo stays empty
        // until a category is picked.
        propertyGeneralFireCategoryMap = jalvoviaGenericUtilityBo
                .loadGeneralFireCategoryComboItem(CCTNSAPP.getLoggedInUserDto());

        for (Object values : propertyGeneralFireCategoryMap.values()) {
            generalFireJCB[0].addItem(values);
        }

        ArrayList<String> propertyGeneralFireCategory = new ArrayList<>(propertyGeneralFireCategoryMap.values());
        // The renderer receives the map's values without the placeholder.
        generalFireJCB[0].setRenderer(new ComboBoxToolTip(propertyGeneralFireCategory, 1));

        // Arms Type Categories
        generalFireJCB[0].addItemListener(new ItemListener() {
            // A selection change fires this once for the deselected item and once for the newly
            // selected one, and each call reloads the types for the current selection. The
            // category text is turned back into its code for the query.
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(6, "Inside generalFireJCB[1]");

                if (generalFireJCB[0].getSelectedItem() != null) {
                    String fireArmValue = generalFireJCB[0].getSelectedItem().toString();
                    String fireArmCode = viewUtils.getKeyForValue(propertyGeneralFireCategoryMap,
                            fireArmValue);

                    // On SQLException the type map keeps its previous contents, or null before the
                    // first load, and the list below is rebuilt from that.
                    try {
                        propertyGeneralFireArmsTypeMap = jalvoviaGenericUtilityBo
                                .loadFireArmTypeComboItem(
                                        CCTNSAPP.getLoggedInUserDto(),
                                        fireArmCode);
                    } catch (SQLException sqle) {
                        jalvoviaLogger.log(3, sqle);
                    }

                    generalFireJCB[1].removeAllItems();
                    // Adding the first entry to the emptied list selects it, which fires the type
                    // listener once with the placeholder. This placeholder comes from the common
                    // properties, while the other lists use JALVOVIA_SELECT from the bundle.
                    generalFireJCB[1].addItem(
                            CCTNSAPP.getCommonProperties().getProperty(
                                    "JALVOVIA_SELECT_COMBO"));
                    // The renderer is replaced on every item, so only the last one, built from the
                    // full value list, stays in effect.
                    for (Object values : propertyGeneralFireArmsTypeMap
                            .values()) {
                        generalFireJCB[1].addItem(values);
                        generalFireJCB[1].setRenderer(new ComboBoxToolTip(viewUtils.getValuesOfMap(propertyGeneralFireArmsTypeMap), 1));

                    }
                }
            }
        });

        // The sub-type combo starts with just its placeholder, so Clear can select index 0 before
        // any type has been chosen.
        generalFireJCB[2].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        // When the type list is emptied by removeAllItems, the selection becomes null and the null
        // check skips the reload. Otherwise the sub-types are loaded for the code of the selected
        // type.
        generalFireJCB[1].addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(6, "Inside generalFireJCB[1]");

                if (generalFireJCB[1].getSelectedItem() != null) {

                    String fireArmValue = generalFireJCB[1].getSelectedItem().toString();
                    String fireArmCode = viewUtils.getKeyForValue(propertyGeneralFireArmsTypeMap,
                            fireArmValue);
                    try {
                        propertyGeneralFireArmsSubTypeMap = jalvoviaGenericUtilityBo
                                .loadFireArmSubTypeComboItem(
                                        fireArmCode,
                                        CCTNSAPP.getLoggedInUserDto());
                    } catch (SQLException sqle) {
                        Logger.getLogger(UBPPropertyInformation.class
                                .getName()).log(Level.SEVERE, null, sqle);

                    }

                    // The list is cleared and refilled on each event, so a sub-type from an
                    // earlier type cannot stay selected.
                    generalFireJCB[2].removeAllItems();
                    generalFireJCB[2].addItem(rbJLabel
                            .getString("JALVOVIA_SELECT"));

                    for (Object values : propertyGeneralFireArmsSubTypeMap
                            .values()) {
                        generalFireJCB[2].addItem(values);
                    }
                    ArrayList<String> generalfirearmssubtype = new ArrayList<>(propertyGeneralFireArmsSubTypeMap.values());
                    generalFireJCB[2].setRenderer(new ComboBoxToolTip(generalfirearmssubtype, 1));

                }
            }
        });

        // Arms Made Type
        generalFireJCB[3].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        // The made list is loaded once, with its placeholder first.
        propertyGeneralFireMadeMap = jalvoviaGenericUtilityBo
                .loadGeneralFireMadeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object values : propertyGeneralFireMadeMap.values()) {
            generalFireJCB[3].addItem(values);
        }

        ArrayList<String> propertyGeneralFireMade = new ArrayList<>(propertyGeneralFireMadeMap.values());
        generalFireJCB[3].setRenderer(new ComboBoxToolTip(propertyGeneralFireMade, 1));

        // Country of Design

        generalFireJCB[4].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        // Country names are sorted alphabetically through a TreeSet, which also drops duplicate
        // names. The combo order therefore no longer follows the map's iteration order.
        propertyGeneralFireCountryDesignMap = jalvoviaGenericUtilityBo
                .loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        List<String> countryDesignList = new ArrayList<>(propertyGeneralFireCountryDesignMap.values());
        TreeSet<String> sortedCountryTreeSet = new TreeSet<>(countryDesignList);

        Object sortedCountryArrayObject[] = sortedCountryTreeSet.toArray();

        for (int i = 0; i < sortedCountryArrayObject.length; i++) {
            generalFireJCB[4].addItem(sortedCountryArrayObject[i]);
        }

        ArrayList<String> propertyGeneralFireCountryDesign = new ArrayList<>(sortedCountryTreeSet);
        generalFireJCB[4].setRenderer(new ComboBoxToolTip(propertyGeneralFireCountryDesign, 1));

        // Maker
        generalFireJCB[5].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        // The maker list is loaded once, with its placeholder first.
        propertyGeneralFireMakerMap = jalvoviaGenericUtilityBo.loadGeneralFireMakerComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object values : propertyGeneralFireMakerMap.values()) {
            generalFireJCB[5].addItem(values);
        }

        ArrayList<String> propertyGeneralFireMaker = new ArrayList<>(propertyGeneralFireMakerMap.values());
        generalFireJCB[5].setRenderer(new ComboBoxToolTip(propertyGeneralFireMaker, 1));

        // Bore

        generalFireJCB[6].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        // The bore list is loaded once, with its placeholder first.
        automobileBoreMap = unclaimedAbandonedPropertyBo.loadBorecomoComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object values : automobileBoreMap.values()) {
            generalFireJCB[6].addItem(values);
        }

        ArrayList<String> automobileBore = new ArrayList<>(automobileBoreMap.values());
        generalFireJCB[6].setRenderer(new ComboBoxToolTip(automobileBore, 1));

        // Shared message strip at the foot of the panel. Every validator and length limit below
        // reports into it, and it starts out showing the general alert text.
        JTextArea validationArea = new JTextArea();
        validationArea.setBounds(10, 450, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());

        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        generalFireJPanel.add(validationArea);

        // Key-level filters for each field. The label text passed with each one is the field name
        // given to the validator along with the message strip.
        JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
                generalFireTxtFld[0],
                rbJLabel.getString("Invest_Weapon_Number(ifany)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[1],
                rbJLabel.getString("UAP_Estimated_value(Lost/Stolen/Involved)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[2],
                rbJLabel.getString("UAP_Estimated_Value(Seized/Recovered)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
                generalFireTxtFld[3], rbJLabel.getString("Invest_Model"),
                validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[4],
                rbJLabel.getString("Invest_Quantity"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[5],
                rbJLabel.getString("Invest_Special_marks_of_identification"),
                validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[6],
                rbJLabel.getString("Invest_Name_of_Insurance_company"),
                validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[7],
                rbJLabel.getString("Invest_Insurance_certificate_No"),
                validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
                fileDescriptionArea, rbJLabel.getString("Invest_Description"),
                validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
                remarkstextfeild, rbJLabel.getString("Invest_Remarks"),
                validationArea);

        // Length caps per field. For example, quantity is capped at 8 characters, which keeps any
        // all-digit quantity at or below 99999999, well within the int range that Integer.parseInt
        // accepts on Save.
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

        // When a non-blank lost/stolen value loses focus, its commas are stripped and the number
        // is reformatted. The document is first swapped for a 20-character LimitedDocument without
        // the message strip, so a reformatted value longer than the earlier 15-character cap is
        // not cut off. From then on the field keeps the 20-character cap.
        generalFireTxtFld[1].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!generalFireTxtFld[1].getText().trim().isEmpty()) {
                    String formatedValue =
                            viewUtils
                                    .formatCurrency(generalFireTxtFld[1]
                                            .getText().replaceAll(",", ""));
                    generalFireTxtFld[1].setDocument(new LimitedDocument(20));
                    generalFireTxtFld[1].setText(formatedValue);
                }
            }
        });
        // Same reformatting for the seized/recovered value field.
        generalFireTxtFld[2].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!generalFireTxtFld[2].getText().trim().isEmpty()) {
                    String formatedValue =
                            viewUtils
                                    .formatCurrency(generalFireTxtFld[2]
                                            .getText().replaceAll(",", ""));
                    generalFireTxtFld[2].setDocument(new LimitedDocument(20));
                    generalFireTxtFld[2].setText(formatedValue);
                }
            }
        });

        /* GeneralFireArms Save Button Action */
        generalFireJBtn[0].addActionListener(new ActionListener() {
            // Reassigned at the start of every Save that passes validation, so nothing carries
            // over from an earlier click.
            POIFireArmsDto pOIFireArmsDto;
            FileUploadDto poiArmsFileUploadDTO;

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside  generalFireJBtn[0]");
                // Validate Property Info
                if (validatePropertyInformation()) {
                    if (jalvoviaOfflineValidation.isComboSelected(
                            generalFireJCB[3], rbJLabel.getString("Invest_Made"))
                            && jalvoviaOfflineValidation.isComboSelected(
                                    generalFireJCB[0],
                                    rbJLabel.getString("Invest_Category"))
                            && jalvoviaOfflineValidation.isComboSelected(
                                    generalFireJCB[1],
                                    rbJLabel.getString("Invest_Type_of_Fire_Arm"))
                            && jalvoviaOfflineValidation.isComboSelected(
                                    generalFireJCB[2],
                                    rbJLabel.getString("Invest_Sub_type_of_Fire_Arm"))
                            && jalvoviaOfflineValidation
                                    .isEmptyTextField(
                                            generalFireTxtFld[3],
                                            rbJLabel.getString("Invest_Model"))
                            && jalvoviaOfflineValidation
                                    .minLengthValidation(
                                            2,
                                            rbJLabel.getString("Invest_Name_of_Insurance_company"),
                                            generalFireTxtFld[6])
                            && jalvoviaOfflineValidation
                                    .minLengthValidationTextArea(
                                            10,
                                            rbJLabel.getString("Invest_Description"),
                                            fileDescriptionArea)) {

                        // A new record gets fresh DTOs. An edit reuses the stored object at the
                        // editing row and its upload details, so any field not written below keeps
                        // its stored value. For example, resetting the country to its placeholder
                        // leaves the old country on the record.
                        if (!isEdited) {
                            pOIFireArmsDto = new POIFireArmsDto();
                            poiArmsFileUploadDTO = new FileUploadDto();
                        } else {
                            pOIFireArmsDto = (POIFireArmsDto) unclaimedBaseDto
                                    .getPropertyOfInterestDto().getAllList()
                                    .get(propertyOfInterestTable.getEditingRow());
                            poiArmsFileUploadDTO = pOIFireArmsDto.getPoiArmsFileUploadDTO();
                        }

                        pOIFireArmsDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());                 // categoryName

                        pOIFireArmsDto
                                .setNatureOfProperty((String) propertySeizedCombo
                                        .getSelectedItem());

                        pOIFireArmsDto
                                .setPropertyBelongs((String) propertyBelongsToCombo
                                        .getSelectedItem());

                        // The key found for the selected text goes through Integer.valueOf. If the
                        // lookup does not yield a decimal integer string, NumberFormatException is
                        // thrown and the rest of the Save does not run.
                        pOIFireArmsDto.setPropertyOfCategoryId(
                                Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap,
                                        (String) propInfoYesJCB.getSelectedItem())));
                        pOIFireArmsDto
                                .setNatureOfPropertyId(Integer.valueOf(viewUtils.getKeyForValue(
                                        personalInfoNatureMap,
                                        (String) propertySeizedCombo
                                                .getSelectedItem())));
                        pOIFireArmsDto
                                .setPropertyBelongsId(Integer.valueOf(viewUtils.getKeyForValue(
                                        propertyBelongsToMap,
                                        (String) propertyBelongsToCombo
                                                .getSelectedItem())));

                        pOIFireArmsDto
                                .setRemarks(remarksTextAreaProp.getText());
                        // Perishable and non-perishable write Y or N. With neither selected, the
                        // stored code is left as it was.
                        if (perishableradioButton.isSelected()) {
                            pOIFireArmsDto.setPerishableRadioButton("Y");
                        }
                        if (nonperishableradioButton.isSelected()) {
                            pOIFireArmsDto.setPerishableRadioButton("N");
                        }
                        pOIFireArmsDto
                                .setDisposalOfPerishable(disposalOfPerishableTextField
                                        .getText());

                        if (yesradioButton.isSelected()) {
                            pOIFireArmsDto.setIdentificationReq("Y");
                        }
                        if (noradioButton.isSelected()) {
                            pOIFireArmsDto.setIdentificationReq("N");
                        }
                        if (packetradioButton.isSelected()) {
                            pOIFireArmsDto.setSignatureObtained("P");
                        }
                        if (bodyradioButton.isSelected()) {
                            pOIFireArmsDto.setSignatureObtained("B");
                        }
                        pOIFireArmsDto
                                .setFireArmsCategoryId(Integer.valueOf(viewUtils
                                        .getKeyForValue(
                                                propertyGeneralFireCategoryMap,
                                                (String) generalFireJCB[0]
                                                        .getSelectedItem())));
                        // The type id is taken only once the category listener has loaded the type
                        // map.
                        if (propertyGeneralFireArmsTypeMap != null) {
                        pOIFireArmsDto
                                .setFireArmsTypeId(Integer.valueOf(viewUtils
                                        .getKeyForValue(
                                                propertyGeneralFireArmsTypeMap,
                                                (String) generalFireJCB[1]
                                                        .getSelectedItem())));
                        }

                        // The type name is stored exactly as shown in the combo.
                        pOIFireArmsDto
                                .setFireArmsType((String) generalFireJCB[1]
                                        .getSelectedItem());

                        if (!generalFireJCB[2]
                                .getSelectedItem()
                                .equals(rbJLabel
                                        .getString("JALVOVIA_SELECT"))
                                || generalFireJCB[2].getSelectedItem() != null) {
                            pOIFireArmsDto
                                    .setFireArmsSubTypeId(Integer.valueOf(viewUtils
                                            .getKeyForValue(
                                                    propertyGeneralFireArmsSubTypeMap,
                                                    (String) generalFireJCB[2]
                                                            .getSelectedItem())));
                            pOIFireArmsDto
                                    .setFireArmsSubType((String) generalFireJCB[2]
                                            .getSelectedItem());
                        }

                        if (!generalFireJCB[3]
                                .getSelectedItem()
                                .equals(rbJLabel
                                        .getString("JALVOVIA_SELECT"))
                                || generalFireJCB[3].getSelectedItem() != null) {

                            pOIFireArmsDto
                                    .setFireArmsMade(Integer.valueOf(viewUtils
                                            .getKeyForValue(
                                                    propertyGeneralFireMadeMap,
                                                    (String) generalFireJCB[3]
                                                            .getSelectedItem()))); // arms made id
                            pOIFireArmsDto
                                    .setFireArmsMadeName((String) generalFireJCB[3]
                                            .getSelectedItem());
                        }

                        // Index 0 is the placeholder, so the country id and name are stored only
                        // for a real choice.
                        if (generalFireJCB[4].getSelectedIndex() > 0) {
                        pOIFireArmsDto
                                .setFireArmsCountryId(Integer.valueOf(viewUtils
                                        .getKeyForValue(
                                                propertyGeneralFireCountryDesignMap,
                                                (String) generalFireJCB[4]
                                                        .getSelectedItem())));
                        pOIFireArmsDto
                                .setFireArmsCountry((String) generalFireJCB[4]
                                        .getSelectedItem());
                        }
                        pOIFireArmsDto
                                .setFireArmsWeaponNo(generalFireTxtFld[0]
                                        .getText());
                        // A blank value or 0 is saved as the string 0. Otherwise the display
                        // separators are stripped, so 1,25,000 becomes 125000. The prefill block
                        // reverses this by showing 0 as blank.
                        if (generalFireTxtFld[1].getText() != null
                                && !("".equalsIgnoreCase(generalFireTxtFld[1]
                                        .getText()))
                                && !("0".equalsIgnoreCase(generalFireTxtFld[1]
                                        .getText()))) {
                            pOIFireArmsDto
                                    .setFireArmsEstimatedVlaue(generalFireTxtFld[1]
                                            .getText().replaceAll(",", ""));
                        } else {
                            pOIFireArmsDto.setFireArmsEstimatedVlaue("0");
                        }
                        if (generalFireTxtFld[2].getText() != null
                                && !("".equalsIgnoreCase(generalFireTxtFld[2]
                                        .getText()))
                                && !("0".equalsIgnoreCase(generalFireTxtFld[2]
                                        .getText()))) {
                            pOIFireArmsDto
                                    .setFireArmsEstimatedRecoveredValue(generalFireTxtFld[2]
                                            .getText().replaceAll(",", ""));
                        } else {
                            pOIFireArmsDto
                                    .setFireArmsEstimatedRecoveredValue("0");
                        }

                        // The fire-arms remarks go to armsRemarks, not to the general remarks set
                        // above.
                        pOIFireArmsDto.setArmsRemarks(remarkstextfeild
                                .getText());
                        // Maker id and name are stored only when something other than the
                        // placeholder is selected.
                        if (!generalFireJCB[5]
                                .getSelectedItem()
                                .equals(rbJLabel
                                        .getString("JALVOVIA_SELECT"))
                                && generalFireJCB[5].getSelectedItem() != null) {
                            pOIFireArmsDto
                                    .setFireArmsManufacturerId(Integer.valueOf(viewUtils
                                            .getKeyForValue(
                                                    propertyGeneralFireMakerMap,
                                                    (String) generalFireJCB[5]
                                                            .getSelectedItem())));
                            pOIFireArmsDto
                                    .setFireArmsManufacturerName((String) generalFireJCB[5]
                                            .getSelectedItem());
                        }

                        pOIFireArmsDto
                                .setFireArmsModel(generalFireTxtFld[3].getText());
                        // Bore id and name are stored only when something other than the
                        // placeholder is selected.
                        if (!generalFireJCB[6]
                                .getSelectedItem()
                                .equals(rbJLabel
                                        .getString("JALVOVIA_SELECT"))
                                && generalFireJCB[6].getSelectedItem() != null) {
                            pOIFireArmsDto.setFireArmsBoreId(Integer.valueOf(viewUtils.getKeyForValue(
                                    automobileBoreMap, (String) generalFireJCB[6].getSelectedItem())));
                            pOIFireArmsDto.setFireArmsboreName((String) generalFireJCB[6]
                                    .getSelectedItem());
                        }

                        // Quantity is parsed only when the field is non-empty. Otherwise a new
                        // record gets no quantity and an edit keeps the stored one.
                        if (generalFireTxtFld[4].getText() != null
                                && !("".equals(generalFireTxtFld[4].getText()))) {
                            pOIFireArmsDto
                                    .setFireArmsQuantity(Integer.parseInt(generalFireTxtFld[4]
                                            .getText()));
                        }
                        pOIFireArmsDto
                                .setFireArmsIdentity(generalFireTxtFld[5]
                                        .getText());
                        pOIFireArmsDto
                                .setFireArmsInsuranceCompany(generalFireTxtFld[6]
                                        .getText());
                        pOIFireArmsDto
                                .setFireArmsInsuranceNumber(generalFireTxtFld[7]
                                        .getText());

                        // The property type code repeats the category id lookup on the same
                        // selection, so both fields hold the same number.
                        pOIFireArmsDto
                                .setPropertyTypeCode(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap,
                                        (String) propInfoYesJCB.getSelectedItem())));

                        // A file chosen in this dialog replaces any upload details on an edited
                        // record with a new FileUploadDto. Without one, an edit keeps the stored
                        // upload and a new record gets none.
                        if (poiArmsFile != null) {
                            poiArmsFileUploadDTO = new FileUploadDto();
                            poiArmsFileUploadDTO.setFile(poiArmsFile);
                            poiArmsFileUploadDTO.setFileCurrentDirectory(poiArmsFileDirectory);
                            poiArmsFileUploadDTO.setFileName(fileTypeTextField
                                    .getText());
                            poiArmsFileUploadDTO
                                    .setFileUploadedDescription(fileDescriptionArea
                                            .getText());
                            pOIFireArmsDto
                                    .setPoiArmsFileUploadDTO(poiArmsFileUploadDTO);

                        }
                        pOIFireArmsDto.setIsFireArmsSavedBtnClicked(true);

                        // A new record is passed to both parent setters and appended to
                        // getAllList. An edit only replaces the list entry at the editing row,
                        // which is the same object that was fetched from there above.
                        if (!isEdited) {
                            unclaimedBaseDto
                                    .setPropertyOfInterestDtos(pOIFireArmsDto);
                            unclaimedBaseDto
                                    .getPropertyOfInterestDto()
                                    .setpOIFireArmsDtos(pOIFireArmsDto);
                            unclaimedBaseDto.getPropertyOfInterestDto()
                                    .getAllList().add(pOIFireArmsDto);
                        } else if (isEdited) {
                            unclaimedBaseDto
                                    .getPropertyOfInterestDto()
                                    .getAllList()
                                    .set(propertyOfInterestTable.getEditingRow(),
                                            pOIFireArmsDto);
                        }

                        // These are set after the record is stored, on the same object that was
                        // passed into the lists above. The table row built below reads the
                        // category type from it.
                        pOIFireArmsDto.setFireArmsCategoryType((String) generalFireJCB[0].getSelectedItem());
                        pOIFireArmsDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
                        // A row counts as already present when property category, fire-arms
                        // category and estimated value all match. Only an edit overwrites the
                        // editing row in place; a new record always adds a row.
                        Vector existingRows = propertyOfInterestTableModel.getDataVector();
                        Vector dataToInsert = viewUtils.convertToVector(new Object[]{
                                pOIFireArmsDto.getPropertyOfCategory(),
                                pOIFireArmsDto.getFireArmsCategoryType(),
                                pOIFireArmsDto.getFireArmsEstimatedVlaue()});
                        boolean isDataPresent = viewUtils.isTableModelAlreadyContainsData(existingRows, dataToInsert);

                        // An edit overwrites columns 1 to 4 and leaves the serial number in column
                        // 0. A new row is numbered rowCount+1, so it gets 3 when two rows exist.
                        // Column 1 shows the parent record's property category, not the fire-arms
                        // category.
                        if (isEdited) {
                            propertyOfInterestTableModel.setValueAt(unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(),
                                    propertyOfInterestTable.getEditingRow(), 1);
                            propertyOfInterestTableModel.setValueAt(pOIFireArmsDto.getFireArmsCategoryType(),
                                    propertyOfInterestTable.getEditingRow(), 2);
                            propertyOfInterestTableModel.setValueAt(pOIFireArmsDto.getNatureOfProperty(),
                                    propertyOfInterestTable.getEditingRow(), 3);
                            propertyOfInterestTableModel.setValueAt(viewUtils.formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue().replace(",", "")),
                                    propertyOfInterestTable.getEditingRow(), 4);
                        } else {
                            propertyOfInterestTableModel.addRow(new Object[]{
                                    Integer.valueOf(propertyOfInterestTableModel.getRowCount() + 1),
                                    unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(),
                                    pOIFireArmsDto.getFireArmsCategoryType(),
                                    pOIFireArmsDto.getNatureOfProperty(),
                                    viewUtils.formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue().replace(",", ""))});

                        }

                        // The dialog is disposed only on this success path. A failed check leaves
                        // it open with the entered data.
                        JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                        propInfoJFrame.dispose();
                    }
                }
            }
        });

        // Edit prefill. It runs after all listeners are registered, so setting the category and
        // type below fires the loads that fill the type and sub-type lists. Any exception is
        // logged at level 7 and leaves the form partly filled.
        if (isEdited) {
            try {
                POIFireArmsDto pOIFireArmsDto1 = (POIFireArmsDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());

                FileUploadDto poiArmsFileUploadDTO1 = null;
                // Name and description are restored only from a stored upload, and only when they
                // are non-empty.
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
                // Either perishable choice makes the disposal field editable again and restores
                // its text.
                if ("Y".equalsIgnoreCase(pOIFireArmsDto1.getPerishableRadioButton())) {
                    perishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(pOIFireArmsDto1
                            .getDisposalOfPerishable());
                }

                if ("N".equalsIgnoreCase(pOIFireArmsDto1.getPerishableRadioButton())) {
                    nonperishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(pOIFireArmsDto1
                            .getDisposalOfPerishable());
                }

                if ("Y".equals(pOIFireArmsDto1.getIdentificationReq())) {
                    yesradioButton.setSelected(true);
                } else if ("N".equals(pOIFireArmsDto1.getIdentificationReq())) {
                    noradioButton.setSelected(true);
                }

                // The stored keeping-valuable text goes back into outer-form field 6.
                propertyInfoText[6].setText(pOIFireArmsDto1.getKeepingValuable());

                if ("P".equals(pOIFireArmsDto1.getSignatureObtained())) {
                    packetradioButton.setSelected(true);
                } else if ("B".equals(pOIFireArmsDto1.getSignatureObtained())) {
                    bodyradioButton.setSelected(true);
                }

                // The order matters: selecting the category loads the type list, selecting the
                // type loads the sub-types, and only then can the stored sub-type name be found
                // among the items. A name that is not among a combo's items leaves that combo's
                // selection unchanged.
                generalFireJCB[0].setSelectedItem(pOIFireArmsDto1.getFireArmsCategoryType());
                generalFireJCB[1].setSelectedItem(pOIFireArmsDto1.getFireArmsType());
                generalFireJCB[2].setSelectedItem(pOIFireArmsDto1.getFireArmsSubType());

                // Made, maker and bore are selected only when a name was stored, so otherwise
                // their placeholders stay selected.
                if (pOIFireArmsDto1.getFireArmsMadeName() != null && !"".equals(pOIFireArmsDto1.getFireArmsMadeName())) {
                    generalFireJCB[3].setSelectedItem(pOIFireArmsDto1.getFireArmsMadeName());
                }

                generalFireJCB[4].setSelectedItem(pOIFireArmsDto1.getFireArmsCountry());
                generalFireTxtFld[0].setText(pOIFireArmsDto1.getFireArmsWeaponNo());
                // A stored value of 0 or empty is shown as blank. Any other value is formatted for
                // display, matching what the focus listener produces.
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
                // A quantity of 0 is left blank.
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
                jalvoviaLogger.log(7, e);
            }
        }

        generalFireJBtn[1].addActionListener(new ActionListener() { // clear
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside  generalFireJBtn[1]");

                // The form is cleared only after the user confirms with Yes.
                int vv = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_ARMS_AND_AMMUNITION"));
                if (vv == JOptionPane.YES_OPTION) {
                    // The type combo is not reset directly. When the category selection actually
                    // changes to its placeholder, the category listener rebuilds the type list,
                    // and that in turn resets the sub-types. The chosen file, its name field and
                    // the outer-form controls are not cleared.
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

		/* Close Button */
        generalFireJBtn[2].addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6,
                        "Inside  generalFireJBtn[2]");

                // Closing propInfoJFrame is handed to ViewUtils together with the section title.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("Invest_ARMS_AND_AMMUNITION"));
            }
        });

    }
}
