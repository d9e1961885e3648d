/*
 * Builds the "other property" part of a property seizure dialog and wires its listeners.
 * otherPropertySelected places labels, major and minor category combos, value fields, description
 * areas, a hidden file-upload row and Save, Clear and Close buttons on the given panel at fixed
 * bounds. Choosing a major category reloads the minor categories through the business object. Save
 * either creates a record or, when isEdit and rowSelected name an entry in commonList, updates it;
 * a committed ("C") record is replaced by a new ("N") copy and flagged "D". The method reads
 * rbJLabel and propertyInformationSeizure while it runs, and Clear uses perishableButtonGroup and
 * actionTakenTextField, so these need values first.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.PropertyInformationThree;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizureThree implements FIRInterface {

    /**
     * Dialog that receives the focus traversal policy at the end of otherPropertySelected and that
     * the Close button passes to ViewUtils.closePopup.
     */
    private final JDialog propInfoJFrame;
    /**
     * Source of every label, button and message text; read directly while the panel is built, so
     * it must be non-null before otherPropertySelected runs.
     */
    private ResourceBundle rbJLabel;
    /**
     * Used here only to turn the two long value labels into multiline text.
     */
    PropertyInformationSeizure propertyInformationSeizure;
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Red-bordered alert area created in otherPropertySelected; the key filters and
     * LimitedDocument instances receive it to show their messages.
     */
    private JTextArea validationArea;

    /**
     * Indexed like btnString: slots 2, 3 and 4 hold Save, Clear and Close, while slots 0 and 1 are
     * not created in this method.
     */
    JButton[] otherPropertyJBtn = new JButton[5];

    private JTextArea otherPropertyJTextArea;

    private JScrollPane automobileJScrollPane;

    JTextField actionTakenTextField;

    /**
     * Slot 0 is the estimated lost value, slot 1 the read-only seized or recovered value, and slot
     * 2 the read-only name of the uploaded file; slots 3 to 5 are allocated but not created here.
     */
    private JTextField[] otherPropertyJTxtFld;
    /**
     * File picked through Browse after validateFile accepts it; poiOtherFileDirectory keeps the
     * chooser's directory from the same pick.
     */
    private File poiOtherFile = null;
    /**
     * Cleared on each Save click, then filled from the edited record's uploaded-file DTO when one
     * exists, and passed to saveOther.
     */
    private Blob poiBlob;
    private File poiOtherFileDirectory = null;
    JTextArea otherJTextArea;
    JButton[] otherPropertyBrowseBtn = new JButton[2];
    /**
     * With rowSelected, chooses between updating commonList.get(rowSelected) and creating a new
     * record when Save is pressed.
     */
    boolean isEdit = false;
    int rowSelected;
    /**
     * Both maps go from code to display name: the combos show only the values, and getKeyForValue
     * maps a chosen name back to its code.
     */
    Map otherTypeItemMap;
    Map minorCategoryMap;

    JComboBox othertypecombo;
    JComboBox minorCategoryCombo;
    /**
     * Minor category names, in the map's iteration order, used for the minor combo's tooltips.
     */
    private List setToolTipsList;
    /**
     * Reset by the Clear button so that no perishable option stays selected.
     */
    ButtonGroup perishableButtonGroup;

    /**
     * Builds the "other property" panel: labels, category combos, value and
     * description inputs, save/clear/close buttons and the focus order.
     */
    public void otherPropertySelected(List commonList, Map propertyPOICategoriesMap, JPanel otherPropertyJPanel, final CrimeDetailsDto crimeDetailsDto, final JComboBox propInfoYesJCB, final JComboBox natureOfPropertySeizedCombo, final JComboBox propBelongCombo, final JRadioButton disposalRadioButtonNo, final JRadioButton disposalRadioButtonYes, final JRadioButton identificationReqNoButton, final JRadioButton identificationReqYesButton, final JTextField keepingValuablePropTextField, final JRadioButton signatureObtainedPocketButton, final JRadioButton signatureObtainedBodyButton, final Map natureMap, final Map belongsMap, IndexedFocusTraversalPolicy policy) {
        JLabel[] jlabel;
        // Index 0 is an empty placeholder, so row i sits at y = 30 * i: major at 30, minor at 60,
        // lost value at 90, seized value at 120 and description at 150.
        String jlabelString[] = {"", "Major_Category", "Minor_Category", "Invest_Estimated_Value_lost_involved_stolen", "Invest_Estimated_Value_seized_recovered", "Invest_Property_Description", "Invest_Upload_Document", "Invest_Description"};
        // Positions match otherPropertyJBtn; only the entries at 2 to 4 are turned into buttons
        // below.
        String btnString[] = {"+", "-", "Invest_Save", "Invest_Clear", "Invest_Close"};
        jlabel = new JLabel[jlabelString.length];

        otherPropertyJTxtFld = new JTextField[6];

        otherPropertyJBtn = new JButton[5];
        otherPropertyBrowseBtn = new JButton[2];
 
        otherPropertyJPanel.setVisible(true);

        // Starts at 1 to skip the placeholder; entries 6 and 7 fail the first test, so this loop
        // builds labels only for rows 1 to 5.
        for (int i = 1; i < jlabelString.length; i++) {
            if ((i == 1) || (i == 2) || (i == 3) || (i == 4) || (i == 5)) {
                if (i == 5) {
                    // The description row is the only label here with a red asterisk marking it as
                    // required.
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'>" + " *" + "</font></body></html>");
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
            // Both value labels are long texts, so they are replaced with multiline versions to
            // fit the 200 px label width.
            if (i == 3) {
                jlabel[i].setText(propertyInformationSeizure.convertToMultiline(rbJLabel.getString(jlabelString[i])));
            }
            if (i == 4) {
                jlabel[i].setText(propertyInformationSeizure.convertToMultiline(rbJLabel.getString(jlabelString[i])));
            }

        }

        // The array slot now refers to a new, hidden, unstarred label at y 190; the starred label
        // added in the loop stays on the panel.
        jlabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
        otherPropertyJPanel.add(jlabel[5]);
        jlabel[5].setVisible(false);
        jlabel[5].setBounds(5, 190, 200, 40);
        jlabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Label for the upload row at y 235, hidden like the file field and Browse button next to
        // it.
        jlabel[6] = new JLabel(rbJLabel.getString(jlabelString[6]));
        otherPropertyJPanel.add(jlabel[6]);
        jlabel[6].setBounds(5, 220, 200, 40);
        jlabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[6].setVisible(false);

        othertypecombo = new JComboBox<String>();
        otherPropertyJPanel.add(othertypecombo);
        othertypecombo.setBounds(250, 40, 150, 20);
        othertypecombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        othertypecombo.setBackground(Color.WHITE);
        // Index 0 is the "select" placeholder from the common properties, which Clear restores
        // with setSelectedIndex(0).
        othertypecombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

        try {
            // Loads the code-to-name map of major categories for the logged-in user; an
            // SQLException is logged at SEVERE under PropertyInformationThree's logger name.
            otherTypeItemMap = new JalvoviaGenericUtilityDao().otherTypePropertyName(CCTNSAPP.getInstance().getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationThree.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Only the names become items; the code is looked up again from the name whenever the
        // selection changes.
        for (Object values : otherTypeItemMap.values()) {
            othertypecombo.addItem(values);
        }
        // The tooltip renderer gets the same names in the same map order as the items just added.
        othertypecombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(otherTypeItemMap), 1));

        minorCategoryCombo = new JComboBox<String>();
        otherPropertyJPanel.add(minorCategoryCombo);
        minorCategoryCombo.setBounds(250, 70, 150, 20);
        minorCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        minorCategoryCombo.setBackground(Color.WHITE);
        minorCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

        // Reload the minor categories whenever the major category changes
        othertypecombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // itemStateChanged fires for both the deselected and the selected item, so one
                // change reloads the minor list twice; the null check covers a combo that has no
                // selection.
                if (othertypecombo.getSelectedItem() != null) {
                    String majorValue = othertypecombo.getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    // Reverse lookup from the shown name to its key; for a map holding "07" to
                    // "Jewellery", picking "Jewellery" yields "07".
                    String majorCode = view.getKeyForValue(otherTypeItemMap, majorValue);

                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    minorCategoryMap = jalvoviaGenericUtilityBo.otherTypeMinorCategory(CCTNSAPP.getLoggedInUserDto(), majorCode);
                    // Emptying the combo first keeps minors of the earlier major out, and adding
                    // the placeholder again keeps index 0 as "select".
                    minorCategoryCombo.removeAllItems();
                    minorCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object values : minorCategoryMap.values()) {
                        minorCategoryCombo.addItem(values);
                    }
                    // Tooltips are copied from the same map values, so they line up one to one
                    // with the items after the placeholder.
                    setToolTipsList = new ArrayList(minorCategoryMap.values());
                    minorCategoryCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                }
            }
        });
        // Both value fields sit at x 250, at y 100 and 130, next to their labels.
        otherPropertyJTxtFld[0] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[0]);
        otherPropertyJTxtFld[0].setBounds(250, 100, 150, 20);
        otherPropertyJTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        otherPropertyJTxtFld[1] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[1]);
        otherPropertyJTxtFld[1].setBounds(250, 130, 150, 20);
        otherPropertyJTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        otherPropertyJTextArea = new JTextArea();
        otherPropertyJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherPropertyJTextArea.setLineWrap(true);
        otherPropertyJTextArea.setWrapStyleWord(true);
        // Property description area inside a 250 by 70 scroll pane at y 160, with scroll bars
        // shown only when the text overflows.
        automobileJScrollPane = new JScrollPane(otherPropertyJTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(250, 160, 250, 70);

        // Shows only the chosen file's name and is filled solely by the Browse handler; hidden and
        // read-only at build time.
        otherPropertyJTxtFld[2] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[2]);
        otherPropertyJTxtFld[2].setBounds(250, 235, 150, 20);
        otherPropertyJTxtFld[2].setEditable(false);
        otherPropertyJTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherPropertyJTxtFld[2].setVisible(false);

        // Created hidden; nothing in this method makes it visible, though it is still added to the
        // focus order.
        otherPropertyBrowseBtn[0] = new JButton(rbJLabel.getString("Invest_Browse"));
        otherPropertyJPanel.add(otherPropertyBrowseBtn[0]);
        otherPropertyBrowseBtn[0].setBounds(402, 235, 100, 20);
        otherPropertyBrowseBtn[0].setBackground(buttonBackGround);
        otherPropertyBrowseBtn[0].setForeground(buttonForeGround);
        otherPropertyBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherPropertyBrowseBtn[0].setBorder(buttonBorder);
        otherPropertyBrowseBtn[0].setVisible(false);

        // Description of the uploaded document, read-only until Browse accepts a file, and made
        // read-only again by Clear.
        otherJTextArea = new JTextArea();
        otherJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherJTextArea.setLineWrap(true);
        otherJTextArea.setWrapStyleWord(true);
        otherJTextArea.setEditable(false);
        JScrollPane automobileJScrollPane1 = new JScrollPane(otherJTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(automobileJScrollPane1);
        automobileJScrollPane1.setBounds(250, 265, 150, 60);
        automobileJScrollPane1.setVisible(false);

        otherJTextArea.setDocument(new LimitedDocument(100, validationArea));

        // temp1 shifts each button 85 px right: Save at x 630, Clear at 715 and Close at 800, all
        // at y 280.
        int temp1 = 0;
        for (int i = 2; i < 5; i++) {
            otherPropertyJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            otherPropertyJPanel.add(otherPropertyJBtn[i]);
            otherPropertyJBtn[i].setBounds(630 + temp1, 280, 80, 25);
            otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            otherPropertyJBtn[i].setBackground(Color.decode("#cacfd2"));
            otherPropertyJBtn[i].setForeground(Color.decode("#13376c"));
            temp1 += 85;
        }

        //Alert message
        validationArea = new JTextArea();
        // Spans the bottom of the panel at y 450 and starts with the generic Alert_Message text
        // until a validator replaces it.
        validationArea.setBounds(10, 450, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        otherPropertyJPanel.add(validationArea);

        // Key filters: the two value fields accept digits only, and both descriptions accept
        // letters, digits, slash, comma, braces, full stop and Enter.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(otherPropertyJTxtFld[0], rbJLabel.getString("Invest_Estimated_Value(InRs)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(otherPropertyJTxtFld[1], rbJLabel.getString("Invest_Recovered_Value"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(otherPropertyJTextArea, rbJLabel.getString("Invest_Property_Description"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(otherJTextArea, rbJLabel.getString("Invest_Description"), validationArea);
        // Length caps: 15 characters per value field, 500 for the property description and 100 for
        // the document description.
        otherPropertyJTxtFld[0].setDocument(new LimitedDocument(15, validationArea));
        otherPropertyJTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
        otherPropertyJTextArea.setDocument(new LimitedDocument(500, validationArea));
        otherJTextArea.setDocument(new LimitedDocument(100, validationArea));
        // The seized or recovered value is read-only; nothing in this method makes it editable.
        otherPropertyJTxtFld[1].setEditable(false);
        // On focus loss a non-empty value has its commas stripped, so leaving the field again
        // never formats twice, and is then passed through formatCurrency.
        otherPropertyJTxtFld[0].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!otherPropertyJTxtFld[0].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(otherPropertyJTxtFld[0].getText().replaceAll(",", ""));
                    // Grouping separators lengthen the text beyond the 15 digits allowed while
                    // typing, so the document is swapped for a 20-character limit before the
                    // formatted value is set.
                    otherPropertyJTxtFld[0].setDocument(new LimitedDocument(20));
                    otherPropertyJTxtFld[0].setText(formatedValue);
                }
            }
        });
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

        // Save: edit mode works on commonList.get(rowSelected) by status flag, while add mode
        // builds a new "N" record.
        otherPropertyJBtn[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                POIOtherPropertyDto pOIOtherPropertyDto = null;
                String isOtherFromFIR = null;
                if (isEdit) {
                    pOIOtherPropertyDto = (POIOtherPropertyDto) commonList.get(rowSelected);
                }
                // Reset on each click so that a blob from an earlier edit is not carried into an
                // unrelated save.
                poiBlob = null;
                if ((isEdit) && pOIOtherPropertyDto.getPoiOtherFileUploadedDTO() != null && (pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getUploadedFileBlob() != null)) {
                    poiBlob = pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getUploadedFileBlob();
                }

                if (isEdit) {
                    // The property-of-interest yes/no combo is locked once an existing record is
                    // saved.
                    propInfoYesJCB.setEnabled(false);
                    isOtherFromFIR = pOIOtherPropertyDto.getIsOthersFromFIR();
                    // Flags are compared case-insensitively; a record whose flag is neither "C"
                    // nor "N" is left untouched.
                    if (pOIOtherPropertyDto.getRecordStatusFlag().equalsIgnoreCase("C")) {

                        // Committed record: copy it into a new record and mark the old one deleted
                        POIOtherPropertyDto pOIOtherPropertyDtoNew = new POIOtherPropertyDto();

                        // Only seizure-level settings are copied from the old record; the form's
                        // own values go through saveOther.
                        pOIOtherPropertyDtoNew.setIsOthersFromFIR(isOtherFromFIR);
                        pOIOtherPropertyDtoNew.setNatureOfPropertyId(pOIOtherPropertyDto.getNatureOfPropertyId());
                        pOIOtherPropertyDtoNew.setPropertyBelongsId(pOIOtherPropertyDto.getPropertyBelongsId());
                        pOIOtherPropertyDtoNew.setDisposalOfPerishable(pOIOtherPropertyDto.getDisposalOfPerishable());
                        pOIOtherPropertyDtoNew.setKeepingValuable(pOIOtherPropertyDto.getKeepingValuable());
                        pOIOtherPropertyDtoNew.setIdentificationReq(pOIOtherPropertyDto.getIdentificationReq());
                        pOIOtherPropertyDtoNew.setSignatureObtained(pOIOtherPropertyDto.getSignatureObtained());
                        pOIOtherPropertyDtoNew.setRemarks(pOIOtherPropertyDto.getRemarks());
                        pOIOtherPropertyDtoNew.setSeizureNumber(pOIOtherPropertyDto.getSeizureNumber());

                        saveOther(pOIOtherPropertyDtoNew, poiBlob);

                        // The action taken and perishable choice are copied after the first
                        // saveOther call and before the check that decides the replacement.
                        pOIOtherPropertyDtoNew.setActionTaken(pOIOtherPropertyDto.getActionTaken());
                        pOIOtherPropertyDtoNew.setPerishableRadioButton(pOIOtherPropertyDto.getPerishableRadioButton());

                        // The replacement happens only when the new record reports its save as
                        // done; otherwise the old "C" record and its row stay as they were.
                        if (pOIOtherPropertyDto != pOIOtherPropertyDtoNew && pOIOtherPropertyDtoNew.getIsOtherPropertySavedBtnClicked()) {
                            pOIOtherPropertyDto.setRecordStatusFlag("D");
                            pOIOtherPropertyDtoNew.setRecordStatusFlag("N");

                            // The copy takes the old record's index in commonList, so its row
                            // keeps its position, and it is also added to the crime's
                            // other-property list.
                            commonList.set(rowSelected, pOIOtherPropertyDtoNew);
                            crimeDetailsDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDtoNew);
                            saveOther(pOIOtherPropertyDtoNew, poiBlob);

                            otherUpdateAddRow(pOIOtherPropertyDtoNew);
                        }
                    } else if (pOIOtherPropertyDto.getRecordStatusFlag().equalsIgnoreCase("N")) {
                        // An "N" record is updated on the same object, so neither list gets a new
                        // entry.
                        saveOther(pOIOtherPropertyDto, poiBlob);

                        otherUpdateAddRow(pOIOtherPropertyDto);
                    }

                } else if (!isEdit) {

                    POIOtherPropertyDto pOIOtherPropertyDtoNew = new POIOtherPropertyDto();
                    // A brand-new record starts with flag "N", which makes later edits update it
                    // in place instead of copying it.
                    pOIOtherPropertyDtoNew.setRecordStatusFlag("N");
                    saveOther(pOIOtherPropertyDtoNew, poiBlob);
                    // The record is added to the crime's list, to commonList and to the table only
                    // when its save is reported as done.
                    if (pOIOtherPropertyDtoNew.getIsOtherPropertySavedBtnClicked()) {

                        crimeDetailsDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDtoNew);
                        commonList.add(pOIOtherPropertyDtoNew);
                        otherAddRow(pOIOtherPropertyDtoNew);
                    }
                }
            }
        });

        otherPropertyBrowseBtn[0].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Throwaway frame used only as the chooser's parent; its title is set after the
                // dialog closes.
                JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");

                if (e.getSource() == otherPropertyBrowseBtn[0]) {
                    try {
                        JFileChooser otherFileChooser = new JFileChooser();
                        otherFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        int retVal = otherFileChooser.showDialog(firContentUploadFileFrame, rbJLabel.getString("FIR_Open"));
                        firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            // A file is kept only when the user approves the dialog and
                            // validateFile returns true; otherwise the earlier choice and the file
                            // name field stay as they were.
                            if (new JALVOVIAOfflineValidation().validateFile(otherFileChooser.getSelectedFile())) {
                                poiOtherFile = otherFileChooser.getSelectedFile();
                                poiOtherFileDirectory = otherFileChooser.getCurrentDirectory();
                                if (poiOtherFile.getPath() != null) {
                                    otherPropertyJTxtFld[2].setText(poiOtherFile.getName());
                                    // The document description opens for typing only once a file
                                    // has been chosen.
                                    otherJTextArea.setEditable(true);

                                }
                            }
                        }
                    } catch (Exception ex) {
                        // Any failure while picking the file is printed and the form is left
                        // unchanged.
                        ex.printStackTrace();
                    }
                }
            }
        });

        otherPropertyJBtn[3].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The form is cleared only when the confirmation helper returns 0.
                int vv = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Other_Property"));
                if (vv == 0) {
                    // The read-only recovered-value field and the category tooltips are left as
                    // they are.
                    otherPropertyJTxtFld[0].setText("");
                    otherPropertyJTxtFld[2].setText("");
                    otherPropertyJTextArea.setText(null);
                    otherJTextArea.setText(null);
                    otherJTextArea.setEditable(false);
                    othertypecombo.setSelectedIndex(0);
                    minorCategoryCombo.setSelectedIndex(0);
                    perishableButtonGroup.clearSelection();

                    actionTakenTextField.setText(null);
                    actionTakenTextField.setEditable(false);
                }
            }
        });
        otherPropertyJBtn[4].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Close goes through closePopup with the property information title instead of
                // disposing of the dialog directly.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));

            }

        });

        // Keyboard focus order
        policy.addIndexedComponent(othertypecombo);
        // The order of these calls is the tab order, from the category combos through the inputs
        // to Save, Clear and Close.
        policy.addIndexedComponent(minorCategoryCombo);
        policy.addIndexedComponent(otherPropertyJTxtFld[0]);
        policy.addIndexedComponent(otherPropertyJTxtFld[1]);
        policy.addIndexedComponent(otherPropertyJTextArea);
        policy.addIndexedComponent(otherPropertyBrowseBtn[0]);
        policy.addIndexedComponent(otherJTextArea);
        policy.addIndexedComponent(otherPropertyJBtn[2]);
        policy.addIndexedComponent(otherPropertyJBtn[3]);
        policy.addIndexedComponent(otherPropertyJBtn[4]);

        // A JTextArea does not treat Tab as a focus key by default, so Tab in the property
        // description moves focus to Browse explicitly.
        otherPropertyJTextArea.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    otherPropertyBrowseBtn[0].requestFocus();
                }
            }
        });

        // In the same way, Tab in the document description moves focus straight to Save.
        otherJTextArea.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    otherPropertyJBtn[2].requestFocus();
                }
            }
        });
        // The policy is installed on the dialog only after every component has been registered
        // with it.
        propInfoJFrame.setFocusTraversalPolicy(policy);
    }
}
