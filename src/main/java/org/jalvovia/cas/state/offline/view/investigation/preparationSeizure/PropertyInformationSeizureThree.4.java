/*
 * Builds and wires the explosives section of a property-seizure dialog. explosivesSelected lays
 * out labels and inputs on a fixed pixel grid, driven by a label index, and fills three combos
 * from lookup maps loaded for the logged-in user. It also attaches numeric and text validation
 * with length limits, registers button and radio listeners, and sets the dialog's focus order. The
 * listeners read the shared fields (isEdit, rowSelected, poiBlob and the widget arrays) when an
 * event fires, not when they are registered. rbJLabel and propertyInformationSeizure are used as
 * soon as layout starts, so both must be set before the method is called.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.sql.Blob;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure.PropertySeizureDao;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.PropertyInformationTwo;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Implements FIRInterface. The widget arrays and flags below have package access, so other classes
 * in this package can read or replace them, and the listeners built in explosivesSelected pick up
 * their current values on every event.
 */
public class PropertyInformationSeizureThree implements FIRInterface {

    /**
     * Wraps the source-of-explosives text area and is replaced on each call of explosivesSelected.
     */
    private JScrollPane automobileJScrollPane;
    /**
     * Is only read by the Browse listener to accept or reject the chosen file; it is not assigned
     * in this method, so it must be set before Browse is clicked.
     */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation;

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Holds the file last picked through Browse; it is assigned before validation runs, so it
     * holds the chosen file whether or not validateFile accepts it.
     */
    private File poiFile;
    /**
     * Is updated only when validateFile accepts the chosen file.
     */
    private File poiFileDirectory;
    /**
     * Is the lookup for the explosive chemicals combo; combo index 0 is the select placeholder,
     * and index k shows the k-th value in the map's iteration order.
     */
    private Map<String, String> propertyExplosiveMaterialMap;
    /**
     * Is the lookup for the explosive type combo, with the same placeholder-then-values layout as
     * the chemicals map.
     */
    private Map<String, String> propertyExplosiveTypeMap;
    /**
     * Is the lookup for the attack type combo, which only the blasted Yes button enables.
     */
    private Map<String, String> attackTypeMap;
    /**
     * Receives the focus policy and is the window closed by the Close button; being final, it is
     * assigned once per instance.
     */
    private final JDialog propInfoJFrame;
    /**
     * Supplies every visible label text; a key missing from the bundle makes getString throw
     * MissingResourceException.
     */
    private ResourceBundle rbJLabel;
    /**
     * Is shared by the validators and the limited documents to show input errors; a new one is
     * created on each build.
     */
    private JTextArea validationArea;
    /**
     * Is used here only to wrap long label texts with convertToMultiline.
     */
    PropertyInformationSeizure propertyInformationSeizure;
    /**
     * Is passed to saveExplosive as the uploaded file content; in edit mode it is taken from the
     * edited row's upload DTO when one exists, otherwise it keeps whatever value it already held.
     */
    private Blob poiBlob;
    /**
     * Index 0 is quantity, 1 is estimated lost/stolen value and 2 is the hidden file-name field;
     * indexes 3 to 5 are never filled by explosivesSelected.
     */
    JTextField[] explosiveTxtFld = new JTextField[6];
    /**
     * Index 0 is explosive type, 1 is explosive chemicals and 2 is attack type.
     */
    JComboBox[] explosiveJCB = new JComboBox[3];
    /**
     * Pairs with explosiveRadBtnNo by index: 0 is send-to-FSL (hidden), 1 is destroyed and 2 is
     * have-explosives-been-blasted.
     */
    JRadioButton[] explosiveRadBtnYes = new JRadioButton[3];
    JRadioButton[] explosiveRadBtnNo = new JRadioButton[3];
    /**
     * Each group holds the Yes and No buttons of the same index, so only one of the two can be
     * selected.
     */
    ButtonGroup[] explosiveBtnGroup = new ButtonGroup[3];
    /**
     * Only indexes 2 to 4 are created (Save or Submit, Clear, Close); indexes 0 and 1 stay null.
     */
    JButton[] explosiveBtn = new JButton[5];
    /**
     * Holds the source of explosives in the right column.
     */
    JTextArea explosiveJTextArea;
    /**
     * Holds the description; it stays read-only until Browse accepts a file, and Clear locks it
     * again.
     */
    JTextArea explosiveJTextArea1;
    /**
     * Selects between updating the row at rowSelected and adding a new one, and it also picks the
     * button label set when the form is built.
     */
    boolean isEdit = false;
    /**
     * Is an index into commonList and is read only when isEdit is true.
     */
    int rowSelected ;
    IndexedFocusTraversalPolicy policy;
    /**
     * Holds the estimated seized/recovered value.
     */
    JTextField electEstimatedRecoveredTextField;
    /**
     * Maps quantity units; only its values are shown in quantityMeasurementCombo.
     */
    Map quantityMeasurementMap;
    JComboBox quantityMeasurementCombo;
    /**
     * This button and nonPerishableRadioButton are not created in this method; they go into the
     * focus order as they stand.
     */
    JRadioButton perishableRadioButton;
    JRadioButton nonPerishableRadioButton;

    // Builds the explosives panel: fields, combo data, buttons with their listeners and the focus order.
    public void explosivesSelected(List commonList, Map propertyPOICategoriesMap, JPanel explosiveJPanel,
            PropertySeizureBaseDto propertySeizureBaseDto, JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo, JTextField disposalOfPerishableTextField,
            JRadioButton identificationReqNoButton, JRadioButton identificationReqYesButton, JTextField keepingValuablePropTextField, JRadioButton signatureObtainedPocketButton,
            JRadioButton signatureObtainedBodyButton, Map natureMap, Map belongsMap, JTextArea remarksTextAreaProp) throws SQLException {
        // A fresh policy is created on each build, so the focus order is the list registered at
        // the end of this method.
        policy = new IndexedFocusTraversalPolicy();
        // Index 0 is an empty placeholder that never becomes a label in the loop. Indexes 1 to 7
        // form the left column at y = 30*i (index 4 is at y = 120), indexes 8 to 10 form the right
        // column, and index 11 is created after the loop.
        String[] jlabelString = {"", "Invest_Type_of_Explosive", "Invest_Explosive_Chemicals", "Invest_Quantity(grams)", "Estimated_value(Lost/Stolen/Involved)",
            "Invest_Send_to_FSL", "Invest_Destroyed", "Invest_Upload_Document", "Invest_Source_of_Explosives", "Invest_Have_explosives_been_blasted", "Invest_Attack_Type", "Invest_Description"};
        // The two button label sets differ only at index 2 (Save versus Invest_Submit), and only
        // indexes 2 to 4 are used.
        String[] btnString = {"+", "-", "Save", "Clear", "Close"};
        String[] btnStringNew = {"+", "-", "Invest_Submit", "Clear", "Close"};
        JLabel[] jlabel = new JLabel[jlabelString.length];
        // The arrays are reallocated so that each build starts with fresh component references;
        // components added to the panel by an earlier call are not removed here.
        explosiveTxtFld = new JTextField[6];
        explosiveJCB = new JComboBox[3];
        explosiveRadBtnYes = new JRadioButton[3];
        explosiveRadBtnNo = new JRadioButton[3];
        explosiveBtnGroup = new ButtonGroup[3];
        explosiveBtn = new JButton[5];
        final JCheckBox[] explosiveCheckBox = new JCheckBox[2];
        JButton[] explosiveBrowseBtn = new JButton[2];
        JFileChooser[] chooser = new JFileChooser[2];
        explosiveJPanel.setVisible(true);
        // Each pass builds the label for index i and any input that shares its row: i 0 to 1 build
        // combos, 2 to 3 build text fields and 4 to 5 build radio pairs.
        for (int i = 0; i < jlabelString.length; i++) {
            // Only index 1 (explosive type) gets the red asterisk that marks the field as
            // required.
            if (i > 0 && i < 8) {
                if (i == 1) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * (i), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * (i), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    // The upload-document label is hidden, along with its Browse button and
                    // file-name field further down.
                    if (i == 7) {
                        jlabel[i].setVisible(false);
                    }
                }

            }
            // Runs after label 4 exists and rewrites its text through convertToMultiline so the
            // long estimated-value caption fits the 200-pixel width.
            if (i == 4) {
                jlabel[i].setText(propertyInformationSeizure.convertToMultiline(rbJLabel.getString(jlabelString[i])));
            }
            // Label 8 sits at y = 30, and labels 9 and 10 get an extra 30 pixels (9 lands at
            // 30*2+30 = 90 and 10 at 120), which leaves room for the source text area spanning y
            // 40 to 100.
            if (i >= 8 && i <= 10) {
                if (i == 8) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(450, 30 * (i - 7), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(450, 30 * (i - 7) + 30, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }
            // Inputs use y = 30*(i+1)+10, which lines up with the label of index i+1: combo 0
            // lands at 40 beside label 1 (y 30), and combo 1 at 70 beside label 2 (y 60).
            if (i == 0 || i == 1) {
                explosiveJCB[i] = new JComboBox();
                explosiveJPanel.add(explosiveJCB[i]);
                explosiveJCB[i].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                explosiveJCB[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }
            // Both text fields use slot i-2. Quantity (y 100) is 100 pixels wide, leaving room for
            // the unit combo at x 350, and estimated value (y 130) is 150 pixels wide.
            if (i == 2 || i == 3) {
                if (i == 2) {
                    explosiveTxtFld[i - 2] = new JTextField();
                    explosiveJPanel.add(explosiveTxtFld[i - 2]);
                    explosiveTxtFld[i - 2].setBounds(250, 30 * (i + 1) + 10, 100, 20);
                    explosiveTxtFld[i - 2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    explosiveTxtFld[i - 2] = new JTextField();
                    explosiveJPanel.add(explosiveTxtFld[i - 2]);
                    explosiveTxtFld[i - 2].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                    explosiveTxtFld[i - 2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }

            }
            // Builds pair 0 at y 160 (send-to-FSL row) and pair 1 at y 190 (destroyed row), each
            // in its own ButtonGroup.
            if (i == 4 || i == 5) {
                explosiveRadBtnYes[i - 4] = new JRadioButton(rbJLabel.getString("Yes"));
                explosiveJPanel.add(explosiveRadBtnYes[i - 4]);
                explosiveRadBtnYes[i - 4].setBounds(250, 30 * (i + 1) + 10, 50, 20);
                explosiveRadBtnYes[i - 4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                explosiveRadBtnNo[i - 4] = new JRadioButton(rbJLabel.getString("No"));
                explosiveJPanel.add(explosiveRadBtnNo[i - 4]);
                explosiveRadBtnNo[i - 4].setBounds(310, 30 * (i + 1) + 10, 50, 20);
                explosiveRadBtnNo[i - 4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                explosiveBtnGroup[i - 4] = new ButtonGroup();
                explosiveBtnGroup[i - 4].add(explosiveRadBtnYes[i - 4]);
                explosiveBtnGroup[i - 4].add(explosiveRadBtnNo[i - 4]);

            }

        }

        // The recovered-value row at y 150 takes the slot of label 5, which is hidden just below
        // along with its radio pair.
        JLabel electEstimatedRecoveredLabel = new JLabel(rbJLabel.getString("Invest_Estimated_Value_seized_recovered"));
        electEstimatedRecoveredLabel.setText(propertyInformationSeizure.convertToMultiline(rbJLabel.getString("Invest_Estimated_Value_seized_recovered")));
        explosiveJPanel.add(electEstimatedRecoveredLabel);
        electEstimatedRecoveredLabel.setBounds(5, 150, 200, 40);
        electEstimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        electEstimatedRecoveredTextField = new JTextField();
        explosiveJPanel.add(electEstimatedRecoveredTextField);
        electEstimatedRecoveredTextField.setBounds(250, 160, 150, 20);
        electEstimatedRecoveredTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The send-to-FSL buttons are hidden but still exist, so Clear and the group arrays still
        // handle them.
        explosiveRadBtnNo[0].setVisible(false);
        explosiveRadBtnYes[0].setVisible(false);
        jlabel[5].setVisible(false);
        // Is placed right of the quantity field (x 350, y 100) and starts hidden.
        quantityMeasurementCombo = new JComboBox();
        quantityMeasurementCombo.setBackground(java.awt.Color.white);
        explosiveJPanel.add(quantityMeasurementCombo);
        quantityMeasurementCombo.setBounds(350, 100, 60, 20);
        quantityMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        quantityMeasurementCombo.setVisible(false);
        //Load Quantity Masurement Unit Here
        quantityMeasurementCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // A lookup failure is logged instead of rethrown, and building continues.
        try {
            quantityMeasurementMap = new JalvoviaGenericUtilityBo().loadQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationTwo.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : quantityMeasurementMap.values()) {
            quantityMeasurementCombo.addItem(values);
        }
        // The tooltip renderer gets the map values in the same values() order that was used to add
        // the items.
        List personalInfoRelationArrayList1 = new ArrayList(quantityMeasurementMap.values());
        quantityMeasurementCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList1, 1));

        explosiveJTextArea = new JTextArea();
        explosiveJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane = new JScrollPane(explosiveJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        explosiveJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(675, 40, 200, 60);
        // This 100-character limit is replaced further down by a 50-character document tied to the
        // validation area.
        explosiveJTextArea.setDocument(new LimitedDocument(100));

        // The blasted Yes/No pair uses group 2, separate from the left-column groups.
        explosiveRadBtnYes[2] = new JRadioButton(rbJLabel.getString("FIR_Propety_Information_Yes"));
        explosiveJPanel.add(explosiveRadBtnYes[2]);
        explosiveRadBtnYes[2].setBounds(675, 105, 50, 20);
        explosiveRadBtnYes[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveRadBtnNo[2] = new JRadioButton(rbJLabel.getString("FIR_Propety_Information_No"));
        explosiveJPanel.add(explosiveRadBtnNo[2]);
        explosiveRadBtnNo[2].setBounds(735, 105, 50, 20);
        explosiveRadBtnNo[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveBtnGroup[2] = new ButtonGroup();
        explosiveBtnGroup[2].add(explosiveRadBtnYes[2]);
        explosiveBtnGroup[2].add(explosiveRadBtnNo[2]);

        // Starts disabled; only the blasted Yes listener enables it.
        explosiveJCB[2] = new JComboBox();
        explosiveJPanel.add(explosiveJCB[2]);
        explosiveJCB[2].setEnabled(false);
        explosiveJCB[2].setBounds(675, 135, 150, 20);
        explosiveJCB[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Shows the accepted file's name; it is read-only and hidden.
        explosiveTxtFld[2] = new JTextField();
        explosiveJPanel.add(explosiveTxtFld[2]);
        explosiveTxtFld[2].setBounds(300, 215, 150, 20);
        explosiveTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveTxtFld[2].setEditable(false);
        explosiveTxtFld[2].setVisible(false);

        explosiveBrowseBtn[0] = new JButton(rbJLabel.getString("Browse"));
        explosiveJPanel.add(explosiveBrowseBtn[0]);
        explosiveBrowseBtn[0].setBounds(455, 215, 100, 20);
        explosiveBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        //method to change color of button

        explosiveBrowseBtn[0].setBackground(buttonBackGround);
        explosiveBrowseBtn[0].setForeground(buttonForeGround);

        explosiveJCB[2].setEnabled(false);
        explosiveBrowseBtn[0].setVisible(false);

        // Yes enables the attack type combo and No disables it; both reset it to the placeholder,
        // so after either click the combo shows the placeholder.
        explosiveRadBtnYes[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                explosiveJCB[2].setEnabled(true);
                explosiveJCB[2].setSelectedIndex(0);
            }
        });

        explosiveRadBtnNo[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                explosiveJCB[2].setEnabled(false);
                explosiveJCB[2].setSelectedIndex(0);
            }
        });

        // A new chooser is made on each click, while the parent frame is created once per listener
        // instance.
        explosiveBrowseBtn[0].addActionListener(new ActionListener() {

            JFileChooser mlcFileChooser;
            final JFrame automobUploadFileFrame = new JFrame("JFileChooser Demo");

            @Override
            public void actionPerformed(ActionEvent e) {
                try {

                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    // showDialog blocks until the user approves or cancels, and only
                    // APPROVE_OPTION goes on to read the file.
                    int retVal = mlcFileChooser.showDialog(automobUploadFileFrame, rbJLabel.getString("FIR_Open"));
                    automobUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        poiFile = mlcFileChooser.getSelectedFile();
                        // Only an accepted file updates the directory, shows its name and unlocks
                        // the description area.
                        if (jalvoviaOfflineValidation.validateFile(poiFile)) {
                            poiFileDirectory = mlcFileChooser.getCurrentDirectory();
                            if (poiFile.getPath() != null) {
                                explosiveTxtFld[2].setText(poiFile.getName());
                                explosiveJTextArea1.setEditable(true);
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Any exception raised while choosing the file is shown to the user rather
                    // than propagated.
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });

        // The estimated lost/stolen value field is made read-only; setDocument calls further down
        // do not change this setting.
        explosiveTxtFld[1].setEditable(false);
        // The description label (index 11) sits at y 245 and starts hidden, like its scroll pane.
        jlabel[11] = new JLabel(rbJLabel.getString(jlabelString[11]));
        explosiveJPanel.add(jlabel[11]);
        jlabel[11].setBounds(5, 245, 200, 40);
        jlabel[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[11].setVisible(false);
        explosiveJTextArea1 = new JTextArea();
        explosiveJTextArea1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveJTextArea1.setEditable(false);
        JScrollPane automobileJScrollPane1 = new JScrollPane(explosiveJTextArea1, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        explosiveJPanel.add(automobileJScrollPane1);
        automobileJScrollPane1.setBounds(300, 245, 200, 60);
        automobileJScrollPane1.setVisible(false);

        // Offsets the buttons along the row: indexes 2, 3 and 4 land at x 630, 715 and 800, 85
        // pixels apart.
        int temp1 = 0;
        for (int i = 2; i < 5; i++) {
            // to add condition for add and update
            if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !isEdit && !"EC".equalsIgnoreCase(propertySeizureBaseDto.getEditCheck())&& !propertySeizureBaseDto.isIsNCR()) {
                explosiveBtn[i] = new JButton(rbJLabel.getString(btnStringNew[i]));
                explosiveJPanel.add(explosiveBtn[i]);
                explosiveBtn[i].setBounds(630 + temp1, 330, 80, 25);
                explosiveBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                //method to change color of button
                explosiveBtn[i].setBackground(java.awt.Color.decode("#cacfd2"));
                explosiveBtn[i].setForeground(java.awt.Color.decode("#13376c"));
                temp1 += 85;
            } else {
                explosiveBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
                explosiveJPanel.add(explosiveBtn[i]);
                explosiveBtn[i].setBounds(630 + temp1, 330, 80, 25);
                explosiveBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                //method to change color of button
                explosiveBtn[i].setBackground(java.awt.Color.decode("#cacfd2"));
                explosiveBtn[i].setForeground(java.awt.Color.decode("#13376c"));
                temp1 += 85;
            }
        }
        // Loading Explosive Type combo
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // Adds the placeholder first, then the type values, so combo index k maps to the k-th map
        // value for k of 1 or more.
        explosiveJCB[0].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        propertyExplosiveTypeMap = jalvoviaGenericUtilityBo.loadExplosiveTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        explosiveJCB[0].setRenderer(new ComboBoxToolTip(
                new ViewUtils().getValuesOfMap(propertyExplosiveTypeMap), 1));
        for (Object values : propertyExplosiveTypeMap.values()) {
            explosiveJCB[0].addItem(values);
        }
        // Loading Explosive Material combo
        explosiveJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        propertyExplosiveMaterialMap = jalvoviaGenericUtilityBo.loadExplosiveMaterialComboItem(CCTNSAPP.getLoggedInUserDto());
        explosiveJCB[1].setRenderer(new ComboBoxToolTip(
                new ViewUtils().getValuesOfMap(propertyExplosiveMaterialMap), 1));
        for (Object values : propertyExplosiveMaterialMap.values()) {
            explosiveJCB[1].addItem(values);
        }

        // Loading attack type combo
        attackTypeMap = jalvoviaGenericUtilityBo.loadAttackTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        explosiveJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        explosiveJCB[2].setRenderer(new ComboBoxToolTip(
                new ViewUtils().getValuesOfMap(attackTypeMap), 1));
        for (Object values : attackTypeMap.values()) {
            explosiveJCB[2].addItem(values);
        }

        // Sits across the bottom of the panel and shows Alert_Message until a validator or a
        // limited document writes to it.
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        explosiveJPanel.add(validationArea);

        // Quantity and both value fields accept digits only; the two text areas accept letters,
        // digits, slash, hyphen and comma.
        JALVOVIAOfflineValidation validationObj = new JALVOVIAOfflineValidation();
        validationObj.allowNumericOnKeyPress(explosiveTxtFld[0], rbJLabel.getString("Invest_Quantity(grams)"), validationArea);
        validationObj.allowNumericOnKeyPress(explosiveTxtFld[1], rbJLabel.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
        validationObj.allowNumericOnKeyPress(electEstimatedRecoveredTextField, rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);
        validationObj.allowAlphaNumericWithSlashHyphenComma(explosiveJTextArea1, rbJLabel.getString("Invest_Description"), validationArea);
        validationObj.allowAlphaNumericWithSlashHyphenComma(explosiveJTextArea, rbJLabel.getString("Invest_Description"), validationArea);
        // Sets the limits: quantity 8 characters, both values 15 and source text 50, with overflow
        // reported in validationArea.
        explosiveTxtFld[0].setDocument(new LimitedDocument(8, validationArea));
        explosiveTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
        electEstimatedRecoveredTextField.setDocument(new LimitedDocument(15, validationArea));
        explosiveJTextArea.setDocument(new LimitedDocument(50, validationArea));

        // On focus loss, a non-empty value has its commas stripped so an already formatted value
        // is not formatted twice, and is then passed through formatCurrency. The document is
        // swapped for a 20-character one before the text is set, giving room for separators added
        // to a number up to 15 characters long.
        explosiveTxtFld[1].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                String formatedValue;
                if (!explosiveTxtFld[1].getText().trim().isEmpty()) {
                    formatedValue = new ViewUtils().formatCurrency(explosiveTxtFld[1].getText().replaceAll(",", ""));
                    explosiveTxtFld[1].setDocument(new LimitedDocument(20));
                    explosiveTxtFld[1].setText(formatedValue);
                }
            }
        });

        // Applies the same strip, format and 20-character swap to the recovered value; an empty
        // field is left untouched.
        electEstimatedRecoveredTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                String formatedValue;
                if (!electEstimatedRecoveredTextField.getText().trim().isEmpty()) {
                    formatedValue = new ViewUtils().formatCurrency(electEstimatedRecoveredTextField.getText().replaceAll(",", ""));
                    electEstimatedRecoveredTextField.setDocument(new LimitedDocument(20));
                    electEstimatedRecoveredTextField.setText(formatedValue);
                }
            }
        });

        //Add button to save data in persistence
        explosiveBtn[2].addActionListener(new ActionListener() {
            // The listener reads isEdit when clicked, not when the button was built.
            @Override
            public void actionPerformed(ActionEvent e) {
                // In edit mode the row is taken from commonList at rowSelected; an entry that is
                // not a POIExplosivesDto causes a ClassCastException.
                POIExplosivesDto pOIExplosivesDto = null;
                if (isEdit) {
                    pOIExplosivesDto = (POIExplosivesDto) commonList.get(rowSelected);
                }
                if (isEdit) {
                    // Reuses the edited row's stored file content, so saving without a new upload
                    // keeps the existing document.
                    if (pOIExplosivesDto.getPoiexplosivesFileUploadDTO() != null && pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getUploadedFileBlob() != null) {
                        poiBlob = pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getUploadedFileBlob();
                    }
                }
                if (isEdit) {
                    propInfoYesJCB.setEnabled(false);
                    // Only rows flagged "N" or "C" are saved and refreshed; for any other flag,
                    // the click only disables propInfoYesJCB.
                    if (pOIExplosivesDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOIExplosivesDto.getRecordStatusFlag().equalsIgnoreCase("C")) {
                        saveExplosive(pOIExplosivesDto, poiBlob, isEdit);
                        propertySeizureBaseDto.setIsEditable("E");
                        // The refresh method depends on the mode: normal and NCR records use
                        // explUpdateAddRow, and GD-submitted records use explUpdateAddRowNew. GD
                        // is tested first, so a record that is both "S" and NCR goes to
                        // explUpdateAddRowNew.
                        if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                            explUpdateAddRow(pOIExplosivesDto);
                        } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                            explUpdateAddRowNew(pOIExplosivesDto);
                        }
                        else if(propertySeizureBaseDto.isIsNCR()){
                         explUpdateAddRow(pOIExplosivesDto);
                        }
                    }
                } else if (!isEdit) {
                    // A new record starts flagged "N"; after saveExplosive, only a DTO marked by
                    // getIsExplosiveSavedBtnCliked is kept, otherwise nothing is added.
                    POIExplosivesDto pOIExplosivesDtoNew = new POIExplosivesDto();
                    pOIExplosivesDtoNew.setRecordStatusFlag("N");
                    saveExplosive(pOIExplosivesDtoNew, poiBlob, isEdit);
                    if (pOIExplosivesDtoNew.getIsExplosiveSavedBtnCliked()) {
                        pOIExplosivesDtoNew.setIsToBeInserted(false);
                        propertySeizureBaseDto.setCheckSubmit(false);
                        // The DTO is appended both to the seizure DTO's explosive list and to
                        // commonList, the list that edit mode later reads by rowSelected.
                        propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDtoNew);
                        commonList.add(pOIExplosivesDtoNew);
                       if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                            explAddRow(pOIExplosivesDtoNew);
                        } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                            explAddRowNew(pOIExplosivesDtoNew);
                        }
                        else if(propertySeizureBaseDto.isIsNCR()){
                         explAddRow(pOIExplosivesDtoNew);
                        }

                        // Only normal-mode records are written at once, with the insert-crime flag
                        // and "EX" set on the seizure DTO first. GD and NCR records stay in the
                        // lists, and a failed write is only logged.
                        if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                            try {
                                propertySeizureBaseDto.setInsertCrime(true);
                                propertySeizureBaseDto.setExplosive("EX");
                                new PropertySeizureDao().submitPropertyInformationTable(propertySeizureBaseDto);
                            } catch (Exception ex) {
                                Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                    }
                }
            }
        });
        explosiveBtn[3].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The form is reset only when the confirmation returns 0.
                int vv = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Explosives"));
                if (vv == 0) {
                    POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();
                    pOIExplosivesDto.setIsObjectPopulated(true);
                    // Also clears the keeping-valuable-property field and the remarks area, which
                    // are passed in from the enclosing seizure form.
                    keepingValuablePropTextField.setText(null);
                    remarksTextAreaProp.setText(null);
                    explosiveJTextArea.setText(null);
                    explosiveJCB[0].setSelectedIndex(0);
                    explosiveJCB[1].setSelectedIndex(0);
                    explosiveJCB[2].setSelectedIndex(0);
                    explosiveTxtFld[0].setText(null);
                    electEstimatedRecoveredTextField.setText(null);
                    explosiveTxtFld[2].setText(null);
                    explosiveJTextArea1.setText(null);
                    explosiveJTextArea1.setEditable(false);
                    quantityMeasurementCombo.setSelectedIndex(0);
                    // Clears all three radio groups, including the hidden send-to-FSL pair.
                    for (int i = 0; i < 3; i++) {
                        explosiveBtnGroup[i].clearSelection();
                    }
                }
            }
        });

        explosiveBtn[4].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Logs at level 6 before closing.
                jalvoviaLogger.log(6, "Inside  explosiveBtn[4]");
                // Closing goes through ViewUtils.closePopup with the property-information title.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });

        // The focus order runs through the general seizure fields passed in, then the left
        // explosives column, then the right column, and ends with Clear. Save/Submit and Close are
        // not registered in the order.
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
        policy.addIndexedComponent(explosiveJCB[0]);
        policy.addIndexedComponent(explosiveJCB[1]);
        policy.addIndexedComponent(explosiveTxtFld[0]);
        policy.addIndexedComponent(explosiveTxtFld[1]);
        policy.addIndexedComponent(electEstimatedRecoveredTextField);
        policy.addIndexedComponent(explosiveRadBtnYes[1]);
        policy.addIndexedComponent(explosiveRadBtnNo[1]);
        policy.addIndexedComponent(explosiveJTextArea);
        policy.addIndexedComponent(explosiveRadBtnYes[2]);
        policy.addIndexedComponent(explosiveRadBtnNo[2]);
        policy.addIndexedComponent(explosiveRadBtnNo[2]);
        policy.addIndexedComponent(explosiveRadBtnNo[2]);
        policy.addIndexedComponent(explosiveTxtFld[2]);
        policy.addIndexedComponent(explosiveJTextArea1);
        policy.addIndexedComponent(explosiveJCB[2]);
        policy.addIndexedComponent(explosiveBtn[3]);
        // Installs the policy on the whole dialog, so it also governs the fields that belong to
        // the enclosing form.
        propInfoJFrame.setFocusTraversalPolicy(policy);

    }
}
