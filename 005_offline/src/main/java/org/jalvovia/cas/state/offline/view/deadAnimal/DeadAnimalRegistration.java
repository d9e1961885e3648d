/*
 * Builds a tabbed Swing internal frame that gathers one dead-body registration and writes it into
 * a shared UnidentifiedDeadBodyBaseDto. The constructor lays out the general information tab and
 * the unnatural death tab itself, and hands the informant, deceased, body and identifier tabs to
 * helper objects that get the same DTO, validation area and focus policy. Radio buttons add and
 * remove tabs while the user works: identified/unidentified and natural/unnatural. On save, a
 * short-circuit validation chain runs across the tabs, each tab copies its fields into the DTO,
 * and UnidentifiedDeadBodyBO persists the result. Each combo shows the values of a code-to-name
 * map, and saving turns the chosen name back into its code.
 */
package org.jalvovia.cas.state.offline.view.deadAnimal;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.uidb.DeadBodyCheckListDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.uidb.SearchUIDBLinking;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * The frame is its own ActionListener, through actionPerformed below. That listener only toggles
 * whether the detail fields on the unnatural death tab can be edited; every other button gets its
 * own anonymous listener inside the constructor.
 */
public class DeadAnimalRegistration extends JInternalFrame implements FIRInterface, JALVOVIAFrame, ActionListener {

    /**
     * Set only through setDesktop. Nothing else in this class reads it except getDesktop.
     */
    private JDesktopPane desktop;
    /**
     * Holds this form's labels and messages. The bundle base name and the locale both come from
     * the DTO's logged-in user.
     */
    private ResourceBundle resourceBundal;
    /**
     * A second bundle built from the FIR properties with the application-wide user's locale. It
     * supplies the texts for the delink dialog, the address-tab suffix for the owner, and the
     * bundle handed to the GD search dialog.
     */
    private ResourceBundle resourceBundalfromfir;
    private Container con;
    /**
     * Indexed 1 to 6 to match panelAll, and slot 0 stays null. Panels 1 to 5 are added to the tab
     * pane directly. Panel 6 is shown only through unnaturalDeathTabScrollPane, so code that adds
     * or removes the unnatural tab must use the scroll pane, not this panel.
     */
    private JPanel unidentifiedDeadbodyTabPanel[];
    private JPanel deadBodyFoundPlaceBorderPanel, postMoretemBorderPanel;
    private JTabbedPane unidetifiedTab;
    private JTextArea validationArea, provideDetailsPostMortemTextArea, provideDetailsExecutedSdmMagistrateTextArea, provideDetailsPostMortemVideoGraphedTextArea;
    /**
     * Each map takes a code to the display string its combo shows. The combos hold only the
     * values. Saving recovers the code with ViewUtils.getKeyForValue, and linking and the FIR
     * lookup go the other way with get(code).
     */
    private Map approvingMap, caseTypeMap, directionMap, ioMap, modeOfInformationMap, sourceOfInformationMap;
    private JButton gdGoButton, calenderButton1, calenderButton2, submitButton, closeButton,
            calenderButton3, gdSearchButton, firSearchButton, deLinkButton;
    /**
     * Indexed like generalInformationabels and unnaturalInformationabels. Rows that use a radio
     * group, combo or text area still get a text field here, but it is hidden, so every index
     * keeps matching its label key.
     */
    private JTextField generalInfoText[], unnaturalInfoText[], gdTimeTextField, caseTypeOtherTextField, textField;
    private JTextField firYearTextField;
    private JLabel generalInfoLabels[], unnaturalInfoLabels[], registrationofUnidentifiedDeadbodyRegistrationLabel, unidentifiedDeadbodLabel,
            caseTypeOtherLabel, otherInformationLabel;
    /**
     * One validator instance is shared by all checks in this frame. Each check writes its message
     * into validationArea or shows a dialog, and returns a boolean that the callers chain with
     * else-if.
     */
    private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
    private JRadioButton postmortemVideoGraphedNoRadioButton, postmortemVideoGraphedYesRadioButton, whetherMagistrateSdmpresentYesRadioButton, whetherMagistrateSdmpresentNoRadioButton, postMortemConductedNoRadioButton, pmByPanelYesRadioButton, custodialDeathYesRadioButton, custodialDeathNoRadioButton, requestToWaivePostMortemYesRadioButton, requestToWaivePostMortemNoRadioButton, dnaCollectedYesRadioButton, dnaCollectedNoRadioButton, identifiedRadioButton, unIdentifiedRadioButton, naturalRadioButton, unNaturalRadioButton;
    /**
     * The image is loaded once from the classpath, and each of the three calendar buttons wraps it
     * in its own ImageIcon.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    /**
     * The natural/unnatural group. Being in one group keeps the two buttons mutually exclusive, so
     * after the constructor selects natural, one of the two stays selected.
     */
    ButtonGroup bodyTypeButtonGroup;
    SearchUIDBLinking searchUIDBLinking;
    /**
     * Element 0 is empty, so each index equals its slot in unidentifiedDeadbodyTabPanel. While all
     * six tabs are shown, the tab position is the index minus one. For example, the identifier
     * panel 5 is tab 4 and the unnatural scroll pane is tab 5.
     */
    private String panelAll[] = {"", "Unidetified_General_Information", "Unidetified_Informant_Details", "Unidetified_Deceased_Person_Details",
        "Unidetified_Dead_Body_Details", "Unidetified_Identifier_Details", "Unidetified_Unnatural_Death_Detail"};
    /**
     * Bundle keys for the general tab rows, with index 0 unused. Indexes 1 to 6 fill the left
     * column, 7 to 12 the right column, 13 to 16 the place-found rows, and 17 and 18 the
     * post-mortem waiver rows. Indexes 3, 4, 6, 8, 11, 12 and 16 show a radio group or combo
     * instead of a text field.
     */
    String generalInformationabels[] = {"", "Unidetified_GD_No.", "Unidetified_GD_Date", "Unidetified_Body_Type", "Unidetified_Death_Type", "Unidetified_Inquest_Report_Prepared_By",
        "Unidetified_Case_Type", "Unidetified_FIR_No.",
        "Unidetified_Name_of_the_IO_EO", "Unidetified_Date_Time_of_Death", "Unidetified_Date_Time_of_Information", "Unidetified_Source_of_Information",
        "Unidetified_Mode_of_Information", "Place_where_Death_Occurred_Body_Found", "Date_Time_of_Body_Found", "Distance_from_P.S", "Direction_from_P.S", "Request_to_Waive_Post_Mortem",
        "Approving_Officer"};
    /**
     * Bundle keys for the unnatural death tab, with index 0 unused. Indexes 1 to 9 are laid out
     * straight on panel 6. Indexes 10 to 16 go inside the custodial/dowry border panel, where 12,
     * 14 and 16 are the detail text areas that belong to the yes/no questions just above them.
     */
    String unnaturalInformationabels[] = {"", "Unidetified_Mark_of_Blood_Stains_other_Matter", "Unidetified_Position_of_limb", "Unidetified_Position_of_eyes",
        "Unidetified_Position_of_mouth", "Unidetified_Expression_of_Countenance_(Face_expression)",
        "Unidetified_Article_found_in_hand_or_body_like_hair_cloth_etc_which_is_not_related_to_deceased", "Unidetified_Are_there_any_circumstances_or_rumours_to_show_that_deceased_killed_himself",
        "Unidetified_Whether_body_samples_have_been_collected_for_DNA_fingerprinting_or_FSL_examination", "Unidetified_Details_of_Forensic_report_received", "Unidetified_Is_It_Custodial_Death_dowry_Death", "Unidetified_Whether_a_panel_of_doctor_have_conducted_the_post_mortem", "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_Whether_a_executed_Magistrate_SDM_was_present_during_the_inquest", "Unidetified_Provide_Details_(If_Yes)",
        "Unidetified_whether_post_mortem_was_video_graphed", "Unidetified_Provide_Details_(If_Yes)"
    };
    /**
     * Raw GD date-time returned by the Go lookup. It is split into the date and time fields only
     * while the lookup is running.
     */
    private String gdDateTime;
    private JComboBox approvingCombo, directionCombo, ioCombo, caseTypeCombo, modeOfInformationCombo, sourceOfInformationCombo;
    /**
     * Created in the case-type step of the first layout loop. It is then reused by the later loops
     * that fill the IO, source, mode, direction and approving officer combos, and by the GD Go
     * lookup.
     */
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;

    /**
     * @return the desktop
     */
    public JDesktopPane getDesktop() {
        // Returns the pane stored by setDesktop, or null if setDesktop was never called.
        jalvoviaLogger.log(6, "Inside getDesktop()");
        return desktop;

    }

    /**
     * @param desktop the desktop to set
     */
    public void setDesktop(JDesktopPane desktop) {
        jalvoviaLogger.log(6, "Inside setDesktop(JDesktopPane desktop)");
        this.desktop = desktop;
    }
    private JSeparator transferLineSeperator;
    /**
     * Clear button of the general tab. Its listener resets the general fields and also rebuilds
     * the tab set and the deceased sub-tabs by hand.
     */
    JButton generalInfoClearButtons;

    /**
     * The four helper tabs are built once, by the *Tab methods the constructor calls. The radio
     * listeners below reach straight into deceasedAnimalDetails' tab pane and panels to show or
     * hide its sub-tabs.
     */
    private InformantDetails informantDetails;
    /**
     * Points at the DTO's checklist each time saveUnnaturalDeathDetailsData runs. That method
     * appends to it.
     */
    private List checkedList;
    private DeceasedAnimalDetails deceasedAnimalDetails;
    private DeceasedAnimalPhysicalDescription deceasedAnimalPhysicalDescription;
    private DeadBodyDetails deadBody;
    IdentifierDetails identifier;
    private JScrollPane unnaturalDeathTabScrollPane;
    /**
     * Custom focus order. The constructor registers components in this sequence: general tab,
     * helper tabs (which receive the policy), unnatural tab, then the Submit and Close buttons.
     */
    IndexedFocusTraversalPolicy policy;
    private SearchGDDialog searchGDDialog;

    /**
     * Expects a DTO whose logged-in user carries a locale, and a CCTNSAPP singleton that can
     * already supply the validation area, fonts and common properties. The steps run in this
     * order: load bundles, lay out the frame and general tab, attach its listeners, register focus
     * order, build the helper tabs, build the unnatural tab, remove that tab for the natural
     * default, install field limits and key filters, and finally add the tab pane to the frame.
     */
    public DeadAnimalRegistration(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDTO) {

        super();
        setResizable(false);
        jalvoviaLogger.log(6, "Inside UnidentifiedDeadbodyRegistration(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDTO, JTextArea validationArea)");
        // The one validation area from the application. It is passed to every helper tab and every
        // LimitedDocument, so all field messages appear in one place.
        validationArea = CCTNSAPP.getInstance().getValidationArea();
        this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDTO;
        // The locale is appended to the base name and also passed to getBundle. A user whose
        // locale prints as xx therefore loads properties.UnidetifiedDeadbodyProperties_xx for
        // locale xx.
        String propFileName = "properties.UnidetifiedDeadbodyProperties_" + unidentifiedDeadBodyBaseDTO.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, unidentifiedDeadBodyBaseDTO.getLoggedInUserDto().getLocale());
        String propFileName1 = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundalfromfir = ResourceBundle.getBundle(propFileName1, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        
      
        con = this.getContentPane();
        // JInternalFrame forwards setLayout to its content pane. con therefore uses absolute
        // positioning, and every component added below must get explicit setBounds or it will not
        // show.
        setLayout(null);
        // This field is not placed on the frame. Its only use is being passed to DeadBodyDetails
        // in deadBodyDetailsTab.
        textField = new JTextField();
      
        // Installed before any component is registered. The lists of addIndexedComponent calls
        // further down fill it in tab order.
        policy = new IndexedFocusTraversalPolicy();
        this.setFocusTraversalPolicy(policy);

        registrationofUnidentifiedDeadbodyRegistrationLabel = new JLabel(resourceBundal.getString("Dead_Body_Registration_of_Animals"));
        registrationofUnidentifiedDeadbodyRegistrationLabel.setBounds(26, 4, 400, 30);
        registrationofUnidentifiedDeadbodyRegistrationLabel.setForeground(titleColor);
        con.add(registrationofUnidentifiedDeadbodyRegistrationLabel);

        unidentifiedDeadbodLabel = new JLabel(resourceBundal.getString("Unidetified_Indicate_Mandatory_Fields"));
        unidentifiedDeadbodLabel.setForeground(Color.red);
        unidentifiedDeadbodLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        unidentifiedDeadbodLabel.setBounds(910, 13, 500, 15);
        con.add(unidentifiedDeadbodLabel);
        transferLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);

        transferLineSeperator.setBackground(jSeparatorBackGroundColor);
        transferLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        transferLineSeperator.setBounds(26, 30, 1007, 3);
        con.add(transferLineSeperator);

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

        //-----------------------------Start Created Tab Pane--------------------------------------------------//
        unidentifiedDeadbodyTabPanel = new JPanel[panelAll.length];
        unidetifiedTab = new JTabbedPane();
        unidetifiedTab.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        unidetifiedTab.setBounds(25, 42, 1007, 455);
        // panelAll.length is 7, so t runs 1 to 5 and panels 1 to 5 become tabs 0 to 4. Panel 6 is
        // handled after the loop because it is wrapped in a scroll pane.
        for (int t = 1; t < panelAll.length - 1; t++) {
            unidentifiedDeadbodyTabPanel[t] = new JPanel();
            unidentifiedDeadbodyTabPanel[1].setLayout(null);
            unidentifiedDeadbodyTabPanel[t].setBackground(Color.white);
            unidetifiedTab.addTab(resourceBundal.getString(panelAll[t]), unidentifiedDeadbodyTabPanel[t]);
        }
        unidentifiedDeadbodyTabPanel[6] = new JPanel();
        unidentifiedDeadbodyTabPanel[6].setBackground(Color.white);
        // The preferred height of 600 is taller than the 450-pixel viewport. The always-on
        // vertical scrollbar therefore reaches the dowry panel, which spans y 225 to 495, and the
        // clear button at y 500.
        unidentifiedDeadbodyTabPanel[6].setPreferredSize(new Dimension(1007, 600));
        // This scroll pane, not panel 6, is the tab component. Every later add or remove of the
        // unnatural tab refers to it.
        unnaturalDeathTabScrollPane = new JScrollPane(unidentifiedDeadbodyTabPanel[6], ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        unnaturalDeathTabScrollPane.setBounds(0, 0, 1007, 450);
        unidetifiedTab.addTab(resourceBundal.getString(panelAll[6]), unnaturalDeathTabScrollPane);
        unidentifiedDeadbodyTabPanel[6].setLayout(null);
        //-------------------------------------------General Info Tab Attributes------------------------------//
        generalInfoLabels = new JLabel[generalInformationabels.length];
        generalInfoText = new JTextField[generalInformationabels.length];
        deadBodyFoundPlaceBorderPanel = new JPanel();
        // Only a titled frame. Its bounds, y 190 to 260, enclose the place-found rows 13 to 16
        // drawn at y 207 and 230. It is added to panel 1 after those rows, so it sits behind them.
        TitledBorder leftActionTakenBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Place_Where_Body_Found_Details"));
        leftActionTakenBorder.setTitleJustification(TitledBorder.LEFT);
        deadBodyFoundPlaceBorderPanel.setBackground(Color.white.brighter());
        deadBodyFoundPlaceBorderPanel.setBorder(leftActionTakenBorder);
        deadBodyFoundPlaceBorderPanel.setBounds(5, 190, 990, 70);
        deadBodyFoundPlaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        // Holds the waiver question and the approving officer combo in its own coordinates. The
        // identified/unidentified listeners show or hide it as a unit.
        postMoretemBorderPanel = new JPanel();
        TitledBorder leftActionTakenBorder1 = BorderFactory.createTitledBorder(resourceBundal.getString("Post_Mortem_Waiver_Details"));
        leftActionTakenBorder1.setTitleJustification(TitledBorder.LEFT);
        postMoretemBorderPanel.setBackground(Color.white.brighter());
        postMoretemBorderPanel.setBorder(leftActionTakenBorder1);
        postMoretemBorderPanel.setBounds(5, 280, 990, 70);
        postMoretemBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        postMoretemBorderPanel.setLayout(null);


        // Left column of the general tab. Row i sits at y = 23 * i, so row 1 is at y 23 and row 6
        // at y 138. Every label here gets the red asterisk that marks it as mandatory.
        for (int i = 1; i < 7; i++) {
            generalInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[i])
                    + "<font color='red'>" + " *" + "</font>" + "</body></html>");
            generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalInfoLabels[i].setBackground(Color.WHITE);
            generalInfoLabels[i].setBounds(10, 23 * i, 250, 20);

            generalInfoText[i] = new JTextField();
            generalInfoText[i].setBounds(200, 23 * i, 150, 20);
            unidentifiedDeadbodyTabPanel[1].add(generalInfoLabels[i]);
            unidentifiedDeadbodyTabPanel[1].add(generalInfoText[i]);

            // The body-type row keeps a hidden text field so the index stays aligned. The radios
            // are placed at y 69, which is 23 times 3.
            if (i == 3) {
                generalInfoText[i].hide();

                identifiedRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Idetified"));
                unIdentifiedRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Unidetified"));
                identifiedRadioButton.setBackground(Color.WHITE);
                identifiedRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                identifiedRadioButton.setBounds(195, 69, 70, 18);
                unidentifiedDeadbodyTabPanel[1].add(identifiedRadioButton);
                unIdentifiedRadioButton.setBackground(Color.WHITE);
                unIdentifiedRadioButton.setBounds(270, 69, 100, 18);
                unIdentifiedRadioButton.setSelected(false);
                unIdentifiedRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                unidentifiedDeadbodyTabPanel[1].add(unIdentifiedRadioButton);
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(identifiedRadioButton);
                ButtonGroup1.add(unIdentifiedRadioButton);

            }

            // The GD number is read-only. It is filled by SearchGDDialog, which receives this
            // field, or cleared by the Go lookup.
            if (i == 1) {
                generalInfoText[1].setEditable(false);
            }
            // The Go button is created but hidden. The Search button takes its place at x 355. The
            // GD date field shrinks to 90 pixels so that a read-only time field fits at x 295 on
            // the same row.
            if (i == 2) {
                gdGoButton = new JButton(resourceBundal.getString("Unidentified_Go"));
                gdGoButton.setBounds(355, 23, 50, 20);
                gdGoButton.setBackground(Color.white);
                gdGoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                unidentifiedDeadbodyTabPanel[1].add(gdGoButton);
                gdGoButton.setVisible(false);
                gdSearchButton = new JButton(resourceBundal.getString("UIDB_Search_Button"));
                gdSearchButton.setBounds(355, 23, 70, 20);
                gdSearchButton.setBackground(Color.white);
                gdSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                unidentifiedDeadbodyTabPanel[1].add(gdSearchButton);
                // Registering the frame here adds nothing, because actionPerformed has no branch
                // for this button. The search itself runs in the anonymous listener attached
                // later.
                gdSearchButton.addActionListener(this);

                generalInfoText[2].setEditable(false);
                generalInfoText[i].setBounds(200, 23 * i, 90, 20);
                gdTimeTextField = new JTextField();
                gdTimeTextField.setBounds(295, 23 * i, 55, 20);
                unidentifiedDeadbodyTabPanel[1].add(gdTimeTextField);
                gdTimeTextField.setEditable(false);
            }
            // The death-type row also keeps a hidden field. The natural and unnatural radios sit
            // at y 92, which is 23 times 4.
            if (i == 4) {
                generalInfoText[i].hide();

                naturalRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Natural"));
                unNaturalRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Unnatural"));
                naturalRadioButton.setBackground(Color.white);
                naturalRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                naturalRadioButton.setBounds(195, 92, 70, 18);
                unidentifiedDeadbodyTabPanel[1].add(naturalRadioButton);

                unNaturalRadioButton.setBackground(Color.white);
                unNaturalRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                unNaturalRadioButton.setBounds(270, 92, 80, 18);
                unNaturalRadioButton.setSelected(false);
                unidentifiedDeadbodyTabPanel[1].add(unNaturalRadioButton);
                bodyTypeButtonGroup = new ButtonGroup();
                bodyTypeButtonGroup.add(naturalRadioButton);
                bodyTypeButtonGroup.add(unNaturalRadioButton);
            }

            // The case-type combo starts disabled and is enabled only by the unnatural radio. The
            // utility BO is created before the call that can throw, so the loops below still have
            // an instance even when loading case types fails.
            if (i == 6) {
                try {
                    generalInfoText[i].hide();
                    caseTypeCombo = new JComboBox();
                    caseTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    // If this throws SQLException, the catch logs it at SEVERE and the rest of the
                    // block is skipped. In that case the combo is never added to the panel and
                    // caseTypeOtherTextField stays null.
                    caseTypeMap = jalvoviaGenericUtilityBo.loadCaseTypeComboItem(CCTNSAPP.getLoggedInUserDto());
                    caseTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(caseTypeMap), 1));

                    // Null and empty names are skipped, so the combo can hold fewer entries than
                    // the map.
                    for (Object values : caseTypeMap.values()) {
                        if (values != null && !(values.equals(""))) {
                            caseTypeCombo.addItem(values);
                        }
                    }
                    java.util.ArrayList<String> caseTypeArrayList = new java.util.ArrayList<String>(caseTypeMap.values());
                    // This renderer replaces the one set two lines above. It is built from every
                    // map value, including any that were filtered out of the combo.
                    caseTypeCombo.setRenderer(new ComboBoxToolTip(caseTypeArrayList, 1));

                    caseTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    caseTypeCombo.setBackground(Color.WHITE);
                    caseTypeCombo.setBounds(200, 23 * i, 150, 20);
                    caseTypeCombo.setEnabled(false);

                    unidentifiedDeadbodyTabPanel[1].add(caseTypeCombo);

                    // Placed one row below the case-type combo, at y 23 times 7, which is 161. It
                    // is shown only when the case-type listener sees code 4.
                    caseTypeOtherTextField = new JTextField();
                    caseTypeOtherTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    caseTypeOtherTextField.setBounds(200, 23 * (i + 1), 150, 20);
                    caseTypeOtherTextField.setVisible(false);

                    unidentifiedDeadbodyTabPanel[1].add(caseTypeOtherTextField);
                } catch (SQLException ex) {
                    Logger.getLogger(DeadAnimalRegistration.class.getName()).log(Level.SEVERE, null, ex);
                }



            }
        }

        // Right column. k counts rows 1 to 6 while j walks indexes 7 to 12, so j = 7 lands at y 23
        // and j = 12 at y 138, level with the left column.
        int k = 1;
        for (int j = 7; j < 13; j++) {
            generalInfoLabels[j] = new JLabel(resourceBundal.getString(generalInformationabels[j]));
            generalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalInfoLabels[j].setBounds(500, 23 * k, 250, 20);

            generalInfoText[j] = new JTextField();
            generalInfoText[j].setBounds(690, 23 * k, 150, 20);

            // FIR row. A 65-pixel read-only number field, a slash, a read-only year field, Search,
            // and a Delink button that stays disabled until an FIR is linked by
            // getLinkingGeneralOccuranceDetails or saveGeneralInfoTab.
            if (j == 7) {
                generalInfoText[j].setEditable(false);
                generalInfoText[j].setBounds(690, 23 * k, 65, 20);
                JLabel lab = new JLabel("/");
                lab.setBounds(760, 23 * k, 20, 20);
                unidentifiedDeadbodyTabPanel[1].add(lab);
                firYearTextField = new JTextField();
                firYearTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                firYearTextField.setBounds(770, 23 * k, 70, 20);
                firYearTextField.setEditable(false);
                unidentifiedDeadbodyTabPanel[1].add(firYearTextField);

                firSearchButton = new JButton(resourceBundal.getString("UIDB_Search_Button"));
                firSearchButton.setBounds(842, 23 * k, 70, 20);
                firSearchButton.setBackground(Color.white);
                firSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                unidentifiedDeadbodyTabPanel[1].add(firSearchButton);

                deLinkButton = new JButton(resourceBundal.getString("Delink"));
                deLinkButton.setBounds(913, 23 * k, 70, 20);
                deLinkButton.setBackground(Color.white);
                deLinkButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                unidentifiedDeadbodyTabPanel[1].add(deLinkButton);
                deLinkButton.setEnabled(false);
            }
            if (j == 8) {
                generalInfoText[j].hide();
                // The label is replaced before the add calls at the end of the loop body. That is
                // why the asterisk version is the one placed on the panel.
                generalInfoLabels[j] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[j])
                        + " " + "<font color='red'> *</font></body></html>");
                generalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalInfoLabels[j].setBackground(Color.white);
                generalInfoLabels[j].setBounds(500, 23 * k, 250, 20);

                ioCombo = new JComboBox();
                ioCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                // Unlike the case-type loop, no null or empty check is made here, so every map
                // value becomes an item. The FIR focus listeners later rebuild this combo from the
                // same map.
                ioMap = jalvoviaGenericUtilityBo.loadEOIOSHONameComboItem(CCTNSAPP.getLoggedInUserDto());
                ioCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(ioMap), 1));
                for (Object values : ioMap.values()) {
                    ioCombo.addItem(values);
                }
                java.util.ArrayList<String> personalInfoRelationArrayList = new java.util.ArrayList<String>(ioMap.values());
                ioCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

                ioCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                ioCombo.setBackground(Color.WHITE);
                ioCombo.setBounds(690, 23 * k, 150, 20);
                unidentifiedDeadbodyTabPanel[1].add(ioCombo);

            }
            // The date of death is filled only through calenderButton1. That button stays hidden
            // until the unnatural radio is chosen, so the field stays empty for a natural death.
            if (j == 9) {
                generalInfoText[9].setEditable(false);
                calenderButton1 = new JButton(new ImageIcon(calenderIcon));
                calenderButton1.setBounds(845, 23 * k, 20, 20);
                calenderButton1.setBackground(Color.white);
                calenderButton1.setVisible(false);
                unidentifiedDeadbodyTabPanel[1].add(calenderButton1);
            }
            // The information date is picked with calenderButton2. Its listener checks the date
            // against today, the body-found date and the death date.
            if (j == 10) {
                generalInfoText[10].setEditable(false);
                calenderButton2 = new JButton(new ImageIcon(calenderIcon));
                calenderButton2.setBounds(845, 23 * k, 20, 20);
                calenderButton2.setBackground(Color.white);
                unidentifiedDeadbodyTabPanel[1].add(calenderButton2);
            }

            if (j == 11) {
                generalInfoLabels[j] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[j])
                        + " " + "<font color='red'> *</font></body></html>");
                generalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalInfoLabels[j].setBackground(Color.white);
                generalInfoLabels[j].setBounds(500, 23 * k, 250, 20);
                generalInfoText[j].setVisible(false);
                sourceOfInformationCombo = new JComboBox();
                sourceOfInformationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                // Source and mode combos follow the same pattern: a placeholder entry first, then
                // every map value, with the placeholder telling isComboSelected that nothing was
                // chosen.
                sourceOfInformationMap = jalvoviaGenericUtilityBo.loadSourceOfComplaintComboItems(CCTNSAPP.getLoggedInUserDto());
                sourceOfInformationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(sourceOfInformationMap), 1));
                for (Object values : sourceOfInformationMap.values()) {
                    sourceOfInformationCombo.addItem(values);

                }
                java.util.ArrayList<String> personalInfoRelationArrayList = new java.util.ArrayList<String>(sourceOfInformationMap.values());
                sourceOfInformationCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                sourceOfInformationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                sourceOfInformationCombo.setBackground(Color.WHITE);
                sourceOfInformationCombo.setBounds(690, 23 * k, 150, 20);
                unidentifiedDeadbodyTabPanel[1].add(sourceOfInformationCombo);

            }
            if (j == 12) {
                generalInfoLabels[j] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[j])
                        + " " + "<font color='red'> *</font></body></html>");
                generalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalInfoLabels[j].setBackground(Color.white);
                generalInfoLabels[j].setBounds(500, 23 * k, 250, 20);
                generalInfoText[j].setVisible(false);
                modeOfInformationCombo = new JComboBox();
                modeOfInformationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                modeOfInformationMap = jalvoviaGenericUtilityBo.loadmodeOfInformationComboItem(CCTNSAPP.getLoggedInUserDto());
                modeOfInformationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(modeOfInformationMap), 1));
                for (Object values : modeOfInformationMap.values()) {
                    modeOfInformationCombo.addItem(values);

                }
                java.util.ArrayList<String> personalInfoRelationArrayList = new java.util.ArrayList<String>(modeOfInformationMap.values());
                modeOfInformationCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                modeOfInformationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                modeOfInformationCombo.setBackground(Color.WHITE);
                modeOfInformationCombo.setBounds(690, 23 * k, 150, 20);
                unidentifiedDeadbodyTabPanel[1].add(modeOfInformationCombo);

            }
            // Added at the end of each pass, so any label replaced in the branches above is the
            // one that is placed.
            unidentifiedDeadbodyTabPanel[1].add(generalInfoLabels[j]);
            unidentifiedDeadbodyTabPanel[1].add(generalInfoText[j]);
            k++;
        }
        // Rows 13 and 14 sit at y = 184 + 23 * m, that is y 207 and y 230, inside the place-found
        // frame, which starts at y 190.
        int m = 1;
        for (int l = 13; l < 15; l++) {
            generalInfoLabels[l] = new JLabel(resourceBundal.getString(generalInformationabels[l]));
            generalInfoLabels[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalInfoLabels[l].setBackground(Color.WHITE);
            generalInfoLabels[l].setBounds(10, 184 + 23 * m, 250, 20);

            generalInfoText[l] = new JTextField();
            generalInfoText[l].setBounds(270, 184 + 23 * m, 150, 20);

            if (l == 13) {
                generalInfoLabels[l] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[l])
                        + " " + "<font color='red'> *</font></body></html>");
                generalInfoLabels[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalInfoLabels[l].setBackground(Color.white);
                generalInfoLabels[l].setBounds(10, 184 + 23 * m, 250, 20);
            }
            // The body-found date is read-only and filled by calenderButton3, which checks it
            // against the death date.
            if (l == 14) {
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
        // Rows 15 and 16 mirror rows 13 and 14 on the right side at the same y values. Both labels
        // are marked mandatory.
        int n = 1;
        for (int l = 15; l < 17; l++) {
            generalInfoLabels[l] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[l])
                    + "<font color='red'>" + " *" + "</font>" + "</body></html>");
            generalInfoLabels[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalInfoLabels[l].setBackground(Color.WHITE);
            generalInfoLabels[l].setBounds(500, 184 + 23 * n, 250, 20);
            generalInfoText[l] = new JTextField();
            generalInfoText[l].setBounds(690, 184 + 23 * n, 150, 20);

            // Distance field. It is 70 pixels wide with a unit label beside it, capped later at
            // five characters, and limited to digits and a dot.
            if (l == 15) {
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
                // Filled from every direction map value. Its renderer is set only once, unlike the
                // other combos.
                directionCombo = new JComboBox();
                directionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                directionMap = jalvoviaGenericUtilityBo.loadDirectionComboItems(CCTNSAPP.getLoggedInUserDto());
                directionCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(directionMap), 1));
                for (Object key : directionMap.values()) {

                    directionCombo.addItem(key);
                }
                directionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                directionCombo.setBackground(Color.WHITE);
                directionCombo.setBounds(690, 184 + 23 * n, 150, 20);
                unidentifiedDeadbodyTabPanel[1].add(directionCombo);
            }
            unidentifiedDeadbodyTabPanel[1].add(generalInfoLabels[l]);
            unidentifiedDeadbodyTabPanel[1].add(generalInfoText[l]);
            n++;
        }
        //*****************************************************************************************************
        for (int a = 17; a < 19; a++) {
            generalInfoLabels[a] = new JLabel("<html><body>" + resourceBundal.getString(generalInformationabels[a])
                    + " " + "<font color='red'> *</font></body></html>");
            generalInfoLabels[a].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalInfoLabels[a].setBackground(Color.WHITE);
            postMoretemBorderPanel.add(generalInfoLabels[a]);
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
                // No starts selected, so the approving officer combo stays disabled until Yes is
                // clicked.
                requestToWaivePostMortemNoRadioButton.setSelected(true);
                postMoretemBorderPanel.add(requestToWaivePostMortemNoRadioButton);

                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(requestToWaivePostMortemYesRadioButton);
                ButtonGroup1.add(requestToWaivePostMortemNoRadioButton);

            }
            if (a == 18) {
                // setText replaces the asterisk HTML built above, so the approving officer label
                // shows no mandatory marker.
                generalInfoLabels[a].setText(resourceBundal.getString(generalInformationabels[a]));
                generalInfoLabels[a].setBounds(5, 38, 300, 20);
                approvingCombo = new JComboBox();
                approvingCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                approvingCombo.setEnabled(false);
                approvingMap = jalvoviaGenericUtilityBo.loadIONameForUIDBComboItem(CCTNSAPP.getLoggedInUserDto());
                approvingCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(approvingMap), 1));
                for (Object values : approvingMap.values()) {
                    // Null names are skipped, but empty ones are kept, which differs from the
                    // case-type filter.
                    if (values != null) {
                        approvingCombo.addItem(values);
                    }
                }
                java.util.ArrayList<String> approvingArrayList = new java.util.ArrayList<String>(approvingMap.values());

                approvingCombo.setRenderer(new ComboBoxToolTip(approvingArrayList, 1));
                approvingCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                approvingCombo.setBackground(Color.WHITE);
                approvingCombo.setBounds(270, 38, 150, 20);
                postMoretemBorderPanel.add(approvingCombo);

            }
        }
        generalInfoClearButtons = new JButton(resourceBundal.getString("Unidetified_Clear"));
        generalInfoClearButtons.setBackground(buttonBackGround);
        generalInfoClearButtons.setForeground(foreGround);
        generalInfoClearButtons.setBorder(buttonBorder);
        generalInfoClearButtons.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        generalInfoClearButtons.setBounds(890, 370, 100, 25);

        unidentifiedDeadbodyTabPanel[1].add(generalInfoClearButtons);
        // Under a null layout, components added earlier are painted on top. Adding the two frames
        // last keeps them behind the rows they enclose.
        unidentifiedDeadbodyTabPanel[1].add(deadBodyFoundPlaceBorderPanel);
        unidentifiedDeadbodyTabPanel[1].add(postMoretemBorderPanel);


        //***********************************start General Information Tab Action events**************************//
        requestToWaivePostMortemYesRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside requestToWaivePostMortemYesRadioButton");
                approvingCombo.setEnabled(true);
            }
        });

        firSearchButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            }
        });
        // Asks for confirmation with the FIR bundle's yes/no texts and No as the default.
        // showOptionDialog returns the index of the chosen option, so 0 means Yes. Closing the
        // dialog returns -1, which leaves everything linked.
        deLinkButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String clearYes = resourceBundalfromfir.getString("FIR_Medical_Yes");
                String clearNo = resourceBundalfromfir.getString("FIR_Medical_No");
                int vv = JOptionPane.showOptionDialog(null, resourceBundalfromfir.getString("MISSING_DELINK_MSG"),
                        resourceBundal.getString("FIR_FIRLinking_1"),
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE,
                        null, //do not use a custom Icon
                        new String[]{clearYes, clearNo}, //the titles of buttons
                        clearNo); //default button title

                // Undoing a link clears the distance, direction and FIR fields together with the
                // informant and deceased sub-tabs. It then unlocks the IO combo that linking may
                // have disabled, and puts the buttons back in their unlinked state.
                if (vv == 0) {
                    firSearchButton.setEnabled(true);
                    generalInfoText[15].setText("");
                    directionCombo.setSelectedIndex(0);
                    generalInfoText[7].setText("");
                    firYearTextField.setText("");
                    informantDetails.personalClearButton();
                    informantDetails.otherClearButton();
                    informantDetails.addressClearButton();

                    deceasedAnimalDetails.deceasedPersonalClearButton();
                    deceasedAnimalDetails.deceasedAddressClearButton();
                    deceasedAnimalDetails.deceasedOtherClearButton();

                    ioCombo.setSelectedIndex(0);
                    ioCombo.setEnabled(true);
                    deLinkButton.setEnabled(false);
                }
            }
        });

        // No resets the approving officer to the placeholder and locks it, so no stale officer
        // code reaches the DTO.
        requestToWaivePostMortemNoRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside requestToWaivePostMortemNoRadioButton");
                approvingCombo.setSelectedIndex(0);
                approvingCombo.setEnabled(false);
            }
        });

        // Going unidentified removes the identifier tab. If the unnatural tab is shown, it moves
        // from position 5 to 4, the index validateUnidentifiedDeadBodyData selects in that case.
        // The waiver is forced to No before its panel is hidden, so a hidden Yes cannot be saved.
        unIdentifiedRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                if (e.getSource() == unIdentifiedRadioButton) {
                    jalvoviaLogger.log(6, "Inside unIdentifiedRadioButton");
                    requestToWaivePostMortemNoRadioButton.setSelected(true);
                    approvingCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    unidetifiedTab.remove(unidentifiedDeadbodyTabPanel[5]);
                    postMoretemBorderPanel.hide();
                    // Removes the personal, address and other-information sub-tabs of the deceased
                    // tab and leaves its physical description. The identified listener and the
                    // general clear button add them back.
                    deceasedAnimalDetails.deceasedPersonInfoTabPane.remove(deceasedAnimalDetails.deceasedPersonInfoTabPanel[1]);
                    deceasedAnimalDetails.deceasedPersonInfoTabPane.remove(deceasedAnimalDetails.deceasedPersonAddressPanel);
                    deceasedAnimalDetails.deceasedPersonInfoTabPane.remove(deceasedAnimalDetails.deceasedPersonInfoTabPanel[3]);

                }
            }
        });
        // Adding a component that is already a tab moves it to the end. Re-adding the identifier
        // and then, if unnatural, the unnatural scroll pane keeps the unnatural tab last. The
        // physical description sub-tab is removed and added again after the other three, so the
        // sub-tab order is restored.
        identifiedRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside identifiedRadioButton");
                if (e.getSource() == identifiedRadioButton) {
                    unidetifiedTab.remove(unidentifiedDeadbodyTabPanel[6]);
                    unidetifiedTab.add(resourceBundal.getString(panelAll[5]), unidentifiedDeadbodyTabPanel[5]);
                    if (unNaturalRadioButton.isSelected()) {
                        unidetifiedTab.add(resourceBundal.getString(panelAll[6]), unnaturalDeathTabScrollPane);

                    }
                    postMoretemBorderPanel.show();

                    deceasedAnimalDetails.deceasedPersonInfoTabPane.remove(deceasedAnimalDetails.deceasedPersonInfoTabPanel[4]);
                    deceasedAnimalDetails.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_PERSONALINFORMATION"), deceasedAnimalDetails.deceasedPersonInfoTabPanel[1]);
                    deceasedAnimalDetails.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_ADDRESS") + " " + resourceBundalfromfir.getString("Of_Owner"), deceasedAnimalDetails.deceasedPersonAddressPanel);

                    deceasedAnimalDetails.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_OTHERINFORMATION"), deceasedAnimalDetails.deceasedPersonInfoTabPanel[3]);
                    deceasedAnimalDetails.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_Physical_Discription"), deceasedAnimalDetails.deceasedPersonInfoTabPanel[4]);

                }
            }
        });

        // Adds the unnatural tab at the end, or moves it there if it is already shown, and unlocks
        // the case type. It also reveals the death date picker and clears any old date so that a
        // new one is picked and checked.
        unNaturalRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside unNaturalRadioButton");

                if (e.getSource() == unNaturalRadioButton) {
                    unidetifiedTab.add(resourceBundal.getString(panelAll[6]), unnaturalDeathTabScrollPane);
                    caseTypeCombo.enable();
                    calenderButton1.setVisible(true);
                    generalInfoText[9].setText("");
                }
            }
        });

        // Removes the unnatural tab and locks the case type back on the placeholder. It hides the
        // death date picker and clears the date, so saveGeneralInfoTab stores no death date for a
        // natural death.
        naturalRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == naturalRadioButton) {
                    jalvoviaLogger.log(6, "Inside naturalRadioButton");
                    unidetifiedTab.remove(unnaturalDeathTabScrollPane);
                    caseTypeCombo.disable();
                    caseTypeCombo.setSelectedIndex(0);
                    calenderButton1.setVisible(false);
                    generalInfoText[9].setText("");
                }
            }
        });
        // setSelected does not fire ActionEvents, so none of the radio listeners above run here.
        // The initial tab set is instead corrected by removeTabAt(5) near the end of the
        // constructor.
        identifiedRadioButton.setSelected(true);
        naturalRadioButton.setSelected(true);

        /**
         * go button action looks up the GD date and time for the entered GD
         * number
         */
        gdGoButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside gdGoButton");
                if (jalvoViaOfflineValidation.validateEmpty(generalInfoText[1], resourceBundal.getString("Unidentified_GD_Number"))) {
                    gdDateTime = jalvoviaGenericUtilityBo.getGDDateForValidGDNumber(generalInfoText[1].getText(),
                            "-1", CCTNSAPP.getInstance().getErrorResourceBundle(), resourceBundal.getString("Unidentified_Dead_body_Unnatural_Death_Registration"));
                    if (gdDateTime != null) {
                        generalInfoText[2].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(gdDateTime));
                        gdTimeTextField.setText(gdDateTime.substring(11, 16));
                    } else {
                        generalInfoText[1].setText(null);
                        generalInfoText[2].setText(null);
                        gdTimeTextField.setText(null);
                    }

                }
            }
        });
        /**
         * gdSearchButton is use to All search related to GD Number
         */
        gdSearchButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == gdSearchButton) {
                    searchGDDialog = new SearchGDDialog(resourceBundalfromfir,
                            "17",
                            generalInfoText[1], generalInfoText[2], gdTimeTextField);
                    if (!searchGDDialog.isIsClosedBtnClked()) {
                        fullGDNumber = searchGDDialog.getFullGDNumber();
                        fullGdDateTime = searchGDDialog.getGdDateTime();
                    }
                }
            }
        });
        // Checks a picked death date in three steps. First a future date is cleared. Then, if a
        // body-found date exists and the pair fails isDateToFromGreaterComparison, both are
        // cleared. Finally the same comparison is made against the information date. Each step
        // reads the field again, so a date cleared earlier skips the later checks.
        calenderButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside calenderButton1");
                generalInfoText[9].setText(new DatePickerCalendar(700, 280, true).getPickedDate());

                if (!generalInfoText[9].getText().trim().isEmpty()) {
                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    boolean isOk = false;
                    // If the future-date check throws, the exception is only logged and isOk stays
                    // false, so the picked date is kept.
                    try {
                        isOk = jalvoViaOfflineValidation.checkIsFutureDate(generalInfoText[9].getText(), sqlDate, resourceBundal.getString("Msg_Date/Time_of_Death"));
                    } catch (Exception ex) {
                        jalvoviaLogger.log(7, ex);
                    }
                    if (isOk) {
                        generalInfoText[9].setText(null);
                    }

                }
                if (!generalInfoText[9].getText().trim().isEmpty() && !generalInfoText[14].getText().trim().isEmpty()) {
                    boolean dateOk = true;

                    dateOk = new JALVOVIAValidation().isDateToFromGreaterComparison(JalvoviaFormatUtils.getSqlDate(generalInfoText[14].getText()),
                            JalvoviaFormatUtils.getSqlDate(generalInfoText[9].getText()), resourceBundal.getString("UIDB_Body_Found"),
                            resourceBundal.getString("Msg_Date/Time_of_Death"));

                    if (!dateOk) {

                        generalInfoText[9].setText(null);
                        generalInfoText[14].setText(null);
                    }
                }
                if (!(generalInfoText[9].getText().trim().isEmpty())) {
                    if (!(generalInfoText[10].getText().isEmpty())) {
                        boolean sqlDateValidation = new JALVOVIAValidation().isDateToFromGreaterComparison(JalvoviaFormatUtils.getSqlDate(generalInfoText[10].getText()),
                                JalvoviaFormatUtils.getSqlDate(generalInfoText[9].getText()), resourceBundal.getString("Msg_Date/Time_of_Information"),
                                resourceBundal.getString("Msg_Date/Time_of_Death"));

                        if (!sqlDateValidation) {
                            generalInfoText[9].setText(null);
                            generalInfoText[10].setText(null);
                        }

                    }
                }

            }//End of Action Performed
        });

        //------------------------------------------Action for calenderButton2----------------------------------//
        calenderButton2.addActionListener(new ActionListener() {
            // The information date is cleared when it lies in the future. Otherwise, if a
            // body-found date exists and checkIsDateTimeLessThanGiven returns false, both are
            // cleared. Because of the else-if, a future date clears only this field and never the
            // body-found date.
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside calenderButton2");
                generalInfoText[10].setText(new DatePickerCalendar(700, 310, true).getPickedDate());
                String date1 = new SimpleDateFormat("dd/MM/yyyy").format(unidentifiedDeadBodyBaseDto.getCurrentDate());
                JalvoviaFormatUtils.getSqlDate(date1);

                if (!generalInfoText[10].getText().trim().isEmpty()) {
                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    boolean isOk = false;
                    boolean ok = false;

                    try {
                        isOk = jalvoViaOfflineValidation.checkIsFutureDate(generalInfoText[10].getText(), sqlDate, resourceBundal.getString("Msg_Date/Time_of_Information"));
                    } catch (Exception ex) {
                        jalvoviaLogger.log(7, ex);
                        ex.printStackTrace();
                    }
                    try {
                        if (!generalInfoText[14].getText().isEmpty()) {
                            ok = !jalvoViaOfflineValidation.checkIsDateTimeLessThanGiven(generalInfoText[10].getText(), generalInfoText[14].getText(), resourceBundal.getString("UIDB_Information"), resourceBundal.getString("UIDB_Body_Found"));
                        }
                    } catch (Exception ex) {
                        jalvoviaLogger.log(7, ex);
                        ex.printStackTrace();
                    }

                    if (isOk) {
                        generalInfoText[10].setText(null);
                    } else if (ok) {
                        generalInfoText[10].setText(null);
                        generalInfoText[14].setText(null);
                    }
                    // Runs only if the information date survived the checks above. Information and
                    // death dates are compared the same way calenderButton1 does, and both are
                    // cleared on failure.
                    if (!generalInfoText[10].getText().trim().isEmpty()) {
                        if (!(generalInfoText[9].getText().isEmpty())) {
                            boolean dateOk = new JALVOVIAValidation().isDateToFromGreaterComparison(JalvoviaFormatUtils.getSqlDate(generalInfoText[10].getText()), JalvoviaFormatUtils.getSqlDate(generalInfoText[9].getText()), resourceBundal.getString("Msg_Date/Time_of_Information"), resourceBundal.getString("Msg_Date/Time_of_Death"));
                            if (!dateOk) {
                                generalInfoText[9].setText(null);
                                generalInfoText[10].setText(null);
                            }
                        }

                    }

                }

            }
        });





        // This listener and the one on the FIR number field are identical, so the lookup runs
        // whichever field loses focus last, once both are filled. A code found for the FIR reduces
        // the IO combo to that one name. A null code restores the placeholder and the full list.
        // An empty code leaves the combo as it is.
        firYearTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (generalInfoText[7].getText() != null && !"".equals(generalInfoText[7].getText())) {
                    if (!(firYearTextField.getText().isEmpty())) {
                        // parseInt relies on the numeric-only key filter and the four-character
                        // limit on this field. For example, "0042" parses to 42 before being
                        // passed with the year text.
                        int firSrNo = Integer.parseInt(generalInfoText[7].getText());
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
            }
        });


        generalInfoText[7].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (generalInfoText[7].getText() != null && !"".equals(generalInfoText[7].getText())) {
                    if (!(firYearTextField.getText().isEmpty())) {
                        int firSrNo = Integer.parseInt(generalInfoText[7].getText());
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
            }
        });

        /**
         *  generalInfoClearButton use for optional based clear functaionality
         */
        generalInfoClearButtons.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside generalInfoClearButtons");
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

                    // Selecting radios in code fires no ActionEvent, so the work of the identified
                    // and natural listeners is repeated by hand. The unnatural and identifier tabs
                    // are removed, and the identifier is re-added at the end.
                    identifiedRadioButton.setSelected(true);


                    unidetifiedTab.remove(unnaturalDeathTabScrollPane);
                    unidetifiedTab.remove(unidentifiedDeadbodyTabPanel[5]);
                    unidetifiedTab.add(resourceBundal.getString(panelAll[5]), unidentifiedDeadbodyTabPanel[5]);
                    naturalRadioButton.setSelected(true);

                    requestToWaivePostMortemNoRadioButton.setSelected(true);
                    postMoretemBorderPanel.show();
                    approvingCombo.disable();
                    // Rebuilds the deceased sub-tabs in order: remove the physical description,
                    // then add personal, address, other and physical description.
                    deceasedAnimalDetails.deceasedPersonInfoTabPane.remove(deceasedAnimalDetails.deceasedPersonInfoTabPanel[4]);
                    deceasedAnimalDetails.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_PERSONALINFORMATION"), deceasedAnimalDetails.deceasedPersonInfoTabPanel[1]);
                    deceasedAnimalDetails.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_ADDRESS"), deceasedAnimalDetails.deceasedPersonInfoTabPanel[2]);
                    deceasedAnimalDetails.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_OTHERINFORMATION"), deceasedAnimalDetails.deceasedPersonInfoTabPanel[3]);
                    deceasedAnimalDetails.deceasedPersonInfoTabPane.add(resourceBundal.getString("Unidentified_Physical_Discription"), deceasedAnimalDetails.deceasedPersonInfoTabPanel[4]);
                }
            }
        });
        // A picked body-found date goes through two independent checks, and either one can clear
        // it. One rejects a future date. The other calls compareTwoDate against the death date,
        // converted with getStringSqlDateTimeTT, whenever that conversion gives a non-empty value.
        calenderButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside calenderButton3");
                String dbDatee = null;
                generalInfoText[14].setText(new DatePickerCalendar(700, 250, true).getPickedDate());
                if (!generalInfoText[14].getText().trim().isEmpty()) {
                    if (generalInfoText[9] != null && !"".equalsIgnoreCase(generalInfoText[9].toString())) {
                        String dbDate1 = generalInfoText[9].getText();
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

                    try {
                        if (dbDatee != null && !dbDatee.isEmpty()) {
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

        // general info tab PolicicyVector IndexAdded
        policy.addIndexedComponent(generalInfoText[1]);
        policy.addIndexedComponent(gdGoButton);
        policy.addIndexedComponent(identifiedRadioButton);
        policy.addIndexedComponent(unIdentifiedRadioButton);
        policy.addIndexedComponent(naturalRadioButton);
        policy.addIndexedComponent(unNaturalRadioButton);
        policy.addIndexedComponent(generalInfoText[5]);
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


        //***********************************end General Information Tab Action events********************;
        // informantDetailsTab::::::::::::::::::::::::::::::
        informantDetailsTab(policy);

        deceasedAnimalDetailsTab(policy);

        deadBodyDetailsTab(policy, textField);

        //----------------------------------------------Start Identifier Details Tab---------------//
        identifierDetailsTab(policy);
        //--------------------------Start unnnaturalDeathDetaiTab------------------------------//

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
        // Rows 1 to 9 sit at y = 23 * d - 5, so row 1 is at y 18 and row 9 at y 202.
        for (int d = 1; d < 10; d++) {

            unnaturalInfoLabels[d] = new JLabel(resourceBundal.getString(unnaturalInformationabels[d]));
            unnaturalInfoLabels[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            unnaturalInfoLabels[d].setBackground(setBackground);
            unnaturalInfoLabels[d].setBounds(10, 23 * d - 5, 500, 20);

            unnaturalInfoText[d] = new JTextField();
            unnaturalInfoText[d].setBounds(650, 23 * d - 5, 150, 20);
            unidentifiedDeadbodyTabPanel[6].add(unnaturalInfoLabels[d]);
            unidentifiedDeadbodyTabPanel[6].add(unnaturalInfoText[d]);
            // The DNA row swaps its text field for a radio pair at y 182, with No preselected.
            // Both radios also go to actionPerformed, which makes the forensic details field
            // editable only while Yes is selected.
            if (d == 8) {
                unnaturalInfoLabels[d] = new JLabel("<html><body>" + resourceBundal.getString(unnaturalInformationabels[d])
                        + " " + "<font color='red'> *</font></body></html>");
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
            // Forensic report details stay read-only until DNA Yes is clicked.
            // validateUnNaturalDeathDetailsTab requires them only in that case.
            if (d == 9) {

                unnaturalInfoText[d].setEditable(false);

            }
        }

        int h = 1;
        // Rows 10 to 16 sit inside the dowry panel at y = 24 * h for h 1 to 7. Rows 13 and 14 are
        // pushed down 10 pixels and rows 15 and 16 by 15, so each sits below the 30-pixel text
        // area of the row above. For example, the area for row 12 spans y 72 to 102, and row 13
        // sits at 96 + 10 = 106.
        for (int e = 10; e < 17; e++) {
            unnaturalInfoLabels[e] = new JLabel(resourceBundal.getString(unnaturalInformationabels[e]));
            unnaturalInfoLabels[e].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            unnaturalInfoLabels[e].setBackground(setBackground);
            unnaturalInfoLabels[e].setBounds(5, 24 * h, 500, 20);
            unnaturalInfoText[e] = new JTextField();
            unnaturalInfoText[e].setBounds(510, 24 * h, 150, 20);
            dowryDeathBorderPanel.add(unnaturalInfoLabels[e]);
            dowryDeathBorderPanel.add(unnaturalInfoText[e]);

            // Neither custodial radio is preselected or wired to a listener. Their state is set
            // only by the case-type listener, which also disables both.
            if (e == 10) {
                unnaturalInfoText[e].hide();
                custodialDeathYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                custodialDeathNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                custodialDeathYesRadioButton.setBackground(Color.white);
                custodialDeathYesRadioButton.setBounds(645, 24, 50, 18);
                custodialDeathYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                dowryDeathBorderPanel.add(custodialDeathYesRadioButton);


                custodialDeathNoRadioButton.setBackground(Color.white);
                custodialDeathNoRadioButton.setBounds(695, 24, 50, 18);
                custodialDeathNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                dowryDeathBorderPanel.add(custodialDeathNoRadioButton);

                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(custodialDeathYesRadioButton);
                buttonGroup.add(custodialDeathNoRadioButton);
            }
            if (e == 11) {

                unnaturalInfoText[e].hide();

                // A Yes on the doctor-panel question unlocks the text area below it, through
                // actionPerformed. No locks it again and, through its own listener, clears it.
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
            if (e == 12) {
                unnaturalInfoText[e].hide();
                // The scroll pane has no scrollbars at all, so text beyond the 30-pixel height is
                // not reachable by scrolling. The limit of 500 characters is set near the end of
                // the constructor.
                provideDetailsPostMortemTextArea = new JTextArea();
                JScrollPane provideDetailsScrollPane = new JScrollPane(provideDetailsPostMortemTextArea,
                        ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                provideDetailsScrollPane.setBounds(645, 72, 200, 30);
                provideDetailsPostMortemTextArea.setEditable(false);
                provideDetailsPostMortemTextArea.setLineWrap(true);
                provideDetailsPostMortemTextArea.setWrapStyleWord(true);
                dowryDeathBorderPanel.add(provideDetailsScrollPane);
            }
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
                // The magistrate and video detail areas get a vertical scrollbar when needed,
                // unlike the post-mortem one above.
                provideDetailsExecutedSdmMagistrateTextArea = new JTextArea();
                JScrollPane provideDetailsScrollPane = new JScrollPane(provideDetailsExecutedSdmMagistrateTextArea,
                        ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                provideDetailsScrollPane.setBounds(645, 130, 200, 30);
                provideDetailsExecutedSdmMagistrateTextArea.setEditable(false);
                provideDetailsExecutedSdmMagistrateTextArea.setLineWrap(true);
                provideDetailsExecutedSdmMagistrateTextArea.setWrapStyleWord(true);
                dowryDeathBorderPanel.add(provideDetailsScrollPane);

            }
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
                        ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                provideDetailsScrollPane.setBounds(645, 183, 200, 30);
                provideDetailsPostMortemVideoGraphedTextArea.setEditable(false);
                provideDetailsPostMortemVideoGraphedTextArea.setLineWrap(true);
                provideDetailsPostMortemVideoGraphedTextArea.setWrapStyleWord(true);
                dowryDeathBorderPanel.add(provideDetailsScrollPane);
            }
            h++;
        }
        /**
         * Clear Button of Unnatural Death Details Tab
         */
        JButton unnaturalDeathDetailsClearButton = new JButton(resourceBundal.getString("Unidetified_Clear"));
        unnaturalDeathDetailsClearButton.setBackground(buttonBackGround);
        unnaturalDeathDetailsClearButton.setForeground(foreGround);
        unnaturalDeathDetailsClearButton.setBorder(buttonBorder);
        unnaturalDeathDetailsClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        unnaturalDeathDetailsClearButton.setBounds(810, 500, 100, 25);

        unidentifiedDeadbodyTabPanel[6].add(unnaturalDeathDetailsClearButton);

        // Each No button has two listeners: actionPerformed locks its detail field, and this one
        // clears the text. Switching back to No therefore discards what was typed.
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

        // Clears rows 1 to 7 and 9; row 8 is the DNA radio row. It resets every yes/no group
        // except custodial to No. Selecting in code fires no ActionEvent, so each detail field is
        // cleared and made read-only here directly.
        unnaturalDeathDetailsClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside unnaturalDeathDetailsClearButton");
                int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("Unidetified_Unnatural_Death_Detail"));
                if (vv == 0) {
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
            }
        });

        // Converts the shown name back to its code and parses it. Code 4 hides the dowry panel,
        // shows the "other" text field and forces custodial to No. Any other code does the reverse
        // and forces custodial to Yes. Both branches disable the custodial radios so the user
        // cannot change them.
        caseTypeCombo.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(6, "Inside itemStateChanged(ItemEvent e) of caseType Combo");
                String caseType = new ViewUtils().getKeyForValue(caseTypeMap, caseTypeCombo.getSelectedItem().toString());
                if (Integer.parseInt(caseType) == 4) {
                    dowryDeathBorderPanel.setVisible(false);
                    unnaturalDeathDetailsClearButton.setBounds(810, 300, 90, 20);
                    caseTypeOtherTextField.setVisible(true);
                    custodialDeathNoRadioButton.setSelected(true);
                    custodialDeathNoRadioButton.setEnabled(false);
                    custodialDeathYesRadioButton.setEnabled(false);

                } else {
                    caseTypeOtherTextField.setVisible(false);
                    dowryDeathBorderPanel.setVisible(true);
                    unnaturalDeathDetailsClearButton.setBounds(810, 500, 90, 20);
                    custodialDeathYesRadioButton.setEnabled(false);
                    custodialDeathNoRadioButton.setEnabled(false);

                    custodialDeathYesRadioButton.setSelected(true);

                }

            }
        });

        submitButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside submitButton");

            }
        });

        // Delegates to closeJInternalFrame, which shows the close options dialog.
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeJInternalFrame();
            }
        });

        // The unnatural tab's components are registered after all the helper tabs, with Submit and
        // Close last, matching the order of the tabs.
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




        // Index 5 is the unnatural scroll pane, the last of the six tabs. Removing it makes the
        // tab set match the natural radio selected at construction.
        unidetifiedTab.removeTabAt(5);

        // setDocument swaps in a new empty document. These fields are still empty, so nothing is
        // lost. Limits: GD number 3, inquest officer 30, FIR number 4, FIR year 4, place 100,
        // distance 5.
        generalInfoText[1].setDocument(new LimitedDocument(3, validationArea));
        generalInfoText[5].setDocument(new LimitedDocument(30, validationArea));
        generalInfoText[7].setDocument(new LimitedDocument(4, validationArea));
        firYearTextField.setDocument(new LimitedDocument(4, validationArea));
        generalInfoText[13].setDocument(new LimitedDocument(100, validationArea));
        generalInfoText[15].setDocument(new LimitedDocument(5, validationArea));





        // Key filters are attached after the documents are set. Each filter reports refused
        // characters in validationArea under the given field label.
        jalvoViaOfflineValidation.allowNumericOnKeyPress(generalInfoText[1], resourceBundal.getString("Unidentified_GD_Number"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(generalInfoText[5], resourceBundal.getString("Unidetified_Inquest_Report_Prepared_By"), validationArea);
        jalvoViaOfflineValidation.allowNumericOnKeyPress(generalInfoText[7], resourceBundal.getString("Unidetified_FIR_No."), validationArea);
        jalvoViaOfflineValidation.allowNumericOnKeyPress(firYearTextField, resourceBundal.getString("Fir_Year"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(generalInfoText[13], resourceBundal.getString("Place_where_Death_Occurred_Body_Found"), validationArea);
        jalvoViaOfflineValidation.allowNumericDigitDotOnly(generalInfoText[15], resourceBundal.getString("Msg_Distance_from_P.S"), validationArea);
        jalvoViaOfflineValidation.validateDecimalNumber(generalInfoText[15], validationArea);
        // Limits for the unnatural tab: 200 for blood stains, article found and forensic details,
        // 100 for the other short fields, and 500 for each detail area.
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

        // Repeats the defaults. As with the earlier call, no ActionEvent is fired.
        identifiedRadioButton.setSelected(true);
        naturalRadioButton.setSelected(true);

        /// Tab show in Pane
        con.add(unidetifiedTab);

    }

    /**
     * It is use to save all dto object of Unidentified Dead Body Registration
     */
    void saveUnidentifiedDeadBodyData() {
        jalvoviaLogger.log(6, "Inside saveUnidentifiedDeadBodyData() ");
        if (validateUnidentifiedDeadBodyData()) {
            validationArea.setText("");
            saveGeneralInfoTab(unidentifiedDeadBodyBaseDto);
            informantDetails.saveInformantInfoData();

            if (identifiedRadioButton.isSelected()) {
                // The flag passed to the deceased tab is the inverse of identified: false for an
                // identified body, true for an unidentified one.
                deceasedAnimalDetails.saveDeceasedPersonData(false);
            } else {
                deceasedAnimalDetails.saveDeceasedPersonData(true);

            }

            if (identifiedRadioButton.isSelected()) {
                identifier.saveIdentifierInfoData();
            }
            deadBody.saveDeadBodyDetails();
            if (unNaturalRadioButton.isSelected()) {
                saveUnnaturalDeathDetailsData();
            }

            UnidentifiedDeadBodyBO unidentifiedDeadBodyBO = new UnidentifiedDeadBodyBO();
            if (unidentifiedDeadBodyBO.registerIdentifiedUnidentifiedDeadBody(unidentifiedDeadBodyBaseDto)) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("Unidentified_Dead_body_Unnatural_Death_Registration_No")
                        + " " + JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()) + " / "
                        + JalvoviaFormatUtils.YEAR + "  "
                        + resourceBundal.getString("hasbeenSavedSuccessfully"), resourceBundal.getString("Unidentified_Dead_body_Unnatural_Death_Registration"), 1);
                CCTNSAPP.getInstance().forceLogoutUser();
                CCTNSAPP.getInstance().uidbSearchMatch(unidentifiedDeadBodyBaseDto);
            } else {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("please_retry"), "", 1);
                unidentifiedDeadBodyBaseDto.resetuidbBaseObj(unidentifiedDeadBodyBaseDto);
                CCTNSAPP.getInstance().showDeadBodyRegistration();
            }
        }

    }

    /**
     * isFirstFourValidate starts false, so failing the general or informant checks returns false
     * even though the other two flags start true. The && chains stop at the first failing tab, and
     * that tab's check selects it.
     */
    private boolean validateUnidentifiedDeadBodyData() {
        jalvoviaLogger.log(6, "Inside validateUnidentifiedDeadBodyData()");
        boolean isFirstFourValidate = false;
        boolean isIdentifiedValidated = true;
        boolean isNaturalValidated = true;
        if (validatedGeneralInfoTabData()) {
            if (informantDetails.validateInformantInfoTab(unidetifiedTab)) {
                isFirstFourValidate = true;
                if (identifiedRadioButton.isSelected()) {
                    isIdentifiedValidated = deceasedAnimalDetails.validateDeceasedPersonInfoTab(unidetifiedTab)
                            && deceasedAnimalDetails.validateMandatory(unidetifiedTab)
                            && deadBody.validateDeadBodyDetails(unidetifiedTab) && identifier.validateIdentifierInfoTab(unidetifiedTab);

                } else {
                    isIdentifiedValidated = deceasedAnimalDetails.validateIfUnidentifiedSelected(unidetifiedTab)
                            && deceasedAnimalDetails.validateMandatory(unidetifiedTab)
                            && deadBody.validateDeadBodyDetails(unidetifiedTab);
                }
                if (isIdentifiedValidated && unNaturalRadioButton.isSelected()) {
                    isNaturalValidated = validateUnNaturalDeathDetailsTab() && deceasedAnimalDetails.validateMandatory(unidetifiedTab);
                    if (!isNaturalValidated) {
                        if (identifiedRadioButton.isSelected()) {
                            // With the identifier tab shown, the unnatural tab is at index 5. The
                            // unidentified listener removes the identifier tab, which moves the
                            // unnatural tab to 4.
                            unidetifiedTab.setSelectedIndex(5);
                        } else {
                            unidetifiedTab.setSelectedIndex(4);
                        }
                    }
                }
            }
        }
        return isIdentifiedValidated && isNaturalValidated && isFirstFourValidate;
    }

    /**
     * Checks fields in order and stops at the first failure. Every failing branch brings the
     * general tab, index 0, to the front.
     */
    private boolean validatedGeneralInfoTabData() {
        jalvoviaLogger.log(6, "Inside validatedGeneralInfoTabData() ");
        boolean isGenInfoTabDataValidated = true;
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
            if (!jalvoViaOfflineValidation.isComboSelected(caseTypeCombo, resourceBundal.getString("Msg_Case_Type") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
                isGenInfoTabDataValidated = false;
                unidetifiedTab.setSelectedIndex(0);
            } else if (!validateCommonFields()) {
                isGenInfoTabDataValidated = false;
                unidetifiedTab.setSelectedIndex(0);
            }
        } else if (naturalRadioButton.isSelected()) {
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
     * Set only by the GD search dialog. When set, they take priority in saveGeneralInfoTab. When
     * null, the GD values already in the DTO are left alone.
     */
    public String fullGDNumber = null;
    public String fullGdDateTime = null;

    /**
     * This method insert all values to coresponding dto(UnidentifiedDeadBodyBaseDto) object how Save tab
     * data.
     *
     * @param unidentifiedDeadBodyBaseDto set values to Dto
     * @return unidentifiedDeadBodyBaseDto
     */
    private UnidentifiedDeadBodyBaseDto saveGeneralInfoTab(
            final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(6, "Inside saveGeneralInfoTab");

        if (fullGDNumber != null) {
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
        // Case type is stored only when the combo is off its placeholder. That happens only after
        // the unnatural radio enabled it.
        if (!caseTypeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
            if (caseTypeCombo.getSelectedItem().toString() != null) {
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setCaseType(Integer.valueOf(new ViewUtils().getKeyForValue(caseTypeMap,
                        caseTypeCombo.getSelectedItem().toString())));
            }
        }
        // Apart from storing the FIR, this also switches the form into its linked state, with
        // search disabled and delink enabled.
        if (generalInfoText[7].getText().isEmpty() == false) {
            firSearchButton.setEnabled(false);
            deLinkButton.setEnabled(true);
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setFirNumber(
                    new UnidentifiedDeadBodyBO().getFirNumber(generalInfoText[7].getText(), firYearTextField.getText()));
        }
        // Relies on validateCommonFields having required an IO selection, so the shown name maps
        // back to a code.
        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setEO_Code(new ViewUtils().getKeyForValue(ioMap, ioCombo.getSelectedItem().toString()));

        if (!generalInfoText[9].getText().trim().isEmpty()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfDeath(JalvoviaFormatUtils.getStringSqlDateTime(generalInfoText[9].getText()));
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
        // Integer.valueOf parses the code of the shown direction. The earlier isComboSelected
        // check ensures a real direction is chosen rather than the placeholder.
        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDirectionFromPS(Integer.valueOf(new ViewUtils().getKeyForValue(directionMap, directionCombo.getSelectedItem().toString())));

        // The approving officer code is stored only with a waiver request, and is explicitly
        // nulled without one.
        if (requestToWaivePostMortemYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsRequestToWaivePostMortemFromRelatives(true);
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setApprovingOfficer(new ViewUtils().getKeyForValue(approvingMap, approvingCombo.getSelectedItem().toString()));
        } else if (requestToWaivePostMortemNoRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsRequestToWaivePostMortemFromRelatives(false);
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setApprovingOfficer(null);
        }

        return unidentifiedDeadBodyBaseDto;

    }

    /**
     * Each of these four builders lays out its panel with a null layout and adds the panel that
     * its helper builds, created with the shared DTO, validation area and focus policy.
     */
    private void informantDetailsTab(IndexedFocusTraversalPolicy policy) {
        jalvoviaLogger.log(6, "Inside informantDetailsTab");
        unidentifiedDeadbodyTabPanel[2].setLayout(null);
        informantDetails = new InformantDetails(unidentifiedDeadBodyBaseDto, validationArea, policy);
        unidentifiedDeadbodyTabPanel[2].add(informantDetails.informantDetailsTab());
    }

    private void deceasedAnimalDetailsTab(IndexedFocusTraversalPolicy policy) {
        unidentifiedDeadbodyTabPanel[3].setLayout(null);
        jalvoviaLogger.log(6, "Inside deceasedAnimalDetailsTab");
        deceasedAnimalDetails = new DeceasedAnimalDetails(unidentifiedDeadBodyBaseDto, validationArea, policy);
        unidentifiedDeadbodyTabPanel[3].add(deceasedAnimalDetails.deceasedAnimalDetailsTab());
    }

    private void identifierDetailsTab(IndexedFocusTraversalPolicy policy) {
        jalvoviaLogger.log(6, "Inside identifierDetailsTab");
        unidentifiedDeadbodyTabPanel[5].setLayout(null);
        identifier = new IdentifierDetails(unidentifiedDeadBodyBaseDto, validationArea, policy);
        unidentifiedDeadbodyTabPanel[5].add(identifier.identifierDetailsTab());
    }

    private void deadBodyDetailsTab(IndexedFocusTraversalPolicy policy, JTextField textField) {
        jalvoviaLogger.log(6, "Inside deadBodyDetailsTab");
        unidentifiedDeadbodyTabPanel[4].setLayout(null);
        deadBody = new DeadBodyDetails(unidentifiedDeadBodyBaseDto, validationArea, policy, textField);
        unidentifiedDeadbodyTabPanel[4].add(deadBody.deadBodyDetailsTab());
    }

    /**
     * Stops at the first failure. It requires a DNA answer, then details for each question
     * answered Yes: DNA, doctor panel, magistrate and videography. Its callers select the
     * unnatural tab when it fails.
     */
    public boolean validateUnNaturalDeathDetailsTab() {
        jalvoviaLogger.log(6, "Inside validateUnNaturalDeathDetailsTab()");
        boolean isUnNaturalDeathValidated = true;
        if (!jalvoViaOfflineValidation.isRadioButtonSelected(dnaCollectedYesRadioButton, dnaCollectedNoRadioButton,
                "Whether body samples have been collected \nfor DNA fingerprinting or FSL examination\nin Unnatural Death Details")) {
            isUnNaturalDeathValidated = false;
        } else if (dnaCollectedYesRadioButton.isSelected()
                && !jalvoViaOfflineValidation.validateEmpty(unnaturalInfoText[9], resourceBundal.getString("UnidentifiedDetailForCollectedForDNAFingerPrintFSL"))) {
            isUnNaturalDeathValidated = false;
        } else if (pmByPanelYesRadioButton.isSelected() == true
                && !jalvoViaOfflineValidation.validateEmptyArea(provideDetailsPostMortemTextArea, resourceBundal.getString("UnidentifiedPMDetail"))) {
            isUnNaturalDeathValidated = false;
        } else if (whetherMagistrateSdmpresentYesRadioButton.isSelected() == true
                && !jalvoViaOfflineValidation.validateEmptyArea(provideDetailsExecutedSdmMagistrateTextArea, resourceBundal.getString("UnidentifiedProvideDetailSDM"))) {
            isUnNaturalDeathValidated = false;
        } else if (postmortemVideoGraphedYesRadioButton.isSelected() == true
                && !jalvoViaOfflineValidation.validateEmptyArea(provideDetailsPostMortemVideoGraphedTextArea, resourceBundal.getString("UnidentifiedProvideDetailsVideoGraphed"))) {
            isUnNaturalDeathValidated = false;
        }


        return isUnNaturalDeathValidated;
    }

    /**
     * Copies the unnatural tab into the DTO and appends four checklist entries to its list, with
     * codes 16 (DNA), 5 (doctor panel), 6 (magistrate) and 7 (videography). Each entry is added
     * whatever the answer, with isChecked set to "Y" only for Yes. Nothing here clears the list,
     * so each call adds four more.
     */
    public UnidentifiedDeadBodyBaseDto saveUnnaturalDeathDetailsData() {
        jalvoviaLogger.log(6, "Inside  saveUnnaturalDeathDetailsData()");
        checkedList = unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getDeadBodyCheckedList();
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setMarkOfBloodStainsOtherMatter(unnaturalInfoText[1].getText());
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfLimb(unnaturalInfoText[2].getText());
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfEyes(unnaturalInfoText[3].getText());
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfMouth(unnaturalInfoText[4].getText());
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setExpressionOfCountenanceFaceexpression(unnaturalInfoText[5].getText());
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased(
                unnaturalInfoText[6].getText());
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself(
                unnaturalInfoText[7].getText());
        DeadBodyCheckListDto dnaCheckListDto = new DeadBodyCheckListDto();
        if (dnaCollectedYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherUnNaturalBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination("Y");
            dnaCheckListDto.setIsChecked("Y");

        }
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setDetailsOfForensicReportReceived(unnaturalInfoText[9].getText());


        dnaCheckListDto.setDeadBodyCheckListCode(16);
        dnaCheckListDto.setCheckListDetails(unnaturalInfoText[9].getText());
        checkedList.add(dnaCheckListDto);


        // Custodial is the only question stored as both "Y" and "N". The others set their flag
        // only when the answer is Yes.
        if (custodialDeathYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setIsItCustodialDeathDowryDeath("Y");
        } else if (custodialDeathNoRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setIsItCustodialDeathDowryDeath("N");
        }
        DeadBodyCheckListDto pmDocPanelCheckListDto = new DeadBodyCheckListDto();
        if (pmByPanelYesRadioButton.isSelected()) {
            pmDocPanelCheckListDto.setIsChecked("Y");
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherAPanelOfDoctorHaveConductedThePostMortemIfYes("Y");
        }
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherAPanelOfDoctorHaveConductedThePostMortemIfYesProvideDetailsIfYes(
                provideDetailsPostMortemTextArea.getText());

        pmDocPanelCheckListDto.setDeadBodyCheckListCode(5);
        pmDocPanelCheckListDto.setCheckListDetails(provideDetailsPostMortemTextArea.getText());
        checkedList.add(pmDocPanelCheckListDto);

        DeadBodyCheckListDto magistrateSDMCheckListDto = new DeadBodyCheckListDto();
        if (whetherMagistrateSdmpresentYesRadioButton.isSelected()) {
            magistrateSDMCheckListDto.setIsChecked("Y");
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherAExecutedMagistrateSDMWasPresentDuringTheInquest("Y");
        }
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherAExecutedMagistrateSDMWasPresentDuringTheInquestProvideDetailsIfYes(
                provideDetailsExecutedSdmMagistrateTextArea.getText());
        magistrateSDMCheckListDto.setDeadBodyCheckListCode(6);
        magistrateSDMCheckListDto.setCheckListDetails(provideDetailsExecutedSdmMagistrateTextArea.getText());
        checkedList.add(magistrateSDMCheckListDto);
        DeadBodyCheckListDto pmVideoCheckListDto = new DeadBodyCheckListDto();
        if (postmortemVideoGraphedYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherPostMortemWasVideoGraphed("Y");
            pmVideoCheckListDto.setIsChecked("Y");
        }
        unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherPostMortemWasVideoGraphedProvideDetailsIfYes(
                provideDetailsPostMortemVideoGraphedTextArea.getText());
        pmVideoCheckListDto.setDeadBodyCheckListCode(7);

        pmVideoCheckListDto.setCheckListDetails(provideDetailsPostMortemVideoGraphedTextArea.getText());
        checkedList.add(pmVideoCheckListDto);

        return unidentifiedDeadBodyBaseDto;

    }

    /**
     * Each Yes unlocks its detail field and each No locks it again. Clearing on No happens in
     * separate listeners, and the custodial radios are not registered here.
     */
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
     * A given FIR number must be exactly four characters, so "12" fails with the FIR year message
     * while "0012" goes on. It also needs a four-character year and must pass isValidFIRUIDB
     * before IO, source, mode, place, distance and direction are checked. A year with no number
     * asks for the number first.
     */
    private boolean validateCommonFields() {
        jalvoviaLogger.log(6, "Inside validateCommonFields()");
        boolean isGenInfoTabDataValidated = true;
        if (generalInfoText[7].getText().isEmpty() == false) {
            if (generalInfoText[7].getText().length() == 4) {
                if (jalvoViaOfflineValidation.validateEmpty(firYearTextField, resourceBundal.getString("Fir_Year"))
                        && jalvoViaOfflineValidation.minLengthValidation(4, resourceBundal.getString("Fir_Year"), firYearTextField)) {
                    boolean checkFir = new JalvoviaGenericUtilityBo().isValidFIRUIDB(generalInfoText[7].getText(), firYearTextField.getText());
                    if (!checkFir) {
                        JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("Msg_The_entered_FIR_Number_does_not_exists_Please_enter_a_valid_FIR_Number") + " " + resourceBundal.getString("Unidentified_in_General_Information"), " ", JOptionPane.ERROR_MESSAGE);

                        isGenInfoTabDataValidated = false;
                    } else if (!jalvoViaOfflineValidation.isComboSelected(ioCombo, resourceBundal.getString("Msg_Name_of_the_IO/EO") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
                        isGenInfoTabDataValidated = false;
                    } else if (!jalvoViaOfflineValidation.isComboSelected(sourceOfInformationCombo, resourceBundal.getString("Msg_Source_of_Information") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
                        isGenInfoTabDataValidated = false;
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

                JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("FIR_Year_MSG2"), resourceBundal.getString("Unidetified_Dead_Body_Details"), JOptionPane.ERROR_MESSAGE);

                isGenInfoTabDataValidated = false;
            }
        } else if (!firYearTextField.getText().isEmpty()
                && !jalvoViaOfflineValidation.validateEmpty(generalInfoText[7], resourceBundal.getString("Unidetified_FIR_No.") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.isComboSelected(ioCombo, resourceBundal.getString("Msg_Name_of_the_IO/EO") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.isComboSelected(sourceOfInformationCombo, resourceBundal.getString("Msg_Source_of_Information") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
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
     * It is use for close the frames
     *
     * @return the option chosen in the close dialog
     */
    public int closeJInternalFrame() {
        jalvoviaLogger.log(6, "close methodclose(boolean flage)");
        int vv = ViewUtils.closeJInternalFrame(this, resourceBundal.getString("UIDB_Unidentified_Dead_Body_Options"));
        return vv;
    }

    /**
     * It is use for close the frames
     */
    @Override
    public boolean close(boolean flage) {
        jalvoviaLogger.log(6, "close(boolean flage)");
        boolean flag = false;
        this.dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        flag = true;
        return flag;
    }

    /**
     * Prefills the general tab from a linked record. Distance and direction are set only when
     * present. The FIR number is taken from the registration number through getLastNDigit with 4,
     * the same length the field allows. It then locks the IO combo to the linked officer when that
     * code is in ioMap, and sets the year even when it is null.
     */
    public void getLinkingGeneralOccuranceDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto1) {

        if (unidentifiedDeadBodyBaseDto1.getGeneralInfoDto().getDistanceFromPS() != null
                && !"".equalsIgnoreCase(unidentifiedDeadBodyBaseDto1.getGeneralInfoDto().getDistanceFromPS())) {
            generalInfoText[15].setText(unidentifiedDeadBodyBaseDto1.getGeneralInfoDto().getDistanceFromPS());
        }
        if (unidentifiedDeadBodyBaseDto1.getGeneralInfoDto().getDirectionFromPStation() != null
                && !"".equalsIgnoreCase(unidentifiedDeadBodyBaseDto1.getGeneralInfoDto().getDirectionFromPStation())) {
            directionCombo.setSelectedItem(unidentifiedDeadBodyBaseDto1.
                    getGeneralInfoDto().getDirectionFromPStation());
        }

        if (unidentifiedDeadBodyBaseDto1.getRegistrationNumber() != null
                && !"".equalsIgnoreCase(unidentifiedDeadBodyBaseDto1.getRegistrationNumber())) {
            generalInfoText[7].setText(JALVOVIAUtil.getLastNDigit(unidentifiedDeadBodyBaseDto1.getRegistrationNumber(), 4));
            // Puts the form into the linked state, the same switch saveGeneralInfoTab makes, so
            // the delink listener can undo the link.
            firSearchButton.setEnabled(false);
            deLinkButton.setEnabled(true);

        }

        if (ioMap.get(unidentifiedDeadBodyBaseDto1.getGeneralInfoDto().getIoCd()) != null) {

            ioCombo.setSelectedItem(ioMap.get(unidentifiedDeadBodyBaseDto1.getGeneralInfoDto().getIoCd()));
            ioCombo.setEnabled(false);


        }

        firYearTextField.setText(unidentifiedDeadBodyBaseDto1.getRegistrationYear());


    }
}
