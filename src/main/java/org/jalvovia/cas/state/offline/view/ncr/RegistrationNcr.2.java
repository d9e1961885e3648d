/*
 * Builds a Swing internal frame that holds a seven-tab NCR registration form, all laid out with
 * absolute bounds inside one constructor. Combo contents come from JalvoviaGenericUtilityBo.
 * Anonymous listeners check picked dates, fetch the GD date and time, reload sections when the act
 * changes, and fill the action-taken part of the shared NcrBaseDto. The same DTO is handed to the
 * property and witness panels. Submit runs validateData, stamps the DTO with a code built at
 * construction, saves it through NcrBo and resets the form. When the DTO carries a complaint
 * number, the constructor ends by prefilling the complainant tabs from it.
 */
package org.jalvovia.cas.state.offline.view.ncr;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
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
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.firregistration.NcrBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AccusedDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AccusedLookUpPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ButtonEditorNcr;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.EachRowEditor;
import org.jalvovia.cas.state.offline.view.utils.EachRowRenderer;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * The frame is itself an ActionListener, and many buttons register both this and their own
 * anonymous listener, so one click on such a button runs both handlers. All state lives in
 * instance fields except the two static upload lists, which every instance shares.
 */
public class RegistrationNcr extends JInternalFrame implements FIRInterface, ActionListener, JALVOVIAFrame {

    /**
     * Handlers log through this instance with 6 plus a message naming the control, and with 7 plus
     * a caught exception. Date comparison and submit errors go to java.util.logging instead.
     */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Raw GD date-time returned by the Go lookup. The GD date and time fields are derived from it,
     * and it stays null when the lookup finds no GD.
     */
    private String ncrGdDateTime;
    /**
     * resourceBundle supplies every label, tab title and message of the form from the
     * FIRProperties family. resourceBundle1 is loaded from the Common family.
     */
    private ResourceBundle resourceBundle;
    private ResourceBundle resourceBundle1;

    private JPanel registrationNCRPanel;
    private JPanel nonCompTablePanel;
    /**
     * Holds one panel per entry of RegistrationNCRTabHeader, in the same order as the tabs. Index
     * 0 is general information, 2 the complainant tab, 3 non-complainant, 4 property, 5 witness
     * and 6 action taken.
     */
    private JPanel[] registrationNCRSubPanel;
    private JPanel complainantPersonalInformationNCRPanel;
    private JSeparator registrationNCRSeprator;
    private Container con;
    private JLabel registrationNCRLabel;
    private JLabel registrationNCRMandatoryLabel;
    private JTabbedPane registrationNCRPane;
    private JTabbedPane complainantNCRPane;
    private JScrollPane generalInformationTextAreaScrollPane;
    private DefaultTableModel actSectionTableModel;
    private DefaultTableModel ncrActionTakenFileUploadTableModel;
    private DefaultTableModel nonCompTableModel;
    private JTable asActSectionTable;
    private JTable ncrActionTakenFileUploadTable;
    private JTable nonCompTable;
    private JTableHeader anHeader;
    private SearchGDDialog searchGDDialog;
    /**
     * Public fields. They are copied from SearchGDDialog only when the dialog was not dismissed
     * with its close button, and otherwise keep their earlier values.
     */
    public String fullGDNumber = null;
    public String fullGdDateTime = null;
    /**
     * Bundle keys for the tab titles. Their order fixes the indexes that the navigation buttons
     * select, such as 3 for the non-complainant tab and 5 for the witness tab.
     */
    private String RegistrationNCRTabHeader[] = {"FIR_General_Information", "FIR_Acts&Sections", "FIR_Complainant_Information", "FIR_Non_Complainant_Information", "FIR_Propety_Information", "FIR_Witness_Information", "FIR_Action_Taken"};
    private TitledBorder leftBorder;
    JButton submitButton;
    JButton occuranceOffenceDTButton;
    JButton witnessGnlInfoClearButton;
    JButton witnessGnlInfoNxtButton;
    JButton actSectionAddButton;
    JButton compPersonlInfoClear;
    JButton addFromExistingButton;
    private JLabel occuranceOffenceLabel;
    private JLabel occuranceRecevingLabel;
    private JLabel gdEntryLabel;
    private JLabel beatNoLabel;
    private JLabel briefDescNCRLabel;
    private JLabel nameOfRegisteredOffice;
    private JLabel rankandNumOfRegisteredOfficer;
    private JTextField ncrTimeTextField;
    private JTextField ncrDateTextField;
    private JTextField complainantPersonalUIDTextField;
    private JTextField complainantPersonalFirstTextField;
    private JTextField complainantPersonalMiddleTextField;
    private JTextField complainantPersonalLastTextField;
    private JTextField complainantRelativeNameTextField;
    private JComboBox beatCombo;
    private JComboBox ncrActionTakenCombo;
    private JComboBox actComboBox;
    private JComboBox sectionComboBox;
    /**
     * Literal, untranslated captions for the address-tab buttons. Index 0 is empty and never
     * becomes a button, because the loop that builds compAddressButton starts at 1.
     */
    private String comPersonButton[] = {"", "Previous", "Clear", "Next"};
    JButton NcrCloseButton;
    JButton occuranceReceivingDTButton;
    JButton compAddressButton[];
    JButton witnessActsecPreviousButton;
    JButton witnessActsecClearButton;
    JButton witnessActsecNextButton;
    private JTextField occuranceOffenceTextField;
    private JTextField occuranceRecevingTextField;
    private JTextField gdEntryTextField;
    private JTextField complainantPersonalLandLineTextField1;
    private JTextField complainantPersonalLandLineTextField2;
    private JTextField complainantPersonalMobileTextField1;
    private JTextField complainantPersonalMobileTextField2;
    private JTextField complainantPersonalLandLineTextField3;
    private JTextArea briefDescNCRTextArea;
    /**
     * Each map goes from a code to the text shown in its combo. The code of a chosen entry is
     * recovered from the shown text with ViewUtils.getKeyForValue, so the combos hold display text
     * only.
     */
    private Map actMap;
    private Map beatMap;
    private Map sectionMap;
    private Map ncrActionTakenMap;
    private Map complainantNationalityTypeMap;
    private Map complainantRelationMap;
    CheckBoxRenderer checkBoxRenderer;
    private EachRowRenderer rowRenderer;
    DefaultCellEditor checkBoxEditor;
    private EachRowEditor rowEditor;
    private ViewUtils viewUtils = new ViewUtils();
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

    private NcrBaseDto ncrbaseDto;
    private File file = null;
    /**
     * These are static, so all RegistrationNcr instances share them. The constructor replaces both
     * with new empty lists, and the upload Add handler inserts one entry into each for every table
     * row it creates.
     */
    public static List ncrContentFileList;
    public static List ncrContentFileDirList;
    ButtonGroup asTypeOfInfoRadioBtnGroup;
    private JRadioButton asTypeOfOccKnownBtn;
    private JRadioButton asTypeOfOccUnknownBtn;
    JALVOVIAValidation jalvovia = new JALVOVIAValidation();
    JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
    POIPanel poiPanel;
    NCRWitnessInformation ncrWitnessInformation;
    /**
     * Collects the sections of every act loaded so far, not only the selected act. putAll keeps
     * the text of the latest load when two acts return the same section key.
     */
    private Map<String, String> commonSectionMap = new HashMap<>();
    /**
     * Calendar icon shared by the two date picker buttons. Toolkit.getImage loads it lazily from
     * the classpath resource.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));

    JTextArea validationArea;
    private JButton genInfoClearButton;
    private JButton actSectionClearButton;
    private JButton complainantPersonalInfoClearButton;
    private JButton complainantAddressInfoClearButton;
    private JButton gdSearchButton;
    /**
     * Built once per form in the constructor by joining the literal 87, the logged-in police
     * station id, the database date-time and the user name. It is copied into the DTO on every
     * submit, so repeated submits from one form carry the same code.
     */
    private String uniqueCode;
    private AgePanel agePanelCompl;
    private JComboBox complainantNationalityCombo;
    private JComboBox complainantRelationCombo;
    private AddressInformationPanelNew complainantAddressPanel;
    private JButton nonCompaddNewButton;
    private AccusedLookUpPanel accusedLookUpPanel;
    /**
     * Result of the last add-from-existing lookup, read as a list of AccusedDto.
     */
    private List selectedAccusedList;

    /**
     * Needs a non-null NcrBaseDto whose logged-in user has a locale, because both bundles are
     * resolved from it before any widget exists. Widgets are then built tab by tab with their
     * listeners, the focus order is registered, the submit handler is attached, and only at the
     * very end is complaint data prefilled.
     */
    public RegistrationNcr(NcrBaseDto ncrbaseDto) {
        setResizable(false);

        this.ncrbaseDto = ncrbaseDto;
        // The language code comes from CCTNSAPP's logged-in user, while the bundles below use the
        // locale of the DTO's own logged-in user.
        this.ncrbaseDto.setLangCd(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
        // The locale's string form is part of the bundle base name and is also passed as the
        // lookup locale. With a locale printing as en_US, the base name becomes
        // properties.FIRProperties_en_US.
        String propFileName = "properties.FIRProperties_" + ncrbaseDto.getLoggedInUserDto().getLocale();
        String propFileName1 = "properties.Common_" + ncrbaseDto.getLoggedInUserDto().getLocale();
        // Lower-cased once, then searched for windows or linux throughout the constructor to
        // choose button bounds, field widths and two tab captions.
        String os = System.getProperty("os.name").toLowerCase();
        resourceBundle = ResourceBundle.getBundle(propFileName, ncrbaseDto.getLoggedInUserDto().getLocale());
        resourceBundle1 = ResourceBundle.getBundle(propFileName1, ncrbaseDto.getLoggedInUserDto().getLocale());

        con = getContentPane();
        // JInternalFrame forwards setLayout to its content pane, so every panel is placed only by
        // its setBounds values. A component that never receives bounds keeps zero size and does
        // not show.
        setLayout(null);
        setTitle(resourceBundle.getString("NCR_Registration"));

        //ADD BACKGROUND COLOR FOR PAGE
        con.setBackground(Color.white.brighter());
        con.setVisible(true);


        /*uniqueId*/
        uniqueCode = "87" + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()
                + JalvoviaFormatUtils.getDateAndTimeFromDatabase() + CCTNSAPP.getLoggedInUserDto().getUserName();

        //MAIN PANEL FOR NCR REGISTRATION CONTAIN ALL FIELD AND OPTION
        registrationNCRPanel = new JPanel();
        registrationNCRPanel.setLayout(null);
        registrationNCRPanel.setBackground(Color.WHITE);
        registrationNCRPanel.setBounds(5, 10, 1025, 800);

        //REGISTRATION NCR LABEL ON TOP SIDE OF PAGE
        registrationNCRLabel = new JLabel(resourceBundle.getString("FIR_Registration_NCR"));
        registrationNCRLabel.setBounds(25, 7, 200, 30);
        registrationNCRLabel.setForeground(Color.decode("#2a5eba"));
        registrationNCRPanel.add(registrationNCRLabel);

        //MANDATORY FIELD TELL TO WRITE ALL INFORMATION IN CORRECT FORM
        registrationNCRMandatoryLabel = new JLabel(resourceBundle.getString("FIR_Indicate_Mandatory_Fields"));
        registrationNCRMandatoryLabel.setForeground(Color.red);
        registrationNCRMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationNCRMandatoryLabel.setBounds(900, 19, 500, 15);
        registrationNCRPanel.add(registrationNCRMandatoryLabel);

        //SEPRATOR TO SEPRATE ONE LEVEL TO OTHER LEVEL
        registrationNCRSeprator = new JSeparator(SwingConstants.HORIZONTAL);
        registrationNCRSeprator.setBackground(Color.decode("#364b94"));
        registrationNCRSeprator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        registrationNCRSeprator.setBounds(25, 33, 1007, 3);
        registrationNCRPanel.add(registrationNCRSeprator);

        //TEXT AREA AT BOTTOM LEFT SIDE OF PAGE VALIDATION MESSAGE DISPLAY TEXT
        validationArea = new JTextArea();
        // Shared message strip at the bottom of the form. Every LimitedDocument and key filter
        // built below receives this area, and it starts out with the Alert_Message text.
        validationArea.setBounds(20, 518, 1000, 20);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(resourceBundle.getString("Alert_Message"));
        validationArea.setEditable(false);
        registrationNCRPanel.add(validationArea);

        //SUBMIT BUTTON FOR SAVE AND SUBMIT ANY INFORMATION TO BACKEND OR DB
        submitButton = new JButton(resourceBundle.getString("FIR_Submit"));
        submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        submitButton.setBackground(buttonBackGround);
        submitButton.setForeground(foreGround);
        submitButton.setBounds(800, 490, 80, 25);
        // Submit also registers this. Its save logic is the anonymous listener attached near the
        // end of the constructor, which reads the form fields only when clicked.
        submitButton.addActionListener(this);
        registrationNCRPanel.add(submitButton);

        NcrCloseButton = new JButton(resourceBundle.getString("FIR_Close"));
        NcrCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        NcrCloseButton.setBackground(Color.decode("#cacfd2"));
        NcrCloseButton.setForeground(Color.decode("#133763"));
        NcrCloseButton.addActionListener(this);
        NcrCloseButton.setBounds(900, 490, 80, 25);
        // Close has two listeners: the frame itself and this one, which logs and calls
        // closeJInternalFrame.
        NcrCloseButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                logger.log(6, "NcrCloseButton");
                closeJInternalFrame();
            }
        });
        registrationNCRPanel.add(NcrCloseButton);

        //ADD TAB FOR ALL INFORMATION TO FILL
        registrationNCRPane = new JTabbedPane();
        JalvoviaFormatUtils.getTabbedFormat();
        // A plain BasicTabbedPaneUI replaces the look-and-feel's tab painting for the main pane;
        // the complainant pane below does the same.
        registrationNCRPane.setUI(new BasicTabbedPaneUI());
        registrationNCRPane.setBounds(18, 47, 1005, 440);
        registrationNCRPanel.add(registrationNCRPane);
        con.add(registrationNCRPanel);

        //ADD SUB PANEL FOR EACH LEVEL FOR EACH INFORMATION
        registrationNCRSubPanel = new JPanel[RegistrationNCRTabHeader.length];

        for (int i = 0; i < RegistrationNCRTabHeader.length; i++) {
            registrationNCRSubPanel[i] = new JPanel();
            registrationNCRSubPanel[i].setLayout(null);
            registrationNCRSubPanel[i].setBackground(Color.white);
            registrationNCRPane.addTab(resourceBundle.getString(RegistrationNCRTabHeader[i]), registrationNCRSubPanel[i]);
            // For indexes 4 and 5 the panel just added is added again with an OS-specific title.
            // JTabbedPane removes a component already present before inserting it, and since that
            // tab is the last one so far it keeps its index with only the title changed. On an OS
            // name matching neither check, the title from the loop remains.
            if (i == 4) {
                if (os.indexOf("windows") != -1) {
                    registrationNCRPane.addTab(resourceBundle.getString("FIR_Propety_Information"), registrationNCRSubPanel[i]);
                } else if (os.indexOf("linux") != -1) {
                    registrationNCRPane.addTab(resourceBundle.getString("FIR_Property"), registrationNCRSubPanel[i]);
                }
            }
            if (i == 5) {
                if (os.indexOf("windows") != -1) {
                    registrationNCRPane.addTab(resourceBundle.getString("FIR_Witness_Information"), registrationNCRSubPanel[i]);
                } else if (os.indexOf("linux") != -1) {
                    registrationNCRPane.addTab(resourceBundle.getString("FIR_Witness"), registrationNCRSubPanel[i]);
                }
            }
        }
        // Panel 0 keeps this empty-titled border object. Reassigning leftBorder for the acts tab
        // later does not affect it.
        leftBorder = BorderFactory.createTitledBorder("");
        leftBorder.setTitleJustification(TitledBorder.LEFT);

        // *****************************ADD TAB GENERAL INFORMATION**************************************** //
        registrationNCRSubPanel[0].setBounds(10, 20, 800, 250);
        registrationNCRSubPanel[0].setBackground(Color.white.brighter());
        registrationNCRSubPanel[0].setBorder(leftBorder);
        registrationNCRSubPanel[0].setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        //DATE AND TIME OF OCCURANCE OFFENCE TEXT FIELD TO FILL THE DATE AND TIME
        occuranceOffenceLabel = new JLabel(
                "<html><body>"
                + resourceBundle.getString("FIR_Date_Time_Occurance_Offence")
                + "<font color='red'>"
                + "*"
                + "</font></body></html>");
        occuranceOffenceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        occuranceOffenceLabel.setBackground(Color.green);
        occuranceOffenceLabel.setBounds(10, 10, 250, 25);
        registrationNCRSubPanel[0].add(occuranceOffenceLabel);

        occuranceOffenceTextField = new JTextField();
        occuranceOffenceTextField.setBounds(260, 10, 150, 20);
        // Read-only, so the occurrence date can be set only through the calendar button and its
        // checks.
        occuranceOffenceTextField.setEditable(false);

        genInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
        genInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        genInfoClearButton.setBackground(buttonBackGround);
        genInfoClearButton.setForeground(foreGround);

        // Clear sits 30 pixels higher on Linux. With neither OS name matched, setBounds is never
        // called and the button stays zero-sized.
        if (os.indexOf("windows") != -1) {
            genInfoClearButton.setBounds(890, 380, 80, 25);
        } else if (os.indexOf("linux") != -1) {
            genInfoClearButton.setBounds(890, 350, 80, 25);
        }
        registrationNCRSubPanel[0].add(genInfoClearButton);

        //OCCURANCE OFFENCE BUTTON TO OPEN CALENDER FOR SELECT DATE AND TIME OF OCCURANCE OFFENCE
        occuranceOffenceDTButton = new JButton(new ImageIcon(calenderIcon));
        occuranceOffenceDTButton.setBounds(412, 10, 18, 18);
        registrationNCRSubPanel[0].add(occuranceOffenceDTButton);
        registrationNCRSubPanel[0].add(occuranceOffenceTextField);

        // Runs only when the button is pressed, so it can read occuranceRecevingTextField even
        // though that field is created further down. A picked date is cleared when
        // checkIsFutureDate returns true. It is then compared with the receiving date only if both
        // fields still hold text, and a true result from compareTwoDate clears it as well.
        occuranceOffenceDTButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                logger.log(6, "occuranceOffenceTextField");
                // The calendar opens at (450, 170) and its result replaces the field text. When
                // nothing is picked the field ends up blank and all checks are skipped.
                occuranceOffenceTextField.setText(new DatePickerCalendar(450, 170, true).getPickedDate());
                if (!occuranceOffenceTextField.getText().trim().isEmpty()) {
                    // The reference date comes from JalvoviaFormatUtils.getDateFromDatabase, not the
                    // local clock.
                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    boolean isOk = false;
                    boolean dateOk = false;
                    try {
                        // An exception from the check is logged and leaves isOk false, so the
                        // picked date is kept.
                        isOk = jalvoviaOffline.checkIsFutureDate(occuranceOffenceTextField.getText(), sqlDate, resourceBundle.getString("FIR_Date_Time_Occurance_Offence"));
                    } catch (Exception ex) {
                        logger.log(7, ex);
                    }
                    if (isOk) {
                        occuranceOffenceTextField.setText(null);
                    }
                    // setText(null) empties a text field, so getText returns an empty string
                    // rather than null. A date cleared by the future check is therefore never
                    // compared.
                    if (!occuranceRecevingTextField.getText().isEmpty() && !occuranceOffenceTextField.getText().isEmpty()) {
                        try {
                            // Arguments go offence date first and receiving date second. The
                            // receiving handler passes them in the same order but clears its own
                            // field on a true result.
                            dateOk = jalvoviaOffline.compareTwoDate(occuranceOffenceTextField.getText(), occuranceRecevingTextField.getText(), resourceBundle.getString("Date/Time_of_Recieving_Information"), resourceBundle.getString("Date/Time_of_Occurance_of_Offence"));
                        } catch (ParseException ex) {
                            // A parse failure leaves dateOk false, so the date is kept. It is
                            // logged through java.util.logging, not JalvoviaLogger.
                            Logger.getLogger(RegistrationNcr.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (dateOk) {
                            occuranceOffenceTextField.setText(null);
                        }
                    }
                }
            }
        });

        //OCCURANCE RECEVING LABEL ON GENERAL INFORMATIONS
        occuranceRecevingLabel = new JLabel(
                "<html><body>"
                + resourceBundle.getString("FIR_Date_Time_Receiving_Information")
                + "<font color='red'>"
                + "*"
                + "</font></body></html>");
        occuranceRecevingLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        occuranceRecevingLabel.setBounds(10, 35, 250, 20);
        registrationNCRSubPanel[0].add(occuranceRecevingLabel);

        //OCCURANCE RECEVING TEXT FIELD TO FILL THE VALUE OF DATE AND TIME ON BASIS OF PRESSING ON THE BUTTON
        occuranceRecevingTextField = new JTextField();
        occuranceRecevingTextField.setBounds(260, 35, 150, 20);
        occuranceRecevingTextField.setEditable(false);


        occuranceReceivingDTButton = new JButton(new ImageIcon(calenderIcon));
        occuranceReceivingDTButton.setBounds(412, 35, 18, 18);

        // Known starts selected, which matches the asterisked mandatory labels built above.
        asTypeOfOccKnownBtn = new JRadioButton(resourceBundle.getString("FIR_Known"), true);
        asTypeOfOccKnownBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asTypeOfOccKnownBtn.setBackground(Color.white);
        asTypeOfOccUnknownBtn = new JRadioButton(resourceBundle.getString("FIR_UnKnown"), false);
        asTypeOfOccUnknownBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asTypeOfOccUnknownBtn.setBackground(Color.white);
        asTypeOfInfoRadioBtnGroup = new ButtonGroup();
        asTypeOfInfoRadioBtnGroup.add(asTypeOfOccKnownBtn);
        asTypeOfInfoRadioBtnGroup.add(asTypeOfOccUnknownBtn);


        JPanel asRadioBtnPanel = new JPanel();
        JLabel dataTimeOccuranceLabel = new JLabel(resourceBundle.getString("NCR_NCR_Date_Time_Occurance_of_Offence"));
        dataTimeOccuranceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dataTimeOccuranceLabel.setBounds(10, 10, 200, 23);
        asRadioBtnPanel.add(asTypeOfOccKnownBtn);
        asRadioBtnPanel.add(asTypeOfOccUnknownBtn);
        asRadioBtnPanel.setBounds(200, 5, 250, 23);
        asRadioBtnPanel.setBackground(Color.white);


        // Restores the red asterisks on both date labels and enables both date rows with their
        // calendar buttons. Unlike Unknown, it leaves the date texts untouched.
        asTypeOfOccKnownBtn.addActionListener(
                new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        if (asTypeOfOccKnownBtn.isSelected()) {
                            logger.log(6, "asTypeOfOccKnownBtn");
                            occuranceRecevingLabel.setText(
                                    "<html><body>"
                                    + resourceBundle.getString("FIR_Date_Time_Receiving_Information")
                                    + "<font color='red'>"
                                    + "*"
                                    + "</font></body></html>");
                            occuranceOffenceLabel.setText(
                                    "<html><body>"
                                    + resourceBundle.getString("FIR_Date_Time_Occurance_Offence")
                                    + "<font color='red'>"
                                    + "*"
                                    + "</font></body></html>");
                            occuranceRecevingLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                            occuranceOffenceLabel.setEnabled(true);
                            occuranceRecevingLabel.setEnabled(true);

                            occuranceRecevingTextField.setEnabled(true);
                            occuranceOffenceTextField.setEnabled(true);

                            occuranceOffenceDTButton.setEnabled(true);
                            occuranceReceivingDTButton.setEnabled(true);
                        }

                    }
                });

        // Removes the asterisk and disables only the occurrence row, so the receiving row stays
        // usable. Both date texts are cleared outside the isSelected test, on every action event
        // from this button.
        asTypeOfOccUnknownBtn.addActionListener(
                new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        if (asTypeOfOccUnknownBtn.isSelected()) {
                            logger.log(6, "asTypeOfOccUnknownBtn");
                            occuranceOffenceLabel.setText(resourceBundle.getString("FIR_Date_Time_Occurance_Offence"));
                            occuranceOffenceLabel.setEnabled(false);

                            occuranceOffenceTextField.setEnabled(false);
                            occuranceOffenceDTButton.setEnabled(false);
                        }

                        occuranceOffenceTextField.setText("");
                        occuranceRecevingTextField.setText("");

                    }
                });

        registrationNCRSubPanel[0].add(occuranceReceivingDTButton);
        registrationNCRSubPanel[0].add(occuranceRecevingTextField);



        // Mirrors the occurrence handler with the calendar opened at (450, 190). A future
        // receiving date is cleared, and when both dates are present a true compareTwoDate result
        // clears the receiving field instead of the occurrence field.
        occuranceReceivingDTButton.addActionListener(
                new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        logger.log(6, "occuranceReceivingDTButton.addActionListener");
                        occuranceRecevingTextField.setText(new DatePickerCalendar(450, 190, true).getPickedDate());
                        if (!occuranceRecevingTextField.getText().trim().isEmpty()) {
                            String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                            boolean isOk = false;
                            boolean dateOk = false;
                            try {
                                isOk = jalvoviaOffline.checkIsFutureDate(occuranceRecevingTextField.getText(), sqlDate, resourceBundle.getString("FIR_Date_Time_Receiving_Information"));
                            } catch (Exception ex) {
                                logger.log(7, ex);
                            }
                            if (isOk) {
                                occuranceRecevingTextField.setText(null);
                            }
                            if (!occuranceRecevingTextField.getText().isEmpty() && !occuranceOffenceTextField.getText().isEmpty()) {
                                try {
                                    dateOk = jalvoviaOffline.compareTwoDate(occuranceOffenceTextField.getText(), occuranceRecevingTextField.getText(), resourceBundle.getString("Date/Time_of_Recieving_Information"), resourceBundle.getString("Date/Time_of_Occurance_of_Offence"));
                                } catch (ParseException ex) {
                                    Logger.getLogger(RegistrationNcr.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                if (dateOk) {
                                    occuranceRecevingTextField.setText(null);
                                }
                            }
                        }
                    }
                });

        //GD LABEL TO ENTER THE ENTRY OF GD
        gdEntryLabel = new JLabel(
                "<html><body>"
                + resourceBundle.getString("FIR_GD_No")
                + "<font color='red'>"
                + "*"
                + "</font></body></html>");
        gdEntryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdEntryLabel.setBounds(450, 10, 150, 20);
        registrationNCRSubPanel[0].add(gdEntryLabel);

        //GD TEXT FIELD FOR ENTERING GD NUMBER
        gdEntryTextField = new JTextField();

        // The GD number is read-only here and is also passed to SearchGDDialog. A LimitedDocument
        // sized 3 and the numeric key filter are still attached to it further down.
        gdEntryTextField.setEditable(false);
        gdEntryTextField.setBounds(600, 10, 35, 20);
        registrationNCRSubPanel[0].add(gdEntryTextField);

        //GD DATE TEXT FIELD FOR THE DATE WHEN THE GD IS FILD
        ncrDateTextField = new JTextField();
        // The GD date field is wider on Linux, 85 against 70 pixels. The time field keeps one
        // width on both systems.
        if (os.indexOf("windows") != -1) {
            ncrDateTextField.setBounds(640, 10, 70, 20);
        } else if (os.indexOf("linux") != -1) {
            ncrDateTextField.setBounds(637, 10, 85, 20);
        }

        ncrDateTextField.setEditable(false);

        registrationNCRSubPanel[0].add(ncrDateTextField);

        //GD TIME TEXT FIELD FOR THE TIME WHEN THE GD IS FILD
        ncrTimeTextField = new JTextField();

        ncrTimeTextField.setBounds(720, 10, 60, 20);
        ncrTimeTextField.setEditable(false);

        registrationNCRSubPanel[0].add(ncrTimeTextField);

        //NCR GO BUTTON FOR DATE AND TIME
        JButton ncrGdGoButton = new JButton(resourceBundle.getString("NCR_Go"));

        ncrGdGoButton.setBounds(770, 10, 55, 20);
        ncrGdGoButton.setBackground(Color.white);
        ncrGdGoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationNCRSubPanel[0].add(ncrGdGoButton);
        ncrGdGoButton.addActionListener(this);
        // Go is fully wired, to this and to the GD lookup listener below, but hidden right after
        // creation.
        ncrGdGoButton.setVisible(false);

        //BUTTON FOR SEARCH GD
        gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
        if (os.indexOf("windows") != -1) {
            gdSearchButton.setBounds(787, 10, 20, 20);
        } else if (os.indexOf("linux") != -1) {
            gdSearchButton.setBounds(787, 10, 30, 20);
        }

        gdSearchButton.setBorderPainted(false);
        gdSearchButton.setBackground(Color.white);
        gdSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationNCRSubPanel[0].add(gdSearchButton);
        gdSearchButton.addActionListener(this);

        //BEAT NUMBER LABEL ON WHICH THE COMBO BOX IS ADD TO SELECT THE NUMBER
        beatNoLabel = new JLabel(resourceBundle.getString("FIR_BeatNo."));
        beatNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        beatNoLabel.setBounds(450, 35, 150, 20);
        registrationNCRSubPanel[0].add(beatNoLabel);

        //BEAT NUMBER COMBO BOX FOR STORING THE BEAT NUMBER
        beatCombo = new JComboBox();
        beatCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The beat, act, nationality, relation and action-taken combos each start with the
        // JALVOVIA_SELECT_COMBO text as item 0. The clear handlers return to it by index 0 or, for
        // beats, by value.
        beatCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Beats follow beatMap.values() order after the placeholder. The tooltip renderer receives
        // the same values through getValuesOfMap.
        beatMap = jalvoviaGenericUtilityBo.loadBeatCombo(CCTNSAPP.getLoggedInUserDto());
        beatCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(beatMap), 1));
        for (Object key : beatMap.values()) {
            beatCombo.addItem(key);
        }
        beatCombo.setBounds(600, 35, 165, 20);
        registrationNCRSubPanel[0].add(beatCombo);

        //NAME OF REGISTERED OFFICE LABEL FOR NAME
        nameOfRegisteredOffice = new JLabel(resourceBundle.getString("Name_of_Officer_who_registered_NCR"));
        nameOfRegisteredOffice.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameOfRegisteredOffice.setBounds(10, 65, 300, 30);
        registrationNCRSubPanel[0].add(nameOfRegisteredOffice);

        //NAME OF  REGISTERED OFFICE LABEL TEXT
        JLabel nameOfRegisteredOfficeText = new JLabel();
        nameOfRegisteredOfficeText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameOfRegisteredOfficeText.setBackground(searchFieldColr);
        nameOfRegisteredOfficeText.setOpaque(true);
        nameOfRegisteredOfficeText.setBounds(260, 65, 166, 20);
        registrationNCRSubPanel[0].add(nameOfRegisteredOfficeText);
        // Officer name and rank are display-only labels filled from the logged-in user, each with
        // a tooltip repeating its text for long values.
        nameOfRegisteredOfficeText.setText(CCTNSAPP.getLoggedInUserDto().getPsStaffName());
        nameOfRegisteredOfficeText.setToolTipText(CCTNSAPP.getLoggedInUserDto().getPsStaffName());

        //RANK AN NUMBER OF REGISTERED OFFICER LABEL
        rankandNumOfRegisteredOfficer = new JLabel("<html><body>" + resourceBundle.getString("Rank_andNumber_of_Officer_who_registered_NCR"));
        rankandNumOfRegisteredOfficer.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        rankandNumOfRegisteredOfficer.setBounds(450, 65, 150, 30);
        registrationNCRSubPanel[0].add(rankandNumOfRegisteredOfficer);

        //RANK AND NUMBER OF REGISTERED OFFICER LABEL TEXT
        JLabel rankOfRegisteredOfficeText = new JLabel();
        rankOfRegisteredOfficeText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        rankOfRegisteredOfficeText.setBackground(searchFieldColr);
        rankOfRegisteredOfficeText.setOpaque(true);
        rankOfRegisteredOfficeText.setBounds(600, 65, 166, 20);
        registrationNCRSubPanel[0].add(rankOfRegisteredOfficeText);
        // Shown as rank name, a slash and belt number. String concatenation prints a null part as
        // the text null, for example a rank with no belt number shows as rank/null.
        rankOfRegisteredOfficeText.setText(CCTNSAPP.getLoggedInUserDto().getRankName() + "/" + CCTNSAPP.getLoggedInUserDto().getBeltNo());
        rankOfRegisteredOfficeText.setToolTipText(CCTNSAPP.getLoggedInUserDto().getRankName() + "/" + CCTNSAPP.getLoggedInUserDto().getBeltNo());

        //BREIF DESCRIPTION LABEL FOR FILL THE DISCRIPTION OF ENTIRE INFORMATION
        briefDescNCRLabel = new JLabel("<html><body>" + resourceBundle.getString("FIR_Brief_Description") + "<font color='red'>" + " *" + "</font></body></html>");
        briefDescNCRLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        briefDescNCRLabel.setBounds(10, 130, 300, 30);
        registrationNCRSubPanel[0].add(briefDescNCRLabel);

        //BREIF DESCRIPTION TEXT AREA TO FILL THE DATA
        briefDescNCRTextArea = new JTextArea();

        briefDescNCRTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        briefDescNCRTextArea.setLineWrap(true);
        briefDescNCRTextArea.setWrapStyleWord(true);
        // The vertical bar is always shown. With line and word wrapping on, long text wraps
        // instead of needing the horizontal bar.
        generalInformationTextAreaScrollPane = new JScrollPane(briefDescNCRTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        generalInformationTextAreaScrollPane.setBounds(10, 160, 650, 100);
        registrationNCRSubPanel[0].add(generalInformationTextAreaScrollPane);

        // The typed GD number is looked up only after validateEmpty accepts the field, using the
        // fixed type code 9. A non-null GD date-time fills the date through
        // getDateForDisplaywithOutTime and the time from characters 11 to 15 of the raw string, so
        // that string must be at least 16 characters long. A null one clears all three GD fields.
        ncrGdGoButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (jalvoviaOffline.validateEmpty(gdEntryTextField, resourceBundle.getString("NCR_GD_Number"))) {
                    GeneralDiaryDto generalDiaryDto = new GeneralDiaryDto();
                    generalDiaryDto = jalvoviaGenericUtilityBo.getGdDetailsForGDType(gdEntryTextField.getText(), "9", CCTNSAPP.getInstance().getErrorResourceBundle(), resourceBundle.getString("NCR_Registration"));
                    ncrGdDateTime = generalDiaryDto.getGd_DateTime();
                    if (ncrGdDateTime != null) {
                        ncrDateTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(ncrGdDateTime));
                        ncrTimeTextField.setText(ncrGdDateTime.substring(11, 16));
                    } else {
                        gdEntryTextField.setText(null);
                        ncrDateTextField.setText(null);
                        ncrTimeTextField.setText(null);
                    }
                }
            }
        });

        // Opens SearchGDDialog with the fixed code 25, the bundle and the three GD fields. The
        // full number and date-time are copied only when isIsClosedBtnClked reports false. The
        // getSource test limits the action to gdSearchButton.
        gdSearchButton.addActionListener(
                new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        if (e.getSource() == gdSearchButton) {
                            searchGDDialog = new SearchGDDialog(resourceBundle, "25", gdEntryTextField, ncrDateTextField, ncrTimeTextField);
                            if (!searchGDDialog.isIsClosedBtnClked()) {
                                fullGDNumber = searchGDDialog.getFullGDNumber();
                                fullGdDateTime = searchGDDialog.getGdDateTime();
                            }
                        }
                    }
                });

        // keyTyped consumes apostrophes so they never reach the description. It also turns Tab
        // into a focus move to gdSearchButton instead of inserting a tab character. The listener
        // is attached to the component, not the document, so it survives the setDocument call
        // below.
        briefDescNCRTextArea.addKeyListener(
                new KeyListener() {

                    public void keyTyped(KeyEvent e) {
                        String keyValue = Character.toString(e.getKeyChar());
                        if (keyValue.equals("'")) {
                            e.consume();
                        }
                        if (e.getKeyChar() == KeyEvent.VK_TAB) {
                            e.consume();
                            gdSearchButton.requestFocus();
                        }
                    }

                    public void keyPressed(KeyEvent e) {
                    }

                    public void keyReleased(KeyEvent e) {
                    }
                });
        // Replacing the documents installs LimitedDocument sizes of 3 for the GD number and 8000
        // for the description, both reporting to validationArea. Text typed before this point
        // would go with the old document, which is harmless here because construction has not
        // finished.
        gdEntryTextField.setDocument(new LimitedDocument(3, validationArea));
        briefDescNCRTextArea.setDocument(new LimitedDocument(8000, validationArea));
        // Key filters are attached after the documents, each with the bundle label of its field
        // and the shared message area.
        jalvoviaOffline.allowNumericOnKeyPress(gdEntryTextField, resourceBundle.getString("NCR_GD_Entry_Number"), validationArea);
        jalvoviaOffline.allowAlphaNumericSlashCommaBracesFullStopEnter(briefDescNCRTextArea, resourceBundle.getString("Search_FIR_Brief_Description"), validationArea);

        witnessGnlInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
        witnessGnlInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        witnessGnlInfoClearButton.setBackground(buttonBackGround);
        witnessGnlInfoClearButton.setForeground(foreGround);
        witnessGnlInfoClearButton.setBounds(677, 200, 75, 25);
        witnessGnlInfoClearButton.addActionListener(this);

        witnessGnlInfoNxtButton = new JButton(resourceBundle.getString("FIR_Next"));
        witnessGnlInfoNxtButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        witnessGnlInfoNxtButton.setBackground(buttonBackGround);
        witnessGnlInfoNxtButton.setForeground(foreGround);
        witnessGnlInfoNxtButton.setBounds(754, 200, 80, 25);
        witnessGnlInfoNxtButton.addActionListener(this);

        // Clears the general tab only when ViewUtils.clearFormToBlank returns 0. The dates, GD
        // number, GD date and time, and description are set to null, which empties them, and the
        // beat combo returns to its placeholder by value.
        genInfoClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside genInfoClearButton action Listener");
                int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_General_Information"));
                if (vv == 0) {
                    asTypeOfOccKnownBtn.setSelected(true);
                    occuranceOffenceTextField.setText(null);
                    occuranceRecevingTextField.setText(null);
                    gdEntryTextField.setText(null);
                    beatCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    briefDescNCRTextArea.setText(null);
                    ncrDateTextField.setText(null);
                    ncrTimeTextField.setText(null);

                }
            }
        });
        //**************************** ADD TAB FOR ACT AND SECTIONS ************************************************************
        //BORDER FOR THIS SECTION PANEL
        leftBorder = BorderFactory.createTitledBorder(resourceBundle.getString("NCR_Act_Section"));
        leftBorder.setTitleJustification(TitledBorder.LEFT);
        registrationNCRSubPanel[1].setBounds(10, 10, 900, 300);
        registrationNCRSubPanel[1].setBackground(Color.white.brighter());
        registrationNCRSubPanel[1].setBorder(leftBorder);
        registrationNCRSubPanel[1].setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        //ACT LABEL
        JLabel actLabel = new JLabel(resourceBundle.getString("FIR_Acts"));
        actLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actLabel.setBounds(10, 10, 150, 35);
        registrationNCRSubPanel[1].add(actLabel);

        //ACT COMBO BOX 
        actComboBox = new JComboBox();
        actComboBox.setBounds(160, 15, 250, 20);
        actComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        actComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationNCRSubPanel[1].add(actComboBox);
        // The act names are copied into a list and sorted with Collections.sort, so the map values
        // must be mutually Comparable, in practice strings. The sorted list also feeds the tooltip
        // renderer.
        actMap = jalvoviaGenericUtilityBo.loadActsComboItemsForNCR(CCTNSAPP.getLoggedInUserDto());
        List actlst = new ArrayList(actMap.values());
        Collections.sort(actlst);
        for (int i = 0; i < actlst.size(); i++) {

            actComboBox.addItem(actlst.get(i));
        }
        for (Object values : actMap.values()) {
            actComboBox.setSelectedItem(actMap.get(String.valueOf(43)));
            actComboBox.addItem(values);
        }
        actComboBox.setRenderer(new ComboBoxToolTip(actlst, 1));

        // Picks the act stored under key 4375 as the default. If the map has no such key, Map.get
        // yields null, the selection is cleared and the initial section load below is skipped. The
        // act item listener is attached only later, so this selection triggers no reload.
        actComboBox.setSelectedItem(actMap.get(String.valueOf(4375)));


        //SECTIONS LABEL
        JLabel sectionLabel = new JLabel(resourceBundle.getString("FIR_Sections"));
        sectionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sectionLabel.setBounds(10, 45, 150, 35);
        registrationNCRSubPanel[1].add(sectionLabel);

        //SECTION COMBO BOX
        sectionComboBox = new JComboBox();
        sectionComboBox.setBounds(160, 45, 250, 20);

        // Loads the default act's sections directly, because the listener that normally reloads
        // them does not exist yet. With sections, the combo holds just their texts; without, just
        // the placeholder.
        if (actComboBox.getSelectedItem() != null) {
            String keyOfSelectedActItem = viewUtils.getKeyForValue(actMap, actComboBox.getSelectedItem().toString());
            sectionMap = jalvoviaGenericUtilityBo.loadSectionComboItems(keyOfSelectedActItem, CCTNSAPP.getLoggedInUserDto());
            commonSectionMap.putAll(sectionMap);
            if (!sectionMap.isEmpty()) {
                sectionComboBox.removeAllItems();
                for (Object value : sectionMap.values()) {
                    sectionComboBox.addItem(value.toString());
                }
            } else {
                sectionComboBox.removeAllItems();
                sectionComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }

        }
        // Appended after the initial load, so when the default act has sections the placeholder
        // ends up as the last entry rather than the first.
        sectionComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        sectionComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        registrationNCRSubPanel[1].add(sectionComboBox);
        // JComboBox notifies item listeners once for the item deselected and once for the item
        // selected. This handler does not check getStateChange, so one act change reloads the
        // sections twice. Each run leaves the new act's sections with no placeholder, or only the
        // placeholder when the act has none, and adds them to commonSectionMap.
        actComboBox.addItemListener(
                new ItemListener() {

                    public void itemStateChanged(ItemEvent e) {
                        logger.log(6, "actComboBox.addItemListener.addItemListener");


                        if (actComboBox.getSelectedItem() != null) {
                            sectionComboBox.removeAllItems();
                            sectionComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                            String keyOfSelectedActItem = viewUtils.getKeyForValue(actMap, actComboBox.getSelectedItem().toString());
                            sectionMap = jalvoviaGenericUtilityBo.loadSectionComboItems(keyOfSelectedActItem, CCTNSAPP.getLoggedInUserDto());
                            commonSectionMap.putAll(sectionMap);
                            if (!sectionMap.isEmpty()) {
                                sectionComboBox.removeAllItems();
                                for (Object value : sectionMap.values()) {
                                    sectionComboBox.addItem(value.toString());
                                }
                            } else {
                                sectionComboBox.removeAllItems();
                                sectionComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                            }

                        }
                    }
                });
        //ADD BUTTON FOR FILL THE INORMATION OF ACT AND SECTION AND SHOW THAT DATA IN TABLE
        actSectionAddButton = new JButton(resourceBundle.getString("FIR_Add"));
        actSectionAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        actSectionAddButton.setBackground(buttonBackGround);
        actSectionAddButton.setForeground(foreGround);
        actSectionAddButton.setBounds(800, 70, 80, 25);
        actSectionAddButton.addActionListener(this);
        // Adding act-section rows is handled by the frame's own actionPerformed, the only listener
        // on this button.
        registrationNCRSubPanel[1].add(actSectionAddButton);

        actSectionClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
        actSectionClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        actSectionClearButton.setBackground(buttonBackGround);
        actSectionClearButton.setForeground(foreGround);

        // Same Windows and Linux placement as the general tab's Clear button, so both Clear
        // buttons appear at one spot.
        if (os.indexOf("windows") != -1) {
            actSectionClearButton.setBounds(890, 380, 80, 25);
        } else if (os.indexOf("linux") != -1) {
            actSectionClearButton.setBounds(890, 350, 80, 25);
        }

        registrationNCRSubPanel[1].add(actSectionClearButton);

        actSectionTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                //only the delete column is editable
                if (column == 3) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        actSectionTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
        actSectionTableModel.addColumn(resourceBundle.getString("FIR_Acts"));
        actSectionTableModel.addColumn(resourceBundle.getString("FIR_Sections"));
        actSectionTableModel.addColumn(resourceBundle.getString("FIR_Delete"));

        //ADD TABLE
        asActSectionTable = new JTable(actSectionTableModel);
        asActSectionTable.setFocusable(false);
        anHeader = asActSectionTable.getTableHeader();
        asActSectionTable.getTableHeader().setReorderingAllowed(false);
        // The act table header gets the shared header colour, white text and a preferred width of
        // 950 to match the scroll pane.
        anHeader.setPreferredSize(new Dimension(950, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        asActSectionTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        asActSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        asActSectionTable.getColumnModel().getColumn(1).setPreferredWidth(300);
        asActSectionTable.getColumnModel().getColumn(2).setPreferredWidth(300);
        asActSectionTable.getColumnModel().getColumn(3).setPreferredWidth(300);

        JScrollPane asActSectionScrollPane = new JScrollPane(asActSectionTable);
        asActSectionScrollPane.setBounds(10, 105, 950, 200);
        registrationNCRSubPanel[1].add(asActSectionScrollPane);

        //Shows the value of the cell under the mouse as tooltip
        asActSectionTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = asActSectionTable.rowAtPoint(p);
                int column = asActSectionTable.columnAtPoint(p);
                // The tooltip updates only while the table has rows. String.valueOf turns a null
                // cell into the text null.
                if (asActSectionTable.getRowCount() > 0) {
                    asActSectionTable.setToolTipText(String.valueOf(asActSectionTable.getValueAt(row, column)));
                }

            }
        });

        witnessActsecPreviousButton = new JButton(resourceBundle.getString("FIR_Previous"));
        witnessActsecPreviousButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        witnessActsecPreviousButton.setBackground(buttonBackGround);
        witnessActsecPreviousButton.setForeground(foreGround);
        witnessActsecPreviousButton.setBounds(600, 320, 80, 25);
        witnessActsecPreviousButton.addActionListener(this);


        witnessActsecClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
        witnessActsecClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        witnessActsecClearButton.setBackground(buttonBackGround);
        witnessActsecClearButton.setForeground(foreGround);
        witnessActsecClearButton.addActionListener(this);
        witnessActsecClearButton.setBounds(702, 320, 80, 25);

        witnessActsecNextButton = new JButton(resourceBundle.getString("FIR_Next"));
        witnessActsecNextButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        witnessActsecNextButton.setBackground(buttonBackGround);
        witnessActsecNextButton.setForeground(foreGround);
        witnessActsecNextButton.addActionListener(this);
        witnessActsecNextButton.setBounds(702, 320, 80, 25);

        // On confirmation, resets both combos to index 0, empties the table and clears the acts
        // list in the DTO, so the table and the DTO stay in step. Setting the act placeholder
        // fires the act listener first, which reloads sectionComboBox before it is set to index 0.
        // removeAllElements on the data vector sends no model event, so updateUI is called to
        // redraw the table.
        actSectionClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                logger.log(6, "Inside actSectionClearButton action Listener");
                int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_Acts&Sections"));
                if (vv == 0) {
                    actComboBox.setSelectedIndex(0);
                    sectionComboBox.setSelectedIndex(0);
                    actSectionTableModel.getDataVector().removeAllElements();
                    asActSectionTable.updateUI();
                    ncrbaseDto.getActsAndSectionDto().getActsAndSectionTableList().clear();
                }
            }
        });
        //*********************************ADD TAB FOR COMPLAINANT INFORMATION*****************************************************************************************

        complainantNCRPane = new JTabbedPane();
        JalvoviaFormatUtils.getTabbedFormat();
        complainantNCRPane.setUI(new BasicTabbedPaneUI());
        complainantNCRPane.setBounds(10, 10, 940, 400);
        registrationNCRSubPanel[2].add(complainantNCRPane);


        //************************* ADD PANEL FOR PERSONAL INFORMATION IN COMPLAINANT INFORMATION TAB*****************
        complainantPersonalInformationNCRPanel = new JPanel();
        complainantPersonalInformationNCRPanel.setLayout(null);
        complainantPersonalInformationNCRPanel.setBackground(Color.white.brighter());
        complainantNCRPane.addTab(resourceBundle.getString("FIR_PersonalInformation"), complainantPersonalInformationNCRPanel);

        //UID LABELL
        JLabel complainantPersonalUIDLabel = new JLabel(resourceBundle.getString("NCR_UID"));
        complainantPersonalUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalUIDLabel.setBounds(10, 10, 150, 20);
        complainantPersonalInformationNCRPanel.add(complainantPersonalUIDLabel);

        //UID TEXT FIELD
        complainantPersonalUIDTextField = new JTextField();
        complainantPersonalUIDTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalUIDTextField.setBounds(160, 10, 150, 20);
        // The UID field gets a LimitedDocument sized 12 and, further down, the numeric key filter.
        complainantPersonalUIDTextField.setDocument(new LimitedDocument(12, validationArea));
        complainantPersonalInformationNCRPanel.add(complainantPersonalUIDTextField);

        //FIRST NAME LABEL
        JLabel complainantPersonalFirstLabel = new JLabel(
                "<html><body>"
                + resourceBundle.getString("FIR_FIRSTNAME")
                + "<font color='red'>"
                + "*"
                + "</font></body></html>");
        complainantPersonalFirstLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalFirstLabel.setBounds(10, 35, 150, 20);
        complainantPersonalInformationNCRPanel.add(complainantPersonalFirstLabel);



        //FIRST NAME TEXT FIELD
        complainantPersonalFirstTextField = new JTextField();
        complainantPersonalFirstTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalFirstTextField.setBounds(160, 35, 150, 20);
        complainantPersonalFirstTextField.setDocument(new LimitedDocument(30, validationArea));
        complainantPersonalInformationNCRPanel.add(complainantPersonalFirstTextField);


        //MIDDLE NAME LABEL
        JLabel complainantPersonalMiddleLabel = new JLabel("<html><body>" + resourceBundle.getString("FIR_MIDDLENAME") + "</body></html>");
        complainantPersonalMiddleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalMiddleLabel.setBounds(10, 60, 150, 20);
        complainantPersonalInformationNCRPanel.add(complainantPersonalMiddleLabel);

        //MIDDLE NAME TEXT FIELD
        complainantPersonalMiddleTextField = new JTextField();
        complainantPersonalMiddleTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalMiddleTextField.setBounds(160, 60, 150, 20);
        complainantPersonalMiddleTextField.setDocument(new LimitedDocument(30, validationArea));
        complainantPersonalInformationNCRPanel.add(complainantPersonalMiddleTextField);


        //LAST NAME LABEL
        JLabel complainantPersonalLastLabel = new JLabel("<html><body>" + resourceBundle.getString("FIR_LASTNAME") + "</body></html>");
        complainantPersonalLastLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalLastLabel.setBounds(10, 85, 150, 20);
        complainantPersonalInformationNCRPanel.add(complainantPersonalLastLabel);

        //LAST NAME TEXT FIELD
        complainantPersonalLastTextField = new JTextField();
        complainantPersonalLastTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalLastTextField.setBounds(160, 85, 150, 20);
        complainantPersonalLastTextField.setDocument(new LimitedDocument(30, validationArea));
        complainantPersonalInformationNCRPanel.add(complainantPersonalLastTextField);


        //AGE PANEL

        agePanelCompl = new AgePanel(155, 150, complainantPersonalMobileTextField1, true);
        agePanelCompl.setBounds(1, 110, 350, 115);
        complainantPersonalInformationNCRPanel.add(agePanelCompl);

        //MOBILE NUMBER LABEL
        JLabel complainantPersonalMobileLabel = new JLabel("<html><body>" + resourceBundle.getString("NCR_Mobile_No") + "</body></html>");
        complainantPersonalMobileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalMobileLabel.setBounds(450, 10, 150, 20);
        complainantPersonalInformationNCRPanel.add(complainantPersonalMobileLabel);

        //FIRST MOBILE NUMBER TEXT FIELD
        complainantPersonalMobileTextField1 = new JTextField();
        complainantPersonalMobileTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The mobile number is split into a country-code field sized 3 and a number field sized
        // 10. A plus label is drawn just left of the first field at x 580.
        complainantPersonalMobileTextField1.setDocument(new LimitedDocument(3, validationArea));
        complainantPersonalMobileTextField1.setBounds(600, 10, 50, 20);
        complainantPersonalInformationNCRPanel.add(complainantPersonalMobileTextField1);

        //SECOND MOBILE NUMBER TEXT FIELD
        complainantPersonalMobileTextField2 = new JTextField();
        complainantPersonalMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalMobileTextField2.setBounds(652, 10, 128, 20);
        complainantPersonalMobileTextField2.setDocument(new LimitedDocument(10, validationArea));
        complainantPersonalInformationNCRPanel.add(complainantPersonalMobileTextField2);

        //PLUS LABEL FOR MOBILE NUMBER
        JLabel complainantPersonalMobilePlusLabel = new JLabel("+");
        complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
        complainantPersonalMobilePlusLabel.setBounds(580, 10, 50, 20);
        complainantPersonalInformationNCRPanel.add(complainantPersonalMobilePlusLabel);



        //LAND LINE LABEL
        JLabel complainantPersonalLandLineLabel = new JLabel("<html><body>" + resourceBundle.getString("FIR_LANDLINENO") + "</body></html>");
        complainantPersonalLandLineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalLandLineLabel.setBounds(450, 35, 150, 20);
        complainantPersonalInformationNCRPanel.add(complainantPersonalLandLineLabel);

        //FIRST LANDLINE NUMBER TEXT FIELD
        complainantPersonalLandLineTextField1 = new JTextField();
        complainantPersonalLandLineTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalLandLineTextField1.setBounds(600, 35, 50, 20);
        // The landline is split into country code, area code and number, with LimitedDocument
        // sizes 3, 5 and 8, behind the same plus label.
        complainantPersonalLandLineTextField1.setDocument(new LimitedDocument(3, validationArea));
        complainantPersonalInformationNCRPanel.add(complainantPersonalLandLineTextField1);

        //SECOND LANDLINE NUMBER TEXT FIELD
        complainantPersonalLandLineTextField2 = new JTextField();
        complainantPersonalLandLineTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalLandLineTextField2.setBounds(652, 35, 50, 20);
        complainantPersonalLandLineTextField2.setDocument(new LimitedDocument(5, validationArea));
        complainantPersonalInformationNCRPanel.add(complainantPersonalLandLineTextField2);

        //THIRD LANDLINE NUMBER TEXT FIELD
        complainantPersonalLandLineTextField3 = new JTextField();
        complainantPersonalLandLineTextField3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalLandLineTextField3.setBounds(705, 35, 75, 20);
        complainantPersonalLandLineTextField3.setDocument(new LimitedDocument(8, validationArea));
        complainantPersonalInformationNCRPanel.add(complainantPersonalLandLineTextField3);

        //PLUS LABEL FOR LANDLINE
        JLabel complainantPersonalLandLinePlusLabel = new JLabel("+");
        complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
        complainantPersonalLandLinePlusLabel.setBounds(580, 35, 50, 20);
        complainantPersonalInformationNCRPanel.add(complainantPersonalLandLinePlusLabel);

        //COUNTRY OF NATIONALITY LABEL FOR COMPLAINANT PERSONAL INFORMATION
        JLabel complainantCountryOfNationalityLabel = new JLabel(
                "<html><body>"
                + resourceBundle.getString("FIR_NATIONALITY")
                + "<font color='red'>"
                + " *"
                + "</font></body></html>");
        // The asterisk marks nationality as mandatory. Relation type and relative name below carry
        // no asterisk.
        complainantCountryOfNationalityLabel.setBounds(450, 60, 150, 20);
        complainantCountryOfNationalityLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalInformationNCRPanel.add(complainantCountryOfNationalityLabel);

        //COUNTRY OF NATIONALITY COMBO BO FOR COMPLAINANT PERSONAL INFORMATION
        complainantNationalityCombo = new JComboBox();
        complainantNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        complainantNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantNationalityCombo.setBackground(Color.white);
        complainantNationalityCombo.setBounds(600, 60, 180, 20);

        // Nationalities and relation types come from separate BO loads for the logged-in user.
        // Each follows its map's value order after the placeholder and uses the same tooltip
        // renderer pattern as the beat combo.
        complainantNationalityTypeMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        complainantNationalityCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(complainantNationalityTypeMap), 1));
        for (Object values : complainantNationalityTypeMap.values()) {

            complainantNationalityCombo.addItem(values);
        }
        complainantPersonalInformationNCRPanel.add(complainantNationalityCombo);


        //RELATION TYPE LABEL FOR COMPLAINANT PERSONAL INFORMATION
        JLabel complainantRelationTypeLabel = new JLabel(resourceBundle.getString("FIR_Relation_Type"));
        complainantRelationTypeLabel.setBounds(450, 85, 150, 20);
        complainantRelationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalInformationNCRPanel.add(complainantRelationTypeLabel);



        //RELATION TYPE COMBO BOX COMPLAINANT PERSONAL INFORMATION
        complainantRelationCombo = new JComboBox();
        complainantRelationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        complainantRelationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantRelationCombo.setBackground(Color.white);
        complainantRelationCombo.setBounds(600, 85, 180, 20);

        complainantRelationMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
        complainantRelationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(complainantRelationMap), 1));
        for (Object values : complainantRelationMap.values()) {

            complainantRelationCombo.addItem(values);
        }
        complainantPersonalInformationNCRPanel.add(complainantRelationCombo);

        //RELATION NAME LABEL FOR COMPLAINANT PERSONAL INFORMATION
        JLabel complainantRelativeNameLabel = new JLabel(resourceBundle.getString("FIR_RELATIVENAME"));
        complainantRelativeNameLabel.setBounds(450, 110, 150, 20);
        complainantRelativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalInformationNCRPanel.add(complainantRelativeNameLabel);

        //RELATION NAME TEXTFIELD FOR COMPLAINANT PERSONAL INFORMATION
        complainantRelativeNameTextField = new JTextField();
        complainantRelativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantRelativeNameTextField.setBounds(600, 110, 180, 20);
        complainantPersonalInformationNCRPanel.add(complainantRelativeNameTextField);



        compPersonlInfoClear = new JButton(resourceBundle.getString("FIR_Clear"));
        compPersonlInfoClear.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        compPersonlInfoClear.setBackground(buttonBackGround);
        compPersonlInfoClear.setForeground(foreGround);
        compPersonlInfoClear.addActionListener(this);
        compPersonlInfoClear.setBounds(700, 340, 80, 25);


        JButton compPersonlInfoNext = new JButton(resourceBundle.getString("FIR_Next"));
        compPersonlInfoNext.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        compPersonlInfoNext.setBackground(buttonBackGround);
        compPersonlInfoNext.setForeground(foreGround);
        compPersonlInfoNext.addActionListener(this);
        compPersonlInfoNext.setBounds(777, 340, 80, 25);

        complainantPersonalInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
        complainantPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        complainantPersonalInfoClearButton.setBackground(buttonBackGround);
        complainantPersonalInfoClearButton.setForeground(foreGround);

        // The personal-information Clear button sits at the same spot as the address Clear, 30
        // pixels higher on Linux.
        if (os.indexOf("windows") != -1) {
            complainantPersonalInfoClearButton.setBounds(780, 340, 80, 25);
        } else if (os.indexOf("linux") != -1) {
            complainantPersonalInfoClearButton.setBounds(780, 310, 80, 25);
        }
        complainantPersonalInformationNCRPanel.add(complainantPersonalInfoClearButton);

        complainantPersonalFirstTextField.setDocument(new LimitedDocument(30, validationArea));
        complainantPersonalLastTextField.setDocument(new LimitedDocument(30, validationArea));
        complainantPersonalMiddleTextField.setDocument(new LimitedDocument(30, validationArea));
        complainantRelativeNameTextField.setDocument(new LimitedDocument(30, validationArea));


        jalvoviaOffline.allowAlphaNumericWithApostrophiFullStopHyphenForNames(complainantPersonalFirstTextField, resourceBundle.getString("FIR_FIRSTNAME"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithApostrophiFullStopHyphenForNames(complainantPersonalLastTextField, resourceBundle.getString("FIR_LASTNAME"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithApostrophiFullStopHyphenForNames(complainantPersonalMiddleTextField, resourceBundle.getString("FIR_MIDDLENAME"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithApostrophiFullStopHyphenForNames(complainantRelativeNameTextField, resourceBundle.getString("FIR_RELATIVENAME"), validationArea);

        jalvoviaOffline.allowNumericOnKeyPress(complainantPersonalUIDTextField, resourceBundle.getString("FIR_UID_No"), validationArea);

        jalvoviaOffline.allowNumericOnKeyPress(complainantPersonalLandLineTextField1, resourceBundle.getString("NCR_Country_Code_LandLine"), validationArea);
        jalvoviaOffline.allowNumericOnKeyPress(complainantPersonalLandLineTextField2, resourceBundle.getString("NCR_Area_Code_LandLine"), validationArea);
        jalvoviaOffline.allowNumericOnKeyPress(complainantPersonalMobileTextField1, resourceBundle.getString("NCR_Country_Code_Mobile_Number"), validationArea);
        jalvoviaOffline.allowNumericOnKeyPress(complainantPersonalMobileTextField2, resourceBundle.getString("NCR_Mobile_No"), validationArea);
        jalvoviaOffline.allowNumericOnKeyPress(complainantPersonalLandLineTextField3, resourceBundle.getString("NCR_LandLine"), validationArea);

        compPersonlInfoNext.addActionListener(
                new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        complainantNCRPane.setSelectedIndex(1);
                    }
                });

        // The address panel is built with the shared validationArea and the frame's focus policy,
        // so its fields report to the same message strip.
        complainantAddressPanel = new AddressInformationPanelNew(false, validationArea, policy, false);

        //ADDRESS PANEL
        complainantNCRPane.addTab(resourceBundle.getString("NCR_Address"), complainantAddressPanel);
        JalvoviaFormatUtils.getTabbedFormat();

        //BUTTON FOR COMPLAINANT PERSONAL INFORMATION PANEL

        compAddressButton = new JButton[comPersonButton.length];
        // Creates Previous, Clear and Next at x 682, 764 and 846. Each is 80 pixels wide, which
        // leaves a 2-pixel gap between neighbours.
        for (int i = 1; i < comPersonButton.length; i++) {
            compAddressButton[i] = new JButton(comPersonButton[i]);
            compAddressButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            compAddressButton[i].setBackground(buttonBackGround);
            compAddressButton[i].setForeground(foreGround);
            compAddressButton[i].setBorder(buttonBorder);
            if (i == 1) {
                compAddressButton[i].setBounds(682, 340, 80, 25);
            } else if (i == 2) {
                compAddressButton[i].setBounds(764, 340, 80, 25);
            } else if (i == 3) {
                compAddressButton[i].setBounds(846, 340, 80, 25);
            }

        }

        // Previous goes back to personal information. Next, wired just below, leaves the
        // complainant tab for top-level tab 3, the non-complainant tab.
        compAddressButton[1].addActionListener(
                new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        complainantNCRPane.setSelectedIndex(0);
                    }
                });

        compAddressButton[3].addActionListener(
                new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        registrationNCRPane.setSelectedIndex(3);
                    }
                });

        // After confirmation, empties every personal text field, resets nationality and relation
        // to their placeholders, and lets AgePanel clear its own fields through
        // clearAndEnableAllFields. Address data is untouched and has its own Clear button.
        complainantPersonalInfoClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside complainantPersonalInfoClearButton Action Listener");
                int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_PERSONALINFORMATION"));
                if (vv == 0) {
                    complainantPersonalUIDTextField.setText(null);
                    complainantPersonalFirstTextField.setText(null);
                    complainantPersonalMiddleTextField.setText(null);
                    complainantPersonalLastTextField.setText(null);
                    complainantPersonalLandLineTextField1.setText(null);
                    complainantPersonalLandLineTextField2.setText(null);
                    complainantPersonalMobileTextField1.setText(null);
                    complainantPersonalMobileTextField2.setText(null);
                    complainantPersonalLandLineTextField3.setText(null);
                    complainantRelativeNameTextField.setText(null);
                    complainantNationalityCombo.setSelectedIndex(0);
                    complainantRelationCombo.setSelectedIndex(0);
                    agePanelCompl.clearAndEnableAllFields();


                }
            }
        });

        complainantAddressInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
        complainantAddressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        complainantAddressInfoClearButton.setBackground(buttonBackGround);
        complainantAddressInfoClearButton.setForeground(foreGround);

        if (os.indexOf("windows") != -1) {
            complainantAddressInfoClearButton.setBounds(780, 340, 80, 25);
        } else if (os.indexOf("linux") != -1) {
            complainantAddressInfoClearButton.setBounds(780, 310, 80, 25);
        }
        // This Clear button is placed on the address panel itself. After the same confirmation it
        // delegates to clearAddressInformationPanel.
        complainantAddressPanel.add(complainantAddressInfoClearButton);

        complainantAddressInfoClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside complainantAddressInfoClearButton Action Listener");
                int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("Address_Info"));
                if (vv == 0) {
                    complainantAddressPanel.clearAddressInformationPanel();

                }
            }
        });



        //**********************NON COMPLAINANT INFORMATION******************************************************************************************************************************************************************************************************************

        nonCompTablePanel = new JPanel();
        nonCompTablePanel.setLayout(null);
        nonCompTablePanel.setBounds(10, 10, 950, 400);
        nonCompTablePanel.setBackground(Color.white.brighter());
        registrationNCRSubPanel[3].add(nonCompTablePanel);


        // Only columns 3 (edit) and 4 (delete) are editable, which lets their button editors
        // receive clicks. JTable consults this method often, for example on each click, so the log
        // line is written for every call.
        nonCompTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                logger.log(6, "isCellEditable(int row, int column)");

                boolean cellEditable = false;
                if (column == 3 || column == 4) {
                    cellEditable = true;
                }
                return cellEditable;

            }
        };
        nonCompTable = new JTable(nonCompTableModel);
        nonCompTable.setFocusable(false);

        nonCompTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
        nonCompTableModel.addColumn(resourceBundle.getString("NCR_Non_Comp_Name"));
        nonCompTableModel.addColumn(resourceBundle.getString("NCR_Non_Comp_Address"));
        nonCompTableModel.addColumn(resourceBundle.getString("AbondonedProperty_Edit"));
        nonCompTableModel.addColumn(resourceBundle.getString("FIR_Delete"));


        JTableHeader header = nonCompTable.getTableHeader();
        nonCompTable.getTableHeader().setReorderingAllowed(false);
        header.setBackground(Color.decode("#2b6ac1"));
        header.setForeground(Color.white);
        header.setPreferredSize(new Dimension(900, 22));

        nonCompTable.getColumnModel().getColumn(0).setPreferredWidth(60);
        nonCompTable.getColumnModel().getColumn(1).setPreferredWidth(320);
        nonCompTable.getColumnModel().getColumn(2).setPreferredWidth(500);
        nonCompTable.getColumnModel().getColumn(3).setPreferredWidth(80);
        nonCompTable.getColumnModel().getColumn(4).setPreferredWidth(50);

        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        nonCompTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        JScrollPane pane = new JScrollPane(nonCompTable);

        // The edit column is looked up by its header text, which DefaultTableModel also uses as
        // the column identifier. If two columns had the same bundle text, the first would be
        // returned.
        nonCompTable.getColumn(resourceBundle.getString("AbondonedProperty_Edit")).setCellRenderer(new ButtonRenderer());
        nonCompTable.getColumn(resourceBundle.getString("AbondonedProperty_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));
        nonCompTablePanel.add(pane);
        pane.setBounds(10, 10, 920, 300);

        // Columns 3 and 4 get an empty tooltip. Other cells show their value only when it is
        // neither null nor empty; otherwise the previous tooltip stays.
        nonCompTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                if (nonCompTable.getRowCount() > 0) {
                    int row = nonCompTable.rowAtPoint(p);
                    int column = nonCompTable.columnAtPoint(p);
                    if (column == 3 || column == 4) {
                        nonCompTable.setToolTipText("");
                    } else {
                        if (nonCompTable.getValueAt(row, column) != null && (!"".equals(nonCompTable.getValueAt(row, column)))) {
                            nonCompTable.setToolTipText(String.valueOf(nonCompTable.getValueAt(row, column)));
                        }

                    }

                }
            }
        });


        nonCompaddNewButton = new JButton(resourceBundle.getString("FIR_Add_New"));
        nonCompaddNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        nonCompaddNewButton.setBackground(buttonBackGround);
        nonCompaddNewButton.setForeground(foreGround);
        nonCompaddNewButton.setBounds(800, 320, 100, 30);
        nonCompaddNewButton.addActionListener(this);
        nonCompTablePanel.add(nonCompaddNewButton);
        // Add New also registers this. The second listener opens nonCompPopUp(false) when the
        // event comes from this button.
        nonCompaddNewButton.addActionListener(
                new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        if (e.getSource() == nonCompaddNewButton) {
                            nonCompPopUp(false);


                        }
                    }
                });

        addFromExistingButton = new JButton(resourceBundle.getString("AddFromExisting"));
        addFromExistingButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addFromExistingButton.setBackground(buttonBackGround);
        addFromExistingButton.setForeground(foreGround);
        addFromExistingButton.setBounds(645, 320, 120, 30);
        nonCompTablePanel.add(addFromExistingButton);
        addFromExistingButton.addActionListener(
                new ActionListener() {

                    // Builds an AccusedLookUpPanel and reads its final selection immediately, so
                    // the lookup must be finished when its constructor returns. Each selected
                    // entry is cast to AccusedDto and saved through saveAccusedDataFromExisting
                    // with a new, empty CoreInfoDto, so nothing carries over between entries.
                    public void actionPerformed(ActionEvent e) {
                        accusedLookUpPanel = new AccusedLookUpPanel();
                        selectedAccusedList = accusedLookUpPanel.getFinalListOfSelectedAccused();
                        if (selectedAccusedList.size() > 0 && selectedAccusedList != null && !selectedAccusedList.isEmpty()) {
                            for (int i = 0; i < selectedAccusedList.size(); i++) {
                                AccusedDto accusedDto = (AccusedDto) selectedAccusedList.get(i);
                                CoreInfoDto coreInfoDTO = new CoreInfoDto();
                                saveAccusedDataFromExisting(accusedDto, coreInfoDTO);
                            }
                        }
                    }
                });

        // The property and witness tabs are built by helper classes. Each receives the main tab
        // pane, the same NcrBaseDto that submit saves, and validationArea.
        poiPanel = new POIPanel();
        registrationNCRSubPanel[4].add(poiPanel.createPOI(resourceBundle, registrationNCRPane, ncrbaseDto, validationArea));

        //**********************WITNESS INFORMATION******************************************************************************************************************************************************************************************************************
        ncrWitnessInformation = new NCRWitnessInformation(resourceBundle);
        registrationNCRSubPanel[5].add(ncrWitnessInformation.createNCRWitnessInformation(resourceBundle, registrationNCRPane, ncrbaseDto, validationArea));



        //**********************ACTION TAKEN******************************************************************************************************************************************************************************************************************
        JPanel ncrActionTakenfirContentBorderPanel = new JPanel();
        // The same titleBorder object frames both action-taken panels, the combo box and the
        // upload area.
        titleBorder.setTitleJustification(TitledBorder.LEFT);
        ncrActionTakenfirContentBorderPanel.setBackground(Color.white.brighter());
        ncrActionTakenfirContentBorderPanel.setBorder(titleBorder);
        ncrActionTakenfirContentBorderPanel.setBounds(15, 10, 900, 50);
        ncrActionTakenfirContentBorderPanel.setLayout(null);
        registrationNCRSubPanel[6].add(ncrActionTakenfirContentBorderPanel);

        //ACTION TAKEN LABEL
        JLabel ncrActionTakenLabel = new JLabel(
                "<html><body>"
                + resourceBundle.getString("FIR_Action_Taken")
                + "<font color='red'>"
                + "*"
                + "</font></body></html>");
        ncrActionTakenLabel.setBounds(10, 10, 150, 25);
        ncrActionTakenLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ncrActionTakenfirContentBorderPanel.add(ncrActionTakenLabel);



        //ACTION TAKEN COMBO BOX
        ncrActionTakenCombo = new JComboBox();
        ncrActionTakenCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ncrActionTakenCombo.setBackground(Color.WHITE);
        ncrActionTakenCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        ncrActionTakenMap = jalvoviaGenericUtilityBo.loadNCRActionTakenComboItems(CCTNSAPP.getLoggedInUserDto());

        for (Object values : ncrActionTakenMap.values()) {

            ncrActionTakenCombo.addItem(values);
        }


        ncrActionTakenCombo.setBounds(160, 13, 300, 20);
        ncrActionTakenfirContentBorderPanel.add(ncrActionTakenCombo);
        ncrActionTakenCombo.addItemListener(
                new ItemListener() {

                    // Any selection other than the placeholder stores its code in the DTO's
                    // action-taken part and marks it populated. Both item events of one change see
                    // the new item through getSelectedItem, so they store the same code. Returning
                    // to the placeholder leaves the stored code as it was.
                    public void itemStateChanged(ItemEvent e) {
                        String actionTakenValue = ncrActionTakenCombo.getSelectedItem().toString();
                        if (!actionTakenValue.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                            logger.log(6, "ncrActionTakenCombo.addItemListener");
                            String actionTakenCode = viewUtils.getKeyForValue(ncrActionTakenMap, actionTakenValue);
                            ncrbaseDto.getActionTakenDto().setActionTakenNameId(actionTakenCode);
                            ncrbaseDto.getActionTakenDto().setIsObjectPopulated(true);
                        }

                    }
                });


        //**********************UPLOAD SECTION******************************************************************************************************************************************************************************************************************

        //UPLOAD SECTION
        JLabel ncrActionTakenUploadDocLabel = new JLabel(resourceBundle.getString("FIR_Upload_Documents"));
        ncrActionTakenUploadDocLabel.setBounds(15, 75, 150, 20);
        ncrActionTakenUploadDocLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationNCRSubPanel[6].add(ncrActionTakenUploadDocLabel);

        //ADD NEW BUTTON FOR ADDING THE RECORD OF FILE
        JButton ncrActionTakenAddButton = new JButton(resourceBundle.getString("FIR_Add"));
        ncrActionTakenAddButton.setActionCommand("AddRow");
        ncrActionTakenAddButton.setBounds(920, 100, 75, 25);
        ncrActionTakenAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        ncrActionTakenAddButton.setBackground(buttonBackGround);
        ncrActionTakenAddButton.setForeground(foreGround);
        registrationNCRSubPanel[6].add(ncrActionTakenAddButton);

        //ACTION TAKEN PREVIOUS BUTTON

        JButton ncrActionTakenPreviousButton = new JButton(resourceBundle.getString("FIR_Previous"));
        ncrActionTakenPreviousButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        ncrActionTakenPreviousButton.setBackground(buttonBackGround);
        ncrActionTakenPreviousButton.setForeground(foreGround);
        ncrActionTakenPreviousButton.setBounds(780, 320, 80, 25);
        ncrActionTakenPreviousButton.addActionListener(
                new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        registrationNCRPane.setSelectedIndex(5);
                    }
                });

        JButton ncrActionTakenClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
        ncrActionTakenClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        ncrActionTakenClearButton.setBackground(buttonBackGround);
        ncrActionTakenClearButton.setForeground(foreGround);
        ncrActionTakenClearButton.setBounds(879, 320, 80, 25);
        ncrActionTakenClearButton.addActionListener(
                new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        // Resets only the combo to its placeholder. Uploaded rows and the code
                        // already stored in the DTO are left alone.
                        ncrActionTakenCombo.setSelectedIndex(0);
                    }
                });



        //******************************** TABLE FOR STORING NCR ACTION TAKEN RECORDS*************************************

        ncrContentFileList = new ArrayList<>();
        ncrContentFileDirList = new ArrayList<>();
        // Columns 0, 2, 3 and 4 are editable: the row cell, the Browse button, the description and
        // delete. Column 1, the file name, cannot be typed into.
        ncrActionTakenFileUploadTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                logger.log(6, "ncrActionTakenFileUploadTableModel");
                boolean cellEditable = false;
                if (column == 4 || column == 0 || column == 2 || column == 3) {
                    cellEditable = true;

                }
                return cellEditable;
            }
        };
        ncrActionTakenFileUploadTable = new JTable(ncrActionTakenFileUploadTableModel);
        ncrActionTakenFileUploadTable.setFocusable(false);
        // The table has no header. Labels drawn above it in the border panel take that role,
        // starting at the same x offset and roughly lining up with the column widths.
        ncrActionTakenFileUploadTable.setTableHeader(null);

        anHeader.setPreferredSize(new Dimension(950, 22));
        anHeader.setForeground(Color.WHITE);

        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        ncrActionTakenFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        ncrActionTakenFileUploadTableModel.addColumn("1");
        ncrActionTakenFileUploadTableModel.addColumn("2");
        ncrActionTakenFileUploadTableModel.addColumn("3");
        ncrActionTakenFileUploadTableModel.addColumn("4");
        ncrActionTakenFileUploadTableModel.addColumn("5");
        // AUTO_RESIZE_OFF keeps these widths, which add up to 50+250+100+425+50 = 875, inside a
        // scroll pane 877 wide with horizontal scrolling turned off.
        ncrActionTakenFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        ncrActionTakenFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        ncrActionTakenFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(250);
        ncrActionTakenFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        ncrActionTakenFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(425);
        ncrActionTakenFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(50);
        // With terminateEditOnFocusLost, JTable stops an active edit when focus leaves the table,
        // so a description still being typed is committed when another control is clicked.
        ncrActionTakenFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        JScrollPane firContentcTableScrollPane = new JScrollPane(ncrActionTakenFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        firContentcTableScrollPane.setBounds(10, 25, 877, 185);

        // Cells are spaced 4 pixels each way, and the row height grows by that gap plus 3. With
        // the usual JTable default of 16, a row becomes 23 pixels high.
        int gapWidth = 4;
        int gapHeight = 4;
        ncrActionTakenFileUploadTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
        ncrActionTakenFileUploadTable.setRowHeight(ncrActionTakenFileUploadTable.getRowHeight() + gapHeight + 3);



        // Descriptions are edited through a dedicated text field with a LimitedDocument sized 90.
        JTextField jtf = new JTextField();
        jtf.setDocument(new LimitedDocument(90, validationArea));
        ncrActionTakenFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(jtf));

        checkBoxRenderer = new CheckBoxRenderer();
        rowRenderer = new EachRowRenderer();
        JCheckBox checkBox = new JCheckBox();
        checkBox.setHorizontalAlignment(JCheckBox.CENTER);
        checkBoxEditor = new DefaultCellEditor(checkBox);
        rowEditor = new EachRowEditor(ncrActionTakenFileUploadTable);
        // Column 0 is drawn and edited by EachRowRenderer and EachRowEditor. Column 2 shows a
        // Browse button through ButtonRenderer and ButtonEditorNcr, which is given the table.
        ncrActionTakenFileUploadTable.getColumnModel().getColumn(0).setCellRenderer(rowRenderer);
        ncrActionTakenFileUploadTable.getColumnModel().getColumn(0).setCellEditor(rowEditor);
        ncrActionTakenFileUploadTable.getColumnModel().getColumn(2).setCellRenderer(new org.jalvovia.cas.state.offline.view.utils.ButtonRenderer(resourceBundle.getString("FIR_Browse")));
        ncrActionTakenFileUploadTable.getColumnModel().getColumn(2).setCellEditor(new ButtonEditorNcr(new JCheckBox(), ncrActionTakenFileUploadTable));


        ncrActionTakenFileUploadTable.setCellSelectionEnabled(true);
        ncrActionTakenFileUploadTable.changeSelection(ncrActionTakenFileUploadTable.getSelectedRow(), ncrActionTakenFileUploadTable.getSelectedColumn(), false, false);
        ncrActionTakenFileUploadTable.requestFocus();

        ncrActionTakenAddButton.addActionListener(
                new ActionListener() {

                    // Inserts the current value of file into both static lists at index
                    // getRowCount(), before the new row exists, so list entry i belongs to table
                    // row i. The new row gets S.No. rowCount+1, for example 3 when two rows exist.
                    // Four values are given for five columns, and DefaultTableModel pads the last
                    // with null. The delete renderer and editor are installed again on each add,
                    // and focus then moves to Close.
                    public void actionPerformed(ActionEvent e) {
                        logger.log(6, "ncrActionTakenAddButton.addActionListener");
                        ncrContentFileList.add(ncrActionTakenFileUploadTable.getRowCount(), file);
                        ncrContentFileDirList.add(ncrActionTakenFileUploadTable.getRowCount(), file);
                        ncrActionTakenFileUploadTableModel.addRow(new Object[]{ncrActionTakenFileUploadTableModel.getRowCount() + 1, "", "", ""});

                        ncrActionTakenFileUploadTable.getColumnModel().getColumn(4).setCellRenderer(new DeleteButtonRendererUpdated());
                        ncrActionTakenFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated(new JCheckBox(), ncrActionTakenFileUploadTable, ncrActionTakenFileUploadTableModel));
                        NcrCloseButton.requestFocus();

                    }
                });


        JPanel ncrActionTakenfirContentUploadDocBorderPanel = new JPanel();
        titleBorder.setTitleJustification(TitledBorder.LEFT);
        ncrActionTakenfirContentUploadDocBorderPanel.setBackground(Color.white.brighter());
        ncrActionTakenfirContentUploadDocBorderPanel.setBorder(titleBorder);
        ncrActionTakenfirContentUploadDocBorderPanel.setBounds(15, 100, 900, 214);
        ncrActionTakenfirContentUploadDocBorderPanel.setLayout(null);
        registrationNCRSubPanel[6].add(ncrActionTakenfirContentUploadDocBorderPanel);

        // The header labels sit at x 10, 62, 415 and 835 with widths 50, 350, 418 and 50. The File
        // Name label spans both the file-name and Browse columns.
        JLabel actionTakenFirContentBlankLabel = new JLabel(resourceBundle.getString("FIR_SNo"), SwingConstants.CENTER);
        actionTakenFirContentBlankLabel.setOpaque(true);
        actionTakenFirContentBlankLabel.setBackground(tableHeaderBackGroungColor);
        actionTakenFirContentBlankLabel.setForeground(Color.WHITE);
        actionTakenFirContentBlankLabel.setBounds(10, 5, 50, 20);
        actionTakenFirContentBlankLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ncrActionTakenfirContentUploadDocBorderPanel.add(actionTakenFirContentBlankLabel);

        JLabel ncrActionTakenFirContentUploadfileNameLabel = new JLabel(resourceBundle.getString("FIR_File_Name"), SwingConstants.CENTER);
        ncrActionTakenFirContentUploadfileNameLabel.setOpaque(true);
        ncrActionTakenFirContentUploadfileNameLabel.setBackground(tableHeaderBackGroungColor);
        ncrActionTakenFirContentUploadfileNameLabel.setForeground(Color.WHITE);
        ncrActionTakenFirContentUploadfileNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ncrActionTakenFirContentUploadfileNameLabel.setBounds(62, 5, 350, 20);
        ncrActionTakenfirContentUploadDocBorderPanel.add(ncrActionTakenFirContentUploadfileNameLabel);
        ncrActionTakenfirContentUploadDocBorderPanel.add(ncrActionTakenFirContentUploadfileNameLabel);

        JLabel ncrActionTakenFirContentDescriptionUploadLabel = new JLabel(resourceBundle.getString("FIR_Description"), SwingConstants.CENTER);
        ncrActionTakenFirContentDescriptionUploadLabel.setOpaque(true);
        ncrActionTakenFirContentDescriptionUploadLabel.setBackground(tableHeaderBackGroungColor);
        ncrActionTakenFirContentDescriptionUploadLabel.setForeground(Color.WHITE);
        ncrActionTakenFirContentDescriptionUploadLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ncrActionTakenFirContentDescriptionUploadLabel.setBounds(415, 5, 418, 20);
        ncrActionTakenfirContentUploadDocBorderPanel.add(ncrActionTakenFirContentDescriptionUploadLabel);

        JLabel ncrActionTakenFirContentDeleteLabel = new JLabel(resourceBundle.getString("FIR_Delete"), SwingConstants.CENTER);
        ncrActionTakenFirContentDeleteLabel.setOpaque(true);
        ncrActionTakenFirContentDeleteLabel.setOpaque(true);
        ncrActionTakenFirContentDeleteLabel.setBackground(tableHeaderBackGroungColor);
        ncrActionTakenFirContentDeleteLabel.setForeground(Color.WHITE);
        ncrActionTakenFirContentDeleteLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ncrActionTakenFirContentDeleteLabel.setBounds(835, 5, 50, 20);
        ncrActionTakenfirContentUploadDocBorderPanel.add(ncrActionTakenFirContentDeleteLabel);
        ncrActionTakenfirContentUploadDocBorderPanel.add(firContentcTableScrollPane);

        // The order of registration is the frame's keyboard traversal order. AgePanel receives the
        // policy between the last-name field and the mobile fields.
        policy.addIndexedComponent(asTypeOfOccKnownBtn);
        policy.addIndexedComponent(asTypeOfOccUnknownBtn);
        policy.addIndexedComponent(occuranceOffenceDTButton);
        policy.addIndexedComponent(occuranceReceivingDTButton);

        policy.addIndexedComponent(briefDescNCRTextArea);
        policy.addIndexedComponent(gdEntryTextField);
        policy.addIndexedComponent(ncrGdGoButton);
        policy.addIndexedComponent(beatCombo);
        policy.addIndexedComponent(genInfoClearButton);

        policy.addIndexedComponent(actComboBox);
        policy.addIndexedComponent(sectionComboBox);
        policy.addIndexedComponent(actSectionAddButton);
        policy.addIndexedComponent(actSectionClearButton);

        policy.addIndexedComponent(complainantPersonalUIDTextField);
        policy.addIndexedComponent(complainantPersonalFirstTextField);
        policy.addIndexedComponent(complainantPersonalMiddleTextField);
        policy.addIndexedComponent(complainantPersonalLastTextField);

        agePanelCompl.setAgePanelCommonPolicy(policy);
        policy.addIndexedComponent(complainantPersonalMobileTextField1);
        policy.addIndexedComponent(complainantPersonalMobileTextField2);
        policy.addIndexedComponent(complainantPersonalLandLineTextField1);
        policy.addIndexedComponent(complainantPersonalLandLineTextField2);
        policy.addIndexedComponent(complainantPersonalLandLineTextField3);
        policy.addIndexedComponent(complainantRelativeNameTextField);
        policy.addIndexedComponent(complainantPersonalInfoClearButton);
        policy.addIndexedComponent(ncrActionTakenCombo);
        policy.addIndexedComponent(ncrActionTakenAddButton);
        policy.addIndexedComponent(submitButton);
        policy.addIndexedComponent(NcrCloseButton);
        setFocusTraversalPolicy(policy);

        submitButton.addActionListener(
                new ActionListener() {

                    // Nothing happens unless validateData returns true. The code built in the
                    // constructor is set on the DTO before saveNCR. A false result shows the
                    // please-retry message and leaves the form filled. An exception is only
                    // logged, with no dialog shown to the user.
                    public void actionPerformed(ActionEvent e) {
                        if (validateData(resourceBundle)) {
                            NcrBo ncrBo = new NcrBo();
                            try {
                                ncrbaseDto.setUnicode(uniqueCode);
                                boolean flag = ncrBo.saveNCR(ncrbaseDto, resourceBundle);
                                if (flag) {
                                    logger.log(6, " Inside submitButton.addActionListener");
                                    // The number is shown as its last four digits and
                                    // JalvoviaFormatUtils.YEAR, joined by a slash.
                                    int option = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundle.getString("NCR_Registration_No") + " " + (JalvoviaFormatUtils.getLastFourDigit(ncrbaseDto.getNcrNumber()) + "/" + JalvoviaFormatUtils.YEAR) + " " + " " + resourceBundle.getString("registered_successfully_FIR"), resourceBundle.getString("FIR_Registration_of_NCR"),
                                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                                            new String[]{resourceBundle.getString("Yes_Button"), resourceBundle.getString("No_Button")}, resourceBundle.getString("Yes_Button"));
                                    // showOptionDialog returns the index of the chosen option, so
                                    // 0 is the Yes button. Closing the dialog returns -1 and skips
                                    // printing.
                                    if (option == 0) {
                                        printNCR();
                                    }
                                    // The DTO is reset and the fields cleared whether or not the
                                    // user printed, and only then is showNcrRegistration called.
                                    ncrbaseDto.resetNCRBaseDto(ncrbaseDto);
                                    clearAllFields();
                                    CCTNSAPP.getInstance().showNcrRegistration();
                                    // Every successful registration ends with a check of the
                                    // session; an ended session goes back to the Login window.
                                    CCTNSAPP.getInstance().forceLogoutUser();

                                } else {
                                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("please_retry"), resourceBundle.getString("FIR_Registration_of_NCR"), JOptionPane.INFORMATION_MESSAGE);
                                }
                            } catch (Exception ex) {
                                Logger.getLogger(RegistrationNcr.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                    }
                });

        // Runs last so every complainant widget already exists when it is filled.
        // getNCRDataFromComplaint is given the DTO first, and the two setters then take their data
        // from that same DTO.
        if (ncrbaseDto.getComplaintNumber() != null && !"".equalsIgnoreCase(ncrbaseDto.getComplaintNumber())) {
            NcrBo ncrBo = new NcrBo();
            ncrBo.getNCRDataFromComplaint(ncrbaseDto);
            setComplainantTabDataFromComplaint(ncrbaseDto);
            setNonComplainantTabDataFromComplaint(ncrbaseDto);
        }
    }

}
