/*
 * Builds the category-specific parts of the unclaimed and abandoned property dialog (currency,
 * cultural property, document and drugs) and turns what the user enters into property DTOs. The
 * constructor keeps references to widgets, maps and the summary table that the parent dialog owns.
 * Each section method lays out its panel, prefills it from the DTO at the table's editing row when
 * editing, and wires its buttons. A Save runs the parent's common checks through
 * UBPPropertyInformation, then the section's own checks, then writes the DTO into the
 * UnclaimedBaseDto all-list and the summary table at the same index, and disposes the dialog.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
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
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.AllowDecimalValue;
import org.jalvovia.cas.state.offline.common.view.CoinCurrencyPanel;
import org.jalvovia.cas.state.offline.common.view.CulturalCommonPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * None of the colours, borders and fonts used below without qualification (bgColor, buttonBorder,
 * foreGround, elBtnBgColor, elBtnFgColor, lineBorderColor, tableHeaderBackGroungColor,
 * loginLabelFont and the rest) is declared in this class or imported, so they resolve through
 * FIRInterface, the only type it implements.
 */
public class UBPPropertyInformationTwo implements FIRInterface {
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private ResourceBundle rbJLabel;
    /**
     * The case record being filled; its property-of-interest DTO holds the all-list whose
     * positions must stay aligned with the rows of propertyOfInterestTableModel, because both are
     * addressed with the same editing-row index when a row is reopened or saved.
     */
    UnclaimedBaseDto unclaimedBaseDto;
    /**
     * The parent dialog's summary table model. Every addRow and setValueAt call here writes the
     * same five columns: serial number at 0, category at 1, item type at 2, nature of property at
     * 3 and the formatted value at 4.
     */
    DefaultTableModel propertyOfInterestTableModel;
    JButton saveButtonOfPOIMain;
    JComboBox propInfoYesJCB;
    JPanel descriptionJPanel;
    private JScrollPane automobileJScrollPane;
    JPanel blankHeaderJPanel;
    /**
     * Category name-to-id map. Set only by currencySelected and culturalPropertySelected and read
     * by the two addToTableAndSetCommonDTO methods, which take no map argument of their own; the
     * document and drugs Save handlers use their method parameter of the same name instead.
     */
    private Map<String, String> propertyPOICategoriesMap;
    /**
     * The dialog that hosts the form; each successful Save disposes it after the confirmation
     * message, the Close buttons pass it to ViewUtils.closePopup, and it is handed to both helper
     * panels.
     */
    private final JDialog propInfoJFrame;
    private JScrollPane drugsJTextAreaJSP;
    Map<String, String> propertyDrugsMap;
    Map<String, String> methodOfConcealmentMap;
    Map<String, String> personalInfoNatureMap;
    Map<String, String> propertyBelongsToMap;
    /**
     * Red message strip shared by the key-level input filters. documentSelected and drugsSelected
     * each create a new text area here, so the field refers to the strip of the section built
     * last.
     */
    private JTextArea validationArea;
    /**
     * File chosen with a Browse button and, on the next field, the directory it was picked from.
     * Both browse handlers write these, and the document Save wraps them into a new FileUploadDto
     * only when a file has been picked.
     */
    private File poiFile;
    private File poiFileDirectory;

    private JTextField[] culPropTxtFld;


    String[] currJLabelString = {"", "Invest_Currency_Type", "Invest_Country", "Invest_No_of_Pieces_of_Currency", "Invest_Series",
        "Invest_Serial_Number(s)", "Invest_Denomination", "Invest_Estimated_Value(inRs)", "Invest_Quality", "Invest_Design",
        "Invest_Upload_Document", "Invest_Water_Mark", "Invest_Ashoka_Pillar_Water_Mark", "Invest_Mahatma_Gandhi_Water_Mark",
        "Invest_Fluorescene(UnderUVlight)", "Invest_Security_Thread", "Invest_Crackling_Sound", "Invest_Other_visible"}; //"" without is to make index one ahead
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    JALVOVIAValidation validate = new JALVOVIAValidation();
    JComboBox materialCombo, culturalTypeCombo, nomenClatureCombo, specialFeatureCombo, methodOfConcealmentCombo, weightComboBox;
    Map materialMap, culturalTypeMap, nomenMap, specialMap, docMap, quantityMeasurementMap, cultWeightMeasurementMap;
    List personalInfoRelationArrayList, personalInfoRelationArrayList1;
    UBPPropertyInformation uBPPropertyInformation;
    JALVOVIAOfflineValidation cctnsofflineValidation;
    JRadioButton yesradioButton, noradioButton, packetradioButton, bodyradioButton;
    /**
     * Text fields owned by the parent dialog; only index 6 is used in this class, carrying the
     * keeping-valuable text into every DTO type on save and back out of it on prefill.
     */
    JTextField propertyInfoText[];
    String cul;

    JComboBox propertySeizedCombo, propertyBelongsToCombo, quantityMeasurementCombo;
    final JTextArea fileDescriptionArea = new JTextArea();
    JComboBox docCombo;
    JTextField disposalOfPerishableTextField;
    JTextField estimatedRecoveredValueTextField;

    JTextArea documentJTextArea;
    JRadioButton culPropRadBtnYes, culPropRadBtnNo;
    ResourceBundle resourceBundle = CCTNSAPP.getInstance().getErrorResourceBundle();
    ResourceBundle resourceBundalSeizure;
    JTextArea drugsJTextArea, drugsDescTextArea;
    JALVOVIAOfflineValidation validationObj;
    JComboBox drugsJCB;
    JTextField[] drugsTxtFld;
    JRadioButton[] drugsRadBtnYes, drugsRadBtnNo;
    JLabel drugsDescLabel, placeOriginLabel, intendedDestinationLabel;
    JTextField breadthTextfield, depthTextfield, placeOriginTextField, intendedDestinationTextField;
    /**
     * True when the dialog reopens an existing summary row. Then each section reloads the DTO at
     * propertyOfInterestTable.getEditingRow() into the widgets, and Save replaces that list entry
     * and overwrites that table row instead of appending.
     */
    private boolean isEdited;
    /**
     * The parent summary table. Its editing row is the only link between the row being changed and
     * the matching all-list entry, so it has to still report that row when the prefill and the
     * Save handlers run.
     */
    private JTable propertyOfInterestTable;
    private JTextArea remarksTextAreaProp;
    JTextField recoveredValueTextFieldDocument;
    String os = System.getProperty("os.name").toLowerCase();
    final JRadioButton[] currencyRadBtnYes = new JRadioButton[6];
    final JRadioButton[] currencyRadBtnNo = new JRadioButton[6];
    ButtonGroup[] currencyBtnGroup = new ButtonGroup[6];
    JRadioButton perishableradioButton, nonperishableradioButton;
    CulturalCommonPanel culturalCommonPanel;
    JLabel drugsEstimatedRecoveredValue;
    JPanel drugsRightTCTJPanelDown;
    JPanel drugsRightTCTJPanelDownMore;

    /**
     * These three panels exist from construction, before drugsSelected lays them out; the sample
     * and sealed Yes/No listeners and the edit prefill then show, hide and move them by reference.
     */
    JPanel drugsRightPanelForSealed = new JPanel();
    JPanel drugsRightJPanelDownMore = new JPanel();
    JPanel drugsRightJPanelProvideDetails = new JPanel();
    JPanel drugsRightTCTJPanelProvideDetails;
    JPanel drugsRightJPanelSealedDetails = new JPanel();
    JTextField sealedTextFieldIfYes;
    JLabel sealedLabelIfYes;
    JLabel provideDetailsLabel;

    JTextField provideDetailsTextField;
    JLabel restBulkSealedLabel = new JLabel();
    public List crimeDetailsOtherDetailsUploadFileList = new ArrayList<FileUploadDto>();
    public List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList<File>();
    JTable drugsTable;
    DefaultTableModel drugsTableModel;

    int selectedRow = 0;
    boolean flag = false;
    JRadioButton samplesYesRadioButton, samplesNoRadioButton, sealedYesRadioButton, sealedNoRadioButton;

    /**
     * Sample-code table scroller and its Add button. They are assigned late in drugsSelected,
     * after the sample Yes/No listeners that toggle them are registered; this works because those
     * listeners only run on a later click, when both fields have been set.
     */
    JScrollPane scrollPane = null;
    JButton addMoreBtn = null;

    /**
     * Stores references to the parent's widgets, maps and table, so the section methods read the
     * user's current choices straight from them and prefill writes into the same components the
     * user sees. The perishable and non-perishable radio buttons reach the section methods only
     * through these fields, since none of those methods takes them as parameters.
     */
    UBPPropertyInformationTwo(UnclaimedBaseDto unclaimedBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain, JDialog propInfoJFrame, final JComboBox propInfoYesJCB, UBPPropertyInformation uBPPropertyInformation, ResourceBundle resourceBundle, JComboBox propertySeizedCombo, Map personalInfoNatureMap, final JComboBox propertyBelongsToCombo, Map propertyBelongsToMap, JRadioButton yesradioButton, JRadioButton noradioButton, JTextField disposalOfPerishableTextField, JRadioButton packetradioButton, JRadioButton bodyradioButton, JTextField[] propertyInfoText, boolean isEdited, JTable propertyOfInterestTable, JTextArea remarksTextAreaProp, JRadioButton perishableradioButton, JRadioButton nonperishableradioButton) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, " PropertyInformationTwo(final UnclaimedBaseDto unclaimedBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain, JDialog propInfoJFrame, final JComboBox propInfoYesJCB,  ResourceBundle resourceBundle)");
        this.unclaimedBaseDto = unclaimedBaseDto;
        this.propertyOfInterestTableModel = propertyOfInterestTableModel;
        this.saveButtonOfPOIMain = saveButtonOfPOIMain;
        this.propInfoJFrame = propInfoJFrame;
        this.uBPPropertyInformation = uBPPropertyInformation;
        this.rbJLabel = resourceBundle;
        this.propertySeizedCombo = propertySeizedCombo;
        this.propertyBelongsToCombo = propertyBelongsToCombo;
        this.personalInfoNatureMap = personalInfoNatureMap;
        this.propertyBelongsToMap = propertyBelongsToMap;
        this.yesradioButton = yesradioButton;
        this.noradioButton = noradioButton;
        this.remarksTextAreaProp = remarksTextAreaProp;
        this.disposalOfPerishableTextField = disposalOfPerishableTextField;
        this.packetradioButton = packetradioButton;
        this.bodyradioButton = bodyradioButton;
        this.propertyInfoText = propertyInfoText;
        this.isEdited = isEdited;
        this.propertyOfInterestTable = propertyOfInterestTable;
        this.perishableradioButton = perishableradioButton;
        this.nonperishableradioButton = nonperishableradioButton;
        this.propInfoYesJCB = propInfoYesJCB;
    }

    /*********************************************
     * BEGINS : UNCLAIMED ABSANDONED PROPERTY - CURRENCY
     * SECTION
     ***************************************************/
    public void currencySelected(JPanel currencyJPanel, Map<String, String> propertyPOICategoriesMap) {
        // Stored so addToTableAndSetCommonDTO can resolve the category id later. The currency
        // widgets themselves are built by CoinCurrencyPanel, which is given this object and the
        // dialog.
        this.propertyPOICategoriesMap = propertyPOICategoriesMap;
        CoinCurrencyPanel coinCurrencyPanel = new CoinCurrencyPanel(this, propInfoJFrame);
        JPanel panel = coinCurrencyPanel.getCurrencyPanel();
        // Fixed bounds of 1050 by 500 only take effect because Swing honours setBounds when the
        // parent container uses a null layout, which is how every panel in this class is arranged.
        panel.setBounds(0, 0, 1050, 500);
        panel.setBackground(Color.WHITE);
        currencyJPanel.add(panel);

        // Edit prefill: the shared widgets are set from the currency DTO at the editing row, and
        // then CoinCurrencyPanel fills its own table from the same DTO. Any failure, for example a
        // row holding another DTO type so the cast throws, is logged at DEBUG and leaves the form
        // partly filled.
        if (isEdited) {
            try {
                POICurrencyDto pOICurrencyDto1 = (POICurrencyDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                propertySeizedCombo.setSelectedItem(pOICurrencyDto1.getNatureOfProperty());
                propertyBelongsToCombo.setSelectedItem(pOICurrencyDto1.getPropertyBelongs());
                remarksTextAreaProp.setText(pOICurrencyDto1.getRemarks());
                // The perishable code is compared case-insensitively; both "Y" and "N" make the
                // disposal field editable and load its text, while any other stored value selects
                // neither radio and leaves the field as it was.
                if ("Y".equalsIgnoreCase(pOICurrencyDto1.getPerishableRadioButton())) {
                    perishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(pOICurrencyDto1.getDisposalOfPerishable());
                }
                if ("N".equalsIgnoreCase(pOICurrencyDto1.getPerishableRadioButton())) {
                    nonperishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(pOICurrencyDto1.getDisposalOfPerishable());
                }
                // Identification is stored as "Y" or "N" and the signature as "P" or "B", matching
                // packetradioButton and bodyradioButton; these comparisons are case-sensitive,
                // unlike the perishable ones above.
                if ("Y".equals(pOICurrencyDto1.getIdentificationReq())) {
                    yesradioButton.setSelected(true);
                } else if ("N".equals(pOICurrencyDto1.getIdentificationReq())) {
                    noradioButton.setSelected(true);
                }
                // Index 6 of the parent's text fields holds the keeping-valuable text, the same
                // slot every Save reads.
                propertyInfoText[6].setText(pOICurrencyDto1.getKeepingValuable());
                if ("P".equals(pOICurrencyDto1.getSignatureObtained())) {
                    packetradioButton.setSelected(true);
                } else if ("B".equals(pOICurrencyDto1.getSignatureObtained())) {
                    bodyradioButton.setSelected(true);
                }
                coinCurrencyPanel.setCurrencyDetailsInTable(pOICurrencyDto1, isEdited);
            } catch (Exception e) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            }

        }
    }
    /*********************************************
     * ENDS : UNCLAIMED ABSANDONED PROPERTY - CURRENCY
     * SECTION
     ***************************************************/

    /*********************************************
     * BEGINS : UNCLAIMED ABSANDONED PROPERTY -
     * CULTURAL PROPERTY SECTION
     ***************************************************/
    public void culturalPropertySelected(Map propertyPOICategoriesMap, JPanel culPropJPanel, final UnclaimedBaseDto unclaimedBaseDto, final JComboBox propInfoYesJCB, final JComboBox propertySeizedCombo, Map personalInfoNatureMap, final JComboBox propertyBelongsToCombo, Map propertyBelongsToMap, JRadioButton yesradioButton, JRadioButton noradioButton, JTextField disposalOfPerishableTextField, JRadioButton packetradioButton, JRadioButton bodyradioButton, JTextField[] propertyInfoText, boolean isEdited, JTable propertyOfInterestTable, JTextArea remarksTextAreaProp) {
        // Stored for addToTableAndSetCommonDTOForCultural. This method's parameters shadow the
        // constructor fields of the same names, so the helper panel and the prefill below work on
        // the widgets passed in here, while the perishable radios still come from the fields.
        this.propertyPOICategoriesMap = propertyPOICategoriesMap;
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside culturalPropertySelected(final Map propertyPOICategoriesMap, JPanel culPropJPanel, final UnclaimedBaseDto unclaimedBaseDto, final JComboBox propInfoYesJCB)");
        // CulturalCommonPanel receives the target panel, this object, the dialog and the shared
        // widgets; culturalCommonPanelforPOI with the flag "UAP" and the edit state returns the
        // panel to show.
        culturalCommonPanel = new CulturalCommonPanel(culPropJPanel, this, propInfoJFrame, propInfoYesJCB, propertySeizedCombo, propertyBelongsToCombo, disposalOfPerishableTextField, remarksTextAreaProp);

        String value = "UAP";
        JPanel panel = culturalCommonPanel.culturalCommonPanelforPOI(value, isEdited);
        // A preferred size of 3700 by 650 is far larger than the 1000 by 300 viewport set below,
        // so the scroll pane shows scroll bars in both directions as needed.
        panel.setPreferredSize(new Dimension(3700, 650));
        panel.setBackground(Color.WHITE);
        culPropJPanel.add(panel);
        // A Swing component has only one parent, so building the scroll pane around the panel
        // moves the panel out of culPropJPanel into the viewport; after the next add only the
        // scroll pane remains in culPropJPanel, offset 50 pixels down.
        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(panel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherDetailsUploadTableScrollPane.setBounds(0, 50, 1000, 300);

        culPropJPanel.add(otherDetailsUploadTableScrollPane);
        // Same prefill pattern as the currency section, but for a CulturalPropertyDto; a failed
        // cast or lookup is logged at DEBUG and the remaining widgets stay unfilled.
        if (isEdited) {
            try {
                CulturalPropertyDto culturalPropertyDto1 = (CulturalPropertyDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                propertySeizedCombo.setSelectedItem(culturalPropertyDto1.getNatureOfProperty());
                propertyBelongsToCombo.setSelectedItem(culturalPropertyDto1.getPropertyBelongs());
                remarksTextAreaProp.setText(culturalPropertyDto1.getRemarks());
                if ("Y".equalsIgnoreCase(culturalPropertyDto1.getPerishableRadioButton())) {
                    perishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(culturalPropertyDto1.getDisposalOfPerishable());
                }
                if ("N".equalsIgnoreCase(culturalPropertyDto1.getPerishableRadioButton())) {
                    nonperishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(culturalPropertyDto1.getDisposalOfPerishable());
                }
                if ("Y".equals(culturalPropertyDto1.getIdentificationReq())) {
                    yesradioButton.setSelected(true);
                } else if ("N".equals(culturalPropertyDto1.getIdentificationReq())) {
                    noradioButton.setSelected(true);
                }
                propertyInfoText[6].setText(culturalPropertyDto1.getKeepingValuable());
                if ("P".equals(culturalPropertyDto1.getSignatureObtained())) {
                    packetradioButton.setSelected(true);
                } else if ("B".equals(culturalPropertyDto1.getSignatureObtained())) {
                    bodyradioButton.setSelected(true);
                }
                culturalCommonPanel.setCulturalDetailsInTable(culturalPropertyDto1, isEdited);
            } catch (Exception e) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            }

        }
    }

    public boolean culturalValidate(JLabel[] culPropJLabel, JTextField[] culPropTxtFld) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   culturalValidate(JLabel[] culPropJLabel, JTextField[] culPropTxtFld)");
        boolean flag = false;
        if (validate.isEmptyText(culPropTxtFld[0], culPropJLabel[1].getText())) {
            flag = false;
        }
        return flag;
    }

    /*********************************************
     * ENDS : UNCLAIMED ABSANDONED PROPERTY -
     * CULTURAL PROPERTY SECTION
     ***************************************************/

    /*********************************************
     * BEGINS : INPUT TEXT FIELD VALUE VALIDATION
     ***************************************************/
    public void allowNumericWithDot(JTextField textField, final JTextArea msgArea) {
        // Installs a key filter: editing keys pass untouched, any other typed character that is
        // neither a digit nor '.' is consumed before it reaches the field and the Msg_Numeric text
        // is shown, and each accepted character clears the message area.
        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent ke) {
                char c = ke.getKeyChar();

                // These keys return early, so they neither clear nor set the message and are never
                // consumed.
                if ((c == KeyEvent.VK_BACK_SPACE) || (c == KeyEvent.VK_DELETE) || (c == KeyEvent.VK_ENTER)
                        || (c == KeyEvent.VK_COPY) || (c == KeyEvent.VK_PASTE)) {
                    return;
                } else if (!((Character.isDigit(c)) || (c == '.'))) {
                    // The message is only written when it differs from what the area already
                    // shows, so a run of rejected keys does not keep resetting the area's text.
                    if (!msgArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_Numeric"))) {
                        msgArea.setText(resourceBundle.getString("Msg_Numeric"));
                    }
                    // Consuming the event stops the character from being inserted; typing "12a"
                    // leaves "12" in the field.
                    ke.consume();
                } else {
                    msgArea.setText("");
                }
            }
        });
    }
    /*********************************************
     * ENDS : INPUT TEXT FIELD VALUE VALIDATION
     ***************************************************/

 /*********************************************
     * BEGINS : DOCUMENT SELECTED
     ***************************************************/
    public void documentSelected(Map propertyPOICategoriesMap, JPanel documentJPanel, final UnclaimedBaseDto unclaimedBaseDto, final JComboBox propInfoYesJCB, final JComboBox propertySeizedCombo, Map personalInfoNatureMap, final JComboBox propertyBelongsToCombo, Map propertyBelongsToMap, JRadioButton yesradioButton, JRadioButton noradioButton, JTextField disposalOfPerishableTextField, JRadioButton packetradioButton, JRadioButton bodyradioButton, JTextField[] propertyInfoText, boolean isEdited, JTable propertyOfInterestTable, JTextArea remarksTextAreaProp) {
        // Builds the document form with absolute positions, loads document types from the
        // database, wires input filters, prefills when editing and hooks Save, Clear and Close. A
        // SQLException from the type lookup is caught at the end and logged, leaving the panel as
        // far as it was built; the parameters shadow same-named fields.
        try {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  documentSelected(final Map propertyPOICategoriesMap, JPanel documentJPanel, final UnclaimedBaseDto unclaimedBaseDto, final JComboBox propInfoYesJCB)");
            // Label keys; index 0 is blank so that label i can sit at y = 30 * i. Index 4 (upload)
            // is created hidden, and indices 5 and 6 are placed separately further down.
            String[] jlabelString = {"", "Invest_Type_of_Document", "Invest_Document_No_Property_identification(ifany)",
                "UAP_Estimated_value(Lost/Stolen/Involved)", "Invest_Upload_Document", "Invest_Description", "UAP_Estimated_Value(Seized/Recovered)"};
            String[] btnString = {"Invest_Save", "Invest_Clear", "Invest_Close"};
            JLabel[] documentJLabel = new JLabel[jlabelString.length];
            // Seven slots, of which 0 to 2 are filled here: 0 is a hidden placeholder under the
            // type combo, 1 the lost, stolen or involved value, and 2 the read-only name of the
            // uploaded file.
            JTextField[] documentTxtFld = new JTextField[7];
            JButton[] documentBtn = new JButton[3];

            final JTextField documentTextFieldNo;
            final JButton documentBrowseBtn = new JButton(rbJLabel.getString("Invest_Browse"));
            // The chooser accepts files only. A picked file that passes validateFile becomes
            // poiFile and poiFileDirectory and its name goes into field 2; cancelling keeps any
            // earlier choice, and any exception is shown through ShowError. Field 2 is created
            // further down, which is fine because the handler only runs on a click.
            documentBrowseBtn.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside documentBrowseBtn");

                    JFileChooser mlcFileChooser;
                    try {
                        mlcFileChooser = new JFileChooser();
                        mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        int retVal = mlcFileChooser.showDialog(CCTNSAPP.getInstance(), "Open");
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            if (jalvoviaOfflineValidation.validateFile(mlcFileChooser.getSelectedFile())) {
                                poiFile = mlcFileChooser.getSelectedFile(); // Add into POI category DTO
                                poiFileDirectory = mlcFileChooser.getCurrentDirectory();
                                if (poiFile.getPath() != null) {
                                    documentTxtFld[2].setText(poiFile.getName());
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                    }
                }
            });

            documentJPanel.setVisible(true);
            // Only indices 1 to 4 are placed here, each at y = 30 * i, so the value label at i = 3
            // sits at y 90. Index 1 gets a red asterisk marking the document type as required, and
            // index 4 is hidden.
            for (int i = 0; i < jlabelString.length; i++) {
                if ((i > 0) && (i <= 2)) {
                    if (i == 1) {
                        documentJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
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
                if ((i == 3) || (i == 4)) {
                    if (i == 3) {
                        documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                        documentJPanel.add(documentJLabel[i]);
                        documentJLabel[i].setBounds(5, 30 * i, 300, 40);
                        documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    } else {
                        documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                        documentJPanel.add(documentJLabel[i]);
                        documentJLabel[i].setBounds(5, 30 * i, 300, 40);
                        documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        if (i == 4) {
                            documentJLabel[i].setVisible(false);
                        }
                    }

                }
            }

            documentTxtFld[0] = new JTextField();
            documentJPanel.add(documentTxtFld[0]);
            documentTxtFld[0].setBounds(350, 40, 150, 20);
            documentTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // The combo takes the same bounds (350, 40) as documentTxtFld[0], which is hidden, so
            // it occupies that slot. Index 0 is the JALVOVIA_SELECT placeholder that Save and
            // Clear rely on.
            docCombo = new JComboBox<>();
            docCombo.setBackground(Color.white);
            documentTxtFld[0].hide();
            documentJPanel.add(docCombo);
            docCombo.setBounds(350, 40, 150, 20);
            docCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            docCombo.addItem(rbJLabel.getString("JALVOVIA_SELECT"));

            // Document types are added after the placeholder in the map's iteration order, and the
            // same value list is handed to the tooltip renderer.
            docMap = new JalvoviaGenericUtilityDao().loadDocumentType(CCTNSAPP.getLoggedInUserDto());

            for (Object values : docMap.values()) {
                docCombo.addItem(values);
            }
            personalInfoRelationArrayList = new ArrayList<>(docMap.values());
            docCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

            documentTextFieldNo = new JTextField();
            documentTextFieldNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            documentJPanel.add(documentTextFieldNo);
            documentTextFieldNo.setBounds(350, 75, 150, 20);
            documentTextFieldNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            documentTxtFld[1] = new JTextField();
            documentJPanel.add(documentTxtFld[1]);
            documentTxtFld[1].setBounds(350, 110, 150, 20);
            documentTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            documentTxtFld[2] = new JTextField();
            documentJPanel.add(documentTxtFld[2]);
            documentTxtFld[2].setBounds(350, 190, 150, 20);
            documentTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            documentTxtFld[2].setEditable(false);

            documentJPanel.add(documentBrowseBtn);
            documentTxtFld[2].setVisible(false);
            documentBrowseBtn.setBounds(505, 190, 100, 20);
            documentBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            documentBrowseBtn.setVisible(false);

            // The label text is replaced with the multi-line form from
            // UBPPropertyInformation.convertToMultiline so it can use the 40-pixel-high slot
            // beside the recovered-value field.
            documentJLabel[6] = new JLabel(rbJLabel.getString(jlabelString[6]));
            documentJLabel[6].setText(UBPPropertyInformation.convertToMultiline(rbJLabel.getString(jlabelString[6])));
            documentJPanel.add(documentJLabel[6]);
            documentJLabel[6].setBounds(520, 40, 200, 40);
            documentJLabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            recoveredValueTextFieldDocument = new JTextField();
            documentJPanel.add(recoveredValueTextFieldDocument);
            recoveredValueTextFieldDocument.setBounds(740, 45, 200, 20);
            recoveredValueTextFieldDocument.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // The message strip at the bottom of the panel starts with the Alert_Message text;
            // each key filter and length cap below reports into it.
            validationArea = new JTextArea();
            validationArea.setBackground(Color.white);
            validationArea.setBounds(10, 400, 830, 30);
            validationArea.setForeground(Color.RED.brighter());
            validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
            validationArea.setText(rbJLabel.getString("Alert_Message"));
            validationArea.setEditable(false);
            documentJPanel.add(validationArea);

            documentJTextArea = new JTextArea();
            documentJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // The description area sits in a scroll pane that is hidden, but Save still applies
            // its 10-character minimum and stores its text as the upload description.
            JScrollPane drugsJTextAreaJSP1 = new JScrollPane(documentJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            documentJPanel.add(drugsJTextAreaJSP1);
            drugsJTextAreaJSP1.setBounds(350, 220, 150, 60);
            drugsJTextAreaJSP1.setVisible(false);

            // Save, Clear and Close sit at x 630, 715 and 800 (offset grows by 85), matching
            // documentBtn indices 0 to 2 that are wired below.
            int actionButtonOffset = 0;
            for (int i = 0; i < 3; i++) {
                documentBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
                documentJPanel.add(documentBtn[i]);
                documentBtn[i].setBounds(630 + actionButtonOffset, 305, 80, 25);
                documentBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                documentBtn[i].setBackground(Color.decode("#cacfd2"));
                documentBtn[i].setForeground(foreGround);
                documentBtn[i].setBorder(buttonBorder);
                actionButtonOffset += 85;
            }

            documentJLabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
            documentJPanel.add(documentJLabel[5]);
            documentJLabel[5].setBounds(5, 210, 300, 40);
            documentJLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            documentJLabel[5].setVisible(false);

            // Key filters are installed first, then LimitedDocument caps of 100 characters for the
            // description, 15 for the two value fields and 20 for the document number; setDocument
            // replaces each text model, and both kinds of check report into validationArea.
            jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(documentJTextArea, rbJLabel.getString("Invest_Description"), validationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(documentTxtFld[1], rbJLabel.getString("UAP_Estimated_value(Lost/Stolen/Involved)"), validationArea);
            jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(documentTextFieldNo, rbJLabel.getString("Invest_Document_No_Property_identification(ifany)"), validationArea);
            documentJTextArea.setDocument(new LimitedDocument(100, validationArea));
            documentTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
            documentTextFieldNo.setDocument(new LimitedDocument(20, validationArea));
            recoveredValueTextFieldDocument.setDocument(new LimitedDocument(15, validationArea));
            jalvoviaOfflineValidation.allowNumericOnKeyPress(recoveredValueTextFieldDocument, rbJLabel.getString("UAP_Estimated_Value(Seized/Recovered)"), validationArea);

            // On focus loss a non-blank value has its commas stripped and is formatted as
            // currency. The document is first swapped for a 20-character one, so a value typed up
            // to the 15-character cap still fits once separators are added; stripping commas first
            // keeps a second focus loss from formatting already formatted text.
            recoveredValueTextFieldDocument.addFocusListener(new FocusAdapter() {

                public void focusLost(FocusEvent e) {
                    if (!recoveredValueTextFieldDocument.getText().trim().isEmpty()) {
                        String formatedValue = new ViewUtils().formatCurrency(recoveredValueTextFieldDocument.getText().replaceAll(",", ""));
                        recoveredValueTextFieldDocument.setDocument(new LimitedDocument(20));
                        recoveredValueTextFieldDocument.setText(formatedValue);

                    }
                }
            });
            documentTxtFld[1].addFocusListener(new FocusAdapter() {

                public void focusLost(FocusEvent e) {
                    if (!documentTxtFld[1].getText().trim().isEmpty()) {
                        String formatedValue = new ViewUtils().formatCurrency(documentTxtFld[1].getText().replaceAll(",", ""));
                        documentTxtFld[1].setDocument(new LimitedDocument(20));
                        documentTxtFld[1].setText(formatedValue);

                    }
                }
            });

            // These two fields live as long as the listener and are reassigned on each valid
            // click, either to fresh objects or to the DTO being edited.
            documentBtn[0].addActionListener(new ActionListener() {
                POIDocumentDto pOIDocumentDto;
                FileUploadDto fileUploadDTO;

                @Override
                public void actionPerformed(ActionEvent e) {
                    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  documentBtn[0]");
                    cctnsofflineValidation = new JALVOVIAOfflineValidation();
                    JALVOVIAValidation validationObj = new JALVOVIAValidation();
                    // Checks short-circuit in this order: the parent's common property
                    // information, a document type other than the placeholder, then a description
                    // of at least 10 characters. The first failure ends the click without changing
                    // any DTO or table row.
                    if (uBPPropertyInformation.validatePropertyInformation() && validationObj.isComboSelected(docCombo, rbJLabel.getString("Invest_Type_of_Document")) && cctnsofflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Description"), documentJTextArea)) {

                        // A new entry gets fresh objects; an edit reuses the DTO already at the
                        // editing row, so fields not written below keep their stored values.
                        if (!isEdited) {
                            pOIDocumentDto = new POIDocumentDto();
                            fileUploadDTO = new FileUploadDto();
                        } else {
                            pOIDocumentDto = (POIDocumentDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                            fileUploadDTO = pOIDocumentDto.getPoiDocumentFileUploadDTO();
                        }
                        pOIDocumentDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
                        pOIDocumentDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
                        pOIDocumentDto.setPropertyBelongs((String) propertyBelongsToCombo.getSelectedItem());
                        // Each id is found by reverse lookup of the displayed text in its
                        // name-to-id map and parsed with Integer.valueOf, so the map keys have to
                        // be numeric strings.
                        pOIDocumentDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
                        pOIDocumentDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(personalInfoNatureMap, (String) propertySeizedCombo.getSelectedItem())));
                        pOIDocumentDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyBelongsToMap, (String) propertyBelongsToCombo.getSelectedItem())));
                        pOIDocumentDto.setRemarks(remarksTextAreaProp.getText());
                        pOIDocumentDto.setRecoveredValue(recoveredValueTextFieldDocument.getText().replaceAll(",", ""));

                        // Only the selected button's code is written; when neither radio is
                        // selected, a reused DTO keeps its earlier code. The identification and
                        // signature pairs below follow the same rule.
                        if (perishableradioButton.isSelected()) {
                            pOIDocumentDto.setPerishableRadioButton("Y");
                        }
                        if (nonperishableradioButton.isSelected()) {
                            pOIDocumentDto.setPerishableRadioButton("N");
                        }
                        pOIDocumentDto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());
                        if (yesradioButton.isSelected()) {
                            pOIDocumentDto.setIdentificationReq("Y");
                        }
                        if (noradioButton.isSelected()) {
                            pOIDocumentDto.setIdentificationReq("N");
                        }
                        pOIDocumentDto.setKeepingValuable(propertyInfoText[6].getText());
                        if (packetradioButton.isSelected()) {
                            pOIDocumentDto.setSignatureObtained("P");
                        }
                        if (bodyradioButton.isSelected()) {
                            pOIDocumentDto.setSignatureObtained("B");
                        }
                        // The displayed type text is always stored, but the type id only when the
                        // selection is not the placeholder; for the placeholder the id is set to
                        // an empty string.
                        pOIDocumentDto.setDocumentTypeEng(docCombo.getSelectedItem().toString());
                        if (!(docCombo.getSelectedItem().toString().contains(rbJLabel.getString("JALVOVIA_SELECT")))) {
                            pOIDocumentDto.setDocumentType(new ViewUtils().getKeyForValue(docMap, docCombo.getSelectedItem().toString()));
                        } else {
                            pOIDocumentDto.setDocumentType("");
                        }

                        pOIDocumentDto.setDocumentNo(documentTextFieldNo.getText());
                        // Commas are stripped before storing, so "1,500" is saved as "1500", and
                        // an empty field is saved as "0".
                        if (documentTxtFld[1].getText() != null && !"".equalsIgnoreCase(documentTxtFld[1].getText())) {
                            pOIDocumentDto.setDocumentEstimatedValue(documentTxtFld[1].getText().replaceAll(",", ""));
                        } else {
                            pOIDocumentDto.setDocumentEstimatedValue("0");
                        }

                        pOIDocumentDto.setIsDocumentSavedBtnClicked(true);
                        // A new DTO is registered with the case record, added as a document DTO
                        // and appended to the all-list; an edit replaces the entry at the editing
                        // row, which keeps list positions and table rows aligned.
                        if (!isEdited) {
                            unclaimedBaseDto.setPropertyOfInterestDtos(pOIDocumentDto);
                            unclaimedBaseDto.getPropertyOfInterestDto().setpOIDocumentDtos(pOIDocumentDto);
                            unclaimedBaseDto.getPropertyOfInterestDto().getAllList().add(pOIDocumentDto);
                        } else if (isEdited) {
                            unclaimedBaseDto.getPropertyOfInterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), pOIDocumentDto);
                        }

                        pOIDocumentDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
                        // The summary row is written only when category, document type and nature
                        // are all non-null. A new row's serial is the row count plus one, so with
                        // 2 rows it gets 3; an edit overwrites columns 1 to 4 of the editing row,
                        // reformatting the value.
                        if (pOIDocumentDto.getPropertyOfCategory() != null && pOIDocumentDto.getdocumentType() != null && pOIDocumentDto.getNatureOfProperty() != null) {
                            Vector existingRows = propertyOfInterestTableModel.getDataVector();
                            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIDocumentDto.getPropertyOfCategory(), pOIDocumentDto.getDocumentTypeEng(), pOIDocumentDto.getDocumentEstimatedValue()});
                            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);

                            if (!isEdited) {
                                propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(), pOIDocumentDto.getDocumentTypeEng(), pOIDocumentDto.getNatureOfProperty(), pOIDocumentDto.getDocumentEstimatedValue()});
                            } else {
                                propertyOfInterestTableModel.setValueAt(unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(), propertyOfInterestTable.getEditingRow(), 1);
                                propertyOfInterestTableModel.setValueAt(pOIDocumentDto.getDocumentTypeEng(), propertyOfInterestTable.getEditingRow(), 2);
                                propertyOfInterestTableModel.setValueAt(pOIDocumentDto.getNatureOfProperty(), propertyOfInterestTable.getEditingRow(), 3);
                                propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOIDocumentDto.getDocumentEstimatedValue().replace(",", "")), propertyOfInterestTable.getEditingRow(), 4);
                            }
                        }

                        // Each save with a picked file attaches a new FileUploadDto holding the
                        // file, its directory, its name and the description text; without a pick
                        // in this dialog the DTO keeps whatever upload object it already had.
                        if (documentTxtFld[2] != null && poiFile != null) {
                            FileUploadDto fileUploadDTO = new FileUploadDto();
                            fileUploadDTO.setFile(poiFile);
                            fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
                            fileUploadDTO.setFileName(poiFile.getName());
                            fileUploadDTO.setFileUploadedDescription(documentJTextArea.getText());
                            pOIDocumentDto.setPoiDocumentFileUploadDTO(fileUploadDTO);
                        }

                        // The confirmation is shown before the dialog is disposed, so the user
                        // sees it while the form is still open.
                        JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                        propInfoJFrame.dispose();

                    }
                }

            });

            // Edit prefill for documents: the attachment name and description are restored only
            // when non-empty, and the estimated value is shown through formatCurrency. Any
            // exception is logged at DEBUG and leaves the rest unfilled.
            if (isEdited) {
                try {
                    ViewUtils viewUtils = new ViewUtils();
                    POIDocumentDto pOIDocumentDto1 = (POIDocumentDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());

                    FileUploadDto documentFileUploadDTO1 = null;
                    // A DTO saved without an attachment has no upload object, so the name and
                    // description fields are left as built.
                    if (pOIDocumentDto1.getPoiDocumentFileUploadDTO() != null) {
                        documentFileUploadDTO1 = pOIDocumentDto1.getPoiDocumentFileUploadDTO();
                        if (documentFileUploadDTO1.getFileName() != null && !"".equals(documentFileUploadDTO1.getFileName())) {
                            documentTxtFld[2].setText(documentFileUploadDTO1.getFileName());
                        }
                        if (documentFileUploadDTO1.getFileUploadedDescription() != null && !"".equals(documentFileUploadDTO1.getFileUploadedDescription())) {
                            documentJTextArea.setText(documentFileUploadDTO1.getFileUploadedDescription());
                        }
                    }
                    propertySeizedCombo.setSelectedItem(pOIDocumentDto1.getNatureOfProperty());
                    propertyBelongsToCombo.setSelectedItem(pOIDocumentDto1.getPropertyBelongs());
                    remarksTextAreaProp.setText(pOIDocumentDto1.getRemarks());
                    recoveredValueTextFieldDocument.setText(pOIDocumentDto1.getRecoveredValue());
                    if ("Y".equalsIgnoreCase(pOIDocumentDto1.getPerishableRadioButton())) {
                        perishableradioButton.setSelected(true);
                        disposalOfPerishableTextField.setEditable(true);
                        disposalOfPerishableTextField.setText(pOIDocumentDto1.getDisposalOfPerishable());
                    }
                    if ("N".equalsIgnoreCase(pOIDocumentDto1.getPerishableRadioButton())) {
                        nonperishableradioButton.setSelected(true);
                        disposalOfPerishableTextField.setEditable(true);
                        disposalOfPerishableTextField.setText(pOIDocumentDto1.getDisposalOfPerishable());
                    }
                    if ("Y".equals(pOIDocumentDto1.getIdentificationReq())) {
                        yesradioButton.setSelected(true);
                    } else if ("N".equals(pOIDocumentDto1.getIdentificationReq())) {
                        noradioButton.setSelected(true);
                    }
                    propertyInfoText[6].setText(pOIDocumentDto1.getKeepingValuable());
                    if ("P".equals(pOIDocumentDto1.getSignatureObtained())) {
                        packetradioButton.setSelected(true);
                    } else if ("B".equals(pOIDocumentDto1.getSignatureObtained())) {
                        bodyradioButton.setSelected(true);
                    }
                    docCombo.setSelectedItem(pOIDocumentDto1.getDocumentTypeEng());
                    if (pOIDocumentDto1.getDocumentNo() != null && !"".equals(pOIDocumentDto1.getDocumentNo())) {
                        documentTextFieldNo.setText(pOIDocumentDto1.getDocumentNo());
                    }

                    documentTxtFld[1].setText(viewUtils.formatCurrency(pOIDocumentDto1.getDocumentEstimatedValue()));
                } catch (Exception e) {
                    jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
                }
            }

            /**
             * ************************************ Clear Button Operation
             * *****************************************
             */
            documentBtn[1].addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  documentBtn[1]");
                    // The form is reset only when the confirmation returns 0; then the document
                    // number, type (back to the placeholder), value, description and recovered
                    // value are cleared, while the shared widgets of the parent dialog are left as
                    // they are.
                    int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Document"));
                    if (choice == 0) {
                        documentTextFieldNo.setText(null);
                        docCombo.setSelectedIndex(0);
                        documentTxtFld[1].setText(null);
                        documentJTextArea.setText(null);
                        recoveredValueTextFieldDocument.setText("");
                    }
                }
            });

            /**
             * ************************************ Close Button Operation
             * *****************************************
             */
            documentBtn[2].addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  documentBtn[2]");
                    // Closing goes through ViewUtils.closePopup with the section name, passing the
                    // dialog this form lives in.
                    ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("Invest_Document"));
                }
            });

        } catch (SQLException ex) {
            // Only the document-type lookup declares SQLException here; when it fails, the
            // listeners and prefill after it are never set up.
            Logger.getLogger(UBPPropertyInformationTwo.class.getName()).log(Level.SEVERE, null, ex);
        }

    }
    /*********************************************
     * ENDS : DOCUMENT SELECTED
     ***************************************************/

 /*********************************************
     * BEGINS : DOCUMENT VALIDATION
     ***************************************************/
    public boolean documentValidate() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   documentValidate(JLabel[] documentJLabel, JTextField[] documentTxtFld)");
        boolean flag = false;
        if (!(jalvoviaOfflineValidation.isComboSelected(docCombo, rbJLabel.getString("Invest_Type_of_Document")))) {
            flag = false;
        }
        return flag;
    }
    /*********************************************
     * ENDS : DOCUMENT VALIDATION
     ***************************************************/

 /*********************************************
     * BEGINS : DRUGS SELECTED
     ***************************************************/
    public void drugsSelected(Map propertyPOICategoriesMap, JPanel drugsJPanel, final UnclaimedBaseDto unclaimedBaseDto, final JComboBox propInfoYesJCB, final JComboBox propertySeizedCombo, Map personalInfoNatureMap, final JComboBox propertyBelongsToCombo, Map propertyBelongsToMap, JRadioButton yesradioButton, JRadioButton noradioButton, JTextField disposalOfPerishableTextField, JRadioButton packetradioButton, JRadioButton bodyradioButton, JTextField[] propertyInfoText, boolean isEdited, JTable propertyOfInterestTable, JTextArea remarksTextAreaProp) throws SQLException {
        // Builds the drugs form: labels and inputs in two columns of 50-pixel rows, combos loaded
        // from three lookups, a sample-code table, and sample and sealed Yes/No questions that
        // rearrange the layout; then prefills when editing and wires Save, Clear and Close. Unlike
        // the document section, a SQLException from the lookups is passed to the caller.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside drugsSelected(final Map propertyPOICategoriesMap, JPanel drugsJPanel, final UnclaimedBaseDto unclaimedBaseDto, final JComboBox propInfoYesJCB)");
        drugsJPanel.setVisible(true);
        drugsJPanel.requestFocus();
        // Indices 0 to 4 are the left-column labels, 5 and 6 are placed separately, 7 and 8 are
        // the two required Yes/No questions in the right column, and 14 is the description label;
        // indices 9 to 13 are not laid out by this method.
        String[] jlabelString = {"Invest_Name_of_Drug", "Invest_Number_of_Packets", "Weight_Quantity", "Invest_Method_of_concealment",
            "UAP_Estimated_value(Lost/Stolen/Involved)", "Description_of_Packing_or_Marking_if_any",
            "Invest_Upload_Document", "Invest_Whether_the_Notice_Under_Section_50_of_NDPS_Act_Served_on_the_Person?(YesorNo)",
            "Invest_Whether_the_Laboratory_Analysis_form_Filled_on_the_Spot?(YesorNo)",
            "Invest_Whether_Trafficker/Carrier/DrugPeddler/DrugAddict?(YesorNo).If_Yes_Provide_Details",
            "Invest_Whether_Accused_is_member_or_part_of_drug_Syndicate/cartel/gang?Yes_or_No_If_Yes_Provide_Details",
            "Invest_Whether_detained_under_PITNDPS_act_earlier__YesorNo_If_Yes_Provide_Details",
            "Invest_Whether_any_Emergency_Formation_of_Network_Gangs&Inter-linkage_YesorNo_If_yes_Provide_Details",
            "Invest_Whether_Joint_Interrogation_Done_and_Input_Shared_with_Concerned_Enforcement_Agencies_If_Yes_Provide_Details",
            "Invest_Description"
        };
        String[] btnString = {"+", "-", "Invest_Save", "Invest_Clear", "Invest_Close"};
        JLabel[] drugsJLabel = new JLabel[21];
        drugsTxtFld = new JTextField[14];
        drugsRadBtnYes = new JRadioButton[10];
        drugsRadBtnNo = new JRadioButton[10];
        JButton[] drugsJBtn = new JButton[5];
        JButton[] drugsBrowseBtn = new JButton[2];
        ButtonGroup[] radBtnButtonGroup = new ButtonGroup[8];
        JPanel drugsLeftJPanel = new JPanel();
        JPanel[] drugsLeftBorderJPanel = new JPanel[15];
        JPanel drugsRightJPanel = new JPanel();
        JPanel drugsUploadJPanel = new JPanel();
        JPanel drugsUploadPMBtnJPanel = new JPanel();
        Border border = BorderFactory.createLineBorder(lineBorderColor);

        // Seven white left-column holders; holder i hosts one input and sits at y = 50 * i + 3,
        // beside label i, so holder 3 (concealment) sits at y 153.
        for (int i = 0; i < 7; i++) {
            drugsLeftBorderJPanel[i] = new JPanel();
            drugsLeftBorderJPanel[i].setLayout(null);
            drugsLeftBorderJPanel[i].setBackground(Color.WHITE);
        }

        JPanel[] drugsRightBorderJPanel = new JPanel[7];
        for (int i = 0; i < 7; i++) {
            drugsRightBorderJPanel[i] = new JPanel();
            drugsRightBorderJPanel[i].setLayout(null);
            drugsRightBorderJPanel[i].setBackground(Color.WHITE);
        }

        // Four column panels: left labels at x 0 to 200, left inputs from 195, right labels from
        // 445 and right Yes/No choices from 665; the inputs and choices panels start 3 pixels
        // higher and overlap their label column slightly.
        drugsLeftJPanel.setBounds(0, 35, 200, 450);
        drugsLeftJPanel.setBackground(bgColor);
        drugsJPanel.add(drugsLeftJPanel);
        drugsLeftJPanel.setLayout(null);

        final JPanel drugsLeftTCTJPanel = new JPanel();
        drugsLeftTCTJPanel.setBounds(195, 32, 250, 470);
        drugsLeftTCTJPanel.setBackground(Color.WHITE);
        drugsJPanel.add(drugsLeftTCTJPanel);
        drugsLeftTCTJPanel.setLayout(null);

        drugsRightJPanel.setBounds(445, 35, 225, 150);
        drugsRightJPanel.setBackground(bgColor);
        drugsJPanel.add(drugsRightJPanel);
        drugsRightJPanel.setLayout(null);

        final JPanel drugsRightTCTJPanel = new JPanel();
        drugsRightTCTJPanel.setBounds(665, 32, 220, 155);
        drugsRightTCTJPanel.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightTCTJPanel);
        drugsRightTCTJPanel.setLayout(null);

        // The message strip sits at y 540, below the Save row at y 500, and is shared by every
        // filter in this section.
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(10, 540, 1000, 30);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        drugsJPanel.add(validationArea);

        // Sample-code entry panels start hidden at y 180, the same row the sealed question uses
        // while samples are No; the samples Yes handler moves the sealed question away before
        // showing them.
        drugsRightJPanelProvideDetails.setBounds(445, 180, 225, 30);
        drugsRightJPanelProvideDetails.setBackground(bgColor);
        drugsJPanel.add(drugsRightJPanelProvideDetails);
        drugsRightJPanelProvideDetails.setLayout(null);
        drugsRightJPanelProvideDetails.setVisible(false);

        drugsRightTCTJPanelProvideDetails = new JPanel();
        drugsRightTCTJPanelProvideDetails.setBounds(665, 180, 320, 30);
        drugsRightTCTJPanelProvideDetails.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightTCTJPanelProvideDetails);
        drugsRightTCTJPanelProvideDetails.setLayout(null);
        drugsRightTCTJPanelProvideDetails.setVisible(false);

        // The sealed-details panel holds the sample-code table and spans y 240 to 390 (240 + 150),
        // which is why the sealed question moves to y 390 when samples are Yes.
        drugsRightJPanelSealedDetails.setBounds(445, 240, 600, 150);
        drugsRightJPanelSealedDetails.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightJPanelSealedDetails);
        drugsRightJPanelSealedDetails.setLayout(null);
        drugsRightJPanelSealedDetails.setVisible(false);

        drugsRightPanelForSealed.setBounds(445, 180, 225, 50);
        drugsRightPanelForSealed.setBackground(bgColor);
        drugsJPanel.add(drugsRightPanelForSealed);
        drugsRightPanelForSealed.setLayout(null);

        drugsRightJPanelDownMore.setBounds(445, 230, 225, 30);
        drugsRightJPanelDownMore.setBackground(bgColor);
        drugsJPanel.add(drugsRightJPanelDownMore);
        drugsRightJPanelDownMore.setLayout(null);
        drugsRightJPanelDownMore.setVisible(false);

        drugsRightTCTJPanelDown = new JPanel();
        drugsRightTCTJPanelDown.setBounds(665, 180, 220, 50);
        drugsRightTCTJPanelDown.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightTCTJPanelDown);
        drugsRightTCTJPanelDown.setLayout(null);

        drugsRightTCTJPanelDownMore = new JPanel();
        drugsRightTCTJPanelDownMore.setBounds(665, 230, 220, 30);
        drugsRightTCTJPanelDownMore.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightTCTJPanelDownMore);
        drugsRightTCTJPanelDownMore.setLayout(null);
        drugsRightTCTJPanelDownMore.setVisible(false);

        drugsUploadJPanel.setBounds(0, 390, 445, 30);
        drugsUploadJPanel.setBackground(bgColor);
        drugsJPanel.add(drugsUploadJPanel);
        drugsUploadJPanel.setLayout(null);

        drugsUploadPMBtnJPanel.setBounds(445, 390, 435, 30);
        drugsUploadPMBtnJPanel.setBackground(Color.WHITE);
        drugsJPanel.add(drugsUploadPMBtnJPanel);
        drugsUploadPMBtnJPanel.setLayout(null);

        JPanel borderWhether_two_samplesPanelYesNo = new JPanel();
        borderWhether_two_samplesPanelYesNo.setLayout(null);
        borderWhether_two_samplesPanelYesNo.setBackground(Color.WHITE);

        JPanel borderWhether_two_sealedPanelYesNo = new JPanel();
        borderWhether_two_sealedPanelYesNo.setLayout(null);
        borderWhether_two_sealedPanelYesNo.setBackground(Color.WHITE);

        // The samples question label sits at y 100 in the right label column, the third row after
        // the two required Yes/No questions at y 0 and 50.
        final JLabel whether_two_samples_has_been_drawn_from_the_bulk = new JLabel("<html><body>" + rbJLabel.getString("Whether_two_samples_has_been_drawn_from_the_bulk") + "</body></html>");
        whether_two_samples_has_been_drawn_from_the_bulk.setBounds(0, 100, 225, 50);
        whether_two_samples_has_been_drawn_from_the_bulk.setBorder(border);
        whether_two_samples_has_been_drawn_from_the_bulk.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsRightJPanel.add(whether_two_samples_has_been_drawn_from_the_bulk);

        samplesYesRadioButton = new JRadioButton(rbJLabel.getString("Yes"));
        samplesYesRadioButton.setBounds(5, 13, 50, 20);
        samplesYesRadioButton.setBackground(Color.WHITE);

        samplesNoRadioButton = new JRadioButton(rbJLabel.getString("No"));
        samplesNoRadioButton.setBounds(60, 13, 50, 20);
        samplesNoRadioButton.setBackground(Color.WHITE);
        // Both the samples and the sealed questions start on No, which matches the collapsed
        // layout the panels are created in.
        samplesNoRadioButton.setSelected(true);

        borderWhether_two_samplesPanelYesNo.setBounds(3, 103, 213, 50);
        borderWhether_two_samplesPanelYesNo.add(samplesYesRadioButton);
        borderWhether_two_samplesPanelYesNo.add(samplesNoRadioButton);
        drugsRightTCTJPanel.add(borderWhether_two_samplesPanelYesNo);

        samplesYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        samplesNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        ButtonGroup whetherTwoSampleButtonGRP = new ButtonGroup();
        whetherTwoSampleButtonGRP.add(samplesYesRadioButton);
        whetherTwoSampleButtonGRP.add(samplesNoRadioButton);

        restBulkSealedLabel.setText("<html><body>" + rbJLabel.getString("Whether_the_rest_of_the_bulk_has_been_sealed") + "</body></html>");
        restBulkSealedLabel.setBounds(0, 5, 225, 50);
        restBulkSealedLabel.setBorder(border);
        restBulkSealedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsRightPanelForSealed.add(restBulkSealedLabel);

        sealedYesRadioButton = new JRadioButton(rbJLabel.getString("Yes"));
        sealedYesRadioButton.setBounds(5, 13, 50, 20);
        sealedYesRadioButton.setBackground(Color.WHITE);

        sealedNoRadioButton = new JRadioButton(rbJLabel.getString("No"));
        sealedNoRadioButton.setBounds(60, 13, 50, 20);
        sealedNoRadioButton.setBackground(Color.WHITE);
        sealedNoRadioButton.setSelected(true);

        borderWhether_two_sealedPanelYesNo.setBounds(3, 5, 213, 50);
        borderWhether_two_sealedPanelYesNo.add(sealedYesRadioButton);
        borderWhether_two_sealedPanelYesNo.add(sealedNoRadioButton);
        drugsRightTCTJPanelDown.add(borderWhether_two_sealedPanelYesNo);

        sealedYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sealedNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        ButtonGroup whetherTwoSealedButtonGRP = new ButtonGroup();
        whetherTwoSealedButtonGRP.add(sealedYesRadioButton);
        whetherTwoSealedButtonGRP.add(sealedNoRadioButton);

        sealedLabelIfYes = new JLabel("<html><body>" + rbJLabel.getString("If_Yes_Provide_Details") + "<font color='red'> *</font></body></html>");
        sealedLabelIfYes.setBounds(0, 5, 225, 25);
        sealedLabelIfYes.setBorder(border);
        sealedLabelIfYes.setFont(loginLabelFont);
        sealedLabelIfYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsRightJPanelDownMore.add(sealedLabelIfYes);
        sealedLabelIfYes.setVisible(false);

        provideDetailsLabel = new JLabel("<html><body>" + rbJLabel.getString("Enter_Sample_Code") + "<font color='red'> *</font></body></html>");
        provideDetailsLabel.setBounds(0, 5, 225, 25);
        provideDetailsLabel.setBorder(border);
        provideDetailsLabel.setFont(loginLabelFont);
        provideDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsRightJPanelProvideDetails.add(provideDetailsLabel);
        provideDetailsLabel.setVisible(false);

        provideDetailsTextField = new JTextField();
        drugsRightTCTJPanelProvideDetails.add(provideDetailsTextField);
        provideDetailsTextField.setBounds(5, 7, 150, 23);
        provideDetailsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        provideDetailsTextField.setVisible(false);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(provideDetailsTextField, rbJLabel.getString("Sample_Code"), validationArea);
        provideDetailsTextField.setDocument(new LimitedDocument(80, validationArea));

        sealedTextFieldIfYes = new JTextField();
        drugsRightTCTJPanelDownMore.add(sealedTextFieldIfYes);
        sealedTextFieldIfYes.setBounds(5, 5, 150, 25);
        sealedTextFieldIfYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sealedTextFieldIfYes.setVisible(false);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(sealedTextFieldIfYes, rbJLabel.getString("If_Yes_Provide_Details"), validationArea);
        sealedTextFieldIfYes.setDocument(new LimitedDocument(80, validationArea));

        // Sealed Yes reveals the details row under the sealed question; its text field becomes
        // required by validateDrugsInformation.
        sealedYesRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                drugsRightJPanelDownMore.setVisible(true);
                drugsRightTCTJPanelDownMore.setVisible(true);
                sealedLabelIfYes.setVisible(true);
                sealedTextFieldIfYes.setVisible(true);
            }
        });
        // Sealed No hides the details row and clears its text, because Save reads
        // sealedTextFieldIfYes whether or not it is visible.
        sealedNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                drugsRightJPanelDownMore.setVisible(false);
                drugsRightTCTJPanelDownMore.setVisible(false);
                sealedLabelIfYes.setVisible(false);
                sealedTextFieldIfYes.setVisible(false);
                sealedTextFieldIfYes.setText("");
            }
        });
        // Samples Yes shows the sample table, its Add button and the code entry row, and pushes
        // the sealed question from y 180 and 230 down to 390 and 440, below the sample table panel
        // that ends at y 390.
        samplesYesRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                drugsRightJPanelSealedDetails.setVisible(true);
                addMoreBtn.setVisible(true);
                scrollPane.setVisible(true);
                drugsRightJPanelProvideDetails.setVisible(true);
                drugsRightTCTJPanelProvideDetails.setVisible(true);
                provideDetailsLabel.setVisible(true);
                provideDetailsTextField.setVisible(true);

                drugsRightTCTJPanelDown.setBounds(665, 390, 220, 50);
                drugsRightPanelForSealed.setBounds(445, 393, 225, 50);
                drugsRightJPanelDownMore.setBounds(445, 440, 225, 30);
                drugsRightTCTJPanelDownMore.setBounds(665, 440, 220, 30);

            }
        });
        // Samples No hides the sample widgets and puts the sealed question back at y 180 and 230,
        // the positions it was built with.
        samplesNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                addMoreBtn.setVisible(false);
                scrollPane.setVisible(false);
                drugsRightJPanelSealedDetails.setVisible(false);
                drugsRightJPanelProvideDetails.setVisible(false);
                drugsRightTCTJPanelProvideDetails.setVisible(false);
                provideDetailsLabel.setVisible(false);
                provideDetailsTextField.setVisible(false);

                drugsRightTCTJPanelDown.setBounds(665, 180, 220, 50);
                drugsRightPanelForSealed.setBounds(445, 180, 225, 50);
                drugsRightJPanelDownMore.setBounds(445, 230, 225, 30);
                drugsRightTCTJPanelDownMore.setBounds(665, 230, 220, 30);

                // remove the sample codes already entered in the table
                drugsTableModel.getDataVector().removeAllElements();
                // Removing rows through the data vector bypasses the model's change events, so
                // updateUI is needed to make the table repaint without them.
                drugsTable.updateUI();
            }
        });

        // Only column 2, the delete button column, is editable, so the delete editor receives
        // clicks while the serial and code cells stay read-only in the grid.
        drugsTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                if (column == 2) {
                    return true;
                } else {
                    return false;
                }
            }

        };
        // Even rows that are not selected get light blue #B0C4DE and every other cell is white, so
        // rows 0 and 2 are tinted and row 1 is not.
        drugsTable = new JTable(drugsTableModel) {
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

                //Code to give alternate colour to rows of the table                
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };

        drugsTable.setRowHeight(20);
        drugsTable.setFocusable(false);
        drugsTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        JTableHeader header = drugsTable.getTableHeader();
        header.setForeground(Color.white);
        header.setForeground(Color.WHITE);
        header.setTable(drugsTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(1200, 22));

        // Three columns, serial number, sample code and delete, with preferred widths 40, 330 and
        // 60; auto-resize is off so these widths hold.
        drugsTableModel.addColumn(rbJLabel.getString("POI_S_No"));
        drugsTableModel.addColumn(rbJLabel.getString("Sample_Code"));
        drugsTableModel.addColumn(rbJLabel.getString("FIR_Delete"));

        drugsTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        drugsTable.getColumnModel().getColumn(1).setPreferredWidth(330);
        drugsTable.getColumnModel().getColumn(2).setPreferredWidth(60);  
       
        drugsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // This JTable client property makes an active cell edit stop when focus leaves the table,
        // committing the value or cancelling it if the editor rejects it.
        drugsTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        drugsTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
        // The delete editor gets the table, its model and this object, so it can act on both the
        // grid and this form.
        drugsTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), drugsTable, drugsTableModel, this));

        scrollPane = new JScrollPane(drugsTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        scrollPane.setBounds(0, 5, 445, 140);
        drugsRightJPanelSealedDetails.add(scrollPane);
        scrollPane.setVisible(false);

        JTextField sampleCodeTextField = new JTextField();
        sampleCodeTextField.setDocument(new LimitedDocument(15, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(sampleCodeTextField, rbJLabel.getString("Sample_Code"), validationArea);
        drugsTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(sampleCodeTextField));

        addMoreBtn = new JButton(rbJLabel.getString("AbondonedProperty_Add"));
        drugsRightTCTJPanelProvideDetails.add(addMoreBtn);
        addMoreBtn.setBounds(160, 7, 80, 23);
        addMoreBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addMoreBtn.setBackground(elBtnBgColor);
        addMoreBtn.setForeground(elBtnFgColor);
        addMoreBtn.setVisible(false);
        // A blank code shows a message and adds nothing; otherwise a row is added with serial row
        // count plus one, so a third code gets 3, the delete cell is padded with null, and the
        // entry field is cleared for the next code.
        addMoreBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if ("".equalsIgnoreCase(provideDetailsTextField.getText().trim())) {
                    JOptionPane.showMessageDialog(null, rbJLabel.getString("MSG_Enter_Sample_Code"));
                } else {
                    drugsTableModel.addRow(new Object[]{drugsTable.getRowCount() + 1, provideDetailsTextField.getText()});
                    provideDetailsTextField.setText("");
                }
            }
        });

        // Labels 0, 2 and 3 (drug name, weight and concealment) get red asterisks; each left label
        // sits at y = 50 * i, so the concealment label is at y 150, and label 4 is switched to its
        // multi-line form.
        for (int i = 0; i < jlabelString.length; i++) {
            if ((i >= 0) && (i <= 4)) {
                if ((i == 0) || (i == 2) || (i == 3)) {
                    drugsJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    drugsJLabel[i].setBounds(5, 50 * i, 200, 50);
                    drugsJLabel[i].setBorder(border);
                    drugsLeftJPanel.add(drugsJLabel[i]);
                    drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    drugsJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    drugsJLabel[i].setBounds(5, 50 * i, 200, 50);
                    drugsJLabel[i].setBorder(border);
                    drugsLeftJPanel.add(drugsJLabel[i]);
                    drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                if (i == 4) {
                    drugsJLabel[i].setText(UBPPropertyInformation.convertToMultiline(rbJLabel.getString(jlabelString[i])));
                }
            }

            // Labels 7 and 8 go to the right column at y 0 and 50, beside the Yes/No pairs built
            // for i = 0 and 1.
            if ((i >= 7) && (i <= 8)) {
                drugsJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                drugsJLabel[i].setBounds(0, 50 * (i - 7), 225, 50);
                drugsJLabel[i].setBorder(border);
                drugsRightJPanel.add(drugsJLabel[i]);
                drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            // For i = 1 and 2 this creates drugsTxtFld[0] for packets and drugsTxtFld[1] for
            // weight; the weight field is narrowed to 80 pixels so the unit combo at x 90 fits in
            // the same holder.
            if ((i >= 1) && (i <= 2)) {
                drugsTxtFld[i - 1] = new JTextField();
                drugsTxtFld[i - 1].setBounds(5, 13, 150, 20);
                drugsLeftBorderJPanel[i].setBounds(3, 50 * i + 3, 275, 50);
                drugsLeftBorderJPanel[i].add(drugsTxtFld[i - 1]);
                drugsTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);
                if (i == 2) {
                    drugsTxtFld[i - 1].setBounds(5, 13, 80, 20);
                }
            }
            // For i = 4 this creates drugsTxtFld[3], the lost, stolen or involved value, in holder
            // 4 at y 203.
            if (i == 4) {
                drugsTxtFld[i - 1] = new JTextField();
                drugsTxtFld[i - 1].setBounds(5, 13, 150, 20);
                drugsLeftBorderJPanel[i].setBounds(3, 50 * i + 3, 275, 50);
                drugsLeftBorderJPanel[i].add(drugsTxtFld[i - 1]);
                drugsTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);
            }

            // For i = 0 and 1 each question gets its own Yes/No pair in a separate ButtonGroup,
            // with No preselected, placed at y 3 and 53 in the right choices panel.
            if ((i >= 0) && (i < 2)) {
                drugsRadBtnYes[i] = new JRadioButton(rbJLabel.getString("Yes"));
                drugsRadBtnYes[i].setBounds(5, 13, 50, 20);
                drugsRadBtnYes[i].setBackground(Color.WHITE);

                drugsRadBtnNo[i] = new JRadioButton(rbJLabel.getString("No"));
                drugsRadBtnNo[i].setBounds(60, 13, 50, 20);
                drugsRadBtnNo[i].setBackground(Color.WHITE);
                drugsRadBtnNo[i].setSelected(true);

                drugsRightBorderJPanel[i].setBounds(3, 50 * i + 3, 213, 50);
                drugsRightBorderJPanel[i].add(drugsRadBtnYes[i]);
                drugsRightBorderJPanel[i].add(drugsRadBtnNo[i]);

                drugsRadBtnYes[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsRadBtnNo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                drugsRightTCTJPanel.add(drugsRightBorderJPanel[i]);
                radBtnButtonGroup[i] = new ButtonGroup();
                radBtnButtonGroup[i].add(drugsRadBtnYes[i]);
                radBtnButtonGroup[i].add(drugsRadBtnNo[i]);
            }
        }

        drugsEstimatedRecoveredValue = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
        drugsEstimatedRecoveredValue.setText(UBPPropertyInformation.convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")));
        drugsEstimatedRecoveredValue.setBounds(5, 250, 200, 100);
        drugsEstimatedRecoveredValue.setBorder(border);
        drugsEstimatedRecoveredValue.setVerticalAlignment(SwingConstants.TOP);
        drugsLeftJPanel.add(drugsEstimatedRecoveredValue);
        drugsEstimatedRecoveredValue.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The recovered-value field is read-only here, yet Save still reads it, storing "0" when
        // it is empty.
        estimatedRecoveredValueTextField = new JTextField();
        estimatedRecoveredValueTextField.setBounds(5, 13, 150, 20);
        estimatedRecoveredValueTextField.setEditable(false);
        drugsLeftBorderJPanel[5].setBounds(3, 254, 275, 50);
        drugsLeftBorderJPanel[5].add(estimatedRecoveredValueTextField);
        estimatedRecoveredValueTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[5]);

        drugsJLabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
        drugsJLabel[5].setBounds(5, 300, 200, 100);
        drugsJLabel[5].setBorder(border);
        drugsJLabel[5].setVerticalAlignment(SwingConstants.TOP);
        drugsLeftJPanel.add(drugsJLabel[5]);
        drugsJLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        drugsJLabel[6] = new JLabel(rbJLabel.getString(jlabelString[6]));
        drugsJLabel[6].setBounds(5, 0, 445, 35);
        drugsJLabel[6].setBorder(border);
        drugsJLabel[6].setVerticalAlignment(SwingConstants.TOP);
        drugsUploadJPanel.add(drugsJLabel[6]);
        drugsJLabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsJLabel[6].setVisible(false);
        drugsUploadJPanel.setVisible(false);

        // The drug combo sits in holder 0 and the concealment combo in holder 3 at y 153, both
        // beside their labels.
        drugsJCB = new JComboBox<>();
        drugsJCB.setBounds(5, 13, 150, 20);
        drugsLeftBorderJPanel[0].setBounds(3, 3, 275, 50);
        drugsLeftBorderJPanel[0].add(drugsJCB);
        drugsJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsJCB.setBackground(Color.WHITE);
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[0]);

        //Method Of Concealment
        methodOfConcealmentCombo = new JComboBox<>();
        methodOfConcealmentCombo.setBounds(5, 13, 150, 20);
        drugsLeftBorderJPanel[3].setBounds(3, 153, 275, 50);
        drugsLeftBorderJPanel[3].add(methodOfConcealmentCombo);
        methodOfConcealmentCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        methodOfConcealmentCombo.setBackground(Color.WHITE);
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[3]);

        // The packing description wraps at word boundaries; its 100-character document is replaced
        // again further down by one that reports into validationArea.
        drugsJTextArea = new JTextArea();
        drugsJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsJTextArea.setWrapStyleWord(true);
        drugsJTextArea.setLineWrap(true);
        drugsJTextAreaJSP = new JScrollPane(drugsJTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        drugsJTextAreaJSP.setBounds(5, 5, 200, 40);
        drugsLeftBorderJPanel[6].setBounds(3, 303, 275, 50);
        drugsLeftBorderJPanel[6].add(drugsJTextAreaJSP);
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[6]);
        drugsJTextArea.setDocument(new LimitedDocument(100));

        placeOriginLabel = new JLabel(rbJLabel.getString("Drugs_Place_Origin"));
        placeOriginLabel.setText(rbJLabel.getString("Drugs_Place_Origin"));
        placeOriginLabel.setBounds(5, 350, 200, 50);
        placeOriginLabel.setBorder(border);
        drugsLeftJPanel.add(placeOriginLabel);
        placeOriginLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Place of origin and intended destination are read-only, so they only change through the
        // edit prefill or Clear; Save stores an empty string when they are blank.
        placeOriginTextField = new JTextField();
        placeOriginTextField.setBounds(8, 370, 150, 20);
        placeOriginTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsLeftTCTJPanel.add(placeOriginTextField);
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(placeOriginTextField, rbJLabel.getString("Drugs_Place_Origin"), validationArea);
        placeOriginTextField.setDocument(new LimitedDocument(30, validationArea));
        placeOriginTextField.setEditable(false);

        intendedDestinationLabel = new JLabel(rbJLabel.getString("Drugs_Intended_Destination"));
        intendedDestinationLabel.setText(rbJLabel.getString("Drugs_Intended_Destination"));
        intendedDestinationLabel.setBounds(5, 400, 200, 50);
        intendedDestinationLabel.setBorder(border);
        drugsLeftJPanel.add(intendedDestinationLabel);
        intendedDestinationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        intendedDestinationTextField = new JTextField();
        intendedDestinationTextField.setBounds(8, 420, 150, 20);
        intendedDestinationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsLeftTCTJPanel.add(intendedDestinationTextField);
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(intendedDestinationTextField, rbJLabel.getString("Drugs_Intended_Destination"), validationArea);
        intendedDestinationTextField.setDocument(new LimitedDocument(30, validationArea));
        intendedDestinationTextField.setEditable(false);

        // The upload name field and its Browse button are created hidden; the browse handler
        // writes the chosen file's name into this field.
        drugsTxtFld[4] = new JTextField();
        drugsUploadPMBtnJPanel.add(drugsTxtFld[4]);
        drugsTxtFld[4].setBounds(5, 3, 150, 25);
        drugsTxtFld[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsTxtFld[4].setEditable(false);
        drugsTxtFld[4].setVisible(false);

        drugsBrowseBtn[0] = new JButton(rbJLabel.getString("Browse"));
        drugsUploadPMBtnJPanel.add(drugsBrowseBtn[0]);
        drugsBrowseBtn[0].setBounds(160, 6, 100, 20);
        drugsBrowseBtn[0].setBackground(buttonBackGround);
        drugsBrowseBtn[0].setForeground(buttonForeGround);
        drugsBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        drugsBrowseBtn[0].setBorder(buttonBorder);
        drugsBrowseBtn[0].setVisible(false);

        drugsDescLabel = new JLabel(rbJLabel.getString("Invest_Description"));
        drugsDescLabel.setVisible(false);
        drugsDescLabel.setBounds(10, 425, 200, 25);
        drugsDescLabel.setBorder(border);
        drugsJPanel.add(drugsDescLabel);
        drugsDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        drugsDescTextArea = new JTextArea();
        drugsDescTextArea.setLineWrap(true);
        drugsDescTextArea.setWrapStyleWord(true);
        drugsDescTextArea.setEditable(false);
        automobileJScrollPane = new JScrollPane(drugsDescTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        drugsJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(220, 425, 370, 70);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane.setVisible(false);

        // The unit combo shares holder 2 with the weight field, sitting at x 90 to the right of
        // it.
        quantityMeasurementCombo = new JComboBox<>();
        quantityMeasurementCombo.setBackground(Color.white);
        drugsLeftBorderJPanel[2].add(quantityMeasurementCombo);
        quantityMeasurementCombo.setBounds(90, 13, 80, 20);
        quantityMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        quantityMeasurementCombo.setVisible(true);
        // Index 0 is the JALVOVIA_SELECT_COMBO placeholder. The save stores unit id 0 for it, and the
        // prefill maps 0 back to it.
        quantityMeasurementCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

        // Weight units are added after the placeholder in the map's iteration order, and the same
        // value list goes to the tooltip renderer.
        quantityMeasurementMap = new JalvoviaGenericUtilityDao().loadWeightForNarcotics(CCTNSAPP.getLoggedInUserDto());
        for (Object values : quantityMeasurementMap.values()) {
            quantityMeasurementCombo.addItem(values);
        }
        List personalInfoRelationArrayList1 = new ArrayList<>(quantityMeasurementMap.values());
        quantityMeasurementCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList1, 1));

        /**
         * ************************************ Browse Button Operation
         * *****************************************
         */
        drugsBrowseBtn[0].addActionListener(new ActionListener() {
            // A picked file that passes validateFile replaces the shared poiFile and
            // poiFileDirectory, its name goes into drugsTxtFld[4], and the upload description area
            // becomes editable; any exception is shown through ShowError.
            JFileChooser drugFileChooser;
            final JFrame automobUploadFileFrame = new JFrame("JFileChooser Demo");

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  drugsBrowseBtn[0]");
                try {
                    drugFileChooser = new JFileChooser();
                    drugFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = drugFileChooser.showDialog(CCTNSAPP.getInstance(), rbJLabel.getString("FIR_Open"));
                    automobUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                    if (retVal == JFileChooser.APPROVE_OPTION && cctnsofflineValidation.validateFile(drugFileChooser.getSelectedFile())) {
                        poiFile = drugFileChooser.getSelectedFile();
                        poiFileDirectory = drugFileChooser.getCurrentDirectory();
                        if (poiFile.getPath() != null) {
                            drugsTxtFld[4].setText(poiFile.getName());
                            drugsDescTextArea.setEditable(true);
                        }

                    }
                } catch (Exception ex) {
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });

        drugsJLabel[13] = new JLabel(rbJLabel.getString(jlabelString[14]));
        drugsJLabel[13].setBounds(0, 420, 225, 50);
        drugsJLabel[13].setBorder(border);
        drugsRightJPanel.add(drugsJLabel[13]);
        drugsJLabel[13].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The loop starts at 2, so the "+" and "-" entries are skipped and Save, Clear and Close
        // land at x 630, 715 and 800 on y 500 as drugsJBtn 2 to 4.
        int actionButtonOffset = 0;
        for (int i = 2; i < 5; i++) {
            drugsJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            drugsJPanel.add(drugsJBtn[i]);
            drugsJBtn[i].setBounds(630 + actionButtonOffset, 500, 80, 25);
            drugsJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            drugsJBtn[i].setBackground(elBtnBgColor);
            drugsJBtn[i].setForeground(elBtnFgColor);
            actionButtonOffset += 85;
        }

        // The drug name and concealment combos each get the placeholder first, then the values
        // loaded through JalvoviaGenericUtilityBo in the map's iteration order.
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        drugsJCB.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

        propertyDrugsMap = jalvoviaGenericUtilityBo.loadDrugsComboItem(CCTNSAPP.getLoggedInUserDto());
        drugsJCB.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyDrugsMap), 1));
        for (Object values : propertyDrugsMap.values()) {
            drugsJCB.addItem(values);
        }

        methodOfConcealmentCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        methodOfConcealmentMap = jalvoviaGenericUtilityBo.loadmethodOfConcealmentComboItem(CCTNSAPP.getLoggedInUserDto());
        methodOfConcealmentCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(methodOfConcealmentMap), 1));
        for (Object values : methodOfConcealmentMap.values()) {
            methodOfConcealmentCombo.addItem(values);
        }

        // Packets accept digits only, weight digits and dots, and both value fields digits only.
        // The caps that follow are 8, 8, 15 and 15 characters, so at most 99,999,999 packets reach
        // Integer.valueOf on save, well within int range.
        JALVOVIAOfflineValidation validationObj = new JALVOVIAOfflineValidation();
        validationObj.allowNumericOnKeyPress(drugsTxtFld[0], rbJLabel.getString("Invest_Number_of_Packets"), validationArea);
        validationObj.allowNumericDigitDotOnly(drugsTxtFld[1], rbJLabel.getString("Weight_Quantity"), validationArea);
        validationObj.allowNumericOnKeyPress(drugsTxtFld[3], rbJLabel.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
        validationObj.allowNumericOnKeyPress(estimatedRecoveredValueTextField, rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);
        validationObj.allowAlphaNumericSlashCommaBracesFullStop(drugsJTextArea, rbJLabel.getString("Invest_Description"), validationArea);

        drugsJTextArea.setDocument(new LimitedDocument(100, validationArea));
        drugsTxtFld[0].setDocument(new LimitedDocument(8, validationArea));
        drugsTxtFld[1].setDocument(new LimitedDocument(8, validationArea));
        drugsTxtFld[3].setDocument(new LimitedDocument(15, validationArea));
        estimatedRecoveredValueTextField.setDocument(new LimitedDocument(15, validationArea));
        drugsDescTextArea.setDocument(new LimitedDocument(100, validationArea));

        // Same focus-loss currency formatting as the document section: commas stripped, value
        // formatted, and the document widened to 20 characters so the separators fit.
        drugsTxtFld[3].addFocusListener(new FocusAdapter() {

            public void focusLost(FocusEvent e) {
                if (!drugsTxtFld[3].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(drugsTxtFld[3].getText().replaceAll(",", ""));
                    drugsTxtFld[3].setDocument(new LimitedDocument(20));
                    drugsTxtFld[3].setText(formatedValue);

                }
            }
        });

        /**
         * ************************************ Save Button Operation
         * *****************************************
         */
        drugsJBtn[2].addActionListener(new ActionListener() {
            // These fields live as long as the Save listener and are reassigned on each valid
            // click, to fresh objects or to the DTO being edited.
            POIDrugsDto pOIDrugsDto;
            FileUploadDto fileUploadDTO;

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  drugsJBtn[2]");
                // The parent's common checks run first and the drug checks only when they pass; if
                // either fails, nothing is written.
                if (uBPPropertyInformation.validatePropertyInformation()
                        && validateDrugsInformation()) {

                    ViewUtils viewUtils = new ViewUtils();
                    // A new entry gets fresh objects; an edit reuses the DTO at the editing row,
                    // so any field not written below keeps its stored value.
                    if (!isEdited) {
                        pOIDrugsDto = new POIDrugsDto();
                        fileUploadDTO = new FileUploadDto();
                    } else {
                        pOIDrugsDto = (POIDrugsDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                        fileUploadDTO = pOIDrugsDto.getPoidrugsFileUploadDTO();
                    }
                    pOIDrugsDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
                    pOIDrugsDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
                    pOIDrugsDto.setPropertyBelongs((String) propertyBelongsToCombo.getSelectedItem());
                    pOIDrugsDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(personalInfoNatureMap, (String) propertySeizedCombo.getSelectedItem())));
                    pOIDrugsDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyBelongsToMap, (String) propertyBelongsToCombo.getSelectedItem())));
                    pOIDrugsDto.setRemarks(remarksTextAreaProp.getText());
                    if (perishableradioButton.isSelected()) {
                        pOIDrugsDto.setPerishableRadioButton("Y");
                    }
                    if (nonperishableradioButton.isSelected()) {
                        pOIDrugsDto.setPerishableRadioButton("N");
                    }
                    pOIDrugsDto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());
                    if (yesradioButton.isSelected()) {
                        pOIDrugsDto.setIdentificationReq("Y");
                    }
                    if (noradioButton.isSelected()) {
                        pOIDrugsDto.setIdentificationReq("N");
                    }
                    pOIDrugsDto.setKeepingValuable(propertyInfoText[6].getText());
                    if (packetradioButton.isSelected()) {
                        pOIDrugsDto.setSignatureObtained("P");
                    }
                    if (bodyradioButton.isSelected()) {
                        pOIDrugsDto.setSignatureObtained("B");
                    }
                    // Ids are looked up only when a combo is off its placeholder at index 0;
                    // otherwise the id setter is skipped and a reused DTO keeps its old id.
                    if (propInfoYesJCB.getSelectedIndex() != 0) {
                        pOIDrugsDto.setPropertyOfCategoryId(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
                    }
                    pOIDrugsDto.setDrugsType((String) drugsJCB.getSelectedItem());
                    if (drugsJCB.getSelectedIndex() != 0) {
                        pOIDrugsDto.setDrugsNameId(Integer.valueOf(viewUtils.getKeyForValue(propertyDrugsMap, (String) drugsJCB.getSelectedItem())));
                    }
                    // Packets and weight are written only when non-empty, so clearing them on an
                    // edit leaves the previous values in the DTO.
                    if (drugsTxtFld[0].getText() != null && !"".equals(drugsTxtFld[0].getText())) {
                        pOIDrugsDto.setDrugsNoOfPacket(Integer.valueOf(drugsTxtFld[0].getText()));
                    }
                    if (drugsTxtFld[1].getText() != null && !"".equals(drugsTxtFld[1].getText())) {
                        pOIDrugsDto.setWeightInDecimal(drugsTxtFld[1].getText());
                    }

                    if (quantityMeasurementCombo.getSelectedIndex() != 0) {
                        pOIDrugsDto.setDrugWeightUnitId(Integer.valueOf(new ViewUtils().getKeyForValue(quantityMeasurementMap, quantityMeasurementCombo.getSelectedItem().toString())));
                    } else {
                        pOIDrugsDto.setDrugWeightUnitId(0);
                    }
                    if (methodOfConcealmentCombo.getSelectedIndex() != 0) {
                        pOIDrugsDto.setDrugsConcealmentMethod(Integer.valueOf(new ViewUtils().getKeyForValue(methodOfConcealmentMap, methodOfConcealmentCombo.getSelectedItem().toString())));
                        pOIDrugsDto.setDrugsConcealmentMethodName(methodOfConcealmentCombo.getSelectedItem().toString());
                    }

                    // Commas are stripped from both values and an empty field is stored as "0", so
                    // "12,000" is saved as "12000".
                    if (drugsTxtFld[3].getText() != null && !"".equals(drugsTxtFld[3].getText())) {
                        pOIDrugsDto.setDrugsEstimatedVlaue(drugsTxtFld[3].getText().replaceAll(",", ""));
                    } else {
                        pOIDrugsDto.setDrugsEstimatedVlaue("0");
                    }
                    if (estimatedRecoveredValueTextField.getText() != null && !"".equals(estimatedRecoveredValueTextField.getText())) {
                        pOIDrugsDto.setDrugsEstimatedRecoveredValue(estimatedRecoveredValueTextField.getText().replaceAll(",", ""));
                    } else {
                        pOIDrugsDto.setDrugsEstimatedRecoveredValue("0");
                    }

                    pOIDrugsDto.setDrugsDescription(drugsJTextArea.getText());
                    // The two required Yes/No questions become booleans; validateDrugsInformation
                    // has already checked that each pair has one button selected.
                    if (drugsRadBtnYes[0].isSelected()) {
                        pOIDrugsDto.setDrugsIsUnderNDPSAct(true);
                    }
                    if (drugsRadBtnNo[0].isSelected()) {
                        pOIDrugsDto.setDrugsIsUnderNDPSAct(false);
                    }
                    if (drugsRadBtnYes[1].isSelected()) {
                        pOIDrugsDto.setDrugsIsLabAnalysisForm(true);
                    }
                    if (drugsRadBtnNo[1].isSelected()) {
                        pOIDrugsDto.setDrugsIsLabAnalysisForm(false);
                    }

                    // Samples drawn and bulk sealed are stored as "Y" or "N"; each pair sits in a
                    // ButtonGroup, so one code of each is written.
                    if (samplesYesRadioButton.isSelected()) {
                        pOIDrugsDto.setSampleDrawnFromBulk("Y");
                    }
                    if (samplesNoRadioButton.isSelected()) {
                        pOIDrugsDto.setSampleDrawnFromBulk("N");
                    }
                    if (sealedYesRadioButton.isSelected()) {
                        pOIDrugsDto.setBulkSealed("Y");
                    }
                    if (sealedNoRadioButton.isSelected()) {
                        pOIDrugsDto.setBulkSealed("N");
                    }

                    // Blank sealed details, origin and destination are stored as empty strings
                    // rather than left at their old values.
                    if (sealedTextFieldIfYes.getText() != null && !"".equalsIgnoreCase(sealedTextFieldIfYes.getText())) {
                        pOIDrugsDto.setSealedYesValue(sealedTextFieldIfYes.getText());
                    } else {
                        pOIDrugsDto.setSealedYesValue("");
                    }
                    if (placeOriginTextField.getText() != null && !"".equalsIgnoreCase(placeOriginTextField.getText())) {
                        pOIDrugsDto.setPlaceOrigin(placeOriginTextField.getText());
                    } else {
                        pOIDrugsDto.setPlaceOrigin("");
                    }
                    if (intendedDestinationTextField.getText() != null && !"".equalsIgnoreCase(intendedDestinationTextField.getText())) {
                        pOIDrugsDto.setIntendedDestination(intendedDestinationTextField.getText());
                    } else {
                        pOIDrugsDto.setIntendedDestination("");
                    }

                    // Sample codes are joined from the grid before the DTO is stored in the list
                    // and table.
                    drugsSampleCodeGridValues(pOIDrugsDto);

                    pOIDrugsDto.setIsDrugsSavedBtnClicked(true);

                    // A new DTO is registered with the case record, added as a drugs DTO and
                    // appended to the all-list; an edit replaces the entry at the editing row,
                    // keeping list and table aligned.
                    if (!isEdited) {
                        unclaimedBaseDto.setPropertyOfInterestDtos(pOIDrugsDto);
                        unclaimedBaseDto.getPropertyOfInterestDto().setpOIDrugsDtos(pOIDrugsDto);
                        unclaimedBaseDto.getPropertyOfInterestDto().getAllList().add(pOIDrugsDto);
                    } else if (isEdited) {
                        unclaimedBaseDto.getPropertyOfInterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), pOIDrugsDto);
                    }

                    // The recovered-value field is refreshed from the saved value: a real amount
                    // is shown formatted, while "0" or empty shows as a blank field.
                    if (!(pOIDrugsDto.getDrugsEstimatedRecoveredValue() == null) && !("".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue())) && !("0".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue()))) {
                        estimatedRecoveredValueTextField.setText(new ViewUtils().formatCurrency(pOIDrugsDto.getDrugsEstimatedRecoveredValue()));
                    } else {
                        estimatedRecoveredValueTextField.setText("");
                    }

                    pOIDrugsDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
                    // A new row's serial is the row count plus one; an edit overwrites columns 1
                    // to 4 of the editing row, with the value formatted in both cases.
                    if (pOIDrugsDto.getPropertyOfCategory() != null) {
                        Vector existingRows = propertyOfInterestTableModel.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIDrugsDto.getPropertyOfCategory(), pOIDrugsDto.getDrugsType(), pOIDrugsDto.getdrugsEstimatedVlaue()});
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        if (!isEdited) {
                            propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(), pOIDrugsDto.getDrugsType(), pOIDrugsDto.getNatureOfProperty(), new ViewUtils().formatCurrency(pOIDrugsDto.getdrugsEstimatedVlaue().replace(",", ""))});
                        } else {
                            propertyOfInterestTableModel.setValueAt(unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(), propertyOfInterestTable.getEditingRow(), 1);
                            propertyOfInterestTableModel.setValueAt(pOIDrugsDto.getDrugsType(), propertyOfInterestTable.getEditingRow(), 2);
                            propertyOfInterestTableModel.setValueAt(pOIDrugsDto.getNatureOfProperty(), propertyOfInterestTable.getEditingRow(), 3);
                            propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOIDrugsDto.getdrugsEstimatedVlaue().replace(",", "")), propertyOfInterestTable.getEditingRow(), 4);
                        }
                    }
                    // The confirmation is shown before the dialog is disposed, so the user sees it
                    // while the form is still open.
                    JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                    propInfoJFrame.dispose();
                }
            }
        });

        // Edit prefill for drugs: shared widgets first, then the drug fields, then the sample and
        // sealed layouts and the sample-code grid. Any exception is printed and logged at DEBUG
        // and leaves the remaining widgets as built.
        if (isEdited) {
            try {
                ViewUtils viewUtils = new ViewUtils();
                POIDrugsDto pOIDrugsDto1 = (POIDrugsDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());

                propertySeizedCombo.setSelectedItem(pOIDrugsDto1.getNatureOfProperty());
                propertyBelongsToCombo.setSelectedItem(pOIDrugsDto1.getPropertyBelongs());
                remarksTextAreaProp.setText(pOIDrugsDto1.getRemarks());
                if ("Y".equalsIgnoreCase(pOIDrugsDto1.getPerishableRadioButton())) {
                    perishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(pOIDrugsDto1.getDisposalOfPerishable());
                }
                if ("N".equalsIgnoreCase(pOIDrugsDto1.getPerishableRadioButton())) {
                    nonperishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(pOIDrugsDto1.getDisposalOfPerishable());
                }
                if ("Y".equals(pOIDrugsDto1.getIdentificationReq())) {
                    yesradioButton.setSelected(true);
                } else if ("N".equals(pOIDrugsDto1.getIdentificationReq())) {
                    noradioButton.setSelected(true);
                }
                propertyInfoText[6].setText(pOIDrugsDto1.getKeepingValuable());
                if ("P".equals(pOIDrugsDto1.getSignatureObtained())) {
                    packetradioButton.setSelected(true);
                } else if ("B".equals(pOIDrugsDto1.getSignatureObtained())) {
                    bodyradioButton.setSelected(true);
                }
                drugsJCB.setSelectedItem(pOIDrugsDto1.getDrugsType());

                // A packet count of 0 is treated as not entered, so the field stays blank.
                if (pOIDrugsDto1.getDrugsNoOfPacket() != 0) {
                    drugsTxtFld[0].setText(String.valueOf(pOIDrugsDto1.getDrugsNoOfPacket()));
                }
                if (pOIDrugsDto1.getWeightInDecimal() != null && !"".equalsIgnoreCase(pOIDrugsDto1.getWeightInDecimal())) {
                    drugsTxtFld[1].setText(String.valueOf(pOIDrugsDto1.getWeightInDecimal()));
                }
                // Unit ids are looked up by their string form, so id 3 selects the value under key
                // "3"; id 0, the value Save stores for the placeholder, selects the placeholder
                // again.
                if (pOIDrugsDto1.getDrugWeightUnitId() != 0) {
                    quantityMeasurementCombo.setSelectedItem(quantityMeasurementMap.get(String.valueOf(pOIDrugsDto1.getDrugWeightUnitId()).toString()));
                } else {
                    quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                }

                // The concealment method is restored by its stored display name, not by its id.
                if (pOIDrugsDto1.getDrugsConcealmentMethodName() != null && !"".equals(pOIDrugsDto1.getDrugsConcealmentMethodName())) {
                    methodOfConcealmentCombo.setSelectedItem(pOIDrugsDto1.getDrugsConcealmentMethodName());
                }
                drugsTxtFld[3].setText(viewUtils.formatCurrency(pOIDrugsDto1.getdrugsEstimatedVlaue()));
                estimatedRecoveredValueTextField.setText(viewUtils.formatCurrency(pOIDrugsDto1.getDrugsEstimatedRecoveredValue()));
                if (pOIDrugsDto1.getDrugsDescription() != null && !"".equals(pOIDrugsDto1.getDrugsDescription())) {
                    drugsJTextArea.setText(pOIDrugsDto1.getDrugsDescription());
                }
                if (pOIDrugsDto1.getPlaceOrigin() != null && !"".equals(pOIDrugsDto1.getPlaceOrigin())) {
                    placeOriginTextField.setText(pOIDrugsDto1.getPlaceOrigin());
                }
                if (pOIDrugsDto1.getIntendedDestination() != null && !"".equals(pOIDrugsDto1.getIntendedDestination())) {
                    intendedDestinationTextField.setText(pOIDrugsDto1.getIntendedDestination());
                }

                // The stored booleans reselect Yes for true and No for false in each required
                // pair.
                if (pOIDrugsDto1.getDrugsIsUnderNDPSAct()) {
                    drugsRadBtnYes[0].setSelected(true);
                } else if (!(pOIDrugsDto1.getDrugsIsUnderNDPSAct())) {
                    drugsRadBtnNo[0].setSelected(true);
                }

                if (pOIDrugsDto1.getDrugsIsLabAnalysisForm()) {
                    drugsRadBtnYes[1].setSelected(true);
                } else if (!(pOIDrugsDto1.getDrugsIsLabAnalysisForm())) {
                    drugsRadBtnNo[1].setSelected(true);
                }

                if ("Y".equalsIgnoreCase(pOIDrugsDto1.getSampleDrawnFromBulk())) {
                    samplesYesRadioButton.setSelected(true);
                } else if ("N".equalsIgnoreCase(pOIDrugsDto1.getSampleDrawnFromBulk())) {
                    samplesNoRadioButton.setSelected(true);
                }

                if ("Y".equalsIgnoreCase(pOIDrugsDto1.getBulkSealed())) {
                    sealedYesRadioButton.setSelected(true);
                } else if ("N".equalsIgnoreCase(pOIDrugsDto1.getBulkSealed())) {
                    sealedNoRadioButton.setSelected(true);
                }

                // setSelected does not fire ActionListeners, so the prefill repeats the moves the
                // samples Yes and No handlers would make; "Y" puts the sealed question at y 390
                // and 440, anything else keeps it at 180 and 230.
                if ("Y".equalsIgnoreCase(pOIDrugsDto1.getSampleDrawnFromBulk())) {
                    drugsRightJPanelSealedDetails.setVisible(true);
                    addMoreBtn.setVisible(true);
                    scrollPane.setVisible(true);
                    drugsRightJPanelProvideDetails.setVisible(true);
                    drugsRightTCTJPanelProvideDetails.setVisible(true);
                    provideDetailsLabel.setVisible(true);
                    provideDetailsTextField.setVisible(true);

                    drugsRightTCTJPanelDown.setBounds(665, 390, 220, 50);
                    drugsRightPanelForSealed.setBounds(445, 393, 225, 50);
                    drugsRightJPanelDownMore.setBounds(445, 440, 225, 30);
                    drugsRightTCTJPanelDownMore.setBounds(665, 440, 220, 30);

                    samplesYesRadioButton.setSelected(true);
                } else {
                    addMoreBtn.setVisible(false);
                    scrollPane.setVisible(false);
                    drugsRightJPanelSealedDetails.setVisible(false);
                    drugsRightJPanelProvideDetails.setVisible(false);
                    drugsRightTCTJPanelProvideDetails.setVisible(false);
                    provideDetailsLabel.setVisible(false);
                    provideDetailsTextField.setVisible(false);

                    drugsRightTCTJPanelDown.setBounds(665, 180, 220, 50);
                    drugsRightPanelForSealed.setBounds(445, 180, 225, 50);
                    drugsRightJPanelDownMore.setBounds(445, 230, 225, 30);
                    drugsRightTCTJPanelDownMore.setBounds(665, 230, 220, 30);

                    samplesNoRadioButton.setSelected(true);
                }
                // sample codes are stored joined with "#$#"
                if (pOIDrugsDto1.getSampleCodes() != null && !pOIDrugsDto1.getSampleCodes().isEmpty()) {
                    // Codes stored as "S1#$#S2" become "S1-S2" and are split on "-", so the grid
                    // gets rows 1 and 2 with codes S1 and S2.
                    String[] value = pOIDrugsDto1.getSampleCodes().replace("#$#", "-").split("-");
                    for (int i = 0; i < value.length; i++) {
                        drugsTableModel.addRow(new Object[]{drugsTable.getRowCount() + 1, value[i]});

                    }
                }
                // As with the samples question, the sealed layout is applied directly because
                // selecting the radio here does not run its listener.
                if ("Y".equalsIgnoreCase(pOIDrugsDto1.getBulkSealed())) {
                    drugsRightJPanelDownMore.setVisible(true);
                    drugsRightTCTJPanelDownMore.setVisible(true);
                    sealedLabelIfYes.setVisible(true);
                    sealedTextFieldIfYes.setVisible(true);

                    sealedYesRadioButton.setSelected(true);
                } else {
                    drugsRightJPanelDownMore.setVisible(false);
                    drugsRightTCTJPanelDownMore.setVisible(false);
                    sealedLabelIfYes.setVisible(false);
                    sealedTextFieldIfYes.setVisible(false);

                    sealedNoRadioButton.setSelected(true);
                }
                // Stored sealed details are restored whether or not the row is visible; an empty
                // value clears the field.
                if (pOIDrugsDto1.getSealedYesValue() != null && !pOIDrugsDto1.getSealedYesValue().isEmpty()) {
                    sealedTextFieldIfYes.setText(pOIDrugsDto1.getSealedYesValue());
                } else {
                    sealedTextFieldIfYes.setText("");
                }

            } catch (Exception e) {
                e.printStackTrace();
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            }
        }

        /**
         * ************************************ Clear Button Operation
         * *****************************************
         */
        drugsJBtn[3].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  drugsJBtn[3]");
                // The form is reset only when the confirmation returns 0: the drug fields are
                // cleared, the sample table is emptied, samples, sealed and both required
                // questions go back to No, and the right column returns to its collapsed positions
                // at y 180 and 230.
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Drugs"));
                if (choice == 0) {
                    drugsJCB.setSelectedIndex(0);
                    methodOfConcealmentCombo.setSelectedIndex(0);
                    drugsTxtFld[0].setText(null);
                    drugsTxtFld[1].setText(null);
                    drugsTxtFld[3].setText(null);
                    estimatedRecoveredValueTextField.setText(null);
                    drugsDescTextArea.setText(null);
                    drugsJTextArea.setText(null);

                    //sample code add section
                    drugsTableModel.getDataVector().removeAllElements();
                    drugsTable.updateUI();

                    sealedTextFieldIfYes.setText("");
                    samplesNoRadioButton.setSelected(true);
                    sealedNoRadioButton.setSelected(true);

                    placeOriginTextField.setText("");
                    intendedDestinationTextField.setText("");

                    //sub layout 
                    drugsRightJPanelDownMore.setVisible(false);
                    drugsRightTCTJPanelDownMore.setVisible(false);
                    sealedLabelIfYes.setVisible(false);
                    sealedTextFieldIfYes.setVisible(false);
                    addMoreBtn.setVisible(false);
                    scrollPane.setVisible(false);
                    drugsRightJPanelSealedDetails.setVisible(false);
                    drugsRightJPanelProvideDetails.setVisible(false);
                    drugsRightTCTJPanelProvideDetails.setVisible(false);
                    provideDetailsLabel.setVisible(false);
                    provideDetailsTextField.setVisible(false);

                    drugsRightTCTJPanelDown.setBounds(665, 180, 220, 50);
                    drugsRightPanelForSealed.setBounds(445, 180, 225, 50);
                    drugsRightJPanelDownMore.setBounds(445, 230, 225, 30);
                    drugsRightTCTJPanelDownMore.setBounds(665, 230, 220, 30);

                    //radio buton unselect
                    drugsRadBtnNo[0].setSelected(true);
                    drugsRadBtnNo[1].setSelected(true);
                    quantityMeasurementCombo.setSelectedIndex(0);
                }
            }
        });

        /**
         * ************************************ Close Button Operation
         * *****************************************
         */
        drugsJBtn[4].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  drugsJBtn[4]");
                // Closing goes through ViewUtils.closePopup with the drugs section name and the
                // dialog this form lives in.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("Invest_Drugs"));
            }
        });
    }
    /*********************************************
     * ENDS : DRUGS SELECTED
     ***************************************************/

    public boolean culturalPropValidate() {
        // Returns false at the first failing check in this order: property type selected, first
        // digit of the estimated value, dot check on field 5, photograph Yes/No answered,
        // description of at least 10 characters, insurance company name of at least 2 characters.
        cctnsofflineValidation = new JALVOVIAOfflineValidation();
        boolean flag = true;
        if (!cctnsofflineValidation.isComboSelected(culturalTypeCombo, "Type of Property")) {
            flag = false;
        } else if (!cctnsofflineValidation.isValidFirstDigit(culPropTxtFld[1], rbJLabel.getString("Invest_Estimated_Value(inRs)"))) {
            flag = false;
        } else if (!cctnsofflineValidation.validateCheckDot(culPropTxtFld[5])) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.isRadioButtonSelected(culPropRadBtnYes, culPropRadBtnNo, rbJLabel.getString("Invest_Photograph_Collected"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Description"), fileDescriptionArea)) {
            flag = false;
        } else if (!cctnsofflineValidation.minLengthValidation(2, rbJLabel.getString("Invest_Name_of_Insurance_Company"), culPropTxtFld[9])) {
            flag = false;
        }
        return flag;
    }

    /**
     * Returns false at the first failing check, so the user sees one problem per click: drug name,
     * weight unit, weight, weight as a decimal, packing description of at least 10 characters,
     * concealment method, then both required Yes/No questions.
     */
    public boolean validateDrugsInformation() {
        boolean flag = true;

        if (!jalvoviaOfflineValidation.isComboSelected(drugsJCB, rbJLabel.getString("Invest_Name_of_Drug"))) {
            flag = false;
        } else if (!(jalvoviaOfflineValidation.isComboSelected(quantityMeasurementCombo, rbJLabel.getString("Invest_Weight_Unit")))) {
            flag = false;
        } else if (drugsTxtFld[1].getText().isEmpty() && !(quantityMeasurementCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
            if (!(jalvoviaOfflineValidation.validateEmpty(drugsTxtFld[1], rbJLabel.getString("Weight_Quantity")))) {
                flag = false;
            }
        } else if (!AllowDecimalValue.CheckingForDecimal(drugsTxtFld[1])) {
            flag = false;
            JOptionPane.showMessageDialog(null, rbJLabel.getString("Weight_Error"));
        } else if (!(jalvoviaOfflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Description_of_Packing_or_Marking_if_any_lessThen10"), drugsJTextArea))) {
            flag = false;
        } else if (!(jalvoviaOfflineValidation.isComboSelected(methodOfConcealmentCombo, rbJLabel.getString("Invest_Method_of_concealment")))) {
            flag = false;
        } else if (!(jalvoviaOfflineValidation.isRadioButtonSelected(drugsRadBtnYes[0], drugsRadBtnNo[0], rbJLabel.getString("Invest_Whether_the_Notice_Under_Section_50_of_NDPS_Act_Served_on_the_Person")))) {
            flag = false;
        } else if (!(jalvoviaOfflineValidation.isRadioButtonSelected(drugsRadBtnYes[1], drugsRadBtnNo[1], rbJLabel.getString("Invest_Whether_the_Laboratory_Analysis_form_Filled_on_the_Spot")))) {
            flag = false;
        } else if ((samplesYesRadioButton.isSelected()) && !(drugsTable.getRowCount() >= 2)) {
            JOptionPane.showMessageDialog(null, rbJLabel.getString("MSG_Add_Alteast_Two_Sample_Codes"));
            flag = false;
        } else if ((sealedYesRadioButton.isSelected()) && (sealedTextFieldIfYes.getText() == null || sealedTextFieldIfYes.getText().isEmpty() || "".equalsIgnoreCase(sealedTextFieldIfYes.getText().trim()))) {
            JOptionPane.showMessageDialog(null, rbJLabel.getString("MSG_provide_Details"));
            flag = false;
        }
        return flag;
    }

    /**
     * Returns false and shows an error dialog when the notice question is answered No; the text
     * comes from the error resource bundle, not the label bundle.
     */
    public boolean validCheck() {
        boolean flag = true;
        if (drugsRadBtnNo[0].isSelected()) {
            JOptionPane.showMessageDialog(null,
                    resourceBundle.getString("Notice_under_section"), null, JOptionPane.ERROR_MESSAGE);
            flag = false;
        }
        return flag;
    }

    /**
     * Delegates to the parent dialog, so helper panels given this object run the same common
     * checks as the drugs and document Save buttons.
     */
    public boolean validatePropertyInformation() {
        return uBPPropertyInformation.validatePropertyInformation();
    }

    /**
     * Copies the shared widgets onto the given currency DTO, resolves the three ids by reverse
     * lookup, then adds or updates the summary row and the all-list entry. The value column shows
     * the formatted seized or recovered value, with null shown as formatCurrency of an empty
     * string.
     */
    public void addToTableAndSetCommonDTO(POICurrencyDto pOICurrencyDto) {
        pOICurrencyDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
        pOICurrencyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
        pOICurrencyDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
        pOICurrencyDto.setPropertyBelongs((String) propertyBelongsToCombo.getSelectedItem());
        pOICurrencyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
        pOICurrencyDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(personalInfoNatureMap, (String) propertySeizedCombo.getSelectedItem())));
        pOICurrencyDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyBelongsToMap, (String) propertyBelongsToCombo.getSelectedItem())));
        pOICurrencyDto.setRemarks(remarksTextAreaProp.getText());
        pOICurrencyDto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());

        // The three codes are reset to empty first, so on an edit a radio group with nothing
        // selected clears the stored code instead of keeping it.
        pOICurrencyDto.setPerishableRadioButton("");
        pOICurrencyDto.setIdentificationReq("");
        pOICurrencyDto.setSignatureObtained("");
        if (perishableradioButton.isSelected()) {
            pOICurrencyDto.setPerishableRadioButton("Y");
        } else if (nonperishableradioButton.isSelected()) {
            pOICurrencyDto.setPerishableRadioButton("N");
        }
        if (yesradioButton.isSelected()) {
            pOICurrencyDto.setIdentificationReq("Y");
        }
        if (noradioButton.isSelected()) {
            pOICurrencyDto.setIdentificationReq("N");
        }
        pOICurrencyDto.setKeepingValuable(propertyInfoText[6].getText());
        if (packetradioButton.isSelected()) {
            pOICurrencyDto.setSignatureObtained("P");
        }
        if (bodyradioButton.isSelected()) {
            pOICurrencyDto.setSignatureObtained("B");
        }
        // Nothing is added to the table or the list unless category, currency type and nature are
        // all non-null.
        if (pOICurrencyDto.getPropertyOfCategory() != null && pOICurrencyDto.getCurrencyType() != null && pOICurrencyDto.getNatureOfProperty() != null) {
            Vector existingRows = propertyOfInterestTableModel.getDataVector();
            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOICurrencyDto.getPropertyOfCategory(), pOICurrencyDto.getCurrencyType(), pOICurrencyDto.getLostStolenValue()});
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);

            // A new DTO gets a row with serial row count plus one and is then registered and
            // appended; an edit overwrites columns 1 to 4 of the editing row and replaces the list
            // entry at the same index.
            if (!isEdited) {
                propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(), pOICurrencyDto.getCurrencyType(), pOICurrencyDto.getNatureOfProperty(), new ViewUtils().formatCurrency(pOICurrencyDto.getSeizedRecoveredValue() == null ? "" : pOICurrencyDto.getSeizedRecoveredValue().replace(",", ""))});
                unclaimedBaseDto.setPropertyOfInterestDtos(pOICurrencyDto);
                unclaimedBaseDto.getPropertyOfInterestDto().setpOICurrencyDtos(pOICurrencyDto);
                unclaimedBaseDto.getPropertyOfInterestDto().getAllList().add(pOICurrencyDto);
            } else {
                propertyOfInterestTableModel.setValueAt(unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(), propertyOfInterestTable.getEditingRow(), 1);
                propertyOfInterestTableModel.setValueAt(pOICurrencyDto.getCurrencyType(), propertyOfInterestTable.getEditingRow(), 2);
                propertyOfInterestTableModel.setValueAt(pOICurrencyDto.getNatureOfProperty(), propertyOfInterestTable.getEditingRow(), 3);
                propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOICurrencyDto.getSeizedRecoveredValue() == null ? "" : pOICurrencyDto.getSeizedRecoveredValue().replace(",", "")), propertyOfInterestTable.getEditingRow(), 4);
                unclaimedBaseDto.getPropertyOfInterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), pOICurrencyDto);
            }

        }

    }

    /**
     * Cultural counterpart of addToTableAndSetCommonDTO; here the radio codes are not reset first,
     * so a reused DTO keeps a code when its group has nothing selected.
     */
    public void addToTableAndSetCommonDTOForCultural(CulturalPropertyDto culturalPropertyDto) {
        culturalPropertyDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
        culturalPropertyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
        culturalPropertyDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
        culturalPropertyDto.setPropertyBelongs((String) propertyBelongsToCombo.getSelectedItem());
        culturalPropertyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
        culturalPropertyDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(personalInfoNatureMap, (String) propertySeizedCombo.getSelectedItem())));
        culturalPropertyDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyBelongsToMap, (String) propertyBelongsToCombo.getSelectedItem())));
        culturalPropertyDto.setRemarks(remarksTextAreaProp.getText());
        culturalPropertyDto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());
        if (perishableradioButton.isSelected()) {
            culturalPropertyDto.setPerishableRadioButton("Y");
        }
        if (nonperishableradioButton.isSelected()) {
            culturalPropertyDto.setPerishableRadioButton("N");
        }
        if (yesradioButton.isSelected()) {
            culturalPropertyDto.setIdentificationReq("Y");
        }
        if (noradioButton.isSelected()) {
            culturalPropertyDto.setIdentificationReq("N");
        }
        culturalPropertyDto.setKeepingValuable(propertyInfoText[6].getText());
        if (packetradioButton.isSelected()) {
            culturalPropertyDto.setSignatureObtained("P");
        }
        if (bodyradioButton.isSelected()) {
            culturalPropertyDto.setSignatureObtained("B");
        }
        // The category, property type name and seized or recovered value form the triple that is
        // checked against existing rows below.
        if (culturalPropertyDto.getPropertyOfCategory() != null && culturalPropertyDto.getCulturalPropertyTypeName() != null && culturalPropertyDto.getNatureOfProperty() != null) {
            Vector existingRows = propertyOfInterestTableModel.getDataVector();
            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{culturalPropertyDto.getPropertyOfCategory(), culturalPropertyDto.getCulturalPropertyTypeName(), culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()});
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);

            // A row is appended only when not editing and no existing row has the same triple;
            // otherwise the cells of the editing row are overwritten and the list entry at that
            // index is replaced. An empty or null value is shown as an empty string rather than
            // formatted.
            if (!isDataPresent && !isEdited) {
                String estimated = culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered();
                String val = "";
                if (!(estimated == null) && !(estimated.isEmpty())) {
                    val = new ViewUtils().formatCurrency(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered().replace(",", ""));
                }
                propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, culturalPropertyDto.getPropertyOfCategory(), culturalPropertyDto.getCulturalPropertyTypeName(), culturalPropertyDto.getNatureOfProperty(), val});
                unclaimedBaseDto.setPropertyOfInterestDtos(culturalPropertyDto);
                unclaimedBaseDto.getPropertyOfInterestDto().setCulturalPropertyDtos(culturalPropertyDto);
                unclaimedBaseDto.getPropertyOfInterestDto().getAllList().add(culturalPropertyDto);
            } else {
                String estimat = culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered();
                String values = "";
                if (!(estimat == null) && !(estimat.isEmpty())) {
                    values = new ViewUtils().formatCurrency(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered().replace(",", ""));
                }
                propertyOfInterestTableModel.setValueAt(culturalPropertyDto.getPropertyOfCategory(), propertyOfInterestTable.getEditingRow(), 1);
                propertyOfInterestTableModel.setValueAt(culturalPropertyDto.getCulturalPropertyTypeName(), propertyOfInterestTable.getEditingRow(), 2);
                propertyOfInterestTableModel.setValueAt(culturalPropertyDto.getNatureOfProperty(), propertyOfInterestTable.getEditingRow(), 3);
                propertyOfInterestTableModel.setValueAt(values, propertyOfInterestTable.getEditingRow(), 4);
                unclaimedBaseDto.getPropertyOfInterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), culturalPropertyDto);
            }

        }

    }

    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font buttonFont) {
            super(buttonLabel);
            setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            setFont(buttonFont);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }

    }

    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {
            setOpaque(true);
            setFocusable(true);
            setFont(labelFont);
            setBackground(bgColor);
            setDocument(new LimitedDocument(maxLength));
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }

    }

    private void deleteRows(JTable table, DefaultTableModel fileUploadTableModel) {
        if (table.getSelectedRow() > -1) {
            fileUploadTableModel.removeRow(table.getSelectedRow());
            int j = 1;
            for (int i = table.getRowCount(); i > 0; i--) {
                table.setValueAt(j, table.getRowCount() - i, 0);
                j++;
            }
        }
    }

    /**
     * Delegates to the parent dialog so helper panels can clear the whole form through this
     * object.
     */
    public void clearAll() {
        uBPPropertyInformation.clearAll();
    }

    // Generate SampleCode Value
    private void drugsSampleCodeGridValues(POIDrugsDto pOIDrugsDto) {
        // Clears any existing sample list, then joins the non-empty codes in column 1 by appending
        // "#$#" after each; "S1" and "S2" give "S1#$#S2#$#". With no codes the string stays empty
        // and setSampleCodes is not called, so the DTO keeps whatever value it already had.
        int rowCount = drugsTable.getRowCount();
        if (pOIDrugsDto.getSampleDtoList() != null && !pOIDrugsDto.getSampleDtoList().isEmpty()) {
            pOIDrugsDto.getSampleDtoList().clear();
        }
        String originalVal = "";
        String val = "";

        for (int i = 0; i < rowCount; i++) {
            if (!(drugsTable.getValueAt(i, 1) == null)) {
                if (!drugsTable.getValueAt(i, 1).toString().isEmpty()) {
                    String value = drugsTable.getValueAt(i, 1).toString();
                    originalVal += value + "#$#";
                }
            }
        }
        // Any appended code adds at least the three separator characters, so a length above 3
        // means at least one code; the trailing separator is cut off, turning "S1#$#S2#$#" into
        // "S1#$#S2".
        if (originalVal.length() > 3) {
            val = originalVal.substring(0, originalVal.length() - 3);
            pOIDrugsDto.setSampleCodes(val);
        }
    }

}
