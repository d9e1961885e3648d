/*
 * Builds and drives the Swing form for recording a document as a property of interest: type,
 * number, lost and recovered value, optional file and description. documentSelected lays out the
 * controls on a caller-supplied panel, fills the type list from the DAO and wires the focus and
 * button handlers. When isEdit is set, it prefills the form from the list entry at rowSelected.
 * Save writes the form into a POIDocumentDto and then updates or adds both the shared property
 * list and the table model. Save closes the dialog only after validation passes, or at once when
 * no FIR submit has been fired.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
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
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Keeps per-dialog form state in fields, because the anonymous handlers created in
 * documentSelected read and write them after the method returns.
 */
public class PropertyInformationTwo implements FIRInterface {

   private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private ResourceBundle rbJLabel;
    /**
     * Table of property rows: column 0 is a serial number, 1 the category, 2 the document type and
     * 3 the formatted estimated value.
     */
    private final DefaultTableModel propertyOfInterestTableModel;
    /**
     * Dialog hosting the panel; Save disposes it directly, while Close goes through
     * ViewUtils.closePopup.
     */
    private final JDialog propInfoJFrame;
    private JTextArea validationArea;
    /**
     * Seven slots, of which only 0 to 2 are filled here: 0 is a hidden field under the type combo,
     * 1 the lost value and 2 the chosen file name.
     */
    JTextField[] documentTxtFld;
    /**
     * Set from the chooser on approval, before validateFile runs, so it holds the last chosen file
     * even when that file is rejected.
     */
    private File poiFile;
    private File poiFileDirectory;
    /**
     * These string fields are resource bundle keys for labels and button texts, not the displayed
     * text.
     */
    private String Invest_Upload_Document = "Invest_Upload_Document";
    private String Invest_Browse = "Invest_Browse";
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private String Alert_Message = "Alert_Message";
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Raw map of document types loaded by the DAO; only its values are shown.
     */
    Map docMap;
    List personalInfoRelationArrayList;
    /**
     * Replaced with a fresh instance on every Save click before the required-field checks run.
     */
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    JTextField documentTextAreaNo;
    JTextArea documentJTextArea;
    JComboBox docCombo;
    private String Invest_Clear = "Invest_Clear";
    private String Invest_Close = "Invest_Close";
    private String Invest_Save = "Invest_Save";
    private String Invest_Description = "Invest_Description";
    /**
     * Chooses between updating the entry at rowSelected and appending a new one, both on Save and
     * when the form is prefilled; neither field is set in this method.
     */
    private boolean isEdit;
    int rowSelected;
    /**
     * The DTO being edited or created, shared between the Save handler and the prefill block.
     */
    POIDocumentDto pOIDocumentDto;
    /**
     * Shared focus order; this method appends its own controls to it.
     */
    IndexedFocusTraversalPolicy policy;
    JRadioButton authenticationRadioButttonYes;
    private JTextField recoveredValueTextFieldDocument;
    private JLabel recoveredValueLabel;
    
    /*
     * Builds the document panel of the property information screen: its labels,
     * fields, buttons, validation and the handlers that save, clear or close.
     */
    public void documentSelected(final Map propertyPOICategoriesMap, JPanel documentJPanel,
            final FirBaseDto firBaseDto, final JComboBox propInfoYesJCB, final List commonPropertyList, IndexedFocusTraversalPolicy policy,
            JRadioButton authenticationRadioButtonYes,final JRadioButton authenticationRadioButtonNo) throws SQLException {
        jalvoviaLogger.log(6,
                "Inside  documentSelected(final Map propertyPOICategoriesMap, JPanel documentJPanel, final FirBaseDto firBaseDto, final JComboBox propInfoYesJCB)");
        // Index 0 is an empty pad so each label's index matches its row; the loop below never
        // builds a label for it.
        String jlabelString[] = {"", "Invest_Type_of_Document", "Invest_Document_No_Property_identification(ifany)", "Invest_Lost_Value", Invest_Upload_Document, Invest_Description};
        this.policy = policy;
        String btnString[] = {Invest_Save, Invest_Clear, Invest_Close};
        JLabel jLabel[] = new JLabel[jlabelString.length];
        // Only indexes 0 to 2 are created below.
        this.documentTxtFld = new JTextField[7];
        // Index 0 is Save, 1 Clear and 2 Close, in the same order as btnString.
        final JButton documentBtn[] = new JButton[3];
        JButton documentBrowseBtn = new JButton(rbJLabel.getString(Invest_Browse));
        // Lets the user pick one file; on approval and a passing validateFile, the name goes into
        // documentTxtFld[2] and the description becomes editable.
        documentBrowseBtn.addActionListener(new ActionListener() {
            JFileChooser mlcFileChooser;
            final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside documentBrowseBtn");
                try {
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    // The chooser is parented to a frame that is never shown; its title is set
                    // after the dialog closes.
                    int retVal = mlcFileChooser.showDialog(firContentUploadFileFrame, rbJLabel.getString("FIR_Open"));
                    firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        poiFile = mlcFileChooser.getSelectedFile();
                        // Directory and displayed name change only for a file that passes
                        // validation.
                        if (jalvoviaOfflineValidation.validateFile(poiFile)) {
                            poiFileDirectory = mlcFileChooser.getCurrentDirectory();
                            if (poiFile.getPath() != null) {
                                documentTxtFld[2].setText(poiFile.getName());
                                documentJTextArea.setEditable(true);
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Any failure while choosing or validating is reported through ShowError
                    // rather than thrown to the event thread.
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });
        documentJPanel.setVisible(true);

        // Positions labels 1 to 4; for example, i=1 goes to y 30 and i=2 to y 60, while rows 3 and
        // 4 get an extra 50 pixels (y 140 and 170) to clear the value fields.
        for (int i = 0; i < jlabelString.length; i++) {
            if (i > 0 && i <= 2) {
                if (i == 1) {
                    // Only the document-type label carries the red asterisk, matching the one
                    // check Save makes on the combo.
                    jLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    documentJPanel.add(jLabel[i]);
                    jLabel[i].setBounds(5, 30 * i, 300, 40);
                    jLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(jLabel[i]);
                    jLabel[i].setBounds(5, 30 * i, 300, 40);
                    jLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }
            if (i == 3 || i == 4) {

                if (i == 3) {
                    jLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(jLabel[i]);
                    jLabel[i].setBounds(5, 30 * i + 50, 300, 40);
                    jLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                } else {
                    jLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(jLabel[i]);
                    jLabel[i].setBounds(5, 30 * i + 50, 300, 40);
                    jLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    // The upload label starts hidden, like the file field and Browse button.
                    jLabel[i].setVisible(false);
                }
            }
        }

        // Placed at the same bounds as the combo and hidden just below, so the combo takes that
        // spot; Clear still blanks it.
        documentTxtFld[0] = new JTextField();
        documentJPanel.add(documentTxtFld[0]);
        documentTxtFld[0].setBounds(350, 40, 150, 20);
        documentTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        docCombo = new JComboBox();
        docCombo.setBackground(Color.white);
        documentTxtFld[0].hide();
        documentJPanel.add(docCombo);
        docCombo.setBounds(350, 40, 150, 20);
        docCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The placeholder is item 0, which Clear selects again; table values have this text
        // stripped from the document type.
        docCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(this.JALVOVIA_SELECT_COMBO));

        JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
        CCTNSAPP.getInstance();
        // Types are loaded for the logged-in user and added in the map's iteration order after the
        // placeholder.
        docMap = dao.loadDocumentType(CCTNSAPP.getLoggedInUserDto());
        for (Object values : docMap.values()) {
            docCombo.addItem(values);
        }
        // Copies the same values in the same order for the tooltip renderer.
        personalInfoRelationArrayList = new ArrayList(docMap.values());
        docCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

        // Document number field, limited below to 20 characters and to letters, digits, slash,
        // hyphen and comma.
        documentTextAreaNo = new JTextField();
        documentTextAreaNo.setBounds(350, 75, 200, 20);
        documentJPanel.add(documentTextAreaNo);
        documentTextAreaNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        documentTxtFld[1] = new JTextField();
        documentJPanel.add(documentTxtFld[1]);
        documentTxtFld[1].setBounds(350, 155, 150, 20);
        documentTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        documentTxtFld[2] = new JTextField();
        documentJPanel.add(documentTxtFld[2]);
        documentTxtFld[2].setBounds(350, 190, 150, 20);
        documentTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // File name is filled only by Browse or by prefill, never typed.
        documentTxtFld[2].setEditable(false);
        documentTxtFld[2].setVisible(false);
        documentJPanel.add(documentBrowseBtn);
        documentBrowseBtn.setVisible(false);
        documentBrowseBtn.setBounds(505, 190, 100, 20);
        documentBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        jLabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
        documentJPanel.add(jLabel[5]);
        jLabel[5].setBounds(5, 210, 300, 40);
        jLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The description label and its scroll pane (below) start hidden, like the upload row.
        jLabel[5].setVisible(false);

        documentJTextArea = new JTextArea();
        documentJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        documentJTextArea.setWrapStyleWord(true);
        documentJTextArea.setLineWrap(true);
        // Stays read-only until a valid file is chosen or a row is being edited.
        documentJTextArea.setEditable(false);
        JScrollPane drugsJTextAreaJSP1 = new JScrollPane(documentJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        documentJPanel.add(drugsJTextAreaJSP1);
        drugsJTextAreaJSP1.setBounds(350, 220, 150, 60);
        drugsJTextAreaJSP1.setVisible(false);

        // Buttons step 85 pixels apart: Save at x 630, Clear at 715, Close at 800.
        int temp1 = 0;
        for (int i = 0; i < 3; i++) {
            documentBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            documentJPanel.add(documentBtn[i]);
            documentBtn[i].setBounds(630 + temp1, 305, 80, 25);
            documentBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            // The button colours are not declared in this class, so they come from FIRInterface.
            documentBtn[i].setBackground(elBtnBgColor);
            documentBtn[i].setForeground(elBtnFgColor);
            temp1 = temp1 + 85;
        }
        // Recovered value sits beside the type combo, at x 700 and y 45.
        recoveredValueLabel = new JLabel();
        recoveredValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        recoveredValueLabel.setText(rbJLabel.getString("Invest_Recovered_Value"));
        recoveredValueLabel.setBounds(520, 30, 200, 40);
        recoveredValueTextFieldDocument = new JTextField();
        documentJPanel.add(recoveredValueTextFieldDocument);
        recoveredValueTextFieldDocument.setBounds(700, 45, 150, 20);
        recoveredValueTextFieldDocument.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        documentJPanel.add(recoveredValueLabel);
        documentJPanel.add(recoveredValueTextFieldDocument);

        // Shows the alert message by default; the input validators below write their messages into
        // this area.
        validationArea = new JTextArea();
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString(Alert_Message));
        validationArea.setEditable(false);
        documentJPanel.add(validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(documentJTextArea, rbJLabel.getString(Invest_Description), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(documentTxtFld[1], rbJLabel.getString("Invest_Lost_Value"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(documentTextAreaNo, rbJLabel.getString("Invest_Document_No_Property_identification(ifany)"), validationArea);
        // The description needs at least 10 characters; Save repeats this check when a FIR submit
        // has been fired.
        jalvoviaOfflineValidation.minLengthValidationTextArea(10, rbJLabel.getString(Invest_Description), documentJTextArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(recoveredValueTextFieldDocument, rbJLabel.getString("Invest_Recovered_Value"), validationArea);
        // Length caps: description 100, lost value 15, document number 20 and recovered value 15.
        documentJTextArea.setDocument(new LimitedDocument(100, validationArea));
        documentTxtFld[1].setDocument(new LimitedDocument(15, true, validationArea));
        documentTextAreaNo.setDocument(new LimitedDocument(20, validationArea));
        recoveredValueTextFieldDocument.setDocument(new LimitedDocument(15, validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(recoveredValueTextFieldDocument, rbJLabel.getString("Invest_Recovered_Value"), validationArea);
        // Swaps between a raw digit string while editing and a currency-formatted string when
        // focus leaves.
        recoveredValueTextFieldDocument.addFocusListener(new FocusAdapter() {

            public void focusGained(FocusEvent e) {
                // Strips commas and re-limits the field to 15 characters; for example, "1,500"
                // becomes "1500" (4 characters, not 15), so it is reset. An exactly 15-digit value
                // skips this branch and keeps its text and current document.
                if (recoveredValueTextFieldDocument.getText().trim().replaceAll(",", "").length() != 15) {
                    String value = recoveredValueTextFieldDocument.getText().trim().replaceAll(",", "");
                    // The replacement document is built without the validation area.
                    recoveredValueTextFieldDocument.setDocument(new LimitedDocument(15));
                    recoveredValueTextFieldDocument.setText(value);

                }
            }

            // Formats the comma-free value and widens the limit to 20 so the separators fit; empty
            // text is left as is.
            public void focusLost(FocusEvent e) {
                if (!recoveredValueTextFieldDocument.getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(recoveredValueTextFieldDocument.getText().replaceAll(",", ""));
                    recoveredValueTextFieldDocument.setDocument(new LimitedDocument(20));
                    recoveredValueTextFieldDocument.setText(formatedValue);
                }
            }

        });

        // Same raw/formatted swap for the lost-value field as for the recovered value.
        documentTxtFld[1].addFocusListener(new FocusAdapter() {

            public void focusGained(FocusEvent e) {
                if (documentTxtFld[1].getText().trim().replaceAll(",", "").length() != 15) {
                    String value = documentTxtFld[1].getText().trim().replaceAll(",", "");
                    documentTxtFld[1].setDocument(new LimitedDocument(15));
                    documentTxtFld[1].setText(value);

                }
            }

            public void focusLost(FocusEvent e) {
                if (!documentTxtFld[1].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(documentTxtFld[1].getText().replaceAll(",", ""));
                    documentTxtFld[1].setDocument(new LimitedDocument(20));
                    documentTxtFld[1].setText(formatedValue);
                }
            }

        });
        // Save: copies the form into a DTO, updates the list and table, then disposes the dialog.
        documentBtn[0].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside  documentBtn[0]");
                boolean isSetRequired1 = false;
                cctnsofflineValidation = new JALVOVIAOfflineValidation();
                JALVOVIAValidation validationObj = new JALVOVIAValidation();
                // Required-field checks apply only after a FIR submit; the combo must have a real
                // type and the description at least 10 characters.
                if (firBaseDto.isFIRSubmitFired()) {
                    if (validationObj.isComboSelected(docCombo, rbJLabel.getString("Invest_Type_of_Document_validation"))) {
                        if (cctnsofflineValidation.minLengthValidationTextArea(10, rbJLabel.getString(Invest_Description), documentJTextArea)) {
                            isSetRequired1 = true;
                        }
                    }
                }
                // Without a fired submit, Save proceeds with no checks; with one, it proceeds only
                // if both checks passed.
                if (isSetRequired1 || (!firBaseDto.isFIRSubmitFired())) {
                    if (isEdit) {
                        propInfoYesJCB.setEnabled(false);
                        // Edits the DTO already in the list at rowSelected, then stores it back at
                        // the same index.
                        pOIDocumentDto = (POIDocumentDto) commonPropertyList.get(rowSelected);
                        saveDocumentProperty(pOIDocumentDto);
                        commonPropertyList.set(rowSelected, pOIDocumentDto);
                        // Columns 1 and 2 are refreshed, with the placeholder text removed from
                        // the type.
                        propertyOfInterestTableModel.setValueAt(firBaseDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
                        propertyOfInterestTableModel.setValueAt(pOIDocumentDto.getdocumentType().replace(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO), ""), rowSelected, 2);
                        if ("Y".equalsIgnoreCase(pOIDocumentDto.getAuthentic())) {
                            authenticationRadioButttonYes.setSelected(true);
                        } else {
                            authenticationRadioButtonNo.setSelected(true);
                        }
                        // Column 3 is rewritten only for a value that is not null, not empty and
                        // not "0"; otherwise the old cell stays.
                        if (pOIDocumentDto.getDocumentEstimatedValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue()) &&!"0".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())) {
                            propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOIDocumentDto.getDocumentEstimatedValue()), rowSelected, 3);
                    }
                        // Both branches set the delete flag after saving.
                        pOIDocumentDto.setDeleteFlag(true);
                    } else {
                        pOIDocumentDto = new POIDocumentDto();
                        saveDocumentProperty(pOIDocumentDto);
                        // A new DTO is attached to the property-of-interest DTO and also appended
                        // to the shared list.
                        firBaseDto.getPropertyOfInterestDto().setpOIDocumentDtos(pOIDocumentDto);
                        commonPropertyList.add(pOIDocumentDto);
                        String value = "";
                        // Null, empty or "0" estimated values leave the cell blank.
                        if (pOIDocumentDto.getDocumentEstimatedValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue()) &&!"0".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())) {
                            value = new ViewUtils().formatCurrency(pOIDocumentDto.getDocumentEstimatedValue());
                        } else {
                            value="";
                        }
                        
                        // The serial number is the row count plus one; for example, with 2 rows
                        // the new row shows 3.
                        propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1,
                                    firBaseDto.getPropertyOfInterestDto().getPropertyCategory(), pOIDocumentDto.getdocumentType().replace(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO), ""), value});
                        pOIDocumentDto.setDeleteFlag(true);

                    }
                    // Reached only when validation passed or was not required; a failed check
                    // leaves the dialog open.
                    propInfoJFrame.dispose();
                }
            }
        });
        // Clear: asks first and resets fields only on OK_OPTION.
        documentBtn[1].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside  documentBtn[1]");
                int vv = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Document"));
                if (vv == JOptionPane.OK_OPTION) {
                    new POIDocumentDto().setIsObjectPopulated(true);
                    documentTextAreaNo.setText(null);
                    documentJTextArea.setText(null);
                    // The description returns to read-only, as before any file was chosen.
                    documentJTextArea.setEditable(false);
                    // Index 0 is the placeholder added when the combo was built.
                    docCombo.setSelectedIndex(0);
                    documentTxtFld[0].setText(null);
                    documentTxtFld[1].setText(null);
                    documentTxtFld[2].setText(null);
                    recoveredValueTextFieldDocument.setText(null);
                }

            }
        });
        // Close: hands the dialog and its title to ViewUtils.closePopup.
        documentBtn[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside  documentBtn[2]");
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });
        // Prefill runs after all handlers are attached and reads the entry at rowSelected; the
        // type combo is locked so the category cannot change while editing.
        if (isEdit) {
            propInfoYesJCB.setEnabled(false);
            pOIDocumentDto = (POIDocumentDto) commonPropertyList.get(rowSelected);
            if ("Y".equalsIgnoreCase(pOIDocumentDto.getAuthentic())) {
                authenticationRadioButttonYes.setSelected(true);
            } else {
                authenticationRadioButtonNo.setSelected(true);
            }
            // A null type selects the placeholder; any other type is selected by value, so it must
            // equal a loaded combo item to show.
            if (pOIDocumentDto.getdocumentType() == null) {
                docCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            } else {
                docCombo.setSelectedItem(pOIDocumentDto.getdocumentType());
            }
            if (pOIDocumentDto.getDocumentNo() != null && !"".equals(pOIDocumentDto.getDocumentNo())) {
                documentTextAreaNo.setText(pOIDocumentDto.getDocumentNo());
            } else {
                documentTextAreaNo.setText("");
            }
            // Values that are null, empty or "0" are shown as blank; others are
            // currency-formatted, matching the focus-lost format.
            if (pOIDocumentDto.getDocumentEstimatedValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue()) &&!"0".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())) {
                documentTxtFld[1].setText(new ViewUtils().formatCurrency(pOIDocumentDto.getDocumentEstimatedValue()));
            } else {
                documentTxtFld[1].setText("");
            }
            if (pOIDocumentDto.getRecoveredValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue()) && !"0".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())) {
                recoveredValueTextFieldDocument.setText(new ViewUtils().formatCurrency(pOIDocumentDto.getRecoveredValue()));
            } else {
                recoveredValueTextFieldDocument.setText("");
            }
            // File name and description come from the DTO's file upload data.
            if (pOIDocumentDto.getFileUploadDto().getFileName() != null && !"".equals(pOIDocumentDto.getFileUploadDto().getFileName())) {
                documentTxtFld[2].setText(pOIDocumentDto.getFileUploadDto().getFileName());
            } else {
                documentTxtFld[2].setText("");
            }
            if (pOIDocumentDto.getFileUploadDto().getFileUploadedDescription() != null && !"".equals(pOIDocumentDto.getFileUploadDto().getFileUploadedDescription())) {
                documentJTextArea.setText(pOIDocumentDto.getFileUploadDto().getFileUploadedDescription());
            } else {
                documentJTextArea.setText("");
            }
            // Editing always unlocks the description, even with no file name.
            documentJTextArea.setEditable(true);
        }
        // Tab order runs type, number, lost value, file name, description, recovered value, then
        // Save, Clear and Close.
        policy.addIndexedComponent(docCombo);
        policy.addIndexedComponent(documentTextAreaNo);
        policy.addIndexedComponent(documentTxtFld[1]);
        policy.addIndexedComponent(documentTxtFld[2]);
        policy.addIndexedComponent(documentJTextArea);
        policy.addIndexedComponent(recoveredValueTextFieldDocument);
        policy.addIndexedComponent(documentBtn[0]);
        policy.addIndexedComponent(documentBtn[1]);
        policy.addIndexedComponent(documentBtn[2]);
        // Installs the shared policy, now holding these controls, on the dialog.
        propInfoJFrame.setFocusTraversalPolicy(policy);

    }

}
