/*
 * Provides the internal frame for registering unclaimed or abandoned property. The constructor
 * builds five tab panels, and most of them share the tabbed pane, the red validation area or the
 * base DTO. The frame lays them out at fixed positions and then replaces the English labels with
 * text from the user's locale bundle. Submit checks the tabs in order and copies each panel's data
 * into unclaimedBaseDto. It then saves the record through the business object, shows the assigned
 * number, offers to print, switches the main screen and calls forceLogoutUser. Close hands off to
 * ViewUtils, and close(boolean) disposes the frame directly.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.unclaimedAbandonedProperty.UnclaimedAbandonedPropertyBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class UnclaimedAbandonedProperty extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    private JLabel ubpLabel = new JLabel();
    private JSeparator ubpSeparator = new JSeparator();
    private JTabbedPane ubpTabbedPane = new JTabbedPane();
    ActionTakenPanel actionTakenPanel;
    /**
     * Never changed in the shown code, so the person, witness and property panels are always built
     * editable; setting it after construction would not reach them.
     */
    private boolean readOnly = false;
    private PersonDetailsPanel personDetailsPanel;
    private WitnessDetailsPanel witnessDetailsPanel;
    private GeneralInfoPanel generalInfoPanel;
    private PropetryDetailsPanel propetryDetailsPanel;
    private JButton submitButton = new JButton();
    private JButton closeButton = new JButton();
    private JTextArea validationArea = new JTextArea();
    /**
     * The property and place panels receive this same instance at construction, while
     * setUnclaimedBaseDto only replaces this field and passes nothing on to the panels.
     */
    private UnclaimedBaseDto unclaimedBaseDto = new UnclaimedBaseDto();
    private ResourceBundle resourcebundel;
    private PlaceDetailsTab placeDetailsTab;
    private JLabel mlcIndicateMandatoryLabel = new JLabel();
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Computed once in jbInit, so every submit from one frame instance carries the same code.
     */
    private String uniqueCode;


    /**
     * The order is required: panels must exist before jbInit adds them as tabs, and manualInit
     * retitles tabs 0 to 4, which only exist after jbInit. Any exception, including a missing
     * bundle key, is only logged, so the caller may still get a partly built frame.
     */
    public UnclaimedAbandonedProperty() {
        setResizable(false);
        try {
            resourcebundel = ResourceBundle.getBundle("properties.UnclaimedAbandonedProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
            // Stays null, so the person and place panels both receive a null focus policy.
            IndexedFocusTraversalPolicy policy = null;
            personDetailsPanel = new PersonDetailsPanel(this, readOnly, policy, ubpTabbedPane);
            witnessDetailsPanel = new WitnessDetailsPanel(this, readOnly, ubpTabbedPane);
            generalInfoPanel = new GeneralInfoPanel(validationArea);
            propetryDetailsPanel = new PropetryDetailsPanel(unclaimedBaseDto, readOnly);
            actionTakenPanel = new ActionTakenPanel(validationArea, ubpTabbedPane);
            placeDetailsTab = new PlaceDetailsTab(unclaimedBaseDto, validationArea, policy, ubpTabbedPane);
            jbInit();
            manualInit();
        }catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        }
    }

    private void jbInit() throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside jbInit()");
        // With a null layout nothing is sized automatically, so every child below needs explicit
        // bounds; for example, the tabbed pane spans x 25 to 1025 inside the 1048 wide frame.
        this.setSize(new Dimension(1048, 700));
        this.setLayout(null);
        // Record identifier built from police station, database time and user name
        uniqueCode = "87" + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId() + JalvoviaFormatUtils.getDateAndTimeFromDatabase() + CCTNSAPP.getLoggedInUserDto().getUserName();
        mlcIndicateMandatoryLabel.setForeground(Color.red);
        mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcIndicateMandatoryLabel.setBounds(900, 21, 500, 15);
        ubpLabel.setBounds(new Rectangle(25, 18, 350, 20));
        // titleColor, jSeparatorBackGroundColor, buttonBackGround, foreGround and buttonBorder are
        // not declared in this class, so they come from the implemented interfaces.
        ubpLabel.setForeground(titleColor);
        ubpSeparator.setBounds(new Rectangle(25, 40, 1007, 3));
        ubpSeparator.setBackground(jSeparatorBackGroundColor);
        ubpSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        ubpTabbedPane.setBounds(new Rectangle(25, 55, 1000, 465));
        // This writes a global UIManager default, so it affects other tabbed panes whose UI is
        // installed later. It must come before setUI so the new BasicTabbedPaneUI reads the
        // selected-tab colour.
        UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
        ubpTabbedPane.setUI(new BasicTabbedPaneUI());
        submitButton.setText("Submit");
        submitButton.setBounds(new Rectangle(860, 525, 80, 25));
        submitButton.setBackground(buttonBackGround);
        submitButton.setForeground(foreGround);
        submitButton.setBorder(buttonBorder);
        submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        closeButton.setText("Close");
        closeButton.setBounds(new Rectangle(945, 525, 80, 25));
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == closeButton) {
                    closeJInternalFrame();
                }
            }
        });

        JalvoviaFormatUtils.getTabbedFormat();
        // Insertion order fixes the tab indexes that manualInit retitles and that validation
        // selects: 0 general, 1 property, 2 person, 3 witness, 4 place.
        ubpTabbedPane.addTab("General Information", generalInfoPanel);
        ubpTabbedPane.addTab("Property Details", propetryDetailsPanel);
        ubpTabbedPane.addTab("Person Details", personDetailsPanel);
        ubpTabbedPane.addTab("Witness Details", witnessDetailsPanel);
        ubpTabbedPane.addTab("Place Details", placeDetailsTab);

        validationArea.setBounds(new Rectangle(25, 555, 1000, 25));
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setEditable(false);
        // Overwritten with the same key in manualInit, so both places must change together.
        validationArea.setText(resourcebundel.getString("UAP_User_Alert"));

        // Under a null layout, components added earlier sit higher in z-order and paint over later
        // ones if their bounds overlap.
        getContentPane().add(validationArea, null);
        getContentPane().add(closeButton, null);
        getContentPane().add(submitButton, null);
        getContentPane().add(ubpTabbedPane, null);
        getContentPane().add(ubpSeparator, null);
        getContentPane().add(ubpLabel, null);
        getContentPane().add(mlcIndicateMandatoryLabel);

        submitButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Nothing is copied or saved unless validation passes; on failure the validator
                // has already switched to the offending tab.
                if (validateUnclaimedAbandonedProperty(ubpTabbedPane)) {
                    // Runs before the place values are read below, so whatever it stores is in
                    // place before the copy.
                    placeDetailsTab.saveFileDetailsData();
                    unclaimedBaseDto.setUnclaimedGeneralInformationDto(generalInfoPanel.getUnclaimedGeneralInformationDto());
                    unclaimedBaseDto.setUnclaimedPersonFromWhomThePropertyIsRecoveredDto(personDetailsPanel.getUnclaimedPersonFromWhomThePropertyIsRecoveredDto());
                    unclaimedBaseDto.setUnclaimedWitnessDetailsDto(witnessDetailsPanel.getUnclaimedWitnessDetailsDto());
                    
                    // A case-insensitive "Invalid Date" string from the place tab is stored as
                    // null rather than passed to the save.
                    if (!"Invalid Date".equalsIgnoreCase(placeDetailsTab.getUnclaimedBaseDto().getDateTimeOfPropertySeized())) {
                        unclaimedBaseDto.setDateTimeOfPropertySeized(placeDetailsTab.getUnclaimedBaseDto().getDateTimeOfPropertySeized());
                    } else {
                        unclaimedBaseDto.setDateTimeOfPropertySeized(null);
                    }
                    unclaimedBaseDto.setPlaceFromWherePropertySeized(placeDetailsTab.getUnclaimedBaseDto().getPlaceFromWherePropertySeized());
                    unclaimedBaseDto.setStateCd(placeDetailsTab.getUnclaimedBaseDto().getStateCd());
                    unclaimedBaseDto.setStateName(placeDetailsTab.getUnclaimedBaseDto().getStateName());
                    unclaimedBaseDto.setDistrictCd(placeDetailsTab.getUnclaimedBaseDto().getDistrictCd());
                    unclaimedBaseDto.setDistrictName(placeDetailsTab.getUnclaimedBaseDto().getDistrictName());
                    unclaimedBaseDto.setCityName(placeDetailsTab.getUnclaimedBaseDto().getCityName());
                    unclaimedBaseDto.setPoliceStationCd(placeDetailsTab.getUnclaimedBaseDto().getPoliceStationCd());
                    unclaimedBaseDto.setGroundsForSeizure(placeDetailsTab.getUnclaimedBaseDto().getGroundsForSeizure());
                    unclaimedBaseDto.setDescriptionOfPlaceFromWhereSeized(placeDetailsTab.getUnclaimedBaseDto().getDescriptionOfPlaceFromWhereSeized());
                    unclaimedBaseDto.setRemarks(placeDetailsTab.getUnclaimedBaseDto().getRemarks());
                    // Attaches the code built once in jbInit, so a second save from this frame
                    // would reuse it.
                    unclaimedBaseDto.setUniCode(uniqueCode);
                    UnclaimedAbandonedPropertyBo unclaimedAbandonedPropertyBo = new UnclaimedAbandonedPropertyBo();

                    try {
                        // A true result leads to the success dialog; false or an SQLException
                        // leads to a retry message, and the entered data stays in the frame.
                        if (unclaimedAbandonedPropertyBo.saveUnclaimedAbandonedProperty(unclaimedBaseDto)) {
                            // The number shown comes from the DTO after the save and is trimmed to
                            // its last four digits, followed by the year.
                            int choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
                                    resourcebundel.getString("UAP_Unclaimed_Abandoned_Property_No") + " "
                                    + JalvoviaFormatUtils.getLastFourDigit(unclaimedBaseDto.getUnclaimedAbandonedSrNo()) + " / " + JalvoviaFormatUtils.YEAR + " "
                                    + resourcebundel.getString("registered_successfully") + ""
                                    + resourcebundel.getString("UAP_print_question"),
                                    resourcebundel.getString("UAP_Unclaimed_Abandoned_Property"),
                                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                                    null, new String[]{resourcebundel.getString("UAP_Yes"), resourcebundel.getString("UAP_No")}, resourcebundel.getString("UAP_Yes"));
                            // Index 0 is the first option, the localized Yes; closing the dialog
                            // returns -1, so no print happens.
                            if (choice == 0) {
                                printUnclaimedAbandonedPropertyForm();
                            }
                            // Runs after any printing and whatever the user chose, so printing
                            // sees the frame's DTO before the main screen changes.
                            CCTNSAPP.getInstance().showUnclaimedAbandoneded();
                            CCTNSAPP.getInstance().forceLogoutUser();
                        } else {
                            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourcebundel.getString("please_retry"), resourcebundel.getString("UAP_Unclaimed_Abandoned_Property"),
                                    JOptionPane.INFORMATION_MESSAGE);
                        }

                    } catch (SQLException ex) {
                        // A database failure is logged and the user is asked to retry, as the
                        // record was not saved.
                        Logger.getLogger(UnclaimedAbandonedProperty.class.getName()).log(Level.SEVERE, null, ex);
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourcebundel.getString("please_retry"), resourcebundel.getString("UAP_Unclaimed_Abandoned_Property"),
                                JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        });
    }

     /**
      * Uses the serial number that the DTO holds after a successful save, so calling it before a
      * save passes whatever that field holds. IOException and SQLException are only logged, and
      * the user sees no message.
      */
     public void printUnclaimedAbandonedPropertyForm() {
        // Concatenating with an empty string turns the language id into text for the report call.
        String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
        String seizure_num = unclaimedBaseDto.getUnclaimedAbandonedSrNo();
        try {
            new CallIIFReports().printUnclaimedAbandonedProperty(seizure_num, languageCode, CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd());
        } catch (IOException ex) {
            Logger.getLogger(UnclaimedAbandonedProperty.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(UnclaimedAbandonedProperty.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Replaces the English defaults set in jbInit with locale text; a missing key throws, and the
     * constructor's catch swallows it.
     */
    private void manualInit() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside manualInit()");
        mlcIndicateMandatoryLabel.setText(resourcebundel.getString("UAP_Manadatory_Fields"));
        ubpLabel.setText(resourcebundel.getString("Unclaimed_Abandoned_Property_Reg"));
        ubpTabbedPane.setTitleAt(0, resourcebundel.getString("UAP_General_Information"));
        ubpTabbedPane.setTitleAt(1, resourcebundel.getString("UAP_Property_Details"));
        ubpTabbedPane.setTitleAt(2, resourcebundel.getString("person_from_whom_recovered"));
        ubpTabbedPane.setTitleAt(3, resourcebundel.getString("UAP_Witness_Details"));
        ubpTabbedPane.setTitleAt(4, resourcebundel.getString("UAP_Place_Details"));
        submitButton.setText(resourcebundel.getString("UAP_Submit"));
        closeButton.setText(resourcebundel.getString("UAP_Close"));
        validationArea.setText(resourcebundel.getString("UAP_User_Alert"));
    }

    public UnclaimedBaseDto getUnclaimedBaseDto() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getUnclaimedBaseDto()");
        return unclaimedBaseDto;
    }

    public void setUnclaimedBaseDto(UnclaimedBaseDto unclaimedBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setUnclaimedBaseDto()");
        this.unclaimedBaseDto = unclaimedBaseDto;
    }

    /**
     * Stops at the first failing check and selects that tab, so only one problem is reported per
     * click. The person and witness tabs (indexes 2 and 3) are not checked here.
     */
    private boolean validateUnclaimedAbandonedProperty(JTabbedPane ubpTabbedPane) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateUnclaimedAbandonedProperty()");
        boolean isValidateData = true;
        if (!generalInfoPanel.validateGeneralInfoTab(ubpTabbedPane)) {
            ubpTabbedPane.setSelectedIndex(0);
            isValidateData = false;
        } else if (propetryDetailsPanel.propertyOfInterestTableModel.getRowCount() < 1) {
            JOptionPane.showMessageDialog(null, resourcebundel.getString("UAP_PleaseenteratleastonepropertyDetails"));
            ubpTabbedPane.setSelectedIndex(1);
            isValidateData = false;
        } else if (!placeDetailsTab.validatePlaceDetailsTab()) {
            ubpTabbedPane.setSelectedIndex(4);
            isValidateData = false;
        }

        return isValidateData;
    }

    /**
     * Always disposes and always returns true. Only when flage is true does the main application
     * also clear its current frame.
     */
    @Override
    public boolean close(boolean flage) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close()");
        this.dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

    /**
     * Returns whatever ViewUtils.closeJInternalFrame yields, using the localized title; the close
     * button's listener ignores this value.
     */
    public int closeJInternalFrame() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside closeJInternalFrame()");
        return ViewUtils.closeJInternalFrame(this, resourcebundel.getString("UAP_Unclaimed_Abandoned_Property"));
    }
}
