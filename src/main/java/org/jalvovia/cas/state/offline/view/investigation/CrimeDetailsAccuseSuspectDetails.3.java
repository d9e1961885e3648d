/*
 * Builds a Swing dialog panel for recording one accused or suspect of a crime, with General,
 * Address, Other Information and Physical Description tabs laid out by absolute coordinates. Every
 * length cap and key-press validator writes its messages into one shared validation area at the
 * bottom of the panel. Add buttons copy typed mobile numbers and identity documents into small
 * tables, after a chain of checks and a duplicate test. On Save the tab validators run, then the
 * setters copy the fields into an AccusedDetailsDto. That DTO is either the list entry being
 * edited, a new known accused or a new numbered unknown accused, and each outcome is handed to a
 * different close call. The flags isKnownRadioBtnClk, isEditbuttonClicked and isAccusedKnown are
 * read while the panel is built, so they decide which tabs and focus entries exist only if they
 * are set before the builder runs.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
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
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Dialog for entering or editing one accused or suspect of a crime. In edit mode it updates an
 * existing entry. Otherwise it creates a known or an unknown accused.
 */
public class CrimeDetailsAccuseSuspectDetails extends JDialog implements FIRInterface {

    /**
     * Crime record that receives updated accused data and carries the unknown-accused counter.
     */
    public final CrimeDetailsDto crimeDetailsDto;
    /**
     * Gates the focus-order registration at the end of the builder.
     */
    public boolean isAccusedKnown;
    /**
     * Issue place of the last passport row added, or "" until one is added.
     */
    public String passportPlace = "";
    /**
     * Issue date of the last passport row added, or "" until one is added.
     */
    public String passportDate = "";
    /**
     * The root panel is what the builder returns. The physical description panel comes from
     * phicalDescription, and the age-assessment panel is shown or hidden by the juvenile buttons.
     */
    private JPanel crimeDetailsAccussedPanel, crimeDetailAccusedPhysicalDescriptionPanel, accAgeAssessmentPanel;
    /**
     * The Save handler selects index 1 on this pane when the address check fails and index 2 when
     * only nationality fails, so those indexes assume the four-tab layout.
     */
    private JTabbedPane crimeDetailsAccusedPane;
    /**
     * The occupation-detail label and field get bounds only from the occupation combo's listener.
     * Until then they have zero size.
     */
    private JLabel lblAccusedOtherInfoOccupationOtherDetail;
    private JTextField txtAccusedOtherInfoOccupationOtherDetail;
    /**
     * The occupation listener uses this ViewUtils to turn the selected occupation text back into
     * its map key.
     */
    ViewUtils view = new ViewUtils();
    /**
     * Holds the occupation values in the same order they were added to the occupation combo, after
     * the placeholder at index 0.
     */
    private List eduOcc;
    /**
     * Each of these combos gets the select placeholder as item 0, and the Clear handlers return
     * them to that index.
     */
    private JComboBox crimeAccussedOtherInfoIDTypeCmbBox, crimeAccussedOtherInfoEducationCmbBox, crimeAccussedOtherInfoNationalCmbBox;
    private JComboBox crimeAccussedOtherInfoReligionCmbBox, crimeAccussedOtherInfoSCSTPBCCmbBox, crimeAccussedOtherInfoIncomeCmbBox;
    private JComboBox crimeAccussedOtherInfoOccupationCmbBox, crimeDetailAccusedPersonalInfoGenderComboBox, crimeDetailAccusedPersonalInfoMaritalComboBox;
    private JComboBox ageAssesmentCombo, langDialectCombo, crimeDetailAccusedPersonalInfoRelationNameCombo, categoryCombo;
    /**
     * These text fields get their length caps from LimitedDocument and their character rules from
     * the key-press validators installed in the builder.
     */
    private JTextField crimeAccussedOtherInfoIDNoTextField, accentTextField, crimeDetailAccusedPersonalInfoFirstTextField, crimeDetailAccusedPersonalInfoUIDTextField;
    private JTextField crimeDetailAccusedPersonalInfoMiddleTextField, crimeDetailAccusedPersonalInfoLastTextField, crimeDetailAccusedPersonalInfoAlaisTextField, crimeDetailAccusedPersonalInfoRelatonNameTextField, crimeDetailAccusedPersonalInfoEmailIdTextField, ageUploadDocTextField, ageUploadDocDescTextField;
    private JTextField crimeAccussedOtherInfoPassportPlaceTextField, crimeDetailAccusedOfficerIdTextField, crimeDetailAccusedPersonalInfoLandlineTextField1, crimeDetailAccusedPersonalInfoLandlineTextField2, crimeDetailAccusedPersonalInfoLandlineTextField3, crimeDetailAccusedPersonalInfoMobileTextField1, crimeDetailAccusedPersonalInfoMobileTextField2, crimeAccussedOtherInfoPassportPlaceDateTextField;
    private JTextField nprTextfield;
    /**
     * Each Yes/No pair is placed in its own ButtonGroup, medicalBtnGrp or juvenileBtnGrp, so the
     * Clear handler can deselect both buttons of a pair with one call.
     */
    private JRadioButton medicalExamReqYesButton, medicalExamReqNoButton;
    private JRadioButton juvenileYesRadioBtn, juvenileNoRadioBtn;
    /**
     * The mobile table has three columns (S.No, number, delete) and the ID table has six (S.No,
     * type, number, passport place, passport date, delete). In each, the delete column is the only
     * editable one.
     */
    private JTable crimeDetailsAccussedOtherTable, multipleMobileTable;
    private DefaultTableModel crimeDetailsAccussedOtherTableModel, multipleMobileModel;
    /**
     * crimeDetailsDataeTxtButton3 is the calendar button beside the passport issue date. It is the
     * only way a date reaches that read-only field.
     */
    private JButton crimeAccuseSuspectSave, crimeAccuseSuspectClose, crimeDetailsDataeTxtButton3;
    /**
     * Loads the value maps behind most combos. Each combo is filled from the values of the map
     * that is returned.
     */
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Supplies the physical description tab and the person radio buttons that the General Clear
     * button resets.
     */
    private CrimeDetailsPhysicalDescription phicalDescription = new CrimeDetailsPhysicalDescription();
    /**
     * Shared message line. Every length limit and key-press validator in the dialog reports into
     * it.
     */
    private JTextArea validationArea;
    /**
     * The ID number label is package-private, unlike the neighbouring labels.
     */
    JLabel crimeAccussedOtherInfoIDNoLabel;
    /**
     * The passport labels start hidden together with the ID type, number and Add controls. The
     * juvenile and age-assessment labels sit on the General tab.
     */
    private JLabel crimeAccussedOtherInfoPassportPlaceDateLabel, crimeAccussedOtherInfoPassportPlaceLabel, isAccJuvenileLabel, ageAssesmntLabel
            , uploadDocLabel, uploadDocDescLabel;
    private JLabel nprLabel;
    /**
     * Its values fill the language combo in the map's iteration order.
     */
    private Map<String, String> langDialectMap;
    /**
     * The occupation listener moves this label and the nationality combo down by one 23-pixel row
     * when the occupation detail row appears.
     */
    private JLabel crimeAccussedOtherInfoNationalLabel;
    /**
     * This map and the relation-type map are loaded again at the very end of the builder. The
     * combos themselves were filled from earlier loader calls.
     */
    private Map<String, String> accPersonalInfoMaritalStatusMap;
    /**
     * Maps each ID-type key to its display text. The ID-type listener and the ID Add button look
     * up the key from the selected text, and key 1 is the type that carries passport place and
     * date.
     */
    private Map<String, String> personalInfoIDMap;
    /**
     * One logger instance from JalvoviaLogger.getInstance. This class calls log with levels 6 and
     * 3.
     */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private Map<String, String> accPersonalInfoRelationTypeMap;
    private Map<String, String> accPersonalInfoAgeAssesmentMap;
    /**
     * The occupation listener reads this map to find the key behind the selected occupation text.
     */
    private Map<String, String> accusedOccupationMap;
    /**
     * Its values feed both the category combo items and that combo's tooltip renderer.
     */
    private Map<String, String> categoryMap;
    /**
     * The ID Add button starts hidden. Its listener validates the ID type and number and then adds
     * a row to the ID table.
     */
    private JButton crimeAccussedOtherInfoAddButton;
    /**
     * Supplies the key-press filters and the Save-time checks such as isComboSelected,
     * minLengthValidation and isValidMobileNumber.
     */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * The age panel is created inside the builder. The General Clear handler and the focus-order
     * registration both use it afterwards.
     */
    private AgePanel agePanel;

    /**
     * Builds the accused/suspect panel with its general, address, other information and
     * physical description tabs and the save and close buttons.
     *
     * @param resourceBundle
     * @return crimeDetailsAccussedPanel
     */

    private JPanel createsAccusedSuspectDetails(ResourceBundle resourceBundle) {

        // The root panel uses a null layout, so every child needs explicit bounds. Here the panel
        // is 1024 by 800 and is offset 5 pixels from its parent's corner.
        crimeDetailsAccussedPanel = new JPanel();
        crimeDetailsAccussedPanel.setLayout(null);
        crimeDetailsAccussedPanel.setBackground(Color.WHITE);
        crimeDetailsAccussedPanel.setBounds(5, 5, 1024, 800);

        crimeDetailsAccusedPane = new JTabbedPane();
        JalvoviaFormatUtils.getTabbedFormat();
        // The basic tabbed UI replaces the current look-and-feel's tab UI for this pane.
        crimeDetailsAccusedPane.setUI(new BasicTabbedPaneUI());

        // The tab pane spans y 5 to 535. The Save and Close buttons at y 540 and the validation
        // area at y 575 sit below it.
        crimeDetailsAccusedPane.setBounds(0, 5, 950, 530);
        crimeDetailsAccussedPanel.add(crimeDetailsAccusedPane);

        // The General tab panel is local to the builder. Later handlers reach its contents only
        // through the fields that point at its children.
        JPanel crimeDetailAccusedPersonalInfoPanel = new JPanel();
        crimeDetailAccusedPersonalInfoPanel.setLayout(null);
        crimeDetailAccusedPersonalInfoPanel.setBackground(Color.white.brighter());

        // The validation area is created before any input field, because every LimitedDocument and
        // key-press validator below is handed this same instance.
        validationArea = new JTextArea();
        validationArea.setBounds(10, 575, 910, 20);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        // The message line starts with the general user message and is read-only. Only validators
        // write to it.
        validationArea.setText(resourceBundle.getString("Crime_User_Messages"));
        validationArea.setEditable(false);

        crimeDetailsAccussedPanel.add(validationArea);

        // The physical description panel is built before the other tabs because it needs the
        // validation area created just above. It is added to the pane last, at the end of this
        // method.
        crimeDetailAccusedPhysicalDescriptionPanel = phicalDescription.createPhysicalDescription(resourceBundle, validationArea, policy, isKnownRadioBtnClk);
        // The General, Address and Other Information tabs are added only for a known accused or an
        // edit. Their panels are always built, so the setters and Clear handlers can reach their
        // fields in every mode.
        if (isKnownRadioBtnClk || isEditbuttonClicked) {
            crimeDetailsAccusedPane.addTab(resourceBundle.getString("Crime_General"), crimeDetailAccusedPersonalInfoPanel);
        }

        // General-tab rows step down by about 23 pixels: NPR at y 1, UID at 23, first name at 46,
        // middle at 69, last at 92, alias at 115, gender at 138 and marital status at 161.
        nprLabel = new JLabel(resourceBundle.getString("Crime_NPR"));
        nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nprLabel.setBounds(10, 1, 300, 20);
        crimeDetailAccusedPersonalInfoPanel.add(nprLabel);

        nprTextfield = new JTextField();
        nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nprTextfield.setBounds(160, 1, 150, 20);
        crimeDetailAccusedPersonalInfoPanel.add(nprTextfield);
        // NPR is capped at 20 characters, and only digits are accepted on key press.
        nprTextfield.setDocument(new LimitedDocument(20, validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(nprTextfield, resourceBundle.getString("Crime_NPR"), validationArea);

        // The UID row has labels at x 10 and fields at x 160, the same two columns as the other
        // left-hand rows.
        JLabel crimeDetailAccusedPersonalInfoUIDLabel = new JLabel(resourceBundle.getString("Crime_UID"));
        crimeDetailAccusedPersonalInfoUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoUIDLabel.setBounds(10, 23, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoUIDLabel);

        crimeDetailAccusedPersonalInfoUIDTextField = new JTextField();
        crimeDetailAccusedPersonalInfoUIDTextField.setBounds(160, 23, 150, 20);
        // UID is capped at 12 characters, and only digits are accepted on key press.
        crimeDetailAccusedPersonalInfoUIDTextField.setDocument(new LimitedDocument(12, validationArea));
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoUIDTextField);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailAccusedPersonalInfoUIDTextField, resourceBundle.getString("Crime_UID"), validationArea);

        // The red asterisk marks required fields. Here that is the first name, and later gender,
        // the medical-exam choice, juvenile, nationality and the occupation detail.
        JLabel crimeDetailAccusedPersonalInfoFirstLabel = new JLabel("<html><body>"
                + resourceBundle.getString("Crime_First_Name") + "<font color=\'red\'>*</font></body></html>");
        crimeDetailAccusedPersonalInfoFirstLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoFirstLabel.setBounds(10, 46, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoFirstLabel);

        // The first name is the only one of the four name fields whose label has the required
        // asterisk.
        crimeDetailAccusedPersonalInfoFirstTextField = new JTextField();
        crimeDetailAccusedPersonalInfoFirstTextField.setBounds(160, 46, 150, 20);
        // The name, alias and relative-name fields are each capped at 30 characters and accept
        // letters, digits, apostrophe, full stop and hyphen.
        crimeDetailAccusedPersonalInfoFirstTextField.setDocument(new LimitedDocument(30, validationArea));
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoFirstTextField);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailAccusedPersonalInfoFirstTextField, resourceBundle.getString("Crime_First_Name"), validationArea);

        // No asterisk here, so the middle name is not marked as required.
        JLabel crimeDetailAccusedPersonalInfoMiddleLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Middle_Name") + "</body></html>");
        crimeDetailAccusedPersonalInfoMiddleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoMiddleLabel.setBounds(10, 69, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMiddleLabel);

        crimeDetailAccusedPersonalInfoMiddleTextField = new JTextField();
        crimeDetailAccusedPersonalInfoMiddleTextField.setBounds(160, 69, 150, 20);
        crimeDetailAccusedPersonalInfoMiddleTextField.setDocument(new LimitedDocument(30, validationArea));
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMiddleTextField);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailAccusedPersonalInfoMiddleTextField, resourceBundle.getString("Crime_Middle_Name"), validationArea);


        JLabel crimeDetailAccusedPersonalInfoLastLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Last_Name") + "</body></html>");
        crimeDetailAccusedPersonalInfoLastLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoLastLabel.setBounds(10, 92, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoLastLabel);

        crimeDetailAccusedPersonalInfoLastTextField = new JTextField();
        crimeDetailAccusedPersonalInfoLastTextField.setBounds(160, 92, 150, 20);
        crimeDetailAccusedPersonalInfoLastTextField.setDocument(new LimitedDocument(30, validationArea));
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoLastTextField);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailAccusedPersonalInfoLastTextField, resourceBundle.getString("Crime_Last_Name"), validationArea);


        // Alias uses the same 30-character cap and the same name character set as the name fields.
        JLabel crimeDetailAccusedPersonalInfoAlaisLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Alias") + "</body></html>");
        crimeDetailAccusedPersonalInfoAlaisLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoAlaisLabel.setBounds(10, 115, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoAlaisLabel);

        crimeDetailAccusedPersonalInfoAlaisTextField = new JTextField();
        crimeDetailAccusedPersonalInfoAlaisTextField.setBounds(160, 115, 150, 20);
        crimeDetailAccusedPersonalInfoAlaisTextField.setDocument(new LimitedDocument(30, validationArea));
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoAlaisTextField);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailAccusedPersonalInfoAlaisTextField, resourceBundle.getString("Crime_Alais"), validationArea);

        JLabel crimeDetailAccusedPersonalInfoGenderLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_GENDER") + ""
                + "<font color=\'red\'> *</font></body></html>");
        crimeDetailAccusedPersonalInfoGenderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoGenderLabel.setBounds(10, 138, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoGenderLabel);

        // Gender options come from loadGenderComboItem for the logged-in user.
        crimeDetailAccusedPersonalInfoGenderComboBox = new JComboBox();
        crimeDetailAccusedPersonalInfoGenderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoGenderComboBox.setBackground(Color.WHITE);
        // Every combo starts with the select placeholder at index 0, so index 0 means nothing
        // chosen. The Clear handlers reset to it.
        crimeDetailAccusedPersonalInfoGenderComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // The options follow the value order of the loaded map.
        List genItem = new ArrayList(jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto()).values());
        // Items are added one by one after the placeholder, so item index i+1 holds
        // genItem.get(i).
        for (int gcount = 0; gcount < genItem.size(); gcount++) {
            crimeDetailAccusedPersonalInfoGenderComboBox.addItem(genItem.get(gcount));
        }
        crimeDetailAccusedPersonalInfoGenderComboBox.setBounds(160, 138, 150, 20);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoGenderComboBox);

        JLabel crimeDetailAccusedPersonalInfoMaritalLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Marital_Status") + "</body></html>");
        crimeDetailAccusedPersonalInfoMaritalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoMaritalLabel.setBounds(10, 161, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMaritalLabel);

        // The marital combo is filled here from one loader call. accPersonalInfoMaritalStatusMap
        // is loaded separately at the end of the builder.
        crimeDetailAccusedPersonalInfoMaritalComboBox = new JComboBox();
        crimeDetailAccusedPersonalInfoMaritalComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoMaritalComboBox.setBackground(Color.WHITE);
        crimeDetailAccusedPersonalInfoMaritalComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        List marItems = new ArrayList(jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto()).values());
        for (int i = 0; i < marItems.size(); i++) {
            crimeDetailAccusedPersonalInfoMaritalComboBox.addItem(marItems.get(i));
        }
        crimeDetailAccusedPersonalInfoMaritalComboBox.setBounds(160, 161, 150, 20);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMaritalComboBox);

        // The medical-exam label is 350 pixels wide, so its Yes and No buttons start at x 350 and
        // x 405.
        JLabel accMedicalExamReqLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_WhetherMedicalExaminationRequiredtodeterminetheAge?") + "<font color='red'> *</font></body></html>");
        accMedicalExamReqLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accMedicalExamReqLabel.setBounds(10, 184, 350, 25);
        crimeDetailAccusedPersonalInfoPanel.add(accMedicalExamReqLabel);

        // Both buttons take their texts from the shared Crime_yes and Crime_No bundle keys, which
        // the juvenile pair also uses.
        medicalExamReqYesButton = new JRadioButton(resourceBundle.getString("Crime_yes"));
        medicalExamReqNoButton = new JRadioButton(resourceBundle.getString("Crime_No"));
        medicalExamReqYesButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        medicalExamReqNoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        medicalExamReqYesButton.setBounds(350, 184, 50, 25);
        medicalExamReqNoButton.setBounds(405, 184, 50, 25);
        medicalExamReqYesButton.setBackground(Color.WHITE);
        medicalExamReqNoButton.setBackground(Color.WHITE);
        crimeDetailAccusedPersonalInfoPanel.add(medicalExamReqYesButton);
        crimeDetailAccusedPersonalInfoPanel.add(medicalExamReqNoButton);
        // The Yes and No buttons share one group, so at most one is selected.
        medicalBtnGrp.add(medicalExamReqNoButton);
        medicalBtnGrp.add(medicalExamReqYesButton);

        // The juvenile row sits at y 322, just below the age panel, which runs from y 207 to 319.
        isAccJuvenileLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_is_Accused_Juvenile") + "<font color='red'> *</font></body></html>");
        isAccJuvenileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        isAccJuvenileLabel.setBounds(10, 322, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(isAccJuvenileLabel);

        // The juvenile group is created here, in the builder, and the age panel later receives
        // this same group.
        juvenileBtnGrp = new ButtonGroup();
        juvenileYesRadioBtn = new JRadioButton(resourceBundle.getString("Crime_yes"));
        juvenileNoRadioBtn = new JRadioButton(resourceBundle.getString("Crime_No"));
        juvenileYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenileNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenileYesRadioBtn.setBounds(350, 322, 50, 25);
        juvenileNoRadioBtn.setBounds(405, 322, 50, 25);
        juvenileYesRadioBtn.setBackground(Color.WHITE);
        juvenileNoRadioBtn.setBackground(Color.WHITE);
        crimeDetailAccusedPersonalInfoPanel.add(juvenileYesRadioBtn);
        crimeDetailAccusedPersonalInfoPanel.add(juvenileNoRadioBtn);
        juvenileBtnGrp.add(juvenileNoRadioBtn);
        juvenileBtnGrp.add(juvenileYesRadioBtn);

        // These listeners read accAgeAssessmentPanel at click time. No click can arrive before the
        // method has assigned it below, so registering them first is fine.
        juvenileNoRadioBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "acused  personal info juvenile required no radio button action listener");
                accAgeAssessmentPanel.setVisible(false);
            }
        });

        // Choosing juvenile "yes" shows the age-assessment panel.
        juvenileYesRadioBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "acused  personal info juvenile required no radio button action listener");
                accAgeAssessmentPanel.setVisible(true);
            }
        });

        // The age-assessment panel spans y 358 to 438 inside the General tab, below the juvenile
        // row.
        accAgeAssessmentPanel = new JPanel();
        accAgeAssessmentPanel.setLayout(null);
        TitledBorder accAgeAssessmentBorder = BorderFactory.createTitledBorder("");
        accAgeAssessmentBorder.setTitleJustification(TitledBorder.LEFT);
        accAgeAssessmentPanel.setBackground(Color.white.brighter());
        accAgeAssessmentPanel.setForeground(subHeaderFontColor);
        accAgeAssessmentPanel.setBorder(accAgeAssessmentBorder);
        accAgeAssessmentPanel.setBounds(10, 358, 900, 80);
        accAgeAssessmentPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        crimeDetailAccusedPersonalInfoPanel.add(accAgeAssessmentPanel);

        // Within the age-assessment panel the labels are stacked at y 5, 30 and 55 and their
        // fields sit at x 200.
        ageAssesmntLabel = new JLabel(resourceBundle.getString("Crime_Age_Assessment_Proof"));
        ageAssesmntLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageAssesmntLabel.setBounds(10, 5, 180, 20);
        accAgeAssessmentPanel.add(ageAssesmntLabel);

        uploadDocLabel = new JLabel(resourceBundle.getString("Crime_Upload_Document(s)"));
        uploadDocLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uploadDocLabel.setBounds(10, 30, 180, 20);
        accAgeAssessmentPanel.add(uploadDocLabel);

        // The Browse button is final so the anonymous listener can compare the event source with
        // it.
        final JButton ageAssessmentBrowseButton = new JButton(resourceBundle.getString("Crime_Browse"));
        ageAssessmentBrowseButton.setBounds(360, 30, 80, 20);
        ageAssessmentBrowseButton.setBackground(buttonBackGround);
        ageAssessmentBrowseButton.setForeground(foreGround);
        ageAssessmentBrowseButton.setBorder(buttonBorder);
        ageAssessmentBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accAgeAssessmentPanel.add(ageAssessmentBrowseButton);
        // The chooser and its parent frame are fields of this listener, so one chooser is reused
        // across clicks and keeps its last directory. The frame only serves as the dialog parent.
        ageAssessmentBrowseButton.addActionListener(new ActionListener() {

            final JFrame accAgeAssesementContentUploadFileFrame = new JFrame(
                    "JFileChooser Demo");
            final JFileChooser accusedFileChooser = new JFileChooser();

            public void actionPerformed(ActionEvent e) {
                logger.log(6, "acused  personal information tab asessment browse button action listener");
                if (e.getSource() == ageAssessmentBrowseButton) {
                    try {

                        accusedFileChooser
                                .setFileSelectionMode(JFileChooser.FILES_ONLY);

                        // showDialog uses the Crime_Open text for the approve button and blocks
                        // until the user approves or cancels.
                        int retVal = accusedFileChooser.showDialog(
                                accAgeAssesementContentUploadFileFrame,
                                resourceBundle.getString("Crime_Open"));
                        accAgeAssesementContentUploadFileFrame.setTitle(resourceBundle.getString("Crime_Open"));

                        // Only an approved, files-only selection is handled. A cancelled dialog
                        // leaves the upload fields as they were.
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            // The chosen file is stored in accAgeFile before validation, so that
                            // field holds the last approved pick even when validateFile rejects
                            // it.
                            accAgeFile = accusedFileChooser.getSelectedFile();
                            // Only a file that passes validateFile fills the file-name field and
                            // unlocks the description. Otherwise the description is locked.
                            if (jalvoviaOfflineValidation.validateFile(accAgeFile)) {
                                // The chooser's directory is recorded only for a file that passes
                                // validation.
                                accAgeFileDirectory = accusedFileChooser.getCurrentDirectory();
                                if (accAgeFile.getPath() != null) {
                                    ageUploadDocTextField.setText(accAgeFile.getName());
                                    ageUploadDocDescTextField.setEditable(true);
                                }
                            } else {
                                ageUploadDocDescTextField.setEditable(false);
                            }
                        }
                    } catch (Exception ex) {
                        logger.log(3, ex);
                    }
                }
            }
        });

        uploadDocDescLabel = new JLabel(resourceBundle.getString("Crime_Description"));
        uploadDocDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uploadDocDescLabel.setBounds(10, 55, 180, 20);
        accAgeAssessmentPanel.add(uploadDocDescLabel);

        // The age-assessment proof combo is on the age-assessment panel, and the age panel
        // receives it through addJuvenileDependency.
        ageAssesmentCombo = new JComboBox();
        ageAssesmentCombo.setBackground(Color.WHITE);
        ageAssesmentCombo.setBounds(200, 5, 150, 20);
        ageAssesmentCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accAgeAssessmentPanel.add(ageAssesmentCombo);
        ageAssesmentCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // This map comes from GenericRegistrationBo, not from the utility bo that fills the other
        // combos.
        accPersonalInfoAgeAssesmentMap = new GenericRegistrationBo().loadAgeAssesmentProofItems(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accPersonalInfoAgeAssesmentMap.values()) {
            ageAssesmentCombo.addItem(key);
        }

        // The file-name field is part of the age-assessment panel. Only the Browse listener writes
        // to it.
        ageUploadDocTextField = new JTextField();
        ageUploadDocTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageUploadDocTextField.setBounds(200, 30, 150, 20);
        // The document-name field is read-only and is filled only by the Browse button.
        ageUploadDocTextField.setEditable(false);
        accAgeAssessmentPanel.add(ageUploadDocTextField);

        ageUploadDocDescTextField = new JTextField();
        ageUploadDocDescTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageUploadDocDescTextField.setBounds(200, 55, 150, 20);
        accAgeAssessmentPanel.add(ageUploadDocDescTextField);
        // The description stays locked until a valid file is chosen. It is capped at 100
        // alphanumeric characters.
        ageUploadDocDescTextField.setEditable(false);
        ageUploadDocDescTextField.setDocument(new LimitedDocument(100, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(ageUploadDocDescTextField, resourceBundle.getString("Crime_Description"), validationArea);

        // The age-assessment panel stays hidden until juvenile "yes" is chosen.
        accAgeAssessmentPanel.setVisible(false);

        // The right-hand column of the General tab has labels at x 500 and fields at x 650:
        // relation type at y 23, relative name at 46, email at 69, landline at 92 and mobile at
        // 115.
        JLabel crimeDetailAccusedPersonalInfoRelativeTypeLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Relation_Type") + "</body></html>");
        crimeDetailAccusedPersonalInfoRelativeTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoRelativeTypeLabel.setBounds(500, 23, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoRelativeTypeLabel);

        crimeDetailAccusedPersonalInfoRelationNameCombo = new JComboBox();
        crimeDetailAccusedPersonalInfoRelationNameCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoRelationNameCombo.setBackground(Color.WHITE);
        crimeDetailAccusedPersonalInfoRelationNameCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        crimeDetailAccusedPersonalInfoRelationNameCombo.setBounds(650, 23, 150, 20);
        List relType = new ArrayList(jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto()).values());
        for (int countRel = 0; countRel < relType.size(); countRel++) {
            crimeDetailAccusedPersonalInfoRelationNameCombo.addItem(relType.get(countRel));
        }
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoRelationNameCombo);

        // The relation-type combo must be created before the age panel, which receives it.
        agePanel = new AgePanel(150, 150, crimeDetailAccusedPersonalInfoRelationNameCombo, true);
        // The age panel spans x 1 to 411 and y 207 to 319, filling the gap between the
        // medical-exam row and the juvenile row.
        agePanel.setBounds(1, 207, 410, 112);
        agePanel.setVisible(true);
        agePanel.setAgePanelforAccused();

        crimeDetailAccusedPersonalInfoPanel.add(agePanel);
        // The age panel receives the juvenile buttons and the age-assessment controls, so these
        // must be built before this call.
        agePanel.addJuvenileDependency(juvenileBtnGrp, juvenileYesRadioBtn, juvenileNoRadioBtn,
                accAgeAssessmentPanel, ageAssesmentCombo, ageUploadDocTextField, ageUploadDocDescTextField, false);

        // The relative name takes the same 30-character cap and the same name character set as the
        // accused's own names.
        JLabel crimeDetailAccusedPersonalInfoRelatonNameLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Relative_Name") + "</body></html>");
        crimeDetailAccusedPersonalInfoRelatonNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoRelatonNameLabel.setBounds(500, 46, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoRelatonNameLabel);

        crimeDetailAccusedPersonalInfoRelatonNameTextField = new JTextField();
        crimeDetailAccusedPersonalInfoRelatonNameTextField.setBounds(650, 46, 150, 20);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoRelatonNameTextField);
        crimeDetailAccusedPersonalInfoRelatonNameTextField.setDocument(new LimitedDocument(30, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailAccusedPersonalInfoRelatonNameTextField, resourceBundle.getString("Crime_Relative_Name"), validationArea);

        JLabel crimeDetailAccusedPersonalInfoLandlineLabel = new JLabel(resourceBundle.getString("Crime_Landline"));
        crimeDetailAccusedPersonalInfoLandlineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoLandlineLabel.setBounds(500, 92, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoLandlineLabel);

        // The tiny "+" label is 5 pixels high and sits at x 640, just left of the country-code
        // field at 650. The mobile row repeats it at y 122.
        JLabel crimeDetailShownPlusSignLabel = new JLabel();
        crimeDetailShownPlusSignLabel.setText("+");
        crimeDetailShownPlusSignLabel.setBounds(640, 99, 30, 5);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailShownPlusSignLabel);

        // Landline parts sit at x 650, 690 and 730, so the three fields read as one number from
        // left to right.
        crimeDetailAccusedPersonalInfoLandlineTextField1 = new JTextField();
        // The landline is split into country code (3), STD code (5) and number (8), each digits
        // only.
        crimeDetailAccusedPersonalInfoLandlineTextField1.setBounds(650, 92, 35, 20);
        crimeDetailAccusedPersonalInfoLandlineTextField1.setDocument(new LimitedDocument(3, validationArea));

        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoLandlineTextField1);

        crimeDetailAccusedPersonalInfoLandlineTextField2 = new JTextField();
        crimeDetailAccusedPersonalInfoLandlineTextField2.setBounds(690, 92, 35, 20);
        crimeDetailAccusedPersonalInfoLandlineTextField2.setDocument(new LimitedDocument(5, validationArea));

        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoLandlineTextField2);

        crimeDetailAccusedPersonalInfoLandlineTextField3 = new JTextField();
        crimeDetailAccusedPersonalInfoLandlineTextField3.setBounds(730, 92, 69, 20);
        crimeDetailAccusedPersonalInfoLandlineTextField3.setDocument(new LimitedDocument(8, validationArea));

        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoLandlineTextField3);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailAccusedPersonalInfoLandlineTextField1, resourceBundle.getString("Crime_Country_Code"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailAccusedPersonalInfoLandlineTextField2, resourceBundle.getString("Crime_STD"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailAccusedPersonalInfoLandlineTextField3, resourceBundle.getString("Crime_LANDLINENO"), validationArea);

        JLabel crimeDetailAccusedPersonalInfoMobileLabel = new JLabel(resourceBundle.getString("Crime_Mobile"));
        crimeDetailAccusedPersonalInfoMobileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoMobileLabel.setBounds(500, 115, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMobileLabel);

        JLabel crimeDetailShownPlusSignLabel1 = new JLabel();
        crimeDetailShownPlusSignLabel1.setText("+");
        crimeDetailShownPlusSignLabel1.setBounds(640, 122, 30, 5);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailShownPlusSignLabel1);

        // Mobile country code spans x 650 to 700 and the number spans x 701 to 800. The Add button
        // follows at x 810.
        crimeDetailAccusedPersonalInfoMobileTextField1 = new JTextField();
        crimeDetailAccusedPersonalInfoMobileTextField1.setBounds(650, 115, 50, 20);
        // The mobile country code is capped at 3 digits and the number at 10.
        crimeDetailAccusedPersonalInfoMobileTextField1.setDocument(new LimitedDocument(3, validationArea));
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMobileTextField1);

        crimeDetailAccusedPersonalInfoMobileTextField2 = new JTextField();
        crimeDetailAccusedPersonalInfoMobileTextField2.setBounds(701, 115, 99, 20);
        crimeDetailAccusedPersonalInfoMobileTextField2.setDocument(new LimitedDocument(10, validationArea));
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMobileTextField2);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailAccusedPersonalInfoMobileTextField1, resourceBundle.getString("Crime_MOBILECountryCode"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailAccusedPersonalInfoMobileTextField2, resourceBundle.getString("Crime_Mobile"), validationArea);

        JLabel crimeDetailAccusedPersonalInfoEmailIdLabel = new JLabel(resourceBundle.getString("Crime_Email"));
        crimeDetailAccusedPersonalInfoEmailIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoEmailIdLabel.setBounds(500, 69, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoEmailIdLabel);

        // Email sits at y 69, between relative name and landline, even though it is declared after
        // the mobile fields.
        crimeDetailAccusedPersonalInfoEmailIdTextField = new JTextField();
        crimeDetailAccusedPersonalInfoEmailIdTextField.setBounds(650, 69, 150, 20);
        // The email is capped at 99 characters of allowed email characters.
        crimeDetailAccusedPersonalInfoEmailIdTextField.setDocument(new LimitedDocument(99, validationArea));
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoEmailIdTextField);
        jalvoviaOfflineValidation.allowEmailCharacters(crimeDetailAccusedPersonalInfoEmailIdTextField, resourceBundle.getString("Crime_EMAILID"), validationArea);

        // The Add button's listener is registered further down, after the mobile table and the
        // category combo exist.
        final JButton addButtonForMobileNumber = new JButton(resourceBundle.getString("Crime_Add"));
        addButtonForMobileNumber.setBounds(810, 115, 60, 20);
        addButtonForMobileNumber.setBackground(buttonBackGround);
        addButtonForMobileNumber.setForeground(foreGround);
        addButtonForMobileNumber.setBorder(buttonBorder);
        addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeDetailAccusedPersonalInfoPanel.add(addButtonForMobileNumber);

        // Only column 2, the delete button, is editable, so clicks reach its button editor while
        // S.No and the number stay read-only.
        multipleMobileModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                logger.log(6, "isCellEditable(int row, int column)");
                boolean cellEditable = false;
                if (column == 2) cellEditable = true;
                return cellEditable;
            }
        };

        // The column order must stay S.No, mobile and delete. isCellEditable and the delete editor
        // both address the delete column as index 2.
        multipleMobileModel.addColumn(resourceBundle.getString("INVST_S_No"));
        multipleMobileModel.addColumn(resourceBundle.getString("Crime_Mobile"));
        multipleMobileModel.addColumn(resourceBundle.getString("INV_Delete"));
        // The mobile table is not focusable, so keyboard focus skips it.
        multipleMobileTable = new JTable(multipleMobileModel);
        multipleMobileTable.setFocusable(false);
        // Column reordering is turned off so the column indexes used by the editor and the
        // duplicate check keep meaning the same columns.
        JTableHeader anHeader = multipleMobileTable.getTableHeader();
        multipleMobileTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(450, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        multipleMobileTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // Preferred widths 50 + 320 + 50 add up to 420, which fits inside the 430-pixel scroll
        // pane, so no horizontal bar is needed.
        multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
        multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(50);

        JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // The mobile list spans y 138 to 273, which ends just above the officer ID row at y 276.
        mobileNumLangScrollPane.setBounds(500, 138, 430, 135);
        crimeDetailAccusedPersonalInfoPanel.add(mobileNumLangScrollPane);

        JLabel crimeDetailAccusedOfficerIdLabel = new JLabel(resourceBundle.getString("Officer_Id"));
        crimeDetailAccusedOfficerIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedOfficerIdLabel.setBounds(500, 276, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedOfficerIdLabel);

        // The officer ID field at y 276 and the category combo at y 305 are the last two rows of
        // the right-hand column.
        crimeDetailAccusedOfficerIdTextField = new JTextField();
        crimeDetailAccusedOfficerIdTextField.setBounds(650, 276, 150, 20);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedOfficerIdTextField);
        // The officer ID is capped at 20 alphanumeric characters.
        crimeDetailAccusedOfficerIdTextField.setDocument(new LimitedDocument(20, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(crimeDetailAccusedOfficerIdTextField, resourceBundle.getString("Officer_Id"), validationArea);

        JLabel complainantPersonalCategoryLabel = new JLabel(resourceBundle.getString("CRIME_CATEGORY"));
        complainantPersonalCategoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalCategoryLabel.setBounds(500, 303, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(complainantPersonalCategoryLabel);

        // The category combo is filled from loadCastComboItems. The Other Information SC combo is
        // filled from loadCategoryComboItems.
        categoryCombo = new JComboBox();
        categoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        categoryMap = jalvoviaGenericUtilityBo.loadCastComboItems(CCTNSAPP.getLoggedInUserDto());
        // The tooltip renderer is built from the same map values as the items below, so tooltip
        // and item positions line up.
        categoryCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(categoryMap), 1));
        for (Object values : categoryMap.values()) {
            categoryCombo.addItem(values);
        }
        categoryCombo.setBackground(Color.white);
        categoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        categoryCombo.setBounds(650, 305, 150, 20);
        crimeDetailAccusedPersonalInfoPanel.add(categoryCombo);

        // The mobile Add listener runs only after the user clicks Add. It reads the two mobile
        // fields and the mobile table.
        addButtonForMobileNumber.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside mpDetailsAddButton()");
                // The Add-mobile button needs at least one of the two parts. When only one is
                // empty, the validation chain below reports which part is missing.
                if (crimeDetailAccusedPersonalInfoMobileTextField1.getText().isEmpty() && crimeDetailAccusedPersonalInfoMobileTextField2.getText().isEmpty()) {
                    // A dialog with a null parent is centred on the screen rather than on this
                    // dialog.
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("Crime_FirstAddMobileNumber"));
                } else {
                    // Each check in this nested chain must pass before the next one runs. If any
                    // check fails, nothing is added and the typed fields are kept.
                    if (jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailAccusedPersonalInfoMobileTextField1, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_MOBILECountryCode"))) {
                        if (jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_MOBILECountryCode"), crimeDetailAccusedPersonalInfoMobileTextField1)) {
                            if (jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailAccusedPersonalInfoMobileTextField2, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Mobile"))) {
                                // The country code needs at least 1 digit and the number at least
                                // 10. With the 3 and 10 character caps, a mobile number is exactly
                                // 10 digits and the country code 1 to 3.
                                if (jalvoviaOfflineValidation.minLengthValidation(10, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Mobile"), crimeDetailAccusedPersonalInfoMobileTextField2)) {
                                    if (jalvoviaOfflineValidation.isValidMobileNumber(crimeDetailAccusedPersonalInfoMobileTextField1, crimeDetailAccusedPersonalInfoMobileTextField2)) {
                                        // present becomes true on the first row whose column 1
                                        // matches the joined number, and the loop stops there.
                                        boolean present = false;
                                        for (int i = 0; i < multipleMobileTable.getRowCount(); i++) {
                                            // An entry is stored as "country code-number", for
                                            // example "1-5550001234". Duplicates are found by
                                            // comparing that joined string with column 1 of each
                                            // row.
                                            if ((crimeDetailAccusedPersonalInfoMobileTextField1.getText() + "-" + crimeDetailAccusedPersonalInfoMobileTextField2.getText()).equals(multipleMobileTable.getValueAt(i, 1))) {
                                                present = true;
                                                break;
                                            }
                                        }
                                        // The two mobile fields are emptied whether the number was
                                        // added or rejected as a duplicate.
                                        if (!present) {
                                            // The row holds S.No and the joined number.
                                            // DefaultTableModel pads the missing delete cell to
                                            // the column count.
                                            multipleMobileModel.addRow(new Object[]{multipleMobileTable.getRowCount() + 1, crimeDetailAccusedPersonalInfoMobileTextField1.getText() + "-" + crimeDetailAccusedPersonalInfoMobileTextField2.getText()});
                                            // The delete column is looked up by its header text,
                                            // which must match the "INV_Delete" header added to
                                            // the model above. The renderer and editor are set
                                            // again on every add.
                                            multipleMobileTable.getColumn(resourceBundle.getString("INV_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                                            multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleMobileTable, multipleMobileModel, "A"));
                                            crimeDetailAccusedPersonalInfoMobileTextField1.setText("");
                                            crimeDetailAccusedPersonalInfoMobileTextField2.setText("");
                                        } else {
                                            // A duplicate shows a message and is not added again.
                                            JOptionPane.showMessageDialog(null, resourceBundle.getString("MobileNumberAlreadyexists"));
                                            crimeDetailAccusedPersonalInfoMobileTextField1.setText("");
                                            crimeDetailAccusedPersonalInfoMobileTextField2.setText("");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // The General Clear button sits at x 800, y 460 near the bottom right of the General tab.
        JButton crimeDetailAccusedPersonalInfoClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
        crimeDetailAccusedPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeDetailAccusedPersonalInfoClearButton.setBackground(buttonBackGround);
        crimeDetailAccusedPersonalInfoClearButton.setForeground(buttonForeGround);
        crimeDetailAccusedPersonalInfoClearButton.setBounds(800, 460, 75, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoClearButton);
        crimeDetailAccusedPersonalInfoClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                // Fields are reset only when clearFormToBlank returns 0. Any other result leaves
                // the tab unchanged.
                int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_General"));

                if (val == 0) {
                    crimeDetailAccusedPersonalInfoRelationNameCombo.setSelectedIndex(0);
                    crimeDetailAccusedPersonalInfoMaritalComboBox.setSelectedIndex(0);
                    crimeDetailAccusedPersonalInfoGenderComboBox.setSelectedIndex(0);
                    // Each combo returns to index 0, the select placeholder.
                    categoryCombo.setSelectedIndex(0);
                    crimeDetailAccusedPersonalInfoUIDTextField.setText("");
                    nprTextfield.setText("");
                    crimeDetailAccusedPersonalInfoFirstTextField.setText("");
                    crimeDetailAccusedPersonalInfoMiddleTextField.setText("");
                    crimeDetailAccusedPersonalInfoLastTextField.setText("");
                    crimeDetailAccusedPersonalInfoAlaisTextField.setText("");
                    // The age panel clears and re-enables its own fields through
                    // clearAndEnableAllFields.
                    agePanel.clearAndEnableAllFields();
                    crimeDetailAccusedPersonalInfoRelatonNameTextField.setText("");
                    crimeDetailAccusedPersonalInfoLandlineTextField1.setText("");
                    crimeDetailAccusedPersonalInfoLandlineTextField2.setText("");
                    crimeDetailAccusedPersonalInfoLandlineTextField3.setText("");
                    crimeDetailAccusedPersonalInfoMobileTextField1.setText("");
                    crimeDetailAccusedPersonalInfoMobileTextField2.setText("");
                    crimeDetailAccusedPersonalInfoEmailIdTextField.setText("");
                    crimeDetailAccusedOfficerIdTextField.setText("");
                    // Clearing the General tab also re-enables the two person radio buttons on the
                    // physical description tab and clears their group.
                    phicalDescription.mpPhysicalDescOtherInfoPersonMRadiBtn.setEnabled(true);
                    phicalDescription.mpPhysicalDescOtherInfoPersonFRadioFemale.setEnabled(true);
                    phicalDescription.accusedOtherInfoPersonRadioBtnGrp.clearSelection();
                    // Clearing the model's data vector directly removes the rows without firing
                    // table-model events. updateUI is what makes the table repaint empty.
                    multipleMobileModel.getDataVector().clear();
                    multipleMobileTable.updateUI();
                    // Both Yes/No pairs are deselected, so neither answer is chosen after Clear.
                    juvenileBtnGrp.clearSelection();
                    medicalBtnGrp.clearSelection();
                    // The age-assessment proof goes back to the placeholder and both upload fields
                    // are emptied.
                    ageAssesmentCombo.setSelectedIndex(0);
                    ageUploadDocDescTextField.setText("");
                    ageUploadDocTextField.setText("");
                    // The age-assessment panel is hidden again because the juvenile choice was
                    // just cleared.
                    accAgeAssessmentPanel.setVisible(false);
                }
            }
        });

        // Tool Tip started

        nprTextfield.setToolTipText(resourceBundle.getString("Crime_Enter_NPR"));
        // Each tooltip takes its own Crime_Enter or Crime_Select bundle key.
        crimeDetailAccusedPersonalInfoUIDTextField.setToolTipText(resourceBundle.getString("Crime_Enter_UID"));
        crimeDetailAccusedPersonalInfoFirstTextField.setToolTipText(resourceBundle.getString("Crime_Enter_First_Name"));
        crimeDetailAccusedPersonalInfoMiddleTextField.setToolTipText(resourceBundle.getString("Crime_Enter_Middle_Name"));
        crimeDetailAccusedPersonalInfoLastTextField.setToolTipText(resourceBundle.getString("Crime_Enter_Last_Name"));
        crimeDetailAccusedPersonalInfoAlaisTextField.setToolTipText(resourceBundle.getString("Crime_Enter_Alias"));
        crimeDetailAccusedPersonalInfoGenderComboBox.setToolTipText(resourceBundle.getString("Crime_Select_Gender"));
        crimeDetailAccusedPersonalInfoMaritalComboBox.setToolTipText(resourceBundle.getString("Crime_Select_Marital_Status"));
        crimeDetailAccusedPersonalInfoRelationNameCombo.setToolTipText(resourceBundle.getString("Crime_Select_Relation_Type"));
        categoryCombo.setToolTipText(resourceBundle.getString("Crime_Select_Category"));
        crimeDetailAccusedPersonalInfoRelatonNameTextField.setToolTipText(resourceBundle.getString("Crime_Enter_Relative_Name"));
        crimeDetailAccusedPersonalInfoLandlineTextField1.setToolTipText(resourceBundle.getString("Crime_Enter_Country_Code"));
        crimeDetailAccusedPersonalInfoLandlineTextField2.setToolTipText(resourceBundle.getString("Crime_Enter_STD_Code"));
        crimeDetailAccusedPersonalInfoLandlineTextField3.setToolTipText(resourceBundle.getString("Crime_Enter_LandLine_No"));
        crimeDetailAccusedPersonalInfoMobileTextField2.setToolTipText(resourceBundle.getString("Crime_Enter_Mobile_No"));
        crimeDetailAccusedPersonalInfoEmailIdTextField.setToolTipText(resourceBundle.getString("Crime_Enter_Email_id"));
        // The officer ID tooltip reuses the Officer_Id key that also labels the field.
        crimeDetailAccusedOfficerIdTextField.setToolTipText(resourceBundle.getString("Officer_Id"));

        // Tool Tip ended

        accusedSuspectAddressPanel = new AddressInformationPanelNew(false, validationArea, policy);
        if (isKnownRadioBtnClk || isEditbuttonClicked) {
            crimeDetailsAccusedPane.addTab(resourceBundle.getString("Crime_Address"), accusedSuspectAddressPanel);
        }

        // The address Clear button uses fixed decoded colours rather than the buttonBackGround and
        // buttonForeGround values used by the other Clear buttons.
        JButton crimeDetailsAccusedAddressClear = new JButton(resourceBundle.getString("Crime_Clear"));
        crimeDetailsAccusedAddressClear.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeDetailsAccusedAddressClear.setBackground(Color.decode("#cacfd2"));
        crimeDetailsAccusedAddressClear.setForeground(Color.decode("#133763"));
        crimeDetailsAccusedAddressClear.setBounds(700, 450, 75, 25);
        // The Address Clear button sits inside the address panel at the panel's own coordinates.
        accusedSuspectAddressPanel.add(crimeDetailsAccusedAddressClear);

        // Like the General panel, this panel is always built and gets a tab only for a known
        // accused or an edit.
        JPanel crimeDetailAccusedOtherInformationPanel = new JPanel();
        crimeDetailAccusedOtherInformationPanel.setLayout(null);
        crimeDetailAccusedOtherInformationPanel.setBackground(Color.white.brighter());
        if (isKnownRadioBtnClk || isEditbuttonClicked) {
            crimeDetailsAccusedPane.addTab(resourceBundle.getString("Crime_Accussed_Other_Information"), crimeDetailAccusedOtherInformationPanel);
        }

        // Other Information uses labels at x 5 and fields at x 160 on the left, and labels at x
        // 440 and fields at x 620 on the right.
        JLabel crimeAccussedOtherInfoOccupationLabel = new JLabel(resourceBundle.getString("Crime_Occupation"));
        crimeAccussedOtherInfoOccupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoOccupationLabel.setBounds(5, 23, 150, 25);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoOccupationLabel);

        crimeAccussedOtherInfoOccupationCmbBox = new JComboBox();
        crimeAccussedOtherInfoOccupationCmbBox.setBounds(160, 23, 150, 20);
        crimeAccussedOtherInfoOccupationCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoOccupationCmbBox.setBackground(Color.WHITE);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoOccupationCmbBox);
        crimeAccussedOtherInfoOccupationCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // The occupation map is kept in a field because the occupation listener reads it on every
        // selection.
        accusedOccupationMap = jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
        eduOcc = new ArrayList(accusedOccupationMap.values());
        for (int countOcc = 0; countOcc < eduOcc.size(); countOcc++) {
            crimeAccussedOtherInfoOccupationCmbBox.addItem(eduOcc.get(countOcc));
        }

        // Nationality starts at y 46. The occupation listener moves it to y 69 when the detail row
        // is shown.
        crimeAccussedOtherInfoNationalLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Nationality") + "<font color='red'> *</font></body></html>");
        crimeAccussedOtherInfoNationalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoNationalLabel.setBounds(5, 46, 150, 25);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoNationalLabel);

        crimeAccussedOtherInfoNationalCmbBox = new JComboBox();
        crimeAccussedOtherInfoNationalCmbBox.setBounds(160, 46, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoNationalCmbBox);
        crimeAccussedOtherInfoNationalCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoNationalCmbBox.setBackground(Color.WHITE);
        crimeAccussedOtherInfoNationalCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // The nationality loader is the only combo loader here that takes no user argument.
        List nationalityLst = new ArrayList(jalvoviaGenericUtilityBo.loadNationalityComboItems().values());
        for (int countNa = 0; countNa < nationalityLst.size(); countNa++) {
            crimeAccussedOtherInfoNationalCmbBox.addItem(nationalityLst.get(countNa));
        }

        // The identification panel takes the rows from y 69 down. The occupation listener shifts
        // it one row lower when the detail field is shown.
        identificationTypeCommonGridPanel = new AccusedPassportIdentificationPanel(420, 155, 150, false, validationArea);
        identificationTypeCommonGridPanel.setBounds(5, 69, 420, 280);
        crimeDetailAccusedOtherInformationPanel.add(identificationTypeCommonGridPanel);

        // The occupation-detail label and field get no bounds here. They stay at zero size, and so
        // unseen, until the occupation listener positions them.
        lblAccusedOtherInfoOccupationOtherDetail = new JLabel("<html><body>" + resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail")
                + "<font color='red'> *</font></body></html>");
        lblAccusedOtherInfoOccupationOtherDetail.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedOtherInformationPanel.add(lblAccusedOtherInfoOccupationOtherDetail);

        // The occupation detail field is added without bounds. It stays invisible at zero size
        // until the occupation listener sets them.
        txtAccusedOtherInfoOccupationOtherDetail = new JTextField();
        crimeDetailAccusedOtherInformationPanel.add(txtAccusedOtherInfoOccupationOtherDetail);
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(txtAccusedOtherInfoOccupationOtherDetail, resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail"), validationArea);
        // setDocument replaces the field's document, so the 30-character cap applies to whatever
        // is typed from here on.
        txtAccusedOtherInfoOccupationOtherDetail.setDocument(new LimitedDocument(30, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(txtAccusedOtherInfoOccupationOtherDetail, resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail"), validationArea);

        // JComboBox fires this action listener on programmatic selection too. The Clear handler's
        // setSelectedIndex(0) on the occupation combo therefore re-runs this layout switch.
        crimeAccussedOtherInfoOccupationCmbBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, " crimeAccussedOtherInfoOccupationCmbBox.addItemListener()");
                // The selected text is mapped back to its key through accusedOccupationMap and
                // parsed into an int.
                int key = Integer.valueOf(view.getKeyForValue(accusedOccupationMap, crimeAccussedOtherInfoOccupationCmbBox.getSelectedItem().toString()));
                // occupation key 140 shows the other-occupation detail field and moves the rows below it down
                if (key == 140) {
                    // Worked layout: the detail row takes y 46, nationality moves from 46 to 69,
                    // and the identification panel moves from 69 to 92, a shift of one 23-pixel
                    // row each.
                    lblAccusedOtherInfoOccupationOtherDetail.setBounds(5, 46, 150, 20);
                    txtAccusedOtherInfoOccupationOtherDetail.setBounds(160, 46, 150, 20);
                    lblAccusedOtherInfoOccupationOtherDetail.setVisible(true);
                    txtAccusedOtherInfoOccupationOtherDetail.setVisible(true);
                    // A fresh LimitedDocument starts empty, so picking the detail-bearing
                    // occupation again discards any detail already typed. The cap stays at 30.
                    txtAccusedOtherInfoOccupationOtherDetail.setDocument(new LimitedDocument(30, validationArea));
                    crimeAccussedOtherInfoNationalLabel.setBounds(5, 69, 150, 25);
                    crimeAccussedOtherInfoNationalCmbBox.setBounds(160, 69, 150, 20);
                    identificationTypeCommonGridPanel.setBounds(5, 92, 420, 280);
                } else {
                    // Any other occupation puts nationality and the identification panel back at y
                    // 46 and 69.
                    crimeAccussedOtherInfoNationalLabel.setBounds(5, 46, 150, 25);
                    crimeAccussedOtherInfoNationalCmbBox.setBounds(160, 46, 150, 20);
                    identificationTypeCommonGridPanel.setBounds(5, 69, 420, 280);
                    lblAccusedOtherInfoOccupationOtherDetail.setVisible(false);
                    txtAccusedOtherInfoOccupationOtherDetail.setVisible(false);
                    // Hiding the detail field also empties it, so a value typed for the
                    // detail-bearing occupation does not stay behind.
                    txtAccusedOtherInfoOccupationOtherDetail.setText("");
                }
            }
        });

        // The ID type, ID number, Add button, passport place, passport date and calendar button
        // all start hidden, inside the rows that the identification panel covers.
        JLabel crimeAccussedOtherInfoIDTypeLabel = new JLabel(resourceBundle.getString("Crime_ID_Type"));
        crimeAccussedOtherInfoIDTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoIDTypeLabel.setBounds(5, 69, 150, 25);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoIDTypeLabel);
        crimeAccussedOtherInfoIDTypeLabel.setVisible(false);

        crimeAccussedOtherInfoIDTypeCmbBox = new JComboBox();
        crimeAccussedOtherInfoIDTypeCmbBox.setBounds(160, 69, 150, 20);
        crimeAccussedOtherInfoIDTypeCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoIDTypeCmbBox.setBackground(Color.WHITE);
        // This placeholder is read with the quoted property name "JALVOVIA_SELECT_COMBO". The ID
        // listener and the ID Add button compare against the same quoted name.
        crimeAccussedOtherInfoIDTypeCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        personalInfoIDMap = new JalvoviaGenericUtilityBo().loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
        for (Object values : personalInfoIDMap.values()) {
            crimeAccussedOtherInfoIDTypeCmbBox.addItem(values);
        }
        // The tooltip renderer gets the same map values in the same order as the items, so tooltip
        // index 1 lines up with the first real item.
        List personalInfoRelationArrayList = new ArrayList(personalInfoIDMap.values());
        crimeAccussedOtherInfoIDTypeCmbBox.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoIDTypeCmbBox);
        crimeAccussedOtherInfoIDTypeCmbBox.setVisible(false);

        // The ID number label and field occupy y 92, the row below the ID type.
        crimeAccussedOtherInfoIDNoLabel = new JLabel(resourceBundle.getString("Crime_ID_No"));
        crimeAccussedOtherInfoIDNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoIDNoLabel.setBounds(5, 92, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoIDNoLabel);
        crimeAccussedOtherInfoIDNoLabel.setVisible(false);

        crimeAccussedOtherInfoIDNoTextField = new JTextField();
        crimeAccussedOtherInfoIDNoTextField.setBounds(160, 92, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoIDNoTextField);
        crimeAccussedOtherInfoIDNoTextField.setVisible(false);

        // The item listener above replaces this document as soon as an ID type is picked, so this
        // 0 applies only before any choice.
        crimeAccussedOtherInfoIDNoTextField.setDocument(new LimitedDocument(0, validationArea));


        // The Add button starts at x 313, just right of the ID number field that ends at x 310.
        crimeAccussedOtherInfoAddButton = new JButton(resourceBundle.getString("Crime_Add"));
        crimeAccussedOtherInfoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeAccussedOtherInfoAddButton.setBackground(Color.decode("#cacfd2"));
        crimeAccussedOtherInfoAddButton.setForeground(Color.decode("#133763"));
        crimeAccussedOtherInfoAddButton.setBounds(313, 92, 100, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoAddButton);
        crimeAccussedOtherInfoAddButton.setVisible(false);

        // Passport issue place at y 115 and issue date at y 138 fill the two rows below the ID
        // number.
        crimeAccussedOtherInfoPassportPlaceLabel = new JLabel(resourceBundle.getString("Crime_Passport_Issue_Place"));
        crimeAccussedOtherInfoPassportPlaceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoPassportPlaceLabel.setBounds(5, 115, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoPassportPlaceLabel);
        crimeAccussedOtherInfoPassportPlaceLabel.setVisible(false);

        crimeAccussedOtherInfoPassportPlaceTextField = new JTextField();
        crimeAccussedOtherInfoPassportPlaceTextField.setBounds(160, 115, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoPassportPlaceTextField);
        crimeAccussedOtherInfoPassportPlaceTextField.setVisible(false);

        // Passport issue place is capped at 50 characters and accepts letters only.
        crimeAccussedOtherInfoPassportPlaceTextField.setDocument(new LimitedDocument(50, validationArea));
        jalvoviaOfflineValidation.allowAlphabaticOnKeyPress(crimeAccussedOtherInfoPassportPlaceTextField, resourceBundle.getString("Crime_Passport_Issue_Place"), validationArea);

        crimeAccussedOtherInfoPassportPlaceDateLabel = new JLabel(resourceBundle.getString("Crime_Passport_Issue_Date"));
        crimeAccussedOtherInfoPassportPlaceDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoPassportPlaceDateLabel.setBounds(5, 138, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoPassportPlaceDateLabel);
        crimeAccussedOtherInfoPassportPlaceDateLabel.setVisible(false);

        crimeAccussedOtherInfoPassportPlaceDateTextField = new JTextField();
        crimeAccussedOtherInfoPassportPlaceDateTextField.setBounds(160, 138, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoPassportPlaceDateTextField);
        crimeAccussedOtherInfoPassportPlaceDateTextField.setVisible(false);
        // The passport date is not typed. It reaches the field only from the calendar button.
        crimeAccussedOtherInfoPassportPlaceDateTextField.setEditable(false);
        // The calendar button shows the i_cal.gif image, loaded from the classpath through this
        // class's getResource.
        crimeDetailsDataeTxtButton3 = new JButton(new ImageIcon(Toolkit
                .getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"))));
        crimeDetailsDataeTxtButton3.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeDetailsDataeTxtButton3.setBackground(Color.decode("#cacfd2"));
        crimeDetailsDataeTxtButton3.setForeground(Color.decode("#133763"));
        // The calendar button sits at x 313 beside the read-only date field.
        crimeDetailsDataeTxtButton3.setBounds(313, 138, 18, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeDetailsDataeTxtButton3);
        crimeDetailsDataeTxtButton3.setVisible(false);

        // Every change of ID type installs a new, empty document, so the ID number typed so far is
        // dropped. JComboBox fires itemStateChanged for both the deselected and the selected item,
        // so this runs twice per change.
        crimeAccussedOtherInfoIDTypeCmbBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // The selected item's text is looked up in personalInfoIDMap to find which cap and
                // character rule to install.
                String selectedIDType = crimeAccussedOtherInfoIDTypeCmbBox.getSelectedItem().toString();
                int key;
                ViewUtils view = new ViewUtils();
                // The key comes from the ID-type map and is parsed with Integer.valueOf.
                key = Integer.valueOf(view.getKeyForValue(personalInfoIDMap, selectedIDType));
                // Keys 1, 2, 3 and 5 allow 25 characters of letters, digits, slash and hyphen. Key
                // 6 allows 10 alphanumeric characters. Key 7 adds backslash to the 25-character
                // set. For example, picking the type with key 6 and typing 12 characters keeps
                // only the first 10.
                if (key == 3) {
                    crimeAccussedOtherInfoIDNoTextField.setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(crimeAccussedOtherInfoIDNoTextField, resourceBundle.getString("Crime_ID_No"), validationArea);
                } else if (key == 2) {
                    crimeAccussedOtherInfoIDNoTextField.setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(crimeAccussedOtherInfoIDNoTextField, resourceBundle.getString("Crime_ID_No"), validationArea);
                } else if (key == 1) {
                    crimeAccussedOtherInfoIDNoTextField.setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(crimeAccussedOtherInfoIDNoTextField, resourceBundle.getString("Crime_ID_No"), validationArea);
                } else if (key == 6) {
                    crimeAccussedOtherInfoIDNoTextField.setDocument(new LimitedDocument(10, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(crimeAccussedOtherInfoIDNoTextField, resourceBundle.getString("Crime_ID_No"), validationArea);
                } else if (key == 5) {
                    crimeAccussedOtherInfoIDNoTextField.setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(crimeAccussedOtherInfoIDNoTextField, resourceBundle.getString("Crime_ID_No"), validationArea);
                } else if (key == 7) {
                    crimeAccussedOtherInfoIDNoTextField.setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(crimeAccussedOtherInfoIDNoTextField, resourceBundle.getString("Crime_ID_No"), validationArea);
                } else if (selectedIDType.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    crimeAccussedOtherInfoIDNoTextField.setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(crimeAccussedOtherInfoIDNoTextField, resourceBundle.getString("Crime_ID_No"), validationArea);
                } else {
                    crimeAccussedOtherInfoIDNoTextField.setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(crimeAccussedOtherInfoIDNoTextField, resourceBundle.getString("Crime_ID_No"), validationArea);
                }
            }
        });

        // The picked date is kept in this listener's own date field between clicks. It does not
        // affect the passport fields.
        crimeDetailsDataeTxtButton3.addActionListener(new ActionListener() {

            private Date date;

            @Override
            public void actionPerformed(ActionEvent e) {
                try {

                    // The picked date is written first and then checked. It must fall before the
                    // current date parsed from databaseDate, otherwise the field is cleared. An
                    // empty pick skips the check.
                    crimeAccussedOtherInfoPassportPlaceDateTextField.setText(new DatePickerCalendar(200, 210, false).getPickedDate());
                    // The current date is parsed again from databaseDate on every click, using the
                    // same dateFormat as the picked date.
                    currentDate = dateFormat.parse(databaseDate);
                    if (!crimeAccussedOtherInfoPassportPlaceDateTextField.getText().trim().isEmpty()) {
                        date = dateFormat.parse(crimeAccussedOtherInfoPassportPlaceDateTextField.getText());
                        JALVOVIAOfflineValidation validation = new JALVOVIAOfflineValidation();
                        // isLesserDate receives the passport-date label text as the name it
                        // reports under.
                        boolean status = validation.isLesserDate(date, currentDate, resourceBundle.getString("Crime_Passport_Issue_Date"));
                        if (status) {
                            crimeAccussedOtherInfoPassportPlaceDateTextField.setEditable(false);
                        } else {
                            crimeAccussedOtherInfoPassportPlaceDateTextField.setText(null);
                        }
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(CrimeDetailsAccuseSuspectDetails.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        crimeAccussedOtherInfoAddButton.addActionListener(new ActionListener() {
            Vector existingRows;

            public void actionPerformed(ActionEvent e) {
                // An ID row can be added only when the ID-type combo has a non-null selection that
                // differs from the select placeholder. The ternary compares the two null-safely.
                if (((String) crimeAccussedOtherInfoIDTypeCmbBox.getSelectedItem() != null) && !((String) crimeAccussedOtherInfoIDTypeCmbBox.getSelectedItem() == null ? CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO") == null : ((String) crimeAccussedOtherInfoIDTypeCmbBox.getSelectedItem()).equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {

                    // The minimum length depends on the selected ID type's display text and is
                    // enforced before the duplicate check.
                    int minChar = getMinimumCharactersAllowed(crimeAccussedOtherInfoIDTypeCmbBox.getSelectedItem().toString());

                    // An empty ID number shows a message and moves focus back to the number field.
                    if (!crimeAccussedOtherInfoIDNoTextField.getText().isEmpty()) {
                        // The minimum comes from getMinimumCharactersAllowed. If the number is
                        // shorter, minLengthValidation reports it and no row is added.
                        if (jalvoviaOfflineValidation.minLengthValidation(minChar, resourceBundle.getString("Inv_Id_Number"), crimeAccussedOtherInfoIDNoTextField)) {
                            // A true result blocks the new row and shows the different-ID-type
                            // message instead.
                            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(crimeDetailsAccussedOtherTableModel,
                                    crimeAccussedOtherInfoIDTypeCmbBox.getSelectedItem().toString());

                            if (isDataPresent == false && !crimeAccussedOtherInfoIDNoTextField.getText().isEmpty()) {
                                ViewUtils view = new ViewUtils();
                                String value = crimeAccussedOtherInfoIDTypeCmbBox.getSelectedItem().toString();
                                int key;
                                // The key is found again from the selected text so the passport
                                // columns can be filled only for key 1.
                                key = Integer.valueOf(view.getKeyForValue(personalInfoIDMap, value));
                                // Only key 1 rows carry the passport issue place and date. These
                                // values are also kept in the public passportPlace and
                                // passportDate fields. Other types get empty strings in those two
                                // columns.
                                if (key == 1) {
                                    passportPlace = crimeAccussedOtherInfoPassportPlaceTextField.getText();
                                    passportDate = crimeAccussedOtherInfoPassportPlaceDateTextField.getText();
                                    // S.No is the row count plus one at the time of adding. With
                                    // two rows present, the new row gets 3.
                                    crimeDetailsAccussedOtherTableModel.addRow(new Object[]{crimeDetailsAccussedOtherTable.getRowCount() + 1, (String) crimeAccussedOtherInfoIDTypeCmbBox.getSelectedItem(),
                                            crimeAccussedOtherInfoIDNoTextField.getText(), passportPlace, passportDate});
                                } else {
                                    crimeDetailsAccussedOtherTableModel.addRow(new Object[]{crimeDetailsAccussedOtherTable.getRowCount() + 1, (String) crimeAccussedOtherInfoIDTypeCmbBox.getSelectedItem(),
                                            crimeAccussedOtherInfoIDNoTextField.getText(), "", ""});
                                }
                                // The delete renderer is found by the INV_Delete header text,
                                // while the editor is set by column index 5.
                                crimeDetailsAccussedOtherTable.getColumn(resourceBundle.getString("INV_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                                crimeDetailsAccussedOtherTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), crimeDetailsAccussedOtherTable, crimeDetailsAccussedOtherTableModel));
                                // After a successful add, the ID type goes back to the
                                // placeholder.
                                crimeAccussedOtherInfoIDTypeCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                                crimeAccussedOtherInfoIDNoTextField.setText(" ");
                            } else {
                                // This message appears when
                                // isTableModelAlreadyContainsFirstElement reports that the
                                // selected type is already in the table.
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Please_select_a_different_ID_Type"));
                            }
                        }
                    } else {
                        // Reached when the ID number is empty.
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Please_enter_No._for_the_selected_Id"));
                        crimeAccussedOtherInfoIDNoTextField.requestFocus();
                    }
                } else {
                    // Reached when no ID type is chosen or the placeholder is still selected.
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Please_Choose_Id_Type"));
                    crimeAccussedOtherInfoIDTypeCmbBox.requestFocus();
                }
            }
        });

        JLabel crimeAccussedOtherInfoReligionLabel = new JLabel(resourceBundle.getString("Crime_Religion"));
        crimeAccussedOtherInfoReligionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoReligionLabel.setBounds(440, 23, 150, 25);

        // The religion combo is filled from loadReligionComboItems in the map's value order.
        crimeAccussedOtherInfoReligionCmbBox = new JComboBox();
        crimeAccussedOtherInfoReligionCmbBox.setBounds(620, 23, 150, 20);
        crimeAccussedOtherInfoReligionCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoReligionCmbBox.setBackground(Color.WHITE);
        crimeAccussedOtherInfoReligionCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        List religionLst = new ArrayList(jalvoviaGenericUtilityBo.loadReligionComboItems(CCTNSAPP.getLoggedInUserDto()).values());
        for (int countRel = 0; countRel < religionLst.size(); countRel++) {
            crimeAccussedOtherInfoReligionCmbBox.addItem(religionLst.get(countRel));
        }

        JLabel crimeAccussedOtherInfoSCSTPBCLabel = new JLabel(resourceBundle.getString("Crime_SC"));
        crimeAccussedOtherInfoSCSTPBCLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoSCSTPBCLabel.setBounds(440, 46, 230, 25);

        // The SC combo is filled from loadCategoryComboItems.
        crimeAccussedOtherInfoSCSTPBCCmbBox = new JComboBox();
        crimeAccussedOtherInfoSCSTPBCCmbBox.setBounds(620, 46, 150, 20);
        crimeAccussedOtherInfoSCSTPBCCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoSCSTPBCCmbBox.setBackground(Color.WHITE);
        crimeAccussedOtherInfoSCSTPBCCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        List castLst = new ArrayList(jalvoviaGenericUtilityBo.loadCategoryComboItems(CCTNSAPP.getLoggedInUserDto()).values());
        for (int countCast = 0; countCast < castLst.size(); countCast++) {
            crimeAccussedOtherInfoSCSTPBCCmbBox.addItem(castLst.get(countCast));
        }

        // Education sits in the first right-hand row, at x 440 and y 23.
        JLabel crimeAccussedOtherInfoEducationLabel = new JLabel(resourceBundle.getString("Crime_Education"));
        crimeAccussedOtherInfoEducationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoEducationLabel.setBounds(440, 23, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoEducationLabel);

        crimeAccussedOtherInfoEducationCmbBox = new JComboBox();
        crimeAccussedOtherInfoEducationCmbBox.setBounds(620, 23, 150, 20);
        crimeAccussedOtherInfoEducationCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoEducationCmbBox.setBackground(Color.WHITE);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoEducationCmbBox);
        crimeAccussedOtherInfoEducationCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        List eduLst = new ArrayList(jalvoviaGenericUtilityBo.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto()).values());
        for (int countEdu = 0; countEdu < eduLst.size(); countEdu++) {
            crimeAccussedOtherInfoEducationCmbBox.addItem(eduLst.get(countEdu));
        }

        JLabel crimeAccussedOtherInfoIncomeGroupLabel = new JLabel(resourceBundle.getString("Crime_Income_Group"));
        crimeAccussedOtherInfoIncomeGroupLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoIncomeGroupLabel.setBounds(440, 92, 150, 20);

        // The income-group combo is filled from loadIncomeGroupComboItems and is reset by the
        // Other Information Clear handler.
        crimeAccussedOtherInfoIncomeCmbBox = new JComboBox();
        crimeAccussedOtherInfoIncomeCmbBox.setBounds(620, 92, 150, 20);
        crimeAccussedOtherInfoIncomeCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoIncomeCmbBox.setBackground(Color.WHITE);
        crimeAccussedOtherInfoIncomeCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        List eduIncg = new ArrayList(jalvoviaGenericUtilityBo.loadIncomeGroupComboItems(CCTNSAPP.getLoggedInUserDto()).values());
        for (int countIncg = 0; countIncg < eduIncg.size(); countIncg++) {
            crimeAccussedOtherInfoIncomeCmbBox.addItem(eduIncg.get(countIncg));
        }


        // Language/Dialect takes the second right-hand row at y 46, and accent takes the third at
        // y 69.
        JLabel langLabel = new JLabel(resourceBundle.getString("Crime_Language/Dialect"));
        langLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        langLabel.setBounds(440, 46, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(langLabel);

        langDialectCombo = new JComboBox();
        langDialectCombo.setBounds(620, 46, 150, 20);
        langDialectCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        langDialectCombo.setBackground(Color.WHITE);
        crimeDetailAccusedOtherInformationPanel.add(langDialectCombo);
        langDialectCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // The language map is typed Map<String, String>, so its values go straight into the combo
        // as strings.
        langDialectMap = jalvoviaGenericUtilityBo.loadLanguageComboItems(CCTNSAPP.getLoggedInUserDto());
        for (String value : langDialectMap.values()) {
            langDialectCombo.addItem(value);
        }

        JLabel accentLabel = new JLabel(resourceBundle.getString("Crime_Accent"));
        accentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accentLabel.setBounds(440, 69, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(accentLabel);

        // The accent field gets its alphanumeric validator before its 200-character document is
        // installed.
        accentTextField = new JTextField();
        accentTextField.setBounds(620, 69, 150, 20);
        accentTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accentTextField.setBackground(Color.WHITE);
        crimeDetailAccusedOtherInformationPanel.add(accentTextField);
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(accentTextField, resourceBundle.getString("Crime_Accent"), validationArea);
        // Accent is capped at 200 characters.
        accentTextField.setDocument(new LimitedDocument(200, validationArea));

        // Only column 5, the delete button, is editable in the ID table.
        crimeDetailsAccussedOtherTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 5) cellEditable = true;
                return cellEditable;
            }
        };

        // The ID table overrides prepareRenderer to shade alternate rows.
        crimeDetailsAccussedOtherTable = new JTable(crimeDetailsAccussedOtherTableModel) {
            // Even-indexed rows (0, 2, 4, …) are shaded light blue when not selected. Odd rows and
            // selected cells are painted white.
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                // Swing reuses one renderer component for many cells. The else branch resets it to
                // white so the blue shade does not carry over to the next cell painted.
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };

        crimeDetailsAccussedOtherTable.setFocusable(true);
        crimeDetailsAccussedOtherTable.setBounds(10, 165, 750, 130);
        crimeDetailsAccussedOtherTable.getTableHeader().setReorderingAllowed(false);
        // Column order is S.No, type, number, place, date and delete. The Add listener's
        // five-value rows fill the first five, and DefaultTableModel pads the delete cell.
        crimeDetailsAccussedOtherTableModel.addColumn(resourceBundle.getString("Crime_S_No"));
        crimeDetailsAccussedOtherTableModel.addColumn(resourceBundle.getString("Crime_ID_Type"));
        crimeDetailsAccussedOtherTableModel.addColumn(resourceBundle.getString("Crime_ID_No"));
        crimeDetailsAccussedOtherTableModel.addColumn(resourceBundle.getString("Crime_Passport_Issue_Place"));
        crimeDetailsAccussedOtherTableModel.addColumn(resourceBundle.getString("Crime_Passport_Issue_Date"));
        crimeDetailsAccussedOtherTableModel.addColumn(resourceBundle.getString("Crime_delete"));

        JTableHeader header = crimeDetailsAccussedOtherTable.getTableHeader();
        header.setBackground(Color.decode("#2b6ac1"));
        header.setForeground(Color.white);
        header.setPreferredSize(new Dimension(900, 22));
        // Preferred widths add up to 860 inside a 650-pixel pane. JTable's default auto-resize
        // scales the columns down to fit.
        crimeDetailsAccussedOtherTable.getColumnModel().getColumn(0).setPreferredWidth(60);
        crimeDetailsAccussedOtherTable.getColumnModel().getColumn(1).setPreferredWidth(220);
        crimeDetailsAccussedOtherTable.getColumnModel().getColumn(2).setPreferredWidth(230);
        crimeDetailsAccussedOtherTable.getColumnModel().getColumn(3).setPreferredWidth(150);
        crimeDetailsAccussedOtherTable.getColumnModel().getColumn(4).setPreferredWidth(150);
        crimeDetailsAccussedOtherTable.getColumnModel().getColumn(5).setPreferredWidth(50);
        header.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        JScrollPane pane = new JScrollPane(crimeDetailsAccussedOtherTable);
        // The delete renderer and editor are installed when the table is built, so column 5
        // already works before the first Add.
        crimeDetailsAccussedOtherTable.getColumnModel().getColumn(5).setCellRenderer(new DeleteButtonRendererUpdated());
        crimeDetailsAccussedOtherTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), crimeDetailsAccussedOtherTable, crimeDetailsAccussedOtherTableModel));
        crimeDetailAccusedOtherInformationPanel.add(pane);
        // The ID table pane at y 180 overlaps the identification panel area and is hidden from the
        // start.
        pane.setBounds(5, 180, 650, 135);
        // The ID table's scroll pane also starts hidden.
        pane.setVisible(false);
        crimeDetailsAccussedOtherTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        // The Other Information Clear button sits at x 800, y 450.
        JButton crimeDetailAccusedOtherClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
        crimeDetailAccusedOtherClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeDetailAccusedOtherClearButton.setBackground(buttonBackGround);
        crimeDetailAccusedOtherClearButton.setForeground(buttonForeGround);
        crimeDetailAccusedOtherClearButton.setBounds(800, 450, 80, 25);
        crimeDetailAccusedOtherInformationPanel.add(crimeDetailAccusedOtherClearButton);
        crimeDetailAccusedOtherClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                // Clearing Other Information resets the combos to the placeholder, empties the
                // identification panel and clears the accent. The occupation reset also hides the
                // detail field through its listener.
                int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Others"));

                if (val == 0) {
                    crimeAccussedOtherInfoNationalCmbBox.setSelectedIndex(0);
                    crimeAccussedOtherInfoEducationCmbBox.setSelectedIndex(0);
                    crimeAccussedOtherInfoIncomeCmbBox.setSelectedIndex(0);
                    crimeAccussedOtherInfoSCSTPBCCmbBox.setSelectedIndex(0);
                    crimeAccussedOtherInfoReligionCmbBox.setSelectedIndex(0);
                    crimeAccussedOtherInfoOccupationCmbBox.setSelectedIndex(0);
                    // The identification panel clears its own ID rows and fields through
                    // clearIdTypePanel.
                    identificationTypeCommonGridPanel.clearIdTypePanel();
                    langDialectCombo.setSelectedIndex(0);
                    accentTextField.setText("");
                }
            }
        });

        // This listener is registered only here, after the address Clear button was added to the
        // address panel above.
        crimeDetailsAccusedAddressClear.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The address fields are reset only when clearFormToBlank returns 0.
                int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Address"));
                if (val == 0) {
                    accusedSuspectAddressPanel.clearAddressInformationPanel();
                }
            }
        });

        // Save and Close sit at y 540, just below the tab pane, which ends at y 535.
        crimeAccuseSuspectSave = new JButton(resourceBundle.getString("Crime_Save"));
        crimeAccuseSuspectClose = new JButton(resourceBundle.getString("Crime_Close"));
        crimeAccuseSuspectSave.setBounds(700, 540, 100, 25);
        crimeAccuseSuspectClose.setBounds(805, 540, 100, 25);
        crimeAccuseSuspectSave.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeAccuseSuspectSave.setBackground(buttonBackGround);
        crimeAccuseSuspectSave.setForeground(buttonForeGround);
        crimeAccuseSuspectClose.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeAccuseSuspectClose.setBackground(buttonBackGround);
        crimeAccuseSuspectClose.setForeground(buttonForeGround);
        crimeDetailsAccussedPanel.add(crimeAccuseSuspectSave);
        crimeDetailsAccussedPanel.add(crimeAccuseSuspectClose);

        // Closing the window goes through the Close button, so the title-bar X and the button
        // share the close(true) path. JDialog applies its default close operation after the window
        // listeners run, so setting DO_NOTHING_ON_CLOSE here already stops the first close from
        // hiding the dialog. Hiding is left to close(true).
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent wvt) {
                setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
                crimeAccuseSuspectClose.doClick();
            }
        });

        crimeAccuseSuspectClose.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Close always passes true. The window-closing handler comes through here as well.
                close(true);
            }
        });

        // Save branches on isEditbuttonClicked first, then on isKnownRadioBtnClk, to choose edit,
        // new known or new unknown.
        crimeAccuseSuspectSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int selectedrow;
                // The selected row is read for every Save but used only in edit mode.
                selectedrow = crimeForm.getSelectedRow();
                // Edit mode writes into the existing DTO taken from crimeForm's list rather than
                // into a new one.
                if (isEditbuttonClicked) {
                    boolean status = false, statusOtherTab = false;
                    // Edit mode replaces nothing in the list. It loads the entry at the form's
                    // selected row and fills it in place. The row must be a valid index, because
                    // List.get throws for -1 or any row past the end.
                    AccusedDetailsDto accusedDetailsDto = crimeForm.getFinalAccusedList().get(selectedrow);

                    // Both tab validations run before either result is checked, so the General and
                    // Other Information checks both report in one Save.
                    status = validatePersonalTabData(resourceBundle);

                    // The Other Information check runs even when the General check failed, so both
                    // sets of messages appear.
                    statusOtherTab = validateOtherTabData(resourceBundle);

                    // The address panel is checked only when the General tab passed. On an address
                    // failure the Address tab (index 1) is brought forward.
                    if (status) {
                        status = accusedSuspectAddressPanel.validateAdressPanelInformation();
                        if (status == false) {
                            crimeDetailsAccusedPane.setSelectedIndex(1);
                        }
                    }
                    // Nationality is checked last and only when the other checks passed, because
                    // && stops early. When only nationality fails, the else-if below selects the
                    // Other Information tab (index 2).
                    if (status && statusOtherTab && jalvoviaOfflineValidation.isComboSelected(crimeAccussedOtherInfoNationalCmbBox, resourceBundle.getString("Crime_Accussed_Other_Information") + ": " + resourceBundle.getString("Crime_Nationality"))) {
                        // The setters run in a fixed order: personal, address, other information,
                        // physical description, then physical-description other info.
                        // updateDatamodel comes last so it sees the fully filled DTO. An exception
                        // in any of them is only logged, and the entry is still saved and the
                        // dialog closed below.
                        try {
                            // An edited entry is marked known with "Y", whatever its earlier value
                            // was.
                            accusedDetailsDto.setAccusedKnown("Y");
                            setKnownPersonalInfoData(accusedDetailsDto);
                            crimeAccusedAdressInformationSetters(accusedDetailsDto);
                            setKnownOtherInfo(accusedDetailsDto);
                            setPhysicalDescData(accusedDetailsDto);
                            setOtherInfoPhysicalDescData(accusedDetailsDto);
                            // updateDatamodel receives crimeDetailsDto together with the filled
                            // accused DTO.
                            updateDatamodel(crimeDetailsDto, accusedDetailsDto);
                        } catch (Exception exception) {
                            logger.log(3, exception);
                        }
                        // saveClose receives the same list entry that was edited, along with its
                        // row, so the caller can refresh that one row.
                        saveClose(true, crimeForm.getFinalAccusedList().get(selectedrow), selectedrow);
                    } else if (status && statusOtherTab) {
                        crimeDetailsAccusedPane.setSelectedIndex(2);
                    }
                } else if (!isEditbuttonClicked) {
                    boolean status = false, statusOtherTab = false;
                    // The new DTO's personal info object must exist, because the unknown branch
                    // calls getPersonalInfoDto on it directly.
                    AccusedDetailsDto accusedDetailsDto = new AccusedDetailsDto();

                    // A newly created entry is marked deletable before either the known or the
                    // unknown branch fills it.
                    accusedDetailsDto.setDeleteFlag(true);
                    // A new known accused goes through the same checks as an edit. It is appended
                    // to finalAccusedList only after every check has passed.
                    if (isKnownRadioBtnClk) {
                        accusedDetailsDto.setAccusedKnown("Y");


                        // The same validation order as in edit: General, then Other Information,
                        // then the address only if General passed, then nationality.
                        status = validatePersonalTabData(resourceBundle);

                        statusOtherTab = validateOtherTabData(resourceBundle);

                        if (status) {
                            status = accusedSuspectAddressPanel.validateAdressPanelInformation();
                            if (status == false) {
                                crimeDetailsAccusedPane.setSelectedIndex(1);
                            }
                        }

                        if (status && statusOtherTab && jalvoviaOfflineValidation.isComboSelected(crimeAccussedOtherInfoNationalCmbBox, resourceBundle.getString("Crime_Accussed_Other_Information") + ": " + resourceBundle.getString("Crime_Nationality"))) {
                            try {
                                // The setters run in the same order as the edit path. The "Y" flag
                                // was already set above.
                                setKnownPersonalInfoData(accusedDetailsDto);
                                crimeAccusedAdressInformationSetters(accusedDetailsDto);
                                setKnownOtherInfo(accusedDetailsDto);
                                setPhysicalDescData(accusedDetailsDto);
                                setOtherInfoPhysicalDescData(accusedDetailsDto);
                                updateDatamodel(crimeDetailsDto, accusedDetailsDto);
                            } catch (Exception exception) {
                                logger.log(3, exception);
                            }
                            // The entry is appended even if a setter threw and was logged, because
                            // the add sits after the catch.
                            crimeForm.getFinalAccusedList().add(accusedDetailsDto);
                            // A new entry closes through closesuccess with the DTO. An edit closes
                            // through saveClose with the row index.
                            closesuccess(true, accusedDetailsDto);
                        } else if (status && statusOtherTab) {
                            crimeDetailsAccusedPane.setSelectedIndex(2);
                        }

                    }
                    // An unknown accused skips the General, Address and Other Information checks.
                    // Only the physical description is validated and stored.
                    if (!isKnownRadioBtnClk) {
                        accusedDetailsDto.setAccusedKnown("N");

                        // Only the physical description tab is validated for an unknown accused.
                        status = validatePhysicalDescTab(resourceBundle);

                        if (status) {
                            // The unknown-accused counter lives on crimeDetailsDto and is raised
                            // only after validatePhysicalDescTab passes, so failed saves use up no
                            // number. The first unknown accused becomes the "Crime_Accuse_Unknown"
                            // text followed by 1, the next by 2, and so on.
                            crimeDetailsDto.setUnKnwnAccCount(crimeDetailsDto.getUnKnwnAccCount() + 1);
                            // The same numbered label is written to the accused full name, the
                            // personal first name and the personal full name, so every place that
                            // shows a name shows the same label.
                            accusedDetailsDto.setFullName(resourceBundle.getString("Crime_Accuse_Unknown") + String.valueOf(crimeDetailsDto.getUnKnwnAccCount()));
                            accusedDetailsDto.getPersonalInfoDto().setFirstName(resourceBundle.getString("Crime_Accuse_Unknown") + String.valueOf(crimeDetailsDto.getUnKnwnAccCount()));
                            accusedDetailsDto.getPersonalInfoDto().setFullName(resourceBundle.getString("Crime_Accuse_Unknown") + String.valueOf(crimeDetailsDto.getUnKnwnAccCount()));
                            // The unknown path runs the physical-description other-info setter
                            // before the physical description setter, the reverse of the known
                            // path.
                            setOtherInfoPhysicalDescData(accusedDetailsDto);
                            setPhysicalDescData(accusedDetailsDto);
                            // An unknown accused is appended to both finalAccusedList and
                            // accusedSuspectList. The known path adds only to finalAccusedList.
                            crimeForm.getFinalAccusedList().add(accusedDetailsDto);
                            accusedSuspectList.add(accusedDetailsDto);
                            closesuccess(true, accusedDetailsDto);
                        }

                    }
                }
            }
        });

        // A focus order is registered only for a known accused. The components are registered tab
        // by tab: General, then the Address Clear button, then Other Information. Save and Close
        // are appended again at the end of each group.
        if (isAccusedKnown) {
            // NPR is the first focus stop, followed by the General fields in top-to-bottom order.
            policy.addIndexedComponent(nprTextfield);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoUIDTextField);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoFirstTextField);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoMiddleTextField);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoLastTextField);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoAlaisTextField);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoGenderComboBox);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoMaritalComboBox);
            // Both medical-exam buttons are registered separately, so each one is its own focus
            // stop.
            policy.addIndexedComponent(medicalExamReqYesButton);
            policy.addIndexedComponent(medicalExamReqNoButton);
            // The age panel adds its own fields to the policy at this point, between the
            // medical-exam buttons and the relation-type combo.
            agePanel.setAgePanelCommonPolicy(policy);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoRelationNameCombo);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoRelatonNameTextField);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoEmailIdTextField);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoMobileTextField1);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoMobileTextField2);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoLandlineTextField1);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoLandlineTextField2);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoLandlineTextField3);
            policy.addIndexedComponent(crimeDetailAccusedOfficerIdTextField);
            policy.addIndexedComponent(categoryCombo);
            // The General Clear button is followed by Save and Close, so tabbing off the General
            // tab reaches the dialog buttons.
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoClearButton);
            policy.addIndexedComponent(crimeAccuseSuspectSave);
            policy.addIndexedComponent(crimeAccuseSuspectClose);

            // The address fields are not registered here. The address panel was built with the
            // policy, and only its Clear button is added at this point.
            policy.addIndexedComponent(crimeDetailsAccusedAddressClear);
            policy.addIndexedComponent(crimeAccuseSuspectSave);
            policy.addIndexedComponent(crimeAccuseSuspectClose);
            // The occupation detail field comes before nationality, while the occupation combo
            // itself comes near the end of the group.
            policy.addIndexedComponent(txtAccusedOtherInfoOccupationOtherDetail);
            policy.addIndexedComponent(crimeAccussedOtherInfoNationalCmbBox);
            // The identification panel adds its own fields between nationality and religion.
            identificationTypeCommonGridPanel.setTraversalPolicyForIdTypePanel(policy);
            policy.addIndexedComponent(crimeAccussedOtherInfoReligionCmbBox);
            policy.addIndexedComponent(crimeAccussedOtherInfoSCSTPBCCmbBox);
            policy.addIndexedComponent(crimeAccussedOtherInfoEducationCmbBox);
            policy.addIndexedComponent(crimeAccussedOtherInfoIncomeCmbBox);
            policy.addIndexedComponent(crimeAccussedOtherInfoOccupationCmbBox);
            // The Other Information group ends with its Clear button, then Save and Close again.
            policy.addIndexedComponent(crimeDetailAccusedOtherClearButton);
            policy.addIndexedComponent(crimeAccuseSuspectSave);
            policy.addIndexedComponent(crimeAccuseSuspectClose);
        }

        // The physical description tab is added last and always. For an unknown accused it is the
        // only tab, at index 0. The index 1 (Address) and index 2 (Other Information) selections
        // in the Save handler match only the known or edit layout, where four tabs exist.
        crimeDetailsAccusedPane.addTab(resourceBundle.getString("Crime_Physical_Description"), crimeDetailAccusedPhysicalDescriptionPanel);
        // These maps are kept in fields for lookups after the form is built. The marital and
        // relation combos above were filled from separate calls to the same loaders.
        accPersonalInfoMaritalStatusMap = jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
        accPersonalInfoRelationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
        // Returns the root panel holding the tab pane, the validation area and the Save and Close
        // buttons.
        return crimeDetailsAccussedPanel;
    }

}
