/*
 * Internal frame that loads one stranger roll by registration number, shows its data read-only in
 * four tabs, and lets the user pick an enquiry officer to assign. The parameterized constructor
 * first builds the physical-description scroll pane, then loads the record through
 * getStrangerDetails and setAssigningValue, and only then runs jbInit and manualInit. It must go
 * in that order because jbInit reads idList, regNum and physicalScrollPane, and manualInit
 * overwrites texts that jbInit sets. Submit checks the officer combo, maps the shown officer back
 * to its key through enquiryOfficerMap, saves through StrangerRollBo together with the loaded
 * preparationStrangerRollDto, and on success replaces this frame with a new assigning screen.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.strangerRoll.StrangerRollBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dao.missingCattle.MissingCattleDao;
import org.jalvovia.cas.state.offline.dao.strangerRoll.StrangerRollDao;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.AssignOfEnquiryOfficerDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Internal frame for assigning an enquiry officer to a stranger roll.
 */
public class AssigningEnquiryOfficer extends JInternalFrame implements FIRInterface, JALVOVIAFrame, ActionListener {

    /**
     * Static, so one logger is shared by every instance of this frame.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(AssigningEnquiryOfficer.class.getName());
    private JTabbedPane strangerRollTabbedPane = new JTabbedPane();
    /**
     * One focus policy instance is passed to the address, physical-description and
     * other-information panels, so they all record their focus order in the same object.
     */
    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
    /**
     * The address and other-information panels receive this same instance when they are built, so
     * their messages appear in the area that jbInit places at the bottom of the frame.
     */
    JTextArea messageArea = new JTextArea();
    AssigningGeneralInformationPanel generalInformationRollPanel = new AssigningGeneralInformationPanel();

    FirBaseDto firBaseDto = new FirBaseDto();
    /**
     * Built during field initialisation with the messageArea and policy objects present at that
     * moment; a later setMessageArea does not change what this panel was given.
     */
    AddressInformationPanelNew addressPanel = new AddressInformationPanelNew(messageArea, policy);
    private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    JLabel preparationOfStrangerRollTitleLabel = new JLabel();
    JSeparator mpLineSeperator = new JSeparator(javax.swing.SwingConstants.HORIZONTAL);
    JLabel mlcIndicateMandatoryLabel = new JLabel();
    private JDesktopPane desktop;
    /**
     * Raw map from officer key to display text; the combo box lists its values, and
     * getAssignOfEnquiryOfficerDto turns the chosen text back into its key.
     */
    private Map enquiryOfficerMap;
    private ResourceBundle resourceBundal;
    private JButton submitButton = new JButton();
    private JButton closeButton = new JButton();
    private JButton clearButton = new JButton();
    private JLabel nameOfTheEnquiryOfficer = new JLabel();
    private JLabel dateOfReceivingApplication = new JLabel();
    private JComboBox nameOfTheEnquiryOfficerComboBox = new JComboBox();
    private JTextField dateOfReceivingApplicationTextField = new JTextField();
    private JPanel postmortmBorderLabel = new JPanel();
    private JLabel headerLabel = new JLabel();
    private JSeparator headerSeparator = new JSeparator();
    private JLabel indicateLabel = new JLabel();
    AddressInformationDto addressInformationDto = new AddressInformationDto();
    /**
     * Created fresh in jbInit, which then fills it from idList.
     */
    private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
    PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();
    private JFrame parent;
    GeneralInfoDto generalInfoDto;
    /**
     * Used by getStrangerDetails to load the record; actionPerformed replaces it with a new
     * instance before each save.
     */
    private StrangerRollBo strangerRollBo = new StrangerRollBo();
    private JLabel regNumber = new JLabel();
    private JLabel strangerRollRegNum = new JLabel();
    /**
     * Holds the result of JalvoviaFormatUtils.getLastFourDigit on the registration number; jbInit
     * shows it on the regNumber label followed by a slash and JalvoviaFormatUtils.YEAR.
     */
    private String regNum;
    private JScrollPane physicalScrollPane;
    private JScrollPane generalScrollPane;
    PhysicalDescriptionPanel physicalDescriptionPanel = new PhysicalDescriptionPanel(policy);
    OtherInformationPanel otherInformationPanel = new OtherInformationPanel(messageArea, policy);
    /**
     * Filled during getStrangerDetails and read by jbInit for the identification grid; it stays
     * null when the no-argument constructor is used.
     */
    ArrayList<TableModelDto> idList;

    /**
     * Getter for JTextArea  messageArea
     * @return JTextArea object
     */
    public JTextArea getMessageArea() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getMessageArea() )");
        return messageArea;
    }

    /**
     * Setter method for messageArea
     * @param messageArea
     */
    public void setMessageArea(JTextArea messageArea) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setMessageArea(JTextArea messageArea)");
        // Only the field is replaced; components already added to the content pane and the panels
        // built with the earlier instance keep that earlier instance.
        this.messageArea = messageArea;
    }

    /**
     * Getter for JDesktopPane  desktop
     * @return JDesktopPane object
     */
    public JDesktopPane getDesktop() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDesktop()");
        return desktop;
    }

    /**
     * Setter method for desktop
     * @param desktop
     */
    public void setDesktop(JDesktopPane desktop) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setDesktop(JDesktopPane desktop)");
        this.desktop = desktop;
    }

    /**
     * Default Constructor
     * which calls jbInit() and manualInit() for initializing components of the UI
     */
    public AssigningEnquiryOfficer() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside AssigningEnquiryOfficer()");
        try {
            // The bundle name is the locale appended to the base name. For example, a locale of
            // en_US gives properties.StrangerRollProperties_en_US. Any exception here or in jbInit
            // and manualInit is only logged at SEVERE, and construction still finishes, leaving a
            // partly built frame.
            Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
            final String propFileName = "properties.StrangerRollProperties_" + locale;
            resourceBundal = ResourceBundle.getBundle(propFileName, locale);
            jbInit();
            manualInit();
        } catch (Exception e) {
            java.util.logging.Logger.getLogger(AssigningEnquiryOfficer.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
        }

    }

    /**
     * Parameterized  Constructor
     * which loads the stranger details for the given registration number and calls jbInit() and manualInit()
     * for initializing components of the UI
     */
    public AssigningEnquiryOfficer(String regNumber) {
        // Inside this constructor, regNumber is the String parameter, which hides the JLabel field
        // of the same name.
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside AssigningEnquiryOfficer()");
        try {
            Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
            final String propFileName = "properties.StrangerRollProperties_" + locale;
            resourceBundal = ResourceBundle.getBundle(propFileName, locale);
            firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
            // The physical-description panel is built from a FirBaseDto that carries the logged-in
            // user. It must exist before jbInit, which adds physicalScrollPane as the fourth tab.
            JPanel accusedFIRPanel = physicalDescriptionPanel.accUnKnownSuspectDetails(firBaseDto);
            accusedFIRPanel.setSize(995, 500);
            accusedFIRPanel.setPreferredSize(new Dimension(995, 570));
            accusedFIRPanel.setVisible(true);
            // The preferred height of 570 is larger than the 357-pixel tab area set in jbInit, so
            // the content scrolls vertically while the horizontal bar is never shown.
            physicalScrollPane = new JScrollPane(accusedFIRPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            // Computed before jbInit because jbInit builds the registration-number label text from
            // regNum.
            regNum = JalvoviaFormatUtils.getLastFourDigit(regNumber);
            // Loads all the data and fills the panels before jbInit runs. This also fills idList,
            // which jbInit hands to the identification grid.
            getStrangerDetails(regNumber);
            // jbInit must come before manualInit, because manualInit replaces label texts such as
            // the placeholder set on strangerRollRegNum in jbInit.
            jbInit();
            manualInit();
        } catch (Exception e) {
            java.util.logging.Logger.getLogger(AssigningEnquiryOfficer.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
        }

    }

    /*
     * jbInit() method defines various properties of the form components like setBounds, color, setVisible
     */
    private void jbInit() throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside jbInit() ");
        // With a null layout, every component is placed by the absolute bounds given below, inside
        // a frame sized 1048 by 629.
        this.getContentPane().setLayout(null);
        this.getContentPane().setBackground(Color.WHITE);
        this.setSize(new java.awt.Dimension(1048, 629));
        // The grid is created here rather than as a field initialiser, so it is built after idList
        // has been loaded.
        identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(900, false);
        identificationTypeCommonGridPanel.setBounds(20, 50, 980, 160);
        identificationTypeCommonGridPanel.setVisible(true);
        identificationTypeCommonGridPanel.settingIdTypeTableValues(idList);
        generalInformationRollPanel.setPreferredSize(new Dimension(980, 570));
        generalScrollPane = new JScrollPane(generalInformationRollPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        strangerRollTabbedPane.setBounds(new Rectangle(15, 160, 990, 357));
        // Tabs are added in the order general, address, other information, physical description;
        // the change listener below depends on the general tab being index 0.
        strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_General_Information"), generalScrollPane);
        strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_Address"), addressPanel);
        // The tab titled from Stranger_Roll_Other_Information shows the identification grid;
        // otherInformationPanel is filled in setAssigningValue but is not added to any tab.
        strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_Other_Information"), identificationTypeCommonGridPanel);
        strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_Physical_Desc"), physicalScrollPane);
        // Installs the basic tabbed-pane UI delegate in place of the current look and feel's
        // delegate for this pane.
        strangerRollTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        // Each time the general tab is selected, its scroll pane jumps back to the top.
        strangerRollTabbedPane.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                if (strangerRollTabbedPane.getSelectedIndex() == 0) {
                    generalScrollPane.getVerticalScrollBar().setValue(0);
                }
            }
        });
        // All the loaded data panels are made read-only, so the officer combo box is the only
        // input on this screen.
        generalInformationRollPanel.readOnly(true);
        addressPanel.readOnlyAddressInformationPanel(true);
        physicalDescriptionPanel.readOnlyPhysicalfeature(true);

        headerLabel.setBounds(new Rectangle(15, 4, 400, 30));
        headerLabel.setForeground(Color.decode("#2a5eba"));
        indicateLabel.setForeground(Color.red);
        indicateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        indicateLabel.setBounds(910, 13, 500, 15);
        headerSeparator.setBounds(new Rectangle(26, 55, 635, 3));
        headerSeparator.setBackground(Color.decode("#364b94"));
        headerSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        // This second setBounds call overrides the one two lines above, so the separator ends up
        // at x 15, y 30 with width 1007.
        headerSeparator.setBounds(15, 30, 1007, 3);
        getContentPane().add(headerLabel, null);
        getContentPane().add(indicateLabel, null);
        getContentPane().add(headerSeparator, null);
        getContentPane().add(dateOfReceivingApplicationTextField, null);
        getContentPane().add(nameOfTheEnquiryOfficerComboBox, null);
        getContentPane().add(dateOfReceivingApplication, null);
        getContentPane().add(nameOfTheEnquiryOfficer, null);
        getContentPane().add(clearButton, null);
        getContentPane().add(strangerRollTabbedPane, null);
        getContentPane().add(submitButton, null);
        getContentPane().add(messageArea, null);
        getContentPane().add(closeButton, null);
        getContentPane().add(strangerRollRegNum, null);
        getContentPane().add(regNumber, null);
        strangerRollRegNum.setBounds(new Rectangle(400, 4, 500, 30));
        strangerRollRegNum.setText("uipRegNumberLabel");
        regNumber.setBounds(new Rectangle(580, 4, 100, 30));

        // In the parameterized constructor, regNum was already set by this point. With the
        // no-argument constructor, regNum is still unset when this label text is built.
        regNumber.setText(regNum + "/" + JalvoviaFormatUtils.YEAR);
        //submitButton properties
        submitButton.setBounds(new Rectangle(800, 115, 60, 25));
        submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        // buttonBorder and the colour constants are not declared in this class, so they must come
        // from one of the implemented interfaces.
        submitButton.setBorder(buttonBorder);
        submitButton.setBackground(buttonBackGround);
        submitButton.setForeground(foreGround);
        submitButton.addActionListener(this);
        //closeButton properties
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setBorder(buttonBorder);
        closeButton.setForeground(buttonForeGround);
        closeButton.setBackground(buttonBackGround);
        closeButton.setBounds(new Rectangle(935, 115, 65, 25));
        //adding actionListner to close button
        closeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == closeButton) {
                    jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside closeButton ");
                    closeJInternalFrame();
                }
            }
        });
        //clearButton properties
        clearButton.setBounds(new Rectangle(865, 115, 65, 25));
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearButton.setBorder(buttonBorder);
        clearButton.setBackground(buttonBackGround);
        clearButton.setForeground(foreGround);
        clearButton.addActionListener(this);
        //nameOfTheEnquiryOfficer properties
        nameOfTheEnquiryOfficer.setBounds(new Rectangle(40, 75, 200, 20));
        nameOfTheEnquiryOfficer.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        //dateOfReceivingApplication properties
        dateOfReceivingApplication.setBounds(new Rectangle(520, 75, 200, 20));
        dateOfReceivingApplication.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        //nameOfTheEnquiryOfficerComboBox
        nameOfTheEnquiryOfficerComboBox.setBounds(new Rectangle(280, 75, 150, 20));
        // The localized "select" entry is added first, so it always sits at index 0; the clear
        // action resets the combo to this index.
        nameOfTheEnquiryOfficerComboBox.addItem(resourceBundal.getString("JALVOVIA_SELECT"));
        JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
        enquiryOfficerMap = jalvoviaGenericUtiltiyBO.loadEONameComboItem(CCTNSAPP.getLoggedInUserDto());
        // Officer names are added in the map's iteration order, after the placeholder.
        for (Object key : enquiryOfficerMap.values()) {
            nameOfTheEnquiryOfficerComboBox.addItem(key);
        }
        // The tooltip renderer receives the list of map values from ViewUtils.getValuesOfMap,
        // built from the same map as the combo items.
        nameOfTheEnquiryOfficerComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(enquiryOfficerMap), 1));
        nameOfTheEnquiryOfficerComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        //dateOfReceivingApplicationTextField
        dateOfReceivingApplicationTextField.setBounds(new Rectangle(770, 75, 150, 20));
        dateOfReceivingApplicationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The date of receiving the application is only displayed; setAssigningValue fills it from
        // the loaded general information, and getAssignOfEnquiryOfficerDto reads it back.
        dateOfReceivingApplicationTextField.setEditable(false);
        //messageArea properties
        messageArea.setForeground(Color.RED.brighter());
        messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        messageArea.setBounds(5, 540, 1007, 20);
        messageArea.setEditable(false);
        // Overrides the bounds set two lines above, so the message area sits at x 15, y 540 with
        // width 990.
        messageArea.setBounds(new Rectangle(15, 540, 990, 20));
        TitledBorder postmortmTakenBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Stranger_Roll_Assigning_Enquiry_Officer"));
        postmortmTakenBorder.setTitleJustification(TitledBorder.LEFT);
        postmortmBorderLabel.setBackground(Color.white.brighter());
        postmortmBorderLabel.setBorder(postmortmTakenBorder);
        postmortmBorderLabel.setBounds(26, 40, 1007, 100);
        postmortmBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        // This later setBounds call wins, giving the titled border panel the area from x 15, y 45,
        // size 995 by 105, around the officer and date fields.
        postmortmBorderLabel.setBounds(new Rectangle(15, 45, 995, 105));
        // Added after all the other components. With absolute layout, Swing paints later children
        // underneath earlier ones, so this border panel stays behind the fields and buttons it
        // frames.
        getContentPane().add(postmortmBorderLabel, null);
    }

    /**
     * Handles the submit and clear buttons of the UI
     * @param e
     */
    public void actionPerformed(ActionEvent e) {
        // The submit and clear buttons both route to this method, and each branch compares the
        // event source to its button.
        if (e.getSource() == submitButton) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside submitButton");
            // The officer combo box is the only field checked before saving.
            if (validateAssigningEnquiryOfficer()) {
                try {
                    // A new business object is used for every save, replacing the one that loaded
                    // the record.
                    strangerRollBo = new StrangerRollBo();
                    AssignOfEnquiryOfficerDto assignOfEnquiryOfficerDto = getAssignOfEnquiryOfficerDto();
                    // The save takes both the new assignment and the record loaded by
                    // getStrangerDetails, so setAssigningValue must have stored
                    // preparationStrangerRollDto before submit is pressed.
                    if (strangerRollBo.assignEnquirySave(assignOfEnquiryOfficerDto, preparationStrangerRollDto)) {
                        UIManager.put("OptionPane_titleText", resourceBundal.getString("Stranger_Roll_Assigning_Enquiry_Officer"));
                        // The success message ends with the last four digits of the record's
                        // request ID, a slash and JalvoviaFormatUtils.YEAR, matching the
                        // registration label at the top of the frame.
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundal.getString("Stranger_Roll_Enquiry_officer_assigned_for_the_Stranger_Roll_Number")+" "+JalvoviaFormatUtils.getLastFourDigit(preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID()) + "/" + JalvoviaFormatUtils.YEAR +" "+ resourceBundal.getString("assigned_successfully"), resourceBundal.getString("Stranger_Roll_Assigning_Enquiry_Officer"), JOptionPane.INFORMATION_MESSAGE);
                        // After a successful save, the session is checked (an ended session goes
                        // back to the Login window), this frame is disposed, and then a new
                        // assigning screen is opened, in that order.
                        CCTNSAPP.getInstance().forceLogoutUser();
                        dispose();
                          CCTNSAPP.getInstance().showAssigningOfEnquiryOfficer();
                    } else {
                        UIManager.put("OptionPane_titleText", resourceBundal.getString("Stranger_Roll_Assigning_Enquiry_Officer"));
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("Data_has_Not_been_saved_successfully"), resourceBundal.getString("Stranger_Roll_Assigning_Enquiry_Officer"), JOptionPane.ERROR_MESSAGE);
                    }
                } catch (Exception f) {
                    // A failure during the build or save only logs at SEVERE; no dialog is shown
                    // in that case.
                    Logger.getLogger(AssigningEnquiryOfficer.class.getName()).log(Level.SEVERE, null, f);
                }
            }
        }

        // Clearing resets only the officer combo; the date and the read-only panels keep the
        // loaded data.
        if (e.getSource() == clearButton) {
            int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Stranger_Roll_Assigning_Of_Enquiry_Officer_Stranger_Roll"));
            // A choice of 0 from the confirmation is taken as the user's agreement to clear.
            if (choice == 0) {
                nameOfTheEnquiryOfficerComboBox.setSelectedIndex(0);
            }
        }
    }

    /**
     * manualInit() contains all the set text values for components of the UI
     */
    private void manualInit() throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  manualInit() ");
        preparationOfStrangerRollTitleLabel.setText(resourceBundal.getString("Stranger_Roll_Preparation_Of_Stranger_Roll"));
        clearButton.setText(resourceBundal.getString("Stranger_Roll_Clear"));
        submitButton.setText(resourceBundal.getString("Stranger_Roll_Submit"));
        // The label text is HTML, so a red asterisk can follow the localized field name to mark it
        // as mandatory.
        nameOfTheEnquiryOfficer.setText(new StringBuilder().append("<html><body>").append(resourceBundal.getString("Stranger_Roll_Name_of_Enquiry_Officer")).append(" ").append("<font color='red'> *</font></body></html>").toString());
        dateOfReceivingApplication.setText(resourceBundal.getString("Stranger_Roll_Date_Of_Receiving_Application"));
        closeButton.setText(resourceBundal.getString("Stranger_Roll_Close"));
        headerLabel.setText(resourceBundal.getString("Stranger_Roll_Assigning_Of_Enquiry_Officer_Stranger_Roll"));
        indicateLabel.setText(resourceBundal.getString("Stranger_Roll_Mandatory_Fields"));
        messageArea.setText(resourceBundal.getString("Stranger_Roll_User_Messages"));
        // Replaces the placeholder text that jbInit put on this label.
        strangerRollRegNum.setText(resourceBundal.getString("Stranger_Roll_Registration_Number"));
    }

    /**
     * setAssignOfEnquiryOfficerDto() selects the enquiry officer of the given dto in the combo box
     * @param assignOfEnquiryOfficerDto
     */
    public void setAssignOfEnquiryOfficerDto(AssignOfEnquiryOfficerDto assignOfEnquiryOfficerDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  setAssignOfEnquiryOfficerDto(AssignOfEnquiryOfficerDto assignOfEnquiryOfficerDto) ");
        // The combo holds display values, so the name in the dto must match one of them exactly.
        // For a non-editable JComboBox, a value that is not in the list leaves the current
        // selection unchanged.
        nameOfTheEnquiryOfficerComboBox.setSelectedItem(assignOfEnquiryOfficerDto.getEnquiryOfficerName());
    }

    /**
     * getAssignOfEnquiryOfficerDto() builds the dto from the values entered in the UI
     */
    public AssignOfEnquiryOfficerDto getAssignOfEnquiryOfficerDto() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside   getAssignOfEnquiryOfficerDto()");
        ViewUtils view = new ViewUtils();
        AssignOfEnquiryOfficerDto assignOfEnquiryOfficerDto = new AssignOfEnquiryOfficerDto();
        // The selected display text is looked up in enquiryOfficerMap, and its key is stored as
        // the officer name. Validation runs first in actionPerformed, so the placeholder at index
        // 0 should never reach this lookup on submit.
        assignOfEnquiryOfficerDto.setEnquiryOfficerName(view.getKeyForValue(enquiryOfficerMap, nameOfTheEnquiryOfficerComboBox.getSelectedItem().toString()));

        // The date is taken as the displayed text, in the format produced by
        // getDateForDisplayInDateMonthYear.
        assignOfEnquiryOfficerDto.setReceiveApplicationDate(dateOfReceivingApplicationTextField.getText());
        return assignOfEnquiryOfficerDto;
    }

    /**
     * Disposes the frame without asking the user; when flage is true it also calls clearFrame on
     * the application. It returns true in every case.
     */
    public boolean close(boolean flage) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside   close(boolean flage)");
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

    /**
     * validateAssigningEnquiryOfficer() contains conditions used to validate the values.
     * @return
     */
    public boolean validateAssigningEnquiryOfficer() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside   validateAssigningEnquiryOfficer()");
        boolean isAssigningEnquiryOfficerValidated = true;
        // isComboSelected receives the localized field name along with the combo box, and this
        // method passes or fails on its result alone.
        if (!cctnsofflineValidation.isComboSelected(nameOfTheEnquiryOfficerComboBox, resourceBundal.getString("Stranger_Roll_Name_of_Enquiry_Officer"))) {
            isAssigningEnquiryOfficerValidated = false;
        }
        return isAssigningEnquiryOfficerValidated;
    }

    /**
     * setAssigningValue() is used to set the values in the UI
     */
    public void setAssigningValue(PreparationStrangerRollDto preparationStrangerRollDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  setAssigningValue(PreparationStrangerRollDto  preparationStrangerRollDto)");
        generalInformationRollPanel.setGeneralInformationDTO(preparationStrangerRollDto.getGeneralInfoDtoObj());
         // The address panel is filled from the static addressInformationDto held by
         // StrangerRollDao, not from the address stored on the dto argument.
         addressPanel.setAddressInformationDto(StrangerRollDao.addressInformationDto);
        dateOfReceivingApplicationTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(preparationStrangerRollDto.getGeneralInfoDtoObj().getReceivingDate()));

        physicalDescriptionPanel.setPhysicalDescGeneral(preparationStrangerRollDto);
        // Stored so that a later submit saves against this record and shows its request ID in the
        // success message.
        this.preparationStrangerRollDto = preparationStrangerRollDto;
        otherInformationPanel.setOtherInformationDTO(preparationStrangerRollDto);
    }

    /**
     * It is used to close the Internal frame of this panel
     * @return
     */
    public int closeJInternalFrame() {
        // Passes the header title to ViewUtils, which handles closing this frame and returns the
        // user's choice.
        int choice = ViewUtils.closeJInternalFrame(this, resourceBundal.getString("Stranger_Roll_Assigning_Of_Enquiry_Officer_Stranger_Roll"));

        return choice;
    }

    public void getStrangerDetails(String regNumber) {
        // Loads the base record for this registration number; its general info supplies the
        // request ID used by every later lookup in this method.
        preparationStrangerRollDto = strangerRollBo.assigningOfficer(regNumber);
        idList = new ArrayList<TableModelDto>();

        GeneralInfoDto general = new GeneralInfoDto();
        // The general information is fetched again by request ID. The ID is saved into number
        // before the next line replaces preparationStrangerRollDto.
        general = strangerRollBo.getGeneralInformation(preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
        String number = preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID();
        // getPhysicalDescription returns the dto that is used from here on, so later steps work on
        // that returned object.
        preparationStrangerRollDto = strangerRollBo.getPhysicalDescription(preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID(), preparationStrangerRollDto);
        MissingCattleDao missingCattleDao = new MissingCattleDao();
        // Puts the freshly fetched general info into the dto, then copies the saved request ID
        // onto it. Code that reads getRequestID later, such as the success message, therefore sees
        // the ID from the first load.
        preparationStrangerRollDto.setGeneralInfoDtoObj(general);
        general.setRequestID(number);
        // The address is resolved from the present-address code through MissingCattleDao and set
        // on the dto.
        preparationStrangerRollDto.setAddressInformationDto(missingCattleDao.getAddress(preparationStrangerRollDto.getPresentAddressCode()));
        // idList is passed in here together with the dto and the logged-in user, and jbInit later
        // hands the same list to the identification grid.
        strangerRollBo.getStrangerPersonOtherInformation(preparationStrangerRollDto, CCTNSAPP.getLoggedInUserDto(), idList);
        // Runs while the constructor is still executing, before jbInit, so the panels and date
        // field are filled before they are laid out and made read-only.
        setAssigningValue(preparationStrangerRollDto);
    }
}
