/*
 * Builds the cultural-property part of a property-information dialog on a panel supplied by the
 * caller, placing labels, text fields, combo boxes and Yes/No radio buttons at fixed coordinates.
 * Choice lists come from lookup maps loaded through JalvoviaGenericUtilityDao and
 * JalvoviaGenericUtilityBo. Each input gets a key filter and a length limit that report to one
 * shared validation area, and the components join a fixed focus order. Save creates or updates a
 * CulturalPropertyDto and keeps commonList, the crime DTO's cultural-property list and the table
 * rows in step. Clear resets the form, and Close hides the dialog. Browse stores the chosen file
 * in instance fields that Clear also resets.
 */
package org.jalvovia.cas.state.offline.view.investigation;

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
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizureTwo implements FIRInterface {

    /**
     * Traces, at level 6, entry into the builder method and the button handlers.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    //JLabel
    private ResourceBundle rbJLabel;
    /**
     * Loaded again on every build. Only its values are used, as the weight-unit choices that
     * follow the select entry.
     */
    private Map<String, String> cultWeightMeasurementMap;
    /**
     * The dialog that gets the focus traversal policy at the end of the build and that Close
     * passes to ViewUtils.closePopup.
     */
    private final JDialog propInfoJFrame;
    private JScrollPane culPropJScrollPane;
    private ButtonGroup btnGroup;
    /**
     * One message area shared by every key filter and length limit below, so a rejection in any
     * field is reported in the same place.
     */
    private JTextArea validationArea;
    //for Document uplaod
    private File poiFile;
    private File poiFileDirectory;
    /**
     * Reassigned on every Save: it takes the edited record's uploaded blob if there is one,
     * otherwise null, and is then passed to saveCulturalProperty.
     */
    private Blob poiBlob;
    /**
     * Used for the key filters. The second instance, cctnsofflineValidation, is used only to
     * validate the file picked with Browse.
     */
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * The type, material and nomenclature combos sit over hidden text fields 0, 2 and 3. The
     * special-feature combo covers the hidden special-feature text area, and weightComboBox sits
     * beside the weight field.
     */
    JComboBox materialCombo;
    JComboBox culturalTypeCombo;
    JComboBox nomenClatureCombo;
    JComboBox specialFeatureCombo;
    JComboBox weightComboBox;
    /**
     * Lookup maps from the DAO. Only their values are added to the combos.
     */
    Map materialMap;
    Map culturalTypeMap;
    Map nomenMap;
    Map specialMap;
    /**
     * Reassigned once per combo. Each renderer receives its own new ArrayList, so a later
     * reassignment does not change the list an earlier renderer holds.
     */
    List personalInfoRelationArrayList;
    /**
     * Index map after a build: 0 type, 1 lost/stolen value, 2 material, 3 nomenclature, 4 height,
     * 5 weight, 6 age, 7 ASI certificate, 8 insurance certificate, 9 insurance company, 10
     * uploaded file name. Slots 11 to 13 stay null.
     */
    JTextField culPropTxtFld[] = new JTextField[14];
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    JRadioButton culPropRadBtnYes;
    JRadioButton culPropRadBtnNo;
    IndexedFocusTraversalPolicy policy;
    /**
     * Read-only until Browse accepts a file. It is then capped by a LimitedDocument of 100.
     */
    JTextArea fileDescriptionArea;                           //for Attachment description
    /**
     * Read-only. It gets a numeric filter and a limit of 15, but it is not part of the focus
     * order.
     */
    JTextField culEstRecoveredTextField;
    /**
     * Not set in this method. Save reads both: when isEdit is true, the record at rowSelected in
     * commonList is updated; otherwise a new record is appended.
     */
    boolean isEdit = false;
    int rowSelected;
    /**
     * Breadth and depth sit to the right of the height field on the same row.
     */
    private JTextField breadthTextfield;
    private JTextField depthTextfield;

    /*Showing  form of cultural Property*/
    public void culturalPropertySelected(final List commonList, final Map propertyPOICategoriesMap,
            JPanel culPropJPanel, final CrimeDetailsDto crimeDetailsDto,
            final JComboBox propInfoYesJCB,
            final JComboBox natureOfPropertySeizedCombo,
            final JComboBox propBelongCombo,
            final JRadioButton disposalRadioButtonNo,
            final JRadioButton disposalRadioButtonYes,
            final JRadioButton identificationReqNoButton,
            final JRadioButton identificationReqYesButton,
            final JTextField keepingValuablePropTextField,
            final JRadioButton signatureObtainedPocketButton,
            final JRadioButton signatureObtainedBodyButton,
            final Map natureMap,
            final Map belongsMap,
            final IndexedFocusTraversalPolicy policy) {
        // Components are placed only with setBounds, so these coordinates take effect only when
        // culPropJPanel has no layout manager.
        jalvoviaLogger.log(6, "Inside culturalPropertySelected(final Map propertyPOICategoriesMap, JPanel culPropJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");
        this.policy = policy;
        // The order matters: index 0 is wired to Save, 1 to Clear and 2 to Close further down.
        String[] plusMinusStr = {"Invest_Save", "Invest_Clear", "Invest_Close"};               //Jbutton variable
        // Slot 0 is an empty key and no label is built for it. Slot 9 is built after the loop,
        // slot 14 near the end, and every other slot inside the loop.
        String[] culPropLabelStr = {"", "Invest_Type_of_Property", "Estimated_value(Lost/Stolen/Involved)",
            "Invest_Material_Used", "Invest_Nomenclature", "Invest_Height_Breadth_Depth_in(cm-mm)",
            "Invest_Weight_in_KgGm", "Invest_Age_AD_BC", "Invest_Upload_Document",
            "Invest_Special_Feature", "Invest_Photograph_Collected", "Invest_ASI_Certificate_No",
            "Insurance_certificate_No", "Invest_Name_of_Insurance_Company", "Invest_Description"};//Label Variables
        culPropTxtFld = new JTextField[14];                                                //TextField variable
        JLabel culPropJLabel[] = new JLabel[culPropLabelStr.length];                       //object of JLabel
        JButton culPropJButton[] = new JButton[3];
        // Created before the layout loop because the loop adds it to the panel at index 8.
        final JButton documentBrowseBtn = new JButton(rbJLabel.getString("Browse"));       //Object of JButton
        documentBrowseBtn.setBackground(buttonBackGround);
        documentBrowseBtn.setForeground(buttonForeGround);
        documentBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        documentBrowseBtn.setBorder(buttonBorder);

        culPropJPanel.setVisible(true);
        documentBrowseBtn.addActionListener(new ActionListener() {            //Ad an action listener to documentBrowseBtn
            JFileChooser mlcFileChooser;
            // Serves only as the parent of the chooser dialog. Its title is set after the dialog
            // returns.
            final JFrame automobUploadFileFrame = new JFrame("JFileChooser Demo");

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside  documentBrowseBtn");
                try {                                                       // Open a file
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = mlcFileChooser.showDialog(automobUploadFileFrame, rbJLabel.getString("FIR_Open"));
                    automobUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                    // A cancel, or a file that validateFile rejects, leaves poiFile and the name
                    // field as they were.
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        //validate file
                        if (cctnsofflineValidation.validateFile(mlcFileChooser.getSelectedFile())) {
                            poiFile = mlcFileChooser.getSelectedFile();
                            poiFileDirectory = mlcFileChooser.getCurrentDirectory();
                            if (poiFile.getPath() != null) {
                                // Only the file name is shown. The full location stays in poiFile
                                // and poiFileDirectory.
                                culPropTxtFld[10].setText(poiFile.getName());
                                fileDescriptionArea.setEditable(true);
                            }

                        }
                    }
                } catch (Exception ex) {
                    // Any failure while choosing or validating the file is shown to the user
                    // through ShowError rather than passed up.
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });

        // Left-column rows are 30 pixels apart. The lost/stolen label key is built here without a
        // row of its own, because slot 2 is used for the estimated-value text field.
        for (int i = 0; i < culPropLabelStr.length; i++) {               //Set labels of JLabel according to loop

            // Labels 1 to 8 go in the left column at y = i*30+5. For example, i=3 (material) gives
            // y=95.
            if ((i > 0) && ((i < 9))) {

                // Only the type label (1) and the photograph label (10) carry the red asterisk.
                if (i == 1) {
                    culPropJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(culPropLabelStr[i])
                            + "<font color='red'> *</font></body></html>");
                    culPropJPanel.add(culPropJLabel[i]);
                    culPropJLabel[i].setBounds(5, (i * 30) + 5, 200, 20);
                    culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    culPropJLabel[i] = new JLabel(rbJLabel.getString(culPropLabelStr[i]));
                    culPropJPanel.add(culPropJLabel[i]);
                    culPropJLabel[i].setBounds(5, (i * 30) + 5, 200, 20);
                    culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }



                // The upload row is moved to y=275, and its label, Browse button and read-only
                // name field are all hidden when built.
                if (i == 8) {
                    culPropJLabel[i].setBounds(5, 275, 200, 20);
                    culPropJPanel.add(documentBrowseBtn);   //Add JButton variable with docs: description
                    culPropJLabel[i].setVisible(false);
                    documentBrowseBtn.setBounds(405, 275, 100, 20);

                    documentBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                    documentBrowseBtn.setVisible(false);

                    culPropTxtFld[10] = new JTextField();
                    culPropJPanel.add(culPropTxtFld[10]);
                    culPropTxtFld[10].setBounds(250, 275, 150, 20);
                    culPropTxtFld[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    culPropTxtFld[10].setEditable(false);
                    culPropTxtFld[10].setVisible(false);
                }
            }

            // Right-column labels 10 to 13 go at y = 30*(i-8)+30. For i=11 that is y=120, with its
            // field 10 pixels lower at y=130.
            if ((i >= 10) && (i <= 13)) {
                culPropJLabel[i] = new JLabel(rbJLabel.getString(culPropLabelStr[i]));
                culPropJPanel.add(culPropJLabel[i]);
                culPropJLabel[i].setBounds(450, (30 * (i - 8)) + 30, 200, 40);
                culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                if (i == 10) {
                    culPropJLabel[i].setText("<html><body>" + rbJLabel.getString(culPropLabelStr[i]) + ""
                            + "<font color='red'> *</font></body></html>");
                }

                if ((i >= 11) && (i <= 13)) {
                    // Labels 11 to 13 own text fields 7 to 9 (index i-4), so the right column
                    // follows the left column's fields 0 to 6.
                    culPropTxtFld[i - 4] = new JTextField();
                    culPropJPanel.add(culPropTxtFld[i - 4]);
                    culPropTxtFld[i - 4].setBounds(660, (30 * (i - 8)) + 40, 150, 20);
                    culPropTxtFld[i - 4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }

            if ((i > 0) && (i < 8)) {
                // Labels 1 to 7 own text fields 0 to 6 (index i-1) at y = i*30+10. For example,
                // i=5 puts the height field at y=160.
                culPropTxtFld[i - 1] = new JTextField();
                culPropJPanel.add(culPropTxtFld[i - 1]);                                // Add array of TextField
                culPropTxtFld[i - 1].setBounds(250, (i * 30) + 10, 150, 20);     /*X, Y, Width,Height*/
                culPropTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // The height row is split into three 50-pixel fields at x=250, 300 and 350 for
                // height, breadth and depth.
                if (i == 5) {
                    culPropTxtFld[i - 1].setBounds(250, (i * 30) + 10, 50, 20);     /*X, Y, Width,Height*/
                    breadthTextfield = new JTextField();
                    breadthTextfield.setBounds(300, (i * 30) + 10, 50, 20);
                    breadthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    culPropJPanel.add(breadthTextfield);
                    depthTextfield = new JTextField();
                    depthTextfield.setBounds(350, (i * 30) + 10, 50, 20);
                    depthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    culPropJPanel.add(depthTextfield);

                }
                if (i == 6) {
                    // The weight field is narrowed to 60 pixels so the unit combo at x=320 fits on
                    // the same row (y=190).
                    culPropTxtFld[i - 1].setBounds(250, (i * 30) + 10, 60, 20);     /*X, Y, Width,Height*/
                    culPropTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    culPropJPanel.add(culPropTxtFld[i - 1]);

                }
            }

        }
        JLabel culEstRecoveredLabel = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));// Estimated value (Seized/Recovered) Textfield
        culPropJPanel.add(culEstRecoveredLabel);
        culEstRecoveredLabel.setBounds(450, 65, 200, 40);
        culEstRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        culEstRecoveredTextField = new JTextField();
        culEstRecoveredTextField = new JTextField();
        culPropJPanel.add(culEstRecoveredTextField);
        culEstRecoveredTextField.setBounds(660, 75, 150, 20);
        culEstRecoveredTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Shown for display only. The focus listener that formats currency is attached only to the
        // lost/stolen value field.
        culEstRecoveredTextField.setEditable(false);
        //For weight metric measurenment combobox
        weightComboBox = new JComboBox<String>();
        weightComboBox.setBounds(320, 190, 90, 20);
        weightComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        weightComboBox.setBackground(Color.WHITE);
        culPropJPanel.add(weightComboBox);
        // The placeholder is item 0, which Clear selects again. It comes from the label bundle,
        // while the other combos take theirs from common properties.
        weightComboBox.addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        // Weight units are loaded for the logged-in user.
        cultWeightMeasurementMap = new JalvoviaGenericUtilityBo().loadculturalWeightMeasureProperty(CCTNSAPP.getLoggedInUserDto());
        for (Object values : cultWeightMeasurementMap.values()) {
            weightComboBox.addItem(values);
        }
        personalInfoRelationArrayList = new ArrayList(cultWeightMeasurementMap.values());
        weightComboBox.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
        //For Special Feature Label
        culPropJLabel[9] = new JLabel(rbJLabel.getString(culPropLabelStr[9]));
        culPropJPanel.add(culPropJLabel[9]);
        culPropJLabel[9].setBounds(450, 30, 200, 40);
        culPropJLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());//For Feature Text Filed( specialFeatureTextField)
        // This text area in its scroll pane is hidden further down, and specialFeatureCombo takes
        // the same spot at (660, 40).
        JTextArea culPropSpclFeatureTextArea = new JTextArea();
        culPropSpclFeatureTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        culPropSpclFeatureTextArea.setWrapStyleWord(true);
        culPropSpclFeatureTextArea.setLineWrap(true);
        culPropJScrollPane = new JScrollPane(culPropSpclFeatureTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        culPropJPanel.add(culPropJScrollPane);
        culPropJScrollPane.setBounds(660, 40, 200, 60);
        //Add JRadioButtonYes For Unqiue
        culPropRadBtnYes = new JRadioButton(rbJLabel.getString("Yes"));
        culPropJPanel.add(culPropRadBtnYes);
        culPropRadBtnYes.setBounds(660, 103, 50, 20);
        culPropRadBtnYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        //Add JRadioButtonNo For Unqiue
        culPropRadBtnNo = new JRadioButton(rbJLabel.getString("No"));
        culPropJPanel.add(culPropRadBtnNo);
        culPropRadBtnNo.setBounds(720, 103, 50, 20);
        culPropRadBtnNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        btnGroup = new ButtonGroup();
        btnGroup.add(culPropRadBtnYes);
        btnGroup.add(culPropRadBtnNo);
        //For Material Used
        materialCombo = new JComboBox<String>();
        materialCombo.setBackground(Color.white);
        // hide() has the same effect as setVisible(false). The material combo takes this field's
        // place at (250, 100), but the hidden field still gets a length limit and is still cleared
        // by Clear.
        culPropTxtFld[2].hide();
        culPropJPanel.add(materialCombo);
        materialCombo.setBounds(250, 100, 150, 20);
        materialCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        materialCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            // The lookup is made per logged-in user. A SQLException is only logged here, and the
            // loop that follows reads the map.
            materialMap = dao.materialCulturalProperty(CCTNSAPP.getInstance().getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationSeizureTwo.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Items are added in the order the returned map iterates its values.
        for (Object values : materialMap.values()) {
            materialCombo.addItem(values);
        }
        personalInfoRelationArrayList = new ArrayList(materialMap.values());
        materialCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
        //for typeOfCulturalComboBox
        culturalTypeCombo = new JComboBox<String>();
        culturalTypeCombo.setBackground(Color.white);
        // The type combo covers hidden field 0 at (250, 40), the first row of the left column.
        culPropTxtFld[0].hide();
        culPropJPanel.add(culturalTypeCombo);
        culturalTypeCombo.setBounds(250, 40, 150, 20);
        culturalTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        culturalTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            culturalTypeMap = dao.culturalPropertyName(CCTNSAPP.getInstance().getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationSeizureTwo.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : culturalTypeMap.values()) {
            culturalTypeCombo.addItem(values);
        }
        personalInfoRelationArrayList = new ArrayList(culturalTypeMap.values());
        culturalTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
        //For NomenClature
        nomenClatureCombo = new JComboBox<String>();
        nomenClatureCombo.setBackground(Color.white);
        // The nomenclature combo covers hidden field 3 at (250, 130).
        culPropTxtFld[3].hide();
        culPropJPanel.add(nomenClatureCombo);
        nomenClatureCombo.setBounds(250, 130, 150, 20);
        nomenClatureCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nomenClatureCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            nomenMap = dao.nomenClatureCulturalProperty(CCTNSAPP.getInstance().getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationSeizureTwo.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : nomenMap.values()) {
            nomenClatureCombo.addItem(values);
        }
        personalInfoRelationArrayList = new ArrayList(nomenMap.values());
        nomenClatureCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
        //For Special Feature
        specialFeatureCombo = new JComboBox<String>();
        specialFeatureCombo.setBackground(Color.white);
        // Both the text area and its scroll pane are hidden, so only the combo is visible at (660,
        // 40).
        culPropSpclFeatureTextArea.hide();
        culPropJScrollPane.hide();
        culPropJPanel.add(specialFeatureCombo);
        specialFeatureCombo.setBounds(660, 40, 150, 20);
        specialFeatureCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        specialFeatureCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            specialMap = dao.specialFeature(CCTNSAPP.getInstance().getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationSeizureTwo.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : specialMap.values()) {
            specialFeatureCombo.addItem(values);
        }
        personalInfoRelationArrayList = new ArrayList(specialMap.values());
        specialFeatureCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
        //FOR Description
        culPropJLabel[14] = new JLabel(rbJLabel.getString(culPropLabelStr[14]));
        culPropJPanel.add(culPropJLabel[14]);
        culPropJLabel[14].setBounds(5, 305, 200, 20);
        culPropJLabel[14].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        culPropJLabel[14].setVisible(false);
        //FOR Description Filed 
        fileDescriptionArea = new JTextArea();
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setLineWrap(true);
        fileDescriptionArea.setEditable(false);
        JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(250, 305, 150, 50);
        culPropJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(false);
        // This LimitedDocument gets no validation area, unlike the field limits below.
        fileDescriptionArea.setDocument(new LimitedDocument(100));
        int temp2 = 0;
        // Buttons are placed 85 pixels apart, starting at x=630, so Save, Clear and Close land at
        // x=630, 715 and 800 on y=370.
        for (int i = 0; i < 3; i++) {
            culPropJButton[i] = new JButton(rbJLabel.getString(plusMinusStr[i]));
            culPropJPanel.add(culPropJButton[i]);
            culPropJButton[i].setBounds(630 + temp2, 370, 80, 25);
            culPropJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            culPropJButton[i].setBackground(elBtnBgColor);
            culPropJButton[i].setForeground(elBtnFgColor);
            temp2 += 85;
        }//Add text area for validation
        // Starts with the Alert_Message text, is read-only, and sits below the form at y=455.
        validationArea = new JTextArea();
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        culPropJPanel.add(validationArea);
        /*Cultural Property Validation*/
        jalvoviaOfflineValidation.allowNumericOnKeyPress(culPropTxtFld[1], rbJLabel.getString("Estimated_value(Lost/Stolen/Involved)"),
                validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(culEstRecoveredTextField,
                rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(culPropTxtFld[4],
                rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"), validationArea);
        jalvoviaOfflineValidation.allowNumericDigitDotOnly(culPropTxtFld[5],
                rbJLabel.getString("Invest_Weight_in_KgGm"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(culPropTxtFld[6],
                rbJLabel.getString("Invest_Age_AD_BC"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(culPropTxtFld[7],
                rbJLabel.getString("Invest_ASI_Certificate_No"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(culPropTxtFld[8],
                rbJLabel.getString("Insurance_certificate_No"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(culPropTxtFld[9],
                rbJLabel.getString("Invest_Name_of_Insurance_Company"), validationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(breadthTextfield,
                rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(depthTextfield,
                rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"), validationArea);
        //Max. Length
        culPropTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
        culEstRecoveredTextField.setDocument(new LimitedDocument(15, validationArea));
        culPropTxtFld[2].setDocument(new LimitedDocument(8, validationArea));
        culPropTxtFld[3].setDocument(new LimitedDocument(8, validationArea));
        culPropTxtFld[4].setDocument(new LimitedDocument(8, validationArea));
        culPropTxtFld[5].setDocument(new LimitedDocument(8, validationArea));
        culPropTxtFld[6].setDocument(new LimitedDocument(3, validationArea));
        culPropTxtFld[7].setDocument(new LimitedDocument(20, validationArea));
        culPropTxtFld[8].setDocument(new LimitedDocument(30, validationArea));
        culPropTxtFld[9].setDocument(new LimitedDocument(100, validationArea));
        breadthTextfield.setDocument(new LimitedDocument(8, validationArea));
        depthTextfield.setDocument(new LimitedDocument(8, validationArea));

        //Strip commas on focus gain, format as currency on focus loss
        culPropTxtFld[1].addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
                // The text is rewritten only when its comma-free length is not 15. For example,
                // "1,50,000" becomes "150000" in a LimitedDocument of 15.
                if (!(culPropTxtFld[1].getText().trim().replaceAll(",", "").length() == 15)) {
                    String value = culPropTxtFld[1].getText().trim().replaceAll(",", "");
                    culPropTxtFld[1].setDocument(new LimitedDocument(15));
                    culPropTxtFld[1].setText(value);
                }
            }

            @Override
            public void focusLost(FocusEvent e) {
                // A blank field stays blank. Otherwise, the comma-free text is formatted by
                // ViewUtils, and the limit is raised to 20 so the separators fit.
                if (!culPropTxtFld[1].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(culPropTxtFld[1].getText().replaceAll(",", ""));
                    culPropTxtFld[1].setDocument(new LimitedDocument(20));
                    culPropTxtFld[1].setText(formatedValue);
                }
            }
        });

        //Add Indexed for traversal on focus
        policy.addIndexedComponent(culturalTypeCombo);

        policy.addIndexedComponent(culPropTxtFld[1]);

        policy.addIndexedComponent(materialCombo);

        policy.addIndexedComponent(nomenClatureCombo);

        policy.addIndexedComponent(culPropTxtFld[4]);

        policy.addIndexedComponent(breadthTextfield);
        policy.addIndexedComponent(depthTextfield);

        policy.addIndexedComponent(culPropTxtFld[5]);

        policy.addIndexedComponent(weightComboBox);

        policy.addIndexedComponent(culPropTxtFld[6]);

        policy.addIndexedComponent(specialFeatureCombo);

        policy.addIndexedComponent(culPropRadBtnYes);

        policy.addIndexedComponent(culPropRadBtnNo);

        policy.addIndexedComponent(culPropTxtFld[7]);

        policy.addIndexedComponent(culPropTxtFld[8]);

        policy.addIndexedComponent(culPropTxtFld[9]);

        policy.addIndexedComponent(culPropJButton[0]);
        policy.addIndexedComponent(culPropJButton[1]);
        policy.addIndexedComponent(culPropJButton[2]);
        /* FOR SAVE BUTTON
         	  AND DATABASE 
         *     OPERATION    */

        culPropJButton[0].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                CulturalPropertyDto pOICulturalPropertyDto = null;
                String isCulturalFromFIR = null;
                // In edit mode the record comes from commonList at rowSelected. In that case
                // commonList must hold a CulturalPropertyDto at that index.
                if (isEdit) {
                    pOICulturalPropertyDto = (CulturalPropertyDto) commonList.get(rowSelected);
                }
                // An existing attachment's blob is carried into the save. Otherwise poiBlob is
                // cleared.
                if (isEdit && (pOICulturalPropertyDto.getFileUploadDto() != null)
                        && pOICulturalPropertyDto.getFileUploadDto().getUploadedFileBlob() != null) {
                    poiBlob = pOICulturalPropertyDto.getFileUploadDto().getUploadedFileBlob();
                } else {
                    poiBlob = null;
                }
                if (isEdit) {
                    isCulturalFromFIR = pOICulturalPropertyDto.getIsCulturalFromFIR();
                    // Any save in edit mode disables the caller's propInfoYesJCB combo.
                    propInfoYesJCB.setEnabled(false);


                    // A "C" record is not edited in place. A new DTO copies the seizure-level
                    // fields and saveCulturalProperty fills it, and only after that are
                    // actionTaken and the perishable choice copied over.
                    if (pOICulturalPropertyDto.getRecordStatusFlag().equalsIgnoreCase("C")) {

                        CulturalPropertyDto pOICulturalPropertyDto_New = new CulturalPropertyDto();
                        pOICulturalPropertyDto_New.setIsCulturalFromFIR(isCulturalFromFIR);
                        pOICulturalPropertyDto_New.setNatureOfPropertyId(pOICulturalPropertyDto.getNatureOfPropertyId());
                        pOICulturalPropertyDto_New.setPropertyBelongsId(pOICulturalPropertyDto.getPropertyBelongsId());
                        pOICulturalPropertyDto_New.setDisposalOfPerishable(pOICulturalPropertyDto.getDisposalOfPerishable());
                        pOICulturalPropertyDto_New.setKeepingValuable(pOICulturalPropertyDto.getKeepingValuable());
                        pOICulturalPropertyDto_New.setIdentificationReq(pOICulturalPropertyDto.getIdentificationReq());
                        pOICulturalPropertyDto_New.setSignatureObtained(pOICulturalPropertyDto.getSignatureObtained());
                        pOICulturalPropertyDto_New.setRemarks(pOICulturalPropertyDto.getRemarks());
                        pOICulturalPropertyDto_New.setSeizureNumber(pOICulturalPropertyDto.getSeizureNumber());
                        saveCulturalProperty(pOICulturalPropertyDto_New, poiBlob);
                        pOICulturalPropertyDto_New.setActionTaken(pOICulturalPropertyDto.getActionTaken());
                        pOICulturalPropertyDto_New.setPerishableRadioButton(pOICulturalPropertyDto.getPerishableRadioButton());

                        // The new DTO is always a different object, so only its saved flag
                        // decides. If it is set, the old record is marked "D", the new one "N",
                        // the row is replaced in commonList, and the crime DTO's list then holds
                        // both records.
                        if (pOICulturalPropertyDto != pOICulturalPropertyDto_New && pOICulturalPropertyDto_New.getIsCulturalPropertySavedBtnClicked()) {
                            pOICulturalPropertyDto.setRecordStatusFlag("D");
                            pOICulturalPropertyDto_New.setRecordStatusFlag("N");
                            commonList.set(rowSelected, pOICulturalPropertyDto_New);
                            crimeDetailsDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(pOICulturalPropertyDto_New);
                            cultUpdateAddRow(pOICulturalPropertyDto_New);
                        }


                    } else if (pOICulturalPropertyDto.getRecordStatusFlag().equalsIgnoreCase("N")) {
                        // An "N" record is saved in place, and its row is refreshed without
                        // checking the saved flag.
                        saveCulturalProperty(pOICulturalPropertyDto, poiBlob);
                        cultUpdateAddRow(pOICulturalPropertyDto);
                    }
                    // Breadth and depth are refilled from the record fetched at the start, which
                    // in the "C" case is the old one. A value of 0 shows as an empty field.
                    if (pOICulturalPropertyDto.getBreadth() != 0) {
                        breadthTextfield.setText(String.valueOf(pOICulturalPropertyDto.getBreadth()));
                    } else {
                        breadthTextfield.setText("");
                    }
                    if (pOICulturalPropertyDto.getDepth() != 0) {
                        depthTextfield.setText(String.valueOf(pOICulturalPropertyDto.getDepth()));
                    } else {
                        depthTextfield.setText("");
                    }
                } else if (!isEdit) {
                    // A new record starts as "N". It is added to the crime DTO, commonList and the
                    // table only if saveCulturalProperty sets its saved flag.
                    CulturalPropertyDto pOICulturalPropertyDto_New = new CulturalPropertyDto();
                    pOICulturalPropertyDto_New.setRecordStatusFlag("N");

                    saveCulturalProperty(pOICulturalPropertyDto_New, poiBlob);
                    if (pOICulturalPropertyDto_New.getIsCulturalPropertySavedBtnClicked()) {

                        crimeDetailsDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(pOICulturalPropertyDto_New);
                        commonList.add(pOICulturalPropertyDto_New);
                        cultAddRow(pOICulturalPropertyDto_New);
                    }
                }
            }
        });
        //Here we implement CLEAR Operation
        culPropJButton[1].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside culPropJButton[1]");
                // The form is cleared only when clearFormToBlank returns 0.
                int vv = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Cultural_Property"));
                if (vv == 0) {
                    // Field 0 and the recovered value field are not cleared here. Field 0 is
                    // hidden behind culturalTypeCombo, which is reset below.
                    culPropTxtFld[1].setText("");
                    culPropTxtFld[2].setText("");
                    culPropTxtFld[3].setText("");
                    culPropTxtFld[4].setText("");
                    culPropTxtFld[5].setText("");
                    culPropTxtFld[6].setText("");
                    culPropTxtFld[7].setText("");
                    culPropTxtFld[8].setText("");
                    culPropTxtFld[9].setText("");
                    culPropTxtFld[10].setText("");
                    // Setting null text on a JTextField empties it, the same as "".
                    breadthTextfield.setText(null);
                    depthTextfield.setText(null);
                    fileDescriptionArea.setText("");
                    materialCombo.setSelectedIndex(0);
                    nomenClatureCombo.setSelectedIndex(0);
                    specialFeatureCombo.setSelectedIndex(0);
                    culturalTypeCombo.setSelectedIndex(0);
                    weightComboBox.setSelectedIndex(0);
                    // Resetting the file state means the next Save carries no file unless Browse
                    // is used again.
                    fileDescriptionArea.setEditable(false);
                    poiFile = null;
                    poiFileDirectory = null;
                    poiBlob = null;
                    // Called last, after this section's own fields have been reset.
                    clearCommonField();
                }
            }
        });

        //Here we implement CLOSE Function
        culPropJButton[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside culPropJButton[2]");
                // Handed the dialog and the property-information title from the bundle.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });
        // Installed only after every component has been added to the policy, so the dialog uses
        // the full order built above.
        propInfoJFrame.setFocusTraversalPolicy(policy);
    }
}
