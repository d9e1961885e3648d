/*
 * Builds the explosives part of a property-seizure form inside a caller-supplied panel and turns
 * its Save, Clear and Close buttons into edits on a shared list of POIExplosivesDto rows.
 * explosivesSelected is the only method shown: it lays out labels, combos, text fields and radio
 * buttons with absolute bounds, loads the combos through JalvoviaGenericUtilityBo, and attaches
 * listeners for the material combo, currency formatting, file upload and the buttons. State is
 * shared through fields: isEdit and rowSelected pick the row that Save edits, while poiFile,
 * poiBlob and the component arrays are read later by saveExplosive, explUpdateAddRow and
 * explAddRow. The caller must set rbJLabel, jalvoviaOfflineValidation, propInfoJFrame,
 * perishableButtonGroup and actionTakenTextField before the listeners run.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.PropertyInformationTwo;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds the explosive form's components and edit state for one dialog; the save and row methods it
 * calls come through FIRInterface or elsewhere in the class, not from this method.
 */
public class PropertyInformationSeizureThree implements FIRInterface {

    private JScrollPane  automobileJScrollPane;                 // ScrollPane for the property description
    private JALVOVIAOfflineValidation  jalvoviaOfflineValidation;
    private File poiFile;                                       // Document File
    private File poiFileDirectory;                              // Document File Directory
    private Map<String, String> propertyExplosiveMaterialMap;   // Map for Explosive Material
    private Map<String, String> propertyExplosiveTypeMap;       // Map for Explosive Type

    private JDialog propInfoJFrame;  // Explosive dialog
    private ResourceBundle rbJLabel;                    // Properties files
    private JTextArea validationArea;

    /**
     * Seizure screen that owns this form; its static convertToMultiline is used below to wrap long
     * label text.
     */
    PropertyInformationSeizure  propertyInformationSeizure;
    /**
     * Supplied from outside; the Clear action empties it and makes it read-only, so it must be
     * non-null before Clear is pressed.
     */
    JTextField actionTakenTextField;

    private Blob poiBlob;                               // Blob for uploading document file

    // Explosive components
    JTextField[] explosiveTxtFld = new JTextField[6];
    /**
     * Only indexes 0 (explosive type) and 1 (explosive material) are ever created; the Clear loop
     * stops before index 2 for this reason.
     */
    JComboBox[] explosiveJCB = new JComboBox[3];
    /**
     * Index 0 is the hidden send-to-FSL pair and index 1 is the destroyed pair; index 2 is never
     * created.
     */
    JRadioButton[] explosiveRadBtnYes = new JRadioButton[3];
    JRadioButton[] explosiveRadBtnNo = new JRadioButton[3];
    ButtonGroup[] explosiveBtnGroup = new ButtonGroup[3];
    /**
     * Only indexes 2, 3 and 4 (Save, Clear, Close) are created; the "+" and "-" slots stay null.
     */
    JButton[] explosiveBtn = new JButton[5];
    JTextArea explosiveJTextArea;                   // TextArea for property description
    JTextArea explosiveJTextArea1;                  // Description of the uploaded document, editable once a file is chosen

    /**
     * When true, Save edits the row at rowSelected in the caller's list instead of appending a new
     * one.
     */
    boolean isEdit = false;                         // Edit
    IndexedFocusTraversalPolicy policy;             // Focus
    /**
     * Index into the commonList passed to explosivesSelected; it must point at a POIExplosivesDto
     * whenever isEdit is true.
     */
    int rowSelected;                                // Selected row in the list

    /**
     * Unit display values keyed by id, loaded once per explosivesSelected call and shown in
     * quantityMeasurementCombo.
     */
    Map quantityMeasurementMap;                     // Measurement;
    JComboBox quantityMeasurementCombo;             // Combo for Measurement Of Quantity
    ButtonGroup perishableButtonGroup;              // Perishable radio buttons
    JTextField explosiveEstimatedRecoveredTextField;// For Estimated Recovered
    /**
     * Label and text field for a free-text material, shown only while the material combo's key is
     * "40".
     */
    private JLabel explosiveChemicalsOthersDetail_Label;

    private JTextField explosiveChemicalsOthersDetail_Textfld;

    /**
     * Shared logger instance; the material listener writes a level-6 trace through it on every
     * selection change.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Builds the explosive form into explosiveJPanel with fixed bounds, fills its combos from
     * JalvoviaGenericUtilityBo and wires Save, Clear, Close and the focus order. rbJLabel,
     * jalvoviaOfflineValidation and propInfoJFrame must be set before this runs. Clear also needs
     * perishableButtonGroup and actionTakenTextField.
     */
    public void explosivesSelected(final List commonList, final Map propertyPOICategoriesMap, JPanel explosiveJPanel, final CrimeDetailsDto crimeDetailsDto, final JComboBox propInfoYesJCB
            ,final JComboBox natureOfPropertySeizedCombo,final JComboBox propBelongCombo,final JRadioButton disposalRadioButtonNo,final JRadioButton disposalRadioButtonYes
            ,final JRadioButton identificationReqNoButton, final JRadioButton identificationReqYesButton, final JTextField keepingValuablePropTextField
            ,final JRadioButton signatureObtainedPocketButton,final JRadioButton signatureObtainedBodyButton,final Map natureMap,final Map belongsMap,   IndexedFocusTraversalPolicy policy)
            throws SQLException {
        // Stored so the same policy object can receive the form's components at the end and be
        // installed on the dialog.
        this.policy = policy;
        // String Array for JLabel text
        String[] jlabelString = {"","Invest_Type_of_Explosive", "Invest_Explosive_Chemicals", "Invest_Quantity(grams)",
            "Estimated_value(Lost/Stolen/Involved)", "Invest_Send_to_FSL", "Invest_Destroyed",
            "Invest_Upload_Document", "Invest_Source_of_Explosives", "Invest_Have_explosives_been_blasted",
            "Invest_Attack_Type", "Invest_Description"};
        // String Array for Button text
        String btnString[] = {"+", "-", "Invest_Save", "Invest_Clear", "Invest_Close"};

        // Sized to all 12 label keys, but entries 0, 9 and 10 are never created, so they stay null
        // and must not be touched.
        JLabel[] jlabel = new JLabel[jlabelString.length];   // JLabel array
        // The component arrays are allocated again on each call, so a second call builds a fresh
        // set of widgets and listeners instead of reusing the old ones.
        explosiveTxtFld = new JTextField[6];                 // Textfields array
        explosiveJCB = new JComboBox[3];                     // JComboboxs array
        explosiveRadBtnYes = new JRadioButton[3];            // Yes JRadioButtons array
        explosiveRadBtnNo = new JRadioButton[3];             // No JRadioButtons array
        explosiveBtnGroup = new ButtonGroup[3];              // ButtonGroup array
        explosiveBtn = new JButton[5];                       //JButton array
        JCheckBox[] explosiveCheckBox = new JCheckBox[2];    // JCheckBox array
        final JButton[] explosiveBrowseBtn = new JButton[2]; // Browse JButton array
        JFileChooser[] chooser = new JFileChooser[2];        // JFileChooser array

        // Validation TextArea to show the valid message to the user
        validationArea = new JTextArea();
        // Shared message strip: every LimitedDocument and validator below reports into this area,
        // so it is created before any of them.
        validationArea.setBackground(Color.white);
        // Placed at y 455, below the buttons row at y 330, and spans most of the panel's width.
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);

        explosiveJPanel.setVisible(true);

        // Use loop for setting Label,Textfield and Combo
        for (int i = 0; i < jlabelString.length; i++) {
            // Indexes 1 to 7 go in the left column; label y is 30 times the index, so the quantity
            // label (index 3) lands at y 90.
            if (i > 0 && i < 8) {
                if (i == 1) {
                    // The explosive type label gets a red HTML asterisk, marking it as mandatory
                    // on the form.
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i])
                        + "<font color='red'> *</font></body></html>");
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    if(i==7){
                        // The upload-document label starts hidden, together with its browse
                        // button, file field and description area.
                        jlabel[i].setVisible(false);
                    }
                }
                if(i==4){
                    // The lost/stolen value label is long, so its text is replaced with a
                    // multiline version.
                    jlabel[i].setText(PropertyInformationSeizure.convertToMultiline(rbJLabel.getString(jlabelString[i])));
                }
            }
            // Index 8 (source of explosives) is the only label placed in the right column, at x
            // 450 and y 30 × (8 − 7) = 30.
            if (i == 8) {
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
            // Combo y is 30 × (i + 1) + 10, so type lands at y 40 and material at y 70, each about
            // level with its label.
            if (i == 0 || i == 1) {
                explosiveJCB[i] = new JComboBox();
                explosiveJPanel.add(explosiveJCB[i]);
                explosiveJCB[i].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                explosiveJCB[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Loop index 2 becomes explosiveTxtFld[0] (quantity, 100 wide, y 100) and index 3
            // becomes explosiveTxtFld[1] (lost value, 150 wide, y 130).
            if (i == 2 || i == 3) {
                if (i == 2) {
                    explosiveTxtFld[i-2] = new JTextField();
                    explosiveJPanel.add(explosiveTxtFld[i-2]);
                    explosiveTxtFld[i-2].setBounds(250, 30 * (i + 1) + 10, 100, 20);
                    explosiveTxtFld[i-2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    explosiveTxtFld[i-2] = new JTextField();
                    explosiveJPanel.add(explosiveTxtFld[i-2]);
                    explosiveTxtFld[i-2].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                    explosiveTxtFld[i-2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }

            }
            // Index 4 builds Yes/No pair 0 at y 160 and index 5 builds pair 1 at y 190; each pair
            // gets its own ButtonGroup so only one of Yes or No can be selected.
            if (i == 4 || i == 5) {
                explosiveRadBtnYes[i-4] = new JRadioButton(rbJLabel.getString("Yes"));
                explosiveJPanel.add(explosiveRadBtnYes[i-4]);
                explosiveRadBtnYes[i-4].setBounds(250, 30 * (i + 1) + 10, 50, 20);
                explosiveRadBtnYes[i-4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                explosiveRadBtnNo[i-4] = new JRadioButton(rbJLabel.getString("No"));
                explosiveJPanel.add(explosiveRadBtnNo[i-4]);
                explosiveRadBtnNo[i-4].setBounds(310, 30 * (i + 1) + 10, 50, 20);
                explosiveRadBtnNo[i-4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                explosiveBtnGroup[i-4] = new ButtonGroup();
                explosiveBtnGroup[i-4].add(explosiveRadBtnYes[i-4]);
                explosiveBtnGroup[i-4].add(explosiveRadBtnNo[i-4]);
            }
        }

        // The "others" detail row starts hidden at the quantity row's position; the material
        // listener reveals it and pushes the rows below down by 30.
        explosiveChemicalsOthersDetail_Label = new JLabel("<html><body>" + rbJLabel.getString("explosiveChemicalsOthersDetail")
                    + "<font color='red'> *</font></body></html>");
        explosiveJPanel.add(explosiveChemicalsOthersDetail_Label);
        explosiveChemicalsOthersDetail_Label.setBounds(5, 90, 200, 40);
        explosiveChemicalsOthersDetail_Label.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveChemicalsOthersDetail_Label.setVisible(false);
        explosiveChemicalsOthersDetail_Textfld = new JTextField();
        explosiveJPanel.add(explosiveChemicalsOthersDetail_Textfld);
        explosiveChemicalsOthersDetail_Textfld.setBounds(250, 100, 150, 20);
        explosiveChemicalsOthersDetail_Textfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Caps the free-text material at 30 characters, with overflow messages going to
        // validationArea.
        explosiveChemicalsOthersDetail_Textfld.setDocument(new LimitedDocument(30, validationArea));
        // Restricts input to letters, digits, slash, hyphen and comma, reporting under the field's
        // own label text.
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(explosiveChemicalsOthersDetail_Textfld, rbJLabel.getString("explosiveChemicalsOthersDetail"), validationArea);
        explosiveChemicalsOthersDetail_Textfld.setVisible(false);

        // Estimated recoverd
        JLabel electEstimatedRecoveredLabel = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
        // The label is built and then immediately re-texted with the multiline version, so only
        // the wrapped text is shown.
        electEstimatedRecoveredLabel.setText(PropertyInformationSeizure.convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")));
        explosiveJPanel.add(electEstimatedRecoveredLabel);
        electEstimatedRecoveredLabel.setBounds(5, 150, 200, 40);
        electEstimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveEstimatedRecoveredTextField = new JTextField();
        explosiveJPanel.add(explosiveEstimatedRecoveredTextField);
        // Read-only here; the numeric validator and 15-character limit below apply only if
        // something else fills or enables it.
        explosiveEstimatedRecoveredTextField.setEditable(false);
        explosiveEstimatedRecoveredTextField.setBounds(250, 160, 150, 20);
        explosiveEstimatedRecoveredTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Initial
        jlabel[5].setVisible(false);
        // Pair 0 is hidden along with its label jlabel[5], so the send-to-FSL row never shows in
        // the default layout.
        explosiveRadBtnNo[0].setVisible(false);
        explosiveRadBtnYes[0].setVisible(false);

        // Quantity Measurement Combo
        quantityMeasurementCombo = new JComboBox();
        quantityMeasurementCombo.setBackground(Color.white);
        explosiveJPanel.add(quantityMeasurementCombo);
        quantityMeasurementCombo.setBounds(350, 100, 60, 20);
        quantityMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        quantityMeasurementCombo.setVisible(false);
        quantityMeasurementCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // A failed unit load is logged and swallowed, unlike the explosive type and material loads
        // further down, which propagate SQLException out of this method.
        try {
            quantityMeasurementMap = new JalvoviaGenericUtilityBo().loadQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationTwo.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Combo order follows the map's iteration order of its values.
        for (Object values : quantityMeasurementMap.values()) {
            quantityMeasurementCombo.addItem(values);
        }
        List personalInfoRelationArrayList = new ArrayList(quantityMeasurementMap.values());
        // The tooltip renderer gets the same values in the same order as the combo items, so the
        // tooltips line up with the rows.
        quantityMeasurementCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

        explosiveJTextArea = new JTextArea();
        explosiveJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveJTextArea.setLineWrap(true);
        explosiveJTextArea.setWrapStyleWord(true);
        // 20 and 30 are the Swing constants for vertical and horizontal scrollbars shown as
        // needed; with word wrap on, the horizontal bar rarely appears.
        automobileJScrollPane = new JScrollPane(explosiveJTextArea, 20, 30);
        explosiveJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(675, 40, 200, 60);
        // This 100-character document is replaced later by a 50-character one, so the property
        // description ends up limited to 50 characters.
        explosiveJTextArea.setDocument(new LimitedDocument(100, validationArea));

        //Uploads
        explosiveTxtFld[2] = new JTextField();
        // explosiveTxtFld[2] shows only the chosen file's name; it is read-only, so the browse
        // dialog is the only way to fill it, and Clear empties it.
        explosiveJPanel.add(explosiveTxtFld[2]);
        explosiveTxtFld[2].setBounds(300, 215, 150, 20);
        explosiveTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveTxtFld[2].setEditable(false);
        explosiveTxtFld[2].setVisible(false);
        explosiveBrowseBtn[0] = new JButton(rbJLabel.getString("Browse"));
        explosiveJPanel.add(explosiveBrowseBtn[0]);
        explosiveBrowseBtn[0].setBounds(455, 215, 100, 20);
        explosiveBrowseBtn[0].setBackground(buttonBackGround);
        explosiveBrowseBtn[0].setForeground(buttonForeGround);
        explosiveBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        explosiveBrowseBtn[0].setBorder(buttonBorder);
        explosiveBrowseBtn[0].setVisible(false);
        // The browse handler keeps its own chooser field and a never-shown JFrame that serves as
        // the dialog parent; the frame is created once per listener, not per click.
        explosiveBrowseBtn[0].addActionListener(new ActionListener() {
            JFileChooser mlcFileChooser;
            final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    // The chooser's approve button uses the localized "FIR_Open" text; retVal
                    // tells whether the user picked a file or cancelled.
                    int retVal = mlcFileChooser.showDialog(firContentUploadFileFrame, rbJLabel.getString("FIR_Open"));
                    firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        // The file is stored only if validateFile accepts it; on a rejected file
                        // or a cancel, poiFile and the description area keep their earlier state.
                        if (new JALVOVIAOfflineValidation().validateFile(mlcFileChooser.getSelectedFile())) {
                            poiFile = mlcFileChooser.getSelectedFile();
                            poiFileDirectory = mlcFileChooser.getCurrentDirectory();
                            if (poiFile.getPath() != null) {
                                explosiveTxtFld[2].setText(poiFile.getName());
                                // The description area becomes editable only once a file is
                                // chosen, and Clear locks it again.
                                explosiveJTextArea1.setEditable(true);

                            }
                        }

                    }

                } catch (Exception ex) {
                    // Any exception thrown while choosing or checking the file is shown to the
                    // user through the main application window.
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });
        // The document description label uses index 11 and sits at y 245, beside the hidden
        // description scroll pane.
        jlabel[11] = new JLabel(rbJLabel.getString(jlabelString[11]));
        explosiveJPanel.add(jlabel[11]);
        jlabel[11].setBounds(5, 245, 200, 40);
        jlabel[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[11].setVisible(false);

        explosiveJTextArea1 = new JTextArea();
        explosiveJTextArea1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveJTextArea1.setLineWrap(true);
        explosiveJTextArea1.setWrapStyleWord(true);
        explosiveJTextArea1.setEditable(false); // FOR MAKE THE COMPONENET UNEDITABLE
        JScrollPane automobileJScrollPane1 = new JScrollPane(explosiveJTextArea1, 20, 30);
        explosiveJPanel.add(automobileJScrollPane1);
        automobileJScrollPane1.setBounds(300, 245, 200, 60);
        automobileJScrollPane1.setVisible(false);
        // Caps the uploaded-document description at 100 characters.
        explosiveJTextArea1.setDocument(new LimitedDocument(100, validationArea));

        // Add the JButton from the array of JButton
        int temp1 = 0;
        // Buttons are placed left to right 85 pixels apart starting at x 630, so Save, Clear and
        // Close sit at x 630, 715 and 800.
        for (int i = 2; i < 5; i++) {
            explosiveBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            explosiveJPanel.add(explosiveBtn[i]);
            explosiveBtn[i].setBounds(630 + temp1, 330, 80, 25);
            explosiveBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            explosiveBtn[i].setBackground(Color.decode("#cacfd2"));
            explosiveBtn[i].setForeground(Color.decode("#13376c"));
            temp1 += 85;
        }
          JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
          // The placeholder goes in first so that index 0 means no type chosen; Clear relies on
          // this when it resets the combo to index 0.
          explosiveJCB[0].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
          // This load and the material load below are not caught here, so a SQLException ends
          // explosivesSelected after the buttons are built but before their listeners are
          // attached.
          propertyExplosiveTypeMap = jalvoviaGenericUtilityBo.loadExplosiveTypeComboItem(CCTNSAPP.getLoggedInUserDto());

        // Tooltips are built from the map values in map order, which is the same order used to add
        // the items just below.
        explosiveJCB[0].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyExplosiveTypeMap), 1));
         for (Object values : propertyExplosiveTypeMap.values()) {
            explosiveJCB[0].addItem(values);
        }
        explosiveJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
         propertyExplosiveMaterialMap = jalvoviaGenericUtilityBo.loadExplosiveMaterialComboItem(CCTNSAPP.getLoggedInUserDto());
        explosiveJCB[1].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyExplosiveMaterialMap), 1));
        for (Object values : propertyExplosiveMaterialMap.values()) {
            explosiveJCB[1].addItem(values);
        }

        // Shows the "others" detail field and shifts the rows below it when material key "40" is selected
        explosiveJCB[1].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(6, "  explosiveJCB[1].addItemListener()");
                ViewUtils view = new ViewUtils();
                String others_Chemical_Type_Key = view.getKeyForValue(propertyExplosiveMaterialMap, explosiveJCB[1].getSelectedItem().toString());
                if ("40".equals(others_Chemical_Type_Key)) {
                    explosiveChemicalsOthersDetail_Label.setVisible(true);
                    explosiveChemicalsOthersDetail_Textfld.setVisible(true);
                    // With the others row shown, quantity moves from y 90 to 120 and each later
                    // row moves down by 30 (for example, the lost value field goes to y 160); the
                    // two value labels also get taller to fit wrapped text.
                    jlabel[3].setBounds(5, 120, 200, 40);
                    jlabel[4].setBounds(5, 150, 200, 100);
                    jlabel[5].setBounds(5, 260, 200, 100);
                    jlabel[6].setBounds(5, 210, 200, 40);
                    explosiveTxtFld[0].setBounds(250, 130, 150, 20);
                    explosiveTxtFld[1].setBounds(250, 160, 150, 20);
                    explosiveEstimatedRecoveredTextField.setBounds(250, 190, 150, 20);
                    explosiveRadBtnYes[1].setBounds(250, 220, 50, 20);
                    explosiveRadBtnNo[1].setBounds(310, 220, 50, 20);
                } else {
                    explosiveChemicalsOthersDetail_Label.setVisible(false);
                    explosiveChemicalsOthersDetail_Textfld.setVisible(false);
                    // The detail text is wiped when the row hides, so a value typed for an earlier
                    // "others" choice is not kept for another material.
                    explosiveChemicalsOthersDetail_Textfld.setText("");
                    // Restores the default layout built by the construction loop: labels at y 90,
                    // 120, 150 and 180 and the text fields back to their original width of 100.
                    jlabel[3].setBounds(5, 90, 200, 40);
                    jlabel[4].setBounds(5, 120, 200, 40);
                    jlabel[5].setBounds(5, 150, 200, 40);
                    jlabel[6].setBounds(5, 180, 200, 40);
                    explosiveTxtFld[0].setBounds(250, 100, 100, 20);
                    explosiveTxtFld[1].setBounds(250, 130, 100, 20);
                    explosiveEstimatedRecoveredTextField.setBounds(250, 160, 150, 20);
                    explosiveRadBtnYes[1].setBounds(250, 220, 50, 20);
                    explosiveRadBtnNo[1].setBounds(310, 220, 50, 20);
                }

            }
        });
        // Added last, so it sits after every other component in the panel's child order.
        explosiveJPanel.add(validationArea);


        JALVOVIAOfflineValidation validationObj = new JALVOVIAOfflineValidation();
        // Quantity and both estimated values accept digits only; rejected keystrokes report into
        // validationArea under each field's label.
        validationObj.allowNumericOnKeyPress(explosiveTxtFld[0], rbJLabel.getString("Invest_Quantity(grams)"), validationArea);
        validationObj.allowNumericOnKeyPress(explosiveTxtFld[1], rbJLabel.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
        validationObj.allowNumericOnKeyPress(explosiveEstimatedRecoveredTextField, rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);
        validationObj.allowAlphaNumericWithSlashHyphenComma(explosiveJTextArea1, rbJLabel.getString("Invest_Description"), validationArea);
        validationObj.allowAlphaNumericWithSlashHyphenComma(explosiveJTextArea, rbJLabel.getString("Invest_Property_Description"), validationArea);
        // Length caps are 8 characters for quantity and 15 for the two values; the lost value
        // limit changes to 21 while focus is elsewhere, to make room for the currency formatting.
        explosiveTxtFld[0].setDocument(new LimitedDocument(8, validationArea));
        explosiveTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
        explosiveEstimatedRecoveredTextField.setDocument(new LimitedDocument(15, validationArea));
        explosiveJTextArea.setDocument(new LimitedDocument(50, validationArea));



        // Strips currency formatting on focus and reapplies it when focus leaves
        explosiveTxtFld[1].addFocusListener(new FocusListener() {

            @Override
            public void focusGained(FocusEvent e) {
                // A new document starts empty, so the stripped value is read first and put back
                // with setText afterwards; for example, "1,23,456" becomes "123456" under the
                // 15-character limit.
                if (explosiveTxtFld[1].getText().trim().replaceAll(",", "").length() != 15) {
                    String value = explosiveTxtFld[1].getText().trim().replaceAll(",", "");
                    explosiveTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
                    explosiveTxtFld[1].setText(value);
                }

            }

            @Override
            public void focusLost(FocusEvent e) {
                // On leaving the field, a non-empty value is formatted and stored under a
                // 21-character limit, because the added commas can push a 15-digit value past 15
                // characters.
                if (!explosiveTxtFld[1].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(explosiveTxtFld[1].getText().replaceAll(",", ""));
                    explosiveTxtFld[1].setDocument(new LimitedDocument(21, validationArea));
                    explosiveTxtFld[1].setText(formatedValue);
                }
            }
        });
        // Action On Save Button for saving Explosive Details
        explosiveBtn[2].addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // In edit mode the DTO comes from commonList at rowSelected; otherwise it stays
                // null, and only the !isEdit branch runs.
                POIExplosivesDto pOIExplosivesDto = null;
                String isExplosiveFromFIR=null;
                if (isEdit) {
                    pOIExplosivesDto = (POIExplosivesDto) commonList.get(rowSelected);
                }

                // The blob is reset on every click and carried over only from an existing upload
                // on the edited row, so a new row starts with no blob.
                poiBlob = null;
                if (isEdit && pOIExplosivesDto.getPoiexplosivesFileUploadDTO() != null && pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getUploadedFileBlob() != null) {
                    poiBlob = pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getUploadedFileBlob();
                }
                if (isEdit) {

                 // While editing, the caller's property-type combo is disabled, so the property
                 // category cannot change under an existing row.
                 propInfoYesJCB.setEnabled(false);
                isExplosiveFromFIR= pOIExplosivesDto.getIsExplosiveFromFIR();

                    // A "C" row is not changed in place: a new DTO copies its shared seizure
                    // fields and is filled by saveExplosive. Only if the saved flag is set does
                    // the old row become "D", the new one "N", the list slot get swapped and the
                    // new DTO get appended to the crime's explosive list.
                    if (pOIExplosivesDto.getRecordStatusFlag().equalsIgnoreCase("C")) {
                           POIExplosivesDto pOIExplosivesDtoNew = new POIExplosivesDto();

                           pOIExplosivesDtoNew.setIsExplosiveFromFIR(isExplosiveFromFIR);
                           pOIExplosivesDtoNew.setNatureOfPropertyId(pOIExplosivesDto.getNatureOfPropertyId());
                           pOIExplosivesDtoNew.setPropertyBelongsId(pOIExplosivesDto.getPropertyBelongsId());
                           pOIExplosivesDtoNew.setDisposalOfPerishable(pOIExplosivesDto.getDisposalOfPerishable());
                           pOIExplosivesDtoNew.setKeepingValuable(pOIExplosivesDto.getKeepingValuable());
                           pOIExplosivesDtoNew.setIdentificationReq(pOIExplosivesDto.getIdentificationReq());
                           pOIExplosivesDtoNew.setSignatureObtained(pOIExplosivesDto.getSignatureObtained());
                           pOIExplosivesDtoNew.setRemarks(pOIExplosivesDto.getRemarks());
                           pOIExplosivesDtoNew.setSeizureNumber(pOIExplosivesDto.getSeizureNumber());

                           saveExplosive(pOIExplosivesDtoNew, poiBlob);
                           // Action taken and perishable choice are copied after saveExplosive, so
                           // these two values come from the original row, not from the form.
                           pOIExplosivesDtoNew.setActionTaken(pOIExplosivesDto.getActionTaken());
                           pOIExplosivesDtoNew.setPerishableRadioButton(pOIExplosivesDto.getPerishableRadioButton());

                            if (pOIExplosivesDto != pOIExplosivesDtoNew && pOIExplosivesDtoNew.getIsExplosiveSavedBtnCliked()) {
                                pOIExplosivesDto.setRecordStatusFlag("D");
                                pOIExplosivesDtoNew.setRecordStatusFlag("N");
                                commonList.set(rowSelected, pOIExplosivesDtoNew);
                                crimeDetailsDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDtoNew);
                                explUpdateAddRow(pOIExplosivesDtoNew);
                            }

                    } else if (pOIExplosivesDto.getRecordStatusFlag().equalsIgnoreCase("N")) {

                        saveExplosive(pOIExplosivesDto, poiBlob);
                        explUpdateAddRow(pOIExplosivesDto);
                    }
                } else if (!isEdit) {
                    // A new row is marked "N" and is added to the crime's list, commonList and the
                    // table only when saveExplosive sets its saved flag; otherwise the filled DTO
                    // is dropped.
                    POIExplosivesDto   pOIExplosivesDtoNew = new POIExplosivesDto();
                    pOIExplosivesDtoNew.setRecordStatusFlag("N");

                    saveExplosive(pOIExplosivesDtoNew, poiBlob);
                    if (pOIExplosivesDtoNew.getIsExplosiveSavedBtnCliked()) {

                        crimeDetailsDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDtoNew);
                    commonList.add(pOIExplosivesDtoNew);

                    explAddRow(pOIExplosivesDtoNew);
                    }
                }
            }
        });

        // Action For Clear Button
        explosiveBtn[3].addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // ViewUtils.clearFormToBlank asks for confirmation; the form is reset only when it
                // returns 0.
                int vv = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Explosives"));
                    if (vv == 0) {
                        explosiveBtnGroup[0].clearSelection();
                        explosiveBtnGroup[1].clearSelection();
                        explosiveJTextArea.setText(null);
                        explosiveJTextArea1.setText(null);
                        explosiveJTextArea1.setEditable(false);
                        quantityMeasurementCombo.setSelectedIndex(0);
                        perishableButtonGroup.clearSelection();
                        actionTakenTextField.setText(null);
                        actionTakenTextField.setEditable(false);
                        // explosiveJCB.length − 1 is 2, so only the type and material combos are
                        // reset; the third slot is never created.
                        for (int i = 0; i < explosiveJCB.length - 1; i++) {
                            explosiveJCB[i].setSelectedIndex(0);
                        }
                        // Clears quantity, lost value and the uploaded file name field.
                        for (int i = 0; i < 3; i++) {
                            explosiveTxtFld[i].setText(null);
                        }
                    }

                }
        });


        // Action For Close Button
        explosiveBtn[4].addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Closing goes through ViewUtils.closePopup with the dialog and its title key, not
                // a direct dispose.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });


        //Focus
        policy.addIndexedComponent(explosiveJCB[0]);
        // Tab order runs type, material, quantity, lost value, destroyed Yes/No, description, then
        // Save, Clear and Close; hidden fields and the recovered-value field are left out.
        policy.addIndexedComponent(explosiveJCB[1]);
        policy.addIndexedComponent(explosiveTxtFld[0]);
        policy.addIndexedComponent(explosiveTxtFld[1]);
        policy.addIndexedComponent(explosiveRadBtnYes[1]);
        policy.addIndexedComponent(explosiveRadBtnNo[1]);
        policy.addIndexedComponent(explosiveJTextArea);
        policy.addIndexedComponent(explosiveBtn[2]);
        policy.addIndexedComponent(explosiveBtn[3]);
        policy.addIndexedComponent(explosiveBtn[4]);
        // Installs the policy on the dialog, so the components registered above decide its
        // keyboard focus order.
        propInfoJFrame.setFocusTraversalPolicy(policy);
    }

}
