/*
 * Builds the jewelry part of a property-seizure dialog and handles its actions. jewelrySelected
 * lays out labels, text fields and three combo boxes, filling the combos from lookup maps loaded
 * through JalvoviaGenericUtilityBo. It then attaches input validation and length limits and wires
 * the Browse, Save, Clear and Close actions. Save reads isEdit and rowSelected to choose between
 * appending a new POIJewelryDto and updating the selected one, keeping commonList and the jewelry
 * list in crimeDetailsDto in step. Finally the components are registered, in order, with the
 * indexed focus policy, which is installed on propInfoJFrame.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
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
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.PropertyInformationThree;
import org.jalvovia.cas.state.offline.view.fir.PropertyInformationTwo;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds the jewelry form's widgets as fields so that the listeners created inside jewelrySelected
 * and the save helpers can all reach the same components.
 */
public class PropertyInformationSeizureThree implements FIRInterface {

    /**
     * Estimated seized or recovered value. It is built read-only and takes digits only, up to 15
     * characters.
     */
    JTextField jewelleryEstimatedRecoveredTextField;

    /**
     * Only cleared by the Clear action in this code, so it must be assigned before Clear is
     * pressed.
     */
    ButtonGroup perishableButtonGroup;

    /**
     * Description of the uploaded file. It stays read-only until Browse accepts a file.
     */
    JTextArea jewelryFileDescTextArea;

    /**
     * Free-text property description, limited to 500 characters.
     */
    JTextArea jewelryDescTextArea;

    /**
     * Slot use: [0] quantity, [1] weight, [2] estimated lost/stolen value, [3] uploaded file name.
     * jewelrySelected replaces this array, so the initial instance is discarded.
     */
    JTextField[] jewelryTxtFld = new JTextField[7];

    /**
     * Only slots 2 to 4 (Save, Clear, Close) are created; slots 0 and 1 stay null.
     */
    JButton[] jewelryJBtn = new JButton[5];

    /**
     * File accepted by the Browse chooser after validateFile approves it.
     */
    private File poiJeweleryFile = null;

    /**
     * Jewelry types from loadJewelry; its values become the items of jewelryJCB after the
     * placeholder.
     */
    private Map jewelryTypeMap;

    /**
     * Directory the chooser was in when the file was accepted.
     */
    private File poiJeweleryFileDirectory = null;

    JComboBox jewelryJCB;

    private JScrollPane automobileJScrollPane;

    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

    /**
     * When true, Save updates the entry at rowSelected in commonList instead of appending a new
     * one.
     */
    boolean isEdit = false;

    /**
     * Shared message area that every validator and LimitedDocument on this form writes to.
     */
    private JTextArea validationArea;
    /**
     * Index into commonList of the record being edited; only read when isEdit is true.
     */
    int rowSelected;
    /**
     * Cleared and made read-only by the Clear action, so it must be assigned before Clear is
     * pressed.
     */
    JTextField actionTakenTextField;

    /**
     * Jewelry measurement units, whose values fill quantityMeasurementCombo1.
     */
    Map jewelryquantityMeasurementMap;
    /**
     * General measurement units, whose values fill the hidden quantityMeasurementCombo.
     */
    Map quantityMeasurementMap;
    JComboBox quantityMeasurementCombo;
    JComboBox quantityMeasurementCombo1;
    /**
     * Dialog that receives the focus policy and is passed to the Close action.
     */
    private final JDialog propInfoJFrame;
    IndexedFocusTraversalPolicy policy;
    /**
     * Resource bundle for every caption. It must be set before jewelrySelected runs, because every
     * label and button text is looked up in it.
     */
    private ResourceBundle rbJLabel;

    /**
     * Attachment blob taken from the record being edited and passed to saveJewelry along with the
     * form.
     */
    private Blob poiBlob;

    /**
     * Builds the jewelry section of the property-of-interest screen and wires
     * its fields, combo boxes, buttons and listeners.
     */
    public void jewelrySelected(List commonList, Map propertyPOICategoriesMap, JPanel jewelryJPanel,
            CrimeDetailsDto crimeDetailsDto, JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo,
            JComboBox propBelongCombo, JRadioButton disposalRadioButtonNo, JRadioButton disposalRadioButtonYes,
            JRadioButton identificationReqNoButton, JRadioButton identificationReqYesButton, JTextField keepingValuablePropTextField,
            JRadioButton signatureObtainedPocketButton, JRadioButton signatureObtainedBodyButton, Map natureMap, Map belongsMap,
            IndexedFocusTraversalPolicy policy) {

        // Index 0 is an empty slot, so label rows line up with i. Index 7 gets no label in the
        // loop; the file description label is built separately further down.
        String[] jlabelString = {"", "Invest_Quantity", "Invest_Type_of_Jewelry", "Invest_Weight(gms)", "Invest_Upload_Document", "Invest_Estimated_Value_lost_involved_stolen", "Invest_Property_Description", "Invest_Description"};
        String[] btnString = {"+", "-", "Invest_Save", "Invest_Clear", "Invest_Close"};
        JLabel[] jlabel = new JLabel[jlabelString.length];
        // Fresh arrays are made on every call, so the listeners bind to this call's components.
        jewelryTxtFld = new JTextField[7];
        this.policy = policy;
        jewelryJBtn = new JButton[5];
        JCheckBox[] jewelryCheckBox = new JCheckBox[2];
        JButton[] jewelryBrowseBtn = new JButton[2];
        jewelryJPanel.setVisible(true);
        // t counts the text fields made in the loop; only i equal to 0 or 2 creates one, so t ends
        // at 2.
        int t = 0;
        for (int i = 0; i < jlabelString.length; i++) {
            // For i from 1 to 4, rows 1 to 3 (quantity, type, weight) are mandatory and get a red
            // asterisk. Row 4 (upload document) gets a plain label and is hidden. Each label sits
            // at y = 30*i, for example 30, 60 and 90.
            if (i > 0 && i < 5) {
                if (i != 1 && i != 2 && i != 3) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    jewelryJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    jlabel[i].setVisible(false);
                } else {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    jewelryJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }
            // The lost/stolen value label goes in the right column at y = 30*(5-4) = 30, beside
            // the quantity row.
            if (i == 5) {
                jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                jewelryJPanel.add(jlabel[i]);
                jlabel[i].setBounds(450, 30 * (i - 4), 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // The property description label is mandatory and placed at y 90 in the right column,
            // above the description area at y 100.
            if (i == 6) {
                jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                jewelryJPanel.add(jlabel[i]);
                jlabel[i].setBounds(450, 90, 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }

            // A text field is created at y = 30*(i+1)+10. i = 0 gives 40 for quantity; i = 2 gives
            // 100 for weight. The weight field is 74 wide, leaving room for the unit combo at x
            // 326.
            if (i == 0 || i == 2) {
                if (i == 0) {
                    jewelryTxtFld[t] = new JTextField();
                    jewelryJPanel.add(jewelryTxtFld[t]);
                    jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                    jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                } else {
                    jewelryTxtFld[t] = new JTextField();
                    jewelryJPanel.add(jewelryTxtFld[t]);
                    jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 74, 20);
                    jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                }
                t++;
            }
        }
        // General unit combo, kept hidden. Clear still resets it to index 0.
        this.quantityMeasurementCombo = new JComboBox();
        this.quantityMeasurementCombo.setBackground(Color.white);
        jewelryJPanel.add(quantityMeasurementCombo);
        quantityMeasurementCombo.setBounds(350, 40, 60, 20);
        quantityMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        quantityMeasurementCombo.setVisible(false);
        // Item 0 is always the select placeholder, so real units start at index 1.
        quantityMeasurementCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            // If this lookup throws SQLException, the error is only logged and the map keeps
            // whatever value it had before.
            quantityMeasurementMap = new JalvoviaGenericUtilityBo().loadQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationTwo.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : quantityMeasurementMap.values()) {
            quantityMeasurementCombo.addItem(values);
        }
        // The tooltip renderer receives the same values in the same order they were added as
        // items.
        List personalInfoRelationArrayList1 = new ArrayList(quantityMeasurementMap.values());
        quantityMeasurementCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList1, 1));

        // Visible unit combo placed directly after the 74-wide weight field at y 100.
        this.quantityMeasurementCombo1 = new JComboBox();
        this.quantityMeasurementCombo1.setBackground(Color.white);
        jewelryJPanel.add(quantityMeasurementCombo1);
        quantityMeasurementCombo1.setBounds(326, 100, 74, 20);
        quantityMeasurementCombo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        quantityMeasurementCombo1.setVisible(true);
        quantityMeasurementCombo1.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            jewelryquantityMeasurementMap = new JalvoviaGenericUtilityBo().loadJewelryQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationThree.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : jewelryquantityMeasurementMap.values()) {
            quantityMeasurementCombo1.addItem(values);
        }
        List personalInfoRelationArrayList2 = new ArrayList(jewelryquantityMeasurementMap.values());
        quantityMeasurementCombo1.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList2, 1));
        // Type-of-jewelry combo on row y 70, matching the type label at y 60.
        jewelryJCB = new JComboBox();
        jewelryJPanel.add(jewelryJCB);
        jewelryJCB.setBounds(250, 70, 150, 20);
        jewelryJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jewelryJCB.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        try {
            jewelryTypeMap = jalvoviaGenericUtilityBo.loadJewelry(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationSeizureThree.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The renderer is set before the items are added. It gets its own list of the map's values
        // through ViewUtils.getValuesOfMap.
        jewelryJCB.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(jewelryTypeMap), 1));

        for (Object values : jewelryTypeMap.values()) {
            jewelryJCB.addItem(values);
        }

        // Lost/stolen value field in the right column at y 40, next to its label.
        jewelryTxtFld[2] = new JTextField();
        jewelryJPanel.add(jewelryTxtFld[2]);
        jewelryTxtFld[2].setBounds(650, 40, 150, 20);
        jewelryTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        JLabel fileDescLabel = new JLabel(rbJLabel.getString("Invest_Description"));
        jewelryJPanel.add(fileDescLabel);
        // Placed at y = 30*6-17 = 163, under the hidden upload row; built hidden like its text
        // area.
        fileDescLabel.setBounds(5, 30 * 6 - 17, 200, 40);
        fileDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jewelryJPanel.add(fileDescLabel);
        fileDescLabel.setVisible(false);
        jewelryFileDescTextArea = new JTextArea();
        jewelryFileDescTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jewelryFileDescTextArea.setLineWrap(true);
        jewelryFileDescTextArea.setWrapStyleWord(true);
        // The second call wins, so the area starts read-only. The Browse action enables editing
        // once a file is accepted.
        jewelryFileDescTextArea.setEditable(true);
        jewelryFileDescTextArea.setEditable(false);
        automobileJScrollPane = new JScrollPane(jewelryFileDescTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jewelryJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(250, 30 * 6 - 17, 200, 60);
        automobileJScrollPane.setVisible(false);

        // Read-only holder for the chosen file's name, hidden together with the Browse button.
        jewelryTxtFld[3] = new JTextField();
        jewelryJPanel.add(jewelryTxtFld[3]);
        jewelryTxtFld[3].setBounds(250, 130, 150, 20);
        jewelryTxtFld[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jewelryTxtFld[3].setEditable(false);
        jewelryTxtFld[3].setVisible(false);
        jewelryBrowseBtn[0] = new JButton(rbJLabel.getString("Browse"));
        jewelryJPanel.add(jewelryBrowseBtn[0]);
        jewelryBrowseBtn[0].setBounds(410, 130, 100, 20);
        jewelryBrowseBtn[0].setBackground(buttonBackGround);
        jewelryBrowseBtn[0].setForeground(buttonForeGround);
        jewelryBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        jewelryBrowseBtn[0].setBorder(buttonBorder);
        jewelryBrowseBtn[0].setVisible(false);

        JLabel jewelleryEstimatedRecoveredLabel = new JLabel(rbJLabel.getString("Invest_Estimated_Value_seized_recovered"));
        jewelryJPanel.add(jewelleryEstimatedRecoveredLabel);
        jewelleryEstimatedRecoveredLabel.setBounds(450, 30 * 2, 200, 40);
        jewelleryEstimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        jewelleryEstimatedRecoveredTextField = new JTextField();
        jewelryJPanel.add(jewelleryEstimatedRecoveredTextField);
        this.jewelleryEstimatedRecoveredTextField.setEditable(false);
        jewelleryEstimatedRecoveredTextField.setBounds(650, 70, 150, 20);
        jewelleryEstimatedRecoveredTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        jewelryDescTextArea = new JTextArea();
        jewelryDescTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jewelryDescTextArea.setLineWrap(true);
        jewelryDescTextArea.setWrapStyleWord(true);
        jewelryDescTextArea.setEditable(true);
        JScrollPane jewelryDescScrollPane = new JScrollPane(jewelryDescTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jewelryJPanel.add(jewelryDescScrollPane);
        jewelryDescScrollPane.setBounds(650, 30 * 3 + 10, 200, 60);

        // Opens a file chooser on a throwaway frame. A file is kept only when the chooser is
        // approved and validateFile accepts it. Any exception is printed and leaves the previous
        // choice unchanged.
        jewelryBrowseBtn[0].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");

                if (e.getSource() == jewelryBrowseBtn[0]) {
                    try {
                        JFileChooser mlcFileChooser = new JFileChooser();

                        mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        int retVal = mlcFileChooser.showDialog(firContentUploadFileFrame, rbJLabel.getString("FIR_Open"));
                        firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            if (new JALVOVIAOfflineValidation().validateFile(mlcFileChooser.getSelectedFile())) {
                                poiJeweleryFile = mlcFileChooser.getSelectedFile();
                                poiJeweleryFileDirectory = mlcFileChooser.getCurrentDirectory();
                                // On success the file name is shown and the file description
                                // becomes editable.
                                if (poiJeweleryFile.getPath() != null) {
                                    jewelryTxtFld[3].setText(poiJeweleryFile.getName());
                                    jewelryFileDescTextArea.setEditable(true);
                                }
                            }
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            }
        });
        // The buttons are made for indices 2 to 4 only, so Save, Clear and Close land at x 600,
        // 685 and 770 on y 225.
        int temp1 = 0;
        for (int i = 2; i < 5; i++) {
            jewelryJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            jewelryJPanel.add(jewelryJBtn[i]);
            jewelryJBtn[i].setBounds(600 + temp1, 225, 80, 25);
            jewelryJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());

            jewelryJBtn[i].setBackground(Color.decode("#cacfd2"));
            jewelryJBtn[i].setForeground(Color.decode("#13376c"));
            temp1 += 85;
        }

        // Message strip along the bottom at y 450, preloaded with the general alert text.
        validationArea = new JTextArea();
        validationArea.setBounds(10, 450, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        Border b3 = new LineBorder(Color.red.brighter(), 1, true);
        validationArea.setBorder(b3);
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        jewelryJPanel.add(validationArea);

        // Quantity and both estimated values accept digits only, while weight also accepts a dot.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(jewelryTxtFld[0], rbJLabel.getString("Invest_Quantity"), validationArea);
        jalvoviaOfflineValidation.allowNumericDigitDotOnly(jewelryTxtFld[1], rbJLabel.getString("Invest_Weight(gms)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(jewelryTxtFld[2], rbJLabel.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(jewelleryEstimatedRecoveredTextField, rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(jewelryFileDescTextArea, rbJLabel.getString("Invest_Description"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(jewelryDescTextArea, rbJLabel.getString("Invest_Property_Description"), validationArea);

        // Length limits: 8 for quantity and weight, 15 for both values, 100 for the file
        // description and 500 for the property description.
        jewelryTxtFld[0].setDocument(new LimitedDocument(8, validationArea));
        jewelryTxtFld[1].setDocument(new LimitedDocument(8, validationArea));
        jewelryTxtFld[2].setDocument(new LimitedDocument(15, validationArea));
        this.jewelleryEstimatedRecoveredTextField.setDocument(new LimitedDocument(15, validationArea));
        jewelryFileDescTextArea.setDocument(new LimitedDocument(100, validationArea));
        jewelryDescTextArea.setDocument(new LimitedDocument(500, validationArea));

        // The lost value is edited as plain digits under a 15-character limit. It is shown in
        // currency format under a 20-character limit, because the grouped text can exceed 15
        // characters.
        jewelryTxtFld[2].addFocusListener(new FocusListener() {

            @Override
            public void focusGained(FocusEvent e) {
                // On focus, commas are stripped, the 15-limit document is restored and the digits
                // are put back. For example, text of 1,50,000 becomes 150000 for editing. When the
                // stripped text is exactly 15 characters, the field keeps its current document and
                // text.
                if (jewelryTxtFld[2].getText().trim().replaceAll(",", "").length() != 15) {
                    String value = jewelryTxtFld[2].getText().trim().replaceAll(",", "");
                    jewelryTxtFld[2].setDocument(new LimitedDocument(15, validationArea));
                    jewelryTxtFld[2].setText(value);
                }
            }

            @Override
            public void focusLost(FocusEvent e) {
                // On leaving, non-blank text is formatted by ViewUtils.formatCurrency after
                // removing commas. A blank field keeps its document untouched.
                if (!jewelryTxtFld[2].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(jewelryTxtFld[2].getText().replaceAll(",", ""));
                    jewelryTxtFld[2].setDocument(new LimitedDocument(20));
                    jewelryTxtFld[2].setText(formatedValue);
                }
            }
        });

        // Save action. It branches on isEdit and on the record status flag of the selected row.
        jewelryJBtn[2].addActionListener(
                new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                POIJewelryDto pOIJewelryDto = null;
                String isJewelleryFromFIR = null;

                if (isEdit) {
                    // In edit mode the row's DTO supplies its existing attachment blob and its
                    // FIR-origin value.
                    pOIJewelryDto = (POIJewelryDto) commonList.get(rowSelected);
                }

                if (isEdit && pOIJewelryDto.getPoiJewelryFileUploadedDTO() != null && pOIJewelryDto.getPoiJewelryFileUploadedDTO().getUploadedFileBlob() != null) {
                    poiBlob = pOIJewelryDto.getPoiJewelryFileUploadedDTO().getUploadedFileBlob();
                }

                if (isEdit) {
                    // In edit mode the property-information choice is locked.
                    propInfoYesJCB.setEnabled(false);
                    isJewelleryFromFIR = pOIJewelryDto.getIsJewelleryFromFIR();
                    // A record with status C is not changed in place. A new DTO copies the old
                    // record's classification fields, seizure number and remarks, and saveJewelry
                    // fills it from the form. Action taken and the perishable choice are copied
                    // after that first call.
                    if (pOIJewelryDto.getRecordStatusFlag().equalsIgnoreCase("C")) {

                        POIJewelryDto pOIJewelryDtoNew = new POIJewelryDto();
                        pOIJewelryDtoNew.setIsJewelleryFromFIR(isJewelleryFromFIR);
                        pOIJewelryDtoNew.setNatureOfPropertyId(pOIJewelryDto.getNatureOfPropertyId());
                        pOIJewelryDtoNew.setPropertyBelongsId(pOIJewelryDto.getPropertyBelongsId());
                        pOIJewelryDtoNew.setDisposalOfPerishable(pOIJewelryDto.getDisposalOfPerishable());
                        pOIJewelryDtoNew.setKeepingValuable(pOIJewelryDto.getKeepingValuable());
                        pOIJewelryDtoNew.setIdentificationReq(pOIJewelryDto.getIdentificationReq());
                        pOIJewelryDtoNew.setSignatureObtained(pOIJewelryDto.getSignatureObtained());
                        pOIJewelryDtoNew.setRemarks(pOIJewelryDto.getRemarks());
                        pOIJewelryDtoNew.setSeizureNumber(pOIJewelryDto.getSeizureNumber());
                        saveJewelry(pOIJewelryDtoNew, poiBlob);
                        pOIJewelryDtoNew.setActionTaken(pOIJewelryDto.getActionTaken());
                        pOIJewelryDtoNew.setPerishableRadioButton(pOIJewelryDto.getPerishableRadioButton());

                        // Only if the new DTO's saved flag is set is the old one marked D and the
                        // new one marked N. The new DTO then replaces the row in commonList and is
                        // appended to the jewelry list in crimeDetailsDto, so the old DTO stays in
                        // that list marked D. saveJewelry runs a second time before the row is
                        // refreshed.
                        if (pOIJewelryDto != pOIJewelryDtoNew && pOIJewelryDtoNew.isIsJewelrySavedBtnClicked()) {
                            pOIJewelryDto.setRecordStatusFlag("D");
                            pOIJewelryDtoNew.setRecordStatusFlag("N");
                            commonList.set(rowSelected, pOIJewelryDtoNew);
                            crimeDetailsDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDtoNew);
                            saveJewelry(pOIJewelryDtoNew, poiBlob);
                            jewelUpdateAddRow(pOIJewelryDtoNew);
                        }

                    } else if (pOIJewelryDto.getRecordStatusFlag().equalsIgnoreCase("N")) {
                        saveJewelry(pOIJewelryDto, poiBlob);
                        jewelUpdateAddRow(pOIJewelryDto);
                    }
                } else if (!isEdit) {
                    // a new record is added to the table directly
                    POIJewelryDto pOIJewelryDtoNew = new POIJewelryDto();
                    // The DTO is added to both lists and to the table only when its saved flag is
                    // set after saveJewelry.
                    pOIJewelryDtoNew.setRecordStatusFlag("N");
                    saveJewelry(pOIJewelryDtoNew, poiBlob);
                    if (pOIJewelryDtoNew.isIsJewelrySavedBtnClicked()) {
                        crimeDetailsDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDtoNew);
                        commonList.add(pOIJewelryDtoNew);
                        jewelAddRow(pOIJewelryDtoNew);
                    }
                }
            }

        });

        jewelryJBtn[3].addActionListener(
                new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Fields are reset only when ViewUtils.clearFormToBlank returns 0.
                int vv = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Jewelery"));

                if (vv == 0) {
                    // The form goes back to its start state: texts emptied, type combo on the
                    // placeholder, file description read-only and the perishable choice cleared.
                    jewelryFileDescTextArea.setText(null);
                    jewelryJCB.setSelectedIndex(0);
                    jewelryTxtFld[0].setText(null);
                    jewelryTxtFld[1].setText(null);
                    jewelryTxtFld[2].setText(null);
                    jewelryTxtFld[3].setText(null);
                    jewelryDescTextArea.setText(null);
                    jewelryFileDescTextArea.setEditable(false);
                    quantityMeasurementCombo.setSelectedIndex(0);
                    perishableButtonGroup.clearSelection();
                    actionTakenTextField.setText(null);
                    actionTakenTextField.setEditable(false);
                }

            }
        });

        // Close hands the dialog to ViewUtils.closePopup, along with the property-information
        // caption.
        jewelryJBtn[4].addActionListener(
                new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });

        // FOR FOCUS
        policy.addIndexedComponent(jewelryTxtFld[0]);
        // Tab order follows the registration order: quantity, type, weight, lost value,
        // description, then Save, Clear and Close.
        policy.addIndexedComponent(jewelryJCB);
        policy.addIndexedComponent(jewelryTxtFld[1]);
        policy.addIndexedComponent(jewelryTxtFld[2]);
        policy.addIndexedComponent(jewelryDescTextArea);
        policy.addIndexedComponent(jewelryJBtn[2]);
        policy.addIndexedComponent(jewelryJBtn[3]);
        policy.addIndexedComponent(jewelryJBtn[4]);

        // A text area takes Tab as input, so pressing Tab in the description sends focus to Save
        // explicitly.
        jewelryDescTextArea.addKeyListener(
                new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    jewelryJBtn[2].requestFocus();
                }
            }
        });
        // Installed last, after every component has been registered with the policy.
        propInfoJFrame.setFocusTraversalPolicy(policy);
    }

}
