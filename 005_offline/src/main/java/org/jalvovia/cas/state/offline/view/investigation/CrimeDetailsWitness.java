/*
 * Builds and runs the witness section of a crime-details form. It has a panel with a five-column
 * witness table, and a modal popup opened by Add New whose tabs collect personal details, address
 * and statement. On Save, three validators run in turn, setters copy the fields into a new
 * WitnessInfoDto, a table row is added, and the DTO joins the form's final witness list, which is
 * then written back onto the form's CrimeDetailsDto. Witnesses already on record are rebuilt from
 * the DAO by the nine-argument settablevalues. createWitnessPopup must run first, since it creates
 * the table and model that the other table methods use.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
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

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dao.firregistration.FIRSearchDao;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.GeneralDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.StatementDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.EditButtonRenderer;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * Extends JDialog, but nothing here calls setVisible on it. Entry happens in the separate
 * wintnessInfoFrame dialog, and close and closesave dispose both this dialog and that frame.
 * FIRInterface supplies the button background, foreground and border constants used by the popup's
 * buttons.
 */
public class CrimeDetailsWitness extends JDialog implements FIRInterface {

    private JComboBox otherDetailsEvidenceTenderedCmb;
    private JComboBox crimeDetailShownGeneralRelationNameCombo;
    private JComboBox crimeDetailShownGeneralMaritalComboBox;
    private JTextField crimeDetailShownGeneralFirstTextField;
    private JTextField crimeDetailShownGeneralUIDTextField;
    private JTextField crimeDetailShownGeneralMiddleTextField;
    private JTextField crimeDetailShownGeneralLastTextField;
    private JTextField crimeDetailShownGeneralMobileTextField;
    private JTextField crimeDetailShownGeneralLandlineTextField;
    private JTextField crimeDetailShownGeneralLandlineTextField1;
    private JTextField crimeDetailShownGeneralLandlineTextField2;
    private JTextField crimeDetailShownGeneralMobileTextField1;
    private JTableHeader crimeDetailsWitnessTableHeader;
    private JButton addNewButton;
    private JButton witnessInfoOtherDetailsCloseButton;
    JTextArea otherDetailsWitnessStatmentTxtArea;
    List stateList;
    List districtList;
    List policeStationList;
    List evidenceTenderList;
    ResourceBundle resourceBundle;
    /**
     * This is a property key, not display text. It is looked up in CCTNSAPP's common properties to
     * get the prompt inserted as item 0 of every combo box, which is why each clear button resets
     * its combos to index 0.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    /**
     * Maps keys to display values for the evidence-tendered combo. It is reloaded each time the
     * popup opens, and crimeWitnessOtherDetailsSetters reads it in reverse to turn the chosen
     * display text back into its key.
     */
    private Map evidenceTenderMap;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    public JTable crimeDetailsWitnessTable;
    public JTable multipleMobileTable;
    /**
     * Backing model of the witness table, created in createWitnessPopup and null until then.
     * witnessTableModelValidate, witnessTableModelClear and both settablevalues overloads
     * therefore depend on that method having run. Rows are added in step with entries in the
     * form's final witness list.
     */
    private DefaultTableModel crimeDetailsWitnessTableModel;
    /**
     * Model of the mobile-number sub-table inside the popup. It is rebuilt each time Add New opens
     * a popup, so numbers do not carry over between popups. Column 1 holds strings of the form
     * countryCode-number.
     */
    private DefaultTableModel multipleMobileModel;
    /**
     * genderMap, maritalStatusMap and relativeTypeMap are reloaded on every popup opening. Their
     * values fill the combos, and crimeWitnessPersonalInformationSetters maps the selected text
     * back to a key and parses it as an int.
     */
    private Map genderMap;
    private Map maritalStatusMap;
    private Map relativeTypeMap;
    ViewUtils viewUtils = new ViewUtils();
    JTabbedPane registrationNCRPane;
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private WitnessInfoDto witnessInfoDto;
    private String name;
    private String personcod;
    /**
     * The popup currently shown. Each Add New click replaces it with a new JDialog, so close and
     * closesave dispose the most recently opened one.
     */
    public JDialog wintnessInfoFrame = new JDialog(CCTNSAPP.getInstance());
    public CrimeDetailsDto crimeDetailsDto;
    private JTextField fileTextField;
    private JTextField crimeDetailShownGeneralAlaisTextField;
    private JTextField crimeDetailShownGeneralRelatonNameTextField;
    private JTextField crimeDetailShownGeneralEmailIdTextField;
    private JTextArea crimeDetailWitnessDescTextArea;
    private JComboBox crimeDetailShownGeneralGenderComboBox;
    public JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    public JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
    Map stateMapPresen;
    Map districtMapPresen;
    /**
     * The owning form. Its final witness list is the shared store: the save handler and
     * settablevalues append to it, the edit editor reads it by row index, and it is handed to the
     * delete editor.
     */
    public CrimeDetailsForm crimeDetForm;
    /**
     * A single message component shared by every LimitedDocument, input filter and address panel
     * in the popup. Each popup opening moves it into the new popup and resets its text.
     */
    JTextArea validationArea = new JTextArea();
    private FIRSearchDao fIRSearchDao = new FIRSearchDao();
    /**
     * Focus order for the popup. It is created once in createWitnessPopup and given to every
     * address panel, and each Add New click appends that popup's components in the order Tab
     * should visit them.
     */
    IndexedFocusTraversalPolicy policy;
    /**
     * The statement file chosen through the Browse button. It stays null until a file passes
     * validateFile, and crimeWitnessOtherDetailsSetters attaches a FileUploadDto only when it is
     * non-null.
     */
    File witnessFile = null;
    JTabbedPane witnessInfoPane;
    JTabbedPane generalInfoPane;
    /**
     * Address tab of the popup. It is replaced at each Add New so the new popup starts with an
     * empty address. The save handler calls it to validate, and
     * crimeWitnessAdressInformationSetters reads its data.
     */
    AddressInformationPanelNew witnessAddressPanel;
    private AgePanel agePanel;

    /**
     * Builds the witness section and returns it for the caller to place. The DTO, bundle and form
     * are stored in fields first because the table editors and every later popup read them through
     * those fields. The popup itself is built inside the Add New listener, so each click gets a
     * new dialog with new fields, combos and mobile model. Layout is absolute throughout: every
     * position comes from a setBounds call, and moving a component means editing its numbers by
     * hand.
     */
    public JPanel createWitnessPopup(final CrimeDetailsDto crimeDetailsDTO, final ResourceBundle resourceBundles, final CrimeDetailsForm crimedetailsForm)

    {
        final JPanel crimeDetailsWitnessPanel = new JPanel();
        crimeDetailsWitnessPanel.setLayout(null);
        crimeDetailsWitnessPanel.setBackground(Color.white.brighter());
        crimeDetailsWitnessPanel.setBounds(10, 10, 980, 900);
        crimeDetailsWitnessTable = new JTable(crimeDetailsWitnessTableModel);
        crimeDetailsDto = crimeDetailsDTO;
        crimeDetForm = crimedetailsForm;
        resourceBundle = resourceBundles;
        // Only column 3 (edit) and column 4 (delete) report as editable, which lets a click there
        // start the button editors installed below. The serial, details and evidence cells stay
        // read-only.
        crimeDetailsWitnessTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                //only the edit and delete columns are editable
                if (column == 3 || column == 4) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        crimeDetailsWitnessTable = new JTable(crimeDetailsWitnessTableModel);
        crimeDetailsWitnessTable.setFocusable(true);
        // Column reordering is turned off so the view columns keep the order in which the
        // renderers and editors below are installed by index.
        crimeDetailsWitnessTable.getTableHeader().setReorderingAllowed(false);
        // Column order is fixed here: 0 serial number, 1 witness name, 2 evidence tendered, 3 edit
        // button, 4 delete button. Both settablevalues overloads fill the columns by position.
        crimeDetailsWitnessTableModel.addColumn(resourceBundle.getString("Crime_S.No."));
        crimeDetailsWitnessTableModel.addColumn(resourceBundle.getString("Crime_Witness_Details"));
        crimeDetailsWitnessTableModel.addColumn(resourceBundle.getString("Crime_Evidence_Tendered"));
        crimeDetailsWitnessTableModel.addColumn(resourceBundle.getString("Crime_Edit"));
        crimeDetailsWitnessTableModel.addColumn(resourceBundle.getString("Crime_Delete"));
        crimeDetailsWitnessTableHeader = crimeDetailsWitnessTable.getTableHeader();
        // Header background is a hex colour decoded with Color.decode. The mobile sub-table header
        // uses the same value, so both tables look alike.
        crimeDetailsWitnessTableHeader.setBackground(Color.decode("#2b6ac1"));
        crimeDetailsWitnessTableHeader.setForeground(Color.white);
        crimeDetailsWitnessTableHeader.setPreferredSize(new Dimension(810, 22));
        crimeDetailsWitnessTable.getColumnModel().getColumn(0).setPreferredWidth(60);
        crimeDetailsWitnessTable.getColumnModel().getColumn(1).setPreferredWidth(400);
        crimeDetailsWitnessTable.getColumnModel().getColumn(2).setPreferredWidth(350);
        crimeDetailsWitnessTable.getColumnModel().getColumn(3).setPreferredWidth(50);
        crimeDetailsWitnessTable.getColumnModel().getColumn(4).setPreferredWidth(50);
        crimeDetailsWitnessTableHeader.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        final JScrollPane crimeDetailWitnessScrollPane = new JScrollPane(crimeDetailsWitnessTable);
        crimeDetailsWitnessTable.getColumnModel().getColumn(4).setCellRenderer(new DeleteButtonRendererUpdated());
        // The delete editor receives the table, its model and the form's final witness list. This
        // is the same list the save handler appends to and the edit editor indexes by row.
        crimeDetailsWitnessTable.getColumnModel().getColumn(4).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), crimeDetailsWitnessTable, crimeDetailsWitnessTableModel, crimeDetForm.getFinalWitnessList(), "W"));
        crimeDetailsWitnessTable.getColumnModel().getColumn(3).setCellRenderer(new EditButtonRenderer());
        // One CrimeDetailsWitnessEditInfo instance is created here and shared by every row.
        // EditButtonEditor loads the clicked row's DTO into it before showing it.
        crimeDetailsWitnessTable.getColumnModel().getColumn(3).setCellEditor(new EditButtonEditor(new CrimeDetailsWitnessEditInfo(resourceBundle, crimeDetForm, CrimeDetailsWitness.this), new JCheckBox(), crimeDetailsWitnessTable, crimeDetailsWitnessTableModel));
        crimeDetailsWitnessTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        crimeDetailsWitnessPanel.add(crimeDetailWitnessScrollPane);
        crimeDetailWitnessScrollPane.setBounds(10, 20, 970, 160);
        // The Add New button is the only way to open the entry popup. Everything from its listener
        // down to the end of createWitnessPopup's anonymous class runs on each click.
        addNewButton = new JButton(resourceBundle.getString("Crime_Add_New"));
        addNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addNewButton.setBackground(buttonBackGround);
        addNewButton.setForeground(foreGround);
        addNewButton.setBounds(880, 190, 100, 25);
        crimeDetailsWitnessPanel.add(addNewButton);
        // The policy and a first address panel are created before any click, so both exist even if
        // no popup is ever opened. The listener replaces the address panel but keeps adding to
        // this same policy.
        policy = new IndexedFocusTraversalPolicy();
        witnessAddressPanel = new AddressInformationPanelNew(false, validationArea, policy);
        addNewButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A new address panel and dialog per click, so a second witness does not inherit
                // the first one's address or window.
                witnessAddressPanel = new AddressInformationPanelNew(false, validationArea, policy);
                wintnessInfoFrame = new JDialog(CCTNSAPP.getInstance());
                wintnessInfoFrame.setLayout(null);
                wintnessInfoFrame.setResizable(false);
                wintnessInfoFrame.setBackground(Color.white.brighter());
                wintnessInfoFrame.setBounds(280, 105, 980, 600);
                final JPanel witnessInfoPopUpPanel = new JPanel();
                witnessInfoPopUpPanel.setLayout(null);
                witnessInfoPopUpPanel.setBackground(Color.WHITE);
                witnessInfoPopUpPanel.setBounds(1, 1, 980, 600);
                // validationArea is a single shared component. It is placed into each new popup
                // and its text is reset to the default user message from the bundle.
                validationArea.setBounds(20, 510, 750, 25);
                validationArea.setBackground(Color.white);
                validationArea.setForeground(Color.RED.brighter());
                validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
                validationArea.setText(resourceBundle.getString("Crime_User_Messages"));
                validationArea.setEditable(false);
                witnessInfoPopUpPanel.add(validationArea);
                final JLabel witnessInformationLabel = new JLabel(resourceBundle.getString("Crime_Details_Witness"));
                witnessInformationLabel.setBounds(5, 10, 300, 30);
                witnessInformationLabel.setForeground(Color.decode("#2a5eba"));
                final JSeparator witnessInformationSeprator = new JSeparator(JSeparator.HORIZONTAL);
                witnessInformationSeprator.setBackground(Color.decode("#364b94"));
                witnessInformationSeprator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
                witnessInformationSeprator.setBounds(5, 33, 980, 3);
                witnessInfoPopUpPanel.add(witnessInformationSeprator);
                witnessInfoPopUpPanel.add(witnessInformationLabel);
                wintnessInfoFrame.add(witnessInfoPopUpPanel);
                witnessInfoPane = new JTabbedPane();
                JalvoviaFormatUtils.getTabbedFormat();
                // Tab indices matter to the save logic. witnessInfoPane gets General Information
                // at index 0 and Statements at 1. generalInfoPane gets Personal Information at 0
                // and Address at 1.
                witnessInfoPane.setUI(new BasicTabbedPaneUI());
                witnessInfoPane.setBounds(10, 50, 980, 450);
                witnessInfoPopUpPanel.add(witnessInfoPane);
                final JPanel genralInfomationPanel = new JPanel();
                genralInfomationPanel.setLayout(null);
                genralInfomationPanel.setBounds(10, 10, 880, 450);
                genralInfomationPanel.setBackground(Color.white.brighter());
                witnessInfoPane.addTab(resourceBundle.getString("Crime_General_Information"), genralInfomationPanel);
                generalInfoPane = new JTabbedPane();
                generalInfoPane.setUI(new BasicTabbedPaneUI());
                generalInfoPane.setBounds(10, 5, 980, 450);
                genralInfomationPanel.add(generalInfoPane);
                final JPanel personalInformationPanel = new JPanel();
                personalInformationPanel.setLayout(null);
                personalInformationPanel.setBounds(10, 10, 780, 450);
                personalInformationPanel.setBackground(Color.white.brighter());
                generalInfoPane.addTab(resourceBundle.getString("Crime_Personal_Information"), personalInformationPanel);
                final JLabel crimeDetailShownGeneralUIDLabel = new JLabel(resourceBundle.getString("Crime_UID"));
                crimeDetailShownGeneralUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralUIDLabel.setBounds(10, 23, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralUIDLabel);
                crimeDetailShownGeneralUIDTextField = new JTextField();
                crimeDetailShownGeneralUIDTextField.setBounds(160, 23, 150, 20);
                // The UID field gets a LimitedDocument bound of 12.
                // crimeWitnessPersonalInformationValidate also asks for a minimum of 12, so both
                // limits meet at 12.
                crimeDetailShownGeneralUIDTextField.setDocument(new LimitedDocument(12, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralUIDTextField);
                // A red asterisk marks a required field. In personal information only first name
                // and gender carry it, matching the validateEmpty and isComboSelected checks in
                // crimeWitnessPersonalInformationValidate.
                final JLabel crimeDetailShownGeneralFirstLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_First_Name") + "<font color='red'>" + "*" + "</font></body></html>");
                crimeDetailShownGeneralFirstLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralFirstLabel.setBounds(10, 46, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralFirstLabel);
                crimeDetailShownGeneralFirstTextField = new JTextField();
                crimeDetailShownGeneralFirstTextField.setBounds(160, 46, 150, 20);
                crimeDetailShownGeneralFirstTextField.setDocument(new LimitedDocument(30, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralFirstTextField);
                // This local validator shadows the field of the same name for the rest of the
                // listener, so every filter installed below goes through this instance.
                JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
                jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralFirstTextField, resourceBundle.getString("Crime_First_Name"), validationArea);
                final JLabel crimeDetailShownGeneralMiddleLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Middle_Name") + "</body></html>");
                crimeDetailShownGeneralMiddleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralMiddleLabel.setBounds(10, 69, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralMiddleLabel);
                crimeDetailShownGeneralMiddleTextField = new JTextField();
                crimeDetailShownGeneralMiddleTextField.setBounds(160, 69, 150, 20);
                crimeDetailShownGeneralMiddleTextField.setDocument(new LimitedDocument(30, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralMiddleTextField);
                final JLabel crimeDetailShownGeneralLastLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Last_Name") + "</body></html>");
                crimeDetailShownGeneralLastLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralLastLabel.setBounds(10, 92, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralLastLabel);
                crimeDetailShownGeneralLastTextField = new JTextField();
                crimeDetailShownGeneralLastTextField.setBounds(160, 92, 150, 20);
                crimeDetailShownGeneralLastTextField.setDocument(new LimitedDocument(30, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralLastTextField);
                final JLabel crimeDetailShownGeneralAlaisLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Alias") + "</body></html>");
                crimeDetailShownGeneralAlaisLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralAlaisLabel.setBounds(10, 115, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralAlaisLabel);
                crimeDetailShownGeneralAlaisTextField = new JTextField();
                crimeDetailShownGeneralAlaisTextField.setBounds(160, 115, 150, 20);
                crimeDetailShownGeneralAlaisTextField.setDocument(new LimitedDocument(30, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralAlaisTextField);
                final JLabel crimeDetailShownGeneralGenderLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Gender") + "<font color='red'>" + "*" + "</font></body></html>");
                crimeDetailShownGeneralGenderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralGenderLabel.setBounds(10, 138, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralGenderLabel);
                crimeDetailShownGeneralGenderComboBox = new JComboBox();
                // The prompt is added before the map values, so index 0 is the select prompt and
                // real choices start at index 1.
                crimeDetailShownGeneralGenderComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                crimeDetailShownGeneralGenderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralGenderComboBox.setBackground(Color.WHITE);
                // Items follow the iteration order of the map's values(). Keys never enter the
                // combo; they are recovered later through ViewUtils.getKeyForValue from the
                // selected text.
                genderMap = jalvoviaGenericUtilityBo.loadGenderComboItems();
                for (Object value : genderMap.values()) {
                    crimeDetailShownGeneralGenderComboBox.addItem(value);
                }
                crimeDetailShownGeneralGenderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralGenderComboBox.setBounds(160, 138, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralGenderComboBox);
                final JLabel crimeDetailShownGeneralMaritalLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Marital_Status") + "</body></html>");
                crimeDetailShownGeneralMaritalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralMaritalLabel.setBounds(10, 161, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralMaritalLabel);
                crimeDetailShownGeneralMaritalComboBox = new JComboBox();
                crimeDetailShownGeneralMaritalComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                crimeDetailShownGeneralMaritalComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralMaritalComboBox.setBackground(Color.WHITE);
                // The marital status and relation type lists are loaded with the logged-in user
                // DTO as argument, unlike the gender list.
                maritalStatusMap = jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
                for (Object value : maritalStatusMap.values()) {
                    crimeDetailShownGeneralMaritalComboBox.addItem(value);
                }
                crimeDetailShownGeneralMaritalComboBox.setBounds(160, 161, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralMaritalComboBox);
                final JLabel crimeDetailShownGeneralRelativeTypeLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Relation_Type") + "</body></html>");
                crimeDetailShownGeneralRelativeTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralRelativeTypeLabel.setBounds(390, 23, 150, 20);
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
                final JLabel crimeDetailShownGeneralRelatonNameLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Relative_Name") + "</body></html>");
                crimeDetailShownGeneralRelatonNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralRelatonNameLabel.setBounds(390, 46, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralRelatonNameLabel);
                crimeDetailShownGeneralRelatonNameTextField = new JTextField();
                crimeDetailShownGeneralRelatonNameTextField.setBounds(520, 46, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralRelatonNameTextField);
                // The age panel receives the relation-type combo and sits below the marital status
                // row. The save path fills its values into the DTO through setPersonalAgePanelDto,
                // and the clear button resets it with clearAndEnableAllFields.
                agePanel = new AgePanel(160, 150, crimeDetailShownGeneralRelationNameCombo, false);
                agePanel.setBounds(1, 184, 370, 112);
                agePanel.setVisible(true);
                personalInformationPanel.add(agePanel);
                final JLabel crimeDetailShownGeneralLandlineLabel = new JLabel(resourceBundle.getString("Crime_Landline"));
                crimeDetailShownGeneralLandlineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralLandlineLabel.setBounds(390, 92, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralLandlineLabel);
                final JLabel crimeDetailShownPlusSignLabel = new JLabel();
                crimeDetailShownPlusSignLabel.setText("+");
                crimeDetailShownPlusSignLabel.setBounds(510, 123, 30, 5);
                personalInformationPanel.add(crimeDetailShownPlusSignLabel);
                // The landline is split over three fields with LimitedDocument bounds of 3, 5 and
                // 8. crimeWitnessPersonalInformationSetters joins them with hyphens, so 91, 080
                // and 12345678 become 91-080-12345678.
                crimeDetailShownGeneralLandlineTextField = new JTextField();
                crimeDetailShownGeneralLandlineTextField.setBounds(520, 92, 37, 22);
                crimeDetailShownGeneralLandlineTextField.setDocument(new LimitedDocument(3, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralLandlineTextField);
                crimeDetailShownGeneralLandlineTextField1 = new JTextField();
                crimeDetailShownGeneralLandlineTextField1.setBounds(558, 92, 38, 22);
                crimeDetailShownGeneralLandlineTextField1.setDocument(new LimitedDocument(5, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralLandlineTextField1);
                crimeDetailShownGeneralLandlineTextField2 = new JTextField();
                crimeDetailShownGeneralLandlineTextField2.setBounds(598, 92, 71, 22);
                crimeDetailShownGeneralLandlineTextField2.setDocument(new LimitedDocument(8, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralLandlineTextField2);
                // Numeric-only key filters on the three landline parts. Each reports to
                // validationArea under its own label: country code, STD or landline.
                jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralLandlineTextField, resourceBundle.getString("Crime_Country_Code"), validationArea);
                jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralLandlineTextField1, resourceBundle.getString("Crime_STD"), validationArea);
                jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralLandlineTextField2, resourceBundle.getString("Crime_Landline"), validationArea);
                final JLabel crimeDetailShownGeneralMobileLabel = new JLabel(resourceBundle.getString("Crime_Mobile"));
                crimeDetailShownGeneralMobileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralMobileLabel.setBounds(390, 115, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralMobileLabel);
                final JLabel crimeDetailShownPlusSignLabel1 = new JLabel();
                crimeDetailShownPlusSignLabel1.setText("+");
                crimeDetailShownPlusSignLabel1.setBounds(510, 100, 30, 5);
                personalInformationPanel.add(crimeDetailShownPlusSignLabel1);
                // Mobile entry uses two fields: a country code bounded at 3 and a number bounded
                // at 10. They are not saved directly; the Add button moves them into the mobile
                // table, which is what the setters read.
                crimeDetailShownGeneralMobileTextField = new JTextField();
                crimeDetailShownGeneralMobileTextField.setBounds(520, 115, 50, 22);
                crimeDetailShownGeneralMobileTextField.setDocument(new LimitedDocument(3, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralMobileTextField);
                crimeDetailShownGeneralMobileTextField1 = new JTextField();
                crimeDetailShownGeneralMobileTextField1.setBounds(570, 115, 99, 22);
                crimeDetailShownGeneralMobileTextField1.setDocument(new LimitedDocument(10, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralMobileTextField1);
                jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralMobileTextField, resourceBundle.getString("Crime_MOBILECountryCode"), validationArea);
                jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralMobileTextField1, resourceBundle.getString("Crime_Mobile"), validationArea);
                final JLabel crimeDetailShownGeneralEmailIdLabel = new JLabel(resourceBundle.getString("Crime_Email"));
                crimeDetailShownGeneralEmailIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailShownGeneralEmailIdLabel.setBounds(390, 69, 150, 20);
                personalInformationPanel.add(crimeDetailShownGeneralEmailIdLabel);
                crimeDetailShownGeneralEmailIdTextField = new JTextField();
                crimeDetailShownGeneralEmailIdTextField.setBounds(520, 69, 150, 20);
                crimeDetailShownGeneralEmailIdTextField.setDocument(new LimitedDocument(100, validationArea));
                personalInformationPanel.add(crimeDetailShownGeneralEmailIdTextField);
                // The e-mail field has a character filter here. Its format is checked separately
                // by validateEmail on save.
                jalvoviaOfflineValidation.allowAlphaNumericWithAttheRateFullStopUnderscoreForEmail(crimeDetailShownGeneralEmailIdTextField, resourceBundle.getString("Crime_Email"), validationArea);
                final JButton addButtonForMobileNumber = new JButton(resourceBundle.getString("Crime_Add"));
                addButtonForMobileNumber.setBounds(700, 115, 60, 20);
                addButtonForMobileNumber.setBackground(FIRInterface.buttonBackGround);
                addButtonForMobileNumber.setForeground(FIRInterface.foreGround);
                addButtonForMobileNumber.setBorder(FIRInterface.buttonBorder);
                addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                personalInformationPanel.add(addButtonForMobileNumber);
                // In the mobile table only column 2, the delete button, is editable. Serial and
                // number stay read-only.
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
                // Horizontal scrolling is off, so the three columns are fitted to the pane width
                // rather than scrolled.
                final JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                mobileNumLangScrollPane.setBounds(390, 138, 430, 135);
                personalInformationPanel.add(mobileNumLangScrollPane);
                addButtonForMobileNumber.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        logger.log(6, "Inside mpDetailsAddButton()");
                        // Nothing is added when both mobile fields are blank. Otherwise the checks
                        // below run left to right with short-circuit && and stop at the first that
                        // fails.
                        if (crimeDetailShownGeneralMobileTextField.getText().isEmpty() && crimeDetailShownGeneralMobileTextField1.getText().isEmpty()) {
                            JOptionPane.showMessageDialog(null, resourceBundle.getString("Crime_FirstAddMobileNumber"));
                        } else {
                            if (jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailShownGeneralMobileTextField, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_MOBILECountryCode")) && jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_MOBILECountryCode"), crimeDetailShownGeneralMobileTextField)
                                    && jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailShownGeneralMobileTextField1, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Mobile"))
                                    && jalvoviaOfflineValidation.minLengthValidation(10, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Mobile"), crimeDetailShownGeneralMobileTextField1) && jalvoviaOfflineValidation.isValidMobileNumber(crimeDetailShownGeneralMobileTextField, crimeDetailShownGeneralMobileTextField1)) {
                                // The duplicate check compares the joined text with column 1 of
                                // every row. With country code 44 and number 7700900123 the key is
                                // 44-7700900123. A matching row causes a message and clears both
                                // fields instead of adding.
                                boolean present = false;
                                int i;
                                for (i = 0; i < multipleMobileTable.getRowCount(); i++) {
                                    if (((crimeDetailShownGeneralMobileTextField.getText() + "-" + crimeDetailShownGeneralMobileTextField1.getText())).equals(multipleMobileTable.getValueAt(i, 1))) {
                                        present = true;
                                        break;
                                    }
                                }
                                if (present) {
                                    JOptionPane.showMessageDialog(null, resourceBundle.getString("MobileNumberAlreadyexists"));
                                    crimeDetailShownGeneralMobileTextField.setText("");
                                    crimeDetailShownGeneralMobileTextField1.setText("");
                                } else {
                                    // The serial number is the row count plus one at the moment of
                                    // adding, so with two rows present the new row gets 3.
                                    multipleMobileModel.addRow(new Object[]{multipleMobileTable.getRowCount() + 1, crimeDetailShownGeneralMobileTextField.getText() + "-" + crimeDetailShownGeneralMobileTextField1.getText()});
                                    // The delete renderer and editor are installed again on each
                                    // add, bound to this popup's mobile table and model.
                                    multipleMobileTable.getColumn(resourceBundle.getString("INV_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                                    multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleMobileTable, multipleMobileModel, "W"));
                                    // Both entry fields are emptied after a successful add so the
                                    // next number can be typed at once.
                                    crimeDetailShownGeneralMobileTextField.setText("");
                                    crimeDetailShownGeneralMobileTextField1.setText("");
                                }

                            }
                        }
                    }
                });
//===========================================To Limit the Text Box Size Starts=====================================//
                crimeDetailShownGeneralFirstTextField.setDocument(new LimitedDocument(30, validationArea));
                // Re-applies the LimitedDocument bounds. setDocument replaces the previous
                // document, so for each field the last call made is the one in effect.
                crimeDetailShownGeneralMiddleTextField.setDocument(new LimitedDocument(30, validationArea));
                crimeDetailShownGeneralLastTextField.setDocument(new LimitedDocument(30, validationArea));
                crimeDetailShownGeneralLastTextField.setDocument(new LimitedDocument(30, validationArea));
                crimeDetailShownGeneralAlaisTextField.setDocument(new LimitedDocument(30, validationArea));
                crimeDetailShownGeneralRelatonNameTextField.setDocument(new LimitedDocument(30, validationArea));
                crimeDetailShownGeneralLandlineTextField.setDocument(new LimitedDocument(3, validationArea));
                crimeDetailShownGeneralMobileTextField.setDocument(new LimitedDocument(3, validationArea));
                crimeDetailShownGeneralUIDTextField.setDocument(new LimitedDocument(12, validationArea));
                crimeDetailShownGeneralEmailIdTextField.setDocument(new LimitedDocument(100, validationArea));
                // Character filters for the UID and the remaining name fields. Each reports
                // through validationArea under the bundle label passed in.
                jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralUIDTextField, resourceBundle.getString("Crime_UID"), validationArea);
                jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralRelatonNameTextField, resourceBundle.getString("Crime_Relative_Name"), validationArea);
                jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralMiddleTextField, resourceBundle.getString("Crime_Middle_Name"), validationArea);
                jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralLastTextField, resourceBundle.getString("Crime_Last_Name"), validationArea);
                jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralAlaisTextField, resourceBundle.getString("Crime_Alais"), validationArea);
//===========================================end=====================================//
                generalInfoPane.addTab(resourceBundle.getString("Crime_Address"), witnessAddressPanel);
                final JPanel otherDetailsPanel = new JPanel();
                otherDetailsPanel.setLayout(null);
                otherDetailsPanel.setBackground(Color.white.brighter());
                otherDetailsPanel.setBounds(10, 10, 770, 400);
                witnessInfoPane.addTab(resourceBundle.getString("Crime_Statements"), otherDetailsPanel);
                final JLabel otherDetailsEvidenceTenderedLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Evidence_Tendered") + "<font color='red'>" + "*" + "</font></body></html>");
                otherDetailsEvidenceTenderedLabel.setBounds(10, 10, 200, 20);
                otherDetailsEvidenceTenderedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherDetailsPanel.add(otherDetailsEvidenceTenderedLabel);
                // Evidence tendered is the only required field on the Statements tab, checked by
                // crimeWitnessOtherDetailsValidate. It starts on the prompt at index 0.
                otherDetailsEvidenceTenderedCmb = new JComboBox();
                otherDetailsEvidenceTenderedCmb.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                otherDetailsEvidenceTenderedCmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                evidenceTenderMap = jalvoviaGenericUtilityBo.loadEvidenceTenderComboItems(CCTNSAPP.getLoggedInUserDto());

                for (Object values : evidenceTenderMap.values()) {
                    otherDetailsEvidenceTenderedCmb.addItem(values);
                }
                otherDetailsEvidenceTenderedCmb.setBounds(220, 10, 150, 20);
                otherDetailsPanel.add(otherDetailsEvidenceTenderedCmb);
                final JLabel otherDetailsWitnessStatmentLabel = new JLabel(resourceBundle.getString("Crime_Witness_Statements"));
                otherDetailsWitnessStatmentLabel.setBounds(10, 35, 200, 25);
                otherDetailsWitnessStatmentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherDetailsPanel.add(otherDetailsWitnessStatmentLabel);
                // The witness statement text is stored on the DTO by
                // crimeWitnessOtherDetailsSetters and also placed in the table row by the
                // no-argument settablevalues.
                otherDetailsWitnessStatmentTxtArea = new JTextArea();
                final JScrollPane otherDetailsWitnessStatmentScrollPane = new JScrollPane(otherDetailsWitnessStatmentTxtArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                otherDetailsWitnessStatmentScrollPane.setBounds(220, 40, 700, 120);
                otherDetailsPanel.add(otherDetailsWitnessStatmentScrollPane);
                otherDetailsWitnessStatmentTxtArea.setDocument(new LimitedDocument(2000, validationArea)); // for allowing maximum 2000 character in witness statement, text area.
                otherDetailsWitnessStatmentTxtArea.setWrapStyleWord(true);
                otherDetailsWitnessStatmentTxtArea.setLineWrap(true);
                jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(otherDetailsWitnessStatmentTxtArea, resourceBundle.getString("Crime_Witness_Statements"), validationArea);
                final JLabel crimeDetailsWitnessOtherFileUploadLabel = new JLabel(resourceBundle.getString("Crime_File_Upload"));
                crimeDetailsWitnessOtherFileUploadLabel.setBounds(10, 80, 150, 25);
                otherDetailsPanel.add(crimeDetailsWitnessOtherFileUploadLabel);
                // The upload label, upload text, Browse button, file name field, description label
                // and description area are all created hidden. Their listeners and focus entries
                // are still registered below.
                crimeDetailsWitnessOtherFileUploadLabel.setVisible(false);
                final JLabel crimeDetailsWitnessOtherUploadLabel = new JLabel(resourceBundle.getString("Crime_Upload"));
                crimeDetailsWitnessOtherUploadLabel.setBounds(10, 100, 160, 25);
                crimeDetailsWitnessOtherUploadLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherDetailsPanel.add(crimeDetailsWitnessOtherUploadLabel);
                crimeDetailsWitnessOtherUploadLabel.setVisible(false);
                final JButton crimeDetailsWitnessOtherUploadButton = new JButton(resourceBundle.getString("Crime_Browse"));
                crimeDetailsWitnessOtherUploadButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailsWitnessOtherUploadButton.setBounds(375, 100, 70, 20);
                crimeDetailsWitnessOtherUploadButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                crimeDetailsWitnessOtherUploadButton.setBackground(FIRInterface.buttonBackGround);
                crimeDetailsWitnessOtherUploadButton.setForeground(FIRInterface.buttonForeGround);
                otherDetailsPanel.add(crimeDetailsWitnessOtherUploadButton);
                crimeDetailsWitnessOtherUploadButton.setVisible(false);
                fileTextField = new JTextField();
                fileTextField.setBounds(220, 100, 150, 20);
                fileTextField.setEditable(false);
                otherDetailsPanel.add(fileTextField);
                fileTextField.setVisible(false);
                crimeDetailsWitnessOtherUploadButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent ae) {
                        // On approval the selected file is kept only if validateFile accepts it.
                        // At that point its name is shown and the description area becomes
                        // editable. crimeWitnessOtherDetailsSetters later turns the kept file into
                        // a FileUploadDto.
                        JFileChooser chooser = new JFileChooser();
                        chooser.setMultiSelectionEnabled(true);
                        int option = chooser.showOpenDialog(otherDetailsPanel);
                        if (option == JFileChooser.APPROVE_OPTION) {
                            JALVOVIAOfflineValidation validator = new JALVOVIAOfflineValidation();
                            if (validator.validateFile(chooser.getSelectedFile())) {
                                witnessFile = chooser.getSelectedFile();
                                fileTextField.setText(witnessFile.getName());
                                crimeDetailWitnessDescTextArea.setEditable(true);
                            }
                        }
                    }
                });
                final JLabel crimeDetailsWitnessCrimeDescLabel = new JLabel(resourceBundle.getString("Crime_Description"));
                crimeDetailsWitnessCrimeDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailsWitnessCrimeDescLabel.setBounds(10, 130, 150, 25);
                otherDetailsPanel.add(crimeDetailsWitnessCrimeDescLabel);
                crimeDetailsWitnessCrimeDescLabel.setVisible(false);
                crimeDetailWitnessDescTextArea = new JTextArea();
                final JScrollPane crimeDetailWitnessDescScrollPane = new JScrollPane(crimeDetailWitnessDescTextArea, JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                crimeDetailWitnessDescScrollPane.setBounds(220, 130, 150, 50);
                otherDetailsPanel.add(crimeDetailWitnessDescScrollPane);
                crimeDetailWitnessDescScrollPane.setVisible(false);
                crimeDetailWitnessDescTextArea.setWrapStyleWord(true);
                crimeDetailWitnessDescTextArea.setLineWrap(true);
                // The description stays read-only until a file is accepted. The Statements clear
                // button makes it read-only again.
                crimeDetailWitnessDescTextArea.setEditable(false);
                crimeDetailWitnessDescTextArea.setDocument(new LimitedDocument(100, validationArea));
                jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(crimeDetailWitnessDescTextArea, resourceBundle.getString("Crime_Description"), validationArea);

                final JButton witnessInfoOtherDetailsClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
                witnessInfoOtherDetailsClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                witnessInfoOtherDetailsClearButton.setBackground(FIRInterface.buttonBackGround);
                witnessInfoOtherDetailsClearButton.setForeground(FIRInterface.foreGround);
                witnessInfoOtherDetailsClearButton.setBounds(400, 100, 75, 25);
                otherDetailsPanel.add(witnessInfoOtherDetailsClearButton);

//=============== General Info Clear Button ======================
                final JButton witnessGeneralInfoClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
                witnessGeneralInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                witnessGeneralInfoClearButton.setBackground(FIRInterface.buttonBackGround);
                witnessGeneralInfoClearButton.setForeground(FIRInterface.foreGround);
                witnessGeneralInfoClearButton.setBounds(545, 324, 75, 25);
                personalInformationPanel.add(witnessGeneralInfoClearButton);
//=============== Address Info Clear Button ======================
                final JButton witnessAddressInfoClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
                witnessAddressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                witnessAddressInfoClearButton.setBackground(FIRInterface.buttonBackGround);
                witnessAddressInfoClearButton.setForeground(FIRInterface.foreGround);
                witnessAddressInfoClearButton.setBounds(645, 365, 77, 25);
                witnessAddressPanel.add(witnessAddressInfoClearButton);
                final JButton witnessInfoSaveButton = new JButton(resourceBundle.getString("Crime_Save"));
                witnessInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                witnessInfoSaveButton.setBackground(FIRInterface.buttonBackGround);
                witnessInfoSaveButton.setForeground(FIRInterface.foreGround);
                witnessInfoSaveButton.setBounds(580, 540, 100, 25);
                witnessInfoPopUpPanel.add(witnessInfoSaveButton);
                witnessInfoOtherDetailsCloseButton = new JButton(resourceBundle.getString("Crime_Close"));
                witnessInfoOtherDetailsCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                witnessInfoOtherDetailsCloseButton.setBackground(FIRInterface.buttonBackGround);
                witnessInfoOtherDetailsCloseButton.setForeground(FIRInterface.foreGround);
                witnessInfoOtherDetailsCloseButton.setBounds(685, 540, 100, 25);
                witnessInfoPopUpPanel.add(witnessInfoOtherDetailsCloseButton);
                // Validation runs in the order personal, address, statements. Each later check
                // runs only if the earlier ones passed, so the user sees one tab's problem at a
                // time, and the failing step brings its own tab forward.
                witnessInfoSaveButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        WitnessInfoDto witnessinfodto = new WitnessInfoDto();
                        boolean status = crimeWitnessPersonalInformationValidate(resourceBundle);
                        if (status) {
                            status = witnessAddressPanel.validateAdressPanelInformation();
                            if (!status) {
                                // Address failures show General Information (index 0) and, inside
                                // it, the Address sub-tab (index 1). Both are selected here
                                // because the address panel's validator is given neither pane.
                                witnessInfoPane.setSelectedIndex(0);
                                generalInfoPane.setSelectedIndex(1);
                            }
                        }
                        if (status) {
                            status = crimeWitnessOtherDetailsValidate(resourceBundle);
                        }
                        if (status) {
                            try {
                                // The setters fill a new DTO. If any throws, for example
                                // Integer.parseInt on a combo key that is not a number, the trace
                                // is printed and the method returns. No table row or list entry is
                                // added, and the popup stays open.
                                crimeWitnessOtherDetailsSetters(witnessinfodto);
                                crimeWitnessPersonalInformationSetters(witnessinfodto);
                                crimeWitnessAdressInformationSetters(witnessinfodto);
                                // The row is added inside the try, just before the list entry
                                // below. This keeps table row i and list element i for the same
                                // witness, which EditButtonEditor relies on when it indexes the
                                // list by row.
                                settablevalues();
                            } catch (Exception t) {
                                t.printStackTrace();
                                return;
                            }
                            // This runs only when the setters and the row add completed without
                            // an exception. The whole list is then written back onto the
                            // form's CrimeDetailsDto so that the DTO reflects the current
                            // witnesses.
                            crimeDetForm.getFinalWitnessList().add(witnessinfodto);
                            // The form's whole list is set onto its CrimeDetailsDto after each
                            // add, so the DTO holds every witness saved so far.
                            crimeDetForm.getCrimeDetailsDto().setWitnessInfoDtoList(crimeDetForm.getFinalWitnessList());
                            // closesave disposes without asking, unlike the Close button, which
                            // asks for confirmation.
                            closesave(true);
                        }
                    }
                });
                // The window's X is routed through the Close button. DO_NOTHING_ON_CLOSE, set
                // inside windowClosing, already applies to this same event, because the dialog
                // applies its close operation after notifying listeners. So the window stays open
                // if the user answers No.
                wintnessInfoFrame.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosing(WindowEvent wvt) {
                        wintnessInfoFrame.setDefaultCloseOperation(wintnessInfoFrame.DO_NOTHING_ON_CLOSE);
                        witnessInfoOtherDetailsCloseButton.doClick();
                    }
                });
                witnessInfoOtherDetailsCloseButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // Delegates to close, which asks for confirmation and disposes both
                        // dialogs only on the first (yes) option.
                        close(true);
                    }
                });
                witnessInfoOtherDetailsClearButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // Clear asks for confirmation first. The Statements fields are reset only
                        // when clearFormToBlank returns 0, and the hidden file name and
                        // description are reset as well.
                        int val = org.jalvovia.cas.state.offline.view.utils.ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Statements"));
                        if (val == 0) {
                            otherDetailsEvidenceTenderedCmb.setSelectedIndex(0);
                            otherDetailsWitnessStatmentTxtArea.setText("");
                            crimeDetailWitnessDescTextArea.setText("");
                            crimeDetailWitnessDescTextArea.setEditable(false);
                            fileTextField.setText("");
                        }

                    }
                });
//=============== General Info Clear Button Active ======================
                witnessGeneralInfoClearButton.addActionListener(
                        new ActionListener() {
                            @Override
                            public void actionPerformed(ActionEvent e) {
                                // Resets every personal field, combo and the age panel, and
                                // empties the mobile table, only when the confirmation returns 0.
                                int val = org.jalvovia.cas.state.offline.view.utils.ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Personnal_Information"));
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
                                    // The model's backing vector is emptied directly. This fires
                                    // no table-model event, so updateUI is called to redraw the
                                    // table.
                                    multipleMobileModel.getDataVector().clear();
                                    multipleMobileTable.updateUI();

                                }
                            }
                        });
//=============== Address Info Clear Button Active ======================
                witnessAddressInfoClearButton.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent e) {

                        // The address panel clears itself through clearAddressInformationPanel
                        // once the confirmation returns 0.
                        int val = org.jalvovia.cas.state.offline.view.utils.ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Address"));
                        if (val == 0) {
                            witnessAddressPanel.clearAddressInformationPanel();
                        }
                    }

                });
                // Registration order sets the popup's Tab order: personal fields, then the age
                // panel's fields, inserted by setAgePanelCommonPolicy after the marital combo,
                // then relation, phones, e-mail, buttons and the Statements tab.
                policy.addIndexedComponent(crimeDetailShownGeneralUIDTextField);
                policy.addIndexedComponent(crimeDetailShownGeneralFirstTextField);
                policy.addIndexedComponent(crimeDetailShownGeneralMiddleTextField);
                policy.addIndexedComponent(crimeDetailShownGeneralLastTextField);
                policy.addIndexedComponent(crimeDetailShownGeneralAlaisTextField);
                policy.addIndexedComponent(crimeDetailShownGeneralGenderComboBox);
                policy.addIndexedComponent(crimeDetailShownGeneralMaritalComboBox);
                agePanel.setAgePanelCommonPolicy(policy);
                policy.addIndexedComponent(crimeDetailShownGeneralRelationNameCombo);
                policy.addIndexedComponent(crimeDetailShownGeneralRelatonNameTextField);
                policy.addIndexedComponent(crimeDetailShownGeneralLandlineTextField);
                policy.addIndexedComponent(crimeDetailShownGeneralLandlineTextField1);
                policy.addIndexedComponent(crimeDetailShownGeneralLandlineTextField2);
                policy.addIndexedComponent(crimeDetailShownGeneralMobileTextField);
                policy.addIndexedComponent(crimeDetailShownGeneralMobileTextField1);
                policy.addIndexedComponent(crimeDetailShownGeneralEmailIdTextField);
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
                otherDetailsWitnessStatmentTxtArea.addKeyListener(new KeyAdapter() {
                    @Override
                    public void keyPressed(KeyEvent e) {

                        // A JTextArea keeps Tab for itself by default, so this listener moves
                        // focus on to the Browse button by hand.
                        if (e.getKeyCode() == e.VK_TAB) {
                            crimeDetailsWitnessOtherUploadButton.requestFocus();
                        }
                    }
                });
                crimeDetailWitnessDescTextArea.addKeyListener(new KeyAdapter() {
                    @Override
                    public void keyPressed(KeyEvent e) {

                        // Same Tab handling for the description area, sending focus to the
                        // Statements clear button.
                        if (e.getKeyCode() == e.VK_TAB) {
                            witnessInfoOtherDetailsClearButton.requestFocus();
                        }
                    }
                });
                // The dialog is modal, so setVisible blocks this listener until the popup is
                // disposed by close, closesave or the X button.
                wintnessInfoFrame.setFocusTraversalPolicy(policy);
                wintnessInfoFrame.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
                wintnessInfoFrame.setModal(true);
                wintnessInfoFrame.setVisible(true);

            }

        });
        crimeDetailsWitnessPanel.add(addNewButton);
        return crimeDetailsWitnessPanel;

    }

    public String getPersoncod()
    {
        return personcod;
    }

    public void setPersoncod(String personcod)
    {
        this.personcod = personcod;
    }

    /**
     * Cell editor that shows an edit button in column 3. A click loads the DTO at the selected
     * row's index from the form's final witness list into the shared edit dialog, then stops
     * editing. JTable responds by calling getCellEditorValue, which is where the dialog is shown,
     * so the row index and the list index must refer to the same witness.
     */
    public class EditButtonEditor extends DefaultCellEditor {


        /**
         * The icon is loaded from the classpath resource /image/edit.png.
         */
        public JButton button = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/edit.png"))));
        /**
         * Set when the editor hands out its button and cleared after the dialog is shown or
         * editing is stopped, so the dialog opens at most once per edit.
         */
        private boolean isPushed;
        private DefaultTableModel crimeDetailsWitnessTableModel;
        private JTable crimeDetailsWitnessTable;
        private CrimeDetailsWitnessEditInfo crimeDetailsWitnessEditInfo;

        DefaultTableModel model = new DefaultTableModel();

        public EditButtonEditor(final CrimeDetailsWitnessEditInfo crimeDetailsWitnessEditInfo, JCheckBox checkBox, final JTable crimeDetailsWitnessTable, final DefaultTableModel crimeDetailsWitnessTableModel) {
            super(checkBox);
            this.crimeDetailsWitnessTable = crimeDetailsWitnessTable;
            this.crimeDetailsWitnessTableModel = crimeDetailsWitnessTableModel;
            this.crimeDetailsWitnessEditInfo = crimeDetailsWitnessEditInfo;
            button.setOpaque(true);
            button.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    int i = crimeDetailsWitnessTable.getSelectedRow();
                    // The selected row index goes straight into the final witness list. Row 0
                    // edits the first DTO in that list, row 1 the second, and so on.
                    crimeDetailsWitnessEditInfo.settingvalues((WitnessInfoDto) crimeDetForm.getFinalWitnessList().get(i), i, resourceBundle);
                    fireEditingStopped();
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {
            // Each edit start arms isPushed and returns the same button instance for every row.
            isPushed = true;
            return button;
        }

        @Override
        public Object getCellEditorValue() {
            if (isPushed) {
                try {
                    // Shown here rather than in the button listener, after settingvalues has
                    // loaded the row. Any exception from showing it is printed, and editing still
                    // finishes.
                    crimeDetailsWitnessEditInfo.setVisible(true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            isPushed = false;
            // Returning the button makes JTable store it as the value of the edit cell, which
            // EditButtonRenderer then draws.
            return button;
        }

        @Override
        public boolean stopCellEditing() {
            // Clearing isPushed before stopping means a stop that does not come from a button
            // click does not open the dialog.
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            try {
                // Exceptions raised while listeners handle the stop are logged at SEVERE instead
                // of passing into the button's action handling.
                super.fireEditingStopped();
            } catch (Exception ex) {
                Logger.getLogger(CrimeDetailsWitness.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Rejects an empty witness table with a message and returns false. It counts model rows, so
     * rows from both settablevalues overloads count.
     */
    public boolean witnessTableModelValidate() {

        Boolean flag = true;

        if (crimeDetailsWitnessTableModel.getRowCount() == 0) {
            JOptionPane.showMessageDialog(null, resourceBundle.getString("Crime_Least_Row_Table"));
            flag = false;
        }
        return flag;
    }

    public void witnessTableModelClear() {
        if (crimeDetailsWitnessTableModel.getRowCount() > 0) {

            // Removes rows from the last index down, so each removeRow leaves the indices still to
            // visit unchanged. Going upward would skip every second row as rows shift.
            for (int i = crimeDetailsWitnessTableModel.getRowCount() - 1; i >= 0; i--) {
                crimeDetailsWitnessTableModel.removeRow(i);
            }
        }
    }

    public boolean validateWitnessNo() {

        boolean flag = false;

        // Passes only with at least two witness rows. With zero or one, it first selects index 4
        // of the form's tabbed pane, then shows an error dialog and returns false.
        if (crimeDetailsWitnessTable.getRowCount() >= 2) {
            flag = true;

        } else {
            crimeDetForm.crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(4);
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Witness_Msg"), resourceBundle.getString("Crime_Details"), JOptionPane.ERROR_MESSAGE);

        }

        return flag;

    }

    /**
     * Rebuilds one stored witness. It adds a table row from the given name, evidence text and
     * statement, then builds a WitnessInfoDto from DAO lookups by person code and appends it to
     * the form's final witness list, keeping row and list order in step.
     */
    public void settablevalues(String fullname, String eviten, ResourceBundle resourceBundle, String personcode, String witnessStatement, boolean firbuttonStatus, String selectedFirNcr, CrimeDetailsForm crimedetailsForm, int evidence_id)
    {
        // Four values for five columns: the statement lands in column 3, whose cells
        // EditButtonRenderer draws, and DefaultTableModel pads column 4 with null.
        crimeDetailsWitnessTableModel.addRow(new Object[]{crimeDetailsWitnessTableModel.getRowCount() + 1, fullname, eviten, witnessStatement});

        WitnessInfoDto witnessInfoDto = new WitnessInfoDto();
        StatementDto statementDto = new StatementDto();
        GeneralDto generalDto = new GeneralDto();
        if(firbuttonStatus==true)
        {
            // firbuttonStatus chooses the lookup: true reads the statement through the FIR method,
            // false through the NCR method. Both are keyed by the same selectedFirNcr string and
            // person code.
            statementDto = fIRSearchDao.getWitnessStatementDetailsEditInfo(personcode, selectedFirNcr);
        }
        else
        {
            statementDto = fIRSearchDao.getWitnessStatementDetailsEditInfoNCR(personcode, selectedFirNcr);
        }
        // The evidence text passed in replaces the one on the looked-up statement. evidence_id is
        // stored as text, so 3 becomes "3" in typeOfEvidence.
        statementDto.setEviTender(eviten);
        generalDto = fIRSearchDao.getWitnessGeneralDetailsEditInfo(personcode, crimeDetailsDto.getLoggedInUserDto());
        AddressDto presentAddressObj = fIRSearchDao.getWitnessPresentAddressDetailsInfo(personcode);
        AddressDto permanentAddressObj = fIRSearchDao.getWitnessPermanentAddressDetailsInfo(personcode);
        // getWitnessFile is given the new DTO itself rather than returning a value, so it works on
        // this DTO before the address, general and statement parts are set on it.
        fIRSearchDao.getWitnessFile(witnessInfoDto, selectedFirNcr, personcode, crimeDetailsDto.getLoggedInUserDto());
        witnessInfoDto.getAddressInformationDto().setPresentAddressDto(presentAddressObj);
        witnessInfoDto.getAddressInformationDto().setPermanentAddressDto(permanentAddressObj);
        witnessInfoDto.setGeneralDtoObj(generalDto);
        witnessInfoDto.setStatementDtoObj(statementDto);
        witnessInfoDto.getOtherInfoDto().setTypeOfEvidence(String.valueOf(evidence_id));
        witnessInfoDto.getOtherInfoDto().setWitnessStatement(statementDto.getWitnessStatement());
        crimeDetForm.getFinalWitnessList().add(witnessInfoDto);
    }

    /**
     * Adds the row for a witness typed into the popup. The three name parts are joined by single
     * spaces, so first A, empty middle and last B give "A  B" with two spaces. The selected
     * evidence item and the statement text follow.
     */
    public void settablevalues()
    {
        crimeDetailsWitnessTableModel.addRow(new Object[]{crimeDetailsWitnessTableModel.getRowCount() + 1, crimeDetailShownGeneralFirstTextField.getText() + " " + crimeDetailShownGeneralMiddleTextField.getText() + " " + crimeDetailShownGeneralLastTextField.getText(), otherDetailsEvidenceTenderedCmb.getSelectedItem(), otherDetailsWitnessStatmentTxtArea.getText()});
    }

    public WitnessInfoDto getWitnessInfoDto() {
        return witnessInfoDto;
    }

    public void setWitnessInfoDto(WitnessInfoDto witnessInfoDto) {
        this.witnessInfoDto = witnessInfoDto;
    }

    /**
     * getName and setName are overridden with a plain field, so the name lives here rather than in
     * the component's own name property.
     */
    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * The checks form one else-if chain and stop at the first failure, giving one message at a
     * time in this order: first name present; e-mail format; e-mail length 5; UID length 12 and
     * first digit; name parts and relative name length 2; landline number 6; mobile number 10;
     * mobile country code 1; STD 3; landline country code 1; gender chosen. Any failure brings the
     * Personal Information tab forward.
     */
    public boolean crimeWitnessPersonalInformationValidate(ResourceBundle resourceBundle) {
        logger.log(6, "crimeWitnessPersonalInformationValidate()");
        Boolean flag = true;

        if (!new JALVOVIAOfflineValidation().validateEmpty(crimeDetailShownGeneralFirstTextField, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_First_Name")))
        {
            flag = false;

        } else if (!validateEmail())
        {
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

        } else if (!new JALVOVIAOfflineValidation().minLengthValidation(3, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_STD"), crimeDetailShownGeneralLandlineTextField1)) {
            flag = false;

        } else if (!new JALVOVIAOfflineValidation().minLengthValidation(1, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Country_Code"), crimeDetailShownGeneralLandlineTextField)) {
            flag = false;

        } else if (!new JALVOVIAOfflineValidation().isComboSelected(crimeDetailShownGeneralGenderComboBox, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Gender"))) {
            flag = false;
        }
        if (flag == false) {
            witnessInfoPane.setSelectedIndex(0);
            generalInfoPane.setSelectedIndex(0);
        }
        return flag;

    }

    /**
     * Copies the personal fields into the DTO's GeneralDto. Each of the three combos is stored
     * twice: as display text, and as the int key found by reverse map lookup. Integer.parseInt
     * throws if that key is not numeric, which the save handler's catch stops.
     */
    public void crimeWitnessPersonalInformationSetters(WitnessInfoDto witnessInfodto) {
        witnessInfodto.getGeneralDtoObj().setUidNo(crimeDetailShownGeneralUIDTextField.getText());
        witnessInfodto.getGeneralDtoObj().setFirstName(crimeDetailShownGeneralFirstTextField.getText());
        witnessInfodto.getGeneralDtoObj().setMidName(crimeDetailShownGeneralMiddleTextField.getText());
        witnessInfodto.getGeneralDtoObj().setLastName(crimeDetailShownGeneralLastTextField.getText());
        // The landline is stored only when at least one part is filled. The parts are joined with
        // hyphens as typed, so only a country code of 91 gives "91--", and all-empty parts leave
        // the landline unset.
        if (!crimeDetailShownGeneralLandlineTextField.getText().isEmpty() || !crimeDetailShownGeneralLandlineTextField1.getText().isEmpty() || !crimeDetailShownGeneralLandlineTextField2.getText().isEmpty()) {
            witnessInfodto.getGeneralDtoObj().setLandlineNo(crimeDetailShownGeneralLandlineTextField.getText() + "-" + crimeDetailShownGeneralLandlineTextField1.getText() + "-" + crimeDetailShownGeneralLandlineTextField2.getText());
        }

        witnessInfodto.getGeneralDtoObj().setGender(crimeDetailShownGeneralGenderComboBox.getSelectedItem().toString());
        witnessInfodto.getGeneralDtoObj().setGenderId(Integer.parseInt(new ViewUtils().getKeyForValue(genderMap,
                crimeDetailShownGeneralGenderComboBox.getSelectedItem().toString())));

        witnessInfodto.getGeneralDtoObj().setMaritalStatus(crimeDetailShownGeneralMaritalComboBox.getSelectedItem().toString());
        witnessInfodto.getGeneralDtoObj().setMaritalStatusId(Integer.parseInt(new ViewUtils().getKeyForValue(maritalStatusMap,
                crimeDetailShownGeneralMaritalComboBox.getSelectedItem().toString())));

        witnessInfodto.getGeneralDtoObj().setAlias(crimeDetailShownGeneralAlaisTextField.getText());

        witnessInfodto.getGeneralDtoObj().setRelationType(crimeDetailShownGeneralRelationNameCombo.getSelectedItem().toString());
        witnessInfodto.getGeneralDtoObj().setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(relativeTypeMap,
                crimeDetailShownGeneralRelationNameCombo.getSelectedItem().toString())));

        witnessInfodto.getGeneralDtoObj().setRelativeName(crimeDetailShownGeneralRelatonNameTextField.getText());

        // Every witness saved through this popup gets the same fixed person code string.
        witnessInfodto.getGeneralDtoObj().setPersonCode("20");

        witnessInfodto.getGeneralDtoObj().setEmailId(crimeDetailShownGeneralEmailIdTextField.getText());

        // The age panel writes its values into the GeneralDto's personal info object instead of
        // returning them.
        agePanel.setPersonalAgePanelDto(witnessInfodto.getGeneralDtoObj().getPersonalInfoDto());

        // The whole mobile table becomes a DTO list. Separately, only the first row is split into
        // mobileNo and mobileNumerTwo.
        witnessInfodto.getGeneralDtoObj().setMobileNumberTableModelDtoList(new ViewUtils().createTableModelDtoListForMobileNumbers(multipleMobileModel.getDataVector()));

        if (multipleMobileModel.getRowCount() > 0) {
            String mob = multipleMobileModel.getValueAt(0, 1).toString();
            // String.split drops trailing empty parts. "44-7700900123" gives two parts; "44-"
            // gives one, so the second number becomes ""; "-7700900123" gives "" and the number.
            // With no rows both are set to "".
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
     * Takes the present and permanent address DTOs from the panel's getter and puts them on the
     * witness DTO, replacing what it held.
     */
    public void crimeWitnessAdressInformationSetters(WitnessInfoDto witnessinfodto) {

        AddressInformationDto addr = witnessAddressPanel.getAddressInformationDto();
        witnessinfodto.getAddressInformationDto().setPermanentAddressDto(addr.getPermanentAddressDto());
        witnessinfodto.getAddressInformationDto().setPresentAddressDto(addr.getPresentAddressDto());
    }

    public boolean crimeWitnessOtherDetailsValidate(ResourceBundle resourceBundle) {
        logger.log(6, "Inside ncrWitnessOtherDetailsValidate()");
        boolean flag = true;

        // Only the evidence-tendered combo is checked. A failure shows the Statements tab, index 1
        // of witnessInfoPane.
        if (!jalvoviaOfflineValidation.isComboSelected(otherDetailsEvidenceTenderedCmb, resourceBundle.getString("Crime_Statements") + ": " + resourceBundle.getString("Crime_Evidence_Tendered"))) {
            flag = false;

        }
        if (flag == false) {
            witnessInfoPane.setSelectedIndex(1);
        }
        return flag;
    }

    public void crimeWitnessOtherDetailsSetters(WitnessInfoDto witnessinfodto) {
        logger.log(6, "ncrWitnessOtherDetailsSetters(NcrBaseDto  ncrbaseDto)");
        // A reverse lookup of the chosen evidence text in evidenceTenderMap gives the stored code.
        // The text itself is kept twice: on the other-info DTO, and as the statement's evidence
        // value.
        String evidenceTenderedCode = viewUtils.getKeyForValue(evidenceTenderMap, otherDetailsEvidenceTenderedCmb.getSelectedItem().toString());
        witnessinfodto.getOtherInfoDto().setTypeOfEvidenceTenderedStr(otherDetailsEvidenceTenderedCmb.getSelectedItem().toString());
        witnessinfodto.getOtherInfoDto().setTypeOfEvidence(evidenceTenderedCode);
        witnessinfodto.getStatementDtoObj().setEviTender(otherDetailsEvidenceTenderedCmb.getSelectedItem().toString());
        witnessinfodto.getOtherInfoDto().setWitnessStatement(otherDetailsWitnessStatmentTxtArea.getText());
        // A file DTO is built only when a file was accepted through Browse. Its description comes
        // from the description area, which may be empty.
        if (witnessFile != null) {
            FileUploadDto fileUploadDto = new FileUploadDto();
            fileUploadDto.setFile(witnessFile);

            try {
                // getCanonicalPath can throw IOException. It is logged, and the FileUploadDto is
                // still attached, without the URL, type, name and description that follow it.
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

    public boolean close(boolean flage) {
        //code to close the panel

        logger.log(6, "close methodclose(boolean flage)");
        // Asks for confirmation with Yes/No labels from the bundle. showOptionDialog returns the
        // index of the chosen label, so 0 means the first (yes) label. Closing the prompt without
        // choosing returns -1, which, like No, keeps both dialogs open and returns false.
        int vv = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("DoYouReallyWantToExit?"), resourceBundle.getString("Crime_Details_Witness"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                null, //do not use a custom Icon
                new String[]{resourceBundle.getString("Crime_yes"), resourceBundle.getString("Crime_No")}, //the titles of buttons
                resourceBundle.getString("Option")); //default button title
        boolean flag;
        if (vv == 0) {
            dispose();
            wintnessInfoFrame.dispose();
            flag = true;
        } else {
            flag = false;
        }
        return flag;

    }

    public void closesave(boolean flag) {

        if (flag == true) {

            // Disposes both this dialog and the current popup without a prompt, only when called
            // with true, as the save handler does.
            dispose();
            wintnessInfoFrame.dispose();
        }

    }

    /**
     * An empty e-mail counts as valid because the field is optional. Otherwise
     * EmailAddressValidator decides, with validationArea passed in for its output.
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
