/*
 * Shows a dead body record in display-only labels and disabled buttons so an officer can approve
 * or reject a request to waive its post mortem, and saves that decision. The constructor loads the
 * record through five DAO queries, builds a heading strip with the approve/reject choice, a
 * remarks area and Submit, Clear and Close buttons, then fills a six-tab pane: it draws the
 * General Information and Unnatural Death tabs itself and lets four helper methods fill the rest
 * from other view classes. Whether the body is identified and the death natural decides which tabs
 * stay. Submit saves only after approvalWaivePostMortemValildate reports no failure.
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
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The constructor registers anonymous listeners that keep reading the tab pane, the tab panel
 * array, js6 and the label arrays after it returns, so those must stay fields or effectively final
 * locals. The close button path goes through closeJInternalFrame, and close(boolean) disposes the
 * frame.
 */
public class ApprovalWaivePostMortm extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    static Locale locale;
    /**
     * Held only through getDesktop and setDesktop; the constructor never reads it, so it stays
     * null until a caller sets it.
     */
    private JDesktopPane desktop;

    public JDesktopPane getDesktop() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDesktop()");
        return desktop;
    }

    public void setDesktop(JDesktopPane desktop) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDesktop()");
        this.desktop = desktop;
    }

    // variables used for setting the look and feel of screen
    int height = 0, width = 0;

    // variables used for binding the screen
    ResourceBundle resourceBundal;

    // variable for getting the container(Screen) to set various attributes
    Container con;

    //JPanels for the tabs
    JPanel approvalUnidentifiedDeadbodyTabPanel[];
    JPanel registrationTabPanel[];
    JTabbedPane approvalUnidetifiedTab;

    JTextArea validationArea;

    //buttons for submit, close and clear
    private JButton approvalSubmitButton;
    private JButton closeButton;
    private JButton clearButton;

    //value labels for general and unnatural death information
    JLabel approvalGeneralInfoText[], approvalUnnaturalInfoText[];

    // caption labels for general and unnatural death information
    JLabel approvalGeneralInfoLabels[], approvalUnnaturalInfoLabels[];
    //others
    JLabel otherInformationLabel, otherInformationTextField;

    //validation object 
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

    /**
     * Instance logger for progress messages from the constructor and listeners; the static logger
     * below records the submit handler's exceptions and the validator's entry message.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    //Radio button 
    JRadioButton postmortemVideoGraphedNoRadioButton,
            postmortemVideoGraphedYesRadioButton,
            whetherMagistrateSdmpresentYesRadioButton,
            whetherMagistrateSdmpresentNoRadioButton,
            postMortemConductedNoRadioButton,
            postMortemConductedYesRadioButton,
            approvalCustodialDeathYesRadioButton,
            approvalCustodialDeathNoRadioButton,
            approvalYesRadioButton,
            noRadioButton,
            approvalDnaCollectedYesRadioButton,
            approvalDnaCollectedNoRadioButton,
            approvalIdentifiedRadioButton,
            approvalUnIdentifiedRadioButton,
            approvalNaturalRadioButton,
            approvalUnNaturalRadioButton,
            approvalUnnaturalYesRadioButton,
            approvalUnnaturalNoRadioButton;

    //text Area for additional information 
    JTextArea provideDetailsPostMortemTextArea,
            PostMortemTextArea,
            provideDetailsExecutedSdmMagistrateTextArea,
            provideDetailsPostMortemVideoGraphedTextArea;

    // variable containing names of the tabs to be shown
    String[] panelAll = {"", "Unidetified_General_Information", "Unidetified_Informant_Information",
        "Unidetified_Deceased_Person_Information", "Unidetified_Dead_Body_Details",
        "Unidetified_Identifier_Details", "Unidetified_Unnatural_Death_Detail"};

    //logger for exception handling
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    //Variable for getting information 
    SearchUIDBDeceasedPerson personInfo;
    /**
     * Used for the approve/reject radio check in the validator; the two remarks checks there build
     * fresh validator objects of their own.
     */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

    //Variable Required during approval of uidb
    JRadioButton approvalRequestYesRadioButton, approvalRequestNoRadioButton;
    JPanel actionTakenBorderLabel2;
    /**
     * Results of the constructor's DAO queries. uidbUnNatDto supplies the blood stains row of the
     * unnatural death tab, unidentifiedDeadBodyPhyBaseDto the DNA and forensic rows, and
     * unidentifiedDeadBodyUnNaturalBaseDto the panel-of-doctors, magistrate and video rows; every
     * other shown value is read from the DTO passed to the constructor.
     */
    UnidentifiedDeadBodyBaseDto uidbUnNatDto, unidentifiedDeadBodyBaseDto1, unidentifiedDeadBodyUnNaturalDeathBaseDto, unidentifiedDeadBodyUnNaturalBaseDto, unidentifiedDeadBodyPhyBaseDto;

    //Variable Used during Approval of uidb
    UnidentifiedDeadBodyDAO uidbUnNatDao = new UnidentifiedDeadBodyDAO();
    /**
     * One DAO instance per query the constructor makes; each is created with the frame and used
     * only during construction.
     */
    UnidentifiedDeadBodyDAO uidbPhyDao = new UnidentifiedDeadBodyDAO();
    UnidentifiedDeadBodyDAO uidbDao = new UnidentifiedDeadBodyDAO();
    UnidentifiedDeadBodyDAO uidbUnNaturalDeathDao = new UnidentifiedDeadBodyDAO();
    UnidentifiedDeadBodyDAO uidbUnNaturalDao = new UnidentifiedDeadBodyDAO();

    String inquestNum;
    JScrollPane js5;
    /**
     * js6 wraps tab panel 6 and is the component the tab pane actually holds for the unnatural
     * death tab, so every removal and re-adding of that tab goes through js6 rather than the panel
     * itself.
     */
    JScrollPane js6;
    // labels of the screen

    JLabel registrationofUnidentifiedDeadbodyRegistrationLabel, yesLabel, noLabel, idetifiedLabel, unIdetifiedLabel, naturalLabel, unNaturalLabel, uidbRegNo;

    /**
     * Builds the approval screen for waiving the post mortem of the given dead
     * body record.
     */
    public ApprovalWaivePostMortm(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum, JLabel uidbRegNo) {
        //Frame title
        super("Registration of Unidetified Deadbody Registration");
        // All five queries take the same DTO and inquest number and run before any widget is
        // built, because the unnatural death loops near the end dereference their results; a query
        // result of null would make those loops throw a NullPointerException and stop
        // construction.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ApprovalWaivePostMortm()");

        //approval variable 
        unidentifiedDeadBodyBaseDto1 = uidbDao.getUIDBGeneralInfo(unidentifiedDeadBodyBaseDto, inquestNum);
        unidentifiedDeadBodyUnNaturalDeathBaseDto = uidbUnNaturalDeathDao.getUIDBUnNaturalDeathDetail(unidentifiedDeadBodyBaseDto, inquestNum);
        unidentifiedDeadBodyUnNaturalBaseDto = uidbUnNaturalDao.getCheckListRadioButton(unidentifiedDeadBodyBaseDto, inquestNum);
        // Same DAO method as the line above on a separate instance; this result feeds the DNA
        // collected and forensic report rows, while the other feeds the doctor panel, magistrate
        // and video rows.
        unidentifiedDeadBodyPhyBaseDto = uidbPhyDao.getCheckListRadioButton(unidentifiedDeadBodyBaseDto, inquestNum);
        // Physical-condition query; only its unnatural death detail is read, for the blood stains
        // row.
        uidbUnNatDto = uidbUnNatDao.getDeadBodyDetailPhysicalCondition(unidentifiedDeadBodyBaseDto, inquestNum);

        //variables used for setting the look and feel of screen
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        width = (int) dimension.getWidth();
        height = (int) dimension.getHeight();
        // The registration number label belongs to the caller; this frame places it on its own
        // content pane and hides it again when the close button succeeds.
        this.uidbRegNo = uidbRegNo;
        //getting label based on locale
        resourceBundal = ResourceBundle.getBundle("properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getInstance().
                getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

        //getting the container of application to set various attributes of application
        con = this.getContentPane();
        // With a null layout every component is placed by its setBounds rectangle; JInternalFrame
        // forwards this call to its content pane by default, so everything added to con below is
        // positioned absolutely.
        this.setLayout(null);
        //Label array having labels to be shown
        String[] generalInformationabels = {"", "Unidetified_GD_No.", "Unidetified_GD_Date", "Unidetified_Body_Type", "Unidetified_Death_Type",
            "Unidetified_Inquest_Report_Prepared_By", "Unidetified_Case_Type", "Unidetified_FIR_No.", "Unidetified_Name_of_the_IO_EO",
            "Unidetified_Date_Time_of_Death", "Unidetified_Date_Time_of_Information", "Unidetified_Source_of_Information", "Unidetified_Mode_of_Information",
            "Place_where_Death_Occurred_Body_Found", "Date_Time_of_Body_Found", "Distance_from_P.S", "Direction_from_P.S", "Unidetified_Request_to_Waive_Post_Mortem_from_Relatives",
            "Unidetified_Approving_Officer"
        };
        // Label array having labels to be shown
        String unnaturalInformationabels[] = {"", "Unidetified_Mark_of_Blood_Stains_other_Matter", "Unidetified_Position_of_limb",
            "Unidetified_Position_of_eyes", "Unidetified_Position_of_mouth", "Unidetified_Expression_of_Countenance_(Face_expression)",
            "Unidetified_Article_found_in_hand_or_body_like_hair_cloth_etc_which_is_not_related_to_deceased",
            "Unidetified_Are_there_any_circumstances_or_rumours_to_show_that_deceased_killed_himself",
            "Unidetified_Whether_body_samples_have_been_collected_for_DNA_fingerprinting_or_FSL_examination",
            "Unidetified_Details_of_Forensic_report_received", "Unidetified_Is_It_Custodial_Death_dowry_Death",
            "Unidetified_Whether_a_panel_of_doctor_have_conducted_the_post_mortem", "Unidetified_Provide_Details_(If_Yes)",
            "Unidetified_Whether_a_executed_Magistrate_SDM_was_present_during_the_inquest","Unidetified_Provide_Details_(If_Yes)", "Unidetified_whether_post_mortem_was_video_graphed", "Unidetified_Provide_Details_(If_Yes)"
        };

        //screen title setting
        registrationofUnidentifiedDeadbodyRegistrationLabel = new JLabel(resourceBundal.getString("Unidetified_Approval_to_Waive_Post_Mortem"));
        // Every caption comes from the locale bundle loaded above, whose base name ends with the
        // logged-in user's locale; ResourceBundle.getString throws MissingResourceException for an
        // absent key, which would abort construction.
        registrationofUnidentifiedDeadbodyRegistrationLabel.setBounds(26, 4, 400, 30);
        registrationofUnidentifiedDeadbodyRegistrationLabel.setForeground(Color.decode("#2a5eba"));
        con.add(registrationofUnidentifiedDeadbodyRegistrationLabel);

        // Placed to the right of the title, on the same 30-pixel strip starting at y 4.
        uidbRegNo.setBounds(500, 4, 400, 30);
        con.add(uidbRegNo);

        //mandatory lebel for the screen
        JLabel addPostMortemReportMandatoryLabel = new JLabel();
        //setting the text for mandatory label
        addPostMortemReportMandatoryLabel.setText(resourceBundal.getString("UIDBPMREPORT_Mandatory_Fields"));
        addPostMortemReportMandatoryLabel.setForeground(Color.RED);
        addPostMortemReportMandatoryLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        // x 910 puts the red mandatory-fields note at the right end of the heading strip, which
        // the separator below spans from x 26 to 1033.
        addPostMortemReportMandatoryLabel.setBounds(910, 13, 500, 15);
        con.add(addPostMortemReportMandatoryLabel);

        //transfer perticulors seprator for the screen to show perticulors
        JSeparator transferLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        transferLineSeperator.setBackground(Color.decode("#364b94"));
        transferLineSeperator.setBorder(new EtchedBorder(0));
        // A 3-pixel line at y 30, starting at the title's left edge and as wide as the 1007-pixel
        // heading panel and tab pane.
        transferLineSeperator.setBounds(26, 30, 1007, 3);
        con.add(transferLineSeperator);

        // set radio button for approval
        JLabel requestLabel = new JLabel("<html><body>" + resourceBundal.getString("Unidetified_Request_Approved_Rejected") + " " + "<font color='red'> *</font></body></html>");
        //set font for the screen
        requestLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        //set background color
        requestLabel.setBackground(labelBgColor);
        //set bounds
        requestLabel.setBounds(40, 56, 250, 20);
        // add to contentpane
        con.add(requestLabel);

        //create the radion button for request for approvale 
        approvalRequestYesRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Approved"));
        // The decision an approver makes; the submit handler reads only this pair and the remarks
        // area from the screen.
        approvalRequestNoRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Rejected"));
       
        //set background color
        approvalRequestYesRadioButton.setBackground(Color.white);
        //set boundaries
        approvalRequestYesRadioButton.setBounds(230, 56, 75, 18);
        //set font
        approvalRequestYesRadioButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        //add to container
        con.add(approvalRequestYesRadioButton);

        //set background color
        approvalRequestNoRadioButton.setBackground(Color.white);
        //set boundaries
        approvalRequestNoRadioButton.setBounds(305, 56, 75, 18);
        //deselected and set font
        approvalRequestNoRadioButton.setSelected(false);
        // Rejected starts unselected just like Approved, so the screen opens with no decision and
        // the validator's radio check fails until one is chosen.
        approvalRequestNoRadioButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        //add to container
        con.add(approvalRequestNoRadioButton);

        // create Button Group of approve and reject 
        ButtonGroup buttonGroup1 = new ButtonGroup();
        // Grouping makes the pair mutually exclusive; the clear listener captures this local group
        // and empties it with clearSelection, because calling setSelected(false) on a grouped
        // button does not deselect it.
        buttonGroup1.add(approvalRequestYesRadioButton);
        buttonGroup1.add(approvalRequestNoRadioButton);
        
        // The red asterisk in the HTML caption marks remarks as mandatory;
        // approvalWaivePostMortemValildate is what enforces it on submit.
        JLabel remark = new JLabel("<html><body>" + resourceBundal.getString("UIDB_Remarks") + " " + "<font color='red'> *</font></body></html>");
        //set font for the screen
        remark.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        //set background color
        remark.setBackground(labelBgColor);
        //set bounds
        remark.setBounds(40, 76, 250, 20);
        // add to contentpane
        con.add(remark);

        
        //create the provide Details PostMortem Text Area
        PostMortemTextArea = new JTextArea();
        //add the text area to  scroll pane
        JScrollPane provideDetailsScrollPane1 = new JScrollPane(PostMortemTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        //set the bounds
        provideDetailsScrollPane1.setBounds(230, 78, 180, 50);
        //set font
        PostMortemTextArea.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        // The remarks area sits inside a 180 by 50 scroll pane beside the caption; only the scroll
        // pane is added to the content pane, since a component can have just one parent.
        PostMortemTextArea.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        //make text area as editable
        PostMortemTextArea.setEditable(true);

        // Word wrapping keeps remarks inside the 180-pixel width, so the as-needed horizontal
        // scrollbar appears only for a single word wider than the area.
        PostMortemTextArea.setLineWrap(true);
        PostMortemTextArea.setWrapStyleWord(true);
         //set the text area document limit
        PostMortemTextArea.setDocument(new LimitedDocument(100, validationArea));

        //add to contentpane  
        con.add(provideDetailsScrollPane1);

        //preparing the submit button
        approvalSubmitButton = new JButton(resourceBundal.getString("Unidetified_Submit"));
        //set background color
        approvalSubmitButton.setBackground(Color.decode("#cacfd2"));
        //set forgrounf color
        approvalSubmitButton.setForeground(Color.decode("#13376c"));
        //set border of the button
        approvalSubmitButton.setBorder(buttonBorder);
        //set font of the submit button
        approvalSubmitButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getButtonFont());
        //set bounds
        approvalSubmitButton.setBounds(835, 105, 50, 20);
        //add to the container
        con.add(approvalSubmitButton);

        //preparing the close button
        closeButton = new JButton(resourceBundal.getString("Unidetified_Close"));
        //set the background color button 
        closeButton.setBackground(Color.decode("#cacfd2"));
        //set the foreground color button 
        closeButton.setForeground(Color.decode("#13376c"));
        //set the border to the close button
        closeButton.setBorder(buttonBorder);
        //set font of close button
        closeButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getButtonFont());
        //set the boundary
        closeButton.setBounds(955, 105, 50, 20);
        //add to the container
        con.add(closeButton);

        //preparing clear button
        clearButton = new JButton(resourceBundal.getString("Unidetified_Clear"));
        //set the background color button 
        clearButton.setBackground(Color.decode("#cacfd2"));
        //set the foreground color button 
        clearButton.setForeground(Color.decode("#13376c"));
        //set the border 
        clearButton.setBorder(buttonBorder);
        //set the font
        clearButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getButtonFont());
        //set the boundary of the button 
        clearButton.setBounds(895, 105, 50, 20);
        //add to container
        con.add(clearButton);

        // Clearing resets only the two editable inputs, remarks and the approve/reject choice;
        // every other widget shows stored data and keeps its value.
        clearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Unidetified_Approval_to_Waive_Post_Mortem"));
                // ViewUtils.clearFormToBlank returns a JOptionPane answer; any value other than
                // YES_OPTION leaves the form untouched.
                if (choice == JOptionPane.YES_OPTION) {
                    //set null value to the postmortem request details
                    PostMortemTextArea.setText(null);
                    //clear radio button 
                    buttonGroup1.clearSelection();
                }

            }
        });

        //create panel for post mortem request information 
        JPanel postmortmBorderLabel = new JPanel();
        //set title for post mortem update panel
        TitledBorder postmortmTakenBorder = BorderFactory.createTitledBorder(resourceBundal.getString("UIDB_Waiving_Post_Mortem_Details"));
        //set Justification for the panel
        postmortmTakenBorder.setTitleJustification(TitledBorder.LEFT);
        //set background for postmortm Border Label
        postmortmBorderLabel.setBackground(Color.white.brighter());
        //add the borde to the panel
        postmortmBorderLabel.setBorder(postmortmTakenBorder);
        //set boundary of panel
        postmortmBorderLabel.setBounds(26, 40, 1007, 95);
        //set font for the panel
        postmortmBorderLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getBorderPanelFont());
        //add to container
        con.add(postmortmBorderLabel);

        //get the size of  apporval panel 
        approvalUnidentifiedDeadbodyTabPanel = new JPanel[panelAll.length];
        //create the object of tabbed panel
        approvalUnidetifiedTab = new JTabbedPane();

        // UIManager.put changes an application-wide default, so every tabbed pane that installs
        // its UI afterwards also gets this selected-tab colour; it has to precede setUI because
        // BasicTabbedPaneUI reads its defaults when it is installed.
        UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
        approvalUnidetifiedTab.setUI(new BasicTabbedPaneUI());
        // Called only for its side effects; its return value is not used here.
        JalvoviaFormatUtils.getTabbedFormat();//get the format of uidb tab
        // y 140 places the tabs just below the heading panel that runs from y 40 to 135, with the
        // same 1007-pixel width.
        approvalUnidetifiedTab.setBounds(25, 140, 1007, 420);

        //First tab for General Information     
        for (int t = 1; t < 2; t++) {
            //get tab based on the count 
            approvalUnidentifiedDeadbodyTabPanel[t] = new JPanel();
            // The loop runs once, for t equal to 1, and builds the General Information tab; slot 0
            // of panelAll and of the panel array is left unused so panel indices match tab names.
            approvalUnidentifiedDeadbodyTabPanel[t].setBackground(Color.WHITE);
            approvalUnidentifiedDeadbodyTabPanel[t].setLayout(null);
            // A null-layout panel reports no size of its own from its children, so this fixed
            // preferred size is what gives the scroll pane a 500-pixel height to scroll through.
            approvalUnidentifiedDeadbodyTabPanel[t].setPreferredSize(new Dimension(800, 500));
            JScrollPane js5 = new JScrollPane(approvalUnidentifiedDeadbodyTabPanel[t], ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            js5.setBounds(0, 0, 900, 450);
            // The pane holds the scroll pane, not the panel; rows added to panel 1 later appear
            // inside it, and no listener ever removes this tab.
            approvalUnidetifiedTab.addTab(resourceBundal.getString(panelAll[t]), js5);

        }
        //apporval panel foe information tab 
        for (int t = 2; t < panelAll.length - 1; t++) {
            // t runs from 2 to 5, because panelAll.length - 1 is 6; these four panels get their
            // layout and content later from the helper methods, and sit in the pane in the order
            // Informant, Deceased Person, Dead Body, Identifier.
            approvalUnidentifiedDeadbodyTabPanel[t] = new JPanel();
            approvalUnidentifiedDeadbodyTabPanel[t].setBackground(Color.white);
            approvalUnidetifiedTab.addTab(resourceBundal.getString(panelAll[t]), approvalUnidentifiedDeadbodyTabPanel[t]);
        }

        //sixth for checklist of unnatural death 
        for (int t = 6; t < 7; t++) {
            // Runs once, for index 6, the unnatural death checklist; it is built like tab 1, but
            // its scroll pane is kept in the js6 field so listeners can remove and re-add the tab.
            approvalUnidentifiedDeadbodyTabPanel[t] = new JPanel();
            approvalUnidentifiedDeadbodyTabPanel[t].setBackground(Color.WHITE);
            approvalUnidentifiedDeadbodyTabPanel[t].setLayout(null);
            approvalUnidentifiedDeadbodyTabPanel[t].setPreferredSize(new Dimension(800, 500));
            js6 = new JScrollPane(approvalUnidentifiedDeadbodyTabPanel[t], ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            js6.setBounds(0, 0, 900, 450);
            approvalUnidetifiedTab.addTab(resourceBundal.getString(panelAll[t]), js6);
        }

        //some common property for approval lebel text and fields
        approvalGeneralInfoLabels = new JLabel[generalInformationabels.length];
        // Both arrays are sized from the 19-entry caption list, indices 0 to 18; slot 0 stays null
        // because every fill loop below starts at 1.
        approvalGeneralInfoText = new JLabel[generalInformationabels.length];

        JPanel actionTakenBorderLabel = new JPanel();
        TitledBorder leftActionTakenBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Unidetified_Place_Where_Body_Found_Details"));
        leftActionTakenBorder.setTitleJustification(TitledBorder.LEFT);
        actionTakenBorderLabel.setBackground(Color.white.brighter());
        actionTakenBorderLabel.setBorder(leftActionTakenBorder);
        // Bordered frame spanning y 190 to 260 on tab 1; the place and date-found rows at y 207
        // and 230 fall inside it.
        actionTakenBorderLabel.setBounds(5, 190, 950, 70);
        actionTakenBorderLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getBorderPanelFont());

        JPanel actionTakenBorderLabel1 = new JPanel();
        TitledBorder leftActionTakenBorder1 = BorderFactory.createTitledBorder(resourceBundal.getString("Unidetified_Post_Mortem_Waiver_Details"));
        leftActionTakenBorder1.setTitleJustification(TitledBorder.LEFT);
        actionTakenBorderLabel1.setBackground(Color.white.brighter());
        actionTakenBorderLabel1.setBorder(leftActionTakenBorder1);
        // Bordered frame spanning y 280 to 350; the waiver request and approving officer rows at y
        // 299 and 322 fall inside it, and it is hidden together with them for an unidentified
        // body.
        actionTakenBorderLabel1.setBounds(5, 280, 950, 70);
        actionTakenBorderLabel1.setFont(CCTNSAPP.getInstance().getFontPreferences().getBorderPanelFont());

        //form for General information
        for (int i = 1; i < 7; i++) {
            // Rows 1 to 6 form the left column of tab 1: captions at x 10 and values at x 200 on y
            // = 23 * i, so i = 3 lands at y 69 and i = 4 at y 92, the heights used for the radio
            // pairs of those rows.
            approvalGeneralInfoLabels[i] = new JLabel(resourceBundal.getString(generalInformationabels[i]));
            approvalGeneralInfoLabels[i].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            approvalGeneralInfoLabels[i].setBackground(labelBgColor);
            approvalGeneralInfoLabels[i].setBounds(10, (23 * i), 250, 20);

            approvalGeneralInfoText[i] = new JLabel();
            approvalGeneralInfoText[i].setBounds(200, (23 * i), 150, 20);

            approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[i]);
            approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[i]);
            // Row 1 shows the GD number straight from the passed-in DTO's general information.
            if (i == 1) {
                approvalGeneralInfoText[i].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdNumber());
                approvalGeneralInfoText[i].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }
            if (i == 2) {
                // Dates on this tab, here and in rows 9, 10 and 14, pass through
                // JalvoviaFormatUtils.getDateForDisplayInGD before display.
                approvalGeneralInfoText[i].setText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdDateTime()));

                approvalGeneralInfoText[i].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }
            if (i == 3) {
                // Rows 3 and 4 show their value as a pair of disabled radio buttons instead of
                // text, so the row's value label is hidden and the buttons go at y 69, which is 23
                // * 3.
                approvalGeneralInfoText[i].hide();
                approvalIdentifiedRadioButton = new JRadioButton();
                approvalUnIdentifiedRadioButton = new JRadioButton();

                approvalIdentifiedRadioButton.setBackground(Color.white);
                // Disabled buttons cannot be changed by the user; their selection is set from the
                // DTO after the loop.
                approvalIdentifiedRadioButton.setEnabled(false);
                approvalIdentifiedRadioButton.setBounds(195, 69, 18, 18);
                approvalUnidentifiedDeadbodyTabPanel[1].add(approvalIdentifiedRadioButton);

                approvalUnIdentifiedRadioButton.setBackground(Color.white);
                approvalUnIdentifiedRadioButton.setBounds(265, 69, 18, 18);
                approvalUnIdentifiedRadioButton.setEnabled(false);
                approvalUnidentifiedDeadbodyTabPanel[1].add(approvalUnIdentifiedRadioButton);

                // A new group per row keeps each yes/no pair exclusive without tying it to any
                // other pair.
                ButtonGroup buttonGroup2 = new ButtonGroup();

                buttonGroup2.add(approvalIdentifiedRadioButton);
                buttonGroup2.add(approvalUnIdentifiedRadioButton);

                idetifiedLabel = new JLabel(resourceBundal.getString("Unidetified_Idetified"));
                idetifiedLabel.setBackground(labelBgColor);
                idetifiedLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                idetifiedLabel.setBounds(215, 69, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[1].add(idetifiedLabel);

                unIdetifiedLabel = new JLabel(resourceBundal.getString("Unidetified_Unidetified"));
                unIdetifiedLabel.setBackground(labelBgColor);
                unIdetifiedLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                unIdetifiedLabel.setBounds(285, 69, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[1].add(unIdetifiedLabel);
            }

            if (i == 4) {
                approvalGeneralInfoText[i].hide();
                approvalNaturalRadioButton = new JRadioButton();
                approvalUnNaturalRadioButton = new JRadioButton();

                approvalNaturalRadioButton.setBackground(Color.white);
                approvalNaturalRadioButton.setBounds(195, 92, 18, 18);
                approvalNaturalRadioButton.setEnabled(false);
                approvalUnidentifiedDeadbodyTabPanel[1].add(approvalNaturalRadioButton);

                approvalUnNaturalRadioButton.setBackground(Color.white);
                approvalUnNaturalRadioButton.setBounds(265, 92, 18, 18);
                approvalUnNaturalRadioButton.setEnabled(false);
                approvalUnidentifiedDeadbodyTabPanel[1].add(approvalUnNaturalRadioButton);

                ButtonGroup buttonGroup2 = new ButtonGroup();

                buttonGroup2.add(approvalNaturalRadioButton);
                buttonGroup2.add(approvalUnNaturalRadioButton);

                naturalLabel = new JLabel(resourceBundal.getString("Unidetified_Natural"));
                naturalLabel.setBackground(labelBgColor);

                naturalLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                naturalLabel.setBounds(215, 92, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[1].add(naturalLabel);

                unNaturalLabel = new JLabel(resourceBundal.getString("Unidetified_Unnatural"));
                unNaturalLabel.setBackground(labelBgColor);
                unNaturalLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                unNaturalLabel.setBounds(285, 92, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[1].add(unNaturalLabel);

                //approval of unnatural death  

                if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsNaturalDeathh() == 'Y') {
                    // A death type of 'Y' selects Natural and takes the unnatural death tab out of
                    // the pane by removing js6.
                    approvalNaturalRadioButton.setSelected(true);
                    approvalUnidetifiedTab.remove(js6);
                    approvalGeneralInfoText[6] = new JLabel();
                    approvalGeneralInfoText[6].disable();
                    approvalGeneralInfoText[6].setText("");
                }

                if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsNaturalDeathh() == 'N') {

                    // A death type of 'N' selects Unnatural and leaves js6 in the pane; a value
                    // that is neither 'Y' nor 'N' selects no button and also keeps all six tabs.
                    approvalUnNaturalRadioButton.setSelected(true);

                    approvalGeneralInfoText[6] = new JLabel();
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
                approvalGeneralInfoText[i].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }
            if (i == 6) {
                approvalGeneralInfoText[i].setText(String.valueOf(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseTyped()));
                approvalGeneralInfoText[i].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }
        }    //form loop end
        //form for 7 to 12 
        for (int j = 7, k = 1; j < 13; j++, k++) {
            // Rows 7 to 12 form the right column: k restarts at 1, so j = 7 sits at y 23 beside
            // row 1 and j = 12 at y 138 beside row 6, with captions at x 500 and values at x 715.
            approvalGeneralInfoLabels[j] = new JLabel(resourceBundal.getString(generalInformationabels[j]));
            approvalGeneralInfoLabels[j].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            approvalGeneralInfoLabels[j].setBackground(labelBgColor);
            approvalGeneralInfoLabels[j].setBounds(500, (23 * k), 250, 20);
            approvalGeneralInfoText[j] = new JLabel();
            approvalGeneralInfoText[j].setBounds(715, (23 * k), 150, 20);
            approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[j]);

            approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[j]);

            if (j == 8) {
                // Only indices 8 to 12 receive text in this loop; the value label made for index 7
                // is added without text.
                approvalGeneralInfoText[j].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getEO_Code());
                approvalGeneralInfoText[j].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }

            if (j == 9) {
                approvalGeneralInfoText[j].setText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfDeath()));
                approvalGeneralInfoText[j].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }

            if (j == 10) {
                approvalGeneralInfoText[j].setText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation()));
                approvalGeneralInfoText[j].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());

            }

            if (j == 11) {
                approvalGeneralInfoText[j].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSourceOfInformation());
                approvalGeneralInfoText[j].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }

            if (j == 12) {
                approvalGeneralInfoText[j].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getModeOfInformation());
                approvalGeneralInfoText[j].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }

        }
        //form
        otherInformationLabel = new JLabel(resourceBundal.getString("Other_Information"));
        otherInformationLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        otherInformationLabel.setBackground(Color.WHITE);
        // y 161 is the next right-column row after j = 12 at 138, 23 pixels further down.
        otherInformationLabel.setBounds(500, 161, 250, 20);
        approvalUnidentifiedDeadbodyTabPanel[1].add(otherInformationLabel);
        //form textfield
        otherInformationTextField = new JLabel();
        // A JLabel paints its background only when opaque, so this call is what lets
        // searchFieldColr show behind the text.
        otherInformationTextField.setOpaque(true);
        otherInformationTextField.setBackground(searchFieldColr);
        otherInformationTextField.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        otherInformationTextField.setBounds(715, 161, 150, 20);
        approvalUnidentifiedDeadbodyTabPanel[1].add(otherInformationTextField);

        // The tooltip repeats the full text because a 150-pixel label can cut a long value short.
        otherInformationTextField.setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getOtherInformation());
        otherInformationTextField.setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getOtherInformation());

        //form 13 to 14
        for (int l = 13, m = 1; l < 15; l++, m++) {
            approvalGeneralInfoLabels[l] = new JLabel(resourceBundal.getString(generalInformationabels[l]));
            approvalGeneralInfoLabels[l].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            approvalGeneralInfoLabels[l].setBackground(labelBgColor);

            // Rows 13 and 14 restart m at 1 under a 184-pixel offset, giving y 207 and 230 inside
            // the place-found frame; values start at x 270 to leave room for the longer captions.
            approvalGeneralInfoLabels[l].setBounds(10, 184 + (23 * m), 250, 20);
            approvalGeneralInfoText[l] = new JLabel();
            approvalGeneralInfoText[l].setBounds(270, 184 + (23 * m), 150, 20);
            if (l == 13) {
                approvalGeneralInfoText[l].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getPlaceDeathOccurredBodyFound());
                approvalGeneralInfoText[l].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getPlaceDeathOccurredBodyFound());
                approvalGeneralInfoText[l].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }

            if (l == 14) {

                approvalGeneralInfoText[l].setText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfBodyFound()));
                approvalGeneralInfoText[l].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }

            approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[l]);
            approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[l]);

        }
        //form 15 to 16
        int n = 1;
        // n is declared outside the loop so it survives it: rows 15 and 16 land at y 207 and 230
        // in the right column, and n ends at 3, which the next loop reads.
        for (int l = 15; l < 17; l++, n++) {
            approvalGeneralInfoLabels[l] = new JLabel(resourceBundal.getString(generalInformationabels[l]));
            approvalGeneralInfoLabels[l].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            approvalGeneralInfoLabels[l].setBackground(labelBgColor);

            approvalGeneralInfoLabels[l].setBounds(500, 184 + (23 * n), 250, 20);
            approvalGeneralInfoText[l] = new JLabel();
            approvalGeneralInfoText[l].setBounds(760, 184 + (23 * n), 150, 20);
            if (l == 15) {

                approvalGeneralInfoText[l].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDistanceFromPS());
                approvalGeneralInfoText[l].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }

            if (l == 16) {

                approvalGeneralInfoText[l].setText(String.valueOf(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDirectionFromPStation()));
                approvalGeneralInfoText[l].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }

            approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[l]);
            approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[l]);

        }

        //approved
        for (int p = 1, a = 17; a < 19; a++, p++) {
            approvalGeneralInfoLabels[a] = new JLabel(resourceBundal.getString(generalInformationabels[a]));
            approvalGeneralInfoLabels[a].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            approvalGeneralInfoLabels[a].setBackground(labelBgColor);
            // Rows 17 and 18 start p at 1 under a 276 offset, giving captions at y 299 and 322
            // inside the waiver details frame; captions are 300 wide for the long waiver request
            // text.
            approvalGeneralInfoLabels[a].setBounds(10, 276 + (23 * p), 300, 20);
            approvalGeneralInfoText[a] = new JLabel();
            // With n at 3 this places the value label at y 253 (184 + 69); index 17's label is
            // hidden just below, and index 18's is moved to 300, 320.
            approvalGeneralInfoText[a].setBounds(270, 184 + (23 * n), 150, 20);
            approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[a]);
            approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[a]);

            // Row 17 shows the relatives' waiver request as a Yes/No pair instead of text;
            // yesLabel and noLabel keep pointing at this pair's labels until the unnatural death
            // loop reassigns those fields, which is why the unidentified-body branch after this
            // loop can still hide them.
            if (a == 17) {
                approvalGeneralInfoText[a].hide();
                approvalYesRadioButton = new JRadioButton();
                noRadioButton = new JRadioButton();

                approvalYesRadioButton.setBackground(Color.white);
                noRadioButton.setEnabled(false);
                approvalYesRadioButton.setBounds(290, 299, 18, 18);
                approvalYesRadioButton.setEnabled(false);
                approvalUnidentifiedDeadbodyTabPanel[1].add(approvalYesRadioButton);

                noRadioButton.setBackground(Color.white);
                noRadioButton.setBounds(330, 299, 18, 18);
                approvalUnidentifiedDeadbodyTabPanel[1].add(noRadioButton);

                ButtonGroup buttonGroup2 = new ButtonGroup();

                buttonGroup2.add(approvalYesRadioButton);
                buttonGroup2.add(noRadioButton);

                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(labelBgColor);
                yesLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                yesLabel.setBounds(310, 299, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[1].add(yesLabel);

                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(labelBgColor);

                noLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                noLabel.setBounds(350, 299, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[1].add(noLabel);

                //Approval of request to waive post mortem yes or no
                if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsRequestToWaivePostMortemFromRelativess() == 'Y') {
                    // 'Y' selects Yes and 'N' selects No; any other request value leaves both
                    // unselected.
                    approvalYesRadioButton.setSelected(true);
                }

                if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsRequestToWaivePostMortemFromRelativess() == 'N') {
                    noRadioButton.setSelected(true);
                }

            }
            if (a == 18) {
                // Row 18's value moves to x 300 to clear the longer caption, and the approving
                // officer's name is also set as tooltip in case 100 pixels cut it short.
                approvalGeneralInfoText[a].setBounds(300, 320, 100, 20);
                approvalGeneralInfoText[a].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getApprovingOfficer());
                approvalGeneralInfoText[a].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getApprovingOfficer());
                approvalGeneralInfoText[a].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }
        }//for loop end 

        //adding approved to form
        approvalUnidentifiedDeadbodyTabPanel[1].add(actionTakenBorderLabel);
        approvalUnidentifiedDeadbodyTabPanel[1].add(actionTakenBorderLabel1);

        // action to be performed when Unidentified radio button is selected 
        approvalUnIdentifiedRadioButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Removes the identifier details tab and hides the waiver details frame on tab 1.
                approvalUnidetifiedTab.remove(approvalUnidentifiedDeadbodyTabPanel[5]);
                actionTakenBorderLabel1.hide();
            }
        }
        );

        // Identified 'Y' only selects the button; every tab added above stays in the pane.
        if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy() == 'Y') {
            approvalIdentifiedRadioButton.setSelected(true);
        }

        if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy() == 'N') {
            approvalUnIdentifiedRadioButton.setSelected(true);
            // For an unidentified body the identifier tab is removed and every waiver widget on
            // tab 1 is hidden: frame, both captions, both value labels, the Yes/No pair and their
            // labels. A value other than 'Y' or 'N' leaves both buttons clear and all of these
            // shown.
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
        //Button activity 
        approvalIdentifiedRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                approvalUnidetifiedTab.remove(approvalUnidentifiedDeadbodyTabPanel[6]);

                // Re-adding places the identifier tab at the end of the pane, after whatever tabs
                // are there now.
                approvalUnidetifiedTab.add(resourceBundal.getString(panelAll[5]), approvalUnidentifiedDeadbodyTabPanel[5]);

                if (approvalUnNaturalRadioButton.isSelected()) {
                    // JTabbedPane drops a component's existing tab when that component is inserted
                    // again, so adding js6 here moves the unnatural checklist behind the
                    // identifier tab and keeps it last.
                    approvalUnidetifiedTab.add(resourceBundal.getString(panelAll[6]), js6);

                }
                actionTakenBorderLabel1.show();

            }
        });

        //Button activity
        approvalUnNaturalRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                // Adds the unnatural checklist tab at the end; if js6 is already a tab it is moved
                // there rather than shown twice.
                approvalUnidetifiedTab.add(resourceBundal.getString(panelAll[6]), js6);
                approvalGeneralInfoText[6].enable();
            }
        });

        //Button activity
        approvalNaturalRadioButton.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {

                // Runs on every selection change of Natural, whichever way it goes, removing the
                // unnatural tab and blanking the case type value.
                approvalUnidetifiedTab.remove(js6);

                approvalGeneralInfoText[6].disable();
                approvalGeneralInfoText[6].setText("");
            }
        });
        //Button activity
        approvalNaturalRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                // Same steps as the item listener above; removing js6 when it is not a tab leaves
                // the pane as it was.
                approvalUnidetifiedTab.remove(js6);
                approvalGeneralInfoText[6].disable();
                approvalGeneralInfoText[6].setText("");

            }
        });
        /**
         * information tab layout
         */
        approvalUnidentifiedDeadbodyTabPanel[2].setLayout(null);
        // Panel 2 already exists from the tab loop; the helper sets its layout again and adds the
        // informant panel built by ApprovalInformation.
        approvalInformantInformationTab(unidentifiedDeadBodyBaseDto, inquestNum);
        /**
         * deceased person information information tab layout
         */
        approvalUnidentifiedDeadbodyTabPanel[3].setLayout(null);
        approvalDeceasedPersonInformationTab(unidentifiedDeadBodyBaseDto, inquestNum);
        /**
         * identifier details layout
         */
        approvalUnidentifiedDeadbodyTabPanel[5].setLayout(null);
        // Panel 5 is filled here even if the unidentified-body branch has taken its tab out, so
        // the identified listener can later re-add a populated tab.
        approvalIdentifierDetailsTab(unidentifiedDeadBodyBaseDto, inquestNum);

        /**
         * dead body details layout
         */
        approvalUnidentifiedDeadbodyTabPanel[4].setLayout(null);
        approvalDeadBodyDetailsTab(unidentifiedDeadBodyBaseDto, inquestNum);

        // approval of unnatural death detail tab
        approvalUnidentifiedDeadbodyTabPanel[6].setLayout(null);
        // This local frame, not the field of the same name, is the one added to tab 6 after the
        // rows; it spans y 225 to 425 and so surrounds the rows from e = 10 at y 240 downward.
        JPanel actionTakenBorderLabel2 = new JPanel();
        TitledBorder leftActionTakenBorder2 = BorderFactory.createTitledBorder(resourceBundal.getString("Unidetified_For_Custodial_Death_dowry_Death_case"));
        leftActionTakenBorder2.setTitleJustification(TitledBorder.LEFT);
        actionTakenBorderLabel2.setBackground(Color.white.brighter());
        actionTakenBorderLabel2.setBorder(leftActionTakenBorder2);
        actionTakenBorderLabel2.setBounds(5, 225, 920, 200);
        actionTakenBorderLabel2.setFont(CCTNSAPP.getInstance().getFontPreferences().getBorderPanelFont());

        //submit button activity 
        approvalSubmitButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside submitButton");
                // The validator returns true when a check fails, so the save path runs only when
                // it returns false; on a failure nothing is written and the frame stays open.
                if (!approvalWaivePostMortemValildate()) {
                    try {
                        //check if radio button is selected 
                        if (approvalRequestYesRadioButton.isSelected()) {
                            // 'Y' records approval and 'N' rejection on the DTO the constructor
                            // received, so the caller's object changes as well.
                            unidentifiedDeadBodyBaseDto.setPm_waiver_action("Y");

                        } else if (approvalRequestNoRadioButton.isSelected()) {
                            unidentifiedDeadBodyBaseDto.setPm_waiver_action("N");
                        }
                        //get and set the postmortem data to base dto 
                        unidentifiedDeadBodyBaseDto.setPm_waiver_reason(PostMortemTextArea.getText());
                        //call the bo for regestration of approval
                        UnidentifiedDeadBodyBO uidbBo = new UnidentifiedDeadBodyBO();
                        //call the method to approve the postmortem of uidb
                        uidbBo.updateApprovalPostMortomDeadBody(unidentifiedDeadBodyBaseDto, resourceBundal);
                        //redirect to approval screen
                        CCTNSAPP.getInstance().approvalWaivePostMortm();
                        // After the business object saves, the application is asked to show the
                        // approval screen and then to log the user out.
                        CCTNSAPP.getInstance().forceLogoutUser();
                    } catch (Exception ex) {
                        // Any exception from saving or navigating is logged and not rethrown,
                        // leaving this frame open with the entered values.
                        logger.log(JalvoviaLogger.ERROR, ex);
                    }

                }
            }

        });

        // approval for unnatural death details 
        approvalUnnaturalInfoLabels = new JLabel[unnaturalInformationabels.length];
        // Sized from the 17-entry caption list, indices 0 to 16; slot 0 stays null because both
        // loops start at 1.
        approvalUnnaturalInfoText = new JLabel[unnaturalInformationabels.length];
        //1.
        for (int d = 1; d < 10; d++) {
            approvalUnnaturalInfoLabels[d] = new JLabel(resourceBundal.getString(unnaturalInformationabels[d]));
            approvalUnnaturalInfoLabels[d].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            approvalUnnaturalInfoLabels[d].setBackground(labelBgColor);
            // Rows 1 to 9 sit at y = 23 * d - 5, so d = 1 is at 18 and d = 8 at 179, just above
            // the DNA radio pair at 182; captions are 500 wide for long questions and values start
            // at x 650.
            approvalUnnaturalInfoLabels[d].setBounds(10, (23 * d) - 5, 500, 20);
            approvalUnnaturalInfoText[d] = new JLabel();
            approvalUnnaturalInfoText[d].setBounds(650, (23 * d) - 5, 150, 20);
            approvalUnidentifiedDeadbodyTabPanel[6].add(approvalUnnaturalInfoLabels[d]);
            approvalUnidentifiedDeadbodyTabPanel[6].add(approvalUnnaturalInfoText[d]);

            //approval of unnatural death
            if (d == 1) {
                // Blood stains come from the physical-condition query, while rows 2 to 7 read the
                // passed-in DTO's unnatural death detail.
                approvalUnnaturalInfoText[d].setText(uidbUnNatDto.getUnnaturalDeathDetailDto().getMarkOfBloodStainsOtherMatter());
                approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }

            if (d == 2) {
                approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfLimb());

                approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }
            if (d == 3) {
                approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfEyes());

                approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }

            if (d == 4) {
                approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfMouth());

                approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }

            if (d == 5) {
                approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getExpressionOfCountenanceFaceexpression());

                approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }

            if (d == 6) {
                approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased());

                approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());

            }
            if (d == 7) {
                approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself());

                approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }

            if (d == 8) {
                // Row 8, DNA samples, is shown as a disabled Yes/No pair at y 182 rather than
                // text, so its value label is hidden.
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

                ButtonGroup buttonGroup2 = new ButtonGroup();

                buttonGroup2.add(approvalDnaCollectedYesRadioButton);
                buttonGroup2.add(approvalDnaCollectedNoRadioButton);

                // Reassigning yesLabel and noLabel here drops the tab 1 references; after the
                // second loop the fields hold the pair built last, for the video row.
                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(labelBgColor);

                yesLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                yesLabel.setBounds(670, 182, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);

                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(labelBgColor);

                noLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                noLabel.setBounds(710, 182, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);
                //Approval of unnatural death smaple collected or not
                String dna = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getWhetherUnNaturalBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination();
                // equalsIgnoreCase on the literal accepts null and either case: 'n' or 'N' selects
                // No, 'y' or 'Y' selects Yes, and null or any other value selects neither.
                if ("N".equalsIgnoreCase(dna)) {

                    approvalDnaCollectedNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(dna)) {
                    approvalDnaCollectedYesRadioButton.setSelected(true);
                }

            }

            if (d == 9) {
                // Forensic report details come from the same checklist query as the DNA answer
                // above.
                approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getDetailsOfForensicReportReceived());

                approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }

        } //end of for loop

        for (int e = 10; e < 17; e++) {
            approvalUnnaturalInfoLabels[e] = new JLabel(resourceBundal.getString(unnaturalInformationabels[e]));
            approvalUnnaturalInfoLabels[e].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            approvalUnnaturalInfoLabels[e].setBackground(labelBgColor);
            // Rows 10 to 16 switch to y = 24 * e: e = 10 lands at 240, 11 at 264, 13 at 312 and 15
            // at 360, near the radio pairs at 264, 317 and 365; the last row, 16, is at 384,
            // inside the panel's 500-pixel height.
            approvalUnnaturalInfoLabels[e].setBounds(10, (24 * e), 500, 20);
            approvalUnnaturalInfoText[e] = new JLabel();
            approvalUnnaturalInfoText[e].setBounds(650, (24 * e), 150, 20);
            approvalUnidentifiedDeadbodyTabPanel[6].add(approvalUnnaturalInfoLabels[e]);
            approvalUnidentifiedDeadbodyTabPanel[6].add(approvalUnnaturalInfoText[e]);
            //approval of unnatural death custodial death 
            if (e == 10) {
                // Row 10 shows only its caption; its value label is hidden and receives no text.
                approvalUnnaturalInfoText[e].hide();
            }

            //approval of unnatural death
            if (e == 11) {
                // Row 11, whether a panel of doctors conducted the post mortem, is a disabled
                // Yes/No pair at y 264 in place of text.
                approvalUnnaturalInfoText[e].hide();
                postMortemConductedYesRadioButton = new JRadioButton();
                postMortemConductedYesRadioButton.setEnabled(false);

                postMortemConductedNoRadioButton = new JRadioButton();
                postMortemConductedNoRadioButton.setEnabled(false);
                postMortemConductedYesRadioButton.setBackground(Color.white);
                postMortemConductedYesRadioButton.setBounds(650, 264, 18, 18);
                approvalUnidentifiedDeadbodyTabPanel[6].add(postMortemConductedYesRadioButton);

                postMortemConductedNoRadioButton.setBackground(Color.white);
                postMortemConductedNoRadioButton.setBounds(690, 264, 18, 18);
                postMortemConductedNoRadioButton.setSelected(false);
                approvalUnidentifiedDeadbodyTabPanel[6].add(postMortemConductedNoRadioButton);

                ButtonGroup buttonGroup2 = new ButtonGroup();

                buttonGroup2.add(postMortemConductedYesRadioButton);
                buttonGroup2.add(postMortemConductedNoRadioButton);

                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(labelBgColor);

                yesLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                yesLabel.setBounds(670, 264, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);

                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(labelBgColor);

                noLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                noLabel.setBounds(710, 264, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);

                //approval of unnatural death radio button for panel of doctor conducted
                String panel = unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getIspanelDocPm();
                // Plain equals with the literal first is null-safe but case-sensitive, so only
                // exactly 'Y' or 'N' selects a button and 'y' or null selects neither; the
                // magistrate and video rows follow the same rule.
                if ("N".equals(panel)) {
                    //condition to test whether the radio button is checked or not
                    postMortemConductedNoRadioButton.setSelected(true);
                }              
                if ("Y".equals(panel)) {
                    postMortemConductedYesRadioButton.setSelected(true);
                }

            }

            if (e == 12) {
                // Details text for row 12, taken from the same checklist DTO as the doctor panel
                // answer.
                approvalUnnaturalInfoText[e].setText(unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getPanelDocPMDetails());

                approvalUnnaturalInfoText[e].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }
            //approval of unnatural death radio button for magistrate present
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
                whetherMagistrateSdmpresentNoRadioButton.setBounds(690, 317, 18, 18);
                whetherMagistrateSdmpresentNoRadioButton.setSelected(false);
                approvalUnidentifiedDeadbodyTabPanel[6].add(whetherMagistrateSdmpresentNoRadioButton);

                ButtonGroup buttonGroup2 = new ButtonGroup();

                buttonGroup2.add(whetherMagistrateSdmpresentYesRadioButton);
                buttonGroup2.add(whetherMagistrateSdmpresentNoRadioButton);

                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(labelBgColor);

                yesLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                yesLabel.setBounds(670, 317, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);

                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(labelBgColor);

                noLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                noLabel.setBounds(710, 317, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);


                //approval of unnatural death present of magistrate or not
                String sda = unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getSdaPresent();
                if ("N".equals(sda)) {
                    //condition to test whether the radio button is checked or not
                    whetherMagistrateSdmpresentNoRadioButton.setSelected(true);
                }
                if ("Y".equals(sda)) {
                    whetherMagistrateSdmpresentYesRadioButton.setSelected(true);
                }
            }

            if (e == 14) {
                // Magistrate details text for row 14, from the same checklist DTO as the presence
                // answer.
                approvalUnnaturalInfoText[e].setText(unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getSdaPresentDetail());

                approvalUnnaturalInfoText[e].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            }
            //approval of unnatural death video grap bhy or not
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
                postmortemVideoGraphedNoRadioButton.setBounds(690, 365, 18, 18);
                postmortemVideoGraphedNoRadioButton.setSelected(false);
                approvalUnidentifiedDeadbodyTabPanel[6].add(postmortemVideoGraphedNoRadioButton);

                ButtonGroup buttonGroup2 = new ButtonGroup();

                buttonGroup2.add(postmortemVideoGraphedYesRadioButton);
                buttonGroup2.add(postmortemVideoGraphedNoRadioButton);

                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(labelBgColor);

                yesLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                yesLabel.setBounds(670, 365, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);

                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(labelBgColor);

                noLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
                noLabel.setBounds(710, 365, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);

                //approval of unnatural death video graphed or not
                String video = unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getIsVideoGraphic();
                // Video graphed answer for row 15, matched the same case-sensitive way as the two
                // rows above.
                if ("N".equals(video)) {
                    //condition to test whether the radio button is checked or not
                    postmortemVideoGraphedNoRadioButton.setSelected(true);
                }
                if ("Y".equals(video)) {
                    postmortemVideoGraphedYesRadioButton.setSelected(true);
                }

            }

        }
        //approved
        approvalUnidentifiedDeadbodyTabPanel[6].add(actionTakenBorderLabel2);

        // The tab pane goes onto the content pane last, after every tab's content and membership
        // has been settled.
        con.add(approvalUnidetifiedTab);

        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside " + "uidbCloseButton.addActionListener()");
                // closeJInternalFrame returns ViewUtils' answer; 0 asks the application for the
                // approval screen and hides the caller's registration number label, and any other
                // answer does nothing here.
                if (closeJInternalFrame() == 0) {
                    CCTNSAPP.getInstance().approvalWaivePostMortm();
                    uidbRegNo.setVisible(false);
                }

            }
        });
    }

    /**
     * Builds the informant tab by handing the DTO to ApprovalInformation and adding the component
     * it returns to panel 2, which the constructor's tab loop must have created first.
     */
    public final void approvalInformantInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside informantInformationTab(FirBaseDto firBaseDto)");
        this.approvalUnidentifiedDeadbodyTabPanel[2].setLayout(null);
        ApprovalInformation informantInfo = new ApprovalInformation(unidentifiedDeadBodyBaseDto, inquestNum);
        this.approvalUnidentifiedDeadbodyTabPanel[2].add(informantInfo.approvalInformantInformationTab(unidentifiedDeadBodyBaseDto, inquestNum));
    }

    /**
     * Same pattern for panel 3, using ApprovalDeceasedPerson.
     */
    public final void approvalDeceasedPersonInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deceasedPersonInformationTab(FirBaseDto firBaseDto)");
        this.approvalUnidentifiedDeadbodyTabPanel[3].setLayout(null);
        ApprovalDeceasedPerson personInfo = new ApprovalDeceasedPerson(unidentifiedDeadBodyBaseDto, inquestNum);
        this.approvalUnidentifiedDeadbodyTabPanel[3].add(personInfo.approvalDeceasedPersonInformationTab(unidentifiedDeadBodyBaseDto, inquestNum));
    }

    /**
     * Fills panel 5 through ApprovalIdentifierDetail, whether or not the identifier tab is in the
     * pane at the time.
     */
    public final void approvalIdentifierDetailsTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside identifierDetailsTab(FirBaseDto firBaseDto)");
        this.approvalUnidentifiedDeadbodyTabPanel[5].setLayout(null);
        ApprovalIdentifierDetail identifier = new ApprovalIdentifierDetail(unidentifiedDeadBodyBaseDto, inquestNum);
        this.approvalUnidentifiedDeadbodyTabPanel[5].add(identifier.approvalIdentifierDetailsTab(unidentifiedDeadBodyBaseDto, inquestNum));
    }

    /**
     * Fills panel 4 through ApprovalDeadbodyDetails; it runs after the identifier helper, but tab
     * order is unaffected because the tabs were added earlier.
     */
    public final void approvalDeadBodyDetailsTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        //this method is for dead body details tab
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deadBodyDetailsTab()");
        this.approvalUnidentifiedDeadbodyTabPanel[4].setLayout(null);
        ApprovalDeadbodyDetails deadBody = new ApprovalDeadbodyDetails(unidentifiedDeadBodyBaseDto, inquestNum);
        this.approvalUnidentifiedDeadbodyTabPanel[4].add(deadBody.approvalDeadBodyDetailsTab(unidentifiedDeadBodyBaseDto, inquestNum));
    }

    /**
     * Disposes the frame first and, when flage is true, asks the application to clear its frame;
     * it returns true in every case.
     */
    @Override
    public boolean close(boolean flage) {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "close method" + "close(boolean flage)");
        this.dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;

    }

    /**
     * Returns true when a check fails and false when all pass, which is why the submit handler
     * negates it. The else-if chain stops at the first failure and checks in order: an
     * approve/reject choice, non-empty remarks, then the minimum remarks length.
     */
    public boolean approvalWaivePostMortemValildate() {
        logger.log(JalvoviaLogger.INFO, "Inside validatePanchanamaDetails()");
        // flag becomes true only when one of the checks below reports a failure.
        boolean flag = false;
        try {
            //validating request to approve radio button
            if (!this.jalvoviaOfflineValidation.isRadioButtonSelected(approvalRequestYesRadioButton, approvalRequestNoRadioButton, resourceBundal.getString("RequestApproveRejected"))) {
                flag = true;

            } //validating remarks
            else if (!new JALVOVIAValidation().isEmptyArea(PostMortemTextArea, resourceBundal.getString("Remarks"))) {
                flag = true;

            } else if (!new JALVOVIAOfflineValidation().minLengthValidationTextArea(10, resourceBundal.getString("Remarks"), PostMortemTextArea)) {
                // Runs only once the remarks are known to be non-empty; 10 is passed as the
                // minimum length for the remarks area.
                flag = true;

            }

        } catch (Exception ex) {
            // Exceptions here go to java.util.logging rather than JalvoviaLogger, and flag keeps
            // the value it had reached.
            Logger.getLogger(ApprovalWaivePostMortm.class.getName()).log(Level.SEVERE, null, ex);
        }
        return flag;
    }

    /**
     * Hands this frame and the localized title to ViewUtils; the int it returns is what the close
     * button compares with 0.
     */
    public int closeJInternalFrame() {
        return ViewUtils.closeJInternalFrame(this, resourceBundal.getString("UIDB_Approval_to_waive_postmortem"));
    }
}
