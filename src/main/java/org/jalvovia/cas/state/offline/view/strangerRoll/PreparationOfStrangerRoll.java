package org.jalvovia.cas.state.offline.view.strangerRoll;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.strangerRoll.StrangerRollBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.OtherInfoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * This is the screen of Activities to prepare the Stranger Roll.
 * This is four tab screen.
 * First tab- General information of stranger roll
 * Another tab- address information of stranger.
 * Another tab - other information like language known etc.
 * Another tab - Physical Description.
 * User have to fill all the details and then make the complete details of the stranger roll.
 * After the successful registration, it generates the reciept with the ID for future purpose.
 *
 */

public class PreparationOfStrangerRoll extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame, ActionListener {

    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(PreparationOfStrangerRoll.class.getName());
    private JTabbedPane strangerRollTabbedPane = new JTabbedPane();
    JTextArea messageArea = new JTextArea();
    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
    /**
     * Field initializers run in textual order, so messageArea, policy and strangerRollTabbedPane must stay
     * declared above these panels; moving them below would hand the panels null.
     */
    private GeneralInformationRollPanel generalInformationRollPanel = new GeneralInformationRollPanel(messageArea, policy, strangerRollTabbedPane);
    private OtherInformationPanel otherInformationPanel = new OtherInformationPanel(messageArea, policy);
    AddressInformationPanelNew addressInformationPanel = new AddressInformationPanelNew(messageArea, policy, true, strangerRollTabbedPane);
    private PhysicalDescriptionPanel physicalDesc = new PhysicalDescriptionPanel(policy);
    JLabel preparationOfStrangerRollTitleLabel = new JLabel();
    JSeparator mpLineSeperator = new JSeparator(javax.swing.SwingConstants.HORIZONTAL);
    JLabel mlcIndicateMandatoryLabel = new JLabel();
    private JDesktopPane desktop;
    private ResourceBundle resourceBundal;
    private JButton submitButton = new JButton();
    private JButton closeButton = new JButton();
    PreparationStrangerRollDto prepStrangerRollDto = new PreparationStrangerRollDto();
    JButton clearButton = new JButton();
    private javax.swing.JFrame parent;
    private JScrollPane physicalScrollPane;
    private String uniqueCode;

    /**
     * Getter for message area.
     */
    public JTextArea getMessageArea() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getMessageArea() )");
        return messageArea;
    }

    /**
     * Setter for message area.
     */
    public void setMessageArea(JTextArea ta) {
        // Replacing the field does not change the area already added to the content pane in
        // jbInit, or the one handed to the panels at construction.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setMessageArea(JTextArea messageArea)");
        messageArea = ta;
    }

    /**
     * getter for desktop pane
     *
     * @return the desktop pane
     */
    public JDesktopPane getDesktop() {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDesktop()");
        return desktop;
    }

    /**
     * setter for desktop pane
     *
     * @param desktop
     */
    public void setDesktop(JDesktopPane desktop) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setDesktop(JDesktopPane desktop)");
        this.desktop = desktop;
    }

    /**
     * Constructor for the PreparationOfStrangerRoll
     */
    public PreparationOfStrangerRoll() {
        setResizable(false);
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside PreparationOfStrangerRoll()");
        try {
            Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
            // The bundle name carries the locale suffix, and the same locale is also passed to
            // getBundle.
            String propFileName = "properties.StrangerRollProperties_" + locale;
            resourceBundal = ResourceBundle.getBundle(propFileName, locale);
            jbInit();
            // Runs after jbInit, so the texts land on components that already exist and are
            // placed.
            manualInit();
            // The same policy instance was passed to every panel, so focus order follows that one
            // shared policy.
            this.setFocusTraversalPolicy(policy);
        } catch (Exception e) {
            Logger.getLogger(PreparationOfStrangerRoll.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    /**
     * This method mainly sets the UI of all Panels of the stranger roll and
     * action listener of the close and submit button.
     */
    private void jbInit() throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside jbInit() ");
        // With a null layout, every component needs explicit bounds; one added without setBounds
        // has zero size and does not show.
        getContentPane().setLayout(null);
        getContentPane().setBackground(Color.WHITE);
        this.setSize(new Dimension(1048, 629));
        // Built once, when the screen is constructed, from "87", the police station id, the
        // database date and time, and the user name. Every submit from this instance, including a
        // retry after a failed save, sends the same code.
        uniqueCode = "87" + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()
                + JalvoviaFormatUtils.getDateAndTimeFromDatabase() + CCTNSAPP.getLoggedInUserDto().getUserName();
        strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_General_Information"), generalInformationRollPanel);
        strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_Address"), addressInformationPanel);
        strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_Other_Information"), otherInformationPanel);
        //Clear button
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearButton.setText(resourceBundal.getString("Stranger_Roll_Clear"));
        clearButton.setBorder(buttonBorder);
        clearButton.setBackground(buttonBackGround);
        clearButton.setForeground(foreGround);
        clearButton.setBounds(new Rectangle(730, 380, 80, 25));
        // The clear button lives inside the address panel at fixed bounds, so it is visible only
        // on the address tab.
        addressInformationPanel.add(clearButton, null);
        FirBaseDto firBaseDto = new FirBaseDto();
        firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        JPanel accusedFIRPanel = physicalDesc.accUnKnownSuspectDetails(firBaseDto);
        accusedFIRPanel.setSize(995, 500);
        accusedFIRPanel.setPreferredSize(new Dimension(995, 570));
        accusedFIRPanel.setVisible(true);
        // The panel's preferred height of 570 is more than the tab area's 450, so the always-on
        // vertical scrollbar carries the rest. Horizontal scrolling is turned off.
        physicalScrollPane = new JScrollPane(accusedFIRPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_Physical_Desc"), physicalScrollPane);
        strangerRollTabbedPane.setUI(new BasicTabbedPaneUI());
        // This changes the shared UIManager defaults, so it reaches every tabbed pane whose UI is
        // installed after this point, not only this one.
        UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
        strangerRollTabbedPane.setBounds(new Rectangle(30, 45, 990, 450));
        JalvoviaFormatUtils.getTabbedFormat();
        //label for title of jalvovia prepration of stranger roll
        preparationOfStrangerRollTitleLabel.setBounds(5, 7, 200, 30);
        preparationOfStrangerRollTitleLabel.setForeground(Color.decode("#2a5eba"));
        preparationOfStrangerRollTitleLabel.setBounds(new Rectangle(30, 5, 200, 30));
        this.getContentPane().add(strangerRollTabbedPane, null);
        this.getContentPane().add(preparationOfStrangerRollTitleLabel, null);
        this.getContentPane().add(mpLineSeperator, null);
        this.getContentPane().add(mlcIndicateMandatoryLabel, null);
        this.getContentPane().add(submitButton, null);
        this.getContentPane().add(messageArea, null);
        this.getContentPane().add(closeButton, null);
        //label for seperator line
        mpLineSeperator.setBackground(Color.decode("#364b94"));
        mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        mpLineSeperator.setBounds(new Rectangle(30, 35, 990, 3));
        //label for mandarory indicator label
        mlcIndicateMandatoryLabel.setForeground(Color.red);
        mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcIndicateMandatoryLabel.setBounds(new Rectangle(900, 15, 500, 15));
        //submit button
        submitButton.setBounds(new Rectangle(855, 505, 80, 25));
        submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        submitButton.setBorder(buttonBorder);
        submitButton.setBackground(buttonBackGround);
        submitButton.setForeground(foreGround);
        submitButton.addActionListener(this);
        //close button
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setBorder(buttonBorder);
        closeButton.setForeground(buttonForeGround);
        closeButton.setBackground(buttonBackGround);
        closeButton.setBounds(new Rectangle(940, 505, 80, 25));
        closeButton.addActionListener(this);
        clearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Stranger_Roll_Preparation_Of_Stranger_Roll"));
                // Only a return of 0 from the confirmation clears anything, and only the address
                // panel is reset here; the other tabs keep their contents.
                if (choice == 0) {
                    addressInformationPanel.clearAddressInformationPanel();
                }
            }
        });
        // label for messageArea
        messageArea.setForeground(Color.RED.brighter());
        messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        messageArea.setBounds(5, 540, 1007, 20);
        messageArea.setBounds(new Rectangle(30, 540, 990, 20));
        messageArea.setEditable(false);

    }

    /**
     * This method mainly do the following things.
     * perform validation for entered details.
     * save the details into db
     * generates and print uniueId to user.
     * close Activities of stranger roll screen
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == submitButton) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside submitButton ");
            try {
                // check all screen details and validation through the validationPersonDescriptionPanel()
                boolean allPanelsValid = generalInformationRollPanel.validateGeneralInFormation() && addressInformationPanel.validateAdressPanelInformation() && physicalDesc.validationPersonDescriptionPanel();

                if (allPanelsValid) {
                    StrangerRollBo strangerRollBo = new StrangerRollBo();
                    // saveOtherInfoData runs before getOtherInformationDTO is read. Both results
                    // go into the DTO, under two different setters.
                    OtherInfoDto otherInfoDto = otherInformationPanel.saveOtherInfoData();
                    prepStrangerRollDto.setOtherInfoDtoObj(otherInformationPanel.getOtherInformationDTO());
                    prepStrangerRollDto.setGeneralInfoDtoObj(generalInformationRollPanel.getGeneralInformationDTO());
                    prepStrangerRollDto.setAddressInformationDto(addressInformationPanel.getAddressInformationDto());
                    prepStrangerRollDto.setOtherInfoDto(otherInfoDto);
                    prepStrangerRollDto.setPersonPhysicalInfomation(physicalDesc.getPhysicalInformationDto());
                    prepStrangerRollDto.setUniCode(uniqueCode);
                    //  started save the details into db
                    if (strangerRollBo.saveStrangerRollGeneralInfo(prepStrangerRollDto)) {
                        UIManager.put("OptionPane_titleText", resourceBundal.getString("Stranger_Roll_Preparation_Of_Stranger_Roll"));
                        int choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
                                resourceBundal.getString("Stranger_roll_No_") + " "
                                + JalvoviaFormatUtils.getLastFourDigit(prepStrangerRollDto.getGeneralInfoDtoObj().getRequestID()) + " / " + JalvoviaFormatUtils.YEAR + " "
                                + resourceBundal.getString("registered_successfully_print"),
                                resourceBundal.getString("Stranger_Roll_Preparation_Of_Stranger_Roll"),
                                JOptionPane.YES_NO_OPTION,
                                JOptionPane.QUESTION_MESSAGE,
                                null, // icon
                                new String[]{resourceBundal.getString("Stranger_Roll_Yes"),
                                    resourceBundal.getString("Stranger_Roll_No")},
                                resourceBundal.getString("Stranger_Roll_Yes"));
                        // OK_OPTION and YES_OPTION share the value 0, so picking the first button
                        // ("Yes") prints. Closing the dialog returns CLOSED_OPTION, which skips
                        // printing.
                        if (choice == JOptionPane.OK_OPTION) {                            
                            printForm(prepStrangerRollDto);
                        }
                        CCTNSAPP.getInstance().showStrangerRoll();
                        // Runs after every successful save, whether or not the user chose to
                        // print, so the session always ends after a registration.
                        CCTNSAPP.getInstance().forceLogoutUser();
                    } else {
                        UIManager.put("OptionPane_titleText", resourceBundal.getString("Stranger_Roll_Preparation_Of_Stranger_Roll"));
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
                                resourceBundal.getString("please_retry"),
                                resourceBundal.getString("Stranger_Roll_Preparation_Of_Stranger_Roll"), JOptionPane.INFORMATION_MESSAGE);
                    }
                }
            } catch (Exception ex) {
                Logger.getLogger(PreparationOfStrangerRoll.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
        // This is a separate check, not an else; a single event source can match only one of the
        // two buttons.
        if (e.getSource() == closeButton) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside closeButton ");
            // The choice returned from the confirmation is not used here.
            closeJInternalFrame();
        }
    }

    /**
     * This method assigns the texts to all labels of strange roll from the
     * properties file. This file is dependent upon the locale of the particular
     * user.
     */
    private void manualInit() throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside manualInit() ");
        //Setting Window Title
        preparationOfStrangerRollTitleLabel.setText(resourceBundal.getString("Stranger_Roll_Preparation_Of_Stranger_Roll"));
        submitButton.setText(resourceBundal.getString("Stranger_Roll_Submit"));
        closeButton.setText(resourceBundal.getString("Stranger_Roll_Close"));
        messageArea.setText(resourceBundal.getString("Stranger_Roll_User_Messages"));
        //Setting Label text
        mlcIndicateMandatoryLabel.setText(resourceBundal.getString("Stranger_Roll_Mandatory_Fields"));
    }

    /**
     * This method is used to close the stranger roll screen
     */
    @Override
    public boolean close(boolean flage) {
        // The frame is always disposed; the application frame is cleared only when flage is true.
        // The method always reports true.
        this.dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

    /**
     * This method closes the strange roll screen.
     *
     * @return the choice made in the close confirmation
     */
    public int closeJInternalFrame() {
        return ViewUtils.closeJInternalFrame(this, resourceBundal.getString("Stranger_Roll_Preparation_Of_Stranger_Roll"));
    }

    /**
     * After the successfully registration of strange roll , print method can be
     * used to print the details of the stranger roll with the generated stranger roll no. , 
     * language code and user name.
     * @param prepStrangerRollDto
     */
    public void printForm(PreparationStrangerRollDto prepStrangerRollDto) {
        try {
            // Appending "" turns the language id into its string form for the report call.
            String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId()+"";
            String stranger_reg_num = prepStrangerRollDto.getGeneralInfoDtoObj().getRequestID();
            String name = CCTNSAPP.getLoggedInUserDto().getPsStaffName();
            // A failure while printing is only logged at level 3 and does not stop the logout that
            // follows the save.
            new CallIIFReports().printStrangerRollReport(stranger_reg_num,languageCode,name );
        } catch (Exception jrex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, jrex);
        }
    }
}
