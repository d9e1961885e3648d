/*
 * Builds and wires the fire-arms part of a property seizure dialog that extends JDialog and
 * implements FIRInterface. generalFireArmsSelected places labels, combo boxes and text fields with
 * absolute bounds on a panel the caller passes in. It fills the combo boxes from lookup maps
 * loaded through JalvoviaGenericUtilityBo and chains the category, type and sub-type combos so
 * that each choice reloads the next list. It attaches validators and length-limited documents that
 * report into a shared alert area. It also registers Save, Clear and Close handlers that read
 * isEdit, rowSelected and the shared commonList to update or append POIFireArmsDto records and, in
 * one mode, persist them through PropertySeizureDao. rbJLabel, policy, propInfoJFrame and the
 * general property widgets are used directly, so they must be set up before the method runs.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.sql.Blob;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;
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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure.PropertySeizureDao;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog for the property seizure form; its fields hold the widgets, lookup maps and edit state
 * that generalFireArmsSelected creates and that its listeners read later.
 */
public class PropertyInformationSeizure extends JDialog implements FIRInterface {

    /**
     * Scroll pane around armsRemarksTextArea, with a vertical bar always shown and no horizontal
     * bar, so long remarks wrap instead of scrolling sideways.
     */
    private JScrollPane automobileJScrollPane;

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * File picked through the Browse button; it stays null until the chooser is approved.
     */
    public File poiArmsFile = null;

    /**
     * Directory the chooser was showing when an accepted file was picked; it is set only after
     * validateFile passes.
     */
    public File poiArmsFileDirectory = null;

    /**
     * Panel from the general property part; it is the first entry in the focus order built at the
     * end of generalFireArmsSelected.
     */
    private JPanel propCategoryJPanel;

    /**
     * Category lookup whose values fill generalFireJCB[0]; the category listener maps the chosen
     * name back to its key to load the type list.
     */
    private Map<String, String> propertyGeneralFireCategoryMap;

    /**
     * Sub-type lookup, replaced each time the type combo changes; its values fill
     * generalFireJCB[2].
     */
    private Map<String, String> propertyGeneralFireArmsSubTypeMap;

    /**
     * Made lookup, loaded once per build; its values fill generalFireJCB[3].
     */
    private Map<String, String> propertyGeneralFireMadeMap;

    /**
     * Fire-arm type lookup for the current category, reloaded by the category listener and read
     * again by the type listener to turn the chosen type name into a key.
     */
    private Map<String, String> propertyGeneralFireArmsTypeMap;

    /**
     * Country lookup; its values are sorted before they fill generalFireJCB[4].
     */
    private Map<String, String> propertyGeneralFireCountryDesignMap;

    /**
     * Maker lookup; its values fill generalFireJCB[5].
     */
    private Map<String, String> propertyGeneralFireMakerMap;

    /**
     * Dialog that receives the focus traversal policy and that the Close button closes through
     * ViewUtils.closePopup.
     */
    private JDialog propInfoJFrame;

    /**
     * Remarks of the general property part; the Clear button empties it along with the arms
     * fields.
     */
    JTextArea remarksTextAreaProp;

    /**
     * The Save button disables this in edit mode.
     */
    public JComboBox propInfoYesJCB;

    public JComboBox natureOfPropertySeizedCombo;

    public JComboBox propBelongCombo;

    /**
     * Field of the general property part that Clear also empties.
     */
    private JTextField keepingValuablePropTextField;

    private JTextField disposalOfPerishableTextField;

    private JRadioButton identificationReqYesButton;

    private JRadioButton identificationReqNoButton;

    private JRadioButton signatureObtainedPocketButton;

    private JRadioButton signatureObtainedBodyButton;

    private JRadioButton perishableRadioButton;

    private JRadioButton nonPerishableRadioButton;

    private ResourceBundle rbJLabel;

    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;

    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();

    /**
     * Text fields of the arms section; generalFireArmsSelected replaces the array and fills
     * indices 0 to 6: weapon number, lost value, model, quantity, special marks, insurer and
     * certificate number.
     */
    JTextField[] generalFireTxtFld = new JTextField[11];

    /**
     * Resource keys for the three buttons when the record is being edited or is GD, EC or NCR;
     * generalFireJBtn takes its length from this array.
     */
    String[] btnString = {"Save", "Clear", "Close"};

    /**
     * Button keys used in every other case, with Submit in place of Save.
     */
    String[] btnStringNew = {"Invest_Submit", "Clear", "Close"};

    /**
     * Read-only field showing the chosen file name; it starts hidden together with the Browse
     * button.
     */
    JTextField fileTypeTextField;

    /**
     * Estimated seized or recovered value; its focus listener switches between raw digits while
     * editing and formatted text afterwards.
     */
    JTextField estimatedRecoveredTextField;

    /**
     * Combo boxes by index: 0 category, 1 type, 2 sub-type, 3 made, 4 country, 5 maker and 6 bore,
     * as filled in generalFireArmsSelected.
     */
    JComboBox[] generalFireJCB = new JComboBox[7];

    JButton[] generalFireJBtn = new JButton[btnString.length];

    /**
     * Description of the uploaded file; it is editable only after a file is accepted and is
     * limited to 100 characters.
     */
    JTextArea fileDescriptionArea = new JTextArea();

    /**
     * True when the form shows an existing row; Save then updates commonList.get(rowSelected)
     * instead of appending a record, and the buttons read Save.
     */
    boolean isEdit = false;

    /**
     * Index into commonList of the row being edited; it is read only when isEdit is true, so it
     * must be a valid index then.
     */
    int rowSelected;

    /**
     * Blob of the file already stored with the edited record, passed to saveFirArms.
     */
    Blob poiBlob;

    /**
     * Used by Save to write the whole property table when a new record is added outside the GD and
     * NCR modes.
     */
    PropertySeizureDao propertySeizureDao;

    /**
     * Bore lookup whose values fill generalFireJCB[6].
     */
    Map propertyGeneralFireBoreMap;

    JTextArea armsRemarksTextArea;

    JLabel armsRemarksLabel;

    /**
     * Focus order that is filled at the end of generalFireArmsSelected and installed on
     * propInfoJFrame.
     */
    IndexedFocusTraversalPolicy policy;

    private ViewUtils viewUtils = new ViewUtils();

    // Builds the fire-arms section of the property seizure dialog: layout of labels,
    // fields and buttons, combo box population, listeners and focus traversal order.
    private void generalFireArmsSelected(List commonList, JPanel generalFireJPanel,
            PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException {
        jalvoviaLogger.log(6, " Inside generalFireArmsSelected(JPanel generalFireJPanel, final FirBaseDto firBaseDto)");
        // Label keys by position: index 0 is blank and gets no label, 1 to 8 go in the left column
        // and 9 to 15 in the right. Indices 1 to 4 and 10 are marked mandatory with a red star.
        String[] jlabelString = { "",
                "Invest_Made",
                "Invest_Category",
                "Invest_Type_of_Fire_Arm",
                "Invest_Sub_type_of_Fire_Arm",
                "Invest_Country_Of_Design",
                "Invest_Weapon_Number(ifany)",
                "Invest_Estimated_Value_lost_involved_stolen",
                "Invest_Upload_Document(s)",
                "Invest_Make(manufacturer)",
                "Invest_Model",
                "Invest_Bore",
                "Invest_Quantity",
                "Invest_Special_marks_of_identification",
                "Invest_Name_of_Insurance_company",
                "Invest_Insurance_certificate_No"
             };
                JLabel[] jlabel = new JLabel[jlabelString.length];
                // Each call builds fresh arrays and widgets. The listeners below read these fields
                // when an event fires, so they act on the widgets of the latest call.
                generalFireTxtFld = new JTextField[11];
                fileTypeTextField = new JTextField();
                generalFireJCB = new JComboBox[7];
                generalFireJBtn = new JButton[btnString.length];
                fileDescriptionArea = new JTextArea();
                // The Browse button is placed and hidden inside the loop at index 8.
                JButton generalFireBrowseBtn = new JButton(rbJLabel.getString("Invest_Browse"));
                generalFireJPanel.setVisible(true);
                // c counts combo boxes and t counts text fields created in the loop; each widget's
                // array slot depends on their exact progression.
                int c = 0;
                int t = 0;
                for (int i = 0; i < jlabelString.length; i++) {
                    // Rows are 30 pixels apart and labels are 40 high, so index 5 sits at y 150.
                    // Indices 5 to 8 get plain labels and indices 1 to 4 get starred ones.
                    if (i > 0 && i < 9) {
                        if (i != 1 && i != 2 && i != 3 && i != 4) {
                            jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                            generalFireJPanel.add(jlabel[i]);
                            jlabel[i].setBounds(5, 30 * (i), 200, 40);
                            jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                            if (i == 7) {
                                // The lost or stolen value label is passed through
                                // convertToMultiline; the seized or recovered label below is
                                // treated the same way.
                                jlabel[i].setText(convertToMultiline(rbJLabel.getString(jlabelString[i])));

                            }
                            if (i == 8) {
                                // The upload row moves down to y 300 (30 × 10), below the remarks.
                                // Its label, name field and Browse button all start hidden.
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
                            jlabel[i].setBounds(5, 30 * (i), 200, 40);
                            jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        }
                    }
                    // Right column at x 500: index 9 starts at y 30 (30 × (9 − 8)), and each
                    // widget sits 10 pixels below its label so it is centred beside it.
                    if (i >= 9 && i <= 15) {
                        if (i == 10) {
                            jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                            generalFireJPanel.add(jlabel[i]);
                            jlabel[i].setBounds(500, 30 * (i - 8), 200, 40);
                            jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        } else {
                            jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                            generalFireJPanel.add(jlabel[i]);
                            jlabel[i].setBounds(500, 30 * (i - 8), 200, 40);
                            jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                        }

                        // c is 4 after the left column, so Make gets generalFireJCB[5] and Bore
                        // gets generalFireJCB[6]. Slot 4 is left for the country combo created
                        // after the loop.
                        if (i == 9 || i == 11) {
                            generalFireJCB[c + 1] = new JComboBox();
                            generalFireJPanel.add(generalFireJCB[c + 1]);
                            generalFireJCB[c + 1].setBounds(700, 30 * (i - 8) + 10, 150, 20);
                            generalFireJCB[c + 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                            c++;

                        }
                        // t is 2 after the left column, so Model takes text field 2 and Quantity
                        // through certificate number take 3 to 6.
                        if (i == 10 || (i >= 12 && i <= 15)) {
                            generalFireTxtFld[t] = new JTextField();
                            generalFireJPanel.add(generalFireTxtFld[t]);
                            generalFireTxtFld[t].setBounds(700, 30 * (i - 8) + 10, 150, 20);
                            generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                            t++;
                        }
                    }

                    // Steps 0 to 3 create combos 0 to 3 at y 30 × (i + 2) + 10, which centres each
                    // one beside label i + 2: combo 0 (y 70) by Category, combo 1 (y 100) by Type
                    // and combo 2 (y 130) by Sub-type. Step 3 would land at y 160, so it is moved
                    // to y 40, beside Made at the top.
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
                    // Step 5 creates text field 0 at y 190, beside the Weapon Number label from
                    // step 6.
                    if (i == 5) {
                        generalFireTxtFld[t] = new JTextField();
                        generalFireJPanel.add(generalFireTxtFld[t]);
                        generalFireTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                        generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        t++;
                    }
                    // Step 6 creates text field 1 at y 220, beside the lost value label from step
                    // 7; this field is not editable.
                    if (i == 6) {
                        generalFireTxtFld[t] = new JTextField();
                        generalFireJPanel.add(generalFireTxtFld[t]);
                        generalFireTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                        generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        generalFireTxtFld[t].setEditable(false);
                        t++;
                    }

                }
                // The country combo takes the slot the loop left free, at y 160 beside the Country
                // of Design label at y 150.
                generalFireJCB[4] = new JComboBox();
                generalFireJPanel.add(generalFireJCB[4]);
                generalFireJCB[4].setBounds(250, 160, 150, 20);
                generalFireJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // The seized or recovered value takes the row below the lost value: label at y
                // 240, field at y 250.
                JLabel estimatedRecoveredLabel = new JLabel(rbJLabel.getString("Invest_Estimated_Value_seized_recovered"));
                estimatedRecoveredLabel.setText(convertToMultiline(rbJLabel.getString("Invest_Estimated_Value_seized_recovered")));
                estimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalFireJPanel.add(estimatedRecoveredLabel);
                estimatedRecoveredLabel.setBounds(5, 240, 200, 40);
                estimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                estimatedRecoveredTextField = new JTextField();
                generalFireJPanel.add(estimatedRecoveredTextField);
                estimatedRecoveredTextField.setBounds(250, 250, 150, 20);
                estimatedRecoveredTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                armsRemarksLabel = new JLabel(rbJLabel.getString("Invest_Remarks"));
                generalFireJPanel.add(armsRemarksLabel);
                armsRemarksLabel.setBounds(5, 280, 150, 20);
                armsRemarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // Remarks wrap by word; the 500-character limit is applied further down.
                armsRemarksTextArea = new JTextArea();

                armsRemarksTextArea.setWrapStyleWord(true);
                armsRemarksTextArea.setLineWrap(true);
                armsRemarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileJScrollPane = new JScrollPane(armsRemarksTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                generalFireJPanel.add(automobileJScrollPane);
                automobileJScrollPane.setBounds(250, 280, 150, 40);
                automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // Description row for the upload, hidden like the Browse row; the area stays
                // read-only until a file is accepted.
                JLabel fileDesc = new JLabel(rbJLabel.getString("Invest_Description"));
                fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalFireJPanel.add(fileDesc);
                fileDesc.setVisible(false);
                fileDesc.setBounds(5, 330, 200, 20);
                fileDescriptionArea.setWrapStyleWord(true);

                fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                fileDescriptionArea.setEditable(false);
                JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                fileDescriptionScrollPane.setBounds(250, 330, 150, 50);
                generalFireJPanel.add(fileDescriptionScrollPane);
                fileDescriptionScrollPane.setVisible(false);
                // Caps the description at 100 characters; unlike the field limits set further
                // down, this document is given no alert area.
                fileDescriptionArea.setDocument(new LimitedDocument(100));

                // Opens a files-only chooser over a private frame. On approval the selected file
                // is stored in poiArmsFile. If validateFile accepts it, the directory is stored
                // too, the file name is shown and the description becomes editable.
                generalFireBrowseBtn.addActionListener(new ActionListener() {

                    final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
                    JFileChooser mlcFileChooser;

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(6, "Inside generalFireBrowseBtn");
                        try {
                            // JFileChooser is used to handle Browsing/File
                            // Operations

                            mlcFileChooser = new JFileChooser();

                            mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

                            // showDialog blocks until the chooser closes; any result other than
                            // APPROVE_OPTION leaves the fields as they were.
                            int retVal = mlcFileChooser.showDialog(firContentUploadFileFrame, rbJLabel.getString("FIR_Open"));

                            firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                            if (retVal == JFileChooser.APPROVE_OPTION) {

                                poiArmsFile = mlcFileChooser.getSelectedFile();

                                if (cctnsofflineValidation.validateFile(poiArmsFile)) {

                                    poiArmsFileDirectory = mlcFileChooser.getCurrentDirectory();

                                    if (poiArmsFile.getPath() != null) {
                                        fileTypeTextField.setText(poiArmsFile.getName());
                                        fileDescriptionArea.setEditable(true);
                                    }

                                }
                            }

                        } catch (Exception ex) {
                            // Failures are printed and do not reach the caller.
                            ex.printStackTrace();

                        }
                    }

                });

                // temp1 shifts each button 85 pixels right of the previous one, giving x 630, 715
                // and 800 at y 370.
                int temp1 = 0;

                for (int i = 0; i < 3; i++) {
                    // Edited, GD-submitted ('S'), 'EC' or NCR records get Save, Clear and Close;
                    // all other cases get Submit, Clear and Close. Both branches build the buttons
                    // the same way otherwise.
                    if (("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) || isEdit) || "EC".equalsIgnoreCase(propertySeizureBaseDto.getEditCheck()) || propertySeizureBaseDto.isIsNCR()) {
                        generalFireJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
                        generalFireJPanel.add(generalFireJBtn[i]);
                        generalFireJBtn[i].setBounds(630 + temp1, 370, 80, 25);
                        generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                        generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
                        generalFireJBtn[i].setForeground(Color.decode("#13376c"));
                        temp1 += 85;
                    } else {

                        generalFireJBtn[i] = new JButton(rbJLabel.getString(btnStringNew[i]));
                        generalFireJPanel.add(generalFireJBtn[i]);
                        generalFireJBtn[i].setBounds(630 + temp1, 370, 80, 25);
                        generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                        generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
                        generalFireJBtn[i].setForeground(Color.decode("#13376c"));
                        temp1 += 85;
                    }

                }

                generalFireJBtn[0].setForeground(Color.decode("#13376c"));

                // Helper used here and inside the category and type listeners to load the lookup
                // maps.
                jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                /* first */
                generalFireJCB[0].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                // The category combo gets the placeholder from the common properties first, then
                // the map values in the map's iteration order.
                for (Object values : propertyGeneralFireCategoryMap.values()) {
                    generalFireJCB[0].addItem(values);
                }

                /* second */
                generalFireJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                // A category change reloads the type list for the chosen category's key and
                // refills generalFireJCB[1]. Emptying and refilling that combo changes its
                // selection, because the first added item becomes selected. That runs the type
                // listener, which resets the sub-type list in turn.
                generalFireJCB[0].addItemListener(new ItemListener() {

                    public void itemStateChanged(ItemEvent e) {
                        jalvoviaLogger.log(6, "Inside generalFireJCB[1]");
                        if (generalFireJCB[0].getSelectedItem() != null) {
                            String fireArmValue = generalFireJCB[0].getSelectedItem().toString();
                            String fireArmCode = viewUtils.getKeyForValue(propertyGeneralFireCategoryMap, fireArmValue);
                            try {
                                // If the load throws, the error is logged and the previous type
                                // map is used for the refill below.
                                propertyGeneralFireArmsTypeMap = jalvoviaGenericUtilityBo.loadFireArmTypeComboItem(CCTNSAPP.getLoggedInUserDto(), fireArmCode);
                            } catch (SQLException sqle) {
                                jalvoviaLogger.log(3, sqle);
                            }
                            generalFireJCB[1].removeAllItems();
                            generalFireJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                            for (Object values : propertyGeneralFireArmsTypeMap.values()) {
                                generalFireJCB[1].addItem(values);
                                /* Tooltip */
                                generalFireJCB[1].setRenderer(new ComboBoxToolTip(viewUtils.getValuesOfMap(propertyGeneralFireArmsTypeMap), 1));
                            }
                        }

                    }
                });

                /* third */
                generalFireJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                generalFireJCB[1].addItemListener(new ItemListener() {

                    public void itemStateChanged(ItemEvent e) {
                        jalvoviaLogger.log(6, "Inside generalFireJCB[1]");
                        // When the category listener empties this combo, this listener runs with
                        // no selection, and the null check skips it. The event for the newly
                        // selected placeholder then reloads the sub-types.
                        if (generalFireJCB[1].getSelectedItem() != null) {
                            String fireArmValue = generalFireJCB[1].getSelectedItem().toString();
                            String fireArmCode = viewUtils.getKeyForValue(propertyGeneralFireArmsTypeMap,fireArmValue);
                            try {
                                // A failed sub-type load is printed rather than logged, and the
                                // earlier sub-type map is used.
                                propertyGeneralFireArmsSubTypeMap = jalvoviaGenericUtilityBo.loadFireArmSubTypeComboItem(fireArmCode, CCTNSAPP.getLoggedInUserDto());
                            } catch (SQLException sqle) {
                                sqle.printStackTrace();
                            }
                            generalFireJCB[2].removeAllItems();
                            generalFireJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                            for (Object values : propertyGeneralFireArmsSubTypeMap.values()) {
                                generalFireJCB[2].addItem(values);

                            }
                        }

                    }
                });

                /* fourth */
                generalFireJCB[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                // The made, maker and bore lists are loaded once here and do not depend on other
                // selections.
                propertyGeneralFireMadeMap = jalvoviaGenericUtilityBo.loadGeneralFireMadeComboItem(CCTNSAPP.getLoggedInUserDto());
                for (Object values : propertyGeneralFireMadeMap.values()) {

                    generalFireJCB[3].addItem(values);

                }

                /* fifth */
                generalFireJCB[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                propertyGeneralFireCountryDesignMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
                List countryDesignList = new ArrayList(propertyGeneralFireCountryDesignMap.values());
                // Copying the country names into a TreeSet sorts them in natural String order and
                // drops duplicate names before they are added after the placeholder.
                TreeSet sortedCountryTreeSet = new TreeSet(countryDesignList);
                Object[] sortedCountryArrayObject = sortedCountryTreeSet.toArray();
                for (int i = 0; i < sortedCountryArrayObject.length; i++) {
                    generalFireJCB[4].addItem(sortedCountryArrayObject[i]);

                }

                /* sixth */
                generalFireJCB[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                propertyGeneralFireMakerMap = jalvoviaGenericUtilityBo.loadGeneralFireMakerComboItem(CCTNSAPP.getLoggedInUserDto());
                for (Object values : propertyGeneralFireMakerMap.values()) {

                    generalFireJCB[5].addItem(values);

                }

                /* seven */
                generalFireJCB[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                propertyGeneralFireBoreMap = jalvoviaGenericUtilityBo.loadFireArmsBoreCmboItem(CCTNSAPP.getLoggedInUserDto());
                for (Object values : propertyGeneralFireBoreMap.values()) {

                    generalFireJCB[6].addItem(values);

                }
                // Shared alert area at y 450, showing Alert_Message; the validators and limited
                // documents set up below report into it.
                JTextArea validationArea = new JTextArea();
                validationArea.setBounds(10, 450, 830, 30);
                validationArea.setBackground(Color.white);
                validationArea.setForeground(Color.RED.brighter());
                validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
                validationArea.setEditable(false);
                validationArea.setText(rbJLabel.getString("Alert_Message"));
                generalFireJPanel.add(validationArea);

                JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
                // Validators are attached by field index: 0 weapon number, 1 lost value, 2 model,
                // 3 quantity, 4 marks, 5 insurer and 6 certificate, plus the recovered value, the
                // description and the remarks.
                jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[0], rbJLabel.getString("Invest_Weapon_Number(ifany)"), validationArea);
                jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[1], rbJLabel.getString("Invest_Estimated_Value_lost_involved_stolen"), validationArea);
                jalvoviaOfflineValidation.allowNumericOnKeyPress(estimatedRecoveredTextField, rbJLabel.getString("Invest_Estimated_Value_seized_recovered"), validationArea);
                jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[2], rbJLabel.getString("Invest_Model"), validationArea);
                jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[3], rbJLabel.getString("Invest_Quantity"), validationArea);
                jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[4], rbJLabel.getString("Invest_Special_marks_of_identification"), validationArea);
                jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[5], rbJLabel.getString("Invest_Name_of_Insurance_company"), validationArea);
                jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[6], rbJLabel.getString("Invest_Insurance_certificate_No"), validationArea);
                jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(fileDescriptionArea, rbJLabel.getString("Invest_Description"), validationArea);
                jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(armsRemarksTextArea, rbJLabel.getString("Invest_Remarks"), validationArea);

                // Length limits per field: 30 for weapon number, 15 for each value field, 50 for
                // model, 8 for quantity, 200 for marks, 60 for insurer, 30 for certificate and 500
                // for remarks.
                generalFireTxtFld[0].setDocument(new LimitedDocument(30, validationArea));
                generalFireTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
                estimatedRecoveredTextField.setDocument(new LimitedDocument(15, validationArea));
                generalFireTxtFld[2].setDocument(new LimitedDocument(50, validationArea));
                generalFireTxtFld[3].setDocument(new LimitedDocument(8, validationArea));
                generalFireTxtFld[4].setDocument(new LimitedDocument(200, validationArea));
                generalFireTxtFld[5].setDocument(new LimitedDocument(60, validationArea));
                generalFireTxtFld[6].setDocument(new LimitedDocument(30, validationArea));
                armsRemarksTextArea.setDocument(new LimitedDocument(500, validationArea));

                estimatedRecoveredTextField.addFocusListener(new FocusAdapter() {

                    @Override
                    public void focusGained(FocusEvent e) {
                        // On focus the commas are removed and a 15-character document is put back
                        // so the raw digits can be edited; for example, '1,50,000' becomes
                        // '150000'. When the stripped text is exactly 15 characters, the current
                        // document and text are kept.
                        if (estimatedRecoveredTextField.getText().trim().replaceAll(",", "").length() != 15) {
                            String value = estimatedRecoveredTextField.getText().trim().replaceAll(",", "");
                            // This replacement document has no alert area, unlike the one set on
                            // this field earlier.
                            estimatedRecoveredTextField.setDocument(new LimitedDocument(15));
                            estimatedRecoveredTextField.setText(value);
                        }
                    }

                    @Override
                    public void focusLost(FocusEvent e) {
                        // On leaving a non-empty field, the digits go through formatCurrency and
                        // are shown under a 20-character limit, more than the 15 allowed while
                        // editing. An empty field is left as it is.
                        if (!estimatedRecoveredTextField.getText().trim().isEmpty()) {
                            String formatedValue = viewUtils.formatCurrency(estimatedRecoveredTextField.getText().replaceAll(",", ""));
                            estimatedRecoveredTextField.setDocument(new LimitedDocument(20));
                            estimatedRecoveredTextField.setText(formatedValue);
                        }
                    }
                });

                generalFireJBtn[0].addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        POIFireArmsDto pOIFireArmsDto = null;
                        // In edit mode the record comes from commonList at rowSelected, so that
                        // index must point at the row being edited.
                        if (isEdit) {
                            pOIFireArmsDto = (POIFireArmsDto) commonList.get(rowSelected);
                        }
                        if (isEdit) {
                            // Keeps the blob of the file already stored with the record so
                            // saveFirArms receives it; poiBlob is left unchanged when the record
                            // has none.
                            if (pOIFireArmsDto.getPoiArmsFileUploadedDTO() != null) {
                                if (pOIFireArmsDto.getPoiArmsFileUploadedDTO().getUploadedFileBlob() != null) {
                                    poiBlob = pOIFireArmsDto.getPoiArmsFileUploadedDTO().getUploadedFileBlob();

                                }
                            }
                        }
                        if (isEdit) {
                            propInfoYesJCB.setEnabled(false);
                            // Only records flagged 'N' or 'C' are saved and their rows refreshed.
                            // For any other flag, the click only disables propInfoYesJCB.
                            if ("N".equalsIgnoreCase(pOIFireArmsDto.getRecordStatusFlag())
                                    || "C".equalsIgnoreCase(pOIFireArmsDto.getRecordStatusFlag())) {
                                saveFirArms(pOIFireArmsDto, poiBlob, isEdit);
                                propertySeizureBaseDto.setIsEditable("E");
                                // Row refresh by mode: GD-submitted ('S') uses
                                // firArmsAddRowNewForEdit, and every other case, NCR included,
                                // uses firArmsAddRowForEdit.
                                if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                                    firArmsAddRowForEdit(pOIFireArmsDto);
                                } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                                    firArmsAddRowNewForEdit(pOIFireArmsDto);
                                } else if (propertySeizureBaseDto.isIsNCR()) {
                                    firArmsAddRowForEdit(pOIFireArmsDto);
                                }
                            }
                        } else if (!isEdit) {
                            // A new record starts with status 'N'. After saveFirArms it is added
                            // only if its saved-button flag is set.
                            POIFireArmsDto pOIFireArmsDtoNew = new POIFireArmsDto();
                            pOIFireArmsDtoNew.setRecordStatusFlag("N");
                            saveFirArms(pOIFireArmsDtoNew, poiBlob, isEdit);
                            if (pOIFireArmsDtoNew.getIsFireArmsSavedBtnClicked()) {
                                pOIFireArmsDtoNew.setIsToBeInserted(false);
                                propertySeizureBaseDto.setCheckSubmit(false);
                                // The record is added both to the property DTO's fire-arms list
                                // and to commonList, the list the edit path indexes with
                                // rowSelected.
                                propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDtoNew);
                                commonList.add(pOIFireArmsDtoNew);
                                // Same mode split as the edit path: 'S' uses firArmAddRowNew and
                                // every other case uses firArmAddRow.
                                if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                                    firArmAddRow(pOIFireArmsDtoNew);
                                } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                                    firArmAddRowNew(pOIFireArmsDtoNew);
                                } else if (propertySeizureBaseDto.isIsNCR()) {
                                    firArmAddRow(pOIFireArmsDtoNew);
                                }
                                // Outside GD and NCR mode, the whole property table is written at
                                // once with insertCrime set and arms set to 'AR'. A failure is
                                // only logged, and the added row stays in place.
                                if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                                    try {
                                        propertySeizureBaseDto.setInsertCrime(true);
                                        propertySeizureBaseDto.setArms("AR");
                                        propertySeizureDao.submitPropertyInformationTable(propertySeizureBaseDto);
                                    } catch (Exception ex) {
                                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            }
                        }

                    }
                });

                generalFireJBtn[1].addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(6, "Inside  generalFireJBtn[1]");
                        // Asks for confirmation using the section title; only YES clears the form.
                        int vv = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_ARMS_AND_AMMUNITION"));
                        if (vv == JOptionPane.YES_OPTION) {
                            new POIFireArmsDto().setIsObjectPopulated(true);

                            // Besides the arms fields, this empties two fields of the general
                            // property part, which must already exist.
                            keepingValuablePropTextField.setText(null);
                            remarksTextAreaProp.setText(null);

                            // Resetting the category combo fires its listener when the selection
                            // changes, which refills the type list and then the sub-type list;
                            // generalFireJCB[2] is not reset directly.
                            generalFireJCB[0].setSelectedIndex(0);
                            generalFireJCB[1].setSelectedIndex(0);
                            generalFireJCB[3].setSelectedIndex(0);
                            generalFireJCB[4].setSelectedIndex(0);
                            generalFireJCB[5].setSelectedIndex(0);
                            generalFireJCB[6].setSelectedIndex(0);
                            generalFireTxtFld[0].setText(null);
                            generalFireTxtFld[2].setText(null);
                            estimatedRecoveredTextField.setText(null);

                            generalFireTxtFld[3].setText(null);
                            generalFireTxtFld[4].setText(null);
                            generalFireTxtFld[5].setText(null);
                            generalFireTxtFld[6].setText(null);
                            fileDescriptionArea.setText(null);
                            // The description goes back to read-only, as it is before any file is
                            // chosen.
                            fileDescriptionArea.setEditable(false);
                            fileTypeTextField.setText(null);
                            armsRemarksTextArea.setText(null);
                        }

                    }
                });

                generalFireJBtn[2].addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(6, "Inside  generalFireJBtn[2]");
                        // Closes propInfoJFrame through ViewUtils.closePopup, passing the property
                        // information title.
                        ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));

                    }
                });
        /* Focus Traversal */
        policy.addIndexedComponent(propCategoryJPanel);

        // General property widgets come first in the traversal, in the order they are added here.
        policy.addIndexedComponent(natureOfPropertySeizedCombo);

        policy.addIndexedComponent(propBelongCombo);

        policy.addIndexedComponent(perishableRadioButton);

        policy.addIndexedComponent(nonPerishableRadioButton);

        policy.addIndexedComponent(disposalOfPerishableTextField);

        policy.addIndexedComponent(identificationReqYesButton);

        policy.addIndexedComponent(identificationReqNoButton);

        policy.addIndexedComponent(signatureObtainedPocketButton);

        policy.addIndexedComponent(signatureObtainedBodyButton);

        policy.addIndexedComponent(remarksTextAreaProp);

        // Arms fields follow in this tab order: category, type, sub-type, made, country, weapon
        // number, lost value and recovered value, then maker, model, bore, quantity, marks,
        // insurer and certificate, then the file name and the three buttons.
        policy.addIndexedComponent(generalFireJCB[0]);

        policy.addIndexedComponent(generalFireJCB[1]);

        policy.addIndexedComponent(generalFireJCB[2]);

        policy.addIndexedComponent(generalFireJCB[3]);

        policy.addIndexedComponent(generalFireJCB[4]);

        policy.addIndexedComponent(generalFireTxtFld[0]);

        policy.addIndexedComponent(generalFireTxtFld[1]);

        policy.addIndexedComponent(estimatedRecoveredTextField);

        policy.addIndexedComponent(generalFireJCB[5]);

        policy.addIndexedComponent(generalFireTxtFld[2]);

        policy.addIndexedComponent(generalFireJCB[6]);

        policy.addIndexedComponent(generalFireTxtFld[3]);

        policy.addIndexedComponent(generalFireTxtFld[4]);

        policy.addIndexedComponent(generalFireTxtFld[5]);

        policy.addIndexedComponent(generalFireTxtFld[6]);

        policy.addIndexedComponent(fileTypeTextField);

        policy.addIndexedComponent(generalFireJBtn[0]);

        policy.addIndexedComponent(generalFireJBtn[1]);

        policy.addIndexedComponent(generalFireJBtn[2]);

        // The policy is installed after every entry is added, so the dialog uses the complete
        // order.
        propInfoJFrame.setFocusTraversalPolicy(policy);

    }
}
