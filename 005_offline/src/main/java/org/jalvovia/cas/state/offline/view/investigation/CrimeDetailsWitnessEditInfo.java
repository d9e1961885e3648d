/*
 * Lets a user edit one witness already listed on a crime-details form, in a modal dialog with
 * nested tabs for personal details, address and statements. The constructor builds every control
 * through the private panel builder of the same name. A caller then calls settingvalues with the
 * witness DTO and its row index, which clears the form and fills it. Save runs the validators in a
 * fixed order, writes the field values back into the DTO stored at selectedRow in CrimeDetForm's
 * final witness list, and refreshes that row of crmwitness's witness table. The combo maps,
 * multipleMobileModel, selectedRow and selectedFile are shared by the builder's listeners, the
 * setters and settingvalues.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * A modal dialog owned by the application's main window; each instance edits one witness row at a
 * time, chosen through selectedRow.
 */
public class CrimeDetailsWitnessEditInfo extends JDialog implements FIRInterface {

    /**
     * Content pane of this dialog; the constructor adds the built panel to it at absolute
     * coordinates.
     */
    private Container con;
    private JTextField crimeDetailShownGeneralFirstTextField, crimeDetailShownGeneralUIDTextField, crimeDetailShownGeneralMiddleTextField, crimeDetailShownGeneralLastTextField, crimeDetailShownGeneralAlaisTextField;
    /**
     * Maps from key to display text, loaded from JalvoviaGenericUtilityBo while the form is built.
     * The combos show only the values, and the setters turn the chosen text back into its key
     * through ViewUtils.getKeyForValue.
     */
    private Map genderMap, maritalStatusMap, relativeTypeMap, evidenceTenderMap;
    private JComboBox otherDetailsEvidenceTenderedCmb, crimeDetailShownGeneralGenderComboBox, crimeDetailShownGeneralMaritalComboBox, crimeDetailShownGeneralRelationNameCombo;
    private JTextField crimeDetailShownGeneralRelatonNameTextField, crimeDetailShownGeneralLandlineTextField, crimeDetailShownGeneralMobileTextField, crimeDetailShownGeneralEmailIdTextField;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Key looked up in CCTNSAPP's common properties; the resulting text is the placeholder item at
     * index 0 of every combo, and settingvalues and the Clear buttons reset the combos to it.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private JTextArea otherDetailsWitnessStatmentTxtArea;
    private JTextField fileTextField;
    private JTextArea crimeDetailWitnessDescTextArea;
    /**
     * Shared message area: key-press and length validators and the email validator are given this
     * area, so their messages appear in the one box below the tabs.
     */
    private JTextArea validationArea;
    private JTabbedPane witnessInfoPane, generalInfoPane;
    /**
     * File picked in the Browse chooser; crimeWitnessOtherDetailsSetters builds a new
     * FileUploadDto from it only when it is not null.
     */
    File selectedFile;
    /**
     * Form that owns the final witness list; on save the entry at selectedRow is changed in place.
     */
    private CrimeDetailsForm CrimeDetForm;
    ViewUtils viewUtils = new ViewUtils();
    public JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    private JTextField crimeDetailShownGeneralLandlineTextField1;
    private JTextField crimeDetailShownGeneralLandlineTextField2;
    private JTextField crimeDetailShownGeneralMobileTextField1;
    public JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
    Map stateMapPresen;
    Map districtMapPresen;
    public JPanel witnessInfoPopUpPanel = new JPanel();
    /**
     * Index used both into CrimeDetForm's final witness list and as the row of crmwitness's
     * witness table, so the two must line up; it is 0 until settingvalues sets it.
     */
    private int selectedRow;
    final JPanel crimeDetailswintnessPermanentAddressPanel = new JPanel();
    final JPanel crimeDetailwintnessPresentAddressPanel = new JPanel();
    /**
     * Table model with columns serial number, mobile text as "countrycode-number", and delete; the
     * setters read column 1 of each row back into the DTO.
     */
    private DefaultTableModel multipleMobileModel;
    private JTable multipleMobileTable;
    /**
     * Parent witness screen whose crimeDetailsWitnessTable is updated by closesave after a save.
     */
    public CrimeDetailsWitness crmwitness;
    private AgePanel agePanel;
    private AddressInformationPanelNew witnessAddressPanel;

    /**
     * Focus order object handed to the address panel when it is created.
     */
    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();

    /**
     * Builds the whole dialog at once; the form and witness screen are stored after the UI is
     * built, which works because the listeners read them only when a button is clicked.
     */
    public CrimeDetailsWitnessEditInfo(ResourceBundle resourceBundle,
            CrimeDetailsForm crimedetFOrm, CrimeDetailsWitness crimeDetailsWitness) {
        // Passing the application's main window as owner keeps this modal dialog tied to that
        // window.
        super(CCTNSAPP.getInstance());
        con = getContentPane();

        // A null layout means every child is placed by the setBounds values chosen in the builder.
        setLayout(null);
        setSize(new Dimension(980, 620));
        setLocation(280, 105);
        // Being modal, a caller's setVisible(true) blocks until the dialog is disposed by save or
        // close.
        setModal(true);
        setTitle(resourceBundle.getString("Crime_Registration"));
        con.setBackground(Color.WHITE);
        // Builds all tabs, fields and listeners and adds the returned panel to the content pane.
        con.add(CrimeDetailsWitnessEditInfo(resourceBundle));
        con.setVisible(true);

        CrimeDetForm = crimedetFOrm;
        crmwitness = crimeDetailsWitness;

    }

    /**
     * Loads one witness into the form: every field is blanked first so values from a witness shown
     * earlier in the same dialog do not linger, then each field is filled from the DTO. A
     * NullPointerException anywhere in the getter chains stops filling at that point and is
     * logged, so later fields stay in their cleared state.
     */
    public void settingvalues(WitnessInfoDto witnessInfodto, int selectedRow, ResourceBundle resourceBundle) {

        // Stored first so a later save writes into the same list entry and table row that this
        // data came from.
        setSelectedRow(selectedRow);
        crimeDetailShownGeneralFirstTextField.setText(null);
        crimeDetailShownGeneralUIDTextField.setText(null);
        crimeDetailShownGeneralMiddleTextField.setText(null);
        crimeDetailShownGeneralLastTextField.setText(null);
        crimeDetailShownGeneralAlaisTextField.setText(null);
        agePanel.clearAndEnableAllFields();
        crimeDetailShownGeneralRelatonNameTextField.setText(null);
        crimeDetailShownGeneralLandlineTextField.setText(null);
        crimeDetailShownGeneralMobileTextField.setText(null);
        crimeDetailShownGeneralEmailIdTextField.setText(null);
        // Setting the combos to the placeholder text returns them to index 0 before the DTO values
        // are applied.
        crimeDetailShownGeneralGenderComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        crimeDetailShownGeneralMaritalComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        crimeDetailShownGeneralRelationNameCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        otherDetailsEvidenceTenderedCmb.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        otherDetailsWitnessStatmentTxtArea.setText(null);
        fileTextField.setText(null);
        crimeDetailWitnessDescTextArea.setText(null);
        // Empties the mobile rows kept by the model, and updateUI redraws the table so removed
        // rows are not still shown.
        multipleMobileModel.getDataVector().clear();
        multipleMobileTable.updateUI();

        try {
            crimeDetailShownGeneralFirstTextField.setText(witnessInfodto.getGeneralDtoObj().getFirstName());
            crimeDetailShownGeneralUIDTextField.setText(witnessInfodto.getGeneralDtoObj().getUidNo());
            crimeDetailShownGeneralMiddleTextField.setText(witnessInfodto.getGeneralDtoObj().getMidName());
            crimeDetailShownGeneralLastTextField.setText(witnessInfodto.getGeneralDtoObj().getLastName());
            crimeDetailShownGeneralAlaisTextField.setText(witnessInfodto.getGeneralDtoObj().getAlias());
            // The age panel takes the whole personal info DTO and fills its own fields from it.
            agePanel.setEnabledAgePanelValues(
                    witnessInfodto.getGeneralDtoObj().getPersonalInfoDto());
            crimeDetailShownGeneralRelatonNameTextField.setText(witnessInfodto.getGeneralDtoObj().getRelativeName());
            // The stored landline is "countrycode-std-number". With split("-") trailing empty
            // parts are dropped, so "91-11-" gives two parts and fills the first two fields,
            // "91--2345678" gives three parts with an empty middle field, and a value with more
            // than three parts fills nothing.
            if (witnessInfodto.getGeneralDtoObj().getLandlineNo() != null
                    && !witnessInfodto.getGeneralDtoObj().getLandlineNo().equals("")) {
                String[] landLineNo = witnessInfodto.getGeneralDtoObj().getLandlineNo().split("-");
                if (landLineNo.length == 1) {
                    crimeDetailShownGeneralLandlineTextField.setText(landLineNo[0]);
                }
                if (landLineNo.length == 2) {
                    crimeDetailShownGeneralLandlineTextField.setText(landLineNo[0]);
                    crimeDetailShownGeneralLandlineTextField1.setText(landLineNo[1]);
                }
                if (landLineNo.length == 3) {
                    crimeDetailShownGeneralLandlineTextField.setText(landLineNo[0]);
                    crimeDetailShownGeneralLandlineTextField1.setText(landLineNo[1]);
                    crimeDetailShownGeneralLandlineTextField2.setText(landLineNo[2]);
                }
            }
            // Each stored mobile becomes one table row; a null list throws here and is caught
            // below, leaving the table empty.
            List<TableModelDto> mobileList = witnessInfodto.getGeneralDtoObj().getMobileNumberTableModelDtoList();
            if (mobileList.size() > 0) {
                for (TableModelDto tableModelDto : mobileList) {

                    // Rebuilds the same "countrycode-number" text that the Add button stores, so
                    // the duplicate check in the Add listener matches rows loaded here.
                    String formattedMobNum = tableModelDto.getColumnOneKey() + "-" + tableModelDto.getColumnTwoKey();
                    // The serial number is the row count before adding plus one, so three stored
                    // numbers get 1, 2 and 3.
                    multipleMobileModel.addRow(new Object[]{multipleMobileTable.getRowCount() + 1, formattedMobNum});
                    // Renderer and editor are installed again on each pass; column 2 is the delete
                    // column, the only one the model lets be edited.
                    multipleMobileTable.getColumn(resourceBundle.getString("INV_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                    multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(
                            new JCheckBox(), multipleMobileTable, multipleMobileModel, "S"));
                }
            }
            crimeDetailShownGeneralEmailIdTextField.setText(witnessInfodto.getGeneralDtoObj().getEmailId());
            // On a non-editable JComboBox, setSelectedItem with text that is not in the list
            // leaves the selection unchanged, so an unknown stored value keeps the placeholder set
            // above.
            if (witnessInfodto.getGeneralDtoObj().getGender() != null
                    && !witnessInfodto.getGeneralDtoObj().getGender().equals("")) {
                crimeDetailShownGeneralGenderComboBox.setSelectedItem(witnessInfodto.getGeneralDtoObj().getGender());
            }

            if (witnessInfodto.getGeneralDtoObj().getMaritalStatus() != null
                    && !witnessInfodto.getGeneralDtoObj().getMaritalStatus().equals("")) {
                crimeDetailShownGeneralMaritalComboBox.setSelectedItem(witnessInfodto.getGeneralDtoObj().getMaritalStatus());
            }
            if (witnessInfodto.getGeneralDtoObj().getRelationType() != null
                    && !witnessInfodto.getGeneralDtoObj().getRelationType().equals("")) {
                crimeDetailShownGeneralRelationNameCombo.setSelectedItem(witnessInfodto.getGeneralDtoObj().getRelationType());
            }
            ////////////AddressDetails///////////
            AddressDto permanentAddressObj = witnessInfodto.getAddressInformationDto().getPermanentAddressDto();
            // The address panel receives the stored permanent and present address DTOs and fills
            // its own fields from them.
            witnessAddressPanel.setPermanentAddressDto(permanentAddressObj);
            AddressDto presentAddressObj = witnessInfodto.getAddressInformationDto().getPresentAddressDto();
            witnessAddressPanel.setPresentAddressDto(presentAddressObj);

            // Evidence tendered is read from the statement DTO, while the statement text and
            // upload come from the other-info DTO.
            otherDetailsEvidenceTenderedCmb.setSelectedItem(witnessInfodto.getStatementDtoObj().getEviTender());
            otherDetailsWitnessStatmentTxtArea.setText(witnessInfodto.getOtherInfoDto().getWitnessStatement());
            // Fills the path and description fields from the stored upload; both of these controls
            // are hidden in this dialog, but their text is still set.
            if (witnessInfodto.getOtherInfoDto().getFileUploadDto() != null || witnessInfodto.getOtherInfoDto().getFileUploadDto().getUploadedFileBlob() != null) {
                fileTextField.setText(witnessInfodto.getOtherInfoDto().getFileUploadDto().getFileUrl());
                crimeDetailWitnessDescTextArea.setText(witnessInfodto.getOtherInfoDto().getFileUploadDto().getFileUploadedDescription());
            }
        } catch (NullPointerException e) {
            logger.log(7, e);
        }

    }

    /**
     * Builds and returns the dialog's root panel: tab 0 of witnessInfoPane holds generalInfoPane
     * with Personal (0) and Address (1) tabs, and tab 1 holds Statements. The validators switch
     * tabs with setSelectedIndex using these positions, so inserting or reordering tabs changes
     * which tab they reveal. Listeners for Add, Browse, Save, Close, the three Clear buttons and
     * window closing are all wired here.
     */
    private JPanel CrimeDetailsWitnessEditInfo(ResourceBundle resourceBundle) {

        //....creating main panel
        JPanel witnessInfoPopUpPanel = new JPanel();
        witnessInfoPopUpPanel.setLayout(null);
        witnessInfoPopUpPanel.setBackground(Color.WHITE);
        witnessInfoPopUpPanel.setBounds(1, 1, 980, 800);

        //....creating validation area..
        validationArea = new JTextArea();
        // Placed below the tab pane (which ends at y 500) and above the Save and Close buttons at
        // y 540.
        validationArea.setBounds(20, 510, 750, 25);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.BLUE.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        // Starts with a general user-message text; validators that receive this area put their
        // messages here.
        validationArea.setText(resourceBundle.getString("Crime_User_Messages"));
        validationArea.setEditable(false);
        witnessInfoPopUpPanel.add(validationArea);

        //...creaing witness man lable
        JLabel witnessInformationLabel = new JLabel(resourceBundle.getString("Crime_Details_Witness"));
        witnessInformationLabel.setBounds(5, 10, 300, 30);
        witnessInformationLabel.setForeground(Color.decode("#2a5eba"));

        //....creating witness seprator
        JSeparator witnessInformationSeprator = new JSeparator(0);
        witnessInformationSeprator.setBackground(Color.decode("#364b94"));
        witnessInformationSeprator.setBorder(new EtchedBorder(0));
        witnessInformationSeprator.setBounds(5, 33, 890, 3);
        witnessInfoPopUpPanel.add(witnessInformationSeprator);
        witnessInfoPopUpPanel.add(witnessInformationLabel);

        //...creating tabbed pane...
        witnessInfoPane = new JTabbedPane();
        JalvoviaFormatUtils.getTabbedFormat();
        // A plain BasicTabbedPaneUI gives both tab panes the same basic look regardless of the
        // installed look and feel.
        witnessInfoPane.setUI(new BasicTabbedPaneUI());
        witnessInfoPane.setBounds(10, 50, 950, 450);
        witnessInfoPopUpPanel.add(witnessInfoPane);

        //...creating panel for witness general information......
        JPanel genralInfomationPanel = new JPanel();
        genralInfomationPanel.setLayout(null);
        genralInfomationPanel.setBounds(10, 10, 890, 450);
        genralInfomationPanel.setBackground(Color.white.brighter());
        witnessInfoPane.addTab(resourceBundle.getString("Crime_General_Information"), genralInfomationPanel);

        //...creating general tabbed pane.....
        generalInfoPane = new JTabbedPane();
        generalInfoPane.setUI(new BasicTabbedPaneUI());
        generalInfoPane.setBounds(10, 5, 950, 450);
        genralInfomationPanel.add(generalInfoPane);

        //...creating panel for personal information....
        JPanel personalInformationPanel = new JPanel();
        personalInformationPanel.setLayout(null);
        personalInformationPanel.setBounds(10, 10, 850, 450);
        personalInformationPanel.setBackground(Color.white.brighter());
        generalInfoPane.addTab(resourceBundle.getString("Crime_Personal_Information"), personalInformationPanel);

        // Witness General UID Information
        JLabel crimeDetailShownGeneralUIDLabel = new JLabel(resourceBundle.getString("Crime_UID"));
        crimeDetailShownGeneralUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralUIDLabel.setBounds(10, 23, 150, 20);
        personalInformationPanel.add(crimeDetailShownGeneralUIDLabel);

        crimeDetailShownGeneralUIDTextField = new JTextField();
        crimeDetailShownGeneralUIDTextField.setBounds(160, 23, 150, 20);
        // Caps the UID at 12 characters; the save check also demands at least 12, so a UID that
        // passes both has exactly 12.
        crimeDetailShownGeneralUIDTextField.setDocument(new LimitedDocument(12));
        personalInformationPanel.add(crimeDetailShownGeneralUIDTextField);

        //..creating new witnessGeneral Name information...
        JLabel crimeDetailShownGeneralFirstLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_First_Name")
                + "<font color='red'>" + "*" + "</font></body></html>");
        crimeDetailShownGeneralFirstLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralFirstLabel.setBounds(10, 46, 150, 20);
        personalInformationPanel.add(crimeDetailShownGeneralFirstLabel);

        crimeDetailShownGeneralFirstTextField = new JTextField();
        crimeDetailShownGeneralFirstTextField.setBounds(160, 46, 150, 20);
        crimeDetailShownGeneralFirstTextField.setDocument(new LimitedDocument(30));
        personalInformationPanel.add(crimeDetailShownGeneralFirstTextField);

        //.. Person Middle Name lable.........................
        JLabel crimeDetailShownGeneralMiddleLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Middle_Name")
                + "</body></html>");
        crimeDetailShownGeneralMiddleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralMiddleLabel.setBounds(10, 69, 150, 20);
        personalInformationPanel.add(crimeDetailShownGeneralMiddleLabel);

        //..creating witnessGeneral Middle text field.....
        crimeDetailShownGeneralMiddleTextField = new JTextField();
        crimeDetailShownGeneralMiddleTextField.setBounds(160, 69, 150, 20);
        crimeDetailShownGeneralMiddleTextField.setDocument(new LimitedDocument(30));
        personalInformationPanel.add(crimeDetailShownGeneralMiddleTextField);

        // Person Sur Name lable.........................
        JLabel crimeDetailShownGeneralLastLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Last_Name")
                + "</body></html>");
        crimeDetailShownGeneralLastLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralLastLabel.setBounds(10, 92, 150, 20);
        personalInformationPanel.add(crimeDetailShownGeneralLastLabel);

        //..creating witnessGeneral last text field....
        crimeDetailShownGeneralLastTextField = new JTextField();
        crimeDetailShownGeneralLastTextField.setBounds(160, 92, 150, 20);
        crimeDetailShownGeneralLastTextField.setDocument(new LimitedDocument(30));
        personalInformationPanel.add(crimeDetailShownGeneralLastTextField);

        // Alias text lable.............................................
        JLabel crimeDetailShownGeneralAlaisLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Alais")
                + "</body></html>");
        crimeDetailShownGeneralAlaisLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralAlaisLabel.setBounds(10, 115, 150, 20);
        personalInformationPanel.add(crimeDetailShownGeneralAlaisLabel);

        //..creating witnessGeneral Alias text field...
        crimeDetailShownGeneralAlaisTextField = new JTextField();
        crimeDetailShownGeneralAlaisTextField.setBounds(160, 115, 150, 20);
        crimeDetailShownGeneralAlaisTextField.setDocument(new LimitedDocument(30));
        personalInformationPanel.add(crimeDetailShownGeneralAlaisTextField);

        // Witness Gender Combo Box....
        JLabel crimeDetailShownGeneralGenderLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Gender")
                + "<font color='red'> *</font></body></html>");
        crimeDetailShownGeneralGenderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralGenderLabel.setBounds(10, 138, 150, 20);
        personalInformationPanel.add(crimeDetailShownGeneralGenderLabel);

        // Index 0 is the placeholder, followed by the map values in the map's iteration order;
        // isComboSelected on save rejects the placeholder.
        crimeDetailShownGeneralGenderComboBox = new JComboBox();
        crimeDetailShownGeneralGenderComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        genderMap = jalvoviaGenericUtilityBo.loadGenderComboItems();
        for (Object value : genderMap.values()) {
            crimeDetailShownGeneralGenderComboBox.addItem(value);
        }
        crimeDetailShownGeneralGenderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralGenderComboBox.setBounds(160, 138, 150, 20);
        personalInformationPanel.add(crimeDetailShownGeneralGenderComboBox);

        // .....Marital Status Combo Box.....
        JLabel crimeDetailShownGeneralMaritalLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Marital_Status")
                + "</body></html>");
        crimeDetailShownGeneralMaritalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralMaritalLabel.setBounds(10, 161, 150, 20);
        personalInformationPanel.add(crimeDetailShownGeneralMaritalLabel);

        crimeDetailShownGeneralMaritalComboBox = new JComboBox();
        crimeDetailShownGeneralMaritalComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        crimeDetailShownGeneralMaritalComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Marital, relation and evidence lists are loaded for the logged-in user, while the gender
        // list takes no user argument.
        maritalStatusMap = jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object value : maritalStatusMap.values()) {
            crimeDetailShownGeneralMaritalComboBox.addItem(value);
        }
        crimeDetailShownGeneralMaritalComboBox.setBounds(160, 161, 150, 20);
        personalInformationPanel.add(crimeDetailShownGeneralMaritalComboBox);

        //...creating Relation Information...
        //Relation Type...
        JLabel crimeDetailShownGeneralRelativeTypeLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Relation_Type")
                + "</body></html>");
        crimeDetailShownGeneralRelativeTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralRelativeTypeLabel.setBounds(370, 23, 150, 20);
        personalInformationPanel.add(crimeDetailShownGeneralRelativeTypeLabel);

        crimeDetailShownGeneralRelationNameCombo = new JComboBox();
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

        //Creating Birth date or aproximate age = false fields.
        agePanel = new AgePanel(160, 150, crimeDetailShownGeneralRelationNameCombo, false);
        agePanel.setBounds(1, 184, 370, 112);

        agePanel.setVisible(true);

        personalInformationPanel.add(agePanel);

        //relative name lable...
        JLabel crimeDetailShownGeneralRelatonNameLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Relative_Name")
                + "</body></html>");
        crimeDetailShownGeneralRelatonNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralRelatonNameLabel.setBounds(370, 46, 150, 20);
        personalInformationPanel.add(crimeDetailShownGeneralRelatonNameLabel);

        crimeDetailShownGeneralRelatonNameTextField = new JTextField();
        crimeDetailShownGeneralRelatonNameTextField.setBounds(520, 46, 150, 20);
        personalInformationPanel.add(crimeDetailShownGeneralRelatonNameTextField);

        //Witness Landline Lable
        JLabel crimeDetailShownGeneralLandlineLabel = new JLabel(resourceBundle.getString("Crime_Landline"));
        crimeDetailShownGeneralLandlineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralLandlineLabel.setBounds(370, 69, 150, 20);
        personalInformationPanel.add(crimeDetailShownGeneralLandlineLabel);

        // The plus sign sits just left of the country-code field; it is display text only and is
        // never part of a stored number.
        JLabel crimeDetailShownPlusSignLabel;
        crimeDetailShownPlusSignLabel = new JLabel();
        crimeDetailShownPlusSignLabel.setText("+");
        crimeDetailShownPlusSignLabel.setBounds(510, 69, 30, 5);
        personalInformationPanel.add(crimeDetailShownPlusSignLabel);

        crimeDetailShownGeneralLandlineTextField = new JTextField();
        crimeDetailShownGeneralLandlineTextField.setBounds(520, 69, 50, 20);
        // Landline input is split into country code (up to 3), STD (up to 5) and number (up to 8);
        // the setters join them with "-" in that order.
        crimeDetailShownGeneralLandlineTextField.setDocument(new LimitedDocument(3));
        personalInformationPanel.add(crimeDetailShownGeneralLandlineTextField);

        crimeDetailShownGeneralLandlineTextField1 = new JTextField();
        crimeDetailShownGeneralLandlineTextField1.setBounds(575, 69, 50, 20);
        crimeDetailShownGeneralLandlineTextField1.setDocument(new LimitedDocument(5));
        personalInformationPanel.add(crimeDetailShownGeneralLandlineTextField1);

        crimeDetailShownGeneralLandlineTextField2 = new JTextField();
        crimeDetailShownGeneralLandlineTextField2.setBounds(630, 69, 50, 20);
        crimeDetailShownGeneralLandlineTextField2.setDocument(new LimitedDocument(8));
        personalInformationPanel.add(crimeDetailShownGeneralLandlineTextField2);
        // Numeric-only typing for the three landline parts; the resource text passed in names the
        // field in any message put into validationArea.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralLandlineTextField, resourceBundle.getString("Crime_Country_Code"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralLandlineTextField1, resourceBundle.getString("Crime_STD"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralLandlineTextField2, resourceBundle.getString("Crime_Landline"), validationArea);

        //Witness Mobile Lable
        JLabel crimeDetailShownGeneralMobileLabel = new JLabel(resourceBundle.getString("Crime_Mobile"));
        crimeDetailShownGeneralMobileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralMobileLabel.setBounds(370, 115, 150, 20);
        personalInformationPanel.add(crimeDetailShownGeneralMobileLabel);

        JLabel crimeDetailShownPlusSignLabel1;
        crimeDetailShownPlusSignLabel1 = new JLabel();
        crimeDetailShownPlusSignLabel1.setText("+");
        crimeDetailShownPlusSignLabel1.setBounds(510, 115, 30, 5);
        personalInformationPanel.add(crimeDetailShownPlusSignLabel1);

        // Mobile input is only a staging area: the Add button moves the entered number into the
        // table, and only table rows are saved to the mobile list.
        crimeDetailShownGeneralMobileTextField = new JTextField();
        crimeDetailShownGeneralMobileTextField.setBounds(520, 115, 50, 20);
        crimeDetailShownGeneralMobileTextField.setDocument(new LimitedDocument(3));
        personalInformationPanel.add(crimeDetailShownGeneralMobileTextField);

        crimeDetailShownGeneralMobileTextField1 = new JTextField();
        crimeDetailShownGeneralMobileTextField1.setBounds(580, 115, 100, 20);
        crimeDetailShownGeneralMobileTextField1.setDocument(new LimitedDocument(10));
        personalInformationPanel.add(crimeDetailShownGeneralMobileTextField1);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralMobileTextField, resourceBundle.getString("Crime_MOBILECountryCode"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralMobileTextField1, resourceBundle.getString("Crime_Mobile"), validationArea);
        JLabel crimeDetailShownGeneralEmailIdLabel = new JLabel(resourceBundle.getString("Crime_Email"));
        crimeDetailShownGeneralEmailIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralEmailIdLabel.setBounds(370, 92, 150, 20);
        personalInformationPanel.add(crimeDetailShownGeneralEmailIdLabel);

        crimeDetailShownGeneralEmailIdTextField = new JTextField();
        crimeDetailShownGeneralEmailIdTextField.setBounds(520, 92, 150, 20);
        crimeDetailShownGeneralEmailIdTextField.setDocument(new LimitedDocument(100));
        personalInformationPanel.add(crimeDetailShownGeneralEmailIdTextField);
        // Email keys are limited to letters, digits, at sign, full stop and underscore; the full
        // format check happens in validateEmail on save.
        jalvoviaOfflineValidation.allowAlphaNumericWithAttheRateFullStopUnderscoreForEmail(crimeDetailShownGeneralEmailIdTextField, resourceBundle.getString("Crime_Email"), validationArea);

        JButton addButtonForMobileNumber = new JButton(resourceBundle.getString("Crime_Add"));
        addButtonForMobileNumber.setBounds(700, 115, 60, 20);
        addButtonForMobileNumber.setBackground(buttonBackGround);
        addButtonForMobileNumber.setForeground(foreGround);
        addButtonForMobileNumber.setBorder(buttonBorder);
        addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        personalInformationPanel.add(addButtonForMobileNumber);

        //Multiple Mobile Table columns
        multipleMobileModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                logger.log(6, "isCellEditable(int row, int column)");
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
        // The table does not take focus, so keyboard traversal skips it.
        multipleMobileTable.setFocusable(false);

        JTableHeader anHeader = multipleMobileTable.getTableHeader();
        // Column reordering is disabled because getValueAt(i, 1) and getColumn(2) use view column
        // positions, which match the model only while the columns stay in their original order.
        multipleMobileTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(450, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));

        multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
        multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(50);

        JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mobileNumLangScrollPane.setBounds(390, 138, 430, 135);
        personalInformationPanel.add(mobileNumLangScrollPane);

        // Adds the entered mobile as a new row. Both fields empty shows a message; otherwise the
        // validators run in order and stop at the first failure: country-code first digit, country
        // code of at least 1 digit, number first digit, number of at least 10 digits, then the
        // combined mobile check.
        addButtonForMobileNumber.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside mpDetailsAddButton()");
                if (crimeDetailShownGeneralMobileTextField.getText().isEmpty() && crimeDetailShownGeneralMobileTextField1.getText().isEmpty()) {
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("Crime_FirstAddMobileNumber"));
                } else if (jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailShownGeneralMobileTextField, resourceBundle.getString("Crime_Personal_Information")+": "+resourceBundle.getString("Crime_MOBILECountryCode"))
                        && jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("Crime_Personal_Information")+": "+resourceBundle.getString("Crime_MOBILECountryCode"), crimeDetailShownGeneralMobileTextField)
                        && jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailShownGeneralMobileTextField1, resourceBundle.getString("Crime_Personal_Information")+": "+resourceBundle.getString("Crime_Mobile"))
                        && jalvoviaOfflineValidation.minLengthValidation(10, resourceBundle.getString("Crime_Personal_Information")+": "+resourceBundle.getString("Crime_Mobile"), crimeDetailShownGeneralMobileTextField1)
                        && jalvoviaOfflineValidation.isValidMobileNumber(crimeDetailShownGeneralMobileTextField, crimeDetailShownGeneralMobileTextField1)) {

                    boolean present = false;

                    for (int i = 0; i < multipleMobileTable.getRowCount(); i++) {

                        // Compares the same "countrycode-number" text that rows store, e.g. "91"
                        // and "9876543210" give "91-9876543210"; an exact match means the number
                        // is already listed.
                        if ((crimeDetailShownGeneralMobileTextField.getText() + "-" + crimeDetailShownGeneralMobileTextField1.getText()).equals(multipleMobileTable.getValueAt(i, 1))) {
                            present = true;
                            break;
                        }
                    }
                    // A duplicate shows a message and clears both inputs, and the return keeps the
                    // row from being added.
                    if (present) {
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("MobileNumberAlreadyexists"));
                        crimeDetailShownGeneralMobileTextField.setText("");
                        crimeDetailShownGeneralMobileTextField1.setText("");
                        return;
                    }
                    // The row gets only two values; DefaultTableModel pads it to three columns,
                    // leaving the delete cell null for the renderer to draw. With two rows present
                    // the new serial is 3.
                    multipleMobileModel.addRow(new Object[]{multipleMobileTable.getRowCount() + 1, crimeDetailShownGeneralMobileTextField.getText() + "-" + crimeDetailShownGeneralMobileTextField1.getText()});
                    multipleMobileTable.getColumn(resourceBundle.getString("INV_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                    multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(
                            new JCheckBox(), multipleMobileTable, multipleMobileModel, "W"));
                    crimeDetailShownGeneralMobileTextField.setText("");
                    crimeDetailShownGeneralMobileTextField1.setText("");
                }
            }
        });
        // setDocument replaces each field's document, so these are the caps in effect; they match
        // the earlier ones, and the relative-name field gets its 30-character cap only here.
        crimeDetailShownGeneralFirstTextField.setDocument(new LimitedDocument(30));
        crimeDetailShownGeneralMiddleTextField.setDocument(new LimitedDocument(30));
        crimeDetailShownGeneralLastTextField.setDocument(new LimitedDocument(30));
        crimeDetailShownGeneralLastTextField.setDocument(new LimitedDocument(30));
        crimeDetailShownGeneralAlaisTextField.setDocument(new LimitedDocument(30));
        crimeDetailShownGeneralRelatonNameTextField.setDocument(new LimitedDocument(30));
        crimeDetailShownGeneralLandlineTextField.setDocument(new LimitedDocument(3));
        crimeDetailShownGeneralLandlineTextField1.setDocument(new LimitedDocument(5));
        crimeDetailShownGeneralLandlineTextField2.setDocument(new LimitedDocument(8));
        crimeDetailShownGeneralMobileTextField.setDocument(new LimitedDocument(3));
        crimeDetailShownGeneralMobileTextField1.setDocument(new LimitedDocument(10));
        crimeDetailShownGeneralUIDTextField.setDocument(new LimitedDocument(12));
        crimeDetailShownGeneralEmailIdTextField.setDocument(new LimitedDocument(100));

       //validation...
        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralUIDTextField, resourceBundle.getString("Crime_UID"), validationArea);
        // Name-style typing filters (letters, digits, apostrophe, full stop, hyphen) for relative
        // name, middle name, last name and alias, each reporting to validationArea.
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralRelatonNameTextField,resourceBundle.getString("Crime_Relative_Name"),validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralMiddleTextField, resourceBundle.getString("Crime_Middle_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralLastTextField,resourceBundle.getString("Crime_Last_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralAlaisTextField, resourceBundle.getString("Crime_Alais"), validationArea);

        // Witness Address Information..........
        witnessAddressPanel = new AddressInformationPanelNew(false, validationArea, policy);
        generalInfoPane.addTab(resourceBundle.getString("Crime_Address"), witnessAddressPanel);

        //...new Panel for  other Details..
        JPanel otherDetailsPanel = new JPanel();
        otherDetailsPanel.setLayout(null);
        otherDetailsPanel.setBackground(Color.white.brighter());
        otherDetailsPanel.setBounds(10, 10, 770, 400);
        witnessInfoPane.addTab(resourceBundle.getString("Crime_Statements"), otherDetailsPanel);

        //Evidence Tendered Lable
        JLabel otherDetailsEvidenceTenderedLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Evidence_Tendered")
                + "<font color='red'>" + "*" + "</font></body></html>");
        otherDetailsEvidenceTenderedLabel.setBounds(10, 10, 200, 25);
        otherDetailsEvidenceTenderedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherDetailsPanel.add(otherDetailsEvidenceTenderedLabel);

        otherDetailsEvidenceTenderedCmb = new JComboBox();
        otherDetailsEvidenceTenderedCmb.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        otherDetailsEvidenceTenderedCmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherDetailsEvidenceTenderedCmb.setBackground(Color.white);
        // Evidence-tendered choices are required on save; the setters store both the chosen text
        // and its map key.
        evidenceTenderMap = jalvoviaGenericUtilityBo.loadEvidenceTenderComboItems(CCTNSAPP.getLoggedInUserDto());
        for (Object values : evidenceTenderMap.values()) {
            otherDetailsEvidenceTenderedCmb.addItem(values);
        }

        otherDetailsEvidenceTenderedCmb.setBounds(220, 10, 150, 20);
        otherDetailsPanel.add(otherDetailsEvidenceTenderedCmb);

        // Other Detail witness Statement Lable and its TextArea.......
        JLabel otherDetailsWitnessStatmentLabel = new JLabel(resourceBundle.getString("Crime_Witness_Statements"));
        otherDetailsWitnessStatmentLabel.setBounds(10, 35, 200, 25);
        otherDetailsWitnessStatmentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherDetailsPanel.add(otherDetailsWitnessStatmentLabel);
        otherDetailsWitnessStatmentTxtArea = new JTextArea();
        JScrollPane otherDetailsWitnessStatmentScrollPane = new JScrollPane(otherDetailsWitnessStatmentTxtArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        otherDetailsWitnessStatmentScrollPane.setBounds(220, 40, 700, 120);
        otherDetailsPanel.add(otherDetailsWitnessStatmentScrollPane);
        otherDetailsWitnessStatmentTxtArea.setWrapStyleWord(true);
        otherDetailsWitnessStatmentTxtArea.setLineWrap(true);
        // Statement text is limited while typing to letters, digits, slash, comma, braces, full
        // stop and Enter.
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(otherDetailsWitnessStatmentTxtArea, resourceBundle.getString("Crime_Witness_Statements"), validationArea);

        // FIle Upload Lable and its TextArea..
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
        // Text Field Enabled Fasle......
        fileTextField.setEnabled(false);
        otherDetailsPanel.add(fileTextField);
        fileTextField.setVisible(false);

        //File Chooser........
        crimeDetailsWitnessOtherUploadButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {

                JFileChooser chooser = new JFileChooser();
                chooser.setMultiSelectionEnabled(true);
                int option = chooser.showOpenDialog(otherDetailsPanel);
                if (option == JFileChooser.APPROVE_OPTION) {
                    // Assigned before validateFile runs, so selectedFile holds the chosen file
                    // whichever way the check comes out.
                    selectedFile = chooser.getSelectedFile();
                    if (new JALVOVIAOfflineValidation().validateFile(chooser.getSelectedFile())) {

                    fileTextField.setText(selectedFile.getAbsolutePath());
                    }
                }
            }
        });

        // Crime Description Lable And Its Text Area......
        JLabel crimeDetailsWitnessCrimeDescLabel = new JLabel(resourceBundle.getString("Crime_Description"));
        crimeDetailsWitnessCrimeDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailsWitnessCrimeDescLabel.setBounds(10, 130, 150, 25);
        otherDetailsPanel.add(crimeDetailsWitnessCrimeDescLabel);
        crimeDetailsWitnessCrimeDescLabel.setVisible(false);
        // TextArea For Description........
        crimeDetailWitnessDescTextArea = new JTextArea();
        JScrollPane crimeDetailWitnessDescScrollPane = new JScrollPane(crimeDetailWitnessDescTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        crimeDetailWitnessDescScrollPane.setBounds(220, 130, 150, 50);
        otherDetailsPanel.add(crimeDetailWitnessDescScrollPane);
        crimeDetailWitnessDescTextArea.setWrapStyleWord(true);
        crimeDetailWitnessDescScrollPane.setVisible(false);
        crimeDetailWitnessDescTextArea.setLineWrap(true);
        // Caps the description at 100 characters, with the cap reporting into validationArea.
        crimeDetailWitnessDescTextArea.setDocument(new LimitedDocument(100, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(crimeDetailWitnessDescTextArea, resourceBundle.getString("Crime_Description"), validationArea);
        //Clear Button..........
        JButton witnessInfoOtherDetailsClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
        witnessInfoOtherDetailsClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        witnessInfoOtherDetailsClearButton.setBackground(buttonBackGround);
        witnessInfoOtherDetailsClearButton.setForeground(foreGround);
        witnessInfoOtherDetailsClearButton.setBounds(600, 250, 75, 25);
        otherDetailsPanel.add(witnessInfoOtherDetailsClearButton);
        JButton witnessGeneralInfoClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
        witnessGeneralInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        witnessGeneralInfoClearButton.setBackground(buttonBackGround);
        witnessGeneralInfoClearButton.setForeground(foreGround);
        witnessGeneralInfoClearButton.setBounds(600, 324, 75, 25);
        personalInformationPanel.add(witnessGeneralInfoClearButton);
        JButton witnessAddressInfoClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
        witnessAddressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        witnessAddressInfoClearButton.setBackground(buttonBackGround);
        witnessAddressInfoClearButton.setForeground(foreGround);
        witnessAddressInfoClearButton.setBounds(600, 365, 75, 25);
        witnessAddressPanel.add(witnessAddressInfoClearButton);
        // this is the main witness Info Save Button........
        JButton witnessInfoSaveButton = new JButton(resourceBundle.getString("Crime_Save"));
        witnessInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        witnessInfoSaveButton.setBackground(buttonBackGround);
        witnessInfoSaveButton.setForeground(foreGround);
        witnessInfoSaveButton.setBounds(580, 540, 100, 25);
        witnessInfoPopUpPanel.add(witnessInfoSaveButton);
        // this is the main witness close Button.....
        JButton witnessInfoOtherDetailsCloseButton = new JButton(resourceBundle.getString("Crime_Close"));
        witnessInfoOtherDetailsCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        witnessInfoOtherDetailsCloseButton.setBackground(buttonBackGround);
        witnessInfoOtherDetailsCloseButton.setForeground(foreGround);
        witnessInfoOtherDetailsCloseButton.setBounds(685, 540, 100, 25);
        witnessInfoPopUpPanel.add(witnessInfoOtherDetailsCloseButton);

        // all main Buttons Action Listener
        witnessInfoSaveButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                boolean status = crimeWitnessPersonalInformationValidate(resourceBundle) && validateEmail();
                if (status) {

                    status = crimeWitnessOtherDetailsValidate(resourceBundle);
                }
                if (status) {
                    status = witnessAddressPanel.validateAdressPanelInformation();
                    if (!status) {
                        // Address failures show General Information and then its Address tab.
                        witnessInfoPane.setSelectedIndex(0);
                        generalInfoPane.setSelectedIndex(1);
                    }
                }
                if (status) {
                    // The three setters write into the DTO object held in CrimeDetForm's final
                    // witness list, so the edit changes that list entry in place and nothing is
                    // copied back. If one setter throws, the trace is printed, the later
                    // setters are skipped and the dialog stays open without calling closesave.
                    try {
                        crimeWitnessOtherDetailsSetters((WitnessInfoDto) CrimeDetForm.getFinalWitnessList().get(getSelectedRow()));
                        crimeWitnessPersonalInformationSetters((WitnessInfoDto) CrimeDetForm.getFinalWitnessList().get(getSelectedRow()));
                        crimeWitnessAdressInformationSetters((WitnessInfoDto) CrimeDetForm.getFinalWitnessList().get(getSelectedRow()));
                    } catch (Exception t) {
                        t.printStackTrace();
                        return;
                    }
                     // Runs only after all three setters succeed, so the table row is refreshed
                     // from the updated DTO and the dialog is disposed.
                     closesave(true, (WitnessInfoDto) CrimeDetForm.getFinalWitnessList().get(getSelectedRow()), getSelectedRow());
                }
            }
        });

        // Routes the window close box through the Close button so the same confirmation appears.
        // JDialog applies its default close operation after the listeners run, so switching it to
        // DO_NOTHING_ON_CLOSE here keeps the dialog open when the user answers No.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent wvt) {
                setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
                witnessInfoOtherDetailsCloseButton.doClick();
            }
        });

        witnessInfoOtherDetailsCloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                close(true, resourceBundle);
            }
        });
        witnessInfoOtherDetailsClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Clears only when clearFormToBlank returns 0; any other value leaves every field
                // as it is.
                int val = ViewUtils.clearFormToBlank("");
                if (val == 0) {
                    // Index 0 is the placeholder, so after clearing, save reports evidence
                    // tendered as not selected.
                    otherDetailsEvidenceTenderedCmb.setSelectedIndex(0);
                    otherDetailsWitnessStatmentTxtArea.setText("");
                    crimeDetailWitnessDescTextArea.setText("");
                }
            }
        });
        witnessGeneralInfoClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int val = ViewUtils.clearFormToBlank("");
                if (val == 0) {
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
                    // Empties the mobile rows as settingvalues does, and updateUI redraws the
                    // table.
                    multipleMobileModel.getDataVector().clear();
                    multipleMobileTable.updateUI();
                }
            }
        });
        // Addess Clear Button....
        witnessAddressInfoClearButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int val = ViewUtils.clearFormToBlank("");
                if (val == 0) {
                    // The address panel clears its own fields.
                    witnessAddressPanel.clearAddressInformationPanel();
                }
            }
        });
        return witnessInfoPopUpPanel;

    }

    /**
     * Checks the personal tab through an else-if chain, so only the first failing rule runs and
     * reports. Minimum lengths are email 5, UID 12, each name field and relative name 2, landline
     * number 6, mobile number 10, mobile country code 1, STD 3 and landline country code 1. The
     * mobile checks read the input fields, not the table rows. On failure it shows General
     * Information and its Personal tab.
     */
    public boolean crimeWitnessPersonalInformationValidate(ResourceBundle resourceBundle) {

        logger.log(6, "crimeWitnessPersonalInformationValidate()");
        Boolean flag = true;
        if (!(new JALVOVIAOfflineValidation().validateEmpty(crimeDetailShownGeneralFirstTextField, resourceBundle.getString("Crime_First_Name")) == true)) {
            flag = false;
        } else if (!(new JALVOVIAOfflineValidation().isComboSelected(crimeDetailShownGeneralGenderComboBox, resourceBundle.getString("Crime_Personal_Information") +": "+resourceBundle.getString("Crime_Gender")) == true)) {
            flag = false;
        } else if (!(new JALVOVIAOfflineValidation().minLengthValidation(5, resourceBundle.getString("Crime_Email"), crimeDetailShownGeneralEmailIdTextField) == true)) {
            flag = false;
        } else if (!(new JALVOVIAOfflineValidation().minLengthValidation(12, resourceBundle.getString("Crime_UID"), crimeDetailShownGeneralUIDTextField) == true)) {
            flag = false;
        } else if (!(new JALVOVIAOfflineValidation().minLengthValidation(2, resourceBundle.getString("Crime_First_Name"), crimeDetailShownGeneralFirstTextField) == true)) {
            flag = false;
        } else if (!(new JALVOVIAOfflineValidation().minLengthValidation(2, resourceBundle.getString("Crime_Middle_Name"), crimeDetailShownGeneralMiddleTextField) == true)) {
            flag = false;
        } else if (!(new JALVOVIAOfflineValidation().minLengthValidation(2, resourceBundle.getString("Crime_Last_Name"), crimeDetailShownGeneralLastTextField) == true)) {
            flag = false;
        } else if (!(new JALVOVIAOfflineValidation().minLengthValidation(2, resourceBundle.getString("Crime_Alais"), crimeDetailShownGeneralAlaisTextField) == true)) {
            flag = false;
        } else if (!(new JALVOVIAOfflineValidation().minLengthValidation(2, resourceBundle.getString("Crime_Relative_Name"), crimeDetailShownGeneralRelatonNameTextField) == true)) {
            flag = false;
        } else if (!(new JALVOVIAOfflineValidation().minLengthValidation(6, resourceBundle.getString("Crime_Landline"), crimeDetailShownGeneralLandlineTextField2) == true)) {
            flag = false;
        } else if (!(new JALVOVIAOfflineValidation().minLengthValidation(10, resourceBundle.getString("Crime_Mobile"), crimeDetailShownGeneralMobileTextField1) == true)) {
            flag = false;
        } else if (!(new JALVOVIAOfflineValidation().minLengthValidation(1, resourceBundle.getString("Crime_Country_Code"), crimeDetailShownGeneralMobileTextField) == true)) {
            flag = false;
        } else if (!(new JALVOVIAOfflineValidation().minLengthValidation(3, resourceBundle.getString("Crime_STD"), crimeDetailShownGeneralLandlineTextField1) == true)) {
            flag = false;
        } else if (!(new JALVOVIAOfflineValidation().minLengthValidation(1, resourceBundle.getString("Crime_Country_Code"), crimeDetailShownGeneralLandlineTextField) == true)) {
            flag = false;
        }
        if (!flag) {

            witnessInfoPane.setSelectedIndex(0);
            generalInfoPane.setSelectedIndex(0);
        }

        return flag;
    }
    //This is for popup save only

    public void closesave(boolean flag, WitnessInfoDto witdto, int selectedRow) {
        if (flag == true) {
            // The name is first, middle and last joined with spaces, with the text "null" replaced
            // by a space; e.g. first "A", middle null, last "B" gives "A null B" and then "A   B".
            String name = (witdto.getGeneralDtoObj().getFirstName() + " " + witdto.getGeneralDtoObj().getMidName() + " " + witdto.getGeneralDtoObj().getLastName()).replaceAll("null", " ");
            crmwitness.crimeDetailsWitnessTable.setValueAt(name, selectedRow, 1);
            // Shows the evidence display text that crimeWitnessOtherDetailsSetters stored as
            // typeOfEvidenceTenderedStr.
            crmwitness.crimeDetailsWitnessTable.setValueAt(witdto.getOtherInfoDto().getTypeOfEvidenceTenderedStr(), selectedRow, 2);
            dispose();
        }

    }
    // this is to set the witness General Information...........

    public void crimeWitnessPersonalInformationSetters(WitnessInfoDto witnessInfodto) {
        witnessInfodto.getGeneralDtoObj().setUidNo(crimeDetailShownGeneralUIDTextField.getText());// Witness UID Information
        witnessInfodto.getGeneralDtoObj().setFirstName(crimeDetailShownGeneralFirstTextField.getText());
        witnessInfodto.getGeneralDtoObj().setMidName(crimeDetailShownGeneralMiddleTextField.getText());
        witnessInfodto.getGeneralDtoObj().setLastName(crimeDetailShownGeneralLastTextField.getText());
        // The whole mobile list is rebuilt from the table model's rows by ViewUtils.
        witnessInfodto.getGeneralDtoObj().setMobileNumberTableModelDtoList(new ViewUtils().createTableModelDtoListForMobileNumbers(multipleMobileModel.getDataVector()));
        // The first table row also fills the single mobile fields: "91-9876543210" splits into
        // mobileNo "91" and mobileNumerTwo "9876543210", a value with no hyphen fills only
        // mobileNo, and an empty table sets both to "".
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
        // Stored only when at least one landline part is filled, as "cc-std-number"; e.g. "91",
        // "11" and "" give "91-11-", which settingvalues splits back into two fields. With all
        // three empty the DTO's landline keeps its previous value.
        if (!crimeDetailShownGeneralLandlineTextField.getText().isEmpty() || !crimeDetailShownGeneralLandlineTextField1.getText().isEmpty() || !crimeDetailShownGeneralLandlineTextField2.getText().isEmpty()) {
            witnessInfodto.getGeneralDtoObj().setLandlineNo((crimeDetailShownGeneralLandlineTextField.getText()
                    + "-" + crimeDetailShownGeneralLandlineTextField1.getText()
                    + "-" + crimeDetailShownGeneralLandlineTextField2.getText()).replaceAll("null", " "));
        }
        // The age panel receives the personal info DTO held by the general DTO, the same object
        // settingvalues read from.
        agePanel.setPersonalAgePanelDto(witnessInfodto.getGeneralDtoObj().getPersonalInfoDto());
        if (crimeDetailShownGeneralGenderComboBox.getSelectedItem() != null) {
            // The save validation has already rejected the placeholder gender, so the lookup here
            // runs on a real gender value.
            witnessInfodto.getGeneralDtoObj().setGenderId(Integer.parseInt(new ViewUtils().getKeyForValue(genderMap, crimeDetailShownGeneralGenderComboBox.getSelectedItem().toString())));
            witnessInfodto.getGeneralDtoObj().setGender(crimeDetailShownGeneralGenderComboBox.getSelectedItem().toString());
        }
        if (crimeDetailShownGeneralMaritalComboBox.getSelectedItem() != null) {
            witnessInfodto.getGeneralDtoObj().setMaritalStatus(crimeDetailShownGeneralMaritalComboBox.getSelectedItem().toString());
            witnessInfodto.getGeneralDtoObj().setMaritalStatusId(Integer.parseInt(new ViewUtils().getKeyForValue(maritalStatusMap, crimeDetailShownGeneralMaritalComboBox.getSelectedItem().toString())));
        }
        witnessInfodto.getGeneralDtoObj().setAlias(crimeDetailShownGeneralAlaisTextField.getText());

        if (crimeDetailShownGeneralRelationNameCombo.getSelectedItem() != null) {
            witnessInfodto.getGeneralDtoObj().setRelationType(crimeDetailShownGeneralRelationNameCombo.getSelectedItem().toString());
            witnessInfodto.getGeneralDtoObj().setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(relativeTypeMap, crimeDetailShownGeneralRelationNameCombo.getSelectedItem().toString())));
        }
        witnessInfodto.getGeneralDtoObj().setRelativeName(crimeDetailShownGeneralRelatonNameTextField.getText());

        // The person code is always set to the fixed value "20" for a saved witness.
        witnessInfodto.getGeneralDtoObj().setPersonCode("20");

        witnessInfodto.getGeneralDtoObj().setEmailId(crimeDetailShownGeneralEmailIdTextField.getText());  // Witness Email Information

    }

    // this is to set the witness Address Information.......
    public void crimeWitnessAdressInformationSetters(WitnessInfoDto witnessinfodto) {
        AddressInformationDto addr = witnessAddressPanel.getAddressInformationDto();
        witnessinfodto.getAddressInformationDto().setPermanentAddressDto(addr.getPermanentAddressDto());
         witnessinfodto.getAddressInformationDto().setPresentAddressDto(addr.getPresentAddressDto());
    }
    // validation of the other details

    public boolean crimeWitnessOtherDetailsValidate(ResourceBundle resourceBundle) {
        logger.log(6, "Inside ncrWitnessOtherDetailsValidate()");
        boolean flag = true;
        if (!(jalvoviaOfflineValidation.isComboSelected(otherDetailsEvidenceTenderedCmb, resourceBundle.getString("Crime_Evidence_Tendered")) == true)) {
            flag = false;
            witnessInfoPane.setSelectedIndex(1);
        }
        return flag;
    }
    // sets the other details of the witness information

    public void crimeWitnessOtherDetailsSetters(WitnessInfoDto witnessinfodto) {
        logger.log(6, "ncrWitnessOtherDetailsSetters(NcrBaseDto  ncrbaseDto)");

        // Reverse lookup from the shown evidence text to its map key; the validator has already
        // rejected the placeholder.
        String evidenceTenderedCode = viewUtils.getKeyForValue(evidenceTenderMap, otherDetailsEvidenceTenderedCmb.getSelectedItem().toString());
        witnessinfodto.getOtherInfoDto().setTypeOfEvidenceTenderedStr(otherDetailsEvidenceTenderedCmb.getSelectedItem().toString());
        witnessinfodto.getOtherInfoDto().setTypeOfEvidence(evidenceTenderedCode);
        if (otherDetailsEvidenceTenderedCmb.getSelectedItem() != null) {
            witnessinfodto.getStatementDtoObj().setEviTender(otherDetailsEvidenceTenderedCmb.getSelectedItem().toString());
            witnessinfodto.getOtherInfoDto().setTypeOfEvidenceTenderedStr(otherDetailsEvidenceTenderedCmb.getSelectedItem().toString());

        }
        witnessinfodto.getOtherInfoDto().setWitnessStatement(otherDetailsWitnessStatmentTxtArea.getText());

          // A file picked in this dialog replaces the witness's upload DTO with a new one; with no
          // file picked, the stored upload is left as it was.
          if(selectedFile != null){
        FileUploadDto fileUploadDto = new FileUploadDto();

        try {
            // The new DTO is attached and given the file before getCanonicalPath runs; if that
            // throws IOException, the error is logged and the DTO stays attached without URL,
            // type, name or description.
            witnessinfodto.getOtherInfoDto().setFileUploadDto(fileUploadDto);
            fileUploadDto.setFile(selectedFile);
            fileUploadDto.setFileUrl(selectedFile.getCanonicalPath());
            fileUploadDto.setFileType("Witness_Statement");
            fileUploadDto.setFileName(selectedFile.getName());
            fileUploadDto.setFileUploadedDescription(crimeDetailWitnessDescTextArea.getText());

        } catch (IOException ex) {
            Logger.getLogger(CrimeDetailsWitnessEditInfo.class.getName()).log(Level.SEVERE, null, ex);

        }
          }
    }

    /**
     * Asks with localized Yes/No buttons whether to leave. Yes (index 0) disposes the dialog and
     * returns true; No or closing the question box returns false and keeps the dialog. The
     * incoming flage is overwritten in both branches.
     */
    public boolean close(boolean flage, ResourceBundle resourceBundle) {
        logger.log(6, "close methodclose(boolean flage)");
        int vv = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("DoYouReallyWantToExit?"), resourceBundle.getString("Crime_Details_Witness"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("Crime_yes"), resourceBundle.getString("Crime_No")}, resourceBundle.getString("Option"));
        if (vv == JOptionPane.YES_OPTION) {
            flage = true;
            dispose();
        } else {
            flage = false;
        }
        return flage;
    }

    /**
     * @return the selectedRow
     */
    public int getSelectedRow() {
        return selectedRow;
    }

    /**
     * @param selectedRow the selectedRow to set
     */
    public void setSelectedRow(int selectedRow) {
        this.selectedRow = selectedRow;
    }

    /**
     * Email is optional: an empty field passes, and any other text must pass
     * EmailAddressValidator, which reports into validationArea.
     */
    private boolean validateEmail() {
        logger.log(6, "validate Email data using validateEmail() ");
        boolean isEmailValidated = false;
        EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
        if (crimeDetailShownGeneralEmailIdTextField.getText().toString().equals("")) {
            isEmailValidated = true;
        } else if (emailAddressValidator.isValid(crimeDetailShownGeneralEmailIdTextField.getText().toString(), validationArea)) {
            isEmailValidated = true;
        }

        return isEmailValidated;
    }

}
