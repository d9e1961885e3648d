/*
 * Builds the Swing forms of a property-information dialog for four kinds of property (currency,
 * cultural property, document and drugs) and turns what the user enters into DTOs. Each
 * xxxSelected method places components with absolute bounds on the panel it is given, fills combos
 * from lookup maps, attaches key and length limits, wires Save, Clear and Close, fills the form
 * from an existing row when editing, and registers a tab order with the focus policy. A Save
 * handler runs its validator, calls the matching saveXxx method, and then either replaces the
 * entry at rowSelected or appends a new DTO to commonPropertyList, the FIR base DTO and the table
 * model, before disposing the dialog. The constructor must run first, because isEdit, rowSelected,
 * the table model and the authentication radios it stores drive every handler. The fields poiFile,
 * poiFileDirectory, validationArea and fileDescriptionArea are shared by all builders and are
 * overwritten by whichever panel is built last.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.TreeSet;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ScrollPaneConstants;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.dto.firregistration.PoiCulturalPropertyDto;
import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

///////////////////////////////////////////////////////////////////////
/////////////////////////// PROPERTY INFORMATION //////////////////////
///////////////////////////////////////////////////////////////////////
public class PropertyInformationTwo implements FIRInterface {

    /**
     * Logger used only for entry tracing at the top of each builder and button handler.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Resource bundle set by the constructor; every visible label, button caption and validation
     * message comes from a key looked up here, so a key missing from the bundle makes getString
     * throw MissingResourceException while the panel is being built.
     */
    private ResourceBundle rbJLabel;

    /**
     * Set by the constructor. The validators read its isFIRSubmitFired flag to decide whether
     * mandatory checks apply at all, and the save methods use it to reach the property-of-interest
     * lists, where blanked or new DTOs are placed.
     */
    FirBaseDto firBaseDto;
    /**
     * Table shown by the caller. Save either rewrites columns 1 to 3 of rowSelected or appends a
     * row whose first cell is the current row count plus one.
     */
    private final DefaultTableModel propertyOfInterestTableModel;
    JButton saveButtonOfPOIMain ;
    /**
     * Category combo owned by the caller. Its selected item is copied into every saved DTO as the
     * property category, and it is disabled whenever a form opens in edit mode, so the category of
     * an existing row cannot change.
     */
    JComboBox propInfoYesJCB;
    /**
     * Description panel held for the caller; no builder in this class reads or writes it.
     */
    JPanel descriptionJPanel;

    /**
     * Scroll pane reused by two builders: it holds the currency "other visible features" area, and
     * the drugs builder replaces it with the pane that wraps the upload description area.
     */
    private JScrollPane automobileJScrollPane ;
    JPanel blankHeaderJPanel;

    /**
     * Lookup maps from id string to display name, loaded by currencySelected. The combos show only
     * the values, and a save maps the chosen name back to its key through
     * ViewUtils.getKeyForValue.
     */
    private Map<String, String> propertyCurrencyTypeMap;
    private Map<String, String> propertyCurrencyQualityMap;
    private Map<String, String> propertyCurrencyDesignTypeMap;
    private Map<String, String> propertyCountryMap;

    /**
     * Dialog that hosts whichever panel is built. It receives the focus traversal policy and is
     * disposed after a successful save.
     */
    private final JDialog propInfoJFrame;

    /**
     * Scroll pane that wraps the special-feature text area. The cultural builder hides it and puts
     * the special-feature combo in its place.
     */
    private JScrollPane culPropJScrollPane;

    /**
     * Groups the two photograph-collected radios of the cultural form so that at most one of them
     * is selected.
     */
    private ButtonGroup btnGroup;

    /**
     * Holds the scroll pane for the drugs packing description area.
     */
    private JScrollPane drugsJTextAreaJSP;

    /**
     * Six groups, each pairing one Yes radio with one No radio of the currency form.
     * clearSelection on a group returns both radios to unselected.
     */
    ButtonGroup[] currencyBtnGroup;
    /**
     * Id-to-name maps for the drug-name and concealment-method combos, loaded by drugsSelected and
     * used again by the edit fill and by saveDrugs.
     */
    private Map<String, String> propertyDrugsMap;
    private Map<String, String> methodOfConcealmentMap;
    /**
     * Red message strip that the key-press validators and LimitedDocuments write to. Each builder
     * creates a new one, so any document built before that point in a builder gets the previous
     * strip, or null on a fresh instance.
     */
    private JTextArea validationArea;
    JComboBox drugsJCB;
    /**
     * Text fields of the document form. Only slots 0 to 2 are created: 0 is hidden under docCombo,
     * 1 is the lost value and 2 is the uploaded file name.
     */
    JTextField documentTxtFld[];
    /**
     * File picked by the most recent Browse click in any form, together with the folder it came
     * from. Every save method builds a new FileUploadDto from them whenever poiFile is non-null,
     * and Clear does not reset them.
     */
    private File poiFile;
    private File poiFileDirectory;

    /**
     * Currency text fields. The layout loop fills only slots 0 to 4: 0 is the number of pieces, 1
     * the series, 2 the serial number, 3 a hidden denomination field, and 4 the estimated value.
     */
    private JTextField[] currencyTxtFld = new JTextField[9];
    private String Invest_Estimated_Value="Invest_Estimated_Value(inRs)";
    private String Invest_Upload_Document="Invest_Upload_Document";
    private String Invest_Browse = "Invest_Browse";
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private String Alert_Message = "Alert_Message";

    /**
     * Label keys of the currency form. The array index is also the row number: index 0 is skipped,
     * rows 1 to 10 go in the left column at y = 30 * row, and rows 11 to 17 go in the right
     * column.
     */
    String [] currJLabelString = {"", "Invest_Currency_Type", "Invest_Country", "Invest_No_of_Pieces_of_Currency", "Invest_Series",
            "Invest_Serial_Number(s)", "Invest_Denomination", Invest_Estimated_Value, "Invest_Quality", "Invest_Design", Invest_Upload_Document,
            "Invest_Water_Mark", "Invest_Ashoka_Pillar_Water_Mark", "Invest_Mahatma_Gandhi_Water_Mark", "Invest_Fluorescene(UnderUVlight)",
            "Invest_Security_Thread", "Invest_Crackling_Sound", "Invest_Other_visible"};
    /**
     * Sized to the key array, so slot 0 stays empty and each later slot holds the label for its
     * row.
     */
    private JLabel[] currJLabel = new JLabel [currJLabelString.length];

    /**
     * Two separate validator instances. Both builders and saves call them, and
     * cctnsofflineValidation is also replaced with a fresh instance inside several validate
     * methods and handlers.
     */
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    JALVOVIAValidation validate = new JALVOVIAValidation();

    JComboBox materialCombo;
    JComboBox culturalTypeCombo;
    JComboBox nomenClatureCombo;
    JComboBox specialFeatureCombo;
    Map materialMap;
    Map culturalTypeMap;
    Map nomenMap;
    Map specialMap;
    Map docMap;
    /**
     * Scratch list of the current map's values, handed to each ComboBoxToolTip renderer. It is
     * overwritten every time another combo is filled.
     */
    List personalInfoRelationArrayList;

    /**
     * Cultural property text fields, recreated by culturalPropertySelected. Rows 1 to 7 fill slots
     * 0 to 6, rows 11 to 13 fill slots 7 to 9, and slot 10 holds the uploaded file name.
     */
    JTextField [] culPropTxtFld = new JTextField[14];
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    String cul;
    /**
     * Upload description area. Each builder that creates one replaces the field, so the Browse
     * listener and the save method of the panel built last both use the newest area.
     */
    JTextArea fileDescriptionArea;
    /**
     * Single-line field for the document number. Despite its name it is a JTextField, limited to
     * 20 characters.
     */
    JTextField documentTextAreaNo;
    JTextArea drugsJTextArea;
    JTextArea drugsDescTextArea;
    JTextArea documentJTextArea;
    JLabel drugsDescLabel;
    JComboBox docCombo;
    JComboBox methodOfConcealmentCombo;


    /**
     * Seven Yes/No groups of the drugs form. Each group index matches a question row, with group 0
     * being label row 7.
     */
    ButtonGroup[] radBtnButtonGroup = new ButtonGroup[7];

    /**
     * Shared list of all property DTOs of every kind. rowSelected indexes into it, and edit fills
     * cast the entry there to the type of the panel being built.
     */
    List commonPropertyList;

    private String Invest_Clear = "Invest_Clear";
    private String Invest_Close = "Invest_Close";
    private String Invest_Save = "Invest_Save";
    private String Invest_Description = "Invest_Description";

    private JComboBox currencyDenominationCombo;
    private Map<String, String> propertyCurrencyDenominationMap;
    /**
     * Currency combos: slot 0 is the currency type, 1 the quality, 2 the design type and 3 the
     * country.
     */
    private JComboBox [] currencyJCB;

    /**
     * Currency radio pairs, indexed by row minus 11. Slot 0 is the watermark question and slot 5
     * is the crackling-sound question, in the order of the label keys for rows 11 to 16.
     */
    private JRadioButton currencyRadBtnYes[];
    private JRadioButton currencyRadBtnNo[];
    private JTextField fileTextField;
    private JTextArea currencyJTextArea;
    private JRadioButton culPropRadBtnYes;
    private JRadioButton culPropRadBtnNo;

    /**
     * Drugs fields: slots 0, 1, 3 and 4 hold packets, weight, value and file name. Slot 2 is never
     * created, because row 3 holds the concealment combo instead.
     */
    JTextField drugsTxtFld[];
    JRadioButton drugsRadBtnYes[];
    JRadioButton drugsRadBtnNo[];
    JButton drugsBrowseBtn[] ;

    /**
     * Chosen by the caller. When isEdit is true, every builder and Save handler works on
     * commonPropertyList.get(rowSelected) and table row rowSelected instead of appending a new
     * entry.
     */
    private boolean isEdit;
    int rowSelected;

    /**
     * The DTO last saved or edited by each form. The handlers and edit fills assign these fields
     * before they call the save methods.
     */
    POICurrencyDto pOICurrencyDto;
    CulturalPropertyDto pOICulturalPropertyDto;
    POIDocumentDto pOIDocumentDto;
    POIDrugsDto pOIDrugsDto;
    /**
     * Focus policy passed in by each builder. Components are added in the order a user should tab
     * through them, and the policy is then installed on the dialog.
     */
    IndexedFocusTraversalPolicy policy;

    /**
     * Breadth and depth inputs of the cultural form. They sit at x 300 and x 350, beside the
     * height field (slot 4), which is narrowed to 50 pixels so all three fit on one row.
     */
    JTextField breadthTextfield;
    JTextField depthTextfield;

    /**
     * Authentication radios owned by the caller. Every save method copies whichever one is
     * selected into the DTO as "Y" or "N", and every edit fill selects Yes only for "Y"
     * (case-insensitive) and No for any other value.
     */
    JRadioButton authenticationRadioButttonYes ;
    JRadioButton authenticationRadioButtonNo ;
    /**
     * Recovered-value input of the document form. Like the lost value, it swaps documents on focus
     * so that it holds raw digits while being edited and formatted currency afterwards.
     */
    private JTextField recoveredValueTextFieldDocument;
    private JLabel recoveredValueLabel;

    public PropertyInformationTwo(final FirBaseDto firBaseDto, final DefaultTableModel propertyOfInterestTableModel,
                               final JButton saveButtonOfPOIMain, final JDialog propInfoJFrame,
                                final JComboBox propInfoYesJCB,
                               ResourceBundle resourceBundle, List commonPropertyList, boolean isEdit, int rowSelected,
                                JRadioButton authenticationRadioButttonYes, JRadioButton authenticationRadioButtonNo) {
    	jalvoviaLogger.log(JalvoviaLogger.INFO, " PropertyInformationTwo(final FirBaseDto firBaseDto, "
				+ "DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain, JDialog propInfoJFrame, "
				+ "final JComboBox propInfoYesJCB,  ResourceBundle resourceBundle)");
        // The constructor only stores collaborators and builds no components. A builder method
        // must be called next to lay out one of the forms.
        this.firBaseDto 					= firBaseDto;
        this.propertyOfInterestTableModel 	= propertyOfInterestTableModel;
        this.saveButtonOfPOIMain 			= saveButtonOfPOIMain;
        this.propInfoJFrame 				= propInfoJFrame;
        rbJLabel 							= resourceBundle;
        this.propInfoYesJCB 				= propInfoYesJCB;
        this.authenticationRadioButtonNo    = authenticationRadioButtonNo;
        this.authenticationRadioButttonYes  = authenticationRadioButttonYes;
        this.commonPropertyList             = commonPropertyList;
        this.rowSelected                    = rowSelected;
        this.isEdit                         = isEdit;

    }

    // currency start
    public void currencySelected(
            final Map propertyPOICategoriesMap,
            JPanel currencyJPanel,
            final FirBaseDto firBaseDto,
            final JComboBox propInfoYesJCB,
            final List commonPropertyList,
            IndexedFocusTraversalPolicy policy,
            final JRadioButton authenticationRadioButtonYes,
            final JRadioButton authenticationRadioButtonNo) throws SQLException {
        // Lays out the currency form. It places the labels and inputs row by row, loads the four
        // lookup combos and the denomination combo, attaches input limits, wires Save, Clear,
        // Close and Browse, fills the fields from the selected row in edit mode, and finally sets
        // the tab order. Lookup loading goes through JalvoviaGenericUtilityBo, and the declared
        // SQLException can escape from here.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside currencySelected(final Map propertyPOICategoriesMap, JPanel currencyJPanel, final FirBaseDto firBaseDto, final JComboBox propInfoYesJCB)");
        // Captions for the three action buttons. Their order decides which handler each button
        // gets: index 0 is Save, 1 is Clear and 2 is Close.
        final String btnString[] = { Invest_Save, Invest_Clear, Invest_Close };

        // The layout loop creates combos 0 to 2, and the country combo in slot 3 is created after
        // the loop.
        currencyJCB = new JComboBox[4];

        this.policy = policy;

        currencyRadBtnYes = new JRadioButton[6];

        currencyRadBtnNo = new JRadioButton[6];

        currencyBtnGroup = new ButtonGroup[6];

        // The denomination combo takes the place of hidden currencyTxtFld[3] at the same bounds.
        currencyDenominationCombo = new JComboBox();

        JButton currencyBrowseBtn = new JButton(
                rbJLabel.getString(Invest_Browse));

        // Five slots, but the button loop creates only indices 0 to 2.
        JButton[] currencyJBtn = new JButton[5];

        // File-name field, filled only by Browse or by the edit fill, because it is not editable.
        fileTextField = new JTextField();

        // On an approved choice, the picked file is stored in poiFile before it is checked. Only a
        // file that passes validateFile also updates the directory, shows its name and unlocks the
        // description area. A rejected file therefore still replaces poiFile, while the text field
        // keeps its previous name.
        currencyBrowseBtn.addActionListener(new ActionListener() {
            JFileChooser mlcFileChooser;

            // Off-screen frame that is used only as the parent of the chooser dialog.
            final JFrame firContentUploadFileFrame = new JFrame(
                    "JFileChooser Demo");

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  currencyBrowseBtn");
                try {
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser
                            .setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = mlcFileChooser
                            .showDialog(firContentUploadFileFrame, rbJLabel
                                    .getString("FIR_Open"));
                    firContentUploadFileFrame.setTitle(rbJLabel
                            .getString("FIR_Open"));
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        poiFile = mlcFileChooser.getSelectedFile();
                        if (jalvoviaOfflineValidation.validateFile(poiFile)) {
                            poiFileDirectory = mlcFileChooser
                                    .getCurrentDirectory();
                            if (null != poiFile.getPath()) {
                                fileTextField.setText(poiFile.getName());
                                fileDescriptionArea.setEditable(true);
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Any exception from the chooser or the validation is shown to the user
                    // instead of escaping the event thread.
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });
        // Kept read-only so that the displayed name always comes from Browse and matches poiFile.
        fileTextField.setEditable(false);

        currencyJPanel.setVisible(true);
        // Running counters that map layout rows to array slots: c for combos, t for text fields
        // and r for radio pairs. For example, row 3 is the first text-field row, so it gets
        // currencyTxtFld[0].
        int c = 0;
        int t = 0;
        int r = 0;

        for (int i = 0; i < currJLabelString.length; i++) {
            if (i > 0 && i < 11) {
                // Rows 1 to 7 carry a red asterisk to mark mandatory input. These are the same
                // fields that validateCoinAndCurrency checks, apart from row 2, whose country
                // value is checked through currencyJCB[3].
                if (i >= 1 && i <= 7) {
                    currJLabel[i] = new JLabel("<html><body>"
                            + rbJLabel.getString(currJLabelString[i])
                            + "<font color='red'> *</font></body></html>");
                    currencyJPanel.add(currJLabel[i]);
                    currJLabel[i].setBounds(5, 30 * i, 200, 40);
                    currJLabel[i].setFont(CCTNSAPP.getFontPreferences()
                            .getLabelFont());

                } else {
                    currJLabel[i] = new JLabel(rbJLabel
                            .getString(currJLabelString[i]));
                    currencyJPanel.add(currJLabel[i]);
                    currJLabel[i].setBounds(5, 30 * i, 200, 40);
                    currJLabel[i].setFont(CCTNSAPP.getFontPreferences()
                            .getLabelFont());
                }

                // Row 10 (upload) is moved one row down to y 330 and hidden together with its
                // field and the Browse button. Nothing in this builder shows them again.
                if (i == 10) {
                    currJLabel[i].setBounds(5, 30 * (i + 1), 200, 20);
                    fileTextField.setBounds(250, 30 * (i + 1), 150, 20);
                    currencyJPanel.add(fileTextField);
                    currJLabel[i].setVisible(false);
                    fileTextField.setVisible(false);
                    currencyBrowseBtn.setBounds(410, 30 * (i + 1), 80, 20);
                    currencyJPanel.add(currencyBrowseBtn);
                    currencyBrowseBtn.setFont(CCTNSAPP.getFontPreferences()
                            .getButtonFont());
                    currencyBrowseBtn.setBackground(buttonBackGround);
                    currencyBrowseBtn.setBorder(buttonBorder);
                    currencyBrowseBtn.setVisible(false);
                }

                // Combos sit on rows 1, 8 and 9 and take slots 0, 1 and 2 in that order, at y = 30
                // * row + 10. Row 8, for example, gives y 250.
                if (i == 1 || i == 8 || i == 9) {
                    currencyJCB[c] = new JComboBox();
                    currencyJPanel.add(currencyJCB[c]);
                    currencyJCB[c].setBounds(250, 30 * i + 10, 150, 20);
                    currencyJCB[c].setFont(CCTNSAPP.getFontPreferences()
                            .getLabelFont());
                    c++;
                }

                // Text fields go on rows 3 to 7 in slots 0 to 4. The row 6 field (denomination) is
                // hidden, and the denomination combo takes its bounds at y 190, so slot 3 never
                // carries input.
                if ((i >= 3 && i <= 6) || i == 7 || i == 11) {
                    currencyTxtFld[t] = new JTextField();
                    currencyJPanel.add(currencyTxtFld[t]);
                    currencyTxtFld[t].setBounds(250, 30 * i + 10, 150, 20);
                    currencyTxtFld[t].setFont(CCTNSAPP.getFontPreferences()
                            .getLabelFont());
                    if (i == 6) {
                        currencyTxtFld[t].hide();
                        currencyDenominationCombo.setBounds(250, 30 * i + 10,
                                150, 20);
                        currencyDenominationCombo.setFont(CCTNSAPP
                                .getFontPreferences().getLabelFont());
                        currencyJPanel.add(currencyDenominationCombo);
                    }
                    t++;
                }
            }

            // Right-column labels for rows 11 to 17 sit at x 475 and y = 30 * (row - 10). Row 11
            // lands at 30 and row 17 (other visible features) at 210.
            if (i >= 11 && i <= 17) {
                currJLabel[i] = new JLabel(rbJLabel
                        .getString(currJLabelString[i]));
                currencyJPanel.add(currJLabel[i]);
                currJLabel[i].setBounds(475, 30 * (i - 10), 200, 40);
                currJLabel[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());

            }

            // Rows 11 to 16 each get a Yes/No pair at y = 30 * (row - 10) + 10, so row 13 lands at
            // 100. Each pair shares its own group, so selecting one radio clears the other.
            if (i >= 11 && i <= 16) {
                currencyRadBtnYes[r] = new JRadioButton(rbJLabel
                        .getString("Yes"));
                currencyJPanel.add(currencyRadBtnYes[r]);
                currencyRadBtnYes[r].setBounds(675, ((30 * (i - 10)) + 10), 50,
                        20);
                currencyRadBtnYes[r].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());

                currencyRadBtnNo[r] = new JRadioButton(rbJLabel.getString("No"));
                currencyJPanel.add(currencyRadBtnNo[r]);
                currencyRadBtnNo[r].setBounds(735, ((30 * (i - 10)) + 10), 50,
                        20);

                currencyRadBtnNo[r].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());

                currencyBtnGroup[r] = new ButtonGroup();
                currencyBtnGroup[r].add(currencyRadBtnYes[r]);
                currencyBtnGroup[r].add(currencyRadBtnNo[r]);
                r++;
            }
        }
        // The country combo fills the empty row 2 slot at y 70 and is 200 pixels wide, wider than
        // the other combos.
        currencyJCB[3] = new JComboBox();
        currencyJPanel.add(currencyJCB[3]);
        currencyJCB[3].setBounds(250, 70, 200, 20);
        currencyJCB[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The free-text area for other visible features goes below the last right-column label, at
        // y 220, and is limited to 400 characters further down.
        currencyJTextArea = new JTextArea();
        currencyJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        currencyJTextArea.setWrapStyleWord(true);
        currencyJTextArea.setLineWrap(true);

        automobileJScrollPane = new JScrollPane(currencyJTextArea, 22, 31);

        currencyJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(675, 220, 200, 80);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences()
                .getLabelFont());

        JLabel fileDesc = new JLabel(rbJLabel.getString(Invest_Description));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        currencyJPanel.add(fileDesc);
        fileDesc.setVisible(false);
        fileDesc.setBounds(5, 360, 200, 20);

        // Stays read-only until Browse picks a valid file or the edit fill unlocks it. Clear locks
        // it again.
        fileDescriptionArea = new JTextArea();
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences()
                .getLabelFont());
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setEditable(false);
        JScrollPane fileDescriptionScrollPane = new JScrollPane(
                fileDescriptionArea, 20, 31);
        fileDescriptionScrollPane.setBounds(250, 360, 150, 50);
        currencyJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(false);
        // The message strip for this form is created only further down, so this limit reports to
        // whatever validationArea held before this call.
        fileDescriptionArea.setDocument(new LimitedDocument(100, validationArea));

        // The three buttons sit on one row at y 425, each starting 85 pixels after the previous
        // one: x 630, 715 and 800.
        int buttonXOffset = 0;
        for (int i = 0; i < 3; i++) {
            currencyJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            currencyJPanel.add(currencyJBtn[i]);
            currencyJBtn[i].setBounds(630 + buttonXOffset, 425, 80, 25);
            currencyJBtn[i].setFont(CCTNSAPP.getFontPreferences()
                    .getButtonFont());
            currencyJBtn[i].setBackground(elBtnBgColor);
            currencyJBtn[i].setForeground(elBtnFgColor);
            buttonXOffset += 85;
        }

        // Every lookup combo starts with the placeholder from common properties at index 0. Clear
        // relies on this by selecting index 0, and the save methods compare the selection against
        // the placeholder text.
        currencyDenominationCombo.addItem(CCTNSAPP.getCommonProperties()
                .getProperty("JALVOVIA_SELECT_COMBO"));
        propertyCurrencyDenominationMap = new JalvoviaGenericUtilityBo()
                .loadCurrencyDiniminationCmboItem(CCTNSAPP.getLoggedInUserDto());
        currencyDenominationCombo
                .setRenderer(new ComboBoxToolTip(new ViewUtils()
                        .getValuesOfMap(propertyCurrencyDenominationMap), 1));

        // Items follow the iteration order of the returned map. The tooltip renderer gets the same
        // values through ViewUtils.getValuesOfMap.
        for (Object values : propertyCurrencyDenominationMap.values()) {
            currencyDenominationCombo.addItem(values);
        }

        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        currencyJCB[0].addItem(CCTNSAPP.getCommonProperties().getProperty(
                JALVOVIA_SELECT_COMBO));
        // Each map is loaded for the logged-in user and kept in a field, because the edit fill and
        // saveCurrencyDto use it again for lookups in both directions.
        propertyCurrencyTypeMap = jalvoviaGenericUtilityBo
                .loadCurrencyTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        currencyJCB[0].setRenderer(new ComboBoxToolTip(new ViewUtils()
                .getValuesOfMap(propertyCurrencyTypeMap), 1));

        for (Object values : propertyCurrencyTypeMap.values()) {
            currencyJCB[0].addItem(values);
        }

        currencyJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty(
                JALVOVIA_SELECT_COMBO));
        propertyCurrencyQualityMap = jalvoviaGenericUtilityBo
                .loadCurrencyQualityComboItem(CCTNSAPP.getLoggedInUserDto());
        currencyJCB[1].setRenderer(new ComboBoxToolTip(new ViewUtils()
                .getValuesOfMap(propertyCurrencyQualityMap), 1));

        for (Object values : propertyCurrencyQualityMap.values()) {
            currencyJCB[1].addItem(values);
        }

        currencyJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty(
                JALVOVIA_SELECT_COMBO));
        propertyCurrencyDesignTypeMap = jalvoviaGenericUtilityBo
                .loadCurrencyDesignTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        currencyJCB[2].setRenderer(new ComboBoxToolTip(new ViewUtils()
                .getValuesOfMap(propertyCurrencyDesignTypeMap), 1));

        for (Object values : propertyCurrencyDesignTypeMap.values()) {
            currencyJCB[2].addItem(values);
        }

        currencyJCB[3].addItem(CCTNSAPP.getCommonProperties().getProperty(
                JALVOVIA_SELECT_COMBO));
        propertyCountryMap = jalvoviaGenericUtilityBo
                .loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        // Country names are sorted through a TreeSet, which also drops repeated names. For
        // example, values India, Nepal and India give the two items India and Nepal after the
        // placeholder.
        List countryList = new ArrayList(propertyCountryMap.values());
        TreeSet countryTreeSet = new TreeSet(countryList);
        Object counrtySortedArray[] = countryTreeSet.toArray();
        for (int i = 0; i < counrtySortedArray.length; i++) {
            currencyJCB[3].addItem(counrtySortedArray[i]);
        }

        // Message strip for this form at y 455. It starts with the Alert_Message text, and the
        // key-press validators and length limits attached below write their warnings into it.
        validationArea = new JTextArea();
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString(Alert_Message));
        validationArea.setEditable(false);
        currencyJPanel.add(validationArea);

        // Pieces and estimated value accept digits only, while series and serial number accept
        // letters and digits. Each restriction names its field through the localized label in its
        // message.
        jalvoviaOfflineValidation
                .allowNumericOnKeyPress(currencyTxtFld[0], rbJLabel
                        .getString("Invest_No_of_Pieces_of_Currency"),
                        validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(currencyTxtFld[4],
                rbJLabel.getString(Invest_Estimated_Value), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(currencyTxtFld[2],
                rbJLabel.getString("Invest_Serial_Number(s)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(currencyTxtFld[1],
                rbJLabel.getString("Invest_Series"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
                currencyJTextArea, rbJLabel.getString("Invest_Other_visible"),
                validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
                fileDescriptionArea, rbJLabel.getString(Invest_Description),
                validationArea);

        // Length caps are 8 for pieces, 5 for series, 6 for serial, 8 for the hidden denomination
        // field and 400 for other visible features. With at most 8 digits, pieces always fit the
        // Long that saveCurrencyDto parses.
        currencyTxtFld[0]
                .setDocument(new LimitedDocument(8, validationArea));
        currencyTxtFld[1]
                .setDocument(new LimitedDocument(5, validationArea));
        currencyTxtFld[2]
                .setDocument(new LimitedDocument(6, validationArea));
        // Starting limit of 15 for the estimated value. The focus listener below swaps this
        // document out on the first focus change.
        currencyTxtFld[4].setDocument(new LimitedDocument(15, true,
                validationArea));
        currencyTxtFld[3]
                .setDocument(new LimitedDocument(8, validationArea));
        currencyJTextArea.setDocument(new LimitedDocument(400, validationArea));

        // Gaining focus strips commas and installs a plain 15-character document, so the user
        // edits raw digits. Losing focus formats non-empty text with formatCurrency and installs a
        // 20-character document, so the separators fit.
        currencyTxtFld[4].addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                // Text that already has exactly 15 digits once commas are stripped is left in its
                // formatted form. Shorter text, such as 1,50,000 (6 digits), is rewritten as
                // 150000 before editing.
                if (currencyTxtFld[4].getText().trim().replaceAll(",", "")
                        .length() != 15) {
                    String value = currencyTxtFld[4].getText().trim()
                            .replaceAll(",", "");
                    currencyTxtFld[4].setDocument(new LimitedDocument(15));
                    currencyTxtFld[4].setText(value);
                }
            }

            public void focusLost(FocusEvent e) {
                if (!currencyTxtFld[4].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils()
                            .formatCurrency(currencyTxtFld[4].getText()
                                    .replaceAll(",", ""));
                    currencyTxtFld[4].setDocument(new LimitedDocument(20));
                    currencyTxtFld[4].setText(formatedValue);
                }
            }
        });

        // Save runs only when validateCoinAndCurrency passes. In edit mode it rewrites the DTO at
        // rowSelected in place and refreshes table columns 1 to 3 of that row. Otherwise it
        // creates a new DTO, registers it with the FIR base DTO and commonPropertyList, and
        // appends a table row. The dialog closes in both cases and stays open when validation
        // fails.
        currencyJBtn[0].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  currencyJBtn[0]");
                if (validateCoinAndCurrency(currencyJCB, currencyTxtFld)) {
                    if (isEdit) {
                        propInfoYesJCB.setEnabled(false);
                        // saveCurrencyDto may put a blank DTO into this list slot while it fills
                        // the real one, so the set call that follows puts the filled object back
                        // at rowSelected.
                        pOICurrencyDto = (POICurrencyDto) commonPropertyList
                                .get(rowSelected);
                        saveCurrencyDto(pOICurrencyDto);
                        commonPropertyList.set(rowSelected, pOICurrencyDto);
                        propertyOfInterestTableModel.setValueAt(
                                pOICurrencyDto.getPropertyOfCategory(),
                                rowSelected, 1);
                        propertyOfInterestTableModel.setValueAt(
                                pOICurrencyDto.getCurrencyType(), rowSelected,
                                2);
                        // Repeats the saved authentication value on the caller's radios, so the
                        // main screen matches the row that was just edited.
                        if ("Y".equalsIgnoreCase(pOICurrencyDto
                                .getAuthentic())) {
                            authenticationRadioButttonYes.setSelected(true);
                        } else {
                            authenticationRadioButtonNo.setSelected(true);
                        }
                        // Column 3 is refreshed only for a real value. Null, empty or "0" leaves
                        // the old cell text, so a value cleared to empty keeps showing its
                        // previous amount in the table.
                        if (pOICurrencyDto.getCurrencyEstimatedValue() != null
                                && !""
                                        .equalsIgnoreCase(pOICurrencyDto
                                                .getCurrencyEstimatedValue())
                                && !"0".equalsIgnoreCase(pOICurrencyDto
                                        .getCurrencyEstimatedValue())) {
                            propertyOfInterestTableModel.setValueAt(
                                    new ViewUtils().formatCurrency(pOICurrencyDto
                                            .getCurrencyEstimatedValue()),
                                    rowSelected, 3);
                        }

                        // Sets the DTO's delete flag to true once it has been saved; this happens
                        // in both the edit and the append branch.
                        pOICurrencyDto.setDeleteFlag(true);
                    } else {

                        pOICurrencyDto = new POICurrencyDto();
                        saveCurrencyDto(pOICurrencyDto);
                        // Passes the new DTO to the FIR base DTO through setpOICurrencyDtos before
                        // it also goes into commonPropertyList, so the object reaches both
                        // collections.
                        firBaseDto.getPropertyOfInterestDto()
                                .setpOICurrencyDtos(pOICurrencyDto);
                        commonPropertyList.add(pOICurrencyDto);

                        String value = "";
                        if (pOICurrencyDto.getCurrencyEstimatedValue() != null
                                && !"".equalsIgnoreCase(pOICurrencyDto
                                        .getCurrencyEstimatedValue())
                                && !"0".equalsIgnoreCase(pOICurrencyDto
                                        .getCurrencyEstimatedValue())) {

                            value = new ViewUtils()
                                    .formatCurrency(pOICurrencyDto
                                            .getCurrencyEstimatedValue());

                        } else {
                            value = "";
                        }

                        // The row number is the count before the add plus one, so a table with 3
                        // rows gets a new row numbered 4. Any placeholder text is stripped from
                        // the currency type cell.
                        propertyOfInterestTableModel.addRow(new Object[] {
                                (propertyOfInterestTableModel.getRowCount() + 1),
                                pOICurrencyDto.getPropertyOfCategory(),
                                pOICurrencyDto
                                        .getCurrencyType()
                                        .replace(
                                                CCTNSAPP
                                                        .getCommonProperties()
                                                        .getProperty(
                                                                JALVOVIA_SELECT_COMBO),
                                                ""), value });

                        pOICurrencyDto.setDeleteFlag(true);
                    }
                    propInfoJFrame.dispose();
                }
            }
        });

        // Clear acts only after the user confirms through clearFormToBlank. It empties the radios,
        // sets the combos back to the placeholder, and blanks the text and file fields. poiFile is
        // left as it is, so a later Save still attaches the last browsed file.
        currencyJBtn[1].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  currencyJBtn[1]");
                int choice = ViewUtils.clearFormToBlank(rbJLabel
                        .getString("Invest_Currency"));

                if (choice == JOptionPane.YES_OPTION) {
                    new POICurrencyDto().setIsObjectPopulated(true);
                    // Group clearSelection leaves both radios of each pair unselected, which
                    // saveCurrencyDto treats as "keep the previous flag".
                    for (int i = 0; i < 6; i++)
                        currencyBtnGroup[i].clearSelection();
                    currencyJCB[0].setSelectedIndex(0);
                    currencyJCB[1].setSelectedIndex(0);
                    currencyJCB[2].setSelectedIndex(0);
                    currencyJCB[3].setSelectedIndex(0);
                    currencyDenominationCombo.setSelectedIndex(0);
                    fileTextField.setText(null);
                    fileDescriptionArea.setText(null);
                    fileDescriptionArea.setEditable(false);
                    currencyTxtFld[0].setText("");
                    currencyTxtFld[1].setText("");
                    currencyTxtFld[2].setText("");
                    currencyTxtFld[3].setText("");
                    currencyTxtFld[4].setText("");
                    currencyJTextArea.setText(null);
                }
            }
        });

        // Close hands the dialog and its localized title to ViewUtils.closePopup and does nothing
        // else.
        currencyJBtn[2].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  currencyJBtn[2]");
                ViewUtils.closePopup(propInfoJFrame, rbJLabel
                        .getString("FIR_Propety_Information"));
            }
        });

        // The edit fill casts the entry at rowSelected to POICurrencyDto, so the caller must only
        // open this form for a currency row; any other type throws ClassCastException. Each lookup
        // id is turned into a string key, and the placeholder is shown when the map has no such
        // key, as with type id 0.
        if (isEdit) {
            propInfoYesJCB.setEnabled(false);
            pOICurrencyDto = (POICurrencyDto) commonPropertyList
                    .get(rowSelected);
            if ("Y".equalsIgnoreCase(pOICurrencyDto.getAuthentic())) {
                authenticationRadioButttonYes.setSelected(true);
            } else {
                authenticationRadioButtonNo.setSelected(true);
            }
            if (propertyCurrencyTypeMap.get(String.valueOf(pOICurrencyDto
                    .getCurrencyTypeId())) == null) {
                currencyJCB[0].setSelectedItem(CCTNSAPP.getCommonProperties()
                        .getProperty("JALVOVIA_SELECT_COMBO"));
            } else {
                currencyJCB[0].setSelectedItem(propertyCurrencyTypeMap
                        .get(String.valueOf(pOICurrencyDto
                                .getCurrencyTypeId())));
            }

            if (propertyCountryMap.get(String.valueOf(pOICurrencyDto
                    .getCurrencyCountryId())) == null) {
                currencyJCB[3].setSelectedItem(CCTNSAPP.getCommonProperties()
                        .getProperty("JALVOVIA_SELECT_COMBO"));
            } else {
                currencyJCB[3].setSelectedItem(propertyCountryMap
                        .get(String.valueOf(pOICurrencyDto
                                .getCurrencyCountryId())));
            }
            if (propertyCurrencyQualityMap.get(String.valueOf(pOICurrencyDto
                    .getCurrencyQualityId())) == null) {
                currencyJCB[1].setSelectedItem(CCTNSAPP.getCommonProperties()
                        .getProperty("JALVOVIA_SELECT_COMBO"));
            } else {
                currencyJCB[1].setSelectedItem(propertyCurrencyQualityMap
                        .get(String.valueOf(pOICurrencyDto
                                .getCurrencyQualityId())));
            }
            if (propertyCurrencyDesignTypeMap.get(String
                    .valueOf(pOICurrencyDto.getCurrencyDesignTypeId())) == null) {
                currencyJCB[2].setSelectedItem(CCTNSAPP.getCommonProperties()
                        .getProperty("JALVOVIA_SELECT_COMBO"));
            } else {
                currencyJCB[2].setSelectedItem(propertyCurrencyDesignTypeMap
                        .get(String.valueOf(pOICurrencyDto
                                .getCurrencyDesignTypeId())));
            }

            // A count of 0 shows as an empty field rather than "0", which matches how
            // saveCurrencyDto stores an empty field.
            if (pOICurrencyDto.getCurrencyPieces() != 0) {
                currencyTxtFld[0].setText(String.valueOf(pOICurrencyDto
                        .getCurrencyPieces()));
            } else {
                currencyTxtFld[0].setText("");
            }

            // Series and serial are copied through String.valueOf without a zero check, so a
            // serial stored as 0 shows as 0 here, unlike pieces.
            if (currencyTxtFld[1].getText() != null) {
                currencyTxtFld[1].setText(String.valueOf(pOICurrencyDto
                        .getcurrencySeries()));
            } else {
                currencyTxtFld[1].setText("");
            }
            if (currencyTxtFld[2].getText() != null) {
                currencyTxtFld[2].setText(String.valueOf(pOICurrencyDto
                        .getCurrencySerialFrom()));
            } else {
                currencyTxtFld[2].setText("");
            }
            // Denomination is chosen by name, not by id. For a non-editable combo, a name that is
            // not in the list leaves the current selection in place.
            if (pOICurrencyDto.getCurrencyDenominationName() == null) {
                currencyDenominationCombo.setSelectedItem(CCTNSAPP
                        .getCommonProperties().getProperty(
                                "JALVOVIA_SELECT_COMBO"));
            } else {
                currencyDenominationCombo.setSelectedItem(pOICurrencyDto
                        .getCurrencyDenominationName());
            }

            // Only a real amount is formatted into the field. Null, empty or "0" shows an empty
            // field.
            if (pOICurrencyDto.getCurrencyEstimatedValue() != null
                    && !""
                            .equalsIgnoreCase(pOICurrencyDto
                                    .getCurrencyEstimatedValue())
                    && !"0".equalsIgnoreCase(pOICurrencyDto
                            .getCurrencyEstimatedValue())) {
                currencyTxtFld[4].setText(new ViewUtils()
                        .formatCurrency(pOICurrencyDto
                                .getCurrencyEstimatedValue()));
            } else {
                currencyTxtFld[4].setText("");
            }
            // Each stored char selects Yes for 'Y' and No for 'N'. Any other char, such as an
            // unset default, leaves that pair unselected.
            if (pOICurrencyDto.getCurrencyIsWaterMark() == 'Y') {
                currencyRadBtnYes[0].setSelected(true);
            }
            if (pOICurrencyDto.getCurrencyIsWaterMark() == 'N') {
                currencyRadBtnNo[0].setSelected(true);
            }
            if (pOICurrencyDto.getCurrencyIsAhoka() == 'Y') {
                currencyRadBtnYes[1].setSelected(true);
            }
            if (pOICurrencyDto.getCurrencyIsAhoka() == 'N') {
                currencyRadBtnNo[1].setSelected(true);
            }
            if (pOICurrencyDto.getCurrencyIsMGMark() == 'Y') {
                currencyRadBtnYes[2].setSelected(true);
            }
            if (pOICurrencyDto.getCurrencyIsMGMark() == 'N') {
                currencyRadBtnNo[2].setSelected(true);
            }
            if (pOICurrencyDto.getCurrencyIsFluorescene() == 'Y') {
                currencyRadBtnYes[3].setSelected(true);
            }
            if (pOICurrencyDto.getCurrencyIsFluorescene() == 'N') {
                currencyRadBtnNo[3].setSelected(true);
            }
            if (pOICurrencyDto.getCurrencyIsSecurityThreat() == 'Y') {
                currencyRadBtnYes[4].setSelected(true);
            }
            if (pOICurrencyDto.getCurrencyIsSecurityThreat() == 'N') {
                currencyRadBtnNo[4].setSelected(true);
            }
            if (pOICurrencyDto.getCurrencyIsCrackSound() == 'Y') {
                currencyRadBtnYes[5].setSelected(true);
            }
            if (pOICurrencyDto.getCurrencyIsCrackSound() == 'N') {
                currencyRadBtnNo[5].setSelected(true);
            }
            if (currencyJTextArea.getText() != null) {
                currencyJTextArea.setText(pOICurrencyDto
                        .getCurrencyAnyOtherVisibilty());
            }

            // Copies the file name and description when a FileUploadDto is present; the two
            // assignments that follow repeat them from the same object.
            if (pOICurrencyDto.getFileUploadDto() != null) {

                if (pOICurrencyDto.getFileUploadDto().getFileName() != null) {
                    fileTextField.setText(String.valueOf(pOICurrencyDto
                            .getFileUploadDto().getFileName()));
                } else {
                    fileTextField.setText("");
                }

                if (pOICurrencyDto.getFileUploadDto()
                        .getFileUploadedDescription() != null) {
                    fileDescriptionArea.setText(pOICurrencyDto
                            .getFileUploadDto().getFileUploadedDescription());
                } else {
                    fileDescriptionArea.setText("");
                }

            }

            // In edit mode the description area always becomes editable, even when no file was
            // attached.
            fileTextField.setText(pOICurrencyDto.getFileUploadDto()
                    .getFileName());
            fileDescriptionArea.setText(pOICurrencyDto.getFileUploadDto()
                    .getFileUploadedDescription());
            fileDescriptionArea.setEditable(true);
        }
        // The tab order follows the visible reading order: type, country, pieces, series, serial,
        // denomination, value, quality and design, then the six radio pairs, the file fields and
        // the three buttons. Hidden currencyTxtFld[3] is left out.
        policy.addIndexedComponent(currencyJCB[0]);
        policy.addIndexedComponent(currencyJCB[3]);
        policy.addIndexedComponent(currencyTxtFld[0]);
        policy.addIndexedComponent(currencyTxtFld[1]);
        policy.addIndexedComponent(currencyTxtFld[2]);
        policy.addIndexedComponent(currencyDenominationCombo);
        policy.addIndexedComponent(currencyTxtFld[4]);
        policy.addIndexedComponent(currencyJCB[1]);
        policy.addIndexedComponent(currencyJCB[2]);
        policy.addIndexedComponent(currencyRadBtnYes[0]);
        policy.addIndexedComponent(currencyRadBtnNo[0]);
        policy.addIndexedComponent(currencyRadBtnYes[1]);
        policy.addIndexedComponent(currencyRadBtnNo[1]);
        policy.addIndexedComponent(currencyRadBtnYes[2]);
        policy.addIndexedComponent(currencyRadBtnNo[2]);
        policy.addIndexedComponent(currencyRadBtnYes[3]);
        policy.addIndexedComponent(currencyRadBtnNo[3]);
        policy.addIndexedComponent(currencyRadBtnYes[4]);
        policy.addIndexedComponent(currencyRadBtnNo[4]);
        policy.addIndexedComponent(currencyRadBtnYes[5]);
        policy.addIndexedComponent(currencyRadBtnNo[5]);
        policy.addIndexedComponent(fileTextField);
        policy.addIndexedComponent(fileDescriptionArea);
        policy.addIndexedComponent(currencyJBtn[0]);
        policy.addIndexedComponent(currencyJBtn[1]);
        policy.addIndexedComponent(currencyJBtn[2]);
        propInfoJFrame.setFocusTraversalPolicy(policy);

    }
    // filled in by the user once the FIR submit has been fired.
    public boolean validateCoinAndCurrency(JComboBox[] currencyJCB,
            JTextField[] currencyTxtFld) {
        // Mandatory checks run only after the FIR submit flag is set; otherwise the method returns
        // true. The else-if chain stops at the first check that fails, in this order: type,
        // country, pieces, series, serial, denomination, estimated value. The combo and field
        // arrays come from the parameters, while the denomination combo is read from the field.
        cctnsofflineValidation = new JALVOVIAOfflineValidation();
        jalvoviaLogger
                .log(
                        6,
                        " validateCoinAndCurrency(JComboBox[] currencyJCB, JTextField[] currencyTxtFld)");
        boolean flag = true;
        if (firBaseDto.isFIRSubmitFired()) {
            if (!cctnsofflineValidation.isComboSelected(currencyJCB[0],
                    rbJLabel.getString("Invest_Currency_Type"))) {
                flag = false;
            } else if (!cctnsofflineValidation.isComboSelected(currencyJCB[3],
                    rbJLabel.getString("Invest_Country"))) {
                flag = false;
            }

            else if (!cctnsofflineValidation.validateEmpty(currencyTxtFld[0],
                    rbJLabel.getString("Invest_No_of_Pieces_of_Currency"))) {
                flag = false;
            } else if (!cctnsofflineValidation.validateEmpty(currencyTxtFld[1],
                    rbJLabel.getString("Invest_Series"))) {
                flag = false;
            } else if (!cctnsofflineValidation.validateEmpty(currencyTxtFld[2],
                    rbJLabel.getString("Invest_Serial_Number(s)"))) {
                flag = false;
            } else if (!jalvoviaOfflineValidation.isComboSelected(
                    currencyDenominationCombo,
                    rbJLabel.getString("Invest_Denomination"))) {
                flag = false;
            } else if (!jalvoviaOfflineValidation.validateEmpty(
                    currencyTxtFld[4],
                    rbJLabel.getString(Invest_Estimated_Value))) {
                flag = false;
            }

        }
        return flag;
    }

    /**
     * Cultural Property Information
     *
     * @param propertyPOICategoriesMap
     * @param culPropJPanel
     * @param firBaseDto
     * @param propInfoYesJCB
     * @param commonPropertyList
     * @param policy
     */
    public void culturalPropertySelected(final Map propertyPOICategoriesMap, JPanel culPropJPanel,
            final FirBaseDto firBaseDto,final JComboBox propInfoYesJCB,final List commonPropertyList,IndexedFocusTraversalPolicy policy, final JRadioButton authenticationRadioButtonYes, final JRadioButton authenticationRadioButtonNo) {

        //Logging Debugging Information
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside culturalPropertySelected(final Map propertyPOICategoriesMap, JPanel culPropJPanel, "
                + "final FirBaseDto firBaseDto, final JComboBox propInfoYesJCB)");
        //Panel Components for Buttons
        String plusMinusStr[] = {Invest_Save,Invest_Clear, Invest_Close};
        // Lays out the cultural-property form. Rows 1 to 8 go in the left column, rows 9 to 13 in
        // the right. Four lookup combos are drawn over hidden text fields, limits and focus
        // formatting are attached, the three buttons are wired, the form is filled from
        // rowSelected in edit mode, and the tab order is set. A failed lookup query is only logged
        // here, not thrown.
        this.policy = policy;
        //Panel Laabels
        
        culPropTxtFld = new JTextField[14];
        // Label keys by row: 1 type, 2 estimated value, 3 material, 4 nomenclature, 5
        // height/breadth/depth, 6 weight, 7 age, 8 upload, 9 special feature, 10 photograph, 11 to
        // 13 certificate numbers and insurer, 14 upload description.
        String culPropLabelStr[] = {"","Invest_Type_of_Property", Invest_Estimated_Value, "Invest_Material_Used", "Invest_Nomenclature", "Invest_Height_Breadth_Depth_in(cm-mm)", "Invest_Weight_in_KgGm", "Invest_Age_AD_BC", Invest_Upload_Document, "Invest_Special_Feature", "Invest_Photograph_Collected", "Invest_ASI_Certificate_No","Insurance_certificate_No", "Invest_Name_of_Insurance_Company",Invest_Description};

        // Only the first three button slots exist, and they are wired by index: 0 is Save, 1 is
        // Clear and 2 is Close.
        final JLabel culPropJLabel[] = new JLabel[culPropLabelStr.length];
        final JButton culPropJButton[] = new JButton[3];

        final JButton culPropBrowseBtn = new JButton(rbJLabel.getString(Invest_Browse));
        culPropJPanel.setVisible(true);
        //Action listner for Browse button
        culPropBrowseBtn.addActionListener(new ActionListener() {
            JFileChooser mlcFileChooser;
            final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");

            @Override
            public void actionPerformed(ActionEvent e) {

                //Logging Debugging Information
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  culPropBrowseBtn");
                try {
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = mlcFileChooser.showDialog(firContentUploadFileFrame,
                            rbJLabel.getString("FIR_Open"));
                    firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        poiFile = mlcFileChooser.getSelectedFile();

                        // As in the currency form, poiFile is assigned before validation. A
                        // passing file also records its folder, shows its name in
                        // culPropTxtFld[10] and unlocks the description area.
                        if (jalvoviaOfflineValidation.validateFile(poiFile)) {
                            poiFileDirectory = mlcFileChooser.getCurrentDirectory();
                            if (poiFile.getPath() != null) {
                                culPropTxtFld[10].setText(poiFile.getName());
                                fileDescriptionArea.setEditable(true);

                            }
                        }
                    }

                } catch (Exception ex) {
                    
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }

            }
        });
        // Rows 1 to 8 place left-column labels at y = 30 * row + 5; row 4, for example, lands at
        // 125. Only row 1 (type of property) carries the red asterisk.
        for (int i = 0; i < culPropLabelStr.length; i++) {
            if (i > 0 && i < 9) {

                if (i == 1) {
                    culPropJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(culPropLabelStr[i]) + "<font color='red'> *</font></body></html>");
                    culPropJPanel.add(culPropJLabel[i]);
                    culPropJLabel[i].setBounds(5, 30 * i + 5, 200, 20);
                    culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {

                    culPropJLabel[i] = new JLabel(rbJLabel.getString(culPropLabelStr[i]));
                    culPropJPanel.add(culPropJLabel[i]);
                    culPropJLabel[i].setBounds(5, 30 * i + 5, 200, 20);
                    culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                }
                // The row 8 upload label moves to y 275 and is hidden together with its read-only
                // file field (slot 10) and the Browse button. In edit mode the field still
                // receives the stored file name.
                if (i == 8) {
                    culPropJLabel[i].setBounds(5, 275, 200, 20);
                    culPropJPanel.add(culPropBrowseBtn);
                    culPropJLabel[i].setVisible(false);
                    culPropBrowseBtn.setBounds(405, 275, 100, 20);
                     culPropBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                      culPropBrowseBtn.setVisible(false);
                    culPropTxtFld[10] = new JTextField();
                    culPropJPanel.add(culPropTxtFld[10]);
                    culPropTxtFld[10].setBounds(250, 275, 150, 20);
                     culPropTxtFld[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    culPropTxtFld[10].setEditable(false);
                    culPropTxtFld[10].setVisible(false);
                }


            }
            // Right-column labels for rows 10 to 13 sit at y = 30 * (row - 8) + 30, so row 10
            // (photograph, marked mandatory) lands at 90 and row 13 at 180. Their fields sit 10
            // pixels lower in slots row minus 4, which is 7 to 9.
            if (i >= 10 && i <= 13) {
                if (i == 10) {
                    culPropJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(culPropLabelStr[i]) + "<font color='red'> *</font></body></html>");
                    culPropJPanel.add(culPropJLabel[i]);
                    culPropJLabel[i].setBounds(450, 30 * (i - 8) + 30, 200, 40);
                    culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    culPropJLabel[i] = new JLabel(rbJLabel.getString(culPropLabelStr[i]));
                    culPropJPanel.add(culPropJLabel[i]);
                    culPropJLabel[i].setBounds(450, 30 * (i - 8) + 30, 200, 40);
                     culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                if(i>=11 && i<=13)
                {
                culPropTxtFld[i-4] = new JTextField();
                culPropJPanel.add(culPropTxtFld[i-4]);
                culPropTxtFld[i-4].setBounds(660, 30 * (i - 8) + 40, 150, 20);
                culPropTxtFld[i-4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }


            }
            // Rows 1 to 7 get fields in slots row minus 1 at y = 30 * row + 10. Row 5 (height)
            // shrinks to 50 pixels at y 160 so that breadth and depth fit to its right.
            if (i > 0 && i < 8) {
                culPropTxtFld[i - 1] = new JTextField();
                culPropJPanel.add(culPropTxtFld[i - 1]);
                culPropTxtFld[i - 1].setBounds(250, 30 * i + 10, 150, 20);
                culPropTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                
                if(i==5)
                {
                    culPropTxtFld[i - 1].setBounds(250, 30 * i + 10, 50, 20);
                    breadthTextfield = new JTextField();
                    breadthTextfield.setBounds(300, 30 * i + 10, 50, 20);
                    breadthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    culPropJPanel.add(breadthTextfield);
                    depthTextfield = new JTextField();
                    depthTextfield.setBounds(350, 30 * i + 10, 50, 20);
                    depthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    culPropJPanel.add(depthTextfield);
                }
                
            }

        }


        // Row 9 (special feature) is placed apart from the loop, at the top of the right column at
        // y 30, beside the special-feature combo.
        culPropJLabel[9] = new JLabel(rbJLabel.getString(culPropLabelStr[9]));
        culPropJPanel.add(culPropJLabel[9]);
        culPropJLabel[9].setBounds(450, 30, 200, 40);
        culPropJLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        //Special Feature text area
        final JTextArea culPropSpclFeatureTextArea = new JTextArea();
        culPropSpclFeatureTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        culPropSpclFeatureTextArea.setWrapStyleWord(true);
        culPropSpclFeatureTextArea.setLineWrap(true);
        // This text area and its pane are hidden further down, and the special-feature combo takes
        // their place at 660, 40.
        culPropJScrollPane = new JScrollPane(culPropSpclFeatureTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        culPropJPanel.add(culPropJScrollPane);
        culPropJScrollPane.setBounds(660, 40, 200, 60);

        //Radio buttons for photograph collected
        culPropRadBtnYes = new JRadioButton(rbJLabel.getString("Yes"));
        // The photograph radios sit at y 103, just under the special-feature combo and level with
        // the row 10 label.
        culPropJPanel.add(culPropRadBtnYes);
       culPropRadBtnYes.setBounds(660, 103, 50, 20);
       culPropRadBtnYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        culPropRadBtnNo = new JRadioButton(rbJLabel.getString("No"));
        culPropJPanel.add(culPropRadBtnNo);
        culPropRadBtnNo.setBounds(720, 103, 50, 20);
        culPropRadBtnNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        btnGroup = new ButtonGroup();
        btnGroup.add(culPropRadBtnYes);
        btnGroup.add(culPropRadBtnNo);
        
        // The material combo replaces hidden culPropTxtFld[2] at y 100, the row 3 slot. Each
        // cultural combo starts with the placeholder, then gets the DAO values, and its tooltip
        // renderer receives the same values as a list.
        materialCombo = new JComboBox();
        materialCombo.setBackground(Color.white);
        culPropTxtFld[2].hide();
        culPropJPanel.add(materialCombo);
        materialCombo.setBounds(250, 100, 150, 20);
        materialCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        materialCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        
        // If the query throws SQLException, it is logged and materialMap keeps its previous value,
        // which is null on a fresh instance. The same pattern repeats for the other three cultural
        // lookups.
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            materialMap = dao.materialCulturalProperty(CCTNSAPP.getInstance().getLoggedInUserDto());
              
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationTwo.class.getName()).log(Level.SEVERE, null, ex);
        }  
        for( Object values : materialMap.values())  
        {
            materialCombo.addItem(values);
        }
          
        personalInfoRelationArrayList = new ArrayList(materialMap.values());
        materialCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
        
      
        // The type combo replaces hidden culPropTxtFld[0] at y 40, the row 1 slot.
        culturalTypeCombo = new JComboBox();
        culturalTypeCombo.setBackground(Color.white);
        culPropTxtFld[0].hide();
        culPropJPanel.add(culturalTypeCombo);
        culturalTypeCombo.setBounds(250, 40, 150, 20);
        culturalTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
         culturalTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            culturalTypeMap = dao.culturalPropertyName(CCTNSAPP.getInstance().getLoggedInUserDto());
              
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationTwo.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        for( Object values : culturalTypeMap.values())  
        {
            culturalTypeCombo.addItem(values);
        }
          
        personalInfoRelationArrayList = new ArrayList(culturalTypeMap.values());
        culturalTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
        
       
        // The nomenclature combo replaces hidden culPropTxtFld[3] at y 130, the row 4 slot.
        nomenClatureCombo = new JComboBox();
        nomenClatureCombo.setBackground(Color.white);
        culPropTxtFld[3].hide();
        culPropJPanel.add(nomenClatureCombo);
        nomenClatureCombo.setBounds(250, 130, 150, 20);
        nomenClatureCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nomenClatureCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        
       
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            nomenMap = dao.nomenClatureCulturalProperty(CCTNSAPP.getInstance().getLoggedInUserDto());
              
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationTwo.class.getName()).log(Level.SEVERE, null, ex);
        }
        for( Object values : nomenMap.values())  
        {
            nomenClatureCombo.addItem(values);
        }
          
        personalInfoRelationArrayList = new ArrayList(nomenMap.values());
        nomenClatureCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
        
        
        // The special-feature combo replaces the text area and its scroll pane, which are hidden
        // at the same position.
        specialFeatureCombo = new JComboBox();
        specialFeatureCombo.setBackground(Color.white);
        culPropSpclFeatureTextArea.hide();
        culPropJScrollPane.hide();
        culPropJPanel.add(specialFeatureCombo);

        specialFeatureCombo.setBounds(660, 40, 150, 20);
         specialFeatureCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
          specialFeatureCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
          
          try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            specialMap = dao.specialFeature(CCTNSAPP.getInstance().getLoggedInUserDto());
              
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationTwo.class.getName()).log(Level.SEVERE, null, ex);
        }
        for( Object values : specialMap.values())  
        {
            specialFeatureCombo.addItem(values);
        }
          
        personalInfoRelationArrayList = new ArrayList(specialMap.values());
        specialFeatureCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
          
        
        
        
         //Label for file description
        culPropJLabel[14] = new JLabel(rbJLabel.getString(culPropLabelStr[14]));
        // The upload description label sits at y 305 and is hidden like the other upload controls.
        culPropJPanel.add(culPropJLabel[14]);
        culPropJLabel[14].setBounds(5, 305, 200, 20);
        culPropJLabel[14].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        culPropJLabel[14].setVisible(false);
        
         // A new description area replaces the field, so the Browse listener and
         // saveCulturalProperty of this form use this one. Its 100-character limit is set without
         // the message strip.
         fileDescriptionArea = new JTextArea();
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setLineWrap(true);
        fileDescriptionArea.setEditable(false);
        final JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(250, 305, 150, 50);
        culPropJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(false);
        fileDescriptionArea.setDocument(new LimitedDocument(100));
        
        //Add Buutton for CulPanel
        int buttonXOffset = 0;
        // The buttons sit at y 370 here, at x 630, 715 and 800.
        for (int i = 0; i < 3; i++) {
            culPropJButton[i] = new JButton(rbJLabel.getString(plusMinusStr[i]));
            culPropJPanel.add(culPropJButton[i]);
            culPropJButton[i].setBounds(630 + buttonXOffset, 370, 80, 25);
            culPropJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            culPropJButton[i].setBackground(elBtnBgColor);
            culPropJButton[i].setForeground(elBtnFgColor);
            buttonXOffset += 85;
        }

        //Validation area
        validationArea = new JTextArea();
        // Message strip for the cultural form, created before the limits below so that they report
        // to this strip.
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString(Alert_Message));
        validationArea.setEditable(false);
        culPropJPanel.add(validationArea);

        //Restrict the characters allowed in each field
        jalvoviaOfflineValidation.allowNumericOnKeyPress(culPropTxtFld[1], rbJLabel.getString(Invest_Estimated_Value), validationArea);
        // Height, breadth, depth and age accept digits only, while weight accepts digits and a
        // dot. The certificate numbers and insurer name accept letters, digits, slash, hyphen and
        // comma.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(culPropTxtFld[4], rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"), validationArea);
        jalvoviaOfflineValidation.allowNumericDigitDotOnly(culPropTxtFld[5], rbJLabel.getString("Invest_Weight_in_KgGm"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(breadthTextfield, rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(depthTextfield, rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(culPropTxtFld[6], rbJLabel.getString("Invest_Age_AD_BC"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(culPropTxtFld[7], rbJLabel.getString("Invest_ASI_Certificate_No"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(culPropTxtFld[8], rbJLabel.getString("Insurance_certificate_No"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(culPropTxtFld[9], rbJLabel.getString("Invest_Name_of_Insurance_Company"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(fileDescriptionArea, rbJLabel.getString(Invest_Description), validationArea);

        //Set document for limited alphanumeric input 
        culPropTxtFld[1].setDocument(new LimitedDocument(15,true,validationArea));
        // Slots 2 and 3 are hidden behind combos but still get limits. Height, weight, breadth and
        // depth allow 8 characters, so the Integer.valueOf in saveCulturalProperty stays within
        // int range (at most 99,999,999).
        culPropTxtFld[2].setDocument(new LimitedDocument(8, validationArea));
        culPropTxtFld[3].setDocument(new LimitedDocument(8, validationArea));
        culPropTxtFld[4].setDocument(new LimitedDocument(8, validationArea));
        culPropTxtFld[5].setDocument(new LimitedDocument(8, validationArea));
        breadthTextfield.setDocument(new LimitedDocument(8, validationArea));
        depthTextfield.setDocument(new LimitedDocument(8, validationArea));
        // Age allows 3 digits, so 999 at most. ASI number, insurance certificate and insurer name
        // allow 20, 30 and 100 characters.
        culPropTxtFld[6].setDocument(new LimitedDocument(3, validationArea));
        culPropTxtFld[7].setDocument(new LimitedDocument(20, validationArea));
        culPropTxtFld[8].setDocument(new LimitedDocument(30, validationArea));
        culPropTxtFld[9].setDocument(new LimitedDocument(100, validationArea));
        
        // The same two-way document swap as the currency value: raw digits under a 15-character
        // limit while focused, formatted currency under a 20-character limit after focus leaves
        // non-empty text.
        culPropTxtFld[1].addFocusListener(new FocusAdapter()
                {
                        @Override
                        public void focusLost(FocusEvent e){

                                if(!(culPropTxtFld[1].getText().trim().isEmpty())){
                                        String formatedValue =  new ViewUtils().formatCurrency(culPropTxtFld[1].getText().replaceAll(",", ""));
                                        culPropTxtFld[1].setDocument(new LimitedDocument(20));
                                        culPropTxtFld[1].setText(formatedValue);
                                }
                        }

                        @Override
                        public void focusGained(FocusEvent e){
                                if((culPropTxtFld[1].getText().trim().replaceAll(",", "").length())!= 15){
                                        String value = culPropTxtFld[1].getText().trim().replaceAll(",", "");
                                        culPropTxtFld[1].setDocument(new LimitedDocument(15));
                                        culPropTxtFld[1].setText(value);
                                }
                        }

                });

        //Action Listener for Save, Clear and Close Buttons
        culPropJButton[0].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                //Logging Debugging Information
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  culPropJButton[0]");
                
                // Save passes only when culturalPropValidate does. The edit path fills the DTO at
                // rowSelected and writes it back, while the new path creates, registers and
                // appends one. In both cases column 1 of the table takes the category from the FIR
                // base DTO's property-of-interest object rather than from the saved DTO.
                if ((culturalPropValidate())) {
                    if(isEdit)
                    {
                        propInfoYesJCB.setEnabled(false);
                        pOICulturalPropertyDto = (CulturalPropertyDto) commonPropertyList.get(rowSelected);
                        saveCulturalProperty(pOICulturalPropertyDto);
                        
                        commonPropertyList.set(rowSelected, pOICulturalPropertyDto);
                        
                        propertyOfInterestTableModel.setValueAt(firBaseDto.getPropertyOfInterestDto().getPropertyCategory(),rowSelected,1);
                        propertyOfInterestTableModel.setValueAt(pOICulturalPropertyDto.getCulturalPropertyTypeName(),rowSelected,2);
                         if("Y".equalsIgnoreCase(pOICulturalPropertyDto.getAuthentic()))
                    {
                        authenticationRadioButttonYes.setSelected(true);
                    }else
                    {
                        authenticationRadioButtonNo.setSelected(true);
                    }
                        if (pOICulturalPropertyDto.getCulturalPropertyEstimatedValue() != null && !"".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()) && !"0".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue())) 
                        {
                            
                            propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()),rowSelected,3);
                        }
                        pOICulturalPropertyDto.setDeleteFlag(true);
                        
                      
                    }
                    else{
                 
                    pOICulturalPropertyDto = new CulturalPropertyDto();
                      
                    saveCulturalProperty(pOICulturalPropertyDto);
                    
                    firBaseDto.getPropertyOfInterestDto().setCulturalPropertyDtos(pOICulturalPropertyDto);

                    commonPropertyList.add(pOICulturalPropertyDto);
                       String value= "";
                        if (pOICulturalPropertyDto.getCulturalPropertyEstimatedValue() != null && !"".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()) && !"0".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue())) 
                        {
                             value= new ViewUtils().formatCurrency(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue());
                        }else 
                        {
                            value= "";
                         }
                    
                    // The appended row is numbered by row count plus one and shows the cultural
                    // type name and the formatted value, or an empty cell for no value.
                    propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, firBaseDto.getPropertyOfInterestDto().getPropertyCategory(), pOICulturalPropertyDto.getCulturalPropertyTypeName(), value});
                    
                    pOICulturalPropertyDto.setDeleteFlag(true);
                    }
                    propInfoJFrame.dispose();
                }
            }
        });

        // Clear button
        culPropJButton[1].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                //Logging Debugging Information
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside culPropJButton[1]");

                // A choice of 0 is the first confirmation answer. Clear empties every field,
                // resets the four combos to their placeholder and locks the description again. The
                // photograph radios are not included.
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Cultural_Property"));
                 if(choice==0){
                    
                    PoiCulturalPropertyDto clearCulturalPropertyDto = new PoiCulturalPropertyDto();
                    clearCulturalPropertyDto.setIsObjectPopulated(true);
                    culPropTxtFld[0].setText(null);
                    culPropTxtFld[1].setText(null);
                    culPropTxtFld[2].setText(null);
                    culPropTxtFld[3].setText(null);
                    culPropTxtFld[4].setText(null);
                    culPropTxtFld[5].setText(null);
                    breadthTextfield.setText(null);
                    depthTextfield.setText(null);

                    culPropTxtFld[6].setText(null);
                    culPropTxtFld[7].setText(null);
                    culPropTxtFld[8].setText(null);
                    culPropTxtFld[9].setText(null);
                    culPropTxtFld[10].setText(null);
                    fileDescriptionArea.setText(null);
                    fileDescriptionArea.setEditable(false);
                    materialCombo.setSelectedIndex(0);
                    nomenClatureCombo.setSelectedIndex(0);
                    specialFeatureCombo.setSelectedIndex(0);
                    culturalTypeCombo.setSelectedIndex(0);
                    

                }
                               }
        });

        //Action listerner for Close Button
        culPropJButton[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                //Logging Debugging Information
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside culPropJButton[2]");
                // Close delegates to ViewUtils.closePopup with the dialog and its localized title.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));

            }
        });
        
        
        
        
        
        //Fill the form from the selected row when editing
        if(isEdit)
        {
            // The edit fill casts the row entry to CulturalPropertyDto, so the caller must only
            // use this form for cultural rows. Ids are looked up as strings in the maps loaded
            // above, and an id that is not found shows the placeholder.
            propInfoYesJCB.setEnabled(false);
            pOICulturalPropertyDto = (CulturalPropertyDto) commonPropertyList.get(rowSelected);
            
            
if ("Y".equalsIgnoreCase(pOICulturalPropertyDto.getAuthentic()))
            {
                authenticationRadioButttonYes.setSelected(true);
            } else 
            {
                authenticationRadioButtonNo.setSelected(true);
            }
            
            
            // After both selections in this branch, the placeholder is what ends up selected for
            // an unknown type id.
            if(culturalTypeMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyTypeId())) == null)
            {
            culturalTypeCombo.setSelectedItem(0);
            culturalTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
            }
            else
            {
                 culturalTypeCombo.setSelectedItem(culturalTypeMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyTypeId())));
            }

            if(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue() != null && !"".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()) && !"0".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()))
            {
             culPropTxtFld[1].setText(new ViewUtils().formatCurrency(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()));   
            }
            else
            {
              culPropTxtFld[1].setText("");   
            }
            
             if(materialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyMaterialUsed())) == null)
            {
                materialCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
            }
            else
            {
                materialCombo.setSelectedItem(materialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyMaterialUsed())));
            }
            
            if(nomenMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyNomenclature())) == null)
            {
                nomenClatureCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
            }
            else
            {
               nomenClatureCombo.setSelectedItem(nomenMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyNomenclature()))); 
            }
            
            
           
            
            
            // Height, breadth, depth and age of 0 show as empty fields, which mirrors
            // saveCulturalProperty storing 0 for an empty field.
            if(pOICulturalPropertyDto.getCulPropHeightBreadthDepth() !=0 )
            {
             culPropTxtFld[4].setText(String.valueOf(pOICulturalPropertyDto.getCulPropHeightBreadthDepth()));   
            }
            else
            {
             culPropTxtFld[4].setText("");   
            }
            
             if(pOICulturalPropertyDto.getBreadth() !=0 )
            {
             breadthTextfield.setText(String.valueOf(pOICulturalPropertyDto.getBreadth()));   
            }
            else
            {
             breadthTextfield.setText("");   
            }
              if(pOICulturalPropertyDto.getDepth() !=0 )
            {
             depthTextfield.setText(String.valueOf(pOICulturalPropertyDto.getDepth()));   
            }
            else
            {
             depthTextfield.setText("");   
            }
             
            // Weight is stored as text, so a value with a dot such as 2.5 comes back as it was
            // typed.
            if(pOICulturalPropertyDto.getCulturalPropertyWeight() !=null && !"".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyWeight()) )
            {
             culPropTxtFld[5].setText(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyWeight()));   
            }
            else
            {
             culPropTxtFld[5].setText("");   
            }
            
              if(pOICulturalPropertyDto.getCulturalPropertyAgeAdBc() !=0 )
            {
             culPropTxtFld[6].setText(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyAgeAdBc()));   
            }
            else
            {
             culPropTxtFld[6].setText("");   
            }
              
               if(specialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertySpecialFeature())) == null)
            {
                specialFeatureCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
            }
            else
            {
                specialFeatureCombo.setSelectedItem(specialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertySpecialFeature())));
            }
              
              
               // Accepts both 'T'/'F' and 'Y'/'N' for the photograph flag. Any other char leaves
               // both radios unselected, while saveCulturalProperty writes only 'Y' or 'N'.
               if ('T' == pOICulturalPropertyDto.getCulPropIsPhotgraphedCollected() || 'Y' == pOICulturalPropertyDto.getCulPropIsPhotgraphedCollected()) {
                        culPropRadBtnYes.setSelected(true);
                    }
                    if ('F' == pOICulturalPropertyDto.getCulPropIsPhotgraphedCollected() || 'N' == pOICulturalPropertyDto.getCulPropIsPhotgraphedCollected()) {
                        culPropRadBtnNo.setSelected(true);
                    } 
            
              if(pOICulturalPropertyDto.getCulPropASICertificateNo() !=null && !"".equals(pOICulturalPropertyDto.getCulPropASICertificateNo()) )
            {
             culPropTxtFld[7].setText(pOICulturalPropertyDto.getCulPropASICertificateNo());   
            }
            else
            {
             culPropTxtFld[7].setText("");   
            }
              
                if(pOICulturalPropertyDto.getCulPropInsuranceCertificateNo() !=null && !"".equals(pOICulturalPropertyDto.getCulPropInsuranceCertificateNo()) )
            {
             culPropTxtFld[8].setText(pOICulturalPropertyDto.getCulPropInsuranceCertificateNo());   
            }
            else
            {
             culPropTxtFld[8].setText("");   
            }
                
                 // The insurer name is copied from the DTO as stored.
                 if(culPropTxtFld[9].getText() !=null )
            {
             culPropTxtFld[9].setText(pOICulturalPropertyDto.getCulpropInsuranceCompanyName());   
            }
            else
            {
             culPropTxtFld[9].setText("");   
            }
                 
                 // The file name and description come straight from the DTO's FileUploadDto, and
                 // the description is then unlocked for editing.
                 culPropTxtFld[10].setText(pOICulturalPropertyDto.getFileUploadDto().getFileName());
                 fileDescriptionArea.setText(pOICulturalPropertyDto.getFileUploadDto().getFileUploadedDescription());
                 fileDescriptionArea.setEditable(true);
        }
        // The tab order covers the visible inputs in reading order and ends at Save. Clear, Close
        // and the hidden slots 0, 2 and 3 are not in the cycle.
        policy.addIndexedComponent(culturalTypeCombo);
        policy.addIndexedComponent(culPropTxtFld[1]);
        policy.addIndexedComponent(materialCombo);
        policy.addIndexedComponent(nomenClatureCombo);
        policy.addIndexedComponent(culPropTxtFld[4]);
         policy.addIndexedComponent(breadthTextfield);
         policy.addIndexedComponent(depthTextfield);
        policy.addIndexedComponent(culPropTxtFld[5]);
        policy.addIndexedComponent(culPropTxtFld[6]);
        policy.addIndexedComponent(specialFeatureCombo);
        policy.addIndexedComponent(culPropRadBtnYes);
        policy.addIndexedComponent(culPropRadBtnNo);
        policy.addIndexedComponent(culPropTxtFld[7]);
        policy.addIndexedComponent(culPropTxtFld[8]);
        policy.addIndexedComponent(culPropTxtFld[9]);
        policy.addIndexedComponent(culPropTxtFld[10]);
        policy.addIndexedComponent(fileDescriptionArea);
        policy.addIndexedComponent(culPropJButton[0]);
        propInfoJFrame.setFocusTraversalPolicy(policy);
    }
    //End of Cultural Property **********************************************************************************************************************
    public boolean culturalValidate(JLabel[] culPropJLabel,JTextField[] culPropTxtFld){
        //Logging Debugging Information
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   culturalValidate(JLabel[] culPropJLabel, JTextField[] culPropTxtFld)");
    // Tests the type field and then the estimated value field with isEmptyText, naming each
    // through its label text; the second test runs only when the first does not report empty.
    boolean flag =false;
    if(validate.isEmptyText(culPropTxtFld[0],culPropJLabel[1].getText()))
                {
                    flag=false;
                }
    else if(validate.isEmptyText(culPropTxtFld[1],culPropJLabel[2].getText()))
                {
                    flag=false;
                }
    return flag;
}

    /*
     * Builds the document panel of the property information screen: its labels,
     * fields, buttons, validation and the handlers that save, clear or close.
     */
    public void documentSelected(final Map propertyPOICategoriesMap, JPanel documentJPanel,
            final FirBaseDto firBaseDto, final JComboBox propInfoYesJCB, final List commonPropertyList, IndexedFocusTraversalPolicy policy,
            JRadioButton authenticationRadioButtonYes,final JRadioButton authenticationRadioButtonNo) throws SQLException {
        // Lays out the document form: type combo, document number, lost value and recovered value,
        // plus hidden upload controls and a description area. It attaches the focus formatting,
        // wires the three buttons and fills from rowSelected in edit mode. The DAO query for
        // document types is not caught here, so its SQLException reaches the caller.
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "Inside  documentSelected(final Map propertyPOICategoriesMap, JPanel documentJPanel, final FirBaseDto firBaseDto, final JComboBox propInfoYesJCB)");
        // Label keys by row: 1 type (mandatory), 2 document number, 3 lost value, 4 upload
        // (hidden), 5 upload description.
        String jlabelString[] = {"", "Invest_Type_of_Document", "Invest_Document_No_Property_identification(ifany)", "Invest_Lost_Value", Invest_Upload_Document, Invest_Description};
        this.policy = policy;
        String btnString[] = {Invest_Save, Invest_Clear, Invest_Close};
        JLabel jLabel[] = new JLabel[jlabelString.length];
        this.documentTxtFld = new JTextField[7];
        final JButton documentBtn[] = new JButton[3];
        // Browse works as in the other forms, but writes the name into documentTxtFld[2] and
        // unlocks documentJTextArea, which doubles as the upload description.
        JButton documentBrowseBtn = new JButton(rbJLabel.getString(Invest_Browse));
        documentBrowseBtn.addActionListener(new ActionListener() {
            JFileChooser mlcFileChooser;
            final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside documentBrowseBtn");
                try {
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = mlcFileChooser.showDialog(firContentUploadFileFrame, rbJLabel.getString("FIR_Open"));
                    firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        poiFile = mlcFileChooser.getSelectedFile();
                        if (jalvoviaOfflineValidation.validateFile(poiFile)) {
                            poiFileDirectory = mlcFileChooser.getCurrentDirectory();
                            if (poiFile.getPath() != null) {
                                documentTxtFld[2].setText(poiFile.getName());
                                documentJTextArea.setEditable(true);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });
        documentJPanel.setVisible(true);

        // Rows 1 and 2 sit at y = 30 * row, while rows 3 and 4 move down 50 pixels to 140 and 170
        // to make room for the document number field. The row 4 label is hidden.
        for (int i = 0; i < jlabelString.length; i++) {
            if (i > 0 && i <= 2) {
                if (i == 1) {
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
                    jLabel[i].setVisible(false);
                }
            }
        }

        // The type text field is hidden at once, and docCombo takes its bounds at 350, 40.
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
        docCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(this.JALVOVIA_SELECT_COMBO));

        // Loads document types for the logged-in user. The map is kept in docMap because
        // saveDocumentProperty maps the chosen name back to its key.
        JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
        CCTNSAPP.getInstance();
        docMap = dao.loadDocumentType(CCTNSAPP.getLoggedInUserDto());
        for (Object values : docMap.values()) {
            docCombo.addItem(values);
        }
        personalInfoRelationArrayList = new ArrayList(docMap.values());
        docCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

        // The document number input sits at y 75, between the type and lost-value rows.
        documentTextAreaNo = new JTextField();
        documentTextAreaNo.setBounds(350, 75, 200, 20);
        documentJPanel.add(documentTextAreaNo);
        documentTextAreaNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The lost-value input sits at y 155, level with the row 3 label at 140 whose height is
        // 40.
        documentTxtFld[1] = new JTextField();
        documentJPanel.add(documentTxtFld[1]);
        documentTxtFld[1].setBounds(350, 155, 150, 20);
        documentTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The file-name field and Browse button at y 190 are read-only and hidden. The edit fill
        // still sets the name.
        documentTxtFld[2] = new JTextField();
        documentJPanel.add(documentTxtFld[2]);
        documentTxtFld[2].setBounds(350, 190, 150, 20);
        documentTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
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
        jLabel[5].setVisible(false);

        // The description area starts locked and hidden. Browse or the edit fill unlocks it, and
        // Save in submit mode requires at least 10 characters in it.
        documentJTextArea = new JTextArea();
        documentJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        documentJTextArea.setWrapStyleWord(true);
        documentJTextArea.setLineWrap(true);
        documentJTextArea.setEditable(false);
        JScrollPane drugsJTextAreaJSP1 = new JScrollPane(documentJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        documentJPanel.add(drugsJTextAreaJSP1);
        drugsJTextAreaJSP1.setBounds(350, 220, 150, 60);
        drugsJTextAreaJSP1.setVisible(false);

        // The buttons sit at y 305 for this shorter form.
        int buttonXOffset = 0;
        for (int i = 0; i < 3; i++) {
            documentBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            documentJPanel.add(documentBtn[i]);
            documentBtn[i].setBounds(630 + buttonXOffset, 305, 80, 25);
            documentBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            documentBtn[i].setBackground(elBtnBgColor);
            documentBtn[i].setForeground(elBtnFgColor);
            buttonXOffset = buttonXOffset + 85;
        }
        // The recovered value goes in the top-right corner, with its label at 520 and its field at
        // 700, 45.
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

        // Message strip for the document form, created before the limits that follow so they
        // report to it.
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
        jalvoviaOfflineValidation.minLengthValidationTextArea(10, rbJLabel.getString(Invest_Description), documentJTextArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(recoveredValueTextFieldDocument, rbJLabel.getString("Invest_Recovered_Value"), validationArea);
        // Limits: description 100, lost value 15 (with the extra flag), document number 20,
        // recovered value 15.
        documentJTextArea.setDocument(new LimitedDocument(100, validationArea));
        documentTxtFld[1].setDocument(new LimitedDocument(15, true, validationArea));
        documentTextAreaNo.setDocument(new LimitedDocument(20, validationArea));
        recoveredValueTextFieldDocument.setDocument(new LimitedDocument(15, validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(recoveredValueTextFieldDocument, rbJLabel.getString("Invest_Recovered_Value"), validationArea);
        // Same focus swap as the other value fields. The field holds raw digits under a
        // 15-character limit while edited and formatted text under a 20-character limit
        // afterwards.
        recoveredValueTextFieldDocument.addFocusListener(new FocusAdapter() {

            public void focusGained(FocusEvent e) {
                if (recoveredValueTextFieldDocument.getText().trim().replaceAll(",", "").length() != 15) {
                    String value = recoveredValueTextFieldDocument.getText().trim().replaceAll(",", "");
                    recoveredValueTextFieldDocument.setDocument(new LimitedDocument(15));
                    recoveredValueTextFieldDocument.setText(value);

                }
            }

            public void focusLost(FocusEvent e) {
                if (!recoveredValueTextFieldDocument.getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(recoveredValueTextFieldDocument.getText().replaceAll(",", ""));
                    recoveredValueTextFieldDocument.setDocument(new LimitedDocument(20));
                    recoveredValueTextFieldDocument.setText(formatedValue);
                }
            }

        });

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
        // The checks live inside the handler. With the submit flag set, a type must be selected
        // and the description must reach 10 characters; only then does isSetRequired1 become true.
        // Without the submit flag Save always proceeds, so an empty document can be saved as a
        // draft.
        documentBtn[0].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  documentBtn[0]");
                boolean isSetRequired1 = false;
                cctnsofflineValidation = new JALVOVIAOfflineValidation();
                JALVOVIAValidation validationObj = new JALVOVIAValidation();
                if (firBaseDto.isFIRSubmitFired()) {
                    if (validationObj.isComboSelected(docCombo, rbJLabel.getString("Invest_Type_of_Document_validation"))) {
                        if (cctnsofflineValidation.minLengthValidationTextArea(10, rbJLabel.getString(Invest_Description), documentJTextArea)) {
                            isSetRequired1 = true;
                        }
                    }
                }
                if (isSetRequired1 || (!firBaseDto.isFIRSubmitFired())) {
                    if (isEdit) {
                        propInfoYesJCB.setEnabled(false);
                        pOIDocumentDto = (POIDocumentDto) commonPropertyList.get(rowSelected);
                        saveDocumentProperty(pOIDocumentDto);
                        commonPropertyList.set(rowSelected, pOIDocumentDto);
                        propertyOfInterestTableModel.setValueAt(firBaseDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
                        // Placeholder text is stripped from the type shown in column 2, so a
                        // document saved without a type shows an empty cell.
                        propertyOfInterestTableModel.setValueAt(pOIDocumentDto.getdocumentType().replace(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO), ""), rowSelected, 2);
                        if ("Y".equalsIgnoreCase(pOIDocumentDto.getAuthentic())) {
                            authenticationRadioButttonYes.setSelected(true);
                        } else {
                            authenticationRadioButtonNo.setSelected(true);
                        }
                        if (pOIDocumentDto.getDocumentEstimatedValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue()) &&!"0".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())) {
                            propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOIDocumentDto.getDocumentEstimatedValue()), rowSelected, 3);
                    }
                        pOIDocumentDto.setDeleteFlag(true);
                    } else {
                        pOIDocumentDto = new POIDocumentDto();
                        saveDocumentProperty(pOIDocumentDto);
                        firBaseDto.getPropertyOfInterestDto().setpOIDocumentDtos(pOIDocumentDto);
                        commonPropertyList.add(pOIDocumentDto);
                        String value = "";
                        if (pOIDocumentDto.getDocumentEstimatedValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue()) &&!"0".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())) {
                            value = new ViewUtils().formatCurrency(pOIDocumentDto.getDocumentEstimatedValue());
                        } else {
                            value="";
                        }
                        
                        // New rows are numbered by count plus one, with the category taken from
                        // the FIR base DTO and the type cleaned of placeholder text.
                        propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1,
                                    firBaseDto.getPropertyOfInterestDto().getPropertyCategory(), pOIDocumentDto.getdocumentType().replace(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO), ""), value});
                        pOIDocumentDto.setDeleteFlag(true);

                    }
                    propInfoJFrame.dispose();
                }
            }
        });
        // OK_OPTION and the first confirmation answer share the value 0. Clear resets the type to
        // the placeholder, blanks every field and locks the description.
        documentBtn[1].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  documentBtn[1]");
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Document"));
                if (choice == JOptionPane.OK_OPTION) {
                    new POIDocumentDto().setIsObjectPopulated(true);
                    documentTextAreaNo.setText(null);
                    documentJTextArea.setText(null);
                    documentJTextArea.setEditable(false);
                    docCombo.setSelectedIndex(0);
                    documentTxtFld[0].setText(null);
                    documentTxtFld[1].setText(null);
                    documentTxtFld[2].setText(null);
                    recoveredValueTextFieldDocument.setText(null);
                }

            }
        });
        // Close delegates to ViewUtils.closePopup with the dialog and its localized title.
        documentBtn[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  documentBtn[2]");
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });
        // Casts the row entry to POIDocumentDto. The type is restored by its stored name, not by
        // an id.
        if (isEdit) {
            propInfoYesJCB.setEnabled(false);
            pOIDocumentDto = (POIDocumentDto) commonPropertyList.get(rowSelected);
            if ("Y".equalsIgnoreCase(pOIDocumentDto.getAuthentic())) {
                authenticationRadioButttonYes.setSelected(true);
            } else {
                authenticationRadioButtonNo.setSelected(true);
            }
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
            if (pOIDocumentDto.getDocumentEstimatedValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue()) &&!"0".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())) {
                documentTxtFld[1].setText(new ViewUtils().formatCurrency(pOIDocumentDto.getDocumentEstimatedValue()));
            } else {
                documentTxtFld[1].setText("");
            }
            // The lost and recovered values are formatted only when they are real amounts, and
            // null, empty or "0" shows an empty field. For example, a stored "150000" is shown
            // through formatCurrency.
            if (pOIDocumentDto.getRecoveredValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue()) && !"0".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())) {
                recoveredValueTextFieldDocument.setText(new ViewUtils().formatCurrency(pOIDocumentDto.getRecoveredValue()));
            } else {
                recoveredValueTextFieldDocument.setText("");
            }
            // The file name and description are copied only when non-empty. The description is
            // always unlocked in edit mode.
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
            documentJTextArea.setEditable(true);
        }
        // The tab order runs through type, number, lost value, file name, description and
        // recovered value, then Save, Clear and Close.
        policy.addIndexedComponent(docCombo);
        policy.addIndexedComponent(documentTextAreaNo);
        policy.addIndexedComponent(documentTxtFld[1]);
        policy.addIndexedComponent(documentTxtFld[2]);
        policy.addIndexedComponent(documentJTextArea);
        policy.addIndexedComponent(recoveredValueTextFieldDocument);
        policy.addIndexedComponent(documentBtn[0]);
        policy.addIndexedComponent(documentBtn[1]);
        policy.addIndexedComponent(documentBtn[2]);
        propInfoJFrame.setFocusTraversalPolicy(policy);

    }

    /**
     *
     * This method is used to validate documents
     *
     */
    public boolean documentValidate(JLabel[] documentJLabel, JTextField[] documentTxtFld) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   documentValidate(JLabel[] documentJLabel, JTextField[] documentTxtFld)");
        boolean flag = false;
        if (validate.isComboSelected(docCombo, documentJLabel[1].getText())) {
            flag = false;
        } else if (validate.isEmptyText(documentTxtFld[1], documentJLabel[3].getText())) {
            flag = false;
        }
        return flag;
    }
    /**
     *
     * This method is called to show a panel for entering information about
     * property of interest
     *
     * @throws java.sql.SQLException
     */
    public void drugsSelected(final Map propertyPOICategoriesMap, final JPanel drugsJPanel, final FirBaseDto firBaseDto, final JComboBox propInfoYesJCB, final List commonPropertyList, IndexedFocusTraversalPolicy policy, JRadioButton authenticationRadioButtonYes, JRadioButton authenticationRadioButtonNo) throws SQLException {
        // Lays out the drugs form as a grid of bordered cells. On the left are labels and value
        // cells for name, packets, weight, concealment, value and packing description. On the
        // right are seven Yes/No questions. It loads two combos, wires Save, Clear, Close and
        // Browse, fills from rowSelected in edit mode and sets the tab order.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside drugsSelected(final Map propertyPOICategoriesMap, JPanel drugsJPanel, final FirBaseDto firBaseDto, final JComboBox propInfoYesJCB)");
        drugsJPanel.setVisible(true);
        this.policy = policy;
        // Asks for focus on the drugs panel before any components are added to it.
        drugsJPanel.requestFocus();
        // Label keys by row: 0 to 4 go in the left column, 5 is the packing description, 6 is the
        // upload row, 7 to 13 are the Yes/No questions, and 14 is the upload description.
        String[] jlabelString = {"Invest_Name_of_Drug", "Invest_Number_of_Packets", "Invest_Weight", "Invest_Method_of_concealment", "Invest_Value",
            "Description_of_Packing_or_Marking_if_any", Invest_Upload_Document, "Invest_Whether_the_Notice_Under_Section_50_of_NDPS_Act_Served_on_the_Person?(YesorNo)",
            "Invest_Whether_the_Laboratory_Analysis_form_Filled_on_the_Spot?(YesorNo)", "Invest_Whether_Trafficker/Carrier/DrugPeddler/DrugAddict?(YesorNo).If_Yes_Provide_Details",
            "Invest_Whether_Accused_is_member_or_part_of_drug_Syndicate/cartel/gang?Yes_or_No_If_Yes_Provide_Details", "Invest_Whether_detained_under_PITNDPS_act_earlier__YesorNo_If_Yes_Provide_Details", "Invest_Whether_any_Emergency_Formation_of_Network_Gangs&Inter-linkage_YesorNo_If_yes_Provide_Details",
            "Invest_Whether_Joint_Interrogation_Done_and_Input_Shared_with_Concerned_Enforcement_Agencies_If_Yes_Provide_Details", Invest_Description};
        // "+" and "-" take slots 0 and 1 but are never created, because the button loop starts at
        // 2. Slots 2, 3 and 4 are Save, Clear and Close.
        String[] btnString = new String[]{"+", "-", Invest_Save, Invest_Clear, Invest_Close};
        // The question on row 13 first fills slot 13, and the slot is later reassigned to the
        // description label. The first label stays on the panel because it was already added.
        JLabel[] drugsJLabel = new JLabel[14];
        // Text fields by slot: 0 packets, 1 weight, 3 value, 4 file name. Slot 2 is never created,
        // because row 3 holds the concealment combo.
        drugsTxtFld = new JTextField[8];
        drugsRadBtnYes = new JRadioButton[7];
        drugsRadBtnNo = new JRadioButton[7];
        JButton[] drugsJBtn = new JButton[5];
        drugsBrowseBtn = new JButton[2];
        // A fresh set of seven groups on every call, so groups from an earlier build are dropped.
        radBtnButtonGroup = new ButtonGroup[7];
        JPanel drugsLeftJPanel = new JPanel();
        JPanel[] drugsLeftBorderJPanel = new JPanel[6];
        JPanel drugsRightJPanel = new JPanel();
        JPanel[] drugsRightBorderJPanel;
        JPanel drugsUploadJPanel = new JPanel();
        JPanel drugsUploadPMBtnJPanel = new JPanel();
        Border border = BorderFactory.createLineBorder(lineBorderColor);
        int i;
        // Six left value cells and seven right answer cells, each a white panel with a null layout
        // and a line border. Their bounds are set in the layout loop.
        for (i = 0; i < 6; i++) {
            drugsLeftBorderJPanel[i] = new JPanel();
            drugsLeftBorderJPanel[i].setLayout(null);
            drugsLeftBorderJPanel[i].setBackground(Color.WHITE);
            drugsLeftBorderJPanel[i].setBorder(BorderFactory.createLineBorder(lineBorderColor));
        }
        drugsRightBorderJPanel = new JPanel[7];
        for (i = 0; i < 7; i++) {
            drugsRightBorderJPanel[i] = new JPanel();
            drugsRightBorderJPanel[i].setLayout(null);
            drugsRightBorderJPanel[i].setBackground(Color.WHITE);
            drugsRightBorderJPanel[i].setBorder(BorderFactory.createLineBorder(lineBorderColor));
        }

        // The column strips are: left labels at x 0 to 200, left values at 195 to 445, right
        // labels at 445 to 670 and right answers at 665 to 885. The value strips start 3 pixels
        // higher so their borders line up with the labels.
        drugsLeftJPanel.setBounds(0, 35, 200, 350);
        drugsLeftJPanel.setBackground(bgColor);
        drugsJPanel.add(drugsLeftJPanel);
        drugsLeftJPanel.setLayout(null);

        JPanel drugsLeftTCTJPanel = new JPanel();
        drugsLeftTCTJPanel.setBounds(195, 32, 250, 355);
        drugsLeftTCTJPanel.setBackground(Color.WHITE);
        drugsJPanel.add(drugsLeftTCTJPanel);
        drugsLeftTCTJPanel.setLayout(null);

        drugsRightJPanel.setBounds(445, 35, 225, 350);
        drugsRightJPanel.setBackground(bgColor);
        drugsJPanel.add(drugsRightJPanel);
        drugsRightJPanel.setLayout(null);

        JPanel drugsRightTCTJPanel = new JPanel();
        drugsRightTCTJPanel.setBounds(665, 32, 220, 355);
        drugsRightTCTJPanel.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightTCTJPanel);
        drugsRightTCTJPanel.setLayout(null);

        // The upload row spans the left half at y 390 and starts hidden, while the panel for the
        // upload controls covers the right half.
        drugsUploadJPanel.setBounds(0, 390, 445, 30);
        drugsUploadJPanel.setBackground(bgColor);
        drugsJPanel.add(drugsUploadJPanel);
        drugsUploadJPanel.setLayout(null);
        drugsUploadJPanel.setVisible(false);

        drugsUploadPMBtnJPanel.setBounds(445, 390, 435, 30);
        drugsUploadPMBtnJPanel.setBackground(Color.WHITE);
        drugsJPanel.add(drugsUploadPMBtnJPanel);
        drugsUploadPMBtnJPanel.setLayout(null);

        // Rows 0 to 4 place left labels at y = 50 * row. Rows 7 to 13 place mandatory question
        // labels at y = 50 * (row - 7), so row 7 is at 0 and row 13 at 300.
        for (i = 0; i < jlabelString.length; i++) {
            if (i >= 0 && i <= 4) {
                if (i != 0 && i != 4) {
                    drugsJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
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
            }
            if (i >= 7 && i <= 13) {
                drugsJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                drugsJLabel[i].setBounds(0, 50 * (i - 7), 225, 50);
                drugsJLabel[i].setBorder(border);
                drugsRightJPanel.add(drugsJLabel[i]);
                drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Rows 1 and 2 put packets and weight into cells 1 and 2 at y = 50 * row + 3, so
            // weight lands at 103. Row 4 puts the value field into cell 4 at 203.
            if (i >= 1 && i <= 2) {
                drugsTxtFld[i - 1] = new JTextField();
                drugsTxtFld[i - 1].setBounds(5, 13, 150, 20);
                drugsLeftBorderJPanel[i].setBounds(3, 50 * i + 3, 275, 50);
                drugsLeftBorderJPanel[i].add(drugsTxtFld[i - 1]);
                drugsTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);
            }
            if (i == 4) {
                drugsTxtFld[i - 1] = new JTextField();
                drugsTxtFld[i - 1].setBounds(5, 13, 150, 20);
                drugsLeftBorderJPanel[i].setBounds(3, 50 * i + 3, 275, 50);
                drugsLeftBorderJPanel[i].add(drugsTxtFld[i - 1]);
                drugsTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);

            }
            // The first seven loop passes also build the answer cells. Pass i builds the pair for
            // question row i + 7 at y = 50 * i + 3, so the pair for row 7 sits at y 3 beside the
            // label at 0.
            if (i >= 0 && i < 7) {
                drugsRadBtnYes[i] = new JRadioButton(rbJLabel.getString("Yes"));
                drugsRadBtnYes[i].setBounds(5, 13, 50, 20);
                drugsRadBtnYes[i].setBackground(Color.WHITE);
                drugsRadBtnNo[i] = new JRadioButton(rbJLabel.getString("No"));
                drugsRadBtnNo[i].setBounds(60, 13, 50, 20);
                drugsRadBtnNo[i].setBackground(Color.WHITE);
                drugsRightBorderJPanel[i].setBounds(3, 50 * i + 3, 213, 50);
                drugsRightBorderJPanel[i].add(drugsRadBtnYes[i]);
                drugsRightBorderJPanel[i].add(drugsRadBtnNo[i]);
                drugsRadBtnYes[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsRadBtnNo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // Each question starts with No selected, so a form saved without touching the
                // radios records false for all seven flags.
                drugsRadBtnNo[i].setSelected(true);
                drugsRightTCTJPanel.add(drugsRightBorderJPanel[i]);
                radBtnButtonGroup[i] = new ButtonGroup();
                radBtnButtonGroup[i].add(drugsRadBtnYes[i]);
                radBtnButtonGroup[i].add(drugsRadBtnNo[i]);
            }
        }

        // The packing description label is twice as tall (100) at y 250, to match its 100-pixel
        // value cell at 253.
        drugsJLabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
        drugsJLabel[5].setBounds(5, 250, 200, 100);
        drugsJLabel[5].setBorder(border);
        drugsJLabel[5].setVerticalAlignment(SwingConstants.TOP);
        drugsLeftJPanel.add(drugsJLabel[5]);
        drugsJLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The upload label stays hidden inside the hidden upload row.
        drugsJLabel[6] = new JLabel(rbJLabel.getString(jlabelString[6]));
        drugsJLabel[6].setBounds(5, 0, 445, 35);
        drugsJLabel[6].setBorder(border);
        drugsJLabel[6].setVerticalAlignment(SwingConstants.TOP);
        drugsUploadJPanel.add(drugsJLabel[6]);
        drugsJLabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsJLabel[6].setVisible(false);

        // The drug-name combo fills cell 0 at y 3, the row 0 slot.
        drugsJCB = new JComboBox();
        drugsJCB.setBounds(5, 13, 150, 20);
        drugsLeftBorderJPanel[0].setBounds(3, 3, 275, 50);
        drugsLeftBorderJPanel[0].add(drugsJCB);
        drugsJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsJCB.setBackground(Color.WHITE);
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[0]);

        // The concealment combo fills cell 3 at y 153, the row 3 slot that has no text field.
        methodOfConcealmentCombo = new JComboBox();
        methodOfConcealmentCombo.setBounds(5, 13, 150, 20);
        drugsLeftBorderJPanel[3].setBounds(3, 153, 275, 50);
        drugsLeftBorderJPanel[3].add(methodOfConcealmentCombo);
        methodOfConcealmentCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        methodOfConcealmentCombo.setBackground(Color.WHITE);
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[3]);

        // Packing or marking description. Save is blocked until drugsMinLength finds at least 10
        // characters here, whatever the submit flag.
        drugsJTextArea = new JTextArea();
        drugsJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsJTextArea.setWrapStyleWord(true);
        drugsJTextArea.setLineWrap(true);

        drugsJTextAreaJSP = new JScrollPane(drugsJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        drugsJTextAreaJSP.setBounds(5, 5, 200, 70);
        drugsLeftBorderJPanel[5].setBounds(3, 253, 275, 100);
        drugsLeftBorderJPanel[5].add(drugsJTextAreaJSP);
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[5]);
        // The message strip for this form does not exist yet at this point, so this document
        // reports to the previous strip. The limit is installed again further down, once the new
        // strip exists.
        drugsJTextArea.setDocument(new LimitedDocument(100, validationArea));
        // The file-name field and Browse button sit in the upload panel but are hidden.
        drugsTxtFld[4] = new JTextField();
        drugsUploadPMBtnJPanel.add(drugsTxtFld[4]);
        drugsTxtFld[4].setBounds(5, 3, 150, 25);
        drugsTxtFld[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsTxtFld[4].setEditable(false);
        drugsTxtFld[4].setVisible(false);

        drugsBrowseBtn[0] = new JButton(rbJLabel.getString(Invest_Browse));
        drugsUploadPMBtnJPanel.add(drugsBrowseBtn[0]);
        drugsBrowseBtn[0].setBounds(160, 6, 100, 20);
        drugsBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        drugsBrowseBtn[0].setVisible(false);

        // The upload description label and area are hidden and start locked. The area reuses the
        // automobileJScrollPane field as its scroll pane.
        drugsDescLabel = new JLabel(rbJLabel.getString(Invest_Description));
        drugsDescLabel.setBounds(10, 425, 200, 25);
        drugsDescLabel.setBorder(border);
        drugsJPanel.add(drugsDescLabel);
        drugsDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsDescLabel.setVisible(false);
        drugsDescTextArea = new JTextArea();
        drugsDescTextArea.setEditable(false);
        automobileJScrollPane = new JScrollPane(drugsDescTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        drugsJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(220, 425, 370, 70);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane.setVisible(false);
        drugsDescTextArea.setDocument(new LimitedDocument(100, validationArea));
        // Same flow as the other Browse buttons. The file is checked with cctnsofflineValidation,
        // and its name goes into drugsTxtFld[4].
        drugsBrowseBtn[0].addActionListener(new ActionListener() {
            JFileChooser drugFileChooser;

            final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  drugsBrowseBtn[0]");
                try {
                    drugFileChooser = new JFileChooser();
                    drugFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = drugFileChooser.showDialog(firContentUploadFileFrame, rbJLabel.getString("FIR_Open"));
                    firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));

                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        poiFile = drugFileChooser.getSelectedFile();
                        if (cctnsofflineValidation.validateFile(poiFile)) {
                            poiFileDirectory = drugFileChooser.getCurrentDirectory();
                            if (poiFile.getPath() != null) {
                                drugsTxtFld[4].setText(poiFile.getName());
                                drugsDescTextArea.setEditable(true);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });

        // The slot 13 label is replaced with the row 14 description key and placed at y 420.
        drugsJLabel[13] = new JLabel(rbJLabel.getString(jlabelString[14]));
        drugsJLabel[13].setBounds(0, 420, 225, 50);
        drugsJLabel[13].setBorder(border);
        drugsRightJPanel.add(drugsJLabel[13]);
        drugsJLabel[13].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Message strip for the drugs form at y 510, lower than in the other forms because this
        // grid is taller.
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(10, 510, 830, 30);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString(Alert_Message));
        validationArea.setEditable(false);
        drugsJPanel.add(validationArea);

        int buttonXOffset;
        // Starting at 2 skips the "+" and "-" captions, so only Save, Clear and Close are built,
        // at x 630, 715 and 800.
        for (i = 2, buttonXOffset = 0; i < 5; i++) {
            drugsJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            drugsJPanel.add(drugsJBtn[i]);
            drugsJBtn[i].setBounds(630 + buttonXOffset, 420, 80, 25);
            drugsJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            drugsJBtn[i].setBackground(elBtnBgColor);
            drugsJBtn[i].setForeground(elBtnFgColor);
            buttonXOffset = buttonXOffset + 85;
        }

        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

        // Both drugs combos follow the placeholder-first pattern, and their maps stay in fields
        // for the edit fill and saveDrugs.
        drugsJCB.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        propertyDrugsMap = jalvoviaGenericUtilityBo.loadDrugsComboItem(CCTNSAPP.getLoggedInUserDto());
        drugsJCB.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyDrugsMap), 1));
        for (Object values : propertyDrugsMap.values()) {
            drugsJCB.addItem(values);
        }

        methodOfConcealmentCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        methodOfConcealmentMap = jalvoviaGenericUtilityBo.loadmethodOfConcealmentComboItem(CCTNSAPP.getLoggedInUserDto());
        methodOfConcealmentCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(methodOfConcealmentMap), 1));
        for (Object values : methodOfConcealmentMap.values()) {
            methodOfConcealmentCombo.addItem(values);
        }

        // Packets, weight and value accept digits only, and the packing description accepts the
        // extended punctuation set.
        JALVOVIAOfflineValidation validationObj = new JALVOVIAOfflineValidation();
        validationObj.allowNumericOnKeyPress(drugsTxtFld[0], rbJLabel.getString("Invest_Number_of_Packets"), validationArea);
        validationObj.allowNumericOnKeyPress(drugsTxtFld[1], rbJLabel.getString("Invest_Weight"), validationArea);
        validationObj.allowNumericOnKeyPress(drugsTxtFld[3], rbJLabel.getString("Invest_Value"), validationArea);
        validationObj.allowAlphaNumericSlashCommaBracesFullStop(drugsJTextArea, rbJLabel.getString(Invest_Description), validationArea);
        // Replaces the earlier 100-character document on the packing area, so this form's strip
        // gets its messages.
        drugsJTextArea.setDocument(new LimitedDocument(100, validationArea));
        drugsTxtFld[0].setDocument(new LimitedDocument(8, validationArea));
        drugsTxtFld[1].setDocument(new LimitedDocument(8, validationArea));
        // The value field is limited to 15 with the extra flag. Unlike the other value fields, it
        // has no focus-gained stripping and no document swap: the formatted text stays in this
        // document, and saveDrugs removes the commas.
        drugsTxtFld[3].setDocument(new LimitedDocument(15, true, validationArea));

        drugsTxtFld[3].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {

                if (!(drugsTxtFld[3].getText().trim().isEmpty())) {
                    String formatedValue = new ViewUtils().formatCurrency(drugsTxtFld[3].getText().replaceAll(",", ""));
                    drugsTxtFld[3].setText(formatedValue);
                }
            }
        });
        // Save depends only on drugsMinLength, so the 10-character packing rule applies even
        // before the FIR submit flag is set. The rest mirrors the other forms: rewrite rowSelected
        // in edit mode or append, then close.
        drugsJBtn[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  drugsJBtn[2]");
                if (drugsMinLength()) {
                    if (isEdit) {
                        propInfoYesJCB.setEnabled(false);
                        pOIDrugsDto = (POIDrugsDto) commonPropertyList.get(rowSelected);
                        saveDrugs(pOIDrugsDto);
                        commonPropertyList.set(rowSelected, pOIDrugsDto);
                        propertyOfInterestTableModel.setValueAt(firBaseDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
                        // Column 2 shows the drug name as saved, which is empty when the
                        // placeholder was selected.
                        propertyOfInterestTableModel.setValueAt(pOIDrugsDto.getDrugsType(), rowSelected, 2);
                        if ("Y".equalsIgnoreCase(pOIDrugsDto.getAuthentic())) {
                            authenticationRadioButttonYes.setSelected(true);
                        } else {
                            authenticationRadioButtonNo.setSelected(true);
                        }

                        if (pOIDrugsDto.getdrugsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue()) && !"0".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())) {
                            propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOIDrugsDto.getdrugsEstimatedVlaue()), rowSelected, 3);
                        }
                        
                        pOIDrugsDto.setDeleteFlag(true);
                    } else {
                        pOIDrugsDto = new POIDrugsDto();
                        saveDrugs(pOIDrugsDto);
                        firBaseDto.getPropertyOfInterestDto().setpOIDrugsDtos(pOIDrugsDto);
                        commonPropertyList.add(pOIDrugsDto);
                        String value = "";
                        if (pOIDrugsDto.getdrugsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue()) && !"0".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())) {
                            value = new ViewUtils().formatCurrency(pOIDrugsDto.getdrugsEstimatedVlaue());
                        } else {
                            value = "";
                        }
                        
                        propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, firBaseDto.getPropertyOfInterestDto().getPropertyCategory(), pOIDrugsDto.getDrugsType(), value});
                        pOIDrugsDto.setDeleteFlag(true);
                    }
                    propInfoJFrame.dispose();
                }
            }
        });
        // Clear resets both combos, empties the fields and locks the description. It also clears
        // every radio group, which removes the default No selection, so an unanswered question
        // keeps its stored flag on the next save.
        drugsJBtn[3].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  drugsJBtn[3]");
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Drugs"));
                if (choice == 0) {
                    new POIDrugsDto().setIsObjectPopulated(true);
                    drugsJCB.setSelectedIndex(0);
                    methodOfConcealmentCombo.setSelectedIndex(0);
                    drugsJTextArea.setText(null);
                    drugsTxtFld[3].setText("");
                    drugsTxtFld[0].setText("");
                    drugsTxtFld[1].setText("");
                    drugsTxtFld[4].setText("");
                    drugsDescTextArea.setText("");
                    drugsDescTextArea.setEditable(false);
                    for (int i = 0; i < 7; i++) {
                        radBtnButtonGroup[i].clearSelection();
                    }
                }
            }
        });

        // Close delegates to ViewUtils.closePopup with the dialog and its localized title.
        drugsJBtn[4].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  drugsJBtn[4]");
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));

            }
        });

        // Casts the row entry to POIDrugsDto, so the form must only be used for drugs rows. Ids
        // missing from the maps show the placeholder.
        if (isEdit) {
            propInfoYesJCB.setEnabled(false);
            pOIDrugsDto = (POIDrugsDto) commonPropertyList.get(rowSelected);
            if ("Y".equalsIgnoreCase(pOIDrugsDto.getAuthentic())) {
                authenticationRadioButttonYes.setSelected(true);
            } else {
                authenticationRadioButtonNo.setSelected(true);
            }
            if (propertyDrugsMap.get(String.valueOf(pOIDrugsDto.getDrugsNameId())) == null) {
                drugsJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(("JALVOVIA_SELECT_COMBO")));
            } else {
                drugsJCB.setSelectedItem(propertyDrugsMap.get(String.valueOf(pOIDrugsDto.getDrugsNameId())));
            }

            // A packet count or weight of 0 shows as an empty field.
            if (pOIDrugsDto.getDrugsNoOfPacket() != 0) {
                drugsTxtFld[0].setText(String.valueOf(pOIDrugsDto.getDrugsNoOfPacket()));
            } else {
                drugsTxtFld[0].setText("");
            }
            if (pOIDrugsDto.getDrugsWeight() != 0) {
                drugsTxtFld[1].setText(String.valueOf(pOIDrugsDto.getDrugsWeight()));
            } else {
                drugsTxtFld[1].setText("");
            }
            if (methodOfConcealmentMap.get(String.valueOf(pOIDrugsDto.getDrugsConcealmentMethod())) == null) {
                methodOfConcealmentCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(("JALVOVIA_SELECT_COMBO")));
            } else {
                methodOfConcealmentCombo.setSelectedItem(methodOfConcealmentMap.get(String.valueOf(pOIDrugsDto.getDrugsConcealmentMethod())));
            }

            if (pOIDrugsDto.getdrugsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue()) && !"0".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())) {
                drugsTxtFld[3].setText(new ViewUtils().formatCurrency(pOIDrugsDto.getdrugsEstimatedVlaue()));
            } else {
                drugsTxtFld[3].setText("");
            }

            if (pOIDrugsDto.getDrugsDescription() != null) {
                drugsJTextArea.setText(pOIDrugsDto.getDrugsDescription());
            } else {
                drugsJTextArea.setText("");
            }
            // Each stored flag selects exactly one radio of its pair, overriding the default No.
            if (pOIDrugsDto.getDrugsIsUnderNDPSAct() == true) {
                drugsRadBtnYes[0].setSelected(true);
            }
            if (pOIDrugsDto.getDrugsIsUnderNDPSAct() == false) {
                drugsRadBtnNo[0].setSelected(true);
            }
            if (pOIDrugsDto.getDrugsIsLabAnalysisForm() == true) {
                drugsRadBtnYes[1].setSelected(true);
            }
            if (pOIDrugsDto.getDrugsIsLabAnalysisForm() == false) {
                drugsRadBtnNo[1].setSelected(true);
            }
            if (pOIDrugsDto.getDrugsIsPeddlerAddict() == true) {
                drugsRadBtnYes[2].setSelected(true);
            }
            if (pOIDrugsDto.getDrugsIsPeddlerAddict() == false) {
                drugsRadBtnNo[2].setSelected(true);
            }
            if (pOIDrugsDto.getDrugsIsAccGangMember() == true) {
                drugsRadBtnYes[3].setSelected(true);
            }
            if (pOIDrugsDto.getDrugsIsAccGangMember() == false) {
                drugsRadBtnNo[3].setSelected(true);
            }
            if (pOIDrugsDto.isIsDetainedUnderPITNDPS() == true) {
                drugsRadBtnYes[4].setSelected(true);
            }
            if (pOIDrugsDto.isIsDetainedUnderPITNDPS() == false) {
                drugsRadBtnNo[4].setSelected(true);
            }
            if (pOIDrugsDto.isIsEmergencyFormation() == true) {
                drugsRadBtnYes[5].setSelected(true);
            }
            if (pOIDrugsDto.isIsEmergencyFormation() == false) {
                drugsRadBtnNo[5].setSelected(true);
            }
            if (pOIDrugsDto.isIsJointInterroDone() == true) {
                drugsRadBtnYes[6].setSelected(true);
            }
            if (pOIDrugsDto.isIsJointInterroDone() == false) {
                drugsRadBtnNo[6].setSelected(true);
            }
            // The file name is copied only when non-empty, and the upload description area is
            // always unlocked in edit mode.
            if (pOIDrugsDto.getFileUploadDto().getFileName() != null && !"".equals(pOIDrugsDto.getFileUploadDto().getFileName())) {
                drugsTxtFld[4].setText(pOIDrugsDto.getFileUploadDto().getFileName());
            } else {
                drugsTxtFld[4].setText("");
            }
            if (pOIDrugsDto.getFileUploadDto().getFileUploadedDescription() != null) {
                drugsDescTextArea.setText(pOIDrugsDto.getFileUploadDto().getFileUploadedDescription());
            } else {
                drugsDescTextArea.setText("");
            }
            drugsDescTextArea.setEditable(true);
        }

        // The tab order goes through the inputs, then through all seven Yes/No pairs row by row,
        // then the file fields and the three buttons.
        policy.addIndexedComponent(drugsJCB);
        policy.addIndexedComponent(drugsTxtFld[0]);
        policy.addIndexedComponent(drugsTxtFld[1]);
        policy.addIndexedComponent(methodOfConcealmentCombo);
        policy.addIndexedComponent(drugsTxtFld[3]);
        policy.addIndexedComponent(drugsJTextArea);

        // Adds Yes and then No for each of the seven questions in row order.
        for (i = 0; i <= 6; i++) {
            policy.addIndexedComponent(drugsRadBtnYes[i]);
            policy.addIndexedComponent(drugsRadBtnNo[i]);
        }
        policy.addIndexedComponent(drugsTxtFld[4]);
        policy.addIndexedComponent(drugsDescTextArea);
        policy.addIndexedComponent(drugsJBtn[2]);
        policy.addIndexedComponent(drugsJBtn[3]);
        policy.addIndexedComponent(drugsJBtn[4]);
        propInfoJFrame.setFocusTraversalPolicy(policy);
    }

    /**
     * Runs only when the FIR submit flag is set; otherwise it returns true. The else-if chain
     * stops at the first failure, checking in this order: type selected, estimated value first
     * digit (two messages), weight dot check, description of at least 10 characters, insurer name
     * of at least 2 characters, photograph answer chosen.
     */
    public boolean culturalPropValidate() {
        boolean flag=true;
        cctnsofflineValidation = new JALVOVIAOfflineValidation();		
        if (firBaseDto.isFIRSubmitFired()) {
            if(!cctnsofflineValidation.isComboSelected(culturalTypeCombo,rbJLabel.getString("Invest_Type_of_Property"))){
                flag=false;
            }else if (!cctnsofflineValidation.isValidFirstDigit(culPropTxtFld[1], rbJLabel.getString("Estimate_Value_is_Mandatory"))) {
                flag=false;
            }else if(!jalvoviaOfflineValidation.isValidFirstDigit(culPropTxtFld[1], rbJLabel.getString(Invest_Estimated_Value))){
                flag=false;
            } else if (!jalvoviaOfflineValidation.validateCheckDot(culPropTxtFld[5])) {
                flag=false;
            } else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10,rbJLabel.getString(Invest_Description), fileDescriptionArea)) {
                flag=false;
            }else if(!cctnsofflineValidation.minLengthValidation(2, rbJLabel.getString("Invest_Name_of_Insurance_Company"), culPropTxtFld[9])){
                flag=false;
            }else if(!cctnsofflineValidation.isRadioButtonSelected(culPropRadBtnYes, culPropRadBtnNo, rbJLabel.getString("Invest_Photograph_Collected"))){
               
                flag=false;
            }
        }
        return flag;
    }
    /**
     * Only the packing description is checked, against a minimum of 10 characters, with a fresh
     * validator instance. There is no submit-flag gate, so the rule applies to every Save.
     */
    public boolean drugsMinLength() {
        boolean flag=true;
        cctnsofflineValidation = new JALVOVIAOfflineValidation();
        if(!cctnsofflineValidation.minLengthValidationTextArea(10,rbJLabel.getString("Description_of_Packing_or_Marking_if_any_lessThen10"),drugsJTextArea)){
            flag=false;
        }
        
        return flag;
    }
    /**
     * Copies the currency form into the given DTO. Placeholder selections become id 0 with an
     * empty name, empty numbers become 0 or "0", and any browsed file replaces the DTO's
     * FileUploadDto at the end. The combos are mapped back to ids through the maps loaded in
     * currencySelected, so a chosen key that is not numeric makes Integer.parseInt throw.
     */
    public void saveCurrencyDto(POICurrencyDto pOICurrencyDto){
        
        // Editing an existing row: continue with the stored entry and blank its slots in the lists
        if(pOICurrencyDto.isIsObjectPopulated()){
            
            pOICurrencyDto=(POICurrencyDto)commonPropertyList.get(rowSelected);
            
            commonPropertyList.set(rowSelected,new POICurrencyDto());
            
            int ik=firBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().indexOf(pOICurrencyDto);
            
            // indexOf gives -1 when the object is not in the FIR base DTO's currency list, for
            // example when it was added in another way. In that case that list is left unchanged.
            if(ik>=0){
                firBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().set(ik,new POICurrencyDto());
			}
            
            pOICurrencyDto.setIsObjectPopulated(true);
            
		}
        // If neither authentication radio is selected, the DTO keeps the authentic value it
        // already had.
        if (authenticationRadioButttonYes.isSelected()) {
            pOICurrencyDto.setAuthentic("Y");			
}
        if (authenticationRadioButtonNo.isSelected()) {
            pOICurrencyDto.setAuthentic("N");			
}
        
        
        // The category name comes from the caller's combo, while the id is fixed at 8 for every
        // currency entry.
        pOICurrencyDto.setPropertyOfCategory((String)propInfoYesJCB.getSelectedItem());
        pOICurrencyDto.setPropertyOfCategoryId(8);
        
        if(!currencyJCB[0].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
            pOICurrencyDto.setCurrencyType((String)currencyJCB[0].getSelectedItem());
            // The selected name is mapped back to its key and parsed. A name whose key is not a
            // number stops the save with NumberFormatException.
            pOICurrencyDto.setCurrencyTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(propertyCurrencyTypeMap,(String)currencyJCB[0].getSelectedItem())));
	}else{
            pOICurrencyDto.setCurrencyTypeId(0);
            pOICurrencyDto.setCurrencyType("");
	}
        
        // Empty text stores 0. The key filter and the 8-character limit keep the text numeric and
        // well within Long range (at most 99,999,999).
        if(currencyTxtFld[0].getText()!=null && !"".equals(currencyTxtFld[0].getText())){
            pOICurrencyDto.setCurrencyPieces(Long.valueOf(currencyTxtFld[0].getText()));
	}else{
            pOICurrencyDto.setCurrencyPieces(Long.valueOf("0"));
	}
        
        if(currencyJCB[3].getSelectedItem()!=null && !currencyJCB[3].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
            pOICurrencyDto.setCurrencyCountry(String.valueOf(currencyJCB[3].getSelectedItem()));
            pOICurrencyDto.setCurrencyCountryId(Integer.parseInt(new ViewUtils().getKeyForValue(propertyCountryMap,(String)currencyJCB[3].getSelectedItem())));
	}else{
            pOICurrencyDto.setCurrencyCountryId(0);
            pOICurrencyDto.setCurrencyCountry("");
	}
        
        if(currencyJCB[1].getSelectedItem()!=null && !currencyJCB[1].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
            pOICurrencyDto.setCurrencyQualityType(String.valueOf(currencyJCB[1].getSelectedItem()));
            pOICurrencyDto.setCurrencyQualityId(Integer.parseInt(new ViewUtils().getKeyForValue(propertyCurrencyQualityMap,(String)currencyJCB[1].getSelectedItem())));
	}else{
            pOICurrencyDto.setCurrencyQualityId(0);
            pOICurrencyDto.setCurrencyQualityType("");
	}
        
        // The series text is stored as typed, including an empty string.
        pOICurrencyDto.setCurrencySeries(currencyTxtFld[1].getText());
        // Only an all-digit serial is stored; empty or non-numeric text stores 0.
        String serialText = currencyTxtFld[2].getText().trim();
        // For example, "00045" is stored as 45 and "12A" as 0. The 6-character limit keeps any
        // all-digit serial within Long range.
        pOICurrencyDto.setCurrencySerialFrom(serialText.matches("\\d+") ? Long.valueOf(serialText) : Long.valueOf(0L));
        
                
        // The name is stored even when the placeholder is selected, so the placeholder text itself
        // is saved as the denomination name in that case.
        pOICurrencyDto.setCurrencyDenominationName(String.valueOf(currencyDenominationCombo.getSelectedItem()));
        // The placeholder stores id 0; any other denomination must map to a numeric key.
        if(currencyDenominationCombo.getSelectedItem()!=null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(currencyDenominationCombo.getSelectedItem())){
            pOICurrencyDto.setCurrencyDenomination(Integer.valueOf(new ViewUtils().getKeyForValue(propertyCurrencyDenominationMap,(String)currencyDenominationCombo.getSelectedItem())));
        }else{
            pOICurrencyDto.setCurrencyDenomination(Integer.valueOf(0));
        }
        
	
        // Commas from the formatted display are removed, so a value shown as 1,50,000 is stored as
        // 150000. An empty field stores "0".
        if(!"".equals(currencyTxtFld[4].getText()) && currencyTxtFld[4].getText() != null){
            
            pOICurrencyDto.setLostStolenValue(currencyTxtFld[4].getText().replaceAll(",", ""));
	}else{
            pOICurrencyDto.setLostStolenValue("0");
	}
        
        
        // Each pair writes 'Y' or 'N' only when one radio is selected. An unanswered pair, as
        // after Clear, leaves the DTO's previous char.
        if(currencyRadBtnYes[0].isSelected()){
            pOICurrencyDto.setCurrencyIsWaterMark('Y');
	}else if(currencyRadBtnNo[0].isSelected()){
            pOICurrencyDto.setCurrencyIsWaterMark('N');
	}
        if(currencyRadBtnYes[1].isSelected()){
            pOICurrencyDto.setCurrencyIsAhoka('Y');
	}else if(currencyRadBtnNo[1].isSelected()){
            pOICurrencyDto.setCurrencyIsAhoka('N');
	}
        
        if(currencyRadBtnYes[2].isSelected()){
            pOICurrencyDto.setCurrencyIsMGMark('Y');
	}else if(currencyRadBtnNo[2].isSelected()){
            pOICurrencyDto.setCurrencyIsMGMark('N');
	}
        
        if(currencyRadBtnYes[3].isSelected()){
            pOICurrencyDto.setCurrencyIsFluorescene('Y');
	}else if(currencyRadBtnNo[3].isSelected()){
            pOICurrencyDto.setCurrencyIsFluorescene('N');
	}
        
        if(currencyRadBtnYes[4].isSelected()){
            pOICurrencyDto.setCurrencyIsSecurityThreat('Y');
	}else if(currencyRadBtnNo[4].isSelected()){
            pOICurrencyDto.setCurrencyIsSecurityThreat('N');
	}
        
        if(currencyRadBtnYes[5].isSelected()){
            pOICurrencyDto.setCurrencyIsCrackSound('Y');
	}else if(currencyRadBtnNo[5].isSelected()){
            pOICurrencyDto.setCurrencyIsCrackSound('N');
	}
        
        if(currencyJTextArea.getText()!=null){
            pOICurrencyDto.setCurrencyAnyOtherVisibilty(currencyJTextArea.getText());
	}else{
            pOICurrencyDto.setCurrencyAnyOtherVisibilty("");
            
	}
        // The design name is stored as shown, including the placeholder text, while the id below
        // falls back to 0 for the placeholder.
        if(currencyJCB[2].getSelectedItem()!=null){
            pOICurrencyDto.setCurrencyDesignType(String.valueOf(currencyJCB[2].getSelectedItem()));
	}else{
            pOICurrencyDto.setCurrencyDesignType("");	
	}
        if(currencyJCB[2].getSelectedItem()!=null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(currencyJCB[2].getSelectedItem())){
            pOICurrencyDto.setCurrencyDesignTypeId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyCurrencyDesignTypeMap,(String)currencyJCB[2].getSelectedItem())));
	}else{
            pOICurrencyDto.setCurrencyDesignTypeId(0);
	}
        
        // Writes the name and description into the FileUploadDto the DTO already holds. When a
        // file was browsed, that object is replaced just below.
        if(fileTextField.getText()!=null){
            pOICurrencyDto.getFileUploadDto().setFileName(fileTextField.getText());
        }else{
            pOICurrencyDto.getFileUploadDto().setFileName("");
	}
        
        if(fileDescriptionArea.getText()!=null){
            pOICurrencyDto.getFileUploadDto().setFileUploadedDescription(fileDescriptionArea.getText());
	}else{
            pOICurrencyDto.getFileUploadDto().setFileUploadedDescription("");	
	}
        
        
        
        // Marks the DTO as saved from this form.
        pOICurrencyDto.setIsCurrencySavedBtnClicked(true);
        
        
        // Whenever any Browse has set poiFile, a new FileUploadDto takes the file, its folder, its
        // name and the current description. This replaces the one edited above.
        if(fileTextField!=null && poiFile!=null){
            FileUploadDto fileUploadDTO = new FileUploadDto();
            fileUploadDTO.setFile(poiFile);
            fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
            fileUploadDTO.setFileName(poiFile.getName());
            fileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
            pOICurrencyDto.setFileUploadDto(fileUploadDTO);
        }
                
                
        
    }

    /**
     * Copies the cultural form into the given DTO. Combos are mapped back to integer ids, an empty
     * number becomes 0 and its field is blanked, and a browsed file replaces the FileUploadDto at
     * the end. In edit mode, the first block blanks the list slots that hold the object while it
     * is being filled, as in saveCurrencyDto.
     */
    public void saveCulturalProperty(CulturalPropertyDto pOICulturalPropertyDto) {
        int ik;
        // When the DTO is marked populated, it is re-read from rowSelected, that slot and its slot
        // in the FIR base DTO's cultural list receive blank DTOs, and the flag stays true. The
        // Save handler then puts the filled object back into commonPropertyList.
        if (pOICulturalPropertyDto.isIsObjectPopulated()) {
            pOICulturalPropertyDto = (CulturalPropertyDto) commonPropertyList.get(rowSelected);
            commonPropertyList.set(rowSelected, new CulturalPropertyDto());
            ik = firBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().indexOf(
                    pOICulturalPropertyDto);
            if (ik >= 0) {
                firBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().set(ik, new CulturalPropertyDto());
            }
            pOICulturalPropertyDto.setIsObjectPopulated(true);
        }
        // Neither radio selected leaves the previous authentic value unchanged.
        if (authenticationRadioButttonYes.isSelected()) {
            pOICulturalPropertyDto.setAuthentic("Y");
        }
        if (authenticationRadioButtonNo.isSelected()) {
            pOICulturalPropertyDto.setAuthentic("N");
        }
        pOICulturalPropertyDto.setPropertyOfCategory(
                (String) propInfoYesJCB.getSelectedItem());
        // The category id is fixed at 10 for every cultural entry.
        pOICulturalPropertyDto.setPropertyOfCategoryId(10);
        // The placeholder is detected with contains rather than equals, so any item whose text
        // includes the placeholder text counts as no selection and resets the combo to the
        // placeholder.
        if(!(culturalTypeCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))){
            cul=culturalTypeCombo.getSelectedItem().toString();
            String cultural=new ViewUtils().getKeyForValue(culturalTypeMap, cul);
        pOICulturalPropertyDto.setCulturalPropertyTypeId(Integer.parseInt(cultural));
        // Repeats an exact placeholder comparison before storing the name. cul keeps the last
        // chosen type name on the instance.
        if (culturalTypeCombo.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(culturalTypeCombo.getSelectedItem())) {
            pOICulturalPropertyDto.setCulturalPropertyTypeName(cul);
        }
        else{
            pOICulturalPropertyDto.setCulturalPropertyTypeId(0);
            pOICulturalPropertyDto.setCulturalPropertyTypeName("");
        }
        }else{
            pOICulturalPropertyDto.setCulturalPropertyTypeId(0);
            pOICulturalPropertyDto.setCulturalPropertyTypeName("");
            culturalTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }

        // Commas are stripped from the formatted value, so 2,500 becomes 2500. An empty field
        // stores "0".
        if(!culPropTxtFld[1].getText().isEmpty() && !"".equals(culPropTxtFld[1].getText())){
        pOICulturalPropertyDto.setCulturalPropertyEstimatedValue(culPropTxtFld[1].getText().replaceAll(",", ""));
        }else{
          pOICulturalPropertyDto.setCulturalPropertyEstimatedValue("0");  
        }
        // Material, nomenclature and special feature follow the same rule: a real selection is
        // mapped to its key and parsed as an int, and the placeholder stores 0.
        if(!(materialCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))){
            String m=materialCombo.getSelectedItem().toString();
            String mat=new ViewUtils().getKeyForValue(materialMap, m);
        pOICulturalPropertyDto.setCulturalPropertyMaterialUsed(Integer.parseInt(mat));
        }else{
            pOICulturalPropertyDto.setCulturalPropertyMaterialUsed(0);
        materialCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
    }
    if(!(nomenClatureCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))){
        String n=nomenClatureCombo.getSelectedItem().toString();
        String nomen=new ViewUtils().getKeyForValue(nomenMap, n);
        pOICulturalPropertyDto.setCulturalPropertyNomenclature(Integer.parseInt(nomen));
    }else{
        pOICulturalPropertyDto.setCulturalPropertyNomenclature(0);
        nomenClatureCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
    }
    
    // Height, breadth, depth and age are parsed with Integer.valueOf. The 8-digit and 3-digit
    // limits keep them in int range, and an empty field stores 0.
    if (culPropTxtFld[4].getText() != null && !"".equals(culPropTxtFld[4].getText())) {
        pOICulturalPropertyDto.setCulPropHeightBreadthDepth(Integer.valueOf(culPropTxtFld[4].getText()));
    }else{
        pOICulturalPropertyDto.setCulPropHeightBreadthDepth(0);
        culPropTxtFld[4].setText("");
    }
   
    if (breadthTextfield.getText() != null && !"".equals(breadthTextfield.getText())) {
        pOICulturalPropertyDto.setBreadth(Integer.valueOf(breadthTextfield.getText()));
    }else{
        pOICulturalPropertyDto.setBreadth(0);
        breadthTextfield.setText("");
    }
    
    if(depthTextfield.getText()!= null && !"".equals(depthTextfield.getText())){
        pOICulturalPropertyDto.setDepth(Integer.valueOf(depthTextfield.getText()));
    }else{
        pOICulturalPropertyDto.setDepth(0);
        depthTextfield.setText("");
    }
    
    // Weight is stored as text so that a decimal such as 2.5 survives. Empty stores "".
    if(culPropTxtFld[5].getText()!= null && !"".equals(culPropTxtFld[5].getText())){
        pOICulturalPropertyDto.setCulturalPropertyWeight(culPropTxtFld[5].getText());
    }else{
        pOICulturalPropertyDto.setCulturalPropertyWeight("");
        culPropTxtFld[5].setText("");
    }
    
    if(culPropTxtFld[6].getText()!=null && !"".equals(culPropTxtFld[6].getText())){
        pOICulturalPropertyDto.setCulturalPropertyAgeAdBc(Integer.valueOf(culPropTxtFld[6].getText()));
    }else{
        pOICulturalPropertyDto.setCulturalPropertyAgeAdBc(0);
        culPropTxtFld[6].setText("");
    }
    
    if(!(specialFeatureCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))){
        String sp=specialFeatureCombo.getSelectedItem().toString();
        String special=new ViewUtils().getKeyForValue(specialMap, sp);
        pOICulturalPropertyDto.setCulturalPropertySpecialFeature(Integer.parseInt(special));
    }else{
        pOICulturalPropertyDto.setCulturalPropertySpecialFeature(0);
        specialFeatureCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
    }
    // Writes 'Y' or 'N' only when a radio is selected. Unanswered keeps the previous char.
    if (culPropRadBtnYes.isSelected()) {
        pOICulturalPropertyDto.setCulPropIsPhotgraphedCollected('Y');
    }
    if (culPropRadBtnNo.isSelected()) {
        pOICulturalPropertyDto.setCulPropIsPhotgraphedCollected('N');
    }
    // An empty ASI number leaves the DTO's previous value, unlike the two fields after it, which
    // store "".
    if (culPropTxtFld[7].getText() != null && !"".equals(culPropTxtFld[7].getText())) {
        pOICulturalPropertyDto.setCulPropASICertificateNo(culPropTxtFld[7].getText());
    }else{
        culPropTxtFld[7].setText("");
    }
    if (culPropTxtFld[8].getText() != null && !"".equals(culPropTxtFld[8].getText())) {
        pOICulturalPropertyDto.setCulPropInsuranceCertificateNo(culPropTxtFld[8].getText());
    }else{
        pOICulturalPropertyDto.setCulPropInsuranceCertificateNo("");
        culPropTxtFld[8].setText("");
    }
    if (culPropTxtFld[9].getText() != null && !"".equals(culPropTxtFld[9].getText())) {
        pOICulturalPropertyDto.setCulpropInsuranceCompanyName(culPropTxtFld[9].getText());
    }else{
        pOICulturalPropertyDto.setCulpropInsuranceCompanyName("");
        culPropTxtFld[9].setText("");
    }
    // An empty file name or description is stored as "".
    if (culPropTxtFld[10].getText() != null && !"".equals(culPropTxtFld[10].getText())) {
        pOICulturalPropertyDto.getFileUploadDto().setFileName(culPropTxtFld[10].getText());

    } else{
        pOICulturalPropertyDto.getFileUploadDto().setFileName("");
    }
    if(fileDescriptionArea.getText() != null && !"".equals(fileDescriptionArea.getText())){
        pOICulturalPropertyDto.getFileUploadDto().setFileUploadedDescription(fileDescriptionArea.getText());
    }else{
        pOICulturalPropertyDto.getFileUploadDto().setFileUploadedDescription("");
    }
    pOICulturalPropertyDto.setIsCulturalPropertySavedBtnClicked(true);
    // A browsed file replaces the FileUploadDto with a new one built from poiFile, its folder and
    // the current description.
    if (culPropTxtFld[10] != null && poiFile != null) {
        FileUploadDto fileUploadDTO = new FileUploadDto();
        fileUploadDTO.setFile(poiFile);
        fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
        fileUploadDTO.setFileName(poiFile.getName());
        fileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
        pOICulturalPropertyDto.setFileUploadDto(fileUploadDTO);
    }
  }
    /**
     * Copies the document form into the given DTO. The type name is stored together with its map
     * key as a string, and the lost and recovered values have commas stripped, with "0" for empty.
     * File details are copied only when non-empty, so empty fields leave the earlier ones, unless
     * a browsed file replaces the FileUploadDto.
     */
    public void saveDocumentProperty(POIDocumentDto pOIDocumentDto) {
        int ik;
        // The edit-mode swap mirrors the other save methods: the slots in commonPropertyList and
        // in the FIR base DTO's document list get blank DTOs while this object is filled.
        if (pOIDocumentDto.isIsObjectPopulated()) {
            pOIDocumentDto = (POIDocumentDto) commonPropertyList.get(rowSelected);
            commonPropertyList.set(rowSelected, new POIDocumentDto());
            ik = firBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().indexOf(
                    pOIDocumentDto);
            if (ik >= 0) {
                firBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().set(ik, new POIDocumentDto());
            }
            pOIDocumentDto.setIsObjectPopulated(true);
        }
        if (authenticationRadioButttonYes.isSelected()) {
            pOIDocumentDto.setAuthentic("Y");
        }
        if (authenticationRadioButtonNo.isSelected()) {
            pOIDocumentDto.setAuthentic("N");
        }
        // Uses toString on the category, so a null selection throws here.
        pOIDocumentDto.setPropertyOfCategory(propInfoYesJCB.getSelectedItem().toString());

        // The document type is the selected name, including the placeholder text when nothing was
        // chosen. The id below falls back to "".
        if (docCombo.getSelectedItem() != null) {
            pOIDocumentDto.setDocumentType(docCombo.getSelectedItem().toString());
        } else {
            pOIDocumentDto.setDocumentType("");
        }
        pOIDocumentDto.setPropertyOfCategoryId(11);
        // The key of docMap is stored as a string without parsing, so a non-numeric key is kept as
        // is.
        if(!(docCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))){
     
        pOIDocumentDto.setDocumentId(new ViewUtils().getKeyForValue(docMap, docCombo.getSelectedItem().toString()));
        }else{
            pOIDocumentDto.setDocumentId("");
        }
        // The document number is stored as typed, including an empty string.
        pOIDocumentDto.setDocumentNo(documentTextAreaNo.getText());
        // Both amounts lose their commas, and an empty field stores "0".
        if (documentTxtFld[1].getText() != null && !"".equals(documentTxtFld[1].getText())) {
            pOIDocumentDto.setDocumentEstimatedValue(documentTxtFld[1].getText().replaceAll(",", ""));
        }else{
            pOIDocumentDto.setDocumentEstimatedValue("0");
        }
        if (recoveredValueTextFieldDocument.getText() != null && !"".equals(recoveredValueTextFieldDocument.getText())) {
            pOIDocumentDto.setRecoveredValue(recoveredValueTextFieldDocument.getText().replaceAll(",", ""));
        }else{
            pOIDocumentDto.setRecoveredValue("0");
        }
        
        // Empty file fields leave the FileUploadDto's earlier name and description unchanged.
        if (documentTxtFld[2].getText() != null && !"".equals(documentTxtFld[2].getText())) {
            pOIDocumentDto.getFileUploadDto().setFileName(documentTxtFld[2].getText());
        }
        if(documentJTextArea.getText()!= null && !"".equals(documentJTextArea.getText())){
            pOIDocumentDto.getFileUploadDto().setFileUploadedDescription(documentJTextArea.getText());
        }
        pOIDocumentDto.setIsDocumentSavedBtnClicked(true);
        // A browsed file replaces the FileUploadDto, using documentJTextArea as its description.
        if (documentTxtFld[2] != null && poiFile != null) {
            FileUploadDto fileUploadDTO = new FileUploadDto();
            fileUploadDTO.setFile(poiFile);
            fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
            fileUploadDTO.setFileName(poiFile.getName());
            fileUploadDTO.setFileUploadedDescription(documentJTextArea.getText());
            pOIDocumentDto.setFileUploadDto(fileUploadDTO);
        }
       }
    /**
     * Copies the drugs form into the given DTO. The category id is fixed at 12, the combos are
     * mapped back to integer ids, packets and weight are parsed as ints, the value loses its
     * commas, and each of the seven radio pairs sets a boolean flag. A browsed file replaces the
     * FileUploadDto at the end.
     */
    public void saveDrugs(POIDrugsDto pOIDrugsDto){
        ViewUtils viewUtils = new ViewUtils();
        int ik;
        
        // The edit-mode swap mirrors the other save methods: the slots in commonPropertyList and
        // in the FIR base DTO's drugs list get blank DTOs while this object is filled.
        if(pOIDrugsDto.isIsObjectPopulated()){
            pOIDrugsDto = (POIDrugsDto) commonPropertyList.get(rowSelected);
            commonPropertyList.set(rowSelected,new POIDrugsDto());
            ik = firBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().indexOf(pOIDrugsDto);
            if (ik >= 0) {
                firBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().set(ik, new POIDrugsDto());
            }
            pOIDrugsDto.setIsObjectPopulated(true);
        }
      if (authenticationRadioButttonYes.isSelected()) {
          pOIDrugsDto.setAuthentic("Y");
      }
      if (authenticationRadioButtonNo.isSelected()) {
          pOIDrugsDto.setAuthentic("N");
      }
      // The category name comes from the caller's combo, and neither authentication radio selected
      // leaves the previous value.
      pOIDrugsDto.setPropertyOfCategory((String)propInfoYesJCB.getSelectedItem());
      pOIDrugsDto.setPropertyOfCategoryId(12);
      // A real drug name is stored as shown, and the placeholder or no selection stores "".
      if ((String) drugsJCB.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals((String) drugsJCB.getSelectedItem())) {
          pOIDrugsDto.setDrugsType((String) drugsJCB.getSelectedItem());
      } else {
          pOIDrugsDto.setDrugsType("");
      }
      // Any non-empty selection other than the placeholder is looked up in propertyDrugsMap and
      // its key parsed as an integer.
      if (drugsJCB.getSelectedItem() != null &&  !"".equalsIgnoreCase(drugsJCB.getSelectedItem().toString()) && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(drugsJCB.getSelectedItem())) {
          pOIDrugsDto.setDrugsNameId(Integer.valueOf(viewUtils.getKeyForValue(propertyDrugsMap, (String) drugsJCB.getSelectedItem())));
      } else{
          pOIDrugsDto.setDrugsNameId(0);
      }
      // An empty packet field leaves the DTO's earlier count in place, while an empty weight below
      // stores 0.
      if ((drugsTxtFld[0].getText() != null) && !"".equals(drugsTxtFld[0].getText())) {
          pOIDrugsDto.setDrugsNoOfPacket(Integer.valueOf(drugsTxtFld[0].getText()));
      }
      // The 8-digit limit keeps the weight within int range for Integer.valueOf.
      if ((drugsTxtFld[1].getText() != null) && !"".equals(drugsTxtFld[1].getText())) {
          pOIDrugsDto.setDrugsWeight(Integer.valueOf(drugsTxtFld[1].getText()));
      }else{
      pOIDrugsDto.setDrugsWeight(0);
      }
      // Index 0 is always the placeholder, so the concealment method is chosen by position. Any
      // later item is mapped to its key and parsed.
      if(methodOfConcealmentCombo.getSelectedIndex() != 0){
          pOIDrugsDto.setDrugsConcealmentMethod(Integer.valueOf(new ViewUtils().getKeyForValue(methodOfConcealmentMap, methodOfConcealmentCombo.getSelectedItem().toString())));
      }else{
          pOIDrugsDto.setDrugsConcealmentMethod(0);
      }
      // The value typed or formatted, such as 12,000, is stored as 12000, and an empty field
      // stores "0".
      if ((drugsTxtFld[3].getText() != null) && !"".equals(drugsTxtFld[3].getText())) {
          pOIDrugsDto.setDrugsEstimatedVlaue(drugsTxtFld[3].getText().replaceAll(",", ""));
      }else{
          pOIDrugsDto.setDrugsEstimatedVlaue("0");
      } 
      // The packing description is stored as typed.
      pOIDrugsDto.setDrugsDescription(drugsJTextArea.getText());
      // Each question sets its flag only when one radio of the pair is selected. After Clear, both
      // are unselected, so the DTO keeps its previous flag.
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
      if (drugsRadBtnYes[2].isSelected()) {
          pOIDrugsDto.setDrugsIsPeddlerAddict(true);
      }
      if (drugsRadBtnNo[2].isSelected()) {
          pOIDrugsDto.setDrugsIsPeddlerAddict(false);
      }
      if (drugsRadBtnYes[3].isSelected()) {
          pOIDrugsDto.setDrugsIsAccGangMember(true);
      }
      if (drugsRadBtnNo[3].isSelected()) {
          pOIDrugsDto.setDrugsIsAccGangMember(false);
      }
      if (drugsRadBtnYes[4].isSelected()) {
          pOIDrugsDto.setIsDetainedUnderPITNDPS(true);
      }
      if (drugsRadBtnNo[4].isSelected()) {
          pOIDrugsDto.setIsDetainedUnderPITNDPS(false);
      }
      if (drugsRadBtnYes[5].isSelected()) {
          pOIDrugsDto.setIsEmergencyFormation(true);
      }
      if (drugsRadBtnNo[5].isSelected()) {
          pOIDrugsDto.setIsEmergencyFormation(false);
      }
      if (drugsRadBtnYes[6].isSelected()) {
          pOIDrugsDto.setIsJointInterroDone(true);
      }
      if (drugsRadBtnNo[6].isSelected()) {
          pOIDrugsDto.setIsJointInterroDone(false);
      }
      // An empty file name or description is stored as "".
      if (drugsTxtFld[4].getText() != null && !"".equals(drugsTxtFld[4].getText())) {
          pOIDrugsDto.getFileUploadDto().setFileName(drugsTxtFld[4].getText());
      } else {
          pOIDrugsDto.getFileUploadDto().setFileName("");
      }
      if(drugsDescTextArea.getText()!= null && !"".equals(drugsDescTextArea.getText())){
          pOIDrugsDto.getFileUploadDto().setFileUploadedDescription(drugsDescTextArea.getText());
      } else{
          pOIDrugsDto.getFileUploadDto().setFileUploadedDescription("");
      }
      pOIDrugsDto.setIsDrugsSavedBtnClicked(true);
      // A browsed file replaces the FileUploadDto, using the upload description area as its
      // description.
      if (drugsTxtFld[4] != null && poiFile != null) {
          FileUploadDto fileUploadDTO = new FileUploadDto();
          fileUploadDTO.setFile(poiFile);
          fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
          fileUploadDTO.setFileName(poiFile.getName());
          fileUploadDTO.setFileUploadedDescription(drugsDescTextArea.getText());
          pOIDrugsDto.setFileUploadDto(fileUploadDTO);
      }
      
    }
}
