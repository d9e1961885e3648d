/*
 * Builds and drives a single Swing internal frame for registering a dead body as identified or
 * unidentified, with a natural or unnatural death. The constructor places six tabs with absolute
 * coordinates, fills combos from JalvoviaGenericUtilityBo lookups, and wires listeners that add or
 * remove the identifier and unnatural-death tabs as the body-type and death-type radio buttons
 * change. The informant, deceased-person, dead-body and identifier tabs are handled by helper
 * objects that all share one UnidentifiedDeadBodyBaseDto and one validation area. Submit
 * validates, has the tabs write into that DTO, passes it to UnidentifiedDeadBodyBO for
 * registration, and may then print a report.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import net.sf.jasperreports.engine.JRException;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.uidb.DeadBodyCheckListDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class UnidentifiedDeadbodyRegistration extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame, ActionListener {

    /**
     * Held only for getDesktop and setDesktop; no other code in this class reads it.
     */
    private JDesktopPane desktop;
    /**
     * Bundle for this form's own texts, loaded from properties.UnidetifiedDeadbodyProperties_ plus
     * the user's locale. Most labels, captions and messages are read through it with getString,
     * which throws MissingResourceException for an absent key, so a missing key stops
     * construction.
     */
    private ResourceBundle resourceBundal;
    /**
     * Second bundle from the FIR properties. It supplies the de-link prompt and its Yes/No
     * captions, and it is the bundle handed to SearchGDDialog.
     */
    private ResourceBundle resourceBundalfromfir;
    private Container con;
    /**
     * Indexed 1 to 6 to match panelAll, and slot 0 is never filled. Slots 1 to 5 become tabs
     * directly, while slot 6 is wrapped in unnaturalDeathTabScrollPane, and that scroll pane is
     * the component that becomes the tab.
     */
    private JPanel unidentifiedDeadbodyTabPanel[];
    private JPanel deadBodyFoundPlaceBorderPanel, postMoretemBorderPanel;
    private JTabbedPane unidetifiedTab;
    /**
     * validationArea is the application-wide message area taken from CCTNSAPP. It is handed to
     * every LimitedDocument, validator call and helper tab, so all of them report into the same
     * place.
     */
    private JTextArea validationArea, provideDetailsPostMortemTextArea, provideDetailsExecutedSdmMagistrateTextArea, provideDetailsPostMortemVideoGraphedTextArea;
    /**
     * Lookup maps loaded once in the constructor. The combos display the map values, and on save
     * ViewUtils.getKeyForValue turns the displayed value back into its map key, so the stored
     * codes depend on these maps staying unchanged while the frame is open.
     */
    private Map approvingMap, caseTypeMap, directionMap, ioMap, modeOfInformationMap, sourceOfInformationMap;
    private JButton gdGoButton, calenderButton1, calenderButton2, submitButton, closeButton, calenderButton3, gdSearchButton, firSearchButton, deLinkButton;
    /**
     * generalInfoText and generalInfoLabels share their index with generalInformationabels, which
     * has 20 entries. Fields 3, 4, 6, 8, 11, 12 and 16 are hidden and replaced by radio buttons or
     * combos, slots 0, 17 and 18 of generalInfoText are never created and stay null, and field 19
     * is created inside the waiver panel.
     */
    private JTextField generalInfoText[], unnaturalInfoText[], gdTimeTextField, caseTypeOtherTextField, textField, firYearTextField, otherInformationTextField, districtTextField, policeStationTextField, stateTextField;
    private JLabel generalInfoLabels[], unnaturalInfoLabels[], registrationofUnidentifiedDeadbodyRegistrationLabel, unidentifiedDeadbodLabel, otherInformationLabel;
    private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
    private javax.swing.JRadioButton postmortemVideoGraphedNoRadioButton, postmortemVideoGraphedYesRadioButton, whetherMagistrateSdmpresentYesRadioButton, whetherMagistrateSdmpresentNoRadioButton,
            postMortemConductedNoRadioButton, pmByPanelYesRadioButton, custodialDeathYesRadioButton, custodialDeathNoRadioButton, requestToWaivePostMortemYesRadioButton,
            requestToWaivePostMortemNoRadioButton, dnaCollectedYesRadioButton, dnaCollectedNoRadioButton, identifiedRadioButton, unIdentifiedRadioButton, naturalRadioButton, unNaturalRadioButton;
    /**
     * Read from the classpath path /image/i_cal.gif and shared by all three calendar buttons.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    /**
     * The natural/unnatural group is kept in a field. The groups for the other yes/no pairs are
     * held only in local variables of the constructor, and the buttons keep them alive through
     * their models.
     */
    javax.swing.ButtonGroup bodyTypeButtonGroup;
    /**
     * Replaced with a new SearchUIDBLinking each time the FIR search button is pressed; it
     * receives this frame together with the informant and deceased-person helpers.
     */
    SearchUIDBLinking searchUIDBLinking;

    /**
     * Tab title keys, with an empty placeholder at index 0 so that the indexes line up with
     * unidentifiedDeadbodyTabPanel. Tabs are added for keys 1 to 6, so their first positions in
     * the pane are 0 to 5, one less than the key index.
     */
    private String[] panelAll = {"", "Unidetified_General_Information", "Unidetified_Informant_Information", "Unidetified_Deceased_Person_Information", "Unidetified_Dead_Body_Details",
        "Unidetified_Identifier_Details", "Unidetified_Unnatural_Death_Detail"};

    /**
     * Label keys for the General Information tab, with a placeholder at 0. Separate loops lay them
     * out: 1 to 6 in the left column, 7 to 12 in the right column, 13 to 14 and 15 to 16 in the
     * place-found rows, and 17 to 19 inside the post-mortem waiver panel.
     */
    String[] generalInformationabels = {"", "Unidetified_GD_No.", "Unidetified_GD_Date", "Unidetified_Body_Type", "Unidetified_Death_Type", "Unidetified_Inquest_Report_Prepared_By",
        "Unidetified_Case_Type", "Unidetified_FIR_No_Year", "Unidetified_Name_of_the_IO_EO", "Unidetified_Date_Time_of_Death", "Unidetified_Date_Time_of_Information", "Unidetified_Source_of_Information",
        "Unidetified_Mode_of_Information", "Place_where_Death_Occurred_Body_Found", "Date_Time_of_Body_Found", "Distance_from_P.S",
        "Direction_from_P.S", "Unidetified_Request_to_Waive_Post_Mortem_from_Relatives",
        "Unidetified_Approving_Officer", "Details"};

    /**
     * Label keys for the Unnatural Death tab, with index 0 unused. Entries 1 to 9 sit directly on
     * the tab, and 10 to 16 sit inside the custodial/dowry death border panel. The same
     * provide-details key appears at 12, 14 and 16, one for each yes/no question above it.
     */
    String[] unnaturalInformationabels = {"", "Unidetified_Mark_of_Blood_Stains_other_Matter", "Unidetified_Position_of_limb", "Unidetified_Position_of_eyes", "Unidetified_Position_of_mouth",
        "Unidetified_Expression_of_Countenance_(Face_expression)", "Unidetified_Article_found_in_hand_or_body_like_hair_cloth_etc_which_is_not_related_to_deceased",
        "Unidetified_Are_there_any_circumstances_or_rumours_to_show_that_deceased_killed_himself",
        "Unidetified_Whether_body_samples_have_been_collected_for_DNA_fingerprinting_or_FSL_examination",
        "Unidetified_Details_of_Forensic_report_received", "Unidetified_Is_It_Custodial_Death_dowry_Death",
        "Unidetified_Whether_a_panel_of_doctor_have_conducted_the_post_mortem",
        "Unidetified_Provide_Details_(If_Yes)", "Unidetified_Whether_a_executed_Magistrate_SDM_was_present_during_the_inquest",
        "Unidetified_Provide_Details_(If_Yes)", "Unidetified_whether_post_mortem_was_video_graphed",
        "Unidetified_Provide_Details_(If_Yes)"};

    /**
     * GD date-time returned by the Go lookup; null means the entered GD number was not found.
     */
    private String gdDateTime;

    public JDesktopPane getDesktop() {
        jalvoviaLogger.log(6, "Inside getDesktop()");
        return desktop;
    }

    public void setDesktop(JDesktopPane desktop) {
        jalvoviaLogger.log(6, "Inside setDesktop(JDesktopPane desktop)");
        this.desktop = desktop;
    }

    /**
     * Each combo starts with the JALVOVIA_SELECT_COMBO property as item 0, so index 0 means
     * nothing is chosen. The clear actions reset the combos with setSelectedIndex(0) for that
     * reason.
     */
    private JComboBox approvingCombo, directionCombo, ioCombo, caseTypeCombo, modeOfInformationCombo, sourceOfInformationCombo;
    /**
     * Created inside the case-type block of the first layout loop. Every later lookup reuses it,
     * including the IO, source, mode, direction and approving combos and the state and district
     * reads.
     */
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
    private JSeparator transferLineSeperator;
    /**
     * Clear button of the General Information tab. After confirmation it resets the fields and
     * rebuilds the identifier tab and the deceased-person sub-tabs in their default order.
     */
    JButton generalInfoClearButtons;
    private InformantInformation informantInformation;
    /**
     * Refers to the DTO's dead-body checklist; saveUnnaturalDeathDetailsData appends its entries
     * to this list.
     */
    private List checkedList;
    /**
     * The helper tabs are created by the *Tab methods that the constructor calls near its end.
     * Listeners registered earlier may use them because those listeners run only on user actions,
     * after construction has finished.
     */
    private DeceasedPersonInformation deceasedPersonInformation;
    private DeadBodyDetails deadBody;
    IdentifierDetails identifier;
    private JScrollPane unnaturalDeathTabScrollPane;
    /**
     * Focus order for the form. It is filled with addIndexedComponent throughout the constructor
     * and is also passed to each helper tab's constructor.
     */
    IndexedFocusTraversalPolicy policy;
    private SearchGDDialog searchGDDialog;
    /**
     * Set from SearchGDDialog when a GD is chosen there. When not null, saveGeneralInfoTab writes
     * them into the DTO in place of the GD values it already holds.
     */
    public String fullGDNumber = null;
    public String fullGdDateTime = null;

    public UnidentifiedDeadbodyRegistration(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDTO) {
        setResizable(false);
        jalvoviaLogger.log(6, "Inside UnidentifiedDeadbodyRegistration(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDTO, JTextArea validationArea)");
        // The validation area comes from the application singleton rather than from the caller, so
        // this form and its helpers share the message area with the rest of the application.
        this.validationArea = CCTNSAPP.getInstance().getValidationArea();
        this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDTO;
        // The bundle base name carries the locale as a suffix, and the same locale is passed to
        // getBundle. For a locale whose string form is "en", this reads
        // properties.UnidetifiedDeadbodyProperties_en.
        String propFileName = "properties.UnidetifiedDeadbodyProperties_" + unidentifiedDeadBodyBaseDTO.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, unidentifiedDeadBodyBaseDTO.getLoggedInUserDto().getLocale());
        // The FIR bundle takes its locale from CCTNSAPP's logged-in user, while the line above
        // uses the user held in the DTO.
        String propFileName1 = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundalfromfir = ResourceBundle.getBundle(propFileName1, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        con = getContentPane();
        // Null layout: every component below is placed with setBounds, so all positions and sizes
        // are fixed pixel values, and moving one field means adjusting its neighbours by hand.
        setLayout(null);
        // Passed to DeadBodyDetails further down; this frame never adds it to a container itself.
        textField = new JTextField();

        policy = new IndexedFocusTraversalPolicy();

        this.setFocusTraversalPolicy(policy);
        registrationofUnidentifiedDeadbodyRegistrationLabel = new JLabel(resourceBundal.getString("Unidentified_Dead_body_Unnatural_Death_Registration"));
        registrationofUnidentifiedDeadbodyRegistrationLabel.setBounds(26, 4, 400, 30);
        registrationofUnidentifiedDeadbodyRegistrationLabel.setForeground(titleColor);
        con.add(registrationofUnidentifiedDeadbodyRegistrationLabel);

        unidentifiedDeadbodLabel = new JLabel(resourceBundal.getString("Unidetified_Indicate_Mandatory_Fields"));
        unidentifiedDeadbodLabel.setForeground(Color.red);
        unidentifiedDeadbodLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        unidentifiedDeadbodLabel.setBounds(910, 13, 500, 15);
        con.add(unidentifiedDeadbodLabel);

        transferLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
        transferLineSeperator.setBackground(jSeparatorBackGroundColor);
        transferLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        transferLineSeperator.setBounds(26, 30, 1007, 3);
        con.add(transferLineSeperator);

        // Submit and Close sit at y 505, just under the tab pane, which ends at y 497 (42 plus its
        // height of 455).
        submitButton = new JButton(resourceBundal.getString("Unidetified_Submit"));
        submitButton.setBackground(buttonBackGround);
        submitButton.setForeground(foreGround);
        submitButton.setBorder(buttonBorder);
        submitButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getButtonFont());
        submitButton.setBounds(830, 505, 100, 25);
        con.add(submitButton);

        closeButton = new JButton(resourceBundal.getString("Unidetified_Close"));
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getButtonFont());

        closeButton.setBounds(935, 505, 100, 25);
        con.add(closeButton);

        // Sized from panelAll, so slots 1 to 6 exist and slot 0 stays null.
        unidentifiedDeadbodyTabPanel = new JPanel[panelAll.length];
        unidetifiedTab = new JTabbedPane();
        // A BasicTabbedPaneUI replaces the look-and-feel UI for this tab pane only.
        unidetifiedTab.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        unidetifiedTab.setBounds(25, 42, 1007, 455);

        // Runs for t from 1 to 5 because the bound is panelAll.length - 1 = 6. The sixth panel
        // needs a scroll pane and is built after the loop.
        for (int t = 1; t < panelAll.length - 1; t++) {
            // Generating Tab panels..........
            unidentifiedDeadbodyTabPanel[t] = new JPanel();
            // Only panel 1 receives a null layout inside the loop. Panels 2 to 5 get theirs in the
            // helper-tab methods, and panel 6 gets its layout just after the loop.
            unidentifiedDeadbodyTabPanel[1].setLayout(null);
            unidentifiedDeadbodyTabPanel[t].setBackground(Color.white);
            // Adding the panels in index order puts these tabs at positions 0 to 4.
            unidetifiedTab.addTab(resourceBundal.getString(panelAll[t]), unidentifiedDeadbodyTabPanel[t]);
        }
        unidentifiedDeadbodyTabPanel[6] = new JPanel();
        unidentifiedDeadbodyTabPanel[6].setBackground(Color.white);
        // A preferred height of 600 inside a viewport of about 450 leaves roughly 150 pixels to
        // scroll. That room is needed because the custodial panel reaches y 495 and the clear
        // button reaches y 525.
        unidentifiedDeadbodyTabPanel[6].setPreferredSize(new Dimension(1007, 600));
        unnaturalDeathTabScrollPane = new JScrollPane(unidentifiedDeadbodyTabPanel[6], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        unnaturalDeathTabScrollPane.setBounds(0, 0, 1007, 450);
        // The scroll pane, not panel 6, is the tab component, so JTabbedPane can find and remove
        // this tab only through unnaturalDeathTabScrollPane.
        unidetifiedTab.addTab(resourceBundal.getString(panelAll[6]), unnaturalDeathTabScrollPane);

        unidentifiedDeadbodyTabPanel[6].setLayout(null);
        generalInfoLabels = new JLabel[generalInformationabels.length];
        generalInfoText = new JTextField[generalInformationabels.length];

        // A border panel with its default layout and no children. It only frames fields 13 to 16,
        // which are placed on panel 1 at coordinates that fall inside it (y 190 to 260).
        deadBodyFoundPlaceBorderPanel = new JPanel();
        TitledBorder leftActionTakenBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Unidetified_Place_Where_Body_Found_Details"));
        leftActionTakenBorder.setTitleJustification(TitledBorder.LEFT);
        deadBodyFoundPlaceBorderPanel.setBackground(Color.white.brighter());
        deadBodyFoundPlaceBorderPanel.setBorder(leftActionTakenBorder);
        deadBodyFoundPlaceBorderPanel.setBounds(5, 190, 990, 70);
        deadBodyFoundPlaceBorderPanel.setFont(CCTNSAPP.getInstance().getFontPreferences().getBorderPanelFont());

        // Unlike the place panel, this panel holds its own children, and the controls for rows 17
        // to 19 use coordinates relative to it.
        postMoretemBorderPanel = new JPanel();
        TitledBorder leftActionTakenBorder1 = BorderFactory.createTitledBorder(resourceBundal.getString("Unidetified_Post_Mortem_Waiver_Details"));
        leftActionTakenBorder1.setTitleJustification(TitledBorder.LEFT);
        postMoretemBorderPanel.setBackground(Color.white.brighter());
        postMoretemBorderPanel.setBorder(leftActionTakenBorder1);
        postMoretemBorderPanel.setBounds(5, 280, 990, 70);
        postMoretemBorderPanel.setFont(CCTNSAPP.getInstance().getFontPreferences().getBorderPanelFont());
        postMoretemBorderPanel.setLayout(null);
        // Rows 1 to 6 of the left column, spaced 20 pixels apart: row i sits at y = 20 × i, so row
        // 3 is at y 60, where the identified/unidentified buttons go. Every label in this range
        // gets the red asterisk.
        for (int i = 1; i < 7; i++) {
            generalInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[i]) + "<font color='red'>" + " *" + "</font></body></html>");
            generalInfoLabels[i].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            generalInfoLabels[i].setBackground(Color.WHITE);
            generalInfoLabels[i].setBounds(10, 20 * i, 250, 20);
            generalInfoText[i] = new JTextField();
            generalInfoText[i].setBounds(200, 20 * i, 150, 20);
            unidentifiedDeadbodyTabPanel[1].add(generalInfoLabels[i]);
            unidentifiedDeadbodyTabPanel[1].add(generalInfoText[i]);

            // Body type: identified / unidentified
            if (i == 3) {
                // The text field stays in the array but is hidden; only the radio pair carries the
                // body type.
                generalInfoText[i].hide();

                identifiedRadioButton = new javax.swing.JRadioButton(resourceBundal.getString("Unidetified_Idetified"));
                unIdentifiedRadioButton = new javax.swing.JRadioButton(resourceBundal.getString("Unidetified_Unidetified"));
                this.identifiedRadioButton.setBackground(Color.WHITE);
                this.identifiedRadioButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                this.identifiedRadioButton.setBounds(195, 60, 70, 18);

                unidentifiedDeadbodyTabPanel[1].add(this.identifiedRadioButton);
                this.unIdentifiedRadioButton.setBackground(Color.WHITE);
                this.unIdentifiedRadioButton.setBounds(270, 60, 100, 18);
                this.unIdentifiedRadioButton.setSelected(false);
                unIdentifiedRadioButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                unidentifiedDeadbodyTabPanel[1].add(this.unIdentifiedRadioButton);

                // The group makes the two buttons exclusive. Neither is selected here, and
                // identified is selected later, once all the listeners are registered.
                javax.swing.ButtonGroup ButtonGroup1 = new javax.swing.ButtonGroup();
                ButtonGroup1.add(this.identifiedRadioButton);
                ButtonGroup1.add(this.unIdentifiedRadioButton);
            }
            if (i == 1) {
                // The GD number is read-only and is filled by SearchGDDialog, which receives this
                // field.
                generalInfoText[1].setEditable(false);
            }
            if (i == 2) {
                // The Go button shares its position with the search button and starts hidden. Its
                // listener further down still validates and looks up the number if the button is
                // ever shown.
                gdGoButton = new JButton(resourceBundal.getString("Unidentified_Go"));
                gdGoButton.setBounds(355, 20, 50, 20);
                gdGoButton.setBackground(Color.white);
                gdGoButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                unidentifiedDeadbodyTabPanel[1].add(gdGoButton);
                gdGoButton.setVisible(false);

                gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
                gdSearchButton.setBorderPainted(false);
                gdSearchButton.setBounds(355, 20, 20, 20);
                gdSearchButton.setBackground(Color.white);
                gdSearchButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                unidentifiedDeadbodyTabPanel[1].add(gdSearchButton);
                // The frame's own actionPerformed also receives this event, but it matches none of
                // that method's sources, so only the anonymous listener added later acts on it.
                gdSearchButton.addActionListener(this);
                generalInfoText[2].setEditable(false);
                // The date field shrinks to 90 pixels so the 55-pixel time field fits at x 295,
                // before the search button at x 355.
                generalInfoText[i].setBounds(200, 20 * i, 90, 20);

                //Time text field added to accmodate time text value
                gdTimeTextField = new JTextField();
                gdTimeTextField.setBounds(295, 20 * i, 55, 20);
                unidentifiedDeadbodyTabPanel[1].add(gdTimeTextField);
                gdTimeTextField.setEditable(false);
            }

            if (i == 4) {
                generalInfoText[i].hide();
                naturalRadioButton = new javax.swing.JRadioButton(resourceBundal.getString("Unidetified_Natural"));
                unNaturalRadioButton = new javax.swing.JRadioButton(resourceBundal.getString("Unidetified_Unnatural"));
                naturalRadioButton.setBackground(Color.white);
                naturalRadioButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                naturalRadioButton.setBounds(195, 80, 70, 18);

                unidentifiedDeadbodyTabPanel[1].add(naturalRadioButton);
                unNaturalRadioButton.setBackground(Color.white);
                unNaturalRadioButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                unNaturalRadioButton.setBounds(270, 80, 80, 18);
                unNaturalRadioButton.setSelected(false);
                unidentifiedDeadbodyTabPanel[1].add(unNaturalRadioButton);

                bodyTypeButtonGroup = new javax.swing.ButtonGroup();
                bodyTypeButtonGroup.add(naturalRadioButton);
                bodyTypeButtonGroup.add(unNaturalRadioButton);
            }
            // jalvoviaGenericUtilityBo is created here and reused by the IO, source, mode, direction
            // and approving loaders further down, so this block must run before them.
            if (i == 6) {
                // A SQLException from the case-type lookup is only logged. Whatever was assigned
                // before the exception, including jalvoviaGenericUtilityBo, stays as it was, and
                // construction continues.
                try {
                    generalInfoText[i].hide();
                    caseTypeCombo = new JComboBox();
                    caseTypeCombo.addItem(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    caseTypeMap = jalvoviaGenericUtilityBo.loadCaseTypeComboItem(CCTNSAPP.getInstance().getLoggedInUserDto());
                    caseTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(caseTypeMap), 1));

                    // This combo skips null and empty values, and the approving combo skips nulls.
                    // The IO, source, mode and direction combos add every map value.
                    for (Object values : caseTypeMap.values()) {
                        if (values != null && !values.equals("")) {
                            caseTypeCombo.addItem(values);
                        }
                    }
                    ArrayList caseTypeArrayList = new ArrayList(caseTypeMap.values());
                    // This renderer replaces the one set before the loop, which was built from the
                    // same map values.
                    caseTypeCombo.setRenderer(new ComboBoxToolTip(caseTypeArrayList, 1));

                    caseTypeCombo.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                    caseTypeCombo.setBackground(Color.WHITE);
                    caseTypeCombo.setBounds(200, 20 * i, 150, 20);
                    // Disabled until the unnatural button is chosen. The natural listener disables
                    // it again and resets it to the placeholder.
                    caseTypeCombo.setEnabled(false);
                    unidentifiedDeadbodyTabPanel[1].add(caseTypeCombo);

                    caseTypeOtherTextField = new JTextField();
                    caseTypeOtherTextField.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                    // Placed one row below the combo at y 140 and hidden. It is shown only when
                    // the selected case type's key is 4, as decided in the combo's item listener.
                    caseTypeOtherTextField.setBounds(200, 20 * (i + 1), 150, 20);
                    caseTypeOtherTextField.setVisible(false);
                    unidentifiedDeadbodyTabPanel[1].add(caseTypeOtherTextField);

                } catch (SQLException ex) {
                    Logger.getLogger(UnidentifiedDeadbodyRegistration.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        // k numbers the rows of the right column, so field j sits at y = 20 × (j − 6). The FIR
        // number is at y 20, and the mode of information is at y 120.
        int k = 1;
        for (int j = 7; j < 13; j++) {

            generalInfoLabels[j] = new JLabel(resourceBundal.getString(generalInformationabels[j]));
            generalInfoLabels[j].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            generalInfoLabels[j].setBounds(500, 20 * k, 250, 20);
            generalInfoText[j] = new JTextField();
            generalInfoText[j].setBounds(715, 20 * k, 150, 20);

            // The FIR number field is read-only, with the year field after a slash. Both are
            // filled by getLinkingGeneralOccuranceDetails and emptied by de-link, and
            // validateCommonFields checks them as a pair.
            if (j == 7) {
                generalInfoText[j].setEditable(false);
                generalInfoText[j].setBounds(715, 20 * k, 65, 20);
                JLabel lab = new JLabel("/");
                lab.setBounds(782, 20 * k, 5, 20);

                unidentifiedDeadbodyTabPanel[1].add(lab);
                firYearTextField = new JTextField();
                firYearTextField.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                firYearTextField.setBounds(788, 20 * k, 70, 20);
                firYearTextField.setEditable(false);
                unidentifiedDeadbodyTabPanel[1].add(firYearTextField);

                firSearchButton = new JButton(resourceBundal.getString("UIDB_Search_Button"));
                firSearchButton.setBounds(860, 20 * k, 70, 20);
                firSearchButton.setBackground(Color.white);
                firSearchButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                unidentifiedDeadbodyTabPanel[1].add(firSearchButton);

                deLinkButton = new JButton(resourceBundal.getString("Delink"));
                deLinkButton.setBounds(931, 20 * k, 70, 20);
                deLinkButton.setBackground(Color.white);
                deLinkButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                unidentifiedDeadbodyTabPanel[1].add(deLinkButton);
                // De-link starts disabled. It is enabled when an FIR is linked, either in
                // getLinkingGeneralOccuranceDetails or in saveGeneralInfoTab.
                deLinkButton.setEnabled(false);

            }
            if (j == 8) {
                generalInfoText[j].hide();
                // Replaces the label created at the top of the loop with one that carries the red
                // asterisk. Rows 11 and 12 and field 13 use the same replacement.
                generalInfoLabels[j] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[j]) + " " + "<font color='red'>" + " *" + "</font></body></html>");
                generalInfoLabels[j].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                generalInfoLabels[j].setBackground(Color.white);
                generalInfoLabels[j].setBounds(500, 20 * k, 250, 20);
                ioCombo = new JComboBox();
                ioCombo.addItem(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                // Depends on jalvoviaGenericUtilityBo from the i == 6 block of the left-column
                // loop, so that loop has to run before this one.
                ioMap = jalvoviaGenericUtilityBo.loadEOIOSHONameComboItem(CCTNSAPP.getInstance().getLoggedInUserDto());
                ioCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(ioMap), 1));

                for (Object values : ioMap.values()) {
                    ioCombo.addItem(values);
                }
                ArrayList personalInfoRelationArrayList = new ArrayList(ioMap.values());
                ioCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

                ioCombo.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                ioCombo.setBackground(Color.WHITE);
                ioCombo.setBounds(715, 20 * k, 150, 20);
                unidentifiedDeadbodyTabPanel[1].add(ioCombo);
            }
            if (j == 9) {
                // The date of death is set only through calenderButton1, which starts hidden and
                // appears when unnatural is chosen.
                generalInfoText[9].setEditable(false);
                calenderButton1 = new JButton(new ImageIcon(calenderIcon));
                calenderButton1.setBounds(870, 20 * k, 20, 20);
                calenderButton1.setBackground(Color.white);
                calenderButton1.setVisible(false);
                unidentifiedDeadbodyTabPanel[1].add(calenderButton1);
            }
            if (j == 10) {
                // The date of information is set only through calenderButton2, which is visible
                // from the start.
                generalInfoText[10].setEditable(false);
                calenderButton2 = new JButton(new ImageIcon(calenderIcon));
                calenderButton2.setBounds(870, 20 * k, 20, 20);
                calenderButton2.setBackground(Color.white);
                unidentifiedDeadbodyTabPanel[1].add(calenderButton2);
            }
            if (j == 11) {

                generalInfoLabels[j] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[j]) + " " + "<font color='red'>" + " *" + "</font></body></html>");
                generalInfoLabels[j].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                generalInfoLabels[j].setBackground(Color.white);
                generalInfoLabels[j].setBounds(500, 20 * k, 250, 20);
                generalInfoText[j].setVisible(false);
                sourceOfInformationCombo = new JComboBox();
                sourceOfInformationCombo.addItem(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                sourceOfInformationMap = jalvoviaGenericUtilityBo.loadSourceOfComplaintComboItems(CCTNSAPP.getInstance().getLoggedInUserDto());
                sourceOfInformationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(sourceOfInformationMap), 1));

                for (Object values : sourceOfInformationMap.values()) {
                    sourceOfInformationCombo.addItem(values);
                }
                ArrayList personalInfoRelationArrayList = new ArrayList(sourceOfInformationMap.values());
                sourceOfInformationCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

                sourceOfInformationCombo.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                sourceOfInformationCombo.setBackground(Color.WHITE);
                sourceOfInformationCombo.setBounds(715, 20 * k, 150, 20);
                unidentifiedDeadbodyTabPanel[1].add(sourceOfInformationCombo);
            }

            if (j == 12) {
                generalInfoLabels[j] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[j]) + " " + "<font color='red'>" + " *" + "</font></body></html>");
                generalInfoLabels[j].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                generalInfoLabels[j].setBackground(Color.white);
                generalInfoLabels[j].setBounds(500, 20 * k, 250, 20);
                generalInfoText[j].setVisible(false);
                modeOfInformationCombo = new JComboBox();
                modeOfInformationCombo.addItem(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                modeOfInformationMap = jalvoviaGenericUtilityBo.loadmodeOfInformationComboItem(CCTNSAPP.getInstance().getLoggedInUserDto());
                modeOfInformationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(modeOfInformationMap), 1));

                for (Object values : modeOfInformationMap.values()) {
                    modeOfInformationCombo.addItem(values);
                }
                ArrayList personalInfoRelationArrayList = new ArrayList(modeOfInformationMap.values());
                modeOfInformationCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

                modeOfInformationCombo.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                modeOfInformationCombo.setBackground(Color.WHITE);
                modeOfInformationCombo.setBounds(715, 20 * k, 150, 20);
                unidentifiedDeadbodyTabPanel[1].add(modeOfInformationCombo);
            }

            // Added after the row-specific blocks, so the replaced asterisk labels, not the first
            // ones, are the labels placed on the panel.
            unidentifiedDeadbodyTabPanel[1].add(generalInfoLabels[j]);
            unidentifiedDeadbodyTabPanel[1].add(generalInfoText[j]);

            k++;
        }
        JLabel stateLabel = new JLabel(resourceBundal.getString("Unidetified_State"));
        unidentifiedDeadbodyTabPanel[1].add(stateLabel);
        stateLabel.setBounds(10, 140, 200, 20);
        stateLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());

        stateTextField = new JTextField();
        unidentifiedDeadbodyTabPanel[1].add(stateTextField);
        stateTextField.setBounds(200, 140, 150, 20);
        stateTextField.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        stateTextField.setEditable(false);

        JLabel districtLabel = new JLabel(resourceBundal.getString("Unidetified_District"));
        unidentifiedDeadbodyTabPanel[1].add(districtLabel);
        districtLabel.setBounds(10, 160, 200, 20);
        districtLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());

        districtTextField = new JTextField();
        unidentifiedDeadbodyTabPanel[1].add(districtTextField);
        districtTextField.setBounds(200, 160, 150, 20);
        districtTextField.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        districtTextField.setEditable(false);

        JLabel policeStationLabel = new JLabel(resourceBundal.getString("Unidetified_PoliceStation"));
        unidentifiedDeadbodyTabPanel[1].add(policeStationLabel);
        policeStationLabel.setBounds(500, 160, 150, 20);
        policeStationLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());

        policeStationTextField = new JTextField();
        unidentifiedDeadbodyTabPanel[1].add(policeStationTextField);
        policeStationTextField.setBounds(715, 160, 150, 20);
        policeStationTextField.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        policeStationTextField.setEditable(false);

        // Both lists are read for the logged-in user. Only the first entry is shown, and an empty
        // list leaves the field blank.
        List<StateDto> stateList = new ArrayList<>();
        List<DistrictDto> districtList = new ArrayList<>();
        stateList = jalvoviaGenericUtilityBo.getLoggedInUserStateName(CCTNSAPP.getInstance().getLoggedInUserDto());
        districtList = jalvoviaGenericUtilityBo.getLoggedInUserDistrictName(CCTNSAPP.getInstance().getLoggedInUserDto());

        if (stateList.size() > 0) {
            stateTextField.setText(stateList.get(0).getStateName().toString());
            stateTextField.setToolTipText(stateList.get(0).getStateName().toString());
        }

        stateTextField.setEditable(false);

        if (districtList.size() > 0) {
            districtTextField.setText(districtList.get(0).getDistrictName().toString());
            districtTextField.setToolTipText(districtList.get(0).getDistrictName().toString());
        }
        // The police station comes straight from the logged-in user; like state and district, the
        // field is read-only.
        policeStationTextField.setText(CCTNSAPP.getInstance().getLoggedInUserDto().getLoggedInUserPoliceStationName());

        // Marked mandatory. validateCommonFields requires it in both the FIR and the no-FIR
        // branches, and saveGeneralInfoTab stores it only when it is not blank.
        otherInformationLabel = new JLabel("<html><body>"+resourceBundal.getString("Other_Information")+" "+"<font color='red'>"+" *"+"</font></body></html>");
        otherInformationLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        otherInformationLabel.setBackground(Color.WHITE);
        otherInformationLabel.setBounds(500, 140, 250, 20);
        unidentifiedDeadbodyTabPanel[1].add(otherInformationLabel);

        otherInformationTextField = new JTextField();
        otherInformationTextField.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        otherInformationTextField.setBounds(715, 140, 150, 20);
        unidentifiedDeadbodyTabPanel[1].add(otherInformationTextField);

        // m numbers the rows under the top block, so field l sits at y = 184 + 23 × m: field 13 at
        // 207 and field 14 at 230, both inside the place border panel.
        int m = 1;
        for (int l = 13; l < 15; l++) {
            generalInfoLabels[l] = new JLabel(resourceBundal.getString(generalInformationabels[l]));
            generalInfoLabels[l].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            generalInfoLabels[l].setBackground(Color.WHITE);
            generalInfoLabels[l].setBounds(10, 184 + 23 * m, 250, 20);
            generalInfoText[l] = new JTextField();

            generalInfoText[l].setBounds(270, 184 + 23 * m, 150, 20);
            if (l == 13) {
                generalInfoLabels[l] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[l]) + " " + "<font color='red'>" + " *" + "</font></body></html>");
                generalInfoLabels[l].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                generalInfoLabels[l].setBackground(Color.white);
                generalInfoLabels[l].setBounds(10, 184 + 23 * m, 250, 20);
            }
            if (l == 14) {
                // The body-found date is set only through calenderButton3.
                generalInfoText[l].setEditable(false);
                calenderButton3 = new JButton(new ImageIcon(calenderIcon));
                calenderButton3.setBounds(425, 184 + 23 * m, 20, 20);
                calenderButton3.setBackground(Color.white);
                unidentifiedDeadbodyTabPanel[1].add(calenderButton3);
            }
            unidentifiedDeadbodyTabPanel[1].add(generalInfoLabels[l]);
            unidentifiedDeadbodyTabPanel[1].add(generalInfoText[l]);
            m++;
        }

        int n = 1;
        // The same row positions as the place and date pair, but in the right column starting at x
        // 500.
        for (int l = 15; l < 17; l++) {
            generalInfoLabels[l] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[l]) + "<font color='red'>" + " *" + "</font></body></html>");
            generalInfoLabels[l].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            generalInfoLabels[l].setBackground(Color.WHITE);
            generalInfoLabels[l].setBounds(500, 184 + 23 * n, 250, 20);
            generalInfoText[l] = new JTextField();

            generalInfoText[l].setBounds(690, 184 + 23 * n, 150, 20);
            if (l == 15) {
                // The distance field takes 70 pixels, with a km label beside it at x 765.
                generalInfoText[l].setBounds(690, 184 + 23 * n, 70, 20);
                generalInfoText[l].setVisible(true);
                JLabel dps = new JLabel();
                dps.setBounds(765, 184 + 23 * n, 50, 20);
                dps.setText(resourceBundal.getString("km"));
                unidentifiedDeadbodyTabPanel[1].add(dps);
                unidentifiedDeadbodyTabPanel[1].add(generalInfoText[15]);
            }

            if (l == 16) {
                generalInfoText[l].hide();
                directionCombo = new JComboBox();
                directionCombo.addItem(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                directionMap = jalvoviaGenericUtilityBo.loadDirectionComboItems(CCTNSAPP.getInstance().getLoggedInUserDto());
                directionCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(directionMap), 1));

                for (Object key : directionMap.values()) {
                    directionCombo.addItem(key);
                }
                directionCombo.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                directionCombo.setBackground(Color.WHITE);
                directionCombo.setBounds(690, 184 + 23 * n, 150, 20);
                unidentifiedDeadbodyTabPanel[1].add(directionCombo);
            }
            unidentifiedDeadbodyTabPanel[1].add(generalInfoLabels[l]);
            unidentifiedDeadbodyTabPanel[1].add(generalInfoText[l]);
            n++;
        }
        // Fields 17 to 19 live in postMoretemBorderPanel, with coordinates relative to that panel.
        for (int a = 17; a < 20; a++) {
            generalInfoLabels[a] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[a]) + " " + "<font color='red'>" + " *" + "</font></body></html>");
            generalInfoLabels[a].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            generalInfoLabels[a].setBackground(Color.WHITE);
            postMoretemBorderPanel.add(generalInfoLabels[a]);
            if (a == 17) {
                generalInfoLabels[a].setBounds(5, 15, 300, 20);
                requestToWaivePostMortemYesRadioButton = new javax.swing.JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                requestToWaivePostMortemNoRadioButton = new javax.swing.JRadioButton(resourceBundal.getString("Unidetified_No"));
                this.requestToWaivePostMortemYesRadioButton.setBackground(Color.white);
                requestToWaivePostMortemYesRadioButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                this.requestToWaivePostMortemYesRadioButton.setBounds(270, 15, 50, 18);
                postMoretemBorderPanel.add(this.requestToWaivePostMortemYesRadioButton);
                this.requestToWaivePostMortemNoRadioButton.setBackground(Color.white);
                requestToWaivePostMortemNoRadioButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                this.requestToWaivePostMortemNoRadioButton.setBounds(320, 15, 70, 18);
                this.requestToWaivePostMortemNoRadioButton.setSelected(false);
                // No is selected by default, so the approving combo starts disabled and the
                // requester details start hidden.
                this.requestToWaivePostMortemNoRadioButton.setSelected(true);
                postMoretemBorderPanel.add(this.requestToWaivePostMortemNoRadioButton);

                javax.swing.ButtonGroup ButtonGroup1 = new javax.swing.ButtonGroup();
                ButtonGroup1.add(requestToWaivePostMortemYesRadioButton);
                ButtonGroup1.add(requestToWaivePostMortemNoRadioButton);
            }
            if (a == 18) {
                // setText drops the HTML asterisk markup set at the top of the loop, so this label
                // shows no mandatory marker; row 19 does the same.
                generalInfoLabels[a].setText(resourceBundal.getString(generalInformationabels[a]));
                generalInfoLabels[a].setBounds(5, 38, 300, 20);
                approvingCombo = new JComboBox();
                approvingCombo.addItem(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                // Enabled only while the waive request is Yes.
                approvingCombo.setEnabled(false);
                approvingMap = jalvoviaGenericUtilityBo.loadIONameForUIDBComboItem(CCTNSAPP.getInstance().getLoggedInUserDto());
                approvingCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(approvingMap), 1));
                for (Object values : approvingMap.values()) {

                    if (values != null) {
                        approvingCombo.addItem(values);
                    }
                }
                ArrayList approvingArrayList = new ArrayList(approvingMap.values());
                approvingCombo.setRenderer(new ComboBoxToolTip(approvingArrayList, 1));

                approvingCombo.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                approvingCombo.setBackground(Color.WHITE);
                approvingCombo.setBounds(270, 38, 150, 20);
                postMoretemBorderPanel.add(approvingCombo);
            }
            if (a == 19) {
                generalInfoLabels[a].setText(resourceBundal.getString(generalInformationabels[a]));
                generalInfoLabels[a].setBounds(500, 15, 150, 20);
                generalInfoText[a] = new JTextField();
                generalInfoText[a].setBounds(685, 15, 150, 20);
                generalInfoLabels[a].setVisible(false);
                // The details label and field stay hidden until Yes is chosen. The field receives
                // a LimitedDocument of 200 and a character filter, both reporting to
                // validationArea.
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
        generalInfoClearButtons.setFont(CCTNSAPP.getInstance().getFontPreferences().getButtonFont());
        generalInfoClearButtons.setBounds(890, 370, 100, 25);
        unidentifiedDeadbodyTabPanel[1].add(generalInfoClearButtons);

        // The border panels are added after the fields they frame. Swing paints the child with the
        // lowest index on top, so the fields stay visible over the place panel.
        unidentifiedDeadbodyTabPanel[1].add(deadBodyFoundPlaceBorderPanel);
        unidentifiedDeadbodyTabPanel[1].add(postMoretemBorderPanel);

        // Yes enables the approving officer and shows the requester details field. The No listener
        // further down undoes this and also clears the text and the combo.
        this.requestToWaivePostMortemYesRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside requestToWaivePostMortemYesRadioButton");
                approvingCombo.setEnabled(true);
                generalInfoLabels[19].setVisible(true);
                generalInfoText[19].setVisible(true);
            }
        });
        firSearchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Building SearchUIDBLinking is all this button does. Everything else happens in
                // that class, with this frame and the two helpers as its inputs.
                searchUIDBLinking = new SearchUIDBLinking(resourceBundal, unidentifiedDeadBodyBaseDto, UnidentifiedDeadbodyRegistration.this, informantInformation, deceasedPersonInformation);

            }
        });
        deLinkButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String clearYes = resourceBundalfromfir.getString("FIR_Medical_Yes");
                String clearNo = resourceBundalfromfir.getString("FIR_Medical_No");

                // showOptionDialog returns the index of the chosen caption, so 0 means the first
                // option, the Yes text. No is the preselected option, and closing the dialog
                // returns -1, which is treated like No.
                int vv = JOptionPane.showOptionDialog(null, resourceBundalfromfir.getString("MISSING_DELINK_MSG"), resourceBundal.getString("FIR_FIRLinking_1"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{clearYes, clearNo}, clearNo);
                // Confirming undoes the link: the FIR number and year, distance and direction are
                // cleared, the informant and deceased-person tabs are reset, IO selection is
                // unlocked, and the search button is enabled again.
                if (vv == 0) {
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
        this.requestToWaivePostMortemNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside requestToWaivePostMortemNoRadioButton");
                // Resetting to the placeholder before disabling ensures that a later save with No
                // stores no approving officer from an earlier Yes.
                approvingCombo.setSelectedIndex(0);
                approvingCombo.setEnabled(false);
                generalInfoLabels[19].setVisible(false);
                generalInfoText[19].setText("");
                generalInfoText[19].setVisible(false);
            }
        });
        // Choosing unidentified forces the waive answer to No, removes the identifier tab and
        // three deceased-person sub-tabs, and clears the data held in them, so none of it goes
        // into the save.
        this.unIdentifiedRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == unIdentifiedRadioButton) {
                    jalvoviaLogger.log(6, "Inside unIdentifiedRadioButton");
                    // setSelected on the No button fires no action listener, so the effects of the
                    // No listener are repeated by hand on the following lines.
                    requestToWaivePostMortemNoRadioButton.setSelected(true);
                    approvingCombo.setEnabled(false);
                    generalInfoLabels[19].setVisible(false);
                    generalInfoText[19].setText("");
                    generalInfoText[19].setVisible(false);
                    approvingCombo.setSelectedItem(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    // Removing the identifier tab shifts a visible unnatural tab from position 5
                    // to 4, which is the index validateUnidentifiedDeadBodyData selects in the
                    // unidentified case.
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
        // JTabbedPane.add on a component that is already a tab removes that tab first and then
        // appends it. The identifier panel is appended here, then the unnatural scroll pane if
        // unnatural is selected, so the unnatural tab ends up after the identifier tab.
        identifiedRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside identifiedRadioButton");
                if (e.getSource() == identifiedRadioButton) {
                    unidetifiedTab.remove(unidentifiedDeadbodyTabPanel[6]);
                    unidetifiedTab.add(resourceBundal.getString(panelAll[5]), unidentifiedDeadbodyTabPanel[5]);
                    if (unNaturalRadioButton.isSelected()) {
                        unidetifiedTab.add(resourceBundal.getString(panelAll[6]), unnaturalDeathTabScrollPane);
                    }
                    postMoretemBorderPanel.show();
                    // Sub-panel 4 (physical description) is removed and appended last, so the four
                    // deceased-person sub-tabs return in the order personal, address, other,
                    // physical.
                    deceasedPersonInformation.deceasedPersonInfoTabPane.remove(deceasedPersonInformation.deceasedPersonInfoTabPanel[4]);
                    deceasedPersonInformation.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_PERSONALINFORMATION"), deceasedPersonInformation.deceasedPersonInfoTabPanel[1]);
                    deceasedPersonInformation.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_ADDRESS"), deceasedPersonInformation.deceasedPersonAddressPanel);
                    deceasedPersonInformation.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_OTHERINFORMATION"), deceasedPersonInformation.deceasedPersonInfoTabPanel[3]);
                    deceasedPersonInformation.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_Physical_Discription"), deceasedPersonInformation.deceasedPersonInfoTabPanel[4]);

                }
            }
        });
        this.unNaturalRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                jalvoviaLogger.log(6, "Inside unNaturalRadioButton");
                if (e.getSource() == unNaturalRadioButton) {
                    // add appends the scroll pane as the last tab, or moves it to the end if it is
                    // already present.
                    unidetifiedTab.add(resourceBundal.getString(panelAll[6]), unnaturalDeathTabScrollPane);
                    // enable() and disable() are the older Component forms of setEnabled(true) and
                    // setEnabled(false). The death date is cleared because its calendar button is
                    // now shown, and the date has to be picked again.
                    caseTypeCombo.enable();
                    calenderButton1.setVisible(true);
                    generalInfoText[9].setText("");
                }
            }
        });
        this.naturalRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == naturalRadioButton) {
                    jalvoviaLogger.log(6, "Inside naturalRadioButton");
                    // Removing by the scroll pane drops the unnatural tab. clearUnNaturalTabInfo
                    // then resets its fields, so the tab is blank if unnatural is chosen again.
                    unidetifiedTab.remove(unnaturalDeathTabScrollPane);
                    caseTypeCombo.disable();
                    caseTypeCombo.setSelectedIndex(0);
                    calenderButton1.setVisible(false);
                    generalInfoText[9].setText("");
                    clearUnNaturalTabInfo();
                }
            }
        });
        // setSelected fires no ActionEvent, so none of the listeners above run for these defaults.
        // That matters because they touch the helper tabs, which are created only further down.
        this.identifiedRadioButton.setSelected(true);
        this.naturalRadioButton.setSelected(true);

        gdGoButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside gdGoButton");

                // validateEmpty returning true means a GD number is present, and only then is the
                // date lookup run.
                if (jalvoViaOfflineValidation.validateEmpty(generalInfoText[1], resourceBundal.getString("Unidentified_GD_Number"))) {

                    // Returns the GD date for the entered GD number, or null if it is not found
                    gdDateTime = jalvoviaGenericUtilityBo.getGDDateForValidGDNumber(generalInfoText[1].getText(), "-1", CCTNSAPP.getInstance().getErrorResourceBundle(), resourceBundal.getString("Unidentified_Dead_body_Unnatural_Death_Registration"));
                    //Check to find out whether the GD number is found in database[valid] 

                    if (gdDateTime != null) {
                        generalInfoText[2].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(gdDateTime));
                        // The time shown beside the date is the five characters at indexes 11 to
                        // 15 of the returned date-time string.
                        gdTimeTextField.setText(gdDateTime.substring(11, 16));
                    } else {
                        // An unknown GD number clears the number, date and time together, so no
                        // partial GD reference is left.
                        generalInfoText[1].setText(null);
                        generalInfoText[2].setText(null);
                        gdTimeTextField.setText(null);
                    }
                }
            }
        });
        gdSearchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == gdSearchButton) {
                    // The dialog writes into the GD number, date and time fields it is given. The
                    // "17" is passed through as it stands.
                    searchGDDialog = new SearchGDDialog(resourceBundalfromfir, "17", generalInfoText[1], generalInfoText[2], gdTimeTextField);
                    // Values are kept only when the dialog was not left through its close button.
                    // fullGDNumber and fullGdDateTime then take precedence over the DTO's GD
                    // values at save time.
                    if (!searchGDDialog.isIsClosedBtnClked()) {
                        fullGDNumber = searchGDDialog.getFullGDNumber();
                        fullGdDateTime = searchGDDialog.getGdDateTime();
                        
                    }

                }
            }
        });
        calenderButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside calenderButton1");
                //Select Date/Time of Death from Date Picker
                generalInfoText[9].setText(new DatePickerCalendar(700, 280, true).getPickedDate());
                if (!generalInfoText[9].getText().trim().isEmpty()) {
                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    boolean isOk = false;
                    try {
                        // A true result from checkIsFutureDate leads to clearing the field. An
                        // exception is only logged and leaves isOk false, so the picked value is
                        // kept.
                        isOk = jalvoViaOfflineValidation.checkIsFutureDate(generalInfoText[9].getText(), sqlDate, resourceBundal.getString("Msg_Date/Time_of_Death"));
                    } catch (Exception ex) {
                        jalvoviaLogger.log(7, ex);
                    }
                    if (isOk) {
                        generalInfoText[9].setText(null);
                    }
                }
                boolean valid = true;
                // Compared only when both dates are present. If isDateToFromGreaterComparison,
                // with the information date first, returns false, the death date is cleared and
                // valid becomes false.
                if (!generalInfoText[9].getText().trim().isEmpty() && !(generalInfoText[10].getText().isEmpty())) {
                    if (!(new JALVOVIAValidation().isDateToFromGreaterComparison(JalvoviaFormatUtils.getSqlDate(generalInfoText[10].getText()), JalvoviaFormatUtils.getSqlDate(generalInfoText[9].getText()), resourceBundal.getString("Msg_Date/Time_of_Information"), resourceBundal.getString("Msg_Date/Time_of_Death")))) {
                        valid = false;
                        generalInfoText[9].setText(null);

                    }
                }
                // valid stays true unless the information-date check just cleared the field; in
                // that case the comparison with the body-found date is skipped.
                if (!(generalInfoText[14].getText().trim().isEmpty()) && valid == true && !(new JALVOVIAValidation().isDateToFromGreaterComparison(JalvoviaFormatUtils.getSqlDate(generalInfoText[14].getText()), JalvoviaFormatUtils.getSqlDate(generalInfoText[9].getText()), resourceBundal.getString("UIDB_Body_Found"), resourceBundal.getString("Msg_Date/Time_of_Death")))) {
                    generalInfoText[9].setText(null);
                }
            }
        });
        calenderButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside calenderButton2");
                //Select Date/Time of Information from Date Picker
                generalInfoText[10].setText(new DatePickerCalendar(700, 310, true).getPickedDate());

                // Only the future check and the comparison with the death date apply here; the
                // body-found date is not compared from this button.
                if (!generalInfoText[10].getText().trim().isEmpty()) {
                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    boolean isOk = false;
                    boolean valid = false;

                    try {

                        isOk = jalvoViaOfflineValidation.checkIsFutureDate(generalInfoText[10].getText(), sqlDate, resourceBundal.getString("Msg_Date/Time_of_Information"));

                    } catch (Exception ex) {
                        jalvoviaLogger.log(7, ex);
                        ex.printStackTrace();
                    }
                    if (isOk) {
                        generalInfoText[10].setText(null);
                    }

                    if (!(generalInfoText[10].getText().trim().isEmpty()) && !(generalInfoText[9].getText().isEmpty())) {
                        if (!(new JALVOVIAValidation().isDateToFromGreaterComparison(JalvoviaFormatUtils.getSqlDate(generalInfoText[10].getText()), JalvoviaFormatUtils.getSqlDate(generalInfoText[9].getText()), resourceBundal.getString("Msg_Date/Time_of_Information"), resourceBundal.getString("Msg_Date/Time_of_Death")))) {

                            generalInfoText[10].setText(null);

                        }
                    }
                }

            }
        });

        // Both focus listeners run the same lookup. Once the FIR number and year are both entered,
        // populateEOForValidFIR returns an EO code: a non-empty code narrows ioCombo to that one
        // officer, null restores the placeholder and the full list, and an empty string leaves the
        // combo unchanged.
        firYearTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (generalInfoText[7].getText() != null && 
                    !"".equals(generalInfoText[7].getText()) && 
                    !firYearTextField.getText().isEmpty()) {
                    // The FIR number field receives a 4-character LimitedDocument and a numeric
                    // key filter further down, and its text is parsed here as an int.
                    int firSrNo = Integer.parseInt(generalInfoText[7].getText());
                    GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
                    String ioCode = genericRegistrationBo.populateEOForValidFIR(firSrNo, firYearTextField.getText());
                    if (ioCode != null && !"".equals(ioCode)) {
                        ioCombo.removeAllItems();
                        // ioMap is searched with the code converted to a String, so its keys are
                        // expected in that form.
                        ioCombo.addItem(ioMap.get(String.valueOf(ioCode)));
                    } else if (ioCode == null) {
                        ioCombo.removeAllItems();
                        ioCombo.addItem(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        for (Object values : ioMap.values()) {
                            ioCombo.addItem(values);
                        }
                    }
                }
            }
        });

        // Same logic as the year field's listener, so the lookup happens whichever of the two
        // fields loses focus after both are filled.
        generalInfoText[7].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (generalInfoText[7].getText() != null && 
                    !"".equals(generalInfoText[7].getText()) && 
                    !firYearTextField .getText().isEmpty()) {
                    int firSrNo = Integer.parseInt(generalInfoText[7].getText());
                    GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
                    String ioCode = genericRegistrationBo.populateEOForValidFIR(firSrNo, firYearTextField.getText());
                    if (ioCode != null && !"".equals(ioCode)) {
                        ioCombo.removeAllItems();
                        ioCombo.addItem(ioMap.get(String.valueOf(ioCode)));
                    } else if (ioCode == null) {
                        ioCombo.removeAllItems();
                        ioCombo.addItem(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        for (Object values : ioMap.values()) {
                            ioCombo.addItem(values);
                        }
                    }
                }
            }
        });
        generalInfoClearButtons.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside generalInfoClearButtons");
                // clearFormToBlank returns 0 when the user confirms, and only then is the tab
                // reset.
                int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("Unidetified_General_Information"));
                if (vv == 0) {
                    generalInfoText[1].setText("");
                    generalInfoText[2].setText("");
                    gdTimeTextField.setText("");
                    caseTypeCombo.setSelectedIndex(0);
                    generalInfoText[5].setText("");
                    ioCombo.setSelectedIndex(0);
                    generalInfoText[9].setText("");
                    generalInfoText[10].setText("");

                    modeOfInformationCombo.setSelectedIndex(0);
                    sourceOfInformationCombo.setSelectedIndex(0);
                    generalInfoText[13].setText("");
                    generalInfoText[14].setText("");
                    generalInfoText[15].setText("");
                    directionCombo.setSelectedIndex(0);
                    approvingCombo.setSelectedIndex(0);
                    // The setSelected calls here fire no action listeners. The tab layout is
                    // rebuilt by hand: the unnatural tab is removed, and the identifier tab is
                    // removed and re-added, restoring the default identified/natural arrangement.
                    identifiedRadioButton.setSelected(true);
                    unidetifiedTab.remove(unnaturalDeathTabScrollPane);
                    unidetifiedTab.remove(unidentifiedDeadbodyTabPanel[5]);
                    unidetifiedTab.add(resourceBundal.getString(panelAll[5]), unidentifiedDeadbodyTabPanel[5]);
                    naturalRadioButton.setSelected(true);

                    requestToWaivePostMortemNoRadioButton.setSelected(true);
                    postMoretemBorderPanel.show();
                    // The waive state is returned to No: the approving combo is disabled and the
                    // requester details are hidden and emptied, as the No listener would do.
                    approvingCombo.disable();
                    generalInfoLabels[19].setVisible(false);
                    generalInfoText[19].setText("");
                    generalInfoText[19].setVisible(false);
                    // The deceased sub-tabs are re-appended in order, with physical description
                    // removed first so that it ends up last.
                    deceasedPersonInformation.deceasedPersonInfoTabPane.remove(deceasedPersonInformation.deceasedPersonInfoTabPanel[4]);
                    deceasedPersonInformation.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_PERSONALINFORMATION"), deceasedPersonInformation.deceasedPersonInfoTabPanel[1]);
                    deceasedPersonInformation.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_ADDRESS"), deceasedPersonInformation.deceasedPersonInfoTabPanel[2]);
                    deceasedPersonInformation.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_OTHERINFORMATION"), deceasedPersonInformation.deceasedPersonInfoTabPanel[3]);
                    deceasedPersonInformation.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_Physical_Discription"), deceasedPersonInformation.deceasedPersonInfoTabPanel[4]);

                }
            }
        });
        this.calenderButton3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside calenderButton3");
                String dbDatee = null;
                //Select Date/Time of Body Found from Date Picker
                generalInfoText[14].setText(new DatePickerCalendar(700, 250, true).getPickedDate());
                if (!generalInfoText[14].getText().trim().isEmpty()) {
                    if ((generalInfoText[9] != null) && (!"".equalsIgnoreCase(generalInfoText[9].toString()))) {
                        String dbDate1 = generalInfoText[9].getText();
                        // dbDatee holds the death date converted by getStringSqlDateTimeTT. The
                        // death comparison below runs only when that result is non-empty.
                        dbDatee = JalvoviaFormatUtils.getStringSqlDateTimeTT(dbDate1);
                    }

                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    boolean isOk = false;
                    boolean dateOk = false;
                    try {

                        isOk = jalvoViaOfflineValidation.checkIsFutureDate(generalInfoText[14].getText(), sqlDate, resourceBundal.getString("Msg_Date/Time_of_Body_Found"));

                    } catch (Exception ex) {
                        jalvoviaLogger.log(7, ex);
                    }
                    /*Date and Time of Body Found is compared against
                    Date and Time of Death*/

                    try {
                        if (dbDatee != null && !dbDatee.isEmpty()) {
                            // A true result from compareTwoDate, like a true result from
                            // checkIsFutureDate, leads to clearing the body-found date. Exceptions
                            // from either check are only logged.
                            dateOk = jalvoViaOfflineValidation.compareTwoDate(dbDatee, generalInfoText[14].getText(), resourceBundal.getString("Msg_Date/Time_of_Body_Found"), resourceBundal.getString("Unidetified_Date_Time_of_Death"));
                        }
                    } catch (Exception ex) {
                        jalvoviaLogger.log(7, ex);
                    }
                    if (isOk) {
                        generalInfoText[14].setText(null);
                    }
                    if (dateOk) {
                        generalInfoText[14].setText(null);

                    }
                }

            }
        });
        // Focus sequence for the General Information tab, in roughly the on-screen order from the
        // GD number down to the clear button.
        policy.addIndexedComponent(generalInfoText[1]);
        policy.addIndexedComponent(gdGoButton);
        policy.addIndexedComponent(identifiedRadioButton);
        policy.addIndexedComponent(unIdentifiedRadioButton);
        policy.addIndexedComponent(naturalRadioButton);
        policy.addIndexedComponent(unNaturalRadioButton);
        policy.addIndexedComponent(generalInfoText[5]);
        // Evaluated once, here. Identified and natural were selected above, so the case-type combo
        // and the approving combo are left out, while both waive buttons are added.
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
        // Helper tabs are built in this order. Each fills its own panel slot (2, 3, 4, 5) and
        // receives the shared DTO, validation area and focus policy, so helper components join the
        // focus sequence after the general fields.
        informantInformationTab(policy);
        deceasedPersonInformationTab(policy);
        deadBodyDetailsTab(policy, textField);
        identifierDetailsTab(policy);

        // The custodial/dowry border panel on the unnatural tab spans y 225 to 495. The
        // caseTypeCombo item listener hides it for case type key 4 and shows it otherwise.
        JPanel dowryDeathBorderPanel = new JPanel();
        TitledBorder leftActionTakenBorder2 = BorderFactory.createTitledBorder(resourceBundal.getString("Unidetified_For_Custodial_Death_dowry_Death_case"));
        leftActionTakenBorder2.setTitleJustification(TitledBorder.LEFT);
        dowryDeathBorderPanel.setBackground(Color.white.brighter());
        dowryDeathBorderPanel.setLayout(null);
        dowryDeathBorderPanel.setBorder(leftActionTakenBorder2);
        dowryDeathBorderPanel.setBounds(5, 225, 990, 270);
        dowryDeathBorderPanel.setFont(CCTNSAPP.getInstance().getFontPreferences().getBorderPanelFont());
        unidentifiedDeadbodyTabPanel[6].add(dowryDeathBorderPanel);

        unnaturalInfoLabels = new JLabel[unnaturalInformationabels.length];
        unnaturalInfoText = new JTextField[unnaturalInformationabels.length];

        // Fields 1 to 9 sit at y = 23 × d − 5, so field 1 is at 18 and field 8 at 179. The DNA
        // radio pair is placed at y 182, beside row 8.
        for (int d = 1; d < 10; d++) {
            unnaturalInfoLabels[d] = new JLabel(resourceBundal.getString(unnaturalInformationabels[d]));
            unnaturalInfoLabels[d].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            unnaturalInfoLabels[d].setBackground(setBackground);
            unnaturalInfoLabels[d].setBounds(10, 23 * d - 5, 500, 20);
            unnaturalInfoText[d] = new JTextField();
            unnaturalInfoText[d].setBounds(650, 23 * d - 5, 150, 20);
            unidentifiedDeadbodyTabPanel[6].add(unnaturalInfoLabels[d]);
            unidentifiedDeadbodyTabPanel[6].add(unnaturalInfoText[d]);

            if (d == 8) {
                unnaturalInfoLabels[d] = new JLabel("<html><body>" + resourceBundal.getString(unnaturalInformationabels[d]) + " " + "<font color='red'>" + " *" + "</font></body></html>");
                unnaturalInfoLabels[d].setBounds(10, 23 * d - 5, 500, 20);
                unnaturalInfoLabels[d].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                unidentifiedDeadbodyTabPanel[6].add(unnaturalInfoLabels[d]);
                // Row 8 is answered by the DNA radio pair, so its text field is hidden and left
                // out of the focus sequence.
                unnaturalInfoText[d].hide();

                dnaCollectedYesRadioButton = new javax.swing.JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                dnaCollectedNoRadioButton = new javax.swing.JRadioButton(resourceBundal.getString("Unidetified_No"));
                dnaCollectedYesRadioButton.setBackground(Color.white);
                dnaCollectedYesRadioButton.setBounds(650, 182, 50, 18);
                dnaCollectedYesRadioButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                // Both DNA buttons report to this frame's actionPerformed, which decides whether
                // field 9, the forensic details, can be edited.
                dnaCollectedYesRadioButton.addActionListener(this);
                unidentifiedDeadbodyTabPanel[6].add(dnaCollectedYesRadioButton);
                dnaCollectedNoRadioButton.setBackground(Color.white);
                dnaCollectedNoRadioButton.setBounds(700, 182, 50, 18);
                dnaCollectedNoRadioButton.setSelected(false);
                dnaCollectedNoRadioButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                // No is the default, so field 9 starts read-only.
                dnaCollectedNoRadioButton.setSelected(true);
                dnaCollectedNoRadioButton.addActionListener(this);
                unidentifiedDeadbodyTabPanel[6].add(dnaCollectedNoRadioButton);

                javax.swing.ButtonGroup ButtonGroup1 = new javax.swing.ButtonGroup();
                ButtonGroup1.add(dnaCollectedYesRadioButton);
                ButtonGroup1.add(dnaCollectedNoRadioButton);
            }
            if (d == 9) {
                // Field 9 becomes editable only when DNA Yes is chosen.
                unnaturalInfoText[d].setEditable(false);

            }

        }
        // h numbers the rows inside the border panel, so field e sits at y = 24 × (e − 9): field
        // 10 at 24 and field 16 at 168. Rows 13 to 16 are shifted down a further 10 or 15 pixels
        // to make room for the text areas.
        int h = 1;
        for (int e = 10; e < 17; e++) {
            unnaturalInfoLabels[e] = new JLabel(resourceBundal.getString(unnaturalInformationabels[e]));
            unnaturalInfoLabels[e].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            unnaturalInfoLabels[e].setBackground(setBackground);
            unnaturalInfoLabels[e].setBounds(5, 24 * h, 500, 20);

            unnaturalInfoText[e] = new JTextField();
            unnaturalInfoText[e].setBounds(510, 24 * h, 150, 20);
            dowryDeathBorderPanel.add(unnaturalInfoLabels[e]);
            dowryDeathBorderPanel.add(unnaturalInfoText[e]);
            // Row 10 has only a label, which heads the section; its text field is hidden.
            if (e == 10) {
                unnaturalInfoText[e].hide();
            }

            if (e == 11) {
                // Each yes/no question repeats the same pattern: the text field is hidden, two
                // radio buttons are placed at x 645 and 695, both report to this frame, and No is
                // preselected.
                unnaturalInfoText[e].hide();

                pmByPanelYesRadioButton = new javax.swing.JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                postMortemConductedNoRadioButton = new javax.swing.JRadioButton(resourceBundal.getString("Unidetified_No"));
                pmByPanelYesRadioButton.setBackground(Color.white);
                pmByPanelYesRadioButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                pmByPanelYesRadioButton.setBounds(645, 48, 50, 18);
                dowryDeathBorderPanel.add(pmByPanelYesRadioButton);
                pmByPanelYesRadioButton.addActionListener(this);
                postMortemConductedNoRadioButton.setBackground(Color.white);
                postMortemConductedNoRadioButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                postMortemConductedNoRadioButton.setBounds(695, 48, 50, 18);
                postMortemConductedNoRadioButton.setSelected(false);
                postMortemConductedNoRadioButton.setSelected(true);
                dowryDeathBorderPanel.add(postMortemConductedNoRadioButton);
                postMortemConductedNoRadioButton.addActionListener(this);
                ButtonGroup ButtonGroup = new javax.swing.ButtonGroup();
                ButtonGroup.add(pmByPanelYesRadioButton);
                ButtonGroup.add(postMortemConductedNoRadioButton);

            }
            // Each details area is read-only until its Yes button is chosen. Further down, each is
            // given a LimitedDocument of 500 and a filter that also allows Enter.
            if (e == 12) {
                unnaturalInfoText[e].hide();
                provideDetailsPostMortemTextArea = new JTextArea();
                // This area's scroll pane never shows a vertical bar, while the other two details
                // areas show one when needed.
                JScrollPane provideDetailsScrollPane = new JScrollPane(provideDetailsPostMortemTextArea, JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

                provideDetailsScrollPane.setBounds(645, 72, 200, 30);
                provideDetailsPostMortemTextArea.setEditable(false);
                provideDetailsPostMortemTextArea.setLineWrap(true);
                provideDetailsPostMortemTextArea.setWrapStyleWord(true);
                dowryDeathBorderPanel.add(provideDetailsScrollPane);
            }
            if (e == 13) {
                unnaturalInfoLabels[e].setBounds(5, 24 * h + 10, 500, 20);
                unnaturalInfoText[e].hide();

                whetherMagistrateSdmpresentYesRadioButton
                        = new javax.swing.JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                whetherMagistrateSdmpresentNoRadioButton = new javax.swing.JRadioButton(resourceBundal.getString("Unidetified_No"));
                whetherMagistrateSdmpresentYesRadioButton.setBackground(Color.white);
                whetherMagistrateSdmpresentYesRadioButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                whetherMagistrateSdmpresentYesRadioButton.setBounds(645, 106, 50, 18);
                dowryDeathBorderPanel.add(whetherMagistrateSdmpresentYesRadioButton);
                whetherMagistrateSdmpresentYesRadioButton.addActionListener(this);
                whetherMagistrateSdmpresentNoRadioButton.setBackground(Color.white);
                whetherMagistrateSdmpresentNoRadioButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                whetherMagistrateSdmpresentNoRadioButton.setBounds(695, 106, 50, 18);
                whetherMagistrateSdmpresentNoRadioButton.setSelected(false);
                whetherMagistrateSdmpresentNoRadioButton.setSelected(true);
                dowryDeathBorderPanel.add(whetherMagistrateSdmpresentNoRadioButton);
                whetherMagistrateSdmpresentNoRadioButton.addActionListener(this);
                ButtonGroup ButtonGroup = new javax.swing.ButtonGroup();
                ButtonGroup.add(whetherMagistrateSdmpresentYesRadioButton);
                ButtonGroup.add(whetherMagistrateSdmpresentNoRadioButton);
            }
            if (e == 14) {
                unnaturalInfoLabels[e].setBounds(5, 24 * h + 10, 500, 20);
                unnaturalInfoText[e].hide();
                provideDetailsExecutedSdmMagistrateTextArea = new JTextArea();
                JScrollPane provideDetailsScrollPane = new JScrollPane(provideDetailsExecutedSdmMagistrateTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                provideDetailsScrollPane.setBounds(645, 130, 200, 30);
                provideDetailsExecutedSdmMagistrateTextArea.setEditable(false);
                provideDetailsExecutedSdmMagistrateTextArea.setLineWrap(true);
                provideDetailsExecutedSdmMagistrateTextArea.setWrapStyleWord(true);
                dowryDeathBorderPanel.add(provideDetailsScrollPane);

            }
            if (e == 15) {
                unnaturalInfoLabels[e].setBounds(5, 24 * h + 15, 500, 20);
                unnaturalInfoText[e].hide();

                postmortemVideoGraphedYesRadioButton
                        = new javax.swing.JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                postmortemVideoGraphedNoRadioButton
                        = new javax.swing.JRadioButton(resourceBundal.getString("Unidetified_No"));
                postmortemVideoGraphedYesRadioButton.setBackground(Color.white);
                postmortemVideoGraphedYesRadioButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                postmortemVideoGraphedYesRadioButton.setBounds(645, 159, 50, 18);
                dowryDeathBorderPanel.add(postmortemVideoGraphedYesRadioButton);
                postmortemVideoGraphedYesRadioButton.addActionListener(this);
                postmortemVideoGraphedNoRadioButton.setBackground(Color.white);
                postmortemVideoGraphedNoRadioButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                postmortemVideoGraphedNoRadioButton.setBounds(695, 159, 50, 18);
                postmortemVideoGraphedNoRadioButton.setSelected(false);
                postmortemVideoGraphedNoRadioButton.setSelected(true);
                postmortemVideoGraphedNoRadioButton.addActionListener(this);
                dowryDeathBorderPanel.add(postmortemVideoGraphedNoRadioButton);
                ButtonGroup ButtonGroup = new javax.swing.ButtonGroup();
                ButtonGroup.add(postmortemVideoGraphedYesRadioButton);
                ButtonGroup.add(postmortemVideoGraphedNoRadioButton);
            }
            if (e == 16) {
                unnaturalInfoLabels[e].setBounds(5, 24 * h + 15, 500, 20);
                unnaturalInfoText[e].hide();

                provideDetailsPostMortemVideoGraphedTextArea = new JTextArea();

                JScrollPane provideDetailsScrollPane = new JScrollPane(provideDetailsPostMortemVideoGraphedTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                provideDetailsScrollPane.setBounds(645, 183, 200, 30);
                provideDetailsPostMortemVideoGraphedTextArea.setEditable(false);
                provideDetailsPostMortemVideoGraphedTextArea.setLineWrap(true);
                provideDetailsPostMortemVideoGraphedTextArea.setWrapStyleWord(true);

                dowryDeathBorderPanel.add(provideDetailsScrollPane);
            }
            h++;
        }
        // Its position moves with case type: y 500 below the custodial panel, or y 300 when that
        // panel is hidden.
        JButton unnaturalDeathDetailsClearButton = new JButton(resourceBundal.getString("Unidetified_Clear"));
        unnaturalDeathDetailsClearButton.setBackground(buttonBackGround);
        unnaturalDeathDetailsClearButton.setForeground(foreGround);
        unnaturalDeathDetailsClearButton.setBorder(buttonBorder);
        unnaturalDeathDetailsClearButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getButtonFont());
        unnaturalDeathDetailsClearButton.setBounds(810, 500, 100, 25);
        unidentifiedDeadbodyTabPanel[6].add(unnaturalDeathDetailsClearButton);

        // The No buttons have two listeners. This one clears the details text, and the frame's
        // actionPerformed makes the area read-only.
        this.postMortemConductedNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                provideDetailsPostMortemTextArea.setText("");
            }
        });
        this.whetherMagistrateSdmpresentNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                provideDetailsExecutedSdmMagistrateTextArea.setText("");

            }
        });
        this.postmortemVideoGraphedNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                provideDetailsPostMortemVideoGraphedTextArea.setText("");

            }
        });
        // Clearing field 9 together with making it read-only keeps forensic details from being
        // saved after No.
        this.dnaCollectedNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                unnaturalInfoText[9].setText("");

            }
        });

        unnaturalDeathDetailsClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                jalvoviaLogger.log(6, "Inside unnaturalDeathDetailsClearButton");
                int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("Unidetified_Unnatural_Death_Detail"));
                if (vv == 0) {
                    clearUnNaturalTabInfo();
                }
            }
        });
        // Registered after every item is already in the combo, so filling it fires no event. A key
        // of 4 hides the custodial/dowry panel, moves the clear button up to y 300 and shows the
        // free-text case type field; any other key reverses all three.
        caseTypeCombo.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                jalvoviaLogger.log(6, "Inside itemStateChanged(ItemEvent e) of caseType Combo");
                String caseType = new ViewUtils().getKeyForValue(caseTypeMap, caseTypeCombo.getSelectedItem().toString());
                // getKeyForValue maps the displayed text back to its caseTypeMap key, which is
                // parsed as an int before the comparison with 4.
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
        submitButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside submitButton");
                saveUnidentifiedDeadBodyData();
            }
        });
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                closeJInternalFrame();
            }
        });

        // Focus sequence for the unnatural tab, ending with Submit and Close. Field 8 is hidden
        // and left out, and the DNA pair is used in its place.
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
        // Position 5 holds the unnatural scroll pane, so the form starts without that tab,
        // matching the natural default, and identified keeps the identifier tab at position 4.
        unidetifiedTab.removeTabAt(5);
        //Set Document to Text Fields in General Infomation Tab;
        generalInfoText[1].setDocument(new LimitedDocument(3, validationArea));
        // LimitedDocument sizes differ per field: 3 for the GD number, 30 for inquest prepared by,
        // 4 for the FIR number and year, 100 for place, 5 for distance and 200 for other
        // information.
        generalInfoText[5].setDocument(new LimitedDocument(30, validationArea));
        generalInfoText[7].setDocument(new LimitedDocument(4, validationArea));
        firYearTextField.setDocument(new LimitedDocument(4, validationArea));
        generalInfoText[13].setDocument(new LimitedDocument(100, validationArea));
        generalInfoText[15].setDocument(new LimitedDocument(5, validationArea));
        otherInformationTextField.setDocument(new LimitedDocument(200, validationArea));
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(otherInformationTextField, resourceBundal.getString("Other_Information"), validationArea);

        //Set Validation for All  Text fields in General Information Tab;
        jalvoViaOfflineValidation.allowNumericOnKeyPress(generalInfoText[1], resourceBundal.getString("Unidentified_GD_Number"), validationArea);
        // Each filter receives the field's label text and validationArea, so its messages name the
        // field they are about.
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(generalInfoText[5], resourceBundal.getString("Unidetified_Inquest_Report_Prepared_By"), validationArea);
        jalvoViaOfflineValidation.allowNumericOnKeyPress(generalInfoText[7], resourceBundal.getString("Unidetified_FIR_No."), validationArea);
        jalvoViaOfflineValidation.allowNumericOnKeyPress(firYearTextField, resourceBundal.getString("Fir_Year"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(generalInfoText[13], resourceBundal.getString("Place_where_Death_Occurred_Body_Found"), validationArea);
        // The distance field gets a digits-and-dot key filter and validateDecimalNumber. At save
        // time validateCheckDot is checked as well.
        jalvoViaOfflineValidation.allowNumericDigitDotOnly(generalInfoText[15], resourceBundal.getString("Msg_Distance_from_P.S"), validationArea);
        jalvoViaOfflineValidation.validateDecimalNumber(generalInfoText[15], validationArea);

        //Set Document to All Text Fields in Unnatural Death Tab;
        unnaturalInfoText[1].setDocument(new LimitedDocument(200, validationArea));
        // Sizes on the unnatural tab are 200 for blood stains, article found and forensic details,
        // 100 for the other text fields, and 500 for each details area.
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

        //Set Validation for All  Text fields in Unnatural Death Tab;
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(unnaturalInfoText[1], resourceBundal.getString("Unidetified_Mark_of_Blood_Stains_other_Matter"), validationArea);
        // Every unnatural-tab text input gets the same alphanumeric/slash/comma/brace/full-stop
        // filter, and the three areas use the variant that also accepts Enter.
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

        // Selected again at the end; as before, setSelected fires no action listener.
        this.identifiedRadioButton.setSelected(true);
        this.naturalRadioButton.setSelected(true);
        // The tab pane is added to the content pane last, after all its tabs are populated.
        con.add(unidetifiedTab);
        // The database date is read once, when the frame is built, and the tab listener takes its
        // current year from characters 6 to 9 of this display string.
        final String databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
        // Keeps the age panels of the deceased person and dead body tabs in sync
        unidetifiedTab.addChangeListener(new ChangeListener() {
            // State kept between tab changes: previousTabIndex is the tab shown before the current
            // change, and the two flags record which of the deceased (position 2) and dead-body
            // (position 3) tabs was synced into last. Those positions stay fixed because only tabs
            // after them are removed or re-added.
            int previousTabIndex = -1;
            boolean isDecTabClicked, isDeadTabClicked;

            @Override
            public void stateChanged(ChangeEvent e) {
                int currentYear = Integer.parseInt(databaseDate.substring(6, 10));
                // Entering the deceased tab straight from the dead-body tab, or after the last
                // sync went to the dead-body tab, copies the dead-body age panel into a new DTO.
                // The deceased panel is then cleared, and it is refilled only when the values pass
                // validateAgePanelValues.
                if (unidetifiedTab.getSelectedIndex() == 2 && (previousTabIndex == 3 || isDeadTabClicked)) {
                    PersonalInfoDto personalInfoDto = new PersonalInfoDto();
                    ObjDead().getAgePanel().setPersonalAgePanelDto(personalInfoDto);
                    ObjDec().getAgePanel().clearAndEnableAllFields();
                    if (validateAgePanelValues(personalInfoDto, currentYear)) {
                        // A missing year of birth is derived from age, or else from the lower age
                        // bound: if the year read is Y and the age is 35, yearOfBirth becomes Y −
                        // 35, and the source panel is updated with it too.
                        if (personalInfoDto.getYearOfBirth() == 0 && personalInfoDto.getAge() != 0) {
                            personalInfoDto.setYearOfBirth((currentYear - personalInfoDto.getAge()));
                            ObjDead().getAgePanel().setEnabledAgePanelValues(personalInfoDto);
                        }
                        if (personalInfoDto.getYearOfBirth() == 0 && personalInfoDto.getAgeFrom() != 0) {
                            personalInfoDto.setYearOfBirth((currentYear - personalInfoDto.getAgeFrom()));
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
                            personalInfoDto.setYearOfBirth((currentYear - personalInfoDto.getAge()));
                            ObjDec().getAgePanel().setEnabledAgePanelValues(personalInfoDto);
                        }
                        if (personalInfoDto.getYearOfBirth() == 0 && personalInfoDto.getAgeFrom() != 0) {
                            personalInfoDto.setYearOfBirth((currentYear - personalInfoDto.getAgeFrom()));
                            ObjDec().getAgePanel().setEnabledAgePanelValues(personalInfoDto);
                        }
                        ObjDead().getAgePanel().setEnabledAgePanelValues(personalInfoDto);
                    }
                    isDecTabClicked = false;
                    isDeadTabClicked = true;
                }
                // Recorded on every change, including changes to tabs other than 2 and 3.
                previousTabIndex = unidetifiedTab.getSelectedIndex();
            }
        }
        );
    }

    /**
     * Accepts a yearOfBirth of 0 or any year that is not after currentYear and at most 150 years
     * before it. It then rejects an age or ageFrom above 150 and ageInMonths above 11. For
     * example, yearOfBirth 0 with age 40 and ageInMonths 3 passes, while ageInMonths 12 or age 151
     * fails.
     */
    private boolean validateAgePanelValues(PersonalInfoDto personalInfoDto, int currentYear) {
        boolean flag = true;
        if (personalInfoDto.getYearOfBirth() <= currentYear && (currentYear - personalInfoDto.getYearOfBirth()) >= 0 && (personalInfoDto.getYearOfBirth() == 0 || (currentYear - personalInfoDto.getYearOfBirth()) <= 150)) {
            if (personalInfoDto.getAge() > 150) {
                flag = false;
            } else if (personalInfoDto.getAgeFrom() > 150) {
                flag = false;
            } else if (personalInfoDto.getAgeInMonths() > 11) {
                flag = false;
            }
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * Accessors used by the tab listener to reach the age panels of the deceased-person and
     * dead-body helpers.
     */
    public DeceasedPersonInformation ObjDec() {
        return deceasedPersonInformation;
    }

    public DeadBodyDetails ObjDead() {
        return deadBody;
    }

    /**
     * Resets text fields 1 to 7 and field 9, puts every yes/no pair back on No and locks each
     * details area, which is the state after construction. setSelected fires no action listener,
     * so the editable flags are reset here directly.
     */
    public void clearUnNaturalTabInfo() {
        for (int i = 1; i < 8; i++) {
            unnaturalInfoText[i].setText("");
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
     * Validation comes first and, for unnatural deaths, also copies the unnatural tab into the
     * DTO. After that, each tab writes its part into the shared DTO before a single
     * registerIdentifiedUnidentifiedDeadBody call.
     */
    void saveUnidentifiedDeadBodyData() {
        jalvoviaLogger.log(6, "Inside saveUnidentifiedDeadBodyData() ");
        if (validateUnidentifiedDeadBodyData()) {
            validationArea.setText("");
            saveGeneralInfoTab(unidentifiedDeadBodyBaseDto);
            informantInformation.saveInformantInfoData();
            if (identifiedRadioButton.isSelected()) {
                // The flag passed is true for an unidentified body and false for an identified
                // one.
                deceasedPersonInformation.saveDeceasedPersonData(false);
            } else {
                deceasedPersonInformation.saveDeceasedPersonData(true);
            }
            // Identifier data is saved only for an identified body, because that tab is removed
            // for unidentified ones.
            if (identifiedRadioButton.isSelected()) {
                identifier.saveIdentifierInfoData();
            }
            deadBody.saveDeadBodyDetails(identifiedRadioButton.isSelected());
            UnidentifiedDeadBodyBO unidentifiedDeadBodyBO = new UnidentifiedDeadBodyBO();

            if (unidentifiedDeadBodyBO.registerIdentifiedUnidentifiedDeadBody(unidentifiedDeadBodyBaseDto)) {
                // The message depends on the two radio choices. Identified and natural only
                // informs; unidentified and natural offers the unidentified-body report;
                // identified and unnatural offers the unnatural-death report; unidentified and
                // unnatural opens a dialog with links to both reports.
                if (identifiedRadioButton.isSelected() && naturalRadioButton.isSelected()) {
                    // The number shown is the last four digits of the registration number, then a
                    // slash and JalvoviaFormatUtils.YEAR.
                    javax.swing.JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("Unidentified_Dead_body_Unnatural_Death_Registration_No") + " "
                            + JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()) + " / " + JalvoviaFormatUtils.YEAR + "  " + resourceBundal.getString("hasbeenSavedSuccessfully"), resourceBundal.getString("Unidentified_Dead_body_Unnatural_Death_Registration"), JOptionPane.INFORMATION_MESSAGE);
                } else if (unIdentifiedRadioButton.isSelected() && naturalRadioButton.isSelected()) {
                    int vv = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundal.getString("Unidentified_Dead_body_Unnatural_Death_Registration_No") + " "
                            + JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()) + " / " + JalvoviaFormatUtils.YEAR + "  " + resourceBundal.getString("hasbeenSavedSuccessfully") + "" + resourceBundal.getString("print_message"), resourceBundal.getString("Unidentified_Dead_body_Unnatural_Death_Registration"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundal.getString("Yes_Button"), resourceBundal.getString("No_Button")}, resourceBundal.getString("Yes_Button"));
                    // 0 is the index of the first caption, Yes, and closing the dialog returns -1,
                    // so nothing is printed.
                    if (vv == 0) {
                        printUnidentifiedDeadBodyReport();
                    }
                } else if (identifiedRadioButton.isSelected() && unNaturalRadioButton.isSelected()) {
                    int vv = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundal.getString("Unidentified_Dead_body_Unnatural_Death_Registration_No") + " "
                            + JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()) + " / " + JalvoviaFormatUtils.YEAR + "  " + resourceBundal.getString("hasbeenSavedSuccessfully") + "" + resourceBundal.getString("print_message"), resourceBundal.getString("Unidentified_Dead_body_Unnatural_Death_Registration"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundal.getString("Yes_Button"), resourceBundal.getString("No_Button")}, resourceBundal.getString("Yes_Button"));
                    if (vv == 0) {
                        printUnnaturalDeathReport();
                    }
                } else if (unIdentifiedRadioButton.isSelected() && unNaturalRadioButton.isSelected()) {
                    // A modal dialog that ignores the window close box, so exitBtn is how it is
                    // closed. Each link prints its report on a click, and the dialog stays open
                    // afterwards so the other report can be printed too.
                    final JDialog printDialog = new JDialog(CCTNSAPP.getInstance());
                    printDialog.setBounds(400, 300, 600, 170);
                    printDialog.setBackground(Color.WHITE);
                    printDialog.setLayout(null);
                    printDialog.setModal(true);
                    printDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                    printDialog.setResizable(false);
                    printDialog.setTitle(resourceBundal.getString("Unidentified_Dead_body_Unnatural_Death_Registration"));
                    JLabel successMsg = new JLabel("<html><body>" + resourceBundal.getString("Unidentified_Dead_body_Unnatural_Death_Registration_No") + " "
                            + JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("hasbeenSavedSuccessfully")+ " "+ resourceBundal.getString("print_message") + "</body></html>");
                    successMsg.setBounds(10, 20, 590, 40);
                    printDialog.add(successMsg);
                    JLabel UIDBReportLink = new JLabel("<html><body>" + resourceBundal.getString("Registration_Of_unidentfied_dead_body") + "</body></html>");
                    UIDBReportLink.setBounds(100, 65, 220, 40);
                    UIDBReportLink.setFont(new java.awt.Font("Arial Unicode MS", 0, 11));
                    UIDBReportLink.setForeground(Color.blue);
                    UIDBReportLink.setOpaque(true);
                    printDialog.add(UIDBReportLink);
                    UIDBReportLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                    UIDBReportLink.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e
                        ) {
                            // A double click first delivers a click count of 1 and then 2, so the
                            // report prints once for a single click and once for a double click.
                            if (e.getClickCount() == 1) {
                                printUnidentifiedDeadBodyReport();

                            }

                        }
                    });
                    JLabel UnnaturaldeathReportLink = new JLabel("<html><body>" + resourceBundal.getString("Registration_Of_unnatural_death") + "</body></html>");
                    UnnaturaldeathReportLink.setBounds(340, 65, 200, 40);
                    UnnaturaldeathReportLink.setFont(new java.awt.Font("Arial Unicode MS", 0, 11));
                    UnnaturaldeathReportLink.setForeground(Color.blue);
                    UnnaturaldeathReportLink.setOpaque(true);
                    printDialog.add(UnnaturaldeathReportLink);
                    UnnaturaldeathReportLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                    UnnaturaldeathReportLink.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e
                        ) {
                            if (e.getClickCount() == 1) {
                                printUnnaturalDeathReport();

                            }

                        }
                    });
                    JButton exitBtn = new JButton(resourceBundal.getString("UIDB_Close"));
                    exitBtn.setBounds(260, 110, 80, 20);
                    exitBtn.setBackground(buttonBackGround);
                    exitBtn.setForeground(foreGround);
                    exitBtn.setBorder(buttonBorder);
                    exitBtn.setFont(CCTNSAPP.getInstance().getFontPreferences().getButtonFont());
                    printDialog.add(exitBtn);
                    exitBtn.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            printDialog.dispose();
                        }
                    });
                    // setVisible blocks here until the dialog is disposed, because the dialog is
                    // modal.
                    printDialog.setVisible(true);

                }
                // Reached after any successful registration. All the dialogs above are modal, so
                // these calls run only after the user has dismissed them: forceLogoutUser and then
                // uidbSearchMatch on the application, followed by blanking the DTO's FIR number
                // and EO code.
                CCTNSAPP.getInstance().forceLogoutUser();

                CCTNSAPP.getInstance().uidbSearchMatch(unidentifiedDeadBodyBaseDto);
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setFirNumber("");
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setEO_Code("");
            } else {
                // On failure the user sees please_retry, the DTO is reset, and the registration
                // screen is shown again through CCTNSAPP.
                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"), "", JOptionPane.INFORMATION_MESSAGE);
                unidentifiedDeadBodyBaseDto.resetuidbBaseObj(unidentifiedDeadBodyBaseDto);
                CCTNSAPP.getInstance().showDeadBodyRegistration();
            }
        }
    }

    /**
     * The general and informant checks gate everything else, and only the identified branch
     * validates the identifier tab. For unnatural deaths the unnatural tab is validated and, if
     * valid, saved into the DTO here; if not, the unnatural tab is selected at position 5 when
     * identified or position 4 when the identifier tab has been removed.
     */
    private boolean validateUnidentifiedDeadBodyData() {
        jalvoviaLogger.log(6, "Inside validateUnidentifiedDeadBodyData()");
        // The two later flags start true, so checks that are skipped do not block.
        // isFirstFourValidate starts false, so a failed general or informant check makes the
        // overall result false.
        boolean isFirstFourValidate = false, isIdentifiedValidated = true, isNaturalValidated = true;
        if (validatedGeneralInfoTabData() && informantInformation.validateInformantInfoTab(unidetifiedTab)) {

            isFirstFourValidate = true;
            if (identifiedRadioButton.isSelected()) {
                isIdentifiedValidated = deceasedPersonInformation.validateDeceasedPersonInfoTab(unidetifiedTab) && deceasedPersonInformation.validateMandatory(unidetifiedTab) && deadBody.validateDeadBodyDetails(unidetifiedTab, identifiedRadioButton.isSelected()) && identifier.validateIdentifierInfoTab(unidetifiedTab);
            } else {
                isIdentifiedValidated = deceasedPersonInformation.validateIfUnidentifiedSelected(unidetifiedTab) && deceasedPersonInformation.validateMandatory(unidetifiedTab) && deadBody.validateDeadBodyDetails(unidetifiedTab, identifiedRadioButton.isSelected());
            }
            if (isIdentifiedValidated && unNaturalRadioButton.isSelected()) {
                isNaturalValidated = validateUnNaturalDeathDetailsTab() && deceasedPersonInformation.validateMandatory(unidetifiedTab);
                if (isNaturalValidated) {
                    saveUnnaturalDeathDetailsData();
                } else {
                    if (identifiedRadioButton.isSelected()) {
                        unidetifiedTab.setSelectedIndex(5);
                    } else {
                        unidetifiedTab.setSelectedIndex(4);
                    }
                }
            }
        }
        return isIdentifiedValidated && isNaturalValidated && isFirstFourValidate;
    }

    private boolean validatedGeneralInfoTabData() {
        jalvoviaLogger.log(6, "Inside validatedGeneralInfoTabData() ");
        boolean isGenInfoTabDataValidated = true;

        // Checks stop at the first failure, and each failure selects tab 0. The inquest field also
        // needs at least 2 characters.
        if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[1], resourceBundal.getString("Unidentified_GD_Number") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
            unidetifiedTab.setSelectedIndex(0);

        } else if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[2], resourceBundal.getString("Unidentified_GD_Date") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
            unidetifiedTab.setSelectedIndex(0);
        } else if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[5], resourceBundal.getString("Msg_Inqust_Report_Prepared_By") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
            unidetifiedTab.setSelectedIndex(0);
        } else if (!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Msg_Inqust_Report_Prepared_By"), generalInfoText[5])) {
            isGenInfoTabDataValidated = false;
            unidetifiedTab.setSelectedIndex(0);

        } else if (unNaturalRadioButton.isSelected()) {
            //Case Type is mandatory for Unnatural Cases

            if (!jalvoViaOfflineValidation.isComboSelected(caseTypeCombo, resourceBundal.getString("Msg_Case_Type") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
                isGenInfoTabDataValidated = false;
                unidetifiedTab.setSelectedIndex(0);
            } else if (!validateCommonFields()) {
                isGenInfoTabDataValidated = false;
                unidetifiedTab.setSelectedIndex(0);

            }
        } else if (naturalRadioButton.isSelected()) {
            //validate common part without saving data first
            if (!validateCommonFields()) {
                isGenInfoTabDataValidated = false;
                unidetifiedTab.setSelectedIndex(0);
            }
        } else if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[13], resourceBundal.getString("Msg_Place_where_Death_Occurred/Body_Found") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
            unidetifiedTab.setSelectedIndex(0);

        } else if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[15], resourceBundal.getString("Msg_Distance_from_P.S") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
            unidetifiedTab.setSelectedIndex(0);
        } else if (!jalvoViaOfflineValidation.validateCheckDot(generalInfoText[15])) {
            unidetifiedTab.setSelectedIndex(0);
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.isComboSelected(directionCombo, resourceBundal.getString("Msg_Direction_from_P.S") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
            unidetifiedTab.setSelectedIndex(0);

        }
        return isGenInfoTabDataValidated;
    }

    /**
     * Copies General Information into the DTO's general info object and returns the same DTO.
     * Combos store their map key, found through getKeyForValue, and for source and mode the
     * displayed text as well.
     */
    private UnidentifiedDeadBodyBaseDto saveGeneralInfoTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(6, "Inside saveGeneralInfoTab");
        // GD values from the search dialog are written only when the dialog was used; otherwise
        // the DTO keeps the GD values it already has.
        if (fullGDNumber !=null) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setGdNumber(fullGDNumber);
        }
        if (fullGdDateTime != null) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setGdDateTime(fullGdDateTime);
        }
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
        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setInquestReportPreparedBy(generalInfoText[5].getText());
        // Case type is stored only when something other than the placeholder is chosen, and it is
        // stored as its integer key.
        if (!(caseTypeCombo.getSelectedItem().toString()).equalsIgnoreCase(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && (caseTypeCombo.getSelectedItem().toString()) != null) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setCaseType(Integer.valueOf(new ViewUtils().getKeyForValue(caseTypeMap, caseTypeCombo.getSelectedItem().toString())));
        }
        // A non-empty FIR number also changes the screen: search is disabled and de-link enabled.
        // The stored FIR number comes from UnidentifiedDeadBodyBO.getFirNumber using the number
        // and the year.
        if (!generalInfoText[7].getText().isEmpty()) {
            firSearchButton.setEnabled(false);
            deLinkButton.setEnabled(true);
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setFirNumber(new UnidentifiedDeadBodyBO().getFirNumber(generalInfoText[7].getText(), firYearTextField.getText()));
        }
        // Validation has already required a real choice in ioCombo, so the key found here belongs
        // to a listed officer.
        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setEO_Code(new ViewUtils().getKeyForValue(ioMap, ioCombo.getSelectedItem().toString()));
        // Date fields are converted with getStringSqlDateTime only when filled; empty ones leave
        // the DTO value unchanged.
        if (!generalInfoText[9].getText().trim().isEmpty()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfDeath(JalvoviaFormatUtils.getStringSqlDateTime(generalInfoText[9].getText()));
        }
        if (!otherInformationTextField.getText().trim().isEmpty() && otherInformationTextField!=null) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setOtherInformation(otherInformationTextField.getText());
        }

        if (!generalInfoText[10].getText().trim().isEmpty()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfInformation(JalvoviaFormatUtils.getStringSqlDateTime(generalInfoText[10].getText()));
        }
        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setSourceOfInformation(sourceOfInformationCombo.getSelectedItem().toString());
        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setSourceOfInformation_code(new ViewUtils().getKeyForValue(sourceOfInformationMap, sourceOfInformationCombo.getSelectedItem().toString()));
        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setModeOfInformation_code(new ViewUtils().getKeyForValue(modeOfInformationMap, modeOfInformationCombo.getSelectedItem().toString()));
        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setModeOfInformation(modeOfInformationCombo.getSelectedItem().toString());
        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setPlaceDeathOccurredBodyFound(generalInfoText[13].getText());
        if (!generalInfoText[14].getText().trim().isEmpty()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfBodyFound(JalvoviaFormatUtils.getStringSqlDateTime(generalInfoText[14].getText()));
        }
        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDistanceFromPS(generalInfoText[15].getText());
        // Direction is stored as its integer key; validation has already required a choice other
        // than the placeholder.
        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDirectionFromPS((Integer.valueOf(new ViewUtils().getKeyForValue(directionMap, directionCombo.getSelectedItem().toString()))));
        // The approving officer and requester details are stored only for Yes. No stores the flag
        // as false and sets the approving officer to null.
        if (requestToWaivePostMortemYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsRequestToWaivePostMortemFromRelatives(true);
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setApprovingOfficer(new ViewUtils().getKeyForValue(approvingMap, approvingCombo.getSelectedItem().toString()));
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setWaiveRequesterDetails(generalInfoText[19].getText());
        } else if (requestToWaivePostMortemNoRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsRequestToWaivePostMortemFromRelatives(false);
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setApprovingOfficer(null);
        }

        return unidentifiedDeadBodyBaseDto;
    }

    /**
     * Gives panel slot 2 a null layout, builds the informant helper with the shared DTO,
     * validation area and policy, and adds the component the helper returns.
     */
    private void informantInformationTab(IndexedFocusTraversalPolicy policy) {
        jalvoviaLogger.log(6, "Inside informantInformationTab");
        unidentifiedDeadbodyTabPanel[2].setLayout(null);
        informantInformation = new InformantInformation(unidentifiedDeadBodyBaseDto, validationArea, policy);
        unidentifiedDeadbodyTabPanel[2].add(informantInformation.informantInformationTab());

    }

    /**
     * Same pattern for slot 3. The resulting helper is the one whose sub-tabs the radio listeners
     * and the clear button remove and re-add.
     */
    private void deceasedPersonInformationTab(IndexedFocusTraversalPolicy policy) {
        unidentifiedDeadbodyTabPanel[3].setLayout(null);
        jalvoviaLogger.log(6, "Inside deceasedPersonInformationTab");
        deceasedPersonInformation = new DeceasedPersonInformation(unidentifiedDeadBodyBaseDto, validationArea, policy);
        unidentifiedDeadbodyTabPanel[3].add(deceasedPersonInformation.deceasedPersonInformationTab());
    }

    /**
     * Same pattern for slot 5, the identifier tab that is dropped for unidentified bodies.
     */
    private void identifierDetailsTab(IndexedFocusTraversalPolicy policy) {
        jalvoviaLogger.log(6, "Inside identifierDetailsTab");
        unidentifiedDeadbodyTabPanel[5].setLayout(null);
        identifier = new IdentifierDetails(unidentifiedDeadBodyBaseDto, validationArea, policy);
        unidentifiedDeadbodyTabPanel[5].add(identifier.identifierDetailsTab());
    }

    /**
     * Same pattern for slot 4. It is the only helper that also receives the unattached textField.
     */
    private void deadBodyDetailsTab(IndexedFocusTraversalPolicy policy, JTextField textField) {
        jalvoviaLogger.log(6, "Inside deadBodyDetailsTab");
        unidentifiedDeadbodyTabPanel[4].setLayout(null);
        deadBody = new DeadBodyDetails(unidentifiedDeadBodyBaseDto, validationArea, policy, textField);
        unidentifiedDeadbodyTabPanel[4].add(deadBody.deadBodyDetailsTab());
    }

    /**
     * Checks run in order and stop at the first failure: a DNA answer must be chosen, and each Yes
     * answer needs its details filled. A failure here selects no tab; the caller switches to the
     * unnatural tab.
     */
    public boolean validateUnNaturalDeathDetailsTab() {
        jalvoviaLogger.log(6, "Inside validateUnNaturalDeathDetailsTab()");
        boolean isUnNaturalDeathValidated = true;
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
     * Writes the unnatural tab into the DTO's unnatural death object and appends four checklist
     * entries, with codes 16, 5, 6 and 7, to the DTO's checklist. Every entry is added whether or
     * not its Yes is chosen, isChecked is set to Y only for Yes, and each call appends four more
     * entries.
     */
    public UnidentifiedDeadBodyBaseDto saveUnnaturalDeathDetailsData() {
        jalvoviaLogger.log(6, "Inside  saveUnnaturalDeathDetailsData()");
        checkedList = unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getDeadBodyCheckedList();

        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setMarkOfBloodStainsOtherMatter(unnaturalInfoText[1].getText());
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfLimb(unnaturalInfoText[2].getText());
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfEyes(unnaturalInfoText[3].getText());
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfMouth(unnaturalInfoText[4].getText());
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setExpressionOfCountenanceFaceexpression(unnaturalInfoText[5].getText());
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased(unnaturalInfoText[6].getText());
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself(unnaturalInfoText[7].getText());
        DeadBodyCheckListDto dnaCheckListDto = new DeadBodyCheckListDto();
        if (dnaCollectedYesRadioButton.isSelected()) {
            // Only Yes sets the Y flag; with No the DTO field keeps whatever it held before.
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherUnNaturalBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination("Y");
            dnaCheckListDto.setIsChecked("Y");
        }
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setDetailsOfForensicReportReceived(unnaturalInfoText[9].getText());
        dnaCheckListDto.setDeadBodyCheckListCode(16);
        dnaCheckListDto.setCheckListDetails(unnaturalInfoText[9].getText());
        checkedList.add(dnaCheckListDto);
        DeadBodyCheckListDto pmDocPanelCheckListDto = new DeadBodyCheckListDto();
        if (pmByPanelYesRadioButton.isSelected()) {
            pmDocPanelCheckListDto.setIsChecked("Y");
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherAPanelOfDoctorHaveConductedThePostMortemIfYes("Y");
        }
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherAPanelOfDoctorHaveConductedThePostMortemIfYesProvideDetailsIfYes(provideDetailsPostMortemTextArea.getText());

        pmDocPanelCheckListDto.setDeadBodyCheckListCode(5);
        pmDocPanelCheckListDto.setCheckListDetails(provideDetailsPostMortemTextArea.getText());
        checkedList.add(pmDocPanelCheckListDto);
        DeadBodyCheckListDto magistrateSDMCheckListDto = new DeadBodyCheckListDto();
        if (whetherMagistrateSdmpresentYesRadioButton.isSelected()) {
            magistrateSDMCheckListDto.setIsChecked("Y");
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherAExecutedMagistrateSDMWasPresentDuringTheInquest("Y");
        }
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherAExecutedMagistrateSDMWasPresentDuringTheInquestProvideDetailsIfYes(provideDetailsExecutedSdmMagistrateTextArea.getText());

        magistrateSDMCheckListDto.setDeadBodyCheckListCode(6);
        magistrateSDMCheckListDto.setCheckListDetails(provideDetailsExecutedSdmMagistrateTextArea.getText());
        checkedList.add(magistrateSDMCheckListDto);
        DeadBodyCheckListDto pmVideoCheckListDto = new DeadBodyCheckListDto();
        if (postmortemVideoGraphedYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherPostMortemWasVideoGraphed("Y");
            pmVideoCheckListDto.setIsChecked("Y");
        }
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherPostMortemWasVideoGraphedProvideDetailsIfYes(provideDetailsPostMortemVideoGraphedTextArea.getText());

        pmVideoCheckListDto.setDeadBodyCheckListCode(7);
        pmVideoCheckListDto.setCheckListDetails(provideDetailsPostMortemVideoGraphedTextArea.getText());
        checkedList.add(pmVideoCheckListDto);
        return unidentifiedDeadBodyBaseDto;
    }

    /**
     * Each Yes makes its details field editable, and each No makes it read-only; the extra
     * listeners on the No buttons clear the text. Sources outside these pairs, such as
     * gdSearchButton, match no branch.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        jalvoviaLogger.log(6, "Inside actionPerformed(ActionEvent e)");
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

    /**
     * Validates the FIR number/year, IO, source and mode of information,
     * other information, place, distance and direction fields of the
     * General Information tab.
     */
    private boolean validateCommonFields() {
        jalvoviaLogger.log(6, "Inside validateCommonFields()");
        boolean isGenInfoTabDataValidated = true;
        // A non-empty FIR number must be exactly 4 characters: "12" fails with FIR_Year_MSG2,
        // while "0012" goes on. The year must then be filled and at least 4 characters long, and
        // the pair must pass isValidFIRUIDB before the remaining fields are checked.
        if (!generalInfoText[7].getText().isEmpty()) {
            if (generalInfoText[7].getText().length() == 4) {
           if(jalvoViaOfflineValidation.validateEmpty(firYearTextField, resourceBundal.getString("Fir_Year"))&& jalvoViaOfflineValidation.minLengthValidation(4, resourceBundal.getString("Fir_Year"), firYearTextField)) {
                // A fresh JalvoviaGenericUtilityBo is used here instead of the shared field.
                if (!new JalvoviaGenericUtilityBo().isValidFIRUIDB(generalInfoText[7].getText(), firYearTextField.getText())) {
                    JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("Msg_The_entered_FIR_Number_does_not_exists_Please_enter_a_valid_FIR_Number") + " " + resourceBundal.getString("Unidentified_in_General_Information"), " ", JOptionPane.ERROR_MESSAGE);
                    isGenInfoTabDataValidated = false;
                } else if (!jalvoViaOfflineValidation.isComboSelected(ioCombo, resourceBundal.getString("Msg_Name_of_the_IO/EO") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
                    isGenInfoTabDataValidated = false;
                } else if (!jalvoViaOfflineValidation.isComboSelected(sourceOfInformationCombo, resourceBundal.getString("Msg_Source_of_Information") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
                    isGenInfoTabDataValidated = false;
                } else if (!jalvoViaOfflineValidation.isComboSelected(modeOfInformationCombo, resourceBundal.getString("Msg_Mode_of_Information") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
                    isGenInfoTabDataValidated = false;
                } else if (!jalvoViaOfflineValidation.validateEmpty(otherInformationTextField, resourceBundal.getString("Other_Information"))) {
                         isGenInfoTabDataValidated = false;
                     unidetifiedTab.setSelectedIndex(0);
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
                }          
                else {                 
                    isGenInfoTabDataValidated = false;
                }
            }
             else {
                JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("FIR_Year_MSG2"), resourceBundal.getString("Unidetified_Dead_Body_Details"), JOptionPane.ERROR_MESSAGE);
                isGenInfoTabDataValidated = false;
            }
        } else if (!firYearTextField.getText().isEmpty() && !jalvoViaOfflineValidation.validateEmpty(generalInfoText[7], resourceBundal.getString("Unidetified_FIR_No.") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.isComboSelected(ioCombo, resourceBundal.getString("Msg_Name_of_the_IO/EO") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.isComboSelected(sourceOfInformationCombo, resourceBundal.getString("Msg_Source_of_Information") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.isComboSelected(modeOfInformationCombo, resourceBundal.getString("Msg_Mode_of_Information") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.validateEmpty(otherInformationTextField, resourceBundal.getString("Other_Information"))) {
            isGenInfoTabDataValidated = false;
            unidetifiedTab.setSelectedIndex(0);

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
     * Delegates to ViewUtils.closeJInternalFrame with this frame and returns its result unchanged.
     */
    public int closeJInternalFrame() {
        jalvoviaLogger.log(6, "close methodclose(boolean flage)");
        int vv = ViewUtils.closeJInternalFrame(this, resourceBundal.getString("UIDB_Unidentified_Dead_Body_Options"));
        return vv;
    }

    @Override
    public boolean close(boolean flage) {
        jalvoviaLogger.log(6, "close(boolean flage)");
        boolean flag = false;

        dispose();

        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        flag = true;

        return flag;
    }

    /**
     * Fills linked-FIR values into the General Information tab: distance and direction when they
     * are non-empty, the FIR number from the last four digits of the registration number, and the
     * IO when its code is in ioMap, after which the IO combo is locked. The year is copied in
     * every case, and a null year leaves the field empty.
     */
    public void getLinkingGeneralOccuranceDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto1) {

        if ((unidentifiedDeadBodyBaseDto1.getGeneralInfoDto().getDistanceFromPS() != null) && (!"".equalsIgnoreCase(unidentifiedDeadBodyBaseDto1.getGeneralInfoDto().getDistanceFromPS()))) {
            generalInfoText[15].setText(unidentifiedDeadBodyBaseDto1.getGeneralInfoDto().getDistanceFromPS());
        }
        if ((unidentifiedDeadBodyBaseDto1.getGeneralInfoDto().getDirectionFromPStation() != null) && (!"".equalsIgnoreCase(unidentifiedDeadBodyBaseDto1.getGeneralInfoDto().getDirectionFromPStation()))) {
            directionCombo.setSelectedItem(unidentifiedDeadBodyBaseDto1.getGeneralInfoDto().getDirectionFromPStation());
        }
        if ((unidentifiedDeadBodyBaseDto1.getRegistrationNumber() != null) && (!"".equalsIgnoreCase(unidentifiedDeadBodyBaseDto1.getRegistrationNumber()))) {
            // Linking also disables the search button and enables de-link, the same state
            // saveGeneralInfoTab sets for a typed FIR number.
            generalInfoText[7].setText(JALVOVIAUtil.getLastNDigit(unidentifiedDeadBodyBaseDto1.getRegistrationNumber(), 4));
            firSearchButton.setEnabled(false);
            deLinkButton.setEnabled(true);
        }
        if ((ioMap.get(unidentifiedDeadBodyBaseDto1.getGeneralInfoDto().getIoCd())) != null) {
            ioCombo.setSelectedItem(ioMap.get(unidentifiedDeadBodyBaseDto1.getGeneralInfoDto().getIoCd()));
            ioCombo.setToolTipText(String.valueOf(ioMap.get(unidentifiedDeadBodyBaseDto1.getGeneralInfoDto().getIoCd())));
            ioCombo.setEnabled(false);
        }
        firYearTextField.setText(unidentifiedDeadBodyBaseDto1.getRegistrationYear());
    }

    /**
     * Prints using the DTO's registration number and the user's language id converted to text. Any
     * of the four checked exceptions is logged at SEVERE and is not shown to the user.
     */
    public void printUnidentifiedDeadBodyReport() {
        String inquestNum = unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum();
        String languageCode = CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId() + "";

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
     * Same flow as printUnidentifiedDeadBodyReport, but it calls printUnnaturalDeathReport on
     * CallIIFReports.
     */
    public void printUnnaturalDeathReport() {
        String inquestNum = unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum();
        String languageCode = CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId() + "";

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
}
