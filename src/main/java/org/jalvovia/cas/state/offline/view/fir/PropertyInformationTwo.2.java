/*
 * Builds and runs the currency part of a property-of-interest form inside a dialog panel, then
 * writes the entry back into a shared list and table. currencySelected lays out labels, combos,
 * text fields, yes/no radio pairs and buttons on the caller's panel at absolute pixel positions.
 * It fills the combos from lookup maps, attaches input filters and length limits, and prefills
 * every control from the selected row when isEdit is set. Save runs validateCoinAndCurrency and
 * then either updates the row at rowSelected or appends a new DTO and table row. Clear resets the
 * form after a confirmation, and Close hands the dialog to a shared close helper.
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
import java.util.TreeSet;
import javax.swing.ButtonGroup;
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

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * State here is shared between currencySelected and the anonymous listeners it registers, so
 * fields such as isEdit, rowSelected, rbJLabel and the control arrays must be set before the
 * method runs and stay consistent while the dialog is open.
 */
public class PropertyInformationTwo implements FIRInterface {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Source of every caption, button text and validation field name; currencySelected reads it
     * from the first line on, so it must be non-null before that call.
     */
    private ResourceBundle rbJLabel;

    /**
     * Read only by validateCoinAndCurrency; currencySelected takes a parameter of the same name
     * that shadows this field inside that method and its listeners.
     */
    FirBaseDto firBaseDto;

    /**
     * Rows mirror commonPropertyList by index: column 0 is a running serial number, 1 the property
     * category, 2 the currency type text, 3 the formatted estimated value.
     */
    private final DefaultTableModel propertyOfInterestTableModel;

    /**
     * Wraps currencyJTextArea with an always-visible vertical bar and no horizontal bar.
     */
    private JScrollPane automobileJScrollPane;

    /**
     * Like the three maps below, it maps a String id to a display name; values fill a combo and,
     * on edit, the stored id is turned back into the name to select.
     */
    private Map<String, String> propertyCurrencyTypeMap;

    private Map<String, String> propertyCurrencyQualityMap;

    private Map<String, String> propertyCurrencyDesignTypeMap;

    /**
     * Country names for currencyJCB[3]; sorted and de-duplicated before being added to the combo.
     */
    private Map<String, String> propertyCountryMap;

    /**
     * Target of the focus traversal policy; disposed after a successful save and passed to
     * ViewUtils.closePopup by Close.
     */
    private final JDialog propInfoJFrame;

    /**
     * One group per yes/no pair so at most one of each pair is selected; Clear calls
     * clearSelection on all six.
     */
    ButtonGroup[] currencyBtnGroup;

    /**
     * Red message strip under the buttons, passed to every filter and LimitedDocument so they can
     * report input problems in it.
     */
    private JTextArea validationArea;

    /**
     * Set from the chooser when the user approves a file in Browse.
     */
    private File poiFile;

    /**
     * Directory the chooser was showing when a file passed validateFile.
     */
    private File poiFileDirectory;

    /**
     * Nine slots, but currencySelected creates only indices 0 to 4: 0 pieces, 1 series, 2 serial
     * number, 3 a hidden field under the denomination combo, 4 estimated value.
     */
    private JTextField[] currencyTxtFld = new JTextField[9];

    /**
     * Resource key whose text includes the literal suffix "(inRs)"; used both as a caption key and
     * as the field name in messages.
     */
    private String Invest_Estimated_Value = "Invest_Estimated_Value(inRs)";

    private String Invest_Browse = "Invest_Browse";

    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

    private String Alert_Message = "Alert_Message";

    /**
     * Sized from currJLabelString; index 0 is never filled because label creation starts at 1.
     */
    private JLabel[] currJLabel = new JLabel[currJLabelString.length];

    /**
     * Attached to the fields for key filtering and also used for the denomination and
     * estimated-value checks.
     */
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

    /**
     * Replaced with a new instance on each validateCoinAndCurrency call and used for the first
     * five checks there.
     */
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();

    /**
     * Editable only after a file passes validation in Browse, or on edit; Clear locks it again.
     */
    JTextArea fileDescriptionArea;

    private String Invest_Clear = "Invest_Clear";

    private String Invest_Close = "Invest_Close";

    private String Invest_Save = "Invest_Save";

    private String Invest_Description = "Invest_Description";

    /**
     * Sits in the place of currencyTxtFld[3] and is filled with the denomination names from
     * propertyCurrencyDenominationMap.
     */
    private JComboBox currencyDenominationCombo;

    private Map<String, String> propertyCurrencyDenominationMap;

    /**
     * Index 0 currency type, 1 quality, 2 design type, 3 country; index 3 is created after the
     * layout loop.
     */
    private JComboBox currencyJCB[];

    // property information radio buttons: yes and no
    private JRadioButton currencyRadBtnYes[];

    /**
     * Pairs with currencyRadBtnYes by index; on edit the indices 0 to 5 follow the DTO flags
     * WaterMark, Ahoka, MGMark, Fluorescene, SecurityThreat and CrackSound.
     */
    private JRadioButton currencyRadBtnNo[];

    private JTextField fileTextField;

    private JTextArea currencyJTextArea;

    /**
     * When true, currencySelected prefills from commonPropertyList at rowSelected, and Save
     * overwrites that element instead of appending.
     */
    private boolean isEdit;

    /**
     * Index into both commonPropertyList and the table model; it must be valid whenever isEdit is
     * true.
     */
    int rowSelected;

    /**
     * The DTO being edited or built; reassigned by Save and by the edit prefill.
     */
    POICurrencyDto pOICurrencyDto;

    IndexedFocusTraversalPolicy policy;

    /**
     * Receives the "Y" authentication state on save and prefill, while the "N" state goes to the
     * authenticationRadioButtonNo parameter.
     */
    JRadioButton authenticationRadioButttonYes;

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
        // Lays out every control on currencyJPanel, wires its listeners, loads the lookup combos,
        // prefills in edit mode and finally registers the focus order on propInfoJFrame; the
        // lookup loads can throw SQLException, which goes to the caller.
        jalvoviaLogger.log(6, "Inside currencySelected(final Map propertyPOICategoriesMap, JPanel currencyJPanel, final FirBaseDto firBaseDto, final JComboBox propInfoYesJCB)");
        // Button caption keys in the order Save, Clear, Close; the button loop and the listeners
        // on currencyJBtn[0..2] rely on this order.
        final String btnString[] = { Invest_Save, Invest_Clear, Invest_Close };

        currencyJCB = new JComboBox[4];

        this.policy = policy;

        // Six yes/no pairs, filled by the loop for label indices 11 to 16.
        currencyRadBtnYes = new JRadioButton[6];

        currencyRadBtnNo = new JRadioButton[6];

        currencyBtnGroup = new ButtonGroup[6];

        currencyDenominationCombo = new JComboBox();

        JButton currencyBrowseBtn = new JButton(
                rbJLabel.getString(Invest_Browse));

        // Five slots, but only the first three buttons are created below.
        JButton[] currencyJBtn = new JButton[5];

        fileTextField = new JTextField();

        // The chooser is created anew on each click, while its parent frame is created once per
        // listener and never shown.
        currencyBrowseBtn.addActionListener(new ActionListener() {
            JFileChooser mlcFileChooser;

            final JFrame firContentUploadFileFrame = new JFrame(
                    "JFileChooser Demo");

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside  currencyBrowseBtn");
                try {
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser
                            .setFileSelectionMode(JFileChooser.FILES_ONLY);
                    // showDialog uses the localized "FIR_Open" text for the approve button and
                    // blocks until the user closes the chooser.
                    int retVal = mlcFileChooser
                            .showDialog(firContentUploadFileFrame, rbJLabel
                                    .getString("FIR_Open"));
                    firContentUploadFileFrame.setTitle(rbJLabel
                            .getString("FIR_Open"));
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        poiFile = mlcFileChooser.getSelectedFile();
                        // Only a file that passes validateFile updates the remembered directory,
                        // the shown file name and the description area's editability.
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
                    // Any failure while choosing or checking the file is reported through
                    // ShowError instead of propagating out of the event thread.
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });
        fileTextField.setEditable(false);

        currencyJPanel.setVisible(true);
        // Running counters: c for currencyJCB, t for currencyTxtFld, r for the radio pairs; each
        // advances only when its branch creates a control.
        int c = 0;
        int t = 0;
        int r = 0;

        // Left column uses label indices 1 to 10 and rows at y = 30 * i; right column uses 11 to
        // 17 and rows at y = 30 * (i - 10). Index 0 creates nothing.
        for (int i = 0; i < currJLabelString.length; i++) {
            if (i > 0 && i < 11) {
                // Labels 1 to 7 get a red asterisk through HTML markup to mark them as required; 8
                // to 10 are plain text.
                if (i >= 1 && i <= 7) {
                    currJLabel[i] = new JLabel("<html><body>"
                            + rbJLabel.getString(currJLabelString[i])
                            + "<font color='red'> *</font></body></html>");
                    currencyJPanel.add(currJLabel[i]);
                    // Each label is 40 pixels tall at y = 30 * i, so a 20-pixel control at y = 30
                    // * i + 10 is centred on it, e.g. row 3 gives label 90..130 and field
                    // 100..120.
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

                // The file row is pushed one row lower, to y = 330, and its label, text field and
                // Browse button all start hidden.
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

                // Label rows 1, 8 and 9 get combos 0, 1 and 2, at y = 40, 250 and 280.
                if (i == 1 || i == 8 || i == 9) {
                    currencyJCB[c] = new JComboBox();
                    currencyJPanel.add(currencyJCB[c]);
                    currencyJCB[c].setBounds(250, 30 * i + 10, 150, 20);
                    currencyJCB[c].setFont(CCTNSAPP.getFontPreferences()
                            .getLabelFont());
                    c++;
                }

                // This block sits inside the 1-to-10 guard, so the i == 11 case never runs; rows 3
                // to 7 give fields 0 to 4 at y = 100, 130, 160, 190 and 220.
                if ((i >= 3 && i <= 6) || i == 7 || i == 11) {
                    currencyTxtFld[t] = new JTextField();
                    currencyJPanel.add(currencyTxtFld[t]);
                    currencyTxtFld[t].setBounds(250, 30 * i + 10, 150, 20);
                    currencyTxtFld[t].setFont(CCTNSAPP.getFontPreferences()
                            .getLabelFont());
                    // Row 6 is field index 3; it is hidden and the denomination combo takes its
                    // place at y = 190.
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

            // Right-hand labels start at x = 475; index 11 lands at y = 30 and index 17 at y =
            // 210.
            if (i >= 11 && i <= 17) {
                currJLabel[i] = new JLabel(rbJLabel
                        .getString(currJLabelString[i]));
                currencyJPanel.add(currJLabel[i]);
                currJLabel[i].setBounds(475, 30 * (i - 10), 200, 40);
                currJLabel[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());

            }

            // Six yes/no pairs for indices 11 to 16, so currJLabelString must hold at least 17
            // entries or later uses of indices 0 to 5 will fail.
            if (i >= 11 && i <= 16) {
                currencyRadBtnYes[r] = new JRadioButton(rbJLabel
                        .getString("Yes"));
                currencyJPanel.add(currencyRadBtnYes[r]);
                // Yes at x = 675 and No at x = 735, centred in the label row with the same +10
                // offset, e.g. index 11 gives y = 40.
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

                // Grouping makes the pair mutually exclusive; an empty group means the question is
                // unanswered.
                currencyBtnGroup[r] = new ButtonGroup();
                currencyBtnGroup[r].add(currencyRadBtnYes[r]);
                currencyBtnGroup[r].add(currencyRadBtnNo[r]);
                r++;
            }
        }
        // The country combo sits in row 2 at y = 70, filling the gap between the type combo in row
        // 1 and the pieces field in row 3.
        currencyJCB[3] = new JComboBox();
        currencyJPanel.add(currencyJCB[3]);
        currencyJCB[3].setBounds(250, 70, 200, 20);
        currencyJCB[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        currencyJTextArea = new JTextArea();
        currencyJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        currencyJTextArea.setWrapStyleWord(true);
        currencyJTextArea.setLineWrap(true);

        // 22 and 31 are the Swing constants for an always-shown vertical bar and a never-shown
        // horizontal bar.
        automobileJScrollPane = new JScrollPane(currencyJTextArea, 22, 31);

        currencyJPanel.add(automobileJScrollPane);
        // Sits below the six radio rows, which end at y = 210.
        automobileJScrollPane.setBounds(675, 220, 200, 80);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences()
                .getLabelFont());

        JLabel fileDesc = new JLabel(rbJLabel.getString(Invest_Description));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        currencyJPanel.add(fileDesc);
        // The description label and its scroll pane start hidden, matching the hidden file row
        // above.
        fileDesc.setVisible(false);
        fileDesc.setBounds(5, 360, 200, 20);

        fileDescriptionArea = new JTextArea();
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences()
                .getLabelFont());
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setEditable(false);
        // 20 is the Swing constant for a vertical bar shown only when needed; 31 again hides the
        // horizontal bar.
        JScrollPane fileDescriptionScrollPane = new JScrollPane(
                fileDescriptionArea, 20, 31);
        fileDescriptionScrollPane.setBounds(250, 360, 150, 50);
        currencyJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(false);
        // Caps the description at 100 characters.
        fileDescriptionArea.setDocument(new LimitedDocument(100, validationArea));

        // temp1 shifts each button 85 pixels right, giving x = 630, 715 and 800 with a 5-pixel gap
        // between 80-pixel buttons.
        int temp1 = 0;
        for (int i = 0; i < 3; i++) {
            currencyJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            currencyJPanel.add(currencyJBtn[i]);
            currencyJBtn[i].setBounds(630 + temp1, 425, 80, 25);
            currencyJBtn[i].setFont(CCTNSAPP.getFontPreferences()
                    .getButtonFont());
            currencyJBtn[i].setBackground(elBtnBgColor);
            currencyJBtn[i].setForeground(elBtnFgColor);
            temp1 += 85;
        }

        // Each combo gets the select placeholder first, so index 0 always means nothing chosen;
        // Clear and the validators rely on this.
        currencyDenominationCombo.addItem(CCTNSAPP.getCommonProperties()
                .getProperty("JALVOVIA_SELECT_COMBO"));
        propertyCurrencyDenominationMap = new JalvoviaGenericUtilityBo()
                .loadCurrencyDiniminationCmboItem(CCTNSAPP.getLoggedInUserDto());
        // The tooltip renderer receives the map's values so long names can be read in the
        // drop-down.
        currencyDenominationCombo
                .setRenderer(new ComboBoxToolTip(new ViewUtils()
                        .getValuesOfMap(propertyCurrencyDenominationMap), 1));

        // Names are added in whatever order the map's values() returns them.
        for (Object values : propertyCurrencyDenominationMap.values()) {
            currencyDenominationCombo.addItem(values);
        }

        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        currencyJCB[0].addItem(CCTNSAPP.getCommonProperties().getProperty(
                JALVOVIA_SELECT_COMBO));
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
        // Passing the names through a TreeSet sorts them in natural String order and drops
        // duplicate names before they are added after the placeholder.
        List countryList = new ArrayList(propertyCountryMap.values());
        TreeSet countryTreeSet = new TreeSet(countryList);
        Object counrtySortedArray[] = countryTreeSet.toArray();
        for (int i = 0; i < counrtySortedArray.length; i++) {
            currencyJCB[3].addItem(counrtySortedArray[i]);
        }

        // Created after the LimitedDocument on fileDescriptionArea, so that document was given the
        // value validationArea held at that earlier point.
        validationArea = new JTextArea();
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString(Alert_Message));
        validationArea.setEditable(false);
        currencyJPanel.add(validationArea);

        // Key filters: pieces and estimated value accept digits only, series and serial number
        // accept letters and digits, and both text areas also allow slash, hyphen and comma.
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

        // Length caps: pieces 8, series 5, serial number 6, the hidden field 8, estimated value
        // 15, other marks 400.
        currencyTxtFld[0]
                .setDocument(new LimitedDocument(8, validationArea));
        currencyTxtFld[1]
                .setDocument(new LimitedDocument(5, validationArea));
        currencyTxtFld[2]
                .setDocument(new LimitedDocument(6, validationArea));
        currencyTxtFld[4].setDocument(new LimitedDocument(15, true,
                validationArea));
        currencyTxtFld[3]
                .setDocument(new LimitedDocument(8, validationArea));
        currencyJTextArea.setDocument(new LimitedDocument(400, validationArea));

        // Toggles the estimated value between raw digits while focused and a comma-formatted
        // display after focus leaves.
        currencyTxtFld[4].addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                // Commas are stripped before measuring; when the stripped text is exactly 15
                // characters the current document and its text are left in place.
                if (currencyTxtFld[4].getText().trim().replaceAll(",", "")
                        .length() != 15) {
                    String value = currencyTxtFld[4].getText().trim()
                            .replaceAll(",", "");
                    // Back to a 15-character cap so typing works on plain digits; the stripped
                    // value is written back, dropping any commas shown while unfocused.
                    currencyTxtFld[4].setDocument(new LimitedDocument(15));
                    currencyTxtFld[4].setText(value);
                }
            }

            // Blank text is left alone, so an empty field is not run through formatCurrency.
            public void focusLost(FocusEvent e) {
                if (!currencyTxtFld[4].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils()
                            .formatCurrency(currencyTxtFld[4].getText()
                                    .replaceAll(",", ""));
                    // The formatted text includes separators and can be longer than 15 characters,
                    // so a 20-character document is used to hold it.
                    currencyTxtFld[4].setDocument(new LimitedDocument(20));
                    currencyTxtFld[4].setText(formatedValue);
                }
            }
        });

        // Save writes the form into a DTO, keeps commonPropertyList and the table in step, and
        // closes the dialog only when validation passes.
        currencyJBtn[0].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside  currencyJBtn[0]");
                // When validation fails nothing is written and the dialog stays open with the
                // message in validationArea.
                if (validateCoinAndCurrency(currencyJCB, currencyTxtFld)) {
                    if (isEdit) {
                        propInfoYesJCB.setEnabled(false);
                        // The edit path reuses the element at rowSelected, so saveCurrencyDto
                        // overwrites it in place before it is set back at the same index.
                        pOICurrencyDto = (POICurrencyDto) commonPropertyList
                                .get(rowSelected);
                        saveCurrencyDto(pOICurrencyDto);
                        commonPropertyList.set(rowSelected, pOICurrencyDto);
                        // Columns 1 and 2 are refreshed from the DTO; column 0, the serial number,
                        // is left unchanged.
                        propertyOfInterestTableModel.setValueAt(
                                pOICurrencyDto.getPropertyOfCategory(),
                                rowSelected, 1);
                        propertyOfInterestTableModel.setValueAt(
                                pOICurrencyDto.getCurrencyType(), rowSelected,
                                2);
                        // Any authentic value other than "Y", including null, selects the No
                        // button.
                        if ("Y".equalsIgnoreCase(pOICurrencyDto
                                .getAuthentic())) {
                            authenticationRadioButttonYes.setSelected(true);
                        } else {
                            authenticationRadioButtonNo.setSelected(true);
                        }
                        // null, empty and "0" all count as no value; then column 3 keeps its
                        // earlier text.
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

                        // Set on both paths once the DTO has been written from the form.
                        pOICurrencyDto.setDeleteFlag(true);
                    } else {

                        pOICurrencyDto = new POICurrencyDto();
                        saveCurrencyDto(pOICurrencyDto);
                        // Uses the FirBaseDto passed to currencySelected, since that parameter
                        // shadows the field here.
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

                        // Serial number is the row count before adding plus one, e.g. 3 rows give
                        // 4; the select placeholder text is removed from the type, so an
                        // unselected type shows as empty.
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
                    // Only reached after a valid save on either path.
                    propInfoJFrame.dispose();
                }
            }
        });

        currencyJBtn[1].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside  currencyJBtn[1]");
                // Asks for confirmation; only a YES answer clears the form.
                int vv = ViewUtils.clearFormToBlank(rbJLabel
                        .getString("Invest_Currency"));

                if (vv == JOptionPane.YES_OPTION) {
                    new POICurrencyDto().setIsObjectPopulated(true);
                    // All six yes/no questions are returned to unanswered.
                    for (int i = 0; i < 6; i++)
                        currencyBtnGroup[i].clearSelection();
                    // Index 0 is the select placeholder added first to each combo.
                    currencyJCB[0].setSelectedIndex(0);
                    currencyJCB[1].setSelectedIndex(0);
                    currencyJCB[2].setSelectedIndex(0);
                    currencyJCB[3].setSelectedIndex(0);
                    currencyDenominationCombo.setSelectedIndex(0);
                    fileTextField.setText(null);
                    fileDescriptionArea.setText(null);
                    // Locked again because no file is chosen after clearing.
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

        currencyJBtn[2].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside  currencyJBtn[2]");
                // Closing is delegated to ViewUtils with the dialog and a localized title.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel
                        .getString("FIR_Propety_Information"));
            }
        });

        // Edit prefill copies the DTO at rowSelected into every control; it runs after the combos
        // are filled so setSelectedItem can match their items.
        if (isEdit) {
            propInfoYesJCB.setEnabled(false);
            pOICurrencyDto = (POICurrencyDto) commonPropertyList
                    .get(rowSelected);
            if ("Y".equalsIgnoreCase(pOICurrencyDto.getAuthentic())) {
                authenticationRadioButttonYes.setSelected(true);
            } else {
                authenticationRadioButtonNo.setSelected(true);
            }
            // Stored ids are turned into String keys; an id with no entry in the map leaves the
            // placeholder selected.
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

            // A piece count of 0 is shown as an empty field, not as "0".
            if (pOICurrencyDto.getCurrencyPieces() != 0) {
                currencyTxtFld[0].setText(String.valueOf(pOICurrencyDto
                        .getCurrencyPieces()));
            } else {
                currencyTxtFld[0].setText("");
            }

            // Series and serial number fall back to empty text when null.
            if (pOICurrencyDto.getcurrencySeries() != null) {
                currencyTxtFld[1].setText(String.valueOf(pOICurrencyDto
                        .getcurrencySeries()));
            } else {
                currencyTxtFld[1].setText("");
            }
            if (pOICurrencyDto.getCurrencySerialFrom() != null) {
                currencyTxtFld[2].setText(String.valueOf(pOICurrencyDto
                        .getCurrencySerialFrom()));
            } else {
                currencyTxtFld[2].setText("");
            }
            // Denomination is selected by stored name, not by id, unlike the other four combos.
            if (pOICurrencyDto.getCurrencyDenominationName() == null) {
                currencyDenominationCombo.setSelectedItem(CCTNSAPP
                        .getCommonProperties().getProperty(
                                "JALVOVIA_SELECT_COMBO"));
            } else {
                currencyDenominationCombo.setSelectedItem(pOICurrencyDto
                        .getCurrencyDenominationName());
            }

            // Same blank rule as Save: null, empty and "0" leave the field empty; otherwise the
            // value is shown formatted.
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
            // Each flag selects Yes for 'Y' and No for 'N'; any other character leaves that pair
            // unanswered.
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

            // Null file name or description is shown as empty text here.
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

            // Writes the same two values again without the null-to-empty mapping, so the text set
            // just above is replaced.
            if (pOICurrencyDto.getFileUploadDto() != null) {
                fileTextField.setText(pOICurrencyDto.getFileUploadDto()
                        .getFileName());
                fileDescriptionArea.setText(pOICurrencyDto.getFileUploadDto()
                        .getFileUploadedDescription());
            }
            // The description is editable in edit mode whether or not a file is attached.
            fileDescriptionArea.setEditable(true);
        }
        // Tab order: type, country, pieces, series, serial, denomination, value, quality, design,
        // the six yes/no pairs, file, description, then Save, Clear, Close; the hidden field at
        // index 3 is left out.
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
        // Installed after all components are registered, so the dialog uses the complete order.
        propInfoJFrame.setFocusTraversalPolicy(policy);

    }

    // Property of interest -- currency section End

    // Property of interest currency validation method which checks the fields
    // filled in by the user once the FIR submit has been fired.
    public boolean validateCoinAndCurrency(JComboBox[] currencyJCB,
            JTextField[] currencyTxtFld) {
        // Checks run only once the FIR submit has been fired; before that the method returns true
        // whatever the form holds.
        cctnsofflineValidation = new JALVOVIAOfflineValidation();
        jalvoviaLogger
                .log(
                        6,
                        " validateCoinAndCurrency(JComboBox[] currencyJCB, JTextField[] currencyTxtFld)");
        boolean flag = true;
        // Reads the firBaseDto field, not the FirBaseDto passed to currencySelected.
        if (firBaseDto.isFIRSubmitFired()) {
            // The else-if chain stops at the first failure, so at most one message is raised per
            // call; order is type, country, pieces, series, serial, denomination, estimated value.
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
        // false means a required field failed; Save then leaves the dialog open.
        return flag;
    }

}
