/*
 * Builds and runs a Swing internal frame for registering a non-cognizable report across seven
 * tabs: general details, acts and sections, complainant, non-complainants, property, witnesses,
 * and action taken with file uploads. The constructor lays out every tab and wires the listeners.
 * When the passed NcrBaseDto carries a complaint number, it also pre-fills the complainant tab
 * from the data NcrBo loads. Input stays in the widgets until Submit, when validateData runs the
 * tab validators in a fixed order and, only if all pass, copies the widgets into the shared
 * NcrBaseDto that NcrBo.saveNCR receives. Non-complainants go through a modal popup that
 * nonCompPopUp rebuilds on each call; each save puts a CoreInfoDto into the dto's list and a row
 * into nonCompTable, and edit and delete depend on list index and row index staying equal. The
 * upload table depends in the same way on the static ncrContentFileList holding one entry per row
 * at the same index.
 */
package org.jalvovia.cas.state.offline.view.ncr;

import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AccusedDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AccusedLookUpPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.EachRowEditor;
import org.jalvovia.cas.state.offline.view.utils.EachRowRenderer;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.ParseException;
import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.bo.firregistration.NcrBo;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.ButtonEditorNcr;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import java.util.Vector;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.NotJuvinileAge;
import java.io.IOException;
import java.math.BigInteger;
import java.sql.SQLException;
import javax.swing.JFileChooser;
import net.sf.jasperreports.engine.JRException;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.Component;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

/**
 * Registration screen for non-cognizable reports (NCR). Holds the form's
 * logger, panels, tabs, tables, text fields, combo boxes, lookup maps,
 * buttons and helper objects.
 */
public class RegistrationNcr extends JInternalFrame implements
		FIRInterface, ActionListener, JALVOVIAFrame {

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * GD date/time string returned by the hidden Go button's diary lookup. Characters 11 to 15 are
	 * shown as the time, so the value is expected in a yyyy-MM-dd HH:mm layout, where those
	 * positions hold HH:mm.
	 */
	private String ncrGdDateTime;
	@SuppressWarnings("unused")
	private ResourceBundle resourceBundle;
	@SuppressWarnings("unused")
	private ResourceBundle resourceBundle1;

	private JPanel registrationNCRPanel;
	private JPanel nonCompTablePanel;
	private JPanel[] registrationNCRSubPanel;
	private JPanel complainantPersonalInformationNCRPanel;
	private JPanel nonComplainantPersonalInformationNCRPanel;

	private JSeparator registrationNCRSeprator;

	private Container con;

	private JLabel registrationNCRLabel;
	private JLabel registrationNCRMandatoryLabel;
	private JLabel nprLabel;

	private JTabbedPane registrationNCRPane;

	private JTabbedPane complainantNCRPane;
	private JTabbedPane nonComplainantNCRPane;
	private JScrollPane generalInformationTextAreaScrollPane;

	private DefaultTableModel actSectionTableModel;
	private DefaultTableModel ncrActionTakenFileUploadTableModel;
	private DefaultTableModel nonCompTableModel;

	private JTable asActSectionTable;
	private JTable ncrActionTakenFileUploadTable;
	private JTable nonCompTable;



	private JTableHeader anHeader;

/**
 * fullGDNumber and fullGdDateTime are filled from the GD search dialog unless it was left with its
 * close button. At submit, a non-null fullGDNumber replaces the GD number in the general
 * information dto.
 */
private SearchGDDialog searchGDDialog;
	public String fullGDNumber = null;
	public String fullGdDateTime = null;



	/**
	 * Bundle keys of the seven main tab titles. A key's array index is also its tab index, which
	 * the navigation buttons and validators select by number: 0 general, 1 acts, 2 complainant, 3
	 * non-complainant, 4 property, 5 witness, 6 action taken.
	 */
	private String[] RegistrationNCRTabHeader = {
			"FIR_General_Information", "FIR_Acts&Sections",
			"FIR_Complainant_Information", "FIR_Non_Complainant_Information",
			"FIR_Propety_Information", "FIR_Witness_Information",
			"FIR_Action_Taken" };

	private TitledBorder leftBorder;

	JButton submitButton;
	JButton occuranceOffenceDTButton;
	JButton witnessGnlInfoClearButton;
	JButton witnessGnlInfoNxtButton;
	JButton actSectionAddButton;
	JButton compPersonlInfoSave;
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
	private JTextField nprTextfield;
	private JTextField ncrDateTextField;
	private JTextField complainantPersonalUIDTextField;
	private JTextField complainantPersonalFirstTextField;
	private JTextField complainantPersonalMiddleTextField;
	private JTextField complainantPersonalLastTextField;
	private JTextField complainantRelativeNameTextField;
	private JTextField nonComplainantPersonalUIDTextField;
	private JTextField nonComplainantPersonalFirstTextField;
	private JTextField nonComplainantPersonalMiddleTextField;
	private JTextField nonComplainantPersonalLastTextField;
	private JTextField nonComplainantRelativeNameTextField;
	private JComboBox beatCombo;
	private JComboBox ncrActionTakenCombo;
	private JComboBox actComboBox; // Acts
	private JComboBox sectionComboBox; // Sections

	/**
	 * Titles for the complainant address navigation buttons, indexed like compAddressButton. Index
	 * 0 is an empty title and the button loop starts at 1, so compAddressButton[0] stays null; 1
	 * is Previous, 2 is Clear and 3 is Next.
	 */
	private String[] comPersonButton = {"","Previous","Clear","Next"};
	JButton NcrCloseButton;
	JButton occuranceReceivingDTButton;

	JButton[] compAddressButton;
	JButton[] nonCompAddressButton;
	JButton witnessActsecPreviousButton;
	JButton witnessActsecClearButton;
	JButton witnessActsecSaveButton;
	JButton witnessActsecNextButton;
	JButton nonCompSaveButton;
	JButton nonCompCloseButton;

	private JTextField occuranceOffenceTextField;

	private JTextField occuranceRecevingTextField;
	
	private JTextField gdEntryTextField;
	private JTextField complainantPersonalLandLineTextField1;
	private JTextField complainantPersonalLandLineTextField2;
	private JTextField complainantPersonalMobileTextField1;
	private JTextField complainantPersonalMobileTextField2;

	private JTextField complainantPersonalLandLineTextField3;
	

	private JTextArea briefDescNCRTextArea;
	private JTextArea nonCompvalidationTextArea;
	
	/**
	 * These maps go from code to display text and are filled by JalvoviaGenericUtilityBo. Combos
	 * show the values; ViewUtils.getKeyForValue turns a chosen value back into its code when the
	 * dto is filled.
	 */
	private Map actMap;
	private Map beatMap;
	private Map sectionMap;

	private Map ncrActionTakenMap;
	private Map categoryMap;
	private Map nonCategoryMap;
	private Map complainantNationalityTypeMap;
	private Map complainantRelationMap;
	private Map nonComplainantRelationMap;
	CheckBoxRenderer checkBoxRenderer;
	private EachRowRenderer rowRenderer;
	DefaultCellEditor checkBoxEditor;
	private EachRowEditor rowEditor;
	private ViewUtils viewUtils = new ViewUtils();
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	/**
	 * Dto shared with POIPanel, NCRWitnessInformation and NcrBo. This class writes into it only at
	 * fixed points: validateData at submit, the non-complainant popup saves and deletes, the
	 * action-taken combo listener, and the act clear button. Nothing is written on each keystroke.
	 */
	private NcrBaseDto ncrbaseDto;
	/**
	 * Value stored in the new slot of the upload lists whenever an upload row is added. No code in
	 * this class assigns it, so each new slot starts as null.
	 */
	private File file = null;
	/**
	 * One entry per upload-table row, at that row's index. ncrContentFileDirList is a second list
	 * kept in step with it. The constructor replaces both with new empty lists, so the most
	 * recently built frame owns them. validationFileUpload and validateData read entry i for table
	 * row i.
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
	 * Union of every section map loaded for any act while this frame is open. At submit the
	 * act/section rows are turned into dtos through this map, so sections picked under an earlier
	 * act still resolve to their codes. A key shared by two acts keeps the name from the act
	 * loaded last.
	 */
	private Map<String,String> commonSectionMap = new HashMap<String,String>();

	/**
	 * Icons are loaded once from the classpath. The edit icon is also used by the non-complainant
	 * edit column's renderer and editor.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			this.getClass().getResource("/image/i_cal.gif"));
	private Image editButtonIcon = Toolkit.getDefaultToolkit().getImage(
			this.getClass().getResource("/image/next1.png"));
	String BriefDesc = "Brief Description of NCR";
	

	String stateId;
	JTextArea validationArea;
	
	
	private JButton genInfoClearButton;
	private JButton actSectionClearButton;
	private JButton complainantPersonalInfoClearButton;
	private JButton complainantAddressInfoClearButton;
	private JButton nonComplainantPersonalInfoClearButton;
	private JButton nonComplainantAddressInfoClearButton;
	
	private JButton gdSearchButton;
	private JButton nonCompaddNewButton;
	private AddressInformationPanelNew complainantAddressPanel;
	private AddressInformationPanelNew nonComplaintAddressPanel;
	/**
	 * One focus policy shared by the main frame, both age panels, both address panels and every
	 * non-complainant popup. Each popup opening appends that popup's new components to this same
	 * policy.
	 */
	IndexedFocusTraversalPolicy policy=new IndexedFocusTraversalPolicy();
	
	/**
	 * Lower-cased os.name. Layout branches test it for "windows" and "linux" and apply their
	 * bounds or titles only on a match.
	 */
	String os = System.getProperty("os.name").toLowerCase();
	
	private AgePanel agePanelCompl ;
	private AgePanel agePanelNonCompl;

	/**
	 * Holds the property key, not the text users see. The placeholder shown in combos is
	 * CCTNSAPP.getCommonProperties().getProperty of this key, and placeholder comparisons
	 * throughout the class read the same property.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	
	private JDialog nonCompInfoFrame;
	private JComboBox nonCategoryCombo;
	private JComboBox complainantNationalityCombo;
	private JComboBox complainantRelationCombo;
	private JComboBox nonComplainantRelationCombo;

	private AccusedLookUpPanel accusedLookUpPanel;
	/**
	 * Replaced by the lookup panel's final selection each time Add From Existing is used. Each
	 * entry is copied into a new non-complainant row.
	 */
	private List<AccusedDto> selectedAccusedList = new ArrayList<AccusedDto>();
	
	/**
	 * Set once per frame in the constructor as "87" followed by the logged-in police station id,
	 * the database date/time and the user name. Submit stores it on the dto before saving, and a
	 * later submit from the same frame reuses it.
	 */
	String uniqueCode;
	


    /**
     * Builds every tab in a fixed order, because later steps use widgets made earlier: the focus
     * policy list, the submit listener and the complaint pre-fill at the end all need the finished
     * fields. The dto passed in is kept and shared with the property and witness panels.
     */
    public RegistrationNcr(NcrBaseDto ncrbaseDto) {
        setResizable(false);

        this.ncrbaseDto = ncrbaseDto;
        // The dto's language code is the logged-in user's language id, turned into a string.
        this.ncrbaseDto.setLangCd(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
        // Bundle base names end with the user's locale. For locale "en" the names are
        // "properties.FIRProperties_en" and "properties.Common_en", and getBundle then resolves
        // them for that locale.
        String propFileName = "properties.FIRProperties_" + ncrbaseDto.getLoggedInUserDto().getLocale();
        String propFileName1 = "properties.Common_" + ncrbaseDto.getLoggedInUserDto().getLocale();
        String os = System.getProperty("os.name").toLowerCase();
        resourceBundle = ResourceBundle.getBundle(propFileName, ncrbaseDto.getLoggedInUserDto().getLocale());
        resourceBundle1 = ResourceBundle.getBundle(propFileName1, ncrbaseDto.getLoggedInUserDto().getLocale());

        con = getContentPane();
        setLayout(null);
        // Absolute positioning is used throughout: every panel has a null layout, and each widget
        // is placed with explicit setBounds values.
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
        // Shared message strip. LimitedDocument instances and the key-press validators of the main
        // form receive it so they can report input problems there. It starts with the
        // Alert_Message text and cannot be edited by the user.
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
        // Registering this frame as a listener sends the click to actionPerformed as well. That
        // method has no branch for the submit button, so the save logic lives only in the listener
        // added near the end of the constructor.
        submitButton.addActionListener(this);
        registrationNCRPanel.add(submitButton);

        NcrCloseButton = new JButton(resourceBundle.getString("FIR_Close"));
        NcrCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        NcrCloseButton.setBackground(Color.decode("#cacfd2"));
        NcrCloseButton.setForeground(Color.decode("#133763"));
        NcrCloseButton.addActionListener(this);
        NcrCloseButton.setBounds(900, 490, 80, 25);
        // The close button has two listeners. The frame's actionPerformed ignores it; this one
        // asks ViewUtils.closeJInternalFrame to close the frame.
        NcrCloseButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "NcrCloseButton");
                closeJInternalFrame();
            }
        });
        registrationNCRPanel.add(NcrCloseButton);

        //ADD TAB FOR ALL INFORMATION TO FILL
        registrationNCRPane = new JTabbedPane();
        JalvoviaFormatUtils.getTabbedFormat();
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
            // addTab with a component already in the pane first removes that component's existing
            // tab. Because the tab was just appended, this only retitles tabs 4 and 5 with shorter
            // Linux titles or the Windows titles. On any other system the titles from the key
            // array stay.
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
        // A fresh titled border is made for the general tab. Later code reassigns leftBorder for
        // the acts tab, so each tab keeps the border object it was given.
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

        // Read-only. The offence date changes only through the calendar button, the clear actions
        // and the Unknown radio.
        occuranceOffenceTextField = new JTextField();
        occuranceOffenceTextField.setBounds(260, 10, 150, 20);
        occuranceOffenceTextField.setEditable(false);

        genInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
        genInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        genInfoClearButton.setBackground(buttonBackGround);
        genInfoClearButton.setForeground(foreGround);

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

        // Picks the offence date, then rejects it in two steps. First against the database date.
        // Then, when a receiving date exists, against that date. Either rejection empties the
        // field.
        occuranceOffenceDTButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "occuranceOffenceTextField");
                // The picked value is written before any check, so a rejected date is briefly
                // shown and then cleared.
                occuranceOffenceTextField.setText(new DatePickerCalendar(450, 170, true).getPickedDate());
                if (!occuranceOffenceTextField.getText().trim().isEmpty()) {
                    // The reference date comes from JalvoviaFormatUtils.getDateFromDatabase, not the
                    // local clock.
                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    boolean isOk = false;
                    boolean dateOk = false;
                    try {
                        isOk = jalvoviaOffline.checkIsFutureDate(occuranceOffenceTextField.getText(), sqlDate, resourceBundle.getString("FIR_Date_Time_Occurance_Offence"));
                    } catch (Exception ex) {
                        logger.log(JalvoviaLogger.DEBUG, ex);
                    }
                    // A true result from checkIsFutureDate clears the field. An exception is only
                    // logged at DEBUG and leaves isOk false, which keeps the picked date.
                    if (isOk) {
                        occuranceOffenceTextField.setText(null);
                    }
                    // setText(null) leaves the field empty, so after a rejection getText returns
                    // "" and the second check is skipped. The check also needs a receiving date to
                    // compare against.
                    if (!occuranceRecevingTextField.getText().isEmpty() && !occuranceOffenceTextField.getText().isEmpty()) {
                        try {
                            // Arguments are always offence text first and receiving text second,
                            // in both date listeners, so the result refers to the same pair of
                            // dates whichever field was just picked.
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

        // Known starts selected, and the button group keeps exactly one of the two radios on. This
        // lets generalValildate choose its rule set from the radios alone.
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


        // Selecting Known puts the red asterisks back on both date labels and re-enables the
        // offence and receiving labels, fields and calendar buttons that the Unknown radio may
        // have disabled.
        asTypeOfOccKnownBtn.addActionListener(
                new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        if (asTypeOfOccKnownBtn.isSelected()) {
                            logger.log(JalvoviaLogger.INFO, "asTypeOfOccKnownBtn");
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

        // Selecting Unknown removes the asterisk from the offence label and disables the offence
        // field and its calendar. The receiving side stays enabled, since the receiving date is
        // required in both modes.
        asTypeOfOccUnknownBtn.addActionListener(
                new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        if (asTypeOfOccUnknownBtn.isSelected()) {
                            logger.log(JalvoviaLogger.INFO, "asTypeOfOccUnknownBtn");
                            occuranceOffenceLabel.setText(resourceBundle.getString("FIR_Date_Time_Occurance_Offence"));
                            occuranceOffenceLabel.setEnabled(false);

                            occuranceOffenceTextField.setEnabled(false);
                            occuranceOffenceDTButton.setEnabled(false);
                        }

                        // Both date fields are emptied on every action from this radio, including
                        // a click when Unknown is already on. A partly entered pair never carries
                        // over into Unknown mode.
                        occuranceOffenceTextField.setText("");
                        occuranceRecevingTextField.setText("");

                    }
                });

        registrationNCRSubPanel[0].add(occuranceReceivingDTButton);
        registrationNCRSubPanel[0].add(occuranceRecevingTextField);



        // Same two-step check as the offence listener, opened a little lower on screen. A
        // rejection here clears the receiving field instead of the offence field.
        occuranceReceivingDTButton.addActionListener(
                new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        logger.log(JalvoviaLogger.INFO, "occuranceReceivingDTButton.addActionListener");
                        occuranceRecevingTextField.setText(new DatePickerCalendar(450, 190, true).getPickedDate());
                        if (!occuranceRecevingTextField.getText().trim().isEmpty()) {
                            String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                            boolean isOk = false;
                            boolean dateOk = false;
                            try {
                                isOk = jalvoviaOffline.checkIsFutureDate(occuranceRecevingTextField.getText(), sqlDate, resourceBundle.getString("FIR_Date_Time_Receiving_Information"));
                            } catch (Exception ex) {
                                logger.log(JalvoviaLogger.DEBUG, ex);
                            }
                            // A true result from checkIsFutureDate against the database date
                            // empties the receiving field. The comparison below then sees an empty
                            // field and does not run.
                            if (isOk) {
                                occuranceRecevingTextField.setText(null);
                            }
                            if (!occuranceRecevingTextField.getText().isEmpty() && !occuranceOffenceTextField.getText().isEmpty()) {
                                try {
                                    dateOk = jalvoviaOffline.compareTwoDate(occuranceOffenceTextField.getText(), occuranceRecevingTextField.getText(), resourceBundle.getString("Date/Time_of_Recieving_Information"), resourceBundle.getString("Date/Time_of_Occurance_of_Offence"));
                                } catch (ParseException ex) {
                                    Logger.getLogger(RegistrationNcr.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                // A true compareTwoDate result for the offence/receiving pair
                                // empties only the receiving field, keeping the offence date
                                // already entered.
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

        // The GD number field is read-only. It is handed to the search dialog together with the
        // date and time fields, and the clear actions empty it.
        gdEntryTextField.setEditable(false);
        gdEntryTextField.setBounds(600, 10, 35, 20);
        registrationNCRSubPanel[0].add(gdEntryTextField);

        //GD DATE TEXT FIELD FOR THE DATE WHEN THE GD IS FILD
        ncrDateTextField = new JTextField();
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
        // The placeholder is item 0. Beat names follow in the map's iteration order, and the
        // tooltip renderer receives the same values.
        beatCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Beats depend on the logged-in user. At submit the selected name is mapped back to its
        // key and parsed as an integer beat number.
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
        // Shows rank and belt number joined by a slash. Rank "R" and belt "B" give "R/B".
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
        // The vertical scrollbar is always shown, and word wrap keeps horizontal scrolling rare
        // for the long description.
        generalInformationTextAreaScrollPane = new JScrollPane(briefDescNCRTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        generalInformationTextAreaScrollPane.setBounds(10, 160, 650, 100);
        registrationNCRSubPanel[0].add(generalInformationTextAreaScrollPane);

        // Looks up the diary entry for the typed GD number with GD type "9". A missing date/time
        // clears the number, date and time together, so a failed lookup never leaves a partial
        // entry.
        ncrGdGoButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // The lookup runs only when validateEmpty accepts the GD number field.
                if (jalvoviaOffline.validateEmpty(gdEntryTextField, resourceBundle.getString("NCR_GD_Number"))) {
                    GeneralDiaryDto generalDiaryDto = new GeneralDiaryDto();
                    generalDiaryDto = jalvoviaGenericUtilityBo.getGdDetailsForGDType(gdEntryTextField.getText(), "9", CCTNSAPP.getInstance().getErrorResourceBundle(), resourceBundle.getString("NCR_Registration"));
                    ncrGdDateTime = generalDiaryDto.getGd_DateTime();
                    if (ncrGdDateTime != null) {
                        ncrDateTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(ncrGdDateTime));
                        // substring(11, 16) picks HH:mm from a value laid out as yyyy-MM-dd
                        // HH:mm:ss, so shorter strings would throw here.
                        ncrTimeTextField.setText(ncrGdDateTime.substring(11, 16));
                    } else {
                        gdEntryTextField.setText(null);
                        ncrDateTextField.setText(null);
                        ncrTimeTextField.setText(null);
                    }
                }
            }
        });

        // After the dialog returns, its GD number and date/time are copied unless its close button
        // ended it. The dialog receives the three GD fields directly, with search type "25".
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

        // keyTyped filters what reaches the description.
        briefDescNCRTextArea.addKeyListener(
                new KeyListener() {

                    public void keyTyped(KeyEvent e) {
                        String keyValue = Character.toString(e.getKeyChar());
                        // Apostrophes are consumed and never reach the description text.
                        if (keyValue.equals("'")) {
                            e.consume();
                        }
                        // A typed tab is consumed so it is not inserted into the text area. Focus
                        // jumps to the GD search button instead.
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
        // The GD number field takes at most 3 characters and the description at most 8000.
        // Overflow is reported in the shared validation strip.
        gdEntryTextField.setDocument(new LimitedDocument(3, validationArea));
        briefDescNCRTextArea.setDocument(new LimitedDocument(8000, validationArea));
        // Key-press filters: digits only for the GD number, and a restricted character set for the
        // description. Both report to the same strip.
        jalvoviaOffline.allowNumericOnKeyPress(gdEntryTextField, resourceBundle.getString("NCR_GD_Entry_Number"), validationArea);
        jalvoviaOffline.allowAlphaNumericSlashCommaBracesFullStopEnter(briefDescNCRTextArea, resourceBundle.getString("Search_FIR_Brief_Description"), validationArea);

        // The witnessGnlInfo buttons are handled in actionPerformed. The clear branch there
        // empties the general fields without asking for confirmation.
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

        // Asks for confirmation first and clears only on a 0 reply. It resets the radio to Known,
        // both dates, the GD number, date and time, the beat and the description.
        genInfoClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside genInfoClearButton action Listener");
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_General_Information"));
                if (choice == 0) {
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
        // Acts come from a loader specific to NCR for the logged-in user.
        actMap = jalvoviaGenericUtilityBo.loadActsComboItemsForNCR(CCTNSAPP.getLoggedInUserDto());
        // The act names are copied and sorted, so the combo lists them in natural order after the
        // placeholder. The tooltip renderer gets the same sorted list.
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

        // Preselects the act stored under map key "4375". If that key is absent, get yields null
        // and the combo ends with no selection, a case the null check before the section load
        // handles.
        actComboBox.setSelectedItem(actMap.get(String.valueOf(4375)));


        //SECTIONS LABEL
        JLabel sectionLabel = new JLabel(resourceBundle.getString("FIR_Sections"));
        sectionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sectionLabel.setBounds(10, 45, 150, 35);
        registrationNCRSubPanel[1].add(sectionLabel);

        //SECTION COMBO BOX
        sectionComboBox = new JComboBox();
        sectionComboBox.setBounds(160, 45, 250, 20);

        // Sections are loaded for whatever act is selected at this point. Each loaded map is also
        // merged into commonSectionMap.
        if (actComboBox.getSelectedItem() != null) {
            String keyOfSelectedActItem = viewUtils.getKeyForValue(actMap, actComboBox.getSelectedItem().toString());
            sectionMap = jalvoviaGenericUtilityBo.loadSectionComboItems(keyOfSelectedActItem, CCTNSAPP.getLoggedInUserDto());
            commonSectionMap.putAll(sectionMap);
            // With sections, the combo lists them in map order. With none, only the placeholder is
            // shown.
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
        // Appends the placeholder after whatever the load above left. Its position therefore
        // depends on whether sections were found.
        sectionComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        sectionComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        registrationNCRSubPanel[1].add(sectionComboBox);
        // Reloads the sections each time the act selection changes. ItemListener is called for
        // both the deselect and the select event, so the reload runs twice per change and repeats
        // the same merge into commonSectionMap.
        actComboBox.addItemListener(
                new ItemListener() {

                    public void itemStateChanged(ItemEvent e) {
                        logger.log(JalvoviaLogger.INFO, "actComboBox.addItemListener.addItemListener");


                        if (actComboBox.getSelectedItem() != null) {
                            // The placeholder is added first, so the combo is never empty while
                            // the sections load. A non-empty load then replaces it with the
                            // section list.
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
        registrationNCRSubPanel[1].add(actSectionAddButton);

        actSectionClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
        actSectionClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        actSectionClearButton.setBackground(buttonBackGround);
        actSectionClearButton.setForeground(foreGround);

        if (os.indexOf("windows") != -1) {
            actSectionClearButton.setBounds(890, 380, 80, 25);
        } else if (os.indexOf("linux") != -1) {
            actSectionClearButton.setBounds(890, 350, 80, 25);
        }

        registrationNCRSubPanel[1].add(actSectionClearButton);

        // Only column 3 can be edited. It holds the delete button, whose editor removes rows.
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
        // Columns are serial number, act name, section name and delete. Rows store the display
        // names; codes are found again through actMap and commonSectionMap at submit.
        actSectionTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
        actSectionTableModel.addColumn(resourceBundle.getString("FIR_Acts"));
        actSectionTableModel.addColumn(resourceBundle.getString("FIR_Sections"));
        actSectionTableModel.addColumn(resourceBundle.getString("FIR_Delete"));

        //ADD TABLE
        asActSectionTable = new JTable(actSectionTableModel);
        asActSectionTable.setFocusable(false);
        // anHeader keeps a reference to this header. Later styling through anHeader in the upload
        // section changes this header again.
        anHeader = asActSectionTable.getTableHeader();
        asActSectionTable.getTableHeader().setReorderingAllowed(false);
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
                // Hovering over an empty table sets no tooltip. With rows present, the hovered
                // cell's value is shown.
                if (asActSectionTable.getRowCount() > 0) {
                    asActSectionTable.setToolTipText(String.valueOf(asActSectionTable.getValueAt(row, column)));
                }

            }
        });

        // The witnessActsec buttons are handled in actionPerformed and only switch tabs or reset
        // the act combo.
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

        // After confirmation, clears both the visible act/section rows and the dto's act/section
        // list, so an emptied table does not leave old rows to be saved.
        actSectionClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                logger.log(JalvoviaLogger.INFO, "Inside actSectionClearButton action Listener");
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_Acts&Sections"));
                if (choice == 0) {
                    actComboBox.setSelectedIndex(0);
                    sectionComboBox.setSelectedIndex(0);
                    // Removing elements straight from the data vector fires no model event.
                    // updateUI makes the table repaint with no rows.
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
        // The UID field takes up to 12 characters, the same length complainantPersonalValildate
        // later requires exactly.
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
        // Name fields take up to 30 characters. These documents are replaced by fresh ones of the
        // same size further down.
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
        // Mobile is split into a 3-character country code and a 10-character number. validateData
        // joins nothing here and stores each part as its own BigInteger.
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
        // Landline is split into 3, 5 and 8 character parts. At submit they are joined with
        // hyphens into one string.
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
        complainantCountryOfNationalityLabel.setBounds(450, 60, 150, 20);
        complainantCountryOfNationalityLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalInformationNCRPanel.add(complainantCountryOfNationalityLabel);

        //COUNTRY OF NATIONALITY COMBO BO FOR COMPLAINANT PERSONAL INFORMATION
        complainantNationalityCombo = new JComboBox();
        // Placeholder first, then nationalities in map order. At submit a non-placeholder choice
        // becomes a nationality id through the map.
        complainantNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        complainantNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantNationalityCombo.setBackground(Color.white);
        complainantNationalityCombo.setBounds(600, 60, 180, 20);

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
        // Relation types use the same loader as the non-complainant popup. Only a non-placeholder
        // choice is written to the dto, as both the id and the text.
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



        // Handled in actionPerformed. That branch empties the complainant personal fields without
        // confirmation and also resets the act combo.
        compPersonlInfoClear = new JButton(resourceBundle.getString("FIR_Clear"));
        compPersonlInfoClear.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        compPersonlInfoClear.setBackground(buttonBackGround);
        compPersonlInfoClear.setForeground(foreGround);
        compPersonlInfoClear.addActionListener(this);
        compPersonlInfoClear.setBounds(700, 340, 80, 25);


        // The Next button has two listeners: the frame's actionPerformed, which has no branch for
        // it, and the one below that opens the address sub-tab.
        JButton compPersonlInfoNext = new JButton(resourceBundle.getString("FIR_Next"));
        compPersonlInfoNext.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        compPersonlInfoNext.setBackground(buttonBackGround);
        compPersonlInfoNext.setForeground(foreGround);
        compPersonlInfoNext.addActionListener(this);
        compPersonlInfoNext.setBounds(777, 340, 80, 25);

        // The confirmed clear for the personal sub-tab. It is placed 30 pixels higher on Linux
        // than on Windows.
        complainantPersonalInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
        complainantPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        complainantPersonalInfoClearButton.setBackground(buttonBackGround);
        complainantPersonalInfoClearButton.setForeground(foreGround);

        if (os.indexOf("windows") != -1) {
            complainantPersonalInfoClearButton.setBounds(780, 340, 80, 25);
        } else if (os.indexOf("linux") != -1) {
            complainantPersonalInfoClearButton.setBounds(780, 310, 80, 25);
        }
        complainantPersonalInformationNCRPanel.add(complainantPersonalInfoClearButton);

        // Each field gets a new LimitedDocument here, replacing the one set at creation. The key
        // listeners added next attach to the field component, so the swap does not affect them.
        complainantPersonalFirstTextField.setDocument(new LimitedDocument(30, validationArea));
        complainantPersonalLastTextField.setDocument(new LimitedDocument(30, validationArea));
        complainantPersonalMiddleTextField.setDocument(new LimitedDocument(30, validationArea));
        complainantRelativeNameTextField.setDocument(new LimitedDocument(30, validationArea));


        // Name fields accept the character set allowed for names and report rejected keys to the
        // shared strip.
        jalvoviaOffline.allowAlphaNumericWithApostrophiFullStopHyphenForNames(complainantPersonalFirstTextField, resourceBundle.getString("FIR_FIRSTNAME"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithApostrophiFullStopHyphenForNames(complainantPersonalLastTextField, resourceBundle.getString("FIR_LASTNAME"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithApostrophiFullStopHyphenForNames(complainantPersonalMiddleTextField, resourceBundle.getString("FIR_MIDDLENAME"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithApostrophiFullStopHyphenForNames(complainantRelativeNameTextField, resourceBundle.getString("FIR_RELATIVENAME"), validationArea);

        // UID and all phone parts accept digits only, each reported under its own label.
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

        // Complainant address panel, sharing the main validation strip and focus policy. Its own
        // validation runs in validateData after the personal checks.
        complainantAddressPanel = new AddressInformationPanelNew(false, validationArea, policy, false);

        //ADDRESS PANEL
        complainantNCRPane.addTab(resourceBundle.getString("NCR_Address"), complainantAddressPanel);
        JalvoviaFormatUtils.getTabbedFormat();

        //BUTTON FOR COMPLAINANT PERSONAL INFORMATION PANEL

        compAddressButton = new JButton[comPersonButton.length];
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

        // Previous returns to the personal sub-tab. Next (index 3) moves to the main
        // non-complainant tab; Clear (index 2) gets no listener here.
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

        // After confirmation, resets every personal field, both combos to their placeholder, and
        // the age panel through its own clear method.
        complainantPersonalInfoClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside complainantPersonalInfoClearButton Action Listener");
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_PERSONALINFORMATION"));
                if (choice == 0) {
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
        complainantAddressPanel.add(complainantAddressInfoClearButton);

        // Clearing is handed to the address panel after the same confirmation prompt.
        complainantAddressInfoClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside complainantAddressInfoClearButton Action Listener");
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Address_Info"));
                if (choice == 0) {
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


        // Columns 3 (edit) and 4 (delete) are the only editable cells. Clicks reach their button
        // editors only through this permission. The method logs on every editability query.
        nonCompTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                logger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");

                boolean cellEditable = false;
                if (column == 3 || column == 4) {
                    cellEditable = true;
                }
                return cellEditable;

            }
        };
        nonCompTable = new JTable(nonCompTableModel);
        nonCompTable.setFocusable(false);

        // Column order is serial, name, address, edit, delete. The edit and delete columns are
        // later found by their localized header text.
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

        // getColumn searches by identifier, which here is the header text added above. The lookup
        // must use the same bundle key, or it throws IllegalArgumentException. ButtonRenderer and
        // ButtonEditor here are the inner classes of this frame.
        nonCompTable.getColumn(resourceBundle.getString("AbondonedProperty_Edit")).setCellRenderer(new ButtonRenderer());
        nonCompTable.getColumn(resourceBundle.getString("AbondonedProperty_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));
        nonCompTablePanel.add(pane);
        pane.setBounds(10, 10, 920, 300);

        // Hovering over the edit or delete column blanks the tooltip. Other cells show their
        // value, but an empty cell leaves the previous tooltip in place.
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


        // The Add New button also registers the frame, whose actionPerformed has no branch for it.
        // The second listener opens the popup.
        nonCompaddNewButton = new JButton(resourceBundle.getString("FIR_Add_New"));
        nonCompaddNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        nonCompaddNewButton.setBackground(buttonBackGround);
        nonCompaddNewButton.setForeground(foreGround);
        nonCompaddNewButton.setBounds(800, 320, 100, 30);
        nonCompaddNewButton.addActionListener(this);
        nonCompTablePanel.add(nonCompaddNewButton);
        nonCompaddNewButton.addActionListener(
                new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        if (e.getSource() == nonCompaddNewButton) {
                            // false opens the popup in add mode: a new CoreInfoDto is created and
                            // a row is appended on save.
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
        // Opens the accused lookup and turns each chosen accused into a new non-complainant row
        // and dto entry, in selection order.
        addFromExistingButton.addActionListener(
                new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        accusedLookUpPanel = new AccusedLookUpPanel();
                        selectedAccusedList = accusedLookUpPanel.getFinalListOfSelectedAccused();
                        if (selectedAccusedList.size() > 0 && selectedAccusedList != null && !selectedAccusedList.isEmpty()) {
                            for (int i = 0; i < selectedAccusedList.size(); i++) {
                                AccusedDto accusedDto = selectedAccusedList.get(i);
                                // A fresh CoreInfoDto per accused keeps each added row independent
                                // of the others.
                                CoreInfoDto coreInfoDTO = new CoreInfoDto();
                                saveAccusedDataFromExisting(accusedDto, coreInfoDTO);
                            }
                        }
                    }
                });

        // The property tab is built entirely by POIPanel, which shares the main tab pane, the dto
        // and the validation strip. clearAllFields later calls its poiClearField.
        poiPanel = new POIPanel();
        registrationNCRSubPanel[4].add(poiPanel.createPOI(resourceBundle, registrationNCRPane, ncrbaseDto, validationArea));

        //**********************WITNESS INFORMATION******************************************************************************************************************************************************************************************************************
        ncrWitnessInformation = new NCRWitnessInformation(resourceBundle);
        registrationNCRSubPanel[5].add(ncrWitnessInformation.createNCRWitnessInformation(resourceBundle, registrationNCRPane, ncrbaseDto, validationArea));



        //**********************ACTION TAKEN******************************************************************************************************************************************************************************************************************
        JPanel ncrActionTakenfirContentBorderPanel = new JPanel();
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
        // Action-taken names load for the logged-in user. The combo holds the placeholder followed
        // by the names in map order.
        ncrActionTakenMap = jalvoviaGenericUtilityBo.loadNCRActionTakenComboItems(CCTNSAPP.getLoggedInUserDto());

        for (Object values : ncrActionTakenMap.values()) {

            ncrActionTakenCombo.addItem(values);
        }


        ncrActionTakenCombo.setBounds(160, 13, 300, 20);
        ncrActionTakenfirContentBorderPanel.add(ncrActionTakenCombo);
        // Each non-placeholder choice immediately writes its code to the action-taken dto and
        // marks that dto populated. Going back to the placeholder leaves the last code in the dto
        // until validateData writes it again at submit.
        ncrActionTakenCombo.addItemListener(
                new ItemListener() {

                    public void itemStateChanged(ItemEvent e) {
                        String actionTakenValue = ncrActionTakenCombo.getSelectedItem().toString();
                        if (!actionTakenValue.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                            logger.log(JalvoviaLogger.INFO, "ncrActionTakenCombo.addItemListener");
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
        // Only resets the combo. The listener ignores the placeholder, so the action code already
        // in the dto stays.
        ncrActionTakenClearButton.addActionListener(
                new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        ncrActionTakenCombo.setSelectedIndex(0);
                    }
                });



        //******************************** TABLE FOR STORING NCR ACTION TAKEN RECORDS*************************************

        ncrContentFileList = new ArrayList<>();
        ncrContentFileDirList = new ArrayList<>();
        // Editable cells are the serial column (row editor), Browse (2), Description (3) and
        // Delete (4). File name (1) is not editable by typing.
        ncrActionTakenFileUploadTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                logger.log(JalvoviaLogger.INFO, "ncrActionTakenFileUploadTableModel");
                boolean cellEditable = false;
                if (column == 4 || column == 0 || column == 2 || column == 3) {
                    cellEditable = true;

                }
                return cellEditable;
            }
        };
        ncrActionTakenFileUploadTable = new JTable(ncrActionTakenFileUploadTableModel);
        ncrActionTakenFileUploadTable.setFocusable(false);
        // With the header removed, the column titles come from the labels laid over the table
        // below.
        ncrActionTakenFileUploadTable.setTableHeader(null);

        // These lines restyle the acts and sections header held in anHeader, not this table, whose
        // header was removed just above.
        anHeader.setPreferredSize(new Dimension(950, 22));
        anHeader.setForeground(Color.WHITE);

        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        ncrActionTakenFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        // Column names "1" to "5" are identifiers only, since no header is shown. Code addresses
        // these columns by index.
        ncrActionTakenFileUploadTableModel.addColumn("1");
        ncrActionTakenFileUploadTableModel.addColumn("2");
        ncrActionTakenFileUploadTableModel.addColumn("3");
        ncrActionTakenFileUploadTableModel.addColumn("4");
        ncrActionTakenFileUploadTableModel.addColumn("5");
        // With auto-resize off, the preferred widths 50 + 250 + 100 + 425 + 50 = 875 pixels fit
        // the 877-pixel scroll pane, so no horizontal scrolling is needed.
        ncrActionTakenFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        ncrActionTakenFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        ncrActionTakenFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(250);
        ncrActionTakenFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        ncrActionTakenFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(425);
        ncrActionTakenFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(50);
        // With this client property, an edit still open when focus leaves the table is stopped. A
        // description typed in column 3 is then committed before Submit reads the cell.
        ncrActionTakenFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        JScrollPane firContentcTableScrollPane = new JScrollPane(ncrActionTakenFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        firContentcTableScrollPane.setBounds(10, 25, 877, 185);

        int gapWidth = 4;
        int gapHeight = 4;
        ncrActionTakenFileUploadTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
        // Row height grows by the vertical gap plus 3. With the default height of 16 pixels, rows
        // become 16 + 4 + 3 = 23.
        ncrActionTakenFileUploadTable.setRowHeight(ncrActionTakenFileUploadTable.getRowHeight() + gapHeight + 3);



        // Description cells are edited through a text field capped at 90 characters.
        // validationFileUpload separately rejects descriptions over 100.
        JTextField jtf = new JTextField();
        jtf.setDocument(new LimitedDocument(90, validationArea));
        ncrActionTakenFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(jtf));

        checkBoxRenderer = new CheckBoxRenderer();
        rowRenderer = new EachRowRenderer();
        JCheckBox checkBox = new JCheckBox();
        checkBox.setHorizontalAlignment(JCheckBox.CENTER);
        checkBoxEditor = new DefaultCellEditor(checkBox);
        rowEditor = new EachRowEditor(ncrActionTakenFileUploadTable);
        ncrActionTakenFileUploadTable.getColumnModel().getColumn(0).setCellRenderer(rowRenderer);
        ncrActionTakenFileUploadTable.getColumnModel().getColumn(0).setCellEditor(rowEditor);
        // Column 2 shows a Browse button and uses ButtonEditorNcr, which receives this table. The
        // utils ButtonRenderer is fully qualified because the simple name refers to this frame's
        // inner class.
        ncrActionTakenFileUploadTable.getColumnModel().getColumn(2).setCellRenderer(new org.jalvovia.cas.state.offline.view.utils.ButtonRenderer(resourceBundle.getString("FIR_Browse")));
        ncrActionTakenFileUploadTable.getColumnModel().getColumn(2).setCellEditor(new ButtonEditorNcr(new JCheckBox(), ncrActionTakenFileUploadTable));


        ncrActionTakenFileUploadTable.setCellSelectionEnabled(true);
        ncrActionTakenFileUploadTable.changeSelection(ncrActionTakenFileUploadTable.getSelectedRow(), ncrActionTakenFileUploadTable.getSelectedColumn(), false, false);
        ncrActionTakenFileUploadTable.requestFocus();

        // Adds an empty upload row and matching slots in both static lists.
        ncrActionTakenAddButton.addActionListener(
                new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        logger.log(JalvoviaLogger.INFO, "ncrActionTakenAddButton.addActionListener");
                        // The slot index is the row count before addRow, which is exactly the
                        // index the new row gets. With 2 rows, slot 2 is filled and the new row at
                        // index 2 shows serial 3.
                        ncrContentFileList.add(ncrActionTakenFileUploadTable.getRowCount(), file);
                        ncrContentFileDirList.add(ncrActionTakenFileUploadTable.getRowCount(), file);
                        // Four values for five columns, so the delete column starts null and the
                        // renderer set next draws it.
                        ncrActionTakenFileUploadTableModel.addRow(new Object[]{ncrActionTakenFileUploadTableModel.getRowCount() + 1, "", "", ""});

                        // The delete renderer and editor are installed again on each add, so
                        // column 4 has them from the first row on. The utils editor gets this
                        // table and model.
                        ncrActionTakenFileUploadTable.getColumnModel().getColumn(4).setCellRenderer(new DeleteButtonRendererUpdated());
                        ncrActionTakenFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated(new JCheckBox(), ncrActionTakenFileUploadTable, ncrActionTakenFileUploadTableModel));
                        // Focus moves to Close so the table does not keep focus with an editor
                        // open.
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

        // Opaque labels act as the column header: serial, file name, description and delete. Their
        // x positions line up with the table columns.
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

        // Components are registered in this order, and the finished policy becomes the frame's
        // focus traversal policy. The complainant age panel is given the policy at its place in
        // the sequence.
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

        // The age panel receives the shared policy here, between the name fields and the phone
        // fields.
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

        // Submit validates, saves through NcrBo, reports the registration number, offers printing,
        // then resets the dto and the form. A failed save leaves everything in place for a retry.
        submitButton.addActionListener(
                new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        // validateData also copies the widgets into the dto when everything
                        // passes, so the save below sees the current form contents.
                        if (validateData(resourceBundle)) {
                            NcrBo ncrBo = new NcrBo();
                            try {
                                // The frame's unique code is stored on the dto just before each
                                // save attempt.
                                ncrbaseDto.setUnicode(uniqueCode);
                                boolean flag = ncrBo.saveNCR(ncrbaseDto, resourceBundle);
                                if (flag) {
                                    logger.log(JalvoviaLogger.INFO, " Inside submitButton.addActionListener");
                                    // The number is shown as its last four digits and
                                    // JalvoviaFormatUtils.YEAR, joined by a slash.
                                    int option = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundle.getString("NCR_Registration_No") + " " + (JalvoviaFormatUtils.getLastFourDigit(ncrbaseDto.getNcrNumber()) + "/" + JalvoviaFormatUtils.YEAR) + " " + " " + resourceBundle.getString("registered_successfully_FIR"), resourceBundle.getString("FIR_Registration_of_NCR"),
                                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                                            new String[]{resourceBundle.getString("Yes_Button"), resourceBundle.getString("No_Button")}, resourceBundle.getString("Yes_Button"));
                                    // Option 0 is the first button, the Yes label, so choosing Yes
                                    // prints before the form is reset.
                                    if (option == 0) {
                                        printNCR();
                                    }
                                    // The dto is reset before the widgets are cleared, so no data
                                    // from the saved record can reach a later save.
                                    ncrbaseDto.resetNCRBaseDto(ncrbaseDto);
                                    clearAllFields();
                                    CCTNSAPP.getInstance().showNcrRegistration();
                                    // Every successful registration ends with a check of the
                                    // session; an ended session goes back to the Login window.
                                    CCTNSAPP.getInstance().forceLogoutUser();

                                } else {
                                    // A false result from saveNCR shows a retry message and keeps
                                    // all entered data.
                                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("please_retry"), resourceBundle.getString("FIR_Registration_of_NCR"), JOptionPane.INFORMATION_MESSAGE);
                                }
                            } catch (Exception ex) {
                                // Any exception from the save is logged through java.util.logging,
                                // and the form stays as it was.
                                Logger.getLogger(RegistrationNcr.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                    }
                });

        // A non-empty complaint number makes NcrBo load the complaint's data into the dto, which
        // then fills the complainant and non-complainant widgets.
        if (ncrbaseDto.getComplaintNumber() != null && !"".equalsIgnoreCase(ncrbaseDto.getComplaintNumber())) {
            NcrBo ncrBo = new NcrBo();
            ncrBo.getNCRDataFromComplaint(ncrbaseDto);
            setComplainantTabDataFromComplaint(ncrbaseDto);
            setNonComplainantTabDataFromComplaint(ncrbaseDto);
        }
    }

	/**
	 * Handles the actions and events during registration of NCR
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Shared handler for every button that registered this frame. Clicks match by source,
		// buttons with no branch are ignored, and any exception is logged at ERROR instead of
		// reaching Swing.
		try{
			if (e.getSource() == witnessGnlInfoClearButton) {
				occuranceOffenceTextField.setText("");
				occuranceRecevingTextField.setText("");
				gdEntryTextField.setText("");
				beatCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				briefDescNCRTextArea.setText("");
			} else if (e.getSource() == witnessGnlInfoNxtButton) {
				registrationNCRPane.setSelectedIndex(1);
			} else if (e.getSource() == witnessActsecPreviousButton) {
				registrationNCRPane.setSelectedIndex(0);
			} else if (e.getSource() == witnessActsecClearButton) {
				actComboBox.setSelectedIndex(0);
				sectionComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			} else if (e.getSource() == witnessActsecNextButton) {
				registrationNCRPane.setSelectedIndex(2);
			} else if (e.getSource() == actSectionAddButton) {
				// Adds a row only when both the act and the section are real selections. Otherwise
				// a message names the missing choice, act first.
				if (actComboBox.getSelectedItem().toString() != null
						&& !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
								.equals(actComboBox.getSelectedItem().toString())
						&& sectionComboBox.getSelectedItem().toString() != null
						&& !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
								.equals(sectionComboBox.getSelectedItem().toString())) {
					// Duplicate check: the act/section pair is compared against the rows already
					// in the model through ViewUtils.isTableModelAlreadyContainsData.
					Vector existingRows = actSectionTableModel.getDataVector();
					Vector dataToInsert = new ViewUtils()
							.convertToVector(new Object[] { (String) actComboBox.getSelectedItem(),
									(String) sectionComboBox.getSelectedItem() });
					boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
					if (!isDataPresent) {
						// Serial number is the current row count plus one, so the third row shows
						// 3. The delete cell starts empty.
						actSectionTableModel.addRow(new Object[] { (asActSectionTable.getRowCount() + 1),
								(String) actComboBox.getSelectedItem(), (String) sectionComboBox.getSelectedItem(), "" });
						// Both combos go back to index 0 after a successful add. For the act combo
						// that is the placeholder.
						actComboBox.setSelectedIndex(0);
						sectionComboBox.setSelectedIndex(0);
						// Column 3 gets the delete renderer and the utils delete editor, bound to
						// this table and model, after each add.
						asActSectionTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
						asActSectionTable.getColumnModel().getColumn(3).setCellEditor(new org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated(new JCheckBox(), asActSectionTable, actSectionTableModel));
					} else {
						// A pair already in the table is rejected with a message, and the combos
						// keep their selection.
						JOptionPane.showMessageDialog(null, resourceBundle.getString("NCR_Act_Section_Already_Exist"));
					}
				} else if (actComboBox.getSelectedItem().toString() != null
						&& CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
								.equals(actComboBox.getSelectedItem().toString())) {
					JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_SELECT_ACT"));
				} else if(actComboBox.getSelectedItem().toString() != null
                    && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
                    .equals(actComboBox.getSelectedItem().toString())
                    && sectionComboBox.getSelectedItem().toString() != null
                    && CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(sectionComboBox.getSelectedItem().toString())){
				    // Act chosen but section still the placeholder: the user is asked to pick a
				    // section.
				    JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_SELECT_SECTION"));
                }
			} else if(e.getSource() == compPersonlInfoClear){
				// No confirmation here, unlike the Clear button on the personal sub-tab.
				complainantPersonalUIDTextField.setText("");
				complainantPersonalFirstTextField.setText("");
				complainantPersonalMiddleTextField.setText("");
				complainantPersonalLastTextField.setText("");
				complainantPersonalLandLineTextField1.setText("");
				complainantPersonalLandLineTextField2.setText("");
				complainantPersonalMobileTextField1.setText("");
				complainantPersonalMobileTextField2.setText("");
				complainantPersonalLandLineTextField3.setText("");
				complainantRelativeNameTextField.setText("");
				complainantRelationCombo.setSelectedIndex(0);
				actComboBox.setSelectedIndex(0);
				sectionComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
			
			}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}	

	}
	/**
	 * Fills the complainant tab from the given NCR record.
	 * @param ncrbaseDto
	 */
	private void setComplainantTabDataFromComplaint(NcrBaseDto ncrbaseDto) {
		// Each field is copied only when the dto value is non-null. The middle name, relation type
		// and relative name must also be non-empty.
		if (null != ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID()) {
			complainantPersonalUIDTextField.setText(
					ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID());
		}
		if (null != ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName()) {
			complainantPersonalFirstTextField.setText(
					ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
		}
		if (null != ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName()
				&& !ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName()
						.isEmpty()) {
			complainantPersonalMiddleTextField.setText(
					ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		}
		if (null != ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName()) {
			complainantPersonalLastTextField.setText(
					ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
		}
		// Age values are handed to the age panel, which fills its own fields from the personal
		// dto.
		agePanelCompl.setEnabledAgePanelValues(
				ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto());
		// Mobile parts are skipped when null or zero, so a stored 0 leaves the field blank instead
		// of showing "0".
		if (null != ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne()
				&& ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne()
						.floatValue() != 0) {
			complainantPersonalMobileTextField1
					.setText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.getMobileNumerOne().toString());
		}
		if (null != ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo()
				&& ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo()
						.floatValue() != 0) {
			complainantPersonalMobileTextField2
					.setText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.getMobileNumerTwo().toString());
		}
		// The stored landline is split on hyphens into up to three fields. "a-b" fills fields 1
		// and 2, and "a--c" gives three parts with an empty middle. A value of "0" is skipped.
		if (null != ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber()
				&& !ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber()
						.equals("0")) {
			String number = ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
					.getLandlineNumber().toString();
			String[] landlineNo = number.split("-");
			if (landlineNo.length == 3) {
				complainantPersonalLandLineTextField1.setText(landlineNo[0]);
				complainantPersonalLandLineTextField2.setText(landlineNo[1]);
				complainantPersonalLandLineTextField3.setText(landlineNo[2]);
			} else if (landlineNo.length == 2) {
				complainantPersonalLandLineTextField1.setText(landlineNo[0]);
				complainantPersonalLandLineTextField2.setText(landlineNo[1]);
			} else if (landlineNo.length == 1) {
				complainantPersonalLandLineTextField1.setText(landlineNo[0]);
			}
		}
		// setSelectedItem selects the relation only when the text equals a combo item. Otherwise
		// the combo stays unchanged.
		if (null != ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationType()
				&& !"".equals(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.getRelationType())) {
			complainantRelationCombo.setSelectedItem(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto()
					.getPersonalInfoDto().getRelationType());
		}
		if (null != ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName()
				&& !"".equals(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.getRelativeName())) {
			complainantRelativeNameTextField.setText(
					ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		}
		// The address panel fills itself from the complainant's address dto.
		complainantAddressPanel.setAddressInformationDtoEditable(ncrbaseDto.getComplainantInformationDto().getAddressInformationDto());
		
	}
	/**
	 * Fills the non-complainant tab from the given NCR record.
	 * @param ncrbaseDto
	 */
	private void setNonComplainantTabDataFromComplaint(NcrBaseDto ncrbaseDto) {
		// The fields below exist only once the non-complainant popup has been built.
		if (nprTextfield == null) {
			return;
		}
		// Same rules as the complainant fill, without phone fields, applied to the popup widgets
		// of the most recently opened popup.
		if (null != ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getNPR()) {
			nprTextfield.setText(
					ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getNPR());
		}
		if (null != ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID()) {
			nonComplainantPersonalUIDTextField.setText(
					ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID());
		}
		if (null != ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName()) {
			nonComplainantPersonalFirstTextField.setText(
					ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
		}
		if (null != ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName()
				&& !ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName()
						.isEmpty()) {
			nonComplainantPersonalMiddleTextField.setText(
					ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		}
		if (null != ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName()) {
			nonComplainantPersonalLastTextField.setText(
					ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
		}
		if (null != ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
				.getRelationType()
				&& !"".equals(ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.getRelationType())) {
			nonComplainantRelationCombo
					.setSelectedItem(ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.getRelationType());
		}
		if (null != ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
				.getRelativeName()
				&& !"".equals(ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.getRelativeName())) {
			nonComplainantRelativeNameTextField.setText(ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto()
					.getPersonalInfoDto().getRelativeName());
		}
		agePanelNonCompl.setEnabledAgePanelValues(
				ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto());
		nonComplaintAddressPanel.setAddressInformationDtoEditable(ncrbaseDto.getNonComplainantInformationDto().getAddressInformationDto());
		
	}
	/**
	 * To clear all fields
	 */
	public void clearAllFields() {
		// Empties the main form after a successful save. Table rows are removed from the last to
		// the first, and the property and witness panels clear themselves.
		logger.log(JalvoviaLogger.INFO, " Inside ClearAllFields()");
		complainantPersonalUIDTextField.setText("");
		complainantPersonalFirstTextField.setText("");
		complainantPersonalMiddleTextField.setText("");
		complainantPersonalLastTextField.setText("");
		complainantPersonalLandLineTextField1.setText("");
		complainantPersonalLandLineTextField2.setText("");
		complainantPersonalMobileTextField1.setText("");
		complainantPersonalMobileTextField2.setText("");
		complainantPersonalLandLineTextField3.setText("");
		complainantRelationCombo.setSelectedIndex(0);
		complainantRelativeNameTextField.setText("");

		// Only the GD date is cleared here, together with the GD number below.
		ncrDateTextField.setText("");

		occuranceOffenceTextField.setText("");
		occuranceRecevingTextField.setText("");
		gdEntryTextField.setText("");
		beatCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		briefDescNCRTextArea.setText("");

		// Rows are removed from the end so lower indices stay valid. With 3 rows, rows 2, 1 and 0
		// go in turn.
		if (nonCompTableModel.getRowCount() > 0) {
			for (int i = nonCompTableModel.getRowCount() - 1; i >= 0; --i) {
				nonCompTableModel.removeRow(i);
			}
		}
		actComboBox.setSelectedIndex(0);
		ncrActionTakenCombo.setSelectedIndex(0);
		if (actSectionTableModel.getRowCount() > 0) {
			for (int i = actSectionTableModel.getRowCount() - 1; i >= 0; --i) {
				actSectionTableModel.removeRow(i);
			}
		}
		// The property and witness panels own their widgets, so they are cleared through their own
		// methods.
		poiPanel.poiClearField();
		ncrWitnessInformation.witnessTableModelClear();

		if (ncrActionTakenFileUploadTableModel.getRowCount() > 0) {
			for (int i = ncrActionTakenFileUploadTableModel.getRowCount() - 1; i >= 0; --i) {
				ncrActionTakenFileUploadTableModel.removeRow(i);
			}
		}

	}
	/**
	 * To Validated general Information.
	 * @param resourceBundle
	 * @return boolean
	 */
	public boolean generalValildate(ResourceBundle resourceBundle) {
		// Checks the general tab in order and stops at the first failure, which selects tab 1.
		// validateData then selects tab 0 when this returns false. Known mode checks both dates
		// and their order; Unknown mode needs only the receiving date.
		Boolean flag = true;
		if (asTypeOfOccKnownBtn.isSelected()) {
			logger.log(JalvoviaLogger.INFO, " Inside asTypeOfOccKnownBtn.isSelected()");
			try {
				// Known mode requires the offence date, then the receiving date.
				if (!jalvoviaOffline.validateEmpty(occuranceOffenceTextField, resourceBundle.getString("NCR_Enter_Date_Occurance_Offence"))) {
					flag = false;
					registrationNCRPane.setSelectedIndex(1);
				} else if (!jalvoviaOffline.validateEmpty(occuranceRecevingTextField,
						resourceBundle.getString("NCR_Enter_Date_Information_Recieved"))) {
					flag = false;
					registrationNCRPane.setSelectedIndex(1);
				} else if (!jalvovia.isDateToFromGreaterComparison(JalvoviaFormatUtils.getSqlDate(occuranceRecevingTextField.getText()),
						JalvoviaFormatUtils.getSqlDate(occuranceOffenceTextField.getText()),
						resourceBundle.getString("Date/Time_of_Recieving_Information"), resourceBundle.getString("Date/Time_of_Occurance_of_Offence"))
						&& asTypeOfOccKnownBtn.isSelected()) {
					// Reached when isDateToFromGreaterComparison rejects the pair, with the
					// receiving date first and the offence date second, both converted to SQL
					// dates.
					flag = false;
					registrationNCRPane.setSelectedIndex(1);
				} else if (!jalvoviaOffline.validateEmpty(gdEntryTextField, resourceBundle.getString("NCR_GD_Entry_Number"))) {
					// The GD number and the GD date are both required. The date is filled only by
					// the search dialog or the diary lookup.
					flag = false;
					registrationNCRPane.setSelectedIndex(1);
				} else if (!jalvoviaOffline.validateEmpty(ncrDateTextField, resourceBundle.getString("NCR_GD_Entry_Date"))) {
					registrationNCRPane.setSelectedIndex(1);
					flag = false;
				} 
				else if (!jalvoviaOffline.validateEmptyArea(briefDescNCRTextArea, resourceBundle.getString("Search_FIR_Brief_Description"))) {
					// The description must be non-empty and, in the next check, at least 10
					// characters long.
					registrationNCRPane.setSelectedIndex(1);
					flag = false;
				} else if (!jalvoviaOffline.minLengthValidationTextArea(10,
						resourceBundle.getString("FIR_General_Information") + ": " + resourceBundle.getString("Search_FIR_Brief_Description"),
						briefDescNCRTextArea)) {
					registrationNCRPane.setSelectedIndex(1);
					flag = false;
				} else if (!jalvovia.matchFromCurrentDate(occuranceOffenceTextField.getText())) {
					// Dates after the current date are rejected with a message, and the offending
					// field is emptied so the user must pick again.
					JOptionPane.showMessageDialog(null,
							resourceBundle.getString("FIR_General_Information") + ": " + resourceBundle.getString("NCR_Date_Not_Greater_CurrentDate"));
					occuranceOffenceTextField.setText("");
					registrationNCRPane.setSelectedIndex(1);
					flag = false;
				} else if (!jalvovia.matchFromCurrentDate(occuranceRecevingTextField.getText())) {
					JOptionPane.showMessageDialog(null,
							resourceBundle.getString("FIR_General_Information") + ": " + resourceBundle.getString("NCR_Date_Not_Greater_CurrentDate"));
					occuranceRecevingTextField.setText("");
					registrationNCRPane.setSelectedIndex(1);
					flag = false;
				}
			} catch (Exception ex) {
				// Any exception while checking fails the whole general tab.
				logger.log(JalvoviaLogger.ERROR, ex);
				flag = false;
			}
		}
		// Unknown mode runs the same chain without any offence-date checks. This block has no
		// exception guard.
		if (asTypeOfOccUnknownBtn.isSelected()) {
			logger.log(JalvoviaLogger.INFO, "asTypeOfOccUnknownBtn.isSelected()");
			if (!jalvoviaOffline.validateEmpty(occuranceRecevingTextField, resourceBundle.getString("NCR_Enter_Date_Information_Recieved"))) {
				flag = false;
				registrationNCRPane.setSelectedIndex(1);
			} else if (!jalvoviaOffline.validateEmpty(gdEntryTextField, resourceBundle.getString("FIR_General_Information") + ": "+ resourceBundle.getString("NCR_GD_Number"))) {
				registrationNCRPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOffline.validateEmpty(ncrDateTextField, resourceBundle.getString("NCR_GD_Entry_Date"))) {
				registrationNCRPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOffline.validateEmptyArea(briefDescNCRTextArea, resourceBundle.getString("Search_FIR_Brief_Description"))) {
				registrationNCRPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOffline.minLengthValidationTextArea(10,
					resourceBundle.getString("FIR_General_Information") + ": " + resourceBundle.getString("Search_FIR_Brief_Description"),
					briefDescNCRTextArea)) {
				registrationNCRPane.setSelectedIndex(1);
				flag = false;
			}
		}

		return flag;
	}

 /**
  * Returns the age text NotJuvinileAge.getAgeInDecimal computes for the given date value, using
  * this frame's bundle.
  */
 public String validateAge(String dateVal)
    {
        String value = null;
        value = NotJuvinileAge.getAgeInDecimal(dateVal, resourceBundle);
        return value;
    }
    /**
     * Checks the complainant personal sub-tab in order, stops at the first failure, and selects
     * the main complainant tab and its personal sub-tab. Messages come from the validators named
     * in each check.
     */
    public boolean complainantPersonalValildate() {
    	 
        Boolean flag = true;
        try
        {
        	logger.log(JalvoviaLogger.INFO, "Inside complainantPersonalValildate()");
        // The UID is checked for a valid first digit and then for an exact length of 12, matching
        // the 12-character field limit.
        if (!jalvoviaOffline.isValidFirstDigit(complainantPersonalUIDTextField,resourceBundle.getString("FIR_UID_No"))) 
        {
            registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
        else if(!jalvoviaOffline.exactLengthValidation1(12,resourceBundle.getString("FIR_UID_No"),complainantPersonalUIDTextField))
        {
        	registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
         
        else if(!jalvoviaOffline.validateEmpty(complainantPersonalFirstTextField, resourceBundle.getString("NCR_First_Name"))) 
        {
            registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
       
        else if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("NCR_First_Name_M"),complainantPersonalFirstTextField))
        {
        	registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
        else if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("NCR_Middle_Name_M"),complainantPersonalMiddleTextField))
        {
        	registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
         else if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("NCR_Last_Name_M"),complainantPersonalLastTextField))
            {
            	registrationNCRPane.setSelectedIndex(2);
                complainantNCRPane.setSelectedIndex(0);
                flag= false;
            }
       
        else if(!agePanelCompl.validateEmptyAgePanel(agePanelCompl.yobTextField, resourceBundle.getString("FIR_Complainant_Information")+":"))  
        {
        	registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
         
      
     
       
                    
          else if(!jalvoviaOffline.isValidFirstDigit(complainantPersonalUIDTextField,resourceBundle.getString("FIR_UID")))
          {
        	  flag= false;
              
          }
      
         
           else if(!jalvoviaOffline.isValidFirstDigit(complainantPersonalMobileTextField1, resourceBundle.getString("NCR_Country_Code_Mobile_Number")))
          {
        	  registrationNCRPane.setSelectedIndex(2);
              complainantNCRPane.setSelectedIndex(0);
              // This branch returns false at once. The effect is the same as setting the flag,
              // since the chain ends either way.
              return false;
          }
          
          else if(!jalvoviaOffline.isValidFirstDigit(complainantPersonalMobileTextField2, resourceBundle.getString("NCR_Mobile_No")))        		
          {
        	  registrationNCRPane.setSelectedIndex(2);
              complainantNCRPane.setSelectedIndex(0);
        	  flag= false;
              
          }
          else if(!jalvoviaOffline.isValidFirstDigit(complainantPersonalLandLineTextField1,resourceBundle.getString("NCR_Country_Code_LandLine")))
          {
        	  registrationNCRPane.setSelectedIndex(2);
              complainantNCRPane.setSelectedIndex(0);
        	  flag= false;
              
          }
          else if(!jalvoviaOffline.isValidFirstDigit(complainantPersonalLandLineTextField3, resourceBundle.getString("NCR_LandLine")))
          {
        	  registrationNCRPane.setSelectedIndex(2);
              complainantNCRPane.setSelectedIndex(0);
        	  flag= false;
              
          }
        else   if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("NCR_First_Name_M"),complainantPersonalFirstTextField))
            {
            	registrationNCRPane.setSelectedIndex(2);
                complainantNCRPane.setSelectedIndex(0);
                flag= false;
            }
        else if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("NCR_Last_Name_M"),complainantPersonalLastTextField))
        {
        	registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
        else if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("NCR_Middle_Name_M"),complainantPersonalMiddleTextField))
        {
        	registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
        else if(!jalvoviaOffline.isValidMobileNumber(complainantPersonalMobileTextField1, complainantPersonalMobileTextField2))
        {
            registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
        
        
        else if(!jalvoviaOffline.isValidLandlineNumber(complainantPersonalLandLineTextField1,complainantPersonalLandLineTextField2,complainantPersonalLandLineTextField3))
        {
           registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
       
        
           else if(!jalvoviaOffline.isValidFirstDigit(complainantPersonalLandLineTextField1,resourceBundle.getString("NCR_Country_Code_LandLine")))
          {
        	  registrationNCRPane.setSelectedIndex(2);
              complainantNCRPane.setSelectedIndex(0);
        	  flag= false;
              
          }
          else if(!jalvoviaOffline.isValidFirstDigit(complainantPersonalLandLineTextField3, resourceBundle.getString("NCR_LandLine")))
          {
        	  registrationNCRPane.setSelectedIndex(2);
              complainantNCRPane.setSelectedIndex(0);
        	  flag= false;
              
          }
         else if(!jalvoviaOffline.minLengthValidation1(6, resourceBundle.getString("NCR_LandLine"), complainantPersonalLandLineTextField3))
         {
        	 registrationNCRPane.setSelectedIndex(2);
             complainantNCRPane.setSelectedIndex(0);
       	  flag= false;
         }
         
         else if(!jalvoviaOffline.minLengthValidation1(1, resourceBundle.getString("NCR_Country_Code_Mobile_Number"), complainantPersonalMobileTextField1))
         {
        	 registrationNCRPane.setSelectedIndex(2);
             complainantNCRPane.setSelectedIndex(0);
       	  flag= false;
         }
         else if(!jalvoviaOffline.isValidFirstDigit(complainantPersonalLandLineTextField2, resourceBundle.getString("Land_Line_State_code")))
       	  {
        	  registrationNCRPane.setSelectedIndex(2);
              complainantNCRPane.setSelectedIndex(0);
        	  flag= false;
       	  }
                else if(!jalvoviaOffline.minLengthValidation1(2, resourceBundle.getString("NCR_Area_Code_LandLine"), complainantPersonalLandLineTextField2))
                {
               	 registrationNCRPane.setSelectedIndex(2);
                    complainantNCRPane.setSelectedIndex(0);
              	  flag= false;
                }
                else if(!jalvoviaOffline.isValidFirstDigit(complainantPersonalMobileTextField2, resourceBundle.getString("NCR_Mobile_No")))       		
                {
              	  registrationNCRPane.setSelectedIndex(2);
                    complainantNCRPane.setSelectedIndex(0);
              	  flag= false;
                    
                }
                else if(!jalvoviaOffline.exactLengthValidation1(10, resourceBundle.getString("NCR_Mobile_No"), complainantPersonalMobileTextField2))
                {
               	 registrationNCRPane.setSelectedIndex(2);
                    complainantNCRPane.setSelectedIndex(0);
              	  flag= false;
                }
        else if(!jalvoviaOffline.isComboSelected(complainantNationalityCombo, resourceBundle.getString("FIR_NATIONALITY")))
        {
        	registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
      
        else if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("FIR_RELATIVENAME"),complainantRelativeNameTextField))
        {
        	registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
       
        
        }
        
        catch(Exception ex)
        {
            logger.log(JalvoviaLogger.ERROR,ex);
        }                
        return flag;
    }
  /**
   * Validates the popup's personal fields, stops at the first failure, and selects tab 3 and the
   * popup's personal sub-tab. The popup fields must exist, so this only runs from the popup's Save
   * button.
   */
  public boolean nonComplainantPersonallValildate()
    {
        Boolean flag = true;
        logger.log(JalvoviaLogger.INFO, " Inside nonComplainantPersonallValildate()");


        // NPR and UID are checked by first digit, then the UID for an exact length of 12, the same
        // limit as its field.
        if (!(new JALVOVIAOfflineValidation().isValidFirstDigit(nprTextfield, resourceBundle.getString("NCR_NPR")))) 
        {
        	registrationNCRPane.setSelectedIndex(3);
        	nonComplainantNCRPane.setSelectedIndex(0);
            flag= false;
        }      
              
       
        else if (!new JALVOVIAOfflineValidation().isValidFirstDigit(nonComplainantPersonalUIDTextField, resourceBundle.getString("FIR_UID_No"))) 
        {
        	registrationNCRPane.setSelectedIndex(3);
        	nonComplainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
       else if(!new JALVOVIAOfflineValidation().exactLengthValidation1(12, resourceBundle.getString("FIR_UID_No"),nonComplainantPersonalUIDTextField))
        {
        	registrationNCRPane.setSelectedIndex(3);
        	nonComplainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
     
      
        
        else if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("NCR_First_Name_M"),nonComplainantPersonalFirstTextField))
        {
        	registrationNCRPane.setSelectedIndex(3);
            nonComplainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
         else if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("NCR_Middle_Name_M"),nonComplainantPersonalMiddleTextField))
        {
        	 registrationNCRPane.setSelectedIndex(3);
             nonComplainantNCRPane.setSelectedIndex(0);
             flag= false;
        }
        else if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("NCR_Last_Name_M"),nonComplainantPersonalLastTextField))
        {
        	registrationNCRPane.setSelectedIndex(3);
            nonComplainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
    
      
        else if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("FIR_RELATIVENAME"),nonComplainantRelativeNameTextField))
        {
        	registrationNCRPane.setSelectedIndex(3);
            nonComplainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
       
        
       
        return flag;
    }
  /**
   * Returns true as soon as any popup field holds something: a personal text field, the age panel,
   * a permanent address field or combo, or, when the panel's no-radio is selected, a present
   * address field or combo.
   */
  public boolean validateNonComplPopUpForAtleast1Field()
    {
        boolean isValidated = false;
        if(!isValidated)
        {
            if(nonComplainantPersonalUIDTextField != null && nonComplainantPersonalUIDTextField.getText() != null &&
            		nonComplainantPersonalUIDTextField.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
            else if(nprTextfield != null && nprTextfield.getText() != null &&
            		nprTextfield.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
            
            else if(nonComplainantPersonalFirstTextField != null && nonComplainantPersonalFirstTextField.getText() != null &&
            		nonComplainantPersonalFirstTextField.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
            else if(nonComplainantPersonalMiddleTextField != null && nonComplainantPersonalMiddleTextField.getText() != null &&
            		nonComplainantPersonalMiddleTextField.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
            else if(nonComplainantPersonalLastTextField != null && nonComplainantPersonalLastTextField.getText() != null &&
            		nonComplainantPersonalLastTextField.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
        }
        
        if(!isValidated)
        {
            // The age panel counts only when no personal text field was filled.
            isValidated = agePanelNonCompl.validateEmptyAgePanelOfComplaintAccused(agePanelNonCompl.yobTextField);
        }
       
        if(!isValidated)
        {
        
            // Permanent address fields are checked next. A combo counts when its selected text is
            // non-empty and does not contain the placeholder text.
            if(nonComplaintAddressPanel.permanentHouseNoText != null && nonComplaintAddressPanel.permanentHouseNoText.getText() != null &&
            		nonComplaintAddressPanel.permanentHouseNoText.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
            else if(nonComplaintAddressPanel.permanentStreetNameText != null && nonComplaintAddressPanel.permanentStreetNameText.getText() != null &&
            		nonComplaintAddressPanel.permanentStreetNameText.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
            else if(nonComplaintAddressPanel.permanentColonyLocalityAreaText != null && nonComplaintAddressPanel.permanentColonyLocalityAreaText.getText() != null &&
            		nonComplaintAddressPanel.permanentColonyLocalityAreaText.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
            else if(nonComplaintAddressPanel.permanentVillageTownCityText != null && nonComplaintAddressPanel.permanentVillageTownCityText.getText() != null &&
            		nonComplaintAddressPanel.permanentVillageTownCityText.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
           
         
            else if( nonComplaintAddressPanel.permanentTehsilBlockMandalText != null &&  nonComplaintAddressPanel.permanentTehsilBlockMandalText.getText() != null &&
            		nonComplaintAddressPanel.permanentTehsilBlockMandalText.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
            else if(nonComplaintAddressPanel.permanentPincodeText != null && nonComplaintAddressPanel.permanentPincodeText.getText() != null &&
            		nonComplaintAddressPanel.permanentPincodeText.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
            else if(nonComplaintAddressPanel.permanentCountryComboBox.getSelectedItem() != null && "".equalsIgnoreCase((String)nonComplaintAddressPanel.permanentCountryComboBox.getSelectedItem()) == false
            		&& ((String)nonComplaintAddressPanel.permanentCountryComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) == false)
            {
                isValidated = true;
            }
            else if(nonComplaintAddressPanel.permanentStateComboBox.getSelectedItem() != null && "".equalsIgnoreCase((String)nonComplaintAddressPanel.permanentStateComboBox.getSelectedItem()) == false
            		&& ((String)nonComplaintAddressPanel.permanentStateComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) == false)
            {
                isValidated = true;
            }
            else if(nonComplaintAddressPanel.permanentDistrictComboBox.getSelectedItem() != null && "".equalsIgnoreCase((String)nonComplaintAddressPanel.permanentDistrictComboBox.getSelectedItem()) == false
            		&& ((String)nonComplaintAddressPanel.permanentDistrictComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) == false)
            {
                isValidated = true;
            }
            else if(nonComplaintAddressPanel.permanentPoliceStationComboBox.getSelectedItem() != null && "".equalsIgnoreCase((String)nonComplaintAddressPanel.permanentPoliceStationComboBox.getSelectedItem()) == false
            		&& ((String)nonComplaintAddressPanel.permanentPoliceStationComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) == false)
            {
                isValidated = true;
            }
        
            // Present address fields are checked only when no field so far counted and the panel's
            // noRadioButton is selected.
            if(!isValidated && nonComplaintAddressPanel.noRadioButton.isSelected() == true)
            {
                if( nonComplaintAddressPanel.houseNoTextField != null &&  nonComplaintAddressPanel.houseNoTextField.getText() != null &&
                		nonComplaintAddressPanel.houseNoTextField.getText().trim().isEmpty() == false)
                {
                    isValidated = true;
                }
                else if( nonComplaintAddressPanel.streetNameTextField != null && nonComplaintAddressPanel.streetNameTextField.getText() != null &&
                		nonComplaintAddressPanel.streetNameTextField.getText().trim().isEmpty() == false)
                {
                    isValidated = true;
                }
                else if( nonComplaintAddressPanel.colonyLocalityAreaTextField != null &&  nonComplaintAddressPanel.colonyLocalityAreaTextField.getText() != null &&
                		nonComplaintAddressPanel.colonyLocalityAreaTextField.getText().trim().isEmpty() == false)
                {
                    isValidated = true;
                }
                else if( nonComplaintAddressPanel.villageTownCityTextField != null && nonComplaintAddressPanel.villageTownCityTextField.getText() != null &&
                		nonComplaintAddressPanel.villageTownCityTextField.getText().trim().isEmpty() == false)
                {
                    isValidated = true;
                }
               
                else if(  nonComplaintAddressPanel.tehsilBlockMandalTextField != null &&  nonComplaintAddressPanel.tehsilBlockMandalTextField.getText() != null &&
                		 nonComplaintAddressPanel.tehsilBlockMandalTextField.getText().trim().isEmpty() == false)
                {
                    isValidated = true;
                }

                else if( nonComplaintAddressPanel.pincodeTextField != null && nonComplaintAddressPanel.pincodeTextField.getText() != null &&
                		nonComplaintAddressPanel.pincodeTextField.getText().trim().isEmpty() == false)
                {
                    isValidated = true;
                }
                
            
                else if(nonComplaintAddressPanel.presentCountryComboBox.getSelectedItem() != null && "".equalsIgnoreCase((String)nonComplaintAddressPanel.presentCountryComboBox.getSelectedItem()) == false
                		&& ((String)nonComplaintAddressPanel.presentCountryComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) == false)
                {
                    isValidated = true;
                }
                else if(nonComplaintAddressPanel.presentStateComboBox.getSelectedItem() != null && "".equalsIgnoreCase((String)nonComplaintAddressPanel.presentStateComboBox.getSelectedItem()) == false
                		&& ((String)nonComplaintAddressPanel.presentStateComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) == false)
                {
                    isValidated = true;
                }
                else if(nonComplaintAddressPanel.presentDistrictComboBox.getSelectedItem() != null && "".equalsIgnoreCase((String)nonComplaintAddressPanel.presentDistrictComboBox.getSelectedItem()) == false
                		&& ((String)nonComplaintAddressPanel.presentDistrictComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) == false)
                {
                    isValidated = true;
                }
                else if(nonComplaintAddressPanel.presentPoliceStationComboBox.getSelectedItem() != null && "".equalsIgnoreCase((String)nonComplaintAddressPanel.presentPoliceStationComboBox.getSelectedItem()) == false
                		&& ((String)nonComplaintAddressPanel.presentPoliceStationComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) == false)
                {
                    isValidated = true;
                }
            }
         
        }
        
        return isValidated;
    }
    /**
     * Accepts the popup only when at least one field is filled, the personal checks pass, and the
     * address panel's validation for fields that are not mandatory passes.
     */
    public boolean validateNonCompl()
    {
        logger.log(JalvoviaLogger.INFO, "Inside validateNonComplainant()");
        boolean isNonComplValidated= false, isAddressValidated = false, isNonComplPersonalInfoValidated = false, atleast1Inserted = false;
        
        atleast1Inserted = validateNonComplPopUpForAtleast1Field();
        if(atleast1Inserted)
        {
            if(nonComplainantPersonallValildate())
            {
                isNonComplPersonalInfoValidated = true;
                // The address is validated only after the personal checks pass, so at most one
                // tab's messages appear per Save click.
                isAddressValidated = nonComplaintAddressPanel.nonMandatoryAddressValidate();
           
            }
        }
        else
        {
            // With nothing entered, an error dialog owned by the popup asks for at least one
            // field, and the popup stays open.
            JOptionPane.showMessageDialog(nonCompInfoFrame, resourceBundle.getString("Lost_PleaseEnteratleastonefield"), resourceBundle.getString("FIR_Non_Complainant_Information"), JOptionPane.ERROR_MESSAGE);
        }
        
       isNonComplValidated = isNonComplPersonalInfoValidated && isAddressValidated ;
        
        return isNonComplValidated;
    }

    /**
     * Requires a real action-taken choice, then checks every upload row. Either failure selects
     * tab 6.
     */
    public boolean actionTakenValidate(){
        Boolean flag = true;
        logger.log(JalvoviaLogger.INFO , " Inside actionTakenValidate()");
        if(ncrActionTakenCombo.getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
           JOptionPane.showMessageDialog(null, resourceBundle.getString("NCR_Action_Taken_Mandatory"));
           registrationNCRPane.setSelectedIndex(6);
           flag = false;
        }else if(!validationFileUpload()){
           registrationNCRPane.setSelectedIndex(6);
           flag = false;
        }
        return flag;
    }
    /**
     * Walks the upload rows and stops at the first bad row. The file name and the description must
     * both be present and at most 100 characters, and the File in the same static-list slot must
     * exist. Messages show the 1-based row number.
     */
    public boolean validationFileUpload(){
        boolean flag = true;
        for(int i=0; i<=ncrActionTakenFileUploadTable.getRowCount()-1;i++){
        String fileName = (String) ncrActionTakenFileUploadTable.getValueAt(i, 1);
        String fileDescription = (String) ncrActionTakenFileUploadTable.getValueAt(i, 3);
        if(fileName==null || "".equalsIgnoreCase(fileName))
        {
            // ++i turns the zero-based index into the row number shown. Row index 0 is reported as
            // 1, and break ends the loop before the changed index matters.
            JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_Message")+ " "+ ++i);
            flag = false;
            break;
        }else if(fileDescription==null || "".equals(fileDescription)){
            flag = false;
            JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_FileDescription_Blank")+ " "+ ++i);
            break;
        }else if(fileName.length() > 100){
            flag = false;
            JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_FileName_Maxlength")+ " "+ ++i);
            break;
        }else if(fileDescription != null && fileDescription.length() > 100){
            flag = false;
            JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_FileDescription_Maxlength")+ " "+ ++i);
            break;
        }
        else {
            // The file is read from the static list by row index, relying on the list and the
            // table rows staying aligned.
            File file = (File) ncrContentFileList.get(i) ;
            if(!file.exists()) {
            flag = false;
            JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_File_Not_Found_Error")+ " "+ ++i);
            break;
            }
        }
    }//for

        // An empty upload table also empties any file list left in the dto, so files from an
        // earlier attempt are not saved.
        if(ncrActionTakenFileUploadTable.getRowCount() == 0) {
            if(ncrbaseDto.getNcrContentsDto().getFileUploadDtoList()!= null && ncrbaseDto.getNcrContentsDto().getFileUploadDtoList().size() > 0)
                ncrbaseDto.getNcrContentsDto().getFileUploadDtoList().clear();
        }
        return flag;
    }
    /**
     * Runs the validators in tab order: general, complainant personal, complainant address,
     * witnesses, action taken. It stops at the first failure. Only when all pass does it copy the
     * form into the dto, so a false result leaves the dto untouched.
     */
    public boolean validateData(ResourceBundle resourceBundle) {
        Boolean flag = true;

        // After a general failure, tab 0 is selected, replacing the tab 1 that generalValildate
        // chose.
        if (!generalValildate(resourceBundle)) {
            registrationNCRPane.setSelectedIndex(0);
            flag = false;
        }else if (!complainantPersonalValildate()) {
            registrationNCRPane.setSelectedIndex(2);
            flag = false;
        } else if (!complainantAddressPanel.validateAdressPanelInformation()) {
            registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(1);
            flag = false;
        }else if (!ncrWitnessInformation.witnessTableModelValidate()) {
            registrationNCRPane.setSelectedIndex(5);
            flag = false;
        }else if (!actionTakenValidate()) {
            registrationNCRPane.setSelectedIndex(6);
            flag = false;
        }else{


        // The offence date is converted only when present, since Unknown mode leaves it empty.
        if(!(occuranceOffenceTextField.getText()==null || occuranceOffenceTextField.getText().isEmpty())) {
            // Reorders "dd?MM?yyyy HH:mm" into "yyyy-MM-dd HH:mm:00". Characters 6 to 9 give the
            // year, 3 to 4 the month, 0 to 1 the day, and 10 to 15 the space and time, then ":00"
            // is appended.
            String OccurenceFromDateTime = occuranceOffenceTextField.getText().substring(6, 10) + "-" + occuranceOffenceTextField.getText().substring(3, 5) + "-" + occuranceOffenceTextField.getText().substring(0, 2) + occuranceOffenceTextField.getText().substring(10, 16) + ":00";
                ncrbaseDto.getGeneralInformationDto().setNcrOccurenceReceivedDate(OccurenceFromDateTime);
        }
            // The receiving date is converted without a check, because both general validation
            // modes require it.
            String ReceiveDateTime = occuranceRecevingTextField.getText().substring(6, 10) + "-" + occuranceRecevingTextField.getText().substring(3, 5) + "-" + occuranceRecevingTextField.getText().substring(0, 2) + occuranceRecevingTextField.getText().substring(10, 16) + ":00";
            ncrbaseDto.getGeneralInformationDto().setNcrInformationReceivedDate(ReceiveDateTime);
            if(fullGDNumber!=null){
                ncrbaseDto.getGeneralInformationDto().setGdNumber(fullGDNumber);
            }

            ncrbaseDto.setNcrBriefDescription(briefDescNCRTextArea.getText());

            ncrbaseDto.getGeneralInformationDto().setIsObjectPopulated(true);

            // The selected beat name is mapped back to its key and parsed as the integer beat
            // number.
            ncrbaseDto.getGeneralInformationDto().setBeatNumber(Integer.valueOf(new ViewUtils().getKeyForValue(beatMap, beatCombo.getSelectedItem().toString())));

            // Act/section rows are turned into dtos through actMap and the accumulated
            // commonSectionMap. With no rows, the dto's list is left as it is.
            if (actSectionTableModel.getRowCount() != 0) {
                ncrbaseDto.getActsAndSectionDto().setActsAndSectionTableList(new  ViewUtils().createTableModelDtoListFromTableModel(actSectionTableModel.getDataVector(),actMap,commonSectionMap));

                ncrbaseDto.getActsAndSectionDto().setIsObjectPopulated(true);


            }
            ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(complainantPersonalFirstTextField.getText());
            // The three landline parts are always joined with hyphens. Parts "a", "b" and "c" give
            // "a-b-c", and empty parts give "--".
            ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(complainantPersonalLandLineTextField1.getText() + "-" + complainantPersonalLandLineTextField2.getText() + "-" + complainantPersonalLandLineTextField3.getText());
            ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(complainantPersonalMiddleTextField.getText());
            ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setLastName(complainantPersonalLastTextField.getText());
            ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setUID(complainantPersonalUIDTextField.getText());

            // The complainant's person type code is set to the literal 18 on every submit.
            ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(18);

            ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setIsObjectPopulated(true);

            // Mobile parts are stored only when non-empty. The fields accept digits only, so
            // BigInteger can parse them.
            if(!(complainantPersonalMobileTextField1.getText()==null || complainantPersonalMobileTextField1.getText().isEmpty())) {

            ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(complainantPersonalMobileTextField1.getText()));

            }

            if(!(complainantPersonalMobileTextField2.getText()==null || complainantPersonalMobileTextField2.getText().isEmpty())) {

                ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(complainantPersonalMobileTextField2.getText()));

            }

             // *********** For Complainant Panel

            if(complainantNationalityCombo.getSelectedItem()!=null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(complainantNationalityCombo.getSelectedItem()))
                   ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setNationalityId(Integer.parseInt(viewUtils.getKeyForValue(complainantNationalityTypeMap, complainantNationalityCombo.getSelectedItem().toString())));

             // The age panel writes its values into the complainant's personal dto.
             agePanelCompl.setPersonalAgePanelDto(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto());


            // The relation is written only when a real relation is chosen, as both its id from the
            // map and its display text.
            if(complainantRelationCombo.getSelectedItem()!=null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(complainantRelationCombo.getSelectedItem())){
                  ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(Integer.parseInt(viewUtils.getKeyForValue(complainantRelationMap, complainantRelationCombo.getSelectedItem().toString())));
                  ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(complainantRelationCombo.getSelectedItem().toString());
            }
            ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(complainantRelativeNameTextField.getText());

            // The address panel builds its own address dto, which then replaces the complainant's
            // address in the record.
            AddressInformationDto addr = complainantAddressPanel.getAddressInformationDto();
            ncrbaseDto.getComplainantInformationDto().setAddressInformationDto(addr);
            // The action-taken code is written again from the current combo selection, replacing
            // any value the combo listener left.
            ncrbaseDto.getActionTakenDto().setActionTakenNameId(new ViewUtils().getKeyForValue(ncrActionTakenMap, ncrActionTakenCombo.getSelectedItem().toString()));
            // The chooser instance is used only to get a file type description for each file.
            JFileChooser chooser = new JFileChooser();

            // Builds one FileUploadDto per row whose static-list slot holds a File, pairing it
            // with the directory from the second list at the same index. Rows with a null slot are
            // skipped.
            for(int i=0; i<=ncrActionTakenFileUploadTable.getRowCount()-1;i++) {
                try {
                    File file = (File) ncrContentFileList.get(i) ;
                    File fileDir = (File) ncrContentFileDirList.get(i);
                    if(file != null) {
                        FileUploadDto fileUploadDto = new FileUploadDto();
                        fileUploadDto.setFile(file);
                        fileUploadDto.setFileCurrentDirectory(fileDir);
                        fileUploadDto.setFileName((String) ncrActionTakenFileUploadTable.getValueAt(i, 1));
                        fileUploadDto.setFileUploadedDescription((String) ncrActionTakenFileUploadTable.getValueAt(i, 3));
                        fileUploadDto.setFileType(chooser.getTypeDescription(file));
                        fileUploadDto.setFileUrl(file.getCanonicalPath());
                        ncrbaseDto.getNcrContentsDto().setFileUploadDtoList(fileUploadDto);
                    }
                }catch(Exception ex){
                    // A failure on one file is logged at INFO and the loop goes on to the next
                    // row.
                    logger.log(JalvoviaLogger.INFO,ex);
                }//catch
            }//for
        }
        return flag;
    }
    /**
     * Closing is handed to ViewUtils.closeJInternalFrame with the NCR registration title, and its
     * int result is returned unchanged.
     */
    public int closeJInternalFrame() {
        logger.log(JalvoviaLogger.INFO , "close(boolean flage)");
        return ViewUtils.closeJInternalFrame(this, resourceBundle.getString("FIR_Registration_of_NCR"));
    }
   /**
    * Disposes the frame and, when flage is true, also asks CCTNSAPP to clear its frame. This
    * method always returns true.
    */
   @Override
    public boolean close(boolean flage) {
        logger.log(JalvoviaLogger.INFO , "close(boolean flage)");
        boolean flag = false;


            this.dispose();

            if (flage) {

                CCTNSAPP.getInstance().clearFrame();
            }
            flag = true;

        return flag;
    }
    /*
     * Method Purpose: Print the NCR
     * 
     */
     public void printNCR(){
     // Prints the report for the dto's current NCR number with the user's language id as a string.
     // It runs after a successful save, before the dto is reset. Every checked exception from the
     // report call is logged, and nothing is rethrown.
     String langCd = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
     String sencrRegNum = ncrbaseDto.getNcrNumber();
     try {
        try {
            new CallIIFReports().printNCR(sencrRegNum, langCd);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(RegistrationNcr.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JRException ex) {
            Logger.getLogger(RegistrationNcr.class.getName()).log(Level.SEVERE, null, ex);
        }
    } catch (IOException ex) {
        Logger.getLogger(RegistrationNcr.class.getName()).log(Level.SEVERE, null, ex);
    } catch (SQLException ex) {
        Logger.getLogger(RegistrationNcr.class.getName()).log(Level.SEVERE, null, ex);
    }
     }

	/**
	 * This popup is opened when addNewButton Button is clicked.This panel will work
	 * in both add and edit mode
	 * 
	 */
	@SuppressWarnings("unchecked")
	public void nonCompPopUp(final boolean isEdited) {

		// Each call builds a brand-new modal dialog and reassigns every popup field: the text
		// fields, combos, age and address panels, and clear buttons. Code that reads those fields
		// sees the most recently opened popup.
		logger.log(JalvoviaLogger.INFO, "Inside NCR Non Complainant Information"
				+ " addNewButton.addActionListener(");
		
		nonCompInfoFrame = new JDialog(CCTNSAPP.getInstance());
		nonCompInfoFrame.setLayout(null);
		// The dialog is modal, so setVisible at the end blocks the caller until the dialog is
		// disposed.
		nonCompInfoFrame.setModal(true);
		nonCompInfoFrame.setResizable(false);
		nonCompInfoFrame.setTitle(resourceBundle
				.getString("FIR_Non_Complainant_Information"));

		nonCompInfoFrame.setBackground(Color.white.brighter());
		nonCompInfoFrame.setBounds(100, 80, 980, 620);

		JPanel nonCompInfoPopUpPanel = new JPanel();
		
		nonCompInfoPopUpPanel.setLayout(null);
		nonCompInfoPopUpPanel.setBackground(Color.white.brighter());
		nonCompInfoPopUpPanel.setBounds(1, 1, 969, 600);

		JLabel witnessInformationLabel = new JLabel(
				resourceBundle.getString("FIR_Non_Complainant_Information"));
		
		witnessInformationLabel.setBounds(5, 10, 200, 20);
		
		witnessInformationLabel.setForeground(Color.decode("#2a5eba"));

		// The popup has its own message strip. All popup documents and key filters report here
		// instead of to the main form's strip.
		nonCompvalidationTextArea = new JTextArea();
		
		nonCompvalidationTextArea.setBackground(Color.white);
		nonCompvalidationTextArea.setBounds(25, 555, 830, 25);
		nonCompvalidationTextArea.setForeground(Color.RED.brighter());
		nonCompvalidationTextArea.setBorder(new LineBorder(Color.red.brighter(),
				1, true));
		nonCompvalidationTextArea.setText(resourceBundle
				.getString("Alert_Message"));
		nonCompvalidationTextArea.setEditable(false);

		nonCompvalidationTextArea.setVisible(true);

		nonCompInfoPopUpPanel.add(nonCompvalidationTextArea);

		JSeparator witnessInformationSeprator = new JSeparator(0);
		witnessInformationSeprator.setBackground(Color.decode("#364b94"));
		witnessInformationSeprator.setBorder(new EtchedBorder(0));
		witnessInformationSeprator.setBounds(5, 33, 970, 3);
		nonCompInfoPopUpPanel.add(witnessInformationSeprator);
		nonCompInfoPopUpPanel.add(witnessInformationLabel);

		nonCompInfoFrame.add(nonCompInfoPopUpPanel);

		// The popup has two tabs: personal information at 0 and address at 1. The non-complainant
		// validators select index 0 on failure.
		nonComplainantNCRPane = new JTabbedPane();
		JalvoviaFormatUtils.getTabbedFormat();
		nonComplainantNCRPane.setUI(new BasicTabbedPaneUI());

		
		nonComplainantNCRPane.setBounds(10, 40, 940, 400);

		nonCompInfoPopUpPanel.add(nonComplainantNCRPane);

		nonComplainantPersonalInformationNCRPanel = new JPanel();
		
		nonComplainantPersonalInformationNCRPanel.setLayout(null);
		
		nonComplainantPersonalInformationNCRPanel
				.setBackground(Color.white.brighter());
		
		nonComplainantNCRPane.addTab(
				resourceBundle.getString("FIR_PersonalInformation"),
				nonComplainantPersonalInformationNCRPanel);

		nprLabel=new JLabel(resourceBundle.getString("NCR_NPR"));
		nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		nprLabel.setBounds(10,10,300,20);
		nonComplainantPersonalInformationNCRPanel.add(nprLabel);
	
	nprTextfield=new JTextField();
	nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	
	nprTextfield.setBounds(160,10,150,20);
	nonComplainantPersonalInformationNCRPanel.add(nprTextfield);
		
		
		JLabel nonComplainantPersonalUIDLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("NCR_UID") + "</body></html>");
		nonComplainantPersonalUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantPersonalUIDLabel.setBounds(10, 35, 150, 20);
		nonComplainantPersonalInformationNCRPanel.add(nonComplainantPersonalUIDLabel);

		nonComplainantPersonalUIDTextField = new JTextField();
		nonComplainantPersonalUIDTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantPersonalUIDTextField.setBounds(160, 35, 150, 20);
		nonComplainantPersonalInformationNCRPanel.add(nonComplainantPersonalUIDTextField);

		JLabel nonComplainantPersonalFirstLabel = new JLabel(
				resourceBundle.getString("FIR_FIRSTNAME"));
		nonComplainantPersonalFirstLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantPersonalFirstLabel.setBounds(10, 60, 150, 20);
		nonComplainantPersonalInformationNCRPanel.add(nonComplainantPersonalFirstLabel);

		nonComplainantPersonalFirstTextField = new JTextField();
		nonComplainantPersonalFirstTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantPersonalFirstTextField.setBounds(160, 60, 150, 20);
		nonComplainantPersonalInformationNCRPanel.add(nonComplainantPersonalFirstTextField);

		JLabel nonComplainantPersonalMiddleLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("FIR_MIDDLENAME") + "</body></html>");
		nonComplainantPersonalMiddleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantPersonalMiddleLabel.setBounds(10, 85, 150, 20);
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantPersonalMiddleLabel);

		nonComplainantPersonalMiddleTextField = new JTextField();
		nonComplainantPersonalMiddleTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantPersonalMiddleTextField.setBounds(160, 85, 150, 20);
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantPersonalMiddleTextField);

		JLabel nonComplainantPersonalLastLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("FIR_LASTNAME") + "</body></html>");
		nonComplainantPersonalLastLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantPersonalLastLabel.setBounds(10, 110, 150, 20);
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantPersonalLastLabel);

		nonComplainantPersonalLastTextField = new JTextField();
		nonComplainantPersonalLastTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantPersonalLastTextField.setBounds(160, 110, 150, 20);
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantPersonalLastTextField);

		JLabel noncomplainantPersonalCategoryLabel= new JLabel(
				resourceBundle.getString("FIR_CATEGORY"));
		noncomplainantPersonalCategoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		noncomplainantPersonalCategoryLabel.setBounds(10, 135, 150, 20);

		
		nonComplainantPersonalInformationNCRPanel.add(noncomplainantPersonalCategoryLabel);

		nonCategoryCombo = new JComboBox();
		// The field JALVOVIA_SELECT_COMBO supplies the key here. The next combo passes the same
		// key as a literal.
		nonCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
	
	
	  // Categories use the caste loader. On save, the chosen text is mapped to a category id and
	  // stored as the category text, or as "" for the placeholder.
	  nonCategoryMap= jalvoviaGenericUtilityBo.loadCastComboItems(CCTNSAPP.getLoggedInUserDto());
	 
	  nonCategoryCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(nonCategoryMap), 1));
	  for (Object values : nonCategoryMap.values()) {
			nonCategoryCombo.addItem(values);
		}
	   

		nonCategoryCombo.setBackground(Color.white);
		nonCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	
		nonCategoryCombo.setBounds(160, 135, 180, 20);
		
		
		
		nonComplainantPersonalInformationNCRPanel.add(nonCategoryCombo);

		//Relation Type
		JLabel nonComplainantRelationTypeLabel = new JLabel(
				resourceBundle.getString("FIR_Relation_Type"));
		nonComplainantRelationTypeLabel.setBounds(10, 160, 150, 20);
		nonComplainantRelationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantRelationTypeLabel);

		nonComplainantRelationCombo = new JComboBox();
		// Same key as the JALVOVIA_SELECT_COMBO field, written out as a literal.
		nonComplainantRelationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		nonComplainantRelationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantRelationCombo.setBackground(Color.white);
		nonComplainantRelationCombo.setBounds(160, 160, 180, 20);
		 // Relation types are loaded again for each popup, from the same loader the complainant
		 // combo uses.
		 nonComplainantRelationMap= jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
		  nonComplainantRelationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(nonComplainantRelationMap), 1));
		  for (Object values : nonComplainantRelationMap.values()) {
				nonComplainantRelationCombo.addItem(values);
			}
		
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantRelationCombo);

		JLabel nonComplainantRelativeNameLabel = new JLabel(
				resourceBundle.getString("FIR_RELATIVENAME"));
		nonComplainantRelativeNameLabel.setBounds(10, 185, 150, 20);
		nonComplainantRelativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantRelativeNameLabel);

		nonComplainantRelativeNameTextField = new JTextField();
		nonComplainantRelativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantRelativeNameTextField.setBounds(160, 185, 180, 20);
		nonComplainantPersonalInformationNCRPanel
		.add(nonComplainantRelativeNameTextField);

		agePanelNonCompl =new AgePanel(155,150,nonComplainantPersonalInfoClearButton,false);
		agePanelNonCompl.setBounds(10, 220, 350, 115);
		agePanelNonCompl.setVisible(true);
		// The popup's age panel is switched to its accused layout before it is added.
		agePanelNonCompl.setAgePanelforAccused();
		nonComplainantPersonalInformationNCRPanel.add(agePanelNonCompl);

		nonCompSaveButton = new JButton(resourceBundle.getString("NCR_Save"));
		
		
		
		nonCompSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		
		nonCompSaveButton.setBackground(buttonBackGround);
		nonCompSaveButton.setForeground(foreGround);
		nonCompSaveButton.setBounds(595, 520, 80, 25);
		nonCompInfoPopUpPanel.add(nonCompSaveButton);

		nonCompCloseButton = new JButton(resourceBundle.getString("NCR_Close"));

		
		
		nonCompCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		nonCompCloseButton.setBackground(buttonBackGround);
		nonCompCloseButton.setForeground(foreGround);
		nonCompCloseButton.setBounds(680, 520, 80, 25);
		nonCompInfoPopUpPanel.add(nonCompCloseButton);
		
		
		// Popup limits: NPR 20 characters, UID 12, names and relative name 30 each. Overflow is
		// reported in the popup's strip.
		nprTextfield.setDocument(new LimitedDocument(20,nonCompvalidationTextArea)); 
		nonComplainantPersonalUIDTextField.setDocument(new LimitedDocument(12,nonCompvalidationTextArea)); 
		nonComplainantPersonalFirstTextField.setDocument(new LimitedDocument(30,nonCompvalidationTextArea)); 
		nonComplainantPersonalMiddleTextField.setDocument(new LimitedDocument(30,nonCompvalidationTextArea)); 
		nonComplainantPersonalLastTextField.setDocument(new LimitedDocument(30,nonCompvalidationTextArea)); 
		nonComplainantRelativeNameTextField.setDocument(new LimitedDocument(30,nonCompvalidationTextArea));

			// Each popup field gets its key filter from a new validation object: digits for NPR
			// and UID, the name character set for the names.
			new JALVOVIAOfflineValidation()
				.allowNumericOnKeyPress(nprTextfield,resourceBundle
						.getString("NCR_NPR"),
						nonCompvalidationTextArea);
		
		new JALVOVIAOfflineValidation().allowNumericOnKeyPress(
				nonComplainantPersonalUIDTextField,resourceBundle
						.getString("FIR_UID_No"),
						nonCompvalidationTextArea);
				
			
	new JALVOVIAOfflineValidation()
	.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
			nonComplainantPersonalFirstTextField, resourceBundle.getString("FIR_FIRSTNAME"), nonCompvalidationTextArea);
	new JALVOVIAOfflineValidation()
			.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
					nonComplainantPersonalMiddleTextField, resourceBundle
							.getString("FIR_MIDDLENAME"), nonCompvalidationTextArea);
	new JALVOVIAOfflineValidation()
			.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
					nonComplainantPersonalLastTextField, resourceBundle
							.getString("FIR_LASTNAME"), nonCompvalidationTextArea);
	new JALVOVIAOfflineValidation()
			.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
					nonComplainantRelativeNameTextField, resourceBundle
							.getString("FIR_RELATIVENAME"), nonCompvalidationTextArea);
	
	
		// The popup address panel shares the main focus policy but reports to the popup strip. Its
		// last constructor flag differs from the complainant panel's.
		nonComplaintAddressPanel = new AddressInformationPanelNew(false,nonCompvalidationTextArea,policy,true);
		
		
		nonComplainantNCRPane.addTab(
				resourceBundle.getString("FIR_Address"),
				nonComplaintAddressPanel);
	//////////////Clear Buttons for Non Complainant////////////////////////
		nonComplainantPersonalInfoClearButton = new JButton(
				resourceBundle.getString("FIR_Clear"));
		// Popup clear buttons sit 30 pixels higher on Linux than on Windows, like the main form's.
		nonComplainantPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		nonComplainantPersonalInfoClearButton.setBackground(buttonBackGround);
		nonComplainantPersonalInfoClearButton.setForeground(foreGround);
		if (os.indexOf("windows") != -1) { 
			
			nonComplainantPersonalInfoClearButton.setBounds(780, 340, 80, 25);
		} else if (os.indexOf("linux") != -1) {
			 
			nonComplainantPersonalInfoClearButton.setBounds(780, 310, 80, 25);
		}
		
		nonComplainantPersonalInformationNCRPanel.add(nonComplainantPersonalInfoClearButton);

		// After confirmation, resets the NPR, UID, names, category, relation, relative name and
		// the age panel of this popup.
		nonComplainantPersonalInfoClearButton
				.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent e) {

						logger.log(JalvoviaLogger.INFO, "Inside nonComplainantPersonalInfoClearButton"
								+ " Action Listener");
						int choice = ViewUtils
								.clearFormToBlank(resourceBundle
										.getString("FIR_PERSONALINFORMATION"));
						if (choice == 0) {
							nonComplainantPersonalUIDTextField.setText(null);
							nprTextfield.setText(null);
							
							nonComplainantPersonalFirstTextField.setText(null);
							nonComplainantPersonalMiddleTextField.setText(null);
							nonComplainantPersonalLastTextField.setText(null);
							nonCategoryCombo.setSelectedIndex(0);
							nonComplainantRelationCombo.setSelectedIndex(0);
							nonComplainantRelativeNameTextField.setText(null);
							agePanelNonCompl.clearAndEnableAllFields();
						}
					}

				});

		
		nonComplainantAddressInfoClearButton = new JButton(
				resourceBundle.getString("FIR_Clear"));
		nonComplainantAddressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		nonComplainantAddressInfoClearButton.setBackground(buttonBackGround);
		nonComplainantAddressInfoClearButton.setForeground(foreGround);
		if (os.indexOf("windows") != -1) {
			 
			nonComplainantAddressInfoClearButton.setBounds(780, 340, 80, 25);
		} else if (os.indexOf("linux") != -1) {
			 
			nonComplainantAddressInfoClearButton.setBounds(780, 310, 80, 25);
		}
		
		nonComplaintAddressPanel
				.add(nonComplainantAddressInfoClearButton);

		// After confirmation, the popup address panel clears itself.
		nonComplainantAddressInfoClearButton
				.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent e) {

						logger.log(JalvoviaLogger.INFO, "Inside nonComplainantAddressInfoClearButton"
								+ " Action Listener");
						int choice = ViewUtils.clearFormToBlank(resourceBundle
								.getString("Address_Info"));
						if (choice == 0) {
							nonComplaintAddressPanel
									.clearAddressInformationPanel();

						}
					}

				});

		// The popup's components are appended to the shared policy, which then also becomes the
		// dialog's traversal policy.
		policy.addIndexedComponent(nprTextfield);
		policy.addIndexedComponent(nonComplainantPersonalUIDTextField);
		policy.addIndexedComponent(nonComplainantPersonalFirstTextField );
		policy.addIndexedComponent(nonComplainantPersonalMiddleTextField );
		policy.addIndexedComponent(nonComplainantPersonalLastTextField);
		policy.addIndexedComponent(nonCategoryCombo);
		policy.addIndexedComponent(nonComplainantRelationCombo);
		policy.addIndexedComponent(nonComplainantRelativeNameTextField);
		
		agePanelNonCompl.setAgePanelCommonPolicy(policy);
		
		policy.addIndexedComponent(nonComplainantPersonalInfoClearButton); 
		policy.addIndexedComponent(nonComplainantAddressInfoClearButton);
		policy.addIndexedComponent(nonCompSaveButton );
		policy.addIndexedComponent(nonCompCloseButton);
		 
		
		
		nonCompInfoFrame.setFocusTraversalPolicy(policy);
		
		// Save validates and, on success, writes the dto and table row and then disposes the
		// dialog. Failure keeps the dialog open with its messages shown.
		nonCompSaveButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "nonComplSaveButton.addActionListener");

				if (validateNonCompl()) {
					// The isEdited flag captured when the popup opened decides between updating
					// the selected row and appending a new one.
					saveNonCompData(isEdited);
					
					
					nonCompInfoFrame.dispose();
				}

			}
		});
		
		// closing the window goes through the close button's confirmation
		nonCompInfoFrame.addWindowListener(new WindowAdapter() {
			// Swing invokes window listeners before the dialog applies its default close
			// operation. Setting DO_NOTHING_ON_CLOSE here stops this same close from hiding the
			// dialog. The close button's handler then decides.
			public void windowClosing(WindowEvent wvt) {
				nonCompInfoFrame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
				nonCompCloseButton.doClick();
	           }
		});

		nonCompCloseButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				// ViewUtils.closePopup gets the dialog and its title and decides whether the
				// dialog closes.
				ViewUtils.closePopup(nonCompInfoFrame, resourceBundle
						.getString("FIR_Non_Complainant_Information"));
			}
		});

		// In edit mode the selected row's data fills the fields before the dialog is shown.
		if (isEdited) {
			setEditablePopupValues();
		}

		// Blocks here until the dialog is disposed, because it is modal.
		nonCompInfoFrame.setVisible(true);
	}

	/**
	 * set data of the selected non complainant row to panel for edit
	 */
	public void setEditablePopupValues() {
		// Uses the table's selected row as an index into the dto's non-complainant list. This
		// works because rows and list entries are added and removed at the same positions.
		CoreInfoDto coreInfoDto = new CoreInfoDto();
		int selectedRow = nonCompTable.getSelectedRow();
		coreInfoDto = ncrbaseDto.getNonCompInformationDtoList().get(
				selectedRow);
		setEditableNonCompPersonalValues(coreInfoDto.getPersonalInfoDto());
		setEditableNonCompAddressValues(coreInfoDto.getAddressInformationDto());

	}
	/**
	 * Copies one personal dto into the popup fields. The first name is set unconditionally, and
	 * every other field only when non-null and non-empty.
	 */
	private void setEditableNonCompPersonalValues(
			PersonalInfoDto personalInfoDto) {
		if (personalInfoDto.getUID() != null&& !"".equals(personalInfoDto.getUID())) {
			nonComplainantPersonalUIDTextField.setText(personalInfoDto.getUID());
		}
		if (personalInfoDto.getNPR() != null && !"".equals(personalInfoDto.getNPR())) {
			nprTextfield.setText(personalInfoDto.getNPR());
		}
		nonComplainantPersonalFirstTextField.setText(personalInfoDto.getFirstName());
		if (personalInfoDto.getMiddleName() != null	&& !"".equals(personalInfoDto.getMiddleName())) {
			nonComplainantPersonalMiddleTextField.setText(personalInfoDto.getMiddleName());
		}
		if (personalInfoDto.getLastName() != null && !"".equals(personalInfoDto.getLastName())) {
			nonComplainantPersonalLastTextField.setText(personalInfoDto.getLastName());
		}
		// Category and relation are selected by text. A text that matches no combo item leaves
		// that combo on its placeholder.
		if (personalInfoDto.getCategory()!=null && !personalInfoDto.getCategory().equals("")) {
			nonCategoryCombo.setSelectedItem(personalInfoDto.getCategory());
		}
		if(personalInfoDto.getRelationType()!=null && !personalInfoDto.getRelationType().equals(""))
		{
			nonComplainantRelationCombo.setSelectedItem(personalInfoDto.getRelationType());
		}
		if (personalInfoDto.getRelativeName()!=null && !personalInfoDto.getRelativeName().equals("")) {
			nonComplainantRelativeNameTextField.setText(personalInfoDto.getRelativeName());
		}
		// The age panel fills itself from the same personal dto.
		agePanelNonCompl.setEnabledAgePanelValues(personalInfoDto);

	}
	/**
	 * The address panel fills itself first. Then, when the saved combo text differs from the
	 * country name (ignoring case), the permanent country combo is set to that saved text.
	 */
	private void setEditableNonCompAddressValues(
			AddressInformationDto addressInformationDto) {
		nonComplaintAddressPanel.setAddressInformationDtoEditable(addressInformationDto);
		if (addressInformationDto.getPermanentAddressDto().getCountryNameItem()  != null && !addressInformationDto.getPermanentAddressDto().getCountryNameItem() .equalsIgnoreCase(addressInformationDto.getPermanentAddressDto().getCountryName())) {
			nonComplaintAddressPanel.permanentCountryComboBox.setSelectedItem(addressInformationDto.getPermanentAddressDto().getCountryNameItem());
		}


	}
	/**
	 * Edit mode updates the CoreInfoDto already in the list at the selected row in place and
	 * rewrites that row's name and address cells. Add mode creates a new dto, appends a row, and
	 * appends the dto to the list in the same position.
	 */
	public void saveNonCompData(boolean isEdited) {
		CoreInfoDto coreInfoDto = null;
		if(isEdited)
		{
			if(!ncrbaseDto.getNonCompInformationDtoList().isEmpty())
			{
				coreInfoDto = ncrbaseDto.getNonCompInformationDtoList().get(nonCompTable.getSelectedRow());
			}
		}
		else{
			coreInfoDto= new CoreInfoDto();
		}
		    // Personal data is saved before the address, because saveNonCompAddressData reads the
		    // personal fields from the dto to decide the known flag.
		    saveNonCompPersonalData(coreInfoDto);
			saveNonCompAddressData(coreInfoDto);
			// Builds the name cell from the non-empty parts. First "A", middle "" and last "C"
			// give "A C". The popup fields never return null, so the comparisons with "" are
			// enough.
			String nonCompFullName="";
			//build the full name and display it in nonCompTable
			if(!"".equalsIgnoreCase(coreInfoDto.getPersonalInfoDto().getFirstName()))
				nonCompFullName = coreInfoDto.getPersonalInfoDto().getFirstName()+" ";
			if(!"".equalsIgnoreCase(coreInfoDto.getPersonalInfoDto().getMiddleName()))
				 nonCompFullName = nonCompFullName + coreInfoDto.getPersonalInfoDto().getMiddleName()+" ";
			if(!"".equalsIgnoreCase(coreInfoDto.getPersonalInfoDto().getLastName()))
				 nonCompFullName = nonCompFullName +coreInfoDto.getPersonalInfoDto().getLastName();
			if(isEdited)
			{
				// The edited row's name and its permanent address string are rewritten. The serial
				// and button columns stay as they are.
				nonCompTableModel.setValueAt(nonCompFullName, nonCompTable.getSelectedRow(),1);
				nonCompTableModel.setValueAt(stringBuilderFromDto(coreInfoDto.getAddressInformationDto().getPermanentAddressDto()),nonCompTable.getSelectedRow(), 2);
			}
			else{
				// New rows get serial number row count plus one, the name, the permanent address
				// string, and empty edit and delete cells.
				nonCompTableModel.addRow(new Object[] {
								nonCompTable.getRowCount()+1, nonCompFullName,
								stringBuilderFromDto(coreInfoDto.getAddressInformationDto().getPermanentAddressDto()),
								"", "" });
				// The unqualified DeleteButtonEditorUpdated is this frame's inner class, which
				// hides the imported class of the same name. That is why the other tables name the
				// utils version in full.
				nonCompTable.getColumn(resourceBundle
				.getString("FIR_Delete")).setCellRenderer(
				new DeleteButtonRendererUpdated());
		nonCompTable.getColumnModel().getColumn(4).setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox()));
				
				
				// The dto is appended after its row, so a new row at index n matches list entry n.
				ncrbaseDto.getNonCompInformationDtoList().add(coreInfoDto);
			}
		
				
			
		
	}
	/**
	 * copy data of existing accused as a non complainant and add it to nonCompTable
	 * 
	 * @param accusedDTO
	 * @param coreInfoDto
	 */
	private void saveAccusedDataFromExisting(AccusedDto accusedDTO,CoreInfoDto coreInfoDto) {
		// Copies the accused's personal fields and address into the given CoreInfoDto. It sets the
		// shared known flag and appends a matching table row and list entry. Null values from the
		// accused are allowed, hence the null checks below.
		logger.log(JalvoviaLogger.INFO,"Inside savePersonalDataFromExisting()");
		
		coreInfoDto.getPersonalInfoDto().setUID(accusedDTO.getPersonalInfoDto().getUID());

		coreInfoDto.getPersonalInfoDto().setFirstName(accusedDTO.getPersonalInfoDto().getFirstName());
		coreInfoDto.getPersonalInfoDto().setMiddleName(accusedDTO.getPersonalInfoDto().getMiddleName());

		coreInfoDto.getPersonalInfoDto().setLastName(accusedDTO.getPersonalInfoDto().getLastName());

		coreInfoDto.getPersonalInfoDto().setDateOfBirth(accusedDTO.getPersonalInfoDto().getDateOfBirth()); 
		
		coreInfoDto.getPersonalInfoDto().setYearOfBirth(accusedDTO.getPersonalInfoDto().getYearOfBirth());
		coreInfoDto.getPersonalInfoDto().setAge(accusedDTO.getPersonalInfoDto().getAge());
		coreInfoDto.getPersonalInfoDto().setAgeInMonths(accusedDTO.getPersonalInfoDto().getAgeInMonths());

		coreInfoDto.getPersonalInfoDto().setAgeFrom(accusedDTO.getPersonalInfoDto().getAgeFrom());

		coreInfoDto.getPersonalInfoDto().setAgeTo(accusedDTO.getPersonalInfoDto().getAgeTo());
		coreInfoDto.getPersonalInfoDto().setCategory(accusedDTO.getPersonalInfoDto().getCategory());

		coreInfoDto.getPersonalInfoDto().setFullName(accusedDTO.getPersonalInfoDto().getFullName());

		// The relation text is taken from the accused's English relation type field.
		coreInfoDto.getPersonalInfoDto().setRelationType(accusedDTO.getPersonalInfoDto().getRelationTypeEng());

		coreInfoDto.getPersonalInfoDto().setRelativeName(accusedDTO.getPersonalInfoDto().getRelativeName());

		AddressInformationDto addr = accusedDTO.getAddressInformationDto();
		// The flag starts as "Y" and becomes "N" only when every personal and address field below
		// is empty. It lives on the shared non-complainant dto, so each save overwrites it and the
		// last one saved decides it.
		ncrbaseDto.getNonComplainantInformationDto().setNonComplKnown("Y");
		// Empty means empty strings, both age bounds 0, pin code 0, and a country id of 0, or 80
		// with state, district and police station ids all 0. A null string makes its test fail, so
		// null fields count as filled.
		if(coreInfoDto.getPersonalInfoDto()!=null){
			if(coreInfoDto.getPersonalInfoDto().getUID()!=null && coreInfoDto.getPersonalInfoDto().getUID().isEmpty()  
				&&  coreInfoDto.getPersonalInfoDto().getFirstName()!=null && coreInfoDto.getPersonalInfoDto().getFirstName().isEmpty() 
				&&  coreInfoDto.getPersonalInfoDto().getMiddleName()!=null && coreInfoDto.getPersonalInfoDto().getMiddleName().isEmpty()
				&&  coreInfoDto.getPersonalInfoDto().getLastName()!=null && coreInfoDto.getPersonalInfoDto().getLastName().isEmpty()
				&&  coreInfoDto.getPersonalInfoDto().getFromAgeRange() ==0
				&&  coreInfoDto.getPersonalInfoDto().getToAgeRange() ==0
				&&  addr.getPermanentAddressDto().getHouseNumber()!=null && addr.getPermanentAddressDto().getHouseNumber().isEmpty() 
				&&  addr.getPermanentAddressDto().getStreetName()!=null && addr.getPermanentAddressDto().getStreetName().isEmpty()
				&&  addr.getPermanentAddressDto().getColonyLocalityArea()!=null && addr.getPermanentAddressDto().getColonyLocalityArea().isEmpty()
				&&  addr.getPermanentAddressDto().getVillageTownCity()!=null && addr.getPermanentAddressDto().getVillageTownCity().isEmpty()
				&&  addr.getPermanentAddressDto().getTehsilBlockMandal()!=null && addr.getPermanentAddressDto().getTehsilBlockMandal().isEmpty()
				&&  (addr.getPermanentAddressDto().getCountryNameId()==0 || (addr.getPermanentAddressDto().getCountryNameId()==80 && addr.getPermanentAddressDto().getStateId()==0 && addr.getPermanentAddressDto().getDistrictId()==0 && addr.getPermanentAddressDto().getPoliceStationId()==0))
				&&  addr.getPermanentAddressDto().getPinCode()==0
			   ){   
				 // When the present address is not marked the same as the permanent one, the
				 // present address must also be empty for "N". When it is marked the same, the
				 // empty permanent address alone gives "N".
				 if(!addr.getPermanentAddressDto().isIsSameForPermanent())
				 {   
					 if(addr.getPresentAddressDto().getHouseNumber()!=null && addr.getPresentAddressDto().getHouseNumber().isEmpty() 
						&&  addr.getPresentAddressDto().getStreetName()!=null && addr.getPresentAddressDto().getStreetName().isEmpty()
						&&  addr.getPresentAddressDto().getColonyLocalityArea()!=null && addr.getPresentAddressDto().getColonyLocalityArea().isEmpty()
						&&  addr.getPresentAddressDto().getVillageTownCity()!=null && addr.getPresentAddressDto().getVillageTownCity().isEmpty()
						&&  addr.getPresentAddressDto().getTehsilBlockMandal()!=null && addr.getPresentAddressDto().getTehsilBlockMandal().isEmpty()
						&&  (addr.getPresentAddressDto().getCountryNameId()==0|| (addr.getPresentAddressDto().getCountryNameId()==80 && addr.getPresentAddressDto().getStateId()==0 && addr.getPresentAddressDto().getDistrictId()==0 && addr.getPresentAddressDto().getPoliceStationId()==0))
						&&  addr.getPresentAddressDto().getPinCode()==0
						){
							ncrbaseDto.getNonComplainantInformationDto().setNonComplKnown("N");
						}
				 }else if(addr.getPermanentAddressDto().isIsSameForPermanent()){
					 ncrbaseDto.getNonComplainantInformationDto().setNonComplKnown("N");
				 }
			}
		}
		
		
		// The country name is stored as the combo item text before the address is attached. This
		// lets setEditableNonCompAddressValues select that country again when the row is edited.
		accusedDTO.getAddressInformationDto().getPermanentAddressDto().setCountryNameItem(accusedDTO.getAddressInformationDto().getPermanentAddressDto().getCountryName());
		coreInfoDto.setAddressInformationDto(accusedDTO.getAddressInformationDto());
		

		// The name cell uses the accused's stored full name instead of joining the name parts.
		nonCompTableModel.addRow(new Object[] {
				nonCompTable.getRowCount()+1, coreInfoDto.getPersonalInfoDto().getFullName(),
				stringBuilderFromDto(coreInfoDto.getAddressInformationDto().getPermanentAddressDto()),
				"", "" });
		nonCompTable.getColumn(resourceBundle.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
		nonCompTable.getColumnModel().getColumn(4).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox()));
		ncrbaseDto.getNonCompInformationDtoList().add(coreInfoDto);

	}
	/**
	 * save non complainant data
	 */
	private void saveNonCompPersonalData(CoreInfoDto coreInfoDto) {
		// Copies the popup's personal fields into the dto. The relation is set only for a real
		// relation choice, and the age values come from the popup's age panel.
		logger.log(JalvoviaLogger.INFO,"Inside saveNonCompPersonalData()");
		coreInfoDto.getPersonalInfoDto().setNPR(nprTextfield.getText());

		coreInfoDto.getPersonalInfoDto().setUID(nonComplainantPersonalUIDTextField.getText());

		coreInfoDto.getPersonalInfoDto().setFirstName(nonComplainantPersonalFirstTextField.getText());
		coreInfoDto.getPersonalInfoDto().setMiddleName(nonComplainantPersonalMiddleTextField.getText());
		coreInfoDto.getPersonalInfoDto().setLastName(nonComplainantPersonalLastTextField.getText());
		// The category id is looked up for whatever text is selected. The category text becomes ""
		// when the placeholder is selected.
		coreInfoDto.getPersonalInfoDto().setCategoryId(new ViewUtils().getKeyForValue(nonCategoryMap, nonCategoryCombo.getSelectedItem().toString()));
		if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(nonCategoryCombo.getSelectedItem().toString())) {
			coreInfoDto.getPersonalInfoDto().setCategory(nonCategoryCombo.getSelectedItem().toString());
		} else {
			coreInfoDto.getPersonalInfoDto().setCategory("");
		}
		if(nonComplainantRelationCombo.getSelectedItem()!=null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(nonComplainantRelationCombo.getSelectedItem())){
			coreInfoDto.getPersonalInfoDto().setRelationTypeId( Integer.parseInt(viewUtils.getKeyForValue(nonComplainantRelationMap, nonComplainantRelationCombo.getSelectedItem().toString())));
			coreInfoDto.getPersonalInfoDto().setRelationType(nonComplainantRelationCombo.getSelectedItem().toString());
		}
		coreInfoDto.getPersonalInfoDto().setRelativeName(nonComplainantRelativeNameTextField.getText());
		agePanelNonCompl.setPersonalAgePanelDto(coreInfoDto.getPersonalInfoDto());
		
	}
	/**
	 * save non complainant address data
	 */
	private void saveNonCompAddressData(CoreInfoDto coreInfoDto) {
		// Takes the address from the popup's panel, sets the shared known flag by the same
		// emptiness rules as the accused copy, and attaches the address to the dto.
		logger.log(JalvoviaLogger.INFO,"Inside saveNonCompAddressData()");
		// The permanent country's combo text is read before the panel builds its dto, then stored
		// as the country name item so an edit can select it again.
		String permanentCountryItem = nonComplaintAddressPanel.permanentCountryComboBox.getSelectedItem().toString();
		AddressInformationDto addr = nonComplaintAddressPanel.getAddressInformationDto();
         
		ncrbaseDto.getNonComplainantInformationDto().setNonComplKnown("Y");
		// No null checks here: the personal values come straight from text fields, whose getText
		// returns "" when empty, and the address comes from the panel. Every listed field must be
		// empty for the flag to become "N".
		if(coreInfoDto.getPersonalInfoDto().getUID().isEmpty()  
		   &&  coreInfoDto.getPersonalInfoDto().getFirstName().isEmpty() 
		   &&  coreInfoDto.getPersonalInfoDto().getMiddleName().isEmpty()
		   && coreInfoDto.getPersonalInfoDto().getLastName().isEmpty()
		   && coreInfoDto.getPersonalInfoDto().getFromAgeRange() ==0
		   && coreInfoDto.getPersonalInfoDto().getToAgeRange() ==0
		   &&  addr.getPermanentAddressDto().getHouseNumber().isEmpty() 
			&&  addr.getPermanentAddressDto().getStreetName().isEmpty()
			&&  addr.getPermanentAddressDto().getColonyLocalityArea().isEmpty()
			&&  addr.getPermanentAddressDto().getVillageTownCity().isEmpty()
			&&  addr.getPermanentAddressDto().getTehsilBlockMandal().isEmpty()
			&&  (addr.getPermanentAddressDto().getCountryNameId()==0|| (addr.getPermanentAddressDto().getCountryNameId()==80 && addr.getPermanentAddressDto().getStateId()==0 && addr.getPermanentAddressDto().getDistrictId()==0 && addr.getPermanentAddressDto().getPoliceStationId()==0))
			&&  addr.getPermanentAddressDto().getPinCode()==0
			 ){
				 if(!addr.getPermanentAddressDto().isIsSameForPermanent() )
				 {   
					if(   addr.getPresentAddressDto().getHouseNumber().isEmpty() 
							&&  addr.getPresentAddressDto().getStreetName().isEmpty()
							&&  addr.getPresentAddressDto().getColonyLocalityArea().isEmpty()
							&&  addr.getPresentAddressDto().getVillageTownCity().isEmpty()
							&&  addr.getPresentAddressDto().getTehsilBlockMandal().isEmpty()
							&&  (addr.getPresentAddressDto().getCountryNameId()==0||(addr.getPresentAddressDto().getCountryNameId()==80 && addr.getPresentAddressDto().getStateId()==0 && addr.getPresentAddressDto().getDistrictId()==0 && addr.getPresentAddressDto().getPoliceStationId()==0))
							&&  addr.getPresentAddressDto().getPinCode()==0
							)
								{
									ncrbaseDto.getNonComplainantInformationDto().setNonComplKnown("N");
								}
				}else if(addr.getPermanentAddressDto().isIsSameForPermanent()){
					ncrbaseDto.getNonComplainantInformationDto().setNonComplKnown("N");
				}
			}
		
		addr.getPermanentAddressDto().setCountryNameItem(permanentCountryItem);
		coreInfoDto.setAddressInformationDto(addr);
		
	}
	/**
	 * build the address string format for output from dto
	 * 
	 * @param addressDto
	 * @return
	 */
	private String stringBuilderFromDto(AddressDto addressDto) {
		// Joins the non-empty parts with commas: house, street, colony, village, tehsil, police
		// station, district, state, pin, country. Combo-based parts are skipped when they equal
		// the placeholder. House "H", street "S" and country "C" give "H,S,C". When only the house
		// is set, the result is "H," with a trailing comma.
		String present_address_fromDTO = ((addressDto.getHouseNumber() != null && !"".equals(addressDto.getHouseNumber())) ? (addressDto
					.getHouseNumber() + ",")
					: "")
					+ ((addressDto.getStreetName() != null && !"".equals(addressDto.getStreetName())) ? (addressDto
							.getStreetName() + ",")
							: "")
					+ ((addressDto.getColonyLocalityArea() != null && !"".equals(addressDto.getColonyLocalityArea())) ? (addressDto
							.getColonyLocalityArea() + ",")
							: "")
					+ ((addressDto.getVillageTownCity() != null && !"".equals(addressDto.getVillageTownCity())) ? (addressDto.getVillageTownCity() + ",")
							: "")
					+ ((addressDto.getTehsilBlockMandal() != null && !"".equals(addressDto.getTehsilBlockMandal())) ? (addressDto.getTehsilBlockMandal() + ",")
							: "")
					+ ((addressDto.getPoliceStation() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equalsIgnoreCase(addressDto.getPoliceStation()) && !"".equalsIgnoreCase(addressDto.getPoliceStation())) ? (addressDto.getPoliceStation() + ",") 
								: ""
					)
					
					+ ((addressDto.getDistrictNameItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equalsIgnoreCase(addressDto.getDistrictNameItem()) && !"".equalsIgnoreCase(addressDto.getDistrictNameItem())) ? (addressDto.getDistrictNameItem() + ",") 
								: ""
					)
					
					
					+ ((addressDto.getStateName() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equalsIgnoreCase(addressDto.getStateName()) && !"".equalsIgnoreCase(addressDto.getStateName())) ? (addressDto.getStateName() + ",") 
								: ""
					)
					
					+ ((addressDto.getPinCode()!= 0) ? 
							(addressDto.getPinCode()+ ",") : "")
					+ ((addressDto.getCountryName() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
						.equalsIgnoreCase(addressDto.getCountryName())  && !"".equalsIgnoreCase(addressDto.getCountryName())) ? (addressDto.getCountryName()) 
							: ""
					);
		return present_address_fromDTO;
	}
	/**
	 * Renders the edit column of nonCompTable. Each paint returns a new button showing the edit
	 * icon; the renderer object itself is not drawn.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO,"Inside ButtonRenderer()");
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO,"Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(editButtonIcon);
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

	/**
	 * Editor for the edit column. Clicking the cell shows the edit button, and pressing it opens
	 * the popup in edit mode for the row being edited.
	 */
	class ButtonEditor extends DefaultCellEditor {

		protected JButton editButton = new JButton(new ImageIcon(
				editButtonIcon));
		private String label;
		private boolean isPushed;

		/**
		 * Instantiates a new button editor.
		 * 
		 * @param checkBox
		 *            the check box
		 */
		public ButtonEditor(final JCheckBox checkBox) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			// The listener is added once per editor instance, which is created once for the
			// column.
			editButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, "Inside mlcNoButton.addActionListener()");
					// The popup opens only while a row is being edited. setEditablePopupValues
					// then reads the selected row.
					if (e.getSource() == editButton
							&& nonCompTable.getEditingRow() > -1) {
						nonCompPopUp(true);
					}
				}
			});
		}

		@Override
		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, final boolean isSelected, final int row, int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
			// Marks the editor as pushed each time a cell starts editing. stopCellEditing clears
			// the mark.
			editButton.setIcon(new ImageIcon(editButtonIcon));
			isPushed = true;
			return editButton;
		}

		@Override
		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(editButton, label + "");
			}
			isPushed = false;
			return label;
		}

		@Override
		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}

		@Override
		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}
	/**
	 * Delete editor for nonCompTable. Its simple name hides the imported utils class everywhere
	 * inside this frame.
	 */
	class DeleteButtonEditorUpdated extends DefaultCellEditor {

		private Image deleteIcon = Toolkit.getDefaultToolkit().getImage(
				getClass().getResource("/image/delete.gif"));

		public JButton button = new JButton(new ImageIcon(deleteIcon));

		private boolean isPushed;

		/**
		 * Constructor mounts the button and adds the action listener.
		 */
		public DeleteButtonEditorUpdated(JCheckBox checkBox) {
			super(checkBox);

			button.setOpaque(true);
			// The table's UI is refreshed each time a new editor is built, which happens on every
			// non-complainant row add.
			nonCompTable.updateUI();

			// Pressing the button stops editing. The table then asks getCellEditorValue for the
			// value, and that call does the delete.
			button.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					fireEditingStopped();
				}
			});
		}

		@Override
		public Component getTableCellEditorComponent(JTable table,
				final Object value, final boolean isSelected, final int row,
				final int column) {
			// Each editing start marks the editor as pushed. This lets one click produce exactly
			// one confirmation in getCellEditorValue.
			isPushed = true;
			return button;
		}

		@Override
		public Object getCellEditorValue() {
			// On confirmation, the dto entry at the selected row is removed first, then the table
			// row. Both use the same index, so the list and the table stay aligned.
			if (isPushed) {

				final int reply = ViewUtils.DeleteFormToBlank(resourceBundle
						.getString("Areyousuretodeleterecords"));
				if (reply == JOptionPane.YES_OPTION) {

					ncrbaseDto.getNonCompInformationDtoList().remove(nonCompTable.getSelectedRow());
					deleteRows();
				}
			}
			// The pushed mark is cleared whether or not the user confirmed, so a later value query
			// without a new click does not ask again.
			isPushed = false;
			return button;
		}

		@Override
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		@Override
		protected void fireEditingStopped() {
			// Errors thrown while stopping the edit are logged instead of reaching the caller. A
			// deleted last row makes the table's write-back throw before it drops the editor, so
			// the editor is dropped here.
			try {
				super.fireEditingStopped();
			} catch (final Exception ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
				if (nonCompTable.isEditing()) {
					nonCompTable.removeEditor();
				}
			}
		}
	}
	/**
	 * Removes the selected row and renumbers the first column from 1.
	 */
	private void deleteRows() {
		// Runs only with a row selected. After the row is removed, the serial numbers are
		// rewritten from 1. Deleting the middle of three rows leaves two rows numbered 1 and 2.
		if (nonCompTable.getSelectedRow() > -1) {
			nonCompTableModel.removeRow(nonCompTable.getSelectedRow());
			int j = 1;
			// i counts down from the row count, so the row index rowCount - i runs from 0 upward
			// while j runs from 1 upward.
			for (int i = nonCompTable.getRowCount(); i > 0; i--) {
				nonCompTable.setValueAt(j, nonCompTable.getRowCount() - i, 0);
				j++;
			}
		}
	}
	}
