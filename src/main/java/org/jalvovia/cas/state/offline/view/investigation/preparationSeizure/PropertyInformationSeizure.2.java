/*
 * Builds the automobile part of a property-seizure dialog and wires its behaviour.
 * automobileSelected places labels, text fields, combo boxes, text areas and Yes/No pairs at fixed
 * coordinates, then adds length limits, key filters, formatting, cascading lookups and the save,
 * clear and close actions. Lookup lists come from JalvoviaGenericUtilityBo as maps: the values are
 * shown, and the keys are found again from the chosen value. A type choice reloads the dependent
 * lists, a make reloads model and variant, and a state reloads districts. rbJLabel, policy,
 * propInfoJFrame and propertyAutoMobileTypeMap must already be assigned when the method runs.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Toolkit;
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
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure.PropertySeizureDao;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.PropertyInformation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Dialog class whose fields hold the widget arrays, lookup maps and edit state that the automobile
 * section's anonymous listeners keep reading and writing after automobileSelected has returned.
 */
public class PropertyInformationSeizure extends javax.swing.JDialog implements FIRInterface {

    private JScrollPane automobileJScrollPane;
    /**
     * Calendar icon loaded from the classpath resource and reused by both date-picker buttons.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    /**
     * month and year hold the two parts of the last month/year text split by the first picker's
     * listener, before they are parsed and compared.
     */
    String month;
    String year;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Key of the chosen vehicle type, set by the type combo's listener and read by the make
     * combo's listener, so model loads by make depend on a type having been chosen first.
     */
    private String keyOfSelectedItemType;
    /**
     * File chosen through the browse button; it is assigned before validateFile runs, so it holds
     * the last chosen file even when validation does not accept it.
     */
    public File automobileFile = null;
    /**
     * Directory of the last file that passed validateFile, taken from the chooser at that moment.
     */
    public File automobileFileDirectory = null;
    private JPanel propCategoryJPanel;
    /**
     * Lookup maps for the automobile combos; each combo shows the map's values, and
     * viewUtils.getKeyForValue maps the shown text back to a key for the next lookup.
     */
    private Map propertyAutoMobileStateMap;
    private Map propertyAutoMobileDistrictMap;
    private Map propertyAutoMobileLicenseMap;
    private Map propertyAutoMobileTypeMap;
    private Map propertyAutoMobileMakeMap;
    private Map propertyAutoMobileFuelMap;
    private Map propertyAutoMobileUtilityeMap;
    private Map propertyAutoMobileClassificationMap;
    private Map propertyAutoMobileModelMap;
    private Map propertyAutoMobileColoreMap;
    private Map automobileDriverSideMap;
    private Map automobileVariantMap;
    /**
     * Window that receives the focus traversal policy and is closed by the Close button.
     */
    private JDialog propInfoJFrame;
    JTextArea remarksTextAreaProp;
    public JComboBox propInfoYesJCB;
    public JComboBox natureOfPropertySeizedCombo;
    public JComboBox propBelongCombo;
    private JTextField keepingValuablePropTextField;
    private JTextField disposalOfPerishableTextField;
    private JRadioButton identificationReqYesButton;
    private JRadioButton identificationReqNoButton;
    private JRadioButton signatureObtainedPocketButton;
    private JRadioButton signatureObtainedBodyButton;
    private JRadioButton perishableRadioButton;
    private JRadioButton nonPerishableRadioButton;
    private ResourceBundle rbJLabel;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Resource-bundle keys for the three bottom buttons; the first array is used for GD
     * submission, edit mode, an "EC" edit check or NCR, and the second array otherwise.
     */
    String btnString[] = {"Save", "Clear", "Close"};
    String btnStringNew[] = {"Invest_Submit", "Clear", "Close"};
    JTextField automobileRecEstimatedTextField;
    JTextArea fileDescriptionArea = new JTextArea();
    /**
     * Text fields in creation order; the layout loop fills slots 0 to 16, and each slot's meaning
     * follows from the loop index at which it is created.
     */
    JTextField automobileTxtFld[] = new JTextField[19];
    JTextField autoFileTypeTextField = new JTextField();
    /**
     * Combo boxes in creation order; the layout loop fills all twelve slots, ten in the left
     * column and two in the right column.
     */
    JComboBox automobileJCB[] = new JComboBox[12];
    /**
     * The three wrapped text areas of the right column, each limited in length later in
     * automobileSelected.
     */
    JTextArea automobileJTextArea[] = new JTextArea[3];
    JButton autoMobileJButton[] = new JButton[3];
    /**
     * One label slot per entry of automobileLabelString, indexed by the same position;
     * automobileSelected never creates a label for slot 0.
     */
    final JLabel automobileJLabel[] = new JLabel[automobileLabelString.length];
    /**
     * When true, Save updates the entry of commonList at rowSelected instead of appending a new
     * AutomobileDto.
     */
    boolean isEdit = false;
    int rowSelected;
    /**
     * Blob of a file already attached to the edited record; it is passed to saveAutomobile.
     */
    Blob poiBlob;
    PropertySeizureDao propertySeizureDao;
    JComboBox variantComboBox;
    /**
     * Tab-order policy to which automobileSelected appends the section's components before
     * installing it on propInfoJFrame.
     */
    IndexedFocusTraversalPolicy policy;
    /**
     * Make code found from the chosen make text; it is passed to the model and variant lookups.
     */
    private String make_cd;
    /**
     * Yes/No radio pairs; each pair controls whether one of text fields 3, 6 or 7 can be edited.
     */
    JRadioButton automobileRadioButtonYes1;
    JRadioButton automobileRadioButtonYes2;
    JRadioButton automobileRadioButtonYes3;
    JRadioButton automobileRadioButtonNo1;
    JRadioButton automobileRadioButtonNo2;
    JRadioButton automobileRadioButtonNo3;
    ButtonGroup autoButtonGroup1;
    ButtonGroup autoButtonGroup2;
    ButtonGroup autoButtonGroup3;
    private ViewUtils viewUtils = new ViewUtils();


    // Builds the automobile section's widgets and wires their listeners and the save, clear and close actions.
    private void automobileSelected(List commonList, JPanel automobileJPanel, final PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException {
        // Level 6 marks a trace entry on method entry; the same level is used in each listener
        // below.
        jalvoviaLogger.log(6, "Inside automobileSelected(JPanel automobileJPanel, final FirBaseDto firBaseDto)");
        // Fresh arrays and combo replace the field initialisers, so the listeners created below
        // refer only to the components built in this call.
        automobileTxtFld = new JTextField[19];
        autoFileTypeTextField = new JTextField();
        automobileJCB = new JComboBox[12];
        automobileJTextArea = new JTextArea[3];
        autoMobileJButton = new JButton[3];
        variantComboBox = new JComboBox();
        // Final so that the browse action's listener and the row-22 layout branch can both use the
        // same button.
        final JButton automobileBrowseBtn = new JButton(rbJLabel.getString("Browse"));
        automobileJPanel.setVisible(true);
        // j counts combo boxes, t counts text fields, ta counts text areas, and temp adds extra
        // vertical space below each text area.
        int j = 0, t = 0, ta = 0, temp = 0;
        // One pass over the label keys places each label and, at chosen indices, the input next to
        // it. For label i in rows 1 to 22 the y-position is 25*(i+1)+7, and the input created at
        // index i sits 28 pixels lower, on the row of label i+1. For example, the text field
        // created at i = 10 lands at y 310 beside label 11 at y 307.
        for (int i = 0; i < automobileLabelString.length; i++) {
            if (i > 0 && i <= 22) {
                // Labels 2 to 4 get a red asterisk, which marks these rows as required. They sit
                // beside combos 0, 1 and 2.
                if (i >= 2 && i <= 4) {
                    automobileJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(automobileLabelString[i]) + "<font color='red'>" + " *" + "</font></body></html>");
                    automobileJLabel[i].setBounds(5, (25 * (i + 1)) + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                } else {
                    automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                    automobileJLabel[i].setBounds(5, (25 * (i + 1)) + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                }
                // Label 2 moves down to y 26*3+7 = 85, level with combo 0, instead of 82.
                if (i == 2) {
                    automobileJLabel[i].setBounds(5, (26 * (i + 1)) + 7, 200, 20);
                }
                // Label 1 is given a height of 40 and split into lines, so it spans both value
                // rows at y 35 and y 60.
                if (i == 1) {
                    automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 40);
                    automobileJLabel[i].setText(convertToMultiline(rbJLabel.getString(automobileLabelString[i])));
                }
                if (i == 10) {
                    automobileJLabel[i].setBounds(5, (25 * (i + 1)) + 7, 200, 30);
                    automobileJLabel[i].setText(convertToMultiline(rbJLabel.getString(automobileLabelString[i])));
                }
                // Row 22 holds the attachment controls: the label, the read-only file-name field
                // and the Browse button are placed but hidden, so no file can be picked while they
                // stay hidden.
                if (i == 22) {
                    automobileJLabel[i].setBounds(5, 532, 200, 20);
                    autoFileTypeTextField.setBounds(200, 532, 150, 20);
                    automobileJLabel[i].setVisible(false);
                    autoFileTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    autoFileTypeTextField.setEditable(false);
                    autoFileTypeTextField.setVisible(false);
                    automobileJPanel.add(autoFileTypeTextField);
                    automobileBrowseBtn.setBounds(360, 507, 80, 20);
                    automobileJPanel.add(automobileBrowseBtn);
                    automobileBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                    automobileBrowseBtn.setBackground(buttonBackGround);
                    automobileBrowseBtn.setBorder(buttonBorder);
                    automobileBrowseBtn.setVisible(false);
                }
            }
            // Right-column labels 23 to 33 sit at x 430 with y 25*(i-22)+7, so label 23 is at y
            // 32.
            if (i >= 23 && i <= 33) {

                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJPanel.add(automobileJLabel[i]);
                automobileJLabel[i].setBounds(430, 25 * (i - 22) + 7, 200, 20);
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Labels 34 to 36 each get a scrolling text area 50 pixels high; temp adds 30 pixels
            // per area so they do not overlap. Traced: i=34 gives label y 300 and area y 310, i=35
            // gives 355 and 365, and i=36 gives 410 and 420.
            if (i >= 34 && i <= 36) {

                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJPanel.add(automobileJLabel[i]);
                automobileJLabel[i].setBounds(430, 25 * (i - 22) + temp, 200, 20);
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileJTextArea[ta] = new JTextArea();
                automobileJTextArea[ta].setWrapStyleWord(true);
                automobileJTextArea[ta].setLineWrap(true);
                automobileJTextArea[ta].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileJScrollPane = new JScrollPane(automobileJTextArea[ta], ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                automobileJPanel.add(automobileJScrollPane);
                automobileJScrollPane.setBounds(660, 25 * (i - 22) + 10 + temp, 200, 50);
                automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                ta++;
                temp = temp + 30;
            }

            // Text field 0 sits at x 200, y 35, the first value row.
            if (i == 0) {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * (i) + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }

            // These indices create text fields 3 to 7, in this order: i=10 at y 310, i=11 at y
            // 335, i=13 at y 385, i=17 at y 485 and i=19 at y 535.
            if (i == 10 || i == 11 || i == 13 || i == 17 || i == 19) {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * (i + 1) + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }

            // These indices create right-column text fields 8 to 16 at y 25*(i-23)+35. Indices 26
            // and 27 also create combos 10 and 11 further down in the same pass.
            if ((i >= 23 && i <= 28) || (i >= 31 && i <= 33)) {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(660, 25 * (i - 23) + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }


            // Combos 0 to 9 are created at these left-column indices, in this order: 1, 2, 3, 5,
            // 7, 8, 12, 14, 15, 20. Each combo starts with the shared select placeholder, so index
            // 0 is never a real value.
            if ((i >= 1 && i <= 3) || i == 5 || (i >= 7 && i <= 8) || i == 12 || (i >= 14 && i <= 15) || i == 20) {
                automobileJCB[j] = new JComboBox();
                automobileJCB[j].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setBounds(200, 25 * (i + 1) + 35, 150, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                j++;
            }
            // Index 4 creates text field 1 but hides it and puts variantComboBox in its place at y
            // 160. Index 6 creates text field 2 at y 210, the field that the first date picker
            // fills.
            if (i == 4 || i == 6) {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * (i + 1) + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if (i == 4) {
                    automobileTxtFld[t].setVisible(false);
                    variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    automobileJPanel.add(variantComboBox);
                    variantComboBox.setBounds(200, 25 * (i + 1) + 35, 150, 20);
                    variantComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                t++;
            }
            // Combos 10 and 11 go to the right column at y 25*(i-20)+35, that is y 185 and y 210.
            // They get no placeholder here because their items are added further down.
            if (i >= 26 && i <= 27) {
                automobileJCB[j] = new JComboBox();
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setBounds(660, 25 * (i - 20) + 35, 150, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                j++;
            }
        }

        // The second estimate row sits at y 60, between text field 0 at y 35 and combo 0 at y 85.
        final JLabel automobileRecEstimatedLabel = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
        automobileRecEstimatedLabel.setText(convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")));
        automobileRecEstimatedLabel.setBounds(5, (60 - 3), 200, 40);
        automobileRecEstimatedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJPanel.add(automobileRecEstimatedLabel);
        automobileRecEstimatedTextField = new JTextField();
        automobileJPanel.add(automobileRecEstimatedTextField);
        automobileRecEstimatedTextField.setBounds(200, (60), 150, 20);
        automobileRecEstimatedTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


        // Three Yes/No pairs at y 285, 460 and 510. Each pair has its own ButtonGroup, so only one
        // answer per pair can be selected.
        automobileRadioButtonYes1 = new JRadioButton(rbJLabel.getString("Yes"));
        automobileJPanel.add(automobileRadioButtonYes1);
        automobileRadioButtonYes1.setBounds(200, 285, 50, 20);
        automobileRadioButtonYes1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        automobileRadioButtonNo1 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo1);
        automobileRadioButtonNo1.setBounds(250, 285, 50, 20);
        automobileRadioButtonNo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        autoButtonGroup1 = new ButtonGroup();
        autoButtonGroup1.add(automobileRadioButtonYes1);
        autoButtonGroup1.add(automobileRadioButtonNo1);

        automobileRadioButtonYes2 = new JRadioButton(rbJLabel.getString("Yes"));
        automobileJPanel.add(automobileRadioButtonYes2);
        automobileRadioButtonYes2.setBounds(200, 460, 50, 20);
        automobileRadioButtonYes2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        automobileRadioButtonNo2 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo2);
        automobileRadioButtonNo2.setBounds(250, 460, 50, 20);
        automobileRadioButtonNo2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        autoButtonGroup2 = new ButtonGroup();
        autoButtonGroup2.add(automobileRadioButtonYes2);
        autoButtonGroup2.add(automobileRadioButtonNo2);

        automobileRadioButtonYes3 = new JRadioButton(rbJLabel.getString("Yes"));
        automobileJPanel.add(automobileRadioButtonYes3);
        automobileRadioButtonYes3.setBounds(200, 510, 50, 20);
        automobileRadioButtonYes3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        automobileRadioButtonNo3 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo3);
        automobileRadioButtonNo3.setBounds(250, 510, 50, 20);
        automobileRadioButtonNo3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        autoButtonGroup3 = new ButtonGroup();
        autoButtonGroup3.add(automobileRadioButtonYes3);
        autoButtonGroup3.add(automobileRadioButtonNo3);


        // The fields behind the three pairs start read-only. Only a Yes click makes them editable.
        automobileTxtFld[3].setEditable(false);
        automobileTxtFld[6].setEditable(false);
        automobileTxtFld[7].setEditable(false);

        // Yes on the first pair enables text field 3 and stars label 11 as required. The No
        // listener below also empties the field, so a value cannot stay behind after No is chosen.
        automobileRadioButtonYes1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonYes1.isSelected()) {
                    automobileTxtFld[3].setEditable(true);
                    automobileJLabel[11].setText("<html><body>" + rbJLabel.getString(automobileLabelString[11]) + "<font color='red'>" + " *" + "</font></body></html>");
                    automobileTxtFld[3].setToolTipText(rbJLabel.getString("English_Only_Data"));

                } else {
                    automobileTxtFld[3].setEditable(false);
                    automobileJLabel[11].setText("<html><body>" + rbJLabel.getString(automobileLabelString[11]) + "</body></html>");
                    automobileTxtFld[3].setToolTipText("");
                }
            }
        });
        automobileRadioButtonNo1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonNo1.isSelected()) {
                    automobileTxtFld[3].setEditable(false);
                    automobileJLabel[11].setText("<html><body>" + rbJLabel.getString(automobileLabelString[11]) + "</body></html>");
                    automobileTxtFld[3].setText("");
                    automobileTxtFld[3].setToolTipText("");
                }
            }
        });

        // The second pair controls text field 6 and label 18 in the same way as the first pair.
        automobileRadioButtonYes2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonYes2.isSelected()) {
                    automobileTxtFld[6].setEditable(true);
                    automobileJLabel[18].setText("<html><body>" + rbJLabel.getString(automobileLabelString[18]) + "<font color='red'>" + " *" + "</font></body></html>");
                } else {
                    automobileTxtFld[6].setEditable(false);
                    automobileJLabel[18].setText("<html><body>" + rbJLabel.getString(automobileLabelString[18]) + "</body></html>");
                }
            }
        });
        automobileRadioButtonNo2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonNo2.isSelected()) {
                    automobileTxtFld[6].setEditable(false);
                    automobileJLabel[18].setText("<html><body>" + rbJLabel.getString(automobileLabelString[18]) + "</body></html>");
                    automobileTxtFld[6].setText("");
                }
            }
        });

        // The third pair controls text field 7 and label 20 in the same way.
        automobileRadioButtonYes3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonYes3.isSelected()) {
                    automobileTxtFld[7].setEditable(true);
                    automobileJLabel[20].setText("<html><body>" + rbJLabel.getString(automobileLabelString[20]) + "<font color='red'>" + " *" + "</font></body></html>");
                } else {
                    automobileTxtFld[7].setEditable(false);
                    automobileJLabel[20].setText("<html><body>" + rbJLabel.getString(automobileLabelString[20]) + "</body></html>");
                }
            }
        });
        automobileRadioButtonNo3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonNo3.isSelected()) {
                    automobileTxtFld[7].setEditable(false);
                    automobileJLabel[20].setText("<html><body>" + rbJLabel.getString(automobileLabelString[20]) + "</body></html>");
                    automobileTxtFld[7].setText("");
                }
            }
        });


        // This picker button sits at x 350, y 210, just right of text field 2.
        JButton calImgBtn1 = (new JButton(new ImageIcon(calenderIcon)));
        automobileJPanel.add(calImgBtn1);
        calImgBtn1.setBounds(350, 210, 18, 18);

        // This red-bordered area is passed to every LimitedDocument and key filter below, which
        // report into it.
        final JTextArea validationArea = new JTextArea();
        validationArea.setBounds(10, (275 + 330), 770, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        automobileJPanel.add(validationArea);

        // Text fields 0, 2 and 4 are read-only. Fields 2 and 4 change only through their date
        // pickers.
        automobileTxtFld[2].setEditable(false);
        automobileTxtFld[4].setEditable(false);
        automobileTxtFld[0].setEditable(false);
        automobileTxtFld[2].setEditable(false);
        automobileTxtFld[4].setEditable(false);

        // Each field gets a character limit that reports into the validation area, for example 14
        // characters for text field 3 and 60 for text fields 5, 14 and 15.
        automobileTxtFld[0].setDocument(new LimitedDocument(15, validationArea));
        automobileRecEstimatedTextField.setDocument(new LimitedDocument(15, validationArea));
        automobileTxtFld[1].setDocument(new LimitedDocument(8, validationArea));
        automobileTxtFld[3].setDocument(new LimitedDocument(14, validationArea));
        automobileTxtFld[5].setDocument(new LimitedDocument(60, validationArea));
        automobileTxtFld[6].setDocument(new LimitedDocument(20, validationArea));
        automobileTxtFld[7].setDocument(new LimitedDocument(20, validationArea));
        automobileTxtFld[8].setDocument(new LimitedDocument(8, validationArea));
        automobileTxtFld[9].setDocument(new LimitedDocument(8, validationArea));
        automobileTxtFld[10].setDocument(new LimitedDocument(8, validationArea));
        automobileTxtFld[11].setDocument(new LimitedDocument(8, validationArea));
        automobileTxtFld[12].setDocument(new LimitedDocument(8, validationArea));
        automobileTxtFld[13].setDocument(new LimitedDocument(8, validationArea));
        automobileTxtFld[14].setDocument(new LimitedDocument(60, validationArea));
        automobileTxtFld[15].setDocument(new LimitedDocument(60, validationArea));
        automobileTxtFld[16].setDocument(new LimitedDocument(30, validationArea));

        automobileJTextArea[0].setDocument(new LimitedDocument(100, validationArea));
        automobileJTextArea[1].setDocument(new LimitedDocument(500, validationArea));
        automobileJTextArea[2].setDocument(new LimitedDocument(400, validationArea));
        // A separate validator instance is created here; it is used only by the key filters below,
        // while the browse action uses the field cctnsofflineValidation.
        JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();


        // Each key filter gets the field, the bundle text of the field's caption and the shared
        // validation area.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[0], rbJLabel.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileRecEstimatedTextField, rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[1], rbJLabel.getString("Invest_Variant"), validationArea);
        jalvoviaOfflineValidation.allowOnlyAlphaNumericOnKeyPress(automobileTxtFld[3], rbJLabel.getString("Invest_Registration_Number_of_Vehicle"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[5], rbJLabel.getString("Invest_Registration_Place(RTO)"), validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[6], rbJLabel.getString("Invest_Full_Chasis_No"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[7], rbJLabel.getString("Invest_Full_Engine_No_of_Vehicle"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[8], rbJLabel.getString("Invest_Engine_Capacity_No(CC)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[9], rbJLabel.getString("Invest_Seat_Capacity(excl.Driver)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[10], rbJLabel.getString("Invest_Over_all_Length(cm)"), validationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[11], rbJLabel.getString("Invest_Wheel_base(cm)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[12], rbJLabel.getString("Invest_ULW(Kgs)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[13], rbJLabel.getString("Invest_Max_Carrying_Lifting_Capacity(Kgs)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[14], rbJLabel.getString("Invest_Name_of_Registered_Owner_of_Vehicle"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[15], rbJLabel.getString("Invest_Insurance_Company_Name"), validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[16], rbJLabel.getString("Invest_Insurance_Certificate_No."), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileJTextArea[0], rbJLabel.getString("Invest_Slogan_Picture_in_Body_Glass"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileJTextArea[1], rbJLabel.getString("Invest_Special_Identification_Details"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileJTextArea[2], rbJLabel.getString("Invest_Remarks"), validationArea);

        // When the field loses focus, commas are removed before the value is formatted, so a value
        // that was already formatted is formatted again from digits only. The field then gets a
        // 20-character document, which leaves room for the formatted text beyond the 15-character
        // typing limit.
        automobileTxtFld[0].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!(automobileTxtFld[0].getText().trim().isEmpty())) {
                    String formatedValue = viewUtils.formatCurrency(automobileTxtFld[0].getText().replaceAll(",", ""));
                    automobileTxtFld[0].setDocument(new LimitedDocument(20));
                    automobileTxtFld[0].setText(formatedValue);
                }
            }
        });

        automobileRecEstimatedTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!(automobileRecEstimatedTextField.getText().trim().isEmpty())) {
                    String formatedValue = viewUtils.formatCurrency(automobileRecEstimatedTextField.getText().replaceAll(",", ""));
                    automobileRecEstimatedTextField.setDocument(new LimitedDocument(20));
                    automobileRecEstimatedTextField.setText(formatedValue);
                }
            }
        });

        // The field accepts letters and digits in either case; on focus loss the text is turned
        // into upper case.
        automobileTxtFld[3].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!(automobileTxtFld[3].getText().trim().isEmpty())) {
                    automobileTxtFld[3].setText(automobileTxtFld[3].getText().toUpperCase());
                }
            }
        });

        // Tab order: the dialog's shared controls come first, then the section's inputs in screen
        // order, with variantComboBox placed after combo 2 to match its row. The policy is then
        // installed on propInfoJFrame.
        policy.addIndexedComponent(propCategoryJPanel);
        policy.addIndexedComponent(natureOfPropertySeizedCombo);
        policy.addIndexedComponent(propBelongCombo);
        policy.addIndexedComponent(perishableRadioButton);
        policy.addIndexedComponent(nonPerishableRadioButton);
        policy.addIndexedComponent(disposalOfPerishableTextField);
        policy.addIndexedComponent(identificationReqYesButton);
        policy.addIndexedComponent(identificationReqNoButton);
        policy.addIndexedComponent(signatureObtainedPocketButton);
        policy.addIndexedComponent(signatureObtainedBodyButton);
        policy.addIndexedComponent(remarksTextAreaProp);

        policy.addIndexedComponent(automobileTxtFld[0]);
        policy.addIndexedComponent(automobileRecEstimatedTextField);
        policy.addIndexedComponent(automobileJCB[0]);
        policy.addIndexedComponent(automobileJCB[1]);
        policy.addIndexedComponent(automobileJCB[2]);
        policy.addIndexedComponent(variantComboBox);
        policy.addIndexedComponent(automobileJCB[3]);
        policy.addIndexedComponent(automobileJCB[4]);
        policy.addIndexedComponent(automobileJCB[5]);
        policy.addIndexedComponent(automobileTxtFld[3]);//reg no
        policy.addIndexedComponent(automobileJCB[6]);
        policy.addIndexedComponent(automobileTxtFld[5]);//reg place
        policy.addIndexedComponent(automobileJCB[7]);//state
        policy.addIndexedComponent(automobileJCB[8]);//district
        policy.addIndexedComponent(automobileTxtFld[6]);//chasis
        policy.addIndexedComponent(automobileTxtFld[7]);//engine
        policy.addIndexedComponent(automobileJCB[9]);//licence
        policy.addIndexedComponent(automobileTxtFld[8]);
        policy.addIndexedComponent(automobileTxtFld[9]);
        policy.addIndexedComponent(automobileTxtFld[10]);
        policy.addIndexedComponent(automobileTxtFld[11]);//wheel
        policy.addIndexedComponent(automobileTxtFld[12]);
        policy.addIndexedComponent(automobileTxtFld[13]);
        policy.addIndexedComponent(automobileJCB[10]);
        policy.addIndexedComponent(automobileJCB[11]);
        policy.addIndexedComponent(automobileTxtFld[14]);
        policy.addIndexedComponent(automobileTxtFld[15]);
        policy.addIndexedComponent(automobileTxtFld[16]);
        policy.addIndexedComponent(automobileJTextArea[0]);
        policy.addIndexedComponent(automobileJTextArea[1]);
        policy.addIndexedComponent(automobileJTextArea[2]);
        policy.addIndexedComponent(autoFileTypeTextField);
        policy.addIndexedComponent(fileDescriptionArea);
        policy.addIndexedComponent(autoMobileJButton[0]);
        policy.addIndexedComponent(autoMobileJButton[1]);
        policy.addIndexedComponent(autoMobileJButton[2]);
        propInfoJFrame.setFocusTraversalPolicy(policy);


        // The first picker fills text field 2 with a month/year value and then checks that value
        // against the current month.
        calImgBtn1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, " Inside  calImgBtn1");

                // The text from this picker is read as month/year. It is kept only if it is not
                // later than the current month and year taken from JalvoviaFormatUtils; otherwise a
                // message is shown and the field is emptied. For example, with month 6 of year Y
                // as current, 7/Y and any month of Y + 1 are rejected, while 6/Y and 12/(Y - 1)
                // are kept.
                automobileTxtFld[2].setText(new DatePickerCalendar(true, 590, 210).getPickedDate());
                boolean flag = false;
                String userData = automobileTxtFld[2].getText();
                String data[] = userData.split("/");
                for (int i = 0; i < 1; i++) {
                    if (i == 0) {
                        month = data[i];
                    }
                }
                for (int i = 1; i < 2; i++) {
                    if (i == 1) {
                        year = data[i];
                    }
                }
                // The current year and month come as strings from JalvoviaFormatUtils and are
                // parsed before the comparison.
                int yr = Integer.parseInt(JalvoviaFormatUtils.YEAR);
                int mnt = Integer.parseInt(JalvoviaFormatUtils.MONTH);
                int monthh = Integer.parseInt(month);
                int yrr = Integer.parseInt(year);
                if (yrr < yr) {
                    flag = true;
                } else if (yrr > yr) {
                    flag = false;
                } else if ((yrr == yr) && monthh <= mnt) {
                    flag = true;

                } else {
                    flag = false;
                }
                if (flag == false) {
                    JOptionPane.showMessageDialog(null, rbJLabel.getString("Future_Month_Year_Not_Allowed"));
                    automobileTxtFld[2].setText("");
                }
            }
        });



        // The second picker fills text field 4, next to it at y 335, without the future-month
        // check used by the first picker.
        final JButton calImgBtn2 = (new JButton(new ImageIcon(calenderIcon)));
        automobileJPanel.add(calImgBtn2);
        calImgBtn2.setBounds(350, 335, 18, 18);

        calImgBtn2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, " Inside  calImgBtn2");

                automobileTxtFld[4].setText(new DatePickerCalendar(590, 210).getPickedDate());
            }
        });

        // The description label and area sit at y 532, the same row as the hidden file-name field,
        // and start hidden too.
        JLabel fileDesc = new JLabel(rbJLabel.getString("Invest_Description"));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJPanel.add(fileDesc);
        fileDesc.setBounds(5, (532), 200, 20);
        fileDesc.setVisible(false);

        fileDescriptionArea = new JTextArea();
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setLineWrap(true);
        // The description stays read-only until a file passes validation in the browse action.
        // Clear makes it read-only again.
        fileDescriptionArea.setEditable(false);
        JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(200, (532), 150, 50);
        automobileJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(false);
        fileDescriptionArea.setDocument(new LimitedDocument(100, validationArea));


        // The chooser is a field of this listener, so it is built once and keeps its last
        // directory between clicks. Its createDialog override ignores the parent passed in, uses
        // the application instance as owner and makes the dialog modal.
        automobileBrowseBtn.addActionListener(new ActionListener() {
            JFileChooser automobFileChooser = new JFileChooser() {
                @Override
                protected JDialog createDialog(Component parent) throws HeadlessException {
                    JDialog dialog = super.createDialog(CCTNSAPP.getInstance());
                    dialog.setModal(true);
                    dialog.requestFocus();
                    dialog.requestFocusInWindow();
                    return dialog;
                }
            };

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, " Inside automobileBrowseBtn");

                // The frame is passed to showDialog but is never shown, because the overridden
                // createDialog does not use that parent.
                JFrame automobUploadFileFrame = new JFrame("JFileChooser Demo");
                try {
                    automobFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

                    int retVal = automobFileChooser.showDialog(automobUploadFileFrame, rbJLabel.getString("FIR_Open"));
                    automobUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                    // Only an approved choice that also passes validateFile updates the directory,
                    // fills the file-name field and enables the description.
                    if (retVal == JFileChooser.APPROVE_OPTION) {


                        automobileFile = automobFileChooser.getSelectedFile();
                        if (cctnsofflineValidation.validateFile(automobileFile)) {
                            automobileFileDirectory = automobFileChooser.getCurrentDirectory();
                            if (automobileFile.getPath() != null) {

                                autoFileTypeTextField.setText(automobileFile.getName());

                                fileDescriptionArea.setEditable(true);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });


        // The three bottom buttons sit at x 630, 715 and 800, 85 pixels apart. The label set
        // depends on the same condition in every pass.
        int temp1 = 0;
        for (int i = 0; i < 3; i++) {
            if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) || isEdit || "EC".equalsIgnoreCase(propertySeizureBaseDto.getEditCheck()) || (propertySeizureBaseDto.isIsNCR())) {
                autoMobileJButton[i] = new JButton(rbJLabel.getString(btnString[i]));
                automobileJPanel.add(autoMobileJButton[i]);
                autoMobileJButton[i].setBounds((630 + temp1), 575, 80, 25);
                autoMobileJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                autoMobileJButton[i].setBackground(Color.decode("#cacfd2"));
                autoMobileJButton[i].setForeground(Color.decode("#13376c"));
                temp1 = temp1 + 85;
            } else {
                autoMobileJButton[i] = new JButton(rbJLabel.getString(btnStringNew[i]));
                automobileJPanel.add(autoMobileJButton[i]);
                autoMobileJButton[i].setBounds((630 + temp1), 575, 80, 25);
                autoMobileJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                autoMobileJButton[i].setBackground(Color.decode("#cacfd2"));
                autoMobileJButton[i].setForeground(Color.decode("#13376c"));
                temp1 = temp1 + 85;
            }
        }


        // This utility object is kept in a field because the listeners below use it for every
        // later lookup.
        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // The type values go through a TreeSet, so they appear in natural order with duplicates
        // merged. For example, the values Car, Bus and Car show as Bus, Car after the placeholder.
        List automobileTypeList = new ArrayList(propertyAutoMobileTypeMap.values());
        TreeSet automobileTypeTreeSet = new TreeSet(automobileTypeList);
        Object sortedAutomobileTypeArray[] = automobileTypeTreeSet.toArray();
        for (int i = 0; i < sortedAutomobileTypeArray.length; i++) {
            automobileJCB[0].addItem(sortedAutomobileTypeArray[i]);
        }

        // The listener is added after the combo is filled, so loading the type list does not start
        // the dependent lookups.
        automobileJCB[0].addItemListener(new ItemListener() {
            String keyOfSelectedItemMake;

            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(6, " Inside   automobileJCB[0]");

                // The dependent combos are rebuilt in turn, each inside its own try. If one lookup
                // fails, that combo is left empty, because removeAllItems runs before the load.
                // The remaining combos are still reloaded.
                automobileJCB[1].removeAllItems();
                keyOfSelectedItemType = viewUtils.getKeyForValue(propertyAutoMobileTypeMap, automobileJCB[0].getSelectedItem().toString());
                try {

                    // The make list is loaded for the chosen type key and shown in the map's
                    // iteration order, not sorted.
                    propertyAutoMobileMakeMap = jalvoviaGenericUtilityBo.loadAutomobileMakeBrandComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    automobileJCB[1].removeAllItems();
                    automobileJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object obj : propertyAutoMobileMakeMap.values()) {
                        automobileJCB[1].addItem(String.valueOf(obj));
                    }

                } catch (Exception ex) {
                    Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                }

                automobileJCB[2].removeAllItems();
                keyOfSelectedItemMake = viewUtils.getKeyForValue(propertyAutoMobileMakeMap, automobileJCB[0].getSelectedItem().toString());
                try {

                    propertyAutoMobileModelMap = jalvoviaGenericUtilityBo.loadAutomobileModelTypeComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    automobileJCB[2].removeAllItems();
                    automobileJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object obj : propertyAutoMobileModelMap.values()) {
                        automobileJCB[2].addItem(String.valueOf(obj));
                    }
                } catch (Exception ex) {
                    Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                }


                automobileJCB[3].removeAllItems();
                try {

                    propertyAutoMobileFuelMap = jalvoviaGenericUtilityBo.loadAutomobileFuelTypeComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());

                    automobileJCB[3].removeAllItems();
                    automobileJCB[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object obj : propertyAutoMobileFuelMap.values()) {
                        automobileJCB[3].addItem(String.valueOf(obj));
                    }
                } catch (Exception ex) {
                    Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                }

                automobileJCB[4].removeAllItems();

                try {

                    propertyAutoMobileUtilityeMap = jalvoviaGenericUtilityBo.loadAutomobileUtilityComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    List utilityList = new ArrayList(propertyAutoMobileUtilityeMap.values());
                    TreeSet utilityTreeSet = new TreeSet(utilityList);

                    Object utilitySortedArray[] = utilityTreeSet.toArray();
                    for (int i = 0; i < utilitySortedArray.length; i++) {
                        if (i == 0) {
                            automobileJCB[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        } else {
                            automobileJCB[4].addItem(utilitySortedArray[i]);
                        }
                    }
                } catch (Exception ex) {
                    Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                }

                automobileJCB[5].removeAllItems();
                try {

                    // Colour values are loaded for the type key and shown unsorted after the
                    // placeholder.
                    propertyAutoMobileColoreMap = jalvoviaGenericUtilityBo.loadAutomobileColorComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());

                    automobileJCB[5].removeAllItems();
                    automobileJCB[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object obj : propertyAutoMobileColoreMap.values()) {
                        automobileJCB[5].addItem(String.valueOf(obj));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                }

                automobileJCB[6].removeAllItems();
                try {

                    // The classification lookup takes no type key, so the same list is loaded for
                    // every type choice.
                    propertyAutoMobileClassificationMap = jalvoviaGenericUtilityBo.loadAutomobileVehicleCategoryComboItem(CCTNSAPP.getLoggedInUserDto());
                    List classificationList = new ArrayList(propertyAutoMobileClassificationMap.values());
                    TreeSet classificationTreeSet = new TreeSet(classificationList);

                    Object classificationSortedArray[] = classificationTreeSet.toArray();
                    for (int i = 0; i < classificationSortedArray.length; i++) {
                        if (i == 0) {
                            automobileJCB[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        } else {
                            automobileJCB[6].addItem(classificationSortedArray[i]);
                        }

                    }
                } catch (Exception ex) {
                    Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                }

                automobileJCB[9].removeAllItems();
                try {

                    // Licence values are sorted and duplicates are merged through a TreeSet; every
                    // sorted value follows the placeholder.
                    propertyAutoMobileLicenseMap = jalvoviaGenericUtilityBo.loadAutomobileLicComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    List licenseList = new ArrayList(propertyAutoMobileLicenseMap.values());
                    TreeSet licenseTreeSet = new TreeSet(licenseList);

                    Object licenseSortedArray[] = licenseTreeSet.toArray();


                    automobileJCB[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (int i = 0; i < licenseSortedArray.length; i++) {
                        automobileJCB[9].addItem(licenseSortedArray[i]);
                    }
                } catch (Exception ex) {
                    Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        // Clearing and refilling this combo fires item events whose selection is null or the
        // placeholder. The guard skips those events, so lookups run only for a real make.
        automobileJCB[1].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {

                automobileJCB[2].removeAllItems();
                if (automobileJCB[1].getSelectedItem() != null && !(automobileJCB[1].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                    make_cd = viewUtils.getKeyForValue(propertyAutoMobileMakeMap, automobileJCB[1].getSelectedItem().toString());
                    try {


                        // Models are loaded for both the type key and the make code, and they
                        // replace any list that the type listener loaded.
                        propertyAutoMobileModelMap = jalvoviaGenericUtilityBo.loadAutomobileModelTypeComboItem1(keyOfSelectedItemType,make_cd ,CCTNSAPP.getLoggedInUserDto());

                        automobileJCB[2].removeAllItems();
                        automobileJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        for (Object obj : propertyAutoMobileModelMap.values()) {
                            automobileJCB[2].addItem(String.valueOf(obj));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    // The variant combo is cleared several times in a row. What counts is its
                    // final state: the placeholder followed by the variants loaded for make_cd
                    // alone.
                    variantComboBox.removeAllItems();
                    variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                    variantComboBox.removeAllItems();
                    try {
                        automobileVariantMap = new GenericRegistrationBo().loadVariantComboItems(CCTNSAPP.getLoggedInUserDto(), make_cd);
                        variantComboBox.removeAllItems();
                        variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        for (Object obj : automobileVariantMap.values()) {
                            variantComboBox.addItem(String.valueOf(obj));
                            // The tooltip renderer is built from the variant map's values and is
                            // set again on each pass of the loop.
                            variantComboBox.setRenderer(new ComboBoxToolTip(viewUtils.getValuesOfMap(automobileVariantMap), 1));
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        // The origin combo has fixed choices: the placeholder and two bundle texts.
        automobileJCB[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        automobileJCB[10].addItem(rbJLabel.getString("Indianmade"));
        automobileJCB[10].addItem(rbJLabel.getString("ForeignImported"));

        automobileJCB[11].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

        // This lookup runs outside any try block. If it throws, the section stops being built
        // before the state list, its listener and the button actions are set up.
        automobileDriverSideMap = jalvoviaGenericUtilityBo.loadAutomobileDriverSideComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object values : automobileDriverSideMap.values()) {
            automobileJCB[11].addItem(values);
        }
        // The state list is filled before its listener is added, so loading it does not start a
        // district lookup.
        automobileJCB[7].removeAllItems();
        try {

            propertyAutoMobileStateMap = jalvoviaGenericUtilityBo.loadAutomobileStateComboItem(CCTNSAPP.getLoggedInUserDto());
            List stateVlaueMap = new ArrayList(propertyAutoMobileStateMap.values());
            TreeSet stateTreeSet = new TreeSet(stateVlaueMap);

            Object sortedStateArray[] = stateTreeSet.toArray();


            automobileJCB[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            for (int i = 0; i < sortedStateArray.length; i++) {
                if (i != 0) {
                    automobileJCB[7].addItem(sortedStateArray[i]);
                }

            }
        } catch (Exception ex) {
            Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
        }


        // The chosen state text is mapped to its key and parsed as an integer for the district
        // lookup. If that lookup fails, the districts are rebuilt from the map kept from the
        // previous state.
        automobileJCB[7].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                if (automobileJCB[7].getSelectedItem() != null) {
                    String stateValue = automobileJCB[7].getSelectedItem().toString();
                    int state_cd = Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileStateMap, stateValue));
                    try {

                        propertyAutoMobileDistrictMap = jalvoviaGenericUtilityBo.loadAutomobileDistricComboItem(state_cd, CCTNSAPP.getLoggedInUserDto());
                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    automobileJCB[8].removeAllItems();
                    automobileJCB[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                    // Districts are sorted and duplicates are merged through a TreeSet, then
                    // placed after the placeholder.
                    List districVlaueMap = new ArrayList(propertyAutoMobileDistrictMap.values());
                    TreeSet districTreeSet = new TreeSet(districVlaueMap);
                    Object sortedDistricArray[] = districTreeSet.toArray();

                    for (int i = 0; i < sortedDistricArray.length; i++) {
                        automobileJCB[8].addItem(sortedDistricArray[i]);
                    }
                }
            }
        });

        // Save has two paths. In edit mode it updates the row of commonList at rowSelected;
        // otherwise it builds a new AutomobileDto with status N.
        autoMobileJButton[0].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                //save
                AutomobileDto automobileDto = null;
                if (isEdit) {
                    // In edit mode the row at rowSelected is expected to hold an AutomobileDto;
                    // any other entry type fails the cast.
                    automobileDto = (AutomobileDto) commonList.get(rowSelected);
                }
                // The stored attachment blob is kept only when the edited record has an uploaded
                // file with content.
                if (isEdit && automobileDto.getAutomobileFileUploadedDTO() != null && automobileDto.getAutomobileFileUploadedDTO().getUploadedFileBlob() != null) {
                    poiBlob = automobileDto.getAutomobileFileUploadedDTO().getUploadedFileBlob();
                }

                if (isEdit) {
                    propInfoYesJCB.setEnabled(false);
                    // Only records whose status flag is N or C are saved and refreshed. For any
                    // other flag, Save only disables propInfoYesJCB.
                    if (automobileDto.getRecordStatusFlag().equalsIgnoreCase("N") || automobileDto.getRecordStatusFlag().equalsIgnoreCase("C")) {



                        saveAutomobile(automobileDto, poiBlob, isEdit);
                        propertySeizureBaseDto.setIsEditable("E");
                        // The row refresh depends on the submission mode. GD submission "S" uses
                        // autoUpdateSelRorNew; NCR and the ordinary path use autoUpdateSelRor.
                        // When both "S" and NCR hold, the GD branch is taken because it is tested
                        // first.
                        if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !(propertySeizureBaseDto.isIsNCR())) {
                            autoUpdateSelRor(automobileDto);
                        } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                            autoUpdateSelRorNew(automobileDto);
                        } else if (propertySeizureBaseDto.isIsNCR()) {
                            autoUpdateSelRor(automobileDto);
                        }

                    }

                } else if (!isEdit) {
                    AutomobileDto automobileDtoNew = new AutomobileDto();
                    automobileDtoNew.setRecordStatusFlag("N");
                    saveAutomobile(automobileDtoNew, poiBlob, isEdit);
                    // The rest runs only if getIsAutomobileSavedBtnClicked reports true after
                    // saveAutomobile. The new record is then added both to the base DTO's
                    // automobile list and to commonList, and a table row is added for it.
                    if (automobileDtoNew.getIsAutomobileSavedBtnClicked()) {
                        automobileDtoNew.setIsToBeInserted(false);
                        propertySeizureBaseDto.setCheckSubmit(false);
                        propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().add(automobileDtoNew);
                        commonList.add(automobileDtoNew);
                        if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !(propertySeizureBaseDto.isIsNCR())) {
                            automobileAddRow(automobileDtoNew);
                        } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {

                            automobileAddRowNew(automobileDtoNew);
                        } else if (propertySeizureBaseDto.isIsNCR()) {
                            automobileAddRow(automobileDtoNew);
                        }
                        // Only the ordinary path, neither GD submission nor NCR, writes the
                        // property table straight away through the DAO, after the insert and
                        // automobile flags are set. A failure there is logged and the added row
                        // stays.
                        if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !(propertySeizureBaseDto.isIsNCR())) {
                            try {
                                propertySeizureBaseDto.setInsertCrime(true);
                                propertySeizureBaseDto.setAuto("A");
                                propertySeizureBaseDto.setAutomob("AUTO");
                                propertySeizureDao.submitPropertyInformationTable(propertySeizureBaseDto);
                            } catch (Exception ex) {
                                Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                            }

                        }
                    }

                }
            }
        });
        autoMobileJButton[1].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, " Inside clear the auto mobile information ");
                // The form is cleared only when the confirmation helper returns 0.
                int vv = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Automobile"));
                if (vv == 0) {

                    new AutomobileDto().setIsObjectPopulated(true);
                    // Besides the automobile inputs, the dialog's shared valuable-property field
                    // and remarks area are emptied too.
                    keepingValuablePropTextField.setText(null);
                    remarksTextAreaProp.setText(null);
                    automobileTxtFld[2].setText(null);
                    automobileTxtFld[4].setText(null);
                    automobileRecEstimatedTextField.setText(null);
                    automobileTxtFld[1].setText(null);
                    automobileTxtFld[3].setText(null);
                    automobileTxtFld[5].setText(null);
                    automobileTxtFld[6].setText(null);
                    automobileTxtFld[7].setText(null);
                    automobileTxtFld[8].setText(null);
                    automobileTxtFld[9].setText(null);
                    automobileTxtFld[10].setText(null);
                    automobileTxtFld[11].setText(null);
                    automobileTxtFld[12].setText(null);
                    automobileTxtFld[13].setText(null);
                    automobileTxtFld[14].setText(null);
                    automobileTxtFld[15].setText(null);
                    automobileTxtFld[16].setText(null);
                    automobileJTextArea[0].setText(null);
                    automobileJTextArea[1].setText(null);
                    automobileJTextArea[2].setText(null);
                    autoFileTypeTextField.setText(null);
                    fileDescriptionArea.setText(null);
                    fileDescriptionArea.setEditable(false);
                    autoButtonGroup1.clearSelection();
                    autoButtonGroup2.clearSelection();
                    autoButtonGroup3.clearSelection();
                    // Fields 3, 6 and 7 return to read-only to match the cleared Yes/No pairs, as
                    // at start-up.
                    automobileTxtFld[3].setEditable(false);
                    automobileTxtFld[6].setEditable(false);
                    automobileTxtFld[7].setEditable(false);
                    // Combo 0 is reset first. If its selection changes, its listener rebuilds the
                    // dependent combos, so the resets after it act on the rebuilt lists.
                    automobileJCB[0].setSelectedIndex(0);
                    automobileJCB[1].setSelectedIndex(0);
                    automobileJCB[2].setSelectedIndex(0);
                    automobileJCB[3].setSelectedIndex(0);
                    automobileJCB[4].setSelectedIndex(0);
                    automobileJCB[5].setSelectedIndex(0);
                    automobileJCB[6].setSelectedIndex(0);
                    // Resetting the state combo fires its listener whenever the selection changes,
                    // which rebuilds the district list.
                    automobileJCB[7].setSelectedIndex(0);
                    automobileJCB[9].setSelectedIndex(0);
                    automobileJCB[10].setSelectedIndex(0);
                    automobileJCB[11].setSelectedIndex(0);


                }
            }
        });


        // Close passes the dialog and its bundle title to ViewUtils.closePopup, which handles
        // closing it.
        autoMobileJButton[2].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, " Inside  dispose the auto mobile JFrame ");
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });

    }


}
