/*
 * Builds the narcotics entry form for a property-of-interest record inside a caller-supplied panel
 * and writes the result back into the FIR data and the property table. Everything is placed with
 * absolute coordinates. The left side holds drug details. The right side holds seven yes/no
 * questions, each a pair of radio buttons that defaults to No. drugsSelected builds the widgets,
 * fills both combos from maps loaded by JalvoviaGenericUtilityBo, attaches input filters and wires
 * the Browse, Save, Clear and Close actions. When isEdit is set, it pre-fills from the POIDrugsDto
 * at rowSelected in the shared property list. isEdit and rowSelected must hold their values before
 * drugsSelected runs, and Save reads them again when it is clicked.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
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
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 *
 * This class is mainly used to display panel for entering information regarding
 * property of interest.
 *
 */
public class PropertyInformationTwo implements FIRInterface {

    private ResourceBundle rbJLabel;
    /**
     * Rows written by Save hold the row number in column 0, the property category in column 1, the
     * drug type in column 2 and the formatted estimated value in column 3.
     */
    private final DefaultTableModel propertyOfInterestTableModel;
    private JScrollPane automobileJScrollPane;
    private final JDialog propInfoJFrame;
    private JScrollPane drugsJTextAreaJSP;
    /**
     * Maps a drug id, as a string, to its display name. The combo lists only the values, and edit
     * mode finds the name through String.valueOf(getDrugsNameId()).
     */
    private Map<String, String> propertyDrugsMap;
    /**
     * Same shape as propertyDrugsMap but for concealment methods; edit mode looks it up with
     * String.valueOf(getDrugsConcealmentMethod()).
     */
    private Map<String, String> methodOfConcealmentMap;
    /**
     * Red message line shared by the key filters and length-limited documents. It is created
     * partway through drugsSelected and added to the form there.
     */
    private JTextArea validationArea;

    JComboBox drugsJCB;

    JTextField[] documentTxtFld;
    /**
     * Set by the Browse action only when the chosen file passes validateFile; poiFileDirectory
     * remembers the folder it came from.
     */
    private File poiFile;
    private File poiFileDirectory;
    private String Invest_Upload_Document = "Invest_Upload_Document";
    private String Invest_Browse = "Invest_Browse";
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private String Alert_Message = "Alert_Message";
    JALVOVIAValidation validate = new JALVOVIAValidation();
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    JTextArea drugsJTextArea;
    JTextArea drugsDescTextArea;
    JLabel drugsDescLabel;
    JComboBox docCombo;
    /**
     * One group per yes/no question, so only one button of each pair can be on. drugsSelected
     * replaces the array, and Clear empties all seven groups.
     */
    ButtonGroup[] radBtnButtonGroup = new ButtonGroup[7];

    /**
     * Slots 0, 1 and 3 hold number of packets, weight and value, i.e. label index minus one. Slot
     * 4 holds the read-only name of the uploaded file.
     */
    JTextField[] drugsTxtFld;

    /**
     * Entry i pairs with drugsRadBtnNo[i] and answers the question whose label key sits at index i
     * + 7.
     */
    JRadioButton[] drugsRadBtnYes;

    JRadioButton[] drugsRadBtnNo;

    JButton[] drugsBrowseBtn;

    JComboBox methodOfConcealmentCombo;

    /**
     * Used both as the index into commonPropertyList and as the table row to overwrite when isEdit
     * is true.
     */
    int rowSelected;
    JRadioButton authenticationRadioButttonYes;

    /**
     *
     * This method is used to validate documents
     *
     */
    public boolean documentValidate(JLabel[] documentJLabel, JTextField[] documentTxtFld) {
        // Runs the combo check first with the text of documentJLabel[1], and runs the empty-text
        // check on documentTxtFld[1] with documentJLabel[3] only when that first check is false.
        // The arrays therefore need at least four labels and two fields.
        jalvoviaLogger.log(6, "Inside   documentValidate(JLabel[] documentJLabel, JTextField[] documentTxtFld)");
        boolean flag = false;
        if (validate.isComboSelected(docCombo, documentJLabel[1].getText())) {
            flag = false;
        } else if (validate.isEmptyText(documentTxtFld[1], documentJLabel[3].getText())) {
            flag = false;
        }
        return flag;
    }

    private String Invest_Clear = "Invest_Clear";
    private String Invest_Close = "Invest_Close";
    private String Invest_Save = "Invest_Save";
    private String Invest_Description = "Invest_Description";

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Holds the record being edited, or the one most recently created by Save.
     */
    POIDrugsDto pOIDrugsDto;

    /**
     * Chooses between pre-filling and overwriting an existing list entry and appending a new one,
     * both when the form is built and when Save runs.
     */
    private boolean isEdit;

    IndexedFocusTraversalPolicy policy;

    /**
     *
     * This method is called to show a panel for entering information about
     * property of interest
     *
     * @throws java.sql.SQLException
     */
    public void drugsSelected(final Map propertyPOICategoriesMap, final JPanel drugsJPanel, final FirBaseDto firBaseDto, final JComboBox propInfoYesJCB, final List commonPropertyList, IndexedFocusTraversalPolicy policy, JRadioButton authenticationRadioButtonYes, JRadioButton authenticationRadioButtonNo) throws SQLException {
        // Builds the form in fixed steps: containers, labels and cells, browse and buttons, combo
        // data, input filters, action listeners, edit pre-fill and finally tab order. The
        // components must exist before the listeners and pre-fill touch them.
        jalvoviaLogger.log(6, "Inside drugsSelected(final Map propertyPOICategoriesMap, JPanel drugsJPanel, final FirBaseDto firBaseDto, final JComboBox propInfoYesJCB)");
        drugsJPanel.setVisible(true);
        this.policy = policy;
        drugsJPanel.requestFocus();
        // Key indices 0 to 4 label the left column, 5 the packing description, 6 the upload row, 7
        // to 13 the seven yes/no questions and 14 the Description label placed under the
        // questions.
        String[] jlabelString = {"Invest_Name_of_Drug", "Invest_Number_of_Packets", "Invest_Weight", "Invest_Method_of_concealment", "Invest_Value",
            "Description_of_Packing_or_Marking_if_any", Invest_Upload_Document, "Invest_Whether_the_Notice_Under_Section_50_of_NDPS_Act_Served_on_the_Person?(YesorNo)",
            "Invest_Whether_the_Laboratory_Analysis_form_Filled_on_the_Spot?(YesorNo)", "Invest_Whether_Trafficker/Carrier/DrugPeddler/DrugAddict?(YesorNo).If_Yes_Provide_Details",
            "Invest_Whether_Accused_is_member_or_part_of_drug_Syndicate/cartel/gang?Yes_or_No_If_Yes_Provide_Details", "Invest_Whether_detained_under_PITNDPS_act_earlier__YesorNo_If_Yes_Provide_Details", "Invest_Whether_any_Emergency_Formation_of_Network_Gangs&Inter-linkage_YesorNo_If_yes_Provide_Details",
            "Invest_Whether_Joint_Interrogation_Done_and_Input_Shared_with_Concerned_Enforcement_Agencies_If_Yes_Provide_Details", Invest_Description};
        // Only indices 2 to 4 become buttons, because the button loop below starts at 2. That
        // gives Save at 2, Clear at 3 and Close at 4.
        String[] btnString = new String[]{"+", "-", Invest_Save, Invest_Clear, Invest_Close};
        JLabel[] drugsJLabel = new JLabel[14];
        drugsTxtFld = new JTextField[8];
        drugsRadBtnYes = new JRadioButton[7];
        drugsRadBtnNo = new JRadioButton[7];
        JButton[] drugsJBtn = new JButton[5];
        drugsBrowseBtn = new JButton[2];
        radBtnButtonGroup = new ButtonGroup[7];
        JPanel drugsLeftJPanel = new JPanel();
        JPanel[] drugsLeftBorderJPanel = new JPanel[6];
        JPanel drugsRightJPanel = new JPanel();
        JPanel[] drugsRightBorderJPanel;
        JPanel drugsUploadJPanel = new JPanel();
        JPanel drugsUploadPMBtnJPanel = new JPanel();
        Border border = BorderFactory.createLineBorder(lineBorderColor);
        int i;
        // Six white bordered cells, one per left-column row (0 to 5), each holding a single input
        // placed by absolute coordinates.
        for (i = 0; i < 6; i++) {
            drugsLeftBorderJPanel[i] = new JPanel();
            drugsLeftBorderJPanel[i].setLayout(null);
            drugsLeftBorderJPanel[i].setBackground(Color.WHITE);
            drugsLeftBorderJPanel[i].setBorder(BorderFactory.createLineBorder(lineBorderColor));
        }
        // Seven cells, one per yes/no question, each holding the Yes and No buttons.
        drugsRightBorderJPanel = new JPanel[7];
        for (i = 0; i < 7; i++) {
            drugsRightBorderJPanel[i] = new JPanel();
            drugsRightBorderJPanel[i].setLayout(null);
            drugsRightBorderJPanel[i].setBackground(Color.WHITE);
            drugsRightBorderJPanel[i].setBorder(BorderFactory.createLineBorder(lineBorderColor));
        }

        // Columns sit side by side: label column x 0–200, input column from 195, question labels
        // from 445 and answer cells from 665. Rows are 50 pixels high, so label row n and its cell
        // share y = 50·n.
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

        // The upload row and its field, button and description widgets start hidden, and nothing
        // in drugsSelected makes them visible.
        drugsUploadJPanel.setBounds(0, 390, 445, 30);
        drugsUploadJPanel.setBackground(bgColor);
        drugsJPanel.add(drugsUploadJPanel);
        drugsUploadJPanel.setLayout(null);
        drugsUploadJPanel.setVisible(false);

        drugsUploadPMBtnJPanel.setBounds(445, 390, 435, 30);
        drugsUploadPMBtnJPanel.setBackground(Color.WHITE);
        drugsJPanel.add(drugsUploadPMBtnJPanel);
        drugsUploadPMBtnJPanel.setLayout(null);

        // One pass over all fifteen keys. Each index falls into whichever placement ranges below
        // match it, so a single i can create a label, a field and a radio pair.
        for (i = 0; i < jlabelString.length; i++) {
            // Either branch puts labels 0 to 4 in the left column at y = 50·i; for example, the
            // concealment label (3) lands at y 150.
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
            // Question labels get a red asterisk through HTML and sit at y = 50·(i − 7), so key 7
            // lands at 0 and key 13 at 300.
            if (i >= 7 && i <= 13) {
                drugsJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                drugsJLabel[i].setBounds(0, 50 * (i - 7), 225, 50);
                drugsJLabel[i].setBorder(border);
                drugsRightJPanel.add(drugsJLabel[i]);
                drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Labels 1 and 2 get text fields stored at i − 1, so packets go in slot 0 and weight
            // in slot 1. Their cells sit at y 53 and 103, which is 50·i + 3.
            if (i >= 1 && i <= 2) {
                drugsTxtFld[i - 1] = new JTextField();
                drugsTxtFld[i - 1].setBounds(5, 13, 150, 20);
                drugsLeftBorderJPanel[i].setBounds(3, 50 * i + 3, 275, 50);
                drugsLeftBorderJPanel[i].add(drugsTxtFld[i - 1]);
                drugsTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);
            }
            // The value label (4) gets its field in slot 3, in the cell at y 203.
            if (i == 4) {
                drugsTxtFld[i - 1] = new JTextField();
                drugsTxtFld[i - 1].setBounds(5, 13, 150, 20);
                drugsLeftBorderJPanel[i].setBounds(3, 50 * i + 3, 275, 50);
                drugsLeftBorderJPanel[i].add(drugsTxtFld[i - 1]);
                drugsTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);

            }
            // For i from 0 to 6, this builds the yes/no pair in answer cell i with No preselected.
            // Cell i lines up with question label i + 7 because both use 50·i.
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
                drugsRadBtnNo[i].setSelected(true);
                drugsRightTCTJPanel.add(drugsRightBorderJPanel[i]);
                radBtnButtonGroup[i] = new ButtonGroup();
                radBtnButtonGroup[i].add(drugsRadBtnYes[i]);
                radBtnButtonGroup[i].add(drugsRadBtnNo[i]);
            }
        }

        // The description label is 100 pixels tall and top-aligned to match the taller text-area
        // cell built below.
        drugsJLabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
        drugsJLabel[5].setBounds(5, 250, 200, 100);
        drugsJLabel[5].setBorder(border);
        drugsJLabel[5].setVerticalAlignment(SwingConstants.TOP);
        drugsLeftJPanel.add(drugsJLabel[5]);
        drugsJLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The upload label goes into the hidden upload panel and is itself hidden.
        drugsJLabel[6] = new JLabel(rbJLabel.getString(jlabelString[6]));
        drugsJLabel[6].setBounds(5, 0, 445, 35);
        drugsJLabel[6].setBorder(border);
        drugsJLabel[6].setVerticalAlignment(SwingConstants.TOP);
        drugsUploadJPanel.add(drugsJLabel[6]);
        drugsJLabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsJLabel[6].setVisible(false);

        // The drug combo fills left cell 0, matching label row 0.
        drugsJCB = new JComboBox();
        drugsJCB.setBounds(5, 13, 150, 20);
        drugsLeftBorderJPanel[0].setBounds(3, 3, 275, 50);
        drugsLeftBorderJPanel[0].add(drugsJCB);
        drugsJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsJCB.setBackground(Color.WHITE);
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[0]);

        // The concealment combo fills cell 3 at y 153 (50·3 + 3), beside the concealment label.
        methodOfConcealmentCombo = new JComboBox();
        methodOfConcealmentCombo.setBounds(5, 13, 150, 20);
        drugsLeftBorderJPanel[3].setBounds(3, 153, 275, 50);
        drugsLeftBorderJPanel[3].add(methodOfConcealmentCombo);
        methodOfConcealmentCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        methodOfConcealmentCombo.setBackground(Color.WHITE);
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[3]);

        // Word wrap, together with a scroll pane that never scrolls sideways, makes long
        // descriptions wrap instead of widening the area.
        drugsJTextArea = new JTextArea();
        drugsJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsJTextArea.setWrapStyleWord(true);
        drugsJTextArea.setLineWrap(true);

        drugsJTextAreaJSP = new JScrollPane(drugsJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        drugsJTextAreaJSP.setBounds(5, 5, 200, 70);
        drugsLeftBorderJPanel[5].setBounds(3, 253, 275, 100);
        drugsLeftBorderJPanel[5].add(drugsJTextAreaJSP);
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[5]);
        drugsJTextArea.setDocument(new LimitedDocument(100, validationArea));
        // Read-only and hidden; the Browse action shows the chosen file name here, and Save can
        // read it from here.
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

        // The uploaded-file description area stays non-editable until a file is accepted by Browse
        // or the form opens in edit mode.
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
        // Opens a file-only chooser. On approval, it keeps the file only if validateFile accepts
        // it, then records the folder, shows the name and unlocks the description. Any exception
        // is reported through ShowError rather than escaping the listener.
        drugsBrowseBtn[0].addActionListener(new ActionListener() {
            JFileChooser drugFileChooser;

            final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside  drugsBrowseBtn[0]");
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

        // Slot 13 is reused for the Description label (key index 14) at y 420 in the question
        // column. The asterisk label built earlier for slot 13 stays on the panel; only the array
        // reference changes.
        drugsJLabel[13] = new JLabel(rbJLabel.getString(jlabelString[14]));
        drugsJLabel[13].setBounds(0, 420, 225, 50);
        drugsJLabel[13].setBorder(border);
        drugsRightJPanel.add(drugsJLabel[13]);
        drugsJLabel[13].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Starts out showing the Alert_Message text in red; the validators write their messages
        // into this area.
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(10, 510, 830, 30);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString(Alert_Message));
        validationArea.setEditable(false);
        drugsJPanel.add(validationArea);

        int temp;
        // Creates only Save, Clear and Close, spaced 85 pixels apart at x 630, 715 and 800 on row
        // y 420.
        for (i = 2, temp = 0; i < 5; i++) {
            drugsJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            drugsJPanel.add(drugsJBtn[i]);
            drugsJBtn[i].setBounds(630 + temp, 420, 80, 25);
            drugsJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            drugsJBtn[i].setBackground(elBtnBgColor);
            drugsJBtn[i].setForeground(elBtnFgColor);
            temp = temp + 85;
        }

        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

        // The placeholder is always item 0 and the map values follow in the map's iteration order.
        // Clear depends on that order when it resets the combo to index 0.
        drugsJCB.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        propertyDrugsMap = jalvoviaGenericUtilityBo.loadDrugsComboItem(CCTNSAPP.getLoggedInUserDto());
        drugsJCB.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyDrugsMap), 1));
        for (Object values : propertyDrugsMap.values()) {
            drugsJCB.addItem(values);
        }

        // Same scheme for concealment: placeholder first, then the names from the loaded map, with
        // tooltips built from the same values.
        methodOfConcealmentCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        methodOfConcealmentMap = jalvoviaGenericUtilityBo.loadmethodOfConcealmentComboItem(CCTNSAPP.getLoggedInUserDto());
        methodOfConcealmentCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(methodOfConcealmentMap), 1));
        for (Object values : methodOfConcealmentMap.values()) {
            methodOfConcealmentCombo.addItem(values);
        }

        // Packets, weight and value accept digits only, and the description accepts a limited set
        // of characters. The length caps are 8, 8, 15 and 100; the value field's document is built
        // with an extra true flag.
        JALVOVIAOfflineValidation validationObj = new JALVOVIAOfflineValidation();
        validationObj.allowNumericOnKeyPress(drugsTxtFld[0], rbJLabel.getString("Invest_Number_of_Packets"), validationArea);
        validationObj.allowNumericOnKeyPress(drugsTxtFld[1], rbJLabel.getString("Invest_Weight"), validationArea);
        validationObj.allowNumericOnKeyPress(drugsTxtFld[3], rbJLabel.getString("Invest_Value"), validationArea);
        validationObj.allowAlphaNumericSlashCommaBracesFullStop(drugsJTextArea, rbJLabel.getString(Invest_Description), validationArea);
        drugsJTextArea.setDocument(new LimitedDocument(100, validationArea));
        drugsTxtFld[0].setDocument(new LimitedDocument(8, validationArea));
        drugsTxtFld[1].setDocument(new LimitedDocument(8, validationArea));
        drugsTxtFld[3].setDocument(new LimitedDocument(15, true, validationArea));

        // When focus leaves a non-blank value field, commas are stripped before formatCurrency
        // runs again, so repeated focus changes do not stack separators. A blank or
        // whitespace-only field is left alone.
        drugsTxtFld[3].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {

                if (!(drugsTxtFld[3].getText().trim().isEmpty())) {
                    String formatedValue = new ViewUtils().formatCurrency(drugsTxtFld[3].getText().replaceAll(",", ""));
                    drugsTxtFld[3].setText(formatedValue);
                }
            }
        });
        // Save runs only if drugsMinLength passes; otherwise the dialog stays open. In edit mode,
        // saveDrugs writes the form into the list entry at rowSelected, and table columns 1 and 2
        // are refreshed for that row.
        drugsJBtn[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside  drugsJBtn[2]");
                if (drugsMinLength()) {
                    if (isEdit) {
                        propInfoYesJCB.setEnabled(false);
                        pOIDrugsDto = (POIDrugsDto) commonPropertyList.get(rowSelected);
                        saveDrugs(pOIDrugsDto);
                        commonPropertyList.set(rowSelected, pOIDrugsDto);
                        propertyOfInterestTableModel.setValueAt(firBaseDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
                        propertyOfInterestTableModel.setValueAt(pOIDrugsDto.getDrugsType(), rowSelected, 2);
                        // Only "Y", in any case, selects the outer Yes button; any other value,
                        // including null, selects No.
                        if ("Y".equalsIgnoreCase(pOIDrugsDto.getAuthentic())) {
                            authenticationRadioButttonYes.setSelected(true);
                        } else {
                            authenticationRadioButtonNo.setSelected(true);
                        }

                        // Column 3 is rewritten only when the stored value is non-null, non-empty
                        // and not "0".
                        if (pOIDrugsDto.getdrugsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue()) && !"0".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())) {
                            propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOIDrugsDto.getdrugsEstimatedVlaue()), rowSelected, 3);
                        }
                        
                        pOIDrugsDto.setDeleteFlag(true);
                    } else {
                        // New record: it is filled by saveDrugs, attached to the FIR's property
                        // object and appended to the shared list. It gets a table row numbered
                        // rowCount + 1, so with two existing rows the new one shows 3.
                        pOIDrugsDto = new POIDrugsDto();
                        saveDrugs(pOIDrugsDto);
                        firBaseDto.getPropertyOfInterestDto().setpOIDrugsDtos(pOIDrugsDto);
                        commonPropertyList.add(pOIDrugsDto);
                        String value = "";
                        // An empty, null or "0" value is shown as a blank cell rather than a
                        // formatted zero.
                        if (pOIDrugsDto.getdrugsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue()) && !"0".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())) {
                            value = new ViewUtils().formatCurrency(pOIDrugsDto.getdrugsEstimatedVlaue());
                        } else {
                            value = "";
                        }
                        
                        propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, firBaseDto.getPropertyOfInterestDto().getPropertyCategory(), pOIDrugsDto.getDrugsType(), value});
                        pOIDrugsDto.setDeleteFlag(true);
                    }
                    // Reached only after a successful save, so a failed check never closes the
                    // dialog.
                    propInfoJFrame.dispose();
                }
            }
        });
        // Acts only when the confirmation from clearFormToBlank returns 0. It resets both combos
        // to the placeholder, blanks every field and locks the file description again. It empties
        // all seven groups, so neither Yes nor No stays selected, unlike the initial default of
        // No.
        drugsJBtn[3].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside  drugsJBtn[3]");
                int vv = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Drugs"));
                if (vv == 0) {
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

        // Closing is delegated to ViewUtils.closePopup with the dialog and the
        // property-information title.
        drugsJBtn[4].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside  drugsJBtn[4]");
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));

            }
        });

        // Pre-fill for edit mode. It disables the category combo, and for a drug or concealment id
        // missing from its map it falls back to the placeholder item.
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

            // A stored zero packet count or weight is shown as an empty field rather than "0".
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
            // Each answer is tested for true and then for false, so exactly one button of each
            // pair ends up selected, matching the saved boolean.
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
            // getFileUploadDto() must return an object here, since its getters are called
            // directly. An empty or null file name shows as blank.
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
            // In edit mode the file description is always editable, whether or not a file name was
            // stored.
            drugsDescTextArea.setEditable(true);
        }

        // Tab order: drug, packets, weight, concealment, value and description, then Yes before No
        // for each question in turn, then file name, file description, Save, Clear and Close. The
        // policy is installed on the dialog last, once every component is registered.
        policy.addIndexedComponent(drugsJCB);
        policy.addIndexedComponent(drugsTxtFld[0]);
        policy.addIndexedComponent(drugsTxtFld[1]);
        policy.addIndexedComponent(methodOfConcealmentCombo);
        policy.addIndexedComponent(drugsTxtFld[3]);
        policy.addIndexedComponent(drugsJTextArea);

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

}
