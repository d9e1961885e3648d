/*
 * Registers a dead body as identified or unidentified and as a natural or unnatural death, in one
 * Swing internal frame with tabs for general information, informant, deceased person, dead body,
 * identifier and unnatural death details. The constructor lays out the general and unnatural tabs
 * itself with absolute bounds and hands the other four tabs to their own classes. All tabs share
 * one UnidentifiedDeadBodyBaseDto, the application's validation area and one focus traversal
 * policy. The two radio pairs add and remove tabs and sub-tabs, so tab indices depend on those
 * choices. Submit validates the tabs in a fixed order, copies each tab into the DTO, registers it
 * through UnidentifiedDeadBodyBO and offers the matching printed reports.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JDialog;
import org.jalvovia.cas.state.offline.dto.uidb.DeadBodyCheckListDto;
import java.io.IOException;
import javax.swing.JComponent;
import net.sf.jasperreports.engine.JRException;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;

/**
 * Internal frame that holds the whole registration form. It is also the ActionListener for the
 * yes/no radio pairs of the unnatural death tab, whose clicks only switch the related detail
 * fields between editable and read-only.
 */
public class UnidentifiedDeadbodyRegistration extends JInternalFrame implements FIRInterface, JALVOVIAFrame, ActionListener {


    private JDesktopPane desktop;
    /**
     * Labels and messages of this screen, loaded for the locale of the DTO's logged-in user.
     */
    private ResourceBundle resourceBundal;     
    /**
     * FIR screen labels, used by the delink confirmation and the GD search dialog.
     */
    private ResourceBundle resourceBundalfromfir;
    private Container con;  
    /**
     * Indexed like panelAll, so slot t holds the panel whose tab title key is panelAll[t]. Slot 0
     * is never created. Slot 6 is not a tab itself: it sits inside unnaturalDeathTabScrollPane,
     * and that scroll pane is the tab.
     */
    private JPanel unidentifiedDeadbodyTabPanel[];
    private JPanel deadBodyFoundPlaceBorderPanel;
    private JPanel postMoretemBorderPanel;     
    private JTabbedPane unidetifiedTab;
    private JTextArea validationArea;
    private JTextArea provideDetailsPostMortemTextArea;  
    private JTextArea provideDetailsExecutedSdmMagistrateTextArea;
    private JTextArea provideDetailsPostMortemVideoGraphedTextArea;
    private Map approvingMap;
    private Map caseTypeMap;
    private Map directionMap;
    private Map ioMap;
    private Map modeOfInformationMap;
    private Map sourceOfInformationMap;
    private JButton gdGoButton;
    private JButton calenderButton1;
    private JButton calenderButton2;
    private JButton submitButton;
    private JButton saveButton;  
    private JButton closeButton;
    private JButton calenderButton3;
    private JButton gdSearchButton;
    private JButton firSearchButton;
    private JButton deLinkButton;    
    /**
     * Indexed like generalInformationabels. Entries 3, 4, 6, 8, 11, 12 and 16 are created but
     * hidden, because radio buttons or combos take their place. Entry 0 is never created, and
     * entries 17 and 18 are never created either, so only the indices used below may be read.
     */
    private JTextField[] generalInfoText;
    private JTextField[] unnaturalInfoText;    
    private JTextField gdTimeTextField;
    private JTextField caseTypeOtherTextField;
    private JTextField textField;
    private JTextField firYearTextField;
    private JTextField districtTextField;
    private JTextField policeStationTextField;
    private JTextField stateTextField;
    private JLabel[] generalInfoLabels;
    private JLabel[] unnaturalInfoLabels;
    private JLabel registrationofUnidentifiedDeadbodyRegistrationLabel;
    private JLabel unidentifiedDeadbodLabel;    
    private JLabel otherInformationLabel;
    private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
    private JRadioButton whetherMagistrateSdmpresentYesRadioButton;   
    private JRadioButton whetherMagistrateSdmpresentNoRadioButton;
    private JRadioButton custodialDeathYesRadioButton;
    private JRadioButton custodialDeathNoRadioButton;    
    private JRadioButton naturalRadioButton;
    private JRadioButton unNaturalRadioButton;
    /**
     * One image from the classpath, shared by the three calendar buttons of the general tab.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));    
    private JLabel unidetifiedCaseTypeOtherDetailFieldLabel;
    private JLabel stateLabel;
    private JLabel districtLabel;
    private JTextField unidetifiedCaseTypeOtherDetailTextField;
   
    private JTextArea otherInformationTextField;
    /**
     * Maps a combo's displayed text back to its key in the matching map. The item listeners and
     * the validations use it.
     */
    ViewUtils view = new ViewUtils();
    private JLabel kmLabel;

    /** Resource keys of the tab titles */
    private String[] panelAll = {"", "Unidetified_General_Information", "Unidetified_Informant_Information",
            "Unidetified_Deceased_Person_Information", "Unidetified_Dead_Body_Details",
            "Unidetified_Identifier_Details", "Unidetified_Unnatural_Death_Detail"};
    /** Resource keys of the general information labels */
    String[] generalInformationabels = {"", "Unidetified_GD_No.", "Unidetified_GD_Date", "Unidetified_Body_Type",
            "Unidetified_Death_Type", "Unidetified_Inquest_Report_Prepared_By", "Unidetified_Case_Type",
            "Unidetified_FIR_No_Year", "Unidetified_Name_of_the_IO_EO", "Unidetified_Date_Time_of_Death",
            "Unidetified_Date_Time_of_Information", "Unidetified_Source_of_Information",
            "Unidetified_Mode_of_Information", "Place_where_Death_Occurred_Body_Found", "Date_Time_of_Body_Found",
            "Distance_from_P.S", "Direction_from_P.S", "Unidetified_Request_to_Waive_Post_Mortem_from_Relatives",
            "Unidetified_Approving_Officer", "Details"};
    /** Resource keys of the unnatural death detail labels */
    String[] unnaturalInformationabels = {"", "Unidetified_Mark_of_Blood_Stains_other_Matter",
            "Unidetified_Position_of_limb", "Unidetified_Position_of_eyes", "Unidetified_Position_of_mouth",
            "Unidetified_Expression_of_Countenance_(Face_expression)",
            "Unidetified_Article_found_in_hand_or_body_like_hair_cloth_etc_which_is_not_related_to_deceased",
            "Unidetified_Are_there_any_circumstances_or_rumours_to_show_that_deceased_killed_himself",
            "Unidetified_Whether_body_samples_have_been_collected_for_DNA_fingerprinting_or_FSL_examination",
            "Unidetified_Details_of_Forensic_report_received", "Unidetified_Is_It_Custodial_Death_dowry_Death",
            "Unidetified_Whether_a_panel_of_doctor_have_conducted_the_post_mortem",
            "Unidetified_Provide_Details_(If_Yes)",
            "Unidetified_Whether_a_executed_Magistrate_SDM_was_present_during_the_inquest",
            "Unidetified_Provide_Details_(If_Yes)", "Unidetified_whether_post_mortem_was_video_graphed",
            "Unidetified_Provide_Details_(If_Yes)"};
    /**
     * Last date-time returned by the Go button's GD lookup. It is used only to fill the GD date
     * and time fields.
     */
    private String gdDateTime;
    
    private JComboBox approvingCombo;
    private JComboBox directionCombo;
    private JComboBox ioCombo;
    private JComboBox caseTypeCombo;    
    private JComboBox modeOfInformationCombo;
    private JComboBox sourceOfInformationCombo;
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
   
    /**
     * Rebuilt on every FIR search click. It gets this frame, so the linking search can call back
     * into it.
     */
    SearchUIDBLinking searchUIDBLinking;    

    /**
     * Plain accessor for the desktop pane, with an info log entry on each call.
     */
    public JDesktopPane getDesktop() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDesktop()");
        return desktop;
    }

    public void setDesktop(JDesktopPane desktop) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setDesktop(JDesktopPane desktop)");
        this.desktop = desktop;
    }

    /**
     * Groups the natural and unnatural radio buttons, so at most one of them is selected.
     */
    ButtonGroup bodyTypeButtonGroup;
  
    private JLabel unidetifiedSourceofInformationOtherDetailLabel;
    private JTextField unidetifiedSourceofInformationOtherDetailTextField;
       
    JLabel policeStationLabel;
   
    private JRadioButton identifiedRadioButton;
    private JRadioButton unIdentifiedRadioButton;
    private JRadioButton pmByPanelYesRadioButton;
    private JRadioButton postMortemConductedNoRadioButton;
    private JRadioButton postmortemVideoGraphedNoRadioButton;
    private JRadioButton postmortemVideoGraphedYesRadioButton;
    private JRadioButton requestToWaivePostMortemYesRadioButton;
    private JRadioButton requestToWaivePostMortemNoRadioButton;
    private JRadioButton dnaCollectedYesRadioButton;
    private JRadioButton dnaCollectedNoRadioButton;

    private JSeparator transferLineSeperator;
  
    JButton generalInfoClearButtons;
    private InformantInformation informantInformation;
    /**
     * Alias for the checklist list inside the DTO. saveUnnaturalDeathDetailsData empties and
     * refills it on every call.
     */
    private List checkedList;
    private DeceasedPersonInformation deceasedPersonInformation;
    private DeadBodyDetails deadBody;

    IdentifierDetails identifier;
    private JScrollPane unnaturalDeathTabScrollPane;

    /**
     * Shared by this frame and the four tab classes. Components join the focus cycle in the order
     * they are registered.
     */
    IndexedFocusTraversalPolicy policy;
    private SearchGDDialog searchGDDialog;
    /**
     * Set only after the GD search dialog closes without its close button. When not null,
     * saveGeneralInfoTab writes this value, and fullGdDateTime below, to the DTO in place of the
     * short values shown. Nothing in this class resets them.
     */
    public String fullGDNumber = null;
    public String fullGdDateTime = null;
    /**
     * -1 until the deceased tab (index 2) or the dead body tab (index 3) is selected. After that
     * it holds whichever of those two was selected last. Submit and the tab listener read it to
     * decide which way the age values are copied.
     */
    private int previousTabIndex = -1;
    /**
     * One BO for the life of the frame. Only submit uses it, to register the record.
     */
    private UnidentifiedDeadBodyBO unidentifiedDeadBodyBO = new UnidentifiedDeadBodyBO();
    /**
     * Set once in the constructor. Only the submit path copies it onto the DTO, right before
     * registration.
     */
    private String uniqueCode;
    private JScrollPane descScrollpane;

    /**
     * Builds every tab and wires every listener. The DTO passed in is kept and filled by all tabs
     * on save and submit. The order of steps matters: row 6 creates jalvoviaGenericUtilityBo
     * before the other combo loads use it. Labels, buttons and panels referenced inside the
     * listeners only need to exist by the time an event fires, which is after the constructor
     * returns. The four tab classes are created before the radio listeners can ever run.
     */
    public UnidentifiedDeadbodyRegistration(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDTO) {
        setResizable(false);
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside UnidentifiedDeadbodyRegistration(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDTO, JTextArea validationArea)");
        // Messages from every validation helper and LimitedDocument in this frame go to the
        // application's shared validation area.
        validationArea = CCTNSAPP.getInstance().getValidationArea();
        unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDTO;
        // The base name already ends with the locale, and the same locale is passed again.
        // getBundle tries the doubled suffix first and then falls back to the base name, which
        // names the per-locale file.
        String propFileName = "properties.UnidetifiedDeadbodyProperties_" + unidentifiedDeadBodyBaseDTO.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, unidentifiedDeadBodyBaseDTO.getLoggedInUserDto().getLocale());
        // The FIR bundle takes its locale from the application's logged-in user, not from the DTO.
        String propFileName1 = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundalfromfir = ResourceBundle.getBundle(propFileName1, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        con = getContentPane();
        setLayout(null);
        // Joins a fixed prefix, the user's police station id, the database date-time and the user
        // name. It is built once per frame, so every submit from this frame attaches the same
        // code.
        uniqueCode ="87"+ CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()+
                        JalvoviaFormatUtils.getDateAndTimeFromDatabase()+CCTNSAPP.getLoggedInUserDto().getUserName();
        // Spare field handed to DeadBodyDetails through deadBodyDetailsTab as that tab's search
        // field.
        textField = new JTextField();
        // The frame uses this indexed policy for Tab and Shift-Tab, following the registration
        // order built below and in the tab classes.
        policy = new IndexedFocusTraversalPolicy();
        setFocusTraversalPolicy(policy);
        registrationofUnidentifiedDeadbodyRegistrationLabel = new JLabel(resourceBundal.getString("Unidentified_Dead_body_Unnatural_Death_Registration"));
        registrationofUnidentifiedDeadbodyRegistrationLabel.setBounds(26, 4, 400, 30);
        registrationofUnidentifiedDeadbodyRegistrationLabel.setForeground(titleColor);
        con.add(registrationofUnidentifiedDeadbodyRegistrationLabel);
        unidentifiedDeadbodLabel = new JLabel(resourceBundal.getString("Unidetified_Indicate_Mandatory_Fields"));
        unidentifiedDeadbodLabel.setForeground(Color.red);
        unidentifiedDeadbodLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        unidentifiedDeadbodLabel.setBounds(910, 13, 500, 15);
        con.add(unidentifiedDeadbodLabel);
        transferLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
        transferLineSeperator.setBackground(jSeparatorBackGroundColor);
        transferLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        transferLineSeperator.setBounds(26, 30, 1007, 3);
        con.add(transferLineSeperator);
        // Save, submit and close share one row at y 505, 105 pixels apart. Only submit and close
        // are added to the content pane below.
        saveButton = new JButton(resourceBundal.getString("UIDB_Witness_Save"));
        saveButton.setBackground(buttonBackGround);
        saveButton.setForeground(foreGround);
        saveButton.setBorder(buttonBorder);
        saveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        saveButton.setBounds(725, 505, 100, 25);
        submitButton = new JButton(resourceBundal.getString("Unidetified_Submit"));
        submitButton.setBackground(buttonBackGround);
        submitButton.setForeground(foreGround);
        submitButton.setBorder(buttonBorder);
        submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        submitButton.setBounds(830, 505, 100, 25);

        con.add(submitButton);
        closeButton = new JButton(resourceBundal.getString("Unidetified_Close"));
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setBounds(935, 505, 100, 25);

        con.add(closeButton);
        // Sized to panelAll, so the panel at index t uses title key panelAll[t].
        unidentifiedDeadbodyTabPanel = new JPanel[panelAll.length];
        unidetifiedTab = new JTabbedPane();
        // The basic tab UI replaces the installed look-and-feel delegate for this pane only.
        unidetifiedTab.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        unidetifiedTab.setBounds(25, 42, 1007, 455);

        // Adds panels 1 to 5 as tabs in order, so tab index equals panel index minus one: general
        // 0, informant 1, deceased 2, dead body 3, identifier 4. Panel 6 is handled separately
        // because it needs a scroll pane.
        for (int t = 1; t < panelAll.length - 1; t++) {
            unidentifiedDeadbodyTabPanel[t] = new JPanel();
            unidentifiedDeadbodyTabPanel[1].setLayout(null);
            unidentifiedDeadbodyTabPanel[t].setBackground(Color.white);
            unidetifiedTab.addTab(resourceBundal.getString(panelAll[t]), unidentifiedDeadbodyTabPanel[t]);
        }

        unidentifiedDeadbodyTabPanel[6] = new JPanel();

        unidentifiedDeadbodyTabPanel[6].setBackground(Color.white);
        // Panel 6 gets a null layout below, and a null-layout panel reports no useful preferred
        // size. This fixed 1007 by 600 size is what lets the 450-high scroll pane scroll
        // vertically.
        unidentifiedDeadbodyTabPanel[6].setPreferredSize(new Dimension(1007, 600));
        unnaturalDeathTabScrollPane = new JScrollPane(unidentifiedDeadbodyTabPanel[6],
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        unnaturalDeathTabScrollPane.setBounds(0, 0, 1007, 450);
        // This tab lands at index 5. Near the end of the constructor it is removed again, so it
        // appears only once unnatural death is chosen.
        unidetifiedTab.addTab(resourceBundal.getString(panelAll[6]), unnaturalDeathTabScrollPane);

        unidentifiedDeadbodyTabPanel[6].setLayout(null);
        generalInfoLabels = new JLabel[generalInformationabels.length];
        generalInfoText = new JTextField[generalInformationabels.length];
        // Has no children of its own and only draws a titled frame behind rows 13 to 16, which sit
        // on panel 1 directly.
        deadBodyFoundPlaceBorderPanel = new JPanel();
        TitledBorder leftActionTakenBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Unidetified_Place_Where_Body_Found_Details"));
        leftActionTakenBorder.setTitleJustification(TitledBorder.LEFT);
        deadBodyFoundPlaceBorderPanel.setBackground(Color.white.brighter());
        deadBodyFoundPlaceBorderPanel.setBorder(leftActionTakenBorder);
        deadBodyFoundPlaceBorderPanel.setBounds(5, 260, 990, 70);
        deadBodyFoundPlaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        // Holds rows 17 to 19: the waiver radios, the approving officer combo and the waiver
        // details. The unidentified radio hides it and the identified radio shows it again.
        postMoretemBorderPanel = new JPanel();
        TitledBorder leftActionTakenBorder1 = BorderFactory.createTitledBorder(resourceBundal.getString("Unidetified_Post_Mortem_Waiver_Details"));
        leftActionTakenBorder1.setTitleJustification(TitledBorder.LEFT);
        postMoretemBorderPanel.setBackground(Color.white.brighter());
        postMoretemBorderPanel.setBorder(leftActionTakenBorder1);
        postMoretemBorderPanel.setBounds(5, 330, 990, 70);
        postMoretemBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        postMoretemBorderPanel.setLayout(null);

        // Left column rows 1 to 6. Each label carries a red star and sits at y = 20 * i. For
        // example, row 3 is at y 60, where the identified and unidentified radios go after its
        // text field is hidden.
        for (int i = 1; i < 7; i++) {
            generalInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[i]) + "<font color='red'>" + " *" + "</font></body></html>");
            generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalInfoLabels[i].setBackground(Color.WHITE);
            generalInfoLabels[i].setBounds(10, 20 * i, 250, 20);
            generalInfoText[i] = new JTextField();
            generalInfoText[i].setBounds(230, 20 * i, 150, 20);
            unidentifiedDeadbodyTabPanel[1].add(generalInfoLabels[i]);
            unidentifiedDeadbodyTabPanel[1].add(generalInfoText[i]);
            // Row 3 swaps its text field for an identified/unidentified pair. Neither starts
            // selected, and submit stops with a message until one of them is.
            if (i == 3) {
                generalInfoText[i].hide();
                identifiedRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Idetified"));
                unIdentifiedRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Unidetified"));
                identifiedRadioButton.setBackground(Color.WHITE);
                identifiedRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                identifiedRadioButton.setBounds(225, 60, 70, 18);
                identifiedRadioButton.setSelected(false);
                unidentifiedDeadbodyTabPanel[1].add(identifiedRadioButton);
                unIdentifiedRadioButton.setBackground(Color.WHITE);
                unIdentifiedRadioButton.setBounds(300, 60, 100, 18);
                unIdentifiedRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                unidentifiedDeadbodyTabPanel[1].add(unIdentifiedRadioButton);
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(identifiedRadioButton);
                ButtonGroup1.add(unIdentifiedRadioButton);

            }
            // The GD number is read-only. The GD search dialog or the linking fills it, and a
            // LimitedDocument later caps it at 3 characters.
            if (i == 1) {
                generalInfoText[1].setEditable(false);
            }
            // Row 2 shows the GD date in a narrowed field and the time in a separate field, both
            // read-only. The Go button and the search button share one spot, but Go is hidden, so
            // only the search button gets clicks.
            if (i == 2) {
                gdGoButton = new JButton(resourceBundal.getString("Unidentified_Go"));
                gdGoButton.setBounds(385, 20, 50, 20);
                gdGoButton.setBackground(Color.white);
                gdGoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                unidentifiedDeadbodyTabPanel[1].add(gdGoButton);
                gdGoButton.setVisible(false);

                gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
                gdSearchButton.setBorderPainted(false);
                gdSearchButton.setBounds(385, 20, 20, 20);
                gdSearchButton.setBackground(Color.white);
                gdSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                unidentifiedDeadbodyTabPanel[1].add(gdSearchButton);
                gdSearchButton.addActionListener(this);
                generalInfoText[2].setEditable(false);
                generalInfoText[i].setBounds(230, 20 * i, 90, 20);

                gdTimeTextField = new JTextField();
                gdTimeTextField.setBounds(325, 20 * i, 55, 20);
                unidentifiedDeadbodyTabPanel[1].add(gdTimeTextField);
                gdTimeTextField.setEditable(false);

            }
            // Row 4 swaps its text field for the natural/unnatural pair. Their listeners add or
            // remove the unnatural tab and switch the case-type combo and the death-date calendar
            // on or off.
            if (i == 4) {
                generalInfoText[i].hide();
                naturalRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Natural"));
                unNaturalRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Unnatural"));
                naturalRadioButton.setBackground(Color.white);
                naturalRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                naturalRadioButton.setBounds(225, 80, 70, 18);
                naturalRadioButton.setSelected(false);

                unidentifiedDeadbodyTabPanel[1].add(naturalRadioButton);

                unNaturalRadioButton.setBackground(Color.white);
                unNaturalRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                unNaturalRadioButton.setBounds(300, 80, 80, 18);
                unNaturalRadioButton.setSelected(false);

                unidentifiedDeadbodyTabPanel[1].add(unNaturalRadioButton);
                bodyTypeButtonGroup = new ButtonGroup();
                bodyTypeButtonGroup.add(naturalRadioButton);
                bodyTypeButtonGroup.add(unNaturalRadioButton);

            }
            // jalvoviaGenericUtilityBo is created only in this branch, and every later combo load and
            // the state/district lookup reuse it. This row therefore has to be built before them.
            // A SQLException from the case-type load is logged and construction continues.
            if (i == 6) {
                try {
                    generalInfoText[i].hide();
                    caseTypeCombo = new JComboBox();
                    caseTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    caseTypeMap = jalvoviaGenericUtilityBo.loadCaseTypeComboItem(CCTNSAPP.getLoggedInUserDto());
                    caseTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(caseTypeMap), 1));

                    // Null and empty case-type values are skipped. Every other value becomes an
                    // item after the placeholder at index 0.
                    for (Object values : caseTypeMap.values()) {
                        if (values != null && !values.equals("")) {
                            caseTypeCombo.addItem(values);
                        }
                    }
                    ArrayList caseTypeArrayList = new ArrayList(caseTypeMap.values());
                    caseTypeCombo.setRenderer(new ComboBoxToolTip(caseTypeArrayList, 1));
                    caseTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    caseTypeCombo.setBackground(Color.WHITE);
                    caseTypeCombo.setBounds(230, 20 * i, 150, 20);
                    // Starts disabled. Only the unnatural radio enables it, and the natural radio
                    // disables it and resets it to the placeholder.
                    caseTypeCombo.setEnabled(false);
                    unidentifiedDeadbodyTabPanel[1].add(caseTypeCombo);

                    // Shown only by the second case-type listener, when the selected key is 4. It
                    // sits one row below the combo, at y = 20 * 7 = 140.
                    caseTypeOtherTextField = new JTextField();
                     caseTypeOtherTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    caseTypeOtherTextField.setBounds(230, 20 * (i + 1), 150, 20);
                    caseTypeOtherTextField.setVisible(false);
                    unidentifiedDeadbodyTabPanel[1].add(caseTypeOtherTextField);

                } catch (SQLException ex) {
                    Logger.getLogger(UnidentifiedDeadbodyRegistration.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        //Other Detail field label and textField for case type
        unidetifiedCaseTypeOtherDetailFieldLabel = new JLabel("<html><body>" + resourceBundal.getString("Unidetified_Case_Type_Other_Detail_Field") + "<font color='red'> *</font></body></html>");
        // The case-type other-detail row stays hidden until the first case-type listener sees key
        // 29.
        unidetifiedCaseTypeOtherDetailFieldLabel.setBounds(10, 147, 250, 20);
        unidetifiedCaseTypeOtherDetailFieldLabel.setVisible(false);
        unidentifiedDeadbodyTabPanel[1].add(unidetifiedCaseTypeOtherDetailFieldLabel);
        unidetifiedCaseTypeOtherDetailTextField = new JTextField();
        unidetifiedCaseTypeOtherDetailTextField.setBounds(230, 147, 150, 20);
        unidetifiedCaseTypeOtherDetailTextField.setVisible(false);
        unidentifiedDeadbodyTabPanel[1].add(unidetifiedCaseTypeOtherDetailTextField);
        // Caps the case-type other detail at 30 characters, with messages sent to the shared
        // validation area.
        unidetifiedCaseTypeOtherDetailTextField.setDocument(new LimitedDocument(30, validationArea));
        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(unidetifiedCaseTypeOtherDetailTextField, resourceBundal.getString("Unidetified_Case_Type_Other_Detail_Field"), validationArea);

        // First of two listeners on this combo. Key 29 shows the other-detail row and moves the
        // state, district, place-found and waiver rows down. Any other key clears and hides that
        // row and puts them back. Swing sends a deselect and a select event for one change, so
        // this runs twice, and because each run reads the current selection, the second run only
        // repeats the same layout.
        caseTypeCombo.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                int key = Integer.valueOf(view.getKeyForValue(caseTypeMap, caseTypeCombo.getSelectedItem().toString()));
                if (key == 29) {
                    unidetifiedCaseTypeOtherDetailFieldLabel.setVisible(true);
                    unidetifiedCaseTypeOtherDetailTextField.setVisible(true);
                    stateLabel.setBounds(10, 168, 200, 20);
                    stateTextField.setBounds(230, 168, 150, 20);
                    districtLabel.setBounds(10, 192, 200, 20);
                    districtTextField.setBounds(230, 192, 150, 20);
                    deadBodyFoundPlaceBorderPanel.setBounds(5, 220, 990, 70);
                    postMoretemBorderPanel.setBounds(5, 310, 990, 70);
                    generalInfoLabels[13].setBounds(10, 239, 250, 20);
                    generalInfoText[13].setBounds(270, 239, 150, 20);
                    generalInfoLabels[14].setBounds(10, 262, 250, 20);
                    generalInfoText[14].setBounds(270, 262, 150, 20);
                    calenderButton3.setBounds(425, 262, 20, 20);
                    generalInfoLabels[15].setBounds(500, 231, 250, 20);
                    generalInfoText[15].setBounds(690, 231, 70, 20);
                    kmLabel.setBounds(765, 231, 50, 20);
                    generalInfoLabels[16].setBounds(500, 254, 250, 20);
                    directionCombo.setBounds(690, 254, 150, 20);
                    generalInfoClearButtons.setBounds(890, 390, 100, 25);

                } else {
                    // Once any case-type event fires, these positions replace the constructor's
                    // first ones. For example, the place-found border panel moves from y 260 to y
                    // 210 and the waiver panel from 330 to 280.
                    unidetifiedCaseTypeOtherDetailTextField.setText("");
                    unidetifiedCaseTypeOtherDetailFieldLabel.setVisible(false);
                    unidetifiedCaseTypeOtherDetailTextField.setVisible(false);
                    stateLabel.setBounds(10, 140, 200, 20);
                    stateTextField.setBounds(230, 140, 150, 20);
                    districtLabel.setBounds(10, 160, 200, 20);
                    districtTextField.setBounds(230, 160, 150, 20);
                    deadBodyFoundPlaceBorderPanel.setBounds(5, 210, 990, 70);
                    postMoretemBorderPanel.setBounds(5, 280, 990, 70);
                    generalInfoLabels[13].setBounds(10, 223, 250, 20);
                    generalInfoText[13].setBounds(270, 223, 150, 20);
                    generalInfoLabels[14].setBounds(10, 246, 250, 20);
                    generalInfoText[14].setBounds(270, 246, 150, 20);
                    calenderButton3.setBounds(425, 246, 20, 20);
                    generalInfoLabels[15].setBounds(500, 223, 250, 20);
                    generalInfoText[15].setBounds(690, 223, 70, 20);
                    kmLabel.setBounds(765, 223, 50, 20);
                    generalInfoLabels[16].setBounds(500, 246, 250, 20);
                    directionCombo.setBounds(690, 246, 150, 20);
                    generalInfoClearButtons.setBounds(890, 400, 100, 25);

                }
            }
        });
        // Right column rows 7 to 12. k counts from 1, so row j sits at y = 20 * (j - 6): row 7 at
        // y 20, row 12 at y 120.
        int k = 1;
        for (int j = 7; j < 13; j++) {
            generalInfoLabels[j] = new JLabel(resourceBundal.getString(generalInformationabels[j]));
            generalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalInfoLabels[j].setBounds(500, 20 * k, 250, 20);
            generalInfoText[j] = new JTextField();
            generalInfoText[j].setBounds(715, 20 * k, 150, 20);

            // Row 7 becomes a narrowed FIR number field, a slash, a year field and the search and
            // delink buttons. The delink button stays disabled until a link or a save with a FIR
            // number enables it.
            if (j == 7) {
                generalInfoText[j].setEditable(false);
                generalInfoText[j].setBounds(715, 20 * k, 65, 20);
                JLabel lab = new JLabel("/");
                lab.setBounds(782, 20 * k, 5, 20);
                unidentifiedDeadbodyTabPanel[1].add(lab);

                firYearTextField = new JTextField();
                firYearTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                firYearTextField.setBounds(788, 20 * k, 70, 20);
                firYearTextField.setEditable(false);
                unidentifiedDeadbodyTabPanel[1].add(firYearTextField);

                firSearchButton = new JButton(resourceBundal.getString("UIDB_Search_Button"));
                firSearchButton.setBounds(860, 20 * k, 70, 20);
                firSearchButton.setBackground(Color.white);
                firSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                unidentifiedDeadbodyTabPanel[1].add(firSearchButton);

                deLinkButton = new JButton(resourceBundal.getString("Delink"));
                deLinkButton.setBounds(931, 20 * k, 70, 20);
                deLinkButton.setBackground(Color.white);
                deLinkButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                unidentifiedDeadbodyTabPanel[1].add(deLinkButton);
                deLinkButton.setEnabled(false);
            }
            // Row 8 replaces the label built above with a starred one and puts the IO/EO name
            // combo over the hidden text field.
            if (j == 8) {
                generalInfoText[j].hide();
                generalInfoLabels[j] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[j]) + " " + "<font color='red'> *</font></body></html>");
                generalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalInfoLabels[j].setBackground(Color.white);
                generalInfoLabels[j].setBounds(500, 20 * k, 250, 20);
                ioCombo = new JComboBox();
                ioCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                ioMap = jalvoviaGenericUtilityBo.loadEOIOSHONameComboItem(CCTNSAPP.getLoggedInUserDto());
                ioCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(ioMap), 1));

                // Unlike the case-type combo, this one adds every map value after the placeholder
                // with no filtering. The FIR focus listeners later rebuild the item list from
                // ioMap.
                for (Object values : ioMap.values()) {
                    ioCombo.addItem(values);
                }
                ArrayList personalInfoRelationArrayList = new ArrayList(ioMap.values());
                ioCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                ioCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                ioCombo.setBackground(Color.WHITE);
                ioCombo.setBounds(715, 20 * k, 150, 20);
                unidentifiedDeadbodyTabPanel[1].add(ioCombo);
            }

            // Death date/time is read-only and filled only by calenderButton1. That button stays
            // hidden until unnatural death is chosen, so a natural death has no way to set it.
            if (j == 9) {
                generalInfoText[9].setEditable(false);
                calenderButton1 = new JButton(new ImageIcon(calenderIcon));
                calenderButton1.setBounds(870, 20 * k, 20, 20);
                calenderButton1.setBackground(Color.white);
                calenderButton1.setVisible(false);
                unidentifiedDeadbodyTabPanel[1].add(calenderButton1);
            }
            // Information date/time is read-only and filled only by calenderButton2, which is
            // always visible.
            if (j == 10) {
                generalInfoText[10].setEditable(false);
                calenderButton2 = new JButton(new ImageIcon(calenderIcon));
                calenderButton2.setBounds(870, 20 * k, 20, 20);
                calenderButton2.setBackground(Color.white);
                unidentifiedDeadbodyTabPanel[1].add(calenderButton2);

            }

            // Row 11 puts the source-of-information combo over a hidden field. Its listener below
            // shows an other-detail row for key 12.
            if (j == 11) {
                generalInfoLabels[j] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[j]) + " " + "<font color='red'> *</font></body></html>");
                generalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalInfoLabels[j].setBackground(Color.white);

                generalInfoLabels[j].setBounds(500, 20 * k, 250, 20);
                generalInfoText[j].setVisible(false);
                sourceOfInformationCombo = new JComboBox();
                sourceOfInformationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                sourceOfInformationMap = jalvoviaGenericUtilityBo.loadSourceOfComplaintComboItems(CCTNSAPP.getLoggedInUserDto());
                sourceOfInformationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(sourceOfInformationMap), 1));

                for (Object values : sourceOfInformationMap.values()) {
                    sourceOfInformationCombo.addItem(values);
                }
                ArrayList personalInfoRelationArrayList = new ArrayList(sourceOfInformationMap.values());
                sourceOfInformationCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                sourceOfInformationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                sourceOfInformationCombo.setBackground(Color.WHITE);
                sourceOfInformationCombo.setBounds(715, 20 * k, 150, 20);
                unidentifiedDeadbodyTabPanel[1].add(sourceOfInformationCombo);

            }
            // Row 12 puts the mode-of-information combo over a hidden field. The source listener
            // moves it down when the other-detail row appears.
            if (j == 12) {
                generalInfoLabels[j] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[j]) + " " + "<font color='red'> *</font></body></html>");
                generalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalInfoLabels[j].setBackground(Color.white);

                generalInfoLabels[j].setBounds(500, 20 * k, 250, 20);
                generalInfoText[j].setVisible(false);
                modeOfInformationCombo = new JComboBox();
                modeOfInformationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                modeOfInformationMap = jalvoviaGenericUtilityBo.loadmodeOfInformationComboItem(CCTNSAPP.getLoggedInUserDto());
                modeOfInformationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(modeOfInformationMap), 1));

                for (Object values : modeOfInformationMap.values()) {
                    modeOfInformationCombo.addItem(values);
                }
                ArrayList personalInfoRelationArrayList = new ArrayList(modeOfInformationMap.values());
                modeOfInformationCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                modeOfInformationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                modeOfInformationCombo.setBackground(Color.WHITE);
                modeOfInformationCombo.setBounds(715, 20 * k, 150, 20);
                unidentifiedDeadbodyTabPanel[1].add(modeOfInformationCombo);

            }
            // Hidden and invisible fields are added too, so every generalInfoText entry from 7 to
            // 12 exists for code that reads it.
            unidentifiedDeadbodyTabPanel[1].add(generalInfoLabels[j]);
            unidentifiedDeadbodyTabPanel[1].add(generalInfoText[j]);
            k++;

        }
        // State, district and police station are read-only and come from the logged-in user, not
        // from user input.
        stateLabel = new JLabel(resourceBundal.getString("Unidetified_State"));
        unidentifiedDeadbodyTabPanel[1].add(stateLabel);
        stateLabel.setBounds(10, 140, 200, 20);
        stateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        stateTextField = new JTextField();
        unidentifiedDeadbodyTabPanel[1].add(stateTextField);
        stateTextField.setBounds(230, 140, 150, 20);
        stateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        stateTextField.setEditable(false);

        districtLabel = new JLabel(resourceBundal.getString("Unidetified_District"));
        unidentifiedDeadbodyTabPanel[1].add(districtLabel);
        districtLabel.setBounds(10, 160, 200, 20);
        districtLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        districtTextField = new JTextField();
        unidentifiedDeadbodyTabPanel[1].add(districtTextField);
        districtTextField.setBounds(230, 160, 150, 20);
        districtTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        districtTextField.setEditable(false);
        policeStationLabel = new JLabel(resourceBundal.getString("Unidetified_PoliceStation"));
        unidentifiedDeadbodyTabPanel[1].add(policeStationLabel);
        policeStationLabel.setBounds(500, 200, 150, 20);
        policeStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        policeStationTextField = new JTextField();
        unidentifiedDeadbodyTabPanel[1].add(policeStationTextField);
        policeStationTextField.setBounds(715, 200, 150, 20);
        policeStationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        policeStationTextField.setEditable(false);
        // Only the first state and district returned are shown. An empty list leaves the field
        // blank.
        List<StateDto> stateList = new ArrayList<StateDto>();
        List<DistrictDto> districtList = new ArrayList<DistrictDto>();
        stateList = jalvoviaGenericUtilityBo.getLoggedInUserStateName(CCTNSAPP.getLoggedInUserDto());
        districtList = jalvoviaGenericUtilityBo.getLoggedInUserDistrictName(CCTNSAPP.getLoggedInUserDto());
        if (stateList.size() > 0) {
            stateTextField.setText(stateList.get(0).getStateName().toString());
            stateTextField.setToolTipText(stateList.get(0).getStateName().toString());

        }
        stateTextField.setEditable(false);
        if (districtList.size() > 0) {
            districtTextField.setText(districtList.get(0).getDistrictName().toString());
            districtTextField.setToolTipText(districtList.get(0).getDistrictName().toString());

        }
        policeStationTextField.setText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
        otherInformationLabel = new JLabel(resourceBundal.getString("Other_Information"));
        otherInformationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherInformationLabel.setBackground(Color.WHITE);
        otherInformationLabel.setBounds(500, 140, 250, 20);
        unidentifiedDeadbodyTabPanel[1].add(otherInformationLabel);
        // Free text with word wrap inside a vertical-only scroll pane. It is capped at 2000
        // characters later in the constructor.
        otherInformationTextField = new JTextArea();
        otherInformationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        descScrollpane = new JScrollPane(otherInformationTextField, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        descScrollpane.setBounds(715, 140, 200, 55);

        unidentifiedDeadbodyTabPanel[1].add(descScrollpane);
        otherInformationTextField.setLineWrap(true);
        otherInformationTextField.setWrapStyleWord(true);

        // Rows 13 and 14 start at y = 200 + 23 * m + 50, so 273 for the place field and 296 for
        // the body-found date. The case-type listener moves them later.
        int m = 1;
        for (int l = 13; l < 15; l++) {
            generalInfoLabels[l] = new JLabel(resourceBundal.getString(generalInformationabels[l]));
            generalInfoLabels[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalInfoLabels[l].setBackground(Color.WHITE);
            generalInfoLabels[l].setBounds(10, 200 + (23 * m) + 50, 250, 20);
            generalInfoText[l] = new JTextField();
            generalInfoText[l].setBounds(270, 200 + (23 * m) + 50, 150, 20);
            // The place row gets a starred label in place of the plain one created a few lines
            // above.
            if (l == 13) {
                generalInfoLabels[l] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[l]) + " " + "<font color='red'> *</font></body></html>");
                generalInfoLabels[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalInfoLabels[l].setBackground(Color.white);
                generalInfoLabels[l].setBounds(10, 200 + (23 * m) + 50, 250, 20);
            }

            // Body-found date is read-only and set only through calenderButton3, which checks it
            // against today and the death date.
            if (l == 14) {
                generalInfoText[l].setEditable(false);
                calenderButton3 = new JButton(new ImageIcon(calenderIcon));
                calenderButton3.setBounds(425, 200 + (23 * m) + 50, 20, 20);
                calenderButton3.setBackground(Color.white);
                unidentifiedDeadbodyTabPanel[1].add(calenderButton3);
            }
            unidentifiedDeadbodyTabPanel[1].add(generalInfoLabels[l]);
            unidentifiedDeadbodyTabPanel[1].add(generalInfoText[l]);
            m++;

        }

        // label and  textField for source of complaint
        unidetifiedSourceofInformationOtherDetailLabel = new JLabel("<html><body>" + resourceBundal.getString("Unidetified_Case_Type_Other_Detail_Field") + "<font color='red'> *</font></body></html>");
        unidetifiedSourceofInformationOtherDetailLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        unidetifiedSourceofInformationOtherDetailLabel.setBackground(Color.white);
        unidetifiedSourceofInformationOtherDetailLabel.setBounds(500, 120, 250, 20);
        unidentifiedDeadbodyTabPanel[1].add(unidetifiedSourceofInformationOtherDetailLabel);
        unidetifiedSourceofInformationOtherDetailLabel.setVisible(false);
        unidetifiedSourceofInformationOtherDetailTextField = new JTextField();
        unidetifiedSourceofInformationOtherDetailTextField.setBounds(715, 120, 150, 20);
        unidentifiedDeadbodyTabPanel[1].add(unidetifiedSourceofInformationOtherDetailTextField);
        unidetifiedSourceofInformationOtherDetailTextField.setVisible(false);
        unidetifiedSourceofInformationOtherDetailTextField.setDocument(new LimitedDocument(30, validationArea));
        // The source other-detail field reuses the case-type other-detail key for its label and
        // its message name, and it is capped at 30 characters.
        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(unidetifiedSourceofInformationOtherDetailTextField, resourceBundal.getString("Unidetified_Case_Type_Other_Detail_Field"), validationArea);

        // Key 12 shows the source other-detail row at y 120 and moves mode of information, other
        // information and police station down by 24, 28 and 32 pixels. Any other key hides and
        // clears the row and puts them back. Like the case-type listener, it runs for both the
        // deselect and the select event.
        sourceOfInformationCombo.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                int key = Integer.valueOf(view.getKeyForValue(sourceOfInformationMap, sourceOfInformationCombo.getSelectedItem().toString()));

                if (key == 12) {
                    unidetifiedSourceofInformationOtherDetailLabel.setBounds(500, 120, 250, 20);
                    unidetifiedSourceofInformationOtherDetailTextField.setBounds(715, 120, 150, 20);
                    unidetifiedSourceofInformationOtherDetailLabel.setVisible(true);
                    unidetifiedSourceofInformationOtherDetailTextField.setVisible(true);
                    generalInfoLabels[12].setBounds(500, 144, 250, 20);
                    modeOfInformationCombo.setBounds(715, 144, 150, 20);
                    otherInformationLabel.setBounds(500, 168, 250, 20);
                    descScrollpane.setBounds(715, 168, 200, 60);
                    policeStationLabel.setBounds(500, 232, 150, 20);
                    policeStationTextField.setBounds(715, 232, 150, 20);
                } else {
                    unidetifiedSourceofInformationOtherDetailLabel.setVisible(false);
                    unidetifiedSourceofInformationOtherDetailTextField.setVisible(false);
                    unidetifiedSourceofInformationOtherDetailTextField.setText("");
                    generalInfoLabels[12].setBounds(500, 120, 250, 20);
                    modeOfInformationCombo.setBounds(715, 120, 150, 20);
                    otherInformationLabel.setBounds(500, 140, 250, 20);
                    descScrollpane.setBounds(715, 140, 200, 60);
                    policeStationLabel.setBounds(500, 200, 150, 20);
                    policeStationTextField.setBounds(715, 200, 150, 20);

                }
            }
        });
        // Rows 15 and 16 sit on the right at the same heights as rows 13 and 14, 273 and 296. The
        // distance field is narrowed to 70 so the km label fits beside it, and that label uses 25
        // * n, giving y 275.
        int n = 1;
        for (int l = 15; l < 17; l++) {
            generalInfoLabels[l] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[l]) + "<font color='red'>" + " *" + "</font></body></html>");
            generalInfoLabels[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalInfoLabels[l].setBackground(Color.WHITE);
            generalInfoLabels[l].setBounds(500, 200 + (23 * n) + 50, 250, 20);
            generalInfoText[l] = new JTextField();
            generalInfoText[l].setBounds(690, 200 + (23 * n) + 50, 150, 20);

            if (l == 15) {
                generalInfoText[l].setBounds(690, 200 + (23 * n) + 50, 70, 20);
                generalInfoText[l].setVisible(true);
                kmLabel = new JLabel();
                kmLabel.setBounds(765, 200 + (25 * n) + 50, 50, 20);
                kmLabel.setText(resourceBundal.getString("km"));
                unidentifiedDeadbodyTabPanel[1].add(kmLabel);
                unidentifiedDeadbodyTabPanel[1].add(generalInfoText[15]);
            }
            // Direction combo over a hidden field. Unlike the other combos, its renderer is set
            // once, from the map values.
            if (l == 16) {
                generalInfoText[l].hide();
                directionCombo = new JComboBox();
                directionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                directionMap = jalvoviaGenericUtilityBo.loadDirectionComboItems(CCTNSAPP.getLoggedInUserDto());
                directionCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(directionMap), 1));
                for (Object key : directionMap.values()) {
                    directionCombo.addItem(key);
                }

                directionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                directionCombo.setBackground(Color.WHITE);
                directionCombo.setBounds(690, 200 + (23 * n) + 50, 150, 20);

                unidentifiedDeadbodyTabPanel[1].add(directionCombo);
            }
            unidentifiedDeadbodyTabPanel[1].add(generalInfoLabels[l]);
            unidentifiedDeadbodyTabPanel[1].add(generalInfoText[l]);
            n++;
        }

        // Rows 17 to 19 go onto the waiver panel, not panel 1. Each label first gets a red star,
        // and rows 18 and 19 then overwrite it with plain text.
        for (int a = 17; a < 20; a++) {
            generalInfoLabels[a] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[a]) + " " + "<font color='red'> *</font></body></html>");
            generalInfoLabels[a].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalInfoLabels[a].setBackground(Color.WHITE);
            postMoretemBorderPanel.add(generalInfoLabels[a]);

            // Waiver Yes/No pair with No selected by default. Only the Yes and No listeners below
            // decide whether the approving combo and details row can be used.
            if (a == 17) {
                generalInfoLabels[a].setBounds(5, 15, 300, 20);
                requestToWaivePostMortemYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                requestToWaivePostMortemNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                requestToWaivePostMortemYesRadioButton.setBackground(Color.white);
                requestToWaivePostMortemYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                requestToWaivePostMortemYesRadioButton.setBounds(270, 15, 50, 18);
                postMoretemBorderPanel.add(requestToWaivePostMortemYesRadioButton);

                requestToWaivePostMortemNoRadioButton.setBackground(Color.white);
                requestToWaivePostMortemNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                requestToWaivePostMortemNoRadioButton.setBounds(320, 15, 70, 18);
                requestToWaivePostMortemNoRadioButton.setSelected(false);
                requestToWaivePostMortemNoRadioButton.setSelected(true);
                postMoretemBorderPanel.add(requestToWaivePostMortemNoRadioButton);
                ButtonGroup ButtonGroup1 = new ButtonGroup();

                ButtonGroup1.add(requestToWaivePostMortemYesRadioButton);
                ButtonGroup1.add(requestToWaivePostMortemNoRadioButton);

            }

            // Disabled until waiver Yes is chosen. Null values are skipped, but empty ones are
            // kept.
            if (a == 18) {
                generalInfoLabels[a].setText(resourceBundal.getString(generalInformationabels[a]));
                generalInfoLabels[a].setBounds(5, 38, 300, 20);
                approvingCombo = new JComboBox();
                approvingCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                approvingCombo.setEnabled(false);
                approvingMap = jalvoviaGenericUtilityBo.loadIONameForUIDBComboItem(CCTNSAPP.getLoggedInUserDto());
                approvingCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(approvingMap), 1));
                for (Object values : approvingMap.values()) {
                    if (values != null) {
                        approvingCombo.addItem(values);
                    }
                }
                ArrayList approvingArrayList = new ArrayList(approvingMap.values());
                approvingCombo.setRenderer(new ComboBoxToolTip(approvingArrayList, 1));
                approvingCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                approvingCombo.setBackground(Color.WHITE);
                approvingCombo.setBounds(270, 38, 150, 20);
                postMoretemBorderPanel.add(approvingCombo);

            }
            // Waiver details are hidden until waiver Yes, capped at 200 characters, and checked by
            // the same helper as the other free-text fields.
            if (a == 19) {
                generalInfoLabels[a].setText(resourceBundal.getString(generalInformationabels[a]));
                generalInfoLabels[a].setBounds(500, 15, 150, 20);
                generalInfoText[a] = new JTextField();
                generalInfoText[a].setBounds(685, 15, 150, 20);
                generalInfoLabels[a].setVisible(false);
                generalInfoText[a].setVisible(false);
                postMoretemBorderPanel.add(generalInfoText[a]);
                generalInfoText[a].setDocument(new LimitedDocument(200, validationArea));
                jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(generalInfoText[a], resourceBundal.getString(generalInformationabels[a]), validationArea);

            }
        }

        generalInfoClearButtons = new JButton(resourceBundal.getString("Unidetified_Clear"));
        generalInfoClearButtons.setBackground(buttonBackGround);
        generalInfoClearButtons.setForeground(foreGround);
        generalInfoClearButtons.setBorder(buttonBorder);
        generalInfoClearButtons.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        generalInfoClearButtons.setBounds(890, 400, 100, 25);
        unidentifiedDeadbodyTabPanel[1].add(generalInfoClearButtons);

        // Adding the two border panels after their rows puts them at the back of the z-order, so
        // the rows draw over the titled frames.
        unidentifiedDeadbodyTabPanel[1].add(deadBodyFoundPlaceBorderPanel);
        unidentifiedDeadbodyTabPanel[1].add(postMoretemBorderPanel);
        // Waiver Yes unlocks the approving officer and shows the details row. Waiver No and the
        // unidentified radio undo this.
        requestToWaivePostMortemYesRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside requestToWaivePostMortemYesRadioButton");

                approvingCombo.setEnabled(true);
                generalInfoLabels[19].setVisible(true);
                generalInfoText[19].setVisible(true);

            }

        });
        // Each click builds a new linking search with this frame and the informant and deceased
        // tab objects. Both objects exist by then, because the constructor creates them before any
        // event can fire.
        firSearchButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                searchUIDBLinking = new SearchUIDBLinking(resourceBundal, unidentifiedDeadBodyBaseDto, UnidentifiedDeadbodyRegistration.this, informantInformation, deceasedPersonInformation);

            }
        });
        // The options array makes showOptionDialog return 0 for Yes, which equals YES_OPTION. No
        // gives 1 and closing the dialog gives -1, and both leave the form unchanged.
        deLinkButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                String clearYes = resourceBundalfromfir.getString("FIR_Medical_Yes");
                String clearNo = resourceBundalfromfir.getString("FIR_Medical_No");
                int choice = JOptionPane.showOptionDialog(null, resourceBundalfromfir.getString("MISSING_DELINK_MSG"), resourceBundal.getString("FIR_FIRLinking_1"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{clearYes, clearNo}, clearNo);

                if (choice == JOptionPane.YES_OPTION) {

                    // Resets everything getLinkingGeneralOccuranceDetails can set: distance,
                    // direction, FIR number and year, and the IO combo it locked. It also clears
                    // the informant and deceased tabs. The search button is enabled again and
                    // delink is disabled.
                    firSearchButton.setEnabled(true);
                    generalInfoText[15].setText("");
                    directionCombo.setSelectedIndex(0);
                    generalInfoText[7].setText("");
                    firYearTextField.setText("");
                    informantInformation.personalClearButton();
                    informantInformation.otherClearButton();
                    informantInformation.addressClearButton();
                    deceasedPersonInformation.deceasedPersonalClearButton();
                    deceasedPersonInformation.deceasedAddressClearButton();
                    deceasedPersonInformation.deceasedOtherClearButton();
                    ioCombo.setSelectedIndex(0);
                    ioCombo.setEnabled(true);
                    deLinkButton.setEnabled(false);

                }
            }
        });

        // Waiver No resets the approving combo to its placeholder, locks it, and hides and clears
        // the details row, so a No never leaves waiver data visible.
        requestToWaivePostMortemNoRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside requestToWaivePostMortemNoRadioButton");
                approvingCombo.setSelectedIndex(0);
                approvingCombo.setEnabled(false);
                generalInfoLabels[19].setVisible(false);
                generalInfoText[19].setText("");
                generalInfoText[19].setVisible(false);

            }

        });
        // Choosing unidentified forces waiver No. setSelected does not fire an ActionEvent, so
        // this handler repeats the No reset itself. It then removes the identifier tab and the
        // deceased personal, address and other sub-tabs, and clears their data.
        unIdentifiedRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                if (e.getSource() == unIdentifiedRadioButton) {
                    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside unIdentifiedRadioButton");
                    requestToWaivePostMortemNoRadioButton.setSelected(true);
                    approvingCombo.setEnabled(false);
                    generalInfoLabels[19].setVisible(false);
                    generalInfoText[19].setText("");
                    generalInfoText[19].setVisible(false);
                    approvingCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                    // Removing the identifier tab moves the unnatural tab, when shown, from index
                    // 5 to 4. validateUnidentifiedDeadBodyData relies on that when it selects the
                    // failing tab.
                    unidetifiedTab.remove(unidentifiedDeadbodyTabPanel[5]);
                    postMoretemBorderPanel.hide();

                    deceasedPersonInformation.deceasedPersonInfoTabPane.remove(deceasedPersonInformation.deceasedPersonInfoTabPanel[1]);
                    deceasedPersonInformation.deceasedPersonInfoTabPane.remove(deceasedPersonInformation.deceasedPersonAddressPanel);
                    deceasedPersonInformation.deceasedPersonInfoTabPane.remove(deceasedPersonInformation.deceasedPersonInfoTabPanel[3]);
                    deceasedPersonInformation.deceasedPersonalClearButton();
                    deceasedPersonInformation.deceasedAddressClearButton();
                    deceasedPersonInformation.deceasedOtherClearButton();
                    identifier.clearIdentifierPersonalInfo();
                    identifier.clearIdentifierAddressInfo();
                }
            }
        });
        // Choosing identified appends the identifier tab and, when unnatural is selected, adds the
        // unnatural tab again. A component already shown as a tab is moved rather than duplicated,
        // so the unnatural tab ends up after the identifier tab.
        identifiedRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside identifiedRadioButton");
                if (e.getSource() == identifiedRadioButton) {
                    unidetifiedTab.remove(unidentifiedDeadbodyTabPanel[6]);
                    unidetifiedTab.add(resourceBundal.getString(panelAll[5]), unidentifiedDeadbodyTabPanel[5]);
                    if (unNaturalRadioButton.isSelected()) {
                        unidetifiedTab.add(resourceBundal.getString(panelAll[6]), unnaturalDeathTabScrollPane);
                    }

                    postMoretemBorderPanel.show();
                    // The physical description sub-tab is removed and added back after personal,
                    // address and other, so it stays last in the deceased sub-tab order.
                    deceasedPersonInformation.deceasedPersonInfoTabPane.remove(deceasedPersonInformation.deceasedPersonInfoTabPanel[4]);
                    deceasedPersonInformation.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_PERSONALINFORMATION"), deceasedPersonInformation.deceasedPersonInfoTabPanel[1]);
                    deceasedPersonInformation.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_ADDRESS"), deceasedPersonInformation.deceasedPersonAddressPanel);
                    deceasedPersonInformation.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_OTHERINFORMATION"), deceasedPersonInformation.deceasedPersonInfoTabPanel[3]);
                    deceasedPersonInformation.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_Physical_Discription"), deceasedPersonInformation.deceasedPersonInfoTabPanel[4]);

                }
            }
        });
        // Adds the unnatural tab at the end. Clicking again only moves it, since JTabbedPane
        // removes an existing tab for the same component before inserting. The handler also
        // enables the case type, shows the death-date calendar and clears any earlier death date.
        unNaturalRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside unNaturalRadioButton");
                if (e.getSource() == unNaturalRadioButton) {
                    unidetifiedTab.add(resourceBundal.getString(panelAll[6]), unnaturalDeathTabScrollPane);

                    caseTypeCombo.enable();
                    calenderButton1.setVisible(true);
                    generalInfoText[9].setText("");

                }
            }
        });
        // Natural death removes the unnatural tab, resets and locks the case type, hides the
        // death-date calendar, clears the death date and clears every unnatural detail, so none of
        // it is saved by mistake.
        naturalRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == naturalRadioButton) {
                    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside naturalRadioButton");
                    unidetifiedTab.remove(unnaturalDeathTabScrollPane);

                    caseTypeCombo.disable();
                    caseTypeCombo.setSelectedIndex(0);
                    calenderButton1.setVisible(false);
                    generalInfoText[9].setText("");
                    clearUnNaturalTabInfo();

                }
            }
        });

        // Looks up the GD date for the typed GD number, using "-1" as the second argument. A null
        // result clears all three GD fields.
        gdGoButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside gdGoButton");
                if (jalvoViaOfflineValidation.validateEmpty(generalInfoText[1], resourceBundal.getString("Unidentified_GD_Number"))) {
                    gdDateTime = jalvoviaGenericUtilityBo.getGDDateForValidGDNumber(generalInfoText[1].getText(), "-1", CCTNSAPP.getInstance().getErrorResourceBundle(), resourceBundal.getString("Unidentified_Dead_body_Unnatural_Death_Registration"));
                    if (gdDateTime != null) {
                        generalInfoText[2].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(gdDateTime));
                        // Characters 11 to 15 of the returned date-time string are shown as the
                        // time, so the result must keep the time at that offset.
                        gdTimeTextField.setText(gdDateTime.substring(11, 16));
                    } else {
                        generalInfoText[1].setText(null);
                        generalInfoText[2].setText(null);
                        gdTimeTextField.setText(null);
                    }
                }
            }
        });
        // "17" is passed to the dialog as given. The dialog writes into the three GD fields
        // itself, and only a close that is not by its close button stores the full number and
        // date-time for saving.
        gdSearchButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == gdSearchButton) {
                    searchGDDialog = new SearchGDDialog(resourceBundalfromfir, "17", generalInfoText[1], generalInfoText[2], gdTimeTextField);
                    if (!(searchGDDialog.isIsClosedBtnClked())) {
                        fullGDNumber = searchGDDialog.getFullGDNumber();
                        fullGdDateTime = searchGDDialog.getGdDateTime();
                    }

                }

            }
        });
        // Fills the death date from the picker, then runs up to three checks, and each failure
        // empties the field. First, a date after the database's today is cleared. Next, with an
        // information date present, the comparison of information against death must pass. Last,
        // with a body-found date present and no earlier failure, the comparison of body found
        // against death must pass.
        calenderButton1.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside calenderButton1");
                generalInfoText[9].setText(new DatePickerCalendar(700, 280, true).getPickedDate());
                if (!generalInfoText[9].getText().trim().isEmpty()) {
                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    boolean isOk = false;

                    try {
                        isOk = jalvoViaOfflineValidation.checkIsFutureDate(generalInfoText[9].getText(), sqlDate, resourceBundal.getString("Msg_Date/Time_of_Death"));
                    } catch (Exception ex) {
                        jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
                    }
                    // A true result from checkIsFutureDate marks the date as in the future, so
                    // true is the case that clears the field.
                    if (isOk) {
                        generalInfoText[9].setText(null);
                    }
                }
                boolean ok = true;

                if (!generalInfoText[9].getText().trim().isEmpty() && !generalInfoText[10].getText().isEmpty() && !(new JALVOVIAValidation()).isDateToFromGreaterComparison(JalvoviaFormatUtils.getSqlDate(generalInfoText[10].getText()), JalvoviaFormatUtils.getSqlDate(generalInfoText[9].getText()), resourceBundal.getString("Msg_Date/Time_of_Information"), resourceBundal.getString("Msg_Date/Time_of_Death"))) {
                    ok = false;
                    generalInfoText[9].setText(null);
                }
                if (!generalInfoText[14].getText().trim().isEmpty() && ok && !(new JALVOVIAValidation()).isDateToFromGreaterComparison(JalvoviaFormatUtils.getSqlDate(generalInfoText[14].getText()), JalvoviaFormatUtils.getSqlDate(generalInfoText[9].getText()), resourceBundal.getString("UIDB_Body_Found"), resourceBundal.getString("Msg_Date/Time_of_Death"))) {
                    generalInfoText[9].setText(null);

                }

            }
        });
        // Same pattern for the information date: clear it if it is in the future, then clear it if
        // a death date exists and the information-against-death comparison fails.
        calenderButton2.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside calenderButton2");
                generalInfoText[10].setText(new DatePickerCalendar(700, 310, true).getPickedDate());

                if (!generalInfoText[10].getText().trim().isEmpty()) {
                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    boolean isOk = false, ok = false;

                    try {
                        isOk = jalvoViaOfflineValidation.checkIsFutureDate(generalInfoText[10].getText(), sqlDate, resourceBundal.getString("Msg_Date/Time_of_Information"));
                    } catch (Exception ex) {
                        jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
                        ex.printStackTrace();
                    }
                    if (isOk) {
                        generalInfoText[10].setText(null);
                    }
                    if (!generalInfoText[10].getText().trim().isEmpty() && !generalInfoText[9].getText().isEmpty() && !(new JALVOVIAValidation()).isDateToFromGreaterComparison(JalvoviaFormatUtils.getSqlDate(generalInfoText[10].getText()), JalvoviaFormatUtils.getSqlDate(generalInfoText[9].getText()), resourceBundal.getString("Msg_Date/Time_of_Information"), resourceBundal.getString("Msg_Date/Time_of_Death"))) {

                        generalInfoText[10].setText(null);
                    }
                }
            }
        });

        // When FIR number and year are both filled, asks GenericRegistrationBo for the EO code of
        // that FIR. A non-empty code shrinks the IO combo to that single officer. A null code
        // rebuilds the placeholder and all officers. An empty string leaves the combo as it is.
        firYearTextField.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                if (generalInfoText[7].getText() != null && !"".equals(generalInfoText[7].getText()) && !firYearTextField.getText().isEmpty()) {
                    int firSrNo = Integer.parseInt(generalInfoText[7].getText());
                    GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
                    String ioCode = genericRegistrationBo.populateEOForValidFIR(firSrNo, firYearTextField.getText());
                    if (ioCode != null && !"".equals(ioCode)) {
                        ioCombo.removeAllItems();
                        // ioMap is looked up with the code as a String. If the code is not a key,
                        // the combo gets a single null item.
                        ioCombo.addItem(ioMap.get(String.valueOf(ioCode)));
                    } else if (ioCode == null) {
                        ioCombo.removeAllItems();
                        ioCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        for (Object values : ioMap.values()) {
                            ioCombo.addItem(values);
                        }

                    }
                }
            }
        });
        // Same EO lookup as the year field's listener, so leaving either field runs it once both
        // are filled.
        generalInfoText[7].addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                if (generalInfoText[7].getText() != null && !"".equals(generalInfoText[7].getText()) && !firYearTextField.getText().isEmpty()) {
                    int firSrNo =
                            Integer.parseInt(generalInfoText[7].getText());
                    GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();

                    String ioCode = genericRegistrationBo.populateEOForValidFIR(firSrNo, firYearTextField.getText());
                    if (ioCode != null && !"".equals(ioCode)) {
                        ioCombo.removeAllItems();
                        ioCombo.addItem(ioMap.get(String.valueOf(ioCode)));
                    } else if (ioCode == null) {
                        ioCombo.removeAllItems();
                        ioCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        for (Object values : ioMap.values()) {
                            ioCombo.addItem(values);
                        }

                    }
                }
            }
        });
        // After a yes from the confirm dialog, clears the general tab fields and combos and puts
        // the tabs in the default identified layout. It drops the unnatural tab, appends the
        // identifier tab, sets waiver No and shows the waiver panel. It does not touch the
        // identified/natural radio selections.
        generalInfoClearButtons.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside generalInfoClearButtons");
                int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Unidetified_General_Information"));

                if (choice == JOptionPane.YES_OPTION) {

                    generalInfoText[1].setText("");
                    generalInfoText[2].setText("");
                    gdTimeTextField.setText("");
                    caseTypeCombo.setSelectedIndex(0);
                    caseTypeOtherTextField.setText("");
                    generalInfoText[5].setText("");
                    ioCombo.setSelectedIndex(0);
                    generalInfoText[9].setText("");
                    generalInfoText[10].setText("");
                    modeOfInformationCombo.setSelectedIndex(0);
                    sourceOfInformationCombo.setSelectedIndex(0);
                    unidetifiedSourceofInformationOtherDetailTextField.setText("");
                    generalInfoText[13].setText("");
                    generalInfoText[14].setText("");
                    generalInfoText[15].setText("");
                    directionCombo.setSelectedIndex(0);
                    approvingCombo.setSelectedIndex(0);
                    unidetifiedTab.remove(unnaturalDeathTabScrollPane);
                    unidetifiedTab.remove(unidentifiedDeadbodyTabPanel[5]);
                    unidetifiedTab.add(resourceBundal.getString(panelAll[5]), unidentifiedDeadbodyTabPanel[5]);
                    requestToWaivePostMortemNoRadioButton.setSelected(true);
                    postMoretemBorderPanel.show();
                    approvingCombo.disable();
                    generalInfoLabels[19].setVisible(false);
                    generalInfoText[19].setText("");
                    generalInfoText[19].setVisible(false);
                    deceasedPersonInformation.deceasedPersonInfoTabPane.remove(deceasedPersonInformation.deceasedPersonInfoTabPanel[4]);
                    deceasedPersonInformation.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_PERSONALINFORMATION"), deceasedPersonInformation.deceasedPersonInfoTabPanel[1]);
                    deceasedPersonInformation.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_ADDRESS"), deceasedPersonInformation.deceasedPersonInfoTabPanel[2]);
                    deceasedPersonInformation.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_OTHERINFORMATION"), deceasedPersonInformation.deceasedPersonInfoTabPanel[3]);
                    deceasedPersonInformation.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_Physical_Discription"), deceasedPersonInformation.deceasedPersonInfoTabPanel[4]);

                }

            }
        });
        // Fills the body-found date, then clears it if it is in the future or if compareTwoDate
        // against the converted death date returns true.
        calenderButton3.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside calenderButton3");
                String dbDate1, dbDatee = null;

                generalInfoText[14].setText(new DatePickerCalendar(700, 250, true).getPickedDate());
                if (!generalInfoText[14].getText().trim().isEmpty()) {
                    if (generalInfoText[9] != null && !("".equalsIgnoreCase(generalInfoText[9].toString()))) {

                        dbDate1 = generalInfoText[9].getText();

                        // The death date text is converted to the SQL date-time form
                        // compareTwoDate expects. An empty result skips that comparison.
                        dbDatee = JalvoviaFormatUtils.getStringSqlDateTimeTT(dbDate1);
                    }
                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    boolean isOk = false, dateOk = false;

                    try {
                        isOk = jalvoViaOfflineValidation.checkIsFutureDate(generalInfoText[14].getText(), sqlDate, resourceBundal.getString("Msg_Date/Time_of_Body_Found"));
                    } catch (Exception ex) {
                        jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
                    }

                    try {
                        if (dbDatee != null && !dbDatee.isEmpty()) {
                            dateOk = jalvoViaOfflineValidation.
                                    compareTwoDate(dbDatee, generalInfoText[14].getText(), resourceBundal.getString("Msg_Date/Time_of_Body_Found"), resourceBundal.getString("Unidetified_Date_Time_of_Death"));
                        }
                    } catch (Exception ex) {
                        jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
                    }
                    if (isOk) {
                        generalInfoText[14].setText(null);

                    }
                    // Unlike isDateToFromGreaterComparison, where false clears, a true result from
                    // compareTwoDate is the failure that clears the field.
                    if (dateOk) {
                        generalInfoText[14].setText(null);

                    }

                }

            }
        });
        // Focus order for the general tab. It is fixed here, once, in registration order.
        policy.addIndexedComponent(generalInfoText[1]);
        policy.addIndexedComponent(gdGoButton);
        policy.addIndexedComponent(identifiedRadioButton);
        policy.addIndexedComponent(unIdentifiedRadioButton);
        policy.addIndexedComponent(naturalRadioButton);
        policy.addIndexedComponent(unNaturalRadioButton);
        policy.addIndexedComponent(generalInfoText[5]);
        // At construction neither unnatural nor identified is selected, so these two conditional
        // blocks add nothing, and the case-type combo, waiver radios and approving combo are left
        // out of the focus order.
        if (unNaturalRadioButton.isSelected()) {
            policy.addIndexedComponent(caseTypeCombo);
        }
        policy.addIndexedComponent(generalInfoText[7]);
        policy.addIndexedComponent(firYearTextField);
        policy.addIndexedComponent(ioCombo);
        policy.addIndexedComponent(calenderButton1);
        policy.addIndexedComponent(calenderButton2);
        policy.addIndexedComponent(sourceOfInformationCombo);
        policy.addIndexedComponent(modeOfInformationCombo);
        policy.addIndexedComponent(generalInfoText[13]);
        policy.addIndexedComponent(calenderButton3);
        policy.addIndexedComponent(generalInfoText[15]);
        policy.addIndexedComponent(directionCombo);

        if (identifiedRadioButton.isSelected()) {
            policy.addIndexedComponent(requestToWaivePostMortemYesRadioButton);
            policy.addIndexedComponent(requestToWaivePostMortemNoRadioButton);
            if (requestToWaivePostMortemYesRadioButton.isSelected()) {
                policy.addIndexedComponent(approvingCombo);
            }

        }

        policy.addIndexedComponent(generalInfoClearButtons);
        // The four tab classes register their own components on the same policy, between the
        // general tab's clear button and the unnatural tab's fields. This order is therefore also
        // the tab order across tabs.
        informantInformationTab(policy);
        deceasedPersonInformationTab(policy);
        deadBodyDetailsTab(policy, textField);
        identifierDetailsTab(policy);

        // Border panel for rows 10 to 16. The second case-type listener hides it for key 4.
        JPanel dowryDeathBorderPanel = new JPanel();
        TitledBorder leftActionTakenBorder2 = BorderFactory.createTitledBorder(resourceBundal.getString("Unidetified_For_Custodial_Death_dowry_Death_case"));
        leftActionTakenBorder2.setTitleJustification(TitledBorder.LEFT);
        dowryDeathBorderPanel.setBackground(Color.white.brighter());
        dowryDeathBorderPanel.setLayout(null);
        dowryDeathBorderPanel.setBorder(leftActionTakenBorder2);
        dowryDeathBorderPanel.setBounds(5, 225, 990, 270);
        dowryDeathBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        unidentifiedDeadbodyTabPanel[6].add(dowryDeathBorderPanel);

        unnaturalInfoLabels = new JLabel[unnaturalInformationabels.length];
        unnaturalInfoText = new JTextField[unnaturalInformationabels.length];
        // Unnatural rows 1 to 9 sit at y = 23 * d - 5. For example, row 8 is at 179, and its
        // Yes/No radios sit at 182.
        for (int d = 1; d < 10; d++) {
            unnaturalInfoLabels[d] = new JLabel(resourceBundal.getString(unnaturalInformationabels[d]));
            unnaturalInfoLabels[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            unnaturalInfoLabels[d].setBackground(setBackground);
            unnaturalInfoLabels[d].setBounds(10, 23 * d - 5, 500, 20);
            unnaturalInfoText[d] = new JTextField();
            unnaturalInfoText[d].setBounds(650, 23 * d - 5, 150, 20);

            unidentifiedDeadbodyTabPanel[6].add(unnaturalInfoLabels[d]);
            unidentifiedDeadbodyTabPanel[6].add(unnaturalInfoText[d]);

            // Row 8 asks whether DNA/FSL samples were collected. It starts at No, and only Yes
            // makes the forensic details field in row 9 editable.
            if (d == 8) {
                unnaturalInfoLabels[d].setText("<html><body>" + resourceBundal.getString(unnaturalInformationabels[d]) + " " + "<font color='red'> *</font></body></html>");
                unnaturalInfoLabels[d].setBounds(10, 23 * d - 5, 500, 20);
                unnaturalInfoLabels[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                unidentifiedDeadbodyTabPanel[6].add(unnaturalInfoLabels[d]);
                unnaturalInfoText[d].hide();
                dnaCollectedYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                dnaCollectedNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                dnaCollectedYesRadioButton.setBackground(Color.white);
                dnaCollectedYesRadioButton.setBounds(650, 182, 50, 18);
                dnaCollectedYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                dnaCollectedYesRadioButton.addActionListener(this);
                unidentifiedDeadbodyTabPanel[6].add(dnaCollectedYesRadioButton);

                dnaCollectedNoRadioButton.setBackground(Color.white);
                dnaCollectedNoRadioButton.setBounds(700, 182, 50, 18);
                dnaCollectedNoRadioButton.setSelected(false);
                dnaCollectedNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                dnaCollectedNoRadioButton.setSelected(true);
                dnaCollectedNoRadioButton.addActionListener(this);
                unidentifiedDeadbodyTabPanel[6].add(dnaCollectedNoRadioButton);
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(dnaCollectedYesRadioButton);
                ButtonGroup1.add(dnaCollectedNoRadioButton);
            }
            // Forensic report details stay read-only until DNA Yes. Validation then requires them.
            if (d == 9) {
                unnaturalInfoText[d].setEditable(false);

            }
        }
        // Rows 10 to 16 on the border panel start at y = 24 * h. Rows 13 to 16 add 10 or 15
        // pixels: row 11 at 48, row 13 at 106, row 15 at 159.
        int h = 1;
        for (int e = 10; e < 17; e++) {
            unnaturalInfoLabels[e] = new JLabel(resourceBundal.getString(unnaturalInformationabels[e]));
            unnaturalInfoLabels[e].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            unnaturalInfoLabels[e].setBackground(setBackground);
            unnaturalInfoLabels[e].setBounds(5, 24 * h, 500, 20);
            unnaturalInfoText[e] = new JTextField();
            unnaturalInfoText[e].setBounds(510, 24 * h, 150, 20);
            dowryDeathBorderPanel.add(unnaturalInfoLabels[e]);
            dowryDeathBorderPanel.add(unnaturalInfoText[e]);
            // Row 10 keeps only its label. Its text field is hidden and nothing replaces it.
            if (e == 10) {
                unnaturalInfoText[e].hide();
            }

            // Post-mortem-by-panel Yes/No starts at No. Both buttons also notify this frame, which
            // unlocks or locks the details area of row 12.
            if (e == 11) {
                unnaturalInfoText[e].hide();
                pmByPanelYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                postMortemConductedNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                pmByPanelYesRadioButton.setBackground(Color.white);
                pmByPanelYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                pmByPanelYesRadioButton.setBounds(645, 48, 50, 18);
                dowryDeathBorderPanel.add(pmByPanelYesRadioButton);
                pmByPanelYesRadioButton.addActionListener(this);

                postMortemConductedNoRadioButton.setBackground(Color.white);
                postMortemConductedNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                postMortemConductedNoRadioButton.setBounds(695, 48, 50, 18);
                postMortemConductedNoRadioButton.setSelected(false);
                postMortemConductedNoRadioButton.setSelected(true);
                dowryDeathBorderPanel.add(postMortemConductedNoRadioButton);
                postMortemConductedNoRadioButton.addActionListener(this);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(pmByPanelYesRadioButton);
                buttonGroup.add(postMortemConductedNoRadioButton);
            }
            // Row 12 details area, read-only until panel Yes. Its scroll pane never shows scroll
            // bars.
            if (e == 12) {
                unnaturalInfoText[e].hide();
                provideDetailsPostMortemTextArea = new JTextArea();
                JScrollPane provideDetailsScrollPane = new JScrollPane(provideDetailsPostMortemTextArea,
                        JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                provideDetailsScrollPane.setBounds(645, 72, 200, 30);
                provideDetailsPostMortemTextArea.setEditable(false);
                provideDetailsPostMortemTextArea.setLineWrap(true);
                provideDetailsPostMortemTextArea.setWrapStyleWord(true);
                dowryDeathBorderPanel.add(provideDetailsScrollPane);
            }
            // Magistrate/SDM presence Yes/No starts at No and controls the row 14 details area
            // through this frame's actionPerformed.
            if (e == 13) {
                unnaturalInfoLabels[e].setBounds(5, 24 * h + 10, 500, 20);
                unnaturalInfoText[e].hide();
                whetherMagistrateSdmpresentYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                whetherMagistrateSdmpresentNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                whetherMagistrateSdmpresentYesRadioButton.setBackground(Color.white);
                whetherMagistrateSdmpresentYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                whetherMagistrateSdmpresentYesRadioButton.setBounds(645, 106, 50, 18);
                dowryDeathBorderPanel.add(whetherMagistrateSdmpresentYesRadioButton);
                whetherMagistrateSdmpresentYesRadioButton.addActionListener(this);

                whetherMagistrateSdmpresentNoRadioButton.setBackground(Color.white);
                whetherMagistrateSdmpresentNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                whetherMagistrateSdmpresentNoRadioButton.setBounds(695, 106, 50, 18);
                whetherMagistrateSdmpresentNoRadioButton.setSelected(false);
                whetherMagistrateSdmpresentNoRadioButton.setSelected(true);
                dowryDeathBorderPanel.add(whetherMagistrateSdmpresentNoRadioButton);
                whetherMagistrateSdmpresentNoRadioButton.addActionListener(this);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(whetherMagistrateSdmpresentYesRadioButton);
                buttonGroup.add(whetherMagistrateSdmpresentNoRadioButton);
            }
            if (e == 14) {
                unnaturalInfoLabels[e].setBounds(5, 24 * h + 10, 500, 20);
                unnaturalInfoText[e].hide();
                provideDetailsExecutedSdmMagistrateTextArea = new JTextArea();
                JScrollPane provideDetailsScrollPane = new JScrollPane(provideDetailsExecutedSdmMagistrateTextArea,
                        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                provideDetailsScrollPane.setBounds(645, 130, 200, 30);
                provideDetailsExecutedSdmMagistrateTextArea.setEditable(false);
                provideDetailsExecutedSdmMagistrateTextArea.setLineWrap(true);
                provideDetailsExecutedSdmMagistrateTextArea.setWrapStyleWord(true);
                dowryDeathBorderPanel.add(provideDetailsScrollPane);

            }
            // Video recording Yes/No starts at No and controls the row 16 details area the same
            // way.
            if (e == 15) {
                unnaturalInfoLabels[e].setBounds(5, 24 * h + 15, 500, 20);
                unnaturalInfoText[e].hide();
                postmortemVideoGraphedYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                postmortemVideoGraphedNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                postmortemVideoGraphedYesRadioButton.setBackground(Color.white);
                postmortemVideoGraphedYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                postmortemVideoGraphedYesRadioButton.setBounds(645, 159, 50, 18);
                dowryDeathBorderPanel.add(postmortemVideoGraphedYesRadioButton);
                postmortemVideoGraphedYesRadioButton.addActionListener(this);

                postmortemVideoGraphedNoRadioButton.setBackground(Color.white);
                postmortemVideoGraphedNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                postmortemVideoGraphedNoRadioButton.setBounds(695, 159, 50, 18);
                postmortemVideoGraphedNoRadioButton.setSelected(false);
                postmortemVideoGraphedNoRadioButton.setSelected(true);
                postmortemVideoGraphedNoRadioButton.addActionListener(this);
                dowryDeathBorderPanel.add(postmortemVideoGraphedNoRadioButton);
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(postmortemVideoGraphedYesRadioButton);
                buttonGroup.add(postmortemVideoGraphedNoRadioButton);
            }
            if (e == 16) {
                unnaturalInfoLabels[e].setBounds(5, 24 * h + 15, 500, 20);
                unnaturalInfoText[e].hide();
                provideDetailsPostMortemVideoGraphedTextArea = new JTextArea();
                JScrollPane provideDetailsScrollPane = new JScrollPane(provideDetailsPostMortemVideoGraphedTextArea,
                        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                provideDetailsScrollPane.setBounds(645, 183, 200, 30);
                provideDetailsPostMortemVideoGraphedTextArea.setEditable(false);
                provideDetailsPostMortemVideoGraphedTextArea.setLineWrap(true);
                provideDetailsPostMortemVideoGraphedTextArea.setWrapStyleWord(true);
                dowryDeathBorderPanel.add(provideDetailsScrollPane);
            }
            h++;
        }

        // Declared final because the second case-type listener captures it and moves it when the
        // border panel is hidden.
        final JButton unnaturalDeathDetailsClearButton = new JButton(resourceBundal.getString("Unidetified_Clear"));
        unnaturalDeathDetailsClearButton.setBackground(buttonBackGround);
        unnaturalDeathDetailsClearButton.setForeground(foreGround);
        unnaturalDeathDetailsClearButton.setBorder(buttonBorder);
        unnaturalDeathDetailsClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        unnaturalDeathDetailsClearButton.setBounds(810, 500, 100, 25);
        unidentifiedDeadbodyTabPanel[6].add(unnaturalDeathDetailsClearButton);
        // Each No button has two listeners: this frame's actionPerformed locks the details area,
        // and this one empties it, so a No never keeps old text.
        postMortemConductedNoRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                provideDetailsPostMortemTextArea.setText("");
            }

        });
        whetherMagistrateSdmpresentNoRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                provideDetailsExecutedSdmMagistrateTextArea.setText("");
            }
        });
        postmortemVideoGraphedNoRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                provideDetailsPostMortemVideoGraphedTextArea.setText("");
            }
        });

        dnaCollectedNoRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                unnaturalInfoText[9].setText("");
            }

        });

        // After a yes from the confirm dialog, resets the unnatural tab through
        // clearUnNaturalTabInfo.
        unnaturalDeathDetailsClearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside unnaturalDeathDetailsClearButton");
                int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Unidetified_Unnatural_Death_Detail"));
                if (choice == JOptionPane.YES_OPTION) {
                    clearUnNaturalTabInfo();
                }
            }
        });

        // Second listener on the case-type combo. Key 4 hides the custodial/dowry panel, moves the
        // clear button up to y 300 and shows caseTypeOtherTextField. Any other key does the
        // reverse. Both case-type listeners run on every change.
        caseTypeCombo.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside itemStateChanged(ItemEvent e) of caseType Combo");
                String caseType = new ViewUtils().getKeyForValue(caseTypeMap, caseTypeCombo.getSelectedItem().toString());
                if (Integer.parseInt(caseType) == 4) {
                    dowryDeathBorderPanel.setVisible(false);
                    unnaturalDeathDetailsClearButton.setBounds(810, 300, 90, 20);
                    caseTypeOtherTextField.setVisible(true);

                } else {
                    caseTypeOtherTextField.setVisible(false);
                    dowryDeathBorderPanel.setVisible(true);
                    unnaturalDeathDetailsClearButton.setBounds(810, 500, 90, 20);
                }
            }
        });

        // Fills the DTO from every tab without validating it and without registering it. When the
        // dead body tab was visited last, its age values are first copied onto the deceased tab.
        saveButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside save Button Action listener");
                if (previousTabIndex == 3) {
                    PersonalInfoDto personalInfoDto = new PersonalInfoDto();
                    ObjDead().getAgePanel().setPersonalAgePanelDto(personalInfoDto);
                    ObjDec().getAgePanel().clearAndEnableAllFields();
                    ObjDec().getAgePanel().setEnabledAgePanelValues(personalInfoDto);

                }
                validationArea.setText("");
                saveGeneralInfoTab(unidentifiedDeadBodyBaseDto);
                informantInformation.saveInformantInfoData();
                if (identifiedRadioButton.isSelected()) {
                    deceasedPersonInformation.saveDeceasedPersonData(false);
                } else {
                    deceasedPersonInformation.saveDeceasedPersonData(true);
                }
                if (identifiedRadioButton.isSelected()) {
                    identifier.saveIdentifierInfoData();
                }
                // identifiedRadioButton.isSelected() tells DeadBodyDetails which variant to save,
                // and the deceased tab gets the inverse flag above.
                deadBody.saveDeadBodyDetails(identifiedRadioButton.isSelected());
                saveUnnaturalDeathDetailsData();

            }
        });
        // Copies the age values from the dead body tab onto the deceased tab when the dead body
        // tab was visited last. This copy skips the year-of-birth derivation that the tab listener
        // applies. It then runs the full validate, collect and register path.
        submitButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside submitButton");
                if (previousTabIndex == 3) {
                    PersonalInfoDto personalInfoDto = new PersonalInfoDto();
                    ObjDead().getAgePanel().setPersonalAgePanelDto(personalInfoDto);
                    ObjDec().getAgePanel().clearAndEnableAllFields();
                    ObjDec().getAgePanel().setEnabledAgePanelValues(personalInfoDto);

                }

                saveUnidentifiedDeadBodyData();
            }
        });
        closeButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                closeJInternalFrame();

            }
        });
        // The unnatural tab's fields are appended after the tab classes' components, then submit
        // and close, which closes the focus cycle.
        policy.addIndexedComponent(unnaturalInfoText[1]);
        policy.addIndexedComponent(unnaturalInfoText[2]);
        policy.addIndexedComponent(unnaturalInfoText[3]);
        policy.addIndexedComponent(unnaturalInfoText[4]);
        policy.addIndexedComponent(unnaturalInfoText[5]);
        policy.addIndexedComponent(unnaturalInfoText[6]);
        policy.addIndexedComponent(unnaturalInfoText[7]);
        policy.addIndexedComponent(dnaCollectedYesRadioButton);
        policy.addIndexedComponent(dnaCollectedNoRadioButton);
        policy.addIndexedComponent(unnaturalInfoText[9]);

        policy.addIndexedComponent(pmByPanelYesRadioButton);
        policy.addIndexedComponent(postMortemConductedNoRadioButton);
        policy.addIndexedComponent(provideDetailsPostMortemTextArea);
        policy.addIndexedComponent(whetherMagistrateSdmpresentYesRadioButton);
        policy.addIndexedComponent(whetherMagistrateSdmpresentNoRadioButton);
        policy.addIndexedComponent(provideDetailsExecutedSdmMagistrateTextArea);
        policy.addIndexedComponent(postmortemVideoGraphedYesRadioButton);
        policy.addIndexedComponent(postmortemVideoGraphedNoRadioButton);
        policy.addIndexedComponent(provideDetailsPostMortemVideoGraphedTextArea);
        policy.addIndexedComponent(unnaturalDeathDetailsClearButton);
        policy.addIndexedComponent(submitButton);
        policy.addIndexedComponent(closeButton);

        // Index 5 is the unnatural scroll pane, so the frame opens with five tabs.
        unidetifiedTab.removeTabAt(5);

        // Length caps: GD number 3, FIR number 4, FIR year 4, place 200, distance 6 characters.
        generalInfoText[1].setDocument(new LimitedDocument(3, validationArea));
        generalInfoText[5].setDocument(new LimitedDocument(30, validationArea));
        generalInfoText[7].setDocument(new LimitedDocument(4, validationArea));
        firYearTextField.setDocument(new LimitedDocument(4, validationArea));
        generalInfoText[13].setDocument(new LimitedDocument(200, validationArea));
        generalInfoText[15].setDocument(new LimitedDocument(6, validationArea));

        otherInformationTextField.setDocument(new LimitedDocument(2000, validationArea));
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(otherInformationTextField, resourceBundal.getString("Other_Information"), validationArea);
        jalvoViaOfflineValidation.allowNumericOnKeyPress(generalInfoText[1], resourceBundal.getString("Unidentified_GD_Number"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(generalInfoText[5], resourceBundal.getString("Unidetified_Inquest_Report_Prepared_By"), validationArea);
        jalvoViaOfflineValidation.allowNumericOnKeyPress(generalInfoText[7], resourceBundal.getString("Unidetified_FIR_No."), validationArea);
        jalvoViaOfflineValidation.allowNumericOnKeyPress(firYearTextField, resourceBundal.getString("Fir_Year"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(generalInfoText[13], resourceBundal.getString("Place_where_Death_Occurred_Body_Found"), validationArea);
        // Distance takes digits and dots on key press, and validateDecimalNumber adds a
        // decimal-format check on top.
        jalvoViaOfflineValidation.allowNumericDigitDotOnly(generalInfoText[15], resourceBundal.getString("Msg_Distance_from_P.S"), validationArea);
        jalvoViaOfflineValidation.validateDecimalNumber(generalInfoText[15], validationArea);

        unnaturalInfoText[1].setDocument(new LimitedDocument(200, validationArea));
        unnaturalInfoText[2].setDocument(new LimitedDocument(100, validationArea));
        unnaturalInfoText[3].setDocument(new LimitedDocument(100, validationArea));
        unnaturalInfoText[4].setDocument(new LimitedDocument(100, validationArea));
        unnaturalInfoText[5].setDocument(new LimitedDocument(100, validationArea));
        unnaturalInfoText[6].setDocument(new LimitedDocument(200, validationArea));
        unnaturalInfoText[7].setDocument(new LimitedDocument(100, validationArea));
        unnaturalInfoText[9].setDocument(new LimitedDocument(200, validationArea));
        provideDetailsPostMortemTextArea.setDocument(new LimitedDocument(500, validationArea));
        provideDetailsExecutedSdmMagistrateTextArea.setDocument(new LimitedDocument(500, validationArea));
        provideDetailsPostMortemVideoGraphedTextArea.setDocument(new LimitedDocument(500, validationArea));

        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(unnaturalInfoText[1], resourceBundal.getString("Unidetified_Mark_of_Blood_Stains_other_Matter"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(unnaturalInfoText[2], resourceBundal.getString("Unidetified_Position_of_limb"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(unnaturalInfoText[3], resourceBundal.getString("Unidetified_Position_of_eyes"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(unnaturalInfoText[4], resourceBundal.getString("Unidetified_Position_of_mouth"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(unnaturalInfoText[5], resourceBundal.getString("Unidetified_Expression_of_Countenance_(Face_expression)"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(unnaturalInfoText[6], resourceBundal.getString("Unidetified_Article_found_in_hand_or_body_like_hair_cloth_etc_which_is_not_related_to_deceased"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(unnaturalInfoText[7], resourceBundal.getString("Unidetified_Are_there_any_circumstances_or_rumours_to_show_that_deceased_killed_himself"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(unnaturalInfoText[9], resourceBundal.getString("Unidetified_Details_of_Forensic_report_received"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(provideDetailsPostMortemTextArea, resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(provideDetailsExecutedSdmMagistrateTextArea, resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(provideDetailsPostMortemVideoGraphedTextArea, resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), validationArea);
        con.add(unidetifiedTab);
        // Read once while the frame is built, so every later tab change uses the year of that
        // date.
        String databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
        // Keeps the age fields of the deceased tab (index 2) and the dead body tab (index 3) in
        // step. Moving to one of them from the other copies the age values across, derives a
        // missing year of birth and applies them. Tabs 0 and 1 are never removed, so these two
        // indices are stable.
        unidetifiedTab.addChangeListener(new ChangeListener() {

            // isDecTabClicked and isDeadTabClicked remember which of the two tabs was copied into
            // last. Reaching tab 2 or 3 by way of another tab still triggers a copy from the other
            // one.
            boolean isDecTabClicked;
            boolean isDeadTabClicked;

            public void stateChanged(ChangeEvent e) {

                // Characters 6 to 9 of the display date are parsed as the year, so that date
                // format must keep a four-digit year there.
                int currentYear = Integer.parseInt(databaseDate.substring(6, 10));

                if (unidetifiedTab.getSelectedIndex() == 2 && (previousTabIndex == 3 || isDeadTabClicked)) {

                    PersonalInfoDto personalInfoDto = new PersonalInfoDto();
                    ObjDead().getAgePanel().setPersonalAgePanelDto(personalInfoDto);
                    ObjDec().getAgePanel().clearAndEnableAllFields();
                    if (validateAgePanelValues(personalInfoDto, currentYear)) {
                        if (personalInfoDto.getYearOfBirth() == 0 && personalInfoDto.getAge() != 0) {
                            // When only an age is known, year of birth becomes current year minus
                            // age. For example, age 35 gives the current year minus 35. The
                            // age-from value is used the same way when age is 0.
                            personalInfoDto.setYearOfBirth(currentYear - personalInfoDto.getAge());
                            ObjDead().getAgePanel().setEnabledAgePanelValues(personalInfoDto);

                        }
                        if (personalInfoDto.getYearOfBirth() == 0 && personalInfoDto.getAgeFrom() != 0) {
                            personalInfoDto.setYearOfBirth(currentYear - personalInfoDto.getAgeFrom());
                            ObjDead().getAgePanel().setEnabledAgePanelValues(personalInfoDto);

                        }
                        ObjDec().getAgePanel().setEnabledAgePanelValues(personalInfoDto);

                    }
                    isDecTabClicked = true;
                    isDeadTabClicked = false;

                } else if (unidetifiedTab.getSelectedIndex() == 3 && (previousTabIndex == 2 || isDecTabClicked)) {

                    PersonalInfoDto personalInfoDto = new PersonalInfoDto();
                    ObjDec().getAgePanel().setPersonalAgePanelDto(personalInfoDto);
                    ObjDead().getAgePanel().clearAndEnableAllFields();
                    if (validateAgePanelValues(personalInfoDto, currentYear)) {
                        if (personalInfoDto.getYearOfBirth() == 0 && personalInfoDto.getAge() != 0) {
                            personalInfoDto.setYearOfBirth(currentYear - personalInfoDto.getAge());
                            ObjDec().getAgePanel().setEnabledAgePanelValues(personalInfoDto);
                        }
                        if (personalInfoDto.getYearOfBirth() == 0 && personalInfoDto.getAgeFrom() != 0) {
                            personalInfoDto.setYearOfBirth(currentYear - personalInfoDto.getAgeFrom());
                            ObjDec().getAgePanel().setEnabledAgePanelValues(personalInfoDto);
                        }

                        ObjDead().getAgePanel().setEnabledAgePanelValues(personalInfoDto);

                    }
                    isDecTabClicked = false;
                    isDeadTabClicked = true;

                }
                // Only tabs 2 and 3 update previousTabIndex, so visiting other tabs keeps the last
                // of these two.
                if (unidetifiedTab.getSelectedIndex() == 2 || unidetifiedTab.getSelectedIndex() == 3) {

                    previousTabIndex = unidetifiedTab.getSelectedIndex();
                }
            }
        });

    }

	/**
	 * Returns false for a year of birth after the current year, an age gap over 150 from a set
	 * year of birth, an age or age-from over 150, or more than 11 months. A year of birth of 0
	 * counts as unset. For example, a year of birth 151 years back fails, while 150 passes.
	 */
	private boolean validateAgePanelValues(PersonalInfoDto personalInfoDto,
			int currentYear) {
		boolean flag = true;
		if (personalInfoDto.getYearOfBirth() > currentYear
				|| (currentYear - personalInfoDto.getYearOfBirth()) < 0
				|| (personalInfoDto.getYearOfBirth() != 0 && ((currentYear - personalInfoDto
						.getYearOfBirth()) > 150))) {
			return flag = false;
		}
		// Age must not exceed 150 years
		else if (personalInfoDto.getAge() > 150) {
			return flag = false;
		}

		// Age From must not exceed 150 years
		else if (personalInfoDto.getAgeFrom() > 150) {
			return flag = false;
		}
		// Age in months must not exceed 11
		else if (personalInfoDto.getAgeInMonths() > 11) {
			return flag = false;
		}
		return flag;
	}
	/**
	 * Exposes the deceased person tab so the tab listener and the save paths can reach its age
	 * panel.
	 */
	public DeceasedPersonInformation ObjDec() {
		return deceasedPersonInformation;
	}
	/**
	 * Exposes the dead body tab for the same age-panel copying.
	 */
	public DeadBodyDetails ObjDead() {
		return deadBody;
	}
	/**
	 * Empties unnatural rows 1 to 7 and sets every Yes/No pair back to No. setSelected does not
	 * fire an ActionEvent, so the matching detail fields are emptied and locked here directly.
	 */
	public void clearUnNaturalTabInfo() {
		for (int i = 1; i < 8; i++) {
			this.unnaturalInfoText[i].setText("");
		}
		dnaCollectedNoRadioButton.setSelected(true);

		unnaturalInfoText[9].setText("");
		unnaturalInfoText[9].setEditable(false);
		postMortemConductedNoRadioButton.setSelected(true);

		provideDetailsPostMortemTextArea.setText("");
		provideDetailsPostMortemTextArea.setEditable(false);
		whetherMagistrateSdmpresentNoRadioButton.setSelected(true);

		provideDetailsExecutedSdmMagistrateTextArea.setText("");
		provideDetailsExecutedSdmMagistrateTextArea.setEditable(false);
		postmortemVideoGraphedNoRadioButton.setSelected(true);

		provideDetailsPostMortemVideoGraphedTextArea.setText("");
		provideDetailsPostMortemVideoGraphedTextArea.setEditable(false);

	}
	/**
	 * Needs one choice in each radio pair, or shows a message and jumps to the general tab. It
	 * then validates, which also stores the unnatural details, and copies each tab into the DTO
	 * with the unique code. It registers the record and shows one of four success messages based
	 * on the identified/natural pair.
	 */
	void saveUnidentifiedDeadBodyData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveUnidentifiedDeadBodyData() ");
		if ((!naturalRadioButton.isSelected() && !unNaturalRadioButton
				.isSelected())
				|| (!identifiedRadioButton.isSelected() && !unIdentifiedRadioButton
						.isSelected())) {
			JOptionPane.showMessageDialog(null,
					resourceBundal.getString("UIDBRadioSelect_Msg"), "",
					JOptionPane.INFORMATION_MESSAGE);
			unidetifiedTab.setSelectedIndex(0);
		} else {
			// For unnatural deaths the validation call also writes the unnatural details into the
			// DTO. This method does not call saveUnnaturalDeathDetailsData again.
			if (validateUnidentifiedDeadBodyData()) {
				validationArea.setText("");
				saveGeneralInfoTab(unidentifiedDeadBodyBaseDto);
				informantInformation.saveInformantInfoData();
				if (identifiedRadioButton.isSelected()) {
					deceasedPersonInformation.saveDeceasedPersonData(false);
				} else {
					deceasedPersonInformation.saveDeceasedPersonData(true);
				}
				if (identifiedRadioButton.isSelected()) {
					identifier.saveIdentifierInfoData();
				}
				deadBody.saveDeadBodyDetails(identifiedRadioButton
						.isSelected());
				unidentifiedDeadBodyBaseDto.setUnicode(uniqueCode);

				if (unidentifiedDeadBodyBO
						.registerIdentifiedUnidentifiedDeadBody(unidentifiedDeadBodyBaseDto)) {

					// choice is 0 when the Yes button of the dialog is chosen
					if (identifiedRadioButton.isSelected()
							&& naturalRadioButton.isSelected()) {
						JOptionPane
								.showMessageDialog(
										CCTNSAPP.getInstance(),
										resourceBundal
												.getString(
														"Unidentified_Dead_body_Unnatural_Death_Registration_No")
												+ " "
												+ JalvoviaFormatUtils
														.getLastFourDigit(unidentifiedDeadBodyBaseDto
																.getDeadBodyRegistrationNum())
												+ " / "
												+ JalvoviaFormatUtils.YEAR
												+ "  "
												+ resourceBundal
														.getString("hasbeenSavedSuccessfully"),
										resourceBundal
												.getString("Unidentified_Dead_body_Unnatural_Death_Registration"),
										JOptionPane.INFORMATION_MESSAGE);

					} else if (unIdentifiedRadioButton.isSelected()
							&& naturalRadioButton.isSelected()) {

						int choice = JOptionPane
								.showOptionDialog(
										CCTNSAPP.getInstance(),
										resourceBundal
												.getString(
														"Unidentified_Dead_body_Unnatural_Death_Registration_No")
												+ " "
												+ JalvoviaFormatUtils
														.getLastFourDigit(unidentifiedDeadBodyBaseDto
																.getDeadBodyRegistrationNum())
												+ " / "
												+ JalvoviaFormatUtils.YEAR
												+ "  "
												+ resourceBundal
														.getString("hasbeenSavedSuccessfully")
												+ ""
												+ resourceBundal
														.getString("print_message"),
										resourceBundal
												.getString("Unidentified_Dead_body_Unnatural_Death_Registration"),
										javax.swing.JOptionPane.YES_NO_OPTION,
										javax.swing.JOptionPane.QUESTION_MESSAGE,
										null,
										new String[] {
												resourceBundal
														.getString("Yes_Button"),
												resourceBundal
														.getString("No_Button") },
										resourceBundal
												.getString("Yes_Button"));

						if (choice == JOptionPane.YES_OPTION) {
							printUnidentifiedDeadBodyReport();
						}
					} else if (identifiedRadioButton.isSelected()
							&& unNaturalRadioButton.isSelected()) {
						int choice = JOptionPane
								.showOptionDialog(
										CCTNSAPP.getInstance(),
										resourceBundal
												.getString(
														"Unidentified_Dead_body_Unnatural_Death_Registration_No")
												+ " "
												+ JalvoviaFormatUtils
														.getLastFourDigit(unidentifiedDeadBodyBaseDto
																.getDeadBodyRegistrationNum())
												+ " / "
												+ JalvoviaFormatUtils.YEAR
												+ "  "
												+ resourceBundal
														.getString("hasbeenSavedSuccessfully")
												+ ""
												+ resourceBundal
														.getString("print_message"),
										resourceBundal
												.getString("Unidentified_Dead_body_Unnatural_Death_Registration"),
										javax.swing.JOptionPane.YES_NO_OPTION,
										javax.swing.JOptionPane.QUESTION_MESSAGE,
										null,
										new String[] {
												resourceBundal
														.getString("Yes_Button"),
												resourceBundal
														.getString("No_Button") },
										resourceBundal
												.getString("Yes_Button"));

						if (choice == JOptionPane.YES_OPTION) {
							printUnnaturalDeathReport();
						}

					} else if (unIdentifiedRadioButton.isSelected()
							&& unNaturalRadioButton.isSelected()) {
						// Both reports apply here, so a modal dialog shows the registration number
						// with one link per report.
						final JDialog printDialog = new JDialog(
								CCTNSAPP.getInstance());
						printDialog.setBounds(400, 300, 600, 170);
						printDialog.setBackground(Color.WHITE);
						printDialog.setLayout(null);
						// Modal, so setVisible blocks this method until the dialog closes. With
						// DO_NOTHING_ON_CLOSE, only the Close button disposes it.
						printDialog.setModal(true);
						printDialog
								.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
						printDialog.setResizable(false);
						printDialog
								.setTitle(resourceBundal
										.getString("Unidentified_Dead_body_Unnatural_Death_Registration"));
						JLabel successMsg = new JLabel(
								"<html><body>"
										+ resourceBundal
												.getString("Unidentified_Dead_body_Unnatural_Death_Registration_No")
										+ " "
										+ JalvoviaFormatUtils
												.getLastFourDigit(unidentifiedDeadBodyBaseDto
														.getDeadBodyRegistrationNum())
										+ " / "
										+ JalvoviaFormatUtils.YEAR
										+ " "
										+ resourceBundal
												.getString("hasbeenSavedSuccessfully")
										+ " "
										+ resourceBundal
												.getString("print_message")
										+ "</body></html>");
						successMsg.setBounds(10, 20, 590, 40);
						printDialog.add(successMsg);
						JLabel UIDBReportLink = new JLabel(
								"<html><body>"
										+ resourceBundal
												.getString("Registration_Of_unidentfied_dead_body")
										+ "</body></html>");
						UIDBReportLink.setBounds(100, 65, 220, 40);
						UIDBReportLink.setFont(new Font("Arial Unicode MS",
								Font.PLAIN, 11));
						UIDBReportLink.setForeground(Color.blue);
						UIDBReportLink.setOpaque(true);
						printDialog.add(UIDBReportLink);
						UIDBReportLink.setCursor(Cursor
								.getPredefinedCursor(Cursor.HAND_CURSOR));
						UIDBReportLink.addMouseListener(new MouseAdapter() {
							public void mouseClicked(MouseEvent e) {
								// Each single click prints the report again. The dialog stays open
								// until Close is pressed.
								if (e.getClickCount() == 1) {
									printUnidentifiedDeadBodyReport();
								}
							}
						});
						JLabel UnnaturaldeathReportLink = new JLabel(
								"<html><body>"
										+ resourceBundal
												.getString("Registration_Of_unnatural_death")
										+ "</body></html>");
						UnnaturaldeathReportLink.setBounds(340, 65, 200, 40);
						UnnaturaldeathReportLink.setFont(new Font(
								"Arial Unicode MS", Font.PLAIN, 11));
						UnnaturaldeathReportLink.setForeground(Color.blue);
						UnnaturaldeathReportLink.setOpaque(true);
						printDialog.add(UnnaturaldeathReportLink);
						UnnaturaldeathReportLink.setCursor(Cursor
								.getPredefinedCursor(Cursor.HAND_CURSOR));
						UnnaturaldeathReportLink
								.addMouseListener(new MouseAdapter() {
									public void mouseClicked(MouseEvent e) {
										if (e.getClickCount() == 1) {
											printUnnaturalDeathReport();
										}
									}
								});
						JButton exitBtn = new JButton(
								resourceBundal.getString("UIDB_Close"));
						exitBtn.setBounds(260, 110, 80, 20);
						exitBtn.setBackground(buttonBackGround);
						exitBtn.setForeground(foreGround);
						exitBtn.setBorder(buttonBorder);
						exitBtn.setFont(CCTNSAPP.getFontPreferences()
								.getButtonFont());
						printDialog.add(exitBtn);
						exitBtn.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								printDialog.dispose();
							}
						});
						printDialog.setVisible(true);
					}
					// Runs after any of the four success messages, once they close.
					// forceLogoutUser and uidbSearchMatch are called with the registered DTO, and
					// then its FIR number and EO code are blanked.
					CCTNSAPP.getInstance().forceLogoutUser();
					CCTNSAPP.getInstance().uidbSearchMatch(
							unidentifiedDeadBodyBaseDto);
					unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
							.setFirNumber("");
					unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
							.setEO_Code("");

				} else {
					// On a failed registration, the DTO is reset through resetuidbBaseObj and the
					// application shows the registration screen again.
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
							resourceBundal.getString("please_retry"), "",
							JOptionPane.INFORMATION_MESSAGE);
					unidentifiedDeadBodyBaseDto
							.resetuidbBaseObj(unidentifiedDeadBodyBaseDto);
					CCTNSAPP.getInstance().showDeadBodyRegistration();
				}
			}
		}
	}
	/**
	 * General and informant tabs first. The && stops at the first failure, so informant messages
	 * appear only once general passes. Then the identified or unidentified chain runs, then the
	 * unnatural tab. On success the unnatural details are saved into the DTO, and on failure the
	 * unnatural tab is selected.
	 */
	private boolean validateUnidentifiedDeadBodyData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateUnidentifiedDeadBodyData()");
		boolean isFirstFourValidate = false;
		boolean isIdentifiedValidated = true;
		boolean isNaturalValidated = true;
		if (validatedGeneralInfoTabData()
				&& informantInformation.validateInformantInfoTab(unidetifiedTab)) {
			isFirstFourValidate = true;
			if (identifiedRadioButton.isSelected()) {
				isIdentifiedValidated = deceasedPersonInformation
						.validateDeceasedPersonInfoTab(unidetifiedTab)
						&& deceasedPersonInformation
								.validateMandatory(unidetifiedTab)
						&& deadBody.validateDeadBodyDetails(unidetifiedTab,
								identifiedRadioButton.isSelected())
						&& identifier.validateIdentifierInfoTab(unidetifiedTab);
			} else {
				isIdentifiedValidated = deceasedPersonInformation
						.validateIfUnidentifiedSelected(unidetifiedTab)
						&& deceasedPersonInformation
								.validateMandatory(unidetifiedTab)
						&& deadBody.validateDeadBodyDetails(unidetifiedTab,
								identifiedRadioButton.isSelected());
			}

			// The unnatural tab is checked only when the earlier tabs passed. validateMandatory of
			// the deceased tab runs here a second time.
			if (isIdentifiedValidated && unNaturalRadioButton.isSelected()) {
				isNaturalValidated = validateUnNaturalDeathDetailsTab()
						&& deceasedPersonInformation
								.validateMandatory(unidetifiedTab);
				if (isNaturalValidated) {
					saveUnnaturalDeathDetailsData();
				} else {
					// The unnatural tab sits at index 5 when the identifier tab is present and at
					// 4 when it was removed for an unidentified body.
					if (identifiedRadioButton.isSelected()) {
						unidetifiedTab.setSelectedIndex(5);
					} else {
						unidetifiedTab.setSelectedIndex(4);
					}
				}
			}
		}

		// isNaturalValidated stays true for natural deaths, so the result then rests on the first
		// two groups.
		return isIdentifiedValidated && isNaturalValidated
				&& isFirstFourValidate;
	}
	private boolean validatedGeneralInfoTabData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validatedGeneralInfoTabData() ");
		boolean isGenInfoTabDataValidated = true;
		// Computed before the checks, for the case-type other-detail check against key "29".
		String caseTypeOther = view.getKeyForValue(caseTypeMap,
				caseTypeCombo.getSelectedItem().toString());

		// One failing check wins: each branch flags the failure and selects the general tab, and
		// the helpers are expected to report the message.
		if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[1],
				resourceBundal.getString("Unidentified_GD_Number") + " "
						+ resourceBundal.getString("Unidentified_in_General_Information"))) {
			isGenInfoTabDataValidated = false;
			unidetifiedTab.setSelectedIndex(0);
		}

		else if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[2],
				resourceBundal.getString("Unidentified_GD_Date") + " "
						+ resourceBundal.getString("Unidentified_in_General_Information"))) {
			isGenInfoTabDataValidated = false;
			unidetifiedTab.setSelectedIndex(0);
		}

		else if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[5],
				resourceBundal.getString("Msg_Inqust_Report_Prepared_By") + " "
						+ resourceBundal.getString("Unidentified_in_General_Information"))) {
			isGenInfoTabDataValidated = false;
			unidetifiedTab.setSelectedIndex(0);
		} else if (!jalvoViaOfflineValidation
				.minLengthValidation(2, resourceBundal
						.getString("Msg_Inqust_Report_Prepared_By"),
						generalInfoText[5])) {
			isGenInfoTabDataValidated = false;
			unidetifiedTab.setSelectedIndex(0);
		}

		else if (unNaturalRadioButton.isSelected()) {

			if (!jalvoViaOfflineValidation.isComboSelected(caseTypeCombo,
					resourceBundal.getString("Msg_Case_Type") + " "
							+ resourceBundal.getString("Unidentified_in_General_Information"))) {
				isGenInfoTabDataValidated = false;
				unidetifiedTab.setSelectedIndex(0);
			}

			else if (!jalvoViaOfflineValidation.isComboSelectedOther(
					caseTypeCombo,
					resourceBundal
							.getString("Unidetified_Case_Type_Other_Detail_Field"),
					caseTypeOther, unidetifiedCaseTypeOtherDetailTextField,
					"29")) {
				isGenInfoTabDataValidated = false;
				unidetifiedTab.setSelectedIndex(0);
			} else if (!jalvoViaOfflineValidation
					.minLengthValidation(
							2,
							resourceBundal
									.getString("Unidetified_Case_Type_Other_Detail_Field"),
							unidetifiedCaseTypeOtherDetailTextField)) {
				isGenInfoTabDataValidated = false;
				System.out.println("minlength");
				unidetifiedTab.setSelectedIndex(0);
			}

			else if (!validateCommonFields()) {
				isGenInfoTabDataValidated = false;
				unidetifiedTab.setSelectedIndex(0);
			}
		} else if (naturalRadioButton.isSelected()) {

			if (!validateCommonFields()) {
				isGenInfoTabDataValidated = false;
				unidetifiedTab.setSelectedIndex(0);
			}

		}

		else if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[13],
				resourceBundal.getString("Msg_Place_where_Death_Occurred/Body_Found")
						+ " "
						+ resourceBundal.getString("Unidentified_in_General_Information"))) {
			isGenInfoTabDataValidated = false;
			unidetifiedTab.setSelectedIndex(0);
		}

		else if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[15],
				resourceBundal.getString("Msg_Distance_from_P.S") + " "
						+ resourceBundal.getString("Unidentified_in_General_Information"))) {
			isGenInfoTabDataValidated = false;
			unidetifiedTab.setSelectedIndex(0);
		} else if (!jalvoViaOfflineValidation
				.validateCheckDot(generalInfoText[15])) {
			unidetifiedTab.setSelectedIndex(0);
			isGenInfoTabDataValidated = false;
		}

		else if (!jalvoViaOfflineValidation.isComboSelected(directionCombo,
				resourceBundal.getString("Msg_Direction_from_P.S") + " "
						+ resourceBundal.getString("Unidentified_in_General_Information"))) {
			isGenInfoTabDataValidated = false;
			unidetifiedTab.setSelectedIndex(0);
		}

		return isGenInfoTabDataValidated;
	}

    /**
     * Copies general tab values into the DTO, writing only fields that are filled. A value an
     * earlier save left on the same DTO therefore stays when its field is later emptied, except
     * the approving officer, which waiver No sets to null.
     */
    private UnidentifiedDeadBodyBaseDto saveGeneralInfoTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveGeneralInfoTab");
        if(fullGDNumber != null){
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setGdNumber(fullGDNumber);
        }

        if(fullGdDateTime !=null){
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setGdDateTime(fullGdDateTime);
        }

        // With neither radio of a pair selected, the matching flag is left as the DTO had it.
        if (identifiedRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBody(true);
        } else if (unIdentifiedRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBody(false);
        }

        if (naturalRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeath(true);
        } else if (unNaturalRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeath(false);
        }

        if (isDataValidForSave(generalInfoText[5])) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setInquestReportPreparedBy(generalInfoText[5].getText());
        }
        if (isDataValidForSave(caseTypeCombo)) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setCaseType(Integer.valueOf(new ViewUtils().getKeyForValue(caseTypeMap, caseTypeCombo.getSelectedItem().toString())));
        }
        if (!unidetifiedCaseTypeOtherDetailTextField.getText().trim().isEmpty()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setCaseTypeOtherDetail(unidetifiedCaseTypeOtherDetailTextField.getText());
        }
        // Saving a FIR number also locks the FIR search and enables delink. The stored number is
        // composed by UnidentifiedDeadBodyBO from the number and the year.
        if (isDataValidForSave(generalInfoText[7])) {
            firSearchButton.setEnabled(false);
            deLinkButton.setEnabled(true);
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setFirNumber(new UnidentifiedDeadBodyBO().getFirNumber(generalInfoText[7].getText(), firYearTextField.getText()));
        }
        if (isDataValidForSave(ioCombo)) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setEO_Code(new ViewUtils().getKeyForValue(ioMap, ioCombo.getSelectedItem().toString()));
        }
        if (isDataValidForSave(generalInfoText[9])) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfDeath(JalvoviaFormatUtils.getStringSqlDateTime(generalInfoText[9].getText()));
        }
        if (isDataValidForSave(otherInformationTextField)) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setOtherInformation(otherInformationTextField.getText());
        }
        if (isDataValidForSave(generalInfoText[10])) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfInformation(JalvoviaFormatUtils.getStringSqlDateTime(generalInfoText[10].getText()));
        }
        if (isDataValidForSave(sourceOfInformationCombo)) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setSourceOfInformation(sourceOfInformationCombo.getSelectedItem().toString());

            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setSourceOfInformation_code(new ViewUtils().getKeyForValue(sourceOfInformationMap, sourceOfInformationCombo.getSelectedItem().toString()));
        }

        if (!unidetifiedSourceofInformationOtherDetailTextField.getText().trim().isEmpty()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setSource_of_information_other_detail(unidetifiedSourceofInformationOtherDetailTextField.getText());
        }

        if (isDataValidForSave(modeOfInformationCombo)) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setModeOfInformation_code(new ViewUtils().getKeyForValue(modeOfInformationMap, modeOfInformationCombo.getSelectedItem().toString()));

            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setModeOfInformation(modeOfInformationCombo.getSelectedItem().toString());
        }
        if (isDataValidForSave(generalInfoText[13])) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setPlaceDeathOccurredBodyFound(generalInfoText[13].getText());
        }
        if (isDataValidForSave(generalInfoText[14])) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfBodyFound(JalvoviaFormatUtils.getStringSqlDateTime(generalInfoText[14].getText()));
        }
        if (isDataValidForSave(generalInfoText[15])) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDistanceFromPS(generalInfoText[15].getText());
        }
        if (isDataValidForSave(directionCombo)) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDirectionFromPS(Integer.valueOf(new ViewUtils().getKeyForValue(directionMap, directionCombo.getSelectedItem().toString())));
        }
        // Waiver Yes stores the flag plus the approving officer key and details when filled.
        // Waiver No stores false and clears the officer but leaves any earlier details on the DTO.
        if (requestToWaivePostMortemYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsRequestToWaivePostMortemFromRelatives(true);
            if (isDataValidForSave(approvingCombo)) {
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setApprovingOfficer(new ViewUtils().getKeyForValue(approvingMap, approvingCombo.getSelectedItem().toString()));
            }
            if (isDataValidForSave(generalInfoText[19])) {
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setWaiveRequesterDetails(generalInfoText[19].getText());
            }
        } else if (requestToWaivePostMortemNoRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsRequestToWaivePostMortemFromRelatives(false);
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setApprovingOfficer(null);
        }
        return unidentifiedDeadBodyBaseDto;
    }
    /**
     * Builds the informant tab on panel 2 with the shared DTO, validation area and focus policy.
     */
    private void informantInformationTab(IndexedFocusTraversalPolicy policy) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside informantInformationTab");
        unidentifiedDeadbodyTabPanel[2].setLayout(null);
        informantInformation = new InformantInformation(unidentifiedDeadBodyBaseDto, validationArea, policy);
        unidentifiedDeadbodyTabPanel[2].add(informantInformation.informantInformationTab());
    }
    /**
     * Builds the deceased person tab on panel 3. The radio listeners later remove and re-add its
     * sub-tabs.
     */
    private void deceasedPersonInformationTab(IndexedFocusTraversalPolicy policy) {
        unidentifiedDeadbodyTabPanel[3].setLayout(null);
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deceasedPersonInformationTab");
        /*deceasedPersonInformation is a class variable for DeceasedPersonInformation*/
        deceasedPersonInformation = new DeceasedPersonInformation(unidentifiedDeadBodyBaseDto, validationArea, policy);
        unidentifiedDeadbodyTabPanel[3].add(deceasedPersonInformation.deceasedPersonInformationTab());
    }
    /**
     * Builds the identifier tab on panel 5. The unidentified and identified listeners remove and
     * re-add that tab.
     */
    private void identifierDetailsTab(IndexedFocusTraversalPolicy policy) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside identifierDetailsTab");
        unidentifiedDeadbodyTabPanel[5].setLayout(null);
        identifier = new IdentifierDetails(unidentifiedDeadBodyBaseDto, validationArea, policy);
        unidentifiedDeadbodyTabPanel[5].add(identifier.identifierDetailsTab());
    }
    /**
     * Builds the dead body tab on panel 4 and hands it the given search field.
     */
    private void deadBodyDetailsTab(IndexedFocusTraversalPolicy policy, final JTextField unidentifiedPersonBodySearchTextField) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deadBodyDetailsTab");
        unidentifiedDeadbodyTabPanel[4].setLayout(null);
        deadBody = new DeadBodyDetails(unidentifiedDeadBodyBaseDto, validationArea, policy, unidentifiedPersonBodySearchTextField);
        unidentifiedDeadbodyTabPanel[4].add(deadBody.deadBodyDetailsTab());
    }
    /**
     * The DNA choice must be made. After that, each Yes needs its details filled: DNA needs the
     * forensic report field, and panel post-mortem, magistrate presence and video each need their
     * area. The first failure stops the chain and returns false.
     */
    public boolean validateUnNaturalDeathDetailsTab() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateUnNaturalDeathDetailsTab()");
        boolean isUnNaturalDeathValidated = true;

        // This message is fixed English text passed straight to the helper, not a bundle key.
        if (!jalvoViaOfflineValidation.isRadioButtonSelected(dnaCollectedYesRadioButton, dnaCollectedNoRadioButton, "Whether body samples have been collected \nfor DNA fingerprinting or FSL examination\nin Unnatural Death Details")) {
            isUnNaturalDeathValidated = false;
        } else if (dnaCollectedYesRadioButton.isSelected() && !jalvoViaOfflineValidation.validateEmpty(unnaturalInfoText[9], resourceBundal.getString("UnidentifiedDetailForCollectedForDNAFingerPrintFSL"))) {
            isUnNaturalDeathValidated = false;
        } else if (pmByPanelYesRadioButton.isSelected() && !jalvoViaOfflineValidation.validateEmptyArea(provideDetailsPostMortemTextArea, resourceBundal.getString("UnidentifiedPMDetail"))) {
            isUnNaturalDeathValidated = false;
        } else if (whetherMagistrateSdmpresentYesRadioButton.isSelected() && !jalvoViaOfflineValidation.validateEmptyArea(provideDetailsExecutedSdmMagistrateTextArea, resourceBundal.getString("UnidentifiedProvideDetailSDM"))) {
            isUnNaturalDeathValidated = false;
        } else if (postmortemVideoGraphedYesRadioButton.isSelected() && !jalvoViaOfflineValidation.validateEmptyArea(provideDetailsPostMortemVideoGraphedTextArea, resourceBundal.getString("UnidentifiedProvideDetailsVideoGraphed"))) {
            isUnNaturalDeathValidated = false;
        }
        return isUnNaturalDeathValidated;
    }
    /**
     * Writes the unnatural tab into the DTO and rebuilds the checklist with four entries in a
     * fixed order, with codes 16, 5, 6 and 7. An entry is marked "Y" only when its Yes is selected
     * and gets details only when they are filled. The "Y" flags on the detail DTO are set only on
     * Yes, so a later No leaves an earlier "Y" in place.
     */
    public UnidentifiedDeadBodyBaseDto saveUnnaturalDeathDetailsData() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  saveUnnaturalDeathDetailsData()");
        // The list the DTO getter returns is emptied first, so each call leaves exactly the four
        // checklist entries built below.
        checkedList = unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getDeadBodyCheckedList();
        checkedList.clear();
        if (isDataValidForSave(unnaturalInfoText[1])) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setMarkOfBloodStainsOtherMatter(unnaturalInfoText[1].getText());
        }
        if (isDataValidForSave(unnaturalInfoText[2])) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfLimb(unnaturalInfoText[2].getText());
        }
        if (isDataValidForSave(unnaturalInfoText[3])) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfEyes(unnaturalInfoText[3].getText());
        }
        if (isDataValidForSave(unnaturalInfoText[4])) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfMouth(unnaturalInfoText[4].getText());
        }
        if (isDataValidForSave(unnaturalInfoText[5])) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setExpressionOfCountenanceFaceexpression(unnaturalInfoText[5].getText());
        }
        if (isDataValidForSave(unnaturalInfoText[6])) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased(unnaturalInfoText[6].getText());
        }
        if (isDataValidForSave(unnaturalInfoText[7])) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself(unnaturalInfoText[7].getText());
        }
        // The DNA entry's details come from the forensic report field, so a No answer still sends
        // code 16 with no check mark.
        DeadBodyCheckListDto dnaCheckListDto = new DeadBodyCheckListDto();
        if (dnaCollectedYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherUnNaturalBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination("Y");
            dnaCheckListDto.setIsChecked("Y");
        }
        if (isDataValidForSave(unnaturalInfoText[9])) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setDetailsOfForensicReportReceived(unnaturalInfoText[9].getText());
        }
        dnaCheckListDto.setDeadBodyCheckListCode(16);
        if (isDataValidForSave(unnaturalInfoText[9])) {
            dnaCheckListDto.setCheckListDetails(unnaturalInfoText[9].getText());

        }
        checkedList.add(dnaCheckListDto);

        DeadBodyCheckListDto pmDocPanelCheckListDto = new DeadBodyCheckListDto();
        if (pmByPanelYesRadioButton.isSelected()) {
            pmDocPanelCheckListDto.setIsChecked("Y");
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherAPanelOfDoctorHaveConductedThePostMortemIfYes("Y");
        }
        if (isDataValidForSave(provideDetailsPostMortemTextArea)) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherAPanelOfDoctorHaveConductedThePostMortemIfYesProvideDetailsIfYes(provideDetailsPostMortemTextArea.getText());
        }
        pmDocPanelCheckListDto.setDeadBodyCheckListCode(5);
        if (isDataValidForSave(provideDetailsPostMortemTextArea)) {
            pmDocPanelCheckListDto.setCheckListDetails(provideDetailsPostMortemTextArea.getText());
        }
        checkedList.add(pmDocPanelCheckListDto);

        DeadBodyCheckListDto magistrateSDMCheckListDto = new DeadBodyCheckListDto();
        if (whetherMagistrateSdmpresentYesRadioButton.isSelected()) {
            magistrateSDMCheckListDto.setIsChecked("Y");
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherAExecutedMagistrateSDMWasPresentDuringTheInquest("Y");
        }
        if (isDataValidForSave(provideDetailsExecutedSdmMagistrateTextArea)) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherAExecutedMagistrateSDMWasPresentDuringTheInquestProvideDetailsIfYes(provideDetailsExecutedSdmMagistrateTextArea.getText());
        }
        magistrateSDMCheckListDto.setDeadBodyCheckListCode(6);
        if (isDataValidForSave(provideDetailsExecutedSdmMagistrateTextArea)) {
            magistrateSDMCheckListDto.setCheckListDetails(provideDetailsExecutedSdmMagistrateTextArea.getText());
        }
        checkedList.add(magistrateSDMCheckListDto);
        DeadBodyCheckListDto pmVideoCheckListDto = new DeadBodyCheckListDto();

        if (postmortemVideoGraphedYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherPostMortemWasVideoGraphed("Y");
            pmVideoCheckListDto.setIsChecked("Y");
        }
        if (isDataValidForSave(provideDetailsPostMortemVideoGraphedTextArea)) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherPostMortemWasVideoGraphedProvideDetailsIfYes(provideDetailsPostMortemVideoGraphedTextArea.getText());
        }
        pmVideoCheckListDto.setDeadBodyCheckListCode(7);
        if (isDataValidForSave(provideDetailsPostMortemVideoGraphedTextArea)) {
            pmVideoCheckListDto.setCheckListDetails(provideDetailsPostMortemVideoGraphedTextArea.getText());
        }
        checkedList.add(pmVideoCheckListDto);
        return unidentifiedDeadBodyBaseDto;
    }

        /**
         * Shared handler for the four yes/no pairs of the unnatural tab. Yes makes the paired
         * detail field editable and No makes it read-only. The text of a No is emptied by separate
         * listeners.
         */
        @Override
    public void actionPerformed(ActionEvent e) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside actionPerformed(ActionEvent e)");

        if (e.getSource() == dnaCollectedYesRadioButton) {
            unnaturalInfoText[9].setEditable(true);
        }
        if (e.getSource() == dnaCollectedNoRadioButton) {
            unnaturalInfoText[9].setEditable(false);
        }
        if (e.getSource() == postMortemConductedNoRadioButton) {
            provideDetailsPostMortemTextArea.setEditable(false);
        }
        if (e.getSource() == pmByPanelYesRadioButton) {
            provideDetailsPostMortemTextArea.setEditable(true);
        }
        if (e.getSource() == whetherMagistrateSdmpresentYesRadioButton) {
            provideDetailsExecutedSdmMagistrateTextArea.setEditable(true);
        }
        if (e.getSource() == whetherMagistrateSdmpresentNoRadioButton) {
            provideDetailsExecutedSdmMagistrateTextArea.setEditable(false);
        }
        if (e.getSource() == postmortemVideoGraphedYesRadioButton) {
            provideDetailsPostMortemVideoGraphedTextArea.setEditable(true);
        }
        if (e.getSource() == postmortemVideoGraphedNoRadioButton) {
            provideDetailsPostMortemVideoGraphedTextArea.setEditable(false);
        }
    }
        /***
     * Validates the general information tab fields and returns false at the
     * first field that fails.
     */
    private boolean validateCommonFields() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateCommonFields()");
        boolean isGenInfoTabDataValidated = true;
        // The source key is computed up front for the other-detail check against key "12".
        String sourceInformationOther = view.getKeyForValue(sourceOfInformationMap, sourceOfInformationCombo.getSelectedItem().toString());
        // When a FIR number is given, it must be exactly 4 characters. The year must then be
        // present and at least 4 long, and the FIR must exist through isValidFIRUIDB before the
        // remaining fields are checked. For example, a FIR number "12" stops with the
        // FIR_Year_MSG2 message.
        if (!generalInfoText[7].getText().isEmpty()) {
            if (generalInfoText[7].getText().length() == 4) {
                if (jalvoViaOfflineValidation.validateEmpty(firYearTextField, resourceBundal.getString("Fir_Year")) && jalvoViaOfflineValidation.minLengthValidation(4, resourceBundal.getString("Fir_Year"), firYearTextField)) {
                    if (!new JalvoviaGenericUtilityBo().isValidFIRUIDB(generalInfoText[7].getText(), firYearTextField.getText())) {
                        // The invalid-FIR message is shown here directly, while the other failures
                        // rely on the helpers' own messages.
                        JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("Msg_The_entered_FIR_Number_does_not_exists_Please_enter_a_valid_FIR_Number")+ " " + resourceBundal.getString("Unidentified_in_General_Information"), " ", JOptionPane.ERROR_MESSAGE);
                        isGenInfoTabDataValidated = false;
                    }else if (!jalvoViaOfflineValidation.isComboSelected(ioCombo, resourceBundal.getString("Msg_Name_of_the_IO/EO") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
                        isGenInfoTabDataValidated = false;
                    } else if (!jalvoViaOfflineValidation.isComboSelected(sourceOfInformationCombo, resourceBundal.getString("Msg_Source_of_Information") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
                        isGenInfoTabDataValidated = false;
                    } else if (!jalvoViaOfflineValidation.isComboSelectedOther(sourceOfInformationCombo, resourceBundal.getString("Unidetified_Case_Type_Other_Detail_Field"), sourceInformationOther, unidetifiedSourceofInformationOtherDetailTextField, "12")) {
                        isGenInfoTabDataValidated = false;
                        unidetifiedTab.setSelectedIndex(0);
                    } else if (!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Unidetified_Case_Type_Other_Detail_Field"), unidetifiedSourceofInformationOtherDetailTextField)) {
                        isGenInfoTabDataValidated = false;
                        unidetifiedTab.setSelectedIndex(0);
                    } else if (!jalvoViaOfflineValidation.isComboSelected(modeOfInformationCombo, resourceBundal.getString("Msg_Mode_of_Information") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
                        isGenInfoTabDataValidated = false;
                    } else if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[13], resourceBundal.getString("Msg_Place_where_Death_Occurred/Body_Found") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
                        isGenInfoTabDataValidated = false;
                    } else if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[15], resourceBundal.getString("Msg_Distance_from_P.S") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
                        isGenInfoTabDataValidated = false;
                    } else if (!jalvoViaOfflineValidation.validateCheckDot(generalInfoText[15])) {
                        unidetifiedTab.setSelectedIndex(0);
                        isGenInfoTabDataValidated = false;
                    } else if (!jalvoViaOfflineValidation.isComboSelected(directionCombo, resourceBundal.getString("Msg_Direction_from_P.S") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
                        isGenInfoTabDataValidated = false;
                    } else if (!jalvoViaOfflineValidation.validateCheckDot(generalInfoText[15])) {
                        unidetifiedTab.setSelectedIndex(0);
                        isGenInfoTabDataValidated = false;
                    }
                  
                } else {
                    isGenInfoTabDataValidated = false;
                }
            } else {
                JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("FIR_Year_MSG2"), resourceBundal.getString("Unidetified_Dead_Body_Details"), JOptionPane.ERROR_MESSAGE);
                isGenInfoTabDataValidated = false;
            }
        } else if (!firYearTextField.getText().isEmpty() && !jalvoViaOfflineValidation.validateEmpty(generalInfoText[7], resourceBundal.getString("Unidetified_FIR_No.") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.isComboSelected(ioCombo, resourceBundal.getString("Msg_Name_of_the_IO/EO") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.isComboSelected(sourceOfInformationCombo, resourceBundal.getString("Msg_Source_of_Information") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.isComboSelectedOther(sourceOfInformationCombo, resourceBundal.getString("Unidetified_Case_Type_Other_Detail_Field"), sourceInformationOther, unidetifiedSourceofInformationOtherDetailTextField, "12")) {
            isGenInfoTabDataValidated = false;
            unidetifiedTab.setSelectedIndex(0);
        } else if (!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Unidetified_Case_Type_Other_Detail_Field"), unidetifiedSourceofInformationOtherDetailTextField)) {
            isGenInfoTabDataValidated = false;
            unidetifiedTab.setSelectedIndex(0);
        } else if (!jalvoViaOfflineValidation.isComboSelected(modeOfInformationCombo, resourceBundal.getString("Msg_Mode_of_Information") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[13], resourceBundal.getString("Msg_Place_where_Death_Occurred/Body_Found") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[15], resourceBundal.getString("Msg_Distance_from_P.S") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.validateCheckDot(generalInfoText[15])) {
            unidetifiedTab.setSelectedIndex(0);
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.isComboSelected(directionCombo, resourceBundal.getString("Msg_Direction_from_P.S") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        }
        return isGenInfoTabDataValidated;
    }
     /**
      * Hands the close confirmation to ViewUtils with this frame and the options title, and
      * returns its result.
      */
     public int closeJInternalFrame(){
        jalvoviaLogger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
        return ViewUtils.closeJInternalFrame(this, resourceBundal.getString("UIDB_Unidentified_Dead_Body_Options"));
    }
    /**
     * Disposes the frame, clears the application's frame area when flage is true, and returns true
     * in every case.
     */
    @Override
    public boolean close(boolean flage) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "close(boolean flage)");
        boolean flag = false;        
            this.dispose();            
            if (flage) {
                CCTNSAPP.getInstance().clearFrame();
            }
            flag = true;        
        return flag;
    }
        /**
         * Fills the general tab from a linked record. It sets distance, direction by display text,
         * FIR number and year, and the IO/EO officer, which is locked. FIR search is disabled and
         * delink enabled, so delink can undo this. The year is written even when the record has
         * none.
         */
        public void getLinkingGeneralOccuranceDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
         if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDistanceFromPS()!= null && !"".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDistanceFromPS())) {
            generalInfoText[15].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDistanceFromPS());
        }
        if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDirectionFromPStation()!= null && !"".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDirectionFromPStation())) {
            directionCombo.setSelectedItem(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDirectionFromPStation());
        }
        if (unidentifiedDeadBodyBaseDto.getRegistrationNumber()!= null && !"".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getRegistrationNumber())) {
            // Only the last 4 digits of the registration number go into the FIR number field,
            // which matches its 4-character cap.
            generalInfoText[7].setText(JALVOVIAUtil.getLastNDigit(unidentifiedDeadBodyBaseDto.getRegistrationNumber(), 4));
            firSearchButton.setEnabled(false);
            deLinkButton.setEnabled(true);           
        }
        // The combo is set and locked only when the record's IO code is a key in ioMap. Otherwise
        // the current choice stays editable.
        if (ioMap.get(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIoCd()) != null) {
            ioCombo.setSelectedItem(ioMap.get(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIoCd()));
            ioCombo.setToolTipText(String.valueOf(ioMap.get(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIoCd())));
            ioCombo.setEnabled(false);
        }
        firYearTextField.setText(unidentifiedDeadBodyBaseDto.getRegistrationYear());
    }
        /**
         * Prints the unidentified dead body report for the registration number stored on the DTO,
         * in the user's language id. Failures are only logged.
         */
        public void printUnidentifiedDeadBodyReport() {
        String inquestNum = unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum();
        String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
        try {
            new CallIIFReports().printUnidentifiedDeadBodyReport(inquestNum, languageCode);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(UnidentifiedDeadbodyRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(UnidentifiedDeadbodyRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(UnidentifiedDeadbodyRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JRException ex) {
            Logger.getLogger(UnidentifiedDeadbodyRegistration.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
        /**
         * Same as the other print method but for the unnatural death report. Report errors are
         * logged and nothing is shown to the user.
         */
        public void printUnnaturalDeathReport() {
        String inquestNum = unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum();
        String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
        try {
            new CallIIFReports().printUnnaturalDeathReport(inquestNum, languageCode);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(UnidentifiedDeadbodyRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(UnidentifiedDeadbodyRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(UnidentifiedDeadbodyRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JRException ex) {
            Logger.getLogger(UnidentifiedDeadbodyRegistration.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
     /**
     * Checks whether the component holds a non-blank text or a real combo selection.
     */
    private boolean isDataValidForSave(JComponent component) {
        boolean valid = false;
        if (component instanceof JTextField) {
            JTextField textField = (JTextField) component;
            if (textField.getText() != null && !textField.getText().trim().isEmpty()) {
                valid = true;
            }
        } else if (component instanceof JTextArea) {
            JTextArea textArea = (JTextArea) component;
            if (textArea.getText() != null && !textArea.getText().trim().isEmpty()) {
                valid = true;
            }
        } else if (component instanceof JComboBox) {
            JComboBox comboBox = (JComboBox) component;
            // A combo counts as filled only when its item differs, ignoring case, from the
            // placeholder text in JALVOVIA_SELECT_COMBO.
            if (comboBox.getSelectedItem() != null && !comboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                valid = true;
            }
        }

        // Any other component type, such as a radio button, is reported as not filled.
        return valid;
    }
}
