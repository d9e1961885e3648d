/*
 * Builds a modal Swing dialog in which an arrested, known accused person's details are entered or,
 * in search view, viewed. The dialog has tabs for personal information, address, other information
 * and a physical description, and the physical description has its own general and other sub-tabs.
 * Every dropdown is filled from a lookup map loaded through the generic utility business object,
 * with a select placeholder as its first item. Listeners wire in the ID-number rules, the passport
 * date picker, feet-and-inch height conversion, the accused ID table and the document browser. All
 * widgets are built first and only then is fetchDataAndSetValues called to fill them.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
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
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRAccused;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.missingPersons.MissingPersonPhysicalDescription;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Dialog builder for a known accused in the arrest memo flow. It implements ActionListener because
 * the personal, address and both physical-description clear buttons register this instance as
 * their listener. Its actionPerformed therefore receives those clicks and can tell them apart by
 * event source.
 */
public class ArrestMemoAddNewAccused implements FIRInterface, ActionListener {

    /**
     * Logs the ID-type and Add listener steps, while other steps log through the separate logger
     * field.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Set by the browse listener to the file picked in the chooser.
     */
    File selectedPFile = null;
    /**
     * Chooser directory recorded only after the picked file passes validateFile.
     */
    File selectedFileDirectory = null;
    /**
     * Every caption, tab title and validation message name is read from this bundle, so it must be
     * set before accKnownSuspectDetails runs.
     */
    ResourceBundle resourceBundle;
    /**
     * Sub-tab titles for the physical description pane; index 0 is an empty placeholder because
     * the building loop starts at 1, giving the general tab at 1 and the other tab at 2.
     */
    private String[] accusedTabFields = {"", "FIR_General", "FIR_Other_Information"};
    /**
     * Four top-level tab titles in tab order; index 1 becomes the address tab, which shows the
     * shared AddressInformationPanelNew instead of a plain panel.
     */
    private String[] accusedTabPanelNames = {"FIR_PersonalInformation", "FIR_ADDRESS", "FIR_Other_Information",
            "FIR_Physical_Description"};
    /**
     * Face row keys: index 0 is unused, index 1 is the section heading (hidden in the grid and
     * drawn as a title instead), 2 to 6 form the left column with 6 shown as radio buttons, and 7
     * to 11 form the right column.
     */
    private String[] accGenralFaceLabelNames = {"", "FIR_Face", "FIR_Face_Type", "FIR_Forehead", "FIR_Cheek",
            "FIR_Chin", "FIR_Poxpitted", "FIR_Lips", "FIR_Nose", "FIR_Teeth", "FIR_Beard", "FIR_Moustaches"};
    /**
     * Eye row keys indexed like the face keys: 1 is the hidden heading, 2 to 6 form the left
     * column and 7 to 10 the right column.
     */
    private String[] accGenralEyesLabelNames = {"", "FIR_Eyes", "FIR_EyesType", "FIR_Blind", "FIR_EyesColor",
            "FIR_UsingSpecs", "FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape", "FIR_Blinking",
            "FIR_Squint"};
    /**
     * Hair row keys: 1 is the hidden heading, 2 to 5 form the left column and 6 to 9 the right
     * column.
     */
    private String[] accGenralHairLabelNames = {"", "FIR_Hair", "FIR_HairType", "FIR_UsingWig", "FIR__HairLength",
            "FIR__HairStraightness", "FIR_HairColor", "FIR_HairDye", "FIR__HairCut", "FIR__HairStyle"};
    /**
     * Habits and speech keys: 1 is the hidden heading, 2 is the habits dropdown and 3 is the
     * speech dropdown.
     */
    private String[] accGenralHabitsSpeechLabelNames = {"", "FIR__Habits&Speech", "FIR__Habits", "FIR__Speech"};
    /**
     * Sub-tab panels of the physical description, indexed like accusedTabFields so slot 0 stays
     * null.
     */
    private JPanel[] accusedInfoPhysicalDescPanel;
    private JPanel suspectDetailspanel;
    /**
     * Root panel of the dialog with a null layout, so every child is placed by absolute bounds.
     */
    private JPanel accusedInfoParentPanel;
    /**
     * One panel per top-level tab, indexed like accusedTabPanelNames; slot 1 is created but the
     * address panel is shown in that tab instead.
     */
    private JPanel[] accusedInfoPanel;
    /**
     * Personal info labels indexed like personalInfoLabelNames; slots 1 to 10 form the left column
     * and 11 to 20 the right column.
     */
    private JLabel[] accPersonalInfoLabels;
    private JLabel[] accGenralFaceLabels;
    private JLabel[] accGenralDeformitiesLabel;
    private JLabel[] accGenralEyesLabels;
    private JLabel[] accGenralHairLabels;
    private JLabel[] accGenralHabitsSpeechLabel;
    private JLabel[] accOtherInfoIdentiMarksLabels;
    private JLabel accusedAccusedInformationLabel;
    private JLabel accBodyBuildLabel;
    private JLabel accComplexionLabel;
    private JLabel passIssuePlaceLabel;
    private JLabel passIssueDateLabel;
    private JTextArea accOtherInfoOthersTextarea;
    private JButton accGenralSaveButton;
    private JButton addButton;
    private JButton passportDateCalButton;
    /**
     * Yes and no choice for the face grid row 6; the two buttons share a ButtonGroup so at most
     * one is selected.
     */
    private JRadioButton accGenralPoxpittedYesRadioBtn;
    private JRadioButton accusedGenralPoxpittedNoRadioBtn;
    /**
     * Text fields parallel to accPersonalInfoLabels. Slots replaced by dropdowns (6, 8, 9, 11, 16
     * to 20) stay hidden. Slot 10 holds the ID number, 13 and 14 the country codes, and 15 the
     * email.
     */
    private JTextField[] personalInfoTextField;
    /**
     * Shows only the name of the chosen document; it is read-only so the browse button is the sole
     * way to set it.
     */
    private JTextField KnownaccOtherInfoUploadDocumentTextField;
    /**
     * Second part of the mobile number, placed right of the country code in slot 13.
     */
    private JTextField personallInfoMobileTextField2;
    /**
     * Second and third parts of the landline number, placed right of the country code in slot 14
     * and limited to 5 and 8 characters.
     */
    private JTextField personalInfoLandLine1TextField;
    private JTextField personalInfoLandLine2TextField;
    /**
     * Lower and upper height bounds, each entered in feet and inches, with the matching centimetre
     * field filled by the key listeners.
     */
    private JTextField heightFromTextFieldFeet;
    private JTextField heightToTextFieldFeet;
    private JTextField heightFromTextFieldCms;
    private JTextField heightToTextFieldCms;
    private JTextField heightFromTextFieldInches;
    private JTextField heightToTextFieldInches;
    private JTextField uidTextField;
    private JScrollPane accusedOtherAnyScrollPane;
    private JComboBox accBodyBuildCombo;
    private JComboBox accComplexionCombo;
    /**
     * Face dropdowns indexed like accGenralFaceLabelNames; slot 6 is hidden and replaced by the
     * radio buttons.
     */
    private JComboBox[] accGenralFaceCombo;
    private JComboBox[] accGenralDeformitiesCombo;
    private JComboBox[] accGenralEyesCombo;
    private JComboBox[] accGenralHairCombo;
    private JComboBox[] accGenralHabitsSpeechCombo;
    /**
     * Identification-mark dropdowns; slot 8 holds the blood group list, and slot 9 is hidden
     * behind the free-text area.
     */
    private JComboBox[] accOtherInfoIdentiMarksCombo;
    private JComboBox accOtherInfoNationalityCombo;
    private JComboBox accOtherInfoIDTypeCombo;
    private JComboBox accOtherInfoReligionCombo;
    private JComboBox accOtherInfoCategoryCombo;
    private JComboBox accOtherInfoCasteCombo;
    private JComboBox accOtherInfoEducationCombo;
    private JComboBox accOtherInfoOccupationCombo;
    private JComboBox personalInfoRelationTypeCombo;
    private JComboBox personalInfoGenderCombo;
    private JComboBox personalInfoMaritalStatusCombo;
    /**
     * Inner tab pane holding the general and other physical description panels on the fourth
     * top-level tab.
     */
    private JTabbedPane accusedInfoPhysicalDescTabPane;
    private JTabbedPane accusedInfoTabPane;
    private ButtonGroup accusedPoxpittedRadioBtnGrp;
    /**
     * Lookup maps whose values are shown in the dropdowns; the keys are kept so a selected display
     * value can be mapped back to its code.
     */
    private Map<String, String> accBodyBuildMap;
    private Map<String, String> accComplexionMap;
    private Map<String, String> accGenralFaceMap;
    private Map<String, String> accGenralForehandMap;
    private Map<String, String> accGenralCheekMap;
    private Map<String, String> accGenralChinMap;
    private Map<String, String> accGenralLipsMap;
    private Map<String, String> accGenralNoseMap;
    private Map<String, String> earMissingMap;

    /**
     * Builds the modal dialog for a known accused with the personal information,
     * address, other information and physical description tabs, and then loads
     * the accused data into it.
     * @param isSearchView true to disable editing of the physical description fields
     */
    private void accKnownSuspectDetails(boolean isSearchView) {
        logger.log(6, "accused Known Suspect Details method accKnownSuspectDetails(ArrestSurrenderDetail arrestSurrenderDetail)");
        // Owned by the main application window, so the dialog stays tied to that frame.
        final JDialog knownSuspectDetailPopUpFrame = new JDialog(CCTNSAPP.getInstance());
        knownSuspectDetailPopUpFrame.pack();
        // With null layouts nothing reports a preferred size, so the size set here fixes the
        // window at 900 by 680, whatever the earlier pack computed.
        knownSuspectDetailPopUpFrame.setSize(900, 680);
        knownSuspectDetailPopUpFrame.setLocation(190, 50);
        accusedInfoParentPanel = new JPanel();
        accusedInfoParentPanel.setBackground(Color.WHITE);
        // Null layout: a child added without setBounds would have zero size and not be seen.
        accusedInfoParentPanel.setLayout(null);
        accusedInfoParentPanel.setBounds(0, 0, 900, 700);
        knownSuspectDetailPopUpFrame.add(accusedInfoParentPanel);
        // Modal, so showing the dialog blocks input to the owner until it closes.
        knownSuspectDetailPopUpFrame.setModal(true);
        knownSuspectDetailPopUpFrame.setTitle("Investigation - Accused Details");
        accusedAccusedInformationLabel = new JLabel(resourceBundle.getString("Arrest_Memo_Arrested_Person_Detail"));
        accusedAccusedInformationLabel.setBounds(5, 10, 200, 25);
        accusedInfoParentPanel.add(accusedAccusedInformationLabel);
        JSeparator accTitleLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        accTitleLineSeperator.setBackground(Color.decode("#364b94"));
        accTitleLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        // The separator is wider than the panel and is simply clipped at the panel edge.
        accTitleLineSeperator.setBounds(0, 30, 1007, 3);
        accusedInfoParentPanel.add(accTitleLineSeperator);
        // A plain BasicTabbedPaneUI is installed so the tabs do not take the look-and-feel
        // styling.
        accusedInfoTabPane = new JTabbedPane();
        getAccusedInfoTabPane().setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        getAccusedInfoTabPane().setBounds(0, 35, 900, 550);
        accusedInfoParentPanel.add(getAccusedInfoTabPane());
        // In search view the address panel is built read-only, and it reports its validation
        // messages to the shared validationArea.
        accusedAddressPanel = new AddressInformationPanelNew(isSearchView, validationArea, policy);
        accusedInfoPanel = new JPanel[4];
        // Builds one panel per tab title. Index 1 skips the blank panel and adds the address panel
        // under the same title, so tab order stays personal, address, other, physical.
        for (int i = 0; i < accusedTabPanelNames.length; i++) {
            accusedInfoPanel[i] = new JPanel();
            accusedInfoPanel[i].setLayout(null);
            accusedInfoPanel[i].setBackground(Color.white);
            if (i != 1) {
                getAccusedInfoTabPane().add(resourceBundle.getString(accusedTabPanelNames[i]), accusedInfoPanel[i]);
            }
            if (i == 1) {
                getAccusedInfoTabPane().add(resourceBundle.getString(accusedTabPanelNames[i]), accusedAddressPanel);
            }
        }
        JPanel accPersonalDescriptionPanel = new JPanel();
        accPersonalDescriptionPanel.setLayout(null);
        TitledBorder accPersonalDescriptionBorder = BorderFactory.createTitledBorder("");
        accPersonalDescriptionBorder.setTitleJustification(TitledBorder.LEFT);
        accPersonalDescriptionPanel.setBackground(Color.white.brighter());
        accPersonalDescriptionPanel.setForeground(subHeaderFontColor);
        accPersonalDescriptionPanel.setBorder(accPersonalDescriptionBorder);
        accPersonalDescriptionPanel.setBounds(10, 10, 950, 480);
        accPersonalDescriptionPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPanel[0].add(accPersonalDescriptionPanel);
        // The UID row sits at y 23, one row above the first loop row.
        JLabel uidLabel = new JLabel(resourceBundle.getString("Missing_Per_UID"));
        uidLabel.setBounds(10, 23, 150, 20);
        uidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalDescriptionPanel.add(uidLabel);
        uidTextField = new JTextField();
        uidTextField.setBounds(165, 23, 150, 20);
        uidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalDescriptionPanel.add(uidTextField);
        // Arrays are sized by personalInfoLabelNames, but only slots 1 to 20 are filled by the two
        // loops below.
        accPersonalInfoLabels = new JLabel[personalInfoLabelNames.length];
        personalInfoTextField = new JTextField[personalInfoLabelNames.length];
        accOtherInfoOccupationCombo = new JComboBox();
        // Left column: row i is placed at y = 23 * (i + 1), so i = 1 lands at 46 and i = 10 at
        // 253, one 23-pixel step below the UID row.
        for (int i = 1; i < 11; i++) {
            accPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(personalInfoLabelNames[i]));
            accPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accPersonalInfoLabels[i].setBackground(Color.white);
            accPersonalInfoLabels[i].setBounds(10, 23 * (i + 1), 150, 20);
            personalInfoTextField[i] = new JTextField();
            personalInfoTextField[i].setBounds(165, 23 * (i + 1), 150, 20);
            // Slots 1, 6 and 7 get a red asterisk through HTML label text to mark them as
            // mandatory.
            if (i == 1) {
                accPersonalInfoLabels[i].setText("<html><body>" + resourceBundle.getString(personalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
            }
            // Slot 6 becomes the relation type dropdown laid over the same position, and the plain
            // text field there is hidden.
            if (i == 6) {
                personalInfoRelationTypeCombo = new JComboBox();
                personalInfoRelationTypeCombo.setBackground(Color.white);
                personalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
                personalInfoTabRelationTypeMap = (new JalvoviaGenericUtilityDao().loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto()));
                personalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoTabRelationTypeMap), 1));
                for (Object values : personalInfoTabRelationTypeMap.values()) {
                    personalInfoRelationTypeCombo.addItem((String) values);
                }
                // personalInfoRelationArrayList is reused as scratch space for the tooltip list of
                // each dropdown, so its content belongs to whichever dropdown was built last.
                personalInfoRelationArrayList = new ArrayList(personalInfoTabRelationTypeMap.values());
                personalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                personalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                personalInfoRelationTypeCombo.setBounds(165, 23 * (i + 1), 150, 20);
                personalInfoTextField[i].setVisible(false);
                accPersonalDescriptionPanel.add(personalInfoRelationTypeCombo);
            }
            if (i == 6) {
                accPersonalInfoLabels[i].setText("<html><body>" + resourceBundle.getString(personalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
            }
            if (i == 7) {
                accPersonalInfoLabels[i].setText("<html><body>" + resourceBundle.getString(personalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
            }

            // Slot 8 becomes the nationality dropdown, filled from the nationality lookup map.
            if (i == 8) {
                accOtherInfoNationalityCombo = new JComboBox();
                accOtherInfoNationalityCombo.setBackground(Color.white);
                accOtherInfoNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
                personalInfoNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems();
                for (Object values : personalInfoNationalityMap.values()) {
                    accOtherInfoNationalityCombo.addItem((String) values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoNationalityMap.values());
                accOtherInfoNationalityCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                accOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoNationalityCombo.setBounds(165, 23 * (i + 1), 150, 20);
                personalInfoTextField[i].setVisible(false);
                accPersonalDescriptionPanel.add(accOtherInfoNationalityCombo);
            }
            // Slot 9 becomes the ID type dropdown, whose listener below sets the rules for the ID
            // number field in slot 10.
            if (i == 9) {
                accOtherInfoIDTypeCombo = new JComboBox();
                accOtherInfoIDTypeCombo.setBackground(Color.white);
                accOtherInfoIDTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
                personalInfoIDMap = jalvoviaGenericUtilityBo.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Object values : personalInfoIDMap.values()) {
                    accOtherInfoIDTypeCombo.addItem((String) values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoIDMap.values());
                accOtherInfoIDTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                accOtherInfoIDTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoIDTypeCombo.setBounds(165, 23 * (i + 1), 150, 20);
                personalInfoTextField[i].setVisible(false);
                accPersonalDescriptionPanel.add(accOtherInfoIDTypeCombo);
            }
            // Slot 10 keeps its text field for the ID number and gets the Add button at x 318,
            // just right of the 150-pixel field that starts at x 165.
            if (i == 10) {
                addButton = new JButton(resourceBundle.getString("FIR_Add"));
                addButton.setBounds(318, 23 * (i + 1), 80, 20);
                addButton.setBackground(buttonBackGround);
                addButton.setForeground(buttonForeGround);
                addButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                accPersonalDescriptionPanel.add(addButton);

            }
            // Label and field are added for every slot, including hidden ones, so the arrays stay
            // fully populated for the code that reads them later.
            accPersonalDescriptionPanel.add(accPersonalInfoLabels[i]);
            accPersonalDescriptionPanel.add(personalInfoTextField[i]);
        }
        // Passport place and date rows take y 276 and 299, the next two steps of the 23-pixel grid
        // after slot 10. They start hidden until the ID type listener calls showPassportDetails.
        passIssuePlaceLabel = new JLabel(resourceBundle.getString("FIR_PASSPORTISSUEPLACE"));
        passIssuePlaceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        passIssuePlaceLabel.setBounds(10, 23 * (11 + 1), 150, 20);
        passIssuePlaceLabel.setVisible(false);
        accPersonalDescriptionPanel.add(passIssuePlaceLabel);

        passIssueDateLabel = new JLabel(resourceBundle.getString("FIR_PASSPORTISSURDATE"));
        passIssueDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        passIssueDateLabel.setBounds(10, 23 * (12 + 1), 150, 20);
        passIssueDateLabel.setVisible(false);
        accPersonalDescriptionPanel.add(passIssueDateLabel);

        passportIssuePlaceText = new JTextField();
        passportIssuePlaceText.setBounds(165, 23 * (11 + 1), 150, 20);
        passportIssuePlaceText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        passportIssuePlaceText.setVisible(false);
        accPersonalDescriptionPanel.add(passportIssuePlaceText);

        // Read-only so a date can only come from the calendar picker, which keeps the text in the
        // format dateFormat parses.
        passportIssueDateText = new JTextField();
        passportIssueDateText.setBounds(165, 23 * (12 + 1), 150, 20);
        passportIssueDateText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        passportIssueDateText.setEditable(false);
        passportIssueDateText.setVisible(false);
        accPersonalDescriptionPanel.add(passportIssueDateText);

        // Placed at y 299, the same row as the passport date field, and just right of it at x 318.
        passportDateCalButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"))));
        passportDateCalButton.setBounds(318, 299, 16, 17);
        passportDateCalButton.setBorder(buttonBorder);
        passportDateCalButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        passportDateCalButton.setVisible(false);
        accPersonalDescriptionPanel.add(passportDateCalButton);
        passportDateCalButton.addActionListener(new ActionListener() {
            Date date;

            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    logger.log(6, "complaint personal info calendar button action listener");
                    passportIssueDateText.setEditable(false);
                    // Shows the picker at screen position 490, 350 and writes whatever date string
                    // it returns into the field.
                    passportIssueDateText.setText(new DatePickerCalendar(490, 350).getPickedDate());
                    // The database date is parsed each time so the comparison uses the current
                    // value of databaseDate.
                    currentDatabaseDate = dateFormat.parse(databaseDate);
                    // An empty pick leaves the field empty and skips the comparison.
                    if (!passportIssueDateText.getText().trim().isEmpty()) {
                        date = dateFormat.parse(passportIssueDateText.getText());
                        // isLesserDate compares the picked date with the database date, using the
                        // passport issue date caption in its message; when it fails, the date is
                        // cleared.
                        if (new JALVOVIAOfflineValidation().isLesserDate(date, currentDatabaseDate, resourceBundle.getString("FIR_PASSPORTISSURDATE"))) {
                            passportIssueDateText.setEditable(false);
                        } else {
                            passportIssueDateText.setText(null);
                        }
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(ArrestMemoAddNewAccused.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        // JComboBox fires one item event for the old item being deselected and one for the new
        // item being selected. Both read getSelectedItem, which already returns the new item, so
        // the same branch runs twice with the same result.
        accOtherInfoIDTypeCombo.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(6, "Inside accOtherInfoIDTypeCombo");
                String selectedIDType = accOtherInfoIDTypeCombo.getSelectedItem().toString();
                int key;
                ViewUtils view = new ViewUtils();
                // Maps the selected display text back to its lookup key through personalInfoIDMap
                // and converts it to an int for the branches below.
                key = Integer.valueOf(view.getKeyForValue(personalInfoIDMap, selectedIDType));
                // Each branch installs a new LimitedDocument on the ID number field. Replacing the
                // document drops any text already typed, so changing the ID type clears the
                // number.
                if (key == 3) {
                    hidePassportDetails();
                    personalInfoTextField[10].setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(personalInfoTextField[10], resourceBundle.getString("Inv_Id_Number"), validationArea);
                } else if (key == 2) {
                    hidePassportDetails();
                    personalInfoTextField[10].setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(personalInfoTextField[10], resourceBundle.getString("Inv_Id_Number"), validationArea);
                } else if (key == 1) {
                    personalInfoTextField[10].setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(personalInfoTextField[10], resourceBundle.getString("Inv_Id_Number"), validationArea);
                    showPassportDetails();
                } else if (key == 6) {
                    hidePassportDetails();
                    personalInfoTextField[10].setDocument(new LimitedDocument(10, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(personalInfoTextField[10], resourceBundle.getString("Inv_Id_Number"), validationArea);
                } else if (key == 5) {
                    hidePassportDetails();
                    personalInfoTextField[10].setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(personalInfoTextField[10], resourceBundle.getString("Inv_Id_Number"), validationArea);
                } else if (key == 7) {
                    hidePassportDetails();
                    personalInfoTextField[10].setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(personalInfoTextField[10], resourceBundle.getString("Inv_Id_Number"), validationArea);
                } else if (selectedIDType.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    hidePassportDetails();
                    personalInfoTextField[10].setDocument(new LimitedDocument(0, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(personalInfoTextField[10], resourceBundle.getString("Inv_Id_Number"), validationArea);
                } else {
                    hidePassportDetails();
                    personalInfoTextField[10].setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(personalInfoTextField[10], resourceBundle.getString("Inv_Id_Number"), validationArea);
                }
            }
        });
        // Only column 3, the delete column, is editable, so its button editor can take clicks
        // while serial number, type and number stay read-only.
        accusedIDTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 3) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        accusedIDTable = new JTable(accusedIDTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        accusedIDTable.setFocusable(true);
        // Reordering is blocked because the delete renderer and editor are bound to model column 3
        // by index.
        accusedIDTable.getTableHeader().setReorderingAllowed(false);
        // Column order is serial number, ID type, ID number, delete, and the Add listener builds
        // its rows in this same order.
        accusedIDTableModel.addColumn(resourceBundle.getString("FIR_SNo"));
        accusedIDTableModel.addColumn(resourceBundle.getString("FIR_IDType1"));
        accusedIDTableModel.addColumn(resourceBundle.getString("FIR_ID_No"));
        accusedIDTableModel.addColumn(resourceBundle.getString("FIR_Delete"));
        JTableHeader header = accusedIDTable.getTableHeader();
        header.setBackground(tableHeaderBackGroungColor);
        header.setForeground(Color.white);
        header.setPreferredSize(new Dimension(900, 22));
        // Preferred widths 60, 320, 330 and 50 add up to 760, wider than the 650-pixel scroll
        // pane, so the table shrinks them to fit under its auto-resize mode.
        accusedIDTable.getColumnModel().getColumn(0).setPreferredWidth(60);
        accusedIDTable.getColumnModel().getColumn(1).setPreferredWidth(320);
        accusedIDTable.getColumnModel().getColumn(2).setPreferredWidth(330);
        accusedIDTable.getColumnModel().getColumn(3).setPreferredWidth(50);
        header.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedIDTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        JScrollPane pane = new JScrollPane(accusedIDTable);
        // DeleteButtonEditorUpdated receives both the table and its model so it can remove the row
        // whose button is clicked.
        accusedIDTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
        accusedIDTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), accusedIDTable, accusedIDTableModel));
        accPersonalDescriptionPanel.add(pane);
        // The table scroll pane starts at y 322, below the passport date row at 299.
        pane.setBounds(5, 322, 650, 135);
        // The extra phone parts are created before the right-column loop because slots 13 and 14
        // place and add them inside it.
        personallInfoMobileTextField2 = new JTextField();
        personalInfoLandLine1TextField = new JTextField();
        personalInfoLandLine2TextField = new JTextField();

        // Search view builds the age panel with its last flag false and 20 pixels narrower; both
        // sit at x 540, y 160, between the religion row (138) and the category row (276).
        if (isSearchView) {
            agePanel = new AgePanel(160, 150, personalInfoTextField[13], false);
            agePanel.setBounds(540, 160, 340, 110);
        } else {
            agePanel = new AgePanel(160, 150, personalInfoTextField[13], true);
            agePanel.setBounds(540, 160, 360, 110);
        }
        agePanel.setVisible(true);
        accPersonalDescriptionPanel.add(agePanel);
        // k counts rows for the right column (y = 23 * k), and inc is the 115-pixel jump that
        // moves slots 18 to 20 below the age panel.
        int k = 1;
        int inc = 115;
        // Right column: each slot first gets a default position at y = 23 * k, and slots 13 to 20
        // then overwrite it with explicit positions.
        for (int i = 11; i < 21; i++) {
            accPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(personalInfoLabelNames[i]));
            accPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accPersonalInfoLabels[i].setBackground(Color.white);
            accPersonalInfoLabels[i].setBounds(550, 23 * k, 250, 20);
            personalInfoTextField[i] = new JTextField();
            personalInfoTextField[i].setBounds(700, 23 * k, 150, 20);
            // Slot 11, gender, is mandatory and sits at k = 1, so y 23, level with the UID row.
            if (i == 11) {
                accPersonalInfoLabels[i].setText("<html><body>" + resourceBundle.getString(personalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
                accPersonalInfoLabels[i].setBounds(550, 23 * k, 250, 20);
                personalInfoGenderCombo = new JComboBox();
                personalInfoGenderCombo.setBackground(Color.WHITE);
                personalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
                personalInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItems();
                personalInfoGenderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoGenderMap), 1));
                for (Object values : personalInfoGenderMap.values()) {
                    personalInfoGenderCombo.addItem((String) values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoGenderMap.values());
                personalInfoGenderCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                personalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                personalInfoGenderCombo.setBounds(700, 23 * k, 150, 20);
                personalInfoTextField[i].setVisible(false);
                accPersonalDescriptionPanel.add(personalInfoGenderCombo);
            }
            // k is incremented after slot 11 is placed and before the checks for later slots, so
            // slot 12 uses k = 2.
            k = k + 1;
            // Slot 12 is kept in the arrays but hidden, so its row is left empty for the mobile
            // fields at y 46.
            if (i == 12) {
                accPersonalInfoLabels[i].setVisible(false);
                personalInfoTextField[i].setVisible(false);
            }
            // Mobile row at y 46: a plus sign at x 680, the 3-character country code (slot 13) at
            // 700 and the 10-digit number at 750.
            if (i == 13) {
                JLabel accusedPersonalMobilePlusLabel = new JLabel("+");
                accusedPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                accusedPersonalMobilePlusLabel.setBounds(680, 46, 50, 20);
                accPersonalInfoLabels[i].setBounds(550, 46, 250, 20);
                personalInfoTextField[i].setBounds(700, 46, 50, 20);
                personallInfoMobileTextField2.setBounds(750, 46, 100, 20);
                accPersonalDescriptionPanel.add(personallInfoMobileTextField2);
                accPersonalDescriptionPanel.add(accusedPersonalMobilePlusLabel);
            }
            // Landline row at y 69: plus sign, 3-character country code (slot 14), 5-character STD
            // part at 750 and 8-character number at 800.
            if (i == 14) {
                JLabel accusedPersonalLandLinePlusLabel = new JLabel("+");
                accusedPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                accusedPersonalLandLinePlusLabel.setBounds(680, 69, 50, 20);
                accPersonalInfoLabels[i].setBounds(550, 69, 250, 20);
                personalInfoTextField[i].setBounds(700, 69, 50, 20);
                personalInfoLandLine1TextField.setBounds(750, 69, 50, 20);
                personalInfoLandLine2TextField.setBounds(800, 69, 50, 20);
                accPersonalDescriptionPanel.add(personalInfoLandLine1TextField);
                accPersonalDescriptionPanel.add(personalInfoLandLine2TextField);
                accPersonalDescriptionPanel.add(accusedPersonalLandLinePlusLabel);
            }
            // Email at y 92, kept as a text field with a 100-character limit.
            if (i == 15) {
                accPersonalInfoLabels[i].setBounds(550, 92, 250, 20);
                personalInfoTextField[i].setBounds(700, 92, 150, 20);
            }
            // Slot 16 becomes the marital status dropdown at y 115. Unlike most others, its
            // tooltip renderer is built from getValuesOfMap and not from the scratch list.
            if (i == 16) {
                personalInfoMaritalStatusCombo = new JComboBox();
                personalInfoMaritalStatusCombo.setBackground(Color.white);
                personalInfoMaritalStatusCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
                personalInfoMaritalStatusMap = jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
                personalInfoMaritalStatusCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoMaritalStatusMap), 1));
                for (Object values : personalInfoMaritalStatusMap.values()) {
                    personalInfoMaritalStatusCombo.addItem((String) values);
                }
                personalInfoMaritalStatusCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                personalInfoMaritalStatusCombo.setBounds(700, 115, 150, 20);
                accPersonalInfoLabels[i].setBounds(550, 115, 250, 20);
                personalInfoTextField[i].setVisible(false);
                accPersonalDescriptionPanel.add(personalInfoMaritalStatusCombo);
            }
            // Slot 17 becomes the religion dropdown at y 138, the last row above the age panel.
            if (i == 17) {
                accOtherInfoReligionCombo = new JComboBox();
                accOtherInfoReligionCombo.setBackground(Color.white);
                accOtherInfoReligionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
                personalInfoReligionMap = jalvoviaGenericUtilityBo.loadReligionComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Object values : personalInfoReligionMap.values()) {
                    accOtherInfoReligionCombo.addItem((String) values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoReligionMap.values());
                accOtherInfoReligionCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                accOtherInfoReligionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoReligionCombo.setBounds(700, 138, 150, 20);
                accPersonalInfoLabels[i].setBounds(550, 138, 250, 20);
                personalInfoTextField[i].setVisible(false);
                accPersonalDescriptionPanel.add(accOtherInfoReligionCombo);
            }
            // Slot 18, the category dropdown, is mandatory and placed at 161 + 115 = 276, just
            // below the age panel that spans y 160 to 270.
            if (i == 18) {
                accPersonalInfoLabels[i].setText("<html><body>" + resourceBundle.getString(personalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
                accPersonalInfoLabels[i].setBounds(550, 161 + inc, 250, 20);
                accOtherInfoCategoryCombo = new JComboBox();
                accOtherInfoCategoryCombo.setBackground(Color.white);
                accOtherInfoCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
                personalInfoCategoryMap = jalvoviaGenericUtilityBo.loadCategoryComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Object values : personalInfoCategoryMap.values()) {
                    accOtherInfoCategoryCombo.addItem((String) values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoCategoryMap.values());
                accOtherInfoCategoryCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                accOtherInfoCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoCategoryCombo.setBounds(700, 161 + inc, 150, 20);
                personalInfoTextField[i].setVisible(false);
                accPersonalDescriptionPanel.add(accOtherInfoCategoryCombo);
            }
            // Slot 19, the caste dropdown, goes at 184 + 115 = 299.
            if (i == 19) {
                accPersonalInfoLabels[i].setBounds(550, 184 + inc, 250, 20);
                accOtherInfoCasteCombo = new JComboBox();
                accOtherInfoCasteCombo.setBackground(Color.white);
                accOtherInfoCasteCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
                personalInfoCasteTribeMap = jalvoviaGenericUtilityBo.loadTribeComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Object values : personalInfoCasteTribeMap.values()) {
                    accOtherInfoCasteCombo.addItem((String) values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoCasteTribeMap.values());
                accOtherInfoCasteCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                accOtherInfoCasteCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoCasteCombo.setBounds(700, 184 + inc, 150, 20);
                personalInfoTextField[i].setVisible(false);
                accPersonalDescriptionPanel.add(accOtherInfoCasteCombo);
            }
            // Slot 20, education, is built and filled at 207 + 115 = 322, but both the label and
            // the dropdown are hidden.
            if (i == 20) {
                accPersonalInfoLabels[i].setBounds(550, 207 + inc, 250, 20);
                accOtherInfoEducationCombo = new JComboBox();
                accOtherInfoEducationCombo.setBackground(Color.white);
                accOtherInfoEducationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
                personalInfoEducationMap = jalvoviaGenericUtilityBo.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());
                accOtherInfoEducationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoEducationMap), 1));
                for (Object values : personalInfoEducationMap.values()) {
                    accOtherInfoEducationCombo.addItem((String) values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoEducationMap.values());
                accOtherInfoEducationCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                accOtherInfoEducationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoEducationCombo.setBounds(700, 207 + inc, 150, 20);
                personalInfoTextField[i].setVisible(false);
                accPersonalDescriptionPanel.add(accOtherInfoEducationCombo);
                accPersonalInfoLabels[i].setVisible(false);
                accOtherInfoEducationCombo.setVisible(false);
            }
            accPersonalDescriptionPanel.add(accPersonalInfoLabels[i]);
            accPersonalDescriptionPanel.add(personalInfoTextField[i]);
        }
        // The name validators cover first, middle and last name, both aliases (slots 4 and 5 both
        // report under the alias caption) and the relative name in slot 7.
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[1], resourceBundle.getString("FIR_FIRSTNAME"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[2], resourceBundle.getString("FIR_MIDDLENAME"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[3], resourceBundle.getString("FIR_LASTNAME"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[4], resourceBundle.getString("FIR_ALIAS"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[5], resourceBundle.getString("FIR_ALIAS"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[7], resourceBundle.getString("FIR_RELATIVENAME"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(passportIssuePlaceText, resourceBundle.getString("FIR_PASSPORTISSUEPLACE"), validationArea);
        // The country codes, both phone parts and the UID accept only digits, and each reports
        // under its own caption.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoTextField[13], resourceBundle.getString("FIR_Mobile_Country_Code"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personallInfoMobileTextField2, resourceBundle.getString("FIR_MOBILENO"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoTextField[14], resourceBundle.getString("FIR_Landline_Country_Code"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoLandLine1TextField, resourceBundle.getString("FIR_Complaint_STD"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoLandLine2TextField, resourceBundle.getString("FIR_LANDLINENO"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(uidTextField, resourceBundle.getString("FIR_UID"), validationArea);
        jalvoviaOfflineValidation.allowEmailCharacters(personalInfoTextField[15], resourceBundle.getString("FIR_EMAILID"), validationArea);

        // Length limits: names 30, country codes 3, mobile 10, STD 5, landline 8, email 100,
        // passport place 200 and UID 12. The ID number field is missing from this list because the
        // ID type listener sets its document.
        personalInfoTextField[1].setDocument(new LimitedDocument(30, validationArea));
        personalInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));
        personalInfoTextField[3].setDocument(new LimitedDocument(30, validationArea));
        personalInfoTextField[4].setDocument(new LimitedDocument(30, validationArea));
        personalInfoTextField[5].setDocument(new LimitedDocument(30, validationArea));
        personalInfoTextField[7].setDocument(new LimitedDocument(30, validationArea));
        personalInfoTextField[13].setDocument(new LimitedDocument(3, validationArea));
        personallInfoMobileTextField2.setDocument(new LimitedDocument(10, validationArea));
        personalInfoTextField[14].setDocument(new LimitedDocument(3, validationArea));
        personalInfoLandLine1TextField.setDocument(new LimitedDocument(5, validationArea));
        personalInfoLandLine2TextField.setDocument(new LimitedDocument(8, validationArea));
        personalInfoTextField[15].setDocument(new LimitedDocument(100, validationArea));
        passportIssuePlaceText.setDocument(new LimitedDocument(200, validationArea));
        uidTextField.setDocument(new LimitedDocument(12, validationArea));
        addButton.addActionListener(new ActionListener() {
            Vector existingRows;

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside mpOtherInfoNoAddButton");

                // The ID type must be set and not the select placeholder; otherwise the user is
                // told to choose one and focus goes back to the dropdown.
                if ((accOtherInfoIDTypeCombo.getSelectedItem() != null) && (!accOtherInfoIDTypeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)))) {
                    // The minimum length comes from getMinimumCharactersAllowed for the chosen ID
                    // type text.
                    int minChar = getMinimumCharactersAllowed(accOtherInfoIDTypeCombo.getSelectedItem().toString());
                    // An empty number gives a prompt and focus goes to the ID number field.
                    if (!personalInfoTextField[10].getText().isEmpty()) {
                        // When minLengthValidation fails, nothing is added and no further message
                        // comes from this listener.
                        if (jalvoviaOfflineValidation.minLengthValidation(minChar, resourceBundle.getString("Inv_Id_Number"), personalInfoTextField[10])) {
                            // Asks ViewUtils whether the table model already holds the selected ID
                            // type, so each type can appear only once in the table.
                            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(accusedIDTableModel, accOtherInfoIDTypeCombo.getSelectedItem().toString());
                            if (!isDataPresent && !personalInfoTextField[10].getText().isEmpty()) {
                                // The serial number is the current row count plus one. With two
                                // rows present the new row gets 3, and the delete column cell
                                // starts empty.
                                accusedIDTableModel.addRow(new Object[]{accusedIDTable.getRowCount() + 1, (String) accOtherInfoIDTypeCombo.getSelectedItem(), personalInfoTextField[10].getText()});
                                // Resetting to the placeholder fires the ID type item listener,
                                // which hides the passport rows and swaps the ID number document
                                // before the text below is written.
                                accOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                                // The delete renderer and editor are installed again for column 3
                                // after each add.
                                accusedIDTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
                                accusedIDTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), accusedIDTable, accusedIDTableModel));
                                accOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                                personalInfoTextField[10].setText(" ");
                            } else {
                                // A type already in the table is rejected with a prompt to pick a
                                // different one.
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Please_select_a_different_ID_Type"));
                            }
                        }
                    } else {
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Please_enter_No._for_the_selected_Id"));
                        personalInfoTextField[10].requestFocus();
                    }

                } else {
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Please_Choose_Id_Type"));
                    accOtherInfoIDTypeCombo.requestFocus();
                }
            }
        });
        // The personal tab clear button sits at x 850, y 322, level with the ID table. Its click
        // is handled by this class's actionPerformed.
        personalClearBtn = new JButton(resourceBundle.getString("FIR_Clear"));
        personalClearBtn.setBounds(850, 322, 80, 20);
        accPersonalDescriptionPanel.add(personalClearBtn);
        personalClearBtn.setForeground(buttonForeGround);
        personalClearBtn.setBackground(buttonBackGround);
        personalClearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        personalClearBtn.addActionListener(this);
        // Added directly onto the address panel at 860, 420, and handled by this class's
        // actionPerformed like the other clear buttons.
        addressClearBtn = new JButton(resourceBundle.getString("FIR_Clear"));
        addressClearBtn.setBounds(860, 420, 80, 25);
        accusedAddressPanel.add(addressClearBtn);
        addressClearBtn.setForeground(buttonForeGround);
        addressClearBtn.setBackground(buttonBackGround);
        addressClearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addressClearBtn.addActionListener(this);
        // The bordered panel on the other information tab (index 2), built empty here.
        JPanel accOtherInformationBorderPanel = new JPanel();
        accOtherInformationBorderPanel.setLayout(null);
        TitledBorder accOtherInformationBorder = BorderFactory.createTitledBorder("");
        accOtherInformationBorder.setTitleJustification(TitledBorder.LEFT);
        accOtherInformationBorderPanel.setBackground(Color.white.brighter());
        accOtherInformationBorderPanel.setForeground(subHeaderFontColor);
        accOtherInformationBorderPanel.setBorder(accOtherInformationBorder);
        accOtherInformationBorderPanel.setBounds(10, 10, 850, 300);
        accOtherInformationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPanel[2].add(accOtherInformationBorderPanel);
        // A 140-pixel-high top strip of the physical description tab holds body build, complexion
        // and the height ranges, and the inner tab pane starts at y 140 below it.
        suspectDetailspanel = new JPanel();
        suspectDetailspanel.setBackground(Color.white);
        suspectDetailspanel.setLayout(null);
        suspectDetailspanel.setBounds(0, 0, 900, 140);
        accusedInfoPanel[3].add(suspectDetailspanel);
        accusedInfoPhysicalDescTabPane = new JTabbedPane();
        accusedInfoPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        accusedInfoPhysicalDescTabPane.setBounds(10, 140, 950, 450);

        // Slot 0 is left null, and slots 1 and 2 line up with the titles in accusedTabFields.
        accusedInfoPhysicalDescPanel = new JPanel[3];
        for (int i = 1; i < 3; i++) {
            accusedInfoPhysicalDescPanel[i] = new JPanel();
            accusedInfoPhysicalDescPanel[i].setLayout(null);
            accusedInfoPhysicalDescPanel[i].setBackground(Color.white);
            accusedInfoPhysicalDescTabPane.add(resourceBundle.getString(accusedTabFields[i]), accusedInfoPhysicalDescPanel[i]);
        }
        accusedInfoPanel[3].add(accusedInfoPhysicalDescTabPane);
        // Section titles get a red asterisk only outside search view, where the fields can be
        // edited. The same pattern repeats for eyes, hair, habits and identification marks.
        String faceTitle = "";
        if (isSearchView) {
            faceTitle = resourceBundle.getString("FIR_Face");
        } else {
            faceTitle = "<html><color=black>" + resourceBundle.getString("FIR_Face") + "</font><font color=red> *</font>";
        }
        JLabel lblFace = new JLabel(faceTitle);
        lblFace.setBackground(Color.white);
        lblFace.setBounds(18, 0, 50, 30);
        accusedInfoPhysicalDescPanel[1].add(lblFace);
        // The face box is drawn from four separators: a top line right of the title, a bottom line
        // at y 154 and left and right lines, framing the two face columns.
        JSeparator horizontalLineFace = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalLineFace.setBackground(Color.decode("#E0ECF8"));
        horizontalLineFace.setForeground(subHeaderFontColor);
        horizontalLineFace.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineFace.setBounds(60, 15, 305, 2);
        accusedInfoPhysicalDescPanel[1].add(horizontalLineFace);
        JSeparator horizontalLineBelowFace = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalLineBelowFace.setBackground(Color.decode("#E0ECF8"));
        horizontalLineBelowFace.setForeground(subHeaderFontColor);
        horizontalLineBelowFace.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineBelowFace.setBounds(5, 154, 360, 2);
        accusedInfoPhysicalDescPanel[1].add(horizontalLineBelowFace);
        JSeparator verticalLineLeftFace = new JSeparator(SwingConstants.VERTICAL);
        verticalLineLeftFace.setBackground(Color.decode("#E0ECF8"));
        verticalLineLeftFace.setForeground(subHeaderFontColor);
        verticalLineLeftFace.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineLeftFace.setBounds(5, 18, 2, 139);
        accusedInfoPhysicalDescPanel[1].add(verticalLineLeftFace);
        JSeparator verticalLineRightFace = new JSeparator(SwingConstants.VERTICAL);
        verticalLineRightFace.setBackground(Color.decode("#E0ECF8"));
        verticalLineRightFace.setForeground(subHeaderFontColor);
        verticalLineRightFace.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineRightFace.setBounds(365, 16, 2, 139);
        accusedInfoPhysicalDescPanel[1].add(verticalLineRightFace);

        //Deformities
        JPanel accDeformitiesBorderPanel = new JPanel();
        accDeformitiesBorderPanel.setLayout(null);
        TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Deformities"));
        accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
        accDeformitiesBorderPanel.setBackground(Color.white.brighter());
        accDeformitiesBorderPanel.setForeground(subHeaderFontColor);
        accDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
        accDeformitiesBorderPanel.setBounds(10, 160, 440, 210);
        accDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[1].add(accDeformitiesBorderPanel);

        //Eyes
        JPanel accEyesBorderPanel = new JPanel();
        accEyesBorderPanel.setLayout(null);
        accEyesBorderPanel.setBackground(Color.white.brighter());
        accEyesBorderPanel.setForeground(subHeaderFontColor);
        accEyesBorderPanel.setBounds(400, 20, 440, 135);
        accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[1].add(accEyesBorderPanel);

        String eyesTitle = "";
        if (isSearchView) {
            eyesTitle = resourceBundle.getString("FIR_Eyes");
        } else {
            eyesTitle = "<html><color=black>" + resourceBundle.getString("FIR_Eyes") + "</font><font color=red> *</font>";

        }
        JLabel lblEyes = new JLabel(eyesTitle);
        lblEyes.setBackground(Color.white);
        lblEyes.setBounds(5, 0, 40, 30);
        accEyesBorderPanel.add(lblEyes);
        JSeparator horizontalLineEyes = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalLineEyes.setBackground(Color.decode("#E0ECF8"));
        horizontalLineEyes.setForeground(subHeaderFontColor);
        horizontalLineEyes.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineEyes.setBounds(50, 12, 440, 2);
        accEyesBorderPanel.add(horizontalLineEyes);
        JSeparator horizontalLineBelowEyes = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalLineBelowEyes.setBackground(Color.decode("#E0ECF8"));
        horizontalLineBelowEyes.setForeground(subHeaderFontColor);
        horizontalLineBelowEyes.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineBelowEyes.setBounds(0, 133, 440, 2);
        accEyesBorderPanel.add(horizontalLineBelowEyes);
        JSeparator verticalLineLeftEyes = new JSeparator(SwingConstants.VERTICAL);
        verticalLineLeftEyes.setBackground(Color.decode("#E0ECF8"));
        verticalLineLeftEyes.setForeground(subHeaderFontColor);
        verticalLineLeftEyes.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineLeftEyes.setBounds(0, 12, 2, 123);
        accEyesBorderPanel.add(verticalLineLeftEyes);
        JSeparator verticalLineRightEyes = new JSeparator(SwingConstants.VERTICAL);
        verticalLineRightEyes.setBackground(Color.decode("#E0ECF8"));
        verticalLineRightEyes.setForeground(subHeaderFontColor);
        verticalLineRightEyes.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineRightEyes.setBounds(438, 12, 2, 123);
        accEyesBorderPanel.add(verticalLineRightEyes);

        //Hair
        JPanel accHairBorderPanel = new JPanel();
        accHairBorderPanel.setLayout(null);
        accHairBorderPanel.setBackground(Color.white.brighter());
        accHairBorderPanel.setForeground(subHeaderFontColor);
        accHairBorderPanel.setBounds(460, 160, 400, 110);
        accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[1].add(accHairBorderPanel);

        String hairTitle = "";
        if (isSearchView) {
            hairTitle = resourceBundle.getString("FIR_Hair");
        } else {
            hairTitle = "<html><color=black>" + resourceBundle.getString("FIR_Hair") + "</font><font color=red> *</font>";
        }
        JLabel lblHair = new JLabel(hairTitle);
        lblHair.setBackground(Color.white);
        lblHair.setBounds(5, 0, 40, 30);
        accHairBorderPanel.add(lblHair);
        JSeparator horizontalLineHair = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalLineHair.setBackground(Color.decode("#E0ECF8"));
        horizontalLineHair.setForeground(subHeaderFontColor);
        horizontalLineHair.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineHair.setBounds(50, 12, 350, 2);
        accHairBorderPanel.add(horizontalLineHair);
        JSeparator horizontalLineBelowHair = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalLineBelowHair.setBackground(Color.decode("#E0ECF8"));
        horizontalLineBelowHair.setForeground(subHeaderFontColor);
        horizontalLineBelowHair.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineBelowHair.setBounds(0, 108, 400, 2);
        accHairBorderPanel.add(horizontalLineBelowHair);
        JSeparator verticalLineLeftHair = new JSeparator(SwingConstants.VERTICAL);
        verticalLineLeftHair.setBackground(Color.decode("#E0ECF8"));
        verticalLineLeftHair.setForeground(subHeaderFontColor);
        verticalLineLeftHair.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineLeftHair.setBounds(0, 12, 2, 98);
        accHairBorderPanel.add(verticalLineLeftHair);
        JSeparator verticalLineRightHair = new JSeparator(SwingConstants.VERTICAL);
        verticalLineRightHair.setBackground(Color.decode("#E0ECF8"));
        verticalLineRightHair.setForeground(subHeaderFontColor);
        verticalLineRightHair.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineRightHair.setBounds(398, 12, 2, 98);
        accHairBorderPanel.add(verticalLineRightHair);

        //Habits
        JPanel accHabitsBorderPanel = new JPanel();
        accHabitsBorderPanel.setLayout(null);
        accHabitsBorderPanel.setBackground(Color.white.brighter());
        accHabitsBorderPanel.setForeground(subHeaderFontColor);
        accHabitsBorderPanel.setBounds(460, 270, 400, 100);
        accHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[1].add(accHabitsBorderPanel);
        String habitSpeechTitle = "";
        if (isSearchView) {
            habitSpeechTitle = resourceBundle.getString("FIR_Habits&Speech");
        } else {
            habitSpeechTitle = "<html><color=black>" + resourceBundle.getString("FIR_Habits&Speech") + "</font><font color=red> *</font>";
        }
        JLabel lblHaibitSpeech = new JLabel(habitSpeechTitle);
        lblHaibitSpeech.setBackground(Color.white);
        lblHaibitSpeech.setBounds(5, 0, 110, 30);
        accHabitsBorderPanel.add(lblHaibitSpeech);
        JSeparator horizontalLineHabitSpeech = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalLineHabitSpeech.setBackground(Color.decode("#E0ECF8"));
        horizontalLineHabitSpeech.setForeground(subHeaderFontColor);
        horizontalLineHabitSpeech.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineHabitSpeech.setBounds(120, 12, 280, 2);
        accHabitsBorderPanel.add(horizontalLineHabitSpeech);
        JSeparator horizontalLineBelowHabitSpeech = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalLineBelowHabitSpeech.setBackground(Color.decode("#E0ECF8"));
        horizontalLineBelowHabitSpeech.setForeground(subHeaderFontColor);
        horizontalLineBelowHabitSpeech.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineBelowHabitSpeech.setBounds(0, 98, 400, 2);
        accHabitsBorderPanel.add(horizontalLineBelowHabitSpeech);
        JSeparator verticalLineLeftHabitSpeech = new JSeparator(SwingConstants.VERTICAL);
        verticalLineLeftHabitSpeech.setBackground(Color.decode("#E0ECF8"));
        verticalLineLeftHabitSpeech.setForeground(subHeaderFontColor);
        verticalLineLeftHabitSpeech.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineLeftHabitSpeech.setBounds(0, 12, 2, 88);
        accHabitsBorderPanel.add(verticalLineLeftHabitSpeech);
        JSeparator verticalLineRightHabitSpeech = new JSeparator(SwingConstants.VERTICAL);
        verticalLineRightHabitSpeech.setBackground(Color.decode("#E0ECF8"));
        verticalLineRightHabitSpeech.setForeground(subHeaderFontColor);
        verticalLineRightHabitSpeech.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineRightHabitSpeech.setBounds(398, 12, 2, 88);
        accHabitsBorderPanel.add(verticalLineRightHabitSpeech);
        //Other General BUILD Information

        accBodyBuildLabel = new JLabel("<html><body>" + resourceBundle.getString("FIR_BodyBuildType") + "<font color='red'> *</font></body></html>");
        accBodyBuildLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accComplexionLabel = new JLabel("<html><body>" + resourceBundle.getString("FIR_Body_Complexion_Type") + "<font color='red'> *</font></body></html>");
        accComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accBodyBuildLabel.setBackground(setBackground);
        accBodyBuildLabel.setBounds(10, 10, 200, 25);
        accComplexionLabel.setBackground(setBackground);
        accComplexionLabel.setBounds(10, 40, 200, 25);
        // Body build dropdown at 150, 10. Its placeholder comes from the JALVOVIA_SELECT_COMBO
        // property key, and its values come from the body build lookup map.
        accBodyBuildCombo = new JComboBox();
        accBodyBuildCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accBodyBuildCombo.setBounds(150, 10, 100, 20);
        suspectDetailspanel.add(accBodyBuildCombo);
        accBodyBuildCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accBodyBuildMap = jalvoviaGenericUtiltiyBO.loadBodyBuildCmboItem(CCTNSAPP.getLoggedInUserDto());
        accBodyBuildCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accBodyBuildMap), 1));
        // The loop variable holds map values, the display strings, and not keys.
        for (Object key : accBodyBuildMap.values()) {
            accBodyBuildCombo.addItem((String) key);
        }
        accComplexionCombo = new JComboBox();
        accComplexionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accComplexionCombo.setBounds(150, 40, 100, 20);
        suspectDetailspanel.add(accComplexionCombo);
        accComplexionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accComplexionMap = jalvoviaGenericUtiltiyBO.loadComplextionCmboItem(CCTNSAPP.getLoggedInUserDto());
        accComplexionCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accComplexionMap), 1));
        for (Object key : accComplexionMap.values()) {
            accComplexionCombo.addItem((String) key);
        }
        // Lower height row at y 70 and upper row at y 110. Each has feet at x 190, inches at 290
        // and a centimetre field at 390.
        JLabel accHeightRangeFromLabel = new JLabel(resourceBundle.getString("Height_Lower_limit"));
        accHeightRangeFromLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightRangeFromLabel.setBounds(10, 70, 200, 25);
        suspectDetailspanel.add(accHeightRangeFromLabel);
        JLabel accHeightFromFeetLabel = new JLabel(resourceBundle.getString("FIR_feet"));
        accHeightFromFeetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromFeetLabel.setBounds(150, 70, 40, 25);
        suspectDetailspanel.add(accHeightFromFeetLabel);
        JLabel accHeightFromInchesLabel = new JLabel(resourceBundle.getString("FIR_inch"));
        accHeightFromInchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromInchesLabel.setBounds(250, 70, 40, 25);
        suspectDetailspanel.add(accHeightFromInchesLabel);
        JLabel accHeightFromCmLabel = new JLabel(resourceBundle.getString("FIR_cm"));
        accHeightFromCmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromCmLabel.setBounds(350, 70, 40, 25);
        suspectDetailspanel.add(accHeightFromCmLabel);
        heightFromTextFieldFeet = new JTextField();
        heightFromTextFieldFeet.setBounds(190, 70, 50, 20);
        heightFromTextFieldInches = new JTextField();
        heightFromTextFieldInches.setBounds(290, 70, 50, 20);
        heightFromTextFieldCms = new JTextField();
        heightFromTextFieldCms.setBounds(390, 70, 50, 20);
        // Centimetres are read-only because they are always computed from feet and inches by the
        // key listeners.
        heightFromTextFieldCms.setEditable(false);
        suspectDetailspanel.add(heightFromTextFieldFeet);
        suspectDetailspanel.add(heightFromTextFieldInches);
        suspectDetailspanel.add(heightFromTextFieldCms);
        JLabel accHeightRangeToLabel = new JLabel(resourceBundle.getString("Height_Upper_limit"));
        accHeightRangeToLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightRangeToLabel.setBounds(10, 110, 150, 25);
        suspectDetailspanel.add(accHeightRangeToLabel);
        JLabel accHeightToFeetLabel = new JLabel(resourceBundle.getString("FIR_feet"));
        accHeightToFeetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightToFeetLabel.setBounds(150, 110, 40, 25);
        suspectDetailspanel.add(accHeightToFeetLabel);
        JLabel accHeightToInchesLabel = new JLabel(resourceBundle.getString("FIR_inch"));
        accHeightToInchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightToInchesLabel.setBounds(250, 110, 40, 25);
        suspectDetailspanel.add(accHeightToInchesLabel);
        JLabel accHeightToCmLabel = new JLabel(resourceBundle.getString("FIR_cm"));
        accHeightToCmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightToCmLabel.setBounds(350, 110, 40, 25);
        suspectDetailspanel.add(accHeightToCmLabel);
        heightToTextFieldFeet = new JTextField();
        heightToTextFieldFeet.setBounds(190, 110, 50, 20);
        heightToTextFieldInches = new JTextField();
        heightToTextFieldInches.setBounds(290, 110, 50, 20);
        heightToTextFieldCms = new JTextField();
        heightToTextFieldCms.setBounds(390, 110, 50, 20);
        heightToTextFieldCms.setEditable(false);
        suspectDetailspanel.add(heightToTextFieldFeet);
        suspectDetailspanel.add(heightToTextFieldInches);
        suspectDetailspanel.add(heightToTextFieldCms);
        //For From Text Fields
        heightFromTextFieldFeet.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightFromTextFieldFeet) {
                        if (!heightFromTextFieldFeet.getText().trim().isEmpty()) {
                            jalvoviaOfflineValidation.convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                        }
                    }
                } catch (Exception ex) {
                    Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        heightFromTextFieldInches.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightFromTextFieldInches) {
                        // A blank inch field clears the lower centimetre value.
                        String inchField = heightFromTextFieldInches.getText().trim();
                        if (inchField.equalsIgnoreCase("")) {
                            heightFromTextFieldCms.setText("");
                        } else {
                            int inchField2 = Integer.parseInt(inchField);
                            // Inches below 12 are converted. For example 11 converts, while 12
                            // goes to inchValidationForDigits with the lower inch caption.
                            if (inchField2 < 12) {
                                jalvoviaOfflineValidation.convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                            } else {
                                jalvoviaOfflineValidation.inchValidationForDigits(heightFromTextFieldInches, heightFromTextFieldCms, resourceBundle.getString("Height_Inch_Field_From"));
                            }
                        }
                    }

                    // The conversion runs again after the branch above, for every key release in
                    // the inch field.
                    jalvoviaOfflineValidation.convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                } catch (Exception ex) {
                    Logger.getLogger(MissingPersonPhysicalDescription.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        //For To Text Fields
        heightToTextFieldFeet.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightToTextFieldFeet) {
                        if (!heightToTextFieldFeet.getText().trim().isEmpty()) {
                            jalvoviaOfflineValidation.convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                        }
                    }
                } catch (Exception ex) {
                    Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        heightToTextFieldInches.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    // Same logic as the lower inch field: blank clears centimetres, under 12
                    // converts, otherwise inchValidationForDigits, which is passed the lower inch
                    // caption here too.
                    if (e.getSource() == heightToTextFieldInches) {
                        String inchField = heightToTextFieldInches.getText().trim();
                        if (inchField.equalsIgnoreCase("")) {
                            heightToTextFieldCms.setText("");
                        } else {
                            int inchField2 = Integer.parseInt(inchField);
                            if (inchField2 < 12) {
                                jalvoviaOfflineValidation.convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                            } else {
                                jalvoviaOfflineValidation.inchValidationForDigits(heightToTextFieldInches, heightToTextFieldCms, resourceBundle.getString("Height_Inch_Field_From"));
                            }
                        }
                    }
                    jalvoviaOfflineValidation.convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                } catch (Exception ex) {
                    Logger.getLogger(MissingPersonPhysicalDescription.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        //General Face

        accGenralPoxpittedYesRadioBtn = new JRadioButton(resourceBundle.getString("FIR_Yes"));
        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn = new JRadioButton(resourceBundle.getString("FIR_No"));
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // In search view the radio buttons are disabled, just like all the physical description
        // dropdowns.
        if (isSearchView) {
            accGenralPoxpittedYesRadioBtn.setEnabled(false);
            accusedGenralPoxpittedNoRadioBtn.setEnabled(false);
        }

        accusedPoxpittedRadioBtnGrp = new ButtonGroup();
        accusedPoxpittedRadioBtnGrp.add(accGenralPoxpittedYesRadioBtn);
        accusedPoxpittedRadioBtnGrp.add(accusedGenralPoxpittedNoRadioBtn);
        // Free-text area for other marks, wrapped by word and limited to 100 characters, inside a
        // scroll pane with an always-visible vertical bar.
        accOtherInfoOthersTextarea = new JTextArea();
        accusedOtherAnyScrollPane = new JScrollPane(accOtherInfoOthersTextarea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        accOtherInfoOthersTextarea.setLineWrap(true);
        accOtherInfoOthersTextarea.setWrapStyleWord(true);
        accOtherInfoOthersTextarea.setDocument(new LimitedDocument(100, validationArea));
        // Feet fields take 1 digit and inches 2, so a height range tops out at 9 feet 99 inches
        // before the checks under 12 inches apply.
        heightFromTextFieldFeet.setDocument(new LimitedDocument(1, validationArea));
        heightFromTextFieldInches.setDocument(new LimitedDocument(2, validationArea));
        heightToTextFieldFeet.setDocument(new LimitedDocument(1, validationArea));
        heightToTextFieldInches.setDocument(new LimitedDocument(2, validationArea));
        heightFromTextFieldCms.setDocument(new LimitedDocument(6, validationArea));
        heightToTextFieldCms.setDocument(new LimitedDocument(6, validationArea));

        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightFromTextFieldFeet, resourceBundle.getString("FIR_feet"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightFromTextFieldInches, resourceBundle.getString("FIR_inch"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightToTextFieldFeet, resourceBundle.getString("FIR_feet"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightToTextFieldInches, resourceBundle.getString("FIR_inch"), validationArea);
        // The other-marks text accepts alphanumerics, slash, comma, braces and full stop, and
        // reports under the Others (if any) caption.
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(accOtherInfoOthersTextarea, resourceBundle.getString("FIR_Others(ifany)"), validationArea);

        // Face arrays are sized by the name table, so index 11 is the last face slot.
        accGenralFaceLabels = new JLabel[accGenralFaceLabelNames.length];
        accGenralFaceCombo = new JComboBox[accGenralFaceLabelNames.length];
        // Left face column: y = 5 + 20 * (fp - 1), so slot 2 is at 25 and slot 6 at 105. Slot 1
        // would be at 5 but is hidden.
        for (int fp = 1; fp < 7; fp++) {
            accGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(accGenralFaceLabelNames[fp]));
            accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[fp] = new JComboBox();
            accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralFaceLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 80, 18);
            accGenralFaceCombo[fp].setBounds(95, 5 + 20 * (fp - 1), 70, 18);
            if (isSearchView) {
                accGenralFaceCombo[fp].setEnabled(false);
            }
            // Slot 1 is the section heading and stays hidden because the title label above already
            // shows it.
            if (fp == 1) {
                accGenralFaceCombo[fp].setVisible(false);
                accGenralFaceLabels[fp].setVisible(false);
            }
            // The dropdown in slot 6 is hidden and the yes and no radio buttons sit in its row at
            // x 85 and 135.
            if (fp == 6) {
                accGenralFaceCombo[fp].setVisible(false);
                accusedInfoPhysicalDescPanel[1].add(accGenralPoxpittedYesRadioBtn);
                accusedInfoPhysicalDescPanel[1].add(accusedGenralPoxpittedNoRadioBtn);
                accGenralPoxpittedYesRadioBtn.setBounds(85, 5 + 20 * (fp - 1), 50, 20);
                accusedGenralPoxpittedNoRadioBtn.setBounds(135, 5 + 20 * (fp - 1), 50, 20);
            }
            accusedInfoPhysicalDescPanel[1].add(accGenralFaceLabels[fp]);
            accusedInfoPhysicalDescPanel[1].add(accGenralFaceCombo[fp]);
        }
        // Each dropdown gets the placeholder first and then the map values in iteration order. Its
        // tooltip list is built from the same values so tooltips line up with items shifted by the
        // placeholder.
        accGenralFaceCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralFaceMap = jalvoviaGenericUtiltiyBO.loadFaceTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralFaceMap.values()) {
            accGenralFaceCombo[2].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accGenralFaceMap.values());
        accGenralFaceCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accGenralFaceCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralForehandMap = jalvoviaGenericUtiltiyBO.loadForeHeadComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralForehandMap.values()) {
            accGenralFaceCombo[3].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accGenralForehandMap.values());
        accGenralFaceCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralCheekMap = jalvoviaGenericUtiltiyBO.loadCheekComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralCheekMap.values()) {
            accGenralFaceCombo[4].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accGenralCheekMap.values());
        accGenralFaceCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accGenralFaceCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralChinMap = jalvoviaGenericUtiltiyBO.loadChinComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralChinMap.values()) {
            accGenralFaceCombo[5].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accGenralChinMap.values());
        accGenralFaceCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // Right face column: y = 5 + 20 * (fp - 6), so lips (7) at 25 through moustaches (11) at
        // 105, level with left slots 2 to 6.
        for (int fp = 7; fp < accGenralFaceLabelNames.length; fp++) {
            accGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(accGenralFaceLabelNames[fp]));
            accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[fp] = new JComboBox();
            accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceLabels[fp].setBounds(185, 5 + 20 * (fp - 6), 80, 18);
            accGenralFaceCombo[fp].setBounds(270, 5 + 20 * (fp - 6), 70, 18);
            accusedInfoPhysicalDescPanel[1].add(accGenralFaceLabels[fp]);
            accusedInfoPhysicalDescPanel[1].add(accGenralFaceCombo[fp]);
            if (isSearchView) {
                accGenralFaceCombo[fp].setEnabled(false);
            }
        }
        accGenralFaceCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralLipsMap = jalvoviaGenericUtiltiyBO.loadLipsComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralLipsMap.values()) {
            accGenralFaceCombo[7].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accGenralLipsMap.values());
        accGenralFaceCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralNoseMap = jalvoviaGenericUtiltiyBO.loadNoseComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralNoseMap.values()) {
            accGenralFaceCombo[8].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accGenralNoseMap.values());
        accGenralFaceCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralTeethMap = jalvoviaGenericUtiltiyBO.loadTeethComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralTeethMap.values()) {
            accGenralFaceCombo[9].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accGenralTeethMap.values());
        accGenralFaceCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralBeardMap = jalvoviaGenericUtiltiyBO.loadBeardComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralBeardMap.values()) {
            accGenralFaceCombo[10].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accGenralBeardMap.values());
        accGenralFaceCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralMoustacheMap = jalvoviaGenericUtiltiyBO.loadMoustachesComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralMoustacheMap.values()) {
            accGenralFaceCombo[11].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accGenralMoustacheMap.values());
        accGenralFaceCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        //General Deformities

        accGenralDeformitiesLabel = new JLabel[accGenralDeformitiesLabelNames.length];
        accGenralDeformitiesCombo = new JComboBox[accGenralDeformitiesLabelNames.length];
        // Left deformity column: y = 5 + 20 * (fp - 2). Slot 3 lands at 25 and slot 9 at 145,
        // while slots 1 and 2 are hidden.
        for (int fp = 1; fp < 10; fp++) {
            accGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[fp]));
            accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[fp] = new JComboBox();
            accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesLabel[fp].setBounds(10, 5 + 20 * (fp - 2), 130, 18);
            accGenralDeformitiesCombo[fp].setBounds(160, 5 + 20 * (fp - 2), 70, 18);
            if (isSearchView) {
                accGenralDeformitiesCombo[fp].setEnabled(false);
            }
            if (fp == 1) {
                accGenralDeformitiesCombo[fp].setVisible(false);
                accGenralDeformitiesLabel[fp].setVisible(false);
            }
            // Slot 2 gets its own fixed select, Yes and NO items but stays hidden.
            if (fp == 2) {
                accGenralDeformitiesCombo[fp].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
                accGenralDeformitiesCombo[fp].addItem("Yes");
                accGenralDeformitiesCombo[fp].addItem("NO");
                accGenralDeformitiesCombo[fp].setVisible(false);
                accGenralDeformitiesLabel[fp].setVisible(false);
            }
            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[fp]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[fp]);
        }
        // Slots 3 to 9 get their lists from the ear, arm, finger and hunch lookups, in that order.
        accGenralDeformitiesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        earMissingMap = jalvoviaGenericUtiltiyBO.loadEarMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : earMissingMap.values()) {
            accGenralDeformitiesCombo[3].addItem((String) key);
        }
        setToolTipsList = new ArrayList(earMissingMap.values());
        accGenralDeformitiesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[3]);

        accGenralDeformitiesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        earDeformedMap = jalvoviaGenericUtiltiyBO.loadEarDeformedComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : earDeformedMap.values()) {
            accGenralDeformitiesCombo[4].addItem((String) key);
        }
        setToolTipsList = new ArrayList(earDeformedMap.values());
        accGenralDeformitiesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[4]);

        accGenralDeformitiesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        earDeafDumpMap = jalvoviaGenericUtiltiyBO.loadEarDeafComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : earDeafDumpMap.values()) {
            accGenralDeformitiesCombo[5].addItem((String) key);
        }
        setToolTipsList = new ArrayList(earDeafDumpMap.values());
        accGenralDeformitiesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[5]);

        accGenralDeformitiesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        armsMap = jalvoviaGenericUtiltiyBO.loadArmMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : armsMap.values()) {
            accGenralDeformitiesCombo[6].addItem((String) key);
        }
        setToolTipsList = new ArrayList(armsMap.values());
        accGenralDeformitiesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[6]);

        accGenralDeformitiesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        fingerExtraMap = jalvoviaGenericUtiltiyBO.loadHandWithExtraFingerComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : fingerExtraMap.values()) {
            accGenralDeformitiesCombo[7].addItem((String) key);
        }
        setToolTipsList = new ArrayList(fingerExtraMap.values());
        accGenralDeformitiesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[7]);

        accGenralDeformitiesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        fingerMissingMap = jalvoviaGenericUtiltiyBO.loadFingerMissingHandComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : fingerMissingMap.values()) {
            accGenralDeformitiesCombo[8].addItem((String) key);
        }
        setToolTipsList = new ArrayList(fingerMissingMap.values());
        accGenralDeformitiesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[8]);

        hunctstoopingbackMap = jalvoviaGenericUtiltiyBO.loadHunchComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : hunctstoopingbackMap.values()) {
            accGenralDeformitiesCombo[9].addItem((String) key);
        }
        setToolTipsList = new ArrayList(hunctstoopingbackMap.values());
        accGenralDeformitiesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[9]);

        // Right deformity column: y = 5 + 20 * (fp - 9), so slot 10 is at 25 and slot 17 at 165,
        // inside the 210-pixel-high box.
        for (int fp = 10; fp < 18; fp++) {
            accGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[fp]));
            accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[fp] = new JComboBox();
            accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesLabel[fp].setBounds(243, 5 + 20 * (fp - 9), 130, 18);
            accGenralDeformitiesCombo[fp].setBounds(355, 5 + 20 * (fp - 9), 70, 18);
            if (isSearchView) {
                accGenralDeformitiesCombo[fp].setEnabled(false);
            }
            if (fp == 1) {
                accGenralDeformitiesCombo[fp].setVisible(false);
            }
            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[fp]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[fp]);
        }
        // Slots 10 to 17 are filled from the leg, toe, limping, bow leg, knock knee, ear lobe and
        // goitre lookups.
        accGenralDeformitiesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        deformLegsMap = jalvoviaGenericUtiltiyBO.loadLegMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : deformLegsMap.values()) {
            accGenralDeformitiesCombo[10].addItem((String) key);
        }
        setToolTipsList = new ArrayList(deformLegsMap.values());
        accGenralDeformitiesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[10]);

        accGenralDeformitiesCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        deformToeExtraMap = jalvoviaGenericUtiltiyBO.loadLegWithExtraToeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : deformToeExtraMap.values()) {
            accGenralDeformitiesCombo[11].addItem((String) key);
        }
        setToolTipsList = new ArrayList(deformToeExtraMap.values());
        accGenralDeformitiesCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[11]);

        deformToeMissingMap = jalvoviaGenericUtiltiyBO.loadLegWithMissingToeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[12].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : deformToeMissingMap.values()) {
            accGenralDeformitiesCombo[12].addItem((String) key);
        }
        setToolTipsList = new ArrayList(deformToeMissingMap.values());
        accGenralDeformitiesCombo[12].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[12]);

        deformLimpingMap = jalvoviaGenericUtiltiyBO.loadLimpingComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[13].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : deformLimpingMap.values()) {
            accGenralDeformitiesCombo[13].addItem((String) key);
        }
        setToolTipsList = new ArrayList(deformLimpingMap.values());
        accGenralDeformitiesCombo[13].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        deformBowLegMap = jalvoviaGenericUtiltiyBO.loadBowLegComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[14].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : deformBowLegMap.values()) {
            accGenralDeformitiesCombo[14].addItem((String) key);
        }
        setToolTipsList = new ArrayList(deformBowLegMap.values());
        accGenralDeformitiesCombo[14].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[13]);
        deformKnocKneeMap = jalvoviaGenericUtiltiyBO.loadKnockKneeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[15].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : deformKnocKneeMap.values()) {
            accGenralDeformitiesCombo[15].addItem((String) key);
        }
        setToolTipsList = new ArrayList(deformKnocKneeMap.values());
        accGenralDeformitiesCombo[15].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[15]);
        deformedEarLobeMap = jalvoviaGenericUtiltiyBO.loadEarLobesComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[16].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : deformedEarLobeMap.values()) {
            accGenralDeformitiesCombo[16].addItem((String) key);
        }
        setToolTipsList = new ArrayList(deformedEarLobeMap.values());
        accGenralDeformitiesCombo[16].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[16]);
        deformGoitreMap = jalvoviaGenericUtiltiyBO.loadGoitreComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[17].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : deformGoitreMap.values()) {
            accGenralDeformitiesCombo[17].addItem((String) key);
        }
        setToolTipsList = new ArrayList(deformGoitreMap.values());
        accGenralDeformitiesCombo[17].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[17]);

        //General EyesDetails

        accGenralEyesLabels = new JLabel[accGenralEyesLabelNames.length];
        accGenralEyesCombo = new JComboBox[accGenralEyesLabelNames.length];

        // Left eye column: y = 5 + 20 * (fp - 1), so slot 2 is at 25 and slot 6 at 105, within the
        // 135-pixel eyes box.
        for (int fp = 1; fp < 7; fp++) {
            accGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(accGenralEyesLabelNames[fp]));
            accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[fp] = new JComboBox();
            accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 80, 18);
            accGenralEyesCombo[fp].setBounds(95, 5 + 20 * (fp - 1), 70, 18);
            if (isSearchView) {
                accGenralEyesCombo[fp].setEnabled(false);
            }
            if (fp == 1) {
                accGenralEyesCombo[fp].setVisible(false);
                accGenralEyesLabels[fp].setVisible(false);
            }
            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);
        }
        // Slots 2 to 6 take eye type, blindness, eye colour, specs use and specs type.
        eyeTypeMap = jalvoviaGenericUtiltiyBO.loadEyeTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : eyeTypeMap.values()) {
            accGenralEyesCombo[2].addItem((String) key);
        }
        setToolTipsList = new ArrayList(eyeTypeMap.values());
        accGenralEyesCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[2]);
        eyeBlindMap = jalvoviaGenericUtiltiyBO.loadBlindTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : eyeBlindMap.values()) {
            accGenralEyesCombo[3].addItem((String) key);
        }
        setToolTipsList = new ArrayList(eyeBlindMap.values());
        accGenralEyesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[3]);
        eyeColorMap = jalvoviaGenericUtiltiyBO.loadEyeColorComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : eyeColorMap.values()) {
            accGenralEyesCombo[4].addItem((String) key);
        }
        setToolTipsList = new ArrayList(eyeColorMap.values());
        accGenralEyesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[4]);
        eyeUsingSpecMap = jalvoviaGenericUtiltiyBO.loadUsingSpecsComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : eyeUsingSpecMap.values()) {
            accGenralEyesCombo[5].addItem((String) key);
        }
        setToolTipsList = new ArrayList(eyeUsingSpecMap.values());
        accGenralEyesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[5]);
        eyeSpecsMap = jalvoviaGenericUtiltiyBO.loadSpecsTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : eyeSpecsMap.values()) {
            accGenralEyesCombo[6].addItem((String) key);
        }
        setToolTipsList = new ArrayList(eyeSpecsMap.values());
        accGenralEyesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[6]);
        // Right eye column: y = 5 + 20 * (fp - 6), slots 7 to 10 at 25 to 85, with wider 110-pixel
        // labels at x 200.
        for (int fp = 7; fp < accGenralEyesLabelNames.length; fp++) {
            accGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(accGenralEyesLabelNames[fp]));
            accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[fp] = new JComboBox();
            accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesLabels[fp].setBounds(200, 5 + 20 * (fp - 6), 110, 18);
            accGenralEyesCombo[fp].setBounds(330, 5 + 20 * (fp - 6), 70, 18);
            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);
            if (isSearchView) {
                accGenralEyesCombo[fp].setEnabled(false);
            }
        }
        // Slots 7 to 10 take eyebrow thickness, eyebrow shape, blinking and squint.
        eyeBrowThicknessMap = jalvoviaGenericUtiltiyBO.loadEyeBrowThicknessComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : eyeBrowThicknessMap.values()) {
            accGenralEyesCombo[7].addItem((String) key);
        }
        setToolTipsList = new ArrayList(eyeBrowThicknessMap.values());
        accGenralEyesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[7]);
        eyeBrowShapeMap = jalvoviaGenericUtiltiyBO.loadEyeBrowShapeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : eyeBrowShapeMap.values()) {
            accGenralEyesCombo[8].addItem((String) key);
        }
        setToolTipsList = new ArrayList(eyeBrowShapeMap.values());
        accGenralEyesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[8]);
        eyeBlinkingMap = jalvoviaGenericUtiltiyBO.loadEyeBlinkingComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : eyeBlinkingMap.values()) {
            accGenralEyesCombo[9].addItem((String) key);
        }
        setToolTipsList = new ArrayList(eyeBlinkingMap.values());
        accGenralEyesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[9]);
        eyeSquintMap = jalvoviaGenericUtiltiyBO.loadSquintComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : eyeSquintMap.values()) {
            accGenralEyesCombo[10].addItem((String) key);
        }
        setToolTipsList = new ArrayList(eyeSquintMap.values());
        accGenralEyesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[10]);

        //General HairDetails

        accGenralHairLabels = new JLabel[accGenralHairLabelNames.length];
        accGenralHairCombo = new JComboBox[accGenralHairLabelNames.length];
        // Left hair column: slots 2 to 5 at y 25 to 85, with slot 1 hidden.
        for (int fp = 1; fp < 6; fp++) {
            accGenralHairLabels[fp] = new JLabel(resourceBundle.getString(accGenralHairLabelNames[fp]));
            accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[fp] = new JComboBox();
            accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 100, 18);
            accGenralHairCombo[fp].setBounds(115, 5 + 20 * (fp - 1), 70, 18);
            if (isSearchView) {
                accGenralHairCombo[fp].setEnabled(false);
            }
            if (fp == 1) {
                accGenralHairCombo[fp].setVisible(false);
                accGenralHairLabels[fp].setVisible(false);
            }
            accHairBorderPanel.add(accGenralHairLabels[fp]);
            accHairBorderPanel.add(accGenralHairCombo[fp]);
        }
        // Slots 2 to 5 take hair type, wig, length and straightness.
        hairTypeMap = jalvoviaGenericUtiltiyBO.loadHairTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : hairTypeMap.values()) {
            accGenralHairCombo[2].addItem((String) key);
        }
        setToolTipsList = new ArrayList(hairTypeMap.values());
        accGenralHairCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[2]);
        hairWingMap = jalvoviaGenericUtiltiyBO.loadWigComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : hairWingMap.values()) {
            accGenralHairCombo[3].addItem((String) key);
        }
        setToolTipsList = new ArrayList(hairWingMap.values());
        accGenralHairCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[3]);
        hairLengthMap = jalvoviaGenericUtiltiyBO.loadHairLengthComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : hairLengthMap.values()) {
            accGenralHairCombo[4].addItem((String) key);
        }
        setToolTipsList = new ArrayList(hairLengthMap.values());
        accGenralHairCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[4]);
        hairStraightnessMap = jalvoviaGenericUtiltiyBO.loadHairStraitnessComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : hairStraightnessMap.values()) {
            accGenralHairCombo[5].addItem((String) key);
        }
        setToolTipsList = new ArrayList(hairStraightnessMap.values());
        accGenralHairCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[5]);
        // Right hair column: y = 5 + 20 * (fp - 5), slots 6 to 9 at 25 to 85, inside the 110-pixel
        // hair box.
        for (int fp = 6; fp < accGenralHairLabelNames.length; fp++) {
            accGenralHairLabels[fp] = new JLabel(resourceBundle.getString(accGenralHairLabelNames[fp]));
            accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[fp] = new JComboBox();
            accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairLabels[fp].setBounds(220, 5 + 20 * (fp - 5), 80, 18);
            accGenralHairCombo[fp].setBounds(300, 5 + 20 * (fp - 5), 70, 18);
            accHairBorderPanel.add(accGenralHairLabels[fp]);
            accHairBorderPanel.add(accGenralHairCombo[fp]);
            if (isSearchView) {
                accGenralHairCombo[fp].setEnabled(false);
            }
        }
        // Slots 6 to 9 take hair colour, dye, cut and style.
        hairColorMap = jalvoviaGenericUtiltiyBO.loadHairColorComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : hairColorMap.values()) {
            accGenralHairCombo[6].addItem((String) key);
        }
        setToolTipsList = new ArrayList(hairColorMap.values());
        accGenralHairCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        hairDyeMap = jalvoviaGenericUtiltiyBO.loadHairDyeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : hairDyeMap.values()) {
            accGenralHairCombo[7].addItem((String) key);
        }
        setToolTipsList = new ArrayList(hairDyeMap.values());
        accGenralHairCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        hairCutMap = jalvoviaGenericUtiltiyBO.loadHairCutComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : hairCutMap.values()) {
            accGenralHairCombo[8].addItem((String) key);
        }
        setToolTipsList = new ArrayList(hairCutMap.values());
        accGenralHairCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        hairStyleMap = jalvoviaGenericUtiltiyBO.loadHairStyleComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : hairStyleMap.values()) {
            accGenralHairCombo[9].addItem((String) key);
        }
        setToolTipsList = new ArrayList(hairStyleMap.values());
        accGenralHairCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        //General HabitsDetails

        accGenralHabitsSpeechLabel = new JLabel[accGenralHabitsSpeechLabelNames.length];
        accGenralHabitsSpeechCombo = new JComboBox[accGenralHabitsSpeechLabelNames.length];
        for (int fp = 1; fp < 4; fp++) {
            accGenralHabitsSpeechLabel[fp] = new JLabel(resourceBundle.getString(accGenralHabitsSpeechLabelNames[fp]));
            accGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHabitsSpeechCombo[fp] = new JComboBox();
            accGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHabitsSpeechLabel[fp].setBounds(10, 5 + 20 * (fp - 1), 140, 18);
            accGenralHabitsSpeechCombo[fp].setBounds(160, 5 + 20 * (fp - 1), 70, 18);
            if (isSearchView) {
                accGenralHabitsSpeechCombo[fp].setEnabled(false);
            }
            if (fp == 1) {
                accGenralHabitsSpeechCombo[fp].setVisible(false);
                accGenralHabitsSpeechLabel[fp].setVisible(false);
            }
            accHabitsBorderPanel.add(accGenralHabitsSpeechLabel[fp]);
            accHabitsBorderPanel.add(accGenralHabitsSpeechCombo[fp]);
        }
        habitMap = jalvoviaGenericUtiltiyBO.loadHabbitComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHabitsSpeechCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : habitMap.values()) {
            accGenralHabitsSpeechCombo[2].addItem((String) key);
        }
        setToolTipsList = new ArrayList(habitMap.values());
        accGenralHabitsSpeechCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        speechMap = jalvoviaGenericUtiltiyBO.loadSpeechedComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHabitsSpeechCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : speechMap.values()) {
            accGenralHabitsSpeechCombo[3].addItem((String) key);
        }
        setToolTipsList = new ArrayList(speechMap.values());
        accGenralHabitsSpeechCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        //General Detail
        accGenralSaveButton = new JButton(resourceBundle.getString("FIR_Save"));
        accGenralSaveButton.setBounds(460, 385, 80, 25);
        accGenralSaveButton.setBackground(buttonBackGround);
        accGenralSaveButton.setForeground(foreGround);
        accGenralSaveButton.setBorder(buttonBorder);

        // The upload strip is a 860 by 30 panel holding the document label, the read-only name
        // field and the browse button.
        JPanel accuploadBorderPanel = new JPanel();
        accuploadBorderPanel.setLayout(null);
        TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
        accuploadBorder.setTitleJustification(TitledBorder.LEFT);
        accuploadBorderPanel.setBackground(Color.white);
        accuploadBorderPanel.setForeground(subHeaderFontColor);
        accuploadBorderPanel.setBorder(accuploadBorder);
        accuploadBorderPanel.setBounds(15, 330, 860, 30);
        accuploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        JLabel accOtherInfoUploadDocumentLabels = new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));
        accOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);
        accuploadBorderPanel.add(accOtherInfoUploadDocumentLabels);
        KnownaccOtherInfoUploadDocumentTextField = new JTextField();
        KnownaccOtherInfoUploadDocumentTextField.setBounds(160, 5, 150, 20);
        KnownaccOtherInfoUploadDocumentTextField.setEditable(false);
        accuploadBorderPanel.add(KnownaccOtherInfoUploadDocumentTextField);
        JButton KnownaccOtherInfoBrowseButton = new JButton(resourceBundle.getString("FIR_Browse"));
        KnownaccOtherInfoBrowseButton.setBounds(340, 5, 80, 20);
        KnownaccOtherInfoBrowseButton.setBackground(buttonBackGround);
        KnownaccOtherInfoBrowseButton.setForeground(foreGround);
        KnownaccOtherInfoBrowseButton.setBorder(buttonBorder);
        KnownaccOtherInfoBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accuploadBorderPanel.add(KnownaccOtherInfoBrowseButton);

        KnownaccOtherInfoBrowseButton.addActionListener(new ActionListener() {
            // The frame and chooser are created once per listener, so the chooser reopens in the
            // directory it last showed.
            final JFrame accOtherInfoUploadFileFrame = new JFrame("JFileChooser Demo");
            final JFileChooser accusedFileChooser = new JFileChooser();

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "known acused  other information tab browse button action listener");
                if (e.getSource() == KnownaccOtherInfoBrowseButton) {
                    try {
                        // Only files can be chosen, not directories.
                        accusedFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        int retVal = accusedFileChooser.showDialog(accOtherInfoUploadFileFrame, resourceBundle.getString("FIR_Open"));
                        accOtherInfoUploadFileFrame.setTitle(resourceBundle.getString("FIR_Open"));
                        // Cancel or error leaves the previous selection and text unchanged.
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            selectedPFile = accusedFileChooser.getSelectedFile();
                            // The directory is recorded and the name is shown only after
                            // validateFile accepts the file; only the file name, not the full
                            // path, is displayed.
                            if (jalvoviaOfflineValidation.validateFile(selectedPFile)) {
                                selectedFileDirectory = accusedFileChooser.getCurrentDirectory();
                                if (selectedPFile.getPath() != null) {
                                    KnownaccOtherInfoUploadDocumentTextField.setText(selectedPFile.getName());

                                }

                            }

                        }

                    } catch (Exception ex) {
                        logger.log(3, ex);
                    }
                }
            }
        });

        // The general-tab clear button is hidden in search view, since nothing there can be
        // edited.
        phyDescGenralClearBtn = new JButton(resourceBundle.getString("FIR_Clear"));
        phyDescGenralClearBtn.setBounds(780, 380, 80, 25);
        accusedInfoPhysicalDescPanel[1].add(phyDescGenralClearBtn);
        phyDescGenralClearBtn.setForeground(buttonForeGround);
        phyDescGenralClearBtn.setBackground(buttonBackGround);
        if (isSearchView) {
            phyDescGenralClearBtn.setVisible(false);
        } else {
            phyDescGenralClearBtn.setVisible(true);
        }
        phyDescGenralClearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        phyDescGenralClearBtn.addActionListener(this);
        // The clothes panel is built with one flag in search view and two flags otherwise. In both
        // cases the male and female radio buttons reload the clothes lists through
        // populateMaleClothes or populateFemaleClothes.
        if (isSearchView) {
            physicalDescClothesWornPanel = new PhysicalDescClothesWornPanel(false);
            physicalDescClothesWornPanel.setBounds(10, 5, 860, 150);
            accusedInfoPhysicalDescPanel[2].add(physicalDescClothesWornPanel);
            physicalDescClothesWornPanel.malePersonRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(6, "Inside physicalDescClothesWornPanel.malePersonRadioButton action Listener");
                    populateMaleClothes();
                }
            });
            physicalDescClothesWornPanel.femalePersonRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(6, "Inside physicalDescClothesWornPanel.femalePersonRadioButton action Listener");
                    populateFemaleClothes();
                }
            });
        } else {
            physicalDescClothesWornPanel = new PhysicalDescClothesWornPanel(false, false);
            physicalDescClothesWornPanel.setBounds(10, 5, 860, 150);
            accusedInfoPhysicalDescPanel[2].add(physicalDescClothesWornPanel);
            physicalDescClothesWornPanel.malePersonRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(6, "Inside physicalDescClothesWornPanel.malePersonRadioButton action Listener");
                    populateMaleClothes();
                }
            });
            physicalDescClothesWornPanel.femalePersonRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(6, "Inside physicalDescClothesWornPanel.femalePersonRadioButton action Listener");
                    populateFemaleClothes();
                }
            });

        }
        // The identification box on the other sub-tab sits at 10, 160 below the clothes panel,
        // with its frame drawn by separators.
        accIdentificationBorderPanel = new JPanel();
        accIdentificationBorderPanel.setLayout(null);
        // The title field gets the same asterisk rule as the label built below it.
        if (isSearchView) {
            title = resourceBundle.getString("FIR_IdentificationMarks");

        } else {
            title = "<html><color=black>" + resourceBundle.getString("FIR_IdentificationMarks") + "</font><font color=red> *</font>";

        }
        accIdentificationBorderPanel.setBackground(Color.white);
        accIdentificationBorderPanel.setForeground(subHeaderFontColor);
        accIdentificationBorderPanel.setBounds(10, 160, 853, 160);
        accIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[2].add(accIdentificationBorderPanel);

        String identificationTitle = "";
        if (isSearchView) {
            identificationTitle = resourceBundle.getString("FIR_IdentificationMarks");
        } else {
            identificationTitle = "<html><color=black>" + resourceBundle.getString("FIR_IdentificationMarks") + "</font><font color=red> *</font>";
        }
        JLabel lbl = new JLabel(identificationTitle);
        lbl.setBackground(Color.white);
        lbl.setBounds(12, 2, 150, 30);
        accIdentificationBorderPanel.add(lbl);
        JSeparator horizontalLine = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalLine.setBackground(Color.decode("#E0ECF8"));
        horizontalLine.setForeground(subHeaderFontColor);
        horizontalLine.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLine.setBounds(140, 15, 853, 2);
        accIdentificationBorderPanel.add(horizontalLine);
        JSeparator horizontalLineBelow = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalLineBelow.setBackground(Color.decode("#E0ECF8"));
        horizontalLineBelow.setForeground(subHeaderFontColor);
        horizontalLineBelow.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineBelow.setBounds(5, 150, 853, 2);
        accIdentificationBorderPanel.add(horizontalLineBelow);
        JSeparator verticalLineLeft = new JSeparator(SwingConstants.VERTICAL);
        verticalLineLeft.setBackground(Color.decode("#E0ECF8"));
        verticalLineLeft.setForeground(subHeaderFontColor);
        verticalLineLeft.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineLeft.setBounds(5, 15, 2, 135);
        accIdentificationBorderPanel.add(verticalLineLeft);
        JSeparator verticalLineRight = new JSeparator(SwingConstants.VERTICAL);
        verticalLineRight.setBackground(Color.decode("#E0ECF8"));
        verticalLineRight.setForeground(subHeaderFontColor);
        verticalLineRight.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineRight.setBounds(850, 15, 2, 135);
        accIdentificationBorderPanel.add(verticalLineRight);

        // Identification arrays are sized by accOtherInfoIdentiMarksLabelName, and the two loops
        // fill from slot 1 to the end.
        accOtherInfoIdentiMarksLabels = new JLabel[accOtherInfoIdentiMarksLabelName.length];
        accOtherInfoIdentiMarksCombo = new JComboBox[accOtherInfoIdentiMarksLabelName.length];
        // Left identification column: y = 5 + 20 * (fp - 1), so slots 2 to 7 are at 25 to 105,
        // with slot 1 as the hidden heading.
        for (int fp = 1; fp < 8; fp++) {
            accOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]));
            accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[fp] = new JComboBox();
            accOtherInfoIdentiMarksCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 170, 18);
            accOtherInfoIdentiMarksCombo[fp].setBounds(180, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                accOtherInfoIdentiMarksLabels[fp].setVisible(false);
                accOtherInfoIdentiMarksCombo[fp].setVisible(false);
                accOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 150, 18);
            }

            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[fp]);
        }
        // Slots 2 to 7 take mole, black mark, scar, burn, leucoderma and tattoo lists.
        accusedMolesMap = jalvoviaGenericUtiltiyBO.loadMoleMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : accusedMolesMap.values()) {
            accOtherInfoIdentiMarksCombo[2].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accusedMolesMap.values());
        accOtherInfoIdentiMarksCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[2]);
        accusedBlackMarksMap = jalvoviaGenericUtiltiyBO.loadBlackMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : accusedBlackMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[3].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accusedBlackMarksMap.values());
        accOtherInfoIdentiMarksCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[3]);
        accusedScarMarksMap = jalvoviaGenericUtiltiyBO.loadScarMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : accusedScarMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[4].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accusedScarMarksMap.values());
        accOtherInfoIdentiMarksCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedBurnMarksMap = jalvoviaGenericUtiltiyBO.loadBurnMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : accusedBurnMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[5].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accusedBurnMarksMap.values());
        accOtherInfoIdentiMarksCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[5]);
        accusedLeucodermaMap = jalvoviaGenericUtiltiyBO.loadLeucodMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : accusedLeucodermaMap.values()) {
            accOtherInfoIdentiMarksCombo[6].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accusedLeucodermaMap.values());
        accOtherInfoIdentiMarksCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[6]);
        accusedTattoMarksMap = jalvoviaGenericUtiltiyBO.loadTattoMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : accusedTattoMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[7].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accusedTattoMarksMap.values());
        accOtherInfoIdentiMarksCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[7]);
        // Right identification column: y = 5 + 20 * (fp - 7), so slot 8 is at 25 and slot 9 at 45.
        for (int fp = 8; fp < accOtherInfoIdentiMarksLabelName.length; fp++) {
            // Slot 8, blood group, is the only mandatory mark and gets the red asterisk.
            if (fp == 8) {
                accOtherInfoIdentiMarksLabels[fp] = new JLabel("<html><body>" + resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]) + "<font color='red'> *</font></body></html>");
            } else {
                accOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]));
            }
            accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[fp] = new JComboBox();
            accOtherInfoIdentiMarksLabels[fp].setBounds(330, 5 + 20 * (fp - 7), 170, 18);
            accOtherInfoIdentiMarksCombo[fp].setBounds(430, 5 + 20 * (fp - 7), 70, 18);
            // Slot 9 hides its dropdown and places the 250 by 100 other-marks text area at its
            // position, 430, 45.
            if (fp == 9) {
                accOtherInfoIdentiMarksCombo[fp].setVisible(false);
                accusedOtherAnyScrollPane.setBounds(430, 5 + 20 * (fp - 7), 250, 100);
            }

            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[fp]);
        }

        // The blood group dropdown is filled from the blood group lookup, with the placeholder
        // first.
        accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedBloodGroupMap = jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedBloodGroupMap = jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accusedBloodGroupMap.values()) {
            accOtherInfoIdentiMarksCombo[8].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accusedBloodGroupMap.values());
        accOtherInfoIdentiMarksCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[8]);
        // The text area is added through its scroll pane, so the scroll bars and wrapping apply.
        accIdentificationBorderPanel.add(accusedOtherAnyScrollPane);

        // Body build and complexion labels go on the top strip next to their dropdowns at y 10 and
        // 40.
        suspectDetailspanel.add(accBodyBuildLabel);
        suspectDetailspanel.add(accComplexionLabel);
        //Other General Information
        phyDescOtherClearBtn = new JButton(resourceBundle.getString("FIR_Clear"));
        phyDescOtherClearBtn.setBounds(820, 365, 80, 20);
        accusedInfoPhysicalDescPanel[2].add(phyDescOtherClearBtn);
        phyDescOtherClearBtn.setForeground(buttonForeGround);
        phyDescOtherClearBtn.setBackground(buttonBackGround);
        if (isSearchView) {
            phyDescOtherClearBtn.setVisible(false);
        } else {
            phyDescOtherClearBtn.setVisible(true);
        }
        phyDescOtherClearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        phyDescOtherClearBtn.addActionListener(this);
        // The accused is marked as known on the received DTO before loading, so the load and any
        // later save see the known state.
        accusedSuspectIDtoReceived.getAccusedDetailsDto().setAccusedKnownUnknown(true);
        // Runs last because it fills the widgets built above; calling it earlier would hit fields
        // that are still null.
        fetchDataAndSetValues(isSearchView);
    }
}
