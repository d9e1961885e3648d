/*
 * Builds the document entry sub-form of a property seizure screen inside a panel the caller
 * supplies, then wires its browse, save, clear and close actions. documentSelected lays out the
 * labels and fields, fills the document-type combo from the DAO, and attaches validators,
 * character caps and focus handlers that all report to one shared validationArea. Save reads the
 * row state (isEdit, rowSelected) and the chosen file or blob, passes a POIDocumentDto to
 * saveDocuments, then updates commonList, the crime DTO's document list and the table through
 * docAddRow or docUpdateAddRow. Before the call, rbJLabel, propertyInformationSeizure and
 * propInfoJFrame must already be set, because the method dereferences each of them.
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
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds the widgets and edit state for one document form, so the anonymous listeners created in
 * documentSelected can share fields such as docMap, poiFile, poiBlob, isEdit and rowSelected.
 */
public class PropertyInformationSeizureTwo implements FIRInterface {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Resource bundle that supplies every label, button caption and validation field name used
     * here; it is read from the first lines of documentSelected onward.
     */
    private ResourceBundle rbJLabel;
    private JDialog propInfoJFrame;
    /**
     * Shared message area; every LimitedDocument and validator below is given this same instance
     * to write into.
     */
    private JTextArea validationArea;
    /**
     * Set only by the Browse handler, after the chosen file passes validateFile.
     */
    private File poiFile, poiFileDirectory;
    /**
     * Passed to saveDocuments on Save; when an edited row already has an uploaded blob, that blob
     * is copied here first.
     */
    private Blob poiBlob;
    /**
     * Applies the per-field input rules (allowed characters, minimum lengths) to the text
     * components.
     */
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    List personalInfoRelationArrayList;
    /**
     * Second validator instance; in this code it is used only for the validateFile check on the
     * chosen upload.
     */
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    PropertyInformationSeizure propertyInformationSeizure;
    IndexedFocusTraversalPolicy policy;
    /**
     * Document types loaded from the DAO; its values fill the combo, and getKeyForValue maps a
     * chosen display string back to its key.
     */
    Map docMap;
    JTable propertyDetailTable;
    JComboBox docCombo;
    JTextField recoveredValueTextFieldDocument;
    /**
     * Index 0 is empty and never gets a label; indexes 1 to 5 become documentJLabel entries, so
     * the label array has 6 slots.
     */
    String[] jlabelString = {"", "Invest_Type_of_Document", "Invest_Document_No_Property_identification(ifany)", "Estimated_value(Lost/Stolen/Involved)", "Invest_Upload_Document", "Invest_Description"};
    /**
     * Only indexes 0 to 2 are assigned in documentSelected: 0 is hidden, 1 holds the estimated
     * value and 2 holds the uploaded file name.
     */
    JTextField[] documentTxtFld = new JTextField[7];
    JLabel[] documentJLabel = new JLabel[jlabelString.length];
    JButton[] documentBtn = new JButton[3];
    JTextArea documentJTextArea;
    JTextField documentTextAreaNo;//Field for Document No, IF ANY
    boolean isEdit = false;//On row Selection set true
    int rowSelected;//row index of selected row from Property Table
    private JLabel documentTypeOthersDetailsLabel;//Others Document Label 
    private JTextField documentTypeOthersDetailsTextfld;//Others Document TextField

    /**
     * Builds the form into documentJPanel and registers all handlers. Most parameters are not read
     * here. commonList holds the table's rows, crimeDetailsDto receives new DTOs, propInfoYesJCB
     * is disabled once a saved row is edited, and policy gets the focus order. Each call
     * re-creates the label, field and button arrays.
     */
    public void documentSelected(final List commonList, final Map propertyPOICategoriesMap, final JPanel documentJPanel, final CrimeDetailsDto crimeDetailsDto, final JComboBox propInfoYesJCB, final JComboBox natureOfPropertySeizedCombo, final JComboBox propBelongCombo, final JRadioButton disposalRadioButtonNo, final JRadioButton disposalRadioButtonYes, final JRadioButton identificationReqNoButton, final JRadioButton identificationReqYesButton, final JTextField keepingValuablePropTextField, final JRadioButton signatureObtainedPocketButton, final JRadioButton signatureObtainedBodyButton, Map natureMap, Map belongsMap,IndexedFocusTraversalPolicy policy) {
        jalvoviaLogger.log(6, "Inside  documentSelected(final Map propertyPOICategoriesMap, JPanel documentJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");
        // Indexes match documentBtn: 0 is Save, 1 is Clear, 2 is Close, and the listeners below
        // rely on that order.
        final String[] btnString = {"Invest_Save", "Invest_Clear", "Invest_Close"};
        // Fresh arrays on each call, so a later call does not keep components from an earlier
        // panel.
        documentJLabel = new JLabel[jlabelString.length];
        documentTxtFld = new JTextField[7];
        documentBtn = new JButton[3];
        // Placed across the bottom of the form at y=455 and starts with the Alert_Message text
        // until a validator replaces it.
        validationArea = new JTextArea();
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        final JButton documentBrowseBtn = new JButton(rbJLabel.getString("Browse"));
        documentBrowseBtn.setBackground(buttonBackGround);
        documentBrowseBtn.setForeground(buttonForeGround);
        documentBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        documentBrowseBtn.setBorder(buttonBorder);
        this.policy = policy;
        /**
         * Upload Button For Document Type
         */
        documentBrowseBtn.addActionListener(new ActionListener() {
            JFileChooser mlcFileChooser;

            // Serves only as the parent window for the chooser dialog; it is created once per
            // listener, not once per click.
            final JFrame automobUploadFileFrame = new JFrame("JFileChooser Demo");

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside documentBrowseBtn");
                try {
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    // Only APPROVE_OPTION goes on; if the user cancels, poiFile and the file-name
                    // field stay as they were.
                    int retVal = mlcFileChooser.showDialog(automobUploadFileFrame, rbJLabel.getString("FIR_Open"));
                    automobUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        // A file that fails validateFile is dropped silently, and any earlier
                        // selection stays in poiFile.
                        if (cctnsofflineValidation.validateFile(mlcFileChooser.getSelectedFile())) {


                            poiFile = mlcFileChooser.getSelectedFile();
                            poiFileDirectory = mlcFileChooser.getCurrentDirectory();
                            if (poiFile.getPath() != null) {
                                // Shows only the file name in the read-only upload field and
                                // unlocks the description area, which starts non-editable.
                                documentTxtFld[2].setText(poiFile.getName());
                                documentJTextArea.setEditable(true);
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Any failure while choosing a file is reported through ShowError and is not
                    // passed back into the event thread.
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });

        documentJPanel.setVisible(true);

        // Rows 1 and 2 go at y=30*i (30 and 60), and rows 3 and 4 at 30*i+50 (140 and 170). Index
        // 0 is skipped and index 5 is created further down.
        for (int i = 0; i < jlabelString.length; i++) {
            if (i > 0 && i <= 2) {
                if (i == 1) {
                    // The red asterisk marks the document type as mandatory; the other labels use
                    // the plain bundle text.
                    documentJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'>" + " *" + "</font></body></html>");
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, 30 * i, 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, 30 * i, 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }
            if (i == 3 || i == 4) {
                if (i == 3) {
                    documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, 30 * i + 50, 300, 40);
                    // The estimated-value caption is long, so convertToMultiline replaces the
                    // plain text set on the line before.
                    documentJLabel[i].setText(propertyInformationSeizure.convertToMultiline(rbJLabel.getString(jlabelString[i])));
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, 30 * i + 50, 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    // The upload label starts hidden, like the upload field and Browse button.
                    documentJLabel[i].setVisible(false);
                }

            }
        }

        //_____________________________________ComboBox For DocumentType___________________
        docCombo = new JComboBox();
        docCombo.setBackground(Color.white);
        documentJPanel.add(docCombo);
        docCombo.setBounds(350, 40, 150, 20);
        docCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The placeholder sits at index 0, which Clear's setSelectedIndex(0) returns to.
        docCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            docMap = dao.loadDocumentType(CCTNSAPP.getInstance().getLoggedInUserDto());

        } catch (SQLException ex) {
            // On SQLException the error is only logged, and the loop below then uses whatever
            // docMap holds.
            Logger.getLogger(PropertyInformationSeizureTwo.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The combo order follows the iteration order of docMap.values(), after the placeholder.
        for (Object values : docMap.values()) {
            docCombo.addItem(values);
        }
        //Tooltip 
        personalInfoRelationArrayList = new ArrayList(docMap.values());
        // The tooltip renderer gets a list built from the same values, in the same iteration order
        // as the combo items.
        docCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));//1:personalInfoRelationArrayList
        //Others Document Label        
        documentTypeOthersDetailsLabel = new JLabel("<html><body>" + rbJLabel.getString("Property_Document_Others_Deatils") + "<font color='red'>" + " *" + "</font></body></html>");
        // Takes the same slot (y=60) as the document-number label; the combo listener moves that
        // label down when this one is shown.
        documentTypeOthersDetailsLabel.setBounds(5, 60, 300, 40);
        documentTypeOthersDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        documentJPanel.add(documentTypeOthersDetailsLabel);
        documentTypeOthersDetailsLabel.setVisible(false);
        //ACTIVATES THIS TEXTFIELD ON SELECTING OF OTHERS FROM DOCUMENT TYPE COMBO 
        documentTypeOthersDetailsTextfld = new JTextField();
        documentTypeOthersDetailsTextfld.setBounds(350, 75, 150, 20);
        documentTypeOthersDetailsTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        documentJPanel.add(documentTypeOthersDetailsTextfld);
        // Caps the extra detail at 30 characters and reports overflow to validationArea.
        documentTypeOthersDetailsTextfld.setDocument(new LimitedDocument(30, validationArea));
        documentTypeOthersDetailsTextfld.setVisible(false);
        //_______________________________End_____________________________________________________________

        docCombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(6, " docCombo.addItemListener()");
                ViewUtils view = new ViewUtils();
                String others_Document_Type_Key = "";//key of the selected document type
                // Null or the placeholder leaves the key empty, so the else branch hides the extra
                // field.
                if (docCombo.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(docCombo.getSelectedItem())) {
                    others_Document_Type_Key = view.getKeyForValue(docMap, docCombo.getSelectedItem().toString());
                }
                // For key "867" the extra row is shown and the document-number label and field
                // move down 30 pixels: label y 60 to 90, field y 75 to 105. Any other key puts
                // them back at 60 and 75.
                if ("867".equals(others_Document_Type_Key)) {
                    documentTypeOthersDetailsLabel.setVisible(true);
                    documentTypeOthersDetailsTextfld.setVisible(true);
                    documentJLabel[2].setBounds(5, 90, 300, 40);
                    documentTextAreaNo.setBounds(350, 105, 150, 20);
                } else {
                    documentTypeOthersDetailsLabel.setVisible(false);
                    documentTypeOthersDetailsTextfld.setVisible(false);
                    // Clears the hidden field so text typed earlier does not stay in it after the
                    // type changes.
                    documentTypeOthersDetailsTextfld.setText("");
                    documentJLabel[2].setBounds(5, 60, 300, 40);
                    documentTextAreaNo.setBounds(350, 75, 150, 20);
                }
            }
        });
        // Limits the extra detail to alphanumerics with slash and hyphen, naming the field in any
        // message.
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(documentTypeOthersDetailsTextfld, rbJLabel.getString("Property_Document_Others_Deatils"), validationArea);

        documentTxtFld[0] = new JTextField();
        documentJPanel.add(documentTxtFld[0]);
        documentTxtFld[0].setBounds(350, 40, 150, 20);
        documentTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Hidden at the same bounds as the combo; it only gets an 8-character cap further down.
        documentTxtFld[0].hide();
        //..............Document No, IF ANY..........................
        documentTextAreaNo = new JTextField();
        // Default slot at y=75, which the combo listener may move to y=105.
        documentTextAreaNo.setBounds(350, 75, 150, 20);
        documentJPanel.add(documentTextAreaNo);
        documentTextAreaNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        //..................................................................

        //Estimated value (Lost/Stolen/Involved)
        documentTxtFld[1] = new JTextField();
        documentJPanel.add(documentTxtFld[1]);
        // Fields sit 35 pixels apart: estimated value at y=155, upload name at 190, description at
        // 220.
        documentTxtFld[1].setBounds(350, 155, 150, 20);
        documentTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        //FILE UPLOADING 
        documentTxtFld[2] = new JTextField();
        documentJPanel.add(documentTxtFld[2]);
        documentTxtFld[2].setBounds(350, 190, 150, 20);
        documentTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        documentTxtFld[2].setVisible(false);
        // Not editable, so the file name can only come from Browse.
        documentTxtFld[2].setEditable(false);
        documentJPanel.add(documentBrowseBtn);
        documentBrowseBtn.setBounds(505, 190, 100, 20);
        documentBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        documentBrowseBtn.setVisible(false);
        //Document Description
        documentJLabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
        documentJPanel.add(documentJLabel[5]);
        documentJLabel[5].setBounds(5, 210, 300, 40);
        documentJLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        documentJLabel[5].setVisible(false);

        //___________ Estimated_Value(Seized/Recovered)(Currency)_____________________________________
        JLabel label = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
        // Seized/recovered value caption on the right-hand column (x=520), wrapped by
        // convertToMultiline like the estimated-value label.
        label.setText(propertyInformationSeizure.convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")));
        documentJPanel.add(label);
        label.setBounds(520, 30, 200, 40);
        label.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        recoveredValueTextFieldDocument = new JTextField();
        documentJPanel.add(recoveredValueTextFieldDocument);
        recoveredValueTextFieldDocument.setBounds(730, 45, 150, 20);

        recoveredValueTextFieldDocument.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Not editable, although the numeric key rule, a 15-character cap and the currency
        // formatter are still attached to it below.
        recoveredValueTextFieldDocument.setEditable(false);
        //__________________________Document Description______________________________________
        documentJTextArea = new JTextArea();
        documentJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        documentJTextArea.setWrapStyleWord(true);
        documentJTextArea.setLineWrap(true);
        documentJTextArea.setEditable(false);
        JScrollPane documentJTextAreaJSP1 = new JScrollPane(documentJTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        documentJPanel.add(documentJTextAreaJSP1);
        documentJTextAreaJSP1.setBounds(350, 220, 150, 60);
        // Caps the description at 100 characters; the same cap is set again further down.
        documentJTextArea.setDocument(new LimitedDocument(100, validationArea));
        documentJTextAreaJSP1.setVisible(false);
        //___________________Save and clear Close Buttons_________________________________

        int temp1 = 0;
        // Buttons step 85 pixels right from x=630: Save at 630, Clear at 715, Close at 800, all at
        // y=305.
        for (int i = 0; i < 3; i++) {
            documentBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            documentJPanel.add(documentBtn[i]);
            documentBtn[i].setBounds(630 + temp1, 305, 80, 25);
            documentBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            documentBtn[i].setBackground(elBtnBgColor);
            documentBtn[i].setForeground(elBtnFgColor);
            temp1 = temp1 + 85;
        }
        // Added after the other components, at the bounds set when it was created.
        documentJPanel.add(validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(documentJTextArea, rbJLabel.getString("Invest_Description"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(documentTxtFld[1], rbJLabel.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(documentTextAreaNo, rbJLabel.getString("Invest_Document_No_Property_identification(ifany)"), validationArea);
        // The description needs at least 10 characters and the extra detail at least 2.
        jalvoviaOfflineValidation.minLengthValidationTextArea(10, null, documentJTextArea);
        jalvoviaOfflineValidation.minLengthValidation(2, rbJLabel.getString("Property_Document_Others_Deatils"), documentTypeOthersDetailsTextfld);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(recoveredValueTextFieldDocument, rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);

        documentJTextArea.setDocument(new LimitedDocument(100, validationArea));
        // Character caps: hidden field 8, estimated value 15, document number 20, recovered value
        // 15.
        documentTxtFld[0].setDocument(new LimitedDocument(8, validationArea));
        documentTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
        documentTextAreaNo.setDocument(new LimitedDocument(20, validationArea));//Field for Document No, IF ANy
        recoveredValueTextFieldDocument.setDocument(new LimitedDocument(15, validationArea));
        

       // Components are registered in this sequence: combo, document number, estimated value,
       // Save, Clear, Close, recovered value; the policy is installed on the dialog at the end.
       policy.addIndexedComponent(docCombo);
      policy.addIndexedComponent(documentTextAreaNo);
      policy.addIndexedComponent(documentTxtFld[1]);
      policy.addIndexedComponent(documentBtn[0]);
      policy.addIndexedComponent(documentBtn[1]);
      policy.addIndexedComponent(documentBtn[2]);
      policy.addIndexedComponent(recoveredValueTextFieldDocument);
 
        
        /**
         * Formats the entered values as currency when focus is lost
         */
        documentTxtFld[1].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // An empty or blank field is left alone, so tabbing through without typing leaves
                // it empty.
                if (!documentTxtFld[1].getText().trim().isEmpty()) {
                    // Commas are removed first, so text that is already formatted, such as
                    // "1,500", is reformatted from "1500".
                    String formatedValue = new ViewUtils().formatCurrency(documentTxtFld[1].getText().replaceAll(",", ""));
                    // Swaps in a 20-character document with no validationArea before the formatted
                    // text is written, which drops the 15-character cap set earlier.
                    documentTxtFld[1].setDocument(new LimitedDocument(20));
                    documentTxtFld[1].setText(formatedValue);
                }
            }
        });
        recoveredValueTextFieldDocument.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!recoveredValueTextFieldDocument.getText().trim().isEmpty()) {
                    // Same currency handling as the estimated-value field, also moving from a 15
                    // to a 20 character cap.
                    String formatedValue = new ViewUtils().formatCurrency(recoveredValueTextFieldDocument.getText().replaceAll(",", ""));
                    recoveredValueTextFieldDocument.setDocument(new LimitedDocument(20));
                    recoveredValueTextFieldDocument.setText(formatedValue);
                }
            }
        });
        documentTextAreaNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // Key code 9 is VK_TAB; Tab from the document number sends focus straight to the
                // estimated value.
                if (e.getKeyCode() == 9) {
                    documentTxtFld[1].requestFocus();
                }
            }
        });
        documentBtn[0].addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Stays null unless a row is being edited; the checks below test isEdit first, so
                // null is not dereferenced.
                POIDocumentDto pOIDocumentDto = null;
                String isDocumentFromFIR = null;
                if (isEdit) {
                    pOIDocumentDto = (POIDocumentDto) commonList.get(rowSelected);

                }

                // An existing uploaded blob is copied into poiBlob; otherwise poiBlob keeps
                // whatever it held from earlier.
                if (isEdit && pOIDocumentDto.getFileUploadDto() != null && pOIDocumentDto.getFileUploadDto().getUploadedFileBlob() != null) {
                    poiBlob = pOIDocumentDto.getFileUploadDto().getUploadedFileBlob();
                }


                if (isEdit) {
                    //To disable the YES/NO button of Property Details if its already saved 
                    propInfoYesJCB.setEnabled(false);

                    isDocumentFromFIR = pOIDocumentDto.getIsDocumentFromFIR();
                    // A row flagged "C" is not edited in place: a new DTO copies its
                    // property-level fields and takes the form values through saveDocuments.
                    if (pOIDocumentDto.getRecordStatusFlag().equalsIgnoreCase("C")) {
                        POIDocumentDto pOIDocumentDtoNew = new POIDocumentDto();
                        pOIDocumentDtoNew.setIsDocumentFromFIR(isDocumentFromFIR);
                        pOIDocumentDtoNew.setNatureOfPropertyId(pOIDocumentDto.getNatureOfPropertyId());
                        pOIDocumentDtoNew.setPropertyBelongsId(pOIDocumentDto.getPropertyBelongsId());
                        pOIDocumentDtoNew.setDisposalOfPerishable(pOIDocumentDto.getDisposalOfPerishable());
                        pOIDocumentDtoNew.setKeepingValuable(pOIDocumentDto.getKeepingValuable());
                        pOIDocumentDtoNew.setIdentificationReq(pOIDocumentDto.getIdentificationReq());
                        pOIDocumentDtoNew.setSignatureObtained(pOIDocumentDto.getSignatureObtained());
                        pOIDocumentDtoNew.setRemarks(pOIDocumentDto.getRemarks());
                        pOIDocumentDtoNew.setSeizureNumber(pOIDocumentDto.getSeizureNumber());

                        saveDocuments(pOIDocumentDtoNew, poiBlob);



                        // Set after saveDocuments, so these two values always come from the old
                        // row.
                        pOIDocumentDtoNew.setActionTaken(pOIDocumentDto.getActionTaken());
                        pOIDocumentDtoNew.setPerishableRadioButton(pOIDocumentDto.getPerishableRadioButton());

                        // The swap happens only if the new DTO reports the save flag; otherwise
                        // the list, crime DTO and table are left unchanged.
                        if (pOIDocumentDto != pOIDocumentDtoNew && pOIDocumentDtoNew.getIsDocumentSavedBtnClicked()) {
                            pOIDocumentDto.setRecordStatusFlag("D");//D delete
                            pOIDocumentDtoNew.setRecordStatusFlag("N");//N new
                            // The replacement goes into the table's currently selected row, while
                            // the old DTO stays in the crime DTO list flagged "D".
                            commonList.set(propertyDetailTable.getSelectedRow(), pOIDocumentDtoNew);
                            crimeDetailsDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDtoNew);
                            docUpdateAddRow(pOIDocumentDtoNew);
                        }
                    } else if (pOIDocumentDto.getRecordStatusFlag().equalsIgnoreCase("N")) {
                        // A row flagged "N" is unsaved, so it is updated in place and its table
                        // row refreshed.
                        saveDocuments(pOIDocumentDto, poiBlob);
                        docUpdateAddRow(pOIDocumentDto);
                    }
                } else if (!isEdit) {
                    // Adding a row: the new DTO reaches the crime DTO list, commonList and the
                    // table only when saveDocuments sets its save flag.
                    POIDocumentDto pOIDocumentDtoNew = new POIDocumentDto();
                    pOIDocumentDtoNew.setRecordStatusFlag("N");//new                    
                    saveDocuments(pOIDocumentDtoNew, poiBlob);
                    if (pOIDocumentDtoNew.getIsDocumentSavedBtnClicked()) {
                        crimeDetailsDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDtoNew);
                        commonList.add(pOIDocumentDtoNew);
                        docAddRow(pOIDocumentDtoNew);
                    }
                }
            }
        });
        documentBtn[1].addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside  documentBtn[1]");
                // Only a return value of 0 clears the form; any other value leaves every field
                // untouched.
                int vv = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Document"));
                if (vv == 0) {
                    documentTextAreaNo.setText(null);
                    // Going back to the placeholder fires the combo listener, which hides the
                    // extra field and restores the default positions.
                    docCombo.setSelectedIndex(0);
                    documentTxtFld[1].setText(null);
                    documentJTextArea.setText(null);
                    documentTxtFld[2].setText("");
                    documentJTextArea.setEditable(false);
                    // Also clears the shared fields handled by clearCommonField.
                    clearCommonField();
                }
            }
        });
        documentBtn[2].addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside  documentBtn[2]");
                // Delegates to closePopup with the dialog and its title.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });
        // Installed only after all components are registered with the policy; propInfoJFrame must
        // be set before this method runs.
        propInfoJFrame.setFocusTraversalPolicy(policy);

    }

}
