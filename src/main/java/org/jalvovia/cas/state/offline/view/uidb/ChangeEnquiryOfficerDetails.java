/*
 * Shows one inquest record read-only across six tabs and lets the user pick a new officer from a
 * combo box, give a reason, and save the change. The constructor first loads several parts of the
 * record through separate UnidentifiedDeadBodyDAO queries. It then lays out every component with
 * absolute bounds and fills the general-information and unnatural-death tabs itself, while helper
 * view classes build the other four tabs. Flags stored on the record decide which tabs and rows
 * stay visible: a natural death drops the unnatural-death tab, and an unidentified body drops the
 * identifier tab and the post-mortem waiver rows. On submit the form is validated, the chosen
 * officer name is mapped back to its key through enquiryOfficerMap, and the caller's DTO is
 * updated and passed to UnidentifiedDeadBodyBO before SearchEnquiryOfficer is called on the
 * application instance.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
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
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * labelBgColor, searchFieldColr and buttonBorder are used below but not declared in this class, so
 * they come from the implemented FIRInterface or JALVOVIAFrame. Every component is placed with
 * setBounds, because the frame uses a null layout.
 */
public class ChangeEnquiryOfficerDetails extends JInternalFrame implements FIRInterface,

        JALVOVIAFrame {

    static Locale locale;
    private JDesktopPane desktop;
    /**
     * Filled from the screen size at the start of the constructor and not changed afterwards in
     * this class.
     */
    int height = 0;
    int width = 0;
    /**
     * Static, so each new instance overwrites it for every other instance. The listeners read it
     * when they fire rather than when they are built, so they use the bundle of the most recently
     * constructed form.
     */
    static ResourceBundle resourceBundal;
    /*
     Container Object
     */
    Container con;
    /*
     Layout Panel
     */
    JPanel[] approvalUnidentifiedDeadbodyTabPanel;
    JPanel[] registrationTabPanel;
    /*
     Layout tab
     */
    JTabbedPane approvalUnidetifiedTab;
    /*
     Display Validation message
     */
    JTextArea validationArea;
    /*
     Button Panel
     */
    private JButton approvalSubmitButton, closeButton, clearButton;
    /*
     Label variable
     */
    JLabel approvalGeneralInfoText[], approvalUnnaturalInfoText[];
    /**
     * Parallel arrays indexed like the label-key arrays, with slot 0 left empty so that index i
     * lines up with key i. For example, approvalGeneralInfoLabels[8] holds the officer-name
     * caption and approvalGeneralInfoText[8] holds the current officer.
     */
    JLabel approvalGeneralInfoLabels[], approvalUnnaturalInfoLabels[];
    /*
     Object in which validation is done
     */
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    JLabel otherInformationLabel;
    JTextArea otherInformationTextField;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Raw map from officer key to display text, filled once in the constructor. The combo box
     * shows its values, and the submit listener turns the selected text back into a key through
     * ViewUtils.getKeyForValue.
     */
    Map enquiryOfficerMap;
    /**
     * Read-only strip at y = 540, just under the tab pane, which ends at 140 + 357 = 497. It shows
     * the bundle's alert text and is also handed to the LimitedDocument of the reason area.
     */
    JTextArea messageArea = new JTextArea();
    /**
     * Each yes/no pair is created inside the constructor loops, put in its own ButtonGroup and
     * selected from a 'Y' or 'N' flag. Most pairs are disabled, so they display the stored choice
     * instead of taking input.
     */
    JRadioButton postmortemVideoGraphedNoRadioButton, postmortemVideoGraphedYesRadioButton, whetherMagistrateSdmpresentYesRadioButton, whetherMagistrateSdmpresentNoRadioButton, postMortemConductedNoRadioButton, postMortemConductedYesRadioButton, approvalCustodialDeathYesRadioButton, approvalCustodialDeathNoRadioButton, approvalYesRadioButton, noRadioButton,
            approvalDnaCollectedYesRadioButton, approvalDnaCollectedNoRadioButton, approvalIdentifiedRadioButton,
            approvalUnIdentifiedRadioButton, approvalNaturalRadioButton, approvalUnNaturalRadioButton,
            approvalUnnaturalYesRadioButton, approvalUnnaturalNoRadioButton;
    JTextArea provideDetailsPostMortemTextArea, reasonChangeTextArea, provideDetailsExecutedSdmMagistrateTextArea, provideDetailsPostMortemVideoGraphedTextArea;
    /**
     * Bundle keys for the tab titles, with index 0 left blank so that index t matches
     * approvalUnidentifiedDeadbodyTabPanel[t]. Tab order: 1 general, 2 informant, 3 deceased
     * person, 4 dead body, 5 identifier, 6 unnatural death.
     */
    String panelAll[] = {"", "Unidetified_General_Information", "Unidetified_Informant_Information", "Unidetified_Deceased_Person_Information", "Unidetified_Dead_Body_Details", "Unidetified_Identifier_Details", "Unidetified_Unnatural_Death_Detail"};
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    SearchUIDBDeceasedPerson personInfo;
        /**
         * Its first item is the placeholder text from the common properties, followed by the
         * officer names. Validation checks the selection, the clear button resets it, and submit
         * reads it.
         */
        JComboBox enquiryOfficerCombo;

    public JDesktopPane getDesktop() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDesktop()");
        return desktop;
    }

    public void setDesktop(JDesktopPane desktop) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDesktop()");
        this.desktop = desktop;
    }
        JTextField dateEnquiryTextField,detailEnquiryTextField,gdEntryNumTextField,gdEntryDateTextField,gdEntryTextFieldTime, causeDeathTextField;
        JButton calImgBtn;
       /**
        * The instance the validation method uses for the combo check; it is separate from the one
        * created a few lines above.
        */
       private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        JRadioButton approvalRequestYesRadioButton,approvalRequestNoRadioButton;
    JPanel actionTakenBorderLabel2;
    /**
     * Each DTO holds the result of a different DAO query made at construction. uidbUnNatDto feeds
     * unnatural row 1, unidentifiedDeadBodyPhyBaseDto feeds rows 8–9, and
     * unidentifiedDeadBodyUnNaturalBaseDto feeds rows 11–16.
     */
    UnidentifiedDeadBodyBaseDto uidbUnNatDto;
    UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto1;
    UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyUnNaturalDeathBaseDto;
    UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyUnNaturalBaseDto;
    UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyPhyBaseDto;
    /**
     * One DAO instance per query. uidbDao is used a second time to read the current officer's name
     * for row 8.
     */
    UnidentifiedDeadBodyDAO uidbUnNatDao = new UnidentifiedDeadBodyDAO();
    UnidentifiedDeadBodyDAO uidbPhyDao = new UnidentifiedDeadBodyDAO();
    UnidentifiedDeadBodyDAO uidbDao = new UnidentifiedDeadBodyDAO();
    UnidentifiedDeadBodyDAO uidbUnNaturalDeathDao = new UnidentifiedDeadBodyDAO();
    UnidentifiedDeadBodyDAO uidbUnNaturalDao = new UnidentifiedDeadBodyDAO();
    String inquestNum;
    JScrollPane js6;
    JScrollPane js5;
    JLabel registrationofUnidentifiedDeadbodyRegistrationLabel;
    JLabel yesLabel;
    JLabel noLabel;
    JLabel idetifiedLabel;
    JLabel unIdetifiedLabel;
    JLabel naturalLabel;
    JLabel unNaturalLabel;
    /**
     * Label passed in by the caller, placed in the header and hidden again when the user confirms
     * close. Adding it to this content pane takes it out of any container it was in before, as
     * Swing allows only one parent per component.
     */
    JLabel uidbRegNo;
            /**
             * These label/field pairs are created only when the matching "other detail" text is
             * present. Otherwise they stay null and are never added to the panel.
             */
            private JLabel unidetifiedCaseTypeOtherDetailFieldLabel ;
    private JTextField unidetifiedCaseTypeOtherDetailTextField;
    private JLabel unidetifiedSourceofInformationOtherDetailLabel;
    private JTextField unidetifiedSourceofInformationOtherDetailTextField ;
     /**
      * Scroll pane for the other-information text. It is moved down by 26 pixels when the
      * source-of-information other-detail row has to be inserted above it.
      */
     private JScrollPane descScrollpane;
   
    /*
     Builds the read-only view of the dead body record together with the
     form for appointing a new investigating/enquiry officer.
     */
    public ChangeEnquiryOfficerDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum, JLabel uidbRegNo) {
        super("Registration of Unidetified Deadbody Registration");

        // The DAO calls below run before any component is built, so the later rows can read from
        // the loaded DTOs. Each call gets the caller's DTO together with the inquest number.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ApprovalWaivePostMortm()");
         unidentifiedDeadBodyBaseDto1 = uidbDao.getUIDBGeneralInfo(unidentifiedDeadBodyBaseDto, inquestNum);
        unidentifiedDeadBodyUnNaturalDeathBaseDto = uidbUnNaturalDeathDao.getUIDBUnNaturalDeathDetail(unidentifiedDeadBodyBaseDto, inquestNum);
        unidentifiedDeadBodyUnNaturalBaseDto = uidbUnNaturalDao.getCheckListRadioButton(unidentifiedDeadBodyBaseDto, inquestNum);
        unidentifiedDeadBodyPhyBaseDto = uidbPhyDao.getCheckListRadioButton(unidentifiedDeadBodyBaseDto, inquestNum);
        uidbUnNatDto = uidbUnNatDao.getDeadBodyDetailPhysicalCondition(unidentifiedDeadBodyBaseDto, inquestNum);
        // The screen size is read once here and kept in width and height. The layout below uses
        // fixed pixel bounds and does not depend on these values.
        final Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        this.width = (int) dimension.getWidth();
        this.height = (int) dimension.getHeight();
        this.uidbRegNo = uidbRegNo;

        // The bundle base name has the logged-in user's locale appended, and the same locale is
        // passed to getBundle. If the bundle cannot be found, getBundle throws
        // MissingResourceException and construction stops.
        String propFileName = "properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundal = java.util.ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        con = this.getContentPane();
        // With the null layout set before any add, components appear only where their setBounds
        // puts them. A component without bounds stays zero-sized.
        setLayout(null);

        // Index 0 is blank so that loop counters starting at 1 can serve as both array index and
        // row number. Entries 1–6 form the left column, 7–12 the right column, 13–16 the place
        // rows, and 17–19 the waiver rows.
        String generalInformationabels[] = {"", "Unidetified_GD_No.", "Unidetified_GD_Date", "Unidetified_Body_Type", "Unidetified_Death_Type", "Unidetified_Inquest_Report_Prepared_By", "Unidetified_Case_Type",
            "Unidetified_FIR_No.", "Unidetified_Name_of_the_IO_EO",
            "Unidetified_Date_Time_of_Death", "Unidetified_Date_Time_of_Information",
            "Unidetified_Source_of_Information",
            "Unidetified_Mode_of_Information",
            "Place_where_Death_Occurred_Body_Found",
            "Date_Time_of_Body_Found",
            "Distance_from_P.S",
            "Direction_from_P.S",
            "Unidetified_Request_to_Waive_Post_Mortem_from_Relatives",
            "Unidetified_Approving_Officer", 
            "Details"
        };
       
        // Unnatural-death row captions, again with a blank index 0. Rows 1–9 are laid out at a
        // 23-pixel pitch and rows 10–16 at a 24-pixel pitch.
        String unnaturalInformationabels[] = {"", "Unidetified_Mark_of_Blood_Stains_other_Matter",
            "Unidetified_Position_of_limb",
            "Unidetified_Position_of_eyes",
            "Unidetified_Position_of_mouth",
            "Unidetified_Expression_of_Countenance_(Face_expression)",
            "Unidetified_Article_found_in_hand_or_body_like_hair_cloth_etc_which_is_not_related_to_deceased",
            "Unidetified_Are_there_any_circumstances_or_rumours_to_show_that_deceased_killed_himself",
            "Unidetified_Whether_body_samples_have_been_collected_for_DNA_fingerprinting_or_FSL_examination",
            "Unidetified_Details_of_Forensic_report_received",
            "Unidetified_Is_It_Custodial_Death_dowry_Death",
            "Unidetified_Whether_a_panel_of_doctor_have_conducted_the_post_mortem",
            "Unidetified_Provide_Details_(If_Yes)",
            "Unidetified_Whether_a_executed_Magistrate_SDM_was_present_during_the_inquest",
            "Unidetified_Provide_Details_(If_Yes)",
            "Unidetified_whether_post_mortem_was_video_graphed",
            "Unidetified_Provide_Details_(If_Yes)"};

        // Heading on the left of the header line; the caller's registration-number label sits to
        // its right at x = 500.
        registrationofUnidentifiedDeadbodyRegistrationLabel = new JLabel(resourceBundal.getString("Unidentified_ChangeEnquiryOfficerforDeadPerson"));
        registrationofUnidentifiedDeadbodyRegistrationLabel.setBounds(26, 4, 500, 30);
        registrationofUnidentifiedDeadbodyRegistrationLabel.setForeground(Color.decode("#2a5eba"));
        con.add(registrationofUnidentifiedDeadbodyRegistrationLabel);

        uidbRegNo.setBounds(500, 4, 500, 30);
       
        con.add(uidbRegNo);

        // A 3-pixel rule under the header, running the same 1007-pixel width as the tab pane and
        // the message strip.
        final JSeparator transferLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
        transferLineSeperator.setBackground(Color.decode("#364b94"));
        transferLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));

        transferLineSeperator.setBounds(26, 30, 1007, 3);
        con.add(transferLineSeperator);

        messageArea.setForeground(Color.BLUE.brighter());
        messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        messageArea.setBounds(25, 540, 1007, 20);
        messageArea.setText(resourceBundal.getString("Unidetified_Message_Alert"));
        messageArea.setEditable(false);
        con.add(messageArea);
       
        // The HTML body makes the red asterisk render inside the label to mark the field as
        // required. Validation enforces the same requirement.
        final JLabel enquiryOfficerLbl = new JLabel("<html><body>" + resourceBundal.getString("Unidentified_NewInvestigationEnquiryOfficer")
                + " "
                + "<font color='red'> *</font></body></html>");
        enquiryOfficerLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        enquiryOfficerLbl.setBackground(labelBgColor);
        enquiryOfficerLbl.setBounds(40, 56, 250, 20);
        con.add(enquiryOfficerLbl);
        
        enquiryOfficerCombo=new JComboBox();
        enquiryOfficerCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
        enquiryOfficerCombo.setBounds(230, 56, 250, 20);
        con.add(enquiryOfficerCombo);
                JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // The placeholder goes in first so that it is the default selection. The clear button
        // selects it again, and validation treats it as no officer chosen.
        enquiryOfficerCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

          // The officer list is loaded for the logged-in user and this inquest. Names are added in
          // the map's own iteration order, so the combo order follows whatever Map type the loader
          // returns.
          enquiryOfficerMap = jalvoviaGenericUtilityBo.loadChangeIONameComboItem(CCTNSAPP.getLoggedInUserDto(), inquestNum);

        for (Object values : enquiryOfficerMap.values()) {
            enquiryOfficerCombo.addItem(values);
        }
        // Gets the same map values that were just added as items, so the renderer's list and the
        // combo items come from one source.
        enquiryOfficerCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(enquiryOfficerMap), 1));
        JLabel remark = new JLabel("<html><body>"+resourceBundal.getString("Unidentified_ReasonforChange") +" "
                + "<font color='red'> *</font></body></html>");
        remark.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        remark.setBackground(labelBgColor);
        remark.setBounds(40, 76, 250, 20);
        con.add(remark);
  // Free-text reason. It is wrapped at word boundaries and sits in a scroll pane, so long text
  // scrolls inside the 180×50 box.
  reasonChangeTextArea = new JTextArea();
        final JScrollPane provideDetailsScrollPane1 = new JScrollPane(reasonChangeTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        provideDetailsScrollPane1.setBounds(230, 78, 180, 50);
                reasonChangeTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            reasonChangeTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        reasonChangeTextArea.setEditable(true);
        reasonChangeTextArea.setLineWrap(true);
        reasonChangeTextArea.setWrapStyleWord(true);
        // setDocument replaces the area's model with a LimitedDocument built from 100 and
        // messageArea. This runs before any text is entered, so nothing is lost.
        reasonChangeTextArea.setDocument(new LimitedDocument(100, messageArea));
        con.add(provideDetailsScrollPane1);
     
        // The submit, clear and close buttons share one style and sit 60 pixels apart on the
        // header row at y = 105.
        approvalSubmitButton = new JButton(resourceBundal.getString("Unidetified_Submit"));
        approvalSubmitButton.setBackground(Color.decode("#cacfd2"));
        approvalSubmitButton.setForeground(Color.decode("#13376c"));
        approvalSubmitButton.setBorder(buttonBorder);
        approvalSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        approvalSubmitButton.setBounds(835, 105, 50, 20);
        con.add(approvalSubmitButton);

        clearButton = new JButton(resourceBundal.getString("Unidetified_Clear"));
        clearButton.setBackground(Color.decode("#cacfd2"));
        clearButton.setForeground(Color.decode("#13376c"));
        clearButton.setBorder(buttonBorder);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearButton.setBounds(895, 105, 50, 20);
        con.add(clearButton);

        closeButton = new JButton(resourceBundal.getString("Unidetified_Close"));
        closeButton.setBackground(Color.decode("#cacfd2"));
        closeButton.setForeground(Color.decode("#13376c"));
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setBounds(955, 105, 50, 20);
        con.add(closeButton);
        
          // Clears only the two editable inputs. The read-only record tabs are left as they are.
          clearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
              
                  // ViewUtils.clearFormToBlank returns the user's choice; only YES_OPTION clears,
                  // and any other answer leaves the form unchanged.
                  int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Change_Enquiry_Officer"));
                    if (choice == JOptionPane.YES_OPTION) {
                        reasonChangeTextArea.setText("");
                        enquiryOfficerCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                     
                    }
              
            }
        });
        // This titled border panel covers the header controls. It is added after them because
        // Swing paints earlier-added children on top, so the panel is drawn behind the label,
        // combo, text area and buttons.
        final JPanel postmortmBorderLabel = new JPanel();
        final TitledBorder postmortmTakenBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Unidentified_NewInvestigatingEnquiryOfficerDetails"));
        postmortmTakenBorder.setTitleJustification(TitledBorder.LEFT);
        postmortmBorderLabel.setBackground(Color.white.brighter());
        postmortmBorderLabel.setBorder(postmortmTakenBorder);
        postmortmBorderLabel.setBounds(26, 40, 1007, 95);
        postmortmBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        con.add(postmortmBorderLabel);
        // Length 7 to match panelAll; slot 0 is never filled.
        approvalUnidentifiedDeadbodyTabPanel = new JPanel[panelAll.length];
        approvalUnidetifiedTab = new JTabbedPane();
        // Writes a global UIManager default before setUI, so that the new BasicTabbedPaneUI reads
        // this selected-tab colour when it installs its defaults. Tabbed panes created later in
        // the application also see the changed default.
        UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
        approvalUnidetifiedTab.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        // Placed below the header border, which ends at 40 + 95 = 135.
        approvalUnidetifiedTab.setBounds(25, 140, 1007, 357);

        // for Genral Information Tab
        for (int t = 1; t < 2; t++) {
            // Runs once, for t = 1. The general-information panel gets a 800×500 preferred size
            // inside a scroll pane whose vertical bar is always shown, so rows past the visible
            // height can be scrolled to.
            approvalUnidentifiedDeadbodyTabPanel[t] = new JPanel();
            approvalUnidentifiedDeadbodyTabPanel[t].setBackground(Color.WHITE);
            approvalUnidentifiedDeadbodyTabPanel[t].setLayout(null);
            approvalUnidentifiedDeadbodyTabPanel[t].setPreferredSize(new Dimension(800, 500));
            // Scroll pane holding the panel
            js5 = new JScrollPane(approvalUnidentifiedDeadbodyTabPanel[t], ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            js5.setBounds(0, 0, 900, 450);
            approvalUnidetifiedTab.addTab(resourceBundal.getString(panelAll[t]), js5);

        }
        // Informant, deceased person, dead body and identifier tabs
        for (int t = 2; t < panelAll.length - 1; t++) {
            // Tabs 2 to 5 are added as bare panels without scroll panes. Their contents are filled
            // later by the helper classes.
            approvalUnidentifiedDeadbodyTabPanel[t] = new JPanel();
            approvalUnidentifiedDeadbodyTabPanel[t].setBackground(Color.white);
            approvalUnidetifiedTab.addTab(resourceBundal.getString(panelAll[t]), approvalUnidentifiedDeadbodyTabPanel[t]);
        }

        // Runs once, for t = 6. The unnatural-death panel is wrapped in js6, and that scroll pane,
        // not the panel, is the tab component, which is why the tab is removed and added by js6.
        for (int t = 6; t < 7; t++) {
            approvalUnidentifiedDeadbodyTabPanel[t] = new JPanel();
            approvalUnidentifiedDeadbodyTabPanel[t].setBackground(Color.WHITE);
            approvalUnidentifiedDeadbodyTabPanel[t].setLayout(null);
            approvalUnidentifiedDeadbodyTabPanel[t].setPreferredSize(new Dimension(800, 500));

            // Scroll pane holding the panel
            js6 = new JScrollPane(approvalUnidentifiedDeadbodyTabPanel[t], ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            js6.setBounds(0, 0, 900, 450);
            approvalUnidetifiedTab.addTab(resourceBundal.getString(panelAll[t]), js6);
        }
        // Sized from the label-key array, giving 20 slots in both arrays; slots 1–19 are filled by
        // the loops below.
        approvalGeneralInfoLabels = new JLabel[generalInformationabels.length];
        approvalGeneralInfoText = new JLabel[generalInformationabels.length];

        // Border boxes for the place-found rows (y 240–310) and the waiver rows (y 340–410). They
        // are added to the tab only after all rows, so they paint behind them.
        JPanel actionTakenBorderLabel = new JPanel();
        TitledBorder leftActionTakenBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Unidetified_Place_Where_Body_Found_Details"));
        leftActionTakenBorder.setTitleJustification(TitledBorder.LEFT);
        actionTakenBorderLabel.setBackground(Color.white.brighter());
        actionTakenBorderLabel.setBorder(leftActionTakenBorder);
        actionTakenBorderLabel.setBounds( 5, 240,950, 70);
        actionTakenBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        JPanel actionTakenBorderLabel1 = new JPanel();
        TitledBorder leftActionTakenBorder1 = BorderFactory.createTitledBorder(resourceBundal.getString("Unidetified_Post_Mortem_Waiver_Details"));
        leftActionTakenBorder1.setTitleJustification(TitledBorder.LEFT);
        actionTakenBorderLabel1.setBackground(Color.white.brighter());
        actionTakenBorderLabel1.setBorder(leftActionTakenBorder1);
        actionTakenBorderLabel1.setBounds( 5, 340, 950, 70);
        actionTakenBorderLabel1.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        // Left column: the row y is 23·i, so row 1 is at 23 and row 6 at 138. Captions start at x
        // = 10 and values at x = 200.
        for (int i = 1; i < 7; i++) {
            approvalGeneralInfoLabels[i] = new JLabel(resourceBundal.getString(generalInformationabels[i]));
            approvalGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            approvalGeneralInfoLabels[i].setBackground(labelBgColor);
            approvalGeneralInfoLabels[i].setBounds(10, 23 * i, 250, 20);
            approvalGeneralInfoText[i] = new JLabel();
            approvalGeneralInfoText[i].setBounds(200, 23 * i, 150, 20);
            approvalGeneralInfoText[i].setBackground(searchFieldColr);
            approvalGeneralInfoText[i].setOpaque(true);
            approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[i]);
            approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[i]);
            if (i == 1) {
                approvalGeneralInfoText[i].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdNumber());
                approvalGeneralInfoText[i].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdNumber());
                approvalGeneralInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            if (i == 2) {
                // The GD date is passed through getDateForDisplayInGD and used for both the shown
                // text and the tooltip.
                approvalGeneralInfoText[i].setText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdDateTime()));
                approvalGeneralInfoText[i].setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdDateTime()));
                approvalGeneralInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            // Row 3 hides its plain value label and shows a disabled radio pair instead, at y =
            // 69, which is 23·3. The pair mirrors getIsIdentifiedDeadBodyy, which is read after
            // the loop.
            if (i == 3) {
                approvalGeneralInfoText[i].hide();
                approvalIdentifiedRadioButton = new JRadioButton();
                approvalUnIdentifiedRadioButton = new JRadioButton();
                approvalIdentifiedRadioButton.setBackground(Color.white);
                approvalIdentifiedRadioButton.setEnabled(false);
                approvalIdentifiedRadioButton.setBounds( 195, 69, 18, 18);
                approvalUnidentifiedDeadbodyTabPanel[1].add(approvalIdentifiedRadioButton);
                approvalUnIdentifiedRadioButton.setBackground(Color.white);
                approvalUnIdentifiedRadioButton.setBounds( 265, 69, 18, 18);
                approvalUnIdentifiedRadioButton.setEnabled(false);
                approvalUnidentifiedDeadbodyTabPanel[1].add(approvalUnIdentifiedRadioButton);
                // A separate ButtonGroup per pair keeps selection exclusive within each pair
                // without affecting the other pairs.
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(approvalIdentifiedRadioButton);
                ButtonGroup1.add(approvalUnIdentifiedRadioButton);
                idetifiedLabel = new JLabel(resourceBundal.getString("Unidetified_Idetified"));
                idetifiedLabel.setBackground(labelBgColor);
                idetifiedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                idetifiedLabel.setBounds( 215, 69, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[1].add(idetifiedLabel);
                unIdetifiedLabel = new JLabel(resourceBundal.getString("Unidetified_Unidetified"));
                unIdetifiedLabel.setBackground(labelBgColor);
                unIdetifiedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                unIdetifiedLabel.setBounds( 285, 69, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[1].add(unIdetifiedLabel);
            }
            // Row 4 repeats the pattern at y = 92, which is 23·4, for natural versus unnatural
            // death.
            if (i == 4) {
                approvalGeneralInfoText[i].hide();
                approvalNaturalRadioButton = new JRadioButton();
                approvalUnNaturalRadioButton = new JRadioButton();
                approvalNaturalRadioButton.setBackground(Color.white);
                approvalNaturalRadioButton.setBounds( 195, 92, 18, 18);
                approvalNaturalRadioButton.setEnabled(false);
                approvalUnidentifiedDeadbodyTabPanel[1].add(approvalNaturalRadioButton);
                approvalUnNaturalRadioButton.setBackground(Color.white);
                approvalUnNaturalRadioButton.setBounds(265, 92, 18, 18);
                approvalUnNaturalRadioButton.setEnabled(false);
                approvalUnidentifiedDeadbodyTabPanel[1].add(approvalUnNaturalRadioButton);
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(approvalNaturalRadioButton);
                ButtonGroup1.add(approvalUnNaturalRadioButton);
                naturalLabel = new JLabel(resourceBundal.getString("Unidetified_Natural"));
                naturalLabel.setBackground(labelBgColor);
                naturalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                naturalLabel.setBounds( 215, 92, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[1].add(naturalLabel);

                unNaturalLabel = new JLabel(resourceBundal.getString("Unidetified_Unnatural"));
                unNaturalLabel.setBackground(labelBgColor);
                unNaturalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                unNaturalLabel.setBounds( 285, 92, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[1].add(unNaturalLabel);

                
                
                // A natural death selects the natural button and removes js6, so the
                // unnatural-death tab is gone before the window is shown. This works only because
                // js6 was added as a tab above. A flag that is neither 'Y' nor 'N' selects no
                // button and keeps the tab.
                if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsNaturalDeathh() == 'Y') {
                    approvalNaturalRadioButton.setSelected(Boolean.TRUE);
                    approvalUnidetifiedTab.remove(js6);
                      approvalGeneralInfoText[6]=new JLabel();
                    approvalGeneralInfoText[6].disable();
                    approvalGeneralInfoText[6].setText("");
                }
                // An unnatural death selects the unnatural button and keeps the js6 tab in place.
                if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsNaturalDeathh() == 'N') {
                    approvalUnNaturalRadioButton.setSelected(Boolean.TRUE);
                   
                      approvalGeneralInfoText[6]=new JLabel();
                    if (approvalGeneralInfoText[6].getText().equalsIgnoreCase("others")) {
                      
                        actionTakenBorderLabel2 = new JPanel();
                        actionTakenBorderLabel2.hide();
                    } else {
                     
                        actionTakenBorderLabel2 = new JPanel();
                        actionTakenBorderLabel2.show();
                    }

                }

            }
            if (i == 5) {
                approvalGeneralInfoText[i].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getInquestReportPreparedBy());
                approvalGeneralInfoText[i].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getInquestReportPreparedBy());
                approvalGeneralInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Row 6 shows the case type and, when it is non-null and non-empty, adds a read-only
            // other-detail row directly below it.
            if (i == 6) {
                approvalGeneralInfoText[i].setText(String.valueOf(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseTyped()));
                approvalGeneralInfoText[i].setToolTipText(String.valueOf(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseTyped()));
                approvalGeneralInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // show the case type other detail field
               
                if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseTyped() != null && !"".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseTyped())) {
                    unidetifiedCaseTypeOtherDetailFieldLabel = new JLabel(resourceBundal.getString("Unidetified_Case_Type_Other_Detail_Field"));
                    unidetifiedCaseTypeOtherDetailFieldLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    unidetifiedCaseTypeOtherDetailFieldLabel.setBackground(labelBgColor);
                    // 23·6 + 23 = 161, one row below the case type, sharing the caption and value
                    // x positions of the left column.
                    unidetifiedCaseTypeOtherDetailFieldLabel.setBounds(10, 23 * (6) + 23, 100, 20);
                    approvalUnidentifiedDeadbodyTabPanel[1].add(unidetifiedCaseTypeOtherDetailFieldLabel);
                    unidetifiedCaseTypeOtherDetailFieldLabel.setVisible(true);

                    unidetifiedCaseTypeOtherDetailTextField = new JTextField();
                    unidetifiedCaseTypeOtherDetailTextField.setOpaque(true);
                    unidetifiedCaseTypeOtherDetailTextField.setBackground(searchFieldColr);
                    unidetifiedCaseTypeOtherDetailTextField.setBounds(200, 23 * (6) + 23, 150, 20);
                    approvalUnidentifiedDeadbodyTabPanel[1].add(unidetifiedCaseTypeOtherDetailTextField);
                    unidetifiedCaseTypeOtherDetailTextField.setVisible(true);
                    unidetifiedCaseTypeOtherDetailTextField.setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseTypeOtherDetail());
                    unidetifiedCaseTypeOtherDetailTextField.setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseTypeOtherDetail());
                    unidetifiedCaseTypeOtherDetailTextField.setEditable(false);

                }
            }

        }
        // Right column: k restarts at 1, so row j is at 23·(j − 6). For example, j = 8 is at 46
        // and j = 12 is at 138, with captions at x = 500 and values at x = 715.
        int k = 1;
        for (int j = 7; j < 13; j++) {
            approvalGeneralInfoLabels[j] = new JLabel(resourceBundal.getString(generalInformationabels[j]));
            approvalGeneralInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            approvalGeneralInfoLabels[j].setBackground(labelBgColor);
            approvalGeneralInfoLabels[j].setBounds(500, 23 * k, 250, 20);
            approvalGeneralInfoText[j] = new JLabel();
            approvalGeneralInfoText[j].setBounds(715, 23 * k, 150, 20);
            approvalGeneralInfoText[j].setBackground(searchFieldColr);
            approvalGeneralInfoText[j].setOpaque(true);
            approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[j]);
            approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[j]);
            k++;
            if (j == 8) {
                // The current officer comes from a fresh DAO query by inquest number, not from the
                // caller's DTO, so it shows the officer as stored when the form opened.
                String enquiryOffcrName = uidbDao.getCurrentEnquiryofficer(inquestNum);
                approvalGeneralInfoText[j].setText(enquiryOffcrName);
                approvalGeneralInfoText[j].setToolTipText(enquiryOffcrName);
                approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            if (j == 9) {
                approvalGeneralInfoText[j].setText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfDeath()));
                approvalGeneralInfoText[j].setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfDeath()));
                approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            if (j == 10) {
                approvalGeneralInfoText[j].setText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation()));
                approvalGeneralInfoText[j].setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation()));
                approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if (j == 11) {
                approvalGeneralInfoText[j].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSourceOfInformation());
                approvalGeneralInfoText[j].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSourceOfInformation());
                approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if (j == 12) {

                approvalGeneralInfoText[j].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getModeOfInformation());
                approvalGeneralInfoText[j].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getModeOfInformation());
                approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
        }

        // Other information goes at y = 161, the next slot after mode of information at 138. It is
        // a read-only wrapping text area inside a 200×50 scroll pane.
        otherInformationLabel = new JLabel(resourceBundal.getString("Other_Information"));
        otherInformationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherInformationLabel.setBackground(Color.WHITE);
        otherInformationLabel.setBounds(500, 161, 250, 20);
        approvalUnidentifiedDeadbodyTabPanel[1].add(otherInformationLabel);
        otherInformationTextField = new JTextArea();
        otherInformationTextField.setOpaque(true);
        otherInformationTextField.setBackground(searchFieldColr);
        otherInformationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherInformationTextField.setEditable(false);
        otherInformationTextField.setWrapStyleWord(true);
        otherInformationTextField.setLineWrap(true);
        otherInformationTextField.setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getOtherInformation());
        // The tooltip is built from the area's text through MultiLineTooltips.splitToolTip with
        // 55, the same argument used for all split tooltips in this form.
        otherInformationTextField.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(otherInformationTextField.getText()), 55));
        descScrollpane = new JScrollPane(otherInformationTextField, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        descScrollpane.setBounds(715, 161, 200, 50);
        approvalUnidentifiedDeadbodyTabPanel[1].add(descScrollpane);

        // Place rows: the y is 208 + 23·m + 30, so m = 1 gives 261 and m = 2 gives 284. Both fall
        // inside the place border box spanning 240–310.
        int m = 1;
        for (int l = 13; l < 15; l++) {
            approvalGeneralInfoLabels[l] = new JLabel(resourceBundal.getString(generalInformationabels[l]));
            approvalGeneralInfoLabels[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            approvalGeneralInfoLabels[l].setBackground(labelBgColor);
            approvalGeneralInfoLabels[l].setBounds( 10, 208 + (23 * m) + 30, 250, 20);
            approvalGeneralInfoText[l] = new JLabel();
            approvalGeneralInfoText[l].setBounds(270, 208 + (23 * m) + 30, 150, 20);
            approvalGeneralInfoText[l].setBackground(searchFieldColr);
            approvalGeneralInfoText[l].setOpaque(true);
            if (l == 13) {
                approvalGeneralInfoText[l].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getPlaceDeathOccurredBodyFound());
                // tooltip split over several lines
                approvalGeneralInfoText[l].setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getPlaceDeathOccurredBodyFound()), 55));
                approvalGeneralInfoText[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            if (l == 14) {
                approvalGeneralInfoText[l].setText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfBodyFound()));
                approvalGeneralInfoText[l].setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfBodyFound()));
                approvalGeneralInfoText[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[l]);
            approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[l]);
            m++;
        }
        int n = 1;
        // Distance and direction sit on the right half of the same two lines (261 and 284). After
        // the loop n is 3, and the waiver loop uses that value below.
        for (int l = 15; l < 17; l++) {
            approvalGeneralInfoLabels[l] = new JLabel(resourceBundal.getString(generalInformationabels[l]));
            approvalGeneralInfoLabels[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            approvalGeneralInfoLabels[l].setBackground(labelBgColor);
            approvalGeneralInfoLabels[l].setBounds(500, 208 + (23 * n) + 30, 250, 20);
            approvalGeneralInfoText[l] = new JLabel();
            approvalGeneralInfoText[l].setBounds(760, 208 + (23 * n) + 30, 150, 20);
            approvalGeneralInfoText[l].setBackground(searchFieldColr);
            approvalGeneralInfoText[l].setOpaque(true);
            // A unit label is created on every pass, but only row 15 gives it bounds and text. On
            // the row-16 pass it keeps zero size under the null layout.
            JLabel distanceFromKmUnit = new JLabel();
            distanceFromKmUnit.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            distanceFromKmUnit.setBackground(searchFieldColr);
            distanceFromKmUnit.setOpaque(true);
        
            
            // The distance value is narrowed to 80 pixels so that the km unit fits at x = 845,
            // right of 760 + 80.
            if (l == 15) {
                distanceFromKmUnit.setBounds(845, 208 + (23 * n) + 30, 50, 20);
                distanceFromKmUnit.setText(resourceBundal.getString("km"));
                approvalGeneralInfoText[l].setBounds(760, 208 + (23 * n) + 30, 80, 20);
                approvalGeneralInfoText[l].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDistanceFromPS());
                approvalGeneralInfoText[l].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDistanceFromPS());
                approvalGeneralInfoText[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            if (l == 16) {
                approvalGeneralInfoText[l].setText(String.valueOf(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDirectionFromPStation()));

                approvalGeneralInfoText[l].setToolTipText(String.valueOf(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDirectionFromPStation()));
                approvalGeneralInfoText[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[l]);
            approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[l]);
            approvalUnidentifiedDeadbodyTabPanel[1].add(distanceFromKmUnit);
            n++;
        }

        int p = 1;
        // Waiver caption y = 307 + 23·p + 30, so p = 1, 2 and 3 give 360, 383 and 406, inside the
        // waiver box spanning 340–410.
        for (int a = 17; a < 20; a++) {
            approvalGeneralInfoLabels[a] = new JLabel(resourceBundal.getString(generalInformationabels[a]));
            approvalGeneralInfoLabels[a].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            approvalGeneralInfoLabels[a].setBackground(labelBgColor);
            approvalGeneralInfoLabels[a].setBounds( 10, 307 + (23 * p) + 30, 300, 20);
            approvalGeneralInfoText[a] = new JLabel();
            // With n = 3 this first puts each value at y = 208 + 69 + 30 = 307. Row 17 hides its
            // value, while rows 18 and 19 are moved again below.
            approvalGeneralInfoText[a].setBounds(270, 208 + (23 * n) + 30, 150, 20);
            approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[a]);
            approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[a]);
            p++;
            // Row 17 replaces its value with a disabled yes/no pair at y = 364, selected from
            // getIsRequestToWaivePostMortemFromRelativess. yesLabel and noLabel point at this
            // pair's captions until the unnatural-death loop reassigns them.
            if (a == 17) {
                approvalGeneralInfoText[a].hide();
                approvalYesRadioButton = new JRadioButton();
                noRadioButton = new JRadioButton();
                approvalYesRadioButton.setBackground(Color.white);
                noRadioButton.setEnabled(false);
                approvalYesRadioButton.setBounds(290, 364, 18, 18);
                approvalYesRadioButton.setEnabled(false);
                approvalUnidentifiedDeadbodyTabPanel[1].add(approvalYesRadioButton);
                noRadioButton.setBackground(Color.white);
                noRadioButton.setBounds(330, 364, 18, 18);
                approvalUnidentifiedDeadbodyTabPanel[1].add(noRadioButton);
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(approvalYesRadioButton);
                ButtonGroup1.add(noRadioButton);

                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(labelBgColor);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds( 310, 364, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[1].add(yesLabel);

                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(labelBgColor);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds( 350, 364, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[1].add(noLabel);

                if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsRequestToWaivePostMortemFromRelativess() == 'Y') {
                    approvalYesRadioButton.setSelected(Boolean.TRUE);

                }

                if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsRequestToWaivePostMortemFromRelativess() == 'N') {
                    noRadioButton.setSelected(Boolean.TRUE);
                }

            }
            // The approving officer's value is moved to (300, 380), near its caption at 383.
            if (a == 18) {
                approvalGeneralInfoText[a].setBounds(300, 380, 100, 20);
                approvalGeneralInfoText[a].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getApprovingOfficer());
                approvalGeneralInfoText[a].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getApprovingOfficer());
                approvalGeneralInfoText[a].setBackground(searchFieldColr);
                approvalGeneralInfoText[a].setOpaque(true);
                approvalGeneralInfoText[a].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // The waiver-details row is moved to the right half at y = 375. Its text is set only
            // when the stored details are non-null, and the whole row is hidden when the waiver
            // flag is 'N'.
            if (a == 19) {

                approvalGeneralInfoLabels[a].setText(resourceBundal.getString(generalInformationabels[a]));
               approvalGeneralInfoLabels[a].setBounds(500, 375, 200, 20);
                    approvalGeneralInfoText[a].setBounds(715, 375, 150, 20);
                    approvalGeneralInfoText[a].setBackground(searchFieldColr);
                    approvalGeneralInfoText[a].setOpaque(true);
                    if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getWaiveRequesterDetails() != null) {
                        approvalGeneralInfoText[a].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getWaiveRequesterDetails());
                        approvalGeneralInfoText[a].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getWaiveRequesterDetails());
                    }
                    if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsRequestToWaivePostMortemFromRelativess() == 'N') {
                        approvalGeneralInfoLabels[a].setVisible(false);
                        approvalGeneralInfoText[a].setVisible(false);
                    }
                
            }

        }
        // source of information other detail; shifts the fields below it down

        
        if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSource_of_information_other_detail() != null && !"".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSource_of_information_other_detail())) {

            unidetifiedSourceofInformationOtherDetailLabel = new JLabel(resourceBundal.getString("Unidetified_Case_Type_Other_Detail_Field"));
            unidetifiedSourceofInformationOtherDetailLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            unidetifiedSourceofInformationOtherDetailLabel.setBackground(labelBgColor);
            unidetifiedSourceofInformationOtherDetailLabel.setBounds(500, 135, 100, 20);
            approvalUnidentifiedDeadbodyTabPanel[1].add(unidetifiedSourceofInformationOtherDetailLabel);
            unidetifiedSourceofInformationOtherDetailLabel.setVisible(true);

            unidetifiedSourceofInformationOtherDetailTextField = new JTextField();
            unidetifiedSourceofInformationOtherDetailTextField.setOpaque(true);
            unidetifiedSourceofInformationOtherDetailTextField.setBackground(searchFieldColr);
            unidetifiedSourceofInformationOtherDetailTextField.setBounds(715, 135, 150, 20);
            approvalUnidentifiedDeadbodyTabPanel[1].add(unidetifiedSourceofInformationOtherDetailTextField);
            unidetifiedSourceofInformationOtherDetailTextField.setVisible(true);
            unidetifiedSourceofInformationOtherDetailTextField.setEditable(false);
            
            // Inserting the other-detail row at 135 pushes mode of information from 138 to 161 and
            // other information from 161 to 187, keeping a 26-pixel step.
            approvalGeneralInfoLabels[12].setBounds(500, 161, 250, 20);
        approvalGeneralInfoText[12].setBounds(715, 161, 150, 20);
        otherInformationLabel.setBounds(500, 187, 250, 20);
        descScrollpane.setBounds(715, 187, 200, 50);

            unidetifiedSourceofInformationOtherDetailTextField.setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSource_of_information_other_detail());
            unidetifiedSourceofInformationOtherDetailTextField.setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSource_of_information_other_detail());

        }
        // The border boxes are added after their rows so they paint behind them.
        approvalUnidentifiedDeadbodyTabPanel[1].add(actionTakenBorderLabel);
        approvalUnidentifiedDeadbodyTabPanel[1].add(actionTakenBorderLabel1);
        
         // The radio is disabled, so this runs only on a programmatic click. It removes the
         // identifier tab, whose panel was added directly as a tab component, and hides the waiver
         // box.
         approvalUnIdentifiedRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                approvalUnidetifiedTab.remove(approvalUnidentifiedDeadbodyTabPanel[5]);
                actionTakenBorderLabel1.hide();

            }

        });
        
         // This must run after the waiver loop, because the 'N' branch hides fields created there.
         if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy() == 'Y') {
            approvalIdentifiedRadioButton.setSelected(Boolean.TRUE);

        }
        // For an unidentified body the identifier tab, the waiver box, the waiver rows 17–18 and
        // their radios are all hidden. At this point yesLabel and noLabel still refer to the
        // waiver captions, so this block must stay before the unnatural-death loop reassigns them.
        if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy() == 'N') {
            approvalUnIdentifiedRadioButton.setSelected(Boolean.TRUE);
            approvalUnidetifiedTab.remove(approvalUnidentifiedDeadbodyTabPanel[5]);
            actionTakenBorderLabel1.hide();
            approvalGeneralInfoText[17].hide();
            approvalYesRadioButton.setVisible(false);
            noRadioButton.setVisible(false);
            approvalGeneralInfoText[18].hide();
            approvalGeneralInfoLabels[18].hide();
            approvalGeneralInfoLabels[17].hide();
            yesLabel.hide();
            noLabel.hide();
          
        }
        // Puts the identifier tab back and re-adds js6 only if the unnatural button is selected.
        // It then shows the waiver box again.
        approvalIdentifiedRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                approvalUnidetifiedTab.remove(approvalUnidentifiedDeadbodyTabPanel[6]);
                approvalUnidetifiedTab.add(resourceBundal.getString(panelAll[5]), approvalUnidentifiedDeadbodyTabPanel[5]);
                if (approvalUnNaturalRadioButton.isSelected()) {
                    approvalUnidetifiedTab.add(resourceBundal.getString(panelAll[6]), js6);
                }
                actionTakenBorderLabel1.show();

            }

        });
        

        // Adds js6 as the unnatural-death tab and enables whatever label is held in
        // approvalGeneralInfoText[6] at that time.
        approvalUnNaturalRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                approvalUnidetifiedTab.add(resourceBundal.getString(panelAll[6]), js6);
                approvalGeneralInfoText[6].enable();

            }

        });
        // Registered after the initial setSelected in the loop, so loading the record does not
        // fire it. Later selection changes, made programmatically or by doClick, remove js6 and
        // blank slot 6. A doClick also fires the action listener below with the same steps.
        approvalNaturalRadioButton.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                approvalUnidetifiedTab.remove(js6);
                approvalGeneralInfoText[6].disable();
                approvalGeneralInfoText[6].setText("");
            }

        });
        approvalNaturalRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                approvalUnidetifiedTab.remove(js6);
                approvalGeneralInfoText[6].disable();
                approvalGeneralInfoText[6].setText("");

            }

        });

        // Each helper tab receives the caller's DTO and the inquest number. The identifier tab is
        // filled even when it was removed above, so re-adding it shows complete content.
        approvalUnidentifiedDeadbodyTabPanel[2].setLayout(null);
        approvalInformantInformationTab(unidentifiedDeadBodyBaseDto, inquestNum);

        approvalUnidentifiedDeadbodyTabPanel[3].setLayout(null);

        approvalDeceasedPersonInformationTab(unidentifiedDeadBodyBaseDto, inquestNum);

        approvalUnidentifiedDeadbodyTabPanel[5].setLayout(null);
        approvalIdentifierDetailsTab(unidentifiedDeadBodyBaseDto, inquestNum);

        approvalUnidentifiedDeadbodyTabPanel[4].setLayout(null);
        approvalDeadBodyDetailsTab(unidentifiedDeadBodyBaseDto, inquestNum);

        approvalUnidentifiedDeadbodyTabPanel[6].setLayout(null);
        // A new local panel for the custodial/dowry death border, added to tab 6 only after the
        // unnatural rows so that it paints behind them at (5, 225).
        JPanel actionTakenBorderLabel2 = new JPanel();
        TitledBorder leftActionTakenBorder2 = BorderFactory.createTitledBorder(resourceBundal.getString("Unidetified_For_Custodial_Death_dowry_Death_case"));
        leftActionTakenBorder2.setTitleJustification(TitledBorder.LEFT);
        actionTakenBorderLabel2.setBackground(Color.white.brighter());
        actionTakenBorderLabel2.setBorder(leftActionTakenBorder2);
        actionTakenBorderLabel2.setBounds(5, 225, 920, 200);
        actionTakenBorderLabel2.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        // Runs the update only when validation reports no problem. Validation returns true when
        // something is wrong, hence the negation.
        approvalSubmitButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside submitButton");

                if (!approvalWaivePostMortemValildate()) {
                    try {
                    
                    // The selected display text is turned back into a key by searching
                    // enquiryOfficerMap. If two keys shared the same display text, the text alone
                    // could not tell them apart.
                    String selectedOfficer=enquiryOfficerCombo.getSelectedItem().toString();
                     String enquiryOfficerKey= new ViewUtils().getKeyForValue(enquiryOfficerMap, selectedOfficer);
                        // The caller's DTO is changed in place: officer key, reason, logged-in
                        // user and inquest number are written into it before saving.
                        // getInquestDetailsDto must be non-null here.
                        unidentifiedDeadBodyBaseDto.setEnqOfficer(enquiryOfficerKey);
                        unidentifiedDeadBodyBaseDto.setReasonChange(reasonChangeTextArea.getText());
                        unidentifiedDeadBodyBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                        unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setInquestNo(inquestNum);
                        boolean saved=false;
                         saved = new UnidentifiedDeadBodyBO().updateChangeEnquiryDetails(unidentifiedDeadBodyBaseDto);
                      
                            // On success an information dialog is shown and the user is forced out
                            // through forceLogoutUser. On failure an error dialog asks to retry.
                            if (saved) {
                                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("Enquiry_Officer_Appointed"), resourceBundal.getString("Unidentified_Dead_body_Unnatural_Death_Registration"), JOptionPane.INFORMATION_MESSAGE);
                                // the user is logged out once the officer has been changed
                                CCTNSAPP.getInstance().forceLogoutUser();
                            } else {
                                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"), resourceBundal.getString("Unidentified_Dead_body_Unnatural_Death_Registration"), JOptionPane.ERROR_MESSAGE);
                            }
                      
                       // Called after either outcome, including after the forced logout call on
                       // success.
                       CCTNSAPP.getInstance().SearchEnquiryOfficer();
                    } catch (Exception ex) {
                   
                        // Any exception from the lookup or the save is only logged, so the user
                        // sees no dialog for it.
                        logger.log(JalvoviaLogger.ERROR,ex);
                    }

                }

            }
        });

        // Same indexing as the general arrays: 17 slots, with slot 0 unused.
        approvalUnnaturalInfoLabels = new JLabel[unnaturalInformationabels.length];
        approvalUnnaturalInfoText = new JLabel[unnaturalInformationabels.length];
        // Rows 1–9 sit at y = 23·d − 5, for example 18 for row 1 and 179 for row 8. Captions are
        // 500 pixels wide at x = 10 and values sit at x = 650.
        for (int d = 1; d < 10; d++) {
            approvalUnnaturalInfoLabels[d] = new JLabel(resourceBundal.getString(unnaturalInformationabels[d]));
            approvalUnnaturalInfoLabels[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            approvalUnnaturalInfoLabels[d].setBackground(labelBgColor);
            approvalUnnaturalInfoLabels[d].setBounds( 10, 23 * d - 5, 500, 20);
            approvalUnnaturalInfoText[d] = new JLabel();
            approvalUnnaturalInfoText[d].setBounds( 650, 23 * d - 5, 150, 20);
            approvalUnnaturalInfoText[d].setBackground(searchFieldColr);
            approvalUnnaturalInfoText[d].setOpaque(true);
            approvalUnidentifiedDeadbodyTabPanel[6].add(approvalUnnaturalInfoLabels[d]);
            approvalUnidentifiedDeadbodyTabPanel[6].add(approvalUnnaturalInfoText[d]);
            // Row 1 reads uidbUnNatDto, the physical-condition query, while rows 2–7 read the DTO
            // the caller passed in.
            if (d == 1) {
                approvalUnnaturalInfoText[d].setText(uidbUnNatDto.getUnnaturalDeathDetailDto().getMarkOfBloodStainsOtherMatter());
                approvalUnnaturalInfoText[d].setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(uidbUnNatDto.getUnnaturalDeathDetailDto().getMarkOfBloodStainsOtherMatter()), 55));
                approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if (d == 2) {
                approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfLimb());
                approvalUnnaturalInfoText[d].setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfLimb()), 55));
                approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }
            if (d == 3) {
                approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfEyes());
                approvalUnnaturalInfoText[d].setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfEyes()), 55));
                approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }
             if (d == 4) {
                approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfMouth());
                approvalUnnaturalInfoText[d].setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfMouth()), 55));
                approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }   
             if (d == 5) {
                approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getExpressionOfCountenanceFaceexpression());
                approvalUnnaturalInfoText[d].setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getExpressionOfCountenanceFaceexpression()), 55));
                approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }  
              if (d == 6) {
                approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased());
                approvalUnnaturalInfoText[d].setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased()), 55));
                approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }  
                if (d == 7) {
                approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself());
                approvalUnnaturalInfoText[d].setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself()), 55));
                approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            } 
                 
         
             // The DNA pair sits at y = 182, three pixels below the row-8 caption at 179. From
             // here on yesLabel and noLabel are reassigned to this pair's captions.
             if (d == 8) {
                approvalUnnaturalInfoText[d].hide();
               approvalDnaCollectedYesRadioButton = new JRadioButton();
                approvalDnaCollectedNoRadioButton = new JRadioButton();
                approvalDnaCollectedYesRadioButton.setBackground(Color.white);
                approvalDnaCollectedYesRadioButton.setEnabled(false);
                approvalDnaCollectedYesRadioButton.setBounds(650, 182, 18, 18);
                approvalUnidentifiedDeadbodyTabPanel[6].add(approvalDnaCollectedYesRadioButton);
                approvalDnaCollectedNoRadioButton.setBackground(Color.white);
                approvalDnaCollectedNoRadioButton.setBounds(690, 182, 18, 18);
                approvalDnaCollectedNoRadioButton.setEnabled(false);
                approvalUnidentifiedDeadbodyTabPanel[6].add(approvalDnaCollectedNoRadioButton);
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(approvalDnaCollectedYesRadioButton);
                ButtonGroup1.add(approvalDnaCollectedNoRadioButton);
                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(labelBgColor);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(670, 182, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);

                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(labelBgColor);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(710, 182, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);
                // This flag is matched with equalsIgnoreCase, so "y" and "n" also select a button.
                // A null or other value selects neither.
                String dna = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getWhetherUnNaturalBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination();
                if ("N".equalsIgnoreCase(dna)) {
                    approvalDnaCollectedNoRadioButton.setSelected(Boolean.TRUE);

                }
                if ("Y".equalsIgnoreCase(dna)) {
                    approvalDnaCollectedYesRadioButton.setSelected(Boolean.TRUE);

                }

            }  
              // Row 9 reads the same phy DTO as the DNA flag.
              if (d == 9) {
                approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getDetailsOfForensicReportReceived());
                approvalUnnaturalInfoText[d].setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getDetailsOfForensicReportReceived()), 55));
                approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }  

        }

        // Rows 10–16 use y = 24·e, for example 240 for row 10 and 264 for row 11. That pitch lines
        // each radio pair up with its caption: 264, 317 beside 312, and 365 beside 360.
        for (int e = 10; e < 17; e++) {
            approvalUnnaturalInfoLabels[e] = new JLabel(resourceBundal.getString(unnaturalInformationabels[e]));
            approvalUnnaturalInfoLabels[e].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            approvalUnnaturalInfoLabels[e].setBackground(labelBgColor);
            approvalUnnaturalInfoLabels[e].setBounds(10, 24 * e, 500, 20);
            approvalUnnaturalInfoText[e] = new JLabel();
            approvalUnnaturalInfoText[e].setBounds( 650, 24 * e, 150, 20);
            approvalUnnaturalInfoText[e].setBackground(searchFieldColr);
            approvalUnnaturalInfoText[e].setOpaque(true);
            approvalUnidentifiedDeadbodyTabPanel[6].add(approvalUnnaturalInfoLabels[e]);
            approvalUnidentifiedDeadbodyTabPanel[6].add(approvalUnnaturalInfoText[e]);
            // Row 10 is a heading row; its value label is hidden and only the caption shows.
            if (e == 10) {
                approvalUnnaturalInfoText[e].hide();
                approvalUnnaturalInfoText[e].hide();

            }

            if (e == 11) {
                approvalUnnaturalInfoText[e].hide();
                postMortemConductedYesRadioButton = new JRadioButton();
                postMortemConductedYesRadioButton.setEnabled(false);
                postMortemConductedNoRadioButton = new JRadioButton();
                postMortemConductedNoRadioButton.setEnabled(false);
                postMortemConductedYesRadioButton.setBackground(Color.white);
                postMortemConductedYesRadioButton.setBounds(650, 264, 18, 18);
                approvalUnidentifiedDeadbodyTabPanel[6].add(postMortemConductedYesRadioButton);
                postMortemConductedNoRadioButton.setBackground(Color.white);
                postMortemConductedNoRadioButton.setBounds( 690, 264, 18, 18);
                postMortemConductedNoRadioButton.setSelected(Boolean.FALSE);
                approvalUnidentifiedDeadbodyTabPanel[6].add(postMortemConductedNoRadioButton);
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(postMortemConductedYesRadioButton);
                ButtonGroup1.add(postMortemConductedNoRadioButton);
                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(labelBgColor);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(670, 264, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);

                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(labelBgColor);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(710, 264, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);
                // Matched with equals, so only upper-case "Y" or "N" selects a button here, unlike
                // the DNA flag above.
                String panel = unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getIspanelDocPm();
                if ("N".equals(panel)) {
                    postMortemConductedNoRadioButton.setSelected(Boolean.TRUE);

                }
                if ("Y".equals(panel)) {
                    postMortemConductedYesRadioButton.setSelected(Boolean.TRUE);

                }

            }

            // Rows 12, 14 and 16 show the detail text for the yes/no question on the row above,
            // from the same checklist DTO.
            if (e == 12) {
                approvalUnnaturalInfoText[e].setText(unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getPanelDocPMDetails());
                approvalUnnaturalInfoText[e].setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getPanelDocPMDetails()), 55));
                approvalUnnaturalInfoText[e].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Magistrate/SDM presence follows the same disabled-pair pattern at y = 317, selected
            // from getSdaPresent.
            if (e == 13) {
                approvalUnnaturalInfoText[e].hide();
                whetherMagistrateSdmpresentYesRadioButton = new JRadioButton();
                whetherMagistrateSdmpresentYesRadioButton.setEnabled(false);
                whetherMagistrateSdmpresentNoRadioButton = new JRadioButton();
                whetherMagistrateSdmpresentNoRadioButton.setEnabled(false);
                whetherMagistrateSdmpresentYesRadioButton.setBackground(Color.white);
                whetherMagistrateSdmpresentYesRadioButton.setBounds(650, 317, 18, 18);
                approvalUnidentifiedDeadbodyTabPanel[6].add(whetherMagistrateSdmpresentYesRadioButton);
                whetherMagistrateSdmpresentNoRadioButton.setBackground(Color.white);
                whetherMagistrateSdmpresentNoRadioButton.setBounds( 690, 317, 18, 18);
                whetherMagistrateSdmpresentNoRadioButton.setSelected(Boolean.FALSE);
                approvalUnidentifiedDeadbodyTabPanel[6].add(whetherMagistrateSdmpresentNoRadioButton);
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(whetherMagistrateSdmpresentYesRadioButton);
                ButtonGroup1.add(whetherMagistrateSdmpresentNoRadioButton);
                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(labelBgColor);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(670, 317, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);

                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(labelBgColor);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(710, 317, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);
                String sda = unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getSdaPresent();
                if ("N".equals(sda)) {
                    whetherMagistrateSdmpresentNoRadioButton.setSelected(Boolean.TRUE);

                }
                if ("Y".equals(sda)) {
                    whetherMagistrateSdmpresentYesRadioButton.setSelected(Boolean.TRUE);

                }

            }
            if (e == 14) {
                approvalUnnaturalInfoText[e].setText(unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getSdaPresentDetail());
                approvalUnnaturalInfoText[e].setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getSdaPresentDetail()), 55));
                approvalUnnaturalInfoText[e].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // The video-graphed pair sits at y = 365, selected from getIsVideoGraphic with
            // exact-case matching.
            if (e == 15) {
                approvalUnnaturalInfoText[e].hide();
                postmortemVideoGraphedYesRadioButton = new JRadioButton();
                postmortemVideoGraphedYesRadioButton.setEnabled(false);
                postmortemVideoGraphedNoRadioButton = new JRadioButton();
                postmortemVideoGraphedNoRadioButton.setEnabled(false);
                postmortemVideoGraphedYesRadioButton.setBackground(Color.white);
                postmortemVideoGraphedYesRadioButton.setBounds(650, 365, 18, 18);
                approvalUnidentifiedDeadbodyTabPanel[6].add(postmortemVideoGraphedYesRadioButton);
                postmortemVideoGraphedNoRadioButton.setBackground(Color.white);
                postmortemVideoGraphedNoRadioButton.setBounds( 690, 365, 18, 18);
                postmortemVideoGraphedNoRadioButton.setSelected(Boolean.FALSE);
                approvalUnidentifiedDeadbodyTabPanel[6].add(postmortemVideoGraphedNoRadioButton);
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(postmortemVideoGraphedYesRadioButton);
                ButtonGroup1.add(postmortemVideoGraphedNoRadioButton);
                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(labelBgColor);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(670, 365, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);

                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(labelBgColor);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(710, 365, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);
                String video = unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getIsVideoGraphic();
                if ("N".equals(video)) {
                    postmortemVideoGraphedNoRadioButton.setSelected(Boolean.TRUE);

                }
                if ("Y".equals(video)) {
                    postmortemVideoGraphedYesRadioButton.setSelected(Boolean.TRUE);

                }

            }
            if (e == 16) {
                approvalUnnaturalInfoText[e].setText(unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getVideoGraphicDetails());
                approvalUnnaturalInfoText[e].setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getVideoGraphicDetails()), 55));
                approvalUnnaturalInfoText[e].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

        }

        // Added after all unnatural rows so that the border panel paints behind them.
        approvalUnidentifiedDeadbodyTabPanel[6].add(actionTakenBorderLabel2);
        // The tab pane joins the content pane only after every tab has been built and adjusted.
        con.add(approvalUnidetifiedTab);
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside uidbCloseButton.addActionListener()");
                // Returns to the search screen and hides the caller's registration label only when
                // the confirmation returns 0. Any other answer leaves the form open.
                if (closeJInternalFrame() == 0) {
                    CCTNSAPP.getInstance().SearchEnquiryOfficer();
               uidbRegNo.setVisible(false);
                    
                }
            }

        });

    }

    /*
     DESCRIPTION : Getting all values for Informant Information tab
     */
    public final void approvalInformantInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside informantInformationTab(FirBaseDto firBaseDto)");
        approvalUnidentifiedDeadbodyTabPanel[2].setLayout(null);
        // The helper is constructed with the record and inquest number and then asked for its tab
        // component, which fills panel 2. This method and the three below are final, so a subclass
        // cannot override them while the constructor is still running.
        ChangeEnquiryOfficerDetailInformation informantInfo = new ChangeEnquiryOfficerDetailInformation(unidentifiedDeadBodyBaseDto, inquestNum);
        approvalUnidentifiedDeadbodyTabPanel[2].add(informantInfo.approvalInformantInformationTab(unidentifiedDeadBodyBaseDto, inquestNum));

    }

    /*
     DESCRIPTION :  Getting all values for deceased person Information tab
     */
    public final void approvalDeceasedPersonInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deceasedPersonInformationTab(FirBaseDto firBaseDto)");
        approvalUnidentifiedDeadbodyTabPanel[3].setLayout(null);
        ChangeEnquiryOfficerDetailDeceasedPerson personInfo = new ChangeEnquiryOfficerDetailDeceasedPerson(unidentifiedDeadBodyBaseDto, inquestNum);
        // Same pattern for the deceased-person tab, filling panel 3.
        approvalUnidentifiedDeadbodyTabPanel[3].add(personInfo.approvalDeceasedPersonInformationTab(unidentifiedDeadBodyBaseDto, inquestNum));
    }
    /*
     DESCRIPTION : Getting all values for Identity Details   tab
     */

    public final void approvalIdentifierDetailsTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside identifierDetailsTab(FirBaseDto firBaseDto)");
        approvalUnidentifiedDeadbodyTabPanel[5].setLayout(null);
        ChangeEnquiryOfficerDetailIdentifierDetail identifier = new ChangeEnquiryOfficerDetailIdentifierDetail(unidentifiedDeadBodyBaseDto, inquestNum);
        // Fills panel 5 whether or not the identifier tab is currently in the tab pane.
        approvalUnidentifiedDeadbodyTabPanel[5].add(identifier.approvalIdentifierDetailsTab(unidentifiedDeadBodyBaseDto, inquestNum));
    }
    /*
     DESCRIPTION : Getting all values for deadBodyDetailsTab   tab
     */

    public final void approvalDeadBodyDetailsTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deadBodyDetailsTab()");
        approvalUnidentifiedDeadbodyTabPanel[4].setLayout(null);
        ChangeEnquiryOfficerDetailDeadbodyDetails deadBody = new ChangeEnquiryOfficerDetailDeadbodyDetails(unidentifiedDeadBodyBaseDto, inquestNum);
        // Fills panel 4, the dead-body details tab. The constructor calls it after the identifier
        // tab.
        approvalUnidentifiedDeadbodyTabPanel[4].add(deadBody.approvalDeadBodyDetailsTab(unidentifiedDeadBodyBaseDto, inquestNum));
    }

    /**
     * Disposes the frame first. Only when the flag is true does it also ask CCTNSAPP to clear its
     * frame. It returns true on every path.
     */
    @Override
    /*
    Disposes the frame, clears the main frame when the flag is set, and returns true.
    */
    public boolean close(boolean flage) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
        this.dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();

        }
        return true;
    }
    
     /**
      * Returns true when input is missing, which tells the submit listener to stop, and false when
      * the form may be saved.
      */
     public boolean approvalWaivePostMortemValildate() {

        logger.log(JalvoviaLogger.INFO, "Inside validatePanchanamaDetails()");

        boolean flag = false;
        try {
            // The reason area is checked only after an officer has been chosen, so at most one of
            // the two checks fails per click.
            if (!jalvoviaOfflineValidation.isComboSelected(enquiryOfficerCombo, resourceBundal.getString("Unidentified_NewInvestigationEnquiryOfficer"))) {
                flag = true;
            } else {
                if (!new JALVOVIAValidation().isEmptyArea(reasonChangeTextArea, resourceBundal.getString("Unidentified_ReasonforChange"))) {
                    flag = true;

                }

            }

        } catch (Exception ex) {
            // If a check throws, the exception is logged under DetailPreparePostMortem's logger
            // name and flag keeps its current value. If nothing had failed yet, that value is
            // false.
            Logger.getLogger(DetailPreparePostMortem.class.getName()).log(Level.SEVERE, null, ex);
        }
        return flag;

    }

    // asks for confirmation and closes the window
    public int closeJInternalFrame() {
        // Delegates the confirm-and-close to ViewUtils with this frame and a bundle title, and
        // returns its int result unchanged for the close listener to test against 0.
        return ViewUtils.closeJInternalFrame(this, resourceBundal.getString("UIDB_SearchviewUnidentifiedDeadBodyorUnnaturalDeath"));
    }
}
