/*
 * Builds and drives the witness section of the crime details form: a grid of witnesses, plus an
 * Add New button that opens a modal popup with personal, address and statement tabs. Saving the
 * popup runs three checks in order: personal information, then the address panel, then the
 * statement tab. It then copies every field into a new WitnessInfoDto, appends a grid row and
 * appends the dto to the form's final witness list. Elsewhere the class reads grid row i and entry
 * i of crimeDetForm.getFinalWitnessList() as the same witness, and the Boolean in grid column 2
 * marks which witnesses are selected. Other methods load stored witnesses through FIRSearchDao,
 * add or drop witnesses linked to a seizure, check how many witnesses are selected and complete,
 * and react to the grid's edit and delete buttons. createWitnessPopup must run first, because it
 * sets the resource bundle, dto, form and grid that the other methods read.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.investigation.CrimeDetailBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.dao.firregistration.FIRSearchDao;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.GeneralDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.StatementDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * Holds the witness grid and the fields of whichever witness popup was opened last. createTable
 * receives this class and this instance. The public editButtonListenerMethod1 and
 * deleteButtonListenerMethod1 methods take a grid row index. The dialog itself is only disposed,
 * next to the popup, in close and closesave.
 */
public class CrimeDetailsWitness extends JDialog implements FIRInterface {

    /**
     * Evidence-tendered choice on the statements tab. Its shown text is mapped back to a code
     * through evidenceTenderMap when the dto is filled.
     */
    private JComboBox otherDetailsEvidenceTenderedCmb;
    private JComboBox crimeDetailShownGeneralRelationNameCombo;
    private JComboBox crimeDetailShownGeneralMaritalComboBox;
    private JTextField crimeDetailShownGeneralFirstTextField;
    private JTextField crimeDetailShownGeneralUIDTextField;
    private JTextField crimeDetailShownGeneralMiddleTextField;
    private JTextField crimeDetailShownGeneralLastTextField;

    /**
     * Country-code part of the mobile number, capped at 3 characters. The number itself goes in
     * crimeDetailShownGeneralMobileTextField1, capped at 10.
     */
    private JTextField crimeDetailShownGeneralMobileTextField;

    /**
     * The landline is entered in three parts: this field holds the country code (cap 3), field 1
     * the STD code (cap 5) and field 2 the number (cap 8).
     */
    private JTextField crimeDetailShownGeneralLandlineTextField;
    private JTextField crimeDetailShownGeneralLandlineTextField1;
    private JTextField crimeDetailShownGeneralLandlineTextField2;
    private JTextField crimeDetailShownGeneralMobileTextField1;

    private JTableHeader crimeDetailsWitnessTableHeader;
    private JButton addNewButton;
    private JButton witnessInfoOtherDetailsCloseButton;
    private JButton witnessInfoOtherDetailsClearButton;
    private JButton witnessGeneralInfoClearButton;

    JTextArea otherDetailsWitnessStatmentTxtArea;

    List stateList, districtList, policeStationList;

    List evidenceTenderList;
    ResourceBundle resourceBundle;
    /**
     * Key looked up in CCTNSAPP's common properties to get the placeholder text. The placeholder
     * is put at index 0 of each combo, and the Clear buttons go back to it with
     * setSelectedIndex(0).
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    /**
     * Maps a code to its display text. Combos show only the values, and ViewUtils.getKeyForValue
     * turns the selected text back into the code.
     */
    private Map evidenceTenderMap;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Lists the mobile numbers added for the witness as "code-number" strings in column 1, with a
     * serial number in column 0 and a delete button in column 2.
     */
    public JTable multipleMobileTable;
    private DefaultTableModel multipleMobileModel;
    /**
     * Grid of witnesses. Column 2 holds a Boolean selection flag that validateWitnessNo,
     * validateMissingWitnessDetails and setSelectedWitness cast and unbox, so it must never be
     * null there.
     */
    public CommonJTable witnessTableGrid;
    private Map genderMap;
    private Map maritalStatusMap;
    private Map relativeTypeMap;
    ViewUtils viewUtils=new ViewUtils();
    JTabbedPane registrationNCRPane;

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private WitnessInfoDto witnessInfoDto;


    private String name;
     private String personcod;


    /**
     * Replaced by a new dialog on every Add New click. close and closesave dispose whichever popup
     * is current.
     */
    public JDialog wintnessInfoFrame = new JDialog(CCTNSAPP.getInstance());

    public CrimeDetailsDto crimeDetailsDto;
    private JTextField fileTextField;
    private JTextField crimeDetailShownGeneralAlaisTextField;
    private JTextField crimeDetailShownGeneralRelatonNameTextField;
    private JTextField crimeDetailShownGeneralEmailIdTextField;
    private JTextArea crimeDetailWitnessDescTextArea;
    private JComboBox crimeDetailShownGeneralGenderComboBox;
    private JComboBox occupationCombo;
    private JComboBox nationalityCombo;
    public JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    public JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
    Map stateMapPresen;
    Map districtMapPresen;
    public CrimeDetailsForm crimeDetForm;
    /**
     * A single message area shared by every LimitedDocument, the validation helpers and the
     * address panels. Each popup adds it again and resets its text to the default message.
     */
    JTextArea validationArea = new JTextArea();
    private FIRSearchDao fIRSearchDao=new FIRSearchDao();
    /**
     * Occupation code to display text. Reloaded for every popup, and read again by the occupation
     * listener and by the validate and setter methods.
     */
    private Map<String, String> occupationTypeMap =new HashMap<>();
    private Map<String,String> nationalityTypeMap =new HashMap<>();
    /**
     * Created once in createWitnessPopup and shared with every popup's address panel. Each Add New
     * click registers that popup's components on this same instance.
     */
    IndexedFocusTraversalPolicy policy;
    /**
     * Set only by the upload button's listener. When it is non-null,
     * crimeWitnessOtherDetailsSetters attaches it to the dto. The statement Clear button empties
     * only the shown file name, not this field.
     */
    File witnessFile = null;
    JTabbedPane witnessInfoPane;
    JTabbedPane generalInfoPane;
     AddressInformationPanelNew witnessAddressPanel;
     private AgePanel agePanel;

    private CrimeDetailBo crimeDetailBo=new CrimeDetailBo();
      ViewUtils view = new ViewUtils();
       private JLabel nationalityLabel;
    private JLabel crimeDetailShownGeneralLandlineLabel;
    private JLabel crimeDetailShownPlusSignLabel;
     private JLabel crimeDetailShownPlusSignLabel1;
     private JLabel crimeDetailShownGeneralMobileLabel;
    
    private JButton addButtonForMobileNumber;
    private JScrollPane mobileNumLangScrollPane;
     private JLabel lblOtherOccup;
   private JTextField txtOtherOccup;

    /**
     * Stores the bundle, crime details dto and form in fields for the other methods, then builds a
     * null-layout panel holding the witness grid (10,20,950,160) and the Add New button (880,190).
     * The caller places the returned panel. All popup widgets are created later, inside the Add
     * New listener.
     */
    public JPanel createWitnessPopup(Boolean isFirSelected, CrimeDetailsDto crimeDetailsDTO, ResourceBundle resourceBundles, CrimeDetailsForm crimedetailsForm) {
        resourceBundle = resourceBundles;
        crimeDetailsDto = crimeDetailsDTO;
        crimeDetForm = crimedetailsForm;
        JPanel crimeDetailsWitnessPanel = new JPanel();
        crimeDetailsWitnessPanel.setLayout(null);

        crimeDetailsWitnessPanel.setBackground(Color.white.brighter());

        crimeDetailsWitnessPanel.setBounds(10, 10, 980, 900);

        String[] witnessTableColoumnNames = {"Crime_S.No.", "INVST_Select", "Crime_Witness_Details", "Crime_Evidence_Tendered", "Crime_Edit", "Crime_Delete"};
        // The column names are resource keys, passed together with resourceBundle so CommonJTable
        // can resolve them. The Boolean selection used elsewhere in this class is read from grid
        // column 2.
        witnessTableGrid = new CommonJTable(crimeDetailsWitnessPanel, witnessTableColoumnNames, 10, 20, 950, 160, resourceBundle);
        witnessTableGrid.addCheckBoxInColumn(2);
        witnessTableGrid.setListnerMthdDefPrsntForCol(5, true);
        witnessTableGrid.setListnerMthdDefPrsntForCol(6, true);
        witnessTableGrid.setEditButtonRequired(true);
        witnessTableGrid.setDeleteButtonRequired(true);
        witnessTableGrid.createTable(this.getClass(), this);

        addNewButton = new JButton(resourceBundle.getString("Crime_Add_New"));
        addNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addNewButton.setBackground(buttonBackGround);
        addNewButton.setForeground(foreGround);
        addNewButton.setBounds(880, 190, 100, 25);
        crimeDetailsWitnessPanel.add(addNewButton);
       
        policy = new IndexedFocusTraversalPolicy();

        // Built here so the field is not null before the first click. Each click replaces it
        // again, so every popup starts with an empty address panel.
        witnessAddressPanel = new AddressInformationPanelNew(false, validationArea, policy);
        // Each click builds a complete new modal popup and reassigns the class fields to the new
        // widgets. The validate and setter methods, which read those fields, therefore always see
        // the popup that is open.
        addNewButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {                
                witnessAddressPanel = new AddressInformationPanelNew(false, validationArea, policy);                
                
                wintnessInfoFrame = new JDialog(CCTNSAPP.getInstance());
                wintnessInfoFrame.setLayout(null);
                wintnessInfoFrame.setResizable(false);                
                wintnessInfoFrame.setBackground(Color.white.brighter());
                wintnessInfoFrame.setBounds(280, 105, 980, 600);

                JPanel witnessInfoPopUpPanel = new JPanel();
                witnessInfoPopUpPanel.setLayout(null);
                witnessInfoPopUpPanel.setBackground(Color.WHITE);
                witnessInfoPopUpPanel.setBounds(1, 1, 980, 600);
                // validationArea is re-added to each new popup panel and its text reset, so a
                // message left over from an earlier popup does not carry over.
                validationArea.setBounds(20, 510, 750, 25);
                validationArea.setBackground(Color.white);
                validationArea.setForeground(Color.RED.brighter());
                validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
                validationArea.setText(resourceBundle.getString("Crime_User_Messages"));
                validationArea.setEditable(false);
                witnessInfoPopUpPanel.add(validationArea);

                JLabel witnessInformationLabel = new JLabel(resourceBundle.getString("Crime_Details_Witness"));
                witnessInformationLabel.setBounds(5, 10, 300, 30);
                witnessInformationLabel.setForeground(Color.decode("#2a5eba"));

                JSeparator witnessInformationSeprator = new JSeparator(JSeparator.HORIZONTAL);
                witnessInformationSeprator.setBackground(Color.decode("#364b94"));
                witnessInformationSeprator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
                witnessInformationSeprator.setBounds(5, 33, 980, 3);

                witnessInfoPopUpPanel.add(witnessInformationSeprator);

                witnessInfoPopUpPanel.add(witnessInformationLabel);
                wintnessInfoFrame.add(witnessInfoPopUpPanel);

                witnessInfoPane = new JTabbedPane();
                JalvoviaFormatUtils.getTabbedFormat();
                witnessInfoPane.setUI(new BasicTabbedPaneUI());
                witnessInfoPane.setBounds(10, 50, 980, 450);
                witnessInfoPopUpPanel.add(witnessInfoPane);

                JPanel genralInfomationPanel = new JPanel();
                genralInfomationPanel.setLayout(null);
                genralInfomationPanel.setBounds(10, 10, 880, 450);
                genralInfomationPanel.setBackground(Color.white.brighter());
                witnessInfoPane.addTab(resourceBundle.getString("Crime_General_Information"), genralInfomationPanel);

                generalInfoPane = new JTabbedPane();
                generalInfoPane.setUI(new BasicTabbedPaneUI());
                generalInfoPane.setBounds(10, 5, 980, 450);
                genralInfomationPanel.add(generalInfoPane);

                JPanel personalInformationPanel = new JPanel();
                personalInformationPanel.setLayout(null);
                personalInformationPanel.setBounds(10, 10, 780, 450);
                personalInformationPanel.setBackground(Color.white.brighter());
                generalInfoPane.addTab(resourceBundle.getString("Crime_Personal_Information"), personalInformationPanel);

                JLabel crimeDetailShownGeneralUIDLabel = new JLabel(resourceBundle.getString("Crime_UID"));
                crimeDetailShownGeneralUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralUIDLabel.setBounds(10, 23, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralUIDLabel);

                crimeDetailShownGeneralUIDTextField = new JTextField();
                crimeDetailShownGeneralUIDTextField.setBounds(160, 23, 150, 20);
                // The UID field accepts at most 12 characters. Validation later requires a minimum
                // length of 12 and a valid first digit, and key presses are limited to digits.
                crimeDetailShownGeneralUIDTextField.setDocument(new LimitedDocument(12, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralUIDTextField);

                // The red asterisk in the HTML label marks a field that is checked as required on
                // save.
                JLabel crimeDetailShownGeneralFirstLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_First_Name") + "<font color='red'>" + "*" + "</font></body></html>");
                crimeDetailShownGeneralFirstLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralFirstLabel.setBounds(10, 46, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralFirstLabel);

                crimeDetailShownGeneralFirstTextField = new JTextField();
                crimeDetailShownGeneralFirstTextField.setBounds(160, 46, 150, 20);
                crimeDetailShownGeneralFirstTextField.setDocument(new LimitedDocument(30, validationArea));

                personalInformationPanel.add(crimeDetailShownGeneralFirstTextField);

                // This local validator shadows the class field of the same name. The mobile Add
                // listener and the key-press checks in this popup use this local one, while
                // crimeWitnessOtherDetailsValidate uses the field.
                JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
                jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralFirstTextField, resourceBundle.getString("Crime_First_Name"), validationArea);

                JLabel crimeDetailShownGeneralMiddleLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Middle_Name") + "</body></html>");
                crimeDetailShownGeneralMiddleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralMiddleLabel.setBounds(10, 69, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralMiddleLabel);

                crimeDetailShownGeneralMiddleTextField = new JTextField();
                crimeDetailShownGeneralMiddleTextField.setBounds(160, 69, 150, 20);
                crimeDetailShownGeneralMiddleTextField.setDocument(new LimitedDocument(30, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralMiddleTextField);

                JLabel crimeDetailShownGeneralLastLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Last_Name") + "</body></html>");
                crimeDetailShownGeneralLastLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralLastLabel.setBounds(10, 92, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralLastLabel);

                crimeDetailShownGeneralLastTextField = new JTextField();
                crimeDetailShownGeneralLastTextField.setBounds(160, 92, 150, 20);
                crimeDetailShownGeneralLastTextField.setDocument(new LimitedDocument(30, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralLastTextField);

                JLabel crimeDetailShownGeneralAlaisLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Alias") + "</body></html>");
                crimeDetailShownGeneralAlaisLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralAlaisLabel.setBounds(10, 115, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralAlaisLabel);

                crimeDetailShownGeneralAlaisTextField = new JTextField();
                crimeDetailShownGeneralAlaisTextField.setBounds(160, 115, 150, 20);
                crimeDetailShownGeneralAlaisTextField.setDocument(new LimitedDocument(30, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralAlaisTextField);

                JLabel crimeDetailShownGeneralGenderLabel = new JLabel(resourceBundle.getString("Crime_Gender"));
                crimeDetailShownGeneralGenderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralGenderLabel.setBounds(10, 138, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralGenderLabel);

                // Each combo gets the placeholder first and then the map's values in the map's own
                // iteration order. The index of a value therefore depends on that order, not on
                // its code.
                crimeDetailShownGeneralGenderComboBox = new JComboBox<>();
                crimeDetailShownGeneralGenderComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                crimeDetailShownGeneralGenderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralGenderComboBox.setBackground(Color.WHITE);

                genderMap = jalvoviaGenericUtilityBo.loadGenderComboItems();
                for (Object value : genderMap.values()) {
                    crimeDetailShownGeneralGenderComboBox.addItem(value);
                }
                crimeDetailShownGeneralGenderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralGenderComboBox.setBounds(160, 138, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralGenderComboBox);

                JLabel crimeDetailShownGeneralMaritalLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Marital_Status") + "</body></html>");
                crimeDetailShownGeneralMaritalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralMaritalLabel.setBounds(10, 161, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralMaritalLabel);

                crimeDetailShownGeneralMaritalComboBox = new JComboBox<>();
                crimeDetailShownGeneralMaritalComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                crimeDetailShownGeneralMaritalComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralMaritalComboBox.setBackground(Color.WHITE);

                // The marital status and relation type lists are loaded for the logged-in user.
                // The gender list is loaded without a user.
                maritalStatusMap = jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
                for (Object value : maritalStatusMap.values()) {
                    crimeDetailShownGeneralMaritalComboBox.addItem(value);
                }
                crimeDetailShownGeneralMaritalComboBox.setBounds(160, 161, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralMaritalComboBox);

                JLabel crimeDetailShownGeneralRelativeTypeLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Relation_Type") + "</body></html>");
                crimeDetailShownGeneralRelativeTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralRelativeTypeLabel.setBounds(390, 23, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralRelativeTypeLabel);

                crimeDetailShownGeneralRelationNameCombo = new JComboBox<>();
                crimeDetailShownGeneralRelationNameCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                crimeDetailShownGeneralRelationNameCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralRelationNameCombo.setBackground(Color.WHITE);
                crimeDetailShownGeneralRelationNameCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                relativeTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Object value : relativeTypeMap.values()) {
                    crimeDetailShownGeneralRelationNameCombo.addItem(value);
                }
                crimeDetailShownGeneralRelationNameCombo.setBounds(520, 23, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralRelationNameCombo);

                JLabel crimeDetailShownGeneralRelatonNameLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Relative_Name") + "</body></html>");
                crimeDetailShownGeneralRelatonNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralRelatonNameLabel.setBounds(390, 46, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralRelatonNameLabel);

                crimeDetailShownGeneralRelatonNameTextField = new JTextField();
                crimeDetailShownGeneralRelatonNameTextField.setBounds(520, 46, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralRelatonNameTextField);

                // The age panel is placed at (1,184) under the marital status row. The Clear
                // button resets it with clearAndEnableAllFields, and the save path hands it the
                // personal info dto.
                agePanel = new AgePanel(160, 150, crimeDetailShownGeneralRelationNameCombo, false);
                agePanel.setBounds(1, 184, 370, 112);
                agePanel.setVisible(true);
                personalInformationPanel.add(agePanel);

                crimeDetailShownGeneralLandlineLabel = new JLabel(resourceBundle.getString("Crime_Landline"));
                crimeDetailShownGeneralLandlineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralLandlineLabel.setBounds(390, 142, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralLandlineLabel);

                crimeDetailShownPlusSignLabel = new JLabel();

                crimeDetailShownPlusSignLabel.setText("+");

                crimeDetailShownPlusSignLabel.setBounds(510, 147, 30, 5);

                personalInformationPanel.add(crimeDetailShownPlusSignLabel);

                crimeDetailShownGeneralLandlineTextField = new JTextField();
                crimeDetailShownGeneralLandlineTextField.setBounds(520, 142, 37, 22);
                // Country code, STD code and number get caps of 3, 5 and 8, and each accepts only
                // numeric key presses. On save they are joined with hyphens into one landline
                // string.
                crimeDetailShownGeneralLandlineTextField.setDocument(new LimitedDocument(3, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralLandlineTextField);

                crimeDetailShownGeneralLandlineTextField1 = new JTextField();
                crimeDetailShownGeneralLandlineTextField1.setBounds(558, 142, 38, 22);
                crimeDetailShownGeneralLandlineTextField1.setDocument(new LimitedDocument(5, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralLandlineTextField1);

                crimeDetailShownGeneralLandlineTextField2 = new JTextField();
                crimeDetailShownGeneralLandlineTextField2.setBounds(598, 142, 71, 22);
                crimeDetailShownGeneralLandlineTextField2.setDocument(new LimitedDocument(8, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralLandlineTextField2);

                jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralLandlineTextField, resourceBundle.getString("Crime_Country_Code"), validationArea);
                jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralLandlineTextField1, resourceBundle.getString("Crime_STD"), validationArea);
                jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralLandlineTextField2, resourceBundle.getString("Crime_Landline"), validationArea);

                crimeDetailShownGeneralMobileLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Mobile") + "<font color='red'> *</font>" + "</body></html>");
                crimeDetailShownGeneralMobileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralMobileLabel.setBounds(390, 165, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralMobileLabel);
                
                 crimeDetailShownPlusSignLabel1 = new JLabel();

                crimeDetailShownPlusSignLabel1.setText("+");

                crimeDetailShownPlusSignLabel1.setBounds(510, 170, 30, 5);

                personalInformationPanel.add(crimeDetailShownPlusSignLabel1);

                crimeDetailShownGeneralMobileTextField = new JTextField();
                crimeDetailShownGeneralMobileTextField.setBounds(520, 165, 50, 22);
                // The mobile number is entered as a country code (cap 3) plus a number (cap 10).
                // These two fields are only staging input: a number counts for the witness only
                // after the Add button moves it into multipleMobileTable.
                crimeDetailShownGeneralMobileTextField.setDocument(new LimitedDocument(3, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralMobileTextField);

                crimeDetailShownGeneralMobileTextField1 = new JTextField();
                crimeDetailShownGeneralMobileTextField1.setBounds(570, 165, 99, 22);
                crimeDetailShownGeneralMobileTextField1.setDocument(new LimitedDocument(10, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralMobileTextField1);

                jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralMobileTextField, resourceBundle.getString("Crime_MOBILECountryCode"), validationArea);
                jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralMobileTextField1, resourceBundle.getString("Crime_Mobile"), validationArea);

                JLabel crimeDetailShownGeneralEmailIdLabel = new JLabel(resourceBundle.getString("Crime_Email"));
                crimeDetailShownGeneralEmailIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralEmailIdLabel.setBounds(390, 69, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralEmailIdLabel);

                crimeDetailShownGeneralEmailIdTextField = new JTextField();
                crimeDetailShownGeneralEmailIdTextField.setBounds(520, 69, 150, 20);
                crimeDetailShownGeneralEmailIdTextField.setDocument(new LimitedDocument(100, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralEmailIdTextField);
                jalvoviaOfflineValidation.allowAlphaNumericWithAttheRateFullStopUnderscoreForEmail(crimeDetailShownGeneralEmailIdTextField, resourceBundle.getString("Crime_Email"), validationArea);

                JLabel occupationLabel = new JLabel(resourceBundle.getString("CRIME_OCCUPATION"));
                occupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occupationLabel.setBounds(390, 92, 150, 20);
                personalInformationPanel.add(occupationLabel);

                occupationCombo = new JComboBox<>();
                // Uses the same placeholder key as the JALVOVIA_SELECT_COMBO field, written as a
                // literal.
                occupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                occupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occupationCombo.setBackground(Color.white);
                occupationCombo.setBounds(520, 92, 150, 20);
                
                // A new Bo is created before each lookup. The field keeps the last one, which also
                // loads the evidence map further down.
                jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                occupationTypeMap = jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
                occupationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(occupationTypeMap), 1));

                for (Object values : occupationTypeMap.values()) {
                    occupationCombo.addItem(values);
                }
                personalInformationPanel.add(occupationCombo);

                nationalityLabel = new JLabel("<html><body>" + resourceBundle.getString("CRIME_NATIONALITY") + "<font color='red'> *</font>" + "</body></html>");
                nationalityLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                nationalityLabel.setBounds(390, 117, 150, 20);
                personalInformationPanel.add(nationalityLabel);

                nationalityCombo = new JComboBox<>();
                nationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                nationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                nationalityCombo.setBackground(Color.white);
                nationalityCombo.setBounds(520, 117, 150, 20);
                
                jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                nationalityTypeMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
                nationalityCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(nationalityTypeMap), 1));

                for (Object values : nationalityTypeMap.values()) {
                    nationalityCombo.addItem(values);
                }
                personalInformationPanel.add(nationalityCombo);
                
                addButtonForMobileNumber = new JButton(resourceBundle.getString("Crime_Add"));
                addButtonForMobileNumber.setBounds(700, 165, 60, 20);
                addButtonForMobileNumber.setBackground(buttonBackGround);
                addButtonForMobileNumber.setForeground(foreGround);
                addButtonForMobileNumber.setBorder(buttonBorder);
                addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                personalInformationPanel.add(addButtonForMobileNumber);
                
                // Only column 2, the delete column, is editable. The serial number and mobile text
                // cannot be edited in the table; they can only be added or deleted.
                multipleMobileModel = new DefaultTableModel() {
                    @Override
                    public boolean isCellEditable(int row, int column) {
                        logger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
                        boolean cellEditable = false;
                        if (column == 2) {
                            cellEditable = true;
                        }
                        return cellEditable;
                    }
                };

                multipleMobileModel.addColumn(resourceBundle.getString("INVST_S_No"));
                multipleMobileModel.addColumn(resourceBundle.getString("Crime_Mobile"));
                multipleMobileModel.addColumn(resourceBundle.getString("INV_Delete"));

                multipleMobileTable = new JTable(multipleMobileModel);
                // Not focusable, so keyboard traversal passes over the table.
                multipleMobileTable.setFocusable(false);
                JTableHeader anHeader = multipleMobileTable.getTableHeader();
                multipleMobileTable.getTableHeader().setReorderingAllowed(false);
                anHeader.setPreferredSize(new Dimension(450, 22));
                anHeader.setForeground(Color.WHITE);
                anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
                anHeader.setBackground(Color.decode("#2b6ac1"));

                multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
                multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
                multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(50);

                // The vertical scrollbar appears once rows overflow 135 px. With no horizontal
                // scrollbar, the preferred widths of 50/320/50 set above decide the column layout.
                mobileNumLangScrollPane = new JScrollPane(multipleMobileTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                mobileNumLangScrollPane.setBounds(390, 190, 430, 135);
                personalInformationPanel.add(mobileNumLangScrollPane);
               
                //AddButton listener -Mobile Number
                addButtonForMobileNumber.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {

                        logger.log(JalvoviaLogger.INFO, "Inside mpDetailsAddButton()");
                        // The message appears only when both parts are empty. If either part is
                        // filled, the input goes on to the validation chain below.
                        if (crimeDetailShownGeneralMobileTextField.getText().isEmpty() && crimeDetailShownGeneralMobileTextField1.getText().isEmpty()) {

                            JOptionPane.showMessageDialog(null, resourceBundle.getString("Crime_FirstAddMobileNumber"));
                            return;
                        } else {

                            // The && chain stops at the first failing check: the country code
                            // needs a valid first digit and at least 1 digit, the number a valid
                            // first digit and at least 10 digits, and then the pair must pass
                            // isValidMobileNumber. On any failure the typed text stays for
                            // correction.
                            if (jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailShownGeneralMobileTextField, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_MOBILECountryCode")) && jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_MOBILECountryCode"), crimeDetailShownGeneralMobileTextField) && jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailShownGeneralMobileTextField1, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Mobile")) && jalvoviaOfflineValidation.minLengthValidation(10, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Mobile"), crimeDetailShownGeneralMobileTextField1) && jalvoviaOfflineValidation.isValidMobileNumber(crimeDetailShownGeneralMobileTextField, crimeDetailShownGeneralMobileTextField1)) {

                                // Duplicate test on the joined text. Code 44 and number 1234567890
                                // give "44-1234567890", which is compared with column 1 of every
                                // existing row.
                                boolean present = false;
                                for (int i = 0; i < multipleMobileTable.getRowCount(); i++) {
                                    if (((crimeDetailShownGeneralMobileTextField.getText() + "-" + (crimeDetailShownGeneralMobileTextField1.getText())).equals(multipleMobileTable.getValueAt(i, 1)))) {

                                        present = true;
                                        break;
                                    }
                                }
                                if (present) {
                                    // A duplicate is rejected and both input fields are emptied.
                                    JOptionPane.showMessageDialog(null, resourceBundle.getString("MobileNumberAlreadyexists"));
                                    crimeDetailShownGeneralMobileTextField.setText("");
                                    crimeDetailShownGeneralMobileTextField1.setText("");
                                    return;
                                } else {
                                    // The serial number is the row count before adding plus one:
                                    // with 2 rows, the new row gets 3. The delete cell is left
                                    // empty and drawn by the renderer set next.
                                    multipleMobileModel.addRow(new Object[]{(multipleMobileTable.getRowCount() + 1), (crimeDetailShownGeneralMobileTextField.getText() + "-" + (crimeDetailShownGeneralMobileTextField1.getText()))});
                                    // The delete renderer and editor are installed again on every
                                    // add. The editor is handed the table, its model and the tag
                                    // "W".
                                    multipleMobileTable.getColumn(resourceBundle.getString("INV_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                                    multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleMobileTable, multipleMobileModel, "W"));
                                    crimeDetailShownGeneralMobileTextField.setText("");
                                    crimeDetailShownGeneralMobileTextField1.setText("");
                                    return;
                                }

                            } else {
                                return;
                            }
                        }
                    }
                });
                // These calls set the caps again. setDocument swaps in a new, empty document, so
                // the limits below are the ones in force. The landline parts 1 and 2 and mobile
                // part 1 keep the documents set earlier.
                crimeDetailShownGeneralFirstTextField.setDocument(new LimitedDocument(30, validationArea));
                crimeDetailShownGeneralMiddleTextField.setDocument(new LimitedDocument(30, validationArea));
                crimeDetailShownGeneralLastTextField.setDocument(new LimitedDocument(30, validationArea));
                crimeDetailShownGeneralLastTextField.setDocument(new LimitedDocument(30, validationArea));
                crimeDetailShownGeneralAlaisTextField.setDocument(new LimitedDocument(30, validationArea));
                crimeDetailShownGeneralRelatonNameTextField.setDocument(new LimitedDocument(30, validationArea));
                crimeDetailShownGeneralLandlineTextField.setDocument(new LimitedDocument(3, validationArea));

                crimeDetailShownGeneralMobileTextField.setDocument(new LimitedDocument(3, validationArea));
                crimeDetailShownGeneralUIDTextField.setDocument(new LimitedDocument(12, validationArea));
                crimeDetailShownGeneralEmailIdTextField.setDocument(new LimitedDocument(100, validationArea));
                jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralUIDTextField, resourceBundle.getString("Crime_UID"), validationArea);
                jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralRelatonNameTextField, resourceBundle.getString("Crime_Relative_Name"), validationArea);

                jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralMiddleTextField, resourceBundle.getString("Crime_Middle_Name"), validationArea);
                jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralLastTextField, resourceBundle.getString("Crime_Last_Name"), validationArea);
                jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralAlaisTextField, resourceBundle.getString("Crime_Alais"), validationArea);
                // The address panel becomes sub-tab index 1 of generalInfoPane. The save listener
                // selects that index when address validation fails.
                generalInfoPane.addTab(resourceBundle.getString("Crime_Address"), witnessAddressPanel);

                JPanel otherDetailsPanel = new JPanel();
                otherDetailsPanel.setLayout(null);
                otherDetailsPanel.setBackground(Color.white.brighter());
                otherDetailsPanel.setBounds(10, 10, 770, 400);

                // The statements tab is index 1 of witnessInfoPane, which
                // crimeWitnessOtherDetailsValidate selects on failure.
                witnessInfoPane.addTab(resourceBundle.getString("Crime_Statements"), otherDetailsPanel);

                JLabel otherDetailsEvidenceTenderedLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Evidence_Tendered") + "<font color='red'>" + "*" + "</font></body></html>");
                otherDetailsEvidenceTenderedLabel.setBounds(10, 10, 200, 20);

                otherDetailsEvidenceTenderedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherDetailsPanel.add(otherDetailsEvidenceTenderedLabel);

                otherDetailsEvidenceTenderedCmb = new JComboBox<>();
                otherDetailsEvidenceTenderedCmb.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                otherDetailsEvidenceTenderedCmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                evidenceTenderMap = jalvoviaGenericUtilityBo.loadEvidenceTenderComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Object values : evidenceTenderMap.values()) {
                    otherDetailsEvidenceTenderedCmb.addItem(values);
                }
                otherDetailsEvidenceTenderedCmb.setBounds(220, 10, 150, 20);
                otherDetailsPanel.add(otherDetailsEvidenceTenderedCmb);

                JLabel otherDetailsWitnessStatmentLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Witness_Statements") + "<font color='red'>" + " *" + "</font></body></html>");
                otherDetailsWitnessStatmentLabel.setBounds(10, 35, 200, 25);
                otherDetailsWitnessStatmentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherDetailsPanel.add(otherDetailsWitnessStatmentLabel);

                otherDetailsWitnessStatmentTxtArea = new JTextArea();
                JScrollPane otherDetailsWitnessStatmentScrollPane = new JScrollPane(otherDetailsWitnessStatmentTxtArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                otherDetailsWitnessStatmentScrollPane.setBounds(220, 40, 700, 120);
                otherDetailsPanel.add(otherDetailsWitnessStatmentScrollPane);
                // The document with cap 8000 set a few lines below replaces this one, so 8000
                // characters is the limit the statement area keeps.
                otherDetailsWitnessStatmentTxtArea.setDocument(new LimitedDocument(2000, validationArea));

                otherDetailsWitnessStatmentTxtArea.setWrapStyleWord(true);
                otherDetailsWitnessStatmentTxtArea.setLineWrap(true);
                otherDetailsWitnessStatmentTxtArea.setDocument(new LimitedDocument(8000, validationArea));

                jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(otherDetailsWitnessStatmentTxtArea, resourceBundle.getString("Crime_Witness_Statements"), validationArea);

                // The file upload label, browse button, file name field, description label and
                // description area are all created but hidden with setVisible(false).
                JLabel crimeDetailsWitnessOtherFileUploadLabel = new JLabel(resourceBundle.getString("Crime_File_Upload"));
                crimeDetailsWitnessOtherFileUploadLabel.setBounds(10, 80, 150, 25);
                otherDetailsPanel.add(crimeDetailsWitnessOtherFileUploadLabel);
                crimeDetailsWitnessOtherFileUploadLabel.setVisible(false);

                JLabel crimeDetailsWitnessOtherUploadLabel = new JLabel(resourceBundle.getString("Crime_Upload"));
                crimeDetailsWitnessOtherUploadLabel.setBounds(10, 100, 160, 25);
                crimeDetailsWitnessOtherUploadLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherDetailsPanel.add(crimeDetailsWitnessOtherUploadLabel);
                crimeDetailsWitnessOtherUploadLabel.setVisible(false);

                JButton crimeDetailsWitnessOtherUploadButton = new JButton(resourceBundle.getString("Crime_Browse"));
                crimeDetailsWitnessOtherUploadButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailsWitnessOtherUploadButton.setBounds(375, 100, 70, 20);
                crimeDetailsWitnessOtherUploadButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                crimeDetailsWitnessOtherUploadButton.setBackground(buttonBackGround);
                crimeDetailsWitnessOtherUploadButton.setForeground(buttonForeGround);
                otherDetailsPanel.add(crimeDetailsWitnessOtherUploadButton);
                crimeDetailsWitnessOtherUploadButton.setVisible(false);

                fileTextField = new JTextField();
                fileTextField.setBounds(220, 100, 150, 20);

                fileTextField.setEditable(false);
                otherDetailsPanel.add(fileTextField);
                fileTextField.setVisible(false);

                // Multi-selection is switched on, but only getSelectedFile is read, so one file is
                // kept. A file that fails validateFile is ignored, and the previous choice, if
                // any, stays.
                crimeDetailsWitnessOtherUploadButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent ae) {
                        JFileChooser chooser = new JFileChooser();
                        chooser.setMultiSelectionEnabled(true);
                        int option = chooser.showOpenDialog(otherDetailsPanel);
                        if (option == JFileChooser.APPROVE_OPTION) {
                            if (new JALVOVIAOfflineValidation().validateFile(chooser.getSelectedFile())) {
                                witnessFile = chooser.getSelectedFile();
                                fileTextField.setText(witnessFile.getName());
                                crimeDetailWitnessDescTextArea.setEditable(true);

                            }
                        }
                    }

                });

                JLabel crimeDetailsWitnessCrimeDescLabel = new JLabel(resourceBundle.getString("Crime_Description"));
                crimeDetailsWitnessCrimeDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailsWitnessCrimeDescLabel.setBounds(10, 130, 150, 25);
                otherDetailsPanel.add(crimeDetailsWitnessCrimeDescLabel);
                crimeDetailsWitnessCrimeDescLabel.setVisible(false);

                crimeDetailWitnessDescTextArea = new JTextArea();
                JScrollPane crimeDetailWitnessDescScrollPane = new JScrollPane(crimeDetailWitnessDescTextArea, JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                crimeDetailWitnessDescScrollPane.setBounds(220, 130, 150, 50);
                otherDetailsPanel.add(crimeDetailWitnessDescScrollPane);
                crimeDetailWitnessDescScrollPane.setVisible(false);
                crimeDetailWitnessDescTextArea.setWrapStyleWord(true);
                crimeDetailWitnessDescTextArea.setLineWrap(true);
                // The description stays read-only until a valid file has been chosen. The
                // statement Clear button locks it again.
                crimeDetailWitnessDescTextArea.setEditable(false);
                crimeDetailWitnessDescTextArea.setDocument(new LimitedDocument(100, validationArea));
                jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(crimeDetailWitnessDescTextArea, resourceBundle.getString("Crime_Description"), validationArea);

                witnessInfoOtherDetailsClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
                witnessInfoOtherDetailsClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                witnessInfoOtherDetailsClearButton.setBackground(buttonBackGround);
                witnessInfoOtherDetailsClearButton.setForeground(foreGround);

                witnessInfoOtherDetailsClearButton.setBounds(400, 100, 75, 25);
                otherDetailsPanel.add(witnessInfoOtherDetailsClearButton);

                witnessGeneralInfoClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
                witnessGeneralInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                witnessGeneralInfoClearButton.setBackground(buttonBackGround);
                witnessGeneralInfoClearButton.setForeground(foreGround);
                witnessGeneralInfoClearButton.setBounds(545, 344, 75, 25);
                personalInformationPanel.add(witnessGeneralInfoClearButton);

                JButton witnessAddressInfoClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
                witnessAddressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                witnessAddressInfoClearButton.setBackground(buttonBackGround);
                witnessAddressInfoClearButton.setForeground(foreGround);
                witnessAddressInfoClearButton.setBounds(645, 365, 77, 25);
                // This Clear button is placed on the address panel itself, so it moves with that
                // sub-tab.
                witnessAddressPanel.add(witnessAddressInfoClearButton);

                 // The other-occupation label and field use the same slot as nationality,
                 // (390,117) and (520,117). They start hidden and are shown only by the occupation
                 // listener.
                 lblOtherOccup = new JLabel("<html><body>" + resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail") + "<font color='red'> *</font></body></html>");
                lblOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                lblOtherOccup.setBounds(390,117,150,20);
                personalInformationPanel.add(lblOtherOccup);

                txtOtherOccup = new JTextField();
               txtOtherOccup.setBounds(520,117,150,20);
                txtOtherOccup.setDocument(new LimitedDocument(30, validationArea));
                personalInformationPanel.add(txtOtherOccup);

                lblOtherOccup.setVisible(false);
                txtOtherOccup.setVisible(false);
                
                jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(txtOtherOccup, resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail"), validationArea);
                 occupationCombo.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        logger.log(JalvoviaLogger.INFO, " occupationCombo.addItemListener()");
                        // The selected text is mapped back to its code and parsed as an int. The
                        // code has to be numeric here, or Integer.valueOf throws inside the
                        // listener.
                        int key = Integer.valueOf(view.getKeyForValue(occupationTypeMap, occupationCombo.getSelectedItem().toString()));
                        // occupation key 140 shows the other-occupation field and moves the fields below it down
                        if (key == 140) {
                            lblOtherOccup.setVisible(true);
                        txtOtherOccup.setVisible(true); 
                        // Every component below the occupation row moves down 20 px to make room:
                        // nationality goes from 117 to 137, landline from 142 to 162, mobile and
                        // its Add button from 165 to 185, the number table from 190 to 210, and
                        // the Clear button from 344 to 364.
                        nationalityLabel.setBounds(390,137,150,20);
                        nationalityCombo.setBounds(520,137,150,20);
                        addButtonForMobileNumber.setBounds(700, 185, 60, 20);
                        crimeDetailShownGeneralLandlineLabel.setBounds(390, 162, 150, 20);
                        crimeDetailShownPlusSignLabel.setBounds(510, 167, 30, 5);
                        crimeDetailShownGeneralLandlineTextField.setBounds(520, 162, 37, 22);
                        crimeDetailShownGeneralLandlineTextField1.setBounds(558, 162, 38, 22);
                        crimeDetailShownGeneralLandlineTextField2.setBounds(598, 162, 71, 22);
                        crimeDetailShownGeneralMobileLabel.setBounds(390, 185, 150, 20);
                        crimeDetailShownPlusSignLabel1.setBounds(510, 190, 30, 5);                        
                        crimeDetailShownGeneralMobileTextField.setBounds(520, 185, 50, 22);
                        crimeDetailShownGeneralMobileTextField1.setBounds(570, 185, 99, 22);
                        mobileNumLangScrollPane.setBounds(390, 210, 430, 135);
                        witnessGeneralInfoClearButton.setBounds(545, 364, 75, 25);
                        }
                        else {
                            // Any other occupation hides the extra field and puts every moved
                            // component back at its original position, the same coordinates used
                            // when the popup was built.
                            lblOtherOccup.setVisible(false);
                            txtOtherOccup.setVisible(false);
                            nationalityLabel.setBounds(390,117,150,20);
                            nationalityCombo.setBounds(520,117,150,20);
                            addButtonForMobileNumber.setBounds(700, 165, 60, 20);
                        crimeDetailShownGeneralLandlineLabel.setBounds(390, 142, 150, 20);
                        crimeDetailShownPlusSignLabel.setBounds(510, 147, 30, 5);
                        crimeDetailShownGeneralLandlineTextField.setBounds(520, 142, 37, 22);
                        crimeDetailShownGeneralLandlineTextField1.setBounds(558, 142, 38, 22);
                        crimeDetailShownGeneralLandlineTextField2.setBounds(598, 142, 71, 22);
                        crimeDetailShownGeneralMobileLabel.setBounds(390, 165, 150, 20);
                        crimeDetailShownPlusSignLabel1.setBounds(510, 170, 30, 5);                        
                        crimeDetailShownGeneralMobileTextField.setBounds(520, 165, 50, 22);
                        crimeDetailShownGeneralMobileTextField1.setBounds(570, 165, 99, 22);
                        mobileNumLangScrollPane.setBounds(390, 190, 430, 135);
                        witnessGeneralInfoClearButton.setBounds(545, 344, 75, 25);
                        }
                    }
                });

                JButton witnessInfoSaveButton = new JButton(resourceBundle.getString("Crime_Save"));
                witnessInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                witnessInfoSaveButton.setBackground(buttonBackGround);
                witnessInfoSaveButton.setForeground(foreGround);

                witnessInfoSaveButton.setBounds(580, 540, 100, 25);
                witnessInfoPopUpPanel.add(witnessInfoSaveButton);

                witnessInfoOtherDetailsCloseButton = new JButton(resourceBundle.getString("Crime_Close"));
                witnessInfoOtherDetailsCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                witnessInfoOtherDetailsCloseButton.setBackground(buttonBackGround);
                witnessInfoOtherDetailsCloseButton.setForeground(foreGround);

                witnessInfoOtherDetailsCloseButton.setBounds(685, 540, 100, 25);
                witnessInfoPopUpPanel.add(witnessInfoOtherDetailsCloseButton);

                witnessInfoSaveButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        WitnessInfoDto witnessinfodto = new WitnessInfoDto();
                        // Validation is staged: the address panel is checked only if personal
                        // information passed, and the statements tab only if both passed. The user
                        // therefore sees one failing tab at a time.
                        boolean status = crimeWitnessPersonalInformationValidate(resourceBundle);
                        if (status) {
                            status = witnessAddressPanel.validateAdressPanelInformation();
                            if (status == false) {
                                // A failed address check shows the General Information tab and its
                                // Address sub-tab, index 1.
                                witnessInfoPane.setSelectedIndex(0);
                                generalInfoPane.setSelectedIndex(1);
                            }
                        }

                        if (status) {
                            status = crimeWitnessOtherDetailsValidate(resourceBundle);
                        }
                        if (status) {

                            try {

                                crimeWitnessOtherDetailsSetters(witnessinfodto);
                                crimeWitnessPersonalInformationSetters(witnessinfodto);
                                crimeWitnessAdressInformationSetters(witnessinfodto);
                                // The flag marks a witness entered in this popup, unlike the ones
                                // settablevalues loads through the DAO.
                                witnessinfodto.setNewlyAddedWitness(true);
                                // The grid row is appended before the dto is added to the end of
                                // the final list. The new row's index then matches the dto's index
                                // in the list, which the edit, delete and validation methods
                                // depend on.
                                settablevalues();

                            crimeDetForm.getFinalWitnessList().add(witnessinfodto);
                            // The crime details dto gets the form's own list reference, so later
                            // changes to that list show up through the dto too.
                            crimeDetForm.getCrimeDetailsDto().setWitnessInfoDtoList(crimeDetForm.getFinalWitnessList());
                            // On success the popup is disposed without the exit confirmation that
                            // close() asks for.
                            closesave(true);
                            } catch (Exception t) {
                                t.printStackTrace();
                            }
                        }

                    }
                });
                wintnessInfoFrame.addWindowListener(new WindowAdapter() {

                    @Override
                    public void windowClosing(WindowEvent wvt) {

                        // JDialog applies its default close operation only after notifying window
                        // listeners. Switching to DO_NOTHING_ON_CLOSE here stops the automatic
                        // dispose and leaves closing to close(), which disposes only when the user
                        // answers Yes.
                        wintnessInfoFrame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                        witnessInfoOtherDetailsCloseButton.doClick();
                    }

                });

                witnessInfoOtherDetailsCloseButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {

                       close(true);
                    }
                });
                witnessInfoOtherDetailsClearButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {

                        // Each Clear button asks for confirmation, naming its section, and resets
                        // fields only on YES_OPTION.
                        int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Statements"));
                        if (val == JOptionPane.YES_OPTION) {

                            otherDetailsEvidenceTenderedCmb.setSelectedIndex(0);
                            otherDetailsWitnessStatmentTxtArea.setText("");
                            crimeDetailWitnessDescTextArea.setText("");
                            crimeDetailWitnessDescTextArea.setEditable(false);
                            fileTextField.setText("");
                        }
                    }
                });
                witnessGeneralInfoClearButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Personnal_Information"));
                        if (val == JOptionPane.YES_OPTION) {
                            crimeDetailShownGeneralUIDTextField.setText("");
                            crimeDetailShownGeneralFirstTextField.setText("");
                            crimeDetailShownGeneralMiddleTextField.setText("");
                            crimeDetailShownGeneralLastTextField.setText("");
                            crimeDetailShownGeneralAlaisTextField.setText("");
                            crimeDetailShownGeneralGenderComboBox.setSelectedIndex(0);
                            crimeDetailShownGeneralMaritalComboBox.setSelectedIndex(0);
                            agePanel.clearAndEnableAllFields();
                            crimeDetailShownGeneralRelationNameCombo.setSelectedIndex(0);
                            crimeDetailShownGeneralRelatonNameTextField.setText("");
                            crimeDetailShownGeneralLandlineTextField.setText("");
                            crimeDetailShownGeneralLandlineTextField1.setText("");
                            crimeDetailShownGeneralLandlineTextField2.setText("");
                            crimeDetailShownGeneralMobileTextField.setText("");
                            crimeDetailShownGeneralMobileTextField1.setText("");
                            crimeDetailShownGeneralEmailIdTextField.setText("");
                            // Clearing the data vector directly fires no table model event, so
                            // updateUI is what makes the emptied table redraw.
                            multipleMobileModel.getDataVector().clear();
                            multipleMobileTable.updateUI();

                            txtOtherOccup.setText("");

                        }

                    }
                });
                witnessAddressInfoClearButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Address"));
                        if (val == JOptionPane.YES_OPTION) {

                            witnessAddressPanel.clearAddressInformationPanel();
                        }
                    }
                });

                // Every focusable widget of this popup is registered with the shared policy in
                // this sequence, running from personal fields through the address and statement
                // tabs. The Save and Close buttons are registered again for each tab.
                policy.addIndexedComponent(crimeDetailShownGeneralUIDTextField);
                policy.addIndexedComponent(crimeDetailShownGeneralFirstTextField);
                policy.addIndexedComponent(crimeDetailShownGeneralMiddleTextField);
                policy.addIndexedComponent(crimeDetailShownGeneralLastTextField);
                policy.addIndexedComponent(crimeDetailShownGeneralAlaisTextField);
                policy.addIndexedComponent(crimeDetailShownGeneralGenderComboBox);
                policy.addIndexedComponent(crimeDetailShownGeneralMaritalComboBox);

                policy.addIndexedComponent(crimeDetailShownGeneralRelationNameCombo);
                policy.addIndexedComponent(crimeDetailShownGeneralRelatonNameTextField);
                policy.addIndexedComponent(crimeDetailShownGeneralEmailIdTextField);
                policy.addIndexedComponent(occupationCombo);
                policy.addIndexedComponent(nationalityCombo);
                // Preselects the nationality whose code is "80" in nationalityTypeMap. If that
                // code is absent, get returns null and that null is what gets passed to
                // setSelectedItem.
                nationalityCombo.setSelectedItem(nationalityTypeMap.get(String.valueOf(80))); 
                policy.addIndexedComponent(crimeDetailShownGeneralLandlineTextField);
                policy.addIndexedComponent(crimeDetailShownGeneralLandlineTextField1);
                policy.addIndexedComponent(crimeDetailShownGeneralLandlineTextField2);
                policy.addIndexedComponent(crimeDetailShownGeneralMobileTextField);
                policy.addIndexedComponent(crimeDetailShownGeneralMobileTextField1);
                policy.addIndexedComponent(witnessGeneralInfoClearButton);
                policy.addIndexedComponent(witnessInfoSaveButton);
                policy.addIndexedComponent(witnessInfoOtherDetailsCloseButton);

                policy.addIndexedComponent(witnessAddressInfoClearButton);
                policy.addIndexedComponent(witnessInfoSaveButton);
                policy.addIndexedComponent(witnessInfoOtherDetailsCloseButton);
                policy.addIndexedComponent(otherDetailsEvidenceTenderedCmb);
                policy.addIndexedComponent(otherDetailsWitnessStatmentTxtArea);
                policy.addIndexedComponent(crimeDetailsWitnessOtherUploadButton);
                policy.addIndexedComponent(crimeDetailWitnessDescTextArea);
                policy.addIndexedComponent(witnessInfoOtherDetailsClearButton);
                policy.addIndexedComponent(witnessInfoSaveButton);
                policy.addIndexedComponent(witnessInfoOtherDetailsCloseButton);
                // A JTextArea takes the Tab key as text input rather than moving focus, so Tab
                // here moves focus by hand to the upload button.
                otherDetailsWitnessStatmentTxtArea.addKeyListener(new KeyAdapter() {
                    @Override
                    public void keyPressed(KeyEvent e) {
                        if (e.getKeyCode() == KeyEvent.VK_TAB) {
                            crimeDetailsWitnessOtherUploadButton.requestFocus();
                        }
                    }
                });
                // Same Tab handling for the description area: focus goes to the statement Clear
                // button.
                crimeDetailWitnessDescTextArea.addKeyListener(new KeyAdapter() {

                    @Override
                    public void keyPressed(KeyEvent e) {
                        if (e.getKeyCode() == KeyEvent.VK_TAB) {
                            witnessInfoOtherDetailsClearButton.requestFocus();
                        }
                    }
                });

                wintnessInfoFrame.setFocusTraversalPolicy(policy);

                wintnessInfoFrame.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                // Modality is set before setVisible, so setVisible blocks inside this listener
                // until the popup is closed or disposed.
                wintnessInfoFrame.setModal(true);
                wintnessInfoFrame.setVisible(true);
            }
        });
        crimeDetailsWitnessPanel.add(addNewButton);

        return crimeDetailsWitnessPanel;
    }


    public String getPersoncod() {
        return personcod;
    }

    public void setPersoncod(String personcod) {
        this.personcod = personcod;
    }

    /**
     * Returns false and shows a message when the grid has no rows. Otherwise returns true without
     * looking at the selection flags.
     */
    public boolean witnessTableModelValidate() {
        Boolean flag = true;
        if (witnessTableGrid.getRowCount() == 0) {
            JOptionPane.showMessageDialog(null, resourceBundle.getString("Crime_Least_Row_Table"));
            flag = false;
        }
        return flag;
    }

    /**
     * Empties the grid only when it has rows. The form's final witness list is left as it is.
     */
    public void witnessTableModelClear() {

        if (witnessTableGrid.getRowCount() > 0) {

            witnessTableGrid.clearTable();
        }

    }

    /**
     * Needs at least 2 grid rows and at least 2 of them checked in column 2. For example, 3 rows
     * with 1 checked fail with the selection message, and 1 row fails with the plain witness
     * message. Either failure switches the form's tabbed pane to index 4 before showing the error.
     */
    public boolean validateWitnessNo(Boolean isFirSelected) {
        boolean flag = false;
        Boolean isSelectedWitness = false;
        int count = 0;
        if (witnessTableGrid.getRowCount() >= 2) {
            for (int i = 0; i < witnessTableGrid.getRowCount(); i++) {
                // The cast and auto-unboxing assume column 2 holds a non-null Boolean in every
                // row.
                isSelectedWitness = (Boolean) witnessTableGrid.getValueAt(i, 2);
                if (isSelectedWitness) {
                    count++;
                }
            }
            if (count >= 2) {
                flag = true;
            } else {
                crimeDetForm.crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(4);

                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Witness_Msg_selection"), resourceBundle.getString("Crime_Details"), JOptionPane.ERROR_MESSAGE);

            }
        } else {
            crimeDetForm.crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(4);
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Witness_Msg"), resourceBundle.getString("Crime_Details"), JOptionPane.ERROR_MESSAGE);

        }
        return flag;
    }

    /**
     * Only checked rows are tested. Each one needs a nationality id other than 0 and a witness
     * statement that is neither null nor blank after trim. witnessDetailsComplete is never reset, so the first
     * failing row ends the loop.
     */
    public boolean validateMissingWitnessDetails() {
        boolean witnessDetailsComplete = true;
        if (witnessTableGrid.getRowCount() > 0) {
            for (int i = 0; i < witnessTableGrid.getRowCount(); i++) {
                Boolean witnessSelected = (Boolean) witnessTableGrid.getValueAt(i, 2);
                if (witnessSelected) {
                    // Row i of the grid is taken to be entry i of the final witness list.
                    WitnessInfoDto witnessInfoDto = crimeDetForm.getFinalWitnessList().get(i);
                    if (witnessInfoDto.getGeneralDtoObj().getNationalityId() == 0) {
                        witnessDetailsComplete = false;
                    }
                    if (witnessInfoDto.getOtherInfoDto().getWitnessStatement() == null || (witnessInfoDto.getOtherInfoDto().getWitnessStatement() != null && witnessInfoDto.getOtherInfoDto().getWitnessStatement().trim().isEmpty())) {
                        witnessDetailsComplete = false;
                    }
                }
                // This check runs after every row, but only a checked row can set the flag to
                // false. The message therefore names the 1-based number of the first checked row
                // that is incomplete.
                if (!witnessDetailsComplete) {
                    int num = i + 1;
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("Witness_validate_msg1") + " " + num + " " + resourceBundle.getString("Witness_validate_msg2"), resourceBundle.getString("Crime_Prepare_Form"), JOptionPane.ERROR_MESSAGE);
                    crimeDetForm.crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(4);
                    return witnessDetailsComplete;
                }
            }

        }
        return witnessDetailsComplete;

    }

    /**
     * Adds one stored witness: a grid row with the name and evidence text, then a dto built from
     * DAO lookups for personcode, appended to the final list. count is the grid index of the row
     * just added. That row is checked only when evidence_id is 23 or 24.
     */
    public void settablevalues(String fullname, String eviten, ResourceBundle resourceBundle, String personcode, String witnessStatement, boolean firbuttonStatus, String selectedFirNcr, CrimeDetailsForm crimedetailsForm, int evidence_id, int count) {
        witnessTableGrid.addRow(fullname, eviten);
        if(evidence_id==23||evidence_id==24)
        witnessTableGrid.setValueAt(true, count, 2);
        
        WitnessInfoDto witnessInfoDto=new WitnessInfoDto();
        StatementDto statementDto=new StatementDto();
        GeneralDto generalDto=new GeneralDto();
        // firbuttonStatus picks the FIR or the NCR variant of the statement lookup for the same
        // person code and registration number.
        if(firbuttonStatus)
        statementDto=fIRSearchDao.getWitnessStatementDetailsEditInfo(personcode,selectedFirNcr);
        else
         statementDto=fIRSearchDao.getWitnessStatementDetailsEditInfoNCR(personcode,selectedFirNcr);
        statementDto.setEviTender(eviten);
        statementDto.setEvidTenderID(evidence_id);

        // With evidence id 23, the general details are fetched with language id 99. With any other
        // id, the logged-in user's language id is used.
        if(evidence_id==23)
        generalDto= fIRSearchDao.getWitnessGeneralDetailsEditInfo(personcode,crimeDetailsDto.getLoggedInUserDto(),99);
        else
           generalDto= fIRSearchDao.getWitnessGeneralDetailsEditInfo(personcode,crimeDetailsDto.getLoggedInUserDto(),crimeDetailsDto.getLoggedInUserDto().getLanguageId()); 
         AddressDto presentAddressObj = fIRSearchDao.getWitnessPresentAddressDetailsInfo(personcode);
            AddressDto permanentAddressObj = fIRSearchDao.getWitnessPermanentAddressDetailsInfo(personcode);
            // Without a stored permanent address, the present address is reused as the permanent
            // one and flagged as the same, so both dto slots get the same object.
            if (permanentAddressObj == null) {
                presentAddressObj.setIsSameForPermanent(true);
                permanentAddressObj = presentAddressObj;
            }
          // The DAO fills the stored file details directly into witnessInfoDto.
          fIRSearchDao.getWitnessFile(witnessInfoDto, selectedFirNcr, personcode, crimeDetailsDto.getLoggedInUserDto());
          
            generalDto.setPersonCode(personcode);
        witnessInfoDto.getAddressInformationDto().setPresentAddressDto(presentAddressObj);
        witnessInfoDto.getAddressInformationDto().setPermanentAddressDto(permanentAddressObj);
        witnessInfoDto.setGeneralDtoObj(generalDto);
        witnessInfoDto.setStatementDtoObj(statementDto);
        // The evidence id is stored as a string. deleteButtonListenerMethod1 parses it back with
        // Integer.parseInt.
        witnessInfoDto.getOtherInfoDto().setTypeOfEvidence(String.valueOf(evidence_id));
        witnessInfoDto.getOtherInfoDto().setTypeOfEvidenceTenderedStr(eviten);
        witnessInfoDto.getOtherInfoDto().setWitnessStatement(statementDto.getWitnessStatement());

       // The dto goes to the end of the final list. It matches the grid row added above only when
       // the grid and list were the same length before this call.
       crimeDetForm.getFinalWitnessList().add(witnessInfoDto);
    }

    /**
     * Fills the list the form already holds, emptied first, with the dto of every checked row.
     * The same list reference is set on crimeDetailsDto.
     */
    public void setSelectedWitness() {

        List<WitnessInfoDto> selectedWitnessList = new ArrayList<>();

        selectedWitnessList = crimeDetForm.getSelectedWitnessList();
        selectedWitnessList.clear();
        if (witnessTableGrid.getRowCount() > 0) {
            for (int i = 0; i < witnessTableGrid.getRowCount(); i++) {
                Boolean witnessSelected = (Boolean) witnessTableGrid.getValueAt(i, 2);
                if (witnessSelected) {
                    
                    selectedWitnessList.add(crimeDetForm.getFinalWitnessList().get(i));
                    // If no row is checked, this setter is not reached on this call, although the
                    // shared list has still been emptied above.
                    crimeDetailsDto.setSelectedWitnessInfoDtoList(selectedWitnessList);
                }
            }

        }
    }

    /**
     * Builds the grid label by joining first, middle and last name with single spaces, so an empty
     * middle name gives a double space: "A", "", "B" becomes "A  B". The evidence column gets the
     * combo's selected item, and the new last row is checked.
     */
    public void settablevalues() {
        witnessTableGrid.addRow(crimeDetailShownGeneralFirstTextField.getText() + " " + crimeDetailShownGeneralMiddleTextField.getText() + " " + crimeDetailShownGeneralLastTextField.getText(), otherDetailsEvidenceTenderedCmb.getSelectedItem());
        witnessTableGrid.setValueAt(true,  witnessTableGrid.getRowCount() - 1, 2);

    }
    /**
     * For each dto in the given crime details dto's witness list, appends a grid row with its full
     * name and evidence text, appends the dto to the final list, and checks the new row. Grid and
     * list grow in step, one row and one entry per dto.
     */
    public void addRowsForSeizureLink(CrimeDetailsDto crimeDetailsDto)
    {
        for (WitnessInfoDto witnessInfoDto : crimeDetailsDto.getWitnessInfoDtoList()) {
            witnessTableGrid.addRow(witnessInfoDto.getGeneralDtoObj().getPersonalInfoDto().getFullName(), witnessInfoDto.getStatementDtoObj().getEviTender());
             crimeDetForm.getFinalWitnessList().add(witnessInfoDto);
       witnessTableGrid.setValueAt(true,  witnessTableGrid.getRowCount() - 1, 2);
        }
    }
    /**
     * Removes every witness whose linked registration number equals seizureNum from three places:
     * the final list, the crime details dto's witness list and the grid. Indices are collected
     * first and removed afterwards, because removing while iterating would shift the positions
     * still to be visited. seizureNum must not be null, since equals is called on it.
     */
    public void deleteLinkSeizureWitness(CrimeDetailsDto crimeDetailsDto,String seizureNum) 
    {
        List<Integer> intList = new ArrayList<>();
        List<Integer> intListNew = new ArrayList<>();
        int num = 0;
        for (WitnessInfoDto WitnessInfo : crimeDetForm.getFinalWitnessList()) {
            if (seizureNum.equals(WitnessInfo.getLinkedRegNum())) {
                intList.add(num);
            }
            num++;

        }
        for (int i = 0; i < intList.size(); i++) {
            // Each earlier removal shifts later entries down by one, so the i-th stored index is
            // reduced by i. For matches at 1 and 3, index 1 is removed, then index 3 - 1 = 2. The
            // expression is an int, so List.remove(int) removes by position.
            crimeDetForm.getFinalWitnessList().remove(intList.get(i) - i);

        }
        
        int newNum = 0;
        // The dto's own list is scanned separately, because its matching positions can differ from
        // those in the final list.
        for (WitnessInfoDto WitnessInfo : crimeDetailsDto.getWitnessInfoDtoList()) {
            if (seizureNum.equals(WitnessInfo.getLinkedRegNum())) {
                intListNew.add(newNum);
            }
            newNum++;

        }
        for (int i = 0; i < intListNew.size(); i++) {
            crimeDetailsDto.getWitnessInfoDtoList().remove(intListNew.get(i) - i);

        }
         // Grid rows are removed at the final list's positions, with the same offset, which
         // assumes the grid rows lined up with the final list.
         for (int i = 0; i < intList.size(); i++) {
            witnessTableGrid.deleteRowAtSpecificIndex(intList.get(i) - i);
        }
        
    }

    /**
     * @return the witnessInfoDto
     */
    public WitnessInfoDto getWitnessInfoDto() {
        return witnessInfoDto;
    }

    /**
     * @param witnessInfoDto the witnessInfoDto to set
     */
    public void setWitnessInfoDto(WitnessInfoDto witnessInfoDto) {
        this.witnessInfoDto = witnessInfoDto;
    }

    /**
     * @return the name
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * The first-name emptiness check stands on its own. Everything after it is one else-if chain
     * that stops at the first failing check, in this order: mobile table not empty, nationality
     * chosen, other-occupation filled when the occupation code is "140", email format, then the
     * minimum lengths. On any failure, the General Information tab and its Personal sub-tab are
     * shown.
     */
    public boolean crimeWitnessPersonalInformationValidate(ResourceBundle resourceBundle) {

        logger.log(JalvoviaLogger.INFO, "crimeWitnessPersonalInformationValidate()");
        Boolean flag = true;
        // The occupation code of the current selection is passed to isComboSelectedOther, which
        // compares it with "140", the same code that shows the other-occupation field.
        String key = view.getKeyForValue(occupationTypeMap, occupationCombo.getSelectedItem().toString());
        
        if (!new JALVOVIAOfflineValidation().validateEmpty(crimeDetailShownGeneralFirstTextField, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_First_Name"))) {
            flag = false;
        }
        // Only numbers already moved into the table count. A number still sitting in the two
        // mobile input fields does not satisfy this check.
        if (multipleMobileTable.getRowCount()<=0) {
                 JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Crime_FirstAddMobileNumber"));
                 flag = false;

        } else if (!new JALVOVIAOfflineValidation().isComboSelected(nationalityCombo, resourceBundle.getString("CRIME_NATIONALITY"))) {
            flag = false;
        }else if(!new JALVOVIAOfflineValidation().isComboSelectedOther(occupationCombo, resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail"), key, txtOtherOccup, "140")){
              flag = false;        
        }else if (!validateEmail()) {
            flag = false;
        } else if (!new JALVOVIAOfflineValidation().minLengthValidation(5, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Email"), crimeDetailShownGeneralEmailIdTextField)) {
            flag = false;
        } else if (!new JALVOVIAOfflineValidation().minLengthValidation(12, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_UID"), crimeDetailShownGeneralUIDTextField)) {
            flag = false;
        } else if (!new JALVOVIAOfflineValidation().isValidFirstDigit(crimeDetailShownGeneralUIDTextField, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_UID"))) {
            flag = false;
        } else if (!new JALVOVIAOfflineValidation().minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_First_Name"), crimeDetailShownGeneralFirstTextField)) {
            flag = false;
        } else if (!new JALVOVIAOfflineValidation().minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Middle_Name"), crimeDetailShownGeneralMiddleTextField)) {
            flag = false;
        } else if (!new JALVOVIAOfflineValidation().minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Last_Name"), crimeDetailShownGeneralLastTextField)) {
            flag = false;
        } else if (!new JALVOVIAOfflineValidation().minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Alais"), crimeDetailShownGeneralAlaisTextField)) {
            flag = false;
        } else if (!new JALVOVIAOfflineValidation().minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Relative_Name"), crimeDetailShownGeneralRelatonNameTextField)) {
            flag = false;
        } else if (!new JALVOVIAOfflineValidation().minLengthValidation(6, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Landline"), crimeDetailShownGeneralLandlineTextField2)) {
            flag = false;
        } else if (!new JALVOVIAOfflineValidation().minLengthValidation(10, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Mobile"), crimeDetailShownGeneralMobileTextField1)) {
            flag = false;

        } else if (!new JALVOVIAOfflineValidation().minLengthValidation(1, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Country_Code"), crimeDetailShownGeneralMobileTextField)) {
            flag = false;
        } else if (!new JALVOVIAOfflineValidation().minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_STD"), crimeDetailShownGeneralLandlineTextField1)) {
            flag = false;
        } else if (!new JALVOVIAOfflineValidation().minLengthValidation(1, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Country_Code"), crimeDetailShownGeneralLandlineTextField)) {
            flag = false;
        } else if (!new JALVOVIAOfflineValidation().isValidLandlineNumber(crimeDetailShownGeneralLandlineTextField, crimeDetailShownGeneralLandlineTextField1, crimeDetailShownGeneralLandlineTextField2)) {
            flag = false;
        
        } else if(!new JALVOVIAOfflineValidation().minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail"),txtOtherOccup)){
             flag = false;
        } else if (!new JALVOVIAOfflineValidation().validateEmptyMobileTableAndEmail(multipleMobileTable.getRowCount(), crimeDetailShownGeneralEmailIdTextField, resourceBundle.getString("Crime_MOBILENO") + " or " + resourceBundle.getString("Crime_EMAILID") + " " + resourceBundle.getString("Crime_EmailMobileMandatoryWitness"))) {
            flag = false;
        }
        if (!flag) {
            witnessInfoPane.setSelectedIndex(0);
            generalInfoPane.setSelectedIndex(0);
        }
        return flag;
    }

    /**
     * Copies the personal tab into the dto's general part. Combo texts are stored along with their
     * codes, each code being the map key of the shown text parsed as an int. A key that is not
     * numeric makes parseInt throw, and the save listener catches that.
     */
    public void crimeWitnessPersonalInformationSetters(WitnessInfoDto witnessInfodto) {

        witnessInfodto.getGeneralDtoObj().setUidNo(crimeDetailShownGeneralUIDTextField.getText());
        witnessInfodto.getGeneralDtoObj().setFirstName(crimeDetailShownGeneralFirstTextField.getText());
        witnessInfodto.getGeneralDtoObj().setMidName(crimeDetailShownGeneralMiddleTextField.getText());
        witnessInfodto.getGeneralDtoObj().setLastName(crimeDetailShownGeneralLastTextField.getText());
        // The landline is stored only when at least one part is filled, as the three parts joined
        // by hyphens. "44", "20" and "12345678" give "44-20-12345678", while only a number gives
        // "--12345678".
        if (!crimeDetailShownGeneralLandlineTextField.getText().isEmpty() || !crimeDetailShownGeneralLandlineTextField1.getText().isEmpty() || !crimeDetailShownGeneralLandlineTextField2.getText().isEmpty()) {
            witnessInfodto.getGeneralDtoObj().setLandlineNo(((crimeDetailShownGeneralLandlineTextField.getText())+"-"+(crimeDetailShownGeneralLandlineTextField1.getText())+"-"+(crimeDetailShownGeneralLandlineTextField2.getText())));
        }
        witnessInfodto.getGeneralDtoObj().setGender(crimeDetailShownGeneralGenderComboBox.getSelectedItem().toString());
        witnessInfodto.getGeneralDtoObj().setGenderId(Integer.parseInt(new ViewUtils().getKeyForValue(genderMap, crimeDetailShownGeneralGenderComboBox.getSelectedItem().toString())));
        witnessInfodto.getGeneralDtoObj().setMaritalStatus(crimeDetailShownGeneralMaritalComboBox.getSelectedItem().toString());
        witnessInfodto.getGeneralDtoObj().setMaritalStatusId(Integer.parseInt(new ViewUtils().getKeyForValue(maritalStatusMap, crimeDetailShownGeneralMaritalComboBox.getSelectedItem().toString())));
        witnessInfodto.getGeneralDtoObj().setAlias(crimeDetailShownGeneralAlaisTextField.getText());
        witnessInfodto.getGeneralDtoObj().setRelationType(crimeDetailShownGeneralRelationNameCombo.getSelectedItem().toString());
        witnessInfodto.getGeneralDtoObj().setRelationTypeId(Integer.parseInt((new ViewUtils().getKeyForValue(relativeTypeMap, crimeDetailShownGeneralRelationNameCombo.getSelectedItem().toString()))));
        witnessInfodto.getGeneralDtoObj().setRelativeName(crimeDetailShownGeneralRelatonNameTextField.getText());

        witnessInfodto.getGeneralDtoObj().setEmailId(crimeDetailShownGeneralEmailIdTextField.getText());

        witnessInfodto.getGeneralDtoObj().setOccupationId(Integer.parseInt(new ViewUtils().getKeyForValue(occupationTypeMap, occupationCombo.getSelectedItem().toString())));
        witnessInfodto.getGeneralDtoObj().setNationalityId(Integer.parseInt(new ViewUtils().getKeyForValue(nationalityTypeMap, nationalityCombo.getSelectedItem().toString())));
        witnessInfodto.getGeneralDtoObj().setOccupation(occupationCombo.getSelectedItem().toString());
        witnessInfodto.getGeneralDtoObj().setOther_occupation(txtOtherOccup.getText());
        witnessInfodto.getGeneralDtoObj().setNationality(nationalityCombo.getSelectedItem().toString());
        
        agePanel.setPersonalAgePanelDto(witnessInfodto.getGeneralDtoObj().getPersonalInfoDto());
        // Every row of the mobile table goes into the dto's list. Only the first row is also split
        // into the two single mobile fields below.
        witnessInfodto.getGeneralDtoObj().setMobileNumberTableModelDtoList(new ViewUtils().createTableModelDtoListForMobileNumbers(multipleMobileModel.getDataVector()));
        
         // The first row's text is split on "-": "44-1234567890" gives mobileNo "44" and
         // mobileNumerTwo "1234567890". A text without a hyphen gives the whole text and an empty
         // second part. With three or more parts, neither field is set here.
         if (multipleMobileModel.getRowCount() > 0) {
            String mob = multipleMobileModel.getValueAt(0, 1).toString();
            String[] mobArray = mob.split("-");
            if (mobArray.length == 2) {
                witnessInfodto.getGeneralDtoObj().setMobileNo(mobArray[0]);
                witnessInfodto.getGeneralDtoObj().setMobileNumerTwo(mobArray[1]);
            } else if (mobArray.length == 1) {
               witnessInfodto.getGeneralDtoObj().setMobileNo(mobArray[0]);
               witnessInfodto.getGeneralDtoObj().setMobileNumerTwo("");
            }
        } else {
           witnessInfodto.getGeneralDtoObj().setMobileNo("");
           witnessInfodto.getGeneralDtoObj().setMobileNumerTwo("");
        }
    }
    /**
     * Takes the address dtos from the current popup's address panel and copies its
     * same-as-permanent flag onto both. It then tags the permanent address with type 2 and the
     * present address with type 1, and stores both references in the witness dto.
     */
    public void crimeWitnessAdressInformationSetters(WitnessInfoDto witnessinfodto){
        AddressInformationDto addr=witnessAddressPanel.getAddressInformationDto();
        if(addr.isIsSameAsPermanentAddress()){
            addr.getPermanentAddressDto().setIsSameForPermanent(true);
            addr.getPresentAddressDto().setIsSameForPermanent(true);
        }else{
             addr.getPermanentAddressDto().setIsSameForPermanent(false);
             addr.getPresentAddressDto().setIsSameForPermanent(false);
        }
        addr.getPermanentAddressDto().setAddressType(2);
            addr.getPresentAddressDto().setAddressType(1);
        witnessinfodto.getAddressInformationDto().setPermanentAddressDto(addr.getPermanentAddressDto());
        witnessinfodto.getAddressInformationDto().setPresentAddressDto(addr.getPresentAddressDto());
        
    }

    /**
     * Checks in order that an evidence type is chosen, that the statement is not empty and that it
     * has at least 10 characters. The chain stops at the first failure, and the Statements tab
     * (index 1) is shown.
     */
    public boolean crimeWitnessOtherDetailsValidate(ResourceBundle resourceBundle) {
        logger.log(JalvoviaLogger.INFO, "Inside ncrWitnessOtherDetailsValidate()");
        boolean flag = true;

        if (!jalvoviaOfflineValidation.isComboSelected(otherDetailsEvidenceTenderedCmb, resourceBundle.getString("Crime_Statements") + ": " + resourceBundle.getString("Crime_Evidence_Tendered"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.validateEmptyArea(otherDetailsWitnessStatmentTxtArea, resourceBundle.getString("Crime_Statements") + ": " + resourceBundle.getString("Crime_Witness_Statements"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourceBundle.getString("Crime_Statements") + ": " + resourceBundle.getString("Crime_Witness_Statements"), otherDetailsWitnessStatmentTxtArea)) {
            flag = false;
        }
        if (!flag) {
            witnessInfoPane.setSelectedIndex(1);
        }
        return flag;
    }

    public void crimeWitnessOtherDetailsSetters(WitnessInfoDto witnessinfodto) {
        logger.log(JalvoviaLogger.INFO, "ncrWitnessOtherDetailsSetters(NcrBaseDto  ncrbaseDto)");

        // The evidence code is the map key of the selected text. The text goes both to the
        // other-info dto and to the statement dto, so the grid and later reads can use either.
        String evidenceTenderedCode = viewUtils.getKeyForValue(evidenceTenderMap, otherDetailsEvidenceTenderedCmb.getSelectedItem().toString());
        witnessinfodto.getOtherInfoDto().setTypeOfEvidenceTenderedStr(otherDetailsEvidenceTenderedCmb.getSelectedItem().toString());
        witnessinfodto.getOtherInfoDto().setTypeOfEvidence(evidenceTenderedCode);
        witnessinfodto.getStatementDtoObj().setEviTender(otherDetailsEvidenceTenderedCmb.getSelectedItem().toString());
        witnessinfodto.getOtherInfoDto().setWitnessStatement(otherDetailsWitnessStatmentTxtArea.getText());
        // A chosen file is wrapped in a FileUploadDto of type "Witness_Statement". setFile runs
        // before the try, so if getCanonicalPath throws, the dto is still attached but with no
        // URL, type, name or description, and the error is only logged.
        if (witnessFile != null) {
            FileUploadDto fileUploadDto = new FileUploadDto();
            fileUploadDto.setFile(witnessFile);
            try {
                fileUploadDto.setFileUrl(witnessFile.getCanonicalPath());
                fileUploadDto.setFileType("Witness_Statement");
                fileUploadDto.setFileName(witnessFile.getName());
                fileUploadDto.setFileUploadedDescription(crimeDetailWitnessDescTextArea.getText());
            } catch (IOException ex) {
                Logger.getLogger(CrimeDetailsWitness.class.getName()).log(Level.SEVERE, null, ex);
            }
            witnessinfodto.getOtherInfoDto().setFileUploadDto(fileUploadDto);
        }

    }
     /**
      * Asks Yes/No with localized labels. Yes disposes this dialog and the current popup and
      * returns true. Any other answer, including closing the prompt, returns false and leaves both
      * open.
      */
     public boolean close(boolean flage) {
        logger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
        int choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("DoYouReallyWantToExit?"), resourceBundle.getString("Crime_Details_Witness"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("Crime_yes"), resourceBundle.getString("Crime_No")}, resourceBundle.getString("Option"));
        boolean flag;
        if (choice == JOptionPane.YES_OPTION) {
            this.dispose();
            wintnessInfoFrame.dispose();

            flag = true;
        } else {
            flag = false;

        }
        return flag;
    }
	/**
	 * Disposes this dialog and the current popup without asking, but only when flag is true. The
	 * save path uses it after a successful save.
	 */
	public void closesave(boolean flag) {
        if (flag) {
            this.dispose();
            wintnessInfoFrame.dispose();
            

        }
    }
	 /**
	  * An empty email passes, because the field is optional. Otherwise EmailAddressValidator
	  * decides, and it is also given validationArea.
	  */
	 private boolean validateEmail() {
        logger.log(JalvoviaLogger.INFO, "validate Email data using validateEmail() ");
        boolean isEmailValidated = false;
        EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
        if (crimeDetailShownGeneralEmailIdTextField.getText().toString().equals("")) {
            isEmailValidated = true;
        } else {
            if (emailAddressValidator.isValid(crimeDetailShownGeneralEmailIdTextField.getText().toString(), validationArea)) {
                isEmailValidated = true;
            }
        }

        return isEmailValidated;
    }

    /**
     * Opens the edit dialog on the final-list entry at the grid row index. The grid row and the
     * list entry must refer to the same witness.
     */
    public void editButtonListenerMethod1(Integer row) {
        CrimeDetailsWitnessEditInfo crimeDetailsWitnessEditInfo = new CrimeDetailsWitnessEditInfo(resourceBundle, crimeDetForm,this);
        crimeDetailsWitnessEditInfo.settingvalues(crimeDetForm.getFinalWitnessList().get(row), row, resourceBundle);
        crimeDetailsWitnessEditInfo.setSelectedRow(row);
        crimeDetailsWitnessEditInfo.setVisible(true);
    }

    public void deleteButtonListenerMethod1(Integer row) {

        WitnessInfoDto witnessinfodto = crimeDetForm.getFinalWitnessList().get(row);
        // typeOfEvidence must hold a numeric string, as stored by the setters or by
        // settablevalues. Witnesses with evidence 23 or 24 cannot be deleted.
        int evidence_cd = Integer.parseInt(witnessinfodto.getOtherInfoDto().getTypeOfEvidence());
        if(evidence_cd==23||evidence_cd==24){
            // Setting stopDeletion on the grid and showing the message are all this branch does.
            // The final list is left untouched.
            witnessTableGrid.stopDeletion=true;
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Witness_Delete"), "", JOptionPane.INFORMATION_MESSAGE);
        }else{
            // intValue makes this List.remove(int), removing by position; passing the Integer
            // itself would call remove(Object) instead. Only the list entry is removed in this
            // method.
            crimeDetForm.getFinalWitnessList().remove(row.intValue());
        }
       
    }
    
}
