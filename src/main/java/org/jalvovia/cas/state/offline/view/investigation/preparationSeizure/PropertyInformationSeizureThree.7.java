/*
 * Builds the "Other" property section of a property-seizure form inside a panel it is given: major
 * and minor category combos, two estimated-value fields, a description area, hidden upload
 * widgets, and Save/Submit, Clear and Close buttons. The major list loads from
 * JalvoviaGenericUtilityDao, and each major selection reloads the minor list through
 * JalvoviaGenericUtilityBo. On Save/Submit, saveOther fills a POIOtherPropertyDto: a new one, or
 * the row at rowSelected in commonList when isEdit is set. A new record is added to commonList and
 * to the base DTO's list before a table-row helper runs; for cases not submitted through GD and
 * not NCR it is also written through PropertySeizureDao. Listeners share state through fields
 * (isEdit, rowSelected, poiBlob, poiOtherFile), and the dialog gets a fixed Tab order at the end.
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
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure.PropertySeizureDao;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.PropertyInformationThree;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Keeps the form's widgets and edit state in fields so the anonymous listeners created in
 * otherPropertySelected can reach them after that method returns.
 */
public class PropertyInformationSeizureThree implements FIRInterface {
    private JScrollPane automobileJScrollPane;
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
    private JTextField[] otherPropertyJTxtFld;
    /**
     * Set by the Browse listener from the file chooser's selection.
     */
    private File poiOtherFile = null;
    private File poiOtherFileDirectory = null;
    private final JDialog propInfoJFrame;
    private ResourceBundle rbJLabel;
    private JTextArea validationArea;
    private JTextArea otherPropertyJTextArea;
    PropertyInformationSeizure propertyInformationSeizure;
    /**
     * Attachment passed to saveOther; in edit mode it is taken from the selected row's
     * uploaded-file DTO, and nothing shown here clears it between clicks.
     */
    private Blob poiBlob;
    JTextArea otherJTextArea;
    /**
     * otherPropertySelected fills only indexes 2 to 4 (Save/Submit, Clear, Close), so indexes 0
     * and 1 stay null.
     */
    JButton[] otherPropertyJBtn = new JButton[5];
    JButton[] otherPropertyBrowseBtn = new JButton[2];
    /**
     * Chooses the update path over the insert path on Save/Submit, and forces the "Save" caption
     * instead of "Invest_Submit".
     */
    boolean isEdit = false;
    /**
     * Index into commonList of the row being edited; read only when isEdit is true, so it must
     * then be a valid index.
     */
    int rowSelected;
    IndexedFocusTraversalPolicy policy;
    /**
     * Major categories: the values are shown in the combo and getKeyForValue maps a chosen value
     * back to its key, which is used as the major code.
     */
    Map otherTypeItemMap;
    /**
     * Rebuilt on every major-category selection, so it only ever holds the minors of the current
     * major.
     */
    Map minorCategoryMap;
    JComboBox othertypecombo;
    JComboBox minorCategoryCombo;
    JRadioButton perishableRadioButton;
    JRadioButton nonPerishableRadioButton;
    private List setToolTipsList;

    /**
     * Fills otherPropertyJPanel with the "Other" property form and wires its listeners. rbJLabel,
     * jalvoviaOfflineValidation, propInfoJFrame and both perishable radio buttons are read without a
     * null check and must be set first. Each call adds new components to the panel and replaces
     * the button and field arrays.
     */
    public void otherPropertySelected(final List commonList, final Map propertyPOICategoriesMap, final JPanel otherPropertyJPanel, final PropertySeizureBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB, final JComboBox natureOfPropertySeizedCombo, final JComboBox propBelongCombo, final JTextField disposalOfPerishableTextField, final JRadioButton identificationReqNoButton, final JRadioButton identificationReqYesButton, final JTextField keepingValuablePropTextField, final JRadioButton signatureObtainedPocketButton, final JRadioButton signatureObtainedBodyButton, Map natureMap, Map belongsMap, final JTextArea remarksTextAreaProp) {
        // A fresh policy per call, so the Tab order lists only the components built by this call.
        policy = new IndexedFocusTraversalPolicy();

        // Index 0 is left empty so that a label's index is also its row: label i sits at y = 30 *
        // i, e.g. i = 1 at 30 and i = 5 at 150.
        final String[] jlabelString = {"", "Major_Category", "Minor_Category", "Estimated_value(Lost/Stolen/Involved)", "Estimated_Value(Seized/Recovered)",
            "Invest_Property_Description", "Invest_Upload_Document", "Invest_Description"};
        final String[] btnString = {"+", "-", "Save", "Clear", "Close"};
        final String[] btnStringNew = {"+", "-", "Invest_Submit", "Clear", "Close"};
        final JLabel[] jlabel;
        jlabel = new JLabel[jlabelString.length];
        otherPropertyJTxtFld = new JTextField[6];
        otherPropertyJBtn = new JButton[5];
        otherPropertyBrowseBtn = new JButton[2];

        // Make the Other property panel visible.
        otherPropertyJPanel.setVisible(true);

        // Creation of Label For Other Panel
        for (int i = 1; i < jlabelString.length; i++) {
            // The loop builds labels 1 to 5 only; labels 6 and 7 are built after it with fixed y
            // values. Label 5 gets a red asterisk to mark the description as required.
            if (i == 1 || i == 2 || i == 3 || i == 4 || i == 5) {
                if (i == 5) {
                    jlabel[i] = new JLabel("<html>" + "<body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'>" + " *" + "</font>" + "</body>" + "</html>");
                    otherPropertyJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    otherPropertyJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }

            // The two estimated-value captions are long, so their text is replaced with the
            // multiline form to fit the 200-pixel-wide label.
            if (i == 3 || i == 4) {
                jlabel[i].setText(PropertyInformationSeizure.convertToMultiline(rbJLabel.getString(jlabelString[i])));
            }
        }

        // Label 6 (y 190) and label 7 (y 220) start hidden; no code here makes them visible.
        jlabel[6] = new JLabel(rbJLabel.getString(jlabelString[5]));
        otherPropertyJPanel.add(jlabel[6]);
        jlabel[6].setVisible(false);
        jlabel[6].setBounds(5, 190, 200, 40);
        jlabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        jlabel[7] = new JLabel(rbJLabel.getString(jlabelString[6]));
        otherPropertyJPanel.add(jlabel[7]);
        jlabel[7].setBounds(5, 220, 200, 40);
        jlabel[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[7].setVisible(false);

        // JComboBox For Major Category
        othertypecombo = new JComboBox();
        otherPropertyJPanel.add(othertypecombo);
        othertypecombo.setBounds(250, 40, 150, 20);
        othertypecombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        othertypecombo.setBackground(Color.WHITE);
        // Index 0 is always the placeholder entry from the common properties; Clear later resets
        // both combos to this index.
        othertypecombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            // The major list is loaded for the logged-in user; on SQLException it is only logged.
            otherTypeItemMap = dao.otherTypePropertyName(CCTNSAPP.getInstance().getLoggedInUserDto());

        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationThree.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Items are appended in the map's iteration order, and the tooltip renderer gets the
        // values from the same map.
        for (Object values : otherTypeItemMap.values()) {
            othertypecombo.addItem(values);
        }
        othertypecombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(otherTypeItemMap), 1));

        //JComboBox for MINOR CATEGORY
        minorCategoryCombo = new JComboBox();
        otherPropertyJPanel.add(minorCategoryCombo);
        minorCategoryCombo.setBounds(250, 70, 150, 20);
        minorCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        minorCategoryCombo.setBackground(Color.WHITE);
        minorCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // The listener is attached only after the major items are added, so loading them does not
        // trigger a minor-list reload. It does not test the event's state, so a single change runs
        // the body for both the deselect and the select event.
        othertypecombo.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                if (othertypecombo.getSelectedItem() != null) {
                    String majorValue = othertypecombo.getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    String majorCode = view.getKeyForValue(otherTypeItemMap, majorValue);
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    minorCategoryMap = jalvoviaGenericUtilityBo.otherTypeMinorCategory(CCTNSAPP.getLoggedInUserDto(), majorCode);
                    // Removing everything first keeps the minor combo to the placeholder plus the
                    // current major's minors, without leftovers from an earlier major.
                    minorCategoryCombo.removeAllItems();
                    minorCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object values : minorCategoryMap.values()) {
                        minorCategoryCombo.addItem(values);
                    }
                    // Tooltips are built from the same map values, in the same order as the combo
                    // items, so each tooltip lines up with its item.
                    setToolTipsList = new ArrayList<>(minorCategoryMap.values());
                    minorCategoryCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                }
            }
        });

        //TxtFld1 for Estimate Value Lost STOLEN INVOLVED
        otherPropertyJTxtFld[0] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[0]);
        otherPropertyJTxtFld[0].setBounds(250, 100, 150, 20);
        otherPropertyJTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The lost/stolen value field is read-only here, so only the seized/recovered value can be
        // typed.
        otherPropertyJTxtFld[0].setEditable(false);
        //TxtFld2 for Estimate Value Seized Revovered
        otherPropertyJTxtFld[1] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[1]);
        otherPropertyJTxtFld[1].setBounds(250, 130, 150, 20);
        otherPropertyJTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Text area for Property Description
        otherPropertyJTextArea = new JTextArea();
        otherPropertyJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The vertical scrollbar is always shown because the description can reach 500 characters
        // (see its document below).
        automobileJScrollPane = new JScrollPane(otherPropertyJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(250, 160, 250, 70);

        //TxtFld3 for File Path
        otherPropertyJTxtFld[2] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[2]);
        otherPropertyJTxtFld[2].setBounds(250, 235, 150, 20);
        otherPropertyJTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // File-name field, hidden; the Browse listener writes the chosen file's name into it.
        otherPropertyJTxtFld[2].setVisible(false);

        //Button 0 for Browse Path
        otherPropertyBrowseBtn[0] = new JButton(rbJLabel.getString("Invest_Browse"));
        otherPropertyJPanel.add(otherPropertyBrowseBtn[0]);
        otherPropertyBrowseBtn[0].setBounds(402, 235, 100, 20);
        otherPropertyBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherPropertyBrowseBtn[0].setBackground(buttonBackGround);
        otherPropertyBrowseBtn[0].setForeground(buttonForeGround);
        otherPropertyBrowseBtn[0].setVisible(false);

        // Text area for Others
        otherJTextArea = new JTextArea();
        otherJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherJTextArea.setEditable(false);
        JScrollPane automobileJScrollPane1;
        automobileJScrollPane1 = new JScrollPane(otherJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(automobileJScrollPane1);
        automobileJScrollPane1.setBounds(250, 265, 150, 60);
        automobileJScrollPane1.setVisible(false);
        // This 100-character limit is replaced further down by one that also reports to
        // validationArea.
        otherJTextArea.setDocument(new LimitedDocument(100));

        int temp1 = 0;
        // Creating the Save/Submit, Clear and Close buttons for Others
        for (int i = 2; i < 5; i++) {

            // The "Save" caption is used when the case is submitted through GD ("S"), when
            // editing, when the edit check is "EC", or for NCR; otherwise "Invest_Submit". Either
            // way temp1 steps by 85, so the three buttons sit at x 630, 715 and 800.
            if (("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) || isEdit || ("EC".equalsIgnoreCase(propertySeizureBaseDto.getEditCheck()) || propertySeizureBaseDto.isIsNCR()))) {
                otherPropertyJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
                otherPropertyJPanel.add(otherPropertyJBtn[i]);
                otherPropertyJBtn[i].setBounds(630 + temp1, 310, 80, 25);
                otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                // setting the new color scheme
                otherPropertyJBtn[i].setBackground(Color.decode("#cacfd2"));
                otherPropertyJBtn[i].setForeground(Color.decode("#13376c"));
                temp1 = temp1 + 85;
            } else {
                otherPropertyJBtn[i] = new JButton(rbJLabel.getString(btnStringNew[i]));
                otherPropertyJPanel.add(otherPropertyJBtn[i]);
                otherPropertyJBtn[i].setBounds(630 + temp1, 310, 80, 25);
                otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                // setting the new color scheme
                otherPropertyJBtn[i].setBackground(Color.decode("#cacfd2"));
                otherPropertyJBtn[i].setForeground(Color.decode("#13376c"));
                temp1 = temp1 + 85;

            }
        }

        // Alert For Other
        validationArea = new JTextArea();
        // The alert strip sits at y 450, below the buttons, and the validators and limited
        // documents write their messages into it.
        validationArea.setBounds(10, 450, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        otherPropertyJPanel.add(validationArea);

        //Method For Validation
        jalvoviaOfflineValidation.allowNumericOnKeyPress(otherPropertyJTxtFld[0], rbJLabel.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(otherPropertyJTxtFld[1], rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(otherPropertyJTextArea, rbJLabel.getString("Invest_Property_Description"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(otherJTextArea, rbJLabel.getString("Invest_Description"), validationArea);

        //Limited Document For others
        otherPropertyJTxtFld[0].setDocument(new LimitedDocument(15, validationArea));
        otherPropertyJTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
        otherPropertyJTextArea.setDocument(new LimitedDocument(500, validationArea));
        otherJTextArea.setDocument(new LimitedDocument(100, validationArea));
        /**
         *
         * ************* Others Panel ActionListener
         */
        // Formats estimated value 1 as currency when focus is lost
        otherPropertyJTxtFld[0].addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                // Blank input is left as it is, so an empty field is never formatted.
                if (!otherPropertyJTxtFld[0].getText().trim().isEmpty()) {
                    // Commas are stripped before formatting, so a value that was already formatted
                    // can be formatted again on a later focus loss.
                    String formatedValue = new ViewUtils().formatCurrency(otherPropertyJTxtFld[0].getText().replaceAll(",", ""));
                    // setDocument discards the old text, which is why the formatted value is set
                    // after it. The new document has no validationArea, so length alerts stop for
                    // this field.
                    otherPropertyJTxtFld[0].setDocument(new LimitedDocument(20));
                    otherPropertyJTxtFld[0].setText(formatedValue);
                }
            }
        });

        // Formats estimated value 2 as currency when focus is lost
        otherPropertyJTxtFld[1].addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                if (!otherPropertyJTxtFld[1].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(otherPropertyJTxtFld[1].getText().replaceAll(",", ""));
                    otherPropertyJTxtFld[1].setDocument(new LimitedDocument(20));
                    otherPropertyJTxtFld[1].setText(formatedValue);
                }
            }
        });

        //Button 2 for Submit According To Case State Wise
        otherPropertyJBtn[2].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Stays null unless editing, and the edit-only branches below are the only ones
                // that read it.
                POIOtherPropertyDto pOIOtherPropertyDto = null;
                if (isEdit) {
                    pOIOtherPropertyDto = (POIOtherPropertyDto) commonList.get(rowSelected);
                }

                // Carries the row's existing attachment into saveOther, so re-saving a row keeps
                // its uploaded file.
                if (isEdit && pOIOtherPropertyDto.getPoiOtherFileUploadedDTO() != null && pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getUploadedFileBlob() != null) {
                    poiBlob = pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getUploadedFileBlob();
                }
                if (isEdit) {
                    // The property-information yes/no combo is locked once an existing row has
                    // been saved from edit mode.
                    propInfoYesJCB.setEnabled(false);
                    // Only rows flagged "N" or "C" are saved; any other flag makes the click do
                    // nothing.
                    if ((pOIOtherPropertyDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOIOtherPropertyDto.getRecordStatusFlag().equalsIgnoreCase("C"))) {
                        // set POI object
                        saveOther(pOIOtherPropertyDto, poiBlob, isEdit);
                        propertySeizureBaseDto.setIsEditable("E");
                        // "S" takes the New row helper even for NCR cases, because it is tested
                        // before isIsNCR(). The NCR branch is reached only when the flag is not
                        // "S".
                        if (!("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) && !propertySeizureBaseDto.isIsNCR()) {
                            otherUpdateAddRow(pOIOtherPropertyDto);
                        } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                            otherUpdateAddRowNew(pOIOtherPropertyDto);
                        } else if (propertySeizureBaseDto.isIsNCR()) {
                            otherUpdateAddRow(pOIOtherPropertyDto);
                        }

                    }
                } else if (!isEdit) {
                    POIOtherPropertyDto pOIOtherPropertyDtoNew = new POIOtherPropertyDto();
                    // New records start with status "N", which the edit branch above accepts
                    // later.
                    pOIOtherPropertyDtoNew.setRecordStatusFlag("N");
                    //Set values to Dto
                    saveOther(pOIOtherPropertyDtoNew, poiBlob, isEdit);
                    // saveOther reports through this flag whether the record was accepted; if not,
                    // nothing is added or written.
                    if (pOIOtherPropertyDtoNew.getIsOtherPropertySavedBtnClicked()) {
                        pOIOtherPropertyDtoNew.setIsToBeInserted(false);
                        propertySeizureBaseDto.setCheckSubmit(false);
                        // The record goes into both the base DTO's list and commonList, so a later
                        // rowSelected index finds it in commonList.
                        propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDtoNew);
                        commonList.add(pOIOtherPropertyDtoNew);
                        if (!("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) && !propertySeizureBaseDto.isIsNCR()) {
                            otherAddRow(pOIOtherPropertyDtoNew);
                        } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                            otherAddRowNew(pOIOtherPropertyDtoNew);
                        } else if (propertySeizureBaseDto.isIsNCR()) {
                            otherAddRow(pOIOtherPropertyDtoNew);
                        }

                        // The database write happens only when the case is neither submitted
                        // through GD nor NCR; in the other cases the record stays only in the
                        // in-memory lists. On an exception the error is logged and the record
                        // stays in both lists.
                        if (!("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) && !propertySeizureBaseDto.isIsNCR()) {
                            try {
                                propertySeizureBaseDto.setInsertCrime(true);
                                propertySeizureBaseDto.setOther("O");
                                new PropertySeizureDao().submitPropertyInformationTable(propertySeizureBaseDto);

                            } catch (Exception ex) {
                                Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }

                    }
                }
            }
        });

        //Button 0 ActionListener For Browse
        otherPropertyBrowseBtn[0].addActionListener(new ActionListener() {
            @Override

            public void actionPerformed(ActionEvent e) {

                // The frame is only the parent of the file chooser and is never shown.
                final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
                if (e.getSource() == otherPropertyBrowseBtn[0]) {
                    try {
                        JFileChooser otherFileChooser = new JFileChooser();
                        otherFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        // FILES_ONLY stops directories from being returned as the selection.
                        int retVal = otherFileChooser.showDialog(firContentUploadFileFrame, rbJLabel.getString("FIR_Open"));

                        firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));

                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            poiOtherFile = otherFileChooser.getSelectedFile();
                            // Only a file that passes validateFile fills the name field and makes
                            // the description area editable.
                            if (jalvoviaOfflineValidation.validateFile(poiOtherFile)) {
                                poiOtherFileDirectory = otherFileChooser.getCurrentDirectory();
                                if (poiOtherFile.getPath() != null) {
                                    otherPropertyJTxtFld[2].setText(poiOtherFile.getName());
                                    otherJTextArea.setEditable(true);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            }

        });

        //ActionListener For Button 3
        otherPropertyJBtn[3].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                // Nothing is cleared unless the user answers YES to the confirmation.
                int vv = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Other_Property"));
                if (vv == JOptionPane.YES_OPTION) {
                    POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
                    pOIOtherPropertyDto.setIsObjectPopulated(true);
                    // Clear also blanks the keeping-valuable field and remarks area, which belong
                    // to the outer form. The read-only lost/stolen value field is not cleared.
                    keepingValuablePropTextField.setText(null);
                    remarksTextAreaProp.setText(null);
                    otherPropertyJTextArea.setText(null);
                    otherJTextArea.setText("");
                    otherPropertyJTxtFld[1].setText("");
                    otherPropertyJTxtFld[2].setText("");
                    // Selecting the placeholder fires the major item listener, which rebuilds the
                    // minor list before the minor combo is reset to its placeholder.
                    othertypecombo.setSelectedIndex(0);
                    minorCategoryCombo.setSelectedIndex(0);
                    otherJTextArea.setEditable(false);

                }
            }
        });

        //ActionListener For Button 4  
        otherPropertyJBtn[4].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The close confirmation and disposal are left to ViewUtils.closePopup for the
                // whole dialog, not just this panel.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });

        // The add order is the Tab order: the outer form's fields first, then this panel's fields,
        // ending with Save/Submit, Clear and Close. The two perishable radio-button fields are
        // read here and must already be set.
        policy.addIndexedComponent(natureOfPropertySeizedCombo);
        policy.addIndexedComponent(propBelongCombo);
        policy.addIndexedComponent(this.perishableRadioButton);
        policy.addIndexedComponent(this.nonPerishableRadioButton);
        policy.addIndexedComponent(disposalOfPerishableTextField);
        policy.addIndexedComponent(identificationReqYesButton);
        policy.addIndexedComponent(identificationReqNoButton);
        policy.addIndexedComponent(signatureObtainedPocketButton);
        policy.addIndexedComponent(signatureObtainedBodyButton);
        policy.addIndexedComponent(remarksTextAreaProp);
        policy.addIndexedComponent(this.othertypecombo);
        policy.addIndexedComponent(this.minorCategoryCombo);
        policy.addIndexedComponent(this.otherPropertyJTxtFld[0]);
        policy.addIndexedComponent(this.otherPropertyJTxtFld[1]);
        policy.addIndexedComponent(this.otherPropertyJTextArea);
        policy.addIndexedComponent(this.otherPropertyBrowseBtn[0]);
        policy.addIndexedComponent(this.otherPropertyJTxtFld[2]);
        policy.addIndexedComponent(this.otherJTextArea);
        policy.addIndexedComponent(this.otherPropertyJBtn[2]);
        policy.addIndexedComponent(this.otherPropertyJBtn[3]);
        policy.addIndexedComponent(this.otherPropertyJBtn[4]);

        // The policy is installed on the whole dialog and replaces any policy set before.
        propInfoJFrame.setFocusTraversalPolicy(policy);

    }
}
