/*
 * Builds and runs the automobile entry form of the property-information dialog. It places labels,
 * text fields, combos, radio pairs and calendar buttons at fixed pixel positions on the given
 * panel, adds length limits and key-press filters, and fills the lookup combos from
 * JalvoviaGenericUtilityBo. Choosing a type reloads the make, model, fuel, utility, color-type,
 * classification and licence lists; choosing a make reloads models and variants, a color type
 * reloads colors, and a state reloads districts. Each selected text is turned back into its id by
 * reverse lookup in the map that filled that combo, so the maps kept in shared fields must be
 * loaded before the save handler reads them. Save runs a chain of checks, copies the form into an
 * AutomobileDto that is appended to, or kept at the edited index of, the UnclaimedBaseDto list,
 * and mirrors it into the property table; when isEdited is true the same method first pre-fills
 * the form from the stored DTO.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.Vector;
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
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Dialog for one item of property. Its fields hold the widgets, lookup maps and chosen keys that
 * the anonymous listeners read and write, so each listener works with whatever the last reload or
 * selection left in them.
 */
public class UBPPropertyInformation extends JDialog implements FIRInterface {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Window that the save handler disposes after a successful save and that the close button
     * passes to ViewUtils.closePopup.
     */
    private JDialog propInfoJFrame;
    /**
     * Category combo of the shared property section; its selected text is saved as the property
     * category and reverse-looked-up in propertyPOICategoriesMap to get the category id.
     */
    private JComboBox propInfoYesJCB;
    /**
     * Month part of the manufacture month/year picked with the first calendar button, kept as text
     * until the future-date check parses it.
     */
    String month;
    /**
     * Year part of the same pick; it pairs with month.
     */
    String year;
    private JScrollPane automobileJScrollPane;
    private ImageIcon calImg;
    /**
     * Model behind the property-of-interest table: a saved new automobile adds a row, and an
     * edited one rewrites columns one to four of the row being edited.
     */
    private DefaultTableModel propertyOfInterestTableModel;
    /**
     * Key of the chosen automobile type. The type listener sets it and the make listener reuses
     * it, so models are loaded for the type and make together.
     */
    private String keyOfSelectedItemType;
    private ResourceBundle rbJLabel;
    /**
     * Lookup maps from key to display text. An id is found by reverse lookup of a combo's selected
     * text with getKeyForValue, so each map must hold the text exactly as its combo shows it; the
     * keys are parsed with Integer.valueOf.
     */
    private Map propertyPOICategoriesMap, propertyAutoMobileTypeMap, propertyAutoMobileMakeMap, propertyAutoMobileFuelMap;
    private Map propertyAutoMobileUtilityeMap, propertyAutoMobileClassificationMap, propertyAutoMobileModelMap, propertyAutoMobileColoreMap, automobileDriverSideMap, automobileColorTypeMap;
    /**
     * State and district maps are filled by the build code and by the state listener. Their keys
     * are strings, so the state key is parsed to an int before the districts are loaded.
     */
    private Map<String, String> propertyAutoMobileStateMap, propertyAutoMobileDistrictMap, propertyAutoMobileLicenseMap, personalInfoNatureMap, propertyBelongsToMap;
    private Map<String, String> automobileVariantMap;
    String automobileRegistrationDate;
    /**
     * File picked with the browse button. On save it is copied into a new FileUploadDto only when
     * it is not null.
     */
    private File automobileFile = null;
    /**
     * Folder the picked file came from; it is stored alongside the file in the upload DTO.
     */
    private File automobileFileDirectory = null;
    /**
     * Text fields of the shared property section; index 6 holds the keeping-valuable text, which
     * is saved and restored with each automobile.
     */
    private JTextField[] propertyInfoText;
    private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    private JComboBox propertySeizedCombo, propertyBelongsToCombo;
    /**
     * Calendar icon loaded from the classpath at /image/i_cal.gif; both calendar buttons use it.
     */
    Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
    JRadioButton yesradioButton, noradioButton, packetradioButton, bodyradioButton;
    JRadioButton perishableradioButton, nonperishableradioButton;
    final JTextArea fileDescriptionArea = new JTextArea();
    JButton calImgBtn1, calImgBtn2;
    ButtonGroup ButtonGroup = new ButtonGroup();
    JTextArea remarksTextAreaProp;
    /**
     * Twelve combos in creation order: 0 type, 1 make, 2 model, 3 fuel, 4 utility, 5 color, 6
     * classification, 7 registration state, 8 registration district, 9 licence class, 10 made
     * (Indian or imported), 11 driver side.
     */
    private JComboBox[] automobileJCB;
    /**
     * Color-type combo. It is refilled for each type, and its selection drives the color list in
     * automobileJCB[5].
     */
    private JComboBox colorTypeCombo;
    /**
     * Text fields in creation order: 0 and 1 estimated values, 2 hidden variant text, 3
     * manufacture month/year, 4 registration number, 5 registration date, 6 registration place, 7
     * chassis number, 8 engine number, 9 engine CC, 10 seats, 11 length, 12 wheel base, 13 ULW, 14
     * maximum carrying capacity, 15 owner, 16 insurance company, 17 insurance certificate.
     */
    private JTextField[] automobileTxtFld;
    /**
     * Text areas in creation order: 0 slogan or picture on the body or glass, 1 special
     * identification details, 2 remarks.
     */
    private JTextArea[] automobileJTextArea;
    /**
     * When false, save creates fresh DTOs and appends a table row. When true, the method pre-fills
     * the form from the entry at the table's editing row, and save writes back to that entry.
     */
    private boolean isEdited = false;
    /**
     * Its editing row indexes both the table model and the getAllList list, so the rows and the
     * list must stay in the same order.
     */
    private JTable propertyOfInterestTable;
    private JTextField disposalOfPerishableTextField;
    /**
     * Variant combo placed over the hidden automobileTxtFld[2]; the make listener fills it from
     * the variants of the chosen make.
     */
    private JComboBox variantComboBox;
    /**
     * Key of the chosen make. The make listener sets it by reverse lookup, and it is used to load
     * both models and variants.
     */
    private String make_cd;
    private ViewUtils viewUtils = new ViewUtils();
    /**
     * Lower-cased so that the indexOf checks for "windows" and "linux" match whatever case the JVM
     * reports.
     */
    String os = System.getProperty("os.name").toLowerCase();
    /**
     * Yes/No pairs: pair 1 controls the registration number field, pair 2 the chassis number, pair
     * 3 the engine number. Yes makes the field editable and marks its label required; No locks and
     * clears it.
     */
    JRadioButton automobileRadioButtonYes1, automobileRadioButtonYes2, automobileRadioButtonYes3;
    JRadioButton automobileRadioButtonNo1, automobileRadioButtonNo2, automobileRadioButtonNo3;
    ButtonGroup autoButtonGroup1, autoButtonGroup2, autoButtonGroup3;

    /**
     * Lays out the whole automobile form on automobileJPanel, wires every listener, loads the
     * build-time lookups, registers the save, clear and close actions, and, when isEdited is true,
     * fills the form from the stored entry. It has to run after the shared property widgets it
     * reads on save exist.
     */
    private void automobileSelected(JPanel automobileJPanel, final UnclaimedBaseDto unclaimedBaseDto) throws SQLException {
        jalvoviaLogger.log(6, "Inside automobileSelected(JPanel automobileJPanel, final UnclaimedBaseDto unclaimedBaseDto)");
        // Bundle keys for the three action buttons; their order fixes autoMobileJButton[0] as
        // save, [1] as clear and [2] as close.
        String[] btnString = {"Invest_Save", "Invest_Clear", "Invest_Close"};
        JLabel[] automobileJLabel = new JLabel[automobileLabelString.length];
        automobileTxtFld = new JTextField[19];
        variantComboBox = new JComboBox();
        JTextField autoFileTypeTextField = new JTextField();
        automobileJCB = new JComboBox[12];
        automobileJTextArea = new JTextArea[3];
        JButton[] autoMobileJButton = new JButton[3];
        JButton automobileBrowseBtn = new JButton(rbJLabel.getString("Invest_Browse"));

        automobileJPanel.setVisible(true);
        automobileJPanel.setBackground(Color.white);
        // j counts combos, t counts text fields and ta counts text areas, each in the order they
        // are created; temp is the extra downward offset that grows with each text area.
        int j = 0, t = 0, ta = 0, temp = 0;
        // Left-column rule: label i sits at y = 25*i+7, while the control built at step i sits at
        // y = 25*i+35, so it lines up with label i+1. For example, step 2 puts the type combo at y
        // 85 beside label 3 at y 82, which is why save names automobileJCB[0..2] with labels 3 to
        // 5. From step 10 on, both labels and controls use i+1, shifting one row down to free y
        // 257–260 for the color-type row built at step 38.
        for (int i = 0; i < automobileLabelString.length; i++) {
            if (i > 0 && i <= 23) {
                // Labels 3 to 5 sit beside the type, make and model combos that save requires, so
                // they carry the red star.
                if (i >= 3 && i <= 5) {
                    automobileJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(automobileLabelString[i]) + "<font color='red'> *</font></body></html>");
                    automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                } else if (i < 10) {
                    automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                    automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                } else {
                    automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                    automobileJLabel[i].setBounds(5, 25 * (i + 1) + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                }
                // Labels 1, 2 and 11 are made 30 pixels high so that the multiline text from
                // convertToMultiline fits.
                if (i == 1 || i == 2) {
                    automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 30);
                    automobileJLabel[i].setText(convertToMultiline(rbJLabel.getString(automobileLabelString[i])));
                }
                if (i == 11) {
                    automobileJLabel[i].setBounds(5, 25 * (i + 1) + 7, 200, 30);
                    automobileJLabel[i].setText(convertToMultiline(rbJLabel.getString(automobileLabelString[i])));
                }
                // File row at y 532: the label, the read-only file-name field and the browse
                // button are placed and then hidden. Because the name field is read-only, only the
                // browse button can set its text.
                if (i == 23) {
                    automobileJLabel[i].setBounds(5, 532, 200, 20);
                    autoFileTypeTextField.setBounds(200, 532, 150, 20);
                    autoFileTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    autoFileTypeTextField.setEditable(false);
                    automobileJLabel[i].setVisible(false);
                    automobileJPanel.add(autoFileTypeTextField);
                    autoFileTypeTextField.setVisible(false);
                    automobileBrowseBtn.setBounds(360, 532, 80, 20);
                    automobileJPanel.add(automobileBrowseBtn);
                    automobileBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                    automobileBrowseBtn.setBackground(buttonBackGround);
                    automobileBrowseBtn.setBorder(buttonBorder);
                    automobileBrowseBtn.setVisible(false);
                }
            }
            // Right-column labels 24 to 34 sit at x 430 and y = 25*(i-23)+7, for example 32 for
            // label 24. Their bounds are set only when the OS name contains windows or linux.
            if (i >= 24 && i <= 34) {
                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJPanel.add(automobileJLabel[i]);
                if (os.indexOf("windows") != -1) {
                    automobileJLabel[i].setBounds(430, 25 * (i - 23) + 7, 200, 20);
                } else if (os.indexOf("linux") != -1) {
                    automobileJLabel[i].setBounds(430, 25 * (i - 23) + 7, 200, 20);
                }
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Labels 35 to 37 head the three text areas. Each pass adds 30 to temp so the 50-pixel
            // scroll panes stack without overlapping: the panes land at y 310, 365 and 420 and
            // their labels at 325, 380 and 435.
            if (i >= 35 && i <= 37) {
                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJPanel.add(automobileJLabel[i]);
                if (os.indexOf("windows") != -1) {
                    automobileJLabel[i].setBounds(430, 25 * (i - 22) + temp, 200, 20);
                } else if (os.indexOf("linux") != -1) {
                    automobileJLabel[i].setBounds(430, 25 * (i - 22) + temp, 200, 20);
                }
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileJTextArea[ta] = new JTextArea();
                automobileJTextArea[ta].setWrapStyleWord(true);
                automobileJTextArea[ta].setLineWrap(true);
                automobileJTextArea[ta].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // The vertical bar is always shown and the horizontal never is; together with word
                // wrap, long text flows downward inside the 200-pixel width.
                automobileJScrollPane = new JScrollPane(automobileJTextArea[ta], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                automobileJPanel.add(automobileJScrollPane);
                automobileJScrollPane.setBounds(660, 25 * (i - 23) + 10 + temp, 200, 50);
                automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                ta++;
                temp += 30;
            }
            // The color-type row fills the gap left by the one-row shift: label at y 257, combo at
            // y 260. Until a type is chosen it holds only the placeholder.
            if (i == 38) {
                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJLabel[i].setBounds(5, 257, 200, 20);
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileJPanel.add(automobileJLabel[i]);
                colorTypeCombo = new JComboBox();
                colorTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                automobileJPanel.add(colorTypeCombo);
                colorTypeCombo.setBounds(200, 260, 150, 20);
                colorTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Steps 0 and 1 build the two estimated-value fields at y 35 and 60, beside labels 1
            // and 2.
            if (i == 0 || i == 1) {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * i + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
            // Steps 11, 12, 14, 18 and 20 build fields 4 to 8 on the shifted rows: registration
            // number at y 335, registration date 360, registration place 410, chassis 510 and
            // engine 560.
            if (i == 11 || i == 12 || i == 14 || i == 18 || i == 20) {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * (i + 1) + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
            // Right-column fields 9 to 17 come from steps 24–29 and 32–34 at y = 25*(i-24)+35, for
            // example 35 for step 24. Steps 30 and 31 build no field because the combos from steps
            // 27 and 28 take those rows.
            if ((i >= 24 && i <= 29) || (i >= 32 && i <= 34)) {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(660, 25 * (i - 24) + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
            // Steps 2, 3, 4, 6, 8 and 9 build combos 0 to 5, each starting with the placeholder at
            // index 0.
            if ((i >= 2 && i <= 4) || i == 6 || (i >= 8 && i <= 9)) {
                // Combo 5 (color) is moved from its computed y of 260, which the color-type combo
                // uses, to y 285, the row of label 10 at y 282.
                if (j == 5) {
                    automobileJCB[j] = new JComboBox();
                    // Two placeholder strings are in use. JALVOVIA_SELECT_COMBO comes from the common
                    // properties and is used when the loop builds each list and when the make and
                    // variant lists are refilled. JALVOVIA_SELECT comes from the label bundle and is
                    // used when the type listener and the state loading refill lists. A check for
                    // "nothing chosen" must compare against the string that particular list was
                    // filled with, or test the selected index instead.
                    automobileJCB[j].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    automobileJPanel.add(automobileJCB[j]);
                    automobileJCB[j].setBounds(200, 285, 150, 20);
                    automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    automobileJCB[j] = new JComboBox();
                    automobileJCB[j].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    automobileJPanel.add(automobileJCB[j]);
                    automobileJCB[j].setBounds(200, 25 * i + 35, 150, 20);
                    automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                j++;
            }
            // Steps 13, 15, 16 and 21 build combos 6 to 9 on the shifted rows, for example y 385
            // for step 13 and 585 for step 21.
            if (i == 13 || (i >= 15 && i <= 16) || i == 21) {
                automobileJCB[j] = new JComboBox();
                automobileJCB[j].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setBounds(200, 25 * (i + 1) + 35, 150, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                j++;
            }
            // Steps 5 and 7 build fields 2 and 3 at y 160 and 210. Field 2 is hidden, and the
            // variant combo takes its place at the same bounds.
            if (i == 5 || i == 7) {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * i + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if (i == 5) {
                    automobileTxtFld[t].setVisible(false);
                    variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    automobileJPanel.add(variantComboBox);
                    variantComboBox.setBounds(200, 25 * i + 35, 150, 20);
                    variantComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }

                t++;
            }
            // Steps 27 and 28 build combos 10 and 11 at x 660 and y 185 and 210, beside labels 30
            // and 31. They get no placeholder here; their items are added after the driver-side
            // lookup.
            if (i >= 27 && i <= 28) {
                automobileJCB[j] = new JComboBox();
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setBounds(660, 25 * (i - 21) + 35, 150, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                j++;
            }
        }

        // Pair 1 sits at y 310, the row just above the registration number field at y 335, and
        // pair 2 and pair 3 sit above the chassis and engine fields in the same way. Each pair
        // gets its own ButtonGroup so only one of Yes and No can be on.
        automobileRadioButtonYes1 = new JRadioButton(rbJLabel.getString("Yes"));
        automobileJPanel.add(automobileRadioButtonYes1);
        automobileRadioButtonYes1.setBounds(200, 310, 50, 20);
        automobileRadioButtonYes1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileRadioButtonNo1 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo1);
        automobileRadioButtonNo1.setBounds(250, 310, 50, 20);
        automobileRadioButtonNo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        autoButtonGroup1 = new ButtonGroup();
        autoButtonGroup1.add(automobileRadioButtonYes1);
        autoButtonGroup1.add(automobileRadioButtonNo1);

        automobileRadioButtonYes2 = new JRadioButton(rbJLabel.getString("Yes"));
        automobileJPanel.add(automobileRadioButtonYes2);
        automobileRadioButtonYes2.setBounds(200, 485, 50, 20);
        automobileRadioButtonYes2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileRadioButtonNo2 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo2);
        automobileRadioButtonNo2.setBounds(250, 485, 50, 20);
        automobileRadioButtonNo2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        autoButtonGroup2 = new ButtonGroup();
        autoButtonGroup2.add(automobileRadioButtonYes2);
        autoButtonGroup2.add(automobileRadioButtonNo2);

        automobileRadioButtonYes3 = new JRadioButton(rbJLabel.getString("Yes"));
        automobileJPanel.add(automobileRadioButtonYes3);
        automobileRadioButtonYes3.setBounds(200, 535, 50, 20);
        automobileRadioButtonYes3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileRadioButtonNo3 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo3);
        automobileRadioButtonNo3.setBounds(250, 535, 50, 20);
        automobileRadioButtonNo3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        autoButtonGroup3 = new ButtonGroup();
        autoButtonGroup3.add(automobileRadioButtonYes3);
        autoButtonGroup3.add(automobileRadioButtonNo3);

        // Fields 3 and 5 are read-only because only the calendar buttons fill them. Fields 7 and 8
        // stay locked until their Yes button is chosen, while field 6 is typed freely.
        automobileTxtFld[3].setEditable(false);
        automobileTxtFld[5].setEditable(false);
        automobileTxtFld[6].setEditable(true);
        automobileTxtFld[7].setEditable(false);
        automobileTxtFld[8].setEditable(false);
        // Yes on pair 1 unlocks the registration number, adds the red star to label 12 (the label
        // beside field 4) and shows the English-only tooltip.
        automobileRadioButtonYes1.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonYes1.isSelected()) {
                    automobileTxtFld[4].setEditable(true);
                    automobileJLabel[12].setText("<html><body>" + rbJLabel.getString(automobileLabelString[12]) + "<font color='red'> *</font></body></html>");
                    automobileTxtFld[4].setToolTipText(rbJLabel.getString("English_Only_Data"));
                } else {
                    automobileTxtFld[4].setEditable(false);
                    automobileJLabel[12].setText("<html><body>" + rbJLabel.getString(automobileLabelString[12]) + "</body></html>");
                    automobileTxtFld[4].setToolTipText("");
                }
            }
        });

        // No on pair 1 locks and empties the registration number and removes the star, so a value
        // typed before switching to No is not saved.
        automobileRadioButtonNo1.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonNo1.isSelected()) {
                    automobileTxtFld[4].setEditable(false);
                    automobileJLabel[12].setText("<html><body>" + rbJLabel.getString(automobileLabelString[12]) + "</body></html>");
                    automobileTxtFld[4].setText("");
                    automobileTxtFld[4].setToolTipText("");
                }
            }
        });
        // Yes on pair 2 unlocks the chassis number and stars label 19.
        automobileRadioButtonYes2.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonYes2.isSelected()) {
                    automobileTxtFld[7].setEditable(true);
                    automobileJLabel[19].setText("<html><body>" + rbJLabel.getString(automobileLabelString[19]) + "<font color='red'> *</font></body></html>");
                } else {
                    automobileTxtFld[7].setEditable(false);
                    automobileJLabel[19].setText("<html><body>" + rbJLabel.getString(automobileLabelString[19]) + "</body></html>");
                }
            }
        });

        // No on pair 2 locks and empties the chassis number and removes the star from label 19.
        automobileRadioButtonNo2.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonNo2.isSelected()) {
                    automobileTxtFld[7].setEditable(false);
                    automobileJLabel[19].setText("<html><body>" + rbJLabel.getString(automobileLabelString[19]) + "</body></html>");
                    automobileTxtFld[7].setText("");
                }
            }
        });
        // Yes on pair 3 unlocks the engine number and stars label 21.
        automobileRadioButtonYes3.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonYes3.isSelected()) {
                    automobileTxtFld[8].setEditable(true);
                    automobileJLabel[21].setText("<html><body>" + rbJLabel.getString(automobileLabelString[21]) + "<font color='red'> *</font></body></html>");
                } else {
                    automobileTxtFld[8].setEditable(false);
                    automobileJLabel[21].setText("<html><body>" + rbJLabel.getString(automobileLabelString[21]) + "</body></html>");
                }
            }
        });

        // No on pair 3 locks and empties the engine number and removes the star from label 21.
        automobileRadioButtonNo3.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonNo3.isSelected()) {
                    automobileTxtFld[8].setEditable(false);
                    automobileJLabel[21].setText("<html><body>" + rbJLabel.getString(automobileLabelString[21]) + "</body></html>");
                    automobileTxtFld[8].setText("");
                }
            }
        });

        // The first calendar button sits at the right edge of field 3 (manufacture month/year) on
        // the same y of 210.
        calImg = new ImageIcon(calenderIcon);
        calImgBtn1 = new JButton(calImg);
        automobileJPanel.add(calImgBtn1);
        calImgBtn1.setBounds(350, 210, 18, 18);

        // Red-bordered read-only message strip at y 615. Every LimitedDocument and key-press
        // filter below is given it as the place to report rejected input.
        JTextArea validationArea = new JTextArea();
        validationArea.setBounds(10, 615, 770, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        automobileJPanel.add(validationArea);

        // Field 2 is the hidden variant text and field 4 waits for Yes on pair 1, so both start
        // read-only.
        automobileTxtFld[2].setEditable(false);
        automobileTxtFld[4].setEditable(false);

        // Caps per field: 15 characters for the estimated values, 75 for registration place and
        // insurance company, 20 for chassis and engine, 8 for engine CC, seats and carrying
        // capacity, 3 for length, wheel base and ULW. Setting a document replaces the field's
        // content, so this runs before the edit pre-fill writes text into these fields.
        automobileTxtFld[0].setDocument(new LimitedDocument(15, validationArea));
        automobileTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
        automobileTxtFld[2].setDocument(new LimitedDocument(8, validationArea));
        automobileTxtFld[4].setDocument(new LimitedDocument(15, validationArea));
        automobileTxtFld[6].setDocument(new LimitedDocument(75, validationArea));
        automobileTxtFld[7].setDocument(new LimitedDocument(20, validationArea));
        automobileTxtFld[8].setDocument(new LimitedDocument(20, validationArea));
        automobileTxtFld[9].setDocument(new LimitedDocument(8, validationArea));
        automobileTxtFld[10].setDocument(new LimitedDocument(8, validationArea));
        automobileTxtFld[11].setDocument(new LimitedDocument(3, validationArea));
        automobileTxtFld[12].setDocument(new LimitedDocument(3, validationArea));
        automobileTxtFld[13].setDocument(new LimitedDocument(3, validationArea));
        automobileTxtFld[14].setDocument(new LimitedDocument(8, validationArea));
        automobileTxtFld[15].setDocument(new LimitedDocument(30, validationArea));
        automobileTxtFld[16].setDocument(new LimitedDocument(75, validationArea));
        automobileTxtFld[17].setDocument(new LimitedDocument(30, validationArea));
        automobileJTextArea[0].setDocument(new LimitedDocument(100, validationArea));
        automobileJTextArea[1].setDocument(new LimitedDocument(500, validationArea));
        automobileJTextArea[2].setDocument(new LimitedDocument(400, validationArea));
        fileDescriptionArea.setDocument(new LimitedDocument(100, validationArea));
        // One key-press filter per field, each given the field's bundle label so its message can
        // name the field; fields 3 and 5 get none because they are read-only.
        JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[0], rbJLabel.getString("UAP_Estimated_value(Lost/Stolen/Involved)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[1], rbJLabel.getString("UAP_Estimated_Value(Seized/Recovered)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[2], rbJLabel.getString("Invest_Variant"), validationArea);
        jalvoviaOfflineValidation.allowOnlyAlphaNumericOnKeyPress(automobileTxtFld[4], rbJLabel.getString("Invest_Registration_Number_of_Vehicle"), validationArea);
        jalvoviaOfflineValidation.allowedAllCharExcept(automobileTxtFld[6], rbJLabel.getString("Invest_Registration_Place(RTO)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(automobileTxtFld[7], rbJLabel.getString("Invest_Full_Chasis_No"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(automobileTxtFld[8], rbJLabel.getString("Invest_Full_Engine_No_of_Vehicle"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[9], rbJLabel.getString("Invest_Engine_Capacity_No(CC)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[10], rbJLabel.getString("Invest_Seat_Capacity(excl.Driver)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[11], rbJLabel.getString("Invest_Over_all_Length(cm)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[12], rbJLabel.getString("Invest_Wheel_base(cm)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[13], rbJLabel.getString("Invest_ULW(Kgs)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[14], rbJLabel.getString("Invest_Max_Carrying_Lifting_Capacity(Kgs)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(automobileTxtFld[15], rbJLabel.getString("Invest_Name_of_Registered_Owner_of_Vehicle"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[16], rbJLabel.getString("Invest_Insurance_Company_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[17], rbJLabel.getString("Invest_Insurance_Certificate_No."), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(automobileJTextArea[0], rbJLabel.getString("Invest_Slogan_Picture_in_Body_Glass"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(automobileJTextArea[1], rbJLabel.getString("Invest_Special_Identification_Details"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(automobileJTextArea[2], rbJLabel.getString("Invest_Remarks"), validationArea);
        // On leaving field 0 with text in it, commas are stripped and the value is passed through
        // formatCurrency. A 20-character document with no message strip replaces the 15-character
        // one before the result is written back, so the formatted text is not cut at 15
        // characters.
        automobileTxtFld[0].addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                if (!(automobileTxtFld[0].getText().trim()).isEmpty()) {
                    String formatedValue = viewUtils.formatCurrency(automobileTxtFld[0].getText().replaceAll(",", ""));
                    automobileTxtFld[0].setDocument(new LimitedDocument(20));
                    automobileTxtFld[0].setText(formatedValue);
                }
            }
        });

        // The registration number is upper-cased when focus leaves, for example "ab12" becomes
        // "AB12".
        automobileTxtFld[4].addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                if (!(automobileTxtFld[4].getText().trim()).isEmpty()) {
                    automobileTxtFld[4].setText(automobileTxtFld[4].getText().toUpperCase());
                }
            }
        });

        // Same formatting as field 0, applied to the seized/recovered estimated value.
        automobileTxtFld[1].addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                if (!(automobileTxtFld[1].getText().trim()).isEmpty()) {
                    String formatedValue = viewUtils.formatCurrency(automobileTxtFld[1].getText().replaceAll(",", ""));
                    automobileTxtFld[1].setDocument(new LimitedDocument(20));
                    automobileTxtFld[1].setText(formatedValue);
                }
            }
        });
        // Opens the month/year picker (the true flag) at 450,210, writes the picked text into
        // field 3, splits it at "/" and rejects months after the current one.
        calImgBtn1.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, " Inside  calImgBtn1");
                boolean flag = false;
                DatePickerCalendar datePicker = new DatePickerCalendar(true, 450, 210);
                automobileTxtFld[3].setText(datePicker.getPickedDate());
                String userData = automobileTxtFld[3].getText();
                String[] data = userData.split("/");
                // These loops each run once, so month takes the first slash-separated part and
                // year the second.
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
                int yr, mnt, monthh, yrr;
                // The current month and year come from JalvoviaFormatUtils as strings.
                yr = Integer.parseInt(JalvoviaFormatUtils.YEAR);
                mnt = Integer.parseInt(JalvoviaFormatUtils.MONTH);
                monthh = Integer.parseInt(month);
                yrr = Integer.parseInt(year);
                // Only the current or a past month/year is accepted
                if (yrr < yr) {
                    flag = true;
                } else if (yrr > yr) {
                    flag = false;
                } else if (yrr == yr) {
                    if (monthh <= mnt) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                }
                // A rejected pick is reported and erased, so field 3 ends up either empty or
                // holding a month that is not in the future. For example, with the same year and
                // the month one past the current one, the flag is false and the field is cleared.
                if (flag == false) {
                    JOptionPane.showMessageDialog(null, rbJLabel.getString("Future_Month_Year_Not_Allowed"));
                    automobileTxtFld[3].setText("");
                }
            }
        });

        // The second calendar button fills field 5, the registration date, with no future-date
        // check. Save later turns that text into an SQL date with JalvoviaFormatUtils.getSqlDate.
        calImgBtn2 = new JButton(new ImageIcon(calenderIcon));
        automobileJPanel.add(calImgBtn2);
        calImgBtn2.setBounds(350, 360, 18, 18);
        calImgBtn2.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, " Inside  calImgBtn2");
                DatePickerCalendar datePicker = new DatePickerCalendar(450, 210);
                automobileTxtFld[5].setText(datePicker.getPickedDate());
            }
        });

        // Description label and text area for the attached file, built at y 557 and hidden like
        // the file row. The area is read-only and is capped at 100 characters.
        JLabel fileDesc = new JLabel(rbJLabel.getString("Invest_Description"));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJPanel.add(fileDesc);
        fileDesc.setBounds(5, 557, 200, 20);
        fileDesc.setVisible(false);
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setLineWrap(true);
        fileDescriptionArea.setEditable(false);
        JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(200, 557, 150, 50);
        automobileJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(false);
        fileDescriptionArea.setDocument(new LimitedDocument(100, validationArea));

        // Lets the user pick a single file (directories cannot be chosen) with CCTNSAPP's window
        // as parent. When the dialog is approved and validateFile accepts the file, its folder is
        // remembered and its name is shown in the file-name field.
        automobileBrowseBtn.addActionListener(new ActionListener() {
            final JFrame automobUploadFileFrame = new JFrame("JFileChooser Demo");
            JFileChooser automobFileChooser;

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, " Inside automobileBrowseBtn");
                try {
                    automobFileChooser = new JFileChooser();
                    automobFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = automobFileChooser.showDialog(CCTNSAPP.getInstance(), "Open");
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        automobileFile = automobFileChooser.getSelectedFile();
                        if (cctnsofflineValidation.validateFile(automobileFile)) {
                            automobileFileDirectory = automobFileChooser.getCurrentDirectory();
                            if (automobileFile.getPath() != null) {
                                autoFileTypeTextField.setText(automobileFile.getName());
                            }
                        }
                    }

                } catch (Exception ex) {
                    Logger.getLogger(UBPPropertyInformation.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        // Save, clear and close buttons on one row at y 550; temp1 grows by 85, giving x positions
        // 630, 715 and 800.
        int temp1 = 0;
        for (int i = 0; i < 3; i++) {
            autoMobileJButton[i] = new JButton(rbJLabel.getString(btnString[i]));
            automobileJPanel.add(autoMobileJButton[i]);
            autoMobileJButton[i].setBounds(630 + temp1, 550, 80, 25);
            (autoMobileJButton[i]).setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            (autoMobileJButton[i]).setBackground(Color.decode("#cacfd2"));
            (autoMobileJButton[i]).setForeground(foreGround);
            (autoMobileJButton[i]).setBorder(buttonBorder);
            temp1 = temp1 + 85;
        }
        // One BO instance serves the build-time loads and every listener; it is final so the
        // anonymous listeners can use it.
        final JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // The type values are sorted and de-duplicated through a TreeSet, and the loop starts at
        // index 1, so the first sorted value is left out after the placeholder: sorted values [a,
        // b, c] give the items placeholder, b, c. The tooltip renderer still gets the whole sorted
        // set.
        propertyAutoMobileTypeMap = jalvoviaGenericUtilityBo.loadAutomobileTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        List automobileTypeList = new ArrayList(propertyAutoMobileTypeMap.values());
        TreeSet automobileTypeTreeSet = new TreeSet(automobileTypeList);
        Object[] sortedAutomobileTypeArray = automobileTypeTreeSet.toArray();
        for (int i = 1; i < sortedAutomobileTypeArray.length; i++) {
            automobileJCB[0].addItem(sortedAutomobileTypeArray[i]);
        }
        ArrayList propertyAutoMobileType = new ArrayList(automobileTypeTreeSet);        
        automobileJCB[0].setRenderer(new ComboBoxToolTip(propertyAutoMobileType,1));
        // Reloads every type-dependent list. Each lookup has its own try block, so a failing load
        // is logged and the remaining lists still load. The listener is attached after the type
        // list is filled, so building the list triggers no loads, and it does not check the
        // event's state change, so one new selection runs it for both the deselect and the select
        // event.
        automobileJCB[0].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(6, " Inside   automobileJCB[0]");
                automobileJCB[1].removeAllItems();
                // Reverse lookup of the chosen type text gives the type key. It is kept in a field
                // because the make listener needs it later.
                keyOfSelectedItemType = viewUtils.getKeyForValue(propertyAutoMobileTypeMap, automobileJCB[0].getSelectedItem().toString());
                String keyOfSelectedItemMake = "";
                try {
                    // Makes for this type; the make list is rebuilt as placeholder followed by the
                    // map values in the map's own order.
                    propertyAutoMobileMakeMap = jalvoviaGenericUtilityBo.loadAutomobileMakeBrandComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    automobileJCB[1].removeAllItems();
                    automobileJCB[1].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                    for (Object objJCB : propertyAutoMobileMakeMap.values()) {
                        automobileJCB[1].addItem(String.valueOf(objJCB));
                    }
                    ArrayList propertyAutoMobileMake = new ArrayList(propertyAutoMobileMakeMap.values());
                    automobileJCB[1].setRenderer(new ComboBoxToolTip(propertyAutoMobileMake,1));
                } catch (Exception ex) {
                    Logger.getLogger(UBPPropertyInformation.class
                            .getName()).log(Level.SEVERE, null, ex);
                }

                // Models are first loaded by type alone; choosing a make then narrows them through
                // the make listener.
                automobileJCB[2].removeAllItems();
                keyOfSelectedItemMake = viewUtils.getKeyForValue(propertyAutoMobileMakeMap, automobileJCB[0].getSelectedItem().toString());
                try {
                    propertyAutoMobileModelMap = jalvoviaGenericUtilityBo.loadAutomobileModelTypeComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    automobileJCB[2].removeAllItems();
                    automobileJCB[2].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                    for (Object objJCB : propertyAutoMobileModelMap.values()) {
                        automobileJCB[2].addItem(String.valueOf(objJCB));

                    }
                    ArrayList propertyAutoMobileMode = new ArrayList(propertyAutoMobileModelMap.values());
                    automobileJCB[2].setRenderer(new ComboBoxToolTip(propertyAutoMobileMode,1));
                } catch (Exception ex) {
                    Logger.getLogger(UBPPropertyInformation.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
                // Fuel types for this type, placeholder first, in map order.
                automobileJCB[3].removeAllItems();
                try {
                    propertyAutoMobileFuelMap = jalvoviaGenericUtilityBo.loadAutomobileFuelTypeComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    automobileJCB[3].removeAllItems();
                    automobileJCB[3].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                    for (Object objJCB : propertyAutoMobileFuelMap.values()) {
                        automobileJCB[3].addItem(String.valueOf(objJCB));

                    }
                    ArrayList propertyAutoMobileFuel = new ArrayList(propertyAutoMobileFuelMap.values());
                    automobileJCB[3].setRenderer(new ComboBoxToolTip(propertyAutoMobileFuel,1));
                } catch (Exception ex) {
                    Logger.getLogger(UBPPropertyInformation.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
                // Utilities for this type, sorted through a TreeSet with the first sorted value
                // replaced by the placeholder, in the same way as the type list.
                automobileJCB[4].removeAllItems();
                try {
                    propertyAutoMobileUtilityeMap = jalvoviaGenericUtilityBo.loadAutomobileUtilityComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    List utilityList = new ArrayList(propertyAutoMobileUtilityeMap.values());
                    TreeSet utilityTreeSet = new TreeSet(utilityList);                    
                    Object[] utilitySortedArray = utilityTreeSet.toArray();
                    for (int i = 0; i < utilitySortedArray.length; i++) {
                        if (i == 0) {
                            automobileJCB[4].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                        } else {
                            automobileJCB[4].addItem(utilitySortedArray[i]);
                        }
                    }
                    for (Object objJCB : propertyAutoMobileUtilityeMap.values()) {
                        automobileJCB[4].addItem(String.valueOf(objJCB));

                    }                    
                    ArrayList propertyAutoMobileUtility = new ArrayList(utilityTreeSet);
                    automobileJCB[4].setRenderer(new ComboBoxToolTip(propertyAutoMobileUtility,2));
                } catch (Exception ex) {
                    Logger.getLogger(UBPPropertyInformation.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
                // Color types for this type. Clearing this combo fires the color listener with
                // nothing selected, and that listener skips a null selection.
                colorTypeCombo.removeAllItems();
                try {
                    automobileColorTypeMap = jalvoviaGenericUtilityBo.loadAutomobileColorTypeComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    colorTypeCombo.removeAllItems();
                    colorTypeCombo.addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                    for (Object objValue : automobileColorTypeMap.values()) {                      
                        colorTypeCombo.addItem(String.valueOf(objValue));
                    }
                    ArrayList propertyAutoMobileColore = new ArrayList(automobileColorTypeMap.values());                    
                    colorTypeCombo.setRenderer(new ComboBoxToolTip(propertyAutoMobileColore,1));
                } catch (Exception ex) {
                    Logger.getLogger(UBPPropertyInformation.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
                // Classifications do not depend on the type key; they are reloaded here with the
                // same sort-and-skip pattern as the type list.
                automobileJCB[6].removeAllItems();
                try {
                    propertyAutoMobileClassificationMap = jalvoviaGenericUtilityBo.loadAutomobileVehicleCategoryComboItem(CCTNSAPP.getLoggedInUserDto());
                    List classificationList = new ArrayList(propertyAutoMobileClassificationMap.values());
                    TreeSet classificationTreeSet = new TreeSet(classificationList);                    
                    Object[] classificationSortedArray = classificationTreeSet.toArray();
                    for (int i = 0; i < classificationSortedArray.length; i++) {
                        if (i == 0) {
                            automobileJCB[6].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                        } else {
                            automobileJCB[6].addItem(classificationSortedArray[i]);
                        }
                    }                    
                    ArrayList propertyAutoMobileClassification = new ArrayList(classificationTreeSet);
                    automobileJCB[6].setRenderer(new ComboBoxToolTip(propertyAutoMobileClassification,2));
                } catch (Exception ex) {
                    Logger.getLogger(UBPPropertyInformation.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
                automobileJCB[8].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                automobileJCB[9].removeAllItems();
                try {
                    // Licence classes for this type, placeholder first; the renderer gets the
                    // values through viewUtils.getValuesOfMap.
                    propertyAutoMobileLicenseMap = jalvoviaGenericUtilityBo.loadAutomobileLicComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    automobileJCB[9].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                    for (String objValue : propertyAutoMobileLicenseMap.values()) {
                        automobileJCB[9].addItem(objValue);
                    }
                    automobileJCB[9].setRenderer(new ComboBoxToolTip(viewUtils.getValuesOfMap(propertyAutoMobileLicenseMap),1));
                } catch (Exception ex) {
                    Logger.getLogger(UBPPropertyInformation.class
                            .getName()).log(Level.SEVERE, null, ex);
                }

            }
        });
        // Reloads the colors in automobileJCB[5] for the chosen color type.
        colorTypeCombo.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                automobileJCB[5].removeAllItems();
                // removeAllItems on the color-type combo fires this listener while nothing is
                // selected, so the reload runs only when a selection exists.
                if (colorTypeCombo != null && colorTypeCombo.getSelectedItem() != null) {
                    String colorTypeKey = viewUtils.getKeyForValue(automobileColorTypeMap, colorTypeCombo.getSelectedItem().toString());

                    try {
                        propertyAutoMobileColoreMap = jalvoviaGenericUtilityBo.loadUAPAutomobileColorComboItem(colorTypeKey, CCTNSAPP.getLoggedInUserDto());
                        automobileJCB[5].removeAllItems();
                        automobileJCB[5].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                        for (Object objJCB : propertyAutoMobileColoreMap.values()) {
                            automobileJCB[5].addItem(String.valueOf(objJCB));

                        }
                        ArrayList propertyAutoMobileColore = new ArrayList(propertyAutoMobileColoreMap.values());
                        automobileJCB[5].setRenderer(new ComboBoxToolTip(propertyAutoMobileColore,1));
                    } catch (Exception ex) {
                        Logger.getLogger(UBPPropertyInformation.class
                                .getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });

        // Reloads models and variants for the chosen make. The type listener's removeAllItems on
        // this combo fires it with nothing selected, which the null check skips.
        automobileJCB[1].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                automobileJCB[2].removeAllItems();
                if (automobileJCB[1].getSelectedItem() != null
                        && !(automobileJCB[1].getSelectedItem().toString()).equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    // The make key is kept in make_cd for the model and variant loads below.
                    make_cd = viewUtils.getKeyForValue(propertyAutoMobileMakeMap, automobileJCB[1].getSelectedItem().toString());
                    try {
                        // Models for the type and make together replace the list the type listener
                        // loaded for the type alone.
                        propertyAutoMobileModelMap = jalvoviaGenericUtilityBo.loadAutomobileModelTypeComboItem1(keyOfSelectedItemType, make_cd, CCTNSAPP.getLoggedInUserDto());
                        automobileJCB[2].removeAllItems();
                        automobileJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        for (Object obj : propertyAutoMobileModelMap.values()) {
                            automobileJCB[2].addItem(String.valueOf(obj));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Logger.getLogger(UBPPropertyInformation.class
                                .getName()).log(Level.SEVERE, null, ex);
                    }
                    variantComboBox.removeAllItems();
                    variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    variantComboBox.removeAllItems();
                    try {
                        // Variants depend on the make only and come from GenericRegistrationBo
                        // rather than the utility BO.
                        automobileVariantMap = new GenericRegistrationBo().loadVariantComboItems(CCTNSAPP.getLoggedInUserDto(), make_cd);
                        variantComboBox.removeAllItems();
                        variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        for (Object obj : automobileVariantMap.values()) {
                            variantComboBox.addItem(String.valueOf(obj));
                            variantComboBox.setRenderer(new ComboBoxToolTip(viewUtils.getValuesOfMap(automobileVariantMap),1));
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(UBPPropertyInformation.class
                                .getName()).log(Level.SEVERE, null, ex);
                    }
                }

            }
        });

        // The made combo has three fixed bundle entries. The driver-side combo gets the BO values
        // unsorted, in map order, after its placeholder.
        automobileJCB[10].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        automobileJCB[10].addItem(rbJLabel.getString("Indianmade"));
        automobileJCB[10].addItem(rbJLabel.getString("ForeignImported"));
        automobileJCB[11].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        automobileDriverSideMap = jalvoviaGenericUtilityBo.loadAutomobileDriverSideComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object objValue : automobileDriverSideMap.values()) {
            automobileJCB[11].addItem(objValue);
        }
        ArrayList automobileDriverSide = new ArrayList(automobileDriverSideMap.values());
        automobileJCB[11].setRenderer(new ComboBoxToolTip(automobileDriverSide,1));

        // States are loaded once at build time, not per type, with the same sort-and-skip pattern
        // as the type list. The list is filled before its listener is attached, so no district
        // load runs during the build.
        automobileJCB[7].removeAllItems();
        try {
            propertyAutoMobileStateMap = jalvoviaGenericUtilityBo.loadAutomobileStateComboItem(CCTNSAPP.getLoggedInUserDto());
            List stateVlaueMap = new ArrayList(propertyAutoMobileStateMap.values());
            TreeSet stateTreeSet = new TreeSet(stateVlaueMap);            
            Object[] sortedStateArray = stateTreeSet.toArray();
            automobileJCB[7].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
            for (int i = 0; i < sortedStateArray.length; i++) {
                if (i != 0) {
                    automobileJCB[7].addItem(sortedStateArray[i]);
                }
            }            
            ArrayList propertyAutoMobileState = new ArrayList(stateTreeSet);
            automobileJCB[7].setRenderer(new ComboBoxToolTip(propertyAutoMobileState,2));
        } catch (Exception ex) {
            Logger.getLogger(UBPPropertyInformation.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
        // Parses the chosen state's key to an int state code and rebuilds the district list as
        // placeholder plus every sorted district; unlike the other sorted lists, no value is
        // skipped here.
        automobileJCB[7].addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent ie) {
                if (automobileJCB[7].getSelectedItem() != null) {
                    String stateValue = automobileJCB[7].getSelectedItem().toString();
                    int state_cd = Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileStateMap, stateValue));
                    try {
                        propertyAutoMobileDistrictMap = jalvoviaGenericUtilityBo.loadAutomobileDistricComboItem(state_cd, CCTNSAPP.getLoggedInUserDto());
                    } catch (Exception ex) {
                        Logger.getLogger(UBPPropertyInformation.class
                                .getName()).log(Level.SEVERE, null, ex);
                    }
                    automobileJCB[8].removeAllItems();
                    automobileJCB[8].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                    List districVlaueMap = new ArrayList(propertyAutoMobileDistrictMap.values());
                    TreeSet districTreeSet = new TreeSet(districVlaueMap);                    
                    Object[] sortedDistricArray = districTreeSet.toArray();                    
                    for (int i = 0; i < sortedDistricArray.length; i++) {
                        automobileJCB[8].addItem(sortedDistricArray[i]);
                    }                    
                    ArrayList propertyAutoMobileDistrict = new ArrayList(districTreeSet);
                    automobileJCB[8].setRenderer(new ComboBoxToolTip(propertyAutoMobileDistrict,2));
                }
            }
        });
        // Validates the form and, only if every check passes, copies it into an AutomobileDto,
        // stores that DTO in the UnclaimedBaseDto list and updates the table. The two fields hold
        // the DTOs of the current save.
        autoMobileJButton[0].addActionListener(new ActionListener() {

            AutomobileDto automobileDto;
            FileUploadDto automobileFileUploadDTO;

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, " Inside  save the auto mobile information ");
                JALVOVIAValidation validationObj = new JALVOVIAValidation();
                // The checks are joined with && and run left to right, so the first failing one
                // stops the rest. Minimum lengths: 3 for chassis and engine numbers; 2 for
                // registration place, owner and insurance company; 1 for length, wheel base, ULW
                // and carrying capacity; 10 for the file description, special identification and
                // remarks.
                if (validatePropertyInformation() && automobilePropValidate() && (cctnsofflineValidation.isValidFirstDigit(automobileTxtFld[0], rbJLabel.getString("Invest_Estimated_Value(inRs)"))) && (validationObj.isComboSelected(automobileJCB[0], automobileJLabel[3].getText()))
                        && (validationObj.isComboSelected(automobileJCB[1], automobileJLabel[4].getText())) && (validationObj.isComboSelected(automobileJCB[2], automobileJLabel[5].getText()))
                        && cctnsofflineValidation.minLengthValidation(3, rbJLabel.getString("Invest_Full_Chasis_No"), automobileTxtFld[7]) && cctnsofflineValidation.minLengthValidation(3, rbJLabel.getString("Invest_Full_Engine_No_of_Vehicle"), automobileTxtFld[8])
                        && cctnsofflineValidation.minLengthValidation(2, rbJLabel.getString("Invest_Registration_Place(RTO)"), automobileTxtFld[6])
                        && cctnsofflineValidation.minLengthValidation(2, rbJLabel.getString("Invest_Name_of_Registered_Owner_of_Vehicle"), automobileTxtFld[15])
                        && cctnsofflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Description"), fileDescriptionArea)
                        && cctnsofflineValidation.minLengthValidation(1, rbJLabel.getString("Invest_Over_all_Length(cm)"), automobileTxtFld[11]) && cctnsofflineValidation.minLengthValidation(1, rbJLabel.getString("Invest_Wheel_base(cm)"), automobileTxtFld[12])
                        && cctnsofflineValidation.minLengthValidation(1, rbJLabel.getString("Invest_ULW(Kgs)"), automobileTxtFld[13])
                        && cctnsofflineValidation.minLengthValidation(1, rbJLabel.getString("Invest_Max_Carrying_Lifting_Capacity(Kgs)"), automobileTxtFld[14])
                        && cctnsofflineValidation.minLengthValidation(2, rbJLabel.getString("Invest_Insurance_Company_Name"), automobileTxtFld[16])
                        && cctnsofflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Special_Identification_Details"), automobileJTextArea[1]) && cctnsofflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Remarks"), automobileJTextArea[2])) {
                    // A new entry starts from fresh DTOs. An edit takes the DTO at the table's
                    // editing row from getAllList together with its upload DTO and overwrites
                    // their fields in place.
                    if (!isEdited) {
                        automobileDto = new AutomobileDto();
                        automobileFileUploadDTO = new FileUploadDto();
                    } else {
                        automobileDto = (AutomobileDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                        automobileFileUploadDTO = automobileDto.getPoiAutomobileFileUploadDTO();
                    }
                    // Values from the shared property section: each text is stored and then
                    // reverse-looked-up in its map to get an integer id.
                    automobileDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
                    automobileDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
                    automobileDto.setPropertyBelongs((String) propertyBelongsToCombo.getSelectedItem());
                    automobileDto.setPropertyOfCategoryId(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
                    automobileDto.setNatureOfPropertyId(Integer.valueOf(viewUtils.getKeyForValue(personalInfoNatureMap, (String) propertySeizedCombo.getSelectedItem())));
                    automobileDto.setPropertyBelongsId(Integer.valueOf(viewUtils.getKeyForValue(propertyBelongsToMap, (String) propertyBelongsToCombo.getSelectedItem())));
                    automobileDto.setRemarks(remarksTextAreaProp.getText());

                    // Perishable is stored as "Y" or "N". If neither button is on, the setter is
                    // not called, so an edited DTO keeps its earlier value.
                    if (perishableradioButton.isSelected()) {
                        automobileDto.setPerishableRadioButton("Y");
                    }
                    if (nonperishableradioButton.isSelected()) {
                        automobileDto.setPerishableRadioButton("N");
                    }
                    automobileDto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());

                    // Identification required is stored as "Y" or "N" under the same rule: with
                    // neither button on, the stored value is left unchanged.
                    if (yesradioButton.isSelected()) {
                        automobileDto.setIdentificationReq("Y");
                    }
                    if (noradioButton.isSelected()) {
                        automobileDto.setIdentificationReq("N");
                    }
                    automobileDto.setKeepingValuable(propertyInfoText[6].getText());

                    // Signature obtained is stored as "P" for packet or "B" for body; with neither
                    // button on, the stored value is left unchanged.
                    if (packetradioButton.isSelected()) {
                        automobileDto.setSignatureObtained("P");
                    }
                    if (bodyradioButton.isSelected()) {
                        automobileDto.setSignatureObtained("B");
                    }
                    // A blank estimated value is stored as "0"; otherwise commas are stripped, for
                    // example "12,500" is stored as "12500". The table and the edit pre-fill
                    // format this comma-free text again with formatCurrency.
                    if (automobileTxtFld[0].getText() == null || "".equals(automobileTxtFld[0].getText())) {
                        automobileDto.setAutomobileEstimatedRuppes("0");
                    } else {
                        automobileDto.setAutomobileEstimatedRuppes(automobileTxtFld[0].getText().replaceAll(",", ""));
                    }
                    if (automobileTxtFld[1].getText() == null || "".equals(automobileTxtFld[1].getText())) {
                        automobileDto.setAutomobileEstimatedRecoveredValue("0");
                    } else {
                        automobileDto.setAutomobileEstimatedRecoveredValue(automobileTxtFld[1].getText().replaceAll(",", ""));
                    }

                    // The type text is always stored, but the type id is set only when something
                    // other than the placeholder at index 0 is chosen.
                    automobileDto.setTypeOfAutomobile(automobileJCB[0].getSelectedItem().toString());
                    if (automobileJCB[0].getSelectedIndex() != 0) {
                        automobileDto.setTypeOfAutomobileId(Integer.parseInt((viewUtils.getKeyForValue(propertyAutoMobileTypeMap, automobileJCB[0].getSelectedItem().toString()))));
                    }
                    // With no make selected, for example after the list was emptied, the
                    // manufacturer id is stored as 0.
                    if (automobileJCB[1].getSelectedItem() != null) {
                        automobileDto.setAutomobileManufacturerId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileMakeMap, automobileJCB[1].getSelectedItem().toString())));
                    } else {
                        automobileDto.setAutomobileManufacturerId(0);
                    }
                    // The model id and name are stored only when the model list is not on its
                    // placeholder at index 0.
                    if (automobileJCB[2].getSelectedIndex() != 0) {
                        automobileDto.setAutomobileModelId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileModelMap, automobileJCB[2].getSelectedItem().toString())));
                        automobileDto.setAutomobileModel(automobileJCB[2].getSelectedItem().toString());
                    }
                    // The variant list is filled with JALVOVIA_SELECT_COMBO, so that string is the
                    // one compared here. With no choice, id 0 and an empty name are stored.
                    if ((variantComboBox.getSelectedItem() != null) && (!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(variantComboBox.getSelectedItem()))) {
                        automobileDto.setAutomobileVariantId(Integer.valueOf(viewUtils.getKeyForValue(automobileVariantMap, variantComboBox.getSelectedItem().toString())));

                    } else {
                        automobileDto.setAutomobileVariantId(0);
                        automobileDto.setAutomobileVariant("");
                    }
                    if ((automobileJCB[3].getSelectedItem() != null) || (!automobileJCB[3].getSelectedItem().toString().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                        automobileDto.setAutomobileFuel(automobileJCB[3].getSelectedItem().toString());
                        automobileDto.setAutomobileFuelId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileFuelMap, automobileJCB[3].getSelectedItem().toString())));
                    }
                    // A filled month/year such as "07/" followed by the year stores the whole
                    // text, 7 as the month id (parseInt drops the leading zero) and the second
                    // part as the year id.
                    if (automobileTxtFld[3].getText() != null && !"".equals(automobileTxtFld[3].getText())) {
                        automobileDto.setAutomobileManufactureDate(automobileTxtFld[3].getText());
                        automobileDto.setAutomobileManufacturerMonthId(Integer.parseInt((automobileTxtFld[3].getText()).split("/")[0]));
                        automobileDto.setAutomobileManufacturerYearId(Integer.parseInt((automobileTxtFld[3].getText()).split("/")[1]));
                    }

                    if (automobileJCB[4].getSelectedItem().toString() != null && !automobileJCB[4].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                        automobileDto.setAutomobileMVUtilityId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileUtilityeMap, automobileJCB[4].getSelectedItem().toString())));
                    } else {
                        automobileDto.setAutomobileMVUtilityId(0);
                    }

                    if ((colorTypeCombo.getSelectedItem() != null) || (!colorTypeCombo.getSelectedItem().toString().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                        automobileDto.setAutomobileColorTypeID(Integer.valueOf(viewUtils.getKeyForValue(automobileColorTypeMap, colorTypeCombo.getSelectedItem().toString())));
                        automobileDto.setAutomobileColorType(colorTypeCombo.getSelectedItem().toString());
                    }
                    if ((automobileJCB[5].getSelectedItem() != null) || (!automobileJCB[5].getSelectedItem().toString().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                        // This branch covers everything that follows: utility text, color,
                        // registration details, chassis and engine numbers, measurements, owner
                        // and insurance, the three text areas, the file, the list update and the
                        // table update.
                        automobileDto.setAutomobileMVUtility(automobileJCB[4].getSelectedItem().toString());
                        automobileDto.setAutomobileColorId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileColoreMap, automobileJCB[5].getSelectedItem().toString())));
                        automobileDto.setAutomobileColor(automobileJCB[5].getSelectedItem().toString());
                        automobileDto.setAutomobileRegistrationNo(automobileTxtFld[4].getText());
                        if (automobileTxtFld[5].getText() != null && !"".equals(automobileTxtFld[5].getText())) {
                            // The trimmed registration date text is kept in a field and turned
                            // into an SQL date by JalvoviaFormatUtils.getSqlDate.
                            automobileRegistrationDate = (automobileTxtFld[5].getText().trim());
                            automobileDto.setAutomobileRegistrationDate(JalvoviaFormatUtils.getSqlDate(automobileRegistrationDate));
                        }
                        if ((automobileJCB[6].getSelectedItem() != null) || (!automobileJCB[6].getSelectedItem().toString().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                            automobileDto.setAutomobileClassification(automobileJCB[6].getSelectedItem().toString());
                            automobileDto.setAutomobileClassificationId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileClassificationMap, automobileJCB[6].getSelectedItem().toString())));
                        }
                        automobileDto.setRegistrationPlace(automobileTxtFld[6].getText());
                        // The state is stored only when the selection is not the bundle
                        // placeholder that the state list starts with.
                        if (((automobileJCB[7].getSelectedItem() != null)) && (!automobileJCB[7].getSelectedItem().toString().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                            automobileDto.setAutomobileRegistrationState(automobileJCB[7].getSelectedItem().toString());
                            automobileDto.setAutomobileRegistrationStateId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileStateMap, automobileJCB[7].getSelectedItem().toString())));
                        }

                        // The district is stored only when it is off index 0, the placeholder the
                        // state listener puts first.
                        if (((automobileJCB[8].getSelectedIndex() != 0))) {
                            automobileDto.setAutomobileReigistrationDistric(automobileJCB[8].getSelectedItem().toString());
                            automobileDto.setAutomobileReigistrationDistricId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileDistrictMap, automobileJCB[8].getSelectedItem().toString())));
                        }
                        // Each radio pair is stored as "Y" or "N", and a pair with neither button
                        // on leaves the stored value unchanged.
                        if (automobileRadioButtonYes1.isSelected()) {
                            automobileDto.setRegNumberOfVehicleRadioButton("Y");
                        }
                        if (automobileRadioButtonNo1.isSelected()) {
                            automobileDto.setRegNumberOfVehicleRadioButton("N");
                        }
                        if (automobileRadioButtonYes2.isSelected()) {
                            automobileDto.setFullChasisNumberRadioButton("Y");
                        }
                        if (automobileRadioButtonNo2.isSelected()) {
                            automobileDto.setFullChasisNumberRadioButton("N");
                        }
                        if (automobileRadioButtonYes3.isSelected()) {
                            automobileDto.setFullEngineNumberRadioButton("Y");
                        }
                        if (automobileRadioButtonNo3.isSelected()) {
                            automobileDto.setFullEngineNumberRadioButton("N");
                        }
                        automobileDto.setAutomobileChasisNo(automobileTxtFld[7].getText());
                        automobileDto.setAutomobileEngineNo(automobileTxtFld[8].getText());

                        // The licence class is stored only when it is not the bundle placeholder
                        // the type listener puts first.
                        if ((automobileJCB[9].getSelectedItem() != null) && (!automobileJCB[9].getSelectedItem().toString().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                            automobileDto.setAutomobileLicense(automobileJCB[9].getSelectedItem().toString());
                            automobileDto.setAutomobileLicenseClassId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileLicenseMap, automobileJCB[9].getSelectedItem().toString())));
                        }
                        // Numeric fields are parsed only when not blank. If a field holds only
                        // digits, its cap keeps the value within int: 8 characters allow at most
                        // 99999999, and 3 allow at most 999, both far below 2147483647.
                        if (!(automobileTxtFld[9].getText().trim().equals(""))) {
                            automobileDto.setAutomobileEngineCapacityCC(Integer.valueOf(automobileTxtFld[9].getText()));
                        }
                        if (!(automobileTxtFld[10].getText().trim().isEmpty())) {
                            automobileDto.setAutomobileSeatCapacity(Integer.valueOf(automobileTxtFld[10].getText()));
                        }
                        if (!(automobileTxtFld[11].getText().trim().isEmpty())) {
                            automobileDto.setAutomobileOverallLengthCM(Integer.valueOf(automobileTxtFld[11].getText()));
                        }
                        if (!(automobileTxtFld[12].getText().trim().isEmpty())) {
                            automobileDto.setAutomobileWheelbase(Integer.valueOf(automobileTxtFld[12].getText()));
                        }
                        if (!(automobileTxtFld[13].getText().trim().isEmpty())) {
                            automobileDto.setautomobileULWWeight(Integer.parseInt(automobileTxtFld[13].getText()));
                        }
                        if (!(automobileTxtFld[14].getText().trim().isEmpty())) {
                            automobileDto.setAutomobileMaxCarryingCapacity(Integer.parseInt(automobileTxtFld[14].getText()));
                        }
                        // The made value is stored as its text, or as an empty string when the
                        // combo holds nothing, an empty entry or the common-properties
                        // placeholder.
                        if (((automobileJCB[10].getSelectedItem() != null)) && (!("").equalsIgnoreCase(automobileJCB[10].getSelectedItem().toString())) && (!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(automobileJCB[10].getSelectedItem().toString()))) {
                            automobileDto.setAutomobileMade(automobileJCB[10].getSelectedItem().toString());
                        } else {
                            automobileDto.setAutomobileMade("");
                        }
                        // The driver side is stored both as its id, by reverse lookup, and as its
                        // display text.
                        if ((automobileJCB[11].getSelectedItem() != null) && (!automobileJCB[11].getSelectedItem().toString().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                            automobileDto.setAutomobileDriverSide(Integer.valueOf(viewUtils.getKeyForValue(automobileDriverSideMap, automobileJCB[11].getSelectedItem().toString())));
                            automobileDto.setAutomobileDriverSideValue(automobileJCB[11].getSelectedItem().toString());
                        }
                        automobileDto.setAutomobileRegisOwner(automobileTxtFld[15].getText());
                        automobileDto.setAutomobileInsuranceCompanyName(automobileTxtFld[16].getText());
                        automobileDto.setAutomobileInsuredCertificateNo(automobileTxtFld[17].getText());
                        automobileDto.setAutomobileSlogan(automobileJTextArea[0].getText());
                        automobileDto.setAutomobileSpecialIdentification(automobileJTextArea[1].getText());
                        automobileDto.setAutomobileRemarks(automobileJTextArea[2].getText());
                        automobileDto.setIsAutomobileSavedBtnClicked(true);
                        // When a file was picked, a new FileUploadDto replaces any upload DTO
                        // taken from the edited entry. The name comes from the file-name field and
                        // the description from the description area.
                        if (automobileFile != null) {
                            automobileFileUploadDTO = new FileUploadDto();
                            automobileFileUploadDTO.setFile(automobileFile);
                            automobileFileUploadDTO.setFileCurrentDirectory(automobileFileDirectory);
                            automobileFileUploadDTO.setFileName(autoFileTypeTextField.getText());
                            automobileFileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
                            automobileDto.setPoiAutomobileFileUploadDTO(automobileFileUploadDTO);
                        }
                        automobileDto.setIsAutomobileSavedBtnClicked(true);
                        // A new entry is registered three ways on the UnclaimedBaseDto: as the
                        // property-of-interest DTO, as the automobile DTO and appended to
                        // getAllList. An edit puts the DTO back at the editing row of getAllList.
                        if (isEdited == false) {
                            unclaimedBaseDto.setPropertyOfInterestDtos(automobileDto);
                            unclaimedBaseDto.getPropertyOfInterestDto().setAutomobileDtos(automobileDto);
                            unclaimedBaseDto.getPropertyOfInterestDto().getAllList().add(automobileDto);
                        } else if (isEdited == true) {
                            unclaimedBaseDto.getPropertyOfInterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), automobileDto);
                        }
                        // The nature of property is set again from the combo just before the table
                        // row is built from it.
                        automobileDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
                        // The table is touched only when the category, type and nature are all
                        // non-null.
                        if (automobileDto.getPropertyOfCategory() != null && automobileDto.getTypeOfAutomobile() != null
                                && automobileDto.getNatureOfProperty() != null) {
                            Vector existingRows = propertyOfInterestTableModel.getDataVector();
                            Vector dataToInsert = viewUtils.convertToVector(new Object[]{automobileDto.getPropertyOfCategory(), automobileDto.getTypeOfAutomobile(), automobileDto.getAutomobileEstimatedRuppes()});
                            boolean isDataPresent = viewUtils.isTableModelAlreadyContainsData(existingRows, dataToInsert);
                            if (isEdited == false) {
                                // A new row's serial number is the current row count plus one, for
                                // example 4 when three rows exist. The category comes from the
                                // PropertyOfInterestDto, and the value is re-formatted from the
                                // comma-free stored text.
                                propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(), automobileDto.getTypeOfAutomobile(), automobileDto.getNatureOfProperty(), viewUtils.formatCurrency(automobileDto.getAutomobileEstimatedRuppes().replace(",", ""))});
                            } else {
                                // An edit rewrites columns 1 to 4 of the editing row and leaves
                                // the serial number in column 0 untouched.
                                propertyOfInterestTableModel.setValueAt(unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(), propertyOfInterestTable.getEditingRow(), 1);
                                propertyOfInterestTableModel.setValueAt(automobileDto.getTypeOfAutomobile(), propertyOfInterestTable.getEditingRow(), 2);
                                propertyOfInterestTableModel.setValueAt(automobileDto.getNatureOfProperty(), propertyOfInterestTable.getEditingRow(), 3);
                                propertyOfInterestTableModel.setValueAt(viewUtils.formatCurrency(automobileDto.getAutomobileEstimatedRuppes().replace(",", "")), propertyOfInterestTable.getEditingRow(), 4);
                            }
                        }
                    }
                    // The success message and the dispose run once every check in the chain has
                    // passed.
                    JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                    propInfoJFrame.dispose();
                }
            }
        });
        // Pre-fill runs after all lists and listeners exist, so each setSelectedItem below fires
        // the cascade that loads the dependent lists before those lists are selected in turn.
        if (isEdited == true) {
            try {
                // The entry shown in the table's editing row; it is the same index that save uses
                // to write back.
                AutomobileDto automobileDto1 = (AutomobileDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());

                FileUploadDto automobileFileUploadDTO1 = null;
                // File name and description are shown only when the stored upload DTO holds
                // non-empty values.
                if (automobileDto1.getPoiAutomobileFileUploadDTO() != null) {
                    automobileFileUploadDTO1 = automobileDto1.getPoiAutomobileFileUploadDTO();
                    if (automobileFileUploadDTO1.getFileName() != null && !"".equals(automobileFileUploadDTO1.getFileName())) {
                        autoFileTypeTextField.setText(automobileFileUploadDTO1.getFileName());
                    }
                    if (automobileFileUploadDTO1.getFileUploadedDescription() != null && !"".equals(automobileFileUploadDTO1.getFileUploadedDescription())) {
                        fileDescriptionArea.setText(automobileFileUploadDTO1.getFileUploadedDescription());
                    }
                }
                // Shared property-section values are restored by selecting the stored texts in
                // their combos.
                propertySeizedCombo.setSelectedItem(automobileDto1.getNatureOfProperty());
                propertyBelongsToCombo.setSelectedItem(automobileDto1.getPropertyBelongs());
                remarksTextAreaProp.setText(automobileDto1.getRemarks());
                // Both "Y" and "N" make the disposal field editable and restore its text; any
                // other value leaves it as it was.
                if ("Y".equalsIgnoreCase(automobileDto1.getPerishableRadioButton())) {
                    perishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(automobileDto1.getDisposalOfPerishable());
                }
                if ("N".equalsIgnoreCase(automobileDto1.getPerishableRadioButton())) {
                    nonperishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(automobileDto1.getDisposalOfPerishable());
                }
                // "Y" or "N" reselects the matching identification button; any other value leaves
                // both off.
                if ("Y".equals(automobileDto1.getIdentificationReq())) {
                    yesradioButton.setSelected(true);
                } else if ("N".equals(automobileDto1.getIdentificationReq())) {
                    noradioButton.setSelected(true);
                }
                propertyInfoText[6].setText(automobileDto1.getKeepingValuable());

                // "P" or "B" reselects the matching signature button; any other value leaves both
                // off.
                if ("P".equals(automobileDto1.getSignatureObtained())) {
                    packetradioButton.setSelected(true);
                } else if ("B".equals(automobileDto1.getSignatureObtained())) {
                    bodyradioButton.setSelected(true);
                }
                // The stored comma-free values are shown formatted, the same way the focus
                // listeners format typed values.
                automobileTxtFld[0].setText(viewUtils.formatCurrency(automobileDto1.getAutomobileEstimatedRuppes()));
                automobileTxtFld[1].setText(viewUtils.formatCurrency(automobileDto1.getAutomobileEstimatedRecoveredValue()));
                // If the stored type text is in the list, selecting it fires the type listener at
                // once, so the make, model, fuel, utility, color-type and licence lists and their
                // maps are reloaded for that type before they are used below.
                automobileJCB[0].setSelectedItem(automobileDto1.getTypeOfAutomobile());
                // The make is found by its id as a string key, for example id 12 looks up "12". An
                // id not in the map selects the placeholder; a found make fires the make listener,
                // which loads models and variants before they are selected.
                if ((propertyAutoMobileMakeMap != null) && (propertyAutoMobileMakeMap.get(String.valueOf(automobileDto1.getAutomobileManufacturerId())) == null)) {
                    automobileJCB[1].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else if ((propertyAutoMobileMakeMap != null) && (propertyAutoMobileMakeMap.get(String.valueOf(automobileDto1.getAutomobileManufacturerId())) != null)) {
                    automobileJCB[1].setSelectedItem(propertyAutoMobileMakeMap.get(String.valueOf(automobileDto1.getAutomobileManufacturerId())));
                }
                // The model is reselected by its stored name from the list the make listener just
                // loaded.
                automobileJCB[2].setSelectedItem(automobileDto1.getAutomobileModel());
                // The variant is found by its id as a string key in the map the make listener
                // loaded; an id not in the map selects the placeholder.
                if ((automobileVariantMap != null) && (automobileVariantMap.get(String.valueOf(automobileDto1.getAutomobileVariantId())) == null)) {
                    variantComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else if ((automobileVariantMap != null) && (automobileVariantMap.get(String.valueOf(automobileDto1.getAutomobileVariantId())) != null)) {
                    variantComboBox.setSelectedItem(automobileVariantMap.get(String.valueOf(automobileDto1.getAutomobileVariantId())));
                }
                // Fuel is reselected only when a non-empty fuel text is stored.
                if ((automobileDto1.getAutomobileFuel() != null) && !("".equals(automobileDto1.getAutomobileFuel()))) {
                    automobileJCB[3].setSelectedItem(automobileDto1.getAutomobileFuel());
                }

                // setSelected on a radio button fires no action event, so the Yes/No listeners do
                // not run. Editability is therefore set here directly, and the required stars on
                // the labels are not changed.
                if ("Y".equalsIgnoreCase(automobileDto1.getRegNumberOfVehicleRadioButton())) {
                    automobileRadioButtonYes1.setSelected(true);
                    automobileTxtFld[4].setEditable(true);
                }
                if ("N".equalsIgnoreCase(automobileDto1.getRegNumberOfVehicleRadioButton())) {
                    automobileRadioButtonNo1.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(automobileDto1.getFullChasisNumberRadioButton())) {
                    automobileRadioButtonYes2.setSelected(true);
                    automobileTxtFld[7].setEditable(true);
                }
                if ("N".equalsIgnoreCase(automobileDto1.getFullChasisNumberRadioButton())) {
                    automobileRadioButtonNo2.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(automobileDto1.getFullEngineNumberRadioButton())) {
                    automobileRadioButtonYes3.setSelected(true);
                    automobileTxtFld[8].setEditable(true);
                }
                if ("N".equalsIgnoreCase(automobileDto1.getFullEngineNumberRadioButton())) {
                    automobileRadioButtonNo3.setSelected(true);
                }

                // The month/year text is restored exactly as stored; a null becomes an empty
                // field.
                if (automobileDto1.getAutomobileManufactureDate() != null) {
                    automobileTxtFld[3].setText((automobileDto1.getAutomobileManufactureDate()));
                } else {
                    automobileTxtFld[3].setText("");
                }
                // The utility is found by its id as a string key; an id not in the map selects the
                // common-properties placeholder.
                if ((propertyAutoMobileUtilityeMap != null) && (propertyAutoMobileUtilityeMap.get(String.valueOf(automobileDto1.getAutomobileMVUtilityId())) != null)) {
                    automobileJCB[4].setSelectedItem(propertyAutoMobileUtilityeMap.get(String.valueOf(automobileDto1.getAutomobileMVUtilityId())));
                } else {
                    automobileJCB[4].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                }
                // Selecting the stored color type fires the color listener, which loads the color
                // list before the stored color is selected in automobileJCB[5].
                if ((automobileDto1.getAutomobileColorType() != null) && !("".equals(automobileDto1.getAutomobileColorType()))) {
                    colorTypeCombo.setSelectedItem(automobileDto1.getAutomobileColorType());
                }
                if ((automobileDto1.getAutomobileColor() != null) && !("".equals(automobileDto1.getAutomobileColor()))) {
                    automobileJCB[5].setSelectedItem(automobileDto1.getAutomobileColor());
                }
                if ((automobileDto1.getAutomobileRegistrationNo() != null) && !("".equals(automobileDto1.getAutomobileRegistrationNo()))) {
                    automobileTxtFld[4].setText(automobileDto1.getAutomobileRegistrationNo());
                }
                // The stored registration date is turned back into text with
                // JalvoviaFormatUtils.getStringFromUtil.
                if ((automobileDto1.getAutomobileRegistrationDate() != null) && !("".equals(automobileDto1.getAutomobileRegistrationDate()))) {
                    automobileTxtFld[5].setText(JalvoviaFormatUtils.getStringFromUtil(automobileDto1.getAutomobileRegistrationDate()));
                }

                if ((automobileDto1.getAutomobileClassification() != null) && !("".equals(automobileDto1.getAutomobileClassification()))) {
                    automobileJCB[6].setSelectedItem(automobileDto1.getAutomobileClassification());
                }
                if ((automobileDto1.getRegistrationPlace() != null) && !("".equals(automobileDto1.getRegistrationPlace()))) {
                    automobileTxtFld[6].setText(automobileDto1.getRegistrationPlace());
                }
                // Selecting the stored state fires the state listener, which loads the districts
                // before the stored district is selected.
                if ((automobileDto1.getAutomobileRegistrationState() != null) && !("".equals(automobileDto1.getAutomobileRegistrationState()))) {
                    automobileJCB[7].setSelectedItem(automobileDto1.getAutomobileRegistrationState());
                }
                if ((automobileDto1.getAutomobileReigistrationDistric() != null) && !("".equals(automobileDto1.getAutomobileReigistrationDistric()))) {
                    automobileJCB[8].setSelectedItem(automobileDto1.getAutomobileReigistrationDistric());
                }

                automobileTxtFld[7].setText(automobileDto1.getAutomobileChasisNo());
                if ((automobileDto1.getAutomobileEngineNo() != null) && !("".equals(automobileDto1.getAutomobileEngineNo()))) {
                    automobileTxtFld[8].setText(automobileDto1.getAutomobileEngineNo());
                }
                if ((automobileDto1.getAutomobileLicense() != null) && !("".equals(automobileDto1.getAutomobileLicense()))) {
                    automobileJCB[9].setSelectedItem(automobileDto1.getAutomobileLicense());
                }
                // A stored zero leaves the field blank, so a measurement saved as 0 or never
                // entered both show as empty.
                if (automobileDto1.getAutomobileEngineCapacityCC() != 0) {
                    automobileTxtFld[9].setText(String.valueOf(automobileDto1.getAutomobileEngineCapacityCC()));
                }
                if (automobileDto1.getAutomobileSeatCapacity() != 0) {
                    automobileTxtFld[10].setText(String.valueOf(automobileDto1.getAutomobileSeatCapacity()));
                }
                if (automobileDto1.getAutomobileOverallLengthCM() != 0) {
                    automobileTxtFld[11].setText(String.valueOf(automobileDto1.getAutomobileOverallLengthCM()));
                }
                if (automobileDto1.getAutomobileWheelbase() != 0) {
                    automobileTxtFld[12].setText(String.valueOf(automobileDto1.getAutomobileWheelbase()));
                }
                if (automobileDto1.getautomobileULWWeight() != 0) {
                    automobileTxtFld[13].setText(String.valueOf(automobileDto1.getautomobileULWWeight()));
                }
                if (automobileDto1.getAutomobileMaxCarryingCapacity() != 0) {
                    automobileTxtFld[14].setText(String.valueOf(automobileDto1.getAutomobileMaxCarryingCapacity()));
                }
                // The made value is reselected by its stored text when that text is not empty.
                if ((automobileDto1.getAutomobileMade() != null) && !("".equals(automobileDto1.getAutomobileMade()))) {
                    automobileJCB[10].setSelectedItem(automobileDto1.getAutomobileMade());
                }
                if ((automobileDto1.getAutomobileDriverSideValue() != null) && !("".equals(automobileDto1.getAutomobileDriverSideValue()))) {
                    automobileJCB[11].setSelectedItem(automobileDto1.getAutomobileDriverSideValue());
                }
                // Owner, insurance and text-area values are restored only when non-empty, so a
                // field typed into earlier keeps its text for an empty stored value.
                if ((automobileDto1.getAutomobileRegisOwner() != null) && !("".equals(automobileDto1.getAutomobileRegisOwner()))) {
                    automobileTxtFld[15].setText(automobileDto1.getAutomobileRegisOwner());
                }
                if ((automobileDto1.getAutomobileInsuranceCompanyName() != null) && !("".equals(automobileDto1.getAutomobileInsuranceCompanyName()))) {
                    automobileTxtFld[16].setText(automobileDto1.getAutomobileInsuranceCompanyName());
                }
                if ((automobileDto1.getAutomobileInsuredCertificateNo() != null) && !("".equals(automobileDto1.getAutomobileInsuredCertificateNo()))) {
                    automobileTxtFld[17].setText(automobileDto1.getAutomobileInsuredCertificateNo());
                }
                if ((automobileDto1.getAutomobileSlogan() != null) && !("".equals(automobileDto1.getAutomobileSlogan()))) {
                    automobileJTextArea[0].setText(automobileDto1.getAutomobileSlogan());
                }
                if ((automobileDto1.getAutomobileSpecialIdentification() != null) && !("".equals(automobileDto1.getAutomobileSpecialIdentification()))) {
                    automobileJTextArea[1].setText(automobileDto1.getAutomobileSpecialIdentification());
                }
                if ((automobileDto1.getAutomobileRemarks() != null) && !("".equals(automobileDto1.getAutomobileRemarks()))) {
                    automobileJTextArea[2].setText(automobileDto1.getAutomobileRemarks());
                }
            } catch (Exception e) {
                // Any failure is logged at level 7 and ends the pre-fill, leaving the remaining
                // fields as they were.
                jalvoviaLogger.log(7, e);
            }
        }
        // Asks for confirmation through ViewUtils.clearFormToBlank; 0 is the answer that lets the
        // reset run.
        autoMobileJButton[1].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, " Inside clear the auto mobile information ");
                int vv = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Automobile"));
                if (vv == 0) {
                    // Every visible text field and area is emptied; field 2, the hidden variant
                    // text, is not touched.
                    automobileTxtFld[0].setText("");
                    automobileTxtFld[1].setText("");
                    automobileTxtFld[3].setText("");
                    automobileTxtFld[4].setText("");
                    automobileTxtFld[5].setText("");
                    automobileTxtFld[6].setText("");
                    automobileTxtFld[7].setText("");
                    automobileTxtFld[8].setText("");
                    automobileTxtFld[9].setText("");
                    automobileTxtFld[10].setText("");
                    automobileTxtFld[11].setText("");
                    automobileTxtFld[12].setText("");
                    automobileTxtFld[13].setText("");
                    automobileTxtFld[14].setText("");
                    automobileTxtFld[15].setText("");
                    automobileTxtFld[16].setText("");
                    automobileTxtFld[17].setText("");
                    automobileJTextArea[0].setText("");
                    automobileJTextArea[1].setText("");
                    automobileJTextArea[2].setText("");
                    fileDescriptionArea.setText("");
                    // The radio groups are cleared and the three dependent fields locked again,
                    // matching their state when the form was built.
                    autoButtonGroup1.clearSelection();
                    autoButtonGroup2.clearSelection();
                    autoButtonGroup3.clearSelection();
                    automobileTxtFld[4].setEditable(false);
                    automobileTxtFld[7].setEditable(false);
                    automobileTxtFld[8].setEditable(false);
                    // Resetting the color type fires the color listener, which reloads the color
                    // list for the placeholder selection.
                    colorTypeCombo.setSelectedIndex(0);
                    // Combo 0 is reset first, which fires the type listener and reloads the
                    // dependent lists; the later resets then put each list back on its first item.
                    for (int i = 0; i < automobileJCB.length; i++) {
                        if (i == 8) {
                            automobileJCB[8].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                        }
                        if (i < 8) {
                            automobileJCB[i].setSelectedIndex(0);
                        }
                        if ((i == 9) || (i == 10) || (i == 11)) {
                            automobileJCB[i].setSelectedIndex(0);
                        }
                    }
                }
            }
        });
        // Closing goes through ViewUtils.closePopup with the automobile title.
        autoMobileJButton[2].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, " Inside  dispose the auto mobile JFrame ");
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("Invest_Automobile"));
            }
        });
    }
}
